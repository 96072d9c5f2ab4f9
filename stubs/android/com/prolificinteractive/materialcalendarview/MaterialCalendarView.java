package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;

/**
 * Replacement for material-calendarview's MaterialCalendarView (not served, see CalendarDay): the
 * platform CalendarView, with the calls the app makes (shown month, selected day, allowed range,
 * and the listener told of the day the user picks).
 */
public class MaterialCalendarView extends FrameLayout {
    private final CalendarView calendar;
    private CalendarDay selected;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendar = new CalendarView(context);
        addView(calendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        calendar.setOnDateChangeListener((view, year, month, day) -> {
            selected = CalendarDay.from(year, month, day);
            if (listener != null) listener.onDateSelected(this, selected, true);
        });
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void clearSelection() {
        // Only the stored day is forgotten here; the CalendarView keeps showing its date as
        // picked, whereas material-calendarview also removes the selection drawn on screen.
        selected = null;
    }

    public CalendarDay getSelectedDate() {
        return selected;
    }

    public void setCurrentDate(CalendarDay day) {
        calendar.setDate(day.millis(), false, true);
    }

    public void setDateSelected(CalendarDay day, boolean select) {
        selected = select ? day : null;
        if (select) calendar.setDate(day.millis(), false, true);
    }

    public State state() {
        return new State();
    }

    /** The allowed range of days. */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarDay min;
        private CalendarDay max;

        public StateBuilder setMinimumDate(CalendarDay day) {
            min = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            max = day;
            return this;
        }

        public void commit() {
            if (min != null) calendar.setMinDate(min.millis());
            if (max != null) calendar.setMaxDate(max.millis());
        }
    }
}
