package com.dalvonor.kuaiqian.account;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.util.LruCache;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.appmodule.setting.accountdetail.AccountDetailActivity;
import com.dalvonor.kuaiqian.framework.core.network.volley.imagecache.BitmapLruCache;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A picture picked from the album, or taken with the camera, is cropped, uploaded and set as the photo (M344). */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest {

    static File picture(int w, int h) throws Exception {
        File f = File.createTempFile("pick", ".png");
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** Logged in, the account page's photo, and the menu's 相册 or 拍照. */
    private static AppDriver photoFrom(String source) {
        AppDriver app = AccountSteps.loggedInOnMyTab();
        app.run("click rl_accountInfo");
        app.run("click iv_icon");
        app.run("click \"" + source + "\"");
        return app;
    }

    /** The crop screen writes the square it cut where the app asked; the app uploads it and sets the photo. */
    private static void cropped(AppDriver app) throws Exception {
        app.run("pick " + picture(650, 650));
        assertTrue(app.current() instanceof AccountDetailActivity);
        assertEquals("头像修改成功", app.toast());
        assertTrue(GatewayServer.state().images.get(GatewayServer.state().account(AccountSteps.PHONE).photo).length > 0);
    }

    @Test
    public void albumPictureBecomesThePhoto() throws Exception {
        AppDriver app = photoFrom("相册");
        app.run("pick " + picture(800, 600));
        cropped(app);
        // the page shows the photo downloaded back from the server (basics/imageDownload), drawn round
        assertTrue(((ImageView) app.view("iv_icon")).getDrawable() instanceof RoundedBitmapDrawable);
    }

    /** 拍照: the camera writes the photo it takes where the app asked (a file address, scanned into the media store). */
    @Test
    public void cameraPhotoBecomesThePhoto() throws Exception {
        AppDriver app = photoFrom("拍照");
        File photo = picture(800, 600);
        app.run("pick " + photo);
        File taken = new File(Environment.getExternalStoragePublicDirectory("capture_folder"), "capturedPic.jpg");
        assertEquals(photo.length(), taken.length());
        cropped(app);
    }

    /** The collector clears the cached photo; the page shown again downloads it anew into the cache, whose size stays true. */
    @Test
    public void photoClearedFromTheCacheIsCachedAgain() throws Exception {
        AppDriver app = photoFrom("相册");
        app.run("pick " + picture(800, 600));
        cropped(app);
        Field field = BitmapLruCache.class.getDeclaredField("cache");
        field.setAccessible(true);
        LruCache<String, ? extends SoftReference<Bitmap>> cache = (LruCache<String, ? extends SoftReference<Bitmap>>) field.get(null);
        for (SoftReference<Bitmap> photo : cache.snapshot().values()) {
            photo.clear();
        }
        app.run("back");
        app.run("click rl_accountInfo");
        assertTrue(((ImageView) app.view("iv_icon")).getDrawable() instanceof RoundedBitmapDrawable);
        cache.evictAll();
        assertEquals(0, cache.size());
    }
}
