/*
 * Copies the attempted questions into a list that QuizIndexAdapter shares. The adapter's
 * Selected_pos is the index of the shown question, and Prev, Next, taps on the strip and the
 * palette all change it before calling ScrollMethod. ScrollMethod redraws the question, its
 * colours, the buttons and the bookmark icon for that index. The bookmark state is read from the
 * local table each time a question is shown.
 */
package com.dalrovo.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrovo.R;
import com.dalrovo.adapters.QuizIndexAdapter;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityQuizSoulationBinding;
import com.dalrovo.dialogFragments.FeedBackReportFrament;
import com.dalrovo.dialogFragments.QuestionCountsFragment;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.VocabQuizData;
import com.dalrovo.ui.model.VocabQuizQuestion;
import com.dalrovo.ui.presenter.BookmarkPresenter;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Solutions of an attempted quiz ("quizData" extra, a VocabQuizData with the user's answers; "quizId").
 * One question at a time: the right option is shown green and a wrong answer of the user red; the
 * strip on top and the palette (QuestionCountsFragment) jump to a question. Questions can be
 * bookmarked (local bookmarkQuiz table and server, type "2") and reported.
 */
public class QuizSoulationActivity extends BaseActivity implements QuizIndexAdapter.OnItemClickListener {

    /**
     * These colours are used as the background of an option's row, not as text colours.
     */
    private static final int RIGHT = Color.parseColor("#0FA554");
    private static final int WRONG = Color.parseColor("#FE4540");

    ActivityQuizSoulationBinding binding;
    VocabQuizData quizData;
    String quizId = "";
    /**
     * Holds VocabQuizQuestion objects in the order of the quiz. The adapter gets the same list, so
     * an index means the same question in both.
     */
    ArrayList list = new ArrayList();
    QuizIndexAdapter adapter;
    DatabaseHandler db;
    BookmarkPresenter bookmarkPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_soulation);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        db = new DatabaseHandler(this);
        bookmarkPresenter = new BookmarkPresenter();
        // Without the extra, quizData stays null, the list stays empty, and the screen only shows
        // the not-available message.
        if (getIntent().hasExtra("quizData")) {
            quizData = (VocabQuizData) getIntent().getSerializableExtra("quizData");
        }
        if (getIntent().hasExtra("quizId")) {
            quizId = getIntent().getStringExtra("quizId");
        }
        binding.toolbar.ivHeader.setVisibility(View.GONE);
        binding.toolbar.tvActivityName.setText(getString(R.string.quiz_solution_title));
        binding.cvNumbers.setCornerRadius(120);

        if (quizData != null && quizData.getQuestionList() != null) {
            list.addAll(quizData.getQuestionList());
        }
        binding.quizRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new QuizIndexAdapter(this, list, "solution");
        binding.quizRecycler.setAdapter(adapter);

        binding.tvPrev.setOnClickListener(v -> {
            // Prev does nothing on the first question, where it is hidden anyway.
            if (adapter.Selected_pos > 0) {
                adapter.Selected_pos--;
                ScrollMethod();
            }
        });
        binding.tvNext.setOnClickListener(v -> {
            // On the last question, Next (labelled finish there) closes the screen instead of
            // moving on.
            if (adapter.Selected_pos < list.size() - 1) {
                adapter.Selected_pos++;
                ScrollMethod();
            } else {
                onBackPressed();
            }
        });
        binding.ivMore.setOnClickListener(v -> openPalette());
        binding.ivBookmark.setOnClickListener(v -> toggleBookmark());
        binding.ivReport.setOnClickListener(v -> report());

        // ScrollMethod reads list.get, so it is only called when there is at least one question.
        if (list.isEmpty()) {
            toast(getString(R.string.quiz_not_available));
            binding.rlBottom.setVisibility(View.GONE);
        } else {
            ScrollMethod();
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        adapter.Selected_pos = position;
        ScrollMethod();
    }

    /**
     * Shows the selected question with its right option and, when different, the user's answer.
     */
    void ScrollMethod() {
        VocabQuizQuestion question = (VocabQuizQuestion) list.get(adapter.Selected_pos);
        binding.setItem(question);
        // All rows are cleared first, so colours from the question shown before do not stay on
        // screen.
        Allclear();
        String attempted = question.getAttempAns() == null ? "" : question.getAttempAns();
        String right = question.getAnswer() == null ? "" : question.getAnswer();
        // Right is marked last, so it always wins. For example, an answer "optionB" with right
        // "optionA" gives B red and A green. An answer equal to the right one, ignoring case, or
        // no answer at all, gives only the green row.
        if (!attempted.isEmpty() && !attempted.equalsIgnoreCase(right)) {
            mark(attempted, WRONG);
        }
        mark(right, RIGHT);
        // Redraws the strip so it highlights the new index, then scrolls it into view.
        adapter.notifyDataSetChanged();
        binding.quizRecycler.scrollToPosition(adapter.Selected_pos);
        binding.tvNext.setText(adapter.Selected_pos == list.size() - 1 ? getString(R.string.quiz_solution_finish) : getString(R.string.quiz_solution_next));
        binding.tvPrev.setVisibility(adapter.Selected_pos == 0 ? View.GONE : View.VISIBLE);
        binding.ivBookmark.setImageResource(db.CheckIsDataAlreadyInBookMarkQuiz(question.getId()) ? R.drawable.ic_book_done : R.drawable.ic_bookmark);
    }

    void mark(String option, int color) {
        RelativeLayout layout = null;
        // Only "optiona" to "optione", in any case, match a row. Any other value, such as "",
        // colours nothing.
        switch (option.toLowerCase()) {
            case "optiona":
                layout = binding.QueALayout;
                break;
            case "optionb":
                layout = binding.QueBLayout;
                break;
            case "optionc":
                layout = binding.QueCLayout;
                break;
            case "optiond":
                layout = binding.QueDLayout;
                break;
            case "optione":
                layout = binding.QueELayout;
                break;
        }
        if (layout != null) layout.setBackgroundColor(color);
    }

    void Allclear() {
        binding.QueALayout.setBackgroundColor(Color.TRANSPARENT);
        binding.QueBLayout.setBackgroundColor(Color.TRANSPARENT);
        binding.QueCLayout.setBackgroundColor(Color.TRANSPARENT);
        binding.QueDLayout.setBackgroundColor(Color.TRANSPARENT);
        binding.QueELayout.setBackgroundColor(Color.TRANSPARENT);
    }

    void openPalette() {
        // An answer counts as attempted when it is non-null and non-empty. The rest are counted as
        // unattempted, so the two counts always add up to the list size.
        int attempted = 0;
        for (Object o : list) {
            String ans = ((VocabQuizQuestion) o).getAttempAns();
            if (ans != null && !ans.isEmpty()) attempted++;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("CurrentPos", adapter.Selected_pos);
        bundle.putInt("Attempted", attempted);
        bundle.putInt("UnAttempted", list.size() - attempted);
        // A non-empty key shows right/wrong colours and hides the submit button.
        bundle.putString("key", "solution");
        // The list is an ArrayList and so can be put in the bundle as Serializable.
        bundle.putSerializable("quizData", (Serializable) list);
        QuestionCountsFragment fragment = new QuestionCountsFragment();
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "QuestionCountsFragment");
    }

    void toggleBookmark() {
        VocabQuizQuestion question = (VocabQuizQuestion) list.get(adapter.Selected_pos);
        String userId = AppPreferenceManager.getUserId(this);
        // The local table decides which way the toggle goes. Each change is made locally and sent
        // to the server as type "2" at the same time.
        if (db.CheckIsDataAlreadyInBookMarkQuiz(question.getId())) {
            db.deleteBookQuiz(question.getId());
            bookmarkPresenter.getUnbookmark(question.getId(), "2", userId);
            binding.ivBookmark.setImageResource(R.drawable.ic_bookmark);
        } else {
            // Same crossed order as QuizBookmarkFragment: the JSON first, then the key.
            db.addBookmarkQuiz(new Gson().toJson(question), question.getId());
            bookmarkPresenter.getBookmark(question.getId(), "2", userId);
            binding.ivBookmark.setImageResource(R.drawable.ic_book_done);
        }
    }

    void report() {
        VocabQuizQuestion question = (VocabQuizQuestion) list.get(adapter.Selected_pos);
        Bundle bundle = new Bundle();
        // The question's id and type "2" tell the report dialog what is being reported.
        bundle.putString("ID", question.getId());
        bundle.putString("TYPE", "2");
        FeedBackReportFrament fragment = new FeedBackReportFrament();
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "FeedbackDialog");
    }

    /**
     * Clicks the layouts route here by android:onClick (the toolbar's back arrow); the views this
     * screen handles have their own listeners.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
