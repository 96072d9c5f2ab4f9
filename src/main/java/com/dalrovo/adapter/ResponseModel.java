/*
 * Lists answered items with a type label, the item's detail value and a Correct or Wrong verdict
 * with a matching icon. Three parallel lists are indexed by row: list gives each row's text, value
 * gives the detail shown after the label, and response holds the entries counted as correct. The
 * test id string selects the label prefix and also which list is looked up in response.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.custom.Constants;
import com.dalrovo.databinding.GamesBinding;

import java.util.ArrayList;

public class ResponseModel extends RecyclerView.Adapter<ResponseModel.MyViewHolder> {


    private ArrayList<String> list;
    private String test_id;
    /**
     * Indexed by the same positions as list, so it must be at least as long.
     */
    private ArrayList<String> value;
    private ArrayList<String> response;

    public ResponseModel(ArrayList<String> list, String test_id, ArrayList<String> value, ArrayList<String> response) {
        this.list = list;
        this.test_id = test_id;
        this.value = value;
        this.response = response;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GamesBinding greatLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.games, parent, false);
        return new MyViewHolder(greatLayoutBinding.getRoot(), greatLayoutBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.setPosi(position);
        holder.binding.setText(list.get(position));
        holder.binding.setDetail("");
        holder.binding.viewLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        // Test ids "4", "5", "10", "13", "6" and "7" map to Synonym, Antonym, Idioms, Spelling,
        // One_Substitution and Error prefixes; any other id, including empty, falls through to
        // Booster.
        SpannableString about_name = test_id.equalsIgnoreCase("4") ? span(Constants.Synonym, value.get(position)) : test_id.equalsIgnoreCase("5") ? span(Constants.Antonym, value.get(position)) : test_id.equalsIgnoreCase("10") ? span(Constants.Idioms, value.get(position)) : test_id.equalsIgnoreCase("13") ? span(Constants.Spelling, value.get(position)) : test_id.equalsIgnoreCase("6") ? span(Constants.One_Substitution, value.get(position)) : test_id.equalsIgnoreCase("7") ? span(Constants.Error, value.get(position)) : span(Constants.Booster, value.get(position));
        holder.binding.valueName.setText(about_name);
        holder.binding.valueName.setCompoundDrawablePadding(10);
        // 16 is Gravity.CENTER_VERTICAL.
        holder.binding.valueName.setGravity(16);
        // An empty response list marks every row Wrong; otherwise a non-empty test id checks the
        // row's list entry and an empty id checks its value entry.
        if (response.size() > 0) {
            if (!test_id.equalsIgnoreCase("")) {
                correct(holder, response.contains(list.get(position)) ? Constants.Correct : Constants.Wrong, response.contains(list.get(position)) ? R.drawable.ic_check : R.drawable.ic_close);
            } else {
                correct(holder, response.contains(value.get(position)) ? Constants.Correct : Constants.Wrong, response.contains(value.get(position)) ? R.drawable.ic_check : R.drawable.ic_close);
            }
        } else {
            correct(holder, Constants.Wrong, R.drawable.ic_close);
        }
    }

    /**
     * Joins label and value, then enlarges the label by 1.2 times and colours it white, e.g. a
     * 9-character label gets both spans over characters 0 to 8.
     */
    private SpannableString span(String natural, String value) {
        SpannableString about_name = new SpannableString(natural + value);
        about_name.setSpan(new RelativeSizeSpan(1.2f), 0, natural.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        about_name.setSpan(new ForegroundColorSpan(Color.WHITE), 0, natural.length(), 0);
        return about_name;
    }

    @SuppressLint("SetTextI18n")
    private void correct(MyViewHolder holder, String correct, int ic_check) {
        holder.binding.respoName.setText(correct);
        holder.binding.valueName.setCompoundDrawablesWithIntrinsicBounds(0, 0, ic_check, 0);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        GamesBinding binding;

        public MyViewHolder(View view, GamesBinding binding) {
            super(view);
            this.binding = binding;
            // Set once per holder so every row shows the result layout instead of the card.
            binding.resultCard.setVisibility(View.GONE);
            binding.ResultLayout.setVisibility(View.VISIBLE);
        }
    }
}
