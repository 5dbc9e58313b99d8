package com.dalvonor.kuaiqian.jsbridge;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.contact.ContactActivity;
import com.dalvonor.kuaiqian.appmodule.faceverify.FaceVerifyMainActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import java.io.File;
import java.nio.file.Files;

import gateway.GatewayServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 28: a web page asks the user for a face check or a contact; the app answers with the outcome. */
@RunWith(RobolectricTestRunner.class)
public class PageFaceAndContactTest {

    private static final String PHONE = "13900139000";

    private static AppDriver loggedIn() {
        AppDriver.resetGateway();
        UserSession.clearInstance();
        AppDriver app = new AppDriver();
        app.logIn(PHONE, "abc12345");
        return app;
    }

    @Test
    public void faceCheckRunsFromThePageAndAVerifiedFaceIsAnsweredAtOnce() throws Exception {
        File frame = File.createTempFile("face", ".jpg");
        Files.write(frame.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x10, 0x20, (byte) 0xFF, (byte) 0xD9});
        System.setProperty("cytalin.frames", frame.getPath());
        try {
            AppDriver app = BridgeSteps.wealthPage(loggedIn());
            app.run("js faceVerify {\"businessType\":\"2\",\"successCallbackId\":\"s\",\"errorCallbackId\":\"e\"}");
            assertTrue(app.current() instanceof FaceVerifyMainActivity);
            app.run("back");
            assertEquals("e", BridgeSteps.answer(app).getString("callbackId"));

            app.run("js faceVerify {\"businessType\":\"2\",\"successCallbackId\":\"s2\",\"errorCallbackId\":\"e2\"}");
            app.run("click btn_start_face_verify");
            app.run("type et_id_name 张三");
            app.run("type et_id_number 110101199003071234");
            app.run("click btn_id_submit");
            app.run("click btn_verify_success");
            assertEquals("s2", BridgeSteps.answer(app).getString("callbackId"));
            assertTrue(GatewayServer.state().account(PHONE).faceVerified);

            assertEquals("s", BridgeSteps.call(app, "faceVerify", "{\"businessType\":\"2\"}").getString("callbackId"));
        } finally {
            System.clearProperty("cytalin.frames");
            frame.delete();
        }
    }

    @Test
    public void contactPickedForThePageOrNoneWhenTheUserLeaves() throws Exception {
        AppDriver app = loggedIn();
        app.run("contact 李四 13900139000");
        BridgeSteps.wealthPage(app);
        app.run("js getContacts {\"successCallbackId\":\"s\",\"errorCallbackId\":\"e\"}");
        assertTrue(app.current() instanceof ContactActivity);
        app.run("click \"李四\"");
        JSONObject result = BridgeSteps.answer(app).getJSONObject("result");
        assertEquals("李四", result.getString("name"));
        assertEquals("13900139000", result.getString("phoneNo"));

        app.run("js getSelectedContact {\"successCallbackId\":\"s2\",\"errorCallbackId\":\"e2\"}");
        app.run("back");
        assertEquals("e2", BridgeSteps.answer(app).getString("callbackId"));
    }
}
