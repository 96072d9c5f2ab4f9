/*
 * Lists bookmarked dictionary words in a RecyclerView, binding each row to its DictionaryModel,
 * its position and the shared click listener. Each row shows the word's first letter in upper case
 * and takes a colour from a JSON array loaded from assets once, in the constructor. Each
 * ViewHolder keeps its binding, so onBindViewHolder reaches the views without lookups.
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
import com.dalrovo.databinding.ItemRecyclerViewLayoutBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.DictionaryModel;

import java.util.List;

import org.json.JSONArray;

public class BookmarkWordAdapter extends RecyclerView.Adapter<BookmarkWordAdapter.ViewHolder> {

    private int mParent;
    private List<DictionaryModel> mDataArray;
    private BookmarkWordAdapter.OnItemClickListener OnItemClickListener;
    /**
     * Loaded once at construction and shared by every row.
     */
    private JSONArray mColors;

    public BookmarkWordAdapter(Activity activity, List<DictionaryModel> mDataArray, BookmarkWordAdapter.OnItemClickListener onItemClickListener) {
        this.mDataArray = mDataArray;
        OnItemClickListener = onItemClickListener;
        mColors = Utils.loadJSONFromAsset(activity);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataArray == null ? 0 : mDataArray.size();
    }

    @Override
    public BookmarkWordAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemRecyclerViewLayoutBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                        , R.layout.item_recycler_view_layout
                        , viewGroup
                        , false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BookmarkWordAdapter.ViewHolder myViewHolder, final int position) {
        myViewHolder.binding.setModel(mDataArray.get(position));
        myViewHolder.binding.setOnItemClickListener(OnItemClickListener);
        myViewHolder.binding.setIndex(position);
        // For example, "apple" shows "A". The English word must be non-empty, because substring(0,
        // 1) throws on an empty string.
        myViewHolder.binding.colottxt.setText(mDataArray.get(position).getEnglish().substring(0, 1).toUpperCase());
        try {
            // A failure while colouring is only printed, and the row keeps its inflated colour.
            if (mDataArray.size() > 0)
                Utils.setColors(position, myViewHolder.binding.layoutcolor, mColors, mParent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the row binding so that rebinding reuses the same views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerViewLayoutBinding binding;

        public ViewHolder(View itemView, ItemRecyclerViewLayoutBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
