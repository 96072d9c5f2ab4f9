/*
 * Binds a list of ExamListModal items into RecyclerView rows from the exam_view_layout binding.
 * Each row gets the model, the click listener and its position as binding variables, shows a
 * one-based number, and takes a colour from Utils.setColors using a JSON colour list loaded from
 * assets once at construction. That colour tints the unlock icon. The listener is handed to the
 * layout as a variable; the adapter itself attaches no click handlers.
 */
package com.dalrovo.adapter;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.BR;
import com.dalrovo.R;
import com.dalrovo.databinding.ExamViewLayoutBinding;
import com.dalrovo.extra.Utils;
import com.dalrovo.modal.ExamListModal;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Adapter to display recycler view.
 */
public class SpokenAdapter extends RecyclerView.Adapter<SpokenAdapter.MyViewHolder> {
    private ArrayList<ExamListModal> exam_list;
    OnItemClickListener OnItemClickListener;
    private Activity mContext;
    private JSONArray mColors;
    private int mParent;
    public SpokenAdapter(Activity mContext, ArrayList<ExamListModal> exam_list, OnItemClickListener OnItemClickListener) {
        this.mContext = mContext;
        // Loaded once here and shared by every bind, so choosing a row colour needs no further
        // asset read.
        mColors= Utils.loadJSONFromAsset(mContext);
        this.exam_list = exam_list;
        this.OnItemClickListener = OnItemClickListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.exam_view_layout, parent, false);
        return new
                MyViewHolder(dataBinding);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // setVariable with BR ids works on the generic ViewDataBinding, so these three calls need
        // no cast to the concrete binding class.
        holder.getBinding().setVariable(BR.model, exam_list.get(position));
        holder.getBinding().setVariable(BR.onItemClickListener, OnItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ExamViewLayoutBinding examViewLayoutBinding= (ExamViewLayoutBinding) holder.getBinding();
        // Shows the number one-based: position 0 displays "1".
        examViewLayoutBinding.colottxt.setText(String.valueOf(position + 1));
        // Utils.setColors receives this row's layoutcolor view and returns a colour value, which
        // is reused to tint the icon so both follow the same position.
        int batch_color = Utils.setColors(position, examViewLayoutBinding.layoutcolor, mColors, mParent);
        examViewLayoutBinding.lockStstus.setImageDrawable(Utils.DrawableChange(mContext, R.drawable.unlockicon, batch_color));
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int pos, ExamListModal item);
    }

    @Override
    public int getItemCount() {
        return exam_list.size();
    }


    /**
     * Keeps the row's binding so onBindViewHolder can set variables without looking up views
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding videoBinding;

        public MyViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            videoBinding = itemBinding;
        }

        public ViewDataBinding getBinding() {
            return videoBinding;
        }

    }

}
