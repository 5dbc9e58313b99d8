/*
 * Presenter for the general order list, extending BasePresenter typed to AtpGeneralOrderInfo. It
 * keeps the view it was built with, an OrderServiceImpl data source and an order keyword. It
 * implements the page hooks onPageLoaded and hasMore that BasePresenter defines.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder;

import com.dalvonor.kuaiqian.appmodule.bill.base.BasePresenter;
import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.data.order.service.OrderService;
import com.dalvonor.kuaiqian.data.order.service.OrderServiceImpl;
import com.edog.ELibrary;

/**
 * The type General order presenter.
 */
public final class GeneralOrderPresenter extends BasePresenter<AtpGeneralOrderInfo>
        implements GeneralOrderContract.Presenter {

    private OrderService dataSource = new OrderServiceImpl();

    private GeneralOrderContract.View view;

    private String orderKeyword;

    static {
        ELibrary.getLibrary().i1("NDY1");
    }

    /**
     * Constructor
     *
     * @param view view
     */
    public GeneralOrderPresenter(GeneralOrderContract.View view) {
        super(view);
        // The same view goes to BasePresenter and is also kept here in this class's own field.
        this.view = view;
    }

    @Override
    public final void loadOrders(String keyword) {
    }

    @Override
    protected final void onPageLoaded(int page) {
    }

    @Override
    protected final boolean hasMore(int page) {
        return false;
    }


}
