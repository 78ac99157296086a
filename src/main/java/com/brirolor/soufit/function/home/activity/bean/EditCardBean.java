/*
 * Stores one card's code and whether it is shown. getText and getIcon both look up the stored code
 * on every call, so changing it with setCode changes the title and the icon together. For example,
 * code 4 gives R.mipmap.icon_card_bo and R.string.ox_text.
 */
package com.brirolor.soufit.function.home.activity.bean;

import com.brirolor.soufit.R;

/**
 * A home card, identified by a code from 0 to 9 (the codes of HomeBottomTabAdapter2), with a flag for whether it is shown. The code
 * picks both the icon and the title.
 */
public class EditCardBean {

    /**
     * Nothing here limits the value to 0 to 9. An out-of-range code is stored as is and only shows
     * up as -1 from the getters.
     */
    private int code;
    /**
     * Only stored and returned here. Nothing in this class reads it when choosing the icon or
     * title.
     */
    private boolean isShow;

    public EditCardBean(int code, boolean isShow) {
        this.code = code;
        this.isShow = isShow;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns a string resource id, not the text itself. It is -1 for codes outside 0 to 9, so a
     * caller must check it before passing it to getString or setText.
     */
    public int getText() {
        return getStrFunName(this.code);
    }


    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Returns a mipmap resource id, or -1 when the code has no case.
     */
    public int getIcon() {
        return flitIcon(this.code);
    }

    /**
     * Returns -1 for any code outside 0 to 9. This switch and getStrFunName must list the same
     * codes, so a new card needs a case in both.
     */
    private int flitIcon(int code) {
        int res = -1;
        switch (code) {
            case 0: {
                res = R.mipmap.icon_card_hr;
                break;
            }
            case 1: {
                res = R.mipmap.icon_card_sleep;
                break;
            }
            case 2: {
                res = R.mipmap.icon_card_sport;
                break;
            }
            case 3: {
                res = R.mipmap.icon_card_bp;
                break;
            }
            case 4: {
                res = R.mipmap.icon_card_bo;
                break;
            }
            case 5: {
                res = R.mipmap.icon_card_glu;
                break;
            }
            case 6: {
                res = R.mipmap.icon_card_uricacid;
                break;
            }
            case 7: {
                res = R.mipmap.icon_card_xuezhi;
                break;
            }
            case 8: {
                res = R.mipmap.icon_home_bottom_temp_light;
                break;
            }
            case 9: {
                res = R.mipmap.icon_new_home_bottom_girl;
                break;
            }
        }
        return res;
    }

    /**
     * This method is public and maps whatever key it is given, not the stored code. getText is
     * simply this method called with the card's own code. For example, key 9 gives
     * R.string.female_health_title_text, and key 12 falls through to -1.
     */
    public int getStrFunName(int funKey) {
        int funNameStr = -1;
        switch (funKey) {
            case 0: {
                funNameStr = R.string.home_tab_hr;
                break;
            }
            case 1: {
                funNameStr = R.string.home_tab_sleep;
                break;
            }
            case 2: {
                funNameStr = R.string.home_tab_two_text;
                break;
            }
            case 3: {
                funNameStr = R.string.home_tab_blood;
                break;
            }
            case 4: {
                funNameStr = R.string.ox_text;
                break;
            }
            case 5: {
                funNameStr = R.string.glu_text;
                break;
            }
            case 6: {
                funNameStr = R.string.uric_acid_text;
                break;
            }
            case 7: {
                funNameStr = R.string.blood_fat_text;
                break;
            }
            case 8: {
                funNameStr = R.string.text_temperature;
                break;
            }
            case 9: {
                funNameStr = R.string.female_health_title_text;
                break;
            }
        }

        return funNameStr;
    }


}
