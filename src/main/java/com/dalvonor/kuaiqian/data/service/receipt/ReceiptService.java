/*
 * Receipt service type with no members; its callback class keeps a reference to it.
 */
package com.dalvonor.kuaiqian.data.service.receipt;

public final class ReceiptService {

}
