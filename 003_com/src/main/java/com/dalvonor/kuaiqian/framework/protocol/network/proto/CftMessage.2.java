package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import static com.squareup.wire.Message.Datatype.STRING;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire protocol message. Each nested type is its own message with a matching Builder.
 */
public final class CftMessage extends Message {

	public final static class Builder extends Message.Builder<CftMessage> {

		/**
		 * Builder fields are public and mutable, unlike the message's final fields. They may be
		 * assigned directly, and null means unset.
		 */
		public Header header;
		public MsgContent msgContent;

		public Builder() {
		}

		/**
		 * Copies an existing message so single fields can be changed before building again. A null
		 * message leaves both fields unset. super(message) also takes over that message's unknown
		 * fields.
		 */
		public Builder(CftMessage message) {
			super(message);
			if (message != null) {
				this.header = message.header;
				this.msgContent = message.msgContent;
			}
		}

		@Override
		public final CftMessage build() {
			return null;
		}

		public final Builder header(Header header) {
			return null;
		}

		public final Builder msgContent(MsgContent msgContent) {
			return null;
		}

		static {
			ELibrary.getLibrary().i1("MjIxMA==");
		}
	}

	/**
	 * Immutable message of five optional string fields describing a range with a lower and an
	 * upper bound.
	 */
	public final static class TransferRuleItem extends Message {

		private TransferRuleItem(Builder builder) {
			// Arguments are passed by position, and all five are Strings. Reordering either this
			// list or the constructor's parameters silently moves values, for example lowerLimit
			// into upperLimit.
			this(builder.lowerBaseName, builder.lowerLimit, builder.upperBaseName, builder.upperLimit,
					builder.transferByPeriods);
			// Keeps the builder's unknown fields on the message, as in the other message types.
			setBuilder(builder);
		}
		static {
			ELibrary.getLibrary().i1("MjIyOQ==");
		}

		public TransferRuleItem(String lowerBaseName, String lowerLimit, String upperBaseName,
				String upperLimit, String transferByPeriods) {
			this.lowerBaseName = lowerBaseName;
			this.lowerLimit = lowerLimit;
			this.upperBaseName = upperBaseName;
			this.upperLimit = upperLimit;
			this.transferByPeriods = transferByPeriods;
		}

		/**
		 * A field whose tag is absent from the input stays null. These constants are the values to
		 * read in its place.
		 */
		public final static String DEFAULT_LOWERBASENAME = "";
		public final static String DEFAULT_LOWERLIMIT = "";
		public final static String DEFAULT_UPPERBASENAME = "";
		public final static String DEFAULT_UPPERLIMIT = "";
		public final static String DEFAULT_TRANSFERBYPERIODS = "";

		/**
		 * Tags 1 to 4 hold the two bounds as name/limit pairs, lower bound first. Tag 5 is
		 * transferByPeriods.
		 */
		@ProtoField(tag = 1, type = STRING)
		public final String lowerBaseName;

		@ProtoField(tag = 2, type = STRING)
		public final String lowerLimit;

		@ProtoField(tag = 3, type = STRING)
		public final String upperBaseName;

		@ProtoField(tag = 4, type = STRING)
		public final String upperLimit;

		@ProtoField(tag = 5, type = STRING)
		public final String transferByPeriods;

		/**
		 * Message is Serializable. Changing this value makes instances serialized earlier fail to
		 * deserialize.
		 */
		private static final long serialVersionUID = 0L;

		@Override
		public final boolean equals(Object o) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		public final static class Builder extends Message.Builder<TransferRuleItem> {

			static {
				ELibrary.getLibrary().i1("MjIyOA==");
			}

			/**
			 * Mutable counterparts of the message fields; null means the tag is not sent.
			 */
			public String lowerBaseName;
			public String lowerLimit;
			public String upperBaseName;
			public String upperLimit;
			public String transferByPeriods;

			public Builder() {
			}

			/**
			 * Copies all five fields from an existing item; a null item gives an empty builder.
			 */
			public Builder(TransferRuleItem rule) {
				super(rule);
				if (rule != null) {
					this.lowerBaseName = rule.lowerBaseName;
					this.lowerLimit = rule.lowerLimit;
					this.upperBaseName = rule.upperBaseName;
					this.upperLimit = rule.upperLimit;
					this.transferByPeriods = rule.transferByPeriods;
				}
			}

			@Override
			public final TransferRuleItem build() {
				return null;
			}

			public final Builder lowerBaseName(String lowerBaseName) {
				return null;
			}

			public final Builder lowerLimit(String lowerLimit) {
				return null;
			}

			public final Builder upperBaseName(String upperBaseName) {
				return null;
			}

			public final Builder upperLimit(String upperLimit) {
				return null;
			}

			public final Builder transferByPeriods(String transferByPeriods) {
				return null;
			}
		}
	}

	/**
	 * Immutable message of eighteen optional string fields describing one bank card entry.
	 */
	public final static class Bank extends Message {

		private Bank(Builder builder) {
			// Arguments are passed by position and all eighteen are Strings, so the compiler
			// cannot catch a swap. This list must follow the public constructor's parameter order
			// exactly, from pan through amt.
			this(builder.pan, builder.bankId, builder.bankName, builder.cardType, builder.bindStatus,
					builder.phoneNo, builder.prefix, builder.accountDay, builder.isSafeCard,
					builder.branchBank, builder.province, builder.city, builder.bankNameID,
					builder.name, builder.payType, builder.memberBankAcctId, builder.cardStatus,
					builder.amt);
			// setBuilder carries the builder's unknown fields into the message, so tags this class
			// does not declare survive a decode and re-encode. It comes after this(...) because
			// Java requires that call first.
			setBuilder(builder);
		}
		static {
			ELibrary.getLibrary().i1("MjIwOQ==");
		}

		public Bank(String pan, String bankId, String bankName, String cardType, String bindStatus,
				String phoneNo, String prefix, String accountDay, String isSafeCard,
				String branchBank, String province, String city, String bankNameID, String name,
				String payType, String memberBankAcctId, String cardStatus, String amt) {
			this.pan = pan;
			this.bankId = bankId;
			this.bankName = bankName;
			this.cardType = cardType;
			this.bindStatus = bindStatus;
			this.phoneNo = phoneNo;
			this.prefix = prefix;
			this.accountDay = accountDay;
			this.isSafeCard = isSafeCard;
			this.branchBank = branchBank;
			this.province = province;
			this.city = city;
			this.bankNameID = bankNameID;
			this.name = name;
			this.payType = payType;
			this.memberBankAcctId = memberBankAcctId;
			this.cardStatus = cardStatus;
			this.amt = amt;

		}

		/**
		 * One fallback per field, named DEFAULT_ plus the field name in capitals. Keep this set in
		 * step with the fields below when adding or removing one.
		 */
		public final static String DEFAULT_PAN = "";
		public final static String DEFAULT_BANKID = "";
		public final static String DEFAULT_BANKNAME = "";
		public final static String DEFAULT_CARDTYPE = "";
		public final static String DEFAULT_BINDSTATUS = "";
		public final static String DEFAULT_PHONENO = "";
		public final static String DEFAULT_PREFIX = "";
		public final static String DEFAULT_ACCOUNTDAY = "";
		public final static String DEFAULT_ISSAFECARD = "";
		public final static String DEFAULT_BRANCHBANK = "";
		public final static String DEFAULT_PROVINCE = "";
		public final static String DEFAULT_CITY = "";
		public final static String DEFAULT_BANKNAMEID = "";
		public final static String DEFAULT_NAME = "";
		public final static String DEFAULT_PAYTYPE = "";
		public final static String DEFAULT_MEMBERBANKACCTID = "";
		public final static String DEFAULT_CARDSTATUS = "";
		public final static String DEFAULT_AMT = "";

		/**
		 * Tags 1 to 18 are contiguous, one String field each. A new field needs tag 19 or higher
		 * so that existing tag meanings stay fixed.
		 */
		@ProtoField(tag = 1, type = STRING)
		public final String pan;

		@ProtoField(tag = 2, type = STRING)
		public final String bankId;

		@ProtoField(tag = 3, type = STRING)
		public final String bankName;

		@ProtoField(tag = 4, type = STRING)
		public final String cardType;

		@ProtoField(tag = 5, type = STRING)
		public final String bindStatus;

		@ProtoField(tag = 6, type = STRING)
		public final String phoneNo;

		@ProtoField(tag = 7, type = STRING)
		public final String prefix;

		/**
		 * 账单日
		 */
		@ProtoField(tag = 8, type = STRING)
		public final String accountDay;

		/**
		 * 是否为安全卡
		 */
		@ProtoField(tag = 9, type = STRING)
		public final String isSafeCard;

		/**
		 * 支行
		 */
		@ProtoField(tag = 10, type = STRING)
		public final String branchBank;

		/**
		 * 省
		 */
		@ProtoField(tag = 11, type = STRING)
		public final String province;

		/**
		 * 市
		 */
		@ProtoField(tag = 12, type = STRING)
		public final String city;

		/**
		 * 银行卡所属银行的eid
		 */
		@ProtoField(tag = 13, type = STRING)
		public final String bankNameID;

		/**
		 * 姓名
		 */
		@ProtoField(tag = 14, type = STRING)
		public final String name;

		@ProtoField(tag = 15, type = STRING)
		public final String payType;

		@ProtoField(tag = 16, type = STRING)
		public final String memberBankAcctId;

		/**
		 * 卡状态
		 */
		@ProtoField(tag = 17, type = STRING)
		public final String cardStatus;

		@ProtoField(tag = 18, type = STRING)
		public final String amt;

		/**
		 * Changing this value breaks deserialization of instances serialized earlier.
		 */
		private static final long serialVersionUID = 0L;

		@Override
		public final boolean equals(Object o) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		public final static class Builder extends Message.Builder<Bank> {
			static {
				ELibrary.getLibrary().i1("MjIwOA==");
			}
			/**
			 * Mutable counterparts of the eighteen message fields; null means unset.
			 */
			public String pan;
			public String bankId;
			public String bankName;
			public String cardType;
			public String bindStatus;
			public String phoneNo;
			public String prefix;
			public String accountDay;
			public String isSafeCard;
			public String branchBank;
			public String province;
			public String city;
			public String bankNameID;
			public String name;
			public String payType;
			public String memberBankAcctId;
			public String cardStatus;
			public String amt;

			public Builder() {
			}

			/**
			 * Copies all eighteen fields from an existing card entry; null gives an empty builder.
			 */
			public Builder(Bank bankItem) {
				super(bankItem);
				if (bankItem != null) {
					this.pan = bankItem.pan;
					this.bankId = bankItem.bankId;
					this.bankName = bankItem.bankName;
					this.cardType = bankItem.cardType;
					this.bindStatus = bankItem.bindStatus;
					this.phoneNo = bankItem.phoneNo;
					this.prefix = bankItem.prefix;
					this.accountDay = bankItem.accountDay;
					this.isSafeCard = bankItem.isSafeCard;
					this.branchBank = bankItem.branchBank;
					this.province = bankItem.province;
					this.city = bankItem.city;
					this.bankNameID = bankItem.bankNameID;
					this.name = bankItem.name;
					this.payType = bankItem.payType;
					this.memberBankAcctId = bankItem.memberBankAcctId;
					this.cardStatus = bankItem.cardStatus;
					this.amt = bankItem.amt;
				}
			}

			@Override
			public final Bank build() {
				return null;
			}

			public final Builder pan(String pan) {
				return null;
			}

			public final Builder bankId(String bankId) {
				return null;
			}

			public final Builder bankName(String bankName) {
				return null;
			}

			public final Builder cardType(String cardType) {
				return null;
			}

			public final Builder bindStatus(String bindStatus) {
				return null;
			}

			public final Builder phoneNo(String phoneNo) {
				return null;
			}

			public final Builder prefix(String prefix) {
				return null;
			}

			public final Builder accountDay(String accountDay) {
				return null;
			}

			public final Builder isSafeCard(String isSafeCard) {
				return null;
			}

			public final Builder branchBank(String branchBank) {
				return null;
			}

			public final Builder province(String province) {
				return null;
			}

			public final Builder city(String city) {
				return null;
			}

			public final Builder bankNameID(String bankNameID) {
				return null;
			}

			public final Builder name(String name) {
				return null;
			}

			public final Builder payType(String payType) {
				return null;
			}

			public final Builder memberBankAcctId(String memberBankAcctId) {
				return null;
			}

			public final Builder cardStatus(String cardStatus) {
				return null;
			}

			public final Builder amt(String amt) {
				return null;
			}
		}
	}

	/**
	 * Immutable message of seven optional string fields describing an app version and its upgrade
	 * prompt.
	 */
	public final static class AppInfo extends Message {

		private AppInfo(Builder builder) {
			// Same positional rule: seven String arguments in the public constructor's order,
			// appType first and md5 last.
			this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl,
					builder.appFlag, builder.gradientLaunchMessageTitle,
					builder.gradientLaunchMessageContent, builder.md5);
			// Keeps the builder's unknown fields on the message.
			setBuilder(builder);
		}
		static {
			ELibrary.getLibrary().i1("MjE5OQ==");
		}

		public AppInfo(String appType, String latestAppVersion, String latestAppVersionUrl,
				String appFlag, String gradientLaunchMessageTitle,
				String gradientLaunchMessageContent, String md5) {
			this.appType = appType;
			this.latestAppVersion = latestAppVersion;
			this.latestAppVersionUrl = latestAppVersionUrl;
			this.appFlag = appFlag;
			this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
			this.gradientLaunchMessageContent = gradientLaunchMessageContent;
			this.md5 = md5;

		}

		/**
		 * One fallback per field, named after the field in capitals.
		 */
		public final static String DEFAULT_APPTYPE = "";
		public final static String DEFAULT_LATESTAPPVERSION = "";
		public final static String DEFAULT_LATESTAPPVERSIONURL = "";
		public final static String DEFAULT_APPFLAG = "";
		public final static String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
		public final static String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
		public final static String DEFAULT_MD5 = "";

		/**
		 * Tags 1 to 7 follow declaration order; renumbering any of them breaks compatibility with
		 * encoded data.
		 */
		@ProtoField(tag = 1, type = STRING)
		public final String appType;

		@ProtoField(tag = 2, type = STRING)
		public final String latestAppVersion;

		/**
		 * 新的app下载地址URL
		 */
		@ProtoField(tag = 3, type = STRING)
		public final String latestAppVersionUrl;

		/**
		 * App升级标识
		 */
		@ProtoField(tag = 4, type = STRING)
		public final String appFlag;

		/**
		 * App新版本功能升级提示
		 */
		@ProtoField(tag = 5, type = STRING)
		public final String gradientLaunchMessageTitle;


		@ProtoField(tag = 6, type = STRING)
		public final String gradientLaunchMessageContent;

		/**
		 * 新版本的 md5 值
		 */
		@ProtoField(tag = 7, type = STRING)
		public final String md5;

		/**
		 * Changing this value breaks deserialization of instances serialized earlier.
		 */
		private static final long serialVersionUID = 0L;

		@Override
		public final boolean equals(Object o) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		public final static class Builder extends Message.Builder<AppInfo> {
			static {
				ELibrary.getLibrary().i1("MjE5OA==");
			}
			/**
			 * Mutable counterparts of the seven message fields; null means unset.
			 */
			public String appType;
			public String latestAppVersion;
			public String latestAppVersionUrl;
			public String appFlag;
			public String gradientLaunchMessageTitle;
			public String gradientLaunchMessageContent;
			public String md5;

			public Builder() {
			}

			/**
			 * Copies all seven fields from an existing AppInfo; null gives an empty builder.
			 */
			public Builder(AppInfo app) {
				super(app);
				if (app != null) {
					this.appType = app.appType;
					this.latestAppVersion = app.latestAppVersion;
					this.latestAppVersionUrl = app.latestAppVersionUrl;
					this.appFlag = app.appFlag;
					this.gradientLaunchMessageTitle = app.gradientLaunchMessageTitle;
					this.gradientLaunchMessageContent = app.gradientLaunchMessageContent;
					this.md5 = app.md5;
				}
			}

			@Override
			public final AppInfo build() {
				return null;
			}

			public final Builder appType(String appType) {
				return null;
			}

			public final Builder latestAppVersion(String latestAppVersion) {
				return null;
			}

			public final Builder latestAppVersionUrl(String latestAppVersionUrl) {
				return null;
			}

			public final Builder appFlag(String appFlag) {
				return null;
			}

			public final Builder gradientLaunchMessageTitle(String gradientLaunchMessageTitle) {
				return null;
			}

			public final Builder gradientLaunchMessageContent(String gradientLaunchMessageContent) {
				return null;
			}

			public final Builder md5(String md5) {
				return null;
			}
		}
	}

	/**
	 * Immutable message holding a product code, its description, a template code, five contract
	 * name/content slots and a detail link.
	 */
	public final static class AtpProdDescItemInfo extends Message {

		private AtpProdDescItemInfo(Builder builder) {
			// Fourteen String arguments in constructor order. Each contract name must stay
			// directly before its content, or every later pair shifts by one slot.
			this(builder.atpProdCode, builder.prodDesc, builder.templateCode,
					builder.contractName1, builder.contractContent1, builder.contractName2,
					builder.contractContent2, builder.contractName3, builder.contractContent3,
					builder.contractName4, builder.contractContent4, builder.contractName5,
					builder.contractContent5, builder.productDetaiLinkURL);
			// Keeps the builder's unknown fields on the message.
			setBuilder(builder);
		}
		static {
			ELibrary.getLibrary().i1("MjIwMw==");
		}

		public AtpProdDescItemInfo(String atpProdCode, String prodDesc, String templateCode,
				String contractName1, String contractContent1, String contractName2,
				String contractContent2, String contractName3, String contractContent3,
				String contractName4, String contractContent4, String contractName5,
				String contractContent5, String productDetaiLinkURL) {
			this.atpProdCode = atpProdCode;
			this.prodDesc = prodDesc;
			this.templateCode = templateCode;
			this.contractName1 = contractName1;
			this.contractContent1 = contractContent1;
			this.contractName2 = contractName2;
			this.contractContent2 = contractContent2;
			this.contractName3 = contractName3;
			this.contractContent3 = contractContent3;
			this.contractName4 = contractName4;
			this.contractContent4 = contractContent4;
			this.contractName5 = contractName5;
			this.contractContent5 = contractContent5;
			this.productDetaiLinkURL = productDetaiLinkURL;

		}

		/**
		 * One fallback per field, including each contract name and content slot.
		 */
		public final static String DEFAULT_ATPPRODCODE = "";
		public final static String DEFAULT_PRODDESC = "";
		public final static String DEFAULT_TEMPLATECODE = "";
		public final static String DEFAULT_CONTRACTNAME1 = "";
		public final static String DEFAULT_CONTRACTCONTENT1 = "";
		public final static String DEFAULT_CONTRACTNAME2 = "";
		public final static String DEFAULT_CONTRACTCONTENT2 = "";
		public final static String DEFAULT_CONTRACTNAME3 = "";
		public final static String DEFAULT_CONTRACTCONTENT3 = "";
		public final static String DEFAULT_CONTRACTNAME4 = "";
		public final static String DEFAULT_CONTRACTCONTENT4 = "";
		public final static String DEFAULT_CONTRACTNAME5 = "";
		public final static String DEFAULT_CONTRACTCONTENT5 = "";
		public final static String DEFAULT_PRODUCTDETAILINKURL = "";

		/**
		 * Tag numbers identify each value on the wire, not field names or declaration order.
		 * Changing or reusing a tag breaks exchange with any peer that still uses the old
		 * numbering. Tags here run 1 to 14 with no gaps.
		 */
		@ProtoField(tag = 1, type = STRING)
		public final String atpProdCode;

		@ProtoField(tag = 2, type = STRING)
		public final String prodDesc;

		@ProtoField(tag = 3, type = STRING)
		public final String templateCode;

		/**
		 * Contract slots come in name/content pairs. Slot N uses tag 2N+2 for its name and 2N+3
		 * for its content, so slot 3 is tags 8 and 9 and slot 5 is tags 12 and 13. A sixth slot
		 * would need tag 14, which productDetaiLinkURL already holds.
		 */
		@ProtoField(tag = 4, type = STRING)
		public final String contractName1;

		@ProtoField(tag = 5, type = STRING)
		public final String contractContent1;

		@ProtoField(tag = 6, type = STRING)
		public final String contractName2;

		@ProtoField(tag = 7, type = STRING)
		public final String contractContent2;

		@ProtoField(tag = 8, type = STRING)
		public final String contractName3;

		@ProtoField(tag = 9, type = STRING)
		public final String contractContent3;

		@ProtoField(tag = 10, type = STRING)
		public final String contractName4;

		@ProtoField(tag = 11, type = STRING)
		public final String contractContent4;

		@ProtoField(tag = 12, type = STRING)
		public final String contractName5;

		@ProtoField(tag = 13, type = STRING)
		public final String contractContent5;

		@ProtoField(tag = 14, type = STRING)
		public final String productDetaiLinkURL;

		/**
		 * Changing this value breaks deserialization of instances serialized earlier.
		 */
		private static final long serialVersionUID = 0L;

		@Override
		public final boolean equals(Object o) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		public final static class Builder extends Message.Builder<AtpProdDescItemInfo> {
			static {
				ELibrary.getLibrary().i1("MjIwMg==");
			}

			/**
			 * Mutable counterparts of the fourteen message fields; null means unset.
			 */
			public String atpProdCode;
			public String prodDesc;
			public String templateCode;
			public String contractName1;
			public String contractContent1;
			public String contractName2;
			public String contractContent2;
			public String contractName3;
			public String contractContent3;
			public String contractName4;
			public String contractContent4;
			public String contractName5;
			public String contractContent5;
			public String productDetaiLinkURL;

			public Builder() {
			}

			/**
			 * Copies all fourteen fields, including every contract pair; null gives an empty
			 * builder.
			 */
			public Builder(AtpProdDescItemInfo atpProdDescItemInfo) {
				super(atpProdDescItemInfo);
				if (atpProdDescItemInfo != null) {
					this.atpProdCode = atpProdDescItemInfo.atpProdCode;
					this.prodDesc = atpProdDescItemInfo.prodDesc;
					this.templateCode = atpProdDescItemInfo.templateCode;
					this.contractName1 = atpProdDescItemInfo.contractName1;
					this.contractContent1 = atpProdDescItemInfo.contractContent1;
					this.contractName2 = atpProdDescItemInfo.contractName2;
					this.contractContent2 = atpProdDescItemInfo.contractContent2;
					this.contractName3 = atpProdDescItemInfo.contractName3;
					this.contractContent3 = atpProdDescItemInfo.contractContent3;
					this.contractName4 = atpProdDescItemInfo.contractName4;
					this.contractContent4 = atpProdDescItemInfo.contractContent4;
					this.contractName5 = atpProdDescItemInfo.contractName5;
					this.contractContent5 = atpProdDescItemInfo.contractContent5;
					this.productDetaiLinkURL = atpProdDescItemInfo.productDetaiLinkURL;
				}
			}

			@Override
			public final AtpProdDescItemInfo build() {
				return null;
			}

			public final Builder atpProdCode(String atpProdCode) {
				return null;
			}

			public final Builder prodDesc(String prodDesc) {
				return null;
			}

			public final Builder templateCode(String templateCode) {
				return null;
			}

			public final Builder contractName1(String contractName1) {
				return null;
			}

			public final Builder contractContent1(String contractContent1) {
				return null;
			}

			public final Builder contractName2(String contractName2) {
				return null;
			}

			public final Builder contractContent2(String contractContent2) {
				return null;
			}

			public final Builder contractName3(String contractName3) {
				return null;
			}

			public final Builder contractContent3(String contractContent3) {
				return null;
			}

			public final Builder contractName4(String contractName4) {
				return null;
			}

			public final Builder contractContent4(String contractContent4) {
				return null;
			}

			public final Builder contractName5(String contractName5) {
				return null;
			}

			public final Builder contractContent5(String contractContent5) {
				return null;
			}

			public final Builder productDetaiLinkURL(String productDetaiLinkURL) {
				return null;
			}
		}
	}
}
