/*
 * Shows the repayment history screen under a toolbar titled with the repayment history string, as
 * a view pager whose adapter holds exactly one RepayHistoryFragment.
 */
package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import android.os.Bundle;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.widget.ViewPagerWithCallba;
import com.edog.ELibrary;

public class RepayHistoryActivity
  extends BaseToolBarActivity
{
  private ViewPagerAdapter pagerAdapter;
  private ViewPagerWithCallba viewPager;
  
  /**
   * Runs once when the class is first initialized.
   */
  static
  {
    ELibrary.getLibrary().i1("OTU4");
  }
  
  @Override
  public final void initViews()
  {
    // The base setup runs first. The pager is then looked up by id, so the current layout must
    // contain R.id.viewpager or setAdapter fails on null.
    super.initViews();
    setTitleRes(com.dalvonor.kuaiqian.R.string.credits_repayhistory);
    viewPager = (ViewPagerWithCallba) findViewById(com.dalvonor.kuaiqian.R.id.viewpager);
    pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    // The fragment is added before the adapter is attached, so the pager has its single page from
    // the start.
    pagerAdapter.addFragment(new RepayHistoryFragment());
    viewPager.setAdapter(pagerAdapter);
  }
  
  @Override
  protected final int getLayoutId()
  {
    return com.dalvonor.kuaiqian.R.layout.activity_repay_history;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }
}
