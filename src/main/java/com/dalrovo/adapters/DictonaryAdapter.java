/*
 * Binds each element of data into a dictonary_item data-binding layout and does no view work
 * itself: the position, the item and the click listener are set as binding variables, and the
 * layout's expressions show them and call the listener. The override taking a plain
 * RecyclerView.ViewHolder only casts and forwards to the overload taking MyViewHolder. The
 * listener's signature passes back an AZWordItemModel, so data is expected to hold those.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.ui.model.AZWordItemModel;

import java.util.List;

/**
 * A-Z list: one dictonary_item row per letter (letter and its word count). Clicks go back
 * through the binding listener with the row's position and item.
 */
public class DictonaryAdapter extends RecyclerView.Adapter {

    Activity activity;
    private List data;
    private OnItemClickListener OnItemClickListener;

    public DictonaryAdapter(Activity activity, List list, OnItemClickListener OnItemClickListener) {
        this.activity = activity;
        this.data = list;
        this.OnItemClickListener = OnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always returns a MyViewHolder, so this cast holds for every holder
        // the adapter receives.
        onBindViewHolder(((MyViewHolder) holder), position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.dictonary_item, parent, false);
        return new MyViewHolder(binding);
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        // binding variable ids: 19 = index, 20 = item, 1 = listener
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        // executePendingBindings applies the three variables at once rather than on the next
        // frame, so a recycled row does not briefly show the item it held before.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, AZWordItemModel model);
    }

    /**
     * Keeps the generic ViewDataBinding, so values are set through setVariable with BR ids instead
     * of typed setters.
     */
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
