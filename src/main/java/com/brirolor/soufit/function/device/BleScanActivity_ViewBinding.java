/*
 * Connects the BLE scan screen's layout views to BleScanActivity's fields and sends taps on three
 * text views to the activity's single onClick. The constructor looks up each view by id under the
 * given root and assigns it to the target. unbind clears the same fields and listeners. The
 * target's fields are unset before construction and null again after unbind, which may run only
 * once.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.blesearch.BleSearchView;

public class BleScanActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets this to null, and that is how a second
     * unbind call is detected.
     */
    private BleScanActivity target;

    /**
     * The clickable views are kept here, apart from the activity's fields, so unbind can still
     * remove their listeners after it has nulled the target's references.
     */
    private View view7f09018d;
    private View view7f090a99;
    private View view7f090aa6;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * window.
     */
    public BleScanActivity_ViewBinding(BleScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BleScanActivity_ViewBinding(final BleScanActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing or the view has
        // another type, so a layout that drops one of these ids fails at bind time instead of
        // later with a null.
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.ble_search_title, "field 'titleLl'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.ble_search_scan_view, "field 'mSearchView'", BleSearchView.class);
        target.scanView =  Utils.findRequiredViewAsType(source, R.id.iv_scan_view, "field 'scanView'", ImageView.class);
        target.resultList = Utils.findRequiredViewAsType(source, R.id.ble_search_result_list, "field 'resultList'", RecyclerView.class);
        target.resultTv = Utils.findRequiredViewAsType(source, R.id.ble_search_result_tv, "field 'resultTv'", TextView.class);
        target.refreshRl = Utils.findRequiredViewAsType(source, R.id.ble_search_refresh_rl, "field 'refreshRl'", RelativeLayout.class);
        // The view is fetched untyped first so the same instance can take the click listener and,
        // after the cast, be stored as researchTv.
        view7f09018d = Utils.findRequiredView(source, R.id.ble_search_refresh_tv, "field 'researchTv' and method 'onClick'");
        target.researchTv = Utils.castView(view7f09018d, R.id.ble_search_refresh_tv, "field 'researchTv'", TextView.class);

        // All three listeners forward to the same target.onClick, so the activity must tell the
        // refresh, rescan and scan views apart by the view it receives; the debouncing base
        // ignores rapid repeat taps.
        view7f09018d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.searchProgress = Utils.findRequiredViewAsType(source, R.id.ble_search_progress, "field 'searchProgress'", ProgressBar.class);

        target.blDot1 = Utils.findRequiredViewAsType(source, R.id.iv_dot1, "field 'blDot1'", ImageView.class);
        target.blDot2 = Utils.findRequiredViewAsType(source, R.id.iv_dot2, "field 'blDot2'", ImageView.class);
        target.rlScan = Utils.findRequiredViewAsType(source, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
        target.scanInfo = Utils.findRequiredViewAsType(source, R.id.ll_scan_info, "field 'scanInfo'", LinearLayout.class);
        target.tv_scanResult = Utils.findRequiredViewAsType(source, R.id.tv_scanResult, "field 'tv_scanResult'", TextView.class);
        view7f090a99 = Utils.findRequiredView(source, R.id.tv_reScan, "field 'tv_reScan' and method 'onClick'");
        target.tv_reScan = Utils.castView(view7f090a99, R.id.tv_reScan, "field 'tv_reScan'", TextView.class);

        view7f090a99.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tv_unFindDev = Utils.findRequiredViewAsType(source, R.id.tv_unFindDev, "field 'tv_unFindDev'", TextView.class);
        view7f090aa6 = Utils.findRequiredView(source, R.id.tv_scan, "field 'tv_scan' and method 'onClick'");
        target.tv_scan = Utils.castView(view7f090aa6, R.id.tv_scan, "field 'tv_scan'", TextView.class);

        view7f090aa6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared so the target's view fields can still be
        // nulled below.
        BleScanActivity target = this.target;
        // A null target means unbind already ran; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleLl = null;
        target.titleBar = null;
        target.mSearchView = null;
        target.scanView = null;
        target.resultList = null;
        target.resultTv = null;
        target.refreshRl = null;
        target.researchTv = null;

        target.searchProgress = null;

        target.blDot1 = null;
        target.blDot2 = null;
        target.rlScan = null;
        target.scanInfo = null;
        target.tv_scanResult = null;
        target.tv_reScan = null;

        target.tv_unFindDev = null;
        target.tv_scan = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity,
        // which the views would otherwise keep reachable.
        view7f09018d.setOnClickListener(null);
        view7f09018d = null;

        view7f090a99.setOnClickListener(null);
        view7f090a99 = null;

        view7f090aa6.setOnClickListener(null);
        view7f090aa6 = null;
    }
}
