/*
 * Lets the user pick an image, crop it, decode the QR code in it, re-encode that text as a
 * 200-pixel black QR bitmap with a logo for the chosen kind, and send the text to the connected
 * BLE device. codeType comes from the intent extra "value" and picks the title, placeholder image
 * and logo, and it names the cached file saveDir/<codeType>.jpg. The select button runs the
 * permission check, then the photo picker (or the gallery fallback), then UCrop, then
 * handleCropResult or onImageSelect, and both of those end in handleQrcode. handleQrcode fills
 * scanQrInfo and generateQrBitmap, which the sync and reset actions send to the device. The
 * EventBus handlers then take the device's reply, close the loading dialog, and save or delete the
 * cached file.
 */
package com.brirolor.soufit.function.qrcode.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ailiwean.core.helper.ImgparseHelper;
import com.ailiwean.core.helper.QRCodeEncoder;
import com.ailiwean.core.zxing.core.Result;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BasePictureActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.utils.BitmapUtils;
import com.brirolor.soufit.view.CusPermissionPop;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.yalantis.ucrop.UCrop;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * Implements PermissionCallback so that YCPermissionRequester can report grant and denial results
 * back to this activity.
 */
public class CodeGenerateActivity extends BasePictureActivity implements PermissionCallback {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.code_generate_qr_img)
    ImageView qrImg;

    /**
     * Cases 0, 1, 3 and 4 have their own title, placeholder and logo; 2 and every other value fall
     * to the default branches.
     */
    private int codeType;
    private CusPermissionPop cusPermissionPop;
    private YCPermissionRequester ycPermissionRequester;
    private boolean isSelectImg = false;
    /**
     * Re-encoded QR shown in qrImg; it is written to saveDir only after the device reports a
     * successful sync.
     */
    private Bitmap generateQrBitmap;
    /**
     * Decoded QR text; null or empty means there is nothing to sync, and after a reset it is "" so
     * the key-35 reply deletes the cached file instead of saving it.
     */
    private String scanQrInfo;
    private String saveDir;
    /**
     * Loading dialog shown while waiting for the device; the EventBus handlers and handleQrcode
     * close it through disTipDlg.
     */
    private QMUITipDialog mTipDialog;
    private int skinType;

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity is started; a null uri means the picker was closed without a choice.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri != null) {
            LogUtils.d("PhotoPicker Selected URI: " + String.valueOf(uri));
            // Crop output goes to a new cache file named after the current time in milliseconds,
            // so earlier crops are not overwritten.
            String fileName = System.currentTimeMillis() + ".png";
            LogUtils.d("PhotoPicker Selected URI: " + fileName);
            // When a filesystem path can be resolved, UCrop reads from that file; otherwise it
            // reads straight from the content uri.
            String path = parseImgPath(uri);
            UCrop uCrop;
            if (TextUtils.isEmpty(path)){
                uCrop=UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), fileName)));
            }else {
                uCrop=UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(getCacheDir(), fileName)));
            }
            uCrop.withOptions(buildOptions());
            // The cropped result comes back through the base class as handleCropResult.
            uCrop.start(CodeGenerateActivity.this, UCrop.REQUEST_CROP);
        } else {
            LogUtils.d("PhotoPicker No media selected");
        }
    });


    /**
     * Resolves a picker uri to a file path through the MediaStore DATA column; returns "" when the
     * uri matches none of the branches, and null when the query finds no row.
     */
    private String parseImgPath(Uri uri){
        String imagePath = "";
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            LogUtils.d("getDocumentId(uri) :" + docId);
            LogUtils.d("uri.getAuthority() " + uri.getAuthority());
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The document id holds a type prefix and a colon before the row id, e.g.
                // "image:42" gives id "42" and the selection "_id=42".
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android,providers.downloads.documents".equals(uri.getAuthority())) {
                // Long.valueOf requires a numeric docId; a non-numeric one throws
                // NumberFormatException here.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(uri, null);
        }
        LogUtils.d("imagePath: " + imagePath);
        return imagePath;
    }


    @Override
    public String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, selection, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the column is absent, and getString then throws,
                // which the catch turns into a null result.
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_code_generate;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        if (AppConfig.getInstance().getSkinType() == 1) {
            setTheme(R.style.NoTitleTheme_Light);
        } else {
            setTheme(R.style.NoTitleTheme_Dark);
        }
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        skinType = AppConfig.getInstance().getSkinType();
        // Without the extra, codeType is 2, which uses the default branches.
        codeType = getIntent().getIntExtra("value", 2);
        String title;
        switch (codeType) {
            case 0:
                title = getString(R.string.text_zfb);
                break;
            case 1:
                title = "PayPal";
                break;
            case 3:
                title = "QQ";
                break;
            case 4:
                title = getString(R.string.text_other);
                break;
            default:
                title = getString(R.string.text_wechat);
                break;
        }
        titleBar.setTitle(title, -1);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setBackgroundResource(R.color.color_blue_12);
        view.setBackgroundResource(R.color.color_blue_12);
        // For example, codeType 0 caches to <filesDir>/qrcode/0.jpg.
        saveDir = getFilesDir() + "/qrcode";
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        File file = new File(saveDir, codeType + ".jpg");
        if (file.exists()) {
            generateQrBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            qrImg.setImageBitmap(generateQrBitmap);
            // Decoding the cached image restores scanQrInfo; if the decode fails it stays null and
            // the sync button does nothing.
            Result result = ImgparseHelper.INSTANCE.parseBitmap(generateQrBitmap);
            scanQrInfo = result != null ? result.getText() : null;
        } else {
            setDefaultImg();
        }
        // Sent each time the screen opens.
        NotifyWriteUtils.getInstance().write(CommandUtils.getQrCodeInfo());
    }

    /**
     * Every String event on the bus closes the loading dialog; only "event_qr_code_reset" also
     * shows success, deletes the cached file and restores the placeholder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveQrInfo(String data) {
        disTipDlg();
        if ("event_qr_code_reset".equals(data)) {
            ToastTool.showNormalShort(this, R.string.setting_success_text);
            File file = new File(saveDir, codeType + ".jpg");
            if (file.exists()) {
                file.delete();
            }
            setDefaultImg();
        }
    }

    /**
     * Only events with key 35 are handled here; these arrive after sendPaymentCode from the sync
     * button or from resetQrcode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        if (event.getKey() == 35) {
            disTipDlg();
            ToastTool.showNormalShort(this, event.isSuccess() ? R.string.contact_synchronize_success : R.string.contact_synchronize_fail);
            // An empty scanQrInfo means a reset was sent, so the cache is removed whether the
            // device reported success or not.
            if (TextUtils.isEmpty(scanQrInfo)) {
                try {
                    File file = new File(saveDir, codeType + ".jpg");
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (event.isSuccess() && generateQrBitmap != null) {
                    // The bitmap is saved under saveDir at quality 100, with codeType as its name.
                    BitmapUtils.saveBitmap(generateQrBitmap, saveDir, String.valueOf(codeType), 100);
                }
            }
        }
    }

    /**
     * Tries the system photo picker first; if launching it throws, falls back to the base class
     * gallery().
     */
    public void openAblum(){
        try {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
            gallery();
        }
    }
    @OnClick({R.id.code_generate_select_btn, R.id.code_generate_reset_btn, R.id.code_generate_sync_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_generate_select_btn:
                // The popup is created once and reused; it shows the storage tip while the
                // permission check runs and is dismissed in onRequestPermissionsResult.
                if (cusPermissionPop == null) {
                    cusPermissionPop = new CusPermissionPop(this);
                }
                cusPermissionPop.showAtLocation(titleBar, Gravity.TOP, 0, 0);
                cusPermissionPop.setContent(getResources().getString(R.string.permission_sdcard_tip2));
                boolean hasSdPermission;
                // Up to API 28 the write permission is checked; on newer versions the read
                // permission is checked instead.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    hasSdPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                } else {
                    hasSdPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                }
                if (hasSdPermission) {
                    openAblum();
                } else {
                    requestSDPermission(true);
                }
                break;
            case R.id.code_generate_reset_btn:
                // Asks for confirmation first; only the confirm action calls resetQrcode.
                new QMUIDialog.MessageDialogBuilder(CodeGenerateActivity.this)
                        .setTitle(R.string.hint_text)
                        .setMessage(R.string.qr_code_reset_dialog_msg)
                        .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.text_confirm, (dialog, index) -> {
                            dialog.dismiss();
                            resetQrcode();
                        })
                        .create()
                        .show();
                break;
            case R.id.code_generate_sync_btn:
                // Nothing decoded yet, so there is nothing to send.
                if (TextUtils.isEmpty(scanQrInfo)) {
                    return;
                }
                // Sends only when the device is idle; the reply arrives as a key-35
                // DeviceSettingEvent, which closes the dialog.
                if (BleUtils.isDeviceIdle()) {
                    mTipDialog.show();
                    NotifyWriteUtils.getInstance().write(CommandUtils.sendPaymentCode(codeType, scanQrInfo));
                }
                break;
        }
    }
    /**
     * Up to API 28 the flag is ignored and both storage permissions are requested. Above that,
     * false skips the request and opens the album directly; onPermissionsDenied uses this path.
     */
    public void requestSDPermission(boolean showRitionale) {
        RequestPermissionInfo permissionInfo = new RequestPermissionInfo();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissionInfo.setPermissionArr(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE});
        } else {
            if (!showRitionale){
                openAblum();
                return;
            }
            permissionInfo.setPermissionArr(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE});
        }
        // The "again" texts are used on a repeat request, and a non-empty again message is what
        // lets onPermissionsDenied run the never-ask-again check.
        permissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        permissionInfo.setPermissionMessage(getString(R.string.permission_no_read_sdcard_msg));
        permissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        permissionInfo.setPermissionSureText(getString(android.R.string.ok));

        permissionInfo.setAgainPermissionMessage(getString(R.string.permission_no_read_sdcard_msg));
        permissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        permissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermissionCode(permissionInfo);
    }
    /**
     * Each call replaces ycPermissionRequester, so onRequestPermissionsResult and
     * onPermissionsDenied always work with the latest request.
     */
    public void requestPermissionCode(RequestPermissionInfo permissionInfo) {
        if (permissionInfo == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        ycPermissionRequester = new YCPermissionRequester(permissionInfo);
        ycPermissionRequester.requestPermission(this, this);
    }
    @Override
    public void onGetAllPermission() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * On API 29 and above, a denied READ_EXTERNAL_STORAGE still leads to the album through
     * requestSDPermission(false). In other cases the requester checks for permissions marked never
     * ask again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        boolean isHaveDenied = false;
        for (String tempPermission : perms) {
            if (tempPermission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                LogUtils.i("拒绝了READ_EXTERNAL_STORAGE权限");
                isHaveDenied = true;
                break;
            }
        }
        //首先判断是否有拒绝选择已授权那一步失败
        // Up to API 28 the album needs the permission, so a denial is not asked again here.
        if (isHaveDenied && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            requestSDPermission(false);
        } else {
            // Not null here, because this callback only comes from the requester created in
            // requestPermissionCode.
            RequestPermissionInfo configInfo = ycPermissionRequester.getPermissionInfo();
            //再次进来后。YCPermissionRequester拿到需要的权限列表，再判断list是否有勾选不在询问
            if (configInfo != null && !TextUtils.isEmpty(configInfo.getAgainPermissionMessage())) {
                ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this,
                        perms
                );
            }
        }
    }


    /**
     * The result goes to the current requester, and the tip popup is dismissed whether the
     * permission was granted or not.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ycPermissionRequester != null) {
            ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
        }
        if (cusPermissionPop != null) {
            cusPermissionPop.dismiss();
        }
    }


    /**
     * State is cleared before the write, so sendPaymentCode carries empty text and the later
     * key-35 event deletes the cached file. If the device is busy, only the local view is reset.
     */
    private void resetQrcode() {
        setDefaultImg();
        generateQrBitmap = null;
        scanQrInfo = "";
        if (BleUtils.isDeviceIdle()) {
            NotifyWriteUtils.getInstance().write(CommandUtils.sendPaymentCode(codeType, scanQrInfo));
            mTipDialog.show();
        }
    }

    @Override
    protected void handleCropResult(Intent data) {
        if (data == null){
            ToastTool.showNormalShort(CodeGenerateActivity.this, getString(R.string.qr_code_not_recognized));
            return;
        }
        // The output uri is the file uri passed to UCrop.of in pickMedia, so getPath gives a
        // filesystem path.
        Uri resultUri = UCrop.getOutput(data);
        String path = resultUri.getPath();
        handleQrcode(path);
    }

    @Override
    protected void onImageSelect(List<LocalMedia> result) {
        if (result == null || result.size() == 0) {
            ToastTool.showNormalShort(CodeGenerateActivity.this, getString(R.string.qr_code_not_recognized));
            return;
        }
        handleQrcode(result.get(0).getRealPath());
    }

    /**
     * On success it replaces scanQrInfo and shows the new bitmap, which is not written to disk
     * until a sync succeeds. If no code is found, scanQrInfo is left as it was; if the decoded
     * text is empty, scanQrInfo becomes empty.
     */
    private void handleQrcode(String imgPath) {
        mTipDialog.show();
        // decodeFile gives null for an unreadable path; resetSizeBitmap passes null through, and
        // the parse result then decides the toast.
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        bitmap = resetSizeBitmap(bitmap);
        Result result = ImgparseHelper.INSTANCE.parseBitmap(bitmap);
        if (result != null) {
            scanQrInfo = result.getText();
            if (!TextUtils.isEmpty(scanQrInfo)) {
                LogUtils.i("qr code info: " + scanQrInfo);
                Bitmap logoBmp = getQrLogo();
                if (logoBmp == null) {
                    // Without a logo, a plain 200-pixel black QR is encoded from the same text.
                    generateQrBitmap = QRCodeEncoder.syncEncodeQRCode(scanQrInfo, 200, Color.BLACK);
                } else {
                    generateQrBitmap = QRCodeEncoder.syncEncodeQRCode(scanQrInfo, 200, Color.BLACK, logoBmp);
                }
                qrImg.setImageBitmap(generateQrBitmap);
            } else {
                ToastTool.showNormalShort(CodeGenerateActivity.this, getString(R.string.qr_code_not_recognized));
            }
        } else {
            ToastTool.showNormalShort(CodeGenerateActivity.this, getString(R.string.qr_code_not_recognized));
        }
        disTipDlg();
    }

    /**
     * Halves both sides until the width is below 720 and the height is below 1080. For example,
     * 1440x2160 becomes 720x1080 and then 360x540, while 800x600 becomes 400x300 in one step.
     */
    private Bitmap resetSizeBitmap(Bitmap bitmap) {
        if (bitmap != null &&(bitmap.getWidth() >= 720 || bitmap.getHeight() >= 1080)) {
            float scale = 2F;
            int width = (int) (bitmap.getWidth() / scale);
            int height = (int) (bitmap.getHeight() / scale);
            bitmap = com.ys.module.utils.BitmapUtils.resizeBitmap(bitmap, width, height);
            bitmap = resetSizeBitmap(bitmap);
        }
        return bitmap;
    }

    /**
     * Loads the asset logo for codeType; an IOException leaves it null, so handleQrcode encodes a
     * QR without a logo.
     */
    private Bitmap getQrLogo() {
        Bitmap logoBmp = null;
        try {
            String logoName;
            switch (codeType) {
                case 0:
                    logoName = "qrlogo/" + "qr_logo_zfb.png";
                    break;
                case 1:
                    logoName = "qrlogo/" + "qr_logo_paypal.png";
                    break;
                case 3:
                    logoName = "qrlogo/" + "qr_logo_qq.png";
                    break;
                case 4:
                    logoName = "qrlogo/" + "qr_logo_other.png";
                    break;
                default:
                    logoName = "qrlogo/" + "qr_logo_wechat.png";
                    break;
            }
            InputStream inpStr = getAssets().open(logoName);
            logoBmp = BitmapFactory.decodeStream(inpStr);
            inpStr.close();
        } catch (IOException e) {
        }
        return logoBmp;
    }

    /**
     * Shows the placeholder for the kind, using the same codeType mapping as the title and the
     * logo.
     */
    private void setDefaultImg() {
        switch (codeType) {
            case 0:
                qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_zfb);
                break;
            case 1:
                qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_paypal);
                break;
            case 3:
                qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_qq);
                break;
            case 4:
                qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_other);
                break;
            default:
                qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_wechat);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in init, so that events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Null-safe and only acts when the dialog is showing, so any handler may call it.
     */
    private void disTipDlg() {
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
    }


    /**
     * Opens this app's details page in system settings as a new task.
     */
    private void goSettingPage() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

}
