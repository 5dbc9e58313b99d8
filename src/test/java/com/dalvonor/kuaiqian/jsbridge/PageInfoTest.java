/*
 * Checks the bridge calls that report phone, user and page facts. Each answer is compared with the
 * value the app's own helpers or Robolectric give, or with data fed in through AppDriver commands
 * such as location, call and contact before the call. page() resets the gateway and the session
 * and opens home without logging in, so calls that need a session fail until a test logs in. Most
 * calls go through BridgeSteps.call, whose answer carries "s" or "e". getAppList and
 * getAllContacts are fired raw and read after a wait.
 */
package com.dalvonor.kuaiqian.jsbridge;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper;
import com.dalvonor.kuaiqian.framework.util.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a web page asks the app about the phone, the user and itself, through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class PageInfoTest {

    /**
     * Nobody is logged in here, unlike the login helper in the other bridge tests, so
     * session-bound calls start out refused.
     */
    private static AppDriver page() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.run("home");
        return app;
    }

    @Test
    public void phoneFactsComeFromThePhone() throws Exception {
        AppDriver app = BridgeSteps.wealthPage(page());
        // The expected id is taken from DeviceInfoHelper itself, so the test follows whatever id
        // that helper produces.
        assertEquals(DeviceInfoHelper.getDeviceInfo().deviceId,
                BridgeSteps.call(app, "getDeviceId", "{}").getJSONObject("result").getString("deviceId"));
        JSONObject risk = BridgeSteps.call(app, "getRiskControlData", "{}").getJSONObject("result");
        assertEquals(DeviceInfoHelper.getDeviceInfo().deviceId, risk.getString("deviceId"));
        assertEquals(android.os.Build.MODEL, risk.getString("model"));
        // The IP address is worked out from the current activity, the same context the bridge
        // answer depends on.
        assertEquals(NetworkUtils.getIpAddress(app.current()),
                BridgeSteps.call(app, "getIPAddress", "{}").getJSONObject("result").getString("ipAddress"));
        // "1" in isSupport means supported, and the Robolectric phone reports both features.
        assertEquals("the phone has NFC and card emulation", "1",
                BridgeSteps.call(app, "isSupportNfcAndHce", "{}").getJSONObject("result").getString("isSupport"));
        // No location command has run yet, so there is no fix and the call answers with its error
        // id.
        assertEquals("no position yet", "e", BridgeSteps.call(app, "getGeoPosition", "{}").getString("callbackId"));
        // An empty call log is still a success, with a phoneLog array of length 0.
        assertEquals("an empty call log", 0,
                BridgeSteps.call(app, "getPhoneLog", "{}").getJSONObject("result").getJSONArray("phoneLog").length());

        // This call is fired raw and read after a 200 ms wait. The own package is checked as a
        // substring of the array's JSON text, so neither order nor other entries matter.
        app.run("js getAppList {\"successCallbackId\":\"s\"}");
        app.run("wait 200");
        JSONArray apps = BridgeSteps.answer(app).getJSONObject("result").getJSONArray("appList");
        assertTrue(apps.toString().contains("\"packageName\":\"com.dalvonor.kuaiqian\""));
    }

    @Test
    public void positionIsThePhonesLatestFix() throws Exception {
        AppDriver app = BridgeSteps.wealthPage(page());
        // Only the latest fix counts: after the second location command, the answer moves to the
        // new coordinates.
        app.run("location 39.9087 116.3975");
        JSONObject at = BridgeSteps.call(app, "getGeoPosition", "{}").getJSONObject("result");
        // Latitude and longitude are joined with a space so that one assertion checks both.
        assertEquals("39.9087 116.3975", at.getString("latitude") + " " + at.getString("longitude"));

        app.run("location 31.2304 121.4737");
        at = BridgeSteps.call(app, "getGeoPosition", "{}").getJSONObject("result");
        assertEquals("31.2304 121.4737", at.getString("latitude") + " " + at.getString("longitude"));
    }

    @Test
    public void phoneLogListsTheCallsNewestFirst() throws Exception {
        AppDriver app = BridgeSteps.wealthPage(page());
        // "in 75" records an incoming call of 75 seconds and "missed 0" a missed call. The answer
        // gives them the types "1" and "3" respectively.
        app.run("call 13900139000 in 75");
        app.run("call 95533 missed 0");
        JSONArray calls = BridgeSteps.call(app, "getPhoneLog", "{}").getJSONObject("result").getJSONArray("phoneLog");
        assertEquals(2, calls.length());
        // The call added second comes first in the array, so the list runs newest first.
        JSONObject missed = calls.getJSONObject(0);
        JSONObject in = calls.getJSONObject(1);
        assertEquals("95533 3 0", missed.getString("number") + " " + missed.getString("type") + " "
                + missed.getString("duration"));
        assertEquals("13900139000 1 75", in.getString("number") + " " + in.getString("type") + " "
                + in.getString("duration"));
        // A strictly later date on the first entry confirms the order follows recency.
        assertTrue(missed.getLong("date") > in.getLong("date"));
    }

    @Test
    public void accessTokenIsTheLoggedInSessionsOnly() throws Exception {
        AppDriver app = BridgeSteps.wealthPage(page());
        // Logged out, there is no token and the call answers with its error id.
        assertEquals("e", BridgeSteps.call(app, "getAccessToken", "{}").getString("callbackId"));

        // The wealth page is opened again after logging in, so the call goes out from the page
        // under the new session.
        app.logIn("18600186000", "abc12345");
        BridgeSteps.wealthPage(app);
        JSONObject answer = BridgeSteps.call(app, "getAccessToken", "{}");
        // The token is compared with the session's bankName field as it stands.
        assertEquals(UserSession.getInstance().bankName, answer.getJSONObject("result").getString("accessToken"));
    }

    @Test
    public void allContactsComeFromThePhoneBook() throws Exception {
        AppDriver app = page();
        app.run("contact 李四 13900139000");
        app.run("contact 赵六 13712345678");
        BridgeSteps.wealthPage(app);
        app.run("js getAllContacts {\"successCallbackId\":\"s\"}");
        app.run("wait 200");
        JSONArray contacts = BridgeSteps.answer(app).getJSONObject("result").getJSONArray("contacts");
        // The contacts come back in the order they were added, with the second added at index 1.
        assertEquals(2, contacts.length());
        assertEquals("赵六", contacts.getJSONObject(1).getString("name"));
        assertEquals("13712345678", contacts.getJSONObject(1).getString("phoneNo"));
    }

    @Test
    public void pageStopsItsScrollingAndAWrongFlagIsRefused() throws Exception {
        AppDriver app = BridgeSteps.wealthPage(page());
        // A non-numeric flag such as "yes" is refused with the error id. "0" turns scrolling off.
        assertEquals("e", BridgeSteps.call(app, "setWebviewScroll", "{\"scroll\":\"yes\"}").getString("callbackId"));

        assertEquals("s", BridgeSteps.call(app, "setWebviewScroll", "{\"scroll\":\"0\"}").getString("callbackId"));
        // The WebView is found in the decor view so the test can reach the touch listener the app
        // set on it.
        WebView web = AppDriver.find(app.current().getWindow().getDecorView(), WebView.class);
        long t = android.os.SystemClock.uptimeMillis();
        // A single ACTION_MOVE at (10, 100) is reused for both checks, so only the scroll flag
        // differs between them.
        MotionEvent move = MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100, 0);
        // While scrolling is off, the listener returns true and so consumes the move. After "1" it
        // returns false again.
        assertTrue("the finger's move goes nowhere", shadowOf(web).getOnTouchListener().onTouch(web, move));

        BridgeSteps.call(app, "setWebviewScroll", "{\"scroll\":\"1\"}");
        assertFalse("the page scrolls again", shadowOf(web).getOnTouchListener().onTouch(web, move));

        // interceptTouchEvent keeps the same flag rule: "1" is accepted and "yes" is refused.
        assertEquals("s", BridgeSteps.call(app, "interceptTouchEvent", "{\"intercept\":\"1\"}").getString("callbackId"));
        assertEquals("e", BridgeSteps.call(app, "interceptTouchEvent", "{\"intercept\":\"yes\"}").getString("callbackId"));
    }

    @Test
    public void goingBackFromThePagesFirstPageIsTheBackKeys() throws Exception {
        AppDriver app = BridgeSteps.wealthPage(page());
        // On the page's first page, goback acts like the back key. The home screen then shows the
        // press_again_exit toast, so leaving needs a second press.
        assertEquals("s", BridgeSteps.call(app, "goback", "{}").getString("callbackId"));
        assertEquals(app.current().getString(com.dalvonor.kuaiqian.R.string.press_again_exit), app.toast());
    }
}
