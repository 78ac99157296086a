/*
 * Butter Knife binding for AlarmActivity: the constructor finds the title bar, the list and the
 * empty-state layout in the source view, assigns them to the activity's fields, and sends clicks
 * on the add image to onClick through a debouncing listener. unbind clears those fields and the
 * listener and may run only once.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AlarmActivity_ViewBinding implements Unbinder {
  private AlarmActivity target;

  private View alarmAddImgView;

  public AlarmActivity_ViewBinding(AlarmActivity target) {
    // With no source view given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmActivity_ViewBinding(final AlarmActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing or the view has
    // the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.alarm_recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.bgAlarm = Utils.findRequiredViewAsType(source, R.id.bgAlarm, "field 'bgAlarm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.alarm_add_img, "method 'onClick'");
    alarmAddImgView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the last one before it
    // forwards them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.bgAlarm = null;

    // The click listener is removed so the add image no longer holds on to the activity.
    alarmAddImgView.setOnClickListener(null);
    alarmAddImgView = null;
  }
}
