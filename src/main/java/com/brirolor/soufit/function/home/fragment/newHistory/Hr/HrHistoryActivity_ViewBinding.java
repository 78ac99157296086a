/*
 * Binds the heart-rate history screen: its day, week and month tab labels and underline views, the
 * date, summary and min/max texts, the line chart, the day list and the data-source views. Seven
 * views get a debouncing click listener that forwards to target.onClick, so the activity tells
 * them apart by the clicked view. Two of them, the date text and the more-data text, are also
 * fields. Each clickable view is kept in a field so unbind can detach its listener. unbind works
 * only once, clearing all nineteen view fields and then the seven listeners.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Hr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * 类描述:     HrHistoryActivity_ViewBinding
 * <p>
 */
public class HrHistoryActivity_ViewBinding implements Unbinder {
    private HrHistoryActivity target;

    /**
     * These references are kept solely so unbind can null out the click listeners set on these
     * views.
     */
    private View view2131297358;
    private View view2131297023;
    private View view2131297438;
    private View view2131297439;
    private View view2131297437;
    private View view2131297025;
    private View view2131297026;

    public HrHistoryActivity_ViewBinding(HrHistoryActivity target) {
        // The search root defaults to the window's decor view, so every id must exist somewhere in
        // the activity's content or the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public HrHistoryActivity_ViewBinding(final HrHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.tabDayTv = Utils.findRequiredViewAsType(source, R.id.hr_history_tab_day_text, "field 'tabDayTv'", TextView.class);
        // The underline views are bound as plain View, with no type cast.
        target.tabDayLine = Utils.findRequiredView(source, R.id.hr_history_tab_line, "field 'tabDayLine'");
        target.tabWeekTv = Utils.findRequiredViewAsType(source, R.id.hr_history_tab_week_text, "field 'tabWeekTv'", TextView.class);
        target.tabWeekLine = Utils.findRequiredView(source, R.id.hr_history_tab_line_week, "field 'tabWeekLine'");
        target.tabMonthTv = Utils.findRequiredViewAsType(source, R.id.hr_history_tab_month_text, "field 'tabMonthTv'", TextView.class);
        target.tabMonthLine = Utils.findRequiredView(source, R.id.hr_history_tab_line_month, "field 'tabMonthLine'");
        // This view is both a field and a click source. It is looked up once and cast for the
        // field, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.hr_date_tv, "field 'hrDateTv' and method 'onClick'");
        target.hrDateTv = Utils.castView(view, R.id.hr_date_tv, "field 'hrDateTv'", TextView.class);
        view2131297358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.hrDataTv = Utils.findRequiredViewAsType(source, R.id.hr_data_tv, "field 'hrDataTv'", TextView.class);
        target.hrTypeTv = Utils.findRequiredViewAsType(source, R.id.hr_type_tv, "field 'hrTypeTv'", TextView.class);
        // The chart type comes from the MPAndroidChart library.
        target.hrLineChart = Utils.findRequiredViewAsType(source, R.id.hr_line_chart, "field 'hrLineChart'", LineChart.class);
        target.hrMinTv = Utils.findRequiredViewAsType(source, R.id.hr_min_tv, "field 'hrMinTv'", TextView.class);
        target.hrMaxTv = Utils.findRequiredViewAsType(source, R.id.hr_max_tv, "field 'hrMaxTv'", TextView.class);
        target.hrDayHistoryLl = Utils.findRequiredViewAsType(source, R.id.hr_day_history_ll, "field 'hrDayHistoryLl'", LinearLayout.class);
        target.hrHistoryList = Utils.findRequiredViewAsType(source, R.id.hr_history_list, "field 'hrHistoryList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.hr_more_data_tv, "field 'hrMoreDataTv' and method 'onClick'");
        target.hrMoreDataTv = Utils.castView(view, R.id.hr_more_data_tv, "field 'hrMoreDataTv'", TextView.class);
        view2131297023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_devName = Utils.findRequiredViewAsType(source, R.id.tv_devName, "field 'tv_devName'", TextView.class);
        // The data-source layout is likewise a plain View, while the device-name and info texts
        // are TextViews.
        target.data_soure_layout = Utils.findRequiredView(source, R.id.data_soure_layout, "field 'data_soure_layout'");
        target.tv_heart_info = Utils.findRequiredViewAsType(source, R.id.tv_heart_info, "field 'tv_heart_info'", TextView.class);
        // The three tab containers are separate from the tab label and underline fields. Only the
        // containers react to clicks, and the activity gets no field for them.
        view = Utils.findRequiredView(source, R.id.hr_history_tab_day, "method 'onClick'");
        view2131297438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hr_history_tab_week, "method 'onClick'");
        view2131297439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hr_history_tab_month, "method 'onClick'");
        view2131297437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The left and right arrows are click-only too; what they do is decided in target.onClick.
        view = Utils.findRequiredView(source, R.id.hr_left_iv, "method 'onClick'");
        view2131297025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hr_right_iv, "method 'onClick'");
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
        HrHistoryActivity target = this.target;
        // A second unbind throws rather than dereference a target that is already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped first so the binding no longer holds the activity, then each field
        // on it is cleared.
        this.target = null;

        target.titleBar = null;
        target.tabDayTv = null;
        target.tabDayLine = null;
        target.tabWeekTv = null;
        target.tabWeekLine = null;
        target.tabMonthTv = null;
        target.tabMonthLine = null;
        target.hrDateTv = null;
        target.hrDataTv = null;
        target.hrTypeTv = null;
        target.hrLineChart = null;
        target.hrMinTv = null;
        target.hrMaxTv = null;
        target.hrDayHistoryLl = null;
        target.hrHistoryList = null;
        target.hrMoreDataTv = null;
        target.tv_devName = null;
        target.data_soure_layout = null;
        target.tv_heart_info = null;

        // Listeners are removed before their views are released. Each listener holds the activity,
        // so leaving them in place would keep the activity reachable from the views.
        view2131297358.setOnClickListener(null);
        view2131297358 = null;
        view2131297023.setOnClickListener(null);
        view2131297023 = null;
        view2131297438.setOnClickListener(null);
        view2131297438 = null;
        view2131297439.setOnClickListener(null);
        view2131297439 = null;
        view2131297437.setOnClickListener(null);
        view2131297437 = null;
        view2131297025.setOnClickListener(null);
        view2131297025 = null;
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
    }
}
