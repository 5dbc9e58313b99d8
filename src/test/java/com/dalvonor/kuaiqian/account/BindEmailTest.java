package com.dalvonor.kuaiqian.account;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.bindingemail.BindingEmailActivity;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bind an e-mail from the account details (M069, then the verification mail M081); M320 and M011 list it. */
@RunWith(RobolectricTestRunner.class)
public class BindEmailTest {

    @Test
    public void malformedAddressIsRefusedThenAGoodOneIsBound() {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click rl_accountInfo");
        app.run("click fi_bindEmail");
        assertTrue(app.current() instanceof BindingEmailActivity);

        app.run("type et_emial zhang@");
        app.run("click verify_email");
        assertEquals("邮箱格式不正确", app.toast());
        assertEquals("", GatewayServer.state().account(AccountSteps.PHONE).email);

        app.run("type et_emial zhang.san@example.com");
        app.run("click verify_email");
        assertEquals("zhang.san@example.com", GatewayServer.state().account(AccountSteps.PHONE).email);
        assertEquals(View.VISIBLE, app.view("tv_mail_tip").getVisibility());
        // M011 lists the address, awaiting its verification mail
        app.run("back");
        app.run("back");
        app.run("click rl_accountInfo");
        assertEquals("验证中", ((FormInputView) app.view("fi_bindEmail")).getValue());
    }

    /** A verified address on file (M320): the row says so and opens the address. */
    @Test
    public void theSeededAddressShowsAsBound() {
        AppDriver app = AccountSteps.loggedInOnMyTab("18600186000", AccountSteps.PASSWORD);
        app.run("click rl_accountInfo");
        assertEquals("已绑定", ((FormInputView) app.view("fi_bindEmail")).getValue());
        app.run("click fi_bindEmail");
        assertEquals("li****@example.com", ((TextView) app.view("mail_text")).getText().toString());
    }
}
