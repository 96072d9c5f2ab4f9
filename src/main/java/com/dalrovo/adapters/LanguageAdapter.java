/*
 * Lists languages in a RecyclerView and marks the one saved in AppPreferenceManager. Two parallel
 * lists feed each row: languageName gives the display name, which is also compared with the saved
 * language, and languageinLN gives the value bound as BR.code. Both lists must share the same
 * order, and languageinLN must have at least as many entries as languageName. Each holder keeps
 * the card's original background from creation time, so rows that lose the highlight can get it
 * back after recycling.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.databinding.LanguageItemBinding;
import com.dalrovo.preferences.AppPreferenceManager;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {
    private Activity activity;
    private List languageinLN;
    private List languageName;

    private OnItemClickListener OnItemClickListener;

    public LanguageAdapter(Activity activity, List languageName, List languageinLN, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.languageinLN = languageinLN;
        this.languageName = languageName;
        this.OnItemClickListener = onItemClickListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.language_item, null, false);
        MyViewHolder holder = new MyViewHolder(binding);
        // This is captured once per holder before any bind changes it, so it is the layout's own
        // background.
        holder.defaultBackground = ((LanguageItemBinding) binding).cvMain.getBackground();
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.code, languageinLN.get(position));
        holder.getBinding().setVariable(BR.name, languageName.get(position));
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        LanguageItemBinding binding = (LanguageItemBinding) holder.getBinding();
        // The match ignores case and uses the display name, not the code; a saved "english"
        // highlights "English".
        if (AppPreferenceManager.getLang(activity).equalsIgnoreCase((String) languageName.get(position))) {
            binding.cvMain.setBackgroundResource(R.drawable.rect_green_border);
        } else {
            // The background is restored explicitly because a recycled holder may still carry the
            // highlight drawable from another row.
            binding.cvMain.setBackground(holder.defaultBackground);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from languageName alone, so a shorter languageinLN makes get throw
        // during bind.
        return languageName.size();

    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding itemBinding;
        Drawable defaultBackground;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }

        public ViewDataBinding getBinding() {

            return itemBinding;
        }
    }
}
