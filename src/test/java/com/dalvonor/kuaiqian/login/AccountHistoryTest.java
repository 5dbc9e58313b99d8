/*
 * Logs two accounts in and out in turn, then opens the account list under the username field of
 * the login page and checks its rows, a removal and a pick. rows() reads the items straight from
 * the ListView's adapter, so the assertions compare what the adapter holds rather than drawn
 * views.
 */
package com.dalvonor.kuaiqian.login;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The accounts logged in before, kept under the app's local key, are offered under the username field. */
@RunWith(RobolectricTestRunner.class)
public class AccountHistoryTest {

    @Test
    public void twoAccountsLoggedInInTurnAreListedPickedAndRemoved() {
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        // Each pass logs in, opens settings, signs out and confirms, so both numbers end up stored
        // while nobody is logged in.
        for (String phone : new String[] {"13800138000", "13900139000"}) {
            app.logIn(phone, "abc12345");
            app.run("click toolbar_right_image");
            app.run("click btn_sign_out");
            app.run("click btn_confirm");
        }
        app.run("click rb_my");
        app.run("click choose_username");
        // Rows show masked numbers, with the account logged in last at the top.
        assertEquals(Arrays.asList("139****9000", "138****8000"), rows(app));

        // The first × matched removes the top row, the 139 account.
        app.run("click \"×\"");
        assertEquals(Arrays.asList("138****8000"), rows(app));

        app.run("click \"138****8000\"");
        assertEquals("138****8000", ((TextView) app.view("username_edit")).getText().toString());
        app.run("type password_edit abc12345");
        app.run("click login");
        // The field shows the masked form, yet the session holds the full number, so the pick logs
        // in the stored account.
        assertEquals("13800138000", UserSession.getInstance().content);
    }

    private static List<Object> rows(AppDriver app) {
        ListAdapter rows = ((ListView) app.view("accounts_listview")).getAdapter();
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            shown.add(rows.getItem(i));
        }
        return shown;
    }
}
