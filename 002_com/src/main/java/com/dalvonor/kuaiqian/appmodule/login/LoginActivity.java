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

/**
 * Login screen whose fields hold a tab layout, a custom view pager with its adapter, and the
 * password-login and SMS-login fragments.
 */
public class LoginActivity extends BaseToolBarActivity
{

    /**
     * Runs once when the class is initialized, before any activity instance exists.
     */
    static
    {
        ELibrary.getLibrary().i1("MTA1NA==");
    }

    private TabLayout tabLayout;
    private CustomViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;

    private PasswordLoginFragment passwordFragment;
    private SmsLoginFragment smsFragment;

    private void setupTabs()
    {

    }

    @Override
    public final void initViews()
    {
    }

    @Override
    public final void initListeners()
    {

    }

    @Override
    public final void initData()
    {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }

    @Override
    public void onBackPressed()
    {
    }

    @Override
    protected final void onBackClick()
    {
    }

    @Override
    protected final void onRightClick()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    }

    @Override
    protected void onNewIntent(Intent intent)
    {

    }

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }

}
