/*
 * One Robolectric test freezes the default real-name account with five wrong passwords, then files
 * an unfreeze application with an uploaded photo and a written description. The gateway's image
 * store confirms the upload, and the account's recorded application time is compared with the
 * submission time the result page shows.
 */
package com.dalvonor.kuaiqian.account;

import android.widget.TextView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.result.AccountUnfreezeResultActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation.UploadInformationActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A frozen real-name account files an unfreeze application with a photo (upload, M345). */
@RunWith(RobolectricTestRunner.class)
public class UnfreezeByUploadTest {

    @Test
    public void frozenAccountFilesAnApplicationWithAPhoto() throws Exception {
        // The lockout repeats the one in UnfreezeAccountTest but with AccountSteps.PHONE, whose ID
        // step leads to the upload screen instead of the SMS screen.
        AppDriver app = AccountSteps.freshStart();
        app.run("home");
        app.run("click rb_my");
        app.run("type username_edit " + AccountSteps.PHONE);
        for (int i = 0; i < 5; i++) {
            app.run("type password_edit wrong" + i + "xyz");
            app.run("click login");
        }
        app.run("click \"解冻账户\"");
        app.run("type let_user_id " + AccountSteps.PHONE);
        app.run("click btn_next");
        assertTrue(app.current() instanceof UploadInformationActivity);

        // nothing uploaded yet: refused
        app.run("click btn_finish");
        assertEquals("请上传手持身份证照片", app.toast());

        // The photo row, tv_finish and 相册 lead to the album pick. The 1200 by 900 picture from
        // AvatarUploadTest's helper is uploaded before anything is submitted, so the gateway
        // already holds exactly one image.
        app.run("click \"手持身份证照片\"");
        app.run("click tv_finish");
        app.run("click \"相册\"");
        app.run("pick " + AvatarUploadTest.picture(1200, 900));
        assertEquals(1, GatewayServer.state().images.size());

        app.run("type et_description 本人操作，忘记密码");
        app.run("click btn_finish");
        assertTrue(app.current() instanceof AccountUnfreezeResultActivity);
        // The page shows only the first 16 characters of the stored application time after 提交时间：,
        // so anything the stored value has beyond them is not compared.
        String applied = GatewayServer.state().account(AccountSteps.PHONE).unfreezeAppliedAt;
        assertEquals("提交时间：" + applied.substring(0, 16),
                ((TextView) app.view("tv_update_datetime")).getText().toString());
    }
}
