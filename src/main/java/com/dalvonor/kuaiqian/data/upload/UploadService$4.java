/*
 * Runs a photo upload as a LoadTask job in two steps that share only responseBody. execute posts
 * the file at filePath to GatewayUrls.imageUploadUrl and keeps the body text of a successful
 * reply; onComplete then reports either that text or a fixed upload failure. onComplete therefore
 * gives a meaningful result only after execute has run.
 */
package com.dalvonor.kuaiqian.data.upload;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.GatewayUrls;
import com.dalvonor.kuaiqian.framework.core.network.okhttp.HttpClientManager;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;

@SuppressWarnings("rawtypes")
public final class UploadService$4 extends TaskCallback {

    public UploadService$4(UploadService service, String path, BusinessCallback businessCallback) {
        uploadService = service;
        filePath = path;
        callback = businessCallback;
    }

    @Override
    public final void execute() {
        try {
            Response response = HttpClientManager.post(GatewayUrls.imageUploadUrl).setTag(this)
                    .addFile(filePath, new File(filePath)).execute();
            if (response.isSuccessful()) {
                // OkHttp's string() reads the whole body and closes it; a reply outside the
                // 200–299 range is closed unread, leaving responseBody null.
                responseBody = response.body().string();
            } else {
                response.close();
            }
        } catch (IOException e) {
            // An I/O failure is only logged; responseBody stays null, so onComplete reports the
            // upload as failed.
            Logger2.logException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onComplete() {
        // An empty body counts as a failure just like a missing one; both give the error code
        // error_upload_fail together with the localized upload-failed text.
        if (StringUtil.isNotEmpty(responseBody)) {
            callback.onResult(responseBody);
        } else {
            BaseResponse response = new BaseResponse<>("error_upload_fail", StringRes.getString(R.string.upload_picture_falied));
            callback.onError("error_upload_fail", response);
        }
    }

    private String responseBody;
    final UploadService uploadService;
    final String filePath;
    final BusinessCallback callback;
}
