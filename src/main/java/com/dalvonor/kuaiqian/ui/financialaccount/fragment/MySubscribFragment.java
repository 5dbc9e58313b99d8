/*
 * Fills one pager tab with two lists fetched in parallel: OrderItem records from the hold-list
 * request kept in productRequest, and AtpProduct pages from the product-list request kept in
 * orderRequest. SubscribeAdapter shows both lists, order items first, and a tap opens a detail
 * activity for whichever kind of row was hit. The productsLoaded and ordersLoaded flags record
 * which reply has arrived. updateEmptyState waits for both replies before choosing between the
 * no-data view and the list, and it ends each reply with finishRefresh. Only the product-list
 * request is paged, so load-more fetches that list again while the order items stay in place.
 */
package com.dalvonor.kuaiqian.ui.financialaccount.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.OrderItem;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.HoldListResponse;
import com.dalvonor.kuaiqian.model.response.ProductListResponse2;
import com.dalvonor.kuaiqian.appmodule.financialaccount.FinancialMyFixedActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialSubscribeDetailActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialSubscribeFixedPeriodDetailActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.SubscribeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MySubscribFragment extends RefreshLazyFragment {

    private List<OrderItem> orderItems = new ArrayList<>();
    private List<AtpProduct> products = new ArrayList<>();
    private SubscribeAdapter subscribeAdapter;
    private ApiRequest orderRequest;
    private BalanceRequest productRequest;
    /**
     * productsLoaded becomes true when the reply to productRequest arrives or fails, and
     * ordersLoaded does the same for orderRequest. onRefresh resets both.
     */
    private boolean productsLoaded = false;
    private boolean ordersLoaded = false;

    private void updateEmptyState() {
        // The no-data decision needs both replies and the adapter. With only one reply in, the
        // current view state is kept.
        if (productsLoaded && ordersLoaded && subscribeAdapter != null) {
            if (orderItems.isEmpty() && products.isEmpty()) {
                showNoData(IApplication.getAppContext().getString(R.string.my_subscribe_no_data), R.drawable.fina_subscrib);
                subscribeAdapter.notifyDataSetChanged();
            } else {
                hideNoData();
                subscribeAdapter.notifyDataSetChanged();
            }
        }
        // onLoadMore clears productsLoaded, so on later pages the block above is skipped and only
        // this call refreshes the rows. For example, load-more from page 1 sets pageIndex to 2.
        // When that page arrives, ordersLoaded is true and 1 < 2, so the adapter is notified and
        // the no-data view is left as it is.
        if (ordersLoaded && 1 < pageIndex) {
            subscribeAdapter.notifyDataSetChanged();
        }
        finishRefresh();
    }

    @Override
    protected final void loadData() {
        // Order items already present mean the tab loaded before, so nothing is fetched again.
        if (orderItems.size() > 0) {
            return;
        }
        // Only the first call, while lazyLoadEnabled is set, binds the touch listener and sends
        // both requests. Later calls with no order items only show the spinner.
        if (lazyLoadEnabled) {
            bindTouchListener();
            onRefresh();
        } else {
            refreshLayout.setRefreshing(true);
        }
        lazyLoadEnabled = false;
    }

    @Override
    public final void onItemClick(int position) {
        // Type 1 rows follow all order items, so the product index is the position minus
        // orderItems.size(). With 3 order items, position 5 opens products.get(2). Type 2 rows
        // index orderItems directly, and any other type does nothing.
        switch (subscribeAdapter.getItemViewType(position)) {
            case 1:
                AtpProduct item = products.get(position - orderItems.size());
                Intent intent = new Intent(getActivity(), FinancialSubscribeFixedPeriodDetailActivity.class);
                intent.putExtra("atpProdCode", item.prodCode);
                Bundle bundle = new Bundle();
                bundle.putSerializable("productInfo", item);
                intent.putExtras(bundle);
                intent.putExtra("from", "SubscribingTransferFragment");
                startActivity(intent);
                break;
            case 2:
                Intent newIntent = new Intent(getActivity(), FinancialSubscribeDetailActivity.class);
                Bundle orderBundle = new Bundle();
                orderBundle.putSerializable("productInfo", orderItems.get(position));
                newIntent.putExtras(orderBundle);
                startActivity(newIntent);
                break;
        }
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected final void initViews(View view) {
        super.initViews(view);
        subscribeAdapter = new SubscribeAdapter(getActivity(), orderItems, products, MySubscribFragment.this);
        recyclerView.setAdapter(subscribeAdapter);
        super.lazyLoad();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public void onLoadMore() {
        // Only the product list is requested for the next page. productsLoaded stays false until
        // the next refresh, so updateEmptyState skips the no-data check meanwhile.
        pageIndex++;
        productsLoaded = false;
        requestOrders();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        hasLoadOver = true;
        productsLoaded = false;
        // Clearing both flags makes updateEmptyState wait for the two new replies sent below.
        ordersLoaded = false;
        // The reply to this request fills orderItems, and the reply to requestOrders fills
        // products.
        productRequest = RequestFactory.createHoldListRequest("1");
        requestData(productRequest, this, false);
        requestOrders();
    }

    @Override
    public void onTaskError(String errorMsg, BaseResponse response) {
        super.onTaskError(errorMsg, response);
        refreshLayout.setRefreshing(false);
        // A failed request still counts as loaded, so the empty-state check is not left waiting
        // for its reply.
        if (isResponseMatch(productRequest, response)) {
            productsLoaded = true;
            updateEmptyState();
        } else if (isResponseMatch(orderRequest, response)) {
            ordersLoaded = true;
            updateEmptyState();
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        refreshLayout.setRefreshing(false);
        refreshLayout.setRefreshTime(System.currentTimeMillis());
        if (isResponseMatch(productRequest, response) && response instanceof HoldListResponse) {
            productsLoaded = true;
            HoldListResponse listResponse = (HoldListResponse) response;
            // The list is cleared before the null check, so a reply without a list leaves
            // orderItems empty.
            orderItems.clear();
            ArrayList<OrderItem> cs = listResponse.orderItems;
            if (cs != null) {
                orderItems.addAll(cs);
                subscribeAdapter.orderItems = orderItems;
            }
        } else if (isResponseMatch(orderRequest, response) && response instanceof ProductListResponse2) {
            ordersLoaded = true;
            ProductListResponse2 listResponse = (ProductListResponse2) response;
            // Page 1 replaces the product list, and later pages append to it.
            if (pageIndex == 1) {
                products.clear();
            }
            // A page with fewer than 30 products, or none, ends paging. A page of 30 leaves
            // load-more open, and a page of 12 stops it.
            if (listResponse.products == null || listResponse.products.size() < 30) {
                hasLoadOver = true;
            }
            if (listResponse.products != null) {
                products.addAll(listResponse.products);
                subscribeAdapter.products = products;
            }
        }
        // This runs for every reply, including one that matches neither request, so finishRefresh
        // always follows.
        updateEmptyState();
    }

    @Override
    public final View initContentViews() {
        return getActivity() == null ? null : ((FinancialMyFixedActivity) getActivity()).viewPager;
    }

    @Override
    public final CoordinatorLayout getCoordinatorLayout() {
        return getActivity() == null ? null : ((FinancialMyFixedActivity) getActivity()).coordinatorLayout;
    }

    @Override
    public final boolean shouldHandleTouch() {
        return true;
    }

    private void requestOrders() {
        // Builds a new request for the current pageIndex and replaces the one that replies are
        // matched against.
        orderRequest = RequestFactory.createProductListRequest("", "3", "", "2", String.valueOf(pageIndex), "");
        requestData(orderRequest, this, false);
    }


}
