/*
 * Shows the quiz for one date and lets the user start it or view its result. On becoming visible,
 * the fragment looks for a stored response for that date in the local database. If one exists, it
 * parses the stored JSON. If not, and the device is online, it asks the presenter, which reports
 * back through onSuccess. onSuccess caches a successful response once per date, keeps it in
 * quizData and binds it into the layout. The Start button then reads its own label to choose
 * between the attempt screen and the result screen.
 */
package com.dalrovo.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.activities.QuizAttemptActivity;
import com.dalrovo.activities.QuizResultActivity;
import com.dalrovo.activities.TopicTestItemActivity;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.QuizItemBinding;
import com.dalrovo.extra.NetworkAlertUtility;
import com.dalrovo.modal.TopicListData;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.VocabQuizData;
import com.dalrovo.ui.presenter.VocabQuizPresenter;
import com.dalrovo.ui.view.VocabQuizView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class QuizDetailFragment extends BaseFragment implements VocabQuizView {


    QuizItemBinding binding;
    /**
     * Date string from the arguments; it serves as the database key and as the quiz id passed to
     * the next screens.
     */
    String Dates;
    VocabQuizPresenter presenter;
    DatabaseHandler db;
    /**
     * Set only by a successful onSuccess; the Start button checks it before opening the attempt
     * screen.
     */
    VocabQuizData quizData;


    /**
     * Stores the date under "Dates", the same key onCreate reads back, so the two must stay in
     * step.
     */
    public static QuizDetailFragment newInstance(String date) {
        QuizDetailFragment fragment = new QuizDetailFragment();
        Bundle args = new Bundle();
        args.putString("Dates", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Dates = getArguments().getString("Dates");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.quiz_item, container, false);
        binding.setFragment(this);

        db = new DatabaseHandler(getActivity());

        // Starts with the progress card visible and the back overlay hidden; onSuccess reverses
        // this once a result arrives.
        binding.noData.nobookmark.setText("Content will be show here");

        binding.cvBack.setVisibility(View.GONE);
        binding.cvProgress.setVisibility(View.VISIBLE);

        // Retry passes true as the last argument, while the normal loads pass false. The presenter
        // is only assigned in onActivityCreated, so this listener depends on that step having run
        // before a tap.
        binding.noInternet.btnRetry.setOnClickListener(view -> {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                presenter.getVocabQuizByDate(getActivity(), Dates, AppPreferenceManager.getUserId(getActivity()), true);
            } else {
                binding.cvBack.setVisibility(View.VISIBLE);
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.cvPos.setCornerRadius(100);
        binding.cvNeg.setCornerRadius(100);
        binding.cvQues.setCornerRadius(100);
        binding.cvTime.setCornerRadius(100);

        binding.start.setCornerRadius(100);
        // The Night theme uses white for both button colours; any other theme takes both colours
        // from app resources.
        if (AppPreferenceManager.getTheme(getActivity()).equalsIgnoreCase("Night")) {

            binding.start.BackMethod(Color.WHITE, Color.WHITE);
        } else {
            binding.start.BackMethod(getActivity().getResources().getColor(2131100045), getActivity().getResources().getColor(2131099825));

        }

        // The presenter must exist and know this view before any request, because its results
        // arrive through onSuccess.
        presenter = new VocabQuizPresenter();
        presenter.setView(this);

        // Cache first: with no stored response for the date, fetch it (or show the no-network
        // layout when offline). Otherwise the stored JSON goes through the same onSuccess path as
        // a network result.
        if (!db.CheckQuizData(Dates)) {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                presenter.getVocabQuizByDate(getActivity(), Dates, AppPreferenceManager.getUserId(getActivity()), false);
            } else {
                binding.cvBack.setVisibility(View.VISIBLE);
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }
        } else {
            String test = db.getQuizResponse(Dates);
            Gson gson = new Gson();
            Type type = new TypeToken<VocabQuizData>() {
            }.getType();
            VocabQuizData cartOrderObject = gson.fromJson(test, type);
            onSuccess(cartOrderObject);
        }


        // A tap on primequiz only shows a toast here.
        binding.primequiz.setOnClickListener(view -> {
            toast("prime quiz");
        });


    }

    /**
     * Dispatches clicks by view id.
     */
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.start: {
                // The label decides the action. Any text other than "Start Quiz" (ignoring case
                // and outer spaces) opens the result screen for this date instead of a new
                // attempt.
                if (!binding.tvQuizStart.getText().toString().trim().equalsIgnoreCase("Start Quiz")) {
                    Intent intent = new Intent(getActivity(), QuizResultActivity.class);
                    intent.putExtra("QUIZID", Dates);
                    intent.putExtra("QuizName", "Quiz Result");
                    intent.putExtra("testType", "2");
                    intent.putExtra("testId", "");

                    intent.putExtra("fromScreen", QuizAttemptActivity.class.getSimpleName());
                    intent.putExtra("Reattemp", "");
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {

                    // Starting needs loaded data with at least one question and a live connection;
                    // each failing check shows its own snackbar message.
                    if (quizData != null && quizData.getQuestionList().size() != 0) {
                        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                            Intent intent = new Intent(getActivity(), QuizAttemptActivity.class);

                            intent.putExtra("quizData", quizData);
                            intent.putExtra("quizId", Dates);
                            intent.putExtra("testType", "2");
                            intent.putExtra("QuizName", "Quiz Result");
                            intent.putExtra("testId", "");
                            intent.putExtra("Reattemp", "");

                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            SnackBar(binding.outerLayout, getResources().getString(R.string.no_internet_found_check_your_connection_or_try_again));
                        }
                    } else {
                        SnackBar(binding.outerLayout, getResources().getString(R.string.quiz_not_available));
                    }

                }
            }
            break;

            case R.id.primequiz: {
                // Builds a fixed topic item and hands it to the topic test screen under the "item"
                // extra.
                TopicListData data = new TopicListData();
                data.setId("31");
                data.setType(0);
                data.setTitle("Prime Quiz Of The Day");
                Intent intent = new Intent(getActivity(), TopicTestItemActivity.class);
                intent.putExtra("item", data);
                startActivity(intent);

            }
            break;
        }

    }


    @Override
    public void onSuccess(VocabQuizData data) {

        // All overlays are hidden first, whatever the outcome, and then reshown only on failure.
        binding.noInternet.layoutNetwork.setVisibility(View.GONE);
        binding.noData.rlDataInfo.setVisibility(View.GONE);
        binding.cvProgress.setVisibility(View.GONE);

        // Only a non-null response with status 1 counts as success; anything else shows the
        // no-data layout.
        if (data != null && data.getStatus() == 1) {
            binding.cvBack.setVisibility(View.GONE);

            Gson gson = new Gson();
            String json = gson.toJson(data);
            if (db == null) db = new DatabaseHandler(getActivity());

            // Only the first successful response for a date is stored; later ones, including
            // retries, leave the cached JSON unchanged.
            if (!db.CheckQuizData(Dates)) db.AddQuizData(Dates, json);

            quizData = data;
            binding.setQuiz(data);
        } else {
            binding.cvBack.setVisibility(View.VISIBLE);
            binding.noData.rlDataInfo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisible() && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading happens only while the page is marked visible to the user.
        if (!getUserVisibleHint()) {
            return;
        }

        if (db == null) db = new DatabaseHandler(getActivity());

        // Repeats the cache-or-fetch step from onActivityCreated, so a visible page reloads on
        // every resume. Once a date is cached, that reload reads from the database.
        if (!db.CheckQuizData(Dates)) {
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                presenter.getVocabQuizByDate(getActivity(), Dates, AppPreferenceManager.getUserId(getActivity()), false);
            } else {
                binding.cvBack.setVisibility(View.VISIBLE);
                binding.noInternet.layoutNetwork.setVisibility(View.VISIBLE);
            }
        } else {
            String test = db.getQuizResponse(Dates);
            Gson gson = new Gson();
            Type type = new TypeToken<VocabQuizData>() {
            }.getType();
            VocabQuizData cartOrderObject = gson.fromJson(test, type);
            onSuccess(cartOrderObject);
        }
    }



}
