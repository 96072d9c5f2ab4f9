/*
 * Builds its whole screen in code, a search field above a list, and keeps one results list that
 * the adapter and the click handler share. Each edit of the field runs a LIKE query on the bundled
 * word database inside the text watcher. The rows go to afterSearch, which refills the list in
 * place and redraws it.
 */
package com.dalrovo.backworddictionary;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrovo.R;
import com.dalrovo.backworddictionary.adapters.holders.WordItem;
import com.dalrovo.backworddictionary.interfaces.DictionaryWordsItemListener;
import com.dalrovo.backworddictionary.interfaces.MainCheck;
import com.dalrovo.database.Databasehelper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The reverse dictionary (learn category "Reverse Dictionary"): the user types a meaning and gets
 * the words of the offline word list whose meaning contains it. A row's tap opens its copy/share
 * menu through DictionaryWordsItemListener (only the first row without prime).
 */
public class Main extends AppCompatActivity implements MainCheck {

    /**
     * The adapter is built over this list, so it is changed in place with clear and addAll rather
     * than replaced, otherwise the adapter would keep showing the old list.
     */
    private final ArrayList<WordItem> results = new ArrayList<>();
    private ArrayAdapter<WordItem> adapter;
    private Databasehelper words;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getResources().getStringArray(R.array.LearnData)[11]);
        words = new Databasehelper(this);
        // createDatabase runs before any query; an IOException is only printed, and the screen is
        // built anyway.
        try {
            words.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        EditText meaning = new EditText(this);
        meaning.setHint(R.string.bd_hint);
        ListView list = new ListView(this);
        // simple_list_item_2 has two text views. The base getView fills text1 from toString, and
        // the override then puts the word in text1 and the definition in text2.
        adapter = new ArrayAdapter<WordItem>(this, android.R.layout.simple_list_item_2, android.R.id.text1, results) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
                android.view.View row = super.getView(position, convertView, parent);
                WordItem item = getItem(position);
                ((android.widget.TextView) row.findViewById(android.R.id.text1)).setText(item.getWord());
                ((android.widget.TextView) row.findViewById(android.R.id.text2)).setText(item.getDefinition());
                return row;
            }
        };
        list.setAdapter(adapter);
        // Passes the tapped row, its item, its position and this activity to a new
        // DictionaryWordsItemListener and invokes its onClick straight away.
        list.setOnItemClickListener((parent, row, position, id) ->
                new DictionaryWordsItemListener(row, results.get(position), position, this).onClick(row));
        meaning.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change reruns the search, even one that only adds spaces; trimming means
                // that "  cat " searches for "cat".
                afterSearch(search(s.toString().trim()));
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(meaning);
        root.addView(list);
        setContentView(root);
    }

    /** Words whose meaning contains the text (none for empty text). */
    private ArrayList<WordItem> search(String text) {
        ArrayList<WordItem> found = new ArrayList<>();
        // Empty text returns no rows, so clearing the field empties the list.
        if (text.isEmpty()) return found;
        // The text is bound as a parameter between % wildcards, so "run" matches any hword
        // containing "run" anywhere; rows are sorted by eword and capped at 50.
        Cursor cursor = words.openDatabase().rawQuery(
                "SELECT eword, hword FROM englishwordinfo WHERE hword LIKE ? ORDER BY eword LIMIT 50",
                new String[]{"%" + text + "%"});
        while (cursor.moveToNext()) {
            // Column 0 (eword) becomes the word and column 1 (hword) the definition, following the
            // order in the SELECT.
            found.add(new WordItem(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return found;
    }

    @Override
    public void afterSearch(ArrayList outArray) {
        results.clear();
        results.addAll(outArray);
        adapter.notifyDataSetChanged();
    }
}
