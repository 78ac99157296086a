/*
 * Turns one 5610 sleep record into stored sleep data. It walks consecutive state changes into
 * timed parts and adds up deep, light and awake minutes. It then writes the parts to the sleep
 * table, the night to the day statistics, a summary result, and the last-night total for the home
 * card. The user id and the stored device's mac key every row it writes.
 */
package com.brirolor.soufit.ble.infoutils;

import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.ble.bean.SleepLastBean;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sleep records of watches with the 5610 sleep algorithm (health data 0x10). The payload is the
 * date (two bytes, as BleUtils.getDateBean reads it), the number of state changes (two bytes),
 * then four bytes each: minute of the day (two bytes), a reserved byte and the sleep state that
 * starts there (1 light, 2 deep, 3 REM, 5 awake). A night may pass midnight.
 */
public class SleepUtils {

    private static final SleepUtils INSTANCE = new SleepUtils();

    public static SleepUtils getInstance() {
        return INSTANCE;
    }

    public void receive5610SleepData(byte[] data) {
        if (data == null || data.length < 4) {
            return;
        }
        String date = BleUtils.getDateBean(new byte[]{data[0], data[1]}).getFormatDate();
        int count = BleUtils.byte2Int(data[2], data[3]);
        // At least two changes are needed to form one span, and the payload must hold 4 + 4 *
        // count bytes: count 3 needs 16.
        if (count < 2 || 4L + count * 4L > data.length) {
            return;
        }
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = deviceBean != null ? deviceBean.getMac() : "";

        List<SleepPartData> parts = new ArrayList<>();
        int deep = 0;
        int light = 0;
        int awake = 0;
        // first is the minute of the first change. last ends as the minute of the final change,
        // even when the final span is skipped.
        int first = BleUtils.byte2Int(data[4], data[5]);
        int last = first;
        for (int i = 0; i < count - 1; i++) {
            int start = BleUtils.byte2Int(data[4 + i * 4], data[5 + i * 4]);
            int end = BleUtils.byte2Int(data[8 + i * 4], data[9 + i * 4]);
            // Adding 1440 before the modulo wraps past midnight: 23:00 (1380) to 01:00 (60) gives
            // (60 - 1380 + 1440) % 1440 = 120.
            int minutes = (end - start + 1440) % 1440;
            last = end;
            if (minutes == 0) {
                continue;
            }
            // The state byte of entry i is the state that begins at start. 2 counts as deep, 5 as
            // awake, and anything else, REM 3 included, as light.
            int mode = data[7 + i * 4];
            SleepPartData part = new SleepPartData();
            part.setStartTime(start);
            part.setEndTime(end);
            part.setSleepTime(minutes);
            part.setMode(mode);
            parts.add(part);
            if (mode == 2) {
                deep += minutes;
            } else if (mode == 5) {
                awake += minutes;
            } else {
                light += minutes;
            }
        }
        // If every span had zero length, nothing is stored.
        if (parts.isEmpty()) {
            return;
        }
        // An existing row for this user, date and mac is reused, and its parts are replaced rather
        // than merged.
        SleepDataBean sleepDataBean = DataManagerFactory.getInstance().getSleepManager().queryByDate(userId, date, mac);
        if (sleepDataBean == null) {
            sleepDataBean = new SleepDataBean();
            sleepDataBean.setDate(date);
            sleepDataBean.setUserId(userId);
            sleepDataBean.setMac(mac);
        }
        sleepDataBean.setIsUpdate(false);
        sleepDataBean.setSleepPartList(parts);
        DataManagerFactory.getInstance().getSleepManager().saveOrUpdate(sleepDataBean);
        DataManagerFactory.getInstance().getDaySleepStatisticsBeanManager().saveNight(sleepDataBean);

        // A summary is only added when queryDataExist finds none for the same user, date, mac,
        // first minute and last minute.
        if (DataManagerFactory.getInstance().getSleepResultManager().queryDataExist(userId, date, mac, first, last) == null) {
            SleepResultDataBean result = new SleepResultDataBean();
            result.setUserId(userId);
            result.setDate(date);
            result.setMac(mac);
            result.setIsUpdate(false);
            result.setStartTime(first);
            result.setEndTime(last);
            result.setSleepTime(deep + light + awake);
            result.setDeepTime(deep);
            result.setLightTime(light);
            result.setAwakeTime(awake);
            DataManagerFactory.getInstance().getSleepResultManager().saveOrUpdate(result);
        }
        LogUtils.d("5610 sleep " + date + ": deep " + deep + " light " + light + " awake " + awake);
        SpUtils.saveJsonData("last_sleep_data", new SleepLastBean(date, deep + light + awake));
    }
}
