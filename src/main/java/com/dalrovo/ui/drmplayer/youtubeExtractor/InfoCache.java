/*
 * Keeps recently fetched extractor Info objects in a process-wide LRU cache of 60 entries, keyed
 * by service id, URL and info type. putInfo stamps each entry with an expiry that ServiceHelper
 * picks per service. getFromKey treats an entry as a miss and drops it once that time has passed.
 * Every read, write and removal of the shared cache holds the cache's own monitor.
 */
package com.dalrovo.ui.drmplayer.youtubeExtractor;

import android.util.LruCache;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;

public final class InfoCache {
    private static final InfoCache instance = new InfoCache();
    private static final LruCache<String, CacheData> lruCache = new LruCache<>(60);
    private final String TAG = InfoCache.class.getSimpleName();

    private InfoCache() {
    }

    public static InfoCache getInstance() {
        return instance;
    }

    public Info getFromKey(int serviceId, String url, InfoItem.InfoType infoType) {
        synchronized (lruCache) {
            return getInfo(keyOf(serviceId, url, infoType));
        }
    }

    public void putInfo(int serviceId, String url, Info info, InfoItem.InfoType infoType) {
        // The expiry comes from the Info's own service id, not from the serviceId argument used to
        // build the key.
        final long expirationMillis = ServiceHelper.getCacheExpirationMillis(info.getServiceId());
        synchronized (lruCache) {
            final CacheData data = new CacheData(info, expirationMillis);
            lruCache.put(keyOf(serviceId, url, infoType), data);
        }
    }

    public void removeInfo(int serviceId, String url, InfoItem.InfoType infoType) {
        synchronized (lruCache) {
            lruCache.remove(keyOf(serviceId, url, infoType));
        }
    }

    private static String keyOf(final int serviceId, final String url, final InfoItem.InfoType infoType) {
        return serviceId + url + infoType.toString();
    }

    private static Info getInfo(final String key) {
        final CacheData cacheData = lruCache.get(key);

        if (cacheData == null)
            return null;

        // Stale entries are evicted lazily on read; apart from removeInfo and LRU overflow, this
        // is the only place they leave the cache.
        if (cacheData.isExpired()) {
            lruCache.remove(key);
            return null;
        }

        return cacheData.info;
    }

    private static final class CacheData {
        private final Info info;
        private final long expireTimestamp;

        private CacheData(final Info info, final long cacheExpirationMillis) {
            // This is an absolute wall-clock deadline. For example, with a one-hour lifetime it is
            // creation time plus 3,600,000 ms, and isExpired becomes true only strictly after that
            // moment.
            this.expireTimestamp = System.currentTimeMillis() + cacheExpirationMillis;
            this.info = info;
        }

        private boolean isExpired() {
            return System.currentTimeMillis() > expireTimestamp;
        }
    }
}
