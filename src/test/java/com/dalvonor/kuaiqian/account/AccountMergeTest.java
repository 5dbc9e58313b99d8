package com.dalvonor.kuaiqian.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.AccountMergeActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Issue 7, job 7: the login answer flags a merge; the check opens the merge steps (M318, then M310 + M319). */
@RunWith(RobolectricTestRunner.class)
public class AccountMergeTest {

    /** The seeded account with an older account to merge (old login password wd123456). */
    private static final String PHONE = "13300133000";

    /** Logs in, agrees to the notice and opens the merge screen (the notice stays behind on the login screen). */
    private static AppDriver openMerge() {
        AppDriver app = AccountSteps.freshStart();
        app.logIn(PHONE, "abc12345");
        assertEquals("1", UserSession.getInstance().settings.color);
        assertFalse(app.view("tv_confirm").isEnabled());
        app.run("click iv_checkBox");
        app.run("click tv_confirm");
        assertTrue(app.current() instanceof AccountMergeActivity);
        return app;
    }

    /** The shown view of the merge screen with this id name. */
    private static View shown(AppDriver app, String id) {
        int want = app.current().getResources().getIdentifier(id, "id", app.current().getPackageName());
        View v = byId(app.current().getWindow().getDecorView(), want);
        assertNotNull("no shown view " + id, v);
        return v;
    }

    private static View byId(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byId(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(AppDriver app, String id, String text) {
        ((TextView) shown(app, id)).setText(text);
        app.settle();
    }

    private static void click(AppDriver app, String id) {
        shown(app, id).performClick();
        app.settle();
    }

    @Test
    public void flaggedAccountIsMergedWithNewPasswords() {
        AppDriver app = openMerge();
        AccountSteps.allowAll();
        type(app, "siv_login_password", "wd123456");
        click(app, "btn_next");
        String code = GatewayServer.state().lastSmsCode(PHONE);
        assertNotNull(code);
        type(app, "et_validate_code", code);
        type(app, "siv_login_password", "merged888");
        click(app, "btn_next");
        assertNull(GatewayServer.state().account(PHONE).mergeConflict);
        assertEquals("merged888", GatewayServer.state().account(PHONE).password);
        assertEquals("0", UserSession.getInstance().settings.color);
        assertFalse(app.current() instanceof AccountMergeActivity);
    }

    @Test
    public void emptyOrWrongOldPasswordStaysOnTheFirstStep() {
        AppDriver app = openMerge();
        assertFalse(shown(app, "btn_next").isEnabled());
        type(app, "siv_login_password", "wrong999");
        click(app, "btn_next");
        assertEquals("原账户登录密码错误", app.toast());
        assertFalse(GatewayServer.state().account(PHONE).mergeConflict.verified);
        shown(app, "tv_forget_password");
    }
}
