/*
 * Hosts two tabs of transfer history, one for transfers the user started and one for transfers the
 * user bought, each a fragment in a ViewPager that is linked to a TabLayout. initViews fills two
 * parallel lists, fragments and pageTitles, which the inner adapter reads by position. Only the
 * left toolbar button is active, and it closes the screen.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.fragment.TransferHistoryFragmen;
import com.dalvonor.kuaiqian.ui.financialaccount.fragment.TransfereeHistoryFragmen;

import java.util.ArrayList;

/**
 * description : 转让历史
 */
public class TransferApplyHistoryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Public static codes for the two history kinds: 1 for sent and 2 for bought.
     */
    public static int SENT_TYPE = 1;
    public static int BOUGHT_TYPE = 2;
    /**
     * Parallel with pageTitles: index 0 holds the sent-history fragment and index 1 the bought
     * one, and the adapter reads both lists with the same position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> pageTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_apply_history);
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    public void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        TransferHistoryFragmen mTransferApplyHistorySent = new TransferHistoryFragmen();
        TransfereeHistoryFragmen mTransferApplyHistoryBought = new TransfereeHistoryFragmen();
        // The order of these adds sets the tab order, so titles must be added in the same order.
        fragments.add(mTransferApplyHistorySent);
        fragments.add(mTransferApplyHistoryBought);
        pageTitles.add("发起转让记录");
        pageTitles.add("购买转让记录");
        HistoryPagerAdapter pagerAdapter = new HistoryPagerAdapter(getSupportFragmentManager());
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager so that the TabLayout can build its
        // tabs from getPageTitle.
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        
    }

    @Override
    public void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
    }

    @Override
    public void refreshData() {
        ((TextView) findViewById(R.id.centerTitleId))
                .setText("转让历史");
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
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

    /**
     * Inner class, so it reads the activity's lists directly; FragmentPagerAdapter calls getItem
     * only when the fragment manager has no fragment yet for that position.
     */
    final class HistoryPagerAdapter extends FragmentPagerAdapter {

        public HistoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Both lists are created at declaration, so after initViews this returns 2.
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The count comes from fragments, so pageTitles must be at least as long, or an
            // IndexOutOfBoundsException is thrown here.
            return pageTitles.get(position);
        }
    }

}
