/*
 * Hosts one content fragment, picked by the "ActivityName" intent extra. The "Dates" extra serves
 * as the toolbar title and, after Utils.parseDate, as the date given to the date-based fragments.
 * The two bookmark screens keep a reference to their fragment so the toolbar refresh icon can call
 * onRefresh on it. When a launched screen returns RESULT_OK with request code 2001 or 3001, a new
 * copy of this activity opens for the same date, showing vocabulary or quiz content.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityDateSelectedBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.fragment.ParagraphFragment;
import com.dalrovo.fragment.QuizBookmarkFragment;
import com.dalrovo.fragment.QuizDetailFragment;
import com.dalrovo.fragment.VocabBookmarkFragment;
import com.dalrovo.fragment.VocabDetailFragment;

public class DateSelectedActivity extends BaseActivity {

    ActivityDateSelectedBinding binding;
    /**
     * Defaults to empty so the equalsIgnoreCase checks below work when the extra is absent; Dates
     * has no default and stays null then.
     */
    String ActivityName = "";
    String Dates;
    /**
     * Only one of these two fields is set, in the "My Question" or "My Vocab" branch; onClick uses
     * ActivityName to choose which one to call.
     */
    QuizBookmarkFragment quizBookmarkFragment = null;
    VocabBookmarkFragment vocabBookmarkFragment = null;
    String formatDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_date_selected);
        // Pads the root by the system bar heights at top and bottom and consumes the insets, so
        // child views receive none.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        if (getIntent().hasExtra("Dates")) {
            Dates = getIntent().getStringExtra("Dates");
        }
        if (getIntent().hasExtra("ActivityName")) {
            ActivityName = getIntent().getStringExtra("ActivityName");
        }
        binding.toolbar.tvActivityName.setText(Dates);
        // A null or empty Dates becomes "" before parsing, so parseDate is never passed null.
        formatDate = Utils.parseDate(TextUtils.isEmpty(Dates) ? "" : Dates);

        // Matching ignores case; a name matching no branch adds no fragment and leaves the
        // container empty.
        if (ActivityName.equalsIgnoreCase("Paragraph")) {
            addFragment(R.id.container, ParagraphFragment.newInstance(formatDate, "date", -1));
        } else if (ActivityName.equalsIgnoreCase("VocabWord")) {
            addFragment(R.id.container, VocabDetailFragment.newInstance(formatDate));
        } else if (ActivityName.equalsIgnoreCase("Quiz")) {
            addFragment(R.id.container, QuizDetailFragment.newInstance(formatDate));
        } else if (ActivityName.equalsIgnoreCase("My Vocab")) {
            // Bookmark screens show the refresh icon and replace the date title with the screen
            // name.
            binding.toolbar.ivRefresh.setVisibility(View.VISIBLE);
            binding.toolbar.tvActivityName.setText(ActivityName);
            vocabBookmarkFragment = new VocabBookmarkFragment();
            addFragment(R.id.container, vocabBookmarkFragment);
        } else if (ActivityName.equalsIgnoreCase("My Question")) {
            binding.toolbar.ivRefresh.setVisibility(View.VISIBLE);
            binding.toolbar.tvActivityName.setText(ActivityName);
            quizBookmarkFragment = new QuizBookmarkFragment();
            addFragment(R.id.container, quizBookmarkFragment);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_refresh:
                // The refresh icon is only made visible in the two bookmark branches, so the
                // fragment field matching ActivityName is the one that was set.
                if (ActivityName.equalsIgnoreCase("My Vocab")) {
                    vocabBookmarkFragment.onRefresh();
                } else if (ActivityName.equalsIgnoreCase("My Question")) {
                    quizBookmarkFragment.onRefresh();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Both codes relaunch this activity with the same Dates and differ only in
            // ActivityName; this instance is not finished and stays on the back stack.
            if (requestCode == 2001) {
                Intent intent = new Intent(DateSelectedActivity.this, DateSelectedActivity.class);
                intent.putExtra("Dates", Dates);
                intent.putExtra("ActivityName", "VocabWord");
                startActivity(intent);
                this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (requestCode == 3001) {
                Intent intent = new Intent(DateSelectedActivity.this, DateSelectedActivity.class);
                intent.putExtra("Dates", Dates);
                intent.putExtra("ActivityName", "Quiz");
                startActivity(intent);
                this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }
}
