/*
 * Rebuilds the web cache from a map whose keys are download urls. Every file recorded in
 * OmsCommonFileStore is deleted and the store is emptied; then each key is downloaded into a
 * web_cache folder under the SYS_OMS cache directory. CacheFileCallback records each finished
 * download back into the store, and those are the records the next refresh deletes. The map values
 * are never read.
 */
package com.dalvonor.kuaiqian.framework.business.oms.cache;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.a.a.HexCodec;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.StorageScope;
import com.dalvonor.kuaiqian.framework.business.oms.OmsCommonFileStore;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsCommonFile;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.network.NetworkManager;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError;
import com.dalvonor.kuaiqian.framework.core.network.volley.image.DownloadRequest;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ResponseCallback;
import com.edog.ELibrary;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class WebCacheDownloader {

    public static final String TAG = WebCacheDownloader.class.getSimpleName();

    /**
     * Download web resources to local cache
     */
    public static void refreshWebCache(Map<String, String> map) {
        // A null map leaves the existing cache and its records untouched, while an empty map still
        // clears them.
        if (map != null) {
            OmsCommonFileStore fileStore = new OmsCommonFileStore();
            List<OmsCommonFile> omsCommonFileList = fileStore.loadAll();
            if (!CollectionUtils.isEmpty(omsCommonFileList)) {
                for (OmsCommonFile commonFile : omsCommonFileList) {
                    String cmFilePath = commonFile.getCacheFilePath();
                    if (!TextUtils.isEmpty(cmFilePath)) {
                        File cmFile = new File(cmFilePath);
                        cmFile.delete();
                    }
                }
            }
            // Records are removed even if a file delete failed, because the boolean returned by
            // delete is ignored.
            fileStore.deleteAll();
            File baseDir = null;
            try {
                baseDir = CacheDirs.getCacheDir(StorageScope.SYS_OMS);
            } catch (IOException e) {
                LogUtil2.logThrowable(e);
            }
            // The clearing above happens before this check, so a missing or unwritable directory
            // leaves the cache empty until a later refresh.
            if (baseDir != null && baseDir.canWrite()) {

                String fileRoot = baseDir.getAbsolutePath() + File.separator + "web_cache";

                for (Map.Entry<String, String> entry : map.entrySet()) {
                    final String key = entry.getKey();
                    DownloadRequest request = new DownloadRequest(key, fileRoot, new CacheFileCallback(key));
                    // The saved file name is HexCodec.hexToString applied to the key. The key
                    // itself stays the request url and becomes the record's url.
                    String fileName = HexCodec.hexToString(key);
                    request.setFileName(fileName);
                    NetworkManager.execute(request);
                }
            }
        }

    }

    /**
     * Stores the downloaded file path of a cached url
     */
    private static final class CacheFileCallback implements ResponseCallback {
        static {
            ELibrary.getLibrary().i1("MTk2Mw==");
        }

        /**
         * The url this download was made for; it is written to the new record as its url.
         */
        final String key;

        CacheFileCallback(String key) {
            this.key = key;
        }

        @Override
        public void onSuccess(Object response) {
            String downloadWord = (String) response;
            LogUtil2.info("download file path:" + downloadWord);

            OmsCommonFileStore fileStore = new OmsCommonFileStore();
            final String url = key;
            final String fileUrl = downloadWord;
            // A record is added only when both the url and the returned path are non-empty, so
            // that refreshWebCache can delete that path later.
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(fileUrl)) {
                OmsCommonFile commonFile = new OmsCommonFile();
                commonFile.setUrl(url);
                commonFile.setCacheFilePath(fileUrl);
                fileStore.insert(commonFile);
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {

        }
    }
}
