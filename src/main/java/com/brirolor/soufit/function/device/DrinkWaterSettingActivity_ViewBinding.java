/*
 * Connects DrinkWaterSettingActivity to its layout. The constructor looks up each required view in
 * source, assigns it to the activity's field, then routes clicks on the four row views to
 * target.click. The one-argument form uses the window's decor view as source. unbind reverses all
 * of this by nulling the fields and listeners, and it may run only once.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class DrinkWaterSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private DrinkWaterSettingActivity target;

  /**
   * The four row views are kept so unbind can detach the click listeners set on them.
   */
  private View view7f09080a;

  private View view7f090808;

  private View view7f090805;

  private View view7f090807;

  @UiThread
  public DrinkWaterSettingActivity_ViewBinding(DrinkWaterSettingActivity target) {
    // Searches the whole window, so the layout must already be set on the activity before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrinkWaterSettingActivity_ViewBinding(final DrinkWaterSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // string names the field in that error.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.cb_no_disturbing = Utils.findRequiredViewAsType(source, R.id.cb_no_disturbing, "field 'cb_no_disturbing'", CheckBox.class);
    target.cb_sedentary_switch = Utils.findRequiredViewAsType(source, R.id.cb_sedentary_switch, "field 'cb_sedentary_switch'", CheckBox.class);
    target.item_tv_sedentary_time = Utils.findRequiredViewAsType(source, R.id.item_tv_sedentary_time, "field 'item_tv_sedentary_time'", TextView.class);
    target.item_tv_sedentary_start_time = Utils.findRequiredViewAsType(source, R.id.item_tv_sedentary_start_time, "field 'item_tv_sedentary_start_time'", TextView.class);
    target.item_tv_sedentary_end_time = Utils.findRequiredViewAsType(source, R.id.item_tv_sedentary_end_time, "field 'item_tv_sedentary_end_time'", TextView.class);
    target.tv_report_value = Utils.findRequiredViewAsType(source, R.id.tv_report_value, "field 'tv_report_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sedentary_time, "method 'click'");
    view7f09080a = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap opens only one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sedentary_start_time, "method 'click'");
    view7f090808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sedentary_end_time, "method 'click'");
    view7f090805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sedentary_repeat_time, "method 'click'");
    view7f090807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrinkWaterSettingActivity target = this.target;
    // Calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.cb_no_disturbing = null;
    target.cb_sedentary_switch = null;
    target.item_tv_sedentary_time = null;
    target.item_tv_sedentary_start_time = null;
    target.item_tv_sedentary_end_time = null;
    target.tv_report_value = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    view7f09080a.setOnClickListener(null);
    view7f09080a = null;
    view7f090808.setOnClickListener(null);
    view7f090808 = null;
    view7f090805.setOnClickListener(null);
    view7f090805 = null;
    view7f090807.setOnClickListener(null);
    view7f090807 = null;
  }
}
