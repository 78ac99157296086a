/*
 * Runs the remote camera screen on the android.hardware.Camera API. init hooks the surface
 * callback, registers with CameraSateHelper and EventBus, and marks the camera open on
 * NotifyWriteUtils; onDestroy undoes these. The camera is opened in onResume and released in
 * onPause. The preview starts only once both the camera and the surface exist, whichever of
 * openCamera or surfaceCreated comes second. Every shot goes through takePicture, and its outcome
 * reaches CameraSateHelper's callbacks as a saved path or a negative failure code.
 */
package com.brirolor.soufit.function.camera.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.CameraDirEvent;
import com.brirolor.soufit.event.CameraLightEvent;
import com.brirolor.soufit.function.camera.cfg.CameraSateHelper;
import com.brirolor.soufit.utils.JsonUtils;
import com.ys.module.log.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Remote camera: the phone's camera preview; the watch's shutter takes a picture (also the
 * button), its direction and flash commands switch the camera and the flash. Pictures are saved
 * as JPEG in the app's "camera" folder and open in BaseCameraGalleryActivity.
 */
public class BaseCameraTakePhotoActivity extends BaseActivity implements SurfaceHolder.Callback,
        CameraSateHelper.CameraCommandListener {

    @BindView(R.id.camera_preview_sv)
    SurfaceView previewSv;
    @BindView(R.id.camera_flash_tv)
    TextView flashTv;

    private Camera camera;
    /**
     * onCameraDir flips this between back and front; the facing constant is passed straight to
     * Camera.open as the camera id.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Wanted flash state, kept across reopens because openCamera reapplies it.
     */
    private boolean flashOn;
    /**
     * Set by the surface callbacks; openCamera attaches the preview only while it is true,
     * otherwise surfaceCreated does it later.
     */
    private boolean surfaceReady;
    private final List<String> photoPaths = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_base_camera_take_photo;
    }

    @Override
    protected void init() {
        previewSv.getHolder().addCallback(this);
        CameraSateHelper.getInstance().setCommandListener(this);
        EventBus.getDefault().register(this);
        NotifyWriteUtils.getInstance().setCameraOpen(true);
        // By default, closing this screen is reported to the watch; onDestroy reads this flag.
        NotifyWriteUtils.getInstance().setSendExitCamera(true);
        flashTv.setText(R.string.camera_flash_off);
    }

    private File photoDir() {
        File dir = new File(getFilesDir(), "camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private void openCamera() {
        // Camera.open fails while this activity still holds a camera, so the old one is released
        // first, for example when switching direction.
        releaseCamera();
        try {
            camera = Camera.open(cameraId);
            if (camera == null) return;
            // Flash is set before the preview starts, so a reopened camera keeps the chosen mode.
            applyFlash();
            if (surfaceReady) {
                camera.setPreviewDisplay(previewSv.getHolder());
                camera.startPreview();
            }
        } catch (Exception e) {
            LogUtils.e("open camera failed: " + e.getMessage());
            // Any failure leaves camera null, so a later takePicture reports -1.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void applyFlash() {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        String mode = flashOn ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
        List<String> modes = parameters.getSupportedFlashModes();
        // A mode the camera does not list, or a null list on a camera without flash, leaves the
        // parameters unchanged while flashTv still shows the wanted state.
        if (modes == null || !modes.contains(mode)) return;
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }

    /** Photos in the folder, also after the gallery deleted some. */
    private void reloadPhotos() {
        photoPaths.clear();
        // The list follows listFiles order, which File does not guarantee to be sorted.
        File[] files = photoDir().listFiles();
        if (files != null) {
            for (File file : files) {
                photoPaths.add(file.getAbsolutePath());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadPhotos();
        // The camera is reopened on every resume because onPause releases it.
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        // Unhooked first, so watch commands arriving during teardown no longer reach this closing
        // activity.
        CameraSateHelper.getInstance().setCommandListener(null);
        EventBus.getDefault().unregister(this);
        NotifyWriteUtils.getInstance().setCameraOpen(false);
        // Closing on the phone tells the watch to leave its camera mode; a close asked by the
        // watch itself (sendExitCamera false) is not echoed back.
        if (NotifyWriteUtils.getInstance().isSendExitCamera() && MBleManager.getInstance().isConnect()
                && MBleManager.getInstance().getDeviceType() != 1) {
            NotifyWriteUtils.getInstance().write(CommandUtils.sendCameraClose(1));
        }
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // Covers the case where onResume opened the camera before the surface existed.
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag drops; the next openCamera then waits for surfaceCreated before starting
        // the preview.
        surfaceReady = false;
    }

    /** Shutter from the watch. */
    @Override
    public void onTakePhoto() {
        // Posted to the UI thread because the helper calls the listener on whatever thread
        // delivered the command.
        runOnUiThread(this::takePicture);
    }

    /** The watch left its camera mode. */
    @Override
    public void onExitCamera() {
        runOnUiThread(this::finish);
    }

    /**
     * Failure codes: -1 no open camera, -2 takePicture threw, -3 no JPEG data, -4 writing the file
     * failed.
     */
    private void takePicture() {
        if (camera == null) {
            CameraSateHelper.getInstance().notifyTakePhotoFailure(-1);
            return;
        }
        try {
            // Only the JPEG callback is given; the preview stops for a shot, so it is restarted
            // after saving to allow the next one.
            camera.takePicture(null, null, (data, cam) -> {
                savePicture(data);
                try {
                    cam.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            CameraSateHelper.getInstance().notifyTakePhotoFailure(-2);
        }
    }

    private void savePicture(byte[] data) {
        if (data == null) {
            CameraSateHelper.getInstance().notifyTakePhotoFailure(-3);
            return;
        }
        // File names take the form IMG_ followed by the milliseconds and .jpg.
        File file = new File(photoDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
            // The path is listed and reported only after the bytes were written.
            photoPaths.add(file.getAbsolutePath());
            CameraSateHelper.getInstance().notifyTakePhotoSuccess(file.getAbsolutePath());
        } catch (Exception e) {
            CameraSateHelper.getInstance().notifyTakePhotoFailure(-4);
        }
    }

    /** The watch asks to switch between the back and the front camera. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraDir(CameraDirEvent event) {
        // With a single camera the command is ignored.
        if (Camera.getNumberOfCameras() < 2) return;
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        openCamera();
    }

    /** The watch asks to turn the flash on or off. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraLight(CameraLightEvent event) {
        // The event's value is not read; each command toggles the flash.
        setFlash(!flashOn);
    }

    private void setFlash(boolean on) {
        flashOn = on;
        flashTv.setText(on ? R.string.camera_flash_on : R.string.camera_flash_off);
        applyFlash();
    }

    @OnClick({R.id.camera_take_iv, R.id.camera_switch_iv, R.id.camera_flash_tv, R.id.camera_gallery_iv, R.id.camera_close_iv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera_take_iv:
                takePicture();
                break;
            case R.id.camera_switch_iv:
                // The button reuses the watch handler, which never reads its event.
                onCameraDir(null);
                break;
            case R.id.camera_flash_tv:
                setFlash(!flashOn);
                break;
            case R.id.camera_gallery_iv:
                Intent intent = new Intent(this, BaseCameraGalleryActivity.class);
                // The gallery receives the paths as a JSON string under picPathList.
                intent.putExtra("picPathList", JsonUtils.toJson(photoPaths));
                startActivity(intent);
                break;
            case R.id.camera_close_iv:
                finish();
                break;
            default:
                break;
        }
    }
}
