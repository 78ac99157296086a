/*
 * The view fills its parent with a dim backdrop and places a white panel at the top, holding two
 * arrow labels and a MonthGridView. year and month track the page shown: showView resets them,
 * moveMonth steps them with Calendar normalising year changes, and refresh redraws the grid and
 * greys the forward arrow on the current month. selectedDay persists across shows and is set only
 * by a tap in the grid.
 */
package com.brirolor.soufit.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * A month calendar laid over the screen: hidden until showView(), it pages by month with its
 * arrows, and a tap on a day up to today hands "yyyy-MM-dd" to the listener and hides it again.
 * A tap on the dimmed area around it also hides it.
 */
public class MyCalendarView extends FrameLayout {

    public interface OnDateSelectListener {
        void onDateSelect(String date);
    }

    private OnDateSelectListener onDateSelectListener;
    private final MonthGridView monthGrid;
    private final TextView nextView;
    private int year;
    private int month;
    private String selectedDay;

    public MyCalendarView(Context context) {
        this(context, null);
    }

    public MyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Half-transparent black backdrop; because the frame is clickable, a tap outside the panel
        // reaches the listener and hides the view.
        setBackgroundColor(0x80000000);
        setClickable(true);
        setOnClickListener(v -> hideView());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // A clickable panel consumes its own taps, so taps inside it do not reach the frame's hide
        // listener.
        panel.setClickable(true);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        TextView prevView = newArrow("<");
        prevView.setOnClickListener(v -> moveMonth(-1));
        nextView = newArrow(">");
        nextView.setOnClickListener(v -> moveMonth(1));
        header.addView(prevView);
        View spacer = new View(context);
        header.addView(spacer, new LinearLayout.LayoutParams(0, 1, 1f));
        header.addView(nextView);
        panel.addView(header);
        monthGrid = new MonthGridView(context);
        panel.addView(monthGrid);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        // Initial page only; showView recomputes year and month each time it is called.
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        setVisibility(GONE);
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.onDateSelectListener = listener;
    }

    /** Shows the calendar on the month of the last picked day (today's month at first). */
    public void showView() {
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        // selectedDay comes from MonthGridView in yyyy-MM-dd form, so characters 0–3 are the year
        // and 5–6 the month.
        if (selectedDay != null) {
            year = Integer.parseInt(selectedDay.substring(0, 4));
            month = Integer.parseInt(selectedDay.substring(5, 7));
        }
        refresh();
        setVisibility(VISIBLE);
    }

    public void hideView() {
        setVisibility(GONE);
    }

    private void moveMonth(int step) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // Calendar normalises out-of-range months; for example, month 1 with step -1 sets month
        // index -1, which becomes December of the year before.
        cal.set(year, month - 1 + step, 1);
        Calendar now = Calendar.getInstance();
        // No paging past the current month.
        if (cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH) > now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)) {
            return;
        }
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        refresh();
    }

    private void refresh() {
        // Each redraw passes a fresh listener. A pick stores the day before hiding and then
        // notifies, so the next showView opens on that month.
        monthGrid.setMonth(year, month, selectedDay, (y, m, day) -> {
            selectedDay = day;
            hideView();
            if (onDateSelectListener != null) {
                onDateSelectListener.onDateSelect(day);
            }
        });
        Calendar now = Calendar.getInstance();
        // On the current month the forward arrow is greyed; it stays clickable, but moveMonth
        // refuses the step.
        boolean last = year == now.get(Calendar.YEAR) && month == now.get(Calendar.MONTH) + 1;
        nextView.setTextColor(last ? Color.LTGRAY : Color.BLACK);
    }

    private TextView newArrow(String text) {
        TextView arrow = new TextView(getContext());
        arrow.setText(text);
        arrow.setTextColor(Color.BLACK);
        arrow.setTextSize(18);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        arrow.setPadding(pad, pad / 2, pad, pad / 2);
        return arrow;
    }
}
