/*
 * Pairs the payee step's view with its presenter: the presenter checks a payee id and reports a
 * found payee back through onPayeeFound.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface FirstStepContract {

    interface View2 extends PageView {
        void onPayeeFound(OrderInfo payeeDetail);
    }

    interface Presenter {
        void checkPayee(String userId);
    }
}
