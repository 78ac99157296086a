/*
 * Event object holding two mutable unit flags, metric and temperature, each true unless a
 * constructor or setter sets it otherwise.
 */
package com.brirolor.soufit.event;

public class UnitChangeEvent {
    private boolean isMetric = true;
    private boolean isTemp = true;

    public UnitChangeEvent(){

    }

    /**
     * Sets only the metric flag; the temperature flag stays true.
     */
    public UnitChangeEvent(boolean isMetric){
        this.isMetric = isMetric;
    }

    public UnitChangeEvent(boolean isMetric,boolean isTemp){
        this.isMetric = isMetric;
        this.isTemp = isTemp;
    }

    public boolean isMetric() {
        return isMetric;
    }

    public void setMetric(boolean metric) {
        isMetric = metric;
    }

    public boolean isTemp() {
        return isTemp;
    }

    public void setTemp(boolean temp) {
        isTemp = temp;
    }
}
