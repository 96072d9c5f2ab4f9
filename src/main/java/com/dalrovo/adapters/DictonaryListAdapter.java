/*
 * Binds each DictionaryModel in data into a dictonary_list_item data-binding layout, setting the
 * position, the item, the click listener and alpha as binding variables; the layout's expressions
 * do the display and call the listener. The override taking a plain RecyclerView.ViewHolder only
 * casts and forwards to the typed overload. alpha is fixed at construction, so every row of one
 * adapter shows the same list name, and showing another list needs a new adapter.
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
import com.dalrovo.modal.DictionaryModel;

import java.util.List;

/**
 * Words of one letter (or the saved words): one dictonary_list_item row per DictionaryModel,
 * with the list's name (alpha) shown beside each. Clicks go back through the binding listener.
 */
public class DictonaryListAdapter extends RecyclerView.Adapter {

    Activity activity;
    private List data;
    private OnItemClickListener OnItemClickListener;
    /**
     * A single string for the whole list, never changed after the constructor.
     */
    private String alpha;

    public DictonaryListAdapter(Activity activity, List list, OnItemClickListener OnItemClickListener, String alpha) {
        this.activity = activity;
        this.data = list;
        this.OnItemClickListener = OnItemClickListener;
        this.alpha = alpha;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always returns a MyViewHolder, so this cast holds.
        onBindViewHolder(((MyViewHolder) holder), position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.dictonary_list_item, parent, false);
        return new MyViewHolder(binding);
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        // binding variable ids: 19 = index, 20 = item, 1 = listener, 5 = alpha
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        holder.getBinding().setVariable(BR.alpha, alpha);
        // Applies the four variables at once, so a recycled row never shows its earlier item or
        // name for a frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, DictionaryModel model);
    }

    /**
     * Holds the generic binding, so rows are filled only through setVariable with BR ids.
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
