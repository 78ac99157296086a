/*
 * Butter Knife binding that finds the title bar and the alarm list in the source view, or in the
 * window's decor view when no source is given, and assigns them to AlarmClockRemindActivity's
 * fields. unbind clears them.
 */
package com.brirolor.soufit.function.device;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class AlarmClockRemindActivity_ViewBinding implements Unbinder {
  private AlarmClockRemindActivity target;

  public AlarmClockRemindActivity_ViewBinding(AlarmClockRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlarmClockRemindActivity_ViewBinding(AlarmClockRemindActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if a view is missing or has the wrong type.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.rv_alarm_remind_list = Utils.findRequiredViewAsType(source, R.id.rv_alarm_remind_list, "field 'rv_alarm_remind_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlarmClockRemindActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.rv_alarm_remind_list = null;
  }
}
