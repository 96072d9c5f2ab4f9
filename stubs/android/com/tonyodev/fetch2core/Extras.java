package com.tonyodev.fetch2core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Replacement for com.tonyodev:fetch2 (not served): the string key/value pairs kept on a request. */
public class Extras implements Serializable {

    protected final HashMap<String, String> data;

    public Extras(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public String getString(String key, String defaultValue) {
        String value = data.get(key);
        return value != null ? value : defaultValue;
    }

    public Map<String, String> getMap() {
        return new HashMap<>(data);
    }
}
