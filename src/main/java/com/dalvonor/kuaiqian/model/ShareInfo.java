package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * One share configuration (M-share reply): what a screen's share button sends.
 */
public class ShareInfo implements Serializable {
    public String shareId;
    public String title;
    public String content;
    public String url;
    /** The picture shared with the link, and whether the share starts from a preview page. */
    public String imageUrl;
    public boolean fromPreview;
}
