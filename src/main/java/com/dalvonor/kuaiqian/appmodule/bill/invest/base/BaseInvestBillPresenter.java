/*
 * List presenter for investment bill orders, paging through product lists filtered by a keyword.
 * Each page is requested from the inherited data source, and the result or error comes back
 * through a DataLoadCallback tied to this presenter and its view.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.base;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillListPresenter;
import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.edog.ELibrary;

final class BaseInvestBillPresenter extends BillListPresenter<BillOrder> implements InvestBillContract.InvestBillPresenter {
    static {
        ELibrary.getLibrary().i1("ODY1");
    }

    /**
     * Null until setKeyword is called; it is sent unchanged with every page request, so set it
     * before loading.
     */
    private String keyword;

    BaseInvestBillPresenter(InvestBillContract.InvestBillView view) {
        super(view);
    }

    @Override
    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final void showMessage(String message) {
        view.showToast(message);
    }

    @Override
    public final boolean hasMore(int page) {
        // a page with records may have a next one; an empty page ends the list
        return page > 0;
    }

    @Override
    public final void loadPage(int page) {
        dataSource.getProductList(keyword, page, new DataLoadCallback(this, view));
    }
}
