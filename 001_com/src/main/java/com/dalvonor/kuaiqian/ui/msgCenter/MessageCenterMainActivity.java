/*
 * Hosts the message center screen: it inflates the msg_center_main layout, sets the toolbar title,
 * and places a single MsgCenterMainFragment page in a ViewPagerWithCallba through a
 * ViewPagerAdapter built on the activity's support fragment manager.
 */
package com.dalvonor.kuaiqian.ui.msgCenter;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.ui.msgCenter.fragment.MsgCenterMainFragment;
import com.dalvonor.kuaiqian.widget.ViewPagerWithCallba;

/**
 * 消息中心
 */
public class MessageCenterMainActivity extends BaseToolBarActivity {

    /**
     * 数据模块
     */
    private ViewPagerAdapter pagerAdapter;
    private ViewPagerWithCallba viewPager;


    @Override
    protected final int getLayoutId() {
        return R.layout.msg_center_main;
    }

    @Override
    public final void initViews() {
        super.initViews();

        setFeatures(1);
        setTitleRes(R.string.msg_center_title);

        viewPager = (ViewPagerWithCallba) findViewById(R.id.viewPager);
        // refreshData depends on this adapter and on the pager found above, and this is the only
        // place either is assigned.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    }

    @Override
    public final void initListeners() {
        super.initListeners();
    }

    @Override
    public final void refreshData() {
        super.refreshData();
        MsgCenterMainFragment msgCenterMainFragment = new MsgCenterMainFragment();
        // Each call appends one more fragment page, then attaches the adapter to the pager.
        pagerAdapter.addFragment(msgCenterMainFragment);
        viewPager.setAdapter(pagerAdapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
