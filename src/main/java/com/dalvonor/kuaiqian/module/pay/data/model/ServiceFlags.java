/*
 * Holds balance, card and phone flags, each false until set.
 */
package com.dalvonor.kuaiqian.module.pay.data.model;

/**
 * 服务标志.
 *
 */
public final class ServiceFlags {

    public boolean balanceEnabled = false;

    public boolean cardEnabled = false;

    public boolean phoneEnabled = false;

}
