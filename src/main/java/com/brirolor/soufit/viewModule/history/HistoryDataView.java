/*
 * Parses each HistoryDataBean's text value into a float for the bar height and keeps the original
 * text as the tap label; every bar starts at 0.
 */
package com.brirolor.soufit.viewModule.history;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.List;

/**
 * Bars of steps (type 1) or sleep (type 2) per period; the values come as text.
 */
public class HistoryDataView extends HistoryBarView {

    private int type = 1;

    public HistoryDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int barColor() {
        return Color.rgb(0x23, 0xCC, 0xC2);
    }

    public void setData(List<HistoryDataBean> list, int type) {
        this.type = type;
        clearData();
        if (list != null) {
            for (HistoryDataBean bean : list) {
                float value = 0;
                try {
                    value = Float.parseFloat(bean.getValue());
                } catch (Exception ignored) {
                }
                add(bean.getLabel(), 0, value, bean.getValue());
            }
        }
        invalidate();
    }
}
