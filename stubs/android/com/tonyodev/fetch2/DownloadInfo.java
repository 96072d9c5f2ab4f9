/*
 * Holds one download's fields and round-trips them through JSON (toJson, fromJson), while fetch2
 * itself keeps its DownloadInfo as a Room database row with more fields, such as priority, network
 * type and group.
 */
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Replacement for com.tonyodev:fetch2 (not served): the record FetchImpl keeps for one download,
 * stored as JSON between runs.
 */
final class DownloadInfo implements Download {

    int id;
    String url;
    String file;
    volatile Status status = Status.NONE;
    Error error = Error.NONE;
    volatile long downloaded;
    volatile long total = -1;
    String tag;
    long identifier;
    Extras extras = new Extras(new HashMap<>());
    Map<String, String> headers = new HashMap<>();

    DownloadInfo() {
    }

    DownloadInfo(Request request) {
        id = request.getId();
        url = request.getUrl();
        file = request.getFile();
        tag = request.getTag();
        identifier = request.getIdentifier();
        extras = request.getExtras();
        headers = new HashMap<>(request.getHeaders());
    }

    @Override public int getId() { return id; }
    @Override public String getUrl() { return url; }
    @Override public String getFile() { return file; }
    @Override public Status getStatus() { return status; }
    @Override public Error getError() { return error; }
    @Override public long getDownloaded() { return downloaded; }
    @Override public long getTotal() { return total; }
    @Override public String getTag() { return tag; }
    @Override public long getIdentifier() { return identifier; }
    @Override public Extras getExtras() { return extras; }

    @Override
    public int getProgress() {
        if (total < 1) return -1;
        if (downloaded >= total) return 100;
        return (int) (downloaded * 100 / total);
    }

    DownloadInfo copy() {
        DownloadInfo c = new DownloadInfo();
        c.id = id;
        c.url = url;
        c.file = file;
        c.status = status;
        c.error = error;
        c.downloaded = downloaded;
        c.total = total;
        c.tag = tag;
        c.identifier = identifier;
        c.extras = extras;
        c.headers = headers;
        return c;
    }

    /**
     * This JSON takes the place of fetch2's Room row, and a null tag is written as JSON null so
     * that fromJson can give null back.
     */
    JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("id", id).put("url", url).put("file", file)
                .put("status", status.name()).put("error", error.name())
                .put("downloaded", downloaded).put("total", total)
                .put("tag", tag == null ? JSONObject.NULL : tag).put("identifier", identifier)
                .put("extras", new JSONObject(extras.getMap())).put("headers", new JSONObject(headers));
    }

    static DownloadInfo fromJson(JSONObject o) throws JSONException {
        DownloadInfo d = new DownloadInfo();
        d.id = o.getInt("id");
        d.url = o.getString("url");
        d.file = o.getString("file");
        d.status = Status.valueOf(o.getString("status"));
        d.error = Error.valueOf(o.getString("error"));
        d.downloaded = o.getLong("downloaded");
        d.total = o.getLong("total");
        d.tag = o.isNull("tag") ? null : o.getString("tag");
        d.identifier = o.getLong("identifier");
        d.extras = new Extras(toMap(o.getJSONObject("extras")));
        d.headers = toMap(o.getJSONObject("headers"));
        return d;
    }

    private static Map<String, String> toMap(JSONObject o) throws JSONException {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, o.getString(key));
        }
        return map;
    }
}
