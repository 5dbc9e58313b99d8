package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * MbpMessage is the outer message, made of a Header and a MsgContent. OrderListItemInfo describes
 * one order entry, carrying its repeated DiscInfo items.
 */
public final class MbpMessage extends com.squareup.wire.Message {

    public static final class Builder extends com.squareup.wire.Message.Builder<MbpMessage> {

        static {
            // This runs once, when the Builder class is first initialized, so it happens before
            // any Builder instance is created. The argument is passed through unchanged.
            ELibrary.getLibrary().i1("MjI5Ng==");
        }

        public Header header;
        public MsgContent msgContent;

        public Builder() {
        }

        /**
         * super(message) must come first, as in any Java constructor. Passing null returns early
         * and leaves header and msgContent null.
         */
        public Builder(MbpMessage message) {
            super(message);
            if (message == null) return;
            // header and msgContent are shared by reference with the source message, not rebuilt.
            this.header = message.header;
            this.msgContent = message.msgContent;
        }

        public final Builder header(Header header) {
            return null;
        }

        public final Builder msgContent(MsgContent msgContent) {
            return null;
        }

        @Override
        public final MbpMessage build() {
            return null;
        }
    }

    /**
     * MsgContent is the payload half of MbpMessage, paired with Header in the outer Builder.
     */
    public static final class MsgContent extends com.squareup.wire.Message {

        /**
         * MsgContent declares only empty-string defaults here, one per field name. None is read
         * inside this class.
         */
        public static final String DEFAULT_ACCOUNTTOBALANCETYPECODE = "";
        public static final String DEFAULT_ACCRECHARGEMERID = "";
        public static final String DEFAULT_ACCUMULATEDINCOME = "";
        public static final String DEFAULT_ACTIVITYID = "";
        public static final String DEFAULT_ADDRESS = "";
        public static final String DEFAULT_AMT = "";
        public static final String DEFAULT_APPENDDATA = "";
        public static final String DEFAULT_APPOSINFO = "";
        public static final String DEFAULT_APPSERVICEVERSION = "";
        public static final String DEFAULT_APPTYPE = "";
        public static final String DEFAULT_APPVERSION = "";
        public static final String DEFAULT_ATPCLEARINGTYPE = "";
        public static final String DEFAULT_ATPPRODCODE = "";
        public static final String DEFAULT_AUTHBANKIDS = "";
        public static final String DEFAULT_AUTHBANKNAMES = "";
        public static final String DEFAULT_AUTHCODE = "";
        public static final String DEFAULT_AUTHDEBITBANKIDS = "";
        public static final String DEFAULT_AUTHDEBITBANKNAMES = "";
        public static final String DEFAULT_BALANCE = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_BANKMEMO = "";
        public static final String DEFAULT_BANKNAME = "";
        public static final String DEFAULT_BANKNAMEID = "";
        public static final String DEFAULT_BEGINTXNTIME = "";
        public static final String DEFAULT_BILLID = "";
        public static final String DEFAULT_BINDPHONEFLG = "";
        public static final String DEFAULT_BINDSTATUS = "";
        public static final String DEFAULT_BRANCHBANK = "";
        public static final String DEFAULT_BUSINESSTYPE = "";
        public static final String DEFAULT_CARDID = "";
        public static final String DEFAULT_CARDORG = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_CERTID = "";
        public static final String DEFAULT_CITY = "";
        public static final String DEFAULT_CITYCODE = "";
        public static final String DEFAULT_CITYDATA = "";
        public static final String DEFAULT_COUNT = "";
        public static final String DEFAULT_CREDITBANKID = "";
        public static final String DEFAULT_CREDITCARDPAN = "";
        public static final String DEFAULT_CUSTOMERID = "";
        public static final String DEFAULT_CVV2 = "";
        public static final String DEFAULT_DDP = "";
        public static final String DEFAULT_EMAIL = "";
        public static final String DEFAULT_ENCTRACK = "";
        public static final String DEFAULT_ENCTWODIMCODE = "";
        public static final String DEFAULT_ENDDATE = "";
        public static final String DEFAULT_ENDTIME = "";
        public static final String DEFAULT_ENDTXNTIME = "";
        public static final String DEFAULT_ERRORCODE = "";
        public static final String DEFAULT_ERRORMSG = "";
        public static final String DEFAULT_EXISTFLG = "";
        public static final String DEFAULT_EXPIREDATE = "";
        public static final String DEFAULT_EXTDATA1 = "";
        public static final String DEFAULT_FEE = "";
        public static final String DEFAULT_FINAORDERID = "";
        public static final String DEFAULT_FINPRODTYPE = "";
        public static final String DEFAULT_FIRST = "";
        public static final String DEFAULT_FIRSTLOGINFLG = "";
        public static final String DEFAULT_GLOBALMERCHANTID = "";
        public static final String DEFAULT_HOLDERNAME = "";
        public static final String DEFAULT_HOLDQUOTIENT = "";
        public static final String DEFAULT_HORIZONTO = "";
        public static final String DEFAULT_ICCONDCODE = "";
        public static final String DEFAULT_ICSERINO = "";
        public static final String DEFAULT_ICTRANSDATA = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_IDCARDIMG = "";
        public static final String DEFAULT_IDCARDNO = "";
        public static final String DEFAULT_IDRIPMAPP = "";
        public static final String DEFAULT_IDTXN = "";
        public static final String DEFAULT_IDTXNCTRL = "";
        public static final String DEFAULT_IDTYPE = "";
        public static final String DEFAULT_INDUSTRYONELEVEL = "";
        public static final String DEFAULT_INPUTMODE = "";
        public static final String DEFAULT_INTERESTSID = "";
        public static final String DEFAULT_INVITECODE = "";
        public static final String DEFAULT_INVITEFLAG = "";
        public static final String DEFAULT_ISASSESSED = "";
        public static final String DEFAULT_ISCANTRSANFEREE = "";
        public static final String DEFAULT_ISCHECKAGREEMENT = "";
        public static final String DEFAULT_ISDISPLAY = "";
        public static final String DEFAULT_ISMAINORDER = "";
        public static final String DEFAULT_ISMAXAMT = "";
        public static final String DEFAULT_ISMORE = "";
        public static final String DEFAULT_ISPARTTRANSFER = "";
        public static final String DEFAULT_ISSUER = "";
        public static final String DEFAULT_KSN = "";
        public static final String DEFAULT_LASTINCOME = "";
        public static final String DEFAULT_LASTUSEDTIMES = "";
        public static final String DEFAULT_LATITUDE = "";
        public static final String DEFAULT_LEGALIDFACEFILEPATH = "";
        public static final String DEFAULT_LEGALIDPHOTOPATH = "";
        public static final String DEFAULT_LEGALIDREVERSEFILEPATH = "";
        public static final String DEFAULT_LIFEAPPID = "";
        public static final String DEFAULT_LIFEAPPVERSION = "";
        public static final String DEFAULT_LOCATIONX = "";
        public static final String DEFAULT_LOCATIONY = "";
        public static final String DEFAULT_LONGITUDE = "";
        public static final String DEFAULT_MACADDRESS = "";
        public static final String DEFAULT_MATERMINALID = "";
        public static final String DEFAULT_MAX = "";
        public static final String DEFAULT_MBPVERSION = "";
        public static final String DEFAULT_MEMACCTCODEBALANCE = "";
        public static final String DEFAULT_MEMACCTCODENAME = "";
        public static final String DEFAULT_MEMBERACCTALLOWIN = "";
        public static final String DEFAULT_MEMBERACCTALLOWOUT = "";
        public static final String DEFAULT_MEMBERACCTFROZEN = "";
        public static final String DEFAULT_MEMBERBANKACCTID = "";
        public static final String DEFAULT_MEMBERRISKLEVEL = "";
        public static final String DEFAULT_MERCHANTALIAS = "";
        public static final String DEFAULT_MERCHANTID = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_MESSAGETYPE = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_OCCUPATION = "";
        public static final String DEFAULT_OPERABLEBALANCE = "";
        public static final String DEFAULT_OPTIONTYPE = "";
        public static final String DEFAULT_ORDERCODE = "";
        public static final String DEFAULT_ORDERID = "";
        public static final String DEFAULT_ORDERSTATUS = "";
        public static final String DEFAULT_ORDERTYPE = "";
        public static final String DEFAULT_ORIGAUTHCODE = "";
        public static final String DEFAULT_ORIGIDTXN = "";
        public static final String DEFAULT_ORIGORDERID = "";
        public static final String DEFAULT_OTHERUSERMEBCODE = "";
    }

    /**
     * OrderListItemInfo has 26 fields, all optional. Equality and hashing cover every field, so
     * two items compare equal only when all 26 match.
     */
    public static final class OrderListItemInfo extends com.squareup.wire.Message {

        /**
         * The Builder fields are public and mirror the message fields one for one. Code can assign
         * them directly before calling the message constructor.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<OrderListItemInfo> {

            static {
                // This runs once, when this Builder class is first initialized. It is independent
                // of the static block in MbpMessage.Builder, and each class triggers its own call.
                ELibrary.getLibrary().i1("MjMzMw==");
            }

            public String errorCode;
            public String errorInfo;
            public String tradeStatus;
            public String tradeId;
            public String payAmount;
            public String couponAmount;
            public String currencyCode;
            public String channelType;
            public String payMode;
            public String productTag;
            public String productDesc;
            public String refundStatus;
            public String refundAmount;
            public String timeStart;
            public String timeEnd;
            public String appId;
            public String merchantCode;
            public String resultCode;
            public String secureType;
            public String outTradeNo;
            public String authCode;
            public String subMerchantName;
            public String bankAcctName;
            public String functionCode;
            public List<DiscInfo> discInfo;
            public String orderType;

            public Builder() {
            }

            /**
             * super(message) runs before the null check, as Java requires, so the base builder
             * sees the message even when it is null. A null message leaves every field here null,
             * which gives an empty builder.
             */
            public Builder(OrderListItemInfo message) {
                super(message);
                if (message == null) return;
                this.errorCode = message.errorCode;
                this.errorInfo = message.errorInfo;
                this.tradeStatus = message.tradeStatus;
                this.tradeId = message.tradeId;
                this.payAmount = message.payAmount;
                this.couponAmount = message.couponAmount;
                this.currencyCode = message.currencyCode;
                this.channelType = message.channelType;
                this.payMode = message.payMode;
                this.productTag = message.productTag;
                this.productDesc = message.productDesc;
                this.refundStatus = message.refundStatus;
                this.refundAmount = message.refundAmount;
                this.timeStart = message.timeStart;
                this.timeEnd = message.timeEnd;
                this.appId = message.appId;
                this.merchantCode = message.merchantCode;
                this.resultCode = message.resultCode;
                this.secureType = message.secureType;
                this.outTradeNo = message.outTradeNo;
                this.authCode = message.authCode;
                this.subMerchantName = message.subMerchantName;
                this.bankAcctName = message.bankAcctName;
                this.functionCode = message.functionCode;
                // The list is passed through copyOf, while the String fields share references with
                // the source message. Sharing strings is harmless because they are immutable.
                this.discInfo = copyOf(message.discInfo);
                this.orderType = message.orderType;
            }

            public final Builder errorCode(String errorCode) {
                return null;
            }

            public final Builder errorInfo(String errorInfo) {
                return null;
            }

            public final Builder tradeStatus(String tradeStatus) {
                return null;
            }

            public final Builder tradeId(String tradeId) {
                return null;
            }

            public final Builder payAmount(String payAmount) {
                return null;
            }

            public final Builder couponAmount(String couponAmount) {
                return null;
            }

            public final Builder currencyCode(String currencyCode) {
                return null;
            }

            public final Builder channelType(String channelType) {
                return null;
            }

            public final Builder payMode(String payMode) {
                return null;
            }

            public final Builder productTag(String productTag) {
                return null;
            }

            public final Builder productDesc(String productDesc) {
                return null;
            }

            public final Builder refundStatus(String refundStatus) {
                return null;
            }

            public final Builder refundAmount(String refundAmount) {
                return null;
            }

            public final Builder timeStart(String timeStart) {
                return null;
            }

            public final Builder timeEnd(String timeEnd) {
                return null;
            }

            public final Builder appId(String appId) {
                return null;
            }

            public final Builder merchantCode(String merchantCode) {
                return null;
            }

            public final Builder resultCode(String resultCode) {
                return null;
            }

            public final Builder secureType(String secureType) {
                return null;
            }

            public final Builder outTradeNo(String outTradeNo) {
                return null;
            }

            public final Builder authCode(String authCode) {
                return null;
            }

            public final Builder subMerchantName(String subMerchantName) {
                return null;
            }

            public final Builder bankAcctName(String bankAcctName) {
                return null;
            }

            public final Builder functionCode(String functionCode) {
                return null;
            }

            public final Builder discInfo(List<DiscInfo> discInfo) {
                return null;
            }

            public final Builder orderType(String orderType) {
                return null;
            }

            @Override
            public final OrderListItemInfo build() {
                return null;
            }
        }

        /**
         * Changing this value makes previously serialized instances fail Java deserialization with
         * an InvalidClassException.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Each DEFAULT_ constant pairs with the field of the same name. These constants are never
         * assigned to the fields in this class, so a field not set in the Builder stays null.
         */
        public static final String DEFAULT_ERRORCODE = "";
        public static final String DEFAULT_ERRORINFO = "";
        public static final String DEFAULT_TRADESTATUS = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_PAYAMOUNT = "";
        public static final String DEFAULT_COUPONAMOUNT = "";
        public static final String DEFAULT_CURRENCYCODE = "";
        public static final String DEFAULT_CHANNELTYPE = "";
        public static final String DEFAULT_PAYMODE = "";
        public static final String DEFAULT_PRODUCTTAG = "";
        public static final String DEFAULT_PRODUCTDESC = "";
        public static final String DEFAULT_REFUNDSTATUS = "";
        public static final String DEFAULT_REFUNDAMOUNT = "";
        public static final String DEFAULT_TIMESTART = "";
        public static final String DEFAULT_TIMEEND = "";
        public static final String DEFAULT_APPID = "";
        public static final String DEFAULT_MERCHANTCODE = "";
        public static final String DEFAULT_RESULTCODE = "";
        public static final String DEFAULT_SECURETYPE = "";
        public static final String DEFAULT_OUTTRADENO = "";
        public static final String DEFAULT_AUTHCODE = "";
        public static final String DEFAULT_SUBMERCHANTNAME = "";
        public static final String DEFAULT_BANKACCTNAME = "";
        public static final String DEFAULT_FUNCTIONCODE = "";
        /**
         * The default for the repeated field is a shared empty list from Collections.emptyList(),
         * which throws on modification. Code that needs to add elements must build its own list.
         */
        public static final List<DiscInfo> DEFAULT_DISCINFO = Collections.emptyList();
        public static final String DEFAULT_ORDERTYPE = "";

        /**
         * The tag numbers, not the field names, identify each field in the encoded bytes. A field
         * can be renamed freely, but changing or reusing a tag breaks decoding of data encoded
         * with the old numbering.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String errorCode;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String errorInfo;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String tradeStatus;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String tradeId;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String payAmount;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String couponAmount;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String currencyCode;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String channelType;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String payMode;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String productTag;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String productDesc;
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String refundStatus;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String refundAmount;
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String timeStart;
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String timeEnd;
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String appId;
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String merchantCode;
        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String resultCode;
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String secureType;
        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String outTradeNo;
        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String authCode;
        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String subMerchantName;
        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String bankAcctName;
        @ProtoField(tag = 24, type = Message.Datatype.STRING)
        public final String functionCode;
        /**
         * Tag 25 is the only repeated field, and its elements are DiscInfo messages. Every other
         * field is a single optional STRING.
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = DiscInfo.class, tag = 25)
        public final List<DiscInfo> discInfo;
        /**
         * orderType takes tag 26 after the repeated field. Tags follow declaration order, but the
         * encoding relies only on the numbers.
         */
        @ProtoField(tag = 26, type = Message.Datatype.STRING)
        public final String orderType;

        /**
         * The fields are assigned from the builder first, and only then is the builder handed to
         * the Wire base class through setBuilder. A Builder holding null for a field yields a
         * message with null in that field, not the DEFAULT_ value.
         */
        private OrderListItemInfo(Builder builder) {
            this(builder.errorCode, builder.errorInfo, builder.tradeStatus, builder.tradeId, builder.payAmount, builder.couponAmount, builder.currencyCode, builder.channelType, builder.payMode, builder.productTag, builder.productDesc, builder.refundStatus, builder.refundAmount, builder.timeStart, builder.timeEnd, builder.appId, builder.merchantCode, builder.resultCode, builder.secureType, builder.outTradeNo, builder.authCode, builder.subMerchantName, builder.bankAcctName, builder.functionCode, builder.discInfo, builder.orderType);
            // setBuilder has to run after the delegated constructor, because Java requires
            // this(...) to be the first statement.
            setBuilder(builder);
        }

        /**
         * The parameters are positional and almost all are String, so swapping two of them still
         * compiles but silently stores values under the wrong field. Their order must match both
         * the argument list in the private constructor above and the order the Builder fields are
         * read.
         */
        public OrderListItemInfo(String errorCode, String errorInfo, String tradeStatus, String tradeId, String payAmount, String couponAmount, String currencyCode, String channelType, String payMode, String productTag, String productDesc, String refundStatus, String refundAmount, String timeStart, String timeEnd, String appId, String merchantCode, String resultCode, String secureType, String outTradeNo, String authCode, String subMerchantName, String bankAcctName, String functionCode, List<DiscInfo> discInfo, String orderType) {
            this.errorCode = errorCode;
            this.errorInfo = errorInfo;
            this.tradeStatus = tradeStatus;
            this.tradeId = tradeId;
            this.payAmount = payAmount;
            this.couponAmount = couponAmount;
            this.currencyCode = currencyCode;
            this.channelType = channelType;
            this.payMode = payMode;
            this.productTag = productTag;
            this.productDesc = productDesc;
            this.refundStatus = refundStatus;
            this.refundAmount = refundAmount;
            this.timeStart = timeStart;
            this.timeEnd = timeEnd;
            this.appId = appId;
            this.merchantCode = merchantCode;
            this.resultCode = resultCode;
            this.secureType = secureType;
            this.outTradeNo = outTradeNo;
            this.authCode = authCode;
            this.subMerchantName = subMerchantName;
            this.bankAcctName = bankAcctName;
            this.functionCode = functionCode;
            // Only the repeated field goes through immutableCopyOf. The String fields are stored
            // as given, which is harmless because Java strings are immutable.
            this.discInfo = immutableCopyOf(discInfo);
            this.orderType = orderType;
        }

        /**
         * Every one of the 26 fields takes part in equality, including the discInfo list. Any
         * field added to or removed from this chain must be added to or removed from hashCode as
         * well. Otherwise two equal messages could report different hashes.
         */
        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            // The instanceof check rejects null as well as other message types before the cast
            // below.
            if (!(o instanceof OrderListItemInfo)) return false;
            OrderListItemInfo other = (OrderListItemInfo) o;
            return equals(errorCode, other.errorCode)
                    && equals(errorInfo, other.errorInfo)
                    && equals(tradeStatus, other.tradeStatus)
                    && equals(tradeId, other.tradeId)
                    && equals(payAmount, other.payAmount)
                    && equals(couponAmount, other.couponAmount)
                    && equals(currencyCode, other.currencyCode)
                    && equals(channelType, other.channelType)
                    && equals(payMode, other.payMode)
                    && equals(productTag, other.productTag)
                    && equals(productDesc, other.productDesc)
                    && equals(refundStatus, other.refundStatus)
                    && equals(refundAmount, other.refundAmount)
                    && equals(timeStart, other.timeStart)
                    && equals(timeEnd, other.timeEnd)
                    && equals(appId, other.appId)
                    && equals(merchantCode, other.merchantCode)
                    && equals(resultCode, other.resultCode)
                    && equals(secureType, other.secureType)
                    && equals(outTradeNo, other.outTradeNo)
                    && equals(authCode, other.authCode)
                    && equals(subMerchantName, other.subMerchantName)
                    && equals(bankAcctName, other.bankAcctName)
                    && equals(functionCode, other.functionCode)
                    && equals(discInfo, other.discInfo)
                    && equals(orderType, other.orderType);
        }

        @Override
        public final int hashCode() {
            // The result is cached in the hashCode field inherited from the Wire base class, and 0
            // means "not yet computed". A message whose fields happen to hash to exactly 0 is
            // therefore recomputed on every call. This stays correct because every field is final
            // and assigned once in the constructor.
            int result = hashCode;
            if (result == 0) {
                // The fields are folded in tag order with multiplier 37, so reordering these lines
                // changes hash values even though equality is unaffected.
                result = errorCode != null ? errorCode.hashCode() : 0;
                result = result * 37 + (errorInfo != null ? errorInfo.hashCode() : 0);
                result = result * 37 + (tradeStatus != null ? tradeStatus.hashCode() : 0);
                result = result * 37 + (tradeId != null ? tradeId.hashCode() : 0);
                result = result * 37 + (payAmount != null ? payAmount.hashCode() : 0);
                result = result * 37 + (couponAmount != null ? couponAmount.hashCode() : 0);
                result = result * 37 + (currencyCode != null ? currencyCode.hashCode() : 0);
                result = result * 37 + (channelType != null ? channelType.hashCode() : 0);
                result = result * 37 + (payMode != null ? payMode.hashCode() : 0);
                result = result * 37 + (productTag != null ? productTag.hashCode() : 0);
                result = result * 37 + (productDesc != null ? productDesc.hashCode() : 0);
                result = result * 37 + (refundStatus != null ? refundStatus.hashCode() : 0);
                result = result * 37 + (refundAmount != null ? refundAmount.hashCode() : 0);
                result = result * 37 + (timeStart != null ? timeStart.hashCode() : 0);
                result = result * 37 + (timeEnd != null ? timeEnd.hashCode() : 0);
                result = result * 37 + (appId != null ? appId.hashCode() : 0);
                result = result * 37 + (merchantCode != null ? merchantCode.hashCode() : 0);
                result = result * 37 + (resultCode != null ? resultCode.hashCode() : 0);
                result = result * 37 + (secureType != null ? secureType.hashCode() : 0);
                result = result * 37 + (outTradeNo != null ? outTradeNo.hashCode() : 0);
                result = result * 37 + (authCode != null ? authCode.hashCode() : 0);
                result = result * 37 + (subMerchantName != null ? subMerchantName.hashCode() : 0);
                result = result * 37 + (bankAcctName != null ? bankAcctName.hashCode() : 0);
                result = result * 37 + (functionCode != null ? functionCode.hashCode() : 0);
                // A null discInfo contributes 1, while every other null field contributes 0.
                // Changing either constant changes hash values for the same message. For example,
                // with errorCode null and errorInfo "a", the value after the first two fields is 0
                // * 37 + 97 = 97. Later multiplications by 37 may overflow, and int arithmetic
                // wraps silently.
                result = result * 37 + (discInfo != null ? discInfo.hashCode() : 1);
                result = result * 37 + (orderType != null ? orderType.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }
    }
}
