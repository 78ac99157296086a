/*
 * Fills the eight view fields of BfHistoryAdapter.ViewHolder from the inflated row and clears them
 * again on unbind. Construction looks up each view by id. unbind may run only once, and it
 * detaches the holder before nulling every field.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class BfHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BfHistoryAdapter.ViewHolder target;

  public BfHistoryAdapter$ViewHolder_ViewBinding(BfHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type.
    // The quoted field name only labels that error.
    target.tvDayDate = Utils.findRequiredViewAsType(source, R.id.tv_bf_day_date, "field 'tvDayDate'", TextView.class);
    target.tvDayStatus = Utils.findRequiredViewAsType(source, R.id.tv_bf_day_status, "field 'tvDayStatus'", TextView.class);
    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tv_bf_day_time, "field 'tvDayTime'", TextView.class);
    target.tvBfTcData = Utils.findRequiredViewAsType(source, R.id.tv_bf_tc_data, "field 'tvBfTcData'", TextView.class);
    target.tvBfTgData = Utils.findRequiredViewAsType(source, R.id.tv_bf_tg_data, "field 'tvBfTgData'", TextView.class);
    target.tvBfHdlData = Utils.findRequiredViewAsType(source, R.id.tv_bf_hdl_data, "field 'tvBfHdlData'", TextView.class);
    target.tvBfLdlData = Utils.findRequiredViewAsType(source, R.id.tv_bf_ldl_data, "field 'tvBfLdlData'", TextView.class);
    target.ivDayEdit = Utils.findRequiredViewAsType(source, R.id.iv_bf_day_edit, "field 'ivDayEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    BfHistoryAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later call fails the check
    // above.
    this.target = null;

    target.tvDayDate = null;
    target.tvDayStatus = null;
    target.tvDayTime = null;
    target.tvBfTcData = null;
    target.tvBfTgData = null;
    target.tvBfHdlData = null;
    target.tvBfLdlData = null;
    target.ivDayEdit = null;
  }
}
