/*
 * Binds the device screen's views to the fragment's fields and wires fifteen tappable views to the
 * fragment's single onClick handler. The constructor looks up each id in the source tree and
 * throws if any required view is missing or has the wrong type. Some views are both a field and a
 * click target. For those, one lookup feeds the cast field and the listener, and the binding also
 * keeps its own reference. Others are click-only and live only in this binding. unbind runs once:
 * it nulls the fragment's fields, detaches every listener through the binding's references, then
 * defers to the base binding.
 */
package com.brirolor.soufit.function.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class DeviceFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null between construction and unbind; being null is how unbind detects a repeated call.
     */
    private DeviceFragment target;

    /**
     * Binding-held references to every click target, kept so unbind can remove the listeners even
     * after the fragment's own fields are nulled.
     */
    private View unBindView;
    private View devCountView;
    private View moreView;
    private View deleteDeviceView;
    private View moreSettingView;
    private View permissionSettingView;
    private View naviView;
    private View findDevView;
    private View viewDialView;
    private View pushWeatherView;
    private View devContactsView;
    private View devMessageView;
    private View otaUpgradeView;
    private View restoreFactoryView;
    private View devInfoView;

    public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
        super(target, source);
        this.target = target;

        // Looks up the root id under the name deviceLl and checks that it is a LinearLayout,
        // throwing if it is absent or another type.
        target.deviceLl = Utils.findRequiredViewAsType(source, R.id.fragment_history_root_ll, "field 'deviceLl'", LinearLayout.class);
        View view;
        // The description mentions both a field and a method because this view serves as a field
        // and as a click target, so an error would name both.
        view = Utils.findRequiredView(source, R.id.rl_unBind, "field 'rlUnBind' and method 'onClick'");
        // castView reuses the view already found, so the field and the listener refer to the same
        // object; a type mismatch throws with the field's name.
        target.rlUnBind = Utils.castView(view, R.id.rl_unBind, "field 'rlUnBind'", RelativeLayout.class);
        unBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click target here calls the same onClick, which has to branch on the
                // clicked view's id.
                target.onClick(v);

            }
        });
        // Display-only views such as this one get no listener and no binding-side copy.
        target.rlBinding = Utils.findRequiredViewAsType(source, R.id.rl_binding, "field 'rlBinding'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_dev_count, "field 'tv_dev_count' and method 'onClick'");
        // This field keeps its underscore name as declared on the fragment, and the cast checks it
        // is a TextView.
        target.tv_dev_count = Utils.castView(view, R.id.tv_dev_count, "field 'tv_dev_count'", TextView.class);
        devCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
        target.tvDevName = Utils.findRequiredViewAsType(source, R.id.tv_dev_name, "field 'tvDevName'", TextView.class);
        target.tvDevStatus = Utils.findRequiredViewAsType(source, R.id.tv_dev_status, "field 'tvDevStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
        // The battery image is only read or updated by the fragment, so it is bound without a
        // click listener.
        target.batteryImg = Utils.findRequiredViewAsType(source, R.id.battery_iv, "field 'batteryImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete_device, "field 'tvDeleteDevice' and method 'onClick'");
        target.tvDeleteDevice = Utils.castView(view, R.id.tv_delete_device, "field 'tvDeleteDevice'", TextView.class);
        deleteDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
        target.dialRecyclerView = Utils.findRequiredViewAsType(source, R.id.dial_recyclerView, "field 'dialRecyclerView'", RecyclerView.class);
        target.defultdialLayout = Utils.findRequiredViewAsType(source, R.id.defult_load_dial_layout, "field 'defultdialLayout'", LinearLayout.class);
        // Bound as a plain View, so the fragment can only use View methods on it without casting.
        target.itemgroupLayout = Utils.findRequiredView(source, R.id.home_nested_scroll, "field 'itemgroupLayout'");
        view = Utils.findRequiredView(source, R.id.tv_moreSetting, "field 'tv_moreSetting' and method 'onClick'");
        // Assigned without castView, so the field holds the view with no type check beyond View.
        target.tv_moreSetting = view;
        moreSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
        target.other_layout = Utils.findRequiredView(source, R.id.other_layout, "field 'other_layout'");
        // The lookup result goes straight into the fragment field, and the binding copies it on
        // the next line to keep its own reference for unbind.
        target.rl_permission_setting = Utils.findRequiredView(source, R.id.rl_permission_setting, "field 'rl_permission_setting' and method 'onClick'");
        permissionSettingView = target.rl_permission_setting;
        // The listener is set through the binding's copy, which points to the same view as the
        // fragment field.
        permissionSettingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
        target.bar_layout_v = Utils.findRequiredView(source, R.id.bar_layout_v, "field 'bar_layout_v'");
        // This view is another field that doubles as a click target, cast to LinearLayout after a
        // single lookup.
        view = Utils.findRequiredView(source, R.id.ll_navi, "field 'llNavi' and method 'onClick'");
        target.llNavi = Utils.castView(view, R.id.ll_navi, "field 'llNavi'", LinearLayout.class);
        naviView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
        // From here on the click targets are not stored on the fragment at all; only the binding
        // holds them.
        view = Utils.findRequiredView(source, R.id.ll_find_dev, "method 'onClick'");
        findDevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Each listener is its own debounced instance, so a rapid second tap on the same view
            // is ignored until the first click has been handled.
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_dial, "method 'onClick'");
        viewDialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.ll_push_weather, "method 'onClick'");
        pushWeatherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dev_contacts, "method 'onClick'");
        devContactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dev_message, "method 'onClick'");
        devMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.rl_ota_upgrade, "method 'onClick'");
        otaUpgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
        view = Utils.findRequiredView(source, R.id.rl_restore_factory, "method 'onClick'");
        restoreFactoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
        // Last of the fifteen click targets wired to onClick.
        view = Utils.findRequiredView(source, R.id.rl_devInfo, "method 'onClick'");
        devInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
    }

    @Override
    public void unbind() {
        DeviceFragment target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the binding as cleared before teardown proceeds.
        this.target = null;

        // Nulling every bound field lets the destroyed view tree be collected even though the
        // fragment object lives on.
        target.deviceLl = null;
        target.rlUnBind = null;
        target.rlBinding = null;
        target.tv_dev_count = null;
        target.tvDevName = null;
        target.tvDevStatus = null;
        target.ivMore = null;
        target.batteryImg = null;
        target.tvDeleteDevice = null;
        target.dialRecyclerView = null;
        target.defultdialLayout = null;
        target.itemgroupLayout = null;
        target.tv_moreSetting = null;
        target.other_layout = null;
        target.rl_permission_setting = null;
        target.bar_layout_v = null;
        target.llNavi = null;

        // Listeners are removed through the binding's copies because the matching fragment fields
        // were just set to null, or never existed for click-only views.
        unBindView.setOnClickListener(null);
        unBindView = null;
        devCountView.setOnClickListener(null);
        devCountView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        deleteDeviceView.setOnClickListener(null);
        deleteDeviceView = null;
        moreSettingView.setOnClickListener(null);
        moreSettingView = null;
        permissionSettingView.setOnClickListener(null);
        permissionSettingView = null;
        naviView.setOnClickListener(null);
        naviView = null;
        findDevView.setOnClickListener(null);
        findDevView = null;
        viewDialView.setOnClickListener(null);
        viewDialView = null;
        pushWeatherView.setOnClickListener(null);
        pushWeatherView = null;
        devContactsView.setOnClickListener(null);
        devContactsView = null;
        devMessageView.setOnClickListener(null);
        devMessageView = null;
        otaUpgradeView.setOnClickListener(null);
        otaUpgradeView = null;
        restoreFactoryView.setOnClickListener(null);
        restoreFactoryView = null;
        devInfoView.setOnClickListener(null);
        devInfoView = null;

        // The base class is released after this subclass has cleared all its own fields and
        // listeners.
        super.unbind();
    }
}
