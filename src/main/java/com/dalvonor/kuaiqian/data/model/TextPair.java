/*
 * Serializable pair of public, mutable strings with no validation or defaults.
 */
package com.dalvonor.kuaiqian.data.model;

public final class TextPair implements java.io.Serializable {
    public String first;
    public String second;
}
