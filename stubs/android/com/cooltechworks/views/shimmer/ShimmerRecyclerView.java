package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Replacement for com.cooltechworks.views.shimmer (not served): a RecyclerView that can show a
 * placeholder list of grey rows while the real content loads, and put the real adapter and layout
 * manager back afterwards.
 */
public class ShimmerRecyclerView extends RecyclerView {
    private static final int DEMO_CHILD_COUNT = 10;

    private Adapter mActualAdapter;
    private LayoutManager mActualLayoutManager;
    private final Adapter mShimmerAdapter = new ShimmerAdapter();
    private LayoutManager mShimmerLayoutManager;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    /**
     * This stub reads no shimmer attributes, such as the demo layout or child count, from attrs,
     * unlike the library, so ten rows always show.
     */
    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void showShimmerAdapter() {
        if (mShimmerLayoutManager == null) {
            mShimmerLayoutManager = new LinearLayoutManager(getContext());
        }
        setLayoutManager(mShimmerLayoutManager);
        setAdapter(mShimmerAdapter);
    }

    public void hideShimmerAdapter() {
        setLayoutManager(mActualLayoutManager);
        setAdapter(mActualAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout != mShimmerLayoutManager) {
            mActualLayoutManager = layout;
        }
        super.setLayoutManager(layout);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter != mShimmerAdapter) {
            mActualAdapter = adapter;
        }
        super.setAdapter(adapter);
    }

    private static final class ShimmerAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain grey 72dp view; the library inflates a demo layout and animates
            // a shimmer over it.
            View row = new View(parent.getContext());
            int height = (int) (72 * parent.getResources().getDisplayMetrics().density);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.setMargins(height / 6, height / 6, height / 6, 0);
            row.setLayoutParams(params);
            row.setBackgroundColor(Color.rgb(224, 224, 224));
            return new ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return DEMO_CHILD_COUNT;
        }
    }
}
