/*
 * A plain value holder rather than a Gson model. Every field except download is fixed in the
 * constructor and has no setter. download starts null and is attached later with setDownload, so
 * check it for null before reading its state.
 */
package com.dalrovo.modal;

import com.tonyodev.fetch2.Download;

import java.io.Serializable;

/**
 * One downloaded file as eMedicozDownloadManager records it in the offline store: id
 * (user_appKey_item_type), the title (pkg_desc), its type ("video", "pdf" ...), the player token
 * and the file it was saved to. download is the Fetch record of a running or finished download.
 */
public class OfflineData implements Serializable {

    private String id;
    private String pkg_desc;
    private boolean isChapter;
    private boolean isCourse;
    private String type;
    private long videolength;
    private String token;
    private String link;
    private String fileExtension;
    /**
     * The Fetch record; null until setDownload is called.
     */
    private Download download;

    /**
     * The arguments are positional, with two adjacent booleans and several Strings, so swapped
     * arguments still compile; keep the order.
     */
    public OfflineData(String id, String pkg_desc, boolean isChapter, boolean isCourse, String type, long videolength,
                       String token, String link, String fileExtension) {
        this.id = id;
        this.pkg_desc = pkg_desc;
        this.isChapter = isChapter;
        this.isCourse = isCourse;
        this.type = type;
        this.videolength = videolength;
        this.token = token;
        this.link = link;
        this.fileExtension = fileExtension;
    }

    public String getId() {
        return id;
    }

    public String getPkg_desc() {
        return pkg_desc;
    }

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public String getLink() {
        return link;
    }

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
    }
}
