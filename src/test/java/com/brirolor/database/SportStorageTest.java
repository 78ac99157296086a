/*
 * Drives the sport-related managers of the storage factory against a test database, writing rows,
 * clearing the session cache, and checking what the queries return. The sport helper fixes the
 * user, year and month, so tests vary only date, mode, start time, calorie and whether the session
 * ended. Other tests cover updating the single statistics row in place, replacing a watch session
 * saved twice under one data id, and keeping one step total per user. The last test checks which
 * tables the two clearing calls empty.
 */
package com.brirolor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirolor.database.bean.LatLngCoordinate;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportLinkageEntity;
import com.brirolor.database.bean.SportStatisticsBean;
import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.bean.health.MenstrualCycleBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.converter.bean.SportPaceBean;
import com.brirolor.database.converter.bean.SportPathLineBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SportStorageTest extends StorageTestBase {

    /**
     * The user is always "u1" and the year and month are always 2026 and 12, so every sport built
     * here falls in the month queried below.
     */
    private SportDataBean sport(String date, int mode, long startTime, int calorie, boolean isEnd) {
        SportDataBean bean = new SportDataBean();
        bean.setUserId("u1");
        bean.setDate(date);
        bean.setYear(2026);
        bean.setMonth(12);
        bean.setSportMode(mode);
        bean.setStartTime(startTime);
        bean.setCalorie(calorie);
        bean.setIsEnd(isEnd);
        return bean;
    }

    @Test
    public void finishedSportsAreListedByDayModeAndMonth() {
        SportDataBean run = sport("2026-12-01 08:00", 1, 1000, 300, true);
        // One track of two points, each a position with a float value. It is stored as a list of
        // tracks, so the converter must round-trip nested lists.
        List<SportPathLineBean> line = Arrays.asList(new SportPathLineBean(new LatLngCoordinate(22.5, 114.0), 2.5f),
                new SportPathLineBean(new LatLngCoordinate(22.6, 114.1), 3f));
        run.setPathLinePointList(new ArrayList<>(Arrays.asList(line)));
        run.setPaceList(new ArrayList<>(Arrays.asList(new SportPaceBean(360, 6.0, 1.0, true))));
        factory.getSportDataManager().saveOrUpdate(run);
        // Three sports share the first day: two ended mode-1 sessions (start 1000 and 2000) and an
        // unfinished mode-2 one (start 3000). A fourth on the next day is mode 0.
        factory.getSportDataManager().saveOrUpdate(sport("2026-12-01 18:00", 1, 2000, 500, true));
        factory.getSportDataManager().saveOrUpdate(sport("2026-12-01 20:00", 2, 3000, 900, false));
        factory.getSportDataManager().saveOrUpdate(sport("2026-12-02 08:00", 0, 4000, 100, true));
        reload();

        List<SportDataBean> day = factory.getSportDataManager().queryAllByDay("u1", "2026-12-01");
        // The expected order, 2000 then 1000, puts the newer session first. The unfinished session
        // with start 3000 does not come before them.
        assertEquals(Arrays.asList(2000L, 1000L), Arrays.asList(day.get(0).getStartTime(), day.get(1).getStartTime()));
        // The older session at index 1 is the one with the track, so the second point's latitude
        // 22.6 has to survive storage.
        assertEquals(22.6, day.get(1).getPathLinePointList().get(0).get(1).getLatLng().latitude, 0);
        // Of the ended mode-1 sessions, 500 calories beats 300.
        assertEquals(500, factory.getSportDataManager().queryLargestBurned("u1", 1).getCalorie());
        assertEquals(2, factory.getSportDataManager().queryAllByMode("u1", 1).size());
        // The month query counts all four rows, the unfinished session included.
        assertEquals(4, factory.getSportDataManager().queryByMonth("u1", 2026, 12).size());
        // Rows for "u1" are not returned for another user.
        assertTrue(factory.getSportDataManager().queryAllEnd("u2").isEmpty());
    }

    @Test
    public void abandonedSportIsDeletedByTheIdItWasSavedUnder() {
        long id = factory.getSportDataManager().saveOrUpdate(sport("2026-12-01 08:00", 1, 1000, 10, false));
        // The key that saveOrUpdate returns is the one deleteByKey accepts. Deleting it leaves the
        // month empty.
        factory.getSportDataManager().deleteByKey(id);
        assertTrue(factory.getSportDataManager().queryByMonth("u1", 2026, 12).isEmpty());
    }

    @Test
    public void statisticsRowIsUpdatedInPlace() {
        // The table starts empty, so the get(0) below can only be the row saved here.
        assertTrue(factory.getSportStatisticsManager().queryAll().isEmpty());
        SportStatisticsBean statistics = new SportStatisticsBean();
        statistics.setUserId("u1");
        statistics.setSportTimes(1);
        factory.getSportStatisticsManager().saveOrUpdate(statistics);
        reload();

        SportStatisticsBean stored = factory.getSportStatisticsManager().queryAll().get(0);
        stored.setSportTimes(stored.getSportTimes() + 1);
        stored.setRunFastestPaceDate("2026-12-01");
        // Saving the read-back bean again must update its row: the count stays at one row, with
        // times raised from 1 to 2 and the date set.
        factory.getSportStatisticsManager().saveOrUpdate(stored);
        reload();

        List<SportStatisticsBean> all = factory.getSportStatisticsManager().queryAll();
        assertEquals(1, all.size());
        assertEquals(2, all.get(0).getSportTimes());
        assertEquals("2026-12-01", all.get(0).getRunFastestPaceDate());
    }

    @Test
    public void resentWatchSessionReplacesItsRow() {
        // Both saves use the same start time and data id "5000_u1", with step counts 100 and then
        // 250.
        for (int step : new int[]{100, 250}) {
            SportLinkageEntity entity = new SportLinkageEntity();
            entity.setUserId("u1");
            entity.setStartTime(5000);
            entity.setDataId("5000_u1");
            entity.setStep(step);
            factory.getSportLinkageEntityManager().saveOrUpdate(entity);
        }
        reload();

        List<SportLinkageEntity> all = factory.getSportLinkageEntityManager().queryAll();
        // One row remains, holding the later count, 250.
        assertEquals(1, all.size());
        assertEquals(250, all.get(0).getStep());
    }

    @Test
    public void historyStepTotalIsOnePerUser() {
        AllHistoryStepBean total = new AllHistoryStepBean();
        total.setUserId("u1");
        total.setSteps(1200);
        factory.getAllHistoryStepManager().saveOrUpdate(total);
        reload();

        // The bean read back by user is saved again with 5000 steps. The result stays a single
        // total for "u1", and "u2" has none.
        AllHistoryStepBean stored = factory.getAllHistoryStepManager().query("u1");
        stored.setSteps(5000);
        factory.getAllHistoryStepManager().saveOrUpdate(stored);
        reload();

        assertEquals(5000, factory.getAllHistoryStepManager().query("u1").getSteps());
        assertNull(factory.getAllHistoryStepManager().query("u2"));
    }

    @Test
    public void clearingDeviceDataKeepsSportsAndPeriods() {
        StepDataBean steps = new StepDataBean();
        steps.setUserId("u1");
        steps.setDate("2026-12-01");
        steps.setMac("AA:BB:CC:DD:EE:01");
        factory.getStepManager().saveOrUpdate(steps);
        factory.getSportDataManager().saveOrUpdate(sport("2026-12-01 08:00", 1, 1000, 10, true));
        MenstrualCycleBean cycle = new MenstrualCycleBean();
        cycle.setStartDate("2026-12-01");
        factory.getMenstrualCycleBeanManager().saveOrUpdate(cycle);

        // clearDeviceData removes the step row but keeps the ended sport.
        factory.clearDeviceData();
        assertNull(factory.getStepManager().queryByDate("u1", "2026-12-01", "AA:BB:CC:DD:EE:01"));
        assertEquals(1, factory.getSportDataManager().queryAllEnd("u1").size());

        // clearSportData then removes the sport, while the cycle saved above is still there.
        factory.clearSportData();
        assertTrue(factory.getSportDataManager().queryAllEnd("u1").isEmpty());
        assertEquals(1, factory.getMenstrualCycleBeanManager().queryAll().size());
    }
}
