package com.dalvonor.kuaiqian.appmodule.bill.invest;

import com.dalvonor.kuaiqian.data.order.service.OrderService;
import com.dalvonor.kuaiqian.data.order.service.OrderServiceImpl;
import com.dalvonor.kuaiqian.framework.business.oms.OmsConfig;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

final class InvestPresenterImpl implements InvestContract.InvestPresenter {

    static {
        ELibrary.getLibrary().i1("NDY5");
    }

    /**
     * Starts empty, never null.
     */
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

    final void updateTabVisibility(boolean visible) {

    }

    /**
     * The switches are read only here, so later config changes don't reach this presenter. Keys
     * are matched as written, so keep their exact spelling.
     */
    InvestPresenterImpl(InvestContract.InvestView view) {
        this.plusVisible = OmsConfig.isSwitchOn("kuaililaiPlusVisble");
        this.insuranceEnabled = OmsConfig.isSwitchOn("insuranceFinancingEnabled");
        this.fundWhiteListEnabled = OmsConfig.isSwitchOn("fundNeedWhiteList");
        this.peVisible = OmsConfig.isSwitchOn("pEVisible");
        this.view = view;
    }
}
