/*
 * Uploads a local picture over HTTP in a background task and sends the signed M237 and M078
 * requests, reporting outcomes through a BusinessCallback. UploadPictureTask posts the file in
 * execute and stores the body text. onComplete then turns that text into onResult or a generic
 * upload-failed error.
 */
package com.dalvonor.kuaiqian.data.b.upload;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM237;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.GatewayUrls;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM078;
import com.dalvonor.kuaiqian.framework.core.network.okhttp.HttpClientManager;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.FileUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;

public final class UploadHelper {
    public String requestType = "1";


    // 上传图片到服务器
    public static void uploadPicture(String filePath, BusinessCallback<String> callback) {
        // A missing file is reported at once on the calling thread with an empty error code and
        // the localized failure text; no task is started.
        if (FileUtils.fileExists(filePath)) {
            LoadTask.start(new UploadPictureTask(filePath, callback));
        } else {
            BaseResponse response = new BaseResponse("", StringRes.getString3(R.string.upload_picture_falied));
            callback.onError("", response);
        }
    }


    private static final class UploadPictureTask extends TaskCallback {

        private final String filePath;
        private final BusinessCallback<String> callback;
        /**
         * Written only by execute and read by onComplete, so onComplete depends on execute having
         * finished first; it stays null whenever the post fails.
         */
        private String uploadResult;

        UploadPictureTask(String filePath, BusinessCallback<String> callback) {
            this.filePath = filePath;
            this.callback = callback;
        }

        @Override
        public final void execute() {
            super.execute();
            try {
                // The file path serves both as the part's key and as the File to send, and the
                // task itself is the request tag.
                Response response = HttpClientManager.post(GatewayUrls.custDocUploadUrl).setTag(this).addFile(filePath, new File(filePath)).execute();
                if (response.isSuccessful()) {
                    // OkHttp's string() reads the whole body and closes it, so this branch needs
                    // no separate close.
                    uploadResult = response.body().string();
                } else {
                    // Closing releases the connection, and no result text is recorded.
                    response.close();
                }
            } catch (IOException e) {
                // The exception is only logged and not rethrown, and uploadResult is left unset.
                Logger2.logException(e);
            }
        }

        @Override
        public final void onComplete() {
            super.onComplete();
            // Success is judged only by the body text, which is passed on raw without parsing; the
            // HTTP status never reaches the callback.
            if (StringUtil.isEmpty(uploadResult)) {
                BaseResponse response = new BaseResponse<>("", StringRes.getString3(R.string.upload_picture_falied));
                callback.onError("", response);
            } else {
                callback.onResult(uploadResult);
            }
        }

    }

    public final void requestM237(String url, final BusinessCallback<ResponseM237> businessCallback) {
        // The first two arguments are fixed empty strings, so only url varies between calls.
        SignedRequest requestParams = AppRequestInit.initM237("", "", url);

        ResponseHandler handler = new ResponseHandler(requestParams, new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse responseResult) {
                ResponseM237 result = (ResponseM237) responseResult;
                businessCallback.onResult(result);

            }

            @Override
            public void onError(String resultCode, BaseResponse resultData) {
                businessCallback.onError(resultCode, resultData);
            }
        });
        // This request is started by calling execute() on the handler rather than through
        // RequestFactory.send like the others.
        handler.execute();
    }


    public final void requestM078(String cardId, String status, final BusinessCallback<ResponseM078> callback) {
        // Built with the framework's BusinessRequestInit rather than AppRequestInit, and its reply
        // is cast to ResponseM078 without a type check.
        SignedRequest request = BusinessRequestInit.initM078(cardId, status);
        RequestFactory.send(request, new ResponseListener2() {

            @Override
            public void onResponse(BaseResponse response) {
                ResponseM078 m078 = (ResponseM078) response;
                callback.onResult(m078);
            }

            @Override
            public void onError(String resultCode, BaseResponse data) {
                callback.onError(resultCode, data);
            }
        });
    }

}
