/*
 * Runs a single heart-rate measurement on the connected device and shows today's latest stored
 * reading. A click on the toggle sets isMeasure, locks the button, hides the title bar, animates
 * the icon and schedules resetRun after 30 s. The result does not come back from the write call.
 * Instead, a successful SyncDataEvent of type 1 makes the screen reread the "last_heart_rate"
 * entry; if that entry is dated today, the screen shows it, leaves the measuring state and cancels
 * the timeout. While isMeasure is true, the back key and the history button only show a toast.
 */
package com.brirolor.soufit.function.home.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.HeartRateLastBean;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.SyncDataEvent;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.HrHistoryActivity;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HrMeasureActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.toggle_hr)
    Button toggle_hr;
    @BindView(R.id.home_hr_measure_result_tv)
    TextView tvHrMeasure;
    @BindView(R.id.measure_hr_img)
    ImageView hrImg;
    //总超时时间 30s
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The one flag for the measuring state. The toggle, the history button and the back key all
     * check it, and setButtonBg draws the screen from it.
     */
    private boolean isMeasure = false;
    /**
     * 0 selects the dark look for the theme, colours and icons of this screen; any other value
     * selects the light one.
     */
    private int skinType = 0;
    /**
     * Timeout path: if no result dated today arrives within 30 s, this returns the screen to idle.
     * syncSuccess removes it once a result arrives.
     */
    private Runnable resetRun = () -> {
        isMeasure = false;
        setButtonBg();
    };
    private Animation measureAnim;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_measure_hr;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Read here so that initColor and init, which both branch on skinType, see the stored
        // value.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            decorView.setSystemUiVisibility(skinType == 0 ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tb_title.setTitle(R.string.home_tab_hr, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightImage(skinType == 0 ? R.mipmap.fgm_home_history : R.mipmap.fgm_home_history_light);
        // Opening the history screen is refused while a measurement is running.
        tb_title.setRightCallback(view -> {
            if (!isMeasure) {
                showActivity(HrHistoryActivity.class);
            } else {
                ToastTool.showNormalShort(this, getString(R.string.measuring_hint_text));
            }
        });
        // Paired with unregister in onDestroy; without it syncSuccess never receives the result.
        EventBus.getDefault().register(this);
        measureAnim = AnimationUtils.loadAnimation(this, R.anim.anim_measure);
        // Fills the reading before any measurement, so the user sees today's last value or "--".
        updateTodayLastData();
        toggle_hr.setOnClickListener(view -> {
            // A click is ignored silently unless BleUtils reports the device idle and no
            // measurement is running.
            if (BleUtils.isDeviceIdle() && !isMeasure) {
                isMeasure = true;
                setButtonBg();
                // Device type 1 is started through HryWriteCommandToBle; every other type gets the
                // request-heart-rate command from CommandUtils.
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    HryWriteCommandToBle.setHrTestEnable(true);
                } else {
                    NotifyWriteUtils.getInstance().write(CommandUtils.sendRequestHeartRate());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Applies the whole UI for the current isMeasure value. In the measuring branch it also blanks
     * the reading to "--" and arms the 30 s timeout, so every call made with isMeasure true posts
     * one more resetRun.
     */
    private void setButtonBg() {
        if (isMeasure) {
            tvHrMeasure.setText("--");
            handler.postDelayed(resetRun, 30 * 1000);
            hrImg.startAnimation(measureAnim);
            toggle_hr.setClickable(false);
            toggle_hr.setBackgroundResource(R.drawable.shape_measure_unavailable_btn);
        } else {
            toggle_hr.setClickable(true);
            toggle_hr.setBackgroundResource(R.drawable.shape_login_btn_bg);
            hrImg.clearAnimation();
            hrImg.setImageResource(R.mipmap.icon_hr_measure_small);
        }
        if (isMeasure) {
            tb_title.setVis(false);
            ToastTool.showNormalShort(this, getString(R.string.measuring_hint_text));
        } else {
            tb_title.setVis(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event) {
        // Skips the update when the view field has already been cleared.
        if (tvHrMeasure == null) return;
        // Failed syncs and other types are ignored, so the measurement stays active until resetRun
        // fires.
        if (event.isSuccess() && event.getType() == 1) {
            HeartRateLastBean bean = SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class);
            // A stored reading from an earlier day is not shown and does not end the measurement.
            if (bean != null && DateUtil.isToday(bean.getDate())) {
                tvHrMeasure.setText(String.valueOf(bean.getHr()));
                isMeasure = false;
                setButtonBg();
                // A null token removes every pending callback on this handler, including any
                // queued resetRun.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Shows the stored "last_heart_rate" value only if its date is today; a missing or older entry
     * shows "--".
     */
    private void updateTodayLastData() {
        HeartRateLastBean last = SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class);
        if (last != null && DateUtil.isToday(last.getDate())) {
            tvHrMeasure.setText(String.valueOf(last.getHr()));
        } else {
            tvHrMeasure.setText("--");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it closes the screen when idle and only shows a toast
        // during a measurement.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isMeasure) {
                finish();
            } else {
                ToastTool.showNormalShort(this, getString(R.string.measuring_hint_text));
            }
            return true;
        }
        return false;
    }
}
