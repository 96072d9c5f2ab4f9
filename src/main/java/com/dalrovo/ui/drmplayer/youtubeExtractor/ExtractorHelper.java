/*
 * Classifies extractor failures by walking an exception's chain of causes.
 */
package com.dalrovo.ui.drmplayer.youtubeExtractor;

/** Helpers around extractor errors. */
public final class ExtractorHelper {
    private ExtractorHelper() {
    }

    /**
     * True when throwable, or any cause in its chain, is an instance of one of the given classes.
     */
    @SafeVarargs
    public static boolean hasAssignableCauseThrowable(Throwable throwable, Class<? extends Throwable>... causesToCheck) {
        // The walk starts at throwable itself; a null throwable or an empty class list gives
        // false. Subclasses match too: asking for IOException finds a SocketTimeoutException
        // wrapped in a RuntimeException on the second step.
        for (Throwable current = throwable; current != null; current = current.getCause()) {
            for (Class<? extends Throwable> cause : causesToCheck) {
                if (cause.isAssignableFrom(current.getClass())) {
                    return true;
                }
            }
            // Stops on a throwable that reports itself as its own cause.
            if (current.getCause() == current) {
                break;
            }
        }
        return false;
    }
}
