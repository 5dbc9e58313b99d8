/*
 * Defines a protocol-buffer payload for the Wire runtime: a top-level envelope with a header and a
 * content body, plus nested message types reached from those two, such as device info, app info,
 * product, pay method, instalment, voucher, member and trade order records. Each type pairs final,
 * tag-annotated fields with a mutable Builder. Callers fill a builder through chained setters or
 * its public fields, and build() passes the builder to a private constructor that delegates to the
 * all-fields public constructor. Equality compares every field, and hashCode folds all fields with
 * multiplier 37, caching the result in the inherited hashCode field. The tag numbers in the
 * annotations, not declaration order, decide how each field is encoded.
 */
package com.dalvonor.kuaiqian.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * The envelope carries no scalar data of its own, only two nested messages. A receiver reads
 * header and msgContent separately. Either reference can be null when the sender's builder never
 * set it, because neither constructor checks or defaults them.
 */
public final class GeneralPayMessage extends Message {

  /**
   * Keeps the Java serialization id fixed at 0 whatever fields are added or removed. Every nested
   * type below does the same, so the id never distinguishes one shape of these classes from
   * another.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 identifies the header on the wire. Giving it another number would stop payloads encoded
   * with the old number from decoding into this field, even though the Java name stays the same.
   */
  @ProtoField(tag = 1)
  public final Header header;

  /**
   * Tag 2 holds the whole content body. The annotation gives no Datatype because the field is a
   * nested message rather than a scalar.
   */
  @ProtoField(tag = 2)
  public final MsgContent msgContent;

  /**
   * Only build() reaches this constructor. It delegates to the public constructor so both
   * construction paths assign fields identically, then hands the builder to the base class through
   * setBuilder. Java requires the this(...) call to come first, so setBuilder always runs after
   * the two fields are assigned.
   */
  private GeneralPayMessage(Builder builder) {
    this(builder.header, builder.msgContent);
    setBuilder(builder);
  }

  /**
   * Stores both references exactly as given, with no null check and no defaulting. A message
   * created here with two nulls therefore equals one built from an empty Builder.
   */
  public GeneralPayMessage(Header header, MsgContent msgContent) {
    this.header = header;
    this.msgContent = msgContent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GeneralPayMessage)) return false;
    GeneralPayMessage other = (GeneralPayMessage) o;
    return equals(header, other.header)
        && equals(msgContent, other.msgContent);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = header != null ? header.hashCode() : 0;
      // Multiplying the running value by 37 before adding makes position matter, so swapping
      // header and content hashes changes the result. An int that overflows here wraps silently,
      // which still gives a usable hash.
      result = result * 37 + (msgContent != null ? msgContent.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Header holds 28 fields: 27 strings and one nested DeviceInfo. Every value is text, including
   * those whose names suggest times, codes, flags or sizes. Any parsing or validation is therefore
   * left to the code that writes or reads a Header, since nothing in this class interprets the
   * strings.
   */
  public static final class Header extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * One empty-string constant exists per string field, 27 in all. The constructors never
     * substitute them, so a field left unset stays null in the built message. Code that needs a
     * non-null value must apply the matching DEFAULT_ constant itself.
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
    public static final String DEFAULT_SIGNTYPE = "";
    public static final String DEFAULT_SIGN = "";
    public static final String DEFAULT_MEMBERCODE = "";
    public static final String DEFAULT_APPCHANNEL = "";
    public static final String DEFAULT_RESPONSETIME = "";
    public static final String DEFAULT_REQUESTID = "";
    public static final String DEFAULT_GPSINFO = "";
    public static final String DEFAULT_IP = "";
    public static final String DEFAULT_APPENDDATA = "";
    public static final String DEFAULT_TWSIGN = "";
    public static final String DEFAULT_OSVERSION = "";
    public static final String DEFAULT_ISROOT = "";
    public static final String DEFAULT_SIZE = "";
    public static final String DEFAULT_PHONEMODEL = "";
    public static final String DEFAULT_WIFINAME = "";
    public static final String DEFAULT_WIFIMAC = "";
    public static final String DEFAULT_X = "";
    public static final String DEFAULT_Y = "";

    /**
     * Header tags run from 1 to 29 with a single gap. Each tag must stay fixed once payloads have
     * been exchanged, because the tag, not the Java name, is what appears in the encoded bytes.
     */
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

    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String userName;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String loginToken;

    /**
     * Numbering jumps from loginToken at 9 to signType at 11, so tag 10 is absent from Header.
     * Closing that gap by renumbering later fields would shift their tags and break decoding of
     * data encoded with the current numbers.
     */
    @ProtoField(tag = 11, type = Datatype.STRING)
    public final String signType;

    @ProtoField(tag = 12, type = Datatype.STRING)
    public final String sign;

    @ProtoField(tag = 13, type = Datatype.STRING)
    public final String memberCode;

    @ProtoField(tag = 14, type = Datatype.STRING)
    public final String appChannel;

    /**
     * deviceInfo is the only non-string field in Header. Its annotation carries no Datatype
     * because the value is a nested DeviceInfo message, stored here as an already-built,
     * final-field object.
     */
    @ProtoField(tag = 15)
    public final DeviceInfo deviceInfo;

    /**
     * The field order in the class does not follow tag order strictly in every type below. This
     * Header happens to be declared in ascending tag order, which makes the positional constructor
     * easier to check against the annotations.
     */
    @ProtoField(tag = 16, type = Datatype.STRING)
    public final String responseTime;

    @ProtoField(tag = 17, type = Datatype.STRING)
    public final String requestId;

    @ProtoField(tag = 18, type = Datatype.STRING)
    public final String gpsInfo;

    @ProtoField(tag = 19, type = Datatype.STRING)
    public final String ip;

    @ProtoField(tag = 20, type = Datatype.STRING)
    public final String appendData;

    @ProtoField(tag = 21, type = Datatype.STRING)
    public final String twSign;

    @ProtoField(tag = 22, type = Datatype.STRING)
    public final String osVersion;

    @ProtoField(tag = 23, type = Datatype.STRING)
    public final String isRoot;

    @ProtoField(tag = 24, type = Datatype.STRING)
    public final String size;

    @ProtoField(tag = 25, type = Datatype.STRING)
    public final String phoneModel;

    @ProtoField(tag = 26, type = Datatype.STRING)
    public final String wifiName;

    @ProtoField(tag = 27, type = Datatype.STRING)
    public final String wifiMac;

    @ProtoField(tag = 28, type = Datatype.STRING)
    public final String x;

    @ProtoField(tag = 29, type = Datatype.STRING)
    public final String y;

    /**
     * Passes all 28 builder fields positionally to the public constructor. The argument order must
     * match that parameter list exactly. Since 27 of the parameters are String, a misordered pair
     * would still compile and would silently swap two fields in every built Header.
     */
    private Header(Builder builder) {
      this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.reqTime, builder.responseCode, builder.responseMsg, builder.userName, builder.loginToken, builder.signType, builder.sign, builder.memberCode, builder.appChannel, builder.deviceInfo, builder.responseTime, builder.requestId, builder.gpsInfo, builder.ip, builder.appendData, builder.twSign, builder.osVersion, builder.isRoot, builder.size, builder.phoneModel, builder.wifiName, builder.wifiMac, builder.x, builder.y);
      setBuilder(builder);
    }

    /**
     * Assigns each parameter to its field unchanged, with no validation, trimming or defaulting. A
     * null and an empty string therefore stay distinct, and equals later treats them as different
     * values.
     */
    public Header(String version, String appVersion, String appType, String bizType, String reqTime, String responseCode, String responseMsg, String userName, String loginToken, String signType, String sign, String memberCode, String appChannel, DeviceInfo deviceInfo, String responseTime, String requestId, String gpsInfo, String ip, String appendData, String twSign, String osVersion, String isRoot, String size, String phoneModel, String wifiName, String wifiMac, String x, String y) {
      this.version = version;
      this.appVersion = appVersion;
      this.appType = appType;
      this.bizType = bizType;
      this.reqTime = reqTime;
      this.responseCode = responseCode;
      this.responseMsg = responseMsg;
      this.userName = userName;
      this.loginToken = loginToken;
      this.signType = signType;
      this.sign = sign;
      this.memberCode = memberCode;
      this.appChannel = appChannel;
      this.deviceInfo = deviceInfo;
      this.responseTime = responseTime;
      this.requestId = requestId;
      this.gpsInfo = gpsInfo;
      this.ip = ip;
      this.appendData = appendData;
      this.twSign = twSign;
      this.osVersion = osVersion;
      this.isRoot = isRoot;
      this.size = size;
      this.phoneModel = phoneModel;
      this.wifiName = wifiName;
      this.wifiMac = wifiMac;
      this.x = x;
      this.y = y;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Header)) return false;
      Header other = (Header) o;
      return equals(version, other.version)
          && equals(appVersion, other.appVersion)
          && equals(appType, other.appType)
          && equals(bizType, other.bizType)
          && equals(reqTime, other.reqTime)
          && equals(responseCode, other.responseCode)
          && equals(responseMsg, other.responseMsg)
          && equals(userName, other.userName)
          && equals(loginToken, other.loginToken)
          && equals(signType, other.signType)
          && equals(sign, other.sign)
          && equals(memberCode, other.memberCode)
          && equals(appChannel, other.appChannel)
          && equals(deviceInfo, other.deviceInfo)
          && equals(responseTime, other.responseTime)
          && equals(requestId, other.requestId)
          && equals(gpsInfo, other.gpsInfo)
          && equals(ip, other.ip)
          && equals(appendData, other.appendData)
          && equals(twSign, other.twSign)
          && equals(osVersion, other.osVersion)
          && equals(isRoot, other.isRoot)
          && equals(size, other.size)
          && equals(phoneModel, other.phoneModel)
          && equals(wifiName, other.wifiName)
          && equals(wifiMac, other.wifiMac)
          && equals(x, other.x)
          && equals(y, other.y);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = version != null ? version.hashCode() : 0;
        result = result * 37 + (appVersion != null ? appVersion.hashCode() : 0);
        result = result * 37 + (appType != null ? appType.hashCode() : 0);
        result = result * 37 + (bizType != null ? bizType.hashCode() : 0);
        result = result * 37 + (reqTime != null ? reqTime.hashCode() : 0);
        result = result * 37 + (responseCode != null ? responseCode.hashCode() : 0);
        result = result * 37 + (responseMsg != null ? responseMsg.hashCode() : 0);
        result = result * 37 + (userName != null ? userName.hashCode() : 0);
        result = result * 37 + (loginToken != null ? loginToken.hashCode() : 0);
        result = result * 37 + (signType != null ? signType.hashCode() : 0);
        result = result * 37 + (sign != null ? sign.hashCode() : 0);
        result = result * 37 + (memberCode != null ? memberCode.hashCode() : 0);
        result = result * 37 + (appChannel != null ? appChannel.hashCode() : 0);
        // The nested DeviceInfo contributes its own hashCode, which that class caches separately.
        // A null deviceInfo contributes 0, like a null string.
        result = result * 37 + (deviceInfo != null ? deviceInfo.hashCode() : 0);
        result = result * 37 + (responseTime != null ? responseTime.hashCode() : 0);
        result = result * 37 + (requestId != null ? requestId.hashCode() : 0);
        result = result * 37 + (gpsInfo != null ? gpsInfo.hashCode() : 0);
        result = result * 37 + (ip != null ? ip.hashCode() : 0);
        result = result * 37 + (appendData != null ? appendData.hashCode() : 0);
        result = result * 37 + (twSign != null ? twSign.hashCode() : 0);
        result = result * 37 + (osVersion != null ? osVersion.hashCode() : 0);
        result = result * 37 + (isRoot != null ? isRoot.hashCode() : 0);
        result = result * 37 + (size != null ? size.hashCode() : 0);
        result = result * 37 + (phoneModel != null ? phoneModel.hashCode() : 0);
        result = result * 37 + (wifiName != null ? wifiName.hashCode() : 0);
        result = result * 37 + (wifiMac != null ? wifiMac.hashCode() : 0);
        result = result * 37 + (x != null ? x.hashCode() : 0);
        // The last field's term is added without a further multiplication, so y affects the result
        // linearly while version, added first, has been multiplied by 37 the most times.
        result = result * 37 + (y != null ? y.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * The Header.Builder is the mutable counterpart of Header. Its fields are public and may be
     * assigned directly or through the chained setters, which only assign and return this. build()
     * validates nothing, so a Header can be built with any subset of fields null.
     */
    public static final class Builder extends Message.Builder<Header> {

      public String version;
      public String appVersion;
      public String appType;
      public String bizType;
      public String reqTime;
      public String responseCode;
      public String responseMsg;
      public String userName;
      public String loginToken;
      public String signType;
      public String sign;
      public String memberCode;
      public String appChannel;
      public DeviceInfo deviceInfo;
      public String responseTime;
      public String requestId;
      public String gpsInfo;
      public String ip;
      public String appendData;
      public String twSign;
      public String osVersion;
      public String isRoot;
      public String size;
      public String phoneModel;
      public String wifiName;
      public String wifiMac;
      public String x;
      public String y;

      /**
       * A builder created this way starts with every field null, so building it at once yields a
       * Header that equals one made by passing 28 nulls to the public constructor.
       */
      public Builder() {
      }

      /**
       * Seeds the builder from an existing Header so a caller can change a few fields and build a
       * new message. The original Header is untouched because its fields are final. A null
       * argument is accepted and leaves every field null, the same as the no-argument constructor.
       * super(message) must run first, as Java requires.
       */
      public Builder(Header message) {
        super(message);
        if (message != null) {
          version = message.version;
          appVersion = message.appVersion;
          appType = message.appType;
          bizType = message.bizType;
          reqTime = message.reqTime;
          responseCode = message.responseCode;
          responseMsg = message.responseMsg;
          userName = message.userName;
          loginToken = message.loginToken;
          signType = message.signType;
          sign = message.sign;
          memberCode = message.memberCode;
          appChannel = message.appChannel;
          // The nested DeviceInfo is shared by reference between the old message and this builder.
          // That sharing is harmless because DeviceInfo's fields are final as well.
          deviceInfo = message.deviceInfo;
          responseTime = message.responseTime;
          requestId = message.requestId;
          gpsInfo = message.gpsInfo;
          ip = message.ip;
          appendData = message.appendData;
          twSign = message.twSign;
          osVersion = message.osVersion;
          isRoot = message.isRoot;
          size = message.size;
          phoneModel = message.phoneModel;
          wifiName = message.wifiName;
          wifiMac = message.wifiMac;
          x = message.x;
          y = message.y;
        }
      }

      /**
       * Each setter assigns its argument and returns this, so calls chain, e.g. new
       * Builder().version(v).bizType(t).build(). Calling a setter twice keeps the last value, and
       * passing null clears the field.
       */
      public Builder version(String version) {
        this.version = version;
        return this;
      }

      public Builder appVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
      }

      public Builder appType(String appType) {
        this.appType = appType;
        return this;
      }

      public Builder bizType(String bizType) {
        this.bizType = bizType;
        return this;
      }

      public Builder reqTime(String reqTime) {
        this.reqTime = reqTime;
        return this;
      }

      public Builder responseCode(String responseCode) {
        this.responseCode = responseCode;
        return this;
      }

      public Builder responseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
        return this;
      }

      public Builder userName(String userName) {
        this.userName = userName;
        return this;
      }

      public Builder loginToken(String loginToken) {
        this.loginToken = loginToken;
        return this;
      }

      public Builder signType(String signType) {
        this.signType = signType;
        return this;
      }

      public Builder sign(String sign) {
        this.sign = sign;
        return this;
      }

      public Builder memberCode(String memberCode) {
        this.memberCode = memberCode;
        return this;
      }

      public Builder appChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
      }

      /**
       * This setter takes a finished DeviceInfo, not its builder. Build the DeviceInfo first, then
       * pass the result here.
       */
      public Builder deviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
      }

      public Builder responseTime(String responseTime) {
        this.responseTime = responseTime;
        return this;
      }

      public Builder requestId(String requestId) {
        this.requestId = requestId;
        return this;
      }

      public Builder gpsInfo(String gpsInfo) {
        this.gpsInfo = gpsInfo;
        return this;
      }

      public Builder ip(String ip) {
        this.ip = ip;
        return this;
      }

      public Builder appendData(String appendData) {
        this.appendData = appendData;
        return this;
      }

      public Builder twSign(String twSign) {
        this.twSign = twSign;
        return this;
      }

      public Builder osVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
      }

      public Builder isRoot(String isRoot) {
        this.isRoot = isRoot;
        return this;
      }

      public Builder size(String size) {
        this.size = size;
        return this;
      }

      public Builder phoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
        return this;
      }

      public Builder wifiName(String wifiName) {
        this.wifiName = wifiName;
        return this;
      }

      public Builder wifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
        return this;
      }

      public Builder x(String x) {
        this.x = x;
        return this;
      }

      public Builder y(String y) {
        this.y = y;
        return this;
      }

      @Override
      public Header build() {
        return new Header(this);
      }
    }
  }

  /**
   * MsgContent is the envelope's body and holds 60 fields: 52 strings, two single nested messages
   * (appInfo and member) and six repeated lists. Amount-, count- and time-named fields are strings
   * here, so no numeric conversion or rounding happens in this class.
   */
  public static final class MsgContent extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The six list defaults come from Collections.emptyList(), a shared immutable instance. As
     * with the string defaults, the constructors do not substitute them for a missing list.
     */
    public static final List<ProductInfo> DEFAULT_PRODUCTINFO = Collections.emptyList();
    public static final List<PayMethod> DEFAULT_PAYMETHOD = Collections.emptyList();
    public static final List<Instalment> DEFAULT_INSTALMENT = Collections.emptyList();
    public static final List<Voucher> DEFAULT_VOUCHER = Collections.emptyList();
    public static final List<AteTradeOrder> DEFAULT_ATETRADEORDER = Collections.emptyList();
    public static final List<Member> DEFAULT_MEMBERLIST = Collections.emptyList();
    /**
     * The 52 string defaults are all empty strings and match the string fields one to one. Adding
     * a string field conventionally adds a constant here too, although no constructor reads them.
     */
    public static final String DEFAULT_APPID = "";
    public static final String DEFAULT_MERCHANTCODE = "";
    public static final String DEFAULT_BILLORDERNO = "";
    public static final String DEFAULT_OUTTRADENO = "";
    public static final String DEFAULT_CHANNELTYPE = "";
    public static final String DEFAULT_ORDERAMOUNT = "";
    public static final String DEFAULT_MEMBERCODE = "";
    public static final String DEFAULT_PAYMODE = "";
    public static final String DEFAULT_PAYAMOUNT = "";
    public static final String DEFAULT_PAYPASSWORD = "";
    public static final String DEFAULT_RESULTCODE = "";
    public static final String DEFAULT_ERRORCODE = "";
    public static final String DEFAULT_ERRORINFO = "";
    public static final String DEFAULT_ORDERSTATUS = "";
    public static final String DEFAULT_TRADEID = "";
    public static final String DEFAULT_ORDERTYPE = "";
    public static final String DEFAULT_OUTORDERTYPE = "";
    public static final String DEFAULT_TXNTIMESTART = "";
    public static final String DEFAULT_TXNTIMEEXPIRE = "";
    public static final String DEFAULT_PAYSTATUS = "";
    public static final String DEFAULT_PRODUCTCODE = "";
    public static final String DEFAULT_REMAININGSUM = "";
    public static final String DEFAULT_AUTHCODE = "";
    public static final String DEFAULT_OUTEQUITYCODE = "";
    public static final String DEFAULT_OUTEQUITYAMOUNT = "";
    public static final String DEFAULT_PAYMETHODID = "";
    public static final String DEFAULT_ORDERCOUNT = "";
    public static final String DEFAULT_TXNPROCESSTIME = "";
    public static final String DEFAULT_INSTALMENTID = "";
    public static final String DEFAULT_TXNENDTIME = "";
    public static final String DEFAULT_FUNCTIONCODE = "";
    public static final String DEFAULT_PHONE = "";
    public static final String DEFAULT_VALIDATEELEMENT = "";
    public static final String DEFAULT_SYSVERSION = "";
    public static final String DEFAULT_SMSCODE = "";
    public static final String DEFAULT_PAGENO = "";
    public static final String DEFAULT_EQUITYCODE = "";
    public static final String DEFAULT_EQUITYAMOUNT = "";
    public static final String DEFAULT_TXNFLAG = "";
    public static final String DEFAULT_EXTDATA1 = "";
    public static final String DEFAULT_TOKEN = "";
    public static final String DEFAULT_SUPPORTFINGER = "";
    public static final String DEFAULT_STATUS = "";
    public static final String DEFAULT_TYPE = "";
    public static final String DEFAULT_TRADESTATUS = "";
    public static final String DEFAULT_PRODUCTDESC = "";
    public static final String DEFAULT_SUBMERCHANTNAME = "";
    public static final String DEFAULT_CVV2 = "";
    public static final String DEFAULT_BUSINESSTYPE = "";
    public static final String DEFAULT_MEMO = "";
    public static final String DEFAULT_USERNAME = "";
    public static final String DEFAULT_NOTIFYMODE = "";

    /**
     * Field names such as appId, merchantCode and billOrderNo also appear in AteTradeOrder. Tag
     * numbers are scoped to each message type, so the two sets of numbers never collide.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String appId;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String merchantCode;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String billOrderNo;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String outTradeNo;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String channelType;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String orderAmount;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String memberCode;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String payMode;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String payAmount;

    /**
     * payPassword is carried as a plain string field like the others. Nothing in this class
     * transforms it, so its content is whatever the builder held.
     */
    @ProtoField(tag = 10, type = Datatype.STRING)
    public final String payPassword;

    @ProtoField(tag = 11, type = Datatype.STRING)
    public final String resultCode;

    @ProtoField(tag = 12, type = Datatype.STRING)
    public final String errorCode;

    @ProtoField(tag = 13, type = Datatype.STRING)
    public final String errorInfo;

    @ProtoField(tag = 14, type = Datatype.STRING)
    public final String orderStatus;

    /**
     * Numbering jumps from orderStatus at 14 to tradeId at 17, so tags 15 and 16 do not appear in
     * MsgContent. Leave them as they are, because renumbering later fields would change their
     * encoding.
     */
    @ProtoField(tag = 17, type = Datatype.STRING)
    public final String tradeId;

    @ProtoField(tag = 18, type = Datatype.STRING)
    public final String orderType;

    @ProtoField(tag = 19, type = Datatype.STRING)
    public final String outOrderType;

    @ProtoField(tag = 20, type = Datatype.STRING)
    public final String txnTimeStart;

    @ProtoField(tag = 21, type = Datatype.STRING)
    public final String txnTimeExpire;

    @ProtoField(tag = 22, type = Datatype.STRING)
    public final String payStatus;

    /**
     * For a repeated message field, messageType names the element class because the List's generic
     * type is erased at runtime. Label REPEATED lets the list hold any number of ProductInfo
     * entries, including none.
     */
    @ProtoField(tag = 23, messageType = ProductInfo.class, label = Label.REPEATED)
    public final List<ProductInfo> productInfo;

    /**
     * This second repeated list holds PayMethod entries. Its order is part of the message's value,
     * because equals and hashCode compare lists element by element in order.
     */
    @ProtoField(tag = 24, messageType = PayMethod.class, label = Label.REPEATED)
    public final List<PayMethod> payMethod;

    @ProtoField(tag = 25, type = Datatype.STRING)
    public final String productCode;

    @ProtoField(tag = 26, type = Datatype.STRING)
    public final String remainingSum;

    /**
     * Tags 27 to 29 are skipped here; authCode follows remainingSum at 26 with tag 30.
     */
    @ProtoField(tag = 30, type = Datatype.STRING)
    public final String authCode;

    @ProtoField(tag = 31, type = Datatype.STRING)
    public final String outEquityCode;

    @ProtoField(tag = 32, type = Datatype.STRING)
    public final String outEquityAmount;

    @ProtoField(tag = 33, type = Datatype.STRING)
    public final String payMethodId;

    @ProtoField(tag = 34, type = Datatype.STRING)
    public final String orderCount;

    @ProtoField(tag = 35, type = Datatype.STRING)
    public final String txnProcessTime;

    /**
     * Instalment entries form a list, while instalmentId just below is a separate single string.
     * Nothing in this class checks that the id matches any entry in the list.
     */
    @ProtoField(tag = 36, messageType = Instalment.class, label = Label.REPEATED)
    public final List<Instalment> instalment;

    @ProtoField(tag = 37, type = Datatype.STRING)
    public final String instalmentId;

    @ProtoField(tag = 38, type = Datatype.STRING)
    public final String txnEndTime;

    @ProtoField(tag = 39, type = Datatype.STRING)
    public final String functionCode;

    @ProtoField(tag = 40, type = Datatype.STRING)
    public final String phone;

    /**
     * Tags 41 and 42 are skipped, jumping from phone at 40 to validateElement at 43.
     */
    @ProtoField(tag = 43, type = Datatype.STRING)
    public final String validateElement;

    @ProtoField(tag = 44, type = Datatype.STRING)
    public final String sysVersion;

    /**
     * Tags 45 and 46 are skipped. The field name is kept exactly as written in code and in its
     * setter.
     */
    @ProtoField(tag = 47, type = Datatype.STRING)
    public final String sMsCode;

    /**
     * appInfo is a single nested message under tag 48. Like deviceInfo in Header, it has no
     * Datatype in its annotation.
     */
    @ProtoField(tag = 48)
    public final AppInfo appInfo;

    /**
     * The voucher list and the ateTradeOrder list below both use messageType plus REPEATED, the
     * same pattern as productInfo.
     */
    @ProtoField(tag = 49, messageType = Voucher.class, label = Label.REPEATED)
    public final List<Voucher> voucher;

    @ProtoField(tag = 50, messageType = AteTradeOrder.class, label = Label.REPEATED)
    public final List<AteTradeOrder> ateTradeOrder;

    @ProtoField(tag = 51, type = Datatype.STRING)
    public final String pageNo;

    /**
     * Tags 52 to 55 are skipped, so equityCode follows pageNo at 51 with tag 56.
     */
    @ProtoField(tag = 56, type = Datatype.STRING)
    public final String equityCode;

    @ProtoField(tag = 57, type = Datatype.STRING)
    public final String equityAmount;

    @ProtoField(tag = 58, type = Datatype.STRING)
    public final String txnFlag;

    @ProtoField(tag = 59, type = Datatype.STRING)
    public final String extData1;

    @ProtoField(tag = 60, type = Datatype.STRING)
    public final String token;

    @ProtoField(tag = 61, type = Datatype.STRING)
    public final String supportFinger;

    @ProtoField(tag = 62, type = Datatype.STRING)
    public final String status;

    @ProtoField(tag = 63, type = Datatype.STRING)
    public final String type;

    @ProtoField(tag = 64, type = Datatype.STRING)
    public final String tradeStatus;

    @ProtoField(tag = 65, type = Datatype.STRING)
    public final String productDesc;

    @ProtoField(tag = 66, type = Datatype.STRING)
    public final String subMerchantName;

    @ProtoField(tag = 67, type = Datatype.STRING)
    public final String cvv2;

    @ProtoField(tag = 68, type = Datatype.STRING)
    public final String businessType;

    @ProtoField(tag = 69, type = Datatype.STRING)
    public final String memo;

    @ProtoField(tag = 70, type = Datatype.STRING)
    public final String userName;

    /**
     * member is a single Member under tag 71, while memberList at tag 73 holds any number of them.
     * The two are independent, and setting one does not affect the other.
     */
    @ProtoField(tag = 71)
    public final Member member;

    @ProtoField(tag = 72, type = Datatype.STRING)
    public final String notifyMode;

    /**
     * memberList is the highest tag in MsgContent and the last parameter of both constructors.
     */
    @ProtoField(tag = 73, messageType = Member.class, label = Label.REPEATED)
    public final List<Member> memberList;

    /**
     * Passes all 60 builder fields positionally to the public constructor. The order must match
     * that parameter list exactly. Most neighbours are Strings, so a swapped pair would compile
     * and silently exchange two fields. A list or nested message placed in a String slot would
     * fail to compile instead.
     */
    private MsgContent(Builder builder) {
      this(builder.appId, builder.merchantCode, builder.billOrderNo, builder.outTradeNo, builder.channelType, builder.orderAmount, builder.memberCode, builder.payMode, builder.payAmount, builder.payPassword, builder.resultCode, builder.errorCode, builder.errorInfo, builder.orderStatus, builder.tradeId, builder.orderType, builder.outOrderType, builder.txnTimeStart, builder.txnTimeExpire, builder.payStatus, builder.productInfo, builder.payMethod, builder.productCode, builder.remainingSum, builder.authCode, builder.outEquityCode, builder.outEquityAmount, builder.payMethodId, builder.orderCount, builder.txnProcessTime, builder.instalment, builder.instalmentId, builder.txnEndTime, builder.functionCode, builder.phone, builder.validateElement, builder.sysVersion, builder.sMsCode, builder.appInfo, builder.voucher, builder.ateTradeOrder, builder.pageNo, builder.equityCode, builder.equityAmount, builder.txnFlag, builder.extData1, builder.token, builder.supportFinger, builder.status, builder.type, builder.tradeStatus, builder.productDesc, builder.subMerchantName, builder.cvv2, builder.businessType, builder.memo, builder.userName, builder.member, builder.notifyMode, builder.memberList);
      setBuilder(builder);
    }

    /**
     * Scalar and single-message parameters are stored as given. The six list parameters are passed
     * through the base-class immutableCopyOf before being stored instead of being assigned
     * directly.
     */
    public MsgContent(String appId, String merchantCode, String billOrderNo, String outTradeNo, String channelType, String orderAmount, String memberCode, String payMode, String payAmount, String payPassword, String resultCode, String errorCode, String errorInfo, String orderStatus, String tradeId, String orderType, String outOrderType, String txnTimeStart, String txnTimeExpire, String payStatus, List<ProductInfo> productInfo, List<PayMethod> payMethod, String productCode, String remainingSum, String authCode, String outEquityCode, String outEquityAmount, String payMethodId, String orderCount, String txnProcessTime, List<Instalment> instalment, String instalmentId, String txnEndTime, String functionCode, String phone, String validateElement, String sysVersion, String sMsCode, AppInfo appInfo, List<Voucher> voucher, List<AteTradeOrder> ateTradeOrder, String pageNo, String equityCode, String equityAmount, String txnFlag, String extData1, String token, String supportFinger, String status, String type, String tradeStatus, String productDesc, String subMerchantName, String cvv2, String businessType, String memo, String userName, Member member, String notifyMode, List<Member> memberList) {
      this.appId = appId;
      this.merchantCode = merchantCode;
      this.billOrderNo = billOrderNo;
      this.outTradeNo = outTradeNo;
      this.channelType = channelType;
      this.orderAmount = orderAmount;
      this.memberCode = memberCode;
      this.payMode = payMode;
      this.payAmount = payAmount;
      this.payPassword = payPassword;
      this.resultCode = resultCode;
      this.errorCode = errorCode;
      this.errorInfo = errorInfo;
      this.orderStatus = orderStatus;
      this.tradeId = tradeId;
      this.orderType = orderType;
      this.outOrderType = outOrderType;
      this.txnTimeStart = txnTimeStart;
      this.txnTimeExpire = txnTimeExpire;
      this.payStatus = payStatus;
      // This is the first of the six list assignments. The remaining 54 fields are plain
      // assignments with no conversion.
      this.productInfo = immutableCopyOf(productInfo);
      this.payMethod = immutableCopyOf(payMethod);
      this.productCode = productCode;
      this.remainingSum = remainingSum;
      this.authCode = authCode;
      this.outEquityCode = outEquityCode;
      this.outEquityAmount = outEquityAmount;
      this.payMethodId = payMethodId;
      this.orderCount = orderCount;
      this.txnProcessTime = txnProcessTime;
      this.instalment = immutableCopyOf(instalment);
      this.instalmentId = instalmentId;
      this.txnEndTime = txnEndTime;
      this.functionCode = functionCode;
      this.phone = phone;
      this.validateElement = validateElement;
      this.sysVersion = sysVersion;
      this.sMsCode = sMsCode;
      this.appInfo = appInfo;
      this.voucher = immutableCopyOf(voucher);
      this.ateTradeOrder = immutableCopyOf(ateTradeOrder);
      this.pageNo = pageNo;
      this.equityCode = equityCode;
      this.equityAmount = equityAmount;
      this.txnFlag = txnFlag;
      this.extData1 = extData1;
      this.token = token;
      this.supportFinger = supportFinger;
      this.status = status;
      this.type = type;
      this.tradeStatus = tradeStatus;
      this.productDesc = productDesc;
      this.subMerchantName = subMerchantName;
      this.cvv2 = cvv2;
      this.businessType = businessType;
      this.memo = memo;
      this.userName = userName;
      this.member = member;
      this.notifyMode = notifyMode;
      this.memberList = immutableCopyOf(memberList);
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof MsgContent)) return false;
      MsgContent other = (MsgContent) o;
      return equals(appId, other.appId)
          && equals(merchantCode, other.merchantCode)
          && equals(billOrderNo, other.billOrderNo)
          && equals(outTradeNo, other.outTradeNo)
          && equals(channelType, other.channelType)
          && equals(orderAmount, other.orderAmount)
          && equals(memberCode, other.memberCode)
          && equals(payMode, other.payMode)
          && equals(payAmount, other.payAmount)
          && equals(payPassword, other.payPassword)
          && equals(resultCode, other.resultCode)
          && equals(errorCode, other.errorCode)
          && equals(errorInfo, other.errorInfo)
          && equals(orderStatus, other.orderStatus)
          && equals(tradeId, other.tradeId)
          && equals(orderType, other.orderType)
          && equals(outOrderType, other.outOrderType)
          && equals(txnTimeStart, other.txnTimeStart)
          && equals(txnTimeExpire, other.txnTimeExpire)
          && equals(payStatus, other.payStatus)
          && equals(productInfo, other.productInfo)
          && equals(payMethod, other.payMethod)
          && equals(productCode, other.productCode)
          && equals(remainingSum, other.remainingSum)
          && equals(authCode, other.authCode)
          && equals(outEquityCode, other.outEquityCode)
          && equals(outEquityAmount, other.outEquityAmount)
          && equals(payMethodId, other.payMethodId)
          && equals(orderCount, other.orderCount)
          && equals(txnProcessTime, other.txnProcessTime)
          && equals(instalment, other.instalment)
          && equals(instalmentId, other.instalmentId)
          && equals(txnEndTime, other.txnEndTime)
          && equals(functionCode, other.functionCode)
          && equals(phone, other.phone)
          && equals(validateElement, other.validateElement)
          && equals(sysVersion, other.sysVersion)
          && equals(sMsCode, other.sMsCode)
          && equals(appInfo, other.appInfo)
          && equals(voucher, other.voucher)
          && equals(ateTradeOrder, other.ateTradeOrder)
          && equals(pageNo, other.pageNo)
          && equals(equityCode, other.equityCode)
          && equals(equityAmount, other.equityAmount)
          && equals(txnFlag, other.txnFlag)
          && equals(extData1, other.extData1)
          && equals(token, other.token)
          && equals(supportFinger, other.supportFinger)
          && equals(status, other.status)
          && equals(type, other.type)
          && equals(tradeStatus, other.tradeStatus)
          && equals(productDesc, other.productDesc)
          && equals(subMerchantName, other.subMerchantName)
          && equals(cvv2, other.cvv2)
          && equals(businessType, other.businessType)
          && equals(memo, other.memo)
          && equals(userName, other.userName)
          && equals(member, other.member)
          && equals(notifyMode, other.notifyMode)
          && equals(memberList, other.memberList);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = appId != null ? appId.hashCode() : 0;
        result = result * 37 + (merchantCode != null ? merchantCode.hashCode() : 0);
        result = result * 37 + (billOrderNo != null ? billOrderNo.hashCode() : 0);
        result = result * 37 + (outTradeNo != null ? outTradeNo.hashCode() : 0);
        result = result * 37 + (channelType != null ? channelType.hashCode() : 0);
        result = result * 37 + (orderAmount != null ? orderAmount.hashCode() : 0);
        result = result * 37 + (memberCode != null ? memberCode.hashCode() : 0);
        result = result * 37 + (payMode != null ? payMode.hashCode() : 0);
        result = result * 37 + (payAmount != null ? payAmount.hashCode() : 0);
        result = result * 37 + (payPassword != null ? payPassword.hashCode() : 0);
        result = result * 37 + (resultCode != null ? resultCode.hashCode() : 0);
        result = result * 37 + (errorCode != null ? errorCode.hashCode() : 0);
        result = result * 37 + (errorInfo != null ? errorInfo.hashCode() : 0);
        result = result * 37 + (orderStatus != null ? orderStatus.hashCode() : 0);
        result = result * 37 + (tradeId != null ? tradeId.hashCode() : 0);
        result = result * 37 + (orderType != null ? orderType.hashCode() : 0);
        result = result * 37 + (outOrderType != null ? outOrderType.hashCode() : 0);
        result = result * 37 + (txnTimeStart != null ? txnTimeStart.hashCode() : 0);
        result = result * 37 + (txnTimeExpire != null ? txnTimeExpire.hashCode() : 0);
        result = result * 37 + (payStatus != null ? payStatus.hashCode() : 0);
        // Example: with a running value of 10 before this line, a null productInfo and an empty
        // productInfo both give 10*37+1 = 371.
        result = result * 37 + (productInfo != null ? productInfo.hashCode() : 1);
        result = result * 37 + (payMethod != null ? payMethod.hashCode() : 1);
        result = result * 37 + (productCode != null ? productCode.hashCode() : 0);
        result = result * 37 + (remainingSum != null ? remainingSum.hashCode() : 0);
        result = result * 37 + (authCode != null ? authCode.hashCode() : 0);
        result = result * 37 + (outEquityCode != null ? outEquityCode.hashCode() : 0);
        result = result * 37 + (outEquityAmount != null ? outEquityAmount.hashCode() : 0);
        result = result * 37 + (payMethodId != null ? payMethodId.hashCode() : 0);
        result = result * 37 + (orderCount != null ? orderCount.hashCode() : 0);
        result = result * 37 + (txnProcessTime != null ? txnProcessTime.hashCode() : 0);
        result = result * 37 + (instalment != null ? instalment.hashCode() : 1);
        result = result * 37 + (instalmentId != null ? instalmentId.hashCode() : 0);
        result = result * 37 + (txnEndTime != null ? txnEndTime.hashCode() : 0);
        result = result * 37 + (functionCode != null ? functionCode.hashCode() : 0);
        result = result * 37 + (phone != null ? phone.hashCode() : 0);
        result = result * 37 + (validateElement != null ? validateElement.hashCode() : 0);
        result = result * 37 + (sysVersion != null ? sysVersion.hashCode() : 0);
        result = result * 37 + (sMsCode != null ? sMsCode.hashCode() : 0);
        // The nested appInfo contributes its own cached hash, or 0 when null. The list fields
        // around it fall back to 1 instead.
        result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
        result = result * 37 + (voucher != null ? voucher.hashCode() : 1);
        result = result * 37 + (ateTradeOrder != null ? ateTradeOrder.hashCode() : 1);
        result = result * 37 + (pageNo != null ? pageNo.hashCode() : 0);
        result = result * 37 + (equityCode != null ? equityCode.hashCode() : 0);
        result = result * 37 + (equityAmount != null ? equityAmount.hashCode() : 0);
        result = result * 37 + (txnFlag != null ? txnFlag.hashCode() : 0);
        result = result * 37 + (extData1 != null ? extData1.hashCode() : 0);
        result = result * 37 + (token != null ? token.hashCode() : 0);
        result = result * 37 + (supportFinger != null ? supportFinger.hashCode() : 0);
        result = result * 37 + (status != null ? status.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (tradeStatus != null ? tradeStatus.hashCode() : 0);
        result = result * 37 + (productDesc != null ? productDesc.hashCode() : 0);
        result = result * 37 + (subMerchantName != null ? subMerchantName.hashCode() : 0);
        result = result * 37 + (cvv2 != null ? cvv2.hashCode() : 0);
        result = result * 37 + (businessType != null ? businessType.hashCode() : 0);
        result = result * 37 + (memo != null ? memo.hashCode() : 0);
        result = result * 37 + (userName != null ? userName.hashCode() : 0);
        result = result * 37 + (member != null ? member.hashCode() : 0);
        result = result * 37 + (notifyMode != null ? notifyMode.hashCode() : 0);
        // The final term is memberList, again using 1 for null, before the total is cached in the
        // inherited field.
        result = result * 37 + (memberList != null ? memberList.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    /**
     * The MsgContent.Builder mirrors MsgContent's 60 fields as public, mutable fields. Assigning a
     * list field directly skips the checkForNulls call that the list setters make, so the setters
     * are the path that applies that base-class step.
     */
    public static final class Builder extends Message.Builder<MsgContent> {

      public String appId;
      public String merchantCode;
      public String billOrderNo;
      public String outTradeNo;
      public String channelType;
      public String orderAmount;
      public String memberCode;
      public String payMode;
      public String payAmount;
      public String payPassword;
      public String resultCode;
      public String errorCode;
      public String errorInfo;
      public String orderStatus;
      public String tradeId;
      public String orderType;
      public String outOrderType;
      public String txnTimeStart;
      public String txnTimeExpire;
      public String payStatus;
      public List<ProductInfo> productInfo;
      public List<PayMethod> payMethod;
      public String productCode;
      public String remainingSum;
      public String authCode;
      public String outEquityCode;
      public String outEquityAmount;
      public String payMethodId;
      public String orderCount;
      public String txnProcessTime;
      public List<Instalment> instalment;
      public String instalmentId;
      public String txnEndTime;
      public String functionCode;
      public String phone;
      public String validateElement;
      public String sysVersion;
      public String sMsCode;
      public AppInfo appInfo;
      public List<Voucher> voucher;
      public List<AteTradeOrder> ateTradeOrder;
      public String pageNo;
      public String equityCode;
      public String equityAmount;
      public String txnFlag;
      public String extData1;
      public String token;
      public String supportFinger;
      public String status;
      public String type;
      public String tradeStatus;
      public String productDesc;
      public String subMerchantName;
      public String cvv2;
      public String businessType;
      public String memo;
      public String userName;
      public Member member;
      public String notifyMode;
      public List<Member> memberList;

      /**
       * An empty builder starts with all 60 fields null, including the six lists, and build()
       * accepts that as is.
       */
      public Builder() {
      }

      /**
       * Seeds the builder from an existing MsgContent. The six lists are taken through the
       * base-class copyOf, while every other field, including the two nested messages, is assigned
       * directly. A null message leaves all fields null.
       */
      public Builder(MsgContent message) {
        super(message);
        if (message != null) {
          appId = message.appId;
          merchantCode = message.merchantCode;
          billOrderNo = message.billOrderNo;
          outTradeNo = message.outTradeNo;
          channelType = message.channelType;
          orderAmount = message.orderAmount;
          memberCode = message.memberCode;
          payMode = message.payMode;
          payAmount = message.payAmount;
          payPassword = message.payPassword;
          resultCode = message.resultCode;
          errorCode = message.errorCode;
          errorInfo = message.errorInfo;
          orderStatus = message.orderStatus;
          tradeId = message.tradeId;
          orderType = message.orderType;
          outOrderType = message.outOrderType;
          txnTimeStart = message.txnTimeStart;
          txnTimeExpire = message.txnTimeExpire;
          payStatus = message.payStatus;
          // The lists go through copyOf because the message's own lists and the builder's lists
          // are meant to be handled separately from the scalar fields. The scalars need no such
          // step because String values cannot be modified.
          productInfo = copyOf(message.productInfo);
          payMethod = copyOf(message.payMethod);
          productCode = message.productCode;
          remainingSum = message.remainingSum;
          authCode = message.authCode;
          outEquityCode = message.outEquityCode;
          outEquityAmount = message.outEquityAmount;
          payMethodId = message.payMethodId;
          orderCount = message.orderCount;
          txnProcessTime = message.txnProcessTime;
          instalment = copyOf(message.instalment);
          instalmentId = message.instalmentId;
          txnEndTime = message.txnEndTime;
          functionCode = message.functionCode;
          phone = message.phone;
          validateElement = message.validateElement;
          sysVersion = message.sysVersion;
          sMsCode = message.sMsCode;
          appInfo = message.appInfo;
          voucher = copyOf(message.voucher);
          ateTradeOrder = copyOf(message.ateTradeOrder);
          pageNo = message.pageNo;
          equityCode = message.equityCode;
          equityAmount = message.equityAmount;
          txnFlag = message.txnFlag;
          extData1 = message.extData1;
          token = message.token;
          supportFinger = message.supportFinger;
          status = message.status;
          type = message.type;
          tradeStatus = message.tradeStatus;
          productDesc = message.productDesc;
          subMerchantName = message.subMerchantName;
          cvv2 = message.cvv2;
          businessType = message.businessType;
          memo = message.memo;
          userName = message.userName;
          member = message.member;
          notifyMode = message.notifyMode;
          memberList = copyOf(message.memberList);
        }
      }

      /**
       * Scalar setters assign and return this for chaining, like those in Header.Builder. A null
       * argument clears the field.
       */
      public Builder appId(String appId) {
        this.appId = appId;
        return this;
      }

      public Builder merchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
        return this;
      }

      public Builder billOrderNo(String billOrderNo) {
        this.billOrderNo = billOrderNo;
        return this;
      }

      public Builder outTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
        return this;
      }

      public Builder channelType(String channelType) {
        this.channelType = channelType;
        return this;
      }

      public Builder orderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
        return this;
      }

      public Builder memberCode(String memberCode) {
        this.memberCode = memberCode;
        return this;
      }

      public Builder payMode(String payMode) {
        this.payMode = payMode;
        return this;
      }

      public Builder payAmount(String payAmount) {
        this.payAmount = payAmount;
        return this;
      }

      /**
       * The setter stores the value exactly as given, with no transformation in this class.
       */
      public Builder payPassword(String payPassword) {
        this.payPassword = payPassword;
        return this;
      }

      public Builder resultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
      }

      public Builder errorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
      }

      public Builder errorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
        return this;
      }

      public Builder orderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        return this;
      }

      public Builder tradeId(String tradeId) {
        this.tradeId = tradeId;
        return this;
      }

      public Builder orderType(String orderType) {
        this.orderType = orderType;
        return this;
      }

      public Builder outOrderType(String outOrderType) {
        this.outOrderType = outOrderType;
        return this;
      }

      public Builder txnTimeStart(String txnTimeStart) {
        this.txnTimeStart = txnTimeStart;
        return this;
      }

      public Builder txnTimeExpire(String txnTimeExpire) {
        this.txnTimeExpire = txnTimeExpire;
        return this;
      }

      public Builder payStatus(String payStatus) {
        this.payStatus = payStatus;
        return this;
      }

      /**
       * List setters run their argument through checkForNulls from the Message.Builder base class
       * before storing it. Scalar setters store their argument directly.
       */
      public Builder productInfo(List<ProductInfo> productInfo) {
        this.productInfo = checkForNulls(productInfo);
        return this;
      }

      public Builder payMethod(List<PayMethod> payMethod) {
        this.payMethod = checkForNulls(payMethod);
        return this;
      }

      public Builder productCode(String productCode) {
        this.productCode = productCode;
        return this;
      }

      public Builder remainingSum(String remainingSum) {
        this.remainingSum = remainingSum;
        return this;
      }

      public Builder authCode(String authCode) {
        this.authCode = authCode;
        return this;
      }

      public Builder outEquityCode(String outEquityCode) {
        this.outEquityCode = outEquityCode;
        return this;
      }

      public Builder outEquityAmount(String outEquityAmount) {
        this.outEquityAmount = outEquityAmount;
        return this;
      }

      public Builder payMethodId(String payMethodId) {
        this.payMethodId = payMethodId;
        return this;
      }

      public Builder orderCount(String orderCount) {
        this.orderCount = orderCount;
        return this;
      }

      public Builder txnProcessTime(String txnProcessTime) {
        this.txnProcessTime = txnProcessTime;
        return this;
      }

      /**
       * This setter follows the same checkForNulls step as the other list setters and is
       * independent of the instalmentId setter below it.
       */
      public Builder instalment(List<Instalment> instalment) {
        this.instalment = checkForNulls(instalment);
        return this;
      }

      public Builder instalmentId(String instalmentId) {
        this.instalmentId = instalmentId;
        return this;
      }

      public Builder txnEndTime(String txnEndTime) {
        this.txnEndTime = txnEndTime;
        return this;
      }

      public Builder functionCode(String functionCode) {
        this.functionCode = functionCode;
        return this;
      }

      public Builder phone(String phone) {
        this.phone = phone;
        return this;
      }

      public Builder validateElement(String validateElement) {
        this.validateElement = validateElement;
        return this;
      }

      public Builder sysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
        return this;
      }

      public Builder sMsCode(String sMsCode) {
        this.sMsCode = sMsCode;
        return this;
      }

      /**
       * This setter takes a finished AppInfo. Build it with AppInfo.Builder first.
       */
      public Builder appInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        return this;
      }

      /**
       * voucher and ateTradeOrder both go through checkForNulls, like every list setter in this
       * builder.
       */
      public Builder voucher(List<Voucher> voucher) {
        this.voucher = checkForNulls(voucher);
        return this;
      }

      public Builder ateTradeOrder(List<AteTradeOrder> ateTradeOrder) {
        this.ateTradeOrder = checkForNulls(ateTradeOrder);
        return this;
      }

      public Builder pageNo(String pageNo) {
        this.pageNo = pageNo;
        return this;
      }

      public Builder equityCode(String equityCode) {
        this.equityCode = equityCode;
        return this;
      }

      public Builder equityAmount(String equityAmount) {
        this.equityAmount = equityAmount;
        return this;
      }

      public Builder txnFlag(String txnFlag) {
        this.txnFlag = txnFlag;
        return this;
      }

      public Builder extData1(String extData1) {
        this.extData1 = extData1;
        return this;
      }

      public Builder token(String token) {
        this.token = token;
        return this;
      }

      public Builder supportFinger(String supportFinger) {
        this.supportFinger = supportFinger;
        return this;
      }

      public Builder status(String status) {
        this.status = status;
        return this;
      }

      public Builder type(String type) {
        this.type = type;
        return this;
      }

      public Builder tradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
        return this;
      }

      public Builder productDesc(String productDesc) {
        this.productDesc = productDesc;
        return this;
      }

      public Builder subMerchantName(String subMerchantName) {
        this.subMerchantName = subMerchantName;
        return this;
      }

      public Builder cvv2(String cvv2) {
        this.cvv2 = cvv2;
        return this;
      }

      public Builder businessType(String businessType) {
        this.businessType = businessType;
        return this;
      }

      public Builder memo(String memo) {
        this.memo = memo;
        return this;
      }

      public Builder userName(String userName) {
        this.userName = userName;
        return this;
      }

      /**
       * This setter sets only the single member at tag 71. Use memberList for the repeated field
       * at tag 73.
       */
      public Builder member(Member member) {
        this.member = member;
        return this;
      }

      public Builder notifyMode(String notifyMode) {
        this.notifyMode = notifyMode;
        return this;
      }

      /**
       * memberList is the last list setter and applies the same checkForNulls step.
       */
      public Builder memberList(List<Member> memberList) {
        this.memberList = checkForNulls(memberList);
        return this;
      }

      @Override
      public MsgContent build() {
        return new MsgContent(this);
      }
    }
  }

  /**
   * AppInfo holds six string fields with tags 1 to 6 and no gaps. MsgContent carries at most one
   * of these under tag 48.
   */
  public static final class AppInfo extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These constants are empty strings for the six fields, not applied by either constructor.
     */
    public static final String DEFAULT_APPTYPE = "";
    public static final String DEFAULT_LATESTAPPVERSION = "";
    public static final String DEFAULT_LATESTAPPVERSIONURL = "";
    public static final String DEFAULT_APPFLAG = "";
    public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
    public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";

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

    /**
     * Passes six strings positionally, so the order must match the public constructor. A swap
     * would compile unnoticed because every parameter is a String.
     */
    private AppInfo(Builder builder) {
      this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl, builder.appFlag, builder.gradientLaunchMessageTitle, builder.gradientLaunchMessageContent);
      setBuilder(builder);
    }

    /**
     * Stores all six values unchanged, keeping null distinct from the empty string.
     */
    public AppInfo(String appType, String latestAppVersion, String latestAppVersionUrl, String appFlag, String gradientLaunchMessageTitle, String gradientLaunchMessageContent) {
      this.appType = appType;
      this.latestAppVersion = latestAppVersion;
      this.latestAppVersionUrl = latestAppVersionUrl;
      this.appFlag = appFlag;
      this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
      this.gradientLaunchMessageContent = gradientLaunchMessageContent;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof AppInfo)) return false;
      AppInfo other = (AppInfo) o;
      return equals(appType, other.appType)
          && equals(latestAppVersion, other.latestAppVersion)
          && equals(latestAppVersionUrl, other.latestAppVersionUrl)
          && equals(appFlag, other.appFlag)
          && equals(gradientLaunchMessageTitle, other.gradientLaunchMessageTitle)
          && equals(gradientLaunchMessageContent, other.gradientLaunchMessageContent);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = appType != null ? appType.hashCode() : 0;
        result = result * 37 + (latestAppVersion != null ? latestAppVersion.hashCode() : 0);
        result = result * 37 + (latestAppVersionUrl != null ? latestAppVersionUrl.hashCode() : 0);
        result = result * 37 + (appFlag != null ? appFlag.hashCode() : 0);
        result = result * 37 + (gradientLaunchMessageTitle != null ? gradientLaunchMessageTitle.hashCode() : 0);
        result = result * 37 + (gradientLaunchMessageContent != null ? gradientLaunchMessageContent.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * The AppInfo.Builder holds public fields for the six strings. The setters chain, and build()
     * performs no checks.
     */
    public static final class Builder extends Message.Builder<AppInfo> {

      public String appType;
      public String latestAppVersion;
      public String latestAppVersionUrl;
      public String appFlag;
      public String gradientLaunchMessageTitle;
      public String gradientLaunchMessageContent;

      public Builder() {
      }

      /**
       * Copies all six fields from an existing AppInfo. A null argument yields an empty builder.
       */
      public Builder(AppInfo message) {
        super(message);
        if (message != null) {
          appType = message.appType;
          latestAppVersion = message.latestAppVersion;
          latestAppVersionUrl = message.latestAppVersionUrl;
          appFlag = message.appFlag;
          gradientLaunchMessageTitle = message.gradientLaunchMessageTitle;
          gradientLaunchMessageContent = message.gradientLaunchMessageContent;
        }
      }

      /**
       * Each setter assigns its argument and returns this. The last assignment wins.
       */
      public Builder appType(String appType) {
        this.appType = appType;
        return this;
      }

      public Builder latestAppVersion(String latestAppVersion) {
        this.latestAppVersion = latestAppVersion;
        return this;
      }

      public Builder latestAppVersionUrl(String latestAppVersionUrl) {
        this.latestAppVersionUrl = latestAppVersionUrl;
        return this;
      }

      public Builder appFlag(String appFlag) {
        this.appFlag = appFlag;
        return this;
      }

      public Builder gradientLaunchMessageTitle(String gradientLaunchMessageTitle) {
        this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
        return this;
      }

      public Builder gradientLaunchMessageContent(String gradientLaunchMessageContent) {
        this.gradientLaunchMessageContent = gradientLaunchMessageContent;
        return this;
      }

      @Override
      public AppInfo build() {
        return new AppInfo(this);
      }
    }
  }

  /**
   * Instalment holds eight string fields, tags 1 to 8. MsgContent carries a list of these under
   * tag 36. Values whose names suggest rates, costs and totals are stored as text, so no
   * arithmetic or rounding happens here.
   */
  public static final class Instalment extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";
    /**
     * The constant name keeps the field's underscore form, which differs from the camelCase names
     * used elsewhere in the file.
     */
    public static final String DEFAULT_STAGE_NUMBER = "";
    public static final String DEFAULT_RATE = "";
    public static final String DEFAULT_COST = "";
    public static final String DEFAULT_REPAY = "";
    public static final String DEFAULT_TOTAL = "";
    public static final String DEFAULT_DESC = "";
    public static final String DEFAULT_TOTALFEE = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String id;

    /**
     * This field, its builder field and its setter all use the underscore name, so references to
     * it must use stage_number exactly.
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String stage_number;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String rate;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String cost;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String repay;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String total;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String desc;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String totalFee;

    /**
     * Passes eight strings positionally to the public constructor. Their order must match, because
     * a swap between any two would still compile.
     */
    private Instalment(Builder builder) {
      this(builder.id, builder.stage_number, builder.rate, builder.cost, builder.repay, builder.total, builder.desc, builder.totalFee);
      setBuilder(builder);
    }

    /**
     * Assigns each value unchanged, with no parsing of the numeric-looking strings.
     */
    public Instalment(String id, String stage_number, String rate, String cost, String repay, String total, String desc, String totalFee) {
      this.id = id;
      this.stage_number = stage_number;
      this.rate = rate;
      this.cost = cost;
      this.repay = repay;
      this.total = total;
      this.desc = desc;
      this.totalFee = totalFee;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Instalment)) return false;
      Instalment other = (Instalment) o;
      return equals(id, other.id)
          && equals(stage_number, other.stage_number)
          && equals(rate, other.rate)
          && equals(cost, other.cost)
          && equals(repay, other.repay)
          && equals(total, other.total)
          && equals(desc, other.desc)
          && equals(totalFee, other.totalFee);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = id != null ? id.hashCode() : 0;
        result = result * 37 + (stage_number != null ? stage_number.hashCode() : 0);
        result = result * 37 + (rate != null ? rate.hashCode() : 0);
        result = result * 37 + (cost != null ? cost.hashCode() : 0);
        result = result * 37 + (repay != null ? repay.hashCode() : 0);
        result = result * 37 + (total != null ? total.hashCode() : 0);
        result = result * 37 + (desc != null ? desc.hashCode() : 0);
        result = result * 37 + (totalFee != null ? totalFee.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * The Instalment.Builder is mutable, with public fields and chained setters. build() copies
     * the current values into a new Instalment.
     */
    public static final class Builder extends Message.Builder<Instalment> {

      public String id;
      public String stage_number;
      public String rate;
      public String cost;
      public String repay;
      public String total;
      public String desc;
      public String totalFee;

      public Builder() {
      }

      /**
       * Seeds all eight fields from an existing Instalment, or leaves them null when given null.
       */
      public Builder(Instalment message) {
        super(message);
        if (message != null) {
          id = message.id;
          stage_number = message.stage_number;
          rate = message.rate;
          cost = message.cost;
          repay = message.repay;
          total = message.total;
          desc = message.desc;
          totalFee = message.totalFee;
        }
      }

      /**
       * The setters assign and return this, so calls chain. A null argument clears the field.
       */
      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder stage_number(String stage_number) {
        this.stage_number = stage_number;
        return this;
      }

      public Builder rate(String rate) {
        this.rate = rate;
        return this;
      }

      public Builder cost(String cost) {
        this.cost = cost;
        return this;
      }

      public Builder repay(String repay) {
        this.repay = repay;
        return this;
      }

      public Builder total(String total) {
        this.total = total;
        return this;
      }

      public Builder desc(String desc) {
        this.desc = desc;
        return this;
      }

      public Builder totalFee(String totalFee) {
        this.totalFee = totalFee;
        return this;
      }

      @Override
      public Instalment build() {
        return new Instalment(this);
      }
    }
  }

  /**
   * ProductInfo is the smallest type here, with two strings at tags 1 and 2. MsgContent holds a
   * list of these under tag 23.
   */
  public static final class ProductInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PRODUCTTAG = "";
    public static final String DEFAULT_PRODUCTDESC = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String productTag;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String productDesc;

    /**
     * Passes the two builder fields in order: productTag first, then productDesc. Swapping them
     * would compile because both are Strings.
     */
    private ProductInfo(Builder builder) {
      this(builder.productTag, builder.productDesc);
      setBuilder(builder);
    }

    /**
     * Stores both strings as given.
     */
    public ProductInfo(String productTag, String productDesc) {
      this.productTag = productTag;
      this.productDesc = productDesc;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof ProductInfo)) return false;
      ProductInfo other = (ProductInfo) o;
      return equals(productTag, other.productTag)
          && equals(productDesc, other.productDesc);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = productTag != null ? productTag.hashCode() : 0;
        result = result * 37 + (productDesc != null ? productDesc.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * The ProductInfo.Builder exposes two public fields and two chained setters. Nothing is
     * required before build().
     */
    public static final class Builder extends Message.Builder<ProductInfo> {

      public String productTag;
      public String productDesc;

      public Builder() {
      }

      /**
       * Copies both fields from an existing ProductInfo. A null argument leaves them null.
       */
      public Builder(ProductInfo message) {
        super(message);
        if (message != null) {
          productTag = message.productTag;
          productDesc = message.productDesc;
        }
      }

      public Builder productTag(String productTag) {
        this.productTag = productTag;
        return this;
      }

      public Builder productDesc(String productDesc) {
        this.productDesc = productDesc;
        return this;
      }

      @Override
      public ProductInfo build() {
        return new ProductInfo(this);
      }
    }
  }

  /**
   * PayMethod holds 13 string fields. MsgContent carries a list of these under tag 24. Tags 3 and
   * 8 are skipped, so the highest tag is 15.
   */
  public static final class PayMethod extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These are 13 empty-string constants, one per field, and the constructors do not apply them.
     */
    public static final String DEFAULT_METHODID = "";
    public static final String DEFAULT_BANKCARD = "";
    public static final String DEFAULT_BANKNAME = "";
    public static final String DEFAULT_CARDTYPE = "";
    public static final String DEFAULT_BINDSTATUS = "";
    public static final String DEFAULT_PHONENO = "";
    public static final String DEFAULT_DESC = "";
    public static final String DEFAULT_REMAININGSUM = "";
    public static final String DEFAULT_BANKID = "";
    public static final String DEFAULT_PAYTYPE = "";
    public static final String DEFAULT_LIMITINFO = "";
    public static final String DEFAULT_AVAILABLE = "";
    public static final String DEFAULT_DISPLAYNAME = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String methodId;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String bankCard;

    /**
     * Tag 3 is absent, so bankName follows bankCard at 2 with tag 4. The gap must stay as it is so
     * existing encodings still decode.
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String bankName;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String cardType;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String bindStatus;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String phoneNo;

    /**
     * Tag 8 is absent as well, so desc follows phoneNo at 7 with tag 9.
     */
    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String desc;

    /**
     * remainingSum is also a field name in MsgContent. The two are separate fields with separate
     * tags in separate message types.
     */
    @ProtoField(tag = 10, type = Datatype.STRING)
    public final String remainingSum;

    @ProtoField(tag = 11, type = Datatype.STRING)
    public final String bankId;

    @ProtoField(tag = 12, type = Datatype.STRING)
    public final String payType;

    @ProtoField(tag = 13, type = Datatype.STRING)
    public final String limitInfo;

    @ProtoField(tag = 14, type = Datatype.STRING)
    public final String available;

    @ProtoField(tag = 15, type = Datatype.STRING)
    public final String displayName;

    /**
     * Passes the 13 builder values positionally. They must stay in the same order as the public
     * constructor's parameters.
     */
    private PayMethod(Builder builder) {
      this(builder.methodId, builder.bankCard, builder.bankName, builder.cardType, builder.bindStatus, builder.phoneNo, builder.desc, builder.remainingSum, builder.bankId, builder.payType, builder.limitInfo, builder.available, builder.displayName);
      setBuilder(builder);
    }

    /**
     * Assigns all 13 values unchanged.
     */
    public PayMethod(String methodId, String bankCard, String bankName, String cardType, String bindStatus, String phoneNo, String desc, String remainingSum, String bankId, String payType, String limitInfo, String available, String displayName) {
      this.methodId = methodId;
      this.bankCard = bankCard;
      this.bankName = bankName;
      this.cardType = cardType;
      this.bindStatus = bindStatus;
      this.phoneNo = phoneNo;
      this.desc = desc;
      this.remainingSum = remainingSum;
      this.bankId = bankId;
      this.payType = payType;
      this.limitInfo = limitInfo;
      this.available = available;
      this.displayName = displayName;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof PayMethod)) return false;
      PayMethod other = (PayMethod) o;
      return equals(methodId, other.methodId)
          && equals(bankCard, other.bankCard)
          && equals(bankName, other.bankName)
          && equals(cardType, other.cardType)
          && equals(bindStatus, other.bindStatus)
          && equals(phoneNo, other.phoneNo)
          && equals(desc, other.desc)
          && equals(remainingSum, other.remainingSum)
          && equals(bankId, other.bankId)
          && equals(payType, other.payType)
          && equals(limitInfo, other.limitInfo)
          && equals(available, other.available)
          && equals(displayName, other.displayName);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = methodId != null ? methodId.hashCode() : 0;
        result = result * 37 + (bankCard != null ? bankCard.hashCode() : 0);
        result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
        result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
        result = result * 37 + (bindStatus != null ? bindStatus.hashCode() : 0);
        result = result * 37 + (phoneNo != null ? phoneNo.hashCode() : 0);
        result = result * 37 + (desc != null ? desc.hashCode() : 0);
        result = result * 37 + (remainingSum != null ? remainingSum.hashCode() : 0);
        result = result * 37 + (bankId != null ? bankId.hashCode() : 0);
        result = result * 37 + (payType != null ? payType.hashCode() : 0);
        result = result * 37 + (limitInfo != null ? limitInfo.hashCode() : 0);
        result = result * 37 + (available != null ? available.hashCode() : 0);
        result = result * 37 + (displayName != null ? displayName.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * The PayMethod.Builder has public fields and chained setters for each of the 13 strings.
     */
    public static final class Builder extends Message.Builder<PayMethod> {

      public String methodId;
      public String bankCard;
      public String bankName;
      public String cardType;
      public String bindStatus;
      public String phoneNo;
      public String desc;
      public String remainingSum;
      public String bankId;
      public String payType;
      public String limitInfo;
      public String available;
      public String displayName;

      public Builder() {
      }

      /**
       * Seeds every field from an existing PayMethod. A null argument leaves all fields null.
       */
      public Builder(PayMethod message) {
        super(message);
        if (message != null) {
          methodId = message.methodId;
          bankCard = message.bankCard;
          bankName = message.bankName;
          cardType = message.cardType;
          bindStatus = message.bindStatus;
          phoneNo = message.phoneNo;
          desc = message.desc;
          remainingSum = message.remainingSum;
          bankId = message.bankId;
          payType = message.payType;
          limitInfo = message.limitInfo;
          available = message.available;
          displayName = message.displayName;
        }
      }

      /**
       * Each setter assigns its argument and returns this. A null argument clears the field.
       */
      public Builder methodId(String methodId) {
        this.methodId = methodId;
        return this;
      }

      public Builder bankCard(String bankCard) {
        this.bankCard = bankCard;
        return this;
      }

      public Builder bankName(String bankName) {
        this.bankName = bankName;
        return this;
      }

      public Builder cardType(String cardType) {
        this.cardType = cardType;
        return this;
      }

      public Builder bindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
        return this;
      }

      public Builder phoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
        return this;
      }

      public Builder desc(String desc) {
        this.desc = desc;
        return this;
      }

      public Builder remainingSum(String remainingSum) {
        this.remainingSum = remainingSum;
        return this;
      }

      public Builder bankId(String bankId) {
        this.bankId = bankId;
        return this;
      }

      public Builder payType(String payType) {
        this.payType = payType;
        return this;
      }

      public Builder limitInfo(String limitInfo) {
        this.limitInfo = limitInfo;
        return this;
      }

      public Builder available(String available) {
        this.available = available;
        return this;
      }

      public Builder displayName(String displayName) {
        this.displayName = displayName;
        return this;
      }

      @Override
      public PayMethod build() {
        return new PayMethod(this);
      }
    }
  }

  /**
   * DeviceInfo holds four string fields, tags 1 to 4. Header carries a single one of these under
   * tag 15.
   */
  public static final class DeviceInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_MAC = "";
    public static final String DEFAULT_IMEI = "";
    public static final String DEFAULT_IMSI = "";
    public static final String DEFAULT_DEVICEID = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String mac;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String imei;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String imsi;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String deviceId;

    /**
     * Passes the four builder fields in order. A swap among them would compile without warning.
     */
    private DeviceInfo(Builder builder) {
      this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
      setBuilder(builder);
    }

    /**
     * Stores the four strings unchanged.
     */
    public DeviceInfo(String mac, String imei, String imsi, String deviceId) {
      this.mac = mac;
      this.imei = imei;
      this.imsi = imsi;
      this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof DeviceInfo)) return false;
      DeviceInfo other = (DeviceInfo) o;
      return equals(mac, other.mac)
          && equals(imei, other.imei)
          && equals(imsi, other.imsi)
          && equals(deviceId, other.deviceId);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = mac != null ? mac.hashCode() : 0;
        result = result * 37 + (imei != null ? imei.hashCode() : 0);
        result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
        result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * The DeviceInfo.Builder holds four public fields and chained setters. Build this first and
     * pass the result to Header.Builder.deviceInfo.
     */
    public static final class Builder extends Message.Builder<DeviceInfo> {

      public String mac;
      public String imei;
      public String imsi;
      public String deviceId;

      public Builder() {
      }

      /**
       * Copies all four fields from an existing DeviceInfo, or none when given null.
       */
      public Builder(DeviceInfo message) {
        super(message);
        if (message != null) {
          mac = message.mac;
          imei = message.imei;
          imsi = message.imsi;
          deviceId = message.deviceId;
        }
      }

      public Builder mac(String mac) {
        this.mac = mac;
        return this;
      }

      public Builder imei(String imei) {
        this.imei = imei;
        return this;
      }

      public Builder imsi(String imsi) {
        this.imsi = imsi;
        return this;
      }

      public Builder deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
      }

      @Override
      public DeviceInfo build() {
        return new DeviceInfo(this);
      }
    }
  }

  /**
   * Voucher holds seven strings plus a repeated string list at tag 8. MsgContent carries a list of
   * these under tag 49.
   */
  public static final class Voucher extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_VOUCHERINFO = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_EXPDATE = "";
    public static final String DEFAULT_STATUS = "";
    public static final String DEFAULT_VOUCHERNO = "";
    public static final String DEFAULT_VOUCHERAMOUNT = "";
    public static final String DEFAULT_PAYAMOUNT = "";
    /**
     * The list default is the shared Collections.emptyList(), which the constructor does not
     * substitute for a missing list.
     */
    public static final List<String> DEFAULT_SUPPORTEDMETHODIDLIST = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String voucherInfo;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String name;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String expDate;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String status;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String voucherNo;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String voucherAmount;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String payAmount;

    /**
     * A repeated scalar field: the element type comes from Datatype.STRING, so no messageType is
     * needed, unlike the repeated message fields in MsgContent.
     */
    @ProtoField(tag = 8, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> supportedMethodIdList;

    /**
     * Passes eight values positionally, the list last. Only the list's position is checked by the
     * compiler, since the other seven are Strings.
     */
    private Voucher(Builder builder) {
      this(builder.voucherInfo, builder.name, builder.expDate, builder.status, builder.voucherNo, builder.voucherAmount, builder.payAmount, builder.supportedMethodIdList);
      setBuilder(builder);
    }

    /**
     * The seven strings are assigned directly, and the list goes through immutableCopyOf, matching
     * how MsgContent stores its lists.
     */
    public Voucher(String voucherInfo, String name, String expDate, String status, String voucherNo, String voucherAmount, String payAmount, List<String> supportedMethodIdList) {
      this.voucherInfo = voucherInfo;
      this.name = name;
      this.expDate = expDate;
      this.status = status;
      this.voucherNo = voucherNo;
      this.voucherAmount = voucherAmount;
      this.payAmount = payAmount;
      this.supportedMethodIdList = immutableCopyOf(supportedMethodIdList);
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Voucher)) return false;
      Voucher other = (Voucher) o;
      return equals(voucherInfo, other.voucherInfo)
          && equals(name, other.name)
          && equals(expDate, other.expDate)
          && equals(status, other.status)
          && equals(voucherNo, other.voucherNo)
          && equals(voucherAmount, other.voucherAmount)
          && equals(payAmount, other.payAmount)
          && equals(supportedMethodIdList, other.supportedMethodIdList);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = voucherInfo != null ? voucherInfo.hashCode() : 0;
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (expDate != null ? expDate.hashCode() : 0);
        result = result * 37 + (status != null ? status.hashCode() : 0);
        result = result * 37 + (voucherNo != null ? voucherNo.hashCode() : 0);
        result = result * 37 + (voucherAmount != null ? voucherAmount.hashCode() : 0);
        result = result * 37 + (payAmount != null ? payAmount.hashCode() : 0);
        result = result * 37 + (supportedMethodIdList != null ? supportedMethodIdList.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    /**
     * The Voucher.Builder's list field is a plain public List. Setting it directly skips the
     * checkForNulls step that the supportedMethodIdList setter applies.
     */
    public static final class Builder extends Message.Builder<Voucher> {

      public String voucherInfo;
      public String name;
      public String expDate;
      public String status;
      public String voucherNo;
      public String voucherAmount;
      public String payAmount;
      public List<String> supportedMethodIdList;

      public Builder() {
      }

      /**
       * The strings are assigned directly, and the list is taken through the base-class copyOf, as
       * in MsgContent.Builder.
       */
      public Builder(Voucher message) {
        super(message);
        if (message != null) {
          voucherInfo = message.voucherInfo;
          name = message.name;
          expDate = message.expDate;
          status = message.status;
          voucherNo = message.voucherNo;
          voucherAmount = message.voucherAmount;
          payAmount = message.payAmount;
          supportedMethodIdList = copyOf(message.supportedMethodIdList);
        }
      }

      /**
       * Scalar setters assign and return this.
       */
      public Builder voucherInfo(String voucherInfo) {
        this.voucherInfo = voucherInfo;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder expDate(String expDate) {
        this.expDate = expDate;
        return this;
      }

      public Builder status(String status) {
        this.status = status;
        return this;
      }

      public Builder voucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
        return this;
      }

      public Builder voucherAmount(String voucherAmount) {
        this.voucherAmount = voucherAmount;
        return this;
      }

      public Builder payAmount(String payAmount) {
        this.payAmount = payAmount;
        return this;
      }

      /**
       * The only list setter in this builder runs its argument through checkForNulls before
       * storing it.
       */
      public Builder supportedMethodIdList(List<String> supportedMethodIdList) {
        this.supportedMethodIdList = checkForNulls(supportedMethodIdList);
        return this;
      }

      @Override
      public Voucher build() {
        return new Voucher(this);
      }
    }
  }

  /**
   * Member holds seven string fields, tags 1 to 7. MsgContent refers to it twice: once as a single
   * value under tag 71 and once as a list under tag 73.
   */
  public static final class Member extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USERMEBCODE = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_REALNAMEFLAG = "";
    public static final String DEFAULT_MEMBERTYPE = "";
    public static final String DEFAULT_USERFLAG = "";
    public static final String DEFAULT_PHONENO = "";
    public static final String DEFAULT_USERNAME = "";

    /**
     * The field name is used exactly as written in the constructor, builder and setter.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String userMebCode;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String name;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String realNameFlag;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String memberType;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String userFlag;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String phoneNo;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String userName;

    /**
     * Passes seven strings positionally, so the order must match the public constructor.
     */
    private Member(Builder builder) {
      this(builder.userMebCode, builder.name, builder.realNameFlag, builder.memberType, builder.userFlag, builder.phoneNo, builder.userName);
      setBuilder(builder);
    }

    /**
     * Assigns the seven values unchanged.
     */
    public Member(String userMebCode, String name, String realNameFlag, String memberType, String userFlag, String phoneNo, String userName) {
      this.userMebCode = userMebCode;
      this.name = name;
      this.realNameFlag = realNameFlag;
      this.memberType = memberType;
      this.userFlag = userFlag;
      this.phoneNo = phoneNo;
      this.userName = userName;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Member)) return false;
      Member other = (Member) o;
      return equals(userMebCode, other.userMebCode)
          && equals(name, other.name)
          && equals(realNameFlag, other.realNameFlag)
          && equals(memberType, other.memberType)
          && equals(userFlag, other.userFlag)
          && equals(phoneNo, other.phoneNo)
          && equals(userName, other.userName);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = userMebCode != null ? userMebCode.hashCode() : 0;
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (realNameFlag != null ? realNameFlag.hashCode() : 0);
        result = result * 37 + (memberType != null ? memberType.hashCode() : 0);
        result = result * 37 + (userFlag != null ? userFlag.hashCode() : 0);
        result = result * 37 + (phoneNo != null ? phoneNo.hashCode() : 0);
        result = result * 37 + (userName != null ? userName.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * The Member.Builder holds public fields and chained setters for the seven strings, with no
     * validation in build().
     */
    public static final class Builder extends Message.Builder<Member> {

      public String userMebCode;
      public String name;
      public String realNameFlag;
      public String memberType;
      public String userFlag;
      public String phoneNo;
      public String userName;

      public Builder() {
      }

      /**
       * Seeds all seven fields from an existing Member. A null argument yields an empty builder.
       */
      public Builder(Member message) {
        super(message);
        if (message != null) {
          userMebCode = message.userMebCode;
          name = message.name;
          realNameFlag = message.realNameFlag;
          memberType = message.memberType;
          userFlag = message.userFlag;
          phoneNo = message.phoneNo;
          userName = message.userName;
        }
      }

      public Builder userMebCode(String userMebCode) {
        this.userMebCode = userMebCode;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder realNameFlag(String realNameFlag) {
        this.realNameFlag = realNameFlag;
        return this;
      }

      public Builder memberType(String memberType) {
        this.memberType = memberType;
        return this;
      }

      public Builder userFlag(String userFlag) {
        this.userFlag = userFlag;
        return this;
      }

      public Builder phoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
        return this;
      }

      public Builder userName(String userName) {
        this.userName = userName;
        return this;
      }

      @Override
      public Member build() {
        return new Member(this);
      }
    }
  }

  /**
   * AteTradeOrder holds 34 string fields, tags 1 to 34 with no gaps. MsgContent carries a list of
   * these under tag 50. Amount- and time-named values are plain text here, so any numeric handling
   * happens elsewhere.
   */
  public static final class AteTradeOrder extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These are 34 empty-string constants, one per field, not applied by either constructor.
     */
    public static final String DEFAULT_APPID = "";
    public static final String DEFAULT_MERCHANTCODE = "";
    public static final String DEFAULT_BILLORDERNO = "";
    public static final String DEFAULT_OUTTRADENO = "";
    public static final String DEFAULT_TRADEID = "";
    public static final String DEFAULT_ISPLUS = "";
    public static final String DEFAULT_TRADEAMOUNT = "";
    public static final String DEFAULT_ORDERTYPE = "";
    public static final String DEFAULT_SHOWSTATUS = "";
    public static final String DEFAULT_CREATETIME = "";
    public static final String DEFAULT_TRADEENDTIME = "";
    public static final String DEFAULT_PAYSTATUS = "";
    public static final String DEFAULT_AUTHCODE = "";
    public static final String DEFAULT_EQUITYCODE = "";
    public static final String DEFAULT_EQUITYAMOUNT = "";
    public static final String DEFAULT_PRODUCTTAG = "";
    public static final String DEFAULT_PRODUCTDESC = "";
    public static final String DEFAULT_MERCHANTNAME = "";
    public static final String DEFAULT_CHANNELTYPE = "";
    public static final String DEFAULT_PAYMODE = "";
    public static final String DEFAULT_FUNCTIONCODE = "";
    public static final String DEFAULT_CURRENCYCODE = "";
    public static final String DEFAULT_REFUNDAMOUNT = "";
    public static final String DEFAULT_REFUNDSTATUS = "";
    public static final String DEFAULT_SHOWAMOUNT = "";
    public static final String DEFAULT_TRADESTATUS = "";
    public static final String DEFAULT_ERRORCODE = "";
    public static final String DEFAULT_ERRORINFO = "";
    public static final String DEFAULT_BANKACCTID = "";
    public static final String DEFAULT_BANKACCTTYPE = "";
    public static final String DEFAULT_BANKACCTNAME = "";
    public static final String DEFAULT_PAYAMOUNT = "";
    public static final String DEFAULT_PAYMODEINFO = "";
    public static final String DEFAULT_MEMO = "";

    /**
     * Many names here repeat MsgContent field names. Tags are scoped per message type, so appId is
     * tag 1 here and also tag 1 in MsgContent without conflict.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String appId;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String merchantCode;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String billOrderNo;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String outTradeNo;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String tradeId;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String isPlus;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String tradeAmount;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String orderType;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String showStatus;

    @ProtoField(tag = 10, type = Datatype.STRING)
    public final String createTime;

    @ProtoField(tag = 11, type = Datatype.STRING)
    public final String tradeEndTime;

    @ProtoField(tag = 12, type = Datatype.STRING)
    public final String payStatus;

    @ProtoField(tag = 13, type = Datatype.STRING)
    public final String authCode;

    @ProtoField(tag = 14, type = Datatype.STRING)
    public final String equityCode;

    @ProtoField(tag = 15, type = Datatype.STRING)
    public final String equityAmount;

    @ProtoField(tag = 16, type = Datatype.STRING)
    public final String productTag;

    @ProtoField(tag = 17, type = Datatype.STRING)
    public final String productDesc;

    @ProtoField(tag = 18, type = Datatype.STRING)
    public final String merchantName;

    @ProtoField(tag = 19, type = Datatype.STRING)
    public final String channelType;

    @ProtoField(tag = 20, type = Datatype.STRING)
    public final String payMode;

    @ProtoField(tag = 21, type = Datatype.STRING)
    public final String functionCode;

    @ProtoField(tag = 22, type = Datatype.STRING)
    public final String currencyCode;

    @ProtoField(tag = 23, type = Datatype.STRING)
    public final String refundAmount;

    @ProtoField(tag = 24, type = Datatype.STRING)
    public final String refundStatus;

    @ProtoField(tag = 25, type = Datatype.STRING)
    public final String showAmount;

    @ProtoField(tag = 26, type = Datatype.STRING)
    public final String tradeStatus;

    @ProtoField(tag = 27, type = Datatype.STRING)
    public final String errorCode;

    @ProtoField(tag = 28, type = Datatype.STRING)
    public final String errorInfo;

    @ProtoField(tag = 29, type = Datatype.STRING)
    public final String bankAcctId;

    @ProtoField(tag = 30, type = Datatype.STRING)
    public final String bankAcctType;

    @ProtoField(tag = 31, type = Datatype.STRING)
    public final String bankAcctName;

    @ProtoField(tag = 32, type = Datatype.STRING)
    public final String payAmount;

    @ProtoField(tag = 33, type = Datatype.STRING)
    public final String payModeInfo;

    @ProtoField(tag = 34, type = Datatype.STRING)
    public final String memo;

    /**
     * Passes 34 strings positionally. With every parameter a String, the argument order must be
     * checked by hand against the public constructor, because the compiler cannot catch a swap.
     */
    private AteTradeOrder(Builder builder) {
      this(builder.appId, builder.merchantCode, builder.billOrderNo, builder.outTradeNo, builder.tradeId, builder.isPlus, builder.tradeAmount, builder.orderType, builder.showStatus, builder.createTime, builder.tradeEndTime, builder.payStatus, builder.authCode, builder.equityCode, builder.equityAmount, builder.productTag, builder.productDesc, builder.merchantName, builder.channelType, builder.payMode, builder.functionCode, builder.currencyCode, builder.refundAmount, builder.refundStatus, builder.showAmount, builder.tradeStatus, builder.errorCode, builder.errorInfo, builder.bankAcctId, builder.bankAcctType, builder.bankAcctName, builder.payAmount, builder.payModeInfo, builder.memo);
      setBuilder(builder);
    }

    /**
     * Assigns every value unchanged, without validation.
     */
    public AteTradeOrder(String appId, String merchantCode, String billOrderNo, String outTradeNo, String tradeId, String isPlus, String tradeAmount, String orderType, String showStatus, String createTime, String tradeEndTime, String payStatus, String authCode, String equityCode, String equityAmount, String productTag, String productDesc, String merchantName, String channelType, String payMode, String functionCode, String currencyCode, String refundAmount, String refundStatus, String showAmount, String tradeStatus, String errorCode, String errorInfo, String bankAcctId, String bankAcctType, String bankAcctName, String payAmount, String payModeInfo, String memo) {
      this.appId = appId;
      this.merchantCode = merchantCode;
      this.billOrderNo = billOrderNo;
      this.outTradeNo = outTradeNo;
      this.tradeId = tradeId;
      this.isPlus = isPlus;
      this.tradeAmount = tradeAmount;
      this.orderType = orderType;
      this.showStatus = showStatus;
      this.createTime = createTime;
      this.tradeEndTime = tradeEndTime;
      this.payStatus = payStatus;
      this.authCode = authCode;
      this.equityCode = equityCode;
      this.equityAmount = equityAmount;
      this.productTag = productTag;
      this.productDesc = productDesc;
      this.merchantName = merchantName;
      this.channelType = channelType;
      this.payMode = payMode;
      this.functionCode = functionCode;
      this.currencyCode = currencyCode;
      this.refundAmount = refundAmount;
      this.refundStatus = refundStatus;
      this.showAmount = showAmount;
      this.tradeStatus = tradeStatus;
      this.errorCode = errorCode;
      this.errorInfo = errorInfo;
      this.bankAcctId = bankAcctId;
      this.bankAcctType = bankAcctType;
      this.bankAcctName = bankAcctName;
      this.payAmount = payAmount;
      this.payModeInfo = payModeInfo;
      this.memo = memo;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof AteTradeOrder)) return false;
      AteTradeOrder other = (AteTradeOrder) o;
      return equals(appId, other.appId)
          && equals(merchantCode, other.merchantCode)
          && equals(billOrderNo, other.billOrderNo)
          && equals(outTradeNo, other.outTradeNo)
          && equals(tradeId, other.tradeId)
          && equals(isPlus, other.isPlus)
          && equals(tradeAmount, other.tradeAmount)
          && equals(orderType, other.orderType)
          && equals(showStatus, other.showStatus)
          && equals(createTime, other.createTime)
          && equals(tradeEndTime, other.tradeEndTime)
          && equals(payStatus, other.payStatus)
          && equals(authCode, other.authCode)
          && equals(equityCode, other.equityCode)
          && equals(equityAmount, other.equityAmount)
          && equals(productTag, other.productTag)
          && equals(productDesc, other.productDesc)
          && equals(merchantName, other.merchantName)
          && equals(channelType, other.channelType)
          && equals(payMode, other.payMode)
          && equals(functionCode, other.functionCode)
          && equals(currencyCode, other.currencyCode)
          && equals(refundAmount, other.refundAmount)
          && equals(refundStatus, other.refundStatus)
          && equals(showAmount, other.showAmount)
          && equals(tradeStatus, other.tradeStatus)
          && equals(errorCode, other.errorCode)
          && equals(errorInfo, other.errorInfo)
          && equals(bankAcctId, other.bankAcctId)
          && equals(bankAcctType, other.bankAcctType)
          && equals(bankAcctName, other.bankAcctName)
          && equals(payAmount, other.payAmount)
          && equals(payModeInfo, other.payModeInfo)
          && equals(memo, other.memo);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = appId != null ? appId.hashCode() : 0;
        result = result * 37 + (merchantCode != null ? merchantCode.hashCode() : 0);
        result = result * 37 + (billOrderNo != null ? billOrderNo.hashCode() : 0);
        result = result * 37 + (outTradeNo != null ? outTradeNo.hashCode() : 0);
        result = result * 37 + (tradeId != null ? tradeId.hashCode() : 0);
        result = result * 37 + (isPlus != null ? isPlus.hashCode() : 0);
        result = result * 37 + (tradeAmount != null ? tradeAmount.hashCode() : 0);
        result = result * 37 + (orderType != null ? orderType.hashCode() : 0);
        result = result * 37 + (showStatus != null ? showStatus.hashCode() : 0);
        result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
        result = result * 37 + (tradeEndTime != null ? tradeEndTime.hashCode() : 0);
        result = result * 37 + (payStatus != null ? payStatus.hashCode() : 0);
        result = result * 37 + (authCode != null ? authCode.hashCode() : 0);
        result = result * 37 + (equityCode != null ? equityCode.hashCode() : 0);
        result = result * 37 + (equityAmount != null ? equityAmount.hashCode() : 0);
        result = result * 37 + (productTag != null ? productTag.hashCode() : 0);
        result = result * 37 + (productDesc != null ? productDesc.hashCode() : 0);
        result = result * 37 + (merchantName != null ? merchantName.hashCode() : 0);
        result = result * 37 + (channelType != null ? channelType.hashCode() : 0);
        result = result * 37 + (payMode != null ? payMode.hashCode() : 0);
        result = result * 37 + (functionCode != null ? functionCode.hashCode() : 0);
        result = result * 37 + (currencyCode != null ? currencyCode.hashCode() : 0);
        result = result * 37 + (refundAmount != null ? refundAmount.hashCode() : 0);
        result = result * 37 + (refundStatus != null ? refundStatus.hashCode() : 0);
        result = result * 37 + (showAmount != null ? showAmount.hashCode() : 0);
        result = result * 37 + (tradeStatus != null ? tradeStatus.hashCode() : 0);
        result = result * 37 + (errorCode != null ? errorCode.hashCode() : 0);
        result = result * 37 + (errorInfo != null ? errorInfo.hashCode() : 0);
        result = result * 37 + (bankAcctId != null ? bankAcctId.hashCode() : 0);
        result = result * 37 + (bankAcctType != null ? bankAcctType.hashCode() : 0);
        result = result * 37 + (bankAcctName != null ? bankAcctName.hashCode() : 0);
        result = result * 37 + (payAmount != null ? payAmount.hashCode() : 0);
        result = result * 37 + (payModeInfo != null ? payModeInfo.hashCode() : 0);
        result = result * 37 + (memo != null ? memo.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * The AteTradeOrder.Builder holds public fields and chained setters for all 34 strings.
     */
    public static final class Builder extends Message.Builder<AteTradeOrder> {

      public String appId;
      public String merchantCode;
      public String billOrderNo;
      public String outTradeNo;
      public String tradeId;
      public String isPlus;
      public String tradeAmount;
      public String orderType;
      public String showStatus;
      public String createTime;
      public String tradeEndTime;
      public String payStatus;
      public String authCode;
      public String equityCode;
      public String equityAmount;
      public String productTag;
      public String productDesc;
      public String merchantName;
      public String channelType;
      public String payMode;
      public String functionCode;
      public String currencyCode;
      public String refundAmount;
      public String refundStatus;
      public String showAmount;
      public String tradeStatus;
      public String errorCode;
      public String errorInfo;
      public String bankAcctId;
      public String bankAcctType;
      public String bankAcctName;
      public String payAmount;
      public String payModeInfo;
      public String memo;

      public Builder() {
      }

      /**
       * Copies all 34 fields from an existing AteTradeOrder. A null argument leaves them null.
       */
      public Builder(AteTradeOrder message) {
        super(message);
        if (message != null) {
          appId = message.appId;
          merchantCode = message.merchantCode;
          billOrderNo = message.billOrderNo;
          outTradeNo = message.outTradeNo;
          tradeId = message.tradeId;
          isPlus = message.isPlus;
          tradeAmount = message.tradeAmount;
          orderType = message.orderType;
          showStatus = message.showStatus;
          createTime = message.createTime;
          tradeEndTime = message.tradeEndTime;
          payStatus = message.payStatus;
          authCode = message.authCode;
          equityCode = message.equityCode;
          equityAmount = message.equityAmount;
          productTag = message.productTag;
          productDesc = message.productDesc;
          merchantName = message.merchantName;
          channelType = message.channelType;
          payMode = message.payMode;
          functionCode = message.functionCode;
          currencyCode = message.currencyCode;
          refundAmount = message.refundAmount;
          refundStatus = message.refundStatus;
          showAmount = message.showAmount;
          tradeStatus = message.tradeStatus;
          errorCode = message.errorCode;
          errorInfo = message.errorInfo;
          bankAcctId = message.bankAcctId;
          bankAcctType = message.bankAcctType;
          bankAcctName = message.bankAcctName;
          payAmount = message.payAmount;
          payModeInfo = message.payModeInfo;
          memo = message.memo;
        }
      }

      /**
       * Setters assign and return this. The last call for a field wins, and null clears it.
       */
      public Builder appId(String appId) {
        this.appId = appId;
        return this;
      }

      public Builder merchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
        return this;
      }

      public Builder billOrderNo(String billOrderNo) {
        this.billOrderNo = billOrderNo;
        return this;
      }

      public Builder outTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
        return this;
      }

      public Builder tradeId(String tradeId) {
        this.tradeId = tradeId;
        return this;
      }

      public Builder isPlus(String isPlus) {
        this.isPlus = isPlus;
        return this;
      }

      public Builder tradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
        return this;
      }

      public Builder orderType(String orderType) {
        this.orderType = orderType;
        return this;
      }

      public Builder showStatus(String showStatus) {
        this.showStatus = showStatus;
        return this;
      }

      public Builder createTime(String createTime) {
        this.createTime = createTime;
        return this;
      }

      public Builder tradeEndTime(String tradeEndTime) {
        this.tradeEndTime = tradeEndTime;
        return this;
      }

      public Builder payStatus(String payStatus) {
        this.payStatus = payStatus;
        return this;
      }

      public Builder authCode(String authCode) {
        this.authCode = authCode;
        return this;
      }

      public Builder equityCode(String equityCode) {
        this.equityCode = equityCode;
        return this;
      }

      public Builder equityAmount(String equityAmount) {
        this.equityAmount = equityAmount;
        return this;
      }

      public Builder productTag(String productTag) {
        this.productTag = productTag;
        return this;
      }

      public Builder productDesc(String productDesc) {
        this.productDesc = productDesc;
        return this;
      }

      public Builder merchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
      }

      public Builder channelType(String channelType) {
        this.channelType = channelType;
        return this;
      }

      public Builder payMode(String payMode) {
        this.payMode = payMode;
        return this;
      }

      public Builder functionCode(String functionCode) {
        this.functionCode = functionCode;
        return this;
      }

      public Builder currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
      }

      public Builder refundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
        return this;
      }

      public Builder refundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
        return this;
      }

      public Builder showAmount(String showAmount) {
        this.showAmount = showAmount;
        return this;
      }

      public Builder tradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
        return this;
      }

      public Builder errorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
      }

      public Builder errorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
        return this;
      }

      public Builder bankAcctId(String bankAcctId) {
        this.bankAcctId = bankAcctId;
        return this;
      }

      public Builder bankAcctType(String bankAcctType) {
        this.bankAcctType = bankAcctType;
        return this;
      }

      public Builder bankAcctName(String bankAcctName) {
        this.bankAcctName = bankAcctName;
        return this;
      }

      public Builder payAmount(String payAmount) {
        this.payAmount = payAmount;
        return this;
      }

      public Builder payModeInfo(String payModeInfo) {
        this.payModeInfo = payModeInfo;
        return this;
      }

      public Builder memo(String memo) {
        this.memo = memo;
        return this;
      }

      @Override
      public AteTradeOrder build() {
        return new AteTradeOrder(this);
      }
    }
  }

  /**
   * The envelope builder takes finished Header and MsgContent messages. A typical order is to
   * build DeviceInfo, set it on a Header.Builder and build the Header, build the MsgContent with
   * its lists and nested messages, and then pass both here.
   */
  public static final class Builder extends Message.Builder<GeneralPayMessage> {

    public Header header;

    public MsgContent msgContent;

    public Builder() {
    }

    /**
     * Seeds both fields from an existing envelope, sharing the nested messages by reference since
     * their fields are final. A null argument leaves both fields null.
     */
    public Builder(GeneralPayMessage message) {
      super(message);
      if (message != null) {
        header = message.header;
        msgContent = message.msgContent;
      }
    }

    /**
     * Takes a built Header, not a Header.Builder. Passing null clears the field.
     */
    public Builder header(Header header) {
      this.header = header;
      return this;
    }

    public Builder msgContent(MsgContent msgContent) {
      this.msgContent = msgContent;
      return this;
    }

    @Override
    public GeneralPayMessage build() {
      return new GeneralPayMessage(this);
    }
  }
}
