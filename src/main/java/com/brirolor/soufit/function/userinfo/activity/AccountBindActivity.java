/*
 * Shows whether WeChat, QQ and email are linked to the account. getBindUnion fetches the status on
 * every resume and after the email-binding screen returns. A loading empty view covers the page
 * until the first reply, and a failure before any success replaces it with a retry prompt. The
 * WeChat and QQ rows open ThirdPartyBindActivity with a bindType extra. The email row opens
 * RegisterActivity in bind mode, but only when loaded data shows no email. The last fetched result
 * is kept in bIndInfoBean for that check.
 */
package com.brirolor.soufit.function.userinfo.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.login.activity.RegisterActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.BindInfoBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.utils.SignUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.Map;

public class AccountBindActivity extends BaseActivity {


    @BindView(R.id.account_bind_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.account_bind_wechat_status_tv)
    TextView wechatStatusTv;
    @BindView(R.id.account_bind_qq_status_tv)
    TextView qqStatusTv;
    @BindView(R.id.account_bind_email_status_tv)
    TextView emailStatusTv;
    @BindView(R.id.account_bind_empty_view)
    QMUIEmptyView emptyView;
    /**
     * Skin mode: 0 is the dark theme, any other value gets the light theme, and 1 also sets dark
     * system-bar icons.
     */
    private int skinType = 0;
    /**
     * Loading dialog that cannot be cancelled. It is shown when the email-binding screen opens and
     * dismissed by the next success or failure of a bind request.
     */
    private QMUITipDialog mTipDialog;
    /**
     * Latest server binding status, or null until the first successful getBindUnion. Only the
     * email row reads it.
     */
    private BindInfoBean bIndInfoBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_bind;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                decorView.setSystemUiVisibility(flag);
            }
        }
        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        titleBar.setTitle(R.string.text_account_bind, skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);
        // The loading state stays until getBindUnion's first reply hides it or turns it into a
        // retry prompt.
        emptyView.show(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume keeps the labels current after returning from
        // ThirdPartyBindActivity or RegisterActivity.
        getBindUnion();
    }

    private void getBindUnion() {
        Map<String, String> map = Constants.getPubQueryMap();
        // The signature is computed over the map as it stands, so it must be added after every
        // other parameter. getRequestMap follows the same order.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getBindUnion(map), bindInfoBean -> {
            emptyView.hide();
            if (mTipDialog.isShowing()) {
                mTipDialog.dismiss();
            }
            bIndInfoBean = bindInfoBean;
            // An empty or null id for a service shows it as unbound, and any other value shows it
            // as bound.
            wechatStatusTv.setText(TextUtils.isEmpty(bindInfoBean.getWechat()) ? getString(R.string.text_unbound) : getString(R.string.text_bound));
            qqStatusTv.setText(TextUtils.isEmpty(bindInfoBean.getQq()) ? getString(R.string.text_unbound) : getString(R.string.text_bound));
            emailStatusTv.setText(TextUtils.isEmpty(bindInfoBean.getEmail()) ? getString(R.string.text_unbound) : getString(R.string.text_bound));

        }, error -> {
            if (mTipDialog.isShowing()) {
                mTipDialog.dismiss();
            }
            // Failure only shows the retry prompt if the empty view is still up, meaning no load
            // has succeeded yet. A later failure leaves the previous statuses on screen with no
            // message.
            if (emptyView.isShowing()) {
                // Retry puts the empty view back into loading and calls getBindUnion again.
                emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), v -> {
                    emptyView.show(true);
                    getBindUnion();
                });
            }
        });
    }

    @OnClick({R.id.account_bind_wechat_rl, R.id.account_bind_qq_rl, R.id.account_bind_email_rl, R.id.account_bind_ggz_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_bind_wechat_rl:
                Intent wechatIntent = new Intent(this, ThirdPartyBindActivity.class);
                wechatIntent.putExtra("bindType", "wechat");
                startActivity(wechatIntent);
                break;
            case R.id.account_bind_qq_rl:
                Intent qqIntent = new Intent(this, ThirdPartyBindActivity.class);
                qqIntent.putExtra("bindType", "qq");
                startActivity(qqIntent);
                break;
            case R.id.account_bind_email_rl:
                // The email row acts only when binding data is loaded and has no email. Before the
                // first load, or once an email is bound, the tap does nothing.
                if (bIndInfoBean != null && TextUtils.isEmpty(bIndInfoBean.getEmail())) {
                    // The loading dialog stays up until the refetch after RegisterActivity returns
                    // gets a reply.
                    mTipDialog.show();
                    Intent emailIntent = new Intent(this, RegisterActivity.class);
                    emailIntent.putExtra("isBind", true);
                    startActivityForResult(emailIntent, 1001);
                }
                break;
            // This row is listened to but has no action.
            case R.id.account_bind_ggz_rl:
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code and data are ignored: any return from the email-binding screen triggers a
        // refetch. onResume also fetches afterwards, so two requests go out.
        if (requestCode == 1001) {
            getBindUnion();
        }
    }

    /**
     * 与服务器完成绑定流程
     */
    private void googleBind(Map<String, String> map) {
        // On success the bind status is refetched before the toast, and that reply dismisses the
        // loading dialog.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postGoogleBind(map), bean -> {
            getBindUnion();
            ToastTool.showNormalLong(AccountBindActivity.this, getString(R.string.text_bind_success));
        }, error -> {

            mTipDialog.dismiss();
            // The error is cast to ApiException. Code "1002" shows the generic network-error
            // toast, and any other code shows the server's display message.
            ApiException apiException = (ApiException) error;
            if (apiException.getCode().equals("1002")) {
                ToastTool.showNormalLong(AccountBindActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(AccountBindActivity.this, apiException.getDisplayMessage());
            }
        });
    }

    /**
     * 服务器请求参数
     */
    private Map<String, String> getRequestMap(String unionId, String idToken) {
        // Builds the signed Google bind request: the shared query map plus id_token and unionid,
        // with the signature added last over all of them.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("id_token", idToken);
        map.put("unionid", unionId);
        map.put("sign", SignUtils.getSign(map, true));
        return map;
    }
}
