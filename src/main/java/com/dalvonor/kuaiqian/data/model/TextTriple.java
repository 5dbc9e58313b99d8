/*
 * Serializable holder of three public, mutable strings with no validation.
 */
package com.dalvonor.kuaiqian.data.model;

public final class TextTriple implements java.io.Serializable {
    public String first;
    public String second;
    public String third;
}
