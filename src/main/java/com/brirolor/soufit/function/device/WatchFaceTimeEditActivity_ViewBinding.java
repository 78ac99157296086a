/*
 * Binds twelve views of WatchFaceTimeEditActivity's layout to its fields, among them a DragView
 * and a DialDownloadProgress. Taps on the save, back and colour images go to the activity's
 * onClick. The one-argument constructor searches the window decor view. The two-argument one finds
 * each view by id through ButterKnife's Utils, which throws when a required view is missing or of
 * the wrong type. unbind may run once: it nulls the fields, then detaches the three listeners.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.view.CoverView;
import com.brirolor.soufit.view.DialDownloadProgress;
import com.brirolor.soufit.view.DragView;

public class WatchFaceTimeEditActivity_ViewBinding implements Unbinder {
  private WatchFaceTimeEditActivity target;

  /**
   * The three clickable views are also activity fields. These private copies let unbind detach the
   * listeners after those fields are nulled.
   */
  private View view_watch_face_time_edit_save_img;

  private View view_watch_face_time_edit_back_img;

  private View view_watch_face_time_edit_color_img;

  @UiThread
  public WatchFaceTimeEditActivity_ViewBinding(WatchFaceTimeEditActivity target) {
    // The activity's content view must be set before this, since lookups run on the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchFaceTimeEditActivity_ViewBinding(final WatchFaceTimeEditActivity target, View source) {
    this.target = target;

    View view;
    // The id names a preview container, while the field is previewRl. The description string only
    // names the field in the error text.
    target.previewRl = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_preview_container_rl, "field 'previewRl'", CoverView.class);
    target.editColorImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_color_img, "field 'editColorImg'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_back_img, "field 'backImg'", ImageView.class);
    target.saveImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_save_img, "field 'saveImg'", ImageView.class);
    target.idImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_id_img, "field 'idImg'", ImageView.class);
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_preview_img, "field 'previewImg'", ImageView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_time_img, "field 'timeImg'", ImageView.class);
    target.timeAboveImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_time_above_img, "field 'timeAboveImg'", ImageView.class);
    target.timeBelowImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_time_below_img, "field 'timeBelowImg'", ImageView.class);
    // The time area id is bound as the app's DragView, so the layout must declare that type.
    target.dragView = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_time_area_view, "field 'dragView'", DragView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_progress, "field 'progressView'", DialDownloadProgress.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_progress_tv, "field 'progressTv'", TextView.class);
    // Looks up the same view already stored in saveImg, this time to attach the tap listener.
    view = Utils.findRequiredView(source, R.id.watch_face_time_edit_save_img, "field 'saveImg' and method 'onClick'");
    view_watch_face_time_edit_save_img = view;
    // Debounced: taps that arrive before the listener's posted re-enable step has run are dropped,
    // so a quick double tap on save calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_face_time_edit_back_img, "field 'backImg' and method 'onClick'");
    view_watch_face_time_edit_back_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_face_time_edit_color_img, "field 'editColorImg' and method 'onClick'");
    view_watch_face_time_edit_color_img = view;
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
    WatchFaceTimeEditActivity target = this.target;
    // A second unbind fails here, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewRl = null;
    target.editColorImg = null;
    target.backImg = null;
    target.saveImg = null;
    target.idImg = null;
    target.previewImg = null;
    target.timeImg = null;
    target.timeAboveImg = null;
    target.timeBelowImg = null;
    target.dragView = null;
    target.progressView = null;
    target.progressTv = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    view_watch_face_time_edit_save_img.setOnClickListener(null);
    view_watch_face_time_edit_save_img = null;

    view_watch_face_time_edit_back_img.setOnClickListener(null);
    view_watch_face_time_edit_back_img = null;

    view_watch_face_time_edit_color_img.setOnClickListener(null);
    view_watch_face_time_edit_color_img = null;
  }
}
