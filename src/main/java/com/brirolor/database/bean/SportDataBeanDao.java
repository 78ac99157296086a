/*
 * Maps SportDataBean objects to rows of the SPORT_DATA_BEAN SQLite table and back, as the greenDAO
 * AbstractDao for that entity with a Long key. The Properties ordinals, the column order in
 * createTable, the statement bind indexes and the cursor offsets all describe the same 41 columns
 * in the same order. Bind index is ordinal plus one, and the read position is base offset plus
 * ordinal, so any column change must touch all four places together. On write, bindValues turns
 * each field into a bound parameter, with six list fields serialised to text by converter
 * instances the DAO owns; readEntity reverses this from a Cursor. updateKeyAfterInsert copies an
 * insert's row id onto the entity, and getKey and hasKey report that id.
 */
package com.brirolor.database.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirolor.database.converter.SportChartListConverter;
import com.brirolor.database.converter.SportDataLineListConverter;
import com.brirolor.database.converter.SportDoubleChartListConverter;
import com.brirolor.database.converter.SportPaceListConverter;
import com.brirolor.database.converter.bean.SportChartBean;
import com.brirolor.database.converter.bean.SportDoubleChartBean;
import com.brirolor.database.converter.bean.SportPaceBean;
import com.brirolor.database.converter.bean.SportPathLineBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long key type lets the id be null, which hasKey treats as the entity having no key yet.
 */
public class SportDataBeanDao extends AbstractDao<SportDataBean, Long> {

    /**
     * Table name; createTable and dropTable spell the same quoted name out literally rather than
     * use this constant, so a rename must change all three.
     */
    public static final String TABLENAME = "SPORT_DATA_BEAN";

    /**
     * Properties of entity SportDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary-key property (fourth argument true). Its column is named _id, not ID,
         * and it is the only boxed type, so it can be null before insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Mac = new Property(3, String.class, "mac", false, "MAC");
        /**
         * Primitive properties like this one map to NOT NULL columns and are bound on every write,
         * while String and list properties map to nullable columns.
         */
        public final static Property Year = new Property(4, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(5, int.class, "month", false, "MONTH");
        /**
         * Stored as INTEGER 1 or 0 rather than a boolean column type; see bindValues and
         * readEntity for the conversion.
         */
        public final static Property IsEnd = new Property(6, boolean.class, "isEnd", false, "IS_END");
        public final static Property SportMode = new Property(7, int.class, "sportMode", false, "SPORT_MODE");
        public final static Property Distance = new Property(8, double.class, "distance", false, "DISTANCE");
        public final static Property Step = new Property(9, int.class, "step", false, "STEP");
        public final static Property Climb = new Property(10, double.class, "climb", false, "CLIMB");
        public final static Property StartTime = new Property(11, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(12, long.class, "endTime", false, "END_TIME");
        public final static Property Duration = new Property(13, long.class, "duration", false, "DURATION");
        public final static Property StartPoint = new Property(14, String.class, "startPoint", false, "START_POINT");
        public final static Property EndPoint = new Property(15, String.class, "endPoint", false, "END_POINT");
        /**
         * Declared with String.class because the column holds text; the entity field itself is a
         * nested list, converted by pathLinePointListConverter on each write and read.
         */
        public final static Property PathLinePointList = new Property(16, String.class, "pathLinePointList", false, "PATH_LINE_POINT_LIST");
        public final static Property Calorie = new Property(17, int.class, "calorie", false, "CALORIE");
        public final static Property Speed = new Property(18, double.class, "speed", false, "SPEED");
        public final static Property Pace = new Property(19, double.class, "pace", false, "PACE");
        public final static Property PaceFastest = new Property(20, double.class, "paceFastest", false, "PACE_FASTEST");
        public final static Property PaceSlowest = new Property(21, double.class, "paceSlowest", false, "PACE_SLOWEST");
        public final static Property AverageCadence = new Property(22, int.class, "averageCadence", false, "AVERAGE_CADENCE");
        public final static Property AverageStride = new Property(23, int.class, "averageStride", false, "AVERAGE_STRIDE");
        public final static Property FastestSpeed = new Property(24, double.class, "fastestSpeed", false, "FASTEST_SPEED");
        public final static Property TargetType = new Property(25, int.class, "targetType", false, "TARGET_TYPE");
        public final static Property TargetValue = new Property(26, int.class, "targetValue", false, "TARGET_VALUE");
        /**
         * Ordinals 27 to 31 are list fields stored as converted text, the same way as ordinal 16.
         */
        public final static Property CadenceList = new Property(27, String.class, "cadenceList", false, "CADENCE_LIST");
        public final static Property StrideList = new Property(28, String.class, "strideList", false, "STRIDE_LIST");
        public final static Property ClimbList = new Property(29, String.class, "climbList", false, "CLIMB_LIST");
        public final static Property PaceList = new Property(30, String.class, "paceList", false, "PACE_LIST");
        public final static Property SpeedList = new Property(31, String.class, "speedList", false, "SPEED_LIST");
        public final static Property SouthwestLat = new Property(32, double.class, "southwestLat", false, "SOUTHWEST_LAT");
        public final static Property SouthwestLng = new Property(33, double.class, "southwestLng", false, "SOUTHWEST_LNG");
        public final static Property NortheastLat = new Property(34, double.class, "northeastLat", false, "NORTHEAST_LAT");
        public final static Property NortheastLng = new Property(35, double.class, "northeastLng", false, "NORTHEAST_LNG");
        /**
         * The column name puts an underscore only before KM, giving DURATION5_KM rather than
         * DURATION_5_KM; raw SQL must use this exact spelling.
         */
        public final static Property Duration5Km = new Property(36, long.class, "duration5Km", false, "DURATION5_KM");
        public final static Property Duration10Km = new Property(37, long.class, "duration10Km", false, "DURATION10_KM");
        public final static Property Duration21Km = new Property(38, long.class, "duration21Km", false, "DURATION21_KM");
        public final static Property Duration42Km = new Property(39, long.class, "duration42Km", false, "DURATION42_KM");
        /**
         * Last ordinal, 40; with the id at 0 the table has 41 columns, so statement parameters run
         * from 1 to 41.
         */
        public final static Property IsAdd = new Property(40, boolean.class, "isAdd", false, "IS_ADD");
    }

    /**
     * Converter for the nested path list at ordinal 16. It is an instance field, so both
     * bindValues variants and both readEntity variants use the same object.
     */
    private final SportDataLineListConverter pathLinePointListConverter = new SportDataLineListConverter();
    private final SportChartListConverter cadenceListConverter = new SportChartListConverter();
    /**
     * Stride, climb and speed lists use the same converter class but separate instances, one per
     * column.
     */
    private final SportDoubleChartListConverter strideListConverter = new SportDoubleChartListConverter();
    private final SportDoubleChartListConverter climbListConverter = new SportDoubleChartListConverter();
    /**
     * Pace list converter, used for ordinal 30 and bind index 31.
     */
    private final SportPaceListConverter paceListConverter = new SportPaceListConverter();
    private final SportDoubleChartListConverter speedListConverter = new SportDoubleChartListConverter();

    /**
     * The DaoConfig is passed unchanged to the base class; this constructor supplies no session.
     */
    public SportDataBeanDao(DaoConfig config) {
        super(config);
    }

    public SportDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns appear in ordinal order 0 to 40. The id is INTEGER PRIMARY KEY AUTOINCREMENT, so
        // SQLite assigns it when an insert leaves it NULL and does not reuse ids of deleted rows.
        // Primitive fields are NOT NULL, and booleans are INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"SPORT_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"DATE\" TEXT," + // 2: date
                "\"MAC\" TEXT," + // 3: mac
                "\"YEAR\" INTEGER NOT NULL ," + // 4: year
                "\"MONTH\" INTEGER NOT NULL ," + // 5: month
                "\"IS_END\" INTEGER NOT NULL ," + // 6: isEnd
                "\"SPORT_MODE\" INTEGER NOT NULL ," + // 7: sportMode
                "\"DISTANCE\" REAL NOT NULL ," + // 8: distance
                "\"STEP\" INTEGER NOT NULL ," + // 9: step
                "\"CLIMB\" REAL NOT NULL ," + // 10: climb
                "\"START_TIME\" INTEGER NOT NULL ," + // 11: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 12: endTime
                "\"DURATION\" INTEGER NOT NULL ," + // 13: duration
                "\"START_POINT\" TEXT," + // 14: startPoint
                "\"END_POINT\" TEXT," + // 15: endPoint
                "\"PATH_LINE_POINT_LIST\" TEXT," + // 16: pathLinePointList
                "\"CALORIE\" INTEGER NOT NULL ," + // 17: calorie
                "\"SPEED\" REAL NOT NULL ," + // 18: speed
                "\"PACE\" REAL NOT NULL ," + // 19: pace
                "\"PACE_FASTEST\" REAL NOT NULL ," + // 20: paceFastest
                "\"PACE_SLOWEST\" REAL NOT NULL ," + // 21: paceSlowest
                "\"AVERAGE_CADENCE\" INTEGER NOT NULL ," + // 22: averageCadence
                "\"AVERAGE_STRIDE\" INTEGER NOT NULL ," + // 23: averageStride
                "\"FASTEST_SPEED\" REAL NOT NULL ," + // 24: fastestSpeed
                "\"TARGET_TYPE\" INTEGER NOT NULL ," + // 25: targetType
                "\"TARGET_VALUE\" INTEGER NOT NULL ," + // 26: targetValue
                "\"CADENCE_LIST\" TEXT," + // 27: cadenceList
                "\"STRIDE_LIST\" TEXT," + // 28: strideList
                "\"CLIMB_LIST\" TEXT," + // 29: climbList
                "\"PACE_LIST\" TEXT," + // 30: paceList
                "\"SPEED_LIST\" TEXT," + // 31: speedList
                "\"SOUTHWEST_LAT\" REAL NOT NULL ," + // 32: southwestLat
                "\"SOUTHWEST_LNG\" REAL NOT NULL ," + // 33: southwestLng
                "\"NORTHEAST_LAT\" REAL NOT NULL ," + // 34: northeastLat
                "\"NORTHEAST_LNG\" REAL NOT NULL ," + // 35: northeastLng
                "\"DURATION5_KM\" INTEGER NOT NULL ," + // 36: duration5Km
                "\"DURATION10_KM\" INTEGER NOT NULL ," + // 37: duration10Km
                "\"DURATION21_KM\" INTEGER NOT NULL ," + // 38: duration21Km
                "\"DURATION42_KM\" INTEGER NOT NULL ," + // 39: duration42Km
                "\"IS_ADD\" INTEGER NOT NULL );"); // 40: isAdd
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is absent does not fail; the name is
        // quoted as in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORT_DATA_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity to a statement whose parameters follow column order, so parameter n carries
     * the property with ordinal n-1. Nullable fields are bound only when non-null; primitives are
     * bound every time.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SportDataBean entity) {
        // Clearing first matters when the statement is reused. Without it, a skipped null field
        // would keep the previous entity's value; after clearing, an unbound parameter is SQL
        // NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, which on insert lets the AUTOINCREMENT column choose
        // the id; updateKeyAfterInsert then stores that id on the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // userId, date and mac are bound only when non-null; a null leaves their TEXT column NULL.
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
        // int fields widen to long for bindLong; these primitives have no null case.
        stmt.bindLong(5, entity.getYear());
        stmt.bindLong(6, entity.getMonth());
        // The boolean becomes 1L or 0L. readEntity turns it back with getShort(...) != 0, so a
        // stored 1 reads as true.
        stmt.bindLong(7, entity.getIsEnd() ? 1L: 0L);
        stmt.bindLong(8, entity.getSportMode());
        // Doubles go through bindDouble into REAL columns.
        stmt.bindDouble(9, entity.getDistance());
        stmt.bindLong(10, entity.getStep());
        stmt.bindDouble(11, entity.getClimb());
        stmt.bindLong(12, entity.getStartTime());
        stmt.bindLong(13, entity.getEndTime());
        stmt.bindLong(14, entity.getDuration());

        // startPoint and endPoint are stored as plain strings with no converter.
        String startPoint = entity.getStartPoint();
        if (startPoint != null) {
            stmt.bindString(15, startPoint);
        }

        String endPoint = entity.getEndPoint();
        if (endPoint != null) {
            stmt.bindString(16, endPoint);
        }

        // The nested list is serialised to one string by its converter. A null list leaves
        // parameter 17 NULL, and readEntity then returns null without calling the converter.
        List<List<SportPathLineBean>> pathLinePointList = entity.getPathLinePointList();
        if (pathLinePointList != null) {
            stmt.bindString(17, pathLinePointListConverter.convertToDatabaseValue(pathLinePointList));
        }
        stmt.bindLong(18, entity.getCalorie());
        stmt.bindDouble(19, entity.getSpeed());
        stmt.bindDouble(20, entity.getPace());
        stmt.bindDouble(21, entity.getPaceFastest());
        stmt.bindDouble(22, entity.getPaceSlowest());
        stmt.bindLong(23, entity.getAverageCadence());
        stmt.bindLong(24, entity.getAverageStride());
        stmt.bindDouble(25, entity.getFastestSpeed());
        stmt.bindLong(26, entity.getTargetType());
        stmt.bindLong(27, entity.getTargetValue());

        // Parameters 28 to 32 are the five chart lists, each turned into text by its own
        // converter; a null list stays NULL.
        List<SportChartBean> cadenceList = entity.getCadenceList();
        if (cadenceList != null) {
            stmt.bindString(28, cadenceListConverter.convertToDatabaseValue(cadenceList));
        }

        List<SportDoubleChartBean> strideList = entity.getStrideList();
        if (strideList != null) {
            stmt.bindString(29, strideListConverter.convertToDatabaseValue(strideList));
        }

        List<SportDoubleChartBean> climbList = entity.getClimbList();
        if (climbList != null) {
            stmt.bindString(30, climbListConverter.convertToDatabaseValue(climbList));
        }

        List<SportPaceBean> paceList = entity.getPaceList();
        if (paceList != null) {
            stmt.bindString(31, paceListConverter.convertToDatabaseValue(paceList));
        }

        List<SportDoubleChartBean> speedList = entity.getSpeedList();
        if (speedList != null) {
            stmt.bindString(32, speedListConverter.convertToDatabaseValue(speedList));
        }
        // Map bounds and split durations are primitives and always bound: the corner coordinates
        // as REAL, the four durations as INTEGER.
        stmt.bindDouble(33, entity.getSouthwestLat());
        stmt.bindDouble(34, entity.getSouthwestLng());
        stmt.bindDouble(35, entity.getNortheastLat());
        stmt.bindDouble(36, entity.getNortheastLng());
        stmt.bindLong(37, entity.getDuration5Km());
        stmt.bindLong(38, entity.getDuration10Km());
        stmt.bindLong(39, entity.getDuration21Km());
        stmt.bindLong(40, entity.getDuration42Km());
        // Parameter 41 is the last column, isAdd, stored as 1 or 0 like isEnd.
        stmt.bindLong(41, entity.getIsAdd() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement variant, written for an Android SQLiteStatement. Both
     * bodies must keep identical index order and null handling, or the two write paths would store
     * different rows for the same entity.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SportDataBean entity) {
        // Cleared for the same reason as in the other variant: nullable parameters skipped below
        // must end up NULL, not left over from the last entity.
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
        stmt.bindLong(5, entity.getYear());
        stmt.bindLong(6, entity.getMonth());
        stmt.bindLong(7, entity.getIsEnd() ? 1L: 0L);
        stmt.bindLong(8, entity.getSportMode());
        stmt.bindDouble(9, entity.getDistance());
        stmt.bindLong(10, entity.getStep());
        stmt.bindDouble(11, entity.getClimb());
        stmt.bindLong(12, entity.getStartTime());
        stmt.bindLong(13, entity.getEndTime());
        stmt.bindLong(14, entity.getDuration());

        String startPoint = entity.getStartPoint();
        if (startPoint != null) {
            stmt.bindString(15, startPoint);
        }

        String endPoint = entity.getEndPoint();
        if (endPoint != null) {
            stmt.bindString(16, endPoint);
        }

        List<List<SportPathLineBean>> pathLinePointList = entity.getPathLinePointList();
        if (pathLinePointList != null) {
            stmt.bindString(17, pathLinePointListConverter.convertToDatabaseValue(pathLinePointList));
        }
        stmt.bindLong(18, entity.getCalorie());
        stmt.bindDouble(19, entity.getSpeed());
        stmt.bindDouble(20, entity.getPace());
        stmt.bindDouble(21, entity.getPaceFastest());
        stmt.bindDouble(22, entity.getPaceSlowest());
        stmt.bindLong(23, entity.getAverageCadence());
        stmt.bindLong(24, entity.getAverageStride());
        stmt.bindDouble(25, entity.getFastestSpeed());
        stmt.bindLong(26, entity.getTargetType());
        stmt.bindLong(27, entity.getTargetValue());

        // Bind index 28 and cursor column offset + 27 are the same cadence column; this one-off
        // shift between write index and read position holds for every field.
        List<SportChartBean> cadenceList = entity.getCadenceList();
        if (cadenceList != null) {
            stmt.bindString(28, cadenceListConverter.convertToDatabaseValue(cadenceList));
        }

        List<SportDoubleChartBean> strideList = entity.getStrideList();
        if (strideList != null) {
            stmt.bindString(29, strideListConverter.convertToDatabaseValue(strideList));
        }

        List<SportDoubleChartBean> climbList = entity.getClimbList();
        if (climbList != null) {
            stmt.bindString(30, climbListConverter.convertToDatabaseValue(climbList));
        }

        List<SportPaceBean> paceList = entity.getPaceList();
        if (paceList != null) {
            stmt.bindString(31, paceListConverter.convertToDatabaseValue(paceList));
        }

        List<SportDoubleChartBean> speedList = entity.getSpeedList();
        if (speedList != null) {
            stmt.bindString(32, speedListConverter.convertToDatabaseValue(speedList));
        }
        stmt.bindDouble(33, entity.getSouthwestLat());
        stmt.bindDouble(34, entity.getSouthwestLng());
        stmt.bindDouble(35, entity.getNortheastLat());
        stmt.bindDouble(36, entity.getNortheastLng());
        stmt.bindLong(37, entity.getDuration5Km());
        stmt.bindLong(38, entity.getDuration10Km());
        stmt.bindLong(39, entity.getDuration21Km());
        stmt.bindLong(40, entity.getDuration42Km());
        // As in the other variant, isAdd is the final parameter, 41.
        stmt.bindLong(41, entity.getIsAdd() ? 1L: 0L);
    }

    /**
     * Reads only the primary key at the base offset, returning null when that column is NULL,
     * without building an entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SportDataBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, reading column offset + n for ordinal n; with offset
        // 5, id comes from column 5 and isAdd from column 45. Nullable columns are checked with
        // isNull first, and list columns reach their converter only when non-null. Arguments are
        // positional, so their order must match SportDataBean's constructor parameters.
        SportDataBean entity = new SportDataBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mac
                cursor.getInt(offset + 4), // year
                cursor.getInt(offset + 5), // month
                cursor.getShort(offset + 6) != 0, // isEnd
                cursor.getInt(offset + 7), // sportMode
                cursor.getDouble(offset + 8), // distance
                cursor.getInt(offset + 9), // step
                cursor.getDouble(offset + 10), // climb
                cursor.getLong(offset + 11), // startTime
                cursor.getLong(offset + 12), // endTime
                cursor.getLong(offset + 13), // duration
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // startPoint
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // endPoint
                cursor.isNull(offset + 16) ? null : pathLinePointListConverter.convertToEntityProperty(cursor.getString(offset + 16)), // pathLinePointList
                cursor.getInt(offset + 17), // calorie
                cursor.getDouble(offset + 18), // speed
                cursor.getDouble(offset + 19), // pace
                cursor.getDouble(offset + 20), // paceFastest
                cursor.getDouble(offset + 21), // paceSlowest
                cursor.getInt(offset + 22), // averageCadence
                cursor.getInt(offset + 23), // averageStride
                cursor.getDouble(offset + 24), // fastestSpeed
                cursor.getInt(offset + 25), // targetType
                cursor.getInt(offset + 26), // targetValue
                cursor.isNull(offset + 27) ? null : cadenceListConverter.convertToEntityProperty(cursor.getString(offset + 27)), // cadenceList
                cursor.isNull(offset + 28) ? null : strideListConverter.convertToEntityProperty(cursor.getString(offset + 28)), // strideList
                cursor.isNull(offset + 29) ? null : climbListConverter.convertToEntityProperty(cursor.getString(offset + 29)), // climbList
                cursor.isNull(offset + 30) ? null : paceListConverter.convertToEntityProperty(cursor.getString(offset + 30)), // paceList
                cursor.isNull(offset + 31) ? null : speedListConverter.convertToEntityProperty(cursor.getString(offset + 31)), // speedList
                cursor.getDouble(offset + 32), // southwestLat
                cursor.getDouble(offset + 33), // southwestLng
                cursor.getDouble(offset + 34), // northeastLat
                cursor.getDouble(offset + 35), // northeastLng
                cursor.getLong(offset + 36), // duration5Km
                cursor.getLong(offset + 37), // duration10Km
                cursor.getLong(offset + 38), // duration21Km
                cursor.getLong(offset + 39), // duration42Km
                cursor.getShort(offset + 40) != 0 // isAdd
        );
        // The entity is returned with the id read from the row, or null if that column was NULL.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SportDataBean entity, int offset) {
        // Refills an existing entity in place from the same columns as the constructing
        // readEntity. Every setter is called, so no field keeps its earlier value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYear(cursor.getInt(offset + 4));
        entity.setMonth(cursor.getInt(offset + 5));
        // Any non-zero value reads as true, here and for isAdd at offset + 40.
        entity.setIsEnd(cursor.getShort(offset + 6) != 0);
        entity.setSportMode(cursor.getInt(offset + 7));
        entity.setDistance(cursor.getDouble(offset + 8));
        entity.setStep(cursor.getInt(offset + 9));
        entity.setClimb(cursor.getDouble(offset + 10));
        entity.setStartTime(cursor.getLong(offset + 11));
        entity.setEndTime(cursor.getLong(offset + 12));
        entity.setDuration(cursor.getLong(offset + 13));
        entity.setStartPoint(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEndPoint(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // A NULL path column sets the list to null, not to an empty list.
        entity.setPathLinePointList(cursor.isNull(offset + 16) ? null : pathLinePointListConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setCalorie(cursor.getInt(offset + 17));
        entity.setSpeed(cursor.getDouble(offset + 18));
        entity.setPace(cursor.getDouble(offset + 19));
        entity.setPaceFastest(cursor.getDouble(offset + 20));
        entity.setPaceSlowest(cursor.getDouble(offset + 21));
        entity.setAverageCadence(cursor.getInt(offset + 22));
        entity.setAverageStride(cursor.getInt(offset + 23));
        entity.setFastestSpeed(cursor.getDouble(offset + 24));
        entity.setTargetType(cursor.getInt(offset + 25));
        entity.setTargetValue(cursor.getInt(offset + 26));
        // Each chart list column is decoded by the same converter instance that encoded it in
        // bindValues.
        entity.setCadenceList(cursor.isNull(offset + 27) ? null : cadenceListConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setStrideList(cursor.isNull(offset + 28) ? null : strideListConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setClimbList(cursor.isNull(offset + 29) ? null : climbListConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setPaceList(cursor.isNull(offset + 30) ? null : paceListConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setSpeedList(cursor.isNull(offset + 31) ? null : speedListConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setSouthwestLat(cursor.getDouble(offset + 32));
        entity.setSouthwestLng(cursor.getDouble(offset + 33));
        entity.setNortheastLat(cursor.getDouble(offset + 34));
        entity.setNortheastLng(cursor.getDouble(offset + 35));
        entity.setDuration5Km(cursor.getLong(offset + 36));
        entity.setDuration10Km(cursor.getLong(offset + 37));
        entity.setDuration21Km(cursor.getLong(offset + 38));
        entity.setDuration42Km(cursor.getLong(offset + 39));
        // Last column, offset + 40, matching bind index 41.
        entity.setIsAdd(cursor.getShort(offset + 40) != 0);
     }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(SportDataBean entity, long rowId) {
        // Called with the row id of an insert. Because _id is an INTEGER PRIMARY KEY, that row id
        // equals the id column, and writing it onto the entity lets getKey and hasKey see it
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SportDataBean entity) {
        // Returns null for a null entity as well as for an entity whose id is not yet set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(SportDataBean entity) {
        // True once the entity has an id, whether set by the caller or by updateKeyAfterInsert.
        // Unlike getKey it calls getId directly, so the argument must be non-null.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks rows of this entity type as updatable through the base class.
        return true;
    }
    
}
