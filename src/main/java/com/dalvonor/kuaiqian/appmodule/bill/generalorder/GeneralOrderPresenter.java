package com.dalvonor.kuaiqian.appmodule.bill.generalorder;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillListPresenter;
import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.data.order.OrderRepository;
import com.dalvonor.kuaiqian.data.order.OrderRepositoryImpl;
import com.edog.ELibrary;

/**
 * Both the repository and the view reference are fixed when the presenter is constructed.
 */
public final class GeneralOrderPresenter extends BillListPresenter<AtpGeneralOrderInfo> implements GeneralOrderContract.OrderPresenter {
    private String pendingKey;
    private OrderRepository repository = new OrderRepositoryImpl();
    private GeneralOrderContract.OrderView orderView;

    static {
        ELibrary.getLibrary().i1("ODU3");
    }

    /**
     * The same view goes to super and is also kept in orderView, typed as OrderView.
     */
    public GeneralOrderPresenter(GeneralOrderContract.OrderView view) {
        super(view);
        this.orderView = view;
    }

    @Override
    public final void loadPage(int page) {
        repository.getOrderList(pendingKey, page, new GeneralOrderPresenter$1(this, orderView));
    }

    @Override
    public final boolean hasMore(int page) {
        // a page with orders may have a next one; an empty page ends the list
        return page > 0;
    }

    public final void onSelected(String item) {
        pendingKey = item;
    }

}
