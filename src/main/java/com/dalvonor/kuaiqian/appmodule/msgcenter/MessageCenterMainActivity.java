package com.dalvonor.kuaiqian.appmodule.msgcenter;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.widget.ViewPagerWithCallba;

/**
 * The message centre: hosts MsgCenterMainFragment, the list of message categories with their
 * unread counts. Opened from the home page's message icon.
 */
public class MessageCenterMainActivity extends BaseToolBarActivity {

    private ViewPagerAdapter pagerAdapter;
    private ViewPagerWithCallba viewPager;

    @Override
    protected final int getLayoutId() {
        return R.layout.msg_center_main;
    }

    @Override
    protected final void initViews() {
        super.initViews();
        setTitleRes(R.string.msg_center_title);
        viewPager = (ViewPagerWithCallba) findViewById(R.id.viewPager);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new MsgCenterMainFragment());
        viewPager.setAdapter(pagerAdapter);
    }
}
