/*
 * Builds a custom watch dial from a picture. The dial list opens the custom-dial screen, a picture
 * goes through the system picker and the crop screen, a time colour is chosen, and saving sends
 * the dial settings to the watch. Once the watch asks for the background, the push screen
 * generates the background file and transfers it. The second test checks that a watch using 565
 * bitmaps, with nothing stored, gets bytes converted from the picked picture. pickAndCrop and
 * forResult drive the picker and crop results, and lastFrame reads back what was written to the
 * watch.
 */
package com.brirolor.soufit.dials;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.function.device.WatchFaceTimeEditActivity;
import com.brirolor.soufit.function.device.dial.DialActivity;
import com.brirolor.soufit.function.device.dial.DialDiyActivity;
import com.brirolor.soufit.utils.BitmapUtils;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** J24: a picked and cropped picture with a time colour becomes the watch's custom dial. */
@RunWith(RobolectricTestRunner.class)
public class DialDiyTest extends DialTestBase {

    @Test
    public void pictureIsCroppedColouredGeneratedAndPushed() throws Exception {
        start(null);
        // a 128 x 128 watch (resolution 23) of platform 3, whose custom dial 8001 the watch reports
        DeviceFunEvent fun = new DeviceFunEvent();
        fun.setPlatform(3);
        fun.setDeviceResolutionRatio(23);
        AppConfig.getInstance().setDeviceFun(fun);
        watch.sendFrame(0x0B, 0x05, new byte[]{(byte) 0x80, 1, 0, 10, 0, 20, 0, 0, 1, 2, 0});
        DialActivity dials = openDials();
        dials.findViewById(R.id.rl_diy_dial).performClick();
        DialDiyActivity diy = next(dials, DialDiyActivity.class);

        pickAndCrop(diy);

        diy.findViewById(R.id.watch_face_edit_text_red_rb).performClick();
        ((ViewGroup) diy.findViewById(R.id.tb_title)).getChildAt(3).performClick();
        // The toolbar's fourth child saves the dial, after which a frame of command 0x0B must
        // reach the watch.
        waitFor(() -> lastFrame(0x0B) != null);
        byte[] set = lastFrame(0x0B);
        // The two bytes at offsets 15 and 16, read high byte first, must equal 0xF36F for the red
        // time colour.
        assertEquals(0xF36F, ((set[15] & 0xFF) << 8) | (set[16] & 0xFF));

        // the watch asks for the new background
        watch.sendFrame(0x0B, 0x06, new byte[]{1});
        // not laid out: its drag box re-lays itself out on every layout pass, which never idles here
        WatchFaceTimeEditActivity push = Robolectric.buildActivity(WatchFaceTimeEditActivity.class,
                forResult(diy, WatchFaceTimeEditActivity.class)).create().start().resume().get();
        // The push screen reports the end of the transfer with a toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(push.getString(R.string.contact_synchronize_success), ShadowToast.getTextOfLatestToast());
        byte[] generated = Files.readAllBytes(new File(diy.getFilesDir(), "watch face/watchBg.bin").toPath());
        // A 128 x 128 watch at two bytes per pixel gives 32,768 bytes.
        assertEquals(128 * 128 * 2, generated.length);
        // The bytes the watch received must match the generated file exactly.
        assertArrayEquals(generated, watch.getOtaBytes());
    }

    @Test
    public void aPictureForAParWatchWithNoStoredDialSettingIsConverted() throws Exception {
        start(null);
        DeviceFunEvent fun = new DeviceFunEvent();
        fun.is565Bmp = true;
        AppConfig.getInstance().setDeviceFun(fun);
        // The stored 565 bytes are cleared, so any bytes found afterwards must come from the
        // picked picture.
        BitmapUtils.setBmp565Bytes(null);
        DialActivity dials = openDials();
        dials.findViewById(R.id.rl_diy_dial).performClick();
        DialDiyActivity diy = next(dials, DialDiyActivity.class);
        pickAndCrop(diy);
        assertNotNull(BitmapUtils.getBmp565Bytes());
    }

    /** Picks a 300 x 200 picture and takes the crop screen's result. */
    private void pickAndCrop(DialDiyActivity diy) throws Exception {
        // A 300 x 200 all-blue PNG in the cache is the picture returned by the picker.
        File photo = new File(diy.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The read permission is granted beforehand, so the add button opens the picker without a
        // prompt.
        shadowOf(diy.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        diy.findViewById(R.id.iv_add_dial).performClick();
        // A null type matches the picker intent, which carries no component.
        Intent pick = forResult(diy, null);
        shadowOf(diy).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropRequest = forResult(diy, UCropActivity.class);
        UCropActivity crop = open(UCropActivity.class, cropRequest);
        // Idling lets the crop screen finish setting up before its views are looked up.
        ShadowLooper.idleMainLooper();
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        // Clicking the view at child 1 of the root's first child ends the crop screen. Its result
        // code and data are then forwarded to the custom-dial screen.
        shadowOf(diy).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** The next screen the activity started for a result: of this class, or (null) the system's photo picker. */
    private static Intent forResult(Activity activity, Class<?> type) {
        // The one-element array carries the match out of the lambda.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each getNextStartedActivityForResult call removes an entry. Screens started before
            // the wanted one are therefore dropped, and waitFor repeats the drain until the wanted
            // one appears.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                // Negative request codes are skipped. A null type matches only intents without a
                // component; otherwise the component's class name must equal the type's name.
                if (next.requestCode >= 0 && (type == null ? next.intent.getComponent() == null
                        : next.intent.getComponent() != null && type.getName().equals(next.intent.getComponent().getClassName()))) {
                    found[0] = next.intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The last frame of this command the app wrote to the watch. */
    private byte[] lastFrame(int command) {
        // Stays null when no frame matches.
        byte[] last = null;
        for (byte[] frame : watch.getFrames()) {
            // The length check comes first, so byte 4 is never read from a short frame. Only
            // frames starting with 0xDF count, and later ones replace earlier ones.
            if (frame.length > 4 && frame[4] == command && frame[0] == (byte) 0xDF) {
                last = frame;
            }
        }
        return last;
    }
}
