/*
 * Connects MyFragment to its layout. The constructor fills four fragment fields: the avatar, the
 * nickname, the new-version badge and the self-start checkbox. It then gives ten views debouncing
 * click listeners that all call MyFragment.click, keeping each of those views in a view7f… field.
 * unbind reverses this once: it clears the fragment fields, removes and drops the listeners, then
 * defers to the base binding.
 */
package com.brirolor.soufit.function.home.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

import me.panpf.sketch.SketchImageView;

public class MyFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Kept until unbind; it is null afterwards, which is how a second unbind call is rejected.
     */
    private MyFragment target;

    /**
     * Holds the self-start checkbox as a click source; each view field below likewise holds one
     * clicked row so its listener can be detached.
     */
    private View view7f09068c;

    private View view7f0907d5;

    private View view7f090691;

    private View view7f090689;

    private View view7f0903ad;

    private View view7f090687;

    private View view7f09068b;

    private View view7f090682;

    private View view7f0907f2;

    private View view7f0907d6;

    /**
     * super binds the base part first; every lookup then searches source, and a missing id throws
     * with the description string in the message.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        super(target, source);

        this.target = target;

        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", SketchImageView.class);
        target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
        target.mNewVersionImg = Utils.findRequiredViewAsType(source, R.id.my_new_app_version_img, "field 'mNewVersionImg'", ImageView.class);
        View view;
        // The checkbox is both a fragment field and a click source, so it is found once untyped
        // and then cast, and that same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.my_self_start_cb, "field 'mSelfStartCb' and method 'click'");
        target.mSelfStartCb = Utils.castView(view, R.id.my_self_start_cb, "field 'mSelfStartCb'", CheckBox.class);
        view7f09068c = view;
        // The debouncing listener drops a repeat click that arrives before the first is handled;
        // click tells the views apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Rows bound only for clicks are not stored in the fragment; this binding field is their
        // only reference here, kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_about_setting, "method 'click'");
        view7f0907d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_user_info_rl, "method 'click'");
        view7f090691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_notification_rl, "method 'click'");
        view7f090689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_my_unit_rl, "method 'click'");
        view7f0903ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_notification_access_rl, "method 'click'");
        view7f090687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_permission_management_rl, "method 'click'");
        view7f09068b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_feedback_rl, "method 'click'");
        view7f090682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // rl_header and rl_account_security get separate listeners but land in the same case of
        // click.
        view = Utils.findRequiredView(source, R.id.rl_header, "method 'click'");
        view7f0907f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_account_security, "method 'click'");
        view7f0907d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Must be called once, after the constructor; order is fragment fields, then listeners, then
     * the base binding.
     */
    @Override
    public void unbind() {
        MyFragment target = this.target;
        // A repeated call finds target already null and throws instead of clearing the views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the view tree be collected while the fragment lives on;
        // any later fragment access to these fields sees null.
        target.iv_head = null;
        target.tv_nick_name = null;
        target.mNewVersionImg = null;
        target.mSelfStartCb = null;

        // Each listener captured target, so removing them stops the views from keeping the
        // fragment reachable.
        view7f09068c.setOnClickListener(null);
        view7f09068c = null;
        view7f0907d5.setOnClickListener(null);
        view7f0907d5 = null;
        view7f090691.setOnClickListener(null);
        view7f090691 = null;
        view7f090689.setOnClickListener(null);
        view7f090689 = null;
        view7f0903ad.setOnClickListener(null);
        view7f0903ad = null;
        view7f090687.setOnClickListener(null);
        view7f090687 = null;
        view7f09068b.setOnClickListener(null);
        view7f09068b = null;
        view7f090682.setOnClickListener(null);
        view7f090682 = null;
        view7f0907f2.setOnClickListener(null);
        view7f0907f2 = null;
        view7f0907d6.setOnClickListener(null);
        view7f0907d6 = null;

        // The base binding releases its own bindings last.
        super.unbind();
    }
}
