/*
 * Lets the user pick a gallery image, reads a QR code from it, redraws that code at 200 pixels
 * with a logo asset, and writes the decoded text to a BLE device as either a social or a payment
 * code. Two intent extras, the mode ("title" equal to "social" or not) and a slot number, decide
 * the title, colours, logo, placeholder image and cache file name. The device's answers come back
 * through settingResult, which closes the loading dialog and saves or deletes a cached JPEG under
 * the app's files directory. On the next open, init restores that JPEG and re-reads its text, so
 * it can be synced again without another pick.
 */
package com.brirolor.soufit.function.qrcode.strqr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CodeStrGenerateActivity extends BasePictureActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.code_generate_qr_img)
    ImageView qrImg;

    private QMUITipDialog mTipDialog;
    private String saveDir;
    /**
     * "social" selects social mode. Any other value, including null when the extra is absent,
     * selects payment mode.
     */
    private String valueType;
    /**
     * Slot number from the "value" extra, defaulting to 2. In payment mode, 2 has no case of its
     * own, so it falls into the default branches: the text_wechat title, the qr_logo_wechat.png
     * logo and the wechat placeholder.
     */
    private int codeType;
    /**
     * Text decoded from the current QR code and sent by sync. It is empty after a reset, and null
     * until an image is picked or a cached file parses.
     */
    private String scanQrInfo;
    /**
     * Bitmap shown in qrImg and written to the cache after a successful sync. It keeps its old
     * value when a later pick fails to decode.
     */
    private Bitmap generateQrBitmap;
    private boolean isSelectImg = false;

    @Override
    protected int setLayoutId() {
        // Both extras are read here because the layout choice, init, the cache paths and every
        // switch depend on them, so this must run before init.
        valueType = getIntent().getStringExtra("title");
        codeType = getIntent().getIntExtra("value", 2);
        if ("social".equals(valueType)) {
            return R.layout.activity_code_social_generate;
        } else {
            return R.layout.activity_code_generate;
        }
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Skin type 1 gives the light theme; any other value gives the dark one.
        if (AppConfig.getInstance().getSkinType() == 1) {
            setTheme(R.style.NoTitleTheme_Light);
        } else {
            setTheme(R.style.NoTitleTheme_Dark);
        }
    }

    @Override
    protected void init() {
        String title = "QQ";
        // Social mode names slots 0 to 8 and leaves the title empty for any other slot. Payment
        // mode names 0, 1, 3 and 4, and every other slot, for example 2, takes the default
        // text_wechat string.
        if ("social".equals(valueType)) {
            //社交软件
            switch (codeType) {
                case 0:
                    title = getString(R.string.text_wechat);
                    break;  //微信
                case 1:
                    title = "QQ";
                    break;
                case 2:
                    title = "FaceBook";
                    break;
                case 3:
                    title = "Twitter";
                    break;
                case 4:
                    title = getString(R.string.text_other);
                    break;
                case 5:
                    title = "Whatsapp";
                    break;
                case 6:
                    title = "Skype";
                    break;
                case 7:
                    title = "Instagram";
                    break;
                case 8:
                    title = "Line";
                    break;
                default:
                    title = "";
                    break;
            }
        } else {
            //付款方式
            switch (codeType) {
                case 0:
                    title = getString(R.string.text_zfb);
                    break;  //支付宝
                case 1:
                    title = "PayPal";
                    break;
                case 3:
                    title = "QQ";
                    break;
                case 4:   //其他
                    title = getString(R.string.text_other);
                    break;
                default:
                    title = getString(R.string.text_wechat);
                    break;
            }
        }

        titleBar.setTitle(title, -1);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setLeftImage(R.mipmap.icon_back);
        if ("social".equals(valueType)) {
            view.setBackgroundResource(R.color.color_23CCC2);
            titleBar.setBackgroundResource(R.color.color_23CCC2);
        } else {
            titleBar.setBackgroundResource(R.color.color_blue_12);
            view.setBackgroundResource(R.color.color_blue_12);
        }


        // Registration comes before any device command from this screen is written, so
        // settingResult is already subscribed. onDestroy undoes it.
        EventBus.getDefault().register(this);
        saveDir = getFilesDir() + "/qrcode";

        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();

        // Social slot 3 maps to "social3.jpg" and payment slot 3 to "3.jpg", so the two modes
        // never share a cache file for the same slot.
        File file;
        if ("social".equals(valueType)) {
            file = new File(saveDir, "social" + codeType + ".jpg");
        } else {
            file = new File(saveDir, codeType + ".jpg");
        }
        if (file.exists()) {
            generateQrBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            qrImg.setImageBitmap(generateQrBitmap);
            // Parsing the cached image again restores scanQrInfo, so pressing sync right away
            // resends the same text. If parsing fails, scanQrInfo stays null.
            Result result = ImgparseHelper.INSTANCE.parseBitmap(generateQrBitmap);
            if (result != null) {
                scanQrInfo = result.getText();
            }
        } else {
            setDefaultImg();
        }

        // Writes the getQrCodeInfo command to the device each time the screen initialises.
        NotifyWriteUtils.getInstance().write(CommandUtils.getQrCodeInfo());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Only keys 35 and 36 are handled; any other setting event is ignored. Either key closes
        // the dialog and shows a success or failure toast.
        if (event.getKey() == 35 || event.getKey() == 36) {
            disTipDlg();
            ToastTool.showNormalShort(this, event.isSuccess() ? R.string.contact_synchronize_success :
                    R.string.contact_synchronize_fail);

            // An empty scanQrInfo, as set by a reset, deletes the cached file. Otherwise, after a
            // successful sync, the generated bitmap is saved at quality 100 under the same base
            // name, so the next launch shows it.
            if (TextUtils.isEmpty(scanQrInfo)) {
                // The deletion runs whether or not the device reported success.
                try {
                    File file;
                    if ("social".equals(valueType)) {
                        file = new File(saveDir, "social" + codeType + ".jpg");
                    } else {
                        file = new File(saveDir, codeType + ".jpg");
                    }
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A failed sync leaves the cache as it was. With no bitmap (no pick and no cached
                // file), nothing is saved.
                if (event.isSuccess() && generateQrBitmap != null) {
                    if ("social".equals(valueType)) {
                        BitmapUtils.saveBitmap(generateQrBitmap, saveDir, "social" + codeType, 100);
                    } else {
                        BitmapUtils.saveBitmap(generateQrBitmap, saveDir, String.valueOf(codeType), 100);
                    }
                }
            }

        }
    }

    @OnClick({R.id.code_generate_reset_btn, R.id.code_generate_select_btn, R.id.code_generate_sync_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_generate_reset_btn:
                // Reset asks for confirmation first. On confirm, it shows the placeholder, empties
                // scanQrInfo and writes an empty code for the same slot, without showing the
                // loading dialog.
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(R.string.hint_text)
                        .setMessage(R.string.qr_code_reset_dialog_msg)
                        .addAction(R.string.cancenl, (dialog, index) -> {
                            dialog.dismiss();
                        })
                        .addAction(R.string.text_confirm, (dialog, index) -> {
                            setDefaultImg();
                            // Must be emptied before the write so the command carries empty text
                            // and the later settingResult takes the delete branch.
                            scanQrInfo = "";
                            dialog.dismiss();
                            if ("social".equals(valueType)) {
                                NotifyWriteUtils.getInstance().write(CommandUtils.sendSocialCode(codeType, scanQrInfo));
                            } else {
                                NotifyWriteUtils.getInstance().write(CommandUtils.sendPaymentCode(codeType, scanQrInfo));
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.code_generate_select_btn:
                // The chosen image comes back through onImageSelect.
                galleryWithoutCrop();
                break;
            case R.id.code_generate_sync_btn:
                // The command is written only when BleUtils reports the device idle; otherwise the
                // tap does nothing. The dialog shown here is closed by settingResult.
                if (BleUtils.isDeviceIdle()) {
                    mTipDialog.show();
                    if ("social".equals(valueType)) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendSocialCode(codeType, scanQrInfo));
                    } else {
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendPaymentCode(codeType, scanQrInfo));
                    }
                }
                break;
        }
    }

    @Override
    protected void onImageSelect(List<LocalMedia> list) {
        // Only the first selected item is used. A null or empty list does nothing and shows no
        // dialog.
        if (list != null && list.size() != 0) {
            mTipDialog.show();
            Bitmap decodeBitmap = BitmapFactory.decodeFile(list.get(0).getRealPath());
            // Large photos are shrunk before parsing; see resetSizeBitmap.
            decodeBitmap = resetSizeBitmap(decodeBitmap);
            Result result = ImgparseHelper.INSTANCE.parseBitmap(decodeBitmap);
            // A null result and an empty text both show the not-recognised toast. Empty text still
            // overwrites scanQrInfo, while a null result leaves the previous value in place.
            if (result != null) {
                scanQrInfo = result.getText();
                if (!TextUtils.isEmpty(scanQrInfo)) {
                    LogUtils.i("qr code info: " + scanQrInfo);
                    Bitmap bitmap = getQrLogo();
                    // The logo overload is used only when the asset loaded. Both paths encode at
                    // size 200 in black.
                    if (bitmap == null) {
                        generateQrBitmap = QRCodeEncoder.syncEncodeQRCode(scanQrInfo, 200, Color.BLACK);
                    } else {
                        generateQrBitmap = QRCodeEncoder.syncEncodeQRCode(scanQrInfo, 200
                                , Color.BLACK, bitmap);
                    }
                    qrImg.setImageBitmap(generateQrBitmap);
                } else {
                    ToastTool.showNormalShort(this, getString(R.string.qr_code_not_recognized));
                }
            } else {
                ToastTool.showNormalShort(this, getString(R.string.qr_code_not_recognized));
            }
            // Runs on every path that showed the dialog, whether or not the image was recognised.
            disTipDlg();
        }
    }

    //缩小图片尺寸
    private Bitmap resetSizeBitmap(Bitmap bitmap) {
        // Halves both sides, recursing until the width is below 720 and the height below 1080. For
        // example, 1440x2560 becomes 720x1280, and because 720 still meets the limit it becomes
        // 360x640. A null bitmap passes through unchanged.
        if (bitmap != null) {
            if (bitmap.getWidth() >= 720 || bitmap.getHeight() >= 1080) {
                bitmap = BitmapUtils.resizeBitmap(bitmap, (int) (bitmap.getWidth() / 2f), (int) (bitmap.getHeight() / 2f));
                bitmap = resetSizeBitmap(bitmap);
            }
        }
        return bitmap;
    }


    /**
     * Picks a PNG from the qrlogo asset folder by mode and slot, then decodes it. Unlisted social
     * slots use social_logo_other.png, and unlisted payment slots, including 2, use
     * qr_logo_wechat.png. An IOException from a missing asset is swallowed and null is returned,
     * so the caller encodes without a logo.
     */
    private Bitmap getQrLogo() {
        Bitmap bitmap = null;
        try {
            String commPath = "qrlogo/";
            String path;
            if ("social".equals(valueType)) {
                //社交软件logo
                switch (codeType) {
                    case 0:
                        path = commPath + "social_logo_wechat.png";
                        break;  //微信
                    case 1:
                        path = commPath + "social_logo_qq.png";
                        break;  //QQ
                    case 2:
                        path = commPath + "social_logo_facebook.png";
                        break;  //FaceBook
                    case 3:
                        path = commPath + "social_logo_twitter.png";
                        break;  //Twitter
                    case 4:
                        path = commPath + "social_logo_other.png";
                        break;  //其他
                    case 5:
                        path = commPath + "social_logo_whatapp.png";
                        break;  //Whatapp
                    case 6:
                        path = commPath + "social_logo_skype.png";
                        break;  //SKYPE
                    case 7:
                        path = commPath + "social_logo_instagram.png";
                        break;  //INSTAGRAM
                    case 8:
                        path = commPath + "social_logo_line.png";
                        break;  //LINE
                    default:
                        path = commPath + "social_logo_other.png";
                        break; //其他
                }
            } else {
                //付款方式logo
                switch (codeType) {
                    case 0:
                        path = commPath + "qr_logo_zfb.png";
                        break;
                    case 1:
                        path = commPath + "qr_logo_paypal.png";
                        break;
                    case 3:
                        path = commPath + "qr_logo_qq.png";
                        break; // QQ
                    case 4:
                        path = commPath + "qr_logo_other.png";
                        break;
                    default:
                        path = commPath + "qr_logo_wechat.png";
                        break;
                }
            }
            // try-with-resources closes the asset stream even if decoding throws.
            try (InputStream in = getAssets().open(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {

        }
        return bitmap;
    }

    /**
     * Follows the same mode and slot rules as the title. Social slots 0 to 8 have their own images
     * with "other" as the fallback, and payment slot 2 or any unlisted slot falls back to the
     * wechat image.
     */
    private void setDefaultImg() {
        if ("social".equals(valueType)) {
            switch (codeType) {
                case 0:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_wechat);
                    break;  //微信
                case 1:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_qq);
                    break;  //QQ
                case 2:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_facebook);
                    break;  //FaceBook
                case 3:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_twitter);
                    break;  //Twitter
                case 4:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_other);
                    break;  //其他
                case 5:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_whatapp);
                    break;
                case 6:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_skype);
                    break;
                case 7:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_instagram);
                    break;
                case 8:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_line);
                    break;
                default:
                    qrImg.setImageResource(R.mipmap.img_code_social_qr_default_other);
                    break;
            }
        } else {
            switch (codeType) {
                case 0:
                    qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_zfb);
                    break;  //支付宝
                case 1:
                    qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_paypal);
                    break;
                case 3:
                    qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_qq);
                    break;  // QQ
                case 4:
                    qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_other);
                    break;
                default:
                    qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_wechat);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in init, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Does nothing when the dialog was never created or is not showing, as after a reset, which
     * never shows it.
     */
    private void disTipDlg() {
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
    }
}
