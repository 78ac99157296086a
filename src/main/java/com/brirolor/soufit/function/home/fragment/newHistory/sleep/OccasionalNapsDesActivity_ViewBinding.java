package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * Binds the title bar and the nap time label of OccasionalNapsDesActivity.
 */
public class OccasionalNapsDesActivity_ViewBinding implements Unbinder {
  private OccasionalNapsDesActivity target;

  public OccasionalNapsDesActivity_ViewBinding(OccasionalNapsDesActivity target) {
    // Uses the window's decor view as the root that every id is looked up under.
    this(target, target.getWindow().getDecorView());
  }

  public OccasionalNapsDesActivity_ViewBinding(final OccasionalNapsDesActivity target, View source) {
    this.target = target;

    // findRequired* throws if an id is missing from the layout or has another type.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.tv_time_slot = Utils.findRequiredViewAsType(source, R.id.tv_time_slot, "field 'tv_time_slot'", TextView.class);
  }

  @Override
  public void unbind() {
    OccasionalNapsDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.tv_time_slot = null;
  }
}
