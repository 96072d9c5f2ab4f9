/*
 * Binds a list of DictionaryModel entries into data-bound item_word_list rows. Each row's binding
 * gets its model, the shared click listener and its index, so the layout itself can pass clicks
 * back. The constructor loads one JSON color array from assets, and every row reuses it. On each
 * bind the row badge shows the upper-cased first letter of the English word, and Utils.setColors
 * tints the layoutcolor view according to the row position.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.databinding.ItemWordListBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.DictionaryModel;

import java.util.List;

import org.json.JSONArray;

public class DicitonaryWordAdapter extends RecyclerView.Adapter<DicitonaryWordAdapter.ViewHolder> {

    private List<DictionaryModel> mDataArray;
    private OnItemClickListener OnItemClickListener;


    public DicitonaryWordAdapter(Activity activity, List<DictionaryModel> mDataArray, OnItemClickListener OnItemClickListener) {
        this.mDataArray = mDataArray;
        this.OnItemClickListener = OnItemClickListener;
        mColors = Utils.loadJSONFromAsset(activity);
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        if (mDataArray == null) {
            return 0;
        }
        return mDataArray.size();
    }

    @Override
    public DicitonaryWordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWordListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_word_list, parent, false);
        return new DicitonaryWordAdapter.ViewHolder(binding.getRoot(), binding);
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(DicitonaryWordAdapter.ViewHolder holder, final int position) {

        // The index is bound with the model so the listener can report which row was tapped.
        holder.binding.setModel(mDataArray.get(position));
        holder.binding.setOnItemClickListener(OnItemClickListener);
        holder.binding.setIndex(position);

        // Any failure while lettering or coloring is printed and ignored, so the row still shows
        // its bound model. A null English word, or an empty one whose substring(0, 1) throws, ends
        // up here.
        try {
            if(mDataArray.size()>0){
                // For example, "apple" shows "A" in the badge.
                holder.binding.colottxt.setText(mDataArray.get(position).getEnglish().substring(0, 1).toUpperCase());
                Utils.setColors(position, holder.binding.layoutcolor, mColors, mParent);
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }


    public interface OnItemClickListener {
        /**
         * The tapped view, its position and the row's model are all passed, so the receiver does
         * not need to index the list again.
         */
        void onItemClick(View v, int position, DictionaryModel model);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemWordListBinding binding;

        ViewHolder(View view, ItemWordListBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    private int mParent;
    /**
     * Filled once in the constructor and passed to Utils.setColors for every row.
     */
    private JSONArray mColors;

}
