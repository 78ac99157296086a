/*
 * Runs a blood-oxygen measurement screen. The theme and colors depend on the skin type read in
 * beforeContent. A start click, when connected, puts the screen into measuring mode and sends the
 * request over BLE in one of two ways chosen by device type. Measuring mode ends when a successful
 * type-1 SyncDataEvent finds today's reading in shared preferences, or when a 30-second reset
 * fires. While measuring, the history button and back key only show a hint.
 */
package com.brirolor.soufit.function.home.activity;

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
import com.brirolor.soufit.ble.bean.BoLastBean;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.SyncDataEvent;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.BoHistoryActivity;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoMeasureActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.measure_bo_start_btn)
    Button startBtn;
    @BindView(R.id.home_bo_measure_result_tv)
    TextView boMeasureTv;
    @BindView(R.id.measure_bo_img)
    ImageView boImg;
    /**
     * Main-looper handler used only to post and cancel the 30-second reset of measuring mode.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from a start click until a matching result or the timeout; while true, history, back
     * and the start button are blocked.
     */
    private boolean isMeasure = false;
    private Animation measureAnim;
    /**
     * 0 selects the dark theme and colors, any other value the light ones; init and initColor rely
     * on beforeContent having set it.
     */
    private int skinType;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            this.setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            this.setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_measure_bo;
    }

    @Override
    protected void init() {
        //设置状态栏字体颜色
        if (skinType == 1) {
            View decor = this.getWindow().getDecorView();
            // Asks for dark status-bar content on the light skin; the flag exists only from API 23
            // (M).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        //状态栏 end
        tb_title.setTitle(R.string.ox_text, skinType == 0 ? 0xFFFFFFFF : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightImage(skinType == 0 ? R.mipmap.fgm_home_history : R.mipmap.fgm_home_history_light);
        tb_title.setRightCallback(v -> {
            if (!isMeasure) {
                showActivity(BoHistoryActivity.class);
            } else {
                ToastTool.showNormalShort(this, getString(R.string.measuring_hint_text));
            }
        });

        // Registered here and unregistered in onDestroy, so syncSuccess receives events only while
        // this screen exists.
        EventBus.getDefault().register(this);
        measureAnim = AnimationUtils.loadAnimation(this, R.anim.anim_measure);
        // Clicks do nothing unless isConnect() is true; otherwise isMeasure flips and setButtonBg
        // disables the button while measuring. Device type 1 starts the test through
        // HryWriteCommandToBle; any other type writes the blood-oxygen request command.
        startBtn.setOnClickListener(v -> {
            if (isConnect()) {
                isMeasure = !isMeasure;
                setButtonBg();
                if ((MBleManager.getInstance().getDeviceType()) == 1) {
                    HryWriteCommandToBle.setBOTestEnable(true);
                } else {
                    NotifyWriteUtils.getInstance().write(CommandUtils.sendRequestBloodOxygen());
                }
            }
        });
        // Shows the last stored reading only if it was taken today; otherwise the layout's own
        // text stays.
        BoLastBean boBean = SpUtils.getShareData("last_blood_oxygen", BoLastBean.class);
        if (boBean != null && DateUtil.isToday(boBean.getDate())) {
            boMeasureTv.setText(String.valueOf(boBean.getBo()));
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Timeout path: leaves measuring mode if no accepted reading arrived within 30 seconds.
     */
    private Runnable resetRun = () -> {
        isMeasure = false;
        setButtonBg();
    };

    private void setButtonBg() {
        if (isMeasure) {
            boMeasureTv.setText("--");
            // Each start posts a new 30,000 ms reset; syncSuccess removes it when a reading
            // arrives first.
            handler.postDelayed(resetRun, 1000 * 30);
            boImg.startAnimation(measureAnim);
            startBtn.setClickable(false);
            startBtn.setBackgroundResource(R.drawable.shape_measure_unavailable_btn);
        } else {
            startBtn.setClickable(true);
            startBtn.setBackgroundResource(R.drawable.shape_login_btn_bg);
            boImg.clearAnimation();
            boImg.setImageResource(R.mipmap.icon_bo_measure_small);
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
        // boMeasureTv is null once the view binding is cleared, so late events are ignored.
        if (boMeasureTv == null) return;
        // Only successful type-1 events count; the value is read back from shared preferences and
        // accepted only if dated today, otherwise measuring goes on until the timeout.
        if (event.isSuccess() && event.getType() == 1) {
            BoLastBean boBean = SpUtils.getShareData("last_blood_oxygen", BoLastBean.class);
            if (boBean != null && DateUtil.isToday(boBean.getDate())) {
                boMeasureTv.setText(String.valueOf(boBean.getBo()));
                isMeasure = false;
                setButtonBg();
                // Removing all callbacks cancels the pending resetRun; setButtonBg posted nothing
                // new, since isMeasure is false here.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it closes the screen only when not measuring, otherwise it
        // shows the hint. Other keys return false without calling super.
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
