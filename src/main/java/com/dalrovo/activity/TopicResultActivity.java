/*
 * Shows the saved result of one topic quiz and lets the user share it, view solutions or retake
 * it. onCreate reads the stored result row for the quiz id from DatabaseHandler and fills
 * per-category counts, accuracy, score and a pie chart. It then parses the stored quiz JSON into
 * testitem, which the solution and retake screens receive. Retaking deletes the stored rows and
 * starts QuestionQuiz with request code 1000, and onActivityResult redraws the screen from the
 * returned extras. Each path asks ResultPresenter for a rank when online, and onRankSuccess writes
 * the answer to the view and the database. The fields test_name, correctanswerstr, totalMarks,
 * test_id and Types are shared by these paths.
 */
package com.dalrovo.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dalrovo.R;
import com.dalrovo.Vocab24App;
import com.dalrovo.activities.BaseActivity;
import com.dalrovo.activities.TopicTestActvity;
import com.dalrovo.custom.Constants;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.StartTestActivityBinding;
import com.dalrovo.dialogFragments.ShareFrament;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.QuestionList;
import com.dalrovo.modal.TestModal;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.RankModel;
import com.dalrovo.ui.presenter.ResultPresenter;
import com.dalrovo.ui.view.IResultView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implements IResultView so that the presenter can deliver the rank reply through onRankSuccess.
 */
public class TopicResultActivity extends BaseActivity implements IResultView {

    StartTestActivityBinding binding;
    /**
     * idQuiz comes from the "testId" extra and is copied into test_name, which is the key for
     * every database call here. RankID becomes test_id only when a custom test name was passed.
     * CorrectM and WromgM hold the per-answer marks read from the result row.
     */
    String test_name, TestName, RankID, Device_Idd, idQuiz, CorrectM, WromgM, time, totalStudent;
    DatabaseHandler db = null;
    int wbTotal_question;
    /**
     * Starts as "0". It becomes "updating" when the stored rank is null and becomes "rank/total"
     * after a successful server reply.
     */
    String rank = "0";
    private ArrayList<QuestionList> testitem;
    /**
     * Only totalMarks is initialised, to "0". The others stay null until ParseData runs.
     * totalMarks ends up as the whole-number part of the maximum score and is sent with each rank
     * request.
     */
    String correct_mark, wrong_mark, total_question, total_time, attempt, totalMarks = "0";
    String correctanswerstr = "";
    String incorrectanswerstr = "";
    String skipstr = "";
    String accuracystr = "";
    String TestTitleName = "";
    String test_id = "";
    /**
     * "1" when the test name contains the SSC, BANKING or RC constant, "0" for any other custom
     * name, and "" for the report and default titles.
     */
    private String Types = "";
    String synoyms = "";
    String correct_syn = "";
    ResultPresenter presenter;
    /**
     * True when the database holds the stored quiz JSON for test_name. In that case ParseData
     * fills testitem.
     */
    boolean isData =false;
    /**
     * Kept so that onDestroy can cancel the infinitely repeating colour animation.
     */
    private ObjectAnimator blinkAnimator;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before the content view is set, so this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The view is attached before any getRank call, because the reply comes back through this
        // activity.
        presenter = new ResultPresenter();
        presenter.setView(this);
        binding = DataBindingUtil.setContentView(this, R.layout.start_test_activity);

        // The toolbar delete icon acts as the retake button and the more icon acts as the share
        // button. See the matching cases in onClick.
        binding.toolbar.delete.setImageResource(2131230932);
        binding.toolbar.more.setImageResource(2131230941);
        binding.toolbar.more.setColorFilter(Color.WHITE);
        binding.toolbar.more.setPadding(0, 10, 30, 10);
        binding.toolbar.more.setVisibility(View.VISIBLE);

        // Starts empty, so the ViewQuiz guard in onClick rejects taps until ParseData has added
        // questions.
        testitem = new ArrayList<QuestionList>();
        db = new DatabaseHandler(getApplicationContext());

        try {
            Device_Idd = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each extra is read only when present. A missing "testId" leaves idQuiz null, and
        // test_name is then null for every database call.
        if (getIntent().hasExtra("testId")) {
            idQuiz = getIntent().getStringExtra("testId");
        }

        if (getIntent().hasExtra("Id")) {
            RankID = getIntent().getStringExtra("Id");
        }
        if (getIntent().hasExtra("TestTitleName")) {
            TestTitleName = getIntent().getStringExtra("TestTitleName");
        }

        // Default title. When it is kept, the branch below leaves test_id and Types as empty
        // strings and the ViewQuiz label comes from the layout.
        TestName = "Quiz Result";

        if (getIntent().hasExtra("TestName")) {
            TestName = getIntent().getStringExtra("TestName");
        }

        binding.ResultLayout.setVisibility(View.VISIBLE);
        binding.toolbar.tvCount.setText(" " + TestName);

        // "Quiz Report" clears the id and type. Any other custom name clears the shared
        // MainActivity.quizdate, takes test_id from RankID and classifies Types. The default "Quiz
        // Result" changes nothing.
        if (TestName.equals("Quiz Report")) {
            test_id = "";
            Types = "";
            binding.ViewQuiz.setText(" VIEW SOLUTIONS ");
        } else if (!TestName.equals("Quiz Result")) {
            MainActivity.quizdate = "";
            test_id = RankID;
            Types = TestName.contains(Constants.SSC) || TestName.contains(Constants.BANKING) || TestName.contains(Constants.RC) ? "1" : "0";
            binding.ViewQuiz.setText(" VIEW SOLUTIONS ");
        }
        test_name = idQuiz;

        // The whole result block runs only when a result row is stored for this quiz. Otherwise
        // the counts, score and rank views keep their layout state.
        if (db.CheckIsResultAlreadyInDBorNotReadyStock(test_name)) {
            final Cursor c = db.getresult(test_name);

            if (c.moveToFirst()) {
                // Every row overwrites the same fields and views, so when several rows exist the
                // last one wins.
                while (c.isAfterLast() == false) {
                    correctanswerstr = c.getString(c.getColumnIndex("correctanswer"));
                    incorrectanswerstr = c.getString(c.getColumnIndex("incorrectanswer"));
                    CorrectM = c.getString(c.getColumnIndex("correct"));
                    WromgM = c.getString(c.getColumnIndex("incorrect"));
                    time = c.getString(c.getColumnIndex("totaltime"));
                    synoyms = c.getString(c.getColumnIndex("synonyms"));
                    correct_syn = c.getString(c.getColumnIndex("synonyms_correct"));
                    skipstr = c.getString(c.getColumnIndex("skipanswer"));

                    // Each category whose stored total is "0" is hidden. The ifs are independent,
                    // not else-if, so any number of categories can be hidden. Nothing here shows a
                    // category again.
                    if (synoyms.equals("0")) {
                        binding.SYNONYMS.setVisibility(View.GONE);
                    } if (c.getString(c.getColumnIndex("antonyms")).equals("0")) {
                        binding.ANTONYMS.setVisibility(View.GONE);
                    } if (c.getString(c.getColumnIndex("substit")).equals("0")) {
                        binding.SUBSTITUTION.setVisibility(View.GONE);
                    } if (c.getString(c.getColumnIndex("spell")).equals("0")) {
                        binding.SPELLING.setVisibility(View.GONE);
                    } if (c.getString(c.getColumnIndex("blanks")).equals("0")) {
                        binding.BLANKS.setVisibility(View.GONE);
                    } if (c.getString(c.getColumnIndex("spotting")).equals("0")) {
                        binding.SPOTTING.setVisibility(View.GONE);
                    } if (c.getString(c.getColumnIndex("idiom")).equals("0")) {
                        binding.IDIOMS.setVisibility(View.GONE);
                    } if (c.getString(c.getColumnIndex("cloze")).equals("0")) {
                        binding.CLOZE.setVisibility(View.GONE);
                    } if (c.getString(c.getColumnIndex("rc")).equals("0")) {
                        binding.rc.setVisibility(View.GONE);
                    } if (c.getString(c.getColumnIndex("other")).equals("0")) {
                        binding.OTHERS.setVisibility(View.GONE);
                    }

                    // Each category label is "correct/total", for example "3/5" for three right
                    // answers out of five synonym questions.
                    binding.tvSynonymsCount.setText(correct_syn + "/" + synoyms);
                    String c_anti_val = c.getString(c.getColumnIndex("antonyms"));
                    String c_anti_check_val = c.getString(c.getColumnIndex("antonyms_correct"));
                    binding.tvAntoymsCount.setText(c_anti_check_val + "/" + c_anti_val);
                    binding.tvSubsiCount.setText(c.getString(c.getColumnIndex("substit_correct")) + "/" + c.getString(c.getColumnIndex("substit")));
                    binding.tvSpellCount.setText(c.getString(c.getColumnIndex("spell_correct")) + "/" + c.getString(c.getColumnIndex("spell")));
                    binding.tvBlanksCount.setText(c.getString(c.getColumnIndex("blanks_correct")) + "/" + c.getString(c.getColumnIndex("blanks")));
                    binding.tvSpottingCount.setText(c.getString(c.getColumnIndex("spotting_correct")) + "/" + c.getString(c.getColumnIndex("spotting")));
                    binding.tvIdiomsCount.setText(c.getString(c.getColumnIndex("idiom_correct")) + "/" + c.getString(c.getColumnIndex("idiom")));
                    binding.tvClozeCount.setText(c.getString(c.getColumnIndex("cloze_correct")) + "/" + c.getString(c.getColumnIndex("cloze")));
                    binding.tvRcCount.setText(c.getString(c.getColumnIndex("rc_correct")) + "/" + c.getString(c.getColumnIndex("rc")));
                    binding.tvOtherCount.setText(c.getString(c.getColumnIndex("other_correct")) + "/" + c.getString(c.getColumnIndex("other")));

                    // Total asked is correct + incorrect + skipped, for example 6 + 3 + 1 = 10.
                    // When stored quiz JSON exists, ParseData later replaces this value with the
                    // model's question total.
                    total_question = "" + (Integer.parseInt(correctanswerstr) + Integer.parseInt(incorrectanswerstr) + Integer.parseInt(skipstr));
                    accuracystr = c.getString(c.getColumnIndex("accuracy"));
                    rank = c.getString(c.getColumnIndex("rank"));

                    // A row with no rank yet shows "updating" until a server reply arrives.
                    if (rank == null) {
                        rank = "updating";
                    }
                    binding.RankTextViwe.setText(String.format("%s", rank));
                    binding.toolbar.delete.setVisibility(View.VISIBLE);
                    binding.correctAttamp.setText(correctanswerstr);
                    binding.incorrectAttamp.setText(incorrectanswerstr);
                    binding.skippedQue.setText(skipstr);
                    // A negative accuracy is shown as "00 %" with an empty accuracy dial.
                    if (accuracystr.contains("-")) {
                        accuracystr = "00";

                        binding.accuracyValue.setText("00 %");
                        binding.accuracypicker.setValue(0);
                        binding.accuracypicker.setMax(100);

                    } else {
                        try {
                            if (accuracystr.length() >= 0) {
                                // The label shows two decimals and the dial takes the whole part
                                // before the dot. For example, "66.67" gives "66.67%" and a dial
                                // value of 66. A parse failure is caught and leaves the previous
                                // label.
                                String[] value = accuracystr.split("\\.");
                                binding.accuracyValue.setText(String.format("%.2f", Float.parseFloat(accuracystr)) + "%");
                                binding.accuracypicker.setValue(Integer.parseInt(value[0]));
                                binding.accuracypicker.setMax(100);
                            } else {
                                binding.accuracyValue.setText("0 %");
                                binding.accuracypicker.setValue(0);
                                binding.accuracypicker.setMax(100);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Net marks are correct × CorrectM − incorrect × WromgM, and the maximum is
                    // every question × CorrectM. With 6 correct, 3 wrong, 1 skipped and marks 1
                    // and 0.25, this gives 6 − 0.75 = 5.25 out of 10.0.
                    float correctMarks = Float.parseFloat(correctanswerstr) * Float.parseFloat(CorrectM);
                    float wrongMarks = Float.parseFloat(incorrectanswerstr) * Float.parseFloat(WromgM);
                    float totalScoreMarks = (Float.parseFloat(correctanswerstr) + Float.parseFloat(incorrectanswerstr) + Integer.parseInt(skipstr)) * Float.parseFloat(CorrectM);

                    float finalMarks = correctMarks - wrongMarks;
                    String total = String.valueOf(totalScoreMarks);
                    // Splitting on the dot drops the decimal part, so "10.0" becomes "10". The
                    // label then reads "5.25/10", and totalMarks keeps "10" for the rank request.
                    String[] mark_score = total.split("\\.");
                    binding.scoreValue.setText(finalMarks + "/" + mark_score[0]);
                    totalMarks = mark_score[0];
                    // Score percentage is net marks × 100 / maximum, so 5.25 gives 52.5 in the
                    // example above.
                    float res = (float) ((finalMarks * 100) / totalScoreMarks);
                    String percent = String.valueOf(res);

                    String[] str_per = percent.split("//.");
                    String score_1 = str_per[0];
                    float score_per = Float.parseFloat(score_1);
                    // A net score below zero, for example when wrong answers outweigh right ones,
                    // is clamped so the dial never goes negative.
                    if (score_per < 0) {
                        score_per = 0;
                    }
                    // The int cast truncates before rounding, so 52.5 sets the dial to 52.
                    binding.scorepicker.setValue(Math.round((int) score_per));
                    binding.scorepicker.setMax(100);

                    // Pie slices are ordered correct, incorrect, skipped, the same order used in
                    // onActivityResult.
                    float[] valueo = {(float) Float.parseFloat(correctanswerstr), (float) Float.parseFloat(incorrectanswerstr), (float) Float.parseFloat(skipstr)};

                    binding.pieChart.setData(valueo);

                    c.moveToNext();
                }
            }

            c.close();
            binding.toolbar.delete.setVisibility(View.VISIBLE);

            // The rank is requested only when online. The progress bar replaces the rank text
            // until onRankSuccess swaps them back.
            if (NetworkAlertUtility.isConnectingToInternet(this)) {

                binding.pbBar.setVisibility(View.VISIBLE);
                binding.RankTextViwe.setVisibility(View.GONE);
                // Sends the correct count, user id, the shared MainActivity.quizdate (cleared to
                // "" above for custom names), totalMarks and Types.
                presenter.getRank(this, test_id, correctanswerstr, AppPreferenceManager.getUserId(this), MainActivity.quizdate, totalMarks, Types);
            }

            binding.resetQuiz.setVisibility(View.VISIBLE);
            binding.ViewQuiz.setVisibility(View.VISIBLE);
            binding.layout2.setVisibility(View.VISIBLE);
            binding.rankLayout.setVisibility(View.VISIBLE);
        }

        // load the stored quiz questions
        try {

            // Runs whether or not a result row exists. Any exception is logged and leaves testitem
            // empty, which blocks View Solutions.
            isData = db.CheckQuizData(test_name);

            if (isData) {
                ParseData(db.getQuizResponse(test_name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The footer, topic analysis block and rank blink appear only when no TestTitleName extra
        // was given.
        binding.bottomFooter.setVisibility(TestTitleName.equals("") ? View.VISIBLE : View.GONE);
        binding.llTopicAnalysis.setVisibility(TestTitleName.equals("") ? View.VISIBLE : View.GONE);
        if (binding.llTopicAnalysis.getVisibility() == View.VISIBLE) {

            Animation anim = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.rank_blink);
            binding.RankTextViwe.startAnimation(anim);
        }

        manageBlinkEffect();
    }

    @SuppressLint("WrongConstant")
    private void manageBlinkEffect() {
        ObjectAnimator anim = ObjectAnimator.ofInt(binding.tvViewAll, "textColor", getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.orange_2),
                getResources().getColor(R.color.colorPrimaryDark));
        anim.setDuration(1200);
        anim.setEvaluator(new ArgbEvaluator());
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.start();
        blinkAnimator = anim;
    }


    /**
     * Handles taps by the id of the clicked view.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ViewQuiz:
                // testitem is empty when no stored quiz JSON exists or when parsing failed.
                if (testitem.size() == 0) {
                    toast("please wait for starting quiz");
                    return;
                }
                // Attempted questions are total asked minus skipped. The skipped text is trimmed
                // and stripped of parentheses because onActivityResult writes it with a leading
                // space.
                int questionAsked = Integer.parseInt(total_question);
                int user_question = Integer.parseInt(binding.skippedQue.getText().toString().trim().replace("(", "").replace(")", ""));
                int attempt = questionAsked - user_question;
                Intent intent = new Intent(this, SolutionActivity.class);
                intent.putExtra("testitem", testitem);
                intent.putExtra("testname", test_name);
                intent.putExtra("totalque", total_question);
                intent.putExtra("attempques", attempt);
                // This later put replaces the earlier "totalque" value, so the solution screen
                // receives the size of testitem.
                intent.putExtra("totalque", String.valueOf(testitem.size()));
                // The toolbar title with "Report" removed, so "Quiz Report" becomes "Quiz".
                intent.putExtra("QuizName", binding.toolbar.tvCount.getText().toString().replace("Report", "").trim());
                // Request code 300 has no branch in onActivityResult, which acts only on 1000.
                startActivityForResult(intent, 300);

                break;
            case R.id.more:
                Intent i = new Intent(Intent.ACTION_SEND);

                // Captures the result card as a bitmap. The copy is made before the cache is
                // turned off, because disabling the cache destroys the cached bitmap.
                binding.layout2.setDrawingCacheEnabled(true);
                Bitmap returnedBitmap = Bitmap.createBitmap(binding.layout2.getDrawingCache());
                binding.layout2.setDrawingCacheEnabled(false);

                i.setType("*/*");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                // The share text uses the stored correct count, total_question and whatever the
                // rank view currently shows, including "updating".
                String message = "Hey, \nI scored " + correctanswerstr + "/" + total_question + " and my Rank : " + binding.RankTextViwe.getText().toString() + " in the Vocab Quiz. Can you beat my score? \nDownload it here: " + "https://play.google.com/store/apps/details?id=com.dalrovo";

                // The message and the bitmap reach the share bottom sheet through its argument
                // bundle.
                Bundle b = new Bundle();
                b.putString("message", message);
                b.putParcelable("IMAGE", returnedBitmap);
                ShareFrament frament = new ShareFrament();
                frament.setArguments(b);
                frament.show(getSupportFragmentManager(), "BottomSheetFrament");

                break;
            case R.id.back:
                finish();
                break;
            case R.id.delete:
                // Asks the user to confirm a retake. On OK the stored test and result rows for
                // test_name are removed, the result views are hidden and cleared, and QuestionQuiz
                // starts with request code 1000.
                AlertDialog.Builder ab = new AlertDialog.Builder(this, 2131820551);
                ab.setMessage("Your All India Rank will remain unchanged, only score will be updated. Do you want to Retake?");
                ab.setCancelable(true);
                ab.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {

                        // Database failures are only logged. The screen is still reset and the
                        // quiz still starts.
                        try {

                            db.removeTestTable(test_name);
                            db.removeResultTable(test_name);
                            db.addreadUnread(test_name + getResources().getString(2131755046), "");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.quizData.setVisibility(View.GONE);
                        binding.resetQuiz.setVisibility(View.GONE);
                        binding.ViewQuiz.setVisibility(View.GONE);
                        binding.layout2.setVisibility(View.GONE);
                        binding.rankLayout.setVisibility(View.GONE);
                        binding.llTopicAnalysis.setVisibility(View.GONE);

                        binding.correctAttamp.setText("");
                        binding.incorrectAttamp.setText("");
                        binding.skippedQue.setText("");
                        // Passes the current questions, marks, total, time and title so that the
                        // retake uses the same quiz settings.
                        Intent in = new Intent(TopicResultActivity.this, QuestionQuiz.class);
                        in.putExtra("testitem", testitem);
                        in.putExtra("testname", test_name);
                        in.putExtra("correctmark", CorrectM);
                        in.putExtra("wrongmark", WromgM);
                        in.putExtra("totalque", total_question);
                        in.putExtra("time", time);
                        in.putExtra("topictest", true);
                        in.putExtra("TestTitleName", TestTitleName);

                        startActivityForResult(in, 1000);

                    }
                });

                // Cancel only closes the dialog, and the stored result stays untouched.
                ab.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                AlertDialog alertDialog = ab.create();
                alertDialog.setTitle(Constants.Reset_Quiz);
                alertDialog.show();
                break;
            // Re-reads the correct count from the stored row (the last row wins) and then asks for
            // the rank again. If no row is stored, correctanswerstr keeps its previous value,
            // which is "" initially and leads to the toast.
            case R.id.rank_layout:

                if (db.CheckIsResultAlreadyInDBorNotReadyStock(test_name)) {
                    final Cursor c = db.getresult(test_name);

                    if (c.moveToFirst()) {
                        while (c.isAfterLast() == false) {
                            correctanswerstr = c.getString(c.getColumnIndex("correctanswer"));
                            c.moveToNext();
                        }
                    }
                    c.close();
                }

                if (correctanswerstr.length() > 0 && NetworkAlertUtility.isConnectingToInternet(this)) {
                    binding.pbBar.setVisibility(View.VISIBLE);
                    binding.RankTextViwe.setVisibility(View.GONE);
                    presenter.getRank(this, test_id, correctanswerstr, AppPreferenceManager.getUserId(this), MainActivity.quizdate, totalMarks, Types);
                } else {
                    toast(getString(2131755321));
                }

                break;
            case R.id.first_layout:

                // Opens TopicTestActvity without finishing this screen.
                startActivity(new Intent(this, TopicTestActvity.class));
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reports this screen name to the app's tracker on every resume, not only on first
        // creation.
        Vocab24App.getInstance().trackScreenView("Topic Wise Test Result");

    }

    /**
     * Turns the stored quiz JSON into testitem. The list is cleared first so repeated calls do not
     * duplicate questions. Quiz-level values are copied from the model and then stamped onto each
     * question. Exceptions are logged, which can leave a partly filled list.
     */
    private void ParseData(String result) {

        if (testitem != null && testitem.size() > 0) {
            testitem.clear();
        }


        // A TypeToken for a non-generic class yields the same type as TestModal.class.
        java.lang.reflect.Type type = new TypeToken<TestModal>() {
        }.getType();
        TestModal testModal = new Gson().fromJson(result, type);

        try {
            correct_mark = testModal.getRightMark();
            wrong_mark = testModal.getRowsqsmar();
            // Overwrites the total computed from the result row, because ParseData runs after that
            // block in onCreate.
            total_question = String.valueOf(testModal.getTotalQuestion());
            total_time = testModal.getTotalTime();
            attempt = testModal.getAttemp();

            // Status 1 loads the questions and status 0 shows a toast. Any other status leaves
            // testitem empty.
            if (testModal.getStatus() == 1) {
                for (int i = 0; i < testModal.getQuestionList().size(); i++) {

                    // A null id or fifth option is replaced with "" so that later code reading
                    // these fields gets a string.
                    if (testModal.getQuestionList().get(i).getId() == null) {
                        testModal.getQuestionList().get(i).setId("");
                    }

                    if (testModal.getQuestionList().get(i).getOpt5() == null) {
                        testModal.getQuestionList().get(i).setOpt5("");
                    }

                    // Without a TestTitleName, questions keep their own topic and a missing one
                    // becomes "Others". With a title, every question is forced to that title.
                    if (TestTitleName.equals("")) {
                        if (testModal.getQuestionList().get(i).getTopicName() == null) {
                            testModal.getQuestionList().get(i).setTopicName("Others");
                        }
                    } else {
                        testModal.getQuestionList().get(i).setTopicName(TestTitleName);
                    }

                    // Each question carries the quiz-level time, total, marks and attempt count.
                    testModal.getQuestionList().get(i).setTime(total_time);
                    testModal.getQuestionList().get(i).setTtl_ques(total_question);
                    testModal.getQuestionList().get(i).setCorret_mark(correct_mark);
                    testModal.getQuestionList().get(i).setWrong_mark(wrong_mark);
                    testModal.getQuestionList().get(i).setNo_of_attemp(attempt);

                    testitem.add(testModal.getQuestionList().get(i));
                }
            } else if (testModal.getStatus() == 0) {
                toast(getResources().getString(2131755028));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000) {
            try {
                binding.RankTextViwe.setText(Constants.updating);
                String wrong_mark = data.getStringExtra("wrongM");
                String correct_mark = data.getStringExtra("correctM");
                final String correct = data.getStringExtra("correct");
                final String incorrct = data.getStringExtra("incorrect");
                final String skipanswer = data.getStringExtra("skipanswer");

                // show the retaken quiz result
                binding.correctAttamp.setText(String.format(" %s", data.getStringExtra("correct")));
                binding.incorrectAttamp.setText(String.format(" %s", data.getStringExtra("incorrect")));
                binding.skippedQue.setText(String.format(" %s", data.getStringExtra("skipanswer")));

                // Missing int extras default to 0, which hides that category row. Rows hidden
                // earlier are never shown again here.
                int csy = data.getIntExtra("synonym", 0);
                int csu = data.getIntExtra("correct_syn", 0);
                int act = data.getIntExtra("antyoms", 0);

                if (csy == 0) {
                    binding.SYNONYMS.setVisibility(View.GONE);
                } if (act == 0) {
                    binding.ANTONYMS.setVisibility(View.GONE);
                } if (data.getIntExtra("substi", 0) == 0) {
                    binding.SUBSTITUTION.setVisibility(View.GONE);
                } if (data.getIntExtra("spell", 0) == 0) {
                    binding.SPELLING.setVisibility(View.GONE);
                } if (data.getIntExtra("blanks", 0) == 0) {
                    binding.BLANKS.setVisibility(View.GONE);
                } if (data.getIntExtra("spotting", 0) == 0) {
                    binding.SPOTTING.setVisibility(View.GONE);
                } if (data.getIntExtra("idioms", 0) == 0) {
                    binding.IDIOMS.setVisibility(View.GONE);
                } if (data.getIntExtra("cloze", 0) == 0) {
                    binding.CLOZE.setVisibility(View.GONE);
                }
                if (data.getIntExtra("rc", 0) == 0) {
                    binding.rc.setVisibility(View.GONE);
                } if (data.getIntExtra("other", 0) == 0) {
                    binding.OTHERS.setVisibility(View.GONE);
                }


                binding.tvSynonymsCount.setText(csu + "/" + csy);
                binding.tvAntoymsCount.setText(data.getIntExtra("correct_anty", 0) + "/" + data.getIntExtra("antyoms", 0));
                binding.tvSubsiCount.setText(data.getIntExtra("correct_substi", 0) + "/" + data.getIntExtra("substi", 0));
                binding.tvSpellCount.setText(data.getIntExtra("correct_spell", 0) + "/" + data.getIntExtra("spell", 0));
                binding.tvBlanksCount.setText(data.getIntExtra("correct_blanks", 0) + "/" + data.getIntExtra("blanks", 0));
                binding.tvSpottingCount.setText(data.getIntExtra("correct_spotting", 0) + "/" + data.getIntExtra("spotting", 0));
                binding.tvIdiomsCount.setText(data.getIntExtra("correct_idioms", 0) + "/" + data.getIntExtra("idioms", 0));
                binding.tvClozeCount.setText(data.getIntExtra("correct_cloze", 0) + "/" + data.getIntExtra("cloze", 0));
                binding.tvRcCount.setText(data.getIntExtra("correct_rc", 0) + "/" + data.getIntExtra("rc", 0));
                binding.tvOtherCount.setText(data.getIntExtra("correct_other", 0) + "/" + data.getIntExtra("other", 0));

                // Three scoring cases: a negative accuracy gives "00 /questions", non-empty mark
                // strings give marks-based scoring, and anything else scores plain correct answers
                // out of questions asked.
                if (data.getStringExtra("acc").contains("-")) {
                    binding.accuracyValue.setText("00 %");

                    binding.accuracypicker.setValue(0);
                    binding.accuracypicker.setMax(100);
                    // Here the score denominator is the question count and totalMarks becomes that
                    // count, for example 10.
                    wbTotal_question = Integer.parseInt(correct) + Integer.parseInt(incorrct) + Integer.parseInt(skipanswer);
                    binding.scoreValue.setText("00 /" + wbTotal_question);
                    totalMarks = String.valueOf(wbTotal_question);
                    binding.scorepicker.setValue(0);
                    binding.scorepicker.setMax(100);

                } else if (wrong_mark.length() > 0 && correct_mark.length() > 0) {

                    // With 4 correct, 2 wrong, 4 skipped and marks 2 and 0.5, net marks are 8 − 1
                    // = 7 out of (4 + 2 + 4) × 2 = 20.0, shown as "7.0/20".
                    float correct_mark_total = Float.parseFloat(correct) * Float.parseFloat(correct_mark);
                    float wrong_mark_total = Float.parseFloat(incorrct) * Float.parseFloat(wrong_mark);
                    float total = (Float.parseFloat(correct) + Float.parseFloat(incorrct) + Integer.parseInt(skipanswer)) * Float.parseFloat(correct_mark);

                    float cmr = correct_mark_total - wrong_mark_total;
                    String social = String.valueOf(cmr);
                    String totalm = String.valueOf(total);
                    // A negative net score is shown as "00", but cmr itself keeps its sign for the
                    // percentage below.
                    if (social.contains("-")) {
                        social = "00";
                    }
                    String[] finalm = totalm.split("\\.");

                    binding.scoreValue.setText(social + "/" + finalm[0]);
                    totalMarks = finalm[0];
                    float res = (float) ((cmr * 100) / total);
                    String rest = String.valueOf(res);

                    String[] td = rest.split("//.");
                    String string = td[0];
                    float y = Float.parseFloat(string);
                    // A percentage outside 0 to 100 sets the score dial to 0 instead of clamping
                    // to the nearest bound.
                    if (y < 0 || y > 100) {
                        y = 0;
                    }
                    binding.scorepicker.setValue(Math.round((int) y));
                    binding.scorepicker.setMax(100);

                    // The accuracy label shows two decimals and the dial takes the whole part
                    // before the dot.
                    String[] Pdata = data.getStringExtra("acc").split("\\.");
                    binding.accuracyValue.setText(String.format("%.2f", Float.parseFloat(data.getStringExtra("acc"))) + "%");
                    binding.accuracypicker.setValue(Integer.parseInt(Pdata[0]));
                    binding.accuracypicker.setMax(100);

                } else {
                    wbTotal_question = Integer.parseInt(correct) + Integer.parseInt(incorrct) + Integer.parseInt(skipanswer);

                    String value = data.getStringExtra("acc");

                    String[] accParts = value.split("\\.");

                    // In this branch the accuracy label shows only the whole part, for example
                    // "66%" for "66.67".
                    binding.accuracyValue.setText(accParts[0] + "%");
                    binding.accuracypicker.setValue(Integer.parseInt(accParts[0]));
                    binding.accuracypicker.setMax(100);

                    // Integer division truncates, so 7 correct out of 10 gives 70, and 2 out of 3
                    // gives 66. With zero questions the division throws, and the catch below ends
                    // the redraw.
                    int res = (Integer.parseInt(correct) * 100) / wbTotal_question;
                    String percent = String.valueOf(res);
                    String[] str_per = percent.split("//.");

                    binding.scoreValue.setText(data.getStringExtra("correct") + "/" + wbTotal_question);
                    totalMarks = String.valueOf(wbTotal_question);
                    binding.scorepicker.setValue(Integer.parseInt(str_per[0]));
                    binding.scorepicker.setMax(100);
                }
                // Re-shows the views that the retake dialog hid. Topic analysis again appears only
                // without a TestTitleName.
                binding.resetQuiz.setVisibility(View.VISIBLE);
                binding.ViewQuiz.setVisibility(View.VISIBLE);
                binding.layout2.setVisibility(View.VISIBLE);
                binding.rankLayout.setVisibility(View.VISIBLE);
                binding.llTopicAnalysis.setVisibility(TestTitleName.equals("") ? View.VISIBLE : View.GONE);
                binding.quizData.setVisibility(View.VISIBLE);
                /*GraphMaker*/
                float[] value = {(float) Float.parseFloat(correct), (float) Float.parseFloat(incorrct), (float) Float.parseFloat(skipanswer)};
                binding.pieChart.setData(value);

                // Sends the new correct count and totalMarks. Unlike onCreate, the progress bar is
                // not shown while this request runs.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.getRank(this, test_id, correct, AppPreferenceManager.getUserId(this), MainActivity.quizdate, totalMarks, Types);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops the infinite text-colour animation so it does not keep updating the view after the
        // activity is destroyed.
        if (blinkAnimator != null) {
            blinkAnimator.cancel();
            blinkAnimator = null;
        }
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRankSuccess(RankModel response) {
        binding.pbBar.setVisibility(View.GONE);
        binding.RankTextViwe.setVisibility(View.VISIBLE);
        binding.toolbar.delete.setVisibility(View.VISIBLE);
        try {
            if (response.getStatus() == 1) {
                rank = String.valueOf(response.getRank());
                totalStudent = String.valueOf(response.getTotalst());
                // A zero total is shown as 1, so rank 3 with total 0 becomes "3/1".
                if (totalStudent.equals("0")) {
                    totalStudent = "1";
                }
                // The "rank/total" string is saved on the stored result row, so the next onCreate
                // shows it before any network reply.
                ContentValues values = new ContentValues();
                values.put("rank", rank + "/" + totalStudent);
                db.RankUpdate(test_name, values);

                binding.RankTextViwe.setText(rank + "/" + totalStudent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
