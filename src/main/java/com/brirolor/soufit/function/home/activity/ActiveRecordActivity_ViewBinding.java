/*
 * Connects ActiveRecordActivity to its layout. The constructor looks up each required view by id
 * from a root view, stores it in the activity's field, and routes both arrow buttons to the
 * activity's onClick through a debouncing listener. unbind reverses this: it nulls every field and
 * detaches both listeners. It may be called once.
 */
package com.brirolor.soufit.function.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.ThreeLargeHeartView;
import com.brirolor.soufit.view.ThreeSmallHeartView;

public class ActiveRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind, which marks the binding as
   * cleared.
   */
  private ActiveRecordActivity target;

  /**
   * Left arrow view, kept so unbind can remove its click listener.
   */
  private View view7f09058c;

  /**
   * Right arrow view, kept for the same reason.
   */
  private View view7f0907cc;

  public ActiveRecordActivity_ViewBinding(ActiveRecordActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ActiveRecordActivity_ViewBinding(final ActiveRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is missing or the view
    // has another type; the quoted field name goes into that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.show_date_time_tv = Utils.findRequiredViewAsType(source, R.id.show_date_time_tv, "field 'show_date_time_tv'", TextView.class);
    target.thSun = Utils.findRequiredViewAsType(source, R.id.th_sun, "field 'thSun'", ThreeSmallHeartView.class);
    target.thMon = Utils.findRequiredViewAsType(source, R.id.th_mon, "field 'thMon'", ThreeSmallHeartView.class);
    target.thTue = Utils.findRequiredViewAsType(source, R.id.th_tue, "field 'thTue'", ThreeSmallHeartView.class);
    target.thWed = Utils.findRequiredViewAsType(source, R.id.th_wed, "field 'thWed'", ThreeSmallHeartView.class);
    target.thThu = Utils.findRequiredViewAsType(source, R.id.th_thu, "field 'thThu'", ThreeSmallHeartView.class);
    target.thFir = Utils.findRequiredViewAsType(source, R.id.th_fir, "field 'thFir'", ThreeSmallHeartView.class);
    target.thSat = Utils.findRequiredViewAsType(source, R.id.th_sat, "field 'thSat'", ThreeSmallHeartView.class);
    target.largeHeartView = Utils.findRequiredViewAsType(source, R.id.largeHeartView, "field 'largeHeartView'", ThreeLargeHeartView.class);
    target.todayStepTv = Utils.findRequiredViewAsType(source, R.id.home_today_step_tv, "field 'todayStepTv'", TextView.class);
    target.stepTargetTv = Utils.findRequiredViewAsType(source, R.id.home_today_step_target_tv, "field 'stepTargetTv'", TextView.class);
    target.todayBurnedTv = Utils.findRequiredViewAsType(source, R.id.home_today_burned_tv, "field 'todayBurnedTv'", TextView.class);
    target.tv_calorie_target = Utils.findRequiredViewAsType(source, R.id.tv_calorie_target, "field 'tv_calorie_target'", TextView.class);
    target.todayDistanceTv = Utils.findRequiredViewAsType(source, R.id.home_today_distance_tv, "field 'todayDistanceTv'", TextView.class);
    target.home_today_distance_target_tv = Utils.findRequiredViewAsType(source, R.id.home_today_distance_target_tv, "field 'home_today_distance_target_tv'", TextView.class);
    // Both arrows call the same onClick, which tells them apart by view id; ButterKnife's
    // debouncing listener filters rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'onClick'");
    view7f09058c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_data_iv, "method 'onClick'");
    view7f0907cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActiveRecordActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.calendarView = null;
    target.show_date_time_tv = null;
    target.thSun = null;
    target.thMon = null;
    target.thTue = null;
    target.thWed = null;
    target.thThu = null;
    target.thFir = null;
    target.thSat = null;
    target.largeHeartView = null;
    target.todayStepTv = null;
    target.stepTargetTv = null;
    target.todayBurnedTv = null;
    target.tv_calorie_target = null;
    target.todayDistanceTv = null;
    target.home_today_distance_target_tv = null;

    // Removing the listeners drops their references to the activity.
    view7f09058c.setOnClickListener(null);
    view7f09058c = null;
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;
  }
}
