package com.brirolor.soufit.function.contact;

import android.util.Log;

import com.brirolor.soufit.function.contact.bean.ContactBean;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinyinComparator implements Comparator<ContactBean> {

    @Override
    public int compare(ContactBean o1, ContactBean o2) {

        // A null name throws NullPointerException from trim in getPingYin.
        return getPingYin(o1.getName()).compareTo(getPingYin(o2.getName()));
    }

    public String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        char[] input = inputString.trim().toCharArray();
        String output = "";

        try {
            for (char curchar : input) {
                if (java.lang.Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
                    // A character can have several readings; only the first is used.
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar, format);
                    output += temp[0];
                } else if (curchar >= 'A' && curchar <= 'Z') {
                    output += java.lang.Character.toString(curchar);
                    output = output.toLowerCase();
                }
                output += java.lang.Character.toString(curchar);
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());

        }
        return output;
    }
}
