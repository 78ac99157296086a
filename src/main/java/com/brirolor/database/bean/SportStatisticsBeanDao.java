/*
 * Maps SportStatisticsBean objects to rows of the SPORT_STATISTICS_BEAN table and back, as a
 * greenDAO AbstractDao keyed by a Long id. The Properties class, the CREATE TABLE statement, both
 * bindValues variants and both readEntity variants all list the same 70 columns in one fixed
 * order, and each column's position ties them together. Property ordinal N is read from cursor
 * column offset+N and written to statement parameter N+1. A change to any column must therefore be
 * made in all six places, in the same order. The static createTable and dropTable manage the
 * schema. The instance methods are the hooks AbstractDao calls to insert, update, load and key
 * entities.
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
 * DAO for table "SPORT_STATISTICS_BEAN".
 */
public class SportStatisticsBeanDao extends AbstractDao<SportStatisticsBean, Long> {

    /**
     * The same table name is also written out as a literal in createTable and dropTable rather
     * than taken from this constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "SPORT_STATISTICS_BEAN";

    /**
     * Properties of entity SportStatisticsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag true, stored in the column "_id". The ordinal of each
         * Property is its cursor position relative to offset, and one less than its bind index.
         * For example, ordinal 0 is bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A String property that may be null; it maps to a TEXT column with no NOT NULL
         * constraint.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * Primitive int; its column is declared INTEGER NOT NULL, so a row always carries a value
         * for it.
         */
        public final static Property SportTimes = new Property(2, int.class, "sportTimes", false, "SPORT_TIMES");
        public final static Property Calorie = new Property(3, int.class, "calorie", false, "CALORIE");
        /**
         * Primitive double stored in a REAL NOT NULL column, which SQLite keeps as an 8-byte
         * floating-point value.
         */
        public final static Property Distance = new Property(4, double.class, "distance", false, "DISTANCE");
        /**
         * Primitive long in an INTEGER column; SQLite INTEGER holds up to 64 bits, so the full
         * long range round-trips.
         */
        public final static Property Duration = new Property(5, long.class, "duration", false, "DURATION");
        public final static Property FarthestDistance = new Property(6, double.class, "farthestDistance", false, "FARTHEST_DISTANCE");
        /**
         * Each record value in this table is followed by a nullable String date column. Here
         * farthestDistance (ordinal 6) pairs with this one (ordinal 7). Only the date half of a
         * pair can be null.
         */
        public final static Property FarthestDistanceDate = new Property(7, String.class, "farthestDistanceDate", false, "FARTHEST_DISTANCE_DATE");
        public final static Property LongestDuration = new Property(8, long.class, "longestDuration", false, "LONGEST_DURATION");
        public final static Property LongestDurationDate = new Property(9, String.class, "longestDurationDate", false, "LONGEST_DURATION_DATE");
        public final static Property FastestSpeed = new Property(10, double.class, "fastestSpeed", false, "FASTEST_SPEED");
        public final static Property FastestSpeedDate = new Property(11, String.class, "fastestSpeedDate", false, "FASTEST_SPEED_DATE");
        public final static Property FastestPace = new Property(12, double.class, "fastestPace", false, "FASTEST_PACE");
        public final static Property FastestPaceDate = new Property(13, String.class, "fastestPaceDate", false, "FASTEST_PACE_DATE");
        /**
         * Ordinal 14 maps to column "FASTEST5_KM". It is read with getLong at offset+14 and bound
         * at index 15. The digit stays attached to the word before it in the column name.
         */
        public final static Property Fastest5Km = new Property(14, long.class, "fastest5Km", false, "FASTEST5_KM");
        public final static Property Fastest5KmDate = new Property(15, String.class, "fastest5KmDate", false, "FASTEST5_KM_DATE");
        public final static Property Fastest10Km = new Property(16, long.class, "fastest10Km", false, "FASTEST10_KM");
        public final static Property Fastest10KmDate = new Property(17, String.class, "fastest10KmDate", false, "FASTEST10_KM_DATE");
        public final static Property Fastest21Km = new Property(18, long.class, "fastest21Km", false, "FASTEST21_KM");
        public final static Property Fastest21KmDate = new Property(19, String.class, "fastest21KmDate", false, "FASTEST21_KM_DATE");
        public final static Property Fastest42Km = new Property(20, long.class, "fastest42Km", false, "FASTEST42_KM");
        public final static Property Fastest42KmDate = new Property(21, String.class, "fastest42KmDate", false, "FASTEST42_KM_DATE");
        /**
         * A walking block of 12 properties starts here at ordinal 22. The run block starts at 34,
         * cycling at 46 and indoor at 58. Each block repeats one layout: distance, total complete,
         * then farthest distance, longest duration, fastest speed and fastest pace, each with a
         * date, then largest calorie and total duration.
         */
        public final static Property WalkingDistance = new Property(22, double.class, "walkingDistance", false, "WALKING_DISTANCE");
        public final static Property WalkingTotalComplete = new Property(23, int.class, "walkingTotalComplete", false, "WALKING_TOTAL_COMPLETE");
        public final static Property WalkingFarthestDistance = new Property(24, double.class, "walkingFarthestDistance", false, "WALKING_FARTHEST_DISTANCE");
        public final static Property WalkingFarthestDistanceDate = new Property(25, String.class, "walkingFarthestDistanceDate", false, "WALKING_FARTHEST_DISTANCE_DATE");
        public final static Property WalkingLongestDuration = new Property(26, long.class, "walkingLongestDuration", false, "WALKING_LONGEST_DURATION");
        public final static Property WalkingLongestDurationDate = new Property(27, String.class, "walkingLongestDurationDate", false, "WALKING_LONGEST_DURATION_DATE");
        public final static Property WalkingFastestSpeed = new Property(28, double.class, "walkingFastestSpeed", false, "WALKING_FASTEST_SPEED");
        public final static Property WalkingFastestSpeedDate = new Property(29, String.class, "walkingFastestSpeedDate", false, "WALKING_FASTEST_SPEED_DATE");
        public final static Property WalkingFastestPace = new Property(30, double.class, "walkingFastestPace", false, "WALKING_FASTEST_PACE");
        public final static Property WalkingFastestPaceDate = new Property(31, String.class, "walkingFastestPaceDate", false, "WALKING_FASTEST_PACE_DATE");
        public final static Property WalkingLargestCalorie = new Property(32, int.class, "walkingLargestCalorie", false, "WALKING_LARGEST_CALORIE");
        public final static Property WalkingTotalDuration = new Property(33, long.class, "walkingTotalDuration", false, "WALKING_TOTAL_DURATION");
        /**
         * The run block runs from ordinal 34 to 45 and follows the same 12-column layout as the
         * walking block. Its bind indices are 35 to 46.
         */
        public final static Property RunDistance = new Property(34, double.class, "runDistance", false, "RUN_DISTANCE");
        public final static Property RunTotalComplete = new Property(35, int.class, "runTotalComplete", false, "RUN_TOTAL_COMPLETE");
        public final static Property RunFarthestDistance = new Property(36, double.class, "runFarthestDistance", false, "RUN_FARTHEST_DISTANCE");
        public final static Property RunFarthestDistanceDate = new Property(37, String.class, "runFarthestDistanceDate", false, "RUN_FARTHEST_DISTANCE_DATE");
        public final static Property RunLongestDuration = new Property(38, long.class, "runLongestDuration", false, "RUN_LONGEST_DURATION");
        public final static Property RunLongestDurationDate = new Property(39, String.class, "runLongestDurationDate", false, "RUN_LONGEST_DURATION_DATE");
        public final static Property RunFastestSpeed = new Property(40, double.class, "runFastestSpeed", false, "RUN_FASTEST_SPEED");
        public final static Property RunFastestSpeedDate = new Property(41, String.class, "runFastestSpeedDate", false, "RUN_FASTEST_SPEED_DATE");
        public final static Property RunFastestPace = new Property(42, double.class, "runFastestPace", false, "RUN_FASTEST_PACE");
        public final static Property RunFastestPaceDate = new Property(43, String.class, "runFastestPaceDate", false, "RUN_FASTEST_PACE_DATE");
        public final static Property RunLargestCalorie = new Property(44, int.class, "runLargestCalorie", false, "RUN_LARGEST_CALORIE");
        public final static Property RunTotalDuration = new Property(45, long.class, "runTotalDuration", false, "RUN_TOTAL_DURATION");
        /**
         * The cycling block runs from ordinal 46 to 57, which gives bind indices 47 to 58.
         */
        public final static Property CyclingDistance = new Property(46, double.class, "cyclingDistance", false, "CYCLING_DISTANCE");
        public final static Property CyclingTotalComplete = new Property(47, int.class, "cyclingTotalComplete", false, "CYCLING_TOTAL_COMPLETE");
        public final static Property CyclingFarthestDistance = new Property(48, double.class, "cyclingFarthestDistance", false, "CYCLING_FARTHEST_DISTANCE");
        public final static Property CyclingFarthestDistanceDate = new Property(49, String.class, "cyclingFarthestDistanceDate", false, "CYCLING_FARTHEST_DISTANCE_DATE");
        public final static Property CyclingLongestDuration = new Property(50, long.class, "cyclingLongestDuration", false, "CYCLING_LONGEST_DURATION");
        public final static Property CyclingLongestDurationDate = new Property(51, String.class, "cyclingLongestDurationDate", false, "CYCLING_LONGEST_DURATION_DATE");
        public final static Property CyclingFastestSpeed = new Property(52, double.class, "cyclingFastestSpeed", false, "CYCLING_FASTEST_SPEED");
        public final static Property CyclingFastestSpeedDate = new Property(53, String.class, "cyclingFastestSpeedDate", false, "CYCLING_FASTEST_SPEED_DATE");
        public final static Property CyclingFastestPace = new Property(54, double.class, "cyclingFastestPace", false, "CYCLING_FASTEST_PACE");
        public final static Property CyclingFastestPaceDate = new Property(55, String.class, "cyclingFastestPaceDate", false, "CYCLING_FASTEST_PACE_DATE");
        public final static Property CyclingLargestCalorie = new Property(56, int.class, "cyclingLargestCalorie", false, "CYCLING_LARGEST_CALORIE");
        public final static Property CyclingTotalDuration = new Property(57, long.class, "cyclingTotalDuration", false, "CYCLING_TOTAL_DURATION");
        /**
         * The indoor block runs from ordinal 58 to 69, which gives bind indices 59 to 70.
         */
        public final static Property IndoorDistance = new Property(58, double.class, "indoorDistance", false, "INDOOR_DISTANCE");
        public final static Property IndoorTotalComplete = new Property(59, int.class, "indoorTotalComplete", false, "INDOOR_TOTAL_COMPLETE");
        public final static Property IndoorFarthestDistance = new Property(60, double.class, "indoorFarthestDistance", false, "INDOOR_FARTHEST_DISTANCE");
        public final static Property IndoorFarthestDistanceDate = new Property(61, String.class, "indoorFarthestDistanceDate", false, "INDOOR_FARTHEST_DISTANCE_DATE");
        public final static Property IndoorLongestDuration = new Property(62, long.class, "indoorLongestDuration", false, "INDOOR_LONGEST_DURATION");
        public final static Property IndoorLongestDurationDate = new Property(63, String.class, "indoorLongestDurationDate", false, "INDOOR_LONGEST_DURATION_DATE");
        public final static Property IndoorFastestSpeed = new Property(64, double.class, "indoorFastestSpeed", false, "INDOOR_FASTEST_SPEED");
        public final static Property IndoorFastestSpeedDate = new Property(65, String.class, "indoorFastestSpeedDate", false, "INDOOR_FASTEST_SPEED_DATE");
        public final static Property IndoorFastestPace = new Property(66, double.class, "indoorFastestPace", false, "INDOOR_FASTEST_PACE");
        public final static Property IndoorFastestPaceDate = new Property(67, String.class, "indoorFastestPaceDate", false, "INDOOR_FASTEST_PACE_DATE");
        public final static Property IndoorLargestCalorie = new Property(68, int.class, "indoorLargestCalorie", false, "INDOOR_LARGEST_CALORIE");
        /**
         * Ordinal 69 is the last, so the table has 70 columns. A new property would take ordinal
         * 70 and bind index 71. It must also be added to createTable, both bindValues methods, the
         * constructor call in readEntity, and the setter-based readEntity.
         */
        public final static Property IndoorTotalDuration = new Property(69, long.class, "indoorTotalDuration", false, "INDOOR_TOTAL_DURATION");
    }

    /**
     * Builds the DAO from the table configuration alone, with no session passed to the superclass.
     */
    public SportStatisticsBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the single-argument form, but also hands the DaoSession to AbstractDao so the DAO is
     * tied to that session.
     */
    public SportStatisticsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes "CREATE TABLE IF NOT EXISTS ..." and does
        // nothing for an existing table. When it is false, running it against an existing table
        // makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the property ordinals. Primitive-backed columns are NOT NULL,
        // while id, userId and every *_DATE column may be NULL. Because "_id" is INTEGER PRIMARY
        // KEY AUTOINCREMENT, inserting NULL for it makes SQLite assign a new id. AUTOINCREMENT
        // also keeps SQLite from reusing an id from a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"SPORT_STATISTICS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"SPORT_TIMES\" INTEGER NOT NULL ," + // 2: sportTimes
                "\"CALORIE\" INTEGER NOT NULL ," + // 3: calorie
                "\"DISTANCE\" REAL NOT NULL ," + // 4: distance
                "\"DURATION\" INTEGER NOT NULL ," + // 5: duration
                "\"FARTHEST_DISTANCE\" REAL NOT NULL ," + // 6: farthestDistance
                "\"FARTHEST_DISTANCE_DATE\" TEXT," + // 7: farthestDistanceDate
                "\"LONGEST_DURATION\" INTEGER NOT NULL ," + // 8: longestDuration
                "\"LONGEST_DURATION_DATE\" TEXT," + // 9: longestDurationDate
                "\"FASTEST_SPEED\" REAL NOT NULL ," + // 10: fastestSpeed
                "\"FASTEST_SPEED_DATE\" TEXT," + // 11: fastestSpeedDate
                "\"FASTEST_PACE\" REAL NOT NULL ," + // 12: fastestPace
                "\"FASTEST_PACE_DATE\" TEXT," + // 13: fastestPaceDate
                "\"FASTEST5_KM\" INTEGER NOT NULL ," + // 14: fastest5Km
                "\"FASTEST5_KM_DATE\" TEXT," + // 15: fastest5KmDate
                "\"FASTEST10_KM\" INTEGER NOT NULL ," + // 16: fastest10Km
                "\"FASTEST10_KM_DATE\" TEXT," + // 17: fastest10KmDate
                "\"FASTEST21_KM\" INTEGER NOT NULL ," + // 18: fastest21Km
                "\"FASTEST21_KM_DATE\" TEXT," + // 19: fastest21KmDate
                "\"FASTEST42_KM\" INTEGER NOT NULL ," + // 20: fastest42Km
                "\"FASTEST42_KM_DATE\" TEXT," + // 21: fastest42KmDate
                "\"WALKING_DISTANCE\" REAL NOT NULL ," + // 22: walkingDistance
                "\"WALKING_TOTAL_COMPLETE\" INTEGER NOT NULL ," + // 23: walkingTotalComplete
                "\"WALKING_FARTHEST_DISTANCE\" REAL NOT NULL ," + // 24: walkingFarthestDistance
                "\"WALKING_FARTHEST_DISTANCE_DATE\" TEXT," + // 25: walkingFarthestDistanceDate
                "\"WALKING_LONGEST_DURATION\" INTEGER NOT NULL ," + // 26: walkingLongestDuration
                "\"WALKING_LONGEST_DURATION_DATE\" TEXT," + // 27: walkingLongestDurationDate
                "\"WALKING_FASTEST_SPEED\" REAL NOT NULL ," + // 28: walkingFastestSpeed
                "\"WALKING_FASTEST_SPEED_DATE\" TEXT," + // 29: walkingFastestSpeedDate
                "\"WALKING_FASTEST_PACE\" REAL NOT NULL ," + // 30: walkingFastestPace
                "\"WALKING_FASTEST_PACE_DATE\" TEXT," + // 31: walkingFastestPaceDate
                "\"WALKING_LARGEST_CALORIE\" INTEGER NOT NULL ," + // 32: walkingLargestCalorie
                "\"WALKING_TOTAL_DURATION\" INTEGER NOT NULL ," + // 33: walkingTotalDuration
                "\"RUN_DISTANCE\" REAL NOT NULL ," + // 34: runDistance
                "\"RUN_TOTAL_COMPLETE\" INTEGER NOT NULL ," + // 35: runTotalComplete
                "\"RUN_FARTHEST_DISTANCE\" REAL NOT NULL ," + // 36: runFarthestDistance
                "\"RUN_FARTHEST_DISTANCE_DATE\" TEXT," + // 37: runFarthestDistanceDate
                "\"RUN_LONGEST_DURATION\" INTEGER NOT NULL ," + // 38: runLongestDuration
                "\"RUN_LONGEST_DURATION_DATE\" TEXT," + // 39: runLongestDurationDate
                "\"RUN_FASTEST_SPEED\" REAL NOT NULL ," + // 40: runFastestSpeed
                "\"RUN_FASTEST_SPEED_DATE\" TEXT," + // 41: runFastestSpeedDate
                "\"RUN_FASTEST_PACE\" REAL NOT NULL ," + // 42: runFastestPace
                "\"RUN_FASTEST_PACE_DATE\" TEXT," + // 43: runFastestPaceDate
                "\"RUN_LARGEST_CALORIE\" INTEGER NOT NULL ," + // 44: runLargestCalorie
                "\"RUN_TOTAL_DURATION\" INTEGER NOT NULL ," + // 45: runTotalDuration
                "\"CYCLING_DISTANCE\" REAL NOT NULL ," + // 46: cyclingDistance
                "\"CYCLING_TOTAL_COMPLETE\" INTEGER NOT NULL ," + // 47: cyclingTotalComplete
                "\"CYCLING_FARTHEST_DISTANCE\" REAL NOT NULL ," + // 48: cyclingFarthestDistance
                "\"CYCLING_FARTHEST_DISTANCE_DATE\" TEXT," + // 49: cyclingFarthestDistanceDate
                "\"CYCLING_LONGEST_DURATION\" INTEGER NOT NULL ," + // 50: cyclingLongestDuration
                "\"CYCLING_LONGEST_DURATION_DATE\" TEXT," + // 51: cyclingLongestDurationDate
                "\"CYCLING_FASTEST_SPEED\" REAL NOT NULL ," + // 52: cyclingFastestSpeed
                "\"CYCLING_FASTEST_SPEED_DATE\" TEXT," + // 53: cyclingFastestSpeedDate
                "\"CYCLING_FASTEST_PACE\" REAL NOT NULL ," + // 54: cyclingFastestPace
                "\"CYCLING_FASTEST_PACE_DATE\" TEXT," + // 55: cyclingFastestPaceDate
                "\"CYCLING_LARGEST_CALORIE\" INTEGER NOT NULL ," + // 56: cyclingLargestCalorie
                "\"CYCLING_TOTAL_DURATION\" INTEGER NOT NULL ," + // 57: cyclingTotalDuration
                "\"INDOOR_DISTANCE\" REAL NOT NULL ," + // 58: indoorDistance
                "\"INDOOR_TOTAL_COMPLETE\" INTEGER NOT NULL ," + // 59: indoorTotalComplete
                "\"INDOOR_FARTHEST_DISTANCE\" REAL NOT NULL ," + // 60: indoorFarthestDistance
                "\"INDOOR_FARTHEST_DISTANCE_DATE\" TEXT," + // 61: indoorFarthestDistanceDate
                "\"INDOOR_LONGEST_DURATION\" INTEGER NOT NULL ," + // 62: indoorLongestDuration
                "\"INDOOR_LONGEST_DURATION_DATE\" TEXT," + // 63: indoorLongestDurationDate
                "\"INDOOR_FASTEST_SPEED\" REAL NOT NULL ," + // 64: indoorFastestSpeed
                "\"INDOOR_FASTEST_SPEED_DATE\" TEXT," + // 65: indoorFastestSpeedDate
                "\"INDOOR_FASTEST_PACE\" REAL NOT NULL ," + // 66: indoorFastestPace
                "\"INDOOR_FASTEST_PACE_DATE\" TEXT," + // 67: indoorFastestPaceDate
                "\"INDOOR_LARGEST_CALORIE\" INTEGER NOT NULL ," + // 68: indoorLargestCalorie
                "\"INDOOR_TOTAL_DURATION\" INTEGER NOT NULL );"); // 69: indoorTotalDuration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is a no-op; with false, SQLite reports an
        // error. The drop removes the stored statistics along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORT_STATISTICS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SportStatisticsBean entity) {
        // Clearing first is what turns a skipped nullable parameter into NULL. SQLite keeps
        // bindings on a reused statement, so without this a null date would silently inherit the
        // previous entity's value at that index.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns the next AUTOINCREMENT
        // value. A non-null id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // A null userId leaves index 2 unbound and stores NULL in USER_ID.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // Primitive fields are bound without a null check because they can never be null. The int
        // values of sportTimes and calorie are widened to long by bindLong with no loss.
        stmt.bindLong(3, entity.getSportTimes());
        stmt.bindLong(4, entity.getCalorie());
        // Distance goes through bindDouble so its fractional part is kept in the REAL column.
        stmt.bindDouble(5, entity.getDistance());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindDouble(7, entity.getFarthestDistance());

        // Each date string is bound only when present. When it is null, the earlier clearBindings
        // leaves that index NULL, matching the nullable *_DATE column.
        String farthestDistanceDate = entity.getFarthestDistanceDate();
        if (farthestDistanceDate != null) {
            stmt.bindString(8, farthestDistanceDate);
        }
        stmt.bindLong(9, entity.getLongestDuration());

        String longestDurationDate = entity.getLongestDurationDate();
        if (longestDurationDate != null) {
            stmt.bindString(10, longestDurationDate);
        }
        stmt.bindDouble(11, entity.getFastestSpeed());

        String fastestSpeedDate = entity.getFastestSpeedDate();
        if (fastestSpeedDate != null) {
            stmt.bindString(12, fastestSpeedDate);
        }
        stmt.bindDouble(13, entity.getFastestPace());

        String fastestPaceDate = entity.getFastestPaceDate();
        if (fastestPaceDate != null) {
            stmt.bindString(14, fastestPaceDate);
        }
        // This long value is bound at index 15, and its date follows at index 16.
        stmt.bindLong(15, entity.getFastest5Km());

        String fastest5KmDate = entity.getFastest5KmDate();
        if (fastest5KmDate != null) {
            stmt.bindString(16, fastest5KmDate);
        }
        stmt.bindLong(17, entity.getFastest10Km());

        String fastest10KmDate = entity.getFastest10KmDate();
        if (fastest10KmDate != null) {
            stmt.bindString(18, fastest10KmDate);
        }
        stmt.bindLong(19, entity.getFastest21Km());

        String fastest21KmDate = entity.getFastest21KmDate();
        if (fastest21KmDate != null) {
            stmt.bindString(20, fastest21KmDate);
        }
        stmt.bindLong(21, entity.getFastest42Km());

        String fastest42KmDate = entity.getFastest42KmDate();
        if (fastest42KmDate != null) {
            stmt.bindString(22, fastest42KmDate);
        }
        // The walking block fills indices 23 through 34 in the same order as its properties.
        stmt.bindDouble(23, entity.getWalkingDistance());
        stmt.bindLong(24, entity.getWalkingTotalComplete());
        stmt.bindDouble(25, entity.getWalkingFarthestDistance());

        String walkingFarthestDistanceDate = entity.getWalkingFarthestDistanceDate();
        if (walkingFarthestDistanceDate != null) {
            stmt.bindString(26, walkingFarthestDistanceDate);
        }
        stmt.bindLong(27, entity.getWalkingLongestDuration());

        String walkingLongestDurationDate = entity.getWalkingLongestDurationDate();
        if (walkingLongestDurationDate != null) {
            stmt.bindString(28, walkingLongestDurationDate);
        }
        stmt.bindDouble(29, entity.getWalkingFastestSpeed());

        String walkingFastestSpeedDate = entity.getWalkingFastestSpeedDate();
        if (walkingFastestSpeedDate != null) {
            stmt.bindString(30, walkingFastestSpeedDate);
        }
        stmt.bindDouble(31, entity.getWalkingFastestPace());

        String walkingFastestPaceDate = entity.getWalkingFastestPaceDate();
        if (walkingFastestPaceDate != null) {
            stmt.bindString(32, walkingFastestPaceDate);
        }
        stmt.bindLong(33, entity.getWalkingLargestCalorie());
        // The walking block closes at index 34 with total duration, a long.
        stmt.bindLong(34, entity.getWalkingTotalDuration());
        // The run block starts at index 35, twelve after the walking block.
        stmt.bindDouble(35, entity.getRunDistance());
        stmt.bindLong(36, entity.getRunTotalComplete());
        stmt.bindDouble(37, entity.getRunFarthestDistance());

        String runFarthestDistanceDate = entity.getRunFarthestDistanceDate();
        if (runFarthestDistanceDate != null) {
            stmt.bindString(38, runFarthestDistanceDate);
        }
        stmt.bindLong(39, entity.getRunLongestDuration());

        String runLongestDurationDate = entity.getRunLongestDurationDate();
        if (runLongestDurationDate != null) {
            stmt.bindString(40, runLongestDurationDate);
        }
        stmt.bindDouble(41, entity.getRunFastestSpeed());

        String runFastestSpeedDate = entity.getRunFastestSpeedDate();
        if (runFastestSpeedDate != null) {
            stmt.bindString(42, runFastestSpeedDate);
        }
        stmt.bindDouble(43, entity.getRunFastestPace());

        String runFastestPaceDate = entity.getRunFastestPaceDate();
        if (runFastestPaceDate != null) {
            stmt.bindString(44, runFastestPaceDate);
        }
        stmt.bindLong(45, entity.getRunLargestCalorie());
        stmt.bindLong(46, entity.getRunTotalDuration());
        // The cycling block starts at index 47.
        stmt.bindDouble(47, entity.getCyclingDistance());
        stmt.bindLong(48, entity.getCyclingTotalComplete());
        stmt.bindDouble(49, entity.getCyclingFarthestDistance());

        String cyclingFarthestDistanceDate = entity.getCyclingFarthestDistanceDate();
        if (cyclingFarthestDistanceDate != null) {
            stmt.bindString(50, cyclingFarthestDistanceDate);
        }
        stmt.bindLong(51, entity.getCyclingLongestDuration());

        String cyclingLongestDurationDate = entity.getCyclingLongestDurationDate();
        if (cyclingLongestDurationDate != null) {
            stmt.bindString(52, cyclingLongestDurationDate);
        }
        stmt.bindDouble(53, entity.getCyclingFastestSpeed());

        String cyclingFastestSpeedDate = entity.getCyclingFastestSpeedDate();
        if (cyclingFastestSpeedDate != null) {
            stmt.bindString(54, cyclingFastestSpeedDate);
        }
        stmt.bindDouble(55, entity.getCyclingFastestPace());

        String cyclingFastestPaceDate = entity.getCyclingFastestPaceDate();
        if (cyclingFastestPaceDate != null) {
            stmt.bindString(56, cyclingFastestPaceDate);
        }
        stmt.bindLong(57, entity.getCyclingLargestCalorie());
        stmt.bindLong(58, entity.getCyclingTotalDuration());
        // The indoor block starts at index 59 and fills the last twelve parameters.
        stmt.bindDouble(59, entity.getIndoorDistance());
        stmt.bindLong(60, entity.getIndoorTotalComplete());
        stmt.bindDouble(61, entity.getIndoorFarthestDistance());

        String indoorFarthestDistanceDate = entity.getIndoorFarthestDistanceDate();
        if (indoorFarthestDistanceDate != null) {
            stmt.bindString(62, indoorFarthestDistanceDate);
        }
        stmt.bindLong(63, entity.getIndoorLongestDuration());

        String indoorLongestDurationDate = entity.getIndoorLongestDurationDate();
        if (indoorLongestDurationDate != null) {
            stmt.bindString(64, indoorLongestDurationDate);
        }
        stmt.bindDouble(65, entity.getIndoorFastestSpeed());

        String indoorFastestSpeedDate = entity.getIndoorFastestSpeedDate();
        if (indoorFastestSpeedDate != null) {
            stmt.bindString(66, indoorFastestSpeedDate);
        }
        stmt.bindDouble(67, entity.getIndoorFastestPace());

        String indoorFastestPaceDate = entity.getIndoorFastestPaceDate();
        if (indoorFastestPaceDate != null) {
            stmt.bindString(68, indoorFastestPaceDate);
        }
        stmt.bindLong(69, entity.getIndoorLargestCalorie());
        // Index 70 is the final parameter; it must match the 70th column in createTable.
        stmt.bindLong(70, entity.getIndoorTotalDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SportStatisticsBean entity) {
        // Clearing is needed here for the same reason as in the other overload: null fields must
        // not keep the previous entity's bound values.
        stmt.clearBindings();

        Long id = entity.getId();
        // As in the other overload, a null id is left unbound so an insert gets an auto-assigned
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getSportTimes());
        stmt.bindLong(4, entity.getCalorie());
        stmt.bindDouble(5, entity.getDistance());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindDouble(7, entity.getFarthestDistance());

        String farthestDistanceDate = entity.getFarthestDistanceDate();
        if (farthestDistanceDate != null) {
            stmt.bindString(8, farthestDistanceDate);
        }
        stmt.bindLong(9, entity.getLongestDuration());

        String longestDurationDate = entity.getLongestDurationDate();
        if (longestDurationDate != null) {
            stmt.bindString(10, longestDurationDate);
        }
        stmt.bindDouble(11, entity.getFastestSpeed());

        String fastestSpeedDate = entity.getFastestSpeedDate();
        if (fastestSpeedDate != null) {
            stmt.bindString(12, fastestSpeedDate);
        }
        stmt.bindDouble(13, entity.getFastestPace());

        String fastestPaceDate = entity.getFastestPaceDate();
        if (fastestPaceDate != null) {
            stmt.bindString(14, fastestPaceDate);
        }
        stmt.bindLong(15, entity.getFastest5Km());

        String fastest5KmDate = entity.getFastest5KmDate();
        if (fastest5KmDate != null) {
            stmt.bindString(16, fastest5KmDate);
        }
        stmt.bindLong(17, entity.getFastest10Km());

        String fastest10KmDate = entity.getFastest10KmDate();
        if (fastest10KmDate != null) {
            stmt.bindString(18, fastest10KmDate);
        }
        stmt.bindLong(19, entity.getFastest21Km());

        String fastest21KmDate = entity.getFastest21KmDate();
        if (fastest21KmDate != null) {
            stmt.bindString(20, fastest21KmDate);
        }
        stmt.bindLong(21, entity.getFastest42Km());

        String fastest42KmDate = entity.getFastest42KmDate();
        if (fastest42KmDate != null) {
            stmt.bindString(22, fastest42KmDate);
        }
        // The walking block starts at index 23, the same as in the DatabaseStatement overload.
        stmt.bindDouble(23, entity.getWalkingDistance());
        stmt.bindLong(24, entity.getWalkingTotalComplete());
        stmt.bindDouble(25, entity.getWalkingFarthestDistance());

        String walkingFarthestDistanceDate = entity.getWalkingFarthestDistanceDate();
        if (walkingFarthestDistanceDate != null) {
            stmt.bindString(26, walkingFarthestDistanceDate);
        }
        stmt.bindLong(27, entity.getWalkingLongestDuration());

        String walkingLongestDurationDate = entity.getWalkingLongestDurationDate();
        if (walkingLongestDurationDate != null) {
            stmt.bindString(28, walkingLongestDurationDate);
        }
        stmt.bindDouble(29, entity.getWalkingFastestSpeed());

        String walkingFastestSpeedDate = entity.getWalkingFastestSpeedDate();
        if (walkingFastestSpeedDate != null) {
            stmt.bindString(30, walkingFastestSpeedDate);
        }
        stmt.bindDouble(31, entity.getWalkingFastestPace());

        String walkingFastestPaceDate = entity.getWalkingFastestPaceDate();
        if (walkingFastestPaceDate != null) {
            stmt.bindString(32, walkingFastestPaceDate);
        }
        stmt.bindLong(33, entity.getWalkingLargestCalorie());
        stmt.bindLong(34, entity.getWalkingTotalDuration());
        // The run block starts at index 35.
        stmt.bindDouble(35, entity.getRunDistance());
        stmt.bindLong(36, entity.getRunTotalComplete());
        stmt.bindDouble(37, entity.getRunFarthestDistance());

        String runFarthestDistanceDate = entity.getRunFarthestDistanceDate();
        if (runFarthestDistanceDate != null) {
            stmt.bindString(38, runFarthestDistanceDate);
        }
        stmt.bindLong(39, entity.getRunLongestDuration());

        String runLongestDurationDate = entity.getRunLongestDurationDate();
        if (runLongestDurationDate != null) {
            stmt.bindString(40, runLongestDurationDate);
        }
        stmt.bindDouble(41, entity.getRunFastestSpeed());

        String runFastestSpeedDate = entity.getRunFastestSpeedDate();
        if (runFastestSpeedDate != null) {
            stmt.bindString(42, runFastestSpeedDate);
        }
        stmt.bindDouble(43, entity.getRunFastestPace());

        String runFastestPaceDate = entity.getRunFastestPaceDate();
        if (runFastestPaceDate != null) {
            stmt.bindString(44, runFastestPaceDate);
        }
        stmt.bindLong(45, entity.getRunLargestCalorie());
        stmt.bindLong(46, entity.getRunTotalDuration());
        // The cycling block starts at index 47.
        stmt.bindDouble(47, entity.getCyclingDistance());
        stmt.bindLong(48, entity.getCyclingTotalComplete());
        stmt.bindDouble(49, entity.getCyclingFarthestDistance());

        String cyclingFarthestDistanceDate = entity.getCyclingFarthestDistanceDate();
        if (cyclingFarthestDistanceDate != null) {
            stmt.bindString(50, cyclingFarthestDistanceDate);
        }
        stmt.bindLong(51, entity.getCyclingLongestDuration());

        String cyclingLongestDurationDate = entity.getCyclingLongestDurationDate();
        if (cyclingLongestDurationDate != null) {
            stmt.bindString(52, cyclingLongestDurationDate);
        }
        stmt.bindDouble(53, entity.getCyclingFastestSpeed());

        String cyclingFastestSpeedDate = entity.getCyclingFastestSpeedDate();
        if (cyclingFastestSpeedDate != null) {
            stmt.bindString(54, cyclingFastestSpeedDate);
        }
        stmt.bindDouble(55, entity.getCyclingFastestPace());

        String cyclingFastestPaceDate = entity.getCyclingFastestPaceDate();
        if (cyclingFastestPaceDate != null) {
            stmt.bindString(56, cyclingFastestPaceDate);
        }
        stmt.bindLong(57, entity.getCyclingLargestCalorie());
        stmt.bindLong(58, entity.getCyclingTotalDuration());
        // The indoor block starts at index 59.
        stmt.bindDouble(59, entity.getIndoorDistance());
        stmt.bindLong(60, entity.getIndoorTotalComplete());
        stmt.bindDouble(61, entity.getIndoorFarthestDistance());

        String indoorFarthestDistanceDate = entity.getIndoorFarthestDistanceDate();
        if (indoorFarthestDistanceDate != null) {
            stmt.bindString(62, indoorFarthestDistanceDate);
        }
        stmt.bindLong(63, entity.getIndoorLongestDuration());

        String indoorLongestDurationDate = entity.getIndoorLongestDurationDate();
        if (indoorLongestDurationDate != null) {
            stmt.bindString(64, indoorLongestDurationDate);
        }
        stmt.bindDouble(65, entity.getIndoorFastestSpeed());

        String indoorFastestSpeedDate = entity.getIndoorFastestSpeedDate();
        if (indoorFastestSpeedDate != null) {
            stmt.bindString(66, indoorFastestSpeedDate);
        }
        stmt.bindDouble(67, entity.getIndoorFastestPace());

        String indoorFastestPaceDate = entity.getIndoorFastestPaceDate();
        if (indoorFastestPaceDate != null) {
            stmt.bindString(68, indoorFastestPaceDate);
        }
        stmt.bindLong(69, entity.getIndoorLargestCalorie());
        // The last parameter is index 70, which keeps both overloads in step with the 70 columns.
        stmt.bindLong(70, entity.getIndoorTotalDuration());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL "_id" gives a null Long rather than 0, so a missing key can be told apart from a
        // real id of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SportStatisticsBean readEntity(Cursor cursor, int offset) {
        // The arguments follow ordinal order and must line up with the bean's constructor
        // parameter order. Only the nullable columns (id, userId and the dates) are null-checked.
        // Primitive columns are read directly, since the schema declares them NOT NULL.
        SportStatisticsBean entity = new SportStatisticsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getInt(offset + 2), // sportTimes
            cursor.getInt(offset + 3), // calorie
            cursor.getDouble(offset + 4), // distance
            cursor.getLong(offset + 5), // duration
            cursor.getDouble(offset + 6), // farthestDistance
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // farthestDistanceDate
            cursor.getLong(offset + 8), // longestDuration
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // longestDurationDate
            cursor.getDouble(offset + 10), // fastestSpeed
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fastestSpeedDate
            cursor.getDouble(offset + 12), // fastestPace
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fastestPaceDate
            cursor.getLong(offset + 14), // fastest5Km
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fastest5KmDate
            cursor.getLong(offset + 16), // fastest10Km
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // fastest10KmDate
            cursor.getLong(offset + 18), // fastest21Km
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // fastest21KmDate
            cursor.getLong(offset + 20), // fastest42Km
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // fastest42KmDate
            cursor.getDouble(offset + 22), // walkingDistance
            cursor.getInt(offset + 23), // walkingTotalComplete
            cursor.getDouble(offset + 24), // walkingFarthestDistance
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // walkingFarthestDistanceDate
            cursor.getLong(offset + 26), // walkingLongestDuration
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // walkingLongestDurationDate
            cursor.getDouble(offset + 28), // walkingFastestSpeed
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // walkingFastestSpeedDate
            cursor.getDouble(offset + 30), // walkingFastestPace
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // walkingFastestPaceDate
            cursor.getInt(offset + 32), // walkingLargestCalorie
            cursor.getLong(offset + 33), // walkingTotalDuration
            cursor.getDouble(offset + 34), // runDistance
            cursor.getInt(offset + 35), // runTotalComplete
            cursor.getDouble(offset + 36), // runFarthestDistance
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // runFarthestDistanceDate
            cursor.getLong(offset + 38), // runLongestDuration
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // runLongestDurationDate
            cursor.getDouble(offset + 40), // runFastestSpeed
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // runFastestSpeedDate
            cursor.getDouble(offset + 42), // runFastestPace
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // runFastestPaceDate
            cursor.getInt(offset + 44), // runLargestCalorie
            cursor.getLong(offset + 45), // runTotalDuration
            cursor.getDouble(offset + 46), // cyclingDistance
            cursor.getInt(offset + 47), // cyclingTotalComplete
            cursor.getDouble(offset + 48), // cyclingFarthestDistance
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // cyclingFarthestDistanceDate
            cursor.getLong(offset + 50), // cyclingLongestDuration
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // cyclingLongestDurationDate
            cursor.getDouble(offset + 52), // cyclingFastestSpeed
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // cyclingFastestSpeedDate
            cursor.getDouble(offset + 54), // cyclingFastestPace
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // cyclingFastestPaceDate
            cursor.getInt(offset + 56), // cyclingLargestCalorie
            cursor.getLong(offset + 57), // cyclingTotalDuration
            cursor.getDouble(offset + 58), // indoorDistance
            cursor.getInt(offset + 59), // indoorTotalComplete
            cursor.getDouble(offset + 60), // indoorFarthestDistance
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // indoorFarthestDistanceDate
            cursor.getLong(offset + 62), // indoorLongestDuration
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // indoorLongestDurationDate
            cursor.getDouble(offset + 64), // indoorFastestSpeed
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // indoorFastestSpeedDate
            cursor.getDouble(offset + 66), // indoorFastestPace
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // indoorFastestPaceDate
            cursor.getInt(offset + 68), // indoorLargestCalorie
            cursor.getLong(offset + 69) // indoorTotalDuration
        );
        // The entity comes back fully filled from the row. It has already been through setters
        // only if the bean's constructor uses them.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SportStatisticsBean entity, int offset) {
        // The id is set from the row too, which can replace the entity's current key with the one
        // stored at offset + 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSportTimes(cursor.getInt(offset + 2));
        entity.setCalorie(cursor.getInt(offset + 3));
        entity.setDistance(cursor.getDouble(offset + 4));
        entity.setDuration(cursor.getLong(offset + 5));
        entity.setFarthestDistance(cursor.getDouble(offset + 6));
        entity.setFarthestDistanceDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLongestDuration(cursor.getLong(offset + 8));
        entity.setLongestDurationDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFastestSpeed(cursor.getDouble(offset + 10));
        entity.setFastestSpeedDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFastestPace(cursor.getDouble(offset + 12));
        entity.setFastestPaceDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFastest5Km(cursor.getLong(offset + 14));
        entity.setFastest5KmDate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFastest10Km(cursor.getLong(offset + 16));
        entity.setFastest10KmDate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFastest21Km(cursor.getLong(offset + 18));
        entity.setFastest21KmDate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFastest42Km(cursor.getLong(offset + 20));
        entity.setFastest42KmDate(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setWalkingDistance(cursor.getDouble(offset + 22));
        entity.setWalkingTotalComplete(cursor.getInt(offset + 23));
        entity.setWalkingFarthestDistance(cursor.getDouble(offset + 24));
        entity.setWalkingFarthestDistanceDate(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setWalkingLongestDuration(cursor.getLong(offset + 26));
        entity.setWalkingLongestDurationDate(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setWalkingFastestSpeed(cursor.getDouble(offset + 28));
        entity.setWalkingFastestSpeedDate(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setWalkingFastestPace(cursor.getDouble(offset + 30));
        entity.setWalkingFastestPaceDate(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setWalkingLargestCalorie(cursor.getInt(offset + 32));
        entity.setWalkingTotalDuration(cursor.getLong(offset + 33));
        entity.setRunDistance(cursor.getDouble(offset + 34));
        entity.setRunTotalComplete(cursor.getInt(offset + 35));
        entity.setRunFarthestDistance(cursor.getDouble(offset + 36));
        entity.setRunFarthestDistanceDate(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRunLongestDuration(cursor.getLong(offset + 38));
        entity.setRunLongestDurationDate(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setRunFastestSpeed(cursor.getDouble(offset + 40));
        entity.setRunFastestSpeedDate(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setRunFastestPace(cursor.getDouble(offset + 42));
        entity.setRunFastestPaceDate(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setRunLargestCalorie(cursor.getInt(offset + 44));
        entity.setRunTotalDuration(cursor.getLong(offset + 45));
        entity.setCyclingDistance(cursor.getDouble(offset + 46));
        entity.setCyclingTotalComplete(cursor.getInt(offset + 47));
        entity.setCyclingFarthestDistance(cursor.getDouble(offset + 48));
        entity.setCyclingFarthestDistanceDate(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setCyclingLongestDuration(cursor.getLong(offset + 50));
        entity.setCyclingLongestDurationDate(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setCyclingFastestSpeed(cursor.getDouble(offset + 52));
        entity.setCyclingFastestSpeedDate(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setCyclingFastestPace(cursor.getDouble(offset + 54));
        entity.setCyclingFastestPaceDate(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setCyclingLargestCalorie(cursor.getInt(offset + 56));
        entity.setCyclingTotalDuration(cursor.getLong(offset + 57));
        entity.setIndoorDistance(cursor.getDouble(offset + 58));
        entity.setIndoorTotalComplete(cursor.getInt(offset + 59));
        entity.setIndoorFarthestDistance(cursor.getDouble(offset + 60));
        entity.setIndoorFarthestDistanceDate(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setIndoorLongestDuration(cursor.getLong(offset + 62));
        entity.setIndoorLongestDurationDate(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setIndoorFastestSpeed(cursor.getDouble(offset + 64));
        entity.setIndoorFastestSpeedDate(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setIndoorFastestPace(cursor.getDouble(offset + 66));
        entity.setIndoorFastestPaceDate(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setIndoorLargestCalorie(cursor.getInt(offset + 68));
        // The last setter reads column offset+69; every one of the 70 fields is rewritten, so
        // nothing from the entity's earlier state survives.
        entity.setIndoorTotalDuration(cursor.getLong(offset + 69));
     }

    @Override
    protected final Long updateKeyAfterInsert(SportStatisticsBean entity, long rowId) {
        // Setting the id on the entity means a later update or delete of this same object
        // addresses the row that was just inserted.
        entity.setId(rowId);
        // The returned Long is the same row id, boxed, which is the key for this entity from now
        // on.
        return rowId;
    }

    @Override
    public Long getKey(SportStatisticsBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SportStatisticsBean entity) {
        // The entity is dereferenced directly, so unlike getKey this expects a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // A constant answer; no per-entity state affects it.
        return true;
    }

}
