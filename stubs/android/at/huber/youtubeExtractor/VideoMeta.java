package at.huber.youtubeExtractor;

/** Replacement for android-youtubeExtractor (not served): a video's details (none are known). */
public class VideoMeta {
}
