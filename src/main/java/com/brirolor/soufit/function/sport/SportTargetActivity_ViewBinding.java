/*
 * Connects a SportTargetActivity to its layout. The two-argument constructor finds each required
 * view under a root view and stores it in the activity's fields. It also gives the distance, time
 * and calorie rows a debouncing click listener that forwards to the activity's onClick. unbind may
 * run once, after which those fields are null.
 */
package com.brirolor.soufit.function.sport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class SportTargetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private SportTargetActivity target;

  /**
   * Kept so unbind can detach this row's click listener; view7f0905c4 and view7f0905a9 serve the
   * same role for the other two rows.
   */
  private View view7f0905b3;

  private View view7f0905c4;

  private View view7f0905a9;

  @UiThread
  public SportTargetActivity_ViewBinding(SportTargetActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportTargetActivity_ViewBinding(final SportTargetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or has another view type, so a layout
    // missing one of these views fails here.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCalorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tvCalorie'", TextView.class);
    target.distance_line = Utils.findRequiredView(source, R.id.distance_line, "field 'distance_line'");
    target.time_line = Utils.findRequiredView(source, R.id.time_line, "field 'time_line'");
    target.calorie_line = Utils.findRequiredView(source, R.id.calorie_line, "field 'calorie_line'");
    target.ll_target = Utils.findRequiredViewAsType(source, R.id.ll_target, "field 'll_target'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_distance, "method 'onClick'");
    view7f0905b3 = view;
    // All three rows call the same target.onClick, which must tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    view7f0905c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calorie, "method 'onClick'");
    view7f0905a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SportTargetActivity target = this.target;
    // A second call throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.viewPager = null;
    target.tvDistance = null;
    target.tvTime = null;
    target.tvCalorie = null;
    target.distance_line = null;
    target.time_line = null;
    target.calorie_line = null;
    target.ll_target = null;

    // Listeners are removed before the references are dropped so the rows stop calling back into
    // the activity.
    view7f0905b3.setOnClickListener(null);
    view7f0905b3 = null;
    view7f0905c4.setOnClickListener(null);
    view7f0905c4 = null;
    view7f0905a9.setOnClickListener(null);
    view7f0905a9 = null;
  }
}
