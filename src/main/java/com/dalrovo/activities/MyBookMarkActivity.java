/*
 * Shows the user's bookmarked paragraphs, kept as JSON rows in a local database, as a list. It
 * also lets the user open other bookmark and word-history screens. onCreate reads the stored rows
 * and reverses them. If the list is non-empty it draws it with recly; if empty it calls onRefresh,
 * which asks BookmarkPresenter for the bookmarks when online. onSuccess saves each returned item
 * not already stored, under a key made from its date and id, then reloads the rows and redraws.
 * onItemClick records the tapped position, and onResume uses it to drop that row when the static
 * bookFlag is true.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.HomeParagraphAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityMyBookMarkBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.ksModle.Editorial;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.BookmarkModel;
import com.dalrovo.ui.presenter.BookmarkPresenter;
import com.dalrovo.ui.view.IBookmarkView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class MyBookMarkActivity extends BaseActivity implements IBookmarkView, HomeParagraphAdapter.OnItemClickListener {
    ActivityMyBookMarkBinding binding;
    /**
     * Stored bookmark rows in reverse of the order the database returns them. recly builds the
     * adapter rows in this same order, so adapter positions index straight into this list.
     */
    ArrayList ParaIdList;
    /**
     * Static, so it is shared by every instance. onResume clears it and removes the row at pos
     * when it is true.
     */
    public static boolean bookFlag = false;

    HomeParagraphAdapter adapter;
    /**
     * Position of the last tapped row, read by onResume when removing a row.
     */
    int pos=0;
    BookmarkPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_book_mark);
        // Pads the root by the system bar heights at top and bottom, then consumes the insets so
        // children do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        binding.toolbar.tvActivityName.setText("My Bookmarks");
        binding.toolbar.ivRefresh.setVisibility(View.VISIBLE);
        db=new DatabaseHandler(this);
        binding.cvImg.setCornerRadius(100);
        binding.cvImg1.setCornerRadius(100);
        binding.cvImg2.setCornerRadius(100);
        binding.cvImg3.setCornerRadius(100);
        // The match ignores case; any theme value other than "Night" gets the light frame colours.
        if (AppPreferenceManager.getTheme(this).equalsIgnoreCase("Night")) {
            binding.cvImg.BackMethod(Color.BLACK, Color.BLACK);
            binding.cvImg1.BackMethod(Color.BLACK, Color.BLACK);
            binding.cvImg2.BackMethod(Color.BLACK, Color.BLACK);
            binding.cvImg3.BackMethod(Color.BLACK, Color.BLACK);
        } else {
            binding.cvImg.BackMethod(getResources().getColor(R.color.lbg_frame),getResources().getColor(R.color.sig_frame));
            binding.cvImg1.BackMethod(getResources().getColor(R.color.lbg_frame),getResources().getColor(R.color.sig_frame));
            binding.cvImg2.BackMethod(getResources().getColor(R.color.lbg_frame),getResources().getColor(R.color.sig_frame));
            binding.cvImg3.BackMethod(getResources().getColor(R.color.lbg_frame),getResources().getColor(R.color.sig_frame));
        }
        binding.rvHomePara.setLayoutManager(new LinearLayoutManager(this));
        presenter = new BookmarkPresenter();
        presenter.setView(this);
        binding.noInternet.btnRetry.setOnClickListener(v -> onRefresh());
        ParaIdList = new ArrayList();
        ParaIdList=db.getBookParaList();
        // Reversed so the rows appear in the opposite of the database's order. Every later index
        // (pos, onResume removal) refers to this reversed order.
        Collections.reverse(ParaIdList);
        // With local rows present the screen shows them without any network call; only an empty
        // store triggers a fetch.
        if (!ParaIdList.isEmpty()) {
            recly();
        }else {
            onRefresh();
        }
    }

    void recly() {
        // Each call makes a fresh adapter and list instead of updating the existing one.
        adapter = new HomeParagraphAdapter(MyBookMarkActivity.this,"Detail");
        // The adapter shows editorials; the stored bookmarks carry the same JSON fields.
        ArrayList<Editorial> rows = new ArrayList<>();
        // Each raw row is serialized to JSON and parsed back as an Editorial, so only fields with
        // matching JSON names carry over. A row that fails to parse throws out of recly.
        for (Object item : ParaIdList) rows.add(new Gson().fromJson(new Gson().toJson(item), Editorial.class));
        adapter.submitList(rows);
        binding.rvHomePara.setAdapter(adapter);
    }

/**
 * Dispatches on the clicked view's id; ids not listed do nothing.
 */
public void onClick(View v){
    switch (v.getId()){
        case R.id.back:
            onBackPressed();
                break;
        case R.id.iv_refresh:
            onRefresh();
            break;
        case R.id.myQueBookmark:
            // Year, month and day are pinned to 0 so the Dates extra is a fixed far-past string,
            // not today's date. The lenient Calendar resolves day 0 to the last day of the
            // previous month.
            Calendar mCal = Calendar.getInstance();
            mCal.set(Calendar.YEAR, 0);
            mCal.set(Calendar.MONTH, 0);
            mCal.set(Calendar.DAY_OF_MONTH, 0);
            String s = new SimpleDateFormat("dd MMMM yyyy", Locale.US).format(mCal.getTime());
            Intent intent1 = new Intent(MyBookMarkActivity.this, DateSelectedActivity.class);
            intent1.putExtra("ActivityName", "My Question");
            intent1.putExtra("Dates", s);
            startActivity(intent1);
            break;
        // Same fixed date as the question case; only the ActivityName extra differs.
        case R.id.myVocabBookmark:
            Calendar mCal1 = Calendar.getInstance();
            mCal1.set(Calendar.YEAR, 0);
            mCal1.set(Calendar.MONTH, 0);
            mCal1.set(Calendar.DAY_OF_MONTH, 0);
            String s1 = new SimpleDateFormat("dd MMMM yyyy", Locale.US).format(mCal1.getTime());
            Intent intent2 = new Intent(MyBookMarkActivity.this, DateSelectedActivity.class);
            intent2.putExtra("ActivityName", "My Vocab");
            intent2.putExtra("Dates", s1);
            startActivity(intent2);
            break;
        case R.id.myWordBookmark:
            Intent in = new Intent(this, DicitonaryListActivity.class);
            in.putExtra("name", "My Words");
            in.putExtra("total", "");
            startActivity(in);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            break;
        case R.id.myWordHistroy:
            startActivity(new Intent(this, WordHistory.class));
            break;

    }
}

    @Override
    public void onItemClick(View v, int position, Editorial model) {
        // Saved so that, if bookFlag is set when this screen resumes, the row at this position is
        // removed.
        pos=position;
        Intent intent = new Intent(this, BookmarkDetailActivity.class);
        // The raw row is cast to Serializable; a row that isn't serializable throws
        // ClassCastException here.
        intent.putExtra("item", (java.io.Serializable) ParaIdList.get(position));
        // parse(String) reads only a leading yyyy-MM-dd and ignores any trailing time text. The
        // numeric month is re-formatted as a short name, so month 03 becomes "Mar".
        try {
            // The row's key is the "yyyy-MMM-dd" form of its last_update day followed by the id.
            intent.putExtra("Dates", new SimpleDateFormat("yyyy-MMM-dd", new Locale("en")).format(
                    new SimpleDateFormat("yyyy-MM-dd", new Locale("en")).parse(model.getLastUpdate())));
        } catch (Exception e) {
            // On a parse failure the Dates extra is simply left out and the detail screen still
            // opens.
            e.printStackTrace();
        }
        intent.putExtra("key", "Detail");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bookFlag){
            bookFlag = false;
            // Called with an int, so this removes by index, not by value. The adapter is rebuilt
            // only if one already exists.
            ParaIdList.remove(pos);
            if (adapter!=null){
                recly();
            }
            // With the last row gone, the no-data panel is shown over the now-empty list.
            if (ParaIdList.isEmpty()){
                binding.dataLayout.rlDataInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onRefresh() {
        // Online: requests the user's bookmarks with "0" as the third argument. Offline: the full
        // no-network layout appears only when nothing is listed; otherwise a failure alert is
        // shown over the existing rows.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getBookmarkDetail(this, AppPreferenceManager.getUserId(this),"0");

        } else {
            if (ParaIdList.isEmpty()) {
                binding.rvHomePara.hideShimmerAdapter();
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }

        }
    }

    @Override
    public void onSuccess(BookmarkModel response) {
        try {
            binding.dataLayout.rlDataInfo.setVisibility(View.GONE);
                        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
                        // Only err "1" stores items. A null err throws and is caught below,
                        // skipping the reload.
                        if (response.getErr().equals("1")) {
                            for (int i = 0; i < response.getResponse().size(); i++) {
                                // The key joins the "yyyy-MMM-dd" day to the id with no separator.
                                // For example, day 05 of March with id 42 gives a key ending in
                                // "Mar-0542".
                                Date date1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", new Locale("en")).parse(
                                        response.getResponse().get(i).getLastUpdate());
                                String dateFormat = new SimpleDateFormat("yyyy-MMM-dd", new Locale("en")).
                                        format(date1) + response.getResponse().get(i).getId();
                                // The key check stops duplicates: an item already saved under its
                                // key is not written again.
                                if (!db.checkBookPara(dateFormat)) {
                                    String inputString = new Gson().toJson(response.getResponse().get(i));
                                    db.addBookMarkPara(inputString, dateFormat);
                                }
                            }
                        } else {
                            // Any other err hides the loading shimmer and shows the no-data panel.
                            binding.rvHomePara.hideShimmerAdapter();
                            binding.dataLayout.rlDataInfo.setVisibility(View.VISIBLE);
                        }

            // The rows are reloaded from the database whatever the err value, so earlier bookmarks
            // still show. recly runs even when the list is empty.
            ParaIdList=db.getBookParaList();
            Collections.reverse(ParaIdList);
            recly();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
