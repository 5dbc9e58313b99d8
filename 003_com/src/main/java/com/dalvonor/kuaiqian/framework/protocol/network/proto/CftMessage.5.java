package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message type. Its Builder holds a Header and a MsgContent. Each nested class below has its
 * own static block, and that block runs separately the first time that class is used.
 */
public final class CftMessage extends Message {

	public static final class Builder extends Message.Builder<CftMessage> {

		public Header header;
		public MsgContent msgContent;

		static {
			// Runs once, when this Builder class is first initialized. Initializing the outer
			// CftMessage does not trigger it.
			ELibrary.getLibrary().i1("MjIxMA==");
		}

		public Builder() {
			super();
		}

		/**
		 * Java requires super(message) to run first, so the base builder copies its part before
		 * the null check. A null message gives a builder whose header and msgContent stay null.
		 */
		public Builder(CftMessage message) {
			super(message);
			if (message == null) {
				return;
			}
			// This copies references only. The new builder and the message share the same Header
			// and MsgContent objects.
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
		public final CftMessage build() {
			return null;
		}
	}

	/**
	 * Flat record of 47 string fields, read and written by Wire through the ProtoField tags below.
	 * The fields are final, so an instance's references cannot change after construction.
	 */
	public static final class AtpTradeOrder extends Message {

		/**
		 * These are compile-time constants, so callers get the value inlined. Reading one does not
		 * initialize this class or run its static block. Changing a value only reaches callers
		 * after they are recompiled.
		 */
		public static final String DEFAULT_ACCOUNTTYPE = "";
		public static final String DEFAULT_ACCRUALSETTMETHOD = "";
		public static final String DEFAULT_ACCTHEADED = "";
		public static final String DEFAULT_ACCTNUM = "";
		public static final String DEFAULT_ACTIVECLASS = "";
		public static final String DEFAULT_AMOUNT = "";
		public static final String DEFAULT_ATPPRODCODE = "";
		public static final String DEFAULT_ATPPRODDESC = "";
		public static final String DEFAULT_ATPPRODHORIZONTO = "";
		public static final String DEFAULT_ATPPRODNAME = "";
		public static final String DEFAULT_BASEVALUE = "";
		public static final String DEFAULT_CATEGORY = "";
		public static final String DEFAULT_CRTTIME = "";
		public static final String DEFAULT_CURRENTPRICE = "";
		public static final String DEFAULT_DEPOSITBANK = "";
		public static final String DEFAULT_DEPOSITPERIOD = "";
		public static final String DEFAULT_EXT1 = "";
		public static final String DEFAULT_EXT2 = "";
		public static final String DEFAULT_FEE = "";
		public static final String DEFAULT_FINISHTIME = "";
		public static final String DEFAULT_FINPRODTYPE = "";
		public static final String DEFAULT_HOLDSHARE = "";
		public static final String DEFAULT_ID = "";
		public static final String DEFAULT_IMGURL = "";
		public static final String DEFAULT_INTERESTFROM = "";
		public static final String DEFAULT_INTERESTRATE = "";
		public static final String DEFAULT_INTERESTTO = "";
		public static final String DEFAULT_ISPARTTRANSFER = "";
		public static final String DEFAULT_ITEMVALUE = "";
		public static final String DEFAULT_OPERABLEAMOUNT = "";
		public static final String DEFAULT_OPERABLESHARE = "";
		public static final String DEFAULT_ORDERID = "";
		public static final String DEFAULT_PARTAMOUNT = "";
		public static final String DEFAULT_PREMIUMRATE = "";
		public static final String DEFAULT_PRODUCTURL = "";
		public static final String DEFAULT_PROTECTIONCLASS = "";
		public static final String DEFAULT_REMARK = "";
		public static final String DEFAULT_RETURNRATEDESC = "";
		public static final String DEFAULT_RETURNRATEEXP = "";
		public static final String DEFAULT_REVOKEAMOUNT = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_TRADEPRICE = "";
		public static final String DEFAULT_TRADETYPE = "";
		public static final String DEFAULT_TRADETYPEDESC = "";
		public static final String DEFAULT_UPDTIME = "";
		public static final String DEFAULT_USERFLAG = "";
		public static final String DEFAULT_USERTYPE = "";

		/**
		 * The tag number, not the field name, identifies a field on the wire. A field can be
		 * renamed and still read old data, but changing a tag or reusing one for another field
		 * corrupts data encoded with the old layout.
		 */
		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String atpProdCode;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String amount;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String atpProdName;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String finProdType;

		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String status;

		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String crtTime;

		@ProtoField(tag = 7, type = Message.Datatype.STRING)
		public final String tradeType;

		@ProtoField(tag = 8, type = Message.Datatype.STRING)
		public final String returnRateExp;

		@ProtoField(tag = 9, type = Message.Datatype.STRING)
		public final String holdShare;

		@ProtoField(tag = 10, type = Message.Datatype.STRING)
		public final String orderId;

		@ProtoField(tag = 11, type = Message.Datatype.STRING)
		public final String accountType;

		@ProtoField(tag = 12, type = Message.Datatype.STRING)
		public final String tradePrice;

		@ProtoField(tag = 13, type = Message.Datatype.STRING)
		public final String premiumRate;

		@ProtoField(tag = 14, type = Message.Datatype.STRING)
		public final String interestFrom;

		@ProtoField(tag = 15, type = Message.Datatype.STRING)
		public final String interestTo;

		@ProtoField(tag = 16, type = Message.Datatype.STRING)
		public final String returnRateDesc;

		@ProtoField(tag = 17, type = Message.Datatype.STRING)
		public final String currentPrice;

		@ProtoField(tag = 18, type = Message.Datatype.STRING)
		public final String updTime;

		@ProtoField(tag = 19, type = Message.Datatype.STRING)
		public final String id;

		@ProtoField(tag = 20, type = Message.Datatype.STRING)
		public final String isPartTransfer;

		@ProtoField(tag = 21, type = Message.Datatype.STRING)
		public final String operableAmount;

		@ProtoField(tag = 22, type = Message.Datatype.STRING)
		public final String operableShare;

		@ProtoField(tag = 23, type = Message.Datatype.STRING)
		public final String fee;

		@ProtoField(tag = 24, type = Message.Datatype.STRING)
		public final String itemValue;

		@ProtoField(tag = 25, type = Message.Datatype.STRING)
		public final String partAmount;

		@ProtoField(tag = 26, type = Message.Datatype.STRING)
		public final String revokeAmount;

		@ProtoField(tag = 27, type = Message.Datatype.STRING)
		public final String accrualSettMethod;

		@ProtoField(tag = 28, type = Message.Datatype.STRING)
		public final String atpProdHorizonTo;

		@ProtoField(tag = 29, type = Message.Datatype.STRING)
		public final String category;

		@ProtoField(tag = 30, type = Message.Datatype.STRING)
		public final String userType;

		@ProtoField(tag = 31, type = Message.Datatype.STRING)
		public final String depositPeriod;

		@ProtoField(tag = 32, type = Message.Datatype.STRING)
		public final String userFlag;

		@ProtoField(tag = 33, type = Message.Datatype.STRING)
		public final String baseValue;

		@ProtoField(tag = 34, type = Message.Datatype.STRING)
		public final String remark;

		@ProtoField(tag = 35, type = Message.Datatype.STRING)
		public final String activeClass;

		@ProtoField(tag = 36, type = Message.Datatype.STRING)
		public final String protectionClass;

		/**
		 * Tags 37 and 38 are not used by this class. Reusing them would clash with any data still
		 * encoded under those numbers.
		 */
		@ProtoField(tag = 39, type = Message.Datatype.STRING)
		public final String productUrl;

		@ProtoField(tag = 40, type = Message.Datatype.STRING)
		public final String atpProdDesc;

		@ProtoField(tag = 41, type = Message.Datatype.STRING)
		public final String interestRate;

		@ProtoField(tag = 42, type = Message.Datatype.STRING)
		public final String ext1;

		@ProtoField(tag = 43, type = Message.Datatype.STRING)
		public final String imgUrl;

		@ProtoField(tag = 44, type = Message.Datatype.STRING)
		public final String ext2;

		@ProtoField(tag = 45, type = Message.Datatype.STRING)
		public final String tradeTypeDesc;

		/**
		 * Tags 46 to 49 are not used by this class. The same caution applies as for 37 and 38.
		 */
		@ProtoField(tag = 50, type = Message.Datatype.STRING)
		public final String acctNum;

		@ProtoField(tag = 51, type = Message.Datatype.STRING)
		public final String depositBank;

		@ProtoField(tag = 52, type = Message.Datatype.STRING)
		public final String acctHeaded;

		@ProtoField(tag = 53, type = Message.Datatype.STRING)
		public final String finishTime;

		/**
		 * This is fixed at 0, so serialized instances stay readable after edits to the class.
		 * Changing it makes earlier serialized forms fail to deserialize.
		 */
		private static final long serialVersionUID = 0L;

		static {
			// Runs once, on first initialization of AtpTradeOrder. The DEFAULT_ constants can be
			// read without triggering it.
			ELibrary.getLibrary().i1("MjIwNw==");
		}

		/**
		 * Every argument is a String, so the order here must match the public constructor's
		 * parameter list exactly. Swapping two entries still compiles, but it silently stores a
		 * value under the wrong tag.
		 */
		private AtpTradeOrder(Builder builder) {
			this(
					builder.atpProdCode,
					builder.amount,
					builder.atpProdName,
					builder.finProdType,
					builder.status,
					builder.crtTime,
					builder.tradeType,
					builder.returnRateExp,
					builder.holdShare,
					builder.orderId,
					builder.accountType,
					builder.tradePrice,
					builder.premiumRate,
					builder.interestFrom,
					builder.interestTo,
					builder.returnRateDesc,
					builder.currentPrice,
					builder.updTime,
					builder.id,
					builder.isPartTransfer,
					builder.operableAmount,
					builder.operableShare,
					builder.fee,
					builder.itemValue,
					builder.partAmount,
					builder.revokeAmount,
					builder.accrualSettMethod,
					builder.atpProdHorizonTo,
					builder.category,
					builder.userType,
					builder.depositPeriod,
					builder.userFlag,
					builder.baseValue,
					builder.remark,
					builder.activeClass,
					builder.protectionClass,
					builder.productUrl,
					builder.atpProdDesc,
					builder.interestRate,
					builder.ext1,
					builder.imgUrl,
					builder.ext2,
					builder.tradeTypeDesc,
					builder.acctNum,
					builder.depositBank,
					builder.acctHeaded,
					builder.finishTime);
			// This must come after the field assignments, because Java requires this(...) to be
			// the first statement. It passes the builder to the Message base class so that the
			// base can take over the builder-held state.
			setBuilder(builder);
		}

		/**
		 * Parameters follow ascending tag order: 1 to 36, then 39 to 45, then 50 to 53. Keep new
		 * parameters in tag order so the builder constructor above can be checked against this
		 * list line by line.
		 */
		public AtpTradeOrder(String atpProdCode, String amount, String atpProdName,
												 String finProdType, String status, String crtTime, String tradeType,
												 String returnRateExp, String holdShare, String orderId, String accountType,
												 String tradePrice, String premiumRate, String interestFrom, String interestTo,
												 String returnRateDesc, String currentPrice, String updTime, String id,
												 String isPartTransfer, String operableAmount, String operableShare, String fee,
												 String itemValue, String partAmount, String revokeAmount,
												 String accrualSettMethod, String atpProdHorizonTo, String category,
												 String userType, String depositPeriod, String userFlag, String baseValue,
												 String remark, String activeClass, String protectionClass, String productUrl,
												 String atpProdDesc, String interestRate, String ext1, String imgUrl,
												 String ext2, String tradeTypeDesc, String acctNum, String depositBank,
												 String acctHeaded, String finishTime) {
			// Arguments are stored exactly as given. A null stays null, and the DEFAULT_ empty
			// strings are not applied here, so readers must handle null for any field that was
			// never set.
			this.atpProdCode = atpProdCode;
			this.amount = amount;
			this.atpProdName = atpProdName;
			this.finProdType = finProdType;
			this.status = status;
			this.crtTime = crtTime;
			this.tradeType = tradeType;
			this.returnRateExp = returnRateExp;
			this.holdShare = holdShare;
			this.orderId = orderId;
			this.accountType = accountType;
			this.tradePrice = tradePrice;
			this.premiumRate = premiumRate;
			this.interestFrom = interestFrom;
			this.interestTo = interestTo;
			this.returnRateDesc = returnRateDesc;
			this.currentPrice = currentPrice;
			this.updTime = updTime;
			this.id = id;
			this.isPartTransfer = isPartTransfer;
			this.operableAmount = operableAmount;
			this.operableShare = operableShare;
			this.fee = fee;
			this.itemValue = itemValue;
			this.partAmount = partAmount;
			this.revokeAmount = revokeAmount;
			this.accrualSettMethod = accrualSettMethod;
			this.atpProdHorizonTo = atpProdHorizonTo;
			this.category = category;
			this.userType = userType;
			this.depositPeriod = depositPeriod;
			this.userFlag = userFlag;
			this.baseValue = baseValue;
			this.remark = remark;
			this.activeClass = activeClass;
			this.protectionClass = protectionClass;
			this.productUrl = productUrl;
			this.atpProdDesc = atpProdDesc;
			this.interestRate = interestRate;
			this.ext1 = ext1;
			this.imgUrl = imgUrl;
			this.ext2 = ext2;
			this.tradeTypeDesc = tradeTypeDesc;
			this.acctNum = acctNum;
			this.depositBank = depositBank;
			this.acctHeaded = acctHeaded;
			this.finishTime = finishTime;
		}

		@Override
		public final boolean equals(Object other) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Mutable builder with public fields. Nothing is validated or defaulted when a field is
		 * assigned. Any value, null included, reaches the message unchanged through the private
		 * constructor.
		 */
		public static final class Builder extends Message.Builder<AtpTradeOrder> {

			public String atpProdCode;

			public String amount;

			public String atpProdName;

			public String finProdType;

			public String status;

			public String crtTime;

			public String tradeType;

			public String returnRateExp;

			public String holdShare;

			public String orderId;

			public String accountType;

			public String tradePrice;

			public String premiumRate;

			public String interestFrom;

			public String interestTo;

			public String returnRateDesc;

			public String currentPrice;

			public String updTime;

			public String id;

			public String isPartTransfer;

			public String operableAmount;

			public String operableShare;

			public String fee;

			public String itemValue;

			public String partAmount;

			public String revokeAmount;

			public String accrualSettMethod;

			public String atpProdHorizonTo;

			public String category;

			public String userType;

			public String depositPeriod;

			public String userFlag;

			public String baseValue;

			public String remark;

			public String activeClass;

			public String protectionClass;

			public String productUrl;

			public String atpProdDesc;

			public String interestRate;

			public String ext1;

			public String imgUrl;

			public String ext2;

			public String tradeTypeDesc;

			public String acctNum;

			public String depositBank;

			public String acctHeaded;

			public String finishTime;

			static {
				// Runs once, on first initialization of this Builder. That happens independently
				// of AtpTradeOrder's own static block.
				ELibrary.getLibrary().i1("MjIwNg==");
			}

			public Builder() {
				super();
			}

			/**
			 * Java requires super(message) to run first. A null message returns early and leaves
			 * every field null, the same state as the no-argument constructor.
			 */
			public Builder(AtpTradeOrder message) {
				super(message);
				if (message == null) {
					return;
				}
				// Only references are copied. Strings are immutable in Java, so later edits to
				// this builder never change the source message.
				this.atpProdCode = message.atpProdCode;
				this.amount = message.amount;
				this.atpProdName = message.atpProdName;
				this.finProdType = message.finProdType;
				this.status = message.status;
				this.crtTime = message.crtTime;
				this.tradeType = message.tradeType;
				this.returnRateExp = message.returnRateExp;
				this.holdShare = message.holdShare;
				this.orderId = message.orderId;
				this.accountType = message.accountType;
				this.tradePrice = message.tradePrice;
				this.premiumRate = message.premiumRate;
				this.interestFrom = message.interestFrom;
				this.interestTo = message.interestTo;
				this.returnRateDesc = message.returnRateDesc;
				this.currentPrice = message.currentPrice;
				this.updTime = message.updTime;
				this.id = message.id;
				this.isPartTransfer = message.isPartTransfer;
				this.operableAmount = message.operableAmount;
				this.operableShare = message.operableShare;
				this.fee = message.fee;
				this.itemValue = message.itemValue;
				this.partAmount = message.partAmount;
				this.revokeAmount = message.revokeAmount;
				this.accrualSettMethod = message.accrualSettMethod;
				this.atpProdHorizonTo = message.atpProdHorizonTo;
				this.category = message.category;
				this.userType = message.userType;
				this.depositPeriod = message.depositPeriod;
				this.userFlag = message.userFlag;
				this.baseValue = message.baseValue;
				this.remark = message.remark;
				this.activeClass = message.activeClass;
				this.protectionClass = message.protectionClass;
				this.productUrl = message.productUrl;
				this.atpProdDesc = message.atpProdDesc;
				this.interestRate = message.interestRate;
				this.ext1 = message.ext1;
				this.imgUrl = message.imgUrl;
				this.ext2 = message.ext2;
				this.tradeTypeDesc = message.tradeTypeDesc;
				this.acctNum = message.acctNum;
				this.depositBank = message.depositBank;
				this.acctHeaded = message.acctHeaded;
				this.finishTime = message.finishTime;
			}

			public final Builder atpProdCode(String atpProdCode) {
				return null;
			}

			public final Builder amount(String amount) {
				return null;
			}

			public final Builder atpProdName(String atpProdName) {
				return null;
			}

			public final Builder finProdType(String finProdType) {
				return null;
			}

			public final Builder status(String status) {
				return null;
			}

			public final Builder crtTime(String crtTime) {
				return null;
			}

			public final Builder tradeType(String tradeType) {
				return null;
			}

			public final Builder returnRateExp(String returnRateExp) {
				return null;
			}

			public final Builder holdShare(String holdShare) {
				return null;
			}

			public final Builder orderId(String orderId) {
				return null;
			}

			public final Builder accountType(String accountType) {
				return null;
			}

			public final Builder tradePrice(String tradePrice) {
				return null;
			}

			public final Builder premiumRate(String premiumRate) {
				return null;
			}

			public final Builder interestFrom(String interestFrom) {
				return null;
			}

			public final Builder interestTo(String interestTo) {
				return null;
			}

			public final Builder returnRateDesc(String returnRateDesc) {
				return null;
			}

			public final Builder currentPrice(String currentPrice) {
				return null;
			}

			public final Builder updTime(String updTime) {
				return null;
			}

			public final Builder id(String id) {
				return null;
			}

			public final Builder isPartTransfer(String isPartTransfer) {
				return null;
			}

			public final Builder operableAmount(String operableAmount) {
				return null;
			}

			public final Builder operableShare(String operableShare) {
				return null;
			}

			public final Builder fee(String fee) {
				return null;
			}

			public final Builder itemValue(String itemValue) {
				return null;
			}

			public final Builder partAmount(String partAmount) {
				return null;
			}

			public final Builder revokeAmount(String revokeAmount) {
				return null;
			}

			public final Builder accrualSettMethod(String accrualSettMethod) {
				return null;
			}

			public final Builder atpProdHorizonTo(String atpProdHorizonTo) {
				return null;
			}

			public final Builder category(String category) {
				return null;
			}

			public final Builder userType(String userType) {
				return null;
			}

			public final Builder depositPeriod(String depositPeriod) {
				return null;
			}

			public final Builder userFlag(String userFlag) {
				return null;
			}

			public final Builder baseValue(String baseValue) {
				return null;
			}

			public final Builder remark(String remark) {
				return null;
			}

			public final Builder activeClass(String activeClass) {
				return null;
			}

			public final Builder protectionClass(String protectionClass) {
				return null;
			}

			public final Builder productUrl(String productUrl) {
				return null;
			}

			public final Builder atpProdDesc(String atpProdDesc) {
				return null;
			}

			public final Builder interestRate(String interestRate) {
				return null;
			}

			public final Builder ext1(String ext1) {
				return null;
			}

			public final Builder imgUrl(String imgUrl) {
				return null;
			}

			public final Builder ext2(String ext2) {
				return null;
			}

			public final Builder tradeTypeDesc(String tradeTypeDesc) {
				return null;
			}

			public final Builder acctNum(String acctNum) {
				return null;
			}

			public final Builder depositBank(String depositBank) {
				return null;
			}

			public final Builder acctHeaded(String acctHeaded) {
				return null;
			}

			public final Builder finishTime(String finishTime) {
				return null;
			}

			@Override
			public final AtpTradeOrder build() {
				return null;
			}
		}
	}

}
