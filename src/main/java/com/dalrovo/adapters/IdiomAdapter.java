/*
 * Lists idioms as data-bound idiom_list_item rows, giving each row its position, its entry and the
 * shared click listener. The framework's bind method casts the holder to MyViewHolder and passes
 * it to the typed overload. The count text is white under the "Night" theme and otherwise takes a
 * colour that repeats every ten rows. The listener receives IdiomResponseModel entries.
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
import com.dalrovo.databinding.IdiomListItemBinding;
import com.dalrovo.modal.IdiomResponseModel;
import com.dalrovo.preferences.AppPreferenceManager;

import java.util.List;

public class IdiomAdapter extends RecyclerView.Adapter {

    Activity activity;
    private List data;
    private OnItemClickListener OnItemClickListener;
    private int[] arrColor;


    public IdiomAdapter(Activity activity, List list, OnItemClickListener OnItemClickListener) {
        this.activity = activity;
        this.data = list;
        this.OnItemClickListener = OnItemClickListener;
        // The colour array is set only when an activity with resources is passed; otherwise
        // arrColor stays null.
        if (activity != null && activity.getResources() != null)
            arrColor = activity.getResources().getIntArray(R.array.newLearnColor);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only MyViewHolder, so the cast holds and picks the typed
        // overload.
        onBindViewHolder(((MyViewHolder) holder), position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.idiom_list_item, parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * The theme is read from preferences on every bind; e.g. position 14 outside Night gets
     * arrColor[4], and under Night any position gets white.
     */
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.index, position);
        // The entry goes to the layout uncast, so the layout's item variable type decides what the
        // list may hold.
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        ((IdiomListItemBinding) holder.getBinding()).tvCount.setTextColor(AppPreferenceManager.getTheme(activity).equalsIgnoreCase("Night") ? Color.WHITE : arrColor[position % 10]);

    }

    public int getItemCount() {
        // The caller's list is held directly, so its size at each call sets the row count.
        return data.size();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int viewModel, IdiomResponseModel commonRespose);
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

}
