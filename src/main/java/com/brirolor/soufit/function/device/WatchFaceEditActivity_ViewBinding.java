/*
 * Binds twelve views of WatchFaceEditActivity's layout to its fields and sends taps on seven views
 * to the activity's single onClick, passing the tapped view each time. The one-argument
 * constructor searches the window decor view. The two-argument one looks each view up by id with
 * ButterKnife's Utils, which throws when a required view is missing or of the wrong type. The
 * clickable views are kept in private fields so unbind can detach their listeners after clearing
 * the activity's fields; unbind may run once.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.CoverView;
import com.ys.module.view.MarqueeTextView;

public class WatchFaceEditActivity_ViewBinding implements Unbinder {
  private WatchFaceEditActivity target;

  /**
   * These seven views are kept only so unbind can remove their listeners; of them, only the reset
   * view is also a field of the activity.
   */
  private View view_watch_face_edit_select_tv;

  private View view_watch_face_edit_time_position_rl;

  private View view_watch_face_edit_above_time_rl;

  private View view_watch_face_edit_below_time_rl;

  private View view_watch_face_edit_reset_tv;

  private View view_watch_face_edit_text_swatches_rb;

  private View view_watch_face_edit_save_tv;

  @UiThread
  public WatchFaceEditActivity_ViewBinding(WatchFaceEditActivity target) {
    // The activity's content view must be set first, since every lookup runs on the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchFaceEditActivity_ViewBinding(final WatchFaceEditActivity target, View source) {
    this.target = target;

    View view;
    // The field name differs from the id: the layout's tb_title goes into titleBar. The quoted
    // text only names the field in the exception message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    // The lookup casts to the app's CoverView, so the layout must declare that class for this id.
    target.previewRl = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_preview_rl, "field 'previewRl'", CoverView.class);
    target.selectedImg = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_selected_img, "field 'selectedImg'", ImageView.class);
    target.timeAreaLl = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_area_ll, "field 'timeAreaLl'", LinearLayout.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_img, "field 'timeImg'", ImageView.class);
    target.timeAboveImg = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_above_img, "field 'timeAboveImg'", ImageView.class);
    target.timeBelowImg = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_below_img, "field 'timeBelowImg'", ImageView.class);
    target.timeAboveTv = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_above_tv, "field 'timeAboveTv'", TextView.class);
    target.timeBelowTv = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_below_tv, "field 'timeBelowTv'", TextView.class);
    target.timePositionTv = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_time_position_tv, "field 'timePositionTv'", TextView.class);
    target.textColorRg = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_text_color_rg, "field 'textColorRg'", RadioGroup.class);
    // Same view as the reset click target further down; it is bound both as a field and for taps.
    target.watch_face_edit_reset_tv = Utils.findRequiredViewAsType(source, R.id.watch_face_edit_reset_tv, "field 'watch_face_edit_reset_tv'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.watch_face_edit_select_tv, "method 'onClick'");
    view_watch_face_edit_select_tv = view;
    // Debounced: a tap that follows another debounced tap before the main thread has run again is
    // dropped, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_face_edit_time_position_rl, "method 'onClick'");
    view_watch_face_edit_time_position_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_face_edit_above_time_rl, "method 'onClick'");
    view_watch_face_edit_above_time_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_face_edit_below_time_rl, "method 'onClick'");
    view_watch_face_edit_below_time_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Second lookup of the reset view. The description names both uses, so a missing view reports
    // both in the error.
    view = Utils.findRequiredView(source, R.id.watch_face_edit_reset_tv, "field 'watch_face_edit_reset_tv' and method 'onClick'");
    view_watch_face_edit_reset_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_face_edit_text_swatches_rb, "method 'onClick'");
    view_watch_face_edit_text_swatches_rb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_face_edit_save_tv, "method 'onClick'");
    view_watch_face_edit_save_tv = view;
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
    WatchFaceEditActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared through the local copy, because this.target is already
    // null.
    target.titleBar = null;
    target.previewRl = null;
    target.selectedImg = null;
    target.timeAreaLl = null;
    target.timeImg = null;
    target.timeAboveImg = null;
    target.timeBelowImg = null;
    target.timeAboveTv = null;
    target.timeBelowTv = null;
    target.timePositionTv = null;
    target.textColorRg = null;
    target.watch_face_edit_reset_tv = null;

    // Detaching each listener drops the anonymous class's hold on the activity; the view field is
    // nulled after it.
    view_watch_face_edit_select_tv.setOnClickListener(null);
    view_watch_face_edit_select_tv = null;

    view_watch_face_edit_time_position_rl.setOnClickListener(null);
    view_watch_face_edit_time_position_rl = null;

    view_watch_face_edit_above_time_rl.setOnClickListener(null);
    view_watch_face_edit_above_time_rl = null;

    view_watch_face_edit_below_time_rl.setOnClickListener(null);
    view_watch_face_edit_below_time_rl = null;

    // The reset view's listener is removed here even though the activity's field for the same view
    // was nulled above.
    view_watch_face_edit_reset_tv.setOnClickListener(null);
    view_watch_face_edit_reset_tv = null;

    view_watch_face_edit_text_swatches_rb.setOnClickListener(null);
    view_watch_face_edit_text_swatches_rb = null;

    view_watch_face_edit_save_tv.setOnClickListener(null);
    view_watch_face_edit_save_tv = null;
  }
}
