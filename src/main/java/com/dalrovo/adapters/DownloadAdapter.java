/*
 * Shows a list of downloads as data-bound download_item rows, giving each row the fixed value, its
 * position, the entry and the click listener as layout variables. onCreateViewHolder wraps the
 * inflated binding in MyViewHolder, and the framework's bind method casts the holder and passes it
 * to the typed overload. The count text colour depends on the row: white under the "Night" theme,
 * otherwise a colour from an array that repeats every ten rows.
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
import com.dalrovo.databinding.DownloadItemBinding;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.LearnVideoListItemModel;

import java.util.ArrayList;

public class DownloadAdapter extends RecyclerView.Adapter {

    OnItemClickListener OnItemClickListener;
    Context context;
    private ArrayList downloads;
    private int value;
    private int[] arrColor;

    public DownloadAdapter(Context context, ArrayList list, int i, OnItemClickListener OnItemClickListener) {
        this.downloads = list;
        this.value = i;
        this.OnItemClickListener = OnItemClickListener;
        this.context = context;
        // The colour array is read once here and later indexed with position % 10, so binding
        // expects it to hold at least ten colours.
        arrColor = context.getResources().getIntArray(R.array.newLearnColor);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is a MyViewHolder, so the cast holds and the call goes
        // to the typed overload below.
        onBindViewHolder(((MyViewHolder) holder), position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.download_item, parent, false);
        return new MyViewHolder(binding);
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The same value passed to the constructor goes to every row; only index and item change
        // per row.
        holder.getBinding().setVariable(BR.value, this.value);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.item, this.downloads.get(position));
        holder.getBinding().setVariable(BR.OnItemClickListener, this.OnItemClickListener);
        // The theme is read from preferences on every bind, so a theme change shows on rows bound
        // after it; e.g. row 13 outside Night gets arrColor[3].
        int color1 = AppPreferenceManager.getTheme(context).equalsIgnoreCase("Night")
                ? Color.WHITE : arrColor[position % 10];
        ((DownloadItemBinding) holder.getBinding()).tvCount.setTextColor(color1);
    }

    public int getItemCount() {
        // The count is the size of the caller's list, which the adapter holds directly rather than
        // copying.
        return this.downloads.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i, LearnVideoListItemModel learnVideoListItemModel);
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
