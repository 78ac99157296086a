/*
 * Connects BloodFatDataBean to its table under greenDAO's AbstractDao, which owns the statements
 * and cursors and calls these hooks. A write goes through bindValues, copying the fourteen fields
 * into parameters 1 to 14. A read goes through readEntity, rebuilding a bean from columns offset
 * to offset + 13, and after an insert updateKeyAfterInsert writes the row id back. Properties, the
 * CREATE TABLE text, the bind indexes and the cursor offsets share one column order and must
 * change together.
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
 * DAO for table "BLOOD_FAT_DATA_BEAN".
 */
public class BloodFatDataBeanDao extends AbstractDao<BloodFatDataBean, Long> {

    /**
     * The same text appears quoted inside createTable and dropTable; renaming one without the
     * others would point them at different tables.
     */
    public static final String TABLENAME = "BLOOD_FAT_DATA_BEAN";

    /**
     * Properties of entity BloodFatDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 13 in column order and bindValues uses ordinal plus one, so Period,
         * ordinal 7, is parameter 8 and is read at offset + 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Mac = new Property(3, String.class, "mac", false, "MAC");
        public final static Property DeviceName = new Property(4, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property Year = new Property(5, String.class, "year", false, "YEAR");
        public final static Property TimeSeconds = new Property(6, long.class, "timeSeconds", false, "TIME_SECONDS");
        public final static Property Period = new Property(7, int.class, "period", false, "PERIOD");
        public final static Property Tchol = new Property(8, double.class, "tchol", false, "TCHOL");
        public final static Property Trig = new Property(9, double.class, "trig", false, "TRIG");
        public final static Property Hdl = new Property(10, double.class, "hdl", false, "HDL");
        public final static Property Ldl = new Property(11, double.class, "ldl", false, "LDL");
        /**
         * Kept in an INTEGER column because SQLite has no boolean type.
         */
        public final static Property IsUpdate = new Property(12, boolean.class, "isUpdate", false, "IS_UPDATE");
        public final static Property StorageType = new Property(13, int.class, "storageType", false, "STORAGE_TYPE");
    }

    public BloodFatDataBeanDao(DaoConfig config) {
        super(config);
    }

    public BloodFatDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, which does nothing on an existing
        // table; false makes SQLite fail in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Lipid values use REAL NOT NULL and the flag and counters INTEGER NOT NULL, matching the
        // primitive bean fields; only the id and text columns may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BLOOD_FAT_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DATE\" TEXT," + // 2: date
                "\"MAC\" TEXT," + // 3: mac
                "\"DEVICE_NAME\" TEXT," + // 4: deviceName
                "\"YEAR\" TEXT," + // 5: year
                "\"TIME_SECONDS\" INTEGER NOT NULL ," + // 6: timeSeconds
                "\"PERIOD\" INTEGER NOT NULL ," + // 7: period
                "\"TCHOL\" REAL NOT NULL ," + // 8: tchol
                "\"TRIG\" REAL NOT NULL ," + // 9: trig
                "\"HDL\" REAL NOT NULL ," + // 10: hdl
                "\"LDL\" REAL NOT NULL ," + // 11: ldl
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 12: isUpdate
                "\"STORAGE_TYPE\" INTEGER NOT NULL );"); // 13: storageType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the drop fails if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOOD_FAT_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BloodFatDataBean entity) {
        // A statement may be reused across rows and null strings are skipped rather than bound, so
        // clearing here is what makes a skipped field NULL instead of the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // Left unbound when null so SQLite picks the row id during insert.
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

        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(6, year);
        }
        // Primitive fields are always bound; the doubles go in through bindDouble and keep full
        // precision in the REAL columns.
        stmt.bindLong(7, entity.getTimeSeconds());
        stmt.bindLong(8, entity.getPeriod());
        stmt.bindDouble(9, entity.getTchol());
        stmt.bindDouble(10, entity.getTrig());
        stmt.bindDouble(11, entity.getHdl());
        stmt.bindDouble(12, entity.getLdl());
        // isUpdate true becomes 1L at parameter 13, false becomes 0L.
        stmt.bindLong(13, entity.getIsUpdate() ? 1L: 0L);
        stmt.bindLong(14, entity.getStorageType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BloodFatDataBean entity) {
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

        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(6, year);
        }
        stmt.bindLong(7, entity.getTimeSeconds());
        stmt.bindLong(8, entity.getPeriod());
        stmt.bindDouble(9, entity.getTchol());
        stmt.bindDouble(10, entity.getTrig());
        stmt.bindDouble(11, entity.getHdl());
        stmt.bindDouble(12, entity.getLdl());
        stmt.bindLong(13, entity.getIsUpdate() ? 1L: 0L);
        stmt.bindLong(14, entity.getStorageType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BloodFatDataBean readEntity(Cursor cursor, int offset) {
        // offset shifts every column read, so with offset 5 the year is read at column 10; text
        // columns are null-checked, NOT NULL numeric columns are read directly, and isUpdate is
        // true for any non-zero value.
        BloodFatDataBean entity = new BloodFatDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mac
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // year
            cursor.getLong(offset + 6), // timeSeconds
            cursor.getInt(offset + 7), // period
            cursor.getDouble(offset + 8), // tchol
            cursor.getDouble(offset + 9), // trig
            cursor.getDouble(offset + 10), // hdl
            cursor.getDouble(offset + 11), // ldl
            cursor.getShort(offset + 12) != 0, // isUpdate
            cursor.getInt(offset + 13) // storageType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BloodFatDataBean entity, int offset) {
        // Refills an existing bean in place instead of allocating one, using the same offsets as
        // the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setYear(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimeSeconds(cursor.getLong(offset + 6));
        entity.setPeriod(cursor.getInt(offset + 7));
        entity.setTchol(cursor.getDouble(offset + 8));
        entity.setTrig(cursor.getDouble(offset + 9));
        entity.setHdl(cursor.getDouble(offset + 10));
        entity.setLdl(cursor.getDouble(offset + 11));
        entity.setIsUpdate(cursor.getShort(offset + 12) != 0);
        entity.setStorageType(cursor.getInt(offset + 13));
     }

    @Override
    protected final Long updateKeyAfterInsert(BloodFatDataBean entity, long rowId) {
        // Copies SQLite's new row id into the bean so it now reports a key; with AUTOINCREMENT
        // that id never repeats one a deleted row had.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BloodFatDataBean entity) {
        // Tolerates a null entity by returning null, whereas hasKey below dereferences its
        // argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BloodFatDataBean entity) {
        // A bean with a null id is treated as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao change beans in place, as updateKeyAfterInsert and the refreshing
        // readEntity do.
        return true;
    }

}
