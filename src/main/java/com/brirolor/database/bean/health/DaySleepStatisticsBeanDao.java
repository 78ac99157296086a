/*
 * Maps DaySleepStatisticsBean to the DAY_SLEEP_STATISTICS_BEAN table as a greenDAO AbstractDao
 * with a Long key. The table has eleven columns: the key, two nullable text columns and eight NOT
 * NULL integers, and no converter is involved. bindValues writes them by 1-based parameter index
 * and readEntity reads them by 0-based offset from the caller's start. That only works while the
 * Properties ordinals, the CREATE TABLE list and these indices keep one order. After an insert the
 * new row id is copied back into the entity.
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
 * DAO for table "DAY_SLEEP_STATISTICS_BEAN".
 */
public class DaySleepStatisticsBeanDao extends AbstractDao<DaySleepStatisticsBean, Long> {

    /**
     * Must equal the quoted name used by createTable and dropTable.
     */
    public static final String TABLENAME = "DAY_SLEEP_STATISTICS_BEAN";

    /**
     * Properties of entity DaySleepStatisticsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's cursor position relative to the entity's offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Mac = new Property(2, String.class, "mac", false, "MAC");
        public final static Property SleepYear = new Property(3, int.class, "sleepYear", false, "SLEEP_YEAR");
        public final static Property SleepMonth = new Property(4, int.class, "sleepMonth", false, "SLEEP_MONTH");
        /**
         * Declared long.class to match the long field, unlike the int year, month and count
         * columns.
         */
        public final static Property SleepDayTime = new Property(5, long.class, "sleepDayTime", false, "SLEEP_DAY_TIME");
        public final static Property CountSleepTime = new Property(6, int.class, "countSleepTime", false, "COUNT_SLEEP_TIME");
        public final static Property CountDeepTime = new Property(7, int.class, "countDeepTime", false, "COUNT_DEEP_TIME");
        public final static Property CountLightTime = new Property(8, int.class, "countLightTime", false, "COUNT_LIGHT_TIME");
        public final static Property CountRemTime = new Property(9, int.class, "countRemTime", false, "COUNT_REM_TIME");
        public final static Property CountWakeupTime = new Property(10, int.class, "countWakeupTime", false, "COUNT_WAKEUP_TIME");
    }

    /**
     * Built by greenDAO with the table's configuration. The second form also links the DAO to a
     * DaoSession.
     */
    public DaySleepStatisticsBeanDao(DaoConfig config) {
        super(config);
    }

    public DaySleepStatisticsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left unchanged.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only USER_ID and MAC can be NULL. All other columns come from primitive fields and are
        // NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DAY_SLEEP_STATISTICS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"MAC\" TEXT," + // 2: mac
                "\"SLEEP_YEAR\" INTEGER NOT NULL ," + // 3: sleepYear
                "\"SLEEP_MONTH\" INTEGER NOT NULL ," + // 4: sleepMonth
                "\"SLEEP_DAY_TIME\" INTEGER NOT NULL ," + // 5: sleepDayTime
                "\"COUNT_SLEEP_TIME\" INTEGER NOT NULL ," + // 6: countSleepTime
                "\"COUNT_DEEP_TIME\" INTEGER NOT NULL ," + // 7: countDeepTime
                "\"COUNT_LIGHT_TIME\" INTEGER NOT NULL ," + // 8: countLightTime
                "\"COUNT_REM_TIME\" INTEGER NOT NULL ," + // 9: countRemTime
                "\"COUNT_WAKEUP_TIME\" INTEGER NOT NULL );"); // 10: countWakeupTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAY_SLEEP_STATISTICS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DaySleepStatisticsBean entity) {
        // A reused statement keeps old bindings. Clearing makes the skipped null fields below NULL
        // instead of stale.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving a null id unbound lets AUTOINCREMENT choose it.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        // There is no date column in this table, so mac takes parameter 3, one slot earlier than
        // in the reading tables.
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
        // The eight numeric fields are bound unconditionally, from parameter 4 to 11. The int
        // values widen to long with no loss.
        stmt.bindLong(4, entity.getSleepYear());
        stmt.bindLong(5, entity.getSleepMonth());
        // Bound as a full long, with no narrowing.
        stmt.bindLong(6, entity.getSleepDayTime());
        stmt.bindLong(7, entity.getCountSleepTime());
        stmt.bindLong(8, entity.getCountDeepTime());
        stmt.bindLong(9, entity.getCountLightTime());
        stmt.bindLong(10, entity.getCountRemTime());
        stmt.bindLong(11, entity.getCountWakeupTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DaySleepStatisticsBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
        stmt.bindLong(4, entity.getSleepYear());
        stmt.bindLong(5, entity.getSleepMonth());
        stmt.bindLong(6, entity.getSleepDayTime());
        stmt.bindLong(7, entity.getCountSleepTime());
        stmt.bindLong(8, entity.getCountDeepTime());
        stmt.bindLong(9, entity.getCountLightTime());
        stmt.bindLong(10, entity.getCountRemTime());
        stmt.bindLong(11, entity.getCountWakeupTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DaySleepStatisticsBean readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin. For offset 2, userId comes from column 3
        // and countWakeupTime from column 12.
        DaySleepStatisticsBean entity = new DaySleepStatisticsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mac
            cursor.getInt(offset + 3), // sleepYear
            cursor.getInt(offset + 4), // sleepMonth
            cursor.getLong(offset + 5), // sleepDayTime
            cursor.getInt(offset + 6), // countSleepTime
            cursor.getInt(offset + 7), // countDeepTime
            cursor.getInt(offset + 8), // countLightTime
            cursor.getInt(offset + 9), // countRemTime
            cursor.getInt(offset + 10) // countWakeupTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DaySleepStatisticsBean entity, int offset) {
        // Refills an existing entity from the row, using the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSleepYear(cursor.getInt(offset + 3));
        entity.setSleepMonth(cursor.getInt(offset + 4));
        entity.setSleepDayTime(cursor.getLong(offset + 5));
        entity.setCountSleepTime(cursor.getInt(offset + 6));
        entity.setCountDeepTime(cursor.getInt(offset + 7));
        entity.setCountLightTime(cursor.getInt(offset + 8));
        entity.setCountRemTime(cursor.getInt(offset + 9));
        entity.setCountWakeupTime(cursor.getInt(offset + 10));
     }

    @Override
    protected final Long updateKeyAfterInsert(DaySleepStatisticsBean entity, long rowId) {
        // Stores the row id from the insert so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DaySleepStatisticsBean entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DaySleepStatisticsBean entity) {
        // Needs a non-null entity. It is true once an id is present.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows of this table may be updated in place by key.
        return true;
    }

}
