/*
 * Replaces the locally cached web files with fresh downloads of a given set of URLs. It first
 * deletes every file listed in the CommonFileDao table and empties the table, then queues one
 * DownloadRequest per map key into a web_cache folder under the SYS_OMS cache root. Each
 * successful download callback inserts a new row pairing the URL with its saved path, so the table
 * lists only files fetched in the latest run.
 */
package com.dalvonor.kuaiqian.framework.business.oms.update;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.cache.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.StorageDir;
import com.dalvonor.kuaiqian.framework.business.oms2.CommonFileDao;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsCommonFile;
import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2;
import com.dalvonor.kuaiqian.framework.core.network.volley.request.DownloadRequest;
import com.dalvonor.kuaiqian.framework.core.network.volley.request.ResponseCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.crypto.HashUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class WebCachePrefetcher {

    public static final String TAG = WebCachePrefetcher.class.getSimpleName();

    public static void prefetchWebCache(final Map<String, String> urls){
        // A null map leaves the old cache untouched, while an empty map clears it and downloads
        // nothing.
        if (urls != null) {

            // 删除数据库中所有记录的文件
            CommonFileDao commonFileDao = new CommonFileDao();
            List<OmsCommonFile> commonFiles = commonFileDao.queryAll();
            if (!EmptyUtils.isEmpty2(commonFiles)) {
                for (OmsCommonFile item : commonFiles) {
                    String filePath = item.getCacheFilePath();
                    if (!TextUtils.isEmpty(filePath)) {
                        File localFile = new File(filePath);
                        localFile.delete();
                    }
                }
            }
            // 删除数据表
            commonFileDao.deleteAll();

            // Clearing happens before the directory check, so if the SYS_OMS folder cannot be
            // created or written, the method ends with an empty table and no downloads.
            File rootPath = null;
            try {
                rootPath = CacheDirs.createCacheDir(StorageDir.SYS_OMS);
            } catch (IOException e) {
                Logger2.logException(e);
            }
            if(rootPath != null && rootPath.canWrite()) {
                final String webCacheRootPath = rootPath.getAbsolutePath() + File.separator + "web_cache";
                for (final Map.Entry<String, String> entry : urls.entrySet()) {
                    final String key = entry.getKey();

                    // The MD5 of the URL is the saved file name, so a given URL always lands at
                    // the same path within web_cache.
                    String fileName = HashUtil.md5(key);
                    DownloadRequest downloadRequest = new DownloadRequest( key, webCacheRootPath, new ResponseCallback() {
                        @Override
                        public void onErrorResponse(final VolleyError2 error) {
                            Logger2.error("download error:"+key);
                        }

                        @Override
                        public void onResponse(Object response) {
                            // The response is taken to be the saved file's path; a row is written
                            // only when both it and the URL are non-empty, and a failed download
                            // records nothing.
                            String downloadPath = (String) response;
                            Logger2.info("download file path:"+downloadPath);

                            CommonFileDao commonFileDao = new CommonFileDao();
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(downloadPath)) {
                                OmsCommonFile commonFile = new OmsCommonFile();
                                commonFile.setUrl(key);
                                commonFile.setCacheFilePath(downloadPath);
                                commonFileDao.insert(commonFile);
                            }
                        }
                    });
                    // The file name is set after construction but before the request is handed to
                    // NetworkClient.
                    downloadRequest.fileName = fileName;
                    NetworkClient.executeServiceRequest(downloadRequest);
                }
            }
        }
    }
}
