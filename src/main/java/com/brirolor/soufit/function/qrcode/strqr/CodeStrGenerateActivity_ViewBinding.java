/*
 * Binds a CodeStrGenerateActivity to its layout. The title bar and QR image view are assigned to
 * the activity's fields, and the select, reset and sync buttons each forward clicks to the
 * activity's one onClick. The button views are held in fields only so unbind can detach their
 * listeners. After unbind the activity's bound fields are null, and a second unbind throws.
 */
package com.brirolor.soufit.function.qrcode.strqr;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class CodeStrGenerateActivity_ViewBinding implements Unbinder {
  private CodeStrGenerateActivity target;

  private View view7f080191;

  private View view7f080192;

  private View view7f080193;

  public CodeStrGenerateActivity_ViewBinding(CodeStrGenerateActivity target) {
    // The decor view is the lookup root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CodeStrGenerateActivity_ViewBinding(final CodeStrGenerateActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    // Whichever layout setLayoutId returns must contain tb_title, code_generate_qr_img and all
    // three button ids with matching types, or binding throws here.
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.code_generate_qr_img, "field 'qrImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.code_generate_select_btn, "method 'onClick'");
    view7f080192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_generate_reset_btn, "method 'onClick'");
    view7f080191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_generate_sync_btn, "method 'onClick'");
    view7f080193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeStrGenerateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.qrImg = null;

    // The listeners capture the activity, so clearing them stops the buttons from keeping it
    // reachable.
    view7f080192.setOnClickListener(null);
    view7f080192 = null;
    view7f080191.setOnClickListener(null);
    view7f080191 = null;
    view7f080193.setOnClickListener(null);
    view7f080193 = null;
  }
}
