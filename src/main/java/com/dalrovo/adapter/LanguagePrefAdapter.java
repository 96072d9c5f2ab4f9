/*
 * Lists languages in a RecyclerView from two parallel lists: each row binds the display name, the
 * matching entry of the second list as its code, its index and the shared click listener into
 * layout_pref_adapter, which forwards taps to the listener.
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

import com.dalrovo.R;
import com.dalrovo.databinding.LayoutPrefAdapterBinding;

import java.util.List;

public class LanguagePrefAdapter extends RecyclerView.Adapter<LanguagePrefAdapter.MyViewHolder> {
    Activity activity;
    OnItemClickListener OnItemClickListener;
    /**
     * Both lists are read at the same index; the row count comes from languageName, so
     * languageinLN must be at least as long.
     */
    private List<String> languageinLN, languageName;

    public LanguagePrefAdapter(Activity activity, List<String> languageName, List<String> languageinLN, OnItemClickListener OnItemClickListener) {
        this.languageinLN = languageinLN;
        this.languageName = languageName;
        this.activity = activity;
        this.OnItemClickListener = OnItemClickListener;
    }

    @SuppressLint("InflateParams")
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the row root's layout parameters are not resolved
        // against the RecyclerView; the lint warning for this is suppressed.
        LayoutPrefAdapterBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.layout_pref_adapter, null, false);
        return new MyViewHolder(itemBinding.getRoot(), itemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int index) {
        final LayoutPrefAdapterBinding itemBinding = (LayoutPrefAdapterBinding) viewHolder.getBinding();
        itemBinding.setIndex(index);
        String code = languageinLN.get(index);
        itemBinding.setCode(code);
        itemBinding.setName(languageName.get(index));
        itemBinding.setOnItemClickListener(OnItemClickListener);
    }

    @Override
    public int getItemCount() {
        return languageName.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutPrefAdapterBinding itemBinding;

        public MyViewHolder(View itemView, LayoutPrefAdapterBinding binding) {
            super(itemView);
            this.itemBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return itemBinding;
        }

    }

    /**
     * Implemented by the screen showing the list; the layout's binding calls it with the tapped
     * view and row index.
     */
    public interface OnItemClickListener {

        void onItemClick(View v, int index, String type);
    }
}
