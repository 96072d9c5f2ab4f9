/*
 * Inflates the prime layout and fills a three-column grid from PrimeNewAdapter with this fragment
 * as the click target. It wires two cards to start activities, and turns a grid tap into a
 * category title that it hands to CategoryNav.
 */
package com.dalrovo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrovo.R;
import com.dalrovo.activities.PrimeActivity;
import com.dalrovo.activities.PurchaseActivity;
import com.dalrovo.adapters.PrimeNewAdapter;
import com.dalrovo.aipackage.AiActivity;
import com.dalrovo.databinding.FragmentPrimeBinding;
import com.dalrovo.newcode.utils.CategoryNav;
import com.dalrovo.preferences.AppPreferenceManager;

/**
 * Prime tab of the home pager: the learn categories (R.array.LearnData) as a grid, each opening
 * its screen; the prime card opens the membership dashboard for members and the purchase screen
 * for everyone else; the AI teacher card opens the AI teacher.
 */
public class PrimeNewFragment extends BaseFragment implements PrimeNewAdapter.OnItemClickListener {

    FragmentPrimeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prime, container, false);
        binding.rvPrime.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Passing this fragment makes onItemClick below receive the grid taps.
        binding.rvPrime.setAdapter(new PrimeNewAdapter(getActivity(), this));
        // The membership flag is compared with "1" ignoring case; any other value opens the
        // purchase screen.
        binding.cvPrime.setOnClickListener(v -> startActivity(new Intent(getActivity(),
                AppPreferenceManager.getPrimeActive(getActivity()).equalsIgnoreCase("1") ? PrimeActivity.class : PurchaseActivity.class)));
        binding.aiTeacher.setOnClickListener(v -> startActivity(new Intent(getActivity(), AiActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onItemClick(int index, String color) {
        // The adapter's index goes straight into R.array.LearnData, so the adapter's items must
        // follow that array's order and count; the color argument is not used.
        String title = getResources().getStringArray(R.array.LearnData)[index];
        CategoryNav.openCategory(getActivity(), index, title);
    }
}
