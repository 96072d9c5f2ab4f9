/*
 * Builds a tabbed learning screen whose pages depend on the integer "index" extra. setupViewPager
 * chooses the fragments and fills one shared Bundle with category id, sub id, video type strings
 * and other keys, then LayoutSet gives the tabs styled custom views. Every fragment is given the
 * same Bundle object, so keys put after setArguments are still visible to them when they read
 * their arguments. The search icon is shown for certain indexes and pages, and clicking it asks
 * the first attached RandomFragment to search. An index with no branch of its own falls back to a
 * single course page built from the "object" CourseItem extra.
 */
package com.dalrovo.activities;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.R;
import com.dalrovo.adapters.FragPagerAdapter;
import com.dalrovo.databinding.ActivityLearnBinding;
import com.dalrovo.fragment.AZWordFragment;
import com.dalrovo.fragment.ConceptListFragment;
import com.dalrovo.fragment.IdiomsFragment;
import com.dalrovo.fragment.RandomFragment;
import com.dalrovo.fragment.VideoCourseFragment;
import com.dalrovo.fragment.VideoEnglishFragment;
import com.dalrovo.fragment.VideoHindiFragment;
import com.dalrovo.fragment.VideoHindiLatestFragment;
import com.dalrovo.fragment.VideoListFragment;
import com.dalrovo.ui.model.CourseItem;
import com.google.android.material.tabs.TabLayout;

public class LearnActivity extends BaseActivity {
    String ActivityName = "";
    String ItemId = "";
    /**
     * The field shares its class's name; in expressions the name means this field, while in
     * instanceof and cast positions, as in onClick, it means the type.
     */
    RandomFragment RandomFragment;
    /**
     * From the "index" extra, default 0. It selects the page set in setupViewPager, the tab labels
     * in LayoutSet, tab-strip visibility and search-icon visibility.
     */
    int index;
    ActivityLearnBinding binding;
    /**
     * Set only when the "object" extra is present. The fallback branch of setupViewPager
     * dereferences it, so an unlisted index without that extra throws NullPointerException.
     */
    CourseItem item;
    /**
     * Stays null without the extra, and is then stored in the bundle as null.
     */
    String fromScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        index = getIntent().getIntExtra("index", 0);
        ActivityName = getIntent().getStringExtra("ActivityName");
        ItemId = getIntent().getStringExtra("ItemId");
        if (getIntent().hasExtra("object")) {
            item = getIntent().getParcelableExtra("object");
        }
        if (getIntent().hasExtra("fromScreen")) {
            fromScreen = getIntent().getStringExtra("fromScreen");
        }

        binding.toolbar.tvActivityName.setText(ActivityName);
        binding.toolbar.ivHeader.setVisibility(View.GONE);
        setupViewPager();
        // Index 14 has a single page, so the tab strip is hidden after setup.
        if (index == 14)
            binding.tabLayout.setVisibility(View.GONE);
    }

    private void setupViewPager() {


        // One Bundle is shared by every fragment below, so a key written later, in any branch,
        // reaches all of them, including fragments that received it earlier.
        Bundle bundle = new Bundle();
        bundle.putString("ActivityName", ActivityName);
        Fragment VideoFragment = new VideoListFragment();
        VideoFragment.setArguments(bundle);
        Fragment ConceptFragment = new ConceptListFragment();
        ConceptFragment.setArguments(bundle);
        Fragment VideoHindiFragment = new VideoHindiFragment();
        VideoHindiFragment.setArguments(bundle);
        Fragment VideoHindiLatestFragment = new VideoHindiLatestFragment();
        VideoHindiLatestFragment.setArguments(bundle);
        Fragment VideoEnglishFragment = new VideoEnglishFragment();
        VideoEnglishFragment.setArguments(bundle);
        Fragment Course = new VideoCourseFragment();
        // Added after five fragments already hold this bundle; because the object is shared, they
        // also see "fromScreen".
        bundle.putString("fromScreen", fromScreen);
        Course.setArguments(bundle);
        RandomFragment = new RandomFragment();
        RandomFragment.setArguments(bundle);
        // All the fragments above are created on every call, whether or not the chosen branch adds
        // them.
        FragPagerAdapter adapter = new FragPagerAdapter(getSupportFragmentManager());

        // Each branch sets cat_id and related keys, then adds pages in tab order. Example: index 4
        // gives cat_id "5" and type "86", and replaces ActivityName with "Phrasal Verbs" for every
        // fragment sharing the bundle.
        if (index == 0)//Videos
        {
            bundle.putString("cat_id", "2");
            adapter.addFragment(VideoFragment, "Video");
            adapter.addFragment(ConceptFragment, "Concept");
        } else if (index == 1)//AZ Dictionary
        {
            bundle.putString("cat_id", "1");
            bundle.putString("sid", "");
            bundle.putString("video_type", "");
            // AZWordFragment and IdiomsFragment are created without arguments, unlike the other
            // pages.
            adapter.addFragment(new AZWordFragment(), "Video");
            adapter.addFragment(VideoHindiFragment, "Concept");
        } else if (index == 2)
        {
            bundle.putString("cat_id", "3");
            bundle.putString("sid", "");
            bundle.putString("video_type", "");
            adapter.addFragment(VideoHindiFragment, "Video");
            adapter.addFragment(ConceptFragment, "Concept");

        } else if (index == 3)//idioms
        {
            bundle.putString("cat_id", "4");
            bundle.putString("sid", "");
            // The video type values keep their leading space exactly as written.
            bundle.putString("video_type", " hindi");
            bundle.putString("video_type1", " english");
            adapter.addFragment(new IdiomsFragment(), "Video");
            // Index 3 is the only branch with three pages; its third tab is labelled in LayoutSet
            // through getTabAt(2).
            adapter.addFragment(VideoHindiFragment, "Video");
            adapter.addFragment(VideoEnglishFragment, "Concept");

        } else if (index == 4)//phrasal Verbs
        {
            bundle.putString("cat_id", "5");
            bundle.putString("sid", "");
            bundle.putString("video_type", "");
            bundle.putString("ActivityName", "Phrasal Verbs");
            bundle.putString("type", "86");
            adapter.addFragment(VideoHindiFragment, "Video");
            adapter.addFragment(RandomFragment, "Concept");

        } else if (index == 5)//Roots Word
        {
            bundle.putString("cat_id", "6");
            bundle.putString("sid", "");
            bundle.putString("video_type", "");
            bundle.putString("ActivityName", "Root Words");
            bundle.putString("type", "88");
            adapter.addFragment(VideoHindiFragment, "Video");
            adapter.addFragment(RandomFragment, "Concept");

        } else if (index == 6)//Similar Word
        {
            bundle.putString("cat_id", "7");
            bundle.putString("sid", "");
            bundle.putString("video_type", "");
            bundle.putString("ActivityName", "Similar Words");
            bundle.putString("type", "87");
            adapter.addFragment(VideoHindiFragment, "Video");
            adapter.addFragment(RandomFragment, "Concept");

        } else if (index == 7)//Confusing Word
        {
            bundle.putString("cat_id", "8");
            bundle.putString("sid", "");
            bundle.putString("video_type", "");
            bundle.putString("ActivityName", "Confusing Words");
            bundle.putString("type", "91");
            // Index 7 has only the RandomFragment page, so the tab strip is hidden and the search
            // icon is shown from the start.
            adapter.addFragment(RandomFragment, "Concept");
            binding.toolbar.ivSearch.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.GONE);

        } else if (index == 11)//Video Subcategory
        {
            bundle.putString("cat_id", "2");
            // sid comes from the "ItemId" extra here; index 12 swaps the roles, using ItemId as
            // cat_id and a fixed sid of "8".
            bundle.putString("sid", ItemId);
            bundle.putString("video_type", " hindi");
            bundle.putString("video_type1", " english");
            bundle.putString("video_type2", " latest");
            adapter.addFragment(VideoHindiFragment, "Video");
            adapter.addFragment(VideoEnglishFragment, "Concept");

        } else if (index == 12)
        {
            bundle.putString("cat_id", ItemId);
            bundle.putString("sid", "8");
            bundle.putString("video_type", " hindi");
            bundle.putString("video_type1", " english");
            adapter.addFragment(VideoHindiFragment, "Video");
            adapter.addFragment(VideoEnglishFragment, "Concept");

        } else if (index == 14)
        {
            bundle.putString("cat_id", "30");
            bundle.putString("sid", "");
            bundle.putString("video_type", "");
            adapter.addFragment(VideoHindiFragment, "Video");

        } else {
            // The fallback for any other index uses the CourseItem title and id and shows one
            // course page with no tabs or search icon.
            binding.toolbar.tvActivityName.setText(item.getTitle());
            binding.toolbar.tvActivityName.setVisibility(View.VISIBLE);
            binding.toolbar.ivSearch.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
            bundle.putString("cat_id", item.getId());
            bundle.putString("sid", "");
            bundle.putString("video_type", "");
            bundle.putString("fromScreen", fromScreen);
            bundle.putParcelable("object", item);
            adapter.addFragment(Course, "Video");

        }
        // setupWithViewPager must run before LayoutSet, because LayoutSet styles the tabs it
        // creates.
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.pager);
        LayoutSet();
        // A second listener, separate from the tab-sync one added above, that only manages the
        // search icon.
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only indexes 5 and 6 show search, and only on page 1, their RandomFragment page.
                // Any other index or page hides the icon on selection.
                if ((index == 6 || index == 5) && (binding.pager.getCurrentItem() == 1))
                    binding.toolbar.ivSearch.setVisibility(View.VISIBLE);
                else
                    binding.toolbar.ivSearch.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    void LayoutSet() {
        SpannableString Word, EnglishVideo;
        // Example: index 3 labels the tabs "Idiom", "Video (Hindi)" and "Video (English)", the
        // last set unconditionally in the try block below.
        if (index == 11 || index == 12) {
            Word = span("Video (Hindi)");
            EnglishVideo = span("Video (English)");
        } else {
            if (index == 1)
                Word = new SpannableString("Word");
            else if (index == 3)
                Word = new SpannableString("Idiom");
            else
                Word = new SpannableString("Video");
            if (index == 1)
                EnglishVideo = new SpannableString("Video");
            else if (index == 3)
                EnglishVideo = span("Video (Hindi)");
            else
                EnglishVideo = new SpannableString("Concept");
        }
        // Overrides the second label chosen above, so indexes 4, 5 and 6 show "Video" and "Word".
        if (index == 4 || index == 5 || index == 6)
            EnglishVideo = new SpannableString("Word");
        // With fewer than three pages, getTabAt returns null for the missing tabs, and the
        // resulting NullPointerException is caught here. Example: index 14 styles tab 0, then
        // fails at tab 1, and the listener below is still added.
        try {
            // 0 and 4 are the values of View.VISIBLE and View.INVISIBLE, so only the first tab's
            // image starts visible, matching its selected style.
            binding.tabLayout.getTabAt(0).setCustomView(customTab(Word, 0, 1));
            binding.tabLayout.getTabAt(0).setTag(getResources().getString(R.string.home));
            binding.tabLayout.getTabAt(1).setCustomView(customTab(EnglishVideo, 4, 0));
            binding.tabLayout.getTabAt(1).setTag(getResources().getString(R.string.vocab));
            binding.tabLayout.getTabAt(2).setCustomView(customTab(span("Video (English)"), 4, 0));
            binding.tabLayout.getTabAt(2).setTag(getResources().getString(R.string.vocab));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                // Relies on the same child order inflated by customTab: CardView at 0 with the
                // TextView inside it, and the ImageView at 1.
                CardView cv_child_view = (CardView) ((LinearLayout) tab.getCustomView()).getChildAt(0);
                TextView tab_title = (TextView) cv_child_view.getChildAt(0);
                ImageView tab_img = (ImageView) ((LinearLayout) tab.getCustomView()).getChildAt(1);
                tab_img.setVisibility(View.VISIBLE);
                cv_child_view.setCardBackgroundColor(getResources().getColor(2131099826));
                tab_title.setTextColor(getResources().getColor(2131100975));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                CardView cv_child_view = (CardView) ((LinearLayout) tab.getCustomView()).getChildAt(0);
                TextView tab_title = (TextView) cv_child_view.getChildAt(0);
                ImageView tab_img = (ImageView) ((LinearLayout) tab.getCustomView()).getChildAt(1);
                tab_img.setVisibility(View.INVISIBLE);
                tab_title.setTextColor(getResources().getColor(2131099706));
                cv_child_view.setCardBackgroundColor(getResources().getColor(2131100975));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });
    }

    /**
     * Shrinks the text from index 5 to the end to 80 percent size, so "Video (Hindi)" keeps
     * "Video" full size and makes " (Hindi)" smaller. A title shorter than five characters makes
     * setSpan throw.
     */
    public SpannableString span(String Title) {
        SpannableString ss1 = new SpannableString(Title);
        ss1.setSpan(new RelativeSizeSpan(.8f), 5, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
        return ss1;
    }

    /**
     * Takes a SpannableString so the relative size span survives setText. isVisible must be a View
     * visibility constant, and isSelected == 1 selects the highlighted colours.
     */
    LinearLayout customTab(SpannableString name, int isVisible, int isSelected) {
        LinearLayout cv_parent = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.tab_custom_prime, null);
        CardView cv_child_view = cv_parent.findViewById(R.id.cv_child_view);
        cv_child_view.setCardBackgroundColor(isSelected == 1 ? getResources().getColor(2131099826) : getResources().getColor(2131100975));
        TextView tab_title = cv_parent.findViewById(R.id.tv);
        tab_title.setText(name);
        cv_parent.findViewById(R.id.iv_img1).setVisibility(isVisible);
        tab_title.setTextColor(isSelected == 1 ? getResources().getColor(2131100975) : getResources().getColor(2131099706));
        return cv_parent;
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.iv_search) {
            // Searches only in the first attached RandomFragment found, then stops.
            for (Fragment myFragment : getSupportFragmentManager().getFragments()) {
                if (myFragment instanceof RandomFragment && myFragment.isAdded()) {
                    RandomFragment my = (RandomFragment) myFragment;
                    my.WordSearch();

                    break;
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
