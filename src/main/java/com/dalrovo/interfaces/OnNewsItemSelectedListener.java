/*
 * One-method callback that carries the chosen position as an int index.
 */
package com.dalrovo.interfaces;

/**
 * [old] Host of the dated pages: told which date (pager position) the user picked.
 */
public interface OnNewsItemSelectedListener {
    void onNewsItemPicked(int pos);
}
