/*
 * Maps MenstrualDayBean to MENSTRUAL_DAY_BEAN in seven columns: id, DATE_ID, DATE, TIME_SECONDS
 * and three level columns. createTable, Properties, bindValues and readEntity all share that
 * order. Only _id and DATE may be NULL; the other five come from primitive fields and are always
 * bound and read without null checks. DATE_ID is a plain integer column with no foreign-key
 * constraint, so removing a cycle row neither removes nor checks its day rows.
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
 * DAO for table "MENSTRUAL_DAY_BEAN".
 */
public class MenstrualDayBeanDao extends AbstractDao<MenstrualDayBean, Long> {

    /**
     * Same name as the literals in createTable and dropTable; a rename needs all three changed.
     */
    public static final String TABLENAME = "MENSTRUAL_DAY_BEAN";

    /**
     * Properties of entity MenstrualDayBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 is dateId's cursor offset, and plus one gives its bind index 2; this property
         * is the one to filter on when fetching the days of one cycle.
         */
        public final static Property DateId = new Property(1, long.class, "dateId", false, "DATE_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        /**
         * A long primitive mapped to a NOT NULL INTEGER, so an unset value is stored as 0.
         */
        public final static Property TimeSeconds = new Property(3, long.class, "timeSeconds", false, "TIME_SECONDS");
        public final static Property PainLevel = new Property(4, int.class, "painLevel", false, "PAIN_LEVEL");
        public final static Property BloodLevel = new Property(5, int.class, "bloodLevel", false, "BLOOD_LEVEL");
        public final static Property MoodLevel = new Property(6, int.class, "moodLevel", false, "MOOD_LEVEL");
    }

    public MenstrualDayBeanDao(DaoConfig config) {
        super(config);
    }

    public MenstrualDayBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it a second call fails
        // because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Five of the seven columns are NOT NULL, one for each primitive field of the bean.
        db.execSQL("CREATE TABLE " + constraint + "\"MENSTRUAL_DAY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE_ID\" INTEGER NOT NULL ," + // 1: dateId
                "\"DATE\" TEXT," + // 2: date
                "\"TIME_SECONDS\" INTEGER NOT NULL ," + // 3: timeSeconds
                "\"PAIN_LEVEL\" INTEGER NOT NULL ," + // 4: painLevel
                "\"BLOOD_LEVEL\" INTEGER NOT NULL ," + // 5: bloodLevel
                "\"MOOD_LEVEL\" INTEGER NOT NULL );"); // 6: moodLevel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENSTRUAL_DAY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MenstrualDayBean entity) {
        // Reset before binding so a null date ends up NULL rather than a value from an earlier
        // bind.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound, 0 if never set, since dateId is a primitive.
        stmt.bindLong(2, entity.getDateId());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
        // TIME_SECONDS and the three levels are bound with no range check; a level of -1 is stored
        // as -1.
        stmt.bindLong(4, entity.getTimeSeconds());
        stmt.bindLong(5, entity.getPainLevel());
        stmt.bindLong(6, entity.getBloodLevel());
        stmt.bindLong(7, entity.getMoodLevel());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MenstrualDayBean entity) {
        // Same logic as the DatabaseStatement form for the platform SQLiteStatement; both need the
        // same change when columns change.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDateId());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
        stmt.bindLong(4, entity.getTimeSeconds());
        stmt.bindLong(5, entity.getPainLevel());
        stmt.bindLong(6, entity.getBloodLevel());
        stmt.bindLong(7, entity.getMoodLevel());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MenstrualDayBean readEntity(Cursor cursor, int offset) {
        // With offset 0, dateId comes from column 1, date from 2, timeSeconds from 3, and the
        // levels from 4, 5 and 6.
        MenstrualDayBean entity = new MenstrualDayBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dateId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.getLong(offset + 3), // timeSeconds
            cursor.getInt(offset + 4), // painLevel
            cursor.getInt(offset + 5), // bloodLevel
            cursor.getInt(offset + 6) // moodLevel
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MenstrualDayBean entity, int offset) {
        // Overwrites all seven fields of an existing bean from the current row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDateId(cursor.getLong(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimeSeconds(cursor.getLong(offset + 3));
        entity.setPainLevel(cursor.getInt(offset + 4));
        entity.setBloodLevel(cursor.getInt(offset + 5));
        entity.setMoodLevel(cursor.getInt(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(MenstrualDayBean entity, long rowId) {
        // Copies the row id assigned on insert into the bean and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MenstrualDayBean entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MenstrualDayBean entity) {
        // False for a bean whose id is null, so it counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because the bean is mutable and the in-place readEntity fills it through its
        // setters.
        return true;
    }

}
