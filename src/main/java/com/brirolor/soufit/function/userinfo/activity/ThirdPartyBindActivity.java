/*
 * Shows whether a WeChat or QQ account is bound and offers a button to bind one. init reads the
 * platform from the intent, sets the title and asks the server for the bound ids. The answer sets
 * the status text and hides the button when an account is already bound. The button starts
 * WeChat's sign-in request; for QQ, or when the request cannot be sent, it shows a toast.
 */
package com.brirolor.soufit.function.userinfo.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.utils.SignUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ys.module.toast.ToastTool;

import java.util.Map;

/**
 * Binding of a WeChat or QQ account ("bindType" extra): shows whether one is bound (getBindUnion)
 * and starts that platform's sign-in to bind one.
 */
public class ThirdPartyBindActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.third_party_bind_status_tv)
    TextView statusTv;
    @BindView(R.id.third_party_bind_btn)
    TextView bindBtn;

    private String bindType;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_third_party_bind;
    }

    @Override
    protected void init() {
        bindType = getIntent().getStringExtra("bindType");
        // Any other value, null included, is treated as QQ here and in the later branches.
        boolean isWechat = "wechat".equals(bindType);
        titleBar.setTitle(isWechat ? R.string.third_party_bind_wechat : R.string.third_party_bind_qq, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_black);
        titleBar.setTitleBg(R.color.white);
        getBindUnion();
    }

    private void getBindUnion() {
        Map<String, String> map = Constants.getPubQueryMap();
        // The sign is worked out from the map before it is put in, so every other parameter must
        // be added first.
        map.put("sign", SignUtils.getSign(map, true));
        // On failure only the status text changes; the button keeps its current visibility.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getBindUnion(map), bindInfoBean -> {
            String id = "wechat".equals(bindType) ? bindInfoBean.getWechat() : bindInfoBean.getQq();
            // A null or empty id counts as unbound. For example, a qq value of "" shows the
            // unbound text and leaves the button visible.
            boolean bound = !TextUtils.isEmpty(id);
            statusTv.setText(bound ? R.string.text_bound : R.string.text_unbound);
            bindBtn.setVisibility(bound ? View.GONE : View.VISIBLE);
        }, error -> statusTv.setText(R.string.net_error));
    }

    @OnClick(R.id.third_party_bind_btn)
    void onClick(View view) {
        if ("wechat".equals(bindType)) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "hiwear_wechat_sdk_bind";
            // sendReq returns false when the request could not be handed to WeChat; only then is
            // the toast shown.
            if (!api.sendReq(req)) {
                ToastTool.showNormalShort(this, getString(R.string.third_failed_to_start));
            }
        } else {
            // QQ sign-in is not available here (no QQ on the device).
            ToastTool.showNormalShort(this, getString(R.string.third_failed_to_start));
        }
    }
}
