/*
 * Connects UaOfRangeFragment to its views. The constructor looks up each required view by id,
 * casts it and stores it in the fragment's fields. It also routes taps on the date label and both
 * arrows to the fragment's onClick through debouncing listeners. unbind reverses this, and it may
 * run only once.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;
import com.brirolor.soufit.view.chart.RangeChartView;

public class UaOfRangeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UaOfRangeFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View uaDateTvView;

  private View uaLeftIvView;

  private View uaRightIvView;

  public UaOfRangeFragment_ViewBinding(final UaOfRangeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The date label is both a field and a click target, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.ua_date_tv, "field 'uaDateTv' and method 'onClick'");
    target.uaDateTv = Utils.castView(view, R.id.ua_date_tv, "field 'uaDateTv'", TextView.class);
    uaDateTvView = view;
    // Debouncing listeners drop taps that follow too closely after an earlier one, then pass the
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.uaDataTv = Utils.findRequiredViewAsType(source, R.id.ua_data_tv, "field 'uaDataTv'", TextView.class);
    target.uaRangeChart = Utils.findRequiredViewAsType(source, R.id.ua_range_chart, "field 'uaRangeChart'", RangeChartView.class);
    target.uaMinTv = Utils.findRequiredViewAsType(source, R.id.ua_min_tv, "field 'uaMinTv'", TextView.class);
    target.uaMaxTv = Utils.findRequiredViewAsType(source, R.id.ua_max_tv, "field 'uaMaxTv'", TextView.class);
    target.uaNoData = Utils.findRequiredViewAsType(source, R.id.ua_no_data, "field 'uaNoData'", TextView.class);
    target.uaTypeTv = Utils.findRequiredViewAsType(source, R.id.ua_type_tv, "field 'uaTypeTv'", TextView.class);
    target.uaRangeLl = Utils.findRequiredViewAsType(source, R.id.ua_range_ll, "field 'uaRangeLl'", LinearLayout.class);
    // The arrows have no field in the fragment. They are only bound to onClick.
    view = Utils.findRequiredView(source, R.id.ua_left_iv, "method 'onClick'");
    uaLeftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ua_right_iv, "method 'onClick'");
    uaRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UaOfRangeFragment target = this.target;
    // A second call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uaDateTv = null;
    target.uaDataTv = null;
    target.uaRangeChart = null;
    target.uaMinTv = null;
    target.uaMaxTv = null;
    target.uaNoData = null;
    target.uaTypeTv = null;
    target.uaRangeLl = null;

    // Removing the listeners stops them from calling a fragment whose view fields are now null.
    uaDateTvView.setOnClickListener(null);
    uaDateTvView = null;
    uaLeftIvView.setOnClickListener(null);
    uaLeftIvView = null;
    uaRightIvView.setOnClickListener(null);
    uaRightIvView = null;

    // The base binding is released last, after this class's own bindings.
    super.unbind();
  }
}
