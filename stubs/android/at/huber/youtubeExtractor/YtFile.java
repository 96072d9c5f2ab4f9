package at.huber.youtubeExtractor;

/** Replacement for android-youtubeExtractor (not served): one extracted stream. */
public class YtFile {
    /**
     * Only the url is kept; the library's YtFile also carries a Format.
     */
    private final String url;

    public YtFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
