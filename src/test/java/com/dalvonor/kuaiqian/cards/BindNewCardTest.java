package com.dalvonor.kuaiqian.cards;

import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.binding.BindingBankCardListActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.dalvonor.kuaiqian.module.realname.ui.QuerySupporttingCardsActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A new card from the card list's add button through the binding flow: the number (M282), the
 * banks accepted (M133), holder and phone, the SMS code (M268) and the submit (M269); the list then shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindNewCardTest {

    private static AppDriver openBinding() {
        AppDriver app = CardSteps.loggedInAtHome();
        app.run("click \"银行卡\"");
        app.run("click tv_add_card");
        assertTrue(app.current() instanceof BindCardActivity);
        return app;
    }

    @Test
    public void bindsANewCardAndTheListShowsIt() {
        AppDriver app = openBinding();
        app.run("click supportting_cards");
        assertTrue(app.current() instanceof QuerySupporttingCardsActivity);
        assertTrue(((ListView) app.view("bank_card_list")).getCount() > 0);
        app.run("back");

        app.run("type et_card_no 6217000012345678");
        app.run("click nextButtonId");
        assertEquals("中国建设银行 储蓄卡", ((TextView) app.view("bank_card_name")).getText().toString());
        app.run("type reserved_no 13912345678");
        app.run("click nextButtonId");
        app.run("code et_validate_code 13912345678");
        app.run("click submit");
        assertEquals("绑卡成功", ((TextView) app.view("tv_topView")).getText().toString());
        app.run("click btn_finish");

        assertTrue(app.current() instanceof BindingBankCardListActivity);
        assertEquals("已绑定3张银行卡", ((TextView) app.view("tv_card_count")).getText().toString());
        assertEquals(3, GatewayServer.state().account(CardSteps.PHONE).cards.size());
    }

    /**
     * A card the bank holds under the real name shows as an associated card, not counted as bound;
     * 去绑定 binds it.
     */
    @Test
    public void bindsTheAssociatedCardWhichThenIsAnOrdinaryOne() {
        AppDriver app = CardSteps.loggedInAtHome("18600186000");
        app.run("click \"银行卡\"");
        assertEquals("中国银行", ((TextView) app.view("bank_name")).getText().toString());
        assertTrue(app.view("\"什么是关联卡？\"").isShown());
        // the header counts the bound card only; the tips' tap folds them away
        assertEquals("已绑定1张银行卡", ((TextView) app.view("tv_card_count")).getText().toString());
        app.run("click \"什么是关联卡？\"");
        assertEquals(android.view.View.GONE, app.current().findViewById(com.dalvonor.kuaiqian.R.id.rl_associated_card_tips).getVisibility());
        app.run("click \"去绑定\"");
        // the user completes the middle of its number, 6216 61 .... 5678
        app.run("type et_card_no 020000");
        app.run("click nextButtonId");
        assertEquals("18600186000", ((TextView) app.view("reserved_no")).getText().toString());
        app.run("click nextButtonId");
        app.run("code et_validate_code 18600186000");
        app.run("click submit");
        app.run("click btn_finish");

        assertTrue(app.current() instanceof BindingBankCardListActivity);
        assertEquals("已绑定2张银行卡", ((TextView) app.view("tv_card_count")).getText().toString());
        assertEquals(2, GatewayServer.state().account("18600186000").cards.size());
        ListView list = (ListView) app.view("card_list");
        for (int i = 0; i < list.getCount(); i++) {
            assertFalse("no associated card is left", ((BankCard) list.getItemAtPosition(i)).smsBound);
        }
    }

    /** After three wrong middles of the associated card, 使用其他银行卡 takes a full number as typed. */
    @Test
    public void afterFailedShortcutTriesAnotherCardIsTheNumberTyped() {
        AppDriver app = CardSteps.loggedInAtHome("18600186000");
        app.run("click \"银行卡\"");
        app.run("click \"去绑定\"");
        for (int i = 0; i < 3; i++) {
            app.run("type et_card_no 999999");
            app.run("click nextButtonId");
        }
        app.run("click \"使用其他银行卡\"");
        app.run("type et_card_no 6217000012345678");
        app.run("click nextButtonId");
        assertEquals("6217 00** **** 5678", ((TextView) app.view("bank_card_no")).getText().toString());
    }

    @Test
    public void aWrongCardNumberIsRefused() {
        AppDriver app = openBinding();
        // fewer than 12 digits: next stays off
        app.run("type et_card_no 62170000123");
        assertFalse(app.view("nextButtonId").isEnabled());
        // a number of no bank the gateway knows: M282 refuses it and the flow stays on the first step
        app.run("type et_card_no 6299990000123456");
        app.run("click nextButtonId");
        assertEquals("暂不支持该银行卡", app.toast());
        assertTrue(app.view("et_card_no").isShown());
        assertEquals(2, GatewayServer.state().account(CardSteps.PHONE).cards.size());
    }

    @Test
    public void aUserWithoutRealNameIsVerifiedByBindingACard() {
        AppDriver app = CardSteps.loggedInAtHome("13800138000");
        app.run("click \"银行卡\"");
        app.run("click tv_add_card");
        // not real-named: the page asks first, and confirming opens the real-name binding
        assertEquals("您还未实名认证，是否去实名认证？", ((TextView) app.view("tv_message")).getText().toString());
        app.run("click btn_confirm");
        app.run("type et_card_no 6217000012345678");
        app.run("click nextButtonId");
        app.run("type user_name 李四");
        app.run("type id_card_no 110101199505051235");
        app.run("type reserved_no 13812345678");
        app.run("click nextButtonId");
        app.run("code et_validate_code 13812345678");
        app.run("click submit");
        assertEquals("实名认证成功", app.toast());
        assertTrue(GatewayServer.state().account("13800138000").realNameVerified);
        assertEquals("李四", GatewayServer.state().account("13800138000").name);
        assertEquals(1, GatewayServer.state().account("13800138000").cards.size());
        // the binding hands the card back, so the list shows it; a second card binds from there
        assertTrue(app.current() instanceof BindingBankCardListActivity);
        assertEquals("已绑定1张银行卡", ((TextView) app.view("tv_card_count")).getText().toString());
        app.run("click tv_add_card");
        app.run("type et_card_no 6225880299998888");
        app.run("click nextButtonId");
        assertEquals("招商银行 储蓄卡", ((TextView) app.view("bank_card_name")).getText().toString());
        // the holder and ID go as the app keeps them after the real-name binding, masked
        app.run("type reserved_no 13812345678");
        app.run("click nextButtonId");
        app.run("code et_validate_code 13812345678");
        app.run("click submit");
        assertEquals(2, GatewayServer.state().account("13800138000").cards.size());
    }
}
