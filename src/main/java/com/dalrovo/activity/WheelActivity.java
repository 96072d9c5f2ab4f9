/*
 * Builds a one-screen letter picker in code: a NumberPicker whose rows show the strings of the
 * dicitionary_array resource, with an OK button under it. OK puts the picker's current index,
 * written as a decimal string, into the result Intent under "MESSAGE" and finishes, so the caller
 * receives the index and not the letter text.
 */
package com.dalrovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;

/**
 * [old] Letter wheel of the A-Z word pages (AtoZWordActvity's wheel button): turning it to a letter
 * and tapping OK returns that letter's position under "MESSAGE".
 */
public class WheelActivity extends BaseActivity {

    NumberPicker wheel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] letters = getResources().getStringArray(R.array.dicitionary_array);
        wheel = new NumberPicker(this);
        wheel.setMinValue(0);
        // The range starts at 0, so getValue() is also an index into letters: with 26 entries the
        // range is 0..25 and index 3 shows letters[3].
        wheel.setMaxValue(letters.length - 1);
        wheel.setDisplayedValues(letters);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("MESSAGE", String.valueOf(wheel.getValue()));
            setResult(RESULT_OK, data);
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(wheel);
        root.addView(ok);
        setContentView(root);
    }
}
