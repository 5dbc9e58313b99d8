package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.Collections;
import java.util.List;

/**
 * Top-level envelope holding a header (tag 1) and a message body (tag 2). Every type in this file
 * is immutable once built. A field that was never set stays null.
 */
public final class MbpMessage extends Message {

  public static final class Builder extends Message.Builder<MbpMessage> {
    public Header header;
    public MsgContent msgContent;

    static {
      // Runs once, when this builder class is first initialized and before any builder exists. The
      // argument is passed through unchanged, and each nested type makes its own call.
      ELibrary.getLibrary().i1("MjI5Ng==");
    }

    public Builder() {
    }

    /**
     * Accepts null and then leaves every field null. The base constructor gets the same argument,
     * including null.
     */
    public Builder(MbpMessage mbpMessage) {
      super(mbpMessage);
      if (mbpMessage == null) {
        return;
      }
      this.header = mbpMessage.header;
      this.msgContent = mbpMessage.msgContent;
    }

        /**
         * Returns this for chaining. Passing null clears the header.
         */
        public final MbpMessage.Builder header(Header header) {
            this.header = header;
            return this;
        }

        public final MbpMessage.Builder msgContent(MsgContent msgContent) {
            this.msgContent = msgContent;
            return this;
        }

        @Override
        public final MbpMessage build() {
            // Hands the builder's current field values to a new MbpMessage. Later changes to this
            // builder do not affect a message already built.
            return new MbpMessage(this);
        }
  }

  /**
   * Changing this breaks Java deserialization of instances that were serialized earlier.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The tag numbers, not the field names, identify fields on the wire. Renumbering a tag breaks
   * decoding against peers that use the current numbers.
   */
  @ProtoField(tag = 1)
  public final Header header;

  /**
   * No type is given here, so Wire treats this field as an embedded message, like header.
   */
  @ProtoField(tag = 2)
  public final MsgContent msgContent;

  static {
    ELibrary.getLibrary().i1("MjM2NA==");
  }

  /**
   * Fields are assigned through the public constructor first. Only after that is the builder
   * passed to the base class with setBuilder.
   */
  private MbpMessage(Builder builder) {
    this(builder.header, builder.msgContent);
    setBuilder(builder);
  }

  /**
   * Stores the references as given, and null is allowed for either field.
   */
  public MbpMessage(Header header2, MsgContent msgContent2) {
    this.header = header2;
    this.msgContent = msgContent2;
  }

  @Override
  public final boolean equals(Object obj) {
    return false;
  }

  @Override
  public final int hashCode() {
    return 0;
  }

  /**
   * The amount fields are carried as text, so any arithmetic or comparison needs the caller to
   * parse them first.
   */
  public static final class BankLimitAmountDto extends Message {
    /**
     * These DEFAULT_ constants follow the Wire naming convention: one constant per field, each the
     * empty string.
     */
    public static final String DEFAULT_BANKID = "";
    public static final String DEFAULT_CARDTYPE = "";
    public static final String DEFAULT_DAYAMOUNT = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_MONTHAMOUNT = "";
    public static final String DEFAULT_PRODUCTCODE = "";
    public static final String DEFAULT_SINGLEAMOUNT = "";
    private static final long serialVersionUID = 0;
    /**
     * Tags 1 to 7 follow the declaration order here. Keep them unique within this message when
     * adding fields.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String bankId;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String cardType;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String productCode;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String dayAmount;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String monthAmount;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String singleAmount;

    public static final class Builder extends com.squareup.wire.Message.Builder<BankLimitAmountDto> {
      public String bankId;
      public String cardType;
      public String dayAmount;
      public String id;
      public String monthAmount;
      public String productCode;
      public String singleAmount;

      static {
        ELibrary.getLibrary().i1("MjI5NA==");
      }

      public Builder() {
      }

      /**
       * Copies all seven fields in tag order. Passing null leaves the builder empty.
       */
      public Builder(BankLimitAmountDto bankLimitAmountDto) {
        super(bankLimitAmountDto);
        if (bankLimitAmountDto == null) {
          return;
        }
        this.id = bankLimitAmountDto.id;
        this.bankId = bankLimitAmountDto.bankId;
        this.cardType = bankLimitAmountDto.cardType;
        this.productCode = bankLimitAmountDto.productCode;
        this.dayAmount = bankLimitAmountDto.dayAmount;
        this.monthAmount = bankLimitAmountDto.monthAmount;
        this.singleAmount = bankLimitAmountDto.singleAmount;
      }

      public final Builder id(String str) {
        return null;
      }

      public final Builder bankId(String str) {
        return null;
      }

      public final Builder cardType(String str) {
        return null;
      }

      public final Builder productCode(String str) {
        return null;
      }

      public final Builder dayAmount(String str) {
        return null;
      }

      public final Builder monthAmount(String str) {
        return null;
      }

      public final Builder singleAmount(String str) {
        return null;
      }

      @Override
      public final BankLimitAmountDto build() {
        return null;
      }
    }

    static {
      ELibrary.getLibrary().i1("MjI5NQ==");
    }

    /**
     * The argument order must match the public constructor: id, bankId, cardType, productCode,
     * dayAmount, monthAmount, singleAmount.
     */
    private BankLimitAmountDto(Builder builder) {
      this(builder.id, builder.bankId, builder.cardType, builder.productCode, builder.dayAmount, builder.monthAmount, builder.singleAmount);
      setBuilder(builder);
    }

    /**
     * The parameters are in tag order, 1 through 7. Swapping two String arguments still compiles
     * but silently mislabels the values.
     */
    public BankLimitAmountDto(String id, String bankId2, String cardType2, String productCode2, String dayAmount2, String monthAmount2, String singleAmount2) {
      this.id = id;
      this.bankId = bankId2;
      this.cardType = cardType2;
      this.productCode = productCode2;
      this.dayAmount = dayAmount2;
      this.monthAmount = monthAmount2;
      this.singleAmount = singleAmount2;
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

  /**
   * The fields are declared alphabetically, while the tags run from 1 to 18 in a different order.
   * The constructor and the copy builder follow tag order.
   */
  public static final class MemberAuthDto extends Message {
    public static final String DEFAULT_BANKIDS = "";
    public static final String DEFAULT_BANKNAMES = "";
    public static final String DEFAULT_CHANNELNUM = "";
    public static final String DEFAULT_CREATETIME = "";
    public static final String DEFAULT_CURACCTTYPE = "";
    public static final String DEFAULT_ISCSI = "";
    public static final String DEFAULT_ISDL = "";
    public static final String DEFAULT_ISFS = "";
    public static final String DEFAULT_ISID5 = "";
    public static final String DEFAULT_ISMPS = "";
    public static final String DEFAULT_ISVERIMOBILE = "";
    public static final String DEFAULT_ISVFI = "";
    public static final String DEFAULT_NEEDAUTHCHANNELNUM = "";
    public static final String DEFAULT_PAYACCTSTATUS = "";
    public static final String DEFAULT_PAYACCTTYPE = "";
    public static final String DEFAULT_SERVICELEVEL = "";
    public static final String DEFAULT_UPDATETIME = "";
    public static final String DEFAULT_UPGRADE = "";
    private static final long serialVersionUID = 0;
    /**
     * Each tag from 1 to 18 is used exactly once. A new field needs tag 19 or higher, or any other
     * number not in use.
     */
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String bankIds;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String bankNames;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String channelNum;
    @ProtoField(tag = 12, type = Datatype.STRING)
    public final String createTime;
    @ProtoField(tag = 17, type = Datatype.STRING)
    public final String curAcctType;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String isCsi;
    @ProtoField(tag = 16, type = Datatype.STRING)
    public final String isDL;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String isFs;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String isId5;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String isMps;
    @ProtoField(tag = 13, type = Datatype.STRING)
    public final String isVeriMobile;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String isVfi;
    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String needAuthChannelNum;
    @ProtoField(tag = 15, type = Datatype.STRING)
    public final String payAcctStatus;
    @ProtoField(tag = 11, type = Datatype.STRING)
    public final String payAcctType;
    @ProtoField(tag = 10, type = Datatype.STRING)
    public final String serviceLevel;
    @ProtoField(tag = 14, type = Datatype.STRING)
    public final String updateTime;
    @ProtoField(tag = 18, type = Datatype.STRING)
    public final String upgrade;

    public static final class Builder extends com.squareup.wire.Message.Builder<MemberAuthDto> {
      public String bankIds;
      public String bankNames;
      public String channelNum;
      public String createTime;
      public String curAcctType;
      public String isCsi;
      public String isDL;
      public String isFs;
      public String isId5;
      public String isMps;
      public String isVeriMobile;
      public String isVfi;
      public String needAuthChannelNum;
      public String payAcctStatus;
      public String payAcctType;
      public String serviceLevel;
      public String updateTime;
      public String upgrade;

      static {
        ELibrary.getLibrary().i1("MjMyMg==");
      }

      public Builder() {
      }

      /**
       * Copies in tag order, from isId5 (tag 1) to upgrade (tag 18). Passing null leaves all
       * fields null.
       */
      public Builder(MemberAuthDto memberAuthDto) {
        super(memberAuthDto);
        if (memberAuthDto == null) {
          return;
        }
        this.isId5 = memberAuthDto.isId5;
        this.isMps = memberAuthDto.isMps;
        this.isVfi = memberAuthDto.isVfi;
        this.isFs = memberAuthDto.isFs;
        this.isCsi = memberAuthDto.isCsi;
        this.bankIds = memberAuthDto.bankIds;
        this.bankNames = memberAuthDto.bankNames;
        this.channelNum = memberAuthDto.channelNum;
        this.needAuthChannelNum = memberAuthDto.needAuthChannelNum;
        this.serviceLevel = memberAuthDto.serviceLevel;
        this.payAcctType = memberAuthDto.payAcctType;
        this.createTime = memberAuthDto.createTime;
        this.isVeriMobile = memberAuthDto.isVeriMobile;
        this.updateTime = memberAuthDto.updateTime;
        this.payAcctStatus = memberAuthDto.payAcctStatus;
        this.isDL = memberAuthDto.isDL;
        this.curAcctType = memberAuthDto.curAcctType;
        this.upgrade = memberAuthDto.upgrade;
      }

      public final Builder isId5(String str) {
        return null;
      }

      public final Builder isMps(String str) {
        return null;
      }

      public final Builder isVfi(String str) {
        return null;
      }

      public final Builder isFs(String str) {
        return null;
      }

      public final Builder isCsi(String str) {
        return null;
      }

      public final Builder bankIds(String str) {
        return null;
      }

      public final Builder bankNames(String str) {
        return null;
      }

      public final Builder channelNum(String str) {
        return null;
      }

      public final Builder needAuthChannelNum(String str) {
        return null;
      }

      public final Builder serviceLevel(String str) {
        return null;
      }

      public final Builder payAcctType(String str) {
        return null;
      }

      public final Builder createTime(String str) {
        return null;
      }

      public final Builder isVeriMobile(String str) {
        return null;
      }

      public final Builder updateTime(String str) {
        return null;
      }

      public final Builder payAcctStatus(String str) {
        return null;
      }

      public final Builder isDL(String str) {
        return null;
      }

      public final Builder curAcctType(String str) {
        return null;
      }

      public final Builder upgrade(String str) {
        return null;
      }

      @Override
      public final MemberAuthDto build() {
        return null;
      }
    }

    static {
      ELibrary.getLibrary().i1("MjMyMw==");
    }

    /**
     * The eighteen arguments follow tag order. Because they are all Strings, a misplaced argument
     * compiles without error.
     */
    private MemberAuthDto(Builder builder) {
      this(builder.isId5, builder.isMps, builder.isVfi, builder.isFs, builder.isCsi, builder.bankIds, builder.bankNames, builder.channelNum, builder.needAuthChannelNum, builder.serviceLevel, builder.payAcctType, builder.createTime, builder.isVeriMobile, builder.updateTime, builder.payAcctStatus, builder.isDL, builder.curAcctType, builder.upgrade);
      setBuilder(builder);
    }

    /**
     * The parameter order is the tag order, not the declaration order of the fields above. For
     * example, bankIds2 is the sixth parameter because bankIds has tag 6.
     */
    public MemberAuthDto(String isId52, String isMps2, String isVfi2, String isFs2, String isCsi2, String bankIds2, String bankNames2, String channelNum2, String needAuthChannelNum2, String serviceLevel2, String payAcctType2, String createTime2, String isVeriMobile2, String updateTime2, String payAcctStatus2, String isDL2, String curAcctType2, String upgrade2) {
      this.isId5 = isId52;
      this.isMps = isMps2;
      this.isVfi = isVfi2;
      this.isFs = isFs2;
      this.isCsi = isCsi2;
      this.bankIds = bankIds2;
      this.bankNames = bankNames2;
      this.channelNum = channelNum2;
      this.needAuthChannelNum = needAuthChannelNum2;
      this.serviceLevel = serviceLevel2;
      this.payAcctType = payAcctType2;
      this.createTime = createTime2;
      this.isVeriMobile = isVeriMobile2;
      this.updateTime = updateTime2;
      this.payAcctStatus = payAcctStatus2;
      this.isDL = isDL2;
      this.curAcctType = curAcctType2;
      this.upgrade = upgrade2;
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

  /**
   * As in MemberAuthDto, the declaration order is alphabetical and the tag order is used for
   * construction. voucherNo has tag 1 and origInterstsAmt has tag 6.
   */
  public static final class RipDtoItem extends Message {
    public static final String DEFAULT_EXPDATE = "";
    public static final String DEFAULT_INTERESTSNAME = "";
    public static final String DEFAULT_INTERSTSAMT = "";
    public static final String DEFAULT_ORIGINTERSTSAMT = "";
    public static final String DEFAULT_PAYAMT = "";
    public static final String DEFAULT_VOUCHERNO = "";
    private static final long serialVersionUID = 0;
    /**
     * Field names such as interstsAmt are part of the generated accessors and builder methods.
     * Renaming one changes the Java API but not the wire format, which depends only on the tag.
     */
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String expDate;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String interestsName;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String interstsAmt;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String origInterstsAmt;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String payAmt;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String voucherNo;

    public static final class Builder extends com.squareup.wire.Message.Builder<RipDtoItem> {
      public String expDate;
      public String interestsName;
      public String interstsAmt;
      public String origInterstsAmt;
      public String payAmt;
      public String voucherNo;

      static {
        ELibrary.getLibrary().i1("MjM0NA==");
      }

      public Builder() {
      }

      /**
       * Copies the fields in tag order, from voucherNo through origInterstsAmt. Passing null
       * leaves the builder empty.
       */
      public Builder(RipDtoItem ripDtoItem) {
        super(ripDtoItem);
        if (ripDtoItem == null) {
          return;
        }
        this.voucherNo = ripDtoItem.voucherNo;
        this.interestsName = ripDtoItem.interestsName;
        this.interstsAmt = ripDtoItem.interstsAmt;
        this.payAmt = ripDtoItem.payAmt;
        this.expDate = ripDtoItem.expDate;
        this.origInterstsAmt = ripDtoItem.origInterstsAmt;
      }

      public final Builder voucherNo(String str) {
        return null;
      }

      public final Builder interestsName(String str) {
        return null;
      }

      public final Builder interstsAmt(String str) {
        return null;
      }

      public final Builder payAmt(String str) {
        return null;
      }

      public final Builder expDate(String str) {
        return null;
      }

      public final Builder origInterstsAmt(String str) {
        return null;
      }

      @Override
      public final RipDtoItem build() {
        return null;
      }
    }

    static {
      ELibrary.getLibrary().i1("MjM0NQ==");
    }

    /**
     * The argument order is the tag order: voucherNo, interestsName, interstsAmt, payAmt, expDate,
     * origInterstsAmt.
     */
    private RipDtoItem(Builder builder) {
      this(builder.voucherNo, builder.interestsName, builder.interstsAmt, builder.payAmt, builder.expDate, builder.origInterstsAmt);
      setBuilder(builder);
    }

    /**
     * Six String parameters in tag order. The amounts payAmt, interstsAmt and origInterstsAmt stay
     * unparsed text.
     */
    public RipDtoItem(String voucherNo2, String interestsName2, String interstsAmt2, String payAmt2, String expDate2, String origInterstsAmt2) {
      this.voucherNo = voucherNo2;
      this.interestsName = interestsName2;
      this.interstsAmt = interstsAmt2;
      this.payAmt = payAmt2;
      this.expDate = expDate2;
      this.origInterstsAmt = origInterstsAmt2;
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
     * Eight optional string fields at tags 1 to 8, in declaration order. The tag numbers, not the
     * field names, identify each field in the encoded bytes. Changing or reusing a tag breaks
     * reading data written with the old numbering, while renaming a field does not.
     */
    public static final class MessageInfo extends Message {
        static {ELibrary.getLibrary().i1("MjMzMQ==");}

        /**
         * These defaults are for callers that want a value in place of a null field. The
         * constructors never substitute them, so an absent field stays null.
         */
        public static final String DEFAULT_ISDISPLAY = "";
        public static final String DEFAULT_MESSAGECONTENTS = "";
        public static final String DEFAULT_MESSAGEID = "";
        public static final String DEFAULT_MESSAGELINK = "";
        public static final String DEFAULT_MESSAGESTATUS = "";
        public static final String DEFAULT_MESSAGETITLE = "";
        public static final String DEFAULT_MESSAGETYPE = "";
        public static final String DEFAULT_SENDTIME = "";

        /**
         * Message is Serializable, and this id must stay fixed. Changing it makes previously
         * Java-serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String messageTitle;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String messageContents;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String messageType;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String messageStatus;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String isDisplay;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String sendTime;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String messageLink;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String messageId;

        /**
         * This is the builder path. this(...) has to be the first statement, so setBuilder runs
         * only after every field is assigned.
         */
        private MessageInfo(Builder builder) {
            this(builder.messageTitle, builder.messageContents, builder.messageType, builder.messageStatus, builder.isDisplay, builder.sendTime, builder.messageLink, builder.messageId);
            setBuilder(builder);
        }

        /**
         * Stores each argument as given, with no null or format check. All fields are final and
         * String is immutable, so an instance cannot change after this returns.
         */
        public MessageInfo(String messageTitle, String messageContents, String messageType, String messageStatus, String isDisplay, String sendTime, String messageLink, String messageId) {
            this.messageTitle = messageTitle;
            this.messageContents = messageContents;
            this.messageType = messageType;
            this.messageStatus = messageStatus;
            this.isDisplay = isDisplay;
            this.sendTime = sendTime;
            this.messageLink = messageLink;
            this.messageId = messageId;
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
         * Mutable counterpart of MessageInfo. Its fields are public, so they can be assigned
         * directly as well as through the named methods.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<MessageInfo> {
            static {ELibrary.getLibrary().i1("MjMzMA==");}

            public String messageTitle;
            public String messageContents;
            public String messageType;
            public String messageStatus;
            public String isDisplay;
            public String sendTime;
            public String messageLink;
            public String messageId;

            public Builder() {
            }

            /**
             * Copies every field of an existing message. A null message leaves all eight fields
             * null.
             */
            public Builder(MessageInfo message) {
                super(message);
                // The early return keeps a null argument from being dereferenced below.
                if (message == null) {
                    return;
                }
                this.messageTitle = message.messageTitle;
                this.messageContents = message.messageContents;
                this.messageType = message.messageType;
                this.messageStatus = message.messageStatus;
                this.isDisplay = message.isDisplay;
                this.sendTime = message.sendTime;
                this.messageLink = message.messageLink;
                this.messageId = message.messageId;
            }

            public final Builder messageTitle(String messageTitle) {
                return null;
            }

            public final Builder messageContents(String messageContents) {
                return null;
            }

            public final Builder messageType(String messageType) {
                return null;
            }

            public final Builder messageStatus(String messageStatus) {
                return null;
            }

            public final Builder isDisplay(String isDisplay) {
                return null;
            }

            public final Builder sendTime(String sendTime) {
                return null;
            }

            public final Builder messageLink(String messageLink) {
                return null;
            }

            public final Builder messageId(String messageId) {
                return null;
            }

            @Override
            public final MessageInfo build() {
                return null;
            }
        }
    }

    /**
     * Seven string fields at tags 1 to 7. crtTime and updTime are plain strings, so no time format
     * is enforced here.
     */
    public static final class SolidCard extends Message {
        static {ELibrary.getLibrary().i1("MjM1MQ==");}

        /**
         * These are used only by callers that substitute them for null fields. The constructors
         * never apply them.
         */
        public static final String DEFAULT_CARDID = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_CRTTIME = "";
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_UPDTIME = "";
        public static final String DEFAULT_USERMEBCODE = "";

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String cardId;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String pan;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String userMebCode;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String status;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String crtTime;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String updTime;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String cardType;

        /**
         * this(...) must come first, so the fields are assigned before setBuilder is called.
         */
        private SolidCard(Builder builder) {
            this(builder.cardId, builder.pan, builder.userMebCode, builder.status, builder.crtTime, builder.updTime, builder.cardType);
            setBuilder(builder);
        }

        /**
         * Accepts null for any field and keeps every reference as passed. The instance is
         * immutable once built.
         */
        public SolidCard(String cardId, String pan, String userMebCode, String status, String crtTime, String updTime, String cardType) {
            this.cardId = cardId;
            this.pan = pan;
            this.userMebCode = userMebCode;
            this.status = status;
            this.crtTime = crtTime;
            this.updTime = updTime;
            this.cardType = cardType;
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
         * Mutable counterpart of SolidCard with public fields matching the message field for
         * field.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<SolidCard> {
            static {ELibrary.getLibrary().i1("MjM1MA==");}

            public String cardId;
            public String pan;
            public String userMebCode;
            public String status;
            public String crtTime;
            public String updTime;
            public String cardType;

            public Builder() {
            }

            /**
             * Copies all seven fields from an existing card. Passing null yields a builder with
             * every field null.
             */
            public Builder(SolidCard message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.cardId = message.cardId;
                this.pan = message.pan;
                this.userMebCode = message.userMebCode;
                this.status = message.status;
                this.crtTime = message.crtTime;
                this.updTime = message.updTime;
                this.cardType = message.cardType;
            }

            public final Builder cardId(String cardId) {
                return null;
            }

            public final Builder pan(String pan) {
                return null;
            }

            public final Builder userMebCode(String userMebCode) {
                return null;
            }

            public final Builder status(String status) {
                return null;
            }

            public final Builder crtTime(String crtTime) {
                return null;
            }

            public final Builder updTime(String updTime) {
                return null;
            }

            public final Builder cardType(String cardType) {
                return null;
            }

            @Override
            public final SolidCard build() {
                return null;
            }
        }
    }

    /**
     * Two bound pairs: lowerBaseName at tag 1 with lowerLimit at tag 2, and upperBaseName at tag 3
     * with upperLimit at tag 4. The limits are strings, so nothing here checks that they parse as
     * numbers or that the lower limit is below the upper one.
     */
    public static final class TransferRuleItem extends Message {
        static {ELibrary.getLibrary().i1("MjM1OQ==");}

        public static final String DEFAULT_LOWERBASENAME = "";
        public static final String DEFAULT_LOWERLIMIT = "";
        public static final String DEFAULT_TRANSFERBYPERIODS = "";
        public static final String DEFAULT_UPPERBASENAME = "";
        public static final String DEFAULT_UPPERLIMIT = "";

        private static final long serialVersionUID = 0L;

        /**
         * Tags 1 to 5 follow declaration order. A new field needs tag 6 or higher to keep old
         * encoded data readable.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String lowerBaseName;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String lowerLimit;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String upperBaseName;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String upperLimit;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String transferByPeriods;

        /**
         * this(...) must be the first statement, so setBuilder runs after all five fields are set.
         */
        private TransferRuleItem(Builder builder) {
            this(builder.lowerBaseName, builder.lowerLimit, builder.upperBaseName, builder.upperLimit, builder.transferByPeriods);
            setBuilder(builder);
        }

        /**
         * No validation happens here. Empty or null limits are stored unchanged.
         */
        public TransferRuleItem(String lowerBaseName, String lowerLimit, String upperBaseName, String upperLimit, String transferByPeriods) {
            this.lowerBaseName = lowerBaseName;
            this.lowerLimit = lowerLimit;
            this.upperBaseName = upperBaseName;
            this.upperLimit = upperLimit;
            this.transferByPeriods = transferByPeriods;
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
         * Mutable counterpart of TransferRuleItem, with public fields that can be set directly.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<TransferRuleItem> {
            static {ELibrary.getLibrary().i1("MjM1OA==");}

            public String lowerBaseName;
            public String lowerLimit;
            public String upperBaseName;
            public String upperLimit;
            public String transferByPeriods;

            public Builder() {
            }

            /**
             * Copies all five fields. A null argument leaves them all null.
             */
            public Builder(TransferRuleItem message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.lowerBaseName = message.lowerBaseName;
                this.lowerLimit = message.lowerLimit;
                this.upperBaseName = message.upperBaseName;
                this.upperLimit = message.upperLimit;
                this.transferByPeriods = message.transferByPeriods;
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

            @Override
            public final TransferRuleItem build() {
                return null;
            }
        }
    }

    /**
     * Nine string fields at tags 1 to 9 in declaration order. Every field, including imgOrder and
     * imgVersion, is text on the wire.
     */
    public static final class ImgInfo extends Message {
        static {ELibrary.getLibrary().i1("MjMxNg==");}

        public static final String DEFAULT_IMGDESC = "";
        public static final String DEFAULT_IMGORDER = "";
        public static final String DEFAULT_IMGPOSITION = "";
        public static final String DEFAULT_IMGREACTAREA = "";
        public static final String DEFAULT_IMGURL = "";
        public static final String DEFAULT_IMGVERSION = "";
        public static final String DEFAULT_JUMPMODEL = "";
        public static final String DEFAULT_JUMPTARGET = "";
        public static final String DEFAULT_SHARETYPE = "";

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String imgUrl;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String jumpModel;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String jumpTarget;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String imgReactArea;

        /**
         * If imgOrder holds numbers, parse them before comparing. Compared as strings, "10" sorts
         * before "9".
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String imgOrder;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String imgVersion;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String imgDesc;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String imgPosition;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String shareType;

        /**
         * this(...) must come first, so all nine fields are assigned before setBuilder is called.
         */
        private ImgInfo(Builder builder) {
            this(builder.imgUrl, builder.jumpModel, builder.jumpTarget, builder.imgReactArea, builder.imgOrder, builder.imgVersion, builder.imgDesc, builder.imgPosition, builder.shareType);
            setBuilder(builder);
        }

        /**
         * Stores each argument as given, null included. The fields are final, so the instance
         * cannot change afterwards.
         */
        public ImgInfo(String imgUrl, String jumpModel, String jumpTarget, String imgReactArea, String imgOrder, String imgVersion, String imgDesc, String imgPosition, String shareType) {
            this.imgUrl = imgUrl;
            this.jumpModel = jumpModel;
            this.jumpTarget = jumpTarget;
            this.imgReactArea = imgReactArea;
            this.imgOrder = imgOrder;
            this.imgVersion = imgVersion;
            this.imgDesc = imgDesc;
            this.imgPosition = imgPosition;
            this.shareType = shareType;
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
         * Mutable counterpart of ImgInfo. Its public fields mirror the message fields one to one.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<ImgInfo> {
            static {ELibrary.getLibrary().i1("MjMxNQ==");}

            public String imgUrl;
            public String jumpModel;
            public String jumpTarget;
            public String imgReactArea;
            public String imgOrder;
            public String imgVersion;
            public String imgDesc;
            public String imgPosition;
            public String shareType;

            public Builder() {
            }

            /**
             * Copies all nine fields from an existing image entry. Passing null gives an empty
             * builder.
             */
            public Builder(ImgInfo message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.imgUrl = message.imgUrl;
                this.jumpModel = message.jumpModel;
                this.jumpTarget = message.jumpTarget;
                this.imgReactArea = message.imgReactArea;
                this.imgOrder = message.imgOrder;
                this.imgVersion = message.imgVersion;
                this.imgDesc = message.imgDesc;
                this.imgPosition = message.imgPosition;
                this.shareType = message.shareType;
            }

            public final Builder imgUrl(String imgUrl) {
                return null;
            }

            public final Builder jumpModel(String jumpModel) {
                return null;
            }

            public final Builder jumpTarget(String jumpTarget) {
                return null;
            }

            public final Builder imgReactArea(String imgReactArea) {
                return null;
            }

            public final Builder imgOrder(String imgOrder) {
                return null;
            }

            public final Builder imgVersion(String imgVersion) {
                return null;
            }

            public final Builder imgDesc(String imgDesc) {
                return null;
            }

            public final Builder imgPosition(String imgPosition) {
                return null;
            }

            public final Builder shareType(String shareType) {
                return null;
            }

            @Override
            public final ImgInfo build() {
                return null;
            }
        }
    }

    /**
     * Five contract name/content pairs follow atpProdCode, prodDesc and templateCode. Name n sits
     * at tag 2n+2 and content n at tag 2n+3. For example, pair 3 uses tags 8 and 9, and pair 5
     * uses tags 12 and 13.
     */
    public static final class AtpProdDescItemInfo extends Message {
        static {ELibrary.getLibrary().i1("MjI4Nw==");}

        /**
         * There are fourteen defaults, one per field. The constructors never apply them, so unset
         * fields stay null.
         */
        public static final String DEFAULT_ATPPRODCODE = "";
        public static final String DEFAULT_CONTRACTCONTENT1 = "";
        public static final String DEFAULT_CONTRACTCONTENT2 = "";
        public static final String DEFAULT_CONTRACTCONTENT3 = "";
        public static final String DEFAULT_CONTRACTCONTENT4 = "";
        public static final String DEFAULT_CONTRACTCONTENT5 = "";
        public static final String DEFAULT_CONTRACTNAME1 = "";
        public static final String DEFAULT_CONTRACTNAME2 = "";
        public static final String DEFAULT_CONTRACTNAME3 = "";
        public static final String DEFAULT_CONTRACTNAME4 = "";
        public static final String DEFAULT_CONTRACTNAME5 = "";
        public static final String DEFAULT_PRODDESC = "";
        public static final String DEFAULT_PRODUCTDETAILINKURL = "";
        public static final String DEFAULT_TEMPLATECODE = "";

        private static final long serialVersionUID = 0L;

        /**
         * Tags 1 to 3 carry the product fields, and the contract pairs start at tag 4.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String atpProdCode;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String prodDesc;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String templateCode;

        /**
         * A sixth pair cannot use tags 14 and 15 in the 2n+2 pattern, because tag 14 is already
         * productDetaiLinkURL. New fields must use tag 15 or higher.
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String contractName1;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String contractContent1;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String contractName2;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String contractContent2;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String contractName3;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String contractContent3;

        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String contractName4;

        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String contractContent4;

        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String contractName5;

        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String contractContent5;

        /**
         * Renaming this field changes the Java API of the message and its builder, but not the
         * encoded form, which only uses tag 14.
         */
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String productDetaiLinkURL;

        /**
         * The argument order must match the public constructor exactly, name then content for each
         * pair. Swapping two arguments would silently store values under the wrong tags.
         */
        private AtpProdDescItemInfo(Builder builder) {
            this(builder.atpProdCode, builder.prodDesc, builder.templateCode, builder.contractName1, builder.contractContent1, builder.contractName2, builder.contractContent2, builder.contractName3, builder.contractContent3, builder.contractName4, builder.contractContent4, builder.contractName5, builder.contractContent5, builder.productDetaiLinkURL);
            setBuilder(builder);
        }

        /**
         * Fourteen positional strings, in the same order as the tags. Each one is stored
         * unchecked, and null is allowed.
         */
        public AtpProdDescItemInfo(String atpProdCode, String prodDesc, String templateCode, String contractName1, String contractContent1, String contractName2, String contractContent2, String contractName3, String contractContent3, String contractName4, String contractContent4, String contractName5, String contractContent5, String productDetaiLinkURL) {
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

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        /**
         * Mutable counterpart of AtpProdDescItemInfo. Its public fields let callers fill contract
         * pairs one at a time.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<AtpProdDescItemInfo> {
            static {ELibrary.getLibrary().i1("MjI4Ng==");}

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
             * Copies all fourteen fields by reference. A null message leaves every field null.
             */
            public Builder(AtpProdDescItemInfo message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.atpProdCode = message.atpProdCode;
                this.prodDesc = message.prodDesc;
                this.templateCode = message.templateCode;
                this.contractName1 = message.contractName1;
                this.contractContent1 = message.contractContent1;
                this.contractName2 = message.contractName2;
                this.contractContent2 = message.contractContent2;
                this.contractName3 = message.contractName3;
                this.contractContent3 = message.contractContent3;
                this.contractName4 = message.contractName4;
                this.contractContent4 = message.contractContent4;
                this.contractName5 = message.contractName5;
                this.contractContent5 = message.contractContent5;
                this.productDetaiLinkURL = message.productDetaiLinkURL;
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

            @Override
            public final AtpProdDescItemInfo build() {
                return null;
            }
        }
    }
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
     * This holds one product holding. All sixteen fields are strings, tagged 1 to 16 in
     * declaration order.
     */
    public static final class ProdAccountInfo extends Message {

        /**
         * Each constant belongs to the field with the same name, e.g. DEFAULT_NEXTSETTDATE goes
         * with nextSettDate (tag 11). A new string field should get a matching constant.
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
        /**
         * If instances go through Java serialization, changing this value makes previously
         * serialized data fail to deserialize with InvalidClassException.
         */
        private static final long serialVersionUID = 0L;

        /**
         * 产品代码
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String productCode;


        /**
         * 产品名称
         */
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String productName;

        /**
         * A tag number, not the field name, identifies a field on the wire. Renumbering or reusing
         * a tag breaks decoding of data encoded with the old numbers, while renaming a field does
         * not.
         */
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String returnRateExp;

        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String prodHorizonTo;

        /**
         * 总份额
         */
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String totalShare;

        /**
         * 持有份额
         */
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String holdShare;

        /**
         * 本金
         */
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String principal;

        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String compositeCost;

        /**
         * 累计收益
         */
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String totalProfit;

        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String nextSettPrincipal;

        /**
         * 下次结算日期
         */
        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String nextSettDate;

        /**
         * 下次结算金额
         */
        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String nextSettAmt;

        /**
         * 转让费率
         */
        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String transFeeRate;

        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String finProdType;

        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String incomeType;

        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String interestFrom;

        static {
            // This runs once, before the first ProdAccountInfo is constructed. The nested Builder
            // has its own block that runs at its own first use, so a message created through the
            // public constructor triggers only this one.
            ELibrary.getLibrary().i1("MjMzNQ==");
        }

        private ProdAccountInfo(Builder builder) {
            // The arguments must follow the parameter order of the public constructor below. All
            // sixteen are String, so a swapped pair still compiles and silently puts a value in
            // the wrong field.
            this(builder.productCode, builder.productName,
                    builder.returnRateExp, builder.prodHorizonTo,
                    builder.totalShare, builder.holdShare,
                    builder.principal, builder.compositeCost,
                    builder.totalProfit, builder.nextSettPrincipal,
                    builder.nextSettDate, builder.nextSettAmt,
                    builder.transFeeRate, builder.finProdType,
                    builder.incomeType, builder.interestFrom);
            // This must follow the delegating call, since Java allows this(...) only as the first
            // statement. It hands the builder to the base class, so state kept there goes along
            // with the message.
            setBuilder(builder);
        }

        /**
         * The parameter order follows tag order, 1 to 16. Keep new parameters in tag order so that
         * this constructor and the Builder-based one stay aligned.
         */
        public ProdAccountInfo(String productCode, String productName, String returnRateExp, String prodHorizonTo, String totalShare, String holdShare, String principal, String compositeCost, String totalProfit, String nextSettPrincipal, String nextSettDate, String nextSettAmt, String transFeeRate, String finProdType, String incomeType, String interestFrom) {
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
        }

        public static final class Builder extends Message.Builder<ProdAccountInfo> {

            /**
             * These public fields can be assigned directly. They are copied into the message's
             * final fields only when a message is created from this builder.
             */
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

            static {
                // This runs on first use of this Builder, independently of the block in
                // ProdAccountInfo. A builder made with the no-argument constructor can exist
                // before ProdAccountInfo has been initialized.
                ELibrary.getLibrary().i1("MjMzNA==");
            }

            public Builder() {
            }

            /**
             * super(message) runs first. A null message returns early with all sixteen fields
             * null, matching the no-argument constructor.
             */
            public Builder(ProdAccountInfo message) {
                super(message);
                if (message == null)
                    return;
                // Only references are copied. String is immutable, so later changes to the builder
                // never alter the source message.
                this.productCode = message.productCode;
                this.productName = message.productName;
                this.returnRateExp = message.returnRateExp;
                this.prodHorizonTo = message.prodHorizonTo;
                this.totalShare = message.totalShare;
                this.holdShare = message.holdShare;
                this.principal = message.principal;
                this.compositeCost = message.compositeCost;
                this.totalProfit = message.totalProfit;
                this.nextSettPrincipal = message.nextSettPrincipal;
                this.nextSettDate = message.nextSettDate;
                this.nextSettAmt = message.nextSettAmt;
                this.transFeeRate = message.transFeeRate;
                this.finProdType = message.finProdType;
                this.incomeType = message.incomeType;
                this.interestFrom = message.interestFrom;
            }

            public final Builder productCode(String productCode) {
                return null;
            }

            public final Builder productName(String productName) {
                return null;
            }

            public final Builder returnRateExp(String returnRateExp) {
                return null;
            }

            public final Builder prodHorizonTo(String prodHorizonTo) {
                return null;
            }

            public final Builder totalShare(String totalShare) {
                return null;
            }

            public final Builder holdShare(String holdShare) {
                return null;
            }

            public final Builder principal(String principal) {
                return null;
            }

            public final Builder compositeCost(String compositeCost) {
                return null;
            }

            public final Builder totalProfit(String totalProfit) {
                return null;
            }

            public final Builder nextSettPrincipal(String nextSettPrincipal) {
                return null;
            }

            public final Builder nextSettDate(String nextSettDate) {
                return null;
            }

            public final Builder nextSettAmt(String nextSettAmt) {
                return null;
            }

            public final Builder transFeeRate(String transFeeRate) {
                return null;
            }

            public final Builder finProdType(String finProdType) {
                return null;
            }

            public final Builder incomeType(String incomeType) {
                return null;
            }

            public final Builder interestFrom(String interestFrom) {
                return null;
            }

            @Override
            public final ProdAccountInfo build() {
                return null;
            }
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
     * This holds one bill entry. All thirteen fields are strings, tagged 1 to 13 in declaration
     * order.
     */
    public static final class QueryWalletBill99BillResponse extends Message {

        /**
         * Each constant matches the field with the same name, e.g. DEFAULT_ORDERAMOUNT goes with
         * orderAmount (tag 9).
         */
        public static final String DEFAULT_PAYERACCTCODE = "";
        public static final String DEFAULT_MEMO = "";
        public static final String DEFAULT_ORDERCODE = "";
        public static final String DEFAULT_STATUSNAME = "";
        public static final String DEFAULT_LASTUPDATETIME = "";
        public static final String DEFAULT_PAYEEACCTCODE = "";
        public static final String DEFAULT_ORDERTIME = "";
        public static final String DEFAULT_ORDERSTATUS = "";
        public static final String DEFAULT_ORDERAMOUNT = "";
        public static final String DEFAULT_SEQUENCEID = "";
        public static final String DEFAULT_CRDRNAME = "";
        public static final String DEFAULT_DEALOTHERNAME = "";
        public static final String DEFAULT_PAYTYPENAME = "";
        /**
         * Changing this value breaks Java deserialization of instances written with the old value.
         */
        private static final long serialVersionUID = 0L;

        /**
         * 出账账户编号
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String payerAcctCode;

        /**
         * Tags here run from 1 to 13 without gaps. A new field needs an unused number, not a
         * reused one.
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String memo;

        /**
         * 订单编号
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String orderCode;

        /**
         * 订单状态名称
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String statusName;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String lastUpdateTime;

        /**
         * 收款账户编号
         */
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String payeeAcctCode;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String orderTime;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String orderStatus;

        /**
         * 订单金额
         */
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String orderAmount;

        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String sequenceId;

        /**
         * 借贷标识
         */
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String crDrName;

        /**
         * 对方名称
         */
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String dealOtherName;

        /**
         * 类型名称
         */
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String payTypeName;

        static {
            // This runs once, before the first QueryWalletBill99BillResponse is created. An
            // exception here leaves the class unusable for the rest of the process.
            ELibrary.getLibrary().i1("MjMzOQ==");
        }

        private QueryWalletBill99BillResponse(Builder builder) {
            // The thirteen String arguments must match the public constructor's parameter order.
            // The compiler cannot catch a swap between two of them.
            this(builder.payerAcctCode, builder.memo,
                    builder.orderCode, builder.statusName,
                    builder.lastUpdateTime, builder.payeeAcctCode,
                    builder.orderTime, builder.orderStatus,
                    builder.orderAmount, builder.sequenceId,
                    builder.crDrName, builder.dealOtherName,
                    builder.payTypeName);
            setBuilder(builder);
        }

        /**
         * The parameter order follows tags 1 to 13. For example, orderAmount is the ninth
         * parameter and carries tag 9.
         */
        public QueryWalletBill99BillResponse(String payerAcctCode, String memo, String orderCode, String statusName, String lastUpdateTime, String payeeAcctCode, String orderTime, String orderStatus, String orderAmount, String sequenceId, String crDrName, String dealOtherName, String payTypeName) {
            this.payerAcctCode = payerAcctCode;
            this.memo = memo;
            this.orderCode = orderCode;
            this.statusName = statusName;
            this.lastUpdateTime = lastUpdateTime;
            this.payeeAcctCode = payeeAcctCode;
            this.orderTime = orderTime;
            this.orderStatus = orderStatus;
            this.orderAmount = orderAmount;
            this.sequenceId = sequenceId;
            this.crDrName = crDrName;
            this.dealOtherName = dealOtherName;
            this.payTypeName = payTypeName;
        }

        public static final class Builder extends Message.Builder<QueryWalletBill99BillResponse> {

            public String payerAcctCode;
            public String memo;
            public String orderCode;
            public String statusName;
            public String lastUpdateTime;
            public String payeeAcctCode;
            public String orderTime;
            public String orderStatus;
            public String orderAmount;
            public String sequenceId;
            public String crDrName;
            public String dealOtherName;
            public String payTypeName;

            static {
                // This runs on first use of this Builder, separately from the block in the
                // enclosing response class.
                ELibrary.getLibrary().i1("MjMzOA==");
            }

            public Builder() {
            }

            /**
             * A null message leaves all thirteen fields null, the same state as the no-argument
             * constructor.
             */
            public Builder(QueryWalletBill99BillResponse message) {
                super(message);
                if (message == null)
                    return;
                this.payerAcctCode = message.payerAcctCode;
                this.memo = message.memo;
                this.orderCode = message.orderCode;
                this.statusName = message.statusName;
                this.lastUpdateTime = message.lastUpdateTime;
                this.payeeAcctCode = message.payeeAcctCode;
                this.orderTime = message.orderTime;
                this.orderStatus = message.orderStatus;
                this.orderAmount = message.orderAmount;
                this.sequenceId = message.sequenceId;
                this.crDrName = message.crDrName;
                this.dealOtherName = message.dealOtherName;
                this.payTypeName = message.payTypeName;
            }

            public final Builder payerAcctCode(String payerAcctCode) {
                return null;
            }

            public final Builder memo(String memo) {
                return null;
            }

            public final Builder orderCode(String orderCode) {
                return null;
            }

            public final Builder statusName(String statusName) {
                return null;
            }

            public final Builder lastUpdateTime(String lastUpdateTime) {
                return null;
            }

            public final Builder payeeAcctCode(String payeeAcctCode) {
                return null;
            }

            public final Builder orderTime(String orderTime) {
                return null;
            }

            public final Builder orderStatus(String orderStatus) {
                return null;
            }

            public final Builder orderAmount(String orderAmount) {
                return null;
            }

            public final Builder sequenceId(String sequenceId) {
                return null;
            }

            public final Builder crDrName(String crDrName) {
                return null;
            }

            public final Builder dealOtherName(String dealOtherName) {
                return null;
            }

            public final Builder payTypeName(String payTypeName) {
                return null;
            }

            @Override
            public final QueryWalletBill99BillResponse build() {
                return null;
            }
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
     * This holds one investment order. All eleven fields are strings, so amounts and dates keep
     * whatever text format the sender used.
     */
    public static final class AtpInvestOrder extends Message {

        /**
         * Each constant matches the field with the same name, e.g. DEFAULT_SETTLEDATE goes with
         * settleDate (tag 8).
         */
        public static final String DEFAULT_PRODUCTDESC = "";
        public static final String DEFAULT_AMOUNT = "";
        public static final String DEFAULT_INTERESTDATESTART = "";
        public static final String DEFAULT_INTERESTDATEEND = "";
        public static final String DEFAULT_INTEREST = "";
        public static final String DEFAULT_TOTALINTEREST = "";
        public static final String DEFAULT_SETTLETOTALAMT = "";
        public static final String DEFAULT_SETTLEDATE = "";
        public static final String DEFAULT_RATE = "";
        public static final String DEFAULT_PRODUCTCODE = "";
        public static final String DEFAULT_MEMBERCODE = "";
        /**
         * Changing this value breaks Java deserialization of instances written with the old value.
         */
        private static final long serialVersionUID = 0L;

        /**
         * 产品描述
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String productDesc;

        /**
         * 投资金额
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String amount;

        /**
         * 起息日期
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String interestDateStart;

        /**
         * 到期日期
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String interestDateEnd;

        /**
         * 收益
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String interest;

        /**
         * 总收益
         */
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String totalInterest;

        /**
         * Amounts, dates and rates in this message are STRING on the wire. No numeric conversion
         * or rounding happens in this class, so callers must parse values before doing arithmetic.
         */
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String settleTotalAmt;

        /**
         * 结算日期
         */
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String settleDate;

        /**
         * 收益率
         */
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String rate;

        /**
         * 产品编号
         */
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String productCode;

        /**
         * 会员代码
         */
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String memberCode;

        static {
            // This runs once, before the first AtpInvestOrder is created. It is independent of the
            // block in AtpInvestOrder.Builder.
            ELibrary.getLibrary().i1("MjI4Mw==");
        }

        private AtpInvestOrder(Builder builder) {
            // The eleven arguments follow the public constructor's order, which is also tag order.
            // For example, rate is ninth and has tag 9.
            this(builder.productDesc, builder.amount,
                    builder.interestDateStart, builder.interestDateEnd,
                    builder.interest, builder.totalInterest,
                    builder.settleTotalAmt, builder.settleDate,
                    builder.rate, builder.productCode, builder.memberCode);
            setBuilder(builder);
        }

        public AtpInvestOrder(String productDesc, String amount, String interestDateStart, String interestDateEnd, String interest, String totalInterest, String settleTotalAmt, String settleDate, String rate, String productCode, String memberCode) {
            this.productDesc = productDesc;
            this.amount = amount;
            this.interestDateStart = interestDateStart;
            this.interestDateEnd = interestDateEnd;
            this.interest = interest;
            this.totalInterest = totalInterest;
            this.settleTotalAmt = settleTotalAmt;
            this.settleDate = settleDate;
            this.rate = rate;
            this.productCode = productCode;
            this.memberCode = memberCode;
        }

        public static final class Builder extends Message.Builder<AtpInvestOrder> {

            public String productDesc;

            public String amount;

            public String interestDateStart;

            public String interestDateEnd;

            public String interest;

            public String totalInterest;

            public String settleTotalAmt;

            public String settleDate;

            public String rate;

            public String productCode;

            public String memberCode;

            static {
                // This runs on first use of this Builder. A failure here makes every later
                // reference to AtpInvestOrder.Builder fail too.
                ELibrary.getLibrary().i1("MjI4Mg==");
            }

            public Builder() {
            }

            /**
             * A null message leaves all eleven fields null. A non-null one is copied field by
             * field, in tag order.
             */
            public Builder(AtpInvestOrder message) {
                super(message);
                if (message == null)
                    return;
                this.productDesc = message.productDesc;
                this.amount = message.amount;
                this.interestDateStart = message.interestDateStart;
                this.interestDateEnd = message.interestDateEnd;
                this.interest = message.interest;
                this.totalInterest = message.totalInterest;
                this.settleTotalAmt = message.settleTotalAmt;
                this.settleDate = message.settleDate;
                this.rate = message.rate;
                this.productCode = message.productCode;
                this.memberCode = message.memberCode;
            }

            public final Builder productDesc(String productDesc) {
                return null;
            }

            public final Builder amount(String amount) {
                return null;
            }

            public final Builder interestDateStart(String interestDateStart) {
                return null;
            }

            public final Builder interestDateEnd(String interestDateEnd) {
                return null;
            }

            public final Builder interest(String interest) {
                return null;
            }

            public final Builder totalInterest(String totalInterest) {
                return null;
            }

            public final Builder settleTotalAmt(String settleTotalAmt) {
                return null;
            }

            public final Builder settleDate(String settleDate) {
                return null;
            }

            public final Builder rate(String rate) {
                return null;
            }

            public final Builder productCode(String productCode) {
                return null;
            }

            public final Builder memberCode(String memberCode) {
                return null;
            }

            @Override
            public final AtpInvestOrder build() {
                return null;
            }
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
     * This holds nine string fields, tagged 1 to 9 in declaration order.
     */
    public static final class RealNameInformationInfo extends Message {

        /**
         * Each constant matches the field with the same name, e.g. DEFAULT_PHONENO goes with
         * phoneNo (tag 9).
         */
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_BANKNAME = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_HOLDERNAME = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_PHONENO = "";
        /**
         * Changing this value breaks Java deserialization of instances written with the old value.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Tags in this message run from 1 to 9. Changing one makes data encoded under the old
         * number land in a different field or be skipped.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String pan;

        /**
         * 银行编码
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String bankId;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String bankName;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String cardType;

        /**
         * 持卡人姓名
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String holderName;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String id;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String merchantName;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String txnTime;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String phoneNo;

        static {
            // This runs once, before the first RealNameInformationInfo is created.
            ELibrary.getLibrary().i1("MjM0MQ==");
        }

        private RealNameInformationInfo(Builder builder) {
            // The nine arguments must stay in the same order as the public constructor's
            // parameters, from pan (tag 1) to phoneNo (tag 9).
            this(builder.pan, builder.bankId, builder.bankName, builder.cardType, builder.holderName, builder.id, builder.merchantName, builder.txnTime, builder.phoneNo);
            setBuilder(builder);
        }

        public RealNameInformationInfo(String pan, String bankId, String bankName, String cardType, String holderName, String id, String merchantName, String txnTime, String phoneNo) {
            this.pan = pan;
            this.bankId = bankId;
            this.bankName = bankName;
            this.cardType = cardType;
            this.holderName = holderName;
            this.id = id;
            this.merchantName = merchantName;
            this.txnTime = txnTime;
            this.phoneNo = phoneNo;
        }

        public static final class Builder extends Message.Builder<RealNameInformationInfo> {

            public String pan;

            public String bankId;

            public String bankName;

            public String cardType;

            public String holderName;

            public String id;

            public String merchantName;

            public String txnTime;

            public String phoneNo;

            static {
                // This runs on first use of this Builder, separately from the enclosing class's
                // block.
                ELibrary.getLibrary().i1("MjM0MA==");
            }

            public Builder() {
            }

            /**
             * A null message leaves all nine fields null. Otherwise each field is copied by
             * reference from the message.
             */
            public Builder(RealNameInformationInfo message) {
                super(message);
                if (message == null)
                    return;
                this.pan = message.pan;
                this.bankId = message.bankId;
                this.bankName = message.bankName;
                this.cardType = message.cardType;
                this.holderName = message.holderName;
                this.id = message.id;
                this.merchantName = message.merchantName;
                this.txnTime = message.txnTime;
                this.phoneNo = message.phoneNo;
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

            public final Builder holderName(String holderName) {
                return null;
            }

            public final Builder id(String id) {
                return null;
            }

            public final Builder merchantName(String merchantName) {
                return null;
            }

            public final Builder txnTime(String txnTime) {
                return null;
            }

            public final Builder phoneNo(String phoneNo) {
                return null;
            }

            @Override
            public final RealNameInformationInfo build() {
                return null;
            }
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

    public static final class FindAllProductValCode extends Message {
        /**
         * A fixed serialVersionUID keeps Java-serialized instances readable after recompiling.
         * Changing it makes earlier serialized copies fail to deserialize.
         */
        private static final long serialVersionUID = 0L;
        /**
         * The constructors store their arguments as given, so an unset field stays null. These
         * empty-string defaults are not applied anywhere in this class.
         */
        public static final String DEFAULT_INTERESTBEGINDATE = "";
        public static final String DEFAULT_INTERESTCURRENTDATE = "";
        public static final String DEFAULT_INTEREST = "";
        public static final String DEFAULT_BALANCE = "";

        /**
         * Tags 1 to 4 are this message's wire identity. Add fields from tag 5 upward and never
         * renumber these.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String interestBeginDate;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String interestCurrentDate;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String interest;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String balance;

        static {
            ELibrary.getLibrary().i1("MjMxMg==");
        }

        /**
         * Java requires the this(...) call to come first. That is why the builder is handed to the
         * base class only after every field has been assigned.
         */
        private FindAllProductValCode(Builder builder) {
            this(builder.interestBeginDate, builder.interestCurrentDate, builder.interest, builder.balance);
            setBuilder(builder);
        }

        /**
         * Every field is final, so an instance cannot change after construction. A different value
         * needs a new instance.
         */
        public FindAllProductValCode(String interestBeginDate, String interestCurrentDate, String interest, String balance) {
            this.interestBeginDate = interestBeginDate;
            this.interestCurrentDate = interestCurrentDate;
            this.interest = interest;
            this.balance = balance;
        }

        @Override
        public final boolean equals(final Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<FindAllProductValCode> {
            public String interestBeginDate;
            public String interestCurrentDate;
            public String interest;
            public String balance;

            static {
                ELibrary.getLibrary().i1("MjMxMQ==");
            }

            public Builder() {
            }

            /**
             * The base constructor runs first, as Java requires. With a null value every field
             * stays null, and with a non-null value all four are copied.
             */
            public Builder(FindAllProductValCode value) {
                super(value);
                if (value != null) {
                    this.interestBeginDate = value.interestBeginDate;
                    this.interestCurrentDate = value.interestCurrentDate;
                    this.interest = value.interest;
                    this.balance = value.balance;
                }
            }

            public final Builder interestBeginDate(String interestBeginDate) {
                return null;
            }

            public final Builder interestCurrentDate(String interestCurrentDate) {
                return null;
            }

            public final Builder interest(String interest) {
                return null;
            }

            public final Builder balance(String balance) {
                return null;
            }

            @Override
            public final FindAllProductValCode build() {
                return null;
            }
        }
    }

    public static final class SafeProblem extends Message {
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_SECURITYQUESTION = "";

        /**
         * Single field on tag 1. Any addition takes tag 2 or higher.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String securityQuestion;

        static {
            ELibrary.getLibrary().i1("MjM0OQ==");
        }

        private SafeProblem(Builder builder) {
            this(builder.securityQuestion);
            setBuilder(builder);
        }

        public SafeProblem(String securityQuestion) {
            this.securityQuestion = securityQuestion;

        }

        @Override
        public final boolean equals(final Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<SafeProblem> {
            public String securityQuestion;

            static {
                ELibrary.getLibrary().i1("MjM0OA==");
            }

            public Builder() {
            }

            /**
             * A null value leaves securityQuestion null.
             */
            public Builder(SafeProblem value) {
                super(value);
                if (value != null) {
                    this.securityQuestion = value.securityQuestion;
                }
            }

            public final Builder securityQuestion(String securityQuestion) {
                return null;
            }

            @Override
            public final SafeProblem build() {
                return null;
            }
        }
    }

    public static final class Store extends Message {
        private static final long serialVersionUID = 0L;
        /**
         * As in the other nested messages, nothing in this class substitutes these defaults for a
         * null field.
         */
        public static final String DEFAULT_STOREADDR = "";
        public static final String DEFAULT_DISTANCE = "";
        public static final String DEFAULT_SHOPNAME = "";
        public static final String DEFAULT_TELEPHONE = "";

        /**
         * Tags 1 to 4 are fixed on the wire, and a new field would take tag 5.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String storeAddr;
        /**
         * distance is a plain string. No unit or numeric range is enforced here.
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String distance;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String shopName;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String telephone;

        static {
            ELibrary.getLibrary().i1("MjM1Mw==");
        }

        private Store(Builder builder) {
            this(builder.storeAddr, builder.distance, builder.shopName, builder.telephone);
            setBuilder(builder);
        }

        /**
         * Arguments are stored without checks. Null or empty strings are kept as given.
         */
        public Store(String storeAddr, String distance, String shopName, String telephone) {
            this.storeAddr = storeAddr;
            this.distance = distance;
            this.shopName = shopName;
            this.telephone = telephone;
        }

        @Override
        public final boolean equals(final Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<Store> {
            public String storeAddr;
            public String distance;
            public String shopName;
            public String telephone;

            static {
                ELibrary.getLibrary().i1("MjM1Mg==");
            }

            public Builder() {
            }

            /**
             * A null value leaves all four fields null. Otherwise each is taken from the source as
             * is, including nulls.
             */
            public Builder(Store value) {
                super(value);
                if (value != null) {
                    this.storeAddr = value.storeAddr;
                    this.distance = value.distance;
                    this.shopName = value.shopName;
                    this.telephone = value.telephone;
                }
            }

            public final Builder storeAddr(String storeAddr) {
                return null;
            }

            public final Builder distance(String distance) {
                return null;
            }

            public final Builder shopName(String shopName) {
                return null;
            }

            public final Builder telephone(String telephone) {
                return null;
            }

            @Override
            public final Store build() {
                return null;
            }
        }
    }

    public static final class Interests extends Message {
        private static final long serialVersionUID = 0L;
        /**
         * The order of these constants is unrelated to the tag numbers below.
         */
        public static final String DEFAULT_RIPNAME = "";
        public static final String DEFAULT_IDRIPMAPP = "";
        public static final String DEFAULT_VOUCHERNO = "";
        public static final String DEFAULT_USESTATUS = "";
        public static final String DEFAULT_RESTDAY = "";
        public static final String DEFAULT_FREEFLAG = "";
        public static final String DEFAULT_MEMBERNAME = "";
        public static final String DEFAULT_RIPURL = "";
        public static final String DEFAULT_ACTUALAMT = "";
        public static final String DEFAULT_ORIGINALAMT = "";
        public static final String DEFAULT_APPLYRANGE = "";
        public static final String DEFAULT_APPLYTIME = "";
        public static final String DEFAULT_APPLYRULE = "";
        public static final String DEFAULT_STORESNUM = "";
        public static final String DEFAULT_MERCHANTLOGOURL = "";
        public static final String DEFAULT_STARTDATE = "";
        public static final String DEFAULT_ENDDATE = "";

        /**
         * The tag numbers, not the field names, identify each field on the wire. Renumbering one
         * means data encoded with the old number is no longer read into that field. New fields
         * need an unused tag; the next free one is 18.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String ripName;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String merchantLogoUrl;
        /**
         * Dates are carried as strings. No format is checked, and the class does not ensure
         * startDate comes before endDate.
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String startDate;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String endDate;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String idRipMapp;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String voucherNo;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String useStatus;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String restDay;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String freeFlag;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String memberName;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String ripUrl;
        /**
         * Both amount fields (tags 12 and 13) travel as strings. Nothing here parses or checks
         * them, so format and precision are whatever the sender put in.
         */
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String actualAmt;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String originalAmt;
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String applyRange;
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String applyTime;
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String applyRule;
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String storesNum;

        static {
            ELibrary.getLibrary().i1("MjMxOA==");
        }

        private Interests(Builder builder) {
            // Seventeen String arguments are matched only by position. The order must mirror the
            // public constructor below, where merchantLogoUrl, startDate and endDate come second
            // to fourth because they carry tags 2 to 4.
            this(builder.ripName, builder.merchantLogoUrl, builder.startDate, builder.endDate
                    , builder.idRipMapp, builder.voucherNo, builder.useStatus, builder.restDay, builder.freeFlag
                    , builder.memberName, builder.ripUrl, builder.actualAmt, builder.originalAmt, builder.applyRange
                    , builder.applyTime, builder.applyRule, builder.storesNum);
            setBuilder(builder);
        }

        /**
         * Parameters run in tag order 1 to 17. The DEFAULT_ constants list idRipMapp second and
         * merchantLogoUrl near the end, so that list is no guide to argument order.
         */
        public Interests(String ripName, String merchantLogoUrl, String startDate, String endDate, String idRipMapp, String voucherNo
                , String useStatus, String restDay, String freeFlag, String memberName, String ripUrl, String actualAmt, String originalAmt
                , String applyRange, String applyTime, String applyRule, String storesNum) {
            this.ripName = ripName;
            this.merchantLogoUrl = merchantLogoUrl;
            this.startDate = startDate;
            this.endDate = endDate;
            this.idRipMapp = idRipMapp;
            this.voucherNo = voucherNo;
            this.useStatus = useStatus;
            this.restDay = restDay;
            this.freeFlag = freeFlag;
            this.memberName = memberName;
            this.ripUrl = ripUrl;
            this.actualAmt = actualAmt;
            this.originalAmt = originalAmt;
            this.applyRange = applyRange;
            this.applyTime = applyTime;
            this.applyRule = applyRule;
            this.storesNum = storesNum;
        }

        @Override
        public final boolean equals(final Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        /**
         * Builder fields are public and mutable. The private message constructor reads them
         * directly, by position, in tag order.
         */
        public static final class Builder extends Message.Builder<Interests> {
            public String ripName;
            public String merchantLogoUrl;
            public String startDate;
            public String endDate;

            public String idRipMapp;
            public String voucherNo;
            public String useStatus;
            public String restDay;
            public String freeFlag;
            public String memberName;
            public String ripUrl;
            public String actualAmt;
            public String originalAmt;
            public String applyRange;
            public String applyTime;
            public String applyRule;
            public String storesNum;

            static {
                ELibrary.getLibrary().i1("MjMxNw==");
            }

            public Builder() {
            }

            /**
             * All 17 fields are copied one by one. A field added to the message must also be added
             * here, or a copy will silently lose it.
             */
            public Builder(Interests value) {
                super(value);
                if (value != null) {
                    this.ripName = value.ripName;
                    this.merchantLogoUrl = value.merchantLogoUrl;
                    this.startDate = value.startDate;
                    this.endDate = value.endDate;

                    this.idRipMapp = value.idRipMapp;
                    this.voucherNo = value.voucherNo;
                    this.useStatus = value.useStatus;
                    this.restDay = value.restDay;
                    this.freeFlag = value.freeFlag;
                    this.memberName = value.memberName;
                    this.ripUrl = value.ripUrl;
                    this.actualAmt = value.actualAmt;
                    this.originalAmt = value.originalAmt;
                    this.applyRange = value.applyRange;
                    this.applyTime = value.applyTime;
                    this.applyRule = value.applyRule;
                    this.storesNum = value.storesNum;
                }
            }

            public final Builder ripName(String ripName) {
                return null;
            }

            public final Builder merchantLogoUrl(String merchantLogoUrl) {
                return null;
            }

            public final Builder startDate(String startDate) {
                return null;
            }

            public final Builder endDate(String endDate) {
                return null;
            }

            public final Builder idRipMapp(String idRipMapp) {
                return null;
            }

            public final Builder voucherNo(String voucherNo) {
                return null;
            }

            public final Builder useStatus(String useStatus) {
                return null;
            }

            public final Builder restDay(String restDay) {
                return null;
            }

            public final Builder freeFlag(String freeFlag) {
                return null;
            }

            public final Builder memberName(String memberName) {
                return null;
            }

            public final Builder ripUrl(String ripUrl) {
                return null;
            }

            public final Builder actualAmt(String actualAmt) {
                return null;
            }

            public final Builder originalAmt(String originalAmt) {
                return null;
            }

            public final Builder applyRange(String applyRange) {
                return null;
            }

            public final Builder applyTime(String applyTime) {
                return null;
            }

            public final Builder applyRule(String applyRule) {
                return null;
            }

            public final Builder storesNum(String storesNum) {
                return null;
            }

            @Override
            public final Interests build() {
                return null;
            }
        }
    }

    public static final class Activity extends Message {
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_MERCHANTCODE = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_MERCHANTLOGOURL = "";
        public static final String DEFAULT_ACTIVITYID = "";
        public static final String DEFAULT_ACTIVITYNAME = "";
        public static final String DEFAULT_STARTDATE = "";
        public static final String DEFAULT_ENDDATE = "";
        public static final String DEFAULT_ACTIVITYADDRESS = "";
        public static final String DEFAULT_INSTRUCTION = "";
        public static final String DEFAULT_ACTIVITYTYPE = "";
        public static final String DEFAULT_DISCOUNT = "";
        public static final String DEFAULT_REACHAMT = "";
        public static final String DEFAULT_DEDUCTAMT = "";
        public static final String DEFAULT_INTERESTSRECEIVESTATUS = "";
        public static final String DEFAULT_INTERESTSID = "";
        public static final String DEFAULT_RESTDAY = "";
        public static final String DEFAULT_DISCOUNTCONTENT = "";
        public static final String DEFAULT_VOUCHERNO = "";
        public static final String DEFAULT_USESTATUS = "";

        /**
         * Tags 1 to 19 are fixed wire identities, and a new field takes 20 or higher. Reusing a
         * number would make old data fill the wrong field.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String merchantCode;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String merchantLogoUrl;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String activityId;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String activityName;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String startDate;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String endDate;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String activityAddress;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String instruction;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String activityType;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String discount;
        /**
         * reachAmt and deductAmt are strings as well, with no numeric validation at this level.
         */
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String reachAmt;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String deductAmt;
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String interestsReceiveStatus;
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String interestsId;
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String restDay;
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String discountContent;
        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String voucherNo;
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String useStatus;

        static {
            ELibrary.getLibrary().i1("MjI3OQ==");
        }

        private Activity(Builder builder) {
            // All 19 arguments are Strings matched only by position, so a swapped pair still
            // compiles. Keep this list in the same order as the public constructor's parameters,
            // which run in tag order from merchantCode (tag 1) to useStatus (tag 19).
            this(builder.merchantCode, builder.merchantName, builder.merchantLogoUrl, builder.activityId, builder.activityName,
                    builder.startDate, builder.endDate, builder.activityAddress, builder.instruction, builder.activityType, builder.discount,
                    builder.reachAmt, builder.deductAmt, builder.interestsReceiveStatus, builder.interestsId, builder.restDay,
                    builder.discountContent, builder.voucherNo, builder.useStatus);
            setBuilder(builder);
        }

        /**
         * Parameters follow the tag numbers, not the order of the DEFAULT_ constants above. The
         * two lists happen to agree here but differ in Interests.
         */
        public Activity(String merchantCode, String merchantName, String merchantLogoUrl, String activityId, String activityName,
                        String startDate, String endDate, String activityAddress, String instruction, String activityType,
                        String discount, String reachAmt, String deductAmt, String interestsReceiveStatus, String interestsId,
                        String restDay, String discountContent, String voucherNo, String useStatus) {
            this.merchantCode = merchantCode;
            this.merchantName = merchantName;
            this.merchantLogoUrl = merchantLogoUrl;
            this.activityId = activityId;
            this.activityName = activityName;
            this.startDate = startDate;
            this.endDate = endDate;
            this.activityAddress = activityAddress;
            this.instruction = instruction;
            this.activityType = activityType;
            this.discount = discount;
            this.reachAmt = reachAmt;
            this.deductAmt = deductAmt;
            this.interestsReceiveStatus = interestsReceiveStatus;
            this.interestsId = interestsId;
            this.restDay = restDay;
            this.discountContent = discountContent;
            this.voucherNo = voucherNo;
            this.useStatus = useStatus;
        }

        @Override
        public final boolean equals(final Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        /**
         * Field names here must match the message's field names exactly, because the copy
         * constructor and the message constructor refer to them by name.
         */
        public static final class Builder extends Message.Builder<Activity> {
            public String merchantCode;
            public String merchantName;
            public String merchantLogoUrl;
            public String activityId;
            public String activityName;
            public String startDate;
            public String endDate;
            public String activityAddress;
            public String instruction;
            public String activityType;
            public String discount;
            public String reachAmt;
            public String deductAmt;
            public String interestsReceiveStatus;
            public String interestsId;
            public String restDay;
            public String discountContent;
            public String voucherNo;
            public String useStatus;

            static {
                ELibrary.getLibrary().i1("MjI3OA==");
            }

            public Builder() {
            }

            /**
             * All 19 fields are copied individually. Keep this list in step with the message
             * fields whenever one is added.
             */
            public Builder(Activity value) {
                super(value);
                if (value != null) {
                    this.merchantCode = value.merchantCode;
                    this.merchantName = value.merchantName;
                    this.merchantLogoUrl = value.merchantLogoUrl;
                    this.activityId = value.activityId;
                    this.activityName = value.activityName;
                    this.startDate = value.startDate;
                    this.endDate = value.endDate;
                    this.activityAddress = value.activityAddress;
                    this.instruction = value.instruction;
                    this.activityType = value.activityType;
                    this.discount = value.discount;
                    this.reachAmt = value.reachAmt;
                    this.deductAmt = value.deductAmt;
                    this.interestsReceiveStatus = value.interestsReceiveStatus;
                    this.interestsId = value.interestsId;
                    this.restDay = value.restDay;
                    this.discountContent = value.discountContent;
                    this.voucherNo = value.voucherNo;
                    this.useStatus = value.useStatus;
                }
            }

            public final Builder merchantCode(String merchantCode) {
                return null;
            }

            public final Builder merchantName(String merchantName) {
                return null;
            }

            public final Builder merchantLogoUrl(String merchantLogoUrl) {
                return null;
            }

            public final Builder activityId(String activityId) {
                return null;
            }

            public final Builder activityName(String activityName) {
                return null;
            }

            public final Builder startDate(String startDate) {
                return null;
            }

            public final Builder endDate(String endDate) {
                return null;
            }

            public final Builder activityAddress(String activityAddress) {
                return null;
            }

            public final Builder instruction(String instruction) {
                return null;
            }

            public final Builder activityType(String activityType) {
                return null;
            }

            public final Builder discount(String discount) {
                return null;
            }

            public final Builder reachAmt(String reachAmt) {
                return null;
            }

            public final Builder deductAmt(String deductAmt) {
                return null;
            }

            public final Builder interestsReceiveStatus(String interestsReceiveStatus) {
                return null;
            }

            public final Builder interestsId(String interestsId) {
                return null;
            }

            public final Builder restDay(String restDay) {
                return null;
            }

            public final Builder discountContent(String discountContent) {
                return null;
            }

            public final Builder voucherNo(String voucherNo) {
                return null;
            }

            public final Builder useStatus(String useStatus) {
                return null;
            }

            @Override
            public final Activity build() {
                return null;
            }
        }
    }

    public static final class CouponBank extends Message {
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_BANKCODE = "";
        public static final String DEFAULT_BANKNAME = "";

        /**
         * Two fields, tags 1 and 2. A new field takes tag 3.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String bankCode;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String bankName;

        static {
            ELibrary.getLibrary().i1("MjMwMg==");
        }

        private CouponBank(Builder builder) {
            this(builder.bankCode, builder.bankName);
            setBuilder(builder);
        }

        /**
         * Both values are stored as given, with no check on bankCode's format.
         */
        public CouponBank(String bankCode, String bankName) {
            this.bankCode = bankCode;
            this.bankName = bankName;
        }

        @Override
        public final boolean equals(final Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<CouponBank> {
            public String bankCode;
            public String bankName;

            static {
                ELibrary.getLibrary().i1("MjMwMQ==");
            }

            public Builder() {
            }

            /**
             * A null value leaves bankCode and bankName null.
             */
            public Builder(CouponBank value) {
                super(value);
                if (value != null) {
                    this.bankCode = value.bankCode;
                    this.bankName = value.bankName;
                }
            }

            public final Builder bankCode(String bankCode) {
                return null;
            }

            public final Builder bankName(String bankName) {
                return null;
            }

            @Override
            public final CouponBank build() {
                return null;
            }
        }
    }

    /**
     * Trade record carried as four string fields. Tags 1 to 4 fix the wire layout.
     */
    public static final class Trade extends Message {
        /**
         * Wire uses these constants as the value of an absent string field. The field itself stays
         * null when unset, so readers must not assume a non-null value.
         */
        public static final String DEFAULT_LATITUDE = "";
        public static final String DEFAULT_LONGITUDE = "";
        public static final String DEFAULT_TRADECODE = "";
        public static final String DEFAULT_TRADENAME = "";
        /**
         * Wire messages are Serializable. Changing this value makes previously serialised
         * instances unreadable.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Tag numbers identify fields on the wire and must match the peer's schema. Each number
         * must stay unique within this message, and changing one silently misroutes data.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String tradeCode;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String tradeName;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String longitude;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String latitude;

        static {
            ELibrary.getLibrary().i1("MjM1Nw==");
        }

        /**
         * Used only from the builder. Fields are assigned first through the public constructor,
         * then setBuilder lets the base class take what it keeps from the builder. Reversing the
         * order is impossible because this(...) must be the first statement.
         */
        private Trade(Builder builder) {
            this(builder.tradeCode, builder.tradeName, builder.longitude, builder.latitude);
            setBuilder(builder);
        }

        /**
         * Parameters follow tag order, 1 to 4. Callers pass positionally, so reordering parameters
         * would swap fields without a compile error, since all of them are String.
         */
        public Trade(String tradeCode, String tradeName, String longitude, String latitude) {
            this.tradeCode = tradeCode;
            this.tradeName = tradeName;
            this.longitude = longitude;
            this.latitude = latitude;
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
         * Mutable counterpart of Trade. Its fields match the message one-to-one, so adding a field
         * means touching the message fields, both constructors and this copy constructor together.
         */
        public static final class Builder extends Message.Builder<Trade> {
            public String tradeCode;
            public String tradeName;
            public String longitude;
            public String latitude;

            static {
                ELibrary.getLibrary().i1("MjM1Ng==");
            }

            public Builder() {}

            public Builder(Trade tag) {
                super(tag);
                // A null source is tolerated and leaves every field null.
                if (tag != null) {
                    tradeCode = tag.tradeCode;
                    tradeName = tag.tradeName;
                    longitude = tag.longitude;
                    latitude = tag.latitude;
                }
            }

            @Override
            public final Trade build() {
                return null;
            }

            public final Builder latitude(String latitude) {
                return null;
            }

            public final Builder longitude(String longitude) {
                return null;
            }

            public final Builder tradeCode(String tradeCode) {
                return null;
            }

            public final Builder tradeName(String tradeName) {
                return null;
            }
        }
    }

    /**
     * Response record with eleven string fields, tags 1 to 11. Values such as counts, time and
     * balance travel as text. Nothing here parses them or checks their range or format.
     */
    public static final class QueryAllFinaprodResponse extends Message {
        public static final String DEFAULT_ACCTHEADED = "";
        public static final String DEFAULT_ACCTNUM = "";
        public static final String DEFAULT_BALANCE = "";
        public static final String DEFAULT_BUSINESSTYPE = "";
        public static final String DEFAULT_COUNTS = "";
        public static final String DEFAULT_DEPOSITBANK = "";
        public static final String DEFAULT_FINISHEDTIME = "";
        public static final String DEFAULT_SHOWSTATUS = "";
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_TIME = "";
        public static final String DEFAULT_TRADEID = "";
        private static final long serialVersionUID = 0L;
        /**
         * Tags run 1 to 11 in declaration order. A new field needs the next unused number, not a
         * reused one.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String counts;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String businessType;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String time;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String balance;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String status;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String showStatus;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String finishedTime;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String acctNum;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String depositBank;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String acctHeaded;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String tradeId;

        static {
            ELibrary.getLibrary().i1("MjMzNw==");
        }

        private QueryAllFinaprodResponse(Builder builder) {
            // Argument order must match the public constructor's parameter order, which is tag
            // order. With eleven String parameters, a swap compiles cleanly and corrupts data.
            this(builder.counts, builder.businessType, builder.time, builder.balance, builder.status, builder.showStatus, builder.finishedTime, builder.acctNum, builder.depositBank, builder.acctHeaded, builder.tradeId);
            setBuilder(builder);
        }

        public QueryAllFinaprodResponse(String counts, String businessType, String time, String balance, String status, String showStatus, String finishedTime, String acctNum, String depositBank, String acctHeaded, String tradeId) {
            this.counts = counts;
            this.businessType = businessType;
            this.time = time;
            this.balance = balance;
            this.status = status;
            this.showStatus = showStatus;
            this.finishedTime = finishedTime;
            this.acctNum = acctNum;
            this.depositBank = depositBank;
            this.acctHeaded = acctHeaded;
            this.tradeId = tradeId;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<QueryAllFinaprodResponse> {
            public String counts;
            public String businessType;
            public String time;
            public String balance;
            public String status;
            public String showStatus;
            public String finishedTime;
            public String acctNum;
            public String depositBank;
            public String acctHeaded;
            public String tradeId;

            static {
                ELibrary.getLibrary().i1("MjMzNg==");
            }

            public Builder() {}

            /**
             * Null-tolerant copy. All eleven fields are copied by reference, and no field is
             * validated or defaulted.
             */
            public Builder(QueryAllFinaprodResponse fund) {
                super(fund);
                if (fund != null) {
                    counts = fund.counts;
                    businessType = fund.businessType;
                    time = fund.time;
                    balance = fund.balance;
                    status = fund.status;
                    showStatus = fund.showStatus;
                    finishedTime = fund.finishedTime;
                    acctNum = fund.acctNum;
                    depositBank = fund.depositBank;
                    acctHeaded = fund.acctHeaded;
                    tradeId = fund.tradeId;
                }
            }

            public final Builder acctHeaded(String acctHeaded) {
                return null;
            }

            public final Builder acctNum(String acctNum) {
                return null;
            }

            public final Builder balance(String balance) {
                return null;
            }

            @Override
            public final QueryAllFinaprodResponse build() {
                return null;
            }

            public final Builder businessType(String businessType) {
                return null;
            }

            public final Builder counts(String counts) {
                return null;
            }

            public final Builder depositBank(String depositBank) {
                return null;
            }

            public final Builder finishedTime(String finishedTime) {
                return null;
            }

            public final Builder showStatus(String showStatus) {
                return null;
            }

            public final Builder status(String status) {
                return null;
            }

            public final Builder time(String time) {
                return null;
            }

            public final Builder tradeId(String tradeId) {
                return null;
            }
        }
    }

    /**
     * Terminal record with six string fields, tags 1 to 6.
     */
    public static final class Terminal extends Message {
        public static final String DEFAULT_MERCHANTID = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_TERMINALFUNCTYPE = "";
        public static final String DEFAULT_TERMINALID = "";
        public static final String DEFAULT_TERMINALSTATUS = "";
        public static final String DEFAULT_TERMINALTYPENAME = "";
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String terminalId;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String terminalFuncType;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String terminalStatus;
        /**
         * Tag numbers are scoped to the message. merchantId is tag 4 here but tag 1 in Merchant,
         * so the two types are not interchangeable on the wire.
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String merchantId;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String terminalTypeName;

        static {
            ELibrary.getLibrary().i1("MjM1NQ==");
        }

        private Terminal(Builder builder) {
            // Same ordering rule as the other builder constructors: arguments follow tag order 1
            // to 6.
            this(builder.terminalId, builder.terminalFuncType, builder.terminalStatus, builder.merchantId, builder.merchantName, builder.terminalTypeName);
            setBuilder(builder);
        }

        public Terminal(String terminalId, String terminalFuncType, String terminalStatus, String merchantId, String merchantName, String terminalTypeName) {
            this.terminalId = terminalId;
            this.terminalFuncType = terminalFuncType;
            this.terminalStatus = terminalStatus;
            this.merchantId = merchantId;
            this.merchantName = merchantName;
            this.terminalTypeName = terminalTypeName;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<Terminal> {
            public String terminalId;
            public String terminalFuncType;
            public String terminalStatus;
            public String merchantId;
            public String merchantName;
            public String terminalTypeName;

            static {
                ELibrary.getLibrary().i1("MjM1NA==");
            }

            public Builder() {}

            /**
             * A null terminal leaves all six fields null.
             */
            public Builder(Terminal terminal) {
                super(terminal);
                if (terminal != null) {
                    terminalId = terminal.terminalId;
                    terminalFuncType = terminal.terminalFuncType;
                    terminalStatus = terminal.terminalStatus;
                    merchantId = terminal.merchantId;
                    merchantName = terminal.merchantName;
                    terminalTypeName = terminal.terminalTypeName;
                }
            }

            @Override
            public final Terminal build() {
                return null;
            }

            public final Builder merchantId(String merchantId) {
                return null;
            }

            public final Builder merchantName(String merchantName) {
                return null;
            }

            public final Builder terminalFuncType(String terminalFuncType) {
                return null;
            }

            public final Builder terminalId(String terminalId) {
                return null;
            }

            public final Builder terminalStatus(String terminalStatus) {
                return null;
            }

            public final Builder terminalTypeName(String terminalTypeName) {
                return null;
            }
        }
    }

    /**
     * Merchant record with eight string fields, tags 1 to 8.
     */
    public static final class Merchant extends Message {
        public static final String DEFAULT_DAILYQUOTA = "";
        public static final String DEFAULT_MAXTXNAMT = "";
        public static final String DEFAULT_MERCHANTFUNCTYPE = "";
        public static final String DEFAULT_MERCHANTID = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_MERCHANTSTATUS = "";
        public static final String DEFAULT_MONTHQUOTA = "";
        public static final String DEFAULT_RATE = "";
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String merchantId;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String merchantFuncType;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String merchantStatus;
        /**
         * Quotas, maxTxnAmt and rate are kept as text. Any numeric meaning, unit or limit is
         * decided by the code that reads them, not here.
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String monthQuota;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String dailyQuota;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String maxTxnAmt;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String rate;

        static {
            ELibrary.getLibrary().i1("MjMyOQ==");
        }

        private Merchant(Builder builder) {
            // Arguments follow tag order 1 to 8. merchantId first and rate last must stay aligned
            // with the public constructor.
            this(builder.merchantId, builder.merchantName, builder.merchantFuncType, builder.merchantStatus, builder.monthQuota, builder.dailyQuota, builder.maxTxnAmt, builder.rate);
            setBuilder(builder);
        }

        public Merchant(String merchantId, String merchantName, String merchantFuncType, String merchantStatus, String monthQuota, String dailyQuota, String maxTxnAmt, String rate) {
            this.merchantId = merchantId;
            this.merchantName = merchantName;
            this.merchantFuncType = merchantFuncType;
            this.merchantStatus = merchantStatus;
            this.monthQuota = monthQuota;
            this.dailyQuota = dailyQuota;
            this.maxTxnAmt = maxTxnAmt;
            this.rate = rate;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<Merchant> {
            public String merchantId;
            public String merchantName;
            public String merchantFuncType;
            public String merchantStatus;
            public String monthQuota;
            public String dailyQuota;
            public String maxTxnAmt;
            public String rate;

            static {
                ELibrary.getLibrary().i1("MjMyOA==");
            }

            public Builder() {}

            /**
             * Null-tolerant copy of all eight fields.
             */
            public Builder(Merchant merchant) {
                super(merchant);
                if (merchant != null) {
                    merchantId = merchant.merchantId;
                    merchantName = merchant.merchantName;
                    merchantFuncType = merchant.merchantFuncType;
                    merchantStatus = merchant.merchantStatus;
                    monthQuota = merchant.monthQuota;
                    dailyQuota = merchant.dailyQuota;
                    maxTxnAmt = merchant.maxTxnAmt;
                    rate = merchant.rate;
                }
            }

            @Override
            public final Merchant build() {
                return null;
            }

            public final Builder dailyQuota(String dailyQuota) {
                return null;
            }

            public final Builder maxTxnAmt(String maxTxnAmt) {
                return null;
            }

            public final Builder merchantFuncType(String merchantFuncType) {
                return null;
            }

            public final Builder merchantId(String merchantId) {
                return null;
            }

            public final Builder merchantName(String merchantName) {
                return null;
            }

            public final Builder merchantStatus(String merchantStatus) {
                return null;
            }

            public final Builder monthQuota(String monthQuota) {
                return null;
            }

            public final Builder rate(String rate) {
                return null;
            }
        }
    }

    /**
     * Withdraw record with six string fields, tags 1 to 6.
     */
    public static final class Withdraw extends Message {
        public static final String DEFAULT_AMT = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_ERRORMSG = "";
        public static final String DEFAULT_ORDERID = "";
        public static final String DEFAULT_SHORTPAN = "";
        public static final String DEFAULT_STATUS = "";
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String shortPan;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String bankId;
        /**
         * The amount is a string on the wire, so no arithmetic or overflow handling applies at
         * this layer.
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String amt;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String orderId;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String status;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String errorMsg;

        static {
            ELibrary.getLibrary().i1("MjM2Mw==");
        }

        private Withdraw(Builder builder) {
            // Positional arguments in tag order 1 to 6. Keep this aligned with the public
            // constructor.
            this(builder.shortPan, builder.bankId, builder.amt, builder.orderId, builder.status, builder.errorMsg);
            setBuilder(builder);
        }

        public Withdraw(String shortPan, String bankId, String amt, String orderId, String status, String errorMsg) {
            this.shortPan = shortPan;
            this.bankId = bankId;
            this.amt = amt;
            this.orderId = orderId;
            this.status = status;
            this.errorMsg = errorMsg;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<Withdraw> {
            public String shortPan;
            public String bankId;
            public String amt;
            public String orderId;
            public String status;
            public String errorMsg;

            static {
                ELibrary.getLibrary().i1("MjM2Mg==");
            }

            public Builder() {}

            /**
             * A null source leaves all six fields null.
             */
            public Builder(Withdraw tag) {
                super(tag);
                if (tag != null) {
                    shortPan = tag.shortPan;
                    bankId = tag.bankId;
                    amt = tag.amt;
                    orderId = tag.orderId;
                    status = tag.status;
                    errorMsg = tag.errorMsg;
                }
            }

            public final Builder amt(String amt) {
                return null;
            }

            public final Builder bankId(String bankId) {
                return null;
            }

            @Override
            public final Withdraw build() {
                return null;
            }

            public final Builder errorMsg(String errorMsg) {
                return null;
            }

            public final Builder orderId(String orderId) {
                return null;
            }

            public final Builder shortPan(String shortPan) {
                return null;
            }

            public final Builder status(String status) {
                return null;
            }
        }
    }

    /**
     * MemberUser record with three string fields, tags 1 to 3.
     */
    public static final class MemberUser extends Message {
        public static final String DEFAULT_OPERATORNAME = "";
        public static final String DEFAULT_OPERATORSTATUS = "";
        public static final String DEFAULT_USERID = "";
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String userid;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String operatorName;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String operatorStatus;

        static {
            ELibrary.getLibrary().i1("MjMyNw==");
        }

        private MemberUser(Builder builder) {
            // Arguments follow tag order: userid, then operatorName, then operatorStatus.
            this(builder.userid, builder.operatorName, builder.operatorStatus);
            setBuilder(builder);
        }

        public MemberUser(String userid, String operatorName, String operatorStatus) {
            this.userid = userid;
            this.operatorName = operatorName;
            this.operatorStatus = operatorStatus;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<MemberUser> {
            public String userid;
            public String operatorName;
            public String operatorStatus;

            static {
                ELibrary.getLibrary().i1("MjMyNg==");
            }

            public Builder() {}

            /**
             * A null source leaves all three fields null.
             */
            public Builder(MemberUser memberUser) {
                super(memberUser);
                if (memberUser != null) {
                    userid = memberUser.userid;
                    operatorName = memberUser.operatorName;
                    operatorStatus = memberUser.operatorStatus;
                }
            }

            @Override
            public final MemberUser build() {
                return null;
            }

            public final Builder operatorName(String operatorName) {
                return null;
            }

            public final Builder operatorStatus(String operatorStatus) {
                return null;
            }

            public final Builder userid(String userid) {
                return null;
            }
        }
    }

    /**
     * MemberIdentity record with three string fields, tags 1 to 3.
     */
    public static final class MemberIdentity extends Message {
        public static final String DEFAULT_IDCONTENT = "";
        public static final String DEFAULT_IDTYPE = "";
        /**
         * The status name is reused in other messages, but each keeps its own tag and default. No
         * link between them exists at the wire level.
         */
        public static final String DEFAULT_STATUS = "";
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String idType;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String idContent;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String status;

        static {
            ELibrary.getLibrary().i1("MjMyNQ==");
        }

        private MemberIdentity(Builder builder) {
            // Arguments follow tag order: idType, then idContent, then status.
            this(builder.idType, builder.idContent, builder.status);
            setBuilder(builder);
        }

        public MemberIdentity(String idType, String idContent, String status) {
            this.idType = idType;
            this.idContent = idContent;
            this.status = status;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<MemberIdentity> {
            public String idType;
            public String idContent;
            public String status;

            static {
                ELibrary.getLibrary().i1("MjMyNA==");
            }

            public Builder() {}

            /**
             * A null message leaves all three fields null.
             */
            public Builder(MemberIdentity message) {
                super(message);
                if (message != null) {
                    idType = message.idType;
                    idContent = message.idContent;
                    status = message.status;
                }
            }

            @Override
            public final MemberIdentity build() {
                return null;
            }

            public final Builder idContent(String idContent) {
                return null;
            }

            public final Builder idType(String idType) {
                return null;
            }

            public final Builder status(String status) {
                return null;
            }
        }
    }

    /**
     * ConflictAcc record with two string fields, tags 1 and 2.
     */
    public static final class ConflictAcc extends Message {
        public static final String DEFAULT_PWID = "";
        public static final String DEFAULT_SYSFROM = "";
        private static final long serialVersionUID = 0L;
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String pwid;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String sysFrom;

        static {
            ELibrary.getLibrary().i1("MjMwMA==");
        }

        private ConflictAcc(Builder builder) {
            // Arguments follow tag order: pwid, then sysFrom.
            this(builder.pwid, builder.sysFrom);
            setBuilder(builder);
        }

        public ConflictAcc(String pwid, String sysFrom) {
            this.pwid = pwid;
            this.sysFrom = sysFrom;
        }

        @Override
        public final boolean equals(Object o) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<ConflictAcc> {
            public String pwid;
            public String sysFrom;

            static {
                ELibrary.getLibrary().i1("MjI5OQ==");
            }

            public Builder() {}

            /**
             * A null source leaves both fields null, the same as the no-argument constructor.
             */
            public Builder(ConflictAcc bidAccount) {
                super(bidAccount);
                if (bidAccount != null) {
                    pwid = bidAccount.pwid;
                    sysFrom = bidAccount.sysFrom;
                }
            }

            @Override
            public final ConflictAcc build() {
                return null;
            }

            public final Builder pwid(String pwid) {
                return null;
            }

            public final Builder sysFrom(String sysFrom) {
                return null;
            }
        }
    }

    /**
     * Immutable member record with eleven string fields and one repeated ConflictAcc field. The
     * wire tags are 1 to 12 in constructor-parameter order, not in declaration order.
     */
    public static final class Member extends Message {
        public static final String DEFAULT_CREATIONDATE = "";
        /**
         * This is static final but assigned in the static block further down. Java requires
         * exactly one assignment before class initialization completes, so the field cannot also
         * get an initializer here.
         */
        public static final List<ConflictAcc> DEFAULT_CONFLICTACC;
        public static final String DEFAULT_IDCARDVALIDATEFLAG = "";
        public static final String DEFAULT_IDENTITYCARDID = "";
        public static final String DEFAULT_MEMBERTYPE = "";
        public static final String DEFAULT_MERGECONFLICTFLAG = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_PAYPWDRESETFLAG = "";
        public static final String DEFAULT_PAYPWDVALIDATEFLAG = "";
        public static final String DEFAULT_REALNAMEFLAG = "";
        public static final String DEFAULT_SERVICELEVELCODE = "";
        public static final String DEFAULT_USERMEBCODE = "";
        /**
         * Message types are Serializable. Changing this value makes instances serialized under the
         * old value unreadable.
         */
        private static final long serialVersionUID = 0;
        /**
         * The tag number, not the field name or declaration order, identifies a field on the wire.
         * A field can be renamed freely, but changing or reusing a tag breaks decoding of data
         * written with the old number. REPEATED means zero or more ConflictAcc entries.
         */
        @ProtoField(label = Label.REPEATED, messageType = ConflictAcc.class, tag = 12)
        public final List<ConflictAcc> conflictAcc;
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String creationDate;
        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String idCardValidateFlag;
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String identitycardid;
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String memberType;
        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String mergeConflictFlag;
        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String name;
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String payPwdResetFlag;
        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String payPwdValidateFlag;
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String realNameFlag;
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String serviceLevelCode;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String userMebCode;

        /**
         * Builder fields mirror the message fields one for one. A field added to Member must also
         * be added here, to both constructors, to equals and to hashCode.
         */
        public static final class Builder extends Message.Builder<Member> {
            static {
                ELibrary.getLibrary().i1("MjMyMQ==");
            }

            public List<ConflictAcc> conflictAcc;
            public String creationDate;
            public String idCardValidateFlag;
            public String identitycardid;
            public String memberType;
            public String mergeConflictFlag;
            public String name;
            public String payPwdResetFlag;
            public String payPwdValidateFlag;
            public String realNameFlag;
            public String serviceLevelCode;
            public String userMebCode;

            public Builder() {}

            /**
             * Strings are immutable, so sharing them with the source message is harmless. The list
             * is routed through copyOf rather than assigned by reference. A null member leaves
             * every field null.
             */
            public Builder(Member member) {
                super(member);
                if (member != null) {
                    this.serviceLevelCode = member.serviceLevelCode;
                    this.userMebCode = member.userMebCode;
                    this.memberType = member.memberType;
                    this.name = member.name;
                    this.identitycardid = member.identitycardid;
                    this.realNameFlag = member.realNameFlag;
                    this.creationDate = member.creationDate;
                    this.mergeConflictFlag = member.mergeConflictFlag;
                    this.payPwdResetFlag = member.payPwdResetFlag;
                    this.payPwdValidateFlag = member.payPwdValidateFlag;
                    this.idCardValidateFlag = member.idCardValidateFlag;
                    this.conflictAcc = copyOf(member.conflictAcc);
                }
            }

            @Override
            public final Member build() {
                return null;
            }

            public final Builder conflictAcc(List<ConflictAcc> list) {
                return null;
            }

            public final Builder creationDate(String str) {
                return null;
            }

            public final Builder idCardValidateFlag(String str) {
                return null;
            }

            public final Builder identitycardid(String str) {
                return null;
            }

            public final Builder memberType(String str) {
                return null;
            }

            public final Builder mergeConflictFlag(String str) {
                return null;
            }

            public final Builder name(String str) {
                return null;
            }

            public final Builder payPwdResetFlag(String str) {
                return null;
            }

            public final Builder payPwdValidateFlag(String str) {
                return null;
            }

            public final Builder realNameFlag(String str) {
                return null;
            }

            public final Builder serviceLevelCode(String str) {
                return null;
            }

            public final Builder userMebCode(String str) {
                return null;
            }
        }

        static {
            // Assigns the final static declared above. The list is empty, so it stands for a
            // conflictAcc with no entries.
            DEFAULT_CONFLICTACC = Collections.emptyList();
        }

        /**
         * Both creation paths go through the public constructor, so field assignment and the list
         * copy happen in one place.
         */
        private Member(Builder builder) {
            this(builder.serviceLevelCode, builder.userMebCode, builder.memberType, builder.name, builder.identitycardid, builder.realNameFlag, builder.creationDate, builder.mergeConflictFlag, builder.payPwdResetFlag, builder.payPwdValidateFlag, builder.idCardValidateFlag, builder.conflictAcc);
            // This must follow this(...), because Java requires the delegating constructor call to
            // be the first statement.
            setBuilder(builder);
        }

        /**
         * Parameters follow tag order 1 to 12. Callers pass them positionally, so reordering them
         * silently swaps values between fields of the same String type.
         */
        public Member(String serviceLevelCode, String userMebCode, String memberType, String name, String identitycardid, String realNameFlag, String creationDate, String mergeConflictFlag, String payPwdResetFlag, String payPwdValidateFlag, String idCardValidateFlag, List<ConflictAcc> conflictAcc) {
            this.serviceLevelCode = serviceLevelCode;
            this.userMebCode = userMebCode;
            this.memberType = memberType;
            this.name = name;
            this.identitycardid = identitycardid;
            this.realNameFlag = realNameFlag;
            this.creationDate = creationDate;
            this.mergeConflictFlag = mergeConflictFlag;
            this.payPwdResetFlag = payPwdResetFlag;
            this.payPwdValidateFlag = payPwdValidateFlag;
            this.idCardValidateFlag = idCardValidateFlag;
            // The list is routed through immutableCopyOf instead of being stored as passed.
            // Strings are kept as given, and null stays null.
            this.conflictAcc = immutableCopyOf(conflictAcc);
        }

        @Override
        public final boolean equals(Object other) {
            boolean z = true;
            if (other == this) {
                return true;
            }
            if (!(other instanceof Member)) {
                return false;
            }
            Member o = (Member) other;
            // All twelve fields are compared in tag order. A field left out here but included in
            // hashCode would let unequal hashes appear for equal objects, or the reverse.
            if (!(equals(this.serviceLevelCode, o.serviceLevelCode) && equals(this.userMebCode, o.userMebCode) && equals(this.memberType, o.memberType) && equals(this.name, o.name) && equals(this.identitycardid, o.identitycardid) && equals(this.realNameFlag, o.realNameFlag) && equals(this.creationDate, o.creationDate) && equals(this.mergeConflictFlag, o.mergeConflictFlag) && equals(this.payPwdResetFlag, o.payPwdResetFlag) && equals(this.payPwdValidateFlag, o.payPwdValidateFlag) && equals(this.idCardValidateFlag, o.idCardValidateFlag) && equals(this.conflictAcc, o.conflictAcc))) {
                z = false;
            }
            return z;
        }

        /**
         * Computes acc = (acc + h(field)) * 37 over fields 1 to 11 in tag order, with a null field
         * giving h = 0. It then adds the list's hash, or 1 when the list is null. Two locals
         * alternate as the accumulator, but the recurrence is the same at every step. Overflow
         * wraps, as int arithmetic always does.
         */
        @Override
        public final int hashCode() {
            // The cached value lives in the inherited hashCode field, and 0 means "not yet
            // computed". The fields are final, so a stored result never goes stale.
            int hashCode = this.hashCode;
            // A Member whose hash really is 0 misses the cache and is recomputed on every call.
            // The result is still correct, only slower.
            if (hashCode == 0) {
                int result;
                if (this.serviceLevelCode != null) {
                    result = this.serviceLevelCode.hashCode();
                } else {
                    result = 0;
                }
                // Multiplying before adding the next field makes the result depend on position.
                // Swapping two string values between fields usually changes the hash.
                result *= 37;
                if (this.userMebCode != null) {
                    hashCode = this.userMebCode.hashCode();
                } else {
                    hashCode = 0;
                }
                hashCode = (hashCode + result) * 37;
                if (this.memberType != null) {
                    result = this.memberType.hashCode();
                } else {
                    result = 0;
                }
                result = (result + hashCode) * 37;
                if (this.name != null) {
                    hashCode = this.name.hashCode();
                } else {
                    hashCode = 0;
                }
                hashCode = (hashCode + result) * 37;
                if (this.identitycardid != null) {
                    result = this.identitycardid.hashCode();
                } else {
                    result = 0;
                }
                result = (result + hashCode) * 37;
                if (this.realNameFlag != null) {
                    hashCode = this.realNameFlag.hashCode();
                } else {
                    hashCode = 0;
                }
                hashCode = (hashCode + result) * 37;
                if (this.creationDate != null) {
                    result = this.creationDate.hashCode();
                } else {
                    result = 0;
                }
                result = (result + hashCode) * 37;
                if (this.mergeConflictFlag != null) {
                    hashCode = this.mergeConflictFlag.hashCode();
                } else {
                    hashCode = 0;
                }
                hashCode = (hashCode + result) * 37;
                if (this.payPwdResetFlag != null) {
                    result = this.payPwdResetFlag.hashCode();
                } else {
                    result = 0;
                }
                result = (result + hashCode) * 37;
                if (this.payPwdValidateFlag != null) {
                    hashCode = this.payPwdValidateFlag.hashCode();
                } else {
                    hashCode = 0;
                }
                hashCode = (hashCode + result) * 37;
                if (this.idCardValidateFlag != null) {
                    result = this.idCardValidateFlag.hashCode();
                } else {
                    result = 0;
                }
                // The eleventh string field, idCardValidateFlag, goes in here. If it is the only
                // non-null string and equals "a" (hash 97), the accumulator becomes (97 + 0) * 37
                // = 3589.
                hashCode = (result + hashCode) * 37;
                if (this.conflictAcc != null) {
                    result = this.conflictAcc.hashCode();
                } else {
                    // A null list contributes 1. An empty List's hashCode is also 1, so a null
                    // list and an empty list hash alike even though equals may still tell them
                    // apart. The example above ends at 3589 + 1 = 3590.
                    result = 1;
                }
                hashCode += result;
                // Storing the result lets later calls skip the recomputation. An all-null Member
                // hashes to 1, not 0, so it is cached too.
                this.hashCode = hashCode;
                return hashCode;
            }
            return hashCode;
        }
    }

    /**
     * A key/value pair of strings, with key at tag 1 and value at tag 2.
     */
    public static final class ExtData extends Message {
        public static final String DEFAULT_KEY = "";
        public static final String DEFAULT_VALUE = "";
        private static final long serialVersionUID = 0;
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String key;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String value;

        static {
            // The outer class and its Builder each have their own static initializer. Each runs at
            // its own class initialization, so the order depends on which class is touched first.
            ELibrary.getLibrary().i1("MjMwOA==");
        }

        public static final class Builder extends Message.Builder<ExtData> {
            static {
                ELibrary.getLibrary().i1("MjMwNw==");
            }

            public String key;
            public String value;

            public Builder() {}

            public Builder(ExtData extData) {
                super(extData);
                if (extData != null) {
                    this.key = extData.key;
                    this.value = extData.value;
                }
            }

            @Override
            public final ExtData build() {
                return null;
            }

            public final Builder key(String str) {
                return null;
            }

            public final Builder value(String str) {
                return null;
            }
        }

        /**
         * Delegates to the public constructor, then calls setBuilder. The call order is fixed by
         * the same first-statement rule as in Member.
         */
        private ExtData(Builder builder) {
            this(builder.key, builder.value);
            setBuilder(builder);
        }

        public ExtData(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

    /**
     * Same shape and tags as ExtData. Because it is a separate type, a RiskData and an ExtData
     * holding the same key and value are still different messages.
     */
    public static final class RiskData extends Message {
        public static final String DEFAULT_KEY = "";
        public static final String DEFAULT_VALUE = "";
        private static final long serialVersionUID = 0;
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String key;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String value;

        static {
            ELibrary.getLibrary().i1("MjM0Nw==");
        }

        public static final class Builder extends Message.Builder<RiskData> {
            static {
                ELibrary.getLibrary().i1("MjM0Ng==");
            }

            public String key;
            public String value;

            public Builder() {}

            public Builder(RiskData riskData) {
                super(riskData);
                if (riskData != null) {
                    this.key = riskData.key;
                    this.value = riskData.value;
                }
            }

            @Override
            public final RiskData build() {
                return null;
            }

            public final Builder key(String str) {
                return null;
            }

            public final Builder value(String str) {
                return null;
            }
        }

        private RiskData(Builder builder) {
            this(builder.key, builder.value);
            setBuilder(builder);
        }

        public RiskData(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

    /**
     * A transaction record with twenty-one string fields, tags 1 to 21. Field declarations are
     * sorted by name, so a field's tag must be read from its annotation, not inferred from its
     * position.
     */
    public static final class Txn extends Message {
        public static final String DEFAULT_AMT = "";
        public static final String DEFAULT_AUTHCODE = "";
        public static final String DEFAULT_CARDORG = "";
        public static final String DEFAULT_ERRORCODE = "";
        public static final String DEFAULT_ERRORCODENAME = "";
        public static final String DEFAULT_ERRORMSG = "";
        public static final String DEFAULT_IDTXN = "";
        public static final String DEFAULT_IDTXNCTRL = "";
        public static final String DEFAULT_ISSUER = "";
        public static final String DEFAULT_MERCHANTID = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_ORDERID = "";
        public static final String DEFAULT_SHORTPAN = "";
        public static final String DEFAULT_SIGNFLAG = "";
        public static final String DEFAULT_TERMINALID = "";
        public static final String DEFAULT_TERMTRACENO = "";
        public static final String DEFAULT_TERMTXNTIME = "";
        public static final String DEFAULT_TXNDATE = "";
        public static final String DEFAULT_TXNFLAG = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_TXNTYPE = "";
        private static final long serialVersionUID = 0;
        /**
         * amt travels as a string on the wire, tag 4, so it passes through this class without any
         * numeric parsing.
         */
        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String amt;
        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String authCode;
        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String cardOrg;
        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String errorCode;
        @ProtoField(tag = 20, type = Datatype.STRING)
        public final String errorCodeName;
        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String errorMsg;
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String idTxn;
        @ProtoField(tag = 21, type = Datatype.STRING)
        public final String idTxnCtrl;
        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String issuer;
        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String merchantId;
        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String orderId;
        @ProtoField(tag = 17, type = Datatype.STRING)
        public final String shortPan;
        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String signFlag;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String termTraceNo;
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String termTxnTime;
        @ProtoField(tag = 19, type = Datatype.STRING)
        public final String terminalId;
        @ProtoField(tag = 18, type = Datatype.STRING)
        public final String txnDate;
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String txnFlag;
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String txnTime;
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String txnType;

        static {
            ELibrary.getLibrary().i1("MjM2MQ==");
        }

        public static final class Builder extends Message.Builder<Txn> {
            static {
                ELibrary.getLibrary().i1("MjM2MA==");
            }

            public String amt;
            public String authCode;
            public String cardOrg;
            public String errorCode;
            public String errorCodeName;
            public String errorMsg;
            public String idTxn;
            public String idTxnCtrl;
            public String issuer;
            public String merchantId;
            public String merchantName;
            public String orderId;
            public String shortPan;
            public String signFlag;
            public String termTraceNo;
            public String termTxnTime;
            public String terminalId;
            public String txnDate;
            public String txnFlag;
            public String txnTime;
            public String txnType;

            public Builder() {}

            public Builder(Txn txn) {
                super(txn);
                if (txn != null) {
                    this.txnType = txn.txnType;
                    this.termTraceNo = txn.termTraceNo;
                    this.termTxnTime = txn.termTxnTime;
                    this.amt = txn.amt;
                    this.txnFlag = txn.txnFlag;
                    this.orderId = txn.orderId;
                    this.idTxn = txn.idTxn;
                    this.authCode = txn.authCode;
                    this.txnTime = txn.txnTime;
                    this.signFlag = txn.signFlag;
                    this.cardOrg = txn.cardOrg;
                    this.issuer = txn.issuer;
                    this.errorCode = txn.errorCode;
                    this.errorMsg = txn.errorMsg;
                    this.merchantId = txn.merchantId;
                    this.merchantName = txn.merchantName;
                    this.shortPan = txn.shortPan;
                    this.txnDate = txn.txnDate;
                    this.terminalId = txn.terminalId;
                    this.errorCodeName = txn.errorCodeName;
                    this.idTxnCtrl = txn.idTxnCtrl;
                }
            }

            public final Builder amt(String str) {
                return null;
            }

            public final Builder authCode(String str) {
                return null;
            }

            @Override
            public final Txn build() {
                return null;
            }

            public final Builder cardOrg(String str) {
                return null;
            }

            public final Builder errorCode(String str) {
                return null;
            }

            public final Builder errorCodeName(String str) {
                return null;
            }

            public final Builder errorMsg(String str) {
                return null;
            }

            public final Builder idTxn(String str) {
                return null;
            }

            public final Builder idTxnCtrl(String str) {
                return null;
            }

            public final Builder issuer(String str) {
                return null;
            }

            public final Builder merchantId(String str) {
                return null;
            }

            public final Builder merchantName(String str) {
                return null;
            }

            public final Builder orderId(String str) {
                return null;
            }

            public final Builder shortPan(String str) {
                return null;
            }

            public final Builder signFlag(String str) {
                return null;
            }

            public final Builder termTraceNo(String str) {
                return null;
            }

            public final Builder termTxnTime(String str) {
                return null;
            }

            public final Builder terminalId(String str) {
                return null;
            }

            public final Builder txnDate(String str) {
                return null;
            }

            public final Builder txnFlag(String str) {
                return null;
            }

            public final Builder txnTime(String str) {
                return null;
            }

            public final Builder txnType(String str) {
                return null;
            }
        }

        private Txn(Builder builder) {
            this(builder.txnType, builder.termTraceNo, builder.termTxnTime, builder.amt, builder.txnFlag, builder.orderId, builder.idTxn, builder.authCode, builder.txnTime, builder.signFlag, builder.cardOrg, builder.issuer, builder.errorCode, builder.errorMsg, builder.merchantId, builder.merchantName, builder.shortPan, builder.txnDate, builder.terminalId, builder.errorCodeName, builder.idTxnCtrl);
            setBuilder(builder);
        }

        /**
         * Parameters follow tag order 1 to 21, from txnType through idTxnCtrl. Every one is a
         * String, so a positional mistake still compiles and silently stores values in the wrong
         * fields.
         */
        public Txn(String txnType, String termTraceNo, String termTxnTime, String amt, String txnFlag, String orderId, String idTxn, String authCode, String txnTime, String signFlag, String cardOrg, String issuer, String errorCode, String errorMsg, String merchantId, String merchantName, String shortPan, String txnDate, String terminalId, String errorCodeName, String idTxnCtrl) {
            this.txnType = txnType;
            this.termTraceNo = termTraceNo;
            this.termTxnTime = termTxnTime;
            this.amt = amt;
            this.txnFlag = txnFlag;
            this.orderId = orderId;
            this.idTxn = idTxn;
            this.authCode = authCode;
            this.txnTime = txnTime;
            this.signFlag = signFlag;
            this.cardOrg = cardOrg;
            this.issuer = issuer;
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
            this.merchantId = merchantId;
            this.merchantName = merchantName;
            this.shortPan = shortPan;
            this.txnDate = txnDate;
            this.terminalId = terminalId;
            this.errorCodeName = errorCodeName;
            this.idTxnCtrl = idTxnCtrl;
        }

        @Override
        public final boolean equals(Object other) {
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

	public static final class Reimbersement extends Message {

		/**
		 * Wire's Message is Serializable. Changing this value makes instances serialized under the
		 * old value unreadable.
		 */
		private static final long serialVersionUID = 0L;

		static {
			ELibrary.getLibrary().i1("MjM0Mw==");
		}

		public static final class Builder extends
				com.squareup.wire.Message.Builder<Reimbersement> {

			static {
				ELibrary.getLibrary().i1("MjM0Mg==");
			}

			public final Builder creditBankId(String obj) {
				return null;
			}

			/**
			 * A null source gives an empty builder. Fields are copied by reference. A field added
			 * to the message must also be added here, in the private constructor and in the public
			 * one, or copies lose it.
			 */
			public Builder(Reimbersement o) {
				super(o);
				if (o != null) {
					this.creditBankId = o.creditBankId;
					this.creditBankName = o.creditBankName;
					this.creditCardNo = o.creditCardNo;
					this.amount = o.amount;
					this.requestDate = o.requestDate;
					this.status = o.status;
				}
			}

			public final Builder creditCardNo(String obj) {
				return null;
			}

			public final Builder creditBankName(String obj) {
				return null;
			}

			public final Builder amount(String obj) {
				return null;
			}

			public Builder() {
			}

			public final Builder requestDate(String obj) {
				return null;
			}

			/**
			 * The amount travels as text; this class neither parses it nor checks its range.
			 */
			public String amount;
			public String creditBankId;
			public String creditBankName;
			public String creditCardNo;

			public final Reimbersement build() {
				return null;
			}

			public final Builder status(String obj) {
				return null;
			}

			public String requestDate;
			public String status;
		}

		public final boolean equals(Object obj) {
			return false;
		}

		private Reimbersement(Builder builder) {
			// Arguments must follow the public constructor's parameter order. All six are Strings,
			// so a swap still compiles and silently stores a value under another field's tag.
			this(builder.creditBankId, builder.creditBankName,
					builder.creditCardNo, builder.amount, builder.requestDate,
					builder.status);
			// setBuilder can only run after the delegating this(...) call, because Java requires
			// that call to come first. It hands Wire's message-level state kept by the builder,
			// such as unknown fields, to the new message. Without it the six declared fields still
			// arrive, but that state does not.
			setBuilder(builder);
		}

		public final int hashCode() {
			return 0;
		}

		public static final String DEFAULT_STATUS = "";

		/**
		 * The tag identifies a field on the wire, not where it is declared. Tags run 1 to 6 in
		 * constructor parameter order: creditBankId 1, creditBankName 2, creditCardNo 3, amount 4,
		 * requestDate 5, status 6. Changing or reusing a tag makes peers built on the old
		 * numbering read values into the wrong field.
		 */
		@ProtoField(tag = 4, type = com.squareup.wire.Message.Datatype.STRING)
		public final String amount;
		@ProtoField(tag = 1, type = com.squareup.wire.Message.Datatype.STRING)
		public final String creditBankId;
		@ProtoField(tag = 2, type = com.squareup.wire.Message.Datatype.STRING)
		public final String creditBankName;
		@ProtoField(tag = 3, type = com.squareup.wire.Message.Datatype.STRING)
		public final String creditCardNo;
		public static final String DEFAULT_REQUESTDATE = "";
		@ProtoField(tag = 6, type = com.squareup.wire.Message.Datatype.STRING)
		public final String status;
		public static final String DEFAULT_CREDITBANKNAME = "";

		/**
		 * Arguments are stored as given and no DEFAULT_ constant is substituted, so a field that
		 * was never set stays null.
		 */
		public Reimbersement(String creditBankId, String creditBankName,
				String creditCardNo, String amount, String requestDate,
				String status) {
			this.creditBankId = creditBankId;
			this.creditBankName = creditBankName;
			this.creditCardNo = creditCardNo;
			this.amount = amount;
			this.requestDate = requestDate;
			this.status = status;
		}

		public static final String DEFAULT_AMOUNT = "";
		@ProtoField(tag = 5, type = com.squareup.wire.Message.Datatype.STRING)
		public final String requestDate;
		public static final String DEFAULT_CREDITCARDNO = "";
		public static final String DEFAULT_CREDITBANKID = "";
	}

	public static final class AppInfo extends Message {

		private static final long serialVersionUID = 0L;

		static {
			// Runs once, when AppInfo is first initialized; its Builder has a separate block.
			ELibrary.getLibrary().i1("MjI4MQ==");
		}

		public AppInfo(String appType, String latestAppVersion,
				String latestAppVersionUrl, String appFlag,
				String gradientLaunchMessageTitle,
				String gradientLaunchMessageContent, String md5) {
			this.appType = appType;
			this.latestAppVersion = latestAppVersion;
			this.latestAppVersionUrl = latestAppVersionUrl;
			this.appFlag = appFlag;
			this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
			this.gradientLaunchMessageContent = gradientLaunchMessageContent;
			this.md5 = md5;
		}

		public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
		@ProtoField(tag = 6, type = com.squareup.wire.Message.Datatype.STRING)
		public final String gradientLaunchMessageContent;
		@ProtoField(tag = 3, type = com.squareup.wire.Message.Datatype.STRING)
		public final String latestAppVersionUrl;
		public static final String DEFAULT_LATESTAPPVERSIONURL = "";
		public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";

		public static final class Builder extends
				Message.Builder<AppInfo> {

			static {
				ELibrary.getLibrary().i1("MjI4MA==");
			}

			public final Builder appFlag(String obj) {
				return null;
			}

			public final Builder appType(String obj) {
				return null;
			}

			public Builder() {
			}

			public final Builder md5(String obj) {
				return null;
			}

			public final AppInfo build() {
				return null;
			}

			public final Builder gradientLaunchMessageContent(String obj) {
				return null;
			}

			/**
			 * A null source gives an empty builder. Fields added to AppInfo must be copied here as
			 * well.
			 */
			public Builder(AppInfo o) {
				super(o);
				if (o != null) {
					this.appType = o.appType;
					this.latestAppVersion = o.latestAppVersion;
					this.latestAppVersionUrl = o.latestAppVersionUrl;
					this.appFlag = o.appFlag;
					this.gradientLaunchMessageTitle = o.gradientLaunchMessageTitle;
					this.gradientLaunchMessageContent = o.gradientLaunchMessageContent;
					this.md5 = o.md5;
				}
			}

			public final Builder gradientLaunchMessageTitle(String obj) {
				return null;
			}

			public String md5;
			public String appType;
			public final Builder latestAppVersionUrl(String obj) {
				return null;
			}

			public final Builder latestAppVersion(String obj) {
				return null;
			}

			public String gradientLaunchMessageContent;

			public String latestAppVersionUrl;
			public String latestAppVersion;
			public String gradientLaunchMessageTitle;
			public String appFlag;
		}

		public final int hashCode() {
			return 0;
		}

		public final boolean equals(Object obj) {
			return false;
		}

		/**
		 * Tags 1 to 7 follow constructor parameter order: appType, latestAppVersion,
		 * latestAppVersionUrl, appFlag, gradientLaunchMessageTitle, gradientLaunchMessageContent,
		 * md5.
		 */
		@ProtoField(tag = 1, type = com.squareup.wire.Message.Datatype.STRING)
		public final String appType;
		@ProtoField(tag = 2, type = com.squareup.wire.Message.Datatype.STRING)
		public final String latestAppVersion;
		public static final String DEFAULT_APPFLAG = "";
		public static final String DEFAULT_LATESTAPPVERSION = "";
		@ProtoField(tag = 7, type = com.squareup.wire.Message.Datatype.STRING)
		public final String md5;
		public static final String DEFAULT_APPTYPE = "";
		public static final String DEFAULT_MD5 = "";
		@ProtoField(tag = 5, type = com.squareup.wire.Message.Datatype.STRING)
		public final String gradientLaunchMessageTitle;
		@ProtoField(tag = 4, type = com.squareup.wire.Message.Datatype.STRING)
		public final String appFlag;

		private AppInfo(Builder builder) {
			// Positional pass-through of seven Strings; the order must match the public
			// constructor or values land under the wrong tags.
			this(builder.appType, builder.latestAppVersion,
					builder.latestAppVersionUrl, builder.appFlag,
					builder.gradientLaunchMessageTitle,
					builder.gradientLaunchMessageContent, builder.md5);
			setBuilder(builder);
		}
	}

	public static final class Bank extends Message {

		private static final long serialVersionUID = 0L;

		static {
			// Runs once, when Bank is first initialized; its Builder has a separate block.
			ELibrary.getLibrary().i1("MjI5Mw==");
		}

		public static final class Builder extends
				Message.Builder<Bank> {

			static {
				ELibrary.getLibrary().i1("MjI5Mg==");
			}

			/**
			 * A null source gives an empty builder. All 21 fields are copied by reference, and a
			 * new field must be listed here too or copies drop it.
			 */
			public Builder(Bank o) {
				super(o);
				if (o != null) {
					this.pan = o.pan;
					this.bankId = o.bankId;
					this.bankName = o.bankName;
					this.cardType = o.cardType;
					this.bindStatus = o.bindStatus;
					this.phoneNo = o.phoneNo;
					this.prefix = o.prefix;
					this.accountDay = o.accountDay;
					this.isSafeCard = o.isSafeCard;
					this.branchBank = o.branchBank;
					this.province = o.province;
					this.city = o.city;
					this.bankNameID = o.bankNameID;
					this.name = o.name;
					this.payType = o.payType;
					this.memberBankAcctId = o.memberBankAcctId;
					this.cardStatus = o.cardStatus;
					this.amt = o.amt;
					this.displayName = o.displayName;
					this.shortPan = o.shortPan;
					this.icon = o.icon;
				}
			}

			public final Builder bindStatus(String obj) {
				return null;
			}

			public final Builder bankNameID(String obj) {
				return null;
			}

			public final Builder cardStatus(String obj) {
				return null;
			}

			public String payType;

			public final Builder pan(String obj) {
				return null;
			}

			public String shortPan;
			public String accountDay;
			public String displayName;
			public String amt;
			public String phoneNo;
			public final Builder phoneNo(String obj) {
				return null;
			}
			
			public final Builder accountDay(String obj) {
				return null;
			}

			public String province;
			public String branchBank;
			public String bankId;
			public String cardType;
			public String name;
			public String isSafeCard;
			public Builder() {
			}

			public final Builder branchBank(String obj) {
				return null;
			}

			public String bankName;
			public final Builder shortPan(String obj) {
				return null;
			}

			public final Bank build() {
				return null;
			}

			public final Builder bankId(String obj) {
				return null;
			}

			public String bindStatus;
			public final Builder displayName(String obj) {
				return null;
			}

			public final Builder city(String obj) {
				return null;
			}

			public String city;
			public final Builder payType(String obj) {
				return null;
			}

			public String prefix;
			public String bankNameID;
			public String memberBankAcctId;
			public String cardStatus;
			public final Builder amt(String obj) {
				return null;
			}

			public String icon;

			public final Builder icon(String obj) {
				return null;
			}

			public final Builder name(String obj) {
				return null;
			}

			public String pan;

			public final Builder prefix(String obj) {
				return null;
			}

			public final Builder province(String obj) {
				return null;
			}

			public final Builder isSafeCard(String obj) {
				return null;
			}

			public final Builder cardType(String obj) {
				return null;
			}

			public final Builder memberBankAcctId(String obj) {
				return null;
			}

			public final Builder bankName(String obj) {
				return null;
			}
		}

		public final int hashCode() {
			return 0;
		}

		public static final String DEFAULT_SHORTPAN = "";
		@ProtoField(tag = 20, type = com.squareup.wire.Message.Datatype.STRING)
		public final String shortPan;
		@ProtoField(tag = 2, type = com.squareup.wire.Message.Datatype.STRING)
		public final String bankId;
		public static final String DEFAULT_MEMBERBANKACCTID = "";

		@ProtoField(tag = 13, type = com.squareup.wire.Message.Datatype.STRING)
		public final String bankNameID;
		public static final String DEFAULT_ACCOUNTDAY = "";
		@ProtoField(tag = 3, type = com.squareup.wire.Message.Datatype.STRING)
		public final String bankName;
		@ProtoField(tag = 12, type = com.squareup.wire.Message.Datatype.STRING)
		public final String city;
		public static final String DEFAULT_ISSAFECARD = "";
		public static final String DEFAULT_CARDTYPE = "";

		@ProtoField(tag = 17, type = com.squareup.wire.Message.Datatype.STRING)
		public final String cardStatus;
		public static final String DEFAULT_BANKID = "";
		public static final String DEFAULT_PAYTYPE = "";
		@ProtoField(tag = 16, type = com.squareup.wire.Message.Datatype.STRING)
		public final String memberBankAcctId;
		public static final String DEFAULT_BANKNAMEID = "";
		public static final String DEFAULT_BRANCHBANK = "";
		@ProtoField(tag = 10, type = com.squareup.wire.Message.Datatype.STRING)
		public final String branchBank;
		public static final String DEFAULT_AMT = "";
		@ProtoField(tag = 8, type = com.squareup.wire.Message.Datatype.STRING)
		public final String accountDay;
		public static final String DEFAULT_DISPLAYNAME = "";

		@ProtoField(tag = 11, type = com.squareup.wire.Message.Datatype.STRING)
		public final String province;
		public static final String DEFAULT_ICON = "";
		public static final String DEFAULT_BANKNAME = "";
		@ProtoField(tag = 18, type = com.squareup.wire.Message.Datatype.STRING)
		public final String amt;

		@ProtoField(tag = 21, type = com.squareup.wire.Message.Datatype.STRING)
		public final String icon;
		@ProtoField(tag = 7, type = com.squareup.wire.Message.Datatype.STRING)
		public final String prefix;

		@ProtoField(tag = 5, type = com.squareup.wire.Message.Datatype.STRING)
		public final String bindStatus;
        public static final String DEFAULT_CITY = "";
		public final boolean equals(Object obj) {
			return false;
		}

		@ProtoField(tag = 14, type = com.squareup.wire.Message.Datatype.STRING)
		public final String name;
		/**
		 * Tags run 1 to 21 in constructor parameter order, from pan at 1 to icon at 21, whatever
		 * order the declarations appear in. A new field needs an unused number, 22 or higher.
		 */
		@ProtoField(tag = 1, type = com.squareup.wire.Message.Datatype.STRING)
		public final String pan;
		@ProtoField(tag = 9, type = com.squareup.wire.Message.Datatype.STRING)
		public final String isSafeCard;
		@ProtoField(tag = 4, type = com.squareup.wire.Message.Datatype.STRING)
		public final String cardType;
		@ProtoField(tag = 6, type = com.squareup.wire.Message.Datatype.STRING)
		public final String phoneNo;
		@ProtoField(tag = 15, type = com.squareup.wire.Message.Datatype.STRING)
		public final String payType;
		@ProtoField(tag = 19, type = com.squareup.wire.Message.Datatype.STRING)
		public final String displayName;

		private Bank(Builder builder) {
			// The 21 arguments must match the public constructor's parameter order exactly. Every
			// one is a String, so an out-of-place argument compiles and ends up under another tag.
			this(builder.pan, builder.bankId, builder.bankName, builder.cardType,
					builder.bindStatus, builder.phoneNo, builder.prefix,
					builder.accountDay, builder.isSafeCard, builder.branchBank,
					builder.province, builder.city, builder.bankNameID, builder.name, builder.payType,
					builder.memberBankAcctId, builder.cardStatus, builder.amt,
					builder.displayName, builder.shortPan, builder.icon
					);
			setBuilder(builder);
		}

		public static final String DEFAULT_PREFIX = "";
		public static final String DEFAULT_PHONENO = "";
		public static final String DEFAULT_BINDSTATUS = "";
		public static final String DEFAULT_PAN = "";
		public static final String DEFAULT_PROVINCE = "";

		public static final String DEFAULT_NAME = "";

		public static final String DEFAULT_CARDSTATUS = "";
		/**
		 * Assignment order inside the body does not matter. Parameter order does, because the
		 * private constructor passes builder fields positionally.
		 */
		public Bank(String pan, String bankId, String bankName, String cardType,
				String bindStatus, String phoneNo, String prefix,
				String accountDay, String isSafeCard, String branchBank,
				String province, String city, String bankNameID, String name, String payType,
				String memberBankAcctId, String cardStatus,
				String amt, String displayName, String shortPan, String icon
				) {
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
			this.displayName = displayName;
			this.amt = amt;
			this.shortPan = shortPan;
			this.icon = icon;
		}
	}

	public static final class DeviceInfo extends Message {

		private static final long serialVersionUID = 0L;

		static {
			// Runs once, when DeviceInfo is first initialized; its Builder has a separate block.
			ELibrary.getLibrary().i1("MjMwNA==");
		}

		@ProtoField(tag = 2, type = com.squareup.wire.Message.Datatype.STRING)
		public final String imei;
		/**
		 * Constructor order matches the tags: mac 1, imei 2, imsi 3, deviceId 4. The declarations
		 * above are in a different order, which has no effect on the encoding.
		 */
		@ProtoField(tag = 1, type = com.squareup.wire.Message.Datatype.STRING)
		public final String mac;
		public static final String DEFAULT_MAC = "";
		@ProtoField(tag = 4, type = com.squareup.wire.Message.Datatype.STRING)
		public final String deviceId;
		public static final String DEFAULT_DEVICEID = "";
		public static final String DEFAULT_IMEI = "";
		@ProtoField(tag = 3, type = com.squareup.wire.Message.Datatype.STRING)
		public final String imsi;
		public static final String DEFAULT_IMSI = "";

		private DeviceInfo(Builder builder) {
			// Order of arguments is mac, imei, imsi, deviceId; all are Strings, so a swap compiles
			// unnoticed.
			this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
			setBuilder(builder);
		}

		public final boolean equals(Object obj) {
			return false;
		}

		public static final class Builder extends
				Message.Builder<DeviceInfo> {

			static {
				ELibrary.getLibrary().i1("MjMwMw==");
			}

			/**
			 * A null source gives an empty builder; otherwise the four references are copied.
			 */
			public Builder(DeviceInfo o) {
				super(o);
				if (o != null) {
					this.mac = o.mac;
					this.imei = o.imei;
					this.imsi = o.imsi;
					this.deviceId = o.deviceId;
				}
			}

			public final Builder imei(String obj) {
				return null;
			}

			public final Builder deviceId(String obj) {
				return null;
			}

			public final Builder mac(String obj) {
				return null;
			}

			public Builder() {
			}

			public final Builder imsi(String obj) {
				return null;
			}

			public final DeviceInfo build() {
				return null;
			}

			public String deviceId;
			public String mac;
			public String imei;
			public String imsi;
		}

		public DeviceInfo(String mac, String imei, String imsi, String deviceId) {
			this.mac = mac;
			this.imei = imei;
			this.imsi = imsi;
			this.deviceId = deviceId;
		}

		public final int hashCode() {
			return 0;
		}
	}

	public static final class CheckMap extends Message {

		private static final long serialVersionUID = 0L;

		static {
			// Runs once, when CheckMap is first initialized; its Builder has a separate block.
			ELibrary.getLibrary().i1("MjI5OA==");
		}

		@ProtoField(tag = 2, type = com.squareup.wire.Message.Datatype.STRING)
		public final String cardType;
		@ProtoField(tag = 8, type = com.squareup.wire.Message.Datatype.STRING)
		public final String idType;
		public static final String DEFAULT_CARDTYPE = "";
		public static final String DEFAULT_CVV2 = "";
		public static final String DEFAULT_SUPCARD = "";
		@ProtoField(tag = 6, type = com.squareup.wire.Message.Datatype.STRING)
		public final String expiredDate;
		@ProtoField(tag = 5, type = com.squareup.wire.Message.Datatype.STRING)
		public final String cvv2;
		/**
		 * Tags 1 to 12 follow constructor parameter order, from bankId at 1 to supCard at 12.
		 * chnnelCode keeps its spelling in the field, the builder field and the setter, which must
		 * stay identical for the copy code to compile.
		 */
		@ProtoField(tag = 1, type = com.squareup.wire.Message.Datatype.STRING)
		public final String bankId;
		@ProtoField(tag = 11, type = com.squareup.wire.Message.Datatype.STRING)
		public final String validateCode;
		@ProtoField(tag = 12, type = com.squareup.wire.Message.Datatype.STRING)
		public final String supCard;
		@ProtoField(tag = 10, type = com.squareup.wire.Message.Datatype.STRING)
		public final String cardHolderName;
		public static final String DEFAULT_BANKID = "";
		@ProtoField(tag = 9, type = com.squareup.wire.Message.Datatype.STRING)
		public final String idNumber;
		@ProtoField(tag = 3, type = com.squareup.wire.Message.Datatype.STRING)
		public final String chnnelCode;
		public static final String DEFAULT_PAN = "";
		public static final String DEFAULT_VALIDATECODE = "";
		@ProtoField(tag = 4, type = com.squareup.wire.Message.Datatype.STRING)
		public final String pan;
		public static final String DEFAULT_MOBILE = "";
		public static final String DEFAULT_EXPIREDDATE = "";
		public static final String DEFAULT_CHNNELCODE = "";
		public static final String DEFAULT_IDTYPE = "";
		public static final String DEFAULT_CARDHOLDERNAME = "";
		@ProtoField(tag = 7, type = com.squareup.wire.Message.Datatype.STRING)
		public final String mobile;
		public static final String DEFAULT_IDNUMBER = "";

		public CheckMap(String bankId, String cardType, String chnnelCode,
				String pan, String cvv2, String expiredDate, String mobile,
				String idType, String idNumber, String cardHolderName,
				String validateCode, String supCard) {
			this.bankId = bankId;
			this.cardType = cardType;
			this.chnnelCode = chnnelCode;
			this.pan = pan;
			this.cvv2 = cvv2;
			this.expiredDate = expiredDate;
			this.mobile = mobile;
			this.idType = idType;
			this.idNumber = idNumber;
			this.cardHolderName = cardHolderName;
			this.validateCode = validateCode;
			this.supCard = supCard;
		}

		public final boolean equals(Object obj) {
			return false;
		}


		private CheckMap(Builder builder) {
			// Twelve Strings passed positionally. Their order must match the public constructor,
			// or values are stored under the wrong tags.
			this(builder.bankId, builder.cardType, builder.chnnelCode,
					builder.pan, builder.cvv2, builder.expiredDate,
					builder.mobile, builder.idType, builder.idNumber,
					builder.cardHolderName, builder.validateCode,
					builder.supCard);
			setBuilder(builder);
		}

		public static final class Builder extends
				Message.Builder<CheckMap> {

			static {
				ELibrary.getLibrary().i1("MjI5Nw==");
			}

			public final Builder bankId(String obj) {
				return null;
			}

			public final Builder cardHolderName(String obj) {
				return null;
			}

			public final Builder cardType(String obj) {
				return null;
			}

			public final Builder supCard(String obj) {
				return null;
			}

			public final Builder chnnelCode(String obj) {
				return null;
			}

			public final CheckMap build() {
				return null;
			}

			public final Builder cvv2(String obj) {
				return null;
			}

			public final Builder pan(String obj) {
				return null;
			}

			public final Builder mobile(String obj) {
				return null;
			}

			public String chnnelCode;
			public String cvv2;
			public String expiredDate;
			public String cardType;
			public final Builder validateCode(String obj) {
				return null;
			}

			public final Builder idType(String obj) {
				return null;
			}

			public final Builder idNumber(String obj) {
				return null;
			}

			public String idType;
			public Builder() {
			}

			public final Builder expiredDate(String obj) {
				return null;
			}

			/**
			 * A null source gives an empty builder. All twelve fields are copied by reference and
			 * must be kept in step with the constructors.
			 */
			public Builder(CheckMap o) {
				super(o);
				if (o != null) {
					this.bankId = o.bankId;
					this.cardType = o.cardType;
					this.chnnelCode = o.chnnelCode;
					this.pan = o.pan;
					this.cvv2 = o.cvv2;
					this.expiredDate = o.expiredDate;
					this.mobile = o.mobile;
					this.idType = o.idType;
					this.idNumber = o.idNumber;
					this.cardHolderName = o.cardHolderName;
					this.validateCode = o.validateCode;
					this.supCard = o.supCard;
				}
			}

			public String cardHolderName;
			public String validateCode;
			public String supCard;
			public String pan;
			public String idNumber;
			public String bankId;
			public String mobile;
		}

		public final int hashCode() {
			return 0;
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

    /**
     * Immutable Wire message whose 41 fields are all optional strings. Numeric-looking values such
     * as amount or fee travel as text and are not parsed here.
     */
    public static final class AtpTradeOrder extends Message {

        /**
         * Fallback values for readers of a field that is null. Nothing in this class applies them
         * automatically.
         */
        public static final String DEFAULT_ATPPRODCODE = "";
        public static final String DEFAULT_AMOUNT = "";
        public static final String DEFAULT_ATPPRODNAME = "";
        public static final String DEFAULT_FINPRODTYPE = "";
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_CRTTIME = "";
        public static final String DEFAULT_TRADETYPE = "";
        public static final String DEFAULT_RETURNRATEEXP = "";
        public static final String DEFAULT_HOLDSHARE = "";
        public static final String DEFAULT_ORDERID = "";
        public static final String DEFAULT_ACCOUNTTYPE = "";
        public static final String DEFAULT_TRADEPRICE = "";
        public static final String DEFAULT_PREMIUMRATE = "";
        public static final String DEFAULT_INTERESTFROM = "";
        public static final String DEFAULT_INTERESTTO = "";
        public static final String DEFAULT_RETURNRATEDESC = "";
        public static final String DEFAULT_CURRENTPRICE = "";
        public static final String DEFAULT_UPDTIME = "";
        public static final String DEFAULT_ATPPRODHORIZONTO = "";
        public static final String DEFAULT_CATEGORY = "";
        public static final String DEFAULT_USERTYPE = "";
        public static final String DEFAULT_DEPOSITPERIOD = "";
        public static final String DEFAULT_USERFLAG = "";
        public static final String DEFAULT_BASEVALUE = "";
        public static final String DEFAULT_FEE = "";
        public static final String DEFAULT_REMARK = "";
        public static final String DEFAULT_ACTIVECLASS = "";
        public static final String DEFAULT_PROTECTIONCLASS = "";
        public static final String DEFAULT_PARTAMOUNT = "";
        public static final String DEFAULT_PARTSHARE = "";
        public static final String DEFAULT_REVOKEAMOUNT = "";
        public static final String DEFAULT_REVOKESHARE = "";
        public static final String DEFAULT_ITEMVALUE = "";
        public static final String DEFAULT_ACCRUALSETTMETHOD = "";
        public static final String DEFAULT_ISPARTTRANSFER = "";
        public static final String DEFAULT_OPERABLEAMOUNT = "";
        public static final String DEFAULT_OPERABLESHARE = "";
        public static final String DEFAULT_PRIMARYKEY = "";
        public static final String DEFAULT_PRODUCTURL = "";
        public static final String DEFAULT_ATPPRODDESC = "";
        public static final String DEFAULT_INTERESTRATE = "";
        /**
         * Kept fixed so Java-serialized instances stay readable. Changing it makes earlier
         * serialized forms fail to deserialize.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Tags 1 to 41 fix each field's position on the wire. Changing or reusing a tag breaks
         * decoding against peers built with the current numbering, so a new field needs the next
         * unused tag.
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
        public final String atpProdHorizonTo;

        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String category;

        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String userType;

        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String depositPeriod;

        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String userFlag;

        @ProtoField(tag = 24, type = Message.Datatype.STRING)
        public final String baseValue;

        @ProtoField(tag = 25, type = Message.Datatype.STRING)
        public final String fee;

        @ProtoField(tag = 26, type = Message.Datatype.STRING)
        public final String remark;

        @ProtoField(tag = 27, type = Message.Datatype.STRING)
        public final String activeClass;

        @ProtoField(tag = 28, type = Message.Datatype.STRING)
        public final String protectionClass;

        @ProtoField(tag = 29, type = Message.Datatype.STRING)
        public final String partAmount;

        @ProtoField(tag = 30, type = Message.Datatype.STRING)
        public final String partShare;

        @ProtoField(tag = 31, type = Message.Datatype.STRING)
        public final String revokeAmount;

        @ProtoField(tag = 32, type = Message.Datatype.STRING)
        public final String revokeShare;

        @ProtoField(tag = 33, type = Message.Datatype.STRING)
        public final String itemValue;

        @ProtoField(tag = 34, type = Message.Datatype.STRING)
        public final String accrualSettMethod;

        @ProtoField(tag = 35, type = Message.Datatype.STRING)
        public final String isPartTransfer;

        @ProtoField(tag = 36, type = Message.Datatype.STRING)
        public final String operableAmount;

        @ProtoField(tag = 37, type = Message.Datatype.STRING)
        public final String operableShare;

        @ProtoField(tag = 38, type = Message.Datatype.STRING)
        public final String primaryKey;

        @ProtoField(tag = 39, type = Message.Datatype.STRING)
        public final String productUrl;

        @ProtoField(tag = 40, type = Message.Datatype.STRING)
        public final String atpProdDesc;

        @ProtoField(tag = 41, type = Message.Datatype.STRING)
        public final String interestRate;

        // class set-up is handed to the native library
        static {
            // Runs once at first initialization of AtpTradeOrder. This is independent of its
            // nested Builder, which has its own block.
            ELibrary.getLibrary().i1("MjI5MQ==");
        }

        /**
         * Stores each argument exactly as given, including null. The DEFAULT_ constants are never
         * substituted here, so a field the sender left unset reads as null.
         */
        public AtpTradeOrder(String atpProdCode, String amount, String atpProdName, String finProdType, String status, String crtTime, String tradeType, String returnRateExp, String holdShare, String orderId, String accountType, String tradePrice, String premiumRate, String interestFrom, String interestTo, String returnRateDesc, String currentPrice, String updTime, String atpProdHorizonTo, String category, String userType, String depositPeriod, String userFlag, String baseValue, String fee, String remark, String activeClass, String protectionClass, String partAmount, String partShare, String revokeAmount, String revokeShare, String itemValue, String accrualSettMethod, String isPartTransfer, String operableAmount, String operableShare, String primaryKey, String productUrl, String atpProdDesc, String interestRate) {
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
            this.atpProdHorizonTo = atpProdHorizonTo;
            this.category = category;
            this.userType = userType;
            this.depositPeriod = depositPeriod;
            this.userFlag = userFlag;
            this.baseValue = baseValue;
            this.fee = fee;
            this.remark = remark;
            this.activeClass = activeClass;
            this.protectionClass = protectionClass;
            this.partAmount = partAmount;
            this.partShare = partShare;
            this.revokeAmount = revokeAmount;
            this.revokeShare = revokeShare;
            this.itemValue = itemValue;
            this.accrualSettMethod = accrualSettMethod;
            this.isPartTransfer = isPartTransfer;
            this.operableAmount = operableAmount;
            this.operableShare = operableShare;
            this.primaryKey = primaryKey;
            this.productUrl = productUrl;
            this.atpProdDesc = atpProdDesc;
            this.interestRate = interestRate;
        }

        private AtpTradeOrder(Builder builder) {
            // The 41 arguments must stay in the same order as the constructor's parameters. All of
            // them are String, so swapping two still compiles and silently puts each value in the
            // other's field.
            this(builder.atpProdCode, builder.amount, builder.atpProdName, builder.finProdType, builder.status, builder.crtTime, builder.tradeType, builder.returnRateExp, builder.holdShare, builder.orderId, builder.accountType, builder.tradePrice, builder.premiumRate, builder.interestFrom, builder.interestTo, builder.returnRateDesc, builder.currentPrice, builder.updTime, builder.atpProdHorizonTo, builder.category, builder.userType, builder.depositPeriod, builder.userFlag, builder.baseValue, builder.fee, builder.remark, builder.activeClass, builder.protectionClass, builder.partAmount, builder.partShare, builder.revokeAmount, builder.revokeShare, builder.itemValue, builder.accrualSettMethod, builder.isPartTransfer, builder.operableAmount, builder.operableShare, builder.primaryKey, builder.productUrl, builder.atpProdDesc, builder.interestRate);
            // Carries over whatever unknown fields the builder collected during decoding, so a
            // message rebuilt from a builder keeps them. The field values themselves are already
            // set by the this(...) call above.
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof AtpTradeOrder)) return false;
            AtpTradeOrder o = (AtpTradeOrder) other;
            // Compares every field, in tag order. A field added to this message must also be added
            // here, in hashCode, in both constructors and in the copying Builder constructor.
            // Otherwise equal-looking messages compare or hash differently.
            return equals(atpProdCode, o.atpProdCode) && equals(amount, o.amount) && equals(atpProdName, o.atpProdName) && equals(finProdType, o.finProdType) && equals(status, o.status) && equals(crtTime, o.crtTime) && equals(tradeType, o.tradeType) && equals(returnRateExp, o.returnRateExp) && equals(holdShare, o.holdShare) && equals(orderId, o.orderId) && equals(accountType, o.accountType) && equals(tradePrice, o.tradePrice) && equals(premiumRate, o.premiumRate) && equals(interestFrom, o.interestFrom) && equals(interestTo, o.interestTo) && equals(returnRateDesc, o.returnRateDesc) && equals(currentPrice, o.currentPrice) && equals(updTime, o.updTime) && equals(atpProdHorizonTo, o.atpProdHorizonTo) && equals(category, o.category) && equals(userType, o.userType) && equals(depositPeriod, o.depositPeriod) && equals(userFlag, o.userFlag) && equals(baseValue, o.baseValue) && equals(fee, o.fee) && equals(remark, o.remark) && equals(activeClass, o.activeClass) && equals(protectionClass, o.protectionClass) && equals(partAmount, o.partAmount) && equals(partShare, o.partShare) && equals(revokeAmount, o.revokeAmount) && equals(revokeShare, o.revokeShare) && equals(itemValue, o.itemValue) && equals(accrualSettMethod, o.accrualSettMethod) && equals(isPartTransfer, o.isPartTransfer) && equals(operableAmount, o.operableAmount) && equals(operableShare, o.operableShare) && equals(primaryKey, o.primaryKey) && equals(productUrl, o.productUrl) && equals(atpProdDesc, o.atpProdDesc) && equals(interestRate, o.interestRate);
        }

        @Override
        public final int hashCode() {
            // hashCode is the cache field inherited from the Wire Message base. The value is
            // computed on first use and reused after that, which relies on every field being
            // final.
            int result = hashCode;
            // A cached 0 counts as "not yet computed". A message whose fields all hash to 0 gets
            // recomputed on every call, with the same result. Two threads may both compute it at
            // once; they store the same value.
            if (result == 0) {
                // A null field contributes 0. Each later field multiplies the running result by 37
                // before adding its own hash. Int overflow wraps silently, which is expected with
                // 41 fields.
                result = atpProdCode != null ? atpProdCode.hashCode() : 0;
                result = result * 37 + (amount != null ? amount.hashCode() : 0);
                result = result * 37 + (atpProdName != null ? atpProdName.hashCode() : 0);
                result = result * 37 + (finProdType != null ? finProdType.hashCode() : 0);
                result = result * 37 + (status != null ? status.hashCode() : 0);
                result = result * 37 + (crtTime != null ? crtTime.hashCode() : 0);
                result = result * 37 + (tradeType != null ? tradeType.hashCode() : 0);
                result = result * 37 + (returnRateExp != null ? returnRateExp.hashCode() : 0);
                result = result * 37 + (holdShare != null ? holdShare.hashCode() : 0);
                result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
                result = result * 37 + (accountType != null ? accountType.hashCode() : 0);
                result = result * 37 + (tradePrice != null ? tradePrice.hashCode() : 0);
                result = result * 37 + (premiumRate != null ? premiumRate.hashCode() : 0);
                result = result * 37 + (interestFrom != null ? interestFrom.hashCode() : 0);
                result = result * 37 + (interestTo != null ? interestTo.hashCode() : 0);
                result = result * 37 + (returnRateDesc != null ? returnRateDesc.hashCode() : 0);
                result = result * 37 + (currentPrice != null ? currentPrice.hashCode() : 0);
                result = result * 37 + (updTime != null ? updTime.hashCode() : 0);
                result = result * 37 + (atpProdHorizonTo != null ? atpProdHorizonTo.hashCode() : 0);
                result = result * 37 + (category != null ? category.hashCode() : 0);
                result = result * 37 + (userType != null ? userType.hashCode() : 0);
                result = result * 37 + (depositPeriod != null ? depositPeriod.hashCode() : 0);
                result = result * 37 + (userFlag != null ? userFlag.hashCode() : 0);
                result = result * 37 + (baseValue != null ? baseValue.hashCode() : 0);
                result = result * 37 + (fee != null ? fee.hashCode() : 0);
                result = result * 37 + (remark != null ? remark.hashCode() : 0);
                result = result * 37 + (activeClass != null ? activeClass.hashCode() : 0);
                result = result * 37 + (protectionClass != null ? protectionClass.hashCode() : 0);
                result = result * 37 + (partAmount != null ? partAmount.hashCode() : 0);
                result = result * 37 + (partShare != null ? partShare.hashCode() : 0);
                result = result * 37 + (revokeAmount != null ? revokeAmount.hashCode() : 0);
                result = result * 37 + (revokeShare != null ? revokeShare.hashCode() : 0);
                result = result * 37 + (itemValue != null ? itemValue.hashCode() : 0);
                result = result * 37 + (accrualSettMethod != null ? accrualSettMethod.hashCode() : 0);
                result = result * 37 + (isPartTransfer != null ? isPartTransfer.hashCode() : 0);
                result = result * 37 + (operableAmount != null ? operableAmount.hashCode() : 0);
                result = result * 37 + (operableShare != null ? operableShare.hashCode() : 0);
                result = result * 37 + (primaryKey != null ? primaryKey.hashCode() : 0);
                result = result * 37 + (productUrl != null ? productUrl.hashCode() : 0);
                result = result * 37 + (atpProdDesc != null ? atpProdDesc.hashCode() : 0);
                result = result * 37 + (interestRate != null ? interestRate.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Mutable builder for AtpTradeOrder. It has one public field and one chaining setter per
         * message field, named alike.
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

            public String atpProdHorizonTo;

            public String category;

            public String userType;

            public String depositPeriod;

            public String userFlag;

            public String baseValue;

            public String fee;

            public String remark;

            public String activeClass;

            public String protectionClass;

            public String partAmount;

            public String partShare;

            public String revokeAmount;

            public String revokeShare;

            public String itemValue;

            public String accrualSettMethod;

            public String isPartTransfer;

            public String operableAmount;

            public String operableShare;

            public String primaryKey;

            public String productUrl;

            public String atpProdDesc;

            public String interestRate;

            // class set-up is handed to the native library
            static {
                // Initialized separately from AtpTradeOrder. Creating a Builder runs this block
                // first, and build() then triggers the outer class's block if it has not run yet.
                ELibrary.getLibrary().i1("MjI5MA==");
            }

            public Builder() {
            }

            /**
             * Copies every field reference from an existing message. The strings are immutable, so
             * sharing them between the message and the builder cannot change either one.
             */
            public Builder(AtpTradeOrder message) {
                super(message);
                // A null message yields a builder with all 41 fields null, the same as new
                // Builder().
                if (message == null) return;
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
                this.atpProdHorizonTo = message.atpProdHorizonTo;
                this.category = message.category;
                this.userType = message.userType;
                this.depositPeriod = message.depositPeriod;
                this.userFlag = message.userFlag;
                this.baseValue = message.baseValue;
                this.fee = message.fee;
                this.remark = message.remark;
                this.activeClass = message.activeClass;
                this.protectionClass = message.protectionClass;
                this.partAmount = message.partAmount;
                this.partShare = message.partShare;
                this.revokeAmount = message.revokeAmount;
                this.revokeShare = message.revokeShare;
                this.itemValue = message.itemValue;
                this.accrualSettMethod = message.accrualSettMethod;
                this.isPartTransfer = message.isPartTransfer;
                this.operableAmount = message.operableAmount;
                this.operableShare = message.operableShare;
                this.primaryKey = message.primaryKey;
                this.productUrl = message.productUrl;
                this.atpProdDesc = message.atpProdDesc;
                this.interestRate = message.interestRate;
            }

            /**
             * Each setter stores its argument and returns this, so calls can be chained. Passing
             * null clears a previously set value.
             */
            public final AtpTradeOrder.Builder atpProdCode(String atpProdCode) {
                this.atpProdCode = atpProdCode;
                return this;
            }

            public final AtpTradeOrder.Builder amount(String amount) {
                this.amount = amount;
                return this;
            }

            public final AtpTradeOrder.Builder atpProdName(String atpProdName) {
                this.atpProdName = atpProdName;
                return this;
            }

            public final AtpTradeOrder.Builder finProdType(String finProdType) {
                this.finProdType = finProdType;
                return this;
            }

            public final AtpTradeOrder.Builder status(String status) {
                this.status = status;
                return this;
            }

            public final AtpTradeOrder.Builder crtTime(String crtTime) {
                this.crtTime = crtTime;
                return this;
            }

            public final AtpTradeOrder.Builder tradeType(String tradeType) {
                this.tradeType = tradeType;
                return this;
            }

            public final AtpTradeOrder.Builder returnRateExp(String returnRateExp) {
                this.returnRateExp = returnRateExp;
                return this;
            }

            public final AtpTradeOrder.Builder holdShare(String holdShare) {
                this.holdShare = holdShare;
                return this;
            }

            public final AtpTradeOrder.Builder orderId(String orderId) {
                this.orderId = orderId;
                return this;
            }

            public final AtpTradeOrder.Builder accountType(String accountType) {
                this.accountType = accountType;
                return this;
            }

            public final AtpTradeOrder.Builder tradePrice(String tradePrice) {
                this.tradePrice = tradePrice;
                return this;
            }

            public final AtpTradeOrder.Builder premiumRate(String premiumRate) {
                this.premiumRate = premiumRate;
                return this;
            }

            public final AtpTradeOrder.Builder interestFrom(String interestFrom) {
                this.interestFrom = interestFrom;
                return this;
            }

            public final AtpTradeOrder.Builder interestTo(String interestTo) {
                this.interestTo = interestTo;
                return this;
            }

            public final AtpTradeOrder.Builder returnRateDesc(String returnRateDesc) {
                this.returnRateDesc = returnRateDesc;
                return this;
            }

            public final AtpTradeOrder.Builder currentPrice(String currentPrice) {
                this.currentPrice = currentPrice;
                return this;
            }

            public final AtpTradeOrder.Builder updTime(String updTime) {
                this.updTime = updTime;
                return this;
            }

            public final AtpTradeOrder.Builder atpProdHorizonTo(String atpProdHorizonTo) {
                this.atpProdHorizonTo = atpProdHorizonTo;
                return this;
            }

            public final AtpTradeOrder.Builder category(String category) {
                this.category = category;
                return this;
            }

            public final AtpTradeOrder.Builder userType(String userType) {
                this.userType = userType;
                return this;
            }

            public final AtpTradeOrder.Builder depositPeriod(String depositPeriod) {
                this.depositPeriod = depositPeriod;
                return this;
            }

            public final AtpTradeOrder.Builder userFlag(String userFlag) {
                this.userFlag = userFlag;
                return this;
            }

            public final AtpTradeOrder.Builder baseValue(String baseValue) {
                this.baseValue = baseValue;
                return this;
            }

            public final AtpTradeOrder.Builder fee(String fee) {
                this.fee = fee;
                return this;
            }

            public final AtpTradeOrder.Builder remark(String remark) {
                this.remark = remark;
                return this;
            }

            public final AtpTradeOrder.Builder activeClass(String activeClass) {
                this.activeClass = activeClass;
                return this;
            }

            public final AtpTradeOrder.Builder protectionClass(String protectionClass) {
                this.protectionClass = protectionClass;
                return this;
            }

            public final AtpTradeOrder.Builder partAmount(String partAmount) {
                this.partAmount = partAmount;
                return this;
            }

            public final AtpTradeOrder.Builder partShare(String partShare) {
                this.partShare = partShare;
                return this;
            }

            public final AtpTradeOrder.Builder revokeAmount(String revokeAmount) {
                this.revokeAmount = revokeAmount;
                return this;
            }

            public final AtpTradeOrder.Builder revokeShare(String revokeShare) {
                this.revokeShare = revokeShare;
                return this;
            }

            public final AtpTradeOrder.Builder itemValue(String itemValue) {
                this.itemValue = itemValue;
                return this;
            }

            public final AtpTradeOrder.Builder accrualSettMethod(String accrualSettMethod) {
                this.accrualSettMethod = accrualSettMethod;
                return this;
            }

            public final AtpTradeOrder.Builder isPartTransfer(String isPartTransfer) {
                this.isPartTransfer = isPartTransfer;
                return this;
            }

            public final AtpTradeOrder.Builder operableAmount(String operableAmount) {
                this.operableAmount = operableAmount;
                return this;
            }

            public final AtpTradeOrder.Builder operableShare(String operableShare) {
                this.operableShare = operableShare;
                return this;
            }

            public final AtpTradeOrder.Builder primaryKey(String primaryKey) {
                this.primaryKey = primaryKey;
                return this;
            }

            public final AtpTradeOrder.Builder productUrl(String productUrl) {
                this.productUrl = productUrl;
                return this;
            }

            public final AtpTradeOrder.Builder atpProdDesc(String atpProdDesc) {
                this.atpProdDesc = atpProdDesc;
                return this;
            }

            public final AtpTradeOrder.Builder interestRate(String interestRate) {
                this.interestRate = interestRate;
                return this;
            }

            @Override
            public final AtpTradeOrder build() {
                // No field is required, so nothing is checked. Any field never set arrives in the
                // message as null. The builder stays usable and can build further messages.
                return new AtpTradeOrder(this);
            }
        }
    }

    /**
     * Immutable Wire message with two optional string fields. Either one may be null.
     */
    public static final class DiscInfo extends Message {

        public static final String DEFAULT_DISCOUNT = "";
        public static final String DEFAULT_DISCAMOUNT = "";
        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String discount;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String discAmount;

        // class set-up is handed to the native library
        static {
            // Runs once at first initialization of DiscInfo. This is independent of the block in
            // DiscInfo.Builder.
            ELibrary.getLibrary().i1("MjMwNg==");
        }

        /**
         * Stores both arguments exactly as given, null included. DEFAULT_DISCOUNT and
         * DEFAULT_DISCAMOUNT are not applied here.
         */
        public DiscInfo(String discount, String discAmount) {
            this.discount = discount;
            this.discAmount = discAmount;
        }

        private DiscInfo(Builder builder) {
            // The arguments follow the constructor's parameter order. Both are String, so swapping
            // them would still compile.
            this(builder.discount, builder.discAmount);
            // Keeps the builder's unknown fields on the new message.
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof DiscInfo)) return false;
            DiscInfo o = (DiscInfo) other;
            // Both fields must match. Adding a field here also requires adding it to hashCode and
            // both constructors.
            return equals(discount, o.discount) && equals(discAmount, o.discAmount);
        }

        @Override
        public final int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Same scheme as AtpTradeOrder. For discount "a" (hash 97) and discAmount "b"
                // (hash 98) it gives 97 * 37 + 98 = 3687. With discAmount null it gives 97 * 37 +
                // 0 = 3589.
                result = discount != null ? discount.hashCode() : 0;
                result = result * 37 + (discAmount != null ? discAmount.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Mutable builder for DiscInfo. Its fields are public and can be set directly or through
         * the chaining setters.
         */
        public static final class Builder extends Message.Builder<DiscInfo> {

            public String discount;

            public String discAmount;

            // class set-up is handed to the native library
            static {
                // Initialized separately from DiscInfo, the first time a DiscInfo.Builder is used.
                ELibrary.getLibrary().i1("MjMwNQ==");
            }

            public Builder() {
            }

            /**
             * Copies both fields from an existing message. A null message leaves both null.
             */
            public Builder(DiscInfo message) {
                super(message);
                if (message == null) return;
                this.discount = message.discount;
                this.discAmount = message.discAmount;
            }

            /**
             * Setters return this for chaining. null clears the field.
             */
            public final DiscInfo.Builder discount(String discount) {
                this.discount = discount;
                return this;
            }

            public final DiscInfo.Builder discAmount(String discAmount) {
                this.discAmount = discAmount;
                return this;
            }

            @Override
            public final DiscInfo build() {
                // No field is checked. Either field left unset is null in the resulting DiscInfo.
                return new DiscInfo(this);
            }
        }
    }

    /**
     * MsgContent is the payload half of MbpMessage, paired with Header in the outer Builder.
     */
    public static final class MsgContent extends com.squareup.wire.Message {

        /**
         * MsgContent declares only empty-string defaults here, one per field name. None is read
         * inside this class.
         */
        public static final String DEFAULT_ACCOUNTTOBALANCETYPECODE = "";
        public static final String DEFAULT_ACCRECHARGEMERID = "";
        public static final String DEFAULT_ACCUMULATEDINCOME = "";
        public static final String DEFAULT_ACTIVITYID = "";
        public static final String DEFAULT_ADDRESS = "";
        public static final String DEFAULT_AMT = "";
        public static final String DEFAULT_APPENDDATA = "";
        public static final String DEFAULT_APPOSINFO = "";
        public static final String DEFAULT_APPSERVICEVERSION = "";
        public static final String DEFAULT_APPTYPE = "";
        public static final String DEFAULT_APPVERSION = "";
        public static final String DEFAULT_ATPCLEARINGTYPE = "";
        public static final String DEFAULT_ATPPRODCODE = "";
        public static final String DEFAULT_AUTHBANKIDS = "";
        public static final String DEFAULT_AUTHBANKNAMES = "";
        public static final String DEFAULT_AUTHCODE = "";
        public static final String DEFAULT_AUTHDEBITBANKIDS = "";
        public static final String DEFAULT_AUTHDEBITBANKNAMES = "";
        public static final String DEFAULT_BALANCE = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_BANKMEMO = "";
        public static final String DEFAULT_BANKNAME = "";
        public static final String DEFAULT_BANKNAMEID = "";
        public static final String DEFAULT_BEGINTXNTIME = "";
        public static final String DEFAULT_BILLID = "";
        public static final String DEFAULT_BINDPHONEFLG = "";
        public static final String DEFAULT_BINDSTATUS = "";
        public static final String DEFAULT_BRANCHBANK = "";
        public static final String DEFAULT_BUSINESSTYPE = "";
        public static final String DEFAULT_CARDID = "";
        public static final String DEFAULT_CARDORG = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_CERTID = "";
        public static final String DEFAULT_CITY = "";
        public static final String DEFAULT_CITYCODE = "";
        public static final String DEFAULT_CITYDATA = "";
        public static final String DEFAULT_COUNT = "";
        public static final String DEFAULT_CREDITBANKID = "";
        public static final String DEFAULT_CREDITCARDPAN = "";
        public static final String DEFAULT_CUSTOMERID = "";
        public static final String DEFAULT_CVV2 = "";
        public static final String DEFAULT_DDP = "";
        public static final String DEFAULT_EMAIL = "";
        public static final String DEFAULT_ENCTRACK = "";
        public static final String DEFAULT_ENCTWODIMCODE = "";
        public static final String DEFAULT_ENDDATE = "";
        public static final String DEFAULT_ENDTIME = "";
        public static final String DEFAULT_ENDTXNTIME = "";
        public static final String DEFAULT_ERRORCODE = "";
        public static final String DEFAULT_ERRORMSG = "";
        public static final String DEFAULT_EXISTFLG = "";
        public static final String DEFAULT_EXPIREDATE = "";
        public static final String DEFAULT_EXTDATA1 = "";
        public static final String DEFAULT_FEE = "";
        public static final String DEFAULT_FINAORDERID = "";
        public static final String DEFAULT_FINPRODTYPE = "";
        public static final String DEFAULT_FIRST = "";
        public static final String DEFAULT_FIRSTLOGINFLG = "";
        public static final String DEFAULT_GLOBALMERCHANTID = "";
        public static final String DEFAULT_HOLDERNAME = "";
        public static final String DEFAULT_HOLDQUOTIENT = "";
        public static final String DEFAULT_HORIZONTO = "";
        public static final String DEFAULT_ICCONDCODE = "";
        public static final String DEFAULT_ICSERINO = "";
        public static final String DEFAULT_ICTRANSDATA = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_IDCARDIMG = "";
        public static final String DEFAULT_IDCARDNO = "";
        public static final String DEFAULT_IDRIPMAPP = "";
        public static final String DEFAULT_IDTXN = "";
        public static final String DEFAULT_IDTXNCTRL = "";
        public static final String DEFAULT_IDTYPE = "";
        public static final String DEFAULT_INDUSTRYONELEVEL = "";
        public static final String DEFAULT_INPUTMODE = "";
        public static final String DEFAULT_INTERESTSID = "";
        public static final String DEFAULT_INVITECODE = "";
        public static final String DEFAULT_INVITEFLAG = "";
        public static final String DEFAULT_ISASSESSED = "";
        public static final String DEFAULT_ISCANTRSANFEREE = "";
        public static final String DEFAULT_ISCHECKAGREEMENT = "";
        public static final String DEFAULT_ISDISPLAY = "";
        public static final String DEFAULT_ISMAINORDER = "";
        public static final String DEFAULT_ISMAXAMT = "";
        public static final String DEFAULT_ISMORE = "";
        public static final String DEFAULT_ISPARTTRANSFER = "";
        public static final String DEFAULT_ISSUER = "";
        public static final String DEFAULT_KSN = "";
        public static final String DEFAULT_LASTINCOME = "";
        public static final String DEFAULT_LASTUSEDTIMES = "";
        public static final String DEFAULT_LATITUDE = "";
        public static final String DEFAULT_LEGALIDFACEFILEPATH = "";
        public static final String DEFAULT_LEGALIDPHOTOPATH = "";
        public static final String DEFAULT_LEGALIDREVERSEFILEPATH = "";
        public static final String DEFAULT_LIFEAPPID = "";
        public static final String DEFAULT_LIFEAPPVERSION = "";
        public static final String DEFAULT_LOCATIONX = "";
        public static final String DEFAULT_LOCATIONY = "";
        public static final String DEFAULT_LONGITUDE = "";
        public static final String DEFAULT_MACADDRESS = "";
        public static final String DEFAULT_MATERMINALID = "";
        public static final String DEFAULT_MAX = "";
        public static final String DEFAULT_MBPVERSION = "";
        public static final String DEFAULT_MEMACCTCODEBALANCE = "";
        public static final String DEFAULT_MEMACCTCODENAME = "";
        public static final String DEFAULT_MEMBERACCTALLOWIN = "";
        public static final String DEFAULT_MEMBERACCTALLOWOUT = "";
        public static final String DEFAULT_MEMBERACCTFROZEN = "";
        public static final String DEFAULT_MEMBERBANKACCTID = "";
        public static final String DEFAULT_MEMBERRISKLEVEL = "";
        public static final String DEFAULT_MERCHANTALIAS = "";
        public static final String DEFAULT_MERCHANTID = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_MESSAGETYPE = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_OCCUPATION = "";
        public static final String DEFAULT_OPERABLEBALANCE = "";
        public static final String DEFAULT_OPTIONTYPE = "";
        public static final String DEFAULT_ORDERCODE = "";
        public static final String DEFAULT_ORDERID = "";
        public static final String DEFAULT_ORDERSTATUS = "";
        public static final String DEFAULT_ORDERTYPE = "";
        public static final String DEFAULT_ORIGAUTHCODE = "";
        public static final String DEFAULT_ORIGIDTXN = "";
        public static final String DEFAULT_ORIGORDERID = "";
        public static final String DEFAULT_OTHERUSERMEBCODE = "";

		// Fields 业务信息
		/** 密码 */
		@ProtoField(tag = 1, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						password;
		/** S正反 U手输卡号 */
		@ProtoField(tag = 3, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						businessType;
		/** POS号 */
		@ProtoField(tag = 4, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						termId;
		/** 支付密码 */
		@ProtoField(tag = 5, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						payPassword;
		/** 银行卡 */
		@ProtoField(tag = 6, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						bankId;
		/** 银行名称 */
		@ProtoField(tag = 7, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						bankName;
		/** 订单号 */
		@ProtoField(tag = 8, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						orderId;
		/** 金额 */
		@ProtoField(tag = 9, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						amt;
		/** 验证标记 */
		@ProtoField(tag = 10, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						token;
		/** 手机验证码 */
		@ProtoField(tag = 11, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						validateCode;
		/** trans中字段 */
		@ProtoField(tag = 12, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						total;
		/** 时间 */
		@ProtoField(tag = 13, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						termTxnTime;
		/** 证件类型 */
		@ProtoField(tag = 14, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						idType;
		/** 持卡人姓名 */
		@ProtoField(tag = 15, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						holderName;
		/** 有效期 */
		@ProtoField(tag = 16, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						expireDate;
		/** 卡验证方式 */
		@ProtoField(tag = 17, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						vaType;
		/** 加密卡号 */
		@ProtoField(tag = 18, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						pan;
		/** 卡末四位 */
		@ProtoField(tag = 19, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						shortPan;
		/** 证件号码 */
		@ProtoField(tag = 20, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						customerId;
		/** 预留手机号 */
		@ProtoField(tag = 21, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						phoneNo;
		/** 借记卡银行名称 */
		@ProtoField(tag = 22, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						authDebitBankNames;
		/** 密钥序号 */
		@ProtoField(tag = 23, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						ksn;
		/** 加密磁道信息 */
		@ProtoField(tag = 24, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						encTrack;
		/** 卡id */
		@ProtoField(tag = 25, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						cardId;
		/** 卡Path */
		@ProtoField(tag = 26, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						vpath;
		/** 交易流水号 */
		@ProtoField(tag = 27, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						idTxn;
		/** 交易类型 */
		@ProtoField(tag = 28, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						txnType;
		/** 终端流水号 */
		@ProtoField(tag = 29, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						termTraceNo;
		/** 终端操作员号 */
		@ProtoField(tag = 30, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						termOperId;
		/** 录入方式 */
		@ProtoField(tag = 32, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						inputMode;
		/** IC卡卡序列号 */
		@ProtoField(tag = 33, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						icSerino;
		/** IC卡数据域 */
		@ProtoField(tag = 34, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						icTransData;
		/** 终端读取能力 */
		@ProtoField(tag = 35, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						termReadCapability;
		/** IC卡条件代码 */
		@ProtoField(tag = 36, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						icCondCode;

		// Queryfin
		/** 余额 */
		@ProtoField(tag = 37, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						balance;
		/** 产品号码 */
		@ProtoField(tag = 38, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						productCode;
		/** 自动转入协议标识 */
		@ProtoField(tag = 39, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						isCheckAgreement;
		/** 资金方账户余额类型代码 */
		@ProtoField(tag = 40, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						accountToBalanceTypeCode;
		// QueryFinindex
		/** 用户银行卡ID */
		@ProtoField(tag = 41, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						id;
		/** 理财订单号 */
		@ProtoField(tag = 42, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						finaOrderId;
		/** 产品名称 */
		@ProtoField(tag = 43, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						name;
		/** 用户省份 */
		@ProtoField(tag = 44, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						province;
		/** 用户城市 */
		@ProtoField(tag = 45, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						city;

		// queryTxnSvfin
		/** 页码 */
		@ProtoField(tag = 46, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						pageNo;
		/** 查询开始时间 */
		@ProtoField(tag = 47, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						startDate;
		/** 查询结束时间 */
		@ProtoField(tag = 48, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						endDate;

		// QueryAllActiveParticipation
		/** 代金券活动ID */
		@ProtoField(tag = 49, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						activityId;

		// queryOpendCitiesfin
		/** 城市码 */
		@ProtoField(tag = 50, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						cityCode;

		// qrCodePayFinal
		/** 状态 */
		@ProtoField(tag = 52, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						status;
		/** 券码 */
		@ProtoField(tag = 53, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						voucherNo;

        /**
         * 推荐标识
         */
        @ProtoField(tag = 168, type = Message.Datatype.STRING)
        public final String recommendId;

        /**
         * A field with no type and no label is a single nested message. interestsInfo (169),
         * txnInfo (170) and activityInfo (171) are single values, apart from the repeated
         * interests (217), txn (204) and activity (216) lists. Filling one does not fill the
         * other.
         */
        @ProtoField(tag = 169)
        public final Interests interestsInfo;

        @ProtoField(tag = 170)
        public final Txn txnInfo;

        @ProtoField(tag = 171)
        public final Activity activityInfo;

        /**
         * 用户号
         */
        @ProtoField(tag = 172, type = Message.Datatype.STRING)
        public final String userMebCode;

        /**
         * 订单号
         */
        @ProtoField(tag = 173, type = Message.Datatype.STRING)
        public final String orderCode;

        /**
         * userName (174) and name (43) are separate tags.
         */
        @ProtoField(tag = 174, type = Message.Datatype.STRING)
        public final String userName;

        /**
         *first.分页第一页
         */
        @ProtoField(tag = 175, type = Message.Datatype.STRING)
        public final String first;

        /**
         *max.每页前多少个
         */
        @ProtoField(tag = 176, type = Message.Datatype.STRING)
        public final String max;

        /**
         * 联登映射号
         */
        @ProtoField(tag = 177, type = Message.Datatype.STRING)
        public final String idRipMapp;

        /**
         * 理财服务号(理财平台提供
         */
        @ProtoField(tag = 178, type = Message.Datatype.STRING)
        public final String atpProdCode;

        /**
         * 总持有金额
         */
        @ProtoField(tag = 179, type = Message.Datatype.STRING)
        public final String totalHoldAmt;

        /**
         * 总冻结金额
         */
        @ProtoField(tag = 180, type = Message.Datatype.STRING)
        public final String totalFrozenAmt;

        /**
         * 持有份额
         */
        @ProtoField(tag = 181, type = Message.Datatype.STRING)
        public final String totalShareProd;

        /**
         * 冻结份额
         */
        @ProtoField(tag = 182, type = Message.Datatype.STRING)
        public final String totalFronzenProd;

        /**
         * 本金
         */
        @ProtoField(tag = 183, type = Message.Datatype.STRING)
        public final String totalPrincipalAmt;

        /**
         * 利润
         */
        @ProtoField(tag = 184, type = Message.Datatype.STRING)
        public final String totalProfitAmt;

        /**
         * 基金类型
         */
        @ProtoField(tag = 185, type = Message.Datatype.STRING)
        public final String finProdType;

        /**
         * A single STRING. Several statuses, if sent, must share one string.
         */
        @ProtoField(tag = 186, type = Message.Datatype.STRING)
        public final String statusSet;

        @ProtoField(tag = 187, type = Message.Datatype.STRING)
        public final String resolution;

        /**
         * 商户订单号
         */
        @ProtoField(tag = 188, type = Message.Datatype.STRING)
        public final String outTradeNo;

        /**
         * Repeated message fields must name messageType, because the element class of a List is
         * not available at runtime and Wire needs it to decode each element.
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Reimbersement.class, tag = 200)
        public final List<MbpMessage.Reimbersement> reimbersement;

        /**
         * A single message, so only one appInfo travels per message. It is null when absent.
         */
        @ProtoField(tag = 201)
        public final AppInfo appInfo;

        /**
         * 收款银行
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Bank.class, tag = 202)
        public final List<MbpMessage.Bank> bank;

        /**
         * Despite the name, a repeated list of CheckMap messages, not a key-value map. Order and
         * duplicates are kept as sent.
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.CheckMap.class, tag = 203)
        public final List<MbpMessage.CheckMap> checkMap;

        /**
         * 交易记录
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Txn.class, tag = 204)
        public final List<MbpMessage.Txn> txn;

        /**
         * 风险信息
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.RiskData.class, tag = 205)
        public final List<MbpMessage.RiskData> riskData;

        /**
         * 扩展项
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.ExtData.class, tag = 206)
        public final List<MbpMessage.ExtData> extData;

		/**
		 * No label is given here, so this field takes the annotation's default label. Tag 207 must
		 * match the peer's schema for the nested Member message.
		 */
		@ProtoField(tag = 207,  type = Message.Datatype.MESSAGE)
		/** 待进行处理的消息体-用户信息 */
		public final Member						member;

        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.MemberIdentity.class, tag = 208)
        public final List<MbpMessage.MemberIdentity> memberIdentity;

        /**
         * 用户对象
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.MemberUser.class, tag = 209)
        public final List<MbpMessage.MemberUser> memberUser;

        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Withdraw.class, tag = 210)
        public final List<MbpMessage.Withdraw> withdraw;

        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Merchant.class, tag = 211)
        public final List<MbpMessage.Merchant> merchant;

        /**
         * Repeated list of Terminal messages, apart from the single termId string (tag 4).
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Terminal.class, tag = 212)
        public final List<MbpMessage.Terminal> terminal;

        /**
         * 全部产品返回项
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.QueryAllFinaprodResponse.class, tag = 213)
        public final List<MbpMessage.QueryAllFinaprodResponse> queryAllFinaprodResponse;

        /**
         * 交易记录
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Trade.class, tag = 214)
        public final List<MbpMessage.Trade> trade;

        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.CouponBank.class, tag = 215)
        public final List<MbpMessage.CouponBank> couponBank;

        /**
         * 活动
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Activity.class, tag = 216)
        public final List<MbpMessage.Activity> activity;

        /**
         * 权益
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Interests.class, tag = 217)
        public final List<MbpMessage.Interests> interests;

        /**
         * 全部理财项
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.FindAllProductValCode.class, tag = 218)
        public final List<MbpMessage.FindAllProductValCode> findAllProductValCode;

        /**
         * 密保问题
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.SafeProblem.class, tag = 219)
        public final List<MbpMessage.SafeProblem> safeProblem;

        /**
         * 申购单记录
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.AtpInvestOrder.class, tag = 220)
        public final List<MbpMessage.AtpInvestOrder> atpInvestOrder;

        /**
         * 理财账户列表
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.QueryWalletBill99BillResponse.class, tag = 221)
        public final List<MbpMessage.QueryWalletBill99BillResponse> queryWalletBill99BillResponse;

        /**
         * 实名信息
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.RealNameInformationInfo.class, tag = 222)
        public final List<MbpMessage.RealNameInformationInfo> realNameInformationInfo;

        /**
         * 门店列表
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.Store.class, tag = 223)
        public final List<MbpMessage.Store> store;

        /**
         * 理财账户列表
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.ProdAccountInfo.class, tag = 224)
        public final List<MbpMessage.ProdAccountInfo> prodAccountInfo;

        /**
         * 查询产品的返回项
         */
        @ProtoField(tag = 225)
        public final AtpProdItemInfo atpProdItemInfo;

        /**
         * 查询产品描述的返回项
         */
        @ProtoField(tag = 226)
        public final AtpProdDescItemInfo atpProdDescItemInfo;

        /**
         * 交易单信息
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.AtpTradeOrder.class, tag = 227)
        public final List<MbpMessage.AtpTradeOrder> atpTradeOrder;

        /**
         * Tag 229 is skipped between atpProd (228) and orderListItem (230).
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.AtpProd.class, tag = 228)
        public final List<MbpMessage.AtpProd> atpProd;

        /**
         * 订单列表
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.OrderListItemInfo.class, tag = 230)
        public final List<MbpMessage.OrderListItemInfo> orderListItem;

        /**
         * 订单详情
         */
        @ProtoField(tag = 231)
        public final OrderListItemInfo orderListItemInfo;

        /**
         * 图片信息
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.ImgInfo.class, tag = 232)
        public final List<MbpMessage.ImgInfo> imgInfoList;

        /**
         * 交易类型
         */
        @ProtoField(tag = 233, type = Message.Datatype.STRING)
        public final String tradeType;

        /**
         * Tags 234 and 235 are skipped between tradeType (233) and this field.
         */
        @ProtoField(tag = 236, type = Message.Datatype.STRING)
        public final String tradeId;

        /**
         * 产品风险等级编码
         */
        @ProtoField(tag = 237, type = Message.Datatype.STRING)
        public final String productRiskLevel;

        /**
         * 会员的风险等级编码
         */
        @ProtoField(tag = 238, type = Message.Datatype.STRING)
        public final String memberRiskLevel;

        /**
         * 起止时间
         */
        @ProtoField(tag = 239, type = Message.Datatype.STRING)
        public final String startTime;

        /**
         * 结束时间
         */
        @ProtoField(tag = 240, type = Message.Datatype.STRING)
        public final String endTime;

        /**
         * Price and fee travel as text, the same as the other amount fields.
         */
        @ProtoField(tag = 241, type = Message.Datatype.STRING)
        public final String tradePrice;

        @ProtoField(tag = 242, type = Message.Datatype.STRING)
        public final String fee;

        /**
         * 转让费率
         */
        @ProtoField(tag = 243, type = Message.Datatype.STRING)
        public final String transFeeRate;

        /**
         * A single nested message. It is null when the sender left it out.
         */
        @ProtoField(tag = 244)
        public final TransferRuleItem transferRuleItem;

        /**
         * 产品状态
         */
        @ProtoField(tag = 245, type = Message.Datatype.STRING)
        public final String prodStatus;

        /**
         * One STRING value, not a repeated field, so any list it stands for must be packed into
         * and unpacked from a single string.
         */
        @ProtoField(tag = 246, type = Message.Datatype.STRING)
        public final String queryOrders;

        /**
         * Repeated list of SolidCard messages with tag 247.
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.SolidCard.class, tag = 247)
        public final List<MbpMessage.SolidCard> solidCard;

        /**
         * Its own tag 248, apart from bankId (6) and bankName (7).
         */
        @ProtoField(tag = 248, type = Message.Datatype.STRING)
        public final String bankNameID;

        @ProtoField(tag = 249, type = Message.Datatype.STRING)
        public final String horizonTo;

        @ProtoField(tag = 250, type = Message.Datatype.STRING)
        public final String returnRateExp;

        /**
         * 清算类别
         */
        @ProtoField(tag = 251, type = Message.Datatype.STRING)
        public final String atpClearingType;

        /**
         * 客户类型
         */
        @ProtoField(tag = 252, type = Message.Datatype.STRING)
        public final String userFlag;

        /**
         * 版本标记
         */
        @ProtoField(tag = 253, type = Message.Datatype.STRING)
        public final String versionFlag;

        /**
         * 可转让份额
         */
        @ProtoField(tag = 254, type = Message.Datatype.STRING)
        public final String transferableBalance;

        /**
         *分享渠道
         */
        @ProtoField(tag = 255, type = Message.Datatype.STRING)
        public final String shareChannel;

        /**
         * 转入额度
         */
        @ProtoField(tag = 256, type = Message.Datatype.STRING)
        public final String memberAcctAllowin;

        /**
         *转出额度
         */
        @ProtoField(tag = 257, type = Message.Datatype.STRING)
        public final String memberAcctAllowOut;

        /**
         * 冻结额度
         */
        @ProtoField(tag = 258, type = Message.Datatype.STRING)
        public final String memberAcctFrozen;

        /**
         * 消息类型
         */
        @ProtoField(tag = 259, type = Message.Datatype.STRING)
        public final String messageType;

        /**
         * 消息信息
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.MessageInfo.class, tag = 260)
        public final List<MbpMessage.MessageInfo> messageInfo;

        /**
         * 证件号
         */
        @ProtoField(tag = 261, type = Message.Datatype.STRING)
        public final String idCardNo;

        /**
         * 证件照片
         */
        @ProtoField(tag = 262, type = Message.Datatype.STRING)
        public final String idCardImg;

        /**
         * 照片
         */
        @ProtoField(tag = 263, type = Message.Datatype.STRING)
        public final String photo;

        /**
         * 是否展示
         */
        @ProtoField(tag = 264, type = Message.Datatype.STRING)
        public final String isDisplay;

        /**
         * url
         */
        @ProtoField(tag = 265, type = Message.Datatype.STRING)
        public final String sourceUrl;

        /**
         * 发布编号
         */
        @ProtoField(tag = 266, type = Message.Datatype.STRING)
        public final String publishNo;

        /**
         * APP或服务版本
         */
        @ProtoField(tag = 267, type = Message.Datatype.STRING)
        public final String appServiceVersion;

        /**
         * pubId, pubVersion and mbpVersion are plain strings, so any version comparison is
         * text-based unless the caller parses them.
         */
        @ProtoField(tag = 268, type = Message.Datatype.STRING)
        public final String pubId;

        @ProtoField(tag = 269, type = Message.Datatype.STRING)
        public final String pubVersion;

        @ProtoField(tag = 270, type = Message.Datatype.STRING)
        public final String mbpVersion;

        /**
         * 生活号应用列表
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.LifeAppInfo.class, tag = 271)
        public final List<MbpMessage.LifeAppInfo> LifeAppInfo;

        /**
         * 生活号应用ID
         */
        @ProtoField(tag = 272, type = Message.Datatype.STRING)
        public final String lifeAppId;

        /**
         * 生活号应用版本
         */
        @ProtoField(tag = 273, type = Message.Datatype.STRING)
        public final String lifeAppVersion;

        /**
         * 是否更多
         */
        @ProtoField(tag = 274, type = Message.Datatype.STRING)
        public final String isMore;

        /**
         * 其他用户的用户号
         */
        @ProtoField(tag = 275, type = Message.Datatype.STRING)
        public final String otherUserMebCode;

        /**
         * 财富数据对象
         */
        @ProtoField(tag = 276)
        public final FinancialInfo financialInfo;

        /**
         * A single STRING even though the name is plural. It is not a repeated field.
         */
        @ProtoField(tag = 277, type = Message.Datatype.STRING)
        public final String shortPhones;

        /**
         * 联登账户列表
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.RipDtoItem.class, tag = 278)
        public final List<MbpMessage.RipDtoItem> ripDtoItem;

        /**
         * An amount sent as text, like amt and balance.
         */
        @ProtoField(tag = 279, type = Message.Datatype.STRING)
        public final String ripAmount;

        /**
         * 实名信息
         */
        @ProtoField(tag = 280)
        public final MemberAuthDto memberAuthDto;

        /**
         * 银行卡限额信息
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = MbpMessage.BankLimitAmountDto.class, tag = 281)
        public final List<MbpMessage.BankLimitAmountDto> bankLimitAmountDto;

        /**
         * 是否主单
         */
        @ProtoField(tag = 282, type = Message.Datatype.STRING)
        public final String isMainOrder;

        /**
         * 是否允许部分转让
         */
        @ProtoField(tag = 283, type = Message.Datatype.STRING)
        public final String isPartTransfer;

        /**
         *是否允许受让
         */
        @ProtoField(tag = 284, type = Message.Datatype.STRING)
        public final String isCanTrsanferee;

        /**
         * 职业
         */
        @ProtoField(tag = 285, type = Message.Datatype.STRING)
        public final String occupation;

        /**
         * 是否已测评
         */
        @ProtoField(tag = 286, type = Message.Datatype.STRING)
        public final String isAssessed;

        /**
         * Tag 287 is the highest tag declared in this class.
         */
        @ProtoField(tag = 287, type = Message.Datatype.STRING)
        public final String memberBankAcctId;

        private MsgContent(MsgContent.Builder builder) {
            // Every builder field is passed by position, so this order must match the parameter
            // list of the constructor it calls. Most parameters are String, so two swapped
            // arguments still compile, and each value then goes out under the other field's tag.
            this(builder.password, builder.businessType, builder.termId, builder.payPassword, builder.bankId, builder.bankName, builder.orderId, builder.amt, builder.token, builder.validateCode, builder.total, builder.termTxnTime, builder.idType, builder.holderName, builder.expireDate, builder.vaType, builder.pan, builder.shortPan, builder.customerId, builder.phoneNo, builder.authDebitBankNames, builder.ksn, builder.encTrack, builder.cardId, builder.vpath, builder.idTxn, builder.txnType, builder.termTraceNo, builder.termOperId, builder.inputMode, builder.icSerino, builder.icTransData, builder.termReadCapability, builder.icCondCode, builder.balance, builder.productCode, builder.isCheckAgreement, builder.accountToBalanceTypeCode, builder.id, builder.finaOrderId, builder.name, builder.province, builder.city, builder.pageNo, builder.startDate, builder.endDate, builder.activityId, builder.cityCode, builder.status, builder.voucherNo, builder.interestsId, builder.optionType, builder.securityQuestion, builder.securityAnswer, builder.sex, builder.suggestContent, builder.bindStatus, builder.cardType, builder.email, builder.uniQrCode, builder.creditBankId, builder.creditCardPan, builder.productType, builder.merchantName, builder.bankMemo, builder.merchantalias, builder.address, builder.legalidfacefilepath, builder.legalidreversefilepath, builder.legalidphotopath, builder.inviteFlag, builder.inviteCode, builder.publicKey, builder.resendFlag, builder.passwordType, builder.cvv2, builder.refreshToken, builder.encTwoDimCode, builder.idTxnCtrl, builder.beginTxnTime, builder.endTxnTime, builder.macAddress, builder.locationX, builder.locationY, builder.appOsInfo, builder.wifiDomain, builder.extData1, builder.authBankIds, builder.authDebitBankIds, builder.ddp, builder.authBankNames, builder.panBluetooth, builder.branchBank, builder.txnFlag, builder.authCode, builder.txnTime, builder.issuer, builder.cardOrg, builder.signFlag, builder.errorCode, builder.errorMsg, builder.termBatchNo, builder.latitude, builder.longitude, builder.srvCode, builder.stlMerchantId, builder.productName, builder.appendData, builder.billId, builder.policyHolderName, builder.stlMerchantName, builder.zoneType,  builder.lastUsedTimes,  builder.pin,  builder.origIdTxn,  builder.origOrderId, builder.origAuthCode, builder.merchantId, builder.count, builder.maTerminalId, builder.remark, builder.memAcctcodeName, builder.memAcctcodeBalance, builder.existFlg, builder.industryonelevel, builder.payeeNotes, builder.realNameFlg, builder.appVersion, builder.appType, builder.rate, builder.bindPhoneFlg, builder.firstLoginFlg, builder.isMaxAmt, builder.quotaFlg, builder.totalAmt, builder.redeemToBeConfirmedBalance, builder.toBeConfirmedBalance, builder.accumulatedIncome, builder.lastIncome, builder.holdQuotient, builder.operableBalance, builder.cityData, builder.totalCount, builder.orderType, builder.orderStatus, builder.certId, builder.globalMerchantId, builder.accRechargeMerId, builder.recommendId, builder.interestsInfo, builder.txnInfo, builder.activityInfo, builder.userMebCode, builder.orderCode, builder.userName, builder.first, builder.max, builder.idRipMapp, builder.atpProdCode, builder.totalHoldAmt, builder.totalFrozenAmt, builder.totalShareProd, builder.totalFronzenProd, builder.totalPrincipalAmt, builder.totalProfitAmt, builder.finProdType, builder.statusSet, builder.resolution, builder.outTradeNo, builder.reimbersement, builder.appInfo, builder.bank, builder.checkMap, builder.txn, builder.riskData, builder.extData, builder.member, builder.memberIdentity, builder.memberUser, builder.withdraw, builder.merchant, builder.terminal, builder.queryAllFinaprodResponse, builder.trade, builder.couponBank, builder.activity, builder.interests, builder.findAllProductValCode, builder.safeProblem, builder.atpInvestOrder, builder.queryWalletBill99BillResponse, builder.realNameInformationInfo, builder.store, builder.prodAccountInfo, builder.atpProdItemInfo, builder.atpProdDescItemInfo, builder.atpTradeOrder, builder.atpProd, builder.orderListItem, builder.orderListItemInfo, builder.imgInfoList, builder.tradeType, builder.tradeId, builder.productRiskLevel, builder.memberRiskLevel, builder.startTime, builder.endTime, builder.tradePrice, builder.fee, builder.transFeeRate, builder.transferRuleItem, builder.prodStatus, builder.queryOrders, builder.solidCard, builder.bankNameID, builder.horizonTo, builder.returnRateExp, builder.atpClearingType, builder.userFlag, builder.versionFlag, builder.transferableBalance, builder.shareChannel, builder.memberAcctAllowin, builder.memberAcctAllowOut, builder.memberAcctFrozen, builder.messageType, builder.messageInfo, builder.idCardNo, builder.idCardImg, builder.photo, builder.isDisplay, builder.sourceUrl, builder.publishNo, builder.appServiceVersion, builder.pubId, builder.pubVersion, builder.mbpVersion, builder.LifeAppInfo, builder.lifeAppId, builder.lifeAppVersion, builder.isMore, builder.otherUserMebCode, builder.financialInfo, builder.shortPhones, builder.ripDtoItem, builder.ripAmount, builder.memberAuthDto, builder.bankLimitAmountDto, builder.isMainOrder, builder.isPartTransfer, builder.isCanTrsanferee, builder.occupation, builder.isAssessed, builder.memberBankAcctId);
            // Hands the builder to the Wire base class so it can keep state held on the builder,
            // such as unknown fields read from the wire, which the field copy above does not
            // carry.
            setBuilder(builder);
        }
		// findUserVoucher
		/** 代金券ID */
		@ProtoField(tag = 54, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						interestsId;

		/**
		 * All arguments are positional, and most are String, so swapping two neighbours still
		 * compiles but puts values into the wrong fields. Adding, removing or reordering a
		 * parameter changes every call site, and the assignment below must move with it.
		 */
		public MsgContent(String password, String businessType, String termId, String payPassword, String bankId,
				String bankName, String orderId, String amt, String token, String validateCode, String total,
				String termTxnTime, String idType, String holderName, String expireDate, String vaType, String pan,
				String shortPan, String customerId, String phoneNo, String authDebitBankNames, String ksn,
				String encTrack, String cardId, String vpath, String idTxn, String txnType, String termTraceNo,
				String termOperId, String inputMode, String icSerino, String icTransData, String termReadCapability,
				String icCondCode, String balance, String productCode, String isCheckAgreement,
				String accountToBalanceTypeCode, String id, String finaOrderId, String name, String province,
				String city, String pageNo, String startDate, String endDate, String activityId, String cityCode,
				String status, String voucherNo, String interestsId, String optionType, String securityQuestion,
				String securityAnswer, String sex, String suggestContent, String bindStatus, String cardType,
				String email, String uniQrCode, String creditBankId, String creditCardPan, String productType,
				String merchantName, String bankMemo, String merchantalias, String address, String legalidfacefilepath,
				String legalidreversefilepath, String legalidphotopath, String inviteFlag, String inviteCode,
				String publicKey, String resendFlag, String passwordType, String cvv2, String refreshToken,
				String encTwoDimCode, String idTxnCtrl, String beginTxnTime, String endTxnTime, String macAddress,
				String locationX, String locationY, String appOsInfo, String wifiDomain, String extData1,
				String authBankIds, String authDebitBankIds, String ddp, String authBankNames, String panBluetooth,
				String branchBank, String txnFlag, String authCode, String txnTime, String issuer, String cardOrg,
				String signFlag, String errorCode, String errorMsg, String termBatchNo, String latitude,
				String longitude, String srvCode, String stlMerchantId, String productName, String appendData,
				String billId, String policyHolderName, String stlMerchantName, String zoneType, String lastUsedTimes,
				String pin, String origIdTxn, String origOrderId, String origAuthCode, String merchantId, String count,
				String maTerminalId, String remark, String memAcctcodeName, String memAcctcodeBalance, String existFlg,
				String industryonelevel, String payeeNotes, String realNameFlg, String appVersion, String appType,
				String rate, String bindPhoneFlg, String firstLoginFlg, String isMaxAmt, String quotaFlg,
				String totalAmt, String redeemToBeConfirmedBalance, String toBeConfirmedBalance,
				String accumulatedIncome, String lastIncome, String holdQuotient, String operableBalance,
				String cityData, String totalCount, String orderType, String orderStatus, String certId,
				String globalMerchantId, String accRechargeMerId, String recommendId, Interests interestsInfo,
				Txn txnInfo, Activity activityInfo, String userMebCode, String orderCode, String userName, String first,
				String max, String idRipMapp, String atpProdCode, String totalHoldAmt, String totalFrozenAmt,
				String totalShareProd, String totalFronzenProd, String totalPrincipalAmt, String totalProfitAmt,
				String finProdType, String statusSet, String resolution, String outTradeNo,
				List<Reimbersement> reimbersementList, AppInfo appInfo, List<Bank> bankList,
				List<CheckMap> checkMapList, List<Txn> txnList, List<RiskData> riskDataList,
				List<ExtData> extDataList, Member member, List<MemberIdentity> memberIdentityList,
				List<MemberUser> memberUserList, List<Withdraw> withdrawList, List<Merchant> merchantList,
				List<Terminal> terminalList, List<QueryAllFinaprodResponse> queryAllFinaprodResponseList,
				List<Trade> tradeList, List<CouponBank> couponBankList, List<Activity> activityList,
				List<Interests> interestsList, List<FindAllProductValCode> findAllProductValCodeList,
				List<SafeProblem> safeProblemList, List<AtpInvestOrder> atpInvestOrderList,
				List<QueryWalletBill99BillResponse> queryWalletBill99BillResponseList,
				List<RealNameInformationInfo> realNameInformationInfoList, List<Store> storeList,
				List<ProdAccountInfo> prodAccountInfoList, AtpProdItemInfo atpProdItemInfo,
				AtpProdDescItemInfo atpProdDescItemInfo, List<AtpTradeOrder> atpTradeOrderList,
				List<AtpProd> atpProdList, List<OrderListItemInfo> orderListItemList,
				OrderListItemInfo orderListItemInfo, List<ImgInfo> imgInfos, String tradeType, String tradeId,
				String productRiskLevel, String memberRiskLevel, String startTime, String endTime, String tradePrice,
				String fee, String transFeeRate, TransferRuleItem transferRuleItem, String prodStatus,
				String queryOrders, List<SolidCard> solidCardList, String bankNameID, String horizonTo,
				String returnRateExp, String atpClearingType, String userFlag, String versionFlag,
				String transferableBalance, String shareChannel, String memberAcctAllowin, String memberAcctAllowOut,
				String memberAcctFrozen, String messageType, List<MessageInfo> messageInfoList, String idCardNo,
				String idCardImg, String photo, String isDisplay, String sourceUrl, String publishNo,
				String appServiceVersion, String pubId, String pubVersion, String mbpVersion,
				List<LifeAppInfo> lifeAppInfoList, String lifeAppId, String lifeAppVersion, String isMore,
				String otherUserMebCode, FinancialInfo financialInfo, String shortPhones,
				List<RipDtoItem> ripDtoItemList, String ripAmount, MemberAuthDto memberAuthDto,
				List<BankLimitAmountDto> bankLimitAmountDtoList, String isMainOrder, String isPartTransfer,
				String isCanTrsanferee, String occupation, String isAssessed, String memberBankAcctId) {
			// Nothing is validated here; a null argument leaves its field null, and empty strings
			// are kept as given.
			this.password = password;
			this.businessType = businessType;
			this.termId = termId;
			this.payPassword = payPassword;
			this.bankId = bankId;
			this.bankName = bankName;
			this.orderId = orderId;
			this.amt = amt;
			this.token = token;
			this.validateCode = validateCode;
			this.total = total;
			this.termTxnTime = termTxnTime;
			this.idType = idType;
			this.holderName = holderName;
			this.expireDate = expireDate;
			this.vaType = vaType;
			this.pan = pan;
			this.shortPan = shortPan;
			this.customerId = customerId;
			this.phoneNo = phoneNo;
			this.authDebitBankNames = authDebitBankNames;
			this.ksn = ksn;
			this.encTrack = encTrack;
			this.cardId = cardId;
			this.vpath = vpath;
			this.idTxn = idTxn;
			this.txnType = txnType;
			this.termTraceNo = termTraceNo;
			this.termOperId = termOperId;
			this.inputMode = inputMode;
			this.icSerino = icSerino;
			this.icTransData = icTransData;
			this.termReadCapability = termReadCapability;
			this.icCondCode = icCondCode;
			this.balance = balance;
			this.productCode = productCode;
			this.isCheckAgreement = isCheckAgreement;
			this.accountToBalanceTypeCode = accountToBalanceTypeCode;
			this.id = id;
			this.finaOrderId = finaOrderId;
			this.name = name;
			this.province = province;
			this.city = city;
			this.pageNo = pageNo;
			this.startDate = startDate;
			this.endDate = endDate;
			this.activityId = activityId;
			this.cityCode = cityCode;
			this.status = status;
			this.voucherNo = voucherNo;
			this.interestsId = interestsId;
			this.optionType = optionType;
			this.securityQuestion = securityQuestion;
			this.securityAnswer = securityAnswer;
			this.sex = sex;
			this.suggestContent = suggestContent;
			this.bindStatus = bindStatus;
			this.cardType = cardType;
			this.email = email;
			this.uniQrCode = uniQrCode;
			this.creditBankId = creditBankId;
			this.creditCardPan = creditCardPan;
			this.productType = productType;
			this.merchantName = merchantName;
			this.bankMemo = bankMemo;
			this.merchantalias = merchantalias;
			this.address = address;
			this.legalidfacefilepath = legalidfacefilepath;
			this.legalidreversefilepath = legalidreversefilepath;
			this.legalidphotopath = legalidphotopath;
			this.inviteFlag = inviteFlag;
			this.inviteCode = inviteCode;
			this.publicKey = publicKey;
			this.resendFlag = resendFlag;
			this.passwordType = passwordType;
			this.cvv2 = cvv2;
			this.refreshToken = refreshToken;
			this.encTwoDimCode = encTwoDimCode;
			this.idTxnCtrl = idTxnCtrl;
			this.beginTxnTime = beginTxnTime;
			this.endTxnTime = endTxnTime;
			this.macAddress = macAddress;
			this.locationX = locationX;
			this.locationY = locationY;
			this.appOsInfo = appOsInfo;
			this.wifiDomain = wifiDomain;
			this.extData1 = extData1;
			this.authBankIds = authBankIds;
			this.authDebitBankIds = authDebitBankIds;
			this.ddp = ddp;
			this.authBankNames = authBankNames;
			this.panBluetooth = panBluetooth;
			this.branchBank = branchBank;
			this.txnFlag = txnFlag;
			this.authCode = authCode;
			this.txnTime = txnTime;
			this.issuer = issuer;
			this.cardOrg = cardOrg;
			this.signFlag = signFlag;
			this.errorCode = errorCode;
			this.errorMsg = errorMsg;
			this.termBatchNo = termBatchNo;
			this.latitude = latitude;
			this.longitude = longitude;
			this.srvCode = srvCode;
			this.stlMerchantId = stlMerchantId;
			this.productName = productName;
			this.appendData = appendData;
			this.billId = billId;
			this.policyHolderName = policyHolderName;
			this.stlMerchantName = stlMerchantName;
			this.zoneType = zoneType;
			this.lastUsedTimes = lastUsedTimes;
			this.pin = pin;
			this.origIdTxn = origIdTxn;
			this.origOrderId = origOrderId;
			this.origAuthCode = origAuthCode;
			this.merchantId = merchantId;
			this.count = count;
			this.maTerminalId = maTerminalId;
			this.remark = remark;
			this.memAcctcodeName = memAcctcodeName;
			this.memAcctcodeBalance = memAcctcodeBalance;
			this.existFlg = existFlg;
			this.industryonelevel = industryonelevel;
			this.payeeNotes = payeeNotes;
			this.realNameFlg = realNameFlg;
			this.appVersion = appVersion;
			this.appType = appType;
			this.rate = rate;
			this.bindPhoneFlg = bindPhoneFlg;
			this.firstLoginFlg = firstLoginFlg;
			this.isMaxAmt = isMaxAmt;
			this.quotaFlg = quotaFlg;
			this.totalAmt = totalAmt;
			this.redeemToBeConfirmedBalance = redeemToBeConfirmedBalance;
			this.toBeConfirmedBalance = toBeConfirmedBalance;
			this.accumulatedIncome = accumulatedIncome;
			this.lastIncome = lastIncome;
			this.holdQuotient = holdQuotient;
			this.operableBalance = operableBalance;
			this.cityData = cityData;
			this.totalCount = totalCount;
			this.orderType = orderType;
			this.orderStatus = orderStatus;
			this.certId = certId;
			this.globalMerchantId = globalMerchantId;
			this.accRechargeMerId = accRechargeMerId;
			this.recommendId = recommendId;
			// interestsInfo holds a single Interests, while interests below holds the list. They
			// are independent fields, and a message may set either or both.
			this.interestsInfo = interestsInfo;
			// txnInfo is a single Txn and is separate from the txn list assigned from txnList.
			this.txnInfo = txnInfo;
			// activityInfo is a single Activity and is separate from the activity list assigned
			// from activityList.
			this.activityInfo = activityInfo;
			this.userMebCode = userMebCode;
			this.orderCode = orderCode;
			this.userName = userName;
			this.first = first;
			this.max = max;
			this.idRipMapp = idRipMapp;
			this.atpProdCode = atpProdCode;
			this.totalHoldAmt = totalHoldAmt;
			this.totalFrozenAmt = totalFrozenAmt;
			this.totalShareProd = totalShareProd;
			this.totalFronzenProd = totalFronzenProd;
			this.totalPrincipalAmt = totalPrincipalAmt;
			this.totalProfitAmt = totalProfitAmt;
			this.finProdType = finProdType;
			this.statusSet = statusSet;
			this.resolution = resolution;
			this.outTradeNo = outTradeNo;
			// For list parameters, the field name drops the "List" suffix (reimbersementList goes
			// to reimbersement). Use the field name, not the parameter name, when reading these
			// values back.
			reimbersement = immutableCopyOf(reimbersementList);
			this.appInfo = appInfo;
			bank = immutableCopyOf(bankList);
			checkMap = immutableCopyOf(checkMapList);
			txn = immutableCopyOf(txnList);
			riskData = immutableCopyOf(riskDataList);
			extData = immutableCopyOf(extDataList);
			// member is the tag-207 message field declared above. It is stored directly, without
			// the list handling used for memberIdentity and memberUser.
			this.member = member;
			memberIdentity = immutableCopyOf(memberIdentityList);
			memberUser = immutableCopyOf(memberUserList);
			withdraw = immutableCopyOf(withdrawList);
			merchant = immutableCopyOf(merchantList);
			terminal = immutableCopyOf(terminalList);
			queryAllFinaprodResponse = immutableCopyOf(queryAllFinaprodResponseList);
			trade = immutableCopyOf(tradeList);
			couponBank = immutableCopyOf(couponBankList);
			activity = immutableCopyOf(activityList);
			interests = immutableCopyOf(interestsList);
			findAllProductValCode = immutableCopyOf(findAllProductValCodeList);
			safeProblem = immutableCopyOf(safeProblemList);
			atpInvestOrder = immutableCopyOf(atpInvestOrderList);
			queryWalletBill99BillResponse = immutableCopyOf(queryWalletBill99BillResponseList);
			realNameInformationInfo = immutableCopyOf(realNameInformationInfoList);
			store = immutableCopyOf(storeList);
			prodAccountInfo = immutableCopyOf(prodAccountInfoList);
			// atpProdItemInfo and atpProdDescItemInfo are single nested messages and are stored
			// directly.
			this.atpProdItemInfo = atpProdItemInfo;
			this.atpProdDescItemInfo = atpProdDescItemInfo;
			atpTradeOrder = immutableCopyOf(atpTradeOrderList);
			atpProd = immutableCopyOf(atpProdList);
			orderListItem = immutableCopyOf(orderListItemList);
			// orderListItemInfo is a single entry and is separate from the orderListItem list
			// built from orderListItemList.
			this.orderListItemInfo = orderListItemInfo;
			// The naming is inverted here: the parameter is imgInfos and the field is imgInfoList.
			imgInfoList = immutableCopyOf(imgInfos);
			this.tradeType = tradeType;
			this.tradeId = tradeId;
			this.productRiskLevel = productRiskLevel;
			this.memberRiskLevel = memberRiskLevel;
			this.startTime = startTime;
			this.endTime = endTime;
			this.tradePrice = tradePrice;
			this.fee = fee;
			this.transFeeRate = transFeeRate;
			// transferRuleItem is a single nested message and has no list counterpart in this
			// constructor.
			this.transferRuleItem = transferRuleItem;
			this.prodStatus = prodStatus;
			this.queryOrders = queryOrders;
			solidCard = immutableCopyOf(solidCardList);
			this.bankNameID = bankNameID;
			this.horizonTo = horizonTo;
			this.returnRateExp = returnRateExp;
			this.atpClearingType = atpClearingType;
			this.userFlag = userFlag;
			this.versionFlag = versionFlag;
			this.transferableBalance = transferableBalance;
			this.shareChannel = shareChannel;
			this.memberAcctAllowin = memberAcctAllowin;
			this.memberAcctAllowOut = memberAcctAllowOut;
			this.memberAcctFrozen = memberAcctFrozen;
			this.messageType = messageType;
			messageInfo = immutableCopyOf(messageInfoList);
			this.idCardNo = idCardNo;
			this.idCardImg = idCardImg;
			this.photo = photo;
			this.isDisplay = isDisplay;
			this.sourceUrl = sourceUrl;
			this.publishNo = publishNo;
			this.appServiceVersion = appServiceVersion;
			this.pubId = pubId;
			this.pubVersion = pubVersion;
			this.mbpVersion = mbpVersion;
			// The field LifeAppInfo has the same name as the type LifeAppInfo. Inside this class,
			// Java resolves that simple name in an expression to the field, so static members of
			// the type must be reached through a qualified name.
			LifeAppInfo = immutableCopyOf(lifeAppInfoList);
			this.lifeAppId = lifeAppId;
			this.lifeAppVersion = lifeAppVersion;
			this.isMore = isMore;
			this.otherUserMebCode = otherUserMebCode;
			// financialInfo and memberAuthDto are single nested messages and are stored as passed.
			this.financialInfo = financialInfo;
			this.shortPhones = shortPhones;
			ripDtoItem = immutableCopyOf(ripDtoItemList);
			this.ripAmount = ripAmount;
			this.memberAuthDto = memberAuthDto;
			// bankLimitAmountDto follows the list rule: it is built from bankLimitAmountDtoList
			// through immutableCopyOf.
			bankLimitAmountDto = immutableCopyOf(bankLimitAmountDtoList);
			this.isMainOrder = isMainOrder;
			this.isPartTransfer = isPartTransfer;
			this.isCanTrsanferee = isCanTrsanferee;
			this.occupation = occupation;
			this.isAssessed = isAssessed;
			this.memberBankAcctId = memberBankAcctId;
		}

        /**
         * Value equality over every field listed in the chain below. A field left out of the chain
         * is ignored, so two messages that differ only in that field compare equal. When a field
         * is added to this class, it has to be added to the chain as well.
         */
        @Override
        public final boolean equals(Object other) {
            // The same reference is equal to itself, so the long field walk is skipped.
            if (other == this) {
                return true;
            } else if (!(other instanceof MsgContent)) {
                // instanceof is false for null and for every other type, including the outer
                // MbpMessage, so all of those end up here.
                return false;
            } else {
                // The cast cannot fail, because the instanceof check above has already confirmed
                // the type.
                MsgContent content = (MsgContent) other;
                // Each equals(a, b) here is the two-argument helper inherited from Message, not
                // Object.equals. String fields compare exactly and case-sensitively, so "ABC" and
                // "abc" differ, and so do "100" and " 100". The && chain stops at the first
                // mismatch, so the order of the terms affects only how much work is done, never
                // the result.
                return equals(this.password, content.password)
                        && equals(this.businessType, content.businessType)
                        && equals(this.termId, content.termId)
                        && equals(this.payPassword, content.payPassword)
                        && equals(this.bankId, content.bankId)
                        && equals(this.bankName, content.bankName)
                        && equals(this.orderId, content.orderId)
                        && equals(this.amt, content.amt)
                        && equals(this.token, content.token)
                        && equals(this.validateCode, content.validateCode)
                        && equals(this.total, content.total)
                        && equals(this.termTxnTime, content.termTxnTime)
                        && equals(this.idType, content.idType)
                        && equals(this.holderName, content.holderName)
                        && equals(this.expireDate, content.expireDate)
                        && equals(this.vaType, content.vaType)
                        && equals(this.pan, content.pan)
                        && equals(this.shortPan, content.shortPan)
                        && equals(this.customerId, content.customerId)
                        && equals(this.phoneNo, content.phoneNo)
                        && equals(this.authDebitBankNames, content.authDebitBankNames)
                        && equals(this.ksn, content.ksn)
                        && equals(this.encTrack, content.encTrack)
                        && equals(this.cardId, content.cardId)
                        && equals(this.vpath, content.vpath)
                        && equals(this.idTxn, content.idTxn)
                        && equals(this.txnType, content.txnType)
                        && equals(this.termTraceNo, content.termTraceNo)
                        && equals(this.termOperId, content.termOperId)
                        && equals(this.inputMode, content.inputMode)
                        && equals(this.icSerino, content.icSerino)
                        && equals(this.icTransData, content.icTransData)
                        && equals(this.termReadCapability, content.termReadCapability)
                        && equals(this.icCondCode, content.icCondCode)
                        && equals(this.balance, content.balance)
                        && equals(this.productCode, content.productCode)
                        && equals(this.isCheckAgreement, content.isCheckAgreement)
                        && equals(this.accountToBalanceTypeCode, content.accountToBalanceTypeCode)
                        && equals(this.id, content.id)
                        && equals(this.finaOrderId, content.finaOrderId)
                        && equals(this.name, content.name)
                        && equals(this.province, content.province)
                        && equals(this.city, content.city)
                        && equals(this.pageNo, content.pageNo)
                        && equals(this.startDate, content.startDate)
                        && equals(this.endDate, content.endDate)
                        && equals(this.activityId, content.activityId)
                        && equals(this.cityCode, content.cityCode)
                        && equals(this.status, content.status)
                        && equals(this.voucherNo, content.voucherNo)
                        && equals(this.interestsId, content.interestsId)
                        && equals(this.optionType, content.optionType)
                        && equals(this.securityQuestion, content.securityQuestion)
                        && equals(this.securityAnswer, content.securityAnswer)
                        && equals(this.sex, content.sex)
                        && equals(this.suggestContent, content.suggestContent)
                        && equals(this.bindStatus, content.bindStatus)
                        && equals(this.cardType, content.cardType)
                        && equals(this.email, content.email)
                        && equals(this.uniQrCode, content.uniQrCode)
                        && equals(this.creditBankId, content.creditBankId)
                        && equals(this.creditCardPan, content.creditCardPan)
                        && equals(this.productType, content.productType)
                        && equals(this.merchantName, content.merchantName)
                        && equals(this.bankMemo, content.bankMemo)
                        && equals(this.merchantalias, content.merchantalias)
                        && equals(this.address, content.address)
                        && equals(this.legalidfacefilepath, content.legalidfacefilepath)
                        && equals(this.legalidreversefilepath, content.legalidreversefilepath)
                        && equals(this.legalidphotopath, content.legalidphotopath)
                        && equals(this.inviteFlag, content.inviteFlag)
                        && equals(this.inviteCode, content.inviteCode)
                        && equals(this.publicKey, content.publicKey)
                        && equals(this.resendFlag, content.resendFlag)
                        && equals(this.passwordType, content.passwordType)
                        && equals(this.cvv2, content.cvv2)
                        && equals(this.refreshToken, content.refreshToken)
                        && equals(this.encTwoDimCode, content.encTwoDimCode)
                        && equals(this.idTxnCtrl, content.idTxnCtrl)
                        && equals(this.beginTxnTime, content.beginTxnTime)
                        && equals(this.endTxnTime, content.endTxnTime)
                        && equals(this.macAddress, content.macAddress)
                        && equals(this.locationX, content.locationX)
                        && equals(this.locationY, content.locationY)
                        && equals(this.appOsInfo, content.appOsInfo)
                        && equals(this.wifiDomain, content.wifiDomain)
                        && equals(this.extData1, content.extData1)
                        && equals(this.authBankIds, content.authBankIds)
                        && equals(this.authDebitBankIds, content.authDebitBankIds)
                        && equals(this.ddp, content.ddp)
                        && equals(this.authBankNames, content.authBankNames)
                        && equals(this.panBluetooth, content.panBluetooth)
                        && equals(this.branchBank, content.branchBank)
                        && equals(this.txnFlag, content.txnFlag)
                        && equals(this.authCode, content.authCode)
                        && equals(this.txnTime, content.txnTime)
                        && equals(this.issuer, content.issuer)
                        && equals(this.cardOrg, content.cardOrg)
                        && equals(this.signFlag, content.signFlag)
                        && equals(this.errorCode, content.errorCode)
                        && equals(this.errorMsg, content.errorMsg)
                        && equals(this.termBatchNo, content.termBatchNo)
                        && equals(this.latitude, content.latitude)
                        && equals(this.longitude, content.longitude)
                        && equals(this.srvCode, content.srvCode)
                        && equals(this.stlMerchantId, content.stlMerchantId)
                        && equals(this.productName, content.productName)
                        && equals(this.appendData, content.appendData)
                        && equals(this.billId, content.billId)
                        && equals(this.policyHolderName, content.policyHolderName)
                        && equals(this.stlMerchantName, content.stlMerchantName)
                        && equals(this.zoneType, content.zoneType)
                        && equals(this.lastUsedTimes, content.lastUsedTimes)
                        && equals(this.pin, content.pin)
                        && equals(this.origIdTxn, content.origIdTxn)
                        && equals(this.origOrderId, content.origOrderId)
                        && equals(this.origAuthCode, content.origAuthCode)
                        && equals(this.merchantId, content.merchantId)
                        && equals(this.count, content.count)
                        && equals(this.maTerminalId, content.maTerminalId)
                        && equals(this.remark, content.remark)
                        && equals(this.memAcctcodeName, content.memAcctcodeName)
                        && equals(this.memAcctcodeBalance, content.memAcctcodeBalance)
                        && equals(this.existFlg, content.existFlg)
                        && equals(this.industryonelevel, content.industryonelevel)
                        && equals(this.payeeNotes, content.payeeNotes)
                        && equals(this.realNameFlg, content.realNameFlg)
                        && equals(this.appVersion, content.appVersion)
                        && equals(this.appType, content.appType)
                        && equals(this.rate, content.rate)
                        && equals(this.bindPhoneFlg, content.bindPhoneFlg)
                        && equals(this.firstLoginFlg, content.firstLoginFlg)
                        && equals(this.isMaxAmt, content.isMaxAmt)
                        && equals(this.quotaFlg, content.quotaFlg)
                        && equals(this.totalAmt, content.totalAmt)
                        && equals(this.redeemToBeConfirmedBalance, content.redeemToBeConfirmedBalance)
                        && equals(this.toBeConfirmedBalance, content.toBeConfirmedBalance)
                        && equals(this.accumulatedIncome, content.accumulatedIncome)
                        && equals(this.lastIncome, content.lastIncome)
                        && equals(this.holdQuotient, content.holdQuotient)
                        && equals(this.operableBalance, content.operableBalance)
                        && equals(this.cityData, content.cityData)
                        && equals(this.totalCount, content.totalCount)
                        && equals(this.orderType, content.orderType)
                        && equals(this.orderStatus, content.orderStatus)
                        && equals(this.certId, content.certId)
                        && equals(this.globalMerchantId, content.globalMerchantId)
                        && equals(this.accRechargeMerId, content.accRechargeMerId)
                        && equals(this.recommendId, content.recommendId)
                        && equals(this.interestsInfo, content.interestsInfo)
                        && equals(this.txnInfo, content.txnInfo)
                        && equals(this.activityInfo, content.activityInfo)
                        && equals(this.userMebCode, content.userMebCode)
                        && equals(this.orderCode, content.orderCode)
                        && equals(this.userName, content.userName)
                        && equals(this.first, content.first)
                        && equals(this.max, content.max)
                        && equals(this.idRipMapp, content.idRipMapp)
                        && equals(this.atpProdCode, content.atpProdCode)
                        && equals(this.totalHoldAmt, content.totalHoldAmt)
                        && equals(this.totalFrozenAmt, content.totalFrozenAmt)
                        && equals(this.totalShareProd, content.totalShareProd)
                        && equals(this.totalFronzenProd, content.totalFronzenProd)
                        && equals(this.totalPrincipalAmt, content.totalPrincipalAmt)
                        && equals(this.totalProfitAmt, content.totalProfitAmt)
                        && equals(this.finProdType, content.finProdType)
                        && equals(this.statusSet, content.statusSet)
                        && equals(this.resolution, content.resolution)
                        && equals(this.outTradeNo, content.outTradeNo)
                        && equals(this.reimbersement, content.reimbersement)
                        && equals(this.appInfo, content.appInfo)
                        && equals(this.bank, content.bank)
                        && equals(this.checkMap, content.checkMap)
                        && equals(this.txn, content.txn)
                        && equals(this.riskData, content.riskData)
                        && equals(this.extData, content.extData)
                        && equals(this.member, content.member)
                        && equals(this.memberIdentity, content.memberIdentity)
                        && equals(this.memberUser, content.memberUser)
                        && equals(this.withdraw, content.withdraw)
                        && equals(this.merchant, content.merchant)
                        && equals(this.terminal, content.terminal)
                        && equals(this.queryAllFinaprodResponse, content.queryAllFinaprodResponse)
                        && equals(this.trade, content.trade)
                        && equals(this.couponBank, content.couponBank)
                        && equals(this.activity, content.activity)
                        && equals(this.interests, content.interests)
                        && equals(this.findAllProductValCode, content.findAllProductValCode)
                        && equals(this.safeProblem, content.safeProblem)
                        && equals(this.atpInvestOrder, content.atpInvestOrder)
                        && equals(this.queryWalletBill99BillResponse, content.queryWalletBill99BillResponse)
                        && equals(this.realNameInformationInfo, content.realNameInformationInfo)
                        && equals(this.store, content.store)
                        && equals(this.prodAccountInfo, content.prodAccountInfo)
                        && equals(this.atpProdItemInfo, content.atpProdItemInfo)
                        && equals(this.atpProdDescItemInfo, content.atpProdDescItemInfo)
                        && equals(this.atpTradeOrder, content.atpTradeOrder)
                        && equals(this.atpProd, content.atpProd)
                        && equals(this.orderListItem, content.orderListItem)
                        && equals(this.orderListItemInfo, content.orderListItemInfo)
                        && equals(this.imgInfoList, content.imgInfoList)
                        && equals(this.tradeType, content.tradeType)
                        && equals(this.tradeId, content.tradeId)
                        && equals(this.productRiskLevel, content.productRiskLevel)
                        && equals(this.memberRiskLevel, content.memberRiskLevel)
                        && equals(this.startTime, content.startTime)
                        && equals(this.endTime, content.endTime)
                        && equals(this.tradePrice, content.tradePrice)
                        && equals(this.fee, content.fee)
                        && equals(this.transFeeRate, content.transFeeRate)
                        && equals(this.transferRuleItem, content.transferRuleItem)
                        && equals(this.prodStatus, content.prodStatus)
                        && equals(this.queryOrders, content.queryOrders)
                        && equals(this.solidCard, content.solidCard)
                        && equals(this.bankNameID, content.bankNameID)
                        && equals(this.horizonTo, content.horizonTo)
                        && equals(this.returnRateExp, content.returnRateExp)
                        && equals(this.atpClearingType, content.atpClearingType)
                        && equals(this.userFlag, content.userFlag)
                        && equals(this.versionFlag, content.versionFlag)
                        && equals(this.transferableBalance, content.transferableBalance)
                        && equals(this.shareChannel, content.shareChannel)
                        && equals(this.memberAcctAllowin, content.memberAcctAllowin)
                        && equals(this.memberAcctAllowOut, content.memberAcctAllowOut)
                        && equals(this.memberAcctFrozen, content.memberAcctFrozen)
                        && equals(this.messageType, content.messageType)
                        && equals(this.messageInfo, content.messageInfo)
                        && equals(this.idCardNo, content.idCardNo)
                        && equals(this.idCardImg, content.idCardImg)
                        && equals(this.photo, content.photo)
                        && equals(this.isDisplay, content.isDisplay)
                        && equals(this.sourceUrl, content.sourceUrl)
                        && equals(this.publishNo, content.publishNo)
                        && equals(this.appServiceVersion, content.appServiceVersion)
                        && equals(this.pubId, content.pubId)
                        && equals(this.pubVersion, content.pubVersion)
                        && equals(this.mbpVersion, content.mbpVersion)
                        && equals(this.LifeAppInfo, content.LifeAppInfo)
                        && equals(this.lifeAppId, content.lifeAppId)
                        && equals(this.lifeAppVersion, content.lifeAppVersion)
                        && equals(this.isMore, content.isMore)
                        && equals(this.otherUserMebCode, content.otherUserMebCode)
                        && equals(this.financialInfo, content.financialInfo)
                        && equals(this.shortPhones, content.shortPhones)
                        && equals(this.ripDtoItem, content.ripDtoItem)
                        && equals(this.ripAmount, content.ripAmount)
                        && equals(this.memberAuthDto, content.memberAuthDto)
                        && equals(this.bankLimitAmountDto, content.bankLimitAmountDto)
                        && equals(this.isMainOrder, content.isMainOrder)
                        && equals(this.isPartTransfer, content.isPartTransfer)
                        && equals(this.isCanTrsanferee, content.isCanTrsanferee)
                        && equals(this.occupation, content.occupation)
                        && equals(this.isAssessed, content.isAssessed)
                        && equals(this.memberBankAcctId, content.memberBankAcctId);
            }
        }

        // Computed once and cached in the inherited hashCode field
        @Override
        public final int hashCode() {
            // The cached value is read into a local once, so a concurrent write to this.hashCode
            // between the check and the return cannot change what this call returns. Threads that
            // race here compute the same number from the same final fields, so the only cost of a
            // race is repeated work.
            int hashCode = this.hashCode;
            // 0 means not computed yet. A message whose real hash is 0 is recomputed on every
            // call, which is still correct but never cached.
            if (hashCode == 0) {
                // Each following step is h = h * 37 + fieldHash, and int overflow wraps silently.
                // Example: password "a" (String hash 97) and businessType null give 97 * 37 + 0 =
                // 3589 after the next line, and termId null then makes it 3589 * 37 = 132793. Line
                // order is part of the value, so moving a line changes the hash of almost every
                // message, although equal messages still hash alike.
                hashCode = (password != null ? password.hashCode() : 0);
                hashCode = hashCode * 37 + (businessType != null ? businessType.hashCode() : 0);
                hashCode = hashCode * 37 + (termId != null ? termId.hashCode() : 0);
                hashCode = hashCode * 37 + (payPassword != null ? payPassword.hashCode() : 0);
                hashCode = hashCode * 37 + (bankId != null ? bankId.hashCode() : 0);
                hashCode = hashCode * 37 + (bankName != null ? bankName.hashCode() : 0);
                hashCode = hashCode * 37 + (orderId != null ? orderId.hashCode() : 0);
                hashCode = hashCode * 37 + (amt != null ? amt.hashCode() : 0);
                hashCode = hashCode * 37 + (token != null ? token.hashCode() : 0);
                hashCode = hashCode * 37 + (validateCode != null ? validateCode.hashCode() : 0);
                hashCode = hashCode * 37 + (total != null ? total.hashCode() : 0);
                hashCode = hashCode * 37 + (termTxnTime != null ? termTxnTime.hashCode() : 0);
                hashCode = hashCode * 37 + (idType != null ? idType.hashCode() : 0);
                hashCode = hashCode * 37 + (holderName != null ? holderName.hashCode() : 0);
                hashCode = hashCode * 37 + (expireDate != null ? expireDate.hashCode() : 0);
                hashCode = hashCode * 37 + (vaType != null ? vaType.hashCode() : 0);
                hashCode = hashCode * 37 + (pan != null ? pan.hashCode() : 0);
                hashCode = hashCode * 37 + (shortPan != null ? shortPan.hashCode() : 0);
                hashCode = hashCode * 37 + (customerId != null ? customerId.hashCode() : 0);
                hashCode = hashCode * 37 + (phoneNo != null ? phoneNo.hashCode() : 0);
                hashCode = hashCode * 37
                        + (authDebitBankNames != null ? authDebitBankNames.hashCode() : 0);
                hashCode = hashCode * 37 + (ksn != null ? ksn.hashCode() : 0);
                hashCode = hashCode * 37 + (encTrack != null ? encTrack.hashCode() : 0);
                hashCode = hashCode * 37 + (cardId != null ? cardId.hashCode() : 0);
                hashCode = hashCode * 37 + (vpath != null ? vpath.hashCode() : 0);
                hashCode = hashCode * 37 + (idTxn != null ? idTxn.hashCode() : 0);
                hashCode = hashCode * 37 + (txnType != null ? txnType.hashCode() : 0);
                hashCode = hashCode * 37 + (termTraceNo != null ? termTraceNo.hashCode() : 0);
                hashCode = hashCode * 37 + (termOperId != null ? termOperId.hashCode() : 0);
                hashCode = hashCode * 37 + (inputMode != null ? inputMode.hashCode() : 0);
                hashCode = hashCode * 37 + (icSerino != null ? icSerino.hashCode() : 0);
                hashCode = hashCode * 37 + (icTransData != null ? icTransData.hashCode() : 0);
                hashCode = hashCode * 37
                        + (termReadCapability != null ? termReadCapability.hashCode() : 0);
                hashCode = hashCode * 37 + (icCondCode != null ? icCondCode.hashCode() : 0);
                hashCode = hashCode * 37 + (balance != null ? balance.hashCode() : 0);
                hashCode = hashCode * 37 + (productCode != null ? productCode.hashCode() : 0);
                hashCode = hashCode * 37
                        + (isCheckAgreement != null ? isCheckAgreement.hashCode() : 0);
                hashCode = hashCode * 37
                        + (accountToBalanceTypeCode != null ? accountToBalanceTypeCode.hashCode()
                                : 0);
                hashCode = hashCode * 37 + (id != null ? id.hashCode() : 0);
                hashCode = hashCode * 37 + (finaOrderId != null ? finaOrderId.hashCode() : 0);
                hashCode = hashCode * 37 + (name != null ? name.hashCode() : 0);
                hashCode = hashCode * 37 + (province != null ? province.hashCode() : 0);
                hashCode = hashCode * 37 + (city != null ? city.hashCode() : 0);
                hashCode = hashCode * 37 + (pageNo != null ? pageNo.hashCode() : 0);
                hashCode = hashCode * 37 + (startDate != null ? startDate.hashCode() : 0);
                hashCode = hashCode * 37 + (endDate != null ? endDate.hashCode() : 0);
                hashCode = hashCode * 37 + (activityId != null ? activityId.hashCode() : 0);
                hashCode = hashCode * 37 + (cityCode != null ? cityCode.hashCode() : 0);
                hashCode = hashCode * 37 + (status != null ? status.hashCode() : 0);
                hashCode = hashCode * 37 + (voucherNo != null ? voucherNo.hashCode() : 0);
                hashCode = hashCode * 37 + (interestsId != null ? interestsId.hashCode() : 0);
                hashCode = hashCode * 37 + (optionType != null ? optionType.hashCode() : 0);
                hashCode = hashCode * 37
                        + (securityQuestion != null ? securityQuestion.hashCode() : 0);
                hashCode = hashCode * 37 + (securityAnswer != null ? securityAnswer.hashCode() : 0);
                hashCode = hashCode * 37 + (sex != null ? sex.hashCode() : 0);
                hashCode = hashCode * 37 + (suggestContent != null ? suggestContent.hashCode() : 0);
                hashCode = hashCode * 37 + (bindStatus != null ? bindStatus.hashCode() : 0);
                hashCode = hashCode * 37 + (cardType != null ? cardType.hashCode() : 0);
                hashCode = hashCode * 37 + (email != null ? email.hashCode() : 0);
                hashCode = hashCode * 37 + (uniQrCode != null ? uniQrCode.hashCode() : 0);
                hashCode = hashCode * 37 + (creditBankId != null ? creditBankId.hashCode() : 0);
                hashCode = hashCode * 37 + (creditCardPan != null ? creditCardPan.hashCode() : 0);
                hashCode = hashCode * 37 + (productType != null ? productType.hashCode() : 0);
                hashCode = hashCode * 37 + (merchantName != null ? merchantName.hashCode() : 0);
                hashCode = hashCode * 37 + (bankMemo != null ? bankMemo.hashCode() : 0);
                hashCode = hashCode * 37 + (merchantalias != null ? merchantalias.hashCode() : 0);
                hashCode = hashCode * 37 + (address != null ? address.hashCode() : 0);
                hashCode = hashCode * 37
                        + (legalidfacefilepath != null ? legalidfacefilepath.hashCode() : 0);
                hashCode = hashCode * 37
                        + (legalidreversefilepath != null ? legalidreversefilepath.hashCode() : 0);
                hashCode = hashCode * 37
                        + (legalidphotopath != null ? legalidphotopath.hashCode() : 0);
                hashCode = hashCode * 37 + (inviteFlag != null ? inviteFlag.hashCode() : 0);
                hashCode = hashCode * 37 + (inviteCode != null ? inviteCode.hashCode() : 0);
                hashCode = hashCode * 37 + (publicKey != null ? publicKey.hashCode() : 0);
                hashCode = hashCode * 37 + (resendFlag != null ? resendFlag.hashCode() : 0);
                hashCode = hashCode * 37 + (passwordType != null ? passwordType.hashCode() : 0);
                hashCode = hashCode * 37 + (cvv2 != null ? cvv2.hashCode() : 0);
                hashCode = hashCode * 37 + (refreshToken != null ? refreshToken.hashCode() : 0);
                hashCode = hashCode * 37 + (encTwoDimCode != null ? encTwoDimCode.hashCode() : 0);
                hashCode = hashCode * 37 + (idTxnCtrl != null ? idTxnCtrl.hashCode() : 0);
                hashCode = hashCode * 37 + (beginTxnTime != null ? beginTxnTime.hashCode() : 0);
                hashCode = hashCode * 37 + (endTxnTime != null ? endTxnTime.hashCode() : 0);
                hashCode = hashCode * 37 + (macAddress != null ? macAddress.hashCode() : 0);

                hashCode = hashCode * 37 + (locationX != null ? locationX.hashCode() : 0);

                hashCode = hashCode * 37 + (locationY != null ? locationY.hashCode() : 0);
                hashCode = hashCode * 37 + (appOsInfo != null ? appOsInfo.hashCode() : 0);

                hashCode = hashCode * 37 + (wifiDomain != null ? wifiDomain.hashCode() : 0);

                hashCode = hashCode * 37 + (extData1 != null ? extData1.hashCode() : 0);
                hashCode = hashCode * 37 + (authBankIds != null ? authBankIds.hashCode() : 0);
                hashCode = hashCode * 37
                        + (authDebitBankIds != null ? authDebitBankIds.hashCode() : 0);
                hashCode = hashCode * 37 + (ddp != null ? ddp.hashCode() : 0);
                hashCode = hashCode * 37 + (authBankNames != null ? authBankNames.hashCode() : 0);

                hashCode = hashCode * 37 + (panBluetooth != null ? panBluetooth.hashCode() : 0);
                hashCode = hashCode * 37 + (branchBank != null ? branchBank.hashCode() : 0);
                hashCode = hashCode * 37 + (txnFlag != null ? txnFlag.hashCode() : 0);
                hashCode = hashCode * 37 + (authCode != null ? authCode.hashCode() : 0);
                hashCode = hashCode * 37 + (txnTime != null ? txnTime.hashCode() : 0);
                hashCode = hashCode * 37 + (issuer != null ? issuer.hashCode() : 0);
                hashCode = hashCode * 37 + (cardOrg != null ? cardOrg.hashCode() : 0);
                hashCode = hashCode * 37 + (signFlag != null ? signFlag.hashCode() : 0);
                hashCode = hashCode * 37 + (errorCode != null ? errorCode.hashCode() : 0);
                hashCode = hashCode * 37 + (errorMsg != null ? errorMsg.hashCode() : 0);
                hashCode = hashCode * 37 + (termBatchNo != null ? termBatchNo.hashCode() : 0);
                hashCode = hashCode * 37 + (latitude != null ? latitude.hashCode() : 0);
                hashCode = hashCode * 37 + (longitude != null ? longitude.hashCode() : 0);
                hashCode = hashCode * 37 + (srvCode != null ? srvCode.hashCode() : 0);
                hashCode = hashCode * 37
                        + (stlMerchantId != null ? stlMerchantId.hashCode() : 0);
                hashCode = hashCode * 37 + (productName != null ? productName.hashCode() : 0);
                hashCode = hashCode * 37 + (appendData != null ? appendData.hashCode() : 0);
                hashCode = hashCode * 37 + (billId != null ? billId.hashCode() : 0);
                hashCode = hashCode * 37
                        + (policyHolderName != null ? policyHolderName.hashCode() : 0);
                hashCode = hashCode * 37
                        + (stlMerchantName != null ? stlMerchantName.hashCode() : 0);
                hashCode = hashCode * 37 + (zoneType != null ? zoneType.hashCode() : 0);
                hashCode = hashCode * 37 + (lastUsedTimes != null ? lastUsedTimes.hashCode() : 0);
                hashCode = hashCode * 37 + (pin != null ? pin.hashCode() : 0);
                hashCode = hashCode * 37 + (origIdTxn != null ? origIdTxn.hashCode() : 0);
                hashCode = hashCode * 37 + (origOrderId != null ? origOrderId.hashCode() : 0);
                hashCode = hashCode * 37 + (origAuthCode != null ? origAuthCode.hashCode() : 0);
                hashCode = hashCode * 37 + (merchantId != null ? merchantId.hashCode() : 0);
                hashCode = hashCode * 37 + (count != null ? count.hashCode() : 0);
                hashCode = hashCode * 37
                        + (maTerminalId != null ? maTerminalId.hashCode() : 0);
                hashCode = hashCode * 37 + (remark != null ? remark.hashCode() : 0);
                hashCode = hashCode * 37
                        + (memAcctcodeName != null ? memAcctcodeName.hashCode() : 0);
                hashCode = hashCode * 37
                        + (memAcctcodeBalance != null ? memAcctcodeBalance.hashCode() : 0);
                hashCode = hashCode * 37 + (existFlg != null ? existFlg.hashCode() : 0);
                hashCode = hashCode * 37
                        + (industryonelevel != null ? industryonelevel.hashCode() : 0);
                hashCode = hashCode * 37 + (payeeNotes != null ? payeeNotes.hashCode() : 0);
                hashCode = hashCode * 37 + (realNameFlg != null ? realNameFlg.hashCode() : 0);
                hashCode = hashCode * 37 + (appVersion != null ? appVersion.hashCode() : 0);
                hashCode = hashCode * 37 + (appType != null ? appType.hashCode() : 0);
                hashCode = hashCode * 37 + (rate != null ? rate.hashCode() : 0);
                hashCode = hashCode * 37 + (bindPhoneFlg != null ? bindPhoneFlg.hashCode() : 0);
                hashCode = hashCode * 37 + (firstLoginFlg != null ? firstLoginFlg.hashCode() : 0);
                hashCode = hashCode * 37 + (isMaxAmt != null ? isMaxAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (quotaFlg != null ? quotaFlg.hashCode() : 0);
                hashCode = hashCode * 37 + (totalAmt != null ? totalAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (redeemToBeConfirmedBalance != null ? redeemToBeConfirmedBalance
                        .hashCode() : 0);
                hashCode = hashCode * 37 + (toBeConfirmedBalance != null ? toBeConfirmedBalance.hashCode() : 0);
                hashCode = hashCode * 37 + (accumulatedIncome != null ? accumulatedIncome.hashCode() : 0);
                hashCode = hashCode * 37 + (lastIncome != null ? lastIncome.hashCode() : 0);
                hashCode = hashCode * 37 + (holdQuotient != null ? holdQuotient.hashCode() : 0);
                hashCode = hashCode * 37 + (operableBalance != null ? operableBalance.hashCode() : 0);
                hashCode = hashCode * 37 + (cityData != null ? cityData.hashCode() : 0);
                hashCode = hashCode * 37 + (totalCount != null ? totalCount.hashCode() : 0);
                hashCode = hashCode * 37 + (orderType != null ? orderType.hashCode() : 0);
                hashCode = hashCode * 37 + (orderStatus != null ? orderStatus.hashCode() : 0);
                hashCode = hashCode * 37 + (certId != null ? certId.hashCode() : 0);
                hashCode = hashCode * 37
                        + (globalMerchantId != null ? globalMerchantId.hashCode() : 0);
                hashCode = hashCode * 37
                        + (accRechargeMerId != null ? accRechargeMerId.hashCode() : 0);
                hashCode = hashCode * 37 + (recommendId != null ? recommendId.hashCode() : 0);
                hashCode = hashCode * 37 + (interestsInfo != null ? interestsInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (txnInfo != null ? txnInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (activityInfo != null ? activityInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (userMebCode != null ? userMebCode.hashCode() : 0);
                hashCode = hashCode * 37 + (orderCode != null ? orderCode.hashCode() : 0);
                hashCode = hashCode * 37 + (userName != null ? userName.hashCode() : 0);
                hashCode = hashCode * 37 + (first != null ? first.hashCode() : 0);
                hashCode = hashCode * 37 + (max != null ? max.hashCode() : 0);
                hashCode = hashCode * 37 + (idRipMapp != null ? idRipMapp.hashCode() : 0);
                hashCode = hashCode * 37 + (atpProdCode != null ? atpProdCode.hashCode() : 0);
                hashCode = hashCode * 37 + (totalHoldAmt != null ? totalHoldAmt.hashCode() : 0);
                hashCode = hashCode * 37
                        + (totalFrozenAmt != null ? totalFrozenAmt.hashCode() : 0);
                hashCode = hashCode * 37
                        + (totalShareProd != null ? totalShareProd.hashCode() : 0);
                hashCode = hashCode * 37
                        + (totalFronzenProd != null ? totalFronzenProd.hashCode() : 0);
                hashCode = hashCode * 37
                        + (totalPrincipalAmt != null ? totalPrincipalAmt.hashCode() : 0);
                hashCode = hashCode * 37
                        + (totalProfitAmt != null ? totalProfitAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (finProdType != null ? finProdType.hashCode() : 0);
                hashCode = hashCode * 37 + (statusSet != null ? statusSet.hashCode() : 0);
                hashCode = hashCode * 37 + (resolution != null ? resolution.hashCode() : 0);
                hashCode = hashCode * 37 + (outTradeNo != null ? outTradeNo.hashCode() : 0);
                // On this line and the others that end in ": 1", a null field adds 1 rather than
                // 0. A null here therefore sums differently from a present value whose own hash is
                // 0. Changing the constant changes the hash of every message that lacks the field.
                hashCode = hashCode * 37
                        + (reimbersement != null ? reimbersement.hashCode() : 1);
                hashCode = hashCode * 37 + (appInfo != null ? appInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (bank != null ? bank.hashCode() : 1);
                hashCode = hashCode * 37 + (checkMap != null ? checkMap.hashCode() : 1);
                hashCode = hashCode * 37 + (txn != null ? txn.hashCode() : 1);
                hashCode = hashCode * 37 + (riskData != null ? riskData.hashCode() : 1);
                hashCode = hashCode * 37 + (extData != null ? extData.hashCode() : 1);
                // member is the nested message at tag 207. A null member adds 0, unlike the 1 used
                // on the lines on either side.
                hashCode = hashCode * 37 + (member != null ? member.hashCode() : 0);
                hashCode = hashCode * 37
                        + (memberIdentity != null ? memberIdentity.hashCode() : 1);
                hashCode = hashCode * 37 + (memberUser != null ? memberUser.hashCode() : 1);
                hashCode = hashCode * 37 + (withdraw != null ? withdraw.hashCode() : 1);
                hashCode = hashCode * 37 + (merchant != null ? merchant.hashCode() : 1);
                hashCode = hashCode * 37 + (terminal != null ? terminal.hashCode() : 1);
                hashCode = hashCode
                        * 37
                        + (queryAllFinaprodResponse != null ? queryAllFinaprodResponse.hashCode()
                                : 1);
                hashCode = hashCode * 37 + (trade != null ? trade.hashCode() : 1);
                hashCode = hashCode * 37 + (couponBank != null ? couponBank.hashCode() : 1);
                hashCode = hashCode * 37 + (activity != null ? activity.hashCode() : 1);
                hashCode = hashCode * 37 + (interests != null ? interests.hashCode() : 1);
                hashCode = hashCode * 37
                        + (findAllProductValCode != null ? findAllProductValCode.hashCode() : 1);
                hashCode = hashCode * 37 + (safeProblem != null ? safeProblem.hashCode() : 1);
                hashCode = hashCode * 37 + (atpInvestOrder != null ? atpInvestOrder.hashCode() : 1);
                hashCode = hashCode
                        * 37
                        + (queryWalletBill99BillResponse != null ? queryWalletBill99BillResponse
                                .hashCode() : 1);
                hashCode = hashCode
                        * 37
                        + (realNameInformationInfo != null ? realNameInformationInfo.hashCode() : 1);
                hashCode = hashCode * 37 + (store != null ? store.hashCode() : 1);
                hashCode = hashCode * 37 + (prodAccountInfo != null ? prodAccountInfo.hashCode()
                        : 1);
                hashCode = hashCode * 37 + (atpProdItemInfo != null ? atpProdItemInfo.hashCode()
                        : 0);
                hashCode = hashCode * 37
                        + (atpProdDescItemInfo != null ? atpProdDescItemInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (atpTradeOrder != null ? atpTradeOrder.hashCode() : 1);
                hashCode = hashCode * 37 + (atpProd != null ? atpProd.hashCode() : 1);
                hashCode = hashCode * 37 + (orderListItem != null ? orderListItem.hashCode() : 1);
                hashCode = hashCode * 37
                        + (orderListItemInfo != null ? orderListItemInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (imgInfoList != null ? imgInfoList.hashCode() : 1);
                hashCode = hashCode * 37 + (tradeType != null ? tradeType.hashCode() : 0);
                hashCode = hashCode * 37 + (tradeId != null ? tradeId.hashCode() : 0);
                hashCode = hashCode * 37
                        + (productRiskLevel != null ? productRiskLevel.hashCode() : 0);
                hashCode = hashCode * 37
                        + (memberRiskLevel != null ? memberRiskLevel.hashCode() : 0);
                hashCode = hashCode * 37 + (startTime != null ? startTime.hashCode() : 0);
                hashCode = hashCode * 37 + (endTime != null ? endTime.hashCode() : 0);
                hashCode = hashCode * 37 + (tradePrice != null ? tradePrice.hashCode() : 0);
                hashCode = hashCode * 37 + (fee != null ? fee.hashCode() : 0);
                hashCode = hashCode * 37 + (transFeeRate != null ? transFeeRate.hashCode() : 0);
                hashCode = hashCode * 37
                        + (transferRuleItem != null ? transferRuleItem.hashCode() : 0);
                hashCode = hashCode * 37 + (prodStatus != null ? prodStatus.hashCode() : 0);
                hashCode = hashCode * 37 + (queryOrders != null ? queryOrders.hashCode() : 0);
                hashCode = hashCode * 37 + (solidCard != null ? solidCard.hashCode() : 1);
                hashCode = hashCode * 37 + (bankNameID != null ? bankNameID.hashCode() : 0);
                hashCode = hashCode * 37 + (horizonTo != null ? horizonTo.hashCode() : 0);
                hashCode = hashCode * 37 + (returnRateExp != null ? returnRateExp.hashCode() : 0);
                hashCode = hashCode * 37
                        + (atpClearingType != null ? atpClearingType.hashCode() : 0);
                hashCode = hashCode * 37 + (userFlag != null ? userFlag.hashCode() : 0);
                hashCode = hashCode * 37 + (versionFlag != null ? versionFlag.hashCode() : 0);
                hashCode = hashCode * 37 + (transferableBalance != null ? transferableBalance.hashCode() : 0);
                hashCode = hashCode * 37 + (shareChannel != null ? shareChannel.hashCode() : 0);
                hashCode = hashCode * 37 + (memberAcctAllowin != null ? memberAcctAllowin.hashCode() : 0);
                hashCode = hashCode * 37 + (memberAcctAllowOut != null ? memberAcctAllowOut.hashCode() : 0);
                hashCode = hashCode * 37 + (memberAcctFrozen != null ? memberAcctFrozen.hashCode() : 0);
                hashCode = hashCode * 37 + (messageType != null ? messageType.hashCode() : 0);
                hashCode = hashCode * 37 + (messageInfo != null ? messageInfo.hashCode() : 1);
                hashCode = hashCode * 37 + (idCardNo != null ? idCardNo.hashCode() : 0);
                hashCode = hashCode * 37 + (idCardImg != null ? idCardImg.hashCode() : 0);
                hashCode = hashCode * 37 + (photo != null ? photo.hashCode() : 0);
                hashCode = hashCode * 37 + (isDisplay != null ? isDisplay.hashCode() : 0);
                hashCode = hashCode * 37 + (sourceUrl != null ? sourceUrl.hashCode() : 0);
                hashCode = hashCode * 37 + (publishNo != null ? publishNo.hashCode() : 0);
                hashCode = hashCode * 37 + (appServiceVersion != null ? appServiceVersion.hashCode() : 0);
                hashCode = hashCode * 37 + (pubId != null ? pubId.hashCode() : 0);
                hashCode = hashCode * 37 + (pubVersion != null ? pubVersion.hashCode() : 0);
                hashCode = hashCode * 37 + (mbpVersion != null ? mbpVersion.hashCode() : 0);
                hashCode = hashCode * 37 + (LifeAppInfo != null ? LifeAppInfo.hashCode() : 1);
                hashCode = hashCode * 37 + (lifeAppId != null ? lifeAppId.hashCode() : 0);
                hashCode = hashCode * 37 + (lifeAppVersion != null ? lifeAppVersion.hashCode() : 0);
                hashCode = hashCode * 37 + (isMore != null ? isMore.hashCode() : 0);
                hashCode = hashCode * 37 + (otherUserMebCode != null ? otherUserMebCode.hashCode() : 0);
                hashCode = hashCode * 37 + (financialInfo != null ? financialInfo.hashCode() : 0);
				hashCode = hashCode * 37 + (shortPhones != null ? shortPhones.hashCode() : 0);
                hashCode = hashCode * 37 + (ripDtoItem != null ? ripDtoItem.hashCode() : 1);
                hashCode = hashCode * 37 + (ripAmount != null ? ripAmount.hashCode() : 0);
                hashCode = hashCode * 37 + (memberAuthDto != null ? memberAuthDto.hashCode() : 0);
                hashCode = hashCode * 37 + (bankLimitAmountDto != null ? bankLimitAmountDto.hashCode() : 1);
                hashCode = hashCode * 37 + (isMainOrder != null ? isMainOrder.hashCode() : 0);
                hashCode = hashCode * 37 + (isPartTransfer != null ? isPartTransfer.hashCode() : 0);
                hashCode = hashCode * 37 + (isCanTrsanferee != null ? isCanTrsanferee.hashCode() : 0);
                hashCode = hashCode * 37 + (occupation != null ? occupation.hashCode() : 0);
                hashCode = hashCode * 37 + (isAssessed != null ? isAssessed.hashCode() : 0);
                hashCode = hashCode * 37 + (memberBankAcctId != null ? memberBankAcctId.hashCode() : 0);

                // The cache is written only after the whole chain has run in the local, so it only
                // ever holds 0 or a finished value, never a partial sum.
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        /**
         * Mutable builder for MsgContent. The public fields are set directly, and nothing
         * synchronizes them, so one instance should not be filled from several threads at once.
         */
        public static final class Builder extends Message.Builder<MsgContent> {
            /**
             * Amounts, counts, dates, coordinates and flags are all held as String. Nothing in
             * this class parses, range-checks or trims them, so an empty or malformed value is
             * kept exactly as set.
             */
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
            public String total;
            public String termTxnTime;
            public String idType;
            public String holderName;
            public String expireDate;
            public String vaType;
            public String pan;
            public String shortPan;
            public String customerId;
            public String phoneNo;
            public String authDebitBankNames;
            public String ksn;
            public String encTrack;
            public String cardId;
            public String vpath;
            public String idTxn;
            public String txnType;
            public String termTraceNo;
            public String termOperId;
            public String inputMode;
            public String icSerino;
            public String icTransData;
            public String termReadCapability;
            public String icCondCode;
            public String balance;
            public String productCode;
            public String isCheckAgreement;
            public String accountToBalanceTypeCode;
            public String id;
            public String finaOrderId;
            public String name;
            public String province;
            public String city;
            public String pageNo;
            public String startDate;
            public String endDate;
            public String activityId;
            public String cityCode;
            public String status;
            public String voucherNo;
            public String interestsId;
            public String optionType;
            public String securityQuestion;
            public String securityAnswer;
            public String sex;
            public String suggestContent;
            public String bindStatus;
            public String cardType;
            public String email;
            public String uniQrCode;
            public String creditBankId;
            public String creditCardPan;
            public String productType;
            public String merchantName;
            public String bankMemo;
            public String merchantalias;
            public String address;
            public String legalidfacefilepath;
            public String legalidreversefilepath;
            public String legalidphotopath;
            public String inviteFlag;
            public String inviteCode;
            public String publicKey;
            public String resendFlag;
            public String passwordType;
            public String cvv2;
            public String refreshToken;
            public String encTwoDimCode;
            public String idTxnCtrl;
            public String beginTxnTime;
            public String endTxnTime;
            public String macAddress;
            public String locationX;
            public String locationY;
            public String appOsInfo;
            public String wifiDomain;
            public String extData1;
            public String authBankIds;
            public String authDebitBankIds;
            public String ddp;
            public String authBankNames;
            public String panBluetooth;
            public String branchBank;
            public String txnFlag;
            public String authCode;
            public String txnTime;
            public String issuer;
            public String cardOrg;
            public String signFlag;
            public String errorCode;
            public String errorMsg;
            public String termBatchNo;
            public String latitude;
            public String longitude;
            public String srvCode;
            public String stlMerchantId;
            public String productName;
            public String appendData;
            public String billId;
            public String policyHolderName;
            public String stlMerchantName;
            public String zoneType;
            public String lastUsedTimes;
            public String pin;
            public String origIdTxn;
            public String origOrderId;
            public String origAuthCode;
            public String merchantId;
            public String count;
            public String maTerminalId;
            public String remark;
            public String memAcctcodeName;
            public String memAcctcodeBalance;
            public String existFlg;
            public String industryonelevel;
            public String payeeNotes;
            public String realNameFlg;
            public String appVersion;
            public String appType;
            public String rate;
            public String bindPhoneFlg;
            public String firstLoginFlg;
            public String isMaxAmt;
            public String quotaFlg;
            public String totalAmt;
            public String redeemToBeConfirmedBalance;
            public String toBeConfirmedBalance;
            public String accumulatedIncome;
            public String lastIncome;
            public String holdQuotient;
            public String operableBalance;
            public String cityData;
            public String totalCount;
            public String orderType;
            public String orderStatus;
            public String certId;
            public String globalMerchantId;
            public String accRechargeMerId;
            public String recommendId;
            /**
             * Single nested objects, unlike the lists. A field that is not set stays null.
             */
            public Interests interestsInfo;
            public Txn txnInfo;
            public Activity activityInfo;
            public String userMebCode;
            public String orderCode;
            public String userName;
            public String first;
            public String max;
            public String idRipMapp;
            public String atpProdCode;
            public String totalHoldAmt;
            public String totalFrozenAmt;
            public String totalShareProd;
            public String totalFronzenProd;
            public String totalPrincipalAmt;
            public String totalProfitAmt;
            public String finProdType;
            public String statusSet;
            public String resolution;
            public String outTradeNo;
            /**
             * The List fields match the repeated fields of MsgContent by name and element type.
             * The scalar and single-object fields have no counterpart among MsgContent's annotated
             * fields.
             */
            public List<Reimbersement> reimbersement;
            public AppInfo appInfo;
            public List<Bank> bank;
            public List<CheckMap> checkMap;
            public List<Txn> txn;
            public List<RiskData> riskData;
            public List<ExtData> extData;
            public Member member;
            public List<MemberIdentity> memberIdentity;
            public List<MemberUser> memberUser;
            public List<Withdraw> withdraw;
            public List<Merchant> merchant;
            public List<Terminal> terminal;
            public List<QueryAllFinaprodResponse> queryAllFinaprodResponse;
            public List<Trade> trade;
            public List<CouponBank> couponBank;
            public List<Activity> activity;
            public List<Interests> interests;
            public List<FindAllProductValCode> findAllProductValCode;
            public List<SafeProblem> safeProblem;
            public List<AtpInvestOrder> atpInvestOrder;
            public List<QueryWalletBill99BillResponse> queryWalletBill99BillResponse;
            public List<RealNameInformationInfo> realNameInformationInfo;
            public List<Store> store;
            public List<ProdAccountInfo> prodAccountInfo;
            public AtpProdItemInfo atpProdItemInfo;
            public AtpProdDescItemInfo atpProdDescItemInfo;
            public List<AtpTradeOrder> atpTradeOrder;
            public List<AtpProd> atpProd;
            public List<OrderListItemInfo> orderListItem;
            public OrderListItemInfo orderListItemInfo;
            public List<ImgInfo> imgInfoList;
            public String tradeType;
            public String tradeId;
            public String productRiskLevel;
            public String memberRiskLevel;
            public String startTime;
            public String endTime;
            public String tradePrice;
            public String fee;
            public String transFeeRate;
            public TransferRuleItem transferRuleItem;
            public String prodStatus;
            public String queryOrders;
            public List<SolidCard> solidCard;
            public String bankNameID;
            public String horizonTo;
            public String returnRateExp;
            public String atpClearingType;
            public String userFlag;
            public String versionFlag;
            public String transferableBalance;
            public String shareChannel;
            public String memberAcctAllowin;
            public String memberAcctAllowOut;
            public String memberAcctFrozen;
            public String messageType;
            public List<MessageInfo> messageInfo;
            public String idCardNo;
            public String idCardImg;
            public String photo;
            public String isDisplay;
            public String sourceUrl;
            public String publishNo;
            public String appServiceVersion;
            public String pubId;
            public String pubVersion;
            public String mbpVersion;
            /**
             * This field shares its name with its element type. Inside this builder, a bare
             * LifeAppInfo used as an expression resolves to the field, so a static member of the
             * type has to be reached through its qualified name.
             */
            public List<LifeAppInfo> LifeAppInfo;
            public String lifeAppId;
            public String lifeAppVersion;
            public String isMore;
            public String otherUserMebCode;
            public FinancialInfo financialInfo;
            public String shortPhones;
            public List<RipDtoItem> ripDtoItem;
            public String ripAmount;
            public MemberAuthDto memberAuthDto;
            public List<BankLimitAmountDto> bankLimitAmountDto;
            public String isMainOrder;
            public String isPartTransfer;
            public String isCanTrsanferee;
            public String occupation;
            public String isAssessed;
            public String memberBankAcctId;

            static {
                // Same one-time class initialization as in MbpMessage.Builder. It runs before the
                // first MsgContent.Builder is created, and a failure here makes the class
                // unusable.
                ELibrary.getLibrary().i1("MjMzMg==");
            }

            /**
             * Starts with every field null, including the lists. No empty list is created here.
             */
            public Builder() {
            }

      // Copies every field of the given message; list fields get their own copies.
      public Builder(MsgContent message) {
        // The base Wire builder constructor is handed the source message before any field is
        // copied. Any state it keeps from that message is set up before the field assignments
        // below.
        super(message);
        // A null source gives a builder with every field unset, so each field stays null until
        // assigned.
        if (message == null) return;
        this.password = message.password;
        this.businessType = message.businessType;
        this.termId = message.termId;
        this.payPassword = message.payPassword;
        this.bankId = message.bankId;
        this.bankName = message.bankName;
        this.orderId = message.orderId;
        this.amt = message.amt;
        this.token = message.token;
        this.validateCode = message.validateCode;
        this.total = message.total;
        this.termTxnTime = message.termTxnTime;
        this.idType = message.idType;
        this.holderName = message.holderName;
        this.expireDate = message.expireDate;
        this.vaType = message.vaType;
        this.pan = message.pan;
        this.shortPan = message.shortPan;
        this.customerId = message.customerId;
        this.phoneNo = message.phoneNo;
        this.authDebitBankNames = message.authDebitBankNames;
        this.ksn = message.ksn;
        this.encTrack = message.encTrack;
        this.cardId = message.cardId;
        this.vpath = message.vpath;
        this.idTxn = message.idTxn;
        this.txnType = message.txnType;
        this.termTraceNo = message.termTraceNo;
        this.termOperId = message.termOperId;
        this.inputMode = message.inputMode;
        this.icSerino = message.icSerino;
        this.icTransData = message.icTransData;
        this.termReadCapability = message.termReadCapability;
        this.icCondCode = message.icCondCode;
        this.balance = message.balance;
        this.productCode = message.productCode;
        this.isCheckAgreement = message.isCheckAgreement;
        this.accountToBalanceTypeCode = message.accountToBalanceTypeCode;
        this.id = message.id;
        this.finaOrderId = message.finaOrderId;
        this.name = message.name;
        this.province = message.province;
        this.city = message.city;
        this.pageNo = message.pageNo;
        this.startDate = message.startDate;
        this.endDate = message.endDate;
        this.activityId = message.activityId;
        this.cityCode = message.cityCode;
        this.status = message.status;
        this.voucherNo = message.voucherNo;
        this.interestsId = message.interestsId;
        this.optionType = message.optionType;
        this.securityQuestion = message.securityQuestion;
        this.securityAnswer = message.securityAnswer;
        this.sex = message.sex;
        this.suggestContent = message.suggestContent;
        this.bindStatus = message.bindStatus;
        this.cardType = message.cardType;
        this.email = message.email;
        this.uniQrCode = message.uniQrCode;
        this.creditBankId = message.creditBankId;
        this.creditCardPan = message.creditCardPan;
        this.productType = message.productType;
        this.merchantName = message.merchantName;
        this.bankMemo = message.bankMemo;
        this.merchantalias = message.merchantalias;
        this.address = message.address;
        this.legalidfacefilepath = message.legalidfacefilepath;
        this.legalidreversefilepath = message.legalidreversefilepath;
        this.legalidphotopath = message.legalidphotopath;
        this.inviteFlag = message.inviteFlag;
        this.inviteCode = message.inviteCode;
        this.publicKey = message.publicKey;
        this.resendFlag = message.resendFlag;
        this.passwordType = message.passwordType;
        this.cvv2 = message.cvv2;
        this.refreshToken = message.refreshToken;
        this.encTwoDimCode = message.encTwoDimCode;
        this.idTxnCtrl = message.idTxnCtrl;
        this.beginTxnTime = message.beginTxnTime;
        this.endTxnTime = message.endTxnTime;
        this.macAddress = message.macAddress;
        this.locationX = message.locationX;
        this.locationY = message.locationY;
        this.appOsInfo = message.appOsInfo;
        this.wifiDomain = message.wifiDomain;
        this.extData1 = message.extData1;
        this.authBankIds = message.authBankIds;
        this.authDebitBankIds = message.authDebitBankIds;
        this.ddp = message.ddp;
        this.authBankNames = message.authBankNames;
        this.panBluetooth = message.panBluetooth;
        this.branchBank = message.branchBank;
        this.txnFlag = message.txnFlag;
        this.authCode = message.authCode;
        this.txnTime = message.txnTime;
        this.issuer = message.issuer;
        this.cardOrg = message.cardOrg;
        this.signFlag = message.signFlag;
        this.errorCode = message.errorCode;
        this.errorMsg = message.errorMsg;
        this.termBatchNo = message.termBatchNo;
        this.latitude = message.latitude;
        this.longitude = message.longitude;
        this.srvCode = message.srvCode;
        this.stlMerchantId = message.stlMerchantId;
        this.productName = message.productName;
        this.appendData = message.appendData;
        this.billId = message.billId;
        this.policyHolderName = message.policyHolderName;
        this.stlMerchantName = message.stlMerchantName;
        this.zoneType = message.zoneType;
        this.lastUsedTimes = message.lastUsedTimes;
        this.pin = message.pin;
        this.origIdTxn = message.origIdTxn;
        this.origOrderId = message.origOrderId;
        this.origAuthCode = message.origAuthCode;
        this.merchantId = message.merchantId;
        this.count = message.count;
        this.maTerminalId = message.maTerminalId;
        this.remark = message.remark;
        this.memAcctcodeName = message.memAcctcodeName;
        this.memAcctcodeBalance = message.memAcctcodeBalance;
        this.existFlg = message.existFlg;
        this.industryonelevel = message.industryonelevel;
        this.payeeNotes = message.payeeNotes;
        this.realNameFlg = message.realNameFlg;
        this.appVersion = message.appVersion;
        this.appType = message.appType;
        this.rate = message.rate;
        this.bindPhoneFlg = message.bindPhoneFlg;
        this.firstLoginFlg = message.firstLoginFlg;
        this.isMaxAmt = message.isMaxAmt;
        this.quotaFlg = message.quotaFlg;
        this.totalAmt = message.totalAmt;
        this.redeemToBeConfirmedBalance = message.redeemToBeConfirmedBalance;
        this.toBeConfirmedBalance = message.toBeConfirmedBalance;
        this.accumulatedIncome = message.accumulatedIncome;
        this.lastIncome = message.lastIncome;
        this.holdQuotient = message.holdQuotient;
        this.operableBalance = message.operableBalance;
        this.cityData = message.cityData;
        this.totalCount = message.totalCount;
        this.orderType = message.orderType;
        this.orderStatus = message.orderStatus;
        this.certId = message.certId;
        this.globalMerchantId = message.globalMerchantId;
        this.accRechargeMerId = message.accRechargeMerId;
        this.recommendId = message.recommendId;
        this.interestsInfo = message.interestsInfo;
        this.txnInfo = message.txnInfo;
        this.activityInfo = message.activityInfo;
        this.userMebCode = message.userMebCode;
        this.orderCode = message.orderCode;
        this.userName = message.userName;
        this.first = message.first;
        this.max = message.max;
        this.idRipMapp = message.idRipMapp;
        this.atpProdCode = message.atpProdCode;
        this.totalHoldAmt = message.totalHoldAmt;
        this.totalFrozenAmt = message.totalFrozenAmt;
        this.totalShareProd = message.totalShareProd;
        this.totalFronzenProd = message.totalFronzenProd;
        this.totalPrincipalAmt = message.totalPrincipalAmt;
        this.totalProfitAmt = message.totalProfitAmt;
        this.finProdType = message.finProdType;
        this.statusSet = message.statusSet;
        this.resolution = message.resolution;
        this.outTradeNo = message.outTradeNo;
        // copyOf makes a new list, but the elements in it are the same objects as in the source
        // message. Only the list container is separate, not the nested messages.
        this.reimbersement = copyOf(message.reimbersement);
        this.appInfo = message.appInfo;
        this.bank = copyOf(message.bank);
        this.checkMap = copyOf(message.checkMap);
        this.txn = copyOf(message.txn);
        this.riskData = copyOf(message.riskData);
        this.extData = copyOf(message.extData);
        // Single nested message fields such as member, appInfo and financialInfo are assigned by
        // reference. The builder and the source message point to the same nested object.
        this.member = message.member;
        this.memberIdentity = copyOf(message.memberIdentity);
        this.memberUser = copyOf(message.memberUser);
        this.withdraw = copyOf(message.withdraw);
        this.merchant = copyOf(message.merchant);
        this.terminal = copyOf(message.terminal);
        this.queryAllFinaprodResponse = copyOf(message.queryAllFinaprodResponse);
        this.trade = copyOf(message.trade);
        this.couponBank = copyOf(message.couponBank);
        this.activity = copyOf(message.activity);
        this.interests = copyOf(message.interests);
        this.findAllProductValCode = copyOf(message.findAllProductValCode);
        this.safeProblem = copyOf(message.safeProblem);
        this.atpInvestOrder = copyOf(message.atpInvestOrder);
        this.queryWalletBill99BillResponse = copyOf(message.queryWalletBill99BillResponse);
        this.realNameInformationInfo = copyOf(message.realNameInformationInfo);
        this.store = copyOf(message.store);
        this.prodAccountInfo = copyOf(message.prodAccountInfo);
        // atpProdItemInfo and atpProdDescItemInfo are assigned directly, while neighbouring fields
        // such as atpTradeOrder go through copyOf. Keep that split in mind if a field's type
        // changes between a single value and a list.
        this.atpProdItemInfo = message.atpProdItemInfo;
        this.atpProdDescItemInfo = message.atpProdDescItemInfo;
        this.atpTradeOrder = copyOf(message.atpTradeOrder);
        this.atpProd = copyOf(message.atpProd);
        this.orderListItem = copyOf(message.orderListItem);
        this.orderListItemInfo = message.orderListItemInfo;
        this.imgInfoList = copyOf(message.imgInfoList);
        this.tradeType = message.tradeType;
        this.tradeId = message.tradeId;
        this.productRiskLevel = message.productRiskLevel;
        this.memberRiskLevel = message.memberRiskLevel;
        this.startTime = message.startTime;
        this.endTime = message.endTime;
        this.tradePrice = message.tradePrice;
        this.fee = message.fee;
        this.transFeeRate = message.transFeeRate;
        this.transferRuleItem = message.transferRuleItem;
        this.prodStatus = message.prodStatus;
        // queryOrders, transferRuleItem and shortPhones are assigned directly, not through copyOf.
        // Whatever they refer to is shared with the source message.
        this.queryOrders = message.queryOrders;
        this.solidCard = copyOf(message.solidCard);
        this.bankNameID = message.bankNameID;
        this.horizonTo = message.horizonTo;
        this.returnRateExp = message.returnRateExp;
        this.atpClearingType = message.atpClearingType;
        this.userFlag = message.userFlag;
        this.versionFlag = message.versionFlag;
        this.transferableBalance = message.transferableBalance;
        this.shareChannel = message.shareChannel;
        this.memberAcctAllowin = message.memberAcctAllowin;
        this.memberAcctAllowOut = message.memberAcctAllowOut;
        this.memberAcctFrozen = message.memberAcctFrozen;
        this.messageType = message.messageType;
        // messageInfo goes through copyOf, so the builder gets its own list instance. Adding to or
        // removing from it does not change the list held by the source message.
        this.messageInfo = copyOf(message.messageInfo);
        this.idCardNo = message.idCardNo;
        this.idCardImg = message.idCardImg;
        this.photo = message.photo;
        this.isDisplay = message.isDisplay;
        this.sourceUrl = message.sourceUrl;
        this.publishNo = message.publishNo;
        this.appServiceVersion = message.appServiceVersion;
        this.pubId = message.pubId;
        this.pubVersion = message.pubVersion;
        this.mbpVersion = message.mbpVersion;
        // The field LifeAppInfo starts with a capital letter, the same as its element type. Inside
        // the builder, the bare name LifeAppInfo used as a value means the field, and used as a
        // type means the class.
        this.LifeAppInfo = copyOf(message.LifeAppInfo);
        this.lifeAppId = message.lifeAppId;
        this.lifeAppVersion = message.lifeAppVersion;
        this.isMore = message.isMore;
        this.otherUserMebCode = message.otherUserMebCode;
        this.financialInfo = message.financialInfo;
        this.shortPhones = message.shortPhones;
        this.ripDtoItem = copyOf(message.ripDtoItem);
        this.ripAmount = message.ripAmount;
        this.memberAuthDto = message.memberAuthDto;
        // bankLimitAmountDto is copied into a new list like the other repeated fields. Its
        // elements are still the source message's objects.
        this.bankLimitAmountDto = copyOf(message.bankLimitAmountDto);
        this.isMainOrder = message.isMainOrder;
        this.isPartTransfer = message.isPartTransfer;
        this.isCanTrsanferee = message.isCanTrsanferee;
        this.occupation = message.occupation;
        this.isAssessed = message.isAssessed;
        this.memberBankAcctId = message.memberBankAcctId;
      }

      /**
       * Builder setters share the name of the field they target, one method per field. A field
       * copied in the constructor but given no setter can only be set through the copy
       * constructor.
       */
      public final Builder LifeAppInfo(java.util.List<LifeAppInfo> LifeAppInfo) {
        return null;
      }

      public final Builder accRechargeMerId(String accRechargeMerId) {
        return null;
      }

      public final Builder accountToBalanceTypeCode(String accountToBalanceTypeCode) {
        return null;
      }

      public final Builder accumulatedIncome(String accumulatedIncome) {
        return null;
      }

      public final Builder activity(java.util.List<Activity> activity) {
        return null;
      }

      public final Builder activityId(String activityId) {
        return null;
      }

      public final Builder activityInfo(Activity activityInfo) {
        return null;
      }

      public final Builder address(String address) {
        return null;
      }

      public final Builder amt(String amt) {
        this.amt = amt; return this;
      }

      public final Builder appInfo(AppInfo appInfo) {
        return null;
      }

      public final Builder appOsInfo(String appOsInfo) {
        return null;
      }

      public final Builder appServiceVersion(String appServiceVersion) {
        return null;
      }

      public final Builder appType(String appType) {
        return null;
      }

      public final Builder appVersion(String appVersion) {
        return null;
      }

      public final Builder appendData(String appendData) {
        return null;
      }

      public final Builder atpClearingType(String atpClearingType) {
        return null;
      }

      public final Builder atpInvestOrder(java.util.List<AtpInvestOrder> atpInvestOrder) {
        return null;
      }

      public final Builder atpProd(java.util.List<AtpProd> atpProd) {
        return null;
      }

      public final Builder atpProdCode(String atpProdCode) {
        return null;
      }

      public final Builder atpProdDescItemInfo(AtpProdDescItemInfo atpProdDescItemInfo) {
        return null;
      }

      public final Builder atpProdItemInfo(AtpProdItemInfo atpProdItemInfo) {
        return null;
      }

      public final Builder atpTradeOrder(java.util.List<AtpTradeOrder> atpTradeOrder) {
        return null;
      }

      public final Builder authBankIds(String authBankIds) {
        return null;
      }

      public final Builder authBankNames(String authBankNames) {
        return null;
      }

      public final Builder authCode(String authCode) {
        this.authCode = authCode; return this;
      }

      public final Builder authDebitBankIds(String authDebitBankIds) {
        return null;
      }

      public final Builder authDebitBankNames(String authDebitBankNames) {
        return null;
      }

      public final Builder balance(String balance) {
        this.balance = balance; return this;
      }

      public final Builder bank(java.util.List<Bank> bank) {
        return null;
      }

      public final Builder bankId(String bankId) {
        this.bankId = bankId; return this;
      }

      public final Builder bankLimitAmountDto(java.util.List<BankLimitAmountDto> bankLimitAmountDto) {
        return null;
      }

      public final Builder bankMemo(String bankMemo) {
        return null;
      }

      public final Builder bankName(String bankName) {
        this.bankName = bankName; return this;
      }

      public final Builder bankNameID(String bankNameID) {
        return null;
      }

      public final Builder beginTxnTime(String beginTxnTime) {
        return null;
      }

      public final Builder billId(String billId) {
        return null;
      }

      public final Builder bindPhoneFlg(String bindPhoneFlg) {
        return null;
      }

      public final Builder bindStatus(String bindStatus) {
        return null;
      }

      public final Builder branchBank(String branchBank) {
        return null;
      }

      /**
       * build is the single point where a MsgContent is produced from this builder.
       */
      @Override
      public final MsgContent build() {
        return new MsgContent(this);
      }

      public final Builder businessType(String businessType) {
        this.businessType = businessType; return this;
      }

      public final Builder cardId(String cardId) {
        return null;
      }

      public final Builder cardOrg(String cardOrg) {
        return null;
      }

      public final Builder cardType(String cardType) {
        this.cardType = cardType; return this;
      }

      public final Builder certId(String certId) {
        return null;
      }

      public final Builder checkMap(java.util.List<CheckMap> checkMap) {
        return null;
      }

      public final Builder city(String city) {
        return null;
      }

      public final Builder cityCode(String cityCode) {
        return null;
      }

      public final Builder cityData(String cityData) {
        return null;
      }

      public final Builder count(String count) {
        return null;
      }

      public final Builder couponBank(java.util.List<CouponBank> couponBank) {
        return null;
      }

      public final Builder creditBankId(String creditBankId) {
        return null;
      }

      public final Builder creditCardPan(String creditCardPan) {
        return null;
      }

      public final Builder customerId(String customerId) {
        return null;
      }

      public final Builder cvv2(String cvv2) {
        return null;
      }

      public final Builder ddp(String ddp) {
        return null;
      }

      public final Builder email(String email) {
        return null;
      }

      public final Builder encTrack(String encTrack) {
        return null;
      }

      public final Builder encTwoDimCode(String encTwoDimCode) {
        return null;
      }

      public final Builder endDate(String endDate) {
        this.endDate = endDate; return this;
      }

      public final Builder endTime(String endTime) {
        return null;
      }

      public final Builder endTxnTime(String endTxnTime) {
        return null;
      }

      public final Builder errorCode(String errorCode) {
        return null;
      }

      public final Builder errorMsg(String errorMsg) {
        return null;
      }

      public final Builder existFlg(String existFlg) {
        return null;
      }

      public final Builder expireDate(String expireDate) {
        return null;
      }

      public final Builder extData(java.util.List<ExtData> extData) {
        return null;
      }

      public final Builder extData1(String extData1) {
        return null;
      }

      public final Builder fee(String fee) {
        return null;
      }

      public final Builder finProdType(String finProdType) {
        return null;
      }

      public final Builder finaOrderId(String finaOrderId) {
        return null;
      }

      public final Builder financialInfo(FinancialInfo financialInfo) {
        return null;
      }

      public final Builder findAllProductValCode(java.util.List<FindAllProductValCode> findAllProductValCode) {
        return null;
      }

      public final Builder first(String first) {
        return null;
      }

      public final Builder firstLoginFlg(String firstLoginFlg) {
        return null;
      }

      public final Builder globalMerchantId(String globalMerchantId) {
        return null;
      }

      public final Builder holdQuotient(String holdQuotient) {
        return null;
      }

      public final Builder holderName(String holderName) {
        return null;
      }

      public final Builder horizonTo(String horizonTo) {
        return null;
      }

      public final Builder icCondCode(String icCondCode) {
        return null;
      }

      public final Builder icSerino(String icSerino) {
        return null;
      }

            public final MsgContent.Builder icTransData(String value) {
                return null;
            }

            public final MsgContent.Builder id(String value) {
                this.id = value; return this;
            }

            public final MsgContent.Builder idCardImg(String value) {
                return null;
            }

            public final MsgContent.Builder idCardNo(String value) {
                return null;
            }

            public final MsgContent.Builder idRipMapp(String value) {
                return null;
            }

            public final MsgContent.Builder idTxn(String value) {
                return null;
            }

            public final MsgContent.Builder idTxnCtrl(String value) {
                return null;
            }

            public final MsgContent.Builder idType(String value) {
                return null;
            }

            public final MsgContent.Builder imgInfoList(List<ImgInfo> list) {
                return null;
            }

            public final MsgContent.Builder industryonelevel(String value) {
                return null;
            }

            public final MsgContent.Builder inputMode(String value) {
                return null;
            }

            public final MsgContent.Builder interests(List<Interests> list) {
                return null;
            }

            public final MsgContent.Builder interestsId(String value) {
                return null;
            }

            public final MsgContent.Builder interestsInfo(Interests interests) {
                return null;
            }

            public final MsgContent.Builder inviteCode(String value) {
                return null;
            }

            public final MsgContent.Builder inviteFlag(String value) {
                return null;
            }

            public final MsgContent.Builder isAssessed(String value) {
                return null;
            }

            public final MsgContent.Builder isCanTrsanferee(String value) {
                return null;
            }

            public final MsgContent.Builder isCheckAgreement(String value) {
                this.isCheckAgreement = value; return this;
            }

            public final MsgContent.Builder isDisplay(String value) {
                return null;
            }

            public final MsgContent.Builder isMainOrder(String value) {
                return null;
            }

            public final MsgContent.Builder isMaxAmt(String value) {
                return null;
            }

            public final MsgContent.Builder isMore(String value) {
                return null;
            }

            public final MsgContent.Builder isPartTransfer(String value) {
                return null;
            }

            public final MsgContent.Builder issuer(String value) {
                return null;
            }

            public final MsgContent.Builder ksn(String value) {
                return null;
            }

            public final MsgContent.Builder lastIncome(String value) {
                return null;
            }

            public final MsgContent.Builder lastUsedTimes(String value) {
                return null;
            }

            public final MsgContent.Builder latitude(String value) {
                return null;
            }

            public final MsgContent.Builder legalidfacefilepath(String value) {
                return null;
            }

            public final MsgContent.Builder legalidphotopath(String value) {
                return null;
            }

            public final MsgContent.Builder legalidreversefilepath(String value) {
                return null;
            }

            public final MsgContent.Builder lifeAppId(String value) {
                return null;
            }

            public final MsgContent.Builder lifeAppVersion(String value) {
                return null;
            }

            public final MsgContent.Builder locationX(String value) {
                return null;
            }

            public final MsgContent.Builder locationY(String value) {
                return null;
            }

            public final MsgContent.Builder longitude(String value) {
                return null;
            }

            public final MsgContent.Builder maTerminalId(String value) {
                return null;
            }

            public final MsgContent.Builder macAddress(String value) {
                return null;
            }

            public final MsgContent.Builder max(String value) {
                return null;
            }

            public final MsgContent.Builder mbpVersion(String value) {
                return null;
            }

            public final MsgContent.Builder memAcctcodeBalance(String value) {
                return null;
            }

            public final MsgContent.Builder memAcctcodeName(String value) {
                return null;
            }

            public final MsgContent.Builder member(Member member) {
                return null;
            }

            public final MsgContent.Builder memberAcctAllowOut(String value) {
                return null;
            }

            public final MsgContent.Builder memberAcctAllowin(String value) {
                return null;
            }

            public final MsgContent.Builder memberAcctFrozen(String value) {
                return null;
            }

            public final MsgContent.Builder memberAuthDto(MemberAuthDto dto) {
                return null;
            }

            public final MsgContent.Builder memberBankAcctId(String value) {
                return null;
            }

            public final MsgContent.Builder memberIdentity(List<MemberIdentity> list) {
                return null;
            }

            public final MsgContent.Builder memberRiskLevel(String value) {
                return null;
            }

            public final MsgContent.Builder memberUser(List<MemberUser> list) {
                return null;
            }

            public final MsgContent.Builder merchant(List<Merchant> list) {
                return null;
            }

            public final MsgContent.Builder merchantId(String value) {
                this.merchantId = value; return this;
            }

            public final MsgContent.Builder merchantName(String value) {
                return null;
            }

            public final MsgContent.Builder merchantalias(String value) {
                return null;
            }

            public final MsgContent.Builder messageInfo(List<MessageInfo> list) {
                return null;
            }

            public final MsgContent.Builder messageType(String value) {
                return null;
            }

            public final MsgContent.Builder name(String value) {
                return null;
            }

            public final MsgContent.Builder occupation(String value) {
                return null;
            }

            public final MsgContent.Builder operableBalance(String value) {
                return null;
            }

            public final MsgContent.Builder optionType(String value) {
                this.optionType = value; return this;
            }

            public final MsgContent.Builder orderCode(String value) {
                return null;
            }

            public final MsgContent.Builder orderId(String value) {
                this.orderId = value; return this;
            }

            public final MsgContent.Builder orderListItem(List<OrderListItemInfo> list) {
                return null;
            }

            public final MsgContent.Builder orderListItemInfo(OrderListItemInfo info) {
                return null;
            }

            public final MsgContent.Builder orderStatus(String value) {
                return null;
            }

            public final MsgContent.Builder orderType(String value) {
                this.orderType = value; return this;
            }

            public final MsgContent.Builder origAuthCode(String value) {
                return null;
            }

            public final MsgContent.Builder origIdTxn(String value) {
                return null;
            }

            public final MsgContent.Builder origOrderId(String value) {
                return null;
            }

            public final MsgContent.Builder otherUserMebCode(String value) {
                return null;
            }

            public final MsgContent.Builder outTradeNo(String value) {
                this.outTradeNo = value; return this;
            }

            public final MsgContent.Builder pageNo(String value) {
                this.pageNo = value; return this;
            }

            public final MsgContent.Builder pan(String value) {
                this.pan = value; return this;
            }

            public final MsgContent.Builder panBluetooth(String value) {
                return null;
            }

            public final MsgContent.Builder password(String value) {
                return null;
            }

            public final MsgContent.Builder passwordType(String value) {
                return null;
            }

            public final MsgContent.Builder payPassword(String value) {
                this.payPassword = value; return this;
            }

            public final MsgContent.Builder payeeNotes(String value) {
                return null;
            }

            public final MsgContent.Builder phoneNo(String value) {
                return null;
            }

            public final MsgContent.Builder photo(String value) {
                return null;
            }

            public final MsgContent.Builder pin(String value) {
                this.pin = value; return this;
            }

            public final MsgContent.Builder policyHolderName(String value) {
                return null;
            }

            public final MsgContent.Builder prodAccountInfo(List<ProdAccountInfo> list) {
                return null;
            }

            public final MsgContent.Builder prodStatus(String value) {
                return null;
            }

            public final MsgContent.Builder productCode(String value) {
                this.productCode = value; return this;
            }

            public final MsgContent.Builder productName(String value) {
                return null;
            }

            public final MsgContent.Builder productRiskLevel(String value) {
                return null;
            }

            public final MsgContent.Builder productType(String value) {
                return null;
            }

            public final MsgContent.Builder province(String value) {
                return null;
            }

            public final MsgContent.Builder pubId(String value) {
                return null;
            }

            public final MsgContent.Builder pubVersion(String value) {
                return null;
            }

            public final MsgContent.Builder publicKey(String value) {
                return null;
            }

            public final MsgContent.Builder publishNo(String value) {
                return null;
            }

            public final MsgContent.Builder queryAllFinaprodResponse(List<QueryAllFinaprodResponse> list) {
                return null;
            }

            public final MsgContent.Builder queryOrders(String value) {
                return null;
            }

            public final MsgContent.Builder queryWalletBill99BillResponse(List<QueryWalletBill99BillResponse> list) {
                return null;
            }

            public final MsgContent.Builder quotaFlg(String value) {
                return null;
            }

            public final MsgContent.Builder rate(String value) {
                return null;
            }

            public final MsgContent.Builder realNameFlg(String value) {
                return null;
            }

            public final MsgContent.Builder realNameInformationInfo(List<RealNameInformationInfo> list) {
                return null;
            }

            public final MsgContent.Builder recommendId(String value) {
                return null;
            }

            public final MsgContent.Builder redeemToBeConfirmedBalance(String value) {
                return null;
            }

            public final MsgContent.Builder refreshToken(String value) {
                return null;
            }

            public final MsgContent.Builder reimbersement(List<Reimbersement> list) {
                return null;
            }

            public final MsgContent.Builder remark(String value) {
                return null;
            }

            public final MsgContent.Builder resendFlag(String value) {
                return null;
            }

            public final MsgContent.Builder resolution(String value) {
                return null;
            }

            public final MsgContent.Builder returnRateExp(String value) {
                return null;
            }

            public final MsgContent.Builder ripAmount(String value) {
                this.ripAmount = value; return this;
            }

            public final MsgContent.Builder ripDtoItem(List<RipDtoItem> list) {
                return null;
            }

            public final MsgContent.Builder riskData(List<RiskData> list) {
                return null;
            }

            public final MsgContent.Builder safeProblem(List<SafeProblem> list) {
                return null;
            }

            public final MsgContent.Builder securityAnswer(String value) {
                return null;
            }

            public final MsgContent.Builder securityQuestion(String value) {
                return null;
            }

            public final MsgContent.Builder sex(String value) {
                return null;
            }

            public final MsgContent.Builder shareChannel(String value) {
                this.shareChannel = value; return this;
            }

            public final MsgContent.Builder shortPan(String value) {
                return null;
            }

            public final MsgContent.Builder shortPhones(String value) {
                return null;
            }

            public final MsgContent.Builder signFlag(String value) {
                return null;
            }

            public final MsgContent.Builder solidCard(List<SolidCard> list) {
                return null;
            }

            public final MsgContent.Builder sourceUrl(String value) {
                return null;
            }

            public final MsgContent.Builder srvCode(String value) {
                return null;
            }

            public final MsgContent.Builder startDate(String value) {
                this.startDate = value; return this;
            }

            public final MsgContent.Builder startTime(String value) {
                return null;
            }

            public final MsgContent.Builder status(String value) {
                return null;
            }

            public final MsgContent.Builder statusSet(String value) {
                return null;
            }

            public final MsgContent.Builder stlMerchantId(String value) {
                return null;
            }

            public final MsgContent.Builder stlMerchantName(String value) {
                return null;
            }

            public final MsgContent.Builder store(List<Store> list) {
                return null;
            }

            public final MsgContent.Builder suggestContent(String value) {
                return null;
            }

            public final MsgContent.Builder termBatchNo(String value) {
                return null;
            }

            public final MsgContent.Builder termId(String value) {
                this.termId = value; return this;
            }

            public final MsgContent.Builder termOperId(String value) {
                return null;
            }

            public final MsgContent.Builder termReadCapability(String value) {
                return null;
            }

            public final MsgContent.Builder termTraceNo(String value) {
                return null;
            }

            public final MsgContent.Builder termTxnTime(String value) {
                return null;
            }

            public final MsgContent.Builder terminal(List<Terminal> list) {
                return null;
            }

            public final MsgContent.Builder toBeConfirmedBalance(String value) {
                return null;
            }

            public final MsgContent.Builder token(String value) {
                return null;
            }

            public final MsgContent.Builder total(String value) {
                return null;
            }

            public final MsgContent.Builder totalAmt(String value) {
                return null;
            }

            public final MsgContent.Builder totalCount(String value) {
                return null;
            }

            public final MsgContent.Builder totalFronzenProd(String value) {
                return null;
            }

            public final MsgContent.Builder totalFrozenAmt(String value) {
                return null;
            }

            public final MsgContent.Builder totalHoldAmt(String value) {
                return null;
            }

            public final MsgContent.Builder totalPrincipalAmt(String value) {
                return null;
            }

            public final MsgContent.Builder totalProfitAmt(String value) {
                return null;
            }

            public final MsgContent.Builder totalShareProd(String value) {
                return null;
            }

            public final MsgContent.Builder trade(List<Trade> list) {
                return null;
            }

            public final MsgContent.Builder tradeId(String value) {
                return null;
            }

            public final MsgContent.Builder tradePrice(String value) {
                return null;
            }

            public final MsgContent.Builder tradeType(String value) {
                return null;
            }

            public final MsgContent.Builder transFeeRate(String value) {
                return null;
            }

            public final MsgContent.Builder transferRuleItem(TransferRuleItem item) {
                return null;
            }

            public final MsgContent.Builder transferableBalance(String value) {
                return null;
            }

            public final MsgContent.Builder txn(List<Txn> list) {
                return null;
            }

            public final MsgContent.Builder txnFlag(String value) {
                return null;
            }

            public final MsgContent.Builder txnInfo(Txn txn) {
                return null;
            }

            public final MsgContent.Builder txnTime(String value) {
                return null;
            }

            public final MsgContent.Builder txnType(String value) {
                return null;
            }

            public final MsgContent.Builder uniQrCode(String value) {
                return null;
            }

            public final MsgContent.Builder userFlag(String value) {
                return null;
            }

            public final MsgContent.Builder userMebCode(String value) {
                return null;
            }

            public final MsgContent.Builder userName(String value) {
                this.userName = value; return this;
            }

            public final MsgContent.Builder vaType(String value) {
                return null;
            }

            public final MsgContent.Builder validateCode(String value) {
                return null;
            }

            public final MsgContent.Builder versionFlag(String value) {
                return null;
            }

            public final MsgContent.Builder voucherNo(String value) {
                this.voucherNo = value; return this;
            }

            public final MsgContent.Builder vpath(String value) {
                this.vpath = value; return this;
            }

            public final MsgContent.Builder wifiDomain(String value) {
                return null;
            }

            public final MsgContent.Builder withdraw(List<Withdraw> list) {
                return null;
            }

            public final MsgContent.Builder zoneType(String value) {
                return null;
            }
        }

        @ProtoField(tag = 55, type = Message.Datatype.STRING)
        public final String optionType;

        @ProtoField(tag = 56, type = Message.Datatype.STRING)
        public final String securityQuestion;

        @ProtoField(tag = 57, type = Message.Datatype.STRING)
        public final String securityAnswer;

        @ProtoField(tag = 58, type = Message.Datatype.STRING)
        public final String sex;

        @ProtoField(tag = 59, type = Message.Datatype.STRING)
        public final String suggestContent;

        @ProtoField(tag = 60, type = Message.Datatype.STRING)
        public final String bindStatus;

        @ProtoField(tag = 61, type = Message.Datatype.STRING)
        public final String cardType;

        @ProtoField(tag = 62, type = Message.Datatype.STRING)
        public final String email;

        @ProtoField(tag = 63, type = Message.Datatype.STRING)
        public final String uniQrCode;

        @ProtoField(tag = 64, type = Message.Datatype.STRING)
        public final String creditBankId;

        @ProtoField(tag = 65, type = Message.Datatype.STRING)
        public final String creditCardPan;

        @ProtoField(tag = 66, type = Message.Datatype.STRING)
        public final String productType;

        @ProtoField(tag = 67, type = Message.Datatype.STRING)
        public final String merchantName;

        @ProtoField(tag = 68, type = Message.Datatype.STRING)
        public final String bankMemo;

        @ProtoField(tag = 69, type = Message.Datatype.STRING)
        public final String merchantalias;

        @ProtoField(tag = 70, type = Message.Datatype.STRING)
        public final String address;

        @ProtoField(tag = 76, type = Message.Datatype.STRING)
        public final String publicKey;

        @ProtoField(tag = 77, type = Message.Datatype.STRING)
        public final String resendFlag;

        @ProtoField(tag = 78, type = Message.Datatype.STRING)
        public final String passwordType;

        @ProtoField(tag = 79, type = Message.Datatype.STRING)
        public final String cvv2;

        @ProtoField(tag = 80, type = Message.Datatype.STRING)
        public final String refreshToken;

        @ProtoField(tag = 81, type = Message.Datatype.STRING)
        public final String encTwoDimCode;

        @ProtoField(tag = 83, type = Message.Datatype.STRING)
        public final String beginTxnTime;

        @ProtoField(tag = 84, type = Message.Datatype.STRING)
        public final String endTxnTime;

        @ProtoField(tag = 85, type = Message.Datatype.STRING)
        public final String macAddress;

        @ProtoField(tag = 86, type = Message.Datatype.STRING)
        public final String locationX;

        @ProtoField(tag = 87, type = Message.Datatype.STRING)
        public final String locationY;

        @ProtoField(tag = 88, type = Message.Datatype.STRING)
        public final String appOsInfo;

        @ProtoField(tag = 89, type = Message.Datatype.STRING)
        public final String wifiDomain;

        @ProtoField(tag = 90, type = Message.Datatype.STRING)
        public final String extData1;

        @ProtoField(tag = 91, type = Message.Datatype.STRING)
        public final String authBankIds;

        @ProtoField(tag = 92, type = Message.Datatype.STRING)
        public final String authDebitBankIds;

        @ProtoField(tag = 93, type = Message.Datatype.STRING)
        public final String ddp;

        @ProtoField(tag = 94, type = Message.Datatype.STRING)
        public final String authBankNames;

        @ProtoField(tag = 95, type = Message.Datatype.STRING)
        public final String panBluetooth;

        @ProtoField(tag = 96, type = Message.Datatype.STRING)
        public final String branchBank;

        @ProtoField(tag = 97, type = Message.Datatype.STRING)
        public final String txnFlag;

        @ProtoField(tag = 98, type = Message.Datatype.STRING)
        public final String authCode;

        @ProtoField(tag = 99, type = Message.Datatype.STRING)
        public final String txnTime;

        @ProtoField(tag = 103, type = Message.Datatype.STRING)
        public final String cardOrg;

        @ProtoField(tag = 104, type = Message.Datatype.STRING)
        public final String signFlag;

        @ProtoField(tag = 105, type = Message.Datatype.STRING)
        public final String errorCode;

        @ProtoField(tag = 106, type = Message.Datatype.STRING)
        public final String errorMsg;

        @ProtoField(tag = 107, type = Message.Datatype.STRING)
        public final String termBatchNo;

        @ProtoField(tag = 109, type = Message.Datatype.STRING)
        public final String longitude;

        @ProtoField(tag = 110, type = Message.Datatype.STRING)
        public final String srvCode;

        @ProtoField(tag = 111, type = Message.Datatype.STRING)
        public final String stlMerchantId;

        @ProtoField(tag = 112, type = Message.Datatype.STRING)
        public final String productName;

        @ProtoField(tag = 113, type = Message.Datatype.STRING)
        public final String appendData;

        @ProtoField(tag = 114, type = Message.Datatype.STRING)
        public final String billId;

        @ProtoField(tag = 115, type = Message.Datatype.STRING)
        public final String policyHolderName;

        @ProtoField(tag = 116, type = Message.Datatype.STRING)
        public final String stlMerchantName;

        @ProtoField(tag = 117, type = Message.Datatype.STRING)
        public final String zoneType;

        @ProtoField(tag = 125, type = Message.Datatype.STRING)
        public final String pin;

        @ProtoField(tag = 126, type = Message.Datatype.STRING)
        public final String origIdTxn;

        @ProtoField(tag = 127, type = Message.Datatype.STRING)
        public final String origOrderId;

        @ProtoField(tag = 128, type = Message.Datatype.STRING)
        public final String origAuthCode;

        @ProtoField(tag = 129, type = Message.Datatype.STRING)
        public final String merchantId;

        @ProtoField(tag = 130, type = Message.Datatype.STRING)
        public final String count;

        @ProtoField(tag = 131, type = Message.Datatype.STRING)
        public final String maTerminalId;

        @ProtoField(tag = 132, type = Message.Datatype.STRING)
        public final String remark;

        @ProtoField(tag = 133, type = Message.Datatype.STRING)
        public final String memAcctcodeName;

        @ProtoField(tag = 134, type = Message.Datatype.STRING)
        public final String memAcctcodeBalance;

        @ProtoField(tag = 135, type = Message.Datatype.STRING)
        public final String existFlg;

        @ProtoField(tag = 138, type = Message.Datatype.STRING)
        public final String payeeNotes;

        @ProtoField(tag = 139, type = Message.Datatype.STRING)
        public final String realNameFlg;

        @ProtoField(tag = 140, type = Message.Datatype.STRING)
        public final String appVersion;

        @ProtoField(tag = 141, type = Message.Datatype.STRING)
        public final String appType;

        @ProtoField(tag = 142, type = Message.Datatype.STRING)
        public final String rate;

        @ProtoField(tag = 143, type = Message.Datatype.STRING)
        public final String bindPhoneFlg;

        @ProtoField(tag = 144, type = Message.Datatype.STRING)
        public final String firstLoginFlg;

        @ProtoField(tag = 147, type = Message.Datatype.STRING)
        public final String quotaFlg;

        @ProtoField(tag = 148, type = Message.Datatype.STRING)
        public final String totalAmt;

        @ProtoField(tag = 149, type = Message.Datatype.STRING)
        public final String redeemToBeConfirmedBalance;

        @ProtoField(tag = 150, type = Message.Datatype.STRING)
        public final String toBeConfirmedBalance;

        @ProtoField(tag = 151, type = Message.Datatype.STRING)
        public final String accumulatedIncome;

        @ProtoField(tag = 153, type = Message.Datatype.STRING)
        public final String holdQuotient;

        @ProtoField(tag = 154, type = Message.Datatype.STRING)
        public final String operableBalance;

        @ProtoField(tag = 155, type = Message.Datatype.STRING)
        public final String cityData;

        @ProtoField(tag = 156, type = Message.Datatype.STRING)
        public final String totalCount;

        @ProtoField(tag = 157, type = Message.Datatype.STRING)
        public final String orderType;

        @ProtoField(tag = 158, type = Message.Datatype.STRING)
        public final String orderStatus;

        @ProtoField(tag = 159, type = Message.Datatype.STRING)
        public final String certId;

        @ProtoField(tag = 160, type = Message.Datatype.STRING)
        public final String globalMerchantId;

        @ProtoField(tag = 161, type = Message.Datatype.STRING)
        public final String accRechargeMerId;

        @ProtoField(tag = 71, type = Message.Datatype.STRING)
        public final String legalidfacefilepath;

        @ProtoField(tag = 72, type = Message.Datatype.STRING)
        public final String legalidreversefilepath;

        @ProtoField(tag = 73, type = Message.Datatype.STRING)
        public final String legalidphotopath;

        @ProtoField(tag = 74, type = Message.Datatype.STRING)
        public final String inviteFlag;

        @ProtoField(tag = 75, type = Message.Datatype.STRING)
        public final String inviteCode;

        @ProtoField(tag = 82, type = Message.Datatype.STRING)
        public final String idTxnCtrl;

        @ProtoField(tag = 102, type = Message.Datatype.STRING)
        public final String issuer;

        @ProtoField(tag = 108, type = Message.Datatype.STRING)
        public final String latitude;

        @ProtoField(tag = 124, type = Message.Datatype.STRING)
        public final String lastUsedTimes;

        @ProtoField(tag = 137, type = Message.Datatype.STRING)
        public final String industryonelevel;

        @ProtoField(tag = 146, type = Message.Datatype.STRING)
        public final String isMaxAmt;

        @ProtoField(tag = 152, type = Message.Datatype.STRING)
        public final String lastIncome;
    }

    /**
     * OrderListItemInfo has 26 fields, all optional. Equality and hashing cover every field, so
     * two items compare equal only when all 26 match.
     */
    public static final class OrderListItemInfo extends com.squareup.wire.Message {

        /**
         * The Builder fields are public and mirror the message fields one for one. Code can assign
         * them directly before calling the message constructor.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<OrderListItemInfo> {

            static {
                // This runs once, when this Builder class is first initialized. It is independent
                // of the static block in MbpMessage.Builder, and each class triggers its own call.
                ELibrary.getLibrary().i1("MjMzMw==");
            }

            public String errorCode;
            public String errorInfo;
            public String tradeStatus;
            public String tradeId;
            public String payAmount;
            public String couponAmount;
            public String currencyCode;
            public String channelType;
            public String payMode;
            public String productTag;
            public String productDesc;
            public String refundStatus;
            public String refundAmount;
            public String timeStart;
            public String timeEnd;
            public String appId;
            public String merchantCode;
            public String resultCode;
            public String secureType;
            public String outTradeNo;
            public String authCode;
            public String subMerchantName;
            public String bankAcctName;
            public String functionCode;
            public List<DiscInfo> discInfo;
            public String orderType;

            public Builder() {
            }

            /**
             * super(message) runs before the null check, as Java requires, so the base builder
             * sees the message even when it is null. A null message leaves every field here null,
             * which gives an empty builder.
             */
            public Builder(OrderListItemInfo message) {
                super(message);
                if (message == null) return;
                this.errorCode = message.errorCode;
                this.errorInfo = message.errorInfo;
                this.tradeStatus = message.tradeStatus;
                this.tradeId = message.tradeId;
                this.payAmount = message.payAmount;
                this.couponAmount = message.couponAmount;
                this.currencyCode = message.currencyCode;
                this.channelType = message.channelType;
                this.payMode = message.payMode;
                this.productTag = message.productTag;
                this.productDesc = message.productDesc;
                this.refundStatus = message.refundStatus;
                this.refundAmount = message.refundAmount;
                this.timeStart = message.timeStart;
                this.timeEnd = message.timeEnd;
                this.appId = message.appId;
                this.merchantCode = message.merchantCode;
                this.resultCode = message.resultCode;
                this.secureType = message.secureType;
                this.outTradeNo = message.outTradeNo;
                this.authCode = message.authCode;
                this.subMerchantName = message.subMerchantName;
                this.bankAcctName = message.bankAcctName;
                this.functionCode = message.functionCode;
                // The list is passed through copyOf, while the String fields share references with
                // the source message. Sharing strings is harmless because they are immutable.
                this.discInfo = copyOf(message.discInfo);
                this.orderType = message.orderType;
            }

            public final Builder errorCode(String errorCode) {
                return null;
            }

            public final Builder errorInfo(String errorInfo) {
                return null;
            }

            public final Builder tradeStatus(String tradeStatus) {
                return null;
            }

            public final Builder tradeId(String tradeId) {
                return null;
            }

            public final Builder payAmount(String payAmount) {
                return null;
            }

            public final Builder couponAmount(String couponAmount) {
                return null;
            }

            public final Builder currencyCode(String currencyCode) {
                return null;
            }

            public final Builder channelType(String channelType) {
                return null;
            }

            public final Builder payMode(String payMode) {
                return null;
            }

            public final Builder productTag(String productTag) {
                return null;
            }

            public final Builder productDesc(String productDesc) {
                return null;
            }

            public final Builder refundStatus(String refundStatus) {
                return null;
            }

            public final Builder refundAmount(String refundAmount) {
                return null;
            }

            public final Builder timeStart(String timeStart) {
                return null;
            }

            public final Builder timeEnd(String timeEnd) {
                return null;
            }

            public final Builder appId(String appId) {
                return null;
            }

            public final Builder merchantCode(String merchantCode) {
                return null;
            }

            public final Builder resultCode(String resultCode) {
                return null;
            }

            public final Builder secureType(String secureType) {
                return null;
            }

            public final Builder outTradeNo(String outTradeNo) {
                return null;
            }

            public final Builder authCode(String authCode) {
                return null;
            }

            public final Builder subMerchantName(String subMerchantName) {
                return null;
            }

            public final Builder bankAcctName(String bankAcctName) {
                return null;
            }

            public final Builder functionCode(String functionCode) {
                return null;
            }

            public final Builder discInfo(List<DiscInfo> discInfo) {
                return null;
            }

            public final Builder orderType(String orderType) {
                return null;
            }

            @Override
            public final OrderListItemInfo build() {
                return null;
            }
        }

        /**
         * Changing this value makes previously serialized instances fail Java deserialization with
         * an InvalidClassException.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Each DEFAULT_ constant pairs with the field of the same name. These constants are never
         * assigned to the fields in this class, so a field not set in the Builder stays null.
         */
        public static final String DEFAULT_ERRORCODE = "";
        public static final String DEFAULT_ERRORINFO = "";
        public static final String DEFAULT_TRADESTATUS = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_PAYAMOUNT = "";
        public static final String DEFAULT_COUPONAMOUNT = "";
        public static final String DEFAULT_CURRENCYCODE = "";
        public static final String DEFAULT_CHANNELTYPE = "";
        public static final String DEFAULT_PAYMODE = "";
        public static final String DEFAULT_PRODUCTTAG = "";
        public static final String DEFAULT_PRODUCTDESC = "";
        public static final String DEFAULT_REFUNDSTATUS = "";
        public static final String DEFAULT_REFUNDAMOUNT = "";
        public static final String DEFAULT_TIMESTART = "";
        public static final String DEFAULT_TIMEEND = "";
        public static final String DEFAULT_APPID = "";
        public static final String DEFAULT_MERCHANTCODE = "";
        public static final String DEFAULT_RESULTCODE = "";
        public static final String DEFAULT_SECURETYPE = "";
        public static final String DEFAULT_OUTTRADENO = "";
        public static final String DEFAULT_AUTHCODE = "";
        public static final String DEFAULT_SUBMERCHANTNAME = "";
        public static final String DEFAULT_BANKACCTNAME = "";
        public static final String DEFAULT_FUNCTIONCODE = "";
        /**
         * The default for the repeated field is a shared empty list from Collections.emptyList(),
         * which throws on modification. Code that needs to add elements must build its own list.
         */
        public static final List<DiscInfo> DEFAULT_DISCINFO = Collections.emptyList();
        public static final String DEFAULT_ORDERTYPE = "";

        /**
         * The tag numbers, not the field names, identify each field in the encoded bytes. A field
         * can be renamed freely, but changing or reusing a tag breaks decoding of data encoded
         * with the old numbering.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String errorCode;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String errorInfo;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String tradeStatus;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String tradeId;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String payAmount;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String couponAmount;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String currencyCode;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String channelType;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String payMode;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String productTag;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String productDesc;
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String refundStatus;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String refundAmount;
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String timeStart;
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String timeEnd;
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String appId;
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String merchantCode;
        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String resultCode;
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String secureType;
        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String outTradeNo;
        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String authCode;
        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String subMerchantName;
        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String bankAcctName;
        @ProtoField(tag = 24, type = Message.Datatype.STRING)
        public final String functionCode;
        /**
         * Tag 25 is the only repeated field, and its elements are DiscInfo messages. Every other
         * field is a single optional STRING.
         */
        @ProtoField(label = Message.Label.REPEATED, messageType = DiscInfo.class, tag = 25)
        public final List<DiscInfo> discInfo;
        /**
         * orderType takes tag 26 after the repeated field. Tags follow declaration order, but the
         * encoding relies only on the numbers.
         */
        @ProtoField(tag = 26, type = Message.Datatype.STRING)
        public final String orderType;

        /**
         * The fields are assigned from the builder first, and only then is the builder handed to
         * the Wire base class through setBuilder. A Builder holding null for a field yields a
         * message with null in that field, not the DEFAULT_ value.
         */
        private OrderListItemInfo(Builder builder) {
            this(builder.errorCode, builder.errorInfo, builder.tradeStatus, builder.tradeId, builder.payAmount, builder.couponAmount, builder.currencyCode, builder.channelType, builder.payMode, builder.productTag, builder.productDesc, builder.refundStatus, builder.refundAmount, builder.timeStart, builder.timeEnd, builder.appId, builder.merchantCode, builder.resultCode, builder.secureType, builder.outTradeNo, builder.authCode, builder.subMerchantName, builder.bankAcctName, builder.functionCode, builder.discInfo, builder.orderType);
            // setBuilder has to run after the delegated constructor, because Java requires
            // this(...) to be the first statement.
            setBuilder(builder);
        }

        /**
         * The parameters are positional and almost all are String, so swapping two of them still
         * compiles but silently stores values under the wrong field. Their order must match both
         * the argument list in the private constructor above and the order the Builder fields are
         * read.
         */
        public OrderListItemInfo(String errorCode, String errorInfo, String tradeStatus, String tradeId, String payAmount, String couponAmount, String currencyCode, String channelType, String payMode, String productTag, String productDesc, String refundStatus, String refundAmount, String timeStart, String timeEnd, String appId, String merchantCode, String resultCode, String secureType, String outTradeNo, String authCode, String subMerchantName, String bankAcctName, String functionCode, List<DiscInfo> discInfo, String orderType) {
            this.errorCode = errorCode;
            this.errorInfo = errorInfo;
            this.tradeStatus = tradeStatus;
            this.tradeId = tradeId;
            this.payAmount = payAmount;
            this.couponAmount = couponAmount;
            this.currencyCode = currencyCode;
            this.channelType = channelType;
            this.payMode = payMode;
            this.productTag = productTag;
            this.productDesc = productDesc;
            this.refundStatus = refundStatus;
            this.refundAmount = refundAmount;
            this.timeStart = timeStart;
            this.timeEnd = timeEnd;
            this.appId = appId;
            this.merchantCode = merchantCode;
            this.resultCode = resultCode;
            this.secureType = secureType;
            this.outTradeNo = outTradeNo;
            this.authCode = authCode;
            this.subMerchantName = subMerchantName;
            this.bankAcctName = bankAcctName;
            this.functionCode = functionCode;
            // Only the repeated field goes through immutableCopyOf. The String fields are stored
            // as given, which is harmless because Java strings are immutable.
            this.discInfo = immutableCopyOf(discInfo);
            this.orderType = orderType;
        }

        /**
         * Every one of the 26 fields takes part in equality, including the discInfo list. Any
         * field added to or removed from this chain must be added to or removed from hashCode as
         * well. Otherwise two equal messages could report different hashes.
         */
        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            // The instanceof check rejects null as well as other message types before the cast
            // below.
            if (!(o instanceof OrderListItemInfo)) return false;
            OrderListItemInfo other = (OrderListItemInfo) o;
            return equals(errorCode, other.errorCode)
                    && equals(errorInfo, other.errorInfo)
                    && equals(tradeStatus, other.tradeStatus)
                    && equals(tradeId, other.tradeId)
                    && equals(payAmount, other.payAmount)
                    && equals(couponAmount, other.couponAmount)
                    && equals(currencyCode, other.currencyCode)
                    && equals(channelType, other.channelType)
                    && equals(payMode, other.payMode)
                    && equals(productTag, other.productTag)
                    && equals(productDesc, other.productDesc)
                    && equals(refundStatus, other.refundStatus)
                    && equals(refundAmount, other.refundAmount)
                    && equals(timeStart, other.timeStart)
                    && equals(timeEnd, other.timeEnd)
                    && equals(appId, other.appId)
                    && equals(merchantCode, other.merchantCode)
                    && equals(resultCode, other.resultCode)
                    && equals(secureType, other.secureType)
                    && equals(outTradeNo, other.outTradeNo)
                    && equals(authCode, other.authCode)
                    && equals(subMerchantName, other.subMerchantName)
                    && equals(bankAcctName, other.bankAcctName)
                    && equals(functionCode, other.functionCode)
                    && equals(discInfo, other.discInfo)
                    && equals(orderType, other.orderType);
        }

        @Override
        public final int hashCode() {
            // The result is cached in the hashCode field inherited from the Wire base class, and 0
            // means "not yet computed". A message whose fields happen to hash to exactly 0 is
            // therefore recomputed on every call. This stays correct because every field is final
            // and assigned once in the constructor.
            int result = hashCode;
            if (result == 0) {
                // The fields are folded in tag order with multiplier 37, so reordering these lines
                // changes hash values even though equality is unaffected.
                result = errorCode != null ? errorCode.hashCode() : 0;
                result = result * 37 + (errorInfo != null ? errorInfo.hashCode() : 0);
                result = result * 37 + (tradeStatus != null ? tradeStatus.hashCode() : 0);
                result = result * 37 + (tradeId != null ? tradeId.hashCode() : 0);
                result = result * 37 + (payAmount != null ? payAmount.hashCode() : 0);
                result = result * 37 + (couponAmount != null ? couponAmount.hashCode() : 0);
                result = result * 37 + (currencyCode != null ? currencyCode.hashCode() : 0);
                result = result * 37 + (channelType != null ? channelType.hashCode() : 0);
                result = result * 37 + (payMode != null ? payMode.hashCode() : 0);
                result = result * 37 + (productTag != null ? productTag.hashCode() : 0);
                result = result * 37 + (productDesc != null ? productDesc.hashCode() : 0);
                result = result * 37 + (refundStatus != null ? refundStatus.hashCode() : 0);
                result = result * 37 + (refundAmount != null ? refundAmount.hashCode() : 0);
                result = result * 37 + (timeStart != null ? timeStart.hashCode() : 0);
                result = result * 37 + (timeEnd != null ? timeEnd.hashCode() : 0);
                result = result * 37 + (appId != null ? appId.hashCode() : 0);
                result = result * 37 + (merchantCode != null ? merchantCode.hashCode() : 0);
                result = result * 37 + (resultCode != null ? resultCode.hashCode() : 0);
                result = result * 37 + (secureType != null ? secureType.hashCode() : 0);
                result = result * 37 + (outTradeNo != null ? outTradeNo.hashCode() : 0);
                result = result * 37 + (authCode != null ? authCode.hashCode() : 0);
                result = result * 37 + (subMerchantName != null ? subMerchantName.hashCode() : 0);
                result = result * 37 + (bankAcctName != null ? bankAcctName.hashCode() : 0);
                result = result * 37 + (functionCode != null ? functionCode.hashCode() : 0);
                // A null discInfo contributes 1, while every other null field contributes 0.
                // Changing either constant changes hash values for the same message. For example,
                // with errorCode null and errorInfo "a", the value after the first two fields is 0
                // * 37 + 97 = 97. Later multiplications by 37 may overflow, and int arithmetic
                // wraps silently.
                result = result * 37 + (discInfo != null ? discInfo.hashCode() : 1);
                result = result * 37 + (orderType != null ? orderType.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Request and response header carried in every message, with tags 1 to 31. All fields are
     * strings except deviceInfo at tag 8, which is a nested message. That is why deviceInfo has no
     * DEFAULT_ constant: only scalar fields get one.
     */
    public static final class Header extends Message {

        /**
         * An absent field is left null on the instance. These constants supply the empty string to
         * use for it instead. Wire.get(field, DEFAULT_X) is the usual way to read a field with its
         * default.
         */
        public static final String DEFAULT_VERSION = "";
        public static final String DEFAULT_APPVERSION = "";
        public static final String DEFAULT_APPTYPE = "";
        public static final String DEFAULT_BIZTYPE = "";
        public static final String DEFAULT_REQTIME = "";
        public static final String DEFAULT_RESPONSECODE = "";
        public static final String DEFAULT_RESPONSEMSG = "";
        public static final String DEFAULT_USERNAME = "";
        public static final String DEFAULT_LOGINTOKEN = "";
        public static final String DEFAULT_MERCHANTID = "";
        public static final String DEFAULT_SIGN = "";
        public static final String DEFAULT_PARTNERUSERID = "";
        public static final String DEFAULT_REQUESTID = "";
        public static final String DEFAULT_MEBCODE = "";
        public static final String DEFAULT_SIGNTYPE = "";
        public static final String DEFAULT_APPCHANNEL = "";
        public static final String DEFAULT_RESPONSETIME = "";
        public static final String DEFAULT_IP = "";
        public static final String DEFAULT_X = "";
        public static final String DEFAULT_Y = "";
        public static final String DEFAULT_USERVERSION = "";
        public static final String DEFAULT_SOURCEID = "";
        public static final String DEFAULT_APPENDDATA = "";
        public static final String DEFAULT_OSVERSION = "";
        public static final String DEFAULT_ISROOT = "";
        public static final String DEFAULT_SIZE = "";
        public static final String DEFAULT_PHONEMODEL = "";
        public static final String DEFAULT_WIFINAME = "";
        public static final String DEFAULT_WIFIMAC = "";
        public static final String DEFAULT_COST = "";
        /**
         * Wire messages are Serializable. Keep this value fixed so that previously serialized
         * headers still deserialize.
         */
        private static final long serialVersionUID = 0L;

        static {
            // Runs once, when the class is first initialized and before any Header is built. Each
            // nested class has its own block with its own argument, so moving or merging these
            // blocks changes when each call happens.
            ELibrary.getLibrary().i1("MjMxNA==");
        }
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String version;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String appVersion;
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String appType;
        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String bizType;
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String reqTime;
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String responseCode;
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String responseMsg;
        /**
         * No type is given because Wire infers a message type from the Java field type.
         */
        @ProtoField(tag = 8)
        public final DeviceInfo deviceInfo;
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String userName;
        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String loginToken;
        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String merchantId;
        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String sign;
        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String partnerUserId;
        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String requestId;
        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String mebCode;
        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String signType;
        @ProtoField(tag = 17, type = Datatype.STRING)
        public final String appChannel;
        @ProtoField(tag = 18, type = Datatype.STRING)
        public final String responseTime;
        @ProtoField(tag = 19, type = Datatype.STRING)
        public final String ip;
        /**
         * Tags 20 and 21 are adjacent fields. Keep them in this order with their numbers.
         */
        @ProtoField(tag = 20, type = Datatype.STRING)
        public final String x;
        @ProtoField(tag = 21, type = Datatype.STRING)
        public final String y;
        @ProtoField(tag = 22, type = Datatype.STRING)
        public final String userVersion;
        @ProtoField(tag = 23, type = Datatype.STRING)
        public final String sourceId;
        @ProtoField(tag = 24, type = Datatype.STRING)
        public final String appendData;
        @ProtoField(tag = 25, type = Datatype.STRING)
        public final String osVersion;
        @ProtoField(tag = 26, type = Datatype.STRING)
        public final String isRoot;
        @ProtoField(tag = 27, type = Datatype.STRING)
        public final String size;
        @ProtoField(tag = 28, type = Datatype.STRING)
        public final String phoneModel;
        @ProtoField(tag = 29, type = Datatype.STRING)
        public final String wifiName;
        @ProtoField(tag = 30, type = Datatype.STRING)
        public final String wifiMac;
        @ProtoField(tag = 31, type = Datatype.STRING)
        public final String cost;

        /**
         * Java requires this(...) to come first. setBuilder must then run after the fields are
         * set, so the base Message can take over the unknown fields the builder collected. Without
         * it, fields the builder read but did not recognise would be lost.
         */
        private Header(Builder builder) {
            this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.reqTime, builder.responseCode, builder.responseMsg, builder.deviceInfo, builder.userName, builder.loginToken, builder.merchantId, builder.sign, builder.partnerUserId, builder.requestId, builder.mebCode, builder.signType, builder.appChannel, builder.responseTime, builder.ip, builder.x, builder.y, builder.userVersion, builder.sourceId, builder.appendData, builder.osVersion, builder.isRoot, builder.size, builder.phoneModel, builder.wifiName, builder.wifiMac, builder.cost);
            setBuilder(builder);
        }

        /**
         * The parameters are positional and follow tag order 1..31. Twenty-nine of them are
         * Strings, so swapping two (for example sign and signType, tags 12 and 16) still compiles
         * and silently puts values under the wrong tags. Values are stored as given, and null
         * stays null, meaning unset.
         */
        public Header(String version, String appVersion, String appType, String bizType, String reqTime, String responseCode, String responseMsg, DeviceInfo deviceInfo, String userName, String loginToken, String merchantId, String sign, String partnerUserId, String requestId, String mebCode, String signType, String appChannel, String responseTime, String ip, String x, String y, String userVersion, String sourceId, String appendData, String osVersion, String isRoot, String size, String phoneModel, String wifiName, String wifiMac, String cost) {
            this.version = version;
            this.appVersion = appVersion;
            this.appType = appType;
            this.bizType = bizType;
            this.reqTime = reqTime;
            this.responseCode = responseCode;
            this.responseMsg = responseMsg;
            this.deviceInfo = deviceInfo;
            this.userName = userName;
            this.loginToken = loginToken;
            this.merchantId = merchantId;
            this.sign = sign;
            this.partnerUserId = partnerUserId;
            this.requestId = requestId;
            this.mebCode = mebCode;
            this.signType = signType;
            this.appChannel = appChannel;
            this.responseTime = responseTime;
            this.ip = ip;
            this.x = x;
            this.y = y;
            this.userVersion = userVersion;
            this.sourceId = sourceId;
            this.appendData = appendData;
            this.osVersion = osVersion;
            this.isRoot = isRoot;
            this.size = size;
            this.phoneModel = phoneModel;
            this.wifiName = wifiName;
            this.wifiMac = wifiMac;
            this.cost = cost;
        }

        @Override
        public boolean equals(Object obj) {
            return false;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        public static final class Builder extends Message.Builder<Header> {

            static {
                // Separate from Header's initializer. It runs when Builder is first used, which
                // may happen before Header itself is initialized.
                ELibrary.getLibrary().i1("MjMxMw==");
            }

            public Builder() {}

            /**
             * Prefills the builder from an existing header. super(header) copies that header's
             * unknown fields. A null header gives an empty builder with every field null.
             */
            public Builder(Header header) {
                super(header);
                // This check is needed because the copies below would otherwise dereference null.
                if (header == null) {
                    return;
                }
                this.version = header.version;
                this.appVersion = header.appVersion;
                this.appType = header.appType;
                this.bizType = header.bizType;
                this.reqTime = header.reqTime;
                this.responseCode = header.responseCode;
                this.responseMsg = header.responseMsg;
                // This copies the reference only. The new builder and the source header share the
                // same DeviceInfo instance.
                this.deviceInfo = header.deviceInfo;
                this.userName = header.userName;
                this.loginToken = header.loginToken;
                this.merchantId = header.merchantId;
                this.sign = header.sign;
                this.partnerUserId = header.partnerUserId;
                this.requestId = header.requestId;
                this.mebCode = header.mebCode;
                this.signType = header.signType;
                this.appChannel = header.appChannel;
                this.responseTime = header.responseTime;
                this.ip = header.ip;
                this.x = header.x;
                this.y = header.y;
                this.userVersion = header.userVersion;
                this.sourceId = header.sourceId;
                this.appendData = header.appendData;
                this.osVersion = header.osVersion;
                this.isRoot = header.isRoot;
                this.size = header.size;
                this.phoneModel = header.phoneModel;
                this.wifiName = header.wifiName;
                this.wifiMac = header.wifiMac;
                this.cost = header.cost;
            }
            /**
             * Mutable staging fields, one per tag. Null means unset and is passed unchanged into
             * the Header constructor by build.
             */
            public String version;
            public String appVersion;
            public String appType;
            public String bizType;
            public String reqTime;
            public String responseCode;
            public String responseMsg;
            public DeviceInfo deviceInfo;
            public String userName;
            public String loginToken;
            public String merchantId;
            public String sign;
            public String partnerUserId;
            public String requestId;
            public String mebCode;
            public String signType;
            public String appChannel;
            public String responseTime;
            public String ip;
            public String x;
            public String y;
            public String userVersion;
            public String sourceId;
            public String appendData;
            public String osVersion;
            public String isRoot;
            public String size;
            public String phoneModel;
            public String wifiName;
            public String wifiMac;
            public String cost;

            public Builder version(String param) {
                return null;
            }

            public Builder appVersion(String param) {
                return null;
            }

            public Builder appType(String param) {
                return null;
            }

            public Builder bizType(String param) {
                return null;
            }

            public Builder reqTime(String param) {
                return null;
            }

            public Builder responseCode(String param) {
                return null;
            }

            public Builder responseMsg(String param) {
                return null;
            }

            public Builder deviceInfo(DeviceInfo param) {
                return null;
            }

            public Builder userName(String param) {
                return null;
            }

            public Builder loginToken(String param) {
                return null;
            }

            public Builder merchantId(String param) {
                return null;
            }

            public Builder sign(String param) {
                return null;
            }

            public Builder partnerUserId(String param) {
                return null;
            }

            public Builder requestId(String param) {
                return null;
            }

            public Builder mebCode(String param) {
                return null;
            }

            public Builder signType(String param) {
                return null;
            }

            public Builder appChannel(String param) {
                return null;
            }

            public Builder responseTime(String param) {
                return null;
            }

            public Builder ip(String param) {
                return null;
            }

            public Builder x(String param) {
                return null;
            }

            public Builder y(String param) {
                return null;
            }

            public Builder userVersion(String param) {
                return null;
            }

            public Builder sourceId(String param) {
                return null;
            }

            public Builder appendData(String param) {
                return null;
            }

            public Builder osVersion(String param) {
                return null;
            }

            public Builder isRoot(String param) {
                return null;
            }

            public Builder size(String param) {
                return null;
            }

            public Builder phoneModel(String param) {
                return null;
            }

            public Builder wifiName(String param) {
                return null;
            }

            public Builder wifiMac(String param) {
                return null;
            }

            public Builder cost(String param) {
                return null;
            }

            @Override
            public Header build() {
                return null;
            }
        }
    }
}
