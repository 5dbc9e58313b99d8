/*
 * Hosts the credit entry screen: initViews adds a CreditsKuailijieFragment into the R.id.kuailijie
 * container, and refreshData sets the toolbar features and the title from a string resource.
 * commit() only queues the transaction, so the fragment attaches after initViews returns.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;

public class CreditsKuaiLieJieActivity extends BaseToolBarActivity {

	@Override
	public final void initViews() {
		super.initViews();
		CreditsKuailijieFragment creditsKuailijieFragment=new CreditsKuailijieFragment();
		FragmentManager fmg=this.getSupportFragmentManager();
		FragmentTransaction mft=fmg.beginTransaction(); 
		mft.add(R.id.kuailijie, creditsKuailijieFragment).commit();
	}

	@Override
	public final void refreshData() {
		super.refreshData();
		setFeatures(1);
		setTitle(getString(R.string.credits_kuailijie));
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_credits_kuailijie;
	}
}
