/*
 * Maps RecordContactBean objects to rows of one SQLite table and back for greenDAO. createTable
 * and dropTable manage the schema. On insert or update the base class calls bindValues to fill a
 * prepared statement, and on load it calls readKey and readEntity with a cursor positioned at the
 * row. The Properties ordinals, the bind indexes, the cursor offsets and the CREATE TABLE column
 * order all follow one sequence of nine columns, so a new column must go in each place at the same
 * position. The list field is stored as one TEXT value through StringConverter in both directions.
 */
package com.brirolor.database.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirolor.database.converter.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECORD_CONTACT_BEAN".
*/
public class RecordContactBeanDao extends AbstractDao<RecordContactBean, Long> {

    public static final String TABLENAME = "RECORD_CONTACT_BEAN";

    /**
     * Properties of entity RecordContactBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 are the column positions used by readEntity and, plus one, by
         * bindValues; Id is the primary key and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property DeviceName = new Property(2, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceMac = new Property(3, String.class, "deviceMac", false, "DEVICE_MAC");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property NumList = new Property(5, String.class, "numList", false, "NUM_LIST");
        public final static Property SelectNum = new Property(6, String.class, "selectNum", false, "SELECT_NUM");
        public final static Property IsSelect = new Property(7, boolean.class, "isSelect", false, "IS_SELECT");
        public final static Property SortKey = new Property(8, String.class, "sortKey", false, "SORT_KEY");
    }

    /**
     * One converter instance serves NUM_LIST both when binding and when reading, so its two
     * conversions have to stay inverse of each other.
     */
    private final StringConverter numListConverter = new StringConverter();

    public RecordContactBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RecordContactBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "RECORD_CONTACT_BEAN", so repeating it on an existing table does nothing; with false a
        // second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD_CONTACT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DEVICE_NAME\" TEXT," + // 2: deviceName
                "\"DEVICE_MAC\" TEXT," + // 3: deviceMac
                "\"NAME\" TEXT," + // 4: name
                "\"NUM_LIST\" TEXT," + // 5: numList
                "\"SELECT_NUM\" TEXT," + // 6: selectNum
                "\"IS_SELECT\" INTEGER NOT NULL ," + // 7: isSelect
                "\"SORT_KEY\" TEXT);"); // 8: sortKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD_CONTACT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordContactBean entity) {
        // Statements are reused across entities, so earlier bindings are cleared first, and a null
        // field is then simply not bound, leaving its parameter NULL. For example, a new entity
        // with id null leaves parameter 1 NULL, so the AUTOINCREMENT key assigns the id on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
 
        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(4, deviceMac);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        List<String> numList = entity.getNumList();
        if (numList != null) {
            stmt.bindString(6, numListConverter.convertToDatabaseValue(numList));
        }
 
        String selectNum = entity.getSelectNum();
        if (selectNum != null) {
            stmt.bindString(7, selectNum);
        }
        // isSelect is a primitive and is always bound, true as 1 and false as 0, which fits the
        // NOT NULL column.
        stmt.bindLong(8, entity.getIsSelect() ? 1L: 0L);
 
        String sortKey = entity.getSortKey();
        if (sortKey != null) {
            stmt.bindString(9, sortKey);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for the Android framework statement type,
     * so the two bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordContactBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
 
        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(4, deviceMac);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        List<String> numList = entity.getNumList();
        if (numList != null) {
            stmt.bindString(6, numListConverter.convertToDatabaseValue(numList));
        }
 
        String selectNum = entity.getSelectNum();
        if (selectNum != null) {
            stmt.bindString(7, selectNum);
        }
        stmt.bindLong(8, entity.getIsSelect() ? 1L: 0L);
 
        String sortKey = entity.getSortKey();
        if (sortKey != null) {
            stmt.bindString(9, sortKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so joined queries can read
        // several entities from one row; with offset 0 the key is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RecordContactBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order: with offset 3, id comes from column
        // 3 and sortKey from column 11. NULL text columns become null, while IS_SELECT reads any
        // non-zero value as true.
        RecordContactBean entity = new RecordContactBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceMac
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : numListConverter.convertToEntityProperty(cursor.getString(offset + 5)), // numList
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // selectNum
            cursor.getShort(offset + 7) != 0, // isSelect
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // sortKey
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecordContactBean entity, int offset) {
        // Refreshes an existing instance in place from the same columns, so a field becomes null
        // whenever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumList(cursor.isNull(offset + 5) ? null : numListConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setSelectNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsSelect(cursor.getShort(offset + 7) != 0);
        entity.setSortKey(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RecordContactBean entity, long rowId) {
        // Copies the SQLite row id into the entity; because _id is an INTEGER PRIMARY KEY, the row
        // id is that column's value, so the entity carries its key right after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecordContactBean entity) {
        // Returns null for a null entity; hasKey below has no such check and expects a non-null
        // entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordContactBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
