package com.brirolor.soufit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ys.module.log.LogUtils;

/**
 * Screen off / user present, registered by MyApp: logged, so the Bluetooth log shows when the
 * phone slept.
 */
public class ScreenStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            LogUtils.i("screen off");
        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            LogUtils.i("user present");
        }
    }
}
