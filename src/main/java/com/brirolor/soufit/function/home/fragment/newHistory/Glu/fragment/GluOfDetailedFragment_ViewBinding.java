/*
 * Wires a GluOfDetailedFragment to its inflated layout. The constructor looks up each required
 * view under the given root and stores it in the fragment's fields. It also routes clicks from
 * three date labels and six arrow views to the fragment's single onClick. Each clickable view is
 * kept in a private field so unbind can detach its listener. The base class binds its own views
 * first through super, and unbind reverses the work: it clears the fragment's fields and listeners
 * before handing off to the base class, and it can succeed only once per binding.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class GluOfDetailedFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind call is detected.
   */
  private GluOfDetailedFragment target;

  /**
   * The clickable views are held here only so unbind can remove their listeners; each is assigned
   * once in the constructor.
   */
  private View view7f0801c9;

  private View view7f0801cd;

  private View view7f0801c7;

  private View view7f0800d3;

  private View view7f0800d5;

  private View view7f0800cb;

  private View view7f0800cd;

  private View view7f0800c5;

  private View view7f0800c7;

  public GluOfDetailedFragment_ViewBinding(final GluOfDetailedFragment target, View source) {
    // The base binding runs first, so the base fragment's views are in place before this class
    // fills in its own.
    super(target, source);

    this.target = target;

    // Every lookup here is required: Butterknife raises an error naming the quoted field if the id
    // is absent from the layout or the view is not of the requested type.
    target.fastingChart = Utils.findRequiredViewAsType(source, R.id.glu_fasting_line_chart, "field 'fastingChart'", LineChart.class);
    target.beforeChart = Utils.findRequiredViewAsType(source, R.id.glu_before_line_chart, "field 'beforeChart'", LineChart.class);
    target.afterChart = Utils.findRequiredViewAsType(source, R.id.glu_after_line_chart, "field 'afterChart'", LineChart.class);
    View view;
    // The date label is fetched as a plain View first because it serves two bindings, a typed
    // field and a click handler, and the same reference is then kept for unbind.
    view = Utils.findRequiredView(source, R.id.fasting_glu_date_tv, "field 'fastingDateTv' and method 'onClick'");
    target.fastingDateTv = Utils.castView(view, R.id.fasting_glu_date_tv, "field 'fastingDateTv'", TextView.class);
    view7f0801c9 = view;
    // All nine click bindings forward to the same target.onClick, so the fragment must tell them
    // apart by the clicked view's id; the debouncing wrapper filters rapid repeated taps before
    // forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.before_glu_date_tv, "field 'beforeDateTv' and method 'onClick'");
    target.beforeDateTv = Utils.castView(view, R.id.before_glu_date_tv, "field 'beforeDateTv'", TextView.class);
    view7f0801cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_glu_date_tv, "field 'afterDateTv' and method 'onClick'");
    target.afterDateTv = Utils.castView(view, R.id.after_glu_date_tv, "field 'afterDateTv'", TextView.class);
    view7f0801c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fastingDataTv = Utils.findRequiredViewAsType(source, R.id.fasting_glu_tv_data, "field 'fastingDataTv'", TextView.class);
    target.beforeDataTv = Utils.findRequiredViewAsType(source, R.id.before_glu_tv_data, "field 'beforeDataTv'", TextView.class);
    target.afterDataTv = Utils.findRequiredViewAsType(source, R.id.after_glu_tv_data, "field 'afterDataTv'", TextView.class);
    target.gluMinTv = Utils.findRequiredViewAsType(source, R.id.glu_min_tv, "field 'gluMinTv'", TextView.class);
    target.gluMaxTv = Utils.findRequiredViewAsType(source, R.id.glu_max_tv, "field 'gluMaxTv'", TextView.class);
    target.gluDetailedLl = Utils.findRequiredViewAsType(source, R.id.glu_detailed_ll, "field 'gluDetailedLl'", LinearLayout.class);
    target.bleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'bleNameTv'", TextView.class);
    target.gluDayHistoryLl = Utils.findRequiredViewAsType(source, R.id.glu_day_history_ll, "field 'gluDayHistoryLl'", LinearLayout.class);
    target.gluHistoryList = Utils.findRequiredViewAsType(source, R.id.glu_history_list, "field 'gluHistoryList'", RecyclerView.class);
    target.gluMoreDataTv = Utils.findRequiredViewAsType(source, R.id.glu_more_data_tv, "field 'gluMoreDataTv'", TextView.class);
    // The arrow views are bound for clicks only and are not stored on the fragment, so this
    // private field is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.fasting_glu_left_iv, "method 'onClick'");
    view7f0800d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fasting_glu_right_iv, "method 'onClick'");
    view7f0800d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.before_glu_left_iv, "method 'onClick'");
    view7f0800cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.before_glu_right_iv, "method 'onClick'");
    view7f0800cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_glu_left_iv, "method 'onClick'");
    view7f0800c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_glu_right_iv, "method 'onClick'");
    view7f0800c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind call fail with
    // IllegalStateException instead of touching views that are already cleared.
    GluOfDetailedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastingChart = null;
    target.beforeChart = null;
    target.afterChart = null;
    target.fastingDateTv = null;
    target.beforeDateTv = null;
    target.afterDateTv = null;
    target.fastingDataTv = null;
    target.beforeDataTv = null;
    target.afterDataTv = null;
    target.gluMinTv = null;
    target.gluMaxTv = null;
    target.gluDetailedLl = null;
    target.bleNameTv = null;
    target.gluDayHistoryLl = null;
    target.gluHistoryList = null;
    target.gluMoreDataTv = null;

    // Removing each listener drops the anonymous wrapper's reference to the fragment, so the views
    // no longer reach it after unbinding.
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;
    view7f0801c7.setOnClickListener(null);
    view7f0801c7 = null;
    view7f0800d3.setOnClickListener(null);
    view7f0800d3 = null;
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
    view7f0800cb.setOnClickListener(null);
    view7f0800cb = null;
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;

    // The base class is unbound last, after this class has released everything it added.
    super.unbind();
  }
}
