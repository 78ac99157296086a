/*
 * Connects BoDayDataActivity's title bar and list fields to views found by id. It searches the
 * window's decor view when no root view is given, and clears both fields again on unbind.
 * findRequiredViewAsType throws at bind time if a view is missing or of the wrong type.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class BoDayDataActivity_ViewBinding implements Unbinder {
    private BoDayDataActivity target;

    public BoDayDataActivity_ViewBinding(BoDayDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BoDayDataActivity_ViewBinding(BoDayDataActivity target, View source) {
        this.target = target;

        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.bo_recycler = Utils.findRequiredViewAsType(source, R.id.bo_recycler, "field 'bo_recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BoDayDataActivity target = this.target;
        // A second unbind call is rejected rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.bo_recycler = null;
    }
}
