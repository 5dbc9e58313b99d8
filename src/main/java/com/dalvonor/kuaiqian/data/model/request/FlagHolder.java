/*
 * Mutable holder for one boolean flag, false until a caller sets it.
 */
package com.dalvonor.kuaiqian.data.model.request;

public final class FlagHolder {
    public boolean flag;
}
