/*
 * Groups the state and helpers for checking app signatures and package keys. Each instance keeps
 * the application context, a PublicKey and a retry counter. A volatile static AppEntry is shared
 * across instances as a key cache. The private constructor stores the context and then runs init.
 * As shown, every helper returns null or false or does nothing, and so do the AppEntry accessors.
 */
package com.baidu.location.b.signing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.Signature;

import com.edog.ELibrary;

import java.io.File;
import java.security.PublicKey;
import java.util.List;

public final class SignatureVerifier {
    /**
     * volatile, so an entry written on one thread is seen by readers on other threads without
     * locking.
     */
    private static volatile AppEntry keyCache = null;

    private PublicKey publicKey;
    private int retryCount = 0;
    private final Context context;

    public static String getAppSignature(Context context) {
        return null;
    }

    private static String hashFile(File file) {
        return null;
    }

    private static String bytesToHex(byte[] bytes) {
        return null;
    }

    private List<AppRecord> queryReceivers(Intent intent, boolean flag) {
        return null;
    }

    private void init() {
    }

    private boolean isTrustedPackage(String packageName) {
        return false;
    }

    private boolean signatureMatches(String expected, String actual) {
        return false;
    }

    private boolean arraysMatch(String[] first, String[] second) {
        return false;
    }

    private static byte[] verifyWithKey(byte[] data, PublicKey key) {
        return null;
    }

    private String[] extractSignatures(Signature[] signatures) {
        return null;
    }

    private AppEntry getKeyHolder() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null as shown, so callers must
     * handle a null digest.
     */
    public static String getSignatureDigest(Context context) {
        return null;
    }

    private String readEncrypted(String name) {
        return null;
    }

    private static void logMessage(String tag, String message) {
    }

    private static void logError(Throwable t) {
    }


    private static AppEntry loadKeyHolder(Context context) {
        return null;
    }

    private boolean checkIntegrity() {
        return false;
    }

    private boolean isValidSignature(String signature) {
        return false;
    }

    private AppEntry getCachedKeyHolder() {
        return null;
    }

    private AppEntry findKeyHolder(String text) {
        return null;
    }

    private AppEntry loadKeyHolderFromPrefs() {
        return null;
    }

    private static String decodeString(String text) {
        return null;
    }

    private static String encodeString(String text) {
        return null;
    }

    private static void logDebug(String message) {
    }

    private String readSignatureText(String name) {
        return null;
    }

    private static String normalizeText(String text) {
        return null;
    }


    static class AppRecord {
        public ApplicationInfo appInfo;
        /**
         * Defaults: count 0, with trusted and checked false until set.
         */
        public int count = 0;
        public boolean trusted = false;
        public boolean checked = false;

        private AppRecord() {
        }
    }

    private static class AppEntry {
        /**
         * Entries start at priority 2.
         */
        public int priority = 2;
        public String packageName;
        public String signatureHash;

        /**
         * Returns null for any text as shown, so callers get no entry from parsing.
         */
        public static AppEntry parse(String text) {
            return null;
        }

        public String getPackageName() {
            return null;
        }

        public String getSignatureHash() {
            return null;
        }

        static {
            // Runs an ELibrary call with a fixed string when AppEntry is initialized.
            ELibrary.getLibrary().i1("NzM4");
        }

    }

    static {
        // Runs an ELibrary call with a fixed string when SignatureVerifier is initialized.
        ELibrary.getLibrary().i1("NzM5");
    }

    private SignatureVerifier(Context context) {
        // Keeps the application context rather than the caller's, so a short-lived Activity is not
        // held; a null context throws here before init.
        this.context = context.getApplicationContext();
        // init is called last, after context has been assigned.
        init();
    }

}
