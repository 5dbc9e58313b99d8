/*
 * Shows a paged list of credit orders and opens the detail screen for a tapped one. Refresh and
 * load-more both go through loadPage, which builds a type "0" request of page size 10 and keeps it
 * in request. onTaskSuccess accepts only a response matching that request, merges its orders into
 * orders, hands the list to the adapter and updates the base-class paging fields currentRequest
 * and hasLoadedAll. A currentRequest of -1 is treated as the first page.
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

public class CreditOrderAllFragment extends CreditMoreRefreshLazyFragment {


    /**
     * 全部列表
     */
    private CreditOrderAdapter adapter;
	/**
	 * 监听主页面筛选监听器
	 */
	MainCreditOrderListV2Activity.OrderFilter listener;
	/**
	 * 上次请求
	 */
	private TaskRequest request;
	/**
	 * 订单列表
	 */
	private ArrayList<CreditOrderItem> orders = new ArrayList<>();

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    protected final void initData(Bundle istanceState) {

    }

    @Override
    protected final void initViews(View v) {
        super.initViews(v);
        getActivity();
		adapter = new CreditOrderAdapter(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setPullLoadMoreEnable(true);
    }

    @Override
    protected final void loadData() {
			// The refresh indicator is turned on only while no orders are held yet.
			if (orders == null ||orders.isEmpty()) {
				refreshLayout.setRefreshing(true);
			}
    }

    @Override
    public void onLoadMore() {
		// Load-more resumes from currentRequest, which onTaskSuccess sets to the reported
		// totalCount; before any request exists it falls back to a start of -1.
		savedRequest = currentRequest;
		if(request!=null){
			loadPage(savedRequest);
		}else{
			loadPage(-1);
		}
    }

    @Override
    public void onRefresh() {
		lazyLoad();
        loadPage(-1);
    }

    @Override
    public final void onPageChanged(int pos) {
		Intent intent =new Intent();
		// pos indexes orders directly, so it must lie within the list last given to the adapter.
		CreditOrderItem item=orders.get(pos);
		String tradeId = item.tradeId;
		String txnAcctNo = item.txnAcctNo;
		final Class<CreditOrderDetailAfterDivideActivity> actClass = CreditOrderDetailAfterDivideActivity.class;
        intent.setClass(getActivity(),actClass);
		Bundle b=new Bundle();
		// The detail screen reads only tradeId and txnAcctNo, and picks its own business type from
		// whether txnAcctNo is empty.
		b.putInt("businessType", 0);
		b.putString("tradeId", tradeId);
		b.putString("txnAcctNo", txnAcctNo);
		intent.putExtras(b);
		startActivity(intent);
    }
    private void loadPage(int start) {
        // Page size "10" matches the size>=10 test in onTaskSuccess; the stored request is what
        // that method matches responses against.
        request = RequestFactory.createOrderListRequest("0", start, "10");
        requestData(request, this, false);
    }
    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (isResponseMatch(request, response)) {
            if (response instanceof CreditOrderListResponse) {
                CreditOrderListResponse listResponse = (CreditOrderListResponse) response;
                // Earlier rows are dropped only when currentRequest is -1, not from the start that
                // loadPage passed.
                if(currentRequest==-1){
					orders.clear();
				}
				if(listResponse.orderList!=null&&!listResponse.orderList.isEmpty()) {
					int size=listResponse.orderList.size();
					// Integer.parseInt throws on a missing or non-numeric totalCount, before the
					// list changes.
					int totalCount=Integer.parseInt(listResponse.totalCount);
					// For example, 10 rows with totalCount 25 and currentRequest -1 set
					// hasLoadedAll to false and currentRequest to 25. A shorter page marks
					// everything loaded.
					if(size>=10&&currentRequest<totalCount){
						hasLoadedAll = false;
						hideNoData();
						orders.addAll(listResponse.orderList);
						adapter.setData(orders);
						adapter.notifyDataSetChanged();
						currentRequest=totalCount;
					}else{
						hasLoadedAll = true;
						hideNoData();
						orders.addAll(listResponse.orderList);
						adapter.setData(orders);
						adapter.notifyDataSetChanged();
						currentRequest=totalCount;
					}

				}else{
					// Only an empty first page shows the no-data message; an empty later page just
					// stops load-more.
					boolean firstPage = currentRequest == -1;
					initContentViews();
					hasLoadedAll = true;
					if (firstPage) {
                        adapter.notifyDataSetChanged();
                        showNoDataResource(R.string.has_notrade_details, R.drawable.ic_search_ad);
                    }
                }
			}

        }
		// Runs for every success, matching or not, so the indicator always stops.
		finishRefreshing();
    }
    @Override
    public void onTaskError(String message, BaseResponse response) {
        super.onTaskError(message, response);
        // On failure the orders already shown are kept.
        initContentViews();
        finishRefreshing();
    }
}
