/*
 * Holds one pressure entry as plain data: the highest and lowest high and low values, as the field
 * comments describe, plus a time label kept as a string. Values are stored exactly as given, with
 * no check that a minimum stays at or below its maximum.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp.bean;

public class BpChildBean {
    //最大高压值
    private int maxH;
    //最大低压值
    private int maxL;
    //最小高压值
    private int minH;
    //最小低压值
    private int minL;
    //时间
    private String time;

    public BpChildBean(){}

    /**
     * Arguments go in the order maxH, maxL, minH, minL, so high and low values alternate; swapping
     * two of these int arguments still compiles without any error.
     */
    public BpChildBean(int maxH,int maxL,int minH,int minL,String time){
        this.maxH=maxH;
        this.maxL=maxL;
        this.minH=minH;
        this.minL=minL;
        this.time=time;
    }

    public int getMaxH() {
        return maxH;
    }

    public void setMaxH(int maxH) {
        this.maxH = maxH;
    }

    public int getMaxL() {
        return maxL;
    }

    public void setMaxL(int maxL) {
        this.maxL = maxL;
    }

    public int getMinH() {
        return minH;
    }

    public void setMinH(int minH) {
        this.minH = minH;
    }

    public int getMinL() {
        return minL;
    }

    public void setMinL(int minL) {
        this.minL = minL;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
