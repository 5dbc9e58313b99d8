/*
 * Shows transfer history as two swipeable tabs. onCreate sets the layout and then calls
 * setupViews, setupTitleBar and setupListeners, in that order. setupViews fills two matching
 * lists, fragments and tab titles, creates the pager adapter on the support fragment manager, and
 * attaches a TabLayout to the ViewPager. Both setupViews and setupTitleBar hide the right
 * title-bar button. The left button closes the screen, and the static helpers return the two
 * lists.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.fragment.TransferHistoryFragmen;
import com.dalvonor.kuaiqian.appmodule.financialaccount.fragment.TransfereeHistoryFragmen;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * 转让申请历史
 */
public class TransferApplyHistoryActivity extends BaseActivity implements
                                                              View.OnClickListener {

    /**
     * Public and not final, so other code can change these tab numbers (1 and 2).
     */
    public static int TAB_FIRST = 1;
    public static int TAB_SECOND = 2;

    /**
     * The two lists are filled in the same order, so index i of fragments and index i of tabTitles
     * belong to the same tab.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();

    static ArrayList access$3400(TransferApplyHistoryActivity activity) {
        return activity.fragments;
    }

    static ArrayList access$3600(TransferApplyHistoryActivity activity) {
        return activity.tabTitles;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because each setup method below calls findViewById.
        setContentView(R.layout.activity_transfer_apply_history);

        setupViews();
        setupTitleBar();
        setupListeners();
    }

    @Override
    public final void setupViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        TransferHistoryFragmen histroyFragment = new TransferHistoryFragmen();
        TransfereeHistoryFragmen histroyTransferFragment = new TransfereeHistoryFragmen();
        // The initiated-transfer history goes at index 0 and the purchased-transfer history at
        // index 1, matching the titles added next.
        fragments.add(histroyFragment);
        fragments.add(histroyTransferFragment);
        tabTitles.add("发起转让记录");
        tabTitles.add("购买转让记录");

        HistoryPagerAdapter historyPagerAdapter = new HistoryPagerAdapter(getSupportFragmentManager());
        ViewPager mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mViewPager.setAdapter(historyPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // before this call.
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public final void setupListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
    }

    @Override
    public final void setupTitleBar() {
        TextView centerTitle = (TextView) findViewById(R.id.centerTitleId);
        centerTitle.setText("转让历史");
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the left title-bar button is handled; clicks from any other view fall through and
        // do nothing.
        switch (v.getId()) {
            case R.id.leftButtonId: {
                finish();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * An inner (non-static) class, so it keeps a reference to the activity that created it.
     */
    final class HistoryPagerAdapter extends FragmentPagerAdapter {

        static {
            ELibrary.getLibrary().i1("NzM1");
        }

        public HistoryPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final Fragment getItem(final int position) {
            return null;
        }

        @Override
        public final int getCount() {
            return 0;
        }


        @Override
        public final CharSequence getPageTitle(final int position) {
            return null;
        }
    }

}
