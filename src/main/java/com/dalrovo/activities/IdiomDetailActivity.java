/*
 * Shows one swipeable page per idiom item received in the launching Intent, with a TabLayout
 * linked to a ViewPager. Each page is an IdiomDetailFragment built from the shared CatId plus that
 * item's id and title. onCreate reads the extras before calling init, which needs data to be
 * non-null. Each tab gets a custom view whose colours and image visibility are set once by
 * customTab and then switched by the tab-selection listener, so both must agree on the tab
 * layout's child order. When there is only one item, the tab strip is hidden.
 */
package com.dalrovo.activities;

import android.os.Bundle;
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

import com.dalrovo.R;
import com.dalrovo.adapters.FragPagerAdapter;
import com.dalrovo.databinding.ActivityIdiomDetailBinding;
import com.dalrovo.fragment.IdiomDetailFragment;
import com.dalrovo.modal.IdiomResponseModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class IdiomDetailActivity extends BaseActivity {
    ActivityIdiomDetailBinding binding;
    String activityName = "";
    String CatId = "";
    /**
     * Raw list from the "data" extra; every element is cast to IdiomResponseModel, so an element
     * of any other type throws ClassCastException.
     */
    ArrayList data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idiom_detail);
        // Pads the root by the system bar insets and returns CONSUMED, so the insets are not
        // dispatched further to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        // A missing "activityName" extra gives null and throws NullPointerException here. Example:
        // "Idioms Related to Animals" becomes " Animals", keeping the leading space.
        activityName = getIntent().getStringExtra("activityName").replace("Idioms Related to", "");
        CatId = getIntent().getStringExtra("CatId");
        data = (ArrayList) getIntent().getSerializableExtra("data");
        binding.toolbar.tvActivityName.setText(activityName);
        binding.toolbar.ivHeader.setVisibility(View.GONE);
        init();
    }

    void init() {
        FragPagerAdapter adapter = new FragPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < data.size(); i++) {
            // Page titles are empty because each tab's visible text comes from the custom view set
            // in the loop below.
            adapter.addFragment(IdiomDetailFragment.newInstance(CatId, ((IdiomResponseModel) data.get(i)).getId(), ((IdiomResponseModel) data.get(i)).getTitle()), "");
        }
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be
        // attached after this call, as the next loop does.
        binding.tabLayout.setupWithViewPager(binding.pager);

        // Tab i matches page i. Only tab 0 starts in the selected style, because the pager opens
        // on page 0.
        for (int i = 0; i < data.size(); i++) {
            // "Phrases" is removed only from the displayed text; the unmodified title is kept as
            // the tab's tag.
            String title = ((IdiomResponseModel) data.get(i)).getTitle().replace("Phrases", "");
            binding.tabLayout.getTabAt(i).setCustomView(customTab(title, i == 0 ? View.VISIBLE : View.INVISIBLE, i == 0 ? 1 : 0));
            binding.tabLayout.getTabAt(i).setTag(((IdiomResponseModel) data.get(i)).getTitle());
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                // Assumes the custom view is a LinearLayout whose child 0 is a CardView holding
                // the TextView at index 0, and whose child 1 is the ImageView, as inflated in
                // customTab. Changing that layout breaks these casts.
                CardView cv_child_view = (CardView) ((LinearLayout) tab.getCustomView()).getChildAt(0);
                TextView tab_title = (TextView) cv_child_view.getChildAt(0);
                ImageView tab_img = (ImageView) ((LinearLayout) tab.getCustomView()).getChildAt(1);
                tab_img.setVisibility(View.VISIBLE);
                // These colour ids match customTab's isSelected == 1 branch, so a tab looks the
                // same whether it was styled at creation or on selection.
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
                // Mirrors customTab's unselected branch: image hidden, and the text and card
                // colours restored.
                cv_child_view.setCardBackgroundColor(getResources().getColor(2131100975));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });
        // A single page needs no tabs. The custom views and listener above are still set up, only
        // hidden.
        if (data.size() == 1) {
            binding.tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * isVisible goes straight to setVisibility, so it must be a View visibility constant.
     * isSelected == 1 picks the highlighted colours; any other value picks the normal ones.
     */
    LinearLayout customTab(String name, int isVisible, int isSelected) {
        LinearLayout cv_parent = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.tab_custom_idioms, null);
        CardView cv_child_view = cv_parent.findViewById(R.id.cv_child_view);
        cv_child_view.setCardBackgroundColor(isSelected == 1 ? getResources().getColor(2131099826) : getResources().getColor(2131100975));
        TextView tab_title = cv_parent.findViewById(R.id.tv);
        tab_title.setText(name);
        cv_parent.findViewById(R.id.iv_img1).setVisibility(isVisible);
        tab_title.setTextColor(isSelected == 1 ? getResources().getColor(2131100975) : getResources().getColor(2131099706));
        return cv_parent;
    }

    /**
     * Every view routed to this handler goes back, whichever view was clicked.
     */
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
