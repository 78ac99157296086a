/*
 * Walks the device tab of a paired MainActivity and checks, through the simulated watch's recorded
 * frames, that each screen writes its command. open moves between screens: it clicks a row, reads
 * the started intent and builds that activity from it. WatchLink.settle runs before frames are
 * inspected. sent and payload search the frame list by byte 0 (0xDF for the app's writes), the
 * command at index 4 and the key at index 6, with payload bytes starting at index 9. The test also
 * has the watch send a frame that makes the app show a dialog, post a notification and request
 * audio focus, and it ends by unbinding.
 */
package com.brirolor.soufit.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.device.DevInformationActivity;
import com.brirolor.soufit.function.device.DeviceManagAcivity;
import com.brirolor.soufit.function.device.DeviceSettingActivity;
import com.brirolor.soufit.function.device.FactoryRestorationActivity;
import com.brirolor.soufit.function.device.NfcDescriptionActivity;
import com.brirolor.soufit.function.device.PowerLowerActivity;
import com.brirolor.soufit.function.device.RaiseToWakeActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.watchsim.WatchLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J12: the device tab's screens write their commands; find phone; unbinding. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest extends WatchTestBase {

    @Test
    public void deviceScreensWriteTheirCommands() {
        // pairedMain, watch and MAC come from WatchTestBase.
        MainActivity main = pairedMain();
        // time and the phone's language (English, 0) were sent on connect
        assertTrue(sent(0x02, 0x08));
        // payload returns the most recent matching write, so index 0 is that frame's first payload
        // byte.
        assertEquals(0, payload(0x02, 0x01)[0]);

        Activity info = open(main, R.id.rl_devInfo, DevInformationActivity.class);
        assertEquals("SouFit W1", text(info, R.id.tv_devName));
        assertEquals(MAC, text(info, R.id.tv_devMac));

        Activity devices = open(main, R.id.tv_dev_count, DeviceManagAcivity.class);
        // The device list must hold exactly one entry.
        assertEquals(1, ((RecyclerView) devices.findViewById(R.id.device_mg_list)).getAdapter().getItemCount());

        Activity settings = open(main, R.id.tv_moreSetting, DeviceSettingActivity.class);
        // Counting frames before the click lets the check pass on any new write without fixing the
        // bytes this row sends.
        int before = watch.getFrames().size();
        settings.findViewById(R.id.rl_setting_system_time).performClick();
        WatchLink.settle(watch);
        assertTrue(watch.getFrames().size() > before);
        Activity raise = open(settings, R.id.rl_hand_bright, RaiseToWakeActivity.class);
        ((CheckBox) raise.findViewById(R.id.raise_to_wake_cb)).setChecked(true);
        WatchLink.settle(watch);
        // Only the checkbox changed before settling, so the payload byte 1 read here comes from
        // checking it.
        assertEquals(1, payload(0x02, 0x00)[0]);
        Activity sleep = open(settings, R.id.rl_sleep_monitoring_switch, PowerLowerActivity.class);
        ((CheckBox) sleep.findViewById(R.id.cb_switch)).setChecked(true);
        ((TitleBar) sleep.findViewById(R.id.tb_title)).getRightImg().performClick();
        WatchLink.settle(watch);
        assertEquals(1, payload(0x02, 0x07)[0]);

        Activity factory = open(main, R.id.rl_restore_factory, FactoryRestorationActivity.class);
        factory.findViewById(R.id.tv_restoration).performClick();
        // The confirm button belongs to the dialog that the restore click opened, so the latest
        // dialog is read only after that click.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sheet_sure).performClick();
        WatchLink.settle(watch);
        assertTrue(sent(0x02, 0x09));
        Robolectric.buildActivity(NfcDescriptionActivity.class).setup();

        // the watch looks for the phone: it rings and asks
        Dialog previous = ShadowDialog.getLatestDialog();
        // The watch sends a frame with command 0x07 and key 0x00, and idling the looper lets the
        // app's main-thread handling run.
        watch.sendFrame(0x07, 0x00);
        ShadowLooper.idleMainLooper();
        Dialog found = ShadowDialog.getLatestDialog();
        // previous is captured first, so a dialog that was already showing cannot satisfy the
        // check; the new one must differ from it and be showing.
        assertTrue(found != previous && found.isShowing());
        // Exactly one notification must be posted, and some audio focus request must have been
        // made.
        assertEquals(1, shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        assertNotNull(shadowOf((AudioManager) main.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest());

        // unbinding tells the watch and forgets it
        main.findViewById(R.id.tv_delete_device).performClick();
        // Confirming the sheet is what leads to the unbind write and the stored change checked
        // below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sheet_sure).performClick();
        WatchLink.settle(watch);
        assertTrue(sent(0x08, 0x01));
        // The stored DeviceBean must still exist after unbinding, since the checks call methods on
        // it, but with its bind flag cleared.
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        assertFalse(device.isBind());
        assertEquals("", device.getMac());
    }

    /**
     * Clicks a row on from, then idles so the start is recorded. It asserts that the intent
     * targets screen and builds the activity from that intent. It idles again so work posted
     * during setup has run before the caller inspects the screen.
     */
    private Activity open(Activity from, int row, Class<? extends Activity> screen) {
        from.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return opened;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean sent(int command, int key) {
        // Matches any recorded frame, wherever it falls in the list, whose byte 0 is 0xDF, with
        // the given command at index 4 and key at index 6.
        return watch.getFrames().stream().anyMatch(f -> f[0] == (byte) 0xDF && f[4] == command && f[6] == key);
    }

    /** Payload of the app's last frame with this command and key. */
    private byte[] payload(int command, int key) {
        // found is overwritten on each match, so the last matching frame wins; the copy starts at
        // index 9.
        byte[] found = null;
        for (byte[] f : watch.getFrames()) {
            if (f[0] == (byte) 0xDF && f[4] == command && f[6] == key) {
                found = java.util.Arrays.copyOfRange(f, 9, f.length);
            }
        }
        // When nothing matches, the test fails here instead of handing null to the caller.
        assertNotNull(found);
        return found;
    }
}
