/*
 * Receives the reply to one bank card transaction page request and forwards it to the owning
 * presenter. On success, the ResponseM337 gives both the page size and the transaction list. On
 * error, the reply is reduced to one message string.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard;

import com.dalvonor.kuaiqian.data.model.response.ResponseM337;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

final class BankCardBillPresenter$1 extends BusinessCallback {
     final BankCardBillPresenter presenter;

    static {
        ELibrary.getLibrary().i1("ODU0");
    }

    BankCardBillPresenter$1(BankCardBillPresenter owner, PageView pageView) {
        super(pageView);
        presenter = owner;
    }

    @Override
    public final void onResult(Object result) {
        ResponseM337 o = (ResponseM337) result;
        // super.onResult runs first. pageSize2 is stored before onDataLoaded, so anything reading
        // it during loading sees this response's value.
        super.onResult(o);
        presenter.pageSize2 = o.getPageSize();
        presenter.onDataLoaded(o.getTxnInfoList());
    }

    @Override
    public final void onError(String error, BaseResponse response) {
        super.onError(error, response);
        // The server's message is used when both the response and its message are non-null.
        // Otherwise the plain error string is used, so a null response passes error through
        // unchanged.
        presenter.onError(response != null && response.getResponseMsg() != null ? response.getResponseMsg() : error);
    }

    @Override
    public final void onError(String error, Object response) {
        // Any response that is not a BaseResponse throws ClassCastException.
        onError(error, (BaseResponse) response);
    }
}
