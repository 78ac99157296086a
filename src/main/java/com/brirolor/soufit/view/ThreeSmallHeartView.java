/*
 * Shows three heart images whose scale reflects one day's step, calorie and distance totals
 * against targets. The constructor inflates the layout, finds the six images, and reads the
 * targets and device MAC from shared preferences, so those values are fixed until a new instance
 * is made. loadData queries the step record for the logged-in user, the day of the given time and
 * that MAC, sums the hourly values and hands each ratio, capped at 1, to setHeartProgress. With no
 * record, or one with no hours, all three hearts scale to 0. A time later than now then tints the
 * three background images with a gray filter.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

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

public class ThreeSmallHeartView extends RelativeLayout {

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
    private String deviceMac = "";
    private int stepTarget;
    private int calorieTarget;
    private int distanceTarget;

    public ThreeSmallHeartView(Context context) {
        this(context, null);
    }

    public ThreeSmallHeartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeSmallHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.three_small_heart_view, this, true);
        iv_step = findViewById(R.id.iv_step);
        iv_calorie = findViewById(R.id.iv_calorie);
        iv_distance = findViewById(R.id.iv_distance);
        iv_step_bg = findViewById(R.id.iv_step_bg);
        iv_calorie_bg = findViewById(R.id.iv_calorie_bg);
        iv_distance_bg = findViewById(R.id.iv_distance_bg);
        // These defaults apply when no target is stored; the cast means a stored value must be an
        // Integer.
        stepTarget = (int) SpUtils.getData("step_target", 5000);
        calorieTarget = (int) SpUtils.getData("calorie_target", 100);
        distanceTarget = (int) SpUtils.getData("distance_target", 2);
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // Without saved device info, deviceMac stays the empty string it was initialised to.
        if (null != deviceBean)
            deviceMac = deviceBean.getMac();
    }


    public void loadData(long time) {
        // The time is formatted as a date string, so any time within the same day selects the same
        // record.
        StepDataBean dataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date(time)), deviceMac);
        // Filters are cleared first so a view reused for a past day does not keep the gray tint
        // from an earlier future day.
        iv_step_bg.setColorFilter(null); //默认显示彩色
        iv_calorie_bg.setColorFilter(null);
        iv_distance_bg.setColorFilter(null);
        float countStep = 0;
        if (null != dataBean && !dataBean.getHourData().isEmpty()) {   //设置计步动画
            List<StepHourData> mStepHourDataBeanList = dataBean.getHourData();
            float countCalorie = 0, countDistance = 0;
            for (int i = 0; i < mStepHourDataBeanList.size(); i++) {
                countStep += mStepHourDataBeanList.get(i).getStep();
                // Hourly calorie and distance values are divided by 1000 before comparing with the
                // targets: hours summing to 50000 calories give 50, and 50 / 100 scales the heart
                // to 0.5.
                countCalorie += mStepHourDataBeanList.get(i).getCalorie() / 1000f;
                countDistance += mStepHourDataBeanList.get(i).getDistance() / 1000f;
            }
            float finalCountStep = countStep;
            float finalCountCalorie = countCalorie;
            float finalCountDistance = countDistance;
            // Posting defers the scaling to a later UI-thread pass, so getWidth and getHeight are
            // read then rather than immediately.
            iv_step.post(new Runnable() {
                @Override
                public void run() {
                    // Pivots differ per heart: step grows from its bottom centre, calorie from its
                    // right edge 9dp down, distance from its left edge 9dp down. 2500 of 5000
                    // steps gives 0.5; 8000 steps is capped at 1.
                    setHeartProgress(iv_step, iv_step.getWidth() / 2, iv_step.getHeight(), Math.min(finalCountStep / stepTarget, 1));
                    setHeartProgress(iv_calorie, iv_calorie.getWidth(), QMUIDisplayHelper.dp2px(getContext(), 9), Math.min(finalCountCalorie / calorieTarget, 1));
                    setHeartProgress(iv_distance, 0f, QMUIDisplayHelper.dp2px(getContext(), 9), Math.min(finalCountDistance / distanceTarget, 1));
                }
            });
        } else {
            setHeartProgress(iv_step, iv_step.getWidth() / 2, iv_step.getHeight(), countStep);
            setHeartProgress(iv_calorie, iv_calorie.getWidth(), QMUIDisplayHelper.dp2px(getContext(), 9), 0);
            setHeartProgress(iv_distance, 0f, QMUIDisplayHelper.dp2px(getContext(), 9), 0);
        }
        // Only a time strictly after the current clock is grayed, so today stays in colour.
        if (time > System.currentTimeMillis()) {
            setToGary();
        }
    }

    private void setToGary() {
        iv_step_bg.setColorFilter(ContextCompat.getColor(context, R.color.color_gray_21));
        iv_calorie_bg.setColorFilter(ContextCompat.getColor(context, R.color.color_gray_21));
        iv_distance_bg.setColorFilter(ContextCompat.getColor(context, R.color.color_gray_21));
    }

    /**
     * Scales both axes equally about the given pivot; 0 hides the image and 1 shows it at full
     * size.
     */
    private void setHeartProgress(ImageView view, float pivotX, float PivotY, float progress) {
        view.setPivotX(pivotX);
        view.setPivotY(PivotY);
        view.setScaleX(progress);
        view.setScaleY(progress);
    }
}
