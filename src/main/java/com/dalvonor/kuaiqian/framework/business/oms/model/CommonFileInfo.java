/*
 * Holds the name, id, URL and MD5 string of a shared archive as plain mutable properties, with no
 * validation or defaults; being Serializable, its field values can be written out and read back by
 * Java serialization.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model;

import java.io.Serializable;

public class CommonFileInfo implements Serializable {
    private String commonZipName;
    private String commonZipId;
    private String commonZipUrl;

    public String getCommonZipId() {
        return commonZipId;
    }

    public String getCommonZipName() {
        return commonZipName;
    }

    public String getCommonZipUrl() {
        return commonZipUrl;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Declared below its getter, but as an ordinary non-transient field it is stored and
     * serialized like the other three.
     */
    private String md5;

    public void setCommonZipId(String commonZipId) {
        this.commonZipId = commonZipId;
    }

    public void setCommonZipName(String commonZipName) {
        this.commonZipName = commonZipName;
    }

    public void setCommonZipUrl(String commonZipUrl) {
        this.commonZipUrl = commonZipUrl;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
