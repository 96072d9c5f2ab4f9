/*
 * Lists apps from resolved activity entries, each row showing the app's icon and label loaded
 * through the package manager. Clicks reach the listener given to click(), which each row also
 * tags with its own holder so the listener can find the row.
 */
package com.dalrovo.adapter;

import android.content.Context;
import android.content.pm.ResolveInfo;
import com.google.android.material.R;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter {
    private List<ResolveInfo> listing;
    private LayoutInflater inflater;
    private Context context;
    private View.OnClickListener onClick;

    public ShareAdapter(Context context, List<ResolveInfo> listing) {
        this.listing = listing;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Row ids come from this app's R, except the icon id, which comes from the material
        // library's R imported above.
        View view = inflater.inflate(com.dalrovo.R.layout.share_item, null);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        final ViewHolder holder2 = (ViewHolder) holder;
        holder2.img.setImageDrawable(listing.get(position).loadIcon(context.getPackageManager()));
        holder2.txt.setText(listing.get(position).loadLabel(context.getPackageManager()));
    }

    @Override
    public int getItemCount() {
        return listing.size();
    }

    /**
     * Must be called before rows are created, because each holder copies the listener once in its
     * constructor; later calls do not reach existing rows.
     */
    public void click(View.OnClickListener onClick) {
        this.onClick = onClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ShareAdapter shareAdapter;
        ImageView img;
        LinearLayout mainLayout;
        TextView txt;

        public ViewHolder(ShareAdapter shareAdapter, final View itemView) {
            super(itemView);
            this.shareAdapter = shareAdapter;
            img = (ImageView) itemView.findViewById(R.id.icon);
            txt = (TextView) itemView.findViewById(com.dalrovo.R.id.txt);
            mainLayout = (LinearLayout) itemView.findViewById(com.dalrovo.R.id.main_layout);
            itemView.setOnClickListener(shareAdapter.onClick);
            // Lets a shared click listener get the holder from the clicked view.
            itemView.setTag(this);
        }
    }
}
