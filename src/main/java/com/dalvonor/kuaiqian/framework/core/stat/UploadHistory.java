/*
 * Uploads the cached stat log: compresses the cache file up to a size limit, posts it to
 * StatConfig's stat URL, and deletes the file only when the post succeeds. uploadHistoryLogs is
 * synchronized on the class and also holds StatConfig.configLock while uploading.
 */
package com.dalvonor.kuaiqian.framework.core.stat;

import android.content.Context;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.stat3.StatConfig;
import com.dalvonor.kuaiqian.framework.core.stat.data.CommonDataTask;
import com.dalvonor.kuaiqian.framework.core.stat2.StatNetworkUtil;
import com.dalvonor.kuaiqian.framework.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class UploadHistory{

    public static synchronized void uploadHistoryLogs(Context mContext) {

            String cachePath = CommonDataTask.getCachePath(mContext);
            // The flush runs before the file is read, so the upload sees whatever it writes to the
            // cache.
            CommonDataTask.flush(mContext);
            boolean result = false;
            synchronized (StatConfig.configLock) {
                // 1024 * 1024 * 10 = 10485760 characters of stored lines at most.
                result = uploadLogFile(cachePath, 1024 * 1024 * 10);
            }
            // Success marks the first upload as done and turns debug off; failure calls
            // setEnabled(true) instead.
            if(result){
                StatConfig.markFirstTimeUploaded();
                StatConfig.setDebug(false);
            }else{
                StatConfig.setEnabled(true);
            }

    }


    public static boolean uploadLogFile(String cachePath, int maxLength) {
        if (TextUtils.isEmpty(cachePath)) {
            return false;
        }

        // A zero or negative limit falls back to 10485760.
        if (maxLength <= 0) {
            maxLength = 1024 * 1024 * 10;
        }

        ByteArrayOutputStream datas = null;
        boolean result = false;
        try {
            // 创建压缩文件
            datas = CommonUtil.compressLogFile(cachePath, maxLength);

            // 上传压缩文件
            boolean isSuccess = false;
            if (datas != null) {
                isSuccess = StatNetworkUtil.post(StatConfig.getStatUrl(), datas);
            }

            if (isSuccess) {
                // The file is deleted only after a successful post, so after a failure it stays in
                // place for the next attempt.
                new File(cachePath).delete();

                result = true;
            }
        } catch (OutOfMemoryError e) {
            StatLogger.logMessage("UploadHistoryLog", e.toString());
        } catch (Exception e) {
            StatLogger.logError("UploadHistoryLog", e);
        } finally {
            IoUtils.close(datas);
        }
        return result;
    }
}
