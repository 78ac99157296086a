/*
 * Lets the user place a time overlay on a watch-face preview and tint it from a colour palette.
 * When opened in push mode, it instead uploads the stored background image to the connected watch
 * and shows upload progress. init sizes the preview from the phone's screen width and derives
 * per-axis coefficients that map watch pixels to preview pixels, then uses them to convert the
 * incoming time position. The save click divides by the same coefficients, clamps the result per
 * resolution code and returns it to the caller. In push mode updateFaceBg picks a transfer path by
 * device type and platform, OTAUtils reports through callback, and a main-thread timeout ends the
 * sync as failed when reports stop.
 */
package com.brirolor.soufit.function.device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.ota.OTAUtils;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.BitmapUtils;
import com.brirolor.soufit.utils.ImageTintUtils;
import com.brirolor.soufit.view.CoverView;
import com.brirolor.soufit.view.DialDownloadProgress;
import com.brirolor.soufit.view.DragView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WatchFaceTimeEditActivity extends BaseActivity {


    /**
     * Preview container; init switches it to circle mode for round devices (shape 2).
     */
    @BindView(R.id.watch_face_time_edit_preview_container_rl)
    CoverView previewRl;
    @BindView(R.id.watch_face_time_edit_color_img)
    ImageView editColorImg;
    @BindView(R.id.watch_face_time_edit_back_img)
    ImageView backImg;
    @BindView(R.id.watch_face_time_edit_save_img)
    ImageView saveImg;
    @BindView(R.id.watch_face_time_edit_id_img)
    ImageView idImg;
    @BindView(R.id.watch_face_time_edit_preview_img)
    ImageView previewImg;
    @BindView(R.id.watch_face_time_edit_time_img)
    ImageView timeImg;
    @BindView(R.id.watch_face_time_edit_time_above_img)
    ImageView timeAboveImg;
    @BindView(R.id.watch_face_time_edit_time_below_img)
    ImageView timeBelowImg;
    /**
     * Draggable box over the preview. Its left and top, divided by the coefficients, become the
     * saved time position. Dragging is turned off in push mode.
     */
    @BindView(R.id.watch_face_time_edit_time_area_view)
    DragView dragView;
    /**
     * Receives the same layout params object as the preview image, so the progress ring covers the
     * preview area. It is shown only in push mode.
     */
    @BindView(R.id.watch_face_time_edit_progress)
    DialDownloadProgress progressView;
    @BindView(R.id.watch_face_time_edit_progress_tv)
    TextView progressTv;
    /**
     * 屏幕真实宽度
     */
    private int devWidth;
    /**
     * 屏幕真实高度
     */
    private int devHeight;
    /**
     * 选框中的时间相对屏幕的X轴位移
     */
    private int timeX;
    /**
     * 选框中的时间相对屏幕的Y轴位移
     */
    private int timeY;

    /**
     * 屏幕实际高度与预览屏幕高度的系数
     */
    private double coefficientHeight;
    /**
     * 屏幕实际宽度与预览屏幕宽度的系数
     */
    private double coefficientWidth;

    /**
     * Colour mode received from and returned to the caller. The value 9 means the palette colour
     * in swatchesSelectColor is used, and save forces 9 once the palette has been opened.
     */
    private int selectedColor;


    /**
     * 色板控件
     */
    private BottomSheetDialog swatchesDialog;
    /**
     * Palette layout, inflated once in init and shown by swatchesDialog. initBottomSheet looks up
     * its nine radio groups in this view.
     */
    private View bottomSheetView;
    /**
     * Colours from a resource array, indexed by swatchesSelectColor. The array needs an entry for
     * every index that group * 13 + child can produce.
     */
    private int [] swatchesColors;
    /**
     * Radio groups in palette order. A group's position in this list is the row used in the index
     * formula group * 13 + child.
     */
    private List<RadioGroup> swatchesRgs = new ArrayList<>();
    /**
     * Re-entrancy guard. While it is false, selected ignores check changes, so clearing other
     * groups or restoring a check from code does not overwrite swatchesSelectColor.
     */
    private boolean isSwatchesClear = true;
    /**
     * Palette index of the chosen colour. For example, 30 means group 30 / 13 = 2 (the third
     * group) and child 30 % 13 = 4.
     */
    private int swatchesSelectColor = 0;

    /**
     * Item types for the images above and below the time: 0 hides the image, 1 to 4 pick the date,
     * sleep, heart-rate or step image. init overwrites both from intent extras.
     */
    private int aboveTime = 4;
    private int belowTime = 1;

    /**
     * Set once the colour button is pressed. From then on setOtherItemImg tints the time images
     * and save reports selectedColor 9.
     */
    private boolean isSelected = false;

    /**
     * Push mode: the screen only uploads the background, hides the editing controls and consumes
     * the back key without closing.
     */
    private boolean isPush = false;

    /**
     * Loaded from shared preferences only in push mode. The OTA callbacks and otaError write its
     * bgUpdate state back, so they rely on push mode having loaded it.
     */
    private CustomizeWatchFaceBean customizeBean;
    /**
     * Main-looper handler that owns timeoutRun. Every path that posts the timeout first removes
     * any pending copy, so at most one is queued.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Fires when no transfer report arrived within the current window, and ends the sync as a
     * failure.
     */
    private Runnable timeoutRun = new Runnable() {
        @Override
        public void run() {
            otaError();
        }
    };

    /**
     * Receives transfer events from OTAUtils. Each progress event pushes the timeout 10 seconds
     * ahead, so the initial 60-second window only covers the start. UI work goes through
     * runOnUiThread because the calling thread is not known here.
     */
    private final OTAUtils.Callback callback = new OTAUtils.Callback() {
        @Override
        public void progress(final int percent) {
            // Re-arms rather than stacks: after a 30 percent report, the timeout fires only if no
            // further report arrives within 10 seconds.
            handler.removeCallbacks(timeoutRun);
            handler.postDelayed(timeoutRun,10 * 1000);
            // Posted on every progress step. The matching end event is posted on success and in
            // otaError.
            EventBus.getDefault().post("event_syncing_data");
            runOnUiThread( () -> {
                progressTv.setText(percent + "%");
                progressView.setProgress(percent);
            });
        }

        @Override
        public void OTAFinish() {
            handler.removeCallbacks(timeoutRun);
            runOnUiThread(() -> {
                // bgUpdate 0 is written and the bean saved before the toast, the OK result and the
                // end event, then the screen closes.
                customizeBean.setBgUpdate(0);
                SpUtils.saveJsonData("customize_watch_face_setting", customizeBean);
                ToastTool.showNormalLong(WatchFaceTimeEditActivity.this, R.string.contact_synchronize_success);
                setResult(Activity.RESULT_OK);
                EventBus.getDefault().post("event_sync_end_data");
                finish();
            });
        }

        @Override
        public void OTAError() {
            // The pending timeout is removed first so timeoutRun cannot run otaError a second time
            // for the same transfer.
            handler.removeCallbacks(timeoutRun);
            otaError();
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_watch_face_time_edit;
    }

    @Override
    protected void init() {
        // On API 23 and newer, content is laid out under the status bar with dark status icons;
        // older versions keep their default flags.
        final View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);
        }
        view.setBackgroundColor(getResources().getColor(R.color.page_bg_color));
        ImageTintUtils.changeImageTint(this, saveImg, R.color.black);
        ImageTintUtils.changeImageTint(this, backImg, R.color.black);
        // Palette colours must be loaded before setOtherItemImg or selected read swatchesColors.
        swatchesColors = getResources().getIntArray(R.array.watch_face_time_swatches_arr);
        // When the caller sends no extras, the step image goes above (4) and the date image below
        // (1).
        aboveTime = getIntent().getIntExtra("aboveTime", 4);
        belowTime = getIntent().getIntExtra("belowTime", 1);
        setOtherItemImg(timeAboveImg, aboveTime);
        setOtherItemImg(timeBelowImg, belowTime);
        // Frame image height keeps a 720:960 design ratio of the phone width. With a 1080 px wide
        // screen, widthUnit is 1.5 and idHeight is 1440.
        double widthUnit = QMUIDisplayHelper.getScreenWidth(this) / 720D;
        int idHeight = (int) (widthUnit * 960);
        RelativeLayout.LayoutParams idLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, idHeight);
        idLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        idImg.setLayoutParams(idLp);
        // Shape 2 switches to a borderless round frame image and circular preview clipping.
        if (AppConfig.getInstance().getDeviceFun().getDeviceShape() == 2) {
            idImg.setImageResource(R.mipmap.watch_id_no_border_circle);
            previewRl.setCircle(true);
        }
        String tempFileName = ((String) SpUtils.getData("watch_face_paper_temp", ""));
        // watchFaceCode picks the background: 1 loads the temporary wallpaper, 0 the saved
        // wallpaper, and any other value (default 2) a bundled image named after the resolution
        // code. BitmapFactory returns null for a missing or undecodable file, which leaves the
        // preview without an image.
        int filePath = getIntent().getIntExtra("watchFaceCode",2);
        if (filePath==1){
            Bitmap  bm = BitmapFactory.decodeFile(getFilesDir() + "/watch face/"+tempFileName+".jpg");
            previewImg.setImageBitmap(bm);
        }else if (filePath==0){
            Bitmap bm = BitmapFactory.decodeFile(getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper", "") + ".jpg");
            previewImg.setImageBitmap(bm);
        }else {
            String where = "watch_face_" + AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() + "_8000";
            // getIdentifier returns 0 when no mipmap has that name; the preview image is then left
            // unchanged.
            int wid = getResources().getIdentifier(where, "mipmap", getPackageName());
            if (wid != 0) {
                previewImg.setImageResource(wid);
            }
        }
        // Preview size comes from a 1080 px design width: 590/1080 of the screen width, so 590 px
        // on a 1080 px phone. pImgHeight keeps this value in every case below; only the width
        // changes.
        int pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 590);
        int pImgHeight = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 590);
        // Coefficient means preview pixels per watch pixel on each axis. With the defaults on a
        // 1080 px phone, both are 590 / 240 ≈ 2.458, so a watch offset of 100 px becomes about 245
        // preview pixels.
        coefficientWidth = pImgWidth / 240D;
        coefficientHeight = pImgHeight / 240D;
        // Device type 1 reads its resolution code from HryDeviceInfo; every other type reads it
        // from AppConfig. Each case may narrow the preview width and divides by the watch's pixel
        // size on each axis.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            switch (HryDeviceInfo.getInstance().getDeviceResolutionRatio()) {
                case 3:
                    coefficientWidth = pImgWidth / 128D;
                    coefficientHeight = pImgHeight / 128D;
                    break;
                case 4:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 506);
                    coefficientWidth = pImgWidth / 240D;
                    coefficientHeight = pImgHeight / 280D;
                    break;
                case 6:
                    coefficientWidth = pImgWidth / 240D;
                    coefficientHeight = pImgHeight / 295D;
                    break;
                case 8:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 472);
                    coefficientWidth = pImgWidth / 128D;
                    coefficientHeight = pImgHeight / 160D;
                    break;
                case 9:
                    // Code 9 shrinks the frame to two thirds of its height and switches to a
                    // matching frame image, along with a narrow 317-based preview width.
                    RelativeLayout.LayoutParams idLp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (idHeight / 1.5F));
                    idLp2.addRule(RelativeLayout.CENTER_IN_PARENT);
                    idImg.setLayoutParams(idLp2);
                    idImg.setImageResource(R.mipmap.watch_id_no_border_9);
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 317);
                    coefficientWidth = pImgWidth / 172D;
                    coefficientHeight = pImgHeight / 320D;
                    break;
                case 10:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 490);
                    coefficientWidth = pImgWidth / 240D;
                    coefficientHeight = pImgHeight / 286D;
                    break;

                case 11:
                    coefficientWidth = pImgWidth / 240D;
                    coefficientHeight = pImgHeight / 284D;
                    break;
            }
        } else {
            // Example for code 2 on a 1080 px phone: the width coefficient is 506 / 240 ≈ 2.108
            // and the height coefficient is 590 / 280 ≈ 2.107. A non-square watch thus maps at
            // nearly equal scale on both axes.
            switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                case 2:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 506);
                    coefficientWidth = pImgWidth / 240D;
                    coefficientHeight = pImgHeight / 280D;
                    break;
                case 3:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 480);
                    coefficientWidth = pImgWidth / 240D;
                    coefficientHeight = pImgHeight / 295D;
                    break;
                case 4:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 490);
                    coefficientWidth = pImgWidth / 320D;
                    coefficientHeight = pImgHeight / 385D;
                    break;
                case 5:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 590);
                    coefficientWidth = pImgWidth / 360D;
                    coefficientHeight = pImgHeight / 360D;
                    break;
                case 6:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 492);
                    coefficientWidth = pImgWidth / 240D;
                    coefficientHeight = pImgHeight / 288D;
                    break;
                case 7:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 497);
                    coefficientWidth = pImgWidth / 320D;
                    coefficientHeight = pImgHeight / 380D;
                    break;
                case 8:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 590);
                    coefficientWidth = pImgWidth / 320D;
                    coefficientHeight = pImgHeight / 320D;
                    break;
                case 9:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 317);
                    coefficientWidth = pImgWidth / 172D;
                    coefficientHeight = pImgHeight / 320D;
                    break;
                case 10:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 495);
                    coefficientWidth = pImgWidth / 240D;
                    coefficientHeight = pImgHeight / 286D;
                    break;
                case 11:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 499);
                    coefficientWidth = pImgWidth / 240D;
                    coefficientHeight = pImgHeight / 284D;
                    break;
                case 12:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 477);
                    coefficientWidth = pImgWidth / 240D;
                    coefficientHeight = pImgHeight / 297D;
                    break;
                case 13:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 500);
                    coefficientWidth = pImgWidth / 240D;
                    coefficientHeight = pImgHeight / 283D;
                    break;
                case 14:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 489);
                    coefficientWidth = pImgWidth / 320D;
                    coefficientHeight = pImgHeight / 386D;
                    break;
                case 15:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 475);
                    coefficientWidth = pImgWidth / 240D;
                    coefficientHeight = pImgHeight / 298D;
                    break;
                case 17:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 473);
                    coefficientWidth = pImgWidth / 240D;
                    coefficientHeight = pImgHeight / 296D;
                    break;
                case 23:
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 590);
                    coefficientWidth = pImgWidth / 128D;
                    coefficientHeight = pImgHeight / 128D;
                    break;
                default:
                    // Unlisted codes use a 240 px wide watch and leave coefficientHeight at the
                    // 590 / 240 set before the switch.
                    pImgWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080D * 590);
                    coefficientWidth = pImgWidth / 240D;
                    break;
            }
        }

        // The width gets 20 pixels beyond pImgWidth. The same params object is handed to
        // progressView, so both views get the same size and centring.
        RelativeLayout.LayoutParams previewLp = new RelativeLayout.LayoutParams(pImgWidth+20, pImgHeight);
        previewLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImg.setLayoutParams(previewLp);
        progressView.setLayoutParams(previewLp);

        if (MBleManager.getInstance().getDeviceType()==2 || MBleManager.getInstance().getDeviceType()==3){
            AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio();
        }

        // These fields hold preview pixels, not watch pixels: a devWidth extra of 240 at
        // coefficient 2.458 becomes 590. onResume divides by devWidth and devHeight, so both
        // extras must be sent and must scale to non-zero values.
        devWidth = (int) (getIntent().getIntExtra("devWidth",0)* coefficientWidth);
        devHeight = (int) (getIntent().getIntExtra("devHeight",0)* coefficientHeight);
        timeX = (int) (getIntent().getIntExtra("timeX",0)* coefficientWidth);
        timeY = (int) (getIntent().getIntExtra("timeY",0)* coefficientHeight);

        // The listener stays registered, so every layout pass passes the preview's current width
        // and height to dragView.
        previewImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dragView.setScreenWidth(previewImg.getWidth());
                dragView.setScreenHeight(previewImg.getHeight());
            }
        });

        // Inflating with no parent leaves the palette unattached until the dialog takes it as
        // content. initBottomSheet must fill swatchesRgs before the restore below indexes it.
        bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_watch_face_swatches,null);
        swatchesDialog = new BottomSheetDialog(this);
        swatchesDialog.setContentView(bottomSheetView);
        initBottomSheet();
        selectedColor = getIntent().getIntExtra("selectedColor",0);
        swatchesSelectColor = getIntent().getIntExtra("swatchesSelectColor",0);
        // Restoring a palette colour: the guard is dropped so clearCheck and setChecked do not run
        // selected. The saved index is then mapped back to its group and button, e.g. 30 to group
        // 2, button 4.
        if (selectedColor == 9) {
            isSwatchesClear = false;
            for (RadioGroup swatchesRg : swatchesRgs) {
                swatchesRg.clearCheck();
            }
            RadioGroup rg = swatchesRgs.get(swatchesSelectColor / 13);
            RadioButton radioButton = (RadioButton) rg.getChildAt(swatchesSelectColor % 13);
            radioButton.setChecked(true);
            isSwatchesClear = true;
        } else {
            // Any other colour mode starts the palette at index 0.
            swatchesSelectColor = 0;
        }

        // Push mode hides the editing controls, freezes the drag box, loads the saved face
        // settings and starts the upload immediately.
        isPush = getIntent().getBooleanExtra("isPush", false);
        if (isPush){
            progressView.setVisibility(View.VISIBLE);
            progressTv.setVisibility(View.VISIBLE);
            saveImg.setVisibility(View.GONE);
            backImg.setVisibility(View.GONE);
            editColorImg.setVisibility(View.GONE);
            dragView.setDragAble(false);
            customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);

            updateFaceBg();
        }
    }

    /**
     * Chooses a transfer by device type: type 1 sends the file named by the filePath extra, type 3
     * goes to updFaceBg3, and any other type goes to updFaceBg2. Paths that post timeoutRun allow
     * 60 seconds before the first progress report.
     */
    private void updateFaceBg() {
        progressView.setProgress(0);
        if (MBleManager.getInstance().getDeviceType() == 1) { // hry
            // The byte arguments 2 and 1 and the false flag are the same on every upload path in
            // this class.
            OTAUtils otaUtils = new OTAUtils(this, (byte) 2, (byte) 1, getIntent().getStringExtra("filePath"), getString(R.string.device_synchronous_text),false);
            otaUtils.setCallback(callback);
            handler.removeCallbacks(timeoutRun);
            handler.postDelayed(timeoutRun, 60 * 1000);
        }else if(MBleManager.getInstance().getDeviceType()==3){
            updFaceBg3();
        }else {
            updFaceBg2();
        }
    }

    /**
     * Platforms 0, 1 and 2, or a 565-bitmap device, get the saved wallpaper JPEG bytes unchanged.
     * Platform 8 gets decoded RGB565 pixels behind a 16-byte header. Any other platform gets the
     * file named by the filePath extra.
     */
    private void updFaceBg2() {
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 0
                ||AppConfig.getInstance().getDeviceFun().getPlatform() == 1
                ||AppConfig.getInstance().getDeviceFun().getPlatform() == 2
                ||AppConfig.getInstance().getDeviceFun().is565Bmp
        ) {
            try {
                InputStream inStream = new FileInputStream(getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper", "") + ".jpg");
                // The buffer is sized from available() and filled with a single read call. The
                // stream is closed before OTAUtils is created.
                byte[] buffer = new byte[inStream.available()];
                inStream.read(buffer);
                inStream.close();//用完后记得关掉输入流
                // This path also passes the device's 8-byte flag to OTAUtils.
                OTAUtils otaUtils = new OTAUtils(this, (byte) 2, (byte) 1, buffer, getString(R.string.device_synchronous_text),false, AppConfig.getInstance().getDeviceFun().isIs8Bytes());
                otaUtils.setCallback(callback);
                handler.removeCallbacks(timeoutRun);
                handler.postDelayed(timeoutRun, 60 * 1000);
            }catch (IOException e){
                // A read failure ends the screen as a failed sync: the BLE link is dropped, and
                // bgUpdate becomes 1 unless it already holds 2.
                runOnUiThread(() -> {
                    MBleManager.getInstance().disconnect();
                    if (customizeBean.getBgUpdate() != 2) {
                        customizeBean.setBgUpdate(1);
                    }
                    SpUtils.saveJsonData("customize_watch_face_setting", customizeBean);
                    ToastTool.showNormalLong(WatchFaceTimeEditActivity.this, R.string.contact_synchronize_fail);
                    finish();
                });
            }
        } else {
            if (AppConfig.getInstance().getDeviceFun().getPlatform() == 8) {
                // Watch pixel size per resolution code, using the same divisors init uses for the
                // codes both list. Codes not listed fall back to 240 x 240.
                int width = 240;
                int height = 240;
                switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                    case 2:
                        width = 240;
                        height = 280;
                        break;
                    case 3:
                        width = 240;
                        height = 295;
                        break;
                    case 4:
                        width = 320;
                        height = 385;
                        break;
                    case 5:
                        width = 360;
                        height = 360;
                        break;
                    case 6:
                        width = 240;
                        height = 288;
                        break;
                    case 7:
                        width = 320;
                        height = 380;
                        break;
                    case 8:
                        width = 320;
                        height = 320;
                        break;
                    case 9:
                        width = 172;
                        height = 320;
                        break;
                    case 10:
                        width = 240;
                        height = 286;
                        break;
                    case 11:
                        width = 240;
                        height = 284;
                        break;
                    case 12:
                        width = 240;
                        height = 297;
                        break;
                    case 13:
                        width = 240;
                        height = 283;
                        break;
                    case 14:
                        width = 320;
                        height = 386;
                        break;
                    case 15:
                        width = 240;
                        height = 298;
                        break;
                    case 17:
                        width = 240;
                        height = 296;
                        break;
                    case 16:
                        width = 410;
                        height = 494;
                        break;
                    case 18:
                        width = 320;
                        height = 390;
                        break;
                    case 23:
                        width = 128;
                        height = 128;
                        break;
                }
                Bitmap bitmap = (BitmapFactory.decodeFile(getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper", "") + ".jpg"));
                // Pixel bytes come from BitmapUtils. The header below records the size from the
                // switch above, not the decoded bitmap's own dimensions.
                byte[] imgData = BitmapUtils.get565PicturePixel(bitmap);

                // Header layout: byte 0 is 2; bytes 4-5 hold the width and 6-7 the height as
                // little-endian 16-bit values; bytes 8-11 hold the pixel byte count little-endian;
                // the rest stay zero. For 240 x 280 with 134400 data bytes this gives F0 00, 18
                // 01, then 00 0D 02 00.
                byte[] head = new byte[16];
                head[0] = 2;
                head[4] = (byte) (width & 0xff);
                head[5] = (byte) (width >> 8);
                head[6] = (byte) (height & 0xff);
                head[7] = (byte) (height >> 8);
                head[8] = (byte) (imgData.length & 0xff);
                head[9] = (byte) (imgData.length >> 8);
                head[10] = (byte) (imgData.length >> 16);
                head[11] = (byte) (imgData.length >> 24);

                // The header is copied first, then the pixel data, into one array of length
                // imgData.length + 16.
                byte[] resData = new byte[imgData.length + 16];
                System.arraycopy(head, 0, resData, 0, head.length);
                System.arraycopy(imgData, 0, resData, head.length, imgData.length);
                OTAUtils otaUtils = new OTAUtils(this, (byte) 2, (byte) 1, resData, getString(R.string.device_synchronous_text),false);
                otaUtils.setCallback(callback);
                handler.removeCallbacks(timeoutRun);
                handler.postDelayed(timeoutRun, 60 * 1000);
            } else {
                OTAUtils otaUtils1 = new OTAUtils(this, (byte) 2, (byte) 1, getIntent().getStringExtra("filePath"), getString(R.string.device_synchronous_text), false);
                otaUtils1.setCallback(callback);
                handler.removeCallbacks(timeoutRun);
                handler.postDelayed(timeoutRun, 60 * 1000);
            }
        }
    }

    /**
     * Uses the same header packing as the platform 8 branch of updFaceBg2, for platform 2 or
     * 565-bitmap devices, and passes the 8-byte flag. Other platforms send the file named by the
     * filePath extra. Its size table has no entries for codes 17 and 18, which fall back to 240 x
     * 240.
     */
    private void updFaceBg3(){
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 2
                ||AppConfig.getInstance().getDeviceFun().is565Bmp
        ) {
            int width = 240;
            int height = 240;
            switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                case 2:
                    width = 240;
                    height = 280;
                    break;
                case 3:
                    width = 240;
                    height = 295;
                    break;
                case 4:
                    width = 320;
                    height = 385;
                    break;
                case 5:
                    width = 360;
                    height = 360;
                    break;
                case 6:
                    width = 240;
                    height = 288;
                    break;
                case 7:
                    width = 320;
                    height = 380;
                    break;
                case 8:
                    width = 320;
                    height = 320;
                    break;
                case 9:
                    width = 172;
                    height = 320;
                    break;
                case 10:
                    width = 240;
                    height = 286;
                    break;
                case 11:
                    width = 240;
                    height = 284;
                    break;
                case 12:
                    width = 240;
                    height = 297;
                    break;
                case 13:
                    width = 240;
                    height = 283;
                    break;
                case 14:
                    width = 320;
                    height = 386;
                    break;
                case 15:
                    width = 240;
                    height = 298;
                    break;
                case 16:
                    width = 410;
                    height = 494;
                    break;
                case 23:
                    width = 128;
                    height = 128;
                    break;
            }
            Bitmap bitmap = (BitmapFactory.decodeFile(getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper", "") + ".jpg"));
            byte[] imgData = BitmapUtils.get565PicturePixel(bitmap);

            byte[] head = new byte[16];
            head[0] = 2;
            head[4] = (byte) (width & 0xff);
            head[5] = (byte) (width >> 8);
            head[6] = (byte) (height & 0xff);
            head[7] = (byte) (height >> 8);
            head[8] = (byte) (imgData.length & 0xff);
            head[9] = (byte) (imgData.length >> 8);
            head[10] = (byte) (imgData.length >> 16);
            head[11] = (byte) (imgData.length >> 24);

            byte[] resData = new byte[imgData.length + 16];
            System.arraycopy(head, 0, resData, 0, head.length);
            System.arraycopy(imgData, 0, resData, head.length, imgData.length);
            OTAUtils otaUtils = new OTAUtils(this, (byte) 2, (byte) 1, resData, getString(R.string.device_synchronous_text), false, AppConfig.getInstance().getDeviceFun().is8Bytes);
            otaUtils.setCallback(callback);
        } else {
            OTAUtils otaUtils1 = new OTAUtils(this, (byte) 2, (byte) 1, getIntent().getStringExtra("filePath"), getString(R.string.device_synchronous_text), false);
            otaUtils1.setCallback(callback);
            handler.removeCallbacks(timeoutRun);
            handler.postDelayed(timeoutRun, 60 * 1000);
        }
    }

    /**
     * Called from OTAError or the timeout and runs on the UI thread. It sets bgUpdate to 1 unless
     * it holds 2, saves the bean, shows the failure toast, posts the sync end event and closes the
     * screen. For example, bgUpdate 0 becomes 1, while 2 stays 2.
     */
    private void otaError() {
        runOnUiThread(() -> {
            if (customizeBean.getBgUpdate() != 2) {
                customizeBean.setBgUpdate(1);
            }
            SpUtils.saveJsonData("customize_watch_face_setting", customizeBean);
            ToastTool.showNormalLong(WatchFaceTimeEditActivity.this, R.string.contact_synchronize_fail);
            EventBus.getDefault().post("event_sync_end_data");
            finish();
        });
    }

    /**
     * Save converts the drag box back to watch pixels and returns it. The colour button resizes
     * the box and opens the palette. Back just closes the screen.
     */
    @OnClick({R.id.watch_face_time_edit_save_img,
            R.id.watch_face_time_edit_back_img,
            R.id.watch_face_time_edit_color_img
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.watch_face_time_edit_save_img:
                Intent intent = new Intent();
                // Truncating division back to watch pixels: a left edge of 300 preview pixels at
                // 2.458 gives 122.
                int movedTimeX = (int) (dragView.getLeft()/ coefficientWidth);
                int movedTimeY = (int) (dragView.getTop()/ coefficientHeight);
                // Only upper limits are applied, per resolution code; no lower limit is checked.
                // Hry codes 3 and 4, and other codes 7 and 9, are not limited at all.
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    switch (HryDeviceInfo.getInstance().getDeviceResolutionRatio()) {
                        case 3:
                            break;
                        case 4:
                            break;
                        case 6:
                            if (movedTimeX > 140) {
                                movedTimeX = 140;
                            }
                            if (movedTimeY > 215) {
                                movedTimeY = 215;
                            }
                            break;
                        case 8:
                            if (movedTimeX > 58) {
                                movedTimeX = 58;
                            }
                            if (movedTimeY > 100) {
                                movedTimeY = 100;
                            }
                            break;
                        case 9:
                            if (movedTimeX > 72) {
                                movedTimeX = 72;
                            }
                            if (movedTimeY > 240) {
                                movedTimeY = 240;
                            }
                            break;
                        case 10:
                            if (movedTimeX > 134) {
                                movedTimeX = 134;
                            }
                            if (movedTimeY > 206) {
                                movedTimeY = 206;
                            }
                            break;
                        case 11:
                            if (movedTimeX > 140) {
                                movedTimeX = 140;
                            }
                            if (movedTimeY > 204) {
                                movedTimeY = 204;
                            }
                            break;
                        default:
                            if (movedTimeX > 140) {
                                movedTimeX = 140;
                            }
                            if (movedTimeY > 160) {
                                movedTimeY = 160;
                            }
                            break;
                    }
                } else {
                    // For non-Hry devices, a Y past its limit is replaced by the limit minus
                    // getOffsetY. With a 565-bitmap device and code 2, a Y of 230 becomes 200 - 20
                    // = 180. Values within the limit are sent without the offset.
                    switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                        case 2:
                            if (movedTimeX > 140) {
                                movedTimeX = 140;
                            }
                            if (movedTimeY > 200) {
                                movedTimeY = 200-getOffsetY();
                            }
                            break;
                        case 3:
                            if (movedTimeX > 140) {
                                movedTimeX = 140;
                            }
                            if (movedTimeY > 215) {
                                movedTimeY = 215-getOffsetY();
                            }
                            break;
                        case 4:
                            if (movedTimeX > 163) {
                                movedTimeX = 163;
                            }
                            if (movedTimeY > 273) {
                                movedTimeY = 273-getOffsetY();
                            }
                            break;
                        case 5:
                            if (movedTimeX > 260) {
                                movedTimeX = 260;
                            }
                            if (movedTimeY > 280) {
                                movedTimeY = 280-getOffsetY();
                            }
                            break;
                        case 6:
                            if (movedTimeX > 140) {
                                movedTimeX = 140;
                            }
                            if (movedTimeY > 208) {
                                movedTimeY = 208-getOffsetY();
                            }
                            break;
                        case 8:
                            if (movedTimeX > 220) {
                                movedTimeX = 220;
                            }
                            if (movedTimeY > 240) {
                                movedTimeY = 240-getOffsetY();
                            }
                            break;
                        case 7:
                        case 9:
                            break;
                        case 10:
                            if (movedTimeX > 140) {
                                movedTimeX = 140;
                            }
                            if (movedTimeY > 206) {
                                movedTimeY = 206-getOffsetY();
                            }
                            break;
                        case 11:
                            if (movedTimeX > 140) {
                                movedTimeX = 140;
                            }
                            if (movedTimeY > 204) {
                                movedTimeY = 204-getOffsetY();
                            }
                            break;
                        case 12:
                            if (movedTimeX > 140) {
                                movedTimeX = 140;
                            }
                            if (movedTimeY > 217) {
                                movedTimeY = 217-getOffsetY();
                            }
                            break;
                        case 13:
                            if (movedTimeX > 140) {
                                movedTimeX = 140;
                            }
                            if (movedTimeY > 203) {
                                movedTimeY = 203-getOffsetY();
                            }
                            break;
                        case 14:
                            if (movedTimeX > 160) {
                                movedTimeX = 160;
                            }
                            if (movedTimeY > 260) {
                                movedTimeY = 260-getOffsetY();
                            }
                            break;
                        case 15:
                            if (movedTimeX > 140) {
                                movedTimeX = 140;
                            }
                            if (movedTimeY > 219) {
                                movedTimeY = 219-getOffsetY();
                            }
                            break;
                        case 17:
                            if (movedTimeX > 140) {
                                movedTimeX = 140;
                            }
                            if (movedTimeY > 218) {
                                movedTimeY = 218-getOffsetY();
                            }
                            break;
                        default:
                            if (movedTimeX > 140) {
                                movedTimeX = 140;
                            }
                            if (movedTimeY > 160) {
                                movedTimeY = 160-getOffsetY();
                            }
                            break;
                    }
                }
                LogUtils.w("movedTimeX == " + movedTimeX + "     movedTimeY == " + movedTimeY);
                intent.putExtra("movedTimeX", movedTimeX);
                intent.putExtra("movedTimeY", movedTimeY);
                Log.e("时间位置", "X==" + movedTimeX + "\nY==" + movedTimeY);
                // Once the palette has been opened, the caller receives colour mode 9 together
                // with the palette index.
                if (isSelected) {
                    selectedColor = 9;
                }
                intent.putExtra("selectedColor", selectedColor);
                intent.putExtra("swatchesSelectColor", swatchesSelectColor);
                // Result extras are movedTimeX, movedTimeY, selectedColor and swatchesSelectColor.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.watch_face_time_edit_color_img:
                //自定义
                timeX = dragView.getLeft();
                // The box's current position in preview pixels is reused as the new params'
                // margins.
                timeY = dragView.getTop();
                // The box is resized to the time block for the resolution code: 100 x 80 watch
                // pixels by default, so about 245 x 196 preview pixels at 2.458.
                int timeWidth = (int) (coefficientWidth * 100);
                int timeHeight = (int) (coefficientHeight * 80);
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    int deviceType = HryDeviceInfo.getInstance().getDeviceResolutionRatio();
                    switch (deviceType) {
                        case 2:
                            timeWidth = (int) (coefficientWidth * 70);
                            timeHeight = (int) (coefficientHeight * 48);
                            break;
                        case 3:
                            timeWidth = (int) (coefficientWidth * 68);
                            timeHeight = (int) (coefficientHeight * 50);
                            break;
                        case 7:
                            timeWidth = (int) (coefficientWidth * 70);
                            timeHeight = (int) (coefficientHeight * 48);
                            break;
                    }
                } else {
                    int deviceType = AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio();
                    switch (deviceType) {
                        case 4:
                            timeWidth = (int) (coefficientWidth * 157);
                            timeHeight = (int) (coefficientHeight * 112);
                            break;
                        case 7:
                            timeWidth = (int) (coefficientWidth * 135);
                            timeHeight = (int) (coefficientHeight * 105);
                            break;
                        case 5:
                        case 8:
                            timeWidth = (int) (coefficientWidth * 125);
                            timeHeight = (int) (coefficientHeight * 90);
                            break;
                        case 9:
                            timeWidth = (int) (coefficientWidth * 130);
                            timeHeight = (int) (coefficientHeight * 110);
                            break;
                    }
                }
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(timeWidth, timeHeight);
                lp.setMarginStart(timeX);
                lp.setMargins(0, timeY, 0, 0);
                dragView.setLayoutParams(lp);
                // Marks the palette as active, then redraws both side images so the current
                // palette colour is applied before the dialog opens.
                isSelected = true;
                setOtherItemImg(timeAboveImg, aboveTime);
                setOtherItemImg(timeBelowImg, belowTime);
                swatchesDialog.show();
                break;
            case R.id.watch_face_time_edit_back_img:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returns 20 pixels for 565-bitmap devices and 0 otherwise. It is only subtracted when a
     * non-Hry Y value passes its limit on save.
     */
    private int getOffsetY() {
        return AppConfig.getInstance().getDeviceFun().isIs565Bmp()?20:0;
    }

    /**
     * Types 0 to 4 set the image; any other value leaves the view as it is. While the palette is
     * active, all three time images are tinted with swatchesColors[swatchesSelectColor], so that
     * index must fall inside the array.
     */
    private void setOtherItemImg(ImageView imgView, int type) {

        switch (type) {
            case 0:
                imgView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                imgView.setVisibility(View.VISIBLE);
                imgView.setImageResource(R.mipmap.watch_face_date);

                break;
            case 2:
                imgView.setVisibility(View.VISIBLE);
                imgView.setImageResource(R.mipmap.watch_face_sleep);
                break;
            case 3:
                imgView.setVisibility(View.VISIBLE);
                imgView.setImageResource(R.mipmap.watch_face_hr);
                break;
            case 4:
                imgView.setVisibility(View.VISIBLE);
                imgView.setImageResource(R.mipmap.watch_face_step);
                break;
        }
        if (!isSelected) {
            return;
        }
        // 设置为自定义色
        setTimeTextColor(swatchesColors[swatchesSelectColor]);
    }

    /**
     * Integer.toHexString gives lowercase hex without leading zeros, and all eight digits when the
     * alpha byte is set. Strings shorter than six digits are padded. For example, 0xFF00 gives
     * "ff00" and becomes "00ff00", while opaque red gives "ffff0000" unchanged.
     */
    private void setTimeTextColor(int colorInt) {
        String hexStr = Integer.toHexString(colorInt);
        StringBuilder sb = new StringBuilder();
        if (hexStr.length() < 6) {
            for (int i = 0; i < (6 - hexStr.length()); i++) {
                sb.append("0");
            }
        }
        sb.append(hexStr);
        ImageTintUtils.changeImageTintRGB(timeImg, sb.toString());
        ImageTintUtils.changeImageTintRGB(timeAboveImg, sb.toString());
        ImageTintUtils.changeImageTintRGB(timeBelowImg, sb.toString());
    }

    /**
     * The hide icon dismisses the dialog. All nine groups share one listener and are stored in
     * list order, which fixes each group's row in the palette index.
     */
    private void initBottomSheet() {
        bottomSheetView.findViewById(R.id.watch_face_swatches_hide_img).setOnClickListener(v -> swatchesDialog.dismiss());
        RadioGroup rg1 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_1);
        RadioGroup rg2 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_2);
        RadioGroup rg3 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_3);
        RadioGroup rg4 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_4);
        RadioGroup rg5 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_5);
        RadioGroup rg6 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_6);
        RadioGroup rg7 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_7);
        RadioGroup rg8 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_8);
        RadioGroup rg9 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_9);
        rg1.setOnCheckedChangeListener(checkedChangeListener);
        rg2.setOnCheckedChangeListener(checkedChangeListener);
        rg3.setOnCheckedChangeListener(checkedChangeListener);
        rg4.setOnCheckedChangeListener(checkedChangeListener);
        rg5.setOnCheckedChangeListener(checkedChangeListener);
        rg6.setOnCheckedChangeListener(checkedChangeListener);
        rg7.setOnCheckedChangeListener(checkedChangeListener);
        rg8.setOnCheckedChangeListener(checkedChangeListener);
        rg9.setOnCheckedChangeListener(checkedChangeListener);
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
     * One shared listener, so a check in any group goes through selected.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            selected(group, checkedId);
        }
    };
    /**
     * Acts only while the guard is set. It clears the guard while unchecking the other groups,
     * because each clearCheck calls this listener again for that group. It then derives the
     * palette index from the group's list position and the button's child index, for example group
     * 1, child 5 gives 18, and re-tints both side images.
     */
    private void selected(RadioGroup ids, int rgId) {
        if (isSwatchesClear) {
            isSwatchesClear = false;
            for (RadioGroup swatchesRg : swatchesRgs) {
                if (swatchesRg != ids) {
                    swatchesRg.clearCheck();
                }
            }
            isSwatchesClear = true;
            View radioButton = ids.findViewById(rgId);
            int radioButtonId = ids.indexOfChild(radioButton);
            int colorId = swatchesRgs.indexOf(ids) * 13 + radioButtonId;
            swatchesSelectColor = colorId;
            setOtherItemImg(timeAboveImg, aboveTime);
            setOtherItemImg(timeBelowImg, belowTime);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MBleManager.getInstance().getDeviceType() == 1) {
            HryDeviceInfo.getInstance().getDeviceResolutionRatio();
        } else {
            AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio();
        }
        // This runs on the next layout pass of dragView and moves it to timeX/timeY times an integer
        // ratio of preview size to devWidth/devHeight. Integer division truncates, so with a
        // preview 610 px wide and devWidth 590 the ratio is 1 and the margin equals timeX. A new
        // listener is added on each resume.
        dragView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so the saved position is applied once per
                // registration rather than on every later layout.
                dragView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(dragView.getWidth(), dragView.getHeight());

                int previewWidth = previewImg.getWidth();
                int previewHeight = previewImg.getHeight();
                // devWidth and devHeight are integer divisors here, so both must be non-zero; Java
                // throws ArithmeticException on integer division by zero.
                int widthClickDbl = previewWidth / devWidth;
                int heightClickDbl = previewHeight / devHeight;
                int leftMargin = timeX * widthClickDbl;
                int topMargin = timeY * heightClickDbl;
                lp1.setMarginStart(leftMargin);
                lp1.setMargins(0, topMargin, 0, 0);
                dragView.setLayoutParams(lp1);
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        // Sets the base activity's disable-status-bar option after its own creation step.
        setDisableStatusBar(true);
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Hides the status bar through the fullscreen window flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * The back key is always consumed but closes the screen only outside push mode. Every other
     * key returns false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (!isPush) {//同步表盘背景时禁止返回
                    finish();
                }
                result = true;
                break;
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending timeout so otaError cannot run after the activity is destroyed.
        handler.removeCallbacks(timeoutRun);
    }
}
