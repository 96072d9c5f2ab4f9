/*
 * Two static helpers for screens that need the network. isConnectingToInternet asks
 * ConnectivityManager whether the active network reports the internet capability, and
 * showNetworkFailureAlert tells the user it is missing. Neither keeps state, and a null context
 * makes both do nothing, the check then answering false.
 */
package com.dalrovo.extra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.widget.Toast;

import com.dalrovo.R;

/**
 * Network state check and the "no internet" alert shown when a screen needs the network.
 */
public class NetworkAlertUtility {

    /**
     * True when the active network can reach the internet.
     */
    public static boolean isConnectingToInternet(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // A missing service, active network or capability record each yields false rather than an
        // exception.
        Network network = cm.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Tells the user there is no connection: an alert on a live activity, a toast otherwise.
     */
    public static void showNetworkFailureAlert(Context context) {
        if (context == null) return;
        // A dialog needs a window, so it is shown only on an activity that is not finishing; an
        // application context or a closing screen gets a short toast with the same message.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.no_internet_title)
                    .setMessage(R.string.no_internet_found_check_your_connection_or_try_again)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        } else {
            Toast.makeText(context, R.string.no_internet_found_check_your_connection_or_try_again, Toast.LENGTH_SHORT).show();
        }
    }
}
