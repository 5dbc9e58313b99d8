/*
 * Holds three public string fields (code, message and detail), each null until assigned.
 */
package com.dalvonor.kuaiqian.module.pay.data.model;

public final class TxnStatusInfo {
    public String code;
    public String message;
    public String detail;
}
