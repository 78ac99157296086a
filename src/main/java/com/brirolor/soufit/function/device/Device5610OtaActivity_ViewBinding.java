/*
 * Binds the OTA screen's views to fields of Device5610OtaActivity. The constructor finds the title
 * bar, update button, progress view, state image and three text views by id and casts them,
 * throwing if any is missing or of another type. Update-button clicks pass through a debouncing
 * listener to target.onClick. unbind() may run only once: it nulls every field and detaches the
 * click listener.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.OtaProgressView;

public class Device5610OtaActivity_ViewBinding implements Unbinder {
  private Device5610OtaActivity target;

  /**
   * Holds the button view so unbind() can remove its click listener after the target's field is
   * already cleared.
   */
  private View startBtnView;

  public Device5610OtaActivity_ViewBinding(Device5610OtaActivity target) {
    // Searches from the window's decor view, so the activity's content layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Device5610OtaActivity_ViewBinding(final Device5610OtaActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.device_ota_update_btn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.device_ota_update_btn, "field 'startBtn'", Button.class);
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.otaProgressView = Utils.findRequiredViewAsType(source, R.id.device_ota_progress, "field 'otaProgressView'", OtaProgressView.class);
    target.otaStatesImg = Utils.findRequiredViewAsType(source, R.id.device_ota_states_img, "field 'otaStatesImg'", ImageView.class);
    target.otaDesTv = Utils.findRequiredViewAsType(source, R.id.device_ota_des_tv, "field 'otaDesTv'", TextView.class);
    target.otaTipsTv = Utils.findRequiredViewAsType(source, R.id.device_ota_tips_tv, "field 'otaTipsTv'", TextView.class);
    target.otaStatesTv = Utils.findRequiredViewAsType(source, R.id.device_ota_states_tv, "field 'otaStatesTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Device5610OtaActivity target = this.target;
    // A second unbind() lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.startBtn = null;
    target.otaProgressView = null;
    target.otaStatesImg = null;
    target.otaDesTv = null;
    target.otaTipsTv = null;
    target.otaStatesTv = null;

    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
