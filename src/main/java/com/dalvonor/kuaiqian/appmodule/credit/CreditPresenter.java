/*
 * Holds the credit page's state: its view, its CreditImportStore, and the share options that
 * CreditPresenter$1 writes into shareInfo. The fields are package-private so that callbacks in
 * this package can read and set them.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.creditcache.CreditImportStore;
import com.dalvonor.kuaiqian.framework.business.foundation.share.ShareOptions;
import com.edog.ELibrary;

public final class CreditPresenter {

    boolean refreshing = false;
    CreditContract2.CreditPageView view;
    CreditImportStore model;
    ShareOptions shareInfo;

    String status = "1";
    boolean loaded = false;
    String keyword;
    int position;

    static {
        ELibrary.getLibrary().i1("OTU1");
    }

    public CreditPresenter(CreditContract2.CreditPageView view, CreditImportStore m) {
        this.view = view;
        this.model = m;
    }

    public final void loadData() {}

    final void loadData(boolean clearPrevious) {}
}
