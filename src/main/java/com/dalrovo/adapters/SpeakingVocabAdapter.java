/*
 * Shows a chat-style list of SpeakingChat messages, choosing a sender or receiver layout for each
 * message from its type. Each row gets the chat type, position, item and click listener as binding
 * variables. It then gets a header name, and sometimes a picture, that depend on the chat type.
 * Each SpeakingChat's selection flag decides whether its row shows a highlighted title and
 * progress area. setSelectedItem and removeAllSelected change those flags, but rows change on
 * screen only when they are bound again.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.databinding.SpeakingReceiverItemBinding;
import com.dalrovo.databinding.SpeakingSenderItemBinding;
import com.dalrovo.modal.SpeakingChat;

import java.util.List;
import java.util.Random;

public class SpeakingVocabAdapter extends RecyclerView.Adapter<SpeakingVocabAdapter.MyViewHolder> {
    private List data;
    Activity activity;
    private OnItemClickListener OnItemClickListener;
    /**
     * The five colours handed to the progress widget of a selected row.
     */
    int[] colors;
    /**
     * Names and drawables are parallel ten-entry arrays indexed by the same random value, so a
     * name always pairs with the same picture.
     */
    String[] girls = {"Lucy", "Nova", "Emma", "Sophia", "Luna", "Mila",
            "Layla", "Ruby", "Sarah", "Julia"};
    int[] image = new int[]{
            R.drawable.girl1,
            R.drawable.girl2,
            R.drawable.girl3,
            R.drawable.girl4,
            R.drawable.girl5,
            R.drawable.girl6,
            R.drawable.girl7,
            R.drawable.girl8,
            R.drawable.girl9,
            R.drawable.girl10
    };
    /**
     * Picked once per adapter, so every sender row shows one persona and every receiver row
     * another, possibly the same one, until a new adapter is built.
     */
    final int randomSender, randomreceiver;
    int chattype;

    public SpeakingVocabAdapter(Activity activity, List data, final OnItemClickListener OnItemClickListener, int chattype) {
        this.data = data;
        this.activity = activity;
        this.OnItemClickListener = OnItemClickListener;
        this.chattype = chattype;
        colors = new int[]{
                ContextCompat.getColor(activity, android.R.color.black),
                ContextCompat.getColor(activity, android.R.color.darker_gray),
                ContextCompat.getColor(activity, android.R.color.black),
                ContextCompat.getColor(activity, android.R.color.holo_orange_dark),
                ContextCompat.getColor(activity, android.R.color.holo_red_dark)
        };
        Random random = new Random();
        // nextInt(10) yields 0 to 9, which stays inside both ten-entry arrays.
        randomSender = random.nextInt((10 - 0)) + 0;
        Random randomss = new Random();
        int random3 = randomss.nextInt((10 - 0)) + 0;

        Random random2 = new Random();
        randomreceiver = random2.nextInt((10 - 0)) + 0;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding;
        // getItemViewType returns 1 for messages whose getType() is 1; every other message gets
        // type 0 and the receiver layout.
        if (viewType == 1) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.speaking_sender_item, viewGroup, false);
            return new MyViewHolder(binding);
        } else if (viewType == 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.speaking_receiver_item, viewGroup, false);
            return new MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // binding variable ids: 10 = chat type, 19 = position, 20 = item, 1 = listener
        holder.getBinding().setVariable(10, chattype);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.item, data.get(position));
        holder.getBinding().setVariable(BR.OnItemClickListener, OnItemClickListener);
        // The view type is asked again here so the cast matches the layout chosen in
        // onCreateViewHolder.
        if (getItemViewType(position) == 1) {
            SpeakingSenderItemBinding binding = ((SpeakingSenderItemBinding) holder.getBinding());
            // Chat type 3 uses the random persona with its picture. Types 2 and 1 only set a fixed
            // name and leave the picture as the layout has it, and any other chat type leaves the
            // name unset.
            if (chattype == 3) {
                binding.teacherImg.setBackgroundResource(image[randomSender]);
                binding.teacherName.setText(girls[randomSender]);
            } else if (chattype == 2) {
                binding.teacherName.setText("Example");
            } else if (chattype == 1) {
                binding.teacherName.setText("Paragraph");
            }


            // Both branches set the title colour and the visibility of the progress area, so a
            // reused holder never keeps the look of the row it showed before.
            if (((SpeakingChat) data.get(position)).isSelected()) {
                binding.title.setTextColor(ContextCompat.getColor(activity, 2131099789));
                binding.linearLayout.setVisibility(View.VISIBLE);
                binding.progress.setColors(colors);
            } else {
                binding.title.setTextColor(ContextCompat.getColor(activity, 2131099706));
                binding.linearLayout.setVisibility(View.GONE);
            }
        } else {
            SpeakingReceiverItemBinding binding = ((SpeakingReceiverItemBinding) holder.getBinding());
            if (chattype == 3) {
                binding.teacherImg.setBackgroundResource(image[randomreceiver]);
                binding.teacherName.setText(girls[randomreceiver]);
            } else if (chattype == 2) {
                binding.teacherName.setText("Vocab Word");
            } else if (chattype == 1) {
                binding.teacherName.setText("Paragraph");
            }
            if (((SpeakingChat) data.get(position)).isSelected()) {
                binding.title.setTextColor(ContextCompat.getColor(activity, 2131099789));
                binding.linearLayout.setVisibility(View.VISIBLE);
                binding.progress.setColors(colors);
            } else {
                binding.title.setTextColor(ContextCompat.getColor(activity, 2131099706));
                binding.linearLayout.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {

        // The layout follows the message itself, not the position: type 1 is a sender row and
        // anything else is a receiver row.
        if (((SpeakingChat) data.get(position)).getType() == 1) {
            return 1;
        } else {
            return 0;
        }

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, SpeakingChat data);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Matches with equals through contains and indexOf, so only the first equal element is
     * flagged. Nothing is redrawn until the caller notifies the adapter.
     */
    public void setSelectedItem(SpeakingChat data) {
        if (this.data.contains(data)) {
            ((SpeakingChat) this.data.get(this.data.indexOf(data))).setSelected(true);
        }
    }

    /**
     * Clears the flag on every element, and the rows again need a refresh to show it. The
     * unchecked cast means an element that is not a SpeakingChat throws when it is reached.
     */
    public void removeAllSelected() {
        for (SpeakingChat datum :
                (List<SpeakingChat>) data) {
            datum.setSelected(false);

        }
    }


}
