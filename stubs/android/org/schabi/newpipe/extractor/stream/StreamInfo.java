package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.Info;

/** Replacement for the NewPipe extractor (not served): what an extraction found for one stream. */
public class StreamInfo extends Info {
    public StreamInfo(int serviceId, String url) {
        super(serviceId, url);
    }
}
