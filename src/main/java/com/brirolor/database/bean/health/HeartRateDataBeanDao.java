/*
 * Maps HeartRateDataBean objects to rows of the HEART_RATE_DATA_BEAN SQLite table for greenDAO's
 * AbstractDao, which builds the statements and cursors and calls the hooks here. On write,
 * bindValues fills statement parameters 1 to 6 from the getters. On read, readEntity takes cursor
 * columns offset to offset+5 in the same order. The heart-rate list has no SQL type, so one shared
 * HeartRateDataListConverter turns it into a single TEXT value on the way in and back into a list
 * on the way out. After an insert, updateKeyAfterInsert copies the new row id into the bean so
 * later updates and deletes can find its row.
 */
package com.brirolor.database.bean.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirolor.database.bean.DaoSession;
import com.brirolor.database.converter.HeartRateDataListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HEART_RATE_DATA_BEAN".
 */
public class HeartRateDataBeanDao extends AbstractDao<HeartRateDataBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which repeat it as a literal
     * instead of using this constant.
     */
    public static final String TABLENAME = "HEART_RATE_DATA_BEAN";

    /**
     * Properties of entity HeartRateDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal. That ordinal is its cursor offset in
         * readEntity and one less than its bind index in bindValues; Id is the primary key mapped
         * to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Mac = new Property(3, String.class, "mac", false, "MAC");
        /**
         * A boolean field stored in the INTEGER column IS_UPDATE as 1 or 0.
         */
        public final static Property IsUpdate = new Property(4, boolean.class, "isUpdate", false, "IS_UPDATE");
        /**
         * Typed String because the column holds the converter's text form, not the List the bean
         * exposes.
         */
        public final static Property HrDataList = new Property(5, String.class, "hrDataList", false, "HR_DATA_LIST");
    }

    /**
     * One converter instance serves both directions, so its write and read forms must stay matched
     * for rows already on disk.
     */
    private final HeartRateDataListConverter hrDataListConverter = new HeartRateDataListConverter();

    public HeartRateDataBeanDao(DaoConfig config) {
        super(config);
    }

    public HeartRateDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement leaves an existing table and its rows alone, so it
        // can run on every open without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id keeps SQLite from reusing ids of deleted rows. IS_UPDATE is NOT
        // NULL because it is the one primitive field; the other columns take NULL for null fields.
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_RATE_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DATE\" TEXT," + // 2: date
                "\"MAC\" TEXT," + // 3: mac
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 4: isUpdate
                "\"HR_DATA_LIST\" TEXT);"); // 5: hrDataList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_RATE_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HeartRateDataBean entity) {
        // Clearing first resets every parameter to NULL, so a field skipped below as null is
        // written as NULL instead of keeping a value bound for an earlier entity on the same
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which on insert lets SQLite choose the next _id.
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
        // Always bound, since the getter returns a primitive: true binds 1 and false binds 0.
        stmt.bindLong(5, entity.getIsUpdate() ? 1L: 0L);

        List<HeartRateData> hrDataList = entity.getHrDataList();
        if (hrDataList != null) {
            // A null list leaves parameter 6 NULL; any non-null list, an empty one included, goes
            // through the converter.
            stmt.bindString(6, hrDataListConverter.convertToDatabaseValue(hrDataList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HeartRateDataBean entity) {
        // Same bindings as the DatabaseStatement form above, for the platform SQLiteStatement
        // type; both must be kept in step so either path writes the same columns.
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

        List<HeartRateData> hrDataList = entity.getHrDataList();
        if (hrDataList != null) {
            stmt.bindString(6, hrDataListConverter.convertToDatabaseValue(hrDataList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain query;
        // column offset+0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HeartRateDataBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches column ordinals 0 to
        // 5. For example, with offset 3 the mac (ordinal 3) is read from cursor column 6.
        HeartRateDataBean entity = new HeartRateDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mac
            cursor.getShort(offset + 4) != 0, // isUpdate
            cursor.isNull(offset + 5) ? null : hrDataListConverter.convertToEntityProperty(cursor.getString(offset + 5)) // hrDataList
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HeartRateDataBean entity, int offset) {
        // Refreshes an existing bean in place with the same column mapping as the constructor
        // form; every field is overwritten, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // getShort != 0 turns any nonzero stored value into true; no null check is needed because
        // the column is NOT NULL.
        entity.setIsUpdate(cursor.getShort(offset + 4) != 0);
        // A NULL column sets the list to null without calling the converter.
        entity.setHrDataList(cursor.isNull(offset + 5) ? null : hrDataListConverter.convertToEntityProperty(cursor.getString(offset + 5)));
     }

    @Override
    protected final Long updateKeyAfterInsert(HeartRateDataBean entity, long rowId) {
        // rowId is SQLite's row id for the new row, which for an INTEGER PRIMARY KEY equals the
        // _id value; writing it back makes hasKey true from now on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HeartRateDataBean entity) {
        // A null entity yields a null key rather than a call on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HeartRateDataBean entity) {
        // False while the id is still null, which marks the bean as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true: the beans are mutable, and the in-place readEntity and
        // updateKeyAfterInsert depend on their setters.
        return true;
    }

}
