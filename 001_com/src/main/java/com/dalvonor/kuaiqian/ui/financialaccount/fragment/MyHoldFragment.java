/*
 * Lists OrderItem records from a hold-list request inside one page of the FinancialMyFixedActivity
 * pager, using the refresh layout and recycler set up by RefreshLazyFragment. initViews builds the
 * adapter over the holds list and makes the buy-tip button open HomeGroupActivity. loadData starts
 * the first fetch only while holds is empty. onRefresh replaces holdRequest, and onTaskSuccess
 * fills holds from a matching reply or shows the no-data view with the buy tip. Every reply stops
 * the spinner and marks loading as finished, so this tab never pages beyond one fetch.
 */
package com.dalvonor.kuaiqian.ui.financialaccount.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.JumpModel;
import com.dalvonor.kuaiqian.model.OrderItem;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.HoldListResponse;
import com.dalvonor.kuaiqian.ui.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialMyFixedActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.HoldAdapter;

import java.util.ArrayList;

public class MyHoldFragment extends RefreshLazyFragment {

    /**
     * HoldAdapter gets this list by reference in initViews, so the list is cleared and refilled in
     * place rather than replaced.
     */
    private ArrayList<OrderItem> holds = new ArrayList<>();

    private HoldAdapter holdAdapter;
    /**
     * Holds the latest hold-list request. onTaskSuccess skips the content of any reply that does
     * not match it, such as a reply to an earlier refresh.
     */
    private BalanceRequest holdRequest;


    @Override
    protected final void loadData() {
        // A non-empty list means data is already on screen, so showing the tab again does not
        // fetch again.
        if (holds.size() > 0) {
            return;
        }
        // Only the first call, while lazyLoadEnabled is set, binds the pager touch listener and
        // fetches. The flag is cleared below, so later calls with an empty list only show the
        // spinner.
        if (lazyLoadEnabled) {
            bindTouchListener();
            onRefresh();
        } else {
            refreshLayout.setRefreshing(true);
        }
        lazyLoadEnabled = false;
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {

    }

    @Override
    protected final void initViews(View view) {
        super.initViews(view);
        holdAdapter = new HoldAdapter(holds);
        recyclerView.setAdapter(holdAdapter);
        refreshLayout.setPullLoadMoreEnable(true);
        buyTipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeGroupActivity.start(getContext(), new JumpModel(JumpModel.defaultTarget()));
            }
        });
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        holdRequest = RequestFactory.createHoldListRequest("2");
        requestData(holdRequest, this, false);
    }

    @Override
    public void onTaskError(String errorMsg, BaseResponse response) {
        super.onTaskError(errorMsg, response);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (isResponseMatch(holdRequest, response) && response instanceof HoldListResponse) {
            ArrayList<OrderItem> cs = ((HoldListResponse) response).orderItems;
            // An empty or null result clears holds and shows the no-data view and the buy tip.
            if (cs == null || cs.isEmpty()) {
                showNoData(getStringRes(R.string.my_hold_no_data), R.drawable.fina_hold);
                setBuyTipVisible(true);
                holds.clear();
                holdAdapter.notifyDataSetChanged();
            } else {
                hideNoData();
                setBuyTipVisible(false);
                holds.clear();
                holds.addAll(cs);
                holdAdapter.updateList(holds);
            }
        }
        // These lines run for every reply, matched or not, so the spinner always stops and the
        // list is marked fully loaded.
        refreshLayout.setRefreshing(false);
        refreshLayout.setRefreshTime(System.currentTimeMillis());
        refreshLayout.setHasLoadOver(true);
    }

    @Override
    public final void lazyLoad() {
        super.lazyLoad();
    }


    @Override
    public final View initContentViews() {
        // Returns null when the fragment is detached, which makes bindTouchListener skip the
        // pager.
        return getActivity() == null ? null : ((FinancialMyFixedActivity) getActivity()).viewPager;
    }

    @Override
    public final CoordinatorLayout getCoordinatorLayout() {
        return ((FinancialMyFixedActivity) getActivity()).coordinatorLayout;
    }

    @Override
    public final boolean shouldHandleTouch() {
        return true;
    }

}
