/*
 * Binds TestSeriesModel.Datum items into one layout, passing the position, item and listener as
 * binding variables. Two count texts are then coloured: white under the night theme, and otherwise
 * a palette colour chosen by position.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.databinding.TestSeriesItemBinding;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.TestSeriesModel;

import java.util.List;

public class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesAdapter.MyViewHolder> {
    private List data;
    private int arrColor[];
    Activity activity;
    private OnItemClickListener OnItemClickListener;

    public TestSeriesAdapter(Activity activity, List data, final OnItemClickListener OnItemClickListener) {
        this.data = data;
        this.activity = activity;
        this.OnItemClickListener = OnItemClickListener;
        // The palette is read once here. Binding indexes it with position % 10, so it needs at
        // least ten entries.
        this.arrColor = activity.getResources().getIntArray(R.array.newLearnColor);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.test_series_item, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // binding variable ids: 19 = position, 20 = item, 1 = listener
        holder.getBinding().setVariable(BR.index, position);
        // getItem casts, so each element of data must be a TestSeriesModel.Datum.
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        TestSeriesItemBinding binding = (TestSeriesItemBinding) holder.getBinding();
        // The theme name is compared ignoring case, so "night" also counts. Position 13 takes
        // arrColor[3], so colours repeat every ten rows.
        binding.examCount.setTextColor(AppPreferenceManager.getTheme(activity).equalsIgnoreCase("Night") ? Color.WHITE : arrColor[position % 10]);
        // The condition is written negated, but it gives the same colour as examCount: white at
        // night and the palette otherwise.
        binding.tvCount.setTextColor(!AppPreferenceManager.getTheme(activity).equalsIgnoreCase("Night") ? arrColor[position % 10] : Color.WHITE);

    }


    @Override
    public int getItemCount() {

        return data.size();
    }

    public TestSeriesModel.Datum getItem(int position) {
        return ((TestSeriesModel.Datum) data.get(position));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, TestSeriesModel.Datum data);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

}
