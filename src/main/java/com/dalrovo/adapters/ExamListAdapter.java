/*
 * Shows TestSeriesModel.Datum.Subcat entries as data-bound exam_item rows. onCreateViewHolder
 * wraps each inflated binding in MyViewHolder, and the framework's bind method casts the holder
 * and passes it to the typed overload. That overload gives the layout the item, its position and
 * the shared click listener. The title and count both take one colour: white under the "Night"
 * theme, otherwise a colour that repeats every ten rows.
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
import com.dalrovo.databinding.ExamItemBinding;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.TestSeriesModel;

import java.util.List;

public class ExamListAdapter extends RecyclerView.Adapter {

    Activity activity;
    private List data;
    private OnItemClickListener OnItemClickListener;
    private int[] arrColor;


    public ExamListAdapter(Activity activity, List list, OnItemClickListener OnItemClickListener) {
        this.data = list;
        this.activity = activity;
        this.OnItemClickListener = OnItemClickListener;
        // Colours are loaded once; binding reads only indices 0 to 9 through position % 10, so the
        // array needs at least ten entries.
        arrColor = activity.getResources().getIntArray(R.array.newLearnColor);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only MyViewHolder instances come from onCreateViewHolder, so this cast holds and picks
        // the typed overload.
        onBindViewHolder(((MyViewHolder) holder), position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.exam_item, parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * Binds item, index and listener, then sets the title and count colour, reading the theme once
     * for each; e.g. position 27 outside Night gets arrColor[7] for both.
     */
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        ((ExamItemBinding) holder.getBinding()).title.setTextColor(AppPreferenceManager.getTheme(activity).equalsIgnoreCase("Night") ? Color.WHITE : arrColor[position % 10]);
        ((ExamItemBinding) holder.getBinding()).tvCount.setTextColor(AppPreferenceManager.getTheme(activity).equalsIgnoreCase("Night") ? Color.WHITE : arrColor[position % 10]);

    }

    public int getItemCount() {
        // The row count follows the caller's list, which is held directly, not copied.
        return data.size();
    }

    public TestSeriesModel.Datum.Subcat getItem(int index) {
        // The raw list element is cast at bind time, so an element of another type fails here with
        // ClassCastException and not when the adapter is built.
        return (TestSeriesModel.Datum.Subcat) data.get(index);
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int viewModel, TestSeriesModel.Datum.Subcat commonRespose);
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
