/*
 * Fills a RecyclerView with ten service cards, each taking its title, icon and three colors from
 * parallel lists at the same position. The click listener, the position and the title go into the
 * card's data binding. Each card's header height is set when its view is created, from the
 * activity's window height.
 */
package com.dalrovo.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.TypedArray;
import androidx.databinding.DataBindingUtil;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.databinding.ServiceAdapterBinding;

import java.util.List;

public class PrimeAdapter extends RecyclerView.Adapter<PrimeAdapter.ViewHolder> {

    OnItemClickListener OnItemClickListener;
    /**
     * Titles, icons and the three color arrays are all read by adapter position, so each needs at
     * least ten entries to match getItemCount.
     */
    private List<String> arrTitles;
    private TypedArray navIcons;
    private int[] arrColor;
    private int[] lightColor;
    private int[] ShadowColor;
    private Activity activity;


    public interface OnItemClickListener {
        void onItemClick(int position, String name);
    }

    public PrimeAdapter(Activity activity, List<String> arrTitles, TypedArray navIcons, int[] arrColor, int[] lightColor, int[] ShadowColor, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.arrTitles = arrTitles;
        this.navIcons = navIcons;
        this.arrColor = arrColor;
        this.lightColor = lightColor;
        this.ShadowColor = ShadowColor;
        this.OnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A holder marked not recyclable is kept out of RecyclerView's reuse pool, so each card
        // keeps the view it was first bound with.
        holder.setIsRecyclable(false);
        holder.binding.setOnItemClickListener(OnItemClickListener);
        holder.binding.setIndex(position);
        holder.binding.setName(arrTitles.get(position));
        holder.binding.mainLayout.setCardBackgroundColor(arrColor[position]);
        holder.binding.ivShadow.setBackgroundColor(ShadowColor[position]);
        // getResourceId returns 0 when the entry at this position is not a resource reference.
        holder.binding.image.setImageResource(navIcons.getResourceId(position, 0));
        holder.binding.imageView1.setBackgroundColor(lightColor[position]);

    }



    @Override
    public int getItemCount() {
        // The count is fixed and does not follow arrTitles.size(), so positions 0 to 9 are always
        // bound.
        return 10;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ServiceAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.service_adapter, parent, false);

        // Display height in pixels, which the 58dp offset below is converted into before
        // subtracting.
        int windowHeight = activity.getWindowManager().getDefaultDisplay().getHeight();

        int height = windowHeight - (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                58, activity.getResources().getDisplayMetrics()
        );

        CardView cvHeader = binding.cvHeader;
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) cvHeader.getLayoutParams();
        // The remaining height is split into fifths: for example, a 1920 px window at density 3
        // loses 174 px, and 1746 / 5 gives 349 px after integer division.
        layoutParams.height = height / 5;
        cvHeader.setLayoutParams(layoutParams);

        return new ViewHolder(binding);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ServiceAdapterBinding binding;

        public ViewHolder(ServiceAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
