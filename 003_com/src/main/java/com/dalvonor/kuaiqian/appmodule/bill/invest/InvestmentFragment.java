/*
 * Lazily loaded fragment that hosts the investment bill tabs, with a tab layout over a view pager
 * and one child fragment per product type. It creates its presenter during construction and passes
 * itself as the view, and the presenter reports which tabs to show through showTabs.
 * InvestmentPagerAdapter keeps a reference back to this fragment, and each page it serves comes
 * from the map of child fragments kept here.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.invest.bill.BillFragment;
import com.dalvonor.kuaiqian.appmodule.bill.invest.financialcurrentplus.FinancialCurrentPlusFragment;
import com.dalvonor.kuaiqian.appmodule.bill.invest.fundasset.FundAssetFragment;
import com.dalvonor.kuaiqian.appmodule.bill.invest.multiinsure.MultInsureFragment;
import com.dalvonor.kuaiqian.appmodule.bill.invest.privateproduct.PrivateFragment;
import com.dalvonor.kuaiqian.appmodule.bill.invest.regular.RegularBillFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.widget.view.AdaptiveTabLayout;
import com.edog.ELibrary;

import java.util.List;
import java.util.Map;

public class InvestmentFragment extends LazyFragment implements InvestContract.InvestView {

    static {
        ELibrary.getLibrary().i1("NDY4");
    }

    /**
     * Built with this fragment as its view, before any lifecycle method such as initData runs.
     */
    private InvestContract.InvestPresenter presenter = new InvestPresenterImpl(this);
    private FragmentPagerAdapter pagerAdapter;
    private AdaptiveTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Keys are string resource ids, so one id serves as both the tab title resource and the lookup
     * key for its page. All six child fragments are created eagerly along with this fragment,
     * whether or not their tab is later shown. A repeated key would replace the earlier entry.
     */
    private Map<Integer, Fragment> fragments = new ArrayMap<Integer, Fragment>() {
        {
            this.put(R.string.current_product, new BillFragment());
            this.put(R.string.financial_current_plus, new FinancialCurrentPlusFragment());
            this.put(R.string.fixed_product, new RegularBillFragment());
            this.put(R.string.finance_mult_insure, new MultInsureFragment());
            this.put(R.string.fund, new FundAssetFragment());
            this.put(R.string.finance_private, new PrivateFragment());
        }
    };

    private List<Integer> tabTypes;

    @Override
    protected final void initViews() {

    }

    @Override
    protected final void initViews(View view) {

    }

    @Override
    protected final int getLayoutId2() {
        return 0;
    }

    @Override
    protected final void initData(Bundle bundle) {

    }

    @Override
    public final void showTabs(List<Integer> tabs) {

    }
}
