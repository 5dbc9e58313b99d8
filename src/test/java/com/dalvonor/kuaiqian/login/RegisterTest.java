package com.dalvonor.kuaiqian.login;

import android.widget.ListView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.login.BindingFirstActivity;
import com.dalvonor.kuaiqian.appmodule.login.BindingSecondActivity;
import com.dalvonor.kuaiqian.appmodule.register.SecurityQuestionListActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.appmodule.register.RegisterActivity;
import com.dalvonor.kuaiqian.appmodule.register.RegisterFirstActivity;
import com.dalvonor.kuaiqian.appmodule.register.RegisterSecurityQuestionActivity;

import gateway.GatewayServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register from the login page: phone check (M317), SMS code (M004), password (M233). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private final AppDriver app = new AppDriver();

    /** Each test starts as a fresh install would: nobody logged in (the session is static in the test JVM). */
    @Before
    public void loggedOut() {
        UserSession.clearInstance();
    }

    private void openRegister(String phone) {
        app.run("home");
        app.run("click rb_my");
        assertTrue(app.current() instanceof LoginActivity);
        app.run("click \"注册\"");
        assertTrue(app.current() instanceof RegisterFirstActivity);
        app.run("type et_phone " + phone);
        app.run("click cb_agreement");
        app.run("click btn_next");
    }

    /** A 199 number: numbers from 16 and 19 were refused on the first page and when binding. */
    @Test
    public void registersANewPhoneAndAsksForTheSecurityQuestion() {
        openRegister("19900199000");
        assertTrue(app.current() instanceof RegisterActivity);
        app.run("click tv_send");
        app.run("code et_validate_code 19900199000");
        app.run("type et_password pass1234");
        app.run("click btn_register");
        assertTrue(app.current() instanceof RegisterSecurityQuestionActivity);
        assertNotNull(GatewayServer.state().account("19900199000"));
        assertEquals("pass1234", GatewayServer.state().account("19900199000").password);

        // the question comes from the list (M128 type 1), then M128 type 2 sets it and M320 logs in
        app.run("click et_question");
        assertTrue(app.current() instanceof SecurityQuestionListActivity);
        ListView list = AppDriver.find(app.current().getWindow().getDecorView(), ListView.class);
        String question = (String) list.getAdapter().getItem(0);
        app.run("click \"" + question + "\"");
        assertTrue(app.current() instanceof RegisterSecurityQuestionActivity);
        app.run("type et_answer 北京市");
        app.run("click nextButtonId");
        assertEquals(question, GatewayServer.state().account("19900199000").securityQuestion);
        assertTrue(UserSession.isLoggedIn());
        assertEquals("19900199000", UserSession.getInstance().content);
        assertTrue(app.current() instanceof BindingFirstActivity);

        // binding the phone: M293 sends a code to it, M069 checks it, the dialog confirms, M011 refreshes
        app.run("type et_bind_phone 19900199000");
        app.run("click btn_bind_next");
        assertTrue(app.current() instanceof BindingSecondActivity);
        app.run("code et_validate_code 19900199000");
        app.run("click btn_submit");
        app.run("click \"我知道了\"");
        // the login page that opened the registration closed with it; home is what stays
        assertTrue(app.current() instanceof HomeGroupActivity);
    }

    @Test
    public void aPhoneWithAnAccountIsSentToLogin() {
        openRegister("13800138000");
        assertTrue(app.current() instanceof RegisterFirstActivity);
        app.run("click \"立即登录\"");
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void aWeakPasswordIsRefused() {
        openRegister("13600136000");
        app.run("click tv_send");
        app.run("code et_validate_code 13600136000");
        app.run("type et_password 123456");
        app.run("click btn_register");
        assertTrue(app.current() instanceof RegisterActivity);
        assertEquals("登录密码为6-20位字母和数字的组合", app.toast());
        assertNull(GatewayServer.state().account("13600136000"));
    }
}
