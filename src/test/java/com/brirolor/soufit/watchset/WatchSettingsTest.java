/*
 * Drives the app's settings screens against a WatchSimulator, checks the exact frames they write
 * to it, then reopens each screen to see the saved state. Before each test a login is stored,
 * MainActivity is built, and MBleManager connects to an M2 watch, which then ends its sync. After
 * each test every opened screen is destroyed and the shared singletons are reset directly or by
 * reflection. Screens are chained with open and started, which build each started Intent as a
 * Robolectric activity and record its controller in opened. save and pick press the title bar
 * button and the picker dialog. payload and frames read the written frames back. settle advances
 * the main looper while other threads run between idles.
 */
package com.brirolor.soufit.watchset;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.aider.NPNotificationService;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.device.AlarmClockRemindActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepSettingActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.NetWeatherBean;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.watchsim.WatchSimulator;
import com.weigan.loopview.LoopView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13–J17: watch settings written to the watch stand-in as the protocol's frames, shown again on reopening. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsTest {

    /**
     * Kept so reset can destroy MainActivity after the screens opened from it.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    /**
     * The serial test swaps in an HRY watch, and the frame helpers always read from whichever
     * simulator is stored here.
     */
    private WatchSimulator watch;
    /**
     * Holds every activity built by started, plus the sleep screen built directly; reset destroys
     * them in order. A test that destroys one early removes it from this list first.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Logged in, MainActivity up, and the watch connected the way the device tab does it: MBleManager.connect(mac). */
    @Before
    public void connectWatch() {
        UUIDLoginBean login = new UUIDLoginBean();
        login.setAuthcode("token");
        login.setExpires_in(3600);
        login.setUid("u1");
        AppConfig.getInstance().setLoginInfo(login);
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        watch = new WatchSimulator("W1", "C1:22:33:44:55:66", WatchSimulator.Protocol.M2);
        watch.setReadValue("00002a19-0000-1000-8000-00805f9b34fb", new byte[]{80}); // battery, read after a sync
        MBleManager.getInstance().connect(watch.getAddress());
        // Lets the connection callbacks run before the watch sends its sync-end frame.
        settle();
        watch.sendFrame(0x01, 0x03); // the watch ends its sync: the app is idle
        settle();
        // Every test starts from a connected watch, so a failed connection stops the test here,
        // before any frame is checked.
        assertTrue(MBleManager.getInstance().isConnect());
    }

    @After
    public void reset() throws Exception {
        // Screens go first, then MainActivity, and settle lets anything their teardown posts run
        // before the singletons below are reset.
        for (ActivityController<? extends Activity> controller : opened) {
            controller.destroy();
        }
        mainController.destroy();
        settle();
        // The write queue, the GATT callbacks and the alarm list live in singletons; without these
        // lines one test's state would carry into the next.
        NotifyWriteUtils.getInstance().restAll();
        MBleManager.getInstance().removeAllConnectGattCallback();
        HryDeviceInfo.getInstance().setAlarmClockBeanList(new ArrayList<>());
        // Private statics and fields are reset through setField: MBleManager's deviceType goes
        // back to 0. AppConfig's static instance is dropped, so the next test gets a new
        // singleton. The notification service's static lastMsgStr, which outlives each service
        // instance, is cleared.
        setField(MBleManager.class, MBleManager.getInstance(), "deviceType", 0);
        setField(AppConfig.class, null, "instance", null);
        setField(NPNotificationService.class, null, "lastMsgStr", null);
    }

    /**
     * A null target sets a static field. getDeclaredField finds only fields declared on that exact
     * class, not inherited ones.
     */
    private static void setField(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Test
    public void drinkWaterAndSedentaryRemindersReachTheWatch() {
        // More settings is opened from the main screen, and each later screen from the one before,
        // so every Intent is built the way the app builds it.
        Activity settings = open(main, R.id.tv_moreSetting);
        Activity drink = open(settings, R.id.rl_drink_water);
        drink.findViewById(R.id.cb_sedentary_switch).performClick();
        drink.findViewById(R.id.rl_sedentary_time).performClick();
        pick(3); // 60 minutes
        drink.findViewById(R.id.rl_sedentary_start_time).performClick();
        // Start hour 9 and end hour 20 are picked by chooser position.
        pick(9);
        drink.findViewById(R.id.rl_sedentary_end_time).performClick();
        pick(20);
        // Unchecking boxes six and seven leaves Monday to Friday, bits 0 to 4, which is 0x1F.
        Activity repeat = open(drink, R.id.rl_sedentary_repeat_time);
        ((CheckBox) repeat.findViewById(R.id.cb_six)).setChecked(false);
        ((CheckBox) repeat.findViewById(R.id.cb_seven)).setChecked(false);
        save(repeat);
        // Robolectric does not deliver results between activities built separately, so the repeat
        // screen's result is handed to the drink screen by hand.
        shadowOf(drink).receiveResult(repeat.getIntent(), shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        save(drink);
        // The payload carries start hour 9, end hour 20 and the mask 0x1F at its end, and the
        // drink screen finishes once it has saved.
        assertArrayEquals(new byte[]{0, 1, 4, 9, 20, 0x1F}, payload(0x02, 0x21));
        assertTrue(drink.isFinishing());
        // Reopening reads the saved setting back and shows hour 9 as 09:00 AM.
        drink = open(settings, R.id.rl_drink_water);
        assertTrue(((CheckBox) drink.findViewById(R.id.cb_sedentary_switch)).isChecked());
        assertEquals("09:00 AM", text(drink, R.id.item_tv_sedentary_start_time));

        // The sedentary screen reuses the drink screen's view ids but has its own interval list
        // and its own frame, key 0x0C instead of 0x21.
        Activity sedentary = open(settings, R.id.rl_sedentary_remind);
        sedentary.findViewById(R.id.cb_sedentary_switch).performClick();
        sedentary.findViewById(R.id.rl_sedentary_time).performClick();
        pick(1); // 60 minutes
        save(sedentary);
        // 60 is the chosen interval, and the reopened screen's interval text must start with it.
        assertArrayEquals(new byte[]{0, 1, 0, 15, 60, 0, 0, 0}, payload(0x02, 0x0C));
        assertTrue(sedentary.isFinishing());
        sedentary = open(settings, R.id.rl_sedentary_remind);
        assertTrue(text(sedentary, R.id.item_tv_sedentary_time).startsWith("60"));
    }

    @Test
    public void alarmIsAddedSwitchedAndDeletedOnTheWatch() {
        Activity settings = open(main, R.id.tv_moreSetting);
        Activity alarms = open(settings, R.id.rl_setting_alarm);
        // Opening the alarm list asks the watch for its alarms with an empty 0x06/0x08 frame, and
        // the list waits for the watch's answer.
        assertArrayEquals(new byte[0], payload(0x06, 0x08));
        watch.sendFrame(0x06, 0x08, (byte) 0x50, (byte) 0x33); // up to 5 alarms, none set
        settle();
        // The add button opens the editor. Hour 7 and minute 30 are set on the wheels directly,
        // and the repeat sheet picks Monday and Friday, bits 0 and 4, which is 0x11.
        Activity edit = open(alarms, R.id.alarm_add_img);
        ((LoopView) edit.findViewById(R.id.alarm_setting_hour_loop)).setCurrentPosition(7);
        ((LoopView) edit.findViewById(R.id.alarm_setting_minute_loop)).setCurrentPosition(30);
        edit.findViewById(R.id.alarm_setting_repetition_rl).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.select_repeat_monday_cb).performClick();
        sheet.findViewById(R.id.select_repeat_friday_cb).performClick();
        sheet.findViewById(R.id.select_repeat_confirm_tv).performClick();
        save(edit);
        byte[] stored = payload(0x02, 0x10);
        // Compared with the watch's empty reply, the first byte rises from 0x50 to 0x51, and the
        // new alarm follows as hour, minute and mask.
        assertArrayEquals(new byte[]{0x51, 0x33, 7, 30, 0x11, 0, 0}, stored);
        // The list changes only when the watch answers, so the stored bytes are echoed back before
        // the count is checked.
        replyAlarms(alarms, edit, stored);
        RecyclerView list = alarms.findViewById(R.id.alarm_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, alarms.findViewById(R.id.bgAlarm).getVisibility());

        alarms.findViewById(R.id.device_alarm_switch_cb).performClick(); // switch on
        settle();
        // Switching on resends the whole list, and only the alarm's last byte changes, from 0 to
        // 0x40.
        assertArrayEquals(new byte[]{0x51, 0x33, 7, 30, 0x11, 0, 0x40}, payload(0x02, 0x10));

        assertEquals(alarms.getString(R.string.tv_time_monday) + "、" + alarms.getString(R.string.tv_time_friday), text(alarms, R.id.device_alarm_repeat_tv));
        // The editor opens from a click on the row that holds the time text, so that text view's
        // parent is clicked.
        edit = open(alarms, (View) alarms.findViewById(R.id.device_alarm_time_tv).getParent());
        edit.findViewById(R.id.alarm_setting_delete_tv).performClick();
        settle();
        stored = payload(0x02, 0x10);
        // Deleting the only alarm sends the two header bytes alone, with the first back at 0x50.
        // Once that is echoed, the list is empty and the empty-state view shows.
        assertArrayEquals(new byte[]{0x50, 0x33}, stored);
        replyAlarms(alarms, edit, stored);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, alarms.findViewById(R.id.bgAlarm).getVisibility());
    }

    @Test
    public void serialWatchKeepsAlarmRemindersAndMessageSwitches() {
        // The M2 watch is disconnected and settled first, so MBleManager connects the HRY
        // simulator as a new device at a different address.
        watch.disconnect();
        settle();
        watch = new WatchSimulator("H1", "C1:22:33:44:55:77", WatchSimulator.Protocol.HRY);
        // setReadValue returns the simulator, so the characteristic values chain; the last one is
        // the battery value 80, as in the setup.
        watch.setReadValue("00002a27-0000-1000-8000-00805f9b34fb", "V1.0".getBytes(StandardCharsets.UTF_8))
                .setReadValue("00002a26-0000-1000-8000-00805f9b34fb", "1.0".getBytes(StandardCharsets.UTF_8))
                .setReadValue("00002a28-0000-1000-8000-00805f9b34fb", new byte[]{0})
                .setReadValue("00002a19-0000-1000-8000-00805f9b34fb", new byte[]{80});
        MBleManager.getInstance().connect(watch.getAddress());
        settle();
        watch.sendFrame(0x05, 0x08); // history sync done
        settle();

        // the device settings' alarm row opens the serial reminder list
        Activity list = open(open(main, R.id.tv_moreSetting), R.id.rl_setting_alarm);
        // With an HRY watch the same alarm row opens AlarmClockRemindActivity rather than the
        // alarm list the M2 test uses.
        assertTrue(list instanceof AlarmClockRemindActivity);
        // Opening it requests the stored reminders with an empty 0x08/0x00 frame, and the watch's
        // empty reply leaves the list empty before a reminder is added.
        assertArrayEquals(new byte[0], payload(0x08, 0x00));
        watch.sendFrame(0x08, 0x00);
        settle();
        save(list); // the title bar's add button
        // The add button started the editor, which started builds from the list's last started
        // Intent.
        Activity reminder = started(list);
        reminder.findViewById(R.id.rl_alarmset_warn_time).performClick();
        // This time dialog has separate hour and minute wheels, set to 6 and 45.
        Dialog time = ShadowDialog.getLatestDialog();
        ((LoopView) time.findViewById(R.id.hour_loop_view)).setCurrentPosition(6);
        ((LoopView) time.findViewById(R.id.min_loop_view)).setCurrentPosition(45);
        time.findViewById(R.id.confirm_btn).performClick();
        settle();
        // The repeat days come back from a separate screen and are handed over by hand, as in the
        // drink test.
        Activity repeat = open(reminder, R.id.rl_alarmset_repeat_time);
        ((CheckBox) repeat.findViewById(R.id.cb_six)).setChecked(false);
        ((CheckBox) repeat.findViewById(R.id.cb_seven)).setChecked(false);
        save(repeat);
        shadowOf(reminder).receiveResult(repeat.getIntent(), shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        save(reminder);
        byte[] stored = payload(0x02, 0x02);
        assertEquals(5, stored.length);
        // 0x60 + (45 >> 2) = 0x60 + 11 = 0x6B: hour 6 sits in the high nibble and minute 45's
        // upper bits below it. Byte 4 holds the Monday-to-Friday mask 0x1F.
        assertEquals(0x60 + (45 >> 2), stored[2] & 0xFF); // hour 6, high bits of minute 45
        assertEquals(0x1F, stored[4]);
        assertTrue(reminder.isFinishing());
        // The watch echoes the five bytes as its reminder list, which the list screen then shows
        // as 06:45.
        watch.sendFrame(0x08, 0x00, stored);
        settle();
        assertEquals("06:45", text(list, R.id.tv_set_alarm_clock_time1));

        // its message switches come with the watch's settings, and its messages go out by app type
        byte[] settingsInfo = new byte[66];
        settingsInfo[31 - 9] = 1; // WeChat
        settingsInfo[37 - 9] = 1; // WhatsApp
        watch.sendFrame(0x09, 0x00, settingsInfo);
        settle();
        // The message screen is opened after the settings arrive, so its cb_whatspp box reflects
        // them and starts checked.
        Activity messages = open(open(main, R.id.tv_moreSetting), R.id.rl_message_remind);
        assertTrue(((CheckBox) messages.findViewById(R.id.cb_whatspp)).isChecked());
        messages.findViewById(R.id.cb_whatspp).performClick();
        save(messages);
        // Unchecking that box and saving sends an 11-byte 0x02/0x07 payload with 1 at positions 0
        // and 2 and zeros elsewhere.
        assertArrayEquals(new byte[]{1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0}, payload(0x02, 0x07));
        assertFalse(((CheckBox) open(open(main, R.id.tv_moreSetting), R.id.rl_message_remind).findViewById(R.id.cb_whatspp)).isChecked());
        // One com.whatsapp post and one com.tencent.mm post follow. With the first app switched
        // off, only the second's text goes out, as type 3 followed by its UTF-8 bytes.
        NPNotificationService service = Robolectric.setupService(NPNotificationService.class);
        service.onNotificationPosted(posted("com.whatsapp", "Ann", "see you", 0));
        service.onNotificationPosted(posted("com.tencent.mm", "Bob", "on my way", 0));
        settle();
        byte[] message = payload(0x02, 0x12);
        assertEquals(3, message[0]);
        assertEquals("on my way", new String(message, 1, message.length - 1, StandardCharsets.UTF_8));
        // Counting the 0x02/0x12 frames shows that the com.whatsapp post produced none. payload
        // alone only shows the last frame, so it could not rule out an earlier one.
        assertEquals(1, watch.getFrames().stream().filter(f -> f[4] == 0x02 && f[6] == 0x12).count()); // none for WhatsApp
        service.onDestroy();
    }

    @Test
    public void heartRateAndSleepMonitoringReachTheWatch() {
        Activity settings = open(main, R.id.tv_moreSetting);
        Activity heart = open(settings, R.id.rl_heart_rate_switch);
        heart.findViewById(R.id.cb_heart_test).performClick();
        heart.findViewById(R.id.rl_hearttest_repeat_cyc).performClick();
        pick(1); // 90 minutes
        save(heart);
        // Byte 0 is the switch, now 1, and byte 3 is the chosen 90-minute interval.
        assertArrayEquals(new byte[]{1, 0, 0, 90, 0, 0, 0, 0}, payload(0x02, 0x0B));
        assertTrue(heart.isFinishing());
        heart = open(settings, R.id.rl_heart_rate_switch);
        assertTrue(((CheckBox) heart.findViewById(R.id.cb_heart_test)).isChecked());
        assertTrue(text(heart, R.id.tv_hearttest_repeat_cyc).startsWith("90"));

        // The health monitoring screen shares the heart-rate state just saved, so its heart switch
        // starts checked. Its sleep switch sends a five-byte 0x02/0x07 payload that starts with 1.
        Activity health = open(settings, R.id.rl_health_monitoring);
        assertTrue(((CheckBox) health.findViewById(R.id.heartRateSetView).findViewById(R.id.cb_heart_test)).isChecked());
        health.findViewById(R.id.sleepMonitorSetView).findViewById(R.id.cb_switch).performClick();
        settle();
        assertArrayEquals(new byte[]{1, 0, 0, 0, 0}, payload(0x02, 0x07));

        // sleep monitoring also has its own screen (reached from the sleep history's menu)
        ActivityController<SleepSettingActivity> sleep = Robolectric.buildActivity(SleepSettingActivity.class).setup();
        opened.add(sleep);
        CheckBox sleepSwitch = sleep.get().findViewById(R.id.cb_switch);
        assertTrue(sleepSwitch.isChecked());
        sleepSwitch.performClick();
        settle();
        assertArrayEquals(new byte[]{0, 0, 0, 0, 0}, payload(0x02, 0x07));
        assertTrue(sleep.get().isFinishing());
        assertEquals(0, AppConfig.getInstance().getDeviceSettingInfo().getSleepSettingBean().getPowerSwitch());
    }

    @Test
    public void notificationsOfSwitchedOnAppsReachTheWatch() {
        Activity apps = open(main, R.id.ll_dev_message);
        // The test treats row 4 of the app list as com.whatsapp; clicking its box switches it off
        // with no save step.
        CheckBox whatsApp = appSwitch(apps, 4);
        assertTrue(whatsApp.isChecked());
        whatsApp.performClick(); // switched off
        // The screen is removed from opened and destroyed at once, so reset does not destroy it a
        // second time, and the list is reopened after it has closed.
        opened.remove(opened.size() - 1).destroy();
        assertFalse(appSwitch(open(main, R.id.ll_dev_message), 4).isChecked());

        NPNotificationService service = Robolectric.setupService(NPNotificationService.class);
        service.onNotificationPosted(posted("com.whatsapp", "Ann", "see you", 0));
        service.onNotificationPosted(posted("com.tencent.mm", "Bob", "on my way", 0));
        settle();
        // M2 watches receive messages under command 0x0A. A single frame holding the
        // com.tencent.mm text shows the com.whatsapp post was dropped.
        List<byte[]> messages = frames(0x0A);
        assertEquals(1, messages.size());
        assertTrue(new String(messages.get(0), StandardCharsets.UTF_8).contains("on my way"));
        service.onDestroy();
    }

    @Test
    public void onlyFreshNewTitledNotificationsOfListedAppsAreForwarded() {
        // Five posts exercise one filter each: the second repeats the first, the third is five
        // seconds old, the fourth has no title, and the fifth's package is not listed. Only the
        // first is forwarded.
        NPNotificationService service = Robolectric.setupService(NPNotificationService.class);
        service.onNotificationPosted(posted("com.tencent.mm", "Cy", "first", 0));
        service.onNotificationPosted(posted("com.tencent.mm", "Cy", "first", 0)); // the same again within 20 s
        service.onNotificationPosted(posted("com.tencent.mm", "Cy", "late", 5000)); // posted 5 s ago
        service.onNotificationPosted(posted("com.tencent.mm", null, "untitled", 0));
        service.onNotificationPosted(posted("org.example.game", "Dee", "not listed", 0));
        settle();
        List<byte[]> messages = frames(0x0A);
        assertEquals(1, messages.size());
        assertTrue(new String(messages.get(0), StandardCharsets.UTF_8).contains("first"));
        service.onDestroy();
    }

    @Test
    public void weatherFromTheApiIsPushedToTheWatch() throws Exception {
        // The server starts before the try, so a failed start leaves nothing to stop. The finally
        // points the network layer back at the soufit.api.url system property.
        ApiServer server = ApiServer.start(0);
        NetWorkManager.getInstance().init(server.getBaseUrl());
        try {
            // Coarse location is granted and a network fix is simulated, so the app can ask the
            // weather API for this position; the city name is set by hand.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            Location here = new Location(LocationManager.NETWORK_PROVIDER);
            here.setLatitude(22.54);
            here.setLongitude(114.06);
            shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
            AppConfig.getInstance().setCityName("Shenzhen"); // the place name (Robolectric's geocoder knows none)

            Activity push = open(main, R.id.ll_push_weather);
            push.findViewById(R.id.cb_push_weather).performClick();
            // The weather request runs off the main thread, so the loop polls up to 20 times,
            // about 2 s plus settle time, until any 0x05 frame appears.
            for (int i = 0; i < 20 && frames(0x05).isEmpty(); i++) {
                Thread.sleep(100);
                settle();
            }
            NetWeatherBean weather = AppConfig.getInstance().getNetWeatherBean();
            // The week payload starts with 7 entries, carries the first day's weather code from
            // AppConfig's stored bean at byte 3, and ends with the city name in UTF-8.
            byte[] week = payload(0x05, 0x01);
            assertEquals(7, week[0]);
            assertEquals(weather.getList().get(0).getWeatherCode(), week[3]);
            assertTrue(new String(week, StandardCharsets.UTF_8).endsWith("Shenzhen"));
            assertTrue(((CheckBox) open(main, R.id.ll_push_weather).findViewById(R.id.cb_push_weather)).isChecked());

            watch.sendFrame(0x05, 0x05); // the watch asks for today's weather
            settle();
            // The app answers with a 0x05/0x00 frame that also ends with the city name.
            assertTrue(new String(payload(0x05, 0x00), StandardCharsets.UTF_8).endsWith("Shenzhen"));
        } finally {
            NetWorkManager.getInstance().init(System.getProperty("soufit.api.url"));
            server.stop();
        }
    }

    /**
     * Builds a new row view from the adapter's current data instead of reading an attached child,
     * so it works whether or not the ListView has been laid out.
     */
    private static CheckBox appSwitch(Activity apps, int row) {
        ListView list = apps.findViewById(R.id.notification_app_lv);
        return list.getAdapter().getView(row, null, list).findViewById(R.id.item_notification_app_cb);
    }

    /** A notification of this app as the system hands it to the listener, posted ageMillis ago. */
    private static StatusBarNotification posted(String app, String title, String text, long ageMillis) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setContentTitle(title).setContentText(text).setSmallIcon(R.mipmap.notification_logo).build();
        // The post time is now minus ageMillis, so an age of 5000 makes the notification five
        // seconds old. The other arguments are id 1, no tag and uid 0 under the current user.
        return new StatusBarNotification(app, app, 1, null, 0, 0, notification, Process.myUserHandle(), null,
                System.currentTimeMillis() - ageMillis);
    }

    /** Opens the screen that a click on this view of the given screen starts. */
    private Activity open(Activity from, int viewId) {
        return open(from, from.findViewById(viewId));
    }

    private Activity open(Activity from, View view) {
        // Earlier started Intents are cleared first, so started sees only the one this click
        // produced.
        shadowOf(from).clearNextStartedActivities();
        view.performClick();
        settle();
        return started(from);
    }

    /** Builds the screen that this one started last. */
    private Activity started(Activity from) {
        // If the click started nothing, this Intent is null and the next line throws a
        // NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start and resume, and the controller is kept so reset can destroy
            // it.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            opened.add(controller);
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The title bar's right button (save or confirm). */
    private void save(Activity activity) {
        ViewGroup bar = activity.findViewById(R.id.tb_title);
        // Scans from the rightmost child and clicks the first visible one that has a click
        // listener. If none qualifies, nothing is clicked, but the looper is still settled.
        for (int i = bar.getChildCount() - 1; i >= 0; i--) {
            View child = bar.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.hasOnClickListeners()) {
                child.performClick();
                break;
            }
        }
        settle();
    }

    /** Picks a row of the single-column chooser that is showing and confirms it. */
    private void pick(int position) {
        // Only the hour wheel is set; it is the single column of both the interval and the hour
        // choosers.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((LoopView) dialog.findViewById(R.id.hour_loop_view)).setCurrentPosition(position);
        dialog.findViewById(R.id.confirm_btn).performClick();
        settle();
    }

    /** The watch answers the alarm list request that follows a finished edit with what it stored. */
    private void replyAlarms(Activity alarms, Activity edit, byte[] stored) {
        // The edit screen must have finished before its result code is delivered, with null data,
        // to the list.
        assertTrue(edit.isFinishing());
        shadowOf(alarms).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), null);
        settle();
        // The list reloads from the watch's answer, so it ends up showing exactly the stored
        // bytes.
        watch.sendFrame(0x06, 0x08, stored);
        settle();
    }

    /** The payload of the app's last frame with this command id and key. */
    private byte[] payload(int command, int key) {
        List<byte[]> frames = watch.getFrames();
        for (int i = frames.size() - 1; i >= 0; i--) {
            byte[] frame = frames.get(i);
            // App frames start with 0xDF, with the command at index 4, the key at 6 and the
            // payload from 9. Scanning newest first returns the last such write. Command and key
            // must be below 0x80, because the signed byte is compared with the int.
            if (frame[0] == (byte) 0xDF && frame[4] == command && frame[6] == key) {
                return Arrays.copyOfRange(frame, 9, frame.length);
            }
        }
        // The assertion message names the missing command and key in the test report.
        throw new AssertionError("no frame " + command + "/" + key);
    }

    /** The payloads of the app's frames with this command id. */
    private List<byte[]> frames(int command) {
        List<byte[]> found = new ArrayList<>();
        // Unlike payload, this keeps every match for the command, oldest first, whatever its key.
        for (byte[] frame : watch.getFrames()) {
            if (frame[0] == (byte) 0xDF && frame[4] == command) {
                found.add(Arrays.copyOfRange(frame, 9, frame.length));
            }
        }
        return found;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the app's write thread, the Bluetooth callbacks and the watch's acknowledgements run. */
    private static void settle() {
        // Each of thirty rounds advances the main looper by 50 ms and sleeps 5 ms of real time.
        // Other threads get at least 150 ms to write and call back, and 1.5 s of looper time for
        // what they post to run.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes an AssertionError, so callers need no checked exception.
                throw new AssertionError(e);
            }
        }
    }
}
