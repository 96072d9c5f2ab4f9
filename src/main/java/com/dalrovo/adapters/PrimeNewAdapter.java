/*
 * Shows a list of items whose titles, colors and icons come from resource arrays loaded once in
 * the constructor. Each bind hands the click listener, the position and the title to the
 * data-bound layout. It then colors the header and sets the icon from the arrays at the same
 * position. The three arrays are read in parallel, so the color and icon arrays need at least as
 * many entries as the titles array, or binding a later position throws.
 */
package com.dalrovo.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.databinding.ServiceAdapterNewBinding;

import java.util.Arrays;
import java.util.List;

public class PrimeNewAdapter extends RecyclerView.Adapter {

    OnItemClickListener OnItemClickListener;
    private List arrTitles;
    private int[] arrColor;
    private TypedArray navIcons;
    private Activity activity;

    public PrimeNewAdapter(Activity activity, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.OnItemClickListener = onItemClickListener;
        addData();
    }

    // Loading titles, colors and icons from resources.

    @SuppressLint("ResourceType")
    private void addData() {
        // The titles list sets the item count, and Arrays.asList gives a fixed-size list backed by
        // the array.
        arrTitles = Arrays.asList(activity.getResources().getStringArray(R.array.LearnData));
        arrColor = activity.getResources().getIntArray(R.array.newLearnColor);
        navIcons = activity.getResources().obtainTypedArray(R.array.lear_icon);
    }

    //Getting the size of the title list
    @Override
    public int getItemCount() {
        return arrTitles.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceAdapterNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.service_adapter_new, parent, false);
        return new ViewHolder(binding);
    }

    //OnBindView is called when an item of recyclerview is being shown

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder)holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Marks the holder as non-recyclable, so the RecyclerView does not reuse this row's views
        // for other positions.
        holder.setIsRecyclable(false);
        holder.binding.setOnItemClickListener(OnItemClickListener);
        holder.binding.setIndex(position);
        holder.binding.setName((String) arrTitles.get(position));
        // The same color is passed as both arguments.
        holder.binding.cvHeader.BackMethod(arrColor[position], arrColor[position]);
        // getResourceId returns the default 0 when the entry at this position is not a resource.
        holder.binding.image.setImageResource(navIcons.getResourceId(position, 0));
    }

    public interface OnItemClickListener {
        void onItemClick(int index, String color);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ServiceAdapterNewBinding binding;

        public ViewHolder(ServiceAdapterNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
