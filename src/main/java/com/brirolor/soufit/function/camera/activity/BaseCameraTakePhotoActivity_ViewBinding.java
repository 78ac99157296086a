/*
 * Binds a BaseCameraTakePhotoActivity to its layout. It stores the preview surface and the flash
 * text in the activity's fields, and it sends taps on five buttons (take, switch, flash, gallery,
 * close) to the activity's one onClick, passing the tapped view. The button views are kept here so
 * that unbind can detach their listeners. unbind may run only once, and after it the bound fields
 * are null.
 */
package com.brirolor.soufit.function.camera.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brirolor.soufit.R;

public class BaseCameraTakePhotoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which nulls it first; a null here is how a repeated unbind is
     * detected.
     */
    private BaseCameraTakePhotoActivity target;

    /**
     * Kept only so unbind can remove the listeners; flash is the only one of these the activity
     * also holds, as flashTv.
     */
    private View view_camera_take_iv;
    private View view_camera_switch_iv;
    private View view_camera_flash_tv;
    private View view_camera_gallery_iv;
    private View view_camera_close_iv;

    @UiThread
    public BaseCameraTakePhotoActivity_ViewBinding(BaseCameraTakePhotoActivity target) {
        // Searches from the decor view, so every id below must already be in the activity's
        // content view; the first missing one throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseCameraTakePhotoActivity_ViewBinding(final BaseCameraTakePhotoActivity target, View source) {
        this.target = target;

        View view;
        target.previewSv = Utils.findRequiredViewAsType(source, R.id.camera_preview_sv, "field 'previewSv'", SurfaceView.class);
        view = Utils.findRequiredView(source, R.id.camera_take_iv, "method 'onClick'");
        view_camera_take_iv = view;
        // The anonymous listener captures target, hence the final parameter.
        // DebouncingOnClickListener ignores a tap that arrives before the main thread re-enables
        // clicks after the previous one, so a fast double tap on take reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.camera_switch_iv, "method 'onClick'");
        view_camera_switch_iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.camera_flash_tv, "field 'flashTv' and method 'onClick'");
        // One view serves as both the flashTv field and a click source; castView throws if it is
        // not a TextView.
        target.flashTv = Utils.castView(view, R.id.camera_flash_tv, "field 'flashTv'", TextView.class);
        view_camera_flash_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.camera_gallery_iv, "method 'onClick'");
        view_camera_gallery_iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.camera_close_iv, "method 'onClick'");
        view_camera_close_iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseCameraTakePhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.previewSv = null;
        target.flashTv = null;

        // Clearing the listeners removes the views' references to the activity that each listener
        // captured.
        view_camera_take_iv.setOnClickListener(null);
        view_camera_take_iv = null;
        view_camera_switch_iv.setOnClickListener(null);
        view_camera_switch_iv = null;
        view_camera_flash_tv.setOnClickListener(null);
        view_camera_flash_tv = null;
        view_camera_gallery_iv.setOnClickListener(null);
        view_camera_gallery_iv = null;
        view_camera_close_iv.setOnClickListener(null);
        view_camera_close_iv = null;
    }
}
