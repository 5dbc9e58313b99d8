package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import static com.squareup.wire.Message.Datatype.STRING;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message whose fields are matched to the peer's schema only by the tag numbers below, so the
 * order of declaration here is irrelevant. All values, amounts included, arrive as text and are
 * not parsed in this class.
 */
public final class Content extends Message {

	/**
	 * A tag must stay unique within this message and must match what the sender uses. Renumbering
	 * a field makes old and new peers read each other's value under the wrong name or drop it.
	 */
	@ProtoField(tag = 8, type = STRING)
	public final String amt; // 余额

	@ProtoField(tag = 114, type = STRING)
	public final String fee; // 手续费

	@ProtoField(tag = 197, type = STRING)
	public final String totalFee; // 合计手续费

	@ProtoField(tag = 66, type = STRING)
	public final String totalAmt; // 合计提现额度

	@ProtoField(tag = 205, type = STRING)
	public final String info; // 提示信息

	@ProtoField(tag = 154, type = STRING)
	public final String type;

	@ProtoField(tag = 60, type = STRING)
	public final String memAcctcodeBalance; // 账户余额

	@ProtoField(tag = 231, type = STRING)
	public final String leftFcsCreditAmt; // 分期可用资额度

	@ProtoField(tag = 235, type = STRING)
	public final String leftCreditAmtName; // 授信可用额度信息

	@ProtoField(tag = 239, type = STRING)
	public final String quotaShowType; // 分期额度状态

	@ProtoField(tag = 241, type = STRING)
	public final String leftFcsCreditName; // 分期额度文字信息

	@ProtoField(tag = 246, type = STRING)
	public final String isShowPreQuotaAmt; // 是否显示预授信额度

	@ProtoField(tag = 247, type = STRING)
	public final String preFcsAmt; // 预授信额度

	@ProtoField(tag = 248, type = STRING)
	public final String preFcsUrl; // 去提额链接

	/**
	 * Nested message with its own tag space. Tags 1 to 28 here do not clash with the outer tags
	 * such as 8 or 66, because tags are only resolved within one message type.
	 */
	public static final class SummarizeInfo extends Message {
		
		
		/**
		 * Message is serializable, so changing this value breaks Java deserialization of instances
		 * written with the old value.
		 */
		private static final long serialVersionUID = 0L;
		
		/**
		 * The constructors below store each value unchanged, so a field left unset is null, not
		 * this empty default. Readers must handle null themselves.
		 */
		public static final String DEFAULT_AMT = "";
		public static final String DEFAULT_FEE = "";
		public static final String DEFAULT_TOTALAMT = "";
		public static final String DEFAULT_MEMACCTCODEBALANCE = "";
		public static final String DEFAULT_ACCSTATUS = "";
		public static final String DEFAULT_KYHSTATUS = "";
		public static final String DEFAULT_TOTALFEE = "";
		public static final String DEFAULT_KYHFROZENSTATUS = "";
		public static final String DEFAULT_LEFTFCSCREDITAMT = "";
		public static final String DEFAULT_QUOTASHOWTYPE = "";
		public static final String DEFAULT_LEFTFCSCREDITNAME = "";
		public static final String DEFAULT_PREFCSAMT = "";
		public static final String DEFAULT_PREFCSURL = "";
		public static final String DEFAULT_TICKETCOUNT = "";
		public static final String DEFAULT_CARDCOUNT = "";
		public static final String DEFAULT_LEFTCREDITAMTNAME = "";
		public static final String DEFAULT_CASHCREDITURL = "";
		public static final String DEFAULT_LEFTCASHCREDITAMTNAME = "";
		public static final String DEFAULT_LEFTCASHCREDITAMT = "";
		public static final String DEFAULT_TOTALASSETS = "";
		public static final String DEFAULT_VOUCHERCOUNT = "";
		public static final String DEFAULT_KYHFROZENURL = "";
		public static final String DEFAULT_FPDBALANCE = "";
		public static final String DEFAULT_INTERESTSBACKBALANCE = "";
		public static final String DEFAULT_ISSHOWCASHINSTALLMENT = "";
		public static final String DEFAULT_CASHCREDITAMTSTATUS = "";
		public static final String DEFAULT_BANKCARDCOUNT = "";
		public static final String DEFAULT_ISSHOWPREQUOTAAMT = "";
				
		
		/**
		 * 账户余额
		 */
		@ProtoField(tag = 1, type = STRING)
		public final String memAcctcodeBalance;
		
		/**
		 * 余额理财
		 */
		@ProtoField(tag = 2 ,type = STRING)
		public final String fpdBalance;
		
		/**
		 * 合计提现额度
		 */
		@ProtoField(tag = 3, type = STRING)
		public final String totalAmt;
		
		/**
		 * 总的账户余额(账户余额+余额理财)
		 */
		@ProtoField(tag = 4, type = STRING)
		public final String totalAssets;

		/**
		 * 智能账户状态
		 */
		@ProtoField(tag = 5, type = STRING)
		public final String kyhStatus;
		
		/**
		 * 当前要提现额度
		 */
		@ProtoField(tag = 6, type = STRING)
		public final String amt;
		
		/**
		 * 提现手续费
		 */
		@ProtoField(tag = 7, type = STRING)
		public final String fee;
		
		/**
		 * 现金分期可用金额
		 */
		@ProtoField(tag = 8, type = STRING)
		public final String leftCashCreditAmt;
		
		/**
		 * 代金券个数
		 */
		@ProtoField(tag = 9, type = STRING)
		public final String voucherCount;
		
		/**
		 * 优惠券个数
		 */
		@ProtoField(tag = 10, type = STRING)
		public final String ticketCount;
		
		/**
		 * 已绑卡数量
		 */
		@ProtoField(tag = 11, type = STRING)
		public final String cardCount;
		
		/**
		 * 账户状态
		 */
		@ProtoField(tag = 12, type = STRING)
		public final String accStatus;
		
		/**
		 * 真实手续费
		 */
		@ProtoField(tag = 13, type = STRING)
		public final String totalFee;
		
		/**
		 * 现金分期跳转链接
		 */
		@ProtoField(tag = 14, type = STRING)
		public final String cashCreditUrl;
		
		/**
		 * 智能账户冻结状态
		 */
		@ProtoField(tag = 15, type = STRING)
		public final String kyhFrozenStatus;
		
		/**
		 * 是否显示预授信额度
		 */
		@ProtoField(tag = 16, type = STRING)
		public final String isShowPreQuotaAmt;
		
		/**
		 * 预授信额度
		 */
		@ProtoField(tag = 17, type = STRING)
		public final String preFcsAmt;
		
		/**
		 * 预授信去提额链接
		 */
		@ProtoField(tag = 18, type = STRING)
		public final String preFcsUrl;
		
		/**
		 * 计息账户余额
		 */
		@ProtoField(tag = 19, type = STRING)
		public final String interestsBackBalance;
		
		/**
		 * 分期可用金额
		 */
		@ProtoField(tag = 20, type = STRING)
		public final String leftFcsCreditAmt;
		
		/**
		 * 是否显示现金分期入口
		 */
		@ProtoField(tag = 21, type = STRING)
		public final String isShowCashInstallment;
		
		/**
		 * 额度分期状态
		 */
		@ProtoField(tag = 22, type = STRING)
		public final String quotaShowType;
		
		/**
		 * 现金分期状态描述文案
		 */
		@ProtoField(tag = 23, type = STRING)
		public final String cashCreditAmtStatus;
		
		/**
		 * 授信页面信息
		 */
		@ProtoField(tag = 24, type = STRING)
		public final String leftCreditAmtName;
		
		/**
		 * 现金分期信息
		 */
		@ProtoField(tag = 25, type = STRING)
		public final String leftCashCreditAmtName;
		
		/**
		 * 分期页面信息
		 */
		@ProtoField(tag = 26, type = STRING)
		public final String leftFcsCreditName;
		
		/**
		 * 已绑定的银行卡数量
		 */
		@ProtoField(tag = 27, type = STRING)
		public final String bankCardCount;

		/**
		 * 智能账户冻结跳转链接
		 */
		@ProtoField(tag = 28, type = STRING)
		public final String kyhFrozenUrl;

		/**
		 * The argument list must follow the public constructor's parameter order exactly. Every
		 * parameter is a String, so swapping two of them still compiles and silently puts a value
		 * in the wrong field.
		 */
		private SummarizeInfo(Builder builder) {
			this(builder.memAcctcodeBalance, 
					builder.fpdBalance, 
					builder.totalAmt, 
					builder.totalAssets, 
					builder.kyhStatus, 
					builder.amt, 
					builder.fee, 
					builder.leftCashCreditAmt,
					builder.voucherCount,
					builder.ticketCount, 
					builder.cardCount, 
					builder.accStatus,
					builder.totalFee,
					builder.cashCreditUrl,
					builder.kyhFrozenStatus,
					builder.isShowPreQuotaAmt,
					builder.preFcsAmt,
					builder.preFcsUrl,
					builder.interestsBackBalance,
					builder.leftFcsCreditAmt,
					builder.isShowCashInstallment,
					builder.quotaShowType,
					builder.cashCreditAmtStatus,
					builder.leftCreditAmtName,
					builder.leftCashCreditAmtName,
					builder.leftFcsCreditName,
					builder.bankCardCount,
					builder.kyhFrozenUrl);
			// Hands the builder to Message after the fields are set, so anything it holds beyond
			// the named fields, such as unknown tags read off the wire, stays with the message and
			// is written again on re-encoding.
			setBuilder(builder);
		}

		/**
		 * Parameters follow tag order 1 to 28. Nothing is validated or defaulted, and null is
		 * stored as null. Adding a field means updating this constructor, equals, hashCode, both
		 * Builder constructors and a setter, or that field will be dropped or ignored.
		 */
		public SummarizeInfo(String memAcctcodeBalance, String fpdBalance,
				String totalAmt, String totalAssets, String kyhStatus, String amt,
				String fee, String leftCashCreditAmt, String voucherCount, String ticketCount,
				String cardCount, String accStatus, String totalFee,
				String cashCreditUrl, String kyhFrozenStatus, String isShowPreQuotaAmt,
				String preFcsAmt, String preFcsUrl, String interestsBackBalance,
				String leftFcsCreditAmt, String isShowCashInstallment, String quotaShowType,
				String cashCreditAmtStatus, String leftCreditAmtName, String leftCashCreditAmtName,
				String leftFcsCreditName, String bankCardCount, String kyhFrozenUrl) {
			super();
			this.memAcctcodeBalance = memAcctcodeBalance;
			this.fpdBalance = fpdBalance;
			this.totalAmt = totalAmt;
			this.totalAssets = totalAssets;
			this.kyhStatus = kyhStatus;
			this.amt = amt;
			this.fee = fee;
			this.leftCashCreditAmt = leftCashCreditAmt;
			this.voucherCount = voucherCount;
			this.ticketCount = ticketCount;
			this.cardCount = cardCount;
			this.accStatus = accStatus;
			this.totalFee = totalFee;
			this.cashCreditUrl = cashCreditUrl;
			this.kyhFrozenStatus = kyhFrozenStatus;
			this.isShowPreQuotaAmt = isShowPreQuotaAmt;
			this.preFcsAmt = preFcsAmt;
			this.preFcsUrl = preFcsUrl;
			this.interestsBackBalance = interestsBackBalance;
			this.leftFcsCreditAmt = leftFcsCreditAmt;
			this.isShowCashInstallment = isShowCashInstallment;
			this.quotaShowType = quotaShowType;
			this.cashCreditAmtStatus = cashCreditAmtStatus;
			this.leftCreditAmtName = leftCreditAmtName;
			this.leftCashCreditAmtName = leftCashCreditAmtName;
			this.leftFcsCreditName = leftFcsCreditName;
			this.bankCardCount = bankCardCount;
			this.kyhFrozenUrl = kyhFrozenUrl;
		}

		@Override
		public final boolean equals(Object obj) {
			if (obj == this) {
				 return true;
			}
			if (!(obj instanceof SummarizeInfo)) {
				return false;
			}
			SummarizeInfo info = (SummarizeInfo)obj;
			// Each comparison goes through Message's two-argument equals, so two nulls count as
			// equal and a null never equals a non-null value. Only the 28 named fields are
			// compared. The class is final, so the instanceof check above keeps equals symmetric.
			return equals(memAcctcodeBalance, info.memAcctcodeBalance) && 
					equals(fpdBalance, info.fpdBalance) && 
					equals(totalAmt, info.totalAmt) && 
					equals(totalAssets, info.totalAssets) && 
					equals(kyhStatus, info.kyhStatus) &&
					equals(amt, info.amt) &&
					equals(fee, info.fee) &&
					equals(leftCashCreditAmt,info.leftCashCreditAmt) && 
					equals(voucherCount, info.voucherCount) && 
					equals(ticketCount, info.ticketCount) && 
					equals(cardCount, info.cardCount) &&
					equals(accStatus, info.accStatus) &&
					equals(totalFee, info.totalFee) &&
					equals(cashCreditUrl, info.cashCreditUrl) &&
					equals(kyhFrozenStatus, info.kyhFrozenStatus) &&
					equals(isShowPreQuotaAmt, info.isShowPreQuotaAmt) &&
					equals(preFcsAmt, info.preFcsAmt) &&
					equals(preFcsUrl, info.preFcsUrl) &&
					equals(interestsBackBalance, info.interestsBackBalance) &&
					equals(leftFcsCreditAmt, info.leftFcsCreditAmt) &&
					equals(isShowCashInstallment, info.isShowCashInstallment) &&
					equals(quotaShowType,info.quotaShowType) &&
					equals(cashCreditAmtStatus,info.cashCreditAmtStatus) &&
					equals(leftCreditAmtName,info.leftCreditAmtName) &&
					equals(leftCashCreditAmtName,info.leftCashCreditAmtName) &&
					equals(leftFcsCreditName,info.leftFcsCreditName) &&
					equals(bankCardCount,info.bankCardCount) &&
					equals(kyhFrozenUrl,info.kyhFrozenUrl);
		}

		@Override
		public final int hashCode() {
			// The hash is cached in Message's hashCode field. This is sound only because every
			// field is final and Strings are immutable.
			int result = hashCode;
			// Zero means the hash has not been computed yet. A message whose fields genuinely hash
			// to 0, for example one with every field null, is recomputed on each call and still
			// gives the right result.
			if (result == 0) {
				result = memAcctcodeBalance != null ? memAcctcodeBalance.hashCode() : 0;
				// Each step multiplies the running value by 37 and adds the next field's hash,
				// with null counting as 0. If only kyhFrozenUrl is "a", the result is 97. If only
				// memAcctcodeBalance is "a", it is 97 multiplied by 37 twenty-seven times, and int
				// overflow simply wraps around. The field order here must match equals, or equal
				// messages could hash differently.
				result = result * 37 + (fpdBalance != null ? fpdBalance.hashCode() : 0);
				result = result * 37 + (totalAmt != null ? totalAmt.hashCode() : 0);
				result = result * 37 + (totalAssets != null ? totalAssets.hashCode() : 0);
				result = result * 37 + (kyhStatus != null ? kyhStatus.hashCode() : 0);
				result = result * 37 + (amt != null ? amt.hashCode() : 0);
				result = result * 37 + (fee != null ? fee.hashCode() : 0);
				result = result * 37 + (leftCashCreditAmt != null ? leftCashCreditAmt.hashCode() : 0);
				result = result * 37 + (voucherCount != null ? voucherCount.hashCode() : 0);
				result = result * 37 + (ticketCount != null ? ticketCount.hashCode() : 0);
				result = result * 37 + (cardCount != null ? cardCount.hashCode() : 0);
				result = result * 37 + (accStatus != null ? accStatus.hashCode() : 0);
				result = result * 37 + (totalFee != null ? totalFee.hashCode() : 0);
				result = result * 37 + (cashCreditUrl != null ? cashCreditUrl.hashCode() : 0);
				result = result * 37 + (kyhFrozenStatus != null ? kyhFrozenStatus.hashCode() : 0);
				result = result * 37 + (isShowPreQuotaAmt != null ? isShowPreQuotaAmt.hashCode() : 0);
				result = result * 37 + (preFcsAmt != null ? preFcsAmt.hashCode() : 0);
				result = result * 37 + (preFcsUrl != null ? preFcsUrl.hashCode() : 0);
				result = result * 37 + (interestsBackBalance != null ? interestsBackBalance.hashCode() : 0);
				result = result * 37 + (leftFcsCreditAmt != null ? leftFcsCreditAmt.hashCode() : 0);
				result = result * 37 + (isShowCashInstallment != null ? isShowCashInstallment.hashCode() : 0);
				result = result * 37 + (quotaShowType != null ? quotaShowType.hashCode() : 0);
				result = result * 37 + (cashCreditAmtStatus != null ? cashCreditAmtStatus.hashCode() : 0);
				result = result * 37 + (leftCreditAmtName != null ? leftCreditAmtName.hashCode() : 0);
				result = result * 37 + (leftCashCreditAmtName != null ? leftCashCreditAmtName.hashCode() : 0);
				result = result * 37 + (leftFcsCreditName != null ? leftFcsCreditName.hashCode() : 0);
				result = result * 37 + (bankCardCount != null ? bankCardCount.hashCode() : 0);
				result = result * 37 + (kyhFrozenUrl != null ? kyhFrozenUrl.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}
		
		
		/**
		 * A builder is not thread-safe: its fields are public and mutable, and the setters return
		 * this so calls can be chained. Each build() call produces an independent immutable
		 * message, so later changes to the builder never reach a message that was already built.
		 */
		public static final class Builder extends Message.Builder<SummarizeInfo> {

			public String memAcctcodeBalance;
			public  String fpdBalance;
			public  String totalAmt;
			public  String totalAssets;
			public  String kyhStatus;
			public  String amt;
			public  String fee;
			public String leftCashCreditAmt;
			public  String voucherCount;
			public  String ticketCount;
			public  String cardCount;

			public  String accStatus;
			public  String totalFee;
			public  String cashCreditUrl;
			public  String kyhFrozenStatus;
			
			public  String isShowPreQuotaAmt;
			public  String preFcsAmt;
			public  String preFcsUrl;
			public  String interestsBackBalance;
			public  String leftFcsCreditAmt;
			public  String isShowCashInstallment;
			public  String quotaShowType;
			
			public  String cashCreditAmtStatus;
			public  String leftCreditAmtName;
			public  String leftCashCreditAmtName;
			public  String leftFcsCreditName;
			public  String bankCardCount;
			public  String kyhFrozenUrl;
			
			/**
			 * Every field starts as null. None of the DEFAULT_ values is applied.
			 */
			public Builder(){
			}
			
			public Builder(SummarizeInfo mSummarizeInfo) {
				// Runs before the null check, so the superclass sees the source message, and any
				// extra data it carries, before the named fields are copied.
				super(mSummarizeInfo);
					// A null source gives an empty builder, the same as the no-argument
					// constructor.
					if (mSummarizeInfo == null) {
						return ;
					}
					// Copies the references. Because Strings are immutable, changing the builder
					// afterwards leaves the source message untouched.
					this.memAcctcodeBalance = mSummarizeInfo.memAcctcodeBalance;
					this.fpdBalance = mSummarizeInfo.fpdBalance;
					this.totalAmt = mSummarizeInfo.totalAmt;
					this.totalAssets = mSummarizeInfo.totalAssets;
					this.kyhStatus = mSummarizeInfo.kyhStatus;
					this.amt = mSummarizeInfo.amt;
					this.fee = mSummarizeInfo.fee;
					this.leftCashCreditAmt = mSummarizeInfo.leftCashCreditAmt;
					this.voucherCount = mSummarizeInfo.voucherCount;
					this.ticketCount = mSummarizeInfo.ticketCount;
					this.cardCount = mSummarizeInfo.cardCount;
					
					this.accStatus = mSummarizeInfo.accStatus;
					this.totalFee = mSummarizeInfo.totalFee;
					this.cashCreditUrl = mSummarizeInfo.cashCreditUrl;
					this.kyhFrozenStatus = mSummarizeInfo.kyhFrozenStatus;
					this.isShowPreQuotaAmt = mSummarizeInfo.isShowPreQuotaAmt;
					this.preFcsAmt = mSummarizeInfo.preFcsAmt;
					this.preFcsUrl = mSummarizeInfo.preFcsUrl;
					
					this.interestsBackBalance = mSummarizeInfo.interestsBackBalance;
					this.leftFcsCreditAmt = mSummarizeInfo.leftFcsCreditAmt;
					this.isShowCashInstallment = mSummarizeInfo.isShowCashInstallment;
					this.quotaShowType = mSummarizeInfo.quotaShowType;
					this.cashCreditAmtStatus = mSummarizeInfo.cashCreditAmtStatus;
					this.leftCreditAmtName = mSummarizeInfo.leftCreditAmtName;
					this.leftCashCreditAmtName = mSummarizeInfo.leftCashCreditAmtName;
					this.leftFcsCreditName = mSummarizeInfo.leftFcsCreditName;
					this.bankCardCount = mSummarizeInfo.bankCardCount;
					this.kyhFrozenUrl = mSummarizeInfo.kyhFrozenUrl;
			}
			
			/**
			 * 账户余额
			 * @param memAcctcodeBalance
			 * @return
			 */
			public final Builder memAcctcodeBalance(String memAcctcodeBalance){
				this.memAcctcodeBalance = memAcctcodeBalance;
				return this;
			}
			
			/**
			 * 余额理财
			 * @param fpdBalance
			 * @return
			 */
			public final Builder fpdBalance(String fpdBalance){
				this.fpdBalance = fpdBalance;
				return this;
			}
			/**
			 * 合计提现额度
			 * @param totalAmt
			 * @return
			 */
			public final Builder totalAmt(String totalAmt){
				this.totalAmt = totalAmt;
				return this;
			}
			
			/**
			 * 总的账户余额(账户余额+余额理财)
			 * @param totalAssets
			 * @return
			 */
			public final Builder totalAssets(String totalAssets){
				this.totalAssets = totalAssets;
				return this;
			}
			
			/**
			 * 智能账户状态
			 * @param kyhStatus
			 * @return
			 */
			public final Builder kyhStatus(String kyhStatus){
				this.kyhStatus = kyhStatus;
				return this;
			}			
			/**
			 * 当前要提现额度
			 * @param amt
			 * @return
			 */
			public final Builder amt(String amt){
				this.amt = amt;
				return this;
			}
			
			/**
			 * 提现手续费
			 * @param fee
			 * @return
			 */
			public final Builder fee(String fee){
				this.fee = fee;
				return this;
			}
			
			/**
			 * 现金分期可用金额
			 * 
			 * @param leftCashCreditAmt
			 * @return
			 */
			public final Builder leftCashCreditAmt(String leftCashCreditAmt) {
				this.leftCashCreditAmt = leftCashCreditAmt;
				return this;
			}
			
			/**
			 * 代金券个数
			 * @param voucherCount
			 * @return
			 */ 
			public final Builder voucherCount(String voucherCount){
				this.voucherCount = voucherCount;
				return this;
			}
			
			/**
			 * 优惠券个数
			 * @param ticketCount
			 * @return
			 */
			public final Builder ticketCount(String ticketCount){
				this.ticketCount = ticketCount;
				return this;
			}
			
			/**
			 * 已绑卡数量
			 * @param cardCount
			 * @return
			 */
			public final Builder cardCount(String cardCount){
				this.cardCount = cardCount;
				return this;
			}
			
			/**
			 * 账户状态
			 * @param accStatus
			 * @return
			 */
			public final Builder accStatus(String accStatus){
				this.accStatus = accStatus;
				return this;
			}
			
			/**
			 * 真实手续费
			 * @param totalFee
			 * @return
			 */
			public final Builder totalFee(String totalFee){
				this.totalFee = totalFee;
				return this;
			}
			
			/**
			 * 现金分期跳转链接
			 * @param cashCreditUrl
			 * @return
			 */
			public final Builder cashCreditUrl(String cashCreditUrl){
				this.cashCreditUrl = cashCreditUrl;
				return this;
			}
			
			/**
			 * 智能账户冻结状态
			 * @param kyhFrozenStatus
			 * @return
			 */
			public final Builder kyhFrozenStatus(String kyhFrozenStatus){
				this.kyhFrozenStatus = kyhFrozenStatus;
				return this;
			}
			
			/**
			 * 是否显示预授信额度
			 * @param isShowPreQuotaAmt
			 * @return
			 */
			public final Builder isShowPreQuotaAmt(String isShowPreQuotaAmt){
				this.isShowPreQuotaAmt = isShowPreQuotaAmt;
				return this;
			}
			
			/**
			 * 预授信额度
			 * @param preFcsAmt
			 * @return
			 */
			public final Builder preFcsAmt(String preFcsAmt){
				this.preFcsAmt = preFcsAmt;
				return this;
			}
			
			
			/**
			 * 预授信去提额链接
			 * @param preFcsUrl
			 * @return
			 */
			public final Builder preFcsUrl(String preFcsUrl){
				this.preFcsUrl = preFcsUrl;
				return this;
			}
			

			
			/**
			 * 计息账户余额
			 * @param interestsBackBalance
			 * @return
			 */
			public final Builder interestsBackBalance(String interestsBackBalance){
				this.interestsBackBalance = interestsBackBalance;
				return this;
			}
			
			
			/**
			 * 分期可用金额
			 * @param leftFcsCreditAmt
			 * @return
			 */
			public final Builder leftFcsCreditAmt(String leftFcsCreditAmt){
				this.leftFcsCreditAmt = leftFcsCreditAmt;
				return this;
			}
			
			/**
			 * 是否显示现金分期入口
			 * @param isShowCashInstallment
			 * @return
			 */
			public final Builder isShowCashInstallment(String isShowCashInstallment){
				this.isShowCashInstallment = isShowCashInstallment;
				return this;
			}
			
			/**
			 * 额度分期状态
			 * @param quotaShowType
			 * @return
			 */
			public final Builder quotaShowType(String quotaShowType){
				this.quotaShowType = quotaShowType;
				return this;
			}
			
			/**
			 * 现金分期状态描述文案
			 * @param cashCreditAmtStatus
			 * @return
			 */
			public final Builder cashCreditAmtStatus(String cashCreditAmtStatus){
				this.cashCreditAmtStatus = cashCreditAmtStatus;
				return this;
			}
			
			/**
			 * 授信页面信息
			 * @param leftCreditAmtName
			 * @return
			 */
			public final Builder leftCreditAmtName(String leftCreditAmtName){
				this.leftCreditAmtName = leftCreditAmtName;
				return this;
			}
			
			/**
			 * 现金分期信息
			 * @param leftCashCreditAmtName
			 * @return
			 */
			public final Builder leftCashCreditAmtName(String leftCashCreditAmtName){
				this.leftCashCreditAmtName = leftCashCreditAmtName;
				return this;
			}
			
			
			/**
			 * 分期页面信息
			 * @param leftFcsCreditName
			 * @return
			 */
			public final Builder leftFcsCreditName(String leftFcsCreditName){
				this.leftFcsCreditName = leftFcsCreditName;
				return this;
			}
			
			/**
			 * 已绑定的银行卡数量
			 * @param bankCardCount
			 * @return
			 */
			public final Builder bankCardCount(String bankCardCount){
				this.bankCardCount = bankCardCount;
				return this;
			}
			
			/**
			 * 智能账户冻结跳转链接
			 * @param kyhFrozenUrl
			 * @return
			 */
			public final Builder kyhFrozenUrl(String kyhFrozenUrl){
				this.kyhFrozenUrl = kyhFrozenUrl;
				return this;
			}

			/**
			 * Each call returns a new message reflecting the builder's current values, and nothing
			 * requires a field to be set first. An untouched builder yields a message with all 28
			 * fields null.
			 */
			@Override
			public final SummarizeInfo build() {
				return new SummarizeInfo(this);
			}
			
		}

	}
}
