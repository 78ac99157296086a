/*
 * Binds the history fragment's date label, list, distance, count, duration and unit text views,
 * and its two date-arrow image views, from the given root view. Clicks on both arrows go to the
 * fragment's single onClick, which must tell them apart by view id. unbind reverses the binding
 * once: it nulls every bound field, detaches both click listeners and then lets the base binding
 * clear its own fields.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class SportMultipleHistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SportMultipleHistoryFragment target;

  /**
   * Kept so that unbind can detach the left arrow's click listener; view7f09054b does the same for
   * the right arrow.
   */
  private View view7f09053b;

  private View view7f09054b;

  public SportMultipleHistoryFragment_ViewBinding(final SportMultipleHistoryFragment target,
      View source) {
    // The base binding binds the fields declared for BaseFragment before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.show_date_time_tv = Utils.findRequiredViewAsType(source, R.id.show_date_time_tv, "field 'show_date_time_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.hist_tv_duration, "field 'tvDuration'", TextView.class);
    target.tvTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_timeUnit, "field 'tvTimeUnit'", TextView.class);
    target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distanceUnit, "field 'tvDistanceUnit'", TextView.class);
    // findRequiredView throws, naming the field and method, if the id is missing from the layout,
    // so a layout that drops either arrow fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_left_date, "field 'iv_left_date' and method 'onClick'");
    target.iv_left_date = Utils.castView(view, R.id.iv_left_date, "field 'iv_left_date'", ImageView.class);
    view7f09053b = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap on an arrow reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_date, "field 'iv_right_date' and method 'onClick'");
    target.iv_right_date = Utils.castView(view, R.id.iv_right_date, "field 'iv_right_date'", ImageView.class);
    view7f09054b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SportMultipleHistoryFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.show_date_time_tv = null;
    target.recyclerView = null;
    target.tvDistance = null;
    target.tvNumber = null;
    target.tvDuration = null;
    target.tvTimeUnit = null;
    target.tvDistanceUnit = null;
    target.iv_left_date = null;
    target.iv_right_date = null;

    view7f09053b.setOnClickListener(null);
    view7f09053b = null;
    view7f09054b.setOnClickListener(null);
    view7f09054b = null;

    super.unbind();
  }
}
