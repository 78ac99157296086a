package com.brirolor.soufit.function.camera.cfg;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the watch's camera commands (take photo, exit) to the open camera screen and the photo
 * results back to the registered screens (MainActivity tells the watch).
 */
public class CameraSateHelper {

    /** Photo results. */
    public interface CameraCallback {
        void onTakePhotoSuccess(String photoPath);

        void onTakePhotoFailure(int errorCode);
    }

    /** Commands from the watch, for the camera screen. */
    public interface CameraCommandListener {
        void onTakePhoto();

        void onExitCamera();
    }

    private static final CameraSateHelper INSTANCE = new CameraSateHelper();
    private final CopyOnWriteArrayList<CameraCallback> callbacks = new CopyOnWriteArrayList<>();
    private CameraCommandListener commandListener;

    public static CameraSateHelper getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CameraCallback callback) {
        callbacks.addIfAbsent(callback);
    }

    public void unRegisterCallback(CameraCallback callback) {
        callbacks.remove(callback);
    }

    public void setCommandListener(CameraCommandListener listener) {
        this.commandListener = listener;
    }

    public void takePhoto() {
        if (commandListener != null) commandListener.onTakePhoto();
    }

    public void exitCamera() {
        if (commandListener != null) commandListener.onExitCamera();
    }

    public void notifyTakePhotoSuccess(String path) {
        for (CameraCallback callback : callbacks) callback.onTakePhotoSuccess(path);
    }

    public void notifyTakePhotoFailure(int errorCode) {
        for (CameraCallback callback : callbacks) callback.onTakePhotoFailure(errorCode);
    }
}
