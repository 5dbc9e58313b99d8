/*
 * Entry point for digital certificate handling, gated by the OMS switch digitalSignEnabled.
 * appendCertificate posts step 1 through ChainTask, and initStep runs the numbered steps. Step 1
 * applies the license and, on success, posts step 2; step 2 prepares the keystore and PIN. Step 3
 * enrolls a certificate when none is found locally, sending the CSR with the encrypted PIN and
 * password, and step 4 revokes. Revocation sends a request and then clears local state: the
 * certificate directory, the CSR, the PINs and the stored cert id. signMessage and hasLocalCert
 * find certificates by the stored cert id through the client's FilterCert.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.pin;

import android.app.Activity;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.network.ResponseHandlerFactory;
import com.dalvonor.kuaiqian.framework.business.model.response.CertAuthResponse;
import com.dalvonor.kuaiqian.framework.business.model.response.CertRemarkResponse;
import com.dalvonor.kuaiqian.framework.business.oms.OmsConfig;
import com.dalvonor.kuaiqian.framework.business.user.UserInfoStore;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.CertRecord;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.task.ChainTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.util.crypto.SecureEncoder;
import com.edog.ELibrary;
import com.itrus.raapi.implement.ClientForAndroid;

public class DigitalCertManager {
    private static final String tag = DigitalCertManager.class.getSimpleName();

    /**
     * 证书初始化次数
     */
    private static int appendCount = 0;

    /**
     * Signs signData with SHA1 using the first certificate that matches the stored cert id.
     * Returns an empty string when there is no client, no matching certificate or an exception.
     */
    public static String signMessage(String signData) {
        LogUtil2.debug("start signMessage");
        try {
            ClientForAndroid client = ClientForAndroid.getInstance(null);
            if (client == null) {
                return "";
            }
            LogUtil2.debug("start filterCert");
            String certIdList[] = filterCerts(null);
            if (certIdList != null && certIdList.length > 0) {
                LogUtil2.debug("end filterCert:" + certIdList[0]);
                String signStr = client.SignMessage(signData, certIdList[0], "SHA1", 2);
                LogUtil2.debug("TW signStr:" + signStr);
                return signStr;
            }
            LogUtil2.debug("client.filterCert error");
            return "";
        }
        catch (Exception e) {
            LogUtil2.error(e.toString());
            return "";
        }
    }

    /**
     * 初始化证书
     */
    public static void appendCertificate(Activity activity) {
        LogUtil2.debug("Certificate append start");
        if (!isDigitalSignEnabled()) {
            return;
        }

        // Initialization runs when there is no current user or the current user is logged in. A
        // current user who is not logged in skips it.
        if (UserManager.getCurrentUser() == null || UserManager.getCurrentUser().isLoggedIn()) {
            appendCount = 0;
            scheduleInit(activity, 1);
        }
    }

    /**
     * 按步骤初始化证书
     */
    private static void initStep(final Activity activity, int step) {
        // Each step runs from a ChainTask. An exception in any step is caught and only logged, so
        // further steps stop without any result being reported.
        LogUtil2.debug("initStep:" + step);
        try {
            switch (step) {
                case 1:
                    // Step 2 is posted only after the license was applied; otherwise the chain
                    // ends here.
                    if (CertInitializer.setLicense(activity)) {
                        scheduleInit(activity, 2);
                    }
                    break;
                case 2:
                    CertInitializer.appendCert(activity, new CertCallback() {
                        static {
                            ELibrary.getLibrary().i1("MTczMQ==");
                        }

                        @Override
                        public final void onSuccess() {
                        }

                        @Override
                        public final void onFailure() {
                        }
                    });
                    break;
                case 3:
                    // Enrollment runs only when no local certificate matches the stored cert id.
                    if (!hasLocalCert(activity)) {
                        final CertCallback enrollCallback = new CertCallback() {
                            static {
                                ELibrary.getLibrary().i1("MTczMg==");
                            }

                            @Override
                            public final void onSuccess() {
                            }

                            @Override
                            public final void onFailure() {
                            }
                        };
                        // The current user's account id becomes the certificate id for the CSR. If
                        // there is no current user, the exception is thrown outside the inner try
                        // and lands in the outer catch.
                        String userId = UserManager.getCurrentUser().account.id;
                        try {
                            LogUtil2.debug("enrollCert start!");
                            ClientForAndroid client = ClientForAndroid.getInstance(activity);
                            if (client == null) {
                                notifyCallback(enrollCallback);
                                return;
                            }
                            // Reuses the cached CSR when there is one, so repeated attempts send
                            // the same request until appendCert or removeLocalCerts resets it.
                            String csr = CertInitializer.getCsr(client, userId);
                            if (!StringUtils.isNotEmpty(csr)) {
                                LogUtil2.error("enrollCert csr is empty!");
                                notifyCallback(enrollCallback);
                                return;
                            }
                            String pin = PinManager.getPin();
                            String password = PinManager.getPassword();
                            // Each early exit in enrollment reports onFailure on the local
                            // callback through notifyCallback.
                            if (!StringUtils.isNoneEmpty(new CharSequence[]{pin, password})) {
                                LogUtil2.error("enrollCert error! with empty input");
                                notifyCallback(enrollCallback);
                                return;
                            }
                            MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
                            builder.extData1(csr);
                            // The PIN and password are encrypted with SecureEncoder before they go
                            // into the message; the CSR goes into extData1 as it is.
                            builder.password(SecureEncoder.encrypt(password));
                            builder.pin(SecureEncoder.encrypt(pin));
                            // Posts request M308 and returns at once, without waiting for the
                            // response.
                            ResponseHandlerFactory.createHandler(
                                    MbpRequest.create("M308", 2, CertRemarkResponse.class, builder),
                                    new ProtoRequest.ResponseCallback() {
                                        static {
                                            ELibrary.getLibrary().i1("MTczNA==");
                                        }

                                        @Override
                                        public final void onSuccess(RequestWrapper wrapper) {
                                        }

                                        @Override
                                        public final void onFailure(String code, RequestWrapper wrapper) {
                                        }
                                    });
                            return;
                        }
                        catch (Exception e) {
                            // An exception during enrollment is reported as a failure on the local
                            // callback and does not reach the outer catch.
                            notifyCallback(enrollCallback);
                            return;
                        }
                    }
                    break;
                case 4:
                    revokeCert(activity, new CertCallback() {
                        static {
                            ELibrary.getLibrary().i1("MTczMA==");
                        }

                        @Override
                        public final void onSuccess() {
                        }

                        @Override
                        public final void onFailure() {
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        catch (Exception e) {
            LogUtil2.error(e.toString());
        }
    }

    /**
     * 注销证书
     */
    public static void revokeCert(final Activity activity, final CertCallback callback) {
        // When no client is available, nothing is sent and local state is kept.
        LogUtil2.debug("revokerCert start");
        ClientForAndroid client = ClientForAndroid.getInstance(activity);
        if (client == null) {
            return;
        }

        MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        final ProtoRequest request = MbpRequest.create("M309", 2,
                RequestWrapper.class, builder);

        ResponseHandlerFactory.createHandler(request, new ProtoRequest.ResponseCallback() {
            static {
                ELibrary.getLibrary().i1("MTczNQ==");
            }

            @Override
            public final void onSuccess(RequestWrapper wrapper) {
            }

            @Override
            public final void onFailure(String code, RequestWrapper wrapper) {
            }
        });
        // Runs as soon as the request is handed off, not when its response arrives.
        removeLocalCerts();
    }

    /**
     * 查询证书
     */
    public static void queryCert(final CertCallback callback) {
        // Posts request M307 with no fields set on the message builder.
        LogUtil2.debug("queryCert start");
        final MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        final ProtoRequest request = MbpRequest.create("M307",
                2, CertAuthResponse.class,
                builder);
        ResponseHandlerFactory.createHandler(request, new ProtoRequest.ResponseCallback() {
            static {
                ELibrary.getLibrary().i1("MTczMw==");
            }

            @Override
            public final void onSuccess(RequestWrapper wrapper) {
            }

            @Override
            public final void onFailure(String code, RequestWrapper wrapper) {
            }

        });
    }

    /**
     * OMS开关是否开启
     */
    public static boolean isDigitalSignEnabled() {
        // Reads the switch on every call with no caching, so a change takes effect at the next
        // check.
        boolean enable = OmsConfig.isSwitchOn("digitalSignEnabled");
        LogUtil2.debug("isDigitalSignEnabled:" + enable);
        return enable;
    }

    /**
     * 数字证书安装标志
     */
    public static boolean hasLocalCert(Activity activity) {
        // True only when the switch is on, a cert id is stored and FilterCert returns at least one
        // entry for it.
        if (!isDigitalSignEnabled()) {
            return false;
        }
        String certId = getCertId();
        if (TextUtils.isEmpty(certId)) {
            return false;
        }
        else {
            String certIdList[] = filterCerts(activity);
            return certIdList != null && certIdList.length > 0;
        }
    }

    /**
     * Checks apiName for an exact match against the comma-separated list in the apisNeedTWSign
     * switch. For example, the list "a,b" gives true for "b" but false for "B", and the list "a,
     * b" gives false for "b" because the entry is " b". An empty list or empty name gives false.
     */
    public static boolean isNeedTwSign(String apiName) {
        LogUtil2.debug("isNeedTwSign bizType:" + apiName);
        String apisNeedTWSign = OmsConfig.getSwitchValue("apisNeedTWSign");
        LogUtil2.debug("isNeedTwSign apiList:" + apisNeedTWSign);

        if (!TextUtils.isEmpty(apisNeedTWSign) && !TextUtils.isEmpty(apiName)) {
            String strList[] = apisNeedTWSign.split("\\,");
            for (int i = 0; i < strList.length; i++) {
                LogUtil2.debug("isNeedTwSign list [" + i + "]:" + strList[i]);
                if (apiName.equals(strList[i])) {
                    LogUtil2.debug("isNeedTwSign true");
                    return true;
                }
            }
            LogUtil2.debug("isNeedTwSign false");
        }
        return false;
    }

    private static void scheduleInit(final Activity activity, final int step) {
        // Queues the step on ChainTask instead of running it inline; onStart later calls initStep
        // with the captured activity and step.
        ChainTask.post(new TaskStep() {
            static {
                ELibrary.getLibrary().i1("MTcyOQ==");
            }

            @Override
            public final void onStart() {
                initStep(activity, step);
            }
        });
    }

    /**
     * Reports only failure; a null callback is ignored.
     */
    private static void notifyCallback(CertCallback callback) {
        if (callback != null) {
            callback.onFailure();
        }
    }

    /**
     * Hands the id to UserInfoStore.removeUser; removeLocalCerts passes an empty string.
     */
    private static void saveCertId(String certId) {
        LogUtil2.debug("setCertId:" + certId);
        new UserInfoStore().removeUser(certId);
    }

    private static String[] filterCerts(Activity activity) {
        ClientForAndroid client = ClientForAndroid.getInstance(activity);
        if (client != null) {
            // Matches only on the stored cert id. Returns null when no client is available, and
            // both callers treat null like an empty result.
            return client.FilterCert("", getCertId(), "", 0, 30);
        }
        return null;
    }

    /**
     * Gives an empty string when there is no CertRecord.
     */
    private static String getCertId() {
        CertRecord record = new UserInfoStore().getUserInfo();
        String certId = "";
        if (record != null) {
            certId = record.certId;
        }
        LogUtil2.debug("getCertId:" + certId);
        return certId;
    }

    /**
     * Clears the certificate directory, the cached CSR, the PINs and the cert id, so the next
     * getCsr call generates a new request.
     */
    private static void removeLocalCerts() {
        LogUtil2.debug("removeLocalCert");
        CertStore.clearLocalCert();
        CertInitializer.clearCsr();
        // 清除PIN码
        PinManager.resetPins();
        // 重置证书
        saveCertId("");

    }

    /**
     * Result callback for the certificate steps; notifyCallback calls only onFailure.
     */
    public interface CertCallback {
        public void onSuccess();

        public void onFailure();
    }

}
