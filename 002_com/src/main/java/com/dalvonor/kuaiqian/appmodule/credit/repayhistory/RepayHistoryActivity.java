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
  public final void initViews() {}
  
  @Override
  protected final int getLayoutId()
  {
    return 0;
  }
  
  @Override
  protected void onCreate(Bundle paramBundle) {}
}
