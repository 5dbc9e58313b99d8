/*
 * Lazily loaded fragment base that combines a RecyclerView, laid out by a LinearLayoutManager,
 * with an XRefreshLayout. It answers pull-to-refresh, load-more, index-selection and
 * network-result callbacks. Paging state is kept in currentPage and lastPage, and the recycler,
 * refresh layout and both counters are public. onRequestResult is final, so no subclass can change
 * how results are received.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

public class CreditMoreRefreshLazyFragment extends LazyFragment implements
        IndexCallback, XRefreshLayout.RefreshListener {
    private LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public XRefreshLayout refreshLayout;
    /**
     * Both page counters start at -1, which is below any zero-based page index.
     */
    public int currentPage = -1;
    public int lastPage = -1;

    static {
        ELibrary.getLibrary().i1("NTIy");
    }

    @Override
    protected final int getLayoutId2() {
        return 0;
    }

    @Override
    public String getTagName() {
        return null;
    }

    @Override
    protected void initArgs(Bundle bundle) {
    }

    @Override
    protected void bindViews(View view) {
    }

    @Override
    public final void onRequestResult(RequestWrapper wrapper) {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void onIndexSelected(int position) {
    }

    @Override
    public void onRefresh() {
    }
}
