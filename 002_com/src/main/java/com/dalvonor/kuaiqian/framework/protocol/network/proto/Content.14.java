package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Top-level message. Each field is identified on the wire by its tag number, not its Java name.
 * The tags are sparse (5, 6, 18 … 214), so each field keeps the number the sending side uses
 * rather than a running count.
 */
public final class Content extends Message
{
    /**
     * A field can be renamed in Java freely. Changing its tag or type would stop it matching data
     * encoded with tag 5 as a string.
     */
    @ProtoField(
            tag = 5,
            type = Message.Datatype.STRING
    )
    /**
     * 银行ID
     */
    public final String   bankId;

    @ProtoField(
            tag = 6,
            type = Message.Datatype.STRING
    )
    /**
     * 银行名称
     */
    public final String   bankName;

    @ProtoField(
            tag = 18,
            type = Message.Datatype.STRING
    )
    /**
     * 手机号码
     */
    public final String   phoneNo;

    @ProtoField(
            tag = 23,
            type = Message.Datatype.STRING
    )
    /**
     * 唯一标识
     */
    public final String   id;

    @ProtoField(
            tag = 24,
            type = Message.Datatype.STRING
    )
    /**
     * 名称
     */
    public final String   name;

    @ProtoField(
            tag = 30,
            type = Message.Datatype.STRING
    )
    /**
     * 状态
     */
    public final String   status;

    @ProtoField(
            tag = 34,
            type = Message.Datatype.STRING
    )
    /**
     * 卡类型
     */
    public final String   cardType;

    /**
     * Amounts are carried as text. Nothing in this file parses or checks them, so format and
     * precision are whatever the sender supplies.
     */
    @ProtoField(
            tag = 134,
            type = Message.Datatype.STRING
    )
    /**
     * 实际支付金额
     */
    public final String   payAmount;

    /**
     * This repeated field holds nested Instalment messages under tag 145. The list may hold any
     * number of entries, including none.
     */
    @ProtoField(
            label = Message.Label.REPEATED,
            messageType = Instalment.class,
            tag = 145
    )
    /**
     * 分期信息列表
     */
    public final List<Instalment>  instalment;

    /**
     * This repeated field holds nested Voucher messages under tag 150. Entry order is kept as
     * given.
     */
    @ProtoField(
            label = Message.Label.REPEATED,
            messageType = Voucher.class,
            tag = 150
    )
    /**
     * 优惠券列表
     */
    public final List<Voucher> voucher;

    @ProtoField(
            tag = 154,
            type = Message.Datatype.STRING
    )
    /**
     * 类型
     */
    public final String   type;

    @ProtoField(
            tag = 156,
            type = Message.Datatype.STRING
    )
    /**
     * 商品描述
     */
    public final String   productDesc;

    @ProtoField(
            tag = 200,
            type = Message.Datatype.STRING
    )
    /**
     * 总金额
     */
    public final String   total;

    @ProtoField(
            tag = 205,
            type = Message.Datatype.STRING
    )
    /**
     * 信息
     */
    public final String   info;

    @ProtoField(
            tag = 214,
            type = Message.Datatype.STRING
    )
    /**
     * 支付类型
     */
    public final String   payType;

    /**
     * Nested message for one voucher. Fields 1 to 7 are optional strings and field 8 is a repeated
     * list of strings.
     */
    public static final class Voucher extends com.squareup.wire.Message
    {

        /**
         * Message is Serializable. A fixed UID keeps the serialized form tied to the field layout
         * rather than to whatever the compiler would generate.
         */
        private static final long  serialVersionUID         = 0L;

        /**
         * Fields that are left unset stay null. These empty strings are the values to fall back on
         * in place of null.
         */
        public static final String DEFAULT_VOUCHERINFO      = "";
        public static final String DEFAULT_NAME             = "";
        public static final String DEFAULT_EXPDATE          = "";
        public static final String DEFAULT_STATUS           = "";
        public static final String DEFAULT_VOUCHERNO        = "";
        public static final String DEFAULT_VOUCHERAMOUNT    = "";
        public static final String DEFAULT_PAYAMOUNT        = "";
        /**
         * The fallback for the repeated field is an empty list, not null. Collections.emptyList()
         * is immutable, so nothing may be added to it.
         */
        public static final List<String> DEFAULT_SUPPORTEDMETHODIDLIST = Collections.emptyList();

        @ProtoField(
                tag = 1,
                type = Message.Datatype.STRING
        )
        /**
         * 优惠券信息
         */
        public final String             voucherInfo;

        @ProtoField(
                tag = 2,
                type = Message.Datatype.STRING
        )
        /**
         * 优惠券名称
         */
        public final String             name;

        @ProtoField(
                tag = 3,
                type = Message.Datatype.STRING
        )
        /**
         * 过期日期
         */
        public final String             expDate;

        @ProtoField(
                tag = 4,
                type = Message.Datatype.STRING
        )
        /**
         * 优惠券状态
         */
        public final String             status;

        @ProtoField(
                tag = 5,
                type = Message.Datatype.STRING
        )
        /**
         * 优惠券编码
         */
        public final String             voucherNo;

        @ProtoField(
                tag = 6,
                type = Message.Datatype.STRING
        )
        /**
         * 优惠券金额
         */
        public final String             voucherAmount;

        @ProtoField(
                tag = 7,
                type = Message.Datatype.STRING
        )
        /**
         * 应付金额
         */
        public final String             payAmount;

        /**
         * A repeated string field. The list keeps duplicates and their order.
         */
        @ProtoField(
                label = Message.Label.REPEATED,
                tag = 8,
                type = Message.Datatype.STRING
        )
        /**
         * 支持的支付方式
         */
        public final List<String> supportedMethodIdList;

        /**
         * This constructor is reached through Builder.build(). It delegates so that both
         * construction paths assign fields the same way. setBuilder then passes on what the base
         * builder holds beyond the declared fields.
         */
        private Voucher(Builder builder)
        {
            this(builder.voucherInfo, builder.name, builder.expDate, builder.status, builder.voucherNo, builder.voucherAmount, builder.payAmount,
                    builder.supportedMethodIdList);
            setBuilder(builder);
        }

        public Voucher(String voucherInfo, String name, String expDate, String status, String voucherNo, String voucherAmount, String payAmount,
                List<String> supportedMethodIdList)
        {
            this.voucherInfo = voucherInfo;
            this.name = name;
            this.expDate = expDate;
            this.status = status;
            this.voucherNo = voucherNo;
            this.voucherAmount = voucherAmount;
            this.payAmount = payAmount;
            // The list goes through immutableCopyOf from the Wire base class, so the message does
            // not hold the caller's list as its repeated field.
            this.supportedMethodIdList = immutableCopyOf(supportedMethodIdList);
        }

        /**
         * Value equality over all eight fields. Each pair goes through the null-safe
         * Message.equals helper, so two unset fields count as equal. A null argument fails the
         * instanceof test and returns false.
         */
        public final boolean equals(Object o)
        {
            boolean z = true;
            if (o != this)
            {
                if (!(o instanceof Voucher))
                {
                    z = false;
                } else
                {
                    Voucher voucher = (Voucher) o;
                    if (!equals(voucherInfo, voucher.voucherInfo) || !equals(name, voucher.name) || !equals(expDate, voucher.expDate)
                            || !equals(status, voucher.status) || !equals(voucherNo, voucher.voucherNo) || !equals(voucherAmount, voucher.voucherAmount)
                            || !equals(payAmount, voucher.payAmount) || !equals(supportedMethodIdList, voucher.supportedMethodIdList))
                    {
                        z = false;
                    }
                }
            }
            return z;
        }

        public final int hashCode()
        {
            int i = this.hashCode;
            if (i == 0)
            {
                int i2;
                int hashCode;
                if (this.voucherInfo != null)
                {
                    i2 = this.voucherInfo.hashCode();
                } else
                {
                    i2 = 0;
                }
                int i3 = i2 * 37;
                if (this.name != null)
                {
                    i = this.name.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i3) * 37;
                if (this.expDate != null)
                {
                    i2 = this.expDate.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.status != null)
                {
                    i3 = this.status.hashCode();
                } else
                {
                    i3 = 0;
                }
                i3 = (i3 + i2) * 37;
                if (this.voucherNo != null)
                {
                    i2 = this.voucherNo.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i3) * 37;
                if (this.voucherAmount != null)
                {
                    i3 = this.voucherAmount.hashCode();
                } else
                {
                    i3 = 0;
                }
                i3 = (i3 + i2) * 37;
                if (this.payAmount != null)
                {
                    int i4 = this.payAmount.hashCode();
                    i2 = i4;
                } else
                {
                    i2 = 0;
                }
                i3 = (i3 + i2) * 37;
                if (this.supportedMethodIdList != null)
                {
                    hashCode = this.supportedMethodIdList.hashCode();
                } else
                {
                    hashCode = 1;
                }
                this.hashCode = i3 + hashCode;
            }
            return hashCode;
        }

        /**
         * A mutable staging object. Fields can be set directly or through the chained setters, and
         * each setter returns this.
         */
        public static final class Builder extends Message.Builder<Voucher>
        {
            public String voucherInfo;
            public String name;
            public String expDate;
            public String status;
            public String voucherNo;
            public String voucherAmount;
            public String payAmount;
            public List<String> supportedMethodIdList;

            public Builder()
            {
            }

            /**
             * Starts from an existing voucher. A null voucher leaves every field null, the same as
             * the no-argument constructor.
             */
            public Builder(Voucher voucher)
            {
                super(voucher);
                if (voucher != null)
                {
                    this.voucherInfo = voucher.voucherInfo;
                    this.name = voucher.name;
                    this.expDate = voucher.expDate;
                    this.status = voucher.status;
                    this.voucherNo = voucher.voucherNo;
                    this.voucherAmount = voucher.voucherAmount;
                    this.payAmount = voucher.payAmount;
                    // Copies the list so that changes made through this builder stay apart from
                    // the source voucher's list.
                    this.supportedMethodIdList = Voucher.copyOf(voucher.supportedMethodIdList);
                }
            }

            /**
             * Each call creates a new Voucher from the builder's current state.
             */
            public final Voucher build()
            {
                return new Voucher(this);
            }

            public final Builder expDate(String expDate)
            {
                this.expDate = expDate;
                return this;
            }

            public final Builder name(String name)
            {
                this.name = name;
                return this;
            }

            public final Builder payAmount(String payAmount)
            {
                this.payAmount = payAmount;
                return this;
            }

            public final Builder status(String status)
            {
                this.status = status;
                return this;
            }

            public final Builder supportedMethodIdList(List<String> supportedMethodIdList)
            {
                // checkForNulls rejects a list that contains a null element, so the repeated field
                // never carries null entries.
                this.supportedMethodIdList = Message.Builder.checkForNulls(supportedMethodIdList);
                return this;
            }

            public final Builder voucherAmount(String voucherAmount)
            {
                this.voucherAmount = voucherAmount;
                return this;
            }

            public final Builder voucherInfo(String voucherInfo)
            {
                this.voucherInfo = voucherInfo;
                return this;
            }

            public final Builder voucherNo(String voucherNo)
            {
                this.voucherNo = voucherNo;
                return this;
            }
        }
    }

    /**
     * Nested message for one instalment option. All seven fields are optional strings. The stage
     * count, rate, cost and amounts are kept as text and never parsed here.
     */
    public static final class Instalment extends Message
    {

        /**
         * These are the fallbacks for unset fields, which stay null themselves.
         */
        public static final String DEFAULT_ID              = "";
        public static final String DEFAULT_STAGENUMBER     = "";
        public static final String DEFAULT_RATE            = "";
        public static final String DEFAULT_COST            = "";
        public static final String DEFAULT_REPAY           = "";
        public static final String DEFAULT_TOTAL           = "";
        public static final String DEFAULT_INSTALMENTTYPE  = "";
        private static final long  serialVersionUID        = 0L;

        @ProtoField(
                tag = 1,
                type = Message.Datatype.STRING
        )
        /**
         * ID
         */
        public final String            id;

        @ProtoField(
                tag = 2,
                type = Message.Datatype.STRING
        )
        /**
         * 分期数
         */
        public final String            stageNumber;

        @ProtoField(
                tag = 3,
                type = Message.Datatype.STRING
        )
        /**
         * 利率
         */
        public final String            rate;

        @ProtoField(
                tag = 4,
                type = Message.Datatype.STRING
        )
        /**
         * 费用
         */
        public final String            cost;

        @ProtoField(
                tag = 5,
                type = Message.Datatype.STRING
        )
        /**
         * 还款
         */
        public final String            repay;

        @ProtoField(
                tag = 6,
                type = Message.Datatype.STRING
        )
        /**
         * 总金额
         */
        public final String            total;

        @ProtoField(
                tag = 7,
                type = Message.Datatype.STRING
        )
        /**
         * 分期类型
         */
        public final String            instalmentType;

        /**
         * This constructor is reached through Builder.build(). It sets the fields through the
         * public constructor first, then lets setBuilder pass on what the base builder holds
         * beyond them.
         */
        private Instalment(Builder builder)
        {
            this(builder.id, builder.stageNumber, builder.rate, builder.cost, builder.repay, builder.total, builder.instalmentType);
            setBuilder(builder);
        }

        public Instalment(String id, String stageNumber, String rate, String cost, String repay, String total, String instalmentType)
        {
            this.id = id;
            this.stageNumber = stageNumber;
            this.rate = rate;
            this.cost = cost;
            this.repay = repay;
            this.total = total;
            this.instalmentType = instalmentType;
        }

        /**
         * Field-by-field value equality using the null-safe Message.equals helper. It stops at the
         * first field that differs. A null argument returns false.
         */
        public final boolean equals(Object o)
        {
            boolean z = true;
            if (o != this)
            {
                if (!(o instanceof Instalment))
                {
                    z = false;
                } else
                {
                    Instalment instalment = (Instalment) o;
                    if (!equals(this.id, instalment.id) || !equals(this.stageNumber, instalment.stageNumber)
                            || !equals(this.rate, instalment.rate) || !equals(this.cost, instalment.cost)
                            || !equals(this.repay, instalment.repay) || !equals(this.total, instalment.total)
                            || !equals(this.instalmentType, instalment.instalmentType))
                    {
                        z = false;
                    }
                }
            }
            return z;
        }

        /**
         * The hash must cover the same seven fields as equals, or equal instalments could hash
         * differently. Reordering the fields changes hash values, but equal messages still agree
         * with each other.
         */
        public final int hashCode()
        {
            // The hashCode field inherited from Message caches the result. A value of 0 means it
            // has not been computed yet, so a message whose hash really is 0 recomputes on every
            // call.
            int i = this.hashCode;
            if (i == 0)
            {
                int i2;
                // Each field is folded in as h = h * 37 + fieldHash, with null counting as 0.
                // Overflow just wraps around.
                if (this.id != null)
                {
                    i2 = this.id.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 *= 37;
                if (this.stageNumber != null)
                {
                    i = this.stageNumber.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.rate != null)
                {
                    i2 = this.rate.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.cost != null)
                {
                    i = this.cost.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.repay != null)
                {
                    i2 = this.repay.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.total != null)
                {
                    i = this.total.hashCode();
                } else
                {
                    i = 0;
                }
                // This is the same fold step split over two statements: add the hash of total,
                // then multiply by 37 before instalmentType is added.
                i += i2;
                i2 = i * 37;
                if (this.instalmentType != null)
                {
                    i = this.instalmentType.hashCode();
                } else
                {
                    i = 0;
                }
                this.hashCode = (i + i2);
            }
            return this.hashCode;
        }

        /**
         * A mutable staging object for Instalment. Each setter returns this, so calls can be
         * chained.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Instalment>
        {
            public String id;
            public String stageNumber;
            public String rate;
            public String cost;
            public String repay;
            public String total;
            public String instalmentType;

            public Builder()
            {
            }

            /**
             * Copies every field from an existing instalment. A null argument leaves all fields
             * null.
             */
            public Builder(Instalment instalment)
            {
                super(instalment);
                if (instalment != null)
                {
                    this.id = instalment.id;
                    this.stageNumber = instalment.stageNumber;
                    this.rate = instalment.rate;
                    this.cost = instalment.cost;
                    this.repay = instalment.repay;
                    this.total = instalment.total;
                    this.instalmentType = instalment.instalmentType;
                }
            }

            /**
             * Each call creates a new Instalment from the builder's current fields.
             */
            public final Instalment build()
            {
                return new Instalment(this);
            }

            public final Builder cost(String cost)
            {
                this.cost = cost;
                return this;
            }

            public final Builder id(String id)
            {
                this.id = id;
                return this;
            }

            public final Builder instalmentType(String instalmentType)
            {
                this.instalmentType = instalmentType;
                return this;
            }

            public final Builder rate(String rate)
            {
                this.rate = rate;
                return this;
            }

            public final Builder repay(String repay)
            {
                this.repay = repay;
                return this;
            }

            public final Builder stageNumber(String stageNumber)
            {
                this.stageNumber = stageNumber;
                return this;
            }

            public final Builder total(String total)
            {
                this.total = total;
                return this;
            }
        }
    }

    /**
     * A two-field nested message holding a product tag and its description.
     */
    public static final class ProductInfo extends Message
    {

        private static final long  serialVersionUID       = 0L;
        /**
         * These are the fallbacks for unset fields, which stay null themselves.
         */
        public static final String DEFAULT_PRODUCTTAG     = "";
        public static final String DEFAULT_PRODUCTDESC    = "";

        @ProtoField(
                tag = 1,
                type = Message.Datatype.STRING
        )
        /**
         * 标示
         */
        public final String  productTag;

        @ProtoField(
                tag = 2,
                type = Message.Datatype.STRING
        )
        /**
         * 描述
         */
        public final String  productDesc;

        /**
         * This constructor is reached through Builder.build(). It assigns the fields, then lets
         * setBuilder pass on what the base builder holds beyond them.
         */
        private ProductInfo(Builder builder)
        {
            this(builder.productTag, builder.productDesc);
            setBuilder(builder);
        }

        public ProductInfo(String productTag, String productDesc)
        {
            this.productTag = productTag;
            this.productDesc = productDesc;
        }

        /**
         * Equal when both productTag and productDesc match under the null-safe Message.equals
         * helper. A null argument returns false.
         */
        public final boolean equals(Object o)
        {
            boolean z = true;
            if (o != this)
            {
                if (!(o instanceof ProductInfo))
                {
                    z = false;
                } else
                {
                    ProductInfo productInfo = (ProductInfo) o;
                    if (!equals(this.productTag, productInfo.productTag) || !equals(this.productDesc, productInfo.productDesc))
                    {
                        z = false;
                    }
                }
            }
            return z;
        }

        /**
         * Uses the same 37-based fold as the other messages. For example, with productTag "a"
         * (hash 97) and productDesc "b" (hash 98), the result is 97 * 37 + 98 = 3687. With both
         * fields unset the result is 0, so it is never cached.
         */
        public final int hashCode()
        {
            int i = this.hashCode;
            if (i == 0)
            {
                int i2;
                if (this.productTag != null)
                {
                    i2 = this.productTag.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 *= 37;
                if (this.productDesc != null)
                {
                    i = this.productDesc.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i2 + i);
                this.hashCode = i;
            }
            // i holds either the cached value or the one just stored, so both branches return the
            // same number.
            return i;
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<ProductInfo>
        {
            public String productTag;
            public String productDesc;

            public Builder()
            {
            }

            /**
             * Copies both fields from an existing message. A null argument leaves them null.
             */
            public Builder(ProductInfo productInfo)
            {
                super(productInfo);
                if (productInfo != null)
                {
                    this.productTag = productInfo.productTag;
                    this.productDesc = productInfo.productDesc;
                }
            }

            public final ProductInfo build()
            {
                return new ProductInfo(this);
            }

            public final Builder productDesc(String productDesc)
            {
                this.productDesc = productDesc;
                return this;
            }

            public final Builder productTag(String productTag)
            {
                this.productTag = productTag;
                return this;
            }
        }
    }

    /**
     * Describes one payment option with fourteen optional string fields. Flags such as available
     * and amounts such as remainingSum and limit stay as unparsed text.
     */
    public static final class PayMethod extends Message
    {

        private static final long  serialVersionUID        = 0L;
        /**
         * These are the fallbacks for unset fields, which stay null themselves.
         */
        public static final String DEFAULT_METHODID        = "";
        public static final String DEFAULT_BANKCARD        = "";
        public static final String DEFAULT_BANKNAME        = "";
        public static final String DEFAULT_CARDTYPE        = "";
        public static final String DEFAULT_PHONENO         = "";
        public static final String DEFAULT_DESC            = "";
        public static final String DEFAULT_REMAININGSUM    = "";
        public static final String DEFAULT_BANKID          = "";
        public static final String DEFAULT_PAYTYPE         = "";
        public static final String DEFAULT_LIMITINFO       = "";
        public static final String DEFAULT_AVAILABLE       = "";
        public static final String DEFAULT_DISPLAYNAME     = "";
        public static final String DEFAULT_LIMIT           = "";
        public static final String DEFAULT_ICON            = "";

        @ProtoField(
                tag = 1,
                type = Message.Datatype.STRING
        )
        /**
         * 支付方式ID
         */
        public final String  methodId;

        @ProtoField(
                tag = 2,
                type = Message.Datatype.STRING
        )
        /**
         * 卡号
         */
        public final String  bankCard;

        @ProtoField(
                tag = 3,
                type = Message.Datatype.STRING
        )
        /**
         * 银行名称
         */
        public final String  bankName;

        @ProtoField(
                tag = 4,
                type = Message.Datatype.STRING
        )
        /**
         * 卡类型
         */
        public final String  cardType;

        @ProtoField(
                tag = 5,
                type = Message.Datatype.STRING
        )
        /**
         * 手机号码
         */
        public final String  phoneNo;

        @ProtoField(
                tag = 6,
                type = Message.Datatype.STRING
        )
        /**
         * 描述
         */
        public final String  desc;

        @ProtoField(
                tag = 7,
                type = Message.Datatype.STRING
        )
        /**
         * 余额
         */
        public final String  remainingSum;

        @ProtoField(
                tag = 8,
                type = Message.Datatype.STRING
        )
        /**
         * 银行ID
         */
        public final String  bankId;

        @ProtoField(
                tag = 9,
                type = Message.Datatype.STRING
        )
        /**
         * 支付类型
         */
        public final String  payType;

        @ProtoField(
                tag = 10,
                type = Message.Datatype.STRING
        )
        /**
         * 限额提示
         */
        public final String  limitInfo;

        @ProtoField(
                tag = 11,
                type = Message.Datatype.STRING
        )
        /**
         * 是否可用
         */
        public final String  available;

        @ProtoField(
                tag = 12,
                type = Message.Datatype.STRING
        )
        /**
         * 显示名称
         */
        public final String  displayName;

        @ProtoField(
                tag = 13,
                type = Message.Datatype.STRING
        )
        /**
         * 限额
         */
        public final String  limit;

        @ProtoField(
                tag = 14,
                type = Message.Datatype.STRING
        )
        /**
         * 图标
         */
        public final String  icon;

        /**
         * This constructor is reached through Builder.build(). All fourteen fields go through the
         * public constructor first, then setBuilder passes on what the base builder holds beyond
         * them.
         */
        private PayMethod(Builder builder)
        {
            this(builder.methodId, builder.bankCard, builder.bankName, builder.cardType, builder.phoneNo, builder.desc, builder.remainingSum,
                    builder.bankId, builder.payType, builder.limitInfo, builder.available, builder.displayName, builder.limit, builder.icon);
            setBuilder(builder);
        }

        /**
         * The argument order must follow the declaration order. Every parameter is a String, so
         * swapping two of them still compiles and silently puts values into the wrong fields.
         */
        public PayMethod(String methodId, String bankCard, String bankName, String cardType, String phoneNo, String desc, String remainingSum,
                String bankId, String payType, String limitInfo, String available, String displayName, String limit, String icon)
        {
            this.methodId = methodId;
            this.bankCard = bankCard;
            this.bankName = bankName;
            this.cardType = cardType;
            this.phoneNo = phoneNo;
            this.desc = desc;
            this.remainingSum = remainingSum;
            this.bankId = bankId;
            this.payType = payType;
            this.limitInfo = limitInfo;
            this.available = available;
            this.displayName = displayName;
            this.limit = limit;
            this.icon = icon;
        }

        /**
         * A negated chain of ANDs. It stops at the first field that differs, in declaration order.
         * Fields that are unset on both sides compare equal.
         */
        public final boolean equals(Object o)
        {
            boolean z = true;
            if (o != this)
            {
                if (!(o instanceof PayMethod))
                {
                    z = false;
                } else
                {
                    PayMethod payMethod = (PayMethod) o;
                    if (!(equals(this.methodId, payMethod.methodId) && equals(this.bankCard, payMethod.bankCard)
                            && equals(this.bankName, payMethod.bankName) && equals(this.cardType, payMethod.cardType)
                            && equals(this.phoneNo, payMethod.phoneNo) && equals(this.desc, payMethod.desc)
                            && equals(this.remainingSum, payMethod.remainingSum) && equals(this.bankId, payMethod.bankId)
                            && equals(this.payType, payMethod.payType) && equals(this.limitInfo, payMethod.limitInfo)
                            && equals(this.available, payMethod.available) && equals(this.displayName, payMethod.displayName)
                            && equals(this.limit, payMethod.limit) && equals(this.icon, payMethod.icon)))
                    {
                        z = false;
                    }
                }
            }
            return z;
        }

        /**
         * Folds all fourteen fields in declaration order as h = h * 37 + fieldHash, with null
         * counting as 0. It must cover the same fields as equals.
         */
        public final int hashCode()
        {
            // A stored value of 0 means not yet computed. A message that hashes to exactly 0, such
            // as one with every field unset, recomputes on each call.
            int i = this.hashCode;
            if (i == 0)
            {
                int i2;
                if (this.methodId != null)
                {
                    i2 = this.methodId.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 *= 37;
                if (this.bankCard != null)
                {
                    i = this.bankCard.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.bankName != null)
                {
                    i2 = this.bankName.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.cardType != null)
                {
                    i = this.cardType.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.phoneNo != null)
                {
                    i2 = this.phoneNo.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.desc != null)
                {
                    i = this.desc.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.remainingSum != null)
                {
                    i2 = this.remainingSum.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.bankId != null)
                {
                    i = this.bankId.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.payType != null)
                {
                    i2 = this.payType.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.limitInfo != null)
                {
                    i = this.limitInfo.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.available != null)
                {
                    i2 = this.available.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.displayName != null)
                {
                    i = this.displayName.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.limit != null)
                {
                    i2 = this.limit.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.icon != null)
                {
                    i = this.icon.hashCode();
                } else
                {
                    i = 0;
                }
                this.hashCode = (i + i2);
            }
            return this.hashCode;
        }

        /**
         * A mutable staging object for PayMethod. Each setter returns this, so calls can be
         * chained.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<PayMethod>
        {
            public String methodId;
            public String bankCard;
            public String bankName;
            public String cardType;
            public String phoneNo;
            public String desc;
            public String remainingSum;
            public String bankId;
            public String payType;
            public String limitInfo;
            public String available;
            public String displayName;
            public String limit;
            public String icon;

            public Builder()
            {
            }

            /**
             * Copies all fourteen fields from an existing message. A null argument leaves them
             * null, the same as the no-argument constructor.
             */
            public Builder(PayMethod payMethod)
            {
                super(payMethod);
                if (payMethod != null)
                {
                    this.methodId = payMethod.methodId;
                    this.bankCard = payMethod.bankCard;
                    this.bankName = payMethod.bankName;
                    this.cardType = payMethod.cardType;
                    this.phoneNo = payMethod.phoneNo;
                    this.desc = payMethod.desc;
                    this.remainingSum = payMethod.remainingSum;
                    this.bankId = payMethod.bankId;
                    this.payType = payMethod.payType;
                    this.limitInfo = payMethod.limitInfo;
                    this.available = payMethod.available;
                    this.displayName = payMethod.displayName;
                    this.limit = payMethod.limit;
                    this.icon = payMethod.icon;
                }
            }

            public final Builder available(String available)
            {
                this.available = available;
                return this;
            }

            public final Builder bankCard(String bankCard)
            {
                this.bankCard = bankCard;
                return this;
            }

            public final Builder bankId(String bankId)
            {
                this.bankId = bankId;
                return this;
            }

            public final Builder bankName(String bankName)
            {
                this.bankName = bankName;
                return this;
            }

            /**
             * Each call creates a new PayMethod from the builder's current fields. The builder
             * itself is left unchanged.
             */
            public final PayMethod build()
            {
                return new PayMethod(this);
            }

            public final Builder cardType(String cardType)
            {
                this.cardType = cardType;
                return this;
            }

            public final Builder desc(String desc)
            {
                this.desc = desc;
                return this;
            }

            public final Builder displayName(String displayName)
            {
                this.displayName = displayName;
                return this;
            }

            public final Builder icon(String icon)
            {
                this.icon = icon;
                return this;
            }

            public final Builder limit(String limit)
            {
                this.limit = limit;
                return this;
            }

            public final Builder limitInfo(String limitInfo)
            {
                this.limitInfo = limitInfo;
                return this;
            }

            public final Builder methodId(String methodId)
            {
                this.methodId = methodId;
                return this;
            }

            public final Builder payType(String payType)
            {
                this.payType = payType;
                return this;
            }

            public final Builder phoneNo(String phoneNo)
            {
                this.phoneNo = phoneNo;
                return this;
            }

            public final Builder remainingSum(String remainingSum)
            {
                this.remainingSum = remainingSum;
                return this;
            }
        }
    }
}
