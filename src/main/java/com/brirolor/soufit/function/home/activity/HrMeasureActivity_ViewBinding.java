/*
 * Looks up the four views of HrMeasureActivity by id, assigns them to its fields, and clears them
 * again on unbind. ButterKnife's findRequiredViewAsType throws if an id is missing or the view has
 * another type, and names the field in the message.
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

public class HrMeasureActivity_ViewBinding implements Unbinder {
  private HrMeasureActivity target;

  public HrMeasureActivity_ViewBinding(HrMeasureActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HrMeasureActivity_ViewBinding(HrMeasureActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.toggle_hr = Utils.findRequiredViewAsType(source, R.id.toggle_hr, "field 'toggle_hr'", Button.class);
    target.tvHrMeasure = Utils.findRequiredViewAsType(source, R.id.home_hr_measure_result_tv, "field 'tvHrMeasure'", TextView.class);
    target.hrImg = Utils.findRequiredViewAsType(source, R.id.measure_hr_img, "field 'hrImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HrMeasureActivity target = this.target;
    // A second unbind throws. target is nulled first, so this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.toggle_hr = null;
    target.tvHrMeasure = null;
    target.hrImg = null;
  }
}
