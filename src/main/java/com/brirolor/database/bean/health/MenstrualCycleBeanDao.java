/*
 * Maps MenstrualCycleBean to MENSTRUAL_CYCLE_BEAN: the id and three text fields first, then eight
 * int reminder settings. createTable, Properties, bindValues and both readEntity methods all share
 * that fixed column order. AbstractDao builds the statements, calls bindValues to fill parameters
 * 1 to 12, and calls readEntity to build or refresh a bean from cursor columns offset to
 * offset+11. The bean's transient day list is neither written nor read here, so its
 * MenstrualDayBean rows have to be loaded separately.
 */
package com.brirolor.database.bean.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirolor.database.bean.DaoSession;


import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MENSTRUAL_CYCLE_BEAN".
 */
public class MenstrualCycleBeanDao extends AbstractDao<MenstrualCycleBean, Long> {

    /**
     * Kept equal to the quoted name in createTable and dropTable, which do not use this constant.
     */
    public static final String TABLENAME = "MENSTRUAL_CYCLE_BEAN";

    /**
     * Properties of entity MenstrualCycleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 11 give each column's cursor offset in readEntity, and bind indexes in
         * bindValues are these plus one; for example, MenstrualSwitch has ordinal 4 and bind index
         * 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StartDate = new Property(1, String.class, "startDate", false, "START_DATE");
        public final static Property MenstrualDays = new Property(2, String.class, "menstrualDays", false, "MENSTRUAL_DAYS");
        public final static Property MenstrualCycle = new Property(3, String.class, "menstrualCycle", false, "MENSTRUAL_CYCLE");
        /**
         * The eight int properties map to NOT NULL INTEGER columns, so conditions on them never
         * have to handle NULL.
         */
        public final static Property MenstrualSwitch = new Property(4, int.class, "menstrualSwitch", false, "MENSTRUAL_SWITCH");
        public final static Property MenstrualAdvanceDays = new Property(5, int.class, "menstrualAdvanceDays", false, "MENSTRUAL_ADVANCE_DAYS");
        public final static Property MenstrualReminderHour = new Property(6, int.class, "menstrualReminderHour", false, "MENSTRUAL_REMINDER_HOUR");
        public final static Property MenstrualReminderMin = new Property(7, int.class, "menstrualReminderMin", false, "MENSTRUAL_REMINDER_MIN");
        public final static Property OvulateSwitch = new Property(8, int.class, "ovulateSwitch", false, "OVULATE_SWITCH");
        public final static Property OvulateAdvanceDays = new Property(9, int.class, "ovulateAdvanceDays", false, "OVULATE_ADVANCE_DAYS");
        public final static Property OvulateReminderHour = new Property(10, int.class, "ovulateReminderHour", false, "OVULATE_REMINDER_HOUR");
        public final static Property OvulateReminderMin = new Property(11, int.class, "ovulateReminderMin", false, "OVULATE_REMINDER_MIN");
    }

    public MenstrualCycleBeanDao(DaoConfig config) {
        super(config);
    }

    public MenstrualCycleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so calling this when the table exists leaves it and
        // its rows untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three text columns accept NULL to carry null strings. The eight INTEGER columns are
        // NOT NULL because their bean fields are primitives and always hold a value, 0 by default.
        db.execSQL("CREATE TABLE " + constraint + "\"MENSTRUAL_CYCLE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"START_DATE\" TEXT," + // 1: startDate
                "\"MENSTRUAL_DAYS\" TEXT," + // 2: menstrualDays
                "\"MENSTRUAL_CYCLE\" TEXT," + // 3: menstrualCycle
                "\"MENSTRUAL_SWITCH\" INTEGER NOT NULL ," + // 4: menstrualSwitch
                "\"MENSTRUAL_ADVANCE_DAYS\" INTEGER NOT NULL ," + // 5: menstrualAdvanceDays
                "\"MENSTRUAL_REMINDER_HOUR\" INTEGER NOT NULL ," + // 6: menstrualReminderHour
                "\"MENSTRUAL_REMINDER_MIN\" INTEGER NOT NULL ," + // 7: menstrualReminderMin
                "\"OVULATE_SWITCH\" INTEGER NOT NULL ," + // 8: ovulateSwitch
                "\"OVULATE_ADVANCE_DAYS\" INTEGER NOT NULL ," + // 9: ovulateAdvanceDays
                "\"OVULATE_REMINDER_HOUR\" INTEGER NOT NULL ," + // 10: ovulateReminderHour
                "\"OVULATE_REMINDER_MIN\" INTEGER NOT NULL );"); // 11: ovulateReminderMin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes every cycle row; rows in MENSTRUAL_DAY_BEAN live in another table and are not
        // affected.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENSTRUAL_CYCLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MenstrualCycleBean entity) {
        // Clearing resets all twelve parameters to NULL, so a null string skipped below is stored
        // as NULL instead of a value left over on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // For a new bean parameter 1 stays NULL and AUTOINCREMENT picks the id, which
            // updateKeyAfterInsert later copies into the bean.
            stmt.bindLong(1, id);
        }

        String startDate = entity.getStartDate();
        if (startDate != null) {
            // Text fields are bound exactly as the bean holds them, with no format check.
            stmt.bindString(2, startDate);
        }

        String menstrualDays = entity.getMenstrualDays();
        if (menstrualDays != null) {
            stmt.bindString(3, menstrualDays);
        }

        String menstrualCycle = entity.getMenstrualCycle();
        if (menstrualCycle != null) {
            stmt.bindString(4, menstrualCycle);
        }
        // From here on every parameter is always bound, because the getters return primitive ints;
        // an int widens to long without loss.
        stmt.bindLong(5, entity.getMenstrualSwitch());
        stmt.bindLong(6, entity.getMenstrualAdvanceDays());
        stmt.bindLong(7, entity.getMenstrualReminderHour());
        stmt.bindLong(8, entity.getMenstrualReminderMin());
        stmt.bindLong(9, entity.getOvulateSwitch());
        stmt.bindLong(10, entity.getOvulateAdvanceDays());
        stmt.bindLong(11, entity.getOvulateReminderHour());
        // The order of these binds must follow Properties; swapping two lines would write each
        // value into the other's column.
        stmt.bindLong(12, entity.getOvulateReminderMin());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MenstrualCycleBean entity) {
        // Mirrors the DatabaseStatement version line for line; when a column is added, removed or
        // moved, both must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(2, startDate);
        }

        String menstrualDays = entity.getMenstrualDays();
        if (menstrualDays != null) {
            stmt.bindString(3, menstrualDays);
        }

        String menstrualCycle = entity.getMenstrualCycle();
        if (menstrualCycle != null) {
            stmt.bindString(4, menstrualCycle);
        }
        stmt.bindLong(5, entity.getMenstrualSwitch());
        stmt.bindLong(6, entity.getMenstrualAdvanceDays());
        stmt.bindLong(7, entity.getMenstrualReminderHour());
        stmt.bindLong(8, entity.getMenstrualReminderMin());
        stmt.bindLong(9, entity.getOvulateSwitch());
        stmt.bindLong(10, entity.getOvulateAdvanceDays());
        stmt.bindLong(11, entity.getOvulateReminderHour());
        stmt.bindLong(12, entity.getOvulateReminderMin());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset without building a bean; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MenstrualCycleBean readEntity(Cursor cursor, int offset) {
        // Argument order is the constructor's, which is column order; with offset 0, ovulateSwitch
        // comes from column 8 and ovulateReminderMin from column 11.
        MenstrualCycleBean entity = new MenstrualCycleBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // startDate
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // menstrualDays
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // menstrualCycle
            cursor.getInt(offset + 4), // menstrualSwitch
            cursor.getInt(offset + 5), // menstrualAdvanceDays
            cursor.getInt(offset + 6), // menstrualReminderHour
            cursor.getInt(offset + 7), // menstrualReminderMin
            cursor.getInt(offset + 8), // ovulateSwitch
            cursor.getInt(offset + 9), // ovulateAdvanceDays
            cursor.getInt(offset + 10), // ovulateReminderHour
            cursor.getInt(offset + 11) // ovulateReminderMin
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MenstrualCycleBean entity, int offset) {
        // Overwrites every persisted field of the given bean from the row and leaves its
        // dayBeanList as it was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMenstrualDays(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMenstrualCycle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // No isNull check is needed for these eight reads because their columns are NOT NULL.
        entity.setMenstrualSwitch(cursor.getInt(offset + 4));
        entity.setMenstrualAdvanceDays(cursor.getInt(offset + 5));
        entity.setMenstrualReminderHour(cursor.getInt(offset + 6));
        entity.setMenstrualReminderMin(cursor.getInt(offset + 7));
        entity.setOvulateSwitch(cursor.getInt(offset + 8));
        entity.setOvulateAdvanceDays(cursor.getInt(offset + 9));
        entity.setOvulateReminderHour(cursor.getInt(offset + 10));
        entity.setOvulateReminderMin(cursor.getInt(offset + 11));
     }

    @Override
    protected final Long updateKeyAfterInsert(MenstrualCycleBean entity, long rowId) {
        // Stores the generated row id as the bean's id and returns it boxed as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MenstrualCycleBean entity) {
        // A null bean yields a null key rather than a call on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MenstrualCycleBean entity) {
        // A bean made with the no-arg constructor has a null id, so this stays false until it is
        // inserted or given an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because the bean has a setter for every column, which the in-place readEntity and
        // updateKeyAfterInsert rely on.
        return true;
    }

}
