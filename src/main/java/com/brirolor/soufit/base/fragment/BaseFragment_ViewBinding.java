/*
 * Binds BaseFragment's status bar placeholder by id and clears it on unbind.
 */
package com.brirolor.soufit.base.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no view_status_bar.
    target.statusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'statusBarView'");
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
  }
}
