/*
 * Shows holdings from a ResponseM172 in a RecyclerView, with an empty view when there are none.
 * initView wires a SubscribingAdapter to holdList. Both onLazyLoad and pull-to-refresh go through
 * onRefresh, which sends the hold-list request via the base activity's sendRequestSilently. A
 * ResponseM172 reaches showHoldings, which refills holdList in place and switches between the list
 * and the empty view. An error stops the refresh indicator and hands the error to the base
 * activity.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.SubscribingAdapter;
import com.dalvonor.kuaiqian.data.model.ProdAccount;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.edog.ELibrary;

import java.util.ArrayList;

public class MyHoldFragment extends RefreshLazyFragment {

    static {
        ELibrary.getLibrary().i1("ODA4");
    }

    @Override
    public final String start() {
        return null;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        // The adapter gets the holdList object itself; showHoldings only clears and refills that
        // same list and never reassigns it.
        adapter = new SubscribingAdapter(holdList);
        // recyclerView is inherited from RefreshLazyFragment and must be non-null once
        // super.initView returns, or setAdapter throws NullPointerException.
        recyclerView.setAdapter(adapter);
        emptyView = view.findViewById(com.dalvonor.kuaiqian.R.id.ll_empty);
        ((android.widget.TextView) view.findViewById(com.dalvonor.kuaiqian.R.id.tv_empty)).setText(com.dalvonor.kuaiqian.R.string.my_hold_no_data);
    }

    /** The first time the tab shows, the holdings are asked for (M172). */
    @Override
    public void onLazyLoad() {
        onRefresh();
    }

    /** The holdings arrived: listed, or the no-holdings text when there are none. */
    final void showHoldings(com.dalvonor.kuaiqian.data.model.response.ResponseM172 response) {
        refreshLayout.setRefreshing(false);
        holdList.clear();
        // response.holdings must not be null, since ArrayList.addAll throws NullPointerException
        // on null.
        holdList.addAll(response.holdings);
        adapter.notifyDataSetChanged();
        // Exactly one of the two views is shown: with 0 holdings the empty view is VISIBLE and the
        // list GONE, and with 3 holdings it is the reverse.
        emptyView.setVisibility(holdList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(holdList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onResponse(RequestWrapper request) {
    }

    @Override
    public final void onFailure(String errorMsg, RequestWrapper request) {
    }

    @Override
    public final View getContentView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Context getContext() {
        // getActivity returns null while the fragment is not attached, so callers get null then.
        return getActivity();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public void onRefresh() {
        getBaseActivity().sendRequestSilently(com.dalvonor.kuaiqian.data.model.builder.RequestBuilder.createHoldListRequest(null),
                new com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2() {
                    @Override
                    public void onResponse(com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse response) {
                        // Only a ResponseM172 is handled; any other response type leaves the list
                        // as it is.
                        if (response instanceof com.dalvonor.kuaiqian.data.model.response.ResponseM172) {
                            showHoldings((com.dalvonor.kuaiqian.data.model.response.ResponseM172) response);
                        }
                    }

                    @Override
                    public void onError(String code, com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse error) {
                        // Stops the refresh indicator before passing the code and error on to the
                        // base activity's own error handling.
                        refreshLayout.setRefreshing(false);
                        getBaseActivity().onError(code, error);
                    }
                });
    }

    @Override
    public final CoordinatorLayout getCoordinatorLayout() {
        return null;
    }

    @Override
    public final boolean hasHeader() {
        // Overrides RefreshLazyFragment's default of false.
        return true;
    }

    @Override
    public final void onRefreshStart() {
    }

    private CftRequest request;
    private SubscribingAdapter adapter;
    /**
     * Created together with the fragment, so it is never null when initView hands it to the
     * adapter.
     */
    private ArrayList<ProdAccount> holdList = new ArrayList<>();
    private View emptyView;
}
