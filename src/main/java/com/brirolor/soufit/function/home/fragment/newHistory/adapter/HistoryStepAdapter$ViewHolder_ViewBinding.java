/*
 * Connects the three TextViews and the divider of HistoryStepAdapter.ViewHolder to views inside a
 * list row, and clears them again on unbind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class HistoryStepAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryStepAdapter.ViewHolder target;

  /**
   * All four ids are resolved at once, and a missing id makes ButterKnife throw with the quoted
   * field name in its message.
   */
  public HistoryStepAdapter$ViewHolder_ViewBinding(HistoryStepAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.stepCountTv = Utils.findRequiredViewAsType(source, R.id.step_hour_count_tv, "field 'stepCountTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.step_hour_time_tv, "field 'timeTv'", TextView.class);
    target.distanceCalorieTv = Utils.findRequiredViewAsType(source, R.id.step_hour_distance_calorie_tv, "field 'distanceCalorieTv'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.step_hour_divider, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryStepAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepCountTv = null;
    target.timeTv = null;
    target.distanceCalorieTv = null;
    target.dividerView = null;
  }
}
