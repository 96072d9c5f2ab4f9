/*
 * Binds a list of Video items to numbered pdf_item rows. Each row receives the item, the shared
 * click listener and its index as data-binding variables. It then gets a 1-based number, a colour
 * from the JSON palette loaded in the constructor, and a lock icon chosen by the item's status.
 * When the key given to the constructor is non-empty, the title is replaced with a styled version
 * that may include a word count.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.databinding.PdfItemBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.Video;

import java.util.ArrayList;

import org.json.JSONArray;

public class PDFAdapter extends RecyclerView.Adapter<PDFAdapter.MyViewHolder> {

    ArrayList<Video> list;
    OnItemClickListener OnItemClickListener;
    private String Key;
    private JSONArray mColors;
    private Activity mContext;
    private int mParent;

    public PDFAdapter(Activity context, ArrayList<Video> list, OnItemClickListener onItemClickListener, String key) {
        this.mContext = context;
        this.list = list;
        this.Key = key;
        this.OnItemClickListener = onItemClickListener;
        // The palette is read from assets once per adapter and reused for every row.
        this.mColors = Utils.loadJSONFromAsset(this.mContext);
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.pdf_item, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {
        myViewHolder.isRecyclable();
        myViewHolder.getBinding().setVariable(BR.model, this.list.get(i));
        myViewHolder.getBinding().setVariable(BR.onItemClickListener, this.OnItemClickListener);
        myViewHolder.getBinding().setVariable(BR.index, i);
        // bound now, so the styled title set below is not replaced by the layout's plain one
        myViewHolder.getBinding().executePendingBindings();
        PdfItemBinding pdfItemBinding = (PdfItemBinding) myViewHolder.getBinding();
        // Rows are numbered from 1, so index 0 shows "1".
        pdfItemBinding.colottxt.setText(String.valueOf(i + 1));
        // The int returned here is passed to DrawableChange for this row's lock icon.
        int colors = Utils.setColors(i, pdfItemBinding.layoutcolor, this.mColors, this.mParent);
        // Status "0" shows the closed lock, and any other status shows the open one.
        pdfItemBinding.lockStstus.setImageDrawable(Utils.DrawableChange(this.mContext, this.list.get(i).getStatus().equalsIgnoreCase("0") ? R.drawable.ic_lock_inner_news : R.drawable.ic_lock_open, colors));

        // With an empty key, the title stays as the layout's binding set it.
        if (!this.Key.equalsIgnoreCase("")) {
            int parseInt = Integer.parseInt("1");
            pdfItemBinding.txttitle.setTypeface(Typeface.DEFAULT);
            // Example: title "Tenses" with total_word "250" becomes "Tenses (250 words)". When
            // total_word is "0", only the title is used.
            SpannableString spannableString = new SpannableString(this.list.get(i).getTotal_word().equalsIgnoreCase("0") ? this.list.get(i).getTitle() : this.list.get(i).getTitle() + " (" + this.list.get(i).getTotal_word() + " words)");
            int spanEnd = Math.min(parseInt, spannableString.length());
            // The first character is enlarged 1.5× and the rest coloured black_gray. 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE. The span end is kept within the text, so an empty title
            // with "0" words gets no enlarged character.
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, spanEnd, 33);
            spannableString.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.black_gray)), spanEnd, spannableString.length(), 0);
            pdfItemBinding.txttitle.setText(spannableString);
        }


    }

    public int getItemCount() {
        return this.list.size();
    }

    public interface OnItemClickListener {
        /**
         * The listener reaches each row's layout as the onItemClickListener variable; this class
         * sets no click handler itself.
         */
        void onItemClick(View view, int i);
    }

    /**
     * Holds the generic binding. onBindViewHolder casts it to PdfItemBinding, which always matches
     * because every holder is inflated from pdf_item.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }

        public ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}
