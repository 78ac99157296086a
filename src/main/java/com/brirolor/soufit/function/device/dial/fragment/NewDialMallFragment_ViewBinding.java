/*
 * Connects NewDialMallFragment's annotated fields and its DIY click handler to the inflated
 * layout, and undoes that in unbind. Each view is looked up in source by id and must exist with
 * the expected type. Clicks on the DIY row reach the fragment's onClick through a debouncing
 * listener.
 */
package com.brirolor.soufit.function.device.dial.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;
import com.brirolor.soufit.view.CoverView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class NewDialMallFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewDialMallFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View rlDiyDialView;

  @UiThread
  public NewDialMallFragment_ViewBinding(NewDialMallFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.dialView = Utils.findRequiredViewAsType(source, R.id.iv_diy_dial, "field 'dialView'", ImageView.class);
    target.qmuiEmptyView = Utils.findRequiredViewAsType(source, R.id.dial_category_empty_view, "field 'qmuiEmptyView'", QMUIEmptyView.class);
    target.previewRl = Utils.findRequiredViewAsType(source, R.id.dial_detail_preview_rl, "field 'previewRl'", CoverView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_diy_dial, "method 'onClick'");
    rlDiyDialView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
    // processed the first one, so a fast double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewDialMallFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialView = null;
    target.qmuiEmptyView = null;
    target.previewRl = null;
    target.recyclerView = null;

    // Detaching the listener drops the click handler's reference to the fragment.
    rlDiyDialView.setOnClickListener(null);
    rlDiyDialView = null;

    super.unbind();
  }
}
