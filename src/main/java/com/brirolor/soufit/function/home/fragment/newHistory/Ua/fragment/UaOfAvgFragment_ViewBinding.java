/*
 * Connects a UaOfAvgFragment to the views inside a source view and later disconnects them. The
 * constructor looks up seven views by resource id and stores them in the fragment's fields. It
 * also wires the date label and the left and right arrow icons to the fragment's single onClick
 * handler. unbind reverses this. It clears the fragment fields and detaches the three listeners,
 * and it may run only once per binding.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class UaOfAvgFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the bindings are
   * already cleared.
   */
  private UaOfAvgFragment target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  private View uaDateTvView;

  private View uaLeftIvView;

  private View uaRightIvView;

  public UaOfAvgFragment_ViewBinding(final UaOfAvgFragment target, View source) {
    // The base binding handles the views it owns before this class binds the fragment's own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the quoted
    // description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ua_date_tv, "field 'uaDateTv' and method 'onClick'");
    target.uaDateTv = Utils.castView(view, R.id.ua_date_tv, "field 'uaDateTv'", TextView.class);
    uaDateTvView = view;
    // The debouncing listener drops rapid repeat clicks; the date label, left arrow and right
    // arrow all reach the same onClick, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.uaDataTv = Utils.findRequiredViewAsType(source, R.id.ua_data_tv, "field 'uaDataTv'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.ua_line_chart, "field 'lineChart'", LineChart.class);
    target.uaMinTv = Utils.findRequiredViewAsType(source, R.id.ua_min_tv, "field 'uaMinTv'", TextView.class);
    target.uaMaxTv = Utils.findRequiredViewAsType(source, R.id.ua_max_tv, "field 'uaMaxTv'", TextView.class);
    target.uaTypeTv = Utils.findRequiredViewAsType(source, R.id.ua_type_tv, "field 'uaTypeTv'", TextView.class);
    target.uaAvgLl = Utils.findRequiredViewAsType(source, R.id.ua_avg_ll, "field 'uaAvgLl'", LinearLayout.class);
    // The arrow icons are not stored on the fragment; this binding keeps the only reference, and
    // that reference exists to unwire the listener later.
    view = Utils.findRequiredView(source, R.id.ua_left_iv, "method 'onClick'");
    uaLeftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ua_right_iv, "method 'onClick'");
    uaRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UaOfAvgFragment target = this.target;
    // Calling unbind a second time ends here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uaDateTv = null;
    target.uaDataTv = null;
    target.lineChart = null;
    target.uaMinTv = null;
    target.uaMaxTv = null;
    target.uaTypeTv = null;
    target.uaAvgLl = null;

    // Each anonymous listener captures target, so the listeners must be removed or the views would
    // keep the fragment reachable.
    uaDateTvView.setOnClickListener(null);
    uaDateTvView = null;
    uaLeftIvView.setOnClickListener(null);
    uaLeftIvView = null;
    uaRightIvView.setOnClickListener(null);
    uaRightIvView = null;

    // The base class unbinds last, after this subclass has released everything it owns.
    super.unbind();
  }
}
