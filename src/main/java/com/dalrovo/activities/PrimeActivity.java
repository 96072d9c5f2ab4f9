/*
 * Shows a two-page tabbed pager, dashboard first and history second, under a toolbar titled with
 * the prime-membership string. setupViewPager fills FragPagerAdapter, links the pager and
 * TabLayout in both directions, and shows one of two header images to match the selected tab.
 */
package com.dalrovo.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.adapters.FragPagerAdapter;
import com.dalrovo.databinding.ActivityPrimeBinding;
import com.dalrovo.fragment.DashboardFragment;
import com.dalrovo.fragment.HistoryFragment;
import com.google.android.material.tabs.TabLayout;

public class PrimeActivity extends BaseActivity {

    ActivityPrimeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_prime);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        binding.toolbar.ivHeader.setVisibility(View.GONE);
        binding.toolbar.tvActivityName.setText(getResources().getString(R.string.voacb24_prime_membership));

        setupViewPager();
    }

    private void setupViewPager() {
        FragPagerAdapter adapter = new FragPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new DashboardFragment(), getResources().getString(R.string.Dashboard));
        adapter.addFragment(new HistoryFragment(), getResources().getString(R.string.History));
        binding.pager.setAdapter(adapter);
        // A limit of 4 is more than the two pages, so both fragments stay created once built and
        // keep their state when the user swipes between them.
        binding.pager.setOffscreenPageLimit(4);
        // The page listener keeps the tab indicator following swipes, and setupWithViewPager
        // builds the tabs from the adapter's page titles.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.pager);
        // The super calls keep tab taps moving the pager. On top of that, position 0 shows ivImg1
        // and position 1 shows ivImg2, and any other position changes nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                switch (tab.getPosition()) {
                    case 0:
                        binding.ivImg1.setVisibility(View.VISIBLE);
                        binding.ivImg2.setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.ivImg1.setVisibility(View.GONE);
                        binding.ivImg2.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });
    }

    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
