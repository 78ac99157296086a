/*
 * Connects SportDayFragment to its layout. The constructor looks up each required view by id,
 * stores it in the matching fragment field, and gives the left and right date arrows click
 * listeners that forward to the fragment's onClick. unbind reverses this by clearing those fields
 * and the arrow listeners, then calling the parent binding's unbind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class SportDayFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SportDayFragment target;

  /**
   * The two arrow views are kept here so unbind can remove their listeners.
   */
  private View view7f09058c;

  private View view7f0907cc;

  @UiThread
  public SportDayFragment_ViewBinding(final SportDayFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type; the
    // quoted text names the field in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.hist_tv_duration, "field 'tvDuration'", TextView.class);
    target.tvTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_timeUnit, "field 'tvTimeUnit'", TextView.class);
    target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distanceUnit, "field 'tvDistanceUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'onClick'");
    view7f09058c = view;
    // DebouncingOnClickListener filters rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_data_iv, "method 'onClick'");
    view7f0907cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SportDayFragment target = this.target;
    // Because target is nulled below, a second unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.recyclerView = null;
    target.tvDistance = null;
    target.tvNumber = null;
    target.tvDuration = null;
    target.tvTimeUnit = null;
    target.tvDistanceUnit = null;

    view7f09058c.setOnClickListener(null);
    view7f09058c = null;
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;

    // The parent binding is released last, after this class's own fields.
    super.unbind();
  }
}
