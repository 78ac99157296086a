/*
 * Binds the views of DeviceOtaActivity. The constructor looks up each view by id under the given
 * root, assigns it to the activity's field, and wires the update button's clicks to onClick.
 * unbind reverses this by nulling every field and the button's listener; a second call throws.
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

public class DeviceOtaActivity_ViewBinding implements Unbinder {
  private DeviceOtaActivity target;

  /**
   * Holds the update button so unbind can clear its click listener.
   */
  private View view7f0902ed;

  /**
   * Uses the activity window's decor view as the root to search.
   */
  public DeviceOtaActivity_ViewBinding(DeviceOtaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceOtaActivity_ViewBinding(final DeviceOtaActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if a view is absent or of the wrong type, so the layout must
    // contain every id bound here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.device_ota_update_btn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.device_ota_update_btn, "field 'startBtn'", Button.class);
    view7f0902ed = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.otaProgressView = Utils.findRequiredViewAsType(source, R.id.device_ota_progress, "field 'otaProgressView'", OtaProgressView.class);
    target.otaStatesImg = Utils.findRequiredViewAsType(source, R.id.device_ota_states_img, "field 'otaStatesImg'", ImageView.class);
    target.otaDesTv = Utils.findRequiredViewAsType(source, R.id.device_ota_des_tv, "field 'otaDesTv'", TextView.class);
    target.otaTipsTv = Utils.findRequiredViewAsType(source, R.id.device_ota_tips_tv, "field 'otaTipsTv'", TextView.class);
    target.statesTv = Utils.findRequiredViewAsType(source, R.id.device_ota_states_tv, "field 'statesTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceOtaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.titleBar = null;
    target.startBtn = null;
    target.otaProgressView = null;
    target.otaStatesImg = null;
    target.otaDesTv = null;
    target.otaTipsTv = null;
    target.statesTv = null;

    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
  }
}
