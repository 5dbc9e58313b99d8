/*
 * Success listener that turns a JSON captcha response into an image on the login view.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.session;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalvonor.kuaiqian.framework.a.Base64Utils;
import com.dalvonor.kuaiqian.framework.a.FileUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.StorageScope;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginPresenter$4 implements Response2.SuccessListener {
    final LoginPresenter presenter;

    LoginPresenter$4(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object o) {
        JSONObject response = (JSONObject) o;
        try {
            // imgToken is assigned before the image is processed. If the image step then fails,
            // the new token stays set but no captcha is shown. A missing imgToken throws
            // JSONException, which the outer catch logs, and nothing else changes.
            this.presenter.imgToken = response.getString("imgToken");
            try {
                // This catch also handles a JSONException from a missing base64Img. Any failure in
                // this block is only logged.
                File savePath = CacheDirs.getDir(StorageScope.SYS_IMAGE);
                String base64Img = response.getString("base64Img");
                // Removes newline characters so only the encoded text reaches Base64Utils.decode.
                base64Img = base64Img.replaceAll("\n", "");
                byte[] captcha = Base64Utils.decode(base64Img);
                // Every response overwrites the same tuxingma.jpg in the SYS_IMAGE cache
                // directory, and the bitmap is then read back from that file.
                FileUtils.writeBytes(savePath + "/tuxingma.jpg", captcha);
                Bitmap decodeFile = BitmapFactory.decodeFile(savePath + "/tuxingma.jpg");
                this.presenter.view.showCaptcha(decodeFile);
                return;
            } catch (Exception ex) {
                LogUtil2.logThrowable(ex);
                return;
            }
        } catch (JSONException ex2) {
            LogUtil2.logThrowable(ex2);
            return;
        }
    }
}
