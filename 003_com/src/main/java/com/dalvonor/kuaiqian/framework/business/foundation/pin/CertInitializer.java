/*
 * Gets the certificate client ready in three parts: setLicense applies a license, appendCert
 * prepares the keystore directory and checks the initial PIN, and getCsr builds a certificate
 * signing request on demand. setLicense reads the license from CoreConfig.provider once and caches
 * it in a static field. CertStore supplies the keystore directory and PinManager does the PIN
 * check. The CSR is cached in a static field shared by all callers until appendCert resets it or
 * clearCsr clears it. DigitalCertManager schedules appendCert only after setLicense returns true.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.pin;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.CoreConfig;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoProvider;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.edog.ELibrary;
import com.itrus.raapi.implement.ClientForAndroid;

class CertInitializer {
    private static final String tag = CertInitializer.class.getSimpleName();

    /**
     * 缓存license
     */
    private static String licenseCache = "";

    /**
     * csr申请字符串
     */
    private static String csr = "";

    /**
     * 手机设备名称
     */
    public static final String deviceName = DeviceInfoProvider.getDeviceInfo().name;

    /**
     * Returns the cached CSR when it is non-empty and otherwise generates one for certId. The
     * method is synchronized, so concurrent callers wait for a single generation. If client is
     * null, genCsr leaves csr unchanged, so the result can still be empty, or null after clearCsr.
     */
    public static synchronized String getCsr(ClientForAndroid client, String certId) {
        if (!TextUtils.isEmpty(csr)) {
            return csr;
        }
        genCsr(client, certId);
        return csr;
    }

    /**
     * Uses null rather than an empty string; getCsr treats both as missing because
     * TextUtils.isEmpty is true for null.
     */
    public static void clearCsr() {
        csr = null;
    }

    /**
     * 初始化本地证书
     */
    public static void appendCert(Activity activity, final DigitalCertManager.CertCallback callback) {
        // When no client instance exists, the method returns without calling callback.
        ClientForAndroid client = ClientForAndroid.getInstance(activity);
        if (client == null) {
            return;
        }

        // If the keystore directory cannot be created or registered, the certificate is revoked
        // and the failure is reported.
        if (!CertStore.initKeystore(client)) {
            destroy();
            callback.onFailure();
        }
        else {
            // 重置验证PIN码retryCount
            PinManager.resetRetryCount();
            // 重置csr
            csr = "";

            // 验证初始化PIN码
            if (!PinManager.initPin(client)) {
                // If the initial PIN check fails, the certificate is queried from the server
                // instead, and callback gets no result on this path.
                DigitalCertManager.queryCert(new DigitalCertManager.CertCallback() {
                    static {
                        ELibrary.getLibrary().i1("MTczNg==");
                    }

                    @Override
                    public final void onSuccess() {
                    }

                    @Override
                    public final void onFailure() {
                    }
                });
            }
            else {
                LogUtil2.debug("append success");
                callback.onSuccess();
            }
        }
    }

    /**
     * Returns true only when the switch is on, activity and a client are available, a non-empty
     * license is found and SetLicense returns 0. Any exception is logged and gives false.
     */
    public static boolean setLicense(Activity activity) {
        LogUtil2.debug("append start DEVICE_NAME:" + deviceName);
        try {
            // Creates a Looper for the calling thread if it has none; a failure here is only
            // logged and the checks below still run.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
        }
        catch (Exception e) {
            LogUtil2.error(e.toString());
        }

        if (!DigitalCertManager.isDigitalSignEnabled()) {
            LogUtil2.error("digital sign is not enabled");
            return false;
        }
        if (activity == null) {
            LogUtil2.error("activity is null");
            return false;
        }
        if (ClientForAndroid.getInstance(activity) == null) {
            return false;
        }

        try {

            // The provider is asked only while the cache is empty. An empty answer is left in the
            // cache and returns false, so the next call asks the provider again.
            if (TextUtils.isEmpty(licenseCache)) {
                licenseCache = CoreConfig.provider != null ? CoreConfig.provider.getTwLicense() : "";
                if (TextUtils.isEmpty(licenseCache)) {
                    LogUtil2.error("tw LICENSE is empty");
                    return false;
                }
            }

            String license = licenseCache;

            ClientForAndroid client = ClientForAndroid.getInstance(activity);
            if (client == null) {
                return false;
            }
            int setResult = client.SetLicense(license);
            LogUtil2.debug("SetLicense return:" + setResult);
            if (setResult != 0) {
                LogUtil2.error("Set License Error");
            }
            return setResult == 0;
        }
        catch (Exception e) {
            LogUtil2.logThrowable(e);
        }
        return false;
    }

    /**
     * 产生CSR申请码
     */
    private static synchronized void genCsr(ClientForAndroid client, String certId) {
        if (client != null) {
            LogUtil2.debug("genCSR start");
            // Generates a 2048-bit RSA request that carries the device name and certId.
            csr = client.GenCSR(deviceName, certId, "", "", "", 2048, "RSA");
            LogUtil2.debug("genCSR end");
        }
    }

    private static void destroy() {
        LogUtil2.debug("destory");
        // Revokes with no activity and no callback, so no result comes back to appendCert.
        DigitalCertManager.revokeCert(null, null);
    }

}
