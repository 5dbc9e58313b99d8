package com.dalvonor.kuaiqian.data.account3;

import com.dalvonor.kuaiqian.data.model.TextPair;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;

/**
 * The member of the current session as a pair: first the member code, second the login name.
 */
final class MemberHelper {

    static TextPair getCurMemberInfo() {
        TextPair pair = new TextPair();
        PaymentOrder order = UserSession.getInstance();
        if (order != null) {
            pair.first = order.status;
            pair.second = order.content;
        }
        return pair;
    }
}
