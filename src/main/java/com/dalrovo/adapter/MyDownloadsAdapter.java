/*
 * Shows downloaded videos in a RecyclerView using item_dragvideo bindings. Each row binds its
 * Video, index, the shared listener and one int value common to all rows. Row taps reach the
 * listener through the layout, while the delete checkbox reports through onCheckBokClick from a
 * listener set in code.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.databinding.ItemDragvideoBinding;
import com.dalrovo.modal.Video;

import java.util.ArrayList;

public class MyDownloadsAdapter extends RecyclerView.Adapter<MyDownloadsAdapter.ViewHolder> {
    private ArrayList<Video> downloads;
    /**
     * Bound unchanged to every row; the adapter never changes it after construction.
     */
    private int value;
    private OnItemClickListener OnItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(View v, int index);

        /**
         * isChecked is the checkbox's new state, passed as a boxed Boolean.
         */
        void onCheckBokClick(View v, int index, Boolean isChecked);
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    public MyDownloadsAdapter(ArrayList<Video> downloads, int value, OnItemClickListener OnItemClickListener) {
        this.downloads = downloads;
        this.value = value;
        this.OnItemClickListener = OnItemClickListener;
    }

    @Override
    public MyDownloadsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dragvideo,
                        parent, false);
        return new MyDownloadsAdapter.ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyDownloadsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.getBinding().setVariable(BR.video, downloads.get(position));
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.value, value);
        ItemDragvideoBinding binding = (ItemDragvideoBinding) holder.getBinding();
        // Set again on every bind, replacing the listener left from the holder's previous row, so
        // a recycled checkbox reports the row it is bound to now. The position is captured at bind
        // time, which is why the RecyclerView lint warning is suppressed.
        binding.cbDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                OnItemClickListener.onCheckBokClick(buttonView, position, isChecked);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }
}
