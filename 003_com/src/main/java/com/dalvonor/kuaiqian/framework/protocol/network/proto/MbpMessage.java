package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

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
}
