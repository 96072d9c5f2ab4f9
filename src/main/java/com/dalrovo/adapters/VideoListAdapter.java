/*
 * Binds LearnVideoListItemModel rows into one data-bound layout, giving each row its position,
 * item and listener as binding variables. Its count text is white under the night theme, compared
 * ignoring case, and otherwise takes a palette colour that repeats every ten rows.
 */
package com.dalrovo.adapters;

import android.content.Context;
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
import com.dalrovo.databinding.VideoListItemBinding;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.LearnVideoListItemModel;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.MyViewHolder> {
    Context context;
    /**
     * The list's size drives getItemCount and each element is bound as the row item, so changes to
     * it show only after the adapter is notified.
     */
    private final List data;
    private final int[] arrColor;
    private final OnItemClickListener OnItemClickListener;

    public VideoListAdapter(final Context context, List data, final OnItemClickListener OnItemClickListener) {
        this.context = context;
        this.data = data;
        this.OnItemClickListener = OnItemClickListener;
        // Read once from newLearnColor. Binding uses pos % 10, so the array needs at least ten
        // colours; row 25 takes arrColor[5].
        this.arrColor = context.getResources().getIntArray(R.array.newLearnColor);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.video_list_item, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int pos) {
        // binding variable ids: 19 = position, 20 = item, 1 = listener
        holder.getBinding().setVariable(BR.index, pos);
        holder.getBinding().setVariable(BR.item, data.get(pos));
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        ((VideoListItemBinding) holder.getBinding()).tvCount.setTextColor(AppPreferenceManager.getTheme(context).equalsIgnoreCase("Night") ? Color.WHITE : arrColor[pos % 10]);
    }

    /**
     * Declared static, so holders keep no reference to the adapter. The binding is stored
     * generically and cast wherever its concrete type is needed.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    public interface OnItemClickListener {
        /**
         * The adapter never calls this; it only passes the listener into each row's binding.
         */
        void onItemClick(View view, int pos, LearnVideoListItemModel data);
    }
}
