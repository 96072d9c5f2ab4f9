/*
 * Runs a timed multiple-choice quiz screen. Questions arrive in a serialized quiz object from the
 * launching intent and are shown one at a time, with a horizontal index strip. Picking one of
 * options A to E stores its key on the question and adds a "quiz<index>" entry to the adapter's
 * attempted set. A countdown from the quiz's total minutes redraws the clock label every second.
 * Back, pause and Next on the last question open a submit dialog that cancels the timer, and
 * RestartTime resumes it. When the timer ends, FinishMethod builds a submission from every
 * question, works out time taken from the clock label and hands both to the presenter; onSucess
 * stores the result and opens the result screen.
 */
package com.dalrovo.activities;

import android.annotation.SuppressLint;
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

public class QuizAttemptActivity extends BaseActivity implements QuizIndexAdapter.OnItemClickListener, IQuizSubmitView {
    ActivityQuizAttempBinding binding;
    /**
     * Holds the answer state for each question: selectedOption writes attempAns and delete clears
     * it. FinishMethod and onSucess read it back.
     */
    VocabQuizData quizData;
    public CountDownTimer count;
    /**
     * Starts as the full quiz length and is overwritten with the remaining time on every tick, so
     * RestartTime continues from the last second shown rather than from the start.
     */
    long timeMillis;
    QuizIndexAdapter adapter;
    /**
     * Holds the same question references as quizData's list, in the same order, so both are
     * indexed by adapter.Selected_pos.
     */
    ArrayList list;
    /**
     * These defaults apply when the intent lacks an extra. QuizName equal to "Quiz Result" decides
     * whether quizId or testId is submitted and whether the preference flag is written.
     */
    String quizId = "", testType = "2", QuizName = "", testId = "", Reattemp = "";
    QuizSubmitPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, and
        // DataBindingUtil.setContentView below sets it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_attemp);
        // Pads the root by the status and navigation bar heights, then returns CONSUMED so child
        // views do not apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        binding.cvNumbers.setCornerRadius(120);
        db = new DatabaseHandler(this);
        presenter = new QuizSubmitPresenter();
        presenter.setView(this);
        // init dereferences quizData, so the launching intent must carry this extra.
        if (getIntent().hasExtra("quizData")) {
            quizData = (VocabQuizData) getIntent().getSerializableExtra("quizData");
        }
        if (getIntent().hasExtra("quizId")) {
            quizId = getIntent().getStringExtra("quizId");
        }
        if (getIntent().hasExtra("testType")) {
            testType = getIntent().getStringExtra("testType");
        }
        if (getIntent().hasExtra("QuizName")) {
            QuizName = getIntent().getStringExtra("QuizName");
        }
        if (getIntent().hasExtra("testId")) {
            testId = getIntent().getStringExtra("testId");
        }
        if (getIntent().hasExtra("Reattemp")) {
            Reattemp = getIntent().getStringExtra("Reattemp");
        }

        binding.setData(quizData);
        init();
    }


    /**
     * Sets up only when there are questions; with an empty list no adapter or timer exists, and
     * callFragment then simply finishes the screen.
     */
    void init() {
        list = new ArrayList();
        if (!quizData.getQuestionList().isEmpty()) {
            list.addAll(quizData.getQuestionList());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                    QuizAttemptActivity.this, LinearLayoutManager.HORIZONTAL, false);
            binding.quizRecycler.setLayoutManager(mLayoutManager);
            adapter = new QuizIndexAdapter(QuizAttemptActivity.this, list, "");
            binding.quizRecycler.setAdapter(adapter);
            // Binds whichever index the adapter starts with as the first visible question.
            binding.setItem((VocabQuizQuestion) list.get(adapter.Selected_pos));
            // When a stored copy of this quiz already exists, every earlier answer is blanked so
            // the new attempt starts empty.
            boolean isPresent = db.CheckQuizData(quizId);
            if (isPresent) {
                for (int a = 0; a < list.size(); a++) {
                    quizData.getQuestionList().get(a).setAttempAns("");
                }
            }
            // Total time is a count of minutes stored as a string: for example "15" gives 15 ×
            // 60,000 = 900,000 ms for the countdown. A non-numeric value throws
            // NumberFormatException here.
            long h = Long.parseLong(quizData.getTotalTime());
            timeMillis = TimeUnit.MINUTES.toMillis((h));
            timerTask(timeMillis);

        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_prev:
                // Prev does nothing on the first question, so Selected_pos never goes below 0.
                if (adapter.Selected_pos > 0) {
                    adapter.Selected_pos--;
                    ScrollMethod();

                }
                break;
            case R.id.tv_next:
                // Next on the last index goes to onBackPressed, which opens the submit dialog
                // instead of moving past the end.
                if (adapter.Selected_pos < list.size() - 1) {
                    adapter.Selected_pos++;
                    ScrollMethod();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.iv_delete:
                // Clears the stored answer and drops the "quiz<index>" key, for example "quiz3",
                // so the strip and the attempted counts no longer treat the question as answered.
                quizData.getQuestionList().get(adapter.Selected_pos).setAttempAns("");
                if (adapter.attemp_list.contains("quiz" + adapter.Selected_pos)) {
                    adapter.attemp_list.remove("quiz" + adapter.Selected_pos);
                }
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
            case R.id.iv_pause:
                onBackPressed();
                break;

            // Counts for the overview dialog: with 20 questions and 7 attempted keys, UnAttempted
            // is 20 − 7 = 13.
            case R.id.iv_more:
                Bundle bundle = new Bundle();
                bundle.putInt("CurrentPos", adapter.Selected_pos);
                bundle.putInt("Attempted", adapter.attemp_list.size());
                bundle.putInt("UnAttempted", list.size() - adapter.attemp_list.size());
                bundle.putString("key", "");
                bundle.putSerializable("quizData", (Serializable) quizData.getQuestionList());
                QuestionCountsFragment fullscreenDialog = new QuestionCountsFragment();
                fullscreenDialog.setArguments(bundle);
                fullscreenDialog.show(getSupportFragmentManager(), "QuestionCountsFragment");
                break;

        }

    }

    @Override
    public void onItemClick(View v, int position) {
        adapter.Selected_pos = position;
        ScrollMethod();
    }

    /**
     * Moves the screen to adapter.Selected_pos. The option highlight is reset first so the
     * previous question's choice does not show on the new one. Then the item is rebound, the strip
     * is scrolled and the Prev/Next labels are updated. Finally the saved answer, if any, is
     * highlighted again.
     */
    void ScrollMethod() {
        Allclear();
        binding.setItem((VocabQuizQuestion) list.get(adapter.Selected_pos));
        ((VocabQuizQuestion) list.get(adapter.Selected_pos)).getTopicid();
        adapter.notifyDataSetChanged();
        binding.quizRecycler.scrollToPosition(adapter.Selected_pos);
        // The last question shows "Submit". Its click still goes through the tv_next branch, which
        // opens the submit dialog.
        binding.tvNext.setText(adapter.Selected_pos == list.size() - 1 ? "Submit" : "Next");
        binding.tvPrev.setVisibility(adapter.Selected_pos == 0 ? View.GONE : View.VISIBLE);
        // Matching ignores case. An empty saved answer matches no branch, so all options stay
        // cleared. Re-selecting through selectedOption writes the same key back and keeps the
        // attempted set unchanged.
        if (quizData.getQuestionList().get(adapter.Selected_pos).getAttempAns().equalsIgnoreCase("optiona")) {
            selectedOption(binding.QueALayout, binding.IDA, "optiona");
        } else if (quizData.getQuestionList().get(adapter.Selected_pos).getAttempAns().equalsIgnoreCase("optionb")) {
            selectedOption(binding.QueBLayout, binding.IDB, "optionb");
        } else if (quizData.getQuestionList().get(adapter.Selected_pos).getAttempAns().equalsIgnoreCase("optionc")) {
            selectedOption(binding.QueCLayout, binding.IDC, "optionc");
        } else if (quizData.getQuestionList().get(adapter.Selected_pos).getAttempAns().equalsIgnoreCase("optiond")) {
            selectedOption(binding.QueDLayout, binding.IDD, "optiond");
        } else if (quizData.getQuestionList().get(adapter.Selected_pos).getAttempAns().equalsIgnoreCase("optione")) {
            selectedOption(binding.QueELayout, binding.IDE, "optione");
        }

        // The delete icon shows only for questions with an attempted key, so it follows the set
        // rather than the stored answer text.
        if (adapter.attemp_list.contains("quiz" + adapter.Selected_pos)) {
            binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            binding.ivDelete.setVisibility(View.GONE);
        }

    }


    void callFragment() {
        // Stops the countdown while the submit dialog is open. RestartTime() resumes from the last
        // ticked remainder, so time does not run behind the dialog. With no questions there is
        // nothing to submit, so the screen just closes.
        if (adapter == null || count == null) {
            finish();
            return;
        }
        count.cancel();
        Bundle bundle = new Bundle();
        bundle.putInt("Attempted", adapter.attemp_list.size());
        bundle.putInt("UnAttempted", list.size() - adapter.attemp_list.size());
        QuizSubmitFragment fullscreenDialog = new QuizSubmitFragment();
        fullscreenDialog.setArguments(bundle);
        fullscreenDialog.show(getSupportFragmentManager(), "QuizSubmitFragment");
    }

    /**
     * Highlights one option row and its letter circle after clearing all five, then stores the
     * option key ("optiona" to "optione") on the current question.
     */
    void selectedOption(RelativeLayout layout, TextView tv, String option) {
        Allclear();
        layout.setBackgroundResource(R.drawable.quiz_selected_back);
        tv.setBackgroundResource(R.drawable.round_quiz_circle);
        tv.setTextColor(getResources().getColor(2131100975));
        quizData.getQuestionList().get(adapter.Selected_pos).setAttempAns(option);

        // The key is added only when absent, so the set holds at most one entry per question. The
        // Attempted and UnAttempted counts depend on that. The strip is refreshed only when the
        // set actually changes.
        if (!adapter.attemp_list.contains("quiz" + adapter.Selected_pos)) {
            adapter.attemp_list.add("quiz" + adapter.Selected_pos);
            adapter.notifyDataSetChanged();
        }

        binding.ivDelete.setVisibility(View.VISIBLE);

    }


    /**
     * Resets all five option rows and letter circles to the unselected look. It changes only views
     * and leaves stored answers alone.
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


    /**
     * Builds a new CountDownTimer with a one-second interval and replaces count with it. The
     * previous timer is not cancelled here, so callers stop it beforehand as callFragment does.
     */
    public void timerTask(long timeMillis) {
        count = new CountDownTimer(timeMillis, 1000) {


            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                QuizAttemptActivity.this.timeMillis = millisUntilFinished;
                // Formats minutes and the leftover seconds. For example, 754,000 ms is 12 minutes,
                // and 754 − 12 × 60 = 34 seconds, so the label reads "12 : 34". Minutes are padded
                // to two digits but not capped.
                binding.tvTime.setText(String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                try {
                    count.cancel();
                    // Skips submission when the activity is already closing, so no network call
                    // starts from a screen that is going away.
                    if (!isFinishing()) {
                        FinishMethod();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        count.start();
    }

    public void RestartTime() {
        timerTask(timeMillis);
    }

    /**
     * Submits only when a connection is detected. Otherwise it shows the network alert, and
     * nothing is sent or recorded.
     */
    public void FinishMethod() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("question_list", new Gson().toJson(quizData.getQuestionList()));
                ListQuestionInput listQuestionInput = new ListQuestionInput();
                List<VocabQuestionSubmit> list = new ArrayList<>();
                // Copies each question into a VocabQuestionSubmit. The "" + concatenation turns
                // null fields into the text "null" instead of leaving them null.
                for (int a = 0; a < quizData.getQuestionList().size(); a++) {
                    VocabQuestionSubmit submit = new VocabQuestionSubmit();
                    submit.setAnswer("" + quizData.getQuestionList().get(a).getAnswer());
                    submit.setAttempAns("" + quizData.getQuestionList().get(a).getAttempAns());
                    submit.setDirection("" + quizData.getQuestionList().get(a).getDirection());
                    submit.setEditorialtitleId("" + quizData.getQuestionList().get(a).getEditorialtitleId());
                    submit.setExplanation("" + quizData.getQuestionList().get(a).getExplanation());
                    submit.setId("" + quizData.getQuestionList().get(a).getId());
                    submit.setNoofoption(quizData.getQuestionList().get(a).getNoofoption());
                    submit.setOpt1("" + quizData.getQuestionList().get(a).getOpt1());
                    submit.setOpt2("" + quizData.getQuestionList().get(a).getOpt2());
                    submit.setOpt3("" + quizData.getQuestionList().get(a).getOpt3());
                    submit.setOpt4("" + quizData.getQuestionList().get(a).getOpt4());
                    submit.setOpt5("" + quizData.getQuestionList().get(a).getOpt5());
                    submit.setParagraphId("" + quizData.getQuestionList().get(a).getParagraphId());
                    submit.setQuestion("" + quizData.getQuestionList().get(a).getQuestion());
                    submit.setStatus("" + quizData.getQuestionList().get(a).getStatus());
                    submit.setTopicid("" + quizData.getQuestionList().get(a).getTopicid());
                    submit.setTopicName("" + quizData.getQuestionList().get(a).getTopicName());
                    submit.setVocabDate("" + quizData.getQuestionList().get(a).getVocabDate());
                    submit.setCreatedDate("" + quizData.getQuestionList().get(a).getCreatedDate());
                    list.add(submit);
                }
                listQuestionInput.withQueDetails(list);
                // disableHtmlEscaping keeps characters such as <, > and & literal in the JSON
                // instead of converting them to unicode escapes.
                String json = new GsonBuilder().disableHtmlEscaping().create().toJson(listQuestionInput);
                long timeInMilsConfig = Integer.parseInt(quizData.getTotalTime()) * 60 * 1000;
                // Time left is read back from the "MM : SS" clock label. With 15 minutes total
                // (900,000 ms) and a label of "12 : 34", remaining is 720,000 + 34,000 = 754,000
                // ms, so TimeTaken is 146,000 ms. A label without a colon counts minutes only.
                String dur = binding.tvTime.getText().toString().trim();
                String[] subparts = dur.split(":");
                long timeInsec = Integer.parseInt(subparts[0].trim()) * 60 * 1000;
                timeInsec += subparts.length == 2 ? Integer.parseInt(subparts[1].trim()) * 1000 : 0;
                long TimeTaken = timeInMilsConfig - timeInsec;
                quizData.setTotalTakenTime(String.valueOf(TimeTaken));
                // The presenter gets the user id, the question JSON, the test type, an id chosen
                // by QuizName, and the elapsed milliseconds. The result comes back through
                // onSucess.
                presenter.getSubmit(this, AppPreferenceManager.getUserId(this), (json), testType, QuizName.equalsIgnoreCase("Quiz Result") ? quizId : testId, String.valueOf(TimeTaken));

            } catch (Exception e) {
                // Any parse or serialization failure above is only printed, and no submission is
                // made.
                e.printStackTrace();
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }

    }


    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick or finish callback touches views or submits after
        // the activity is destroyed.
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves a quiz with questions directly. It goes through the submit dialog.
        callFragment();
    }


    /**
     * Acts only on status 1; any other status leaves the screen as it is.
     */
    @Override
    public void onSucess(CommonModel model) {
        if (model.getStatus() == 1) {
            if (!QuizName.equalsIgnoreCase("Quiz Result")) {
                // Records the quiz id with the value "1" in preferences, except for "Quiz Result"
                // runs.
                AppPreferenceManager.putString(this, quizId, "1");
            }
            quizData.setAttemp(1);
            quizData.setAttempSize(adapter.attemp_list.size());
            quizData.setUnattempSize(list.size() - adapter.attemp_list.size());
            String json = new Gson().toJson(quizData);
            // Overwrites the stored quiz only when a row for quizId already exists. No new row is
            // inserted here.
            boolean isPresent = db.CheckQuizData(quizId);
            if (isPresent) {
                db.UpdateQuizResponse(quizId, json);
            }
            // Forwards the identifiers to the result screen. finish removes the quiz from the back
            // stack, so back from the results does not return to it.
            Intent intent = new Intent(this, QuizResultActivity.class);
            intent.putExtra("QUIZID", quizId);
            intent.putExtra("QuizName", QuizName);
            intent.putExtra("testType", testType);
            intent.putExtra("testId", testId);
            intent.putExtra("Reattemp", Reattemp);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
    }
}
