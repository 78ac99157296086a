package com.brirolor.soufit.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.femaleHealth.MenstrualHistoryActivity;
import com.brirolor.soufit.function.home.fragment.femaleHealth.PeriodHealthCloudActivity;
import com.brirolor.soufit.function.home.fragment.femaleHealth.PeriodSetActivity;
import com.brirolor.watchsim.WatchSimulator;
import com.ys.module.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;

/** J35: the period is set, sent to the watch, shown on the calendar and in the history; a day is edited. */
@RunWith(RobolectricTestRunner.class)
public class FemaleHealthTest extends HealthTestSupport {

    @Test
    public void periodSetSentToTheWatchAndShown() {
        WatchSimulator watch = connectWatch();
        Activity set = Robolectric.buildActivity(PeriodSetActivity.class).setup().get();
        EditText days = set.findViewById(R.id.period_days_et);
        days.setText("20");
        set.findViewById(R.id.period_save_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(set.getString(R.string.period_set_invalid), ShadowToast.getTextOfLatestToast());

        days.setText("5");
        set.findViewById(R.id.last_period_date_tv).performClick();
        ShadowLooper.idleMainLooper();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        set.findViewById(R.id.period_save_btn).performClick();
        waitFor(() -> !watch.getFrames().isEmpty());
        byte[] frame = watch.getFrames().get(watch.getFrames().size() - 1);
        assertEquals(0x19, frame[4]);
        assertEquals(0x01, frame[6]);
        assertEquals(5, frame[11]);
        assertEquals(28, frame[12]);
        // the days up to today are stored
        String today = DateUtils.YYYY_MM_DD_DATA.format(new Date());
        assertEquals(3, DataManagerFactory.getInstance().getMenstrualDayBeanManager()
                .queryById(DataManagerFactory.getInstance().getMenstrualDayBeanManager().queryByDate(today).getDateId()).size());

        Intent calendar = started();
        assertEquals(PeriodHealthCloudActivity.class.getName(), calendar.getComponent().getClassName());
        Activity cloud = Robolectric.buildActivity(PeriodHealthCloudActivity.class, calendar).setup().get();
        CheckBox periodDay = cloud.findViewById(R.id.period_cb);
        assertTrue(periodDay.isChecked());
        periodDay.performClick();
        assertNull(DataManagerFactory.getInstance().getMenstrualDayBeanManager().queryByDate(today));
        assertFalse(periodDay.isChecked());

        Intent card = openCard(9);
        assertEquals(MenstrualHistoryActivity.class.getName(), card.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(MenstrualHistoryActivity.class, card).setup().get();
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.history_mc_recycler_view)).getAdapter().getItemCount());
    }
}
