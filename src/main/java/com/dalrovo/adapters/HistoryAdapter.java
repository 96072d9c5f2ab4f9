/*
 * Displays PlanHistoryItem entries in history_item rows, setting each entry as the row's item and
 * nothing else. The adapter holds the list it was given, so that list's size sets the row count.
 */
package com.dalrovo.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.databinding.HistoryItemBinding;
import com.dalrovo.ui.model.PlanHistoryItem;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter {

    private ArrayList planList;

    public HistoryAdapter(ArrayList list) {
        // Keeps the caller's list itself, not a copy, so changes to it show only after the caller
        // notifies the adapter.
        this.planList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a MyViewHolder, so this cast picks the
        // typed overload.
        onBindViewHolder(((MyViewHolder) holder), position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.history_item, parent, false);
        return new HistoryAdapter.MyViewHolder(binding);
    }

    /**
     * Raw list elements are cast to PlanHistoryItem only here, at bind time.
     */
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ((HistoryItemBinding) holder.getBinding()).setItem((PlanHistoryItem) this.planList.get(position));
    }

    public int getItemCount() {
        return this.planList.size();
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
