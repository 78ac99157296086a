/*
 * Butter Knife binding for CancelAccountActivity. The constructor looks up the required views by
 * ID, stores them into the activity's fields, and wires a debouncing click listener that forwards
 * to onClick. unbind reverses all of it.
 */
package com.brirolor.soufit.function.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class CancelAccountActivity_ViewBinding implements Unbinder {
    private CancelAccountActivity target;

    /**
     * Holds the submit button so unbind can detach its listener after the activity's fields are
     * cleared.
     */
    private View view7f09020c;

    public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
        // Without an explicit source view, lookups start from the window's decor view, so they
        // cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
        this.target = target;

        View view;
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.idTv = Utils.findRequiredViewAsType(source, R.id.cancel_account_id_tv, "field 'idTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_account_submit_btn, "method 'onClick'");
        view7f09020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CancelAccountActivity target = this.target;
        // Clearing target on the first call makes a second unbind throw instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.idTv = null;

        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
    }
}
