/*
 * Connects a UaOfDetailedFragment to three parallel sections, fasting, before and after, plus a
 * shared range display and a history list. The constructor looks up every view by resource id
 * inside source and assigns it to a fragment field. Nine clickable views get debounced listeners:
 * the three date labels and a left and right arrow per section. All of them call the fragment's
 * single OnClick method, which must tell the sections apart by the clicked view. unbind clears
 * each field and detaches each listener, and it may run only once.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class UaOfDetailedFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private UaOfDetailedFragment target;

  /**
   * These nine fields hold the clickable views so unbind can detach their listeners. Six of them
   * are arrows that the fragment never receives.
   */
  private View fastingDateTvView;

  private View beforeDateTvView;

  private View afterDateTvView;

  private View fastingLeftIvView;

  private View fastingRightIvView;

  private View beforeLeftIvView;

  private View beforeRightIvView;

  private View afterLeftIvView;

  private View afterRightIvView;

  public UaOfDetailedFragment_ViewBinding(final UaOfDetailedFragment target, View source) {
    // The superclass binds its views first, so any missing id there fails before this class looks
    // anything up.
    super(target, source);

    this.target = target;

    View view;
    // The three charts are assigned without listeners. A missing id throws an exception whose
    // message includes the quoted field description.
    target.fastingChart = Utils.findRequiredViewAsType(source, R.id.ua_fasting_line_chart, "field 'fastingChart'", LineChart.class);
    target.beforeChart = Utils.findRequiredViewAsType(source, R.id.ua_before_line_chart, "field 'beforeChart'", LineChart.class);
    target.afterChart = Utils.findRequiredViewAsType(source, R.id.ua_after_line_chart, "field 'afterChart'", LineChart.class);
    // Each date label is both stored on the fragment and made clickable, so the same view object
    // goes to the field and to the listener.
    view = Utils.findRequiredView(source, R.id.fasting_ua_date_tv, "field 'fastingDateTv' and method 'OnClick'");
    target.fastingDateTv = Utils.castView(view, R.id.fasting_ua_date_tv, "field 'fastingDateTv'", TextView.class);
    fastingDateTvView = view;
    // The handler name is OnClick with a capital O, unlike the sibling average binding; a rename
    // in the fragment must match here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.before_ua_date_tv, "field 'beforeDateTv' and method 'OnClick'");
    target.beforeDateTv = Utils.castView(view, R.id.before_ua_date_tv, "field 'beforeDateTv'", TextView.class);
    beforeDateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_ua_date_tv, "field 'afterDateTv' and method 'OnClick'");
    target.afterDateTv = Utils.castView(view, R.id.after_ua_date_tv, "field 'afterDateTv'", TextView.class);
    afterDateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The data and type labels come in fasting, before and after triples, in the same order as the
    // charts above.
    target.fastingDataTv = Utils.findRequiredViewAsType(source, R.id.fasting_ua_tv_data, "field 'fastingDataTv'", TextView.class);
    target.beforeDataTv = Utils.findRequiredViewAsType(source, R.id.before_ua_tv_data, "field 'beforeDataTv'", TextView.class);
    target.afterDataTv = Utils.findRequiredViewAsType(source, R.id.after_ua_tv_data, "field 'afterDataTv'", TextView.class);
    target.fastingTypeTv = Utils.findRequiredViewAsType(source, R.id.fasting_ua_tv_type, "field 'fastingTypeTv'", TextView.class);
    target.beforeTypeTv = Utils.findRequiredViewAsType(source, R.id.before_ua_tv_type, "field 'beforeTypeTv'", TextView.class);
    target.afterTypeTv = Utils.findRequiredViewAsType(source, R.id.after_ua_tv_type, "field 'afterTypeTv'", TextView.class);
    // uaMaxTv and uaMinTv are shared across the sections rather than kept per section.
    target.uaMaxTv = Utils.findRequiredViewAsType(source, R.id.ua_max_tv, "field 'uaMaxTv'", TextView.class);
    target.uaMinTv = Utils.findRequiredViewAsType(source, R.id.ua_min_tv, "field 'uaMinTv'", TextView.class);
    // uaDetailedLl is looked up by the fragment_ua_of_detailed id, so that id must exist as a
    // LinearLayout inside source.
    target.uaDetailedLl = Utils.findRequiredViewAsType(source, R.id.fragment_ua_of_detailed, "field 'uaDetailedLl'", LinearLayout.class);
    target.uaDayHistoryLl = Utils.findRequiredViewAsType(source, R.id.ua_day_history_ll, "field 'uaDayHistoryLl'", LinearLayout.class);
    // The history list is bound only as a RecyclerView here; its adapter and layout manager are
    // not set by this binding.
    target.uaHistoryList = Utils.findRequiredViewAsType(source, R.id.ua_history_list, "field 'uaHistoryList'", RecyclerView.class);
    target.uaMoreDataTv = Utils.findRequiredViewAsType(source, R.id.ua_more_data_tv, "field 'uaMoreDataTv'", TextView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    // The six arrow icons are bound for clicks only, so the fragment sees them just as the
    // clickedView argument of OnClick.
    view = Utils.findRequiredView(source, R.id.fasting_ua_left_iv, "method 'OnClick'");
    fastingLeftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fasting_ua_right_iv, "method 'OnClick'");
    fastingRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.before_ua_left_iv, "method 'OnClick'");
    beforeLeftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.before_ua_right_iv, "method 'OnClick'");
    beforeRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_ua_left_iv, "method 'OnClick'");
    afterLeftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_ua_right_iv, "method 'OnClick'");
    afterRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UaOfDetailedFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was set to null on
    // the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the order they were bound. After this the fragment must not touch
    // any of these views until it binds again.
    target.fastingChart = null;
    target.beforeChart = null;
    target.afterChart = null;
    target.fastingDateTv = null;
    target.beforeDateTv = null;
    target.afterDateTv = null;
    target.fastingDataTv = null;
    target.beforeDataTv = null;
    target.afterDataTv = null;
    target.fastingTypeTv = null;
    target.beforeTypeTv = null;
    target.afterTypeTv = null;
    target.uaMaxTv = null;
    target.uaMinTv = null;
    target.uaDetailedLl = null;
    target.uaDayHistoryLl = null;
    target.uaHistoryList = null;
    target.uaMoreDataTv = null;
    target.tv_device_name = null;

    // Each listener removal must come before its field is nulled. Reversing the two steps would
    // leave a null reference to call setOnClickListener on.
    fastingDateTvView.setOnClickListener(null);
    fastingDateTvView = null;
    beforeDateTvView.setOnClickListener(null);
    beforeDateTvView = null;
    afterDateTvView.setOnClickListener(null);
    afterDateTvView = null;
    fastingLeftIvView.setOnClickListener(null);
    fastingLeftIvView = null;
    fastingRightIvView.setOnClickListener(null);
    fastingRightIvView = null;
    beforeLeftIvView.setOnClickListener(null);
    beforeLeftIvView = null;
    beforeRightIvView.setOnClickListener(null);
    beforeRightIvView = null;
    afterLeftIvView.setOnClickListener(null);
    afterLeftIvView = null;
    afterRightIvView.setOnClickListener(null);
    afterRightIvView = null;

    // Calling super last lets the base binding release its own views after every subclass
    // reference is gone.
    super.unbind();
  }
}
