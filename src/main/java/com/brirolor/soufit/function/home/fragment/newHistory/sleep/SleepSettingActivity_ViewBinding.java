package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.SleepMonitorSetView;

/**
 * Binds the title bar and the sleep monitoring view of SleepSettingActivity.
 */
public class SleepSettingActivity_ViewBinding implements Unbinder {
  private SleepSettingActivity target;

  public SleepSettingActivity_ViewBinding(SleepSettingActivity target) {
    // Uses the window's decor view as the root that every id is looked up under.
    this(target, target.getWindow().getDecorView());
  }

  public SleepSettingActivity_ViewBinding(final SleepSettingActivity target, View source) {
    this.target = target;

    // findRequired* throws if an id is missing from the layout or has another type.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.sleepMonitorSetView = Utils.findRequiredViewAsType(source, R.id.sleepMonitorSetView, "field 'sleepMonitorSetView'", SleepMonitorSetView.class);
  }

  @Override
  public void unbind() {
    SleepSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.sleepMonitorSetView = null;
  }
}
