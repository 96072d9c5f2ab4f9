package org.schabi.newpipe.extractor;

/** Replacement for the NewPipe extractor (not served): the kinds of item it extracts. */
public abstract class InfoItem {
    public enum InfoType { STREAM, PLAYLIST, CHANNEL, COMMENT }
}
