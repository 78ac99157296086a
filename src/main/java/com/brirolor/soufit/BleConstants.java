/*
 * Holds the BLE service and characteristic UUID strings the app uses, grouped by prefix (none,
 * MAS_, HRY_, and several OTA sets), plus two scan byte strings. Values of the form
 * 0000xxxx-0000-1000-8000-00805f9b34fb are the Bluetooth base UUID carrying a 16-bit short id.
 * Most fields are static final. OTA_SERVICE_UUID, OTA_CHARACTERISTIC_UUID, OTA_WRITE_UUID and the
 * three OTA*5610 fields are plain statics, so other code can reassign them at runtime.
 */
package com.brirolor.soufit;

/**
 * BLE information
 */

public class BleConstants {

    /**
     * Main service. The notify and write characteristics below are its pair and differ only in
     * their short ids.
     */
    public static final String SERVICE_UUID = "000018ac-0000-1000-8000-00805f9b34fb";

    public static final String CHARACTERISTIC_NOTIFY_UUID = "00002aac-0000-1000-8000-00805f9b34fb";

    public static final String CHARACTERISTIC_WRITE_UUID = "00002aad-0000-1000-8000-00805f9b34fb";

    /**
     * The 0x1800/0x2a00 and 0x180f/0x2a19 short ids are the standard Generic Access/Device Name
     * and Battery Service/Battery Level assignments.
     */
    public static final String NAME_SERVICE_UUID = "00001800-0000-1000-8000-00805f9b34fb";

    public static final String NAME_CHARACTERISTIC_UUID = "00002a00-0000-1000-8000-00805f9b34fb";

    public static final String BATTERY_SERVICE_UUID = "0000180f-0000-1000-8000-00805f9b34fb";

    public static final String BATTERY_CHARACTERISTIC_UUID = "00002a19-0000-1000-8000-00805f9b34fb";

    public static final String BUS_CODE_SERVICE_UUID = "00003803-0000-1000-8000-00805f9b34fb";

    public static final String BUS_CODE_NOTIFY_UUID = "00004a03-0000-1000-8000-00805f9b34fb";

    //MAS_
    public static final String MAS_SERVICE_UUID = "81eea001-e735-49ec-8a11-7e32cae1e14e";

    public static final String MAS_CHARACTERISTIC_NOTIFY_UUID = "81eea002-e735-49ec-8a11-7e32cae1e14e";

    public static final String MAS_CHARACTERISTIC_WRITE_UUID = "81eea003-e735-49ec-8a11-7e32cae1e14e";

    /**
     * Same values as NAME_ and BATTERY_ above, but in uppercase hex. java.util.UUID.fromString
     * parses both forms alike, while String.equals does not match them.
     */
    public static final String MAS_NAME_SERVICE_UUID = "00001800-0000-1000-8000-00805F9B34FB";

    public static final String MAS_NAME_CHARACTERISTIC_UUID = "00002a00-0000-1000-8000-00805F9B34FB";

    public static final String MAS_BATTERY_SERVICE_UUID = "0000180F-0000-1000-8000-00805F9B34FB";

    public static final String MAS_BATTERY_CHARACTERISTIC_UUID = "00002a19-0000-1000-8000-00805F9B34FB";

    /**
     * Two hex byte pairs, each preceded by a colon. SCANBYTES_DFU below has the same shape.
     */
    public static final String MAS_SCAN_BYTES = ":4D:57";

    public static final String MAS_OTA_SERVICE_UUID = "a149b001-fd80-47c2-a5e1-cb26b44667a7";

    public static final String MAS_OTA_WRITE_UUID = "a149b003-fd80-47c2-a5e1-cb26b44667a7";

    public static final String MAS_OTA_CHARACTERISTIC_UUID = "a149b002-fd80-47c2-a5e1-cb26b44667a7";

    public static final String SCANBYTES_DFU = ":56:10";


    /**
     * Mutable. Their starting values equal the final *_5610 constants, which keep those values
     * even if these are reassigned.
     */
    public static String OTA_SERVICE_UUID = "00001106-0000-1000-8000-00805F9B34FB";
    public static String OTA_CHARACTERISTIC_UUID = "00001107-0000-1000-8000-00805F9B34FB";
    public static String OTA_WRITE_UUID = "00001108-0000-1000-8000-00805F9B34FB";
    public static final String OTA_SERVICE_UUID_5610 = "00001106-0000-1000-8000-00805F9B34FB";
    public static final String OTA_CHARACTERISTIC_UUID_5610 = "00001107-0000-1000-8000-00805F9B34FB";
    public static final String OTA_WRITE_UUID_5610 = "00001108-0000-1000-8000-00805F9B34FB";

    public static final String OTA_SERVICE_UUID_ELSE = "000018a8-0000-1000-8000-00805f9b34fb";
    public static final String OTA_CHARACTERISTIC_UUID_ELSE = "00002aa8-0000-1000-8000-00805f9b34fb";
    public static final String OTA_WRITE_UUID_ELSE = "00002aa9-0000-1000-8000-00805f9b34fb";

    /**
     * Mutable, and equal to the *_ELSE values above apart from letter case.
     */
    public static String OTAServerUuid5610 = "000018A8-0000-1000-8000-00805F9B34FB";
    public static String OTANotifyUuid5610 = "00002AA8-0000-1000-8000-00805F9B34FB";
    public static String OTAWriteUuid5610 = "00002AA9-0000-1000-8000-00805F9B34FB";


    /**
     * Write and notify share the service's base and differ only in the first eight hex digits.
     */
    public static final String HRY_SERVICE_UUID = "6e400001-b5a3-f393-e0a9-e50e24dcca9f";
    public static final String HRY_CHARACTERISTIC_WRITE = "6e400002-b5a3-f393-e0a9-e50e24dcca9f";
    public static final String HRY_CHARACTERISTIC_NOTIFY = "6e400003-b5a3-f393-e0a9-e50e24dcca9f";
    //hry
    public static final String HRY_SERVICE_VERSION_UUID = "0000180a-0000-1000-8000-00805f9b34fb";

    public static final String HRY_FIRMWARE_VISION_READ = "00002a26-0000-1000-8000-00805f9b34fb";

    public static final String HRY_SOFT_VISION_READ = "00002a27-0000-1000-8000-00805f9b34fb";

    public static final String HRY_DEVICE_PLATFORM_READ = "00002a25-0000-1000-8000-00805f9b34fb";

    public static final String HRY_DEVICE_FUNCTION_READ = "00002a28-0000-1000-8000-00805f9b34fb";

    /**
     * OTA service at short id 0xff00, with notify at 0xff01 and write at 0xff02.
     */
    public static final String HRY_OTA_SERVER_UUID = "0000ff00-0000-1000-8000-00805f9b34fb";

    public static final String HRY_OTA_NOTIFY_UUID = "0000ff01-0000-1000-8000-00805f9b34fb";

    public static final String HRY_OTA_WRITE_UUID = "0000ff02-0000-1000-8000-00805f9b34fb";


}
