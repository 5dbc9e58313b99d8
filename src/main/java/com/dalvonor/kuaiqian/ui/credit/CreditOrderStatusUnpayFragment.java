/*
 * Pages through the user's credit orders in a pull-to-refresh list and opens an order's detail
 * when an item is selected. Pull-down loads page -1, and load-more reuses currentRequest as the
 * page argument. Each reply appends to orders, the list the adapter shows, and sets hasLoadedAll.
 * A first page with no items shows the empty view. finishRefreshing runs after both success and
 * error so the spinner stops.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.credit.MainCreditOrderListV2Activity;
import com.dalvonor.kuaiqian.model.CreditOrderItem;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CreditOrderListResponse;
import com.dalvonor.kuaiqian.ui.credit.adapter.CreditOrderAdapter;

import java.util.ArrayList;

public class CreditOrderStatusUnpayFragment extends CreditMoreRefreshLazyFragment {
    private ArrayList<CreditOrderItem> orders = new ArrayList<CreditOrderItem>();
    private TaskRequest requestTask;
    private CreditOrderAdapter adapter;
    MainCreditOrderListV2Activity.OrderFilter tabListener;
    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Ignores replies to any request other than the latest list request.
        if(isResponseMatch(requestTask,response) && response instanceof CreditOrderListResponse){
            CreditOrderListResponse orderlistResp = (CreditOrderListResponse)response;
            // A currentRequest of -1 counts as a first-page load, so old rows are dropped before
            // the new ones are appended.
            if(currentRequest == -1) {// 下拉刷新，初始化列表，清空数据
                orders.clear();
            }
            ArrayList<CreditOrderItem> orderItems =  orderlistResp.items;
            if(orderItems != null && !orderItems.isEmpty()){
                // parseInt throws on a non-numeric totalCount. Example: a first page of 10 items
                // with totalCount "25" leaves hasLoadedAll false and sets currentRequest to 25. A
                // later page with fewer than 10 items marks everything loaded.
                final int totalCount = Integer.parseInt(orderlistResp.totalCount);
                if (orderItems.size() < 10 || currentRequest >= totalCount) {// 当前标志位currentRequest大于等于totalCount，表示已经是最后一页
                    hasLoadedAll = true;
                    hideNoData();
                    orders.addAll(orderItems);
                    adapter.items = orders;
                    adapter.notifyDataSetChanged();
                    currentRequest = totalCount;
                } else {
                    hasLoadedAll = false;
                    hideNoData();
                    orders.addAll(orderItems);
                    adapter.items = orders;
                    adapter.notifyDataSetChanged();
                    currentRequest = totalCount;
                }
            } else {
                // Null or empty items end paging. The empty view appears only on a first page, so
                // an empty later page keeps the rows already shown.
                boolean firstPage = currentRequest == -1;
                initContentViews();
                hasLoadedAll = true;
                if(firstPage){
                    adapter.notifyDataSetChanged();
                    showNoDataResource(R.string.has_notrade_details, R.drawable.ic_search_ad);
                }
            }
        }
        finishRefreshing();
    }

    @Override
    public void onTaskError(String code, BaseResponse response) {
        super.onTaskError(code, response);
        initContentViews();
        finishRefreshing();
    }

    @Override
    public final void onPageChanged(int position) {
        Intent intent  = new Intent();
        // position indexes the same orders list the adapter shows. The detail page gets
        // businessType 0, tradeId and txnAcctNo.
        CreditOrderItem model = orders.get(position);
        String saasOrderNo = model.tradeId;
        String unpayDetails = model.txnAcctNo;
        intent.setClass(getActivity(), CreditOrderDetailAfterDivideActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("businessType", 0);
        bundle.putString("tradeId", saasOrderNo);
        bundle.putString("txnAcctNo",unpayDetails);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected final void initViews(View v) {
        super.initViews(v);
        getActivity();
        adapter = new CreditOrderAdapter(this);
        recyclerView.setAdapter(adapter);
        // Turns on the load-more gesture that calls onLoadMore.
        refreshLayout.setPullLoadMoreEnable(true);
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onRefresh() {
        lazyLoad();
        loadPage(-1);
    }

    @Override
    public void onLoadMore() {
        // Before any request, requestTask is null, so load-more falls back to the first page.
        savedRequest = currentRequest;
        if(null != requestTask){
            loadPage(savedRequest);
        }else{
            loadPage(-1);
        }
    }

    @Override
    protected final void loadData() {
        // The refresh spinner is turned on only while the list is empty, so switching back to a
        // loaded tab keeps its rows.
        if(orders == null || orders.isEmpty()){
            refreshLayout.setRefreshing(true);
        }
    }

    private void loadPage(int currentPageNum) {
        // Each request passes "1" and a page size of "10", which matches the 10-item last-page
        // test in onTaskSuccess.
        requestTask = RequestFactory.createOrderListRequest("1", currentPageNum, "10");
        requestData(requestTask, this, false);
    }

    @Override
    public final String getPageName() {
        return null;
    }

}
