/*
 * Asks whether to connect a device; "yes" checks fine location and, from API 31, also Bluetooth
 * scan and connect permissions. When all are granted goBleScanActivity opens the scanner;
 * otherwise a popup explains why and the missing permissions are requested.
 * onRequestPermissionsResult closes the popup, then either opens the scanner or shows a dialog
 * that leads to the app's settings page. "no" just closes the screen.
 */
package com.brirolor.soufit.function.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.OnClick;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.function.device.BleScanActivity;
import com.brirolor.soufit.view.CusPermissionPop;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

public class ConnectGuideActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_connect_guide;
    }

    @OnClick({R.id.connect_guide_yse_tv,R.id.connect_guide_no_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.connect_guide_yse_tv:
                boolean hasLocation = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

                // Starts true so below API 31 only location matters; from API 31 it is true only
                // when location, BLUETOOTH_SCAN and BLUETOOTH_CONNECT are all granted, e.g.
                // location alone on API 33 gives false and takes the request path.
                boolean hasAndroid12Ble = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    hasAndroid12Ble = false;
                    if (hasLocation && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                        hasAndroid12Ble = true;
                    }
                }

                if (hasLocation && hasAndroid12Ble) {
                    goBleScanActivity();
                    return;
                } else {
                    // Created once and reused on later taps.
                    if (cusPermissionPop == null) {
                        cusPermissionPop = new CusPermissionPop(this);
                    }
                    // The popup stays at the top of the layout while the system prompt is shown;
                    // its text names Bluetooth scan and connect only from API 31.
                    cusPermissionPop.showAtLocation(layout, Gravity.TOP, 0, 0);
                    String txt = getString(R.string.permission_loaction_tip);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        txt = getString(R.string.permission_location_scan_connnect_tip);
                    }
                    cusPermissionPop.setContent(txt);

                    // Matches the check above: one permission below API 31, three from API 31.
                    List<String> permissionList = new ArrayList<>();
                    permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
                        permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
                    }
                    // Request code 1001; onRequestPermissionsResult handles any code the same way.
                    requestPermissions(permissionList.toArray(new String[permissionList.size()]), 1001);
                }
                break;
            case R.id.connect_guide_no_tv:
                finish();
                break;
        }
    }

    @Override
    protected void init() {
    }

    /**
     * Acts only when no device is connected: it stops a running scan and drops a connection in
     * progress before opening the scan screen, then finishes this guide. If a device is already
     * connected nothing happens and the guide stays open.
     */
    private void goBleScanActivity() {
        if (!MBleManager.getInstance().isConnect()) {
            if (MBleManager.getInstance().isScanning()) {
                MBleManager.getInstance().stopScan();
            }
            if (MBleManager.getInstance().isConnecting()) {
                MBleManager.getInstance().disconnect();
            }
            showActivity(BleScanActivity.class);
            finish();
        }
    }

    private CusPermissionPop cusPermissionPop;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The popup is closed first, whatever the result.
        if (cusPermissionPop != null) {
            cusPermissionPop.dismiss();
        }

        // An empty grantResults means the request was interrupted, so nothing is opened.
        if (grantResults.length == 0) {
            return;
        }
        // A single denied permission is enough to show the settings dialog instead of the scanner.
        boolean isAllGranted = true;
        // 判断是否所有的权限都已经授予了
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
                break;
            }
        }

        if (isAllGranted) {
            // 如果所有的权限都授予了, 走到这里
            goBleScanActivity();
        } else {
            // 弹出对话框告诉用户需要权限的原因, 并引导用户去应用权限管理中手动打开权限按钮
            QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(getString(R.string.permission_no_location_title))
                    .setMessage(getString(R.string.permission_no_location_msg))
                    .addAction(getString(R.string.cancenl), (dialog1, index) -> dialog1.dismiss())
                    .addAction(getString(R.string.go_set), (dialog1, index) -> {
                        // Opens the system app-details page for this package;
                        // FLAG_ACTIVITY_NEW_TASK starts it as a separate task.
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        dialog1.dismiss();
                    })
                    .create();
            // Not cancelable, so the dialog closes only through one of its two actions.
            dialog.setCancelable(false);
            dialog.show();
        }

    }
}
