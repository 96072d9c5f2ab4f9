/*
 * Shows Editorial entries through ListAdapter, which compares each submitted list with the
 * previous one using DIFF_CALLBACK and rebinds only rows that changed. Each entry becomes one of
 * three row kinds: a share row, a section header, or a paragraph row whose cover image Glide
 * loads. typeKey and the entry's id choose the kind, and getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on it. Stable ids also come from the entry's id, and recycled
 * paragraph rows cancel their Glide request.
 */
package com.dalrovo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalrovo.R;
import com.dalrovo.databinding.DialogHomeShareBinding;
import com.dalrovo.databinding.ItemSetionHeaderBinding;
import com.dalrovo.databinding.ParagraphItemAdapterBinding;
import com.dalrovo.modal.ksModle.Editorial;

public class HomeParagraphAdapter extends ListAdapter<Editorial, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<Editorial> DIFF_CALLBACK = new DiffUtil.ItemCallback<Editorial>() {
        @Override
        public boolean areItemsTheSame(@NonNull Editorial oldItem, @NonNull Editorial newItem) {
            // Identity is the id string alone, so two entries with equal ids count as the same row
            // even if every other field differs.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Editorial oldItem, @NonNull Editorial newItem) {
            // Contents match only when title, url, category name, notification date and like count
            // all match; a change in any other field does not cause a rebind.
            return safeEqual(oldItem.getTitle(), newItem.getTitle()) &&
                    safeEqual(oldItem.getUrl(), newItem.getUrl()) &&
                    safeEqual(oldItem.getCatName(), newItem.getCatName()) &&
                    safeEqual(oldItem.getNotificationDate(), newItem.getNotificationDate()) &&
                    oldItem.getTotalLike() == newItem.getTotalLike();
        }

        // Null-tolerant comparison: two nulls are equal and exactly one null is unequal, e.g.
        // (null, "a") gives false.
        private boolean safeEqual(String s1, String s2) {
            if (s1 == null && s2 == null) return true;
            if (s1 == null || s2 == null) return false;
            return s1.equals(s2);
        }
    };

    private final OnItemClickListener listener;
    private final String typeKey;
    private final RequestOptions glideOptions;

    public HomeParagraphAdapter(OnItemClickListener listener, String typeKey) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.typeKey = typeKey;
        // One RequestOptions instance is built per adapter and shared by every paragraph row: the
        // placeholder shows while loading and on error, all cached data is kept on disk, and
        // images are centre-cropped at a 400 by 250 size.
        this.glideOptions = new RequestOptions()
                .placeholder(R.drawable.vocab_placeholder)
                .error(R.drawable.vocab_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .override(400, 250);
        // Stable ids let RecyclerView track rows across updates, so getItemId must give the same
        // number for the same entry each time.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // An empty id gives the position (a header at 5 gets 5), a numeric id like "1024" gives
        // 1024, and other text such as "share" gives its String hash code.
        String id = getItem(position).getId();
        if (id.isEmpty()) return position;
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return id.hashCode();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Share and header rows exist only when typeKey is empty or "date", ignoring case; for any
        // other key every entry is a paragraph row, even one with id "share".
        if (typeKey.equalsIgnoreCase("") || typeKey.equalsIgnoreCase("date")) {
            String id = getItem(position).getId();
            if (id.equalsIgnoreCase("share")) return 1;
            if (id.equalsIgnoreCase("")) return 2;
        }
        return 3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Types 1 and 2 match the share and header cases in getItemViewType; any other value,
        // including 3, inflates a paragraph row.
        if (viewType == 1) {
            DialogHomeShareBinding b = DialogHomeShareBinding.inflate(inflater, parent, false);
            return new ShareViewHolder(b);
        } else if (viewType == 2) {
            ItemSetionHeaderBinding b = ItemSetionHeaderBinding.inflate(inflater, parent, false);
            return new HeaderViewHolder(b);
        } else {
            ParagraphItemAdapterBinding b = ParagraphItemAdapterBinding.inflate(inflater, parent, false);
            return new ItemViewHolder(b);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed by viewType in onCreateViewHolder, decides which bind runs for
        // this entry.
        Editorial editorial = getItem(position);

        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(editorial, position, listener, glideOptions, typeKey);
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(editorial, typeKey);
        } else if (holder instanceof ShareViewHolder) {
            ((ShareViewHolder) holder).bind(editorial, listener);
        }
    }

    // Clear Glide target when view is recycled
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clearing the Glide request on recycle stops an image loading for an earlier entry from
        // landing in the reused cover view, and the drawable reset drops the old image.
        super.onViewRecycled(holder);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder ivh = (ItemViewHolder) holder;
            Glide.with(ivh.binding.imageCover.getContext()).clear(ivh.binding.imageCover);
            ivh.binding.imageCover.setImageDrawable(null);
        }
    }

    // Stop any running animation when the item leaves the window
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Clearing the animation here stops it running on a view that RecyclerView may rebind for
        // another position.
        holder.itemView.clearAnimation();
    }

    // ViewHolders
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ParagraphItemAdapterBinding binding;

        ItemViewHolder(ParagraphItemAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Editorial editorial, int index, OnItemClickListener listener,
                  RequestOptions options, String typeKey) {

            // executePendingBindings applies the variables at once instead of on the next frame,
            // so the row is fully bound before RecyclerView measures it.
            binding.setItem(editorial);
            binding.setIndex(index);
            binding.setOnItemClickListener(listener);
            binding.executePendingBindings();

            String url = editorial.getUrl();
            // A null, empty or whitespace-only URL skips Glide and sets the placeholder directly.
            if (url != null && !url.trim().isEmpty()) {
                Glide.with(binding.imageCover.getContext())
                        .load(url)
                        .apply(options)
                        .into(binding.imageCover);
            } else {
                binding.imageCover.setImageResource(R.drawable.vocab_placeholder);
            }
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final ItemSetionHeaderBinding binding;

        HeaderViewHolder(ItemSetionHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Editorial editorial, String typeKey) {
            binding.setItem(editorial);
            // The header's text variable is the adapter's typeKey itself, shared by all headers.
            binding.setText(typeKey);
            binding.executePendingBindings();
        }
    }

    static class ShareViewHolder extends RecyclerView.ViewHolder {
        final DialogHomeShareBinding binding;

        ShareViewHolder(DialogHomeShareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Editorial editorial, OnItemClickListener listener) {
            // The share row gets the same listener as paragraph rows, so the listener must handle
            // entries whose id is "share".
            binding.setItem(editorial);
            binding.setOnItemClickListener(listener);
            binding.executePendingBindings();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Editorial editorial);
    }
}
