/*
 * Fills BleConnectActivity's annotated view fields from a root view and sends clicks on tv_sure
 * and tv_connect_status_des to its onClick. The one-argument constructor uses the window's decor
 * view as the root. unbind reverses every assignment and detaches both listeners, and it may run
 * only once.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class BleConnectActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private BleConnectActivity target;

    private View tvSureView;
    private View tvConnectStatusDesView;

    @UiThread
    public BleConnectActivity_ViewBinding(BleConnectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BleConnectActivity_ViewBinding(final BleConnectActivity target, View source) {
        this.target = target;

        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.connect_anim_view = Utils.findRequiredViewAsType(source, R.id.connect_anim_view, "field 'connect_anim_view'", LottieAnimationView.class);
        target.tvBleName = Utils.findRequiredViewAsType(source, R.id.tv_bleName, "field 'tvBleName'", TextView.class);
        target.tv_connect_status = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'tv_connect_status'", TextView.class);
        // findRequiredView fails when the id is absent, so the layout must contain every id bound
        // here.
        View viewtvSure = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
        target.tv_sure = Utils.castView(viewtvSure, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        tvSureView = viewtvSure;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding to target.onClick.
        viewtvSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.iv_connect_status = Utils.findRequiredViewAsType(source, R.id.iv_connect_status, "field 'iv_connect_status'", ImageView.class);
        View viewtvConnectStatudDesc = Utils.findRequiredView(source, R.id.tv_connect_status_des, "field 'tv_connect_status_des' and method 'onClick'");
        target.tv_connect_status_des = Utils.castView(viewtvConnectStatudDesc, R.id.tv_connect_status_des, "field 'tv_connect_status_des'", TextView.class);
        tvConnectStatusDesView = viewtvConnectStatudDesc;
        viewtvConnectStatudDesc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BleConnectActivity target = this.target;
        // A second call to unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.connect_anim_view = null;
        target.tvBleName = null;
        target.tv_connect_status = null;
        target.tv_sure = null;
        target.iv_connect_status = null;
        target.tv_connect_status_des = null;


        // The listeners are removed so the kept views no longer call into the released activity.
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvConnectStatusDesView.setOnClickListener(null);
        tvConnectStatusDesView = null;
    }
}
