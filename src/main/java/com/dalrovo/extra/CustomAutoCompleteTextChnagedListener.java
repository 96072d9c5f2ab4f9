/*
 * Runs a database prefix query on every keystroke and swaps in a fresh
 * AutocompleteCustomArrayAdapter over the result. Both the search box and the activity's myAdapter
 * field are pointed at it. Only onTextChanged does work; the other two TextWatcher callbacks are
 * empty.
 */
package com.dalrovo.extra;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import com.dalrovo.R;
import com.dalrovo.activity.AutoSearchWord;
import com.dalrovo.adapter.AutocompleteCustomArrayAdapter;
import com.dalrovo.database.Databasehelper;
import com.dalrovo.databinding.ActivityAutoSearchWordBinding;
import com.dalrovo.ui.model.WordFilterModel;

/**
 * Fills the search box's suggestions as the user types: the words of the bundled list starting
 * with the typed text. The new adapter also becomes the activity's myAdapter.
 */
public class CustomAutoCompleteTextChnagedListener implements TextWatcher {
    /**
     * The activity whose myAdapter field is kept in step with the box's adapter.
     */
    private final AutoSearchWord activity;
    private final Databasehelper databaseH;
    private ArrayAdapter<WordFilterModel> myAdapter;
    private final ActivityAutoSearchWordBinding binding;

    public CustomAutoCompleteTextChnagedListener(AutoSearchWord activity, Databasehelper databaseH,
                                                 ArrayAdapter<WordFilterModel> myAdapter,
                                                 ActivityAutoSearchWordBinding binding) {
        this.activity = activity;
        this.databaseH = databaseH;
        this.myAdapter = myAdapter;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // The query is trimmed and lower-cased, so " Abat" searches for "abat".
            WordFilterModel[] words = databaseH.retrieveWords(s.toString().trim().toLowerCase());
            // A new adapter is built for every change instead of refilling the old one, so the box
            // and the activity must both be pointed at it.
            myAdapter = new AutocompleteCustomArrayAdapter(activity, R.layout.auto_list_item, words);
            // Without this line the activity would keep reading the suggestions from the previous
            // keystroke.
            activity.myAdapter = myAdapter;
            binding.searchword.setAdapter(myAdapter);
            myAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // On any failure the stack trace is printed and the previous adapter stays, so the old
            // suggestions remain visible.
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
