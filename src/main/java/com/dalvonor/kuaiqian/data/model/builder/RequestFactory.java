/*
 * Static factory for network request objects, grouped by the request type each method returns:
 * CcpRequest, CftRequest, OmsRequest, MbpRequest, BasicRequest and GeneralPayRequest. Every method
 * is static and takes at most strings, one boolean, and lists of PayItem or BankCardInfo. No
 * method reads or writes shared state, so calls need no set order. In the shown bodies each
 * builder returns null without reading its arguments, so every caller must be ready for a null
 * request.
 */
package com.dalvonor.kuaiqian.data.model.builder;

import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BasicRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CcpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.GeneralPayRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.OmsRequest;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared final, so it cannot be subclassed; every member is static and is reached through the
 * class name.
 */
public final class RequestFactory {
    static {
        // Runs once, when the class is initialized, before the first builder call completes, and
        // passes a fixed string to ELibrary's i1; an unchecked exception here would surface as an
        // ExceptionInInitializerError on that first call.
        ELibrary.getLibrary().i1("MTU1NQ==");
    }

    /**
     * Typed as CcpRequest, like the sign, log, search, common, batch and pay builders below. The
     * subRequests list is neither read nor changed, so a null, empty or filled list gives the same
     * null result.
     */
    public static CcpRequest buildQueryRequest(String serverCode, String queryKey,
                                               ArrayList<PayItem> subRequests) {
        return null;
    }

    public static CcpRequest buildSignRequest(String itemKey, String data,
                                              String itemValue) {
        return null;
    }

    public static CcpRequest buildLogParams() {
        return null;
    }

    public static CcpRequest buildSearchParams() {
        return null;
    }

    public static CcpRequest buildCommonParams() {
        return null;
    }

    /**
     * batchKey and subRequests are not read, so the list's size or content has no effect and the
     * result is null.
     */
    public static CcpRequest buildBatchRequest(String batchKey,
                                               ArrayList<PayItem> subRequests) {
        return null;
    }

    /**
     * None of the seven arguments is checked, so null or empty strings and a null subRequests list
     * are all accepted, and the result is null.
     */
    public static CcpRequest buildPayRequest(String orderKey,
                                             String orderData, String refundTime, String refundKey, String partnerKey,
                                             String encryptType, ArrayList<PayItem> subRequests) {
        return null;
    }

    /**
     * First of the CftRequest group, with state, session, route and meta. Each returns null, and
     * its single string argument, if any, is not checked.
     */
    public static CftRequest buildHeaderParams(String serviceVersion) {
        return null;
    }

    public static CftRequest buildStateParams(String osVersion) {
        return null;
    }

    public static CftRequest buildSessionParams(String sessionId) {
        return null;
    }

    public static CftRequest buildRouteParams() {
        return null;
    }

    public static CftRequest buildMetaParams() {
        return null;
    }

    /**
     * OmsRequest builders, this one and buildPageParams. clientId and clientSecret are neither
     * stored nor validated here.
     */
    public static OmsRequest buildAuthParams(String clientId, String clientSecret) {
        return null;
    }

    public static OmsRequest buildPageParams(String payParams, String sortParams) {
        return null;
    }

    /**
     * MbpRequest is the return type of most builders below. The no-argument ones are default,
     * version, empty, history, extra, time and notice, and they return null too.
     */
    public static MbpRequest buildDefaultParams() {
        return null;
    }

    public static MbpRequest buildVersionParams() {
        return null;
    }

    public static MbpRequest buildEmptyParams() {
        return null;
    }

    public static MbpRequest buildHistoryParams() {
        return null;
    }

    public static MbpRequest buildExtraParams() {
        return null;
    }

    public static MbpRequest buildFilterParams(String filterParams, String filterValues) {
        return null;
    }

    public static MbpRequest buildUserParams(String userParams, String verifyParams) {
        return null;
    }

    public static MbpRequest buildStatusParams(String payParams, String refundParams,
                                               String balanceParams, String withdrawParams, String saleParams) {
        return null;
    }

    public static MbpRequest buildPhoneParams(String phoneParams, String phoneState) {
        return null;
    }

    public static MbpRequest buildLimitParams(String payParams, String perOrder) {
        return null;
    }

    public static MbpRequest buildAccountParams(String accountState, String accountId,
                                                String partnerId) {
        return null;
    }

    public static MbpRequest buildNameParams(String userName, String realName) {
        return null;
    }

    public static MbpRequest buildCardParams(String idCard, String bankCard, String cardNum, String cardId, String cardType) {
        return null;
    }

    public static MbpRequest buildTypeParams(String cardType, String userType, String loginType) {
        return null;
    }

    /**
     * bankItems is never iterated, so a null or empty list behaves the same as a filled one.
     */
    public static MbpRequest buildItemParams(String defaultItem, String verifyItem, List<BankCardInfo> bankItems) {
        return null;
    }

    public static MbpRequest buildBankParams(String payMethods, String bankName, String bankCode, String bankKey) {
        return null;
    }

    public static MbpRequest buildChannelParams(String channelName, String cashParams, String signPhone, String noPwd, String pwdLimit) {
        return null;
    }

    public static MbpRequest buildAddressParams(String addressParams, String localLimit, String countLimit, String addressLimit) {
        return null;
    }

    public static MbpRequest buildContactParams(String idParams, String posParams, String phoneLimit, String emailLimit, String itemParams) {
        return null;
    }

    public static MbpRequest buildTimeParams() {
        return null;
    }

    public static MbpRequest buildDateParams(String openParams, String closeParams, String debitParams) {
        return null;
    }

    public static MbpRequest buildTokenParams(String tokenItem) {
        return null;
    }

    public static MbpRequest buildIdParams(String idItem) {
        return null;
    }

    public static MbpRequest buildDeviceParams(String deviceId, String deviceImei, String deviceLimit, String supportVersion, String kernelVersion, String deviceVersion) {
        return null;
    }

    /**
     * Takes nine strings in fixed order, first to ninth. None is read, so swapping their order
     * cannot change the null result.
     */
    public static MbpRequest buildDetailParams(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth) {
        return null;
    }

    public static MbpRequest buildCodeParams(String appCode) {
        return null;
    }

    public static MbpRequest buildOrderParams(String orderKey, String orderId, String bizId, String orderLimit, String payParams, String discountParams) {
        return null;
    }

    /**
     * Typed as BasicRequest rather than MbpRequest, like the receipt, settle and token builders.
     * It too returns null.
     */
    public static BasicRequest buildRefundRequest(String refundTime, String refundTimes, String ipAddress, String refundName) {
        return null;
    }

    public static MbpRequest buildSortParams(String sortParams, String keyParams) {
        return null;
    }

    public static MbpRequest buildNoticeParams() {
        return null;
    }

    public static BasicRequest buildReceiptRequest(String receiptType, String receiptData, String currencyParams, String encryptType) {
        return null;
    }

    /**
     * payFlag is the only boolean parameter among the builders. Neither it nor the six strings
     * affect the null result.
     */
    public static MbpRequest buildFlagParams(String flagParams, boolean payFlag, String groupData, String payValue, String orderData, String refundParams, String payMethod) {
        return null;
    }

    /**
     * GeneralPayRequest builders, this one and buildRefundParams. Both return null without using
     * their strings.
     */
    public static GeneralPayRequest buildMerchantParams(String merchantParams, String configName) {
        return null;
    }

    public static BasicRequest buildSettleParams(String settleParams, String settleName, String settleId, String settleTime) {
        return null;
    }

    public static BasicRequest buildSettleRequest(String settleParams, String orderData, String encryptType) {
        return null;
    }

    public static BasicRequest buildTokenRequest(String tokenKey, String tokenValue) {
        return null;
    }

    public static GeneralPayRequest buildRefundParams(String serverMethod, String serverName, String refundKey, String refundValue, String encryptType, String inputCharset) {
        return null;
    }
}
