package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;

/**
 * Replacement for the NewPipe extractor (not served): how the extractor fetches a page.
 */
public abstract class Downloader {
    /** Returns the body of the page at url. */
    public abstract String download(String url) throws IOException;
}
