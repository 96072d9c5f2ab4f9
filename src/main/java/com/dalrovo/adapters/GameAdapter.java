/*
 * Builds game rows from two parallel string lists, one of names and one of details, plus an icon
 * taken at the same index from the game_icon typed array. onCreateViewHolder inflates a
 * GamesBinding and keeps it in MyViewHolder. The typed bind overload gives the binding the
 * position, the listener, the name and the detail, then sets the image directly. The click
 * interface reports only a view and a position.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.databinding.GamesBinding;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter {

    Activity Activity;
    private List list, gamesDetails;
    private OnItemClickListener OnItemClickListener;
    private TypedArray navIcons;

    public GameAdapter(Activity activity1, List list1, List list2, OnItemClickListener OnItemClickListener) {
        this.Activity = activity1;
        this.list = list1;
        this.gamesDetails = list2;
        this.OnItemClickListener = OnItemClickListener;
        // The typed array is obtained once and kept for the adapter's lifetime; icons are looked
        // up by row position, so it needs one entry for each name.
        this.navIcons = activity1.getResources().obtainTypedArray(R.array.game_icon);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder, so the cast to MyViewHolder holds.
        onBindViewHolder(((MyViewHolder) holder), position);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GamesBinding gamesBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.games, parent, false);
        return new GameAdapter.MyViewHolder(gamesBinding.getRoot(), gamesBinding);
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.gamesBinding.setPosi(position);
        holder.gamesBinding.setOnItemClickListener(this.OnItemClickListener);
        // Both lists are read at the same position, but the count comes from the name list alone,
        // so gamesDetails must be at least as long as list.
        holder.gamesBinding.setName((String) this.list.get(position));
        holder.gamesBinding.setDetail((String) this.gamesDetails.get(position));
        // getResourceId returns the default 0 when the entry at that index is not a resource
        // reference.
        holder.gamesBinding.img.setImageResource(this.navIcons.getResourceId(position, 0));

    }

    public int getItemCount() {
        // The names list alone sets the row count.
        return this.list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        GamesBinding gamesBinding;

        public MyViewHolder(View view, GamesBinding binding) {
            super(view);
            this.gamesBinding = binding;
        }
    }
}
