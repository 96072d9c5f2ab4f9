/*
 * An OkHttp interceptor that rebuilds each outgoing request with three headers before passing it
 * down the chain. lang and version are fixed at construction, while the device id is read from the
 * system settings on every request.
 */
package com.dalrovo.api;

import android.content.Context;
import android.provider.Settings;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's headers to every request: language, app version and the device id.
 */
public class CustomInterceptor implements Interceptor {

    private final Context context;
    private final String lang;
    private final String version;

    public CustomInterceptor(Context context, String lang, String version) {
        this.context = context;
        this.lang = lang;
        this.version = version;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // When ANDROID_ID is null, the header falls back to the literal "android", because OkHttp
        // rejects a null header value.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // header() replaces any value already set under the same name instead of adding a second
        // one.
        Request request = chain.request().newBuilder()
                .header("lang", lang)
                .header("version", version)
                .header("deviceid", deviceId == null ? "android" : deviceId)
                .build();
        return chain.proceed(request);
    }
}
