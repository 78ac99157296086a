/*
 * Drives the custom watch-face editor. The user picks and crops a background photo, chooses a text
 * colour from nine presets or a swatch palette, picks what shows above and below the time, and
 * places the time block, while a scaled preview follows each choice. All settings live in one
 * CustomizeWatchFaceBean, which is read from shared preferences and written back only when the
 * watch acknowledges. Saving sends a BLE command and shows a blocking loader. EventBus string
 * events then either store the bean or turn the new background into a binary file, which is handed
 * to WatchFaceTimeEditActivity.
 */
package com.brirolor.soufit.function.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.activity.BasePictureActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.soufit.ble.bean.WatchFaceBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.BitmapUtils;
import com.brirolor.soufit.utils.DialGenerateUtils;
import com.brirolor.soufit.utils.GlideEngine;
import com.brirolor.soufit.utils.ImageLoaderUtils;
import com.brirolor.soufit.utils.ImageTintUtils;
import com.brirolor.soufit.utils.ImageUtils;
import com.brirolor.soufit.view.CoverView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.StyleUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.view.MarqueeTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to BLE connection state so that a disconnect can close the loading dialog; the other
 * connection callbacks are empty. Device type 1 reads its resolution code from HryDeviceInfo and
 * other types read it from AppConfig's device functions. The same code number can mean a different
 * screen size in each table: code 2 is 80 x 160 for type 1 and 240 x 280 otherwise.
 */
public class WatchFaceEditActivity extends BaseActivity implements BleStateListener {
    
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    
    /**
     * Preview frame. setTimeArea resizes it for each resolution, and init makes it circular when
     * the device shape is 2.
     */
    @BindView(R.id.watch_face_edit_preview_rl)
    CoverView previewRl;
    
    @BindView(R.id.watch_face_edit_selected_img)
    ImageView selectedImg;
    
    /**
     * Holds the time image and the two item icons. setTimeArea recomputes its size and margins
     * from the bean's time position.
     */
    @BindView(R.id.watch_face_edit_time_area_ll)
    LinearLayout timeAreaLl;
    
    @BindView(R.id.watch_face_edit_time_img)
    ImageView timeImg;
    
    @BindView(R.id.watch_face_edit_time_above_img)
    ImageView timeAboveImg;
    
    @BindView(R.id.watch_face_edit_time_below_img)
    ImageView timeBelowImg;
    
    @BindView(R.id.watch_face_edit_time_above_tv)
    TextView timeAboveTv;
    
    @BindView(R.id.watch_face_edit_time_below_tv)
    TextView timeBelowTv;
    
    @BindView(R.id.watch_face_edit_time_position_tv)
    TextView timePositionTv;
    
    /**
     * Child order matters here. getChildAt(selectedColor) expects the nine preset buttons at
     * children 0 to 8, in the same order as colorValues, and the swatches button at child 9.
     */
    @BindView(R.id.watch_face_edit_text_color_rg)
    RadioGroup textColorRg;
    
    /**
     * Shown only when the device reports isSupportDiyRdefault. INVISIBLE rather than GONE keeps
     * its space in the layout.
     */
    @BindView(R.id.watch_face_edit_reset_tv)
    MarqueeTextView watch_face_edit_reset_tv;
    
    
    
    /**
     * Non-cancelable loader shown while a save is in flight. It closes on any String EventBus
     * event, on a disconnect, on timeoutRun after 60 seconds, or in onDestroy.
     */
    private QMUITipDialog tipDialog;
    
    /**
     * Both request codes launch WatchFaceTimeEditActivity. onActivityResult uses them to tell a
     * position edit, which reads back timeX, timeY and colour, from a push, which reloads the bean
     * from preferences. The gallery uses the literal 188 instead.
     */
    private final int TIME_POSITION_REQUEST_CODE = 1000;
    private final int PUSH_PAPER_REQUEST_CODE = 1001;
    
    private View bottomSheetView;
    /**
     * Bottom sheet that holds the swatch palette as nine RadioGroups, inflated once and reused
     * each time it opens.
     */
    private BottomSheetDialog swatchesDialog;
    /**
     * Keeps the nine swatch groups in order, so a swatch index is group position * 13 + child
     * position. For example, index 30 is group 2, child 4.
     */
    private List<RadioGroup> swatchesRgs = new ArrayList<>();
    /**
     * Labels indexed 0 to 4. The bean uses the same numbering for aboveTime and belowTime, and
     * setOtherItemImg maps it to icons; index 0 means the item is hidden.
     */
    private String[] otherItems;
    /**
     * Tint colour resources, index-aligned with colorValues and with the first nine radio buttons.
     */
    private int[] colors;
    /**
     * Palette read from resources and indexed by swatchesSelectColor.
     */
    private int[] swatchesColors;
    /**
     * 24-bit RGB presets. The bean stores colours as RGB565, so every comparison and save goes
     * through getRGB565; for example, 0xFFFFFF becomes 65535.
     */
    private int[] colorValues = {0xffffff, 0x080808, 0xF7D717, 0xF78F4F, 0xF76F7F, 0xB787E7, 0x67A7F7, 0x7FE7DF, 0x7FE797};
    
    private CustomizeWatchFaceBean customizeBean;
    /**
     * selectedColor is 0 to 8 for a preset, 9 for the swatch palette, and -1 before initShow has
     * matched anything. swatchesSelectColor only matters when selectedColor is 9.
     */
    private int selectedColor = -1, swatchesSelectColor = 0;
    /**
     * Re-entrancy guard for the swatch listener. RadioGroup.clearCheck fires the checked-change
     * callback, so the flag is lowered while groups are cleared or checked from code, and
     * selected() ignores those callbacks.
     */
    private boolean isSwatchesClear = true;
    /**
     * Created in init. buildOptions reads it to colour the crop screen's status bar and toolbar.
     */
    public PictureSelectorStyle selectorStyle;
    /**
     * 0 selects the dark theme and colours and any other value selects the light ones; init tests
     * for 1 to set the light status bar.
     */
    private int skinType = 0;
    
    /**
     * Runs before the layout is inflated so the chosen theme applies to it. skinType is cached
     * here because init, initColor and the title bar read it later.
     */
    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0)
            setTheme(R.style.NoTitleTheme_CardDark);
        else setTheme(R.style.NoTitleTheme_CardLight);
    }
    
    /**
     * Page colour resource that matches the theme chosen in beforeContent.
     */
    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }
    
    @Override
    protected int setLayoutId() {
        return R.layout.activity_watch_face_edit;
    }
    
    @Override
    protected void init() {
        // On API 23 and later, the light skin asks for dark status bar icons and lets content draw
        // under the status bar.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            //设置状态栏颜色
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //根据上面设置是否对状态栏单独设置颜色
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        titleBar.setTitle(R.string.text_diy_dial, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light);
        selectorStyle = new PictureSelectorStyle();
        
        // The order here must match colorValues and the radio buttons, because all three use
        // selectedColor as their index.
        colors = new int[]{R.color.watch_face_text_white, R.color.watch_face_text_black, R.color.watch_face_text_yellow
                , R.color.watch_face_text_orange, R.color.watch_face_text_red, R.color.watch_face_text_purple, R.color.watch_face_text_blue
                , R.color.watch_face_text_indigo, R.color.watch_face_text_green};
        swatchesColors = getResources().getIntArray(R.array.watch_face_time_swatches_arr);
        otherItems = new String[]{getString(R.string.watch_face_time_other_hide), getString(R.string.watch_face_time_other_date), getString(R.string.watch_face_time_other_sleep)
                , getString(R.string.watch_face_time_other_hr), getString(R.string.watch_face_time_other_step)};
        
        // initBottomSheet must run before initShow, because initShow reads swatchesRgs to recheck
        // the saved swatch.
        bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_watch_face_swatches, null);
        swatchesDialog = new BottomSheetDialog(this);
        swatchesDialog.setContentView(bottomSheetView);
        initBottomSheet();
        // When nothing has been stored under this key, initShow receives null and creates a fresh
        // bean.
        customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
        
        initShow();
        if (AppConfig.getInstance().getDeviceFun().getDeviceShape() == 2)
            previewRl.setCircle(true);
        // Maps the checked button to a colour index. For presets, the time image and both item
        // icons are retinted at once. Index 9 only records the choice; the palette sheet is opened
        // by the swatches case in onClick.
        textColorRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.watch_face_edit_text_white_rb:
                    selectedColor = 0;
                    break;
                case R.id.watch_face_edit_text_black_rb:
                    selectedColor = 1;
                    break;
                case R.id.watch_face_edit_text_yellow_rb:
                    selectedColor = 2;
                    break;
                case R.id.watch_face_edit_text_orange_rb:
                    selectedColor = 3;
                    break;
                case R.id.watch_face_edit_text_red_rb:
                    selectedColor = 4;
                    break;
                case R.id.watch_face_edit_text_purple_rb:
                    selectedColor = 5;
                    break;
                case R.id.watch_face_edit_text_blue_rb:
                    selectedColor = 6;
                    break;
                case R.id.watch_face_edit_text_indigo_rb:
                    selectedColor = 7;
                    break;
                case R.id.watch_face_edit_text_green_rb:
                    selectedColor = 8;
                    break;
                case R.id.watch_face_edit_text_swatches_rb:
                    selectedColor = 9;
                    break;
            }
            if (selectedColor < 9) {
                ImageTintUtils.changeImageTint(this, timeImg, colors[selectedColor]);
                setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
                setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
            }
        });
        // Registers for the string events posted after the watch answers a save; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        
        
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
        // Adds this activity as a connection listener so onDisConnected can close the loader;
        // onDestroy removes it.
        MBleManager.getInstance().addConnectStateListener(this);
        watch_face_edit_reset_tv.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportDiyRdefault ? View.VISIBLE : View.INVISIBLE);
    }
    
    /**
     * Rebuilds the whole editor from customizeBean: labels, colour selection, icons, background
     * and time area. It runs at start-up and again after a reset.
     */
    private void initShow() {
        if (customizeBean != null) {
            // Item codes above 4 fall back to label 0 (hide), so a larger code stored in the bean
            // cannot index past otherItems.
            timeAboveTv.setText(otherItems[customizeBean.getAboveTime() > 4 ? 0 : customizeBean.getAboveTime()]);
            timeBelowTv.setText(otherItems[customizeBean.getBelowTime() > 4 ? 0 : customizeBean.getBelowTime()]);
            // Converts each preset to RGB565 and compares it with the stored colour. The first
            // match checks that button and tints the time image.
            for (int i = 0; i < colorValues.length; i++) {
                if (customizeBean.getColor() == getRGB565(colorValues[i])) {
                    selectedColor = i;
                    ((RadioButton) textColorRg.getChildAt(selectedColor)).setChecked(true);
                    ImageUtils.changeImageTint(this, timeImg, colors[selectedColor]);
                    setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
                    setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
                    break;
                }
            }
            // From init, selectedColor starts at -1, so it is still -1 here only when no preset
            // matched. The stored colour is then looked up in the swatch palette and the swatches
            // button is checked.
            if (selectedColor == -1) {
                selectedColor = 9;
                ((RadioButton) textColorRg.getChildAt(selectedColor)).setChecked(true);
                // If no swatch matches either, swatchesSelectColor keeps its current value, which
                // is 0 at start-up.
                for (int i = 0; i < swatchesColors.length; i++) {
                    if (customizeBean.getColor() == getRGB565(swatchesColors[i])) {
                        swatchesSelectColor = i;
                        setTimeTextColor(swatchesColors[swatchesSelectColor]);
                        break;
                    }
                }
                // The guard is lowered before clearing and checking, so the swatch listener
                // ignores these changes from code. swatchesSelectColor is already set; for
                // example, 15 checks group 1, child 2.
                isSwatchesClear = false;
                for (RadioGroup radioGroup : swatchesRgs) {
                    radioGroup.clearCheck();
                }
                ((RadioButton) swatchesRgs.get(swatchesSelectColor / 13).getChildAt(swatchesSelectColor % 13)).setChecked(true);
                isSwatchesClear = true;
            }
            setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
            setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
            // bgUpdate 2 means a built-in face, whose image is looked up by face code. Any other
            // value shows the saved paper file, if that file exists.
            if (customizeBean.getBgUpdate() != 2) {
                File file = new File(getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper", "") + ".jpg");
                if (file.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    selectedImg.setImageBitmap(bitmap);
                }
            } else {
                int bgResourceId;
                // Resource names include the resolution code except for code 1. For example, code
                // 3 with face code AB12 gives watch_face_3_ab12. getIdentifier returns 0 when no
                // such mipmap exists, and the generic face image is used instead.
                if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 1)
                    bgResourceId = getResources().getIdentifier("watch_face_" + customizeBean.getFaceCode().toLowerCase(), "mipmap", getPackageName());
                else
                    bgResourceId = getResources().getIdentifier("watch_face_" + AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() + "_" + customizeBean.getFaceCode().toLowerCase()
                        , "mipmap", getPackageName());
                if (bgResourceId == 0)
                    bgResourceId = R.mipmap.watch_face_8000;
                selectedImg.setImageResource(bgResourceId);
            }
        } else {
            // No saved settings: start from a new bean with the first preset (white) checked.
            customizeBean = new CustomizeWatchFaceBean();
            selectedColor = 0;
            ((RadioButton) textColorRg.getChildAt(selectedColor)).setChecked(true);
        }
        // Runs last so the time block is laid out from the final bean position and preview size.
        setTimeArea();
    }
    
    /**
     * Runs when the watch asks for the new background. It promotes the temp paper to its permanent
     * name, encodes it for the watch, writes the result to watchBg.bin, and opens
     * WatchFaceTimeEditActivity in push mode with that file path. For device and platform
     * combinations outside the two encoder branches, no file is built and an empty path is passed.
     */
    private void updateFaceBg() {
        String tempName = (String) SpUtils.getData("watch_face_paper_temp", "");
        // The temp name is the permanent name plus the suffix Temp; for example, 12345Temp becomes
        // 12345. That name is saved as watch_face_paper, so initShow shows this image next time.
        String faceName = tempName.replace("Temp", "");
        File tempFile = new File(getFilesDir() + "/watch face/" + tempName + ".jpg");
        File faceFile = new File(getFilesDir() + "/watch face/" + faceName + ".jpg");
        
        SpUtils.saveData("watch_face_paper", faceName);
        // The old file is removed first so the copy below starts from an empty file.
        if (faceFile.exists())
            faceFile.delete();
        // Copies the whole temp JPEG through file channels. An IOException is only printed, and
        // the method carries on with whatever faceFile then holds.
        try {
            FileInputStream input = new FileInputStream(tempFile);
            FileOutputStream output = new FileOutputStream(faceFile);
            FileChannel inputChannel = input.getChannel();
            FileChannel outputChannel = output.getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            input.close();
            inputChannel.close();
            output.flush();
            output.close();
            outputChannel.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        // Size budget in KB: the stored default paper size in bytes divided by 1024, so 61440
        // bytes gives 60. 60 is also the fallback when no watch-face settings have been saved.
        int defaultSize = 60;
        if (watchFaceBean != null)
            defaultSize = (int) (watchFaceBean.getDefaultPaperSize() / 1024);
        File watchBg = null;
        // Device type 1: builds an in-memory 24-bit BMP and decodes it back into a Bitmap for the
        // encoder. The layout is a 14-byte file header, a 40-byte info header at offset 14, and
        // pixels from offset 54.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            // copy gives a mutable ARGB_8888 bitmap, whatever config the JPEG decoded to.
            Bitmap bitmap = BitmapFactory.decodeFile(faceFile.getAbsolutePath()).copy(Bitmap.Config.ARGB_8888, true);
            int[] picturePixel = BitmapUtils.getPicturePixel(bitmap);
            byte[] rgb888 = BitmapUtils.addBMP_RGB_888(picturePixel, bitmap.getWidth(), bitmap.getHeight());
            byte[] bmpFileHeader = BitmapUtils.addBMPImageHeader(rgb888.length + 54, 54);
            byte[] bmpInfosHeader = BitmapUtils.addBMPImageInfosHeader(bitmap.getWidth(), bitmap.getHeight(), rgb888.length);
            byte[] bmpImgData = new byte[rgb888.length + 54];
            System.arraycopy(bmpFileHeader, 0, bmpImgData, 0, bmpFileHeader.length);
            System.arraycopy(bmpInfosHeader, 0, bmpImgData, 14, bmpInfosHeader.length);
            System.arraycopy(rgb888, 0, bmpImgData, 54, rgb888.length);
            // decodeByteArray parses the header built just above, so the offsets 14 and 54 must
            // match the header sizes.
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bmpImgData, 0, bmpImgData.length);
            int scale = 100;
            Bitmap resizeBitmap = decodeByteArray;
            // Lowers JPEG quality in steps of 5 from 100 while the encoded size is over the
            // budget, and stops once quality reaches 20. Each test recompresses the same decoded
            // bitmap, since resizeBitmap is not reassigned inside the loop.
            while (getBufferLength(resizeBitmap, scale) / 1024 > defaultSize) {
                if (scale > 20)
                    scale -= 5;
                else break;
            }
            // This final getPicLen call, made inside getBufferLength, must come right before
            // getPicData. getPicData receives no pixels, so it fills data1 from the image the
            // encoder measured last.
            int bufferLength = getBufferLength(resizeBitmap, scale);
            int[] data1 = new int[bufferLength];
            DialGenerateUtils.INSTANCE.getPicData(data1, bufferLength);
            watchBg = getSavePath(data1);
        } else if (MBleManager.getInstance().getDeviceType() == 2 && AppConfig.getInstance().getDeviceFun().getPlatform() != 0 && AppConfig.getInstance().getDeviceFun().getPlatform() != 1 && AppConfig.getInstance().getDeviceFun().getPlatform() != 2
                || MBleManager.getInstance().getDeviceType() == 3 && AppConfig.getInstance().getDeviceFun().getPlatform() != 2
        ) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(faceFile.getAbsolutePath(), options);
            int[] data = BitmapUtils.getPicturePixel(bitmap);
            // Target width and height for each resolution code; code 1 and any code not listed use
            // 240 x 240. These sizes match the non-type-1 crop sizes in gallery and the scaling in
            // onActivityResult.
            int w = 240, h = 240;
            int ratio = AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio();
            switch (ratio) {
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
            }
            // getPicLen measures the encoded length and getPicData then fills an array of exactly
            // that length, so the two calls must stay adjacent.
            int bufferLen = DialGenerateUtils.INSTANCE.getPicLen(data, w, h);
            LogUtils.e("bufferLen == " + bufferLen);
            int[] array = new int[bufferLen];
            DialGenerateUtils.INSTANCE.getPicData(array, bufferLen);
            watchBg = getSavePath(array);
        }
        // The loader's timeout is cancelled because the push continues on the next screen, which
        // returns under PUSH_PAPER_REQUEST_CODE.
        handler.removeCallbacks(timeoutRun);
        Intent intent = new Intent(this, WatchFaceTimeEditActivity.class);
        intent.putExtra("isPush", true);
        intent.putExtra("filePath", watchBg == null ? "" : watchBg.getAbsolutePath());
        intent.putExtra("aboveTime", customizeBean.getAboveTime());
        intent.putExtra("belowTime", customizeBean.getBelowTime());
        intent.putExtra("timeX", customizeBean.getTimeX());
        intent.putExtra("timeY", customizeBean.getTimeY());
        intent.putExtra("watchFaceCode", customizeBean.getBgUpdate());
        intent.putExtra("selectedColor", selectedColor);
        intent.putExtra("swatchesSelectColor", swatchesSelectColor);
        startActivityForResult(intent, PUSH_PAPER_REQUEST_CODE);
    }
    
    
    /**
     * Returns the encoded length of the bitmap after JPEG compression at scale percent, using the
     * type 1 screen size from HryDeviceInfo (240 x 240 for codes not listed). It also leaves the
     * encoder measured on this image, which updateFaceBg relies on for the getPicData call that
     * follows.
     */
    private int getBufferLength(Bitmap bitmap, int scale) {
        Bitmap resizeBitmap = BitmapUtils.compressImage(bitmap, scale);
        int[] data2 = BitmapUtils.getPicturePixel(resizeBitmap);
        int ratio = HryDeviceInfo.getInstance().getDeviceResolutionRatio();
        int w1 = 240, h1 = 240;
        switch (ratio) {
            case 2:
                w1 = 80;
                h1 = 160;
                break;
            case 3:
                w1 = 128;
                h1 = 128;
                break;
            case 4:
                w1 = 240;
                h1 = 280;
                break;
            case 7:
                w1 = 160;
                h1 = 80;
                break;
            case 8:
                w1 = 128;
                h1 = 160;
                break;
            case 9:
                w1 = 172;
                h1 = 320;
                break;
            case 10:
                w1 = 240;
                h1 = 286;
                break;
            case 11:
                w1 = 240;
                h1 = 284;
                break;
        }
        return DialGenerateUtils.INSTANCE.getPicLen(data2, w1, h1);
    }
    
    /**
     * Packs the encoder's int array into bytes and writes them to watchBg.bin, replacing any old
     * file. i advances by 4, so i % 4 is 0 and j equals i / 4; bytes i to i+3 take src[i/4] low
     * byte first, so 0x11223344 becomes 44 33 22 11. The output holds src.length bytes. When that
     * length is not a multiple of 4, the switch fills the last 1 to 3 bytes; length 10 fills bytes
     * 8 and 9 from src[2].
     */
    private File getSavePath(int[] src) {
        int i, j;
        byte[] desByte = new byte[src.length];
        for (i = 0, j = 0; i < src.length; i += 4) {
            j = (i / 4) + i % 4;
            if ((i + 4) <= src.length) {
                desByte[i] = (byte) (0xff & src[j]);
                desByte[i + 1] = (byte) ((0xff00 & src[j]) >> 8);
                desByte[i + 2] = (byte) ((0xff0000 & src[j]) >> 16);
                desByte[i + 3] = (byte) ((0xff000000 & src[j]) >> 24);
            } else {
                switch (src.length % 4) {
                    case 3:
                        desByte[i] = (byte) (0xff & src[j]);
                        desByte[i + 1] = (byte) ((0xff00 & src[j]) >> 8);
                        desByte[i + 2] = (byte) ((0xff0000 & src[j]) >> 16);
                        break;
                    case 2:
                        desByte[i] = (byte) (0xff & src[j]);
                        desByte[i + 1] = (byte) ((0xff00 & src[j]) >> 8);
                        break;
                    case 1:
                        desByte[i] = (byte) (0xff & src[j]);
                        break;
                }
            }
        }
        File tmpFile = new File(getFilesDir() + "/watch face/watchBg.bin");
        if (tmpFile.exists())
            tmpFile.delete();
        try {
            // Mode rwd makes file content writes reach storage synchronously. An IOException is
            // only printed, and the path is returned either way.
            RandomAccessFile randomAccessFile = new RandomAccessFile(tmpFile, "rwd");
            randomAccessFile.write(desByte);
            randomAccessFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tmpFile;
    }
    
    /**
     * One handler for the seven bound views. Each branch edits customizeBean, opens a picker or
     * sub-screen, or starts a save.
     */
    @OnClick({R.id.watch_face_edit_select_tv, R.id.watch_face_edit_time_position_rl, R.id.watch_face_edit_above_time_rl,
            R.id.watch_face_edit_below_time_rl, R.id.watch_face_edit_reset_tv, R.id.watch_face_edit_text_swatches_rb,
            R.id.watch_face_edit_save_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.watch_face_edit_select_tv:
                gallery();
                break;
            case R.id.watch_face_edit_reset_tv:
                // Reset restores the defaults: time at (20, 20), date above, steps below, the
                // built-in face background and white text. It then redraws everything, but nothing
                // is sent to the watch until save.
                customizeBean.setTimeX(20);
                customizeBean.setTimeY(20);
                customizeBean.setAboveTime(1);
                customizeBean.setBelowTime(4);
                customizeBean.setBgUpdate(2);
                customizeBean.setColor(getRGB565(colorValues[0]));
                initShow();
                break;
            case R.id.watch_face_edit_save_tv:
                // Saves only when the BLE link is idle; otherwise the tap does nothing.
                if (BleUtils.isDeviceIdle()) {
                    tipDialog.show();
                    // The colour is written into the bean only at save time, taken from the preset
                    // or the swatch and converted to RGB565.
                    if (selectedColor < 9)
                        customizeBean.setColor(getRGB565(colorValues[selectedColor]));
                    else
                        customizeBean.setColor(getRGB565(swatchesColors[swatchesSelectColor]));
                    LogUtils.e("getBgUpdate : " + customizeBean.getBgUpdate());
                    Log.e("getBgUpdate", "getBgUpdate : -----" + customizeBean.getTimeX() + "\n-----" + customizeBean.getTimeY());
                    // Restarts the 60-second timeout so an unanswered command cannot leave the
                    // non-cancelable loader on screen.
                    handler.removeCallbacks(timeoutRun);
                    handler.postDelayed(timeoutRun, 60000);
                    // Type 1 devices use their own command writer. Other types use the shared
                    // notify writer, with the 8-byte frame when the device reports isIs8Bytes.
                    if (MBleManager.getInstance().getDeviceType() == 1) {
                        HryWriteCommandToBle.setCustomWatchFace(customizeBean);
                    } else {
                        NotifyWriteUtils.getInstance().write(AppConfig.getInstance().getDeviceFun().isIs8Bytes() ? CommandUtils.setCustomWatchFace8(customizeBean) : CommandUtils.setCustomWatchFace(customizeBean));
                    }
                }
                break;
            case R.id.watch_face_edit_time_position_rl:
                // Opens the position editor with the current layout and colour; the result comes
                // back under TIME_POSITION_REQUEST_CODE.
                Intent intent = new Intent(this, WatchFaceTimeEditActivity.class);
                intent.putExtra("aboveTime", customizeBean.getAboveTime());
                intent.putExtra("belowTime", customizeBean.getBelowTime());
                intent.putExtra("timeX", customizeBean.getTimeX());
                intent.putExtra("timeY", customizeBean.getTimeY());
                intent.putExtra("watchFaceCode", customizeBean.getBgUpdate());
                intent.putExtra("selectedColor", selectedColor);
                intent.putExtra("swatchesSelectColor", swatchesSelectColor);
                startActivityForResult(intent, TIME_POSITION_REQUEST_CODE);
                break;
            case R.id.watch_face_edit_text_swatches_rb:
                // Retints the icons with the current colour state before the palette opens.
                setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
                setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
                swatchesDialog.show();
                break;
            case R.id.watch_face_edit_above_time_rl:
                // Single-choice list preselected with the current code. The chosen index becomes
                // the new code, label and icon in one step.
                new QMUIDialog.CheckableDialogBuilder(this).setCheckedIndex(customizeBean.getAboveTime()).addItems(otherItems, (dialog, which) -> {
                    LogUtils.e("which : " + otherItems[which]);
                    timeAboveTv.setText(otherItems[which]);
                    customizeBean.setAboveTime(which);
                    setOtherItemImg(timeAboveImg, which);
                    dialog.dismiss();
                }).create().show();
                break;
            case R.id.watch_face_edit_below_time_rl:
                new QMUIDialog.CheckableDialogBuilder(this).setCheckedIndex(customizeBean.getBelowTime()).addItems(otherItems, (dialog, which) -> {
                    LogUtils.e("which : " + otherItems[which]);
                    timeBelowTv.setText(otherItems[which]);
                    customizeBean.setBelowTime(which);
                    setOtherItemImg(timeBelowImg, which);
                    dialog.dismiss();
                }).create().show();
                break;
        }
    }
    
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 1002 granted: the gallery is opened again.
        if (requestCode == 1002 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            gallery();
        }
    }
    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            // Gallery and crop result. Marks the background as user-supplied (bgUpdate 1), loads
            // the cropped file, and scales it to the exact screen size for the current resolution
            // code when its size differs.
            if (requestCode == 188) {
                customizeBean.setBgUpdate(1);
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                Bitmap bitmap = BitmapFactory.decodeFile(result.get(0).getCutPath());
                LogUtils.e("截图后的分辨率\nWidth===" + bitmap.getWidth() + "Height===" + bitmap.getHeight());
                switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                    case 1:
                        // Code 1 checks the width only, so a 240-wide image of another height is
                        // kept as it is.
                        if (bitmap.getWidth() != 240)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 240);
                        break;
                    case 2:
                        if (bitmap.getWidth() != 240 || bitmap.getHeight() != 280)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 280);
                        break;
                    case 3:
                        if (bitmap.getWidth() != 240 || bitmap.getHeight() != 295)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 295);
                        break;
                    case 4:
                        if (bitmap.getWidth() != 320 || bitmap.getHeight() != 385)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 320, 385);
                        break;
                    case 5:
                        if (bitmap.getWidth() != 360 || bitmap.getHeight() != 360)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 360, 360);
                        break;
                    case 6:
                        if (bitmap.getWidth() != 240 || bitmap.getHeight() != 288)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 288);
                        break;
                    case 7:
                        if (bitmap.getWidth() != 320 || bitmap.getHeight() != 380)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 320, 380);
                        break;
                    case 8:
                        if (bitmap.getWidth() != 320 || bitmap.getHeight() != 320)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 320, 320);
                        break;
                    case 9:
                        if (bitmap.getWidth() != 172 || bitmap.getHeight() != 320)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 172, 320);
                        break;
                    case 10:
                        if (bitmap.getWidth() != 240 || bitmap.getHeight() != 286)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 286);
                        break;
                    case 11:
                        if (bitmap.getWidth() != 240 || bitmap.getHeight() != 284)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 284);
                        break;
                    case 12:
                        if (bitmap.getWidth() != 240 || bitmap.getHeight() != 297)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 297);
                        break;
                    case 13:
                        if (bitmap.getWidth() != 240 || bitmap.getHeight() != 283)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 283);
                        break;
                    case 14:
                        if (bitmap.getWidth() != 320 || bitmap.getHeight() != 386)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 320, 386);
                        break;
                    case 15:
                        if (bitmap.getWidth() != 240 || bitmap.getHeight() != 298)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 298);
                        break;
                    case 16:
                        if (bitmap.getWidth() != 410 || bitmap.getHeight() != 494)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 410, 494);
                        break;
                    case 17:
                        if (bitmap.getWidth() != 240 || bitmap.getHeight() != 296)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 296);
                        break;
                    case 18:
                        if (bitmap.getWidth() != 320 || bitmap.getHeight() != 390)
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 320, 390);
                        break;
                }
                // Devices that report isIs565Bmp get an RGB565 BMP. The header area is 70 bytes,
                // with the palette block between offsets 54 and 70. The result is passed to
                // BitmapUtils.setBmp565Bytes and also written to test_565.bin.
                if (AppConfig.getInstance().getDeviceFun().isIs565Bmp()) {
                    int[] picturePixel = BitmapUtils.getPicturePixel(bitmap);
                    byte[] rgb565 = BitmapUtils.addBMP_RGB_565(picturePixel, bitmap.getWidth(), bitmap.getHeight());
                    byte[] bmpFileHeader = BitmapUtils.addBMPImageHeader(rgb565.length + 70, 70);
                    byte[] bmpInfosHeader = BitmapUtils.add565BMPImageInfosHeader(bitmap.getWidth(), bitmap.getHeight(), rgb565.length);
                    byte[] bmpImgData = new byte[rgb565.length + 70];
                    byte[] palette = BitmapUtils.addPalette();
                    System.arraycopy(bmpFileHeader, 0, bmpImgData, 0, bmpFileHeader.length);
                    System.arraycopy(bmpInfosHeader, 0, bmpImgData, 14, bmpInfosHeader.length);
                    System.arraycopy(palette, 0, bmpImgData, 54, palette.length);
                    System.arraycopy(rgb565, 0, bmpImgData, 70, rgb565.length);
                    LogUtils.d("buffer: " + HexUtil.formatHexString(Arrays.copyOfRange(bmpImgData, 0, 100)));
                    try {
                        BitmapUtils.setBmp565Bytes(bmpImgData);
                        FileOutputStream fileOutputStream = new FileOutputStream(new File(getFilesDir() + "/watch face/test_565.bin"));
                        fileOutputStream.write(bmpImgData);
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    int[] picturePixel = BitmapUtils.getPicturePixel(bitmap);
                    byte[] rgb888 = BitmapUtils.addBMP_RGB_888(picturePixel, bitmap.getWidth(), bitmap.getHeight());
                    byte[] bmpFileHeader = BitmapUtils.addBMPImageHeader(rgb888.length + 54, 54);
                    byte[] bmpInfosHeader = BitmapUtils.addBMPImageInfosHeader(bitmap.getWidth(), bitmap.getHeight(), rgb888.length);
                    byte[] bmpImgData = new byte[rgb888.length + 54];
                    System.arraycopy(bmpFileHeader, 0, bmpImgData, 0, bmpFileHeader.length);
                    System.arraycopy(bmpInfosHeader, 0, bmpImgData, 14, bmpInfosHeader.length);
                    System.arraycopy(rgb888, 0, bmpImgData, 54, rgb888.length);
                }
                // Budget in KB, worked out as in updateFaceBg but with a fallback of 50. The JPEG
                // target is 8 KB below the budget and at least 8: a budget of 50 gives 42, and 10
                // gives 8.
                WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
                int defaultSize = 50;
                if (watchFaceBean != null)
                    defaultSize = (int) (watchFaceBean.getDefaultPaperSize() / 1024);
                // The temp name is seconds since the epoch plus Temp; updateFaceBg later strips
                // the suffix to get the permanent name.
                String paperName = System.currentTimeMillis() / 1000 + "Temp";
                SpUtils.saveData("watch_face_paper_temp", paperName);
                BitmapUtils.compressAndSaveImage(bitmap, getFilesDir() + "/watch face", paperName, Math.max(defaultSize - 8, 8));
                // Shows the new image and goes straight on to placing the time over it.
                setImgAndShow();
            } else if (requestCode == TIME_POSITION_REQUEST_CODE) {
                // Adopts the colour chosen in the position editor. For the swatches case, the
                // radio groups are rechecked with the listener guard lowered.
                if (data != null) {
                    selectedColor = data.getIntExtra("selectedColor", selectedColor);
                    if (selectedColor == 9) {
                        ((RadioButton) textColorRg.getChildAt(selectedColor)).setChecked(true);
                        swatchesSelectColor = data.getIntExtra("swatchesSelectColor", swatchesSelectColor);
                        isSwatchesClear = false;
                        for (RadioGroup radioGroup : swatchesRgs) {
                            radioGroup.clearCheck();
                        }
                        ((RadioButton) swatchesRgs.get(swatchesSelectColor / 13).getChildAt(swatchesSelectColor % 13)).setChecked(true);
                        isSwatchesClear = true;
                        timeImg.setImageResource(R.mipmap.watch_face_time);
                        setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
                        setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
                    }
                    // Missing extras put the time at (20, 20).
                    customizeBean.setTimeX(data.getIntExtra("movedTimeX", 20));
                    customizeBean.setTimeY(data.getIntExtra("movedTimeY", 20));
                    setTimeArea();
                }
            } else if (requestCode == PUSH_PAPER_REQUEST_CODE) {
                // Reloads the bean from preferences, which replaces any unsaved edits held in this
                // activity.
                customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
            }
        }
    }
    
    /**
     * Shows the freshly saved temp JPEG as the preview and opens the position editor with the
     * bean's current values.
     */
    private void setImgAndShow() {
        LogUtils.d("setImgAndShow: " + getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper_temp", "") + ".bmp");
        Bitmap bitmap = BitmapFactory.decodeFile(getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper_temp", "") + ".jpg");
        selectedImg.setImageBitmap(bitmap);
        Intent intent = new Intent(this, WatchFaceTimeEditActivity.class);
        intent.putExtra("aboveTime", customizeBean.getAboveTime());
        intent.putExtra("belowTime", customizeBean.getBelowTime());
        intent.putExtra("timeX", customizeBean.getTimeX());
        intent.putExtra("timeY", customizeBean.getTimeY());
        intent.putExtra("watchFaceCode", customizeBean.getBgUpdate());
        intent.putExtra("selectedColor", selectedColor);
        intent.putExtra("swatchesSelectColor", swatchesSelectColor);
        startActivityForResult(intent, TIME_POSITION_REQUEST_CODE);
    }
    
    /**
     * Sets the icon for the item code: 0 hides it, 1 to 4 pick the date, sleep, heart-rate or step
     * icon, and other codes leave the view unchanged. It then retints. With a preset colour only
     * this view is tinted; with a swatch colour, setTimeTextColor retints the time image and both
     * icons.
     */
    private void setOtherItemImg(ImageView view, int type) {
        switch (type) {
            case 0:
                view.setVisibility(View.INVISIBLE);
                break;
            case 1:
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.mipmap.watch_face_date);
                break;
            case 2:
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.mipmap.watch_face_sleep);
                break;
            case 3:
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.mipmap.watch_face_hr);
                break;
            case 4:
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.mipmap.watch_face_step);
                break;
        }
        if (selectedColor < 9)
            ImageTintUtils.changeImageTint(this, view, colors[selectedColor]);
        else
            setTimeTextColor(swatchesColors[swatchesSelectColor]);
    }
    
    /**
     * Sizes and places the time block inside the preview. W and H are the watch screen in pixels,
     * TOTAL_W and TOTAL_H the preview size in dp, LEFT the preview's start margin in dp, and
     * TIME_W and TIME_H the time block in watch pixels. Codes not listed here, and type 1 code 3,
     * do not change the preview's layout params.
     */
    private void setTimeArea() {
        double W = 240, H = 240;
        int LEFT = 20, TOTAL_W = 160, TOTAL_H = 160, TIME_W = 100, TIME_H = 80;
        
        if (MBleManager.getInstance().getDeviceType() == 1) {
            switch (HryDeviceInfo.getInstance().getDeviceResolutionRatio()) {
                case 2:
                    W = 80;
                    H = 160;
                    LEFT = 30;
                    TOTAL_W = 80;
                    TOTAL_H = 160;
                    TIME_W = 70;
                    TIME_H = 48;
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params2.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params2);
                    break;
                case 3:
                    W = H = 128;
                    LEFT = 20;
                    TOTAL_W = TOTAL_H = 160;
                    TIME_W = 68;
                    TIME_H = 50;
                    break;
                case 4:
                    W = 240;
                    H = 280;
                    LEFT = 30;
                    TOTAL_W = 137;
                    TOTAL_H = 160;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params3.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params3);
                    break;
                case 7:
                    W = 160;
                    H = 80;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 80;
                    TIME_W = 70;
                    TIME_H = 48;
                    LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params4.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params4);
                    break;
                case 8:
                    W = 128;
                    H = 160;
                    LEFT = 30;
                    TOTAL_W = 128;
                    TOTAL_H = 160;
                    TIME_W = 70;
                    TIME_H = 60;
                    LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params5.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params5);
                    break;
                case 9:
                    W = 172;
                    H = 320;
                    LEFT = 30;
                    TOTAL_W = 86;
                    TOTAL_H = 160;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params6.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params6);
                    break;
                case 10:
                    W = 240;
                    H = 286;
                    LEFT = 30;
                    TOTAL_W = 134;
                    TOTAL_H = 160;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params7.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params7);
                    break;
                case 11:
                    W = 240;
                    H = 284;
                    LEFT = 30;
                    TOTAL_W = 135;
                    TOTAL_H = 160;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params8 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params8.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params8);
                    break;
            }
        } else {
            switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                case 2:
                    W = 240;
                    H = 280;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 187;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params2.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params2);
                    break;
                case 3:
                    W = 240;
                    H = 295;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 197;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params3.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params3);
                    break;
                case 4:
                    W = 320;
                    H = 385;
                    LEFT = 50;
                    TOTAL_W = 128;
                    TOTAL_H = 154;
                    TIME_W = 157;
                    TIME_H = 112;
                    LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params4.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params4);
                    break;
                case 5:
                    W = 360;
                    H = 360;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 160;
                    TIME_W = 125;
                    TIME_H = 90;
                    LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params5.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params5);
                    break;
                case 6:
                    W = 240;
                    H = 288;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 192;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params7.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params7);
                    break;
                case 7:
                    W = 320;
                    H = 380;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 190;
                    TIME_W = 135;
                    TIME_H = 105;
                    LinearLayout.LayoutParams params8 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params8.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params8);
                    break;
                case 8:
                    W = 320;
                    H = 320;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 160;
                    TIME_W = 125;
                    TIME_H = 90;
                    LinearLayout.LayoutParams params9 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params9.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params9);
                    break;
                case 9:
                    W = 172;
                    H = 320;
                    LEFT = 30;
                    TOTAL_W = 86;
                    TOTAL_H = 160;
                    TIME_W = 130;
                    TIME_H = 112;
                    LinearLayout.LayoutParams params10 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params10.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params10);
                    break;
                case 10:
                    W = 240;
                    H = 286;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 190;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params11 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params11.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params11);
                    break;
                case 11:
                    W = 240;
                    H = 284;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 189;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params12 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params12.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params12);
                    break;
                case 12:
                    W = 240;
                    H = 297;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 198;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params13 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params13.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params13);
                    break;
                case 13:
                    W = 240;
                    H = 283;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 189;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params14 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params14.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params14);
                    break;
                case 14:
                    W = 320;
                    H = 386;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 193;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params15 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params15.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params15);
                    break;
                case 15:
                    W = 240;
                    H = 298;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 199;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params16 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params16.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params16);
                    break;
                case 16:
                    W = 410;
                    H = 494;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 199;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params17 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params17.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params17);
                    break;
                case 17:
                    W = 240;
                    H = 296;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 197;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params18 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params18.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params18);
                    break;
                case 18:
                    W = 320;
                    H = 390;
                    LEFT = 30;
                    TOTAL_W = 160;
                    TOTAL_H = 199;
                    TIME_W = 100;
                    TIME_H = 80;
                    LinearLayout.LayoutParams params19 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, TOTAL_W), QMUIDisplayHelper.dp2px(this, TOTAL_H));
                    params19.setMarginStart(QMUIDisplayHelper.dp2px(this, LEFT));
                    previewRl.setLayoutParams(params19);
                    break;
            }
        }
        // The scale factors convert watch pixels to screen pixels. For example, with the defaults
        // and a density where 160 dp is 320 px, the scale is 320 / 240 = 1.33. The block is then
        // 133 x 106 px, and a time position of (20, 20) gives margins of 26 px.
        int totalWidth = QMUIDisplayHelper.dp2px(this, TOTAL_W);
        int totalHeight = QMUIDisplayHelper.dp2px(this, TOTAL_H);
        double widthScale = totalWidth / W;
        double heightScale = totalHeight / H;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (widthScale * TIME_W), (int) (heightScale * TIME_H));
        params.setMargins(0, (int) (customizeBean.getTimeY() * heightScale), 0, 0);
        params.setMarginStart((int) (customizeBean.getTimeX() * widthScale));
        timeAreaLl.setLayoutParams(params);
    }
    
    /**
     * Crop size and aspect ratio for the current device. gallery sets them, and buildOptions and
     * the crop engine's preview loader read them later.
     */
    int cropWidth = 240, cropHeight = 240, ratioX = 1, ratioY = 1;
    
    /**
     * Resets the crop values to 240 x 240 at 1:1, then overrides them for each resolution code, so
     * values from an earlier call cannot carry over. The ratio is the size divided by a common
     * factor; for example, 240 x 286 becomes 120:143. It then opens a single-image picker with
     * Glide loading, the crop engine below and compression, and the result returns under 188.
     */
    private void gallery() {
        cropWidth = 240;
        cropHeight = 240;
        ratioX = 1;
        ratioY = 1;
        if (MBleManager.getInstance().getDeviceType() == 1)
            switch (HryDeviceInfo.getInstance().getDeviceResolutionRatio()) {
                case 2:
                    cropWidth = 80;
                    cropHeight = 160;
                    ratioX = 1;
                    ratioY = 2;
                    break;
                // Only the size changes here; the 1:1 ratio from the reset still applies.
                case 3:
                    cropWidth = 128;
                    cropHeight = 128;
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
            }
        else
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
            }
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new BasePictureActivity.ImageFileCompressEngine())
                .setSelectionMode(1)
                .isPreviewImage(true)
                .forResult(188);
    }
    
    /**
     * Builds a fixed-aspect crop at ratioX:ratioY, with no free-style crop and no bottom controls.
     * gallery must set the ratio before the crop starts.
     */
    public UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(ratioX, ratioY);
        options.isCropDragSmoothToCenter(false);
        options.isForbidCropGifWebp(false);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        // A status bar colour of 0 is treated as unset and falls through to the grey and white
        // picture-selector colours.
        if (selectorStyle != null && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBar = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBar);
            // If the style colour fails the validity check, both bars fall back to grey.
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
     * Receives string events on the main thread, and any string closes the loader. The ack event
     * saves the bean and shows a toast unless bgUpdate is 1, which is set when a new photo was
     * picked. The update event starts the background conversion and push.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setComplete(String command) {
        tipDialog.dismiss();
        if (command.equals("event_custom_watch_face_ack")) {
            SpUtils.saveJsonData("customize_watch_face_setting", customizeBean);
            if (customizeBean.getBgUpdate() != 1)
                ToastTool.showNormalLong(this, getString(R.string.setting_success_text));
        } else if (command.equals("event_custom_watch_face_update")) {
            updateFaceBg();
        }
    }
    
    
    /**
     * Wires the close icon and registers the nine swatch groups, in order, with one shared
     * listener. Their order in swatchesRgs gives the group part of each swatch index.
     */
    private void initBottomSheet() {
        bottomSheetView.findViewById(R.id.watch_face_swatches_hide_img).setOnClickListener(v -> swatchesDialog.dismiss());
        RadioGroup rg1 = (RadioGroup) bottomSheetView.findViewById(R.id.watch_face_swatches_rg_1);
        RadioGroup rg2 = (RadioGroup) bottomSheetView.findViewById(R.id.watch_face_swatches_rg_2);
        RadioGroup rg3 = (RadioGroup) bottomSheetView.findViewById(R.id.watch_face_swatches_rg_3);
        RadioGroup rg4 = (RadioGroup) bottomSheetView.findViewById(R.id.watch_face_swatches_rg_4);
        RadioGroup rg5 = (RadioGroup) bottomSheetView.findViewById(R.id.watch_face_swatches_rg_5);
        RadioGroup rg6 = (RadioGroup) bottomSheetView.findViewById(R.id.watch_face_swatches_rg_6);
        RadioGroup rg7 = (RadioGroup) bottomSheetView.findViewById(R.id.watch_face_swatches_rg_7);
        RadioGroup rg8 = (RadioGroup) bottomSheetView.findViewById(R.id.watch_face_swatches_rg_8);
        RadioGroup rg9 = (RadioGroup) bottomSheetView.findViewById(R.id.watch_face_swatches_rg_9);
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
     * Shared by all nine swatch groups; it passes each change to selected().
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> {
        selected(group, checkedId);
    };
    
    /**
     * Treats the nine groups as one palette. A check in one group clears the others with the guard
     * lowered, then stores the index as group position * 13 + child position and retints; group 3,
     * child 5 gives 44. Callbacks raised while the guard is lowered are ignored.
     */
    private void selected(RadioGroup group, @IdRes int checkedId) {
        if (isSwatchesClear) {
            isSwatchesClear = false;
            for (RadioGroup radioGroup : swatchesRgs) {
                LogUtils.w("radioGroup: " + radioGroup.getId() + "   group: " + group.getId());
                if (radioGroup == group)
                    continue;
                LogUtils.w("radioGroup: " + radioGroup.getId());
                radioGroup.clearCheck();
            }
            isSwatchesClear = true;
            swatchesSelectColor = swatchesRgs.indexOf(group) * 13 + group.indexOfChild(group.findViewById(checkedId));
            setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
            setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
        }
    }
    
    /**
     * Turns a colour int into a hex string of at least six digits and tints the time image and
     * both icons with it. Integer.toHexString drops leading zeros, so 0x0000FF gives ff, which is
     * padded to 0000ff. A value with alpha bits set gives eight digits and needs no padding.
     */
    private void setTimeTextColor(int color) {
        String hex = Integer.toHexString(color);
        StringBuilder hexStringBuilder = new StringBuilder();
        if (hex.length() < 6)
            for (int i = 0; i < 6 - hex.length(); i++) {
                hexStringBuilder.append("0");
            }
        hexStringBuilder.append(hex);
        ImageTintUtils.changeImageTintRGB(timeImg, hexStringBuilder.toString());
        ImageTintUtils.changeImageTintRGB(timeAboveImg, hexStringBuilder.toString());
        ImageTintUtils.changeImageTintRGB(timeBelowImg, hexStringBuilder.toString());
    }
    
    @Override
    protected void onDestroy() {
        // Unregisters and cancels the timeout before the activity goes away, so no late event or
        // callback reaches its views.
        EventBus.getDefault().unregister(this);
        tipDialog.dismiss();
        MBleManager.getInstance().removeConnectStateListener(this);
        handler.removeCallbacks(timeoutRun);
        super.onDestroy();
    }
    
    @Override
    public void onStartConnect() {
        
    }
    
    @Override
    public void onDisConnected() {
        // A lost link means no answer will arrive, so the loader is closed.
        if (tipDialog != null)
            tipDialog.dismiss();
        
    }
    
    @Override
    public void onConnectSuccess() {
        
    }
    
    @Override
    public void onConnectFail() {
        
    }
    
    @Override
    public void onNotifySuccess(String uuid) {
        
    }
    
    @Override
    public void onNotifyFail(String uuid) {
        
    }
    
    
    /**
     * Packs 24-bit RGB into 16-bit RGB565: the top 5 red bits go to bits 11 to 15, the top 6 green
     * bits to bits 5 to 10, and the top 5 blue bits to bits 0 to 4. For 0xF7D717: 247 >> 3 = 30,
     * giving 61440; 215 >> 2 = 53, giving 1696; 23 >> 3 = 2; total 63138. Alpha bits are masked
     * off.
     */
    private int getRGB565(int rgb888) {
        int r = (rgb888 & 0x00ff0000) >> 16;
        int g = (rgb888 & 0x0000ff00) >> 8;
        int b = (rgb888 & 0x000000ff);
        
        int r1 = (r >> 3) << 11;
        int r2 = (g >> 2) << 5;
        int r3 = (b >> 3);
        return r1 + r2 + r3;
    }
    
    /**
     * Handler on the main looper, so timeoutRun touches the dialog on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    
    /**
     * Runs 60 seconds after a save and closes the loader if no event has closed it first.
     */
    private Runnable timeoutRun = new Runnable() {
        @Override
        public void run() {
            if (tipDialog != null && tipDialog.isShowing())
                tipDialog.dismiss();
        }
    };
    
    
    /**
     * Crop step for the picture selector. It starts UCrop from the given fragment with
     * buildOptions and a Glide-backed image engine.
     */
    public class ImageFileCropEngine implements CropFileEngine {
        
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading when ImageLoaderUtils.assertValidRequest rejects the context.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Preview loads are sized to the device crop size set by gallery.
                    Glide.with(context).load(url).override(cropWidth, cropHeight).into(imageView);
                }
                
                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Bitmap loads are limited to UCrop's maximum size, and the callback receives
                    // null if Glide clears the target.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }
                        
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // Uses the fragment's activity to start the crop and the fragment to receive the
            // result under the selector's request code.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
