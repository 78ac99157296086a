/*
 * Binds SedentaryRemindSettingActivity's seven view fields and routes clicks on four rows to its
 * click method, then undoes both in unbind. Each clickable row is kept in its own field so unbind
 * can detach its listener later. DebouncingOnClickListener drops a click that comes right after
 * another one, so a quick double tap does not open two pickers or start the repeat screen twice.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class SedentaryRemindSettingActivity_ViewBinding implements Unbinder {
  private SedentaryRemindSettingActivity target;

  /**
   * Holds the rl_sedentary_time row; the next three fields hold the start time, end time and
   * repeat rows, in that order.
   */
  private View view7f09080a;

  private View view7f090808;

  private View view7f090805;

  private View view7f090807;

  public SedentaryRemindSettingActivity_ViewBinding(SedentaryRemindSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SedentaryRemindSettingActivity_ViewBinding(final SedentaryRemindSettingActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable row before it is stored in its own field.
    View view;
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.cb_no_disturbing = Utils.findRequiredViewAsType(source, R.id.cb_no_disturbing, "field 'cb_no_disturbing'", CheckBox.class);
    target.cb_sedentary_switch = Utils.findRequiredViewAsType(source, R.id.cb_sedentary_switch, "field 'cb_sedentary_switch'", CheckBox.class);
    target.item_tv_sedentary_time = Utils.findRequiredViewAsType(source, R.id.item_tv_sedentary_time, "field 'item_tv_sedentary_time'", TextView.class);
    target.item_tv_sedentary_start_time = Utils.findRequiredViewAsType(source, R.id.item_tv_sedentary_start_time, "field 'item_tv_sedentary_start_time'", TextView.class);
    target.item_tv_sedentary_end_time = Utils.findRequiredViewAsType(source, R.id.item_tv_sedentary_end_time, "field 'item_tv_sedentary_end_time'", TextView.class);
    target.tv_report_value = Utils.findRequiredViewAsType(source, R.id.tv_report_value, "field 'tv_report_value'", TextView.class);
    // All four listeners call the same target.click, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.rl_sedentary_time, "method 'click'");
    view7f09080a = view;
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
  public void unbind() {
    SedentaryRemindSettingActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.cb_no_disturbing = null;
    target.cb_sedentary_switch = null;
    target.item_tv_sedentary_time = null;
    target.item_tv_sedentary_start_time = null;
    target.item_tv_sedentary_end_time = null;
    target.tv_report_value = null;

    // Removing the listeners drops the rows' references to the activity, which each anonymous
    // listener holds through the captured target.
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
