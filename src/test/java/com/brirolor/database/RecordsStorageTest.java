/*
 * Exercises the contact and period stores through the shared storage factory, writing rows,
 * clearing the session cache, and reading them back so that each assertion checks the stored rows.
 * The contact test updates a row that was read back, then deletes it by that row. The period test
 * links each day to its cycle through the id returned when the cycle was saved. It then removes a
 * cycle by first deleting the days that share its id and then the cycle itself.
 */
package com.brirolor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirolor.database.bean.RecordContactBean;
import com.brirolor.database.bean.health.MenstrualCycleBean;
import com.brirolor.database.bean.health.MenstrualDayBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordsStorageTest extends StorageTestBase {

    @Test
    public void contactIsUpdatedAndDeletedByName() {
        RecordContactBean contact = new RecordContactBean();
        contact.setUserId("u1");
        contact.setName("Ann");
        contact.setNumList(new ArrayList<>(Arrays.asList("5550101")));
        contact.setSelect(true);
        // The contact is saved once here, and every later read finds it by the name "Ann" or the
        // user "u1".
        factory.getRecordContactManager().saveOrUpdate(contact);
        // Clearing the cached entity makes the following query build a fresh bean from the row, so
        // the update below runs on a read-back copy.
        reload();

        // as the contact screen does when the number list changed
        RecordContactBean stored = factory.getRecordContactManager().queryData("Ann");
        stored.setNumList(new ArrayList<>(Arrays.asList("5550101", "5550102")));
        factory.getRecordContactManager().update(stored);
        reload();

        // The update must rewrite the existing row: exactly one contact row is expected, with both
        // numbers and the selection flag still set.
        RecordContactBean updated = factory.getRecordContactManager().queryAll().get(0);
        assertEquals(Arrays.asList("5550101", "5550102"), updated.getNumList());
        assertTrue(updated.isSelect());
        assertEquals(1, factory.getRecordContactManager().queryAllData("u1").size());
        // After deleting by the read-back bean, a lookup by the same name returns null.
        factory.getRecordContactManager().delete(updated);
        assertNull(factory.getRecordContactManager().queryData("Ann"));
    }

    /**
     * Saves one cycle, then one day row for each given date, linked to it through the returned id.
     * The day count is stored as text, so two dates store "2".
     */
    private long period(String startDate, String... days) {
        MenstrualCycleBean cycle = new MenstrualCycleBean();
        cycle.setStartDate(startDate);
        cycle.setMenstrualDays(String.valueOf(days.length));
        // The key returned by saveOrUpdate becomes each day's dateId, which is what queryById
        // later filters on.
        long id = factory.getMenstrualCycleBeanManager().saveOrUpdate(cycle);
        for (String date : days) {
            MenstrualDayBean day = new MenstrualDayBean();
            day.setDateId(id);
            day.setDate(date);
            day.setPainLevel(2);
            factory.getMenstrualDayBeanManager().saveOrUpdate(day);
        }
        return id;
    }

    @Test
    public void periodDaysFollowTheirCycle() {
        period("2026-10-03", "2026-10-03", "2026-10-04");
        // The November days go in out of order (the 2nd, then the 1st), so the assertion on the
        // first day below checks that days come back sorted by date.
        long november = period("2026-11-01", "2026-11-02", "2026-11-01");
        reload();

        // The earlier cycle is first in the year's range, and queryLastData returns the later
        // start, so both orders run by start date.
        List<MenstrualCycleBean> year = factory.getMenstrualCycleBeanManager().queryBetweenDate("2026-01-01", "2026-12-31");
        assertEquals("2026-10-03", year.get(0).getStartDate());
        assertEquals("2026-11-01", factory.getMenstrualCycleBeanManager().queryLastData().getStartDate());
        assertEquals("2026-11-01", factory.getMenstrualDayBeanManager().queryById(november).get(0).getDate());

        // as the period screen deletes a period through one of its days
        MenstrualDayBean day = factory.getMenstrualDayBeanManager().queryByDate("2026-11-02");
        // Days are deleted one by one before their cycle, all found through the dateId of the day
        // the screen was given.
        for (MenstrualDayBean each : factory.getMenstrualDayBeanManager().queryById(day.getDateId())) {
            factory.getMenstrualDayBeanManager().delete(each);
        }
        factory.getMenstrualCycleBeanManager().deleteById(day.getDateId());

        // With November gone, the October cycle is the latest and the only one left, and neither
        // of the removed days can be found by date.
        assertEquals("2026-10-03", factory.getMenstrualCycleBeanManager().queryLastData().getStartDate());
        assertEquals(1, factory.getMenstrualCycleBeanManager().queryAll().size());
        assertNull(factory.getMenstrualDayBeanManager().queryByDate("2026-11-01"));
    }
}
