/*
 * Lists editorial entries from NewParaIdModel items in a RecyclerView, binding each item, its
 * position and the click listener into the layout. Each row shortens the notification date to day
 * and month, and greys out entries the database marks as read, found by a key made of date, id and
 * the Editorial string. The row count comes from the size passed in, not from the list. Every
 * position gets its own view type, and holders are marked non-recyclable.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.database.DatabaseHandler;
import com.dalrovo.databinding.EditorialAdapterBinding;
import com.dalrovo.modal.NewParaIdModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CategorieRecyclerAdapter extends RecyclerView.Adapter<CategorieRecyclerAdapter.MyViewHolder> {

    Activity Activity;
    private ArrayList<NewParaIdModel> cat_name;
    OnItemClickListener OnItemClickListener;
    /**
     * Returned as the item count, so it must not exceed the size of cat_name, or binding reads
     * past the end of the list.
     */
    int size;
    DatabaseHandler db;

    public CategorieRecyclerAdapter(Activity activity, ArrayList<NewParaIdModel> cat_name, int size,
                                    CategorieRecyclerAdapter.OnItemClickListener onItemClickListener) {
        Activity = activity;
        this.cat_name = cat_name;
        this.size = size;
        this.OnItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.editorial_adapter, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int positions) {
        // A new DatabaseHandler is created on every bind and kept in the field.
        db = new DatabaseHandler(Activity);
        // Non-recyclable holders are not reused, so grey set on a read row cannot carry over to an
        // unread one whose title colour is never reset.
        holder.setIsRecyclable(false);
        holder.getBinding().setVariable(7, OnItemClickListener);
        holder.getBinding().setVariable(22, positions);
        holder.getBinding().setVariable(5, cat_name.get(positions));
        // The generic binding is cast to reach the named views. This holds because every holder
        // inflates editorial_adapter.
        EditorialAdapterBinding EditorialBinding = (EditorialAdapterBinding) holder.getBinding();
        // A blank date is skipped, and the time view stays as bound.
        if (cat_name.get(positions).getNotificationDate().trim().length() > 0) {
            try {
                String inputPattern = "dd MMM,yyyy";
                // A value in "dd MMM,yyyy" form is shown as its day and month only, with month
                // names in English whatever the device locale. A value that does not match is
                // printed and skipped.
                Date date = new SimpleDateFormat(inputPattern, new Locale("en")).parse(cat_name.get(positions).getNotificationDate());
                EditorialBinding.time.setText(new SimpleDateFormat("dd MMM", new Locale("en")).format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A non-empty value stored under this key means the entry was read.
        String key = cat_name.get(positions).getDate() + cat_name.get(positions).getId() + Activity.getResources().getString(R.string.Editorial);
        String result = db.getReadUnread(key);
        if (result != null && !result.equals("")) {
            EditorialBinding.title.setTextColor(Color.GRAY);
            EditorialBinding.heading.setTextColor(Color.GRAY);
        } else {
            EditorialBinding.heading.setTextColor(Activity.getResources().getColor(R.color.setting_icon));
        }
    }

    @Override
    public int getItemCount() {
        return size;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never hands one row's holder to a
        // different position.
        return position;
    }

    /**
     * An inner, non-static class that holds the row's generic binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, NewParaIdModel cat_name);
    }
}
