package org.schabi.newpipe.extractor;

/** Replacement for the NewPipe extractor (not served): what an extraction found at a URL. */
public abstract class Info {
    private final int serviceId;
    private final String url;

    protected Info(int serviceId, String url) {
        this.serviceId = serviceId;
        this.url = url;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }
}
