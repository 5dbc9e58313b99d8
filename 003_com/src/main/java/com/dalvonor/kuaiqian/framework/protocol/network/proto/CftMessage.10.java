package com.dalvonor.kuaiqian.framework.protocol.network.proto;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Wire message that wraps MsgContent. Instances are immutable, like every Wire Message.
 */
public final class CftMessage extends Message {

    /**
     * The wire payload itself. Almost every value, amounts and counts included, is carried as a
     * protobuf string, so callers parse and format numbers themselves. Fields are final and set
     * once, which is what allows hashCode to cache its result.
     */
    public static final class MsgContent extends Message {
        /**
         * The tag number, not the Java field name, identifies the field on the wire. A field can
         * be renamed freely, but changing or reusing a tag breaks decoding of messages exchanged
         * with peers that still use the old number. Tags here run from 1 to 48 without gaps. A new
         * field needs a tag not already taken.
         */
        @ProtoField(tag = 1, type = STRING)
        public final String userMebCode;

        @ProtoField(tag = 2, type = STRING)
        public final String productCode;

        @ProtoField(tag = 3, type = STRING)
        public final String redeemToBeConfirmedBalance;

        @ProtoField(tag = 4, type = STRING)
        public final String toBeConfirmedBalance;

        @ProtoField(tag = 5, type = STRING)
        public final String rate;

        @ProtoField(tag = 6, type = STRING)
        public final String accumulatedIncome;

        @ProtoField(tag = 7, type = STRING)
        public final String lastIncome;

        @ProtoField(tag = 8, type = STRING)
        public final String holdQuotient;

        @ProtoField(tag = 9, type = STRING)
        public final String operableBalance;

        @ProtoField(tag = 10, type = STRING)
        public final String businessType;

        @ProtoField(tag = 11, type = STRING)
        public final String balance;

        @ProtoField(tag = 12, type = STRING)
        public final String payPassword;

        @ProtoField(tag = 13, type = STRING)
        public final String isCheckAgreement;

        @ProtoField(tag = 14, type = STRING)
        public final String accountToBalanceTypeCode;

        @ProtoField(tag = 15, type = STRING)
        public final String responseCode;

        @ProtoField(tag = 16, type = STRING)
        public final String responseMsg;

        @ProtoField(tag = 17, type = STRING)
        public final String startDate;

        @ProtoField(tag = 18, type = STRING)
        public final String endDate;

        @ProtoField(tag = 19, type = STRING)
        public final String pageNo;

        @ProtoField(tag = 20, type = STRING)
        public final String count;

        /**
         * REPEATED with messageType makes this field a list of nested QueryAllFinaprodResponse
         * messages, each decoded under tag 21. Tags 29 and 48 follow the same pattern for their
         * element types.
         */
        @ProtoField(tag = 21, label = REPEATED, messageType = QueryAllFinaprodResponse.class)
        public final List<QueryAllFinaprodResponse> queryAllFinaprodResponse;

        @ProtoField(tag = 22, type = STRING)
        public final String vaType;

        @ProtoField(tag = 23, type = STRING)
        public final String amt;

        @ProtoField(tag = 24, type = STRING)
        public final String pan;

        @ProtoField(tag = 25, type = STRING)
        public final String branchBank;

        @ProtoField(tag = 26, type = STRING)
        public final String province;

        @ProtoField(tag = 27, type = STRING)
        public final String city;

        @ProtoField(tag = 28, type = STRING)
        public final String name;

        @ProtoField(tag = 29, label = REPEATED, messageType = FindAllProductValCode.class)
        public final List<FindAllProductValCode> findAllProductValCode;

        @ProtoField(tag = 30, type = STRING)
        public final String shortPan;

        @ProtoField(tag = 31, type = STRING)
        public final String bankId;

        @ProtoField(tag = 32, type = STRING)
        public final String phoneNo;

        @ProtoField(tag = 33, type = STRING)
        public final String idType;

        @ProtoField(tag = 34, type = STRING)
        public final String id;

        @ProtoField(tag = 35, type = STRING)
        public final String holderName;

        @ProtoField(tag = 36, type = STRING)
        public final String token;

        @ProtoField(tag = 37, type = STRING)
        public final String finaOrderId;

        @ProtoField(tag = 38, type = STRING)
        public final String validateCode;

        @ProtoField(tag = 39, type = STRING)
        public final String recommendId;

        @ProtoField(tag = 40, type = STRING)
        public final String finProdType;

        @ProtoField(tag = 41, type = STRING)
        public final String tradeType;

        @ProtoField(tag = 42, type = STRING)
        public final String status;

        @ProtoField(tag = 43, type = STRING)
        public final String prodStatus;

        @ProtoField(tag = 44, type = STRING)
        public final String queryOrders;

        @ProtoField(tag = 45, type = STRING)
        public final String horizonTo;

        @ProtoField(tag = 46, type = STRING)
        public final String returnRateExp;

        @ProtoField(tag = 47, type = STRING)
        public final String txnType;

        @ProtoField(tag = 48, label = REPEATED, messageType = AtpTradeOrder.class)
        public final List<AtpTradeOrder> atpTradeOrder;

        /**
         * Combines the hashes of all fields and caches the result.
         * @return hashCode
         */
        @Override
        public final int hashCode() {
            // Read the cached value once into a local. The check and the return then see the same
            // number even if another thread stores into the field at the same time. Two threads
            // may both compute the hash, but they store the same int, and an int write is atomic
            // in Java.
            int result = hashCode;
            // Zero means no hash has been cached yet. If the combined value of a message really
            // comes out as 0, nothing is ever cached for it, and it is recomputed on every call.
            // The answer is still correct, only not reused.
            if ( result == 0 ) {
                // The first field seeds the total directly. A null field contributes 0 here, as do
                // the other scalar fields below.
                result = userMebCode != null ? userMebCode.hashCode() : 0;
                // Each step multiplies the running total by 37 before adding the next field, so
                // field order is part of the result. For example, with userMebCode null (0) and
                // productCode "A" (hash 65), the total after this line is 0 * 37 + 65 = 65.
                // Swapping "A" into userMebCode instead gives 65 * 37 + 0 = 2405. Reordering these
                // lines changes every hash, so do it only together with anything that stores or
                // compares these values. Overflow wraps around silently under int arithmetic and
                // is expected.
                result = result * 37 + ( productCode != null ? productCode.hashCode() : 0 );
                result = result * 37 + ( redeemToBeConfirmedBalance != null ? redeemToBeConfirmedBalance.hashCode() : 0 );
                result = result * 37 + ( toBeConfirmedBalance != null ? toBeConfirmedBalance.hashCode() : 0 );
                result = result * 37 + ( rate != null ? rate.hashCode() : 0 );
                result = result * 37 + ( accumulatedIncome != null ? accumulatedIncome.hashCode() : 0 );
                result = result * 37 + ( lastIncome != null ? lastIncome.hashCode() : 0 );
                result = result * 37 + ( holdQuotient != null ? holdQuotient.hashCode() : 0 );
                result = result * 37 + ( operableBalance != null ? operableBalance.hashCode() : 0 );
                result = result * 37 + ( businessType != null ? businessType.hashCode() : 0 );
                result = result * 37 + ( balance != null ? balance.hashCode() : 0 );
                result = result * 37 + ( payPassword != null ? payPassword.hashCode() : 0 );
                result = result * 37 + ( isCheckAgreement != null ? isCheckAgreement.hashCode() : 0 );
                result = result * 37 + ( accountToBalanceTypeCode != null ? accountToBalanceTypeCode.hashCode() : 0 );
                result = result * 37 + ( responseCode != null ? responseCode.hashCode() : 0 );
                result = result * 37 + ( responseMsg != null ? responseMsg.hashCode() : 0 );
                result = result * 37 + ( startDate != null ? startDate.hashCode() : 0 );
                result = result * 37 + ( endDate != null ? endDate.hashCode() : 0 );
                result = result * 37 + ( pageNo != null ? pageNo.hashCode() : 0 );
                result = result * 37 + ( count != null ? count.hashCode() : 0 );
                // A null list adds 1 rather than 0 because an empty java.util.List also hashes to
                // 1. A message whose list is absent and one whose list is empty therefore hash the
                // same. Keep the 1 for every repeated field, including any added later.
                result = result * 37 + ( queryAllFinaprodResponse != null ? queryAllFinaprodResponse.hashCode() : 1 );
                result = result * 37 + ( vaType != null ? vaType.hashCode() : 0 );
                result = result * 37 + ( amt != null ? amt.hashCode() : 0 );
                result = result * 37 + ( pan != null ? pan.hashCode() : 0 );
                result = result * 37 + ( branchBank != null ? branchBank.hashCode() : 0 );
                result = result * 37 + ( province != null ? province.hashCode() : 0 );
                result = result * 37 + ( city != null ? city.hashCode() : 0 );
                result = result * 37 + ( name != null ? name.hashCode() : 0 );
                result = result * 37 + ( findAllProductValCode != null ? findAllProductValCode.hashCode() : 1 );
                result = result * 37 + ( shortPan != null ? shortPan.hashCode() : 0 );
                result = result * 37 + ( bankId != null ? bankId.hashCode() : 0 );
                result = result * 37 + ( phoneNo != null ? phoneNo.hashCode() : 0 );
                result = result * 37 + ( idType != null ? idType.hashCode() : 0 );
                result = result * 37 + ( id != null ? id.hashCode() : 0 );
                result = result * 37 + ( holderName != null ? holderName.hashCode() : 0 );
                result = result * 37 + ( token != null ? token.hashCode() : 0 );
                result = result * 37 + ( finaOrderId != null ? finaOrderId.hashCode() : 0 );
                result = result * 37 + ( validateCode != null ? validateCode.hashCode() : 0 );
                result = result * 37 + ( recommendId != null ? recommendId.hashCode() : 0 );
                result = result * 37 + ( finProdType != null ? finProdType.hashCode() : 0 );
                result = result * 37 + ( tradeType != null ? tradeType.hashCode() : 0 );
                result = result * 37 + ( status != null ? status.hashCode() : 0 );
                result = result * 37 + ( prodStatus != null ? prodStatus.hashCode() : 0 );
                result = result * 37 + ( queryOrders != null ? queryOrders.hashCode() : 0 );
                result = result * 37 + ( horizonTo != null ? horizonTo.hashCode() : 0 );
                result = result * 37 + ( returnRateExp != null ? returnRateExp.hashCode() : 0 );
                result = result * 37 + ( txnType != null ? txnType.hashCode() : 0 );
                result = result * 37 + ( atpTradeOrder != null ? atpTradeOrder.hashCode() : 1 );
                result = result * 37 + ( orderId != null ? orderId.hashCode() : 0 );
                result = result * 37 + ( totalAmt != null ? totalAmt.hashCode() : 0 );
                result = result * 37 + ( totalHoldAmt != null ? totalHoldAmt.hashCode() : 0 );
                result = result * 37 + ( totalFrozenAmt != null ? totalFrozenAmt.hashCode() : 0 );
                result = result * 37 + ( totalShareProd != null ? totalShareProd.hashCode() : 0 );
                result = result * 37 + ( totalFronzenProd != null ? totalFronzenProd.hashCode() : 0 );
                result = result * 37 + ( totalPrincipalAmt != null ? totalPrincipalAmt.hashCode() : 0 );
                result = result * 37 + ( totalProfitAmt != null ? totalProfitAmt.hashCode() : 0 );
                result = result * 37 + ( atpProdCode != null ? atpProdCode.hashCode() : 0 );
                result = result * 37 + ( atpProdItemInfo != null ? atpProdItemInfo.hashCode() : 0 );
                result = result * 37 + ( transferableBalance != null ? transferableBalance.hashCode() : 0 );
                result = result * 37 + ( atpProdDescItemInfo != null ? atpProdDescItemInfo.hashCode() : 0 );
                result = result * 37 + ( statusSet != null ? statusSet.hashCode() : 0 );
                result = result * 37 + ( versionFlag != null ? versionFlag.hashCode() : 0 );
                result = result * 37 + ( responseMessage != null ? responseMessage.hashCode() : 0 );
                result = result * 37 + ( tradePrice != null ? tradePrice.hashCode() : 0 );
                result = result * 37 + ( fee != null ? fee.hashCode() : 0 );
                result = result * 37 + ( transFeeRate != null ? transFeeRate.hashCode() : 0 );
                result = result * 37 + ( requestTime != null ? requestTime.hashCode() : 0 );
                result = result * 37 + ( responseTime != null ? responseTime.hashCode() : 0 );
                result = result * 37 + ( tradeId != null ? tradeId.hashCode() : 0 );
                result = result * 37 + ( productRiskLevel != null ? productRiskLevel.hashCode() : 0 );
                result = result * 37 + ( memberRiskLevel != null ? memberRiskLevel.hashCode() : 0 );
                result = result * 37 + ( cardType != null ? cardType.hashCode() : 0 );
                result = result * 37 + ( bankNameID != null ? bankNameID.hashCode() : 0 );
                result = result * 37 + ( startTime != null ? startTime.hashCode() : 0 );
                result = result * 37 + ( endTime != null ? endTime.hashCode() : 0 );
                result = result * 37 + ( outTradeNo != null ? outTradeNo.hashCode() : 0 );
                result = result * 37 + ( atpClearingType != null ? atpClearingType.hashCode() : 0 );
                result = result * 37 + ( userName != null ? userName.hashCode() : 0 );
                result = result * 37 + ( deviceId != null ? deviceId.hashCode() : 0 );
                result = result * 37 + ( appInfo != null ? appInfo.hashCode() : 0 );
                result = result * 37 + ( transferRuleItem != null ? transferRuleItem.hashCode() : 0 );
                result = result * 37 + ( bankName != null ? bankName.hashCode() : 0 );
                result = result * 37 + ( userFlag != null ? userFlag.hashCode() : 0 );
                // atpProd, bank, prodAccountInfo, ripDtoItem and cQueryAllFinaprodResponse also
                // fall back to 1 on null, like the repeated fields above. Changing one of them to
                // 0 would make an absent value and an empty value hash differently.
                result = result * 37 + ( atpProd != null ? atpProd.hashCode() : 1 );
                result = result * 37 + ( bank != null ? bank.hashCode() : 1 );
                result = result * 37 + ( passwordType != null ? passwordType.hashCode() : 0 );
                result = result * 37 + ( optionType != null ? optionType.hashCode() : 0 );
                result = result * 37 + ( financialInfo != null ? financialInfo.hashCode() : 0 );
                result = result * 37 + ( memberAcctAllowin != null ? memberAcctAllowin.hashCode() : 0 );
                result = result * 37 + ( memberAcctAllowOut != null ? memberAcctAllowOut.hashCode() : 0 );
                result = result * 37 + ( memberAcctFrozen != null ? memberAcctFrozen.hashCode() : 0 );
                result = result * 37 + ( voucherNo != null ? voucherNo.hashCode() : 0 );
                result = result * 37 + ( ripAmount != null ? ripAmount.hashCode() : 0 );
                result = result * 37 + ( prodAccountInfo != null ? prodAccountInfo.hashCode() : 1 );
                result = result * 37 + ( appVersion != null ? appVersion.hashCode() : 0 );
                result = result * 37 + ( ripDtoItem != null ? ripDtoItem.hashCode() : 1 );
                result = result * 37 + ( idTxn != null ? idTxn.hashCode() : 0 );
                result = result * 37 + ( isMainOrder != null ? isMainOrder.hashCode() : 0 );
                result = result * 37 + ( termId != null ? termId.hashCode() : 0 );
                result = result * 37 + ( isPartTransfer != null ? isPartTransfer.hashCode() : 0 );
                result = result * 37 + ( isAssessed != null ? isAssessed.hashCode() : 0 );
                result = result * 37 + ( merchantId != null ? merchantId.hashCode() : 0 );
                result = result * 37 + ( inputMode != null ? inputMode.hashCode() : 0 );
                result = result * 37 + ( pin != null ? pin.hashCode() : 0 );
                result = result * 37 + ( icSerino != null ? icSerino.hashCode() : 0 );
                result = result * 37 + ( icTransData != null ? icTransData.hashCode() : 0 );
                result = result * 37 + ( termReadCapability != null ? termReadCapability.hashCode() : 0 );
                result = result * 37 + ( icCondCode != null ? icCondCode.hashCode() : 0 );
                result = result * 37 + ( vpath != null ? vpath.hashCode() : 0 );
                result = result * 37 + ( merchantName != null ? merchantName.hashCode() : 0 );
                result = result * 37 + ( txnFlag != null ? txnFlag.hashCode() : 0 );
                result = result * 37 + ( ksn != null ? ksn.hashCode() : 0 );
                result = result * 37 + ( encTrack != null ? encTrack.hashCode() : 0 );
                result = result * 37 + ( issuer != null ? issuer.hashCode() : 0 );
                result = result * 37 + ( cardOrg != null ? cardOrg.hashCode() : 0 );
                result = result * 37 + ( txnTime != null ? txnTime.hashCode() : 0 );
                result = result * 37 + ( authCode != null ? authCode.hashCode() : 0 );
                result = result * 37 + ( remark != null ? remark.hashCode() : 0 );
                result = result * 37 + ( max != null ? max.hashCode() : 0 );
                result = result * 37 + ( cQueryAllFinaprodResponse != null ? cQueryAllFinaprodResponse.hashCode() : 1 );
                // Cache only after every field has been folded in. Storing earlier would publish a
                // partial hash that later calls would return unchanged. The cached value stays
                // valid only while every hashed field stays unchanged.
                hashCode = result;
            }
            // Return the local rather than re-reading the field, for the same reason it was read
            // into a local at the start.
            return result;
        }

    }


}
