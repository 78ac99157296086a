/*
 * A Butter Knife binder that finds the activity's title bar and its three setting views by id,
 * either in the window's decor view or in a given root. It assigns them to the activity's fields
 * and sets them back to null on unbind.
 */
package com.brirolor.soufit.function.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.HeartRateSetView;
import com.brirolor.soufit.view.SedentaryRemindSetView;
import com.brirolor.soufit.view.SleepMonitorSetView;

public class HealthMonitoringActivity_ViewBinding implements Unbinder {
  private HealthMonitoringActivity target;

  public HealthMonitoringActivity_ViewBinding(HealthMonitoringActivity target) {
    // Searches the whole window, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HealthMonitoringActivity_ViewBinding(HealthMonitoringActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.heartRateSetView = Utils.findRequiredViewAsType(source, R.id.heartRateSetView, "field 'heartRateSetView'", HeartRateSetView.class);
    target.sedentaryRemindSetView = Utils.findRequiredViewAsType(source, R.id.sedentaryRemindSetView, "field 'sedentaryRemindSetView'", SedentaryRemindSetView.class);
    target.sleepMonitorSetView = Utils.findRequiredViewAsType(source, R.id.sleepMonitorSetView, "field 'sleepMonitorSetView'", SleepMonitorSetView.class);
  }

  @Override
  public void unbind() {
    HealthMonitoringActivity target = this.target;
    // unbind works once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.heartRateSetView = null;
    target.sedentaryRemindSetView = null;
    target.sleepMonitorSetView = null;
  }
}
