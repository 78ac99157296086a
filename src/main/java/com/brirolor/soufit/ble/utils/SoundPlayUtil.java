/*
 * Holds one process-wide ringtone player for the find-phone request. init must run before
 * getLostPlayUtil returns anything but null; play replaces any tone still held, and stop halts it.
 */
package com.brirolor.soufit.ble.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Rings the phone when the watch asks to find it.
 */
public class SoundPlayUtil {

    private static SoundPlayUtil lostPlayUtil;

    private final Context context;
    private Ringtone ringtone;

    private SoundPlayUtil(Context context) {
        // Keeps the application context, so the single instance never holds on to the context
        // passed in, such as an activity.
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        lostPlayUtil = new SoundPlayUtil(context);
    }

    public static SoundPlayUtil getLostPlayUtil() {
        return lostPlayUtil;
    }

    public void play() {
        // Drops any tone from an earlier play, so a repeated request does not leave the older tone
        // sounding.
        stop(true);
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ringtone = RingtoneManager.getRingtone(context, uri);
        if (ringtone != null) {
            // Alarm usage makes the loudness follow the alarm volume rather than the ringer
            // volume.
            ringtone.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM).build());
            ringtone.play();
        }
    }

    /**
     * Stops the ringing; release also lets go of the tone.
     */
    public void stop(boolean release) {
        if (ringtone != null) {
            ringtone.stop();
            if (release) {
                ringtone = null;
            }
        }
    }
}
