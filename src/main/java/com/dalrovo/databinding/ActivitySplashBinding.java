/*
 * Declares the three named views of the splash layout and the activity variable that the generated
 * subclass stores.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.activities.SplashActivity;

/**
 * Launch screen: logo, app name and tagline. The activity variable is set by SplashActivity.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    /**
     * Stores the mapped views as given; the implementation passes 0 observed fields.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLogo, TextView tvAppName, TextView tvTagline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvAppName = tvAppName;
        this.tvTagline = tvTagline;
    }
    // views
    public final ImageView ivLogo;
    public final TextView tvAppName;
    public final TextView tvTagline;
    // variables
    protected SplashActivity mActivity;

    public abstract void setActivity(@Nullable SplashActivity activity);

    @Nullable
    public SplashActivity getActivity() {
        return mActivity;
    }
}
