/*
 * Wires a HrHistoryAdapter row holder to its three text views, and clears them again on unbind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Hr.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class HrHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HrHistoryAdapter.ViewHolder target;

  public HrHistoryAdapter$ViewHolder_ViewBinding(HrHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under the row and casts it to TextView; a missing view
    // makes it throw, naming the field in the message.
    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tv_bp_day_time, "field 'tvDayTime'", TextView.class);
    target.tvDayData = Utils.findRequiredViewAsType(source, R.id.tv_Bp_day_data, "field 'tvDayData'", TextView.class);
    target.tvDayUnit = Utils.findRequiredViewAsType(source, R.id.tv_Bp_day_unit, "field 'tvDayUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    HrHistoryAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDayTime = null;
    target.tvDayData = null;
    target.tvDayUnit = null;
  }
}
