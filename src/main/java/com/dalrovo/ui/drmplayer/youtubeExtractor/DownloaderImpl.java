/*
 * Gives the extractor one shared HTTP fetcher backed by OkHttp. getInstance returns null until
 * init has run, and each init call replaces the previous instance. download makes a blocking GET
 * and returns the whole body as text.
 */
package com.dalrovo.ui.drmplayer.youtubeExtractor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.schabi.newpipe.extractor.downloader.Downloader;

/** The extractor's downloader, over OkHttp. init makes the one instance. */
public final class DownloaderImpl extends Downloader {
    private static DownloaderImpl instance;
    private final OkHttpClient client;

    private DownloaderImpl(OkHttpClient.Builder builder) {
        // The 30-second read timeout is set on the caller's builder itself, so a builder passed in
        // is changed too.
        client = builder.readTimeout(30, TimeUnit.SECONDS).build();
    }

    public static DownloaderImpl init(OkHttpClient.Builder builder) {
        instance = new DownloaderImpl(builder != null ? builder : new OkHttpClient.Builder());
        return instance;
    }

    public static DownloaderImpl getInstance() {
        return instance;
    }

    @Override
    public String download(String url) throws IOException {
        // execute() blocks the calling thread. The try-with-resources closes the response on every
        // path, including the throw below.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // Any non-2xx code, or a missing body, becomes an IOException that names the code and
            // the URL.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return body.string();
        }
    }
}
