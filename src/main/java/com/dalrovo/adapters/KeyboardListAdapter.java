/*
 * Shows each string of a fixed array as a one-character key in a RecyclerView list.
 * onCreateViewHolder inflates item_keyboard through data binding and wraps it in GroupViewHolder.
 * onBindViewHolder then pushes the first character, the shared click listener and the position
 * into that binding, so the layout itself can forward taps to OnItemClickListener.
 */
package com.dalrovo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.databinding.ItemKeyboardBinding;

public class KeyboardListAdapter extends RecyclerView.Adapter<KeyboardListAdapter.GroupViewHolder> {
    private OnItemClickListener OnItemClickListener;
    private String[] listGroup;

    public KeyboardListAdapter(String[] listGroup, OnItemClickListener listener) {
        this.listGroup = listGroup;
        this.OnItemClickListener = listener;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_keyboard, parent, false);
        return new GroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        // Only the first character is shown, so "Alpha" becomes "A". An empty entry makes
        // substring throw, so every entry needs at least one character.
        holder.getBinding().setVariable(BR.item, listGroup[position].substring(0, 1));
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ItemKeyboardBinding binding = (ItemKeyboardBinding) holder.getBinding();
        // This is set on every bind so a recycled row always starts enabled.
        binding.tagTextView.setEnabled(true);

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay stable only while the array is unchanged.
        return position;
    }

    @Override
    public int getItemCount() {
        return listGroup.length;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int i, String tag);
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        GroupViewHolder(ViewDataBinding b) {
            super(b.getRoot());
            binding = b;
            b.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
