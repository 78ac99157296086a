/*
 * Looks up the data screen's views in an inflated view tree and stores them in the fragment's
 * fields. It also routes clicks on five tappable views to the fragment's single onViewClicked
 * handler. The constructor does all the lookups at once and fails fast if any id is missing.
 * unbind undoes the work and may be called only once. It clears the fragment's fields first, then
 * detaches the click listeners, and finally hands off to the base binding.
 */
package com.brirolor.soufit.function.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;
import com.brirolor.soufit.viewModule.history.HistoryBpDataView;
import com.brirolor.soufit.viewModule.history.HistoryDataView;
import com.brirolor.soufit.viewModule.history.HistoryHrBarView;

public class DataFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null from construction until unbind, and unbind uses it to tell whether the bindings
     * have already been cleared.
     */
    private DataFragment target;

    /**
     * Only the binding keeps these click targets, because the fragment has no fields for them;
     * unbind needs them to remove the listeners.
     */
    private View sportStepView;
    private View sleepView;
    private View heartRateView;
    private View bpView;
    private View titleView;

    public DataFragment_ViewBinding(final DataFragment target, View source) {
        super(target, source);
        this.target = target;

        // Stored as a plain View with no cast; a missing id throws at once, and the quoted
        // description names the field in that error.
        target.rootLayout = Utils.findRequiredView(source, R.id.fragment_history_root_ll, "field 'rootLayout'");
        // Unlike the line above, this lookup also checks the view's type and throws if the id is
        // missing or the view is not a RadioGroup.
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
        target.hdvStepView = Utils.findRequiredViewAsType(source, R.id.hdvStepView, "field 'hdvStepView'", HistoryDataView.class);
        target.hdvSleepView = Utils.findRequiredViewAsType(source, R.id.hdvSleepView, "field 'hdvSleepView'", HistoryDataView.class);
        target.hdvHrView = Utils.findRequiredViewAsType(source, R.id.hdvHrView, "field 'hdvHrView'", HistoryHrBarView.class);
        target.hdvBpView = Utils.findRequiredViewAsType(source, R.id.hdvBpView, "field 'hdvBpView'", HistoryBpDataView.class);
        target.activeDateTv = Utils.findRequiredViewAsType(source, R.id.data_active_date_tv, "field 'activeDateTv'", TextView.class);
        target.totalStepTv = Utils.findRequiredViewAsType(source, R.id.data_total_step_tv, "field 'totalStepTv'", TextView.class);
        target.totalDistanceTv = Utils.findRequiredViewAsType(source, R.id.data_total_distance_tv, "field 'totalDistanceTv'", TextView.class);
        target.dayAverStepTv = Utils.findRequiredViewAsType(source, R.id.data_day_aver_step_tv, "field 'dayAverStepTv'", TextView.class);
        target.hrContainerLl = Utils.findRequiredViewAsType(source, R.id.data_hr_container_ll, "field 'hrContainerLl'", LinearLayout.class);
        target.bpContainerLl = Utils.findRequiredViewAsType(source, R.id.data_bp_container_ll, "field 'bpContainerLl'", LinearLayout.class);
        target.distanceDesTv = Utils.findRequiredViewAsType(source, R.id.data_distance_des_tv, "field 'distanceDesTv'", TextView.class);
        target.calorieDesTv = Utils.findRequiredViewAsType(source, R.id.data_calorie_des_tv, "field 'calorieDesTv'", TextView.class);
        target.activeLl = Utils.findRequiredViewAsType(source, R.id.data_active_ll, "field 'activeLl'", LinearLayout.class);
        target.distanceCalorieLl = Utils.findRequiredViewAsType(source, R.id.data_distance_calorie_ll, "field 'distanceCalorieLl'", LinearLayout.class);
        View view;
        // The description names the handler method rather than a field, so a missing view's error
        // points at the click binding.
        view = Utils.findRequiredView(source, R.id.data_sport_step_rl, "method 'onViewClicked'");
        sportStepView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still
        // pending, so a fast double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five click targets call the same handler with the tapped view, so
                // onViewClicked must tell them apart by the view's id.
                target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.data_sleep_rl, "method 'onViewClicked'");
        sleepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.data_heart_rate_rl, "method 'onViewClicked'");
        heartRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.data_bp_rl, "method 'onViewClicked'");
        bpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
        // The title text is also a click target and uses the same debounced routing as the four
        // data rows.
        view = Utils.findRequiredView(source, R.id.fragment_history_title_tv, "method 'onViewClicked'");
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });
    }

    @Override
    public void unbind() {
        DataFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below so that even a partial teardown marks this binding as
        // used.
        this.target = null;

        // Dropping these references keeps the fragment from holding on to the view tree after its
        // views are destroyed.
        target.rootLayout = null;
        target.group = null;
        target.hdvStepView = null;
        target.hdvSleepView = null;
        target.hdvHrView = null;
        target.hdvBpView = null;
        target.activeDateTv = null;
        target.totalStepTv = null;
        target.totalDistanceTv = null;
        target.dayAverStepTv = null;
        target.hrContainerLl = null;
        target.bpContainerLl = null;
        target.distanceDesTv = null;
        target.calorieDesTv = null;
        target.activeLl = null;
        target.distanceCalorieLl = null;

        // Listeners are removed through the binding's own copies, since the fragment never stored
        // these views.
        sportStepView.setOnClickListener(null);
        sportStepView = null;
        sleepView.setOnClickListener(null);
        sleepView = null;
        heartRateView.setOnClickListener(null);
        heartRateView = null;
        bpView.setOnClickListener(null);
        bpView = null;
        titleView.setOnClickListener(null);
        titleView = null;

        // The base binding is released last, after every field this subclass owns is cleared.
        super.unbind();
    }
}
