/*
 * Binds PermissionActivity's title bar and RecyclerView fields to views by id, and releases them
 * on unbind. The one-argument constructor searches from the window's decor view.
 * findRequiredViewAsType fails with the quoted field name if a view is missing or has another
 * type.
 */
package com.brirolor.soufit.function.setting.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  public PermissionActivity_ViewBinding(PermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionActivity_ViewBinding(PermissionActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.permissionRecyclerview = Utils.findRequiredViewAsType(source, R.id.permission_recyclerview, "field 'permissionRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    // Because target is set to null below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.permissionRecyclerview = null;
  }
}
