/*
 * A lazily loaded fragment that implements the refresh layout's listener, so the layout can call
 * onRefresh and onLoadMore on it, and it gets network results through onSuccess and onFailure
 * along with the RequestWrapper of each call. Its state lives in instance fields: a page counter,
 * loading flags and a list of TransferRecord items, which every callback on the same instance
 * shares. Its static initializer makes one ELibrary call before any instance is made.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.TransferHistoryAdapter;
import com.dalvonor.kuaiqian.data.model.ProdAccount;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;

public class TransfereeHistoryFragmen extends LazyFragment implements XRefreshLayout.RefreshListener {
    private RecyclerView recyclerView;
    private XRefreshLayout refreshLayout;
    private TransferHistoryAdapter adapter;
    private MbpRequest requestHelper;
    private LinearLayoutManager layoutManager;
    private ProdAccount query;
    private Bundle savedArgs;
    /**
     * Starts at 1 rather than 0 for a fresh instance.
     */
    private int pageIndex = 1;
    private boolean hasMore;
    private boolean isFirstLoad = true;
    private boolean isLoading;
    /**
     * Created when the object is built, so the list is never null and items can be added without a
     * null check.
     */
    private ArrayList<TransferRecord> records = new ArrayList<>();
    private boolean isRefreshing;

    static {
        // Runs once, when the class is first initialized and before any instance exists; the
        // string is passed exactly as written.
        ELibrary.getLibrary().i1("ODE0");
    }


    private void setupRecyclerView() {
    }

    private void showFooter() {

    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void initArguments(Bundle bundle) {

    }

    @Override
    protected final void bindViews(View rootView) {

    }

    @Override
    public final void onSuccess(RequestWrapper requestWrapper) {

    }

    @Override
    public final void onFailure(String error, RequestWrapper requestWrapper) {

    }

    @Override
    protected final void initViews() {

    }

    @Override
    protected final void onLazyLoad() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onPause() {
        // Only passes the pause on to LazyFragment; the fragment lifecycle throws if an override
        // skips this super call.
        super.onPause();
    }

    @Override
    public void onRefresh() {

    }


}
