/*
 * Pairs two strings in a plain holder without Gson annotations, so it is filled only through its
 * setters. Its package-private fields can also be read directly from this package.
 */
package com.dalrovo.ui.model;

public class WordFilterModel {
    String Eword;
    String eid;

    public String getEword() {
        return Eword;
    }

    public void setEword(String eword) {
        Eword = eword;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }
}
