package com.dalvonor.kuaiqian.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.SmsValidateCodeActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.active.ZhongYinTongActiveActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings.ZhongYinTongVcardSettingsActivity;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.jsbridge.BridgeSteps;
import com.dalvonor.kuaiqian.pay.CashierSteps;

import gateway.GatewayServer;
import gateway.ServiceHandlers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The wealth tab's page asks the app to apply for a prepaid card (areas M075, M276); the stand-in
 * posts card 6200480700000001 with initial password 100001, which the page then has the app activate (M277 after the
 * pay password); each answer goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaidCardTest {

    /** 李明, who has a pay password (135790). */
    static final String OWNER = "18600186000";
    static final String CARD = "6200480700000001";

    /** From home, 李明 logs in and applies on the wealth tab's page for a card sent to Shenzhen (the second city). */
    static AppDriver appliedForACard() {
        AppDriver.resetGateway();
        AppDriver app = new AppDriver();
        app.logIn(OWNER, "abc12345");
        app.run("click rb_financial_account");
        BridgeSteps.call(app, "zhongYinTongApply", "{}");
        app.run("type et_name 李明");
        app.run("type et_phone " + OWNER);
        app.run("click tv_province_city");
        app.run("swipe province \"广东省\"");
        app.run("swipe city \"深圳市\"");
        app.run("click btn_select_ok");
        app.run("type tv_district 福田区");
        app.run("type et_detail 深南大道88号");
        app.run("type et_post_code 518000");
        app.run("click bt_confirm");
        return app;
    }

    /** The page has the app activate the posted card with this initial password, card password 246810. */
    static void activate(AppDriver app, String pin) {
        BridgeSteps.call(app, "zhongYinTongActive", "{}");
        app.run("type et_card_no " + CARD);
        app.run("type et_pin " + pin);
        app.run("type et_password 246810");
        app.run("type et_password2 246810");
        app.run("click bt_confirm");
        ServiceSteps.typePayPassword(app, ServiceSteps.PAY_PASSWORD);
        app.run("click btn_pay_password_input_dlg_confirm");
    }

    /** On the card password page: the old password, the new one 135135 twice, then the pay password. */
    static void changePassword(AppDriver app, String old) {
        app.run("type et_old_password " + old);
        app.run("type et_password 135135");
        app.run("type et_password2 135135");
        app.run("click bt_confirm");
        CashierSteps.verifyPayPassword(app, ServiceSteps.PAY_PASSWORD);
    }

    static ServiceHandlers.PrepaidCard card(String pan) {
        return GatewayServer.state().prepaidCards.get(pan);
    }

    @Test
    public void aCardAppliedForIsActivatedWithThePasswordPostedWithIt() throws Exception {
        AppDriver app = appliedForACard();
        assertEquals("s", BridgeSteps.answer(app).getString("callbackId"));
        assertEquals("广东省深圳市福田区深南大道88号", card(CARD).address);

        activate(app, "123456");
        assertEquals("卡号或初始密码错误", app.toast());
        app.run("back");
        activate(app, "100001");
        assertEquals("s", BridgeSteps.answer(app).getString("callbackId"));
        assertEquals("0", card(CARD).status);
        assertEquals("246810", card(CARD).password);
    }

    /** The system makes the activation form anew (from its saved state) while the pay password page is up. */
    @Test
    public void anActivationFormMadeAnewUnderThePayPasswordStillActivates() throws Exception {
        AppDriver app = appliedForACard();
        ActivityController<ZhongYinTongActiveActivity> form = Robolectric.buildActivity(ZhongYinTongActiveActivity.class).setup();
        ((EditText) form.get().findViewById(R.id.et_card_no)).setText(CARD);
        ((EditText) form.get().findViewById(R.id.et_pin)).setText("100001");
        ((EditText) form.get().findViewById(R.id.et_password)).setText("246810");
        ((EditText) form.get().findViewById(R.id.et_password2)).setText("246810");
        form.get().findViewById(R.id.bt_confirm).performClick();
        Bundle saved = new Bundle();
        form.pause().saveInstanceState(saved).stop().destroy();
        ActivityController<ZhongYinTongActiveActivity> again = Robolectric.buildActivity(ZhongYinTongActiveActivity.class).setup(saved);
        Intent verified = new Intent().putExtra(AppSettings.getPasswordKey(), ServiceSteps.PAY_PASSWORD);
        ReflectionHelpers.callInstanceMethod(again.get(), "onActivityResult", ClassParameter.from(int.class, 8085),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, verified));
        app.settle();
        assertEquals("0", card(CARD).status);
        assertEquals("246810", card(CARD).password);
    }

    /** The page has the app change the activated card's password (the page names no card): the old one first. */
    @Test
    public void aCardPasswordIsChangedWithTheOldOne() throws Exception {
        AppDriver app = appliedForACard();
        activate(app, "100001");
        app.run("js zhongYinTongModifyPwd {\"successCallbackId\":\"m\",\"errorCallbackId\":\"n\"}");
        changePassword(app, "111111");
        assertEquals("原密码错误", app.toast());
        assertEquals("246810", card(CARD).password);
        changePassword(app, "246810");
        assertEquals("m", BridgeSteps.answer(app).getString("callbackId"));
        assertEquals("135135", card(CARD).password);
    }

    /** The life tab's 预付卡 (route BC031): an activated card's settings -> its password -> forgotten, the new one typed. */
    private static AppDriver forgottenPasswordPage() throws Exception {
        AppDriver app = appliedForACard();
        activate(app, "100001");
        app.run("click rb_life");
        app.run("click \"预付卡\"");
        app.run("click fi_payment_password");
        app.run("click fi_forgot_payment_password");
        app.run("type et_password 135246");
        return app;
    }

    @Test
    public void aForgottenCardPasswordIsResetWithTheIdNumberAndAnSmsCode() throws Exception {
        AppDriver app = forgottenPasswordPage();
        app.run("type et_id 1101011992");
        app.run("click bt_confirm");
        assertEquals("请输入正确的身份证号", app.toast());
        app.run("type et_id 110101199205061234");
        app.run("click bt_confirm");

        // the half-screen SMS code, sent to the user's phone (M004)
        assertTrue(app.current() instanceof SmsValidateCodeActivity);
        app.run("code sniv_validate_code " + OWNER);
        app.run("click btn_next");
        ServiceSteps.typePayPassword(app, ServiceSteps.PAY_PASSWORD);
        app.run("click btn_pay_password_input_dlg_confirm");
        assertEquals("密码已重置", app.toast());
        assertEquals("135246", card(CARD).password);
        assertTrue(app.current() instanceof ZhongYinTongVcardSettingsActivity);
    }

    /** The SMS code page, closed, no longer listens for SMS. */
    @Test
    public void aClosedSmsCodePageLeavesNoSmsReceiver() throws Exception {
        AppDriver app = forgottenPasswordPage();
        app.run("type et_id 110101199205061234");
        app.run("click bt_confirm");
        assertTrue(app.current() instanceof SmsValidateCodeActivity);
        app.run("click img_dialog_finish");
        assertFalse(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .hasReceiverForIntent(new Intent("android.provider.Telephony.SMS_RECEIVED")));
    }

    @Test
    public void aVirtualCardIsOpenedWithItsOwnPasswordAfterThePayPassword() throws Exception {
        AppDriver.resetGateway();
        AppDriver app = new AppDriver();
        app.logIn(OWNER, "abc12345");
        app.run("click rb_financial_account");
        BridgeSteps.call(app, "zhongYinTongVcardApply", "{}");
        ServiceSteps.typePayPassword(app, ServiceSteps.PAY_PASSWORD);
        app.run("click btn_pay_password_input_dlg_confirm");
        app.run("type et_password 112233");
        app.run("type et_password2 112234");
        app.run("click bt_confirm");
        assertEquals("两次输入的密码不一致", app.toast());
        app.run("type et_password2 112233");
        app.run("click bt_confirm");

        assertEquals("s", BridgeSteps.answer(app).getString("callbackId"));
        assertTrue(card("6200480800000001").virtual);
        assertEquals("112233", card("6200480800000001").password);
    }
}
