package at.huber.youtubeExtractor;

/** Replacement for android-youtubeExtractor (not served): a video's details (no caller reads any). */
public class VideoMeta {
}
