/*
 * Feeds HistoryBarView one bar per entry, from diastolic to systolic, with the text
 * systolic/diastolic; for example, 120 and 80 give a bar from 80 to 120 labelled "120/80". Touch
 * is switched on at construction.
 */
package com.brirolor.soufit.viewModule.history;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.List;

/** Blood-pressure bars (diastolic to systolic) per period. */
public class HistoryBpDataView extends HistoryBarView {

    public HistoryBpDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCanTouch(true);
    }

    @Override
    protected int barColor() {
        return Color.rgb(0x2F, 0x7B, 0xFF);
    }

    public void setBpData(List<HistoryBpDataBean> list) {
        // Clearing first makes each call replace the whole chart; a null list leaves it empty.
        clearData();
        if (list != null) {
            for (HistoryBpDataBean bean : list) {
                add(bean.getLabel(), bean.getBpL(), bean.getBpH(), bean.getBpH() + "/" + bean.getBpL());
            }
        }
        invalidate();
    }
}
