/*
 * Connects SettingActivity's annotated fields and click handler to views found under a root view.
 * The constructor looks up the three field views and the nine clickable rows, and gives each row a
 * debouncing listener that forwards the tapped view to target.click. The row views are kept so
 * unbind can detach their listeners. unbind clears the target's fields and every listener and may
 * run only once; a second call throws. Any missing view makes the constructor throw, naming the
 * field or method in the message.
 */
package com.brirolor.soufit.function.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the bindings as already cleared.
   */
  private SettingActivity target;

  private View rlVesion;
  private View settingPrivacyRl;
  private View settingFeedbackRl;
  private View settingAgreementRl;
  private View settingDataStorageRl;
  private View settingCancelAccountRl;
  private View settingCollectMsgRl;
  private View settingCollectThirdMsgRl;
  private View settingRevokeRl;

  /**
   * Searches from the window's decor view, so it must be called after the activity has set its
   * content view.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has a different type; the description string names
    // the field in that error message.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.tv_vesion_name = Utils.findRequiredViewAsType(source, R.id.tv_vesion_name, "field 'tv_vesion_name'", TextView.class);
    target.mNewVersionImg = Utils.findRequiredViewAsType(source, R.id.setting_new_app_version_img, "field 'mNewVersionImg'", ImageView.class);
    // Row views are stored in fields only so unbind can later remove their listeners.
    view = Utils.findRequiredView(source, R.id.rl_vesion, "method 'click'");
    rlVesion = view;
    // The debouncing listener ignores further taps until it resets, so a quick double tap reaches
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_privacy_rl, "method 'click'");
    settingPrivacyRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback_rl, "method 'click'");
    settingFeedbackRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_agreement_rl, "method 'click'");
    settingAgreementRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_data_storage_rl, "method 'click'");
    settingDataStorageRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_cancel_account_rl, "method 'click'");
    settingCancelAccountRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_collect_msg_rl, "method 'click'");
    settingCollectMsgRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_collect_third_msg_rl, "method 'click'");
    settingCollectThirdMsgRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_revoke_rl, "method 'click'");
    settingRevokeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // This guard is what makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.tv_vesion_name = null;
    target.mNewVersionImg = null;

    // Clearing the listeners drops the rows' references to the activity through the anonymous
    // listener classes.
    rlVesion.setOnClickListener(null);
    rlVesion = null;
    settingPrivacyRl.setOnClickListener(null);
    settingPrivacyRl = null;
    settingFeedbackRl.setOnClickListener(null);
    settingFeedbackRl = null;
    settingAgreementRl.setOnClickListener(null);
    settingAgreementRl = null;
    settingDataStorageRl.setOnClickListener(null);
    settingDataStorageRl = null;
    settingCancelAccountRl.setOnClickListener(null);
    settingCancelAccountRl = null;
    settingCollectMsgRl.setOnClickListener(null);
    settingCollectMsgRl = null;
    settingCollectThirdMsgRl.setOnClickListener(null);
    settingCollectThirdMsgRl = null;
    settingRevokeRl.setOnClickListener(null);
    settingRevokeRl = null;
  }
}
