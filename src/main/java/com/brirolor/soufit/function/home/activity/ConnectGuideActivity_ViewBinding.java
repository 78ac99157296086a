/*
 * Routes clicks on the two guide buttons to ConnectGuideActivity.onClick and keeps references to
 * both views. unbind uses them to remove the listeners, then drops the views and the activity.
 */
package com.brirolor.soufit.function.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class ConnectGuideActivity_ViewBinding implements Unbinder {
  private ConnectGuideActivity target;

  private View connectGuideYseView;

  private View connectGuideNoView;

  public ConnectGuideActivity_ViewBinding(ConnectGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConnectGuideActivity_ViewBinding(final ConnectGuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.connect_guide_yse_tv, "method 'onClick'");
    connectGuideYseView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_guide_no_tv, "method 'onClick'");
    connectGuideNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled right after, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    connectGuideYseView.setOnClickListener(null);
    connectGuideYseView = null;
    connectGuideNoView.setOnClickListener(null);
    connectGuideNoView = null;
  }
}
