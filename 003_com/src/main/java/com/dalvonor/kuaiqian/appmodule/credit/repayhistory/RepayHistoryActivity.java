/*
 * Toolbar activity for the credit card repayment history screen. It keeps a pager widget field and
 * a pager adapter field, and onCreate hands straight to the base class.
 */
package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import android.os.Bundle;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.widget.ViewPagerWithCallba;
import com.edog.ELibrary;

/**
 * @类描述 信用卡还款记录的Activity
 */
public class RepayHistoryActivity extends BaseToolBarActivity {

    private ViewPagerWithCallba viewPager;
    private ViewPagerAdapter pagerAdapter;

    static {
        // Runs once, when the class is first initialized and before any instance is built, passing
        // a fixed string to the shared ELibrary instance.
        ELibrary.getLibrary().i1("NTk0");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void setupViews() {

    }
}
