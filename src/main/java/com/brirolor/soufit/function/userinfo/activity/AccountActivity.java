/*
 * Shows the account page: the avatar, nickname and email come from cached user info and are
 * reloaded on every resume, and rows open the profile and login-safety screens or log out. Tapping
 * the avatar offers camera or gallery. The choice requests permissions with code 1002 or 1003, and
 * the result callback either calls camera() or pickImg() or explains a refusal. The edited image
 * comes back through handleCropResult or onImageSelect, which store its local path under
 * key_user_head_path and call UpdateInfoUtils to send the profile. skinType is read before the
 * layout and picks dark or light styling for all later setup.
 */
package com.brirolor.soufit.function.userinfo.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BasePictureActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.login.activity.LoginActivity;
import com.brirolor.soufit.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.ChooserUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.CusPermissionPop;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.yalantis.ucrop.UCrop;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.ImageUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import me.panpf.sketch.SketchImageView;

public class AccountActivity extends BasePictureActivity {

    @BindView(R.id.account_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.account_head_img)
    SketchImageView headImg;
    @BindView(R.id.account_nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.account_email_tv)
    TextView emailTv;
    /**
     * Skin mode: 0 is the dark card theme, any other value gets the light theme, and 1 also turns
     * on dark system-bar icons.
     */
    private int skinType = 0;
    /**
     * Explanation popup for the pending permission request. It is created on first use, reused for
     * both request codes and dismissed when any permission result arrives.
     */
    private CusPermissionPop cusPermissionPop;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // setTheme only affects views inflated after it, so the skin is read and the theme applied
        // here rather than in init.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected void init() {
        // A light page needs dark status and navigation bar icons to stay readable. That only
        // happens for skinType 1 and only on API 23 or later.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                decorView.setSystemUiVisibility(flag);
            }
        }
        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        // The dark skin passes -1 as the title colour, and the light skin passes
        // title_textColor_light.
        titleBar.setTitle(R.string.account_number_text, skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume so that edits made in UserInfoActivity or LoginSafeActivity show
        // when the user returns. With no cached user info, nothing on the page is refreshed.
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean == null) {
            return;
        }
        // The avatar is only reloaded when a path was saved earlier. Otherwise the view keeps
        // whatever image it already shows.
        String headPath = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(headPath)) {
            ImageUtils.loadHead(headPath, headImg,R.mipmap.ico_head_def);
        }
        nicknameTv.setText(userInfoBean.getNickname());
        // An empty email leaves the text view as it was instead of blanking it.
        if (!TextUtils.isEmpty(userInfoBean.getEmail())) {
            emailTv.setText(userInfoBean.getEmail());
        }
    }

    /**
     * 裁剪完成后的结果：显示头像并保存本地头像地址
     */
    @Override
    protected void handleCropResult(Intent dataIntent) {
        // A null intent means there is no crop output, so the avatar and the stored path stay
        // unchanged.
        if (dataIntent == null) {
            return;
        }
        final Uri resultUri = UCrop.getOutput(dataIntent);
        LogUtils.d("PhotoPicker handleCropResult URI: " + resultUri);
        // The image is shown before the path is saved, so a URISyntaxException below leaves the
        // new picture on screen without storing its path or sending the update.
        ImageUtils.loadHead(resultUri.getPath(), headImg,R.mipmap.ico_head_def);
        try {
            // The output URI string is turned into a java.net.URI and then a File to get a plain
            // absolute filesystem path, which is what key_user_head_path holds.
            String localHeadPath = new File(new URI(resultUri.toString())).getAbsolutePath();
            LogUtils.d("resultUri: " + localHeadPath);
            SpUtils.saveData("key_user_head_path", localHeadPath);
            // Called only after the path is saved, so the profile update can see the new avatar
            // path.
            UpdateInfoUtils.init().updateUserInfo();

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.account_logout_ll, R.id.account_login_safe_rl, R.id.account_user_info_rl, R.id.account_head_ll})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.account_head_ll:
                // Item 0 is the camera choice and item 1 is the gallery choice. Other values do
                // nothing.
                ChooserUtils.creatDialogForPhoto(this, item -> {
                    if (item == 0) {
                        if (cusPermissionPop == null) {
                            cusPermissionPop = new CusPermissionPop(AccountActivity.this);
                        }
                        // The popup is shown at the top of the window while the system permission
                        // dialog is open, and onRequestPermissionsResult dismisses it.
                        cusPermissionPop.showAtLocation(titleBar, Gravity.TOP, 0, 0);
                        cusPermissionPop.setContent(getResources().getString(R.string.permission_camera_sdcard_tip2));
                        // Request code 1002 marks the camera path in onRequestPermissionsResult.
                        // Up to API 28 it asks for CAMERA plus WRITE_EXTERNAL_STORAGE, and on
                        // later versions for CAMERA plus READ_EXTERNAL_STORAGE.
                        ActivityCompat.requestPermissions(AccountActivity.this, Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE} : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 1002);
                    } else if (item == 1) {
                        if (cusPermissionPop == null) {
                            cusPermissionPop = new CusPermissionPop(AccountActivity.this);
                        }
                        cusPermissionPop.showAtLocation(titleBar, Gravity.TOP, 0, 0);
                        cusPermissionPop.setContent(getResources().getString(R.string.permission_sdcard_tip2));
                        // Request code 1003 marks the gallery path. It asks for write storage up
                        // to API 28 and read storage after that, and the set is replaced again on
                        // API 33 and above.
                        String[] permissions = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
                        }
                        ActivityCompat.requestPermissions(AccountActivity.this, permissions, 1003);
                    }
                });
                break;
            case R.id.account_user_info_rl:
                showActivity(UserInfoActivity.class);
                break;
            case R.id.account_login_safe_rl:
                showActivity(LoginSafeActivity.class);
                break;
            case R.id.account_logout_ll:
                // A bound watch blocks logout. The dialog then only has a confirm button that
                // closes it, and nothing is cleared.
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                QMUIDialog.MessageDialogBuilder builder;
                if (deviceBean != null && deviceBean.isBind()) {
                    builder = new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle(R.string.hint_text)
                            .setMessage(R.string.msg_unbind_device_before_logout)
                            .addAction(R.string.text_confirm, (dialog, index) -> dialog.dismiss());

                } else {
                    builder = new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle(R.string.hint_text)
                            .setMessage(R.string.logout_confirm)
                            .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                            .addAction(R.string.text_confirm, (dialog, index) -> {
                                // Confirming clears the database, the app preferences and the
                                // sport preferences, in that order, before the login screen opens.
                                DataManagerFactory.getInstance().clearAllData();
                                SpUtils.clearAllShareData();
                                SportSpUtils.clearAllShareData();
                                // These two keys are written after clearAllShareData, so they are
                                // the only values left in the app preferences after logout.
                                SpUtils.saveData("key_is_login", true);
                                SpUtils.saveData("key_privacy_show_statement", false);
                                Intent intent = new Intent(AccountActivity.this, LoginActivity.class);
                                // showBackBtn false is passed to LoginActivity.
                                intent.putExtra("showBackBtn", false);
                                startActivity(intent);
                                dialog.dismiss();
                                // The login screen is started before finishOther runs with
                                // LoginActivity.class, and then this activity finishes itself.
                                ActivityCollectorUtils.finishOther(LoginActivity.class);
                                finish();
                            });
                }
                QMUIDialog qmuiDialog = builder.create();
                qmuiDialog.show();
                break;
        }
    }

    /**
     * 图库选择进入裁剪后返回的图片数据
     */
    @Override
    protected void onImageSelect(List<LocalMedia> selectList) {
        // Only the first selected item is used, and the list must hold at least one entry or
        // get(0) throws.
        LocalMedia localMedia = selectList.get(0);
        // The cropped file path is loaded with a circular crop and all disk-cache strategies, so
        // the avatar shows at once from the local file.
        RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(localMedia.getCutPath()).apply(options).into(headImg);
        boolean isNetworkConnFlag = Utils.isNetworkConnected(this);
        boolean isWifiConnFlag = Utils.isNetworkConnected(this);
        // The path is stored only while connected. Offline, a network-error toast appears and the
        // stored path keeps its old value, but updateUserInfo below is still called.
        if (isNetworkConnFlag || isWifiConnFlag) {
            SpUtils.saveData("key_user_head_path", localMedia.getCutPath());
        } else {
            ToastTool.showNormalShort(this, getString(R.string.net_error));
        }

        UpdateInfoUtils.init().updateUserInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is closed for every result, whatever the request code or outcome.
        if (cusPermissionPop != null) {
            cusPermissionPop.dismiss();
        }
        if (requestCode == 1002) {
            // Only the first grant result is checked. For example, with code 1002, CAMERA granted
            // and storage denied, camera() still runs.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                camera();
            } else {
                // On a refusal, a dialog that cannot be cancelled offers either closing it or
                // opening the app settings page to grant the permission by hand.
                QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(R.string.hint_text)
                        .setMessage(getString(R.string.permission_no_camera_msg))
                        .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                        .addAction(getString(R.string.go_set), (dialog, index) -> {
                            dialog.dismiss();
                            goSettingPage();
                        }).create();
                qmuiDialog.setCancelable(false);
                qmuiDialog.show();
            }
        } else if (requestCode == 1003) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImg();
            } else {
                QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(R.string.hint_text)
                        .setMessage(getString(R.string.permission_no_read_sdcard_msg))
                        .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                        .addAction(getString(R.string.go_set), (dialog, index) -> {
                            dialog.dismiss();
                            goSettingPage();
                        }).create();
                qmuiDialog.setCancelable(false);
                qmuiDialog.show();
            }
        }
    }

    /**
     * Opens the system app-details screen for this package, where the user can change permissions.
     * The result is not tracked, and the user returns through onResume.
     */
    private void goSettingPage() {
        Intent localIntent = new Intent();
        //设置跳转的系统界面，此处是应用设置界面
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri localUri = Uri.fromParts("package", getPackageName(), null);
        //跳转到指定包名的系统自带应用信息设置界面
        localIntent.setData(localUri);
        startActivity(localIntent);
    }
}
