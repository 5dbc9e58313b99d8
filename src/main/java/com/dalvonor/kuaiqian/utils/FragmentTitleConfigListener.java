/*
 * Fills the map that ConfigStore passes in with page titles keyed by each fragment's fully
 * qualified class name. The entries fall into home tabs, bill and investment pages, the two
 * transfer steps and the deposit page. Map.put replaces any title already stored under the same
 * key, so a title set elsewhere for these fragments is overwritten when this listener runs.
 * Because the keys come from getName, moving or renaming a fragment class changes its key, and a
 * lookup must use the same full name. A new fragment needs its own put here to get a configured
 * title.
 */
package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.homepage.HomePageFragment;
import com.dalvonor.kuaiqian.appmodule.bill.generalorder.GeneralOrderFragment;
import com.dalvonor.kuaiqian.appmodule.bill.invest.InvestmentFragment;
import com.dalvonor.kuaiqian.appmodule.bill.invest.bill.BillFragment;
import com.dalvonor.kuaiqian.appmodule.bill.invest.regular.RegularBillFragment;
import com.dalvonor.kuaiqian.appmodule.bill.tradebill.TradeBillFragment;
import com.dalvonor.kuaiqian.appmodule.credit.CreditsHomeFragment;
import com.dalvonor.kuaiqian.appmodule.deposit.deposit.DepositMoneyFragment;
import com.dalvonor.kuaiqian.appmodule.life.LifeHomeFragment;
import com.dalvonor.kuaiqian.appmodule.transfer.firststep.C2CTransferFirstFragment;
import com.dalvonor.kuaiqian.appmodule.transfer.secondstep.C2CTransferSecondFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ConfigStore;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;

import java.util.Map;

/**
 * Fragment与标题对应的配置。
 *
 */
public final class FragmentTitleConfigListener implements ConfigStore.ConfigListener {

	@Override
	public void onConfigLoaded(Map<String, String> configMap) {
		// Titles are resolved through StringRes when the config loads, not when a fragment is
		// shown.
		configMap.put(HomePageFragment.class.getName(), StringRes.getString3(R.string.home_fragment));
		configMap.put(CreditsHomeFragment.class.getName(), StringRes.getString3(R.string.credits_home_fragment));
		configMap.put(LifeHomeFragment.class.getName(), StringRes
				.getString3(R.string.life_home_fragment));

		configMap.put(RegularBillFragment.class.getName(), StringRes.getString3(R.string.bill_atptradeorder));
		configMap.put(BillFragment.class.getName(), StringRes.getString3(R.string.bill_licai));
		configMap.put(InvestmentFragment.class.getName(), StringRes.getString3(R.string.bill_investment));
		configMap.put(TradeBillFragment.class.getName(), StringRes.getString3(R.string.bill_order));
		configMap.put(GeneralOrderFragment.class.getName(), StringRes.getString3(R.string.general_order));
		
		configMap.put(C2CTransferFirstFragment.class.getName(), StringRes.getString3(R.string.pn_c2c_transfer_first));
		configMap.put(C2CTransferSecondFragment.class.getName(), StringRes.getString3(R.string.pn_c2c_transfer_second));
		
		configMap.put(DepositMoneyFragment.class.getName(), StringRes.getString3(R.string.pn_deposit_main_page));
	}
}
