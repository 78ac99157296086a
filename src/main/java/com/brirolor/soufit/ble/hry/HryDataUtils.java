/*
 * Decodes data from a BLE watch and turns it into app state, stored data and EventBus posts.
 * onRead handles a chain of device-information reads: each case stores its value in the
 * HryDeviceInfo singleton and then requests the next characteristic, ending with a large feature
 * bitmask. onChange dispatches notify frames on the command byte at index 4, with a sub-command at
 * index 6 and the payload starting at index 9. While NotifyWriteUtils reports
 * DataStatus.SYNCHRONIZE, the replies handled here drive a handshake: pairing, user profile, step
 * target, settings, language or dial info, step auto-update, today's totals and then the full
 * history. Health records are merged into per-day database rows keyed by user id, date and device
 * MAC, and the latest values are cached through SpUtils.
 */
package com.brirolor.soufit.ble.hry;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.brirolor.database.bean.health.BloodOxygenData;
import com.brirolor.database.bean.health.BloodOxygenDataBean;
import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.BoLastBean;
import com.brirolor.soufit.ble.bean.BpLastBean;
import com.brirolor.soufit.ble.bean.HeartRateLastBean;
import com.brirolor.soufit.ble.bean.HrAutoTestBean;
import com.brirolor.soufit.ble.bean.SedentaryRemindBean;
import com.brirolor.soufit.ble.bean.SleepLastBean;
import com.brirolor.soufit.ble.bean.SleepSettingBean;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.hry.bean.AlarmClockBean;
import com.brirolor.soufit.ble.hry.bean.NotifyBean;
import com.brirolor.soufit.ble.hry.bean.PowerLowerBean;
import com.brirolor.soufit.ble.infoutils.BleDataUtils;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.event.FindPhoneEvent;
import com.brirolor.soufit.event.SyncDataEvent;
import com.brirolor.soufit.event.TodayStepEvent;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.Utils;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static methods and no fields of its own. Every piece of state it produces goes to
 * HryDeviceInfo.getInstance(), AppConfig, SpUtils or the database managers, so callers can invoke
 * any handler without creating an instance.
 */
public class HryDataUtils {

    /**
     * Handles the result of one characteristic read, keyed by its UUID string. Each case ends by
     * requesting the next read, so the reads run strictly one after another and every step depends
     * on the previous reply arriving. A UUID that matches no case is only logged, which stops the
     * chain at that point as far as this method is concerned.
     */
    public static void onRead(String uuid, byte[] bytes) {

        LogUtils.e("onRead: " + uuid + " data:" + HexUtil.formatHexString(bytes));

        switch (uuid) {
            case "00002a27-0000-1000-8000-00805f9b34fb":
                // Builds the string with the platform default charset, and any trailing bytes the
                // device sends stay part of the text.
                String version = new String(bytes);
                // Only the major number is kept: "V3.12" loses the prefix to give "3.12", and the
                // next step cuts at the first dot to give "3".
                if (version.startsWith("V") || version.startsWith("v")) {
                    version = version.substring(1);
                }
                if (version.contains(".")) {
                    version = version.substring(0, version.indexOf("."));
                }
                LogUtils.e("vesion:versionNameCode ：" + version);
                // Integer.valueOf throws NumberFormatException when the remaining text is not a
                // plain integer, and in that case the next read in the chain is never issued. The
                // cast to byte keeps only the low 8 bits of the parsed number.
                HryDeviceInfo.getInstance().setProtocolVersion((byte) Integer.valueOf(version).intValue());
                // Requests the firmware string next. Its reply comes back into this same method
                // through the case below.
                NotifyWriteUtils.getInstance().read("0000180a-0000-1000-8000-00805f9b34fb", "00002a26-0000-1000-8000-00805f9b34fb");
                break;
            case "00002a26-0000-1000-8000-00805f9b34fb":
                // The whole firmware string is stored unchanged, with no prefix or dot trimming.
                HryDeviceInfo.getInstance().setFirmwareVersion(new String(bytes));
                NotifyWriteUtils.getInstance().read("0000180a-0000-1000-8000-00805f9b34fb", "00002a28-0000-1000-8000-00805f9b34fb");
                break;
            // Feature bitmask read. Every flag on HryDeviceInfo is set from here, so this branch
            // defines what the rest of the app believes the watch can do.
            case "00002a28-0000-1000-8000-00805f9b34fb":

                HryDeviceInfo instance = HryDeviceInfo.getInstance();
                // A first byte of 0xAA marks a payload that carries feature bits. Any other first
                // byte sends every flag to its fixed default in the else branch below. An empty
                // array throws before either branch runs.
                if (bytes[0] == (byte) 0xaa) {
                    // Byte 1 is read bit by bit from bit 7 down to bit 0. Bit 5 is not interpreted
                    // here.
                    instance.setBLE3((bytes[1] & 128) == 128);
                    instance.setShowContact((bytes[1] & 64) == 64);
                    instance.setShowTemperature((bytes[1] & 16) == 16);
                    instance.setShowHourUnitSwitch((bytes[1] & 8) == 8);
                    instance.setShowUnitSwitch((bytes[1] & 4) == 4);
                    instance.setLanguageEnable((bytes[1] & 2) == 2);
                    instance.setSupportBloodOxygen((bytes[1] & 1) == 1);

                    // Every later byte is optional. When the payload is too short to contain it,
                    // the flags that byte would carry get explicit defaults, so a shorter payload
                    // always leaves a complete and known state.
                    if (bytes.length >= 3) {
                        instance.setSupportWatchFaceSet((bytes[2] & 128) == 128);
                        instance.setSupportWatchFaceCustomize((bytes[2] & 64) == 64);
                        instance.setSupportWatchFacePush((bytes[2] & 32) == 32);
                        // This flag is inverted: setting bit 4 turns choosePaper off.
                        instance.setChoosePaper((bytes[2] & 16) != 16);
                        // The low nibble gives a resolution ratio from 0 to 15. Byte 16 can
                        // overwrite this value further down.
                        instance.setDeviceResolutionRatio(bytes[2] & 0x0F);
                    } else {
                        instance.setSupportWatchFaceSet(false);
                        instance.setSupportWatchFaceCustomize(false);
                        instance.setSupportWatchFacePush(false);
                        instance.setChoosePaper(false);
                    }

                    if (bytes.length >= 4) {
                        instance.setSupportViber((bytes[3] & 64) == 64);
                        instance.setDeviceScreenShape(bytes[3] & 0x0F);
                    } else {
                        instance.setSupportViber(false);
                        instance.setDeviceScreenShape(0);
                    }

                    // When the language flag from byte 1 bit 1 is set, bytes 4 to 11 are read as
                    // an eight-byte language mask, with no check on the payload length.
                    if (instance.isLanguageEnable()) {
                        AppConfig.getInstance().setHryDeviceSupportLanguageBytes(bytes[4], bytes[5], bytes[6],
                                bytes[7], bytes[8], bytes[9], bytes[10], bytes[11]);
                        instance.setLanguageList(BleUtils.getLanguage(bytes[4], bytes[5], bytes[6],
                                bytes[7], bytes[8], bytes[9], bytes[10], bytes[11]));
                    } else {
                        // Without the language flag, a single fixed byte replaces the eight-byte
                        // mask and the list of languages falls back to the instance default.
                        AppConfig.getInstance().setHryDeviceSupportLanguageBytes((byte) 0xc0);
                        instance.setDefaultLanguageList();
                    }

                    // This flag has no else branch and is set on the class rather than on the
                    // instance. When byte 12 is absent, it keeps whatever value it held before.
                    if (bytes.length >= 13) {
                        HryDeviceInfo.setIsSupportThirtyMinutes((bytes[12] & 32) == 32);
                    }

                    if (bytes.length >= 14) {
                        // The whole byte is passed on unmasked as the sport-mode value.
                        instance.setSupportSportMode(bytes[13]);
                    } else {
                        instance.setSupportSportMode(0);
                    }

                    if (bytes.length >= 15) {
                        // Heart rate and blood pressure use inverted bits: a cleared bit means the
                        // item is shown. The short-payload default is therefore true for both.
                        instance.setShowHeartRate((bytes[14] & 128) == 0);
                        instance.setShowBloodPressure((bytes[14] & 64) == 0);
                        instance.setPushCall((bytes[14] & 32) == 32);
                        instance.setSupportSOS((bytes[14] & 16) == 16);
                        instance.setSupport200Contact((bytes[14] & 8) == 8);
                        instance.setSupportZalo((bytes[14] & 1) == 1);
                    } else {
                        instance.setShowHeartRate(true);
                        instance.setShowBloodPressure(true);
                        instance.setPushCall(false);
                        instance.setSupportSOS(false);
                        instance.setSupport200Contact(false);
                        instance.setSupportZalo(false);
                    }

                    if (bytes.length >= 16) {
                        // Raise-to-wake is also inverted: bit 7 clear means the watch supports it.
                        instance.setSupportRaiseWake((bytes[15] & 128) != 128);
                        instance.setSupportPair((bytes[15] & 64) == 64);
                        instance.setSupportDeviceInfo((bytes[15] & 32) == 32);
                        instance.setSDKDevice((bytes[15] & 16) == 16);
                        instance.setTakeMedicine((bytes[15] & 8) == 8);
                        instance.setDrinkWater((bytes[15] & 4) == 4);
                        instance.setNewMsgPushSetting((bytes[15] & 2) == 2);
                        instance.setWorkout((bytes[15] & 1) == 1);
                    } else {
                        instance.setSupportRaiseWake(true);
                        instance.setSupportPair(false);
                        instance.setSupportDeviceInfo(false);
                        instance.setSDKDevice(false);
                        instance.setTakeMedicine(false);
                        instance.setDrinkWater(false);
                        instance.setNewMsgPushSetting(false);
                        instance.setWorkout(false);
                    }

                    if (bytes.length >= 17) {
                        instance.setScanConnnect((bytes[16] & 128) == 128);
                        instance.setOTA((bytes[16] & 64) == 64);
                        // The low six bits, when nonzero, override the ratio taken from byte 2.
                        // For example, 0x45 masks to 5, which sets the ratio to 20 (5 + 15) and
                        // the resolution to 5, while its bit 6 also sets the OTA flag. When the
                        // six bits are zero, both values keep what they held before.
                        if ((bytes[16] & 63) != 0) {
                            instance.setDeviceResolutionRatio((bytes[16] & 63) + 15);
                            instance.setResolution(bytes[16] & 63);
                        }
                    } else {
                        instance.setScanConnnect(false);
                        instance.setOTA(false);
                        instance.setResolution(0);
                    }

                    if (bytes.length >= 18) {
                        // The whole unsigned byte, from 0 to 255, becomes the code format. Byte 18
                        // below depends on it.
                        instance.setCodeFormat(bytes[17] & 0xff);
                    } else {
                        instance.setCodeFormat(0);
                    }

                    if (bytes.length >= 19) {
                        // Glucose display is inverted: bit 4 clear means it is shown.
                        instance.setShowGlu((bytes[18] & 16) != 16);
                        instance.setSupport7Weather((bytes[18] & 8) == 8);
                        instance.setSupportUserName((bytes[18] & 4) == 4);
                        instance.setSupportDiyOnlineWpaper((bytes[18] & 2) == 2);
                        instance.setSupportDiyRdefault((bytes[18] & 1) == 1);
                        // Bits 7 to 5 are read only when the code format is 8. Otherwise these
                        // three flags keep whatever values they already had.
                        if (instance.getCodeFormat() == 8) {
                            instance.setIs565Bmp((bytes[18] & 128) == 128);
                            instance.setIs8Bytes((bytes[18] & 64) == 64);
                            instance.setBinPreviewFlag((bytes[18] & 32) == 32);
                        }
                    } else {
                        instance.setShowGlu(true);
                        instance.setSupport7Weather(false);
                        instance.setSupportUserName(false);
                        instance.setSupportDiyOnlineWpaper(false);
                        instance.setSupportDiyRdefault(false);
                        instance.setIs565Bmp(false);
                        instance.setIs8Bytes(false);
                        instance.setBinPreviewFlag(true);
                    }

                    if (bytes.length >= 20) {
                        instance.setSedentaryRemind((bytes[19] & 128) == 128);
                        instance.setSupportPaymentCode((bytes[19] & 32) == 32);
                        instance.setSupportMacXor55((bytes[19] & 16) == 16);
                        instance.setSupportSocialCode((bytes[19] & 8) == 8);
                        instance.setSupportVibrateDis((bytes[19] & 4) == 4);
                        // The masked value is passed as-is, so the setter receives 0 or 2 rather
                        // than 0 or 1.
                        instance.setIs12HourUnit(bytes[19] & 2);
                    } else {
                        instance.setSedentaryRemind(false);
                        instance.setSupportPaymentCode(false);
                        instance.setSupportMacXor55(false);
                        instance.setSupportSocialCode(false);
                        instance.setSupportVibrateDis(false);
                        instance.setIs12HourUnit(0);
                    }

                    if (bytes.length >= 21) {
                        instance.setSupportBloodFat((bytes[20] & 8) == 8);
                        instance.setBloodFatBAE((bytes[20] & 4) == 4);
                        instance.setBloodFatSync((bytes[20] & 2) == 2);
                        instance.setBloodFatCalibrate((bytes[20] & 1) == 1);
                    } else {
                        instance.setSupportBloodFat(false);
                        instance.setBloodFatBAE(false);
                        instance.setBloodFatSync(false);
                        instance.setBloodFatCalibrate(false);
                    }

                    if (bytes.length >= 22) {
                        // This byte packs two-bit fields. For example, 0xC6 gives a blood-fat
                        // chart type of 3 from bits 7 and 6 and a glucose chart type of 3 from
                        // bits 2 and 1, so each chart type falls in the range 0 to 3.
                        instance.setBloodFatChartType((bytes[21] & 0xC0) >> 6);
                        instance.setGluBAE((bytes[21] & 32) == 32);
                        instance.setGluSync((bytes[21] & 16) == 16);
                        instance.setGluCalibrate((bytes[21] & 8) == 8);
                        instance.setGluChartType((bytes[21] & 0x06) >> 1);
                        instance.setSupportUricAcid((bytes[21] & 1) == 1);
                    } else {
                        instance.setBloodFatChartType(0);
                        instance.setGluBAE(false);
                        instance.setGluSync(false);
                        instance.setGluCalibrate(false);
                        instance.setGluChartType(0);
                        instance.setSupportUricAcid(false);
                    }

                    if (bytes.length >= 23) {
                        instance.setUricAcidBAE((bytes[22] & 128) == 128);
                        instance.setUricAcidSync((bytes[22] & 64) == 64);
                        instance.setUricAcidCalibrate((bytes[22] & 32) == 32);
                        // Bits 4 and 3 form a two-bit uric-acid chart type from 0 to 3. Bits 2 to
                        // 0 are not read.
                        instance.setUricAcidChartType((bytes[22] & 0x18) >> 3);
                    } else {
                        instance.setUricAcidBAE(false);
                        instance.setUricAcidSync(false);
                        instance.setUricAcidCalibrate(false);
                        instance.setUricAcidChartType(0);
                    }

                } else {
                    // Without the 0xAA marker every capability is switched off, except heart rate,
                    // blood pressure, raise-to-wake and glucose display, which stay on. Here
                    // choosePaper is true and the binary preview flag is true. The language list
                    // is not touched in this branch.
                    instance.setBLE3(false);
                    instance.setShowContact(false);
                    instance.setShowTemperature(false);
                    instance.setShowHourUnitSwitch(false);
                    instance.setShowUnitSwitch(false);
                    instance.setLanguageEnable(false);
                    instance.setSupportWatchFaceSet(false);
                    instance.setSupportWatchFaceCustomize(false);
                    instance.setSupportWatchFacePush(false);
                    instance.setChoosePaper(true);
                    instance.setSupportBloodOxygen(false);
                    instance.setShowHeartRate(true);
                    instance.setShowBloodPressure(true);
                    instance.setPushCall(false);
                    instance.setSupportSOS(false);
                    instance.setSupport200Contact(false);
                    instance.setSupportZalo(false);
                    instance.setSupportRaiseWake(true);
                    instance.setSupportPair(false);
                    instance.setSupportDeviceInfo(false);
                    instance.setSDKDevice(false);
                    instance.setTakeMedicine(false);
                    instance.setDrinkWater(false);
                    instance.setNewMsgPushSetting(false);
                    instance.setWorkout(false);
                    instance.setScanConnnect(false);
                    instance.setOTA(false);
                    instance.setResolution(0);
                    instance.setCodeFormat(0);
                    instance.setShowGlu(true);
                    instance.setSupport7Weather(false);
                    instance.setSupportUserName(false);
                    instance.setSupportDiyOnlineWpaper(false);
                    instance.setSupportDiyRdefault(false);
                    instance.setIs565Bmp(false);
                    instance.setIs8Bytes(false);
                    instance.setBinPreviewFlag(true);
                    instance.setSedentaryRemind(false);
                    instance.setSupportPaymentCode(false);
                    instance.setSupportMacXor55(false);
                    instance.setSupportSocialCode(false);
                    instance.setSupportVibrateDis(false);
                    instance.setIs12HourUnit(0);
                    instance.setSupportBloodFat(false);
                    instance.setBloodFatBAE(false);
                    instance.setBloodFatSync(false);
                    instance.setBloodFatCalibrate(false);
                    instance.setBloodFatChartType(0);
                    instance.setGluBAE(false);
                    instance.setGluSync(false);
                    instance.setGluCalibrate(false);
                    instance.setGluChartType(0);
                    instance.setSupportUricAcid(false);
                    instance.setUricAcidBAE(false);
                    instance.setUricAcidSync(false);
                    instance.setUricAcidCalibrate(false);
                    instance.setUricAcidChartType(0);
                }
                // Logs the raw hex together with a JSON dump of the whole HryDeviceInfo object,
                // which lets you check how each bit was decoded.
                LogUtils.e("手表功能：" + HexUtil.encodeHexStr(bytes) + "    " + JsonUtils.toJson(instance));
                // Posted only after every flag has been written, so a subscriber always sees a
                // complete set of capabilities.
                EventBus.getDefault().post(new DeviceFunEvent());
                // Issues one more read. The UUID of its reply matches none of the cases above, so
                // this method does nothing further with it.
                NotifyWriteUtils.getInstance().read("0000180f-0000-1000-8000-00805f9b34fb", "00002a19-0000-1000-8000-00805f9b34fb");
                break;
        }
    }

    /**
     * Routes one notify frame by the command byte at index 4. Most cases also use index 6 as a
     * sub-command and index 9 onward as the payload. Frame length is not checked before these
     * indexes are read.
     */
    public static void onChange(byte[] bytes) {
        switch (bytes[4]) {
            case 12:

                // A 10-byte frame carries an argument at index 9, such as the first-bind flag used
                // by command 8. Shorter frames fall through to the overload that passes 0xFF.
                if (bytes.length == 10) {
                    HryDataUtils.setDeviceControl(bytes[6], bytes[9]);
                } else {
                    HryDataUtils.setDeviceControl(bytes[6]);
                }
                break;
            case 8:

                LogUtils.e("NotifyOrWriteUtils:闹钟接收成功");
                // The parsed list can be null when any alarm has an invalid time, and in that case
                // null is stored as the alarm list.
                HryDeviceInfo.getInstance().setAlarmClockBeanList(parsingAlarmClockForFive(bytes));
                EventBus.getDefault().post("event_hry_alarm_data_update");
                break;
            case 9:

                parsingUseInfoAndRemind(bytes);
                // Posted as soon as the settings are parsed, so the UI refreshes whether or not a
                // sync is running.
                EventBus.getDefault().post("set_setting_states");

                // Only during a sync does the settings reply move the handshake on. Outside a sync
                // the parsed values are simply stored.
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                    // Auto language defaults to true. The phone's system language is mapped to a
                    // device code, and the method either sends that code, moves on to dial info
                    // when watch faces are supported, or goes straight to the step update.
                    if ((Boolean) SpUtils.getData("key_language_auto", true)) {
                        int newLanguage = HryDeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage());
                        if (HryDeviceLanguageUtils.isSupportLanguage(newLanguage)) {
                            if (HryDeviceInfo.getInstance().getLanguageCode() != newLanguage) {
                                // Sends the language only when it differs from the code the watch
                                // just reported. This branch does not call the dial-info or step
                                // steps itself.
                                HryWriteCommandToBle.setLanguage(HryDeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage()));
                            } else if (HryDeviceInfo.getInstance().isSupportWatchFaceSet()) {
                                HryWriteCommandToBle.requestDialInfo();
                            } else {
                                HryDataUtils.syncLastStep();
                            }
                        } else {
                            // When the phone's language is not one the watch supports, auto
                            // language is switched off for good. Later syncs then skip this check
                            // until binding resets the flag to true.
                            SpUtils.saveData("key_language_auto", false);
                            if (HryDeviceInfo.getInstance().isSupportWatchFaceSet()) {
                                HryWriteCommandToBle.requestDialInfo();
                            } else {
                                HryDataUtils.syncLastStep();
                            }
                        }
                    } else {
                        if (HryDeviceInfo.getInstance().isSupportWatchFaceSet()) {
                            HryWriteCommandToBle.requestDialInfo();
                        } else {
                            HryDataUtils.syncLastStep();
                        }
                    }
                }
                break;
            case 5:

                // Health-history frames are parsed and stored by parseHealthData, keyed by the
                // sub-command at index 6.
                parseHealthData(bytes);
                break;
            case 14:
                // Removes the 9-byte header. This case expects a frame of at least 9 bytes; a
                // shorter one gives a negative array size.
                byte[] data = new byte[bytes.length - 9];
                System.arraycopy(bytes, 9, data, 0, bytes.length - 9);

                LogUtils.e("0x0E 3.0蓝牙: " + HexUtil.encodeHexStr(data));

                // The last argument is true only when the payload is exactly 6 bytes long.
                handleMountBTInfo(bytes[6], data, (bytes.length - 9) == 6);
                break;
            case 15:
                LogUtils.e("0x0F 表盘相关指令");
                byte[] d = new byte[bytes.length - 9];
                System.arraycopy(bytes, 9, d, 0, bytes.length - 9);
                // The watch-face handler receives the sub-command and payload first. The branches
                // below then pick the next step from the same sub-command.
                BleDataUtils.handleWatchFaceInfo(bytes[6], d);
                // Sub-command 0x05 moves the sync on to the step update. Sub-command 0x09 requests
                // custom dial info when the watch supports it, or else moves to the step update.
                // For 0x06 and 0x08, a status byte of 1 at index 9 triggers a custom watch-face
                // refresh event.
                if (bytes[6] == 0x05) {
                    if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                        HryDataUtils.syncLastStep();
                    }
                } else if (bytes[6] == 0x06) {
                    if (bytes[9] == 0x01) {
                        EventBus.getDefault().post("event_custom_watch_face_update");
                    }
                } else if (bytes[6] == 0x09) {
                    if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                        if (HryDeviceInfo.getInstance().isSupportWatchFaceCustomize()) {
                            HryWriteCommandToBle.requestCustomizeDialInfo();
                        } else {
                            HryDataUtils.syncLastStep();
                        }
                    }
                } else if (bytes[6] == 0x08) {
                    if (bytes[9] == 0x01) {
                        EventBus.getDefault().post("event_custom_watch_face_update");
                    }
                }
                break;
        }
    }

    /*****
     * 每个闹钟占5个字节，按5字节一组解析闹钟数据
     */
    private static List<AlarmClockBean> parsingAlarmClockForFive(byte[] bytes) {

        // Each alarm takes 5 bytes packed as bit fields: 6 bits of year offset from 2000, 4 bits
        // of month, 5 of day, 5 of hour, 6 of minute and 3 of serial id. The fifth byte holds a
        // 7-bit repeat mask. The low three bits of the fourth byte are not used.
        List<AlarmClockBean> fiveAlarmClockList = new ArrayList<>();

        // The alarm data length is a big-endian 16-bit byte count taken from indexes 7 and 8. For
        // example, 0x00 0x0A gives 10 bytes, which is two alarms.
        int count = ((int) (bytes[7] & 0xff) << 8) + (int) (bytes[8] & 0xff);

        int oneAlarmClockDataLength = 5;

        // Stops after count / 5 entries, or earlier if an entry's last byte at index 13 + 5i would
        // lie past the end of the array. Any partial entry is dropped.
        for (int i = 0; i < (count / oneAlarmClockDataLength) && 13 + i * 5 < bytes.length; i++) {

            AlarmClockBean alarmClockBean = new AlarmClockBean();

            alarmClockBean.setYear(2000 + (((int) (bytes[9 + i * 5] & 0xff) >> 2) & 0xff));
            alarmClockBean.setMonth((((int) (bytes[9 + i * 5] & 0x03) << 2) & 0xff) + (((int) (bytes[10 + i * 5] & 0xff) >> 6) & 0xff));
            alarmClockBean.setDay((((int) bytes[10 + i * 5] & 0x3F) >> 1) & 0xff);
            // The hour spans two bytes. With the low bit of the second byte at 0, a third byte of
            // 0x7A gives hour 7. Its low nibble 10 shifted left by 2 is 40, and a fourth byte of
            // 0x88 adds 2 to make minute 42 and gives serial (0x08 >> 3) = 1.
            alarmClockBean.setHour(((((int) bytes[10 + i * 5] & 0x01) << 4) & 0xff) + ((((int) bytes[11 + i * 5] & 0xff) >> 4) & 0xff));
            alarmClockBean.setMinute(((((int) bytes[11 + i * 5] & 0x0F) << 2) & 0xff) + ((((int) bytes[12 + i * 5] & 0xff) >> 6) & 0xff));
            alarmClockBean.setSerialId(((((int) bytes[12 + i * 5] & 0x3F) >> 3) & 0xff));
            alarmClockBean.setRepeat((int) (bytes[13 + i * 5] & 0x7f));

            // A single out-of-range time throws away the whole list, including entries already
            // parsed, and null is returned instead of a partial list.
            if (alarmClockBean.getHour() > 23 || alarmClockBean.getMinute() > 59) {
                return null;
            }

            fiveAlarmClockList.add(alarmClockBean);
        }

        return fiveAlarmClockList;

    }

    /**
     * 解析用户信息与个性化设置
     *
     * @param bytes 蓝牙返回的数据
     */
    private static void parsingUseInfoAndRemind(byte[] bytes) {
        // Reads the settings reply at fixed absolute offsets from index 20 to index 73 and stores
        // each group on the HryDeviceInfo singleton. The frame must reach at least index 73. The
        // tag-value checks near the end are the only fields guarded by a length test.
        LogUtils.e("blue用户信息：" + HexUtil.encodeHexStr(bytes));

        HryDeviceInfo instance = HryDeviceInfo.getInstance();

        SedentaryRemindBean sedentaryRemindBean = new SedentaryRemindBean();
        sedentaryRemindBean.setDndSwitch(bytes[20] & 0xFF);
        sedentaryRemindBean.setPowerSwitch(bytes[21] & 0xFF);
        // The sedentary threshold is a big-endian 16-bit value taken from bytes 22 and 23.
        sedentaryRemindBean.setThreshold(((bytes[22] & 0xff) << 8) + (bytes[23] & 0xff));
        // The sedentary interval is stored as 30 plus 15 per step. A raw value of 2 gives 60, and
        // 0 gives 30.
        sedentaryRemindBean.setTime((30 + ((bytes[24] & 0xff) * 15)));
        sedentaryRemindBean.setStartHour(bytes[25] & 0xFF);
        sedentaryRemindBean.setEndHour(bytes[26] & 0xFF);
        // Only the low 7 bits are kept as the repeat mask.
        sedentaryRemindBean.setRepeat((byte) (bytes[27] & 127));
        instance.setSedentaryRemindBean(sedentaryRemindBean);
        LogUtils.d("久坐信息" + instance.getSedentaryRemindBean().toString());

        NotifyBean notifyBean = new NotifyBean();
        // Bytes 29 to 39 give one notification switch per app, each stored as an unsigned value.
        notifyBean.setTelNotify(bytes[29] & 0xFF);
        notifyBean.setSmsNotify(bytes[30] & 0xFF);
        notifyBean.setWechatNotify(bytes[31] & 0xFF);
        notifyBean.setQqNotify(bytes[32] & 0xFF);
        notifyBean.setFacebookNotify(bytes[33] & 0xFF);
        notifyBean.setTwitterNotify(bytes[34] & 0xFF);
        notifyBean.setSkypeNotify(bytes[35] & 0xFF);
        notifyBean.setLineNotify(bytes[36] & 0xFF);
        notifyBean.setWhatsappNotify(bytes[37] & 0xFF);
        notifyBean.setKakaoTalkNotify(bytes[38] & 0xFF);
        notifyBean.setInstagramNotify(bytes[39] & 0xFF);

        // The Viber switch is read only from an optional tag-value pair in which tag 13 is
        // followed by its value. When the tag appears at both offsets, the later check at 84 wins.
        // Without the tag, the switch keeps the bean's default.
        if (bytes.length >= 78 && bytes[76] == 13) {
            notifyBean.setViberNotify(bytes[77] & 0xff);
        }

        if (bytes.length >= 86 && bytes[84] == 13) {
            notifyBean.setViberNotify(bytes[85] & 0xff);
        }

        instance.setNotifyBean(notifyBean);

        SleepSettingBean sleepSettingBean = new SleepSettingBean();
        sleepSettingBean.setPowerSwitch(bytes[41] & 0xFF);

        // Times are big-endian minutes since midnight and are split into hour and minute. For
        // example, 0x01 0x68 is 360, which becomes 6:00. The same encoding is used for the
        // raise-to-wake, heart-rate and do-not-disturb windows below.
        int startTime = ((bytes[42] & 0xff) << 8) + (bytes[43] & 0xff);
        sleepSettingBean.setStartHour(startTime / 60);
        sleepSettingBean.setStartMinute(startTime % 60);


        int endTime = ((bytes[44] & 0xff) << 8) + (bytes[45] & 0xff);
        sleepSettingBean.setEndHour(endTime / 60);
        sleepSettingBean.setEndMinute(endTime % 60);
        instance.setSleepSetting(sleepSettingBean);

        // Wrist side is left when bit 1 of byte 47 is clear.
        instance.setLeft((bytes[47] & 0x02) != 0x02);
        // The language code is stored as the raw signed byte. onChange compares it against the
        // phone's language code during a sync.
        instance.setLanguageCode(bytes[49]);
        instance.setVibration((bytes[50] & 0x01) == 0x01);

        PowerLowerBean powerLowerBean = new PowerLowerBean();
        powerLowerBean.setPowerSwitch(bytes[52] & 0xFF);

        int startTimeRaise = ((bytes[53] & 0xff) << 8) + (bytes[54] & 0xff);
        powerLowerBean.setStartHour(startTimeRaise / 60);
        powerLowerBean.setStartMinute(startTimeRaise % 60);

        int endTimeRaise = ((bytes[55] & 0xff) << 8) + (bytes[56] & 0xff);
        powerLowerBean.setEndHour(endTimeRaise / 60);
        powerLowerBean.setEndMinute(endTimeRaise % 60);
        instance.setRaiseToWake(powerLowerBean);

        //心率自动检测
        HrAutoTestBean heartAutoTestBean = new HrAutoTestBean();
        heartAutoTestBean.setPowerSwitch(bytes[58] & 0xFF);
        // The heart-rate repeat cycle is a big-endian 16-bit value. Byte 59 is not read.
        heartAutoTestBean.setRepeatCycle(((bytes[60] & 0xff) << 8) + (bytes[61] & 0xff));
        int startTimeHeart = ((bytes[62] & 0xff) << 8) + (bytes[63] & 0xff);
        heartAutoTestBean.setStartHour(startTimeHeart / 60);
        heartAutoTestBean.setStartMinute(startTimeHeart % 60);
        int endTimeHeart = ((bytes[64] & 0xff) << 8) + (bytes[65] & 0xff);
        heartAutoTestBean.setEndHour(endTimeHeart / 60);
        heartAutoTestBean.setEndMinute(endTimeHeart % 60);
        instance.setHeartAutoTestBean(heartAutoTestBean);

        //免打扰
        PowerLowerBean dndBean = new PowerLowerBean();
        dndBean.setPowerSwitch(bytes[67] & 0xFF);
        int dndStartTime = ((bytes[68] & 0xff) << 8) + (bytes[69] & 0xff);
        dndBean.setStartHour(dndStartTime / 60);
        dndBean.setStartMinute(dndStartTime % 60);

        int dndEndTime = ((bytes[70] & 0xff) << 8) + (bytes[71] & 0xff);
        dndBean.setEndHour(dndEndTime / 60);
        dndBean.setEndMinute(dndEndTime % 60);
        instance.setDndBean(dndBean);

        // The 24-hour mode comes from bit 0 of byte 73.
        instance.setHour24((bytes[73] & 0x01) == 0x01);

        // The temperature unit uses tag 14 in the same optional tag-value slots as Viber, plus a
        // third slot at 86. The checks run in order, so the last matching slot decides the stored
        // unit.
        if (bytes.length >= 78 && bytes[76] == 14) {
            instance.setTemperatureUnit(bytes[77] & 0xff);
        }

        if (bytes.length >= 86 && bytes[84] == 14) {
            instance.setTemperatureUnit(bytes[85] & 0xff);
        }

        if (bytes.length >= 88 && bytes[86] == 14) {
            instance.setTemperatureUnit(bytes[87] & 0xff);
        }

    }

    /**
     * 解析历史数据
     *
     * @param bytes 蓝牙返回的数据
     */
    private static void parseHealthData(byte[] bytes) {

        // The length field at indexes 1 and 2, minus 5, gives the payload size. The guard rejects
        // a negative size or one larger than the bytes that follow the 9-byte header, so the copy
        // below stays in bounds.
        int dataLength = HexUtil.byte2IntLR(bytes[1], bytes[2]) - 5;
        if (dataLength < 0 || dataLength > bytes.length - 9) {
            LogUtils.e("parseHealthData length mismatch: " + HexUtil.encodeHexStr(bytes));
            return;
        }
        byte[] data = new byte[dataLength];
        System.arraycopy(bytes, 9, data, 0, data.length);

        // Stored records are keyed by user id, date and MAC. When no device is saved, the MAC is
        // an empty string, so those records are grouped under an empty key.
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        DeviceBean deviceInfo = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = "";
        if (deviceInfo != null) {
            mac = deviceInfo.getMac();
        }

        // Sub-command keys handled here are 2 for hourly steps, 12 for today's totals, 9 for
        // sleep, 4 for heart rate, 14 for blood oxygen, 5 for blood pressure, and 7 and 8 for the
        // start and end of history.
        switch (bytes[6] & 0xFF) {
            case 2:
                StepDataBean stepDataBean = new StepDataBean();
                // The first two payload bytes encode the date. Every record type below uses this
                // same two-byte prefix.
                String date = BleUtils.getDateBean(new byte[]{data[0], data[1]}).getFormatDate();
                stepDataBean.setDate(date);
                List<StepHourData> stepHourDataList = new ArrayList<>();
                // Up to 24 hourly records of 8 bytes each follow the 2-byte date. The hour index
                // is the record's position, not a value sent by the device. A 50-byte payload
                // yields 6 hours, since 2 + 6 * 8 = 50 and a seventh record would need 58 bytes.
                for (int i = 0; i < 24 && 2 + (i + 1) * 8 <= data.length; i++) {
                    StepHourData stepHourData = new StepHourData();
                    byte[] todayDatum = new byte[8];
                    System.arraycopy(data, 2 + i * 8, todayDatum, 0, todayDatum.length);
                    int step = HexUtil.byte2IntLR(todayDatum[0], todayDatum[1]);
                    int distance = HexUtil.byte2IntLR(todayDatum[2], todayDatum[3]);
                    int calorie = HexUtil.byte2IntLR(todayDatum[4], todayDatum[5], todayDatum[6], todayDatum[7]);
                    // If any field of an hour is outside its bound, the whole hour is zeroed
                    // instead of skipped, so the list keeps one entry for each position.
                    if ((step > 240000 || step < 0) ||
                            (distance > 192000 || distance < 0) ||
                            (calorie > 4464000 || calorie < 0)) {
                        step = 0;
                        distance = 0;
                        calorie = 0;
                    }
                    stepHourData.setStep(step);
                    stepHourData.setDistance(distance);
                    stepHourData.setCalorie(calorie);
                    stepHourData.setTime(i);
                    stepHourData.setAdd(false);
                    stepHourDataList.add(stepHourData);
                }

                stepDataBean.setHourData(stepHourDataList);

                StepDataBean stepDataBean1 = DataManagerFactory.getInstance().getStepManager()
                        .queryByDate(userId, date, mac);
                // A new day starts with an empty row. For an existing day, the added flag carries
                // over to any hour whose step count has not changed since it was stored.
                if (stepDataBean1 == null) {
                    stepDataBean1 = new StepDataBean();
                    stepDataBean1.setDate(date);
                    stepDataBean1.setUserId(userId);
                    stepDataBean1.setMac(mac);
                } else {
                    if (stepDataBean1.getHourData() != null && stepDataBean1.getHourData().size() > 0) {
                        for (StepHourData stepHourData : stepDataBean1.getHourData()) {
                            int hour = stepHourData.getTime();
                            if (hour >= 0 && hour <= (stepHourDataList.size() - 1)) {
                                StepHourData stepHourData1 = stepHourDataList.get(hour);
                                if (stepHourData.getStep() == stepHourData1.getStep() && stepHourData.isAdd()) {
                                    stepHourData1.setAdd(true);
                                }
                            }
                        }
                    }
                }

                // Receives the stored hours together with the new ones. It must run before
                // setHourData, which replaces the stored list.
                BleDataUtils.addToStepTotal(userId, stepDataBean1.getHourData(), stepHourDataList);
                // Clears the update flag so the row counts as not yet updated after this write.
                stepDataBean1.setIsUpdate(false);
                stepDataBean1.setHourData(stepHourDataList);
                LogUtils.e("步数数据解析: " + JsonUtils.toJson(stepDataBean1));
                DataManagerFactory.getInstance().getStepManager().saveOrUpdate(stepDataBean1);

                EventBus.getDefault().post(new SyncDataEvent(true, 0));

                break;

            case 12:
                // Each total is read as a 4-byte value. These bounds are ten times the hourly
                // ones. An out-of-range total drops the frame silently: no event is posted and the
                // sync does not advance.
                int totalStep = BleUtils.byte2Int(data[0], data[1], data[2], data[3]);
                int totalDistance = BleUtils.byte2Int(data[4], data[5], data[6], data[7]);
                int totalCalorie = BleUtils.byte2Int(data[8], data[9], data[10], data[11]);
                LogUtils.e("当日计步数据 解析：step == " + totalStep
                        + " distance == " + totalDistance + " calorie == " + totalCalorie);
                if (totalStep > 2400000 || totalStep < 0 || totalDistance > 1920000 || totalDistance < 0
                        || totalCalorie > 44640000 || totalCalorie < 0) {
                    return;
                }
                EventBus.getDefault().post(new TodayStepEvent(totalStep, totalDistance, totalCalorie));
                // During a sync, this totals reply switches the status to IDLE and requests the
                // full history. After that, setting replies no longer drive the handshake.
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                    NotifyWriteUtils.getInstance().setDataStatus(DataStatus.IDLE);
                    HryWriteCommandToBle.syncAllHistory();
                }
                break;

            case 9:
                String date1 = BleUtils.getDateBean(new byte[]{data[0], data[1]}).getFormatDate();
                int startTime = HexUtil.byte2IntLR(data[2], data[3]);
                int lightTime = HexUtil.byte2IntLR(data[4], data[5]);
                int deepTime = HexUtil.byte2IntLR(data[6], data[7]);
                int endTime = HexUtil.byte2IntLR(data[8], data[9]);
                int awakeTime = HexUtil.byte2IntLR(data[10], data[11]);
                // Total sleep is light plus deep plus awake. For example, 240, 90 and 15 give 345.
                int sleepTime = lightTime + deepTime + awakeTime;

                SleepResultDataBean sleepResultDataBean = new SleepResultDataBean();
                sleepResultDataBean.setDate(date1);
                sleepResultDataBean.setUserId(userId);
                sleepResultDataBean.setIsUpdate(false);
                sleepResultDataBean.setMac(mac);
                sleepResultDataBean.setStartTime(startTime);
                sleepResultDataBean.setEndTime(endTime);
                sleepResultDataBean.setSleepTime(sleepTime);
                sleepResultDataBean.setDeepTime(deepTime);
                sleepResultDataBean.setLightTime(lightTime);
                sleepResultDataBean.setAwakeTime(awakeTime);
                // The last-sleep cache is written for whatever date arrives. The heart-rate,
                // oxygen and pressure caches check for today.
                SpUtils.saveJsonData("last_sleep_data", new SleepLastBean(date1, sleepTime));
                DataManagerFactory.getInstance().getSleepResultManager().saveOrUpdate(sleepResultDataBean);
                LogUtils.e("睡眠数据解析: " + JsonUtils.toJson(sleepResultDataBean));
                EventBus.getDefault().post(new SyncDataEvent(true, 0));

                break;
            case 4:
                String dateString = BleUtils.getDateBean(new byte[]{data[0], data[1]}).getFormatDate();
                LogUtils.e("Heart rate hry date: " + dateString);
                // The record count is at payload index 3, and a count of zero returns without
                // touching the database.
                int heartRateCount = BleUtils.byte2Int(data[3]);
                if (heartRateCount == 0) {
                    return;
                }
                List<HeartRateData> heartRateDataList = new ArrayList<>();

                HeartRateDataBean heartRateDataBean = DataManagerFactory.getInstance()
                        .getHeartRateManager().queryByDate(userId, dateString, mac);

                if (heartRateDataBean == null) {
                    heartRateDataBean = new HeartRateDataBean();
                    heartRateDataBean.setDate(dateString);
                    heartRateDataBean.setUserId(userId);
                    heartRateDataBean.setMac(mac);
                } else {
                    if (heartRateDataBean.getHrDataList() != null && heartRateDataBean.getHrDataList().size() > 0) {
                        // Stored readings for the day are loaded first, and new ones are appended
                        // before duplicates are removed, so sending the same history again does
                        // not grow the list.
                        heartRateDataList.addAll(heartRateDataBean.getHrDataList());
                    }
                }

                heartRateDataBean.setIsUpdate(false);

                // Each 8-byte record holds seconds in bytes 0 to 3, mode in byte 4 and heart rate
                // in byte 7. Readings below 30 are skipped. The loop also stops when a record
                // would pass the end of the payload.
                for (int i = 0; i < heartRateCount && 4 + (i + 1) * 8 <= data.length; i++) {
                    byte[] todayDatum = new byte[8];
                    System.arraycopy(data, 4 + i * 8, todayDatum, 0, todayDatum.length);
                    int timeSeconds = HexUtil.byte2IntLR(todayDatum[0], todayDatum[1], todayDatum[2], todayDatum[3]);
                    int heartRate = HexUtil.byte2IntLR(todayDatum[7]);
                    if (heartRate < 30) {
                        continue;
                    }
                    HeartRateData heartRateData = new HeartRateData();
                    heartRateData.setTimeSeconds(timeSeconds);
                    int mode = HexUtil.byte2IntLR(todayDatum[4]);
                    heartRateData.setMode(mode);
                    heartRateData.setHeartRate(heartRate);
                    heartRateDataList.add(heartRateData);
                }

                Utils.removeDuplicate(heartRateDataList);

                // The cached latest reading is whichever element ends up last in the merged,
                // de-duplicated list, and it is written only for today's date.
                if (DateUtil.isToday(dateString) && heartRateDataList.size() > 0) {
                    SpUtils.saveJsonData("last_heart_rate", new HeartRateLastBean(dateString, heartRateDataList.get(heartRateDataList.size() - 1).getTimeSeconds(), heartRateDataList.get(heartRateDataList.size() - 1).getHeartRate()));
                }

                heartRateDataBean.setHrDataList(heartRateDataList);
                LogUtils.e("Heart hry rate: " + JsonUtils.toJson(heartRateDataBean));
                DataManagerFactory.getInstance().getHeartRateManager().saveOrUpdate(heartRateDataBean);

                // The second argument is 1 for heart rate, oxygen and pressure, and 0 for steps
                // and sleep.
                EventBus.getDefault().post(new SyncDataEvent(true, 1));

                break;
            case 14:
                String dateString1 = BleUtils.getDateBean(new byte[]{data[0], data[1]}).getFormatDate();
                LogUtils.e("Blood oxygen hry date: " + dateString1);

                List<BloodOxygenData> bloodOxygenDataList = new ArrayList<>();

                BloodOxygenDataBean bloodOxygenDataBean = DataManagerFactory.getInstance()
                        .getBloodOxygenManager().queryByDate(userId, dateString1, mac);

                if (bloodOxygenDataBean == null) {
                    bloodOxygenDataBean = new BloodOxygenDataBean();
                    bloodOxygenDataBean.setDate(dateString1);
                    bloodOxygenDataBean.setUserId(userId);
                    bloodOxygenDataBean.setMac(mac);
                } else {
                    if (bloodOxygenDataBean.getBoDataList() != null && bloodOxygenDataBean.getBoDataList().size() > 0) {
                        bloodOxygenDataList.addAll(bloodOxygenDataBean.getBoDataList());
                    }
                }

                // Each frame carries one oxygen reading: seconds at payload bytes 4 to 7 and the
                // value at byte 11. There is no count field and no range filter.
                int timeSeconds = HexUtil.byte2IntLR(data[4], data[5], data[6], data[7]);

                BloodOxygenData bloodOxygenData = new BloodOxygenData();
                bloodOxygenData.setTimeSeconds(timeSeconds);
                // The value is passed as a signed byte, so raw values above 127 come through as
                // negative numbers.
                bloodOxygenData.setBloodOxygen(data[11]);
                bloodOxygenDataList.add(bloodOxygenData);

                if (DateUtil.isToday(dateString1) && bloodOxygenDataList.size() > 0) {
                    SpUtils.saveJsonData("last_blood_oxygen", new BoLastBean(dateString1, data[11]));
                }


                bloodOxygenDataBean.setBoDataList(bloodOxygenDataList);
                LogUtils.e("Blood oxygen hry: " + JsonUtils.toJson(bloodOxygenDataBean));
                DataManagerFactory.getInstance().getBloodOxygenManager().saveOrUpdate(bloodOxygenDataBean);
                EventBus.getDefault().post(new SyncDataEvent(true, 1));

                break;
            case 5:
                String dateString2 = BleUtils.getDateBean(new byte[]{data[0], data[1]}).getFormatDate();

                // As with heart rate, the count is at payload index 3 and a count of zero saves
                // nothing.
                int bloodPressureCount = HexUtil.byte2IntLR(data[3]);

                if (bloodPressureCount == 0) {
                    return;
                }

                List<BloodPressureData> bloodPressureDataList = new ArrayList<>();

                BloodPressureDataBean bloodPressureDataBean = DataManagerFactory.getInstance()
                        .getBloodPressureManager().queryByDate(userId, dateString2, mac);

                if (bloodPressureDataBean == null) {
                    bloodPressureDataBean = new BloodPressureDataBean();
                    bloodPressureDataBean.setDate(dateString2);
                    bloodPressureDataBean.setUserId(userId);
                    bloodPressureDataBean.setMac(mac);
                } else {
                    bloodPressureDataList.addAll(bloodPressureDataBean.getBpDataList());
                }

                bloodPressureDataBean.setIsUpdate(false);

                // Each 8-byte record holds seconds in bytes 0 to 3, systolic in byte 6 and
                // diastolic in byte 7.
                for (int i = 0; i < bloodPressureCount && 4 + (i + 1) * 8 <= data.length; i++) {
                    byte[] todayDatum = new byte[8];
                    System.arraycopy(data, 4 + i * 8, todayDatum, 0, todayDatum.length);
                    int timeSeconds1 = HexUtil.byte2IntLR(todayDatum[0], todayDatum[1], todayDatum[2], todayDatum[3]);
                    int bloodPressureH = HexUtil.byte2IntLR(todayDatum[6]);
                    int bloodPressureL = HexUtil.byte2IntLR(todayDatum[7]);
                    // Skips records with systolic below 50 or diastolic outside 30 to 200.
                    // Systolic has no upper bound here.
                    if (bloodPressureH < 50 || bloodPressureL > 200 || bloodPressureL < 30) {
                        continue;
                    }
                    BloodPressureData bloodPressureData = new BloodPressureData();
                    bloodPressureData.setTimeSeconds(timeSeconds1);
                    bloodPressureData.setBpH(bloodPressureH);
                    bloodPressureData.setBpL(bloodPressureL);
                    bloodPressureDataList.add(bloodPressureData);
                }

                Utils.removeDuplicate(bloodPressureDataList);

                if (DateUtil.isToday(dateString2) && bloodPressureDataList.size() > 0) {
                    SpUtils.saveJsonData("last_blood_pressure", new BpLastBean(dateString2, bloodPressureDataList.get(bloodPressureDataList.size() - 1).getBpH(), bloodPressureDataList.get(bloodPressureDataList.size() - 1).getBpL()));
                }

                bloodPressureDataBean.setBpDataList(bloodPressureDataList);
                DataManagerFactory.getInstance().getBloodPressureManager().saveOrUpdate(bloodPressureDataBean);
                EventBus.getDefault().post(new SyncDataEvent(true, 1));

                break;
            case 7:
                // The start marker is only logged. The status is still SYNCHRONIZE or IDLE, as set
                // earlier.
                LogUtils.e("debug==历史数据开始同步");
                break;
            case 8:

                LogUtils.e("debug==历史数据同步完成");
                // The end marker returns the status to IDLE, so no later reply continues the sync.
                NotifyWriteUtils.getInstance().setDataStatus(DataStatus.IDLE);

                break;
        }
    }

    /**
     * Last step of the settings handshake. Step auto-update is turned on only when MainActivity
     * exists and its static isNeedSync flag is true; otherwise it is sent as false.
     */
    private static void syncLastStep() {
        if (!ActivityCollectorUtils.isActivityExist(MainActivity.class)) {
            HryWriteCommandToBle.setStepAutoUpdate(false);
        } else {
            HryWriteCommandToBle.setStepAutoUpdate(MainActivity.isNeedSync);
        }
    }

    /**
     * Overload for frames with no argument byte. It passes 0xFF, which never equals the first-bind
     * value 1.
     */
    public static void setDeviceControl(byte command) {
        setDeviceControl(command, (byte) 0xff);
    }

    /**
     * Acts on one control code sent by the watch. The argument byte is used only by code 8.
     * Unknown codes do nothing.
     */
    public static void setDeviceControl(byte command, byte args) {
        Intent intent;
        switch (command) {
            case 1:
                EventBus.getDefault().post(new FindPhoneEvent());
                break;
            case 2:
                // Capture and exit requests go out as app-wide broadcasts with these action
                // strings. Opening the camera goes through EventBus instead.
                intent = new Intent("M2Wear.com.simpleCamera.takePhoto");
                MyApp.getApplication().sendBroadcast(intent);
                break;
            case 3:
                EventBus.getDefault().post("event_open_camera");
                break;
            case 4:
                intent = new Intent("M2Wear.com.simpleCamera.exitCamera_for_app");
                MyApp.getApplication().sendBroadcast(intent);
                break;
            case 13:
                // Each media key is sent as a down event followed by an up event, the complete key
                // press that media players respond to.
                KeyEvent event111 = new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_MEDIA_NEXT);
                ((AudioManager) MyApp.getApplication().getSystemService(Context.AUDIO_SERVICE))
                        .dispatchMediaKeyEvent(event111);

                KeyEvent event222 = new KeyEvent(KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_MEDIA_NEXT);
                ((AudioManager) MyApp.getApplication().getSystemService(Context.AUDIO_SERVICE))
                        .dispatchMediaKeyEvent(event222);
                break;
            case 12:
                KeyEvent event3 = new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                ((AudioManager) MyApp.getApplication().getSystemService(Context.AUDIO_SERVICE))
                        .dispatchMediaKeyEvent(event3);
                KeyEvent event4 = new KeyEvent(KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                ((AudioManager) MyApp.getApplication().getSystemService(Context.AUDIO_SERVICE))
                        .dispatchMediaKeyEvent(event4);
                break;
            case 10:
                // Play is sent only when no music is active. Pause, in code 11, is sent only when
                // music is active, so repeated presses are ignored.
                if (((AudioManager) MyApp.getApplication().getSystemService(Context.AUDIO_SERVICE))
                        .isMusicActive()) return;
                LogUtils.e("0x0A MusicActive()");
                KeyEvent event5 = new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_MEDIA_PLAY);
                ((AudioManager) MyApp.getApplication().getSystemService(Context.AUDIO_SERVICE))
                        .dispatchMediaKeyEvent(event5);
                KeyEvent ev6 = new KeyEvent(KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_MEDIA_PLAY);
                ((AudioManager) MyApp.getApplication().getSystemService(Context.AUDIO_SERVICE))
                        .dispatchMediaKeyEvent(ev6);
                break;
            case 11:
                if (!((AudioManager) MyApp.getApplication().getSystemService(Context.AUDIO_SERVICE))
                        .isMusicActive()) return;
                KeyEvent event7 = new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_MEDIA_PAUSE);
                ((AudioManager) MyApp.getApplication().getSystemService(Context.AUDIO_SERVICE))
                        .dispatchMediaKeyEvent(event7);
                KeyEvent ev8 = new KeyEvent(KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_MEDIA_PAUSE);
                ((AudioManager) MyApp.getApplication().getSystemService(Context.AUDIO_SERVICE))
                        .dispatchMediaKeyEvent(ev8);
                break;
            case 9:
                LogUtils.e("状态：拒绝绑定");
                // A rejected bind drops the BLE connection and posts a connect-failure event.
                MBleManager.getInstance().disconnect();
                EventBus.getDefault().post("event_device_connect_fail");
                break;
            case 8:

                // Runs first, before the bound state is saved.
                NotifyWriteUtils.getInstance().removeAgreeRun();

                // Creates a fresh DeviceBean when none is saved, so the bound flag is always
                // stored.
                DeviceBean deviceBean111 = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                if (deviceBean111 == null) {
                    deviceBean111 = new DeviceBean();
                }
                deviceBean111.setBind(true);

                SpUtils.saveJsonData("DEVICE_INFO", deviceBean111);

                LogUtils.e("状态：同意绑定 首次绑定 == " + args);

                // An argument of 1 marks a first bind. In that case today's stored data and every
                // cached latest value are cleared, and auto language is reset to true. The 200 ms
                // sleep blocks the calling thread before the matching info is sent.
                if (args == 1) {
                    LogUtils.e("状态：首次绑定 清除当日数据");
                    DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), StringUtils.yyyy_MM_dd.format(new Date()));
                    SpUtils.clearShareData("last_heart_rate");
                    SpUtils.clearShareData("last_blood_pressure");
                    SpUtils.clearShareData("last_blood_oxygen");
                    SpUtils.clearShareData("last_sleep_data");
                    SpUtils.clearShareData("key_select_contact");
                    SpUtils.clearShareData("last_uric_acid");
                    SpUtils.clearShareData("last_glucose_data");
                    SpUtils.clearShareData("last_blood_fat");
                    SpUtils.saveData("key_language_auto", true);
                    EventBus.getDefault().post("event_clear_today_data");
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Matching info is sent on every accepted bind, whether or not it is the first,
                // and the bind-success event follows it.
                HryWriteCommandToBle.sendMatchingInfo();

                EventBus.getDefault().post("event_device_bind_success");
                break;
            default:
                break;
        }
    }

    /**
     * Handles the watch's reply to a setting command. The status is only logged, so a failed
     * setting still moves the sync on. Every case except 10 does nothing outside a sync.
     */
    public static void setSettingSuccess(byte commentid, int status) {

        LogUtils.e("设置的commentId: " + (commentid & 0xff) + "  设置状态  " + (status == 1));

        switch (commentid) {
            case 1:
                if (NotifyWriteUtils.getInstance().getDataStatus() != DataStatus.SYNCHRONIZE) {
                    return;
                }

                if (HryDeviceInfo.getInstance().isSupportPair()) {
                    try {
                        // 配对地址为设备地址最后一个字节异或 0x55
                        String deviceAddress = MBleManager.getInstance().getDeviceAddress();
                        // Splits the address into everything before the last two hex characters
                        // and the last byte, which is transformed and then appended back.
                        String deviceMac = deviceAddress.substring(0, deviceAddress.length() - 2);
                        String end = deviceAddress.substring(deviceAddress.length() - 2);
                        int endByte = HexUtil.hexStringToBytes(end)[0] ^ 0x55;
                        end = HexUtil.toHexString(endByte).toUpperCase();
                        deviceMac += end;
                        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        BluetoothDevice bleDevice = bluetoothAdapter.getRemoteDevice(deviceMac);
                        // 10 is the BluetoothDevice bond state for no bond, so createBond is
                        // called only for an unbonded device. Any exception here is swallowed, so
                        // a pairing failure never stops the sync.
                        if (bleDevice != null && bleDevice.getBondState() == 10) {
                            bleDevice.createBond();
                        }
                    } catch (Exception e) {
                    }
                }

                // BLE 3.0 watches first get a MAC request, which is answered through
                // handleMountBTInfo and then sends the profile. Other watches get the profile
                // right away.
                if (HryDeviceInfo.getInstance().isBLE3()) {
                    HryWriteCommandToBle.requestBle3Mac();
                } else {
                    sendProfile();
                }
                break;
            case 4:
                LogUtils.e("状态：响应设置用户profile");
                if (NotifyWriteUtils.getInstance().getDataStatus() != DataStatus.SYNCHRONIZE) {
                    return;
                }
                // After the profile is acknowledged, the step target is sent, taken from saved
                // preferences with a default of 5000.
                HryWriteCommandToBle.setTargetStep((Integer) SpUtils.getData("step_target", 5000));
                break;
            case 3:
                LogUtils.e("状态：响应设置用户每日计步完成目标");
                if (NotifyWriteUtils.getInstance().getDataStatus() != DataStatus.SYNCHRONIZE) {
                    return;
                }
                /*获取设置信息*/
                HryWriteCommandToBle.requestSettingInfo();
                break;
            case 10:
                // A reply to this command sends the device time again, whether or not a sync is
                // running.
                HryWriteCommandToBle.setDeviceTime();
                break;
        }

    }

    /**
     * Only sub-command 4 does anything. During a sync it sends the user profile.
     */
    public static void handleMountBTInfo(byte cmd, byte[] data, boolean isOld) {
        switch (cmd) {
            case 1:
                break;
            case 4:
                if (NotifyWriteUtils.getInstance().getDataStatus() != DataStatus.SYNCHRONIZE) {
                    return;
                }
                sendProfile();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the profile from the saved user info, using the defaults of gender 1, age 18, height
     * 170 and weight 50 when no user info exists. A sex of 2 maps to gender 0, and any other value
     * keeps 1. A height or weight of zero keeps the default.
     */
    private static void sendProfile() {
        int gender = 1;
        int age = 18;
        int height = 170;
        int weight = 50;
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean != null) {
            switch (userInfoBean.getSex()) {
                case 2:
                    gender = 0;
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(userInfoBean.getBirthday())) {
                // Integer.parseInt throws if the age helper returns text that is not an integer,
                // and in that case no profile is sent.
                age = Integer.parseInt(DateUtils.getAge(userInfoBean.getBirthday()));
            }
            if (userInfoBean.getStature() != 0) {
                height = userInfoBean.getStature();
            }
            if (userInfoBean.getWeight() != 0) {
                weight = userInfoBean.getWeight();
            }
        }
        HryWriteCommandToBle.setProfile(gender, age, height, weight);
    }

}
