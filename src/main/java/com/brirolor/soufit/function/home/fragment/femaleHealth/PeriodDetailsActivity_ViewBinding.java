/*
 * Connects PeriodDetailsActivity's @BindView fields to their views and clears them again. The
 * constructors look up each view by id under the given root and throw if one is missing or of the
 * wrong type. unbind sets every field back to null.
 */
package com.brirolor.soufit.function.home.fragment.femaleHealth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class PeriodDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which marks the bindings as cleared.
   */
  private PeriodDetailsActivity target;

  @UiThread
  public PeriodDetailsActivity_ViewBinding(PeriodDetailsActivity target) {
    // With no root given, views are searched under the activity window's decor view, so this must
    // run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeriodDetailsActivity_ViewBinding(PeriodDetailsActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.menstrualDaysTv = Utils.findRequiredViewAsType(source, R.id.menstrual_days_tv, "field 'menstrualDaysTv'", TextView.class);
    target.menstrualCycleTv = Utils.findRequiredViewAsType(source, R.id.menstrual_cycle_days_tv, "field 'menstrualCycleTv'", TextView.class);
    target.period_days_tv = Utils.findRequiredViewAsType(source, R.id.period_days_tv, "field 'period_days_tv'", TextView.class);
    target.cycle_days_tv = Utils.findRequiredViewAsType(source, R.id.cycle_days_tv, "field 'cycle_days_tv'", TextView.class);
    target.pain_recycler = Utils.findRequiredViewAsType(source, R.id.pain_recycler, "field 'pain_recycler'", RecyclerView.class);
    target.blood_recycler = Utils.findRequiredViewAsType(source, R.id.blood_recycler, "field 'blood_recycler'", RecyclerView.class);
    target.mood_recycler = Utils.findRequiredViewAsType(source, R.id.mood_recycler, "field 'mood_recycler'", RecyclerView.class);
    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeriodDetailsActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.menstrualDaysTv = null;
    target.menstrualCycleTv = null;
    target.period_days_tv = null;
    target.cycle_days_tv = null;
    target.pain_recycler = null;
    target.blood_recycler = null;
    target.mood_recycler = null;
    target.delete_tv = null;
  }
}
