/*
 * Binds the day-data screen's title bar and list to its fields, looking them up under the given
 * root, and clears them once in unbind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Hr;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * 类描述:   HrDayDataActivity_ViewBinding
 */

public class HrDayDataActivity_ViewBinding implements Unbinder {

    private HrDayDataActivity target;

    /**
     * Without an explicit root, lookups search the activity window's decor view.
     */
    public HrDayDataActivity_ViewBinding(HrDayDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HrDayDataActivity_ViewBinding(HrDayDataActivity target, View source) {
        this.target = target;

        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.hr_recycler = Utils.findRequiredViewAsType(source, R.id.hr_recycler, "field 'hr_recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HrDayDataActivity target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tb_title = null;
        target.hr_recycler = null;
    }
}
