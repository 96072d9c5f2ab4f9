/*
 * Shows topic tests with a lock or arrow icon and an optional result label, chosen per row from
 * prime access, the item's status and its attempt count. For open tests with no attempts it also
 * checks a stored preference whose key joins the adapter's UniqId with the test id. Position, item
 * and listener go to the layout as binding variables. The count text is white at night and
 * otherwise takes a palette colour by position % 10.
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
import com.dalrovo.databinding.TopicTestSubItemBinding;
import com.dalrovo.modal.TopicListData;
import com.dalrovo.preferences.AppPreferenceManager;

import java.util.List;

//========================Start: topicItemAdapter===============================================

public class TopicTestItemAdapter extends RecyclerView.Adapter<TopicTestItemAdapter.MyViewHolder> {
    Activity activity;
    private OnItemClickListener OnItemClickListener;
    private List data;
    /**
     * UnqNew is scratch state, overwritten on every bind and valid only for the row being bound.
     */
    private String UniqId, UnqNew = "";
    private int[] arrColor;

    public TopicTestItemAdapter(Activity activity, List data, String UniqId, final OnItemClickListener OnItemClickListener) {
        this.activity = activity;
        this.data = data;
        this.UniqId = UniqId;
        this.OnItemClickListener = OnItemClickListener;
        this.arrColor = activity.getResources().getIntArray(R.array.newLearnColor);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.topic_test_sub_item, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        TopicTestSubItemBinding binding = (TopicTestSubItemBinding) holder.getBinding();
        binding.tvCount.setTextColor(AppPreferenceManager.getTheme(activity).equalsIgnoreCase("Night") ? Color.WHITE : arrColor[position % 10]);
        // With UniqId "t" and a test id of 7 the key is "t7". A stored value of "1" under that key
        // means the result is shown.
        UnqNew = UniqId + ((TopicListData) data.get(position)).getTestid();
        // A row is open when prime is active or the item's own status is "1", both compared
        // ignoring case. Otherwise the lock icon is set and shown, and the result is hidden.
        if (AppPreferenceManager.getPrimeActive(activity).equalsIgnoreCase("1") || ((TopicListData) data.get(position)).getStatus().equalsIgnoreCase("1")) {
            // Open rows swap the lock for an arrow before deciding whether the arrow or the result
            // is shown.
            binding.ivLock.setImageResource(R.drawable.ic_right_arrow);
            // An attempt count of zero defers to the stored flag; any other count shows the result
            // straight away.
            if (((TopicListData) data.get(position)).getAttemp() == 0) {
                if (AppPreferenceManager.getString(activity, UnqNew).equalsIgnoreCase("1")) {
                    binding.tvResult.setVisibility(View.VISIBLE);
                    binding.ivLock.setVisibility(View.GONE);
                } else {
                    binding.tvResult.setVisibility(View.GONE);
                    binding.ivLock.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvResult.setVisibility(View.VISIBLE);
                binding.ivLock.setVisibility(View.GONE);
            }
        } else {
            // Every branch sets the icon and both visibilities, so a recycled holder is fully
            // reset.
            binding.ivLock.setImageResource(R.drawable.ic_password);
            binding.tvResult.setVisibility(View.GONE);
            binding.ivLock.setVisibility(View.VISIBLE);
        }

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
    //=================================End: topicItemAdapter=======================================
}
