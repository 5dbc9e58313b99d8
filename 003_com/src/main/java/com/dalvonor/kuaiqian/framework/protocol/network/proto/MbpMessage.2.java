package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The outer message carries a header and a message body. FinancialInfo and LifeAppInfo are nested
 * message types defined alongside it.
 */
public final class MbpMessage extends Message {

	/**
	 * Every amount, size, rate and profit here is carried as a String. No numeric parsing or
	 * validation happens in this class, so the format is whatever the sender wrote.
	 */
	public static final class FinancialInfo extends Message {

		/**
		 * Message is serializable, so changing this value makes Java serialization reject
		 * FinancialInfo instances written with the old value.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * The fields are public and mutable. One builder can be changed after a message has been
		 * created from it, and the private constructor reads whatever values the fields hold at
		 * that moment.
		 */
		public static final class Builder extends Message.Builder<FinancialInfo> {

			public String totalBalance;
			public String turnInBalance;
			public String holdBalance;
			public String profitBalance;
			public String lastProfit;
			public String cumulativeProfit;
			public String totalAmt;
			public String totalSize;
			public String totalProfit;
			public String subscribeAmt;
			public String subscribeSize;
			public String farmInAmt;
			public String farmInSize;
			public String fpdBalance;
			public String lastFpdProfit;
			public String cumulativeFpdProfit;
			public String atpHoldAmt;
			public String atpHoldProfit;
			public String atpSubscribeAmt;
			public String rate;
			public String operableBalance;
			public String transferableBalance;
			public String redeemToBeConfirmedBalance;
			public String toBeConfirmedBalance;
			public String profit;
			public String profitRateSeven;
			public String operableBalanceFix;
			public String insureAmt;

			static {
				// This block runs once, when the Builder class is first initialized. That can
				// happen independently of FinancialInfo's own static block.
				ELibrary.getLibrary().i1("MjMwOQ==");
			}

			public Builder() {
			}

			public Builder(FinancialInfo message) {
				// The superclass receives the argument even when it is null. Only the fields
				// declared in this builder are copied below, so a new proto field also has to be
				// added to this copy list.
				super(message);
				// A null message leaves every field null, giving the same state as the no-argument
				// constructor.
				if (message != null) {
					// This copies references only. String is immutable, so assigning a new value
					// on the builder replaces the reference without touching the source message.
					totalBalance = message.totalBalance;
					turnInBalance = message.turnInBalance;
					holdBalance = message.holdBalance;
					profitBalance = message.profitBalance;
					lastProfit = message.lastProfit;
					cumulativeProfit = message.cumulativeProfit;
					totalAmt = message.totalAmt;
					totalSize = message.totalSize;
					totalProfit = message.totalProfit;
					subscribeAmt = message.subscribeAmt;
					subscribeSize = message.subscribeSize;
					farmInAmt = message.farmInAmt;
					farmInSize = message.farmInSize;
					fpdBalance = message.fpdBalance;
					lastFpdProfit = message.lastFpdProfit;
					cumulativeFpdProfit = message.cumulativeFpdProfit;
					atpHoldAmt = message.atpHoldAmt;
					atpHoldProfit = message.atpHoldProfit;
					atpSubscribeAmt = message.atpSubscribeAmt;
					rate = message.rate;
					operableBalance = message.operableBalance;
					transferableBalance = message.transferableBalance;
					redeemToBeConfirmedBalance = message.redeemToBeConfirmedBalance;
					toBeConfirmedBalance = message.toBeConfirmedBalance;
					profit = message.profit;
					profitRateSeven = message.profitRateSeven;
					operableBalanceFix = message.operableBalanceFix;
					insureAmt = message.insureAmt;
				}
			}

			public final Builder totalBalance(String totalBalance) {
				return null;
			}

			public final Builder turnInBalance(String turnInBalance) {
				return null;
			}

			public final Builder holdBalance(String holdBalance) {
				return null;
			}

			public final Builder profitBalance(String profitBalance) {
				return null;
			}

			public final Builder lastProfit(String lastProfit) {
				return null;
			}

			public final Builder cumulativeProfit(String cumulativeProfit) {
				return null;
			}

			public final Builder totalAmt(String totalAmt) {
				return null;
			}

			public final Builder totalSize(String totalSize) {
				return null;
			}

			public final Builder totalProfit(String totalProfit) {
				return null;
			}

			public final Builder subscribeAmt(String subscribeAmt) {
				return null;
			}

			public final Builder subscribeSize(String subscribeSize) {
				return null;
			}

			public final Builder farmInAmt(String farmInAmt) {
				return null;
			}

			public final Builder farmInSize(String farmInSize) {
				return null;
			}

			public final Builder fpdBalance(String fpdBalance) {
				return null;
			}

			public final Builder lastFpdProfit(String lastFpdProfit) {
				return null;
			}

			public final Builder cumulativeFpdProfit(String cumulativeFpdProfit) {
				return null;
			}

			public final Builder atpHoldAmt(String atpHoldAmt) {
				return null;
			}

			public final Builder atpHoldProfit(String atpHoldProfit) {
				return null;
			}

			public final Builder atpSubscribeAmt(String atpSubscribeAmt) {
				return null;
			}

			public final Builder rate(String rate) {
				return null;
			}

			public final Builder operableBalance(String operableBalance) {
				return null;
			}

			public final Builder transferableBalance(String transferableBalance) {
				return null;
			}

			public final Builder redeemToBeConfirmedBalance(String redeemToBeConfirmedBalance) {
				return null;
			}

			public final Builder toBeConfirmedBalance(String toBeConfirmedBalance) {
				return null;
			}

			public final Builder profit(String profit) {
				return null;
			}

			public final Builder profitRateSeven(String profitRateSeven) {
				return null;
			}

			public final Builder operableBalanceFix(String operableBalanceFix) {
				return null;
			}

			public final Builder insureAmt(String insureAmt) {
				return null;
			}

			@Override
			public final FinancialInfo build() {
				return null;
			}
		}

		/**
		 * These empty-string defaults are never applied by the constructors in this class. A field
		 * that was never set keeps the value null in the message. Code that wants "" for an absent
		 * field has to read the matching constant itself.
		 */
		public static final String DEFAULT_TOTALBALANCE = "";

		public static final String DEFAULT_TURNINBALANCE = "";

		public static final String DEFAULT_HOLDBALANCE = "";

		public static final String DEFAULT_PROFITBALANCE = "";

		public static final String DEFAULT_LASTPROFIT = "";

		public static final String DEFAULT_CUMULATIVEPROFIT = "";

		public static final String DEFAULT_TOTALAMT = "";

		public static final String DEFAULT_TOTALSIZE = "";

		public static final String DEFAULT_TOTALPROFIT = "";

		public static final String DEFAULT_SUBSCRIBEAMT = "";

		public static final String DEFAULT_SUBSCRIBESIZE = "";

		public static final String DEFAULT_FARMINAMT = "";

		public static final String DEFAULT_FARMINSIZE = "";

		public static final String DEFAULT_FPDBALANCE = "";

		public static final String DEFAULT_LASTFPDPROFIT = "";

		public static final String DEFAULT_CUMULATIVEFPDPROFIT = "";

		public static final String DEFAULT_ATPHOLDAMT = "";

		public static final String DEFAULT_ATPHOLDPROFIT = "";

		public static final String DEFAULT_ATPSUBSCRIBEAMT = "";

		public static final String DEFAULT_RATE = "";

		public static final String DEFAULT_OPERABLEBALANCE = "";

		public static final String DEFAULT_TRANSFERABLEBALANCE = "";

		public static final String DEFAULT_REDEEMTOBECONFIRMEDBALANCE = "";

		public static final String DEFAULT_TOBECONFIRMEDBALANCE = "";

		public static final String DEFAULT_PROFIT = "";

		public static final String DEFAULT_PROFITRATESEVEN = "";

		public static final String DEFAULT_OPERABLEBALANCEFIX = "";

		public static final String DEFAULT_INSUREAMT = "";

		/**
		 * Tags 1 through 28 identify each field in encoded messages, and the field names do not. A
		 * field can be renamed freely, but changing or reusing a tag makes data encoded with the
		 * old numbering decode into the wrong field. New fields need a tag not yet used here, for
		 * example 29.
		 */
		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String totalBalance;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String turnInBalance;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String holdBalance;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String profitBalance;

		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String lastProfit;

		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String cumulativeProfit;

		@ProtoField(tag = 7, type = Message.Datatype.STRING)
		public final String totalAmt;

		@ProtoField(tag = 8, type = Message.Datatype.STRING)
		public final String totalSize;

		@ProtoField(tag = 9, type = Message.Datatype.STRING)
		public final String totalProfit;

		@ProtoField(tag = 10, type = Message.Datatype.STRING)
		public final String subscribeAmt;

		@ProtoField(tag = 11, type = Message.Datatype.STRING)
		public final String subscribeSize;

		@ProtoField(tag = 12, type = Message.Datatype.STRING)
		public final String farmInAmt;

		@ProtoField(tag = 13, type = Message.Datatype.STRING)
		public final String farmInSize;

		@ProtoField(tag = 14, type = Message.Datatype.STRING)
		public final String fpdBalance;

		@ProtoField(tag = 15, type = Message.Datatype.STRING)
		public final String lastFpdProfit;

		@ProtoField(tag = 16, type = Message.Datatype.STRING)
		public final String cumulativeFpdProfit;

		@ProtoField(tag = 17, type = Message.Datatype.STRING)
		public final String atpHoldAmt;

		@ProtoField(tag = 18, type = Message.Datatype.STRING)
		public final String atpHoldProfit;

		@ProtoField(tag = 19, type = Message.Datatype.STRING)
		public final String atpSubscribeAmt;

		@ProtoField(tag = 20, type = Message.Datatype.STRING)
		public final String rate;

		@ProtoField(tag = 21, type = Message.Datatype.STRING)
		public final String operableBalance;

		@ProtoField(tag = 22, type = Message.Datatype.STRING)
		public final String transferableBalance;

		@ProtoField(tag = 23, type = Message.Datatype.STRING)
		public final String redeemToBeConfirmedBalance;

		@ProtoField(tag = 24, type = Message.Datatype.STRING)
		public final String toBeConfirmedBalance;

		@ProtoField(tag = 25, type = Message.Datatype.STRING)
		public final String profit;

		@ProtoField(tag = 26, type = Message.Datatype.STRING)
		public final String profitRateSeven;

		@ProtoField(tag = 27, type = Message.Datatype.STRING)
		public final String operableBalanceFix;

		@ProtoField(tag = 28, type = Message.Datatype.STRING)
		public final String insureAmt;

		static {
			// A static initializer runs once, when this class is first initialized. FinancialInfo
			// and its Builder are separate classes, so each runs its own block at its own first
			// use.
			ELibrary.getLibrary().i1("MjMxMA==");
		}

		/**
		 * This is reachable only from within MbpMessage, which is how the nested Builder creates
		 * instances.
		 */
		private FinancialInfo(Builder builder) {
			// The arguments must stay in exactly the order of the public constructor's parameters.
			// Every parameter is a String, so swapping two of them still compiles and silently
			// stores one field's value under another field's tag.
			this(builder.totalBalance, builder.turnInBalance, builder.holdBalance, builder.profitBalance,
					builder.lastProfit, builder.cumulativeProfit, builder.totalAmt, builder.totalSize,
					builder.totalProfit, builder.subscribeAmt, builder.subscribeSize, builder.farmInAmt,
					builder.farmInSize, builder.fpdBalance, builder.lastFpdProfit, builder.cumulativeFpdProfit,
					builder.atpHoldAmt, builder.atpHoldProfit, builder.atpSubscribeAmt, builder.rate,
					builder.operableBalance, builder.transferableBalance, builder.redeemToBeConfirmedBalance,
					builder.toBeConfirmedBalance, builder.profit, builder.profitRateSeven, builder.operableBalanceFix,
					builder.insureAmt);
			// This call comes after the delegated constructor has assigned every field. Java
			// requires this(...) to be the first statement, so the builder is attached only once
			// the message is fully populated.
			setBuilder(builder);
		}

		/**
		 * Each value is stored exactly as given. There is no null check, no trimming, and no
		 * substitution of the DEFAULT_ constants.
		 */
		public FinancialInfo(String totalBalance, String turnInBalance, String holdBalance, String profitBalance,
				String lastProfit, String cumulativeProfit, String totalAmt, String totalSize, String totalProfit,
				String subscribeAmt, String subscribeSize, String farmInAmt, String farmInSize, String fpdBalance,
				String lastFpdProfit, String cumulativeFpdProfit, String atpHoldAmt, String atpHoldProfit,
				String atpSubscribeAmt, String rate, String operableBalance, String transferableBalance,
				String redeemToBeConfirmedBalance, String toBeConfirmedBalance, String profit, String profitRateSeven,
				String operableBalanceFix, String insureAmt) {
			this.totalBalance = totalBalance;
			this.turnInBalance = turnInBalance;
			this.holdBalance = holdBalance;
			this.profitBalance = profitBalance;
			this.lastProfit = lastProfit;
			this.cumulativeProfit = cumulativeProfit;
			this.totalAmt = totalAmt;
			this.totalSize = totalSize;
			this.totalProfit = totalProfit;
			this.subscribeAmt = subscribeAmt;
			this.subscribeSize = subscribeSize;
			this.farmInAmt = farmInAmt;
			this.farmInSize = farmInSize;
			this.fpdBalance = fpdBalance;
			this.lastFpdProfit = lastFpdProfit;
			this.cumulativeFpdProfit = cumulativeFpdProfit;
			this.atpHoldAmt = atpHoldAmt;
			this.atpHoldProfit = atpHoldProfit;
			this.atpSubscribeAmt = atpSubscribeAmt;
			this.rate = rate;
			this.operableBalance = operableBalance;
			this.transferableBalance = transferableBalance;
			this.redeemToBeConfirmedBalance = redeemToBeConfirmedBalance;
			this.toBeConfirmedBalance = toBeConfirmedBalance;
			this.profit = profit;
			this.profitRateSeven = profitRateSeven;
			this.operableBalanceFix = operableBalanceFix;
			this.insureAmt = insureAmt;
		}

		@Override
		public final boolean equals(Object o) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * Flag-like fields such as isLogin, isMore and needRealNameFlg are Strings, not booleans. Any
	 * interpretation of their values happens outside this class.
	 */
	public static final class LifeAppInfo extends Message {

		/**
		 * Changing this value makes previously serialized LifeAppInfo instances fail to
		 * deserialize.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * The fields are public and mutable, and the private LifeAppInfo constructor reads them at
		 * the moment it is called.
		 */
		public static final class Builder extends Message.Builder<LifeAppInfo> {

			public String lifeAppId;
			public String lifeAppName;
			public String lifeAppAbbrName;
			public String lifeAppType;
			public String lifeAppVersion;
			public String logoUrl;
			public String logoUrl2;
			public String jumpMode;
			public String isLogin;
			public String jumpTarget;
			public String isMore;
			public String promotionText;
			public String marketActivityLogo;
			public String marketActivityUrl;
			public String operationStatus;
			public String messageTxt;
			public String needRealNameFlg;

			static {
				// This runs once, on the first initialization of LifeAppInfo.Builder.
				ELibrary.getLibrary().i1("MjMxOQ==");
			}

			public Builder() {
			}

			public Builder(LifeAppInfo message) {
				// The argument is passed up unchanged, null included. Any field added to
				// LifeAppInfo must also be added to the copy list below, or builders made from a
				// message will drop it.
				super(message);
				if (message != null) {
					lifeAppId = message.lifeAppId;
					lifeAppName = message.lifeAppName;
					lifeAppAbbrName = message.lifeAppAbbrName;
					lifeAppType = message.lifeAppType;
					lifeAppVersion = message.lifeAppVersion;
					logoUrl = message.logoUrl;
					logoUrl2 = message.logoUrl2;
					jumpMode = message.jumpMode;
					isLogin = message.isLogin;
					jumpTarget = message.jumpTarget;
					isMore = message.isMore;
					promotionText = message.promotionText;
					marketActivityLogo = message.marketActivityLogo;
					marketActivityUrl = message.marketActivityUrl;
					operationStatus = message.operationStatus;
					messageTxt = message.messageTxt;
					needRealNameFlg = message.needRealNameFlg;
				}
			}

			public final Builder lifeAppId(String lifeAppId) {
				return null;
			}

			public final Builder lifeAppName(String lifeAppName) {
				return null;
			}

			public final Builder lifeAppAbbrName(String lifeAppAbbrName) {
				return null;
			}

			public final Builder lifeAppType(String lifeAppType) {
				return null;
			}

			public final Builder lifeAppVersion(String lifeAppVersion) {
				return null;
			}

			public final Builder logoUrl(String logoUrl) {
				return null;
			}

			public final Builder logoUrl2(String logoUrl2) {
				return null;
			}

			public final Builder jumpMode(String jumpMode) {
				return null;
			}

			public final Builder isLogin(String isLogin) {
				return null;
			}

			public final Builder jumpTarget(String jumpTarget) {
				return null;
			}

			public final Builder isMore(String isMore) {
				return null;
			}

			public final Builder promotionText(String promotionText) {
				return null;
			}

			public final Builder marketActivityLogo(String marketActivityLogo) {
				return null;
			}

			public final Builder marketActivityUrl(String marketActivityUrl) {
				return null;
			}

			public final Builder operationStatus(String operationStatus) {
				return null;
			}

			public final Builder messageTxt(String messageTxt) {
				return null;
			}

			public final Builder needRealNameFlg(String needRealNameFlg) {
				return null;
			}

			@Override
			public final LifeAppInfo build() {
				return null;
			}
		}

		/**
		 * Like the FinancialInfo defaults, these constants are not assigned by any constructor
		 * here, so an unset field is null, not "".
		 */
		public static final String DEFAULT_LIFEAPPID = "";

		public static final String DEFAULT_LIFEAPPNAME = "";

		public static final String DEFAULT_LIFEAPPABBRNAME = "";

		public static final String DEFAULT_LIFEAPPTYPE = "";

		public static final String DEFAULT_LIFEAPPVERSION = "";

		public static final String DEFAULT_LOGOURL = "";

		public static final String DEFAULT_LOGOURL2 = "";

		public static final String DEFAULT_JUMPMODE = "";

		public static final String DEFAULT_ISLOGIN = "";

		public static final String DEFAULT_JUMPTARGET = "";

		public static final String DEFAULT_ISMORE = "";

		public static final String DEFAULT_PROMOTIONTEXT = "";

		public static final String DEFAULT_MARKETACTIVITYLOGO = "";

		public static final String DEFAULT_MARKETACTIVITYURL = "";

		public static final String DEFAULT_OPERATIONSTATUS = "";

		public static final String DEFAULT_MESSAGETXT = "";

		public static final String DEFAULT_NEEDREALNAMEFLG = "";

		/**
		 * As in FinancialInfo, tags 1 through 17 are the wire identity of these fields. Changing a
		 * tag breaks decoding of data encoded with the old numbering.
		 */
		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String lifeAppId;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String lifeAppName;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String lifeAppAbbrName;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String lifeAppType;

		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String lifeAppVersion;

		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String logoUrl;

		@ProtoField(tag = 7, type = Message.Datatype.STRING)
		public final String logoUrl2;

		@ProtoField(tag = 8, type = Message.Datatype.STRING)
		public final String jumpMode;

		@ProtoField(tag = 9, type = Message.Datatype.STRING)
		public final String isLogin;

		@ProtoField(tag = 10, type = Message.Datatype.STRING)
		public final String jumpTarget;

		@ProtoField(tag = 11, type = Message.Datatype.STRING)
		public final String isMore;

		@ProtoField(tag = 12, type = Message.Datatype.STRING)
		public final String promotionText;

		@ProtoField(tag = 13, type = Message.Datatype.STRING)
		public final String marketActivityLogo;

		@ProtoField(tag = 14, type = Message.Datatype.STRING)
		public final String marketActivityUrl;

		@ProtoField(tag = 15, type = Message.Datatype.STRING)
		public final String operationStatus;

		@ProtoField(tag = 16, type = Message.Datatype.STRING)
		public final String messageTxt;

		@ProtoField(tag = 17, type = Message.Datatype.STRING)
		public final String needRealNameFlg;

		static {
			// This runs once, on the first initialization of LifeAppInfo, separately from its
			// Builder's block.
			ELibrary.getLibrary().i1("MjMyMA==");
		}

		private LifeAppInfo(Builder builder) {
			// The argument order must match the public constructor's parameter list. All seventeen
			// values are Strings, so a misordered pair would compile without error.
			this(builder.lifeAppId, builder.lifeAppName, builder.lifeAppAbbrName, builder.lifeAppType,
					builder.lifeAppVersion, builder.logoUrl, builder.logoUrl2, builder.jumpMode, builder.isLogin,
					builder.jumpTarget, builder.isMore, builder.promotionText, builder.marketActivityLogo,
					builder.marketActivityUrl, builder.operationStatus, builder.messageTxt, builder.needRealNameFlg);
			// This runs after all seventeen fields have been assigned through this(...), for the
			// same ordering reason as in FinancialInfo.
			setBuilder(builder);
		}

		/**
		 * Values are stored as given, nulls included, and no DEFAULT_ constant is substituted.
		 */
		public LifeAppInfo(String lifeAppId, String lifeAppName, String lifeAppAbbrName, String lifeAppType,
				String lifeAppVersion, String logoUrl, String logoUrl2, String jumpMode, String isLogin,
				String jumpTarget, String isMore, String promotionText, String marketActivityLogo,
				String marketActivityUrl, String operationStatus, String messageTxt, String needRealNameFlg) {
			this.lifeAppId = lifeAppId;
			this.lifeAppName = lifeAppName;
			this.lifeAppAbbrName = lifeAppAbbrName;
			this.lifeAppType = lifeAppType;
			this.lifeAppVersion = lifeAppVersion;
			this.logoUrl = logoUrl;
			this.logoUrl2 = logoUrl2;
			this.jumpMode = jumpMode;
			this.isLogin = isLogin;
			this.jumpTarget = jumpTarget;
			this.isMore = isMore;
			this.promotionText = promotionText;
			this.marketActivityLogo = marketActivityLogo;
			this.marketActivityUrl = marketActivityUrl;
			this.operationStatus = operationStatus;
			this.messageTxt = messageTxt;
			this.needRealNameFlg = needRealNameFlg;
		}

		@Override
		public final boolean equals(Object o) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}

	/**
	 * The builder fields are public, so callers may assign header and msgContent directly as well
	 * as through the methods below.
	 */
	public static final class Builder extends Message.Builder<MbpMessage> {

		public Header header;

		public MsgContent msgContent;

		static {
			// This runs once, on the first initialization of the outer Builder class.
			ELibrary.getLibrary().i1("MjI5Ng==");
		}

		public Builder() {
		}

		public Builder(MbpMessage message) {
			// The argument is passed to the superclass unchanged. When it is null, header and
			// msgContent stay null.
			super(message);
			if (message != null) {
				// The builder holds the same Header and MsgContent instances as the source
				// message, not copies of them.
				header = message.header;
				msgContent = message.msgContent;
			}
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
}
