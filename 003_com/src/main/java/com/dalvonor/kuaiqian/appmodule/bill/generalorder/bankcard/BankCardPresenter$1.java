/*
 * Callback task for a bank card transaction page. On success it copies the response's pageSize
 * into the presenter's totalCount and then passes txnInfos to onDataLoaded.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard;

import com.dalvonor.kuaiqian.data.model.response.ResponseM337;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class BankCardPresenter$1 extends AbstractCallbackTask {
    final BankCardPresenter mBankCardPresenter;

    static {
        ELibrary.getLibrary().i1("NDYy");
    }

    @Override
    public final void onResult(Object resultPage) {
        ResponseM337 data = (ResponseM337) resultPage;
        super.onResult(data);
        // totalCount is written before onDataLoaded runs, so anything reached from onDataLoaded
        // already sees the new value.
        mBankCardPresenter.totalCount = data.pageSize;
        mBankCardPresenter.onDataLoaded(data.txnInfos);
    }

    @Override
    public final void onError(String errorMessage, RequestWrapper requestWrapper) {
    }

    @Override
    public final void onError(String errorMessage, Object requestWrapper) {
        // The Object-typed overload casts its argument and forwards it to the RequestWrapper
        // overload.
        onError(errorMessage, (RequestWrapper) requestWrapper);
    }

    BankCardPresenter$1(BankCardPresenter presenter, UiCallback uiCallback) {
        super(uiCallback);
        mBankCardPresenter = presenter;
    }
}
