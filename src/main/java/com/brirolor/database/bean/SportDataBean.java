/*
 * Holds one sport record as a greenDAO entity: identifiers and date parts, totals, start and end
 * times, averages and extremes, target settings, split durations, two flags and several lists. The
 * path and the cadence, stride, climb, pace and speed series are each turned into one String
 * column by a matching converter, so a whole series is read and written with its row. No method
 * computes anything: every value, including the bounds, paces and split durations, is set from
 * outside and returned unchanged.
 */
package com.brirolor.database.bean;

import com.brirolor.database.converter.SportChartListConverter;
import com.brirolor.database.converter.SportDataLineListConverter;
import com.brirolor.database.converter.SportDoubleChartListConverter;
import com.brirolor.database.converter.SportPaceListConverter;
import com.brirolor.database.converter.bean.SportChartBean;
import com.brirolor.database.converter.bean.SportDoubleChartBean;
import com.brirolor.database.converter.bean.SportPaceBean;
import com.brirolor.database.converter.bean.SportPathLineBean;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One phone-GPS sport: totals, path, charts, per-kilometre paces and the map bounds of its path.
 * isEnd marks a finished sport, isAdd one whose totals went into SportStatisticsBean.
 */
@Entity
public class SportDataBean {
    /**
     * Null until insert, when greenDAO writes the generated row id into it.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    /**
     * date, year and month are separate fields; nothing here derives one from the others, so
     * changing the date leaves year and month as they were.
     */
    private String date;
    private String mac;
    private int year;
    private int month;
    /**
     * isEnd and isAdd are set independently; this class does not make isAdd depend on isEnd, and
     * both start false in a bean from the no-arg constructor.
     */
    private boolean isEnd;
    private int sportMode;
    private double distance;
    private int step;
    private double climb;
    /**
     * startTime, endTime and duration are stored independently; duration is not recomputed from
     * the two times when either of them changes.
     */
    private long startTime;
    private long endTime;
    private long duration;
    private String startPoint;
    private String endPoint;
    /**
     * An outer list of inner lists of path points, with the whole nested structure passed through
     * SportDataLineListConverter as one String value.
     */
    @Convert(converter = SportDataLineListConverter.class, columnType = String.class)
    private List<List<SportPathLineBean>> pathLinePointList;
    private int calorie;
    private double speed;
    private double pace;
    private double paceFastest;
    private double paceSlowest;
    private int averageCadence;
    private int averageStride;
    private double fastestSpeed;
    private int targetType;
    private int targetValue;
    /**
     * cadenceList uses SportChartBean and its own converter, while the stride, climb and speed
     * series below share SportDoubleChartListConverter, so a change to that converter affects all
     * three columns.
     */
    @Convert(converter = SportChartListConverter.class, columnType = String.class)
    private List<SportChartBean> cadenceList;
    @Convert(converter = SportDoubleChartListConverter.class, columnType = String.class)
    private List<SportDoubleChartBean> strideList;
    @Convert(converter = SportDoubleChartListConverter.class, columnType = String.class)
    private List<SportDoubleChartBean> climbList;
    /**
     * paceList has its own bean type and converter, separate from the chart series.
     */
    @Convert(converter = SportPaceListConverter.class, columnType = String.class)
    private List<SportPaceBean> paceList;
    @Convert(converter = SportDoubleChartListConverter.class, columnType = String.class)
    private List<SportDoubleChartBean> speedList;
    /**
     * Four plain doubles with no link to pathLinePointList; a bean from the no-arg constructor
     * holds 0.0 in each, which cannot be told apart from a real value of zero.
     */
    private double southwestLat;
    private double southwestLng;
    private double northeastLat;
    private double northeastLng;
    /**
     * Split durations share the long type of duration; each starts at 0 in a new bean and none is
     * derived here from paceList or distance.
     */
    private long duration5Km;
    private long duration10Km;
    private long duration21Km;
    private long duration42Km;
    private boolean isAdd;

    public SportDataBean() {
    }

    /**
     * Positional constructor with 41 parameters in field order; neighbouring parameters share
     * types (four doubles for the bounds, four longs for the split durations), so a swapped
     * argument compiles and silently lands in the wrong field.
     */
    public SportDataBean(Long id, String userId, String date, String mac, int year, int month, boolean isEnd, int sportMode, double distance, int step, double climb, long startTime, long endTime, long duration, String startPoint, String endPoint, List<List<SportPathLineBean>> pathLinePointList, int calorie, double speed, double pace, double paceFastest, double paceSlowest, int averageCadence, int averageStride, double fastestSpeed, int targetType, int targetValue, List<SportChartBean> cadenceList, List<SportDoubleChartBean> strideList, List<SportDoubleChartBean> climbList, List<SportPaceBean> paceList, List<SportDoubleChartBean> speedList, double southwestLat, double southwestLng, double northeastLat, double northeastLng, long duration5Km, long duration10Km, long duration21Km, long duration42Km, boolean isAdd) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.year = year;
        this.month = month;
        this.isEnd = isEnd;
        this.sportMode = sportMode;
        this.distance = distance;
        this.step = step;
        this.climb = climb;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.pathLinePointList = pathLinePointList;
        this.calorie = calorie;
        this.speed = speed;
        this.pace = pace;
        this.paceFastest = paceFastest;
        this.paceSlowest = paceSlowest;
        this.averageCadence = averageCadence;
        this.averageStride = averageStride;
        this.fastestSpeed = fastestSpeed;
        this.targetType = targetType;
        this.targetValue = targetValue;
        this.cadenceList = cadenceList;
        this.strideList = strideList;
        this.climbList = climbList;
        this.paceList = paceList;
        this.speedList = speedList;
        this.southwestLat = southwestLat;
        this.southwestLng = southwestLng;
        this.northeastLat = northeastLat;
        this.northeastLng = northeastLng;
        this.duration5Km = duration5Km;
        this.duration10Km = duration10Km;
        this.duration21Km = duration21Km;
        this.duration42Km = duration42Km;
        this.isAdd = isAdd;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public boolean getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    /**
     * sportMode is an int stored as given; no range check is made.
     */
    public int getSportMode() {
        return sportMode;
    }

    public void setSportMode(int sportMode) {
        this.sportMode = sportMode;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public double getClimb() {
        return climb;
    }

    public void setClimb(double climb) {
        this.climb = climb;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Returns the stored list itself, or null if none was set; edits to the returned list change
     * this bean without a setter call.
     */
    public List<List<SportPathLineBean>> getPathLinePointList() {
        return pathLinePointList;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to it show up here too.
     */
    public void setPathLinePointList(List<List<SportPathLineBean>> pathLinePointList) {
        this.pathLinePointList = pathLinePointList;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    /**
     * pace, paceFastest and paceSlowest are independent stored doubles; nothing here orders
     * paceFastest against paceSlowest or derives pace from distance and duration.
     */
    public double getPace() {
        return pace;
    }

    public void setPace(double pace) {
        this.pace = pace;
    }

    public double getPaceFastest() {
        return paceFastest;
    }

    public void setPaceFastest(double paceFastest) {
        this.paceFastest = paceFastest;
    }

    public double getPaceSlowest() {
        return paceSlowest;
    }

    public void setPaceSlowest(double paceSlowest) {
        this.paceSlowest = paceSlowest;
    }

    public int getAverageCadence() {
        return averageCadence;
    }

    public void setAverageCadence(int averageCadence) {
        this.averageCadence = averageCadence;
    }

    public int getAverageStride() {
        return averageStride;
    }

    public void setAverageStride(int averageStride) {
        this.averageStride = averageStride;
    }

    public double getFastestSpeed() {
        return fastestSpeed;
    }

    public void setFastestSpeed(double fastestSpeed) {
        this.fastestSpeed = fastestSpeed;
    }

    /**
     * targetType and targetValue are stored as two ints with no check that they fit together.
     */
    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    /**
     * Like the other list getters, this returns null for a bean that never had the list set, so
     * callers need a null check before iterating.
     */
    public List<SportChartBean> getCadenceList() {
        return cadenceList;
    }

    public void setCadenceList(List<SportChartBean> cadenceList) {
        this.cadenceList = cadenceList;
    }

    public List<SportDoubleChartBean> getStrideList() {
        return strideList;
    }

    public void setStrideList(List<SportDoubleChartBean> strideList) {
        this.strideList = strideList;
    }

    public List<SportDoubleChartBean> getClimbList() {
        return climbList;
    }

    public void setClimbList(List<SportDoubleChartBean> climbList) {
        this.climbList = climbList;
    }

    public List<SportPaceBean> getPaceList() {
        return paceList;
    }

    public void setPaceList(List<SportPaceBean> paceList) {
        this.paceList = paceList;
    }

    /**
     * Returns the same reference that setSpeedList stored; speed and fastestSpeed are not
     * recomputed from this series.
     */
    public List<SportDoubleChartBean> getSpeedList() {
        return speedList;
    }

    public void setSpeedList(List<SportDoubleChartBean> speedList) {
        this.speedList = speedList;
    }

    /**
     * Bounds getters return the stored numbers unchanged; nothing checks how the southwest corner
     * lies relative to the northeast one.
     */
    public double getSouthwestLat() {
        return southwestLat;
    }

    public void setSouthwestLat(double southwestLat) {
        this.southwestLat = southwestLat;
    }

    public double getSouthwestLng() {
        return southwestLng;
    }

    public void setSouthwestLng(double southwestLng) {
        this.southwestLng = southwestLng;
    }

    public double getNortheastLat() {
        return northeastLat;
    }

    public void setNortheastLat(double northeastLat) {
        this.northeastLat = northeastLat;
    }

    public double getNortheastLng() {
        return northeastLng;
    }

    public void setNortheastLng(double northeastLng) {
        this.northeastLng = northeastLng;
    }

    public long getDuration5Km() {
        return duration5Km;
    }

    public void setDuration5Km(long duration5Km) {
        this.duration5Km = duration5Km;
    }

    public long getDuration10Km() {
        return duration10Km;
    }

    public void setDuration10Km(long duration10Km) {
        this.duration10Km = duration10Km;
    }

    public long getDuration21Km() {
        return duration21Km;
    }

    public void setDuration21Km(long duration21Km) {
        this.duration21Km = duration21Km;
    }

    public long getDuration42Km() {
        return duration42Km;
    }

    public void setDuration42Km(long duration42Km) {
        this.duration42Km = duration42Km;
    }

    /**
     * isAdd is only a stored flag; reading it does not look at any statistics row.
     */
    public boolean getIsAdd() {
        return isAdd;
    }

    /**
     * Changes only this bean in memory; the new flag reaches the database when the bean is next
     * saved.
     */
    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
