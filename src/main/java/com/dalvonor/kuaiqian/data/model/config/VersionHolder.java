/*
 * Holds one mutable version number that starts at 1.
 */
package com.dalvonor.kuaiqian.data.model.config;

public final class VersionHolder {

    public int version = 1;

}
