/*
 * Binds the dial edit screen's five views to DialEditActivity's fields by id and clears them on
 * unbind, which throws if called twice. No click listeners are attached here; the activity
 * installs its own in init.
 */
package com.brirolor.soufit.function.device.dial;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class DialEditActivity_ViewBinding implements Unbinder {
    private DialEditActivity target;

    public DialEditActivity_ViewBinding(DialEditActivity target) {
        // The window's decor view is used as the root, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public DialEditActivity_ViewBinding(DialEditActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.dial_edit_back, "field 'ivBack'", ImageView.class);
        target.editCb = Utils.findRequiredViewAsType(source, R.id.dial_edit_check_box, "field 'editCb'", CheckBox.class);
        target.deleteIv = Utils.findRequiredViewAsType(source, R.id.dial_edit_delete_image, "field 'deleteIv'", ImageView.class);
        target.editList = Utils.findRequiredViewAsType(source, R.id.dial_edit_list, "field 'editList'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.dial_category_empty_view, "field 'emptyView'", QMUIEmptyView.class);
    }

    @Override
    public void unbind() {
        DialEditActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.editCb = null;
        target.deleteIv = null;
        target.editList = null;
        target.emptyView = null;
    }
}
