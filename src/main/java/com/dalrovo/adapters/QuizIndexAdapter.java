/*
 * Draws one question-number marker per VocabQuizQuestion in a RecyclerView. Each row gets its
 * index, the click listener and the shared Selected_pos as BR.SelectedPos. Because Selected_pos is
 * read only at bind time, a change to it shows after the adapter is notified. The key string
 * switches between two dot modes. While key is empty, the dot shows only for unanswered questions.
 * Otherwise the dot is tinted by whether the stored attempt matches the answer.
 */
package com.dalrovo.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.databinding.QuizIndexItemBinding;
import com.dalrovo.ui.model.VocabQuizQuestion;

import java.util.ArrayList;

public class QuizIndexAdapter extends RecyclerView.Adapter<QuizIndexAdapter.MyViewHolder> {
    public ArrayList attemp_list = new ArrayList<>();
    /**
     * This is read during bind only, so a new value appears only after the adapter is notified.
     */
    public int Selected_pos = 0;
    ArrayList list;
    String key;
    private OnItemClickListener OnItemClickListener;


    public QuizIndexAdapter(OnItemClickListener onItemClickListener, ArrayList list, String key) {
        this.OnItemClickListener = onItemClickListener;
        this.list = list;
        this.key = key;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.quiz_index_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        holder.getBinding().setVariable(BR.SelectedPos, Selected_pos);
        QuizIndexItemBinding binding = (QuizIndexItemBinding) holder.getBinding();
        // The list must hold VocabQuizQuestion objects, and getAttempAns must not return null,
        // because both branches call equalsIgnoreCase on it.
        VocabQuizQuestion question = (VocabQuizQuestion) list.get(position);

        // With an empty key, the dot is visible only when the attempt is empty. INVISIBLE rather
        // than GONE keeps each row the same size.
        if (key.equalsIgnoreCase("")) {
            binding.imgDot.setVisibility(question.getAttempAns().equalsIgnoreCase("") ? View.VISIBLE : View.INVISIBLE);
        } else {
            // One of three colors is chosen: the first for no attempt, the second when the attempt
            // equals the answer ignoring case, the third otherwise. An attempt of "Apt" against
            // the answer "apt" takes the second.
            binding.imgDot.setColorFilter(Color.parseColor(question.getAttempAns().equalsIgnoreCase("") ? "#a3a3a3" :
                    question.getAttempAns().equalsIgnoreCase(question.getAnswer()) ? "#0FA554" : "#FE4540"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
