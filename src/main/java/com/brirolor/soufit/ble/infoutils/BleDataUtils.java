/*
 * Turns packets reported by the band over BLE into stored health and sport records, cached latest
 * readings, posted events and follow-up commands. handleSportData and handleHealthData pick a
 * parser by the subtype byte at index 6. Most history subtypes read a date from bytes 9–10, a
 * record count from bytes 11–12 checked by recordCount, and fixed-size records from byte 13 on.
 * Parsed days are merged with, or written over, rows found through the DataManagerFactory
 * managers. The newest reading of a kind goes to SpUtils under a fixed key, and EventBus carries
 * results onward. settingSuccess and handleOtaInfo answer an acknowledgement by writing the next
 * command through NotifyWriteUtils, so the device's replies drive a fixed sequence of requests.
 */
package com.brirolor.soufit.ble.infoutils;

import com.brirolor.database.bean.SportLinkageEntity;
import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.bean.health.BloodFatData;
import com.brirolor.database.bean.health.BloodFatDataBean;
import com.brirolor.database.bean.health.BloodGlucoseData;
import com.brirolor.database.bean.health.BloodGlucoseDataBean;
import com.brirolor.database.bean.health.BloodOxygenData;
import com.brirolor.database.bean.health.BloodOxygenDataBean;
import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.bean.health.TemperatureData;
import com.brirolor.database.bean.health.UricAcidData;
import com.brirolor.database.bean.health.UricAcidDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.ble.bean.BloodFatLastBean;
import com.brirolor.soufit.ble.bean.BloodGluLastBean;
import com.brirolor.soufit.ble.bean.BoLastBean;
import com.brirolor.soufit.ble.bean.BpLastBean;
import com.brirolor.soufit.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.soufit.ble.bean.DeviceDateBean;
import com.brirolor.soufit.ble.bean.HeartRateLastBean;
import com.brirolor.soufit.ble.bean.OtaUpdateInfoBean;
import com.brirolor.soufit.ble.bean.SleepLastBean;
import com.brirolor.soufit.ble.bean.UricAcidLastBean;
import com.brirolor.soufit.ble.bean.WatchFaceBean;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.enums.DataStorageType;
import com.brirolor.soufit.event.OtaStatusEvent;
import com.brirolor.soufit.event.SyncDataEvent;
import com.brirolor.soufit.event.TodayStepEvent;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.sportmodule.bean.SportLinkageAck;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 获取手环端存储的数据
public class BleDataUtils {
    /*接收到运动数据*/
    public static void handleSportData(byte[] data) {
        // Index 6 is read to pick the case, so a packet of fewer than seven bytes is dropped
        // before anything else, and no SyncDataEvent is posted for it.
        if (data == null || data.length < 7) {
            return;
        }
        // Every row written below is tagged with the login uid and with the MAC of the stored
        // DEVICE_INFO bean, or with an empty MAC when no bean is stored.
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        String mac = "";
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            mac = deviceBean.getMac();
        }
        // Cases that end with return skip the closing SyncDataEvent. Cases that end with break
        // still post it, including those that stop on a failed length check.
        switch (data[6]) {
            case 0x00: //今天数据()
                // Today's running totals are steps, distance and calories, four bytes each,
                // starting at index 9, 13 and 17. A packet with any value negative, or above
                // 2,400,000 steps, 1,920,000 distance or 44,640,000 calories, is dropped with
                // return. Accepted values are only posted as a TodayStepEvent and are not stored.
                int step = BleUtils.byte2Int(data[9], data[10], data[11], data[12]);
                int distance = BleUtils.byte2Int(data[13], data[14], data[15], data[16]);
                int calorie = BleUtils.byte2Int(data[17], data[18], data[19], data[20]);
                LogUtils.e("当日计步数据: " + HexUtil.formatHexString(data) + " 解析：step == " + step + " distance == " + distance + " calorie == " + calorie);
                if (step > 80 * 30000 || step < 0 || distance > 80 * 24000 || distance < 0
                        || calorie > 80 * 558000 || calorie < 0) {
                    return;
                }
                EventBus.getDefault().post(
                        new TodayStepEvent(step, distance, calorie)
                );
                break;
            case 0x01:// 历史计步数据
                // Hourly history uses 12-byte records of steps, distance and calories. The loop
                // index becomes each hour's time, so list position equals time, which the lookup
                // hourDataList.get(time) below relies on.
                String date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate();
                LogUtils.e("date: " + date);
                int datas = recordCount(data, 12);
                if (datas == 0) {
                    return;
                }
                List<StepHourData> hourDataList = new ArrayList<>();
                for (int i = 0; i < datas; i++) {
                    int offset = i * 12;
                    step = BleUtils.byte2Int(data[offset + 13], data[offset + 14], data[offset + 15], data[offset + 16]);
                    distance = BleUtils.byte2Int(data[offset + 17], data[offset + 18], data[offset + 19], data[offset + 20]);
                    calorie = BleUtils.byte2Int(data[offset + 21], data[offset + 22], data[offset + 23], data[offset + 24]);
                    // A record that is out of range is zeroed rather than dropped: negative, or
                    // above 240,000 steps, 192,000 distance or 4,464,000 calories. Zeroing keeps
                    // exactly one entry per index, so positions still match times.
                    if (step > 80 * 3000 || step < 0 || distance > 80 * 2400 || distance < 0
                            || calorie > 80 * 55800 || calorie < 0) {
                        step = 0;
                        distance = 0;
                        calorie = 0;
                    }
                    StepHourData data1 = new StepHourData();
                    data1.setTime(i);
                    data1.setStep(step);
                    data1.setDistance(distance);
                    data1.setCalorie(calorie);
                    // New hours start uncounted. One is marked counted below when a stored hour
                    // with the same time and the same step count was already added to the all-time
                    // total.
                    data1.setAdd(false);
                    hourDataList.add(data1);
                }
                StepDataBean dataBean = DataManagerFactory.getInstance().getStepManager()
                        .queryByDate(userId, date, mac);
                if (dataBean == null) {
                    dataBean = new StepDataBean();
                    dataBean.setDate(date);
                    dataBean.setUserId(userId);
                    dataBean.setMac(mac);
                } else {
                    // Only stored hours whose time indexes into the new list are compared.
                    // Example: stored hour 5 was counted with 800 steps. A new hour 5 at 800 is
                    // marked counted and adds nothing; at 950 it stays uncounted, and
                    // addToStepTotal adds 950 − 800 = 150.
                    if (dataBean.getHourData() != null && dataBean.getHourData().size() > 0) {
                        for (StepHourData h : dataBean.getHourData()) {
                            int time = h.getTime();
                            if (time > hourDataList.size() - 1) {
                                continue;
                            }
                            StepHourData h1 = hourDataList.get(time);
                            if (h.getStep() == h1.getStep() && h.isAdd()) {
                                h1.setAdd(true);
                            }
                        }
                    }
                }
                // This must run before setHourData replaces the stored list, because
                // addToStepTotal subtracts the old counted hours. It also sets the counted flag on
                // the new hours, which are then saved with the day.
                addToStepTotal(userId, dataBean.getHourData(), hourDataList);
                dataBean.setIsUpdate(false);
                dataBean.setHourData(hourDataList);
                LogUtils.e("Step: " + JsonUtils.toJson(dataBean));
                DataManagerFactory.getInstance().getStepManager().saveOrUpdate(dataBean);
                break;
            case 0x02:  //睡眠
                // Sleep segments use 4-byte records: a two-byte minute time, then the mode at
                // record byte 3. The first record's time seeds startTime, so its own span is zero
                // and it is never stored. Each later record ends the span begun by the one before
                // it. Example: times 1380, 1410, 1440 give two 30-minute parts.
                date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate();
                LogUtils.e("date: " + date);
                datas = recordCount(data, 4);
                if (datas == 0) {
                    return;
                }
                int startTime = BleUtils.byte2Int(data[13], data[14]);
                SleepDataBean sleepDataBean = DataManagerFactory.getInstance().getSleepManager()
                        .queryByDate(userId, date, mac);
                if (sleepDataBean == null) {
                    sleepDataBean = new SleepDataBean();
                    sleepDataBean.setDate(date);
                    sleepDataBean.setUserId(userId);
                    sleepDataBean.setMac(mac);
                }
                sleepDataBean.setIsUpdate(false);
                // New parts are appended to the day's stored list rather than replacing it, so
                // repeated syncs accumulate. The merged day is then saved and also passed to
                // saveNight.
                List<SleepPartData> sleepPartDataList = sleepDataBean.getSleepPartList();
                if (sleepPartDataList == null) {
                    sleepPartDataList = new ArrayList<>();
                }
                for (int i = 0; i < datas; i++) {
                    int offset = i * 4;
                    byte state = data[offset + 16];
                    int endTime = BleUtils.byte2Int(data[offset + 13], data[offset + 14]);
                    int sleepTime = endTime - startTime;
                    // Only spans of 1 to 1439 minutes are kept. A time that goes back, as across
                    // midnight (1430 then 20), gives a negative span and is skipped, but it still
                    // becomes the next start.
                    if (sleepTime > 0 && sleepTime <= 1439) {
                        SleepPartData partData = new SleepPartData();
                        partData.setStartTime(startTime);
                        partData.setEndTime(endTime);
                        partData.setSleepTime(sleepTime);
                        partData.setMode(state);
                        sleepPartDataList.add(partData);
                    }
                    startTime = endTime;
                }
                sleepDataBean.setSleepPartList(sleepPartDataList);
                LogUtils.e("Sleep: " + JsonUtils.toJson(sleepDataBean));
                DataManagerFactory.getInstance().getSleepManager().saveOrUpdate(sleepDataBean);
                DataManagerFactory.getInstance().getDaySleepStatisticsBeanManager().saveNight(sleepDataBean);
                break;
            case 0x04:  //睡眠状态
                // Sleep summaries use 10-byte records of start, end, deep, light and awake
                // minutes, two bytes each. The sleep time is the sum of the three phases, e.g. 120
                // + 200 + 15 = 335.
                date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate();
                LogUtils.e("date: " + date);
                datas = recordCount(data, 10);
                if (datas == 0) {
                    return;
                }
                int totalSleepTime = 0;
                for (int i = 0; i < datas; i++) {
                    int offset = i * 10;
                    startTime = BleUtils.byte2Int(data[offset + 13], data[offset + 14]);
                    int endTime = BleUtils.byte2Int(data[offset + 15], data[offset + 16]);
                    LogUtils.e("startTime: " + startTime + " endTime: " + endTime);
                    int deepTime = BleUtils.byte2Int(data[offset + 17], data[offset + 18]);
                    int lightTime = BleUtils.byte2Int(data[offset + 19], data[offset + 20]);
                    int awakeTime = BleUtils.byte2Int(data[offset + 21], data[offset + 22]);
                    int sleepTime = deepTime + lightTime + awakeTime;
                    // The total counts every record, including ones already stored, so the
                    // last-sleep cache reflects the whole packet.
                    totalSleepTime += sleepTime;
                    LogUtils.e("sleepTime: " + sleepTime);
                    // A record is written only when no row matches user, date, MAC, start and end,
                    // so a resent summary neither duplicates nor changes the stored one.
                    SleepResultDataBean sleepResultDataBeanExit = DataManagerFactory.getInstance().getSleepResultManager()
                            .queryDataExist(userId, date, mac, startTime, endTime);
                    if (sleepResultDataBeanExit == null) {
                        SleepResultDataBean sleepResultDataBean = new SleepResultDataBean();
                        sleepResultDataBean.setDate(date);
                        sleepResultDataBean.setUserId(userId);
                        sleepResultDataBean.setIsUpdate(false);
                        sleepResultDataBean.setMac(mac);
                        sleepResultDataBean.setStartTime(startTime);
                        sleepResultDataBean.setEndTime(endTime);
                        sleepResultDataBean.setSleepTime(sleepTime);
                        sleepResultDataBean.setDeepTime(deepTime);
                        sleepResultDataBean.setLightTime(lightTime);
                        sleepResultDataBean.setAwakeTime(awakeTime);
                        DataManagerFactory.getInstance().getSleepResultManager().saveOrUpdate(sleepResultDataBean);
                        LogUtils.e("睡眠数据解析: " + JsonUtils.toJson(sleepResultDataBean));
                    }
                }
                // A packet whose phases add up to zero leaves the previously cached last sleep in
                // place.
                if (totalSleepTime != 0) {
                    SpUtils.saveJsonData("last_sleep_data", new SleepLastBean(date, totalSleepTime));
                }
                break;
            case 0x0C://当前支持的运动模式
                if (data.length < 9) {
                    break;
                }
                // For supported sport modes, bytes 7–8 give the list length and the list starts at
                // byte 9. A negative length, or one that would read past the packet end, is
                // ignored. The list is stored in AppConfig before the string event is posted, so
                // listeners can read it at once.
                int len1 = HexUtil.byte2IntLR(data[7], data[8]);
                if (len1 < 0 || len1 > data.length - 9) {
                    break;
                }
                byte[] supportArr = new byte[len1];
                System.arraycopy(data, 9, supportArr, 0, len1);
                LogUtils.d("手环上报当前支持的运动: " + Arrays.toString(supportArr));
                AppConfig.getInstance().setSupportLinkageType(supportArr);
                EventBus.getDefault().post("event_sport_linkage_type");
                break;
            case (byte) 0x0D://启动关闭运动回复
                if (data.length < 11) break;
                // This acknowledges a start or stop request. The sport at byte 9 and the state at
                // byte 10 are read unsigned, 0–255, and posted as a SportLinkageAck.
                int sport = data[9] & 0xff;
                int state1 = data[10] & 0xff;
                SportLinkageAck sportLinkageAck = new SportLinkageAck(sport, state1);
                EventBus.getDefault().post(sportLinkageAck);
                break;
            case (byte) 0x0E://运动状态上报
                if (data.length < 11) break;
                // This state report is read like 0x0D, but it is also stored as AppConfig's
                // current linkage entity before posting, so later readers see the latest state.
                SportLinkageEntity sportLinkageEntity = new SportLinkageEntity();
                sportLinkageEntity.setMode(data[9] & 0xff);
                sportLinkageEntity.setState(data[10] & 0xff);
                AppConfig.getInstance().setCurSportLinkageEntity(sportLinkageEntity);
                EventBus.getDefault().post(sportLinkageEntity);
                break;
            case 0x0f://实时运动数据
                // Live linkage data: the payload length is bytes 1–2 minus 5, and the payload
                // starts at byte 9. It must hold at least the 10-byte header (date 0–1, start time
                // 2–5, duration 6–9) and fit in the packet. Example: a length field of 30 gives a
                // 25-byte payload, which needs a packet of at least 34 bytes.
                int realDataLen = HexUtil.byte2IntLR(data[1], data[2]) - 5;
                if (realDataLen < 10 || realDataLen > data.length - 9) {
                    break;
                }
                byte[] realData = new byte[realDataLen];
                LogUtils.e("运动联动数据：data==" + HexUtil.formatHexString(data));
                System.arraycopy(data, 9, realData, 0, realDataLen);

                LogUtils.e("运动联动数据：arrData==" + HexUtil.formatHexString(realData));
                DeviceDateBean dateBean = BleUtils.getDateBean(new byte[]{realData[0], realData[1]});
                sportLinkageEntity = new SportLinkageEntity();
                sportLinkageEntity.setUserId(AppConfig.getInstance().getLoginInfo().getUid());
                sportLinkageEntity.setDateStr(dateBean.getFormatDate());
                sportLinkageEntity.setStartTime((long) HexUtil.byte2IntLR(realData[2], realData[3], realData[4], realData[5]));
                // The id joins start time and uid as start_uid, so a session reported twice for
                // the same user produces the same id.
                sportLinkageEntity.setDataId(sportLinkageEntity.getStartTime() + "" + "_" + sportLinkageEntity.getUserId());
                sportLinkageEntity.setDuration(HexUtil.byte2IntLR(realData[6], realData[7], realData[8], realData[9]));

                // A duration of zero or less is posted without mode, values or a save. A positive
                // one needs the mode at byte 10 and the flag word at bytes 11–12. It then needs as
                // many bytes as linkageDataLength counts for those flags; a shorter payload ends
                // the case without posting the entity.
                if (sportLinkageEntity.getDuration() > 0) {
                    if (realDataLen < 13) {
                        break;
                    }
                    sportLinkageEntity.setMode(realData[10] & 0xff);
                    int supportData = HexUtil.byte2IntLR(realData[11], realData[12]);
                    if (realDataLen < linkageDataLength(supportData)) {
                        break;
                    }
                    boolean isSupportStep = (supportData & 0x08) == 0x08;
                    sportLinkageEntity.setIsSupportStep(isSupportStep);
                    boolean isSupportDistance = (supportData & 0x04) == 0x04;
                    sportLinkageEntity.setIsSupportDistance(isSupportDistance);
                    boolean isSupportCalorie = (supportData & 0x02) == 0x02;
                    sportLinkageEntity.setIsSupportCalorie(isSupportCalorie);
                    boolean isSupportHeartRate = (supportData & 0x01) == 0x01;
                    sportLinkageEntity.setIsSupportHr(isSupportHeartRate);

                    LogUtils.d("supportStep: " + isSupportStep + " supportDistance: " + isSupportDistance
                            + " supportCalorie: " + isSupportCalorie + " supportHeartRate: " + isSupportHeartRate);
                    // 可选字段依次为心率、卡路里、距离、步数
                    int index = 13;
                    // index advances past each field that is present, so an absent field shifts
                    // the later ones forward. Example: flags 0x0B put heart rate at 13, calories
                    // at 14–17 and steps at 18–21, with no distance.
                    if (isSupportHeartRate) {
                        sportLinkageEntity.setHeartRate(realData[index++] & 0xff);
                    }

                    if (isSupportCalorie) {
                        byte[] caloryArr = new byte[]{realData[index++], realData[index++], realData[index++], realData[index++]};
                        sportLinkageEntity.setCalorie(HexUtil.byte2IntLR(caloryArr));
                    }

                    if (isSupportDistance) {
                        byte[] caloryArr = new byte[]{realData[index++], realData[index++], realData[index++], realData[index++]};
                        sportLinkageEntity.setDistance(HexUtil.byte2IntLR(caloryArr));
                    }

                    if (isSupportStep) {
                        byte[] caloryArr = new byte[]{realData[index++], realData[index++], realData[index++], realData[index++]};
                        sportLinkageEntity.setStep(HexUtil.byte2IntLR(caloryArr));
                    }

                    // State is set to 0 only on this save path. The same entity is posted below
                    // whether or not it was saved.
                    sportLinkageEntity.setState(0);
                    DataManagerFactory.getInstance().getSportLinkageEntityManager().saveOrUpdate(sportLinkageEntity);
                }

                LogUtils.d("SportLinkageEntity: " + JsonUtils.toJson(sportLinkageEntity));
                EventBus.getDefault().post(sportLinkageEntity);
                break;
            case 0x10://睡眠数据
                // Sleep history in another layout takes its payload length from bytes 1–2 minus 5.
                // The payload is copied from byte 9 and handed whole to SleepUtils, which parses
                // it.
                int historyDataLen = HexUtil.byte2IntLR(data[1], data[2]) - 5;
                if (historyDataLen < 0 || historyDataLen > data.length - 9) {
                    break;
                }
                byte[] historyData = new byte[historyDataLen];
                System.arraycopy(data, 9, historyData, 0, historyDataLen);
                SleepUtils.getInstance().receive5610SleepData(historyData);
                break;
            case 0x11://运动联动数据
                // A stored linkage session has the same header, flag layout and length checks as
                // 0x0F. Here the support flags are only used to step through the fields and are
                // not copied onto the entity.
                int allDataLen = HexUtil.byte2IntLR(data[1], data[2]) - 5;
                if (allDataLen < 10 || allDataLen > data.length - 9) {
                    break;
                }
                byte[] allData = new byte[allDataLen];
                System.arraycopy(data, 9, allData, 0, allDataLen);
                DeviceDateBean allDateBean = BleUtils.getDateBean(new byte[]{allData[0], allData[1]});
                SportLinkageEntity allLinkageEntity = new SportLinkageEntity();
                allLinkageEntity.setUserId(AppConfig.getInstance().getLoginInfo().getUid());
                allLinkageEntity.setDateStr(allDateBean.getFormatDate());
                allLinkageEntity.setStartTime((long) HexUtil.byte2IntLR(allData[2], allData[3], allData[4], allData[5]));
                allLinkageEntity.setDataId(allLinkageEntity.getStartTime() + "" + "_" + allLinkageEntity.getUserId());
                allLinkageEntity.setDuration(HexUtil.byte2IntLR(allData[6], allData[7], allData[8], allData[9]));

                if (allLinkageEntity.getDuration() > 0) {
                    if (allDataLen < 13) {
                        break;
                    }
                    allLinkageEntity.setMode(allData[10] & 0xff);
                    int supportData = HexUtil.byte2IntLR(allData[11], allData[12]);
                    if (allDataLen < linkageDataLength(supportData)) {
                        break;
                    }
                    LogUtils.d("supportData: " + supportData);
                    boolean isSupportStep = (supportData & 0x08) == 0x08;
                    boolean isSupportDistance = (supportData & 0x04) == 0x04;
                    boolean isSupportCalorie = (supportData & 0x02) == 0x02;
                    boolean isSupportHeartRate = (supportData & 0x01) == 0x01;
                    LogUtils.d("supportStep: " + isSupportStep + " supportDistance: " + isSupportDistance + " supportCalorie: " + isSupportCalorie + " supportHeartRate: " + isSupportHeartRate);
                    int index = 13;
                    if (isSupportHeartRate) {
                        allLinkageEntity.setHeartRate(allData[index++] & 0xff);
                    }

                    if (isSupportCalorie) {
                        byte[] caloryArr = new byte[]{allData[index++], allData[index++], allData[index++], allData[index++]};
                        allLinkageEntity.setCalorie(HexUtil.byte2IntLR(caloryArr));
                    }

                    if (isSupportDistance) {
                        byte[] caloryArr = new byte[]{allData[index++], allData[index++], allData[index++], allData[index++]};
                        allLinkageEntity.setDistance(HexUtil.byte2IntLR(caloryArr));
                    }

                    if (isSupportStep) {
                        byte[] caloryArr = new byte[]{allData[index++], allData[index++], allData[index++], allData[index++]};
                        allLinkageEntity.setStep(HexUtil.byte2IntLR(caloryArr));
                    }

                    allLinkageEntity.setState(0);
                    DataManagerFactory.getInstance().getSportLinkageEntityManager().saveOrUpdate(allLinkageEntity);
                }

                LogUtils.d("SportLinkageEntity: " + JsonUtils.toJson(allLinkageEntity));
                EventBus.getDefault().post(allLinkageEntity);
                break;
        }
        EventBus.getDefault().post(new SyncDataEvent(true, 0));
    }

    /*接收到健康数据*/
    public static void handleHealthData(byte[] data) {
        // Health packets are dispatched by subtype byte 6, with rows tagged by login uid and
        // stored MAC as in handleSportData. Break paths post SyncDataEvent with 1. Return paths,
        // for a short packet or no records, post nothing.
        if (data == null || data.length < 7) {
            return;
        }
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        String mac = "";
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            mac = deviceBean.getMac();
        }
        switch (data[6]) {
            case 0x00:  //心率数据
                // Heart rate uses 8-byte records: seconds at record bytes 0–3, mode at byte 4 and
                // rate at byte 7, read unsigned. Readings under 30 are dropped.
                String date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate();
                LogUtils.e("Heart rate date: " + date);
                int datas = recordCount(data, 8);
                if (datas == 0) {
                    return;
                }
                HeartRateDataBean heartRateDataBean = DataManagerFactory.getInstance()
                        .getHeartRateManager().queryByDate(userId, date, mac);
                if (heartRateDataBean == null) {
                    heartRateDataBean = new HeartRateDataBean();
                    heartRateDataBean.setDate(date);
                    heartRateDataBean.setUserId(userId);
                    heartRateDataBean.setMac(mac);
                }
                heartRateDataBean.setIsUpdate(false);
                // The list is built only from this packet and is set on the bean in place of the
                // stored list before the save. This holds even when no reading passes the filter.
                List<HeartRateData> hRList = new ArrayList<>();
                for (int i = 0; i < datas; i++) {
                    int offset = i * 8;
                    int seconds = BleUtils.byte2Int(data[offset + 13], data[offset + 14],
                            data[offset + 15], data[offset + 16]);
                    int heartRate = data[offset + 20] & 0xff;
                    if (heartRate >= 30) {
                        HeartRateData heartRateData = new HeartRateData();
                        heartRateData.setTimeSeconds(seconds);
                        heartRateData.setHeartRate(heartRate);
                        heartRateData.setMode(data[offset + 17]);
                        hRList.add(heartRateData);
                    }
                }
                // Only a day that is today updates the cache, using the last kept reading of the
                // packet, so syncing older days does not move the cached latest value.
                if (DateUtil.isToday(date)) {
                    if (hRList.size() > 0) {
                        SpUtils.saveJsonData("last_heart_rate", new HeartRateLastBean(date,
                                hRList.get(hRList.size() - 1).getTimeSeconds(),
                                hRList.get(hRList.size() - 1).getHeartRate()));
                    }
                }
                heartRateDataBean.setHrDataList(hRList);
                LogUtils.e("Heart rate: " + JsonUtils.toJson(heartRateDataBean));
                DataManagerFactory.getInstance().getHeartRateManager().saveOrUpdate(heartRateDataBean);
                break;
            case 0x01:  //血压数据
                // Blood pressure uses the same 8-byte layout, with the high value at record byte 6
                // and the low value at byte 7. A record is kept when the high value is at least 50
                // and the low value lies in 30–200. As with heart rate, the new list replaces the
                // stored one.
                date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate();
                LogUtils.e("date: " + date);
                datas = recordCount(data, 8);
                if (datas == 0) {
                    return;
                }
                BloodPressureDataBean bloodPressureDataBean = DataManagerFactory.getInstance()
                        .getBloodPressureManager().queryByDate(userId, date, mac);
                if (bloodPressureDataBean == null) {
                    bloodPressureDataBean = new BloodPressureDataBean();
                    bloodPressureDataBean.setDate(date);
                    bloodPressureDataBean.setUserId(userId);
                    bloodPressureDataBean.setMac(mac);
                }
                bloodPressureDataBean.setIsUpdate(false);
                List<BloodPressureData> bpDataList = new ArrayList<>();
                for (int i = 0; i < datas; i++) {
                    int offset = i * 8;
                    int seconds = BleUtils.byte2Int(data[offset + 13], data[offset + 14],
                            data[offset + 15], data[offset + 16]);
                    int bpH = data[offset + 19] & 0xff;
                    int bpL = data[offset + 20] & 0xff;
                    if (bpH >= 50 && bpL <= 200 && bpL >= 30) {
                        BloodPressureData bloodPressureData = new BloodPressureData();
                        bloodPressureData.setTimeSeconds(seconds);
                        bloodPressureData.setMode(data[offset + 17]);
                        bloodPressureData.setBpH(bpH);
                        bloodPressureData.setBpL(bpL);
                        bpDataList.add(bloodPressureData);
                    }
                }
                if (DateUtil.isToday(date)) {
                    if (bpDataList.size() > 0) {
                        SpUtils.saveJsonData("last_blood_pressure", new BpLastBean(date, bpDataList.get(bpDataList.size() - 1).getBpH(), bpDataList.get(bpDataList.size() - 1).getBpL(), bpDataList.get(bpDataList.size() - 1).getTimeSeconds()));
                    }
                }
                bloodPressureDataBean.setBpDataList(bpDataList);
                LogUtils.e("Blood pressure: " + JsonUtils.toJson(bloodPressureDataBean));
                DataManagerFactory.getInstance().getBloodPressureManager().saveOrUpdate(bloodPressureDataBean);
                break;
            case 0x02:  //血氧数据
                // Blood oxygen uses 8-byte records with mode at byte 4 and the value at byte 7;
                // values above 100 are dropped. Unlike heart rate and pressure, kept readings are
                // appended to the day's stored list.
                date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate();
                LogUtils.e("Blood oxygen date: " + date);
                datas = recordCount(data, 8);
                if (datas == 0) {
                    return;
                }
                BloodOxygenDataBean boDataBean = DataManagerFactory.getInstance()
                        .getBloodOxygenManager().queryByDate(userId, date, mac);
                if (boDataBean == null) {
                    boDataBean = new BloodOxygenDataBean();
                    boDataBean.setDate(date);
                    boDataBean.setUserId(userId);
                    boDataBean.setMac(mac);
                }
                boDataBean.setIsUpdate(false);
                List<BloodOxygenData> boDataList = boDataBean.getBoDataList() == null ? new ArrayList<>() : boDataBean.getBoDataList();
                for (int i = 0; i < datas; i++) {
                    int offset = i * 8;
                    int seconds = BleUtils.byte2Int(data[offset + 13], data[offset + 14], data[offset + 15], data[offset + 16]);
                    byte mode = data[offset + 17];
                    int bloodOxygen = data[offset + 20] & 0xff;
                    if (bloodOxygen <= 100) {
                        BloodOxygenData bloodOxygenData = new BloodOxygenData();
                        bloodOxygenData.setTimeSeconds(seconds);
                        bloodOxygenData.setBloodOxygen(bloodOxygen);
                        bloodOxygenData.setMode(mode);
                        boDataList.add(bloodOxygenData);
                    }
                }
                if (!boDataList.isEmpty()) {
                    // The day's stamp is midnight of date, as parsed by DateUtil, plus the first
                    // list entry's seconds in milliseconds. When stored readings exist, that entry
                    // is the earliest stored one. Example: a first entry at 3600 s gives midnight
                    // + 3,600,000 ms.
                    long stamp = DateUtil.stringTimeToLong(date, "yyyy-MM-dd") + boDataList.get(0).getTimeSeconds() * 1000L;
                    boDataBean.setTimeStamp(stamp);
                }
                if (DateUtil.isToday(date)) {
                    if (boDataList.size() > 0) {
                        SpUtils.saveJsonData("last_blood_oxygen", (new BoLastBean(date, boDataList.get(boDataList.size() - 1).getBloodOxygen(), boDataList.get(boDataList.size() - 1).getTimeSeconds())));
                    }
                }
                boDataBean.setBoDataList(boDataList);
                LogUtils.e("Blood oxygen: " + JsonUtils.toJson(boDataBean));
                DataManagerFactory.getInstance().getBloodOxygenManager().saveOrUpdate(boDataBean);
                break;
            case 0x03:  //体温数据
                // Body temperature uses 8-byte records whose bytes 6 and 7 are joined as text
                // around a dot and parsed. Readings are not written to the database; only the last
                // one, with its date set, is cached.
                date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate();
                LogUtils.e("date: " + date);
                datas = recordCount(data, 8);
                if (datas == 0) {
                    return;
                }
                List<TemperatureData> temperatureDataList = new ArrayList<>();
                for (int i = 0; i < datas; i++) {
                    int offset = i * 8;
                    int seconds = BleUtils.byte2Int(
                            data[offset + 13],
                            data[offset + 14],
                            data[offset + 15],
                            data[offset + 16]
                    );
                    float temp = 0f;
                    try {
                        // Both bytes are signed, and the fraction is the byte's decimal digits: 36
                        // and 5 give 36.5, while 36 and 12 give 36.12. A negative fraction byte
                        // yields text like 36.-3, which fails to parse and leaves 0. That reading
                        // is still kept in the list.
                        temp = Float.parseFloat(((int) data[offset + 19]) + "." + ((int) data[offset + 20]));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    TemperatureData temperatureData = new TemperatureData();
                    temperatureData.setTimeSeconds(seconds);
                    temperatureData.setTemp(temp);
                    temperatureDataList.add(temperatureData);
                }
                if (temperatureDataList.size() > 0) {
                    TemperatureData temperatureData = temperatureDataList.get(temperatureDataList.size() - 1);
                    temperatureData.setDate(date);
                    SpUtils.saveJsonData("last_body_temp", temperatureData);
                }
                LogUtils.d("temperatureDataListList: " + JsonUtils.toJson(temperatureDataList));
                break;
            case 0x04: //血脂数据
                // getFormatDate2 gives a date that is split on "/" below. Blood fat uses 11-byte
                // records: a minute at bytes 0–1, four two-byte values, then the period at byte
                // 10. Time becomes minute × 60, e.g. minute 480 gives 28,800 s.
                date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate2();
                LogUtils.e("date: " + date);
                datas = recordCount(data, 11);
                if (datas == 0) {
                    return;
                }
                List<BloodFatData> bloodFatDatas = new ArrayList<>();
                for (int i = 0; i < datas; i++) {
                    int offset = i * 11;

                    int min = BleUtils.byte2Int(data[offset + 13],
                            data[offset + 14]
                    );
                    // Each raw value is divided by 100 and rounded to two decimals, e.g. 523 gives
                    // 5.23.
                    float tchol = Math.round(BleUtils.byte2Int(data[offset + 15],
                            data[offset + 16]) / 100.f * 100) / 100f;
                    float trig = Math.round(BleUtils.byte2Int(data[offset + 17],
                            data[offset + 18]) / 100.f * 100) / 100f;
                    float hdl = Math.round(BleUtils.byte2Int(data[offset + 19],
                            data[offset + 20]) / 100.f * 100) / 100f;
                    float ldl = Math.round(BleUtils.byte2Int(data[offset + 21],
                            data[offset + 22]) / 100.f * 100) / 100f;
                    int period = data[offset + 23] & 0xff;
                    BloodFatData bloodFatData = new BloodFatData();
                    bloodFatData.setTimeSeconds(min * 60L);
                    bloodFatData.setTchol(tchol);
                    bloodFatData.setTrig(trig);
                    bloodFatData.setHdl(hdl);
                    bloodFatData.setLdl(ldl);
                    bloodFatData.setPeriod(period);
                    bloodFatDatas.add(bloodFatData);
                }
                LogUtils.d("BloodFatDatas: " + JsonUtils.toJson(bloodFatDatas));
                // The cache takes the last record's tchol and time. The database row below is
                // built from the first record only, so any other record in the packet reaches just
                // the log.
                if (bloodFatDatas.size() > 0) {
                    float value = bloodFatDatas.get(bloodFatDatas.size() - 1).getTchol();
                    long time = bloodFatDatas.get(bloodFatDatas.size() - 1).getTimeSeconds();
                    SpUtils.saveJsonData("last_blood_fat", new BloodFatLastBean(date, value, time));
                }
                String deviceName = "";

                if (deviceBean != null) {
                    deviceName = deviceBean.getName();
                }
                BloodFatDataBean bloodFatDataBean = new BloodFatDataBean();
                bloodFatDataBean.setUserId(userId);
                bloodFatDataBean.setMac(mac);
                bloodFatDataBean.setDeviceName(deviceName);
                bloodFatDataBean.setDate(date);
                BloodFatData bloodFatData = bloodFatDatas.get(0);
                bloodFatDataBean.setTimeSeconds(bloodFatData.getTimeSeconds());
                bloodFatDataBean.setIsUpdate(false);
                bloodFatDataBean.setStorageType(DataStorageType.LOCAL.getType());
                bloodFatDataBean.setTchol(bloodFatData.getTchol());
                bloodFatDataBean.setTrig(bloodFatData.getTrig());
                bloodFatDataBean.setHdl(bloodFatData.getHdl());
                bloodFatDataBean.setLdl(bloodFatData.getLdl());
                bloodFatDataBean.setPeriod(bloodFatData.getPeriod());
                // The year is the date text before the first "/".
                bloodFatDataBean.setYear(date.split("/")[0]);
                // A row that queryUnique finds for the same uid, date and time lends its id, so
                // the save writes over it; otherwise a new row is saved.
                BloodFatDataBean bloodFatDataBeanExit = DataManagerFactory.getInstance()
                        .getBloodFatDataBeanManager().queryUnique(userId, date, bloodFatData.getTimeSeconds());
                LogUtils.e("" + JsonUtils.toJson(bloodFatDataBeanExit));
                if (bloodFatDataBeanExit == null) {
                    DataManagerFactory.getInstance().getBloodFatDataBeanManager().saveOrUpdate(bloodFatDataBean);
                } else {
                    bloodFatDataBean.setId(bloodFatDataBeanExit.getId());
                    DataManagerFactory.getInstance().getBloodFatDataBeanManager().saveOrUpdate(bloodFatDataBean);
                }
                break;
            case 0x05: //血糖数据
                // Blood glucose uses 5-byte records: a minute at bytes 0–2's first two bytes, a
                // value at bytes 2–3 divided by 10 and rounded to two decimals (56 gives 5.6), and
                // a period byte stored as the row's status. As with blood fat, the cache takes the
                // last record and the database row the first.
                date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate2();
                LogUtils.e("date: " + date);
                datas = recordCount(data, 5);
                if (datas == 0) {
                    return;
                }
                List<BloodGlucoseData> bloodGlucoseDatas = new ArrayList<>();
                for (int i = 0; i < datas; i++) {
                    int offset = i * 5;

                    int min = BleUtils.byte2Int(data[offset + 13],
                            data[offset + 14]
                    );
                    float bloodGlucose = Math.round(BleUtils.byte2Int(data[offset + 15],
                            data[offset + 16]) / 10.f * 100) / 100f;
                    int period = data[offset + 17] & 0xff;

                    BloodGlucoseData bloodGlucoseData = new BloodGlucoseData();
                    bloodGlucoseData.setTimeSeconds(min * 60L);
                    bloodGlucoseData.setBloodGlucose(bloodGlucose);
                    bloodGlucoseData.setPeriod(period);

                    bloodGlucoseDatas.add(bloodGlucoseData);
                }
                LogUtils.d("BloodGlucoseDatas: " + JsonUtils.toJson(bloodGlucoseDatas));
                if (bloodGlucoseDatas.size() > 0) {
                    float value = bloodGlucoseDatas.get(bloodGlucoseDatas.size() - 1).getBloodGlucose();
                    long time = bloodGlucoseDatas.get(bloodGlucoseDatas.size() - 1).getTimeSeconds();
                    SpUtils.saveJsonData("last_glucose_data", new BloodGluLastBean(date, value, time));
                }
                deviceName = "";
                if (deviceBean != null) {
                    deviceName = deviceBean.getName();
                }
                BloodGlucoseDataBean bloodGlucoseDataBean = new BloodGlucoseDataBean();
                bloodGlucoseDataBean.setUserId(userId);
                bloodGlucoseDataBean.setMac(mac);
                bloodGlucoseDataBean.setDeviceName(deviceName);
                bloodGlucoseDataBean.setDate(date);
                BloodGlucoseData bloodGlucoseData = bloodGlucoseDatas.get(0);
                bloodGlucoseDataBean.setTimeSeconds(bloodGlucoseData.getTimeSeconds());
                bloodGlucoseDataBean.setStatus(bloodGlucoseData.getPeriod());
                bloodGlucoseDataBean.setIsUpdate(false);
                bloodGlucoseDataBean.setStorageType(DataStorageType.LOCAL.getType());
                bloodGlucoseDataBean.setGluValues(bloodGlucoseData.getBloodGlucose());
                BloodGlucoseDataBean bloodGlucoseDataBeanExit = DataManagerFactory.getInstance()
                        .getBloodGlucoseDataBeanManager().queryUnique(userId, date, bloodGlucoseData.getTimeSeconds());
                if (bloodGlucoseDataBeanExit == null) {
                    DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager().saveOrUpdate(bloodGlucoseDataBean);
                } else {
                    // When a row already exists, it is written over with its id kept, only if date
                    // and time are equal; otherwise nothing is written.
                    if (bloodGlucoseDataBean.getDate().equals(bloodGlucoseDataBeanExit.getDate()) &&
                            bloodGlucoseDataBean.getTimeSeconds() == (bloodGlucoseDataBeanExit.getTimeSeconds())) {
                        bloodGlucoseDataBean.setId(bloodGlucoseDataBeanExit.getId());
                        DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager().saveOrUpdate(bloodGlucoseDataBean);
                    }
                }
                break;
            case 0x06: //尿酸数据
                // Uric acid uses the same 5-byte layout as glucose, but the value is kept as the
                // raw integer without scaling.
                date = BleUtils.getDateBean(new byte[]{data[9], data[10]}).getFormatDate2();
                LogUtils.e("date: " + date);
                datas = recordCount(data, 5);
                if (datas == 0) {
                    return;
                }
                List<UricAcidData> uricAcidDatas = new ArrayList<>();
                Calendar ca = Calendar.getInstance();
                // The current wall-clock second is added to each reading's minute time. For
                // example, minute 480 received at second 17 gives 28817.
                int sec = ca.get(Calendar.SECOND);
                for (int i = 0; i < datas; i++) {
                    int offset = i * 5;

                    int min = BleUtils.byte2Int(data[offset + 13],
                            data[offset + 14]
                    );
                    int uricAcid = BleUtils.byte2Int(data[offset + 15],
                            data[offset + 16]
                    );
                    int period = data[offset + 17] & 0xff;

                    UricAcidData uricAcidData = new UricAcidData();
                    uricAcidData.setTimeSeconds(min * 60L + sec);
                    uricAcidData.setUricAcid(uricAcid);
                    uricAcidData.setPeriod(period);

                    uricAcidDatas.add(uricAcidData);
                }
                LogUtils.d("UricAcidDatas: " + JsonUtils.toJson(uricAcidDatas));
                if (uricAcidDatas.size() > 0) {
                    int value = uricAcidDatas.get(uricAcidDatas.size() - 1).getUricAcid();
                    long time = uricAcidDatas.get(uricAcidDatas.size() - 1).getTimeSeconds();
                    SpUtils.saveJsonData("last_uric_acid", new UricAcidLastBean(date, value, time));
                }
                deviceName = "";
                if (deviceBean != null) {
                    deviceName = deviceBean.getName();
                }
                UricAcidDataBean uricAcidDataBean = new UricAcidDataBean();
                uricAcidDataBean.setUserId(userId);
                uricAcidDataBean.setMac(mac);
                uricAcidDataBean.setDeviceName(deviceName);
                uricAcidDataBean.setDate(date);
                UricAcidData uricAcidData = uricAcidDatas.get(0);
                uricAcidDataBean.setTimeSeconds(uricAcidData.getTimeSeconds());
                // The year and month are the first two parts of the date split on "/".
                String[] dates = date.split("/");
                uricAcidDataBean.setYear(dates[0]);
                uricAcidDataBean.setMonth(dates[1]);
                uricAcidDataBean.setPeriod(uricAcidData.getPeriod());
                uricAcidDataBean.setIsUpdate(false);
                uricAcidDataBean.setStorageType(DataStorageType.LOCAL.getType());
                uricAcidDataBean.setUaValue(uricAcidData.getUricAcid());
                LogUtils.e("尿酸0-===" + JsonUtils.toJson(uricAcidData.getTimeSeconds()));
                // A resent reading carries another second, so the stored row is found by its minute.
                UricAcidDataBean uricAcidDataBeanExit = null;
                // Same-day rows are compared by whole minutes. The loop does not stop at a match,
                // so the last matching row wins. A matched row only takes the new value; its
                // stored time, period and other fields stay as they were.
                List<UricAcidDataBean> sameDays = DataManagerFactory.getInstance().getUricAcidDataBeanManager().queryDate(userId, date);
                for (UricAcidDataBean sameDay : sameDays == null ? new ArrayList<UricAcidDataBean>() : sameDays) {
                    if (sameDay.getTimeSeconds() / 60 == uricAcidData.getTimeSeconds() / 60) {
                        uricAcidDataBeanExit = sameDay;
                    }
                }
                if (uricAcidDataBeanExit != null) {
                    LogUtils.e("尿酸1===" + JsonUtils.toJson(uricAcidDataBeanExit));
                    uricAcidDataBeanExit.setUaValue(uricAcidDataBean.getUaValue());
                    LogUtils.e("尿酸2===" + JsonUtils.toJson(uricAcidDataBeanExit));
                    DataManagerFactory.getInstance().getUricAcidDataBeanManager().saveOrUpdate(uricAcidDataBeanExit);

                } else {
                    LogUtils.e("尿酸3===" + JsonUtils.toJson(uricAcidDataBean));
                    DataManagerFactory.getInstance().getUricAcidDataBeanManager().saveOrUpdate(uricAcidDataBean);
                }
                break;

            case 0x18:  //体脂体重数据BMI
                // This subtype carries nothing that is parsed here. It only triggers sending the
                // fat BMI command when the device functions allow it.
                if (AppConfig.getInstance().getDeviceFun().isBmiFat()) {
                    NotifyWriteUtils.getInstance().write(CommandUtils.setFatBmiData());
                }
                break;
        }
        EventBus.getDefault().post(new SyncDataEvent(true, 1));
    }

    /**
     * Each setting acknowledgement, while the data status is SYNCHRONIZE, sends the next request.
     * This forms the chain time sync (0x08), then user info (0x04), then step target (0x05), then
     * a setting info request. Outside that state, acknowledgements are only logged.
     */
    public static void settingSuccess(byte type) {
        LogUtils.e("settingSuccess key: " + type);
        switch (type) {
            case (byte) 0x04:
                LogUtils.e("用户信息设置成功");
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                    // The target comes from the step_target preference, with 5000 as the default;
                    // the cast expects the stored value to be an Integer.
                    NotifyWriteUtils.getInstance().write(CommandUtils.setStepTarget((Integer) SpUtils.getData("step_target", 5000)));
                }
                break;
            case (byte) 0x05:
                LogUtils.e("步数目标设置成功");
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                    NotifyWriteUtils.getInstance().write(CommandUtils.getSettingInfo());
                }
                break;
            case (byte) 0x08:
                LogUtils.e("时间同步完成");
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                    // User info is written first, followed by the optional name and fat BMI
                    // commands. The device's 0x04 acknowledgement for user info then continues the
                    // chain.
                    NotifyWriteUtils.getInstance().write(CommandUtils.setUserInfo());
                    if (AppConfig.getInstance().getDeviceFun().isSupportUserName()) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.settingUserName());
                    }
                    if (AppConfig.getInstance().getDeviceFun().isBmiFat()) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.setFatBmiData());
                    }
                }
                break;
        }
    }

    /**
     * Watch face replies come in two kinds: 0x05 holds the custom face settings and 0x09 the face
     * list, and both are cached in SpUtils. Codes are 8 bytes when the device function's is8Bytes
     * flag is set and 2 bytes otherwise. A null device function selects the 2-byte layout in both
     * cases.
     */
    public static void handleWatchFaceInfo(byte type, byte[] data) {
        LogUtils.e("handleWatchFaceInfo: " + HexUtil.encodeHexStr(data));
        switch (type) {
            case 0x05://获取自定义表盘
                // After the code come time X, time Y and color as big-endian 16-bit values, then
                // the above-time, below-time and background-update bytes. This needs 17 bytes with
                // an 8-byte code and 11 with a 2-byte one; a shorter packet caches nothing.
                CustomizeWatchFaceBean bean = new CustomizeWatchFaceBean();
                if (AppConfig.getInstance().getDeviceFun() != null && AppConfig.getInstance().getDeviceFun().isIs8Bytes()) {
                    if (data.length < 17) {
                        break;
                    }
                    byte[] codeBytes = new byte[8];
                    System.arraycopy(data, 0, codeBytes, 0, 8);
                    bean.setFaceCode(HexUtil.encodeHexStr(codeBytes));
                    // Example: bytes 0x01 0x2C give X = 256 + 44 = 300.
                    bean.setTimeX(((data[8] & 0xff) << 8) + (data[9] & 0xff));
                    bean.setTimeY(((data[10] & 0xff) << 8) + (data[11] & 0xff));
                    bean.setColor(((data[12] & 0xff) << 8) + (data[13] & 0xff));
                    bean.setAboveTime(data[14]);
                    bean.setBelowTime(data[15]);
                    bean.setBgUpdate(data[16]);
                } else {
                    if (data.length < 11) {
                        break;
                    }
                    byte[] codeBytes = new byte[2];
                    System.arraycopy(data, 0, codeBytes, 0, 2);
                    bean.setFaceCode(HexUtil.encodeHexStr(codeBytes));
                    bean.setTimeX(((data[2] & 0xff) << 8) + (data[3] & 0xff));
                    bean.setTimeY(((data[4] & 0xff) << 8) + (data[5] & 0xff));
                    bean.setColor(((data[6] & 0xff) << 8) + (data[7] & 0xff));
                    bean.setAboveTime(data[8]);
                    bean.setBelowTime(data[9]);
                    bean.setBgUpdate(data[10]);
                }
                LogUtils.e("CustomizeWatchFaceBean: " + JsonUtils.toJson(bean));
                SpUtils.saveJsonData("customize_watch_face_setting", bean);
                break;
            case 0x09:
                if (data.length == 0) {
                    break;
                }
                WatchFaceBean watchFaceBean = new WatchFaceBean();
                // Byte 0 is the face count and is a signed byte, so a value of 0x80 or more reads
                // as negative and fails the checks below.
                watchFaceBean.setNum(data[0]);
                if (AppConfig.getInstance().getDeviceFun() != null && AppConfig.getInstance().getDeviceFun().is8Bytes) {
                    // The current code takes bytes 1–8, and the list follows from byte 9 at 8
                    // bytes each. So n faces need 9 + 8n bytes, e.g. 33 for three. A count of zero
                    // is rejected because wArr[num − 1] is read below.
                    if (watchFaceBean.getNum() <= 0 || data.length < 9 + watchFaceBean.getNum() * 8) {
                        break;
                    }
                    byte[] currentBytes = new byte[8];
                    System.arraycopy(data, 1, currentBytes, 0, 8);
                    watchFaceBean.setCurrentCode(HexUtil.encodeHexStr(currentBytes));
                    LogUtils.e("更新当前表盘Code: " + watchFaceBean.getCurrentCode());
                    int num = watchFaceBean.getNum();
                    String[] wArr = new String[num];
                    for (int i = 0; i < watchFaceBean.getNum(); i++) {
                        byte[] codeBytes = new byte[8];
                        System.arraycopy(data, 9 + i * 8, codeBytes, 0, 8);
                        wArr[i] = HexUtil.encodeHexStr(codeBytes);
                    }
                    watchFaceBean.setWatchFaceCodeArr(wArr);
                    // If the current code does not appear in the JSON text of the list, it is
                    // replaced by its first two bytes, formatted with formatHexString instead of
                    // encodeHexStr.
                    if (wArr[num - 1] != null && !JsonUtils.toJson(wArr).contains(String.valueOf(watchFaceBean.getCurrentCode()))) {
                        byte[] currentCode = new byte[2];
                        System.arraycopy(data, 1, currentCode, 0, 2);
                        watchFaceBean.setCurrentCode(HexUtil.formatHexString(currentCode));
                        LogUtils.e("更新当前表盘Code: " + watchFaceBean.getCurrentCode());
                    }
                } else {
                    // With 2-byte codes, the current code is at bytes 1–2 and the list starts at
                    // byte 3, so n faces need 3 + 2n bytes. A count of zero gives an empty list.
                    if (watchFaceBean.getNum() < 0 || data.length < 3 + watchFaceBean.getNum() * 2) {
                        break;
                    }
                    byte[] currentBytes = new byte[2];
                    System.arraycopy(data, 1, currentBytes, 0, 2);
                    watchFaceBean.setCurrentCode(HexUtil.encodeHexStr(currentBytes));
                    LogUtils.e("更新当前表盘Code: " + watchFaceBean.getCurrentCode());
                    String[] watchFaceCodeArr = new String[watchFaceBean.getNum()];
                    for (int i = 0; i < watchFaceBean.getNum(); i++) {
                        byte[] codeBytes = new byte[2];
                        System.arraycopy(data, 3 + i * 2, codeBytes, 0, 2);
                        watchFaceCodeArr[i] = HexUtil.encodeHexStr(codeBytes);
                    }
                    watchFaceBean.setWatchFaceCodeArr(watchFaceCodeArr);
                }
                // This check matters only for the 2-byte layout, whose minimum is 3 bytes; the
                // 8-byte layout already holds at least 17.
                if (data.length < 8) {
                    break;
                }
                // 末尾 8 字节依次为默认表盘背景大小和默认表盘大小（大端）
                watchFaceBean.setDefaultPaperSize(((long) (data[data.length - 8] & 0xff) << 24)
                        + ((data[data.length - 7] & 0xff) << 16)
                        + ((data[data.length - 6] & 0xff) << 8)
                        + (data[data.length - 5] & 0xff));
                // The first term of each size is cast to long, so the sum is computed in long. A
                // top byte of 0x80 then gives 2,147,483,648 instead of a negative int. Example: 00
                // 01 00 00 gives 65,536.
                watchFaceBean.setDefaultDialSize(((long) (data[data.length - 4] & 0xff) << 24)
                        + ((data[data.length - 3] & 0xff) << 16)
                        + ((data[data.length - 2] & 0xff) << 8)
                        + (data[data.length - 1] & 0xff));

                LogUtils.e("WatchFaceBean: " + JsonUtils.toJson(watchFaceBean));
                // The list is cached before the string event is posted, so listeners that read
                // watch_face_setting see the new list.
                SpUtils.saveJsonData("watch_face_setting", watchFaceBean);
                EventBus.getDefault().post("event_watch_face_update");
                break;
        }
    }

    /**
     * OTA subtype 0x00 stores the uppercase hex board code and asks for the product code. That
     * reply (0x01) is stored next, and OTA_INFO_READY is posted there only when the device
     * function's isOTA flag is false.
     */
    public static void handleOtaInfo(byte type, byte[] data) {
        switch (type) {
            case 0x00://初始设备信息
                AppConfig.getInstance().setOtaUniqueCode(HexUtil.encodeHexStr(data).toUpperCase());
                LogUtils.e("OTA==主板信息====" + HexUtil.encodeHexStr(data).toUpperCase());
                NotifyWriteUtils.getInstance().write(CommandUtils.getOtaProductCode());
                break;
            case 0x01://获取外设信息
                AppConfig.getInstance().setOtaProductCode(HexUtil.encodeHexStr(data).toUpperCase());
                LogUtils.e("OTA==外设信息====" + HexUtil.encodeHexStr(data).toUpperCase());
                if (!AppConfig.getInstance().getDeviceFun().isOTA()) {
                    EventBus.getDefault().post("OTA_INFO_READY");
                }
                break;
            case 0x02://发送软件升级信息
                // Update info holds seven two-byte fields from byte 2 to byte 15. A part is
                // flagged for update unless either byte of its pair is 0xFF. A reply under 16
                // bytes posts a freshly constructed bean instead.
                if (data.length < 16) {
                    EventBus.getDefault().post(new OtaUpdateInfoBean());
                    return;
                }
                OtaUpdateInfoBean bean = new OtaUpdateInfoBean();
                bean.setMainUpdate(data[2] != (byte) 0xFF && data[3] != (byte) 0xFF);
                bean.setSettingUpdate(data[4] != (byte) 0xFF && data[5] != (byte) 0xFF);
                bean.setInnerSourceUpdate(data[6] != (byte) 0xFF && data[7] != (byte) 0xFF);
                bean.setOuterSourceUpdate(data[8] != (byte) 0xFF && data[9] != (byte) 0xFF);
                bean.setBeepUpdate(data[10] != (byte) 0xFF && data[11] != (byte) 0xFF);
                bean.setDspXipUpdate(data[12] != (byte) 0xFF && data[13] != (byte) 0xFF);
                bean.setDspCodeUpdate(data[14] != (byte) 0xFF && data[15] != (byte) 0xFF);

                EventBus.getDefault().post(bean);
                break;
            case 0x03://系统情况
                // Only the last byte of the system status is posted, as an OtaStatusEvent; an
                // empty reply posts nothing.
                if (data.length == 0) {
                    break;
                }
                EventBus.getDefault().post(new OtaStatusEvent(data[data.length - 1]));
                break;
        }
    }

    public static void handleSettingInfo(byte[] data) {

    }

    /**
     * Returns the record count at bytes 11–12, or 0 when the header is short, the count is not
     * positive, or count × recordSize exceeds the bytes after the 13-byte header. Example: a
     * 37-byte packet leaves 24 bytes, so two 12-byte records pass and three give 0.
     */
    private static int recordCount(byte[] data, int recordSize) {
        if (data.length < 13) {
            return 0;
        }
        int count = BleUtils.byte2Int(data[11], data[12]);
        // The product is taken in long, so a large count times the record size cannot wrap to a
        // small or negative number. Passing this check keeps each caller's last record byte, at 12
        // + count × recordSize, inside the packet.
        if (count <= 0 || (long) count * recordSize > data.length - 13) {
            return 0;
        }
        return count;
    }

    /**
     * Adds the steps of the synced hours not counted yet to the user's all-time total, marks them
     * counted and reports the total to the server. An hour counted before with fewer steps adds
     * only its growth, so a re-sync of the same hours adds nothing.
     */
    public static void addToStepTotal(String userId, List<StepHourData> stored, List<StepHourData> hours) {
        // Each uncounted new hour adds its steps minus those of stored hours with the same time
        // that were already counted. A drop, such as 500 counted and then 400, adds −100 and
        // offsets the other hours.
        int steps = 0;
        for (StepHourData hour : hours) {
            if (hour.isAdd()) {
                continue;
            }
            steps += hour.getStep();
            if (stored != null) {
                for (StepHourData old : stored) {
                    if (old.getTime() == hour.getTime() && old.isAdd()) {
                        steps -= old.getStep();
                    }
                }
            }
            // The flag is set inside the loop, so hours stay marked even when the net sum is zero
            // or less and nothing is saved.
            hour.setAdd(true);
        }
        if (steps <= 0) {
            return;
        }
        // When no total row exists yet, one is created for the uid with isSync false. The sum is
        // then added, the row saved, and RequestUtils.postAddMemberLife called.
        AllHistoryStepBean total = DataManagerFactory.getInstance().getAllHistoryStepManager().query(userId);
        if (total == null) {
            total = new AllHistoryStepBean();
            total.setUserId(userId);
            total.setIsSync(false);
        }
        total.setSteps(total.getSteps() + steps);
        DataManagerFactory.getInstance().getAllHistoryStepManager().saveOrUpdate(total);
        RequestUtils.postAddMemberLife();
    }

    /**
     * Returns the bytes a linkage payload needs for a flag word: 13 header bytes, plus 1 for 0x01
     * and 4 each for 0x02, 0x04 and 0x08; other bits add nothing. Example: 0x0F gives 26 and 0x00
     * gives 13.
     */
    private static int linkageDataLength(int supportData) {
        int length = 13;
        if ((supportData & 0x01) == 0x01) {
            length += 1;
        }
        if ((supportData & 0x02) == 0x02) {
            length += 4;
        }
        if ((supportData & 0x04) == 0x04) {
            length += 4;
        }
        if ((supportData & 0x08) == 0x08) {
            length += 4;
        }
        return length;
    }
}
