/*
 * Binds PhotoPreviewActivity's single image view into its previewImg field and clears it on
 * unbind. No listener is set here; the activity attaches its own tap handler.
 */
package com.brirolor.soufit.function.camera.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class PhotoPreviewActivity_ViewBinding implements Unbinder {
  private PhotoPreviewActivity target;

  @UiThread
  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target, View source) {
    this.target = target;

    // Throws if photo_preview_img is missing from the decor view or is not an ImageView.
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.photo_preview_img, "field 'previewImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewImg = null;
  }
}
