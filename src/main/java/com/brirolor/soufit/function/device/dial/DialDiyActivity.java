/*
 * Lets the user build a custom watch face and send it to the connected watch. The user picks and
 * crops a background picture, picks a time colour from eight preset buttons or from a sheet of
 * nine swatch radio groups, drags the time block, and chooses what shows above and below it.
 * Pictures come from the system photo picker and UCrop, or from PictureSelector when the picker
 * cannot launch; setFilePath scales the crop to the device size, saves it as a temporary JPEG and,
 * on isIs565Bmp devices, keeps PAR bytes in BitmapUtils. Saving runs setDialProperties, which
 * fills the shared customizeBean and writes a BLE command; EventBus string events then persist the
 * bean or run updateFaceBg, which turns the temporary picture into watchBg.bin and opens
 * WatchFaceTimeEditActivity. Resolution codes, from HryDeviceInfo for device type 1 and from
 * AppConfig otherwise, choose the crop size, the preview scale and the output size throughout.
 */
package com.brirolor.soufit.function.device.dial;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluetrum.abpartool.ParTool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BasePictureActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.soufit.ble.bean.WatchFaceBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.device.WatchFaceTimeEditActivity;
import com.brirolor.soufit.function.device.dial.adapter.TimeLocationAdapter;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.BitmapUtils;
import com.brirolor.soufit.utils.DialGenerateUtils;
import com.brirolor.soufit.utils.GlideEngine;
import com.brirolor.soufit.utils.ImageLoaderUtils;
import com.brirolor.soufit.utils.ImageTintUtils;
import com.brirolor.soufit.utils.ImageUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.CoverView;
import com.brirolor.soufit.view.DialDownloadProgress;
import com.brirolor.soufit.view.DragView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.StyleUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * Implements PermissionCallback so YCPermissionRequester can report grants and denials back to
 * this activity, which opens the picture picker once storage access is settled.
 */
public class DialDiyActivity extends BasePictureActivity implements PermissionCallback {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.tab_background_iv)
    ImageView tabBackgroundIv;
    @BindView(R.id.tab_style_iv)
    ImageView tabStyleIv;
    @BindView(R.id.tab_location_iv)
    ImageView tabLocationIv;
    @BindView(R.id.tab_fun_iv)
    ImageView tabFunIv;
    @BindView(R.id.iv_dial_preview)
    ImageView previewIv;
    @BindView(R.id.ll_dial_background)
    LinearLayout dialBackgroundLl;
    @BindView(R.id.rg_dial_style)
    RadioGroup dialStyleRg;
    @BindView(R.id.ll_dial_location)
    LinearLayout dialLocationLl;
    @BindView(R.id.ll_dial_function)
    LinearLayout dialFunctionLl;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_bottom_top_set)
    LinearLayout llBottomTopSet;
    @BindView(R.id.lv_dial_top_set)
    RecyclerView lvTopSet;
    @BindView(R.id.lv_dial_bottom_set)
    RecyclerView lvBottomSet;
    @BindView(R.id.tv_sync)
    TextView tvSync;
    @BindView(R.id.dragView)
    DragView dragView;
    @BindView(R.id.dial_detail_download_progress)
    DialDownloadProgress downloadProgress;
    @BindView(R.id.dial_detail_progress_tv)
    TextView tvProgress;
    @BindView(R.id.fragment_diy_dial_time_img)
    ImageView timeImg;
    @BindView(R.id.fragment_diy_dial_time_above_img)
    ImageView timeAboveImg;
    @BindView(R.id.fragment_diy_dial_time_below_img)
    ImageView timeBelowImg;
    @BindView(R.id.coverView)
    CoverView coverView;

    /**
     * 时间表盘,样式所需数值
     */
    private View bottomSheetView;
    /**
     * Bottom sheet holding the swatch radio groups; it is built once in init and reused each time
     * the swatches radio button is pressed.
     */
    private BottomSheetDialog swatchesDialog;
    /**
     * Non-cancelable loading indicator shown while a face is being sent; it is dismissed by any
     * EventBus string event, by the timeout runnable, or in onDestroy.
     */
    private QMUITipDialog tipDialog;
    private final int TIME_POSITION_REQUEST_CODE = 1000;
    // 推送表盘回调
    private final int PUSH_PAPER_REQUEST_CODE = 1001;
    /**
     * Initial time position taken from the launching Intent, converted from device pixels to
     * preview pixels with the coefficients below.
     */
    private int timeX, timeY;
    /**
     * Preview pixels per device pixel on each axis, set in init from the screen width and the
     * resolution code; a 1080-pixel screen with a 240-wide device gives 590 / 240 ≈ 2.46.
     */
    private double coefficientWidth, coefficientHeight;
    /**
     * Bitmap decoded in convertPar and kept as the fixed source that compressParData re-compresses
     * at falling quality, so each retry starts from this bitmap rather than from an already
     * compressed copy.
     */
    private Bitmap compressParBitmap;
    /**
     * swatchesColors holds the sheet colours from a resource array, indexed by
     * swatchesSelectColor; colors holds colour resource ids in the same order as colorValues and
     * is used for tinting.
     */
    private int[] swatchesColors, colors;
    /**
     * The nine swatch groups in sheet order; a group's position in this list times 13, plus the
     * child index, gives swatchesSelectColor, so the insertion order in initBottomSheet matters.
     */
    private List<RadioGroup> swatchesRgs = new ArrayList<>();
    /**
     * RGB values of the eight preset buttons, stored on the bean after Utils.getRGB565 conversion
     * and compared the same way in initShow; index i must match colors[i] and the i-th child of
     * dialStyleRg.
     */
    private int[] colorValues = new int[]{
            0x080808,
            0xF7D717,
            0xF78F4F,
            0xF76F7F,
            0xB787E7,
            0x67A7F7,
            0x7FE7DF,
            0x7FE797,
    };
    /**
     * 0-黑，1-黄
     * 2-橙  3-红
     * 4-紫  5-蓝
     * 6-靛蓝 7-绿
     * 8-自定义
     */
    private int selectedColor = 12, swatchesSelectColor = 0;
    // 底部和顶部点击事件的其他时间项集合
    private List<String> otherItemList = new ArrayList<>();
    // 色卡是不是清空
    private boolean isSwatchesClear = true;

    /**
     * Working copy of the face settings, loaded from the customize_watch_face_setting key or
     * created empty; the UI edits it, setDialProperties sends it, and it is reloaded after the
     * push screen returns OK.
     */
    private CustomizeWatchFaceBean customizeBean;

    /**
     * 手机相册
     */
    private YCPermissionRequester ycPermissionRequester;
    /**
     * True once a crop result arrives; it stops setDialProperties from restoring the saved
     * key_last_diy_byte buffer over the new picture, and each save resets it.
     */
    private boolean selectPic;
    private int skinType = 0, resolutionWidth = 0;
    /**
     * Default picker style read by buildOptions and buildOptions2 for status bar and toolbar
     * colours.
     */
    public PictureSelectorStyle selectorStyle;
    /**
     * Crop output size and aspect ratio; gallery2 resets and fills them before each pick, and the
     * crop engine's Glide loads use cropWidth and cropHeight as their override size.
     */
    int cropWidth = 240, cropHeight = 240, ratioX = 1, ratioY = 1;
    /**
     * JPEG quality of the latest PAR attempt. convertPar resets it to 100 and each retry in
     * compressParData lowers it by 5; 0 means even quality 5 was too large, which updateFaceBg
     * reports instead of pushing.
     */
    private int options = 100;
    /**
     * Main-thread handler, used only to post and cancel the save timeout.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dial_diy;
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires. On a pick, the image is cropped into a
     * new cache file named by the current time in milliseconds with a .png suffix; closing the
     * picker only logs.
     */
    public ActivityResultLauncher<PickVisualMediaRequest>  pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri != null) {
            LogUtils.d("PhotoPicker Selected URI: " + uri);
            String filePath = System.currentTimeMillis() + ".png";
            LogUtils.d("PhotoPicker Selected URI: " + filePath);
            // Empty or null when the Uri cannot be mapped to a file path, and TextUtils.isEmpty
            // covers both cases; the picker Uri is then used directly as the crop source.
            String imgPath = parseImgPath(uri);

            UCrop uCrop;
            if (TextUtils.isEmpty(imgPath)) {
                uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), filePath)));
            }else {
                uCrop = UCrop.of(Uri.fromFile(new File(imgPath)), Uri.fromFile(new File(getCacheDir(), filePath)));
            }
            // buildOptions2 reads ratioX and ratioY, which gallery2 set just before the picker
            // opened, so the crop frame matches the device screen.
            uCrop.withOptions(buildOptions2());
            uCrop.start(this, UCrop.REQUEST_CROP);
        } else {
            LogUtils.d("PhotoPicker No media selected");
        }
    });

    /**
     * Resolves a picker Uri to a file path. Media document Uris are looked up by the numeric part
     * of their document id, download document Uris by their id under the public downloads Uri, and
     * plain content Uris are queried directly; anything else yields an empty string.
     */
    private String parseImgPath(Uri uri) {
        String imgPath = "";
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            LogUtils.d("getDocumentId(uri) :" +docId);
            LogUtils.d("uri.getAuthority() " +uri.getAuthority());
            //如果是document类型的uri,则通过document id处理
            if("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A document id such as image:42 splits at the colon into row id 42 for the _ID
                // selection; an id with no colon throws ArrayIndexOutOfBoundsException here.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imgPath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if("com.android,providers.downloads.documents".equals(uri.getAuthority())) {
                // Long.valueOf requires a purely numeric document id and throws
                // NumberFormatException otherwise.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imgPath = getImagePath(contentUri, null);
            }
        } else if("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri
            imgPath = getImagePath(uri, null);
        }

        LogUtils.d("imagePath: "+imgPath);
        return imgPath;
    }

    @Override
    public String getImagePath(Uri uri, String selection) {
        String path = null;
        try {
            //通过Uri和selection来获取真实的图片路径
            Cursor  cursor = getContentResolver().query(uri, null, selection, null, null);
            if(cursor != null) {
                if(cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_diy_dial, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_arrow);
        titleBar.setRightImage(R.mipmap.icon_diy_save);
        titleBar.setTitleBg(R.color.trans);
        // Both the right image and the right button trigger a save.
        titleBar.setRightCallback(view -> setDialProperties());
        titleBar.setRightBtnCallback(view -> setDialProperties());

        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
        // Registered here and unregistered in onDestroy so that setComplete receives the device
        // events.
        EventBus.getDefault().register(this);
        resolutionWidth = (int) SpUtils.getData("resolution", 0);
        // Null when nothing has been saved yet; initShow then creates an empty bean.
        customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
        swatchesColors = getResources().getIntArray(R.array.watch_face_time_swatches_arr);
        selectorStyle = new PictureSelectorStyle();

        colors = new int[]{
                R.color.watch_face_text_black,
                R.color.watch_face_text_yellow,
                R.color.watch_face_text_orange,
                R.color.watch_face_text_red,
                R.color.watch_face_text_purple,
                R.color.watch_face_text_blue,
                R.color.watch_face_text_indigo,
                R.color.watch_face_text_green,
        };

        // Slot choices in the order that setOtherItemImg and the bean use: 0 hide, 1 date, 2
        // sleep, 3 heart rate, 4 steps.
        otherItemList.add(getString(R.string.watch_face_time_other_hide));
        otherItemList.add(getString(R.string.watch_face_time_other_date));
        otherItemList.add(getString(R.string.watch_face_time_other_sleep));
        otherItemList.add(getString(R.string.watch_face_time_other_hr));
        otherItemList.add(getString(R.string.watch_face_time_other_step));
        initShow();

        // Maps each preset radio id to its colorValues index, and the swatches button to 8; an
        // unknown id, such as the -1 sent when the group is cleared, leaves selectedColor
        // unchanged.
        dialStyleRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.watch_face_edit_text_black_rb:
                    selectedColor = 0;
                    break;
                case R.id.watch_face_edit_text_yellow_rb:
                    selectedColor = 1;
                    break;
                case R.id.watch_face_edit_text_orange_rb:
                    selectedColor = 2;
                    break;
                case R.id.watch_face_edit_text_red_rb:
                    selectedColor = 3;
                    break;
                case R.id.watch_face_edit_text_purple_rb:
                    selectedColor = 4;
                    break;
                case R.id.watch_face_edit_text_blue_rb:
                    selectedColor = 5;
                    break;
                case R.id.watch_face_edit_text_indigo_rb:
                    selectedColor = 6;
                    break;
                case R.id.watch_face_edit_text_green_rb:
                    selectedColor = 7;
                    break;
                case R.id.watch_face_edit_text_swatches_rb:
                    selectedColor = 8;
                    break;
                default:
                    break;
            }
            // Only indices 0 to 7 tint from colors here; index 8 gets its colour from the swatch
            // sheet when its OK button is pressed.
            if (selectedColor < colors.length) {
                ImageTintUtils.changeImageTint(this, timeImg, colors[selectedColor]);
                setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
                setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
            }
        });

        // Inflated without a parent because the BottomSheetDialog becomes its container.
        bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_watch_face_swatches, null);
        swatchesDialog = new BottomSheetDialog(this);
        swatchesDialog.setContentView(bottomSheetView);
        // Fills swatchesRgs, which the swatches button and the sheet listener index into, so it
        // must run before either can be used.
        initBottomSheet();
        // Opens on the background tab, which also turns dragging off.
        setClickPosition(0);
        initTime();
        // Reference sizes scale with screen width: on a 1080-pixel screen relativeHeight is 960
        // and both relativeWidth and imageHeight are 590; on a 720-pixel screen they become 960
        // and (int)(720 / 1080 × 590) = 393.
        int relativeHeight = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 720 * 960);
        int relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 590);
        int imageHeight = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 590);
        // The defaults assume a 240 by 240 device, and the switches below override them for each
        // resolution code.
        coefficientWidth = (double) relativeWidth / 240;
        coefficientHeight = (double) imageHeight / 240;
        dragView.setDevWidth(240);
        dragView.setDevHeight(240);
        // Device type 1 reads its code from HryDeviceInfo and other types from AppConfig; the code
        // sets differ, so code 3 means 128 by 128 here but 240 by 295 in the other switch.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            switch (HryDeviceInfo.getInstance().getDeviceResolutionRatio()) {
                case 3:
                    coefficientWidth = (double) relativeWidth / 128;
                    coefficientHeight = (double) imageHeight / 128;
                    dragView.setDevWidth(128);
                    dragView.setDevHeight(128);
                    break;
                case 4:
                    // Narrows the preview for a 240 by 280 device: on a 1080 screen the width is
                    // 506, so the coefficients are 506 / 240 ≈ 2.11 and 590 / 280 ≈ 2.11 and both
                    // axes scale alike.
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 506);
                    coefficientWidth = (double) relativeWidth / 240;
                    coefficientHeight = (double) imageHeight / 280;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(280);
                    break;
                case 6:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 590);
                    coefficientWidth = (double) relativeWidth / 240;
                    coefficientHeight = (double) imageHeight / 295;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(295);
                    break;
                case 8:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 472);
                    coefficientWidth = (double) relativeWidth / 128;
                    coefficientHeight = (double) imageHeight / 160;
                    dragView.setDevWidth(128);
                    dragView.setDevHeight(160);
                    break;
                case 9:
                    RelativeLayout.LayoutParams relativeRlLp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (relativeHeight / 1.5f));
                    relativeRlLp.addRule(RelativeLayout.CENTER_IN_PARENT);  //居中
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 317);
                    // Keeps the scales equal for a tall 172 by 320 device: 317 / 172 ≈ 1.84 and
                    // 590 / 320 ≈ 1.84 on a 1080 screen.
                    coefficientWidth = (double) relativeWidth / 172;
                    coefficientHeight = (double) imageHeight / 320;
                    dragView.setDevWidth(172);
                    dragView.setDevHeight(320);
                    break;
                case 10:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 490);
                    coefficientWidth = (double) relativeWidth / 240;
                    coefficientHeight = (double) imageHeight / 286;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(286);
                    break;
                case 11:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 590);
                    coefficientWidth = (double) relativeWidth / 240;
                    coefficientHeight = (double) imageHeight / 284;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(284);
                    break;
                default:
                    break;
            }
        } else {
            // Each case picks a width so that relativeWidth / devWidth stays close to imageHeight
            // / devHeight; for code 4 on a 1080 screen, 490 / 320 ≈ 1.53 and 590 / 385 ≈ 1.53.
            switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                case 2:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 506);
                    coefficientWidth = (double) relativeWidth / 240;
                    coefficientHeight = (double) imageHeight / 280;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(280);
                    break;
                case 3:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 480);
                    coefficientWidth = (double) relativeWidth / 240;
                    coefficientHeight = (double) imageHeight / 295;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(295);
                    break;
                case 4:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 490);
                    coefficientWidth = (double) relativeWidth / 320;
                    coefficientHeight = (double) imageHeight / 385;
                    dragView.setDevWidth(320);
                    dragView.setDevHeight(385);
                    break;
                case 5:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 590);
                    // Code 5 is square, so both coefficients are 590 / 360 ≈ 1.64 on a 1080
                    // screen.
                    coefficientWidth = (double) relativeWidth / 360;
                    coefficientHeight = (double) imageHeight / 360;
                    dragView.setDevWidth(360);
                    dragView.setDevHeight(360);
                    break;
                case 6:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 492);
                    coefficientWidth = (double) relativeWidth / 240;
                    coefficientHeight = (double) imageHeight / 288;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(288);
                    break;
                case 7:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 497);
                    coefficientWidth = (double) relativeWidth / 320;
                    coefficientHeight = (double) imageHeight / 380;
                    dragView.setDevWidth(320);
                    dragView.setDevHeight(380);
                    break;
                case 8:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 590);
                    coefficientWidth = (double) relativeWidth / 320;
                    coefficientHeight = (double) imageHeight / 320;
                    dragView.setDevWidth(320);
                    dragView.setDevHeight(320);
                    break;
                case 9:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 317);
                    coefficientWidth = (double) relativeWidth / 172;
                    coefficientHeight = (double) imageHeight / 320;
                    dragView.setDevWidth(172);
                    dragView.setDevHeight(320);
                    break;
                case 10:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 495);
                    coefficientWidth = (double) relativeWidth / 240;
                    coefficientHeight = (double) imageHeight / 286;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(286);
                    break;
                case 11:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 499);
                    coefficientWidth = (double) relativeWidth / 240;
                    coefficientHeight = (double) imageHeight / 284;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(284);
                    break;
                case 12:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 477);
                    coefficientWidth = (double) relativeWidth / 240;
                    coefficientHeight = (double) imageHeight / 297;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(297);
                    break;
                case 13:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 500);
                    coefficientWidth = (double) relativeWidth / 240;
                    coefficientHeight = (double) imageHeight / 283;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(283);
                    break;
                case 14:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 489);
                    coefficientWidth = (double) relativeWidth / 320;
                    coefficientHeight = (double) imageHeight / 386;
                    dragView.setDevWidth(320);
                    dragView.setDevHeight(386);
                    break;
                case 15:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 475);
                    coefficientWidth = (double) relativeWidth / 240;
                    coefficientHeight = (double) imageHeight / 298;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(298);
                    break;
                case 17:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 473);
                    coefficientWidth = (double) relativeWidth / 240;
                    coefficientHeight = (double) imageHeight / 296;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(296);
                    break;
                case 23:
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 590);
                    coefficientWidth = (double) relativeWidth / 128;
                    coefficientHeight = (double) imageHeight / 128;
                    dragView.setDevWidth(128);
                    dragView.setDevHeight(128);
                    break;
                default:
                    // coefficientHeight is not set in this branch, so it keeps the 240-based value
                    // assigned before the switch.
                    relativeWidth = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080 * 590);
                    coefficientWidth = (double) relativeWidth / 240;
                    dragView.setDevWidth(240);
                    dragView.setDevHeight(240);
                    break;
            }
        }
        RelativeLayout.LayoutParams relativeRlLp = new RelativeLayout.LayoutParams(relativeWidth, imageHeight);
        relativeRlLp.addRule(RelativeLayout.CENTER_IN_PARENT);  //居中

        if (MBleManager.getInstance().getDeviceType() == 2 || MBleManager.getInstance().getDeviceType() == 3) {
            if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() > 10) {
                relativeWidth = relativeWidth - 40;
                imageHeight = imageHeight - 40;
            }
        }
        // Intent positions are in device pixels and are multiplied into preview pixels: timeX 100
        // on a 1080 screen with the 240 default gives (int)(100 × 2.458) = 245; absent extras give
        // 0.
        timeX = (int) (getIntent().getIntExtra("timeX", 0) * coefficientWidth);
        timeY = (int) (getIntent().getIntExtra("timeY", 0) * coefficientHeight);
        dragView.setMarginsWidth(20);
        LogUtils.e("previewWidth==" + relativeWidth + "  previewHeight==" + imageHeight);
        // coverView has no size until it has been laid out, so dragView gets its width and height
        // from the first global layout pass.
        coverView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first callback so the sizes are passed once, not on every later
                // layout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                dragView.setScreenWidth(coverView.getWidth());
                dragView.setScreenHeight(coverView.getHeight());
            }
        });
    }

    /**
     * Restores the saved preset colour and slot icons and picks the preview image for the saved
     * face code; when no bean was saved it only creates an empty one.
     */
    private void initShow() {
        if (customizeBean != null) {
            for (int i = 0; i < colorValues.length; i++) {
                // The bean stores RGB565, so each preset is converted before the comparison. The
                // dialStyleRg listener is attached after initShow runs, so checking the matching
                // button here does not trigger it.
                if (customizeBean.getColor() == Utils.getRGB565(colorValues[i])) {
                    selectedColor = i;
                    ((RadioButton) dialStyleRg.getChildAt(i)).setChecked(true);
                    ImageUtils.changeImageTint(this, timeImg, colors[i]);
                    setOtherItemImg(timeAboveImg,customizeBean.getAboveTime());
                    setOtherItemImg(timeBelowImg,customizeBean.getBelowTime());
                    break;
                }
            }
            if (selectedColor == -1) {
                selectedColor = 9;
                ((RadioButton) dialStyleRg.getChildAt(9)).setChecked(true);
                for (int i = 0; i < swatchesColors.length; i++) {
                    if (customizeBean.getColor() == Utils.getRGB565(swatchesColors[i])) {
                        swatchesSelectColor = i;
                        setTimeTextColor(swatchesColors[i]);
                        break;
                    }
                }
                isSwatchesClear = false;
                for (RadioGroup group : swatchesRgs) {
                    group.clearCheck();
                }
                ((RadioButton) swatchesRgs.get(swatchesSelectColor / 13).getChildAt(swatchesSelectColor % 13)).setChecked(true);
                isSwatchesClear = true;
            }
            setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
            setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());

            int resId;
            if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 1) {
                // Resource names are watch_face_<code> for resolution code 1 and
                // watch_face_<resolution>_<code> otherwise, lower-cased; resolution 3 with code
                // AB12 looks up watch_face_3_ab12.
                resId = getResources().getIdentifier("watch_face_" + customizeBean.getFaceCode().toLowerCase(), "mipmap", getPackageName());
            } else {
                resId = getResources().getIdentifier("watch_face_" + AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() + "_" + customizeBean.getFaceCode().toLowerCase(), "mipmap", getPackageName());
            }
            // getIdentifier returns 0 when no resource has that name, so unknown faces fall back
            // to watch_face_8000.
            if (resId == 0) {
                resId = R.mipmap.watch_face_8000;
            }
            previewIv.setImageResource(resId);
        } else {
            customizeBean = new CustomizeWatchFaceBean();
        }
    }

    /**
     * 初始化时间设置
     */
    private void initTime() {
        // The top and bottom slot pickers share otherItemList and start at the positions saved in
        // customizeBean, which initShow has already made non-null.
        TimeLocationAdapter topAdapter = new TimeLocationAdapter(R.layout.item_time_location, otherItemList);
        lvTopSet.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        lvTopSet.setAdapter(topAdapter);

        TimeLocationAdapter bottomAdapter = new TimeLocationAdapter(R.layout.item_time_location, otherItemList);
        lvBottomSet.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        lvBottomSet.setAdapter(bottomAdapter);

        topAdapter.setPosition(customizeBean.getAboveTime());
        bottomAdapter.setPosition(customizeBean.getBelowTime());

        // A selection updates the adapter highlight, the bean field that setDialProperties sends,
        // and the preview icon for that slot.
        topAdapter.setOnItemSelectListener(selectID -> {
            topAdapter.setPosition(selectID);
            customizeBean.setAboveTime(selectID);
            setOtherItemImg(timeAboveImg, selectID);
        });
        bottomAdapter.setOnItemSelectListener(selectID -> {
            bottomAdapter.setPosition(selectID);
            customizeBean.setBelowTime(selectID);
            setOtherItemImg(timeBelowImg, selectID);
        });
    }

    /**
     * Receives string events on the main thread; every event, known or not, first dismisses the
     * loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setComplete(String msg) {
        tipDialog.dismiss();
        // On the acknowledgement event the bean is persisted; the success toast is skipped when
        // bgUpdate is 1, the value set whenever a new background has been chosen or restored.
        if (msg.equals("event_custom_watch_face_ack")) {
            SpUtils.saveJsonData("customize_watch_face_setting", customizeBean);
            if (customizeBean.getBgUpdate() != 1) {
                ToastTool.showNormalLong(this, getString(R.string.setting_success_text));
            }
        } else if (msg.equals("event_custom_watch_face_update")) {
            // The update event starts the conversion of the temporary picture and the push flow.
            updateFaceBg();
        }
    }

    /**
     * Dismisses the loading dialog if no device event arrives before the delay set in
     * setDialProperties runs out.
     */
    private final Runnable timeoutRun = new Runnable() {
        @Override
        public void run() {
            if (null != tipDialog && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering and removing the pending timeout stop later callbacks from touching this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        tipDialog.dismiss();
        handler.removeCallbacks(timeoutRun);
        super.onDestroy();
    }

    /**
     * Does nothing unless BleUtils reports the device idle. Otherwise it copies position and
     * colour into customizeBean, checks for a wallpaper buffer, arms the timeout and writes the
     * face command; replies arrive through setComplete.
     */
    private void setDialProperties() {
        if (BleUtils.isDeviceIdle()) {
            tipDialog.show();
            customizeBean.setTimeX(dragView.getRelativeX());
            int height = dragView.getDevHeight();
            // A Y above 60% of the device height is pulled back to 55%: with height 240 the limit
            // is 144, and Y 200 becomes (int)(240 − 108) = 132, while a Y of 144 or less is kept.
            customizeBean.setTimeY(dragView.getRelativeY() > 0.6f * height ? (int) (height - 0.45f * height) : dragView.getRelativeY());
            // A preset index of 0 to 7 wins; any other value, including the swatches value 8 and
            // the initial 12, sends the swatch colour at swatchesSelectColor.
            if (selectedColor < colorValues.length) {
                customizeBean.setColor(Utils.getRGB565(colorValues[selectedColor]));
            } else if (swatchesSelectColor < swatchesColors.length) {
                customizeBean.setColor(Utils.getRGB565(swatchesColors[swatchesSelectColor]));
            }
            // Last saved wallpaper bytes, read through a Gson TypeToken for byte[]; the result may
            // be null.
            byte[] bmp565Pix = (byte[]) SpUtils.getShareData("key_last_diy_byte", new TypeToken<byte[]>() {
            }.getType());
            // Devices with the isIs8Bytes flag need PAR bytes in BitmapUtils; without them the
            // save stops here, with the dialog dismissed and a toast shown.
            if (AppConfig.getInstance().getDeviceFun().isIs8Bytes() && (BitmapUtils.getBmp565Bytes() == null)) {
                tipDialog.dismiss();
                ToastTool.showNormalLong(this, getString(R.string.the_wallpaper_selection_is_empty));
                return;
            }
            // When no new picture was cropped since the last save and getIsDialOnlineAndDiyShare
            // is 1, the saved buffer is put back into BitmapUtils and the background is marked for
            // update.
            if (bmp565Pix != null) {
                if (!selectPic) {
                    if (AppConfig.getInstance().getDeviceFun().getIsDialOnlineAndDiyShare() == 1) {
                        BitmapUtils.setBmp565Bytes(bmp565Pix);
                        customizeBean.setBgUpdate(1);
                    }
                }
            }
            if (tipDialog != null) {
                tipDialog.show();
            }
            // Cleared so that the next save can fall back to the saved buffer again.
            selectPic = false;
            LogUtils.e("getBgUpdate : " + customizeBean.getBgUpdate());
            Log.e("getBgUpdate", "getBgUpdate : --x---"+customizeBean.getTimeX()+"\n--y---"+customizeBean.getTimeY());
            // Any earlier timeout is cancelled first, so repeated saves keep a single 60000 ms
            // timer.
            handler.removeCallbacks(timeoutRun);
            handler.postDelayed(timeoutRun, 60000);
            // Device type 1 goes through the Hry command writer; other types write the bytes from
            // CommandUtils, using the 8-byte variant when isIs8Bytes is set.
            if (MBleManager.getInstance().getDeviceType() == 1) {
                HryWriteCommandToBle.setCustomWatchFace(customizeBean);
            } else {
                NotifyWriteUtils.getInstance().write(AppConfig.getInstance().getDeviceFun().isIs8Bytes() ? CommandUtils.setCustomWatchFace8(customizeBean) : CommandUtils.setCustomWatchFace(customizeBean));
            }
        }
    }

    /**
     * Renames the temporary JPEG to its final name, turns it into the byte data that
     * DialGenerateUtils produces, stored as watchBg.bin, and opens WatchFaceTimeEditActivity with
     * the file and the current layout.
     */
    private void updateFaceBg() {
        File validPaper;
        String watchFaceTempPaper = (String) SpUtils.getData("watch_face_paper_temp", "");
        // The final name is the temporary name with Temp removed, so 12345Temp becomes 12345; it
        // is stored under watch_face_paper before the copy runs.
        String watchFacePaper = watchFaceTempPaper.replace("Temp", "");
        File tempPaper = new File(getFilesDir() + "/watch face/" + watchFaceTempPaper + ".jpg");
        File targetPaper = new File(getFilesDir() + "/watch face/" + watchFacePaper + ".jpg");
        SpUtils.saveData("watch_face_paper", watchFacePaper);
        // Deleted first so that the copy writes into a fresh file.
        if (targetPaper.exists()) {
            targetPaper.delete();
        }
        try {
            // Copies through FileChannel.transferTo. An IOException is only printed, and the later
            // decode of the target then decides whether the flow continues.
            FileInputStream fis = new FileInputStream(tempPaper);
            FileOutputStream fos = new FileOutputStream(targetPaper);
            FileChannel inChannel = fis.getChannel();
            FileChannel outChannel = fos.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
            fis.close();
            inChannel.close();
            fos.flush();
            fos.close();
            outChannel.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Size limit in KB: defaultPaperSize divided by 1024, or 60 when no watch_face_setting is
        // stored.
        int size = 60;
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        if (watchFaceBean != null) {
            size = (int) (watchFaceBean.getDefaultPaperSize() / 1024);
        }
        validPaper = null;
        // Device type 1 re-encodes the picture as a 24-bit BMP, then lowers compression quality
        // until the encoded length fits the size limit.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            Bitmap decoded = BitmapFactory.decodeFile(targetPaper.getAbsolutePath());
            // decodeFile returns null when the copy above failed. The push is then abandoned.
            if (decoded == null) {
                return;
            }
            Bitmap bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
            int[] bmp = BitmapUtils.getPicturePixel(bitmap);
            byte[] bmp1 = BitmapUtils.addBMP_RGB_888(bmp, bitmap.getWidth(), bitmap.getHeight());
            // Standard BMP layout: a 14-byte file header at offset 0, the info header at offset 14
            // and the pixel data from offset 54, so the total is the pixel bytes plus 54.
            byte[] bmp_header = BitmapUtils.addBMPImageHeader(bmp1.length + 54, 54);
            byte[] bmpinfos_header = BitmapUtils.addBMPImageInfosHeader(bitmap.getWidth(), bitmap.getHeight(), bmp1.length);
            byte[] buffer = new byte[bmp1.length + 54];
            System.arraycopy(bmp_header, 0, buffer, 0, bmp_header.length);
            System.arraycopy(bmpinfos_header, 0, buffer, 14, bmpinfos_header.length);
            System.arraycopy(bmp1, 0, buffer, 54, bmp1.length);
            Bitmap bitmap2 = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
            int sum = 100;
            // Steps quality down by 5 from 100 while the length in KB exceeds the limit, and stops
            // at 20 at the latest; with limit 60, lengths of 80, 70 and 55 KB at qualities 100, 95
            // and 90 stop at 90.
            while (getBufferLength(bitmap2, sum) / 1024 > size) {
                if (sum <= 20) {
                    break;
                }
                sum -= 5;
            }
            // The length is computed again at the final quality, right before getPicData fills an
            // array of exactly that length.
            int length = getBufferLength(bitmap2, sum);
            int[] picData = new int[length];
            DialGenerateUtils.INSTANCE.getPicData(picData, length);
            validPaper = getSavePath(picData);
        } else {
            // Platforms 0 to 2 skip conversion, which leaves validPaper null so that an empty
            // filePath is passed on.
            switch (AppConfig.getInstance().getDeviceFun().getPlatform()) {
                case 0:
                case 1:
                case 2:
                    break;
                default:
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = BitmapFactory.decodeFile(targetPaper.getAbsolutePath(), options);
                    // Same empty-wallpaper check as in setDialProperties; setComplete has already
                    // dismissed the loading dialog before this runs.
                    if (AppConfig.getInstance().getDeviceFun().isIs8Bytes() && (BitmapUtils.getBmp565Bytes() == null)) {
                        ToastTool.showNormalLong(this, "壁纸选择为空!");
                        return;
                    }
                    if (bitmap == null) {
                        return;
                    }
                    int[] buffer = BitmapUtils.getPicturePixel(bitmap);
                    // Output size for each resolution code, matching gallery2 and setFilePath;
                    // unlisted codes, including 1, use 240 by 240.
                    int w = 240, h = 240;
                    switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                        case 2:
                            w = 240;
                            h = 280;
                            break;
                        case 3:
                            w = 240;
                            h = 295;
                            break;
                        case 4:
                            w = 320;
                            h = 385;
                            break;
                        case 5:
                            w = 360;
                            h = 360;
                            break;
                        case 6:
                            w = 240;
                            h = 288;
                            break;
                        case 7:
                            w = 320;
                            h = 380;
                            break;
                        case 8:
                            w = 320;
                            h = 320;
                            break;
                        case 9:
                            w = 172;
                            h = 320;
                            break;
                        case 10:
                            w = 240;
                            h = 286;
                            break;
                        case 11:
                            w = 240;
                            h = 284;
                            break;
                        case 12:
                            w = 240;
                            h = 297;
                            break;
                        case 13:
                            w = 240;
                            h = 283;
                            break;
                        case 14:
                            w = 320;
                            h = 386;
                            break;
                        case 15:
                            w = 240;
                            h = 298;
                            break;
                        case 16:
                            w = 410;
                            h = 494;
                            break;
                        case 17:
                            w = 240;
                            h = 296;
                            break;
                        case 18:
                            w = 320;
                            h = 390;
                            break;
                        case 23:
                            w = 128;
                            h = 128;
                            break;
                    }
                    // getPicLen gives the data length for the device size, and getPicData fills an
                    // int array of that length.
                    int bufferLen = DialGenerateUtils.INSTANCE.getPicLen(buffer, w, h);
                    LogUtils.e("bufferLen == " + bufferLen);
                    int[] buf = new int[bufferLen];
                    DialGenerateUtils.INSTANCE.getPicData(buf, bufferLen);
                    validPaper = getSavePath(buf);
                    break;
            }

        }
        // options 0 means the PAR data did not fit even at quality 5, so a too-large message
        // replaces the push.
        if (AppConfig.getInstance().getDeviceFun().isIs8Bytes() && options == 0) {
            QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(this);
            dialogBuilder.setTitle(R.string.text_pic_too_large)
                    .addAction(R.string.text_confirm, (dialog, index) -> dialog.dismiss())
                    .create()
                    .show();
            return;
        }
        // Hands the converted file and the current layout to the edit screen; its OK result
        // reloads customizeBean in onActivityResult.
        Intent intent = new Intent(this, WatchFaceTimeEditActivity.class);
        intent.putExtra("isPush", true);
        intent.putExtra("filePath", validPaper == null ? "" : validPaper.getAbsolutePath());
        intent.putExtra("aboveTime", customizeBean.getAboveTime());
        intent.putExtra("belowTime", customizeBean.getBelowTime());
        intent.putExtra("timeX", customizeBean.getTimeX());
        intent.putExtra("timeY", customizeBean.getTimeY());
        intent.putExtra("devWidth", dragView.getDevWidth());
        intent.putExtra("devHeight", dragView.getDevHeight());
        // The watchFaceCode extra carries the bean's bgUpdate value.
        intent.putExtra("watchFaceCode", customizeBean.getBgUpdate());
        intent.putExtra("selectedColor", selectedColor);
        intent.putExtra("swatchesSelectColor", swatchesSelectColor);
        startActivityForResult(intent, PUSH_PAPER_REQUEST_CODE);
    }


    /**
     * Returns the DialGenerateUtils length for the bitmap compressed at quality sum and sized by
     * the Hry resolution code; unlisted codes use 240 by 240, because the default case overwrites
     * the 80 by 160 start values.
     */
    private int getBufferLength(Bitmap bitmap, int sum) {
        int[] buffer = BitmapUtils.getPicturePixel(BitmapUtils.compressImage(bitmap, sum));
        int w = 80, h = 160;
        switch (HryDeviceInfo.getInstance().getDeviceResolutionRatio()) {
            case 2:
                w = 80;
                h = 160;
                break;
            case 3:
                w = 128;
                h = 128;
                break;
            case 4:
                w = 240;
                h = 280;
                break;
            case 7:
                w = 160;
                h = 80;
                break;
            case 8:
                w = 128;
                h = 160;
                break;
            case 9:
                w = 172;
                h = 320;
                break;
            case 10:
                w = 240;
                h = 286;
                break;
            case 11:
                w = 240;
                h = 284;
                break;
            default:
                w = 240;
                h = 240;
                break;
        }
        return DialGenerateUtils.INSTANCE.getPicLen(buffer, w, h);
    }

    /**
     * Packs ints into bytes, lowest byte first, into an array as long as the input, and writes it
     * to watch face/watchBg.bin, replacing any older file.
     */
    private File getSavePath(int[] buffer) {
        byte[] data = new byte[buffer.length];
        // 每次处理 4 个字节，末尾不足 4 个时按余数写入
        for (int i = 0, j; i < buffer.length; i += 4) {
            // i steps by 4, so i % 4 is always 0 and j equals i / 4; for i = 8, buffer[2] fills
            // data[8] to data[11], lowest byte first.
            j = i / 4 + i % 4;
            // Full groups take all four bytes. For a length of 10, the last group at i = 8 takes
            // only 10 % 4 = 2 bytes from buffer[2].
            if (i + 4 <= buffer.length) {
                data[i] = (byte) (buffer[j] & 0xFF);
                data[i + 1] = (byte) ((buffer[j] & 0xFF00) >> 8);
                data[i + 2] = (byte) ((buffer[j] & 0xFF0000) >> 16);
                // The mask keeps bit 31, and the arithmetic shift then fills with ones, but the
                // byte cast keeps only the low 8 bits, which hold the top byte.
                data[i + 3] = (byte) ((buffer[j] & 0xFF000000) >> 24);
            } else {
                switch (buffer.length % 4) {
                    case 1:
                        data[i] = (byte) (buffer[j] & 0xFF);
                        break;
                    case 2:
                        data[i] = (byte) (buffer[j] & 0xFF);
                        data[i + 1] = (byte) ((buffer[j] & 0xFF00) >> 8);
                        break;
                    case 3:
                        data[i] = (byte) (buffer[j] & 0xFF);
                        data[i + 1] = (byte) ((buffer[j] & 0xFF00) >> 8);
                        data[i + 2] = (byte) ((buffer[j] & 0xFF0000) >> 16);
                        break;
                }
            }
        }
        File validPaper = new File(getFilesDir() + "/watch face/watchBg.bin");
        if (validPaper.exists()) {
            validPaper.delete();
        }
        try {
            // rwd mode writes the content to storage synchronously; an IOException is only
            // printed, and the File is returned either way.
            RandomAccessFile randomAccessFile = new RandomAccessFile(validPaper, "rwd");
            randomAccessFile.write(data);
            randomAccessFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return validPaper;
    }

    @OnClick({R.id.tab_background_ll, R.id.tab_style_ll, R.id.tab_location_ll, R.id.tab_fun_ll, R.id.watch_face_edit_text_swatches_rb, R.id.iv_add_dial})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_dial:
                // Up to Build.VERSION_CODES.P the check is for WRITE_EXTERNAL_STORAGE, and above
                // it for READ_EXTERNAL_STORAGE; without the grant a request is made, and
                // onGetAllPermission opens the picker later.
                boolean granted = (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) ? ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED : ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (!granted) {
                    requestSDPermission(true);
                } else {
                    pickImg2();
                }
                break;
            case R.id.tab_background_ll:
                setClickPosition(0);
                break;
            case R.id.tab_style_ll:
                setClickPosition(1);
                break;
            case R.id.tab_location_ll:
                setClickPosition(2);
                break;
            case R.id.tab_fun_ll:
                setClickPosition(3);
                break;
            case R.id.watch_face_edit_text_swatches_rb:
                // Syncs the sheet to the current swatch before showing it, with the guard off so
                // that the clear and check calls do not run checkedChangeListener; index 27 maps
                // to group 27 / 13 = 2, child 27 % 13 = 1.
                isSwatchesClear = false;
                for (RadioGroup group : swatchesRgs) {
                    group.clearCheck();
                }
                ((RadioButton) swatchesRgs.get(swatchesSelectColor / 13).getChildAt(swatchesSelectColor % 13)).setChecked(true);
                isSwatchesClear = true;
                swatchesDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * With hasCallPickImage true, storage permission is requested on every API level. With false,
     * used after a READ denial, the picker opens directly above Build.VERSION_CODES.P and both
     * permissions are requested again at or below it.
     */
    public void requestSDPermission(boolean hasCallPickImage) {
        RequestPermissionInfo requestPermissionInfo = new RequestPermissionInfo();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            requestPermissionInfo.setPermissionArr(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        } else if (!hasCallPickImage) {
            pickImg2();
            return;
        } else
            requestPermissionInfo.setPermissionArr(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});

        requestPermissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        requestPermissionInfo.setPermissionMessage(getString(R.string.permission_no_read_sdcard_msg));
        requestPermissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        requestPermissionInfo.setPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionMessage(getString(R.string.permission_no_read_sdcard_msg));
        requestPermissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(requestPermissionInfo);
    }

    /**
     * A null info is only logged. Each call creates a new requester, kept so that
     * onPermissionsDenied and onRequestPermissionsResult can reach it.
     */
    public void requestPermission(RequestPermissionInfo info) {
        if (info == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        ycPermissionRequester = new YCPermissionRequester(info);
        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onGetAllPermission() {
        pickImg2();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        boolean isReadNeverAgain = false;
        for (String perm : perms) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(perm)) {
                LogUtils.i("拒绝了READ_EXTERNAL_STORAGE权限");
                isReadNeverAgain = true;
                break;
            }
        }
        if (isReadNeverAgain) {
            requestSDPermission(false);
            return;
        }
        RequestPermissionInfo permissionInfo = ycPermissionRequester.getPermissionInfo();
        if (null != permissionInfo && !TextUtils.isEmpty(permissionInfo.getAgainPermissionMessage())) {
            ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this,
                    perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != ycPermissionRequester)
            ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults,
                    this);
    }

    /**
     * gallery2 must run first so the crop ratio matches the device. If launching the photo picker
     * throws, the PictureSelector gallery with request code 188 is used instead.
     */
    private void pickImg2() {
        gallery2();
        try {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
            galleryPick();
        }
    }

    /**
     * Resets the crop to 240 by 240 at 1:1, then sets the size and its reduced aspect ratio for
     * the resolution code, from HryDeviceInfo for device type 1 and AppConfig otherwise; 240 by
     * 280 gives 6:7.
     */
    private void gallery2() {
        cropWidth = 240;
        cropHeight = 240;
        ratioX = 1;
        ratioY = 1;
        if (MBleManager.getInstance().getDeviceType() == 1) {
            switch (HryDeviceInfo.getInstance().getDeviceResolutionRatio()) {
                case 2:
                    cropWidth = 80;
                    cropHeight = 160;
                    ratioX = 1;
                    ratioY = 2;
                    break;
                case 3:
                    cropWidth = 128;
                    cropHeight = 128;
                    ratioX = 1;
                    ratioY = 1;
                    break;
                case 4:
                    cropWidth = 240;
                    cropHeight = 280;
                    ratioX = 6;
                    ratioY = 7;
                    break;
                case 7:
                    cropWidth = 160;
                    cropHeight = 80;
                    ratioX = 2;
                    ratioY = 1;
                    break;
                case 8:
                    cropWidth = 128;
                    cropHeight = 160;
                    ratioX = 4;
                    ratioY = 5;
                    break;
                case 9:
                    cropWidth = 172;
                    cropHeight = 320;
                    // 172:320 divided by 4 gives 43:80.
                    ratioX = 43;
                    ratioY = 80;
                    break;
                case 10:
                    cropWidth = 240;
                    cropHeight = 286;
                    ratioX = 120;
                    ratioY = 143;
                    break;
                case 11:
                    cropWidth = 240;
                    cropHeight = 284;
                    ratioX = 60;
                    ratioY = 71;
                    break;
                default:
                    cropWidth = 240;
                    cropHeight = 240;
                    ratioX = 1;
                    ratioY = 1;
                    break;
            }

        } else {
            switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                case 2:
                    cropWidth = 240;
                    cropHeight = 280;
                    ratioX = 6;
                    ratioY = 7;
                    break;
                case 3:
                    cropWidth = 240;
                    cropHeight = 295;
                    ratioX = 48;
                    ratioY = 59;
                    break;
                case 4:
                    cropWidth = 320;
                    cropHeight = 385;
                    ratioX = 64;
                    ratioY = 77;
                    break;
                case 5:
                    cropWidth = 360;
                    cropHeight = 360;
                    ratioX = 1;
                    ratioY = 1;
                    break;
                case 6:
                    cropWidth = 240;
                    cropHeight = 288;
                    ratioX = 5;
                    ratioY = 6;
                    break;
                case 7:
                    cropWidth = 320;
                    cropHeight = 380;
                    ratioX = 16;
                    ratioY = 19;
                    break;
                case 8:
                    cropWidth = 320;
                    cropHeight = 320;
                    ratioX = 1;
                    ratioY = 1;
                    break;
                case 9:
                    cropWidth = 172;
                    cropHeight = 320;
                    ratioX = 43;
                    ratioY = 80;
                    break;
                case 10:
                    cropWidth = 240;
                    cropHeight = 286;
                    ratioX = 120;
                    ratioY = 143;
                    break;
                case 11:
                    cropWidth = 240;
                    cropHeight = 284;
                    ratioX = 60;
                    ratioY = 71;
                    break;
                case 12:
                    cropWidth = 240;
                    cropHeight = 297;
                    ratioX = 80;
                    ratioY = 99;
                    break;
                case 13:
                    cropWidth = 240;
                    cropHeight = 283;
                    // Not reduced, but 283 is prime, so 240:283 has no common factor; the 128:128
                    // below is the same ratio as 1:1.
                    ratioX = 240;
                    ratioY = 283;
                    break;
                case 14:
                    cropWidth = 320;
                    cropHeight = 386;
                    ratioX = 160;
                    ratioY = 193;
                    break;
                case 15:
                    cropWidth = 240;
                    cropHeight = 298;
                    ratioX = 120;
                    ratioY = 149;
                    break;
                case 16:
                    cropWidth = 410;
                    cropHeight = 494;
                    ratioX = 205;
                    ratioY = 247;
                    break;
                case 17:
                    cropWidth = 240;
                    cropHeight = 296;
                    ratioX = 30;
                    ratioY = 37;
                    break;
                case 18:
                    cropWidth = 320;
                    cropHeight = 390;
                    ratioX = 32;
                    ratioY = 39;
                    break;
                case 23:
                    cropWidth = 128;
                    cropHeight = 128;
                    ratioX = 128;
                    ratioY = 128;
                    break;
                default:
                    cropWidth = 240;
                    cropHeight = 240;
                    ratioX = 1;
                    ratioY = 1;
                    break;
            }
        }
    }

    /**
     * Fallback single-image gallery with crop, compression and sandbox-copy engines; its result
     * returns with request code 188.
     */
    private void galleryPick() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new BasePictureActivity.ImageFileCompressEngine())
                .isPreviewImage(true)
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isOnlyObtainSandboxDir(false)
                .isPageSyncAlbumCount(true)
                .isDisplayTimeAxis(false)
                .forResult(188);
    }

    /**
     * An inner, non-static class, so its Glide loads can read cropWidth and cropHeight from the
     * activity.
     */
    public class ImageFileCropEngine implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int
                requestCode) {
            // Uses buildOptions, so the crop ratio is the one gallery2 set before the gallery
            // opened.
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading when ImageLoaderUtils rejects the context.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context).load(url).override(cropWidth, cropHeight).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap>
                        call) {
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new
                                                                                                        CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            // A cleared load reports null to the callback.
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // Started from the fragment, so the result returns there with the caller's request
            // code.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Custom Sandbox file engine [Applicable to Application private directory storage]
     */
    private static class MeSandboxFileEngine implements UriToFileTransformEngine {

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType,
                                              OnKeyValueResultCallbackListener call) {
            // Reports the source path paired with its copy in the app sandbox; with a null
            // callback nothing is copied.
            if (null != call) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    /**
     * Setting the Cropping Parameters
     */
    @Override
    public UCrop.Options buildOptions() {
        // Fixed-ratio crop at ratioX:ratioY with the bottom controls hidden. Toolbar and status
        // bar colours come from selectorStyle when its status bar colour is non-zero, and
        // otherwise are grey with white widgets.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        // Whether to display the crop frame, which is displayed by default
        options.setShowCropFrame(true);
        // Whether to display the crop net, which is displayed by default
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        // Set the horizontal scaling ratio of cropping data
        options.withAspectRatio(ratioX, ratioY);
        options.isCropDragSmoothToCenter(false);
        options.isForbidCropGifWebp(false);
        options.isForbidSkipMultipleCrop(true);
        // Lets the user zoom the source image up to 100 times while cropping.
        options.setMaxScaleMultiplier(100);
        if (selectorStyle != null && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.ps_color_white));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor(this, R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.ps_color_white));
        }
        return options;
    }

    /**
     * 设置表盘样式/功能/位置/背景
     *
     * @param position position
     */
    private void setClickPosition(int position) {
        // Resets all four tab icons and panels and turns dragging off, then highlights only the
        // chosen tab; dragging is turned back on only for position 2, and an unknown position
        // leaves every panel hidden.
        tabBackgroundIv.setImageResource(R.mipmap.icon_dial_diy_background);
        tabStyleIv.setImageResource(R.mipmap.icon_dial_diy_style);
        tabLocationIv.setImageResource(R.mipmap.icon_dial_diy_location);
        tabFunIv.setImageResource(R.mipmap.icon_dial_diy_fun);

        dialBackgroundLl.setVisibility(View.GONE);
        dialStyleRg.setVisibility(View.GONE);
        dialLocationLl.setVisibility(View.GONE);
        dialFunctionLl.setVisibility(View.GONE);
        dragView.setDragAble(false);
        switch (position) {
            case 0:
                tabBackgroundIv.setImageResource(R.mipmap.icon_dial_diy_background_click);
                dialBackgroundLl.setVisibility(View.VISIBLE);
                break;
            case 1:
                tabStyleIv.setImageResource(R.mipmap.icon_dial_diy_style_click);
                dialStyleRg.setVisibility(View.VISIBLE);
                break;
            case 2:
                tabLocationIv.setImageResource(R.mipmap.icon_dial_diy_location_click);
                dialLocationLl.setVisibility(View.VISIBLE);
                dragView.setDragAble(true);
                break;
            case 3:
                tabFunIv.setImageResource(R.mipmap.icon_dial_diy_fun_click);
                dialFunctionLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 初始化多色卡页面的布局
     */
    private void initBottomSheet() {
        // The hide icon and Cancel close the sheet without applying anything; OK applies
        // swatchesColors[swatchesSelectColor] to all three time images.
        bottomSheetView.findViewById(R.id.watch_face_swatches_hide_img).setOnClickListener(view ->
                swatchesDialog.dismiss());
        bottomSheetView.findViewById(R.id.tv_cancel).setOnClickListener(view ->
                swatchesDialog.dismiss());
        bottomSheetView.findViewById(R.id.tv_sure).setOnClickListener(view -> {
            swatchesDialog.dismiss();
            setTimeTextColor(swatchesColors[swatchesSelectColor]);
        });
        RadioGroup rg1 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_1);
        RadioGroup rg2 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_2);
        RadioGroup rg3 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_3);
        RadioGroup rg4 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_4);
        RadioGroup rg5 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_5);
        RadioGroup rg6 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_6);
        RadioGroup rg7 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_7);
        RadioGroup rg8 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_8);
        RadioGroup rg9 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_9);
        // One shared listener serves all nine groups, so a check in any group clears the other
        // groups.
        rg1.setOnCheckedChangeListener(checkedChangeListener);
        rg2.setOnCheckedChangeListener(checkedChangeListener);
        rg3.setOnCheckedChangeListener(checkedChangeListener);
        rg4.setOnCheckedChangeListener(checkedChangeListener);
        rg5.setOnCheckedChangeListener(checkedChangeListener);
        rg6.setOnCheckedChangeListener(checkedChangeListener);
        rg7.setOnCheckedChangeListener(checkedChangeListener);
        rg8.setOnCheckedChangeListener(checkedChangeListener);
        rg9.setOnCheckedChangeListener(checkedChangeListener);
        // Added in sheet order, because the position in this list supplies the row part of
        // swatchesSelectColor.
        swatchesRgs.add(rg1);
        swatchesRgs.add(rg2);
        swatchesRgs.add(rg3);
        swatchesRgs.add(rg4);
        swatchesRgs.add(rg5);
        swatchesRgs.add(rg6);
        swatchesRgs.add(rg7);
        swatchesRgs.add(rg8);
        swatchesRgs.add(rg9);
    }

    /**
     * 色卡page点击的时候清空其他的
     */
    private final RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> {
        // clearCheck notifies this listener again for each group it clears, so the flag is turned
        // off around the loop to skip those nested calls.
        if (isSwatchesClear) {
            isSwatchesClear = false;
            for (RadioGroup radioGroup : swatchesRgs) {
                LogUtils.w("radioGroup: " + radioGroup.getId() + "   group: " + group.getId());
                if (radioGroup != group) {
                    LogUtils.w("radioGroup: " + radioGroup.getId());
                    radioGroup.clearCheck();
                }
            }
            isSwatchesClear = true;
            // Group index times 13 plus the checked child's index: the fifth button (child 4) of
            // the third group (index 2) gives 2 × 13 + 4 = 30.
            swatchesSelectColor = swatchesRgs.indexOf(group) * 13 + group.indexOfChild(group.findViewById(checkedId));
            // Refreshes the slot icons, whose tint depends on selectedColor.
            setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
            setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
        }
    };

    /**
     * Shows the icon for slot values 1 to 4, makes 0 invisible while keeping its space, and leaves
     * other values unchanged; it tints only for presets below 8, so swatch colours come from
     * setTimeTextColor.
     */
    private void setOtherItemImg(ImageView imageView, int position) {
        switch (position) {
            case 0:
                imageView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.watch_face_date);
                break;
            case 2:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.watch_face_sleep);
                break;
            case 3:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.watch_face_hr);
                break;
            case 4:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.watch_face_step);
                break;
            default:
                break;
        }
        if (selectedColor < 8)
            ImageTintUtils.changeImageTint(this, imageView, colors[selectedColor]);
    }

    private void setTimeTextColor(int color) {
        // Integer.toHexString drops leading zeros, so shorter strings are padded on the left to
        // six digits: 0x00FF00 gives ff00, which becomes 00ff00, while longer strings pass through
        // unchanged.
        String colorHex = Integer.toHexString(color);
        StringBuilder stringBuilder = new StringBuilder();
        if (colorHex.length() < 6) {
            for (int i = 0; i < 6 - colorHex.length(); i++) {
                stringBuilder.append("0");
            }
        }
        stringBuilder.append(colorHex);
        ImageTintUtils.changeImageTintRGB(timeImg, stringBuilder.toString());
        ImageTintUtils.changeImageTintRGB(timeAboveImg, stringBuilder.toString());
        ImageTintUtils.changeImageTintRGB(timeBelowImg, stringBuilder.toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                customizeBean.setBgUpdate(1);
            } else if (requestCode == PUSH_PAPER_REQUEST_CODE) {
                customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
            }
        }
    }

    @Override
    protected void handleCropResult(Intent result) {
        // A null result is ignored. Otherwise the method marks a new picture (selectPic and
        // bgUpdate 1) before turning the output Uri into a File for setFilePath.
        if (result == null) return;
        final Uri resultUri = UCrop.getOutput(result);
        Log.d("PhotoPicker", "handleCropResult URI: " + resultUri);

        selectPic = true;
        customizeBean.setBgUpdate(1);
        URI resultUriD = null;
        try {
            // File(URI) accepts only an absolute file: URI, such as the destination built with
            // Uri.fromFile in pickMedia; a syntax error leaves resultUriD null and ends the
            // method.
            resultUriD = new URI(resultUri.toString());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if(resultUriD == null) return;
        File pictureFile = new File(resultUriD);
        LogUtils.d("resultUri: " + pictureFile.getAbsolutePath());
        setFilePath(pictureFile.getAbsolutePath());
    }

    @Override
    protected void onImageSelect(List<LocalMedia> result) {
        // PictureSelector results use the crop output path of the first, and in single mode only,
        // selected item.
        setFilePath(result.get(0).getCutPath());
    }

    /**
     * Scales the cropped picture to the device size and wraps it as a 24-bit BMP. It converts that
     * BMP to PAR on isIs565Bmp devices, then saves a size-capped JPEG under a new Temp name, which
     * updateFaceBg later renames.
     */
    private void setFilePath(String path) {
        Bitmap mBitmap = BitmapFactory.decodeFile(path);
        Bitmap bmp;
        LogUtils.e("截图后的分辨率\nWidth===" + mBitmap.getWidth() + "Height===" + mBitmap.getHeight());
        // Uses the AppConfig resolution code for every device type; unlisted codes keep the bitmap
        // at its decoded size.
        switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
            case 1:
                // Code 1 checks only the width before scaling to 240 by 240, while the other codes
                // need both dimensions to match.
                bmp = mBitmap.getWidth() != 240 ? BitmapUtils.scaleBitmap(mBitmap, 240, 240) : mBitmap;
                break;
            case 2:
                bmp = mBitmap.getWidth() == 240 && mBitmap.getHeight() == 280 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 240, 280);
                break;
            case 3:
                bmp = mBitmap.getWidth() == 240 && mBitmap.getHeight() == 295 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 240, 295);
                break;
            case 4:
                bmp = mBitmap.getWidth() == 320 && mBitmap.getHeight() == 385 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 320, 385);
                break;
            case 5:
                bmp = mBitmap.getWidth() == 360 && mBitmap.getHeight() == 360 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 360, 360);
                break;
            case 6:
                bmp = mBitmap.getWidth() == 240 && mBitmap.getHeight() == 288 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 240, 288);
                break;
            case 7:
                bmp = mBitmap.getWidth() == 320 && mBitmap.getHeight() == 380 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 320, 380);
                break;
            case 8:
                bmp = mBitmap.getWidth() == 320 && mBitmap.getHeight() == 320 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 320, 320);
                break;
            case 9:
                bmp = mBitmap.getWidth() == 172 && mBitmap.getHeight() == 320 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 172, 320);
                break;
            case 10:
                bmp = mBitmap.getWidth() == 240 && mBitmap.getHeight() == 286 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 240, 286);
                break;
            case 11:
                bmp = mBitmap.getWidth() == 240 && mBitmap.getHeight() == 284 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 240, 284);
                break;
            case 12:
                bmp = mBitmap.getWidth() == 240 && mBitmap.getHeight() == 297 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 240, 297);
                break;
            case 13:
                bmp = mBitmap.getWidth() == 240 && mBitmap.getHeight() == 283 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 240, 283);
                break;
            case 14:
                bmp = mBitmap.getWidth() == 320 && mBitmap.getHeight() == 386 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 320, 386);
                break;
            case 15:
                bmp = mBitmap.getWidth() == 240 && mBitmap.getHeight() == 298 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 240, 298);
                break;
            case 16:
                bmp = mBitmap.getWidth() == 410 && mBitmap.getHeight() == 494 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 410, 494);
                break;
            case 17:
                bmp = mBitmap.getWidth() == 240 && mBitmap.getHeight() == 296 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 240, 296);
                break;
            case 18:
                bmp = mBitmap.getWidth() == 320 && mBitmap.getHeight() == 390 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 320, 390);
                break;
            case 23:
                bmp = mBitmap.getWidth() == 128 && mBitmap.getHeight() == 128 ? mBitmap : BitmapUtils.scaleBitmap(mBitmap, 128, 128);
                break;
            default:
                bmp = mBitmap;
        }
        byte[] bmp1 = BitmapUtils.addBMP_RGB_888(BitmapUtils.getPicturePixel(bmp), bmp.getWidth(), bmp.getHeight());
        byte[] bmp_header = BitmapUtils.addBMPImageHeader(bmp1.length + 54, 54);
        byte[] bmpinfos_header = BitmapUtils.addBMPImageInfosHeader(bmp.getWidth(), bmp.getHeight(), bmp1.length);
        byte[] bmpBuffer1 = new byte[bmp1.length + 54];
        System.arraycopy(bmp_header, 0, bmpBuffer1, 0, bmp_header.length);
        System.arraycopy(bmpinfos_header, 0, bmpBuffer1, 14, bmpinfos_header.length);
        System.arraycopy(bmp1, 0, bmpBuffer1, 54, bmp1.length);
        // Size limit in KB, defaulting to 50 here.
        int size = 50;
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        if (watchFaceBean != null) {
            size = (int) (watchFaceBean.getDefaultPaperSize() / 1024);
        }
        // The temporary name is the current Unix time in seconds followed by Temp; storing it lets
        // updateFaceBg find and rename the file.
        String watchFacePaper = System.currentTimeMillis() / 1000 + "Temp";
        SpUtils.saveData("watch_face_paper_temp", watchFacePaper);
        if (AppConfig.getInstance().getDeviceFun().isIs565Bmp()) {
            convertPar(bmpBuffer1);
        }

        // The JPEG target is 8 KB under the limit but never below 8: a limit of 60 gives 52, and a
        // limit of 12 gives 8.
        BitmapUtils.compressAndSaveImage(bmp, getFilesDir() + "/watch face", watchFacePaper, Math.max(size - 8, 8));
        // The preview reloads the file just saved, found by the stored temporary name, and
        // replaces the PAR preview set in compressParData.
        previewIv.setImageBitmap(BitmapFactory.decodeFile(getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper_temp", "") + ".jpg"));
    }

    /**
     * Decodes the BMP bytes, keeps the result as the fixed source for retries and restarts quality
     * at 100 before converting; if the bytes cannot be decoded, the PAR buffer is left as it was.
     */
    private void convertPar(byte[] bmpBytes) {
        Bitmap image = BitmapFactory.decodeByteArray(bmpBytes,
                0,
                bmpBytes.length);
        if (image == null) {
            return;
        }
        this.compressParBitmap = image;
        options = 100;
        compressParData(image);
    }

    private void compressParData(Bitmap bitmap) {
        // Raw pixel data goes to ParTool.rawToPar, and the result, even when null, replaces the
        // PAR buffer held by BitmapUtils.
        byte[] rawImageData = ImageUtils.getRawImageData(bitmap);
        StringBuilder b = new StringBuilder();
        b.append(String.format(Locale.US, "rawImageData.size=%d, (%d, %d), hasAlpha=%s",
                rawImageData.length, bitmap.getWidth(), bitmap.getHeight(), bitmap.hasAlpha()));
        previewIv.setImageBitmap(bitmap);
        byte[] parData = ParTool.rawToPar(rawImageData, bitmap.getWidth(), bitmap.getHeight(), false,
                false, false);
        BitmapUtils.setBmp565Bytes(parData);
        if (parData == null) {
            b.append("\nFailed to convert image to PAR.");
        } else {
            b.append("\nConvert image to PAR successfully.");
            b.append("\nPAR info: size=").append(parData.length);
            // Logs the first 16 (0x10) bytes of the PAR data as hex.
            byte[] header = Arrays.copyOfRange(parData, 0, 0x10);
            String headerHex = HexUtil.formatHexString(header);
            b.append("\nFirst 16 bytes: ").append(headerHex);
        }
        LogUtils.d("convertPar: "+b.toString());
        WatchFaceBean shareData = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        // When the PAR data is larger than defaultPaperSize bytes, retries from the original
        // bitmap at 5 lower quality, down to quality 5, so at most 19 retries; after a failed
        // attempt at 5, options ends at 0.
        if (parData != null && shareData != null && parData.length > shareData.getDefaultPaperSize()) {
            options = options - 5;
            if (options >= 5) {
                compressParData(BitmapUtils.compressImage2(compressParBitmap, options));
            }
        }
    }

    /**
     * Same settings as buildOptions, used for the system photo picker path; its colours are
     * resolved against getBaseContext.
     */
    private UCrop.Options buildOptions2() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        // Whether to display the crop frame, which is displayed by default
        options.setShowCropFrame(true);
        // Whether to display the crop net, which is displayed by default
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        // Set the horizontal scaling ratio of cropping data
        options.withAspectRatio(ratioX, ratioY);
        options.isCropDragSmoothToCenter(false);
        options.isForbidCropGifWebp(false);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        if (selectorStyle != null && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(getBaseContext(), R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(getBaseContext(), R.color.ps_color_white));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor(getBaseContext(), R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor(getBaseContext(), R.color.ps_color_white));
        }
        return options;
    }

}
