/*
 * Fills the four view fields of one ModeSelectAdapter row holder from the row's view, and nulls
 * them again on unbind.
 */
package com.brirolor.soufit.function.sport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class ModeSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModeSelectAdapter.ViewHolder target;

  @UiThread
  public ModeSelectAdapter$ViewHolder_ViewBinding(ModeSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or has another view type.
    // divideView is kept as a plain View.
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.item_mode_select_rl, "field 'selectRl'", RelativeLayout.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.item_mode_select_tv, "field 'selectTv'", TextView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.item_mode_select_img, "field 'selectImg'", ImageView.class);
    target.divideView = Utils.findRequiredView(source, R.id.item_mode_select_divide_view, "field 'divideView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeSelectAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectRl = null;
    target.selectTv = null;
    target.selectImg = null;
    target.divideView = null;
  }
}
