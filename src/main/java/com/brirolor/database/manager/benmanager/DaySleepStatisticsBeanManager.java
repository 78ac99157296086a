/*
 * Keeps one statistics row per user, device and night, read back by month for listing. saveNight
 * turns a night record's list of parts into minute totals and writes them into that night's row,
 * creating the row the first time and overwriting it on later saves. The row is found by the
 * night's midnight in local time as milliseconds, and queryByMonth filters by the year and 1-based
 * month stored alongside it.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.DaySleepStatisticsBean;
import com.brirolor.database.bean.health.DaySleepStatisticsBeanDao;
import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepPartData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.AbstractDao;

/**
 * Nightly sleep totals per user and device.
 */
public class DaySleepStatisticsBeanManager extends BaseBeanManager<DaySleepStatisticsBean, Long> {

    public DaySleepStatisticsBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * The nights of one month of one device, in night order.
     */
    public List<DaySleepStatisticsBean> queryByMonth(int year, int month, String userId, String mac) {
        // A missing user or mac yields null rather than an empty list, so callers must check for
        // null.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(mac)) {
            return null;
        }
        // Year and month are matched as stored by saveNight, with the month 1-based, for example 3
        // for March; the rows come back sorted by night start time.
        return queryBuilder().where(DaySleepStatisticsBeanDao.Properties.UserId.eq(userId),
                DaySleepStatisticsBeanDao.Properties.Mac.eq(mac),
                DaySleepStatisticsBeanDao.Properties.SleepYear.eq(year),
                DaySleepStatisticsBeanDao.Properties.SleepMonth.eq(month)).orderAsc(DaySleepStatisticsBeanDao.Properties.SleepDayTime).list();
    }

    /**
     * Stores the totals of a night record (date yyyy-MM-dd) as the day's statistics, counted as the
     * day view counts them: light (1, and 4 which is not in the total), deep (2), REM (3) and
     * awake (5) minutes; naps (10000) are left out.
     */
    public void saveNight(SleepDataBean night) {
        // Calendar and SimpleDateFormat both use the default time zone, so the parsed date becomes
        // local midnight of that day, and later lookups match only under the same zone.
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(night.getDate()));
        } catch (ParseException | NullPointerException e) {
            return;
        }
        // Looks for the row of the same user, device and midnight, so saving the same night again
        // updates that row instead of adding a second one.
        DaySleepStatisticsBean bean = queryBuilder().where(DaySleepStatisticsBeanDao.Properties.UserId.eq(night.getUserId()),
                DaySleepStatisticsBeanDao.Properties.Mac.eq(night.getMac()),
                DaySleepStatisticsBeanDao.Properties.SleepDayTime.eq(day.getTimeInMillis())).unique();
        // Only a new row gets its key fields set; an existing row keeps them and only its totals
        // change below.
        if (bean == null) {
            bean = new DaySleepStatisticsBean();
            bean.setUserId(night.getUserId());
            bean.setMac(night.getMac());
            bean.setSleepYear(day.get(Calendar.YEAR));
            bean.setSleepMonth(day.get(Calendar.MONTH) + 1);
            bean.setSleepDayTime(day.getTimeInMillis());
        }
        // The totals restart at zero and are rebuilt from the whole part list, not added to the
        // values already stored.
        int total = 0, deep = 0, light = 0, rem = 0, wake = 0;
        if (night.getSleepPartList() != null) {
            for (SleepPartData part : night.getSleepPartList()) {
                // Negative durations count as 0. For example, parts (1, 60), (2, 30), (4, 20), (5,
                // 10), (10000, 45) give light 80, deep 30, REM 0, awake 10 and total 100.
                int minutes = Math.max(part.getSleepTime(), 0);
                switch (part.getMode()) {
                    case 1:
                        light += minutes;
                        total += minutes;
                        break;
                    case 2:
                        deep += minutes;
                        total += minutes;
                        break;
                    case 3:
                        rem += minutes;
                        total += minutes;
                        break;
                    case 4:
                        light += minutes;
                        break;
                    case 5:
                        wake += minutes;
                        total += minutes;
                        break;
                    // Any mode outside 1 to 5, naps included, is ignored in every total.
                    default:
                        break;
                }
            }
        }
        bean.setCountSleepTime(total);
        bean.setCountDeepTime(deep);
        bean.setCountLightTime(light);
        bean.setCountRemTime(rem);
        bean.setCountWakeupTime(wake);
        // A loaded row has an id, so it is replaced in place; a new row has none and is inserted
        // with a fresh id.
        saveOrUpdate(bean);
    }
}
