/*
 * Shows a paged list of AtpProduct entries in one pager tab and drops rows when a
 * "transfer.apply.change" broadcast names them. onRefresh and onLoadMore both keep the current
 * page in lastPage before requesting. onTaskSuccess clears the list on page 1 and appends on later
 * pages, and onTaskError sets pageIndex back to lastPage. The receiver is registered in initViews
 * and unregistered in onDestroy; it removes the row at the index carried in the broadcast and
 * shows the no-data view once the list is empty.
 */
package com.dalvonor.kuaiqian.ui.financialaccount.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ProductListResponse2;
import com.dalvonor.kuaiqian.appmodule.financialaccount.FinancialMyFixedActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.TransferAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyTransferFragment extends RefreshLazyFragment {

    /**
     * TransferAdapter gets this list by reference, and the receiver removes rows from it directly.
     */
    private ArrayList<AtpProduct> transfers = new ArrayList<>();

    private TransferAdapter transferAdapter;
    private ApiRequest transferRequest;
    private TransferAppliedReceiver receiver;

    /**
     * Each call replaces transferRequest, so only the reply to the latest page request is applied.
     */
    private void requestTransfers() {
        transferRequest = RequestFactory.createProductListRequest("", "21", "", "", String.valueOf(pageIndex), "1,2");
        requestData(transferRequest, this, false);
    }

    @Override
    protected final void loadData() {
        // Binds the pager touch listener and shows the spinner only while nothing is loaded. This
        // method sends no request itself.
        if (transfers == null || transfers.isEmpty()) {
            bindTouchListener();
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {

    }

    @Override
    protected final void initViews(View view) {
        super.initViews(view);
        transferAdapter = new TransferAdapter(transfers);
        recyclerView.setAdapter(transferAdapter);
        refreshLayout.setPullLoadMoreEnable(true);
        super.lazyLoad();
        // The receiver is registered on the hosting activity, so onDestroy unregisters it there.
        receiver = new TransferAppliedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("transfer.apply.change");
        getActivity().registerReceiver(receiver, filter);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering, such as IllegalArgumentException for a receiver that
        // is no longer registered, is swallowed so that onDestroy completes.
        try {
            if (receiver != null) {
                getActivity().unregisterReceiver(receiver);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onLoadMore() {
        // lastPage keeps the page to return to if this request fails. Moving from page 2 to page 3
        // stores 2.
        lastPage = pageIndex;
        pageIndex++;
        requestTransfers();
    }

    @Override
    public void onRefresh() {
        // Sets pageIndex to 1 and clears hasLoadOver, keeping the old page in lastPage for
        // onTaskError.
        prepareRefresh();
        requestTransfers();
    }


    @Override
    public void onTaskError(String errorMsg, BaseResponse response) {
        super.onTaskError(errorMsg, response);
        refreshLayout.setRefreshing(false);
        // Any failure restores the page saved in lastPage by prepareRefresh or onLoadMore. For example, a failed
        // refresh started from page 3 returns pageIndex to 3.
        pageIndex = lastPage;
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (isResponseMatch(transferRequest, response) && response instanceof ProductListResponse2) {
            ProductListResponse2 r = (ProductListResponse2) response;
            List<AtpProduct> cs = r.products;
            // Page 1 replaces the list, and later pages append to it.
            if (pageIndex == 1) {
                this.transfers.clear();
            }
            // Fewer than 30 entries, or none, marks the last page. A full page of 30 leaves
            // load-more open.
            if (r.products == null || r.products.size() < 30) {
                hasLoadOver = true;
            }
            // An empty first page shows the no-data view. An empty later page leaves the rows
            // already shown.
            if (cs == null || cs.isEmpty()) {
                if (pageIndex == 1) {
                    showNoData(IApplication.getAppContext().getString(R.string.my_transfer_no_data), R.drawable.fina_transfer);
                    transferAdapter.notifyDataSetChanged();
                }
            } else {
                hideNoData();
                this.transfers.addAll(cs);
                transferAdapter.updateList(this.transfers);
            }
        }
        // Runs for every reply, matched or not, so the spinner or the load-more footer always
        // stops.
        finishRefresh();
    }

    @Override
    public final void lazyLoad() {
        super.lazyLoad();
    }


    @Override
    public final View initContentViews() {
        return ((FinancialMyFixedActivity) getActivity()).viewPager;
    }

    @Override
    public final CoordinatorLayout getCoordinatorLayout() {
        return ((FinancialMyFixedActivity) getActivity()).coordinatorLayout;
    }

    @Override
    public final boolean shouldHandleTouch() {
        return true;
    }

    private final class TransferAppliedReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("transfer.apply.change".equals(action)) {
                // With the -1 default, a broadcast that lacks the extra fails the range check and
                // removes nothing.
                int item = intent.getIntExtra("TransferItem", -1);
                if (transfers != null) {
                    // An index past the end is ignored; for example, index 4 against 3 rows
                    // removes nothing.
                    if (0 <= item && transfers.size() > item) {
                        transfers.remove(item);
                        transferAdapter.notifyDataSetChanged();
                    }
                    // This check runs even when nothing was removed, so any such broadcast shows
                    // the no-data view while the list is empty.
                    if (0 == transfers.size()) {
                        showNoData(IApplication.getAppContext().getString(R.string.my_transfer_no_data), R.drawable.fina_transfer);
                    }
                }
            }
        }
    }
}
