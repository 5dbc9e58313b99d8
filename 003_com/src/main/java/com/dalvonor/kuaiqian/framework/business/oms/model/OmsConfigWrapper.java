/*
 * Generic holder that pairs one piece of content with a flag that tells server data (false, the
 * default) from local default data (true), plus a root path string that starts non-null; the
 * static block hands a fixed string to i1 when the class is initialized.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model;

import com.edog.ELibrary;

/**
 * oms包装对象，用于服务端数据(isDefault = false)和本地默认数据（isDefault = true）的
 * 区分，如果是isDefault = true表示使用assets目录中的本地配置数据
 */
public class OmsConfigWrapper<T> {

    /**
     * 默认数据是否由assets文件夹中获取
     * 服务器数据为false, 本地数据为true
     */
    private boolean isDefault = false;

    /**
     * content的root目录
     */
    private String rootPath = "";

    private T content;

    static {
        ELibrary.getLibrary().i1("MTk5OA==");
    }

    public T getContent() {
        return null;
    }

    public String getRootPath() {
        return null;
    }

    public boolean isDefault() {
        return false;
    }

    public void setContent(T content) {}

    public void setDefault(boolean aDefault) {}

    public void setRootPath(String rootPath) {}

}
