/*
 * Lists the tests inside one topic and routes a tapped test to an attempt screen, a result screen
 * or an upgrade dialog. The topic arrives as the "item" extra; its id and type form UniqId, and
 * UniqId plus a test id forms UnqNew, the key for that test's preference flag and its stored quiz
 * in the database. The test list is read from preferences under the topic title or requested
 * through validateTests, and each status-1 reply is cached under that title. Opening a test runs
 * onItemClick, then NextActivity, then onQuizSuccess, which sets the time limit, stores the quiz
 * JSON and starts the next activity.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrovo.R;
import com.dalrovo.adapters.TopicTestItemAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityTopicTestBinding;
import com.dalrovo.dialogFragments.QuizPopupFragment;
import com.dalrovo.dialogFragments.UpgradeFragment;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TopicTestItemActivity extends BaseActivity implements ITopicWiseView, TopicTestItemAdapter.OnItemClickListener {
    TopicWisePresenter presenter;
    ActivityTopicTestBinding binding;
    TopicListData item;
    TopicListData data;
    TopicTestItemAdapter adapter;
    /**
     * UniqId identifies the topic; UnqNew is rebuilt on each tap from UniqId and the test id, and
     * both NextActivity and onQuizSuccess read it, so it must be set before either runs.
     */
    String UniqId = "", UnqNew = "";
    /**
     * Tests of this topic; empty until onSuccess fills it, which the refresh handler uses to
     * choose between the no-internet layout and an alert.
     */
    List res = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_test);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding( 0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        // There is no null check: the activity relies on being started with a TopicListData under
        // "item", and every later step reads it.
        item=(TopicListData)getIntent().getSerializableExtra("item");
        binding.toolbar.tvActivityName.setText(item.getTitle());
        UniqId = item.getId() + item.getType();
        // Per-title first-visit flag: an empty stored value becomes "1" and any earlier value
        // becomes "0", so the first open of a title sends "1" to validateTests and later opens
        // send "0".
        AppPreferenceManager.putString(this,item.getTitle()+"fristTime",
                AppPreferenceManager.getString(this, item.getTitle()+"fristTime").equalsIgnoreCase("") ? "1" : "0");
        presenter=new TopicWisePresenter();
        presenter.setView(this);
        swipeRefesh(binding.swipeRefreshLayout);
        binding.rvHomePara.setLayoutManager(new LinearLayoutManager(this));
        binding.noData.nobookmark.setText("Content will be show here soon.");

        // A cached list for this title is shown at once through onSuccess, with no network
        // request.
        String json = AppPreferenceManager.getString(this, item.getTitle());
        if(json.length() > 0) {
            Type listType = new TypeToken<TopicList>() {}.getType();
            TopicList res = new Gson().fromJson(json, listType);
            onSuccess(res);
            String currentDate = res.getCurrentDate();
            // The reply's current date is split at spaces and its first part is checked against
            // today's date formatted as yyyy-MM-dd; when they differ, swipeRefesh is applied to
            // the layout again. A date with no space leaves the whole string in the first element.
            String[] dateTimeArr = res.getCurrentDate().split(" ");
            String systemDate = dateTimeArr[0];
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String currentDateTimeString = sdf.format(Calendar.getInstance().getTime());
            currentDateTimeString.toString();
            if (dateTimeArr[0] != currentDateTimeString) swipeRefesh(binding.swipeRefreshLayout);
        }else {
            // Nothing cached: the server is asked only when online, sending the first-visit flag
            // stored above.
            if (NetworkAlertUtility.isConnectingToInternet(this)) presenter.validateTests(this,item.getId(),item.getType().toString(),
                AppPreferenceManager.getUserId(this),
                AppPreferenceManager.getString(this, item.getTitle()+"fristTime"));
            else {
                binding.rvHomePara.hideShimmerAdapter();
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh updates the flag the same way but always sends "1" to
                // validateTests, as the retry button does.
                AppPreferenceManager.putString(TopicTestItemActivity.this,item.getTitle()+"fristTime",
                        AppPreferenceManager.getString(TopicTestItemActivity.this, item.getTitle()+"fristTime").equalsIgnoreCase("") ? "1" : "0");
                if (NetworkAlertUtility.isConnectingToInternet(TopicTestItemActivity.this))
                presenter.validateTests(TopicTestItemActivity.this,item.getId(),item.getType().toString(),
                        AppPreferenceManager.getUserId(TopicTestItemActivity.this),"1");
                else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    if(res.size() == 0) binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                    else NetworkAlertUtility.showNetworkFailureAlert((BaseActivity) TopicTestItemActivity.this);
                }
            }
        });

        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkAlertUtility.isConnectingToInternet(TopicTestItemActivity.this)) {
                    presenter.validateTests(TopicTestItemActivity.this, item.getId(), item.getType().toString(),
                            AppPreferenceManager.getUserId(TopicTestItemActivity.this), "1");
                } else {
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onSuccess(TopicList res) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        // Only status 1 replaces the list, caches the whole reply JSON, including the current date
        // read on the next launch, under the topic title and builds a new adapter keyed by UniqId;
        // any other status shows the no-data layout.
        if (res.getStatus()==1) {
            binding.cvBack.setVisibility(View.GONE);
            this.res = new ArrayList<>();
            this.res = res.getData();
            String json = new Gson().toJson(res);
            AppPreferenceManager.putString(this, item.getTitle(), json);
            adapter=new TopicTestItemAdapter(this,this.res,UniqId,this);
            binding.rvHomePara.setAdapter(adapter);
        }else {
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }
    public void onClick(View view) {
        onBackPressed();
    }
    @Override
    public void onItemClick(View view, int position, TopicListData data) {
          this.data=data;
        UnqNew = UniqId + data.getTestid();
        // A prime user, or a test whose own status is "1", may open it; anyone else gets the
        // upgrade dialog.
        if(AppPreferenceManager.getPrimeActive(this).equalsIgnoreCase("1") || data.getStatus().equalsIgnoreCase("1")) {
            // With no attempts, a stored "1" under UnqNew goes straight to the quiz; otherwise an
            // online user sees QuizPopupFragment with the test, the toolbar title and this
            // screen's name. Tests already attempted go straight to NextActivity.
            if(data.getAttemp() == 0){
                if(AppPreferenceManager.getString(this, UnqNew).equalsIgnoreCase("1")) NextActivity(data.getTestid());
                else {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", data);
                        bundle.putString("Name", binding.toolbar.tvActivityName.getText().toString().trim());
                        bundle.putString("fromScreen", TopicTestItemActivity.class.getSimpleName());
                        QuizPopupFragment testDialog = new QuizPopupFragment();
                        testDialog.setArguments(bundle);
                        testDialog.show(getSupportFragmentManager(), "TestDailogFrament");
                    } else NetworkAlertUtility.showNetworkFailureAlert((BaseActivity) this);
                }
            }else {
                NextActivity(data.getTestid());
            }
        }else {
            UpgradeFragment upgradeFragment = new UpgradeFragment();
            upgradeFragment.show(getSupportFragmentManager(), "UpgradeFragment");
        }
    }
    public void NextActivity(String TestId)
    {
        // Asks the presenter for the quiz only when the database has no entry for UnqNew;
        // otherwise the stored JSON is parsed and passed to onQuizSuccess, the same method the
        // presenter calls.
        if(!db.CheckQuizData(UnqNew)) presenter.getVocabQuizById(this,TestId,String.valueOf(item.getType()));
        else {
            String response = db.getQuizResponse(UnqNew);
            Type listType = new TypeToken<VocabQuizData>() {}.getType();
            VocabQuizData res = new Gson().fromJson(response, listType);
            onQuizSuccess(res,TestId);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // adapter is null until the first status-1 reply, and the catch keeps onResume from
        // failing before then; otherwise the rows are bound again on each return to this screen.
        try {
            adapter.notifyDataSetChanged();
        }catch (Exception e){  e.printStackTrace(); }
    }
    @Override
    public void onQuizSuccess(VocabQuizData res, String testId) {
        if(res!=null) {
            // The default time limit is half the question count rounded up, e.g. 15 questions give
            // ceil(7.5) = 8.
            String time = String.valueOf((int) Math.ceil(res.getTotalQuestion() / 2.0f));
            // Title overrides: RC doubles the count (15 gives 30), Cloze Test uses the count
            // itself (15), and SSC and BANKING keep the server's totalTime.
            if(item.getTitle().equalsIgnoreCase(getResources().getString(R.string.RC))) time=String.valueOf((int) Math.ceil(res.getTotalQuestion() * 2.0f));
            else if(item.getTitle().equalsIgnoreCase(getResources().getString(R.string.Cloze_Test))) time=String.valueOf(res.getTotalQuestion());
            else if(item.getTitle().equalsIgnoreCase(getResources().getString(R.string.SSC)) ||
                    item.getTitle().equalsIgnoreCase(getResources().getString(R.string.BANKING))) time=res.getTotalTime();
            res.setTotalTime(String.format("%s",time));
            String json = new Gson().toJson(res);
            // db is created here if absent; the quiz JSON, with the adjusted time, is stored only
            // once per UnqNew, so a quiz already in the database keeps its first stored version.
            if (db == null) db = new DatabaseHandler(this);
            if(!db.CheckQuizData(UnqNew)) db.AddQuizData(UnqNew, json);

            // Routing uses the data field set in onItemClick: an unattempted test whose UnqNew
            // flag is not "1" opens QuizAttemptActivity with the quiz, while a flag of "1" or an
            // earlier attempt opens QuizResultActivity for UnqNew.
            if(data.getAttemp() == 0) {
                if (AppPreferenceManager.getString(this, UnqNew).equalsIgnoreCase("1")) {
                    Intent intent = new Intent(this, QuizResultActivity.class);
                    intent.putExtra("QUIZID", UnqNew);
                    intent.putExtra("QuizName", item.getTitle() + " " + data.getTestname());
                    intent.putExtra("testType", String.valueOf(item.getType()));
                    intent.putExtra("testId", data.getTestid());
                    intent.putExtra("Reattemp", "");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else{
                    Intent intent = new Intent(this, QuizAttemptActivity.class);
                    intent.putExtra("quizData", res);
                    intent.putExtra("quizId", UnqNew);
                    intent.putExtra("testType", String.valueOf(item.getType()));
                    intent.putExtra("QuizName", item.getTitle() + " " +data.getTestname());
                    intent.putExtra("testId", data.getTestid());
                    intent.putExtra("Reattemp", "");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }else{
                Intent intent=new Intent(this, QuizResultActivity.class);
                intent.putExtra("QUIZID", UnqNew);
                intent.putExtra("QuizName",item.getTitle()+" "+data.getTestname());
                intent.putExtra("testType", String.valueOf(item.getType()));
                intent.putExtra("testId",data.getTestid());
                intent.putExtra("Reattemp","");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
