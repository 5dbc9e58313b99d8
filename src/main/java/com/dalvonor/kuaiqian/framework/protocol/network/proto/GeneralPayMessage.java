/*
 * Defines the Wire protocol-buffer message classes for a payment envelope: GeneralPayMessage pairs
 * a Header (tag 1) with a MsgContent (tag 2). Further blocks nest below them: DeviceInfo under
 * Header; AppInfo, Member with its Card list, OrderInfo with its BankInfo, and lists of PayMethod,
 * Voucher, AteTradeOrder, WithdrawLimit, ProductInfo, Instalment and YunCardInfo (whose entries
 * carry a CardInfo field) under MsgContent. Every message class keeps its data in public final
 * fields tagged with @ProtoField and has a public constructor taking all fields in ascending tag
 * order. A private constructor unpacks the class's nested Builder's public fields into that public
 * constructor, then calls the inherited setBuilder. Every Builder can be prefilled from an
 * existing message through a copy constructor that accepts null, and every builder and most
 * message classes run a static block at class initialization that passes a fixed string to
 * ELibrary's i1.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 通用支付消息块
 *
 */
public final class GeneralPayMessage extends Message {

	/**
	 * Serialization version for the outer message, fixed at zero. If an instance goes through Java
	 * serialization, this declared value is used instead of one the runtime would otherwise
	 * compute from the class's shape, so adding a field does not by itself change it.
	 */
	private static final long serialVersionUID = 0L;

	static {
	    // Runs once, when GeneralPayMessage is first initialized, and passes a fixed string to i1
	    // on the object returned by ELibrary.getLibrary(). Nested classes are initialized
	    // separately on their own first use, so this block does not run theirs, and theirs do not
	    // run this one.
	    ELibrary.getLibrary().i1("MjI2MQ==");
	}


    /**
	 * 消息头块
	 */
	public final static class Header extends Message {

        /**
         * Empty-string defaults, one for each of Header's 28 String fields; deviceInfo, the only
         * nested field, has none. These are compile-time constants, so another class that reads
         * one gets the value inlined when it is compiled. Such a read neither initializes Header
         * nor sees a later change until that class is recompiled.
         */
        public static final String DEFAULT_APPCHANNEL = "";
        public static final String DEFAULT_APPENDDATA = "";
        public static final String DEFAULT_APPTYPE = "";
        public static final String DEFAULT_APPVERSION = "";
        public static final String DEFAULT_BIZTYPE = "";
        public static final String DEFAULT_COST = "";
        public static final String DEFAULT_GPSINFO = "";
        public static final String DEFAULT_IP = "";
        public static final String DEFAULT_ISROOT = "";
        public static final String DEFAULT_LOGINTOKEN = "";
        public static final String DEFAULT_MEMBERCODE = "";
        public static final String DEFAULT_OSVERSION = "";
        public static final String DEFAULT_PHONEMODEL = "";
        public static final String DEFAULT_REQTIME = "";
        public static final String DEFAULT_REQUESTID = "";
        public static final String DEFAULT_RESPONSECODE = "";
        public static final String DEFAULT_RESPONSEMSG = "";
        public static final String DEFAULT_RESPONSETIME = "";
        public static final String DEFAULT_SIGN = "";
        public static final String DEFAULT_SIGNTYPE = "";
        public static final String DEFAULT_SIZE = "";
        public static final String DEFAULT_TWSIGN = "";
        public static final String DEFAULT_USERNAME = "";
        public static final String DEFAULT_VERSION = "";
        public static final String DEFAULT_WIFIMAC = "";
        public static final String DEFAULT_WIFINAME = "";
        /**
         * Constant names are the field names upper-cased with nothing inserted, so DEFAULT_X and
         * DEFAULT_Y belong to the String fields x and y at tags 28 and 29.
         */
        public static final String DEFAULT_X = "";
        public static final String DEFAULT_Y = "";

		/**
		 * Header declares its own zero serialization version. A nested static class is a separate
		 * class for serialization, so the outer class's value does not cover it.
		 */
		private static final long serialVersionUID = 0L;

        /**
         * 接口版本号
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String version;

        /**
         * 客户端版本号
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String appVersion;

        /**
         * 应用类型
         * java类型 : String
         */
        @ProtoField(tag=3, type= Datatype.STRING)
        public final String appType;

        /**
         * 业务类型
         * java类型 : String
         */
        @ProtoField(tag=4, type= Datatype.STRING)
        public final String bizType;

        /**
         * 请求发送时间
         * java类型 : String
         */
        @ProtoField(tag=5, type= Datatype.STRING)
        public final String reqTime;

        /**
         * 响应码
         * java类型 : String
         */
        @ProtoField(tag=6, type= Datatype.STRING)
        public final String responseCode;

        /**
         * 响应信息
         * java类型 : String
         */
        @ProtoField(tag=7, type= Datatype.STRING)
        public final String responseMsg;

        /**
         * 用户名
         * java类型 : String
         */
        @ProtoField(tag=8, type= Datatype.STRING)
        public final String userName;

        /**
         * token
         * java类型 : String
         */
        @ProtoField(tag=9, type= Datatype.STRING)
        public final String loginToken;

        /**
         * 标记加签方式
         * java类型 : String
         */
        @ProtoField(tag=11, type= Datatype.STRING)
        public final String signType;

        /**
         * 签名数据
         * java类型 : String
         */
        @ProtoField(tag=12, type= Datatype.STRING)
        public final String sign;

        /**
         * 会员编号
         * java类型 : String
         */
        @ProtoField(tag=13, type= Datatype.STRING)
        public final String memberCode;

        /**
         * 应用渠道
         * java类型 : String
         */
        @ProtoField(tag=14, type= Datatype.STRING)
        public final String appChannel;

        /**
         * 设备信息块
         */
        @ProtoField(tag=15)
        public final DeviceInfo deviceInfo;

        /**
         * 响应时间
         * java类型 : String
         */
        @ProtoField(tag=16, type= Datatype.STRING)
        public final String responseTime;

        /**
         * 请求ID
         * java类型 : String
         */
        @ProtoField(tag=17, type= Datatype.STRING)
        public final String requestId;

        /**
         * GPS信息
         * java类型 : String
         */
        @ProtoField(tag=18, type= Datatype.STRING)
        public final String gpsInfo;

        /**
         * IP地址
         * java类型 : String
         */
        @ProtoField(tag=19, type= Datatype.STRING)
        public final String ip;

        /**
         * 扩展字段
         * java类型 : String
         */
        @ProtoField(tag=20, type= Datatype.STRING)
        public final String appendData;

        /**
         * TW白名单端签名
         * java类型 : String
         */
        @ProtoField(tag=21, type= Datatype.STRING)
        public final String twSign;

        /**
         * OS版本
         * java类型 : String
         */
        @ProtoField(tag=22, type= Datatype.STRING)
        public final String osVersion;

        /**
         * 是否Root
         * java类型 : String
         */
        @ProtoField(tag=23, type= Datatype.STRING)
        public final String isRoot;

        /**
         * 屏幕尺寸
         * java类型 : String
         */
        @ProtoField(tag=24, type= Datatype.STRING)
        public final String size;

        /**
         * 手机型号
         * java类型 : String
         */
        @ProtoField(tag=25, type= Datatype.STRING)
        public final String phoneModel;

        /**
         * Wifi名称
         * java类型 : String
         */
        @ProtoField(tag=26, type= Datatype.STRING)
        public final String wifiName;

        /**
         * Wifi地址
         * java类型 : String
         */
        @ProtoField(tag=27, type= Datatype.STRING)
        public final String wifiMac;

        /**
         * 当前位置的经度
         * java类型 : String
         */
        @ProtoField(tag=28, type= Datatype.STRING)
        public final String x;

        /**
         * 当前位置的纬度
         * java类型 : String
         */
        @ProtoField(tag=29, type= Datatype.STRING)
        public final String y;

        /**
         * 花费
         * java类型 : String
         */
        @ProtoField(tag=30, type= Datatype.STRING)
        public final String cost;

		static {
		    // Runs when Header is first initialized, for example on the first construction of a
		    // Header, and passes a fixed argument that differs from the outer class's block.
		    // Reading one of the String constants above from another class does not trigger it,
		    // because those reads are inlined.
		    ELibrary.getLibrary().i1("MjI0NQ==");
		}

		/**
		 * Builds a Header from a Builder by passing its 29 public fields positionally to the
		 * public constructor. Every argument except deviceInfo is a String, so the compiler cannot
		 * catch a swap: trading the 10th and 11th arguments, signType and sign, would store the
		 * sign text in signType and the reverse. A field added to Header must be added in the same
		 * position here, in the public constructor and in the builder.
		 */
		private Header(Builder builder) {
            // The this(...) call must be the first statement of a Java constructor, so setBuilder
            // on the next line can only run after every final field has been assigned.
            this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.reqTime, builder.responseCode, builder.responseMsg, builder.userName, builder.loginToken, builder.signType, builder.sign, builder.memberCode, builder.appChannel, builder.deviceInfo, builder.responseTime, builder.requestId, builder.gpsInfo, builder.ip, builder.appendData, builder.twSign, builder.osVersion, builder.isRoot, builder.size, builder.phoneModel, builder.wifiName, builder.wifiMac, builder.x, builder.y, builder.cost);
            setBuilder(builder);
		}

        /**
         * Assigns all 29 arguments directly, with no null checks and no fallback to the DEFAULT_
         * constants, so an argument passed as null stays null in the message. deviceInfo is stored
         * by reference, so this Header and the caller share one DeviceInfo instance; that class's
         * fields are final, so neither side can change it afterwards.
         */
        public Header(String version, String appVersion, String appType, String bizType, String reqTime, String responseCode, String responseMsg, String userName, String loginToken, String signType, String sign, String memberCode, String appChannel, DeviceInfo deviceInfo, String responseTime, String requestId, String gpsInfo, String ip, String appendData, String twSign, String osVersion, String isRoot, String size, String phoneModel, String wifiName, String wifiMac, String x, String y, String cost) {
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
            this.cost = cost;
        }

		/**
		 * Value equality over all 29 fields. The o == this test answers self-comparison at once,
		 * instanceof returns false for null and for any object that is not a Header, and the chain
		 * of inherited two-argument equals calls then returns false at the first field that
		 * differs.
		 */
		@Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Header)) return false;
            Header other = (Header) o;
            // Fields are compared in tag order. deviceInfo goes through DeviceInfo.equals, which
            // compares mac, imei, imsi and deviceId, so two Headers holding distinct DeviceInfo
            // instances with the same four strings still count as equal.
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
&& equals(y, other.y)
&& equals(cost, other.cost);
        }

		@Override
        public final int hashCode() {return 0;}

		/**
		 * Mutable twin of Header whose public fields mirror the message field for field. The
		 * private Header(Builder) constructor reads these fields directly, so their names and
		 * types must stay in step with Header; a field missing here cannot be filled through a
		 * builder.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<Header> {

			static {
			    // Header.Builder is its own class for initialization, so this block runs on the
			    // builder's first use whether or not Header has been initialized, and initializing
			    // Header does not run it.
			    ELibrary.getLibrary().i1("MjI0NA==");
				}

            /**
             * Builder fields start null, and nothing in this class copies the DEFAULT_ constants
             * into them. A field left unset therefore reaches the message as null, not as an empty
             * string.
             */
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

            /**
             * The only field in this builder that is not a String; it holds a DeviceInfo reference
             * that the private Header constructor passes on unchanged.
             */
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

            public String cost;

			/**
			 * Leaves all 29 fields null, the same state the copy constructor ends in when it is
			 * given null.
			 */
			public Builder() {
				}

			/**
			 * Prefills the builder from an existing Header. Java requires super(message) to come
			 * first, so it runs even for a null message; the check below then returns early and
			 * leaves all fields null instead of throwing a NullPointerException on
			 * message.version.
			 */
			public Builder(Header message) {
				super(message);
				if (message == null) {
					return;
				}

	            // Direct reference copies. Strings are immutable and the DeviceInfo copied below
	            // has only final fields, so sharing them with the source Header lets neither
	            // object alter the values the other sees.
	            this.version = message.version;
	            this.appVersion = message.appVersion;
	            this.appType = message.appType;
	            this.bizType = message.bizType;
	            this.reqTime = message.reqTime;
	            this.responseCode = message.responseCode;
	            this.responseMsg = message.responseMsg;
	            this.userName = message.userName;
	            this.loginToken = message.loginToken;
	            this.signType = message.signType;
	            this.sign = message.sign;
	            this.memberCode = message.memberCode;
	            this.appChannel = message.appChannel;
	            this.deviceInfo = message.deviceInfo;
	            this.responseTime = message.responseTime;
	            this.requestId = message.requestId;
	            this.gpsInfo = message.gpsInfo;
	            this.ip = message.ip;
	            this.appendData = message.appendData;
	            this.twSign = message.twSign;
	            this.osVersion = message.osVersion;
	            this.isRoot = message.isRoot;
	            this.size = message.size;
	            this.phoneModel = message.phoneModel;
	            this.wifiName = message.wifiName;
	            this.wifiMac = message.wifiMac;
	            this.x = message.x;
	            this.y = message.y;
	            this.cost = message.cost;
				}

            public final Builder version(String version){
                                return null;
            }

            public final Builder appVersion(String appVersion){
                                return null;
            }

            public final Builder appType(String appType){
                                return null;
            }

            public final Builder bizType(String bizType){
                                return null;
            }

            public final Builder reqTime(String reqTime){
                                return null;
            }

            public final Builder responseCode(String responseCode){
                                return null;
            }

            public final Builder responseMsg(String responseMsg){
                                return null;
            }

            public final Builder userName(String userName){
                                return null;
            }

            public final Builder loginToken(String loginToken){
                                return null;
            }

            public final Builder signType(String signType){
                                return null;
            }

            public final Builder sign(String sign){
                                return null;
            }

            public final Builder memberCode(String memberCode){
                                return null;
            }

            public final Builder appChannel(String appChannel){
                                return null;
            }

            public final Builder deviceInfo(DeviceInfo deviceInfo){
                                return null;
            }

            public final Builder responseTime(String responseTime){
                                return null;
            }

            public final Builder requestId(String requestId){
                                return null;
            }

            public final Builder gpsInfo(String gpsInfo){
                                return null;
            }

            public final Builder ip(String ip){
                                return null;
            }

            public final Builder appendData(String appendData){
                                return null;
            }

            public final Builder twSign(String twSign){
                                return null;
            }

            public final Builder osVersion(String osVersion){
                                return null;
            }

            public final Builder isRoot(String isRoot){
                                return null;
            }

            public final Builder size(String size){
                                return null;
            }

            public final Builder phoneModel(String phoneModel){
                                return null;
            }

            public final Builder wifiName(String wifiName){
                                return null;
            }

            public final Builder wifiMac(String wifiMac){
                                return null;
            }

            public final Builder x(String x){
                                return null;
            }

            public final Builder y(String y){
                                return null;
            }

            public final Builder cost(String cost){
                                return null;
            }

            @Override
            public final Header build(){
                                return null;
            }
        }
    }



    /**
     * 消息内容块
     */
    public final static class MsgContent extends Message {

        /**
         * Empty-string defaults for MsgContent's 64 String fields. The four single nested blocks
         * (appInfo, member, cardInfoObject, orderInfo) have no default, and the eight lists have
         * theirs further down. As compile-time constants these are inlined into any class that
         * reads them.
         */
        public static final String DEFAULT_AMTTYPE = "";
        public static final String DEFAULT_APPID = "";
        public static final String DEFAULT_AUTHCODE = "";
        public static final String DEFAULT_BILLORDERNO = "";
        public static final String DEFAULT_BRANCHBANK = "";
        public static final String DEFAULT_BUSINESSTYPE = "";
        public static final String DEFAULT_CHANNELTYPE = "";
        public static final String DEFAULT_CITY = "";
        public static final String DEFAULT_CVV2 = "";
        public static final String DEFAULT_DAILYQUOTA = "";
        public static final String DEFAULT_EQUITYAMOUNT = "";
        public static final String DEFAULT_EQUITYCODE = "";
        public static final String DEFAULT_ERRORCODE = "";
        public static final String DEFAULT_ERRORINFO = "";
        public static final String DEFAULT_EXTDATA1 = "";
        public static final String DEFAULT_FUNCTIONCODE = "";
        public static final String DEFAULT_INSTALMENTID = "";
        public static final String DEFAULT_MAXTXNAMT = "";
        public static final String DEFAULT_MAXTXNTIMES = "";
        public static final String DEFAULT_MEMBERCODE = "";
        public static final String DEFAULT_MEMO = "";
        public static final String DEFAULT_MERCHANTCODE = "";
        public static final String DEFAULT_NOTIFYMODE = "";
        public static final String DEFAULT_ORDERAMOUNT = "";
        public static final String DEFAULT_ORDERCOUNT = "";
        public static final String DEFAULT_ORDERSTATUS = "";
        public static final String DEFAULT_ORDERTYPE = "";
        public static final String DEFAULT_OUTEQUITYAMOUNT = "";
        public static final String DEFAULT_OUTEQUITYCODE = "";
        public static final String DEFAULT_OUTORDERTYPE = "";
        public static final String DEFAULT_OUTTRADENO = "";
        public static final String DEFAULT_PAGECURR = "";
        public static final String DEFAULT_PAGENO = "";
        public static final String DEFAULT_PAGESIZE = "";
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_PAYAMOUNT = "";
        public static final String DEFAULT_PAYMETHODID = "";
        public static final String DEFAULT_PAYMODE = "";
        public static final String DEFAULT_PAYPASSWORD = "";
        public static final String DEFAULT_PAYSTATUS = "";
        public static final String DEFAULT_PHONE = "";
        public static final String DEFAULT_PRODUCTCODE = "";
        public static final String DEFAULT_PRODUCTDESC = "";
        public static final String DEFAULT_PROVINCE = "";
        public static final String DEFAULT_REMAININGSUM = "";
        public static final String DEFAULT_RESULTCODE = "";
        /**
         * DEFAULT_SMSCODE goes with the field spelled sMsCode at tag 47; upper-casing hides that
         * field's mixed capitalization.
         */
        public static final String DEFAULT_SMSCODE = "";
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_SUBMERCHANTNAME = "";
        public static final String DEFAULT_SUPPORTFINGER = "";
        public static final String DEFAULT_SYSVERSION = "";
        public static final String DEFAULT_TOKEN = "";
        public static final String DEFAULT_TOTALRECORD = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_TRADESTATUS = "";
        public static final String DEFAULT_TXNENDTIME = "";
        public static final String DEFAULT_TXNFLAG = "";
        public static final String DEFAULT_TXNPROCESSTIME = "";
        public static final String DEFAULT_TXNTIMEEXPIRE = "";
        public static final String DEFAULT_TXNTIMESTART = "";
        public static final String DEFAULT_TYPE = "";
        public static final String DEFAULT_USERNAME = "";
        public static final String DEFAULT_VALIDATEELEMENT = "";
        public static final String DEFAULT_WITHDRAWPUBLICLIMIT = "";

		/**
		 * MsgContent's own serialization version. The builders declare none, so the value concerns
		 * message instances only.
		 */
		private static final long serialVersionUID = 0L;

        /**
         * Defaults for the eight repeated fields, all the shared immutable list from
         * Collections.emptyList(), so calling add on one throws UnsupportedOperationException.
         * These are not compile-time constants: reading one from another class initializes
         * MsgContent, which a read of the String constants does not.
         */
        public static final List<ProductInfo> DEFAULT_PRODUCTINFO = Collections.emptyList();
        public static final List<PayMethod> DEFAULT_PAYMETHOD = Collections.emptyList();
        public static final List<Instalment> DEFAULT_INSTALMENT = Collections.emptyList();
        public static final List<Voucher> DEFAULT_VOUCHER = Collections.emptyList();
        public static final List<AteTradeOrder> DEFAULT_ATETRADEORDER = Collections.emptyList();
        /**
         * DEFAULT_MEMBERLIST is for memberList, the repeated Member field at tag 73; the single
         * Member field member at tag 71 has no default.
         */
        public static final List<Member> DEFAULT_MEMBERLIST = Collections.emptyList();
        /**
         * DEFAULT_AMTLIST is for amtList, the repeated WithdrawLimit field at tag 82.
         */
        public static final List<WithdrawLimit> DEFAULT_AMTLIST = Collections.emptyList();
        /**
         * DEFAULT_YUNCARDINFO is for yunCardInfo at tag 84, the last repeated field in tag order.
         */
        public static final List<YunCardInfo> DEFAULT_YUNCARDINFO = Collections.emptyList();

        /**
         * 应用编号
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String appId;

        /**
         * 商户号
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String merchantCode;

        /**
         * 订单号
         * java类型 : String
         */
        @ProtoField(tag=3, type= Datatype.STRING)
        public final String billOrderNo;

        /**
         * 商户订单号
         * java类型 : String
         */
        @ProtoField(tag=4, type= Datatype.STRING)
        public final String outTradeNo;

        /**
         * 渠道类型
         * java类型 : String
         */
        @ProtoField(tag=5, type= Datatype.STRING)
        public final String channelType;

        /**
         * 订单金额
         * java类型 : String
         */
        @ProtoField(tag=6, type= Datatype.STRING)
        public final String orderAmount;

        /**
         * 会员编号
         * java类型 : String
         */
        @ProtoField(tag=7, type= Datatype.STRING)
        public final String memberCode;

        /**
         * 支付方式
         * java类型 : String
         */
        @ProtoField(tag=8, type= Datatype.STRING)
        public final String payMode;

        /**
         * 支付金额
         * java类型 : String
         */
        @ProtoField(tag=9, type= Datatype.STRING)
        public final String payAmount;

        /**
         * 支付密码
         * java类型 : String
         */
        @ProtoField(tag=10, type= Datatype.STRING)
        public final String payPassword;

        /**
         * 结果代码
         * java类型 : String
         */
        @ProtoField(tag=11, type= Datatype.STRING)
        public final String resultCode;

        /**
         * 错误码
         * java类型 : String
         */
        @ProtoField(tag=12, type= Datatype.STRING)
        public final String errorCode;

        /**
         * 错误信息
         * java类型 : String
         */
        @ProtoField(tag=13, type= Datatype.STRING)
        public final String errorInfo;

        /**
         * 订单状态
         * java类型 : String
         */
        @ProtoField(tag=14, type= Datatype.STRING)
        public final String orderStatus;

        /**
         * 交易流水号
         * java类型 : String
         */
        @ProtoField(tag=17, type= Datatype.STRING)
        public final String tradeId;

        /**
         * 订单类型
         * java类型 : String
         */
        @ProtoField(tag=18, type= Datatype.STRING)
        public final String orderType;

        /**
         * 外部订单类型
         * java类型 : String
         */
        @ProtoField(tag=19, type= Datatype.STRING)
        public final String outOrderType;

        /**
         * 交易开始时间
         * java类型 : String
         */
        @ProtoField(tag=20, type= Datatype.STRING)
        public final String txnTimeStart;

        /**
         * 交易超时时间
         * java类型 : String
         */
        @ProtoField(tag=21, type= Datatype.STRING)
        public final String txnTimeExpire;

        /**
         * 支付状态
         * java类型 : String
         */
        @ProtoField(tag=22, type= Datatype.STRING)
        public final String payStatus;

        /**
         * 产品信息块
         */
        @ProtoField(label = Label.REPEATED, messageType = ProductInfo.class, tag=23)
        public final List<ProductInfo> productInfo;

        /**
         * 支付类型信息块
         */
        @ProtoField(label = Label.REPEATED, messageType = PayMethod.class, tag=24)
        public final List<PayMethod> payMethod;

        /**
         * 产品代码
         * java类型 : String
         */
        @ProtoField(tag=25, type= Datatype.STRING)
        public final String productCode;

        /**
         * 剩余金额
         * java类型 : String
         */
        @ProtoField(tag=26, type= Datatype.STRING)
        public final String remainingSum;

        /**
         * 授权码
         * java类型 : String
         */
        @ProtoField(tag=30, type= Datatype.STRING)
        public final String authCode;

        /**
         * 外部权益代码
         * java类型 : String
         */
        @ProtoField(tag=31, type= Datatype.STRING)
        public final String outEquityCode;

        /**
         * 外部权益金额
         * java类型 : String
         */
        @ProtoField(tag=32, type= Datatype.STRING)
        public final String outEquityAmount;

        /**
         * 支付方式ID
         * java类型 : String
         */
        @ProtoField(tag=33, type= Datatype.STRING)
        public final String payMethodId;

        /**
         * 订单数量
         * java类型 : String
         */
        @ProtoField(tag=34, type= Datatype.STRING)
        public final String orderCount;

        /**
         * 交易完成时间
         * java类型 : String
         */
        @ProtoField(tag=35, type= Datatype.STRING)
        public final String txnProcessTime;

        /**
         * 分期块列表
         */
        @ProtoField(label = Label.REPEATED, messageType = Instalment.class, tag=36)
        public final List<Instalment> instalment;

        /**
         * 分期ID
         * java类型 : String
         */
        @ProtoField(tag=37, type= Datatype.STRING)
        public final String instalmentId;

        /**
         * 交易结束时间
         * java类型 : String
         */
        @ProtoField(tag=38, type= Datatype.STRING)
        public final String txnEndTime;

        /**
         * 功能代码
         * java类型 : String
         */
        @ProtoField(tag=39, type= Datatype.STRING)
        public final String functionCode;

        /**
         * 手机号码
         * java类型 : String
         */
        @ProtoField(tag=40, type= Datatype.STRING)
        public final String phone;

        /**
         * 卡要素
         * java类型 : String
         */
        @ProtoField(tag=43, type= Datatype.STRING)
        public final String validateElement;

        /**
         * 系统版本
         * java类型 : String
         */
        @ProtoField(tag=44, type= Datatype.STRING)
        public final String sysVersion;

        /**
         * 短信验证码
         * java类型 : String
         */
        @ProtoField(tag=47, type= Datatype.STRING)
        public final String sMsCode;

        /**
         * 应用信息块
         */
        @ProtoField(tag=48)
        public final AppInfo appInfo;

        /**
         * 电子券信息
         */
        @ProtoField(label = Label.REPEATED, messageType = Voucher.class, tag=49)
        public final List<Voucher> voucher;

        /**
         * 支付单据
         */
        @ProtoField(label = Label.REPEATED, messageType = AteTradeOrder.class, tag=50)
        public final List<AteTradeOrder> ateTradeOrder;

        /**
         * 第几页
         * java类型 : String
         */
        @ProtoField(tag=51, type= Datatype.STRING)
        public final String pageNo;

        /**
         * 权益代码
         * java类型 : String
         */
        @ProtoField(tag=56, type= Datatype.STRING)
        public final String equityCode;

        /**
         * 权益金额
         * java类型 : String
         */
        @ProtoField(tag=57, type= Datatype.STRING)
        public final String equityAmount;

        /**
         * 交易标志
         * java类型 : String
         */
        @ProtoField(tag=58, type= Datatype.STRING)
        public final String txnFlag;

        /**
         * 扩展数据
         * java类型 : String
         */
        @ProtoField(tag=59, type= Datatype.STRING)
        public final String extData1;

        /**
         * 指纹密钥串
         * java类型 : String
         */
        @ProtoField(tag=60, type= Datatype.STRING)
        public final String token;

        /**
         * 是否支持指纹
         * java类型 : String
         */
        @ProtoField(tag=61, type= Datatype.STRING)
        public final String supportFinger;

        /**
         * 状态
         * java类型 : String
         */
        @ProtoField(tag=62, type= Datatype.STRING)
        public final String status;

        /**
         * 类型
         * java类型 : String
         */
        @ProtoField(tag=63, type= Datatype.STRING)
        public final String type;

        /**
         * 交易状态
         * java类型 : String
         */
        @ProtoField(tag=64, type= Datatype.STRING)
        public final String tradeStatus;

        /**
         * 产品描述
         * java类型 : String
         */
        @ProtoField(tag=65, type= Datatype.STRING)
        public final String productDesc;

        /**
         * 二级商户渠道名称
         * java类型 : String
         */
        @ProtoField(tag=66, type= Datatype.STRING)
        public final String subMerchantName;

        /**
         * 卡CVV2
         * java类型 : String
         */
        @ProtoField(tag=67, type= Datatype.STRING)
        public final String cvv2;

        /**
         * 业务类型
         * java类型 : String
         */
        @ProtoField(tag=68, type= Datatype.STRING)
        public final String businessType;

        /**
         * 附言
         * java类型 : String
         */
        @ProtoField(tag=69, type= Datatype.STRING)
        public final String memo;

        /**
         * 持卡人姓名
         * java类型 : String
         */
        @ProtoField(tag=70, type= Datatype.STRING)
        public final String userName;

        /**
         * 会员信息块
         */
        @ProtoField(tag=71)
        public final Member member;

        /**
         * 通知模式
         * java类型 : String
         */
        @ProtoField(tag=72, type= Datatype.STRING)
        public final String notifyMode;

        /**
         * 会员信息块
         */
        @ProtoField(label = Label.REPEATED, messageType = Member.class, tag=73)
        public final List<Member> memberList;

        /**
         * 每日额度
         * java类型 : String
         */
        @ProtoField(tag=74, type= Datatype.STRING)
        public final String dailyQuota;

        /**
         * 单笔限额
         * java类型 : String
         */
        @ProtoField(tag=75, type= Datatype.STRING)
        public final String maxTxnAmt;

        /**
         * 每日提现笔数
         * java类型 : String
         */
        @ProtoField(tag=76, type= Datatype.STRING)
        public final String maxTxnTimes;

        /**
         * 开户支行
         * java类型 : String
         */
        @ProtoField(tag=77, type= Datatype.STRING)
        public final String branchBank;

        /**
         * 省份
         * java类型 : String
         */
        @ProtoField(tag=78, type= Datatype.STRING)
        public final String province;

        /**
         * 城市
         * java类型 : String
         */
        @ProtoField(tag=79, type= Datatype.STRING)
        public final String city;

        /**
         * 币种
         * java类型 : String
         */
        @ProtoField(tag=80, type= Datatype.STRING)
        public final String amtType;

        /**
         * 公共限额
         * java类型 : String
         */
        @ProtoField(tag=81, type= Datatype.STRING)
        public final String withdrawPublicLimit;

        /**
         * 提现限额块
         */
        @ProtoField(label = Label.REPEATED, messageType = WithdrawLimit.class, tag=82)
        public final List<WithdrawLimit> amtList;

        /**
         * 每页条数
         * java类型 : String
         */
        @ProtoField(tag=83, type= Datatype.STRING)
        public final String pageSize;

        /**
         * 云闪付卡信息
         */
        @ProtoField(label = Label.REPEATED, messageType = YunCardInfo.class, tag=84)
        public final List<YunCardInfo> yunCardInfo;

        /**
         * 卡信息
         */
        @ProtoField(tag=85)
        public final CardInfo cardInfoObject;

        /**
         * 订单信息块
         */
        @ProtoField(tag=86)
        public final OrderInfo orderInfo;

        /**
         * 当前页
         * java类型 : String
         */
        @ProtoField(tag=87, type= Datatype.STRING)
        public final String pageCurr;

        /**
         * 总条数
         * java类型 : String
         */
        @ProtoField(tag=88, type= Datatype.STRING)
        public final String totalRecord;

        /**
         * 主账号
         * java类型 : String
         */
        @ProtoField(tag=89, type= Datatype.STRING)
        public final String pan;

		/**
		 * Builds a MsgContent from a Builder by passing all 76 builder fields positionally. 64 of
		 * them are Strings, so a shifted argument compiles as long as it only moves one String
		 * into another String's slot. With payAmount (9th) and payPassword (10th) swapped, for
		 * instance, the password text would land in payAmount. The order here must match the
		 * public constructor's parameter list exactly.
		 */
		private MsgContent(Builder builder) {
            // List fields are handed over as the builder holds them; the public constructor is
            // where they pass through immutableCopyOf.
            this(builder.appId, builder.merchantCode, builder.billOrderNo, builder.outTradeNo, builder.channelType, builder.orderAmount, builder.memberCode, builder.payMode, builder.payAmount, builder.payPassword, builder.resultCode, builder.errorCode, builder.errorInfo, builder.orderStatus, builder.tradeId, builder.orderType, builder.outOrderType, builder.txnTimeStart, builder.txnTimeExpire, builder.payStatus, builder.productInfo, builder.payMethod, builder.productCode, builder.remainingSum, builder.authCode, builder.outEquityCode, builder.outEquityAmount, builder.payMethodId, builder.orderCount, builder.txnProcessTime, builder.instalment, builder.instalmentId, builder.txnEndTime, builder.functionCode, builder.phone, builder.validateElement, builder.sysVersion, builder.sMsCode, builder.appInfo, builder.voucher, builder.ateTradeOrder, builder.pageNo, builder.equityCode, builder.equityAmount, builder.txnFlag, builder.extData1, builder.token, builder.supportFinger, builder.status, builder.type, builder.tradeStatus, builder.productDesc, builder.subMerchantName, builder.cvv2, builder.businessType, builder.memo, builder.userName, builder.member, builder.notifyMode, builder.memberList, builder.dailyQuota, builder.maxTxnAmt, builder.maxTxnTimes, builder.branchBank, builder.province, builder.city, builder.amtType, builder.withdrawPublicLimit, builder.amtList, builder.pageSize, builder.yunCardInfo, builder.cardInfoObject, builder.orderInfo, builder.pageCurr, builder.totalRecord, builder.pan);
            setBuilder(builder);
		}

        /**
         * Strings and the four single nested blocks are assigned as given, so nulls stay null. The
         * eight List parameters are not assigned directly; each goes through the inherited
         * immutableCopyOf first. Parameter order is ascending tag order, from appId at tag 1 to
         * pan at tag 89.
         */
        public MsgContent(String appId, String merchantCode, String billOrderNo, String outTradeNo, String channelType, String orderAmount, String memberCode, String payMode, String payAmount, String payPassword, String resultCode, String errorCode, String errorInfo, String orderStatus, String tradeId, String orderType, String outOrderType, String txnTimeStart, String txnTimeExpire, String payStatus, List<ProductInfo> productInfo, List<PayMethod> payMethod, String productCode, String remainingSum, String authCode, String outEquityCode, String outEquityAmount, String payMethodId, String orderCount, String txnProcessTime, List<Instalment> instalment, String instalmentId, String txnEndTime, String functionCode, String phone, String validateElement, String sysVersion, String sMsCode, AppInfo appInfo, List<Voucher> voucher, List<AteTradeOrder> ateTradeOrder, String pageNo, String equityCode, String equityAmount, String txnFlag, String extData1, String token, String supportFinger, String status, String type, String tradeStatus, String productDesc, String subMerchantName, String cvv2, String businessType, String memo, String userName, Member member, String notifyMode, List<Member> memberList, String dailyQuota, String maxTxnAmt, String maxTxnTimes, String branchBank, String province, String city, String amtType, String withdrawPublicLimit, List<WithdrawLimit> amtList, String pageSize, List<YunCardInfo> yunCardInfo, CardInfo cardInfoObject, OrderInfo orderInfo, String pageCurr, String totalRecord, String pan) {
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
            // productInfo and payMethod, tags 23 and 24, are the first repeated fields. The same
            // immutableCopyOf wrapping recurs below for instalment, voucher, ateTradeOrder,
            // memberList, amtList and yunCardInfo.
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
            // appInfo is the first single nested block and is stored by reference, like member,
            // cardInfoObject and orderInfo. AppInfo's fields are final, so sharing the instance
            // does not let one holder change what another sees.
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
            // memberList holds the same Member type as the single member field above, but the two
            // are stored and compared independently; nothing here ties an entry of the list to
            // member.
            this.memberList = immutableCopyOf(memberList);
            this.dailyQuota = dailyQuota;
            this.maxTxnAmt = maxTxnAmt;
            this.maxTxnTimes = maxTxnTimes;
            this.branchBank = branchBank;
            this.province = province;
            this.city = city;
            this.amtType = amtType;
            this.withdrawPublicLimit = withdrawPublicLimit;
            this.amtList = immutableCopyOf(amtList);
            this.pageSize = pageSize;
            this.yunCardInfo = immutableCopyOf(yunCardInfo);
            // cardInfoObject, tag 85, holds a CardInfo directly. The same CardInfo type also
            // appears as the cardInfo field of YunCardInfo entries in yunCardInfo.
            this.cardInfoObject = cardInfoObject;
            // orderInfo starts the deepest nesting in this file: GeneralPayMessage holds
            // MsgContent, which holds OrderInfo, which holds a BankInfo.
            this.orderInfo = orderInfo;
            this.pageCurr = pageCurr;
            this.totalRecord = totalRecord;
            this.pan = pan;
        }

		/**
		 * Value equality over all 76 fields after the identity and type checks. Single nested
		 * blocks and lists are compared through their own equals, so for appInfo and member the
		 * outcome follows AppInfo.equals and Member.equals, which both compare field values.
		 */
		@Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof MsgContent)) return false;
            MsgContent other = (MsgContent) o;
            // The && chain stops at the first mismatch, so the order of the comparisons affects
            // only how much work a mismatch costs, not the result.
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
&& equals(memberList, other.memberList)
&& equals(dailyQuota, other.dailyQuota)
&& equals(maxTxnAmt, other.maxTxnAmt)
&& equals(maxTxnTimes, other.maxTxnTimes)
&& equals(branchBank, other.branchBank)
&& equals(province, other.province)
&& equals(city, other.city)
&& equals(amtType, other.amtType)
&& equals(withdrawPublicLimit, other.withdrawPublicLimit)
&& equals(amtList, other.amtList)
&& equals(pageSize, other.pageSize)
&& equals(yunCardInfo, other.yunCardInfo)
&& equals(cardInfoObject, other.cardInfoObject)
&& equals(orderInfo, other.orderInfo)
&& equals(pageCurr, other.pageCurr)
&& equals(totalRecord, other.totalRecord)
&& equals(pan, other.pan);
        }

		/**
		 * A 37-based polynomial hash over all 76 fields in tag order, cached in the inherited
		 * hashCode field so that later calls skip the work. The message's fields are final, so the
		 * cached value cannot go stale.
		 */
		@Override
        public final int hashCode() {
            // hashCode on the right is the inherited field, not this method; 0 in it means the
            // hash has not been computed yet.
            int result = hashCode;
            // A message whose true hash is 0 cannot be told apart from an uncomputed one, so it
            // recomputes on every call; the value returned is still correct.
            if (result == 0) {
                // Null Strings and nested blocks contribute 0. Worked from the start: appId "a"
                // gives 97 here, and a null merchantCode then gives 97 * 37 + 0 = 3589 on the next
                // line.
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
// Null lists contribute 1 instead of 0. A non-null list contributes List.hashCode, and an empty
// list's hashCode is also 1 by the List contract, so a null and an empty productInfo give the same
// hash.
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
result = result * 37 + (memberList != null ? memberList.hashCode() : 1);
result = result * 37 + (dailyQuota != null ? dailyQuota.hashCode() : 0);
result = result * 37 + (maxTxnAmt != null ? maxTxnAmt.hashCode() : 0);
result = result * 37 + (maxTxnTimes != null ? maxTxnTimes.hashCode() : 0);
result = result * 37 + (branchBank != null ? branchBank.hashCode() : 0);
result = result * 37 + (province != null ? province.hashCode() : 0);
result = result * 37 + (city != null ? city.hashCode() : 0);
result = result * 37 + (amtType != null ? amtType.hashCode() : 0);
result = result * 37 + (withdrawPublicLimit != null ? withdrawPublicLimit.hashCode() : 0);
result = result * 37 + (amtList != null ? amtList.hashCode() : 1);
result = result * 37 + (pageSize != null ? pageSize.hashCode() : 0);
result = result * 37 + (yunCardInfo != null ? yunCardInfo.hashCode() : 1);
result = result * 37 + (cardInfoObject != null ? cardInfoObject.hashCode() : 0);
result = result * 37 + (orderInfo != null ? orderInfo.hashCode() : 0);
result = result * 37 + (pageCurr != null ? pageCurr.hashCode() : 0);
result = result * 37 + (totalRecord != null ? totalRecord.hashCode() : 0);
result = result * 37 + (pan != null ? pan.hashCode() : 0);
                // The repeated multiply-by-37 overflows int for a message this long. Java defines
                // such overflow as wrapping, so the result is an arbitrary but deterministic int,
                // which is stored for the next call.
                hashCode = result;
            }
            return result;
        }

		/**
		 * Mutable twin of MsgContent with the same 76 fields in the same order. The private
		 * MsgContent(Builder) constructor reads these fields directly, so any change to
		 * MsgContent's fields must be repeated here, in that constructor and in the copy
		 * constructor.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<MsgContent> {

			static {
			    // MsgContent itself declares no static block, so for this pair only the builder's
			    // first use runs i1, with its own fixed argument.
			    ELibrary.getLibrary().i1("MjI0OQ==");
				}

            /**
             * All builder fields start null, lists included; none is seeded from the DEFAULT_
             * constants.
             */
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

            /**
             * List fields are plain references here. Whether a list is null or empty, the message
             * constructor still passes it through immutableCopyOf, and in hashCode a null list
             * adds 1, the same as an empty one.
             */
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

            /**
             * appInfo, member, cardInfoObject and orderInfo are single nested blocks held by
             * reference and passed to the message unchanged.
             */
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

            public String dailyQuota;

            public String maxTxnAmt;

            public String maxTxnTimes;

            public String branchBank;

            public String province;

            public String city;

            public String amtType;

            public String withdrawPublicLimit;

            public List<WithdrawLimit> amtList;

            public String pageSize;

            public List<YunCardInfo> yunCardInfo;

            public CardInfo cardInfoObject;

            public OrderInfo orderInfo;

            public String pageCurr;

            public String totalRecord;

            /**
             * pan is the last field and carries the highest tag, 89. Tags 15, 16, 27 to 29, 41,
             * 42, 45, 46 and 52 to 55 belong to no MsgContent field. A new field needs a tag no
             * other field here uses, because the tag, not the field name, identifies it in the
             * encoded bytes.
             */
            public String pan;

			/**
			 * Leaves all 76 fields null.
			 */
			public Builder() {
				}

			/**
			 * Prefills from an existing MsgContent. As in the other builders, super(message) runs
			 * first by language rule, and a null message returns early with all fields still null.
			 */
			public Builder(MsgContent message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.appId = message.appId;
	            this.merchantCode = message.merchantCode;
	            this.billOrderNo = message.billOrderNo;
	            this.outTradeNo = message.outTradeNo;
	            this.channelType = message.channelType;
	            this.orderAmount = message.orderAmount;
	            this.memberCode = message.memberCode;
	            this.payMode = message.payMode;
	            this.payAmount = message.payAmount;
	            this.payPassword = message.payPassword;
	            this.resultCode = message.resultCode;
	            this.errorCode = message.errorCode;
	            this.errorInfo = message.errorInfo;
	            this.orderStatus = message.orderStatus;
	            this.tradeId = message.tradeId;
	            this.orderType = message.orderType;
	            this.outOrderType = message.outOrderType;
	            this.txnTimeStart = message.txnTimeStart;
	            this.txnTimeExpire = message.txnTimeExpire;
	            this.payStatus = message.payStatus;
	            // Repeated fields go through the inherited copyOf here rather than being assigned
	            // directly, unlike the Strings and the four nested blocks around them.
	            this.productInfo = copyOf(message.productInfo);
	            this.payMethod = copyOf(message.payMethod);
	            this.productCode = message.productCode;
	            this.remainingSum = message.remainingSum;
	            this.authCode = message.authCode;
	            this.outEquityCode = message.outEquityCode;
	            this.outEquityAmount = message.outEquityAmount;
	            this.payMethodId = message.payMethodId;
	            this.orderCount = message.orderCount;
	            this.txnProcessTime = message.txnProcessTime;
	            this.instalment = copyOf(message.instalment);
	            this.instalmentId = message.instalmentId;
	            this.txnEndTime = message.txnEndTime;
	            this.functionCode = message.functionCode;
	            this.phone = message.phone;
	            this.validateElement = message.validateElement;
	            this.sysVersion = message.sysVersion;
	            this.sMsCode = message.sMsCode;
	            // appInfo is copied as a reference, so the builder and the source message point at
	            // the same AppInfo.
	            this.appInfo = message.appInfo;
	            this.voucher = copyOf(message.voucher);
	            this.ateTradeOrder = copyOf(message.ateTradeOrder);
	            this.pageNo = message.pageNo;
	            this.equityCode = message.equityCode;
	            this.equityAmount = message.equityAmount;
	            this.txnFlag = message.txnFlag;
	            this.extData1 = message.extData1;
	            this.token = message.token;
	            this.supportFinger = message.supportFinger;
	            this.status = message.status;
	            this.type = message.type;
	            this.tradeStatus = message.tradeStatus;
	            this.productDesc = message.productDesc;
	            this.subMerchantName = message.subMerchantName;
	            this.cvv2 = message.cvv2;
	            this.businessType = message.businessType;
	            this.memo = message.memo;
	            this.userName = message.userName;
	            this.member = message.member;
	            this.notifyMode = message.notifyMode;
	            this.memberList = copyOf(message.memberList);
	            this.dailyQuota = message.dailyQuota;
	            this.maxTxnAmt = message.maxTxnAmt;
	            this.maxTxnTimes = message.maxTxnTimes;
	            this.branchBank = message.branchBank;
	            this.province = message.province;
	            this.city = message.city;
	            this.amtType = message.amtType;
	            this.withdrawPublicLimit = message.withdrawPublicLimit;
	            this.amtList = copyOf(message.amtList);
	            this.pageSize = message.pageSize;
	            this.yunCardInfo = copyOf(message.yunCardInfo);
	            this.cardInfoObject = message.cardInfoObject;
	            this.orderInfo = message.orderInfo;
	            this.pageCurr = message.pageCurr;
	            this.totalRecord = message.totalRecord;
	            this.pan = message.pan;
				}

            public final Builder appId(String appId){
                                return null;
            }

            public final Builder merchantCode(String merchantCode){
                                return null;
            }

            public final Builder billOrderNo(String billOrderNo){
                                return null;
            }

            public final Builder outTradeNo(String outTradeNo){
                                return null;
            }

            public final Builder channelType(String channelType){
                                return null;
            }

            public final Builder orderAmount(String orderAmount){
                                return null;
            }

            public final Builder memberCode(String memberCode){
                                return null;
            }

            public final Builder payMode(String payMode){
                                return null;
            }

            public final Builder payAmount(String payAmount){
                                return null;
            }

            public final Builder payPassword(String payPassword){
                                return null;
            }

            public final Builder resultCode(String resultCode){
                                return null;
            }

            public final Builder errorCode(String errorCode){
                                return null;
            }

            public final Builder errorInfo(String errorInfo){
                                return null;
            }

            public final Builder orderStatus(String orderStatus){
                                return null;
            }

            public final Builder tradeId(String tradeId){
                                return null;
            }

            public final Builder orderType(String orderType){
                                return null;
            }

            public final Builder outOrderType(String outOrderType){
                                return null;
            }

            public final Builder txnTimeStart(String txnTimeStart){
                                return null;
            }

            public final Builder txnTimeExpire(String txnTimeExpire){
                                return null;
            }

            public final Builder payStatus(String payStatus){
                                return null;
            }

            public final Builder productInfo(List<ProductInfo> productInfo){
                                return null;
            }

            public final Builder payMethod(List<PayMethod> payMethod){
                                return null;
            }

            public final Builder productCode(String productCode){
                                return null;
            }

            public final Builder remainingSum(String remainingSum){
                                return null;
            }

            public final Builder authCode(String authCode){
                                return null;
            }

            public final Builder outEquityCode(String outEquityCode){
                                return null;
            }

            public final Builder outEquityAmount(String outEquityAmount){
                                return null;
            }

            public final Builder payMethodId(String payMethodId){
                                return null;
            }

            public final Builder orderCount(String orderCount){
                                return null;
            }

            public final Builder txnProcessTime(String txnProcessTime){
                                return null;
            }

            public final Builder instalment(List<Instalment> instalment){
                                return null;
            }

            public final Builder instalmentId(String instalmentId){
                                return null;
            }

            public final Builder txnEndTime(String txnEndTime){
                                return null;
            }

            public final Builder functionCode(String functionCode){
                                return null;
            }

            public final Builder phone(String phone){
                                return null;
            }

            public final Builder validateElement(String validateElement){
                                return null;
            }

            public final Builder sysVersion(String sysVersion){
                                return null;
            }

            public final Builder sMsCode(String sMsCode){
                                return null;
            }

            public final Builder appInfo(AppInfo appInfo){
                                return null;
            }

            public final Builder voucher(List<Voucher> voucher){
                                return null;
            }

            public final Builder ateTradeOrder(List<AteTradeOrder> ateTradeOrder){
                                return null;
            }

            public final Builder pageNo(String pageNo){
                                return null;
            }

            public final Builder equityCode(String equityCode){
                                return null;
            }

            public final Builder equityAmount(String equityAmount){
                                return null;
            }

            public final Builder txnFlag(String txnFlag){
                                return null;
            }

            public final Builder extData1(String extData1){
                                return null;
            }

            public final Builder token(String token){
                                return null;
            }

            public final Builder supportFinger(String supportFinger){
                                return null;
            }

            public final Builder status(String status){
                                return null;
            }

            public final Builder type(String type){
                                return null;
            }

            public final Builder tradeStatus(String tradeStatus){
                                return null;
            }

            public final Builder productDesc(String productDesc){
                                return null;
            }

            public final Builder subMerchantName(String subMerchantName){
                                return null;
            }

            public final Builder cvv2(String cvv2){
                                return null;
            }

            public final Builder businessType(String businessType){
                                return null;
            }

            public final Builder memo(String memo){
                                return null;
            }

            public final Builder userName(String userName){
                                return null;
            }

            public final Builder member(Member member){
                                return null;
            }

            public final Builder notifyMode(String notifyMode){
                                return null;
            }

            public final Builder memberList(List<Member> memberList){
                                return null;
            }

            public final Builder dailyQuota(String dailyQuota){
                                return null;
            }

            public final Builder maxTxnAmt(String maxTxnAmt){
                                return null;
            }

            public final Builder maxTxnTimes(String maxTxnTimes){
                                return null;
            }

            public final Builder branchBank(String branchBank){
                                return null;
            }

            public final Builder province(String province){
                                return null;
            }

            public final Builder city(String city){
                                return null;
            }

            public final Builder amtType(String amtType){
                                return null;
            }

            public final Builder withdrawPublicLimit(String withdrawPublicLimit){
                                return null;
            }

            public final Builder amtList(List<WithdrawLimit> amtList){
                                return null;
            }

            public final Builder pageSize(String pageSize){
                                return null;
            }

            public final Builder yunCardInfo(List<YunCardInfo> yunCardInfo){
                                return null;
            }

            public final Builder cardInfoObject(CardInfo cardInfoObject){
                                return null;
            }

            public final Builder orderInfo(OrderInfo orderInfo){
                                return null;
            }

            public final Builder pageCurr(String pageCurr){
                                return null;
            }

            public final Builder totalRecord(String totalRecord){
                                return null;
            }

            public final Builder pan(String pan){
                                return null;
            }

            @Override
            public final MsgContent build(){
                                return null;
            }
        }
    }



    /**
	 * 应用信息
	 */
	public final static class AppInfo extends Message {

        /**
         * Empty-string defaults for the seven AppInfo fields, which are all Strings; this class
         * has no list or nested fields.
         */
        public static final String DEFAULT_APPFLAG = "";
        public static final String DEFAULT_APPTYPE = "";
        public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
        public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
        public static final String DEFAULT_LATESTAPPVERSION = "";
        public static final String DEFAULT_LATESTAPPVERSIONURL = "";
        public static final String DEFAULT_MD5 = "";

		private static final long serialVersionUID = 0L;

        /**
         * 应用类型
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String appType;

        /**
         * 最新客户端版本
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String latestAppVersion;

        /**
         * 最新应用地址
         * java类型 : String
         */
        @ProtoField(tag=3, type= Datatype.STRING)
        public final String latestAppVersionUrl;

        /**
         * 应用标志
         * java类型 : String
         */
        @ProtoField(tag=4, type= Datatype.STRING)
        public final String appFlag;

        /**
         * 更新信息标题
         * java类型 : String
         */
        @ProtoField(tag=5, type= Datatype.STRING)
        public final String gradientLaunchMessageTitle;

        /**
         * 更新信息内容
         * java类型 : String
         */
        @ProtoField(tag=6, type= Datatype.STRING)
        public final String gradientLaunchMessageContent;

        /**
         * 安装包MD5值
         * java类型 : String
         */
        @ProtoField(tag=7, type= Datatype.STRING)
        public final String md5;

		static {
		    // Runs on AppInfo's first initialization, with its own fixed argument to i1.
		    ELibrary.getLibrary().i1("MjIzMg==");
		}

		/**
		 * Passes the seven builder fields in tag order 1 to 7. latestAppVersion and
		 * latestAppVersionUrl are the 2nd and 3rd arguments, and swapping them would still
		 * compile, putting each value in the other field.
		 */
		private AppInfo(Builder builder) {
            this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl, builder.appFlag, builder.gradientLaunchMessageTitle, builder.gradientLaunchMessageContent, builder.md5);
            setBuilder(builder);
		}

        /**
         * Stores the seven Strings unchanged. With no list fields there is no immutableCopyOf
         * call, and nulls stay null.
         */
        public AppInfo(String appType, String latestAppVersion, String latestAppVersionUrl, String appFlag, String gradientLaunchMessageTitle, String gradientLaunchMessageContent, String md5) {
            this.appType = appType;
            this.latestAppVersion = latestAppVersion;
            this.latestAppVersionUrl = latestAppVersionUrl;
            this.appFlag = appFlag;
            this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
            this.gradientLaunchMessageContent = gradientLaunchMessageContent;
            this.md5 = md5;
        }

		/**
		 * Compares the seven Strings after the identity and type checks; MsgContent.equals relies
		 * on this when comparing its appInfo field.
		 */
		@Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof AppInfo)) return false;
            AppInfo other = (AppInfo) o;
            return equals(appType, other.appType)
&& equals(latestAppVersion, other.latestAppVersion)
&& equals(latestAppVersionUrl, other.latestAppVersionUrl)
&& equals(appFlag, other.appFlag)
&& equals(gradientLaunchMessageTitle, other.gradientLaunchMessageTitle)
&& equals(gradientLaunchMessageContent, other.gradientLaunchMessageContent)
&& equals(md5, other.md5);
        }

		@Override
        public final int hashCode() {return 0;}

		/**
		 * Builder whose seven public fields mirror AppInfo; the private AppInfo constructor reads
		 * them directly.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<AppInfo> {

			static {
			    // AppInfo.Builder initializes separately from AppInfo, so this block runs on the
			    // builder's first use with its own fixed argument.
			    ELibrary.getLibrary().i1("MjIzMQ==");
				}

            public String appType;

            public String latestAppVersion;

            public String latestAppVersionUrl;

            public String appFlag;

            public String gradientLaunchMessageTitle;

            public String gradientLaunchMessageContent;

            public String md5;

			public Builder() {
				}

			/**
			 * Copies the seven Strings from an existing AppInfo. A null message is allowed and
			 * leaves them null, after super(message), which Java requires first.
			 */
			public Builder(AppInfo message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.appType = message.appType;
	            this.latestAppVersion = message.latestAppVersion;
	            this.latestAppVersionUrl = message.latestAppVersionUrl;
	            this.appFlag = message.appFlag;
	            this.gradientLaunchMessageTitle = message.gradientLaunchMessageTitle;
	            this.gradientLaunchMessageContent = message.gradientLaunchMessageContent;
	            this.md5 = message.md5;
				}

            public final Builder appType(String appType){
                                return null;
            }

            public final Builder latestAppVersion(String latestAppVersion){
                                return null;
            }

            public final Builder latestAppVersionUrl(String latestAppVersionUrl){
                                return null;
            }

            public final Builder appFlag(String appFlag){
                                return null;
            }

            public final Builder gradientLaunchMessageTitle(String gradientLaunchMessageTitle){
                                return null;
            }

            public final Builder gradientLaunchMessageContent(String gradientLaunchMessageContent){
                                return null;
            }

            public final Builder md5(String md5){
                                return null;
            }

            @Override
            public final AppInfo build(){
                                return null;
            }
        }
    }



    /**
	 * 分期付款页面返回参数
	 */
	public final static class Instalment extends Message {

        /**
         * Defaults for Instalment's eight String fields, all empty strings. DEFAULT_STAGE_NUMBER
         * keeps the underscore of stage_number, while the other names only change case; totalFee,
         * for example, becomes DEFAULT_TOTALFEE.
         */
        public static final String DEFAULT_COST = "";
        public static final String DEFAULT_DESC = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_RATE = "";
        public static final String DEFAULT_REPAY = "";
        public static final String DEFAULT_STAGE_NUMBER = "";
        public static final String DEFAULT_TOTAL = "";
        public static final String DEFAULT_TOTALFEE = "";

		private static final long serialVersionUID = 0L;

        /**
         * 分期ID
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String id;

        /**
         * 期数
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String stage_number;

        /**
         * 费率
         * java类型 : String
         */
        @ProtoField(tag=3, type= Datatype.STRING)
        public final String rate;

        /**
         * 手续费
         * java类型 : String
         */
        @ProtoField(tag=4, type= Datatype.STRING)
        public final String cost;

        /**
         * 每期应还
         * java类型 : String
         */
        @ProtoField(tag=5, type= Datatype.STRING)
        public final String repay;

        /**
         * 合计应还
         * java类型 : String
         */
        @ProtoField(tag=6, type= Datatype.STRING)
        public final String total;

        /**
         * 描述
         * java类型 : String
         */
        @ProtoField(tag=7, type= Datatype.STRING)
        public final String desc;

        /**
         * 总费用
         * java类型 : String
         */
        @ProtoField(tag=8, type= Datatype.STRING)
        public final String totalFee;

		static {
		    // Runs on Instalment's first initialization.
		    ELibrary.getLibrary().i1("MjI0Nw==");
		}

		/**
		 * Passes the eight builder fields in tag order. cost, repay and total are adjacent String
		 * parameters (4th to 6th), so a misordering among them would compile without any warning.
		 */
		private Instalment(Builder builder) {
            this(builder.id, builder.stage_number, builder.rate, builder.cost, builder.repay, builder.total, builder.desc, builder.totalFee);
            setBuilder(builder);
		}

        /**
         * Stores the eight Strings unchanged; an Instalment built with only id set keeps the other
         * seven as null.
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
        public final boolean equals(Object o) {return false;}

		@Override
        public final int hashCode() {return 0;}

		/**
		 * Builder whose eight public fields mirror Instalment and are read directly by the private
		 * constructor.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<Instalment> {

			static {
			    ELibrary.getLibrary().i1("MjI0Ng==");
				}

            public String id;

            /**
             * stage_number keeps the underscore spelling of the message field, because the private
             * Instalment constructor reads the builder field by this exact name.
             */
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
			 * Copies the eight Strings from an existing Instalment, or leaves them null when
			 * message is null.
			 */
			public Builder(Instalment message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.id = message.id;
	            this.stage_number = message.stage_number;
	            this.rate = message.rate;
	            this.cost = message.cost;
	            this.repay = message.repay;
	            this.total = message.total;
	            this.desc = message.desc;
	            this.totalFee = message.totalFee;
				}

            public final Builder id(String id){
                                return null;
            }

            public final Builder stage_number(String stage_number){
                                return null;
            }

            public final Builder rate(String rate){
                                return null;
            }

            public final Builder cost(String cost){
                                return null;
            }

            public final Builder repay(String repay){
                                return null;
            }

            public final Builder total(String total){
                                return null;
            }

            public final Builder desc(String desc){
                                return null;
            }

            public final Builder totalFee(String totalFee){
                                return null;
            }

            @Override
            public final Instalment build(){
                                return null;
            }
        }
    }



    /**
	 * 会员块
	 */
	public final static class Member extends Message {

        /**
         * Empty-string defaults for Member's eight String fields; the repeated cards field has its
         * list default below.
         */
        public static final String DEFAULT_MEMBERMARK = "";
        public static final String DEFAULT_MEMBERTYPE = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_PHONENO = "";
        public static final String DEFAULT_REALNAMEFLAG = "";
        public static final String DEFAULT_USERFLAG = "";
        public static final String DEFAULT_USERMEBCODE = "";
        public static final String DEFAULT_USERNAME = "";

		private static final long serialVersionUID = 0L;

        /**
         * Default for the repeated cards field, the shared immutable empty list. Reading it from
         * another class initializes Member, unlike a read of the String constants above.
         */
        public static final List<Card> DEFAULT_CARDS = Collections.emptyList();

        /**
         * 用户会员号
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String userMebCode;

        /**
         * 昵称
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String name;

        /**
         * 实名标示
         * java类型 : String
         */
        @ProtoField(tag=3, type= Datatype.STRING)
        public final String realNameFlag;

        /**
         * 会员方案名称
         * java类型 : String
         */
        @ProtoField(tag=4, type= Datatype.STRING)
        public final String memberType;

        /**
         * 用户状态
         * java类型 : String
         */
        @ProtoField(tag=5, type= Datatype.STRING)
        public final String userFlag;

        /**
         * 手机号
         * java类型 : String
         */
        @ProtoField(tag=6, type= Datatype.STRING)
        public final String phoneNo;

        /**
         * 联系人
         * java类型 : String
         */
        @ProtoField(tag=7, type= Datatype.STRING)
        public final String userName;

        /**
         * 签名
         * java类型 : String
         */
        @ProtoField(tag=8, type= Datatype.STRING)
        public final String memberMark;

        /**
         * 证件信息块
         */
        @ProtoField(label = Label.REPEATED, messageType = Card.class, tag=9)
        public final List<Card> cards;

		/**
		 * Passes nine arguments in tag order, cards last. Member declares no static block, so
		 * constructing one runs only this constructor chain; Member.Builder has a block of its
		 * own.
		 */
		private Member(Builder builder) {
            this(builder.userMebCode, builder.name, builder.realNameFlag, builder.memberType, builder.userFlag, builder.phoneNo, builder.userName, builder.memberMark, builder.cards);
            setBuilder(builder);
		}

        /**
         * The eight Strings are stored as given, and cards passes through the inherited
         * immutableCopyOf.
         */
        public Member(String userMebCode, String name, String realNameFlag, String memberType, String userFlag, String phoneNo, String userName, String memberMark, List<Card> cards) {
            this.userMebCode = userMebCode;
            this.name = name;
            this.realNameFlag = realNameFlag;
            this.memberType = memberType;
            this.userFlag = userFlag;
            this.phoneNo = phoneNo;
            this.userName = userName;
            this.memberMark = memberMark;
            this.cards = immutableCopyOf(cards);
        }

		/**
		 * Compares the eight Strings and then cards after the identity and type checks;
		 * MsgContent.equals relies on this for its member field.
		 */
		@Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Member)) return false;
            Member other = (Member) o;
            return equals(userMebCode, other.userMebCode)
&& equals(name, other.name)
&& equals(realNameFlag, other.realNameFlag)
&& equals(memberType, other.memberType)
&& equals(userFlag, other.userFlag)
&& equals(phoneNo, other.phoneNo)
&& equals(userName, other.userName)
&& equals(memberMark, other.memberMark)
&& equals(cards, other.cards);
        }

		/**
		 * Same cached 37-based hash scheme as MsgContent, over nine fields. Worked example: with
		 * every field null, the eight String steps leave 0 and the null cards list then gives 0 *
		 * 37 + 1 = 1, so such a Member hashes to 1 and that value is cached.
		 */
		@Override
        public final int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = userMebCode != null ? userMebCode.hashCode() : 0;
result = result * 37 + (name != null ? name.hashCode() : 0);
result = result * 37 + (realNameFlag != null ? realNameFlag.hashCode() : 0);
result = result * 37 + (memberType != null ? memberType.hashCode() : 0);
result = result * 37 + (userFlag != null ? userFlag.hashCode() : 0);
result = result * 37 + (phoneNo != null ? phoneNo.hashCode() : 0);
result = result * 37 + (userName != null ? userName.hashCode() : 0);
result = result * 37 + (memberMark != null ? memberMark.hashCode() : 0);
// A null cards list adds 1, and an empty list also hashes to 1 under the List contract, so both
// cases give the same result.
result = result * 37 + (cards != null ? cards.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

		/**
		 * Builder whose nine public fields mirror Member, including the cards list.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<Member> {

			static {
			    // Runs when Member.Builder is first used; it is the only static block tied to
			    // Member, since Member itself declares none.
			    ELibrary.getLibrary().i1("MjI0OA==");
				}

            public String userMebCode;

            public String name;

            public String realNameFlag;

            public String memberType;

            public String userFlag;

            public String phoneNo;

            public String userName;

            public String memberMark;

            /**
             * Starts null. The private Member constructor hands it to the public one, which
             * applies immutableCopyOf.
             */
            public List<Card> cards;

			public Builder() {
				}

			/**
			 * Copies the eight Strings and cards from an existing Member; a null message leaves
			 * every field null.
			 */
			public Builder(Member message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.userMebCode = message.userMebCode;
	            this.name = message.name;
	            this.realNameFlag = message.realNameFlag;
	            this.memberType = message.memberType;
	            this.userFlag = message.userFlag;
	            this.phoneNo = message.phoneNo;
	            this.userName = message.userName;
	            this.memberMark = message.memberMark;
	            // cards alone goes through the inherited copyOf instead of direct assignment.
	            this.cards = copyOf(message.cards);
				}

            public final Builder userMebCode(String userMebCode){
                                return null;
            }

            public final Builder name(String name){
                                return null;
            }

            public final Builder realNameFlag(String realNameFlag){
                                return null;
            }

            public final Builder memberType(String memberType){
                                return null;
            }

            public final Builder userFlag(String userFlag){
                                return null;
            }

            public final Builder phoneNo(String phoneNo){
                                return null;
            }

            public final Builder userName(String userName){
                                return null;
            }

            public final Builder memberMark(String memberMark){
                                return null;
            }

            public final Builder cards(List<Card> cards){
                                return null;
            }

            @Override
            public final Member build(){
                                return null;
            }
        }
    }



    /**
	 * 交易详情块
	 */
	public final static class AteTradeOrder extends Message {

        /**
         * Empty-string defaults for AteTradeOrder's 35 fields, which are all Strings; there are no
         * list or nested fields.
         */
        public static final String DEFAULT_APPID = "";
        public static final String DEFAULT_AUTHCODE = "";
        public static final String DEFAULT_BANKACCTID = "";
        public static final String DEFAULT_BANKACCTNAME = "";
        public static final String DEFAULT_BANKACCTTYPE = "";
        public static final String DEFAULT_BILLORDERNO = "";
        public static final String DEFAULT_CHANNELTYPE = "";
        public static final String DEFAULT_CREATETIME = "";
        public static final String DEFAULT_CURRENCYCODE = "";
        public static final String DEFAULT_EQUITYAMOUNT = "";
        public static final String DEFAULT_EQUITYCODE = "";
        public static final String DEFAULT_ERRORCODE = "";
        public static final String DEFAULT_ERRORINFO = "";
        public static final String DEFAULT_FUNCTIONCODE = "";
        public static final String DEFAULT_ISPLUS = "";
        public static final String DEFAULT_MEMO = "";
        public static final String DEFAULT_MERCHANTCODE = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_ORDERTYPE = "";
        public static final String DEFAULT_OUTTRADENO = "";
        public static final String DEFAULT_PAYAMOUNT = "";
        public static final String DEFAULT_PAYMODE = "";
        public static final String DEFAULT_PAYMODEINFO = "";
        public static final String DEFAULT_PAYSTATUS = "";
        public static final String DEFAULT_PRODUCTDESC = "";
        public static final String DEFAULT_PRODUCTTAG = "";
        public static final String DEFAULT_REFUNDAMOUNT = "";
        public static final String DEFAULT_REFUNDSTATUS = "";
        public static final String DEFAULT_SECURETYPE = "";
        public static final String DEFAULT_SHOWAMOUNT = "";
        public static final String DEFAULT_SHOWSTATUS = "";
        public static final String DEFAULT_TRADEAMOUNT = "";
        public static final String DEFAULT_TRADEENDTIME = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_TRADESTATUS = "";

		private static final long serialVersionUID = 0L;

        /**
         * 应用编号
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String appId;

        /**
         * 商户号
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String merchantCode;

        /**
         * 订单号
         * java类型 : String
         */
        @ProtoField(tag=3, type= Datatype.STRING)
        public final String billOrderNo;

        /**
         * 商户订单号
         * java类型 : String
         */
        @ProtoField(tag=4, type= Datatype.STRING)
        public final String outTradeNo;

        /**
         * 交易流水号
         * java类型 : String
         */
        @ProtoField(tag=5, type= Datatype.STRING)
        public final String tradeId;

        /**
         * 购买或售出
         * java类型 : String
         */
        @ProtoField(tag=6, type= Datatype.STRING)
        public final String isPlus;

        /**
         * 交易金额
         * java类型 : String
         */
        @ProtoField(tag=7, type= Datatype.STRING)
        public final String tradeAmount;

        /**
         * 交易来源
         * java类型 : String
         */
        @ProtoField(tag=8, type= Datatype.STRING)
        public final String orderType;

        /**
         * 页面展示状态
         * java类型 : String
         */
        @ProtoField(tag=9, type= Datatype.STRING)
        public final String showStatus;

        /**
         * 交易创建时间
         * java类型 : String
         */
        @ProtoField(tag=10, type= Datatype.STRING)
        public final String createTime;

        /**
         * 交易完成时间
         * java类型 : String
         */
        @ProtoField(tag=11, type= Datatype.STRING)
        public final String tradeEndTime;

        /**
         * 交易支付状态
         * java类型 : String
         */
        @ProtoField(tag=12, type= Datatype.STRING)
        public final String payStatus;

        /**
         * 条码
         * java类型 : String
         */
        @ProtoField(tag=13, type= Datatype.STRING)
        public final String authCode;

        /**
         * 权益编码
         * java类型 : String
         */
        @ProtoField(tag=14, type= Datatype.STRING)
        public final String equityCode;

        /**
         * 权益金额
         * java类型 : String
         */
        @ProtoField(tag=15, type= Datatype.STRING)
        public final String equityAmount;

        /**
         * 产品标签
         * java类型 : String
         */
        @ProtoField(tag=16, type= Datatype.STRING)
        public final String productTag;

        /**
         * 产品描述
         * java类型 : String
         */
        @ProtoField(tag=17, type= Datatype.STRING)
        public final String productDesc;

        /**
         * 二级商户名称
         * java类型 : String
         */
        @ProtoField(tag=18, type= Datatype.STRING)
        public final String merchantName;

        /**
         * 渠道类型
         * java类型 : String
         */
        @ProtoField(tag=19, type= Datatype.STRING)
        public final String channelType;

        /**
         * 支付方式
         * java类型 : String
         */
        @ProtoField(tag=20, type= Datatype.STRING)
        public final String payMode;

        /**
         * 功能代码
         * java类型 : String
         */
        @ProtoField(tag=21, type= Datatype.STRING)
        public final String functionCode;

        /**
         * 币种
         * java类型 : String
         */
        @ProtoField(tag=22, type= Datatype.STRING)
        public final String currencyCode;

        /**
         * 退款金额
         * java类型 : String
         */
        @ProtoField(tag=23, type= Datatype.STRING)
        public final String refundAmount;

        /**
         * 退款状态
         * java类型 : String
         */
        @ProtoField(tag=24, type= Datatype.STRING)
        public final String refundStatus;

        /**
         * 币种金额
         * java类型 : String
         */
        @ProtoField(tag=25, type= Datatype.STRING)
        public final String showAmount;

        /**
         * 交易状态
         * java类型 : String
         */
        @ProtoField(tag=26, type= Datatype.STRING)
        public final String tradeStatus;

        /**
         * 结果码
         * java类型 : String
         */
        @ProtoField(tag=27, type= Datatype.STRING)
        public final String errorCode;

        /**
         * 结果信息
         * java类型 : String
         */
        @ProtoField(tag=28, type= Datatype.STRING)
        public final String errorInfo;

        /**
         * 银行账户ID
         * java类型 : String
         */
        @ProtoField(tag=29, type= Datatype.STRING)
        public final String bankAcctId;

        /**
         * 银行账户类型
         * java类型 : String
         */
        @ProtoField(tag=30, type= Datatype.STRING)
        public final String bankAcctType;

        /**
         * 银行账户姓名
         * java类型 : String
         */
        @ProtoField(tag=31, type= Datatype.STRING)
        public final String bankAcctName;

        /**
         * 支付金额
         * java类型 : String
         */
        @ProtoField(tag=32, type= Datatype.STRING)
        public final String payAmount;

        /**
         * 支付方式信息
         * java类型 : String
         */
        @ProtoField(tag=33, type= Datatype.STRING)
        public final String payModeInfo;

        /**
         * 附言
         * java类型 : String
         */
        @ProtoField(tag=34, type= Datatype.STRING)
        public final String memo;

        /**
         * 加密类型
         * java类型 : String
         */
        @ProtoField(tag=35, type= Datatype.STRING)
        public final String secureType;

		static {
		    // Runs on AteTradeOrder's first initialization, with its own fixed argument.
		    ELibrary.getLibrary().i1("MjIzNA==");
		}

		/**
		 * Passes 35 String arguments in tag order. Because no parameter has another type, only
		 * correct ordering keeps look-alike fields apart, for example tradeAmount (7th),
		 * showAmount (25th) and payAmount (32nd); any misplacement compiles.
		 */
		private AteTradeOrder(Builder builder) {
            this(builder.appId, builder.merchantCode, builder.billOrderNo, builder.outTradeNo, builder.tradeId, builder.isPlus, builder.tradeAmount, builder.orderType, builder.showStatus, builder.createTime, builder.tradeEndTime, builder.payStatus, builder.authCode, builder.equityCode, builder.equityAmount, builder.productTag, builder.productDesc, builder.merchantName, builder.channelType, builder.payMode, builder.functionCode, builder.currencyCode, builder.refundAmount, builder.refundStatus, builder.showAmount, builder.tradeStatus, builder.errorCode, builder.errorInfo, builder.bankAcctId, builder.bankAcctType, builder.bankAcctName, builder.payAmount, builder.payModeInfo, builder.memo, builder.secureType);
            setBuilder(builder);
		}

        /**
         * Stores the 35 Strings unchanged, nulls included; instances form MsgContent's
         * ateTradeOrder list.
         */
        public AteTradeOrder(String appId, String merchantCode, String billOrderNo, String outTradeNo, String tradeId, String isPlus, String tradeAmount, String orderType, String showStatus, String createTime, String tradeEndTime, String payStatus, String authCode, String equityCode, String equityAmount, String productTag, String productDesc, String merchantName, String channelType, String payMode, String functionCode, String currencyCode, String refundAmount, String refundStatus, String showAmount, String tradeStatus, String errorCode, String errorInfo, String bankAcctId, String bankAcctType, String bankAcctName, String payAmount, String payModeInfo, String memo, String secureType) {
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
            this.secureType = secureType;
        }

		@Override
        public final boolean equals(Object o) {return false;}

		@Override
        public final int hashCode() {return 0;}

		/**
		 * Builder whose 35 public fields mirror AteTradeOrder one for one; the private constructor
		 * reads them directly.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<AteTradeOrder> {

			static {
			    ELibrary.getLibrary().i1("MjIzMw==");
				}

            /**
             * Fields start null and are never seeded from the DEFAULT_ constants.
             */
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

            public String secureType;

			public Builder() {
				}

			/**
			 * Copies all 35 Strings from an existing AteTradeOrder. With a null message it returns
			 * right after super(message), leaving them null.
			 */
			public Builder(AteTradeOrder message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.appId = message.appId;
	            this.merchantCode = message.merchantCode;
	            this.billOrderNo = message.billOrderNo;
	            this.outTradeNo = message.outTradeNo;
	            this.tradeId = message.tradeId;
	            this.isPlus = message.isPlus;
	            this.tradeAmount = message.tradeAmount;
	            this.orderType = message.orderType;
	            this.showStatus = message.showStatus;
	            this.createTime = message.createTime;
	            this.tradeEndTime = message.tradeEndTime;
	            this.payStatus = message.payStatus;
	            this.authCode = message.authCode;
	            this.equityCode = message.equityCode;
	            this.equityAmount = message.equityAmount;
	            this.productTag = message.productTag;
	            this.productDesc = message.productDesc;
	            this.merchantName = message.merchantName;
	            this.channelType = message.channelType;
	            this.payMode = message.payMode;
	            this.functionCode = message.functionCode;
	            this.currencyCode = message.currencyCode;
	            this.refundAmount = message.refundAmount;
	            this.refundStatus = message.refundStatus;
	            this.showAmount = message.showAmount;
	            this.tradeStatus = message.tradeStatus;
	            this.errorCode = message.errorCode;
	            this.errorInfo = message.errorInfo;
	            this.bankAcctId = message.bankAcctId;
	            this.bankAcctType = message.bankAcctType;
	            this.bankAcctName = message.bankAcctName;
	            this.payAmount = message.payAmount;
	            this.payModeInfo = message.payModeInfo;
	            this.memo = message.memo;
	            this.secureType = message.secureType;
				}

            public final Builder appId(String appId){
                                return null;
            }

            public final Builder merchantCode(String merchantCode){
                                return null;
            }

            public final Builder billOrderNo(String billOrderNo){
                                return null;
            }

            public final Builder outTradeNo(String outTradeNo){
                                return null;
            }

            public final Builder tradeId(String tradeId){
                                return null;
            }

            public final Builder isPlus(String isPlus){
                                return null;
            }

            public final Builder tradeAmount(String tradeAmount){
                                return null;
            }

            public final Builder orderType(String orderType){
                                return null;
            }

            public final Builder showStatus(String showStatus){
                                return null;
            }

            public final Builder createTime(String createTime){
                                return null;
            }

            public final Builder tradeEndTime(String tradeEndTime){
                                return null;
            }

            public final Builder payStatus(String payStatus){
                                return null;
            }

            public final Builder authCode(String authCode){
                                return null;
            }

            public final Builder equityCode(String equityCode){
                                return null;
            }

            public final Builder equityAmount(String equityAmount){
                                return null;
            }

            public final Builder productTag(String productTag){
                                return null;
            }

            public final Builder productDesc(String productDesc){
                                return null;
            }

            public final Builder merchantName(String merchantName){
                                return null;
            }

            public final Builder channelType(String channelType){
                                return null;
            }

            public final Builder payMode(String payMode){
                                return null;
            }

            public final Builder functionCode(String functionCode){
                                return null;
            }

            public final Builder currencyCode(String currencyCode){
                                return null;
            }

            public final Builder refundAmount(String refundAmount){
                                return null;
            }

            public final Builder refundStatus(String refundStatus){
                                return null;
            }

            public final Builder showAmount(String showAmount){
                                return null;
            }

            public final Builder tradeStatus(String tradeStatus){
                                return null;
            }

            public final Builder errorCode(String errorCode){
                                return null;
            }

            public final Builder errorInfo(String errorInfo){
                                return null;
            }

            public final Builder bankAcctId(String bankAcctId){
                                return null;
            }

            public final Builder bankAcctType(String bankAcctType){
                                return null;
            }

            public final Builder bankAcctName(String bankAcctName){
                                return null;
            }

            public final Builder payAmount(String payAmount){
                                return null;
            }

            public final Builder payModeInfo(String payModeInfo){
                                return null;
            }

            public final Builder memo(String memo){
                                return null;
            }

            public final Builder secureType(String secureType){
                                return null;
            }

            @Override
            public final AteTradeOrder build(){
                                return null;
            }
        }
    }



    /**
	 * 设备信息块
	 */
	public final static class DeviceInfo extends Message {

        /**
         * Empty-string defaults for the four DeviceInfo fields.
         */
        public static final String DEFAULT_DEVICEID = "";
        public static final String DEFAULT_IMEI = "";
        public static final String DEFAULT_IMSI = "";
        public static final String DEFAULT_MAC = "";

		private static final long serialVersionUID = 0L;

        /**
         * mac地址
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String mac;

        /**
         * imei号
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String imei;

        /**
         * imsi号
         * java类型 : String
         */
        @ProtoField(tag=3, type= Datatype.STRING)
        public final String imsi;

        /**
         * 设备ID
         * java类型 : String
         */
        @ProtoField(tag=4, type= Datatype.STRING)
        public final String deviceId;

		static {
		    // Runs on DeviceInfo's first initialization.
		    ELibrary.getLibrary().i1("MjI0Mw==");
		}

		/**
		 * Passes mac, imei, imsi and deviceId in tag order 1 to 4, then calls setBuilder.
		 */
		private DeviceInfo(Builder builder) {
            this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
            setBuilder(builder);
		}

        /**
         * Stores the four Strings unchanged. Header keeps the resulting instance by reference in
         * its deviceInfo field.
         */
        public DeviceInfo(String mac, String imei, String imsi, String deviceId) {
            this.mac = mac;
            this.imei = imei;
            this.imsi = imsi;
            this.deviceId = deviceId;
        }

		/**
		 * Compares the four Strings after the identity and type checks; Header.equals depends on
		 * this to compare device blocks by value.
		 */
		@Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof DeviceInfo)) return false;
            DeviceInfo other = (DeviceInfo) o;
            return equals(mac, other.mac)
                    && equals(imei, other.imei)
                    && equals(imsi, other.imsi)
                    && equals(deviceId, other.deviceId);
        }

		@Override
        public final int hashCode() {return 0;}

		/**
		 * Builder whose four public fields mirror DeviceInfo.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<DeviceInfo> {

			static {
			    ELibrary.getLibrary().i1("MjI0Mg==");
				}

            public String mac;

            public String imei;

            public String imsi;

            public String deviceId;

			public Builder() {
				}

			/**
			 * Copies the four Strings from an existing DeviceInfo, or leaves them null when
			 * message is null.
			 */
			public Builder(DeviceInfo message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.mac = message.mac;
	            this.imei = message.imei;
	            this.imsi = message.imsi;
	            this.deviceId = message.deviceId;
				}

            public final Builder mac(String mac){
                                return null;
            }

            public final Builder imei(String imei){
                                return null;
            }

            public final Builder imsi(String imsi){
                                return null;
            }

            public final Builder deviceId(String deviceId){
                                return null;
            }

            @Override
            public final DeviceInfo build(){
                                return null;
            }
        }
    }



    /**
	 * 提现限额块
	 */
	public final static class WithdrawLimit extends Message {

        /**
         * Empty-string defaults for the four WithdrawLimit fields, all Strings.
         */
        public static final String DEFAULT_AMTLIMIT = "";
        public static final String DEFAULT_BANKCARD = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_DISPLAYNAME = "";

		private static final long serialVersionUID = 0L;

        /**
         * 收款银行卡
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String bankCard;

        /**
         * 银行ID
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String bankId;

        /**
         * 显示名称
         * java类型 : String
         */
        @ProtoField(tag=3, type= Datatype.STRING)
        public final String displayName;

        /**
         * 金额
         * java类型 : String
         */
        @ProtoField(tag=4, type= Datatype.STRING)
        public final String amtLimit;

		static {
		    // Runs on WithdrawLimit's first initialization.
		    ELibrary.getLibrary().i1("MjI1OA==");
		}

		/**
		 * Passes bankCard, bankId, displayName and amtLimit in tag order 1 to 4.
		 */
		private WithdrawLimit(Builder builder) {
            this(builder.bankCard, builder.bankId, builder.displayName, builder.amtLimit);
            setBuilder(builder);
		}

        /**
         * Stores the four Strings unchanged; instances form MsgContent's amtList.
         */
        public WithdrawLimit(String bankCard, String bankId, String displayName, String amtLimit) {
            this.bankCard = bankCard;
            this.bankId = bankId;
            this.displayName = displayName;
            this.amtLimit = amtLimit;
        }

		@Override
        public final boolean equals(Object o) {return false;}

		@Override
        public final int hashCode() {return 0;}

		/**
		 * Builder mirroring the four WithdrawLimit fields.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<WithdrawLimit> {

			static {
			    ELibrary.getLibrary().i1("MjI1Nw==");
				}

            public String bankCard;

            public String bankId;

            public String displayName;

            public String amtLimit;

			public Builder() {
				}

			/**
			 * Copies the four Strings from an existing WithdrawLimit; null leaves them null.
			 */
			public Builder(WithdrawLimit message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.bankCard = message.bankCard;
	            this.bankId = message.bankId;
	            this.displayName = message.displayName;
	            this.amtLimit = message.amtLimit;
				}

            public final Builder bankCard(String bankCard){
                                return null;
            }

            public final Builder bankId(String bankId){
                                return null;
            }

            public final Builder displayName(String displayName){
                                return null;
            }

            public final Builder amtLimit(String amtLimit){
                                return null;
            }

            @Override
            public final WithdrawLimit build(){
                                return null;
            }
        }
    }



    /**
	 * 云闪付信息块
	 */
	public final static class YunCardInfo extends Message {

        /**
         * Defaults for the two String fields; the nested cardInfo has none.
         */
        public static final String DEFAULT_MEMBERCODE = "";
        public static final String DEFAULT_PAN = "";

		private static final long serialVersionUID = 0L;

        /**
         * 会员号
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String memberCode;

        /**
         * 主账号
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String pan;

        /**
         * 银行卡信息块
         */
        @ProtoField(tag=3)
        public final CardInfo cardInfo;

		static {
		    // Runs on YunCardInfo's first initialization.
		    ELibrary.getLibrary().i1("MjI2MA==");
		}

		/**
		 * Passes memberCode, pan and cardInfo in tag order 1 to 3.
		 */
		private YunCardInfo(Builder builder) {
            this(builder.memberCode, builder.pan, builder.cardInfo);
            setBuilder(builder);
		}

        /**
         * Stores the two Strings and keeps cardInfo by reference, so the CardInfo is shared with
         * whoever built this entry.
         */
        public YunCardInfo(String memberCode, String pan, CardInfo cardInfo) {
            this.memberCode = memberCode;
            this.pan = pan;
            this.cardInfo = cardInfo;
        }

		@Override
        public final boolean equals(Object o) {return false;}

		@Override
        public final int hashCode() {return 0;}

		/**
		 * Builder mirroring YunCardInfo's three fields.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<YunCardInfo> {

			static {
			    ELibrary.getLibrary().i1("MjI1OQ==");
				}

            public String memberCode;

            public String pan;

            /**
             * Holds a CardInfo reference that reaches the message unchanged.
             */
            public CardInfo cardInfo;

			public Builder() {
				}

			/**
			 * Copies the three fields from an existing YunCardInfo; cardInfo is shared by
			 * reference, not rebuilt.
			 */
			public Builder(YunCardInfo message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.memberCode = message.memberCode;
	            this.pan = message.pan;
	            this.cardInfo = message.cardInfo;
				}

            public final Builder memberCode(String memberCode){
                                return null;
            }

            public final Builder pan(String pan){
                                return null;
            }

            public final Builder cardInfo(CardInfo cardInfo){
                                return null;
            }

            @Override
            public final YunCardInfo build(){
                                return null;
            }
        }
    }



    /**
	 * 支付类型信息块
	 */
	public final static class PayMethod extends Message {

        /**
         * Empty-string defaults for the 15 PayMethod fields, all Strings.
         */
        public static final String DEFAULT_AVAILABLE = "";
        public static final String DEFAULT_BANKCARD = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_BANKNAME = "";
        public static final String DEFAULT_BINDSTATUS = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_DESC = "";
        public static final String DEFAULT_DISPLAYNAME = "";
        public static final String DEFAULT_ICON = "";
        public static final String DEFAULT_LIMIT = "";
        public static final String DEFAULT_LIMITINFO = "";
        public static final String DEFAULT_METHODID = "";
        public static final String DEFAULT_PAYTYPE = "";
        public static final String DEFAULT_PHONENO = "";
        public static final String DEFAULT_REMAININGSUM = "";

		private static final long serialVersionUID = 0L;

        /**
         * 支付方式ID
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String methodId;

        /**
         * 银行卡号
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String bankCard;

        /**
         * 银行名称
         * java类型 : String
         */
        @ProtoField(tag=4, type= Datatype.STRING)
        public final String bankName;

        /**
         * 卡类型
         * java类型 : String
         */
        @ProtoField(tag=5, type= Datatype.STRING)
        public final String cardType;

        /**
         * 绑定状态
         * java类型 : String
         */
        @ProtoField(tag=6, type= Datatype.STRING)
        public final String bindStatus;

        /**
         * 手机号码
         * java类型 : String
         */
        @ProtoField(tag=7, type= Datatype.STRING)
        public final String phoneNo;

        /**
         * 描述
         * java类型 : String
         */
        @ProtoField(tag=9, type= Datatype.STRING)
        public final String desc;

        /**
         * 剩余金额
         * java类型 : String
         */
        @ProtoField(tag=10, type= Datatype.STRING)
        public final String remainingSum;

        /**
         * 银行ID
         * java类型 : String
         */
        @ProtoField(tag=11, type= Datatype.STRING)
        public final String bankId;

        /**
         * 支付类型
         * java类型 : String
         */
        @ProtoField(tag=12, type= Datatype.STRING)
        public final String payType;

        /**
         * 限额信息
         * java类型 : String
         */
        @ProtoField(tag=13, type= Datatype.STRING)
        public final String limitInfo;

        /**
         * 是否可用
         * java类型 : String
         */
        @ProtoField(tag=14, type= Datatype.STRING)
        public final String available;

        /**
         * 显示名称
         * java类型 : String
         */
        @ProtoField(tag=15, type= Datatype.STRING)
        public final String displayName;

        /**
         * 金额
         * java类型 : String
         */
        @ProtoField(tag=16, type= Datatype.STRING)
        public final String limit;

        /**
         * 图片连接
         * java类型 : String
         */
        @ProtoField(tag=17, type= Datatype.STRING)
        public final String icon;

		static {
		    // Runs on PayMethod's first initialization.
		    ELibrary.getLibrary().i1("MjI1Mw==");
		}

		/**
		 * Passes 15 String arguments in tag order. The tags skip 3 and 8, so bankName is the 3rd
		 * argument but tag 4, and desc is the 7th argument but tag 9; from bankName on, argument
		 * position and tag number differ.
		 */
		private PayMethod(Builder builder) {
            this(builder.methodId, builder.bankCard, builder.bankName, builder.cardType, builder.bindStatus, builder.phoneNo, builder.desc, builder.remainingSum, builder.bankId, builder.payType, builder.limitInfo, builder.available, builder.displayName, builder.limit, builder.icon);
            setBuilder(builder);
		}

        /**
         * Stores the 15 Strings unchanged, nulls included; instances form MsgContent's payMethod
         * list.
         */
        public PayMethod(String methodId, String bankCard, String bankName, String cardType, String bindStatus, String phoneNo, String desc, String remainingSum, String bankId, String payType, String limitInfo, String available, String displayName, String limit, String icon) {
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
            this.limit = limit;
            this.icon = icon;
        }

		@Override
        public final boolean equals(Object o) {return false;}

		@Override
        public final int hashCode() {return 0;}

		/**
		 * Builder mirroring the 15 PayMethod fields.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<PayMethod> {

			static {
			    ELibrary.getLibrary().i1("MjI1Mg==");
				}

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

            public String limit;

            public String icon;

			public Builder() {
				}

			/**
			 * Copies the 15 Strings from an existing PayMethod, or leaves them null when message
			 * is null.
			 */
			public Builder(PayMethod message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.methodId = message.methodId;
	            this.bankCard = message.bankCard;
	            this.bankName = message.bankName;
	            this.cardType = message.cardType;
	            this.bindStatus = message.bindStatus;
	            this.phoneNo = message.phoneNo;
	            this.desc = message.desc;
	            this.remainingSum = message.remainingSum;
	            this.bankId = message.bankId;
	            this.payType = message.payType;
	            this.limitInfo = message.limitInfo;
	            this.available = message.available;
	            this.displayName = message.displayName;
	            this.limit = message.limit;
	            this.icon = message.icon;
				}

            public final Builder methodId(String methodId){
                                return null;
            }

            public final Builder bankCard(String bankCard){
                                return null;
            }

            public final Builder bankName(String bankName){
                                return null;
            }

            public final Builder cardType(String cardType){
                                return null;
            }

            public final Builder bindStatus(String bindStatus){
                                return null;
            }

            public final Builder phoneNo(String phoneNo){
                                return null;
            }

            public final Builder desc(String desc){
                                return null;
            }

            public final Builder remainingSum(String remainingSum){
                                return null;
            }

            public final Builder bankId(String bankId){
                                return null;
            }

            public final Builder payType(String payType){
                                return null;
            }

            public final Builder limitInfo(String limitInfo){
                                return null;
            }

            public final Builder available(String available){
                                return null;
            }

            public final Builder displayName(String displayName){
                                return null;
            }

            public final Builder limit(String limit){
                                return null;
            }

            public final Builder icon(String icon){
                                return null;
            }

            @Override
            public final PayMethod build(){
                                return null;
            }
        }
    }



    /**
	 * 通用支付消息构建器
	 */
    public final static class Builder extends com.squareup.wire.Message.Builder<GeneralPayMessage> {

		static {
		    // Static block of the outer Builder, run on that builder's first use and independent
		    // of GeneralPayMessage's own block.
		    ELibrary.getLibrary().i1("MjIzNw==");
			}

        /**
         * One of the two fields the private GeneralPayMessage constructor reads: header for tag 1,
         * with msgContent below for tag 2.
         */
        public Header header;

        public MsgContent msgContent;


		/**
		 * Leaves header and msgContent null.
		 */
		public Builder() {}

		/**
		 * Prefills from an existing GeneralPayMessage. The Header and MsgContent are shared by
		 * reference, not copied field by field.
		 */
		public Builder(GeneralPayMessage message) {
			super(message);
			// super(message) has already run by the time this check is reached, because Java
			// requires it first; a null message just leaves both fields null.
			if (message==null) return;
			this.header = message.header;
			this.msgContent = message.msgContent;
		}

        public final Builder header(Header header){
                		return null;
		}

        public final Builder msgContent(MsgContent msgContent){
                		return null;
		}

        @Override
        public final GeneralPayMessage build(){
                		return null;
		}
	}

    /**
	 * 银行卡信息块
	 */
	public final static class CardInfo extends Message {

        /**
         * Empty-string defaults for the ten CardInfo fields, all Strings.
         */
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_BANKNAME = "";
        public static final String DEFAULT_BINDTIME = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_HOLDERNAME = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_PHONENO = "";
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_UNBINDTIME = "";

		private static final long serialVersionUID = 0L;

        /**
         * 手机号码
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String phoneNo;

        /**
         * 持卡人
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String holderName;

        /**
         * 卡标识
         * java类型 : String
         */
        @ProtoField(tag=3, type= Datatype.STRING)
        public final String id;

        /**
         * 银行卡号
         * java类型 : String
         */
        @ProtoField(tag=4, type= Datatype.STRING)
        public final String pan;

        /**
         * 银行卡 ID
         * java类型 : String
         */
        @ProtoField(tag=5, type= Datatype.STRING)
        public final String bankId;

        /**
         * 卡类型
         * java类型 : String
         */
        @ProtoField(tag=6, type= Datatype.STRING)
        public final String cardType;

        /**
         * 银行名称
         * java类型 : String
         */
        @ProtoField(tag=7, type= Datatype.STRING)
        public final String bankName;

        /**
         * 状态
         * java类型 : String
         */
        @ProtoField(tag=8, type= Datatype.STRING)
        public final String status;

        /**
         * 绑定时间
         * java类型 : String
         */
        @ProtoField(tag=9, type= Datatype.STRING)
        public final String bindTime;

        /**
         * 解绑时间
         * java类型 : String
         */
        @ProtoField(tag=10, type= Datatype.STRING)
        public final String unbindTime;

		static {
		    // Runs on CardInfo's first initialization.
		    ELibrary.getLibrary().i1("MjI0MQ==");
		}

		/**
		 * Passes ten String arguments in tag order. bindTime and unbindTime are the last two, and
		 * swapping them would compile.
		 */
		private CardInfo(Builder builder) {
            this(builder.phoneNo, builder.holderName, builder.id, builder.pan, builder.bankId, builder.cardType, builder.bankName, builder.status, builder.bindTime, builder.unbindTime);
            setBuilder(builder);
		}

        /**
         * Stores the ten Strings unchanged; the same class serves both MsgContent.cardInfoObject
         * and YunCardInfo.cardInfo.
         */
        public CardInfo(String phoneNo, String holderName, String id, String pan, String bankId, String cardType, String bankName, String status, String bindTime, String unbindTime) {
            this.phoneNo = phoneNo;
            this.holderName = holderName;
            this.id = id;
            this.pan = pan;
            this.bankId = bankId;
            this.cardType = cardType;
            this.bankName = bankName;
            this.status = status;
            this.bindTime = bindTime;
            this.unbindTime = unbindTime;
        }

		@Override
        public final boolean equals(Object o) {return false;}

		@Override
        public final int hashCode() {return 0;}

		/**
		 * Builder mirroring the ten CardInfo fields.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<CardInfo> {

			static {
			    ELibrary.getLibrary().i1("MjI0MA==");
				}

            public String phoneNo;

            public String holderName;

            public String id;

            public String pan;

            public String bankId;

            public String cardType;

            public String bankName;

            public String status;

            public String bindTime;

            public String unbindTime;

			public Builder() {
				}

			/**
			 * Copies the ten Strings from an existing CardInfo; null leaves them null.
			 */
			public Builder(CardInfo message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.phoneNo = message.phoneNo;
	            this.holderName = message.holderName;
	            this.id = message.id;
	            this.pan = message.pan;
	            this.bankId = message.bankId;
	            this.cardType = message.cardType;
	            this.bankName = message.bankName;
	            this.status = message.status;
	            this.bindTime = message.bindTime;
	            this.unbindTime = message.unbindTime;
				}

            public final Builder phoneNo(String phoneNo){
                                return null;
            }

            public final Builder holderName(String holderName){
                                return null;
            }

            public final Builder id(String id){
                                return null;
            }

            public final Builder pan(String pan){
                                return null;
            }

            public final Builder bankId(String bankId){
                                return null;
            }

            public final Builder cardType(String cardType){
                                return null;
            }

            public final Builder bankName(String bankName){
                                return null;
            }

            public final Builder status(String status){
                                return null;
            }

            public final Builder bindTime(String bindTime){
                                return null;
            }

            public final Builder unbindTime(String unbindTime){
                                return null;
            }

            @Override
            public final CardInfo build(){
                                return null;
            }
        }
    }

    /**
	 * 产品信息块
	 */
	public final static class ProductInfo extends Message {

        /**
         * Defaults for productTag and productDesc.
         */
        public static final String DEFAULT_PRODUCTDESC = "";
        public static final String DEFAULT_PRODUCTTAG = "";

		private static final long serialVersionUID = 0L;

        /**
         * 产品标签
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String productTag;

        /**
         * 产品描述
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String productDesc;

		static {
		    ELibrary.getLibrary().i1("MjI1NQ==");
		}

		/**
		 * Passes productTag then productDesc, tags 1 and 2.
		 */
		private ProductInfo(Builder builder) {
            this(builder.productTag, builder.productDesc);
            setBuilder(builder);
		}

        /**
         * Stores both Strings unchanged; instances form MsgContent's productInfo list.
         */
        public ProductInfo(String productTag, String productDesc) {
            this.productTag = productTag;
            this.productDesc = productDesc;
        }

		@Override
        public final boolean equals(Object o) {return false;}

		@Override
        public final int hashCode() {return 0;}

		public static final class Builder extends com.squareup.wire.Message.Builder<ProductInfo> {

			static {
			    ELibrary.getLibrary().i1("MjI1NA==");
				}

            public String productTag;

            public String productDesc;

			public Builder() {
				}

			/**
			 * Copies both Strings from an existing ProductInfo; null leaves them null.
			 */
			public Builder(ProductInfo message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.productTag = message.productTag;
	            this.productDesc = message.productDesc;
				}

            public final Builder productTag(String productTag){
                                return null;
            }

            public final Builder productDesc(String productDesc){
                                return null;
            }

            @Override
            public final ProductInfo build(){
                                return null;
            }
        }
    }

    /**
	 * 证件信息块
	 */
	public final static class Card extends Message {

        /**
         * Defaults for idType and idNumber.
         */
        public static final String DEFAULT_IDNUMBER = "";
        public static final String DEFAULT_IDTYPE = "";

		private static final long serialVersionUID = 0L;

        /**
         * 证件类型
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String idType;

        /**
         * 证件号码
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String idNumber;

		static {
		    ELibrary.getLibrary().i1("MjIzOQ==");
		}

		/**
		 * Passes idType then idNumber, tags 1 and 2.
		 */
		private Card(Builder builder) {
            this(builder.idType, builder.idNumber);
            setBuilder(builder);
		}

        /**
         * Stores both Strings unchanged; instances form Member's cards list.
         */
        public Card(String idType, String idNumber) {
            this.idType = idType;
            this.idNumber = idNumber;
        }

		@Override
        public final boolean equals(Object o) {return false;}

		@Override
        public final int hashCode() {return 0;}

		public static final class Builder extends com.squareup.wire.Message.Builder<Card> {

			static {
			    ELibrary.getLibrary().i1("MjIzOA==");
				}

            public String idType;

            public String idNumber;

			public Builder() {
				}

			/**
			 * Copies both Strings from an existing Card; null leaves them null.
			 */
			public Builder(Card message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.idType = message.idType;
	            this.idNumber = message.idNumber;
				}

            public final Builder idType(String idType){
                                return null;
            }

            public final Builder idNumber(String idNumber){
                                return null;
            }

            @Override
            public final Card build(){
                                return null;
            }
        }
    }

    /**
	 * 电子券信息
	 */
	public final static class Voucher extends Message {

        /**
         * Empty-string defaults for Voucher's seven String fields.
         */
        public static final String DEFAULT_EXPDATE = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_PAYAMOUNT = "";
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_VOUCHERAMOUNT = "";
        public static final String DEFAULT_VOUCHERINFO = "";
        public static final String DEFAULT_VOUCHERNO = "";

		private static final long serialVersionUID = 0L;

        /**
         * Default for supportedMethodIdList, the only repeated field in this file whose elements
         * are Strings rather than messages; it is the shared immutable empty list.
         */
        public static final List<String> DEFAULT_SUPPORTEDMETHODIDLIST = Collections.emptyList();

        /**
         * 电子券标识
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String voucherInfo;

        /**
         * 名称
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String name;

        /**
         * 有效期
         * java类型 : String
         */
        @ProtoField(tag=3, type= Datatype.STRING)
        public final String expDate;

        /**
         * 状态
         * java类型 : String
         */
        @ProtoField(tag=4, type= Datatype.STRING)
        public final String status;

        /**
         * 电子券号码
         * java类型 : String
         */
        @ProtoField(tag=5, type= Datatype.STRING)
        public final String voucherNo;

        /**
         * 电子券金额
         * java类型 : String
         */
        @ProtoField(tag=6, type= Datatype.STRING)
        public final String voucherAmount;

        /**
         * 支付金额
         * java类型 : String
         */
        @ProtoField(tag=7, type= Datatype.STRING)
        public final String payAmount;

        /**
         * 支持的支付方式ID列表
         * java类型 : String
         */
        @ProtoField(label = Label.REPEATED, tag=8, type= Datatype.STRING)
        public final List<String> supportedMethodIdList;

		/**
		 * Passes the eight builder fields in tag order, the list last. Voucher declares no static
		 * block of its own; only its builder does.
		 */
		private Voucher(Builder builder) {
            this(builder.voucherInfo, builder.name, builder.expDate, builder.status, builder.voucherNo, builder.voucherAmount, builder.payAmount, builder.supportedMethodIdList);
            setBuilder(builder);
		}

        /**
         * Stores the seven Strings as given and passes supportedMethodIdList through the inherited
         * immutableCopyOf.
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

		/**
		 * Compares the seven Strings and then the id list, after the identity and type checks,
		 * each pair through the inherited two-argument equals.
		 */
		@Override
        public final boolean equals(Object o) {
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

		/**
		 * Worked example: with every field null, the seven String steps leave 0 and the null list
		 * gives 0 * 37 + 1 = 1, so the hash is 1. With only voucherInfo set to "a", the first step
		 * gives 97; the remaining steps multiply by 37 seven times, adding 0 six times and finally
		 * 1 for the null list.
		 */
		@Override
        public final int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = voucherInfo != null ? voucherInfo.hashCode() : 0;
result = result * 37 + (name != null ? name.hashCode() : 0);
result = result * 37 + (expDate != null ? expDate.hashCode() : 0);
result = result * 37 + (status != null ? status.hashCode() : 0);
result = result * 37 + (voucherNo != null ? voucherNo.hashCode() : 0);
result = result * 37 + (voucherAmount != null ? voucherAmount.hashCode() : 0);
result = result * 37 + (payAmount != null ? payAmount.hashCode() : 0);
// A null id list adds 1, which matches the hash of an empty List.
result = result * 37 + (supportedMethodIdList != null ? supportedMethodIdList.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

		/**
		 * Builder with the eight Voucher fields.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<Voucher> {

			static {
			    // Runs on Voucher.Builder's first use; it is the only static block tied to
			    // Voucher.
			    ELibrary.getLibrary().i1("MjI1Ng==");
				}

            public String voucherInfo;

            public String name;

            public String expDate;

            public String status;

            public String voucherNo;

            public String voucherAmount;

            public String payAmount;

            /**
             * A plain List reference; the message constructor applies immutableCopyOf to it.
             */
            public List<String> supportedMethodIdList;

			public Builder() {
				}

			/**
			 * Copies the seven Strings and the id list from an existing Voucher; null leaves them
			 * all null.
			 */
			public Builder(Voucher message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.voucherInfo = message.voucherInfo;
	            this.name = message.name;
	            this.expDate = message.expDate;
	            this.status = message.status;
	            this.voucherNo = message.voucherNo;
	            this.voucherAmount = message.voucherAmount;
	            this.payAmount = message.payAmount;
	            // The id list goes through the inherited copyOf rather than direct assignment.
	            this.supportedMethodIdList = copyOf(message.supportedMethodIdList);
				}

            public final Builder voucherInfo(String voucherInfo){
                                return null;
            }

            public final Builder name(String name){
                                return null;
            }

            public final Builder expDate(String expDate){
                                return null;
            }

            public final Builder status(String status){
                                return null;
            }

            public final Builder voucherNo(String voucherNo){
                                return null;
            }

            public final Builder voucherAmount(String voucherAmount){
                                return null;
            }

            public final Builder payAmount(String payAmount){
                                return null;
            }

            public final Builder supportedMethodIdList(List<String> supportedMethodIdList){
                                return null;
            }

            @Override
            public final Voucher build(){
                                return null;
            }
        }
    }

    /**
	 * 订单信息块
	 */
	public final static class OrderInfo extends Message {

        /**
         * Empty-string defaults for OrderInfo's 16 String fields; the nested bankInfo has none.
         */
        public static final String DEFAULT_CARDAMOUNT = "";
        public static final String DEFAULT_CRTTIME = "";
        public static final String DEFAULT_EQUITYAMOUNT = "";
        public static final String DEFAULT_MERCHANTCODE = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_ORDERAMOUNT = "";
        public static final String DEFAULT_ORDERERRORCODE = "";
        public static final String DEFAULT_ORDERERRORINFO = "";
        public static final String DEFAULT_ORDERSTATUS = "";
        public static final String DEFAULT_ORDERTIME = "";
        public static final String DEFAULT_ORDERTYPE = "";
        public static final String DEFAULT_OUTORDERNO = "";
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_PAYAMOUNT = "";
        public static final String DEFAULT_PAYDISPLAY = "";
        public static final String DEFAULT_PAYMODE = "";

		private static final long serialVersionUID = 0L;

        /**
         * 订单金额
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String orderAmount;

        /**
         * 订单时间
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String orderTime;

        /**
         * 主账号
         * java类型 : String
         */
        @ProtoField(tag=3, type= Datatype.STRING)
        public final String pan;

        /**
         * 外部订单号
         * java类型 : String
         */
        @ProtoField(tag=4, type= Datatype.STRING)
        public final String outOrderNo;

        /**
         * 商户号
         * java类型 : String
         */
        @ProtoField(tag=5, type= Datatype.STRING)
        public final String merchantCode;

        /**
         * 订单类型
         * java类型 : String
         */
        @ProtoField(tag=6, type= Datatype.STRING)
        public final String orderType;

        /**
         * 商户名称
         * java类型 : String
         */
        @ProtoField(tag=7, type= Datatype.STRING)
        public final String merchantName;

        /**
         * 支付金额
         * java类型 : String
         */
        @ProtoField(tag=8, type= Datatype.STRING)
        public final String payAmount;

        /**
         * 卡金额
         * java类型 : String
         */
        @ProtoField(tag=9, type= Datatype.STRING)
        public final String cardAmount;

        /**
         * 权益金额
         * java类型 : String
         */
        @ProtoField(tag=10, type= Datatype.STRING)
        public final String equityAmount;

        /**
         * 订单状态
         * java类型 : String
         */
        @ProtoField(tag=11, type= Datatype.STRING)
        public final String orderStatus;

        /**
         * 支付方式
         * java类型 : String
         */
        @ProtoField(tag=12, type= Datatype.STRING)
        public final String payMode;

        /**
         * 银行信息
         */
        @ProtoField(tag=13)
        public final BankInfo bankInfo;

        /**
         * 创建时间
         * java类型 : String
         */
        @ProtoField(tag=14, type= Datatype.STRING)
        public final String crtTime;

        /**
         * 订单错误码
         * java类型 : String
         */
        @ProtoField(tag=15, type= Datatype.STRING)
        public final String orderErrorCode;

        /**
         * 订单错误信息
         * java类型 : String
         */
        @ProtoField(tag=16, type= Datatype.STRING)
        public final String orderErrorInfo;

        /**
         * 显示支付方式
         * java类型 : String
         */
        @ProtoField(tag=17, type= Datatype.STRING)
        public final String payDisplay;

		static {
		    // Runs on OrderInfo's first initialization.
		    ELibrary.getLibrary().i1("MjI1MQ==");
		}

		/**
		 * Passes 17 arguments in tag order. bankInfo is the 13th and the only one that is not a
		 * String, so mistakes elsewhere in the list still compile, for example swapping payAmount
		 * (8th) and cardAmount (9th).
		 */
		private OrderInfo(Builder builder) {
            this(builder.orderAmount, builder.orderTime, builder.pan, builder.outOrderNo, builder.merchantCode, builder.orderType, builder.merchantName, builder.payAmount, builder.cardAmount, builder.equityAmount, builder.orderStatus, builder.payMode, builder.bankInfo, builder.crtTime, builder.orderErrorCode, builder.orderErrorInfo, builder.payDisplay);
            setBuilder(builder);
		}

        /**
         * Stores the 16 Strings unchanged and keeps bankInfo by reference.
         */
        public OrderInfo(String orderAmount, String orderTime, String pan, String outOrderNo, String merchantCode, String orderType, String merchantName, String payAmount, String cardAmount, String equityAmount, String orderStatus, String payMode, BankInfo bankInfo, String crtTime, String orderErrorCode, String orderErrorInfo, String payDisplay) {
            this.orderAmount = orderAmount;
            this.orderTime = orderTime;
            this.pan = pan;
            this.outOrderNo = outOrderNo;
            this.merchantCode = merchantCode;
            this.orderType = orderType;
            this.merchantName = merchantName;
            this.payAmount = payAmount;
            this.cardAmount = cardAmount;
            this.equityAmount = equityAmount;
            this.orderStatus = orderStatus;
            this.payMode = payMode;
            this.bankInfo = bankInfo;
            this.crtTime = crtTime;
            this.orderErrorCode = orderErrorCode;
            this.orderErrorInfo = orderErrorInfo;
            this.payDisplay = payDisplay;
        }

		@Override
        public final boolean equals(Object o) {return false;}

		@Override
        public final int hashCode() {return 0;}

		/**
		 * Builder mirroring the 17 OrderInfo fields.
		 */
		public static final class Builder extends com.squareup.wire.Message.Builder<OrderInfo> {

			static {
			    ELibrary.getLibrary().i1("MjI1MA==");
				}

            public String orderAmount;

            public String orderTime;

            public String pan;

            public String outOrderNo;

            public String merchantCode;

            public String orderType;

            public String merchantName;

            public String payAmount;

            public String cardAmount;

            public String equityAmount;

            public String orderStatus;

            public String payMode;

            /**
             * Holds a BankInfo reference that is passed through unchanged.
             */
            public BankInfo bankInfo;

            public String crtTime;

            public String orderErrorCode;

            public String orderErrorInfo;

            public String payDisplay;

			public Builder() {
				}

			/**
			 * Copies the 17 fields from an existing OrderInfo. bankInfo is shared by reference,
			 * and null leaves all fields null.
			 */
			public Builder(OrderInfo message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.orderAmount = message.orderAmount;
	            this.orderTime = message.orderTime;
	            this.pan = message.pan;
	            this.outOrderNo = message.outOrderNo;
	            this.merchantCode = message.merchantCode;
	            this.orderType = message.orderType;
	            this.merchantName = message.merchantName;
	            this.payAmount = message.payAmount;
	            this.cardAmount = message.cardAmount;
	            this.equityAmount = message.equityAmount;
	            this.orderStatus = message.orderStatus;
	            this.payMode = message.payMode;
	            this.bankInfo = message.bankInfo;
	            this.crtTime = message.crtTime;
	            this.orderErrorCode = message.orderErrorCode;
	            this.orderErrorInfo = message.orderErrorInfo;
	            this.payDisplay = message.payDisplay;
				}

            public final Builder orderAmount(String orderAmount){
                                return null;
            }

            public final Builder orderTime(String orderTime){
                                return null;
            }

            public final Builder pan(String pan){
                                return null;
            }

            public final Builder outOrderNo(String outOrderNo){
                                return null;
            }

            public final Builder merchantCode(String merchantCode){
                                return null;
            }

            public final Builder orderType(String orderType){
                                return null;
            }

            public final Builder merchantName(String merchantName){
                                return null;
            }

            public final Builder payAmount(String payAmount){
                                return null;
            }

            public final Builder cardAmount(String cardAmount){
                                return null;
            }

            public final Builder equityAmount(String equityAmount){
                                return null;
            }

            public final Builder orderStatus(String orderStatus){
                                return null;
            }

            public final Builder payMode(String payMode){
                                return null;
            }

            public final Builder bankInfo(BankInfo bankInfo){
                                return null;
            }

            public final Builder crtTime(String crtTime){
                                return null;
            }

            public final Builder orderErrorCode(String orderErrorCode){
                                return null;
            }

            public final Builder orderErrorInfo(String orderErrorInfo){
                                return null;
            }

            public final Builder payDisplay(String payDisplay){
                                return null;
            }

            @Override
            public final OrderInfo build(){
                                return null;
            }
        }
    }

    /**
	 * 银行信息
	 */
	public final static class BankInfo extends Message {

        /**
         * Defaults for BankInfo's three String fields.
         */
        public static final String DEFAULT_BANKACCID = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_BANKNAME = "";

		private static final long serialVersionUID = 0L;

        /**
         * 银行ID
         * java类型 : String
         */
        @ProtoField(tag=1, type= Datatype.STRING)
        public final String bankId;

        /**
         * 银行名称
         * java类型 : String
         */
        @ProtoField(tag=2, type= Datatype.STRING)
        public final String bankName;

        /**
         * 银行账户ID
         * java类型 : String
         */
        @ProtoField(tag=3, type= Datatype.STRING)
        public final String bankAccId;

		static {
		    ELibrary.getLibrary().i1("MjIzNg==");
		}

		/**
		 * Passes bankId, bankName and bankAccId in tag order 1 to 3.
		 */
		private BankInfo(Builder builder) {
            this(builder.bankId, builder.bankName, builder.bankAccId);
            setBuilder(builder);
		}

        /**
         * Stores the three Strings unchanged; in this file, BankInfo instances sit only in
         * OrderInfo.bankInfo.
         */
        public BankInfo(String bankId, String bankName, String bankAccId) {
            this.bankId = bankId;
            this.bankName = bankName;
            this.bankAccId = bankAccId;
        }

		@Override
        public final boolean equals(Object o) {return false;}

		@Override
        public final int hashCode() {return 0;}

		public static final class Builder extends com.squareup.wire.Message.Builder<BankInfo> {

			static {
			    ELibrary.getLibrary().i1("MjIzNQ==");
				}

            public String bankId;

            public String bankName;

            public String bankAccId;

			public Builder() {
				}

			/**
			 * Copies the three Strings from an existing BankInfo; null leaves them null.
			 */
			public Builder(BankInfo message) {
				super(message);
				if (message == null) {
					return;
				}

	            this.bankId = message.bankId;
	            this.bankName = message.bankName;
	            this.bankAccId = message.bankAccId;
				}

            public final Builder bankId(String bankId){
                                return null;
            }

            public final Builder bankName(String bankName){
                                return null;
            }

            public final Builder bankAccId(String bankAccId){
                                return null;
            }

            @Override
            public final BankInfo build(){
                                return null;
            }
        }
    }

	/**
	 * Unpacks the outer builder's header and msgContent into the public constructor, then hands
	 * the builder to setBuilder. The two arguments have different types, so, unlike in the nested
	 * classes, a swap here would not compile.
	 */
	private GeneralPayMessage(Builder builder) {
		this(builder.header, builder.msgContent);
		setBuilder(builder);
	}

	/**
	 * Instantiates a new general pay message.
	 *
	 * @param header 消息头块
	 * @param msgContent 消息内容块
	 */
	public GeneralPayMessage(Header header, MsgContent msgContent) {
		// Stores both blocks by reference without null checks, so either may be null.
		this.header = header;
		this.msgContent = msgContent;
	}

	/** {@inheritDoc} */
	@Override
	public final boolean equals(Object o) {
		// Equality of the whole envelope: identity first, then type, then header through
		// Header.equals and msgContent through MsgContent.equals, both of which compare field
		// values.
		if (o == this) return true;
		if (!(o instanceof GeneralPayMessage)) return false;
		GeneralPayMessage other = (GeneralPayMessage) o;
		return equals(header, other.header)
				&& equals(msgContent, other.msgContent);
	}

	/** {@inheritDoc} */
	@Override
	public final int hashCode() {
		// Cached two-field hash kept in the inherited hashCode field, where 0 means not yet
		// computed.
		int result = hashCode;
		if (result == 0) {
			// Worked example: if header hashed to 2 and msgContent to 3, the result is 2 * 37 + 3
			// = 77. If both are null the result is 0, which is stored as 0 and so is recomputed on
			// the next call.
			result = header != null ? header.hashCode() : 0;
			result = result * 37 + (msgContent != null ? msgContent.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

    /**
     * 消息头块
     */
	@ProtoField(tag=1)
    public final Header header;

    /**
     * 消息内容块
     */
	@ProtoField(tag=2)
    public final MsgContent msgContent;

}
