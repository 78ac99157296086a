/*
 * Lets the signed-in member delete their account after confirming. init shows the cached user ID
 * when there is one, and builds the loading dialog that deleteAccount later relies on. Tapping
 * submit opens a confirm dialog, and confirming sends a signed delete request. On success the
 * activity updates stored login data, disconnects the Bluetooth manager, broadcasts a no-login
 * action and finishes. On failure it dismisses the loader and shows a toast.
 */
package com.brirolor.soufit.function.setting.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.Constants;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.Map;

public class CancelAccountActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.cancel_account_id_tv)
    TextView idTv;
    private QMUITipDialog mTipDialog;
    private QMUIDialog confirmDialog;

    /**
     * Always applies the light card theme. The fullscreen layout and light status bar flags are
     * set only on API 23 (M) and above, where the light status bar flag exists.
     */
    @Override
    protected void beforeContent() {
        super.beforeContent();
        setTheme(R.style.NoTitleTheme_CardLight);

        //沉浸状态栏字体颜色读区
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void init() {

        tb_title.setTitle(R.string.text_cancel_account, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setTitleBg(R.color.bg_page_main_light);
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        view.setBackgroundResource(R.color.bg_page_main_light);

        // If no user info is cached, or its uid is empty, idTv keeps whatever visibility the
        // layout gives it.
        UserInfoBean userInfo = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        LogUtils.d(JsonUtils.toJson(userInfo));

        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getUid())) {
                idTv.setVisibility(View.VISIBLE);
                idTv.setText("ID: " + userInfo.getUid());
            }
        }

        // The loading dialog is made non-cancelable so a back press cannot hide it mid-request.
        // Both request callbacks dismiss it, so it never stays up after a response.
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);


    }

    @OnClick({R.id.cancel_account_submit_btn})
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_account_submit_btn) {
            // The confirm dialog is built on first tap and reused afterwards. The isShowing check
            // stops a fast second tap from showing it twice.
            if (confirmDialog == null) {
                confirmDialog = new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(R.string.hint_text)
                        .setMessage(R.string.confirm_delete_account)
                        .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.text_confirm, (dialog, index) -> deleteAccount())
                        .create();
            }

            if (!confirmDialog.isShowing())
                confirmDialog.show();
        }
    }

    /**
     * Must run only after init, because it shows mTipDialog, which is created there.
     */
    private void deleteAccount() {
        mTipDialog.show();
        Map map = Constants.getPubQueryMap();

        // The sign is computed from the map as filled at this point, so every field must be put in
        // before this line.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postMemberDelete(map), bean -> {
            mTipDialog.dismiss();
            // The stored user head path and device info are cleared, and the BLE link is dropped
            // before the activity finishes.
            SpUtils.saveData("key_is_login", true);
            SpUtils.clearShareData("DEVICE_INFO");
            SpUtils.clearShareData("key_user_head_path");

            MBleManager.getInstance().disconnect();

            // Sent through the application context, so the broadcast still goes out although this
            // activity finishes on the next line.
            Intent noLoginIntent = new Intent("com.brirolor.soufit.no_login");
            MyApp.getApplication().sendBroadcast(noLoginIntent);
            finish();

        }, error -> {
            mTipDialog.dismiss();
            // The error is cast to ApiException. Code "1002" maps to the generic network-error
            // string, and any other code shows the exception's display message.
            ApiException exception = (ApiException) error;
            //请求失败获取错误码判断错误类型

            if (exception.getCode().equals("1002")){
                ToastTool.showNormalLong(this, R.string.net_error);
            }else {
                ToastTool.showNormalLong(this, exception.getDisplayMessage());
            }
        });

    }

}
