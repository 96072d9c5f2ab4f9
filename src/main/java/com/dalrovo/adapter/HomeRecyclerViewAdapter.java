/*
 * Shows a mixed list of NewParaIdModel items. Entries with an empty id become section headers that
 * show their title, and every other entry becomes an editorial row. Editorial rows are bound
 * through raw variable ids to their model, the whole mainarrayList, their position and the click
 * listener. Each editorial bind looks up a read marker in DatabaseHandler, keyed by date, id and
 * the editornumber string. Rows with no marker keep their normal colors, and marked rows are
 * grayed. The holder caches the title's original colors, so a recycled row that was grayed can be
 * restored.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.EditorialHomeAdapterBinding;
import com.dalrovo.databinding.ItemSetionHeaderBinding;
import com.dalrovo.modal.NewParaIdModel;

import java.util.ArrayList;

public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<HomeRecyclerViewAdapter.MyViewHolder> {

    Activity activity;
    DatabaseHandler db;
    OnItemClickListener OnItemClickListener;
    private ArrayList<NewParaIdModel> data;
    private ArrayList<NewParaIdModel> mainarrayList;
    private int VIEWTYPE_OPTION = 2;
    /**
     * getItemViewType and onCreateViewHolder must agree on these two values: 2 marks a header and
     * 3 marks an editorial row.
     */
    private int VIEWTYPE = 3;

    HomeRecyclerViewAdapter(Activity activity, ArrayList<NewParaIdModel> data, ArrayList<NewParaIdModel> mainarrayList, OnItemClickListener OnItemClickListener) {
        this.activity = activity;
        this.data = data;
        this.mainarrayList = mainarrayList;
        this.OnItemClickListener = OnItemClickListener;
        db = new DatabaseHandler(activity);
    }


    @Override
    public int getItemViewType(int position) {
        // Only an empty id selects the header type, and a null id throws.
        if (data.get(position).getId().equalsIgnoreCase("")) {
            return VIEWTYPE_OPTION;
        }
        return VIEWTYPE;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        // Stopping the animation here keeps an animation that is still running from carrying over
        // when the view is recycled.
        holder.itemView.clearAnimation();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_OPTION) {
            ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_setion_header, parent, false);
            return new MyViewHolder(itemBinding);
        } else if (viewType == VIEWTYPE) {
            ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.editorial_home_adapter, parent, false);
            return new MyViewHolder(itemBinding);
        } else
            return null;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // This repeats the test in getItemViewType, so the cast matches the layout that
        // onCreateViewHolder inflated for this position.
        if (data.get(position).getId().equalsIgnoreCase("")) {
            ItemSetionHeaderBinding binding = (ItemSetionHeaderBinding) holder.getBinding();
            binding.sectionTitle.setText(data.get(position).getTitle());

        } else {
            // binding variable ids: model, list, position, click listener
            holder.getBinding().setVariable(5, data.get(position));
            holder.getBinding().setVariable(12, mainarrayList);
            holder.getBinding().setVariable(22, position);
            holder.binding.setVariable(7, OnItemClickListener);

            // check read/unread state
            EditorialHomeAdapterBinding rowview0 = (EditorialHomeAdapterBinding) holder.getBinding();
            // The colors are captured on the holder's first bind, before any gray is applied, so
            // later unread rows can restore them.
            if (holder.titleColors == null) {
                holder.titleColors = rowview0.title.getTextColors();
            }
            // The key is a plain concatenation. For example, date "D", id "7" and an editornumber
            // of "E" give "D7E".
            final String ratingDate = data.get(position).getDate() + data.get(position).getId() + activity.getResources().getString(R.string.editornumber);
            db = new DatabaseHandler(activity);

            try {
                // An empty result means no read marker is stored, so the row is treated as unread.
                final String listdate = db.getReadUnread(ratingDate);
                if (listdate.equals("")) {
                    rowview0.heading.setTextColor(activity.getResources().getColor(R.color.setting_icon));
                    rowview0.title.setTextColor(holder.titleColors);
                } else {
                    rowview0.heading.setTextColor(Color.GRAY);
                    rowview0.title.setTextColor(Color.GRAY);
                }
            } catch (Exception e) {
                // On failure both colors stay as this holder last had them.
                e.printStackTrace();
            }

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        /**
         * The list is passed as a raw ArrayList, and the adapter sends mainarrayList through the
         * binding.
         */
        void onItemClick(View v, int position, ArrayList datalist);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        ColorStateList titleColors;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

}
