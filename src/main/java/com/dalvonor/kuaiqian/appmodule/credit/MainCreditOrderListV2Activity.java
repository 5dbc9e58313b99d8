/*
 * Loan order list screen on BaseToolBarActivity. initViews finds the toolbar title and buttons,
 * hides the right button and sets the page title. It then fills a ViewPagerAdapter with three
 * fragments for all, unpaid and paid-off orders and links it to a TabLayout. Only the left button
 * gets a listener, and tapping it finishes the activity. The OrderFilter enum holds the code
 * string for each filter.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

/**
 * 借款订单列表页面,Fragment形式的实现
 */
public class MainCreditOrderListV2Activity extends BaseToolBarActivity implements View.OnClickListener {
    private static final String TAG = MainCreditOrderListV2Activity.class.getSimpleName();


    private TextView titleView;

    private ImageView leftButton;
    private Button rightButton;

    private ViewPagerAdapter pagerAdapter;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Part 001's tab filters: the code each tab's fragment is handed ("1" all, "2" not paid off,
     * "3" paid off).
     */
    public enum OrderFilter {
        CREDIT_ORDER_ALL("1"), CREDIT_ORDER_NOPAY("2"), CREDIT_ORDER_PAYOVER("3");
        /**
         * Public and not final, so any caller can change a constant's code.
         */
        public String code;

        OrderFilter(String code) {
            this.code = code;
        }
    }

    @Override
    public final void initViews() {
        // Logs the simple class name at debug level before the base setup runs.
        Logger2.debug("My name's: " + TAG);
        super.initViews();

        titleView = (TextView) findViewById(R.id.centerTitleId);
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);

        rightButton.setVisibility(View.GONE);
        titleView.setText(R.string.pending_all_order);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Fragments are added in the order all, unpaid, paid off, and the title array below must
        // list its three names in that same order.
        pagerAdapter.addFragment(new com.dalvonor.kuaiqian.ui.credit.CreditOrderAllFragment());
        pagerAdapter.addFragment(new com.dalvonor.kuaiqian.ui.credit.CreditOrderStatusUnpayFragment());
        pagerAdapter.addFragment(new com.dalvonor.kuaiqian.ui.credit.CreditOrderOverFragment());

        pagerAdapter.titles = new String[]{"全部", "未还清", "已还清"};
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter and its
        // titles are set first.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public final void initListeners() {
        super.initListeners();

        leftButton.setOnClickListener(this);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_main_credit_order_list_v2;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
