/*
 * A Parcelable set of WebView display options: whether to show the title and the loading state, a
 * URL, a title, and whether the bridge is enabled. writeToParcel and the Parcel constructor must
 * keep one field order, showTitle, showLoading, url, title, enableBridge, with each boolean stored
 * as one byte.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewConfig implements Parcelable {

    public WebViewConfig() {
        super();
        this.showTitle = true;
        this.showLoading = true;
        this.url = "";
    }

    public static WebViewConfig create() {
        return new WebViewConfig();
    }

    /**
     * Defaults are set first and then overwritten by values read from the parcel, so every field
     * ends up holding the parcel's value.
     */
    protected WebViewConfig(Parcel in) {
        super();
        this.showTitle = true;
        this.showLoading = true;
        this.url = "";
        // Any nonzero byte reads as true: 1 gives true and 0 gives false.
        this.showTitle = in.readByte() != 0;
        this.showLoading = in.readByte() != 0;
        this.url = in.readString();
        this.title = in.readString();
        this.enableBridge = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (showTitle ? 1 : 0));
        dest.writeByte((byte) (showLoading ? 1 : 0));
        dest.writeString(url);
        dest.writeString(title);
        dest.writeByte((byte) (enableBridge ? 1 : 0));
    }

    public static final Creator<WebViewConfig> CREATOR = new Creator<WebViewConfig>() {
        @Override
        public WebViewConfig createFromParcel(Parcel source) {
            return new WebViewConfig(source);
        }

        @Override
        public WebViewConfig[] newArray(int size) {
            return new WebViewConfig[size];
        }
    };

    public boolean showTitle;
    public boolean showLoading;
    public String url;
    public String title;
    /**
     * Defaults to true in both constructors; the Parcel constructor then overwrites it with the
     * stored byte.
     */
    public boolean enableBridge = true;
}
