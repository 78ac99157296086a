/*
 * Binds the sport fragment's layout to its fields and clicks. The constructor finds each required
 * view by id in the source view and stores typed references in the target fragment. It routes
 * clicks on six views to the fragment's single onViewClicked handler through debouncing listeners,
 * and keeps those views so their listeners can be detached later. unbind may run only once after
 * construction; it clears the fragment's fields and listeners, then lets the base binding clean up
 * its own.
 */
package com.brirolor.soufit.function.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class SportFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound; it is set to null in unbind, and that null is how a second unbind call
   * is detected.
   */
  private SportFragment target;

  /**
   * Held only so unbind can remove the click listener; the other view fields below serve the same
   * purpose.
   */
  private View viewMore;

  private View viewWalkingTitleRl;

  private View viewRunTitleRl;

  private View viewCyclingTitleRl;

  private View viewIndoorTitleRl;

  private View viewTitle;

  public SportFragment_ViewBinding(SportFragment target, View source) {
    // The base class binds its own fields first, before this class fills the sport-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout, and the quoted text names
    // the field in the error.
    target.rootLayout = Utils.findRequiredView(source, R.id.sport_root_ll, "field 'rootLayout'");
    target.walkingTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_sport_walking_title_tv, "field 'walkingTitleTv'", TextView.class);
    target.runTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_sport_run_title_tv, "field 'runTitleTv'", TextView.class);
    target.cyclingTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_sport_cycling_title_tv, "field 'cyclingTitleTv'", TextView.class);
    target.indoorTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_sport_indoor_title_tv, "field 'indoorTitleTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_sport_view_pager, "field 'viewPager'", ViewPager2.class);
    // The more icon is both a field and a click target, so it is found once, cast to ImageView,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.fragment_sport_more_iv, "field 'fragment_sport_more_iv' and method 'onViewClicked'");
    target.fragment_sport_more_iv = Utils.castView(view, R.id.fragment_sport_more_iv, "field 'fragment_sport_more_iv'", ImageView.class);
    viewMore = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The walking, run, cycling, indoor and title views are bound only for clicks; onViewClicked
    // tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.fragment_sport_walking_title_rl, "method 'onViewClicked'");
    viewWalkingTitleRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sport_run_title_rl, "method 'onViewClicked'");
    viewRunTitleRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sport_cycling_title_rl, "method 'onViewClicked'");
    viewCyclingTitleRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sport_indoor_title_rl, "method 'onViewClicked'");
    viewIndoorTitleRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sport_title_tv, "method 'onViewClicked'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SportFragment target = this.target;
    // A second call finds target null and throws instead of touching fields and views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.walkingTitleTv = null;
    target.runTitleTv = null;
    target.cyclingTitleTv = null;
    target.indoorTitleTv = null;
    target.viewPager = null;
    target.fragment_sport_more_iv = null;

    // Listeners are removed so these views stop holding the fragment through the anonymous
    // listeners that capture it.
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewWalkingTitleRl.setOnClickListener(null);
    viewWalkingTitleRl = null;
    viewRunTitleRl.setOnClickListener(null);
    viewRunTitleRl = null;
    viewCyclingTitleRl.setOnClickListener(null);
    viewCyclingTitleRl = null;
    viewIndoorTitleRl.setOnClickListener(null);
    viewIndoorTitleRl = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;

    // Base cleanup runs last, the reverse of the constructor, where it ran first.
    super.unbind();
  }
}
