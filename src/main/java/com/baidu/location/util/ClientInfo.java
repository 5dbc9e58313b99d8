/*
 * Stores a name, a value and a secure flag given to the constructor. getValue and toString return
 * null, and the class makes an ELibrary call when loaded.
 */
package com.baidu.location.util;

import com.edog.ELibrary;

public class ClientInfo {

    static {
        ELibrary.getLibrary().i1("Nzky");
    }

    private String name;
    private String value;
    private boolean secure;

    public ClientInfo(String name, boolean secure, String value) {
        super();
        this.name = name;
        this.secure = secure;
        this.value = value;
    }

    public String getValue() {
        return null;
    }

    @Override
    public String toString() {
        return null;
    }
}
