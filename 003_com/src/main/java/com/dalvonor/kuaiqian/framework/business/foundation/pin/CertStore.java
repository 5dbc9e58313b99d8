/*
 * Manages the directory on disk that holds the client's local certificate and configuration files.
 * initKeystore reuses the path read from the user's CertRecord while that directory exists.
 * Otherwise it creates a new directory with a random name under the app's files directory and
 * passes that path to saveCertPath. In both cases it registers the directory with the client
 * through SetSystemDBDir. clearLocalCert deletes the directory tree and passes an empty path to
 * saveCertPath.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.pin;

import android.content.Context;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.user.UserInfoStore;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.CertRecord;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.itrus.raapi.implement.ClientForAndroid;

import java.io.File;
import java.util.Random;

class CertStore {
    private static final String tag = CertStore.class.getSimpleName();

    /**
     * Deletes the directory only when a path is stored; saveCertPath("") runs in both cases.
     */
    public static void clearLocalCert() {
        String certPath = getCertPath();
        if (!TextUtils.isEmpty(certPath)) {
            final File file = new File(certPath);
            LogUtil2.debug("remove dir:" + certPath);
            deleteRecursively(file);
        }
        saveCertPath("");
    }

    /**
     * Hands the path to UserInfoStore.removeSession. clearLocalCert passes an empty string here,
     * and initKeystore passes a newly created directory.
     */
    private static void saveCertPath(String certPath) {
        new UserInfoStore().removeSession(certPath);
    }

    /**
     * 初始化证书文件目录，此目录放置本地证书和配置等文件
     */
    public static boolean initKeystore(ClientForAndroid client) {
        String certPath = getCertPath();
        // A new directory is made when no path is stored or the stored directory no longer exists;
        // an existing directory is reused as it is.
        if (TextUtils.isEmpty(certPath) || !new File(certPath).exists()) {
            certPath = generateKeystorePath();
            if (TextUtils.isEmpty(certPath)) {
                return false;
            }
            // mkdirs also returns false for a directory that already exists, but
            // generateKeystorePath returns only names that were unused when it checked them.
            if (!new File(certPath).mkdirs()) {
                return false;
            }
            saveCertPath(certPath);
        }

        // Only a return value of 0 counts as success.
        int initResult = client.SetSystemDBDir(certPath);
        LogUtil2.debug("Set client.SetSystemDBDir ret:" + initResult);
        return initResult == 0;
    }

    /**
     * Deletes depth-first, because File.delete fails on a directory that still has entries.
     * Failures on children are ignored: the result reflects only rootDir, and it is false for null
     * or for a path that is neither a file nor a directory.
     */
    private static boolean deleteRecursively(File rootDir) {
        boolean result = false;
        if (rootDir != null) {
            if (rootDir.isFile()) {
                result = rootDir.delete();
            }
            else if (rootDir.isDirectory()) {
                // listFiles returns null on an I/O error; the delete is then tried directly and
                // fails if entries remain.
                final File[] entries = rootDir.listFiles();
                if (entries == null || entries.length == 0) {
                    result = rootDir.delete();
                }
                else {
                    for (final File entry : entries) {
                        deleteRecursively(entry);
                    }
                    result = rootDir.delete();
                }
            }
        }
        return result;
    }

    /**
     * Builds filesDir plus "/" plus 8 random lowercase letters, and draws again while that path
     * already exists. For example, nextInt(26) of 0 adds 97 to give 'a', and 25 gives 'z'. Returns
     * an empty string when there is no application context.
     */
    private static String generateKeystorePath() {
        final StringBuilder keystorePath = new StringBuilder();
        Context context = BaseApplication.getAppContext();
        if (context != null) {
            keystorePath.append(context.getFilesDir().getAbsolutePath());
            keystorePath.append('/');
            final StringBuilder randomName = new StringBuilder();
            do {
                randomName.setLength(0);
                final Random random = new Random();
                for (int i = 0; i < 8; i++) {
                    randomName.append((char) (random.nextInt(26) + 97));
                }
            } while (new File(keystorePath.toString() + randomName.toString()).exists());
            keystorePath.append(randomName);
            LogUtil2.debug("generateKeystorePath:" + keystorePath.toString());
            return keystorePath.toString();
        }
        return "";
    }

    private static String getCertPath() {
        CertRecord record = new UserInfoStore().getUserInfo();
        String certPath = "";
        if (record != null) {
            certPath = record.certPath;
        }
        return certPath;
    }
}
