/*
 * Creates the cache directory for a StorageDir and returns it. It falls back from the external
 * cache root to the internal one when the external root is missing or its directory cannot be
 * made. Each failure path logs, records a file_create_failed statistics event and throws
 * IOException.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.cache;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import java.io.File;
import java.io.IOException;

public class CacheDirs {
    private static final String TAG = CacheDirs.class.getSimpleName();

    /**
     * 完整路径为： 缓存根目录/users/用户token + 子路径
     * <p/>
     * 或者为： 缓存根目录/system + 子路径
     * 缓存根目录优先为外部缓存目录，不可用时为内部缓存目录。
     */
    public static File createCacheDir(StorageDir dir) throws IOException {

        File root, file;
        String cacheDirPath, codePath = null;

        // For example, USER_OMS with token abc gives /users/abc/oms under the root, and SYS_OMS
        // gives /system/oms.
        if (!dir.userSpecific) {
            codePath = "/system";
        } else {
            String currToken = UserSession.getCurrentToken();
            codePath = "/users" + File.separator + currToken;
        }

        StringBuilder path = new StringBuilder();

        Context context = BaseApplication.getApp();

        // Storage that is not removable counts as usable even when it is not reported mounted; a
        // null external cache dir still drops to the internal root.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            root = context.getExternalCacheDir();
            if (root != null) {
                path.append(root.getAbsolutePath());
            } else {
                path.append(getCacheRoot());
            }

        } else {
            path.append(getCacheRoot());
        }

        cacheDirPath = path.append(codePath).append(dir.subPath).toString();
        Logger2.info("businessCacheDir:" + cacheDirPath);

        file = new File(cacheDirPath);

        // An existing directory is returned as it is, and mkdirs also creates any missing parents.
        if (file.exists() || file.mkdirs()) {
            return file;
        }

        // When there is no external cache dir, the compared string is empty, which every path
        // contains, so the internal retry runs in that case too.
        if (!TextUtils.isEmpty(cacheDirPath) && cacheDirPath.contains(BaseApplication.getApp().getExternalCacheDir()
                != null ? BaseApplication.getApp().getExternalCacheDir().getAbsolutePath() : "")) {
            String dataRoot = getCacheRoot();
            String innerDirPath = dataRoot + codePath + dir.subPath;
            file = new File(innerDirPath);

            if (!(file.exists() || file.mkdirs())) {
                Logger2.error("make file failed:" + file.getAbsolutePath());
                StatAgent.onEvent(BaseApplication.getApp(), "file_create_failed");
                throw new IOException();
            } else {
                Logger2.info("inner businessCacheDir:" + innerDirPath);
                return file;
            }

        }

        // Reached when the path is not under the external cache dir, so no internal retry applies.
        Logger2.error("make file failed:" + file.getAbsolutePath());
        StatAgent.onEvent(BaseApplication.getApp(), "file_create_failed");
        throw new IOException();
    }

    private static String getCacheRoot() {
        return BaseApplication.getApp().getCacheDir().getAbsolutePath();
    }


}
