package com.dalvonor.kuaiqian.appmodule.bill.base;

import com.dalvonor.kuaiqian.data.order.OrderRepository;
import com.dalvonor.kuaiqian.data.order.OrderRepositoryImpl;
import com.edog.ELibrary;

import java.util.List;

/**
 * Paged loader for bill lists. Subclasses fetch a given page and decide from its size whether more
 * remain.
 */
public abstract class BillListPresenter<T> implements BillContract.BillPresenter {
    public BillContract.BillView<T> view;
    public OrderRepository dataSource = new OrderRepositoryImpl();

    /**
     * Pages are numbered from 1, not 0.
     */
    private int page = 1;
    /**
     * Starts at 1 and is passed to hasMore.
     */
    private int pageSize = 1;

    private boolean loading;

    static {
        ELibrary.getLibrary().i1("ODQ3");
    }

    public BillListPresenter(BillContract.BillView<T> view) {
        this.view = view;
    }

    @Override
    public final void onLoad() {
    }

    /**
     * Subclasses decide from the page size whether another page exists.
     */
    public abstract boolean hasMore(int pageSize);

    public final void onDataLoaded(List<T> items) {
    }

    /**
     * Fetches the given page. Results come back through onDataLoaded or onError.
     */
    public abstract void loadPage(int page);

    public final void onError(String errorMsg) {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onDetach() {
    }

}
