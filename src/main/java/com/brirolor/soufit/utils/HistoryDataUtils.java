/*
 * Builds the chart series for the steps, sleep, heart-rate and blood-pressure charts. Each method
 * follows the same path. periods builds the empty buckets in order. The records of the logged-in
 * user and the saved device between startDate and today are read. Each record is added to the
 * bucket that label names for its date. The buckets then become beans in bucket order. Steps,
 * heart rate and blood pressure are read in one range query, while sleep is read day by day.
 */
package com.brirolor.soufit.utils;

import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.viewModule.history.HistoryBpDataBean;
import com.brirolor.soufit.viewModule.history.HistoryDataBean;
import com.brirolor.soufit.viewModule.history.HistoryHrDataBean;
import com.brirolor.soufit.viewModule.history.HistoryStepDataBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data page's charts from stored records of the paired watch. Type 1 is the last 7 days and
 * type 2 the last 30, one bar a day ("MM/dd"); type 3 is the last 12 months, one bar a month
 * ("yyyy/MM"). Days without records count as zero.
 */
public class HistoryDataUtils {

    /** Steps, distance and calories summed per period. */
    public static List<HistoryStepDataBean> getStepHistoryList(int type) {
        // Three counters per bucket: steps, distance and calories.
        Map<String, int[]> sums = periods(type, 3);
        List<StepDataBean> beans = DataManagerFactory.getInstance().getStepManager()
                .queryBetweenDate(uid(), mac(), startDate(type), today());
        if (beans != null) {
            for (StepDataBean bean : beans) {
                // A date that label turns into "" or into a period outside the range has no
                // bucket, so its record is skipped.
                int[] sum = sums.get(label(type, bean.getDate()));
                if (sum == null || bean.getHourData() == null) {
                    continue;
                }
                for (StepHourData hour : bean.getHourData()) {
                    sum[0] += hour.getStep();
                    sum[1] += hour.getDistance();
                    sum[2] += hour.getCalorie();
                }
            }
        }
        List<HistoryStepDataBean> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : sums.entrySet()) {
            list.add(new HistoryStepDataBean(e.getKey(), e.getValue()[0], e.getValue()[1], e.getValue()[2]));
        }
        return list;
    }

    /** Minutes slept per period. */
    public static List<HistoryDataBean> getSleepHistoryList(int type) {
        // One counter per bucket: the sleep time summed over every result of that bucket's days.
        Map<String, int[]> sums = periods(type, 1);
        Calendar day = startCalendar(type);
        Calendar end = Calendar.getInstance();
        // The walk starts at startCalendar's time of day and stops once it passes now, so today is
        // included; each day costs one query.
        while (!day.after(end)) {
            String date = DateUtil.yyyy_MM_dd.format(day.getTime());
            List<SleepResultDataBean> results = DataManagerFactory.getInstance().getSleepResultManager().queryByDate(uid(), date, mac());
            if (results != null) {
                for (SleepResultDataBean result : results) {
                    // The label comes from the same day walk that periods uses to build the
                    // buckets.
                    sums.get(label(type, date))[0] += result.getSleepTime();
                }
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        List<HistoryDataBean> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : sums.entrySet()) {
            list.add(new HistoryDataBean(e.getKey(), String.valueOf(e.getValue()[0])));
        }
        return list;
    }

    /** Highest and lowest heart rate per period (0 when none). */
    public static List<HistoryHrDataBean> getHrHistoryList(int type) {
        // Two slots per bucket: index 0 holds the highest value and index 1 the lowest non-zero
        // value.
        Map<String, int[]> ranges = periods(type, 2);
        List<HeartRateDataBean> beans = DataManagerFactory.getInstance().getHeartRateManager()
                .queryBetweenDate(uid(), startDate(type), today(), mac());
        if (beans != null) {
            for (HeartRateDataBean bean : beans) {
                int[] range = ranges.get(label(type, bean.getDate()));
                if (range == null || bean.getHrDataList() == null) {
                    continue;
                }
                for (HeartRateData data : bean.getHrDataList()) {
                    // A heart-rate reading is both the high and the low candidate, so the bucket
                    // ends up holding its peak and its floor.
                    widen(range, data.getHeartRate(), data.getHeartRate());
                }
            }
        }
        List<HistoryHrDataBean> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : ranges.entrySet()) {
            list.add(new HistoryHrDataBean(e.getKey(), e.getValue()[0], e.getValue()[1]));
        }
        return list;
    }

    /** Highest systolic and lowest diastolic pressure per period (0 when none). */
    public static List<HistoryBpDataBean> getBpHistoryList(int type) {
        Map<String, int[]> ranges = periods(type, 2);
        List<BloodPressureDataBean> beans = DataManagerFactory.getInstance().getBloodPressureManager()
                .queryBetweenDate(uid(), startDate(type), today(), mac());
        if (beans != null) {
            for (BloodPressureDataBean bean : beans) {
                int[] range = ranges.get(label(type, bean.getDate()));
                if (range == null || bean.getBpDataList() == null) {
                    continue;
                }
                for (BloodPressureData data : bean.getBpDataList()) {
                    // The systolic value competes for the high slot and the diastolic value for
                    // the low slot.
                    widen(range, data.getBpH(), data.getBpL());
                }
            }
        }
        List<HistoryBpDataBean> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : ranges.entrySet()) {
            list.add(new HistoryBpDataBean(e.getKey(), e.getValue()[0], e.getValue()[1]));
        }
        return list;
    }

    /** range[0] keeps the highest, range[1] the lowest value above zero. */
    private static void widen(int[] range, int high, int low) {
        // Zero in range[1] means no low yet, and lows of zero are ignored. For example, {0,0}
        // after 120/80 becomes {120,80}, after 130/0 becomes {130,80}, and after 110/75 becomes
        // {130,75}.
        range[0] = Math.max(range[0], high);
        if (low > 0 && (range[1] == 0 || low < range[1])) {
            range[1] = low;
        }
    }

    /** The periods of the type, oldest first, each with a zeroed array of the given size. */
    private static Map<String, int[]> periods(int type, int size) {
        // LinkedHashMap keeps the insertion order, so buckets come out oldest first for the chart.
        Map<String, int[]> map = new LinkedHashMap<>();
        Calendar day = startCalendar(type);
        Calendar end = Calendar.getInstance();
        // The walk goes day by day even for type 3. About 365 days fold into 12 month labels, and
        // containsKey keeps only the first array of each label.
        while (!day.after(end)) {
            String label = label(type, DateUtil.yyyy_MM_dd.format(day.getTime()));
            if (!map.containsKey(label)) {
                map.put(label, new int[size]);
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return map;
    }

    private static Calendar startCalendar(int type) {
        Calendar calendar = Calendar.getInstance();
        // Type 3 goes back 11 months and to day 1, which gives 12 months including the current
        // one. Any other type goes back 29 days when it is 2 and 6 days otherwise, which gives 30
        // or 7 days including today.
        if (type == 3) {
            calendar.add(Calendar.MONTH, -11);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, type == 2 ? -29 : -6);
        }
        return calendar;
    }

    /** The chart label of a "yyyy-MM-dd" date. */
    private static String label(int type, String date) {
        // A null or short date yields "", which matches no bucket.
        if (date == null || date.length() < 10) {
            return "";
        }
        // Takes characters 5–6 and 8–9 of the date for a daily label ("MM/dd"), and characters 0–3
        // and 5–6 for a monthly label ("yyyy/MM").
        return type == 3 ? date.substring(0, 4) + "/" + date.substring(5, 7) : date.substring(5, 7) + "/" + date.substring(8, 10);
    }

    private static String startDate(int type) {
        return DateUtil.yyyy_MM_dd.format(startCalendar(type).getTime());
    }

    private static String today() {
        return DateUtil.yyyy_MM_dd.format(new Date());
    }

    private static String uid() {
        return AppConfig.getInstance().getLoginInfo().getUid();
    }

    private static String mac() {
        // Falls back to "" when no device is saved or it has no MAC, so the queries still get a
        // non-null MAC.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        return deviceBean != null && deviceBean.getMac() != null ? deviceBean.getMac() : "";
    }
}
