/*
 * Builds and sends the network requests of the real-name and card-binding flow, taking card and
 * session data from a RealNameParams built from an Intent. loadIntent must run before
 * requestSmsCode, verifySmsCode or cancelRequest, because each of them dereferences info directly.
 * Each request method assembles a request through MbpRequest or RequestFactory and hands it to
 * ResponseHandlerFactory together with an anonymous ResponseCallback for success and failure. Card
 * number, phone, expiry, CVV2, ID number and password pass through RsaCrypto.encrypt before they
 * are set. One instance is shared through getInstance, so info persists across callers until the
 * next loadIntent.
 */
package com.dalvonor.kuaiqian.module.realname.data.service;

import android.content.Intent;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.framework.business.foundation.network.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.network.ResponseHandlerFactory;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.response.BankCardListResponse;
import com.dalvonor.kuaiqian.framework.business.model.response.MapExtDataResponse;
import com.dalvonor.kuaiqian.framework.business.oms.OmsConfig;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.core.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.module.realname.data.model.RealNameParams;
import com.dalvonor.kuaiqian.module.realname.data.response.CardInfoResponse;
import com.dalvonor.kuaiqian.module.realname.data.response.RequestAckResponse;
import com.dalvonor.kuaiqian.module.realname.data.response.TokenResponse;
import com.edog.ELibrary;

public final class RealNameServiceImpl implements RealNameService {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static RealNameServiceImpl instance = null;
    /**
     * Package-private; null until the first loadIntent, then replaced wholesale by each later
     * call.
     */
    RealNameParams info;
    /**
     * Never reassigned in this class, so queryBindingType always sends "1".
     */
    private String queryType = "1";

    public static RealNameServiceImpl getInstance() {
        if (instance == null) {
            instance = new RealNameServiceImpl();
        }
        return instance;
    }

    @Override
    public final void loadIntent(Intent intent) {
        // Each call discards the previous params, including any token, because it builds a fresh
        // RealNameParams.
        this.info = new RealNameParams(intent);
    }

    @Override
    public final void requestSmsCode(final AbstractCallbackTask<TokenResponse> callback) {
        boolean realName = info.realName;
        String resendFlag;
        // An empty token marks a first request and sends resendFlag "0", while a non-empty token
        // sends "1". A freshly loaded RealNameParams has token "", so the first call after
        // loadIntent sends "0" unless something sets token in between.
        if (TextUtils.isEmpty(info.token)) {
            resendFlag = "0"; // 重获取短信验证码的时候, 填写为1
        } else {
            resendFlag = "1";
        }
        BankCardInfo cardInfo = info.bankInfo;
        // The real-name flag maps to businessType "1" and anything else to "2", the same mapping
        // verifySmsCode uses.
        String businessType = realName ? "1" : "2";
        String token = info.token;
        MbpMessage.MsgContent.Builder build = new MbpMessage.MsgContent.Builder();
        build.resendFlag(resendFlag);
        build.token(token);
        build.businessType(businessType);
        // Card fields are added only when bankInfo is non-null. Holder name, bank name and card
        // type are sent as they are, while the other card fields are encrypted.
        if (cardInfo != null) {
            build.holderName(cardInfo.holderName);
            build.pan(RsaCrypto.encrypt(cardInfo.pan));
            build.phoneNo(RsaCrypto.encrypt(cardInfo.phoneNo));
            build.bankName(cardInfo.bankName);
            build.expireDate(RsaCrypto.encrypt(cardInfo.expireDate));
            build.cvv2(RsaCrypto.encrypt(cardInfo.cvv2));
            build.cardType(cardInfo.cardType);
            build.id(RsaCrypto.encrypt(cardInfo.idNo));
        }
        // Sent as an M268 request, with TokenResponse as the response class to parse into.
        ResponseHandlerFactory.createHandler(MbpRequest.create("M268", 2,
                TokenResponse.class, build),
                new ProtoRequest.ResponseCallback() {
                    static {
                        // Runs once, when this anonymous callback class is first initialized.
                        ELibrary.getLibrary().i1("MjY0Ng==");
                    }

                    @Override
                    public void onSuccess(RequestWrapper wrapper) {
                    }

                    @Override
                    public void onFailure(String errorMsg, RequestWrapper wrapper) {
                    }
                });
    }

    @Override
    public final void queryCardInfo(String pan, final AbstractCallbackTask<BankCardListResponse> callback) {
        // Built with an empty first argument and the plain card number, whereas queryCardType
        // encrypts the pan before sending it.
        ResponseHandlerFactory.createHandler(RequestFactory.createRequest("", pan),
                new ProtoRequest.ResponseCallback() {
                    static {
                        ELibrary.getLibrary().i1("MjY0NA==");
                    }

                    @Override
                    public void onSuccess(RequestWrapper wrapper) {
                    }

                    @Override
                    public void onFailure(String errorMsg, RequestWrapper wrapper) {
                    }
                });
    }

    @Override
    public final void verifySmsCode(String smsCode, String phonePassword,
                                    final AbstractCallbackTask<RequestAckResponse> callback) {
        // When bankInfo is null, the method sends nothing and returns without touching the
        // callback.
        BankCardInfo cardInfo = info.bankInfo;
        if (cardInfo != null) {
            boolean realName = info.realName;
            String province = cardInfo.province;
            String city = cardInfo.city;
            String bankBranch = cardInfo.branchBank;
            String token = info.token;
            String businessType = realName ? "1" : "2";
            MbpMessage.MsgContent.Builder build = new MbpMessage.MsgContent.Builder();
            build.token(token);
            build.businessType(businessType);
            build.validateCode(smsCode);
            build.branchBank(bankBranch);
            // The password is encrypted and added only when StringUtils finds it not blank;
            // otherwise the field stays unset.
            if (StringUtils.isNotBlank((CharSequence) phonePassword)) {
                build.password(RsaCrypto.encrypt(phonePassword));
            }
            // An empty or null province clears both province and city to empty strings even if
            // city has a value; e.g. province "" with city "X" sends "" for both.
            if (TextUtils.isEmpty(province)) {
                build.province("");
                build.city("");
            } else {
                build.province(province);
                build.city(city);
            }
            // Sent as an M269 request, with RequestAckResponse as the response class.
            ResponseHandlerFactory.createHandler(MbpRequest.create("M269", 2,
                    RequestAckResponse.class, build),
                    new ProtoRequest.ResponseCallback() {
                        static {
                            ELibrary.getLibrary().i1("MjY0OA==");
                        }

                        @Override
                        public void onSuccess(RequestWrapper wrapper) {
                        }

                        @Override
                        public void onFailure(String errorMsg, RequestWrapper wrapper) {
                        }
                    });
        }
    }

    @Override
    public final RealNameParams getInfo() {
        // Returns the params from the last loadIntent, or null if loadIntent has not run.
        return info;
    }

    @Override
    public final void queryBindingType(final AbstractCallbackTask<MapExtDataResponse> callback) {
        // Uses the single-argument RequestFactory overload with queryType and no card data.
        ResponseHandlerFactory.createHandler(RequestFactory.createRequest(queryType),
                new ProtoRequest.ResponseCallback() {
                    static {
                        ELibrary.getLibrary().i1("MjY0Nw==");
                    }

                    @Override
                    public void onSuccess(RequestWrapper wrapper) {
                    }

                    @Override
                    public void onFailure(String errorMsg, RequestWrapper wrapper) {
                    }
                });
    }

    @Override
    public final void queryCardType(String pan, final AbstractCallbackTask<CardInfoResponse> callback) {
        // The card number is encrypted, then sent as an M282 request parsed into CardInfoResponse.
        MbpMessage.MsgContent.Builder build = new MbpMessage.MsgContent.Builder();
        build.pan(RsaCrypto.encrypt(pan));
        ResponseHandlerFactory.createHandler(MbpRequest.create("M282", 2,
                CardInfoResponse.class, build),
                new ProtoRequest.ResponseCallback() {
                    static {
                        ELibrary.getLibrary().i1("MjY0NQ==");
                    }

                    @Override
                    public void onSuccess(RequestWrapper wrapper) {
                    }

                    @Override
                    public void onFailure(String errorMsg, RequestWrapper wrapper) {
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // Builds the request from the whole current bankInfo, so info must already be loaded.
        ResponseHandlerFactory.createHandler(RequestFactory.createRequest(info.bankInfo),
                new ProtoRequest.ResponseCallback() {
                    @Override
                    public void onSuccess(RequestWrapper wrapper) {
                    }

                    @Override
                    public void onFailure(String errorMsg, RequestWrapper wrapper) {
                    }
                });
    }

    /**
     * Reads the comma-separated switch value and returns true only if one entry equals "LG"
     * exactly. For example, "AB,LG" gives true, but "AB, LG" gives false because the space is
     * kept. An empty value splits to a single empty entry and gives false.
     */
    @Override
    public boolean shouldAlertBindError() {
        boolean flag = false;
        String tmp = OmsConfig.getSwitchValue("bindCardErrorCodesForAlert");
        String[] codes = tmp.split("\\,");
        for (int i = 0; i < codes.length; i++) {
            if ("LG".equals(codes[i])) {
                flag = true;
                break;
            }
        }

        return flag;
    }
}
