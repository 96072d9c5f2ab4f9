/*
 * Builds games rows from two parallel string lists, binding a title and a detail per position. The
 * row's position and the shared click listener also go into the binding, so the layout can report
 * taps through OnItemClickListener. gamesDetails must be at least as long as list, because list
 * alone sets the row count.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.databinding.GamesBinding;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.MyViewHolder> {

    Activity Activity;
    private List<String> list;
    private List<String> gamesDetails;
    private OnItemClickListener OnItemClickListener;


    public GameAdapter(Activity Activity, List<String> list, List<String> gamesDetails, OnItemClickListener OnItemClickListener) {
        this.Activity = Activity;
        this.list = list;
        this.gamesDetails = gamesDetails;
        this.OnItemClickListener = OnItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GamesBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.games, parent, false);
        return new MyViewHolder(itemBinding.getRoot(), itemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The position is bound so the listener can report which row fired.
        holder.gamesBinding.setPosi(position);
        holder.gamesBinding.setOnItemClickListener(OnItemClickListener);
        holder.gamesBinding.setText(list.get(position));
        // This is read at the same index as list, so the two lists have to stay aligned.
        holder.gamesBinding.setDetail(gamesDetails.get(position));


    }

    @Override
    public int getItemCount() {
        // Only list sets the count, so a shorter gamesDetails throws on bind.
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        GamesBinding gamesBinding;


        public MyViewHolder(View itemView, GamesBinding gamesBinding) {
            super(itemView);
            this.gamesBinding = gamesBinding;
        }

    }

    public interface OnItemClickListener {
        /**
         * Only the view and position are passed, so receivers look up the data in their own list.
         */
        void onItemClick(View v, int position);
    }
}
