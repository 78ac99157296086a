/*
 * Binds the six heart images of a ThreeSmallHeartView by looking each id up in a source view and
 * storing it in the matching field, then clears them on unbind. The one-argument constructor uses
 * the view itself as the source. unbind may run only once per binding.
 */
package com.brirolor.soufit.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class ThreeSmallHeartView_ViewBinding implements Unbinder {
  private ThreeSmallHeartView target;

  public ThreeSmallHeartView_ViewBinding(ThreeSmallHeartView target) {
    this(target, target);
  }

  public ThreeSmallHeartView_ViewBinding(ThreeSmallHeartView target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and be an ImageView; the quoted field name is used in
    // the error when it is not.
    target.iv_step = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'iv_step'", ImageView.class);
    target.iv_calorie = Utils.findRequiredViewAsType(source, R.id.iv_calorie, "field 'iv_calorie'", ImageView.class);
    target.iv_distance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'iv_distance'", ImageView.class);
    target.iv_step_bg = Utils.findRequiredViewAsType(source, R.id.iv_step_bg, "field 'iv_step_bg'", ImageView.class);
    target.iv_calorie_bg = Utils.findRequiredViewAsType(source, R.id.iv_calorie_bg, "field 'iv_calorie_bg'", ImageView.class);
    target.iv_distance_bg = Utils.findRequiredViewAsType(source, R.id.iv_distance_bg, "field 'iv_distance_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThreeSmallHeartView target = this.target;
    // target is nulled below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this binding's references to the child views.
    target.iv_step = null;
    target.iv_calorie = null;
    target.iv_distance = null;
    target.iv_step_bg = null;
    target.iv_calorie_bg = null;
    target.iv_distance_bg = null;
  }
}
