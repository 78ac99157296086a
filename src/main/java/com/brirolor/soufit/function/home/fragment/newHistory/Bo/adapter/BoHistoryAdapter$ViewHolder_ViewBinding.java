/*
 * ButterKnife binding for BoHistoryAdapter's ViewHolder. The constructor looks up the three row
 * TextViews by id in the inflated row and assigns them to the holder's fields; unbind clears them
 * again.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class BoHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BoHistoryAdapter.ViewHolder target;

  public BoHistoryAdapter$ViewHolder_ViewBinding(BoHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView, naming the field in the message.
    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tv_bp_day_time, "field 'tvDayTime'", TextView.class);
    target.tvDayData = Utils.findRequiredViewAsType(source, R.id.tv_Bp_day_data, "field 'tvDayData'", TextView.class);
    target.tvDayUnit = Utils.findRequiredViewAsType(source, R.id.tv_Bp_day_unit, "field 'tvDayUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    BoHistoryAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDayTime = null;
    target.tvDayData = null;
    target.tvDayUnit = null;
  }
}
