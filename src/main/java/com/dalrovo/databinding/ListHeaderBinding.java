/*
 * Base type for the list header binding. It keeps final references to the twelve views the
 * subclass constructor hands in, including the profile image, the name and email texts, the
 * settings icon, the arrow, and the prime card and label. It also holds the click listener
 * variable, which the subclass setter writes and its click callbacks read.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.adapters.SettingAdapter;
import com.dalrovo.extra.customCardView.AppCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    /**
     * Parameters are sorted by field name, with uppercase names first, rather than in layout
     * order; the subclass maps its bindings slots onto them one by one.
     */
    protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView LoginSignName, TextView LoginSignUp, AppCompatImageView appSetting
        , AppCompatImageView arrow, AppCardView cvPrime, RelativeLayout ivProfile
        , CircleImageView profileImage, RelativeLayout rlGroupOuter, RelativeLayout rlImage
        , RelativeLayout toolbarLayout, TextView tvGroupName, TextView txtPrime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LoginSignName = LoginSignName;
        this.LoginSignUp = LoginSignUp;
        this.appSetting = appSetting;
        this.arrow = arrow;
        this.cvPrime = cvPrime;
        this.ivProfile = ivProfile;
        this.profileImage = profileImage;
        this.rlGroupOuter = rlGroupOuter;
        this.rlImage = rlImage;
        this.toolbarLayout = toolbarLayout;
        this.tvGroupName = tvGroupName;
        this.txtPrime = txtPrime;
    }
    // views
    public final TextView LoginSignName;
    public final TextView LoginSignUp;
    public final androidx.appcompat.widget.AppCompatImageView appSetting;
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    public final AppCardView cvPrime;
    public final RelativeLayout ivProfile;
    public final CircleImageView profileImage;
    public final RelativeLayout rlGroupOuter;
    public final RelativeLayout rlImage;
    public final RelativeLayout toolbarLayout;
    public final TextView tvGroupName;
    public final TextView txtPrime;
    // variables
    protected SettingAdapter.OnItemClickListener mOnItemClickListener;
}
