/*
 * Hosts the bill tabs in a ViewPager with a tab strip: pending orders, earnings, fixed-term
 * orders, an optional insurance tab, and a fund tab. initViews builds the title and fragment lists
 * and a pager adapter that reads them on each call. The fund fragment is added at once when the
 * session user is verified or the fundNeedWhiteList flag is off. Otherwise it is added only after
 * a fund reply says to show it, after which the adapter and the tabs are refreshed.
 */
package com.dalvonor.kuaiqian.ui.bill.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.SharedConfig.ConfigManager;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.FundResponse;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.widget.AdaptiveTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单
 */
public class InvestmentFragment extends LazyFragment {
    /**
     * Read by the pager adapter on every call, so adding a fragment and then calling
     * notifyDataSetChanged adds a page.
     */
    private List<BaseBillFragment> fragments = new ArrayList<>();
    /**
     * Matched to fragments by index.
     */
    private List<String> titles = new ArrayList<>();
    private boolean insuranceEnabled;
    private BalanceRequest request;
    private ViewPager viewPager;
    private AdaptiveTabLayout tabLayout;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_investment;
    }

    @Override
    protected final void loadData() {
    }

    @Override
    protected final void initViews(View rootView) {
        tabLayout = (AdaptiveTabLayout) rootView.findViewById(R.id.tl_investment);
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_investment);

        // Config flag that decides whether the insurance tab and its fragment are added.
        insuranceEnabled = ConfigManager.getBoolean("insuranceFinancingEnabled");
        titles.add(getStringRes(R.string.current_product));
        titles.add(getStringRes(R.string.financial_current_plus));
        titles.add(getStringRes(R.string.fixed_product));
        fragments.add(new BillFragment());
        fragments.add(new FinancialCurrentPlusFragment());
        fragments.add(AtpTradeOrderFragment.lazyLoad());
        if (insuranceEnabled) {
            titles.add(getStringRes(R.string.finance_mult_insure));
            fragments.add(new MultInsureFragment());
        }
        // The fund title is added here. Its fragment is added either below or in onTaskSuccess.
        titles.add(getStringRes(R.string.fund));

        viewPager.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {

            @Override
            public final int getCount() {
                return fragments.size();
            }

            @Override
            public final Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public final CharSequence getPageTitle(int i) {
                return titles.get(i);
            }
        });

        AccountInfo3 current = UserSession.current();
        // && binds tighter than ||. The fund tab is added when the user is verified, or whenever
        // the whitelist flag is off, whatever the session holds.
        if (current != null && current.verified || !ConfigManager.getBoolean("fundNeedWhiteList")) {
            fragments.add(new FundAssetFragment());
            viewPager.getAdapter().notifyDataSetChanged();
        } else {
            // Otherwise the server is asked first, and onTaskSuccess decides whether the fund tab
            // appears.
            request = RequestFactory.fundAssetRequest();
            requestData(request, this, false);
        }

        // A static setting, set before each call to setupWithViewPager.
        AdaptiveTabLayout.setmGravityAndModeSeUpNeeded(true);
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    protected final void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onTaskSuccess(BaseResponse result) {
        super.onTaskSuccess(result);
        // Only a matching FundResponse whose shouldShowFundAsset is true adds the fund page. The
        // tabs are then set up again so the new page appears.
        if (isResponseMatch(request, result) && result instanceof FundResponse
                && ((FundResponse) result).shouldShowFundAsset()) {
            fragments.add(new FundAssetFragment());
            viewPager.getAdapter().notifyDataSetChanged();
            AdaptiveTabLayout.setmGravityAndModeSeUpNeeded(true);
            tabLayout.setupWithViewPager(viewPager);
        }
    }
}
