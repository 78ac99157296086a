/*
 * Extends BaseFragment's binding to also fill BaseTitleFragment's own status bar field from the
 * same view id.
 */
package com.brirolor.soufit.base.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class BaseTitleFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseTitleFragment target;

  public BaseTitleFragment_ViewBinding(BaseTitleFragment target, View source) {
    super(target, source);
    // The parent keeps its target private, so this class holds its own typed reference for unbind.
    this.target = target;

    target.view_status_bar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'view_status_bar'");
  }

  @Override
  public void unbind() {
    BaseTitleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_status_bar = null;

    // The parent's unbind runs last, after this class's field is cleared, and applies the same
    // already-cleared check to its own target.
    super.unbind();
  }
}
