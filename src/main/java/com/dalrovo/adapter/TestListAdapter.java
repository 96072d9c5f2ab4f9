/*
 * Shows TopicListData items in RecyclerView rows from the videoview binding, passing each row its
 * model, the click listener and its position as binding variables. Each row shows a one-based
 * number and tints its lock icon with the colour that Utils.setColors returns for that position.
 * The colours come from a JSON list loaded from assets once in the constructor.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.databinding.VideoviewBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.TopicListData;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Adapter to display recycler view.
 */
public class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.MyViewHolder> {
    ArrayList<TopicListData> list;
    OnItemClickListener OnItemClickListener;
    private JSONArray mColors;
    private int mParent;
    public TestListAdapter(Activity activity, ArrayList<TopicListData> list, OnItemClickListener OnItemClickListener) {
        this.list = list;
        this.OnItemClickListener = OnItemClickListener;
        mColors= Utils.loadJSONFromAsset(activity);
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        // Stops any running animation on a row as it leaves the window, so the view is still when
        // it is reused.
        holder.itemView.clearAnimation();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.videoview, parent, false);
        return new
                MyViewHolder(dataBinding);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.model, list.get(position));
        holder.getBinding().setVariable(BR.onItemClickListener, OnItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        VideoviewBinding videoviewlayoutBinding = (VideoviewBinding) holder.getBinding();
        // setColors gets the row's layoutcolor view and returns a colour chosen by position; the
        // same value tints lockStstus, so the icon and the coloured layout of one row agree.
        videoviewlayoutBinding.lockStstus.setColorFilter(Utils. setColors(position, videoviewlayoutBinding.layoutcolor, mColors, mParent));
        // Concatenating with an empty string turns the one-based number into text: position 4
        // shows "5".
        videoviewlayoutBinding.colottxt.setText("" + (position + 1));
    }

    public interface OnItemClickListener {
        /**
         * Receives only the view and the position; the caller looks up the item itself.
         */
        public void onItemClick(View v, int pos);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding videoBinding;

        public MyViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            videoBinding = itemBinding;
        }

        public ViewDataBinding getBinding() {
            return videoBinding;
        }
    }

}
