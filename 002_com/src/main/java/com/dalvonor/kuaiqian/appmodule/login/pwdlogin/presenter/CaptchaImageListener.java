/*
 * Handles a JSON captcha reply. It keeps the "imgToken" on the presenter, decodes the "base64Img"
 * text to bytes and writes them to a fixed file in the image cache directory. It then reads that
 * file back as a Bitmap and passes it to the presenter's view.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalvonor.kuaiqian.framework.business.foundation.cache.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.StorageDir;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.Base64Utils;
import com.dalvonor.kuaiqian.framework.util.FileUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

final class CaptchaImageListener implements Response.Listener<JSONObject> {
    final PwdLoginPresenter presenter;

    CaptchaImageListener(PwdLoginPresenter pwdLoginPresenter) {

        this.presenter = pwdLoginPresenter;
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        try {
            // The token is stored before any image work, so it is kept even if decoding, writing
            // or showing the picture fails.
            this.presenter.imgToken = jSONObject2.getString("imgToken");
            try {
                File createCacheDir = CacheDirs.createCacheDir(StorageDir.SYS_IMAGE);
                // Line breaks are stripped so the decoder gets one continuous Base64 string.
                String replaceAll = jSONObject2.getString("base64Img").replaceAll("\n", "");
                byte[] decode = Base64Utils.decode(replaceAll);
                FileUtils.writeBytes(createCacheDir + "/tuxingma.jpg", decode);
                // Each reply overwrites the same file. BitmapFactory returns null when the bytes
                // are not a readable image, and that null is still passed to showCaptcha.
                Bitmap decodeFile = BitmapFactory.decodeFile(createCacheDir + "/tuxingma.jpg");
                this.presenter.view.showCaptcha(decodeFile);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        } catch (JSONException e2) {
            Logger2.logException(e2);
        }
    }
}
