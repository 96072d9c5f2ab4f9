package com.prolificinteractive.materialcalendarview;

/** Replacement for material-calendarview's OnDateSelectedListener (not served, see CalendarDay). */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
