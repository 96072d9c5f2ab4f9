/*
 * Shows the list named in the extras in the toolbar and puts a RandomFragment into
 * random_container, with a copy of the same extras as its arguments. The toolbar's search button
 * is handed on to that fragment's WordSearch.
 */
package com.dalrovo.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalrovo.R;
import com.dalrovo.fragment.RandomFragment;

/**
 * Full-screen page of one word list (for example "Random Phrases", type "89", or "Spotting Error",
 * type "85"): the toolbar with the list's name and a search button, and a RandomFragment built
 * from the intent's extras ("ActivityName", "type").
 */
public class RandomActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_host);
        ((TextView) findViewById(R.id.tv_activity_name)).setText(getIntent().getStringExtra("ActivityName"));
        findViewById(R.id.iv_header).setVisibility(View.GONE);
        findViewById(R.id.iv_search).setVisibility(View.VISIBLE);
        // After a recreation the fragment manager brings the fragment back by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            RandomFragment fragment = new RandomFragment();
            // Copies the extras so the fragment also gets "ActivityName" and "type". With no
            // extras it gets an empty bundle.
            Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.random_container, fragment).commit();
        }
    }

    /** Toolbar buttons (android:onClick in the toolbar layout): back, and search in the list. */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.iv_search) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.random_container);
            // Search is passed on only when the container holds a RandomFragment that is attached.
            if (fragment instanceof RandomFragment && fragment.isAdded()) {
                ((RandomFragment) fragment).WordSearch();
            }
        }
    }
}
