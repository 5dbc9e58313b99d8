/*
 * Mutable integer holder whose count starts at 1 rather than 0.
 */
package com.dalvonor.kuaiqian.data.model.request;

public final class CountHolder {
    public int count = 1;
}
