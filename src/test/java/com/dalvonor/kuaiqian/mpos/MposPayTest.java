package com.dalvonor.kuaiqian.mpos;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.ui.financialaccount.InvestFinishActivity;
import com.dalvonor.kuaiqian.ui.generalpay.mpos.GeneralMposPayConsumptionListActivity;
import com.dalvonor.kuaiqian.ui.generalpay.mpos.GeneralMposPayMainActivity;
import com.dalvonor.kuaiqian.ui.generalpay.widget.SignatureView;
import com.dalvonor.kuaiqian.widget.FormInputView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An investment paid on the pay screen with the card reader (stand-in reads mpos.reader / mpos.card). */
@RunWith(RobolectricTestRunner.class)
public class MposPayTest {

    @After
    public void clearReaderInput() {
        System.clearProperty("mpos.reader");
        System.clearProperty("mpos.card");
    }

    /** The reader tool chosen, the first reader found connected, and the card swiped on it. */
    private static void connectFirstReader(AppDriver app, String card) {
        MposSteps.chooseReader(app);
        app.run("click btn_confirm_pay");
        app.run("click \"ME15-0001\"");
        System.setProperty("mpos.card", card);
        app.run("click btn_connect");
    }

    @Test
    public void readerPaysTwoInvestmentsWithTwoCards() {
        System.setProperty("mpos.reader", "ME15-0001");
        AppDriver app = MposSteps.payScreen();
        BigDecimal before = MposSteps.fixed();

        connectFirstReader(app, "6222020200112230");
        signAndPay(app, "622202******2230", "￥1000.00");

        // the second card: the reader tool stays chosen and the reader is remembered, so it connects at once
        app = MposSteps.payScreenAgain(app);
        System.setProperty("mpos.card", "4367420000111129");
        app.run("click btn_confirm_pay");
        signAndPay(app, "436742******1129", "￥1000.00");

        assertEquals(before.add(new BigDecimal("2000.00")), MposSteps.fixed());
        assertEquals(2, MposSteps.user().investments.size());
    }

    /** 13900139000's voucher for 稳盈30天 (M262), chosen on the invest page, comes off what the card pays. */
    @Test
    public void aChosenVoucherLowersTheChargeAndIsGone() {
        System.setProperty("mpos.reader", "ME15-0001");
        AppDriver app = MposSteps.payScreen("click fi_discount_ticket", "click \"20元代金券  ¥20.00  2027-06-30\"");
        BigDecimal before = MposSteps.fixed();
        assertEquals("-20.00", ((FormInputView) app.view("fi_voucher")).getValue().toString());

        connectFirstReader(app, "6222020200112230");
        signAndPay(app, "622202******2230", "￥980.00");
        assertEquals(before.add(new BigDecimal("1000.00")), MposSteps.fixed());
        assertTrue(MposSteps.user().vouchers.isEmpty());
    }

    @Test
    public void noReaderFoundStopsTheReaderPayment() {
        AppDriver app = MposSteps.payScreen();
        BigDecimal before = MposSteps.fixed();
        MposSteps.chooseReader(app);
        app.run("click btn_confirm_pay");

        assertEquals("未搜索到刷卡器，请确认刷卡器已开机", app.toast());
        assertTrue(app.current() instanceof GeneralMposPayMainActivity);
        assertEquals(before, MposSteps.fixed());
    }

    @Test
    public void invalidCardIsRefusedAndAShortPinCannotBeConfirmed() {
        System.setProperty("mpos.reader", "ME15-0001");
        AppDriver app = MposSteps.payScreen();
        BigDecimal before = MposSteps.fixed();
        connectFirstReader(app, "6222020200112231");

        assertEquals("卡号无效，请重新刷卡", app.toast());
        assertTrue("back to the swipe guide", app.view("tishi_text").isShown());

        swipe(app, "6222020200112230");
        app.run("click confirmBtn");
        app.run("type et_pay_password 123");
        assertFalse("a 3-digit PIN can't be confirmed", app.view("btn_pay_password_input_confirm").isEnabled());
        assertEquals(before, MposSteps.fixed());
    }

    @Test
    public void fundBalancePaysWithThePayPasswordOnly() {
        AppDriver app = MposSteps.payScreen();
        BigDecimal kll = MposSteps.user().holdings.get("kll");
        app.run("click rl_pay_type");
        app.run("click \"快利来余额支付\"");
        app.run("click btn_confirm_pay");
        app.run("wait 300");
        app.run("type et_pay_password 111111");
        app.run("click btn_pay_password_input_confirm");
        assertEquals("支付密码错误", app.toast());
        assertEquals(kll, MposSteps.user().holdings.get("kll"));

        app.run("type et_pay_password " + MposSteps.PAY_PASSWORD);
        app.run("click btn_pay_password_input_confirm");
        assertTrue(app.current() instanceof InvestFinishActivity);
        assertEquals(kll.subtract(new BigDecimal("1000.00")), MposSteps.user().holdings.get("kll"));
    }

    /** The card is swiped on the connected reader. */
    private static void swipe(AppDriver app, String card) {
        System.setProperty("mpos.card", card);
        app.run("wait 600");
    }

    /**
     * With the card swiped: enters the PIN once its pad has come up (a user waits for it; it shows 100 ms after the
     * page, on a message that the page's view must still be there for), signs and pays; the receipt shows the
     * masked card and what the card paid, then the result.
     */
    private static void signAndPay(AppDriver app, String masked, String charged) {
        assertEquals(masked, ((TextView) app.view("tv_pan")).getText().toString());
        app.run("click confirmBtn");
        app.run("wait 300");
        app.run("type et_pay_password 123456");
        app.run("click btn_pay_password_input_confirm");
        sign(app);
        app.run("click btn_confirm");
        Activity receipt = app.current();
        assertTrue(receipt instanceof GeneralMposPayConsumptionListActivity);
        assertEquals(masked, ((TextView) app.view("tv_card_number")).getText().toString());
        assertEquals("￥1000.00", ((TextView) app.view("tv_payment_amount")).getText().toString());
        assertEquals(charged, ((TextView) app.view("tv_amt")).getText().toString());
        app.run("click bt_finish");
        assertTrue("the investment shows its result", app.current() instanceof InvestFinishActivity);
        assertEquals("投资成功", ((TextView) app.view("text_change")).getText().toString());
    }

    /** A finger's stroke on the signature pad. */
    private static void sign(AppDriver app) {
        View pad = AppDriver.find(app.current().getWindow().getDecorView(), SignatureView.class);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 70, 0));
    }
}
