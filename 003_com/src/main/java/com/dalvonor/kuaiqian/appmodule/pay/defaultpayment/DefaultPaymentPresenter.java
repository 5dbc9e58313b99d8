/*
 * Presenter for the default-payment screen, storing the view and the QueryService model that its
 * callback tasks reach through package-private fields. The constructor sets both, and
 * requestHelper is never assigned in this class.
 */
package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import com.dalvonor.kuaiqian.data.remote.query.QueryService;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.NamedCache;
import com.edog.ELibrary;

public final class DefaultPaymentPresenter {
    static {
        ELibrary.getLibrary().i1("OTA8");
    }

    /**
     * Package-private so DefaultPaymentPresenter$1 and $2 can call the view directly.
     */
    DefaultPaymentContract.DefaultPaymentView view;
    QueryService model;
    NamedCache requestHelper;

    public DefaultPaymentPresenter(DefaultPaymentContract.DefaultPaymentView view, QueryService model) {
        this.view = view;
        this.model = model;
    }

    public static String formatCardNumber(final String cardNumber) {
        return null;
    }
}
