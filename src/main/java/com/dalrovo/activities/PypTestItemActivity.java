/*
 * Lists the tests inside the topic passed as the "item" extra and sends a tapped test to an
 * attempt screen or a result screen. onCreate reads the extras, builds UniqId, and asks the
 * presenter for the list through OTS when type equals "OTS" ignoring case, or through
 * validatePypTests otherwise; the swipe and retry handlers repeat the same choice. onSuccess keeps
 * the list and binds TopicTestItemAdapter. onItemClick records the tapped test in data and UnqNew,
 * and NextActivity then loads the quiz from the local database cache or from the presenter before
 * onQuizSuccess picks the next screen. onQuizSuccess reads data and UnqNew, so onItemClick must
 * have set them first.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import java.util.ArrayList;
import java.util.List;

public class PypTestItemActivity extends BaseActivity implements ITopicWiseView, TopicTestItemAdapter.OnItemClickListener {
    TopicWisePresenter presenter;
    ActivityTopicTestBinding binding;
    TopicTestItemAdapter adapter;
    /**
     * item is the topic from the intent; data is the test tapped last, which onQuizSuccess reads
     * later.
     */
    TopicListData item, data;
    /**
     * UniqId is set once in onCreate; UnqNew adds the tapped test id to it and keys both the quiz
     * cache and a preference flag.
     */
    String UniqId = "";
    String UnqNew = "";
    /**
     * Latest test list; the offline swipe handler checks whether it is empty.
     */
    List<TopicListData> res = new ArrayList<>();
    /**
     * These extras are optional; type picks the request, and examId is used only by the OTS calls.
     */
    String type, examId, examTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_test);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        // The caller must put a TopicListData under "item", since its title, id and type are read
        // right away.
        item = (TopicListData) getIntent().getSerializableExtra("item");
        binding.toolbar.tvActivityName.setText(item.getTitle());
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("examId")) {
            examId = getIntent().getStringExtra("examId");
        }
        if (getIntent().hasExtra("examTitle")) {
            examTitle = getIntent().getStringExtra("examTitle");
        }
        // Built from the topic's id and type; each tapped test's id is appended to it to form
        // UnqNew.
        UniqId = item.getId() + item.getType();
        presenter = new TopicWisePresenter();
        presenter.setView(this);
        swipeRefesh(binding.swipeRefreshLayout);
        binding.rvHomePara.setLayoutManager(new LinearLayoutManager(this));
        binding.noData.nobookmark.setText("Content will be show here soon.");
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // On the first load the last argument is the preference stored under title +
            // "fristTime"; swipe and retry pass "1" instead.
            if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("OTS")) {
                presenter.OTS(this, examId, item.getType().toString(), AppPreferenceManager.getUserId(this), AppPreferenceManager.getString(this, item.getTitle() + "fristTime"));
            } else {
                presenter.validatePypTests(this, item.getId(), item.getType().toString(), AppPreferenceManager.getUserId(this), AppPreferenceManager.getString(this, item.getTitle() + "fristTime"));
            }
        } else {
            binding.rvHomePara.hideShimmerAdapter();
            binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
        }
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkAlertUtility.isConnectingToInternet(PypTestItemActivity.this)) {
                    if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("OTS")) {
                        presenter.OTS(PypTestItemActivity.this, examId, item.getType().toString(), AppPreferenceManager.getUserId(PypTestItemActivity.this), "1");
                    } else {
                        presenter.validatePypTests(PypTestItemActivity.this, item.getId(), item.getType().toString(), AppPreferenceManager.getUserId(PypTestItemActivity.this), "1");
                    }

                } else {
                    // An offline refresh stops the spinner; with an empty list the full offline
                    // panel appears, otherwise the list stays and an alert is shown.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    if (res.size()==0){
                        binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                    }else {
                        NetworkAlertUtility.showNetworkFailureAlert(PypTestItemActivity.this);
                    }

                }
            }
        });
        binding.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkAlertUtility.isConnectingToInternet(PypTestItemActivity.this)) {
                    if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("OTS")) {
                        presenter.OTS(PypTestItemActivity.this, examId, item.getType().toString(), AppPreferenceManager.getUserId(PypTestItemActivity.this), "1");
                    } else {
                        presenter.validatePypTests(PypTestItemActivity.this, item.getId(), item.getType().toString(), AppPreferenceManager.getUserId(PypTestItemActivity.this), "1");
                    }
                } else {
                    // When retry is pressed offline, the panel simply stays visible.
                    binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onSuccess(TopicList res) {
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        // Status 1 with tests rebinds the adapter; status 1 with an empty list shows the no-data
        // panel and back card and hides the swipe layout; any other status shows only the no-data
        // panel.
        if (res.getStatus() == 1) {
            this.res = new ArrayList<>();
            this.res = res.getData();
            if (res.getData().size() > 0) {
                binding.noData.rlDataInfo.setVisibility(View.GONE);
                binding.cvBack.setVisibility(View.GONE);

                // The adapter receives UniqId along with the list and this activity as its click
                // listener.
                adapter = new TopicTestItemAdapter(this, this.res, UniqId, this);
                binding.rvHomePara.setAdapter(adapter);
            } else {
                binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
                binding.cvBack.setVisibility(View.VISIBLE);
                binding.noData.nobookmark.setVisibility(View.VISIBLE);
                // No code in this class makes the swipe layout visible again, so after an empty
                // list pull-to-refresh stays unavailable on this screen.
                binding.swipeRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onQuizSuccess(VocabQuizData res, String testId) {
        if (res != null) {
            // Total time is half the question count rounded up: 25 questions give ceil(12.5) = 13,
            // and 0 gives 0.
            res.setTotalTime(String.format("%s", String.valueOf((int) Math.ceil(res.getTotalQuestion() / 2.0))));
            Gson gson = new Gson();
            String json = gson.toJson(res);
            // db is not declared in this class; it is created here if it is still null.
            if (db == null) {
                db = new DatabaseHandler(this);
            }
            // The cache is written once per UnqNew, so an existing entry is kept and not replaced
            // by newer data.
            if (!db.CheckQuizData(UnqNew)) {
                db.AddQuizData(UnqNew, json);
            }
            // With no attempts, a preference under UnqNew equal to "1" leads to the result screen
            // and any other value to the attempt screen; any nonzero attempt count goes to the
            // result screen.
            if (this.data.getAttemp() == 0) {
                if (AppPreferenceManager.getString(PypTestItemActivity.this, UnqNew).equalsIgnoreCase("1")) {
                    Intent intent1 = new Intent(this, QuizResultActivity.class);
                    intent1.putExtra("QUIZID", UnqNew);
                    intent1.putExtra("QuizName", item.getTitle() + " " + data.getTestname());
                    intent1.putExtra("testType", String.valueOf(item.getType()));
                    intent1.putExtra("testId", data.getTestid());
                    intent1.putExtra("type", type);
                    intent1.putExtra("Reattemp", "");
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(this, QuizAttemptActivity.class);
                    // The whole quiz object goes as an extra, so VocabQuizData must be
                    // Serializable or Parcelable.
                    intent.putExtra("quizData", res);
                    intent.putExtra("quizId", UnqNew);
                    intent.putExtra("testType", String.valueOf(item.getType()));
                    intent.putExtra("QuizName", item.getTitle() + " " + data.getTestname());
                    intent.putExtra("testId", data.getTestid());
                    intent.putExtra("Reattemp", "");
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(this, QuizResultActivity.class);
                intent.putExtra("QUIZID", UnqNew);
                intent.putExtra("QuizName", item.getTitle() + " " + data.getTestname());
                intent.putExtra("testType", String.valueOf(item.getType()));
                intent.putExtra("testId", data.getTestid());
                intent.putExtra("type", type);
                intent.putExtra("Reattemp", "");
                startActivity(intent);
            }
        }

    }

    public void onClick(View view) {
        onBackPressed();

    }

    @Override
    public void onItemClick(View v, int position, TopicListData item) {
        data = item;
        // Example: UniqId "123" and test id "45" give UnqNew "12345".
        UnqNew = UniqId + item.getTestid();
        // Access needs the prime flag or the test's own status to equal "1"; otherwise the upgrade
        // dialog opens.
        if (AppPreferenceManager.getPrimeActive(this).equalsIgnoreCase("1") || item.getStatus().equalsIgnoreCase("1")) {
            // An unattempted test opens the quiz popup unless its UnqNew preference is "1";
            // attempted tests go straight to NextActivity.
            if (item.getAttemp() == 0) {
                if (AppPreferenceManager.getString(this, UnqNew).equalsIgnoreCase("1")) {
                    NextActivity(item.getTestid());
                } else {
                    // The popup needs the network and receives the test, the toolbar title and
                    // this class's simple name as fromScreen.
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        Bundle args = new Bundle();
                        args.putSerializable("item", item);
                        args.putString("Name", binding.toolbar.tvActivityName.getText().toString().trim());
                        args.putString("fromScreen", PypTestItemActivity.class.getSimpleName());
                        QuizPopupFragment bottomSheetDialog = new QuizPopupFragment();
                        bottomSheetDialog.setArguments(args);
                        bottomSheetDialog.show(getSupportFragmentManager(), "TestDailogFrament");
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(this);
                    }
                }
            } else {
                NextActivity(item.getTestid());
            }
        } else {
            UpgradeFragment upgradeFragment = new UpgradeFragment();
            upgradeFragment.show(getSupportFragmentManager(), "UpgradeFragment");
        }
    }

    public void NextActivity(String testId) {
        // On a cache miss the presenter is asked for the quiz with mode 1 for OTS and 2 otherwise.
        if (!db.CheckQuizData(UnqNew)) {
            if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("OTS")) {
                presenter.getPypQuiz(this, testId, String.valueOf(item.getType()), 1);
            } else {
                presenter.getPypQuiz(this, testId, String.valueOf(item.getType()), 2);
            }

        } else {
            // On a cache hit the stored JSON is rebuilt through a TypeToken and passed straight to
            // onQuizSuccess, so cached and fetched quizzes take the same routing.
            String json = db.getQuizResponse(UnqNew);
            Type QuizType = new TypeToken<VocabQuizData>() {
            }.getType();
            VocabQuizData res = new Gson().fromJson(json, QuizType);
            onQuizSuccess(res, testId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Rebinds the visible rows each time the screen resumes, for example after coming back
            // from a quiz screen; before the first successful load the adapter is still null.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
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
