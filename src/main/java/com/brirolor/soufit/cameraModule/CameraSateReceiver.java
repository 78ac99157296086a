/*
 * Turns the two camera broadcasts into calls on the CameraSateHelper singleton: take-photo
 * triggers a shot on the open camera screen, and exit closes that screen. Register it with the
 * filter from createIntentFilter, which lists just these two actions.
 */
package com.brirolor.soufit.cameraModule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.brirolor.soufit.function.camera.cfg.CameraSateHelper;

/**
 * Receives the watch's camera broadcasts (sent by the Bluetooth layer) and hands them to the
 * camera screen through CameraSateHelper.
 */
public class CameraSateReceiver extends BroadcastReceiver {

    public static final String ACTION_TAKE_PHOTO = "M2Wear.com.simpleCamera.takePhoto";
    public static final String ACTION_EXIT_CAMERA = "M2Wear.com.simpleCamera.exitCamera_for_app";

    public static IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_TAKE_PHOTO);
        filter.addAction(ACTION_EXIT_CAMERA);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, and with no camera screen registered the helper drops both
        // commands.
        if (ACTION_TAKE_PHOTO.equals(intent.getAction())) {
            CameraSateHelper.getInstance().takePhoto();
        } else if (ACTION_EXIT_CAMERA.equals(intent.getAction())) {
            CameraSateHelper.getInstance().exitCamera();
        }
    }
}
