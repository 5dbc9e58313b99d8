/*
 * Base screen for a financial product's detail page, shown as a tab pager whose pages and titles
 * come from the subclass through getTabs. Tapping confirm runs a CheckRunner chain. Its verified
 * callback shows a progress dialog and starts a security check. When that check returns bank info
 * and the account is real-name verified, the product and bank info are passed to
 * FinancialRegularInvestActivity, started for result with code 101. A RESULT_OK for that code
 * closes this screen too. onCreate must call initViews before refreshData, because refreshData
 * writes into titleView, which initViews binds.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.account.AccountStatus;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.check.VerifyCallback;
import com.dalvonor.kuaiqian.model.check.ProtocolCheckStep;
import com.dalvonor.kuaiqian.model.check.CheckItem;
import com.dalvonor.kuaiqian.model.check.CheckRunner;
import com.dalvonor.kuaiqian.model.CardTab;
import com.dalvonor.kuaiqian.model.response.BankInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.securitycard.SecurityCardHelper;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.ArrayList;

public abstract class BaseFinancialProductDetailActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Sent to the invest screen under the "M139_RESPONSE" key; nothing in this class assigns it.
     */
    ProductDetailResponse productDetail;
    /**
     * Created afresh on each verified confirm and dismissed on both success and error of the
     * security check.
     */
    ProgressDialog securityCardProgress;
    /**
     * Overwritten with the bank info from each BankInfoResponse before it is bundled for the
     * invest screen.
     */
    BankInfo2 bankInfo;
    private TextView titleView;

    /**
     * Supplies the pager's pages; each CardTab gives a fragment and a tab title. A null result
     * yields an empty pager.
     */
    protected abstract ArrayList<CardTab> getTabs();

    @Override
    public final void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        titleView = (TextView) findViewById(R.id.centerTitleId);
        ((FrameLayout) findViewById(R.id.topview)).addView(showHijackWarning());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tabs are built from the adapter, taking their labels from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            // A null tab list gives zero pages, so getItem and getPageTitle are never asked for a
            // position.
            return BaseFinancialProductDetailActivity.this.getTabs() != null ? BaseFinancialProductDetailActivity.this.getTabs().size() : 0;
        }

        @Override
        public final Fragment getItem(int position) {
            // Indexes the list returned by this call to getTabs, so it depends on that list still
            // holding the position counted by getCount.
            return BaseFinancialProductDetailActivity.this.getTabs().get(position).fragment;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return BaseFinancialProductDetailActivity.this.getTabs().get(position).title;
        }

    }

    @Override
    public final void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        Bundle extras = getIntent().getExtras();
        // The title comes from the "atpProdName" extra of the launching intent.
        titleView.setText(extras.getString("atpProdName"));
    }

    protected abstract View showHijackWarning();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 101 is the request code used when opening the invest screen below; finishing on
            // RESULT_OK means this detail screen does not stay behind it.
            case 101:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.confirm: {
                // The check item and protocol step are handed to CheckRunner, and the flow
                // continues only through onVerified.
                new CheckRunner(this, new VerifyCallback() {
                    @Override
                    public void onVerified() {
                        securityCardProgress = SecurityCardHelper.createProgressDialog(BaseFinancialProductDetailActivity.this);
                        securityCardProgress.show();
                        SecurityCardHelper.startSecurityCheck(new SecurityCardHelper.SecurityCardCallback(BaseFinancialProductDetailActivity.this) {
                            @Override
                            public void onTaskSuccess(BaseResponse response) {
                                // Other success response types are not handled here, so they
                                // neither close the dialog nor reach the super call.
                                if (response instanceof BankInfoResponse) {
                                    bankInfo = ((BankInfoResponse) response).bankInfo;
                                    if (null != securityCardProgress) {
                                        securityCardProgress.dismiss();
                                    }
                                    // The base callback runs after the dialog is gone and before
                                    // the navigation decision.
                                    super.onTaskSuccess(response);
                                    // Without real-name verification, the flow ends here after
                                    // dismissing the dialog.
                                    if (AccountStatus.isRealNameVerified()) {
                                        Intent intent = new Intent();
                                        intent.setClass(BaseFinancialProductDetailActivity.this, FinancialRegularInvestActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("M139_RESPONSE", productDetail);
                                        // When bankInfo is null, the "bankInfo" key is left out
                                        // entirely rather than stored as null.
                                        if (null != bankInfo) {
                                            bundle.putSerializable("bankInfo", bankInfo);
                                        }
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, 101);
                                    }
                                }
                            }

                            @Override
                            public void onTaskError(String code, BaseResponse response) {
                                // The dialog is closed before the server message is shown, so the
                                // toast is not hidden behind it.
                                if (null != securityCardProgress) {
                                    securityCardProgress.dismiss();
                                }
                                ToastUtils.show(response.message);
                            }
                        });
                    }
                }, new CheckItem("shimingrukou_licai_zhongchou", false), new ProtocolCheckStep()).run();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finacial_product_detail);
        initViews();
        refreshData();
        initListeners();
    }
}
