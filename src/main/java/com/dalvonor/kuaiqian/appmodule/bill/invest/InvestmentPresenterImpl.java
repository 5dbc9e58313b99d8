/*
 * Decides which investment tabs appear and in what order, then hands the list to the view. The
 * three feature switches are read once, when the presenter is created, so a later change takes
 * effect only for a new presenter. The verified-user check is made again on every load.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.order.OrderRepository;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.data.order.OrderRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资理财接口层
 *
 */
final class InvestmentPresenterImpl implements InvestContract.InvestPresenter {
    static {
        ELibrary.getLibrary().i1("ODYx");
    }

    private InvestContract.InvestView view;
    private OrderRepository repository = new OrderRepositoryImpl();
    private List<Integer> tabIds = new ArrayList<>();
    private boolean insuranceFinancingEnabled = OmsSwitchManager.isSwitchOn("insuranceFinancingEnabled");
    // 基金白名单开关
    private boolean fundWhiteListEnabled = OmsSwitchManager.isSwitchOn("fundNeedWhiteList");
    private boolean peVisible = OmsSwitchManager.isSwitchOn("pEVisible");

    InvestmentPresenterImpl(InvestContract.InvestView view) {
        this.view = view;
    }

    @Override
    public final void load() {
        // Cleared first, so a repeated load rebuilds the list instead of appending duplicate tabs.
        tabIds.clear();
        tabIds.add(R.string.current_product);
        tabIds.add(R.string.financial_current_plus);
        tabIds.add(R.string.fixed_product);
        if (insuranceFinancingEnabled) {
            tabIds.add(R.string.finance_mult_insure);
        }
        // the fund tab: for everyone unless the fund needs a white list, then for verified users
        if (!fundWhiteListEnabled || UserSession.isVerifiedUser()) {
            tabIds.add(R.string.fund);
        }
        if (peVisible) {
            tabIds.add(R.string.finance_private);
        }
        // Example: with every switch on and a verified user, the order is current, current plus,
        // fixed, insurance, fund, private; with every switch off, four tabs remain: the first
        // three plus fund.
        view.showTabs(tabIds);
    }

    final void applyFinancingEnabled(boolean activated) {
    }
}
