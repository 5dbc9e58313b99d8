package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * @desc 响应报文包含参数
 * 
 *      可根据具体业务去增加一些成员；
 * 
 */
public final class Content extends Message
{

	/**
	 * This is an immutable message for one bound card. Every field is a string on the wire, so
	 * status and cardType codes and the times must be parsed by the caller.
	 */
	public static final class SolidCard extends Message
	{

		/**
		 * Message is Serializable. Changing this value makes earlier serialized SolidCard
		 * instances unreadable.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * These defaults are not applied anywhere in this class, so an unset field reads as null,
		 * not as this value.
		 */
		public static final String DEFAULT_CARDID = "";
		public static final String DEFAULT_PAN = "";
		public static final String DEFAULT_USERMEBCODE = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_CRTTIME = "";
		public static final String DEFAULT_UPDTIME = "";
		public static final String DEFAULT_CARDTYPE = "";

		/**
		 * 用户卡ID 银行卡编号
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String cardId;

		/**
		 * Tag numbers identify fields on the wire and must match the peer's schema. Renumbering or
		 * reusing a tag silently reads data into the wrong field.
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String pan;

		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String userMebCode;

		/**
		 * 绑卡状态 0保存的卡信息，1 提交签约，2 提交支持是否签约成功
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String status;

		/**
		 * 创建时间
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String crtTime;

		/**
		 * 更新时间
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String updTime;

		/**
		 * 卡类型 1. 借记卡；2.信用卡；3. 准贷记卡；4. 预付费卡
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String cardType;

		private SolidCard(final Builder builder)
		{
			// Copies the builder's fields as they are. Null stays null, and the DEFAULT_ constants
			// are not substituted.
			this(builder.cardId, builder.pan, builder.userMebCode,
					builder.status, builder.crtTime, builder.updTime,
					builder.cardType);
			// Runs after the field copy so that state kept by Message.Builder, such as fields read
			// with unknown tags, moves onto the message.
			setBuilder(builder);
		}

		/**
		 * The public constructor takes values directly with no validation, and any of them may be
		 * null.
		 */
		public SolidCard(final String cardId, final String pan,
				final String userMebCode, final String status,
				final String crtTime, final String updTime,
				final String cardType)
		{
			this.cardId = cardId;
			this.pan = pan;
			this.userMebCode = userMebCode;
			this.status = status;
			this.crtTime = crtTime;
			this.updTime = updTime;
			this.cardType = cardType;
		}

		@Override
		public final boolean equals(Object o)
		{
			if (o == this)
				return true;
			// The class is final, so instanceof only matches SolidCard itself, and the check stays
			// symmetric.
			if (!(o instanceof SolidCard))
				return false;
			SolidCard mg = (SolidCard) o;
			// This must compare exactly the fields hashed in hashCode, or equal messages could get
			// different hashes. The two-argument equals is Message's helper and treats two nulls
			// as equal.
			return equals(cardId, mg.cardId) && equals(pan, mg.pan)
					&& equals(userMebCode, mg.userMebCode)
					&& equals(status, mg.status) && equals(crtTime, mg.crtTime)
					&& equals(updTime, mg.updTime)
					&& equals(cardType, mg.cardType);
		}

		@Override
		public final int hashCode()
		{
			// The hashCode field is inherited from Message and caches the result, with 0 meaning
			// not yet computed. If every field is null the result is 0, so nothing is cached and
			// it is recomputed on each call. The fields are final, so a stored value never goes
			// stale.
			int result = hashCode;
			if (result == 0)
			{
				// A null field adds 0, and each earlier total is multiplied by 37. For example,
				// with only updTime "a" (97) and cardType "b" (98) set, the result is 97 * 37 + 98
				// = 3687. With more fields set, the products may overflow int and wrap, which is
				// allowed for a hash.
				result = cardId != null ? cardId.hashCode() : 0;
				result = result * 37 + (pan != null ? pan.hashCode() : 0);
				result = result * 37
						+ (userMebCode != null ? userMebCode.hashCode() : 0);
				result = result * 37 + (status != null ? status.hashCode() : 0);
				result = result * 37 + (crtTime != null ? crtTime.hashCode() : 0);
				result = result * 37 + (updTime != null ? updTime.hashCode() : 0);
				result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * This is a mutable builder. Fields are public, so they can be set directly or through the
		 * chained setters, which return this. Each build() makes a new message, and the builder
		 * can be reused afterward.
		 */
		public static final class Builder extends
				Message.Builder<SolidCard>
		{

			public String cardId;
			public String pan;
			public String userMebCode;
			public String status;
			public String crtTime;
			public String updTime;
			public String cardType;

			public Builder()
			{
			}

			public Builder(final SolidCard message)
			{
				// The base constructor takes over state not declared here, such as unknown tags,
				// before the null check. A null message leaves every field null.
				super(message);
				if (message == null)
					return;
				cardId = message.cardId;
				pan = message.pan;
				userMebCode = message.userMebCode;
				status = message.status;
				crtTime = message.crtTime;
				updTime = message.updTime;
				cardType = message.cardType;
			}

			@Override
			public final SolidCard build()
			{
				// Later changes to the builder do not affect a message that was already built,
				// since the fields are copied at construction.
				return new SolidCard(this);
			}

			/**
			 * Setters are listed alphabetically, not in tag order, and setting twice keeps the
			 * last value.
			 */
			public final Builder cardId(final String cardId)
			{
				this.cardId = cardId;
				return this;
			}
			
			public final Builder cardType(final String cardType)
			{
				this.cardType = cardType;
				return this;
			}
			
			public final Builder crtTime(final String crtTime)
			{
				this.crtTime = crtTime;
				return this;
			}
			
			public final Builder pan(final String pan)
			{
				this.pan = pan;
				return this;
			}
			
			public final Builder status(final String status)
			{
				this.status = status;
				return this;
			}
			
			public final Builder updTime(final String updTime)
			{
				this.updTime = updTime;
				return this;
			}
			
			public final Builder userMebCode(final String userMebCode)
			{
				this.userMebCode = userMebCode;
				return this;
			}
		}
	}

	/**
	 * 持仓信息
	 */
	public static final class ProdAccountInfo extends Message
	{

		/**
		 * Changing this value makes earlier serialized ProdAccountInfo instances unreadable.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * Defaults are declared but never applied by build, so callers must handle null fields.
		 */
		public static final String DEFAULT_PRODUCTCODE = "";
		public static final String DEFAULT_PRODUCTNAME = "";
		public static final String DEFAULT_RETURNRATEEXP = "";
		public static final String DEFAULT_PRODHORIZONTO = "";
		public static final String DEFAULT_TOTALSHARE = "";
		public static final String DEFAULT_HOLDSHARE = "";
		public static final String DEFAULT_PRINCIPAL = "";
		public static final String DEFAULT_COMPOSITECOST = "";
		public static final String DEFAULT_TOTALPROFIT = "";
		public static final String DEFAULT_NEXTSETTPRINCIPAL = "";
		public static final String DEFAULT_NEXTSETTDATE = "";
		public static final String DEFAULT_NEXTSETTAMT = "";
		public static final String DEFAULT_TRANSFEERATE = "";
		public static final String DEFAULT_FINPRODTYPE = "";
		public static final String DEFAULT_INCOMETYPE = "";
		public static final String DEFAULT_INTERESTFROM = "";
		public static final String DEFAULT_PRODUCTBATCHNO = "";

		/**
		 * Amounts, shares, rates and dates all travel as strings. Tags 1 to 17 must match the
		 * peer's definition.
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String productCode;

		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String productName;

		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String returnRateExp;

		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String prodHorizonTo;

		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String totalShare;

		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String holdShare;

		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String principal;

		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String compositeCost;

		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String totalProfit;

		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String nextSettPrincipal;

		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String nextSettDate;

		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String nextSettAmt;

		@ProtoField(tag = 13, type = Datatype.STRING)
		public final String transFeeRate;

		@ProtoField(tag = 14, type = Datatype.STRING)
		public final String finProdType;

		@ProtoField(tag = 15, type = Datatype.STRING)
		public final String incomeType;

		@ProtoField(tag = 16, type = Datatype.STRING)
		public final String interestFrom;

		@ProtoField(tag = 17, type = Datatype.STRING)
		public final String productBatchNo;

		/**
		 * This constructor is private, so instances come from Builder.build() or from the public
		 * all-field constructor.
		 */
		private ProdAccountInfo(final Builder builder)
		{
			this(builder.productCode, builder.productName,
					builder.returnRateExp, builder.prodHorizonTo,
					builder.totalShare, builder.holdShare, builder.principal,
					builder.compositeCost, builder.totalProfit,
					builder.nextSettPrincipal, builder.nextSettDate,
					builder.nextSettAmt, builder.transFeeRate,
					builder.finProdType, builder.incomeType,
					builder.interestFrom, builder.productBatchNo);
			// This carries Message.Builder state, such as unknown tags, onto the message after the
			// fields are set.
			setBuilder(builder);
		}

		public ProdAccountInfo(final String productCode,
				final String productName, final String returnRateExp,
				final String prodHorizonTo, final String totalShare,
				final String holdShare, final String principal,
				final String compositeCost, final String totalProfit,
				final String nextSettPrincipal, final String nextSettDate,
				final String nextSettAmt, final String transFeeRate,
				final String finProdType, final String incomeType,
				final String interestFrom, final String productBatchNo)
		{
			this.productCode = productCode;
			this.productName = productName;
			this.returnRateExp = returnRateExp;
			this.prodHorizonTo = prodHorizonTo;
			this.totalShare = totalShare;
			this.holdShare = holdShare;
			this.principal = principal;
			this.compositeCost = compositeCost;
			this.totalProfit = totalProfit;
			this.nextSettPrincipal = nextSettPrincipal;
			this.nextSettDate = nextSettDate;
			this.nextSettAmt = nextSettAmt;
			this.transFeeRate = transFeeRate;
			this.finProdType = finProdType;
			this.incomeType = incomeType;
			this.interestFrom = interestFrom;
			this.productBatchNo = productBatchNo;
		}

		@Override
		public final boolean equals(Object o)
		{
			if (o == this)
				return true;
			if (!(o instanceof ProdAccountInfo))
				return false;
			ProdAccountInfo mg = (ProdAccountInfo) o;
			// This lists the same 17 fields as hashCode. Add a new field to both methods or to
			// neither.
			return equals(productCode, mg.productCode)
					&& equals(productName, mg.productName)
					&& equals(returnRateExp, mg.returnRateExp)
					&& equals(prodHorizonTo, mg.prodHorizonTo)
					&& equals(totalShare, mg.totalShare)
					&& equals(holdShare, mg.holdShare)
					&& equals(principal, mg.principal)
					&& equals(compositeCost, mg.compositeCost)
					&& equals(totalProfit, mg.totalProfit)
					&& equals(nextSettPrincipal, mg.nextSettPrincipal)
					&& equals(nextSettDate, mg.nextSettDate)
					&& equals(nextSettAmt, mg.nextSettAmt)
					&& equals(transFeeRate, mg.transFeeRate)
					&& equals(finProdType, mg.finProdType)
					&& equals(incomeType, mg.incomeType)
					&& equals(interestFrom, mg.interestFrom)
					&& equals(productBatchNo, mg.productBatchNo);
		}

		@Override
		public final int hashCode()
		{
			// This uses the same lazy cache as SolidCard.hashCode. It is recomputed each time if
			// all 17 fields are null.
			int result = hashCode;
			if (result == 0)
			{
				// The fields are folded in tag order. Reordering these lines changes every hash
				// value but not equality.
				result = productCode != null ? productCode.hashCode() : 0;
				result = result * 37
						+ (productName != null ? productName.hashCode() : 0);
				result = result * 37
						+ (returnRateExp != null ? returnRateExp.hashCode() : 0);
				result = result
						* 37
						+ (prodHorizonTo != null ? prodHorizonTo.hashCode() : 0);
				result = result * 37
						+ (totalShare != null ? totalShare.hashCode() : 0);
				result = result * 37
						+ (holdShare != null ? holdShare.hashCode() : 0);
				result = result * 37
						+ (principal != null ? principal.hashCode() : 0);
				result = result
						* 37
						+ (compositeCost != null ? compositeCost.hashCode() : 0);
				result = result * 37
						+ (totalProfit != null ? totalProfit.hashCode() : 0);
				result = result
						* 37
						+ (nextSettPrincipal != null ? nextSettPrincipal
								.hashCode() : 0);
				result = result * 37
						+ (nextSettDate != null ? nextSettDate.hashCode() : 0);
				result = result * 37
						+ (nextSettAmt != null ? nextSettAmt.hashCode() : 0);
				result = result * 37
						+ (transFeeRate != null ? transFeeRate.hashCode() : 0);
				result = result * 37
						+ (finProdType != null ? finProdType.hashCode() : 0);
				result = result * 37
						+ (incomeType != null ? incomeType.hashCode() : 0);
				result = result * 37
						+ (interestFrom != null ? interestFrom.hashCode() : 0);
				// The last field is added without a further multiply, so its hash enters the total
				// unscaled.
				result = result * 37 + (productBatchNo != null ? productBatchNo.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * A mutable, reusable builder. Each setter stores the value unchecked, null included, and
		 * returns this for chaining.
		 */
		public static final class Builder extends Message.Builder<ProdAccountInfo>
		{

			public String productCode;
			public String productName;
			public String returnRateExp;
			public String prodHorizonTo;
			public String totalShare;
			public String holdShare;
			public String principal;
			public String compositeCost;
			public String totalProfit;
			public String nextSettPrincipal;
			public String nextSettDate;
			public String nextSettAmt;
			public String transFeeRate;
			public String finProdType;
			public String incomeType;
			public String interestFrom;
			public String productBatchNo;

			public Builder()
			{
			}

			public Builder(final ProdAccountInfo message)
			{
				// A null message returns early, leaving every field null, the same as the
				// no-argument Builder.
				super(message);
				if (message == null)
					return;
				productCode = message.productCode;
				productName = message.productName;
				returnRateExp = message.returnRateExp;
				prodHorizonTo = message.prodHorizonTo;
				totalShare = message.totalShare;
				holdShare = message.holdShare;
				principal = message.principal;
				compositeCost = message.compositeCost;
				totalProfit = message.totalProfit;
				nextSettPrincipal = message.nextSettPrincipal;
				nextSettDate = message.nextSettDate;
				nextSettAmt = message.nextSettAmt;
				transFeeRate = message.transFeeRate;
				finProdType = message.finProdType;
				incomeType = message.incomeType;
				interestFrom = message.interestFrom;
				productBatchNo = message.productBatchNo;
			}

			@Override
			public final ProdAccountInfo build()
			{
				// Snapshots the builder's current field values into a new immutable message.
				return new ProdAccountInfo(this);
			}

			public final Builder compositeCost(final String compositeCost)
			{
				this.compositeCost = compositeCost;
				return this;
			}

			public final Builder finProdType(final String finProdType)
			{
				this.finProdType = finProdType;
				return this;
			}

			public final Builder holdShare(final String holdShare)
			{
				this.holdShare = holdShare;
				return this;
			}

			public final Builder incomeType(final String incomeType)
			{
				this.incomeType = incomeType;
				return this;
			}

			public final Builder interestFrom(final String interestFrom)
			{
				this.interestFrom = interestFrom;
				return this;
			}

			public final Builder nextSettAmt(final String nextSettAmt)
			{
				this.nextSettAmt = nextSettAmt;
				return this;
			}

			public final Builder nextSettDate(final String nextSettDate)
			{
				this.nextSettDate = nextSettDate;
				return this;
			}

			public final Builder nextSettPrincipal(
					final String nextSettPrincipal)
			{
				this.nextSettPrincipal = nextSettPrincipal;
				return this;
			}

			public final Builder principal(final String principal)
			{
				this.principal = principal;
				return this;
			}

			public final Builder prodHorizonTo(final String prodHorizonTo)
			{
				this.prodHorizonTo = prodHorizonTo;
				return this;
			}

			public final Builder productBatchNo(final String productBatchNo)
			{
				this.productBatchNo = productBatchNo;
				return this;
			}

			public final Builder productCode(final String productCode)
			{
				this.productCode = productCode;
				return this;
			}

			public final Builder productName(final String productName)
			{
				this.productName = productName;
				return this;
			}

			public final Builder returnRateExp(final String returnRateExp)
			{
				this.returnRateExp = returnRateExp;
				return this;
			}

			public final Builder totalProfit(final String totalProfit)
			{
				this.totalProfit = totalProfit;
				return this;
			}

			public final Builder totalShare(final String totalShare)
			{
				this.totalShare = totalShare;
				return this;
			}

			public final Builder transFeeRate(final String transFeeRate)
			{
				this.transFeeRate = transFeeRate;
				return this;
			}
		}
	}

	/**
	 * 银行卡卡号
	 */
	@ProtoField(tag = 16, type = Datatype.STRING)
	public final String pan;

	/**
	 * 银行卡ID
	 */
	@ProtoField(tag = 20, type = Datatype.STRING)
	public final String cardId;

	/**
	 * 产品编号
	 */
	@ProtoField(tag = 22, type = Datatype.STRING)
	public final String productCode;

	/**
	 * 开通状态 0、未开通；1、已经开通
	 */
	@ProtoField(tag = 30, type = Datatype.STRING)
	public final String status;

	/**
	 * 卡类型 1. 借记卡；2.信用卡；3. 准贷记卡；4. 预付费卡
	 */
	@ProtoField(tag = 34, type = Datatype.STRING)
	public final String cardType;

	/**
	 * 产品名称
	 */
	@ProtoField(tag = 53, type = Datatype.STRING)
	public final String productName;

	/**
	 * 理财产品类型 1:对客理财产品
	 */
	@ProtoField(tag = 106, type = Datatype.STRING)
	public final String finProdType;

	/**
	 * 参考收益率说明
	 */
	@ProtoField(tag = 111, type = Datatype.STRING)
	public final String returnRateExp;

	/**
	 * 交易费用率，认购费率等
	 */
	@ProtoField(tag = 115, type = Datatype.STRING)
	public final String transFeeRate;

	/**
	 * 持仓信息类型
	 */
	@ProtoField(tag = 154, type = Datatype.STRING)
	public final String type;

	/**
	 * 持仓信息，JSON数组格式，元素字段同 {@link ProdAccountInfo}
	 */
	@ProtoField(tag = 205, type = Datatype.STRING)
	public final String info;

}
