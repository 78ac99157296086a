/*
 * Camera frames and picked images feed one path: onPreviewFrame and parseImgFile both hand text to
 * deliver, which latches the delivered flag and posts the listener call to the main thread.
 * openCamera only opens the camera when both the lifecycle resumed flag and a ready preview
 * surface are set, so whichever of onResume and surfaceCreated comes second starts the preview.
 * onPause or surfaceDestroyed releases it. resumed becomes true only through the observer added by
 * synchLifeStart; without that call, only parseImgFile can produce a result.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ailiwean.core.helper.ImgparseHelper;
import com.ailiwean.core.zxing.core.Result;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * QR scanner: camera preview whose frames are decoded with zxing, plus decoding of a picked
 * image file. The first code found goes to the ScanResultListener once.
 */
public class ScanCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface ScanResultListener {
        void onResultBack(String scanResult);
    }

    private final SurfaceView surfaceView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private ScanResultListener scanResultListener;
    private Camera camera;
    /**
     * Set only by the observer added in synchLifeStart; openCamera needs it together with
     * surfaceReady.
     */
    private boolean resumed;
    private boolean surfaceReady;
    /**
     * Latch set by the first successful deliver and never cleared here, so the view reports at
     * most one code in its lifetime, whether from the camera or from an image.
     */
    private boolean delivered;

    public ScanCodeView(Context context) {
        this(context, null);
    }

    public ScanCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void setScanResultListener(ScanResultListener listener) {
        this.scanResultListener = listener;
    }

    /**
     * Opens the camera while the owner is resumed and releases it when it pauses.
     */
    public void synchLifeStart(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                resumed = true;
                openCamera();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                resumed = false;
                releaseCamera();
            }
        });
    }

    /**
     * Decodes the image at path; a code found is delivered like a scanned one.
     */
    public void parseImgFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // decodeFile returns null when the path is not a decodable image, and the call then ends
        // quietly.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Result result = ImgparseHelper.INSTANCE.parseBitmap(bitmap);
        if (result != null) {
            deliver(result.getText());
        }
    }

    private void deliver(String text) {
        // Empty text is dropped without setting the latch, so a later scan can still succeed.
        if (delivered || TextUtils.isEmpty(text)) {
            return;
        }
        delivered = true;
        // Posting runs the listener on the main thread, after the current frame or call has
        // returned.
        mainHandler.post(() -> {
            if (scanResultListener != null) {
                scanResultListener.onResultBack(text);
            }
        });
    }

    private void openCamera() {
        // Returns early if the camera is already open or either precondition is missing. Whichever
        // of onResume or surfaceCreated comes second finds both flags set and opens the camera.
        if (camera != null || !resumed || !surfaceReady) {
            return;
        }
        try {
            // Camera.open() opens the first back-facing camera and returns null when the device
            // has none.
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setPreviewDisplay(surfaceView.getHolder());
            // Registering this view means onPreviewFrame receives every preview frame.
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // No usable camera: the picked-image path still works.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera == null) {
            return;
        }
        try {
            // The callback is cleared before stopping, so no frame reaches onPreviewFrame for a
            // released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
        } catch (Exception ignored) {
            // Already stopped.
        }
        camera.release();
        // Nulling the field lets openCamera open the camera again on the next resume or surface
        // creation.
        camera = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Frames that arrive after a delivery are skipped without decoding.
        if (delivered || data == null || cam == null) {
            return;
        }
        try {
            // The default preview format is NV21, whose first width × height bytes are the
            // luminance plane; that plane is all PlanarYUVLuminanceSource reads.
            Camera.Size size = cam.getParameters().getPreviewSize();
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            // decodeWithState throws when no code is found, and the catch below treats that as an
            // empty frame.
            deliver(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText());
        } catch (Exception e) {
            // No code in this frame.
        } finally {
            // Reset in finally so decoder state from this frame never carries into the next.
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceReady = false;
        // The camera stops drawing into the surface before the surface goes away.
        releaseCamera();
    }
}
