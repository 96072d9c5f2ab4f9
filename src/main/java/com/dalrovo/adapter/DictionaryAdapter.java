/*
 * Shows AtoZResponseModal entries as item_word_dictionary rows: the word as plain text, and the
 * meaning and example each under a label line formatted by Utils.spann. The holder keeps a generic
 * ViewDataBinding, and onBindViewHolder casts it back to the generated type.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.databinding.ItemWordDictionaryBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.AtoZResponseModal;

import java.util.ArrayList;

public class DictionaryAdapter extends RecyclerView.Adapter<DictionaryAdapter.MyViewHolder> {

    private ArrayList<AtoZResponseModal> models;


    public DictionaryAdapter(ArrayList<AtoZResponseModal> models) {
        this.models = models;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_word_dictionary, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final MyViewHolder holder1, final int position) {
        // The cast holds because item_word_dictionary is the only layout this adapter inflates.
        final ItemWordDictionaryBinding holder = (ItemWordDictionaryBinding) holder1.getBinding();
        holder.tvWord.setText(models.get(position).getWord());
        // The number passed to spann is the length of the label in front of it: 10 for
        // "definition", and 7 for "Example" below.
        holder.tvDefinition.setText(Utils.spann("definition" + " \n" + models.get(position).getMeaning(), 10));
        // An empty example clears tvExamples. A null example throws here.
        if (!models.get(position).getExample().equals("")) {
            holder.tvExamples.setText(Utils.spann("Example" + " \n" + models.get(position).getExample(), 7));
        } else {
            // Clearing is needed because a recycled view would otherwise keep the example from the
            // row it showed before.
            holder.tvExamples.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // There is no null guard, so models must be set before the list is laid out.
        return models.size();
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

}
