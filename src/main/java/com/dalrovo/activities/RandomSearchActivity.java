/*
 * Rebuilds the list of titles from the cached JSON once, in the same order the fragment's pages
 * use. On every keystroke it filters that list and puts a new WordSearchAdapter on the results.
 * Each adapter gets both the filtered titles and the full list. A title's index in the full list
 * is its page index.
 */
package com.dalrovo.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.WordSearchAdapter;
import com.dalrovo.databinding.ActivityRandomSearchBinding;
import com.dalrovo.modal.SpotIdModel;
import com.dalrovo.modal.SpotingWordModel;
import com.dalrovo.preferences.AppPreferenceManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Search in the word list a RandomFragment shows ("ActivityName", "type" extras): reads the list
 * the fragment cached under ActivityName + type, in the fragment's page order, and lists the
 * titles that contain the typed text. Tapping one returns its page index under "MESSAGE"
 * (WordSearchAdapter), which the fragment turns to.
 */
public class RandomSearchActivity extends BaseActivity {

    ActivityRandomSearchBinding binding;
    /**
     * All titles in page order. A null title is kept as "" so that indexes still match the pages.
     */
    final ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_random_search);
        String activityName = getIntent().getStringExtra("ActivityName");
        String type = getIntent().getStringExtra("type");
        binding.toolbar.tvActivityName.setText(activityName);
        binding.toolbar.ivHeader.setVisibility(View.GONE);
        binding.toolbar.back.setOnClickListener(v -> onBackPressed());
        binding.noData.nobookmark.setText(R.string.random_search_nothing);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));

        // The cache key joins the two extras: "Random Phrases" with type "89" reads "Random
        // Phrases89". An empty value leaves the list empty and shows the nothing-found view.
        String json = AppPreferenceManager.getString(this, activityName + type);
        SpotingWordModel model = json.isEmpty() ? null : new Gson().fromJson(json, SpotingWordModel.class);
        // Only the first response's id list is used. A missing response or id list leaves the list
        // empty.
        if (model != null && model.getResponse() != null && !model.getResponse().isEmpty()
                && model.getResponse().get(0).getId() != null) {
            List<SpotIdModel> ids = new ArrayList<>(model.getResponse().get(0).getId());
            // same order as RandomFragment's pages: sorted by title except for type "85"
            if (!"85".equalsIgnoreCase(type)) {
                // Null titles sort as "", and case is ignored, so "apple" comes before "Banana".
                Collections.sort(ids, (s1, s2) -> {
                    String str1 = (s1.getCourtesy() != null) ? s1.getCourtesy() : "";
                    String str2 = (s2.getCourtesy() != null) ? s2.getCourtesy() : "";
                    return str1.compareToIgnoreCase(str2);
                });
            }
            for (SpotIdModel id : ids) {
                list.add(id.getCourtesy() != null ? id.getCourtesy() : "");
            }
        }
        // An empty query matches every title, because every string contains "", so the full list
        // shows at first.
        show("");
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                show(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void show(String query) {
        // The query is trimmed and both sides are lowercased with Locale.ROOT, so this is a
        // case-blind substring match: "ap" finds "Apple" and "Grape".
        String q = query.trim().toLowerCase(Locale.ROOT);
        ArrayList<String> words = new ArrayList<>();
        for (String word : list) {
            if (word.toLowerCase(Locale.ROOT).contains(q)) {
                words.add(word);
            }
        }
        binding.noData.rlDataInfo.setVisibility(words.isEmpty() ? View.VISIBLE : View.GONE);
        // The full list goes in with the matches, so a tapped match can be traced back to its page
        // index.
        binding.rvSearch.setAdapter(new WordSearchAdapter(this, words, list));
    }
}
