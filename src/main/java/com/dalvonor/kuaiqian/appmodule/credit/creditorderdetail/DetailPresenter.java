/*
 * Presenter behind DetailContract.View2. It keeps the installment list, the last loaded
 * BillOrderDetailResponse and the view in package-level fields, which OrderCallback fills in and
 * reads; OrderCallback then calls onOrderLoaded once the view has the order. A SettingsStore
 * instance is fetched from SettingsStore.getInstance() when the presenter is built.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import com.dalvonor.kuaiqian.data.model.response.BillOrderDetailResponse;
import com.dalvonor.kuaiqian.data.settings.SettingsStore;
import com.edog.ELibrary;

import java.util.ArrayList;

public final class DetailPresenter implements DetailContract.Presenter {
    ArrayList<DivideItem> items = new ArrayList<>();
    BillOrderDetailResponse order;
    DetailContract.View2 view;
    private SettingsStore settingsStore = SettingsStore.getInstance();

    static {
        ELibrary.getLibrary().i1("NTg1");
    }

    public DetailPresenter(DetailContract.View2 view) {
        this.view = view;
    }

    @Override
    public final void load() {}

    @Override
    public final void onItemSelected(int position, boolean checked) {}

    @Override
    public final void onItemDeselected(int position, boolean checked) {}

    @Override
    public final void onPay(String orderId, String orderType) {}

    @Override
    public final void onToggle(boolean expanded) {}

    final void onOrderLoaded() {}
}
