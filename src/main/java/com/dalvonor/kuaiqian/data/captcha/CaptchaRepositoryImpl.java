/*
 * Implements CaptchaRepository over three transports. The captcha image comes from a Volley JSON
 * request, the picture upload runs as a LoadTask that posts the file with OkHttp, and the token
 * and detail lookups go through RequestFactory as M310 and M345 requests. Private static nested
 * classes adapt each transport's listener to the caller's BusinessCallback, either passing the
 * reply through, extracting one field or building a CaptchaImage. The three detail queries share
 * requestDetail; each caller sends an empty payMode and fills the slots it does not use with null.
 */
package com.dalvonor.kuaiqian.data.captcha;

import android.graphics.Bitmap;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM310;
import com.dalvonor.kuaiqian.data.model.response.ResponseM345;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.GatewayUrls;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.network.okhttp.HttpClientManager;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.Base64Utils;
import com.dalvonor.kuaiqian.framework.util.FileUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptchaRepositoryImpl implements CaptchaRepository {

    /**
     * This is the only place an M345 request is built. The nine strings go to initM345
     * positionally in exactly this order, so every caller must match it slot by slot. The reply
     * comes back through DetailCallback.
     */
    private static void requestDetail(String oaResId, String payMode, String senderName,
                                      String senderId, String startDate, String endDate,
                                      String receiverName, String scenario, String billId,
                                      final BusinessCallback<ResponseM345> callback) {
        RequestFactory.send(
            AppRequestInit.initM345(oaResId, payMode, senderName, senderId, startDate, endDate, receiverName, scenario, billId),
            new DetailCallback(callback));
    }

    /**
     * Volley sends a GET here because the JSON body is null, and adds it to the shared service
     * queue. One ImageLoadListener serves as both the success and the error listener.
     */
    @Override
    public final void loadCaptcha(final BusinessCallback<CaptchaImage> callback) {
        ImageLoadListener listener = new ImageLoadListener(callback);
        JsonObjectRequest request = new JsonObjectRequest(GatewayUrls.imgCodeUrl, null, listener, listener);
        // With caching off, each call reaches the server for a new image and token instead of
        // Volley replaying a stored response.
        request.setShouldCache(false);
        NetworkClient.getServiceQueue().add(request);
    }

    @Override
    public final void uploadPicture(String filePath, final BusinessCallback<String> callback) {
        // A missing file fails at once, on the caller's thread and before any task starts, with an
        // empty code and the localized upload-failed message.
        if (!FileUtils.fileExists(filePath)) {
            callback.onError("", new BaseResponse("", StringRes.getString(R.string.upload_picture_falied)));
            return;
        }
        // The upload and the reporting of its outcome both happen inside ImageUploadTask.
        LoadTask.start(new ImageUploadTask(filePath, callback));
    }

    /**
     * The three literal arguments are the same on every call; only oaResId and bpaymentId vary.
     * TokenCallback reduces the M310 reply to its token string.
     */
    @Override
    public final void fetchToken(String oaResId, String bpaymentId, final BusinessCallback<String> callback) {
        RequestFactory.send(AppRequestInit.initM310(oaResId, "2", "38", "0", bpaymentId), new TokenCallback(callback));
    }

    /**
     * Sends scenario and billId, and leaves the sender, date and receiver slots null.
     */
    @Override
    public final void queryDetail(String oaResId, String billId, String scenario,
                                  BusinessCallback<ResponseM345> callback) {
        requestDetail(oaResId, "", null, null, null, null, null, scenario, billId, callback);
    }

    /**
     * Leaves scenario and billId null, the reverse of queryDetail, which leaves the range and
     * party slots null.
     */
    @Override
    public final void queryDetailByRange(String oaResId, String startDate, String endDate,
                                         String receiverName, String senderName, String senderId,
                                         BusinessCallback<ResponseM345> callback) {
        requestDetail(oaResId, "", startDate, endDate, receiverName, senderName, senderId, null, null, callback);
    }

    /**
     * Has the same shape as queryDetail, except that bbin is sent in the scenario slot.
     */
    @Override
    public final void queryDetailSummary(String oaResId, String billId, String bbin,
                                         BusinessCallback<ResponseM345> callback) {
        requestDetail(oaResId, "", null, null, null, null, null, bbin, billId, callback);
    }

    /**
     * Keeps the token and the bitmap from one captcha reply together. Its constructor is
     * package-private, so only this package can create instances.
     */
    public static final class CaptchaImage {
        public String token;
        public Bitmap image;

        CaptchaImage(String token, Bitmap image) {
            this.token = token;
            this.image = image;
        }
    }

    /**
     * Passes the M345 reply through unchanged. The cast assumes RequestFactory delivers a
     * ResponseM345 for this request and throws ClassCastException otherwise. Errors are forwarded
     * with their code and response untouched.
     */
    private static final class DetailCallback implements ResponseListener2 {
        private final BusinessCallback<ResponseM345> callback;

        DetailCallback(BusinessCallback<ResponseM345> callback) {
            this.callback = callback;
        }

        @Override
        public final void onResponse(BaseResponse response) {
            ResponseM345 result = (ResponseM345) response;
            callback.onResult(result);
        }

        @Override
        public final void onError(String code, BaseResponse response) {
            callback.onError(code, response);
        }
    }

    /**
     * Hands only the token from the M310 reply to the caller; errors pass through as they arrive.
     */
    private static final class TokenCallback implements ResponseListener2 {
        private final BusinessCallback<String> callback;

        TokenCallback(BusinessCallback<String> callback) {
            this.callback = callback;
        }

        @Override
        public final void onResponse(BaseResponse response) {
            ResponseM310 result = (ResponseM310) response;
            callback.onResult(result.getToken());
        }

        @Override
        public final void onError(String code, BaseResponse response) {
            callback.onError(code, response);
        }
    }

    /**
     * Keeps the upload result in responseBody from execute, which makes the blocking HTTP call,
     * until onComplete, which reports it. responseBody is set only on a successful response.
     */
    private static final class ImageUploadTask extends TaskCallback {
        private final String filePath;
        private final BusinessCallback<String> callback;
        private String responseBody;

        ImageUploadTask(String filePath, BusinessCallback<String> callback) {
            this.filePath = filePath;
            this.callback = callback;
        }

        @Override
        public final void execute() {
            super.execute();
            try {
                okhttp3.Response response = HttpClientManager.post(GatewayUrls.custDocUploadUrl)
                        .setTag(this)
                        .addFile(filePath, new File(filePath))
                        .execute();
                // On a 2xx status the body is read as a string, and OkHttp closes it in doing so.
                // Any other status closes the response unread, which releases the connection and
                // leaves responseBody null.
                if (response.isSuccessful()) {
                    responseBody = response.body().string();
                } else {
                    response.close();
                }
            } catch (IOException e) {
                // The IOException is only logged; responseBody stays null, so onComplete takes the
                // failure branch.
                Logger2.logException(e);
            }
        }

        @Override
        public final void onComplete() {
            super.onComplete();
            // A non-2xx status, an IOException and an empty reply all end here as the same
            // upload-failed error with an empty code.
            if (StringUtil.isEmpty(responseBody)) {
                BaseResponse errorResponse = new BaseResponse("", StringRes.getString(R.string.upload_picture_falied));
                callback.onError("", errorResponse);
            } else {
                // The raw response text goes to the caller unparsed.
                callback.onResult(responseBody);
            }
        }
    }

    /**
     * Every failure path here reports an empty code and a null response, so callers must not
     * dereference the response on error.
     */
    private static final class ImageLoadListener implements Response.Listener, Response.ErrorListener {
        private final BusinessCallback<CaptchaImage> callback;

        ImageLoadListener(BusinessCallback<CaptchaImage> callback) {
            this.callback = callback;
        }

        @Override
        public final void onResponse(Object response) {
            // The cast relies on JsonObjectRequest delivering a JSONObject.
            JSONObject json = (JSONObject) response;
            try {
                // A missing imgToken throws JSONException, which the outer handler catches.
                String token = json.getString("imgToken");
                try {
                    // Newlines are stripped so the Base64 text is one continuous string before
                    // decoding.
                    String cleaned = json.getString("").replaceAll("\n", "");
                    byte[] decoded = Base64Utils.decode(cleaned);
                    Bitmap image = ImageUtils.decodeByteArray(decoded);
                    CaptchaImage captchaImage = new CaptchaImage(token, image);
                    callback.onResult(captchaImage);
                } catch (Exception e) {
                    // Catching Exception covers a missing image field and any decode failure.
                    // Because callback.onResult sits inside this try, an exception thrown by the
                    // caller's own handler is also logged and followed by an onError call.
                    Logger2.logException(e);
                    callback.onError("", null);
                }
            } catch (JSONException e) {
                Logger2.logException(e);
                callback.onError("", null);
            }
        }

        @Override
        public final void onErrorResponse(VolleyError error) {
            // Any details of the network or HTTP failure are dropped along with the VolleyError.
            callback.onError("", null);
        }
    }
}
