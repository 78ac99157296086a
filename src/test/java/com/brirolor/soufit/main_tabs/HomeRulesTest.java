/*
 * Checks rules the home screen rests on. One test draws a progress view into a bitmap to see that
 * progress set before the first draw is painted. The other stores a day of hourly steps, a step
 * goal and a card order, starts the main screen and reads the progress icon scales, the distance
 * in kilometres and then in miles, the visible cards and the absent update offer.
 */
package com.brirolor.soufit.main_tabs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.event.UnitChangeEvent;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.home.activity.bean.EditCardBean;
import com.brirolor.soufit.function.home.fragment.adapter.HomeBottomTabAdapter2;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.view.CloverProgress;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules the home rests on: target progress, distance units, card order; the update check's equal version. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest extends ApiTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cloverShowsProgressSetBeforeItsFirstDraw() {
        CloverProgress clover = new CloverProgress(RuntimeEnvironment.getApplication());
        // The progress is set before measure, layout and draw; pixel (49, 49) lies in the top-left
        // quarter of the 200 × 200 view.
        clover.setProgressLT(100);
        clover.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        clover.layout(0, 0, 200, 200);
        Bitmap drawn = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        clover.draw(new Canvas(drawn));
        assertEquals(Color.parseColor("#02BC79"), drawn.getPixel(49, 49)); // the full top-left leaf
    }

    @Test
    public void progressIsCappedUnitsFollowTheSettingAndHiddenCardsStayOff() {
        // The device MAC is saved and used as the step record's device, and the record is dated
        // today for the logged-in uid.
        DeviceBean device = new DeviceBean();
        device.setMac("C1:22:33:44:55:66");
        SpUtils.saveJsonData("DEVICE_INFO", device);
        StepDataBean day = new StepDataBean(null, AppConfig.getInstance().getLoginInfo().getUid(),
                DateUtil.yyyy_MM_dd.format(new Date()), device.getMac(), false, new ArrayList<>());
        // two hours: 9000 steps (target 6000), 1000 + 1500 m (target 2 km), 30 + 20 kcal (target 100)
        day.getHourData().add(hour(7, 4000, 1000, 30000));
        // The two hours total 9000 steps, 2500 m and 50000 calorie units, which show as 50 kcal.
        day.getHourData().add(hour(8, 5000, 1500, 20000));
        DataManagerFactory.getInstance().getStepManager().saveOrUpdate(day);
        SpUtils.saveData("step_target", 6000);
        // Card 1 is saved as hidden, so only codes 3 and 0 are shown, in that order.
        SpUtils.saveJsonData("home_new_card_order", Arrays.asList(new EditCardBean(3, true),
                new EditCardBean(0, true), new EditCardBean(1, false)));

        MainActivity main = startMain();
        // Scales are progress fractions capped at 1: steps 9000 / 6000 = 1.5 and distance 2.5 / 2
        // = 1.25 both show as 1, calories 50 / 100 as 0.5.
        assertEquals(1f, main.findViewById(R.id.iv_step).getScaleX(), 0.001f);
        assertEquals(1f, main.findViewById(R.id.iv_distance).getScaleX(), 0.001f);
        assertEquals(0.5f, main.findViewById(R.id.iv_calorie).getScaleX(), 0.001f);
        // 2500 m shows as 2.50 km.
        assertEquals("2.50", text(main, R.id.home_today_distance_tv));
        assertEquals("km", text(main, R.id.home_today_distance_unit_tv));

        AppConfig.getInstance().setMetric(false);
        // The unit change is posted as an event after the setting is flipped; 2.50 km / 1.609 =
        // 1.553 shows as 1.55 mi.
        EventBus.getDefault().post(new UnitChangeEvent());
        assertEquals("1.55", text(main, R.id.home_today_distance_tv));
        assertEquals("mi", text(main, R.id.home_today_distance_unit_tv));
        // AppConfig is shared and logOut does not reset the unit, so metric is switched back here.
        AppConfig.getInstance().setMetric(true);

        RecyclerView cards = main.findViewById(R.id.home_bottom_tab_recycler);
        List<Integer> codes = new ArrayList<>();
        for (EditCardBean bean : ((HomeBottomTabAdapter2) cards.getAdapter()).getData()) {
            codes.add(bean.getCode());
        }
        assertEquals(Arrays.asList(3, 0), codes);

        // the stand-in's app version equals this build's: nothing is offered
        assertNull(SpUtils.getShareData("key_update_info", Object.class));
    }

    /**
     * Builds one hour's record; time is the hour of day, distance is in metres and calorie is in
     * the units noted above.
     */
    private static StepHourData hour(int time, int steps, int metres, int calorie) {
        StepHourData hour = new StepHourData();
        hour.setTime(time);
        hour.setStep(steps);
        hour.setDistance(metres);
        hour.setCalorie(calorie);
        return hour;
    }

    /**
     * Reads a TextView's text as a plain string.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
