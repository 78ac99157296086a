/*
 * A RecyclerView adapter binds each position to one MonthGridView, converting the position to a
 * year and month counted from the first month fixed at construction. setDate applies the inverse
 * mapping to find the row to scroll to. Both setDate and a tap store selectedDay and rebind every
 * row, so only the cell equal to that day is highlighted.
 */
package com.brirolor.soufit.view.calendarList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.soufit.view.calendar.MonthGridView;

import java.util.Calendar;

/**
 * A scrolling list of month grids, from two years back up to the current month. setDate marks a
 * day and scrolls to its month; a tap on a day up to today reports it to OnDateSelected.
 */
public class CalendarDayList extends RecyclerView {

    public interface OnDateSelected {
        /**
         * year "yyyy", month "MM", day the full "yyyy-MM-dd", position the month's row in the
         * list.
         */
        void selected(String year, String month, String day, int position);
    }

    /**
     * The current month plus the 24 before it; position MONTH_COUNT - 1 is the current month.
     */
    private static final int MONTH_COUNT = 25;
    private OnDateSelected onDateSelected;
    private String selectedDay;
    private final int firstYear;
    private final int firstMonth;

    public CalendarDayList(Context context) {
        this(context, null);
    }

    public CalendarDayList(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // For example, from month 5 of year Y this gives firstMonth 5 of year Y − 2.
        first.add(Calendar.MONTH, -(MONTH_COUNT - 1));
        firstYear = first.get(Calendar.YEAR);
        firstMonth = first.get(Calendar.MONTH) + 1;
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MonthAdapter());
        // Starts at the last row, which is the current month.
        scrollToPosition(MONTH_COUNT - 1);
    }

    public void setOnDateSelected(OnDateSelected listener) {
        this.onDateSelected = listener;
    }

    /** Marks date ("yyyy-MM-dd") and scrolls to its month. */
    public void setDate(String date) {
        selectedDay = date;
        if (getAdapter() != null) {
            // Rebinds every month so the old highlight is cleared and the new one drawn.
            getAdapter().notifyDataSetChanged();
        }
        // At least 7 characters are needed so substring(5, 7) below cannot throw.
        if (date != null && date.length() >= 7) {
            try {
                int y = Integer.parseInt(date.substring(0, 4));
                int m = Integer.parseInt(date.substring(5, 7));
                // Inverse of the mapping in onBindViewHolder; for example, firstYear Y, firstMonth
                // 5 and a date in month 3 of year Y + 1 give 12 + (3 − 5) = 10. Dates outside the
                // list are marked but not scrolled to.
                int position = (y - firstYear) * 12 + (m - firstMonth);
                if (position >= 0 && position < MONTH_COUNT) {
                    scrollToPosition(position);
                }
            } catch (NumberFormatException ignored) {
                // Not a date: nothing to scroll to.
            }
        }
    }

    private class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MonthGridView view = new MonthGridView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Months are counted from January of firstYear; for example, firstMonth 5 and position
            // 10 give index 14, so year firstYear + 1 and month 14 % 12 + 1 = 3.
            int index = firstMonth - 1 + position;
            int year = firstYear + index / 12;
            int month = index % 12 + 1;
            final int row = position;
            ((MonthGridView) holder.itemView).setMonth(year, month, selectedDay, (y, m, day) -> {
                selectedDay = day;
                // Rebinding all rows removes the highlight from whichever month held the previous
                // pick.
                notifyDataSetChanged();
                if (onDateSelected != null) {
                    // day is yyyy-MM-dd from MonthGridView, so the substrings are its year and its
                    // two-digit month.
                    onDateSelected.selected(day.substring(0, 4), day.substring(5, 7), day, row);
                }
            });
        }

        @Override
        public int getItemCount() {
            return MONTH_COUNT;
        }
    }
}
