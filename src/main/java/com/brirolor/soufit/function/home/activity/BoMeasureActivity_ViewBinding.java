/*
 * Binds the four views of BoMeasureActivity from a root view, or from the window's decor view in
 * the one-argument form. Each lookup throws if its id is missing or has another type. unbind nulls
 * the fields.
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

public class BoMeasureActivity_ViewBinding implements Unbinder {
  private BoMeasureActivity target;

  public BoMeasureActivity_ViewBinding(BoMeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoMeasureActivity_ViewBinding(BoMeasureActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.measure_bo_start_btn, "field 'startBtn'", Button.class);
    target.boMeasureTv = Utils.findRequiredViewAsType(source, R.id.home_bo_measure_result_tv, "field 'boMeasureTv'", TextView.class);
    target.boImg = Utils.findRequiredViewAsType(source, R.id.measure_bo_img, "field 'boImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BoMeasureActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.startBtn = null;
    target.boMeasureTv = null;
    target.boImg = null;
  }
}
