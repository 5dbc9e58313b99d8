/*
 * Main investment screen: a tab strip over a ViewPager whose pages are chosen by the presenter.
 * Every possible page fragment is created up front in a map keyed by its title string resource. On
 * lazy load the presenter builds the ordered list of tab ids and calls showTabs, which stores that
 * list and refreshes the pager adapter. tabCount, tabFragment and tabTitle answer position-based
 * lookups from that list, and TabPagerAdapter is constructed with this fragment.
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

/**
 * 投资理财主Fragment
 *
 */
public class InvestmentFragment extends LazyFragment implements InvestContract.InvestView {
    static {
        ELibrary.getLibrary().i1("ODYw");
    }

    /**
     * Keys are string resource ids that also serve as tab titles. The presenter's list must use
     * these same ids, because tabFragment looks them up here, and an id that is not in the map
     * yields a null fragment.
     */
    private Map<Integer, Fragment> tabFragments = new ArrayMap<Integer, Fragment>() {{
        put(R.string.current_product, new BillFragment());
        put(R.string.financial_current_plus, new FinancialCurrentPlusFragment());
        put(R.string.fixed_product, new RegularBillFragment());
        put(R.string.finance_mult_insure, new MultInsureFragment());
        put(R.string.fund, new FundAssetFragment());
        put(R.string.finance_private, new PrivateFragment());
    }};

    private AdaptiveTabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentPagerAdapter pagerAdapter;
    private List<Integer> tabIds;
    private InvestContract.InvestPresenter investPresenter = new InvestmentPresenterImpl(this);

    @Override
    public final int setLayoutResId() {
        return R.layout.fragment_investment;
    }

    @Override
    protected final void initView(View v) {
        tabLayout = (AdaptiveTabLayout) v.findViewById(R.id.tl_investment);
        viewPager = (ViewPager) v.findViewById(R.id.vp_investment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new TabPagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
    }

    @Override
    protected final void onLazyLoad() {
        investPresenter.load();
    }

    @Override
    public final void showTabs(List<Integer> tabTitles) {
        tabIds = tabTitles;
        // tabIds is the presenter's own list object, so a later load changes it in place;
        // notifyDataSetChanged makes the pager read the count and pages again.
        pagerAdapter.notifyDataSetChanged();
    }

    final int tabCount() {
        // Zero until the first showTabs call, so the pager has no pages before the presenter has
        // loaded.
        return tabIds == null ? 0 : tabIds.size();
    }

    final Fragment tabFragment(int position) {
        return tabFragments.get(tabIds.get(position));
    }

    final CharSequence tabTitle(int position) {
        // The stored id is itself the title resource, so for example the id R.string.fund gives
        // that string's text as the tab title.
        return getString(tabIds.get(position));
    }
}
