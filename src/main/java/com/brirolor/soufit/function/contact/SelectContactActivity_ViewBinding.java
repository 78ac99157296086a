/*
 * Binds SelectContactActivity's title bar and search view fields from views found by id, failing
 * with an exception if either is missing or of the wrong type. unbind nulls both fields and clears
 * the target.
 */
package com.brirolor.soufit.function.contact;

import android.view.View;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class SelectContactActivity_ViewBinding implements Unbinder {
    private SelectContactActivity target;

    public SelectContactActivity_ViewBinding(SelectContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectContactActivity_ViewBinding(SelectContactActivity target, View source) {
        this.target = target;

        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.select_contact_search_view, "field 'searchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        SelectContactActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind call throws at the check
        // above.
        this.target = null;

        target.tb_title = null;
        target.searchView = null;
    }
}
