/*
 * Exercises the health storage managers of the factory inherited from StorageTestBase under
 * Robolectric: most tests save records with saveOrUpdate, call reload(), and check that queries
 * filter by user, device MAC and day, year, month or period, return rows in a fixed order, and
 * that saving a row read back from storage updates it rather than adding another. User ids u1 and
 * u2 and two MACs give each query rows it must leave out.
 */
package com.brirolor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirolor.database.bean.health.BloodFatDataBean;
import com.brirolor.database.bean.health.BloodGlucoseDataBean;
import com.brirolor.database.bean.health.BloodOxygenData;
import com.brirolor.database.bean.health.BloodOxygenDataBean;
import com.brirolor.database.bean.health.DaySleepStatisticsBean;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.bean.health.UricAcidDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HealthStorageTest extends StorageTestBase {
    /**
     * Two device addresses, used only to check that queries keep devices apart.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:01";
    private static final String OTHER_MAC = "AA:BB:CC:DD:EE:02";

    /**
     * Saves one day with an hour entry per step value, the hour index taken from its position;
     * distance and calorie come from integer arithmetic, so 200 steps give 140 distance and 10
     * calorie. The saved bean is returned so a test can change and save it again.
     */
    private StepDataBean stepDay(String userId, String date, String mac, int... steps) {
        StepDataBean bean = new StepDataBean();
        bean.setUserId(userId);
        bean.setDate(date);
        bean.setMac(mac);
        List<StepHourData> hours = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) {
            StepHourData hour = new StepHourData();
            hour.setTime(i);
            hour.setStep(steps[i]);
            hour.setDistance(steps[i] * 7 / 10);
            hour.setCalorie(steps[i] / 20);
            hours.add(hour);
        }
        bean.setHourData(hours);
        factory.getStepManager().saveOrUpdate(bean);
        return bean;
    }

    @Test
    public void stepDaysAreReadBackPerUserDeviceAndRange() {
        // u1 on MAC gets three days, saved out of date order; the OTHER_MAC and u2 rows on the
        // middle day are decoys the queries must skip.
        stepDay("u1", "2026-12-01", MAC, 100, 200);
        StepDataBean uploaded = stepDay("u1", "2026-12-03", MAC, 300);
        // Marking the third day as updated and saving it again is what keeps it out of
        // queryNotUpload.
        uploaded.setIsUpdate(true);
        factory.getStepManager().saveOrUpdate(uploaded);
        stepDay("u1", "2026-12-02", MAC, 5);
        stepDay("u1", "2026-12-02", OTHER_MAC, 9);
        stepDay("u2", "2026-12-02", MAC, 7);
        reload();

        StepDataBean day = factory.getStepManager().queryByDate("u1", "2026-12-01", MAC);
        assertEquals(2, day.getHourData().size());
        // get(1) is the second hour: 200 steps, so 200 * 7 / 10 = 140 distance.
        assertEquals(200, day.getHourData().get(1).getStep());
        assertEquals(140, day.getHourData().get(1).getDistance());
        assertEquals(9, factory.getStepManager().queryByDate("u1", "2026-12-02", OTHER_MAC).getHourData().get(0).getStep());

        List<StepDataBean> week = factory.getStepManager().queryBetweenDate("u1", MAC, "2026-12-01", "2026-12-02");
        // Both ends of the range are included and rows come back in ascending date order; the
        // third day, the other device and u2 are left out.
        assertEquals(Arrays.asList("2026-12-01", "2026-12-02"), Arrays.asList(week.get(0).getDate(), week.get(1).getDate()));
        // A month string matches all three u1 days on MAC, the uploaded one included.
        assertEquals(3, factory.getStepManager().fuzzyByDate("u1", "2026-12", MAC).size());
        assertEquals(2, factory.getStepManager().queryNotUpload("u1", MAC).size());
        // An empty date finds no row and yields null.
        assertNull(factory.getStepManager().queryByDate("u1", "", MAC));
    }

    @Test
    public void resyncedDayReplacesTheStoredRow() {
        stepDay("u1", "2026-12-01", MAC, 100);
        reload();
        // as the Bluetooth sync does: the stored day gets the new hour list
        StepDataBean stored = factory.getStepManager().queryByDate("u1", "2026-12-01", MAC);
        StepHourData hour = new StepHourData();
        hour.setStep(400);
        stored.setHourData(new ArrayList<>(Arrays.asList(hour)));
        factory.getStepManager().saveOrUpdate(stored);
        reload();

        // fuzzyByDate with the full date still finds one row, so saving the read-back bean updated
        // it instead of inserting a copy.
        assertEquals(1, factory.getStepManager().fuzzyByDate("u1", "2026-12-01", MAC).size());
        assertEquals(400, factory.getStepManager().queryByDate("u1", "2026-12-01", MAC).getHourData().get(0).getStep());
    }

    /**
     * One night with one sleep part, plus two results saved in the order 600 then 30.
     */
    @Test
    public void sleepPartsAndResultsOfANight() {
        SleepDataBean night = new SleepDataBean();
        night.setUserId("u1");
        night.setDate("2026-12-01");
        night.setMac(MAC);
        SleepPartData part = new SleepPartData();
        part.setStartTime(60);
        part.setEndTime(150);
        part.setSleepTime(90);
        part.setMode(2);
        night.setSleepPartList(new ArrayList<>(Arrays.asList(part)));
        factory.getSleepManager().saveOrUpdate(night);
        for (int start : new int[]{600, 30}) {
            SleepResultDataBean result = new SleepResultDataBean();
            result.setUserId("u1");
            result.setDate("2026-12-01");
            result.setMac(MAC);
            result.setStartTime(start);
            result.setEndTime(start + 100);
            result.setDeepTime(40);
            factory.getSleepResultManager().saveOrUpdate(result);
        }
        reload();

        SleepPartData stored = factory.getSleepManager().queryByDate("u1", "2026-12-01", MAC).getSleepPartList().get(0);
        assertEquals(150, stored.getEndTime());
        assertEquals(2, stored.getMode());
        // queryDataExist needs both start and end to match: 600 to 700 is found, 600 to 701 is
        // not.
        assertEquals(40, factory.getSleepResultManager().queryDataExist("u1", "2026-12-01", MAC, 600, 700).getDeepTime());
        assertNull(factory.getSleepResultManager().queryDataExist("u1", "2026-12-01", MAC, 600, 701));
        List<SleepResultDataBean> results = factory.getSleepResultManager().queryByDate("u1", "2026-12-01", MAC);
        // Results come back sorted by start time, so 30 is first though it was saved second.
        assertEquals(30, results.get(0).getStartTime());
        assertEquals(2, results.size());
    }

    @Test
    public void readingListsArePerDeviceAndDay() {
        // Same user and day on both devices, 72 on MAC and 90 on OTHER_MAC.
        for (String mac : new String[]{MAC, OTHER_MAC}) {
            HeartRateDataBean hr = new HeartRateDataBean();
            hr.setUserId("u1");
            hr.setDate("2026-12-01");
            hr.setMac(mac);
            HeartRateData reading = new HeartRateData();
            reading.setTimeSeconds(3600);
            reading.setHeartRate(mac.equals(MAC) ? 72 : 90);
            hr.setHrDataList(new ArrayList<>(Arrays.asList(reading)));
            factory.getHeartRateManager().saveOrUpdate(hr);
        }
        BloodOxygenDataBean bo = new BloodOxygenDataBean();
        bo.setUserId("u1");
        bo.setDate("2026-12-01");
        bo.setMac(MAC);
        bo.setTimeStamp(1764547200000L);
        BloodOxygenData oxygen = new BloodOxygenData();
        oxygen.setBloodOxygen(97);
        bo.setBoDataList(new ArrayList<>(Arrays.asList(oxygen)));
        factory.getBloodOxygenManager().saveOrUpdate(bo);
        reload();

        // A two-day range on MAC returns only MAC's row, so 90 never appears in it.
        List<HeartRateDataBean> range = factory.getHeartRateManager().queryBetweenDate("u1", "2026-11-30", "2026-12-01", MAC);
        assertEquals(1, range.size());
        assertEquals(72, range.get(0).getHrDataList().get(0).getHeartRate());
        assertEquals(90, factory.getHeartRateManager().queryByDate("u1", "2026-12-01", OTHER_MAC).getHrDataList().get(0).getHeartRate());
        // Blood oxygen is looked up by the saved timeStamp value, not a date string.
        assertEquals(97, factory.getBloodOxygenManager().queryByDate("u1", 1764547200000L, MAC).getBoDataList().get(0).getBloodOxygen());
    }

    private void bloodFat(String userId, String date, long timeSeconds, int period, double tchol) {
        BloodFatDataBean bean = new BloodFatDataBean();
        bean.setUserId(userId);
        bean.setDate(date);
        // Year is the text before the first slash of the date.
        bean.setYear(date.split("/")[0]);
        bean.setTimeSeconds(timeSeconds);
        bean.setPeriod(period);
        bean.setTchol(tchol);
        factory.getBloodFatDataBeanManager().saveOrUpdate(bean);
    }

    @Test
    public void bloodFatHistoryIsNewestFirstAndPerPeriod() {
        // u1 has two readings on one day at 28800 and 72000 seconds with periods 1 and 2, and one
        // the day before; u2's reading must not appear.
        bloodFat("u1", "2026/11/30", 28800, 1, 4.1);
        bloodFat("u1", "2026/12/01", 28800, 1, 5.2);
        bloodFat("u1", "2026/12/01", 72000, 2, 5.5);
        bloodFat("u2", "2026/12/01", 100, 1, 3.0);
        reload();

        List<BloodFatDataBean> year = factory.getBloodFatDataBeanManager().queryByYear("u1", "2026");
        // Newest first: the later day's readings lead, and within that day 72000 s comes before
        // 28800 s, giving 5.5, 5.2, 4.1.
        assertEquals(Arrays.asList(5.5, 5.2, 4.1), Arrays.asList(year.get(0).getTchol(), year.get(1).getTchol(), year.get(2).getTchol()));
        // Period 2 narrows the range to the single period-2 reading.
        assertEquals(1, factory.getBloodFatDataBeanManager().queryBetweenDate("u1", "2026/11/01", "2026/12/31", 2).size());
        assertEquals(5.2, factory.getBloodFatDataBeanManager().queryByData("u1", "2026/12/01", 28800L).getTchol(), 0);
        // a reading is found again by its time and period, so a repeated entry updates it
        assertEquals(5.2, factory.getBloodFatDataBeanManager().queryUnique("u1", "2026/12/01", 28800, 1).getTchol(), 0);
        // Looking up u1's row id under u2 returns null, so id lookup is limited to the given user.
        assertNull(factory.getBloodFatDataBeanManager().queryByData("u2", year.get(0).getId()));
    }

    @Test
    public void glucoseReadingsByDayAndMealPeriod() {
        // status is stored per reading: 0 for the first day's 5.6, 1 for the second day's 7.8.
        float[] values = {5.6f, 7.8f};
        for (int i = 0; i < values.length; i++) {
            BloodGlucoseDataBean bean = new BloodGlucoseDataBean();
            bean.setUserId("u1");
            bean.setDate(i == 0 ? "2026/12/01" : "2026/12/02");
            bean.setStatus(i);
            bean.setGluValues(values[i]);
            factory.getBloodGlucoseDataBeanManager().saveOrUpdate(bean);
        }
        reload();

        assertEquals(7.8f, factory.getBloodGlucoseDataBeanManager().queryByDate("u1", "2026/12/02", 1).get(0).getGluValues(), 0);
        // The second day has no status-0 reading, so that query returns an empty list, not null.
        assertTrue(factory.getBloodGlucoseDataBeanManager().queryByDate("u1", "2026/12/02", 0).isEmpty());
        // With only a user given, the newest date comes first.
        assertEquals("2026/12/02", factory.getBloodGlucoseDataBeanManager().queryBetweenDate("u1").get(0).getDate());
    }

    @Test
    public void uricAcidReadingAtTheSameTimeIsUpdatedInPlace() {
        UricAcidDataBean bean = new UricAcidDataBean();
        bean.setUserId("u1");
        bean.setDate("2026/12/01");
        bean.setYear("2026");
        bean.setMonth("12");
        bean.setTimeSeconds(28817);
        bean.setUaValue(400);
        factory.getUricAcidDataBeanManager().saveOrUpdate(bean);
        reload();

        // as the Bluetooth sync does for a reading it already has
        UricAcidDataBean stored = factory.getUricAcidDataBeanManager().queryUnique("u1", "2026/12/01", 28817);
        // Changing the read-back row and saving it again must leave one row holding 420.
        stored.setUaValue(420);
        factory.getUricAcidDataBeanManager().saveOrUpdate(stored);
        reload();

        List<UricAcidDataBean> all = factory.getUricAcidDataBeanManager().queryDescAll("u1");
        assertEquals(1, all.size());
        assertEquals(420, all.get(0).getUaValue(), 0);
        // deleteId removes the row by its id.
        factory.getUricAcidDataBeanManager().deleteId(all.get(0).getId());
        assertTrue(factory.getUricAcidDataBeanManager().queryDescAll("u1").isEmpty());
    }

    @Test
    public void nightlySleepTotalsOfAMonth() {
        // Two nights of one month, saved in descending timestamp order with totals 400 and 401.
        long[] nights = {1765000000000L, 1764600000000L};
        for (int i = 0; i < nights.length; i++) {
            DaySleepStatisticsBean bean = new DaySleepStatisticsBean();
            bean.setUserId("u1");
            bean.setMac(MAC);
            bean.setSleepYear(2026);
            bean.setSleepMonth(12);
            bean.setSleepDayTime(nights[i]);
            bean.setCountSleepTime(400 + i);
            factory.getDaySleepStatisticsBeanManager().saveOrUpdate(bean);
        }
        reload();

        List<DaySleepStatisticsBean> month = factory.getDaySleepStatisticsBeanManager().queryByMonth(2026, 12, "u1", MAC);
        // 401 belongs to the smaller timestamp, saved second, so the month list is in ascending
        // day-time order.
        assertEquals(401, month.get(0).getCountSleepTime());
        assertEquals(2, month.size());
        // The month filter uses sleepYear and sleepMonth, so month 11 has no rows.
        assertTrue(factory.getDaySleepStatisticsBeanManager().queryByMonth(2026, 11, "u1", MAC).isEmpty());
    }

    @Test
    public void clearingTodayKeepsOtherDays() {
        stepDay("u1", "2026-12-01", MAC, 1);
        stepDay("u1", "2026-12-02", MAC, 2);
        stepDay("u1", "2026-12-02", OTHER_MAC, 3);

        // Runs without reload(); the date's step rows go for both devices while the earlier day
        // stays.
        factory.clearTodayDeviceData("u1", "2026-12-02");

        assertEquals(1, factory.getStepManager().fuzzyByDate("u1", "2026-12", MAC).size());
        assertNull(factory.getStepManager().queryByDate("u1", "2026-12-02", OTHER_MAC));
    }
}
