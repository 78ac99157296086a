/*
 * Binds the heart-rate record screen's title bar and list to its fields under the given root, and
 * clears them exactly once in unbind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Hr;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * 类描述:     HrRecordActivity_ViewBinding
 */
public class HrRecordActivity_ViewBinding implements Unbinder {

    private HrRecordActivity target;

    public HrRecordActivity_ViewBinding(HrRecordActivity target) {
        // Without an explicit root, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public HrRecordActivity_ViewBinding(HrRecordActivity target, View source) {
        this.target = target;

        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.hr_recycler = Utils.findRequiredViewAsType(source, R.id.hr_recycler, "field 'hr_recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HrRecordActivity target = this.target;
        // A repeat unbind throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tb_title = null;
        target.hr_recycler = null;
    }
}
