/*
 * A CallbackUtil.ResultCallback that pairs a PaymentTypeItemClickListener with one PaymentType,
 * both fixed at construction. onComplete therefore receives its success flag with that type at
 * hand, and through the listener's own field, the fragment.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import com.dalvonor.kuaiqian.framework.business.callback.CallbackUtil;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.edog.ELibrary;

final class PaymentTypeSelectCallback implements CallbackUtil.ResultCallback {
    static {
        ELibrary.getLibrary().i1("MjYyNg==");
    }

    final PaymentTypeItemClickListener itemListener;
    final PaymentType type;

    PaymentTypeSelectCallback(PaymentTypeItemClickListener itemListener, PaymentType type) {
        this.itemListener = itemListener;
        this.type = type;
    }

    @Override
    public final void onComplete(boolean isSuccess) {
    }
}
