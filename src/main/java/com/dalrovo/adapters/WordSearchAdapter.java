/*
 * Shows search results as a RecyclerView list and, when one is tapped, hands the tapped text's
 * index in a second list back to the calling activity before closing it. Displayed text comes from
 * words, while list serves only for that index lookup. An entry containing a newline has its first
 * line shown bold and colored.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.databinding.WordSearchItemBinding;

import java.util.ArrayList;

public class WordSearchAdapter extends RecyclerView.Adapter<WordSearchAdapter.MyViewHolder> {

    Activity activity;
    /**
     * Supplies the shown strings and sets the item count; entries are cast to CharSequence when
     * displayed.
     */
    ArrayList words;
    /**
     * Only searched by indexOf on click, so its entries must equal the displayed strings for a
     * match.
     */
    ArrayList list;

    public WordSearchAdapter(Activity activity, ArrayList words, ArrayList list) {
        this.list = list;
        this.words = words;
        this.activity = activity;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.word_search_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        WordSearchItemBinding binding = (WordSearchItemBinding) holder.getBinding();
        // Styles only the text before the first newline: for "run\nto move fast" the split gives
        // "run", so bold and color span characters 0 to 3.
        if (words.get(position).toString().contains("\n")) {
            SpannableString spannableString = new SpannableString((CharSequence) words.get(position));
            spannableString.setSpan((new StyleSpan(Typeface.BOLD)),
                    0, words.get(position).toString().split("\n")[0].length(),
                    0);
            spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(2131099706)), 0, words.get(position).toString().split("\n")[0].length(), 0);
            binding.tvName.setText(spannableString);
        } else {
            binding.tvName.setText((CharSequence) words.get(position));

        }


        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent();
                // getText().toString() drops the spans, so the text equals the words entry;
                // indexOf gives -1 when list lacks it, and the index travels as a string under
                // "MESSAGE" with result code 100.
                i.putExtra("MESSAGE", list.indexOf(binding.tvName.getText().toString()) + "");
                activity.setResult(100, i);
                activity.finish();

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows words alone, so list may have a different length without affecting
        // what is shown.
        return words.size();
    }
}
