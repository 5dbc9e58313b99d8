/*
 * Subscription page built on RefreshLazyFragment, which supplies the shared layout, the
 * RecyclerView with its LinearLayoutManager and the refresh-listener wiring. This class fixes the
 * base's answers: a header, no footer, and null for page name, content view and coordinator
 * layout. Because those overrides are final, a subclass keeps these answers while still able to
 * change refreshing, paging and the context lookup.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.SubscribingAdapter;
import com.dalvonor.kuaiqian.data.model.ProdAccount;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a header but no footer. onRefresh, onLoadMore and getContext stay overridable, and the
 * other overrides are final.
 */
public class MySubscribFragment extends RefreshLazyFragment {

    static {
        // Runs once when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("ODA5");
    }

    @Override
    public final String start() {
        // No page name: null is returned, not an empty string.
        return null;
    }

    @Override
    public final void onIndexSelected(int index) {
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
    }

    @Override
    public final void initView(View view) {
    }

    @Override
    public final void onResponse(RequestWrapper request) {
    }

    @Override
    public final void onFailure(String errorMsg, RequestWrapper request) {
    }

    @Override
    public final View getContentView() {
        // Returns null, the same as the base default.
        return null;
    }

    @Override
    public Context getContext() {
        // Hands back the hosting activity, which is null while the fragment is not attached, so
        // callers must allow for null.
        return getActivity();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public final CoordinatorLayout getCoordinatorLayout() {
        // Returns null, matching the base default.
        return null;
    }

    @Override
    public final boolean hasHeader() {
        // Overrides the base default of false.
        return true;
    }

    @Override
    public final boolean showFooter() {
        // Matches the base's false. Of the header and footer pair, only the header differs from
        // the base.
        return false;
    }

    @Override
    public void onLoadMore() {
    }

    private void loadSubscribList() {
    }

    private void loadSubscribDetail() {
    }

    /**
     * These three fields start null.
     */
    private CftRequest request;
    private SubscribingAdapter adapter;
    private MbpRequest subscribeRequest;
    /**
     * Both lists start empty rather than null.
     */
    private List<ProdAccount> subscribList = new ArrayList<>();
    private List<TransferRecord> subscribItems = new ArrayList<>();
    /**
     * Both flags start false, before any request has been made.
     */
    private boolean loading = false;
    private boolean refreshing = false;
}
