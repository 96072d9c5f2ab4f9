/*
 * Shows the result of a finished quiz. It loads the stored answers for the quiz id passed in the
 * Intent from the local database, scores them, and fills in the score, the counts, the accuracy
 * and time gauges, the pie chart and a performance label. The rank comes from the stored quiz data
 * unless it is empty or this is a reattempt; in that case ResultPresenter requests it and
 * onRankSuccess writes it back into the stored JSON. A per-topic breakdown appears only for
 * quizzes titled "Quiz Result", and a list of topic tests is read from a cached preference string
 * or fetched through TopicWisePresenter, whose onSuccess fills that cache. Toolbar and card clicks
 * go through onClick, and NextActivity reopens the quiz as a reattempt.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.TopicTestAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityQuizResultBinding;
import com.dalrovo.dialogFragments.PopupFragment;
import com.dalrovo.dialogFragments.ShareFrament;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.TopicList;
import com.dalrovo.modal.TopicListData;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.RankModel;
import com.dalrovo.ui.model.VocabQuizData;
import com.dalrovo.ui.model.VocabQuizQuestion;
import com.dalrovo.ui.presenter.ResultPresenter;
import com.dalrovo.ui.presenter.TopicWisePresenter;
import com.dalrovo.ui.view.IResultView;
import com.dalrovo.ui.view.ITopicWiseView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Acts as the view for both presenters and as the row click listener of the topic test list.
 */
public class QuizResultActivity extends BaseActivity implements IResultView , ITopicWiseView, TopicTestAdapter.OnItemClickListener{
    ActivityQuizResultBinding binding;
    DatabaseHandler db;
    /**
     * Filled from Intent extras in onCreate. QUIZID is the database key of the stored quiz,
     * testId, testType and QuizName feed the rank request, and a Reattemp of "yes" forces a new
     * rank request even when a rank is stored.
     */
    String QUIZID = "", QuizName = "",testType = "",testId = "",Reattemp="";
    ResultPresenter presenter;
    /**
     * Parsed from the database JSON in onCreate and left null when no row exists for QUIZID;
     * onRankSuccess updates it, and it is passed on to the solution and attempt screens.
     */
    VocabQuizData QuizData = null;
    /**
     * Written by the accuracy gauge thread in steps of 0.3 and read on the main thread through
     * handler posts; progressTime below does the same for the time gauge.
     */
    double progressAccuracy = 0.0;
    double progressTime = 0.0;
    /**
     * Created while the activity is constructed on the main thread, so the runnables posted to it
     * run on the UI thread and may touch views.
     */
    private  final Handler handler = new Handler();
    /**
     * Correct answers as a percentage of attempted ones; it stays 0 when nothing was attempted.
     */
    float Percentage =0.0f;
    TopicWisePresenter presenterTopicList;
    /**
     * Stays empty when the extra is absent; the value "OTS" hides otsLayout.
     */
    String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_result);
        // Pads the root by the top and bottom system bar sizes and returns CONSUMED so child views
        // do not apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        db = new DatabaseHandler(this);
        presenter = new ResultPresenter();
        presenter.setView(this);

        presenterTopicList = new TopicWisePresenter();
        presenterTopicList.setView(this);

        binding.toolbar.ivRefresh.setVisibility(View.VISIBLE);
        binding.toolbar.ivShare.setVisibility(View.VISIBLE);
        QUIZID = getIntent().getStringExtra("QUIZID");
        QuizName = getIntent().getStringExtra("QuizName");
        testType = getIntent().getStringExtra("testType");
        testId = getIntent().getStringExtra("testId");
        Reattemp = getIntent().getStringExtra("Reattemp");
        if(getIntent().hasExtra("type")){
            type = getIntent().getStringExtra("type");
        }
        if(!TextUtils.isEmpty(type)&&type.equalsIgnoreCase("OTS")){
            binding.otsLayout.setVisibility(View.GONE);
        }

        binding.toolbar.tvActivityName.setText(QuizName);
        binding.cvSoulation.setCornerRadius(100);
        // In the night theme both colours of the solution button are white; otherwise it uses two
        // theme colours.
        if(AppPreferenceManager.getTheme(this).equalsIgnoreCase("Night")){
            binding.cvSoulation.BackMethod(Color.WHITE, Color.WHITE);
        }else {
            binding.cvSoulation.BackMethod(getResources().getColor(2131100045), getResources().getColor(2131099825));
        }
        binding.cvReattemp.setCornerRadius(100);
        binding.cvReattemp.BackMethod(getResources().getColor(2131100948), getResources().getColor(2131100948));

        // The JSON is parsed only when a row exists; the TypeToken gives Gson the target type
        // VocabQuizData.
        if (db.CheckQuizData(QUIZID)) {
            String reaponse = db.getQuizResponse(QUIZID);
            Type Tag = new TypeToken<VocabQuizData>() {
            }.getType();
            QuizData = new Gson().fromJson(reaponse, Tag);
        }

        // A blank attempt counts as unattempted and changes nothing. A case-insensitive match adds
        // the right mark, and a mismatch subtracts the wrong mark. Example: 10 questions, right
        // mark "1", wrong mark "0.25", 6 correct, 2 wrong and 2 blank give sum 6 - 0.5 = 5.5.
        float sum = 0;
        int CorrectAns = 0;
        int incorrectAns = 0;
        for (int i = 0; i <QuizData.getQuestionList().size(); i++){

            String Answer = QuizData.getQuestionList().get(i).getAnswer();
            String AttempAns = QuizData.getQuestionList().get(i).getAttempAns();

            if(!AttempAns.equalsIgnoreCase("")){

                if(Answer.equalsIgnoreCase(AttempAns)){
                    sum = sum + Float.parseFloat(QuizData.getRightMark());
                    CorrectAns = CorrectAns + 1;
                }else {
                    sum = sum - Float.parseFloat(QuizData.getWrongMark());
                    incorrectAns = incorrectAns + 1;
                }
            }
        }



        // The right mark is read as a float, as in the loop above, and a whole maximum is shown
        // without decimals. For example, 10 questions at "1" each gives a maximum of 10.
        float totalScore = QuizData.getTotalQuestion() * Float.parseFloat(QuizData.getRightMark());
        binding.tvTotalscore.setText(totalScore == (int) totalScore ? "" + (int) totalScore : "" + totalScore);
        // The sum is shown in float form, so a whole score reads "6.0" while the maximum above
        // reads "6".
        binding.tvScore.setText("" + sum);
        binding.correctCount.setText("" + CorrectAns);
        binding.incorrectCount.setText("" + incorrectAns);
        // Unattempted is the total minus the attempted count; in the example, 10 - (6 + 2) = 2.
        binding.noAttemptedCount.setText("" + (QuizData.getTotalQuestion() - (CorrectAns + incorrectAns) ));
        // Appends the attempted count to the label's existing text instead of replacing it.
        binding.totalAttempt.setText(binding.totalAttempt.getText().toString()+ " " +(CorrectAns + incorrectAns));

        // The guard avoids dividing by zero. With 6 correct of 8 attempted this gives 75.0, shown
        // as "75.00%".
        if(((CorrectAns + incorrectAns)>0)) {
            Percentage = (CorrectAns * 100f) / (CorrectAns + incorrectAns);
        }
        binding.scoreValue.setText(String.format("%.2f", Percentage) + "%");

        // The net score as a share of the maximum, so wrong marks can pull it below zero. In the
        // example, 5.5 * 100 / 10 = 55, which falls into the third band.
        float ScorePercent = (sum*100f)/((QuizData.getTotalQuestion()*Float.parseFloat(QuizData.getRightMark())));
        // The bands are tested from the highest down, so the first threshold reached picks the
        // text, colour and image.
        if(ScorePercent>=90){
            binding.tvPerformane.setText(getResources().getString(R.string.good_performance));
            binding.tvPerformane.setTextColor(getResources().getColor(2131099949));
            binding.ivPerforamce.setImageResource(R.drawable.performance_good);
        }else if(ScorePercent>=70) {
            binding.tvPerformane.setText(getResources().getString(R.string.excellent_performance));
            binding.tvPerformane.setTextColor(getResources().getColor(2131099912));
            binding.ivPerforamce.setImageResource(R.drawable.performance_excellent);
        }else if(ScorePercent>=40) {
            binding.tvPerformane.setText(getResources().getString(R.string.average_performance));
            binding.tvPerformane.setTextColor(getResources().getColor(2131099700));
            binding.ivPerforamce.setImageResource(R.drawable.performance_average);
        }else {
            binding.tvPerformane.setText(getResources().getString(R.string.poor_performance));
            binding.tvPerformane.setTextColor(getResources().getColor(2131100796));
            binding.ivPerforamce.setImageResource(R.drawable.performance_poor);
        }

        // animate the accuracy gauge up to the accuracy percentage
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The target is read once. The loop then steps 0.3 every 10 ms, so 75% takes 250
                // steps, about 2.5 seconds, and the last value can pass the target by less than
                // 0.3. Each step is posted to the handler because views may only be changed on the
                // main thread.
                final float value = (float) Percentage;
                while (progressAccuracy < value) {
                    progressAccuracy = progressAccuracy + .3;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.accuracypicker.setValue((float) progressAccuracy);
                        }
                    });
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        // The taken time is treated as milliseconds. For "125000", mins is 2 and the remainder
        // 5000 becomes 5 s, giving "2m 5s". Any non-zero remainder, even under one second, takes
        // the first branch: 120500 shows "2m 0s".
        String TookTime = QuizData.getTotalTakenTime();
        long mins = Integer.parseInt(TookTime.trim())/60000;
        long secs = Integer.parseInt(TookTime.trim())%60000;

        String time = "";
        if(secs!=0){
            time = mins + "m " + (secs/1000)+"s";
        }else {
            time = mins + "m ";
        }

        // Shows the time taken above the allowed time in minutes, on two lines.
        binding.accuracyValue.setText(time +"\n"+QuizData.getTotalTime() + "m");

        // The allowed minutes are turned into milliseconds. With 5 minutes, 125000 * 100 / 300000
        // gives 41.67, the target of the time gauge.
        float totalTime = Integer.parseInt(QuizData.getTotalTime().trim())*60000;
        float timePercent = (Integer.parseInt(QuizData.getTotalTakenTime().trim())*100)/totalTime;
        // animate the time gauge up to the share of the allowed time used
        new Thread(new Runnable() {
            @Override
            public void run() {
                final float value = timePercent;
                while (progressTime < value) {
                    progressTime = progressTime + .3;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.timepicker.setValue((float) progressTime);
                        }
                    });
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();


        // Passes the total, correct, incorrect and unattempted counts to the chart.
        ChartData(QuizData.getTotalQuestion(),CorrectAns,incorrectAns,(QuizData.getTotalQuestion()-(CorrectAns+incorrectAns)));
        // A rank is requested only when none is stored or the screen follows a reattempt;
        // otherwise the stored rank and total are shown with no network call. The score and
        // maximum are read back from the text views set above, and the quiz id is sent only when
        // QuizName is "Quiz Result", else an empty string.
        if(QuizData.getRank().equalsIgnoreCase("") || Reattemp.equalsIgnoreCase("yes")) {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.getRank(this, testId, binding.tvScore.getText().toString().trim(), AppPreferenceManager.getUserId(this),
                        QuizName.equalsIgnoreCase("Quiz Result") ? QUIZID : "", binding.tvTotalscore.getText().toString().trim(), testType);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }else {
            binding.tvRank.setText(QuizData.getRank());
            binding.tvTotalRank.setText(QuizData.getTotalRank());
        }

        // The breakdown needs the "Quiz Result" title and a topic name on the first question;
        // otherwise both topic cards are hidden.
        if(QuizName.equalsIgnoreCase("Quiz Result") && QuizData.getQuestionList().get(0).getTopicName()!=null){
            TopicAnaliys();
        }else {
            binding.cvTopic.setVisibility(View.GONE);
            binding.cvPractice.setVisibility(View.GONE);
        }

        // The topic test list is cached as JSON under "800Tests". A non-empty cache is shown
        // directly with no request; otherwise it is fetched when online, and onSuccess fills the
        // list and the cache.
        String AllTopicDate = AppPreferenceManager.getString(this,"800Tests");
        if(!AllTopicDate.isEmpty()){
            Type TopicDate = new TypeToken<TopicList>() {
            }.getType();
            TopicList response = new Gson().fromJson(AllTopicDate, TopicDate);
            // Only status 1 shows the list; any other status hides it.
            if(response.getStatus() == 1){
                binding.rvHomePara.setLayoutManager(new LinearLayoutManager(this));
                TopicTestAdapter mAdapter = new TopicTestAdapter(this, response.getData(),this);
                binding.rvHomePara.setAdapter(mAdapter);
            }else{
                binding.rvHomePara.setVisibility(View.GONE);
            }
        }else {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenterTopicList.getTestList(this);
            } else {
                binding.rvHomePara.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing when QuizData is null.
     */
    void TopicAnaliys(){
        if(QuizData!=null){
            int Synonyms_ques=0,Antonyms_ques=0,Substitution_ques=0,Spelling_ques=0,Blanks_ques=0,RC_ques=0,Spotting_ques=0,
                    idioms_ques=0,cloze_ques=0,other_ques=0;
            int Synonyms=0,Antonyms=0,Substitution=0,Spelling=0,Blanks=0,Spotting=0,idioms=0,
                    cloze=0,rc=0,other=0;

            // Each question is matched case-insensitively against nine fixed topic names, and
            // anything else counts under other. Unlike the scoring loop, unattempted questions
            // still add to a topic's question total, so a row shows correct out of all questions
            // of that topic, such as 3/5.
            for (int i = 0; i < QuizData.getQuestionList().size(); i++) {
                String topicName = QuizData.getQuestionList().get(i).getTopicName();
                String Answer = QuizData.getQuestionList().get(i).getAnswer();
                String AttempAns = QuizData.getQuestionList().get(i).getAttempAns();

                if(topicName.equalsIgnoreCase("Synonyms")){
                    Synonyms_ques++;
                    if(Answer.equalsIgnoreCase(AttempAns)){
                        Synonyms++;
                    }
                }else if(topicName.equalsIgnoreCase("Antonyms")){
                    Antonyms_ques++;
                    if(Answer.equalsIgnoreCase(AttempAns)){
                        Antonyms++;
                    }
                }else if(topicName.equalsIgnoreCase("One Word Substitution")){
                    Substitution_ques++;
                    if(Answer.equalsIgnoreCase(AttempAns)){
                        Substitution++;
                    }
                }else if(topicName.equalsIgnoreCase("Spelling Error")){
                    Spelling_ques++;
                    if(Answer.equalsIgnoreCase(AttempAns)){
                        Spelling++;
                    }
                }else if(topicName.equalsIgnoreCase("Fill in the blanks")){
                    Blanks_ques++;
                    if(Answer.equalsIgnoreCase(AttempAns)){
                        Blanks++;
                    }
                }else if(topicName.equalsIgnoreCase("Spotting error")){
                    Spotting_ques++;
                    if(Answer.equalsIgnoreCase(AttempAns)){
                        Spotting++;
                    }
                }else if(topicName.equalsIgnoreCase("Idioms and Phrases")){
                    idioms_ques++;
                    if(Answer.equalsIgnoreCase(AttempAns)){
                        idioms++;
                    }
                }else if(topicName.equalsIgnoreCase("Cloze Test")){
                    cloze_ques++;
                    if(Answer.equalsIgnoreCase(AttempAns)){
                        cloze++;
                    }
                }else if(topicName.equalsIgnoreCase("RC")){
                    RC_ques++;
                    if(Answer.equalsIgnoreCase(AttempAns)){
                        rc++;
                    }
                }else{
                    other_ques++;
                    if(Answer.equalsIgnoreCase(AttempAns)){
                        other++;
                    }
                }

            }
            // Each row shows correct/total for its topic.
            binding.tvSynonymsCount.setText(Synonyms+"/"+Synonyms_ques);
            binding.tvAntoymsCount.setText(Antonyms+"/"+Antonyms_ques);
            binding.tvSubsiCount.setText(Substitution+"/"+Substitution_ques);
            binding.tvSpellCount.setText(Spelling+"/"+Spelling_ques);
            binding.tvBlanksCount.setText(Blanks+"/"+Blanks_ques);
            binding.tvSpottingCount.setText(Spotting+"/"+Spotting_ques);
            binding.tvIdiomsCount.setText(idioms+"/"+idioms_ques);
            binding.tvClozeCount.setText(cloze+"/"+cloze_ques);
            binding.tvRcCount.setText(rc+"/"+RC_ques);
            binding.tvOtherCount.setText(other+"/"+other_ques);

            // Rows for topics with no questions are hidden, so only topics present in the quiz
            // appear.
            binding.SYNONYMS.setVisibility(Synonyms_ques==0?View.GONE:View.VISIBLE);
            binding.ANTONYMS.setVisibility(Antonyms_ques==0?View.GONE:View.VISIBLE);
            binding.SUBSTITUTION.setVisibility(Substitution_ques==0?View.GONE:View.VISIBLE);
            binding.SPELLING.setVisibility(Spelling_ques==0?View.GONE:View.VISIBLE);
            binding.BLANKS.setVisibility(Blanks_ques==0?View.GONE:View.VISIBLE);
            binding.SPOTTING.setVisibility(Spotting_ques==0?View.GONE:View.VISIBLE);
            binding.IDIOMS.setVisibility(idioms_ques==0?View.GONE:View.VISIBLE);
            binding.CLOZE.setVisibility(cloze_ques==0?View.GONE:View.VISIBLE);
            binding.rc.setVisibility(RC_ques==0?View.GONE:View.VISIBLE);
            binding.OTHERS.setVisibility(other_ques==0?View.GONE:View.VISIBLE);

        }
    }

    /**
     * Builds a donut chart of three slices: correct, incorrect and unattempted. With percent
     * values on, each slice is its count's share of the three counts together. Entry labels and
     * values use a transparent colour and the legend is turned off, so only the slices and the
     * centre text are visible.
     */
    private void ChartData(int questions, int Correct,int Incorrect,int UNAttempted) {

        binding.chartQuestion.setUsePercentValues(true);
        binding.chartQuestion.getDescription().setEnabled(false);
        binding.chartQuestion.setExtraOffsets(5, 5, 5, 5);
        binding.chartQuestion.setDragDecelerationFrictionCoef(0.95f);
        binding.chartQuestion.setDrawHoleEnabled(true);
        binding.chartQuestion.setHoleColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.chartQuestion.setTransparentCircleColor(ContextCompat.getColor(this,android.R.color.transparent));

        binding.chartQuestion.setTransparentCircleAlpha(110);

        // An 80 percent hole leaves a thin ring around the centre text.
        binding.chartQuestion.setHoleRadius(80f);
        binding.chartQuestion.setTransparentCircleRadius(45f);

        binding.chartQuestion.setDrawCenterText(true);

        // A rotation angle of 270 degrees starts the first slice at the top.
        binding.chartQuestion.setRotationAngle(270);
        // disable rotation of the chart by touch
        binding.chartQuestion.setRotationEnabled(false);
        binding.chartQuestion.setHighlightPerTapEnabled(false);

        binding.chartQuestion.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        binding.chartQuestion.setCenterTextColor(getResources().getColor(2131099706));


        Legend l = binding.chartQuestion.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        binding.chartQuestion.setEntryLabelColor(ContextCompat.getColor(this,android.R.color.transparent));
        binding.chartQuestion.setEntryLabelTextSize(12f);
        // The centre text shows the question count over the word "Questions", such as
        // "10\nQuestions".
        SpannableString s = new SpannableString(questions + "\nQuestions");
        binding.chartQuestion.setCenterText(s);

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        // The entry order (correct, incorrect, unattempted) lines up with the order of the colour
        // list below. The icons are attached but not drawn, because setDrawIcons is false.
        entries.add(new PieEntry(Correct, getResources().getString(R.string.correct), getResources().getDrawable(R.mipmap.ic_launcher)));
        entries.add(new PieEntry(Incorrect, getResources().getString(R.string.incorrect), getResources().getDrawable(R.mipmap.ic_launcher)));
        entries.add(new PieEntry(UNAttempted, getResources().getString(R.string.unattempted), getResources().getDrawable(R.mipmap.ic_launcher)));

        PieDataSet dataSet = new PieDataSet(entries, getResources().getString(R.string.total_ques));
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(1f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(0f);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // The colours from Utils.QUESTION_CHART_COLOR come first, followed by holo blue, and the
        // data set gives them to entries by index.
        for (int c : Utils.QUESTION_CHART_COLOR)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(this,android.R.color.transparent));

        binding.chartQuestion.setData(data);
        binding.chartQuestion.getLegend().setEnabled(false);

        // undo all highlights
        binding.chartQuestion.highlightValues(null);

        // These lines flip the entry label flag and each data set's value flag from their current
        // state rather than setting them to fixed values.
        binding.chartQuestion.setDrawEntryLabels(!binding.chartQuestion.isDrawEntryLabelsEnabled());

        for (IDataSet<?> set : binding.chartQuestion.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());

        binding.chartQuestion.invalidate();

    }

    /**
     * Dispatches on the id of the clicked view.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:onBackPressed();break;

            // Repeats the rank request from onCreate with the same arguments, so a refreshed rank
            // arrives through onRankSuccess.
            case R.id.iv_refresh:
                if(NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.getRank(this, testId, binding.tvScore.getText().toString().trim(), AppPreferenceManager.getUserId(this),
                            QuizName.equalsIgnoreCase("Quiz Result") ? QUIZID : "", binding.tvTotalscore.getText().toString().trim(), testType);
                }else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
            break;

            // Captures layout2 from its drawing cache. Bitmap.createBitmap copies it, so the image
            // is kept after the cache is turned off again.
            case R.id.iv_share:
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

                binding.layout2.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(binding.layout2.getDrawingCache());
                binding.layout2.setDrawingCacheEnabled(false);
                emailIntent.setType("*/*");

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                Bundle bundle=new Bundle();
                // The message uses the shown correct count, the total question count and the shown
                // rank; the bitmap goes to ShareFrament with it.
                bundle.putString("message","Hey, \n" + "I scored "+binding.correctCount.getText().toString().trim() +"/"+QuizData.getTotalQuestion()+
                        " and my Rank : "+binding.tvRank.getText().toString()+" in the Vocab Quiz. Can you beat my score? \n" +
                        "Download it here: https://play.google.com/store/apps/details?id=com.dalrovo");
                bundle.putParcelable("IMAGE",bitmap);
                ShareFrament frag= new ShareFrament();
                frag.setArguments(bundle);
                frag.show(getSupportFragmentManager(),"ShareFrament");
                break;
            // Explains that a reattempt updates only the score, not the rank.
            case R.id.iv_info:
                AlertDialog.Builder builder = new AlertDialog.Builder(QuizResultActivity.this);
                builder.setMessage("Your All India Rank will remain unchanged, only score would be updated if you re-attempt the quiz.")
                        .setCancelable(true);
                AlertDialog alert = builder.create();
                alert.show();
                break;

            case R.id.cv_test:
                startActivity(new Intent(QuizResultActivity.this,TopicTestActvity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            // Shows the popup with the key "quiz_result" when quiz data was loaded, and a toast
            // when it was not.
            case R.id.cv_reattemp:
                if(QuizData!=null) {
                    Bundle args = new Bundle();
                    args.putString("Key", "quiz_result");
                    PopupFragment popupFragment = new PopupFragment();
                    popupFragment.setArguments(args);
                    popupFragment.show(getSupportFragmentManager(), "PopupFragment");
                }else {
                    toast("Quiz not available");
                }

                break;

            // Opens the solution screen with the loaded quiz data and id; nothing happens when
            // QuizData is null.
            case R.id.cv_soulation:
                if(QuizData!=null) {
                    Intent intent = new Intent(this, QuizSoulationActivity.class);
                    intent.putExtra("quizData", QuizData);
                    intent.putExtra("quizId", QUIZID);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
                break;

            case R.id.cv_online_test:
                Intent intent1 = new Intent(QuizResultActivity.this,TestSeriesActvity.class);
                intent1.putExtra("type","TestSeries");
                startActivity(intent1);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }
    }

    /**
     * Starts the attempt screen with the same data and Reattemp set to "yes", then finishes this
     * screen so Back does not return to the old result.
     */
    public void NextActivity() {
        Intent intent = new Intent(this, QuizAttemptActivity.class);
        intent.putExtra("quizData", QuizData);
        intent.putExtra("quizId", QUIZID);
        intent.putExtra("QuizName", QuizName);
        intent.putExtra("Reattemp", "yes");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }


    @Override
    public void onQuizSuccess(VocabQuizData quizData, String quizId) {

    }

    @Override
    public void onRankSuccess(RankModel response) {
        if(response.getStatus()==1) {

            QuizData.setRank("" + response.getRank());
            QuizData.setTotalRank("" + response.getTotalst());

            String response2 = new Gson().toJson(QuizData);
            if (db.CheckQuizData(QUIZID)) {
                db.UpdateQuizResponse(QUIZID, response2);
            }

            binding.tvRank.setText(QuizData.getRank());
            binding.tvTotalRank.setText(QuizData.getTotalRank());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(View v, int position, TopicListData item) {
        Intent i = new Intent(this,TopicTestItemActivity.class);
        i.putExtra("item",item);
        startActivity(i);
    }

    @Override
    public void onSuccess(TopicList response) {
        if(response.getStatus() == 1){
            AppPreferenceManager.putString(this,"800Tests",new Gson().toJson(response));
            binding.rvHomePara.setLayoutManager(new LinearLayoutManager(this));
            TopicTestAdapter mAdapter = new TopicTestAdapter(this, response.getData(),this);
            binding.rvHomePara.setAdapter(mAdapter);
        }else{
            binding.rvHomePara.setVisibility(View.GONE);
        }
    }
}
