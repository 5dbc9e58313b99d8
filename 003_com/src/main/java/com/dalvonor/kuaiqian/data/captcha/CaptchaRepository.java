/*
 * Implements CaptchaService and holds the listeners that turn network replies into callback
 * results. CaptchaImageListener reads an image token and a Base64 image from a JSON reply and
 * builds a CaptchaImage. TokenResultListener and CaptchaResultListener cast a protocol response to
 * SessionTokenResponse or CardOptionResponse and pass it on. Each listener keeps the caller's
 * AbstractCallbackTask from its constructor and reports to it, with onResult on success and
 * onError otherwise.
 */
package com.dalvonor.kuaiqian.data.captcha;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dalvonor.kuaiqian.data.model.response.CardOptionResponse;
import com.dalvonor.kuaiqian.data.model.response.SessionTokenResponse;
import com.dalvonor.kuaiqian.framework.business.util.ImageUtils;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.a.Base64Utils;
import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptchaRepository implements CaptchaService {

    static {
        // Runs once, when the class is first initialized and before any of its members are used.
        ELibrary.getLibrary().i1("MTQ1Nw==");
    }

    @Override
    public final void loadCaptchaFromUri(Uri uri, AbstractCallbackTask<String> callback) {
    }

    @Override
    public final void fetchCaptcha(AbstractCallbackTask<CaptchaImage> callback) {
    }

    @Override
    public final void verifyCaptcha(String token, String captcha, AbstractCallbackTask<String> callback) {
    }

    @Override
    public final void submitCaptcha(String bankCardNo, String phoneNo, String captcha, AbstractCallbackTask<CardOptionResponse> callback) {
    }

    @Override
    public final void submitCaptchaDetails(String branchName, String city, String valid, String province, String safeCode, String safeAnswer, AbstractCallbackTask<CardOptionResponse> callback) {
    }

    @Override
    public final void checkCaptchaResult(String userId, String bindId, String captcha, AbstractCallbackTask<CardOptionResponse> callback) {
    }

    private static void postCaptchaDetails(
            String virAccNo, String capital, String cardNo, String bankName, String path, String safeCode,
            String tradeNo, String safeAnswer, String mobileNo, AbstractCallbackTask<CardOptionResponse> callback
    ) {
    }

    /**
     * Pairs the imgToken read from a reply with the bitmap decoded from that reply's image; both
     * fields are public and can be reassigned.
     */
    public static final class CaptchaImage {

        public String imgToken;
        public Bitmap bitmap;

        /**
         * Package-private, so only code in this package, such as CaptchaImageListener, can build
         * one.
         */
        CaptchaImage(String imgToken, Bitmap bitmap) {
            this.imgToken = imgToken;
            this.bitmap = bitmap;
        }
    }

    /**
     * Serves as both the success and the error listener for one request, so both outcomes reach
     * the same callback.
     */
    private static final class CaptchaImageListener implements Response2.SuccessListener, Response2.ErrorListener {
        private final AbstractCallbackTask<CaptchaImage> callback;

        CaptchaImageListener(AbstractCallbackTask<CaptchaImage> callback) {
            this.callback = callback;
        }

        @Override
        public final void onResponse(Object response) {
            // Assumes the success payload is a JSONObject; any other type throws
            // ClassCastException here, outside both catch blocks.
            JSONObject jsonObject = (JSONObject) response;
            try {
                // getString throws JSONException when either key is missing. The error is then
                // logged and passed to the callback.
                String imgToken = jsonObject.getString("imgToken");
                String base64Img = jsonObject.getString("base64Img");
                try {
                    // replaceAll takes a regular expression, and this one removes only newline
                    // characters, so "AB\nCD" becomes "ABCD" while carriage returns stay in the
                    // text.
                    base64Img = base64Img.replaceAll("\n", "");
                    byte[] bytes = Base64Utils.decode(base64Img);
                    // Any exception while decoding is logged by the inner catch and passed to
                    // the callback.
                    Bitmap image = ImageUtils.decodeByteArray(bytes);
                    callback.onResult(new CaptchaImage(imgToken, image));
                } catch (Exception e) {
                    LogUtil2.logThrowable(e);
                    // Sends an empty message and a null response, the same values the JSON catch
                    // and onErrorResponse send, so the callback cannot tell a decode failure from
                    // a missing key or a network error.
                    callback.onError("", null);
                }
            } catch (JSONException e) {
                LogUtil2.logThrowable(e);
                callback.onError("", null);
            }
        }

        @Override
        public final void onErrorResponse(VolleyError error) {
            // The VolleyError is dropped here, and only an empty message and a null response reach
            // the callback.
            callback.onError("", null);
        }
    }

    /**
     * Adapts a protocol callback to a String result, so a success delivers only the session token.
     */
    private static final class TokenResultListener implements ProtoRequest.ResponseCallback {
        private final AbstractCallbackTask<String> callback;

        static {
            ELibrary.getLibrary().i1("MTQ1NQ==");
        }

        TokenResultListener(AbstractCallbackTask<String> callback) {
            this.callback = callback;
        }

        @Override
        public final void onSuccess(RequestWrapper response) {
            // Assumes the request returns a SessionTokenResponse; any other subtype throws
            // ClassCastException before the callback runs.
            SessionTokenResponse singleResponse = (SessionTokenResponse) response;
            callback.onResult(singleResponse.token);
        }

        @Override
        public final void onFailure(String errorMsg, RequestWrapper response) {
            // Passes the failure message and the raw response on unchanged, unlike
            // CaptchaImageListener, which sends an empty message.
            callback.onError(errorMsg, response);
        }
    }

    /**
     * Works like TokenResultListener, but hands the whole CardOptionResponse to the callback
     * instead of one field.
     */
    private static final class CaptchaResultListener implements ProtoRequest.ResponseCallback {
        private final AbstractCallbackTask<CardOptionResponse> callback;

        static {
            ELibrary.getLibrary().i1("MTQ1NA==");
        }

        CaptchaResultListener(AbstractCallbackTask<CardOptionResponse> callback) {
            this.callback = callback;
        }

        @Override
        public final void onSuccess(RequestWrapper response) {
            CardOptionResponse singleResponse = (CardOptionResponse) response;
            callback.onResult(singleResponse);
        }

        @Override
        public final void onFailure(String errorMsg, RequestWrapper response) {
            callback.onError(errorMsg, response);
        }
    }

    private static final class CaptchaRequestTask extends TaskStep {
        private final String key;
        private final AbstractCallbackTask<String> callback;
        /**
         * The constructor does not set this field, so it is null until something assigns it.
         */
        private String cachedValue;

        static {
            ELibrary.getLibrary().i1("MTQ1Ng==");
        }

        CaptchaRequestTask(String key, AbstractCallbackTask<String> callback) {
            this.key = key;
            this.callback = callback;
        }

        @Override
        public final void onStart() {
        }

        @Override
        public final void onFinish() {
        }
    }
}
