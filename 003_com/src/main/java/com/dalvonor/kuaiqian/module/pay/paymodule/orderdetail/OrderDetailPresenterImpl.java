/*
 * Presenter for the order detail screen. It is built with the pay request, the order repository
 * and the view, and stores them for its query methods and loadOrder. Its view is the
 * OrderDetailView side of the same contract, which PayOrderDetailFragment implements.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.orderdetail;

import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderResult;
import com.dalvonor.kuaiqian.module.pay.data.repository.PayOrderRepository;
import com.edog.ELibrary;

import java.util.ArrayList;

public final class OrderDetailPresenterImpl
    implements OrderDetailContract.OrderDetailPresenter
{
    // Native initialization hook.
    static {
        ELibrary.getLibrary().i1("MjYwNg==");
    }

    /**
     * Nothing is checked for null here, so a null collaborator shows up only when a later method
     * uses it.
     */
    public OrderDetailPresenterImpl(PayRequest payrequest, PayOrderRepository payorderrepository, OrderDetailContract.OrderDetailView orderdetailview)
    {
        // No payment type is chosen at construction; paymentInfo is not assigned either and stays
        // null until something sets it.
        paymentType = null;
        view = orderdetailview;
        dataSource = payorderrepository;
        payRequest = payrequest;
    }

    private boolean hasPendingPayment()
    {
        return false;
    }

    /**
     * Static, so it reads only the list it is handed and never the presenter's fields.
     */
    private static int sumAmounts(ArrayList<PayItem> paylist)
    {
        return 0;
    }

    @Override
    public final boolean canRetry()
    {
        return false;
    }

    @Override
    public final boolean isPaid()
    {
        return false;
    }

    @Override
    public final void loadOrder()
    {
    }

    private PayOrderResult paymentInfo;
    private PayRequest payRequest;
    private PaymentType paymentType;
    private OrderDetailContract.OrderDetailView view;
    private PayOrderRepository dataSource;
}
