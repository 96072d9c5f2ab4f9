/*
 * Shows a list of topics fetched through TopicWisePresenter and opens the test list for a topic
 * when it is tapped. onCreate sets the layout and inset padding, creates the presenter with this
 * activity as its view, and then init wires the toolbar refresh, swipe refresh and retry button
 * and makes the first request if the device is online. Each reply reaches onSuccess, which keeps
 * the response in res and binds a new TopicTestAdapter. While res is still null nothing has
 * loaded, and an offline swipe then shows the full-screen offline panel instead of an alert.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.TopicTestAdapter;
import com.dalrovo.databinding.ActivityTopicTestBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.TopicList;
import com.dalrovo.modal.TopicListData;
import com.dalrovo.ui.model.VocabQuizData;
import com.dalrovo.ui.presenter.TopicWisePresenter;
import com.dalrovo.ui.view.ITopicWiseView;
import com.google.gson.Gson;

public class PyPTestActvity extends BaseActivity implements ITopicWiseView, TopicTestAdapter.OnItemClickListener {
    ActivityTopicTestBinding binding;
    TopicWisePresenter presenter;
    /**
     * Holds the last response whose status was 1 and stays null until one arrives; the swipe
     * handler checks it to choose between the offline panel and an alert.
     */
    TopicList res = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_test);
        // Pads the root by the system bar insets at top and bottom so content is not drawn under
        // the bars, then consumes the insets so child views do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        // The presenter must exist before init runs, because init may call callPypTest at once.
        initPresenter();
        init();
    }

    private void initPresenter() {
        presenter = new TopicWisePresenter();
        presenter.setView(this);
    }

    private void init() {
        binding.toolbar.tvActivityName.setText(getString(R.string.previous_year_paper_videos));
        binding.toolbar.ivRefresh.setVisibility(View.VISIBLE);
        binding.toolbar.ivRefresh.setOnClickListener(view -> {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.callPypTest(this);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        });
        swipeRefesh(binding.swipeRefreshLayout);
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.callPypTest(this);
        } else {
            // When offline at start, the shimmer placeholder is stopped and the no-internet panel
            // is shown in its place.
            binding.rvHomePara.hideShimmerAdapter();
            binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
        }
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.callPypTest(this);

            } else {
                // No request is sent, so onSuccess will not stop the spinner; it is stopped here.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (res == null) {
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
            }
        });
        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkAlertUtility.isConnectingToInternet(PyPTestActvity.this)) {
                    presenter.callPypTest(PyPTestActvity.this);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(PyPTestActvity.this);
                }
            }
        });
    }

    @Override
    public void onSuccess(TopicList res) {
        // Every reply first clears the spinner and both panels, and the status check below then
        // decides what to show.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        // Integer.valueOf(1).equals avoids unboxing, so a null status takes the "coming soon"
        // branch and does not throw.
        if (Integer.valueOf(1).equals(res.getStatus())) {
            this.res = res;
            binding.cvBack.setVisibility(View.GONE);
            Gson gson = new Gson();
            String json = gson.toJson(res);
            // A new layout manager and adapter are set on each success, so every refresh rebuilds
            // the whole list.
            binding.rvHomePara.setLayoutManager(new LinearLayoutManager(this));
            TopicTestAdapter adapter = new TopicTestAdapter(this, res.getData(), this);
            binding.rvHomePara.setAdapter(adapter);
        } else {
            binding.noData.nobookmark.setText(R.string.content_coming_soon);
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * This screen only calls callPypTest and never asks for quiz data, so this callback is left
     * empty.
     */
    @Override
    public void onQuizSuccess(VocabQuizData res, String testId) {

    }

    /**
     * Takes a View so it can act as a click handler; it only goes back.
     */
    public void onClick(View view) {
        onBackPressed();

    }

    @Override
    public void onItemClick(View v, int position, TopicListData item) {
        // The tapped item is sent as a Serializable extra under "item", and PypTestItemActivity
        // reads it back with getSerializableExtra in onCreate.
        Intent intent = new Intent(this, PypTestItemActivity.class);
        intent.putExtra("item", item);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
