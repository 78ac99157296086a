/*
 * Binds the duration and time-slot TextViews of a SleepDetailItemAdapter.ViewHolder and nulls both
 * on unbind. A missing view throws while binding, and calling unbind a second time throws because
 * the target field has already been cleared.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class SleepDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SleepDetailItemAdapter.ViewHolder target;

  public SleepDetailItemAdapter$ViewHolder_ViewBinding(SleepDetailItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_time_slot = Utils.findRequiredViewAsType(source, R.id.tv_time_slot, "field 'tv_time_slot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepDetailItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_duration = null;
    target.tv_time_slot = null;
  }
}
