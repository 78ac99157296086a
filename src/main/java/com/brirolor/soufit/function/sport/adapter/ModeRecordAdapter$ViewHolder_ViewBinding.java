/*
 * Fills the ten view fields of one ModeRecordAdapter row holder from the row's view and nulls them
 * again on unbind. The holder is created once per inflated row and reused when the row is
 * recycled.
 */
package com.brirolor.soufit.function.sport.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class ModeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModeRecordAdapter.ViewHolder target;

  @UiThread
  public ModeRecordAdapter$ViewHolder_ViewBinding(ModeRecordAdapter.ViewHolder target,
      View source) {
    // Held so unbind can reach the holder; null after unbind.
    this.target = target;

    // Every lookup is required: if an id is missing from the row layout or its view has a
    // different type, binding throws here.
    target.monthHeaderRl = Utils.findRequiredViewAsType(source, R.id.item_mode_record_month_header_rl, "field 'monthHeaderRl'", RelativeLayout.class);
    target.monthTitleTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_month_title_tv, "field 'monthTitleTv'", TextView.class);
    target.monthDistanceTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_month_distance_tv, "field 'monthDistanceTv'", TextView.class);
    target.monthTimesTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_month_times_tv, "field 'monthTimesTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_date_tv, "field 'dateTv'", TextView.class);
    target.recordDistanceTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_distance_tv, "field 'recordDistanceTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_duration_tv, "field 'durationTv'", TextView.class);
    target.paceTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_pace_tv, "field 'paceTv'", TextView.class);
    target.speedTv = Utils.findRequiredViewAsType(source, R.id.item_mode_record_speed_tv, "field 'speedTv'", TextView.class);
    target.distanceUnitTv = Utils.findRequiredViewAsType(source, R.id.distance_unit_tv, "field 'distanceUnitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeRecordAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are reset; the views themselves keep their state.
    target.monthHeaderRl = null;
    target.monthTitleTv = null;
    target.monthDistanceTv = null;
    target.monthTimesTv = null;
    target.dateTv = null;
    target.recordDistanceTv = null;
    target.durationTv = null;
    target.paceTv = null;
    target.speedTv = null;
    target.distanceUnitTv = null;
  }
}
