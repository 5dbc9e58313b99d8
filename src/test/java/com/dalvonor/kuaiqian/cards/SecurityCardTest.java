package com.dalvonor.kuaiqian.cards;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting.SecurityCardActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;
import gateway.GatewayState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 8, job 3: the security card page (M170) from the my tab. */
@RunWith(RobolectricTestRunner.class)
public class SecurityCardTest {

    private static AppDriver openSecurityCard(boolean withSecurityCard) {
        UserSession.clearInstance();
        GatewayServer.reset();
        GatewayState.Account a = GatewayServer.state().account(CardSteps.PHONE);
        a.cards.get(0).safeCard = withSecurityCard;
        AppDriver app = new AppDriver();
        app.logIn(CardSteps.PHONE, CardSteps.PASSWORD);
        // the my tab's OMS bar 安全卡设置 (BC033)
        ((View) app.view("\"安全卡设置\"").getParent()).performClick();
        app.run("show");
        assertTrue(app.current() instanceof SecurityCardActivity);
        return app;
    }

    @Test
    public void showsTheCurrentSecurityCard() {
        AppDriver app = openSecurityCard(true);
        assertEquals("中国工商银行", ((TextView) app.view("tv_bank_name")).getText().toString());
        assertEquals("1234", ((TextView) app.view("tv_bank_pan_end")).getText().toString());
        assertEquals(View.GONE, app.current().findViewById(com.dalvonor.kuaiqian.R.id.tv_not_security_card).getVisibility());
    }

    @Test
    public void withoutASecurityCardOffersToSetOne() {
        AppDriver app = openSecurityCard(false);
        assertEquals("您还没有设置安全卡", ((TextView) app.view("tv_not_security_card")).getText().toString());
        assertEquals(View.GONE, app.current().findViewById(com.dalvonor.kuaiqian.R.id.rl_security_card).getVisibility());
    }
}
