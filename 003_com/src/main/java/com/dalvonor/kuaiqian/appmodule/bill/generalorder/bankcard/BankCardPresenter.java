/*
 * Presenter for a bank card's transaction list, extending BasePresenter typed to
 * ResponseM337.TxnInfo. It holds an OrderServiceImpl data source, the card's BankCardInfo and a
 * totalCount that its callback task sets.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard;

import com.dalvonor.kuaiqian.appmodule.bill.base.BasePresenter;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337;
import com.dalvonor.kuaiqian.data.order.service.OrderService;
import com.dalvonor.kuaiqian.data.order.service.OrderServiceImpl;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

public final class BankCardPresenter extends BasePresenter<ResponseM337.TxnInfo> implements BankCardContract.Presenter {

    private OrderService dataSource = new OrderServiceImpl();
    private BankCardInfo bankInfo;
    /**
     * Package-private so that BankCardPresenter$1 can set it from each response's pageSize.
     */
    int totalCount;

    static {
        ELibrary.getLibrary().i1("NDYz");
    }

    public BankCardPresenter(BankCardContract.View view) {
        super(view);

    }

    @Override
    public final void setBankInfo(BankCardInfo info) {
    }

    @Override
    public final void onPageLoaded(int nextPage) {
    }

    @Override
    public final boolean hasMore(int nextPage) {
        return false;
    }

}
