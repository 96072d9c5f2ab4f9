/*
 * Shows a single quiz card whose button either starts the quiz or opens its stored result,
 * depending on what the local database already holds for the quiz id given at construction.
 * Binding reads the database: if a result exists the button becomes "View Result", and if the quiz
 * body is cached its summary is parsed into the card, otherwise the presenter fills the card over
 * the network. A click then either opens the result screen or parses the cached quiz again to
 * build the question list and launch the quiz screen for a result. ParseData serves both paths,
 * switched by its Status argument.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalrovo.R;
import com.dalrovo.activity.MainActivity;
import com.dalrovo.activity.QuestionQuiz;
import com.dalrovo.activity.TopicResultActivity;
import com.dalrovo.custom.Constants;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.QuizInsideAdapterBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.QuestionList;
import com.dalrovo.modal.TestModal;
import com.dalrovo.presenter.HomeQuizPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class QuizInsideAdapter extends RecyclerView.Adapter<QuizInsideAdapter.ViewHolder> {
    Activity activity;
    DatabaseHandler db;
    HomeQuizPresenter presenter;
    /**
     * Dismissed only when cached quiz data reports status 0.
     */
    final ProgressDialog dialog;
    /**
     * Quiz key used for every database lookup, intent extra and the shared MainActivity.quizdate
     * value.
     */
    String ItemId;

    public QuizInsideAdapter(Activity activity, String ItemId, HomeQuizPresenter presenter) {
        this.activity = activity;
        this.ItemId = ItemId;
        this.presenter = presenter;
        dialog = new ProgressDialog(activity);
    }

    @Override
    public QuizInsideAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.quiz_inside_adapter, parent, false);
        return new QuizInsideAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final QuizInsideAdapter.ViewHolder holder, final int position) {
        // A new handler is built on each bind, and the click listener below reuses whichever
        // handler the latest bind created.
        db = new DatabaseHandler(activity);
        final QuizInsideAdapterBinding binding = (QuizInsideAdapterBinding) holder.getBinding();
        try {
            // A stored result decides the button's label, text colour and background together; the
            // click handler later reads the label back to choose its branch.
            boolean reports = db.CheckIsResultAlreadyInDBorNotReadyStock(ItemId);
            binding.quizStart.setText(reports ? Constants.View_Result : Constants.Start_Quiz);
            binding.quizStart.setTextColor(reports ? activity.getResources().getColor(R.color.setting_icon) : Color.WHITE);
            binding.quizStart.setBackgroundDrawable(activity.getResources().getDrawable(reports ? R.drawable.red_corners_rounds : R.drawable.button_corner_round));

            // Cached quiz data fills the card offline with Status 1; without it the presenter is
            // asked only when a connection exists, so offline and uncached leaves the card's
            // fields unset.
            boolean inQuizQuestion = db.CheckInQuiz(ItemId);
            if (inQuizQuestion) {
                String pData = db.getQuizRes(ItemId);
                ParseData(pData, binding, ItemId, 1, "");
            } else {
                if (NetworkAlertUtility.isConnectingToInternet(activity)) {
                    presenter.getQuiz(binding, ItemId, activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.quizStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before either branch so the opened screen can read the current quiz key from
                // this static field.
                MainActivity.quizdate = ItemId;
                // Branch chosen by comparing the visible label, so any label other than
                // View_Result, including the "continue" text set below, takes the start path.
                if (binding.quizStart.getText().toString().trim().equals(Constants.View_Result)) {
                    Intent intent = new Intent(activity, TopicResultActivity.class);
                    intent.putExtra("testId", "" + ItemId);
                    intent.putExtra("Id", "" + ItemId);
                    intent.putExtra("TestName", "Quiz Report");
                    activity.startActivity(intent);
                } else {
                    try {
                        //Loading Dialog
                        final ProgressDialog pd = new ProgressDialog(activity);
                        pd.setMessage(Constants.Loading);
                        pd.show();
                        // Re-checked at click time rather than trusting the bind-time result,
                        // since the cache may have changed since binding.
                        boolean inQuizQuestion = db.CheckInQuiz(ItemId);
                        if (inQuizQuestion) {
                            try {
                                binding.quizStart.setText(activity.getString(R.string.continuetest));
                                String pData = db.getQuizRes(ItemId);
                                // Status 2 makes ParseData launch the quiz; the quiz key is passed
                                // as the date argument, which becomes the test name and UID
                                // extras.
                                ParseData(pData, binding, ItemId, 2, ItemId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Shown when no cached quiz exists for this key, even if the presenter
                            // fetched one over the network during binding.
                            Toast.makeText(activity, activity.getString(R.string.quiz_lastday), Toast.LENGTH_LONG).show();
                        }
                        // Dismissed right after the synchronous parse and launch, so the dialog
                        // only covers that short window.
                        if (pd != null && activity != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Parses pData as a TestModal with Gson; Status 1 fills the card summary, and any other value
     * builds and launches the quiz when the model's status is 1, or shows a no-data toast when it
     * is 0.
     */
    private void ParseData(String pData, QuizInsideAdapterBinding binding, String Itemid, int Status, String date) {
        ArrayList<QuestionList> arrays = new ArrayList<>();
        try {
            //Json Serialization
            Type type = new TypeToken<TestModal>() {
            }.getType();
            TestModal productFinalModel = new Gson().fromJson(pData, type);
            if (Status == 1) {
                binding.totalQ.setText(String.valueOf(String.valueOf(productFinalModel.getTotalQuestion())));
                // Shows half the question count rounded up, e.g. 25 questions gives 12.5 and then
                // 13.
                binding.date.setText(String.valueOf((int) Math.ceil(Double.parseDouble(String.valueOf(productFinalModel.getTotalQuestion())) / 2)));
                binding.positive.setText(String.valueOf(productFinalModel.getRightMark()));
                binding.negative.setText(String.valueOf(productFinalModel.getRowsqsmar()));
            } else {
                if (productFinalModel.getStatus() == 1) {
                    // Fills each question with defaults the quiz screen expects: an empty fifth
                    // option, an "Others" topic, and quiz-wide time, count and attempts copied
                    // onto it.
                    for (int i = 0; i < productFinalModel.getQuestionList().size(); i++) {
                        if (productFinalModel.getQuestionList().get(i).getOpt5() == null) {
                            productFinalModel.getQuestionList().get(i).setOpt5("");
                        }
                        if (productFinalModel.getQuestionList().get(i).getTopicName() == null) {
                            productFinalModel.getQuestionList().get(i).setTopicName("Others");
                        }
                        productFinalModel.getQuestionList().get(i).setTime(productFinalModel.getTotalTime());
                        productFinalModel.getQuestionList().get(i).setTtl_ques(String.valueOf(productFinalModel.getTotalQuestion()));
                        // Per-question marks are fixed at 1 and 0.25 here, while the intent below
                        // carries the model's own right and wrong marks.
                        productFinalModel.getQuestionList().get(i).setCorret_mark("1");
                        productFinalModel.getQuestionList().get(i).setWrong_mark("0.25");
                        productFinalModel.getQuestionList().get(i).setNo_of_attemp(productFinalModel.getAttemp());
                        arrays.add(productFinalModel.getQuestionList().get(i));
                    }

                    Intent intent = new Intent(activity, QuestionQuiz.class);
                    intent.putExtra("testitem", arrays);
                    intent.putExtra("testname", date);
                    intent.putExtra("correctmark", productFinalModel.getRightMark());
                    intent.putExtra("wrongmark", productFinalModel.getRowsqsmar());
                    intent.putExtra("totalque", String.valueOf(productFinalModel.getTotalQuestion()));
                    intent.putExtra("UID", date);
                    intent.putExtra("RANKUID", "" + Itemid);
                    intent.putExtra("time", "");
                    // Request code 100 identifies this launch when the result comes back to the
                    // activity.
                    activity.startActivityForResult(intent, 100);
                    activity.overridePendingTransition(0, 0);
                } else if (productFinalModel.getStatus() == 0) {
                    if (dialog != null && activity != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(activity, activity.getResources().getString(R.string.nodataavailble), Toast.LENGTH_LONG).show();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Always one row: this adapter presents just the one quiz card.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        ViewDataBinding getBinding() {
            return binding;
        }

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
