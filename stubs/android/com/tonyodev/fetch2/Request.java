/*
 * Fetch2's Request also holds a group id, an enqueue action, a download-on-enqueue flag and an
 * auto-retry limit; this stub has none of these, only the fields below.
 */
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for com.tonyodev:fetch2 (not served): a download request, the url and the file it
 * is saved to. Its id is derived from both, as in fetch2.
 */
public class Request implements Serializable {

    private final String url;
    private final String file;
    private final int id;
    private long identifier;
    private String tag;
    private Priority priority = Priority.NORMAL;
    private NetworkType networkType = NetworkType.ALL;
    private final Map<String, String> headers = new HashMap<>();
    private Extras extras = new Extras(new HashMap<>());

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        this.id = url.hashCode() * 31 + file.hashCode();
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public long getIdentifier() {
        return identifier;
    }

    public void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = new Extras(extras.getMap());
    }
}
