/*
 * Shows three heart images whose scale reflects how much of a day's step, calorie and distance
 * target has been reached. The constructor inflates the layout, looks up the six image views, and
 * reads the targets and the stored device MAC once. loadData then queries that day's record for
 * the logged-in user and device, sums its hourly values and scales each heart around its own
 * pivot.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Date;
import java.util.List;

public class ThreeLargeHeartView extends RelativeLayout {
    private Context context;
    @BindView(R.id.iv_step)
    ImageView iv_step;
    @BindView(R.id.iv_calorie)
    ImageView iv_calorie;
    @BindView(R.id.iv_distance)
    ImageView iv_distance;

    @BindView(R.id.iv_step_bg)
    ImageView iv_step_bg;
    @BindView(R.id.iv_calorie_bg)
    ImageView iv_calorie_bg;
    @BindView(R.id.iv_distance_bg)
    ImageView iv_distance_bg;
    private int stepTarget;
    private int calorieTarget;
    private int distanceTarget;
    private String deviceMac = "";

    public ThreeLargeHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.three_large_heart_view, this, true);
       iv_step = (ImageView) findViewById(R.id.iv_step);
       iv_calorie = (ImageView) findViewById(R.id.iv_calorie);
       iv_distance = (ImageView) findViewById(R.id.iv_distance);
       iv_step_bg = (ImageView) findViewById(R.id.iv_step_bg);
       iv_calorie_bg = (ImageView) findViewById(R.id.iv_calorie_bg);
       iv_distance_bg = (ImageView) findViewById(R.id.iv_distance_bg);
        // Targets are read only here, so a later change to them is seen only by a new view. Each
        // stored value must be an Integer, or the cast throws.
        stepTarget = (Integer) SpUtils.getData("step_target", 5000);
        calorieTarget = (Integer) SpUtils.getData("calorie_target", 100);
        distanceTarget = (Integer) SpUtils.getData("distance_target", 2);

        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (device != null) {
            deviceMac = device.getMac();
        }
    }

    public ThreeLargeHeartView(Context context) {
        this(context, null);
    }

    public ThreeLargeHeartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * time is a millisecond timestamp, turned into a day string for the query. The record is
     * returned so the caller can reuse it.
     */
    public StepDataBean loadData(long time) {
        StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date(time)), deviceMac);
        iv_step_bg.setColorFilter(null);
        iv_calorie_bg.setColorFilter(null);
        iv_distance_bg.setColorFilter(null);
        if (stepDataBean != null && !stepDataBean.getHourData().isEmpty()) {
            List<StepHourData> stepDatas = stepDataBean.getHourData();
            float countStep = 0;
            float countCalorie = 0;
            float countDistance = 0;
            for (int i = 0; i < stepDatas.size(); i++) {
                countStep += stepDatas.get(i).getStep();
                // Calorie and distance are divided by 1000 before they are compared with their
                // targets. For example, distances adding up to 3000 give 3.0, which against the
                // default target of 2 is capped at scale 1.
                countCalorie += stepDatas.get(i).getCalorie() / 1000f;
                countDistance += stepDatas.get(i).getDistance() / 1000f;
            }
            // The counters are reassigned in the loop, so the anonymous Runnable needs these
            // effectively final copies.
            float finalCountStep = countStep;
            float finalCountCalorie = countCalorie;
            float finalCountDistance = countDistance;
            // Posting to iv_step waits for layout, so getWidth and getHeight are measured. For
            // example, 2500 steps against 5000 scale the step heart to 0.5 from its bottom center.
            iv_step.post(new Runnable() {
                @Override
                public void run() {
                    setHeartProgress(iv_step, iv_step.getWidth() / 2, iv_step.getHeight(), Math.min(finalCountStep / stepTarget, 1));
                    setHeartProgress(iv_calorie, iv_calorie.getWidth(), QMUIDisplayHelper.dp2px(getContext(), 9), Math.min(finalCountCalorie / calorieTarget, 1));
                    setHeartProgress(iv_distance, 0, QMUIDisplayHelper.dp2px(getContext(), 9), Math.min(finalCountDistance / distanceTarget, 1));
                }
            });
        } else {
            // With no record or no hourly rows, every heart is scaled to 0 at once without
            // posting, so the pivots use whatever sizes the views have at that moment.
            setHeartProgress(iv_step, iv_step.getWidth() / 2, iv_step.getHeight(), 0);
            setHeartProgress(iv_calorie, iv_calorie.getWidth(), QMUIDisplayHelper.dp2px(getContext(), 9), 0);
            setHeartProgress(iv_distance, 0, QMUIDisplayHelper.dp2px(getContext(), 9), 0);
        }
        return stepDataBean;
    }

    private void setHeartProgress(ImageView iv, float pivotX, float pivotY, float scale) {
        iv.setPivotX(pivotX);
        iv.setPivotY(pivotY);
        iv.setScaleX(scale);
        iv.setScaleY(scale);
    }
}
