/*
 * Binds the fragment's four view fields from the inflated layout and routes clicks on the edit
 * button to the fragment's onClick. unbind clears those fields and the click listener.
 */
package com.brirolor.soufit.function.device.dial.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class NewMyDialFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewMyDialFragment target;

  /**
   * Kept so unbind can remove the click listener from the edit button.
   */
  private View view7f090a62;

  public NewMyDialFragment_ViewBinding(final NewMyDialFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong view type, and the quoted field
    // name appears in the error message.
    target.ivDialName = Utils.findRequiredViewAsType(source, R.id.tv_dial_name, "field 'ivDialName'", TextView.class);
    target.ivDial = Utils.findRequiredViewAsType(source, R.id.iv_dial, "field 'ivDial'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.dial_category_empty_view, "field 'emptyView'", QMUIEmptyView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    view7f090a62 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NewMyDialFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivDialName = null;
    target.ivDial = null;
    target.recyclerView = null;
    target.emptyView = null;

    view7f090a62.setOnClickListener(null);
    view7f090a62 = null;

    super.unbind();
  }
}
