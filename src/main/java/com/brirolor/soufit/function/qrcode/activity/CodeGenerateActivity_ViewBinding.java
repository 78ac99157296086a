/*
 * Binds CodeGenerateActivity's two @BindView fields and its @OnClick handler to views in the
 * layout, and undoes this on unbind. The three buttons each get a DebouncingOnClickListener that
 * forwards to target.onClick, and the view is kept in a field so unbind can remove the listener.
 */
package com.brirolor.soufit.function.qrcode.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class CodeGenerateActivity_ViewBinding implements Unbinder {
  private CodeGenerateActivity target;

  private View view7f090265;

  private View view7f090264;

  private View view7f090266;

  @UiThread
  public CodeGenerateActivity_ViewBinding(CodeGenerateActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeGenerateActivity_ViewBinding(final CodeGenerateActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when a view is missing or has the wrong type, with the field or
    // method name in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.code_generate_qr_img, "field 'qrImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.code_generate_select_btn, "method 'onClick'");
    view7f090265 = view;
    // The debouncing listener drops clicks that come too close together before forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_generate_reset_btn, "method 'onClick'");
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_generate_sync_btn, "method 'onClick'");
    view7f090266 = view;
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
    CodeGenerateActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.qrImg = null;

    // Listeners are removed so that the views no longer hold a reference to the activity.
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
  }
}
