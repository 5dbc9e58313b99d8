package com.dalvonor.kuaiqian.bills;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import gateway.GatewayServer;
import gateway.PayHandlers;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the bill tests share: a payer logged in at home, orders paid at the cashier, the bill page from the home grid. */
final class BillSteps {

    static final String PAYER = "13900139000";
    static final String PASSWORD = "abc12345";
    static final String PAY_PASSWORD = "135790";

    private BillSteps() {
    }

    /** A fresh stand-in (the payer has a pay password), then home and the password login of the phone. */
    static AppDriver loggedIn(String phone) {
        AppDriver.resetGateway();
        GatewayServer.state().account(PAYER).payPassword = PAY_PASSWORD;
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.logIn(phone, PASSWORD);
        app.run("click rb_wallet");
        return app;
    }

    /** A merchant order paid at the cashier with the pay password, as the app's pay callers hand it over. */
    static PayHandlers.PayOrder pay(AppDriver app, String outTradeNo, long fen, String subject) {
        PayHandlers.PayOrder order = PayHandlers.openOrder(GatewayServer.state(), "M800001", "测试商户", outTradeNo, fen,
                subject, false);
        com.dalvonor.kuaiqian.pay.CashierSteps.pay(app, order);
        payFromBalance(app);
        return order;
    }

    /** On the cashier: the balance pays, with the pay password. */
    static void payFromBalance(AppDriver app) {
        com.dalvonor.kuaiqian.pay.CashierSteps.payWith(app, com.dalvonor.kuaiqian.pay.CashierSteps.BALANCE);
        com.dalvonor.kuaiqian.pay.CashierSteps.typePayPassword(app, PAY_PASSWORD);
        app.run("wait 4000");
    }

    /** A fresh install's database: the sandbox keeps the app's statics (the open greenDAO session) between tests. */
    static void freshDatabase() {
        try {
            java.lang.reflect.Field session = com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper.class
                    .getDeclaredField("daoSession");
            session.setAccessible(true);
            session.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
