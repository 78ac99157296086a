/*
 * ButterKnife binding for BpHistoryAdapter.ViewHolder, reached through ButterKnife.bind in the
 * holder's constructor. It finds the row's three text views and assigns them to the holder. unbind
 * nulls them once and throws if it is called again.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class BpHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BpHistoryAdapter.ViewHolder target;

  public BpHistoryAdapter$ViewHolder_ViewBinding(BpHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView.
    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tv_bp_day_time, "field 'tvDayTime'", TextView.class);
    target.tvDayData = Utils.findRequiredViewAsType(source, R.id.tv_Bp_day_data, "field 'tvDayData'", TextView.class);
    target.tvDayUnit = Utils.findRequiredViewAsType(source, R.id.tv_Bp_day_unit, "field 'tvDayUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    BpHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDayTime = null;
    target.tvDayData = null;
    target.tvDayUnit = null;
  }
}
