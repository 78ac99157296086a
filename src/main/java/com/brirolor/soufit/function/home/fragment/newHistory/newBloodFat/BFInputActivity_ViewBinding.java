/*
 * Looks up the views of the blood-fat input screen by id in a root view, stores them in the
 * activity's fields, and sends clicks on six views to the activity's single onClick handler. Every
 * lookup is required, so the constructor can only run once the activity's layout is in place.
 * unbind reverses this: it clears the activity's view fields and detaches every listener, after
 * which the binding cannot be used again.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.newBloodFat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class BFInputActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private BFInputActivity target;

  /**
   * Each of these fields holds a clicked view only so unbind can remove its listener; the two row
   * views that have no activity field are reachable only through them.
   */
  private View view7f09026e;

  private View view7f090623;

  private View view7f090374;

  private View view7f09007b;

  private View view7f09007c;

  private View view7f09079a;

  /**
   * Uses the window's decor view as the lookup root, so the whole activity hierarchy is searched.
   */
  public BFInputActivity_ViewBinding(BFInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BFInputActivity_ViewBinding(final BFInputActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.tcEdit = Utils.findRequiredViewAsType(source, R.id.blood_fat_tc_edit, "field 'tcEdit'", EditText.class);
    target.tgEdit = Utils.findRequiredViewAsType(source, R.id.blood_fat_tg_edit, "field 'tgEdit'", EditText.class);
    target.hdlEdit = Utils.findRequiredViewAsType(source, R.id.blood_fat_hdl_edit, "field 'hdlEdit'", EditText.class);
    target.ldlEdit = Utils.findRequiredViewAsType(source, R.id.blood_fat_ldl_edit, "field 'ldlEdit'", EditText.class);
    target.recordDateTv = Utils.findRequiredViewAsType(source, R.id.record_date_tv, "field 'recordDateTv'", TextView.class);
    target.measureTimeTv = Utils.findRequiredViewAsType(source, R.id.measure_time_tv, "field 'measureTimeTv'", TextView.class);
    // A view that is both a field and a click source is found once and then cast to its field
    // type, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view7f09026e = view;
    // The debouncing listener filters clicks that arrive in quick succession, so a rapid double
    // tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.afterMealLl = Utils.findRequiredViewAsType(source, R.id.after_meal_ll, "field 'afterMealLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fasting_tv, "field 'fastingTv' and method 'onClick'");
    target.fastingTv = Utils.castView(view, R.id.fasting_tv, "field 'fastingTv'", TextView.class);
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_meal_1_tv, "field 'afterMeal1Tv' and method 'onClick'");
    target.afterMeal1Tv = Utils.castView(view, R.id.after_meal_1_tv, "field 'afterMeal1Tv'", TextView.class);
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_meal_2_tv, "field 'afterMeal2Tv' and method 'onClick'");
    target.afterMeal2Tv = Utils.castView(view, R.id.after_meal_2_tv, "field 'afterMeal2Tv'", TextView.class);
    view7f09007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date and time rows are only click sources, with no activity field, so the activity's
    // onClick must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.record_date_ll, "method 'onClick'");
    view7f09079a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_time_ll, "method 'onClick'");
    view7f090623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BFInputActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tcEdit = null;
    target.tgEdit = null;
    target.hdlEdit = null;
    target.ldlEdit = null;
    target.recordDateTv = null;
    target.measureTimeTv = null;
    target.confirmTv = null;
    target.afterMealLl = null;
    target.fastingTv = null;
    target.afterMeal1Tv = null;
    target.afterMeal2Tv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that refer to the activity.
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f09079a.setOnClickListener(null);
    view7f09079a = null;
    view7f090623.setOnClickListener(null);
    view7f090623 = null;
  }
}
