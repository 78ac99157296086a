/*
 * Shows the "My" profile screen. On resume, and whenever the fragment becomes visible again, it
 * refreshes the self-start checkbox, nickname and avatar from SpUtils storage, and shows the
 * new-version badge when the host activity reports an update. Taps on the bound rows go through
 * click, which mostly opens another activity; the self-start checkbox instead asks for
 * confirmation before saving a checked state. The fragment registers as a BLE state listener in
 * init and unregisters in onDestroy. Of those callbacks only onNotifySuccess acts, asking the
 * device manager for the device type 1500 ms later on the main thread.
 */
package com.brirolor.soufit.function.home.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;
import com.brirolor.soufit.aider.PushAiderHelper;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.function.contact.ContactActivity;
import com.brirolor.soufit.function.device.BleScanActivity;
import com.brirolor.soufit.function.home.activity.SetUnitActivity;
import com.brirolor.soufit.function.setting.activity.FeedbackActivity;
import com.brirolor.soufit.function.setting.activity.KeepAliveActivity;
import com.brirolor.soufit.function.setting.activity.PermissionActivity;
import com.brirolor.soufit.function.setting.activity.SettingActivity;
import com.brirolor.soufit.function.userinfo.activity.AccountActivity;
import com.brirolor.soufit.function.userinfo.activity.UserInfoActivity;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.utils.ImageUtils;
import com.ys.module.utils.StringUtils;

import me.panpf.sketch.SketchImageView;

/**
 * @Description: 我的
 */
public class MyFragment extends BaseFragment implements BleStateListener {

    @BindView(R.id.iv_head)
    SketchImageView iv_head;

    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;

    @BindView(R.id.my_new_app_version_img)
    ImageView mNewVersionImg;
    @BindView(R.id.my_self_start_cb)
    CheckBox mSelfStartCb;

    private final int SELECT_SKIN_CODE = 1001;
    /**
     * Bound to the main looper, so its messages and delayed runnables run on the UI thread; a
     * message with what equal to 4 resets BleScanActivity.BLE_SCAN_TIMES to 0, and other codes are
     * ignored.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4:
                    BleScanActivity.BLE_SCAN_TIMES = 0;
                    break;
            }
        }
    };

    @Override
    protected void init() {
        // Paired with the removal in onDestroy; without that removal the manager would keep
        // calling back into a destroyed fragment.
        MBleManager.getInstance().addConnectStateListener(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
        // In this code the badge is only ever switched to visible, so once shown it stays shown
        // for the life of this view.
        if (mActivity.isHasNewVersion()) {
            mNewVersionImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With show/hide fragment switching, onResume does not run again, so the same refresh is
     * repeated here when hidden becomes false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initView();
            if (mActivity.isHasNewVersion()) {
                mNewVersionImg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MBleManager.getInstance().removeConnectStateListener(this);
    }

    private void initView() {
        // The stored flag defaults to false when it has never been saved, which leaves the box
        // unchecked.
        boolean selfStart = (boolean) SpUtils.getData("key_self_start", false);
        mSelfStartCb.setChecked(selfStart);
        UserInfoBean userInfo = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        // Without stored user info the name is blanked and the avatar step is skipped, so iv_head
        // keeps whatever it showed before.
        if (userInfo == null) {
            tv_nick_name.setText("");
            return;
        }
        // An empty nickname leaves the previous text in place rather than clearing it.
        if (!StringUtils.isEmpty(userInfo.getNickname()))
            tv_nick_name.setText(userInfo.getNickname());
        // The avatar path is stored apart from the user info; an empty path skips loading, while a
        // non-empty one goes to ImageUtils.loadHead along with the ico_head_def resource.
        String headUrl = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(headUrl)) {
            ImageUtils.loadHead(headUrl, iv_head,R.mipmap.ico_head_def);
        }
    }

    /**
     * Dispatches on the clicked view's id; rl_header and rl_account_security share one case and
     * both open AccountActivity.
     */
    @OnClick({R.id.rl_about_setting, R.id.my_user_info_rl,
            R.id.my_notification_rl, R.id.fragment_my_unit_rl, R.id.my_notification_access_rl,
            R.id.my_permission_management_rl,R.id.my_feedback_rl,
            R.id.my_self_start_cb, R.id.rl_header,R.id.rl_account_security})
    void click(View view) {
        switch (view.getId()) {
            case R.id.my_permission_management_rl://权限管理
                showActivity(PermissionActivity.class);
                break;
            case R.id.my_feedback_rl://问题反馈
                showActivity(FeedbackActivity.class);
                break;
            case R.id.rl_about_setting://设置
                // The settings screen is started with an explicit intent rather than showActivity
                // so the hasNewVersion flag can travel with it as an extra.
                Intent intent = new Intent(mActivity, SettingActivity.class);
                intent.putExtra("hasNewVersion", mActivity.isHasNewVersion());
                mActivity.startActivity(intent);
                break;
            case R.id.fragment_my_unit_rl:
                showActivity(SetUnitActivity.class);
                break;
            case R.id.my_user_info_rl:
                showActivity(UserInfoActivity.class);
                break;
            case R.id.my_notification_rl:
                showActivity(KeepAliveActivity.class);
                break;
            case R.id.my_notification_access_rl:
                PushAiderHelper.getAiderHelper().goToSettingNotificationAccess(MyApp.getApplication());
                break;
            // A CheckBox flips its state before its click listener runs, so isChecked here is the
            // state the user just chose.
            case R.id.my_self_start_cb:
                // Turning the option on needs confirmation. Cancel unchecks the box and saves
                // nothing, and confirm stores true. Because the dialog is not cancelable, the user
                // must pick one of the two actions.
                if (mSelfStartCb.isChecked()) {
                    QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                            .setTitle(getString(R.string.hint_text))
                            .setMessage(getString(R.string.self_start_tip))
                            .addAction(getString(R.string.cancenl), (dialog1, index) -> {
                                dialog1.dismiss();
                                mSelfStartCb.setChecked(false);
                            })
                            .addAction(getString(R.string.text_confirm), (dialog1, index) -> {
                                dialog1.dismiss();
                                SpUtils.saveData("key_self_start",mSelfStartCb.isChecked());
                            })
                            .create();
                    dialog.setCancelable(false);
                    dialog.show();
                }else {
                    // Turning the option off is stored at once, with no dialog.
                    SpUtils.saveData("key_self_start",mSelfStartCb.isChecked());
                }
                break;
            case R.id.rl_header:
            case R.id.rl_account_security:
                showActivity(AccountActivity.class);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1002 with a granted first result opens the contacts screen; an empty
        // results array, which Android delivers when the request is interrupted, is ignored.
        if (requestCode == 1002 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //通讯录
            showActivity(ContactActivity.class);
        }
    }

    /**
     * The connection callbacks are left empty; this screen reacts to none of them.
     */
    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onDisConnected() {

    }

    @Override
    public void onNotifySuccess(String mac) {
        // The runnable is posted on the main-looper handler, so getDeviceType runs on the UI
        // thread 1500 ms after notifications succeed; the mac argument is not used.
        handler.postDelayed(() -> {
            MBleManager.getInstance().getDeviceType();
        }, 1500);

    }

    @Override
    public void onNotifyFail(String mac) {

    }
}
