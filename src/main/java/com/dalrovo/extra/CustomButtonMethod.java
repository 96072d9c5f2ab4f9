/*
 * Builds the upsell link area in code instead of XML. UpgradePrime clears the given layout and
 * adds one themed AppCardView holding a centred label; a tap on the card opens PurchaseActivity
 * with the slide transition.
 */
package com.dalrovo.extra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrovo.R;
import com.dalrovo.activities.PurchaseActivity;
import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.preferences.AppPreferenceManager;

/**
 * Buttons the editorial screens put in their link area.
 */
public class CustomButtonMethod {

    /**
     * Fills layout with one "Upgrade to Prime Membership" card that opens PurchaseActivity; shown in place of
     * the call-to-action links of prime-only editorials.
     */
    public static void UpgradePrime(final Activity activity, LinearLayout layout) {
        // Clearing first means repeated calls replace the card instead of stacking copies. The
        // layout is made visible, since it may have been hidden.
        layout.removeAllViews();
        layout.setVisibility(View.VISIBLE);
        layout.setOrientation(LinearLayout.VERTICAL);

        AppCardView cardView = new AppCardView(activity, null);
        // The theme name is compared ignoring case; "Night" passes white for both colours, and any
        // other theme passes black and shimmer_bright.
        if (AppPreferenceManager.getTheme(activity).equalsIgnoreCase("Night")) {
            cardView.BackMethod(Color.WHITE, Color.WHITE);
        } else {
            cardView.BackMethod(activity.getResources().getColor(R.color.black), activity.getResources().getColor(R.color.shimmer_bright));
        }
        cardView.setCornerRadius(50);
        cardView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tv = new TextView(activity);
        tv.setText(activity.getString(R.string.upgrade_to_prime_membership));
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tv.setTextSize(15f);
        tv.setTextColor(activity.getResources().getColor(R.color.white));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so this padding around the label changes with screen density.
        lp.setMargins(70, 30, 70, 30);
        tv.setLayoutParams(lp);
        cardView.addView(tv);

        // The click starts PurchaseActivity with the same slide transition UpgradeFragment uses;
        // the card stays in the layout afterwards.
        cardView.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, PurchaseActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        // The card becomes the layout's only child.
        layout.addView(cardView);
    }
}
