/*
 * Connects PeriodSetActivity's fields to views found under a root view and routes clicks on the
 * date label and save button to its onClick(View). The constructor must run before the activity
 * reads those fields. unbind() undoes the work once, nulling the fields and removing both
 * listeners, and a second call throws.
 */
package com.brirolor.soufit.function.home.fragment.femaleHealth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * Binds PeriodSetActivity's date label, the two length fields and the save button; the date and
 * the button are routed to onClick(View).
 */
public class PeriodSetActivity_ViewBinding implements Unbinder {
  private PeriodSetActivity target;

  /**
   * The two clickable views are kept so unbind() can remove their listeners.
   */
  private View viewLastPeriodDateTv;

  private View viewPeriodSaveBtn;

  public PeriodSetActivity_ViewBinding(PeriodSetActivity target) {
    // Uses the window's decor view as the root that every id is looked up under.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the layout lacks the id or the view has another type, so a layout change
   * that drops one fails at bind time.
   */
  public PeriodSetActivity_ViewBinding(final PeriodSetActivity target, View source) {
    this.target = target;

    // findRequired* throws if an id is missing from the layout or has another type.
    View view;
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.periodDaysEt = Utils.findRequiredViewAsType(source, R.id.period_days_et, "field 'periodDaysEt'", EditText.class);
    target.cycleDaysEt = Utils.findRequiredViewAsType(source, R.id.cycle_days_et, "field 'cycleDaysEt'", EditText.class);
    // The date label and the button are fetched untyped first, so the same view both fills the
    // typed field and takes the click listener.
    view = Utils.findRequiredView(source, R.id.last_period_date_tv, "field 'lastPeriodDateTv' and method 'onClick'");
    target.lastPeriodDateTv = Utils.castView(view, R.id.last_period_date_tv, "field 'lastPeriodDateTv'", TextView.class);
    viewLastPeriodDateTv = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.period_save_btn, "field 'periodSaveBtn' and method 'onClick'");
    target.periodSaveBtn = Utils.castView(view, R.id.period_save_btn, "field 'periodSaveBtn'", Button.class);
    viewPeriodSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeriodSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() reaches the exception above.
    this.target = null;

    target.tb_title = null;
    target.lastPeriodDateTv = null;
    target.periodDaysEt = null;
    target.cycleDaysEt = null;
    target.periodSaveBtn = null;

    viewLastPeriodDateTv.setOnClickListener(null);
    viewLastPeriodDateTv = null;
    viewPeriodSaveBtn.setOnClickListener(null);
    viewPeriodSaveBtn = null;
  }
}
