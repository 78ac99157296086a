// Replacement for haibin CalendarView's com.haibin.calendarview.CalendarView (not served):
// a week strip (Sunday to Saturday) around the selected day, with a range of selectable days,
// single selection by tap or by scrollToCalendar, and the week-change and select listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Only one week row is drawn and tapped; the library's view also has a month view and swipe
 * paging, which this stub does not have.
 */
public class CalendarView extends View {
    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK_DAYS = {"S", "M", "T", "W", "T", "F", "S"};

    private Calendar selected = Calendar.of(java.util.Calendar.getInstance());
    private Calendar min = new Calendar(1971, 1, 1);
    private Calendar max = new Calendar(2055, 12, 31);
    private OnWeekChangeListener weekChangeListener;
    private OnCalendarSelectListener selectListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectPaint.setColor(Color.rgb(0x2E, 0x7D, 0xF6));
    }

    /** One selected day at a time (the only mode here). */
    public void setSelectSingleMode() {
        invalidate();
    }

    /** The strip changes week only through scrollToCalendar; there is no swipe. */
    public void setWeekViewScrollable(boolean scrollable) {
    }

    /** Selectable days, months 1-12; the selection is kept inside. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new Calendar(minYear, minMonth, minDay);
        max = new Calendar(maxYear, maxMonth, maxDay);
        if (selected.key() < min.key()) selected = min;
        if (selected.key() > max.key()) selected = max;
        invalidate();
    }

    /** The seven days, Sunday first, of the week holding the selected day. */
    public List<Calendar> getCurrentWeekCalendars() {
        java.util.Calendar c = selected.toJava();
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> week = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            week.add(Calendar.of(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Selects the day (month 1-12) and shows its week, when it is in range. */
    public void scrollToCalendar(int year, int month, int day) {
        select(Calendar.of(new Calendar(year, month, day).toJava()), false);
    }

    private void select(Calendar day, boolean isClick) {
        if (day.key() < min.key() || day.key() > max.key()) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        Calendar oldSunday = getCurrentWeekCalendars().get(0);
        selected = day;
        invalidate();
        List<Calendar> week = getCurrentWeekCalendars();
        if (!week.get(0).equals(oldSunday) && weekChangeListener != null) {
            weekChangeListener.onWeekChange(week);
        }
        if (selectListener != null) selectListener.onCalendarSelect(day, isClick);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (textPaint.getTextSize() * 4.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        float text = textPaint.getTextSize();
        float headY = getHeight() * 0.3f;
        float dayY = getHeight() * 0.72f;
        List<Calendar> week = getCurrentWeekCalendars();
        for (int i = 0; i < 7; i++) {
            float cx = cell * i + cell / 2;
            Calendar day = week.get(i);
            textPaint.setColor(Color.GRAY);
            canvas.drawText(WEEK_DAYS[i], cx, headY, textPaint);
            boolean inRange = day.key() >= min.key() && day.key() <= max.key();
            if (day.equals(selected)) {
                canvas.drawCircle(cx, dayY - text / 3, Math.min(cell, text * 2) / 2, selectPaint);
                textPaint.setColor(Color.WHITE);
            } else {
                textPaint.setColor(inRange ? Color.DKGRAY : Color.LTGRAY);
            }
            canvas.drawText(String.valueOf(day.getDay()), cx, dayY, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int index = Math.max(0, Math.min(6, (int) (event.getX() * 7 / getWidth())));
            select(getCurrentWeekCalendars().get(index), true);
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
