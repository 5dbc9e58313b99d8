/*
 * Opens face verification the way the app does, by calling startVerify on the logged-in user's
 * current activity, and checks each path. An unverified user goes to the name and ID-number page,
 * where a short number keeps submit disabled and a mismatched one gets a toast. A verified user
 * sees the done text and no start button. A run begun at the launcher ends with no activity at
 * all. The cytalin.frames system property, set to a readable file or to a missing path, decides
 * between the success page and the liveness failure dialog.
 */
package com.dalvonor.kuaiqian.services;

import android.view.View;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.faceverify.FaceVerifyMainActivity;
import com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify.IdentityCardVerifyActivity;
import com.dalvonor.kuaiqian.appmodule.faceverify.verifyfinish.FaceVerifySuccessActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Face verification opened as the app opens it (FaceVerifyMainActivity.startVerify): the status
 * (M210), then the name and ID number checked against the real name (M208).
 */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyTest {

    @Test
    public void notYetVerifiedStartsWithTheNameAndIdNumber() {
        // ServiceSteps.loggedIn resets the gateway and seeds the pay password before logging in.
        AppDriver app = ServiceSteps.loggedIn();
        FaceVerifyMainActivity.startVerify(app.current(), "2");
        // startVerify is called directly on the current activity, so settle() must run before
        // current() can show the page it launched.
        app.settle();
        assertTrue(app.current() instanceof FaceVerifyMainActivity);
        app.run("click btn_start_face_verify");
        assertTrue(app.current() instanceof IdentityCardVerifyActivity);

        app.run("type et_id_name 张三");
        app.run("type et_id_number 1101011990030712");
        assertFalse("16 characters is no ID number", app.view("btn_id_submit").isEnabled());
        // The full-length number enables submit. The check then answers with the mismatch toast
        // and leaves the ID page open.
        app.run("type et_id_number 110101199003071235");
        app.run("click btn_id_submit");
        assertEquals("姓名与身份证号不一致", app.toast());
        assertTrue(app.current() instanceof IdentityCardVerifyActivity);
    }

    @Test
    public void aVerifiedFaceShowsItIsDone() {
        AppDriver app = ServiceSteps.loggedIn();
        // The flag is set on the gateway record after login but before startVerify, so the status
        // answer sent on opening already sees it.
        ServiceSteps.user().faceVerified = true;
        FaceVerifyMainActivity.startVerify(app.current(), "2");
        app.settle();
        assertEquals("您已完成人脸识别认证", ((android.widget.TextView) app.view("tv_has_verify")).getText().toString());
        // The button must be GONE, not merely invisible, so it takes no space on the done page.
        assertEquals(View.GONE, app.current().findViewById(com.dalvonor.kuaiqian.R.id.btn_start_face_verify).getVisibility());
    }

    /**
     * A run begun at the launcher, whose signature check stops the app, then carried on from home: when the check's
     * time comes the whole app closes (its process ends), not only the face page on top.
     */
    @Test
    public void theStoppedAppClosesWholeNotTheFacePage() {
        // ServiceSteps.loggedIn is skipped here so the run can begin with start at the launcher.
        // No pay password is seeded.
        AppDriver.resetGateway();
        AppDriver app = new AppDriver();
        app.run("start");
        app.logIn(ServiceSteps.PHONE, "abc12345");
        FaceVerifyMainActivity.startVerify(app.current(), "2");
        app.settle();
        // After 1000 ms the face page is still on top. The further 3000 ms passes the check's
        // time, after which current() is null. The assertion message prints whatever activity is
        // left.
        app.run("wait 1000");
        assertTrue(app.current() instanceof FaceVerifyMainActivity);
        app.run("wait 3000");
        assertNull(String.valueOf(app.current()), app.current());
    }

    /** Opens the face check from its start and passes the name and ID number on record. */
    private static AppDriver throughTheIdPage() {
        AppDriver app = ServiceSteps.loggedIn();
        FaceVerifyMainActivity.startVerify(app.current(), "2");
        app.settle();
        app.run("click btn_start_face_verify");
        // The name and ID number come from the gateway's own record, so they match what the check
        // compares them with.
        app.run("type et_id_name " + ServiceSteps.user().name);
        app.run("type et_id_number " + ServiceSteps.user().idCardNo);
        app.run("click btn_id_submit");
        return app;
    }

    @Test
    public void aLiveFaceIsUploadedAndVerified() throws Exception {
        // A temporary file holds a few fixed bytes and its path goes into the property. The
        // finally block clears the property and deletes the file, so no later test starts with
        // them.
        File frame = File.createTempFile("face", ".jpg");
        Files.write(frame.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x10, 0x20, (byte) 0xFF, (byte) 0xD9});
        System.setProperty("cytalin.frames", frame.getPath());
        try {
            AppDriver app = throughTheIdPage();
            assertTrue(app.current() instanceof FaceVerifySuccessActivity);
            assertTrue(ServiceSteps.user().faceVerified);
            app.run("click btn_verify_success");
            assertTrue("the face check closes as done", app.current() instanceof HomeGroupActivity);
        } finally {
            System.clearProperty("cytalin.frames");
            frame.delete();
        }
    }

    @Test
    public void noFaceInTheFramesFailsTheLivenessCheck() {
        // A path to no file leads to the liveness failure dialog. The property is still cleared in
        // finally.
        System.setProperty("cytalin.frames", "/nonexistent/face.jpg");
        try {
            AppDriver app = throughTheIdPage();
            assertTrue(((android.widget.TextView) app.view("message")).getText().toString().contains("活体检测未通过"));
            // Dismissing the dialog returns to the ID page, and the record's faceVerified flag
            // stays false.
            app.run("click \"我知道了\"");
            assertTrue(app.current() instanceof IdentityCardVerifyActivity);
            assertFalse(ServiceSteps.user().faceVerified);
        } finally {
            System.clearProperty("cytalin.frames");
        }
    }
}
