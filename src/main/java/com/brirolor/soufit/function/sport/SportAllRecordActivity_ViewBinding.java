/*
 * Assigns SportAllRecordActivity's pager, tab layout and title bar from the layout by id and
 * clears them again in unbind; no click handlers are bound.
 */
package com.brirolor.soufit.function.sport;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.NoScrollViewPager;

public class SportAllRecordActivity_ViewBinding implements Unbinder {
    private SportAllRecordActivity target;

    @UiThread
    public SportAllRecordActivity_ViewBinding(SportAllRecordActivity target) {
        // Searches the activity's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SportAllRecordActivity_ViewBinding(SportAllRecordActivity target, View source) {
        this.target = target;

        // Missing or wrong-typed views throw here with a message naming the field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SportAllRecordActivity target = this.target;
        // Clearing target first makes any second unbind call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.tb_title = null;
    }
}
