/*
 * Shared base for the paged bill lists. It finds the tip text, the refresh layout and the
 * RecyclerView, installs the adapter that a subclass builds, and tracks which page is being
 * loaded. Refresh and load-more callbacks move currentPage, remember lastPage, and then call the
 * subclass's loadPage. Subclasses send a request and handle the answer in onTaskSuccess or
 * onTaskError, where this class stops the matching spinner. Helpers show or hide the empty tip,
 * toggle load-more, and append a single end footer to the adapter.
 */
package com.dalvonor.kuaiqian.ui.bill.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.ui.bill.adapter.BillAdapter;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.peldavel.xrefreshlayout.XRefreshLayout;

/**
 * 账单基类.
 * <p>
 * see: {@link InvestmentFragment} {@link BillFragment}
 * {@link FinancialCurrentPlusFragment}{@link FundAssetFragment}{@link GeneralOrderFragment}
 */
public abstract class BaseBillFragment extends LazyFragment implements XRefreshLayout.RefreshListener {

    @Override
    protected final void initData(Bundle savedInstanceState) {

    }

    protected XRefreshLayout refreshLayout;
    /**
     * Set by subclasses once the last page is reached. finishLoading reads it to mark the list as
     * fully loaded.
     */
    protected boolean noMoreData;

    /**
     * The page loaded before the latest refresh or load-more. resetPage restores it when that
     * request fails.
     */
    protected int lastPage = 1;
    /**
     * The page being requested or shown. Page 1 replaces the list instead of extending it.
     */
    protected int currentPage = 1;
    /**
     * Package-private, so subclasses in this package fill and clear it directly.
     */
    BillAdapter adapter;

    private TextView tipView;

    @Override
    protected void initViews(View rootView) {
        tipView = (TextView) rootView.findViewById(R.id.ll_bill_tip);
        refreshLayout = (XRefreshLayout) rootView.findViewById(R.id.srl_bill_base);

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_bill_base);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setRefreshListener(this);

        // The subclass builds the adapter here, after the views exist, so its click listeners can
        // use the fragment's fields.
        adapter = initContentViews();
        recyclerView.setAdapter(adapter);
    }

    protected abstract BillAdapter initContentViews();

    /**
     * Enables or disables pull-to-load-more. Passing false stops further pages from being
     * requested by pulling.
     */
    protected final void onCodeValidChanged(boolean codeValid) {
        refreshLayout.setPullLoadMoreEnable(codeValid);
    }

    /**
     * 重置 currentPage 数据.
     */
    protected final void resetPage() {
        currentPage = lastPage;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_bill_base;
    }

    /**
     * Example: on page 2, load-more sets lastPage to 2 and currentPage to 3 and asks for page 3.
     * If that request fails, resetPage goes back to 2.
     */
    @Override
    public void onLoadMore() {
        lastPage = currentPage;
        currentPage += 1;
        loadPage(currentPage);
    }

    /**
     * Clears noMoreData and restarts from page 1, keeping the old page in lastPage for resetPage.
     */
    @Override
    public void onRefresh() {
        noMoreData = false;
        lastPage = currentPage;
        currentPage = 1;
        loadPage(currentPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        destroyed = false;
    }

    @Override
    protected final void loadData() {
        // Loads only when the list is empty, so returning to a tab that already has rows does not
        // fetch again.
        if (adapter != null && adapter.getCount() <= 0) {
            refreshDelayed();
        }
    }

    protected abstract void loadPage(int targetPage);

    @Override
    public void onTaskError(String errorCode, BaseResponse result) {
        // A failure on page 1 stops the refresh spinner. A failure on a later page stops load-more
        // and rolls back to lastPage.
        if (1 == currentPage) {
            lazyLoad();
        } else {
            stopLoadMore();
            resetPage();
        }
        ToastUtils.show(result.message);
        // Error code "0208" also makes the tip view visible.
        if ("0208".equals(errorCode)) {
            tipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse result) {
        // Success on page 1 stops the refresh spinner and records the refresh time; success on
        // other pages only stops load-more.
        if (1 == currentPage) {
            lazyLoad();
            refreshLayout.setRefreshTime(System.currentTimeMillis());
        } else {
            stopLoadMore();
        }
    }

    /**
     * Turns the refresh spinner on after 300 ms, through a Handler bound to the calling thread's
     * looper.
     */
    protected final void refreshDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                refreshLayout.setRefreshing(true);
            }
        }, 300L);
    }

    private void lazyLoad() {
        refreshLayout.setRefreshing(false);
    }

    private void stopLoadMore() {
        refreshLayout.setLoadingMore(false);
    }

    public final void showTip() {
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideNoData() {
        tipView.setVisibility(View.GONE);
    }

    /**
     * Used by subclasses that track noMoreData. On page 1 it first resets the load-over state, and
     * then noMoreData may set it again. Otherwise it stops the load-more spinner of a later page.
     */
    public final void finishLoading() {
        if (currentPage == 1) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setHasLoadOver(false);
            refreshLayout.setRefreshTime(System.currentTimeMillis());
        }
        if (noMoreData) {
            refreshLayout.setHasLoadOver(true);
        } else {
            if (currentPage > 1) {
                refreshLayout.setLoadingMore(false);
            }
        }
    }

    /**
     * The footer item carries null data. The check keeps repeated calls from stacking footers, and
     * an empty list gets no footer at all.
     */
    public final void addEndFooter() {
        BillAdapter adapter = this.adapter;
        // 列表非空且末项还不是页脚(类型 2)时追加页脚
        if (!adapter.items.isEmpty()
                && 2 != ((BillAdapter.Item) adapter.items.get(adapter.items.size() - 1)).viewType) {
            adapter.items.add(adapter.new Item(null, 2));
        }
    }
}
