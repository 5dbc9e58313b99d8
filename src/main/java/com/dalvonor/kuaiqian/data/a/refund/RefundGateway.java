/*
 * Final class with no members; RefundGateway$1 stores a reference to one.
 */
package com.dalvonor.kuaiqian.data.a.refund;

public final class RefundGateway {
}
