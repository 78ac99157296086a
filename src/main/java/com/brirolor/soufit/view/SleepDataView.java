/*
 * setSleepData filters and stores the segments, then triggers a redraw. onDraw scales time to x
 * across the span from the earliest segment start to the latest segment end, so the drawn bars
 * always reach both edges whatever the night's length. The height is split into a bottom strip for
 * the two time labels and four equal rows above it. rowOf and colorOf map each segment's type to
 * its row and colour.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brirolor.soufit.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A night's sleep as a timeline: each segment is a bar from its start time over its length, on
 * the row of its stage (awake on top, then REM, light, deep), with the first start and the last
 * end written under it. Naps (mode 10000) are not drawn.
 */
public class SleepDataView extends View {

    /** One sleep segment, as SleepDayFragment fills it. */
    public static class SleepData {
        /**
         * Stage code: rowOf and colorOf give 5, 3 and 2 their own row and colour and map every
         * other value to one default pair; 10000 is filtered out before drawing.
         */
        private int sleepType;
        private String sleepTypeStr;
        private int sleepTimeHour;
        private int sleepTimeMin;
        /**
         * Start of the segment in epoch milliseconds; it is passed to Date for the labels and
         * added to getDuration.
         */
        private long sleepStatusTime;
        private String sleepStatusTimeStr;

        public int getSleepType() {
            return sleepType;
        }

        public void setSleepType(int sleepType) {
            this.sleepType = sleepType;
        }

        public String getSleepTypeStr() {
            return sleepTypeStr;
        }

        public void setSleepTypeStr(String sleepTypeStr) {
            this.sleepTypeStr = sleepTypeStr;
        }

        public int getSleepTimeHour() {
            return sleepTimeHour;
        }

        public void setSleepTimeHour(int sleepTimeHour) {
            this.sleepTimeHour = sleepTimeHour;
        }

        public int getSleepTimeMin() {
            return sleepTimeMin;
        }

        public void setSleepTimeMin(int sleepTimeMin) {
            this.sleepTimeMin = sleepTimeMin;
        }

        public long getSleepStatusTime() {
            return sleepStatusTime;
        }

        public void setSleepStatusTime(long sleepStatusTime) {
            this.sleepStatusTime = sleepStatusTime;
        }

        public String getSleepStatusTimeStr() {
            return sleepStatusTimeStr;
        }

        public void setSleepStatusTimeStr(String sleepStatusTimeStr) {
            this.sleepStatusTimeStr = sleepStatusTimeStr;
        }

        /** Length of the segment in milliseconds. */
        long getDuration() {
            // For example, 1 h 30 min gives (60 + 30) × 60 × 1000 = 5,400,000 ms; 60L keeps the
            // arithmetic in long.
            return (sleepTimeHour * 60L + sleepTimeMin) * 60 * 1000;
        }
    }

    /**
     * Holds only the segments that are drawn; it is refilled on each setSleepData, so the caller's
     * list is not kept.
     */
    private final List<SleepData> dataList = new ArrayList<>();
    private long totalTime;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * English locale keeps the 24-hour labels in ASCII digits; the time zone is the device
     * default.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    public SleepDataView(Context context) {
        this(context, null);
    }

    public SleepDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.GRAY);
        // 12 scaled pixels, so the labels follow the user's font size setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Sets the segments (null clears the view) and the total sleep time in milliseconds.
     */
    public void setSleepData(List<SleepData> list, long totalTime) {
        dataList.clear();
        if (list != null) {
            for (SleepData data : list) {
                // Type 10000 entries are dropped here, so neither the span nor the rows see them.
                if (data.getSleepType() != 10000) {
                    dataList.add(data);
                }
            }
        }
        this.totalTime = totalTime;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bottom strip reserved for the labels is one and a half text sizes tall.
        float textHeight = textPaint.getTextSize() * 1.5f;
        float chartHeight = getHeight() - textHeight;
        // Also covers a view too short to hold any row; the message is centred horizontally by its
        // measured width, with its baseline at mid-height.
        if (dataList.isEmpty() || chartHeight <= 0) {
            String noData = getContext().getString(R.string.no_sleep_data);
            canvas.drawText(noData, (getWidth() - textPaint.measureText(noData)) / 2, getHeight() / 2f, textPaint);
            return;
        }
        long start = Long.MAX_VALUE;
        long end = Long.MIN_VALUE;
        for (SleepData data : dataList) {
            start = Math.min(start, data.getSleepStatusTime());
            end = Math.max(end, data.getSleepStatusTime() + data.getDuration());
        }
        // At least 1 ms, so the divisions below never divide by zero when every segment has zero
        // length and all start at the same time.
        float span = Math.max(1, end - start);
        float rowHeight = chartHeight / 4;
        for (SleepData data : dataList) {
            int row = rowOf(data.getSleepType());
            barPaint.setColor(ContextCompat.getColor(getContext(), colorOf(data.getSleepType())));
            // For example, with a span of 8 h and a width of 800 px, a segment starting 2 h after
            // start and lasting 30 min gives left = 2/8 × 800 = 200 and right = 2.5/8 × 800 = 250.
            float left = (data.getSleepStatusTime() - start) / span * getWidth();
            float right = (data.getSleepStatusTime() + data.getDuration() - start) / span * getWidth();
            // Row r covers r to r + 1 row heights from the top; each bar is at least 1 px wide, so
            // zero-length segments stay visible.
            canvas.drawRect(left, row * rowHeight, Math.max(right, left + 1), (row + 1) * rowHeight, barPaint);
        }
        String startText = timeFormat.format(new Date(start));
        String endText = timeFormat.format(new Date(end));
        // The baseline is lifted by the descent so descenders stay inside the view; the end label
        // is right-aligned by its measured width.
        canvas.drawText(startText, 0, getHeight() - textPaint.descent(), textPaint);
        canvas.drawText(endText, getWidth() - textPaint.measureText(endText), getHeight() - textPaint.descent(), textPaint);
    }

    /** Row from the top: awake 0, REM 1, light 2, deep 3. */
    private static int rowOf(int type) {
        // Type 2 goes to the bottom row, and any unlisted type goes to row 2.
        switch (type) {
            case 5:
                return 0;
            case 3:
                return 1;
            case 2:
                return 3;
            default:
                return 2;
        }
    }

    /**
     * The branches mirror rowOf, so every segment in a given row shares one colour.
     */
    private static int colorOf(int type) {
        switch (type) {
            case 5:
                return R.color.color_yellow_4;
            case 3:
                return R.color.color_pink_1;
            case 2:
                return R.color.color_purple_5;
            default:
                return R.color.color_purple_6;
        }
    }
}
