/*
 * Fetches the conversation list once through ConversionPresenter and shows each title in a
 * RecyclerView. onSuccess refills the shared conversions list that the inner adapter reads, and a
 * tapped row passes its conversation to SpeakingVocabActivity.
 */
package com.dalrovo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.databinding.ActivityConversionListBinding;
import com.dalrovo.databinding.ConversionCatAdapterBinding;
import com.dalrovo.modal.ConversionListModel;
import com.dalrovo.ui.presenter.ConversionPresenter;
import com.dalrovo.ui.view.IConversionView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the conversations from the server; a tapped one opens SpeakingVocabActivity, which plays
 * its lines as a two-sided chat.
 */
public class ConversionListActivity extends BaseActivity implements IConversionView {
    ActivityConversionListBinding binding;
    ConversionPresenter presenter;
    /**
     * The activity owns this list and ConversionAdapter reads it. It is cleared and refilled in
     * place, never replaced, so the adapter always reads the current items.
     */
    final List<ConversionListModel.List> conversions = new ArrayList<>();
    RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversion_list);
        list = findViewById(R.id.conversion_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ConversionAdapter());
        presenter = new ConversionPresenter();
        presenter.setView(this);
        presenter.getConversioList(this, "");
    }

    @Override
    public void onSuccess(ConversionListModel conversionListModel) {
        conversions.clear();
        // A null response leaves the list empty instead of keeping the old rows.
        if (conversionListModel.getResponse() != null) {
            conversions.addAll(conversionListModel.getResponse());
        }
        // A full refresh is used because the whole list may have changed.
        list.getAdapter().notifyDataSetChanged();
    }

    void open(ConversionListModel.List conversation) {
        Intent intent = new Intent(this, SpeakingVocabActivity.class);
        // fromScreen carries this class's simple name, and the conversation itself goes under the
        // "editorial" extra.
        intent.putExtra("fromScreen", ConversionListActivity.class.getSimpleName());
        intent.putExtra("editorial", conversation);
        startActivity(intent);
    }

    class ConversionAdapter extends RecyclerView.Adapter<ConversionAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ConversionCatAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ConversionListModel.List conversation = conversions.get(position);
            holder.title.setText(conversation.getTitle());
            // The listener captures this row's conversation, so a recycled holder always opens the
            // item it currently shows.
            holder.itemView.setOnClickListener(v -> open(conversation));
        }

        @Override
        public int getItemCount() {
            return conversions.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView title;

            Holder(ConversionCatAdapterBinding binding) {
                super(binding.getRoot());
                // The title view is looked up by id in the row's root rather than through a
                // binding field.
                title = binding.getRoot().findViewById(R.id.conversion_title);
            }
        }
    }
}
