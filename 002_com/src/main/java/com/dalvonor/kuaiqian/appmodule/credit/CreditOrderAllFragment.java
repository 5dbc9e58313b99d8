/*
 * A list fragment built on CreditMoreRefreshLazyFragment, which supplies the refresh layout, the
 * recycler view and the page counters. It also serves as the order-list view of OrderListContract,
 * through which orders, an empty state and the message-center flag can be pushed into it.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.credit.adapter.RegularOrderAdapter;
import com.dalvonor.kuaiqian.data.model.CreditOrder;
import com.edog.ELibrary;

import java.util.ArrayList;

public class CreditOrderAllFragment extends CreditMoreRefreshLazyFragment implements OrderListContract.OrderListView {

    private RegularOrderAdapter orderAdapter;
    private OrderListPresenter presenter;
    /**
     * Created with the fragment, so the list is empty rather than null before any orders arrive.
     */
    private ArrayList<CreditOrder> orderList = new ArrayList<>();

    /**
     * Package-private, so other classes in this package can read or set it directly.
     */
    String orderNo;

    static {
        ELibrary.getLibrary().i1("OTEz");
    }

    @Override
    public final void onResult(int result) {
    }

    @Override
    protected final void initData(Bundle bundle) {
    }

    @Override
    protected final void initView(View view) {
    }

    @Override
    public final void showOrders(ArrayList<CreditOrder> list) {
    }

    @Override
    public final void setMsgCenterVisible(boolean visible) {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void onLoadMore() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    protected final void onLazyLoad() {
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    protected final void onDelayedLoad() {
    }
}
