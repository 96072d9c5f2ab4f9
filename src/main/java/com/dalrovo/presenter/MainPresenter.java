/*
 * Makes two blocking server calls that keep their answers in shared preferences for the older
 * screens: the push token once the server accepts it, and the prime status with its expiry. Each
 * uses Retrofit's execute, so it waits for the answer. An IOException is only logged, and then
 * nothing is stored.
 */
package com.dalrovo.presenter;

import android.content.Context;

import com.dalrovo.database.SharePrefrence;
import com.dalrovo.database.Utills;
import com.dalrovo.modal.CommonModel;
import com.dalrovo.modal.UpdateCheckModel;
import com.dalrovo.network.Api;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.ConfigData;
import com.dalrovo.ui.presenter.BasePresenter;
import com.dalrovo.view.IMainView;

import java.io.IOException;

/**
 * [old] Presenter of the older home (activity.MainActivity). Its calls run on the caller's thread
 * (extra.Utils hands them to the screen's executor).
 */
public class MainPresenter extends BasePresenter<IMainView> {

    /** Registers the device's push token for the signed-in user; kept under "Utills.FCMKEY" once the server takes it. */
    public void sendFcmKey(Context context, String token) {
        try {
            CommonModel body = Api.get().getFCM(token, AppPreferenceManager.getUserId(context)).execute().body();
            // Only status 1 stores the token. The null checks come first because comparing the
            // boxed status with 1 unboxes it, and a null would throw. Any other answer leaves
            // nothing stored.
            if (body != null && body.getStatus() != null && body.getStatus() == 1) {
                SharePrefrence.getInstance(context).putString("Utills.FCMKEY", token);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Today's prime status and expiry of the signed-in user, kept where the older screens read them. */
    public void checkPrimeStatus(Context context) {
        try {
            UpdateCheckModel body = Api.get().updateCheck(Utills.GetToday(), AppPreferenceManager.getUserId(context)).execute().body();
            ConfigData config = body == null ? null : body.getConfigData();
            // A missing body or a missing configData leaves the previously stored prime values
            // unchanged.
            if (config != null) {
                SharePrefrence.getInstance(context).SetPrime(Utills.PRIME_MEMBER, config.getPrimeStatus());
                SharePrefrence.getInstance(context).setExpiryDate(Utills.PRIME_MEMBER_EXPIREDATE, config.getPackageExpire());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
