/*
 * Butter Knife binding for RaiseToWakeActivity. The constructor looks up each required view under
 * source and assigns it to the matching activity field. It also wires the start-time, end-time and
 * back views to the activity's click and onClick methods through debouncing listeners. unbind
 * reverses all of this.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class RaiseToWakeActivity_ViewBinding implements Unbinder {
  private RaiseToWakeActivity target;

  /**
   * Kept so that unbind can detach the listeners it attached.
   */
  private View viewStartTimeRl;

  private View viewEndTimeRl;

  private View viewBackImg;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public RaiseToWakeActivity_ViewBinding(RaiseToWakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RaiseToWakeActivity_ViewBinding(final RaiseToWakeActivity target, View source) {
    this.target = target;

    View view;
    // findRequired lookups fail with the quoted field or method name if a view is absent or has
    // the wrong type.
    target.gifImg = Utils.findRequiredViewAsType(source, R.id.raise_to_wake_gif_img, "field 'gifImg'", ImageView.class);
    target.handBrightCb = Utils.findRequiredViewAsType(source, R.id.raise_to_wake_cb, "field 'handBrightCb'", CheckBox.class);
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.raise_to_wake_time_ll, "field 'timeLl'", LinearLayout.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.raise_to_wake_start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.raise_to_wake_end_time_tv, "field 'endTimeTv'", TextView.class);
    target.allDayLayout = Utils.findRequiredView(source, R.id.all_day_layout, "field 'allDayLayout'");
    target.lineView = Utils.findRequiredView(source, R.id.line_dnd_v, "field 'lineView'");
    target.switchAllDayCb = Utils.findRequiredViewAsType(source, R.id.switch_all_cb, "field 'switchAllDayCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.raise_to_wake_start_time_rl, "method 'click'");
    viewStartTimeRl = view;
    // DebouncingOnClickListener passes the click to the activity, so both time rows share one
    // click method that switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.raise_to_wake_end_time_rl, "method 'click'");
    viewEndTimeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.raise_to_wake_back_img, "method 'onClick'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RaiseToWakeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.gifImg = null;
    target.handBrightCb = null;
    target.timeLl = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.allDayLayout = null;
    target.lineView = null;
    target.switchAllDayCb = null;

    viewStartTimeRl.setOnClickListener(null);
    viewStartTimeRl = null;
    viewEndTimeRl.setOnClickListener(null);
    viewEndTimeRl = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
