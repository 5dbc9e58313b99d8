package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Content extends Message
{
	public static final class MsgInfo extends Message
	{
		public static final class Builder extends Message.Builder<MsgInfo>
		{
			public String channelCode;

			public String extParamter;

			public String id;

			public String invalidTime;

			public String jumpMode;

			public String jumpPath;

			public String outline;

			public String pageType;

			public String picUrl;

			public String title;

			public String typeId;

			public String validTime;

			public Builder()
			{
			}

			public Builder(Content.MsgInfo info)
			{
				super(info);
				if (info != null)
				{
					this.id = info.id;
					this.title = info.title;
					this.outline = info.outline;
					this.picUrl = info.picUrl;
					this.jumpMode = info.jumpMode;
					this.jumpPath = info.jumpPath;
					this.validTime = info.validTime;
					this.invalidTime = info.invalidTime;
					this.typeId = info.typeId;
					this.pageType = info.pageType;
					this.extParamter = info.extParamter;
					this.channelCode = info.channelCode;
				}
			}

			public final Content.MsgInfo build()
			{
				return new Content.MsgInfo(this);
			}

			public final Builder channelCode(String channelCode)
			{
				this.channelCode = channelCode;
				return this;
			}

			public final Builder extParamter(String extParamter)
			{
				this.extParamter = extParamter;
				return this;
			}

			public final Builder id(String id)
			{
				this.id = id;
				return this;
			}

			public final Builder invalidTime(String invalidTime)
			{
				this.invalidTime = invalidTime;
				return this;
			}

			public final Builder jumpMode(String jumpMode)
			{
				this.jumpMode = jumpMode;
				return this;
			}

			public final Builder jumpPath(String jumpPath)
			{
				this.jumpPath = jumpPath;
				return this;
			}

			public final Builder outline(String outline)
			{
				this.outline = outline;
				return this;
			}

			public final Builder pageType(String pageType)
			{
				this.pageType = pageType;
				return this;
			}

			public final Builder picUrl(String picUrl)
			{
				this.picUrl = picUrl;
				return this;
			}

			public final Builder title(String title)
			{
				this.title = title;
				return this;
			}

			public final Builder typeId(String typeId)
			{
				this.typeId = typeId;
				return this;
			}

			public final Builder validTime(String validTime)
			{
				this.validTime = validTime;
				return this;
			}
		}

		public static final String DEFAULT_CHANNELCODE = "";
		public static final String DEFAULT_EXTPARAMTER = "";
		public static final String DEFAULT_ID = "";
		public static final String DEFAULT_INVALIDTIME = "";
		public static final String DEFAULT_JUMPMODE = "";
		public static final String DEFAULT_JUMPPATH = "";
		public static final String DEFAULT_OUTLINE = "";
		public static final String DEFAULT_PAGETYPE = "";
		public static final String DEFAULT_PICURL = "";
		public static final String DEFAULT_TITLE = "";
		public static final String DEFAULT_TYPEID = "";
		public static final String DEFAULT_VALIDTIME = "";

		private static final long serialVersionUID = 0L;

		@ProtoField(type = Message.Datatype.STRING, tag = 12)
		public final String channelCode;

		@ProtoField(type = Message.Datatype.STRING, tag = 11)
		public final String extParamter;

		@ProtoField(type = Message.Datatype.STRING, tag = 1)
		public final String id;

		@ProtoField(type = Message.Datatype.STRING, tag = 8)
		public final String invalidTime;

		@ProtoField(type = Message.Datatype.STRING, tag = 5)
		public final String jumpMode;

		@ProtoField(type = Message.Datatype.STRING, tag = 6)
		public final String jumpPath;

		@ProtoField(type = Message.Datatype.STRING, tag = 3)
		public final String outline;

		@ProtoField(type = Message.Datatype.STRING, tag = 10)
		public final String pageType;

		@ProtoField(type = Message.Datatype.STRING, tag = 4)
		public final String picUrl;

		@ProtoField(type = Message.Datatype.STRING, tag = 2)
		public final String title;

		@ProtoField(type = Message.Datatype.STRING, tag = 9)
		public final String typeId;

		@ProtoField(type = Message.Datatype.STRING, tag = 7)
		public final String validTime;

		private MsgInfo(Builder builder)
		{
			this(builder.id, builder.title, builder.outline, builder.picUrl, builder.jumpMode, builder.jumpPath, builder.validTime, builder.invalidTime, builder.typeId, builder.pageType, builder.extParamter, builder.channelCode);
			setBuilder(builder);
		}

		public MsgInfo(String id, String title, String outline, String picUrl, String jumpMode, String jumpPath, String validTime, String invalidTime,
				String typeId, String pageType, String extParamter, String channelCode)
		{
			this.id = id;
			this.title = title;
			this.outline = outline;
			this.picUrl = picUrl;
			this.jumpMode = jumpMode;
			this.jumpPath = jumpPath;
			this.validTime = validTime;
			this.invalidTime = invalidTime;
			this.typeId = typeId;
			this.pageType = pageType;
			this.extParamter = extParamter;
			this.channelCode = channelCode;
		}

		public final boolean equals(Object other)
		{
			boolean bool = true;
			if (other != this)
			{
				if (!(other instanceof MsgInfo))
				{
					bool = false;
				}
				else
				{
					MsgInfo info = (MsgInfo) other;
					if (!((equals(this.id, info.id)) && (equals(this.title, info.title)) && (equals(this.outline, info.outline)) && (equals(this.picUrl, info.picUrl)) && (equals(this.jumpMode, info.jumpMode)) && (equals(this.jumpPath, info.jumpPath))
							&& (equals(this.validTime, info.validTime)) && (equals(this.invalidTime, info.invalidTime)) && (equals(this.typeId, info.typeId)) && (equals(this.pageType, info.pageType))
							&& (equals(this.extParamter, info.extParamter)) && (equals(this.channelCode, info.channelCode))))
						bool = false;
				}
			}
			return bool;
		}

		public final int hashCode()
		{
			int i = this.hashCode;
			if (i == 0)
			{
				i = (this.id != null ? this.id.hashCode() : 0) * 37;
				i = ((this.title != null ? this.title.hashCode() : 0) + i) * 37;
				i = ((this.outline != null ? this.outline.hashCode() : 0) + i) * 37;
				i = ((this.picUrl != null ? this.picUrl.hashCode() : 0) + i) * 37;
				i = ((this.jumpMode != null ? this.jumpMode.hashCode() : 0) + i) * 37;
				i = ((this.jumpPath != null ? this.jumpPath.hashCode() : 0) + i) * 37;
				i = ((this.validTime != null ? this.validTime.hashCode() : 0) + i) * 37;
				i = ((this.invalidTime != null ? this.invalidTime.hashCode() : 0) + i) * 37;
				i = ((this.typeId != null ? this.typeId.hashCode() : 0) + i) * 37;
				i = ((this.pageType != null ? this.pageType.hashCode() : 0) + i) * 37;
				i = ((this.extParamter != null ? this.extParamter.hashCode() : 0) + i) * 37;
				i += (this.channelCode != null ? this.channelCode.hashCode() : 0);
				this.hashCode = i;
			}
			return i;
		}
	}

	public static final class MsgTypeInfo extends Message
	{
		public static final class Builder extends Message.Builder<MsgTypeInfo>
		{
			public String isDisBeforeLogin;

			public String isDisMsgCenter;

			public String lastRecordTime;

			public String lastRecordTitle;

			public String picUrl;

			public String typeId;

			public String typeName;

			public String unreadCount;

			public Builder()
			{
			}

			public Builder(Content.MsgTypeInfo info)
			{
				super(info);
				if (info != null)
				{
					this.typeId = info.typeId;
					this.typeName = info.typeName;
					this.lastRecordTime = info.lastRecordTime;
					this.lastRecordTitle = info.lastRecordTitle;
					this.unreadCount = info.unreadCount;
					this.picUrl = info.picUrl;
					this.isDisBeforeLogin = info.isDisBeforeLogin;
					this.isDisMsgCenter = info.isDisMsgCenter;
				}
			}

			public final Content.MsgTypeInfo build()
			{
				return new Content.MsgTypeInfo(this);
			}

			public final Builder isDisBeforeLogin(String isDisBeforeLogin)
			{
				this.isDisBeforeLogin = isDisBeforeLogin;
				return this;
			}

			public final Builder isDisMsgCenter(String isDisMsgCenter)
			{
				this.isDisMsgCenter = isDisMsgCenter;
				return this;
			}

			public final Builder lastRecordTime(String lastRecordTime)
			{
				this.lastRecordTime = lastRecordTime;
				return this;
			}

			public final Builder lastRecordTitle(String lastRecordTitle)
			{
				this.lastRecordTitle = lastRecordTitle;
				return this;
			}

			public final Builder picUrl(String picUrl)
			{
				this.picUrl = picUrl;
				return this;
			}

			public final Builder typeId(String typeId)
			{
				this.typeId = typeId;
				return this;
			}

			public final Builder typeName(String typeName)
			{
				this.typeName = typeName;
				return this;
			}

			public final Builder unreadCount(String unreadCount)
			{
				this.unreadCount = unreadCount;
				return this;
			}
		}

		public static final String DEFAULT_ISDISBEFORELOGIN = "";
		public static final String DEFAULT_ISDISMSGCENTER = "";
		public static final String DEFAULT_LASTRECORDTIME = "";
		public static final String DEFAULT_LASTRECORDTITLE = "";
		public static final String DEFAULT_PICURL = "";
		public static final String DEFAULT_TYPEID = "";
		public static final String DEFAULT_TYPENAME = "";
		public static final String DEFAULT_UNREADCOUNT = "";

		private static final long serialVersionUID = 0L;

		@ProtoField(type = Message.Datatype.STRING, tag = 7)
		public final String isDisBeforeLogin;

		@ProtoField(type = Message.Datatype.STRING, tag = 8)
		public final String isDisMsgCenter;

		@ProtoField(type = Message.Datatype.STRING, tag = 3)
		public final String lastRecordTime;

		@ProtoField(type = Message.Datatype.STRING, tag = 4)
		public final String lastRecordTitle;

		@ProtoField(type = Message.Datatype.STRING, tag = 6)
		public final String picUrl;

		@ProtoField(type = Message.Datatype.STRING, tag = 1)
		public final String typeId;

		@ProtoField(type = Message.Datatype.STRING, tag = 2)
		public final String typeName;

		@ProtoField(type = Message.Datatype.STRING, tag = 5)
		public final String unreadCount;

		private MsgTypeInfo(Builder builder)
		{
			this(builder.typeId, builder.typeName, builder.lastRecordTime, builder.lastRecordTitle, builder.unreadCount, builder.picUrl, builder.isDisBeforeLogin,
					builder.isDisMsgCenter);
			setBuilder(builder);
		}

		public MsgTypeInfo(String typeId, String typeName, String lastRecordTime, String lastRecordTitle, String unreadCount, String picUrl, String isDisBeforeLogin, String isDisMsgCenter)
		{
			this.typeId = typeId;
			this.typeName = typeName;
			this.lastRecordTime = lastRecordTime;
			this.lastRecordTitle = lastRecordTitle;
			this.unreadCount = unreadCount;
			this.picUrl = picUrl;
			this.isDisBeforeLogin = isDisBeforeLogin;
			this.isDisMsgCenter = isDisMsgCenter;
		}

		public final boolean equals(Object other)
		{
			boolean bool = true;
			if (other != this)
			{
				if (!(other instanceof MsgTypeInfo))
				{
					bool = false;
				}
				else
				{
					MsgTypeInfo info = (MsgTypeInfo) other;
					if (!((equals(this.typeId, info.typeId)) && (equals(this.typeName, info.typeName)) && (equals(this.lastRecordTime, info.lastRecordTime))
							&& (equals(this.lastRecordTitle, info.lastRecordTitle)) && (equals(this.unreadCount, info.unreadCount)) && (equals(this.picUrl, info.picUrl))
							&& (equals(this.isDisBeforeLogin, info.isDisBeforeLogin)) && (equals(this.isDisMsgCenter, info.isDisMsgCenter))))
						bool = false;
				}
			}
			return bool;
		}

		public final int hashCode()
		{
			int i = this.hashCode;
			if (i == 0)
			{
				i = (this.typeId != null ? this.typeId.hashCode() : 0) * 37;
				i = ((this.typeName != null ? this.typeName.hashCode() : 0) + i) * 37;
				i = ((this.lastRecordTime != null ? this.lastRecordTime.hashCode() : 0) + i) * 37;
				i = ((this.lastRecordTitle != null ? this.lastRecordTitle.hashCode() : 0) + i) * 37;
				i = ((this.unreadCount != null ? this.unreadCount.hashCode() : 0) + i) * 37;
				i = ((this.picUrl != null ? this.picUrl.hashCode() : 0) + i) * 37;
				i = ((this.isDisBeforeLogin != null ? this.isDisBeforeLogin.hashCode() : 0) + i) * 37;
				i += (this.isDisMsgCenter != null ? this.isDisMsgCenter.hashCode() : 0);
				this.hashCode = i;
			}
			return i;
		}
	}

	@ProtoField(type = Message.Datatype.STRING, tag = 23)
	public final String id;

	@ProtoField(type = Message.Datatype.STRING, tag = 205)
	public final String info;

	@ProtoField(type = Message.Datatype.STRING, tag = 154)
	public final String type;
}
