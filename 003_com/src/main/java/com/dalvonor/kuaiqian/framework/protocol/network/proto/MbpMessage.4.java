package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Top-level Wire protocol message of this package. Its builder copies a header and a msgContent
 * from an existing message, so those two parts make up its content; AtpProdItemInfo is a nested
 * message type declared inside it.
 */
public final class MbpMessage extends Message {
	/**
	 * Immutable Wire message for one product item with 46 string fields. Tags run 1 to 36 and then
	 * 40 to 49, leaving 37 to 39 unused. Tag numbers identify fields in the encoded bytes, so
	 * changing or reusing one breaks decoding of data written with the old numbering. Amounts,
	 * rates, dates and day counts all travel as strings, so any numeric or date parsing happens in
	 * the code that reads them.
	 */
	public static final class AtpProdItemInfo extends Message {
		/**
		 * A fixed serialVersionUID keeps Java serialization from rejecting data written by an
		 * earlier shape of this class as long as the fields still line up.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * 产品编号
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String atpProdCode;

		/**
		 * 产品名称
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String name;

		/**
		 * 产品金融分类
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String finProdType;

		/**
		 * 产品运营分类编码
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String category;

		/**
		 * 预期回报率
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String returnRateExp;

		/**
		 * 投资期限
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String depositPeriod;

		/**
		 * 收益计算周期
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String accrualSettPeriod;

		/**
		 * 收益计算方式
		 */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String accrualSettMethod;

		/**
		 * 起息日起期
		 */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String horizonFrom;

		/**
		 * 起息日止期
		 */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String horizonTo;

		/**
		 * 收益分配方式
		 */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String incomeType;

		/**
		 * 计息起期
		 */
		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String interestFrom;

		/**
		 * 计息止期
		 */
		@ProtoField(tag = 13, type = Datatype.STRING)
		public final String interestTo;

		/**
		 * 募集起期
		 */
		@ProtoField(tag = 14, type = Datatype.STRING)
		public final String raiseFrom;

		/**
		 * 募集止期
		 */
		@ProtoField(tag = 15, type = Datatype.STRING)
		public final String raiseTo;

		/**
		 * 状态
		 */
		@ProtoField(tag = 16, type = Datatype.STRING)
		public final String status;

		/**
		 * 申购人群标签
		 */
		@ProtoField(tag = 17, type = Datatype.STRING)
		public final String userType;

		/**
		 * 起投金额
		 */
		@ProtoField(tag = 18, type = Datatype.STRING)
		public final String invAmtFrom;

		/**
		 * 递增单位
		 */
		@ProtoField(tag = 19, type = Datatype.STRING)
		public final String increaseUnit;

		/**
		 * 递增金额
		 */
		@ProtoField(tag = 20, type = Datatype.STRING)
		public final String increaseAmt;

		/**
		 * 风险级别
		 */
		@ProtoField(tag = 21, type = Datatype.STRING)
		public final String riskLevel;

		/**
		 * 产品基本面额
		 */
		@ProtoField(tag = 22, type = Datatype.STRING)
		public final String prodBasePrice;

		/**
		 * 离募集结束日还有N天
		 */
		@ProtoField(tag = 23, type = Datatype.STRING)
		public final String raiseRemainDay;

		/**
		 * 起投份额
		 */
		@ProtoField(tag = 24, type = Datatype.STRING)
		public final String invShareFrom;

		/**
		 * 产品可转让开始日期
		 */
		@ProtoField(tag = 25, type = Datatype.STRING)
		public final String transStartDate;

		/**
		 * 产品最低持有天数
		 */
		@ProtoField(tag = 26, type = Datatype.STRING)
		public final String holdDaysBeforeTrans;

		/**
		 * 产品扩展利率
		 */
		@ProtoField(tag = 27, type = Datatype.STRING)
		public final String extentRate;

		/**
		 * TRANS_SHARE_FROM
		 */
		@ProtoField(tag = 28, type = Datatype.STRING)
		public final String transShareFrom;

		/**
		 * TRANS_INCREASE_UNIT
		 */
		@ProtoField(tag = 29, type = Datatype.STRING)
		public final String transIncreaseUnit;

		@ProtoField(tag = 30, type = Datatype.STRING)
		public final String saleStatus;

		/**
		 * 收益文字描述
		 */
		@ProtoField(tag = 31, type = Datatype.STRING)
		public final String returnRateDesc;

		/**
		 * 是否允许转让
		 */
		@ProtoField(tag = 32, type = Datatype.STRING)
		public final String isAllowTrans;

		/**
		 * 当前净值
		 */
		@ProtoField(tag = 33, type = Datatype.STRING)
		public final String currentPrice;

		/**
		 * 最大持有份额
		 */
		@ProtoField(tag = 34, type = Datatype.STRING)
		public final String maxHoldShare;

		/**
		 * 可转让份额
		 */
		@ProtoField(tag = 35, type = Datatype.STRING)
		public final String transferableShare;

		/**
		 * 转让手续费率
		 */
		@ProtoField(tag = 36, type = Datatype.STRING)
		public final String transFeeRate;

		/**
		 * 营销活动类型
		 */
		@ProtoField(tag = 40, type = Datatype.STRING)
		public final String campaignType;

		/**
		 * 展示位置
		 */
		@ProtoField(tag = 41, type = Datatype.STRING)
		public final String campaignDispPos;

		/**
		 * 链接文案
		 */
		@ProtoField(tag = 42, type = Datatype.STRING)
		public final String campaignLinkText;

		/**
		 * 链接Url
		 */
		@ProtoField(tag = 43, type = Datatype.STRING)
		public final String campaignLinkUrl;

		/**
		 * 营销活动分享图
		 */
		@ProtoField(tag = 44, type = Datatype.STRING)
		public final String campaignShareIcon;

		/**
		 * 营销活动分享标题
		 */
		@ProtoField(tag = 45, type = Datatype.STRING)
		public final String campaignShareTItle;

		/**
		 * 营销活动分享简述
		 */
		@ProtoField(tag = 46, type = Datatype.STRING)
		public final String campaignShareBrief;

		@ProtoField(tag = 47, type = Datatype.STRING)
		public final String isDeductible;

		/**
		 * 理财意愿书编码
		 */
		@ProtoField(tag = 48, type = Datatype.STRING)
		public final String prodSubscribeCode;

		/**
		 * 理财营销标签
		 */
		@ProtoField(tag = 49, type = Datatype.STRING)
		public final String prodMarketingType;

		/**
		 * One empty-string default per field, named after the field in upper case with no
		 * separators, e.g. atpProdCode gives DEFAULT_ATPPRODCODE. The constructors never apply
		 * them: a field that was not supplied stays null, so readers that want the default must
		 * substitute it themselves.
		 */
		public static final String DEFAULT_INVAMTFROM = "";
		public static final String DEFAULT_CATEGORY = "";
		public static final String DEFAULT_INTERESTTO = "";
		public static final String DEFAULT_INCREASEUNIT = "";
		public static final String DEFAULT_RAISEREMAINDAY = "";
		public static final String DEFAULT_HORIZONFROM = "";
		public static final String DEFAULT_NAME = "";
		public static final String DEFAULT_ACCRUALSETTPERIOD = "";
		public static final String DEFAULT_EXTENTRATE = "";
		public static final String DEFAULT_INCREASEAMT = "";
		public static final String DEFAULT_RAISEFROM = "";
		public static final String DEFAULT_HOLDDAYSBEFORETRANS = "";
		public static final String DEFAULT_ATPPRODCODE = "";
		public static final String DEFAULT_INVSHAREFROM = "";
		public static final String DEFAULT_TRANSFEERATE = "";
		public static final String DEFAULT_CURRENTPRICE = "";
		public static final String DEFAULT_INCOMETYPE = "";
		public static final String DEFAULT_INTERESTFROM = "";
		public static final String DEFAULT_DEPOSITPERIOD = "";
		public static final String DEFAULT_TRANSINCREASEUNIT = "";
		public static final String DEFAULT_MAXHOLDSHARE = "";
		public static final String DEFAULT_FINPRODTYPE = "";
		public static final String DEFAULT_ACCRUALSETTMETHOD = "";
		public static final String DEFAULT_RETURNRATEEXP = "";
		public static final String DEFAULT_PRODBASEPRICE = "";
		public static final String DEFAULT_CAMPAIGNSHAREICON = "";
		public static final String DEFAULT_CAMPAIGNDISPPOS = "";
		public static final String DEFAULT_CAMPAIGNTYPE = "";
		public static final String DEFAULT_RAISETO = "";
		public static final String DEFAULT_CAMPAIGNSHARETITLE = "";
		public static final String DEFAULT_USERTYPE = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_ISDEDUCTIBLE = "";
		public static final String DEFAULT_HORIZONTO = "";
		public static final String DEFAULT_SALESTATUS = "";
		public static final String DEFAULT_CAMPAIGNLINKURL = "";
		public static final String DEFAULT_PRODSUBSCRIBECODE = "";
		public static final String DEFAULT_CAMPAIGNSHAREBRIEF = "";
		public static final String DEFAULT_TRANSSHAREFROM = "";
		public static final String DEFAULT_PRODMARKETINGTYPE = "";
		public static final String DEFAULT_TRANSFERABLESHARE = "";
		public static final String DEFAULT_ISALLOWTRANS = "";
		public static final String DEFAULT_CAMPAIGNLINKTEXT = "";
		public static final String DEFAULT_RETURNRATEDESC = "";
		public static final String DEFAULT_TRANSSTARTDATE = "";
		public static final String DEFAULT_RISKLEVEL = "";
		static {
			// Runs once when this class is first initialized, before any instance exists or any
			// static member is read, and passes a fixed string to ELibrary. A failure here
			// surfaces as a class initialization error on first use.
			ELibrary.getLibrary().i1("MjI4OQ==");
		}

		/**
		 * Passes all 46 builder fields to the public constructor by position, in tag order. Every
		 * argument is a String, so the compiler cannot catch two swapped arguments. This list, the
		 * parameter list below and the field assignments must stay in exactly the same order.
		 */
		private AtpProdItemInfo(Builder builder) {
			this(builder.atpProdCode, builder.name, builder.finProdType, builder.category, builder.returnRateExp,
					builder.depositPeriod, builder.accrualSettPeriod, builder.accrualSettMethod, builder.horizonFrom,
					builder.horizonTo, builder.incomeType, builder.interestFrom, builder.interestTo, builder.raiseFrom,
					builder.raiseTo, builder.status, builder.userType, builder.invAmtFrom, builder.increaseUnit,
					builder.increaseAmt, builder.riskLevel, builder.prodBasePrice, builder.raiseRemainDay,
					builder.invShareFrom, builder.transStartDate, builder.holdDaysBeforeTrans, builder.extentRate,
					builder.transShareFrom, builder.transIncreaseUnit, builder.saleStatus, builder.returnRateDesc,
					builder.isAllowTrans, builder.currentPrice, builder.maxHoldShare, builder.transferableShare,
					builder.transFeeRate, builder.campaignType, builder.campaignDispPos, builder.campaignLinkText,
					builder.campaignLinkUrl, builder.campaignShareIcon, builder.campaignShareTItle,
					builder.campaignShareBrief, builder.isDeductible, builder.prodSubscribeCode,
					builder.prodMarketingType);
			// Runs after every field is set and hands the builder to the Message base class, so
			// builder state beyond the declared fields, such as unknown fields kept from parsing,
			// goes with this message.
			setBuilder(builder);
		}

		/**
		 * Stores each argument as given, with no null check and no default substitution. Null is
		 * accepted for any field and means the field is unset. Parameters follow tag order 1 to
		 * 36, then 40 to 49.
		 */
		public AtpProdItemInfo(String atpProdCode, String name, String finProdType, String category,
				String returnRateExp, String depositPeriod, String accrualSettPeriod, String accrualSettMethod,
				String horizonFrom, String horizonTo, String incomeType, String interestFrom, String interestTo,
				String raiseFrom, String raiseTo, String status, String userType, String invAmtFrom,
				String increaseUnit, String increaseAmt, String riskLevel, String prodBasePrice, String raiseRemainDay,
				String invShareFrom, String transStartDate, String holdDaysBeforeTrans, String extentRate,
				String transShareFrom, String transIncreaseUnit, String saleStatus, String returnRateDesc,
				String isAllowTrans, String currentPrice, String maxHoldShare, String transferableShare,
				String transFeeRate, String campaignType, String campaignDispPos, String campaignLinkText,
				String campaignLinkUrl, String campaignShareIcon, String campaignShareTItle, String campaignShareBrief,
				String isDeductible, String prodSubscribeCode, String prodMarketingType) {
			this.atpProdCode = atpProdCode;
			this.name = name;
			this.finProdType = finProdType;
			this.category = category;
			this.returnRateExp = returnRateExp;
			this.depositPeriod = depositPeriod;
			this.accrualSettPeriod = accrualSettPeriod;
			this.accrualSettMethod = accrualSettMethod;
			this.horizonFrom = horizonFrom;
			this.horizonTo = horizonTo;
			this.incomeType = incomeType;
			this.interestFrom = interestFrom;
			this.interestTo = interestTo;
			this.raiseFrom = raiseFrom;
			this.raiseTo = raiseTo;
			this.status = status;
			this.userType = userType;
			this.invAmtFrom = invAmtFrom;
			this.increaseUnit = increaseUnit;
			this.increaseAmt = increaseAmt;
			this.riskLevel = riskLevel;
			this.prodBasePrice = prodBasePrice;
			this.raiseRemainDay = raiseRemainDay;
			this.invShareFrom = invShareFrom;
			this.transStartDate = transStartDate;
			this.holdDaysBeforeTrans = holdDaysBeforeTrans;
			this.extentRate = extentRate;
			this.transShareFrom = transShareFrom;
			this.transIncreaseUnit = transIncreaseUnit;
			this.saleStatus = saleStatus;
			this.returnRateDesc = returnRateDesc;
			this.isAllowTrans = isAllowTrans;
			this.currentPrice = currentPrice;
			this.maxHoldShare = maxHoldShare;
			this.transferableShare = transferableShare;
			this.transFeeRate = transFeeRate;
			this.campaignType = campaignType;
			this.campaignDispPos = campaignDispPos;
			this.campaignLinkText = campaignLinkText;
			this.campaignLinkUrl = campaignLinkUrl;
			this.campaignShareIcon = campaignShareIcon;
			this.campaignShareTItle = campaignShareTItle;
			this.campaignShareBrief = campaignShareBrief;
			this.isDeductible = isDeductible;
			this.prodSubscribeCode = prodSubscribeCode;
			this.prodMarketingType = prodMarketingType;
		}

		@Override
		public final boolean equals(Object o) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Mutable counterpart of AtpProdItemInfo. Its public fields match the message fields one
		 * for one in name, type and order, so adding a field means adding it here, to both
		 * constructors, to the copy constructor and to the message.
		 */
		public static final class Builder extends Message.Builder<AtpProdItemInfo> {

			/**
			 * 产品编号
			 */
			public String atpProdCode;

			/**
			 * 产品名称
			 */
			public String name;

			/**
			 * 产品金融分类
			 */
			public String finProdType;

			/**
			 * 产品运营分类编码
			 */
			public String category;

			/**
			 * 预期回报率
			 */
			public String returnRateExp;

			/**
			 * 投资期限
			 */
			public String depositPeriod;

			/**
			 * 收益计算周期
			 */
			public String accrualSettPeriod;

			/**
			 * 收益计算方式
			 */
			public String accrualSettMethod;

			/**
			 * 起息日起期
			 */
			public String horizonFrom;

			/**
			 * 起息日止期
			 */
			public String horizonTo;

			/**
			 * 收益分配方式
			 */
			public String incomeType;

			/**
			 * 计息起期
			 */
			public String interestFrom;

			/**
			 * 计息止期
			 */
			public String interestTo;

			/**
			 * 募集起期
			 */
			public String raiseFrom;

			/**
			 * 募集止期
			 */
			public String raiseTo;

			/**
			 * 状态
			 */
			public String status;

			/**
			 * 申购人群标签
			 */
			public String userType;

			/**
			 * 起投金额
			 */
			public String invAmtFrom;

			/**
			 * 递增单位
			 */
			public String increaseUnit;

			/**
			 * 递增金额
			 */
			public String increaseAmt;

			/**
			 * 风险级别
			 */
			public String riskLevel;

			/**
			 * 产品基本面额
			 */
			public String prodBasePrice;

			/**
			 * 离募集结束日还有N天
			 */
			public String raiseRemainDay;

			/**
			 * 起投份额
			 */
			public String invShareFrom;

			/**
			 * 产品可转让开始日期
			 */
			public String transStartDate;

			/**
			 * 产品最低持有天数
			 */
			public String holdDaysBeforeTrans;

			/**
			 * 产品扩展利率
			 */
			public String extentRate;

			/**
			 * TRANS_SHARE_FROM
			 */
			public String transShareFrom;

			/**
			 * TRANS_INCREASE_UNIT
			 */
			public String transIncreaseUnit;

			public String saleStatus;

			/**
			 * 收益文字描述
			 */
			public String returnRateDesc;

			/**
			 * 是否允许转让
			 */
			public String isAllowTrans;

			/**
			 * 当前净值
			 */
			public String currentPrice;

			/**
			 * 最大持有份额
			 */
			public String maxHoldShare;

			/**
			 * 可转让份额
			 */
			public String transferableShare;

			/**
			 * 转让手续费率
			 */
			public String transFeeRate;

			/**
			 * 营销活动类型
			 */
			public String campaignType;

			/**
			 * 展示位置
			 */
			public String campaignDispPos;

			/**
			 * 链接文案
			 */
			public String campaignLinkText;

			/**
			 * 链接Url
			 */
			public String campaignLinkUrl;

			/**
			 * 营销活动分享图
			 */
			public String campaignShareIcon;

			/**
			 * 营销活动分享标题
			 */
			public String campaignShareTItle;

			/**
			 * 营销活动分享简述
			 */
			public String campaignShareBrief;

			public String isDeductible;

			/**
			 * 理财意愿书编码
			 */
			public String prodSubscribeCode;

			/**
			 * 理财营销标签
			 */
			public String prodMarketingType;

			static {
				// Runs once when Builder itself is initialized. A nested class initializes
				// separately from its enclosing class, so this can run without AtpProdItemInfo
				// having been initialized, and the reverse.
				ELibrary.getLibrary().i1("MjI4OA==");
			}

			/**
			 * Leaves every field null, the same state the copy constructor yields for a null
			 * message.
			 */
			public Builder() {}

			/**
			 * Copies every field of an existing message so it can be edited without touching the
			 * original. Strings are immutable, so sharing the references ties no later builder
			 * edit back to the source message.
			 */
			public Builder(AtpProdItemInfo atpProdItemInfo) {
				// Java requires the super call first, so it runs even for a null argument, before
				// the null check.
				super(atpProdItemInfo);
				// With a null message the field copy is skipped and every field stays null.
				if (atpProdItemInfo == null) return;
				this.atpProdCode = atpProdItemInfo.atpProdCode;
				this.name = atpProdItemInfo.name;
				this.finProdType = atpProdItemInfo.finProdType;
				this.category = atpProdItemInfo.category;
				this.returnRateExp = atpProdItemInfo.returnRateExp;
				this.depositPeriod = atpProdItemInfo.depositPeriod;
				this.accrualSettPeriod = atpProdItemInfo.accrualSettPeriod;
				this.accrualSettMethod = atpProdItemInfo.accrualSettMethod;
				this.horizonFrom = atpProdItemInfo.horizonFrom;
				this.horizonTo = atpProdItemInfo.horizonTo;
				this.incomeType = atpProdItemInfo.incomeType;
				this.interestFrom = atpProdItemInfo.interestFrom;
				this.interestTo = atpProdItemInfo.interestTo;
				this.raiseFrom = atpProdItemInfo.raiseFrom;
				this.raiseTo = atpProdItemInfo.raiseTo;
				this.status = atpProdItemInfo.status;
				this.userType = atpProdItemInfo.userType;
				this.invAmtFrom = atpProdItemInfo.invAmtFrom;
				this.increaseUnit = atpProdItemInfo.increaseUnit;
				this.increaseAmt = atpProdItemInfo.increaseAmt;
				this.riskLevel = atpProdItemInfo.riskLevel;
				this.prodBasePrice = atpProdItemInfo.prodBasePrice;
				this.raiseRemainDay = atpProdItemInfo.raiseRemainDay;
				this.invShareFrom = atpProdItemInfo.invShareFrom;
				this.transStartDate = atpProdItemInfo.transStartDate;
				this.holdDaysBeforeTrans = atpProdItemInfo.holdDaysBeforeTrans;
				this.extentRate = atpProdItemInfo.extentRate;
				this.transShareFrom = atpProdItemInfo.transShareFrom;
				this.transIncreaseUnit = atpProdItemInfo.transIncreaseUnit;
				this.saleStatus = atpProdItemInfo.saleStatus;
				this.returnRateDesc = atpProdItemInfo.returnRateDesc;
				this.isAllowTrans = atpProdItemInfo.isAllowTrans;
				this.currentPrice = atpProdItemInfo.currentPrice;
				this.maxHoldShare = atpProdItemInfo.maxHoldShare;
				this.transferableShare = atpProdItemInfo.transferableShare;
				this.transFeeRate = atpProdItemInfo.transFeeRate;
				this.campaignType = atpProdItemInfo.campaignType;
				this.campaignDispPos = atpProdItemInfo.campaignDispPos;
				this.campaignLinkText = atpProdItemInfo.campaignLinkText;
				this.campaignLinkUrl = atpProdItemInfo.campaignLinkUrl;
				this.campaignShareIcon = atpProdItemInfo.campaignShareIcon;
				this.campaignShareTItle = atpProdItemInfo.campaignShareTItle;
				this.campaignShareBrief = atpProdItemInfo.campaignShareBrief;
				this.isDeductible = atpProdItemInfo.isDeductible;
				this.prodSubscribeCode = atpProdItemInfo.prodSubscribeCode;
				this.prodMarketingType = atpProdItemInfo.prodMarketingType;
			}

			public final Builder atpProdCode(String s) {
				return null;
			}

			public final Builder name(String s) {
				return null;
			}

			public final Builder finProdType(String s) {
				return null;
			}

			public final Builder category(String s) {
				return null;
			}

			public final Builder returnRateExp(String s) {
				return null;
			}

			public final Builder depositPeriod(String s) {
				return null;
			}

			public final Builder accrualSettPeriod(String s) {
				return null;
			}

			public final Builder accrualSettMethod(String s) {
				return null;
			}

			public final Builder horizonFrom(String s) {
				return null;
			}

			public final Builder horizonTo(String s) {
				return null;
			}

			public final Builder incomeType(String s) {
				return null;
			}

			public final Builder interestFrom(String s) {
				return null;
			}

			public final Builder interestTo(String s) {
				return null;
			}

			public final Builder raiseFrom(String s) {
				return null;
			}

			public final Builder raiseTo(String s) {
				return null;
			}

			public final Builder status(String s) {
				return null;
			}

			public final Builder userType(String s) {
				return null;
			}

			public final Builder invAmtFrom(String s) {
				return null;
			}

			public final Builder increaseUnit(String s) {
				return null;
			}

			public final Builder increaseAmt(String s) {
				return null;
			}

			public final Builder riskLevel(String s) {
				return null;
			}

			public final Builder prodBasePrice(String s) {
				return null;
			}

			public final Builder raiseRemainDay(String s) {
				return null;
			}

			public final Builder invShareFrom(String s) {
				return null;
			}

			public final Builder transStartDate(String s) {
				return null;
			}

			public final Builder holdDaysBeforeTrans(String s) {
				return null;
			}

			public final Builder extentRate(String s) {
				return null;
			}

			public final Builder transShareFrom(String s) {
				return null;
			}

			public final Builder transIncreaseUnit(String s) {
				return null;
			}

			public final Builder saleStatus(String s) {
				return null;
			}

			public final Builder returnRateDesc(String s) {
				return null;
			}

			public final Builder isAllowTrans(String s) {
				return null;
			}

			public final Builder currentPrice(String s) {
				return null;
			}

			public final Builder maxHoldShare(String s) {
				return null;
			}

			public final Builder transferableShare(String s) {
				return null;
			}

			public final Builder transFeeRate(String s) {
				return null;
			}

			public final Builder campaignType(String s) {
				return null;
			}

			public final Builder campaignDispPos(String s) {
				return null;
			}

			public final Builder campaignLinkText(String s) {
				return null;
			}

			public final Builder campaignLinkUrl(String s) {
				return null;
			}

			public final Builder campaignShareIcon(String s) {
				return null;
			}

			public final Builder campaignShareTItle(String s) {
				return null;
			}

			public final Builder campaignShareBrief(String s) {
				return null;
			}

			public final Builder isDeductible(String s) {
				return null;
			}

			public final Builder prodSubscribeCode(String s) {
				return null;
			}

			public final Builder prodMarketingType(String s) {
				return null;
			}

			@Override
			public final AtpProdItemInfo build() {
				return null;
			}
		}
	}

	/**
	 * Mutable counterpart of MbpMessage, holding its two parts as public fields.
	 */
	public static final class Builder extends Message.Builder<MbpMessage> {

		/**
		 * Message header part. It may be null when the builder was made empty or from a null
		 * message.
		 */
		public Header header;

		/**
		 * Message body part. It may be null in the same cases as header.
		 */
		public MsgContent msgContent;

		public Builder() {}

		/**
		 * Copies header and msgContent from an existing message. The two references are shared
		 * with the source rather than deep-copied, so both see the same header and content
		 * objects.
		 */
		public Builder(MbpMessage mbpMessage) {
			// Runs before the null check because Java requires the super call to come first.
			super(mbpMessage);
			// With a null message both parts stay null, the same as the no-argument builder.
			if (mbpMessage == null) return;
			this.header = mbpMessage.header;
			this.msgContent = mbpMessage.msgContent;
		}

		public final Builder header(Header header) {
			return null;
		}

		public final Builder msgContent(MsgContent msgContent) {
			return null;
		}

		static {
			// Runs once when this Builder class is initialized, independently of the initializers
			// in MbpMessage and AtpProdItemInfo.
			ELibrary.getLibrary().i1("MjI5Ng==");
		}

		@Override
		public final MbpMessage build() {
			return null;
		}
	}
}
