/*
 * Wires SleepDetailActivity's views from its layout and routes a click on any of the five stage
 * rows to the activity's onClick(View). The constructor looks up each id under a root view and
 * stores the result in the activity's fields. unbind reverses this once: it clears every field and
 * detaches each row's listener, so the views stop pointing back at the activity.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * Binds SleepDetailActivity's title, value and count labels and its five rows; each row is
 * routed to onClick(View).
 */
public class SleepDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind.
   */
  private SleepDetailActivity target;

  /**
   * Each row view is kept apart from the activity's field, so unbind can still detach its listener
   * after that field has been cleared.
   */
  private View viewRlAwake;

  private View viewRlRem;

  private View viewRlLight;

  private View viewRlDeep;

  private View viewRlOccasionalNaps;

  /**
   * The one-argument form binds an activity against its whole window.
   */
  public SleepDetailActivity_ViewBinding(SleepDetailActivity target) {
    // Uses the window's decor view as the root that every id is looked up under.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the view tree that every id is searched under; any layout used with this activity
   * must hold all sixteen ids.
   */
  public SleepDetailActivity_ViewBinding(final SleepDetailActivity target, View source) {
    this.target = target;

    // findRequired* throws if an id is missing from the layout or has another type.
    View view;
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.tv_wake_value = Utils.findRequiredViewAsType(source, R.id.tv_wake_value, "field 'tv_wake_value'", TextView.class);
    target.tv_wake_nums = Utils.findRequiredViewAsType(source, R.id.tv_wake_nums, "field 'tv_wake_nums'", TextView.class);
    // The tv_rem field is filled from the view with id tv_rem_value.
    target.tv_rem = Utils.findRequiredViewAsType(source, R.id.tv_rem_value, "field 'tv_rem'", TextView.class);
    target.tv_rem_nums = Utils.findRequiredViewAsType(source, R.id.tv_rem_nums, "field 'tv_rem_nums'", TextView.class);
    target.tv_light_value = Utils.findRequiredViewAsType(source, R.id.tv_light_value, "field 'tv_light_value'", TextView.class);
    target.tv_light_nums = Utils.findRequiredViewAsType(source, R.id.tv_light_nums, "field 'tv_light_nums'", TextView.class);
    target.tv_deep_value = Utils.findRequiredViewAsType(source, R.id.tv_deep_value, "field 'tv_deep_value'", TextView.class);
    target.tv_deep_nums = Utils.findRequiredViewAsType(source, R.id.tv_deep_nums, "field 'tv_deep_nums'", TextView.class);
    target.tv_wake_occasional_naps = Utils.findRequiredViewAsType(source, R.id.tv_wake_occasional_naps, "field 'tv_wake_occasional_naps'", TextView.class);
    target.tv_occasional_nums = Utils.findRequiredViewAsType(source, R.id.tv_occasional_nums, "field 'tv_occasional_nums'", TextView.class);
    // Clickable rows are found first as plain views and then cast, so one reference serves both
    // the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_awake, "field 'rl_awake' and method 'onClick'");
    target.rl_awake = Utils.castView(view, R.id.rl_awake, "field 'rl_awake'", RelativeLayout.class);
    viewRlAwake = view;
    // The debouncing listener drops a repeat click that arrives before the previous debounced
    // click has finished, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows call the same onClick and pass the clicked row itself as the argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rem, "field 'rl_rem' and method 'onClick'");
    target.rl_rem = Utils.castView(view, R.id.rl_rem, "field 'rl_rem'", RelativeLayout.class);
    viewRlRem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_light, "field 'rl_light' and method 'onClick'");
    target.rl_light = Utils.castView(view, R.id.rl_light, "field 'rl_light'", RelativeLayout.class);
    viewRlLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_deep, "field 'rl_deep' and method 'onClick'");
    target.rl_deep = Utils.castView(view, R.id.rl_deep, "field 'rl_deep'", RelativeLayout.class);
    viewRlDeep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_occasional_naps, "field 'rl_occasional_naps' and method 'onClick'");
    target.rl_occasional_naps = Utils.castView(view, R.id.rl_occasional_naps, "field 'rl_occasional_naps'", RelativeLayout.class);
    viewRlOccasionalNaps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SleepDetailActivity target = this.target;
    // Calling unbind twice throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners are detached; the saved row views keep the second step
    // independent of the first.
    target.tb_title = null;
    target.tv_wake_value = null;
    target.tv_wake_nums = null;
    target.tv_rem = null;
    target.tv_rem_nums = null;
    target.tv_light_value = null;
    target.tv_light_nums = null;
    target.tv_deep_value = null;
    target.tv_deep_nums = null;
    target.tv_wake_occasional_naps = null;
    target.tv_occasional_nums = null;
    target.rl_occasional_naps = null;
    target.rl_awake = null;
    target.rl_rem = null;
    target.rl_light = null;
    target.rl_deep = null;

    // Each listener holds target, so detaching it lets the activity be released even if a row view
    // outlives it.
    viewRlAwake.setOnClickListener(null);
    viewRlAwake = null;
    viewRlRem.setOnClickListener(null);
    viewRlRem = null;
    viewRlLight.setOnClickListener(null);
    viewRlLight = null;
    viewRlDeep.setOnClickListener(null);
    viewRlDeep = null;
    viewRlOccasionalNaps.setOnClickListener(null);
    viewRlOccasionalNaps = null;
  }
}
