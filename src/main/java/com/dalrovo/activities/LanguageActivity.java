/*
 * Lets the user pick an app language from a two-column grid built from four parallel string-array
 * resources, and stores the chosen name, code and API value through AppPreferenceManager. With a
 * "fromScreen" extra, the back arrow is shown and a pick simply returns to the previous screen.
 * Without it, a pick shows a loading dialog and, after a two-second delay, clears the task and
 * starts VocabMainActivity or SplashActivity depending on the stored login flag. onResume replays
 * a fall-down layout animation on the grid each time the screen comes back.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.LanguageAdapter;
import com.dalrovo.databinding.ActivityLanguageBinding;
import com.dalrovo.extra.AnimationItem;
import com.dalrovo.newcode.VocabMainActivity;
import com.dalrovo.preferences.AppPreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LanguageActivity extends BaseActivity implements LanguageAdapter.OnItemClickListener {
    ActivityLanguageBinding binding;
    String fromScreen = "";
    /**
     * Parallel lists read in addArrayListData; onItemClick indexes three of them by the same
     * position, so the string arrays must have matching length and order.
     */
    List languageName, languageCode, languageinLN, SEL_LANGUAGE_API;
    LanguageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        binding.toolbar.tvActivityName.setText(getResources().getString(R.string.Language_preference));
        binding.toolbar.back.setVisibility(View.GONE);
        // Without this extra, fromScreen stays "", and onItemClick uses that empty value to choose
        // redirectUser over returning.
        if (getIntent().hasExtra("fromScreen")) {
            fromScreen = getIntent().getStringExtra("fromScreen");
            binding.toolbar.back.setVisibility(View.VISIBLE);
        }
        addArrayListData();
    }

    public void onClick(View v) {
        onBackPressed();
    }

    private void addArrayListData() {
        languageName = new ArrayList<>();
        languageCode = new ArrayList<>();
        languageinLN = new ArrayList<>();
        SEL_LANGUAGE_API = new ArrayList<>();
        // The lists created just above are replaced by fixed-size Arrays.asList views, so they
        // cannot be added to or removed from.
        SEL_LANGUAGE_API = Arrays.asList(getResources().getStringArray(R.array.Lang_api));
        languageinLN = Arrays.asList(getResources().getStringArray(R.array.LangLn));
        languageName = Arrays.asList(getResources().getStringArray(R.array.LangName));
        languageCode = Arrays.asList(getResources().getStringArray(R.array.LangCode));
        // The adapter receives only the display and native names; codes and API values stay here
        // for onItemClick to look up by position.
        adapter = new LanguageAdapter(this, languageName, languageinLN, this);
        binding.rvLanguage.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvLanguage.setAdapter(adapter);

    }

    @Override
    public void onItemClick(View view, int position) {

        // Called with true here, while onPause calls the same method with false.
        loadProgressBar(this, getResources().getString(R.string.loading), true);
        // All three preferences are written before either navigation path, so both the returning
        // screen and the restarted flow see the new language.
        AppPreferenceManager.setLang(this, (String) languageName.get(position));
        AppPreferenceManager.setLangCode(this, (String) languageCode.get(position));
        AppPreferenceManager.setLangApi(this, (String) SEL_LANGUAGE_API.get(position));
        // Rebinds only the clicked grid cell.
        adapter.notifyItemChanged(position);
        // A non-empty fromScreen means the screen was opened from elsewhere, so the saved choice
        // is kept and the user returns there.
        if (!fromScreen.equalsIgnoreCase("")) {
            onBackPressed();
        } else {
            redirectUser();
        }
    }

    /**
     * Dismisses the dialog, then after 2000 ms on the main thread calls finishAffinity to finish
     * this task's activities and launches the chosen start screen. Both branches use the same
     * flags; only the target class differs.
     */
    private void redirectUser() {
        dismissProgressBar(this);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
                Intent i;
                // Logged-in users go straight to VocabMainActivity; anyone else restarts from
                // SplashActivity.
                if (AppPreferenceManager.getIsUserLoggedIn(LanguageActivity.this)) {
                    i = new Intent(LanguageActivity.this, VocabMainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                } else {
                    i = new Intent(LanguageActivity.this, SplashActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                }

                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        loadProgressBar(this, getResources().getString(R.string.loading), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The array holds a single entry, so index 0 is always the fall-down animation.
        AnimationItem animation = getAnimationItems()[0];

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.rvLanguage.getContext(), animation.getResourceId());
        binding.rvLanguage.setLayoutAnimation(controller);
        // Rebinding all items lets the scheduled layout animation run on every resume, not only on
        // the first layout. The adapter is set in onCreate, which runs before onResume.
        binding.rvLanguage.getAdapter().notifyDataSetChanged();
        binding.rvLanguage.scheduleLayoutAnimation();

    }


    /**
     * Builds a new array on each call.
     */
    public AnimationItem[] getAnimationItems() {
        return new AnimationItem[]{
                new AnimationItem("Fall down", R.anim.layout_animation_fall_down),
        };
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
