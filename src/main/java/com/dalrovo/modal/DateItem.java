/*
 * An immutable pair of strings fixed in the constructor; it neither parses nor checks either
 * value, so each is kept exactly as given.
 */
package com.dalrovo.modal;

/**
 * [old] One day of the older home's date pager: id is the day's key in Vocab24App.DatesList
 * ("2019-Apr-07"), date the text shown ("07 Apr,2019").
 */
public class DateItem {
    private final String id;
    private final String date;

    public DateItem(String id, String date) {
        this.id = id;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }
}
