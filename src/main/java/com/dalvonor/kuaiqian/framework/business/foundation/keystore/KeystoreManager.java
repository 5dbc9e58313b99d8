/*
 * Prepares the device keystore held by ClientForAndroid and produces material from it.
 * initKeystore sets the keystore directory, verifies or initializes the user PIN, falls back to a
 * remote certificate query, and reports the result through a callback. applyLicense hands the
 * configured license to the client, and getCsr creates a certificate signing request once and
 * caches it. The license and CSR caches are static fields shared by all callers, and initKeystore
 * empties the CSR cache so the next getCsr builds one for the newly prepared keystore. Failed
 * initialization revokes the certificate through CertManager.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.keystore;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.itrus.raapi.implement.ClientForAndroid;

/**
 *
 * 证书控制类
 *
 */
class KeystoreManager {


    /**
     * Filled from CoreHolder.config on the first applyLicense call that finds a non-empty license,
     * and reused after that.
     */
    private static String licenseCache = "";
    private static String csrCache = "";

    private static final String TAG = KeystoreManager.class.getSimpleName();


    /**
     * Computed once when the class loads, and used as the key name both for the CSR and for PIN
     * verification.
     */
    public static final String DEVICE_NAME = DeviceInfoHelper.getDeviceInfo().deviceName;


    /**
     * Shares its lock with generateCsr, so concurrent callers trigger a single GenCSR call. With a
     * null client nothing is generated and the current cache value, empty or null, is returned.
     */
    public static synchronized String getCsr(ClientForAndroid client, String csrSubject) {
        if (!TextUtils.isEmpty(csrCache)) {
            return csrCache;
        }
        else {
            generateCsr(client, csrSubject);
            return csrCache;
        }
    }


    public static void resetCsr() {
        // Setting null instead of empty still forces regeneration, because getCsr tests the cache
        // with TextUtils.isEmpty.
        csrCache = null;
    }


    public static void initKeystore(final Activity activity, final CertManager.CertCallback callback) {
        final ClientForAndroid client = ClientForAndroid.getInstance(activity);
        // With a null client the callback is never invoked.
        if (client != null) {
            if (KeystoreDirHelper.prepareKeystoreDir(client)) {
                PinManager.resetAttempts();
                csrCache = "";
                // After a first verification failure a certificate query runs. The certificate is
                // revoked and failure reported only if the PIN still fails after that query or the
                // query itself fails.
                if (!PinManager.verifyUserPin(client)) {
                    CertManager.queryCert(new CertManager.CertCallback() {
                        @Override
                        public void onSuccess() {
                            Logger2.debug("try remote userpin");
                            if (!PinManager.verifyUserPin(client)) {
                                destroy();
                                callback.onFailure();
                            }
                            else {
                                callback.onSuccess();
                            }
                        }


                        @Override
                        public void onFailure() {
                            callback.onFailure();
                        }
                    });
                }
                else {
                    Logger2.debug("append success");
                    callback.onSuccess();
                }
            }
            else {
                destroy();
                callback.onFailure();
            }
        }
    }


    public static boolean applyLicense(Activity activity) {
        int result;
        Logger2.debug("append start DEVICE_NAME:" + DEVICE_NAME);
        boolean isReturn = false;
        try {
            // Looper.prepare throws if the thread already has a looper, hence the check. Any
            // exception here is logged and does not stop the license step.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
        }
        catch (Exception e) {
            Logger2.error(e.toString());
        }

        // Each early exit returns false without calling the client.
        if (!CertManager.isDigitalSignEnabled()) {
            Logger2.error("digital sign is not enabled");
            return isReturn;
        }
        if (activity == null) {
            Logger2.error("activity is null");
            return isReturn;
        }

        ClientForAndroid client = ClientForAndroid.getInstance(activity);
        if (client != null) {
            try {
                if (TextUtils.isEmpty(licenseCache)) {
                    licenseCache = CoreHolder.config == null ? "" : CoreHolder.config.getLicense();
                    if (TextUtils.isEmpty(licenseCache)) {
                        Logger2.error("tw LICENSE is empty");
                        return isReturn;
                    }
                }
                String license = licenseCache;

                client = ClientForAndroid.getInstance(activity);
                if (client != null) {
                    result = client.SetLicense(license);
                    Logger2.debug("SetLicense return:" + result);
                    if (result != 0) {
                        Logger2.error("Set License Error");
                    }
                    // Only a SetLicense result of 0 makes the method return true. Exceptions
                    // thrown by the client are logged and also give false.
                    if (result == 0) {
                        isReturn = true;
                    }
                }
            }
            catch (Exception e) {
                Logger2.logException(e);
            }

        }
        return isReturn;
    }


    private static synchronized void generateCsr(ClientForAndroid client, String subject) {
        if (client != null) {
            Logger2.debug("genCSR start");
            // The CSR is bound to the device name and uses a 2048-bit RSA key.
            csrCache = client.GenCSR(DEVICE_NAME, subject, "", "", "", 2048, "RSA");
            Logger2.debug("genCSR end");
        }
    }


    /**
     * Called with nulls for both arguments when the keystore directory cannot be prepared or the
     * user PIN cannot be verified.
     */
    private static void destroy() {
        Logger2.debug("destory");
        CertManager.revokeCert(null, null);
    }

}
