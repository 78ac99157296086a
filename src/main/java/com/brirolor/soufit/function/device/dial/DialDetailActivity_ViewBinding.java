/*
 * Binds the eight views of DialDetailActivity by id into its fields, and clears them again. The
 * one-argument constructor looks the views up under the activity's decor view. Each lookup fails
 * with the quoted field name if the id is missing or the view is of another type. unbind nulls
 * every field and may run only once.
 */
package com.brirolor.soufit.function.device.dial;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class DialDetailActivity_ViewBinding implements Unbinder {
  private DialDetailActivity target;

  public DialDetailActivity_ViewBinding(DialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialDetailActivity_ViewBinding(DialDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_title, "field 'titleTv'", TextView.class);
    target.dialSizeTv = Utils.findRequiredViewAsType(source, R.id.dial_detail_size, "field 'dialSizeTv'", TextView.class);
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.dial_detail_preview_img, "field 'previewImg'", QMUIRadiusImageView2.class);
    target.syncRl = Utils.findRequiredViewAsType(source, R.id.dial_detail_sync_rl, "field 'syncRl'", RelativeLayout.class);
    target.dialProgress = Utils.findRequiredViewAsType(source, R.id.dial_detail_progress, "field 'dialProgress'", ProgressBar.class);
    target.dialProgressText = Utils.findRequiredViewAsType(source, R.id.dial_detail_progress_text, "field 'dialProgressText'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.dial_detail_empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    DialDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call throw IllegalStateException.
    this.target = null;

    target.titleBar = null;
    target.titleTv = null;
    target.dialSizeTv = null;
    target.previewImg = null;
    target.syncRl = null;
    target.dialProgress = null;
    target.dialProgressText = null;
    target.emptyView = null;
  }
}
