/*
 * setMonth rebuilds everything below the fixed title and weekday header on each call, so one
 * instance can show any month, as the recycled items in CalendarDayList do. It finds the weekday
 * of the 1st to place blank leading cells and pads the last row with blanks to a full week. It
 * compares each day's zero-padded date string with today's to decide greying and clickability.
 * Clicks report through the listener passed to the latest setMonth.
 */
package com.brirolor.soufit.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * One month as a 7-column grid of day cells (Sunday first) under a "yyyy-MM" title. Days after
 * today are greyed and cannot be picked; the selected day is highlighted. Shared by MyCalendarView
 * and CalendarDayList.
 */
public class MonthGridView extends LinearLayout {

    public interface OnDayClickListener {
        /** day is "yyyy-MM-dd". */
        void onDayClick(int year, int month, String day);
    }

    private static final int SELECT_COLOR = Color.parseColor("#FF6A3D");
    private final TextView titleView;
    private final LinearLayout rows;

    public MonthGridView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(0, dp(8), 0, dp(8));
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The weekday header starts at Sunday, matching the offset computed in setMonth.
        LinearLayout weekRow = newRow();
        String[] week = {"S", "M", "T", "W", "T", "F", "S"};
        for (String w : week) {
            weekRow.addView(newCell(w, Color.GRAY));
        }
        addView(weekRow);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the month (month 1..12) of year; selectedDay ("yyyy-MM-dd", may be null) is
     * highlighted.
     */
    public void setMonth(final int year, final int month, String selectedDay, final OnDayClickListener listener) {
        titleView.setText(String.format(Locale.ENGLISH, "%04d-%02d", year, month));
        // Old week rows are discarded, so a reused instance shows only the new month.
        rows.removeAllViews();
        Calendar cal = Calendar.getInstance();
        // clear() drops the current time so the calendar holds exactly the 1st; Calendar months
        // are 0-based, hence month - 1.
        cal.clear();
        cal.set(year, month - 1, 1);
        // Number of blank cells before the 1st: 0 for a Sunday up to 6 for a Saturday.
        int offset = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar today = Calendar.getInstance();
        String todayStr = String.format(Locale.ENGLISH, "%04d-%02d-%02d", today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        LinearLayout row = null;
        int cells = offset + days;
        // Rounds up to whole weeks. For example, a 31-day month starting on a Wednesday has offset
        // 3 and cells 34, so total = (34 + 6) / 7 × 7 = 35, which is five rows.
        int total = (cells + 6) / 7 * 7;
        for (int i = 0; i < total; i++) {
            // A new row starts every seventh cell, beginning at i = 0, so row is never null when
            // used below.
            if (i % 7 == 0) {
                row = newRow();
                rows.addView(row);
            }
            int dayNum = i - offset + 1;
            if (dayNum < 1 || dayNum > days) {
                // Blank cells keep the same weight, so the day columns stay aligned under the
                // header.
                row.addView(newCell("", Color.BLACK));
                continue;
            }
            final String day = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, dayNum);
            // Zero-padded yyyy-MM-dd strings sort like dates, so a plain string comparison finds
            // the days after today.
            boolean future = day.compareTo(todayStr) > 0;
            TextView cell = newCell(String.valueOf(dayNum), future ? Color.LTGRAY : Color.BLACK);
            // The highlight is applied after the grey colour, so a selected day shows white on
            // orange even when it lies in the future.
            if (day.equals(selectedDay)) {
                cell.setBackgroundColor(SELECT_COLOR);
                cell.setTextColor(Color.WHITE);
            }
            // Future days get no click listener, so they cannot be picked.
            if (!future) {
                cell.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onDayClick(year, month, day);
                    }
                });
            }
            row.addView(cell);
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newCell(String text, int color) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, dp(8), 0, dp(8));
        // Zero width with weight 1 gives all seven cells in a row equal width.
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; for example, 8 dp at density 2.625 gives 21 + 0.5 = 21.5,
        // which truncates to 21.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
