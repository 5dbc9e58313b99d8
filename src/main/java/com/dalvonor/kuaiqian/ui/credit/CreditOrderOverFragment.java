/*
 * Shows the user's credit orders as a paged pull-to-refresh list and opens a detail screen when a
 * row is chosen. Both refresh and load-more build an order-list request through loadPage and keep
 * it in request. onTaskSuccess ignores any response that does not match that request. A first-page
 * response, marked by currentRequest of -1, clears the accumulated orders before the new page is
 * appended. hasLoadedAll is set from the page size and the server's total count.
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

public class CreditOrderOverFragment extends CreditMoreRefreshLazyFragment {    
    
    private CreditOrderAdapter adapter;
    MainCreditOrderListV2Activity.OrderFilter orderListener;


    /**
     * The most recent order-list request. onTaskSuccess checks responses against it, and
     * onLoadMore uses whether it is non-null to tell if any page was requested yet.
     */
    private TaskRequest request;
    
    /**
     * Requests one page of orders; page -1 asks for the first page.
     */
    private void loadPage(int page) {
        // The page size "10" matches the 10 that onTaskSuccess uses to decide whether more pages
        // remain.
        request = RequestFactory.createOrderListRequest( "2", page, "10");
        requestData(request, this, false);
    }


    @Override
    protected final void loadData() {
        // Shows the refresh indicator only while no orders are held, so a page that already has
        // data is left as it is.
        if (orders == null || orders.isEmpty()) {

            refreshLayout.setRefreshing(true);
        
        }
        
    }
    

    @Override
    protected final void initData (Bundle savedInstanceState) {
        
    }

    
    @Override
    protected final void initViews(View rootView) {
        super.initViews(rootView);
        adapter = new CreditOrderAdapter(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setPullLoadMoreEnable(true);

    }


    @Override
    public final String getPageName() {
        return null;
    }

    /**
     * Orders gathered across all pages. The adapter is given this same list, and onPageChanged
     * indexes into it by the clicked position.
     */
    private ArrayList<CreditOrderItem> orders = new ArrayList<CreditOrderItem>();

    
    @Override
    public final void onPageChanged(int position){
            
        Intent intent = new Intent();
        CreditOrderItem item = orders.get(position);
        String orderId = item.tradeId;
        String acctNo = item.txnAcctNo;

        
        intent.setClass(getActivity(), CreditOrderDetailAfterDivideActivity.class);
        Bundle bundle = new Bundle();
        // businessType is fixed at 0 here; the clicked item's tradeId and txnAcctNo go under keys
        // of the same names.
        bundle.putInt("businessType", 0);
        bundle.putString("tradeId", orderId);
        bundle.putString("txnAcctNo", acctNo);
        intent.putExtras(bundle);

        startActivity(intent);
        
    }
    
    @Override
    public void onLoadMore() {
        // Passes on currentRequest, which onTaskSuccess last set to the server's totalCount. If no
        // request exists yet, load-more falls back to the first page.
        savedRequest = currentRequest;
        if (request != null) {
            loadPage(savedRequest);
        } else {
            loadPage(-1);
        }
    }

    @Override
    public void onRefresh() {
        lazyLoad();
        loadPage(-1);
    }
    

    @Override
    public void onTaskError(String message, BaseResponse response) {
        super.onTaskError(message, response);
        // Restores the content views and stops the spinner so a failed load does not leave the
        // list stuck refreshing.
        initContentViews();
        finishRefreshing();
    }
    
    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // A response for another request skips straight to finishRefreshing, so a stale page never
        // lands in orders.
        if (!isResponseMatch(request, response)) {
        } else if (response instanceof CreditOrderListResponse) {
            CreditOrderListResponse LRP = (CreditOrderListResponse) response;
            if (currentRequest == -1) {
                orders.clear();
            }

            ArrayList<CreditOrderItem> list = LRP.list;
            if (list != null && !list.isEmpty()) {
                // totalCount arrives as a string; parseInt throws NumberFormatException if it is
                // not numeric.
                int sum = Integer.parseInt(LRP.totalCount);
                // More pages count as remaining only when this page was full and currentRequest is
                // below the total. For example, 10 items with currentRequest -1 and a total of 25
                // keeps hasLoadedAll false, while 7 items sets it true. Both branches append the
                // page and set currentRequest to the total.
                if (!(list.size() < 10) && currentRequest < sum) {
                    hasLoadedAll = false;
                    hideNoData();
                    orders.addAll(list);
                    adapter.setData(orders);
                    adapter.notifyDataSetChanged();
                    currentRequest = sum;
                } else {
                    hasLoadedAll = true;
                    hideNoData();
                    orders.addAll(list);
                    adapter.setData(orders);
                    adapter.notifyDataSetChanged();
                    currentRequest = sum;
                }
            } else {
                // An empty or missing page marks the list fully loaded. The no-data placeholder
                // appears only on the first page, so an empty later page keeps the orders already
                // shown.
                boolean firstPage = currentRequest == -1;
                initContentViews();
                hasLoadedAll = true;
                if (firstPage) {
                    adapter.notifyDataSetChanged();
                    showNoDataResource(R.string.has_notrade_details,R.drawable.ic_search_ad);
                }
            }
        } 
        finishRefreshing();
    }
    
}
