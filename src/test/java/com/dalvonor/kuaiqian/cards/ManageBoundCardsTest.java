/*
 * Robolectric tests that drive the bound-card pages through AppDriver text commands and check both
 * the screens and the gateway's account data. Each test starts from CardSteps.loggedInAtHome,
 * which clears the session and resets the gateway, so a card removed in one test is back in the
 * next. An unbind is confirmed twice: once as a shorter card list in GatewayServer.state(), and
 * once as the updated count line after the list is opened again.
 */
package com.dalvonor.kuaiqian.cards;

import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.binding.BankCardServiceActivity;
import com.dalvonor.kuaiqian.appmodule.binding.BindingBankCardListActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The bound cards from the home grid (M078/M328/M228), a card's service page and unbinding it (M008). */
@RunWith(RobolectricTestRunner.class)
public class ManageBoundCardsTest {

    @Test
    public void listsTheTwoCardsAndUnbindsOne() {
        AppDriver app = CardSteps.loggedInAtHome();
        app.run("click \"银行卡\"");
        assertTrue(app.current() instanceof BindingBankCardListActivity);
        assertEquals("已绑定2张银行卡", ((TextView) app.view("tv_card_count")).getText().toString());
        ListView list = (ListView) app.view("card_list");
        assertEquals(2, list.getCount());

        // the CMB credit card (not the security card) opens its service page; 管理 -> 解绑 sends M008
        app.run("click \"招商银行\"");
        assertTrue(app.current() instanceof BankCardServiceActivity);
        assertEquals("招商银行", ((TextView) app.view("bank_name")).getText().toString());
        app.run("click \"管理\"");
        app.run("click \"解绑\"");
        assertTrue(app.current() instanceof BindingBankCardListActivity);
        // This reads the gateway's account directly to confirm one of the two cards is gone before
        // the list is read again.
        assertEquals(1, GatewayServer.state().account(CardSteps.PHONE).cards.size());
        // opened again, the list shows what the stand-in now holds
        app.run("back");
        // Going back and opening the list again makes it query again, so the count line shows the
        // removal.
        app.run("click \"银行卡\"");
        assertEquals("已绑定1张银行卡", ((TextView) app.view("tv_card_count")).getText().toString());
    }

    @Test
    public void theSecurityCardCannotBeUnbound() {
        AppDriver app = CardSteps.loggedInAtHome();
        app.run("click \"银行卡\"");
        app.run("click \"中国工商银行\"");
        assertEquals("中国工商银行", ((TextView) app.view("bank_name")).getText().toString());
        app.run("click \"管理\"");
        app.run("click \"解绑\"");
        // The unbind is refused for the security card, so the service page stays open and both
        // cards remain on the account.
        assertTrue(app.current() instanceof BankCardServiceActivity);
        assertEquals(2, GatewayServer.state().account(CardSteps.PHONE).cards.size());
    }

    @Test
    public void anAccountWithoutCardsSeesTheEmptyList() {
        // This is the seeded account with no bound cards, logged in through the same steps.
        AppDriver app = CardSteps.loggedInAtHome("13800138000");
        app.run("click \"银行卡\"");
        assertTrue(app.current() instanceof BindingBankCardListActivity);
        // The empty-list message is found by its own text rather than by an id.
        assertEquals("您还没有绑定银行卡", ((TextView) app.view("\"您还没有绑定银行卡\"")).getText().toString());
        assertEquals("已绑定0张银行卡", ((TextView) app.view("tv_card_count")).getText().toString());
        // With no cards, the title bar's right button is hidden.
        assertEquals(android.view.View.GONE, app.current().findViewById(com.dalvonor.kuaiqian.R.id.rightButtonId).getVisibility());
    }
}
