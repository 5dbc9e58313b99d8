/*
 * Base lazy fragment for a refreshable list: initView finds an XRefreshLayout and a RecyclerView
 * in fragment_finance_main_detail, gives the list a vertical LinearLayoutManager and registers the
 * fragment as refresh listener, so pull and load-more gestures arrive at onRefresh and onLoadMore.
 * It also takes results through ResultCallback and responses through onLoadResponse.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.data.model.ResultCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

public class CreditMoreRefreshLazyFragment extends LazyFragment implements ResultCallback, XRefreshLayout.RefreshListener {

    /**
     * Public, so subclasses and callers change them directly; both start at -1.
     */
    public int pageIndex = -1;
    public int pageCount = -1;
    private LinearLayoutManager layoutManager;

    public RecyclerView recyclerView;

    public XRefreshLayout refreshLayout;

    static {
        ELibrary.getLibrary().i1("OTEy");
    }

    @Override
    public final int setLayoutResId() {
        return com.dalvonor.kuaiqian.R.layout.fragment_finance_main_detail;
    }

    @Override
    public void onResult(int result) {
    }

    @Override
    protected void initData(Bundle arguments) {
    }

    @Override
    protected void initView(View view) {
        refreshLayout = (XRefreshLayout) view.findViewById(com.dalvonor.kuaiqian.R.id.xrefreshlayout);
        recyclerView = (RecyclerView) view.findViewById(com.dalvonor.kuaiqian.R.id.recyclerview);
        // getActivity supplies the context, so the fragment must be attached when initView runs.
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Registered last, after both views are set, so no refresh callback reaches a half-built
        // view.
        refreshLayout.setRefreshListener(this);
    }

    public final void onLoadResponse(BaseResponse response) {
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }
}
