/*
 * Keeps a per-account keystore directory under the app's private files directory and points
 * ClientForAndroid at it. The directory path is stored on the current account's CertRecord in
 * MemberCache. prepareKeystoreDir reuses a stored directory that still exists, and otherwise
 * creates a randomly named one and records it. removeKeystoreDir deletes the stored directory tree
 * and clears the record. With no current account, the stored path reads as empty and nothing is
 * written back, so the next call generates another path.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.keystore;

import android.content.Context;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.account.MemberCache;
import com.dalvonor.kuaiqian.framework.business.request.item.CertRecord;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.itrus.raapi.implement.ClientForAndroid;

import java.io.File;
import java.util.Random;

class KeystoreDirHelper {


    private static final String TAG = KeystoreDirHelper.class.getSimpleName();



    public static void removeKeystoreDir() {
        String currentKeystorePath = getStoredKeystorePath();
        if (!TextUtils.isEmpty(currentKeystorePath)) {
            File currentKeystoreDir = new File(currentKeystorePath);
            Logger2.debug("remove dir:" + currentKeystorePath);
            deleteRecursive(currentKeystoreDir);
        }
        // The stored path is cleared even when nothing was deleted or the deletion partly failed,
        // because the result of deleteRecursive is ignored.
        saveKeystorePath("");
    }

    private static void saveKeystorePath(String keystorePath) {
        // Does nothing when there is no current account.
        MemberCache cache = new MemberCache();
        CertRecord cert = cache.getCurrentAccount();
        if (cert != null) {
            cert.keystorePath = keystorePath;
            cache.update(cert);
        }
    }


    public static boolean prepareKeystoreDir(ClientForAndroid client) {
        String keystorePath = getStoredKeystorePath();
        // A stored path whose directory no longer exists on disk counts as no path at all, so a
        // fresh directory is generated instead of the old one being recreated.
        boolean isDirExists = !TextUtils.isEmpty(keystorePath) ? new File(keystorePath).exists() : false;
        if (!isDirExists) {
            keystorePath = generateKeystorePath();
            if (TextUtils.isEmpty(keystorePath)) {
                return false;
            }
            File keystoreDir = new File(keystorePath);
            // mkdirs returns false when the directory could not be created, and the path is then
            // neither saved nor passed to the client.
            if (!keystoreDir.mkdirs()) {
                return false;
            }
            saveKeystorePath(keystorePath);
        }
        // Both reused and newly created paths reach this call, and only a return code of 0 from
        // SetSystemDBDir counts as success.
        int ret = client.SetSystemDBDir(keystorePath);
        Logger2.debug("Set client.SetSystemDBDir ret:" + ret);
        if (ret == 0) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * Deletes children depth-first before the directory itself, since File.delete fails on a
     * non-empty directory. The returned flag reflects only the top-level delete, and a null or
     * missing file gives false.
     */
    private static boolean deleteRecursive(File file) {
        boolean result = false;
        if (file != null) {
            if (file.isFile()) {
                result = file.delete();
            }
            else if (file.isDirectory()) {
                File[] fileList = file.listFiles();
                // listFiles returns null when the directory can't be read, and a direct delete is
                // still tried in that case.
                if (fileList == null || fileList.length == 0) {
                    result = file.delete();
                }
                else {
                    for (File childFile : fileList) {
                        deleteRecursive(childFile);
                    }
                    result = file.delete();
                }
            }
        }
        return result;
    }


    /**
     * Builds the files directory path, a '/', and eight random lowercase letters, drawing a new
     * suffix until no file of that name exists. It returns an empty string when there is no
     * application context.
     */
    private static String generateKeystorePath() {
        String keystorePath = "";
        StringBuilder pathBuilder = new StringBuilder();
        Context appContext = BaseApplication.getAppContext();
        if (appContext != null) {
            String appDataDir = appContext.getFilesDir().getAbsolutePath();
            pathBuilder.append(appDataDir).append('/');
            StringBuilder suffixBuilder = new StringBuilder();
            do {
                suffixBuilder.setLength(0);
                Random random = new Random();
                int count = 8;
                while (count > 0) {
                    suffixBuilder.append((char) ('a' + random.nextInt(26)));
                    --count;
                }
            }
            while (new File(pathBuilder.toString() + suffixBuilder.toString()).exists());
            pathBuilder.append(suffixBuilder);
            Logger2.debug("generateKeystorePath:" + pathBuilder.toString());
            keystorePath = pathBuilder.toString();
        }
        return keystorePath;
    }


    private static String getStoredKeystorePath() {
        MemberCache cache = new MemberCache();
        CertRecord cert = cache.getCurrentAccount();
        if (cert != null) {
            // The value may itself be null or empty, and callers test it with TextUtils.isEmpty,
            // which covers both.
            return cert.keystorePath;
        }
        else {
            return "";
        }
    }

}
