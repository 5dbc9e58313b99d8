package com.dalvonor.kuaiqian.account;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountdetail.AccountDetailActivity;
import com.dalvonor.kuaiqian.appmodule.setting.jobselect.JobSelectActivity;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The "my" tab shows the M330 summary (with the wealth holdings); account details; the job
 * is saved with M286.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    @Test
    public void myTabShowsSummaryAndDetailsSaveTheJob() {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        assertTrue(app.current() instanceof HomeGroupActivity);
        assertEquals("张三", ((TextView) app.view("tv_name")).getText().toString());
        // amounts start masked while the privacy eye is closed; the eye shows them
        if (((TextView) app.view("tv_assets")).getText().toString().contains("******")) {
            app.run("click iv_hide");
        }
        // the wealth row is the user's holdings (快利来 5,000, fixed 10,000), the total adds the balance
        assertEquals("12,880.50", ((FormInputView) app.view("fv_accountBalance")).getValue());
        assertEquals("15,000.00", ((FormInputView) app.view("fv_finance_assets")).getValue());
        assertTrue(((TextView) app.view("tv_assets")).getText().toString().contains("27,880.50"));
        app.run("click fv_finance_assets");
        assertEquals("15,000.00", ((TextView) app.view("tv_financial_account")).getText().toString());
        app.run("back");

        app.run("click rl_accountInfo");
        assertTrue(app.current() instanceof AccountDetailActivity);
        assertTrue(((FormInputView) app.view("fi_customer_totalAmt")).getValue().contains("27,880.50"));

        app.run("click fi_job");
        assertTrue(app.current() instanceof JobSelectActivity);
        // confirming with no job chosen is refused
        app.run("click ib_confirm_and_back");
        assertEquals("请选择职业", app.toast());
        assertEquals("", GatewayServer.state().account(AccountSteps.PHONE).occupation);

        app.run("click \"企业职员\"");
        app.run("click ib_confirm_and_back");
        assertEquals("02", GatewayServer.state().account(AccountSteps.PHONE).occupation);
    }
}
