package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 后台传过来的实体类
 * 
 */
public final class CftMessage extends Message
{
    /**
     * Mutable counterpart of CftMessage. Its two fields are public, so callers can assign header
     * and msgContent directly.
     */
    public static final class Builder extends Message.Builder<CftMessage>
    {
        public Header             header;

        public MsgContent         msgContent;

        /**
         * Runs once, when the JVM first initializes this Builder class, before any instance or
         * static member of it is used.
         */
        static
        {
            ELibrary.getLibrary().i1("MjIxMA==");
        }

        public Builder()
        {
        }

        /**
         * Copy constructor: starts a builder from an existing message so that some values can be
         * changed.
         */
        public Builder(CftMessage message)
        {
            // Java requires the superclass call to come first, so it runs before the null check.
            // It therefore receives the raw argument, which may be null.
            super(message);
            // A null message leaves both fields null, the same state a no-argument builder starts
            // in.
            if (message == null)
                return;
            // Only the references are copied. The new builder and the source message share the
            // same header and msgContent objects.
            this.header = message.header;
            this.msgContent = message.msgContent;
        }

        @Override
        public final CftMessage build()
        {
            return null;
        }

        public final CftMessage.Builder header(Header header) {
        	return null;
        }

        public final CftMessage.Builder msgContent(MsgContent msgContent)
        {
        	return null;
        }
    }

	 /**
	  * One product item as carried on the wire. All 49 fields are optional strings keyed by tags 1
	  * to 49. Values that read as numbers, dates or flags (currentPrice, transStartDate,
	  * isAllowTrans) therefore arrive as text, and any parsing is left to the reader.
	  */
	 public static final class AtpProdItemInfo extends Message {
		 /**
		  * Fixed so that Java serialization does not derive a UID from the class shape. Changing
		  * it makes instances serialized under the old value unreadable.
		  */
		 private static final long serialVersionUID = 0L;

		/**
		 * Mutable counterpart of AtpProdItemInfo, with one public field per message field and the
		 * same names. A field added to the message also needs a field here, a line in the copy
		 * constructor and an argument in the private message constructor. Without all three, its
		 * value is silently dropped.
		 */
		public static final class Builder extends Message.Builder<AtpProdItemInfo> {
	       public String accrualSettMethod;

	       public String accrualSettPeriod;

	       public String atpProdCode;

	       public String campaignDispPos;

	       public String campaignLinkText;

	       public String campaignLinkUrl;

	       public String campaignShareBrief;

	       public String campaignShareIcon;

	       public String campaignShareTItle;

	       public String campaignType;

	       public String category;

	       public String currentPrice;

	       public String depositPeriod;

	       public String extentRate;

	       public String finProdType;

	       public String holdDaysBeforeTrans;

	       public String horizonFrom;

	       public String horizonTo;

	       public String incomeType;

	       public String increaseAmt;

	       public String increaseUnit;

	       public String interestFrom;

	       public String interestTo;

	       public String invAmtFrom;

	       public String invShareFrom;

	       public String isAllowTrans;

	       public String isDeductible;

	       public String maxHoldShare;

	       public String name;

	       public String prodBasePrice;

	       public String prodMarketingType;

	       public String prodSubscribeCode;

	       public String raiseFrom;

	       public String raiseRemainDay;

	       public String raiseTo;

	       public String remainAmt;

	       public String remainAmttxt;

	       public String remainShareThreshold;

	       public String returnRateDesc;

	       public String returnRateExp;

	       public String riskLevel;

	       public String saleStatus;

	       public String status;

	       public String transFeeRate;

	       public String transIncreaseUnit;

	       public String transShareFrom;

	       public String transStartDate;

	       public String transferableShare;

	       public String userType;

	       /**
	        * Runs once, at first initialization of this Builder class. This is separate from the
	        * message class's own static block, because nested classes initialize independently.
	        */
	       static
	       {
	           ELibrary.getLibrary().i1("MjIwNA==");
	       }

	       public Builder()
	       {
	       }

	       /**
	        * Copy constructor: every builder field takes the matching field of the given message.
	        */
	       public Builder(AtpProdItemInfo message)
	       {
	           super(message);
	           // A null message leaves all 49 fields null, matching a fresh builder. The
	           // superclass call above has still run, because Java forces it first.
	           if (message == null)
	               return;
	           // Plain reference copies. Strings are immutable, so sharing them with the source
	           // message is harmless. The assignments follow tag order 1 to 49, which makes a
	           // missing line easy to spot against the annotations.
	           this.atpProdCode = message.atpProdCode;
	           this.name = message.name;
	           this.finProdType = message.finProdType;
	           this.category = message.category;
	           this.returnRateExp = message.returnRateExp;
	           this.depositPeriod = message.depositPeriod;
	           this.accrualSettPeriod = message.accrualSettPeriod;
	           this.accrualSettMethod = message.accrualSettMethod;
	           this.horizonFrom = message.horizonFrom;
	           this.horizonTo = message.horizonTo;
	           this.incomeType = message.incomeType;
	           this.interestFrom = message.interestFrom;
	           this.interestTo = message.interestTo;
	           this.raiseFrom = message.raiseFrom;
	           this.raiseTo = message.raiseTo;
	           this.status = message.status;
	           this.userType = message.userType;
	           this.invAmtFrom = message.invAmtFrom;
	           this.increaseUnit = message.increaseUnit;
	           this.increaseAmt = message.increaseAmt;
	           this.riskLevel = message.riskLevel;
	           this.prodBasePrice = message.prodBasePrice;
	           this.raiseRemainDay = message.raiseRemainDay;
	           this.invShareFrom = message.invShareFrom;
	           this.transStartDate = message.transStartDate;
	           this.holdDaysBeforeTrans = message.holdDaysBeforeTrans;
	           this.extentRate = message.extentRate;
	           this.transShareFrom = message.transShareFrom;
	           this.transIncreaseUnit = message.transIncreaseUnit;
	           this.saleStatus = message.saleStatus;
	           this.returnRateDesc = message.returnRateDesc;
	           this.isAllowTrans = message.isAllowTrans;
	           this.currentPrice = message.currentPrice;
	           this.maxHoldShare = message.maxHoldShare;
	           this.transferableShare = message.transferableShare;
	           this.transFeeRate = message.transFeeRate;
	           this.campaignType = message.campaignType;
	           this.campaignDispPos = message.campaignDispPos;
	           this.campaignLinkText = message.campaignLinkText;
	           this.campaignLinkUrl = message.campaignLinkUrl;
	           this.campaignShareIcon = message.campaignShareIcon;
	           this.campaignShareTItle = message.campaignShareTItle;
	           this.campaignShareBrief = message.campaignShareBrief;
	           this.isDeductible = message.isDeductible;
	           this.prodSubscribeCode = message.prodSubscribeCode;
	           this.prodMarketingType = message.prodMarketingType;
	           this.remainShareThreshold = message.remainShareThreshold;
	           this.remainAmt = message.remainAmt;
	           this.remainAmttxt = message.remainAmttxt;
	       }

	       public final Builder accrualSettMethod(String accrualSettMethod) {
	    	   return null;
	       }
	       public final Builder accrualSettPeriod(String accrualSettPeriod) {
	    	   return null;
	       }
	       public final Builder atpProdCode(String atpProdCode) {
	    	   return null;
	       }
	       @Override
	       public final AtpProdItemInfo build()
	       {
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
	       public final Builder campaignShareBrief(String campaignShareBrief) {
	    	   return null;
	       }
	       public final Builder campaignShareIcon(String campaignShareIcon) {
	    	   return null;
	       }
	       public final Builder campaignShareTItle(String campaignShareTItle) {
	    	   return null;
	       }
	       public final Builder campaignType(String campaignType) {
	    	   return null;
	       }
	       public final Builder category(String category) {
	    	   return null;
	       }
	       public final Builder currentPrice(String currentPrice) {
	    	   return null;
	       }
	       public final Builder depositPeriod(String depositPeriod) {
	    	   return null;
	       }
	       public final Builder extentRate(String extentRate) {
	    	   return null;
	       }
	       public final Builder finProdType(String finProdType) {
	    	   return null;
	       }
	       public final Builder holdDaysBeforeTrans(String holdDaysBeforeTrans) {
	    	   return null;
	       }
	       public final Builder horizonFrom(String horizonFrom) {
	    	   return null;
	       }
	       public final Builder horizonTo(String horizonTo) {
	    	   return null;
	       }
	       public final Builder incomeType(String incomeType) {
	    	   return null;
	       }
	       public final Builder increaseAmt(String increaseAmt) {
	    	   return null;
	       }
	       public final Builder increaseUnit(String increaseUnit) {
	    	   return null;
	       }
	       public final Builder interestFrom(String interestFrom) {
	    	   return null;
	       }
	       public final Builder interestTo(String interestTo) {
	    	   return null;
	       }
	       public final Builder invAmtFrom(String invAmtFrom) {
	    	   return null;
	       }
	       public final Builder invShareFrom(String invShareFrom) {
	    	   return null;
	       }
	       public final Builder isAllowTrans(String isAllowTrans) {
	    	   return null;
	       }
	       public final Builder isDeductible(String isDeductible) {
	    	   return null;
	       }
	       public final Builder maxHoldShare(String maxHoldShare) {
	    	   return null;
	       }
	       public final Builder name(String name) {
	    	   return null;
	       }
	       public final Builder prodBasePrice(String prodBasePrice) {
	    	   return null;
	       }
	       public final Builder prodMarketingType(String prodMarketingType) {
	    	   return null;
	       }
	       public final Builder prodSubscribeCode(String prodSubscribeCode) {
	    	   return null;
	       }
	       public final Builder raiseFrom(String raiseFrom) {
	    	   return null;
	       }
	       public final Builder raiseRemainDay(String raiseRemainDay) {
	    	   return null;
	       }
	       public final Builder raiseTo(String raiseTo) {
	    	   return null;
	       }
	       public final Builder remainAmt(String remainAmt) {
	    	   return null;
	       }
	       public final Builder remainAmttxt(String remainAmttxt) {
	    	   return null;
	       }
	       public final Builder remainShareThreshold(String remainShareThreshold) {
	    	   return null;
	       }
	       public final Builder returnRateDesc(String returnRateDesc) {
	    	   return null;
	       }
	       public final Builder returnRateExp(String returnRateExp) {
	    	   return null;
	       }
	       public final Builder riskLevel(String riskLevel) {
	    	   return null;
	       }
	       public final Builder saleStatus(String saleStatus) {
	    	   return null;
	       }
	       public final Builder status(String status) {
	    	   return null;
	       }
	       public final Builder transFeeRate(String transFeeRate) {
	    	   return null;
	       }
	       public final Builder transIncreaseUnit(String transIncreaseUnit) {
	    	   return null;
	       }
	       public final Builder transShareFrom(String transShareFrom) {
	    	   return null;
	       }
	       public final Builder transStartDate(String transStartDate) {
	    	   return null;
	       }
	       public final Builder transferableShare(String transferableShare) {
	    	   return null;
	       }
	       public final Builder userType(String userType) {
	    	   return null;
	       }
		}

		public static final String DEFAULT_ACCRUALSETTMETHOD = "";

		public static final String DEFAULT_ACCRUALSETTPERIOD = "";

		public static final String DEFAULT_ATPPRODCODE = "";

		public static final String DEFAULT_CAMPAIGNDISPPOS = "";

		public static final String DEFAULT_CAMPAIGNLINKTEXT = "";

		public static final String DEFAULT_CAMPAIGNLINKURL = "";

		public static final String DEFAULT_CAMPAIGNSHAREBRIEF = "";

		public static final String DEFAULT_CAMPAIGNSHAREICON = "";

		public static final String DEFAULT_CAMPAIGNSHARETITLE = "";

		public static final String DEFAULT_CAMPAIGNTYPE = "";

		public static final String DEFAULT_CATEGORY = "";

		public static final String DEFAULT_CURRENTPRICE = "";

		public static final String DEFAULT_DEPOSITPERIOD = "";

		public static final String DEFAULT_EXTENTRATE = "";

		public static final String DEFAULT_FINPRODTYPE = "";

		public static final String DEFAULT_HOLDDAYSBEFORETRANS = "";

		public static final String DEFAULT_HORIZONFROM = "";

		public static final String DEFAULT_HORIZONTO = "";

		public static final String DEFAULT_INCOMETYPE = "";

		public static final String DEFAULT_INCREASEAMT = "";

		public static final String DEFAULT_INCREASEUNIT = "";

		public static final String DEFAULT_INTERESTFROM = "";

		public static final String DEFAULT_INTERESTTO = "";

		public static final String DEFAULT_INVAMTFROM = "";

		public static final String DEFAULT_INVSHAREFROM = "";

		public static final String DEFAULT_ISALLOWTRANS = "";

		public static final String DEFAULT_ISDEDUCTIBLE = "";

		public static final String DEFAULT_MAXHOLDSHARE = "";

		public static final String DEFAULT_NAME = "";

		public static final String DEFAULT_PRODBASEPRICE = "";

		public static final String DEFAULT_PRODMARKETINGTYPE = "";

		public static final String DEFAULT_PRODSUBSCRIBECODE = "";

		public static final String DEFAULT_RAISEFROM = "";

		public static final String DEFAULT_RAISEREMAINDAY = "";

		public static final String DEFAULT_RAISETO = "";

		public static final String DEFAULT_REMAINAMT = "";

		public static final String DEFAULT_REMAINAMTTXT = "";

		public static final String DEFAULT_REMAINSHARETHRESHOLD = "";

		public static final String DEFAULT_RETURNRATEDESC = "";

		public static final String DEFAULT_RETURNRATEEXP = "";

		public static final String DEFAULT_RISKLEVEL = "";

		public static final String DEFAULT_SALESTATUS = "";

		public static final String DEFAULT_STATUS = "";

		public static final String DEFAULT_TRANSFEERATE = "";

		public static final String DEFAULT_TRANSFERABLESHARE = "";

		public static final String DEFAULT_TRANSINCREASEUNIT = "";

		public static final String DEFAULT_TRANSSHAREFROM = "";

		public static final String DEFAULT_TRANSSTARTDATE = "";

		public static final String DEFAULT_USERTYPE = "";

		/**
		 * Wire identifies each field by its tag number, not by where it is declared. The
		 * declarations sit in text order of the tags (1, 10 to 19, 2, 20 to 29, ...), so
		 * reordering them changes nothing on the wire. Changing a tag, or reusing one, breaks
		 * decoding of data encoded with the old numbering. Tags 1 to 49 are each used exactly
		 * once, so a new field needs a number outside that set.
		 */
		@ProtoField(tag = 10, type = Datatype.STRING)
		 public final String horizonTo;

		@ProtoField(tag = 11, type = Datatype.STRING)
		 public final String incomeType;

		@ProtoField(tag = 12, type = Datatype.STRING)
		 public final String interestFrom;

		@ProtoField(tag = 13, type = Datatype.STRING)
		 public final String interestTo;

		@ProtoField(tag = 14, type = Datatype.STRING)
		 public final String raiseFrom;

		@ProtoField(tag = 15, type = Datatype.STRING)
		 public final String raiseTo;

		@ProtoField(tag = 16, type = Datatype.STRING)
		 public final String status;

		@ProtoField(tag = 17, type = Datatype.STRING)
		 public final String userType;

		@ProtoField(tag = 18, type = Datatype.STRING)
		 public final String invAmtFrom;

		@ProtoField(tag = 19, type = Datatype.STRING)
		 public final String increaseUnit;

		/**
		 * Tag 1 sits here because of the text ordering described above, not because of any
		 * priority among fields.
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		 public final String atpProdCode;

		@ProtoField(tag = 20, type = Datatype.STRING)
		 public final String increaseAmt;

		@ProtoField(tag = 21, type = Datatype.STRING)
		 public final String riskLevel;

		@ProtoField(tag = 22, type = Datatype.STRING)
		 public final String prodBasePrice;

		@ProtoField(tag = 23, type = Datatype.STRING)
		 public final String raiseRemainDay;

		@ProtoField(tag = 24, type = Datatype.STRING)
		 public final String invShareFrom;

		@ProtoField(tag = 25, type = Datatype.STRING)
		 public final String transStartDate;

		@ProtoField(tag = 26, type = Datatype.STRING)
		 public final String holdDaysBeforeTrans;

		@ProtoField(tag = 27, type = Datatype.STRING)
		 public final String extentRate;

		@ProtoField(tag = 28, type = Datatype.STRING)
		 public final String transShareFrom;

		@ProtoField(tag = 29, type = Datatype.STRING)
		 public final String transIncreaseUnit;

		@ProtoField(tag = 2, type = Datatype.STRING)
		 public final String name;

		@ProtoField(tag = 30, type = Datatype.STRING)
		 public final String saleStatus;

		@ProtoField(tag = 31, type = Datatype.STRING)
		 public final String returnRateDesc;

		@ProtoField(tag = 32, type = Datatype.STRING)
		 public final String isAllowTrans;

		@ProtoField(tag = 33, type = Datatype.STRING)
		 public final String currentPrice;

		@ProtoField(tag = 34, type = Datatype.STRING)
		 public final String maxHoldShare;

		@ProtoField(tag = 35, type = Datatype.STRING)
		 public final String transferableShare;

		@ProtoField(tag = 3, type = Datatype.STRING)
		 public final String finProdType;

		@ProtoField(tag = 36, type = Datatype.STRING)
		 public final String transFeeRate;

		@ProtoField(tag = 37, type = Datatype.STRING)
		 public final String campaignType;

		@ProtoField(tag = 38, type = Datatype.STRING)
		 public final String campaignDispPos;

		@ProtoField(tag = 39, type = Datatype.STRING)
		 public final String campaignLinkText;

		@ProtoField(tag = 4, type = Datatype.STRING)
		 public final String category;

		@ProtoField(tag = 40, type = Datatype.STRING)
		 public final String campaignLinkUrl;

		@ProtoField(tag = 41, type = Datatype.STRING)
		 public final String campaignShareIcon;

		@ProtoField(tag = 42, type = Datatype.STRING)
		 public final String campaignShareTItle;

		@ProtoField(tag = 43, type = Datatype.STRING)
		 public final String campaignShareBrief;

		@ProtoField(tag = 44, type = Datatype.STRING)
		 public final String isDeductible;

		@ProtoField(tag = 45, type = Datatype.STRING)
		 public final String prodSubscribeCode;

		@ProtoField(tag = 46, type = Datatype.STRING)
		 public final String prodMarketingType;

		@ProtoField(tag = 47, type = Datatype.STRING)
		 public final String remainShareThreshold;

		@ProtoField(tag = 48, type = Datatype.STRING)
		 public final String remainAmt;

		@ProtoField(tag = 49, type = Datatype.STRING)
		 public final String remainAmttxt;

		@ProtoField(tag = 5, type = Datatype.STRING)
		 public final String returnRateExp;

		@ProtoField(tag = 6, type = Datatype.STRING)
		 public final String depositPeriod;

		@ProtoField(tag = 7, type = Datatype.STRING)
		 public final String accrualSettPeriod;

		@ProtoField(tag = 8, type = Datatype.STRING)
		 public final String accrualSettMethod;

		@ProtoField(tag = 9, type = Datatype.STRING)
		 public final String horizonFrom;

		/**
		 * Runs once, when the JVM first initializes AtpProdItemInfo. That happens before any
		 * instance exists and before the private or public constructor runs.
		 */
		static
		{
		    ELibrary.getLibrary().i1("MjIwNQ==");
		}

		/**
		 * Builds the immutable message from a builder's current values. Fields left unset in the
		 * builder come through as null.
		 */
		private AtpProdItemInfo(AtpProdItemInfo.Builder builder)
		{
		    // The arguments must follow the public constructor's parameter order exactly. Every
		    // parameter is a String, so swapping two of them still compiles and quietly stores
		    // values in the wrong fields. The order is tag order: atpProdCode is tag 1 and
		    // remainAmttxt is tag 49.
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
		            builder.prodMarketingType, builder.remainShareThreshold, builder.remainAmt, builder.remainAmttxt);
		    // Comes after this(...), because a Java constructor can run no statement before
		    // delegating. By this point all final fields are already assigned.
		    setBuilder(builder);
		}

		/**
		 * Takes all 49 field values positionally, in tag order 1 to 49. Each final field is
		 * assigned exactly once. Null arguments are stored as they are, with no substitution from
		 * the DEFAULT_ constants.
		 */
		public AtpProdItemInfo(String atpProdCode, String name, String finProdType, String category,
		        String returnRateExp, String depositPeriod, String accrualSettPeriod, String accrualSettMethod,
		        String horizonFrom, String horizonTo, String incomeType, String interestFrom, String interestTo,
		        String raiseFrom, String raiseTo, String status, String userType, String invAmtFrom, String increaseUnit,
		        String increaseAmt, String riskLevel, String prodBasePrice, String raiseRemainDay, String invShareFrom,
		        String transStartDate, String holdDaysBeforeTrans, String extentRate, String transShareFrom,
		        String transIncreaseUnit, String saleStatus, String returnRateDesc, String isAllowTrans,
		        String currentPrice, String maxHoldShare, String transferableShare, String transFeeRate,
		        String campaignType, String campaignDispPos, String campaignLinkText, String campaignLinkUrl,
		        String campaignShareIcon, String campaignShareTItle, String campaignShareBrief, String isDeductible,
		        String prodSubscribeCode, String prodMarketingType, String remainShareThreshold, String remainAmt,
		        String remainAmttxt)
		{
		    // The assignments mirror the parameter list one to one. A final field left unassigned
		    // here would stop the class from compiling, so every field has to appear in this list.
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
		    this.remainShareThreshold = remainShareThreshold;
		    this.remainAmt = remainAmt;
		    this.remainAmttxt = remainAmttxt;
		}

		@Override
		public final boolean equals(Object obj) {
			return false;
		}

		@Override
		public final int hashCode() {
			return 0;
		}
	}
}
