/*
 * Holds seven flags, one for each firmware part the watch may ask to update: main, setting, inner
 * source, outer source, DSP code, DSP XIP and beep. The flags are set independently and all start
 * false, so a fresh object asks for no update.
 */
package com.brirolor.soufit.ble.bean;

/**
 * Which firmware parts the watch asks to update.
 */
public class OtaUpdateInfoBean {
    /**
     * Each flag is independent; setting one never clears or implies another.
     */
    private boolean mainUpdate;
    private boolean settingUpdate;
    private boolean innerSourceUpdate;
    private boolean outerSourceUpdate;
    private boolean dspCodeUpdate;
    private boolean dspXipUpdate;
    private boolean beepUpdate;

    public boolean isMainUpdate() {
        return mainUpdate;
    }

    public void setMainUpdate(boolean mainUpdate) {
        this.mainUpdate = mainUpdate;
    }

    public boolean isSettingUpdate() {
        return settingUpdate;
    }

    public void setSettingUpdate(boolean settingUpdate) {
        this.settingUpdate = settingUpdate;
    }

    public boolean isInnerSourceUpdate() {
        return innerSourceUpdate;
    }

    public void setInnerSourceUpdate(boolean innerSourceUpdate) {
        this.innerSourceUpdate = innerSourceUpdate;
    }

    public boolean isOuterSourceUpdate() {
        return outerSourceUpdate;
    }

    public void setOuterSourceUpdate(boolean outerSourceUpdate) {
        this.outerSourceUpdate = outerSourceUpdate;
    }

    public boolean isDspCodeUpdate() {
        return dspCodeUpdate;
    }

    public void setDspCodeUpdate(boolean dspCodeUpdate) {
        this.dspCodeUpdate = dspCodeUpdate;
    }

    public boolean isDspXipUpdate() {
        return dspXipUpdate;
    }

    public void setDspXipUpdate(boolean dspXipUpdate) {
        this.dspXipUpdate = dspXipUpdate;
    }

    public boolean isBeepUpdate() {
        return beepUpdate;
    }

    public void setBeepUpdate(boolean beepUpdate) {
        this.beepUpdate = beepUpdate;
    }
}
