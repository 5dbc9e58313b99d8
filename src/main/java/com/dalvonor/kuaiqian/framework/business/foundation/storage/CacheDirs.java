/*
 * Resolves a cache folder for a StorageScope and creates it if needed. The path is a root, then a
 * per-user or system segment, then the scope's sub path. The root is the external cache when
 * storage is usable and otherwise the internal cache. When creation fails under the external root,
 * it retries under the internal cache. When that also fails, or the path was not external, it
 * logs, sends a file_create_failed event and throws IOException.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.core.log.LogUtil;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

import java.io.File;
import java.io.IOException;

public class CacheDirs {
    private static final String TAG = CacheDirs.class.getSimpleName();

    @SuppressWarnings("all")
    public static File getCacheDir(final StorageScope scope) throws IOException {
        final StringBuilder sb = new StringBuilder();
        String memberCacheDir;
        //是否是用户缓存
        if (!scope.shared) {
            //非用户缓存目录
            memberCacheDir = "/system";
        } else {
            //用户缓存目录
            final String userId = UserSession.getCurrentToken();
            // A scope with shared set lives under /users/ plus the current session token, so each
            // token gets its own folder; otherwise the segment is /system.
            memberCacheDir = "/users" + File.separator + userId;
        }

        String rootPath = null;
        final Context applicationContext = BaseApplication.getAppContext();
        // External cache is tried when media is mounted or the storage is not removable.
        // getExternalCacheDir can still return null, which falls back to internal.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            // 外部存储可用
            final File externalCacheDir = applicationContext.getExternalCacheDir();
            if (externalCacheDir != null) {
                rootPath = externalCacheDir.getAbsolutePath();
            } else {
                rootPath = getInternalCacheDir();
            }
        } else {
            rootPath = getInternalCacheDir();
        }
        // Plain concatenation, so subPath needs its own leading separator; e.g. a root <root>, a
        // non-shared scope and subPath /img give <root>/system/img.
        final String cacheDir = sb.append(rootPath).append(memberCacheDir).append(scope.subPath).toString();
        LogUtil.info("businessCacheDir:" + cacheDir);
        // 创建文件夹
        File businessCacheDir = new File(cacheDir);
        if (businessCacheDir.exists() || businessCacheDir.mkdirs()) {
        } else {
            // 再来一次，使用内部存储
            boolean toReCreate = false;
            if (!TextUtils.isEmpty(cacheDir)) {
                final File cacheDir2 = BaseApplication.getAppContext().getExternalCacheDir();
                // The retry applies only when the failed path lies under the external cache dir.
                if (cacheDir.contains(cacheDir2 != null ? cacheDir2.getAbsolutePath() : "")) {
                    // Same segments as before, rebuilt on the internal cache root.
                    final String innerCacheDir = getInternalCacheDir() + memberCacheDir + scope.subPath;
                    businessCacheDir = new File(innerCacheDir);
                    if (businessCacheDir.exists() || businessCacheDir.mkdirs()) {

                    }else{
                        // 文件创建失败
                        LogUtil.error("make file failed:" + businessCacheDir.getAbsolutePath());
                        StatAgent.sendEvent(BaseApplication.getAppContext(), "file_create_failed");
                        // 抛出异常
                        throw new IOException();
                    }
                    LogUtil.info("inner businessCacheDir:" + innerCacheDir);
                } else {
                    toReCreate = true;
                }
            } else {
                toReCreate = true;
            }

            if (toReCreate) {
                // 文件创建失败
                LogUtil.error("make file failed:" + businessCacheDir.getAbsolutePath());
                StatAgent.sendEvent(BaseApplication.getAppContext(), "file_create_failed");
                // 抛出异常
                throw new IOException();
            }

        }

        return businessCacheDir;
    }

    // 取内部文件目录路径
    @SuppressWarnings("all")
    private static String getInternalCacheDir() {
        final File internalCacheDir = BaseApplication.getAppContext().getCacheDir();
        return internalCacheDir.getAbsolutePath();
    }
}
