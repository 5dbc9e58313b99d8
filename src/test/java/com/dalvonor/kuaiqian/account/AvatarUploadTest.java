package com.dalvonor.kuaiqian.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountdetail.AccountDetailActivity;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7, job 1: a picture picked from the album is cropped, uploaded and set as the photo (M344). */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest {

    /** The picker or crop screen the app asked for answers OK with this intent. */
    static void answer(AppDriver app, ShadowActivity.IntentForResult asked, Intent data) {
        shadowOf(app.current()).receiveResult(asked.intent, Activity.RESULT_OK, data);
        app.settle();
    }

    static ShadowActivity.IntentForResult asked(AppDriver app) {
        return shadowOf(app.current()).getNextStartedActivityForResult();
    }

    static File picture(int w, int h) throws Exception {
        File f = File.createTempFile("pick", ".png");
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    @Test
    public void albumPictureBecomesThePhoto() throws Exception {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        AccountSteps.allowAll();
        app.run("click rl_accountInfo");
        app.run("click iv_icon");
        app.run("click \"相册\"");
        answer(app, asked(app), new Intent().setData(Uri.fromFile(picture(800, 600))));
        // the crop screen writes the square it cut where the app asked, then answers
        ShadowActivity.IntentForResult crop = asked(app);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(picture(650, 650).toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        answer(app, crop, null);

        assertTrue(app.current() instanceof AccountDetailActivity);
        assertEquals("头像修改成功", app.toast());
        String photo = GatewayServer.state().account(AccountSteps.PHONE).photo;
        assertTrue(GatewayServer.state().images.get(photo).length > 0);
        // the page shows the photo downloaded back from the server (basics/imageDownload), drawn round
        assertTrue(((ImageView) app.view("iv_icon")).getDrawable() instanceof RoundedBitmapDrawable);
    }
}
