/*
 * Binds the range fragment's views and click handlers after the base fragment binding has run,
 * then undoes both in unbind. The constructor looks up each required view in source and casts it
 * to its field's type. Three clickable views are also kept in fields so unbind can later detach
 * their listeners. Every click goes through a debouncing listener to target.onClick, so the
 * fragment tells the buttons apart by the clicked view.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;
import com.brirolor.soufit.view.chart.RangeChartView;

/**
 * 类描述:     GluOfRangeFragment_ViewBinding
 */
public class GluOfRangeFragment_ViewBinding extends BaseFragment_ViewBinding {
    private GluOfRangeFragment target;

    /**
     * Held only so unbind can remove the listeners set on these three views; nothing else reads
     * them.
     */
    private View view2131297022;
    private View view2131297025;
    private View view2131297026;

    public GluOfRangeFragment_ViewBinding(final GluOfRangeFragment target, View source) {
        // The base binding runs first, so the views it owns are bound before this class binds its
        // own.
        super(target, source);

        this.target = target;

        View view;
        // The description string only feeds the error thrown when the id is absent from source.
        // The same view is then both cast into a field and given a listener.
        view = Utils.findRequiredView(source, R.id.glu_date_tv, "field 'gluDateTv' and method 'onClick'");
        target.gluDateTv = Utils.castView(view, R.id.glu_date_tv, "field 'gluDateTv'", TextView.class);
        view2131297022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.gluDataTv = Utils.findRequiredViewAsType(source, R.id.glu_data_tv, "field 'gluDataTv'", TextView.class);
        target.gluRangeChart = Utils.findRequiredViewAsType(source, R.id.glu_range_chart, "field 'gluRangeChart'", RangeChartView.class);
        target.gluMinTv = Utils.findRequiredViewAsType(source, R.id.glu_min_tv, "field 'gluMinTv'", TextView.class);
        target.gluMaxTv = Utils.findRequiredViewAsType(source, R.id.glu_max_tv, "field 'gluMaxTv'", TextView.class);
        target.gluNoData = Utils.findRequiredViewAsType(source, R.id.glu_no_data, "field 'gluNoData'", TextView.class);
        target.gluRangeLl = Utils.findRequiredViewAsType(source, R.id.glu_range_ll, "field 'gluRangeLl'", LinearLayout.class);
        // The left and right views get a listener but no field in the fragment.
        view = Utils.findRequiredView(source, R.id.glu_left_iv, "method 'onClick'");
        view2131297025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.glu_right_iv, "method 'onClick'");
        view2131297026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GluOfRangeFragment target = this.target;
        // A second unbind finds target null and throws instead of touching fields that are already
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.gluDateTv = null;
        target.gluDataTv = null;
        target.gluRangeChart = null;
        target.gluMinTv = null;
        target.gluMaxTv = null;
        target.gluNoData = null;
        target.gluRangeLl = null;

        view2131297022.setOnClickListener(null);
        view2131297022 = null;
        view2131297025.setOnClickListener(null);
        view2131297025 = null;
        view2131297026.setOnClickListener(null);
        view2131297026 = null;

        // The base unbind runs last, after this class has released its own views and listeners.
        super.unbind();
    }
}
