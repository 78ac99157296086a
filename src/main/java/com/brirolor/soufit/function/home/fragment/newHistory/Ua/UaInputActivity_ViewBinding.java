/*
 * Binds the views of a UaInputActivity layout to that activity's fields and sends clicks on six
 * views to the activity's single onClick method. The constructor looks up each view by id under
 * the source view. The required lookups throw if a view is missing or has the wrong type. The
 * views that are clicked are also kept in fields of this binding so that unbind can detach their
 * listeners. unbind clears the activity's fields and listeners, and may run only once per binding.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class UaInputActivity_ViewBinding implements Unbinder {
  private UaInputActivity target;

  /**
   * Kept only so unbind can detach the click listener; the three row and button views below have
   * no activity field, so these are their only references.
   */
  private View fastingTvView;

  private View afterMeal1TvView;

  private View afterMeal2TvView;

  private View recordDateLlView;

  private View measureTimeLlView;

  private View confirmTvView;

  public UaInputActivity_ViewBinding(UaInputActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public UaInputActivity_ViewBinding(final UaInputActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.recordDateTv = Utils.findRequiredViewAsType(source, R.id.record_date_tv, "field 'recordDateTv'", TextView.class);
    target.measureTimeTv = Utils.findRequiredViewAsType(source, R.id.measure_time_tv, "field 'measureTimeTv'", TextView.class);
    target.ua_input_et = Utils.findRequiredViewAsType(source, R.id.ua_input_et, "field 'ua_input_et'", EditText.class);
    target.afterMealLl = Utils.findRequiredViewAsType(source, R.id.after_meal_ll, "field 'afterMealLl'", LinearLayout.class);
    // The description string names both the field and the click method, and is used in the error
    // if the view is absent.
    view = Utils.findRequiredView(source, R.id.fasting_tv, "field 'fastingTv' and method 'onClick'");
    target.fastingTv = Utils.castView(view, R.id.fasting_tv, "field 'fastingTv'", TextView.class);
    fastingTvView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps before forwarding the view to
    // the activity's shared onClick, which must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_meal_1_tv, "field 'afterMeal1Tv' and method 'onClick'");
    target.afterMeal1Tv = Utils.castView(view, R.id.after_meal_1_tv, "field 'afterMeal1Tv'", TextView.class);
    afterMeal1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_meal_2_tv, "field 'afterMeal2Tv' and method 'onClick'");
    target.afterMeal2Tv = Utils.castView(view, R.id.after_meal_2_tv, "field 'afterMeal2Tv'", TextView.class);
    afterMeal2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The record date row is only a click target and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.record_date_ll, "method 'onClick'");
    recordDateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_time_ll, "method 'onClick'");
    measureTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UaInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means any later unbind call hits the guard above and
    // throws.
    this.target = null;

    target.titleBar = null;
    target.recordDateTv = null;
    target.measureTimeTv = null;
    target.ua_input_et = null;
    target.afterMealLl = null;
    target.fastingTv = null;
    target.afterMeal1Tv = null;
    target.afterMeal2Tv = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer refer to it after unbind.
    fastingTvView.setOnClickListener(null);
    fastingTvView = null;
    afterMeal1TvView.setOnClickListener(null);
    afterMeal1TvView = null;
    afterMeal2TvView.setOnClickListener(null);
    afterMeal2TvView = null;
    recordDateLlView.setOnClickListener(null);
    recordDateLlView = null;
    measureTimeLlView.setOnClickListener(null);
    measureTimeLlView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
