/*
 * Ties BoRecordActivity's title bar and record list fields to views found by id. It uses the
 * window's decor view when no root is passed, and nulls both fields again on unbind. A missing or
 * wrongly typed view makes the lookup throw at bind time.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class BoRecordActivity_ViewBinding implements Unbinder {
    private BoRecordActivity target;

    public BoRecordActivity_ViewBinding(BoRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BoRecordActivity_ViewBinding(BoRecordActivity target, View source) {
        this.target = target;

        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.bo_recycler = Utils.findRequiredViewAsType(source, R.id.bo_recycler, "field 'bo_recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BoRecordActivity target = this.target;
        // Unbinding twice is rejected with an IllegalStateException rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.bo_recycler = null;
    }
}
