/*
 * Maps StepDataBean to STEP_DATA_BEAN through greenDAO's AbstractDao. Five fields are bound and
 * read directly. hourData passes through one StepHourDataListConverter held by the DAO: on write
 * the list becomes a string bound to the HOUR_DATA slot, and on read that string is turned back
 * into a list. Properties ordinals, createTable column order, bind slots and cursor positions have
 * to stay in step.
 */
package com.brirolor.database.bean.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirolor.database.bean.DaoSession;
import com.brirolor.database.converter.StepHourDataListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STEP_DATA_BEAN".
 */
public class StepDataBeanDao extends AbstractDao<StepDataBean, Long> {

    public static final String TABLENAME = "STEP_DATA_BEAN";

    /**
     * Properties of entity StepDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Mac = new Property(3, String.class, "mac", false, "MAC");
        public final static Property IsUpdate = new Property(4, boolean.class, "isUpdate", false, "IS_UPDATE");
        /**
         * Typed String rather than List because the Property describes the column, which holds the
         * converted text and not the list itself.
         */
        public final static Property HourData = new Property(5, String.class, "hourData", false, "HOUR_DATA");
    }

    /**
     * Created once per DAO and shared by both bindValues and both readEntity methods.
     */
    private final StepHourDataListConverter hourDataConverter = new StepHourDataListConverter();

    public StepDataBeanDao(DaoConfig config) {
        super(config);
    }

    public StepDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from the key, IS_UPDATE is the only NOT NULL column; HOUR_DATA holds the
        // converter's string.
        db.execSQL("CREATE TABLE " + constraint + "\"STEP_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DATE\" TEXT," + // 2: date
                "\"MAC\" TEXT," + // 3: mac
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 4: isUpdate
                "\"HOUR_DATA\" TEXT);"); // 5: hourData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STEP_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StepDataBean entity) {
        // Clearing first keeps a null field of this entity from inheriting the previous entity's
        // bound value in a reused statement.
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
        // true binds 1L and false binds 0L.
        stmt.bindLong(5, entity.getIsUpdate() ? 1L: 0L);

        List<StepHourData> hourData = entity.getHourData();
        // A null list leaves slot 6 NULL and skips the converter. An empty list is still passed to
        // the converter and bound as whatever string it returns.
        if (hourData != null) {
            stmt.bindString(6, hourDataConverter.convertToDatabaseValue(hourData));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StepDataBean entity) {
        // Same binding as above for SQLiteStatement; keep the two methods identical.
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
        stmt.bindLong(5, entity.getIsUpdate() ? 1L: 0L);

        List<StepHourData> hourData = entity.getHourData();
        if (hourData != null) {
            stmt.bindString(6, hourDataConverter.convertToDatabaseValue(hourData));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StepDataBean readEntity(Cursor cursor, int offset) {
        // With offset 0, column 5 is HOUR_DATA. A NULL there gives a null list; otherwise the
        // converter parses the stored string.
        StepDataBean entity = new StepDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mac
            cursor.getShort(offset + 4) != 0, // isUpdate
            cursor.isNull(offset + 5) ? null : hourDataConverter.convertToEntityProperty(cursor.getString(offset + 5)) // hourData
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StepDataBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Any nonzero short reads as true, matching the 1L written on bind.
        entity.setIsUpdate(cursor.getShort(offset + 4) != 0);
        entity.setHourData(cursor.isNull(offset + 5) ? null : hourDataConverter.convertToEntityProperty(cursor.getString(offset + 5)));
     }

    @Override
    protected final Long updateKeyAfterInsert(StepDataBean entity, long rowId) {
        // Stores the SQLite row id in the entity, so later updates and deletes hit the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StepDataBean entity) {
        // A null entity and an unsaved entity both give null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StepDataBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, letting AbstractDao change instances, such as setting the id after insert.
        return true;
    }

}
