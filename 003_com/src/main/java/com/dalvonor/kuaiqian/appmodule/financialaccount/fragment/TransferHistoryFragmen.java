/*
 * A LazyFragment for a record list that also takes index selections and XRefreshLayout refresh and
 * load-more events. It keeps TransferRecord entries in a list created with the fragment, a page
 * index starting at 1, refreshing and loadingMore flags, a firstLoad flag starting true, a
 * selected ProdAccount, an MbpRequest and a TransferHistoryAdapter. Its layout id and init methods
 * are final, while onRefresh and onLoadMore stay open to subclasses.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.TransferHistoryAdapter;
import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.data.model.ProdAccount;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;

public class TransferHistoryFragmen extends LazyFragment implements IndexCallback, XRefreshLayout.RefreshListener {

    static {
        ELibrary.getLibrary().i1("ODEz");
    }

    @Override
    protected final int getLayoutId2() {
        return 0;
    }

    @Override
    protected final void onViewReady() {
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
    }

    @Override
    protected final void initView(View view) {
    }

    @Override
    protected final void initViews() {
    }

    @Override
    public final void onResponse(RequestWrapper request) {
    }

    @Override
    public final void onFailure(String paramString, RequestWrapper request) {
    }

    @Override
    public final void onIndexSelected(int index) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void showFooter() {
    }

    private void initRefresh() {
    }

    private MbpRequest request;
    private TransferHistoryAdapter adapter;
    private XRefreshLayout refreshLayout;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean firstLoad = true;
    private ArrayList<TransferRecord> records = new ArrayList<>();
    private ProdAccount selectedRecord;
    private int pageIndex = 1;
}
