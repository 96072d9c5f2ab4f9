/*
 * Runs a timed multiple-choice quiz screen. Questions arrive in a serialized VocabQuizData intent
 * extra, a horizontal index list picks the current question, and taps on five option rows record
 * answers on the question objects. The adapter's Selected_pos and attemp_list are shared state:
 * Selected_pos chooses the question bound to the layout, and attemp_list holds a "quiz"+index key
 * for each answered question, which drives the attempted and unattempted counts. A CountDownTimer
 * shows the remaining time, and on expiry FinishMethod converts every question to JSON and submits
 * it through QuizSubmitPresenter. onSucess then stores the result locally and opens
 * QuizResultActivity.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.QuizIndexAdapter;
import com.dalrovo.api.input.ListQuestionInput;
import com.dalrovo.api.input.VocabQuestionSubmit;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityQuizAttempBinding;
import com.dalrovo.dialogFragments.QuestionCountsFragment;
import com.dalrovo.dialogFragments.QuizSubmitFragment;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.CommonModel;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.VocabQuizData;
import com.dalrovo.ui.model.VocabQuizQuestion;
import com.dalrovo.ui.presenter.QuizSubmitPresenter;
import com.dalrovo.ui.view.IQuizSubmitView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class QuizAttempActivity extends BaseActivity implements QuizIndexAdapter.OnItemClickListener, IQuizSubmitView {
    ActivityQuizAttempBinding binding;
    QuizIndexAdapter adapter;
    VocabQuizData quizData;
    /**
     * These defaults stay in place when the matching intent extra is absent, so testType is "2"
     * unless the caller supplies one.
     */
    String quizId = "", testType = "2", QuizName = "", testId = "", Reattemp="";
    /**
     * Filled from quizData's question list in the same order, so an index into list and an index
     * into quizData.getQuestionList() refer to the same question; the code reads both by
     * Selected_pos.
     */
    ArrayList list;
    /**
     * Null until init starts the timer, which happens only when there is at least one question;
     * callFragment checks it for null.
     */
    public CountDownTimer count;
    /**
     * Remaining milliseconds, overwritten on every tick so RestartTime can resume from where the
     * countdown stopped.
     */
    long timeMillis;
    QuizSubmitPresenter presenter;

    /**
     * Resets all five option rows and letter circles to the unselected look; selectedOption and
     * ScrollMethod call it first so that at most one option appears chosen.
     */
    void Allclear() {
        binding.QueALayout.setBackgroundResource(R.drawable.quiz_option_back);
        binding.QueBLayout.setBackgroundResource(R.drawable.quiz_option_back);
        binding.QueCLayout.setBackgroundResource(R.drawable.quiz_option_back);
        binding.QueDLayout.setBackgroundResource(R.drawable.quiz_option_back);
        binding.QueELayout.setBackgroundResource(R.drawable.quiz_option_back);

        binding.IDA.setBackgroundResource(R.drawable.round_gray_border_circle);
        binding.IDB.setBackgroundResource(R.drawable.round_gray_border_circle);
        binding.IDC.setBackgroundResource(R.drawable.round_gray_border_circle);
        binding.IDD.setBackgroundResource(R.drawable.round_gray_border_circle);
        binding.IDE.setBackgroundResource(R.drawable.round_gray_border_circle);


        binding.IDA.setTextColor(getResources().getColor(2131099706));
        binding.IDB.setTextColor(getResources().getColor(2131099706));
        binding.IDC.setTextColor(getResources().getColor(2131099706));
        binding.IDD.setTextColor(getResources().getColor(2131099706));
        binding.IDE.setTextColor(getResources().getColor(2131099706));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(QuizAttempActivity.this, R.layout.activity_quiz_attemp);
        // Only the bottom is padded by the system-bar inset, keeping the content above the
        // navigation bar while the top stays full screen.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, 0, 0, systemBars.bottom);
            return insets;
        });
        binding.cvNumbers.setCornerRadius(120);
        db = new DatabaseHandler(this);
        presenter = new QuizSubmitPresenter();
        presenter.setView(this);
        // Each extra is read only when present. quizData has no default, so init assumes this
        // extra was supplied.
        if (getIntent().hasExtra("quizData"))
            quizData = (VocabQuizData) getIntent().getSerializableExtra("quizData");
        if (getIntent().hasExtra("quizId"))
            quizId = getIntent().getStringExtra("quizId");
        if (getIntent().hasExtra("testType"))
            testType = getIntent().getStringExtra("testType");
        if (getIntent().hasExtra("QuizName"))
            QuizName = getIntent().getStringExtra("QuizName");
        if (getIntent().hasExtra("testId"))
            testId = getIntent().getStringExtra("testId");
        if(getIntent().hasExtra("Reattemp"))
            Reattemp = getIntent().getStringExtra("Reattemp");

        binding.setData(quizData);
        init();
    }

    void init() {
        list = new ArrayList();
        // With an empty question list, no adapter or timer is created, and both stay null.
        if (quizData.getQuestionList().size() > 0) {
            list.addAll(quizData.getQuestionList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.quizRecycler.setLayoutManager(layoutManager);
            adapter = new QuizIndexAdapter(this, list, "");
            binding.quizRecycler.setAdapter(adapter);

            // Binds whichever question the adapter starts with as selected.
            binding.setItem((VocabQuizQuestion) list.get(adapter.Selected_pos));

            // When the local database already has data for this quizId, every question's attempted
            // answer is reset to "" so the attempt starts blank.
            if (db.CheckQuizData(quizId))
                for (int i = 0; i < list.size(); i++) {
                    quizData.getQuestionList().get(i).setAttempAns("");
                }

            // The total time is a string of minutes; for example "15" becomes 900000 ms for the
            // countdown.
            long totalMins = Long.parseLong(quizData.getTotalTime());
            timeMillis = TimeUnit.MINUTES.toMillis(totalMins);
            timerTask(timeMillis);
        }
    }

    void callFragment() {
        // The timer is paused while the submit dialog is open; RestartTime resumes it from
        // timeMillis. With no questions there is nothing to submit, so the screen just closes.
        if (adapter == null || count == null) {
            finish();
            return;
        }
        count.cancel();
        Bundle mBundle = new Bundle();
        // The counts come from attemp_list; with 10 questions and 4 answered, the dialog receives
        // 4 and 6.
        mBundle.putInt("Attempted", adapter.attemp_list.size());
        mBundle.putInt("UnAttempted", list.size() - adapter.attemp_list.size());
        QuizSubmitFragment fragment = new QuizSubmitFragment();
        fragment.setArguments(mBundle);
        fragment.show(getSupportFragmentManager(), "QuizSubmitFragment");
    }

    @Override
    public void onBackPressed() {
        callFragment();
    }

    /**
     * Dispatches taps by view id. On the last question, Next opens the submit dialog through
     * onBackPressed instead of advancing, and Prev does nothing at index 0.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pause:
                onBackPressed();
                break;
            case R.id.tv_next:
                if (adapter.Selected_pos < list.size() - 1) {
                    adapter.Selected_pos++;
                    ScrollMethod();
                } else
                    onBackPressed();
                break;
            case R.id.tv_prev:
                if (adapter.Selected_pos > 0) {
                    adapter.Selected_pos--;
                    ScrollMethod();
                }
                break;
            case R.id.iv_delete:
                // Clears the stored answer for the current question, drops its key from
                // attemp_list so the counts shrink, refreshes the index list, and hides the delete
                // icon.
                quizData.getQuestionList().get(adapter.Selected_pos).setAttempAns("");
                if (adapter.attemp_list.contains("quiz" + adapter.Selected_pos))
                    adapter.attemp_list.remove("quiz" + adapter.Selected_pos);
                adapter.notifyDataSetChanged();
                binding.ivDelete.setVisibility(View.GONE);
                Allclear();
                break;
            case R.id.QueALayout:
                selectedOption(binding.QueALayout, binding.IDA, "optiona");
                break;
            case R.id.QueBLayout:
                selectedOption(binding.QueBLayout, binding.IDB, "optionb");
                break;
            case R.id.QueCLayout:
                selectedOption(binding.QueCLayout, binding.IDC, "optionc");
                break;
            case R.id.QueDLayout:
                selectedOption(binding.QueDLayout, binding.IDD, "optiond");
                break;
            case R.id.QueELayout:
                selectedOption(binding.QueELayout, binding.IDE, "optione");
                break;
            case R.id.iv_more:
                Bundle mBundle = new Bundle();
                mBundle.putInt("CurrentPos", adapter.Selected_pos);
                mBundle.putInt("Attempted", adapter.attemp_list.size());
                mBundle.putInt("UnAttempted", list.size() - adapter.attemp_list.size());
                mBundle.putString("key", "");
                // The question list itself is passed, cast to Serializable, along with the current
                // position and the counts.
                mBundle.putSerializable("quizData", (Serializable) quizData.getQuestionList());
                QuestionCountsFragment fragment = new QuestionCountsFragment();
                fragment.setArguments(mBundle);
                fragment.show(getSupportFragmentManager(), "QuestionCountsFragment");
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping an index entry jumps straight to that question through the same redraw path that
        // Next and Prev use.
        adapter.Selected_pos = position;
        ScrollMethod();
    }

    /**
     * Redraws the screen after Selected_pos changes. It clears the options, rebinds the question,
     * refreshes and scrolls the index, and updates the Next/Submit label and the Prev visibility.
     * It then replays any stored answer through selectedOption so the highlight is restored.
     */
    void ScrollMethod() {
        Allclear();
        binding.setItem((VocabQuizQuestion) list.get(adapter.Selected_pos));
        ((VocabQuizQuestion) list.get(adapter.Selected_pos)).getTopicid();
        adapter.notifyDataSetChanged();
        binding.quizRecycler.scrollToPosition(adapter.Selected_pos);
        // The label reads "Submit" only on the last index; with 5 questions that is index 4.
        binding.tvNext.setText(adapter.Selected_pos == list.size() - 1 ? "Submit" : "Next");
        binding.tvPrev.setVisibility(adapter.Selected_pos != 0 ? View.VISIBLE : View.GONE);
        // Matching ignores case. An answer that matches none of the five values leaves every
        // option cleared.
        if (quizData.getQuestionList().get(adapter.Selected_pos).getAttempAns().equalsIgnoreCase("optiona"))
            selectedOption(binding.QueALayout, binding.IDA, "optiona");
        else if (quizData.getQuestionList().get(adapter.Selected_pos).getAttempAns().equalsIgnoreCase("optionb"))
            selectedOption(binding.QueBLayout, binding.IDB, "optionb");
        else if (quizData.getQuestionList().get(adapter.Selected_pos).getAttempAns().equalsIgnoreCase("optionc"))
            selectedOption(binding.QueCLayout, binding.IDC, "optionc");
        else if (quizData.getQuestionList().get(adapter.Selected_pos).getAttempAns().equalsIgnoreCase("optiond"))
            selectedOption(binding.QueDLayout, binding.IDD, "optiond");
        else if (quizData.getQuestionList().get(adapter.Selected_pos).getAttempAns().equalsIgnoreCase("optione"))
            selectedOption(binding.QueELayout, binding.IDE, "optione");

        // The delete icon appears only when the current question's key is in attemp_list.
        if (adapter.attemp_list.contains("quiz" + adapter.Selected_pos))
            binding.ivDelete.setVisibility(View.VISIBLE);
        else
            binding.ivDelete.setVisibility(View.GONE);
    }

    /**
     * Marks one option as chosen. It clears all rows, highlights the given row and circle, and
     * writes the option value such as "optionb" onto the current question.
     */
    void selectedOption(RelativeLayout relativeLayout, TextView category_txtv, String s) {
        Allclear();
        relativeLayout.setBackgroundResource(R.drawable.quiz_selected_back);
        category_txtv.setBackgroundResource(R.drawable.round_quiz_circle);
        category_txtv.setTextColor(getResources().getColor(2131100945));
        quizData.getQuestionList().get(adapter.Selected_pos).setAttempAns(s);
        // The contains check keeps keys unique, so attemp_list.size() equals the number of
        // answered questions even when an answer is changed or replayed.
        if (!adapter.attemp_list.contains("quiz" + adapter.Selected_pos)) {
            adapter.attemp_list.add("quiz" + adapter.Selected_pos);
            adapter.notifyDataSetChanged();
        }
        binding.ivDelete.setVisibility(View.VISIBLE);
    }

    public void timerTask(long timeLeftInMillis) {
        // Ticks once per second for the given duration; each call builds a new timer and replaces
        // count.
        count = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeMillis = millisUntilFinished;
                // Shows whole minutes and the leftover seconds; 125000 ms gives minutes 2 and
                // seconds 125 − 120 = 5, displayed as "02 : 05".
                binding.tvTime.setText(String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

            }

            @Override
            public void onFinish() {
                try {
                    count.cancel();
                    // Submits automatically on expiry unless the activity is already finishing.
                    if (!QuizAttempActivity.this.isFinishing())
                        FinishMethod();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Starts a fresh countdown from the last value saved by onTick.
     */
    public void RestartTime() {
        timerTask(timeMillis);
    }

    public void FinishMethod() {
        // When offline, nothing is sent and a network alert is shown instead.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            try {
                JSONObject finalOBject = new JSONObject();
                finalOBject.accumulate("question_list", new Gson().toJson(quizData.getQuestionList()));
                ListQuestionInput listQuestionInput = new ListQuestionInput();
                List<VocabQuestionSubmit> queInputList = new ArrayList<>();
                for (int i = 0; i < quizData.getQuestionList().size(); i++) {
                    VocabQuestionSubmit single = new VocabQuestionSubmit();
                    // Each value is joined to "" to make a String, so a null getter result becomes
                    // the text "null".
                    single.setAnswer("" + quizData.getQuestionList().get(i).getAnswer());
                    single.setAttempAns("" + quizData.getQuestionList().get(i).getAttempAns());
                    single.setDirection("" + quizData.getQuestionList().get(i).getDirection());
                    single.setEditorialtitleId("" + quizData.getQuestionList().get(i).getEditorialtitleId());
                    single.setExplanation("" + quizData.getQuestionList().get(i).getExplanation());
                    single.setId("" + quizData.getQuestionList().get(i).getId());
                    single.setNoofoption(quizData.getQuestionList().get(i).getNoofoption());
                    single.setOpt1("" + quizData.getQuestionList().get(i).getOpt1());
                    single.setOpt2("" + quizData.getQuestionList().get(i).getOpt2());
                    single.setOpt3("" + quizData.getQuestionList().get(i).getOpt3());
                    single.setOpt4("" + quizData.getQuestionList().get(i).getOpt4());
                    single.setOpt5("" + quizData.getQuestionList().get(i).getOpt5());
                    single.setParagraphId("" + quizData.getQuestionList().get(i).getParagraphId());
                    single.setQuestion("" + quizData.getQuestionList().get(i).getQuestion());
                    single.setStatus("" + quizData.getQuestionList().get(i).getStatus());
                    single.setTopicid("" + quizData.getQuestionList().get(i).getTopicid());
                    single.setTopicName("" + quizData.getQuestionList().get(i).getTopicName());
                    single.setVocabDate("" + quizData.getQuestionList().get(i).getVocabDate());
                    single.setCreatedDate("" + quizData.getQuestionList().get(i).getCreatedDate());
                    queInputList.add(single);
                }


                listQuestionInput.withQueDetails(queInputList);
                // With HTML escaping disabled, characters such as <, > and & stay literal in the
                // JSON instead of becoming unicode escapes.
                String json = new GsonBuilder().disableHtmlEscaping().create().toJson(listQuestionInput);
                // Time spent is derived from the on-screen timer text, not from timeMillis. A
                // total of 15 minutes gives 900000 ms; "02 : 05" left gives 120000 + 5000, so
                // 775000 ms were spent.
                long totalMIlliSec = Integer.parseInt(quizData.getTotalTime()) * 60000;
                // Splitting "02 : 05" on ":" gives "02 " and " 05", which are trimmed before
                // parsing.
                String[] time = binding.tvTime.getText().toString().trim().split(":");
                long mins = 0;
                long secs = 0;
                mins = Integer.parseInt(time[0].trim()) * 60000;
                if (time.length == 2) {
                    secs = Integer.parseInt(time[1].trim()) * 1000;
                }
                long finalTimeSpent = totalMIlliSec - (mins + secs);
                quizData.setTotalTakenTime(String.valueOf(finalTimeSpent));
                // The id sent is quizId when QuizName equals "Quiz Result" (ignoring case), and
                // testId otherwise.
                presenter.getSubmit(QuizAttempActivity.this, AppPreferenceManager.getUserId(QuizAttempActivity.this), json, testType, QuizName.equalsIgnoreCase("Quiz Result") ? quizId : testId, String.valueOf(finalTimeSpent));
            } catch (Exception e) {
                // Any parsing or JSON failure is only printed, and no submission is made.
                e.printStackTrace();
            }

        } else
            NetworkAlertUtility.showNetworkFailureAlert(QuizAttempActivity.this);
    }

    @Override
    public void onSucess(CommonModel status) {
        // Only status 1 moves on; any other status leaves the user on this screen.
        if (status.getStatus() == 1) {
            if(!QuizName.equalsIgnoreCase("Quiz Result"))
                AppPreferenceManager.putString(this, quizId, "1");
            quizData.setAttemp(1);
            quizData.setAttempSize(adapter.attemp_list.size());
            quizData.setUnattempSize(list.size() - adapter.attemp_list.size());
            String resJson = new Gson().toJson(quizData);
            // The stored response is updated only when a row for quizId already exists; nothing is
            // inserted here.
            if (db.CheckQuizData(quizId))
                db.UpdateQuizResponse(quizId, resJson);
            // Passes the same ids and the reattempt flag to the result screen, then closes this
            // screen so Back does not return to the finished quiz.
            Intent api = new Intent(this, QuizResultActivity.class);
            api.putExtra("QUIZID", quizId);
            api.putExtra("QuizName", QuizName);
            api.putExtra("testType", testType);
            api.putExtra("testId", testId);
            api.putExtra("Reattemp",Reattemp);
            startActivity(api);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
    }
}
