/*
 * Drives the app through AppDriver script commands to check how bridge calls from the wealth page
 * open native screens, and how each screen's outcome comes back to the page as a JSON answer. Each
 * test starts from loggedIn(), which resets the gateway and the session before logging in, so no
 * account flags or session carry over from another test. A raw "js" command fires a call with its
 * own callback ids and leaves the page waiting while the test works the opened screen;
 * BridgeSteps.answer then reads the reply. BridgeSteps.call fires and reads in one step, and its
 * answers carry "s" on success and "e" on error, as the assertions compare.
 */
package com.dalvonor.kuaiqian.jsbridge;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.contact.ContactActivity;
import com.dalvonor.kuaiqian.appmodule.faceverify.FaceVerifyMainActivity;
import com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.ScanActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.pay.ScanToPayTest;

import gateway.GatewayServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A web page asks the user for a face check, a contact, the ID card, a picture or a scanned code; the
 * app answers with the outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class PageFaceAndContactTest {

    /**
     * The same number is logged in and looked up in the gateway state, so a flag set on the
     * gateway account applies to the session the page uses.
     */
    private static final String PHONE = "13900139000";

    /**
     * Gateway and session are reset before the driver is built, because clearInstance is a static
     * call and the session would otherwise survive from an earlier test in the same JVM.
     */
    private static AppDriver loggedIn() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.logIn(PHONE, "abc12345");
        return app;
    }

    @Test
    public void faceCheckOpensFromThePageAndAVerifiedFaceIsAnsweredAtOnce() throws Exception {
        AppDriver app = BridgeSteps.wealthPage(loggedIn());
        // The face screen stays open after this call, so the page gets no answer until the user
        // acts on it.
        app.run("js faceVerify {\"businessType\":\"2\",\"successCallbackId\":\"s\",\"errorCallbackId\":\"e\"}");
        assertTrue(app.current() instanceof FaceVerifyMainActivity);
        // Backing out leaves the check unfinished, and the page is answered with its error id "e".
        app.run("back");
        assertEquals("the user left the check", "e", BridgeSteps.answer(app).getString("callbackId"));

        // With the gateway account marked as verified, the next call succeeds without pushing the
        // face screen, which is why the app is still on HomeGroupActivity afterwards.
        GatewayServer.state().account(PHONE).faceVerified = true;
        assertEquals("s", BridgeSteps.call(app, "faceVerify", "{\"businessType\":\"2\"}").getString("callbackId"));
        assertTrue(app.current() instanceof com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity);
    }

    @Test
    public void contactPickedForThePageOrNoneWhenTheUserLeaves() throws Exception {
        AppDriver app = loggedIn();
        // The phone-book entry is added before the page opens, so the picker has a row to show.
        app.run("contact 李四 13900139000");
        BridgeSteps.wealthPage(app);
        app.run("js getContacts {\"successCallbackId\":\"s\",\"errorCallbackId\":\"e\"}");
        assertTrue(app.current() instanceof ContactActivity);
        // Tapping the row answers the page with that contact's name and number, under the result
        // keys name and phoneNo.
        app.run("click \"李四\"");
        JSONObject result = BridgeSteps.answer(app).getJSONObject("result");
        assertEquals("李四", result.getString("name"));
        assertEquals("13900139000", result.getString("phoneNo"));

        // A second picker call uses its own ids, s2 and e2, so the error answer after back can
        // only come from this call.
        app.run("js getSelectedContact {\"successCallbackId\":\"s2\",\"errorCallbackId\":\"e2\"}");
        app.run("back");
        assertEquals("e2", BridgeSteps.answer(app).getString("callbackId"));
    }

    @Test
    public void idCardPageOpensForThePageAndLeavingItIsAnError() throws Exception {
        AppDriver app = BridgeSteps.wealthPage(loggedIn());
        app.run("js idcardVerify {\"successCallbackId\":\"s\",\"errorCallbackId\":\"e\"}");
        // The fully qualified name is used here because this screen's class is not imported.
        assertTrue(app.current() instanceof com.dalvonor.kuaiqian.module.idcard.auth.IdentityCardAuthActivity);
        app.run("back");
        assertEquals("e", BridgeSteps.answer(app).getString("callbackId"));
    }

    /** The scanner opens for the page and hands back the code it read; left without a scan, it answers an empty code. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedCodeComesBackToThePage() throws Exception {
        AppDriver app = BridgeSteps.wealthPage(loggedIn());
        try {
            // Two different codes are read in turn, which shows that each call reads the scanner
            // afresh and does not hand back the previous code.
            ScanToPayTest.showToTheScanner("https://shop.example/item/42");
            assertEquals("https://shop.example/item/42",
                    BridgeSteps.call(app, "getQrCodeInformation", "{}").getJSONObject("result").getString("qrCodeInformation"));
            ScanToPayTest.showToTheScanner("MEMBER-8899");
            assertEquals("MEMBER-8899",
                    BridgeSteps.call(app, "getQrCodeInformation", "{}").getJSONObject("result").getString("qrCodeInformation"));

            // With scan.image cleared the scanner has nothing to read, so it stays open and the
            // test can leave it with back.
            System.clearProperty("scan.image");
            app.run("js getQrCodeInformation {\"successCallbackId\":\"s2\",\"errorCallbackId\":\"e2\"}");
            assertTrue(app.current() instanceof ScanActivity);
            app.run("back");
            JSONObject cancelled = BridgeSteps.answer(app);
            // A scan that is left without a result still answers with the success id, carrying an
            // empty code rather than an error.
            assertEquals("s2", cancelled.getString("callbackId"));
            assertEquals("", cancelled.getJSONObject("result").getString("qrCodeInformation"));
        } finally {
            // Clearing the property in finally keeps a failed assertion from leaving it set for
            // later tests in the JVM.
            System.clearProperty("scan.image");
        }
    }

    @Test
    public void pictureFromTheAlbumComesBackAsJpeg() throws Exception {
        // An 8x8 PNG is written to a real temporary file, so the pick delivers an image the app
        // can decode. Because the answer must be JPEG, the check proves the app converts it and
        // does not pass the bytes through.
        java.io.File picture = java.io.File.createTempFile("pic", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        AppDriver app = BridgeSteps.wealthPage(loggedIn());
        // Type "1" is the value this test pairs with picking from the album. No error id is given,
        // since only success is expected.
        app.run("js openCamera {\"type\":\"1\",\"successCallbackId\":\"s\"}");
        app.run("pick " + picture.getPath());
        // The wait gives the image work time to finish before the answer is read.
        app.run("wait 500");
        String image = BridgeSteps.answer(app).getJSONObject("result").getString("image");
        byte[] jpeg = android.util.Base64.decode(image, android.util.Base64.DEFAULT);
        // FF D8 is the JPEG start-of-image marker, so checking the first two bytes is enough to
        // tell the format.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        picture.delete();
    }
}
