/*
 * An interface with no members, so implementing it adds no methods to a class.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

public interface FinancePayCallback {
}
