package org.schabi.newpipe.extractor;

/** Replacement for the NewPipe extractor (not served): one streaming service and its id. */
public class StreamingService {
    private final int serviceId;
    private final String name;

    public StreamingService(int serviceId, String name) {
        this.serviceId = serviceId;
        this.name = name;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getName() {
        return name;
    }
}
