/*
 * Connects AccountActivity to its layout: the five annotated fields are looked up in a given root
 * view, and every click row is sent to AccountActivity.click. A binding is made with the activity,
 * or with the activity and a root view, and unbind must be called once to release it. It holds the
 * target and the four clickable views so that unbind can detach their listeners.
 */
package com.brirolor.soufit.function.userinfo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

import me.panpf.sketch.SketchImageView;

public class AccountActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null on unbind, and a null value marks the binding as
     * already cleared.
     */
    private AccountActivity target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View accountHeadLlView;
    private View accountUserInfoRlView;
    private View accountLoginSafeRlView;
    private View accountLogoutLlView;

    /**
     * With no root view given, the activity's decor view is searched, which covers the whole
     * inflated layout.
     */
    public AccountActivity_ViewBinding(AccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountActivity_ViewBinding(final AccountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error message.
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.account_title,
                "field 'titleLl'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title,
                "field 'titleBar'", TitleBar.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.account_head_img,
                "field 'headImg'", SketchImageView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.account_nickname_tv,
                "field 'nicknameTv'", TextView.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.account_email_tv,
                "field 'emailTv'", TextView.class);
        View view;
        // All four rows go to the same click method, which sorts them by view id.
        view = Utils.findRequiredView(source, R.id.account_head_ll,
                "method 'click'");
        accountHeadLlView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a fast double tap does not,
        // for example, open two logout dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_user_info_rl,
                "method 'click'");
        accountUserInfoRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_login_safe_rl,
                "method 'click'");
        accountLoginSafeRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_logout_ll,
                "method 'click'");
        accountLogoutLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AccountActivity target = this.target;
        // A second unbind fails at once instead of running into the null fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLl = null;
        target.titleBar = null;
        target.headImg = null;
        target.nicknameTv = null;
        target.emailTv = null;

        // Removing the listeners drops their references to the activity, and the views are then
        // released.
        accountHeadLlView.setOnClickListener(null);
        accountHeadLlView = null;
        accountUserInfoRlView.setOnClickListener(null);
        accountUserInfoRlView = null;
        accountLoginSafeRlView.setOnClickListener(null);
        accountLoginSafeRlView = null;
        accountLogoutLlView.setOnClickListener(null);
        accountLogoutLlView = null;
    }
}
