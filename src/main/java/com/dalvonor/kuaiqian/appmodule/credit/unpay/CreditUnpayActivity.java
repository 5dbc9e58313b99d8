/*
 * Toolbar activity for the unpaid credit card bills screen. It holds the header views, a pager
 * with its adapter and a CreditUnpayFragment, plus selection state. The state is a status code
 * starting at "1", an all-selected flag starting true and a selected count starting at 0. The
 * click listeners and spans in this package keep a reference to this activity.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.widget.ViewPagerWithCallba;
import com.edog.ELibrary;

public class CreditUnpayActivity extends BaseToolBarActivity {

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("NjA1");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    TextView titleText;
    LinearLayout tabLayout;
    TextView amountText;
    TextView hintText;
    ImageView arrowIcon;
    private ViewPagerWithCallba viewPager;
    private ViewPagerAdapter pagerAdapter;

    private CreditUnpayFragment fragment;

    /**
     * Starts as "1". It is package-private so the listener classes in this package can read it.
     */
    String statusCode = "1";
    boolean isAllSelect = true;

    /**
     * Count of selected bills, starting at 0 to match nothing being selected.
     */
    int selectNum = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }


    @Override
    public final void initViews() {

    }

    @Override
    public final void updateViews() {
    }

    public final void onSelectionChanged() {
    }
}
