/*
 * Attaches a debounced click listener to the OK view that forwards to
 * PermissionStetementActivity.onClick, and removes it on unbind. The one-argument constructor
 * looks the view up under the decor view, and the view must exist or binding fails.
 */
package com.brirolor.soufit.function.setting.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class PermissionStetementActivity_ViewBinding implements Unbinder {
  private PermissionStetementActivity target;

  private View okView;

  public PermissionStetementActivity_ViewBinding(PermissionStetementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionStetementActivity_ViewBinding(final PermissionStetementActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Only the listener and the stored view are released here. A second unbind throws because
    // target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
