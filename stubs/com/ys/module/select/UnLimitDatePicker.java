// Stand-in for com.ys.module.select.UnLimitDatePicker (the maker's shared library, not served):
// a bottom dialog with year / month / day wheels (1900 to this year) starting at the given
// "yyyy-MM-dd" date; confirm hands the chosen date to the listener.
package com.ys.module.select;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UnLimitDatePicker {
    public interface OnDateSelectListener {
        void onDateSelect(Date date, View v);
    }

    private final Dialog dialog;

    /** skinType 0 is the dark skin, anything else the light one. */
    public UnLimitDatePicker(Context context, String defaultDate, int skinType, OnDateSelectListener listener) {
        Calendar start = Calendar.getInstance();
        try {
            start.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(defaultDate));
        } catch (ParseException | NullPointerException ignored) {
            // keeps today
        }
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        NumberPicker year = picker(context, 1900, Math.max(thisYear, start.get(Calendar.YEAR)), start.get(Calendar.YEAR));
        NumberPicker month = picker(context, 1, 12, start.get(Calendar.MONTH) + 1);
        NumberPicker day = picker(context, 1, start.getActualMaximum(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener fixDays = (p, o, n) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(fixDays);
        month.setOnValueChangedListener(fixDays);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams wp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        wheels.addView(year, wp);
        wheels.addView(month, wp);
        wheels.addView(day, wp);

        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(skinType == 0 ? Color.rgb(0x22, 0x22, 0x22) : Color.WHITE);
        root.addView(wheels);
        root.addView(confirm);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        confirm.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, Math.min(day.getValue(), day.getMaxValue()));
            dialog.dismiss();
            if (listener != null) listener.onDateSelect(c.getTime(), v);
        });
    }

    private static NumberPicker picker(Context context, int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(Math.max(min, Math.min(max, value)));
        p.setWrapSelectorWheel(false);
        return p;
    }

    public void show() {
        dialog.show();
    }
}
