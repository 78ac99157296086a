/*
 * Binds the tb_title field of DistanceInstructionsActivity to the TitleBar with that id, and
 * clears the field on unbind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.distance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class DistanceInstructionsActivity_ViewBinding implements Unbinder {
  private DistanceInstructionsActivity target;

  public DistanceInstructionsActivity_ViewBinding(DistanceInstructionsActivity target) {
    // Searches the whole window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DistanceInstructionsActivity_ViewBinding(DistanceInstructionsActivity target,
      View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
  }

  @Override
  public void unbind() {
    DistanceInstructionsActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
  }
}
