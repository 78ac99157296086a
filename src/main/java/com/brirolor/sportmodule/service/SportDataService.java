/*
 * Runs one sport session's data sources for a bound SportActivity and pushes each result to a
 * single listener: a one-second duration tick, Tencent location fixes tagged as stable and GPS,
 * and step-counter readings turned into session steps. onBind reads the mode and enters the
 * foreground. sportStart or restoreSport starts the sources once, pause and continue only flip a
 * flag that each source checks, and onDestroy unregisters them.
 */
package com.brirolor.sportmodule.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.brirolor.sportmodule.R;
import com.brirolor.sportmodule.SportActivity;
import com.brirolor.sportmodule.SportConfigure;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * Foreground service behind SportActivity: it runs the sport clock (one tick a second while not
 * paused), feeds location fixes from the Tencent location manager and the phone's step counter to
 * the listener the activity sets. Everything is delivered on the main thread.
 */
public class SportDataService extends Service implements TencentLocationListener, SensorEventListener {

    /**
     * What SportActivity receives. duration is in seconds, step counts from the sport's start.
     */
    public interface SportDataChangeListener {
        void onLocationUpdate(TencentLocation location, boolean isStable, boolean isGPSWork);

        void onTimeUpdate(long time);

        void onStepUpdate(int step);
    }

    public class SportDataBinder extends Binder {
        public SportDataService getService() {
            return SportDataService.this;
        }
    }

    /** Same id that SportActivity cancels when the sport ends. */
    private static final int NOTIFICATION_ID = 1;
    /** Fixes less accurate than this (metres) are reported as not stable. */
    private static final float STABLE_ACCURACY = 30f;

    private final SportDataBinder binder = new SportDataBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SportDataChangeListener listener;
    private int sportMode;

    private boolean isRunning = false;
    private boolean isPause = false;
    private long duration = 0;//秒

    private SensorManager sensorManager;
    private int step = 0;//本次运动步数
    private int stepBase = -1;//计步传感器的起始值, -1 等待第一个值
    private int lastSensorValue = -1;

    /**
     * Re-posts itself every 1000 ms while isRunning holds; a paused tick still re-posts but skips
     * counting, so sportContinue needs no new post.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // onDestroy clears isRunning as well as removing callbacks, so a tick that is already
            // running does not post itself again.
            if (!isRunning) {
                return;
            }
            if (!isPause) {
                duration++;
                if (listener != null) {
                    listener.onTimeUpdate(duration);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Defaults to 0 when the extra is absent; the mode picks the notification title and
        // whether location is requested.
        sportMode = intent.getIntExtra(SportActivity.START_SPORT_MODE, 0);
        startForegroundNotification();
        return binder;
    }

    /**
     * A later call replaces the listener; with null, every callback skips delivery but counting
     * goes on.
     */
    public void setLocationUpdateListener(SportDataChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A fresh sport: clock and steps from 0.
     */
    public void sportStart() {
        start(0, 0);
    }

    /**
     * Continues a saved sport from its duration and steps.
     */
    public void restoreSport(long duration, int step) {
        start(duration, step);
    }

    /**
     * The counters are overwritten on each call, but the tick, location and sensor are registered
     * only on the first, guarded by isRunning; restoreSport(125, 300) shows 126 at the next tick
     * and adds new steps to 300.
     */
    private void start(long fromDuration, int fromStep) {
        duration = fromDuration;
        step = fromStep;
        // The next sensor reading becomes the baseline and adds nothing, so steps taken before
        // this call are not counted.
        stepBase = -1;
        isPause = false;
        if (isRunning) {
            return;
        }
        isRunning = true;
        // First tick after one second, so duration reaches fromDuration + 1 then.
        handler.postDelayed(tick, 1000);
        // Indoor running (mode 3) has no track, only steps.
        if (sportMode != 3) {
            TencentLocationRequest request = TencentLocationRequest.create().setInterval(1000).setAllowGPS(true);
            TencentLocationManager.getInstance(this, null).requestLocationUpdates(request, this, 0);
        }
        // Without a step counter no listener is registered and step stays at its starting value.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            if (counter != null) {
                sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    /**
     * Stops the clock; steps taken while paused are not counted.
     */
    public void sportPause() {
        isPause = true;
    }

    public void sportContinue() {
        isPause = false;
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // While paused, fixes are dropped rather than queued, so the track gets no points for the
        // paused stretch.
        if (error != TencentLocation.ERROR_OK || location == null || isPause || listener == null) {
            return;
        }
        boolean isGPSWork = LocationManager.GPS_PROVIDER.equals(location.getProvider());
        // Accuracy is a radius in metres: 25 is stable, 45 is not.
        boolean isStable = location.getAccuracy() <= STABLE_ACCURACY;
        listener.onLocationUpdate(location, isStable, isGPSWork);
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    public void onGnssInfoChanged(Object info) {
    }

    @Override
    public void onNmeaMsgChanged(String nmea) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter gives the steps since boot; the sport counts the increase.
        int value = (int) event.values[0];
        if (stepBase < 0) {
            stepBase = value;
            lastSensorValue = value;
            return;
        }
        // Trace: baseline 5000, then 5012 adds 12 (step 12); paused at 5020, lastSensorValue still
        // moves, so those 8 steps are lost; after continuing, 5025 adds 5 (step 17).
        int increase = value - lastSensorValue;
        lastSensorValue = value;
        // A reading not above the last one adds nothing but still becomes the new reference.
        if (isPause || increase <= 0) {
            return;
        }
        step += increase;
        if (listener != null) {
            listener.onStepUpdate(step);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void startForegroundNotification() {
        SportConfigure configure = SportConfigure.getInstance();
        int title;
        // Modes 0, 1 and 2 have their own titles; any other value, 3 included, gets the indoor
        // running title.
        if (sportMode == 0) {
            title = R.string.text_walking_ing;
        } else if (sportMode == 1) {
            title = R.string.text_run_ing;
        } else if (sportMode == 2) {
            title = R.string.text_cycling_ing;
        } else {
            title = R.string.text_indoor_running_ing;
        }
        // A null channel id becomes an empty string, and an icon id of 0 falls back to the
        // module's start icon.
        String channelId = configure.getChannelId() == null ? "" : configure.getChannelId();
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(configure.getNotificationIconId() != 0 ? configure.getNotificationIconId() : R.mipmap.icon_sport_start)
                .setContentTitle(getString(title))
                .setOngoing(true)
                .build();
        // The three-argument startForeground with a location service type exists from Android Q;
        // older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        handler.removeCallbacksAndMessages(null);
        TencentLocationManager.getInstance(this, null).removeUpdates(this);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        stopForeground(true);
        super.onDestroy();
    }
}
