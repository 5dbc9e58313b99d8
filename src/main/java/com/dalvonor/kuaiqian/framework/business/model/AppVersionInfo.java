/*
 * Serializable holder for the app type and flag, the latest version and its download URL, and a
 * launch message title and body. AccountInfoResponse fills it from the server's appInfo section.
 */
package com.dalvonor.kuaiqian.framework.business.model;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * App 版本信息（包括版本名称与更新信息）
 */
public final class AppVersionInfo implements Serializable {

    public String appType;
    public String appFlag;
    public String latestVersion;
    public String latestVersionUrl;
    public String launchMessageTitle;
    public String launchMessageContent;

    static {
        ELibrary.getLibrary().i1("MTk0Nw==");
    }

    public static boolean isSupported() {
        return false;
    }
}
