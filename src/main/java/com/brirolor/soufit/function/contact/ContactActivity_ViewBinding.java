/*
 * Binds ContactActivity's view fields and click handlers to views found by id under a source view,
 * and undoes that on unbind. Each lookup fails with an exception carrying the quoted description
 * when the id is absent or the view has the wrong type, so every listed view must exist in the
 * layout. Five clickable views all call the same target.onClick, so the activity has to tell them
 * apart by the clicked view. The binding holds the target until unbind, which can succeed only
 * once.
 */
package com.brirolor.soufit.function.contact;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class ContactActivity_ViewBinding implements Unbinder {
    private ContactActivity target;

    /**
     * Kept only so unbind can detach the click listeners; the sync and back views have no field on
     * the activity, so these are the only references to them here.
     */
    private View contactAddIvView;
    private View deleteIvView;
    private View confirmIvView;
    private View syncIvView;
    private View backIvView;

    /**
     * The window's decor view is the search root, so the activity's content must already be set
     * when this runs.
     */
    public ContactActivity_ViewBinding(ContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactActivity_ViewBinding(final ContactActivity target, View source) {
        this.target = target;

        View view;
        target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
        target.contactAddLl = Utils.findRequiredViewAsType(source, R.id.contact_add_ll, "field 'contactAddLl'", LinearLayout.class);
        // A view that is both a field and a click target is looked up once untyped and then cast,
        // so the field and the listener share the same instance.
        view = Utils.findRequiredView(source, R.id.contact_add_iv, "field 'contactAddIv' and method 'onClick'");
        target.contactAddIv = Utils.castView(view, R.id.contact_add_iv, "field 'contactAddIv'", ImageView.class);
        contactAddIvView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.noContactTv = Utils.findRequiredViewAsType(source, R.id.contact_no_data_tv, "field 'noContactTv'", TextView.class);
        target.listRl = Utils.findRequiredViewAsType(source, R.id.contact_list_rl, "field 'listRl'", RelativeLayout.class);
        target.contactListView = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contactListView'", ListView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.contact_search_view, "field 'searchView'", SearchView.class);
        target.sosLl = Utils.findRequiredViewAsType(source, R.id.contact_sos_ll, "field 'sosLl'", LinearLayout.class);
        target.deleteLl = Utils.findRequiredViewAsType(source, R.id.contact_delete_ll, "field 'deleteLl'", LinearLayout.class);
        target.allCb = Utils.findRequiredViewAsType(source, R.id.contact_all_cb, "field 'allCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.contact_delete_iv, "field 'deleteIv' and method 'onClick'");
        target.deleteIv = Utils.castView(view, R.id.contact_delete_iv, "field 'deleteIv'", ImageView.class);
        deleteIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_confirm_iv, "field 'confirmIv' and method 'onClick'");
        target.confirmIv = Utils.castView(view, R.id.contact_confirm_iv, "field 'confirmIv'", ImageView.class);
        confirmIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.contactRl = Utils.findRequiredViewAsType(source, R.id.contact_rl, "field 'contactRl'", RelativeLayout.class);
        // Sync and back are click targets only; no activity field receives them, which is why the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.contact_sync_iv, "method 'onClick'");
        syncIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContactActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so any later unbind call fails at the check above
        // instead of running twice.
        this.target = null;

        target.title_rl = null;
        target.contactAddLl = null;
        target.contactAddIv = null;
        target.noContactTv = null;
        target.listRl = null;
        target.contactListView = null;
        target.searchView = null;
        target.sosLl = null;
        target.deleteLl = null;
        target.allCb = null;
        target.deleteIv = null;
        target.confirmIv = null;
        target.contactRl = null;

        // Removing each listener also drops the anonymous class's captured reference to the
        // activity.
        contactAddIvView.setOnClickListener(null);
        contactAddIvView = null;
        deleteIvView.setOnClickListener(null);
        deleteIvView = null;
        confirmIvView.setOnClickListener(null);
        confirmIvView = null;
        syncIvView.setOnClickListener(null);
        syncIvView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
