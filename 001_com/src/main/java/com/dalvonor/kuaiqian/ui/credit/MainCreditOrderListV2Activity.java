/*
 * Shows the credit order list as three tabs (all, not yet paid off, paid off) in a ViewPager
 * linked to a TabLayout, with a back button that finishes the activity. initViews creates each tab
 * fragment, gives it its OrderFilter value and adds it to the pager adapter. It sets the tab
 * titles before attaching the adapter, so each title matches the fragment added at the same
 * position.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.utils.LogUtils;

public class MainCreditOrderListV2Activity extends BaseToolBarActivity implements View.OnClickListener {
	private final static String TAG = MainCreditOrderListV2Activity.class.getSimpleName();
	/**
	 * 头部控件
	 */

	private TextView centerTitle;
	private ImageView leftButton;
	private Button rightButton;

	private android.support.v4.view.ViewPager viewPager;
	private ViewPagerAdapter pagerAdapter;

	private TabLayout tabLayout;

    /**
     * Filter tag handed to each tab fragment; code holds the string value for the tab, from "1"
     * for all orders to "3" for paid-off orders.
     */
    public enum OrderFilter {
        /**
         * 快易花订单标签
         */
        CREDIT_ORDER_ALL("1"), CREDIT_ORDER_NOPAY("2"), CREDIT_ORDER_PAYOVER("3");
        public String code;

        OrderFilter(String code) {
            this.code = code;
        }
    }

	@Override
	public final void initViews() {
		LogUtils.debug(TAG, "My name's: " + TAG);
		super.initViews();
		this.centerTitle = (TextView) findViewById(R.id.centerTitleId);
		this.leftButton = (ImageView) findViewById(R.id.leftButtonId);
		this.rightButton = (Button) findViewById(R.id.rightButtonId);
		// The right toolbar button is not used on this screen, so it is hidden, and only the left
		// button gets a click listener.
		this.rightButton.setVisibility(View.GONE);
		this.centerTitle.setText(R.string.pending_all_order);

		tabLayout = (TabLayout) findViewById(R.id.tabs);
		viewPager = (android.support.v4.view.ViewPager) findViewById(R.id.viewpager);
		pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
		// Add Fragments to adapter one by one
		CreditOrderAllFragment creditOrderAllFragment = new CreditOrderAllFragment();
		// Each fragment type exposes its own field for the filter (listener, tabListener,
		// orderListener), and each field is set before its fragment is added to the adapter.
		creditOrderAllFragment.listener = OrderFilter.CREDIT_ORDER_ALL;
		pagerAdapter.addFragment(creditOrderAllFragment);
		CreditOrderStatusUnpayFragment creditOrderStatusUnpayFragment = new CreditOrderStatusUnpayFragment();
		creditOrderStatusUnpayFragment.tabListener = OrderFilter.CREDIT_ORDER_NOPAY;
		pagerAdapter.addFragment(creditOrderStatusUnpayFragment);
		CreditOrderOverFragment creditOrderOverFragment = new CreditOrderOverFragment();
		creditOrderOverFragment.orderListener = OrderFilter.CREDIT_ORDER_PAYOVER;
		pagerAdapter.addFragment(creditOrderOverFragment);
		// Titles are matched to pages by position, so this array must stay in the same order as
		// the addFragment calls above.
		pagerAdapter.titles=new String[]{"全部","未还清","已还清"};
		viewPager.setAdapter(pagerAdapter);//给ViewPager设置适配器
		tabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。
	}

	@Override
	public final void initListeners() {
		super.initListeners();
		this.leftButton.setOnClickListener(this);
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
		}

	}

	@Override
	protected void onResume() {
		super.onResume();


	}
}
