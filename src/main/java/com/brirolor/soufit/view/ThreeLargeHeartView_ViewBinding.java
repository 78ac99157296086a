/*
 * Fills the six image view fields of a ThreeLargeHeartView by looking up each id in a source view,
 * and clears them again on unbind.
 */
package com.brirolor.soufit.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class ThreeLargeHeartView_ViewBinding implements Unbinder {
  private ThreeLargeHeartView target;

  /**
   * The target itself is used as the view to search.
   */
  public ThreeLargeHeartView_ViewBinding(ThreeLargeHeartView target) {
    this(target, target);
  }

  public ThreeLargeHeartView_ViewBinding(ThreeLargeHeartView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not an
    // ImageView.
    target.iv_step = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'iv_step'", ImageView.class);
    target.iv_calorie = Utils.findRequiredViewAsType(source, R.id.iv_calorie, "field 'iv_calorie'", ImageView.class);
    target.iv_distance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'iv_distance'", ImageView.class);
    target.iv_step_bg = Utils.findRequiredViewAsType(source, R.id.iv_step_bg, "field 'iv_step_bg'", ImageView.class);
    target.iv_calorie_bg = Utils.findRequiredViewAsType(source, R.id.iv_calorie_bg, "field 'iv_calorie_bg'", ImageView.class);
    target.iv_distance_bg = Utils.findRequiredViewAsType(source, R.id.iv_distance_bg, "field 'iv_distance_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThreeLargeHeartView target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_step = null;
    target.iv_calorie = null;
    target.iv_distance = null;
    target.iv_step_bg = null;
    target.iv_calorie_bg = null;
    target.iv_distance_bg = null;
  }
}
