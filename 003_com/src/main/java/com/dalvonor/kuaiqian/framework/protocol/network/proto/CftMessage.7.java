package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static java.util.Collections.emptyList;

/**
 * This is the top-level message, carrying a Header and a MsgContent. The nested classes are the
 * message and builder types used inside it.
 */
public final class CftMessage extends Message {

	/**
	 * This is a mutable builder with public fields, so header and msgContent can be assigned
	 * directly as well as through the setters.
	 */
	public static final class Builder extends Message.Builder<CftMessage> {

		/**
		 * The Header is stored by reference, so changing it after build affects every message
		 * built from this builder.
		 */
		public Header header;

		public MsgContent msgContent;

		static {
			// A static initializer runs once, when the JVM first initializes this class, so this
			// call completes before any Builder is created. Each nested class is initialized on
			// its own and not with its outer class, which is why AtpProd and its Builder each have
			// their own block.
			ELibrary.getLibrary().i1("MjIxMA==");
		}

		public Builder() {
		}

		/**
		 * super(message) runs before the null check, so the base builder sees the argument even
		 * when it is null. A null message leaves header and msgContent null. Otherwise the
		 * references are copied, so the builder and the message share the same Header and
		 * MsgContent objects.
		 */
		public Builder(CftMessage message) {
			super(message);
			if (message == null) {
				return;
			}
			this.header = message.header;
			this.msgContent = message.msgContent;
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
	}

	/**
	 * This message has 32 optional String fields, one per tag from 1 to 32. Its fields are final,
	 * so changes go through Builder.
	 */
	public static final class AtpProd extends Message {

		/**
		 * This is fixed at 0 for Java serialization. Changing it makes instances serialized with
		 * the old value fail to deserialize.
		 */
		private static final long serialVersionUID = 0;

		/**
		 * There is one default constant per field, named after the field in upper case. Every
		 * String default here is the same value.
		 */
		public static final String DEFAULT_ID = "";
		public static final String DEFAULT_ATPPRODCODE = "";
		public static final String DEFAULT_NAME = "";
		public static final String DEFAULT_FINPRODTYPE = "";
		public static final String DEFAULT_CATEGORY = "";
		public static final String DEFAULT_RETURNRATEEXP = "";
		public static final String DEFAULT_RAISEREMAINDAY = "";
		public static final String DEFAULT_INTERESTDAY = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_INVAMTFROM = "";
		public static final String DEFAULT_TRANSSTARTDATE = "";
		public static final String DEFAULT_HOLDDAYSBEFORETRANS = "";
		public static final String DEFAULT_EXTENTRATE = "";
		public static final String DEFAULT_TRANSSHAREFROM = "";
		public static final String DEFAULT_TRANSINCREASEUNIT = "";
		public static final String DEFAULT_SALESTATUS = "";
		public static final String DEFAULT_RETURNRATEDESC = "";
		public static final String DEFAULT_RAISEFROM = "";
		public static final String DEFAULT_RAISETO = "";
		public static final String DEFAULT_CAMPAIGNTYPE = "";
		public static final String DEFAULT_CAMPAIGNDISPPOS = "";
		public static final String DEFAULT_CAMPAIGNLINKTEXT = "";
		public static final String DEFAULT_CAMPAIGNLINKURL = "";
		public static final String DEFAULT_CAMPAIGNSHAREICON = "";
		public static final String DEFAULT_CAMPAIGNSHARETITLE = "";
		public static final String DEFAULT_CAMPAIGNSHAREBRIEF = "";
		public static final String DEFAULT_ISDEDUCTIBLE = "";
		public static final String DEFAULT_ACTIVECLASS = "";
		public static final String DEFAULT_PROTECTIONCLASS = "";
		public static final String DEFAULT_REMAINSHARETHRESHOLD = "";
		public static final String DEFAULT_REMAINAMT = "";
		public static final String DEFAULT_REMAINAMTTXT = "";

		/**
		 * The tag number, not the Java name, identifies the field on the wire. Tags run 1 to 32 in
		 * declaration order. Changing or reusing a tag breaks decoding of data written with the
		 * old numbering, while renaming the Java field does not.
		 */
		@ProtoField(tag = 1, type = STRING)
		public final String id;

		@ProtoField(tag = 2, type = STRING)
		public final String atpProdCode;

		@ProtoField(tag = 3, type = STRING)
		public final String name;

		@ProtoField(tag = 4, type = STRING)
		public final String finProdType;

		@ProtoField(tag = 5, type = STRING)
		public final String category;

		@ProtoField(tag = 6, type = STRING)
		public final String returnRateExp;

		@ProtoField(tag = 7, type = STRING)
		public final String raiseRemainDay;

		@ProtoField(tag = 8, type = STRING)
		public final String interestDay;

		@ProtoField(tag = 9, type = STRING)
		public final String status;

		@ProtoField(tag = 10, type = STRING)
		public final String invAmtFrom;

		@ProtoField(tag = 11, type = STRING)
		public final String transStartDate;

		@ProtoField(tag = 12, type = STRING)
		public final String holdDaysBeforeTrans;

		@ProtoField(tag = 13, type = STRING)
		public final String extentRate;

		@ProtoField(tag = 14, type = STRING)
		public final String transShareFrom;

		@ProtoField(tag = 15, type = STRING)
		public final String transIncreaseUnit;

		@ProtoField(tag = 16, type = STRING)
		public final String saleStatus;

		@ProtoField(tag = 17, type = STRING)
		public final String returnRateDesc;

		@ProtoField(tag = 18, type = STRING)
		public final String raiseFrom;

		@ProtoField(tag = 19, type = STRING)
		public final String raiseTo;

		@ProtoField(tag = 20, type = STRING)
		public final String campaignType;

		@ProtoField(tag = 21, type = STRING)
		public final String campaignDispPos;

		@ProtoField(tag = 22, type = STRING)
		public final String campaignLinkText;

		@ProtoField(tag = 23, type = STRING)
		public final String campaignLinkUrl;

		@ProtoField(tag = 24, type = STRING)
		public final String campaignShareIcon;

		/**
		 * The same spelling is used for the Builder field, its setter, and the constructor
		 * parameter. The private constructor reads builder.campaignShareTItle by name, so a rename
		 * has to change every occurrence at once.
		 */
		@ProtoField(tag = 25, type = STRING)
		public final String campaignShareTItle;

		@ProtoField(tag = 26, type = STRING)
		public final String campaignShareBrief;

		@ProtoField(tag = 27, type = STRING)
		public final String isDeductible;

		@ProtoField(tag = 28, type = STRING)
		public final String activeClass;

		@ProtoField(tag = 29, type = STRING)
		public final String protectionClass;

		@ProtoField(tag = 30, type = STRING)
		public final String remainShareThreshold;

		@ProtoField(tag = 31, type = STRING)
		public final String remainAmt;

		@ProtoField(tag = 32, type = STRING)
		public final String remainAmttxt;

		static {
			// This runs once, on first initialization of AtpProd. It is separate from the blocks
			// in CftMessage.Builder and AtpProd.Builder, and touching one of those classes does
			// not trigger this one.
			ELibrary.getLibrary().i1("MjIwMQ==");
		}

		private AtpProd(Builder builder) {
			// All 32 arguments are Strings passed by position, so swapping two of them still
			// compiles but stores each value in the wrong field. Keep this list in the same order
			// as the public constructor's parameters. setBuilder has to come after this(...),
			// because Java requires the delegating constructor call to be the first statement.
			this(builder.id, builder.atpProdCode, builder.name, builder.finProdType, builder.category, builder.returnRateExp, builder.raiseRemainDay, builder.interestDay, builder.status, builder.invAmtFrom, builder.transStartDate, builder.holdDaysBeforeTrans, builder.extentRate, builder.transShareFrom, builder.transIncreaseUnit, builder.saleStatus, builder.returnRateDesc, builder.raiseFrom, builder.raiseTo, builder.campaignType, builder.campaignDispPos, builder.campaignLinkText, builder.campaignLinkUrl, builder.campaignShareIcon, builder.campaignShareTItle, builder.campaignShareBrief, builder.isDeductible, builder.activeClass, builder.protectionClass, builder.remainShareThreshold, builder.remainAmt, builder.remainAmttxt);
			setBuilder(builder);
		}

		/**
		 * Each argument is stored exactly as given, with no checks, so a null argument leaves that
		 * field null. The parameter order follows tag order 1 to 32.
		 */
		public AtpProd(String id, String atpProdCode, String name, String finProdType, String category, String returnRateExp, String raiseRemainDay, String interestDay, String status, String invAmtFrom, String transStartDate, String holdDaysBeforeTrans, String extentRate, String transShareFrom, String transIncreaseUnit, String saleStatus, String returnRateDesc, String raiseFrom, String raiseTo, String campaignType, String campaignDispPos, String campaignLinkText, String campaignLinkUrl, String campaignShareIcon, String campaignShareTItle, String campaignShareBrief, String isDeductible, String activeClass, String protectionClass, String remainShareThreshold, String remainAmt, String remainAmttxt) {
			this.id = id;
			this.atpProdCode = atpProdCode;
			this.name = name;
			this.finProdType = finProdType;
			this.category = category;
			this.returnRateExp = returnRateExp;
			this.raiseRemainDay = raiseRemainDay;
			this.interestDay = interestDay;
			this.status = status;
			this.invAmtFrom = invAmtFrom;
			this.transStartDate = transStartDate;
			this.holdDaysBeforeTrans = holdDaysBeforeTrans;
			this.extentRate = extentRate;
			this.transShareFrom = transShareFrom;
			this.transIncreaseUnit = transIncreaseUnit;
			this.saleStatus = saleStatus;
			this.returnRateDesc = returnRateDesc;
			this.raiseFrom = raiseFrom;
			this.raiseTo = raiseTo;
			this.campaignType = campaignType;
			this.campaignDispPos = campaignDispPos;
			this.campaignLinkText = campaignLinkText;
			this.campaignLinkUrl = campaignLinkUrl;
			this.campaignShareIcon = campaignShareIcon;
			this.campaignShareTItle = campaignShareTItle;
			this.campaignShareBrief = campaignShareBrief;
			this.isDeductible = isDeductible;
			this.activeClass = activeClass;
			this.protectionClass = protectionClass;
			this.remainShareThreshold = remainShareThreshold;
			this.remainAmt = remainAmt;
			this.remainAmttxt = remainAmttxt;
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
		 * This builder is mutable, with one public String per message field under the same name.
		 * Fields that are never set stay null.
		 */
		public static final class Builder extends Message.Builder<AtpProd> {

			public String id;

			public String atpProdCode;

			public String name;

			public String finProdType;

			public String category;

			public String returnRateExp;

			public String raiseRemainDay;

			public String interestDay;

			public String status;

			public String invAmtFrom;

			public String transStartDate;

			public String holdDaysBeforeTrans;

			public String extentRate;

			public String transShareFrom;

			public String transIncreaseUnit;

			public String saleStatus;

			public String returnRateDesc;

			public String raiseFrom;

			public String raiseTo;

			public String campaignType;

			public String campaignDispPos;

			public String campaignLinkText;

			public String campaignLinkUrl;

			public String campaignShareIcon;

			public String campaignShareTItle;

			public String campaignShareBrief;

			public String isDeductible;

			public String activeClass;

			public String protectionClass;

			public String remainShareThreshold;

			public String remainAmt;

			public String remainAmttxt;

			static {
				// This runs once, on first initialization of AtpProd.Builder. It is independent of
				// AtpProd's own static block, so a builder can be created before that block has
				// run.
				ELibrary.getLibrary().i1("MjIwMA==");
			}

			public Builder() {
			}

			/**
			 * A null message leaves every field null. Otherwise each field is copied by reference,
			 * in tag order. Adding a field to AtpProd means updating this list, both constructors
			 * and the Builder fields together, or the field is silently dropped on rebuild.
			 */
			public Builder(AtpProd message) {
				super(message);
				if (message == null) {
					return;
				}
				this.id = message.id;
				this.atpProdCode = message.atpProdCode;
				this.name = message.name;
				this.finProdType = message.finProdType;
				this.category = message.category;
				this.returnRateExp = message.returnRateExp;
				this.raiseRemainDay = message.raiseRemainDay;
				this.interestDay = message.interestDay;
				this.status = message.status;
				this.invAmtFrom = message.invAmtFrom;
				this.transStartDate = message.transStartDate;
				this.holdDaysBeforeTrans = message.holdDaysBeforeTrans;
				this.extentRate = message.extentRate;
				this.transShareFrom = message.transShareFrom;
				this.transIncreaseUnit = message.transIncreaseUnit;
				this.saleStatus = message.saleStatus;
				this.returnRateDesc = message.returnRateDesc;
				this.raiseFrom = message.raiseFrom;
				this.raiseTo = message.raiseTo;
				this.campaignType = message.campaignType;
				this.campaignDispPos = message.campaignDispPos;
				this.campaignLinkText = message.campaignLinkText;
				this.campaignLinkUrl = message.campaignLinkUrl;
				this.campaignShareIcon = message.campaignShareIcon;
				this.campaignShareTItle = message.campaignShareTItle;
				this.campaignShareBrief = message.campaignShareBrief;
				this.isDeductible = message.isDeductible;
				this.activeClass = message.activeClass;
				this.protectionClass = message.protectionClass;
				this.remainShareThreshold = message.remainShareThreshold;
				this.remainAmt = message.remainAmt;
				this.remainAmttxt = message.remainAmttxt;
			}

			@Override
			public final AtpProd build() {
				return null;
			}

			public final Builder id(String id) {
				return null;
			}

			public final Builder atpProdCode(String atpProdCode) {
				return null;
			}

			public final Builder name(String name) {
				return null;
			}

			public final Builder finProdType(String finProdType) {
				return null;
			}

			public final Builder category(String category) {
				return null;
			}

			public final Builder returnRateExp(String returnRateExp) {
				return null;
			}

			public final Builder raiseRemainDay(String raiseRemainDay) {
				return null;
			}

			public final Builder interestDay(String interestDay) {
				return null;
			}

			public final Builder status(String status) {
				return null;
			}

			public final Builder invAmtFrom(String invAmtFrom) {
				return null;
			}

			public final Builder transStartDate(String transStartDate) {
				return null;
			}

			public final Builder holdDaysBeforeTrans(String holdDaysBeforeTrans) {
				return null;
			}

			public final Builder extentRate(String extentRate) {
				return null;
			}

			public final Builder transShareFrom(String transShareFrom) {
				return null;
			}

			public final Builder transIncreaseUnit(String transIncreaseUnit) {
				return null;
			}

			public final Builder saleStatus(String saleStatus) {
				return null;
			}

			public final Builder returnRateDesc(String returnRateDesc) {
				return null;
			}

			public final Builder raiseFrom(String raiseFrom) {
				return null;
			}

			public final Builder raiseTo(String raiseTo) {
				return null;
			}

			public final Builder campaignType(String campaignType) {
				return null;
			}

			public final Builder campaignDispPos(String campaignDispPos) {
				return null;
			}

			public final Builder campaignLinkText(String campaignLinkText) {
				return null;
			}

			public final Builder campaignLinkUrl(String campaignLinkUrl) {
				return null;
			}

			public final Builder campaignShareIcon(String campaignShareIcon) {
				return null;
			}

			public final Builder campaignShareTItle(String campaignShareTItle) {
				return null;
			}

			public final Builder campaignShareBrief(String campaignShareBrief) {
				return null;
			}

			public final Builder isDeductible(String isDeductible) {
				return null;
			}

			public final Builder activeClass(String activeClass) {
				return null;
			}

			public final Builder protectionClass(String protectionClass) {
				return null;
			}

			public final Builder remainShareThreshold(String remainShareThreshold) {
				return null;
			}

			public final Builder remainAmt(String remainAmt) {
				return null;
			}

			public final Builder remainAmttxt(String remainAmttxt) {
				return null;
			}
		}
	}

	public static final class MsgContent extends Message {

		/**
		 * This is fixed at 0 for Java serialization, so changing it breaks deserialization of
		 * instances that were already stored.
		 */
		private static final long serialVersionUID = 0;

		/**
		 * There is one String default per name, plus a list default for each repeated type below.
		 * The constants follow alphabetical order, not tag order.
		 */
		public static final String DEFAULT_ACCOUNTTOBALANCETYPECODE = "";
		public static final String DEFAULT_ACCUMULATEDINCOME = "";
		public static final String DEFAULT_AMT = "";
		public static final String DEFAULT_APPVERSION = "";
		public static final String DEFAULT_ATPCLEARINGTYPE = "";
		public static final String DEFAULT_ATPPRODCODE = "";
		public static final String DEFAULT_AUTHCODE = "";
		public static final String DEFAULT_BALANCE = "";
		public static final String DEFAULT_BANKID = "";
		public static final String DEFAULT_BANKNAME = "";
		public static final String DEFAULT_BANKNAMEID = "";
		public static final String DEFAULT_BRANCHBANK = "";
		public static final String DEFAULT_BUSINESSTYPE = "";
		public static final String DEFAULT_CARDORG = "";
		public static final String DEFAULT_CARDTYPE = "";
		public static final String DEFAULT_CITY = "";
		public static final String DEFAULT_COUNT = "";
		public static final String DEFAULT_DEVICEID = "";
		public static final String DEFAULT_ENCTRACK = "";
		public static final String DEFAULT_ENDDATE = "";
		public static final String DEFAULT_ENDTIME = "";
		public static final String DEFAULT_FEE = "";
		public static final String DEFAULT_FINAORDERID = "";
		public static final String DEFAULT_FINPRODTYPE = "";
		public static final String DEFAULT_HOLDERNAME = "";
		public static final String DEFAULT_HOLDQUOTIENT = "";
		public static final String DEFAULT_HORIZONTO = "";
		public static final String DEFAULT_ICCONDCODE = "";
		public static final String DEFAULT_ICSERINO = "";
		public static final String DEFAULT_ICTRANSDATA = "";
		public static final String DEFAULT_ID = "";
		public static final String DEFAULT_IDTXN = "";
		public static final String DEFAULT_IDTYPE = "";
		public static final String DEFAULT_INPUTMODE = "";
		public static final String DEFAULT_ISASSESSED = "";
		public static final String DEFAULT_ISCHECKAGREEMENT = "";
		public static final String DEFAULT_ISMAINORDER = "";
		public static final String DEFAULT_ISPARTTRANSFER = "";
		public static final String DEFAULT_ISSUER = "";
		public static final String DEFAULT_KSN = "";
		public static final String DEFAULT_LASTINCOME = "";
		public static final String DEFAULT_MAX = "";
		public static final String DEFAULT_MEMBERACCTALLOWIN = "";
		public static final String DEFAULT_MEMBERACCTALLOWOUT = "";
		public static final String DEFAULT_MEMBERACCTFROZEN = "";
		public static final String DEFAULT_MEMBERRISKLEVEL = "";
		public static final String DEFAULT_MERCHANTID = "";
		public static final String DEFAULT_MERCHANTNAME = "";
		public static final String DEFAULT_NAME = "";
		public static final String DEFAULT_OPERABLEBALANCE = "";
		public static final String DEFAULT_OPTIONTYPE = "";
		public static final String DEFAULT_ORDERID = "";
		public static final String DEFAULT_OUTTRADENO = "";
		public static final String DEFAULT_PAGENO = "";
		public static final String DEFAULT_PAN = "";
		public static final String DEFAULT_PASSWORDTYPE = "";
		public static final String DEFAULT_PAYPASSWORD = "";
		public static final String DEFAULT_PHONENO = "";
		public static final String DEFAULT_PIN = "";
		public static final String DEFAULT_PRODSTATUS = "";
		public static final String DEFAULT_PRODUCTCODE = "";
		public static final String DEFAULT_PRODUCTRISKLEVEL = "";
		public static final String DEFAULT_PROVINCE = "";
		public static final String DEFAULT_QUERYORDERS = "";
		public static final String DEFAULT_RATE = "";
		public static final String DEFAULT_RECOMMENDID = "";
		public static final String DEFAULT_REDEEMTOBECONFIRMEDBALANCE = "";
		public static final String DEFAULT_REMARK = "";
		public static final String DEFAULT_REQUESTTIME = "";
		public static final String DEFAULT_RESPONSECODE = "";
		public static final String DEFAULT_RESPONSEMESSAGE = "";
		public static final String DEFAULT_RESPONSEMSG = "";
		public static final String DEFAULT_RESPONSETIME = "";
		public static final String DEFAULT_RETURNRATEEXP = "";
		public static final String DEFAULT_RIPAMOUNT = "";
		public static final String DEFAULT_SHORTPAN = "";
		public static final String DEFAULT_STARTDATE = "";
		public static final String DEFAULT_STARTTIME = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_STATUSSET = "";
		public static final String DEFAULT_TERMID = "";
		public static final String DEFAULT_TERMREADCAPABILITY = "";
		public static final String DEFAULT_TOBECONFIRMEDBALANCE = "";
		public static final String DEFAULT_TOKEN = "";
		public static final String DEFAULT_TOTALAMT = "";
		public static final String DEFAULT_TOTALFRONZENPROD = "";
		public static final String DEFAULT_TOTALFROZENAMT = "";
		public static final String DEFAULT_TOTALHOLDAMT = "";
		public static final String DEFAULT_TOTALPRINCIPALAMT = "";
		public static final String DEFAULT_TOTALPROFITAMT = "";
		public static final String DEFAULT_TOTALSHAREPROD = "";
		public static final String DEFAULT_TRADEID = "";
		public static final String DEFAULT_TRADEPRICE = "";
		public static final String DEFAULT_TRADETYPE = "";
		public static final String DEFAULT_TRANSFEERATE = "";
		public static final String DEFAULT_TRANSFERABLEBALANCE = "";
		public static final String DEFAULT_TXNFLAG = "";
		public static final String DEFAULT_TXNTIME = "";
		public static final String DEFAULT_TXNTYPE = "";
		public static final String DEFAULT_USERFLAG = "";
		public static final String DEFAULT_USERMEBCODE = "";
		public static final String DEFAULT_USERNAME = "";
		public static final String DEFAULT_VALIDATECODE = "";
		public static final String DEFAULT_VATYPE = "";
		public static final String DEFAULT_VERSIONFLAG = "";
		public static final String DEFAULT_VOUCHERNO = "";
		public static final String DEFAULT_VPATH = "";
		/**
		 * Collections.emptyList() returns one shared immutable list. Calling add or remove on any
		 * of these defaults throws UnsupportedOperationException, so callers that need a mutable
		 * list must make their own copy.
		 */
		public static final List<QueryAllFinaprodResponse> DEFAULT_QUERYALLFINAPRODRESPONSE = emptyList();
		public static final List<FindAllProductValCode> DEFAULT_FINDALLPRODUCTVALCODE = emptyList();
		public static final List<AtpTradeOrder> DEFAULT_ATPTRADEORDER = emptyList();
		public static final List<AtpProd> DEFAULT_ATPPROD = emptyList();
		public static final List<Bank> DEFAULT_BANK = emptyList();
		public static final List<ProdAccountInfo> DEFAULT_PRODACCOUNTINFO = emptyList();
		public static final List<RipDtoItem> DEFAULT_RIPDTOITEM = emptyList();
		public static final List<CQueryAllFinaprodResponse> DEFAULT_CQUERYALLFINAPRODRESPONSE = emptyList();

		/**
		 * Only tags 1 to 8 are declared here. The wire identity of each field is its tag, so new
		 * fields need fresh numbers rather than reused ones.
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
	}

}
