/*
 * Runs the blood-pressure measuring screen: a button starts a measurement on the connected device,
 * an image animates, and the two result fields are filled from the stored latest reading when a
 * successful type-1 SyncDataEvent arrives. The boolean isMeasure is the shared state: setButtonBg
 * reads it to switch between the measuring and idle UI, a 30-second runnable on the main handler
 * resets it if no result comes, and the history button and back key are refused while it is true.
 * init registers with EventBus and onDestroy unregisters, so sync events reach syncSuccess only
 * while the screen exists.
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
import com.brirolor.soufit.ble.bean.BpLastBean;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.SyncDataEvent;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfBpActivity;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//血压测量页面
public class BpMeasureActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.toggle_bp)
    Button toggle_bp;
    @BindView(R.id.home_bp_measure_high_tv)
    TextView tvBpHighMeasure;
    @BindView(R.id.home_bp_measure_low_tv)
    TextView tvBpLowMeasure;
    @BindView(R.id.measure_bp_iv)
    ImageView bpImg;

    /**
     * Bound to the main looper so resetRun touches views on the UI thread; syncSuccess clears
     * every pending callback on it once a result is shown.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    //是否正在测量
    private boolean isMeasure = false;
    /**
     * 0 selects the dark theme, title colours and icons; any other value selects the light ones,
     * and only 1 also switches the status bar to light mode in init.
     */
    private int skinType = 0;
    private Animation measureAnim;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Read in beforeContent because setTheme has to run before the layout is inflated to
        // affect it.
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
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices keep their
            // default status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        tb_title.setTitle(R.string.home_tab_blood, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightImage(skinType == 0 ? R.mipmap.fgm_home_history : R.mipmap.fgm_home_history_light);
        // The history screen opens only when idle; during a measurement the same hint toast as the
        // back key is shown instead.
        tb_title.setRightCallback(v -> {
            if (!isMeasure) {
                showActivity(HistoryOfBpActivity.class);
            } else {
               ToastTool.showNormalShort(this,getString(R.string.measuring_hint_text));
            }
        });
        EventBus.getDefault().register(this);
        measureAnim = AnimationUtils.loadAnimation(this, R.anim.anim_measure);
        // Shows today's stored reading at start, or "--" in both fields when none is stored or it
        // is from another day.
        updateTodayLastData();
        toggle_bp.setOnClickListener(v -> {
            // When isConnect() reports no device the click does nothing, so isMeasure and the UI
            // stay idle.
            if (!isConnect()) {
                 return;
            }
            // setButtonBg makes the button unclickable while measuring, so a click normally turns
            // false into true and starts a measurement; the command below is sent whichever way
            // the flag flips.
            isMeasure = !isMeasure;
            setButtonBg();
            //发送血压测量请求命令
            if (MBleManager.getInstance().getDeviceType() == 1){
                HryWriteCommandToBle.setBPTestEnable(true);
            }else{
                NotifyWriteUtils.getInstance().write(CommandUtils.sendRequestBloodPressure());
            }

        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_measure_bp;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Applies isMeasure to the UI: measuring clears both fields, starts the animation, disables
     * the button and hides the title bar; idle restores the button, stops the animation and resets
     * the image.
     */
    private void setButtonBg() {
        if (isMeasure) {
            //改变状态
            tvBpHighMeasure.setText("--");
            tvBpLowMeasure.setText("--");
            // Each start schedules one reset 30 000 ms later, so if no result arrives within 30
            // seconds resetRun returns the screen to idle.
            handler.postDelayed(resetRun, 30 * 1000);
            bpImg.startAnimation(measureAnim);
            //设置不可点击
            toggle_bp.setClickable(false);
            toggle_bp.setBackgroundResource(R.drawable.shape_measure_unavailable_btn);
        } else {
            //设置可点击
            toggle_bp.setClickable(true);
            toggle_bp.setBackgroundResource(R.drawable.shape_login_btn_bg);
            bpImg.clearAnimation();
            bpImg.setImageResource(R.mipmap.icon_bp_measure_small);
        }
        if (isMeasure) {
            tb_title.setVis(false);
            ToastTool.showNormalShort(this,getString(R.string.measuring_hint_text));
        } else {
            tb_title.setVis(true);
        }
    }

    /**
     * Delivered on the main thread because it writes to views and calls setButtonBg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event) {
        // The bound views are null after unbinding, so a late event is ignored.
        if (tvBpHighMeasure == null) {
            return;
        }
        // Only a successful sync of type 1 whose stored reading is dated today ends the
        // measurement; any other event leaves the 30-second reset pending.
        if (event.isSuccess() && event.getType() == 1) {
            BpLastBean bpLastBean = SpUtils.getShareData("last_blood_pressure", BpLastBean.class);
            if (bpLastBean != null && DateUtil.isToday(bpLastBean.getDate())) {
                tvBpHighMeasure.setText(String.valueOf(bpLastBean.getBpH()));
                tvBpLowMeasure.setText(String.valueOf(bpLastBean.getBpL()));
                isMeasure = false;
                setButtonBg();
                // A null token removes every callback and message on this handler, which cancels
                // the pending resetRun.
                handler.removeCallbacksAndMessages(null);
            }
        }

    }

    /**
     * 更新血压数据
     */
    private void updateTodayLastData() {
        // Same preference key that syncSuccess reads.
        BpLastBean bpLastBean = SpUtils.getShareData("last_blood_pressure", BpLastBean.class);
        if (bpLastBean != null && DateUtil.isToday(bpLastBean.getDate())) {
            tvBpHighMeasure.setText(String.valueOf(bpLastBean.getBpH()));
            tvBpLowMeasure.setText(String.valueOf(bpLastBean.getBpL()));
        } else {
            tvBpHighMeasure.setText("--");
            tvBpLowMeasure.setText("--");
        }
    }

    private final Runnable resetRun = () -> {
        isMeasure = false;
        setButtonBg();
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and finishes only when idle; other keys return false without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isMeasure) {
                finish();
            } else {
                ToastTool.showNormalShort(this,getString(R.string.measuring_hint_text));
            }
            return true;
        }
        return false;
    }
}
