/*
 * Declares the view callback that is told when the card's CVV2 has been changed.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.cvv2change;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface CVV2ChangeContract {
    interface CVV2ChangeView extends UiCallback {
        void onCvv2Changed();
    }
}
