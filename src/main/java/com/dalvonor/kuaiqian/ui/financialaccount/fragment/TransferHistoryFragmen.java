/*
 * Lists the AtpProduct history pages for the OrderItem passed to the hosting activity under
 * "prodAcccontInfo", with its own pull-to-refresh and load-more handling. requestHistory asks for
 * the page in pageIndex for that item's product code. onRefresh restarts at page 1, and onLoadMore
 * moves to the next page. onTaskSuccess applies only a reply whose non-empty request id equals the
 * latest request's; it clears the list on page 1 and appends after that. Tapping a row opens
 * TransferApplySituationActivity with the row's position, name and order id. The refresh layout
 * starts disabled in initViews and is disabled again on every pause.
 */
package com.dalvonor.kuaiqian.ui.financialaccount.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.OrderItem;
import com.dalvonor.kuaiqian.model.PageCallback;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ProductListResponse2;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.ui.financialaccount.TransferApplySituationActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.TransferHistoryAdapter;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.widget.DividerDecoration;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;

public class TransferHistoryFragmen extends LazyFragment implements PageCallback, XRefreshLayout.RefreshListener {

    private ArrayList<AtpProduct> products = new ArrayList<>();
    private TransferHistoryAdapter historyAdapter;
    /**
     * Read from the activity's intent in initViews. requestHistory needs its prodCode, so no
     * request can be sent before initViews runs.
     */
    private OrderItem orderItem;
    /**
     * initViews sets this flag, and the first successful reply clears it and dismisses the wait
     * dialog.
     */
    private boolean firstLoad = true;
    private boolean hasLoadOver;
    private int pageIndex = 1;
    /**
     * onLoadMore sets this flag, and the next reply or failure clears it.
     */
    private boolean loadingMore;
    private ApiRequest historyRequest;
    private XRefreshLayout refreshLayout;


    private void requestHistory() {
        // Each call replaces historyRequest, so a reply to an earlier page no longer matches in
        // onTaskSuccess.
        historyRequest = RequestFactory.createProductListRequest(orderItem.prodCode, "2", "", "", String.valueOf(pageIndex), "");
        requestData(historyRequest, this, false);
    }

    /**
     * Follows the same steps as RefreshLazyFragment.finishRefresh, applied to this fragment's own
     * paging fields.
     */
    private void finishRefresh() {
        if (pageIndex == 1) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setRefreshTime(System.currentTimeMillis());
            refreshLayout.setHasLoadOver(false);
        }
        if (hasLoadOver) {
            refreshLayout.setHasLoadOver(true);
        } else if (pageIndex > 1) {
            refreshLayout.setLoadingMore(false);
        }
    }

    @Override
    protected final void loadData() {
        // Only turns the spinner on; this method sends no request itself.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public final void onItemClick(int position) {
        // The guard checks only for a non-empty list, so position must still be below
        // products.size().
        if (products != null && products.size() > 0) {
            Intent intent = new Intent(getContext(), TransferApplySituationActivity.class);
            Bundle bundle = new Bundle();
            // The position goes under "TransferItem", the same key from which MyTransferFragment's
            // receiver reads a row index.
            bundle.putInt("TransferItem", position);
            bundle.putString("atpProdName", products.get(position).prodName);
            bundle.putString("orderId", products.get(position).orderId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {

    }

    @Override
    protected final void initViews(View view) {
        // Throws if the activity was started without extras. The stored value must be an
        // OrderItem.
        orderItem = (OrderItem) getActivity().getIntent().getExtras().get("prodAcccontInfo");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        firstLoad = true;
        refreshLayout = (XRefreshLayout) view.findViewById(R.id.swipe_refresh_widget);
        // The fragment is its own refresh listener, so the layout's callbacks land in onRefresh
        // and onLoadMore.
        refreshLayout.setPullLoadMoreEnable(true).setRefreshListener(this);
        // Starts disabled, and no code in this class enables it again.
        refreshLayout.setEnabled(false);
        historyAdapter = new TransferHistoryAdapter(getContext(), this, products);
        recyclerView.setAdapter(historyAdapter);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.simple_refresh_recycle_view;
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadingMore = true;
        requestHistory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The layout is null before initViews runs. Otherwise the spinner stops and the layout is
        // disabled while the fragment is paused.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(false);
            refreshLayout.destroyDrawingCache();
            refreshLayout.clearAnimation();
        }
    }

    @Override
    public void onRefresh() {
        // Restarts from the first page. The reply then clears the list before adding rows.
        pageIndex = 1;
        hasLoadOver = false;
        requestHistory();
    }

    @Override
    public void onTaskError(String errorMsg, BaseResponse response) {
        super.onTaskError(errorMsg, response);
        finishRefresh();
        // A failed load-more steps pageIndex back, so the next one asks for the same page again.
        // Failing page 3 returns pageIndex to 2, and the next onLoadMore requests page 3. A failed
        // first page stays at 1.
        if (pageIndex != 1) {
            loadingMore = false;
            pageIndex--;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Runs before the page-size check below, so it sees hasLoadOver as earlier replies left
        // it.
        finishRefresh();
        if (firstLoad) {
            dismissWaitDialog();
            firstLoad = false;
        }
        // A reply matches only when both request ids are non-empty and equal. A null or mismatched
        // reply changes nothing in the list.
        boolean match = response != null && historyRequest != null && LoginUtils.InputValidator.allNotEmpty(new String[]{historyRequest.requestId, response.requestId}) && response.requestId.equals(historyRequest.requestId);
        if (match && response instanceof ProductListResponse2) {
            ProductListResponse2 productListResponse2 = (ProductListResponse2) response;
            // Page 1 empties the list and notifies the adapter before the new rows are added.
            if (pageIndex == 1) {
                products.clear();
                historyAdapter.notifyDataSetChanged();
            }
            ArrayList<AtpProduct> pageProducts = productListResponse2.products;
            // Fewer than 30 rows, or none, marks the last page. A reply of 30 keeps paging open.
            if (pageProducts == null || pageProducts.size() < 30) {
                hasLoadOver = true;
            }
            // An empty page adds nothing and leaves the existing rows as they are.
            if (pageProducts != null && !pageProducts.isEmpty()) {
                products.addAll(pageProducts);
                historyAdapter.products = products;
                historyAdapter.notifyDataSetChanged();
            }
            if (loadingMore) {
                loadingMore = false;
            }
        }
    }

    @Override
    public final void loadIfVisible() {
        super.loadIfVisible();
    }

}
