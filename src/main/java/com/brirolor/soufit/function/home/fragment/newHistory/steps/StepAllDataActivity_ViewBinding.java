/*
 * Binds the activity's title bar and list from its decor view, or from a given root view, and
 * clears both fields on unbind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.steps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class StepAllDataActivity_ViewBinding implements Unbinder {
  private StepAllDataActivity target;

  public StepAllDataActivity_ViewBinding(StepAllDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StepAllDataActivity_ViewBinding(StepAllDataActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StepAllDataActivity target = this.target;
    // unbind sets target to null, so calling it twice throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.recyclerView = null;
  }
}
