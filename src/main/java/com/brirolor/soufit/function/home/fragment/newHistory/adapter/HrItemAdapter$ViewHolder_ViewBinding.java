/*
 * Binds the three views of an HrItemAdapter.ViewHolder from its row layout and clears them again
 * on unbind. The constructor looks up each id under the source view, and a missing required view
 * makes the lookup throw.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class HrItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HrItemAdapter.ViewHolder target;

  public HrItemAdapter$ViewHolder_ViewBinding(HrItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.left_time, "field 'tvLeftTime'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.right_value, "field 'tvValue'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.item_history_info_divider, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HrItemAdapter.ViewHolder target = this.target;
    // Unbind can run only once: the first call nulls the target, so any second call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftTime = null;
    target.tvValue = null;
    target.dividerView = null;
  }
}
