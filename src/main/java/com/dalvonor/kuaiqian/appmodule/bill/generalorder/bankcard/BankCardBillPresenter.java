/*
 * Loads bank card bill pages. setCard stores the card, and loadPage sends it with the page number
 * to OrderRepository.submitOrder, with BankCardBillPresenter$1 receiving the response. hasMore
 * compares the page number with pageSize2.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillListPresenter;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337.TxnInfo;
import com.dalvonor.kuaiqian.data.order.OrderRepository;
import com.dalvonor.kuaiqian.data.order.OrderRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.edog.ELibrary;

public final class BankCardBillPresenter extends BillListPresenter<TxnInfo> implements BankCardContract.CardBillPresenter {
    int pageSize2;
    private BankCard model;
    private OrderRepository repository = new OrderRepositoryImpl();

    static {
        ELibrary.getLibrary().i1("ODU1");
    }

    public BankCardBillPresenter(BankCardContract.CardBillView view) {
        super(view);
    }

    @Override
    public final void loadPage(int pageNo) {
        // Sends whatever card setCard last stored, so setCard should be called before the first
        // page loads.
        repository.submitOrder(model, pageNo, new BankCardBillPresenter$1(this, view));
    }

    public final void setCard(BankCard model) {
        this.model = model;
    }

    /** A full page (the server's page size) may have a next one. */
    @Override
    public final boolean hasMore(int pageNo) {
        // With pageSize2 at 20, pageNo 20 or 25 gives true, and pageNo 0 or 5 gives false.
        return pageNo > 0 && pageNo >= pageSize2;
    }
}
