/*
 * Finds the three TextViews that AlarmClockRemindAdapter.ViewHolder declares with @BindView inside
 * its item view and assigns them; unbind sets those fields back to null.
 */
package com.brirolor.soufit.function.device.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class AlarmClockRemindAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlarmClockRemindAdapter.ViewHolder target;

  public AlarmClockRemindAdapter$ViewHolder_ViewBinding(AlarmClockRemindAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.tv_set_alarm_clock_time1 = Utils.findRequiredViewAsType(source, R.id.tv_set_alarm_clock_time1, "field 'tv_set_alarm_clock_time1'", TextView.class);
    target.tv_set_alarm_clock_time2 = Utils.findRequiredViewAsType(source, R.id.tv_set_alarm_clock_time2, "field 'tv_set_alarm_clock_time2'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmClockRemindAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_set_alarm_clock_time1 = null;
    target.tv_set_alarm_clock_time2 = null;
    target.tv_delete = null;
  }
}
