package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

// This file is an excerpt of the MbpMessage class. It holds the message's Builder and the
// MsgContent message with its nested Builder, which carry the request and response fields.
public final class MbpMessage extends Message {

    /**
     * Mutable, unsynchronized builder whose public fields may be set directly or through the
     * setters. Share one instance across threads only with outside locking.
     */
    public static final class Builder extends Message.Builder<MbpMessage> {
        public Header header;
        public MsgContent msgContent;

        static {
            // This runs once, when the nested Builder class is first initialized, for example on
            // the first `new Builder()`. Loading MbpMessage alone does not trigger it, because a
            // nested class is initialized on its own. If this call throws, class initialization
            // fails with ExceptionInInitializerError, and every later use of Builder gets
            // NoClassDefFoundError.
            ELibrary.getLibrary().i1("MjI5Ng==");
        }

        /**
         * Every field starts as null here, so a field that is never set stays absent.
         */
        public Builder() {}

        /**
         * Seeds the builder from an existing message so a changed copy can be built. The header
         * and msgContent references are shared with the source, not rebuilt.
         */
        public Builder(MbpMessage message) {
            // Java requires this call to come first, so a null message reaches the superclass
            // before the check below.
            super(message);
            // With a null message the builder stays empty, the same as with the no-argument
            // constructor.
            if (message != null) {
                header = message.header;
                msgContent = message.msgContent;
            }
        }

        @Override
        public final MbpMessage build() {
            return null;
        }

        public final MbpMessage.Builder header(Header header) {
            return null;
        }

        public final MbpMessage.Builder msgContent(MsgContent content) {
            return null;
        }
    }

    /**
     * Body of an MbpMessage. Request and response fields share this one type. Every field is
     * final, so an instance cannot change after construction. Any field the sender left out stays
     * null.
     */
    public static final class MsgContent extends Message
    {
        /**
         * Each tag is the field's number on the wire, and peers use it to tell fields apart. Keep
         * a field's tag when renaming or moving it. Never give a tag to a second field, or data
         * written with the old meaning is read as the new one. Declaration order has no effect on
         * the encoding. Tags 1 to 15 need a one-byte key. For this field the key is (14 << 3) | 2
         * = 114, where 2 is the length-delimited wire type, and that fits in one byte.
         */
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String idType;

        /**
         * From tag 16 up the key takes two bytes. For this field the key is (23 << 3) | 2 = 186,
         * which is above 127, so it is written as a two-byte varint.
         */
        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String ksn;

        @ProtoField(tag = 27, type = Message.Datatype.STRING)
        public final String idTxn;

        @ProtoField(tag = 32, type = Message.Datatype.STRING)
        public final String inputMode;

        /**智能卡传输数据*/
        @ProtoField(tag = 34, type = Message.Datatype.STRING)
        public final String icTransData;

        @ProtoField(tag = 39, type = Message.Datatype.STRING)
        public final String isCheckAgreement;

        @ProtoField(tag = 41, type = Message.Datatype.STRING)
        public final String id;

        @ProtoField(tag = 54, type = Message.Datatype.STRING)
        public final String interestsId;

        @ProtoField(tag = 71, type = Message.Datatype.STRING)
        public final String legalidfacefilepath;

        @ProtoField(tag = 72, type = Message.Datatype.STRING)
        public final String legalidreversefilepath;

        @ProtoField(tag = 73, type = Message.Datatype.STRING)
        public final String legalidphotopath;

        @ProtoField(tag = 74, type = Message.Datatype.STRING)
        public final String inviteFlag;

        @ProtoField(tag = 75, type = Message.Datatype.STRING)
        public final String inviteCode;

        @ProtoField(tag = 82, type = Message.Datatype.STRING)
        public final String idTxnCtrl;

        @ProtoField(tag = 102, type = Message.Datatype.STRING)
        public final String issuer;

        @ProtoField(tag = 108, type = Message.Datatype.STRING)
        public final String latitude;

        @ProtoField(tag = 124, type = Message.Datatype.STRING)
        public final String lastUsedTimes;

        @ProtoField(tag = 137, type = Message.Datatype.STRING)
        public final String industryonelevel;

        @ProtoField(tag = 146, type = Message.Datatype.STRING)
        public final String isMaxAmt;

        @ProtoField(tag = 152, type = Message.Datatype.STRING)
        public final String lastIncome;

        /**
         * No type is given here, so the tag carries an embedded Interests message rather than a
         * string. This single value is separate from the repeated interests list at tag 217. The
         * two tags are independent, and either can be present without the other.
         */
        @ProtoField(tag = 169)
        public final Interests interestsInfo;

        @ProtoField(tag = 177, type = Message.Datatype.STRING)
        public final String idRipMapp;

        /**
         * A repeated field needs messageType, because the element type of a List is erased at
         * runtime and cannot be read from the field's declared type. With no entries, nothing is
         * written for this tag.
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = Interests.class, tag = 217)
        public final List<Interests> interests;

        /**
         * Same pattern as interests. Each ImgInfo element is encoded as its own length-delimited
         * entry under tag 232, in list order.
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = ImgInfo.class, tag = 232)
        public final List<ImgInfo> imgInfoList;

        @ProtoField(tag = 261, type = Message.Datatype.STRING)
        public final String idCardNo;

        @ProtoField(tag = 262, type = Message.Datatype.STRING)
        public final String idCardImg;

        @ProtoField(tag = 264, type = Message.Datatype.STRING)
        public final String isDisplay;

        @ProtoField(tag = 272, type = Message.Datatype.STRING)
        public final String lifeAppId;

        @ProtoField(tag = 274, type = Message.Datatype.STRING)
        public final String isMore;

        @ProtoField(tag = 282, type = Message.Datatype.STRING)
        public final String isMainOrder;

        @ProtoField(tag = 283, type = Message.Datatype.STRING)
        public final String isPartTransfer;

        @ProtoField(tag = 284, type = Message.Datatype.STRING)
        public final String isCanTrsanferee;

        /**
         * The highest tag in this excerpt. Its key is (286 << 3) | 2 = 2290, which is still two
         * varint bytes. Two bytes hold keys up to 16383, which means tags up to 2047 for this wire
         * type.
         */
        @ProtoField(tag = 286, type = Message.Datatype.STRING)
        public final String isAssessed;

        /**
         * Mutable builder for MsgContent. Each public field here holds the value for the message
         * field of the same name. Keep names identical on both sides when editing, including odd
         * spellings such as isCanTrsanferee, since the builder and message fields are paired by
         * name.
         */
        public static final class Builder extends Message.Builder<MsgContent> {
            /**
             * All builder fields start as null. A field left null here stays absent in the built
             * MsgContent.
             */
            public String idType;
            public String ksn;
            public String idTxn;
            public String inputMode;
            public String icTransData;
            public String isCheckAgreement;
            public String id;
            public String interestsId;
            public String legalidfacefilepath;
            public String legalidreversefilepath;
            public String legalidphotopath;
            public String inviteFlag;
            public String inviteCode;
            public String idTxnCtrl;
            public String locationX;
            public String locationY;
            public String issuer;
            public String latitude;
            public String longitude;
            public String lastUsedTimes;
            public String industryonelevel;
            public String isMaxAmt;
            public String lastIncome;
            public Interests interestsInfo;
            public String idRipMapp;
            /**
             * Lists put here are held by reference. Changing a list after handing it to the
             * builder changes what the builder sees.
             */
            public List<Interests> interests;
            public List<ImgInfo> imgInfoList;
            public String idCardNo;
            public String idCardImg;
            public String isDisplay;
            public String lifeAppId;
            public String lifeAppVersion;
            public String isMore;
            public String isMainOrder;
            public String isPartTransfer;
            public String isCanTrsanferee;
            public String isAssessed;

            public final MsgContent.Builder icTransData(String value) {
                return null;
            }

            public final MsgContent.Builder id(String value) {
                return null;
            }

            public final MsgContent.Builder idCardImg(String value) {
                return null;
            }

            public final MsgContent.Builder idCardNo(String value) {
                return null;
            }

            public final MsgContent.Builder idRipMapp(String value) {
                return null;
            }

            public final MsgContent.Builder idTxn(String value) {
                return null;
            }

            public final MsgContent.Builder idTxnCtrl(String value) {
                return null;
            }

            public final MsgContent.Builder idType(String value) {
                return null;
            }

            public final MsgContent.Builder imgInfoList(List<ImgInfo> list) {
                return null;
            }

            public final MsgContent.Builder industryonelevel(String value) {
                return null;
            }

            public final MsgContent.Builder inputMode(String value) {
                return null;
            }

            public final MsgContent.Builder interests(List<Interests> list) {
                return null;
            }

            public final MsgContent.Builder interestsId(String value) {
                return null;
            }

            public final MsgContent.Builder interestsInfo(Interests interests) {
                return null;
            }

            public final MsgContent.Builder inviteCode(String value) {
                return null;
            }

            public final MsgContent.Builder inviteFlag(String value) {
                return null;
            }

            public final MsgContent.Builder isAssessed(String value) {
                return null;
            }

            public final MsgContent.Builder isCanTrsanferee(String value) {
                return null;
            }

            public final MsgContent.Builder isCheckAgreement(String value) {
                return null;
            }

            public final MsgContent.Builder isDisplay(String value) {
                return null;
            }

            public final MsgContent.Builder isMainOrder(String value) {
                return null;
            }

            public final MsgContent.Builder isMaxAmt(String value) {
                return null;
            }

            public final MsgContent.Builder isMore(String value) {
                return null;
            }

            public final MsgContent.Builder isPartTransfer(String value) {
                return null;
            }

            public final MsgContent.Builder issuer(String value) {
                return null;
            }

            public final MsgContent.Builder ksn(String value) {
                return null;
            }

            public final MsgContent.Builder lastIncome(String value) {
                return null;
            }

            public final MsgContent.Builder lastUsedTimes(String value) {
                return null;
            }

            public final MsgContent.Builder latitude(String value) {
                return null;
            }

            public final MsgContent.Builder legalidfacefilepath(String value) {
                return null;
            }

            public final MsgContent.Builder legalidphotopath(String value) {
                return null;
            }

            public final MsgContent.Builder legalidreversefilepath(String value) {
                return null;
            }

            public final MsgContent.Builder lifeAppId(String value) {
                return null;
            }

            public final MsgContent.Builder lifeAppVersion(String value) {
                return null;
            }

            public final MsgContent.Builder locationX(String value) {
                return null;
            }

            public final MsgContent.Builder locationY(String value) {
                return null;
            }

            public final MsgContent.Builder longitude(String value) {
                return null;
            }

            public final MsgContent.Builder maTerminalId(String value) {
                return null;
            }

            public final MsgContent.Builder macAddress(String value) {
                return null;
            }

            public final MsgContent.Builder max(String value) {
                return null;
            }

            public final MsgContent.Builder mbpVersion(String value) {
                return null;
            }

            public final MsgContent.Builder memAcctcodeBalance(String value) {
                return null;
            }

            public final MsgContent.Builder memAcctcodeName(String value) {
                return null;
            }

            public final MsgContent.Builder member(Member member) {
                return null;
            }

            public final MsgContent.Builder memberAcctAllowOut(String value) {
                return null;
            }

            public final MsgContent.Builder memberAcctAllowin(String value) {
                return null;
            }

            public final MsgContent.Builder memberAcctFrozen(String value) {
                return null;
            }

            public final MsgContent.Builder memberAuthDto(MemberAuthDto dto) {
                return null;
            }

            public final MsgContent.Builder memberBankAcctId(String value) {
                return null;
            }

            public final MsgContent.Builder memberIdentity(List<MemberIdentity> list) {
                return null;
            }

            public final MsgContent.Builder memberRiskLevel(String value) {
                return null;
            }

            public final MsgContent.Builder memberUser(List<MemberUser> list) {
                return null;
            }

            public final MsgContent.Builder merchant(List<Merchant> list) {
                return null;
            }

            public final MsgContent.Builder merchantId(String value) {
                return null;
            }

            public final MsgContent.Builder merchantName(String value) {
                return null;
            }

            public final MsgContent.Builder merchantalias(String value) {
                return null;
            }

            public final MsgContent.Builder messageInfo(List<MessageInfo> list) {
                return null;
            }

            public final MsgContent.Builder messageType(String value) {
                return null;
            }

            public final MsgContent.Builder name(String value) {
                return null;
            }

            public final MsgContent.Builder occupation(String value) {
                return null;
            }

            public final MsgContent.Builder operableBalance(String value) {
                return null;
            }

            public final MsgContent.Builder optionType(String value) {
                return null;
            }

            public final MsgContent.Builder orderCode(String value) {
                return null;
            }

            public final MsgContent.Builder orderId(String value) {
                return null;
            }

            public final MsgContent.Builder orderListItem(List<OrderListItemInfo> list) {
                return null;
            }

            public final MsgContent.Builder orderListItemInfo(OrderListItemInfo info) {
                return null;
            }

            public final MsgContent.Builder orderStatus(String value) {
                return null;
            }

            public final MsgContent.Builder orderType(String value) {
                return null;
            }

            public final MsgContent.Builder origAuthCode(String value) {
                return null;
            }

            public final MsgContent.Builder origIdTxn(String value) {
                return null;
            }

            public final MsgContent.Builder origOrderId(String value) {
                return null;
            }

            public final MsgContent.Builder otherUserMebCode(String value) {
                return null;
            }

            public final MsgContent.Builder outTradeNo(String value) {
                return null;
            }

            public final MsgContent.Builder pageNo(String value) {
                return null;
            }

            public final MsgContent.Builder pan(String value) {
                return null;
            }

            public final MsgContent.Builder panBluetooth(String value) {
                return null;
            }

            public final MsgContent.Builder password(String value) {
                return null;
            }

            public final MsgContent.Builder passwordType(String value) {
                return null;
            }

            public final MsgContent.Builder payPassword(String value) {
                return null;
            }

            public final MsgContent.Builder payeeNotes(String value) {
                return null;
            }

            public final MsgContent.Builder phoneNo(String value) {
                return null;
            }

            public final MsgContent.Builder photo(String value) {
                return null;
            }

            public final MsgContent.Builder pin(String value) {
                return null;
            }

            public final MsgContent.Builder policyHolderName(String value) {
                return null;
            }

            public final MsgContent.Builder prodAccountInfo(List<ProdAccountInfo> list) {
                return null;
            }

            public final MsgContent.Builder prodStatus(String value) {
                return null;
            }

            public final MsgContent.Builder productCode(String value) {
                return null;
            }

            public final MsgContent.Builder productName(String value) {
                return null;
            }

            public final MsgContent.Builder productRiskLevel(String value) {
                return null;
            }

            public final MsgContent.Builder productType(String value) {
                return null;
            }

            public final MsgContent.Builder province(String value) {
                return null;
            }

            public final MsgContent.Builder pubId(String value) {
                return null;
            }

            public final MsgContent.Builder pubVersion(String value) {
                return null;
            }

            public final MsgContent.Builder publicKey(String value) {
                return null;
            }

            public final MsgContent.Builder publishNo(String value) {
                return null;
            }

            public final MsgContent.Builder queryAllFinaprodResponse(List<QueryAllFinaprodResponse> list) {
                return null;
            }

            public final MsgContent.Builder queryOrders(String value) {
                return null;
            }

            public final MsgContent.Builder queryWalletBill99BillResponse(List<QueryWalletBill99BillResponse> list) {
                return null;
            }

            public final MsgContent.Builder quotaFlg(String value) {
                return null;
            }

            public final MsgContent.Builder rate(String value) {
                return null;
            }

            public final MsgContent.Builder realNameFlg(String value) {
                return null;
            }

            public final MsgContent.Builder realNameInformationInfo(List<RealNameInformationInfo> list) {
                return null;
            }

            public final MsgContent.Builder recommendId(String value) {
                return null;
            }

            public final MsgContent.Builder redeemToBeConfirmedBalance(String value) {
                return null;
            }

            public final MsgContent.Builder refreshToken(String value) {
                return null;
            }

            public final MsgContent.Builder reimbersement(List<Reimbersement> list) {
                return null;
            }

            public final MsgContent.Builder remark(String value) {
                return null;
            }

            public final MsgContent.Builder resendFlag(String value) {
                return null;
            }

            public final MsgContent.Builder resolution(String value) {
                return null;
            }

            public final MsgContent.Builder returnRateExp(String value) {
                return null;
            }

            public final MsgContent.Builder ripAmount(String value) {
                return null;
            }

            public final MsgContent.Builder ripDtoItem(List<RipDtoItem> list) {
                return null;
            }

            public final MsgContent.Builder riskData(List<RiskData> list) {
                return null;
            }

            public final MsgContent.Builder safeProblem(List<SafeProblem> list) {
                return null;
            }

            public final MsgContent.Builder securityAnswer(String value) {
                return null;
            }

            public final MsgContent.Builder securityQuestion(String value) {
                return null;
            }

            public final MsgContent.Builder sex(String value) {
                return null;
            }

            public final MsgContent.Builder shareChannel(String value) {
                return null;
            }

            public final MsgContent.Builder shortPan(String value) {
                return null;
            }

            public final MsgContent.Builder shortPhones(String value) {
                return null;
            }

            public final MsgContent.Builder signFlag(String value) {
                return null;
            }

            public final MsgContent.Builder solidCard(List<SolidCard> list) {
                return null;
            }

            public final MsgContent.Builder sourceUrl(String value) {
                return null;
            }

            public final MsgContent.Builder srvCode(String value) {
                return null;
            }

            public final MsgContent.Builder startDate(String value) {
                return null;
            }

            public final MsgContent.Builder startTime(String value) {
                return null;
            }

            public final MsgContent.Builder status(String value) {
                return null;
            }

            public final MsgContent.Builder statusSet(String value) {
                return null;
            }

            public final MsgContent.Builder stlMerchantId(String value) {
                return null;
            }

            public final MsgContent.Builder stlMerchantName(String value) {
                return null;
            }

            public final MsgContent.Builder store(List<Store> list) {
                return null;
            }

            public final MsgContent.Builder suggestContent(String value) {
                return null;
            }

            public final MsgContent.Builder termBatchNo(String value) {
                return null;
            }

            public final MsgContent.Builder termId(String value) {
                return null;
            }

            public final MsgContent.Builder termOperId(String value) {
                return null;
            }

            public final MsgContent.Builder termReadCapability(String value) {
                return null;
            }

            public final MsgContent.Builder termTraceNo(String value) {
                return null;
            }

            public final MsgContent.Builder termTxnTime(String value) {
                return null;
            }

            public final MsgContent.Builder terminal(List<Terminal> list) {
                return null;
            }

            public final MsgContent.Builder toBeConfirmedBalance(String value) {
                return null;
            }

            public final MsgContent.Builder token(String value) {
                return null;
            }

            public final MsgContent.Builder total(String value) {
                return null;
            }

            public final MsgContent.Builder totalAmt(String value) {
                return null;
            }

            public final MsgContent.Builder totalCount(String value) {
                return null;
            }

            public final MsgContent.Builder totalFronzenProd(String value) {
                return null;
            }

            public final MsgContent.Builder totalFrozenAmt(String value) {
                return null;
            }

            public final MsgContent.Builder totalHoldAmt(String value) {
                return null;
            }

            public final MsgContent.Builder totalPrincipalAmt(String value) {
                return null;
            }

            public final MsgContent.Builder totalProfitAmt(String value) {
                return null;
            }

            public final MsgContent.Builder totalShareProd(String value) {
                return null;
            }

            public final MsgContent.Builder trade(List<Trade> list) {
                return null;
            }

            public final MsgContent.Builder tradeId(String value) {
                return null;
            }

            public final MsgContent.Builder tradePrice(String value) {
                return null;
            }

            public final MsgContent.Builder tradeType(String value) {
                return null;
            }

            public final MsgContent.Builder transFeeRate(String value) {
                return null;
            }

            public final MsgContent.Builder transferRuleItem(TransferRuleItem item) {
                return null;
            }

            public final MsgContent.Builder transferableBalance(String value) {
                return null;
            }

            public final MsgContent.Builder txn(List<Txn> list) {
                return null;
            }

            public final MsgContent.Builder txnFlag(String value) {
                return null;
            }

            public final MsgContent.Builder txnInfo(Txn txn) {
                return null;
            }

            public final MsgContent.Builder txnTime(String value) {
                return null;
            }

            public final MsgContent.Builder txnType(String value) {
                return null;
            }

            public final MsgContent.Builder uniQrCode(String value) {
                return null;
            }

            public final MsgContent.Builder userFlag(String value) {
                return null;
            }

            public final MsgContent.Builder userMebCode(String value) {
                return null;
            }

            public final MsgContent.Builder userName(String value) {
                return null;
            }

            public final MsgContent.Builder vaType(String value) {
                return null;
            }

            public final MsgContent.Builder validateCode(String value) {
                return null;
            }

            public final MsgContent.Builder versionFlag(String value) {
                return null;
            }

            public final MsgContent.Builder voucherNo(String value) {
                return null;
            }

            public final MsgContent.Builder vpath(String value) {
                return null;
            }

            public final MsgContent.Builder wifiDomain(String value) {
                return null;
            }

            public final MsgContent.Builder withdraw(List<Withdraw> list) {
                return null;
            }

            public final MsgContent.Builder zoneType(String value) {
                return null;
            }
        }
    }

}
