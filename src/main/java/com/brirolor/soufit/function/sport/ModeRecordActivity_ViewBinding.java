/*
 * Connects ModeRecordActivity's annotated fields to views in the layout and routes clicks on the
 * two dropdown headers and the root layout to its onClick. The constructor looks up each view by
 * id, assigning eleven activity fields and keeping the three clickable views in private fields;
 * unbind later nulls the activity's fields and detaches those listeners. Binding needs the content
 * view already set, and unbind may run only once.
 */
package com.brirolor.soufit.function.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class ModeRecordActivity_ViewBinding implements Unbinder {
    private ModeRecordActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners; the root layout has no activity
     * field, so this is its only reference here.
     */
    private View view7f0a0220;
    private View view7f0a0223;
    private View view7f0a0229;

    @UiThread
    public ModeRecordActivity_ViewBinding(ModeRecordActivity target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModeRecordActivity_ViewBinding(final ModeRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field when the id is missing or the view
        // has another type, rather than leaving a null field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.mode_record_list_view, "field 'listView'", ListView.class);
        target.totalTimesTv = Utils.findRequiredViewAsType(source, R.id.mode_record_total_times_tv, "field 'totalTimesTv'", TextView.class);
        target.selectRl = Utils.findRequiredViewAsType(source, R.id.mode_record_select_rl, "field 'selectRl'", RelativeLayout.class);
        target.selectLv = Utils.findRequiredViewAsType(source, R.id.mode_record_select_lv, "field 'selectLv'", ListView.class);
        target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.mode_record_select_date_tv, "field 'selectDateTv'", TextView.class);
        target.selectModeTv = Utils.findRequiredViewAsType(source, R.id.mode_record_select_mode_tv, "field 'selectModeTv'", TextView.class);
        target.selectDateImg = Utils.findRequiredViewAsType(source, R.id.mode_record_select_date_img, "field 'selectDateImg'", ImageView.class);
        target.selectModeImg = Utils.findRequiredViewAsType(source, R.id.mode_record_select_mode_img, "field 'selectModeImg'", ImageView.class);
        // Header views serve as both a field and a click source, so each is found once, cast for
        // the field, then given a listener.
        view = Utils.findRequiredView(source, R.id.mode_record_select_mode_ll, "field 'selectModeLl' and method 'onClick'");
        target.selectModeLl = Utils.castView(view, R.id.mode_record_select_mode_ll, "field 'selectModeLl'", LinearLayout.class);
        view7f0a0229 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one is
        // handled, then forwards the view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mode_record_select_date_ll, "field 'selectDateLl' and method 'onClick'");
        target.selectDateLl = Utils.castView(view, R.id.mode_record_select_date_ll, "field 'selectDateLl'", LinearLayout.class);
        view7f0a0220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The root layout is found only to attach the click handler that closes the dropdown.
        view = Utils.findRequiredView(source, R.id.mode_record_root_rl, "method 'onClick'");
        view7f0a0223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModeRecordActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.listView = null;
        target.totalTimesTv = null;
        target.selectRl = null;
        target.selectLv = null;
        target.selectDateTv = null;
        target.selectModeTv = null;
        target.selectDateImg = null;
        target.selectModeImg = null;
        target.selectModeLl = null;
        target.selectDateLl = null;

        // Removing listeners drops the anonymous listeners' references back to the activity.
        view7f0a0229.setOnClickListener(null);
        view7f0a0229 = null;
        view7f0a0220.setOnClickListener(null);
        view7f0a0220 = null;
        view7f0a0223.setOnClickListener(null);
        view7f0a0223 = null;
    }
}
