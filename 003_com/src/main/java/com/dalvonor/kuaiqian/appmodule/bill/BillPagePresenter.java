/*
 * Presenter for the bill page. It holds the View2 given at construction and its own
 * OrderServiceImpl data source, and records selections in two structures: a list of ids and a
 * SparseArray of names keyed by those same ids. SessionKeyTask reads and writes these
 * package-private fields directly.
 */
package com.dalvonor.kuaiqian.appmodule.bill;

import android.util.SparseArray;

import com.dalvonor.kuaiqian.data.order.service.OrderService;
import com.dalvonor.kuaiqian.data.order.service.OrderServiceImpl;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class BillPagePresenter implements BillPageContract.Presenter {

    static {
        ELibrary.getLibrary().i1("NDUw");
    }


    BillPageContract.View2 view;
    OrderService dataSource = new OrderServiceImpl();

    /**
     * Page position, starting at 0.
     */
    private int pageIndex = 0;

    /**
     * Sized for 7 entries. Each successful SessionKeyTask appends id 6 here, so two successes
     * leave [6, 6], while selectedNames just overwrites key 6.
     */
    List<Integer> selectedIds = new ArrayList<>(7);
    SparseArray<String> selectedNames = new SparseArray<>(7);

    public BillPagePresenter(BillPageContract.View2 view) {
        this.view = view;
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onDataLoaded() {
    }

}
