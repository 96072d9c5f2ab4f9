/*
 * Reads the editorial list and the start index from the intent and pages through the list with a
 * FragmentStatePagerAdapter. The same list object is what gets handed back. Pages call
 * upvoteButtonClick on this activity, which updates the matching model in place and sets the
 * result again, so the caller sees every like made during the visit.
 */
package com.dalrovo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.fragments.ParaDetailFragment;
import com.dalrovo.modal.NewParaIdModel;

import java.util.ArrayList;

/**
 * [old] The paragraph pager: one fragments.ParaDetailFragment page per editorial of the "array"
 * extra, opened at "position" ("date_position": the list page it came from). A like on a page
 * updates that editorial's count in the list handed back (RESULT_OK, extra "array").
 */
public class EditorialActivity extends BaseActivity {
    ArrayList<NewParaIdModel> array;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editorial_activity);
        // The list must be present, because getCount and the start-index check both read its size.
        array = (ArrayList<NewParaIdModel>) getIntent().getSerializableExtra("array");
        final int position = getIntent().getIntExtra("position", 0);
        final int datePosition = getIntent().getIntExtra("date_position", 0);
        pager = findViewById(R.id.pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other
        // pages are capped at STARTED.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int i) {
                // Each page gets the whole list, its own index, the pager's current item at the
                // time the page is created, the count and the date position.
                return ParaDetailFragment.newInstance(array, i, pager.getCurrentItem(), array.size(), datePosition);
            }

            @Override
            public int getCount() {
                return array.size();
            }
        });
        // A start index at or past the end falls back to 0; false skips the scroll animation.
        pager.setCurrentItem(position < array.size() ? position : 0, false);
    }

    /** A page's like went through: the editorial id now has totalLike likes. */
    public void upvoteButtonClick(int totalLike, String id) {
        for (NewParaIdModel model : array) {
            // Every model with that id is updated, not only the first one.
            if (model.getId().equals(id)) {
                model.setTotalLike(totalLike);
            }
        }
        // The result is replaced on every like, so the last call before finishing is what the
        // caller receives.
        setResult(RESULT_OK, new Intent().putExtra("array", array));
    }
}
