/*
 * Transfer-record page built on RefreshLazyFragment, which owns the shared layout, the list setup
 * and the refresh wiring. Like the subscription page, it reports a header and no footer, returns
 * null for page name, content view and coordinator layout, and gives the hosting activity as its
 * context. It also declares a TransferReceiver, a BroadcastReceiver bound to this fragment
 * instance, next to its adapter and request fields.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.TransferRecordAdapter;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * Reports a header and no footer. The transfer list starts empty rather than null.
 */
public class MyTransferFragment extends RefreshLazyFragment {
    private TransferRecordAdapter adapter;
    private TransferReceiver receiver;
    private MbpRequest request;
    private ArrayList<TransferRecord> transferList = new ArrayList<>();

    static {
        // Runs once when the class is first loaded.
        ELibrary.getLibrary().i1("ODEx");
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
    public final void onFailure(String errorMsg, RequestWrapper request) {
    }

    @Override
    public final View getContentView() {
        return null;
    }

    @Override
    public Context getContext() {
        // Null while the fragment is detached from its activity.
        return getActivity();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final CoordinatorLayout getCoordinatorLayout() {
        return null;
    }

    @Override
    public final boolean hasHeader() {
        return true;
    }

    @Override
    public final boolean showFooter() {
        return false;
    }

    private void registerReceiver() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must stay, since Android throws SuperNotCalledException when a fragment's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public final void onRefreshStart() {
    }

    @Override
    public void onDestroy() {
        // Required as in onCreate: a fragment's onDestroy that skips super makes Android throw
        // SuperNotCalledException.
        super.onDestroy();
    }

    /**
     * Inner (non-static) class, so each receiver holds its fragment. The constructor is private,
     * so only MyTransferFragment creates it.
     */
    private final class TransferReceiver extends BroadcastReceiver {
        static {
            // Runs once when the receiver class is first loaded.
            ELibrary.getLibrary().i1("ODEw");
        }

        private TransferReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
        }
    }
}
