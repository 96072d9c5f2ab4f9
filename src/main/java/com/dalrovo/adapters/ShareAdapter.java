/*
 * Lists each element of the given list as an icon-plus-label row, reading the element as a
 * ResolveInfo whose icon and label are loaded through the package manager on every bind. Clicks go
 * to one shared listener that is attached to each row when its holder is built. Each row view also
 * carries its holder as a tag.
 */
package com.dalrovo.adapters;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter {
    /**
     * Every element must be a ResolveInfo, because onBindViewHolder casts without checking.
     */
    private List listing;
    private LayoutInflater inflater;
    private Context context;
    private View.OnClickListener onClick;
    public ShareAdapter(Context context,List listing){
        this.listing=listing;
        this.inflater= LayoutInflater.from(context);
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.share_app_item,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        ViewHolder viewHolder=(ViewHolder)holder;
        // Icon and label are loaded at bind time and not cached, so scrolling back to a row loads
        // them again.
        viewHolder.img.setImageDrawable(((ResolveInfo)listing.get(i)).loadIcon(context.getPackageManager()));
        viewHolder.txt.setText(((ResolveInfo)listing.get(i)).loadLabel(context.getPackageManager()));
    }

    @Override
    public int getItemCount() {
        return listing.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img;
        TextView txt;
        LinearLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            img=(ImageView) itemView.findViewById(R.id.icon);
            txt = (TextView) itemView.findViewById(R.id.label);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.mainLayout);
            // The listener is read here, when the holder is created, so click() must run before
            // the list first lays out. Holders built earlier keep the listener that was set then.
            itemView.setOnClickListener(onClick);
            // The tag lets the shared listener get this holder, and from it the position, back
            // from the clicked view.
            itemView.setTag(this);
        }
    }
    /**
     * Takes effect only for holders created after this call.
     */
    public void click(View.OnClickListener onClick){
        this.onClick=onClick;
    }
}
