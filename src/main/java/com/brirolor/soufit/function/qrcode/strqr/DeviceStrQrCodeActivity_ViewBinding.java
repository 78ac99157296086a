/*
 * Connects DeviceStrQrCodeActivity to its layout. It looks up each annotated view by id and stores
 * it in the activity's field. For the fourteen clickable rows, it also installs a listener that
 * forwards the click to the activity's onClick. The row views are kept in this object's own fields
 * so unbind can later detach their listeners and clear every reference held by the activity, and
 * unbind works only once per binding.
 */
package com.brirolor.soufit.function.qrcode.strqr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class DeviceStrQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the binding has already been released.
   */
  private DeviceStrQrCodeActivity target;

  /**
   * Each of these holds a row view that received a listener, kept only so unbind can remove that
   * listener.
   */
  private View wechatDevClick;
  private View zfbDevClick;
  private View qqDevClick;
  private View payalDevClick;
  private View otherDevClick;
  private View wechatSocClick;
  private View qqSocClick;
  private View facebookSocClick;
  private View twitterSocClick;
  private View otherSocClick;
  private View whatappSocClick;
  private View skypeSocClick;
  private View instSocClick;
  private View lineSocClick;

  public DeviceStrQrCodeActivity_ViewBinding(DeviceStrQrCodeActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceStrQrCodeActivity_ViewBinding(final DeviceStrQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or the view has another
    // type, so a layout edit that drops or retypes an id fails when the screen opens rather than
    // later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.socialLl = Utils.findRequiredViewAsType(source, R.id.social_ll, "field 'socialLl'", LinearLayout.class);
    target.paymentLl = Utils.findRequiredViewAsType(source, R.id.payment_ll, "field 'paymentLl'", LinearLayout.class);
    // The description names both the field and the method, so a lookup error says which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.device_qr_code_wechat_rl, "field 'wechatDevLayout' and method 'onClick'");
    // The same view object is cast into the activity field and also kept in wechatDevClick as the
    // click source.
    target.wechatDevLayout = Utils.castView(view, R.id.device_qr_code_wechat_rl, "field 'wechatDevLayout'", RelativeLayout.class);
    wechatDevClick = view;
    // DebouncingOnClickListener drops a click that follows another in quick succession. The
    // clicked view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_qr_code_zfb_rl, "field 'zfbDevLayout' and method 'onClick'");
    target.zfbDevLayout = Utils.castView(view, R.id.device_qr_code_zfb_rl, "field 'zfbDevLayout'", RelativeLayout.class);
    zfbDevClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_qr_code_qq_rl, "field 'qqDevLayout' and method 'onClick'");
    target.qqDevLayout = Utils.castView(view, R.id.device_qr_code_qq_rl, "field 'qqDevLayout'", RelativeLayout.class);
    qqDevClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_qr_code_paypal_rl, "field 'payalDevLayout' and method 'onClick'");
    target.payalDevLayout = Utils.castView(view, R.id.device_qr_code_paypal_rl, "field 'payalDevLayout'", RelativeLayout.class);
    payalDevClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_qr_code_other_rl, "field 'otherDevLayout' and method 'onClick'");
    target.otherDevLayout = Utils.castView(view, R.id.device_qr_code_other_rl, "field 'otherDevLayout'", RelativeLayout.class);
    otherDevClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The social rows are bound the same way as the payment rows, and all fourteen rows share the
    // single onClick handler.
    view = Utils.findRequiredView(source, R.id.social_qr_code_wechat_rl, "field 'wechatSocLayout' and method 'onClick'");
    target.wechatSocLayout = Utils.castView(view, R.id.social_qr_code_wechat_rl, "field 'wechatSocLayout'", RelativeLayout.class);
    wechatSocClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_qr_code_qq_rl, "field 'qqSocLayout' and method 'onClick'");
    target.qqSocLayout = Utils.castView(view, R.id.social_qr_code_qq_rl, "field 'qqSocLayout'", RelativeLayout.class);
    qqSocClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_qr_code_facebook_rl, "field 'facebookSocLayout' and method 'onClick'");
    target.facebookSocLayout = Utils.castView(view, R.id.social_qr_code_facebook_rl, "field 'facebookSocLayout'", RelativeLayout.class);
    facebookSocClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_qr_code_twitter_rl, "field 'twitterSocLayout' and method 'onClick'");
    target.twitterSocLayout = Utils.castView(view, R.id.social_qr_code_twitter_rl, "field 'twitterSocLayout'", RelativeLayout.class);
    twitterSocClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_qr_code_other_rl, "field 'otherSocLayout' and method 'onClick'");
    target.otherSocLayout = Utils.castView(view, R.id.social_qr_code_other_rl, "field 'otherSocLayout'", RelativeLayout.class);
    otherSocClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_qr_code_whatapp_rl, "field 'whatappSocLayout' and method 'onClick'");
    target.whatappSocLayout = Utils.castView(view, R.id.social_qr_code_whatapp_rl, "field 'whatappSocLayout'", RelativeLayout.class);
    whatappSocClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_qr_code_skype_rl, "field 'skypeSocLayout' and method 'onClick'");
    target.skypeSocLayout = Utils.castView(view, R.id.social_qr_code_skype_rl, "field 'skypeSocLayout'", RelativeLayout.class);
    skypeSocClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_qr_code_instagram_rl, "field 'instSocLayout' and method 'onClick'");
    target.instSocLayout = Utils.castView(view, R.id.social_qr_code_instagram_rl, "field 'instSocLayout'", RelativeLayout.class);
    instSocClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_qr_code_line_rl, "field 'lineSocLayout' and method 'onClick'");
    // Last row bound; its id must also appear as a case in onClick, or a tap on it has no effect.
    target.lineSocLayout = Utils.castView(view, R.id.social_qr_code_line_rl, "field 'lineSocLayout'", RelativeLayout.class);
    lineSocClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up, first the activity fields and then the click
   * listeners.
   */
  @Override
  public void unbind() {
    DeviceStrQrCodeActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the check above.
    this.target = null;

    // Nulling these fields drops the activity's references to the views, so activity code that
    // reads them after this point sees null.
    target.titleBar = null;
    target.socialLl = null;
    target.paymentLl = null;
    target.wechatDevLayout = null;
    target.zfbDevLayout = null;
    target.qqDevLayout = null;
    target.payalDevLayout = null;
    target.otherDevLayout = null;
    target.wechatSocLayout = null;
    target.qqSocLayout = null;
    target.facebookSocLayout = null;
    target.twitterSocLayout = null;
    target.otherSocLayout = null;
    target.whatappSocLayout = null;
    target.skypeSocLayout = null;
    target.instSocLayout = null;
    target.lineSocLayout = null;

    // Removing each listener stops the rows from calling back into the released activity. Each
    // Click field is then nulled so this object no longer references the views.
    wechatDevClick.setOnClickListener(null);
    wechatDevClick = null;
    zfbDevClick.setOnClickListener(null);
    zfbDevClick = null;
    qqDevClick.setOnClickListener(null);
    qqDevClick = null;
    payalDevClick.setOnClickListener(null);
    payalDevClick = null;
    otherDevClick.setOnClickListener(null);
    otherDevClick = null;
    wechatSocClick.setOnClickListener(null);
    wechatSocClick = null;
    qqSocClick.setOnClickListener(null);
    qqSocClick = null;
    facebookSocClick.setOnClickListener(null);
    facebookSocClick = null;
    twitterSocClick.setOnClickListener(null);
    twitterSocClick = null;
    otherSocClick.setOnClickListener(null);
    otherSocClick = null;
    whatappSocClick.setOnClickListener(null);
    whatappSocClick = null;
    skypeSocClick.setOnClickListener(null);
    skypeSocClick = null;
    instSocClick.setOnClickListener(null);
    instSocClick = null;
    lineSocClick.setOnClickListener(null);
    lineSocClick = null;
  }
}
