/*
 * Shows a list of test topics, reading it first from a JSON copy saved in preferences and
 * otherwise requesting it from the presenter, which answers through onSuccess. Each reply with
 * status 1 is written back under the same preference key, so a later launch renders from that copy
 * without a network call. The refresh icon, pull-to-refresh and the retry button request a fresh
 * list only when connected; otherwise they show the no-internet layout or a failure alert. Tapping
 * a topic opens TopicTestItemActivity with that topic passed as an extra.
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
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.VocabQuizData;
import com.dalrovo.ui.presenter.TopicWisePresenter;
import com.dalrovo.ui.view.ITopicWiseView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TopicTestActvity extends BaseActivity implements ITopicWiseView, TopicTestAdapter.OnItemClickListener {
    TopicWisePresenter presenter;
    String titleName;
    ActivityTopicTestBinding binding;
    /**
     * Last topic list accepted with status 1; it stays null until then, and the pull-to-refresh
     * handler uses that to choose between the full-screen no-internet layout and a plain alert.
     */
    TopicList res= null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_test);
        // Pads the root by the system bar heights so content sits between the status and
        // navigation bars; returning CONSUMED stops child views from applying the same insets
        // again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding( 0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        if (getIntent() != null && getIntent().hasExtra("titleName")) {
            titleName = getIntent().getStringExtra("titleName");
        }


        // The presenter must exist before init, because init may request the list at once.
        initPresenter();
        init();

    }
    private void initPresenter()
    {
        presenter=new TopicWisePresenter();
        presenter.setView(this);
    }
    private void init()
    {
        binding.toolbar.tvActivityName.setText(titleName);
        binding.toolbar.ivRefresh.setVisibility(View.VISIBLE);
        binding.toolbar.ivRefresh.setOnClickListener(view -> {
            if (NetworkAlertUtility.isConnectingToInternet(this)) presenter.getTestList(this);
            else NetworkAlertUtility.showNetworkFailureAlert((BaseActivity) this);
        });
        swipeRefesh(binding.swipeRefreshLayout);
        // A non-empty cached JSON is parsed and shown through the same onSuccess path as a network
        // reply, so no request is made on this branch.
        String json = AppPreferenceManager.getString(this, "800Tests");
        if(json.length() > 0) {
            Type listType = new TypeToken<TopicList>() {}.getType();
            TopicList res = new Gson().fromJson(json, listType);
            onSuccess(res);
        }else {
            if (NetworkAlertUtility.isConnectingToInternet(this)) presenter.getTestList(this);
            else {
                // Offline with nothing cached, the shimmer placeholder is stopped and the
                // no-internet layout takes its place.
                binding.rvHomePara.hideShimmerAdapter();
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkAlertUtility.isConnectingToInternet(this)) presenter.getTestList(this);
            else {
                binding.swipeRefreshLayout.setRefreshing(false);
                // Without a loaded list the whole screen falls back to the no-internet layout;
                // with one, the list stays visible and only an alert appears.
                if(res == null) binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                else NetworkAlertUtility.showNetworkFailureAlert((BaseActivity) this);
            }
        });
        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkAlertUtility.isConnectingToInternet(TopicTestActvity.this)) {
                    presenter.getTestList(TopicTestActvity.this);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert((BaseActivity) TopicTestActvity.this);
                }
            }
        });
    }

    @Override
    public void onSuccess(TopicList res) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        if (Integer.valueOf(1).equals(res.getStatus())) {
            this.res = res;
            binding.cvBack.setVisibility(View.GONE);
            // Saving only on status 1 means a failed reply never overwrites a good cached list.
            AppPreferenceManager.putString(this,"800Tests",new Gson().toJson(res));
            binding.rvHomePara.setLayoutManager(new LinearLayoutManager(this));
            TopicTestAdapter adapter=new TopicTestAdapter(this,res.getData(),this);
            binding.rvHomePara.setAdapter(adapter);
        }else {
            binding.noData.nobookmark.setText(R.string.content_coming_soon);
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onQuizSuccess(VocabQuizData res, String testId) {

    }

    @Override
    public void onItemClick(View view, int position, TopicListData data) {

        // The tapped TopicListData travels under "item", which TopicTestItemActivity reads back as
        // a Serializable.
        Intent intent=new Intent(this,TopicTestItemActivity.class);
        intent.putExtra("item",data);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
