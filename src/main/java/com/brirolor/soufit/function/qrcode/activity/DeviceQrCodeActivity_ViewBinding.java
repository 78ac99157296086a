/*
 * Binds a DeviceQrCodeActivity to its layout. The title bar is looked up and assigned to the
 * activity's titleBar field. Five clickable rows each get a listener that forwards to the
 * activity's single onClick, which must tell them apart by view id. The row views are kept in
 * fields only so unbind can detach their listeners, and unbind may run only once.
 */
package com.brirolor.soufit.function.qrcode.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class DeviceQrCodeActivity_ViewBinding implements Unbinder {
  private DeviceQrCodeActivity target;

  private View view7f080083;

  private View view7f080087;

  private View view7f08008d;

  private View view7f08008b;

  private View view7f080089;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below throw.
   */
  public DeviceQrCodeActivity_ViewBinding(DeviceQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceQrCodeActivity_ViewBinding(final DeviceQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TitleBar, so a layout
    // mismatch fails at bind time instead of leaving a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.device_qr_code_wechat_rl, "method 'onClick'");
    view7f080083 = view;
    // The debouncing listener drops clicks that arrive before the reset posted by the previous
    // click has run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_qr_code_zfb_rl, "method 'onClick'");
    view7f080087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_qr_code_qq_rl, "method 'onClick'");
    view7f08008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_qr_code_paypal_rl, "method 'onClick'");
    view7f08008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_qr_code_other_rl, "method 'onClick'");
    view7f080089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceQrCodeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    // The anonymous listeners capture the activity, so detaching them stops the row views from
    // keeping it reachable.
    view7f080083.setOnClickListener(null);
    view7f080083 = null;
    view7f080087.setOnClickListener(null);
    view7f080087 = null;
    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
    view7f080089.setOnClickListener(null);
    view7f080089 = null;
  }
}
