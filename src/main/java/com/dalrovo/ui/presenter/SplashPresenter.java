/*
 * Runs the startup check and keeps the splash up for a minimum time. moveToNextScreen posts the
 * form with a shared OkHttpClient. It turns the answer, or the failure, into a force-update flag,
 * an optional ConfigData and a message. deliver then waits out whatever is left of SPLASH_TIME and
 * posts them to the main thread, so each call yields exactly one onSplashTimeOut, unless no view
 * is attached by then.
 */
package com.dalrovo.ui.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dalrovo.Vocab24App;
import com.dalrovo.extra.Constants;
import com.dalrovo.preferences.AppPreferenceManager;
import com.dalrovo.ui.model.ConfigData;
import com.dalrovo.ui.view.ISplashView;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Splash logic: asks the server for the configuration (POST update_check.php with the date and
 * the user id, empty when signed out) and, once the splash has shown for at least SPLASH_TIME ms,
 * reports the outcome to the view on the main thread. A failed request still reports, with no
 * config and the reason as message, so the app opens offline too.
 */
public class SplashPresenter extends BasePresenter<ISplashView> {

    /**
     * Minimum splash time in ms, counted from the start of moveToNextScreen, not from when the
     * screen appeared.
     */
    private static final long SPLASH_TIME = 1500;
    /**
     * One static client serves all instances, so its connection pool and threads are reused. A
     * dead network reports only after the 15 s connect or 30 s read timeout runs out.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Bound to the main looper because OkHttp runs its callbacks on a background thread, and the
     * view has to be called on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Body of the config answer: {"status":1,"msg":"...","configData":{...}}. */
    static class ConfigResponse {
        /**
         * status is a primitive, so a missing field reads as 0 and the config is then ignored.
         */
        @SerializedName("status")
        int status;
        @SerializedName("msg")
        String msg;
        @SerializedName("configData")
        ConfigData configData;
    }

    public void moveToNextScreen(boolean isLoggedIn) {
        final long start = SystemClock.uptimeMillis();
        Context context = Vocab24App.getAppContext();
        String uid = isLoggedIn ? AppPreferenceManager.getUserId(context) : "";
        // Locale.ENGLISH keeps ASCII digits in the date whatever the device language.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());

        Request request = new Request.Builder()
                .url(Constants.BASE_URL_NEW + "update_check.php")
                .post(new FormBody.Builder()
                        .add("date", date)
                        .add("uid", uid == null ? "" : uid)
                        .build())
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(start, false, null, "Please check your internet connection");
            }

            @Override
            public void onResponse(Call call, Response response) {
                ConfigData configData = null;
                String msg = "";
                // try-with-resources closes the body on every path, which releases the connection.
                // body.string() reads the whole body.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        // Gson returns null for an empty body. Malformed JSON throws, and the
                        // catch below turns the exception into the message.
                        ConfigResponse model = new Gson().fromJson(body.string(), ConfigResponse.class);
                        if (model != null) {
                            msg = model.msg == null ? "" : model.msg;
                            if (model.status == 1) {
                                configData = model.configData;
                            }
                        }
                    } else {
                        msg = "Server error " + response.code();
                    }
                } catch (Exception e) {
                    msg = e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
                }
                boolean isForceUpdate = configData != null
                        && (configData.getForceUpdate() || configData.getForceUpdateWithLogout());
                deliver(start, isForceUpdate, configData, msg);
            }
        });
    }

    private void deliver(long start, final boolean isForceUpdate, final ConfigData configData, final String msg) {
        // This is the time the splash is still owed. A 400 ms request waits 1100 ms. A 2000 ms
        // request gives 1500 - 2000 = -500, which is clamped to 0, so the result is posted at
        // once.
        long wait = Math.max(0, SPLASH_TIME - (SystemClock.uptimeMillis() - start));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When getView() returns null, the result is dropped and onSplashTimeOut is not
                // called.
                if (getView() != null) {
                    getView().onSplashTimeOut(isForceUpdate, configData, msg);
                }
            }
        }, wait);
    }
}
