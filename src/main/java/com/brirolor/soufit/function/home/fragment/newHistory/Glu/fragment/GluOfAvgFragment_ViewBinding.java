/*
 * Butter Knife binding for GluOfAvgFragment: the constructor looks up each required view by id,
 * stores it in the fragment's fields and attaches click listeners that send the date text and both
 * arrow taps to onClick. unbind undoes this once, clearing the fields and detaching those
 * listeners.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class GluOfAvgFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private GluOfAvgFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View gluDateTvView;

  private View gluLeftIvView;

  private View gluRightIvView;

  public GluOfAvgFragment_ViewBinding(final GluOfAvgFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, with the description naming the
    // field and method for the error message.
    view = Utils.findRequiredView(source, R.id.glu_date_tv, "field 'gluDateTv' and method 'onClick'");
    target.gluDateTv = Utils.castView(view, R.id.glu_date_tv, "field 'gluDateTv'", TextView.class);
    gluDateTvView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gluDataTv = Utils.findRequiredViewAsType(source, R.id.glu_data_tv, "field 'gluDataTv'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.glu_line_chart, "field 'lineChart'", LineChart.class);
    target.gluMinTv = Utils.findRequiredViewAsType(source, R.id.glu_min_tv, "field 'gluMinTv'", TextView.class);
    target.gluMaxTv = Utils.findRequiredViewAsType(source, R.id.glu_max_tv, "field 'gluMaxTv'", TextView.class);
    target.gluAvgLl = Utils.findRequiredViewAsType(source, R.id.glu_avg_ll, "field 'gluAvgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.glu_left_iv, "method 'onClick'");
    gluLeftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.glu_right_iv, "method 'onClick'");
    gluRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GluOfAvgFragment target = this.target;
    // A second unbind fails fast instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gluDateTv = null;
    target.gluDataTv = null;
    target.lineChart = null;
    target.gluMinTv = null;
    target.gluMaxTv = null;
    target.gluAvgLl = null;

    // Detaching the listeners stops the views from calling into the fragment after unbind.
    gluDateTvView.setOnClickListener(null);
    gluDateTvView = null;
    gluLeftIvView.setOnClickListener(null);
    gluLeftIvView = null;
    gluRightIvView.setOnClickListener(null);
    gluRightIvView = null;

    // The superclass bindings are released last, after this class's own.
    super.unbind();
  }
}
