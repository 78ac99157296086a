/*
 * Shows a list of runtime permissions with the current grant state of each, themed dark or light
 * from the stored skin type. beforeContent picks the theme, and init styles the title bar and
 * attaches an empty adapter to the RecyclerView. onResume rebuilds every row each time the screen
 * comes back to the foreground, so a change made in the detail screen or in system settings is
 * visible on return. Tapping a row opens PermissionDetailActivity with that row's permission
 * string.
 */
package com.brirolor.soufit.function.setting.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.setting.adapter.PermissionAdapter;
import com.brirolor.soufit.function.setting.bean.PermissionBean;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限管理页
 */
public class PermissionActivity extends BaseActivity {
    @BindView(R.id.permission_recyclerview)
    RecyclerView permissionRecyclerview;
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    /**
     * Read in beforeContent and reused by init; 0 selects the dark theme, colours and images, and
     * any other value selects the light ones.
     */
    private int skinType;

    private PermissionAdapter adapter;

    /**
     * Loaded from string-array resources in init. Entry i describes permissionArr[i], so both
     * arrays must hold at least as many items as permissionArr, in the same order.
     */
    private String[] titleArr;
    private String[] desArr;
    /**
     * 展示的权限列表
     */
    String[] permissionArr = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.ACTIVITY_RECOGNITION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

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
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        titleBar.setLeftBtnText(R.string.text_permission_management, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(skinType == 0 ? R.color.color_black_5 : R.color.white);
        view.setBackgroundColor(skinType == 0 ? ContextCompat.getColor(this, R.color.color_black_5) : ContextCompat.getColor(this, R.color.white));
        titleArr = getResources().getStringArray(R.array.permission_title_arr);
        desArr = getResources().getStringArray(R.array.permission_des_arr);
        // Starts with an empty list; the rows are filled in onResume.
        adapter = new PermissionAdapter(R.layout.item_permission, new ArrayList<>());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.w("adapter item click");
            // The permission is read from the adapter's current data rather than from
            // permissionArr, because rows can be skipped and positions may not match the array
            // index. The string passed on is what the detail screen switches on.
            showActivity(PermissionDetailActivity.class, ((PermissionBean) adapter.getData().get(position)).getPermission());
        });
        permissionRecyclerview.setLayoutManager(new LinearLayoutManager(PermissionActivity.this, LinearLayoutManager.VERTICAL, false));
        permissionRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<PermissionBean> beanArr = new ArrayList<>();
        // Index i is shared with titleArr and desArr, so skipping an entry keeps the rest aligned.
        // For example, on API 28 ACTIVITY_RECOGNITION (index 4) is dropped, and
        // READ_EXTERNAL_STORAGE still takes title 5 and description 5.
        for (int i = 0; i < permissionArr.length; i++) {
            String permission = permissionArr[i];
            //过滤运动数据权限设置
            if (permission.equals(Manifest.permission.ACTIVITY_RECOGNITION)) {
                //运动数据权限在Android 10及以上才有
                if (Build.VERSION.SDK_INT >= 29) {
                    // The grant state is checked again on every resume. A permission revoked in
                    // system settings shows as not granted once the user comes back.
                    beanArr.add(new PermissionBean(titleArr[i], desArr[i], permission, ActivityCompat.checkSelfPermission(PermissionActivity.this, permission) == PackageManager.PERMISSION_GRANTED));
                }
            } else {
                beanArr.add(new PermissionBean(titleArr[i], desArr[i], permission, ActivityCompat.checkSelfPermission(PermissionActivity.this, permission) == PackageManager.PERMISSION_GRANTED));
            }
        }
        // The adapter's own list is cleared and refilled in place before notifying, so no rows
        // from the previous resume remain.
        adapter.getData().clear();
        adapter.getData().addAll(beanArr);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_permission;
    }
}
