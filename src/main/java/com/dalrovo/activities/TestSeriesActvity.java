/*
 * Loads the user's test series through TestSeriesPresenter and lists them; the presenter answers
 * through onSuccess from ITestSeries. load() is the single entry for the first fetch, the toolbar
 * refresh, pull-to-refresh and the retry button. It uses the network state, and whether a list was
 * already shown, to decide which offline notice appears. onItemClick turns an exam's subcategories
 * into a dialog and packs the chosen paper into a TopicListData for the test screen.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.TestSeriesAdapter;
import com.dalrovo.databinding.ActivityTopicTestBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.TopicListData;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.TestSeriesModel;
import com.dalrovo.ui.presenter.TestSeriesPresenter;
import com.dalrovo.ui.view.ITestSeries;

import java.util.List;

/**
 * Lists the online test series exams. Tapping an exam offers its papers; a paper opens
 * PypTestItemActivity in the "OTS" mode with the exam id.
 */
public class TestSeriesActvity extends BaseActivity implements ITestSeries, TestSeriesAdapter.OnItemClickListener {
    ActivityTopicTestBinding binding;
    TestSeriesPresenter presenter;
    /**
     * Last accepted response. It stays null until onSuccess accepts one, and load() uses it to
     * tell a failed first load from a failed refresh.
     */
    TestSeriesModel res = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_test);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        presenter = new TestSeriesPresenter();
        // The view must be set before load() runs at the end of onCreate, because the presenter
        // answers through it.
        presenter.setView(this);
        binding.toolbar.tvActivityName.setText(R.string.test_series);
        binding.toolbar.ivRefresh.setVisibility(View.VISIBLE);
        binding.toolbar.ivRefresh.setOnClickListener(view -> load());
        swipeRefesh(binding.swipeRefreshLayout);
        binding.rvHomePara.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRefreshLayout.setOnRefreshListener(this::load);
        binding.noInternet.btnRetry.setOnClickListener(v -> load());
        load();
    }

    private void load() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getTestSeries(this, AppPreferenceManager.getUserId(this));
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            // When nothing was ever shown, the shimmer placeholder gives way to the full-screen
            // no-internet layout with its retry button. When a list is already on screen, the list
            // stays and only an alert is raised.
            if (res == null) {
                binding.rvHomePara.hideShimmerAdapter();
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    @Override
    public void onSuccess(TestSeriesModel res) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        // The status must be exactly 1 and the list non-empty; Integer.valueOf(1).equals avoids
        // unboxing a null status. A rejected or empty reply leaves the previous res and adapter in
        // place and shows the coming-soon notice.
        if (Integer.valueOf(1).equals(res.getStatus()) && res.getData() != null && res.getData().size() > 0) {
            this.res = res;
            binding.cvBack.setVisibility(View.GONE);
            binding.rvHomePara.setAdapter(new TestSeriesAdapter(this, res.getData(), this));
        } else {
            binding.noData.nobookmark.setText(R.string.content_coming_soon);
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position, TestSeriesModel.Datum data) {
        List<TestSeriesModel.Datum.Subcat> papers = data.getSubcat();
        if (papers == null || papers.isEmpty()) {
            toast(getString(R.string.content_coming_soon));
            return;
        }
        // Dialog rows are the paper titles in list order, so the index the dialog reports (which)
        // indexes papers directly.
        String[] titles = new String[papers.size()];
        for (int i = 0; i < papers.size(); i++) {
            titles[i] = papers.get(i).getTitle();
        }
        new AlertDialog.Builder(this)
                .setTitle(data.getTitle())
                .setItems(titles, (dialog, which) -> {
                    TestSeriesModel.Datum.Subcat paper = papers.get(which);
                    TopicListData item = new TopicListData();
                    item.setId(data.getId());
                    item.setTitle(paper.getTitle());
                    // The item carries the exam id as its id and the paper id, parsed to an int,
                    // as its type. A paper id that is not numeric makes Integer.valueOf throw
                    // NumberFormatException.
                    item.setType(Integer.valueOf(paper.getId()));
                    Intent intent = new Intent(this, PypTestItemActivity.class);
                    intent.putExtra("item", item);
                    intent.putExtra("type", "OTS");
                    intent.putExtra("examId", data.getId());
                    intent.putExtra("examTitle", data.getTitle());
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                })
                .show();
    }

    /**
     * Any view routed to this handler triggers back, because no view id is checked.
     */
    public void onClick(View view) {
        onBackPressed();
    }
}
