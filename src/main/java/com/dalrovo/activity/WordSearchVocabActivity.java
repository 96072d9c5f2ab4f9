/*
 * Loads the stored web response for one letter and one page position from DatabaseHandler, parses
 * it with Gson into AtoZModal, and keeps every word, with HTML stripped, in list in response
 * order. show() rebuilds the visible rows from that full list for each query and hands
 * WordSearchAdapter both the matches and the full list. The TextWatcher runs show on every text
 * change, so the list follows the search field as the user types.
 */
package com.dalrovo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.adapters.WordSearchAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.ActivityRandomSearchBinding;
import com.dalrovo.modal.AtoZModal;
import com.dalrovo.modal.AtoZResponseModal;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

/**
 * [old] Search in the A-Z word pages (AtoZWordActvity's search button; "SearchWord" letter, "Name"
 * title): lists the words kept for that letter at the pages' position (POSI_VIEWPAGER_WORD), in
 * page order, filtered by the typed text. Tapping one returns its page index under "MESSAGE".
 */
public class WordSearchVocabActivity extends BaseActivity {

    ActivityRandomSearchBinding binding;
    /**
     * Full word list, filled once in onCreate; show() only reads it, so each query filters from
     * the complete set again.
     */
    final ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_random_search);
        binding.toolbar.tvActivityName.setText(getIntent().getStringExtra("Name"));
        binding.toolbar.ivHeader.setVisibility(View.GONE);
        binding.noData.nobookmark.setText(R.string.random_search_nothing);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));

        // The pages' saved position is read from shared preferences and passed as text, together
        // with the letter from the "SearchWord" extra, to pick the stored response.
        String position = String.valueOf(SharePrefrence.getInstance(this).getInteger(Utills.POSI_VIEWPAGER_WORD));
        String json = new DatabaseHandler(this).getWEBResponse(getIntent().getStringExtra("SearchWord"), position, Utills.WORD_VOCAB);
        // An empty stored response skips Gson and leaves list empty, so the first show("") brings
        // up the no-data panel.
        AtoZModal model = json.isEmpty() ? null : new Gson().fromJson(json, AtoZModal.class);
        if (model != null && model.getResponse() != null) {
            for (AtoZResponseModal word : model.getResponse()) {
                // Html.fromHtml turns markup such as "<b>apple</b>" into the plain "apple" that is
                // both shown and matched.
                list.add(Html.fromHtml(word.getWord()).toString());
            }
        }
        // An empty query matches every word, because contains("") is true for any string, so the
        // whole list shows before anything is typed.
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
        // Matching is a case-insensitive substring test: the query " Ap " becomes "ap" and matches
        // both "Apple" and "grape". Locale.ROOT keeps the lowercasing the same whatever the device
        // language is.
        String q = query.trim().toLowerCase(Locale.ROOT);
        ArrayList<String> words = new ArrayList<>();
        for (String word : list) {
            if (word.toLowerCase(Locale.ROOT).contains(q)) {
                words.add(word);
            }
        }
        binding.noData.rlDataInfo.setVisibility(words.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built and set for each query rather than the old one being updated.
        binding.rvSearch.setAdapter(new WordSearchAdapter(this, words, list));
    }

    /**
     * Only the back view is handled; a click with any other id does nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
