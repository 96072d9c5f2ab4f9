/*
 * Fills itself with a fixed list of dialling codes as soon as it is inflated. Screens read the
 * chosen text to prefix the mobile number.
 */
package com.dalrovo.extra;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The country-code picker beside the mobile number field: lists dialling codes with India first
 * and selected.
 */
public class CountrySpinner extends AppCompatSpinner {
    /**
     * Each entry is the code followed by a name; India is index 0, so it is the default selection.
     */
    private static final String[] CODES = {
            "+91 India", "+1 United States", "+44 United Kingdom", "+61 Australia", "+971 UAE",
            "+977 Nepal", "+880 Bangladesh", "+94 Sri Lanka", "+65 Singapore", "+1 Canada"};

    public CountrySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, CODES);
        // The open list uses the dropdown row layout, and the closed spinner uses
        // simple_spinner_item.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

}
