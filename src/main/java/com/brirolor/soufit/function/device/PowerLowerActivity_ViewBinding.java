/*
 * Binds the views of PowerLowerActivity's layout to its fields and sends taps on the start and end
 * time rows to its click method. The one-argument constructor searches the activity's window decor
 * view. The two-argument one looks up each view by id through ButterKnife's Utils, which throws
 * when a required view is missing or has another type. unbind undoes the work and may run once: it
 * nulls the activity's fields and detaches both listeners.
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

public class PowerLowerActivity_ViewBinding implements Unbinder {
  private PowerLowerActivity target;

  /**
   * Held only so unbind can detach the listener; the activity has no field for this row.
   */
  private View view_rl_sedentary_end_time;

  private View view_rl_sedentary_start_time;

  @UiThread
  public PowerLowerActivity_ViewBinding(PowerLowerActivity target) {
    // Views are found in the whole window, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerLowerActivity_ViewBinding(final PowerLowerActivity target, View source) {
    this.target = target;

    View view;
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.cb_switch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cb_switch'", CheckBox.class);
    target.item_tv_sedentary_start_time = Utils.findRequiredViewAsType(source, R.id.item_tv_sedentary_start_time, "field 'item_tv_sedentary_start_time'", TextView.class);
    target.item_tv_sedentary_end_time = Utils.findRequiredViewAsType(source, R.id.item_tv_sedentary_end_time, "field 'item_tv_sedentary_end_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sedentary_end_time, "method 'click'");
    view_rl_sedentary_end_time = view;
    // The debouncing listener drops taps on any debounced view that arrive before a runnable it
    // posts to the main thread has run, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sedentary_start_time, "method 'click'");
    view_rl_sedentary_start_time = view;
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
    PowerLowerActivity target = this.target;
    // target is nulled on the next line, so a second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.cb_switch = null;
    target.item_tv_sedentary_start_time = null;
    target.item_tv_sedentary_end_time = null;
    target.tv_content = null;
    target.tv_description = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view_rl_sedentary_end_time.setOnClickListener(null);
    view_rl_sedentary_end_time = null;

    view_rl_sedentary_start_time.setOnClickListener(null);
    view_rl_sedentary_start_time = null;
  }
}
