/*
 * Runs a timed multiple-choice quiz over a question list passed in the launching Intent, one
 * question per ViewPager page, and keeps a running score as options are picked or cleared. Taps
 * from the page adapter arrive in onItemClick, which routes to QuesListner or the clear branch.
 * These update the shared counters, the per-question rows in db (keyed by position + 1 and
 * test_name) and the adapter's topic tallies, then refresh the sidebar and progress bar. A
 * CountDownTimer saves the remaining milliseconds to SharePrefrence on every tick, so pausing
 * means cancelling `count` and resuming means starting a new timer from the saved value. Back,
 * Submit and time-up all go through ConfrimQuizExit, which either refuses when nothing is
 * attempted or shows a dialog, and submit stores the result row and sends the counts onward in an
 * Intent.
 */
package com.dalrovo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.adapter.SolutionSideBarAdapter;
import com.dalrovo.adapter.Start_Test_AdapterEnglish;
import com.dalrovo.custom.Constants;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.databinding.ActivityQuestionQuizBinding;
import com.dalrovo.databinding.StartTestAdapterBinding;
import com.dalrovo.databinding.TestSubmitBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.QuestionList;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class QuestionQuiz extends BaseActivity implements Start_Test_AdapterEnglish.OnItemClickListener {

    ActivityQuestionQuizBinding binding;
    /**
     * The running timer. Each timerTask call replaces it, so the old one must be cancelled first
     * or two timers would tick and both write PAUSEBUTTON.
     */
    public CountDownTimer count;
    String test_name, Total_Marks, Attempt_Question;
    String correct_mark = "", wrong_mark = "", totalques = "", totalTime = "";
    String UID = "", RANKUID = "", PractiseTestName = "", TestTitleName = "";
    /**
     * Running score: a first answer adds 4 if right and takes 1 if wrong. It is stored with each
     * db row, not shown on screen.
     */
    int Marks;
    Start_Test_AdapterEnglish AdapterEnglish;
    /**
     * String copies of the counts, filled only in submit and then put into the db result row and
     * the result Intent.
     */
    String CorrectQuestionn = "0", InCorrectQuestionn = "0", Non_AttemptQuestion = "0", Percentagee = "0", activity_value = "", quiz_id = "", test_type = "";

    boolean isTimer = false;
    /**
     * Becomes true only in the timer's onFinish. With no attempts, ConfrimQuizExit then closes the
     * screen instead of restarting the timer.
     */
    public boolean timer_flag = false;
    ArrayList<QuestionList> testitem;
    int attemptCount = 0;
    /**
     * CorrectQuestion plus InCorrectQuestion is the attempted count used by the progress bar, the
     * dialog and the accuracy figure, so every change must move one counter and not both.
     */
    int CorrectQuestion = 0;
    int InCorrectQuestion = 0;
    SolutionSideBarAdapter adapter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before any content is set, which is why it runs before super.onCreate and
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_quiz);
        binding.icShareQuiz.setVisibility(View.GONE);

        testitem = new ArrayList<>();

        // Prefixing "" turns a missing extra into the text "null" rather than a null reference.
        test_name = "" + getIntent().getStringExtra("testname");
        correct_mark = "" + getIntent().getStringExtra("correctmark");
        wrong_mark = "" + getIntent().getStringExtra("wrongmark");
        totalques = "" + getIntent().getStringExtra("totalque");
        totalTime = "" + getIntent().getStringExtra("time");


        if (getIntent().hasExtra("UID"))
            UID = getIntent().getStringExtra("UID");

        if (getIntent().hasExtra("quiz_id"))
            quiz_id = getIntent().getStringExtra("quiz_id");

        if (getIntent().hasExtra("test_type"))
            test_type = getIntent().getStringExtra("test_type");

        if (getIntent().hasExtra("activity_value"))
            activity_value = getIntent().getStringExtra("activity_value");

        if (getIntent().hasExtra("RANKUID"))
            RANKUID = getIntent().getStringExtra("RANKUID");

        if (getIntent().hasExtra("PractiseTestName"))
            PractiseTestName = getIntent().getStringExtra("PractiseTestName");

        if (getIntent().hasExtra("TestTitleName"))
            TestTitleName = getIntent().getStringExtra("TestTitleName");

        // The quiz length in minutes comes from the question count, so the "time" extra read above
        // is always overwritten. Cloze uses one minute per question, RC two, and others half,
        // rounded up. For 15 questions that gives 15, 30 and 8 minutes.
        if (TestTitleName.length() > 0) {

            if (TestTitleName.equalsIgnoreCase("CLOZE TEST")) {
                totalTime = getIntent().getStringExtra("totalque");
            } else if (TestTitleName.equalsIgnoreCase("RC")) {
                totalTime = String.valueOf((int) Math.ceil(Double.parseDouble(getIntent().getStringExtra("totalque")) * 2));
            } else {
                totalTime = String.valueOf((int) Math.ceil(Double.parseDouble(getIntent().getStringExtra("totalque")) / 2));
            }

        } else
            totalTime = String.valueOf((int) Math.ceil(Double.parseDouble(getIntent().getStringExtra("totalque")) / 2));

        binding.timer.setVisibility(View.VISIBLE);

        if (correct_mark.length() <= 0 && wrong_mark.length() <= 0 && totalTime.length() <= 0) {
            correct_mark = "1";
            wrong_mark = "0.25";
        }

        // totalTime is minutes, so 8 becomes 480000 ms for the first timer.
        long milis = Long.parseLong(totalTime);
        timerTask(TimeUnit.MINUTES.toMillis(milis));
        isTimer = true;

        // Keeping every question page alive means option highlights made in a page's views stay
        // when the user swipes away and back.
        binding.pager.setOffscreenPageLimit(Integer.parseInt(totalques));

        // This replaces the empty list made above; the pager adapter and the sidebar adapter get
        // this same instance, so their positions match the db keys minus one.
        testitem = (ArrayList<QuestionList>) getIntent().getSerializableExtra("testitem");

        AdapterEnglish = new Start_Test_AdapterEnglish(QuestionQuiz.this, testitem, test_name, this);
        binding.pager.setAdapter(AdapterEnglish);

        // The sidebar layout's two legend labels are reused as Answered and Unanswered, and the
        // third label is hidden.
        binding.sideBar.unans.setVisibility(View.GONE);
        binding.sideBar.Correct.setText("Answered");
        binding.sideBar.InCorrect.setText("Unanswered");
        // A blank name shows "Quiz"; otherwise the word "Result" is removed from the practice test
        // name.
        binding.sideBar.testName.setText(PractiseTestName.equals("") ? "Quiz" : PractiseTestName.replace("Result", ""));
        Drawable dot = Utils.DrawableChange(QuestionQuiz.this, R.drawable.ic_check_corret,
                getResources().getColor(R.color.colorPrimaryDark));

        Drawable dots = Utils.DrawableChange(QuestionQuiz.this, R.drawable.ic_check_corret,
                getResources().getColor(R.color.violet_transparent));

        binding.sideBar.Correct.setCompoundDrawablesWithIntrinsicBounds(dot, null, null, null);
        binding.sideBar.InCorrect.setCompoundDrawablesWithIntrinsicBounds(dots, null, null, null);

        // The sidebar gets the pager and this screen's binding along with the questions;
        // getAdapter refreshes it after each answer.
        adapter = new SolutionSideBarAdapter(QuestionQuiz.this, testitem, test_name, "", binding.sideBar.tvTotalView, binding.pager, binding);
        // The grid view uses five columns with descriptions hidden; the list toggle below switches
        // to one row per question with descriptions shown.
        GridLayoutManager mgs = new GridLayoutManager(QuestionQuiz.this, 5);
        binding.sideBar.recycler.setLayoutManager(mgs);
        binding.sideBar.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.sideBar.recycler.setAdapter(adapter);
        adapter.showDescText(false);

        binding.sideBar.grid.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

        // Highlights the list icon, dims the grid icon, and swaps the layout manager of the same
        // adapter.
        binding.sideBar.list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.sideBar.list.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
                binding.sideBar.grid.setColorFilter(getResources().getColor(R.color.grid_back));

                LinearLayoutManager mgs = new LinearLayoutManager(QuestionQuiz.this);
                binding.sideBar.recycler.setLayoutManager(mgs);
                adapter.showDescText(true);

            }
        });

        // Reverses the list toggle: five-column grid again, grid icon highlighted, descriptions
        // hidden.
        binding.sideBar.grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.sideBar.list.setColorFilter(getResources().getColor(R.color.grid_back));
                binding.sideBar.grid.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

                GridLayoutManager mgs = new GridLayoutManager(QuestionQuiz.this, 5);
                binding.sideBar.recycler.setLayoutManager(mgs);
                adapter.showDescText(false);
            }
        });

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

                // i is the left-most visible page during a scroll, so the counter shows a 1-based
                // index such as "3/20". It updates while scrolling, not in onPageSelected.
                binding.setIndexPos(i + 1);
                binding.setIndexSize(testitem.size());
                binding.setStr((i + 1) + "/" + testitem.size());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.imgList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question index drawer opens from the end side.
                binding.drawer.openDrawer(GravityCompat.END);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Cancelling first freezes the remaining time in PAUSEBUTTON, which the dialog's Resume or
        // the no-attempt path uses to restart. The status entry for this test is also written as
        // empty before the exit check.
        try {
            count.cancel();
            db.addreadUnread(test_name + getResources().getString(R.string.Quiz), "");
            ConfrimQuizExit(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Vocab24App.getInstance().trackScreenView("Question Quiz Screen");
    }

    public void timerTask(long duration) {
        // Each tick stores the remaining ms so a pause can resume from it. 125000 ms shows as "02
        // : 05": 2 minutes, then 125 minus 120 seconds.
        count = new CountDownTimer(duration, 1000) {
            @SuppressLint("DefaultLocale")
            public void onTick(long mills) {

                SharePrefrence.getInstance(getApplicationContext()).putLong(SharePrefrence.PAUSEBUTTON, mills);

                binding.timer.setText(String.format("%02d : %02d",

                        TimeUnit.MILLISECONDS.toMinutes(mills),
                        TimeUnit.MILLISECONDS.toSeconds(mills) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mills))));

            }

            // When time runs out, timer_flag lets a quiz with no attempts simply close, and timeup
            // = true makes ConfrimQuizExit submit without waiting for the dialog buttons. The
            // isFinishing check stops a dialog from opening on a screen that is already closing.
            public void onFinish() {

                try {
                    count.cancel();
                    if (!isFinishing()) {
                        timer_flag = true;
                        ConfrimQuizExit(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Restart entry point. Callers pass the ms left, read from PAUSEBUTTON.
     */
    public void TimerValue(long ab) {
        timerTask(ab);
    }

    /**
     * Refreshes the sidebar so its answered markers follow the latest db state.
     */
    public void getAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Click handler for views that call it directly. The back view pauses the timer and asks to
     * exit like the system back button, but it does not write the status entry first.
     */
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back:
                count.cancel();

                ConfrimQuizExit(false);
                break;

        }
    }

    /**
     * position is the 0-based page index; every db call below uses position + 1 as the question
     * number. The binding is that page's view binding, so styling changes affect only that
     * question.
     */
    @Override
    public void onItemClick(View v, final int position, StartTestAdapterBinding binding) {

        switch (v.getId()) {
            case R.id.QueALayout:
                // Each option passes its constant, which is compared with the question's answer
                // text once HTML is stripped.
                QuesListner(Constants.optiona, binding.IDA, binding.QueALayout, position, binding);
                break;
            case R.id.QueBLayout:
                QuesListner(Constants.optionb, binding.IDB, binding.QueBLayout, position, binding);
                break;
            case R.id.QueCLayout:
                QuesListner(Constants.optionc, binding.IDC, binding.QueCLayout, position, binding);
                break;
            case R.id.QueDLayout:
                QuesListner(Constants.optiond, binding.IDD, binding.QueDLayout, position, binding);
                break;
            case R.id.QueELayout:
                QuesListner(Constants.optione, binding.IDE, binding.QueELayout, position, binding);
                break;
            case R.id.BtnSubmit:
                // Submit pauses the timer first so that Resume in the dialog can continue from the
                // saved time.
                count.cancel();
                ConfrimQuizExit(false);
                break;
            case R.id.BtnClear:

                // Clear reads the stored choice and the correct answer before deleting the row,
                // because the reversal below needs them.
                boolean check_in_db = false;
                String ans = null;
                String reattempted_ans = null;
                try {
                    reattempted_ans = db.getTestAns(String.valueOf(position + 1), test_name);
                    ans = Html.fromHtml(testitem.get(position).getAnswer()).toString();
                    check_in_db = db.CheckIsDataAlreadyInDBorNotReadyStock(String.valueOf(position + 1), test_name);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Clearing works only for a question that already has a stored row; otherwise the
                // user only gets a toast.
                if (check_in_db) {
                    try {
                        db.ClearAttamptedOption(String.valueOf(position + 1), test_name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        final StartTestAdapterBinding finalBinding = binding;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finalBinding.BtnClear.setVisibility(View.GONE);
                            }
                        });
                        // Resets the page's option styling to unselected, matching the deleted
                        // row.
                        Utils.Normal(binding, QuestionQuiz.this);

                        // The row's counter goes back down, floored at 0. If the cleared choice
                        // was correct, the topic tally is lowered too. Marks drops by 4 in both
                        // branches.
                        if (reattempted_ans.equals(ans)) {
                            Marks = Marks - 4;
                            CorrectQuestion = (CorrectQuestion == 0) ? 0 : --CorrectQuestion;
                            AdapterEnglish.Topics_wrong(testitem.get(position).getTopicName());
                        } else {

                            Marks = Marks - 4;
                            InCorrectQuestion = (InCorrectQuestion == 0) ? 0 : --InCorrectQuestion;
                        }

                        // Sidebar markers and the progress bar are refreshed from the new counts.
                        getAdapter();
                        setprogress();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        toast("Sorry Question not attempted");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void QuesListner(String selectedAns, TextView textView, LinearLayout linearLayout, final int position, final StartTestAdapterBinding binding) {
        try {
            // Read before anything is written. It decides whether this is the first answer for the
            // question (insert) or a change (update).
            boolean check_in_db = db.CheckIsDataAlreadyInDBorNotReadyStock(String.valueOf(position + 1), test_name);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Once an option is chosen, the question can be cleared.
                    binding.BtnClear.setVisibility(View.VISIBLE);
                }
            });

            String ans = Html.fromHtml(testitem.get(position).getAnswer()).toString();

            // Resets all options on the page, then highlights only the chosen one with white text,
            // the clear-button background and a primary-colour row.
            Utils.Normal(binding, QuestionQuiz.this);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundResource(R.drawable.quiztest_clearbtn);
            linearLayout.setBackground(Utils.DrawableChange(QuestionQuiz.this, R.drawable.btn_background,
                    getResources().getColor(R.color.colorPrimary)));
            // position + 1 is the next 0-based page, moved to after 300 ms; on the last question
            // ViewPager keeps the index within range, so the page stays put.
            swipe_time(position + 1);

            // The earlier choice, if any; it is only compared in the change branch.
            String reattempted_ans = null;
            try {
                reattempted_ans = db.getTestAns(String.valueOf(position + 1), test_name);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!check_in_db) {

                // First attempt: a right answer adds 4 and one to the question's topic tally; a
                // wrong one takes 1.
                if (selectedAns.equals(ans)) {

                    Marks = Marks + 4;
                    CorrectQuestion++;
                    AdapterEnglish.TOPIC(testitem.get(position).getTopicName());

                } else {

                    Marks = Marks - 1;
                    InCorrectQuestion++;
                }

                // The running Marks, not this question's score, is stored in the new row.
                String masks = String.valueOf(Marks);

                try {
                    db.addtesttable(Html.fromHtml(testitem.get(position).getQuestion()).toString(), ans, selectedAns, testitem.get(position).getCorret_mark(), testitem.get(position).getWrong_mark(), testitem.get(position).getTtl_ques(), masks, Attempt_Question, String.valueOf(position + 1), test_name, Html.fromHtml(testitem.get(position).getExplanation()).toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (check_in_db) {

                // Changing to the same option does nothing to the score. A switch away from a
                // correct answer moves one count from correct to incorrect and takes 4. A switch
                // from wrong to right does the reverse. Wrong to another wrong changes no counter.
                // Example: stored right, now B (wrong): Marks 4 to 0, Correct 1 to 0, Incorrect 0
                // to 1.
                if (!(selectedAns.equals(reattempted_ans))) {

                    if (reattempted_ans.equals(ans)) {

                        Marks = Marks - 4;
                        CorrectQuestion = (CorrectQuestion == 0) ? 0 : --CorrectQuestion;
                        InCorrectQuestion++;
                        AdapterEnglish.Topics_wrong(testitem.get(position).getTopicName());
                    } else if (selectedAns.equals(ans)) {

                        Marks = Marks + 4;
                        CorrectQuestion++;
                        InCorrectQuestion = (InCorrectQuestion == 0) ? 0 : --InCorrectQuestion;
                        AdapterEnglish.TOPIC(testitem.get(position).getTopicName());
                    }
                }

                Total_Marks = String.valueOf(Marks);

                try {
                    // Overwrites the row with the new choice and the running Marks, with "yes" in
                    // the attempt field.
                    db.updatetesttable(Html.fromHtml(testitem.get(position).getQuestion()).toString(), ans, selectedAns, testitem.get(position).getCorret_mark(), testitem.get(position).getWrong_mark(), testitem.get(position).getTtl_ques(), Total_Marks, "yes", String.valueOf(position + 1), test_name, Html.fromHtml(testitem.get(position).getExplanation()).toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            getAdapter();
            setprogress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    void swipe_time(final int position) {

        // The delay lets the highlighted choice be seen before the page slides.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.pager.setCurrentItem(position, true);
            }
        }, 300);
    }

    /**
     * Sets the progress bar to the whole-number percent of questions attempted. For 3 of 8 it is
     * 300 / 8 = 37; an empty list would throw on the division, and both callers catch exceptions.
     */
    public void setprogress() {

        attemptCount = CorrectQuestion + InCorrectQuestion;
        int total = testitem.size();
        int s = (attemptCount * 100) / total;
        binding.pb.setProgress(s);
    }

    /**
     * timeup is true only from the timer's onFinish; the back and submit paths pass false and
     * expect the timer to be cancelled already.
     */
    void ConfrimQuizExit(final Boolean timeup) {

        final int Attemt = (CorrectQuestion + InCorrectQuestion);

        // With nothing attempted there is no result to submit. After time-up the screen just
        // closes; otherwise the timer restarts from the saved time and the user is asked to answer
        // something.
        if (Attemt == 0) {

            if (timer_flag) {
                finish();
            } else {
                TimerValue(SharePrefrence.getInstance(this).
                        getLong(SharePrefrence.PAUSEBUTTON));

                toast("Please Attempt Atleast One Question");
            }

        } else {

            // The timer icon marks the paused state while the dialog is open; Resume switches it
            // back to the pause icon.
            binding.backimage.setImageResource(R.drawable.ic_timer);

            final android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(QuestionQuiz.this);

            // This local binding hides the activity's field, so the Resume handler names
            // QuestionQuiz.this.binding to reach the screen.
            final TestSubmitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(QuestionQuiz.this), R.layout.test_submit, null, false);

            alertDialog.setView(binding.getRoot());

            final android.app.AlertDialog alertDialogs = alertDialog.create();
            alertDialogs.show();
            alertDialogs.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//to roundoff borders of alert
            // Not cancelable, so the dialog closes only through Submit or Resume (or the automatic
            // submit below), and the timer cannot be left paused by tapping outside.
            alertDialogs.setCancelable(false);
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();

            alertDialogs.getWindow().setBackgroundDrawable(null);

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(alertDialogs.getWindow().getAttributes());
            // The dialog is screen width less 70 pixels, centred.
            layoutParams.width = width - 70;
            layoutParams.gravity = Gravity.CENTER;
            alertDialogs.getWindow().setAttributes(layoutParams);

            binding.answered.setText(String.valueOf(Attemt));
            // Skipped means questions without a row: list size minus correct plus incorrect.
            binding.skippedQueTest.setText(String.valueOf(testitem.size() - (CorrectQuestion + InCorrectQuestion)));

            // When time is up the user gets no choice: the dialog shows the counts and submit runs
            // straight away.
            if (!isFinishing() && !timeup) {

                binding.submitTest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (QuestionQuiz.this != null && alertDialogs != null && alertDialogs.isShowing()) {
                            alertDialogs.dismiss();
                        }
                        submit(Attemt);
                    }
                });

                binding.resumeTest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (QuestionQuiz.this != null && alertDialogs != null && alertDialogs.isShowing()) {
                            alertDialogs.dismiss();
                        }
                        // Resume restarts a fresh timer from the ms saved by the last tick before
                        // the pause.
                        long ab = SharePrefrence.getInstance(QuestionQuiz.this).
                                getLong(SharePrefrence.PAUSEBUTTON);

                        TimerValue(ab);
                        QuestionQuiz.this.binding.backimage.setImageResource(R.drawable.ic_timer_pause);
                    }
                });
            } else {
                submit(Attemt);
            }
        }
    }

    @SuppressLint("DefaultLocale")
    void submit(int Attemt) {

        try {

            // The status under the literal "Quiz" key is read first and set only if empty. The key
            // built from the string resource and the "topic_test" key are always written.
            String quiz_status = db.getReadUnread(test_name + "Quiz");
            db.addreadUnread(test_name + getResources().getString(R.string.Quiz), "quiz");
            db.addreadUnread(test_name + "topic_test", "1");
            if (quiz_status.equals("")) {
                db.addreadUnread(test_name + "Quiz", "quiz");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        CorrectQuestionn = String.valueOf(CorrectQuestion);
        InCorrectQuestionn = String.valueOf(InCorrectQuestion);
        int attems = CorrectQuestion + InCorrectQuestion;

        Non_AttemptQuestion = String.valueOf(testitem.size() - attems);
        Non_AttemptQuestion = String.valueOf(testitem.size() - (CorrectQuestion + InCorrectQuestion));
        // Accuracy is correct out of attempted, not out of all questions: 6 of 8 gives "75.00". It
        // is formatted in the device locale, so the decimal mark can differ.
        Percentagee = String.format("%.2f", (CorrectQuestion * 100.0f / Attemt));

        // The adapter's per-topic fields hold attempted and correct counts built up by TOPIC and
        // Topics_wrong during the quiz.
        String a = String.valueOf(AdapterEnglish.synonym), b = String.valueOf(AdapterEnglish.correct_syn);

        try {
            // One result row per test_name: insert the first time, otherwise update with the same
            // fields in the same order.
            boolean Resultinsert = db.CheckIsResultAlreadyInDBorNotReadyStock(test_name);

            if (!Resultinsert) {
                db.addresult(CorrectQuestionn, InCorrectQuestionn, Non_AttemptQuestion, Percentagee,
                        test_name, correct_mark, wrong_mark, totalTime, a, b, String.valueOf(AdapterEnglish.antoyms),
                        String.valueOf(AdapterEnglish.correct_any), String.valueOf(AdapterEnglish.Substitution),
                        String.valueOf(AdapterEnglish.correct_Sub), String.valueOf(AdapterEnglish.Spelling),
                        String.valueOf(AdapterEnglish.correct_Spe), String.valueOf(AdapterEnglish.blanks),
                        String.valueOf(AdapterEnglish.correct_blanks), String.valueOf(AdapterEnglish.Spotting),
                        String.valueOf(AdapterEnglish.correct_Spotting), String.valueOf(AdapterEnglish.Idioms),
                        String.valueOf(AdapterEnglish.correct_Idioms), String.valueOf(AdapterEnglish.Cloze),
                        String.valueOf(AdapterEnglish.correct_Cloze), String.valueOf(AdapterEnglish.rc),
                        String.valueOf(AdapterEnglish.correct_rc), String.valueOf(AdapterEnglish.other),
                        String.valueOf(AdapterEnglish.correct_other));

            } else {

                db.updateresult(CorrectQuestionn, InCorrectQuestionn, Non_AttemptQuestion,
                        Percentagee, test_name, correct_mark, wrong_mark, totalTime, a, b,
                        String.valueOf(AdapterEnglish.antoyms), String.valueOf(AdapterEnglish.correct_any),
                        String.valueOf(AdapterEnglish.Substitution), String.valueOf(AdapterEnglish.correct_Sub),
                        String.valueOf(AdapterEnglish.Spelling), String.valueOf(AdapterEnglish.correct_Spe),
                        String.valueOf(AdapterEnglish.blanks), String.valueOf(AdapterEnglish.correct_blanks),
                        String.valueOf(AdapterEnglish.Spotting), String.valueOf(AdapterEnglish.correct_Spotting),
                        String.valueOf(AdapterEnglish.Idioms), String.valueOf(AdapterEnglish.correct_Idioms),
                        String.valueOf(AdapterEnglish.Cloze), String.valueOf(AdapterEnglish.correct_Cloze),
                        String.valueOf(AdapterEnglish.rc), String.valueOf(AdapterEnglish.correct_rc),
                        String.valueOf(AdapterEnglish.other), String.valueOf(AdapterEnglish.correct_other));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent b_intent;
        // An empty activity_value means the results go back to the launching screen via setResult;
        // otherwise TopicResultActivity is opened with them.
        if (activity_value.equals("")) {
            b_intent = new Intent();
        } else {
            b_intent = new Intent(QuestionQuiz.this, TopicResultActivity.class);
        }

        b_intent.putExtra("correct", CorrectQuestionn);
        b_intent.putExtra("incorrect", InCorrectQuestionn);
        b_intent.putExtra("skipanswer", Non_AttemptQuestion);
        b_intent.putExtra("acc", Percentagee);
        b_intent.putExtra("UID", UID);
        b_intent.putExtra("RANKUID", RANKUID);
        b_intent.putExtra("PractiseTestName", PractiseTestName);
        b_intent.putExtra("TestTitleName", TestTitleName);

        b_intent.putExtra("wrongM", wrong_mark);
        b_intent.putExtra("correctM", correct_mark);
        b_intent.putExtra("totalTime", totalTime);

        b_intent.putExtra("synonym", AdapterEnglish.synonym);
        b_intent.putExtra("correct_syn", AdapterEnglish.correct_syn);
        b_intent.putExtra("antyoms", AdapterEnglish.antoyms);
        b_intent.putExtra("correct_anty", AdapterEnglish.correct_any);
        b_intent.putExtra("substi", AdapterEnglish.Substitution);
        b_intent.putExtra("correct_substi", AdapterEnglish.correct_Sub);
        b_intent.putExtra("spell", AdapterEnglish.Spelling);
        b_intent.putExtra("correct_spell", AdapterEnglish.correct_Spe);
        b_intent.putExtra("blanks", AdapterEnglish.blanks);
        b_intent.putExtra("correct_blanks", AdapterEnglish.correct_blanks);
        b_intent.putExtra("spotting", AdapterEnglish.Spotting);
        b_intent.putExtra("correct_spotting", AdapterEnglish.correct_Spotting);
        b_intent.putExtra("idioms", AdapterEnglish.Idioms);
        b_intent.putExtra("correct_idioms", AdapterEnglish.correct_Idioms);
        b_intent.putExtra("cloze", AdapterEnglish.Cloze);
        b_intent.putExtra("correct_cloze", AdapterEnglish.correct_Cloze);
        b_intent.putExtra("rc", AdapterEnglish.rc);
        b_intent.putExtra("correct_rc", AdapterEnglish.correct_rc);
        b_intent.putExtra("other", AdapterEnglish.other);
        b_intent.putExtra("correct_other", AdapterEnglish.correct_other);

        // Request code 1000 is used both as the result code and for the forwarded start; the test
        // and quiz IDs are added only when forwarding.
        if (activity_value.equals(""))
            setResult(1000, b_intent);
        else {
            b_intent.putExtra("testId", "" + test_name);
            b_intent.putExtra("quiz_id", "" + quiz_id);
            b_intent.putExtra("test_type", "" + test_type);
            startActivityForResult(b_intent, 1000);
        }
        // The quiz screen closes in both cases, so it never stays on top of the result.
        finish();
    }
}
