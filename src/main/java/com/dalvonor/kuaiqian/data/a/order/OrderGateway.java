/*
 * Final class with no members; OrderGateway$1 stores a reference to one.
 */
package com.dalvonor.kuaiqian.data.a.order;

public final class OrderGateway {
}
