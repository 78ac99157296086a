/*
 * Connects BaseCameraGalleryActivity's view fields to views found by id under a source view and
 * sends clicks on five views to the activity's onClick through debounced listeners. Each clickable
 * view is kept in a field so unbind can remove its listener; unbind also nulls the activity's
 * fields and may run only once per binding.
 */
package com.brirolor.soufit.function.camera.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class BaseCameraGalleryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private BaseCameraGalleryActivity target;

    /**
     * Clickable views held only so unbind can clear their listeners.
     */
    private View view7f09009f;
    private View view7f0900a2;
    private View view7f0900a6;
    private View view7f0900a9;
    private View view7f0900a3;

    public BaseCameraGalleryActivity_ViewBinding(BaseCameraGalleryActivity target) {
        // Uses the window's decor view as lookup root, so every bound id must exist in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public BaseCameraGalleryActivity_ViewBinding(final BaseCameraGalleryActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing, naming the field in the message; the AsType
        // form also checks the view's class.
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.album_date_tv, "field 'dateTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.album_recycler, "field 'recyclerView'", RecyclerView.class);
        // albumPhoto is both a field and a click source, so the view is looked up once, cast,
        // stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.album_photo, "field 'albumPhoto' and method 'onClick'");
        target.albumPhoto = Utils.castView(view, R.id.album_photo, "field 'albumPhoto'", ImageView.class);
        view7f0900a6 = view;
        // Butter Knife's debouncing listener ignores clicks that arrive before the main thread
        // re-enables it after a click, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editRl = Utils.findRequiredViewAsType(source, R.id.album_edit_rl, "field 'editRl'", RelativeLayout.class);
        // The checkbox toggles itself before this listener runs; onClick undoes that toggle.
        view = Utils.findRequiredView(source, R.id.album_select_all_cb, "field 'selectAllCb' and method 'onClick'");
        target.selectAllCb = Utils.castView(view, R.id.album_select_all_cb, "field 'selectAllCb'", CheckBox.class);
        view7f0900a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.allTv = Utils.findRequiredViewAsType(source, R.id.album_select_all_tv, "field 'allTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.album_del, "field 'albumDel' and method 'onClick'");
        target.albumDel = Utils.castView(view, R.id.album_del, "field 'albumDel'", ImageView.class);
        view7f0900a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back and delete icons are not fields; they only forward clicks.
        view = Utils.findRequiredView(source, R.id.album_back_img, "method 'onClick'");
        view7f09009f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.album_delete_img, "method 'onClick'");
        view7f0900a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseCameraGalleryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateTv = null;
        target.recyclerView = null;
        target.albumPhoto = null;
        target.editRl = null;
        target.selectAllCb = null;
        target.allTv = null;
        target.albumDel = null;

        // Removing listeners drops the references they hold to the activity.
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
        view7f0900a9.setOnClickListener(null);
        view7f0900a9 = null;
        view7f0900a2.setOnClickListener(null);
        view7f0900a2 = null;
        view7f09009f.setOnClickListener(null);
        view7f09009f = null;
        view7f0900a3.setOnClickListener(null);
        view7f0900a3 = null;
    }
}
