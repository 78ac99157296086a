/*
 * Binds the average blood-fat screen's views to fields of a BfOfAvgFragment and sends the clicks
 * of eight arrow views to its onClick. The constructor looks up each view by id under the given
 * root, and ButterKnife's required lookups throw if a view is absent or of the wrong type. unbind
 * reverses this by clearing the fragment's fields, detaching the listeners and then calling the
 * base unbind. The constructor must run first, and unbind works only once per binding.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class BfOfAvgFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so that unbind can reach the fragment; setting it to null later marks this binding as
   * cleared.
   */
  private BfOfAvgFragment target;

  /**
   * Click views are held here instead of on the fragment because unbind must remove their
   * listeners afterwards.
   */
  private View tcholLeftView;

  private View tcholRightView;

  private View trigLeftView;

  private View trigRightView;

  private View hdlLeftView;

  private View hdlRightView;

  private View ldlLeftView;

  private View ldlRightView;

  /**
   * Calls the base binding first so the fields it owns are bound before this class's fields.
   */
  public BfOfAvgFragment_ViewBinding(final BfOfAvgFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each of the four readings gets the same set of views: date text, data text, a line chart,
    // min and max texts, and a type text.
    target.bfTcholDateTv = Utils.findRequiredViewAsType(source, R.id.bf_tchol_date_tv, "field 'bfTcholDateTv'", TextView.class);
    target.bfTrigDateTv = Utils.findRequiredViewAsType(source, R.id.bf_trig_date_tv, "field 'bfTrigDateTv'", TextView.class);
    target.bfHdlDateTv = Utils.findRequiredViewAsType(source, R.id.bf_hdl_date_tv, "field 'bfHdlDateTv'", TextView.class);
    target.bfLdlDateTv = Utils.findRequiredViewAsType(source, R.id.bf_ldl_date_tv, "field 'bfLdlDateTv'", TextView.class);
    target.bfTcholDataTv = Utils.findRequiredViewAsType(source, R.id.bf_tchol_data_tv, "field 'bfTcholDataTv'", TextView.class);
    target.bfTrigDataTv = Utils.findRequiredViewAsType(source, R.id.bf_trig_data_tv, "field 'bfTrigDataTv'", TextView.class);
    target.bfHdlDataTv = Utils.findRequiredViewAsType(source, R.id.bf_hdl_data_tv, "field 'bfHdlDataTv'", TextView.class);
    target.bfLdlDataTv = Utils.findRequiredViewAsType(source, R.id.bf_ldl_data_tv, "field 'bfLdlDataTv'", TextView.class);
    target.tcholChart = Utils.findRequiredViewAsType(source, R.id.bf_tchol_line_chart, "field 'tcholChart'", LineChart.class);
    target.trigChart = Utils.findRequiredViewAsType(source, R.id.bf_trig_line_chart, "field 'trigChart'", LineChart.class);
    target.hdlChart = Utils.findRequiredViewAsType(source, R.id.bf_hdl_line_chart, "field 'hdlChart'", LineChart.class);
    target.ldlChart = Utils.findRequiredViewAsType(source, R.id.bf_ldl_line_chart, "field 'ldlChart'", LineChart.class);
    target.bfTcholMinTv = Utils.findRequiredViewAsType(source, R.id.bf_tchol_min_tv, "field 'bfTcholMinTv'", TextView.class);
    target.bfTrigMinTv = Utils.findRequiredViewAsType(source, R.id.bf_trig_min_tv, "field 'bfTrigMinTv'", TextView.class);
    target.bfHdlMinTv = Utils.findRequiredViewAsType(source, R.id.bf_hdl_min_tv, "field 'bfHdlMinTv'", TextView.class);
    target.bfLdlMinTv = Utils.findRequiredViewAsType(source, R.id.bf_ldl_min_tv, "field 'bfLdlMinTv'", TextView.class);
    target.bfTcholMaxTv = Utils.findRequiredViewAsType(source, R.id.bf_tchol_max_tv, "field 'bfTcholMaxTv'", TextView.class);
    target.bfTrigMaxTv = Utils.findRequiredViewAsType(source, R.id.bf_trig_max_tv, "field 'bfTrigMaxTv'", TextView.class);
    target.bfHdlMaxTv = Utils.findRequiredViewAsType(source, R.id.bf_hdl_max_tv, "field 'bfHdlMaxTv'", TextView.class);
    target.bfLdlMaxTv = Utils.findRequiredViewAsType(source, R.id.bf_ldl_max_tv, "field 'bfLdlMaxTv'", TextView.class);
    // The only view here bound as a LinearLayout; all the others are TextView or LineChart.
    target.bfAvgLl = Utils.findRequiredViewAsType(source, R.id.bf_avg_ll, "field 'bfAvgLl'", LinearLayout.class);
    target.bfTcholTvType = Utils.findRequiredViewAsType(source, R.id.bf_tchol_type_tv, "field 'bfTcholTvType'", TextView.class);
    target.bfTrigTvType = Utils.findRequiredViewAsType(source, R.id.bf_trig_type_tv, "field 'bfTrigTvType'", TextView.class);
    target.bfHdlTvType = Utils.findRequiredViewAsType(source, R.id.bf_hdl_type_tv, "field 'bfHdlTvType'", TextView.class);
    target.bfLdlTvType = Utils.findRequiredViewAsType(source, R.id.bf_ldl_type_tv, "field 'bfLdlTvType'", TextView.class);
    // The text "method 'onClick'" appears only in the exception message when this id is missing.
    tcholLeftView = Utils.findRequiredView(source, R.id.bf_tchol_left_iv, "method 'onClick'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap does not step twice.
    tcholLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight arrows call the same onClick, so the fragment has to tell them apart by the
        // clicked view's id.
        target.onClick(v);
      }
    });
    // Right arrow for the cholesterol chart, bound the same way as the left one; the other three
    // readings repeat this left/right pair.
    tcholRightView = Utils.findRequiredView(source, R.id.bf_tchol_right_iv, "method 'onClick'");
    tcholRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    trigLeftView = Utils.findRequiredView(source, R.id.bf_trig_left_iv, "method 'onClick'");
    trigLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    trigRightView = Utils.findRequiredView(source, R.id.bf_trig_right_iv, "method 'onClick'");
    trigRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    hdlLeftView = Utils.findRequiredView(source, R.id.bf_hdl_left_iv, "method 'onClick'");
    hdlLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    hdlRightView = Utils.findRequiredView(source, R.id.bf_hdl_right_iv, "method 'onClick'");
    hdlRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ldlLeftView = Utils.findRequiredView(source, R.id.bf_ldl_left_iv, "method 'onClick'");
    ldlLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ldlRightView = Utils.findRequiredView(source, R.id.bf_ldl_right_iv, "method 'onClick'");
    ldlRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local variable so its fields can still be cleared after the member
    // is set to null.
    BfOfAvgFragment target = this.target;
    // A second unbind throws instead of doing nothing, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the views be garbage-collected while the fragment object
    // itself stays alive.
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
    target.bfAvgLl = null;
    target.bfTcholTvType = null;
    target.bfTrigTvType = null;
    target.bfHdlTvType = null;
    target.bfLdlTvType = null;

    // Each listener is removed before its view reference is dropped, since once the reference is
    // null the view can no longer be reached to detach it.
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

    // The base unbind runs last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
