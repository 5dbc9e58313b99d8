package com.dalvonor.kuaiqian.model;

/**
 * The same bank card under the name other part-001 screens use for it.
 */
public class BankInfo2 extends BankInfo {
}
