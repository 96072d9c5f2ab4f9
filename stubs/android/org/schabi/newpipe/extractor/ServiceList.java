package org.schabi.newpipe.extractor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Replacement for the NewPipe extractor (not served): the services it knows. */
public final class ServiceList {
    public static final StreamingService YouTube = new StreamingService(0, "YouTube");
    public static final StreamingService SoundCloud = new StreamingService(1, "SoundCloud");
    public static final StreamingService PeerTube = new StreamingService(3, "PeerTube");
    /**
     * This stub lists only three services, while the extractor's own list holds more, among them
     * one with id 2.
     */
    private static final List<StreamingService> ALL =
            Collections.unmodifiableList(Arrays.asList(YouTube, SoundCloud, PeerTube));

    private ServiceList() {
    }

    public static List<StreamingService> all() {
        return ALL;
    }
}
