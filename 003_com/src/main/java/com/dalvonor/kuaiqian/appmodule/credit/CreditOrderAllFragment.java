/*
 * Fragment for the all-orders list. It builds on the refreshable paging base and implements the
 * order-list contract's view callbacks: setLoading2, showNoData and showOrders. It holds an
 * OrderListPresenter, a list of CreditOrderInfo for a RegularOrderAdapter, and an order status
 * string. Most overrides are final; only onRefresh and onLoadMore stay open to subclasses.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.credit.adapter.RegularOrderAdapter;
import com.dalvonor.kuaiqian.data.model.CreditOrderInfo;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * 全部订单
 */
public class CreditOrderAllFragment extends CreditMoreRefreshLazyFragment
        implements OrderListContract.View2 {
    private OrderListPresenter presenter;
    /**
     * Created together with the fragment, so the list is never null, even before any orders
     * arrive.
     */
    private ArrayList<CreditOrderInfo> orders = new ArrayList<CreditOrderInfo>();
    private RegularOrderAdapter adapter;
    String orderStatus;

    static {
        ELibrary.getLibrary().i1("NTIz");
    }

    @Override
    public final String getTagName() {
        return null;
    }

    @Override
    protected final void initArgs(Bundle bundle) {
    }

    @Override
    protected final void bindViews(View view) {
    }

    @Override
    protected final void initViews() {
    }

    @Override
    public final void onIndexSelected(int position) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public final void setLoading2(boolean z) {
    }

    @Override
    public final void showNoData() {
    }

    @Override
    public final void showOrders(ArrayList<CreditOrderInfo> arrayList) {
    }
}
