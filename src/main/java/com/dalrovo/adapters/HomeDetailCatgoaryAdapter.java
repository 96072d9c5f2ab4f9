/*
 * Lists category titles read from the Categ string array, one per home_detail_categoary_adapter
 * row, and colours each row's header card from newLearnColor by position. addData loads both
 * arrays once from the constructor, so the row count is the number of titles and does not change
 * while the adapter lives. Each row receives the listener, its index and its name, and the
 * listener interface takes an int and a String.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.databinding.HomeDetailCategoaryAdapterBinding;

import java.util.Arrays;
import java.util.List;

public class HomeDetailCatgoaryAdapter extends RecyclerView.Adapter {

    private final Activity activity;
    OnItemClickListener OnItemClickListener;
    private List arrTitles;
    private int[] arrColor;

    public HomeDetailCatgoaryAdapter(Activity activity, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.OnItemClickListener = onItemClickListener;
        // The resources must be loaded before the first bind, because getItemCount and
        // onBindViewHolder read arrTitles and arrColor directly.
        addData();
    }

    private void addData() {
        this.arrTitles = Arrays.asList(activity.getResources().getStringArray(R.array.Categ));
        // Colours are indexed by position without a modulo, so this array needs at least as many
        // entries as there are titles.
        arrColor = activity.getResources().getIntArray(R.array.newLearnColor);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This adapter creates only ViewHolder instances, so the cast holds and calls the typed
        // overload.
        onBindViewHolder(((ViewHolder) holder), position);
    }

    @NonNull
    @Override
    public HomeDetailCatgoaryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeDetailCategoaryAdapterBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_detail_categoary_adapter, parent, false);
        return new ViewHolder(binding);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        // A holder marked not recyclable is not put back into RecyclerView's pool, so its views
        // are not reused for another position.
        holder.setIsRecyclable(false);
        holder.binding.setOnItemClickListener(OnItemClickListener);
        holder.binding.setIndex(position);
        holder.binding.setName((String) this.arrTitles.get(position));
        // Both BackMethod arguments get the same colour; e.g. position 2 passes arrColor[2] twice.
        holder.binding.cvHeader.BackMethod(arrColor[position], arrColor[position]);
        activity.getResources().obtainTypedArray(R.array.lear_icon);
    }

    public int getItemCount() {
        return this.arrTitles.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int i, String str);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        HomeDetailCategoaryAdapterBinding binding;

        public ViewHolder(HomeDetailCategoaryAdapterBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
