/*
 * Presenter for the withdraw screen; it creates its own PaymentDataSourceImpl at construction and
 * keeps it as a PaymentDataSource.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.withdraw;

import com.dalvonor.kuaiqian.data.payment.PaymentDataSource;
import com.dalvonor.kuaiqian.data.payment.PaymentDataSourceImpl;

public final class WithdrawPresenter {

    PaymentDataSource repository = new PaymentDataSourceImpl();


}
