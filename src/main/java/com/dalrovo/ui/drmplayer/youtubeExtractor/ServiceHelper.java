/*
 * Static helpers for NewPipe streaming services. One gives the cache lifetime for each service.
 * The other visits every registered service and, for PeerTube, reads the selected-instance
 * preference.
 */
package com.dalrovo.ui.drmplayer.youtubeExtractor;

import android.content.Context;
import android.preference.PreferenceManager;

import com.dalrovo.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.StreamingService;

public abstract class ServiceHelper {

    private final static StreamingService DEFAULT_FALLBACK_SERVICE = ServiceList.YouTube;

    /**
     * SoundCloud gets 300,000 ms (5 minutes); any other service id, including unknown ones, gets
     * 3,600,000 ms (1 hour).
     */
    public static long getCacheExpirationMillis(final int serviceId) {
        if (serviceId == ServiceList.SoundCloud.getServiceId())
            return TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES);
        else
            return TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS);
    }

    public static void initService(final Context context, final int serviceId) {

        if (serviceId == ServiceList.PeerTube.getServiceId()) {
            PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(context.getString(R.string.peertube_selected_instance_key), null);
        }
    }

    public static void initServices(final Context context) {
        // ServiceList.all() is cast to a typed list so that each service's id can be passed to
        // initService in turn.
        for (StreamingService s : (List<StreamingService>) ServiceList.all()) {
            final int serviceId = s.getServiceId();
            initService(context, serviceId);
        }
    }
}
