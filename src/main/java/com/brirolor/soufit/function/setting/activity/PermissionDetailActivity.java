/*
 * Explains one runtime permission and lets the user act on it. init themes the screen from the
 * stored skin type, then fills the image and four text views according to the permission string in
 * the "value" extra; any string without its own case gets the phone-state texts. The settings
 * button either asks for the permission again or opens the system app details page. The privacy
 * link opens a policy page in a web view, chosen by system language. The permission field set in
 * init is the one onClick later checks and requests.
 */
package com.brirolor.soufit.function.setting.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.utils.PhoneDeviceUtil;

/**
 * 权限说明页
 */
public class PermissionDetailActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.permission_detail_img)
    ImageView permissionImg;
    @BindView(R.id.permission_detail_reason_title_tv)
    TextView reasonTitleTv;
    @BindView(R.id.permission_detail_reason_des_tv)
    TextView reasonDesTv;
    @BindView(R.id.permission_detail_title_tv)
    TextView detailTitleTv;
    @BindView(R.id.permission_detail_des_tv)
    TextView detailDesTv;

    /**
     * 0 selects the dark colours and images, and any other value selects the light ones.
     */
    private int skinType;

    /**
     * Read from the intent in init and used by every onClick on the settings button.
     */
    private String permission;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected void init() {
        // Dark status-bar icons are requested only for the light skin, where the title bar is
        // white. In the dark skin the window flags are left as they are.
        if (skinType != 0) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices get no flags at
            // all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
            }
        }
        titleBar.setLeftBtnText(R.string.text_permission_management, skinType == 0 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);

        titleBar.setTitleBg(skinType == 0 ? R.color.color_black_5 : R.color.white);

        view.setBackgroundColor(skinType == 0 ? ContextCompat.getColor(this, R.color.color_black_5) : ContextCompat.getColor(this, R.color.white));

        // The extra must be present, because a switch on a null String throws
        // NullPointerException.
        permission = getIntent().getStringExtra("value");
        // Each case sets the same five views. A new permission needs its own case with an image
        // and four strings. REQUEST_INSTALL_PACKAGES has a case here even though the list screen
        // does not offer it.
        switch (permission) {
            case Manifest.permission.READ_PHONE_STATE:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_phone_state);
                detailTitleTv.setText(R.string.please_read_phone_title);
                detailDesTv.setText(R.string.please_read_phone_des);
                reasonTitleTv.setText(R.string.permission_detail_read_phone_state_title);
                reasonDesTv.setText(R.string.permission_detail_read_phone_state_des);
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_location);
                detailTitleTv.setText(R.string.please_location_title);
                detailDesTv.setText(R.string.please_location_des);
                reasonTitleTv.setText(R.string.permission_detail_location_title);
                reasonDesTv.setText(R.string.permission_detail_location_des);
                break;
            case Manifest.permission.READ_CALL_LOG:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_call_log);
                detailTitleTv.setText(R.string.please_call_log_title);
                detailDesTv.setText(R.string.please_call_log_des);
                reasonTitleTv.setText(R.string.permission_detail_call_log_title);
                reasonDesTv.setText(R.string.permission_detail_call_log_des);
                break;
            case Manifest.permission.READ_CONTACTS:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_contact);
                detailTitleTv.setText(R.string.please_contact_title);
                detailDesTv.setText(R.string.please_contact_des);
                reasonTitleTv.setText(R.string.permission_detail_read_contact_title);
                reasonDesTv.setText(R.string.permission_detail_read_contact_des);
                break;
            case Manifest.permission.ACTIVITY_RECOGNITION:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_activity_recognition);
                detailTitleTv.setText(R.string.please_activity_recognition_title);
                detailDesTv.setText(R.string.please_activity_recognition_des);
                reasonTitleTv.setText(R.string.permission_detail_activity_recognition_title);
                reasonDesTv.setText(R.string.permission_detail_activity_recognition_des);
                break;
            case Manifest.permission.CAMERA:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_camera);
                detailTitleTv.setText(R.string.please_camera_title);
                detailDesTv.setText(R.string.please_camera_des);
                reasonTitleTv.setText(R.string.permission_detail_camera_title);
                reasonDesTv.setText(R.string.permission_detail_camera_des);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_read_external_storage);
                detailTitleTv.setText(R.string.please_external_storage_title);
                detailDesTv.setText(R.string.please_external_storage_des);
                reasonTitleTv.setText(R.string.permission_detail_read_external_storage_title);
                reasonDesTv.setText(R.string.permission_detail_read_external_storage_des);
                break;
            case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_request_install_packages);
                detailTitleTv.setText(R.string.please_install_packages_title);
                detailDesTv.setText(R.string.please_install_packages_des);
                reasonTitleTv.setText(R.string.permission_detail_request_install_packages_title);
                reasonDesTv.setText(R.string.permission_detail_request_install_packages_des);
                break;
            // Any other string, for example one added to the list screen without a case here,
            // shows the phone-state image and texts.
            default:
                permissionImg.setImageResource(R.mipmap.img_permission_detail_phone_state);
                detailTitleTv.setText(R.string.please_read_phone_title);
                detailDesTv.setText(R.string.please_read_phone_des);
                reasonTitleTv.setText(R.string.permission_detail_read_phone_state_title);
                reasonDesTv.setText(R.string.permission_detail_read_phone_state_des);
                break;
        }
    }

    @OnClick({R.id.permission_detail_go_setting_ll, R.id.permission_detail_read_privacy_tv})
    public void onClick(View view) {
        // There are three outcomes. A granted permission goes straight to settings, where it can
        // only be revoked. A denied permission the system still allows asking about is requested
        // in place. Otherwise the settings page is the only route:
        // shouldShowRequestPermissionRationale is false both before the first request and after
        // "don't ask again".
        if (view.getId() == R.id.permission_detail_go_setting_ll) {
            if (ActivityCompat.checkSelfPermission(PermissionDetailActivity.this, permission) == PackageManager.PERMISSION_GRANTED) {
                goSettingPage();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                // Request code 70001 identifies this request to the permission result callback.
                // The list screen shows the new state when it resumes.
                ActivityCompat.requestPermissions(PermissionDetailActivity.this, new String[]{permission}, 70001);
            } else {
                goSettingPage();
            }

        } else if (view.getId() == R.id.permission_detail_read_privacy_tv) {
            // Any language string containing "zh" selects the Chinese policy page; every other
            // language gets the English one.
            String language = PhoneDeviceUtil.getSystemLanguage();
            boolean contains = language.contains("zh");
            String url = contains ? "https://privacy.example/static/app/privacypolicy_cn.html" : "https://privacy.example/static/app/privacypolicy_en.html";
            showActivityForWebView(getString(R.string.user_privacy), url);
        }
    }

    /**
     * 权限设置页
     */
    private void goSettingPage() {
        // Opens the system app details screen for this package, where permissions can be granted
        // or revoked by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task instead of on this
        // app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_permission_detail;
    }


}
