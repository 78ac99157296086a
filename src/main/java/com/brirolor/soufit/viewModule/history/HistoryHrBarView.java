/*
 * Turns each HistoryHrDataBean into one bar from its lowest to its highest rate, with the text
 * min-max; for example, 58 and 132 give "58-132". Touch stays off unless a caller enables it.
 */
package com.brirolor.soufit.viewModule.history;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.List;

/** Heart-rate range bars (lowest to highest) per period. */
public class HistoryHrBarView extends HistoryBarView {

    public HistoryHrBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int barColor() {
        return Color.rgb(0xDB, 0x13, 0x07);
    }

    public void setData(List<HistoryHrDataBean> list) {
        clearData();
        if (list != null) {
            for (HistoryHrDataBean bean : list) {
                add(bean.getLabel(), bean.getMinHr(), bean.getMaxHr(), bean.getMinHr() + "-" + bean.getMaxHr());
            }
        }
        invalidate();
    }
}
