package com.dalvonor.kuaiqian.pay;

import android.app.Activity;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;

import gateway.GatewayServer;
import gateway.GatewayState;
import gateway.PayHandlers;

/** The steps the cashier tests share: a payer logged in at home, a merchant order, the pay keypad. */
public final class CashierSteps {

    /** The seeded real-name account (GatewayState): balance 12,880.50. */
    static final String PHONE = "13900139000";
    static final String PASSWORD = "abc12345";
    static final String PAY_PASSWORD = "135790";
    static final String MERCHANT = "M800001";
    /** The wallet balance's row among the cashier's pay methods. */
    public static final String BALANCE = "账户余额";

    private CashierSteps() {
    }

    /** A fresh stand-in with the payer's pay password set, then home and the password login. */
    static AppDriver loggedIn() {
        AppDriver.resetGateway();
        GatewayServer.state().account(PHONE).payPassword = PAY_PASSWORD;
        // a fresh process starts logged out; the sandbox keeps the app's statics between tests
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.logIn(PHONE, PASSWORD);
        return app;
    }

    static PayHandlers.PayOrder order(String outTradeNo, long fen, boolean sms) {
        return PayHandlers.openOrder(GatewayServer.state(), MERCHANT, "测试商户", outTradeNo, fen, "会员充值", sms);
    }

    static GatewayState.Account payer() {
        return GatewayServer.state().account(PHONE);
    }

    /** The merchant's order handed to the cashier as the app's pay callers do (ModuleAPI.pay). */
    public static Activity pay(AppDriver app, PayHandlers.PayOrder order) {
        PayRequest.PayRequestBuilder builder = new PayRequest.PayRequestBuilder();
        builder.merchantCode = order.merchantCode;
        builder.merchantName = order.merchantName;
        builder.outTradeNo = order.outTradeNo;
        builder.billOrderNo = order.billOrderNo;
        ((BaseActivity) app.current()).getModuleApi().pay(builder.build(), 8095);
        app.settle();
        return app.current();
    }

    /** On the cashier's order detail: picks the pay method whose row shows this text, then confirms. */
    public static void payWith(AppDriver app, String method) {
        app.run("click paytype_view");
        app.run("click \"" + method + "\"");
        app.run("click btn_confirm_pay");
    }

    /** Taps the digits on the pay password pad on screen. */
    public static void typePayPassword(AppDriver app, String digits) {
        for (char c : digits.toCharArray()) {
            app.run("click \"" + c + "\"");
        }
    }

    /** On the pay password page (PayPswVerify): taps the password box, the digits on its keypad, then confirm. */
    public static void verifyPayPassword(AppDriver app, String digits) {
        app.run("click flOne");
        app.run("wait 300");
        typePayPassword(app, digits);
        app.run("click btn_pay_password_input_dlg_confirm");
    }
}
