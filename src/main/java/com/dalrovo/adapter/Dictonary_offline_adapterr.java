/*
 * Shows English words only, in item_searchword rows with the Hindi view hidden. Tapping a word
 * finishes the host activity with result code 100 and a "MESSAGE" extra. The extra holds that
 * word's index in a separate lookup list, not its row position in words.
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

import java.util.ArrayList;
import java.util.List;

public class Dictonary_offline_adapterr extends RecyclerView.Adapter<Dictonary_offline_adapterr.MyViewHolder> {

    Activity activity;
    List<String> list;
    private ArrayList<String> words;

    public Dictonary_offline_adapterr(Activity activity, ArrayList<String> words, List<String> list) {
        this.activity = activity;
        this.words = words;
        this.list = list;

    }

    @SuppressLint("InflateParams")
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchwordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_searchword, null, false);
        return new MyViewHolder(binding.getRoot(), binding);
    }



        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            holder.itemBinding.setEng(words.get(position));
            // Hindi is bound as empty and its view is hidden below, because this list carries only
            // English words.
            holder.itemBinding.setHindi("");


            holder.itemBinding.wordName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // The lookup uses list, not words. For example, if list is ["ant","bat","cat"]
                    // and the tapped row shows "cat", the extra is "2" whatever the row position
                    // is. A missing word gives "-1".
                    intent.putExtra("MESSAGE", "" + list.indexOf(holder.itemBinding.wordName.getText().toString()));
                    activity.setResult(100, intent);
                    activity.finish();
                }
            });

            // GONE removes the Hindi view from the layout, so it takes no space in the row.
            holder.itemBinding.hindiMeaning.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            // The row count comes from words only, and list may differ in length.
            return words.size();
        }


        public static class MyViewHolder extends RecyclerView.ViewHolder {

            ItemSearchwordBinding itemBinding;


            public MyViewHolder(View instanceView, ItemSearchwordBinding itemBinding1) {
                super(instanceView);

                this.itemBinding = itemBinding1;

            }

        }

}
