/*
 * Fills the activity's view pager, tab layout and title bar fields by view id, failing if any view
 * is absent or of the wrong type; unbind sets them back to null.
 */
package com.brirolor.soufit.function.home.fragment.newHistory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.NoScrollViewPager;

public class HistoryOfHeatActivity_ViewBinding implements Unbinder {
  private HistoryOfHeatActivity target;

  public HistoryOfHeatActivity_ViewBinding(HistoryOfHeatActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOfHeatActivity_ViewBinding(HistoryOfHeatActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
  }

  @Override
  public void unbind() {
    HistoryOfHeatActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.tb_title = null;
  }
}
