/*
 * Binds StepDetailListActivity's RecyclerView and TitleBar from a root view, which defaults to the
 * window's decor view. unbind nulls both fields and may run only once.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.steps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class StepDetailListActivity_ViewBinding implements Unbinder {
    private StepDetailListActivity target;

    public StepDetailListActivity_ViewBinding(StepDetailListActivity target) {
        // With no root view given, the search uses the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public StepDetailListActivity_ViewBinding(StepDetailListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    }

    public void unbind() {
        StepDetailListActivity target = this.target;
        // A second unbind throws here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tb_title = null;
    }
}
