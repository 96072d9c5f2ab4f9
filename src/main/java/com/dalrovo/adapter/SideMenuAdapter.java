/*
 * Builds a navigation drawer list with a profile header at position 0 followed by one row per
 * title from the nav_bar_items array. Header content comes from shared preferences: profile image,
 * display name, email and prime membership state. Each item row takes its icon from the
 * nav_bar_icons typed array and tints it with a colour from a JSON array loaded from assets, and
 * its title by index position minus one. Both row kinds receive the click listener and an index
 * through generic binding variables.
 */
package com.dalrovo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovo.R;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.databinding.ListHeaderBinding;
import com.dalrovo.databinding.ListSubItemBinding;
import com.dalrovo.extra.Utils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class SideMenuAdapter extends RecyclerView.Adapter<SideMenuAdapter.ViewHolder> {
    Activity activity;
    OnItemClickListener OnItemClickListener;
    private List<String> arrTitles;
    /**
     * View type values returned by getItemViewType; 2 marks the header.
     */
    private int VIEWTYPE_OPTION = 2, VIEWTYPE = 3;

    private TypedArray navIcons;
     private JSONArray mColors;
      /**
       * Selects the colour row in mColors through mParent % 10.
       */
      private int mParent;

    public SideMenuAdapter(Activity activity, OnItemClickListener OnItemClickListener) {
        this.activity = activity;
        this.OnItemClickListener = OnItemClickListener;
        mColors = Utils.loadJSONFromAsset(activity);
        arrTitles = Arrays.asList(activity.getResources().getStringArray(R.array.nav_bar_items));
        navIcons = activity.getResources().obtainTypedArray(R.array.nav_bar_icons);
    }

    @Override
    public int getItemViewType(int position) {
        // checking the position for heading

        if (position == 0)
            return VIEWTYPE_OPTION;
        else
            return VIEWTYPE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        if (position == VIEWTYPE_OPTION) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_header, parent, false);
            return new ViewHolder(binding);
        } else if (position == VIEWTYPE) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_sub_item, parent, false);
            return new ViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Rows are not recycled, so a divider made visible below stays bound to its original row.
        holder.setIsRecyclable(false);

        // binding variable ids: 7 is the click listener, 22 the position
        if (position == 0) {
            holder.getBinding().setVariable(7, OnItemClickListener);
            holder.getBinding().setVariable(22, position);
            ListHeaderBinding listheader = (ListHeaderBinding) holder.getBinding();

            // An empty stored image falls back to the bundled people drawable; otherwise the image
            // loads from the stored URL.
            if (SharePrefrence.getInstance(activity).getString("social_image").equals(""))
                listheader.logouttxt.setImageDrawable(activity.getResources().getDrawable(R.drawable.people));
            else
                DataBindingAdapter.setProfileSrcUrl(listheader.logouttxt, SharePrefrence.getInstance(activity).getString("social_image"));


            // Uses the stored name unless it is empty or "1"; then falls back to the part of the
            // email before "@", or the whole email if it has no "@".
            listheader.LoginSignName.setText(SharePrefrence.getName(activity).length() != 0 && !SharePrefrence.getName(activity).equals("1") ? SharePrefrence.getName(activity) : SharePrefrence.getEmail(activity).contains("@") ? SharePrefrence.getEmail(activity).split("@")[0] : SharePrefrence.getEmail(activity));
            listheader.LoginSignUp.setText(SharePrefrence.getEmail(activity));

            //Subscription
            listheader.tvGroupName.setText(SharePrefrence.getInstance(activity).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1") ? "Prime MemberShip" : "Free MemberShip");
            // Prime value "1" shows "Prime MemberShip", hides the upgrade text and shows the
            // arrow; any other value does the reverse.
            listheader.txtPrime.setVisibility(SharePrefrence.getInstance(activity).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1") ? View.GONE : View.VISIBLE);
            listheader.arrow.setVisibility(SharePrefrence.getInstance(activity).GettPrime(Utills.PRIME_MEMBER).equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);


            listheader.toolbarLayout.setBackground(Utils.paint(Color.parseColor("#654ea3"), Color.parseColor("#eaafc8")));

        } else {
            // Item rows shift the index down by one to skip the header, so adapter position 1 maps
            // to title, icon and colour index 0.
            holder.getBinding().setVariable(22, position - 1);
            holder.getBinding().setVariable(7, OnItemClickListener);
            ListSubItemBinding listSubItem = (ListSubItemBinding) holder.getBinding();
            int icon_image = setColors(position - 1, listSubItem.ivImg, mColors,  mParent);
            listSubItem.ivImg.setImageResource(navIcons.getResourceId(position - 1, 0));
            // A colour lookup failure returns -1, which as an ARGB int tints the icon opaque
            // white.
            ImageViewCompat.setImageTintList(listSubItem.ivImg, ColorStateList.valueOf(icon_image));
            listSubItem.dictonary.setText(arrTitles.get(position - 1));
            // Dividers appear after item indices 3, 5 and 8.
            if (position - 1 == 3 || position - 1 == 5 || position - 1 == 8)
                listSubItem.viewLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the header.
        return arrTitles.size() + 1;
    }

    public static int setColors(int position, View rootView, JSONArray mColors, int mParent) {
        try {
           // Wraps both indices by 10, e.g. item 13 reads column 3 of row mParent % 10, and
           // prefixes "#" before parsing the colour string.
           return Color.parseColor("#" + mColors.getJSONArray(mParent % 10).getString(position % 10));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);

        void onHeadClick(View v, int posi);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
