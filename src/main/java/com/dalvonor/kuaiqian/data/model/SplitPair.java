/*
 * Splits combined at '#' into two parts; combined must be non-null.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * 二维的分隔数据
 *
 */
public final class SplitPair implements Serializable {
    public String combined;
    public String other;

    private String[] split() {
        return combined.split("#");
    }

    public final String first() {
        // Anything other than exactly two parts yields "": "a#b" gives "a", "a#b#c" gives "", and
        // "a#" gives "" because split drops trailing empty parts.
        return (split().length == 2) ? split()[0] : "";
    }

    public final String second() {
        return (split().length == 2) ? split()[1] : "";
    }

}
