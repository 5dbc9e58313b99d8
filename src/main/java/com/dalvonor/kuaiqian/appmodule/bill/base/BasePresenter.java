/*
 * Paged-list base shared by bill presenters. It keeps a loading flag and page counters, asks the
 * subclass through hasMore whether more items exist for a given total count, passes a page index
 * to onPageLoaded, and reports to the View2 it was built with. start, loadMore and onRefresh from
 * the contract are final here.
 */
package com.dalvonor.kuaiqian.appmodule.bill.base;

import com.dalvonor.kuaiqian.data.order.service.OrderService;
import com.dalvonor.kuaiqian.data.order.service.OrderServiceImpl;
import com.edog.ELibrary;

import java.util.List;

public abstract class BasePresenter<T> implements BillBaseContract.Presenter {

    static {
        ELibrary.getLibrary().i1("NDU1");
    }


    private boolean loading;
    private int pageSize = 1;
    /**
     * Pages count from 1, unlike BillPagePresenter, whose pageIndex starts at 0.
     */
    private int pageIndex = 1;
    /**
     * Public and created per presenter, so each presenter has its own OrderServiceImpl.
     */
    public OrderService dataSource = new OrderServiceImpl();
    public BillBaseContract.View2<T> view;

    public BasePresenter(BillBaseContract.View2<T> view) {
        this.view = view;
    }

    public abstract boolean hasMore(int totalItemsCount);

    public abstract void onPageLoaded(int pageIndex);

    public final void onDataLoaded(List<T> items) {
    }

    public final void onError(String message) {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void loadMore() {
    }

    @Override
    public final void onRefresh() {
    }
}
