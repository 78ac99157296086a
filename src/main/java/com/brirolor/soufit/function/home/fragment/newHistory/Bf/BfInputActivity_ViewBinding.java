/*
 * Binds BfInputActivity's entry form: four EditText fields, the date and time labels, a confirm
 * label, an after-meal container and three meal-timing labels are found in a source view and
 * stored on the activity. Six views (confirm, fasting, the two after-meal labels, and the date and
 * time rows) get debounced listeners that all call the activity's one onClick with the clicked
 * view, so that method must tell them apart by the view it receives. unbind nulls the twelve
 * fields, then detaches the six listeners held by this binder.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class BfInputActivity_ViewBinding implements Unbinder {
  private BfInputActivity target;

  private View view7f09026e;

  private View view7f090374;

  private View view7f09007b;

  private View view7f09007c;

  private View view7f09079a;

  private View view7f090623;

  @UiThread
  public BfInputActivity_ViewBinding(BfInputActivity target) {
    // Searches from the window's decor view, so the layout must be set first. A missing id or a
    // wrong view type throws and names the field from the description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BfInputActivity_ViewBinding(final BfInputActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.tcEdit = Utils.findRequiredViewAsType(source, R.id.blood_fat_tc_edit, "field 'tcEdit'", EditText.class);
    target.tgEdit = Utils.findRequiredViewAsType(source, R.id.blood_fat_tg_edit, "field 'tgEdit'", EditText.class);
    target.hdlEdit = Utils.findRequiredViewAsType(source, R.id.blood_fat_hdl_edit, "field 'hdlEdit'", EditText.class);
    target.ldlEdit = Utils.findRequiredViewAsType(source, R.id.blood_fat_ldl_edit, "field 'ldlEdit'", EditText.class);
    target.recordDateTv = Utils.findRequiredViewAsType(source, R.id.record_date_tv, "field 'recordDateTv'", TextView.class);
    target.measureTimeTv = Utils.findRequiredViewAsType(source, R.id.measure_time_tv, "field 'measureTimeTv'", TextView.class);
    // One lookup serves both as the confirmTv field and as the click target. castView throws if
    // the view at confirm_tv is not a TextView, before any listener is set.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view7f09026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // afterMealLl is bound as a field only and gets no listener from this binder.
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
    // The date and time rows take clicks as whole rows. Their text views, recordDateTv and
    // measureTimeTv, are bound separately above without listeners.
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

  /**
   * Fails on a second call, because target is cleared first. The view fields are nulled before the
   * listeners are removed, and each stored view is set to null after its listener is detached, so
   * the binder keeps no view alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    BfInputActivity target = this.target;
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
