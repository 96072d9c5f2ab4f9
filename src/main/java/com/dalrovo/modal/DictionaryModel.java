/*
 * Holds an English word and its Hindi text for display; the Hindi is turned from HTML into plain
 * text when read.
 */
package com.dalrovo.modal;

import android.text.Html;
import android.view.View;

import java.io.Serializable;

public class DictionaryModel implements Serializable {
    private String english;
    private String hindi;

    private int visi;
    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getHindi() {
        if (hindi == null) {
            return "";
        }
        return String.valueOf(Html.fromHtml(hindi));
    }

    public void setHindi(String hindi) {
        this.hindi = hindi;
    }

    /**
     * Recomputes visi from the raw Hindi on each call: GONE when it is null or "", otherwise
     * VISIBLE, even if the HTML renders empty.
     */
    public int getVisi() {

        if (hindi ==null || hindi.equalsIgnoreCase("")){
            visi= View.GONE;

        } else {
            visi= View.VISIBLE;
        }
        return visi;
    }


}
