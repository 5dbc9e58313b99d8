/*
 * Download callback that, once a transfer succeeds, hashes the file named fileName in the SYS_OMS
 * cache directory and saves that md5 in BillCache under prefKey. The saved value is what
 * OmsResourceSync.updateResources compares against the md5 of guide.html and
 * kyhindextpromotion.html to decide whether to request them again.
 */
package com.dalvonor.kuaiqian.framework.business.oms.cache;

import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.a.FileUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.StorageScope;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ResponseCallback;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.edog.ELibrary;

import java.io.File;
import java.io.IOException;

/**
 * html处理
 */
final class HtmlDownloadCallback implements ResponseCallback {
    /**
     * Used only in the success log; the file that gets hashed is found through the cache
     * directory, not through this path.
     */
    final String downloadPath;
    final String fileName;
    final String prefKey;

    static {
        // Runs once when the class is initialized, before the first instance is created.
        ELibrary.getLibrary().i1("MTk3MA==");
    }

    HtmlDownloadCallback(String downloadPath, String fileName, String prefKey) {
        this.downloadPath = downloadPath;
        this.fileName = fileName;
        this.prefKey = prefKey;
    }

    @Override
    public void onSuccess(Object response) {
        String filePath = (String) response;
        LogUtil2.info("file path:" + filePath + "  downloadPath:" + downloadPath);
        // Stays null when the cache directory cannot be obtained, which skips the md5 step below
        // and leaves the previous value under prefKey in place.
        File destFile = null;
        try {
            destFile = new File(CacheDirs.getCacheDir(StorageScope.SYS_OMS), fileName);
        } catch (IOException e) {
            LogUtil2.logThrowable(e);
            StatAgent.sendEventNoMessage("file_create_failed");
        }

        // 记录下载文件的md5
        if (destFile != null && destFile.exists()) {
            // Hashes the whole file content. For example, a fresh guide.html saved with prefKey
            // H5DialogMd5 makes the next updateResources see a match and skip that page.
            String fileMd5 = EncodeUtils.md5(FileUtils.readBytes(destFile));
            BillCache.getInstance().putString(prefKey, fileMd5);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
