/*
 * Order list screen with three tabs, each a CreditOrderAllFragment filtered by orderStatus "0",
 * "1" or "2". initView looks up the toolbar views, hides the right button, fills a
 * ViewPagerAdapter and binds it to the TabLayout. initListener then wires the back button, so it
 * depends on initView having set backButton first. Tapping the back button finishes the activity.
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
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;

public class MainCreditOrderListV2Activity extends BaseToolBarActivity implements View.OnClickListener {
    private static final String TAG = MainCreditOrderListV2Activity.class.getSimpleName();
    private TextView titleView;
    private ImageView backButton;
    private Button rightButton;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public final void initView() {
        LogUtil2.debug("My name's: " + TAG);
        super.initView();
        titleView = (TextView) findViewById(R.id.centerTitleId);
        backButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        rightButton.setVisibility(View.GONE);

        titleView.setText(R.string.pending_all_order);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Fragments are added in the same order as the titles below, because pages and titles are
        // paired by position: 0 全部 (all), 1 未还清 (not fully repaid), 2 已还清 (repaid).
        CreditOrderAllFragment all = new CreditOrderAllFragment();
        all.orderStatus = "0";
        pagerAdapter.addFragment(all);
        CreditOrderAllFragment unpaid = new CreditOrderAllFragment();
        unpaid.orderStatus = "1";
        pagerAdapter.addFragment(unpaid);
        CreditOrderAllFragment paid = new CreditOrderAllFragment();
        paid.orderStatus = "2";
        pagerAdapter.addFragment(paid);

        pagerAdapter.titles = new String[]{"全部", "未还清", "已还清"};
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page and takes each tab's text from the
        // adapter's page title.
        tabLayout.setupWithViewPager(viewPager);
    }


    private ViewPagerAdapter pagerAdapter;


    @Override
    public final void initListener() {
        super.initListener();
        backButton.setOnClickListener(this);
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
