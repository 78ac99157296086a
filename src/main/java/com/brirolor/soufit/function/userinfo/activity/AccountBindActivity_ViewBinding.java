/*
 * Binds the account-binding screen's views to fields of its activity and sends clicks on its four
 * rows to the activity's onClick, and unbind undoes all of it. The constructor finds each view
 * under the given root and stores it in the activity. It keeps the clickable rows here so unbind
 * can detach their listeners. The binding holds the activity until unbind, which may run only
 * once.
 */
package com.brirolor.soufit.function.userinfo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class AccountBindActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses that to reject a second call.
     */
    private AccountBindActivity target;

    /**
     * The clickable rows are kept only so unbind can remove their listeners; the activity has no
     * field for them.
     */
    private View view_account_bind_wechat_rl;
    private View view_account_bind_qq_rl;
    private View view_account_bind_email_rl;
    private View view_account_bind_ggz_rl;

    /**
     * Searches the whole window by using its decor view as the root, so the activity's layout must
     * already be set.
     */
    @UiThread
    public AccountBindActivity_ViewBinding(AccountBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountBindActivity_ViewBinding(final AccountBindActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing under the root or the view is not of
        // the given class; the quoted text names the field in that message.
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.account_bind_title, "field 'titleLl'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.wechatStatusTv = Utils.findRequiredViewAsType(source, R.id.account_bind_wechat_status_tv, "field 'wechatStatusTv'", TextView.class);
        target.qqStatusTv = Utils.findRequiredViewAsType(source, R.id.account_bind_qq_status_tv, "field 'qqStatusTv'", TextView.class);
        target.emailStatusTv = Utils.findRequiredViewAsType(source, R.id.account_bind_email_status_tv, "field 'emailStatusTv'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.account_bind_empty_view, "field 'emptyView'", QMUIEmptyView.class);
        view = Utils.findRequiredView(source, R.id.account_bind_wechat_rl, "method 'onClick'");
        view_account_bind_wechat_rl = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled; every row hands the clicked view to the one shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_bind_qq_rl, "method 'onClick'");
        view_account_bind_qq_rl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_bind_email_rl, "method 'onClick'");
        view_account_bind_email_rl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_bind_ggz_rl, "method 'onClick'");
        view_account_bind_ggz_rl = view;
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
        AccountBindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are cleared, so a second call fails at the check above.
        this.target = null;

        target.titleLl = null;
        target.titleBar = null;
        target.wechatStatusTv = null;
        target.qqStatusTv = null;
        target.emailStatusTv = null;
        target.emptyView = null;

        // Removing the listeners drops the anonymous listeners that capture the activity, so the
        // views no longer keep it alive.
        view_account_bind_wechat_rl.setOnClickListener(null);
        view_account_bind_wechat_rl = null;
        view_account_bind_qq_rl.setOnClickListener(null);
        view_account_bind_qq_rl = null;
        view_account_bind_email_rl.setOnClickListener(null);
        view_account_bind_email_rl = null;
        view_account_bind_ggz_rl.setOnClickListener(null);
        view_account_bind_ggz_rl = null;
    }
}
