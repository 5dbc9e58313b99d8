/*
 * Logs in, checks the wealth tab's web page, then opens the assets page and compares its figures
 * with the holdings the gateway seeds for each account. value reads a FormInputView's value.
 */
package com.dalvonor.kuaiqian.credit;

import android.webkit.WebView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.financialaccount.FinancialAssetsActivity;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wealth tab (BC011) and the assets page (BC037, M225), logged in, from the start. */
@RunWith(RobolectricTestRunner.class)
public class WealthAssetsTest {

    private final AppDriver app = new AppDriver();

    private String value(String id) {
        return ((FormInputView) app.view(id)).getValue();
    }

    @Test
    public void assetsShowTheHoldingsFromTheServer() {
        app.logIn("13900139000", "abc12345");
        app.run("click rb_financial_account");
        assertTrue(shadowOf((WebView) app.view("webview")).getLastLoadedUrl().contains("finance-index"));
        app.run("click rb_my");
        app.run("click fv_finance_assets");
        assertTrue(app.current() instanceof FinancialAssetsActivity);
        // The total is the rows' sum: 5,000.00 + 10,000.00 + 0.00 = 15,000.00.
        assertEquals("15,000.00", ((TextView) app.view("tv_financial_account")).getText().toString());
        assertEquals("5,000.00", value("fiv_kll"));
        assertEquals("10,000.00", value("fiv_fixing_finance"));
        assertEquals("0.00", value("fiv_fund"));
    }

    @Test
    public void anAccountWithoutHoldingsShowsNoAssets() {
        // This account holds nothing, so both the total and the rows read 0.00.
        app.logIn("13800138000", "abc12345");
        app.run("click fv_finance_assets");
        assertEquals("0.00", ((TextView) app.view("tv_financial_account")).getText().toString());
        assertEquals("0.00", value("fiv_kll"));
    }
}
