/*
 * Pages through a list for a BillView. Subclasses fetch a page in loadPage and report back through
 * onDataLoaded or onError. The base class tracks the page number, blocks overlapping loads, and
 * chooses between the empty, items and error views. A refresh requested during a load is deferred
 * until that load reports back, and that load's result is then dropped.
 */
package com.dalvonor.kuaiqian.appmodule.bill.base;

import com.dalvonor.kuaiqian.data.order.OrderRepository;
import com.dalvonor.kuaiqian.data.order.OrderRepositoryImpl;
import com.edog.ELibrary;

import java.util.List;

public abstract class BillListPresenter<T> implements BillContract.BillPresenter {
    public BillContract.BillView<T> view;
    public OrderRepository dataSource = new OrderRepositoryImpl();

    /**
     * Next page to request, starting at 1; it advances only after a successful result.
     */
    private int page = 1;
    /**
     * Item count of the last page received, passed to hasMore; it is not the requested page size.
     */
    private int pageSize = 1;

    /**
     * True from onLoad until a result or error is handled. It stays true while a deferred refresh
     * restarts.
     */
    private boolean loading;

    /**
     * Set when a refresh is asked for while a page is still loading.
     */
    private boolean refreshPending;

    static {
        ELibrary.getLibrary().i1("ODQ3");
    }

    public BillListPresenter(BillContract.BillView<T> view) {
        this.view = view;
    }

    @Override
    public final void onLoad() {
        // A second call while a page is loading is ignored, not queued.
        if (loading) {
            return;
        }
        loading = true;
        view.onLoadStart();
        loadPage(page);
    }

    public abstract boolean hasMore(int pageSize);

    public final void onDataLoaded(List<T> items) {
        if (restartIfRefreshPending()) {
            return;
        }
        loading = false;
        view.onLoadEnd();
        pageSize = items == null ? 0 : items.size();
        // The empty view appears only for an empty first page. For example, page 1 with 10 items
        // shows them and page becomes 2. Page 2 with 0 items shows nothing new but still calls
        // showRefreshState(true, hasMore(0)), and page becomes 3.
        if (pageSize == 0 && page == 1) {
            view.showEmpty();
        } else if (pageSize > 0) {
            view.showItems(items);
        }
        view.showRefreshState(true, hasMore(pageSize));
        page++;
    }

    public abstract void loadPage(int page);

    public final void onError(String errorMsg) {
        if (restartIfRefreshPending()) {
            return;
        }
        loading = false;
        view.onLoadEnd();
        view.showError(errorMsg);
    }

    @Override
    public final void onRefresh() {
        if (loading) {
            // The refresh is carried out when the current load reports back, through
            // restartIfRefreshPending.
            refreshPending = true;
            return;
        }
        page = 1;
        loading = false;
        onLoad();
    }

    @Override
    public final void onDetach() {
        loading = false;
        refreshPending = false;
    }

    private boolean restartIfRefreshPending() {
        if (!refreshPending) {
            return false;
        }
        // The stale result is discarded and page 1 is requested again. loading stays true, so
        // onLoad keeps refusing, and onLoadStart is not called a second time.
        refreshPending = false;
        page = 1;
        loadPage(page);
        return true;
    }

}
