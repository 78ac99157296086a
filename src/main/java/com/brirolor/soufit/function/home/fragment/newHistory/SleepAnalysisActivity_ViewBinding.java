/*
 * Binds SleepAnalysisActivity's pager, tab layout and title bar from the layout and fails if an id
 * is missing or has the wrong type. unbind clears those three fields and throws if it is called a
 * second time.
 */
package com.brirolor.soufit.function.home.fragment.newHistory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.NoScrollViewPager;

public class SleepAnalysisActivity_ViewBinding implements Unbinder {
    private SleepAnalysisActivity target;

    public SleepAnalysisActivity_ViewBinding(SleepAnalysisActivity target) {
        // The one-argument form searches the activity's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SleepAnalysisActivity_ViewBinding(SleepAnalysisActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    }

    @Override
    public void unbind() {
        SleepAnalysisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.tb_title = null;
    }
}
