/*
 * Keeps one device certificate in step with the server through the ClientForAndroid keystore
 * client: it signs text with the installed certificate, enrolls a new one, checks the server's
 * record, revokes it and wipes local key material. All flows share the certificate id kept on the
 * current MemberCache account, read by getCertId and written by setCertId, and filterCerts finds
 * installed certificates by that id. Enrollment runs as a chain of background steps in
 * postInitStep in the order license, keystore init, enrollment, with a revoke step that loops back
 * to keystore init after a failed import. Server calls go through RequestFactory, and failures
 * reach callers through notifyCallback.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.keystore;

import android.app.Activity;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.account.MemberCache;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.item.CertRecord;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM307;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM308;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.itrus.raapi.implement.ClientForAndroid;

/**
 * All members are static; the only mutable field is the shared retryCount.
 */
public class CertManager {
    private static final String TAG = CertManager.class.getSimpleName();

    /**
     * 签名函数
     *
     * @param input 必要参数
     * @return 数字签名后的结果
     */
    public static String signMessage(String input) {
        Logger2.debug("start signMessage");

        // Starts as the empty string, which is what the caller gets on every failure path: no
        // client, no matching certificate, or an exception.
        String signStr = "";

        try {
            ClientForAndroid client = ClientForAndroid.getInstance(null);
            if (client ==  null) {
                return signStr;
            }
            Logger2.debug("start filterCert");

            // Looks up installed certificates by the stored id with a null activity; the first
            // match is the one used to sign.
            String [] strArry = filterCerts(null);
            if(strArry == null || strArry.length <= 0){
                Logger2.debug("client.filterCert error");
                return signStr;
            }
            Logger2.debug("end filterCert:" + strArry[0]);
            // Signs with the algorithm name "SHA1" and the literal 2 as the last argument; the
            // client's return value is returned as is.
            signStr = client.SignMessage(input, strArry[0], "SHA1", 2);
            Logger2.debug("TW signStr:" + signStr);
        } catch(Exception e) {
            Logger2.error(e.toString());
            // An exception thrown after a partial result still yields an empty string.
            signStr = "";
        }

        return signStr;
    }

    /**
     * 数字签名开关打开时开始注册证书流程
     * @param activity 当前activity
     */
    public static void checkAndEnroll(Activity activity){

        Logger2.debug("Certificate append start");

        // Runs only when the switch is on and either there is no session object or the session
        // reports real-name status; otherwise no step is posted.
        if (isDigitalSignEnabled() && (null == UserSession.getInstance() || UserSession.getInstance().isRealName())) {
            // 最多执行3次
            retryCount = 0;
            // Resetting retryCount first gives each call a fresh budget. Step 3 increments it on
            // every failed enrollment and retries while it is below 3, so failures 1 and 2 each
            // lead to a revoke and a new attempt and the third failure ends the chain, for at most
            // three enrollment attempts.
            postInitStep(activity, 1);
        }
    }

    /**
     * 吊销证书
     */
    public static void revokeCert(Activity activity, CertCallback callback) {
        Logger2.debug("revokerCert start");

        final CertCallback _callback = callback;
        // With no client instance the method returns before any request is sent, and the callback
        // is never invoked.
        final ClientForAndroid client = ClientForAndroid.getInstance(activity);
        if (client ==  null) {
            return;
        }
        // Sends the M309 request; on a reply the listener deletes the local certificate whose
        // serial number equals the id getCertId returns at that moment, then reports success.
        RequestFactory.send(BusinessRequestInit.initM309(), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                //收到应答
                Logger2.debug("revokeCert success response");

                // 删除本地证书
                String certId = CertManager.getCertId();
                Logger2.debug("revokeCert DeleteCertBySerialNumber ret:"
                        + client.DeleteCertBySerialNumber(certId));

                if(null != _callback){
                    _callback.onSuccess();
                }
            }
            @Override
            public void onError(String errorInfo, BaseResponse baseResponse) {
                //传输数据错误
                Logger2.debug("revokeCert error response:" + errorInfo);
                baseResponse.getResponseMsg();
                // A transport error reports failure, and the deletion in onResponse does not run.
                notifyCallback(_callback);
            }
        });

        // Clears the keystore directory, CSR, pins and stored id right after the request is sent,
        // without waiting for the reply.
        removeLocalCert();
    }

    /**
     * 查询证书
     */
    public static void queryCert(CertCallback callback) {
        Logger2.debug("queryCert start");

        final CertCallback _callback = callback;
        // Sends the M307 query; the listener saves what the server returns and then reconciles
        // local state with it.
        RequestFactory.send(BusinessRequestInit.initM307(), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                // 请求成功
                if (!(response instanceof ResponseM307)) {
                    // A reply of another type ends here without invoking the callback.
                    return;
                }
                ResponseM307 responseM307 = (ResponseM307) response;
                String certId = responseM307.getCertId();		// 返回的证书号
                // Read before the stored id is overwritten below, so the branches compare the
                // server id with the previously stored one.
                String oldCertId = CertManager.getCertId();
                String adminPin = responseM307.getAdminPassword();	// admin PIN
                String userPin = responseM307.getPin();	// user PIN
                Logger2.debug("certId:" + responseM307.getCertId()
                        + " adminPin:***"
                        + " pin :***");

                // 重置保存的证书号
                CertManager.setCertId(responseM307.getCertId());

                // 保存 pin
                if(!TextUtils.isEmpty(certId)){
                    // Pins are saved only when the server returned a certificate id, and each only
                    // when it is non-empty; an empty field leaves the stored pin untouched.
                    if(!TextUtils.isEmpty(adminPin)){
                        PinManager.saveAdminPin(responseM307.getAdminPassword());
                    }
                    if(!TextUtils.isEmpty(userPin)){
                        PinManager.saveUserPin(responseM307.getPin());
                    }
                }

                // 2. 如果证书不一致
                if (!TextUtils.isEmpty(certId)
                        && !certId.equals(oldCertId)) {
                    // 吊销返回的证书
                    CertManager.revokeCert(null, null);
                } else if(TextUtils.isEmpty(certId)
                        && !TextUtils.isEmpty(oldCertId)) {		// 3. 如果为空，并删除本地的证书
                    // In the branch above, e.g. stored "B" and server "A", "A" has already been
                    // saved with its pins and revokeCert(null, null) runs. Here, e.g. server ""
                    // and stored "B", the stored id is already "" and this call also clears the
                    // keystore directory, CSR and pins.
                    CertManager.removeLocalCert();
                }
                else if(!TextUtils.isEmpty(certId)
                        && certId.equals(oldCertId)) { // 如果有证书，但无库，则重置

                    // Same non-empty id on both sides; filterCerts with the current activity
                    // checks whether the keystore still holds it, and the certificate is revoked
                    // when it does not.
                    String [] strArry = CertManager.filterCerts(BaseApplication.getCurrentActivity());
                    if(strArry == null || strArry.length <= 0){
                        CertManager.revokeCert(null, null);
                    }
                }

                // 4. 回调成功
                if(null != _callback){
                    // Success is reported whichever branch ran, without waiting for any revoke it
                    // started.
                    _callback.onSuccess();
                }
            }

            @Override
            public void onError(String errorInfo, BaseResponse response) {
                // 应答错误
                if (!(response instanceof ResponseM307)) {
                    // Error replies of another type return without a callback, so the caller never
                    // hears of the failure.
                    return;
                }
                response.getResponseMsg();
                notifyCallback(_callback);
            }
        });
    }

    /**
     * 是否开启数字签名功能
     */
    public static boolean isDigitalSignEnabled() {
        // 判断证书注册开关
        boolean flag = OmsSwitchManager.isSwitchOn("digitalSignEnabled");
        Logger2.debug("isDigitalSignEnabled:" + flag);
        return flag;
    }

    /**
     * 判断当前证书是否已安装
     * @param activity 当前activity
     * @return true 为已安装
     */
    public static boolean needEnroll(Activity activity){
        // Returns true only when the switch is on, an id is stored and filterCerts finds at least
        // one installed certificate for it; step 3 skips enrollment on true.
        if(!isDigitalSignEnabled()){
            return false;
        }
        //获取原证书号
        String oldCertId = CertManager.getCertId();
        if (TextUtils.isEmpty(oldCertId)) {
            return false;
        }
        // 此时库中查找
        String [] strArry = filterCerts(activity);
        // 证书已安装,
        if (strArry != null && strArry.length > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断当前bizType是否需要加签
     * @param bizType 业务类型
     */
    public static boolean isNeedTwSign(String bizType) {
        Logger2.debug("isNeedTwSign bizType:" + bizType);
        String apisNeedTWSign = OmsSwitchManager.getSwitchValue("apisNeedTWSign");
        Logger2.debug("isNeedTwSign apiList:" + apisNeedTWSign);
        // An empty switch value or an empty bizType means no signing.
        if (TextUtils.isEmpty(apisNeedTWSign) || TextUtils.isEmpty(bizType)) {
            return false;
        }
        // Splits on commas without trimming, and the match below is exact and case-sensitive: with
        // "pay,transfer" the bizType "transfer" matches, but with "pay, transfer" the second entry
        // is " transfer" and does not.
        String[] arry = apisNeedTWSign.split("\\,");
        for (int i = 0; i < arry.length; i++) {
            Logger2.debug("isNeedTwSign list [" + i + "]:" + arry[i]);
            if (bizType.equals(arry[i])) {
                Logger2.debug("isNeedTwSign true");
                return true;
            }
        }
        Logger2.debug("isNeedTwSign false");
        return false;
    }

    /**
     * Shared by every enrollment chain; set to 0 by checkAndEnroll and incremented only by the
     * step 3 failure callback.
     */
    static int retryCount = 0;

    /**
     * Step 1 applies the license, 2 initializes the keystore, 3 enrolls unless a certificate is
     * already installed, and 4 revokes and returns to 2. Each step runs in its own LoadTask; steps
     * 1 to 3 post the next step only on success, and step 4 goes back to 2 on both outcomes.
     */
    static void postInitStep(final Activity activity, final int step) {

        LoadTask.start(new TaskCallback() {
            @Override
            public void execute() {
                Logger2.debug("initStep:" + step);

                try {
                    switch (step) {
                        case 1:
                            // If applyLicense returns false the chain stops here.
                            if (KeystoreManager.applyLicense(activity)) {
                                // 证书服务lic准备成功
                                postInitStep(activity, 2);
                            }
                            break;
                        case 2:
                            // 初始化keystore
                            KeystoreManager.initKeystore(activity, new CertCallback() {
                                @Override
                                public void onSuccess() {
                                    postInitStep(activity, 3);
                                }

                                // Left empty, so a failed keystore init ends the chain with no
                                // retry.
                                @Override
                                public void onFailure() {

                                }
                            });
                            break;
                        case 3:
                            // A certificate for the stored id is already installed, so nothing is
                            // enrolled.
                            if (needEnroll(activity)) {
                                return;
                            }
                            CertCallback callback = new CertCallback() {
                                // Success ends the chain; nothing further is posted.
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onFailure() {
                                    // 安装证书失败，少于3次时吊销证书后重试
                                    retryCount++;
                                    // Retries go through step 4, which revokes before
                                    // re-initializing the keystore.
                                    if (retryCount < 3) {
                                        postInitStep(activity, 4);
                                    }
                                }
                            };

                            // 执行注册证书流程
                            String contractNo = UserSession.getInstance().status;
                            // The session's status field is passed as the contract number used to
                            // build the CSR.
                            enrollCert(activity, contractNo, callback);
                            break;
                        case 4:
                            // 1. 吊销证书
                            CertManager.revokeCert(activity, new CertCallback() {
                                @Override
                                public void onSuccess() {
                                    // 重新
                                    postInitStep(activity, 2);
                                }

                                @Override
                                public void onFailure() {
                                    // A failed revoke still moves on to keystore init, so the
                                    // retry goes ahead either way.
                                    postInitStep(activity, 2);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                } catch (Exception eq) {
                    // An exception in any step is logged and ends the chain without invoking a
                    // callback.
                    Logger2.error(eq.toString());
                }
            }
        });
    }

    /**
     * 证书操作结果回调
     */
    public interface CertCallback {
        /**
         * In this class failures reach onFailure through notifyCallback.
         */
        void onSuccess();
        void onFailure();
    }

    /**
     * 申请证书，执行注册证书流程
     */
    private static void enrollCert(Activity activity, String contractNo, CertCallback callback) {

        final CertCallback _callback = callback;

        try {

            Logger2.debug("enrollCert start!");

            // 获取Client实例
            final ClientForAndroid client = ClientForAndroid.getInstance(activity);
            // Every failure before the request is sent, including an exception, reports through
            // notifyCallback, so step 3 can count it.
            if (client ==  null) {
                // 获取实例失败，回调失败
                notifyCallback(_callback);
                return;
            }

            // 根据合同号生成csr
            String csr = KeystoreManager.getCsr(client, contractNo);
            // An empty CSR fails without contacting the server.
            if (StringUtil.isNotEmpty(csr)) {

                String userPin = PinManager.getUserPin();
                String adminPin = PinManager.getAdminPin();
                // Both pins must be present; in this class they are written only by queryCert and
                // cleared by removeLocalCert, so a query that returns pins has to happen first for
                // enrollment to go on.
                if (!StringUtil.allNotEmpty(userPin, adminPin)) {
                    Logger2.error("enrollCert error! with empty input");
                    notifyCallback(_callback);
                    return;
                }

                // CSR生成成功，执行申请证书流程
                RequestFactory.send(BusinessRequestInit.initM308(csr, adminPin, userPin), new ResponseListener2() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        // 请求成功
                        if (!(response instanceof ResponseM308)) {
                            // A reply of another type returns without a callback, which in step 3
                            // means no retry is scheduled.
                            return;
                        }
                        Logger2.debug("enrollCert ResponseM308 success!");
                        ResponseM308 response1 = (ResponseM308) response;
                        // Starts at -1, so a reply missing either the cert id or the remark counts
                        // as a failure.
                        int ret = -1;

                        if (StringUtil.allNotEmpty(response1.getCertId(), response1.getRemark())) {
                            Logger2.debug("enrollCert certId:" + response1.getCertId()
                                    + " remark:" + response1.getRemark());

                            //导入证书
                            ret = client.ImportCert(KeystoreManager.DEVICE_NAME, response1.getRemark());
                            if (ret == 0) {
                                // 导入成功，保存证书号
                                CertManager.setCertId(response1.getCertId());
                            }
                            Logger2.debug("enrollCert client.ImportCert ret:" + ret);
                        }

                        //回调返回结果
                        if (_callback != null) {
                            if (ret == 0) {
                                _callback.onSuccess();
                            } else {
                                // 错误统计
                                StatAgent.onEventWithMessage(activity, "ImportCertError", String.valueOf(ret));
                                notifyCallback(_callback);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorInfo, BaseResponse response) {
                        // 应答错误
                        if (!(response instanceof ResponseM308)) {
                            // Error replies of another type also end without a callback.
                            return;
                        }
                        Logger2.debug("enrollCert error response:" + errorInfo);
                        response.getResponseMsg();
                        notifyCallback(_callback);
                    }

                });

            } else {
                Logger2.error("enrollCert csr is empty!");
                notifyCallback(_callback);
            }

        } catch(Exception e) {
            // Any exception, including one from getCsr or the pin lookup, becomes a failure
            // callback.
            notifyCallback(_callback);
        }

    }

    /**
     * Reports failure and tolerates a null callback, which revokeCert(null, null) and queryCert
     * with no callback depend on.
     */
    static void notifyCallback(CertCallback _callback) {
        // 回调失败结果
        if (_callback != null) {
            _callback.onFailure();
        }
    }

    /**
     * 设置证书号
     *
     * @param certId 证书标示号
     */
    private static void setCertId(String certId) {
        Logger2.debug("setCertId:" + certId);
        // Writes the id onto the current account record; with no current account the id is dropped
        // and nothing is saved.
        MemberCache memberCache = new MemberCache();
        CertRecord certRecord = memberCache.getCurrentAccount();
        if (certRecord != null) {
            certRecord.certId = certId;
            memberCache.update(certRecord);
        }
    }

    /**
     * 过滤可用的证书
     */
    private static String[] filterCerts(Activity activity) {
        String[] certArry = null;
        ClientForAndroid client = ClientForAndroid.getInstance(activity);
        if (client !=  null) {
            String filterCertId = CertManager.getCertId();
            // Returns null when no client instance is available, which callers treat the same as
            // an empty array. The stored id is the filter, with "", "", 0 and 30 as the other
            // arguments.
            certArry = client.FilterCert("", filterCertId, "", 0, 30);
        }
        return certArry;
    }

    /**
     * 证书号
     */
    private static String getCertId() {
        // 从本地获取证书号
        MemberCache memberCache = new MemberCache();
        CertRecord certRecord;
        String certId = "";
        // Returns "" when there is no current account, otherwise the record's certId as stored.
        if ((certRecord = memberCache.getCurrentAccount()) != null) {
            certId = certRecord.certId;
        }

        Logger2.debug("getCertId:" + certId);

        return certId;
    }

    private static void removeLocalCert() {
        // 删除本地证书并重置证书号
        Logger2.debug("removeLocalCert");
        // Afterwards the stored id is empty, so needEnroll returns false and step 3 of the next
        // enrollment chain does not skip enrollment.
        KeystoreDirHelper.removeKeystoreDir();
        KeystoreManager.resetCsr();
        PinManager.clearPins();
        CertManager.setCertId("");
    }

}
