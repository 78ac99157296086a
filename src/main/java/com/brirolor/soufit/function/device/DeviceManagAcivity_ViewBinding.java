/*
 * Binds DeviceManagAcivity's title bar and device RecyclerView by id, throwing if either is
 * missing or of another type. unbind() clears both fields and throws if called twice.
 */
package com.brirolor.soufit.function.device;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class DeviceManagAcivity_ViewBinding implements Unbinder {
  private DeviceManagAcivity target;

  public DeviceManagAcivity_ViewBinding(DeviceManagAcivity target) {
    // Searches from the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceManagAcivity_ViewBinding(DeviceManagAcivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.device_mg_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceManagAcivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.recyclerView = null;
  }
}
