/*
 * Lists quiz result rows in a RecyclerView. Each row shows an entry from list, a labeled entry
 * from value, and whether the user's response was right. test_id picks the label in front of the
 * value. The response list decides the correct or wrong text and icon, using equals through
 * contains. list and value are parallel by position. getItemCount uses list only, so value must be
 * at least as long as list.
 */
package com.dalrovo.adapters;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.databinding.GameResultItemBinding;

import java.util.ArrayList;

public class ResponseModel extends RecyclerView.Adapter<ResponseModel.MyViewHolder> {
    private ArrayList list, value, response;
    private String test_id;

    /**
     * All three lists are stored as given, so later changes by the caller show up at the next
     * bind.
     */
    public ResponseModel(ArrayList list, String test_id, ArrayList value, ArrayList response) {
        this.list = list;
        this.test_id = test_id;
        this.value = value;
        this.response = response;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GameResultItemBinding games_binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_result_item, parent, false);
        return new MyViewHolder(games_binding.getRoot(), games_binding);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.setPosi(position);
        holder.binding.setText((String) list.get(position));
        holder.binding.setDetail("");
        // Hides the divider on the last row only; with 5 items, position 4 gets no line.
        holder.binding.viewLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        // test_id values "4", "5", "10", "13", "6" and "7" map to their own labels. Any other id,
        // including an empty one, falls through to the Spelling Booster label.
        SpannableString spannable = test_id.equalsIgnoreCase("4") ? span("Synonyms : ", (String) value.get(position)) :
                test_id.equalsIgnoreCase("5") ? span("Antonyms : ", (String) value.get(position)) :
                        test_id.equalsIgnoreCase("10") ? span("Idioms & Phrases : ", (String) value.get(position)) :
                                test_id.equalsIgnoreCase("13") ? span("Spelling Correct : ", (String) value.get(position)) :
                                        test_id.equalsIgnoreCase("6") ? span("One Word Substitution : ", (String) value.get(position)) :
                                                test_id.equalsIgnoreCase("7") ? span("Spelling Error : ", (String) value.get(position)) :
                                                        span("Spelling Booster : ", (String) value.get(position));
        holder.binding.valueName.setText(spannable);
        // An empty response list marks every row wrong without further checks.
        if (response.size() > 0) {
            // With a non-empty test id, the row's list entry is looked up in response; with an
            // empty id, the value entry is looked up instead.
            if (!test_id.equalsIgnoreCase("")) {
                correct(holder, response.contains(list.get(position)) ? "Your response: Correct" : "Your response: Wrong",
                        response.contains(list.get(position)) ? R.drawable.right_icon : R.drawable.wrong_icon);
            } else {
                correct(holder, response.contains(value.get(position)) ? "Your response: Correct" : "Your response: Wrong",
                        response.contains(value.get(position)) ? R.drawable.right_icon : R.drawable.wrong_icon);
            }
        } else {

            correct(holder, "Your response: Wrong", R.drawable.wrong_icon);
        }
    }

    /**
     * Only the prefix gets the 1.2x size and white color, and the message keeps the TextView's own
     * style. In "Synonyms : happy" both spans cover the first 11 characters.
     */
    private SpannableString span(String valueString, String msg) {
        SpannableString spannable = new SpannableString(valueString + msg);
        spannable.setSpan(new RelativeSizeSpan(1.2f), 0, valueString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, valueString.length(), 0);
        return spannable;
    }

    /**
     * Text and icon are always set together, so every bind overwrites both and a recycled row
     * never keeps an old verdict.
     */
    private void correct(MyViewHolder holder, String name, int value) {
        holder.binding.respoName.setText(name);
        holder.binding.ivImg.setBackgroundResource(value);

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        GameResultItemBinding binding;

        public MyViewHolder(View v, GameResultItemBinding bind) {
            super(v);
            binding = bind;
        }

    }
}
