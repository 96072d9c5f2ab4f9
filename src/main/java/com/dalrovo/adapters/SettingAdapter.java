/*
 * Fills a settings list whose first row is a header and whose other rows each pair a title from
 * one string array with an icon from a parallel typed array. getItemViewType gives position 0 the
 * header type. onCreateViewHolder inflates the matching data-bound layout, and onBindViewHolder
 * shifts every later position down by one to index both arrays. The adapter never calls the click
 * listener itself; it hands it to each row's binding as a variable. A few fixed indexes get an
 * extra colour filter, and one of them also gets extra version text.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.databinding.ListHeaderBinding;
import com.dalrovo.databinding.ListSubItemBinding;

import java.util.Arrays;
import java.util.List;

//===================SettingAdapter Adapter====================================================

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {
    Context context;
    private final OnItemClickListener OnItemClickListener;
    private final int VIEWTYPE_OPTION = 2;
    private final int VIEWTYPE = 3;
    /**
     * Titles come from the setting_txt array, and their count fixes the row count. navIcons is
     * read at the same index, so the icon array needs at least as many entries.
     */
    private final List arrTitles;
    private final TypedArray navIcons;

    public SettingAdapter(Activity context, OnItemClickListener OnItemClickListener) {
        this.context = context;
        this.OnItemClickListener = OnItemClickListener;
        arrTitles = Arrays.asList(context.getResources().getStringArray(R.array.setting_txt));
        navIcons = context.getResources().obtainTypedArray(R.array.setting_icon);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                         int viewType) {
        ViewDataBinding binding;
        if (viewType == VIEWTYPE_OPTION) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_header, parent, false);
            return new ViewHolder(binding);
        } else if (viewType == VIEWTYPE) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_sub_item, parent, false);
            return new ViewHolder(binding);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Colour filters and version text are set for only some rows and are never cleared, so
        // holders are kept out of recycling. Otherwise a view bound at index 6 could be reused for
        // index 2 and still show the version text.
        holder.setIsRecyclable(false);
        // binding variable ids: 1 = listener, 19 = position
        if (position == 0) {
            // The header binding is cast to ListHeaderBinding below. That holds because position 0
            // always gets the header view type and so the list_header layout.
            holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
            ((ListHeaderBinding) holder.getBinding()).cvPrime.setCornerRadius(100);
        } else {
            // Row positions start at 1 because of the header, so position 3 reads title and icon
            // index 2.
            int pos = position - 1;
            holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
            holder.getBinding().setVariable(BR.index, pos);
            ((ListSubItemBinding) holder.getBinding()).cvImg.setCornerRadius(100);
            ((ListSubItemBinding) holder.getBinding()).ivImg.setImageResource(navIcons.getResourceId(pos, 0));
            ((ListSubItemBinding) holder.getBinding()).dictonary.setText((CharSequence) arrTitles.get(pos));
            // These checks use the shifted pos, so pos 4 is the fifth title, shown at adapter
            // position 5.
            if (pos == 4) {
                ((ListSubItemBinding) holder.getBinding()).ivImg.setColorFilter(context.getResources().getColor(2131099809));
            } else if (pos == 6) {
                ((ListSubItemBinding) holder.getBinding()).ivImg.setColorFilter(context.getResources().getColor(2131100877));
                ((ListSubItemBinding) holder.getBinding()).versionNumber.setText("(26.2.21)");
            } else if (pos == 7) {
                ((ListSubItemBinding) holder.getBinding()).ivImg.setColorFilter(context.getResources().getColor(2131099650));
            }


        }
    }


    @Override
    public int getItemCount() {
        // The extra row is the header: three titles give four rows.
        return arrTitles.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEWTYPE_OPTION;
        } else {
            return VIEWTYPE;
        }
    }

    /**
     * The adapter calls neither method; the listener reaches the layouts only through the
     * OnItemClickListener binding variable.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onHeadClick(View view);
    }

    /**
     * Holds the generic binding so one holder type serves both layouts; callers cast it to the
     * concrete binding class for that view type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
