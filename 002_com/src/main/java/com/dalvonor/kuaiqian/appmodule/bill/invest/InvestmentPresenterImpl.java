package com.dalvonor.kuaiqian.appmodule.bill.invest;

import com.dalvonor.kuaiqian.data.order.OrderRepository;
import com.dalvonor.kuaiqian.data.order.OrderRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资理财接口层
 *
 */
final class InvestmentPresenterImpl implements InvestmentContract.InvestmentPresenter {
    static {
        ELibrary.getLibrary().i1("ODYx");
    }

    private InvestmentContract.InvestmentView view;
    private OrderRepository repository = new OrderRepositoryImpl();
    /**
     * Starts empty, never null.
     */
    private List<Integer> tabIds = new ArrayList<>();
    /**
     * Each switch is read once, when the presenter is built; a later change of the switch is not
     * seen by this instance.
     */
    private boolean insuranceFinancingEnabled = OmsSwitchManager.isSwitchOn("insuranceFinancingEnabled");
    // 基金白名单开关
    private boolean fundWhiteListEnabled = OmsSwitchManager.isSwitchOn("fundNeedWhiteList");
    private boolean peVisible = OmsSwitchManager.isSwitchOn("pEVisible");

    InvestmentPresenterImpl(InvestmentContract.InvestmentView view) {
        this.view = view;
    }

    @Override
    public final void loadTabs() {
    }

    final void applyFinancingEnabled(boolean activated) {
    }
}
