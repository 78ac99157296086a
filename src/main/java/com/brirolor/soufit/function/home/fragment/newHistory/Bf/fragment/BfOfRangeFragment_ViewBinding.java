/*
 * Wires a BfOfRangeFragment to its layout. The constructor finds every required view under source
 * by id, stores it in the fragment's fields, and hooks twelve clickable views (four date labels
 * and eight left/right arrows) to the fragment's single onClick through debouncing listeners. The
 * twelve clicked views are also kept here so that unbind can detach their listeners later. The
 * constructor runs first and unbind runs at most once: unbind clears the fragment fields, removes
 * the listeners and hands off to the base binding, and a second call fails.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;
import com.brirolor.soufit.view.chart.RangeChartView;

public class BfOfRangeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared, which is how a
   * repeated unbind is detected.
   */
  private BfOfRangeFragment target;

  /**
   * The date label views are kept here as well as on the fragment, because unbind nulls the
   * fragment's fields before it detaches listeners, and it detaches them through these references.
   */
  private View tcDateClickView;

  private View tgDateClickView;

  private View hdlDateClickView;

  private View ldlDateClickView;

  /**
   * The eight arrow views have no field on the fragment, so these references are the only handle
   * unbind has to remove their listeners.
   */
  private View tcLeftClickView;

  private View tcRightClickView;

  private View tgLeftClickView;

  private View tgRightClickView;

  private View hdlLeftClickView;

  private View hdlRightClickView;

  private View ldlLeftClickView;

  private View ldlRightClickView;

  public BfOfRangeFragment_ViewBinding(final BfOfRangeFragment target, View source) {
    // The base binding attaches its own views from the same source before any view of this screen
    // is looked up.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from source, so a layout
    // missing any of these views stops binding at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.bf_tc_date_tv, "field 'bfTcholDateTv' and method 'onClick'");
    // castView checks that the found view is a TextView; the same view then serves both as the
    // fragment's text field and as a click source.
    target.bfTcholDateTv = Utils.castView(view, R.id.bf_tc_date_tv, "field 'bfTcholDateTv'", TextView.class);
    tcDateClickView = view;
    // Every click source here forwards to the same target.onClick with the clicked view, so the
    // fragment has to tell date labels and arrows apart by the view it receives; the debouncing
    // listener filters rapid repeat taps before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_tg_date_tv, "field 'bfTrigDateTv' and method 'onClick'");
    target.bfTrigDateTv = Utils.castView(view, R.id.bf_tg_date_tv, "field 'bfTrigDateTv'", TextView.class);
    tgDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_hdl_date_tv, "field 'bfHdlDateTv' and method 'onClick'");
    target.bfHdlDateTv = Utils.castView(view, R.id.bf_hdl_date_tv, "field 'bfHdlDateTv'", TextView.class);
    hdlDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_ldl_date_tv, "field 'bfLdlDateTv' and method 'onClick'");
    target.bfLdlDateTv = Utils.castView(view, R.id.bf_ldl_date_tv, "field 'bfLdlDateTv'", TextView.class);
    ldlDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here to the type labels are display-only: each is looked up and cast in one call,
    // gets no listener, and is not remembered in this class.
    target.bfTcholDataTv = Utils.findRequiredViewAsType(source, R.id.bf_tc_data_tv, "field 'bfTcholDataTv'", TextView.class);
    target.bfTrigDataTv = Utils.findRequiredViewAsType(source, R.id.bf_tg_data_tv, "field 'bfTrigDataTv'", TextView.class);
    target.bfHdlDataTv = Utils.findRequiredViewAsType(source, R.id.bf_hdl_data_tv, "field 'bfHdlDataTv'", TextView.class);
    target.bfLdlDataTv = Utils.findRequiredViewAsType(source, R.id.bf_ldl_data_tv, "field 'bfLdlDataTv'", TextView.class);
    target.tcholChart = Utils.findRequiredViewAsType(source, R.id.bf_tc_range_chart, "field 'tcholChart'", RangeChartView.class);
    target.trigChart = Utils.findRequiredViewAsType(source, R.id.bf_tg_range_chart, "field 'trigChart'", RangeChartView.class);
    target.hdlChart = Utils.findRequiredViewAsType(source, R.id.bf_hdl_range_chart, "field 'hdlChart'", RangeChartView.class);
    target.ldlChart = Utils.findRequiredViewAsType(source, R.id.bf_ldl_range_chart, "field 'ldlChart'", RangeChartView.class);
    target.bfTcNoDataTv = Utils.findRequiredViewAsType(source, R.id.bf_tc_no_data, "field 'bfTcNoDataTv'", TextView.class);
    target.bfTgNoDataTv = Utils.findRequiredViewAsType(source, R.id.bf_tg_no_data, "field 'bfTgNoDataTv'", TextView.class);
    target.bfHdlNoDataTv = Utils.findRequiredViewAsType(source, R.id.bf_hdl_no_data, "field 'bfHdlNoDataTv'", TextView.class);
    target.bfLdlNoDataTv = Utils.findRequiredViewAsType(source, R.id.bf_ldl_no_data, "field 'bfLdlNoDataTv'", TextView.class);
    target.bfTcholMinTv = Utils.findRequiredViewAsType(source, R.id.bf_tchol_min_tv, "field 'bfTcholMinTv'", TextView.class);
    target.bfTrigMinTv = Utils.findRequiredViewAsType(source, R.id.bf_trig_min_tv, "field 'bfTrigMinTv'", TextView.class);
    target.bfHdlMinTv = Utils.findRequiredViewAsType(source, R.id.bf_hdl_min_tv, "field 'bfHdlMinTv'", TextView.class);
    target.bfLdlMinTv = Utils.findRequiredViewAsType(source, R.id.bf_ldl_min_tv, "field 'bfLdlMinTv'", TextView.class);
    target.bfTcholMaxTv = Utils.findRequiredViewAsType(source, R.id.bf_tchol_max_tv, "field 'bfTcholMaxTv'", TextView.class);
    target.bfTrigMaxTv = Utils.findRequiredViewAsType(source, R.id.bf_trig_max_tv, "field 'bfTrigMaxTv'", TextView.class);
    target.bfHdlMaxTv = Utils.findRequiredViewAsType(source, R.id.bf_hdl_max_tv, "field 'bfHdlMaxTv'", TextView.class);
    target.bfLdlMaxTv = Utils.findRequiredViewAsType(source, R.id.bf_ldl_max_tv, "field 'bfLdlMaxTv'", TextView.class);
    // The range container is bound as a LinearLayout; any other view type under this id makes the
    // cast fail during binding.
    target.bf_range_ll = Utils.findRequiredViewAsType(source, R.id.bf_range_ll, "field 'bf_range_ll'", LinearLayout.class);
    target.bfTcholTvType = Utils.findRequiredViewAsType(source, R.id.bf_tchol_type_tv, "field 'bfTcholTvType'", TextView.class);
    target.bfTrigTvType = Utils.findRequiredViewAsType(source, R.id.bf_trig_type_tv, "field 'bfTrigTvType'", TextView.class);
    target.bfHdlTvType = Utils.findRequiredViewAsType(source, R.id.bf_hdl_type_tv, "field 'bfHdlTvType'", TextView.class);
    target.bfLdlTvType = Utils.findRequiredViewAsType(source, R.id.bf_ldl_type_tv, "field 'bfLdlTvType'", TextView.class);
    // Arrow views are looked up only to receive a listener, so the description names the method
    // alone and no cast is done.
    view = Utils.findRequiredView(source, R.id.bf_tc_left_iv, "method 'onClick'");
    tcLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_tc_right_iv, "method 'onClick'");
    tcRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_tg_left_iv, "method 'onClick'");
    tgLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_tg_right_iv, "method 'onClick'");
    tgRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_hdl_left_iv, "method 'onClick'");
    hdlLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_hdl_right_iv, "method 'onClick'");
    hdlRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_ldl_left_iv, "method 'onClick'");
    ldlLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_ldl_right_iv, "method 'onClick'");
    ldlRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BfOfRangeFragment target = this.target;
    // The check, plus clearing target right after it, makes a second unbind throw rather than
    // touch a fragment whose fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to this layout's views once unbind
    // has run.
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
    target.bfTcNoDataTv = null;
    target.bfTgNoDataTv = null;
    target.bfHdlNoDataTv = null;
    target.bfLdlNoDataTv = null;
    target.bfTcholMinTv = null;
    target.bfTrigMinTv = null;
    target.bfHdlMinTv = null;
    target.bfLdlMinTv = null;
    target.bfTcholMaxTv = null;
    target.bfTrigMaxTv = null;
    target.bfHdlMaxTv = null;
    target.bfLdlMaxTv = null;
    target.bf_range_ll = null;
    target.bfTcholTvType = null;
    target.bfTrigTvType = null;
    target.bfHdlTvType = null;
    target.bfLdlTvType = null;

    // Listeners are removed through the references kept here; each anonymous listener holds the
    // fragment as target, so removing it cuts that view's link back to the fragment.
    tcDateClickView.setOnClickListener(null);
    tcDateClickView = null;
    tgDateClickView.setOnClickListener(null);
    tgDateClickView = null;
    hdlDateClickView.setOnClickListener(null);
    hdlDateClickView = null;
    ldlDateClickView.setOnClickListener(null);
    ldlDateClickView = null;
    tcLeftClickView.setOnClickListener(null);
    tcLeftClickView = null;
    tcRightClickView.setOnClickListener(null);
    tcRightClickView = null;
    tgLeftClickView.setOnClickListener(null);
    tgLeftClickView = null;
    tgRightClickView.setOnClickListener(null);
    tgRightClickView = null;
    hdlLeftClickView.setOnClickListener(null);
    hdlLeftClickView = null;
    hdlRightClickView.setOnClickListener(null);
    hdlRightClickView = null;
    ldlLeftClickView.setOnClickListener(null);
    ldlLeftClickView = null;
    ldlRightClickView.setOnClickListener(null);
    ldlRightClickView = null;

    // The base binding is released last, after this screen's own fields and listeners.
    super.unbind();
  }
}
