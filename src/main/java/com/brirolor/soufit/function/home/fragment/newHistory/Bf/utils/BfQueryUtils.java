/*
 * Builds one day's chart series from stored BloodFatDataBean records for a given mac. It loads the
 * records for the calendar's date, groups them into 48 half-hour slots by their getTimeSeconds
 * value, averages each of the four readings per slot, and returns the series chosen by type. The
 * method is static and keeps no state between calls.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.utils;

import com.github.mikephil.charting.data.Entry;
import com.brirolor.database.bean.health.BloodFatDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.utils.DateUtil;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BfQueryUtils {


    /**
     * Entries have the slot index 0 to 47 as x and the slot average as y; type 1 to 4 picks tchol,
     * trig, hdl or ldl in that order, and any other type, or a day with no records, returns null
     * rather than an empty list.
     */
    public static List<Entry> queryDay(Calendar calendar, String mac,int type){
        // The query key is the calendar's time formatted by DateUtil.yyyyMMddSmp, so only the
        // calendar fields that pattern prints decide which records come back.
        List<BloodFatDataBean>beans=DataManagerFactory.getInstance().getBloodFatDataBeanManager().queryByData(mac, DateUtil.yyyyMMddSmp.format(calendar.getTime()));
        List<Entry>values1=null;
        List<Entry>values2=null;
        List<Entry>values3=null;
        List<Entry>values4=null;
        if(beans!=null&&beans.size()>0){
                 values1 = new ArrayList<>();//总胆固醇
                 values2 = new ArrayList<>();//甘油三酯
                 values3 = new ArrayList<>();//HDL
                 values4 = new ArrayList<>();//LDL
                // 48 half-hour slots per day
                for (int m = 0; m < 48; m++) {
                    float t1 = 0;
                    int valueCount1 = 0;//总胆固醇

                    float t2 = 0;
                    int valueCount2 = 0;//甘油三酯

                    float t3 = 0;
                    int valueCount3 = 0;//HDL

                    float t4 = 0;
                    int valueCount4 = 0;//LDL
                    // Each slot scans every record again, so the work grows as 48 times the record
                    // count; a record lands in at most one slot, the one whose label its hour and
                    // half-hour match.
                    for (int j = 0; j < beans.size(); j++) {
                        // Readings are summed as floats, so decimals are kept.
                        float value1 = (float)beans.get(j).getTchol();
                        float value2 = (float)beans.get(j).getTrig();
                        float value3 = (float)beans.get(j).getHdl();
                        float value4 = (float)beans.get(j).getLdl();
                        LogUtils.e("value_time==="+beans.get(j).getTimeSeconds()/3600+"-----"+m);
                        // A record matches when its hour and half-hour equal the slot label. For
                        // example, 49200 seconds gives 49200/60/60 = 13 and 40 minutes,
                        // which is "13:30", slot 27.
                        if (String.format("%02d:%02d",beans.get(j).getTimeSeconds()/60/60,beans.get(j).getTimeSeconds()/60%60>=30?30:0).equals(String.format("%02d:%02d", m / 2,m%2==1?30:0))) {
                            // All four readings of a matching record are counted together, so the
                            // four counters always hold the same number, and a reading of zero
                            // still counts and lowers the average.
                            t1 += value1;
                            valueCount1 += 1;

                            t2 += value2;
                            valueCount2 += 1;

                            t3 += value3;
                            valueCount3 += 1;

                            t4 += value4;
                            valueCount4 += 1;
                        }
                    }
                    //总胆固醇
                    if (valueCount1 > 0) {
                        // The average keeps decimals: readings 5 and 6 give 11 / 2 = 5.5. Slots
                        // with no match get no entry, so they show a gap rather than a zero.
                        t1 = t1 / valueCount1;
                        values1.add(new Entry(m, t1));
                    }

                    //甘油三酯
                    if (valueCount2 > 0) {
                        t2 = t2 / valueCount2;
                        values2.add(new Entry(m, t2));
                    }
                    //HDL
                    if (valueCount3 > 0) {
                        t3 = t3 / valueCount3;
                        values3.add(new Entry(m, t3));
                    }
                    //LDL
                    if (valueCount4 > 0) {
                        t4 = t4 / valueCount4;
                        values4.add(new Entry(m, t4));
                    }
                }
            }
        // Only the requested list is returned and the other three are discarded, so each call for
        // a different type repeats the query and the averaging.
        if (type==1){
            return values1;
        }
        if (type==2){
            return values2;
        }
        if (type==3){
            return values3;
        }
        if (type==4){
            return values4;
        }
        return null;
        }
    }
