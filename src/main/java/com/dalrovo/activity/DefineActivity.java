/*
 * Shows the word passed in the SelectedText extra as the toolbar title, above a two-tab pager with
 * a dictionary tab and a Wikipedia tab; each fragment is given the same word argument.
 */
package com.dalrovo.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalrovo.R;
import com.dalrovo.adapters.FragPagerAdapter;
import com.dalrovo.databinding.ActivityDefineBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.fragment.DefinicationFragment;
import com.dalrovo.fragment.WikipediaFragmnt;

public class DefineActivity extends AppCompatActivity {
    ActivityDefineBinding binding;
    String word;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_define);
        word = getIntent().getStringExtra("SelectedText");
        binding.headLayout.setBackground(Utils.paint(getResources().getColor(R.color.blue_start),getResources().getColor(R.color.blue_end)));
        // Colour 0 makes the toolbar background transparent.
        binding.toolbar.toolbar.setBackgroundColor(0);
        binding.toolbar.tvCount.setText(word);
        setViewPager();
    }

    void setViewPager(){
        Bundle b = new Bundle();
        b.putString("word", word);
        DefinicationFragment definationFrag = new DefinicationFragment();
        definationFrag.setArguments(b);
        WikipediaFragmnt wikipediaFragmnet = new WikipediaFragmnt();
        wikipediaFragmnet.setArguments(b);
        FragPagerAdapter adapter = new FragPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(definationFrag,"Dictionary");
        adapter.addFragment(wikipediaFragmnet,"Wikipedia");
        binding.viewpager.setAdapter(adapter);
        // Keeps both pages alive when switching tabs, so neither fragment is recreated.
        binding.viewpager.setOffscreenPageLimit(2);
        // The page listener moves the tab indicator on swipes, and setupWithViewPager makes tab
        // taps change pages and names the tabs from the titles added above.
        binding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    /**
     * Every view wired to this handler closes the screen.
     */
    public void onClick(View view) {
        finish();
    }
}
