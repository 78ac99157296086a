/*
 * Tests the camera screens through WatchLink, which connects a simulated watch to the app and is
 * reset after each test. In the first test, command 0x07 frames from the watch open the camera,
 * switch its direction and flash, and press the shutter. The test then checks which camera
 * ShadowCamera last opened, that the photo file was saved and reported back to the watch, and that
 * the album passes the file's path to the preview. The second test opens the album with two paths
 * and checks how the select-all box and the ticks on single items keep its label in step.
 */
package com.brirolor.soufit.phonetools;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.function.camera.activity.BaseCameraGalleryActivity;
import com.brirolor.soufit.function.camera.activity.BaseCameraTakePhotoActivity;
import com.brirolor.soufit.function.camera.activity.PhotoPreviewActivity;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J20: the watch opens the camera, switches camera and flash, and takes a photo; the album shows and opens it. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobTest {

    /**
     * ShadowCamera's camera list is static, so it is cleared along with the watch link; otherwise
     * the next test would start with both cameras already registered.
     */
    @After
    public void closeAll() {
        WatchLink.reset();
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void watchDrivesThePhoneCameraAndThePhotoIsSavedAndShown() {
        // Each camera is registered under an id equal to its facing constant, so
        // getLastOpenedCameraId can be compared directly with CAMERA_FACING_BACK and
        // CAMERA_FACING_FRONT.
        for (int id : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
        }
        // CAMERA is granted before the watch asks for the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WatchSimulator watch = WatchLink.connect();

        watch.sendFrame(0x07, 1); // the watch enters its camera mode
        WatchLink.idle(1);
        // The watch frame makes the main screen start the camera activity; WatchLink.open then
        // builds it from that intent.
        Intent open = shadowOf(WatchLink.main).getNextStartedActivity();
        assertEquals(BaseCameraTakePhotoActivity.class.getName(), open.getComponent().getClassName());
        BaseCameraTakePhotoActivity camera = WatchLink.open(BaseCameraTakePhotoActivity.class, open);
        // Without any direction frame, the back camera is opened.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());

        // Both frames are sent before a single idle; the direction switch alone makes the front
        // camera the last one opened.
        watch.sendFrame(0x07, 17, (byte) 1); // direction
        watch.sendFrame(0x07, 18, (byte) 1); // flash
        WatchLink.idle(1);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        assertEquals(camera.getString(R.string.camera_flash_on), ((TextView) camera.findViewById(R.id.camera_flash_tv)).getText().toString());

        // The current frame count is recorded so that awaitFrame looks only at frames sent after
        // the shutter.
        int from = watch.getFrames().size();
        watch.sendFrame(0x07, 2); // shutter
        WatchLink.idle(2);
        // Photos go to the camera folder under the app's files directory; listFiles returns null
        // if the folder is missing, which would fail here with an exception.
        File[] photos = new File(camera.getFilesDir(), "camera").listFiles();
        assertEquals(1, photos.length);
        WatchLink.awaitFrame(watch, from); // the phone reports the capture

        camera.findViewById(R.id.camera_gallery_iv).performClick();
        BaseCameraGalleryActivity album = WatchLink.open(BaseCameraGalleryActivity.class, shadowOf(camera).getNextStartedActivity());
        RecyclerView grid = album.findViewById(R.id.album_recycler);
        // The adapter holds one photo plus a footer, so one photo gives a count of 2.
        assertEquals(2, grid.getAdapter().getItemCount()); // the photo and the footer
        WatchLink.idle(1);
        // The idle lets the grid lay out its children, because getChildAt(0) returns null before
        // layout.
        grid.getChildAt(0).performClick();
        Intent preview = shadowOf(album).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the photo's absolute path in its imageUri extra.
        assertEquals(photos[0].getAbsolutePath(), preview.getStringExtra("imageUri"));
        WatchLink.open(PhotoPreviewActivity.class, preview);
    }

    @Test
    public void albumSelectAllBoxSelectsThenClears() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseCameraGalleryActivity.class);
        // picPathList is a JSON array string of paths, here two, so the grid has two items to
        // select.
        intent.putExtra("picPathList", "[\"a.jpg\",\"b.jpg\"]");
        BaseCameraGalleryActivity album = WatchLink.open(BaseCameraGalleryActivity.class, intent);
        TextView all = album.findViewById(R.id.album_select_all_tv);
        View box = album.findViewById(R.id.album_select_all_cb);
        // Clicking album_photo turns on edit mode, in which the select-all box and the item boxes
        // respond.
        album.findViewById(R.id.album_photo).performClick(); // edit mode
        WatchLink.idle(1);
        box.performClick();
        // After the box selects everything, its label offers select_none; the second tap clears
        // the items and the label offers select_all again.
        assertEquals(album.getString(R.string.select_none), all.getText().toString());
        WatchLink.idle(1);
        box.performClick();
        assertEquals(album.getString(R.string.select_all), all.getText().toString());

        // every item ticked by hand: the next tap on the box clears them
        WatchLink.idle(1);
        RecyclerView grid = album.findViewById(R.id.album_recycler);
        grid.getChildAt(0).findViewById(R.id.item_album_cb).performClick();
        grid.getChildAt(1).findViewById(R.id.item_album_cb).performClick();
        // Ticking both items by hand gives the same label as the box, so the label follows the
        // items' state and not only the box's taps.
        assertEquals(album.getString(R.string.select_none), all.getText().toString());
        WatchLink.idle(1);
        box.performClick();
        assertEquals(album.getString(R.string.select_all), all.getText().toString());
    }
}
