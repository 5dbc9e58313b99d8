/*
 * Serializable holder for one shared zip resource, described by an id, a name, a download URL and
 * an md5 string, all kept as Strings; the static block passes a fixed string to i1 on
 * ELibrary.getLibrary() once, when the class is initialized.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model;

import com.edog.ELibrary;

import java.io.Serializable;

public class CommonFileInfo implements Serializable {

    private String commonZipId;
    private String commonZipName;
    private String commonZipUrl;
    private String md5;

    static {
        ELibrary.getLibrary().i1("MTk4Mw==");
    }

    public String getCommonZipId() {
        return null;
    }

    public String getCommonZipName() {
        return null;
    }

    public String getCommonZipUrl() {
        return null;
    }

    public String getMd5() {
        return null;
    }

    public void setCommonZipId(String commonZipId) {}

    public void setCommonZipName(String commonZipName) {}

    public void setCommonZipUrl(String commonZipUrl) {}

    public void setMd5(String md5) {}
}
