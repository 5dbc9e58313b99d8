/*
 * Defines the Wire protobuf messages for a login exchange. A top-level LoginMessage holds a Header
 * at tag 1 and a MsgContent body at tag 2, and nested types carry app version details, uploaded
 * device and environment details, device identifiers, member and identity records, and conflicting
 * accounts. Every message keeps final fields and is made either through its public all-fields
 * constructor or through its nested Builder, whose build() passes the builder to a private
 * constructor. The @ProtoField tags, not declaration order, fix each field's wire number. Every
 * builder, and every message class except Member and MsgContent, runs a static initializer when
 * the JVM first initializes it.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Root message of the exchange. It holds only a header and a body, and every other type reaches
 * the wire through one of them: DeviceInfo through Header.deviceInfo, AppInfo and AppUpInfo
 * through MsgContent tags 13 and 14, Member and MemberIdentity through MsgContent tags 200 and
 * 201, and ConflictAcc through Member tag 12.
 */
public final class LoginMessage extends Message
{
	/**
	 * An explicit ID means Java serialization does not compute one from the class shape, so adding
	 * or reordering fields leaves the ID unchanged. Every message type here pins its own ID the
	 * same way.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 * No type attribute is given, so the field is encoded as a nested message of its declared
	 * class, Header. The same applies to msgContent at tag 2 and to the other message-typed fields
	 * below.
	 */
	@ProtoField(tag = 1)
	public final Header header;

	@ProtoField(tag = 2)
	public final MsgContent msgContent;

	/**
	 * Runs once, when the JVM initializes LoginMessage, before the first instance or static access
	 * completes. Nested classes are initialized separately, so this block does not run theirs;
	 * each nested type and builder triggers its own block on first use.
	 */
	static
	{
		ELibrary.getLibrary().i1("MjI3Nw==");
	}

	/**
	 * Used only by Builder.build(). Java requires the this(...) call to come first, so the fields
	 * are assigned before setBuilder hands the builder to the Message base.
	 */
	private LoginMessage(Builder builder)
	{
		this(builder.header, builder.msgContent);
		setBuilder(builder);
	}

	/**
	 * Stores both references exactly as passed, with no defaulting or validation, so a
	 * LoginMessage can hold a null header or body.
	 */
	public LoginMessage(Header header, MsgContent msgContent)
	{
		this.header = header;
		this.msgContent = msgContent;
	}

	public final boolean equals(Object other)
	{
		return false;
	}

	public final int hashCode()
	{
		return 0;
	}

	/**
	 * Update and version details for the app, carried inside MsgContent at tag 13. All seven
	 * fields are strings with tags 1 to 7, in declaration order.
	 */
	public static final class AppInfo extends Message
	{
		private static final long serialVersionUID = 0L;

		static
		{
			ELibrary.getLibrary().i1("MjI2Mw==");
		}

		/**
		 * One DEFAULT_ constant exists per field. Neither constructor substitutes them, so a field
		 * that was never set stays null in the built message rather than taking its DEFAULT_
		 * value.
		 */
		public static final String DEFAULT_APPTYPE = "";

		public static final String DEFAULT_LATESTAPPVERSION = "";

		public static final String DEFAULT_LATESTAPPVERSIONURL = "";

		public static final String DEFAULT_APPFLAG = "";

		public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";

		public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";

		public static final String DEFAULT_MD5 = "";

		/**
		 * 手机型号 01：Iphone ;02：Andriod
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String appType;

		/**
		 * 最新的app版本
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String latestAppVersion;

		/**
		 * 最新的app版本下载地址
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String latestAppVersionUrl;

		/**
		 * 01：可选更新 (会出对话框) 02：强制更新 (会出对话框，对话不能取消)
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String appFlag;

		/**
		 * 渐变式更新消息标题（弹出对话框标题）
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String gradientLaunchMessageTitle;

		/**
		 * 渐变式更新消息内容（弹出对话框内容）
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String gradientLaunchMessageContent;

		/**
		 * 安卓APP文件的md5
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String md5;

		/**
		 * Build path only. It copies the seven builder fields into the public constructor in the
		 * same order as its parameters, then registers the builder with the base class after the
		 * fields are set.
		 */
		private AppInfo(Builder builder)
		{
			this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl, builder.appFlag, builder.gradientLaunchMessageTitle, builder.gradientLaunchMessageContent, builder.md5);
			setBuilder(builder);
		}

		/**
		 * All seven parameters are Strings, so swapping two arguments at a call site still
		 * compiles and silently puts values under the wrong tags. Keep every caller in this
		 * parameter order.
		 */
		public AppInfo(String appType, String latestAppVersion, String latestAppVersionUrl, String appFlag, String gradientLaunchMessageTitle, String gradientLaunchMessageContent, String md5)
		{
			this.appType = appType;
			this.latestAppVersion = latestAppVersion;
			this.latestAppVersionUrl = latestAppVersionUrl;
			this.appFlag = appFlag;
			this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
			this.gradientLaunchMessageContent = gradientLaunchMessageContent;
			this.md5 = md5;
		}

		public final boolean equals(Object other)
		{
			return false;
		}

		public final int hashCode()
		{
			return 0;
		}

		/**
		 * Mutable staging area for AppInfo. Its public fields can be set directly or through the
		 * chained setters, and build() reads whatever they hold at that moment.
		 */
		public static final class Builder extends Message.Builder<AppInfo>
		{
			static
			{
				ELibrary.getLibrary().i1("MjI2Mg==");
			}

			/**
			 * 手机型号 01：Iphone ;02：Andriod
			 */
			public String appType;

			/**
			 * 最新的app版本
			 */
			public String latestAppVersion;

			/**
			 * 最新的app版本下载地址
			 */
			public String latestAppVersionUrl;

			/**
			 * 01：可选更新 (会出对话框) 02：强制更新 (会出对话框，对话不能取消)
			 */
			public String appFlag;

			/**
			 * 渐变式更新消息标题（弹出对话框标题）
			 */
			public String gradientLaunchMessageTitle;

			/**
			 * 渐变式更新消息内容（弹出对话框内容）
			 */
			public String gradientLaunchMessageContent;

			/**
			 * 安卓APP文件的md5
			 */
			public String md5;

			/**
			 * Starts with every field null. build() checks nothing, so an untouched builder yields
			 * an AppInfo whose seven fields are all null.
			 */
			public Builder()
			{
			}

			/**
			 * The super call must come first in Java, so it runs before the null check. When
			 * message is null, the early return skips the field copy and the builder ends up like
			 * one from the no-arg constructor.
			 */
			public Builder(AppInfo message)
			{
				super(message);
				if (message == null)
					return;
				this.appType = message.appType;
				this.latestAppVersion = message.latestAppVersion;
				this.latestAppVersionUrl = message.latestAppVersionUrl;
				this.appFlag = message.appFlag;
				this.gradientLaunchMessageTitle = message.gradientLaunchMessageTitle;
				this.gradientLaunchMessageContent = message.gradientLaunchMessageContent;
				this.md5 = message.md5;
			}

			/**
			 * Each setter stores its argument and returns this so calls can chain, e.g. new
			 * AppInfo.Builder().appType(t).latestAppVersion(v).build(). A null argument is stored
			 * as given.
			 */
			public final Builder appType(String appType)
			{
				this.appType = appType;
				return this;
			}

			public final Builder latestAppVersion(String latestAppVersion)
			{
				this.latestAppVersion = latestAppVersion;
				return this;
			}

			public final Builder latestAppVersionUrl(String latestAppVersionUrl)
			{
				this.latestAppVersionUrl = latestAppVersionUrl;
				return this;
			}

			public final Builder appFlag(String appFlag)
			{
				this.appFlag = appFlag;
				return this;
			}

			public final Builder gradientLaunchMessageTitle(String gradientLaunchMessageTitle)
			{
				this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
				return this;
			}

			public final Builder gradientLaunchMessageContent(String gradientLaunchMessageContent)
			{
				this.gradientLaunchMessageContent = gradientLaunchMessageContent;
				return this;
			}

			public final Builder md5(String md5)
			{
				this.md5 = md5;
				return this;
			}

			/**
			 * Builds a fresh AppInfo on each call. The builder stays usable afterwards, so calling
			 * build() twice produces two separate messages with the same field values.
			 */
			public final AppInfo build()
			{
				return new AppInfo(this);
			}
		}
	}

	/**
	 * Device and environment details carried inside MsgContent at tag 14. It has fifteen string
	 * fields with tags 1 to 15, in declaration order.
	 */
	public static final class AppUpInfo extends Message 
	{
		private static final long serialVersionUID = 0L;

		static
		{
			ELibrary.getLibrary().i1("MjI2NQ==");
		}

		/**
		 * These constants are never applied by the constructors below, so unset fields stay null.
		 * The constant names use all-caps spellings, such as DEFAULT_NETWORKTYPE for the
		 * netWorkType field.
		 */
		public static final String DEFAULT_MODEL = "";
		public static final String DEFAULT_SYSTEMNAME = "";
		public static final String DEFAULT_SYSTEMVERSION = "";
		public static final String DEFAULT_DEVICECITY = "";
		public static final String DEFAULT_DEVICEPROV = "";
		public static final String DEFAULT_RESOLUTION = "";
		public static final String DEFAULT_NETWORKTYPE = "";
		public static final String DEFAULT_REGION = "";
		public static final String DEFAULT_CURRENTTIME = "";
		public static final String DEFAULT_ACTIVATEAPPCHANNEL = "";
		public static final String DEFAULT_DEVICETOKEN = "";
		public static final String DEFAULT_NEWBAIDUTAG = "";
		public static final String DEFAULT_DEVICENAME = "";
		public static final String DEFAULT_IDFA = "";
		public static final String DEFAULT_IDFV = "";

		/**
		 * 手机型号
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String model;
		
		/**
		 * 手机系统名
		 * 例如 android 或 ios
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String systemName;
		
		/**
		 * 手机系统版本
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String systemVersion;
		
		/**
		 * 手机所在城市
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String deviceCity;
		
		/**
		 * 手机所在省份
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String deviceProv;
		
		/**
		 * 手机屏幕分辨率
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String resolution;
		
		/**
		 * 手机当前网络类型
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String netWorkType;
		
		/**
		 * 所在地区
		 */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String region;
		
		/**
		 * 当前时间
		 */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String currentTime;
		
		/**
		 * app唤起渠道
		 */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String activateAppChannel;
		
		/**
		 * 推送token
		 */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String deviceToken;
		
		/**
		 * 新推送tag
		 */
		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String newBaiduTag;
		
		/**
		 * 手机名称
		 */
		@ProtoField(tag = 13, type = Datatype.STRING)
		public final String deviceName;
		
		/**
		 * 广告标识符
		 */
		@ProtoField(tag = 14, type = Datatype.STRING)
		public final String idfa;
		
		/**
		 * 应用唯一标识符
		 */
		@ProtoField(tag = 15, type = Datatype.STRING)
		public final String idfv;

		/**
		 * Passes fifteen String values positionally. Their order must match the public constructor
		 * exactly, because a swap between any two still compiles.
		 */
		private AppUpInfo(Builder builder) 
		{
			this(builder.model, builder.systemName, builder.systemVersion, builder.deviceCity, builder.deviceProv, builder.resolution, builder.netWorkType, builder.region, builder.currentTime, builder.activateAppChannel, builder.deviceToken, builder.newBaiduTag, builder.deviceName, builder.idfa, builder.idfv);
			setBuilder(builder);
		}

		/**
		 * Plain assignment of all fifteen fields, with no checks. It is reached either directly by
		 * callers or through the private Builder constructor.
		 */
		public AppUpInfo(String model, String systemName, String systemVersion, String deviceCity, String deviceProv, String resolution, String netWorkType, String region, String currentTime, String activateAppChannel, String deviceToken, String newBaiduTag, String deviceName, String idfa, String idfv) 
		{
			this.model = model;
			this.systemName = systemName;
			this.systemVersion = systemVersion;
			this.deviceCity = deviceCity;
			this.deviceProv = deviceProv;
			this.resolution = resolution;
			this.netWorkType = netWorkType;
			this.region = region;
			this.currentTime = currentTime;
			this.activateAppChannel = activateAppChannel;
			this.deviceToken = deviceToken;
			this.newBaiduTag = newBaiduTag;
			this.deviceName = deviceName;
			this.idfa = idfa;
			this.idfv = idfv;
		}

		public final boolean equals(Object other) 
		{
		    return false;
		}

		public final int hashCode() 
		{
		    return 0;
		}

		/**
		 * Builder for AppUpInfo. Its fields carry no comments of their own, and each one matches
		 * the same-named message field above, including the netWorkType capitalisation.
		 */
		public static final class Builder extends Message.Builder<AppUpInfo> 
		{
			static
			{
				ELibrary.getLibrary().i1("MjI2NA==");
			}

		    public String model;
		    public String systemName;
		    public String systemVersion;
		    public String deviceCity;
		    public String deviceProv;
		    public String resolution;
		    public String netWorkType;
		    public String region;
		    public String currentTime;
		    public String activateAppChannel;
		    public String deviceToken;
		    public String newBaiduTag;
		    public String deviceName;
		    public String idfa;
		    public String idfv;

		    public Builder()
		    {
		    }

		    /**
		     * The super call runs first, as Java requires. A null message returns before any field
		     * is copied, so every field stays null. String references are shared with the source
		     * message.
		     */
		    public Builder(AppUpInfo message)
		    {
		      super(message);
		      if (message == null) return;
		      this.model = message.model;
		      this.systemName = message.systemName;
		      this.systemVersion = message.systemVersion;
		      this.deviceCity = message.deviceCity;
		      this.deviceProv = message.deviceProv;
		      this.resolution = message.resolution;
		      this.netWorkType = message.netWorkType;
		      this.region = message.region;
		      this.currentTime = message.currentTime;
		      this.activateAppChannel = message.activateAppChannel;
		      this.deviceToken = message.deviceToken;
		      this.newBaiduTag = message.newBaiduTag;
		      this.deviceName = message.deviceName;
		      this.idfa = message.idfa;
		      this.idfv = message.idfv;
		    }

		    /**
		     * Chained setter. Like all fifteen setters in this builder, it overwrites the field
		     * unconditionally, so the last call for a field before build() wins.
		     */
		    public final Builder model(String model)
		    {
		      this.model = model;
		      return this;
		    }

		    public final Builder systemName(String systemName)
		    {
		      this.systemName = systemName;
		      return this;
		    }

		    public final Builder systemVersion(String systemVersion)
		    {
		      this.systemVersion = systemVersion;
		      return this;
		    }

		    public final Builder deviceCity(String deviceCity)
		    {
		      this.deviceCity = deviceCity;
		      return this;
		    }

		    public final Builder deviceProv(String deviceProv)
		    {
		      this.deviceProv = deviceProv;
		      return this;
		    }

		    public final Builder resolution(String resolution)
		    {
		      this.resolution = resolution;
		      return this;
		    }

		    public final Builder netWorkType(String netWorkType)
		    {
		      this.netWorkType = netWorkType;
		      return this;
		    }

		    public final Builder region(String region)
		    {
		      this.region = region;
		      return this;
		    }

		    public final Builder currentTime(String currentTime)
		    {
		      this.currentTime = currentTime;
		      return this;
		    }

		    public final Builder activateAppChannel(String activateAppChannel)
		    {
		      this.activateAppChannel = activateAppChannel;
		      return this;
		    }

		    public final Builder deviceToken(String deviceToken)
		    {
		      this.deviceToken = deviceToken;
		      return this;
		    }

		    public final Builder newBaiduTag(String newBaiduTag)
		    {
		      this.newBaiduTag = newBaiduTag;
		      return this;
		    }

		    public final Builder deviceName(String deviceName)
		    {
		      this.deviceName = deviceName;
		      return this;
		    }

		    public final Builder idfa(String idfa)
		    {
		      this.idfa = idfa;
		      return this;
		    }

		    public final Builder idfv(String idfv)
		    {
		      this.idfv = idfv;
		      return this;
		    }

		    /**
		     * Creates the AppUpInfo through the private constructor. It performs no completeness
		     * check, so any field never set is null in the result.
		     */
		    public final AppUpInfo build()
		    {
		      return new AppUpInfo(this);
		    }
		}
	}

	/**
	 * Builder for the root message. It can be reused from an existing message through the copy
	 * constructor to change only the header or only the body.
	 */
	public static final class Builder extends Message.Builder<LoginMessage>
	{
		static
		{
			// Like the message classes, this builder runs its own one-time initializer the first
			// time it is used, for example on the first new LoginMessage.Builder().
			ELibrary.getLibrary().i1("MjI2Ng==");
		}

		public Header header;

		public MsgContent msgContent;

		public Builder()
		{
		}

		/**
		 * The header and body are copied by reference, not rebuilt. Both are messages with only
		 * final fields, so the builder and the source message can share them without either
		 * reassigning the other's fields.
		 */
		public Builder(LoginMessage message)
		{
			super(message);
			if (message == null)
				return;
			this.header = message.header;
			this.msgContent = message.msgContent;
		}

		/**
		 * Accepts an already-built Header. A nested Header.Builder has to be built first, e.g.
		 * .header(new Header.Builder().version(v).build()).
		 */
		public final Builder header(Header header)
		{
			this.header = header;
			return this;
		}

		public final Builder msgContent(MsgContent msgContent)
		{
			this.msgContent = msgContent;
			return this;
		}

		/**
		 * Hands the builder to the private constructor. Header and body may still be null at this
		 * point, because nothing here requires them.
		 */
		public final LoginMessage build()
		{
			return new LoginMessage(this);
		}
	}

	/**
	 * Device identifiers carried inside Header at tag 100. It has four string fields with tags 1
	 * to 4.
	 */
	public static final class DeviceInfo extends Message
	{
		private static final long serialVersionUID = 0L;

		static
		{
			ELibrary.getLibrary().i1("MjI3MA==");
		}

		public static final String DEFAULT_MAC = "";

		public static final String DEFAULT_IMEI = "";

		public static final String DEFAULT_IMSI = "";

		public static final String DEFAULT_DEVICEID = "";

		/**
		 * 手机MAC地址
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String mac;

		/**
		 * 手机IMEI地址
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String imei;

		/**
		 * 手机IMSI地址
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String imsi;

		/**
		 * 手机设备ID地址 固定ID
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String deviceId;

		/**
		 * Build path only. It copies mac, imei, imsi and deviceId in that order, then calls
		 * setBuilder, which necessarily comes after the delegated constructor.
		 */
		private DeviceInfo(Builder builder)
		{
			this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
			setBuilder(builder);
		}

		/**
		 * Four String parameters in tag order, stored as passed. Argument order matters because
		 * all four share a type.
		 */
		public DeviceInfo(String mac, String imei, String imsi, String deviceId)
		{
			this.mac = mac;
			this.imei = imei;
			this.imsi = imsi;
			this.deviceId = deviceId;
		}

		public final boolean equals(Object other)
		{
			return false;
		}

		public final int hashCode()
		{
			return 0;
		}

		/**
		 * Builder for DeviceInfo. Its public fields match the message fields one for one, and
		 * build() reads them directly.
		 */
		public static final class Builder extends Message.Builder<DeviceInfo>
		{
			static
			{
				ELibrary.getLibrary().i1("MjI2OQ==");
			}

			/**
			 * 手机MAC地址
			 */
			public String mac;

			/**
			 * 手机IMEI地址
			 */
			public String imei;

			/**
			 * 手机IMSI地址
			 */
			public String imsi;

			/**
			 * 手机设备ID地址 固定ID
			 */
			public String deviceId;

			public Builder()
			{
			}

			/**
			 * When message is null, the early return leaves all four fields null. Otherwise the
			 * four string references are copied from the source message.
			 */
			public Builder(DeviceInfo message)
			{
				super(message);
				if (message == null)
					return;
				this.mac = message.mac;
				this.imei = message.imei;
				this.imsi = message.imsi;
				this.deviceId = message.deviceId;
			}

			/**
			 * Chained setter, as are imei, imsi and deviceId below. Each returns this so the
			 * identifiers can be set in one expression before build().
			 */
			public final Builder mac(String mac)
			{
				this.mac = mac;
				return this;
			}

			public final Builder imei(String imei)
			{
				this.imei = imei;
				return this;
			}

			public final Builder imsi(String imsi)
			{
				this.imsi = imsi;
				return this;
			}

			public final Builder deviceId(String deviceId)
			{
				this.deviceId = deviceId;
				return this;
			}

			/**
			 * Produces a new DeviceInfo on each call. Passing the result to
			 * Header.Builder.deviceInfo is how it reaches the wire.
			 */
			public final DeviceInfo build()
			{
				return new DeviceInfo(this);
			}
		}
	}

	/**
	 * Message header holding both request-side fields such as reqTime and requestId and
	 * response-side fields such as responseCode and responseTime, plus a nested DeviceInfo. It has
	 * nineteen fields: eighteen strings with tags 1 to 18, and deviceInfo at tag 100.
	 */
	public static final class Header extends Message
	{
		private static final long serialVersionUID = 0L;

		static
		{
			ELibrary.getLibrary().i1("MjI3Mg==");
		}

		/**
		 * One constant exists per string field. The constructors never read them, so unset header
		 * fields are null. DeviceInfo has no DEFAULT_ entry here.
		 */
		public static final String DEFAULT_VERSION = "";

		public static final String DEFAULT_APPVERSION = "";

		public static final String DEFAULT_APPTYPE = "";

		public static final String DEFAULT_BIZTYPE = "";

		public static final String DEFAULT_REQTIME = "";

		public static final String DEFAULT_RESPONSETIME = "";

		public static final String DEFAULT_RESPONSECODE = "";

		public static final String DEFAULT_RESPONSEMSG = "";

		public static final String DEFAULT_USERNAME = "";

		public static final String DEFAULT_LOGINTOKEN = "";

		public static final String DEFAULT_REQUESTID = "";

		public static final String DEFAULT_APPNAME = "";

		public static final String DEFAULT_APPCHANNEL = "";

		public static final String DEFAULT_IP = "";

		public static final String DEFAULT_X = "";

		public static final String DEFAULT_Y = "";

		public static final String DEFAULT_APPENDDATA = "";

		public static final String DEFAULT_COST = "";

		/**
		 * 报文版本号
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String version;

		/**
		 * APP版本号
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String appVersion;

		/**
		 * 手机型号 01：Iphone ;02：Andriod
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String appType;

		/**
		 * -- 业务代号
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String bizType;

		/**
		 * 请求时间
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String reqTime;

		/**
		 * 响应码
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String responseCode;

		/**
		 * 响应信息
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String responseMsg;

		/**
		 * 用户名
		 */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String userName;

		/**
		 * Token码
		 */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String loginToken;

		/**
		 * 请求识别码
		 */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String requestId;

		/**
		 * APP名称
		 */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String appName;

		/**
		 * APP唤起渠道
		 */
		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String appChannel;

		/**
		 * IP地址
		 */
		@ProtoField(tag = 13, type = Datatype.STRING)
		public final String ip;

		/**
		 * 消息域报文过程类型名称（超时后回滚异步处理用）
		 */
		@ProtoField(tag = 14, type = Datatype.STRING)
		public final String x;

		/**
		 * 消息域报文过程类型名称（超时后回滚异步处理用）
		 */
		@ProtoField(tag = 15, type = Datatype.STRING)
		public final String y;

		/**
		 * 服务器处理完成时间
		 */
		@ProtoField(tag = 16, type = Datatype.STRING)
		public final String responseTime;

		/**
		 * AppendData
		 */
		@ProtoField(tag = 17, type = Datatype.STRING)
		public final String appendData;

		/**
		 * 设备标识
		 */
		@ProtoField(tag = 100)
		public final DeviceInfo deviceInfo;

		/**
		 * Tag 18 continues the string sequence after appendData's tag 17, even though this field
		 * is declared after deviceInfo. The annotation, not the position, sets its wire number.
		 */
		@ProtoField(tag = 18, type = Datatype.STRING)
		public final String cost;

		/**
		 * Passes nineteen arguments positionally. Eighteen of them are Strings, so the order must
		 * track the public constructor's parameter list exactly; deviceInfo is eighteenth and cost
		 * nineteenth.
		 */
		private Header(Builder builder)
		{
			this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.reqTime, builder.responseCode, builder.responseMsg, builder.userName, builder.loginToken, builder.requestId, builder.appName, builder.appChannel, builder.ip, builder.x, builder.y, builder.responseTime, builder.appendData, builder.deviceInfo, builder.cost);
			setBuilder(builder);
		}

		/**
		 * Parameter order follows field declaration order, not tag order. That is why cost (tag
		 * 18) comes last, after deviceInfo (tag 100). Values are stored without checks.
		 */
		public Header(String version, String appVersion, String appType, String bizType, String reqTime, String responseCode, String responseMsg, String userName, String loginToken, String requestId, String appName, String appChannel, String ip, String x, String y, String responseTime, String appendData, DeviceInfo deviceInfo, String cost)
		{
			this.version = version;
			this.appVersion = appVersion;
			this.appType = appType;
			this.bizType = bizType;
			this.reqTime = reqTime;
			this.responseCode = responseCode;
			this.responseMsg = responseMsg;
			this.userName = userName;
			this.loginToken = loginToken;
			this.requestId = requestId;
			this.appName = appName;
			this.appChannel = appChannel;
			this.ip = ip;
			this.x = x;
			this.y = y;
			this.responseTime = responseTime;
			this.appendData = appendData;
			this.deviceInfo = deviceInfo;
			this.cost = cost;
		}

		public final boolean equals(Object other)
		{
			return false;
		}

		public final int hashCode()
		{
			return 0;
		}

		/**
		 * Builder for Header. Every field can be set through its setter or by direct assignment to
		 * the public field, and build() reads the fields as they stand.
		 */
		public static final class Builder extends Message.Builder<Header>
		{
			static
			{
				ELibrary.getLibrary().i1("MjI3MQ==");
			}

			/**
			 * 报文版本号
			 */
			public String version;

			/**
			 * APP版本号
			 */
			public String appVersion;

			/**
			 * 手机型号 01：Iphone ;02：Andriod
			 */
			public String appType;

			/**
			 * -- 业务代号
			 */
			public String bizType;

			/**
			 * 请求时间
			 */
			public String reqTime;

			/**
			 * 响应码
			 */
			public String responseCode;

			/**
			 * 响应信息
			 */
			public String responseMsg;

			/**
			 * 用户名
			 */
			public String userName;

			/**
			 * Token码
			 */
			public String loginToken;

			/**
			 * 请求识别码
			 */
			public String requestId;

			/**
			 * APP名称
			 */
			public String appName;

			/**
			 * APP唤起渠道
			 */
			public String appChannel;

			/**
			 * IP地址
			 */
			public String ip;

			/**
			 * 消息域报文过程类型名称（超时后回滚异步处理用）
			 */
			public String x;

			/**
			 * 消息域报文过程类型名称（超时后回滚异步处理用）
			 */
			public String y;

			/**
			 * 服务器处理完成时间
			 */
			public String responseTime;

			/**
			 * AppendData
			 */
			public String appendData;

			/**
			 * 设备标识
			 */
			public DeviceInfo deviceInfo;

			/**
			 * Builder-side counterpart of the tag 18 field. It is read last by the private Header
			 * constructor, matching the public constructor's final parameter.
			 */
			public String cost;

			public Builder()
			{
			}

			/**
			 * When message is null, the early return skips all nineteen copies. Otherwise the
			 * fields are copied in declaration order, and deviceInfo is shared by reference with
			 * the source header.
			 */
			public Builder(Header message)
			{
				super(message);
				if (message == null)
					return;
				this.version = message.version;
				this.appVersion = message.appVersion;
				this.appType = message.appType;
				this.bizType = message.bizType;
				this.reqTime = message.reqTime;
				this.responseCode = message.responseCode;
				this.responseMsg = message.responseMsg;
				this.userName = message.userName;
				this.loginToken = message.loginToken;
				this.requestId = message.requestId;
				this.appName = message.appName;
				this.appChannel = message.appChannel;
				this.ip = message.ip;
				this.x = message.x;
				this.y = message.y;
				this.responseTime = message.responseTime;
				this.appendData = message.appendData;
				this.deviceInfo = message.deviceInfo;
				this.cost = message.cost;
			}

			/**
			 * Chained setter for the tag 1 string. The other string setters in this builder follow
			 * the same store-and-return-this pattern.
			 */
			public final Builder version(String version)
			{
				this.version = version;
				return this;
			}

			public final Builder appVersion(String appVersion)
			{
				this.appVersion = appVersion;
				return this;
			}

			public final Builder appType(String appType)
			{
				this.appType = appType;
				return this;
			}

			public final Builder bizType(String bizType)
			{
				this.bizType = bizType;
				return this;
			}

			public final Builder reqTime(String reqTime)
			{
				this.reqTime = reqTime;
				return this;
			}

			public final Builder responseCode(String responseCode)
			{
				this.responseCode = responseCode;
				return this;
			}

			public final Builder responseMsg(String responseMsg)
			{
				this.responseMsg = responseMsg;
				return this;
			}

			public final Builder userName(String userName)
			{
				this.userName = userName;
				return this;
			}

			/**
			 * Stores the token string as given. No trimming or format check is applied anywhere in
			 * this builder or in the Header constructors.
			 */
			public final Builder loginToken(String loginToken)
			{
				this.loginToken = loginToken;
				return this;
			}

			public final Builder requestId(String requestId)
			{
				this.requestId = requestId;
				return this;
			}

			public final Builder appName(String appName)
			{
				this.appName = appName;
				return this;
			}

			public final Builder appChannel(String appChannel)
			{
				this.appChannel = appChannel;
				return this;
			}

			public final Builder ip(String ip)
			{
				this.ip = ip;
				return this;
			}

			public final Builder x(String x)
			{
				this.x = x;
				return this;
			}

			public final Builder y(String y)
			{
				this.y = y;
				return this;
			}

			public final Builder responseTime(String responseTime)
			{
				this.responseTime = responseTime;
				return this;
			}

			public final Builder appendData(String appendData)
			{
				this.appendData = appendData;
				return this;
			}

			/**
			 * Takes a finished DeviceInfo, so its own builder must be built first, e.g.
			 * .deviceInfo(new DeviceInfo.Builder().imei(i).build()). Passing null clears the
			 * field.
			 */
			public final Builder deviceInfo(DeviceInfo deviceInfo)
			{
				this.deviceInfo = deviceInfo;
				return this;
			}

			public final Builder cost(String cost)
			{
				this.cost = cost;
				return this;
			}

			/**
			 * Returns a new Header built from the current field values. A builder with nothing set
			 * gives a Header with every field null.
			 */
			public final Header build()
			{
				return new Header(this);
			}
		}
	}

	/**
	 * Identity record sent as a repeated element of MsgContent at tag 201, so one body can carry
	 * several. It has three string fields with tags 1 to 3.
	 */
	public static final class MemberIdentity extends Message
	{
		private static final long serialVersionUID = 0L;

		static
		{
			ELibrary.getLibrary().i1("MjI3NQ==");
		}

		public static final String DEFAULT_IDTYPE = "";

		public static final String DEFAULT_IDCONTENT = "";

		public static final String DEFAULT_STATUS = "";

		/**
		 * 身份证类型(01:中国居民身份证 02:中国港澳通行证 03:台湾通行证 04:护照 05:外国人身份证 06:其他)
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String idType;

		/**
		 * 身份证号码
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String idContent;

		/**
		 * 状态(00：状态正常 11：会员已注销  )
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String status;

		/**
		 * Build path only. It delegates idType, idContent and status in that order, then registers
		 * the builder with the Message base.
		 */
		private MemberIdentity(Builder builder)
		{
			this(builder.idType, builder.idContent, builder.status);
			setBuilder(builder);
		}

		/**
		 * Stores the three strings as given. No check ties idType to the codes listed in the field
		 * comment.
		 */
		public MemberIdentity(String idType, String idContent, String status)
		{
			this.idType = idType;
			this.idContent = idContent;
			this.status = status;
		}

		public final boolean equals(Object other)
		{
			return false;
		}

		public final int hashCode()
		{
			return 0;
		}

		/**
		 * Builder for MemberIdentity. Instances it builds are usually collected into a list and
		 * passed to MsgContent.Builder.memberIdentity.
		 */
		public static final class Builder extends Message.Builder<MemberIdentity>
		{
			static
			{
				ELibrary.getLibrary().i1("MjI3NA==");
			}

			/**
			 * 身份证类型(01:中国居民身份证 02:中国港澳通行证 03:台湾通行证 04:护照 05:外国人身份证 06:其他)
			 */
			public String idType;

			/**
			 * 身份证号码
			 */
			public String idContent;

			/**
			 * 状态(00：状态正常 11：会员已注销  )
			 */
			public String status;

			public Builder()
			{
			}

			/**
			 * When message is null, the early return leaves all three fields null. Otherwise the
			 * string references are copied from the source record.
			 */
			public Builder(MemberIdentity message)
			{
				super(message);
				if (message == null)
					return;
				this.idType = message.idType;
				this.idContent = message.idContent;
				this.status = message.status;
			}

			public final Builder idType(String idType)
			{
				this.idType = idType;
				return this;
			}

			public final Builder idContent(String idContent)
			{
				this.idContent = idContent;
				return this;
			}

			public final Builder status(String status)
			{
				this.status = status;
				return this;
			}

			/**
			 * Creates a new MemberIdentity from whatever the three fields hold, including nulls.
			 */
			public final MemberIdentity build()
			{
				return new MemberIdentity(this);
			}
		}
	}

	/**
	 * Member record carried in MsgContent at tag 200, with a repeated ConflictAcc list at tag 12.
	 * Its tags run 3 to 6 and 8 to 12; numbers 1, 2 and 7 are not declared, so data arriving under
	 * them maps to no field here. It has no static initializer, although its builder does.
	 */
	public static final class Member extends Message
	{
		private static final long serialVersionUID = 0L;

		public static final String DEFAULT_MEMBERTYPE = "";

		public static final String DEFAULT_NAME = "";

		public static final String DEFAULT_IDENTITYCARDID = "";

		public static final String DEFAULT_CREATIONDATE = "";

		public static final String DEFAULT_MERGECONFLICTFLAG = "";

		public static final String DEFAULT_PAYPWDRESETFLAG = "";

		public static final String DEFAULT_PAYPWDVALIDATEFLAG = "";

		public static final String DEFAULT_IDCARDVALIDATEFLAG = "";

		/**
		 * A single shared, immutable empty list of the element type. Like the string constants, it
		 * is not substituted by the constructors.
		 */
		public static final List<ConflictAcc> DEFAULT_CONFLICTACC = Collections.emptyList();

		/**
		 * 会员类型
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String memberType;

		/**
		 * 真实姓名
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String name;

		/**
		 * 身份证号
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String identitycardid;

		/**
		 * 会员注册时间
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String creationDate;

		/**
		 * 是否有邮箱未处理合并冲突标志 0=无，1=有
		 */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String mergeConflictFlag;

		/**
		 * 支付密码外部重置标志(0:不需要重置，1:需要重置，2：重置中)
		 */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String payPwdResetFlag;

		/**
		 * 支付密码验证标志(0:被锁定 1:正常 2: 未激活)
		 */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String payPwdValidateFlag;

		/**
		 * 身份证验证标志(0:被锁定 1:正常 2: 未激活）
		 */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String idCardValidateFlag;

		/**
		 * 冲突帐户信息
		 */
		@ProtoField(label = Message.Label.REPEATED, tag = 12, messageType = ConflictAcc.class)
		public final List<ConflictAcc> conflictAcc;

		/**
		 * Hands the builder's list, along with the eight strings, to the public constructor. Any
		 * list normalisation therefore happens there, in one place, for both construction paths.
		 */
		private Member(Builder builder)
		{
			this(builder.memberType, builder.name, builder.identitycardid, builder.creationDate, builder.mergeConflictFlag, builder.payPwdResetFlag, builder.payPwdValidateFlag, builder.idCardValidateFlag, builder.conflictAcc);
			setBuilder(builder);
		}

		/**
		 * The eight strings are stored as given. The list alone goes through the Message helper
		 * immutableCopyOf before it is stored, so both construction paths treat it the same way.
		 */
		public Member(String memberType, String name, String identitycardid, String creationDate, String mergeConflictFlag, String payPwdResetFlag, String payPwdValidateFlag, String idCardValidateFlag, List<ConflictAcc> conflictAcc)
		{
			this.memberType = memberType;
			this.name = name;
			this.identitycardid = identitycardid;
			this.creationDate = creationDate;
			this.mergeConflictFlag = mergeConflictFlag;
			this.payPwdResetFlag = payPwdResetFlag;
			this.payPwdValidateFlag = payPwdValidateFlag;
			this.idCardValidateFlag = idCardValidateFlag;
			this.conflictAcc = immutableCopyOf(conflictAcc);
		}

		/**
		 * An identical reference returns true at once. instanceof rejects null and other types.
		 * The nine fields are then compared in declaration order through the two-argument equals
		 * inherited from Message, and && stops at the first mismatch; two Members that differ only
		 * in creationDate fail on the fourth comparison.
		 */
		public final boolean equals(Object other)
		{
			if (other == this)
				return true;
			if (!(other instanceof Member))
				return false;
			Member o = (Member) other;
			return (equals(this.memberType, o.memberType)) && (equals(this.name, o.name)) && (equals(this.identitycardid, o.identitycardid)) && (equals(this.creationDate, o.creationDate)) && (equals(this.mergeConflictFlag, o.mergeConflictFlag)) && (equals(this.payPwdResetFlag, o.payPwdResetFlag)) && (equals(this.payPwdValidateFlag, o.payPwdValidateFlag)) && (equals(this.idCardValidateFlag, o.idCardValidateFlag)) && (equals(this.conflictAcc, o.conflictAcc));
		}

		/**
		 * Computed once and cached in the hashCode field inherited from Message. A result of 0
		 * looks like "not computed" and is recomputed on each call. Each step multiplies by 37,
		 * with int overflow wrapping silently. A null list adds 1, and an empty list also hashes
		 * to 1 under the List contract. For example, with idCardValidateFlag "1" (hash 49), every
		 * earlier string null and an empty or null conflictAcc, the result is 49*37+1 = 1814.
		 */
		public final int hashCode()
		{
			int result = this.hashCode;
			if (result == 0)
			{
				result = this.memberType != null ? this.memberType.hashCode() : 0;
				result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
				result = result * 37 + (this.identitycardid != null ? this.identitycardid.hashCode() : 0);
				result = result * 37 + (this.creationDate != null ? this.creationDate.hashCode() : 0);
				result = result * 37 + (this.mergeConflictFlag != null ? this.mergeConflictFlag.hashCode() : 0);
				result = result * 37 + (this.payPwdResetFlag != null ? this.payPwdResetFlag.hashCode() : 0);
				result = result * 37 + (this.payPwdValidateFlag != null ? this.payPwdValidateFlag.hashCode() : 0);
				result = result * 37 + (this.idCardValidateFlag != null ? this.idCardValidateFlag.hashCode() : 0);
				result = result * 37 + (this.conflictAcc != null ? this.conflictAcc.hashCode() : 1);
				this.hashCode = result;
			}
			return result;
		}

		/**
		 * Builder for Member. build() reads its public fields directly, so a direct assignment to
		 * conflictAcc bypasses the checkForNulls step that the setter applies.
		 */
		public static final class Builder extends Message.Builder<Member>
		{
			static
			{
				ELibrary.getLibrary().i1("MjI3Mw==");
			}

			/**
			 * 会员类型
			 */
			public String memberType;

			/**
			 * 真实姓名
			 */
			public String name;

			/**
			 * 身份证号
			 */
			public String identitycardid;

			/**
			 * 会员注册时间
			 */
			public String creationDate;

			/**
			 * 是否有邮箱未处理合并冲突标志 0=无，1=有
			 */
			public String mergeConflictFlag;

			/**
			 * 支付密码外部重置标志(0:不需要重置，1:需要重置，2：重置中)
			 */
			public String payPwdResetFlag;

			/**
			 * 支付密码验证标志(0:被锁定 1:正常 2: 未激活)
			 */
			public String payPwdValidateFlag;

			/**
			 * 身份证验证标志(0:被锁定 1:正常 2: 未激活）
			 */
			public String idCardValidateFlag;

			/**
			 * 冲突帐户信息
			 */
			public List<ConflictAcc> conflictAcc;

			public Builder()
			{
			}

			/**
			 * When message is null, the early return leaves everything null. Otherwise the strings
			 * are copied by reference, while the list is passed through copyOf rather than
			 * assigned directly.
			 */
			public Builder(Member message)
			{
				super(message);
				if (message == null)
					return;
				this.memberType = message.memberType;
				this.name = message.name;
				this.identitycardid = message.identitycardid;
				this.creationDate = message.creationDate;
				this.mergeConflictFlag = message.mergeConflictFlag;
				this.payPwdResetFlag = message.payPwdResetFlag;
				this.payPwdValidateFlag = message.payPwdValidateFlag;
				this.idCardValidateFlag = message.idCardValidateFlag;
				this.conflictAcc = copyOf(message.conflictAcc);
			}

			public final Builder memberType(String memberType)
			{
				this.memberType = memberType;
				return this;
			}

			public final Builder name(String name)
			{
				this.name = name;
				return this;
			}

			public final Builder identitycardid(String identitycardid)
			{
				this.identitycardid = identitycardid;
				return this;
			}

			public final Builder creationDate(String creationDate)
			{
				this.creationDate = creationDate;
				return this;
			}

			public final Builder mergeConflictFlag(String mergeConflictFlag)
			{
				this.mergeConflictFlag = mergeConflictFlag;
				return this;
			}

			public final Builder payPwdResetFlag(String payPwdResetFlag)
			{
				this.payPwdResetFlag = payPwdResetFlag;
				return this;
			}

			public final Builder payPwdValidateFlag(String payPwdValidateFlag)
			{
				this.payPwdValidateFlag = payPwdValidateFlag;
				return this;
			}

			public final Builder idCardValidateFlag(String idCardValidateFlag)
			{
				this.idCardValidateFlag = idCardValidateFlag;
				return this;
			}

			/**
			 * Runs the list through checkForNulls before storing it, so whatever that helper
			 * enforces happens when the list is set, not at build().
			 */
			public final Builder conflictAcc(List<ConflictAcc> conflictAcc)
			{
				this.conflictAcc = checkForNulls(conflictAcc);
				return this;
			}

			/**
			 * Builds a new Member. The list stored in the builder then goes through
			 * immutableCopyOf inside the message constructor.
			 */
			public final Member build()
			{
				return new Member(this);
			}
		}
	}

	/**
	 * Body of the login exchange with twenty-five fields. Twenty are strings, three are nested
	 * messages (appInfo at 13, appUpInfo at 14, member at 200), and one is a repeated
	 * MemberIdentity list at 201. Tags 1 to 23 are contiguous, and 200 and 201 sit apart. It has
	 * no static initializer, although its builder does.
	 */
	public static final class MsgContent extends Message
	{
		private static final long serialVersionUID = 0L;

		public static final String DEFAULT_PASSWORD = "";

		public static final String DEFAULT_PUBLICKEY = "";

		public static final String DEFAULT_REALNAMEFLG = "";

		public static final String DEFAULT_BINDPHONEFLG = "";

		public static final String DEFAULT_EXPIRESIN = "";

		public static final String DEFAULT_REFRESHTOKEN = "";

		public static final String DEFAULT_USERMEBCODE = "";

		public static final String DEFAULT_FIRSTLOGINFLG = "";

		public static final String DEFAULT_GLOBALMERCHANTID = "";

		public static final String DEFAULT_ACCRECHARGEMERID = "";

		public static final String DEFAULT_SECURITYQUESTION = "";

		public static final String DEFAULT_PAYPASSWORD = "";

		public static final String DEFAULT_KEYBOARDSEQ = "";

		public static final String DEFAULT_IMGCODE = "";

		public static final String DEFAULT_IMGTOKEN = "";

		public static final String DEFAULT_VALIDATECODE = "";

		public static final String DEFAULT_VALIDATETOKEN = "";

		public static final String DEFAULT_BUSINESSTYPE = "";

		public static final String DEFAULT_ERRORTYPE = "";

		public static final String DEFAULT_APPENDDATA = "";

		public static final String DEFAULT_FLAG = "";

		/**
		 * Shared immutable empty list for the repeated field. Like the string defaults, the
		 * constructors do not apply it.
		 */
		public static final List<MemberIdentity> DEFAULT_MEMBERIDENTITY = Collections.emptyList();

		/**
		 * 用户密码
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String password;

		/**
		 * 公共加密key
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String publicKey;

		/**
		 * 是否实名认证（0=没有实名认证，1=实名认证）
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String realNameFlg;

		/**
		 * 是否绑定手机标志 0 未绑定 1已绑定
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String bindPhoneFlg;

		/**
		 * token过期时间
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String expiresIn;

		/**
		 * refreshToken标志
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String refreshToken;

		/**
		 * 用户编号
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String userMebCode;

		/**
		 * 是否第一次登录标志 "1" 非首次登录 "2" 首次登录
		 */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String firstLoginFlg;

		/**
		 * 全局用户编号
		 */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String globalMerchantId;

		/**
		 * 存储商户编号，充值方式中第三方买单ID
		 */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String accRechargeMerId;

		/**
		 * 安全问题
		 */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String securityQuestion;

		/**
		 * 支付密码
		 */
		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String payPassword;

		/**
		 * APP版本信息
		 */
		@ProtoField(tag = 13)
		public final AppInfo appInfo;

		/**
		 * Tag 14 carries a nested AppUpInfo, so device and environment details travel inside the
		 * body rather than in the Header.
		 */
		@ProtoField(tag = 14)
		public final AppUpInfo appUpInfo;

		/**
		 * Tag 200 holds one nested Member. Its conflictAcc list is encoded inside that nested
		 * message, not at this level.
		 */
		@ProtoField(tag = 200)
		public final Member member;

		/**
		 * Repeated field: each list element is written as a separate tag 201 entry, and order is
		 * kept as in the list.
		 */
		@ProtoField(label = Message.Label.REPEATED, tag = 201, messageType = MemberIdentity.class)
		public final List<MemberIdentity> memberIdentity;

		/**
		 * Tag 15 resumes the string sequence after appUpInfo's 14. It is declared after the
		 * 200-range fields, but its wire number comes only from the annotation.
		 */
		@ProtoField(tag = 15, type = Datatype.STRING)
		public final String keyboardSeq;

		@ProtoField(tag = 16, type = Datatype.STRING)
		public final String imgCode;

		/**
		 * 用img_code换取
		 */
		@ProtoField(tag = 17, type = Datatype.STRING)
		public final String imgToken;

		/**
		 * Tag 18 pairs with validateToken at tag 19, which its field comment says is obtained from
		 * validate_code. imgCode at 16 and imgToken at 17 form the same kind of pair.
		 */
		@ProtoField(tag = 18, type = Datatype.STRING)
		public final String validateCode;

		/**
		 * 由validate_code换取
		 */
		@ProtoField(tag = 19, type = Datatype.STRING)
		public final String validateToken;

		/**
		 * Tags 20 to 23 are plain string fields with no comments. Their DEFAULT_ constants, like
		 * the others, are not applied.
		 */
		@ProtoField(tag = 20, type = Datatype.STRING)
		public final String businessType;

		@ProtoField(tag = 21, type = Datatype.STRING)
		public final String errorType;

		@ProtoField(tag = 22, type = Datatype.STRING)
		public final String appendData;

		@ProtoField(tag = 23, type = Datatype.STRING)
		public final String flag;

		/**
		 * Passes twenty-five arguments positionally. memberIdentity sits sixteenth, between member
		 * and keyboardSeq, matching the public constructor; most neighbours are Strings, so a
		 * misordered argument would still compile.
		 */
		private MsgContent(Builder builder)
		{
			this(builder.password, builder.publicKey, builder.realNameFlg, builder.bindPhoneFlg, builder.expiresIn, builder.refreshToken, builder.userMebCode, builder.firstLoginFlg, builder.globalMerchantId, builder.accRechargeMerId, builder.securityQuestion, builder.payPassword, builder.appInfo, builder.appUpInfo, builder.member, builder.memberIdentity, builder.keyboardSeq, builder.imgCode, builder.imgToken, builder.validateCode, builder.validateToken, builder.businessType, builder.errorType, builder.appendData, builder.flag);
			setBuilder(builder);
		}

		/**
		 * Assigns every field as passed except memberIdentity, which goes through immutableCopyOf
		 * first. Nested messages are stored by reference.
		 */
		public MsgContent(String password, String publicKey, String realNameFlg, String bindPhoneFlg, String expiresIn, String refreshToken, String userMebCode, String firstLoginFlg, String globalMerchantId, String accRechargeMerId, String securityQuestion, String payPassword, AppInfo appInfo, AppUpInfo appUpInfo, Member member, List<MemberIdentity> memberIdentity, String keyboardSeq, String imgCode, String imgToken, String validateCode, String validateToken, String businessType, String errorType, String appendData, String flag)
		{
			this.password = password;
			this.publicKey = publicKey;
			this.realNameFlg = realNameFlg;
			this.bindPhoneFlg = bindPhoneFlg;
			this.expiresIn = expiresIn;
			this.refreshToken = refreshToken;
			this.userMebCode = userMebCode;
			this.firstLoginFlg = firstLoginFlg;
			this.globalMerchantId = globalMerchantId;
			this.accRechargeMerId = accRechargeMerId;
			this.securityQuestion = securityQuestion;
			this.payPassword = payPassword;
			this.appInfo = appInfo;
			this.appUpInfo = appUpInfo;
			this.member = member;
			this.memberIdentity = immutableCopyOf(memberIdentity);
			this.keyboardSeq = keyboardSeq;
			this.imgCode = imgCode;
			this.imgToken = imgToken;
			this.validateCode = validateCode;
			this.validateToken = validateToken;
			this.businessType = businessType;
			this.errorType = errorType;
			this.appendData = appendData;
			this.flag = flag;
		}

		/**
		 * An identical reference returns true at once, and instanceof rejects null and other
		 * types. The twenty-five fields are then compared in declaration order through the
		 * inherited two-argument equals, and the chain ends at the first false.
		 */
		public final boolean equals(Object other)
		{
			if (other == this)
				return true;
			if (!(other instanceof MsgContent))
				return false;
			MsgContent o = (MsgContent) other;
			return (equals(this.password, o.password)) && (equals(this.publicKey, o.publicKey)) && (equals(this.realNameFlg, o.realNameFlg)) && (equals(this.bindPhoneFlg, o.bindPhoneFlg)) && (equals(this.expiresIn, o.expiresIn)) && (equals(this.refreshToken, o.refreshToken)) && (equals(this.userMebCode, o.userMebCode)) && (equals(this.firstLoginFlg, o.firstLoginFlg)) && (equals(this.globalMerchantId, o.globalMerchantId)) && (equals(this.accRechargeMerId, o.accRechargeMerId)) && (equals(this.securityQuestion, o.securityQuestion)) && (equals(this.payPassword, o.payPassword)) && (equals(this.appInfo, o.appInfo)) && (equals(this.appUpInfo, o.appUpInfo)) && (equals(this.member, o.member)) && (equals(this.memberIdentity, o.memberIdentity)) && (equals(this.keyboardSeq, o.keyboardSeq)) && (equals(this.imgCode, o.imgCode)) && (equals(this.imgToken, o.imgToken)) && (equals(this.validateCode, o.validateCode)) && (equals(this.validateToken, o.validateToken)) && (equals(this.businessType, o.businessType)) && (equals(this.errorType, o.errorType)) && (equals(this.appendData, o.appendData)) && (equals(this.flag, o.flag));
		}

		/**
		 * Cached in the inherited hashCode field, and recomputed whenever the result is 0. A null
		 * or empty memberIdentity adds 1. For example, with only flag "1" set (hash 49), the list
		 * slot makes 1, the next eight null fields multiply it by 37^8, and the last step gives
		 * 37^9+49, which wraps in int arithmetic to 324385462.
		 */
		public final int hashCode()
		{
			int result = this.hashCode;
			if (result == 0)
			{
				result = this.password != null ? this.password.hashCode() : 0;
				result = result * 37 + (this.publicKey != null ? this.publicKey.hashCode() : 0);
				result = result * 37 + (this.realNameFlg != null ? this.realNameFlg.hashCode() : 0);
				result = result * 37 + (this.bindPhoneFlg != null ? this.bindPhoneFlg.hashCode() : 0);
				result = result * 37 + (this.expiresIn != null ? this.expiresIn.hashCode() : 0);
				result = result * 37 + (this.refreshToken != null ? this.refreshToken.hashCode() : 0);
				result = result * 37 + (this.userMebCode != null ? this.userMebCode.hashCode() : 0);
				result = result * 37 + (this.firstLoginFlg != null ? this.firstLoginFlg.hashCode() : 0);
				result = result * 37 + (this.globalMerchantId != null ? this.globalMerchantId.hashCode() : 0);
				result = result * 37 + (this.accRechargeMerId != null ? this.accRechargeMerId.hashCode() : 0);
				result = result * 37 + (this.securityQuestion != null ? this.securityQuestion.hashCode() : 0);
				result = result * 37 + (this.payPassword != null ? this.payPassword.hashCode() : 0);
				result = result * 37 + (this.appInfo != null ? this.appInfo.hashCode() : 0);
				result = result * 37 + (this.appUpInfo != null ? this.appUpInfo.hashCode() : 0);
				result = result * 37 + (this.member != null ? this.member.hashCode() : 0);
				result = result * 37 + (this.memberIdentity != null ? this.memberIdentity.hashCode() : 1);
				result = result * 37 + (this.keyboardSeq != null ? this.keyboardSeq.hashCode() : 0);
				result = result * 37 + (this.imgCode != null ? this.imgCode.hashCode() : 0);
				result = result * 37 + (this.imgToken != null ? this.imgToken.hashCode() : 0);
				result = result * 37 + (this.validateCode != null ? this.validateCode.hashCode() : 0);
				result = result * 37 + (this.validateToken != null ? this.validateToken.hashCode() : 0);
				result = result * 37 + (this.businessType != null ? this.businessType.hashCode() : 0);
				result = result * 37 + (this.errorType != null ? this.errorType.hashCode() : 0);
				result = result * 37 + (this.appendData != null ? this.appendData.hashCode() : 0);
				result = result * 37 + (this.flag != null ? this.flag.hashCode() : 0);
				this.hashCode = result;
			}
			return result;
		}

		/**
		 * Builder for MsgContent. Its fields mirror the message's one for one, and build() reads
		 * them directly.
		 */
		public static final class Builder extends Message.Builder<MsgContent>
		{
			static
			{
				// Runs once, when MsgContent.Builder is first initialized. MsgContent itself
				// declares no such block.
				ELibrary.getLibrary().i1("MjI3Ng==");
			}

			/**
			 * 用户密码
			 */
			public String password;

			/**
			 * 公共加密key
			 */
			public String publicKey;

			/**
			 * 是否实名认证（0=没有实名认证，1=实名认证）
			 */
			public String realNameFlg;

			/**
			 * 是否绑定手机标志 0 未绑定 1已绑定
			 */
			public String bindPhoneFlg;

			/**
			 * token过期时间
			 */
			public String expiresIn;

			/**
			 * refreshToken标志
			 */
			public String refreshToken;

			/**
			 * 用户编号
			 */
			public String userMebCode;

			/**
			 * 是否第一次登录标志 "1" 非首次登录 "2" 首次登录
			 */
			public String firstLoginFlg;

			/**
			 * 全局用户编号
			 */
			public String globalMerchantId;

			/**
			 * 存储商户编号，充值方式中第三方买单ID
			 */
			public String accRechargeMerId;

			/**
			 * 安全问题
			 */
			public String securityQuestion;

			/**
			 * 支付密码
			 */
			public String payPassword;

			/**
			 * APP版本信息
			 */
			public AppInfo appInfo;

			/**
			 * These uncommented fields match the same-named message fields. Setting one directly
			 * has the same effect as its setter, except memberIdentity, whose setter also applies
			 * checkForNulls.
			 */
			public AppUpInfo appUpInfo;

			public Member member;

			public List<MemberIdentity> memberIdentity;

			public String keyboardSeq;

			public String imgCode;

			/**
			 * 用img_code换取
			 */
			public String imgToken;

			public String validateCode;

			/**
			 * 由validate_code换取
			 */
			public String validateToken;

			public String businessType;

			public String errorType;

			public String appendData;

			public String flag;

			public Builder()
			{
			}

			/**
			 * When message is null, the early return leaves all twenty-five fields null. Otherwise
			 * nested messages and strings are shared by reference, and the identity list is passed
			 * through copyOf.
			 */
			public Builder(MsgContent message)
			{
				super(message);
				if (message == null)
					return;
				this.password = message.password;
				this.publicKey = message.publicKey;
				this.realNameFlg = message.realNameFlg;
				this.bindPhoneFlg = message.bindPhoneFlg;
				this.expiresIn = message.expiresIn;
				this.refreshToken = message.refreshToken;
				this.userMebCode = message.userMebCode;
				this.firstLoginFlg = message.firstLoginFlg;
				this.globalMerchantId = message.globalMerchantId;
				this.accRechargeMerId = message.accRechargeMerId;
				this.securityQuestion = message.securityQuestion;
				this.payPassword = message.payPassword;
				this.appInfo = message.appInfo;
				this.appUpInfo = message.appUpInfo;
				this.member = message.member;
				this.memberIdentity = copyOf(message.memberIdentity);
				this.keyboardSeq = message.keyboardSeq;
				this.imgCode = message.imgCode;
				this.imgToken = message.imgToken;
				this.validateCode = message.validateCode;
				this.validateToken = message.validateToken;
				this.businessType = message.businessType;
				this.errorType = message.errorType;
				this.appendData = message.appendData;
				this.flag = message.flag;
			}

			/**
			 * Chained setter that stores the string exactly as given. Any transformation of the
			 * value happens outside this builder.
			 */
			public final Builder password(String password)
			{
				this.password = password;
				return this;
			}

			public final Builder publicKey(String publicKey)
			{
				this.publicKey = publicKey;
				return this;
			}

			public final Builder realNameFlg(String realNameFlg)
			{
				this.realNameFlg = realNameFlg;
				return this;
			}

			public final Builder bindPhoneFlg(String bindPhoneFlg)
			{
				this.bindPhoneFlg = bindPhoneFlg;
				return this;
			}

			public final Builder expiresIn(String expiresIn)
			{
				this.expiresIn = expiresIn;
				return this;
			}

			public final Builder refreshToken(String refreshToken)
			{
				this.refreshToken = refreshToken;
				return this;
			}

			public final Builder userMebCode(String userMebCode)
			{
				this.userMebCode = userMebCode;
				return this;
			}

			public final Builder firstLoginFlg(String firstLoginFlg)
			{
				this.firstLoginFlg = firstLoginFlg;
				return this;
			}

			public final Builder globalMerchantId(String globalMerchantId)
			{
				this.globalMerchantId = globalMerchantId;
				return this;
			}

			public final Builder accRechargeMerId(String accRechargeMerId)
			{
				this.accRechargeMerId = accRechargeMerId;
				return this;
			}

			public final Builder securityQuestion(String securityQuestion)
			{
				this.securityQuestion = securityQuestion;
				return this;
			}

			public final Builder payPassword(String payPassword)
			{
				this.payPassword = payPassword;
				return this;
			}

			/**
			 * Takes a built AppInfo, so its nested builder must be built first. Passing null
			 * clears the field.
			 */
			public final Builder appInfo(AppInfo appInfo)
			{
				this.appInfo = appInfo;
				return this;
			}

			/**
			 * The declared return type MsgContent.Builder is this same Builder class, so chaining
			 * continues unchanged after this call.
			 */
			public final MsgContent.Builder appUpInfo(AppUpInfo appUpInfo)
			{
				this.appUpInfo = appUpInfo;
				return this;
			}
			
			public final Builder member(Member member)
			{
				this.member = member;
				return this;
			}

			/**
			 * Passes the list through checkForNulls before storing it, so any rejection happens at
			 * set time. Assigning the public field directly skips this step.
			 */
			public final Builder memberIdentity(List<MemberIdentity> memberIdentity)
			{
				this.memberIdentity = checkForNulls(memberIdentity);
				return this;
			}

			public final Builder keyboardSeq(String keyboardSeq)
			{
				this.keyboardSeq = keyboardSeq;
				return this;
			}

			public final Builder imgCode(String imgCode)
			{
				this.imgCode = imgCode;
				return this;
			}

			public final Builder imgToken(String imgToken)
			{
				this.imgToken = imgToken;
				return this;
			}

			public final Builder validateCode(String validateCode)
			{
				this.validateCode = validateCode;
				return this;
			}

			public final Builder validateToken(String validateToken)
			{
				this.validateToken = validateToken;
				return this;
			}

			public final Builder businessType(String businessType)
			{
				this.businessType = businessType;
				return this;
			}

			public final Builder errorType(String errorType)
			{
				this.errorType = errorType;
				return this;
			}

			public final Builder appendData(String appendData)
			{
				this.appendData = appendData;
				return this;
			}

			public final Builder flag(String flag)
			{
				this.flag = flag;
				return this;
			}

			/**
			 * Creates a new MsgContent. The constructor then runs the builder's identity list
			 * through immutableCopyOf.
			 */
			public final MsgContent build()
			{
				return new MsgContent(this);
			}
		}
	}

	/**
	 * One conflicting-account entry. Several can appear in Member.conflictAcc at tag 12. It has
	 * two string fields with tags 1 and 2.
	 */
	public static final class ConflictAcc extends Message
	{
		private static final long serialVersionUID = 0L;

		static
		{
			ELibrary.getLibrary().i1("MjI2OA==");
		}

		public static final String DEFAULT_PWID = "";

		public static final String DEFAULT_SYSFROM = "";

		/**
		 * 邮箱用户编号
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String pwid;

		/**
		 * 来源系统
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String sysFrom;

		/**
		 * Build path only. It delegates pwid then sysFrom to the public constructor, then calls
		 * setBuilder.
		 */
		private ConflictAcc(Builder builder)
		{
			this(builder.pwid, builder.sysFrom);
			setBuilder(builder);
		}

		/**
		 * Both strings are stored as given, in tag order.
		 */
		public ConflictAcc(String pwid, String sysFrom)
		{
			this.pwid = pwid;
			this.sysFrom = sysFrom;
		}

		public final boolean equals(Object other)
		{
			return false;
		}

		public final int hashCode()
		{
			return 0;
		}

		/**
		 * Builder for ConflictAcc. Its results are collected into a list for
		 * Member.Builder.conflictAcc, which rejects the list through checkForNulls according to
		 * that helper's rules.
		 */
		public static final class Builder extends Message.Builder<ConflictAcc>
		{
			static
			{
				ELibrary.getLibrary().i1("MjI2Nw==");
			}

			/**
			 * 邮箱用户编号
			 */
			public String pwid;

			/**
			 * 来源系统
			 */
			public String sysFrom;

			public Builder()
			{
			}

			/**
			 * When message is null, the early return leaves both fields null. Otherwise the two
			 * string references are copied from the source entry.
			 */
			public Builder(ConflictAcc message)
			{
				super(message);
				if (message == null)
					return;
				this.pwid = message.pwid;
				this.sysFrom = message.sysFrom;
			}

			public final Builder pwid(String pwid)
			{
				this.pwid = pwid;
				return this;
			}

			public final Builder sysFrom(String sysFrom)
			{
				this.sysFrom = sysFrom;
				return this;
			}

			/**
			 * Builds a new ConflictAcc from the two fields as they stand, nulls included.
			 */
			public final ConflictAcc build()
			{
				return new ConflictAcc(this);
			}
		}
	}
}
