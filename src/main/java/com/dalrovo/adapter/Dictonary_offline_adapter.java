/*
 * Lists English words next to their Hindi meanings in item_searchword rows, taken from two
 * parallel lists by position. Tapping either text looks up the row's English word in stringsList
 * and returns its index as the string extra "MESSAGE" with result code 100. It then finishes the
 * host activity, so whichever activity started it receives the choice in its result callback.
 * list_itemhindi must have at least as many entries as list_item, because list_item alone sets the
 * row count.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.databinding.ItemSearchwordBinding;

import java.util.List;

public class Dictonary_offline_adapter extends RecyclerView.Adapter<Dictonary_offline_adapter.MyViewHolder> {


    private List<String> list_item;
    private List<String> stringsList;
    private List<String> list_itemhindi;
    private Activity mcontext;

    public Dictonary_offline_adapter(List<String> list_item, Activity context, List<String> list_hindi, List<String> stringsList) {
        this.list_item = list_item;
        this.list_itemhindi = list_hindi;
        this.mcontext = context;
        this.stringsList = stringsList;
    }

    @SuppressLint("InflateParams")
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null parent means the root's layout params are not resolved against the
        // RecyclerView, which is why the lint warning is suppressed.
        ItemSearchwordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_searchword, null, false);
        return new MyViewHolder(binding.getRoot(), binding);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // nextActivity later reads the word back from wordName, which shows the value set here.
        holder.binding.setEng(list_item.get(position));
        holder.binding.setHindi(list_itemhindi.get(position));

        // The listeners are replaced on every bind, so a recycled view always reports the word it
        // currently shows.
        holder.binding.wordName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextActivity(holder);
            }
        });
        holder.binding.hindiMeaning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        nextActivity(holder);
                    }
                }
        );
    }

    private void nextActivity(MyViewHolder holder) {
        Intent intent = new Intent();
        // indexOf searches stringsList, not list_item. For example, if stringsList is
        // ["ant","bat","cat"] and the tapped row shows "cat", the extra is "2". A word that is
        // absent gives "-1".
        intent.putExtra("MESSAGE", "" + stringsList.indexOf(holder.binding.wordName.getText().toString()));
        // The caller must check for result code 100 to read the extra.
        mcontext.setResult(100, intent);
        mcontext.finish();
    }

    @Override
    public int getItemCount() {
        // Only list_item sets the count.
        return list_item.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ItemSearchwordBinding binding;

        public MyViewHolder(View itemView, ItemSearchwordBinding gamesBinding) {
            super(itemView);
            this.binding = gamesBinding;
        }

    }
}
