/*
 * Builds both fragments with the same arguments bundle, which carries the word under "word", and
 * registers them with a FragPagerAdapter in tab order. It then appends a TabLayout and a ViewPager
 * to the layout root below the title. The pager gets a generated id that is saved in
 * onSaveInstanceState and reused on recreation.
 */
package com.dalrovo.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.R;
import com.dalrovo.adapters.FragPagerAdapter;
import com.dalrovo.databinding.ActivityWordMoreDetailBinding;
import com.dalrovo.fragment.DefinicationFragment;
import com.dalrovo.fragment.WikipediaFragmnt;
import com.google.android.material.tabs.TabLayout;

/**
 * More about one word (extra "name"): its dictionary definitions and its Wikipedia entries, as two
 * tabs; "openTab" (0 dictionary, 1 Wikipedia) picks the one shown first. The layout holds only the
 * title, so the tabs and pager are added here.
 */
public class WordMoreDetailActivity extends BaseActivity {
    ActivityWordMoreDetailBinding binding;
    /**
     * Id of the ViewPager built in code. It must stay the same across recreation, because the
     * fragment manager finds restored pages by their container id.
     */
    int pagerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_more_detail);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, sysBars.top, 0, sysBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        String word = getIntent().getStringExtra("name");
        ViewGroup root = (ViewGroup) binding.getRoot();
        ((TextView) root.getChildAt(0)).setText(word);

        // The word is passed to both fragments under the "word" key of this one bundle.
        Bundle args = new Bundle();
        args.putString("word", word);
        DefinicationFragment definition = new DefinicationFragment();
        definition.setArguments(args);
        WikipediaFragmnt wikipedia = new WikipediaFragmnt();
        wikipedia.setArguments(args);

        TabLayout tabLayout = new TabLayout(this);
        ViewPager pager = new ViewPager(this);
        // On recreation the saved id is reused; a fresh id is generated only when there is no
        // saved state or the key is missing.
        pagerId = savedInstanceState != null ? savedInstanceState.getInt("pagerId", View.generateViewId()) : View.generateViewId();
        pager.setId(pagerId);
        FragPagerAdapter adapter = new FragPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(definition, getResources().getString(R.string.word_more_dictionary));
        adapter.addFragment(wikipedia, getResources().getString(R.string.word_more_wikipedia));
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with a weight of 1 lets the pager take all the height left after the title
        // and the tabs, inside the LinearLayout-style root.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // openTab defaults to 0, the dictionary tab; the selected tab follows the pager through
        // setupWithViewPager.
        pager.setCurrentItem(getIntent().getIntExtra("openTab", 0));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pagerId", pagerId);
    }
}
