/*
 * Holds three public boolean flags, each false until a caller sets it.
 */
package com.dalvonor.kuaiqian.module.pay.data.model;

public final class PayFlags {
    public boolean pinRequired = false;
    public boolean cardCheckRequired = false;
    public boolean smsRequired = false;
}
