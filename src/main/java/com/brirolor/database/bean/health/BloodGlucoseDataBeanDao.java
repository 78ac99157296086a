/*
 * Lets greenDAO's AbstractDao store BloodGlucoseDataBean rows. AbstractDao runs the SQL and calls
 * bindValues to fill parameters 1 to 10 on writes, readEntity to rebuild beans from columns offset
 * to offset + 9 on reads, and updateKeyAfterInsert to hand the new row id back. The Properties
 * ordinals, the CREATE TABLE column list, the bind indexes and the cursor offsets share one order
 * and must change together.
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
 * DAO for table "BLOOD_GLUCOSE_DATA_BEAN".
 */
public class BloodGlucoseDataBeanDao extends AbstractDao<BloodGlucoseDataBean, Long> {

    public static final String TABLENAME = "BLOOD_GLUCOSE_DATA_BEAN";

    /**
     * Properties of entity BloodGlucoseDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n means bind parameter n + 1 and cursor column offset + n, so GluValues, ordinal
         * 7, is parameter 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Mac = new Property(3, String.class, "mac", false, "MAC");
        public final static Property DeviceName = new Property(4, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property TimeSeconds = new Property(5, long.class, "timeSeconds", false, "TIME_SECONDS");
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property GluValues = new Property(7, float.class, "gluValues", false, "GLU_VALUES");
        public final static Property IsUpdate = new Property(8, boolean.class, "isUpdate", false, "IS_UPDATE");
        public final static Property StorageType = new Property(9, int.class, "storageType", false, "STORAGE_TYPE");
    }

    public BloodGlucoseDataBeanDao(DaoConfig config) {
        super(config);
    }

    public BloodGlucoseDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS so the call does nothing on an existing table; false
        // lets SQLite reject a second create.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the id and the four text columns accept NULL; every primitive field has a NOT NULL
        // column, matching the unchecked cursor reads in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"BLOOD_GLUCOSE_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DATE\" TEXT," + // 2: date
                "\"MAC\" TEXT," + // 3: mac
                "\"DEVICE_NAME\" TEXT," + // 4: deviceName
                "\"TIME_SECONDS\" INTEGER NOT NULL ," + // 5: timeSeconds
                "\"STATUS\" INTEGER NOT NULL ," + // 6: status
                "\"GLU_VALUES\" REAL NOT NULL ," + // 7: gluValues
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 8: isUpdate
                "\"STORAGE_TYPE\" INTEGER NOT NULL );"); // 9: storageType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false makes the drop fail on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOOD_GLUCOSE_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BloodGlucoseDataBean entity) {
        // A statement may be reused for several rows and null text fields are skipped, so only
        // this clear turns a skipped parameter into NULL instead of the last row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id lets SQLite choose the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(4, mac);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(5, deviceName);
        }
        stmt.bindLong(6, entity.getTimeSeconds());
        stmt.bindLong(7, entity.getStatus());
        // The float is widened to double for the REAL column, so a reading of 5.5 is stored as
        // exactly 5.5.
        stmt.bindDouble(8, entity.getGluValues());
        // true binds 1L, false 0L.
        stmt.bindLong(9, entity.getIsUpdate() ? 1L: 0L);
        stmt.bindLong(10, entity.getStorageType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BloodGlucoseDataBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(4, mac);
        }

        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(5, deviceName);
        }
        stmt.bindLong(6, entity.getTimeSeconds());
        stmt.bindLong(7, entity.getStatus());
        stmt.bindDouble(8, entity.getGluValues());
        stmt.bindLong(9, entity.getIsUpdate() ? 1L: 0L);
        stmt.bindLong(10, entity.getStorageType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 0, giving null rather than 0 for a NULL id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BloodGlucoseDataBean readEntity(Cursor cursor, int offset) {
        // Columns are passed in constructor order, so with offset 2 the gluValues column is read
        // at index 9; getFloat narrows the stored double back, and isUpdate is true for any
        // non-zero value.
        BloodGlucoseDataBean entity = new BloodGlucoseDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mac
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceName
            cursor.getLong(offset + 5), // timeSeconds
            cursor.getInt(offset + 6), // status
            cursor.getFloat(offset + 7), // gluValues
            cursor.getShort(offset + 8) != 0, // isUpdate
            cursor.getInt(offset + 9) // storageType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BloodGlucoseDataBean entity, int offset) {
        // Refreshes an existing bean field by field from the same columns, keeping the same
        // object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimeSeconds(cursor.getLong(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setGluValues(cursor.getFloat(offset + 7));
        entity.setIsUpdate(cursor.getShort(offset + 8) != 0);
        entity.setStorageType(cursor.getInt(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(BloodGlucoseDataBean entity, long rowId) {
        // Writes the inserted row's id into the bean so later updates and deletes can find it by
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BloodGlucoseDataBean entity) {
        // Returns null for a null entity; hasKey, in contrast, requires a non-null argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BloodGlucoseDataBean entity) {
        // A null id marks a bean that has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao these beans may be modified in place, which updateKeyAfterInsert and
        // the refreshing readEntity rely on.
        return true;
    }

}
