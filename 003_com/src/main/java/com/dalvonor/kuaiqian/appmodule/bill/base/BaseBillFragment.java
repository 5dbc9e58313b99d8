/*
 * Lazy-loading base for a bill list. Subclasses provide the adapter through createAdapter and the
 * presenter through createPresenter, while this class implements the list view contract (items,
 * message, empty, loading, retry, load start, end and error) and the XRefreshLayout refresh
 * listener. Pull-to-refresh and load-more gestures arrive at onRefresh and onLoadMore, which a
 * subclass may override, and the presenter's results come back through the View2 methods. All of
 * those View2 methods are final, so every bill list responds to the presenter in the same way.
 */
package com.dalvonor.kuaiqian.appmodule.bill.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.List;

public abstract class BaseBillFragment<T> extends LazyFragment implements BillBaseContract.View2<T>, XRefreshLayout.RefreshListener {

    static {
        ELibrary.getLibrary().i1("NDUy");
    }


    /**
     * Set from createPresenter, so its concrete type is chosen by the subclass.
     */
    private BillBaseContract.Presenter presenter4;
    /**
     * Protected so subclasses can reach the refresh layout directly.
     */
    protected XRefreshLayout refreshLayout;
    private TextView emptyView;
    /**
     * Set from createAdapter and typed by the same T the view receives in showItems.
     */
    private BaseBillAdapter<T> adapter;

    public abstract BaseBillAdapter<T> createAdapter();

    public abstract BillBaseContract.Presenter createPresenter();

    @Override
    public void setupViews(View bindView) {
    }

    @Override
    protected final int getLayoutId2() {
        return 0;
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
    }




    @Override
    public final void showMessage3(String message) {
    }

    @Override
    public final void showItems(List<T> items) {
    }

    @Override
    public final void setRefreshState(boolean isRefresh, boolean isLoadMore) {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    protected final void initViews() {
    }

    @Override
    public final void showRetry() {
    }

    @Override
    public final void hideRetry() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public final void hideFooter() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public final void onLoadStart() {
    }

    @Override
    public final void onLoadEnd() {
    }

    @Override
    public final void onLoadError() {
    }
}
