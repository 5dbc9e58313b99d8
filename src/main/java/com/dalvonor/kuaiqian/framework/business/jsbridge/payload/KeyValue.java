/*
 * Serializable pair of strings; value starts as an empty string and key starts as null.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.payload;

import java.io.Serializable;

public final class KeyValue implements Serializable {
    public String key;
    public String value = "";
}
