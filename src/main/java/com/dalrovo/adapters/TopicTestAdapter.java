/*
 * Binds topic items into one layout, handing each row its position, item and listener as binding
 * variables. It colours each row's count text white under the night theme, and otherwise picks it
 * from a ten-step palette by position. The adapter never calls the listener itself; it only passes
 * it to the binding.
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
import com.dalrovo.databinding.TopicTestItemBinding;
import com.dalrovo.modal.TopicListData;
import com.dalrovo.preferences.AppPreferenceManager;

import java.util.List;

//========================Start : topicAdapter=============================================

public class TopicTestAdapter extends RecyclerView.Adapter<TopicTestAdapter.MyViewHolder> {
    Activity activity;
    private List data;
    private OnItemClickListener OnItemClickListener;
    private int[] arrColor;

    public TopicTestAdapter(Activity activity, List data, final OnItemClickListener OnItemClickListener) {
        this.data = data;
        this.activity = activity;
        this.OnItemClickListener = OnItemClickListener;
        // Read once at construction; indexing by position % 10 assumes at least ten colours.
        this.arrColor = activity.getResources().getIntArray(R.array.newLearnColor);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.topic_test_item, viewGroup, false);
        return new MyViewHolder(binding);
    }

    /**
     * Each bind reads the theme again, so a theme change shows on rows as they are rebound.
     * Outside night, row 12 takes arrColor[2].
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // binding variable ids: 19 = position, 20 = item, 1 = listener
        holder.getBinding().setVariable(BR.index, position);
        // Items are passed as they are. The listener interface expects TopicListData, so the list
        // should hold that type.
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        ((TopicTestItemBinding) holder.getBinding()).tvCount.setTextColor(AppPreferenceManager.getTheme(activity).equalsIgnoreCase("Night") ? Color.WHITE : arrColor[position % 10]);
    }

    @Override
    public int getItemCount() {
        return data.size();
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

    public interface OnItemClickListener {
        void onItemClick(View view, int position, TopicListData data);
    }
    //======================End : topicAdapter=============================================
}
