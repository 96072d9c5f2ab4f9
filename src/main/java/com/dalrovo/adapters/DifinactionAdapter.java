/*
 * Binds AtoZResponseModal items into item_word_defination rows through the generated binding
 * class. Each bind sets the word and meaning text, and then either shows the example or hides its
 * view, always setting both the visibility and the text.
 */
package com.dalrovo.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.databinding.ItemWordDefinationBinding;
import com.dalrovo.modal.AtoZResponseModal;

import java.util.ArrayList;

/**
 * Read-only list of dictionary definitions (DefinicationFragment): each row shows the headword,
 * its definition and, when there is one, an example sentence.
 */
public class DifinactionAdapter extends RecyclerView.Adapter<DifinactionAdapter.MyViewHolder> {

    private final ArrayList<AtoZResponseModal> list;

    public DifinactionAdapter(ArrayList<AtoZResponseModal> list) {
        // A null list is replaced by an empty one, so getItemCount returns 0 and nothing is drawn.
        this.list = list == null ? new ArrayList<>() : list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWordDefinationBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_word_defination, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AtoZResponseModal item = list.get(position);
        holder.binding.tvWord.setText(item.getWord());
        holder.binding.tvDefinition.setText(item.getMeaning());
        // TextUtils.isEmpty counts both null and "" as having no example.
        boolean hasExample = !TextUtils.isEmpty(item.getExample());
        holder.binding.tvExamples.setVisibility(hasExample ? View.VISIBLE : View.GONE);
        // Because rows are recycled, the text is cleared whenever the view is hidden, so an
        // earlier row's example cannot stay behind in it.
        holder.binding.tvExamples.setText(hasExample ? item.getExample() : "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; the typed binding gives direct access
     * to the row's views.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemWordDefinationBinding binding;

        public MyViewHolder(ItemWordDefinationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
