/*
 * Builds a single-choice list of language names in code, appends it under the layout's first child
 * (the title TextView), and pre-checks the row whose code equals the stored language code. A tap
 * writes the three values at the tapped index through AppPreferenceManager, confirms with a toast
 * and closes the screen.
 */
package com.dalrovo.activities;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityTranslateBinding;
import com.dalrovo.preferences.AppPreferenceManager;

import java.util.Arrays;

/**
 * Settings row "Translate": picks the language word meanings are translated into. The choice is
 * stored as name, code and translator api (the LangName, LangCode and Lang_api arrays, same
 * index), as LanguageActivity does; the screen closes on a pick.
 */
public class TranslateActivity extends BaseActivity {
    ActivityTranslateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_translate);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, sysBars.top, 0, sysBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        // The layout root is used as a container whose first child is a TextView; the list is
        // added after that child.
        ViewGroup root = (ViewGroup) binding.getRoot();
        ((TextView) root.getChildAt(0)).setText(R.string.translate_language_title);

        final String[] names = getResources().getStringArray(R.array.LangName);
        final String[] codes = getResources().getStringArray(R.array.LangCode);
        final String[] apis = getResources().getStringArray(R.array.Lang_api);

        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // The three arrays must have the same length and order, because one position indexes all
        // of them. A stored code that is not in LangCode gives -1, and then no row is checked.
        int current = Arrays.asList(codes).indexOf(AppPreferenceManager.getLangCode(this));
        if (current >= 0) {
            list.setItemChecked(current, true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            AppPreferenceManager.setLang(this, names[position]);
            AppPreferenceManager.setLangCode(this, codes[position]);
            AppPreferenceManager.setLangApi(this, apis[position]);
            toast(getResources().getString(R.string.translate_language_saved, names[position]));
            finish();
        });
        // The MATCH_PARENT height lets the list fill the space left below the title.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
