/*
 * Binds GluInputActivity's views with ButterKnife. The constructor looks up each required view by
 * resource id and stores five text views, a title bar and a GluRulerWheel in the activity's
 * fields. It also puts a debouncing click listener on seven views, and all seven forward to the
 * single target.onClick. Those views are kept in private fields so that unbind can later detach
 * each listener and null every field it set. The binding must be built after the layout is
 * inflated, and unbind may run only once.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.GluRulerWheel;

public class GluInputActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value is how a second unbind
   * call is detected.
   */
  private GluInputActivity target;

  /**
   * Each View field below holds one click source so unbind can remove its listener, which captures
   * target and would otherwise keep the activity reachable from the view.
   */
  private View view1380;

  private View view1394;

  private View view1395;

  private View view1396;

  private View view1384;

  private View view1381;

  private View view142;

  public GluInputActivity_ViewBinding(GluInputActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public GluInputActivity_ViewBinding(final GluInputActivity target, View source) {
    this.target = target;

    View view;
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.gluDataTv = Utils.findRequiredViewAsType(source, R.id.glu_data_tv, "field 'gluDataTv'", TextView.class);
    target.rulerView = Utils.findRequiredViewAsType(source, R.id.select_glu_ruler_view, "field 'rulerView'", GluRulerWheel.class);
    target.recordDateTv = Utils.findRequiredViewAsType(source, R.id.record_date_tv, "field 'recordDateTv'", TextView.class);
    target.measureTimeTv = Utils.findRequiredViewAsType(source, R.id.measure_time_tv, "field 'measureTimeTv'", TextView.class);
    // findRequiredView throws IllegalStateException quoting this description when the id is absent
    // from source; castView throws likewise when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.fasting_tv, "field 'fastingTv' and method 'onClick'");
    target.fastingTv = Utils.castView(view, R.id.fasting_tv, "field 'fastingTv'", TextView.class);
    view1380 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // dispatched, then passes the view on through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_meal_1_tv, "field 'afterMeal1Tv' and method 'onClick'");
    target.afterMeal1Tv = Utils.castView(view, R.id.after_meal_1_tv, "field 'afterMeal1Tv'", TextView.class);
    view1394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_meal_2_tv, "field 'afterMeal2Tv' and method 'onClick'");
    target.afterMeal2Tv = Utils.castView(view, R.id.after_meal_2_tv, "field 'afterMeal2Tv'", TextView.class);
    view1395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views get only a listener and no field; because all seven share onClick,
    // the activity must branch on the id of p0.
    view = Utils.findRequiredView(source, R.id.after_meal_3_tv, "method 'onClick'");
    view1396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_date_ll, "method 'onClick'");
    view1384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.measure_time_ll, "method 'onClick'");
    view1381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onClick'");
    view142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GluInputActivity target = this.target;
    // Calling unbind twice fails fast here instead of reaching the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.gluDataTv = null;
    target.rulerView = null;
    target.recordDateTv = null;
    target.measureTimeTv = null;
    target.fastingTv = null;
    target.afterMeal1Tv = null;
    target.afterMeal2Tv = null;

    // Each listener is removed before its reference is dropped, since the views may outlive the
    // activity.
    view1380.setOnClickListener(null);
    view1380 = null;
    view1394.setOnClickListener(null);
    view1394 = null;
    view1395.setOnClickListener(null);
    view1395 = null;
    view1396.setOnClickListener(null);
    view1396 = null;
    view1384.setOnClickListener(null);
    view1384 = null;
    view1381.setOnClickListener(null);
    view1381 = null;
    view142.setOnClickListener(null);
    view142 = null;
  }
}
