/*
 * Binds the distance history screen's view pager, tab layout and title bar from the layout into
 * the activity's fields; no click handlers are attached. Each lookup throws if its id is missing.
 * unbind clears the three fields and may run only once.
 */
package com.brirolor.soufit.function.home.fragment.newHistory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.NoScrollViewPager;

public class HistoryOfDistanceActivity_ViewBinding implements Unbinder {
  private HistoryOfDistanceActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public HistoryOfDistanceActivity_ViewBinding(HistoryOfDistanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOfDistanceActivity_ViewBinding(HistoryOfDistanceActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
  }

  @Override
  public void unbind() {
    HistoryOfDistanceActivity target = this.target;
    // A repeat call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.tb_title = null;
  }
}
