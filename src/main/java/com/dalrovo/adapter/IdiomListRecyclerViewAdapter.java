/*
 * Shows idioms as idioms_listitem_layout rows, binding the model, the click listener and the
 * position through raw variable ids. Each row shows a 1-based number in its badge. The constructor
 * loads one JSON color array, and Utils.setColors uses it to tint the badge background by
 * position. The color number it returns tints the forward arrow drawn at the end of the title, so
 * the badge and arrow of a row share a color.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.databinding.IdiomsListitemLayoutBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.IdiomResponseModel;

import java.util.ArrayList;

import org.json.JSONArray;

public class IdiomListRecyclerViewAdapter extends RecyclerView.Adapter<IdiomListRecyclerViewAdapter.MyViewHolder> {

    Activity activity;
    OnItemClickListener OnItemClickListener;
    private ArrayList<IdiomResponseModel> dataList;

    public IdiomListRecyclerViewAdapter(Activity activity, ArrayList<IdiomResponseModel> dataList, OnItemClickListener OnItemClickListener) {
        this.activity = activity;
        this.dataList = dataList;
        this.OnItemClickListener = OnItemClickListener;
        mColors = Utils.loadJSONFromAsset(activity);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        // Stopping the animation here keeps an animation that is still running from carrying over
        // when the view is recycled.
        holder.itemView.clearAnimation();
    }

    @Override
    public IdiomListRecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.idioms_listitem_layout, parent, false);
        return new IdiomListRecyclerViewAdapter.MyViewHolder(itemBinding);

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final IdiomListRecyclerViewAdapter.MyViewHolder holder, final int position) {

        // binding variable ids: model, click listener, position
        holder.getBinding().setVariable(5, dataList.get(position));
        holder.getBinding().setVariable(7, OnItemClickListener);
        holder.getBinding().setVariable(22, position);

        IdiomsListitemLayoutBinding holder1 = (IdiomsListitemLayoutBinding) holder.getBinding();
        // Positions are zero-based, so the first row shows "1".
        holder1.colottxt.setText(String.valueOf(position +1));
        // The returned color number links the badge tint to the arrow tint on the next line.
        int colorNo = Utils.setColors(position, holder1.layoutcolor, mColors, mParent);
        // Only the right slot gets a drawable, and the left, top and bottom drawables are cleared.
        holder1.title.setCompoundDrawablesWithIntrinsicBounds(null, null, Utils.DrawableChange(activity, R.drawable.ic_arrow_forward_black_24dp, colorNo), null);


    }

    @Override
    public int getItemCount() {
        // There is no null guard, so dataList must be set before the list is laid out.
        return dataList.size();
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

    private int mParent;
    /**
     * Loaded once in the constructor and reused for every row's color.
     */
    private JSONArray mColors;


    public interface OnItemClickListener {
        /**
         * Only the view and position are passed, so receivers look up the idiom in their own list.
         */
        void onItemClick(View v, int position);
    }
}
