/*
 * A Runnable that keeps the PaymentPollingPresenter$2 given to its constructor; its run body is
 * empty.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.edog.ELibrary;

    final class PaymentPollingPresenter$2$1
        implements Runnable
    {

        static
        {
            ELibrary.getLibrary().i1("MTE1Ng==");
        }

        @Override
        public final void run()
        {
        }

        final PaymentPollingPresenter$2 outer;

        PaymentPollingPresenter$2$1(PaymentPollingPresenter$2 callback)
        {
            outer = callback;
        }
    }
