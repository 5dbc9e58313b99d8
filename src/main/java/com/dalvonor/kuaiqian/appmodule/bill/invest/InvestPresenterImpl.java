/*
 * Presenter for the investment tabs screen. It reads four feature switches from OmsSwitchManager
 * once, at construction, and keeps the view and its own order service. InvestPresenterCallback
 * passes a boolean task result back through updateTabVisibility.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest;

import com.dalvonor.kuaiqian.data.order.service.OrderService;
import com.dalvonor.kuaiqian.data.order.service.OrderServiceImpl;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

final class InvestPresenterImpl implements InvestContract.InvestPresenter {

    static {
        ELibrary.getLibrary().i1("NDY5");
    }

    private List<Integer> selectedTabs = new ArrayList<>();
    private InvestContract.InvestView view;
    private boolean plusVisible;
    private boolean insuranceEnabled;
    private boolean fundWhiteListEnabled;
    private boolean peVisible;
    private OrderService repository = new OrderServiceImpl();

    @Override
    public final void load() {

    }

    /**
     * Called by InvestPresenterCallback with the boolean task result, after the base callback and
     * before the value is stored on the user profile.
     */
    final void updateTabVisibility(boolean visible) {

    }

    InvestPresenterImpl(InvestContract.InvestView view) {
        // Each switch is read only here, so a switch that changes after construction is not seen
        // by this presenter.
        this.plusVisible = OmsSwitchManager.isSwitchOn("kuaililaiPlusVisble");
        this.insuranceEnabled = OmsSwitchManager.isSwitchOn("insuranceFinancingEnabled");
        this.fundWhiteListEnabled = OmsSwitchManager.isSwitchOn("fundNeedWhiteList");
        this.peVisible = OmsSwitchManager.isSwitchOn("pEVisible");
        this.view = view;
    }
}
