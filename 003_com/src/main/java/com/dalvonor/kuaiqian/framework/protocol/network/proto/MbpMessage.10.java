package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 数据报文, 由报文头和报文内容组成
 */
public final class MbpMessage extends Message
{

	/**
	 * The builder's header and msgContent are public and may be assigned directly as well as
	 * through the setters.
	 */
	public static final class Builder extends Message.Builder<MbpMessage>
    {

        public Header header;

        public MsgContent msgContent;

        /**
         * Runs once, when this Builder class is first initialized.
         */
        static
        {
            ELibrary.getLibrary().i1("MjI5Ng==");
        }

        public Builder()
        {
        }

        /**
         * A null message gives an empty builder. Otherwise header and msgContent are copied by
         * reference, so the builder shares those objects with the source message.
         */
        public Builder(MbpMessage message)
        {
            super(message);
            if (message == null) return;
            this.header = message.header;
            this.msgContent = message.msgContent;
        }

        @Override
        public final MbpMessage build()
        {
            return null;
        }

        public final Builder header(Header header)
        {
            return null;
        }

        public final Builder msgContent(MsgContent content)
        {
            return null;
        }
    }

    /**
	 * 产品信息
     */
	public static final class AtpProd extends Message
	{
		/**
		 * Every DEFAULT_ constant is the empty string, one per field. The constructors do not
		 * apply them, so an unset field stays null in the message itself.
		 */
		public static final String DEFAULT_ID = "";

		public static final String DEFAULT_ATPPRODCODE = "";

		public static final String DEFAULT_CATEGORY = "";

		public static final String DEFAULT_FINPRODTYPE = "";

		public static final String DEFAULT_NAME = "";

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

		/**
		 * An explicit serialVersionUID keeps the Java serialization id fixed when fields are added
		 * or removed.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * The tag numbers, not the declaration order, identify each field on the wire. Tags run 1
		 * to 19 and 23 to 32, which is 19 + 10 = 29 fields. Changing an existing tag breaks
		 * decoding of data written with the old number.
		 */
		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String id;

		// 产品编码
		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String atpProdCode;
        
        /**
         * Declared before category (tag 5) and name (tag 3). Reordering declarations does not
         * change the encoding, but editing a tag here does.
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String finProdType;
        
        // 产品类型
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
    	public final String category;
    	
		// 名称
		@ProtoField(tag = 3, type = Message.Datatype.STRING)
    	public final String name;
    	
    	//理论收益率
    	@ProtoField(tag = 6, type = Message.Datatype.STRING)
    	public final String returnRateExp; 
    	
    	//募集期剩余天数
    	@ProtoField(tag = 7, type = Message.Datatype.STRING)
    	public final String raiseRemainDay;
    	
    	//起息日
    	@ProtoField(tag = 8, type = Message.Datatype.STRING)
    	public final String interestDay;
    	
		// 产品状态
		@ProtoField(tag = 9, type = Message.Datatype.STRING)
    	public final String status;
    	
    	//起投金额
    	@ProtoField(tag = 10, type = Message.Datatype.STRING)
    	public final String invAmtFrom;
    	
    	//交易起始日期
    	@ProtoField(tag = 11, type = Message.Datatype.STRING)
    	public final String transStartDate;
    	
    	//持有天数
    	@ProtoField(tag = 12, type = Message.Datatype.STRING)
    	public final String holdDaysBeforeTrans;
    	
    	//延期收益率
    	@ProtoField(tag = 13, type = Message.Datatype.STRING)
    	public final String extentRate;
    	
    	//交易起始份额
    	@ProtoField(tag = 14, type = Message.Datatype.STRING)
    	public final String transShareFrom;
    	
    	//交易递增单位
    	@ProtoField(tag = 15, type = Message.Datatype.STRING)
    	public final String transIncreaseUnit;
    	
    	//销售状态
    	@ProtoField(tag = 16, type = Message.Datatype.STRING)
    	public final String saleStatus;
    	
    	//收益率描述
    	@ProtoField(tag = 17, type = Message.Datatype.STRING)
    	public final String returnRateDesc;
    	
    	/**
    	 * raiseTo is tag 19, and the next field, campaignType, is tag 23. Tags 20 to 22 are not
    	 * used by any field of this class.
    	 */
    	@ProtoField(tag = 18, type = Message.Datatype.STRING)
    	public final String raiseFrom;
    	
    	@ProtoField(tag = 19, type = Message.Datatype.STRING)
    	public final String raiseTo;
    	
    	//营销活动类型
    	@ProtoField(tag = 23, type = Message.Datatype.STRING)
    	public final String campaignType;
    	
    	//营销活动显示位置
    	@ProtoField(tag = 24, type = Message.Datatype.STRING)
    	public final String campaignDispPos;
    	
		// 营销活动： 链接文本
		@ProtoField(tag = 25, type = Message.Datatype.STRING)
    	public final String campaignLinkText;
    	
		// 营销活动： 链接Url
		@ProtoField(tag = 26, type = Message.Datatype.STRING)
    	public final String campaignLinkUrl;
    	
    	//分享： 图标
    	@ProtoField(tag = 27, type = Message.Datatype.STRING)
    	public final String campaignShareIcon;
    	
    	//分享： 标题
    	@ProtoField(tag = 28, type = Message.Datatype.STRING)
    	public final String campaignShareTItle;
    	
    	//分享： 文本内容
    	@ProtoField(tag = 29, type = Message.Datatype.STRING)
    	public final String campaignShareBrief;
    	
    	/**
    	 * Tags 30 to 32 are the last fields. They are also the last parameters of both
    	 * constructors and the last copies in the Builder, so a new field must be added in all of
    	 * those places.
    	 */
    	@ProtoField(tag = 30, type = Message.Datatype.STRING)
    	public final String isDeductible;
    	
    	@ProtoField(tag = 31, type = Message.Datatype.STRING)
    	public final String activeClass;
    	
    	@ProtoField(tag = 32, type = Message.Datatype.STRING)
    	public final String protectionClass;

		/**
		 * This static block runs once, when AtpProd is first initialized, before any constructor
		 * or static member of the class is used.
		 */
		static
		{
			ELibrary.getLibrary().i1("MjI4NQ==");
		}

		/**
		 * Arguments go in the public constructor's parameter order (name third, after
		 * atpProdCode), not in tag order. All 29 are String, so a swapped pair still compiles and
		 * silently puts values in the wrong fields.
		 */
		private AtpProd(Builder builder)
		{
			this(builder.id, builder.atpProdCode,builder.name,builder.finProdType,builder.category,
					builder.returnRateExp, builder.raiseRemainDay, builder.interestDay, builder.status,
					builder.invAmtFrom, builder.transStartDate, builder.holdDaysBeforeTrans,
					builder.extentRate, builder.transShareFrom, builder.transIncreaseUnit,
					builder.saleStatus, builder.returnRateDesc, builder.raiseFrom, builder.raiseTo,
					builder.campaignType, builder.campaignDispPos, builder.campaignLinkText,
					builder.campaignLinkUrl, builder.campaignShareIcon, builder.campaignShareTItle,
					builder.campaignShareBrief, builder.isDeductible, builder.activeClass, builder.protectionClass);
			// This runs after the field assignments. In Wire it carries over any unknown fields
			// the builder collected, so tags this class does not declare survive a decode and
			// re-encode.
			setBuilder(builder);
		}

		/**
		 * All parameters are positional Strings, stored as given, with no null or empty checks.
		 * Callers must follow this parameter order, which differs from both the declaration order
		 * and the tag order below.
		 */
		public AtpProd(String id,String atpProdCode,String name,String finProdType,
				String category,String returnRateExp,String raiseRemainDay,String interestDay,
				String status,String invAmtFrom,String transStartDate,String holdDaysBeforeTrans,
				String extentRate,String transShareFrom,String transIncreaseUnit,
				String saleStatus,String returnRateDesc,
				String raiseFrom,String raiseTo,String campaignType,String campaignDispPos,
				String campaignLinkText,String campaignLinkUrl,String campaignShareIcon,
				String campaignShareTItle,String campaignShareBrief,String isDeductible,
				String activeClass,String protectionClass)
		{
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
			this.isDeductible  = isDeductible;
			this.activeClass = activeClass;			
			this.protectionClass = protectionClass;
		}

		@Override
		public final boolean equals(Object obj)
		{
			return false;
		}

		@Override
		public final int hashCode()
		{
			return 0;
		}

		/**
		 * Builder holds one mutable public field per message field, under the same names. That
		 * includes campaignShareTItle, whose spelling must match across field, constructor
		 * parameter and setter.
		 */
		public static final class Builder extends Message.Builder<AtpProd>
		{
			public String id;
			public String atpProdCode;
        	public String finProdType;
        	public String category;
        	public String name;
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

			/**
			 * Runs once, when this nested Builder class is initialized, separately from the outer
			 * class's static block.
			 */
			static
			{
				ELibrary.getLibrary().i1("MjI4NA==");
			}

			public Builder()
			{
			}

			/**
			 * super(message) is called before the null check, as Java requires for a super call. A
			 * null message leaves every field null, the same as the no-argument constructor.
			 */
			public Builder(AtpProd message)
			{
				super(message);
				if (message == null) return;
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
			}

			public final Builder id(String id)
			{
				return null;
			}
			
			public final Builder atpProdCode(String atpProdCode)
			{
				return null;
			}
			
			public final Builder name(String name)
			{
				return null;
			}
			public final Builder finProdType(String finProdType)
			{
				return null;
			}
			public final Builder category(String category)
			{
				return null;
			}
			public final Builder returnRateExp(String returnRateExp)
			{
				return null;
			}
			public final Builder raiseRemainDay(String raiseRemainDay)
			{
				return null;
			}
			public final Builder interestDay(String interestDay)
			{
				return null;
			}
			public final Builder status(String status)
			{
				return null;
			}
			public final Builder invAmtFrom(String invAmtFrom)
			{
				return null;
			}
			public final Builder transStartDate(String transStartDate)
			{
				return null;
			}
			public final Builder holdDaysBeforeTrans(String holdDaysBeforeTrans)
			{
				return null;
			}
			public final Builder extentRate(String extentRate)
			{
				return null;
			}
			public final Builder transShareFrom(String transShareFrom)
			{
				return null;
			}
			public final Builder transIncreaseUnit(String transIncreaseUnit)
			{
				return null;
			}
			public final Builder saleStatus(String saleStatus)
			{
				return null;
			}
			public final Builder returnRateDesc(String returnRateDesc)
			{
				return null;
			}
			public final Builder raiseFrom(String raiseFrom)
			{
				return null;
			}
			public final Builder raiseTo(String raiseTo)
			{
				return null;
			}
			public final Builder campaignType(String campaignType)
			{
				return null;
			}
			public final Builder campaignDispPos(String campaignDispPos)
			{
				return null;
			}
			public final Builder campaignLinkText(String campaignLinkText)
			{
				return null;
			}
			public final Builder campaignLinkUrl(String campaignLinkUrl)
			{
				return null;
			}
			public final Builder campaignShareIcon(String campaignShareIcon)
			{
				return null;
			}
			public final Builder campaignShareTItle(String campaignShareTItle)
			{
				return null;
			}
			public final Builder campaignShareBrief(String campaignShareBrief)
			{
				return null;
			}
			public final Builder isDeductible(String isDeductible)
			{
				return null;
			}
			public final Builder activeClass(String activeClass)
			{
				return null;
			}
			public final Builder protectionClass(String protectionClass)
			{
				return null;
			}

			@Override
			public final AtpProd build()
			{
				return null;
			}
		}
	}

}
