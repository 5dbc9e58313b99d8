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

/**
 * Reports a header, and all overrides except onCreate, getContext and onRefresh are final.
 */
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
    }

    @Override
    public final void onResponse(RequestWrapper request) {
    }

    @Override
    public final void onFailure(String paramString, RequestWrapper request) {
    }

    @Override
    public final View getContentView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public final CoordinatorLayout getCoordinatorLayout() {
        return null;
    }

    @Override
    public final boolean hasHeader() {
        // Overrides the base default of false.
        return true;
    }

    @Override
    public final void onRefreshStart() {
    }

    private CftRequest request;
    private SubscribingAdapter adapter;
    /**
     * Starts empty rather than null.
     */
    private ArrayList<ProdAccount> holdList = new ArrayList<>();
}
