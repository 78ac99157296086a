/*
 * Wires PermissionDetailActivity's six view fields and its two clickable views to the layout,
 * routes both clicks to the single onClick method, and undoes all of this in unbind. Views are
 * looked up under the given source, which the one-argument constructor sets to the window's decor
 * view. A missing or mistyped view fails at bind time with the quoted field or method name.
 */
package com.brirolor.soufit.function.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class PermissionDetailActivity_ViewBinding implements Unbinder {
  private PermissionDetailActivity target;

  /**
   * Kept only so unbind can detach the listener from the settings button.
   */
  private View goSettingView;

  /**
   * Kept only so unbind can detach the listener from the privacy link.
   */
  private View privacyView;

  public PermissionDetailActivity_ViewBinding(PermissionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionDetailActivity_ViewBinding(final PermissionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.permissionImg = Utils.findRequiredViewAsType(source, R.id.permission_detail_img, "field 'permissionImg'", ImageView.class);
    target.reasonTitleTv = Utils.findRequiredViewAsType(source, R.id.permission_detail_reason_title_tv, "field 'reasonTitleTv'", TextView.class);
    target.reasonDesTv = Utils.findRequiredViewAsType(source, R.id.permission_detail_reason_des_tv, "field 'reasonDesTv'", TextView.class);
    target.detailTitleTv = Utils.findRequiredViewAsType(source, R.id.permission_detail_title_tv, "field 'detailTitleTv'", TextView.class);
    target.detailDesTv = Utils.findRequiredViewAsType(source, R.id.permission_detail_des_tv, "field 'detailDesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.permission_detail_go_setting_ll, "method 'onClick'");
    goSettingView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled. A
    // quick double tap therefore does not open settings or request the permission twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permission_detail_read_privacy_tv, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above instead of running twice.
    this.target = null;

    target.titleBar = null;
    target.permissionImg = null;
    target.reasonTitleTv = null;
    target.reasonDesTv = null;
    target.detailTitleTv = null;
    target.detailDesTv = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    goSettingView.setOnClickListener(null);
    goSettingView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
