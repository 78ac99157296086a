/*
 * Binds the detail fragment's views from an inflated layout and clears them again. The constructor
 * looks up each view by resource id, checks its type, stores it in a field of the fragment, and
 * gives fifteen of them a debounced click listener that forwards to the fragment's single onClick.
 * The binding keeps the target and those clickable views in its own fields so that unbind can null
 * the fragment's fields, detach every listener and then hand off to the base binding. The
 * constructor must run once per inflated view and unbind at most once afterwards.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

/**
 * Extends the base fragment binding so the fields declared in the base fragment are bound by the
 * superclass and only this fragment's own fields are handled here.
 */
public class BfOfDetailedFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind runs; a null value here is what marks the bindings as already
   * cleared.
   */
  private BfOfDetailedFragment target;

  /**
   * Only views that received a click listener are kept in fields like this one, because unbind
   * needs them to detach the listener; views bound without a listener are not kept.
   */
  private View tcholDateView;
  private View trigDateView;
  private View hdlDateView;
  private View ldlDateView;
  private View fastingView;
  private View beforeView;
  private View afterView;
  private View tcholLeftView;
  private View tcholRightView;
  private View trigLeftView;
  private View trigRightView;
  private View hdlLeftView;
  private View hdlRightView;
  private View ldlLeftView;
  private View ldlRightView;

  /**
   * The superclass constructor runs first, so base fields are populated before any of this
   * fragment's fields or listeners are set up.
   */
  public BfOfDetailedFragment_ViewBinding(final BfOfDetailedFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method only for that error message. castView then checks that the view really is a
    // TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.bf_tc_date_tv, "field 'bfTcholDateTv' and method 'onClick'");
    target.bfTcholDateTv = Utils.castView(view, R.id.bf_tc_date_tv, "field 'bfTcholDateTv'", TextView.class);
    // Kept so unbind can remove the listener from this exact view later.
    tcholDateView = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick, so the fragment has to tell them
        // apart by the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_tg_date_tv, "field 'bfTrigDateTv' and method 'onClick'");
    target.bfTrigDateTv = Utils.castView(view, R.id.bf_tg_date_tv, "field 'bfTrigDateTv'", TextView.class);
    trigDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_hdl_date_tv, "field 'bfHdlDateTv' and method 'onClick'");
    target.bfHdlDateTv = Utils.castView(view, R.id.bf_hdl_date_tv, "field 'bfHdlDateTv'", TextView.class);
    hdlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_ldl_date_tv, "field 'bfLdlDateTv' and method 'onClick'");
    target.bfLdlDateTv = Utils.castView(view, R.id.bf_ldl_date_tv, "field 'bfLdlDateTv'", TextView.class);
    ldlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call; these
    // display-only views get no listener, so no extra field is kept for them.
    target.bfTcholDataTv = Utils.findRequiredViewAsType(source, R.id.bf_tc_data_tv, "field 'bfTcholDataTv'", TextView.class);
    target.bfTrigDataTv = Utils.findRequiredViewAsType(source, R.id.bf_tg_data_tv, "field 'bfTrigDataTv'", TextView.class);
    target.bfHdlDataTv = Utils.findRequiredViewAsType(source, R.id.bf_hdl_data_tv, "field 'bfHdlDataTv'", TextView.class);
    target.bfLdlDataTv = Utils.findRequiredViewAsType(source, R.id.bf_ldl_data_tv, "field 'bfLdlDataTv'", TextView.class);
    // The four line charts are bound as LineChart from the charting library, so a layout that puts
    // a different view type under these ids fails here rather than later.
    target.tcholChart = Utils.findRequiredViewAsType(source, R.id.bf_tc_line_chart, "field 'tcholChart'", LineChart.class);
    target.trigChart = Utils.findRequiredViewAsType(source, R.id.bf_tg_line_chart, "field 'trigChart'", LineChart.class);
    target.hdlChart = Utils.findRequiredViewAsType(source, R.id.bf_hdl_line_chart, "field 'hdlChart'", LineChart.class);
    target.ldlChart = Utils.findRequiredViewAsType(source, R.id.bf_ldl_line_chart, "field 'ldlChart'", LineChart.class);
    target.bfTcholMinTv = Utils.findRequiredViewAsType(source, R.id.bf_tc_min_tv, "field 'bfTcholMinTv'", TextView.class);
    target.bfTrigMinTv = Utils.findRequiredViewAsType(source, R.id.bf_tg_min_tv, "field 'bfTrigMinTv'", TextView.class);
    target.bfHdlMinTv = Utils.findRequiredViewAsType(source, R.id.bf_hdl_min_tv, "field 'bfHdlMinTv'", TextView.class);
    target.bfLdlMinTv = Utils.findRequiredViewAsType(source, R.id.bf_ldl_min_tv, "field 'bfLdlMinTv'", TextView.class);
    target.bfTcholMaxTv = Utils.findRequiredViewAsType(source, R.id.bf_tc_max_tv, "field 'bfTcholMaxTv'", TextView.class);
    target.bfTrigMaxTv = Utils.findRequiredViewAsType(source, R.id.bf_tg_max_tv, "field 'bfTrigMaxTv'", TextView.class);
    target.bfHdlMaxTv = Utils.findRequiredViewAsType(source, R.id.bf_hdl_max_tv, "field 'bfHdlMaxTv'", TextView.class);
    target.bfLdlMaxTv = Utils.findRequiredViewAsType(source, R.id.bf_ldl_max_tv, "field 'bfLdlMaxTv'", TextView.class);
    // The fasting, before and after labels are both read by the fragment through their fields and
    // clickable, so they take the same find, cast, store and listen sequence as the date labels.
    view = Utils.findRequiredView(source, R.id.bf_fasting_tv, "field 'bfFastingTv' and method 'onClick'");
    target.bfFastingTv = Utils.castView(view, R.id.bf_fasting_tv, "field 'bfFastingTv'", TextView.class);
    fastingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_before_tv, "field 'bfBeforeTv' and method 'onClick'");
    target.bfBeforeTv = Utils.castView(view, R.id.bf_before_tv, "field 'bfBeforeTv'", TextView.class);
    beforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_after_tv, "field 'bfAfterTv' and method 'onClick'");
    target.bfAfterTv = Utils.castView(view, R.id.bf_after_tv, "field 'bfAfterTv'", TextView.class);
    afterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The containers and the history ListView are bound without listeners; item clicks on the
    // list, if any, are not set up here.
    target.bfDetailedLl = Utils.findRequiredViewAsType(source, R.id.bf_detailed_ll, "field 'bfDetailedLl'", LinearLayout.class);
    target.bfTcholTvType = Utils.findRequiredViewAsType(source, R.id.bf_tc_tv_type, "field 'bfTcholTvType'", TextView.class);
    target.bfTrigTvType = Utils.findRequiredViewAsType(source, R.id.bf_tg_tv_type, "field 'bfTrigTvType'", TextView.class);
    target.bfHdlTvType = Utils.findRequiredViewAsType(source, R.id.bf_hdl_tv_type, "field 'bfHdlTvType'", TextView.class);
    target.bfLdlTvType = Utils.findRequiredViewAsType(source, R.id.bf_ldl_tv_type, "field 'bfLdlTvType'", TextView.class);
    target.bfDayHistoryLl = Utils.findRequiredViewAsType(source, R.id.bf_day_history_ll, "field 'bfDayHistoryLl'", LinearLayout.class);
    target.bfHistoryList = Utils.findRequiredViewAsType(source, R.id.bf_history_list, "field 'bfHistoryList'", ListView.class);
    target.bfMoreDataTv = Utils.findRequiredViewAsType(source, R.id.bf_more_data_tv, "field 'bfMoreDataTv'", TextView.class);
    // Bound by the same lookup as the other labels even though its field name follows a different
    // naming style; the name is used as it stands.
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    // The eight left and right views are bound only for clicks: the description mentions just the
    // method, and nothing is cast or stored in the fragment, so the fragment has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.bf_tc_left_iv, "method 'onClick'");
    tcholLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each left and right pair per chart uses the same onClick, so stepping backward or forward is
    // decided inside the fragment from the clicked id.
    view = Utils.findRequiredView(source, R.id.bf_tc_right_iv, "method 'onClick'");
    tcholRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_tg_left_iv, "method 'onClick'");
    trigLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_tg_right_iv, "method 'onClick'");
    trigRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_hdl_left_iv, "method 'onClick'");
    hdlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_hdl_right_iv, "method 'onClick'");
    hdlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_ldl_left_iv, "method 'onClick'");
    ldlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_ldl_right_iv, "method 'onClick'");
    ldlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local so the field can be cleared before the fragment's fields are
    // touched.
    BfOfDetailedFragment target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means that any later call on this binding sees it as already
    // unbound.
    this.target = null;

    // Nulling the fragment's view fields keeps it from holding views after its layout is gone; the
    // fragment must not read these fields after unbind.
    target.bfTcholDateTv = null;
    target.bfTrigDateTv = null;
    target.bfHdlDateTv = null;
    target.bfLdlDateTv = null;
    target.bfTcholDataTv = null;
    target.bfTrigDataTv = null;
    target.bfHdlDataTv = null;
    target.bfLdlDataTv = null;
    target.tcholChart = null;
    target.trigChart = null;
    target.hdlChart = null;
    target.ldlChart = null;
    target.bfTcholMinTv = null;
    target.bfTrigMinTv = null;
    target.bfHdlMinTv = null;
    target.bfLdlMinTv = null;
    target.bfTcholMaxTv = null;
    target.bfTrigMaxTv = null;
    target.bfHdlMaxTv = null;
    target.bfLdlMaxTv = null;
    target.bfFastingTv = null;
    target.bfBeforeTv = null;
    target.bfAfterTv = null;
    target.bfDetailedLl = null;
    target.bfTcholTvType = null;
    target.bfTrigTvType = null;
    target.bfHdlTvType = null;
    target.bfLdlTvType = null;
    target.bfDayHistoryLl = null;
    target.bfHistoryList = null;
    target.bfMoreDataTv = null;
    target.tv_device_name = null;

    // Each anonymous listener captures the fragment, so leaving it on a view would keep the
    // fragment reachable and let a late click call onClick on it; the view reference is dropped
    // afterwards for the same reason.
    tcholDateView.setOnClickListener(null);
    tcholDateView = null;
    trigDateView.setOnClickListener(null);
    trigDateView = null;
    hdlDateView.setOnClickListener(null);
    hdlDateView = null;
    ldlDateView.setOnClickListener(null);
    ldlDateView = null;
    fastingView.setOnClickListener(null);
    fastingView = null;
    beforeView.setOnClickListener(null);
    beforeView = null;
    afterView.setOnClickListener(null);
    afterView = null;
    // The left and right views have no fragment field, so this binding's own reference is the only
    // way to detach their listeners.
    tcholLeftView.setOnClickListener(null);
    tcholLeftView = null;
    tcholRightView.setOnClickListener(null);
    tcholRightView = null;
    trigLeftView.setOnClickListener(null);
    trigLeftView = null;
    trigRightView.setOnClickListener(null);
    trigRightView = null;
    hdlLeftView.setOnClickListener(null);
    hdlLeftView = null;
    hdlRightView.setOnClickListener(null);
    hdlRightView = null;
    ldlLeftView.setOnClickListener(null);
    ldlLeftView = null;
    ldlRightView.setOnClickListener(null);
    ldlRightView = null;

    // The base binding is cleared last, after this binding has released everything it set up
    // itself.
    super.unbind();
  }
}
