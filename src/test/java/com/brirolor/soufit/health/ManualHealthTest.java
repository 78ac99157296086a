/*
 * Enters glucose, uric acid and blood fat by hand through their input screens. It follows each
 * value into the database, the history screen and, for uric acid and blood fat, the local API
 * server started by useApi(). Screens open from home cards and the title-bar menu, each built from
 * the intent the previous screen recorded. History screens are kept as controllers, so a pause and
 * resume reloads them after an entry. Server replies arrive off the main thread, so the tests wait
 * on toasts and list counts with waitFor rather than asserting at once.
 */
package com.brirolor.soufit.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.database.bean.health.BloodGlucoseDataBean;
import com.brirolor.database.bean.health.UricAcidDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.GluDayDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.GluHistoryActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.GluInputActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.GluRecordActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.UaDayDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.UaHistoryActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.UaInputActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.UaRecordActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.newBloodFat.BFInputActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.newBloodFat.NewHistoryOfBFActivity;
import com.brirolor.soufit.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

/** J32–J34: glucose, uric acid and blood fat entered by hand, their history and the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ManualHealthTest extends HealthTestSupport {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Drags a ruler by this many pixels to the left (positive) or right. */
    private static void drag(View ruler, float dx) {
        // All three events share one down time, so they form a single gesture; dispatchTouchEvent
        // sends them through the view's normal touch path.
        long t = SystemClock.uptimeMillis();
        // Down at x=300 and then to 300 - dx, so a positive dx drags left.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300 - dx, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300 - dx, 10, 0));
    }

    /** Opens the title bar's menu and taps one of its rows. */
    private static Intent menuRow(Activity activity, int row) {
        // clickTitleRight also drains the intents started so far, so started() below returns only
        // the screen opened by the row.
        clickTitleRight(activity);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(row).performClick();
        return started();
    }

    @Test
    public void glucoseEnteredByHandShowsInTheDayHistory() {
        connectWatch();
        Intent card = openCard(5);
        assertEquals(GluHistoryActivity.class.getName(), card.getComponent().getClassName());
        ActivityController<GluHistoryActivity> history = Robolectric.buildActivity(GluHistoryActivity.class, card).setup();
        // No glucose yet, so the field reads --.
        assertEquals("--", text(history.get(), R.id.before_glu_tv_data));

        Intent input = menuRow(history.get(), R.id.tv_three);
        assertEquals(GluInputActivity.class.getName(), input.getComponent().getClassName());
        Activity entry = Robolectric.buildActivity(GluInputActivity.class, input).setup().get();
        entry.findViewById(R.id.after_meal_1_tv).performClick();
        ShadowLooper.idleMainLooper();
        // A 120-pixel drag left lands the ruler on 6.2 at this screen density.
        drag(entry.findViewById(R.id.select_glu_ruler_view), 120);
        assertEquals("6.2", text(entry, R.id.glu_data_tv));
        entry.findViewById(R.id.confirm_button).performClick();
        // A valid confirm saves and closes the input screen.
        assertEquals(true, entry.isFinishing());

        List<BloodGlucoseDataBean> saved = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                .queryByDate(UID, DateUtil.yyyyMMddSmp.format(new Date()), 1);
        assertEquals(1, saved.size());
        // The record carries the bound watch's MAC.
        assertEquals(MAC, saved.get(0).getMac());
        // The resume reloads the history from storage; idling lets it post the new value.
        history.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("6.2", text(history.get(), R.id.before_glu_tv_data));

        Activity dayData = openFirstDay(menuRow(history.get(), R.id.tv_all_data), GluRecordActivity.class,
                R.id.glu_recycler, R.id.rv_glu_item_child, GluDayDataActivity.class);
        // The day screen lists the single entry.
        assertEquals(1, ((RecyclerView) dayData.findViewById(R.id.glu_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void uricAcidEnteredByHandIsStoredAndSentToTheServer() throws Exception {
        // useApi logs a guest in against the local server, so records are stored under that
        // login's uid rather than UID, which is why uid is read back below.
        ApiServer server = useApi();
        try {
            Intent card = openCard(6);
            assertEquals(UaHistoryActivity.class.getName(), card.getComponent().getClassName());
            ActivityController<UaHistoryActivity> history = Robolectric.buildActivity(UaHistoryActivity.class, card).setup();
            Intent input = menuRow(history.get(), R.id.tv_three);
            Activity entry = Robolectric.buildActivity(UaInputActivity.class, input).setup().get();
            EditText value = entry.findViewById(R.id.ua_input_et);
            value.setText("900");
            entry.findViewById(R.id.confirm_tv).performClick();
            ShadowLooper.idleMainLooper();
            // 900 is over the maximum, so confirm only raises the hint_ua_max_text toast.
            assertEquals(entry.getString(R.string.hint_ua_max_text), ShadowToast.getTextOfLatestToast());
            value.setText("420");
            entry.findViewById(R.id.after_meal_1_tv).performClick();
            ShadowLooper.idleMainLooper();
            entry.findViewById(R.id.confirm_tv).performClick();
            String uid = AppConfig.getInstance().getLoginInfo().getUid();
            List<UricAcidDataBean> saved = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                    .queryDate(uid, DateUtil.yyyyMMddSmp.format(new Date()));
            assertEquals(1, saved.size());
            // Tapping after_meal_1_tv before confirming stores period 1.
            assertEquals(1, saved.get(0).getPeriod());
            // The upload answer comes from another thread; waitFor polls for up to 5 s, and the
            // assertion after it reports the toast actually shown.
            waitFor(() -> entry.getString(R.string.contact_save_success).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(entry.getString(R.string.contact_save_success), ShadowToast.getTextOfLatestToast());

            history.pause().resume();
            ShadowLooper.idleMainLooper();
            assertEquals(1, ((RecyclerView) history.get().findViewById(R.id.ua_history_list)).getAdapter().getItemCount());

            Activity dayData = openFirstDay(menuRow(history.get(), R.id.tv_all_data), UaRecordActivity.class,
                    R.id.ua_recycler, R.id.rv_glu_item_child, UaDayDataActivity.class);
            assertEquals(1, ((RecyclerView) dayData.findViewById(R.id.ua_recycler)).getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    /** Taps the view showing this text in the latest dialog. */
    private static boolean tapText(View view, String text) {
        // Searches depth-first and clicks the first TextView whose text matches; it returns false
        // when none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void bloodFatAddedHistoryAndDeletedOnTheServer() throws Exception {
        ApiServer server = useApi();
        try {
            Intent card = openCard(7);
            assertEquals(NewHistoryOfBFActivity.class.getName(), card.getComponent().getClassName());
            // the main screen starts with local storage; the user then picks cloud storage
            AppConfig.getInstance().setDataStorageType(2);
            ActivityController<NewHistoryOfBFActivity> history = Robolectric.buildActivity(NewHistoryOfBFActivity.class, card).setup();
            history.get().findViewById(R.id.tv_manual_input).performClick();
            Activity entry = Robolectric.buildActivity(BFInputActivity.class, started()).setup().get();
            ((EditText) entry.findViewById(R.id.blood_fat_tg_edit)).setText("1.2");
            ((EditText) entry.findViewById(R.id.blood_fat_hdl_edit)).setText("1.4");
            ((EditText) entry.findViewById(R.id.blood_fat_ldl_edit)).setText("2.6");
            entry.findViewById(R.id.confirm_tv).performClick();
            ShadowLooper.idleMainLooper();
            // TC is still empty, so the first confirm raises the missing-value hint.
            assertEquals(entry.getString(R.string.hint_bf_input_tc_text), ShadowToast.getTextOfLatestToast());
            // a lone decimal point is out of range
            ((EditText) entry.findViewById(R.id.blood_fat_tc_edit)).setText(".");
            entry.findViewById(R.id.confirm_tv).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(entry.getString(R.string.hint_bf_tc_max_text), ShadowToast.getTextOfLatestToast());
            ((EditText) entry.findViewById(R.id.blood_fat_tc_edit)).setText("4.8");
            entry.findViewById(R.id.confirm_tv).performClick();
            // The save runs through the server, so the success toast is awaited before the local
            // store is queried by year.
            waitFor(() -> entry.getString(R.string.contact_save_success).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, DataManagerFactory.getInstance().getBloodFatDataBeanManager()
                    .queryByYear(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyySmp.format(new Date())).size());

            history.pause().resume();
            RecyclerView list = history.get().findViewById(R.id.rv_history);
            // The cloud rows load asynchronously, so the count is awaited before layOut creates
            // row views.
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            layOut(list);
            // the cloud row shows the value entered
            assertEquals("4.8", ((TextView) list.getChildAt(0).findViewById(R.id.tv_bf_tc)).getText().toString());
            // Counted before the delete, so that exactly the two toasts that follow can be
            // awaited.
            int toasts = ShadowToast.shownToastCount();
            list.getChildAt(0).findViewById(R.id.iv_bf_delete).performClick();
            // The dialog's confirm button is found by its text within the dialog's view tree.
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry.getString(R.string.text_confirm));
            // The row leaves the adapter at once, before the server answers.
            assertEquals(0, list.getAdapter().getItemCount());
            // the local removal and the server's answer each show a toast
            waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
            history.pause().resume();
            // After the reload the server has no record left, so the empty-state view appears.
            waitFor(() -> history.get().findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, history.get().findViewById(R.id.no_data_ll).getVisibility());
        } finally {
            server.stop();
            // AppConfig keeps its value across tests, so cloud storage is switched off again even
            // when an assertion fails.
            AppConfig.getInstance().setDataStorageType(0);
        }
    }
}
