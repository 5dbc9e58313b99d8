package com.dalvonor.kuaiqian.appmodule.credit;

import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.credit.adapter.RegularOrderAdapter;
import com.dalvonor.kuaiqian.data.model.CreditOrder;
import com.dalvonor.kuaiqian.data.creditcache.CreditImportStore;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * Order list fragment built on the paged base. Its overrides are final, so no further subclass can
 * change refresh, load more or lazy load behaviour.
 */
public class CreditOrderAllFragment extends CreditMoreRefreshLazyFragment implements OrderListContract.OrderListView {

    private RegularOrderAdapter orderAdapter;
    private OrderListPresenter presenter;
    /**
     * Created empty with the fragment, so it is non-null before any orders arrive.
     */
    private ArrayList<CreditOrder> orderList = new ArrayList<>();

    /**
     * Package-private, so other classes in this package can reach it.
     */
    String orderNo;

    static {
        ELibrary.getLibrary().i1("OTEz");
    }

    public final void onResult(int result) {
        if (result < 0 || result >= orderList.size()) {
            return;
        }
        CreditOrder order = orderList.get(result);
        android.content.Intent intent = new android.content.Intent().setClassName(getActivity(),
                "com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail.CreditOrderDetailActivity");
        intent.putExtra("tradeId", order.tradeId);
        intent.putExtra("txnAcctNo", order.txnAcctNo);
        // the detail page opens where the build holds it
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    protected final void initData(Bundle bundle) {
    }

    protected final void initView(View view) {
        super.initView(view);
        orderAdapter = new RegularOrderAdapter(this);
        recyclerView.setAdapter(orderAdapter);
        refreshLayout.setPullLoadMoreEnable(true);
        presenter = new OrderListPresenter(this, CreditImportStore.getInstance());
    }

    @Override
    public final void showOrders(ArrayList<CreditOrder> list) {
        orderList = list;
        orderAdapter.orders = list;
        orderAdapter.notifyDataSetChanged();
        findView(com.dalvonor.kuaiqian.R.id.ll_empty).setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadingMore(false);
    }

    @Override
    public final void setMsgCenterVisible(boolean visible) {
        refreshLayout.setHasLoadOver(visible);
    }

    @Override
    public final void showEmpty() {
        orderList.clear();
        orderAdapter.orders = orderList;
        orderAdapter.notifyDataSetChanged();
        findView(com.dalvonor.kuaiqian.R.id.ll_empty).setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
    }

    public final void onLoadMore() {
        presenter.loadOrders(orderNo, false);
    }

    public final void onRefresh() {
        presenter.loadOrders(orderNo, true);
    }

    protected final void onLazyLoad() {
        // fetches only when nothing is shown yet
        if (orderList.isEmpty()) {
            refreshLayout.setRefreshing(true);
        }
    }

    public final String getPageName() {
        return null;
    }

    public final void onDelayedLoad() {
    }
}
