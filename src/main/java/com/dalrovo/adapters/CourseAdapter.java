package com.dalrovo.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.databinding.CourseItemBinding;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.CourseItem;

import java.util.ArrayList;

/**
 * Binds each CourseItem in the list to a course_item row. The list is kept by reference, so
 * changes to it only show after notifying the adapter.
 */
public class CourseAdapter extends RecyclerView.Adapter {

    OnItemClickListener OnItemClickListener;
    Activity activity;
    private ArrayList dicitonaryList;
    private int[] arrColor;

    public CourseAdapter(Activity activity, ArrayList dicitonaryList, OnItemClickListener OnItemClickListener) {
        this.activity = activity;
        this.dicitonaryList = dicitonaryList;
        this.OnItemClickListener = OnItemClickListener;
        // Loaded once. In day theme a row uses entry position % 10, so this array needs at least
        // ten entries.
        arrColor = activity.getResources().getIntArray(R.array.newLearnColor);
    }

    public CourseItem getItem(int position) {
        // Every element must be a CourseItem, or this cast throws during bind.
        return (CourseItem) dicitonaryList.get(position);
    }

    //Getting the size of the course list
    @Override
    public int getItemCount() {
        return dicitonaryList.size();
    }

    //Returns the view holder
    @Override
    public CourseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.course_item, parent, false);
        return new CourseAdapter.MyViewHolder(b);

    }

    //OnBindView is called when an item of recyclerview is being shown
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Forwards to the typed overload. The cast holds because onCreateViewHolder only creates
        // MyViewHolder.
        onBindViewHolder((MyViewHolder)holder, position);
    }

    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Binding variable ids: 19 = item number, 20 = course model, 1 = click listener
        holder.getBinding().setVariable(BR.index, position + 1);
        //Pass course data to model for accessing information in layout
        holder.getBinding().setVariable(BR.item, getItem(position));
        //Setting Click Listener Method

        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);

        // This cast holds only while course_item inflates to CourseItemBinding.
        CourseItemBinding binding = (CourseItemBinding) holder.getBinding();

        // Night theme, matched ignoring case, uses white for every row. Otherwise colors cycle
        // every ten rows, so position 23 uses arrColor[3].
        binding.tvCount.setTextColor(AppPreferenceManager.getTheme(activity).equalsIgnoreCase("Night") ?
                Color.WHITE : arrColor[position % 10]);
        binding.courseName.setText(getItem(position).getTitle());

    }

    //Custom Interface
    public interface OnItemClickListener {
        void onItemClick(View mView, int Position, CourseItem model);
    }

    //RecyclerView.ViewHolder provides references to the view elements
    //It describes an item view and metadata about its place within the RecyclerView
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
