/*
 * Lists dictionary words from the local database in two modes, chosen by the "total" extra. An
 * empty total shows saved bookmarks, sorted, with sync and info buttons; a non-empty total shows
 * search results for "name". Typing filters by English prefix, and tapping a row opens the detail
 * screen with the full list and the tapped word's index. Sync sends the unique bookmarked words to
 * the presenter, and the reply handled in onMyWordSuccess inserts missing bookmarks before
 * init(false) reloads. If the bookmark list is empty on a first load, the presenter is asked for
 * the words with an empty parameter.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.adapters.DictonaryListAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityDicitonaryListBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.DictionaryModel;
import com.dalrovo.modal.MyWordModel;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.presenter.MyWordPresenter;
import com.dalrovo.ui.view.IMyWordView;

import java.util.ArrayList;

import timber.log.Timber;

public class DicitonaryListActivity extends BaseActivity implements IMyWordView, DictonaryListAdapter.OnItemClickListener {
    ActivityDicitonaryListBinding binding;
    /**
     * dictionary holds the full unfiltered list; EngWord holds the English words in the same
     * order, so a tapped model maps to its index in dictionary even when a filtered list is on
     * screen.
     */
    ArrayList dictionary, EngWord;
    MyWordPresenter presenter;
    String name = "";
    String total = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dicitonary_list);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            androidx.core.graphics.Insets systemBars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return androidx.core.view.WindowInsetsCompat.CONSUMED;
        });
        presenter = new MyWordPresenter();
        presenter.setView(this);
        name = getIntent().getStringExtra("name");
        total = getIntent().getStringExtra("total");
        // The "total" extra must be non-null, since equals is called on it. With name "Fruits" and
        // total "12" the title reads "Fruits (12words)"; an empty total shows just the name.
        binding.toolbar.tvActivityName.setText(total.equals("") ? name : name + " (" + total + "words)");
        binding.toolbar.ivHeader.setVisibility(View.GONE);
        binding.cvSearch.setCornerRadius(100);
        binding.ivTop.setCornerRadius(100);
        binding.ivTop.BackMethod(getResources().getColor(R.color.black_transparent), getResources().getColor(R.color.grey));
        db = new DatabaseHandler(DicitonaryListActivity.this);
        init(true);
    }

    /**
     * isfirst true lets an empty list trigger a server fetch. false is used after a sync reply, so
     * an empty result shows the empty-state layout and does not fetch again.
     */
    void init(boolean isfirst) {
        binding.etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_search_word, 0);
        binding.dataLayout.nobookmark.setText("No saved bookmark");
        dictionary = total.isEmpty() ? db.getOfflineWordBookmark() : db.getOfflineWordSearch(name);
        if (total.isEmpty()) {
            binding.sync.setVisibility(View.VISIBLE);
            binding.ivInfo.setVisibility(View.VISIBLE);
            // Sorting happens only in bookmark mode, before EngWord is built, so both lists share
            // one order.
            dictionary.sort(new Utils.CustomComparator());
        }
        EngWord = new ArrayList();
        for (int i = 0; i < dictionary.size(); i++) {
            DictionaryModel model = (DictionaryModel) dictionary.get(i);
            EngWord.add(model.getEnglish());
        }
        binding.rvDictDown.setLayoutManager(new LinearLayoutManager(DicitonaryListActivity.this));
        // updateList builds a new adapter each time rather than updating the existing one.
        updateList(dictionary);

        if (dictionary.isEmpty()) {
            if (isfirst) {
                if (NetworkAlertUtility.isConnectingToInternet(DicitonaryListActivity.this))
                    presenter.getMyWord(DicitonaryListActivity.this, "", AppPreferenceManager.getUserId(DicitonaryListActivity.this));
                else
                    NetworkAlertUtility.showNetworkFailureAlert(DicitonaryListActivity.this);
            } else {
                binding.dataLayout.rlDataInfo.setVisibility(View.VISIBLE);
                binding.ivTop.setVisibility(View.GONE);
            }
        }

        binding.rvDictDown.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // The scroll-to-top button stays hidden while the first visible row is position 0
                // or 1. For example, a first visible position of 5 shows it.
                if (firstVisibleItemPosition <= 1)
                    binding.ivTop.setVisibility(View.GONE);
                else
                    binding.ivTop.setVisibility(View.VISIBLE);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.clear:
                binding.etSearch.setText("");
                break;

            case R.id.ivTop:
                binding.rvDictDown.scrollToPosition(0);
                break;

            case R.id.sync:
                // Removes duplicates before building the sync parameter: a word is skipped if an
                // earlier kept entry has the same English text or equals it. Each entry is
                // compared with all kept ones.
                ArrayList uniqueWords = new ArrayList();
                String param = "";
                for (Object dic: dictionary) {
                    boolean exist = false;
                    DictionaryModel model= (DictionaryModel) dic;

                    for (Object un: uniqueWords) {
                        DictionaryModel uni = (DictionaryModel) un;
                        if (uni.getEnglish().equals(model.getEnglish()) || uni.equals(model)) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        uniqueWords.add(dic);
                    }
                }

                // The first word is always sent as English only. Later words get "-Hindi" appended
                // when their Hindi is non-empty. For example, entries B (Hindi "x") then A (Hindi
                // "") give "B,A", while A then B give "A,B-x".
                for (int i = 0; i < uniqueWords.size(); i++) {
                    if (param.isEmpty())
                        param = ((DictionaryModel) uniqueWords.get(i)).getEnglish();
                    else {
                        if (((DictionaryModel) uniqueWords.get(i)).getHindi().isEmpty()) {
                            param = param + "," + ((DictionaryModel) uniqueWords.get(i)).getEnglish();
                        } else {
                            param = param + "," + ((DictionaryModel) uniqueWords.get(i)).getEnglish() + "-" + ((DictionaryModel) uniqueWords.get(i)).getHindi();
                        }
                    }
                }

                if (NetworkAlertUtility.isConnectingToInternet(DicitonaryListActivity.this))
                    presenter.getMyWord(DicitonaryListActivity.this, param, AppPreferenceManager.getUserId(DicitonaryListActivity.this));
                else
                    NetworkAlertUtility.showNetworkFailureAlert(DicitonaryListActivity.this);
                break;

            case R.id.iv_info:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Cancelable message only; the dialog has no buttons.
                builder.setMessage("You are advised to sync the word from time to time.").setCancelable(true);
                AlertDialog alert = builder.create();
                alert.show();
                break;
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the query is lower-cased; it is matched with startsWith against the stored English
        // text as is. dictionary itself is never replaced, so clearing the query restores the full
        // list.
        String text = s.toString().toLowerCase();
        if (text.isEmpty()) {
            updateList(dictionary);
            binding.clear.setVisibility(View.GONE);
            binding.etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_search_word, 0);
        } else {
            ArrayList filterdNames = new ArrayList();
            for (Object name1 : dictionary) {
                DictionaryModel model = (DictionaryModel) name1;
                if (model.getEnglish().startsWith(text)) {
                    filterdNames.add(model);
                }
            }
            updateList(filterdNames);
            binding.clear.setVisibility(View.VISIBLE);
            binding.etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    void updateList(ArrayList list) {
        DictonaryListAdapter mAdapter = new DictonaryListAdapter(DicitonaryListActivity.this, list, this, name);
        binding.rvDictDown.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(View view, int position, DictionaryModel model) {
        Intent intent = new Intent(DicitonaryListActivity.this, DicitonaryDetailActivity.class);
        // Passes the whole unfiltered list, with the index from EngWord, so the detail pager opens
        // on the tapped word and can swipe through all entries. indexOf returns the first match
        // when an English word repeats.
        intent.putExtra("DisitonaryList", dictionary);
        intent.putExtra("index", EngWord.indexOf(model.getEnglish()));
        startActivity(intent);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only bookmark mode reloads on resume, which picks up bookmark changes made on the detail
        // screen. Because init(true) is used, an empty list can trigger another server fetch.
        if (String.valueOf(total).equalsIgnoreCase(""))
            init(true);
    }

    @Override
    public void onMyWordSuccess(MyWordModel model) {
        try {
            // A reply containing commas is split into tokens. A token with "-" is read as English
            // before the dash and Hindi after it, and is added only if not already bookmarked and
            // the Hindi is non-blank. A token without "-" that passes Utils.isProbably is added
            // with Hindi from CheckIdOfflineAvailable, or with empty Hindi. For example,
            // "apple-x,book" adds apple with Hindi x, then checks book.
            if (model.getStringm() != null && !model.getStringm().isEmpty()) {
                if (model.getStringm().contains(",")) {
                    String[] orderStrings = model.getStringm().split(",");
                    for (String str : orderStrings)
                    {
                        if (!str.trim().equalsIgnoreCase("")) {
                            // The per-token catch keeps one bad token from stopping the rest. For
                            // example, "abc-".split("-") yields ["abc"], so headtitle[1] throws;
                            // the error is logged and the next token proceeds.
                            try
                            {
                                if (str.contains("-")) {
                                    String[] headtitle = str.split("-");
                                    String temp = db.CheckIdOfflineAvailableBookmark(headtitle[0]);
                                    if (temp.trim().isEmpty() && !headtitle[1].trim().isEmpty()) {
                                        db.addOfflineDicc(headtitle[1], headtitle[0], "");
                                    }
                                } else if (Utils.isProbably(str.trim())) {
                                    String temp = db.CheckIdOfflineAvailableBookmark(str.trim());
                                    if (temp.trim().isEmpty()) {
                                        temp = db.CheckIdOfflineAvailable(str);
                                        if (!temp.isEmpty())
                                            db.addOfflineDicc(temp.trim(), str.trim(), "");
                                        else
                                            db.addOfflineDicc("", str.trim(), "");
                                    }
                                }
                            } catch (Exception e) {
                                Timber.e(e, "Unexpected error");
                            }
                        }
                    }
                } else {
                    // A reply with no comma is stored whole as one English word with empty Hindi,
                    // without "-" splitting or the isProbably check.
                    String temp = db.CheckIdOfflineAvailableBookmark(model.getStringm());
                    if (temp.trim().isEmpty() && !model.getStringm().trim().isEmpty()) {
                        db.addOfflineDicc("", model.getStringm(), "");
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Unexpected error");
        }
        // Runs even after a parse failure, reloading whatever the database now holds; an empty
        // result shows the empty-state layout.
        init(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
