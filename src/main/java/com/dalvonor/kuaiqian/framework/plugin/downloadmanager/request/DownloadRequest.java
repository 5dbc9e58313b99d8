package com.dalvonor.kuaiqian.framework.plugin.downloadmanager.request;

import android.net.Uri;

import java.io.File;

/**
 * A file to download: where from, its MIME type and the file to write.
 */
public class DownloadRequest {
    public final Uri url;
    public String mimeType;
    public File destination;
    public String title;

    public DownloadRequest(Uri url) {
        this.url = url;
    }
}
