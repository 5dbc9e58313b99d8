package com.dalvonor.kuaiqian.mpos;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialInvestActivity;
import com.dalvonor.kuaiqian.credit.CreditSteps;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.ui.generalpay.mpos.GeneralMposPayMainActivity;

import java.math.BigDecimal;

import gateway.GatewayServer;
import gateway.GatewayState;

import static org.junit.Assert.assertTrue;

/** The steps the pay-screen tests share: the real-name user on the investment's pay screen. */
final class MposSteps {

    static final String PHONE = "13900139000";
    static final String PAY_PASSWORD = "135790";
    /** The row of the product on sale (the wealth tab's BC044) that the payments buy. */
    private static final String PRODUCT = "稳盈30天  4.50%";

    private MposSteps() {
    }

    /** A fresh stand-in, the user logged in, and the investment's pay screen; these steps first on the invest page. */
    static AppDriver payScreen(String... onInvestPage) {
        AppDriver.resetGateway();
        user().payPassword = PAY_PASSWORD;
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.logIn(PHONE, "abc12345");
        CreditSteps.investPage(app, PRODUCT);
        return investThousand(app, onInvestPage);
    }

    /** From the investment's finish page: my holdings, back to the products on sale, the product again: the pay screen. */
    static AppDriver payScreenAgain(AppDriver app) {
        app.run("click btn_detail_info");
        app.run("back");
        CreditSteps.investPageOf(app, PRODUCT);
        return investThousand(app);
    }

    /** On the product's invest page, 1,000.00 typed and confirmed: the pay screen. */
    private static AppDriver investThousand(AppDriver app, String... steps) {
        assertTrue(app.current() instanceof FinancialInvestActivity);
        app.run("type le_invest_amt 1000");
        for (String step : steps) {
            app.run(step);
        }
        app.run("click btn_confirm");
        assertTrue(app.current() instanceof GeneralMposPayMainActivity);
        return app;
    }

    /** Picks the card reader on the pay type list. */
    static void chooseReader(AppDriver app) {
        app.run("click rl_pay_type");
        app.run("click \"刷卡器支付\"");
    }

    static GatewayState.Account user() {
        return GatewayServer.state().account(PHONE);
    }

    static BigDecimal fixed() {
        BigDecimal v = user().holdings.get("fixed");
        return v == null ? BigDecimal.ZERO : v;
    }
}
