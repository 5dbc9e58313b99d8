/*
 * Hosts login as tabs over a custom view pager, with one fragment for password login and one for
 * SMS login held as fields beside their adapter. Its layout id is 0, and initTabs and every
 * lifecycle, setup, result, back and new-intent override contain no statements.
 */
package com.dalvonor.kuaiqian.appmodule.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view.PasswordLoginFragment;
import com.dalvonor.kuaiqian.appmodule.login.smslogin.view.SmsLoginFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.CustomViewPager;
import com.edog.ELibrary;

public class LoginActivity extends BaseToolBarActivity {
    static {
        // Runs once when the class loads, before onCreate of any instance.
        ELibrary.getLibrary().i1("ODQw");
    }

    private TabLayout tabLayout;
    private CustomViewPager viewPager;
    private PasswordLoginFragment passwordLoginFragment;
    private SmsLoginFragment smsLoginFragment;
    /**
     * Adapter class from the financial-account module, held here for the login pages.
     */
    private ViewPagerAdapter pagerAdapter;

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected final void initData() {
    }

    @Override
    public final void findViews() {
    }

    @Override
    public final void setListeners() {
    }

    @Override
    public final void onRefresh2() {
    }

    private void initTabs() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
    }

    @Override
    protected final void refreshView() {
    }
}
