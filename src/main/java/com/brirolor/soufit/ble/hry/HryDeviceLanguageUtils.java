/*
 * Converts between language tags and the device's integer language codes, and checks whether the
 * connected device reported support for a given code. getLanguageCode and getLanguage are
 * opposite-direction switches over the same code table, and isSupportLanguage reads a bitmap of
 * supported codes from AppConfig, so a caller can turn a tag into a code and then test that code's
 * bit. The code is not stored anywhere: the methods are static and pure apart from reading the
 * default Locale and the AppConfig bytes.
 */
package com.brirolor.soufit.ble.hry;

import com.brirolor.soufit.AppConfig;

import java.util.Locale;

public class HryDeviceLanguageUtils {
    /**
     * The argument must be non-null, since a switch on a null String throws NullPointerException.
     * Matching is exact and case-sensitive, so "EN" or "en-US" fall through to the default and
     * return 0.
     */
    public static int getLanguageCode(String language){
        switch (language){
            case "ar":
                return 16;
            case "el":
                return 15;
            case "hu":            //匈牙利语
                return 14;
            case "fa":            //波斯语
                return 13;
            case "cs":
            // Both "cs" and "cz" give 12, but getLanguage(12) returns "cz", so "cs" does not come
            // back unchanged after a round trip.
            case "cz":          //捷克语
                return 12;
            case "ru":  //俄语
                return 11;
            case "tr":   //  土耳其语
                return 10;
            case "nl":             //荷兰语
                return 9;
            case "de":             //德语
                return 8;
            case "it":             //意大利语
                return 7;
            case "pt":             //葡萄牙语
                return 6;
            case "pl":             //波兰语
                return 5;
            case "es":          //西班牙语
                return 4;
            case "fr":          //法语
                return 3;
            case "zh":          //中文：台湾、香港为繁体，其余为简体
                // The choice depends on the default Locale's country when the call is made, not on
                // the argument: "zh" with country "TW" or "HK" gives 2, and with "CN" or an empty
                // country it gives 1.
                if("TW".equals(Locale.getDefault().getCountry())||"HK".equals(Locale.getDefault().getCountry())){
                    return 2;
                }else {
                    return 1;
                }
            case "tl":
                return 17;
            case "ms":
                return 18;
            case "in":
                return 19;
            case "vi":
                return 20;
            case "th":
                return 21;
            case "my":
                return 22;
            case "hi":
                return 23;
            case "ko":
                return 24;
            case "ja":
                return 25;
            case "sv":
                return 26;
            case "iw":
                return 27;
            case "fi":
                return 28;
            case "uk":
                return 29;
            case "hr":
                return 30;
            case "km":
                return 31;
            case "en":
            default:
                return 0;
        }
    }

    /**
     * Reads bit number index from a big-endian bit string, with bit 0 as the top bit of byte 0.
     * For example, index 10 selects byte 10/8 = 1 and shifts right by 7 - 10%8 = 5, so it tests
     * mask 0x20 of that byte. An index past the end of the array, including any index with an
     * empty array, returns false.
     */
    public static boolean isSupportLanguage(int index){
        byte[] languageBytes = AppConfig.getInstance().getHryDeviceSupportLanguageBytes();
        int byteLength = languageBytes.length;
        int byteIndex = index/8;
        if(byteIndex < byteLength){
            // The signed byte widens with sign extension, but the shift is at most 7, so the
            // tested low bit always comes from the original eight bits.
            int byteInt = languageBytes[byteIndex];
            // bits are stored most significant first within each byte
            byteInt = byteInt >> (7-(index%8));
            if((1&byteInt)==1){
                return true;
            }else {
                return false;
            }
        }else {
            return false;
        }
    }

    /**
     * Maps codes back to tags using the same table as getLanguageCode. Code 2 yields "zh-", which
     * getLanguageCode does not match, so that tag maps to 0 rather than back to 2.
     */
    public static String getLanguage(int code){
        String language = "en";
        switch (code){
            case 1:        //简体中文
                language = "zh";
                break;
            case 2:        //繁体中文
                language = "zh-";
                break;
            case 3:        //法语
                language = "fr";
                break;
            case 4:        //西班牙语
                language = "es";
                break;
            case 5:        //波兰语
                language = "pl";
                break;
            case 6:        //葡萄牙语
                language = "pt";
                break;
            case 7:        //意大利语
                language = "it";
                break;
            case 8:        //德语
                language = "de";
                break;
            case 9:        //荷兰语
                language = "nl";
                break;
            case 10:       //土耳其语
                language = "tr";
                break;
            case 11:       //俄语
                language = "ru";
                break;
            case 12:       //捷克语
                language = "cz";
                break;
            case 13:       //波斯语
                language = "fa";
                break;
            case 14:       //匈牙利语
                language = "hu";
                break;
            case 15:
                language = "el";
                break;
            case 16:
                language = "ar";
                break;
            case 17:
                language = "tl";
                break;
            case 18:
                language = "ms";
                break;
            case 19:
                language = "in";
                break;
            case 20:
                language = "vi";
                break;
            case 21:
                language = "th";
                break;
            case 22:
                language = "my";
                break;
            case 23:
                language = "hi";
                break;
            case 24:
                language = "ko";
                break;
            case 25:
                language = "ja";
                break;
            case 26:
                language = "sv";
                break;
            case 27:
                language = "iw";
                break;
            case 28:
                language = "fi";
                break;
            case 29:
                language = "uk";
                break;
            case 30:
                language = "hr";
                break;
            case 31:
                language = "km";
                break;
            // Code 0 and every unlisted code, including negative ones and values above 31, give
            // "en".
            case 0:        //英语
            default:
                language = "en";
                break;
        }
        return language;
    }
}
