/*
 * Shows an array of strings as keyboard-style keys in a RecyclerView, binding each key's label,
 * position and the shared click listener into the item_keyboard layout, which routes taps to the
 * listener given to the constructor.
 */
package com.dalrovo.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.databinding.ItemKeyboardBinding;

public class KeyboardListAdapter extends RecyclerView.Adapter<KeyboardListAdapter.GroupViewHolder> {

    private String[] listGroup;
    private OnItemClickListener OnItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(View v, int position, String s);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_keyboard,
                        viewGroup, false);
        return new GroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final GroupViewHolder holder, int index) {
        // Only the first character is shown; an empty string would make substring throw.
        holder.getBinding().setVariable(BR.groupName, listGroup[index].substring(0, 1));
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        holder.getBinding().setVariable(BR.index, index);
        ItemKeyboardBinding binding = (ItemKeyboardBinding) holder.getBinding();
        // Holders are recycled, so the enabled state and colors are reset on every bind, undoing
        // any change made to the key previously bound to this holder.
        binding.tagTextView.setEnabled(true);
        binding.tagTextView.setBackgroundColor(Color.WHITE);
        binding.tagTextView.setTextColor(Color.BLACK);
    }

    @Override
    public int getItemCount() {
        return listGroup.length;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so they change whenever the array order changes.
        return position;
    }

    public KeyboardListAdapter(String[] listGroup, OnItemClickListener OnItemClickListener) {
        this.listGroup = listGroup;
        this.OnItemClickListener = OnItemClickListener;
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        GroupViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs pending bindings once when the holder is created, before onBindViewHolder sets
            // any variables.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
