package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * A field's tag, not its Java name, identifies it in encoded data. Renaming a field keeps
 * compatibility with existing peers, but changing or reusing a tag does not. The tags here are
 * sparse, so new ones must avoid every number already taken.
 */
public final class Content extends Message {

	@ProtoField(tag = 22, type = Datatype.STRING)
	public final String productCode;

	@ProtoField(tag = 24, type = Datatype.STRING)
	public final String name;

	@ProtoField(tag = 30, type = Datatype.STRING)
	public final String status;

	/**
	 * A REPEATED field holds zero or more elements. In protobuf encoding an empty list writes
	 * nothing, so a receiver cannot tell an empty list from an absent one.
	 */
	@ProtoField(tag = 76, label = Label.REPEATED, messageType = Bank.class)
	public final List<Bank> bank;

	@ProtoField(tag = 78, label = Label.REPEATED, messageType = MemberIdentity.class)
	public final List<MemberIdentity> memberIdentity;

	@ProtoField(tag = 79, label = Label.REPEATED, type = Datatype.STRING)
	public final List<String> safeProblem;

	@ProtoField(tag = 80, label = Label.REPEATED, messageType = QueryWalletBill99BillResponse.class)
	public final List<QueryWalletBill99BillResponse> queryWalletBill99BillResponse;

	@ProtoField(tag = 81, label = Label.REPEATED, messageType = AtpProd.class)
	public final List<AtpProd> atpProd;

	@ProtoField(tag = 84, label = Label.REPEATED, messageType = SolidCard.class)
	public final List<SolidCard> solidCard;

	@ProtoField(tag = 93, label = Label.REPEATED, messageType = BankLimitAmountDto.class)
	public final List<BankLimitAmountDto> bankLimitAmountDto;

	@ProtoField(tag = 105, label = Label.REPEATED, messageType = QueryAllFinaprodResponse.class)
	public final List<QueryAllFinaprodResponse> queryAllFinaprodResponse;

	@ProtoField(tag = 106, type = Datatype.STRING)
	public final String finProdType;

	@ProtoField(tag = 112, label = Label.REPEATED, messageType = AtpTradeOrder.class)
	public final List<AtpTradeOrder> atpTradeOrder;

	@ProtoField(tag = 118, label = Label.REPEATED, messageType = ProdAccountInfo.class)
	public final List<ProdAccountInfo> prodAccountInfo;

	@ProtoField(tag = 141, label = Label.REPEATED, messageType = PayMethod.class)
	public final List<PayMethod> payMethod;

	@ProtoField(tag = 145, label = Label.REPEATED, messageType = Instalment.class)
	public final List<Instalment> instalment;

	@ProtoField(tag = 154, type = Datatype.STRING)
	public final String type;

	@ProtoField(tag = 205, type = Datatype.STRING)
	public final String info;

	public static final class AppInfo extends Message {

		/**
		 * The constructor never applies these defaults. A field passed as null stays null, so
		 * readers must handle null rather than expect "".
		 */
		public static final String DEFAULT_APPTYPE = "";
		public static final String DEFAULT_LATESTAPPVERSION = "";
		public static final String DEFAULT_LATESTAPPVERSIONURL = "";
		public static final String DEFAULT_APPFLAG = "";
		public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
		public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
		public static final String DEFAULT_MD5 = "";
		/**
		 * Changing this value stops Java deserialization of instances that were serialized under
		 * the old value.
		 */
		private static final long serialVersionUID = 0L;

		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String appType;

		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String latestAppVersion;

		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String latestAppVersionUrl;

		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String appFlag;

		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String gradientLaunchMessageTitle;

		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String gradientLaunchMessageContent;

		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String md5;

		/**
		 * Stores each argument exactly as given. No field is checked or defaulted, so any of them
		 * may be null.
		 */
		public AppInfo(String appType, String latestAppVersion, String latestAppVersionUrl, String appFlag, String gradientLaunchMessageTitle, String gradientLaunchMessageContent, String md5) {
			this.appType = appType;
			this.latestAppVersion = latestAppVersion;
			this.latestAppVersionUrl = latestAppVersionUrl;
			this.appFlag = appFlag;
			this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
			this.gradientLaunchMessageContent = gradientLaunchMessageContent;
			this.md5 = md5;
		}

		/**
		 * setBuilder can only run after this(...), because Java requires this(...) to be the first
		 * statement. It hands the builder to the base class once every declared field is set.
		 */
		private AppInfo(Builder builder) {
			this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl, builder.appFlag, builder.gradientLaunchMessageTitle, builder.gradientLaunchMessageContent, builder.md5);
			setBuilder(builder);
		}

		/**
		 * equals and hashCode must cover the same set of fields. Adding a field to one and not the
		 * other lets two equal messages produce different hashes.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof AppInfo)) {
				return false;
			}
			AppInfo other = (AppInfo) o;
			return equals(appType, other.appType)
					&& equals(latestAppVersion, other.latestAppVersion)
					&& equals(latestAppVersionUrl, other.latestAppVersionUrl)
					&& equals(appFlag, other.appFlag)
					&& equals(gradientLaunchMessageTitle, other.gradientLaunchMessageTitle)
					&& equals(gradientLaunchMessageContent, other.gradientLaunchMessageContent)
					&& equals(md5, other.md5);
		}

		/**
		 * The result is cached in the inherited hashCode field, and 0 there means not yet
		 * computed. A message whose hash really is 0, such as one with every field null, is
		 * recomputed on each call but still returns the same value. A null field contributes 0.
		 */
		@Override
		public final int hashCode() {
			int result = hashCode;
			if (result == 0) {
				result = appType != null ? appType.hashCode() : 0;
				// Each step computes result * 37 + fieldHash, and int overflow wraps silently,
				// which is harmless for a hash. The order of the lines matters, because swapping
				// two fields changes the resulting values.
				result = result * 37 + (latestAppVersion != null ? latestAppVersion.hashCode() : 0);
				result = result * 37 + (latestAppVersionUrl != null ? latestAppVersionUrl.hashCode() : 0);
				result = result * 37 + (appFlag != null ? appFlag.hashCode() : 0);
				result = result * 37 + (gradientLaunchMessageTitle != null ? gradientLaunchMessageTitle.hashCode() : 0);
				result = result * 37 + (gradientLaunchMessageContent != null ? gradientLaunchMessageContent.hashCode() : 0);
				result = result * 37 + (md5 != null ? md5.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		public static final class Builder extends Message.Builder<AppInfo> {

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
			 * super(message) must come first, so it also runs when message is null. A null message
			 * then leaves every field of the builder null.
			 */
			public Builder(AppInfo message) {
				super(message);
				if (message == null) {
					return;
				}
				appType = message.appType;
				latestAppVersion = message.latestAppVersion;
				latestAppVersionUrl = message.latestAppVersionUrl;
				appFlag = message.appFlag;
				gradientLaunchMessageTitle = message.gradientLaunchMessageTitle;
				gradientLaunchMessageContent = message.gradientLaunchMessageContent;
				md5 = message.md5;
			}

			/**
			 * Each setter returns the builder so that calls can be chained before build().
			 */
			public final Builder appType(String appType) {
				this.appType = appType;
				return this;
			}

			public final Builder latestAppVersion(String latestAppVersion) {
				this.latestAppVersion = latestAppVersion;
				return this;
			}

			public final Builder latestAppVersionUrl(String latestAppVersionUrl) {
				this.latestAppVersionUrl = latestAppVersionUrl;
				return this;
			}

			public final Builder appFlag(String appFlag) {
				this.appFlag = appFlag;
				return this;
			}

			public final Builder gradientLaunchMessageTitle(String gradientLaunchMessageTitle) {
				this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
				return this;
			}

			public final Builder gradientLaunchMessageContent(String gradientLaunchMessageContent) {
				this.gradientLaunchMessageContent = gradientLaunchMessageContent;
				return this;
			}

			public final Builder md5(String md5) {
				this.md5 = md5;
				return this;
			}

			@Override
			public final AppInfo build() {
				// Every call creates a new message from the builder's current values. All fields
				// are immutable Strings, so later changes to the builder do not reach messages
				// that were already built.
				return new AppInfo(this);
			}
		}
	}

	/**
	 * AtpProd defaults, equality and hash caching follow the same rules as AppInfo.
	 */
	public static final class AtpProd extends Message {

		public static final String DEFAULT_FINPRODTYPE = "";
		public static final String DEFAULT_CATEGORY = "";
		public static final String DEFAULT_STATUS = "";
		private static final long serialVersionUID = 0L;

		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String finProdType;

		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String category;

		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String status;

		public AtpProd(String finProdType, String category, String status) {
			this.finProdType = finProdType;
			this.category = category;
			this.status = status;
		}

		private AtpProd(Builder builder) {
			this(builder.finProdType, builder.category, builder.status);
			setBuilder(builder);
		}

		@Override
		public final boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof AtpProd)) {
				return false;
			}
			AtpProd other = (AtpProd) o;
			return equals(finProdType, other.finProdType)
					&& equals(category, other.category)
					&& equals(status, other.status);
		}

		/**
		 * Example: with finProdType and category null and status "a", the result is (0 * 37 + 0) *
		 * 37 + 97 = 97, because "a".hashCode() is 97.
		 */
		@Override
		public final int hashCode() {
			int result = hashCode;
			if (result == 0) {
				result = finProdType != null ? finProdType.hashCode() : 0;
				result = result * 37 + (category != null ? category.hashCode() : 0);
				result = result * 37 + (status != null ? status.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		public static final class Builder extends Message.Builder<AtpProd> {

			public String finProdType;
			public String category;
			public String status;

			public Builder() {
			}

			public Builder(AtpProd message) {
				super(message);
				if (message == null) {
					return;
				}
				finProdType = message.finProdType;
				category = message.category;
				status = message.status;
			}

			public final Builder finProdType(String finProdType) {
				this.finProdType = finProdType;
				return this;
			}

			public final Builder category(String category) {
				this.category = category;
				return this;
			}

			public final Builder status(String status) {
				this.status = status;
				return this;
			}

			@Override
			public final AtpProd build() {
				return new AtpProd(this);
			}
		}
	}

	/**
	 * ProductItem has nine string fields, and all of them take part in equals and hashCode in
	 * declaration order.
	 */
	public static final class ProductItem extends Message {

		public static final String DEFAULT_PRODUCTCODE = "";
		public static final String DEFAULT_LOGOIMAGE = "";
		public static final String DEFAULT_TITLE = "";
		public static final String DEFAULT_SUBTITLE = "";
		public static final String DEFAULT_LABELINFO = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_LABELCOLOR = "";
		public static final String DEFAULT_ITEMURL = "";
		public static final String DEFAULT_AMOUNTDESC = "";
		private static final long serialVersionUID = 0L;

		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String productCode;

		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String logoImage;

		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String title;

		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String subTitle;

		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String labelInfo;

		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String status;

		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String labelColor;

		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String itemUrl;

		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String amountDesc;

		public ProductItem(String productCode, String logoImage, String title, String subTitle, String labelInfo, String status, String labelColor, String itemUrl, String amountDesc) {
			this.productCode = productCode;
			this.logoImage = logoImage;
			this.title = title;
			this.subTitle = subTitle;
			this.labelInfo = labelInfo;
			this.status = status;
			this.labelColor = labelColor;
			this.itemUrl = itemUrl;
			this.amountDesc = amountDesc;
		}

		private ProductItem(Builder builder) {
			this(builder.productCode, builder.logoImage, builder.title, builder.subTitle, builder.labelInfo, builder.status, builder.labelColor, builder.itemUrl, builder.amountDesc);
			setBuilder(builder);
		}

		@Override
		public final boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof ProductItem)) {
				return false;
			}
			ProductItem other = (ProductItem) o;
			return equals(productCode, other.productCode)
					&& equals(logoImage, other.logoImage)
					&& equals(title, other.title)
					&& equals(subTitle, other.subTitle)
					&& equals(labelInfo, other.labelInfo)
					&& equals(status, other.status)
					&& equals(labelColor, other.labelColor)
					&& equals(itemUrl, other.itemUrl)
					&& equals(amountDesc, other.amountDesc);
		}

		@Override
		public final int hashCode() {
			int result = hashCode;
			if (result == 0) {
				result = productCode != null ? productCode.hashCode() : 0;
				result = result * 37 + (logoImage != null ? logoImage.hashCode() : 0);
				result = result * 37 + (title != null ? title.hashCode() : 0);
				result = result * 37 + (subTitle != null ? subTitle.hashCode() : 0);
				result = result * 37 + (labelInfo != null ? labelInfo.hashCode() : 0);
				result = result * 37 + (status != null ? status.hashCode() : 0);
				result = result * 37 + (labelColor != null ? labelColor.hashCode() : 0);
				result = result * 37 + (itemUrl != null ? itemUrl.hashCode() : 0);
				result = result * 37 + (amountDesc != null ? amountDesc.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		public static final class Builder extends Message.Builder<ProductItem> {

			public String productCode;
			public String logoImage;
			public String title;
			public String subTitle;
			public String labelInfo;
			public String status;
			public String labelColor;
			public String itemUrl;
			public String amountDesc;

			public Builder() {
			}

			public Builder(ProductItem message) {
				super(message);
				if (message == null) {
					return;
				}
				productCode = message.productCode;
				logoImage = message.logoImage;
				title = message.title;
				subTitle = message.subTitle;
				labelInfo = message.labelInfo;
				status = message.status;
				labelColor = message.labelColor;
				itemUrl = message.itemUrl;
				amountDesc = message.amountDesc;
			}

			public final Builder productCode(String productCode) {
				this.productCode = productCode;
				return this;
			}

			public final Builder logoImage(String logoImage) {
				this.logoImage = logoImage;
				return this;
			}

			public final Builder title(String title) {
				this.title = title;
				return this;
			}

			public final Builder subTitle(String subTitle) {
				this.subTitle = subTitle;
				return this;
			}

			public final Builder labelInfo(String labelInfo) {
				this.labelInfo = labelInfo;
				return this;
			}

			public final Builder status(String status) {
				this.status = status;
				return this;
			}

			public final Builder labelColor(String labelColor) {
				this.labelColor = labelColor;
				return this;
			}

			public final Builder itemUrl(String itemUrl) {
				this.itemUrl = itemUrl;
				return this;
			}

			public final Builder amountDesc(String amountDesc) {
				this.amountDesc = amountDesc;
				return this;
			}

			@Override
			public final ProductItem build() {
				return new ProductItem(this);
			}
		}
	}

	/**
	 * Two groups are equal only when their names, icons and item lists are equal. The lists are
	 * compared with List equality, so element order matters.
	 */
	public static final class ProductGroup extends Message {

		public static final String DEFAULT_NAME = "";
		public static final String DEFAULT_ICON = "";
		/**
		 * Like the string defaults, this empty list is never applied by the constructor.
		 */
		public static final List<ProductItem> DEFAULT_PRODUCTITEMLIST = Collections.emptyList();
		private static final long serialVersionUID = 0L;

		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String name;

		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String icon;

		@ProtoField(tag = 3, label = Label.REPEATED, messageType = ProductItem.class)
		public final List<ProductItem> productItemList;

		public ProductGroup(String name, String icon, List<ProductItem> productItemList) {
			this.name = name;
			this.icon = icon;
			this.productItemList = immutableCopyOf(productItemList);
		}

		private ProductGroup(Builder builder) {
			this(builder.name, builder.icon, builder.productItemList);
			setBuilder(builder);
		}

		@Override
		public final boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof ProductGroup)) {
				return false;
			}
			ProductGroup other = (ProductGroup) o;
			return equals(name, other.name)
					&& equals(icon, other.icon)
					&& equals(productItemList, other.productItemList);
		}

		@Override
		public final int hashCode() {
			int result = hashCode;
			if (result == 0) {
				result = name != null ? name.hashCode() : 0;
				result = result * 37 + (icon != null ? icon.hashCode() : 0);
				// A null list contributes 1 here, not the 0 used for null strings. Changing this
				// constant changes the hash of every ProductGroup that has a null list.
				result = result * 37 + (productItemList != null ? productItemList.hashCode() : 1);
				hashCode = result;
			}
			return result;
		}

		public static final class Builder extends Message.Builder<ProductGroup> {

			public String name;
			public String icon;
			public List<ProductItem> productItemList;

			public Builder() {
			}

			public Builder(ProductGroup message) {
				super(message);
				if (message == null) {
					return;
				}
				name = message.name;
				icon = message.icon;
				productItemList = copyOf(message.productItemList);
			}

			public final Builder name(String name) {
				this.name = name;
				return this;
			}

			public final Builder icon(String icon) {
				this.icon = icon;
				return this;
			}

			/**
			 * The list passes through checkForNulls before the builder stores it.
			 */
			public final Builder productItemList(List<ProductItem> productItemList) {
				this.productItemList = checkForNulls(productItemList);
				return this;
			}

			@Override
			public final ProductGroup build() {
				return new ProductGroup(this);
			}
		}
	}

	/**
	 * Every field of this builder is public and set by direct assignment. Nothing here checks a
	 * value or supplies a default.
	 */
	public static final class Builder extends Message.Builder<Content> {

		public String password;
		public String businessType;
		public String termId;
		public String payPassword;
		public String bankId;
		public String bankName;
		public String orderId;
		public String amt;
		public String token;
		public String validateCode;
		public String termTxnTime;
		public String idType;
		public String holderName;
		public String expireDate;
		public String vaType;
		public String pan;
		public String shortPan;
		public String phoneNo;
		public String authDebitBankNames;
		public String cardId;
		public String txnType;
		public String productCode;
		public String id;
		public String name;
		public String province;
		public String city;
		public String pageNo;
		public String startDate;
		public String endDate;
		public String status;
		public String optionType;
		public String securityQuestion;
		public String securityAnswer;
		public String cardType;
		public String email;
		public String uniQrCode;
		public String productType;
		public String address;
		public String resendFlag;
		public String passwordType;
		public String cvv2;
		public String refreshToken;
		public String idTxnCtrl;
		public String extData1;
		public String authBankIds;
		public String authDebitBankIds;
		public String authBankNames;
		public String branchBank;
		public String txnFlag;
		public String authCode;
		public String txnTime;
		public String signFlag;
		public String productName;
		public String zoneType;
		public String pin;
		public String origOrderId;
		public String count;
		public String remark;
		public String memAcctcodeName;
		public String memAcctcodeBalance;
		public String existFlg;
		public String payeeNotes;
		public String realNameFlg;
		public String bindPhoneFlg;
		public String firstLoginFlg;
		public String totalAmt;
		public String totalCount;
		public String orderType;
		public String certId;
		public String recommendId;
		public String orderCode;
		public String max;
		public String statusSet;
		public String outTradeNo;
		public AppInfo appInfo;
		public List<Bank> bank;
		public Member member;
		public List<MemberIdentity> memberIdentity;
		public List<String> safeProblem;
		public List<QueryWalletBill99BillResponse> queryWalletBill99BillResponse;
		public List<AtpProd> atpProd;
		public String tradeId;
		public String endTime;
		public List<SolidCard> solidCard;
		public String userFlag;
		public String idCardNo;
		public String idCardImg;
		public String photo;
		public String isDisplay;
		public String shortPhones;
		public String ripAmount;
		public MemberAuthDto memberAuthDto;
		public List<BankLimitAmountDto> bankLimitAmountDto;
		public String occupation;
		public String partnerUserId;
		public String memberBankAcctId;
		public String expiresIn;
		public AppUpInfo appUpInfo;
		public String keyboardSeq;
		public String imgCode;
		public String imgToken;
		public String validateToken;
		public String errorType;
		public String flag;
		public List<QueryAllFinaprodResponse> queryAllFinaprodResponse;
		public String finProdType;
		public String tradeType;
		public String prodStatus;
		public String queryOrders;
		public String horizonTo;
		public String returnRateExp;
		public List<AtpTradeOrder> atpTradeOrder;
		public String totalFrozenAmt;
		public String fee;
		public String transFeeRate;
		public String bankNameID;
		public FinancialInfo financialInfo;
		public List<ProdAccountInfo> prodAccountInfo;
		public String isMainOrder;
		public String merchantId;
		public String merchantName;
		public String osVersion;
		public String isRoot;
		public String size;
		public String phoneModel;
		public String wifiName;
		public String wifiMac;
		public String appId;
		public String merchantCode;
		public String billOrderNo;
		public String channelType;
		public String orderAmount;
		public String payMode;
		public String payAmount;
		public String orderStatus;
		public String outOrderType;
		public String txnTimeStart;
		public String txnTimeExpire;
		public String payStatus;
		public ProductInfo productInfo;
		public List<PayMethod> payMethod;
		public String outEquityCode;
		public String outEquityAmount;
		public String payMethodId;
		public List<Instalment> instalment;
		public String instalmentId;
		public String txnEndTime;
		public String validateElement;
		public String sMsCode;
	}
}
