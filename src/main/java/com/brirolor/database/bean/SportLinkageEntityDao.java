/*
 * Maps SportLinkageEntity to the SPORT_LINKAGE_ENTITY table for greenDAO's AbstractDao.
 * createTable and dropTable build the schema by hand, the two bindValues methods write an entity
 * into an insert or update statement, and readKey and the two readEntity methods pull values back
 * out of a cursor. All of them rely on one column order, fixed by the Properties ordinals: the
 * ordinal is the cursor offset, and one more than it is the bind index. After an insert,
 * updateKeyAfterInsert puts the new row id into the entity.
 */
package com.brirolor.database.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;



import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPORT_LINKAGE_ENTITY".
 */
public class SportLinkageEntityDao extends AbstractDao<SportLinkageEntity, Long> {

    /**
     * Repeated as a literal inside createTable and dropTable, so renaming the table means changing
     * all three places.
     */
    public static final String TABLENAME = "SPORT_LINKAGE_ENTITY";

    /**
     * Properties of entity SportLinkageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the column's position, used as the cursor offset; the true flag
         * marks the primary key, whose column is named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property DataId = new Property(2, String.class, "dataId", false, "DATA_ID");
        public final static Property DateStr = new Property(3, String.class, "dateStr", false, "DATE_STR");
        /**
         * Primitive types here match the NOT NULL columns in createTable; the boxed and String
         * types match the nullable ones.
         */
        public final static Property StartTime = new Property(4, long.class, "startTime", false, "START_TIME");
        public final static Property Duration = new Property(5, int.class, "duration", false, "DURATION");
        public final static Property Mode = new Property(6, int.class, "mode", false, "MODE");
        public final static Property State = new Property(7, int.class, "state", false, "STATE");
        public final static Property HeartRate = new Property(8, int.class, "heartRate", false, "HEART_RATE");
        public final static Property Calorie = new Property(9, int.class, "calorie", false, "CALORIE");
        public final static Property Distance = new Property(10, int.class, "distance", false, "DISTANCE");
        public final static Property Step = new Property(11, int.class, "step", false, "STEP");
        public final static Property IsSupportStep = new Property(12, boolean.class, "isSupportStep", false, "IS_SUPPORT_STEP");
        public final static Property IsSupportDistance = new Property(13, boolean.class, "isSupportDistance", false, "IS_SUPPORT_DISTANCE");
        public final static Property IsSupportCalorie = new Property(14, boolean.class, "isSupportCalorie", false, "IS_SUPPORT_CALORIE");
        public final static Property IsSupportHr = new Property(15, boolean.class, "isSupportHr", false, "IS_SUPPORT_HR");
    }

    public SportLinkageEntityDao(DaoConfig config) {
        super(config);
    }

    public SportLinkageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. AUTOINCREMENT stops SQLite from
        // reusing the id of a deleted row, and DATA_ID UNIQUE rejects a second row with the same
        // non-null value.
        db.execSQL("CREATE TABLE " + constraint + "\"SPORT_LINKAGE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DATA_ID\" TEXT UNIQUE ," + // 2: dataId
                "\"DATE_STR\" TEXT," + // 3: dateStr
                "\"START_TIME\" INTEGER NOT NULL ," + // 4: startTime
                "\"DURATION\" INTEGER NOT NULL ," + // 5: duration
                "\"MODE\" INTEGER NOT NULL ," + // 6: mode
                "\"STATE\" INTEGER NOT NULL ," + // 7: state
                "\"HEART_RATE\" INTEGER NOT NULL ," + // 8: heartRate
                "\"CALORIE\" INTEGER NOT NULL ," + // 9: calorie
                "\"DISTANCE\" INTEGER NOT NULL ," + // 10: distance
                "\"STEP\" INTEGER NOT NULL ," + // 11: step
                "\"IS_SUPPORT_STEP\" INTEGER NOT NULL ," + // 12: isSupportStep
                "\"IS_SUPPORT_DISTANCE\" INTEGER NOT NULL ," + // 13: isSupportDistance
                "\"IS_SUPPORT_CALORIE\" INTEGER NOT NULL ," + // 14: isSupportCalorie
                "\"IS_SUPPORT_HR\" INTEGER NOT NULL );"); // 15: isSupportHr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORT_LINKAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SportLinkageEntity entity) {
        // Needed because null fields below are skipped rather than bound: without clearing, a
        // reused statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindString(3, dataId);
        }

        String dateStr = entity.getDateStr();
        if (dateStr != null) {
            stmt.bindString(4, dateStr);
        }
        // Bind indexes are 1-based, one above the Property ordinal: startTime has ordinal 4 and
        // binds at 5.
        stmt.bindLong(5, entity.getStartTime());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindLong(7, entity.getMode());
        stmt.bindLong(8, entity.getState());
        stmt.bindLong(9, entity.getHeartRate());
        stmt.bindLong(10, entity.getCalorie());
        stmt.bindLong(11, entity.getDistance());
        stmt.bindLong(12, entity.getStep());
        // true binds as 1 and false as 0, the form readEntity turns back into a boolean with
        // getShort != 0.
        stmt.bindLong(13, entity.getIsSupportStep() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsSupportDistance() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsSupportCalorie() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsSupportHr() ? 1L: 0L);
    }

    /**
     * Same steps as the DatabaseStatement version, for Android's SQLiteStatement; any column
     * change has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SportLinkageEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindString(3, dataId);
        }

        String dateStr = entity.getDateStr();
        if (dateStr != null) {
            stmt.bindString(4, dateStr);
        }
        stmt.bindLong(5, entity.getStartTime());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindLong(7, entity.getMode());
        stmt.bindLong(8, entity.getState());
        stmt.bindLong(9, entity.getHeartRate());
        stmt.bindLong(10, entity.getCalorie());
        stmt.bindLong(11, entity.getDistance());
        stmt.bindLong(12, entity.getStep());
        stmt.bindLong(13, entity.getIsSupportStep() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsSupportDistance() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsSupportCalorie() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsSupportHr() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so with offset 3 the id is
        // read at index 3 and dataId at index 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SportLinkageEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull and become null; the NOT NULL columns are read
        // directly, with INTEGER flags turned into booleans by comparing with zero.
        SportLinkageEntity entity = new SportLinkageEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dataId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dateStr
            cursor.getLong(offset + 4), // startTime
            cursor.getInt(offset + 5), // duration
            cursor.getInt(offset + 6), // mode
            cursor.getInt(offset + 7), // state
            cursor.getInt(offset + 8), // heartRate
            cursor.getInt(offset + 9), // calorie
            cursor.getInt(offset + 10), // distance
            cursor.getInt(offset + 11), // step
            cursor.getShort(offset + 12) != 0, // isSupportStep
            cursor.getShort(offset + 13) != 0, // isSupportDistance
            cursor.getShort(offset + 14) != 0, // isSupportCalorie
            cursor.getShort(offset + 15) != 0 // isSupportHr
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SportLinkageEntity entity, int offset) {
        // Overwrites every field of an existing entity, id included, from the same column
        // positions the constructor path uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDataId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDateStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Primitive fields are set straight from the cursor; the NOT NULL schema is what keeps
        // these columns from holding NULL.
        entity.setStartTime(cursor.getLong(offset + 4));
        entity.setDuration(cursor.getInt(offset + 5));
        entity.setMode(cursor.getInt(offset + 6));
        entity.setState(cursor.getInt(offset + 7));
        entity.setHeartRate(cursor.getInt(offset + 8));
        entity.setCalorie(cursor.getInt(offset + 9));
        entity.setDistance(cursor.getInt(offset + 10));
        entity.setStep(cursor.getInt(offset + 11));
        entity.setIsSupportStep(cursor.getShort(offset + 12) != 0);
        entity.setIsSupportDistance(cursor.getShort(offset + 13) != 0);
        entity.setIsSupportCalorie(cursor.getShort(offset + 14) != 0);
        entity.setIsSupportHr(cursor.getShort(offset + 15) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(SportLinkageEntity entity, long rowId) {
        // Writes the new row id back so that hasKey is true afterwards and getKey returns it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SportLinkageEntity entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SportLinkageEntity entity) {
        // Unlike getKey, this has no null guard and throws NullPointerException for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
