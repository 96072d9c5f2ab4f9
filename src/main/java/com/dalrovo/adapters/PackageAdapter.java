/*
 * Shows purchase packages in a RecyclerView and tracks the selection through each Package's own
 * selected flag. onBindViewHolder fills the generated binding with the position, listener, package
 * and shared PrimePurchaseData, then chooses the background and check mark from isSelected. To
 * move the selection, removeAllSelected and then setSelectedItem leave exactly one flag set.
 * Neither method notifies the adapter, so rows only redraw after a notify call.
 */
package com.dalrovo.adapters;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.databinding.AdapterPurchaseDesignBinding;
import com.dalrovo.ui.model.PrimePurchaseData;

import java.util.List;

public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.MyViewHolder> {
    Activity Activity;
    PrimePurchaseData data;
    private List mObjects;
    private final OnItemClickListener OnItemClickListener;


    /**
     * The list reference is stored as given, so selection flags set here change the caller's
     * Package objects.
     */
    public PackageAdapter(Activity mActivity, List mObjects, OnItemClickListener OnItemClickListener, PrimePurchaseData data) {
        this.Activity = mActivity;
        this.mObjects = mObjects;
        this.OnItemClickListener = OnItemClickListener;
        this.data = data;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterPurchaseDesignBinding games_binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_purchase_design, parent, false);
        return new MyViewHolder(games_binding.getRoot(), games_binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder binding, int position) {


        binding.gamesBinding.setIndex(position);
        binding.gamesBinding.setOnItemClickListener(OnItemClickListener);
        binding.gamesBinding.setItem(((PrimePurchaseData.Package) mObjects.get(position)));
        binding.gamesBinding.setModel(data);
        // Both branches set the background and the mark, so a recycled row never keeps another
        // package's selected look.
        if (getItem(position).isSelected()) {
            binding.gamesBinding.outerLayout.setBackground(ContextCompat.getDrawable(Activity, R.drawable.package_gradient));
            binding.gamesBinding.selectMark.setVisibility(View.VISIBLE);
        } else {
            binding.gamesBinding.outerLayout.setBackground(ContextCompat.getDrawable(Activity, R.drawable.translator_background));
            binding.gamesBinding.selectMark.setVisibility(View.GONE);
        }
        // The strike-through flag is ORed into the existing paint flags, so other flags stay and
        // repeated binds leave it set.
        binding.gamesBinding.tvActualPrice.setPaintFlags(binding.gamesBinding.tvActualPrice.getPaintFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);

    }


    /**
     * This casts the raw list element, so the list must hold only Package objects.
     */
    public PrimePurchaseData.Package getItem(int index) {
        return ((PrimePurchaseData.Package) mObjects.get(index));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterPurchaseDesignBinding gamesBinding;

        public MyViewHolder(View itemView, AdapterPurchaseDesignBinding gamesBinding) {
            super(itemView);
            this.gamesBinding = gamesBinding;
        }

    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, PrimePurchaseData.Package item);
    }

    public void setSelectedItem(PrimePurchaseData.Package item) {
        // Lookup goes through equals in contains and indexOf, so an equal but distinct Package
        // still marks the list's own instance. An item that is not in the list is ignored.
        if (mObjects.contains(item))
            ((PrimePurchaseData.Package) mObjects.get(mObjects.indexOf(item))).setSelected(true);

    }

    public void removeAllSelected() {
        // Clears every flag without notifying, so the rows only change on screen after the adapter
        // is notified.
        for (PrimePurchaseData.Package item : (List<PrimePurchaseData.Package>) mObjects) {
            item.setSelected(false);
        }


    }
}
