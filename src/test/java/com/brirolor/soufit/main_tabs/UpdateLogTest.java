/*
 * Runs the server on a copy of its data file with base_version raised from 1 to 2, so the app's
 * update check finds a newer release. One test then follows three paths that each end in the
 * server log: accepting the update downloads the file and asks for the right to install it; a
 * crash passed to ErrorCaught is reported; and log frames from a simulated watch are uploaded.
 * Each path waits on serverLog before checking local files.
 */
package com.brirolor.soufit.main_tabs;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.errorHandle.ErrorCaught;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.function.home.activity.GlobalDialogActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J9: the update check offers and downloads a newer app; crash, download and watch logs reach the server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateLogTest extends ApiTestBase {

    /** The stand-in's data with a newer app version than this build's (1). */
    @BeforeClass
    public static void startServer() throws Exception {
        File data = File.createTempFile("api-data", ".json");
        // Edits go to a temporary copy, and deleteOnExit removes it when the JVM ends, so the
        // shared data file is never changed.
        data.deleteOnExit();
        // The path is relative, so the tests must run with the project directory as the working
        // directory.
        String json = new String(Files.readAllBytes(Paths.get("stubs/com/brirolor/apiserver/api-data.json")), StandardCharsets.UTF_8);
        // The replace needs the exact text "base_version": 1 with one space; if the JSON is
        // formatted differently, nothing changes and no update is offered.
        Files.write(data.toPath(), json.replace("\"base_version\": 1", "\"base_version\": 2").getBytes(StandardCharsets.UTF_8));
        startServer(data.getPath());
    }

    @Test
    public void newerVersionIsOfferedAndLogsAreSent() {
        MainActivity main = startMain();
        // The update dialog appears on its own at start, so the test polls until its button can be
        // found.
        idleUntil(() -> find(ShadowDialog.getLatestDialog(), R.string.text_now_update) != null);
        click(main, R.id.main_tab_my_rbtn);
        // The Me tab shows its new-version mark while a newer release is known.
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_new_app_version_img).getVisibility());
        find(ShadowDialog.getLatestDialog(), R.string.text_now_update).performClick();
        // downloaded from the stand-in, then the app asks for the right to install it
        idleUntil(() -> serverLog.toString().contains("Download"));
        // After the download the app opens the unknown-sources settings for its own package,
        // rather than starting the install directly.
        Intent install = nextIntent(main, Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        assertEquals("package:" + main.getPackageName(), install.getDataString());
        // The downloaded file must not be empty.
        assertTrue(new File(main.getFilesDir(), "updateFile/soufit.apk").length() > 0);

        // MyApp hands uncaught crashes to ErrorCaught, which logs them
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ErrorCaught);
        // Clearing the default handler on both sides of the direct call means no ErrorCaught stays
        // registered as the process-wide handler for the rest of the run.
        Thread.setDefaultUncaughtExceptionHandler(null);
        new ErrorCaught(RuntimeEnvironment.getApplication()).uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Thread.setDefaultUncaughtExceptionHandler(null);
        idleUntil(() -> serverLog.toString().contains("boom"));
        // The crash is also written to crash.log in the app's files directory.
        assertTrue(new File(main.getFilesDir(), "crash.log").exists());

        // a watch that uploads its own log: its log frames go to the push log
        WatchSimulator watch = new WatchSimulator("P70", "C1:22:33:44:55:66", WatchSimulator.Protocol.M2);
        DeviceBean device = new DeviceBean();
        // The saved device is named P70, like the simulated watch, and is saved before the connect
        // call.
        device.setName("P70");
        SpUtils.saveJsonData("DEVICE_INFO", device);
        MBleManager.getInstance().connect(watch.getAddress());
        // The main looper's clock is advanced 35 seconds so the connection steps that wait on it
        // can finish.
        ShadowLooper.idleMainLooper(35, TimeUnit.SECONDS);
        // Log upload is enabled through the device functions only after the watch is connected.
        DeviceFunEvent fun = new DeviceFunEvent();
        fun.setSupportFmLog2Server(true);
        AppConfig.getInstance().setDeviceFun(fun);
        // A command 0x24 frame with sub id 1 carries the log text; sub id 2 follows with no
        // payload.
        watch.sendFrame(0x24, 1, "watch log line".getBytes(StandardCharsets.UTF_8));
        watch.sendFrame(0x24, 2);
        // The text is expected in the server log with its spaces removed: "watch log line" is sent
        // and "watchlogline" is checked.
        idleUntil(() -> serverLog.toString().contains("watchlogline"));

        GlobalDialogActivity dialog = start(GlobalDialogActivity.class, null);
        // Started without an intent, GlobalDialogActivity must finish itself at once.
        assertTrue(dialog.isFinishing());
    }
}
