/*
 * ButterKnife view binding for NotificationAppActivity: the title bar, view pager and QMUI tab
 * segment are found by id under a root view and stored in the activity's fields. unbind clears
 * them and the stored activity, and throws if called again after that.
 */
package com.brirolor.soufit.function.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class NotificationAppActivity_ViewBinding implements Unbinder {
  private NotificationAppActivity target;

  @UiThread
  public NotificationAppActivity_ViewBinding(NotificationAppActivity target) {
    // Defaults the lookup root to the window's decor view, which needs the layout in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationAppActivity_ViewBinding(NotificationAppActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another class.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.notification_app_vp, "field 'mViewPager'", ViewPager.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.notification_app_tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.tb_title = null;
    target.mViewPager = null;
    target.mTabSegment = null;
  }
}
