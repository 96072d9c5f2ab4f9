/*
 * Fills the quiz screen's side drawer with one numbered cell per question, optionally showing the
 * question text. When quizView is empty, the cell colours show which questions have a saved
 * answer, and tvTotalView shows how many. Otherwise each cell is coloured by whether the saved
 * answer matches the correct one. Tapping a cell moves the shared ViewPager to that question and
 * closes the drawer.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.bitmapCache.URLImageParser;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.ActivityQuestionQuizBinding;
import com.dalrovo.databinding.ListItemSolutionSideBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.QuestionList;

import java.util.ArrayList;
import java.util.HashSet;

public class SolutionSideBarAdapter extends RecyclerView.Adapter<SolutionSideBarAdapter.ViewHolder> {
    Activity activity;
    ArrayList<QuestionList> testitem;
    DatabaseHandler db;
    private boolean showDescText = true;
    private String test_name, quizView;
    ActivityQuestionQuizBinding binding;
    private TextView tvTotalView;
    private int count = 0;
    /**
     * Positions found answered while binding. A set keeps rebinding the same cell from counting it
     * twice, and count is taken from its size.
     */
    private HashSet<Integer> answeredPositions = new HashSet<>();
    private ViewPager pager;

    public SolutionSideBarAdapter(Activity activity, ArrayList<QuestionList> testitem, String test_name, String quizView, TextView tvTotalView, ViewPager pager, ActivityQuestionQuizBinding binding) {
        this.activity = activity;
        this.testitem = testitem;
        this.test_name = test_name;
        this.quizView = quizView;
        this.tvTotalView = tvTotalView;
        this.pager = pager;
        this.binding = binding;
        db = new DatabaseHandler(activity);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a cell is only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return testitem.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSolutionSideBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_solution_side, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final QuestionList movieItem = testitem.get(position);
        if (showDescText) {
            holder.binding.direction.setVisibility(View.VISIBLE);
            // The question text is used unless it is only periods and whitespace. For example,
            // "..." trims to an empty string, and the direction is shown instead.
            if (movieItem.getQuestion().replace(".", "").trim().length() != 0) {
                holder.binding.direction.setText(Html.fromHtml(movieItem.getQuestion().replaceFirst("<p>", ""), new URLImageParser(holder.binding.direction, activity), null));
            } else {
                holder.binding.direction.setText(Html.fromHtml(movieItem.getDirection().replaceFirst("<p>", ""), new URLImageParser(holder.binding.direction, activity), null));
            }
        } else {
            holder.binding.direction.setVisibility(View.GONE);
        }
        holder.binding.tvNum.setText(position + 1 + "");

        boolean CheckIsDataAlreadyInDBorNot = false;
        String tastans = null;
        // count is reset when the first cell binds. In the live-quiz branch it is then set again
        // from answeredPositions.
        if (position == 0) {
            count = 0;
        }
        // An empty quizView means the live quiz, where only the presence of a saved answer
        // matters.
        if (quizView.equalsIgnoreCase("")) {
            // The database is keyed by the 1-based question number, so position 0 checks "1".
            CheckIsDataAlreadyInDBorNot = db.CheckIsDataAlreadyInDBorNotReadyStock(String.valueOf((position + 1)), test_name);
            if (CheckIsDataAlreadyInDBorNot) {
                holder.binding.tvNum.setBackgroundDrawable(Utils.DrawableChange(activity, R.drawable.quiz_default_focuse, activity.getResources().getColor(R.color.colorPrimaryDark)));
                holder.binding.tvNum.setTextColor(Color.WHITE);
                answeredPositions.add(position);
            } else {
                holder.binding.tvNum.setBackgroundDrawable(Utils.DrawableChange(activity, R.drawable.quiz_default_focuse, activity.getResources().getColor(R.color.violet_transparent)));
                // A cell that no longer has a saved answer is dropped from the set, so the total
                // goes down when it is rebound.
                answeredPositions.remove(position);
            }
            count = answeredPositions.size();
            // The total counts only the positions that have been bound so far.
            tvTotalView.setText(activity.getResources().getString(R.string.total) + " " + count);
        } else {
            try {
                tastans = db.getTestAns(String.valueOf((position + 1)), test_name);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing answer becomes the "Answers" marker, and that cell gets the violet
            // unanswered style.
            if (tastans == null) {
                tastans = "Answers";
            }
            String Answers = Html.fromHtml(movieItem.getAnswer()).toString();
            if (tastans != null) {
                if (tastans.equals("Answers")) {
                    holder.binding.tvNum.setBackgroundDrawable(Utils.DrawableChange(activity, R.drawable.quiz_default_focuse, activity.getResources().getColor(R.color.violet_transparent)));
                } else if (tastans.equals(Answers)) {
                    holder.binding.tvNum.setBackgroundResource(R.drawable.quiz_default_focuse);
                    holder.binding.tvNum.setTextColor(Color.WHITE);
                } else {
                    holder.binding.tvNum.setBackgroundResource(R.drawable.quiz_default_box);
                    holder.binding.tvNum.setTextColor(Color.WHITE);
                }
            }
        }
        holder.binding.dataOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the cell binds, which matches that cell because view
                // types are per position.
                pager.setCurrentItem(position, true);
                binding.drawer.closeDrawer(Gravity.RIGHT);

            }
        });
    }

    /**
     * Rebinds every cell so the direction text is shown or hidden right away.
     */
    public void showDescText(boolean showDescText) {
        this.showDescText = showDescText;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemSolutionSideBinding binding;

        public ViewHolder(View itemView, ListItemSolutionSideBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
