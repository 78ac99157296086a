/*
 * Keeps one greenDAO row of aggregated sport figures: overall counts and totals, overall records
 * each paired with a date string, fastest split times for four distances, and the same twelve
 * per-mode figures for walking, running, cycling and indoor sport. Every method is a plain
 * accessor or constructor, so no total, maximum or date is computed or compared here; whatever
 * updates the records must read, compare and write these fields itself, value and date together.
 * Distances and speeds are doubles, calories ints, durations and split times longs.
 */
package com.brirolor.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Running totals and records over all finished phone-GPS sports, overall and per mode
 * (walking, running, cycling, indoor). Each record keeps the date it was set on.
 */
@Entity
public class SportStatisticsBean {
    /**
     * Null on a bean that has not been inserted; greenDAO writes the generated row id into it on
     * insert.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * userId is a plain column with no unique constraint in this class, so nothing here stops two
     * statistics rows for the same user.
     */
    private String userId;
    /**
     * sportTimes is the only overall count; the per-mode counts are the TotalComplete fields, and
     * nothing here keeps sportTimes equal to their sum.
     */
    private int sportTimes;
    /**
     * Overall calorie is an int and has no matching largest-calorie record, unlike each mode
     * group.
     */
    private int calorie;
    private double distance;
    /**
     * Overall duration is a long, the same type as SportDataBean's duration.
     */
    private long duration;
    /**
     * Records come in value and date pairs; in a bean from the no-arg constructor the value is 0
     * and the date null, and the null date is the only sign in this class that no record has been
     * set.
     */
    private double farthestDistance;
    /**
     * Date strings are stored as given; their format is not checked here.
     */
    private String farthestDistanceDate;
    private long longestDuration;
    private String longestDurationDate;
    /**
     * Speed and pace records are separate doubles; neither is derived from the other or from
     * distance and duration.
     */
    private double fastestSpeed;
    private String fastestSpeedDate;
    private double fastestPace;
    private String fastestPaceDate;
    /**
     * Split records are longs, the same type as SportDataBean's duration5Km to duration42Km, so
     * values move across without conversion. A new bean holds 0 here and null in fastest5KmDate;
     * since 0 is below any real split time, a shortest-time comparison would keep it, so the null
     * date is what marks the record as unset.
     */
    private long fastest5Km;
    private String fastest5KmDate;
    private long fastest10Km;
    private String fastest10KmDate;
    private long fastest21Km;
    private String fastest21KmDate;
    private long fastest42Km;
    private String fastest42KmDate;
    /**
     * Walking group: distance, completed count, four dated records, a largest-calorie record
     * without a date, and total duration; the run, cycling and indoor groups repeat these twelve
     * fields in the same order.
     */
    private double walkingDistance;
    private int walkingTotalComplete;
    private double walkingFarthestDistance;
    private String walkingFarthestDistanceDate;
    private long walkingLongestDuration;
    private String walkingLongestDurationDate;
    private double walkingFastestSpeed;
    private String walkingFastestSpeedDate;
    private double walkingFastestPace;
    private String walkingFastestPaceDate;
    /**
     * Per-mode largest-calorie records have no date field, unlike the other per-mode records.
     */
    private int walkingLargestCalorie;
    /**
     * Per-mode total duration is a long; nothing keeps the four mode totals summing to the overall
     * duration.
     */
    private long walkingTotalDuration;
    /**
     * Running group, the same twelve fields as walking, prefixed run rather than running.
     */
    private double runDistance;
    private int runTotalComplete;
    private double runFarthestDistance;
    private String runFarthestDistanceDate;
    private long runLongestDuration;
    private String runLongestDurationDate;
    private double runFastestSpeed;
    private String runFastestSpeedDate;
    private double runFastestPace;
    private String runFastestPaceDate;
    private int runLargestCalorie;
    private long runTotalDuration;
    /**
     * Cycling group; like the other mode groups it has no split-time records, which exist only at
     * the overall level.
     */
    private double cyclingDistance;
    private int cyclingTotalComplete;
    private double cyclingFarthestDistance;
    private String cyclingFarthestDistanceDate;
    private long cyclingLongestDuration;
    private String cyclingLongestDurationDate;
    private double cyclingFastestSpeed;
    private String cyclingFastestSpeedDate;
    private double cyclingFastestPace;
    private String cyclingFastestPaceDate;
    private int cyclingLargestCalorie;
    private long cyclingTotalDuration;
    /**
     * Indoor group, the last of the four, with the same twelve fields.
     */
    private double indoorDistance;
    private int indoorTotalComplete;
    private double indoorFarthestDistance;
    private String indoorFarthestDistanceDate;
    private long indoorLongestDuration;
    private String indoorLongestDurationDate;
    private double indoorFastestSpeed;
    private String indoorFastestSpeedDate;
    private double indoorFastestPace;
    private String indoorFastestPaceDate;
    private int indoorLargestCalorie;
    private long indoorTotalDuration;

    public SportStatisticsBean() {
    }

    /**
     * Positional constructor taking all 70 fields in declaration order; long runs of adjacent
     * doubles, longs and date Strings mean a swapped argument compiles and stores a value or date
     * under the wrong record.
     */
    public SportStatisticsBean(Long id, String userId, int sportTimes, int calorie, double distance, long duration, double farthestDistance, String farthestDistanceDate, long longestDuration, String longestDurationDate, double fastestSpeed, String fastestSpeedDate, double fastestPace, String fastestPaceDate, long fastest5Km, String fastest5KmDate, long fastest10Km, String fastest10KmDate, long fastest21Km, String fastest21KmDate, long fastest42Km, String fastest42KmDate, double walkingDistance, int walkingTotalComplete, double walkingFarthestDistance, String walkingFarthestDistanceDate, long walkingLongestDuration, String walkingLongestDurationDate, double walkingFastestSpeed, String walkingFastestSpeedDate, double walkingFastestPace, String walkingFastestPaceDate, int walkingLargestCalorie, long walkingTotalDuration, double runDistance, int runTotalComplete, double runFarthestDistance, String runFarthestDistanceDate, long runLongestDuration, String runLongestDurationDate, double runFastestSpeed, String runFastestSpeedDate, double runFastestPace, String runFastestPaceDate, int runLargestCalorie, long runTotalDuration, double cyclingDistance, int cyclingTotalComplete, double cyclingFarthestDistance, String cyclingFarthestDistanceDate, long cyclingLongestDuration, String cyclingLongestDurationDate, double cyclingFastestSpeed, String cyclingFastestSpeedDate, double cyclingFastestPace, String cyclingFastestPaceDate, int cyclingLargestCalorie, long cyclingTotalDuration, double indoorDistance, int indoorTotalComplete, double indoorFarthestDistance, String indoorFarthestDistanceDate, long indoorLongestDuration, String indoorLongestDurationDate, double indoorFastestSpeed, String indoorFastestSpeedDate, double indoorFastestPace, String indoorFastestPaceDate, int indoorLargestCalorie, long indoorTotalDuration) {
        this.id = id;
        this.userId = userId;
        this.sportTimes = sportTimes;
        this.calorie = calorie;
        this.distance = distance;
        this.duration = duration;
        this.farthestDistance = farthestDistance;
        this.farthestDistanceDate = farthestDistanceDate;
        this.longestDuration = longestDuration;
        this.longestDurationDate = longestDurationDate;
        this.fastestSpeed = fastestSpeed;
        this.fastestSpeedDate = fastestSpeedDate;
        this.fastestPace = fastestPace;
        this.fastestPaceDate = fastestPaceDate;
        this.fastest5Km = fastest5Km;
        this.fastest5KmDate = fastest5KmDate;
        this.fastest10Km = fastest10Km;
        this.fastest10KmDate = fastest10KmDate;
        this.fastest21Km = fastest21Km;
        this.fastest21KmDate = fastest21KmDate;
        this.fastest42Km = fastest42Km;
        this.fastest42KmDate = fastest42KmDate;
        this.walkingDistance = walkingDistance;
        this.walkingTotalComplete = walkingTotalComplete;
        this.walkingFarthestDistance = walkingFarthestDistance;
        this.walkingFarthestDistanceDate = walkingFarthestDistanceDate;
        this.walkingLongestDuration = walkingLongestDuration;
        this.walkingLongestDurationDate = walkingLongestDurationDate;
        this.walkingFastestSpeed = walkingFastestSpeed;
        this.walkingFastestSpeedDate = walkingFastestSpeedDate;
        this.walkingFastestPace = walkingFastestPace;
        this.walkingFastestPaceDate = walkingFastestPaceDate;
        this.walkingLargestCalorie = walkingLargestCalorie;
        this.walkingTotalDuration = walkingTotalDuration;
        this.runDistance = runDistance;
        this.runTotalComplete = runTotalComplete;
        this.runFarthestDistance = runFarthestDistance;
        this.runFarthestDistanceDate = runFarthestDistanceDate;
        this.runLongestDuration = runLongestDuration;
        this.runLongestDurationDate = runLongestDurationDate;
        this.runFastestSpeed = runFastestSpeed;
        this.runFastestSpeedDate = runFastestSpeedDate;
        this.runFastestPace = runFastestPace;
        this.runFastestPaceDate = runFastestPaceDate;
        this.runLargestCalorie = runLargestCalorie;
        this.runTotalDuration = runTotalDuration;
        this.cyclingDistance = cyclingDistance;
        this.cyclingTotalComplete = cyclingTotalComplete;
        this.cyclingFarthestDistance = cyclingFarthestDistance;
        this.cyclingFarthestDistanceDate = cyclingFarthestDistanceDate;
        this.cyclingLongestDuration = cyclingLongestDuration;
        this.cyclingLongestDurationDate = cyclingLongestDurationDate;
        this.cyclingFastestSpeed = cyclingFastestSpeed;
        this.cyclingFastestSpeedDate = cyclingFastestSpeedDate;
        this.cyclingFastestPace = cyclingFastestPace;
        this.cyclingFastestPaceDate = cyclingFastestPaceDate;
        this.cyclingLargestCalorie = cyclingLargestCalorie;
        this.cyclingTotalDuration = cyclingTotalDuration;
        this.indoorDistance = indoorDistance;
        this.indoorTotalComplete = indoorTotalComplete;
        this.indoorFarthestDistance = indoorFarthestDistance;
        this.indoorFarthestDistanceDate = indoorFarthestDistanceDate;
        this.indoorLongestDuration = indoorLongestDuration;
        this.indoorLongestDurationDate = indoorLongestDurationDate;
        this.indoorFastestSpeed = indoorFastestSpeed;
        this.indoorFastestSpeedDate = indoorFastestSpeedDate;
        this.indoorFastestPace = indoorFastestPace;
        this.indoorFastestPaceDate = indoorFastestPaceDate;
        this.indoorLargestCalorie = indoorLargestCalorie;
        this.indoorTotalDuration = indoorTotalDuration;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the owning user id as stored, or null if it was never set.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSportTimes() {
        return sportTimes;
    }

    /**
     * Sets the count as given; it is not incremented here and not checked for negatives.
     */
    public void setSportTimes(int sportTimes) {
        this.sportTimes = sportTimes;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    /**
     * Overall distance as a double; not recomputed from the four mode distances.
     */
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public double getFarthestDistance() {
        return farthestDistance;
    }

    /**
     * Changes only the value; farthestDistanceDate keeps its old text until
     * setFarthestDistanceDate is called, so recording a new farthest distance takes both calls.
     */
    public void setFarthestDistance(double farthestDistance) {
        this.farthestDistance = farthestDistance;
    }

    public String getFarthestDistanceDate() {
        return farthestDistanceDate;
    }

    public void setFarthestDistanceDate(String farthestDistanceDate) {
        this.farthestDistanceDate = farthestDistanceDate;
    }

    public long getLongestDuration() {
        return longestDuration;
    }

    /**
     * Same pairing as farthest distance: longestDurationDate is updated only by its own setter.
     */
    public void setLongestDuration(long longestDuration) {
        this.longestDuration = longestDuration;
    }

    public String getLongestDurationDate() {
        return longestDurationDate;
    }

    public void setLongestDurationDate(String longestDurationDate) {
        this.longestDurationDate = longestDurationDate;
    }

    public double getFastestSpeed() {
        return fastestSpeed;
    }

    /**
     * Stores the overall speed record without comparing it with the current one; the date goes in
     * through setFastestSpeedDate.
     */
    public void setFastestSpeed(double fastestSpeed) {
        this.fastestSpeed = fastestSpeed;
    }

    public String getFastestSpeedDate() {
        return fastestSpeedDate;
    }

    public void setFastestSpeedDate(String fastestSpeedDate) {
        this.fastestSpeedDate = fastestSpeedDate;
    }

    public double getFastestPace() {
        return fastestPace;
    }

    /**
     * Stores the overall pace record as given; pace and speed records can come from different
     * sports and are not kept consistent here.
     */
    public void setFastestPace(double fastestPace) {
        this.fastestPace = fastestPace;
    }

    public String getFastestPaceDate() {
        return fastestPaceDate;
    }

    public void setFastestPaceDate(String fastestPaceDate) {
        this.fastestPaceDate = fastestPaceDate;
    }

    /**
     * Returns 0 for a bean where no 5 km split was ever set; a null fastest5KmDate is what tells
     * that case apart.
     */
    public long getFastest5Km() {
        return fastest5Km;
    }

    /**
     * Stores the split as given with no comparison against the current record, so calling it with
     * a slower time overwrites a faster one.
     */
    public void setFastest5Km(long fastest5Km) {
        this.fastest5Km = fastest5Km;
    }

    public String getFastest5KmDate() {
        return fastest5KmDate;
    }

    public void setFastest5KmDate(String fastest5KmDate) {
        this.fastest5KmDate = fastest5KmDate;
    }

    public long getFastest10Km() {
        return fastest10Km;
    }

    /**
     * 10 km split setter, with the same behaviour as the 5 km one: no comparison, and the date is
     * set separately.
     */
    public void setFastest10Km(long fastest10Km) {
        this.fastest10Km = fastest10Km;
    }

    public String getFastest10KmDate() {
        return fastest10KmDate;
    }

    public void setFastest10KmDate(String fastest10KmDate) {
        this.fastest10KmDate = fastest10KmDate;
    }

    public long getFastest21Km() {
        return fastest21Km;
    }

    public void setFastest21Km(long fastest21Km) {
        this.fastest21Km = fastest21Km;
    }

    public String getFastest21KmDate() {
        return fastest21KmDate;
    }

    public void setFastest21KmDate(String fastest21KmDate) {
        this.fastest21KmDate = fastest21KmDate;
    }

    public long getFastest42Km() {
        return fastest42Km;
    }

    /**
     * 42 km split setter, the last of the four; the value is stored as given, and 0 still means
     * unset only when the date is null.
     */
    public void setFastest42Km(long fastest42Km) {
        this.fastest42Km = fastest42Km;
    }

    public String getFastest42KmDate() {
        return fastest42KmDate;
    }

    public void setFastest42KmDate(String fastest42KmDate) {
        this.fastest42KmDate = fastest42KmDate;
    }

    public double getWalkingDistance() {
        return walkingDistance;
    }

    /**
     * Replaces the walking distance rather than adding to it.
     */
    public void setWalkingDistance(double walkingDistance) {
        this.walkingDistance = walkingDistance;
    }

    /**
     * Returns the stored walking count; it is not derived from any list of sports.
     */
    public int getWalkingTotalComplete() {
        return walkingTotalComplete;
    }

    public void setWalkingTotalComplete(int walkingTotalComplete) {
        this.walkingTotalComplete = walkingTotalComplete;
    }

    public double getWalkingFarthestDistance() {
        return walkingFarthestDistance;
    }

    public void setWalkingFarthestDistance(double walkingFarthestDistance) {
        this.walkingFarthestDistance = walkingFarthestDistance;
    }

    public String getWalkingFarthestDistanceDate() {
        return walkingFarthestDistanceDate;
    }

    public void setWalkingFarthestDistanceDate(String walkingFarthestDistanceDate) {
        this.walkingFarthestDistanceDate = walkingFarthestDistanceDate;
    }

    public long getWalkingLongestDuration() {
        return walkingLongestDuration;
    }

    /**
     * Replaces the walking longest-duration record; walkingLongestDurationDate is set by its own
     * setter.
     */
    public void setWalkingLongestDuration(long walkingLongestDuration) {
        this.walkingLongestDuration = walkingLongestDuration;
    }

    public String getWalkingLongestDurationDate() {
        return walkingLongestDurationDate;
    }

    public void setWalkingLongestDurationDate(String walkingLongestDurationDate) {
        this.walkingLongestDurationDate = walkingLongestDurationDate;
    }

    public double getWalkingFastestSpeed() {
        return walkingFastestSpeed;
    }

    public void setWalkingFastestSpeed(double walkingFastestSpeed) {
        this.walkingFastestSpeed = walkingFastestSpeed;
    }

    public String getWalkingFastestSpeedDate() {
        return walkingFastestSpeedDate;
    }

    public void setWalkingFastestSpeedDate(String walkingFastestSpeedDate) {
        this.walkingFastestSpeedDate = walkingFastestSpeedDate;
    }

    public double getWalkingFastestPace() {
        return walkingFastestPace;
    }

    public void setWalkingFastestPace(double walkingFastestPace) {
        this.walkingFastestPace = walkingFastestPace;
    }

    public String getWalkingFastestPaceDate() {
        return walkingFastestPaceDate;
    }

    public void setWalkingFastestPaceDate(String walkingFastestPaceDate) {
        this.walkingFastestPaceDate = walkingFastestPaceDate;
    }

    /**
     * Returns 0 until set, with no date field to show whether a walking calorie record exists.
     */
    public int getWalkingLargestCalorie() {
        return walkingLargestCalorie;
    }

    public void setWalkingLargestCalorie(int walkingLargestCalorie) {
        this.walkingLargestCalorie = walkingLargestCalorie;
    }

    public long getWalkingTotalDuration() {
        return walkingTotalDuration;
    }

    public void setWalkingTotalDuration(long walkingTotalDuration) {
        this.walkingTotalDuration = walkingTotalDuration;
    }

    public double getRunDistance() {
        return runDistance;
    }

    /**
     * Replaces the running distance total outright, so an accumulating caller has to read, add and
     * write back.
     */
    public void setRunDistance(double runDistance) {
        this.runDistance = runDistance;
    }

    /**
     * Running completed count; like the other mode counts it is an int stored unchanged.
     */
    public int getRunTotalComplete() {
        return runTotalComplete;
    }

    public void setRunTotalComplete(int runTotalComplete) {
        this.runTotalComplete = runTotalComplete;
    }

    public double getRunFarthestDistance() {
        return runFarthestDistance;
    }

    public void setRunFarthestDistance(double runFarthestDistance) {
        this.runFarthestDistance = runFarthestDistance;
    }

    public String getRunFarthestDistanceDate() {
        return runFarthestDistanceDate;
    }

    public void setRunFarthestDistanceDate(String runFarthestDistanceDate) {
        this.runFarthestDistanceDate = runFarthestDistanceDate;
    }

    public long getRunLongestDuration() {
        return runLongestDuration;
    }

    /**
     * Replaces the running longest-duration record, whatever its current value.
     */
    public void setRunLongestDuration(long runLongestDuration) {
        this.runLongestDuration = runLongestDuration;
    }

    public String getRunLongestDurationDate() {
        return runLongestDurationDate;
    }

    public void setRunLongestDurationDate(String runLongestDurationDate) {
        this.runLongestDurationDate = runLongestDurationDate;
    }

    public double getRunFastestSpeed() {
        return runFastestSpeed;
    }

    public void setRunFastestSpeed(double runFastestSpeed) {
        this.runFastestSpeed = runFastestSpeed;
    }

    public String getRunFastestSpeedDate() {
        return runFastestSpeedDate;
    }

    public void setRunFastestSpeedDate(String runFastestSpeedDate) {
        this.runFastestSpeedDate = runFastestSpeedDate;
    }

    public double getRunFastestPace() {
        return runFastestPace;
    }

    /**
     * Overwrites the running pace record unconditionally; the date setter below is separate.
     */
    public void setRunFastestPace(double runFastestPace) {
        this.runFastestPace = runFastestPace;
    }

    public String getRunFastestPaceDate() {
        return runFastestPaceDate;
    }

    public void setRunFastestPaceDate(String runFastestPaceDate) {
        this.runFastestPaceDate = runFastestPaceDate;
    }

    /**
     * Running calorie record getter; 0 in a new bean, with no date field to tell an unset record
     * from a zero one.
     */
    public int getRunLargestCalorie() {
        return runLargestCalorie;
    }

    public void setRunLargestCalorie(int runLargestCalorie) {
        this.runLargestCalorie = runLargestCalorie;
    }

    public long getRunTotalDuration() {
        return runTotalDuration;
    }

    public void setRunTotalDuration(long runTotalDuration) {
        this.runTotalDuration = runTotalDuration;
    }

    public double getCyclingDistance() {
        return cyclingDistance;
    }

    public void setCyclingDistance(double cyclingDistance) {
        this.cyclingDistance = cyclingDistance;
    }

    public int getCyclingTotalComplete() {
        return cyclingTotalComplete;
    }

    /**
     * Stores the cycling count as given, with no link to cyclingTotalDuration or cyclingDistance.
     */
    public void setCyclingTotalComplete(int cyclingTotalComplete) {
        this.cyclingTotalComplete = cyclingTotalComplete;
    }

    public double getCyclingFarthestDistance() {
        return cyclingFarthestDistance;
    }

    /**
     * Replaces the cycling farthest-distance record unconditionally.
     */
    public void setCyclingFarthestDistance(double cyclingFarthestDistance) {
        this.cyclingFarthestDistance = cyclingFarthestDistance;
    }

    public String getCyclingFarthestDistanceDate() {
        return cyclingFarthestDistanceDate;
    }

    public void setCyclingFarthestDistanceDate(String cyclingFarthestDistanceDate) {
        this.cyclingFarthestDistanceDate = cyclingFarthestDistanceDate;
    }

    public long getCyclingLongestDuration() {
        return cyclingLongestDuration;
    }

    public void setCyclingLongestDuration(long cyclingLongestDuration) {
        this.cyclingLongestDuration = cyclingLongestDuration;
    }

    public String getCyclingLongestDurationDate() {
        return cyclingLongestDurationDate;
    }

    public void setCyclingLongestDurationDate(String cyclingLongestDurationDate) {
        this.cyclingLongestDurationDate = cyclingLongestDurationDate;
    }

    public double getCyclingFastestSpeed() {
        return cyclingFastestSpeed;
    }

    public void setCyclingFastestSpeed(double cyclingFastestSpeed) {
        this.cyclingFastestSpeed = cyclingFastestSpeed;
    }

    public String getCyclingFastestSpeedDate() {
        return cyclingFastestSpeedDate;
    }

    public void setCyclingFastestSpeedDate(String cyclingFastestSpeedDate) {
        this.cyclingFastestSpeedDate = cyclingFastestSpeedDate;
    }

    /**
     * Cycling pace record, a double stored unchanged; its date sits in cyclingFastestPaceDate.
     */
    public double getCyclingFastestPace() {
        return cyclingFastestPace;
    }

    public void setCyclingFastestPace(double cyclingFastestPace) {
        this.cyclingFastestPace = cyclingFastestPace;
    }

    public String getCyclingFastestPaceDate() {
        return cyclingFastestPaceDate;
    }

    /**
     * Cycling pace date, stored as any String, including null.
     */
    public void setCyclingFastestPaceDate(String cyclingFastestPaceDate) {
        this.cyclingFastestPaceDate = cyclingFastestPaceDate;
    }

    public int getCyclingLargestCalorie() {
        return cyclingLargestCalorie;
    }

    public void setCyclingLargestCalorie(int cyclingLargestCalorie) {
        this.cyclingLargestCalorie = cyclingLargestCalorie;
    }

    public long getCyclingTotalDuration() {
        return cyclingTotalDuration;
    }

    public void setCyclingTotalDuration(long cyclingTotalDuration) {
        this.cyclingTotalDuration = cyclingTotalDuration;
    }

    public double getIndoorDistance() {
        return indoorDistance;
    }

    /**
     * Replaces the indoor distance total; nothing here keeps it within the overall distance.
     */
    public void setIndoorDistance(double indoorDistance) {
        this.indoorDistance = indoorDistance;
    }

    public int getIndoorTotalComplete() {
        return indoorTotalComplete;
    }

    /**
     * Indoor count setter; no bounds are checked, so a negative value is stored as is.
     */
    public void setIndoorTotalComplete(int indoorTotalComplete) {
        this.indoorTotalComplete = indoorTotalComplete;
    }

    public double getIndoorFarthestDistance() {
        return indoorFarthestDistance;
    }

    public void setIndoorFarthestDistance(double indoorFarthestDistance) {
        this.indoorFarthestDistance = indoorFarthestDistance;
    }

    public String getIndoorFarthestDistanceDate() {
        return indoorFarthestDistanceDate;
    }

    public void setIndoorFarthestDistanceDate(String indoorFarthestDistanceDate) {
        this.indoorFarthestDistanceDate = indoorFarthestDistanceDate;
    }

    public long getIndoorLongestDuration() {
        return indoorLongestDuration;
    }

    /**
     * Indoor longest-duration setter; as in every group, the matching date field is set
     * separately.
     */
    public void setIndoorLongestDuration(long indoorLongestDuration) {
        this.indoorLongestDuration = indoorLongestDuration;
    }

    public String getIndoorLongestDurationDate() {
        return indoorLongestDurationDate;
    }

    public void setIndoorLongestDurationDate(String indoorLongestDurationDate) {
        this.indoorLongestDurationDate = indoorLongestDurationDate;
    }

    /**
     * Indoor speed record, returned exactly as stored.
     */
    public double getIndoorFastestSpeed() {
        return indoorFastestSpeed;
    }

    public void setIndoorFastestSpeed(double indoorFastestSpeed) {
        this.indoorFastestSpeed = indoorFastestSpeed;
    }

    public String getIndoorFastestSpeedDate() {
        return indoorFastestSpeedDate;
    }

    public void setIndoorFastestSpeedDate(String indoorFastestSpeedDate) {
        this.indoorFastestSpeedDate = indoorFastestSpeedDate;
    }

    public double getIndoorFastestPace() {
        return indoorFastestPace;
    }

    public void setIndoorFastestPace(double indoorFastestPace) {
        this.indoorFastestPace = indoorFastestPace;
    }

    public String getIndoorFastestPaceDate() {
        return indoorFastestPaceDate;
    }

    /**
     * Indoor pace date setter; null is accepted and stored.
     */
    public void setIndoorFastestPaceDate(String indoorFastestPaceDate) {
        this.indoorFastestPaceDate = indoorFastestPaceDate;
    }

    public int getIndoorLargestCalorie() {
        return indoorLargestCalorie;
    }

    /**
     * Overwrites the indoor calorie record; there is no date to update alongside it.
     */
    public void setIndoorLargestCalorie(int indoorLargestCalorie) {
        this.indoorLargestCalorie = indoorLargestCalorie;
    }

    public long getIndoorTotalDuration() {
        return indoorTotalDuration;
    }

    /**
     * Indoor total duration is stored as given and is not added to the overall duration.
     */
    public void setIndoorTotalDuration(long indoorTotalDuration) {
        this.indoorTotalDuration = indoorTotalDuration;
    }
}
