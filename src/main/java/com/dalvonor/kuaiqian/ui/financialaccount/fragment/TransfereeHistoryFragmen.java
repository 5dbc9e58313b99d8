/*
 * Shows the receipt records for one product as a paged list with pull-to-refresh and load-more.
 * The product comes from the host activity's "prodAcccontInfo" extra. Each page is requested with
 * pageNo, and successful pages are appended to items, the list the adapter shows. A page shorter
 * than 30 entries marks the list fully loaded. Responses whose requestId differs from the latest
 * request are ignored. After every success or error, initContentViews syncs the refresh layout's
 * indicators with pageNo and hasLoadedAll.
 */
package com.dalvonor.kuaiqian.ui.financialaccount.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.OrderItem;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ProductListResponse2;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.TransfereeAdapter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.widget.DividerDecoration;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;

/**
 *
 * 收款记录
 */

public class TransfereeHistoryFragmen extends LazyFragment implements XRefreshLayout.RefreshListener {

    private LinearLayoutManager layoutManager;

    private RecyclerView recyclerView;

    private boolean refreshing;

    private TransfereeAdapter adapter;

    private boolean loadingMore;

    /**
     * The wait dialog is dismissed once, on the first response that matches the current request.
     */
    private boolean firstLoad = true;

    private boolean hasLoadedAll;

    private OrderItem prodAccountInfo;

    /**
     * Only the response whose requestId equals this request's id is applied, so an older in-flight
     * page cannot be appended.
     */
    private ApiRequest currentTask;

    /**
     * The adapter is built over this same list, so the code changes it in place and then calls
     * notifyDataSetChanged rather than replacing it.
     */
    private ArrayList<AtpProduct> items = new ArrayList<AtpProduct>();

    private Bundle intentExtras;

    private XRefreshLayout refreshLayout;

    /**
     * Starts at 1. It is reset to 1 by refresh and loadData, and advanced by load-more.
     */
    private int pageNo = 1;

    private void lazyLoad() {
        // Only the product id and page number vary between requests; the other arguments are
        // fixed.
        currentTask = RequestFactory.createRecordListRequest(prodAccountInfo.productId, "3", "", "", String.valueOf(pageNo), "");
        requestData(currentTask, this, false);
    }

    private void initContentViews() {
        // Page 1 ends the pull-refresh, reopens load-more and stamps the refresh time.
        if (pageNo == 1) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setHasLoadOver(false);
            refreshLayout.setRefreshTime(System.currentTimeMillis());
        }

        // A fully loaded list shows the load-over state instead of just stopping the load-more
        // indicator.
        if (hasLoadedAll) {
            refreshLayout.setHasLoadOver(true);

        } else if (pageNo > 1) {
            refreshLayout.setLoadingMore(false);

        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(View root) {
        intentExtras = getActivity().getIntent().getExtras();

        // The key must match the launching activity's spelling exactly, or prodAccountInfo is null
        // and lazyLoad fails on productId.
        prodAccountInfo = (OrderItem) intentExtras.get("prodAcccontInfo");

        layoutManager = new LinearLayoutManager(getActivity());

        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));

        firstLoad = true;

        refreshLayout = (XRefreshLayout) root.findViewById(R.id.swipe_refresh_widget);

        refreshLayout.setPullLoadMoreEnable(true).setRefreshListener(this);
        refreshLayout.setEnabled(false);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request. If it fails, onTaskError steps back: going from
        // 2 to 3 and failing returns pageNo to 2, so the next load-more asks for 3 again.
        pageNo++;
        loadingMore = true;
        lazyLoad();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);

            refreshLayout.setEnabled(false);

            refreshLayout.destroyDrawingCache();
            refreshLayout.clearAnimation();
        }

    }

    @Override
    public void onRefresh() {
        // The list is emptied and the adapter notified at once, so no stale rows show while page 1
        // reloads.
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        pageNo = 1;
        lazyLoad();
    }

    @Override
    public void onTaskError(String requestId, BaseResponse error) {
        super.onTaskError(requestId, error);
        initContentViews();
        if (pageNo == 1) {
            refreshing = false;
        } else {
            loadingMore = false;
            pageNo--;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Resetting before the requestId check lets a refresh reopen load-more even if an earlier
        // pass marked the list complete.
        if (pageNo == 1) {
            hasLoadedAll = false;
        }
        // only the response to the latest request is handled
        boolean valid = currentTask != null && response != null
                && InputValidator.isAllNotEmpty(new String[]{currentTask.requestId, response.requestId})
                && response.requestId.equals(currentTask.requestId);
        if (valid) {
            if (firstLoad) {
                dismissWaitDialog();
                firstLoad = false;
            }
            ProductListResponse2 productResponse = null;
            if (response instanceof ProductListResponse2) {
                productResponse = (ProductListResponse2) response;
            }

            if (productResponse != null) {
                ArrayList<AtpProduct> productsItems = productResponse.products; // 新加载的列表数据
                // 列表数据增加
                if (productsItems != null && productsItems.size() > 0)
                    items.addAll(productsItems);
                // 判断是否加载完毕
                if (productsItems == null || productsItems.size() < 30) {
                    hasLoadedAll = true;
                }

                if (productsItems != null) {
                    LogUtils.d("ALEX", productsItems.size() + "");
                }

                if (items != null) {
                    LogUtils.d("ALEX", items.size() + "");
                }

                // The adapter is created on the first page that parses, and later pages only
                // notify it.
                if (adapter == null) {
                    adapter = new TransfereeAdapter(items);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // 判断各个布尔值
                if (refreshLayout != null)
                    refreshing = false;

                if (loadingMore)
                    loadingMore = false;
            }
        }
        // Runs even when the response is ignored, so the indicators are always updated.
        initContentViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simple_refresh_recycle_view;
    }

    @Override
    protected void loadData() {
        // pageNo is always reset, but the list is cleared and page 1 requested only while the
        // fragment is visible to the user.
        pageNo = 1;
        LogUtils.info("ALEX", "transferee initNetworkData");
        if (userVisible) {

            if (items != null) {
                items.clear();
            }
            lazyLoad();
        }
    }

    @Override
    public void loadIfVisible() {
        super.loadIfVisible();
    }
}
