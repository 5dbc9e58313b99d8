/*
 * Hosts the login screen: a toolbar with a register action, above two tabs for password login and
 * SMS login, each a fragment in a swipeable pager. setupTabs needs initViews to have run first,
 * because it uses the views and fragments that initViews creates. The boolean extra
 * "intent_sms_login" picks the opening tab, both at start and when a new intent arrives.
 * Registering through the right toolbar action and coming back with RESULT_OK closes this screen.
 * Backing out first reports a login failure to LoginManager.
 */
package com.dalvonor.kuaiqian.appmodule.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.register.RegisterFirstActivity;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view.PasswordLoginFragment;
import com.dalvonor.kuaiqian.appmodule.login.smslogin.view.SmsLoginFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.CustomViewPager;
import com.edog.ELibrary;

public class LoginActivity extends BaseToolBarActivity
{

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
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Titles are indexed to match the order the fragments are added below: index 0 is
        // password, index 1 is SMS.
        pagerAdapter.titles = new String[]{getString(R.string.login_tab_password), getString(R.string.login_tab_sms)};
        pagerAdapter.addFragment(passwordFragment);
        pagerAdapter.addFragment(smsFragment);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Example: an intent carrying intent_sms_login=true opens on page 1, the SMS tab; a
        // missing extra defaults to false and gives page 0.
        viewPager.setCurrentItem(getIntent().getBooleanExtra("intent_sms_login", false) ? 1 : 0);
    }

    @Override
    public final void initViews()
    {
        setToolbarTitle(getString(R.string.login_title));
        setRightTextRes(R.string.login_register);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (CustomViewPager) findViewById(R.id.view_pager);
        passwordFragment = new PasswordLoginFragment();
        smsFragment = new SmsLoginFragment();
    }

    @Override
    public final void initListeners()
    {

    }

    @Override
    public final void initData()
    {
        setupTabs();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 8081: registered (and logged in by the registration's own steps): this page is done
        if (requestCode == 8081 && resultCode == RESULT_OK)
        {
            finish();
        }
    }

    /**
     * Leaving without logging in tells the page that asked for the login (LoginRequiredAction).
     */
    @Override
    public void onBackPressed()
    {
        LoginManager.postLoginFailure(this, "", "");
        finish();
    }

    @Override
    protected final void onBackClick()
    {
        // The toolbar back arrow takes the same path as the system back key, so it too reports the
        // login failure before closing.
        onBackPressed();
    }

    @Override
    protected final void onRightClick()
    {
        // Request code 8081 is the one that onActivityResult checks before closing this screen.
        startActivityForResult(new Intent(this, RegisterFirstActivity.class), 8081);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the new extras rather than the ones the
        // activity was launched with.
        setIntent(intent);
        // The pager is still null if a new intent arrives before initViews has run; setupTabs then
        // reads the same extra from the stored intent.
        if (viewPager != null) {
            viewPager.setCurrentItem(intent.getBooleanExtra("intent_sms_login", false) ? 1 : 0);
        }
    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.activity_login;
    }

}
