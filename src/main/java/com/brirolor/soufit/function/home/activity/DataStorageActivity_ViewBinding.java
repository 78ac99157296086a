/*
 * Connects DataStorageActivity to its layout. The constructor looks up each required view under
 * the source view, casts it and stores it in the activity's fields. It also wires the cloud, local
 * and confirm buttons to the activity's single onClick. The three clicked views are kept here so
 * unbind can detach their listeners after it clears the activity fields, and unbind may run only
 * once.
 */
package com.brirolor.soufit.function.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class DataStorageActivity_ViewBinding implements Unbinder {
  private DataStorageActivity target;

  private View cloudRadioBtnView;

  private View localRadioBtnView;

  private View confirmBtnView;

  /**
   * Activity form: binds against the window's decor view, so the content view must already be set
   * or the required lookups throw.
   */
  public DataStorageActivity_ViewBinding(DataStorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataStorageActivity_ViewBinding(final DataStorageActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.privacyContainerLl = Utils.findRequiredViewAsType(source, R.id.data_storage_privacy_ll, "field 'privacyContainerLl'", LinearLayout.class);
    target.privacyCb = Utils.findRequiredViewAsType(source, R.id.data_storage_privacy_cb, "field 'privacyCb'", CheckBox.class);
    target.privacyConfirmTv = Utils.findRequiredViewAsType(source, R.id.data_storage_privacy_confirm_tv, "field 'privacyConfirmTv'", TextView.class);
    // The description string is used only in the exception thrown when the id is absent; the one
    // found view serves both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.data_storage_cloud_radio_btn, "field 'cloudRadioBtn' and method 'onClick'");
    target.cloudRadioBtn = Utils.castView(view, R.id.data_storage_cloud_radio_btn, "field 'cloudRadioBtn'", RadioButton.class);
    cloudRadioBtnView = view;
    // The debouncing listener passes the clicked view through, so onClick has to tell the two
    // radio buttons and the confirm button apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_storage_local_radio_btn, "field 'localRadioBtn' and method 'onClick'");
    target.localRadioBtn = Utils.castView(view, R.id.data_storage_local_radio_btn, "field 'localRadioBtn'", RadioButton.class);
    localRadioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button gets a listener but no activity field, so this reference is the only
    // handle unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.data_storage_confirm_btn, "method 'onClick'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataStorageActivity target = this.target;
    // A second unbind hits this check, because the first call set target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.privacyContainerLl = null;
    target.privacyCb = null;
    target.privacyConfirmTv = null;
    target.cloudRadioBtn = null;
    target.localRadioBtn = null;

    // Clearing the listeners stops the views from calling into the released activity after unbind.
    cloudRadioBtnView.setOnClickListener(null);
    cloudRadioBtnView = null;
    localRadioBtnView.setOnClickListener(null);
    localRadioBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
