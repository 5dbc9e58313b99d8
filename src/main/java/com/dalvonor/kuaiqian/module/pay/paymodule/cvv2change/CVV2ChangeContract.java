/*
 * Declares the page-view callback the CVV2 screen receives once a CVV2 has been saved.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.cvv2change;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface CVV2ChangeContract {
    interface CVV2ChangeCallback extends PageView {
        void onCvv2Saved();
    }
}
