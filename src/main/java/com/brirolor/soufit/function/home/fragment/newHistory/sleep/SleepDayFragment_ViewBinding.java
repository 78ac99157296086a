/*
 * Connects SleepDayFragment to its layout. The constructor looks up every required view by ID,
 * stores it in the fragment's fields and sends both date arrows to the fragment's onClick. unbind
 * later clears those fields and listeners. The constructor must run before the fragment uses any
 * bound view, and unbind may only be called once.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;
import com.brirolor.soufit.view.SleepDataProgressView;
import com.brirolor.soufit.view.SleepDataView;
import com.brirolor.soufit.view.seekbar.RangeSeekBar;

public class SleepDayFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SleepDayFragment target;

  /**
   * Kept only so unbind can remove the left arrow's listener; view7f0907cc does the same for the
   * right arrow.
   */
  private View view7f09058c;

  private View view7f0907cc;

  public SleepDayFragment_ViewBinding(final SleepDayFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the view is missing from the layout or has another type, so a layout
    // mismatch shows up at bind time rather than as a later null.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
    target.awakeSeekBar = Utils.findRequiredViewAsType(source, R.id.awake_seekBar, "field 'awakeSeekBar'", RangeSeekBar.class);
    target.sleepDataView = Utils.findRequiredViewAsType(source, R.id.sleepDataView, "field 'sleepDataView'", SleepDataView.class);
    target.sleepProgressView = Utils.findRequiredViewAsType(source, R.id.sleepProgressView, "field 'sleepProgressView'", SleepDataProgressView.class);
    target.tvAwake = Utils.findRequiredViewAsType(source, R.id.tv_awake, "field 'tvAwake'", TextView.class);
    target.tvRem = Utils.findRequiredViewAsType(source, R.id.tv_rem, "field 'tvRem'", TextView.class);
    target.remSeekBar = Utils.findRequiredViewAsType(source, R.id.rem_seekBar, "field 'remSeekBar'", RangeSeekBar.class);
    target.tvLight = Utils.findRequiredViewAsType(source, R.id.tv_light, "field 'tvLight'", TextView.class);
    target.lightSeekBar = Utils.findRequiredViewAsType(source, R.id.light_seekBar, "field 'lightSeekBar'", RangeSeekBar.class);
    target.tvDeep = Utils.findRequiredViewAsType(source, R.id.tv_deep, "field 'tvDeep'", TextView.class);
    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.deep_seekBar, "field 'rangeSeekBar'", RangeSeekBar.class);
    target.rcvOccasionalNaps = Utils.findRequiredViewAsType(source, R.id.rcv_occasional_naps, "field 'rcvOccasionalNaps'", RecyclerView.class);
    target.tv_totalSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_totalSleepTime, "field 'tv_totalSleepTime'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'onClick'");
    view7f09058c = view;
    // The debouncing listener drops clicks that follow each other too quickly, and both arrows
    // call the same onClick, which tells them apart by view ID.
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
    SleepDayFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the fragment no longer references the layout's views.
    target.tvDate = null;
    target.awakeSeekBar = null;
    target.sleepDataView = null;
    target.sleepProgressView = null;
    target.tvAwake = null;
    target.tvRem = null;
    target.remSeekBar = null;
    target.tvLight = null;
    target.lightSeekBar = null;
    target.tvDeep = null;
    target.rangeSeekBar = null;
    target.rcvOccasionalNaps = null;
    target.tv_totalSleepTime = null;
    target.tvDeviceName = null;

    // Listeners are removed before the references are dropped, so the arrows no longer call into
    // the fragment.
    view7f09058c.setOnClickListener(null);
    view7f09058c = null;
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
