/*
 * Uploads each image file in a map to GatewayUrls.custDocUploadUrl and reports the outcome.
 * execute posts the files one by one and stores the returned image id under each entry's key in
 * result; onComplete then calls onSuccess with that bundle if no upload failed, else onFailure.
 */
package com.dalvonor.kuaiqian.module.idcard.request;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.GatewayUrls;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.core.network.okhttp.HttpClientManager;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.idcard.R;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;

public final class UploadTask extends TaskCallback {
    /**
     * Starts true and is only ever set to false, so one failed entry makes the whole task fail.
     */
    boolean allUploaded;

    Bundle result;

    final Map images;
    final OcrHelper.UploadCallback callback;

    public UploadTask(Map images, OcrHelper.UploadCallback callback) {
        this.allUploaded = true;
        this.result = new Bundle();
        this.images = images;
        this.callback = callback;
    }

    @Override
    public void execute() {
        super.execute();

        try {
            // Values are read as file paths, e.g. an entry faceImg to /a.jpg posts /a.jpg and, on
            // success, stores faceImg mapped to the response body.
            for (Map.Entry e : (Set<Map.Entry>) images.entrySet()) {
                String path = (String) e.getValue();

                Response response = HttpClientManager
                        .post(GatewayUrls.custDocUploadUrl).setTag(this)
                        .addFile(path, new File(path)).execute();

                if (response.isSuccessful()) {
                    String imageId = response.body().string();
                    // An empty body leaves the key out of result without counting as a failure, so
                    // onSuccess can receive fewer keys than were sent.
                    if (StringUtil.isNotEmpty(imageId)) {
                        result.putString((String) e.getKey(), imageId);
                    }
                } else {
                    // A reply outside 200–299 stops the loop, so later entries are never posted.
                    response.close();
                    allUploaded = false;
                    break;
                }
            }
        } catch (IOException e) {
            // A network or read error also marks failure and shows the upload-failed toast here,
            // in addition to the onFailure call later.
            Logger2.error("upload faceDetectionImage error" + e);
            allUploaded = false;
            ToastUtil.showLongToast(StringRes.getString3(R.string.upload_picture_falied));
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // With no callback the outcome is dropped.
        if (callback != null) {
            if (allUploaded) {
                callback.onSuccess(result);
            } else {
                callback.onFailure();
            }
        }
    }

}
