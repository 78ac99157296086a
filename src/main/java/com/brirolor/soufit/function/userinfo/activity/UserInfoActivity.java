/*
 * Lets the user view and edit a profile (avatar, nickname, sex, birthday, height, weight and daily
 * step goal), either while registering or for an existing account. On start it either builds a
 * default profile or fetches it from the server, then initView renders it, converting height and
 * weight when the profile's unit system differs from the app's. Each row opens a bottom wheel
 * popup that writes straight into the shared userInfoBean and refreshes the BMI and body-fat
 * figures. The confirm button validates the profile, stores the step goal and sends it to a
 * connected band, then uploads the signed profile. On success it caches the profile, pushes
 * user-info commands over Bluetooth and closes.
 */
package com.brirolor.soufit.function.userinfo.activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BasePictureActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.soufit.function.userinfo.util.WeightUtils;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.observerModule.TargetHelper;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.ChooserUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.CusPermissionPop;
import com.brirolor.soufit.view.dialog.CustomDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.yalantis.ucrop.UCrop;
import com.ys.module.log.LogUtils;
import com.ys.module.select.UnLimitDatePicker;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ImageUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.panpf.sketch.SketchImageView;

/**
 * userInfoBean is the one working copy of the profile: init creates or loads it, getUserInfo may
 * replace it, every picker mutates it, and uploadUserInfo sends and caches it. The avatar flow
 * goes through the base class: a permission grant calls camera() or pickImg(), and results return
 * through onImageSelect or handleCropResult.
 */
public class UserInfoActivity extends BasePictureActivity {

    @BindView(R.id.user_info_avatar_img)
    SketchImageView headImg;
    @BindView(R.id.user_info_nick_Tv)
    TextView nickTv;
    @BindView(R.id.user_info_sex_tv)
    TextView sexTv;
    @BindView(R.id.user_info_birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.user_info_height_tv)
    TextView heightTv;
    @BindView(R.id.user_info_weight_tv)
    TextView weightTv;
    @BindView(R.id.user_info_target_tv)
    TextView targetTv;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.user_info_rl)
    RelativeLayout user_info_rl;
    @BindView(R.id.bmi_text_tv)
    TextView bmiTextTv;
    @BindView(R.id.fat_text_tv)
    TextView fatTextTv;
    @BindView(R.id.body_fat_ly)
    LinearLayout bodyFatLayout;
    @BindView(com.brirolor.soufit.R.id.user_info_title)
    LinearLayout titleLl;
    private List<String> itemDatas = new ArrayList<>();
    private List<String> cmHeight = new ArrayList<>();
    private List<String> inHeight = new ArrayList<>();
    /**
     * Read once in init from the app's unit setting; it picks the picker ranges, the unit labels
     * and the defaults used throughout.
     */
    private boolean isMetric = true;
    private static final int SELECT_WEIGHT_CODE = 1002;
    private static final int SELECT_HEIGHT_CODE = 1003;
    private static final int SELECT_SEX_CODE = 1004;
    private static final int SELECT_UNIT_CODE = 1005;

    /**
     * Taken from the "isRegister" intent extra. When true, the title bar is hidden, default values
     * are used instead of a server fetch, and a successful upload opens MainActivity.
     */
    private boolean isRegister = false;
    /**
     * 0 selects the dark theme and page colours; any other value selects the light ones. It is set
     * in beforeContent, so it is ready before init reads it.
     */
    private int skinType = 0;
    private CusPermissionPop cusPermissionPop;
    /**
     * A loading indicator shared by the profile fetch and the upload. Each network callback
     * dismisses it, and it cannot be cancelled by the user while a request is pending.
     */
    private QMUITipDialog mTipDialog;
    private UserInfoBean userInfoBean;
    /**
     * Unit system code: 1 is metric, 2 is imperial. initView compares it with the profile's own
     * institution to decide whether values must be converted for display. It is also uploaded with
     * the profile. It is set from the app's unit setting in init.
     */
    private int institution = 1;
    /**
     * Step goals 1000 through 20000 in steps of 1000, 20 entries, filled in init. The stored goal
     * must match one of these strings for the picker to start on it.
     */
    private List<String> itemTargetList = new ArrayList<>();

    // Applies a selected list index (msg.obj) to the weight, height or sex field
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SELECT_WEIGHT_CODE: {
                    int weight = (Integer) msg.obj + (isMetric ? 30 : 66);
                    weightTv.setText(weight + getString(isMetric ? R.string.kg_text : R.string.unit_lb));
                    userInfoBean.setWeight(weight);
                    break;
                }
                case SELECT_HEIGHT_CODE: {
                    int height = (Integer) msg.obj + (isMetric ? 50 : 20);
                    heightTv.setText(height + getString(isMetric ? R.string.cm_text : R.string.unit_inch));
                    userInfoBean.setStature(height);
                    break;
                }
                case SELECT_SEX_CODE: {
                    int sex = (Integer) msg.obj;
                    sexTv.setText(getString(sex == 0 ? R.string.text_man : R.string.text_woman));
                    userInfoBean.setSex(sex + 1);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void init() {
        // On API 23 and above, the light skin asks for dark status-bar icons so they stay visible
        // on the light background.
        if (skinType == 1) {
            View decor = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 23) {    //android 6.0以上
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        titleBar.setTitle(R.string.user_info_title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);

        // Built once and reused for both the fetch and the upload.
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);

        isRegister = getIntent().getBooleanExtra("isRegister", false);
        // The title bar is hidden during registration, so the only way forward is the confirm
        // button.
        titleBar.setVis(!isRegister);
        isMetric = AppConfig.getInstance().isMetric();
        institution = isMetric ? 1 : 2;
        // A new registration starts from defaults: sex 1, age 20, 175 cm and 50 kg (69 in and
        // 110 lb in imperial units). Any uid already cached is kept so the upload targets the
        // same account.
        if (isRegister) {
            userInfoBean = new UserInfoBean();
            userInfoBean.setInstitution(institution);
            userInfoBean.setSex(1);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -20);
            userInfoBean.setBirthday(StringUtils.yyyy_MM_dd.format(calendar.getTime()));
            userInfoBean.setStature(isMetric ? 175 : 69);
            userInfoBean.setWeight(isMetric ? 50 : 110);
            UserInfoBean uui = SpUtils.getShareData("key_user_info", UserInfoBean.class);
            if (uui != null && !TextUtils.isEmpty(uui.getUid())) {
                userInfoBean.setUid(uui.getUid());
            }
            // No server call is made for a new registration, so the default profile is rendered at
            // once.
            initView();
        } else {
            mTipDialog.show();
            // The cached profile is only a fallback. initView runs from the fetch callback, and it
            // renders this copy only when the server reply has no decoded info. If the request
            // fails, initView is never called.
            userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
            if (userInfoBean == null) {
                userInfoBean = new UserInfoBean();
            } else {
                institution = isMetric ? 1 : 2;
            }
            mTipDialog.show();
            getUserInfo();
        }

        for (int k = 50; k <= 240; k++) {
            cmHeight.add(String.valueOf(k));
        }

        for (int k = 20; k < 95; k++) {
            inHeight.add(String.valueOf(k));
        }

        // Clearing first keeps the list at exactly 20 entries even if init runs again.
        itemTargetList.clear();
        for (int i = 1; i <= 20; i++) {
            itemTargetList.add(i * 1000 + "");
        }
    }

    /**
     * The step goal as text. It is read from the "step_target" preference (default 5000) in
     * initView, replaced by the target picker, and parsed to an int when the profile is confirmed.
     */
    private String strTargetValue;
    private void getUserInfo() {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        // The signature is computed over the public query parameters, so it must be the last entry
        // put into the map.
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        // The cached or new bean is replaced only when the reply decodes to a non-null profile.
        // Either way, initView then renders whatever bean is current.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(queryMap), totalBeans -> {
                    mTipDialog.dismiss();
                    UserInfoBean info = totalBeans.getDecodeInfo();
                    if (info != null) {
                        userInfoBean = info;
                    }
                    initView();
                }, throwable -> {
                    // On failure only the toast is shown. The views keep their layout defaults,
                    // and strTargetValue stays null until the confirm button reloads it.
                    LogUtils.e("error code: " + ((ApiException) throwable).getCode());
                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(this, R.string.contact_synchronize_fail);
                }
        );
    }

    /**
     * Fills the views from userInfoBean and writes defaults into the bean for a missing sex,
     * height or weight, so verifyUserInfo can pass without the user touching those rows. The
     * avatar is loaded only when a head path was saved earlier.
     */
    private void initView() {
        String headPath = (String) SpUtils.getData("key_user_head_path", "");
        strTargetValue = String.valueOf(SpUtils.getData("step_target", 5000));
        if (!TextUtils.isEmpty(headPath)) {
            ImageUtils.loadHead(headPath, headImg, R.mipmap.ico_head_def);
        }

        if (!TextUtils.isEmpty(userInfoBean.getNickname())) {
            nickTv.setText(userInfoBean.getNickname());
        }

        // A sex of zero or less counts as unset and becomes 1. When displayed, 1 shows as man and
        // any other value as woman.
        if (userInfoBean.getSex() <= 0) {
            userInfoBean.setSex(1);
        }
        sexTv.setText(getString(userInfoBean.getSex() == 1 ? R.string.text_man : R.string.text_woman));

        if (!TextUtils.isEmpty(userInfoBean.getBirthday())) {
            birthdayTv.setText(userInfoBean.getBirthday());
        }

        if (userInfoBean.getStature() != 0) {
            // The profile's own institution tells which unit its numbers are in. When it matches
            // the app, the stored number is shown as it is. Otherwise only the text is converted;
            // the bean keeps its original number.
            if (institution == userInfoBean.getInstitution()) {
                heightTv.setText(userInfoBean.getStature() + (isMetric ? getString(R.string.cm_text) : getString(R.string.unit_inch)));
            } else {
                // For a metric app with a stored inch value, 69 in × 2.54 = 175.26, truncated to
                // 175 cm. For an imperial app with a stored cm value, 175 / 2.54 ≈ 68.9, rounded
                // to 69 in. The height picker later reads this text to find its starting row.
                heightTv.setText((institution == 1 ? (int) (userInfoBean.getStature() * 2.54) : Math.round(userInfoBean.getStature() / 2.54f)) + (isMetric ? getString(R.string.cm_text) : getString(R.string.unit_inch)));
            }
        } else {
            // A zero height is unset and gets a unit-matching default of 170 cm or 66 in.
            userInfoBean.setStature(isMetric ? 170 : 66);
            heightTv.setText(userInfoBean.getStature() + (isMetric ? getString(R.string.cm_text) : getString(R.string.unit_inch)));
        }
        if (userInfoBean.getWeight() != 0) {
            if (institution == userInfoBean.getInstitution()) {
                weightTv.setText(userInfoBean.getWeight() + (isMetric ? getString(R.string.kg_text) : getString(R.string.unit_lb)));
            } else {
                // Both directions truncate. For example, 110 lb / 2.20462 ≈ 49.9 shows 49 kg, and
                // 65 kg × 2.20462 ≈ 143.3 shows 143 lb.
                weightTv.setText((int) (institution == 1 ? userInfoBean.getWeight() / 2.20462 : userInfoBean.getWeight() * 2.20462) + (isMetric ? getString(R.string.kg_text) : getString(R.string.unit_lb)));
            }
        } else {
            // A zero weight is unset and gets 65 kg or 143 lb.
            userInfoBean.setWeight(isMetric ? 65 : 143);
            weightTv.setText(userInfoBean.getWeight() + (isMetric ? getString(R.string.kg_text) : getString(R.string.unit_lb)));

        }


        targetTv.setText(strTargetValue);

        setFatBmiView();
    }

    /**
     * Shows the BMI and body-fat row only when the device function for it is on. WeightUtils
     * computes the values from stature, weight, sex and birthday. It is called after each height,
     * weight, sex or birthday change, so the row always reflects the bean.
     */
    private void setFatBmiView() {
        boolean isFunOn = AppConfig.getInstance().getDeviceFun().isBmiFat();
        boolean isConnect = MBleManager.getInstance().isConnect();
        // The bound views are null-checked before use, because this can run from picker callbacks
        // as well as from initView.
        if (bodyFatLayout != null) {
            bodyFatLayout.setVisibility(isFunOn ? View.VISIBLE : View.GONE);
        }
        if (!isFunOn) {
            return;
        }

        String bmiStr = "";
        String fatStr = "";
        if (userInfoBean != null) {
            bmiStr = WeightUtils.formatBMI(userInfoBean.getStature(), userInfoBean.getWeight());
            // Body fat is derived from the already formatted BMI string, so both figures use the
            // same rounded BMI.
            fatStr = WeightUtils.formatBFP(Double.parseDouble(bmiStr), userInfoBean.getSex(), userInfoBean.getBirthday());
        }

        if (bmiTextTv != null && fatTextTv != null) {
            double parseDouble = Double.parseDouble(bmiStr);
            double parseDouble1 = Double.parseDouble(fatStr);
            // Displayed values are clamped to the range 1 to 50. A computed BMI of 62.3 shows "50"
            // and 0.4 shows "1". Values in range keep WeightUtils' formatting.
            if (parseDouble > 50.0) {
                bmiStr = "50";
            } else if (parseDouble < 1.0) {
                bmiStr = "1";
            }

            if (parseDouble1 > 50.0) {
                fatStr = "50";
            } else if (parseDouble1 < 1.0) {
                fatStr = "1";
            }

            bmiTextTv.setText(bmiStr);
            fatTextTv.setText(fatStr+"%");
        }
    }

    private boolean hasReasonableData(double sex, String birthday, double height, double weight) {
        String bmiStr = WeightUtils.formatBMI(height, weight);
        String fatStr = WeightUtils.formatBFP(Double.parseDouble(bmiStr), sex, birthday);
        Float.parseFloat(bmiStr);
        Float.parseFloat(fatStr);
        return false;
    }



    @OnClick({R.id.user_info_avatar_rl, R.id.user_info_nick_rl, R.id.user_info_sex_rl, R.id.user_info_birthday_rl, R.id.user_info_height_rl, R.id.user_info_weight_rl, R.id.user_info_target_rl, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_info_avatar_rl:
                // In the photo chooser, index 0 is the camera and index 1 is the gallery. Request
                // codes 1002 and 1003 are what onRequestPermissionsResult uses to tell them apart.
                ChooserUtils.creatDialogForPhoto(this, index -> {
                    if (index == 0) {
                        if (cusPermissionPop == null) {
                            cusPermissionPop = new CusPermissionPop(UserInfoActivity.this);
                        }
                        // An explanation popup is pinned to the top while the system prompt is up.
                        // onRequestPermissionsResult dismisses it whatever the outcome.
                        cusPermissionPop.showAtLocation(titleBar, Gravity.TOP, 0, 0);
                        cusPermissionPop.setContent(getResources().getString(R.string.permission_camera_sdcard_tip2));

                        String[] permissions = new String[]{CAMERA, WRITE_EXTERNAL_STORAGE};
                        // Above Android 9 (API 28), read storage access is requested in place of
                        // write access.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            permissions = new String[]{CAMERA, READ_EXTERNAL_STORAGE};
                        }
                        // 1002

                        ActivityCompat.requestPermissions(this, permissions, 1002);
                    } else if (index == 1) {
                        if (cusPermissionPop == null) {
                            cusPermissionPop = new CusPermissionPop(UserInfoActivity.this);
                        }
                        cusPermissionPop.showAtLocation(titleBar, Gravity.TOP, 0, 0);
                        cusPermissionPop.setContent(getResources().getString(R.string.permission_sdcard_tip2));

                        String[] permissions = new String[]{CAMERA, WRITE_EXTERNAL_STORAGE};
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            permissions = new String[]{CAMERA, READ_EXTERNAL_STORAGE};
                        }
                        // 1003
                        String[] permissionsX = new String[]{READ_MEDIA_IMAGES, READ_MEDIA_VISUAL_USER_SELECTED};
                        // On API 33 and above, the gallery asks for the media image permissions
                        // instead. The result handler checks only the first entry,
                        // READ_MEDIA_IMAGES.
                        ActivityCompat.requestPermissions(this, (Build.VERSION.SDK_INT >= 33) ? permissionsX : permissions, 1003);
                    }
                });
                break;
            case R.id.user_info_nick_rl:
                // The nickname editor is pre-filled with the current text, so confirming without
                // edits keeps the name.
                CustomDialog dialog = DialogHelper.getCustomLayoutDialog(this, getString(R.string.text_nickname), R.layout.dialog_nick_name);
                View etView = dialog.getCustomView();
                EditText nickNameET = (EditText) etView.findViewById(R.id.et_content);
                nickNameET.setHint(getString(R.string.nick_name_input_hint));
                String nameStr = nickTv.getText().toString().trim();
                if (!TextUtils.isEmpty(nameStr)) {
                    nickNameET.setText(nameStr);
                }
                dialog.setOnLeftBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnRightBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputName = nickNameET.getText().toString().trim();
                        // Trimmed names shorter than 4 characters are rejected and the dialog
                        // stays open. For example, "Tom" fails and "Tomm" passes. This matches the
                        // length rule in verifyUserInfo.
                        if (inputName.length() < 4) {
                            ToastTool.showNormalLong(UserInfoActivity.this, getString(R.string.text_nickname_too_short));
                            return;
                        }
                        dialog.dismiss();
                        nickTv.setText(inputName);
                        // The name goes only into the bean; it reaches the server when the profile
                        // is confirmed.
                        userInfoBean.setNickname(inputName);
                    }
                });
                dialog.show();
                break;
            case R.id.user_info_sex_rl:
                setSexDialog();
                break;
            case R.id.user_info_birthday_rl:
                setBirthdayDialog();
                break;

            case R.id.user_info_height_rl:
                setHeightDialog();
                break;
            case R.id.user_info_weight_rl:
                setWeightDialog();
                break;
            case R.id.login_btn:
                // Order on confirm: validate, show the loader, store the step goal, send it to the
                // band, then upload. The goal is stored and sent before the upload, so it stays
                // even if the upload fails.
                if (verifyUserInfo()) {
                    mTipDialog.show();
                    // strTargetValue is still null when initView never ran (for example, after a
                    // failed fetch), so the preference is read again here.
                    if (strTargetValue == null) {
                        strTargetValue = String.valueOf(SpUtils.getData("step_target", 5000));
                    }
                    int parseInt = Integer.parseInt(strTargetValue);
                    SpUtils.saveData("step_target",parseInt);
                    //写入
                    if (isConnectForNull()) {
                        // Device type 1 takes the step goal through the Hry command writer; every
                        // other type gets the generic step-target command through
                        // NotifyWriteUtils.
                        if (MBleManager.getInstance().getDeviceType() == 1){
                            HryWriteCommandToBle.setTargetStep(parseInt);
                        } else {
                            NotifyWriteUtils.getInstance().write(CommandUtils.setStepTarget(parseInt));
                        }
                    }
                    uploadUserInfo();
                }
                break;
            case R.id.user_info_target_rl:
                //目标步数
                setTargetDialog();
                break;
            default:
                break;
        }
    }

    private void applyLengthFilter(EditText editText) {
        InputFilter filter = new InputFilter.LengthFilter(10);

        filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 连同删除和替换的情况，计算删除和替换后输入的长度是否超过最大值，如果没有超过，就不处理
                int sourceLen = source.length() - (end - start);
                int delLen = dend - dstart;//被替换或删除的文本长度
                int nowLen = dest.length();
                int length = nowLen + sourceLen - delLen;
                if (length >= 4 && length <= 10) {
                    return null;
                }
                if (sourceLen <= 0) {
                    //减
                    return null;
                } else {
                    return "";
                }
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (cusPermissionPop != null) {
            cusPermissionPop.dismiss();
        }
        if (requestCode == 1002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                camera();
            } else {
                QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(UserInfoActivity.this)
                        .setTitle(R.string.hint_text)
                        .setMessage(getString(R.string.permission_no_camera_sdcard_msg))
                        .addAction(R.string.cancenl, (dialog1, index) -> dialog1.dismiss())
                        .addAction(getString(R.string.go_set), (dialog1, index) -> {
                            dialog1.dismiss();
                            Utils.goAppSettingPage(this);
                        })
                        .create();
                dialog.setCancelable(false);
                dialog.show();
            }
        }else if (requestCode == 1003) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImg();
            } else {
                QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(UserInfoActivity.this)
                        .setTitle(R.string.hint_text)
                        .setMessage(getString(R.string.permission_no_read_sdcard_msg))
                        .addAction(R.string.cancenl, (dialog1, index) -> dialog1.dismiss())
                        .addAction(getString(R.string.go_set), (dialog1, index) -> {
                            dialog1.dismiss();
                            Utils.goAppSettingPage(this);
                        })
                        .create();
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }

    private void setTargetDialog() {
        // A bottom wheel picker for the daily step goal. It uses the bottom_dialog_set_user_info
        // layout shared by every picker here.
        View view = LayoutInflater.from(UserInfoActivity.this).inflate(R.layout.bottom_dialog_set_user_info, null);

        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        // Setting a background drawable lets the focusable, outside-touchable popup close on a tap
        // outside it.
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.showAtLocation(user_info_rl, Gravity.BOTTOM, 0, 0);

        TextView title_tv = view.findViewById(R.id.title_tv);
        LoopView loop_view = view.findViewById(R.id.loop_view);
        TextView unit_tv = view.findViewById(R.id.unit_tv);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);

        // The page is dimmed while the popup shows. Restoring it in the dismiss listener covers
        // every way out: confirm, cancel and an outside tap.
        Utils.backgroundAlpha(0.5f, UserInfoActivity.this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, UserInfoActivity.this);
            }
        });

        title_tv.setText(getString(R.string.day_step));
        unit_tv.setText(R.string.text_step);
        loop_view.setDividerColor(0);
        loop_view.setOuterTextColor(Color.BLACK);
        loop_view.setCenterTextColor(ContextCompat.getColor(UserInfoActivity.this, R.color.color_green_8));
        loop_view.setItems(itemTargetList);
        loop_view.setTextSize(24F);
        // The wheel starts on the stored goal. For example, "5000" sits at index 4 of the 1000 to
        // 20000 list.
        loop_view.setInitPosition(itemTargetList.indexOf(strTargetValue));

        // The chosen goal is saved to preferences immediately, apart from the profile upload. It
        // reaches the band only when the profile is confirmed.
        confirm_tv.setOnClickListener(v -> {
            targetTv.setText(itemTargetList.get(loop_view.getSelectedItem()));
            int parseInt = Integer.parseInt(itemTargetList.get(loop_view.getSelectedItem()));
            strTargetValue = parseInt+"";
            SpUtils.saveData("step_target",parseInt);
            popupWindow.dismiss();
        });

        cancel_tv.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * A bottom wheel for weight, offering 30 to 200 kg or 66 to 440 lb depending on isMetric. The
     * chosen value is written straight into the bean, and the BMI and fat row is recomputed.
     */
    private void setWeightDialog() {
        View view = LayoutInflater.from(UserInfoActivity.this).inflate(R.layout.bottom_dialog_set_user_info, null);

        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.showAtLocation(user_info_rl, Gravity.BOTTOM, 0, 0);

        TextView title_tv = view.findViewById(R.id.title_tv);
        LoopView loop_view = view.findViewById(R.id.loop_view);
        TextView unit_tv = view.findViewById(R.id.unit_tv);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);

        Utils.backgroundAlpha(0.5f, UserInfoActivity.this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, UserInfoActivity.this);
            }
        });

        title_tv.setText(getString(R.string.text_weight));
        unit_tv.setText(isMetric ? R.string.kg_text : R.string.unit_lb);
        List<String> strings = new ArrayList<>();
        if (isMetric) {
            for (int k = 30; k <= 200; k++) {
                strings.add(String.valueOf(k));
            }
        } else {
            for (int k = 66; k <= 440; k++) {
                strings.add(String.valueOf(k));
            }
        }
        loop_view.setDividerColor(0);
        loop_view.setOuterTextColor(Color.BLACK);
        loop_view.setCenterTextColor(ContextCompat.getColor(UserInfoActivity.this, R.color.color_green_8));
        loop_view.setItems(strings);
        loop_view.setTextSize(24F);
        // The starting row is found by removing the unit label from the displayed text. For
        // example, 65 kg gives "65", which is index 35 (65 − 30).
        loop_view.setInitPosition(strings.indexOf(weightTv.getText().toString().trim().replace(isMetric ? getString(R.string.kg_text) : getString(R.string.unit_lb), "")));

        confirm_tv.setOnClickListener(v -> {
            weightTv.setText(strings.get(loop_view.getSelectedItem()) + getString(isMetric ? R.string.kg_text : R.string.unit_lb));
            userInfoBean.setWeight(Integer.parseInt(strings.get(loop_view.getSelectedItem())));
            popupWindow.dismiss();

            setFatBmiView();
        });

        cancel_tv.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * A bottom wheel for height, offering 50 to 240 cm or 20 to 94 in. The chosen value goes into
     * the bean's stature, and the BMI and fat row is refreshed.
     */
    private void setHeightDialog() {
        View view = LayoutInflater.from(UserInfoActivity.this).inflate(R.layout.bottom_dialog_set_user_info, null);

        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.showAtLocation(user_info_rl, Gravity.BOTTOM, 0, 0);

        TextView title_tv = view.findViewById(R.id.title_tv);
        LoopView loop_view = view.findViewById(R.id.loop_view);
        TextView unit_tv = view.findViewById(R.id.unit_tv);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);

        Utils.backgroundAlpha(0.5f, UserInfoActivity.this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, UserInfoActivity.this);
            }
        });

        title_tv.setText(getString(R.string.text_height));
        unit_tv.setText(isMetric ? R.string.cm_text : R.string.unit_inch);
        List<String> strings = new ArrayList<>();
        if (isMetric) {
            for (int k = 50; k <= 240; k++) {
                strings.add(String.valueOf(k));
            }
        } else {
            for (int k = 20; k <= 94; k++) {
                strings.add(String.valueOf(k));
            }
        }
        loop_view.setDividerColor(0);
        loop_view.setOuterTextColor(Color.BLACK);
        loop_view.setCenterTextColor(ContextCompat.getColor(UserInfoActivity.this, R.color.color_green_8));
        loop_view.setItems(strings);
        loop_view.setTextSize(24F);
        // The starting row comes from the displayed height with its unit removed. For example, 170
        // cm is index 120, and 66 in is index 46 in the imperial list.
        loop_view.setInitPosition(strings.indexOf(heightTv.getText().toString().trim().replace(isMetric ? getString(R.string.cm_text) : getString(R.string.unit_inch), "")));

        confirm_tv.setOnClickListener(v -> {
            heightTv.setText(strings.get(loop_view.getSelectedItem()) + getString(isMetric ? R.string.cm_text : R.string.unit_inch));
            userInfoBean.setStature(Integer.parseInt(strings.get(loop_view.getSelectedItem())));

            setFatBmiView();
            popupWindow.dismiss();
        });

        cancel_tv.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * A two-entry wheel where index 0 is man and index 1 is woman. The bean stores index + 1,
     * giving 1 or 2.
     */
    private void setSexDialog() {
        View view = LayoutInflater.from(UserInfoActivity.this).inflate(R.layout.bottom_dialog_set_user_info, null);

        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.showAtLocation(user_info_rl, Gravity.BOTTOM, 0, 0);

        TextView title_tv = view.findViewById(R.id.title_tv);
        LoopView loop_view = view.findViewById(R.id.loop_view);
        TextView unit_tv = view.findViewById(R.id.unit_tv);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);

        Utils.backgroundAlpha(0.5f, UserInfoActivity.this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, UserInfoActivity.this);
            }
        });

        title_tv.setText(getString(R.string.text_sex));
        unit_tv.setVisibility(View.GONE);
        List<String> strings = new ArrayList<>();
        strings.add(getString(R.string.text_man));
        strings.add(getString(R.string.text_woman));

        loop_view.setDividerColor(0);
        loop_view.setOuterTextColor(Color.BLACK);
        loop_view.setCenterTextColor(ContextCompat.getColor(UserInfoActivity.this, R.color.color_green_8));
        loop_view.setItems(strings);
        loop_view.setTextSize(24F);
        // sex − 1 maps the stored 1 or 2 back to row 0 or 1. initView has already made sure sex is
        // at least 1.
        loop_view.setInitPosition((userInfoBean.getSex() - 1));

        confirm_tv.setOnClickListener(v -> {
            sexTv.setText(strings.get(loop_view.getSelectedItem()));
            userInfoBean.setSex(loop_view.getSelectedItem() + 1);

            setFatBmiView();
            popupWindow.dismiss();
        });

        cancel_tv.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * The three date wheels are kept as fields so dayList can rebuild the day wheel from the year
     * and month listeners.
     */
    private LoopView yearLoop;
    private LoopView monthLoop;
    private LoopView dayLoop;
    /**
     * A single list that dayList clears and refills in place. The confirm handler reads the chosen
     * day from it.
     */
    private List<String> dayList = new ArrayList<>();

    /**
     * Reuses the shared popup layout but hides the single wheel and shows three linked year, month
     * and day wheels. The picked date is written back as "yyyy-MM-dd".
     */
    private void setBirthdayDialog() {
        View view = LayoutInflater.from(UserInfoActivity.this).inflate(R.layout.bottom_dialog_set_user_info, null);

        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.showAtLocation(user_info_rl, Gravity.BOTTOM, 0, 0);

        TextView title_tv = view.findViewById(R.id.title_tv);
        LoopView loop_view = view.findViewById(R.id.loop_view);
        TextView unit_tv = view.findViewById(R.id.unit_tv);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);

        LinearLayout ll_birthday = view.findViewById(R.id.ll_birthday);
        yearLoop = view.findViewById(R.id.date_year_loop);
        monthLoop = view.findViewById(R.id.date_month_loop);
        dayLoop = view.findViewById(R.id.date_day_loop);

        Utils.backgroundAlpha(0.5f, UserInfoActivity.this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, UserInfoActivity.this);
            }
        });

        title_tv.setText(getString(R.string.birthday_text_1));
        unit_tv.setVisibility(View.GONE);
        loop_view.setVisibility(View.GONE);

        ll_birthday.setVisibility(View.VISIBLE);

        yearLoop.setDividerColor(0);
        yearLoop.setTextSize(24);
        yearLoop.setCenterTextColor(ContextCompat.getColor(UserInfoActivity.this, R.color.color_green_8));
        yearLoop.setOuterTextColor(ContextCompat.getColor(UserInfoActivity.this, R.color.black));
        monthLoop.setDividerColor(0);
        monthLoop.setTextSize(24);
        monthLoop.setCenterTextColor(ContextCompat.getColor(UserInfoActivity.this, R.color.color_green_8));
        monthLoop.setOuterTextColor(ContextCompat.getColor(UserInfoActivity.this, R.color.black));
        dayLoop.setDividerColor(0);
        dayLoop.setTextSize(24);
        dayLoop.setCenterTextColor(ContextCompat.getColor(UserInfoActivity.this, R.color.color_green_8));
        dayLoop.setOuterTextColor(ContextCompat.getColor(UserInfoActivity.this, R.color.black));

        // Years run from 1900 to the current year, padded to four digits. Months are "01" to "12",
        // matching the date format shown in birthdayTv.
        int year = Integer.parseInt(DateUtil.yyyySmp.format(new Date()));

        List<String> yearList = new ArrayList<>();
        for (int k = 1900; k <= year; k++) {
            yearList.add(String.format("%04d", k));
        }
        List<String> monthList = new ArrayList<>();
        for (int k = 1; k <= 12; k++) {
            monthList.add(String.format("%02d", k));
        }
        // The starting rows are found by matching the displayed date's parts. For example,
        // "2004-03-15" gives year index 104 and month index 2.
        String[] birthArray = birthdayTv.getText().toString().split("-");
        int year_index = yearList.indexOf(birthArray[0]);
        int month_index = monthList.indexOf(birthArray[1]);
        yearLoop.setItems(yearList);
        monthLoop.setItems(monthList);
        yearLoop.setCurrentPosition(year_index);
        monthLoop.setCurrentPosition(month_index);
        // The day wheel is built once for the starting year and month, then rebuilt whenever
        // either of those wheels moves, so the month lengths stay correct.
        dayList(yearList.get(yearLoop.getSelectedItem()), monthList.get(monthLoop.getSelectedItem()));
        yearLoop.setListener(index -> dayList(yearList.get(index), monthList.get(monthLoop.getSelectedItem())));
        monthLoop.setListener(index -> dayList(yearList.get(yearLoop.getSelectedItem()), monthList.get(index)));

        confirm_tv.setOnClickListener(v -> {
            // The popup closes before the check, so a future date only shows a toast and leaves
            // the bean and text unchanged.
            popupWindow.dismiss();
            // Every part is zero-padded, so the string fits the "yyyy-MM-dd" pattern it is parsed
            // with and shown in.
            String dateString = yearList.get(yearLoop.getSelectedItem()) + "-" + monthList.get(monthLoop.getSelectedItem()) + "-" + dayList.get(dayLoop.getSelectedItem());
            long selectTime = DateUtil.stringTimeToLong(dateString, "yyyy-MM-dd");
            if (selectTime > System.currentTimeMillis()) {
                ToastTool.showNormalShort(UserInfoActivity.this, getString(R.string.date_cannot_than_current_time));
                return;
            }
            birthdayTv.setText(dateString);
            userInfoBean.setBirthday(dateString);
            setFatBmiView();
        });

        cancel_tv.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Finds the month's length with getActualMaximum after parsing "yyyy-MM". For example, 2024-02
     * gives 29 days and 2023-02 gives 28. It fills dayList with "01" through that day and selects
     * the day part of birthdayTv. That text changes only on confirm, so scrolling the year or
     * month keeps the saved day selected.
     */
    private void dayList(String year, String month) {
        Calendar c = Calendar.getInstance();
        Date d = new Date();
        try {
            d = DateUtil.yyyyMMSmp.parse(year + "-" + month);
            c.setTime(d);
            int day = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            dayList.clear();
            for (int i = 1; i <= day; i++) {
                if (i < 10) {
                    dayList.add("0" + i);
                } else {
                    dayList.add("" + i);
                }
            }
            String[] birthArray = birthdayTv.getText().toString().split("-");
            int day_index = dayList.indexOf(birthArray[2]);
            dayLoop.setItems(dayList);
            dayLoop.setCurrentPosition(day_index);
            dayLoop.invalidate();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts each profile field through StringUtils.encodeInfo and signs the map last. On success,
     * the steps run in order: cache the bean under "key_user_info" (the key init reads), refresh
     * via UpdateInfoUtils, open MainActivity when registering, write the user-info commands to the
     * band, tell step-goal observers, and finish. On failure, the activity stays open so the user
     * can retry.
     */
    private void uploadUserInfo() {
        // the saved profile carries the unit system it is posted with
        userInfoBean.setInstitution(institution);
        LogUtils.e("userinfo == " + JsonUtils.toJson(userInfoBean));
        Map<String, String> queryMap = Constants.getPubQueryMap();

        queryMap.put("birthday", StringUtils.encodeInfo(userInfoBean.getBirthday()));
        queryMap.put("institution", StringUtils.encodeInfo(String.valueOf(institution)));
        queryMap.put("nickname", StringUtils.encodeInfo(userInfoBean.getNickname()));
        queryMap.put("sex", StringUtils.encodeInfo(String.valueOf(userInfoBean.getSex())));
        queryMap.put("stature", StringUtils.encodeInfo(String.valueOf(userInfoBean.getStature())));
        queryMap.put("weight", StringUtils.encodeInfo(String.valueOf(userInfoBean.getWeight())));
        queryMap.put("sign", SignUtils.getSign(queryMap, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postUserInfo(queryMap), loginResult -> {
            mTipDialog.dismiss();
            ToastTool.showNormalLong(UserInfoActivity.this, R.string.setting_success_text);
            SpUtils.saveJsonData("key_user_info", userInfoBean);
            //修改个人信息
            UpdateInfoUtils.init().updateUserInfo();

            if (isRegister) {
                showActivity(MainActivity.class);
            }
            //写入
            NotifyWriteUtils.getInstance().write(CommandUtils.setUserInfo());
            // The user-name and fat/BMI commands are sent only when the connected device's
            // function flags support them.
            if (AppConfig.getInstance().getDeviceFun().isSupportUserName()){
                NotifyWriteUtils.getInstance().write(CommandUtils.settingUserName());
            }
            if (AppConfig.getInstance().getDeviceFun().isBmiFat()){
                NotifyWriteUtils.getInstance().write(CommandUtils.setFatBmiData());
            }
            TargetHelper.getInstance().notify(strTargetValue);
            finish();

        }, throwable -> {
            mTipDialog.dismiss();
            ApiException apiException = (ApiException) throwable;
            // Error code "1002" gets the generic network message; any other code shows the
            // server's own display message.
            if (apiException.getCode().equals("1002")) {
                ToastTool.showNormalLong(UserInfoActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(UserInfoActivity.this, apiException.getDisplayMessage());
            }
        });
    }

    private void pickerDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -20);
        String defaultBirthday = TextUtils.isEmpty(userInfoBean.getBirthday()) ? StringUtils.yyyy_MM_dd.format(calendar.getTime()) : userInfoBean.getBirthday();
        UnLimitDatePicker mSelectDate = new UnLimitDatePicker(UserInfoActivity.this, defaultBirthday, skinType, (date, v) -> {
            //选中事件回调
            String birthday = StringUtils.yyyy_MM_dd.format(date);
            userInfoBean.setBirthday(birthday);
            birthdayTv.setText(birthday);
        });
        mSelectDate.show();
    }

    /**
     * Checks the fields in order and stops at the first problem, showing its toast. The nickname
     * needs at least 4 characters. A zero sex, height or weight counts as unset, and so does an
     * empty birthday.
     */
    private boolean verifyUserInfo() {
        if (TextUtils.isEmpty(userInfoBean.getNickname()) || userInfoBean.getNickname().length() <= 3) {
            ToastTool.showNormalLong(this, R.string.nick_name_input_hint);
            return false;
        }
        if (userInfoBean.getSex() == 0) {
            ToastTool.showNormalLong(this, R.string.pls_select_sex);
            return false;
        }
        if (TextUtils.isEmpty(userInfoBean.getBirthday())) {
            ToastTool.showNormalLong(this, R.string.pls_select_birthday);
            return false;
        }
        if (userInfoBean.getStature() == 0) {
            ToastTool.showNormalLong(this, R.string.pls_select_height);
            return false;
        }
        if (userInfoBean.getWeight() == 0) {
            ToastTool.showNormalLong(this, R.string.pls_select_weight);
            return false;
        }
        return true;
    }



    @Override
    protected void onImageSelect(List<LocalMedia> selectList) {
        //1. 显示
        LocalMedia media = selectList.get(0);
        RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(media.getCutPath()).apply(options).into(headImg);

        boolean isNetWork = Utils.isNetworkConnected(this);
        boolean isBleConnect = MBleManager.getInstance().isConnect();
        //联网
        if (isNetWork || isBleConnect) {
            SpUtils.saveData("key_user_head_path",media.getCutPath());
        }
        UpdateInfoUtils.init().updateUserInfo();

    }

    @Override
    protected void handleCropResult(Intent result) {
        if (result == null) {
            return;
        }
        Uri resultUri = UCrop.getOutput(result);
        LogUtils.d("PhotoPicker handleCropResult URI: " + resultUri);
        ImageUtils.loadHead(resultUri.getPath(), headImg, R.mipmap.ico_head_def);
        URI uri = null;
        try {
            // The crop output is turned into a java.net.URI and then a File to get an absolute
            // path. File(URI) accepts only absolute file: URIs.
            uri = new URI(resultUri.toString());
            File resultFile = new File(uri);
            LogUtils.d("resultUri: " + resultFile.getAbsolutePath());

            SpUtils.saveData("key_user_head_path",resultFile.getAbsolutePath());
            UpdateInfoUtils.init().updateUserInfo();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }
}
