package com.dalvonor.kuaiqian.services;

import android.view.View;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.faceverify.FaceVerifyMainActivity;
import com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify.IdentityCardVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Issue 13, job 3: face verification opened as the app opens it (FaceVerifyMainActivity.startVerify): the status
 * (M210), then the name and ID number checked against the real name (M208).
 */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyTest {

    @Test
    public void notYetVerifiedStartsWithTheNameAndIdNumber() {
        AppDriver app = ServiceSteps.loggedIn();
        FaceVerifyMainActivity.startVerify(app.current(), "2");
        app.settle();
        assertTrue(app.current() instanceof FaceVerifyMainActivity);
        app.run("click btn_start_face_verify");
        assertTrue(app.current() instanceof IdentityCardVerifyActivity);

        app.run("type et_id_name 张三");
        app.run("type et_id_number 1101011990030712");
        assertFalse("16 characters is no ID number", app.view("btn_id_submit").isEnabled());
        app.run("type et_id_number 110101199003071235");
        app.run("click btn_id_submit");
        assertEquals("姓名与身份证号不一致", app.toast());
        assertTrue(app.current() instanceof IdentityCardVerifyActivity);
    }

    @Test
    public void aVerifiedFaceShowsItIsDone() {
        AppDriver app = ServiceSteps.loggedIn();
        ServiceSteps.user().faceVerified = true;
        FaceVerifyMainActivity.startVerify(app.current(), "2");
        app.settle();
        assertEquals("您已完成人脸识别认证", ((android.widget.TextView) app.view("tv_has_verify")).getText().toString());
        assertEquals(View.GONE, app.current().findViewById(com.dalvonor.kuaiqian.R.id.btn_start_face_verify).getVisibility());
    }
}
