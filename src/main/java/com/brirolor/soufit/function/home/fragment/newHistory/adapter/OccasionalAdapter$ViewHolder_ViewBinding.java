/*
 * Binds the single time-slot TextView of an OccasionalAdapter.ViewHolder and nulls it on unbind. A
 * missing view throws at bind time, and a second unbind throws because the target is already
 * cleared.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class OccasionalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OccasionalAdapter.ViewHolder target;

  public OccasionalAdapter$ViewHolder_ViewBinding(OccasionalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_time_slot = Utils.findRequiredViewAsType(source, R.id.tv_time_slot, "field 'tv_time_slot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OccasionalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_slot = null;
  }
}
