/*
 * Connects BpMeasureActivity's five view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * After unbind the activity's fields are null, which syncSuccess checks before touching them.
 */
package com.brirolor.soufit.function.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class BpMeasureActivity_ViewBinding implements Unbinder {
  private BpMeasureActivity target;

  public BpMeasureActivity_ViewBinding(BpMeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BpMeasureActivity_ViewBinding(BpMeasureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is used in that error message.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.toggle_bp = Utils.findRequiredViewAsType(source, R.id.toggle_bp, "field 'toggle_bp'", Button.class);
    target.tvBpHighMeasure = Utils.findRequiredViewAsType(source, R.id.home_bp_measure_high_tv, "field 'tvBpHighMeasure'", TextView.class);
    target.tvBpLowMeasure = Utils.findRequiredViewAsType(source, R.id.home_bp_measure_low_tv, "field 'tvBpLowMeasure'", TextView.class);
    target.bpImg = Utils.findRequiredViewAsType(source, R.id.measure_bp_iv, "field 'bpImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BpMeasureActivity target = this.target;
    // target is cleared below, so a second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.toggle_bp = null;
    target.tvBpHighMeasure = null;
    target.tvBpLowMeasure = null;
    target.bpImg = null;
  }
}
