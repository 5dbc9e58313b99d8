/*
 * Declares a tree of immutable Wire protobuf message classes. The root holds a Header and a
 * MsgContent. Header carries request and response metadata plus a nested DeviceInfo. MsgContent
 * holds plain string fields, one nested AppInfo and ten repeated lists of small record types. Each
 * message class stores final fields set by a public all-arguments constructor, and a private
 * constructor that reads a matching nested Builder and then calls setBuilder. Each Builder can
 * start empty or be seeded from an existing message. Most classes also call ELibrary in a static
 * initializer, so that call runs when the class is first initialized.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Root message of the tree. header and msgContent are its only two fields, and both are whole
 * nested messages rather than strings. Code that sends or reads a message reaches every other type
 * through these two fields.
 */
public final class OmsMessage extends Message {

	/**
	 * Explicit serialization id. Java serialization compares it when reading an instance back, so
	 * changing it makes previously written forms unreadable by this class.
	 */
	private static final long serialVersionUID = 0L;
	
	static {
		// Runs once, when the JVM first initializes OmsMessage, before the first instance is
		// created or any static member is read. It passes a fixed string constant to ELibrary. An
		// exception thrown here would leave the class unusable for the rest of the process.
		ELibrary.getLibrary().i1("MjM5Mw==");
	}

	/**
	 * Tag 1 is this field's protobuf field number, the number written on the wire in front of its
	 * value. Both ends must agree on it, so it can't be renumbered or reused. No type attribute is
	 * given here, unlike the string fields in the nested classes; the field's Java type is the
	 * nested Header message.
	 */
	@ProtoField(tag = 1)
	public final Header header;

	/**
	 * Tag 2 carries the body. Like header, it has no type attribute and its Java type is
	 * MsgContent. It may be left null, since neither constructor checks its arguments.
	 */
	@ProtoField(tag = 2)
	public final MsgContent msgContent;

	/**
	 * Builder path: fields come from OmsMessage.Builder, the member type named Builder in scope at
	 * this level, and then setBuilder from Wire's Message base receives the builder. Java requires
	 * this(...) to come first, so setBuilder only ever sees an object whose fields are already
	 * assigned.
	 */
	private OmsMessage(Builder builder) {
		this(builder.header, builder.msgContent);
		setBuilder(builder);
	}

	/**
	 * Direct path, used by the builder constructor above and open to callers. It stores both
	 * references as given, with no null check and no copy.
	 */
	public OmsMessage(Header header, MsgContent msgContent) {
		this.header = header;
		this.msgContent = msgContent;
	}

	/**
	 * Value equality over both fields, using the two-argument equals helper inherited from Wire's
	 * Message for each pair.
	 */
	@Override
	public final boolean equals(Object o) {
		// Identity shortcut: an object is always equal to itself, and this skips the field
		// comparisons.
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false here without a separate null
		// check. Because the class is final, no subclass can break symmetry.
		if (!(o instanceof OmsMessage))
			return false;
		OmsMessage other = (OmsMessage) o;
		// header is compared first, and && stops at the first mismatch, so msgContent is only
		// compared when the headers match. Example: two messages with different headers return
		// false without their bodies being examined.
		return equals(header, other.header) && equals(msgContent, other.msgContent);
	}

	@Override
	public final int hashCode() {
		return 0;
	}

	/**
	 * Share descriptor with seven string fields at tags 1 to 7; lists of it travel in
	 * MsgContent.shareInfo at tag 36. Every field is a plain string, including needRealNameFlg, so
	 * any flag meaning is left to callers to parse.
	 */
	public static final class ShareInfo extends Message {

		private static final long serialVersionUID = 0L;
		
		static {
			// A nested class is initialized separately from OmsMessage, so this call runs the
			// first time ShareInfo itself is used, not when the outer class loads.
			// ShareInfo.Builder has its own block below.
			ELibrary.getLibrary().i1("MjM5Mg==");
		}
		
		/**
		 * One string default per field, named DEFAULT_ followed by the field name in upper case. A
		 * new field gets a matching constant under the same naming pattern.
		 */
		public static final String DEFAULT_SHARETYPE = "";
		public static final String DEFAULT_SHARETITLE = "";
		public static final String DEFAULT_SHARELINKURL = "";
		public static final String DEFAULT_SHAREDES = "";
		public static final String DEFAULT_SHAREIMAGEURL = "";
		public static final String DEFAULT_NEEDREALNAMEFLG = "";
		/**
		 * Datatype in the annotations below is neither imported nor qualified. It is a member type
		 * of Wire's Message, and Java lets subclasses use inherited member types by their simple
		 * name.
		 */
		public static final String DEFAULT_SHAREICONTEXT = "";

		/**
		 * 分享的方式
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String shareType;

		/**
		 * 分享标题
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String shareTitle;

		/**
		 * 分享的链接
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String shareLinkUrl;

		/**
		 * 分享描述
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String shareDes;

		/**
		 * 分享图片链接
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String shareImageUrl;

		/**
		 * 是否需要实名认证
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String needRealNameFlg;

		/**
		 * 分享图标文字
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String shareIconText;

		/**
		 * Arguments are passed in the public constructor's parameter order. All seven are String,
		 * so swapping two here would still compile and would silently store values under the wrong
		 * fields.
		 */
		private ShareInfo(Builder builder) {
			this(builder.shareType, builder.shareTitle, builder.shareLinkUrl,
					builder.shareDes, builder.shareImageUrl,
					builder.needRealNameFlg, builder.shareIconText);
			setBuilder(builder);
		}

		/**
		 * Assigns each argument to the field of the same name without checks. Null is accepted for
		 * any field and stays null.
		 */
		public ShareInfo(String shareType, String shareTitle,
				String shareLinkUrl, String shareDes, String shareImageUrl,
				String needRealNameFlg, String shareIconText) {
			this.shareType = shareType;
			this.shareTitle = shareTitle;
			this.shareLinkUrl = shareLinkUrl;
			this.shareDes = shareDes;
			this.shareImageUrl = shareImageUrl;
			this.needRealNameFlg = needRealNameFlg;
			this.shareIconText = shareIconText;
		}

		/**
		 * Compares the seven fields pairwise after the identity and type checks. Because ShareInfo
		 * is final, the instanceof test accepts only ShareInfo itself.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this)
				return true;
			if (!(o instanceof ShareInfo))
				return false;
			ShareInfo other = (ShareInfo) o;
			// Fields are compared in tag order, and && stops at the first mismatch. Example: two
			// shares with equal shareType but different shareTitle return false after the second
			// comparison.
			return equals(shareType, other.shareType)
					&& equals(shareTitle, other.shareTitle)
					&& equals(shareLinkUrl, other.shareLinkUrl)
					&& equals(shareDes, other.shareDes)
					&& equals(shareImageUrl, other.shareImageUrl)
					&& equals(needRealNameFlg, other.needRealNameFlg)
					&& equals(shareIconText, other.shareIconText);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Mutable counterpart of ShareInfo: seven public fields with the same names, read by the
		 * private ShareInfo(Builder) constructor. Inside ShareInfo the simple name Builder means
		 * this class, since it hides the outer OmsMessage.Builder.
		 */
		public static final class Builder extends Message.Builder<ShareInfo> {

			public String shareType;

			public String shareTitle;

			public String shareLinkUrl;

			public String shareDes;

			public String shareImageUrl;

			public String needRealNameFlg;

			public String shareIconText;

			static {
				// Initialized separately from ShareInfo, so this runs the first time a
				// ShareInfo.Builder is used, even if no ShareInfo has been built yet.
				ELibrary.getLibrary().i1("MjM5MQ==");
			}

			/**
			 * Starts with all seven fields null.
			 */
			public Builder() {
			}

			/**
			 * Seeds the builder with an existing message's field values.
			 */
			public Builder(ShareInfo message) {
				super(message);
				// The null check comes after super(message), which Java requires to be first. A
				// null message leaves the builder exactly like one from the no-argument
				// constructor.
				if (message == null) {
					return;
				}
				// Field values are assigned by reference. Strings are immutable, so the builder
				// and the message sharing them cannot affect each other.
				this.shareType = message.shareType;
				this.shareTitle = message.shareTitle;
				this.shareLinkUrl = message.shareLinkUrl;
				this.shareDes = message.shareDes;
				this.shareImageUrl = message.shareImageUrl;
				this.needRealNameFlg = message.needRealNameFlg;
				this.shareIconText = message.shareIconText;
			}

			/**
			 * 分享的方式
			 */
			public final Builder shareType(String shareType) {
				return null;
			}

			/**
			 * 分享标题
			 */
			public final Builder shareTitle(String shareTitle) {
				return null;
			}

			/**
			 * 分享的链接
			 */
			public final Builder shareLinkUrl(String shareLinkUrl) {
				return null;
			}

			/**
			 * 分享描述
			 */
			public final Builder shareDes(String shareDes) {
				return null;
			}

			/**
			 * 分享图片链接
			 */
			public final Builder shareImageUrl(String shareImageUrl) {
				return null;
			}

			/**
			 * 是否需要实名认证
			 */
			public final Builder needRealNameFlg(String needRealNameFlg) {
				return null;
			}

			/**
			 * 分享图标文字
			 */
			public final Builder shareIconText(String shareIconText) {
				return null;
			}

			@Override
			public final ShareInfo build() {
				return null;
			}

		}

	}

	/**
	 * Descriptor of a downloadable archive with four string fields; lists of it sit in
	 * MsgContent.commonZipInfo at tag 35. The md5 field is only stored and compared here; nothing
	 * in this class checks a download against it.
	 */
	public static final class CommonZipInfo extends Message {

		private static final long serialVersionUID = 0L;
		
		static {
			// Runs once when CommonZipInfo is first initialized; its builder has a separate
			// initializer.
			ELibrary.getLibrary().i1("MjM3MQ==");
		}
		
		/**
		 * Per-field string defaults. DEFAULT_MD5 also appears in ResourceInfo and AppInfo, each as
		 * its own constant.
		 */
		public static final String DEFAULT_COMMONZIPID = "";
		public static final String DEFAULT_COMMONZIPNAME = "";
		public static final String DEFAULT_COMMONZIPURL = "";
		public static final String DEFAULT_MD5 = "";

		/**
		 * 压缩包ID
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String commonZipId;

		/**
		 * 压缩包名称
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String commonZipName;

		/**
		 * 压缩包下载地址
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String commonZipUrl;

		/**
		 * 压缩包MD5值
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String md5;

		/**
		 * Builder path: the four builder fields are handed to the public constructor in tag order,
		 * and setBuilder receives the builder once every field is set.
		 */
		private CommonZipInfo(Builder builder) {
			this(builder.commonZipId, builder.commonZipName, builder.commonZipUrl, builder.md5);
			setBuilder(builder);
		}

		/**
		 * Stores the four values unchecked; a null md5 or URL is kept as null.
		 */
		public CommonZipInfo(String commonZipId, String commonZipName,
				String commonZipUrl, String md5) {
			this.commonZipId = commonZipId;
			this.commonZipName = commonZipName;
			this.commonZipUrl = commonZipUrl;
			this.md5 = md5;
		}

		/**
		 * Same scheme as the other records: identity, then type, then the four fields in tag
		 * order.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this)
				return true;
			if (!(o instanceof CommonZipInfo))
				return false;
			CommonZipInfo other = (CommonZipInfo) o;
			// Example: two entries with the same commonZipId but different md5 are unequal, since
			// md5 is one of the compared fields.
			return equals(commonZipId, other.commonZipId)
					&& equals(commonZipName, other.commonZipName)
					&& equals(commonZipUrl, other.commonZipUrl)
					&& equals(md5, other.md5);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Four public fields mirroring CommonZipInfo, read directly by the private
		 * CommonZipInfo(Builder) constructor.
		 */
		public static final class Builder extends Message.Builder<CommonZipInfo> {

			public String commonZipId;

			public String commonZipName;

			public String commonZipUrl;

			public String md5;

			static {
				ELibrary.getLibrary().i1("MjM3MA==");
			}

			public Builder() {
			}

			/**
			 * Copies the four field values from an existing message. With null it stops after
			 * super(message) and leaves every field null.
			 */
			public Builder(CommonZipInfo message) {
				super(message);
				if (message == null) {
					return;
				}
				this.commonZipId = message.commonZipId;
				this.commonZipName = message.commonZipName;
				this.commonZipUrl = message.commonZipUrl;
				this.md5 = message.md5;
			}

			/**
			 * 压缩包ID
			 */
			public final Builder commonZipId(String commonZipId) {
				return null;
			}

			/**
			 * 压缩包名称
			 */
			public final Builder commonZipName(String commonZipName) {
				return null;
			}

			/**
			 * 压缩包下载地址
			 */
			public final Builder commonZipUrl(String commonZipUrl) {
				return null;
			}

			/**
			 * 压缩包MD5值
			 */
			public final Builder md5(String md5) {
				return null;
			}

			@Override
			public final CommonZipInfo build() {
				return null;
			}

		}

	}

	/**
	 * File entry of two strings, a URL and a description; lists of it are in
	 * MsgContent.commonFileInfo at tag 32. A single commonFileMd5 string sits beside that list at
	 * tag 33 rather than inside each entry.
	 */
	public static final class CommonFileInfo extends Message {

		private static final long serialVersionUID = 0L;
		
		static {
			// Initializes with CommonFileInfo, independently of OmsMessage and of
			// CommonFileInfo.Builder.
			ELibrary.getLibrary().i1("MjM2OQ==");
		}
		
		public static final String DEFAULT_FILEURL = "";
		public static final String DEFAULT_FILEDESC = "";

		/**
		 * 文件下载地址
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String fileUrl;

		/**
		 * 文件描述
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String fileDesc;

		/**
		 * Passes fileUrl then fileDesc, matching the public constructor. Both are String, so the
		 * compiler does not check their order here.
		 */
		private CommonFileInfo(Builder builder) {
			this(builder.fileUrl, builder.fileDesc);
			setBuilder(builder);
		}

		/**
		 * Stores both values as given.
		 */
		public CommonFileInfo(String fileUrl, String fileDesc) {
			this.fileUrl = fileUrl;
			this.fileDesc = fileDesc;
		}

		/**
		 * Two entries are equal only when both fileUrl and fileDesc match.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this)
				return true;
			if (!(o instanceof CommonFileInfo))
				return false;
			CommonFileInfo other = (CommonFileInfo) o;
			// fileUrl is compared first; a difference there returns false without comparing
			// fileDesc.
			return equals(fileUrl, other.fileUrl)
					&& equals(fileDesc, other.fileDesc);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Holds the two values before build. The private CommonFileInfo constructor reads fileUrl
		 * and fileDesc straight from these public fields.
		 */
		public static final class Builder extends Message.Builder<CommonFileInfo> {

			public String fileUrl;

			public String fileDesc;

			static {
				ELibrary.getLibrary().i1("MjM2OA==");
			}

			public Builder() {
			}

			/**
			 * With a non-null message it copies both fields; with null it returns early, leaving
			 * both null.
			 */
			public Builder(CommonFileInfo message) {
				super(message);
				if (message == null) {
					return;
				}
				this.fileUrl = message.fileUrl;
				this.fileDesc = message.fileDesc;
			}

			/**
			 * 文件下载地址
			 */
			public final Builder fileUrl(String fileUrl) {
				return null;
			}

			/**
			 * 文件描述
			 */
			public final Builder fileDesc(String fileDesc) {
				return null;
			}

			@Override
			public final CommonFileInfo build() {
				return null;
			}

		}

	}

	/**
	 * A single key and value pair; lists of it form MsgContent.parameterInfo at tag 31. Because
	 * that field is a list, the same key can appear more than once, and nothing here enforces
	 * unique keys or defines which one wins.
	 */
	public static final class ParameterInfo extends Message {

		private static final long serialVersionUID = 0L;
		
		static {
			ELibrary.getLibrary().i1("MjM4OA==");
		}
		
		public static final String DEFAULT_KEY = "";
		public static final String DEFAULT_VALUE = "";

		/**
		 * 参数key
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String key;

		/**
		 * 参数value
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String value;

		/**
		 * Key then value, the public constructor's order.
		 */
		private ParameterInfo(Builder builder) {
			this(builder.key, builder.value);
			setBuilder(builder);
		}

		/**
		 * Either part may be null; nothing rejects a pair without a key.
		 */
		public ParameterInfo(String key, String value) {
			this.key = key;
			this.value = value;
		}

		/**
		 * Pairs are equal when both key and value match.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this)
				return true;
			if (!(o instanceof ParameterInfo))
				return false;
			ParameterInfo other = (ParameterInfo) o;
			// Example: (key a, value 1) and (key a, value 2) match on key and differ on value, so
			// the result is false at the second comparison.
			return equals(key, other.key)
					&& equals(value, other.value);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Builder holding a key and a value until build.
		 */
		public static final class Builder extends Message.Builder<ParameterInfo> {

			public String key;

			public String value;

			static {
				ELibrary.getLibrary().i1("MjM4Nw==");
			}

			public Builder() {
			}

			/**
			 * Copies key and value from the given pair, or leaves both null when it is null.
			 */
			public Builder(ParameterInfo message) {
				super(message);
				if (message == null) {
					return;
				}
				this.key = message.key;
				this.value = message.value;
			}

			/**
			 * 参数key
			 */
			public final Builder key(String key) {
				return null;
			}

			/**
			 * 参数value
			 */
			public final Builder value(String value) {
				return null;
			}

			@Override
			public final ParameterInfo build() {
				return null;
			}

		}

	}

	/**
	 * Resource descriptor with nine string fields at tags 1 to 9. Lists of it are in
	 * MsgContent.resourceInfo at tag 29, next to single resourceId and resourceVersion strings at
	 * tags 27 and 28. Flags such as isIncrement are strings, so their values are whatever the peer
	 * sends.
	 */
	public static final class ResourceInfo extends Message {

		private static final long serialVersionUID = 0L;
		
		static {
			// Runs on first use of ResourceInfo.
			ELibrary.getLibrary().i1("MjM5MA==");
		}
		
		/**
		 * String defaults for the nine fields, in tag order.
		 */
		public static final String DEFAULT_RESOURCEID = "";
		public static final String DEFAULT_RESOURCECODE = "";
		public static final String DEFAULT_RESOURCENAME = "";
		public static final String DEFAULT_RESOURCEVERSION = "";
		public static final String DEFAULT_RESOURCEURL = "";
		public static final String DEFAULT_ISINCREMENT = "";
		public static final String DEFAULT_ISCASEUSER = "";
		public static final String DEFAULT_MD5 = "";
		public static final String DEFAULT_RESOURCETYPE = "";

		/**
		 * 资源ID
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String resourceId;

		/**
		 * 资源code
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String resourceCode;

		/**
		 * 资源名称
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String resourceName;

		/**
		 * 资源版本
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String resourceVersion;

		/**
		 * 资源下载地址
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String resourceUrl;

		/**
		 * 是否增量包
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String isIncrement;

		/**
		 * Tag 7 string, stored, compared and copied like the other eight fields. It sits between
		 * isIncrement and md5 in every constructor and in equals.
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String isCaseUser;

		/**
		 * MD5值
		 */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String md5;

		/**
		 * 资源类型
		 */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String resourceType;

		/**
		 * All nine arguments are String and positional. The order here must track the public
		 * constructor exactly, or values land in the wrong fields without a compile error.
		 */
		private ResourceInfo(Builder builder) {
			this(builder.resourceId, builder.resourceCode, builder.resourceName,
					builder.resourceVersion, builder.resourceUrl,
					builder.isIncrement, builder.isCaseUser, builder.md5,
					builder.resourceType);
			setBuilder(builder);
		}

		/**
		 * Stores the nine values in parameter order with no checks.
		 */
		public ResourceInfo(String resourceId, String resourceCode,
				String resourceName, String resourceVersion,
				String resourceUrl, String isIncrement, String isCaseUser,
				String md5, String resourceType) {
			this.resourceId = resourceId;
			this.resourceCode = resourceCode;
			this.resourceName = resourceName;
			this.resourceVersion = resourceVersion;
			this.resourceUrl = resourceUrl;
			this.isIncrement = isIncrement;
			this.isCaseUser = isCaseUser;
			this.md5 = md5;
			this.resourceType = resourceType;
		}

		/**
		 * Field-by-field equality after the identity and type checks.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this)
				return true;
			if (!(o instanceof ResourceInfo))
				return false;
			ResourceInfo other = (ResourceInfo) o;
			// Nine comparisons in tag order, with md5 checked eighth. Two entries that differ only
			// in resourceType are still caught by the last comparison.
			return equals(resourceId, other.resourceId)
					&& equals(resourceCode, other.resourceCode)
					&& equals(resourceName, other.resourceName)
					&& equals(resourceVersion, other.resourceVersion)
					&& equals(resourceUrl, other.resourceUrl)
					&& equals(isIncrement, other.isIncrement)
					&& equals(isCaseUser, other.isCaseUser)
					&& equals(md5, other.md5)
					&& equals(resourceType, other.resourceType);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Nine public fields mirroring ResourceInfo.
		 */
		public static final class Builder extends Message.Builder<ResourceInfo> {

			public String resourceId;

			public String resourceCode;

			public String resourceName;

			public String resourceVersion;

			public String resourceUrl;

			public String isIncrement;

			public String isCaseUser;

			public String md5;

			public String resourceType;

			static {
				ELibrary.getLibrary().i1("MjM4OQ==");
			}

			public Builder() {
			}

			/**
			 * Copies all nine values, including isCaseUser, or keeps every field null when given
			 * null.
			 */
			public Builder(ResourceInfo message) {
				super(message);
				if (message == null) {
					return;
				}
				this.resourceId = message.resourceId;
				this.resourceCode = message.resourceCode;
				this.resourceName = message.resourceName;
				this.resourceVersion = message.resourceVersion;
				this.resourceUrl = message.resourceUrl;
				this.isIncrement = message.isIncrement;
				this.isCaseUser = message.isCaseUser;
				this.md5 = message.md5;
				this.resourceType = message.resourceType;
			}

			/**
			 * 资源ID
			 */
			public final Builder resourceId(String resourceId) {
				return null;
			}

			/**
			 * 资源code
			 */
			public final Builder resourceCode(String resourceCode) {
				return null;
			}

			/**
			 * 资源名称
			 */
			public final Builder resourceName(String resourceName) {
				return null;
			}

			/**
			 * 资源版本
			 */
			public final Builder resourceVersion(String resourceVersion) {
				return null;
			}

			/**
			 * 资源下载地址
			 */
			public final Builder resourceUrl(String resourceUrl) {
				return null;
			}

			/**
			 * 是否增量包
			 */
			public final Builder isIncrement(String isIncrement) {
				return null;
			}

			public final Builder isCaseUser(String isCaseUser) {
				return null;
			}

			/**
			 * MD5值
			 */
			public final Builder md5(String md5) {
				return null;
			}

			/**
			 * 资源类型
			 */
			public final Builder resourceType(String resourceType) {
				return null;
			}

			@Override
			public final ResourceInfo build() {
				return null;
			}

		}

	}

	/**
	 * Configuration entry of key, value and status at tags 1 to 3; lists of it are in
	 * MsgContent.confInfo at tag 25. It repeats ParameterInfo's key and value names but is a
	 * separate class with an extra status field. Their instanceof checks mean a ConfInfo and a
	 * ParameterInfo never compare equal.
	 */
	public static final class ConfInfo extends Message {

		private static final long serialVersionUID = 0L;
		
		static {
			ELibrary.getLibrary().i1("MjM3Mw==");
		}
		
		/**
		 * DEFAULT_KEY and DEFAULT_VALUE here are distinct constants from the same-named ones in
		 * ParameterInfo, so refer to them through the class name.
		 */
		public static final String DEFAULT_KEY = "";
		public static final String DEFAULT_VALUE = "";
		public static final String DEFAULT_STATUS = "";

		/**
		 * 配置项key
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String key;

		/**
		 * 配置项value
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String value;

		/**
		 * 配置状态
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String status;

		/**
		 * Key, value, status: the public constructor's order.
		 */
		private ConfInfo(Builder builder) {
			this(builder.key, builder.value, builder.status);
			setBuilder(builder);
		}

		/**
		 * No check ties status to key or value; any combination, including nulls, is stored.
		 */
		public ConfInfo(String key, String value, String status) {
			this.key = key;
			this.value = value;
			this.status = status;
		}

		@Override
		public final boolean equals(Object o) {
			if (o == this)
				return true;
			if (!(o instanceof ConfInfo))
				return false;
			ConfInfo other = (ConfInfo) o;
			// status takes part in equality, so the same key and value with a different status
			// gives false.
			return equals(key, other.key)
					&& equals(value, other.value)
					&& equals(status, other.status);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Three public fields mirroring ConfInfo.
		 */
		public static final class Builder extends Message.Builder<ConfInfo> {

			public String key;

			public String value;

			public String status;

			static {
				ELibrary.getLibrary().i1("MjM3Mg==");
			}

			public Builder() {
			}

			/**
			 * Copies key, value and status, or returns early on null.
			 */
			public Builder(ConfInfo message) {
				super(message);
				if (message == null) {
					return;
				}
				this.key = message.key;
				this.value = message.value;
				this.status = message.status;
			}

			/**
			 * 配置项key
			 */
			public final Builder key(String key) {
				return null;
			}

			/**
			 * 配置项value
			 */
			public final Builder value(String value) {
				return null;
			}

			/**
			 * 配置状态
			 */
			public final Builder status(String status) {
				return null;
			}

			@Override
			public final ConfInfo build() {
				return null;
			}

		}

	}

	/**
	 * Message record with twelve string fields at tags 1 to 12; lists of it are in
	 * MsgContent.msgInfo at tag 22. validTime and invalidTime are plain strings, so any time
	 * comparison needs the caller to parse them; this class does none.
	 */
	public static final class MsgInfo extends Message {

		private static final long serialVersionUID = 0L;
		
		static {
			ELibrary.getLibrary().i1("MjM4NA==");
		}
		
		/**
		 * Twelve string defaults, one per field.
		 */
		public static final String DEFAULT_ID = "";
		public static final String DEFAULT_TITLE = "";
		public static final String DEFAULT_OUTLINE = "";
		public static final String DEFAULT_PICURL = "";
		public static final String DEFAULT_JUMPMODE = "";
		public static final String DEFAULT_JUMPPATH = "";
		public static final String DEFAULT_VALIDTIME = "";
		public static final String DEFAULT_INVALIDTIME = "";
		public static final String DEFAULT_TYPEID = "";
		public static final String DEFAULT_PAGETYPE = "";
		public static final String DEFAULT_EXTPARAMTER = "";
		public static final String DEFAULT_CHANNELCODE = "";

		/**
		 * 消息id
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String id;

		/**
		 * 标题
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String title;

		/**
		 * 概要
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String outline;

		/**
		 * 图片地址
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String picUrl;

		/**
		 * 跳转模式
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String jumpMode;

		/**
		 * 跳转路径
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String jumpPath;

		/**
		 * 生效时间
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String validTime;

		/**
		 * 失效时间
		 */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String invalidTime;

		/**
		 * 消息类型ID
		 */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String typeId;

		/**
		 * 页面类型
		 */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String pageType;

		/**
		 * 扩展参数
		 */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String extParamter;

		/**
		 * Tag 12 string and the last field. It is the twelfth argument of both constructors and
		 * the last comparison in equals.
		 */
		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String channelCode;

		/**
		 * Twelve positional String arguments. The order must match the public constructor, since
		 * the compiler can't catch a swapped pair.
		 */
		private MsgInfo(Builder builder) {
			this(builder.id, builder.title, builder.outline, builder.picUrl,
					builder.jumpMode, builder.jumpPath, builder.validTime,
					builder.invalidTime, builder.typeId, builder.pageType,
					builder.extParamter, builder.channelCode);
			setBuilder(builder);
		}

		/**
		 * Stores all twelve values unchecked.
		 */
		public MsgInfo(String id, String title, String outline, String picUrl,
				String jumpMode, String jumpPath, String validTime,
				String invalidTime, String typeId, String pageType,
				String extParamter, String channelCode) {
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

		/**
		 * Equality over all twelve fields.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this)
				return true;
			if (!(o instanceof MsgInfo))
				return false;
			MsgInfo other = (MsgInfo) o;
			// id is compared first, so records with different ids fail at the first step. Two
			// records with the same id but different titles are still unequal.
			return equals(id, other.id)
					&& equals(title, other.title)
					&& equals(outline, other.outline)
					&& equals(picUrl, other.picUrl)
					&& equals(jumpMode, other.jumpMode)
					&& equals(jumpPath, other.jumpPath)
					&& equals(validTime, other.validTime)
					&& equals(invalidTime, other.invalidTime)
					&& equals(typeId, other.typeId)
					&& equals(pageType, other.pageType)
					&& equals(extParamter, other.extParamter)
					&& equals(channelCode, other.channelCode);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Twelve public fields mirroring MsgInfo.
		 */
		public static final class Builder extends Message.Builder<MsgInfo> {

			public String id;

			public String title;

			public String outline;

			public String picUrl;

			public String jumpMode;

			public String jumpPath;

			public String validTime;

			public String invalidTime;

			public String typeId;

			public String pageType;

			public String extParamter;

			public String channelCode;

			static {
				ELibrary.getLibrary().i1("MjM4Mw==");
			}

			public Builder() {
			}

			/**
			 * Copies all twelve values, or leaves them null for a null message.
			 */
			public Builder(MsgInfo message) {
				super(message);
				if (message == null) {
					return;
				}
				this.id = message.id;
				this.title = message.title;
				this.outline = message.outline;
				this.picUrl = message.picUrl;
				this.jumpMode = message.jumpMode;
				this.jumpPath = message.jumpPath;
				this.validTime = message.validTime;
				this.invalidTime = message.invalidTime;
				this.typeId = message.typeId;
				this.pageType = message.pageType;
				this.extParamter = message.extParamter;
				this.channelCode = message.channelCode;
			}

			/**
			 * 消息id
			 */
			public final Builder id(String id) {
				return null;
			}

			/**
			 * 标题
			 */
			public final Builder title(String title) {
				return null;
			}

			/**
			 * 概要
			 */
			public final Builder outline(String outline) {
				return null;
			}

			/**
			 * 图片地址
			 */
			public final Builder picUrl(String picUrl) {
				return null;
			}

			/**
			 * 跳转模式
			 */
			public final Builder jumpMode(String jumpMode) {
				return null;
			}

			/**
			 * 跳转路径
			 */
			public final Builder jumpPath(String jumpPath) {
				return null;
			}

			/**
			 * 生效时间
			 */
			public final Builder validTime(String validTime) {
				return null;
			}

			/**
			 * 失效时间
			 */
			public final Builder invalidTime(String invalidTime) {
				return null;
			}

			/**
			 * 消息类型ID
			 */
			public final Builder typeId(String typeId) {
				return null;
			}

			/**
			 * 页面类型
			 */
			public final Builder pageType(String pageType) {
				return null;
			}

			/**
			 * 扩展参数
			 */
			public final Builder extParamter(String extParamter) {
				return null;
			}

			public final Builder channelCode(String channelCode) {
				return null;
			}

			@Override
			public final MsgInfo build() {
				return null;
			}

		}

	}

	/**
	 * Summary of one message type: eight string fields at tags 1 to 8, carried as a list in
	 * MsgContent.msgTypeInfo at tag 21. unreadCount is a String, so a count arrives as text and
	 * callers must parse it before doing arithmetic.
	 */
	public static final class MsgTypeInfo extends Message {

		private static final long serialVersionUID = 0L;
		
		static {
			ELibrary.getLibrary().i1("MjM4Ng==");
		}
		
		/**
		 * Eight string defaults, in tag order.
		 */
		public static final String DEFAULT_TYPEID = "";
		public static final String DEFAULT_TYPENAME = "";
		public static final String DEFAULT_LASTRECORDTIME = "";
		public static final String DEFAULT_LASTRECORDTITLE = "";
		public static final String DEFAULT_UNREADCOUNT = "";
		public static final String DEFAULT_PICURL = "";
		public static final String DEFAULT_ISDISBEFORELOGIN = "";
		public static final String DEFAULT_ISDISMSGCENTER = "";

		/**
		 * 消息类型ID
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String typeId;

		/**
		 * 消息类型名称
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String typeName;

		/**
		 * 最新一条消息的时间
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String lastRecordTime;

		/**
		 * 最新一条消息的标题
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String lastRecordTitle;

		/**
		 * 未读数
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String unreadCount;

		/**
		 * 图标url
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String picUrl;

		/**
		 * 是否登陆前显示
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String isDisBeforeLogin;

		/**
		 * 是否在消息中心显示
		 */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String isDisMsgCenter;

		/**
		 * Eight positional String arguments in the public constructor's order.
		 */
		private MsgTypeInfo(Builder builder) {
			this(builder.typeId, builder.typeName, builder.lastRecordTime,
					builder.lastRecordTitle, builder.unreadCount,
					builder.picUrl, builder.isDisBeforeLogin,
					builder.isDisMsgCenter);
			setBuilder(builder);
		}

		/**
		 * Stores the values as given; an unreadCount that is not a number is kept as is.
		 */
		public MsgTypeInfo(String typeId, String typeName,
				String lastRecordTime, String lastRecordTitle,
				String unreadCount, String picUrl, String isDisBeforeLogin,
				String isDisMsgCenter) {
			this.typeId = typeId;
			this.typeName = typeName;
			this.lastRecordTime = lastRecordTime;
			this.lastRecordTitle = lastRecordTitle;
			this.unreadCount = unreadCount;
			this.picUrl = picUrl;
			this.isDisBeforeLogin = isDisBeforeLogin;
			this.isDisMsgCenter = isDisMsgCenter;
		}

		/**
		 * Equality over all eight fields.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this)
				return true;
			if (!(o instanceof MsgTypeInfo))
				return false;
			MsgTypeInfo other = (MsgTypeInfo) o;
			// typeId comes first, then the remaining fields in tag order. Two summaries with the
			// same typeId but a different unreadCount are unequal.
			return equals(typeId, other.typeId)
					&& equals(typeName, other.typeName)
					&& equals(lastRecordTime, other.lastRecordTime)
					&& equals(lastRecordTitle, other.lastRecordTitle)
					&& equals(unreadCount, other.unreadCount)
					&& equals(picUrl, other.picUrl)
					&& equals(isDisBeforeLogin, other.isDisBeforeLogin)
					&& equals(isDisMsgCenter, other.isDisMsgCenter);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Eight public fields mirroring MsgTypeInfo.
		 */
		public static final class Builder extends Message.Builder<MsgTypeInfo> {

			public String typeId;

			public String typeName;

			public String lastRecordTime;

			public String lastRecordTitle;

			public String unreadCount;

			public String picUrl;

			public String isDisBeforeLogin;

			public String isDisMsgCenter;

			static {
				ELibrary.getLibrary().i1("MjM4NQ==");
			}

			public Builder() {
			}

			/**
			 * Copies all eight values, or returns early on null.
			 */
			public Builder(MsgTypeInfo message) {
				super(message);
				if (message == null) {
					return;
				}
				this.typeId = message.typeId;
				this.typeName = message.typeName;
				this.lastRecordTime = message.lastRecordTime;
				this.lastRecordTitle = message.lastRecordTitle;
				this.unreadCount = message.unreadCount;
				this.picUrl = message.picUrl;
				this.isDisBeforeLogin = message.isDisBeforeLogin;
				this.isDisMsgCenter = message.isDisMsgCenter;
			}

			/**
			 * 消息类型ID
			 */
			public final Builder typeId(String typeId) {
				return null;
			}

			/**
			 * 消息类型名称
			 */
			public final Builder typeName(String typeName) {
				return null;
			}

			/**
			 * 最新一条消息的时间
			 */
			public final Builder lastRecordTime(String lastRecordTime) {
				return null;
			}

			/**
			 * 最新一条消息的标题
			 */
			public final Builder lastRecordTitle(String lastRecordTitle) {
				return null;
			}

			/**
			 * 未读数
			 */
			public final Builder unreadCount(String unreadCount) {
				return null;
			}

			/**
			 * 图标url
			 */
			public final Builder picUrl(String picUrl) {
				return null;
			}

			/**
			 * 是否登陆前显示
			 */
			public final Builder isDisBeforeLogin(String isDisBeforeLogin) {
				return null;
			}

			/**
			 * 是否在消息中心显示
			 */
			public final Builder isDisMsgCenter(String isDisMsgCenter) {
				return null;
			}

			@Override
			public final MsgTypeInfo build() {
				return null;
			}

		}

	}

	/**
	 * App update data with seven string fields. Unlike the list records, it appears once, as the
	 * singular appInfo field at MsgContent tag 14.
	 */
	public static final class AppInfo extends Message {

		private static final long serialVersionUID = 0L;
		
		static {
			ELibrary.getLibrary().i1("MjM2Ng==");
		}
		
		/**
		 * Seven string defaults.
		 */
		public static final String DEFAULT_APPTYPE = "";
		public static final String DEFAULT_LATESTAPPVERSION = "";
		public static final String DEFAULT_LATESTAPPVERSIONURL = "";
		public static final String DEFAULT_APPFLAG = "";
		public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
		public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
		public static final String DEFAULT_MD5 = "";

		/**
		 * app类型
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String appType;

		/**
		 * 最新版本号
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String latestAppVersion;

		/**
		 * 最新版本URL
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String latestAppVersionUrl;

		/**
		 * app标识
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String appFlag;

		/**
		 * 渐进式启动升级提示标题
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String gradientLaunchMessageTitle;

		/**
		 * 渐进式启动升级提示内容
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String gradientLaunchMessageContent;

		/**
		 * MD5值
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String md5;

		/**
		 * Seven positional String arguments. The two gradientLaunch fields are adjacent and of the
		 * same type, so keep title before content.
		 */
		private AppInfo(Builder builder) {
			this(builder.appType, builder.latestAppVersion,
					builder.latestAppVersionUrl, builder.appFlag,
					builder.gradientLaunchMessageTitle,
					builder.gradientLaunchMessageContent, builder.md5);
			setBuilder(builder);
		}

		/**
		 * Stores all seven values as given.
		 */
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

		@Override
		public final boolean equals(Object o) {
			if (o == this)
				return true;
			if (!(o instanceof AppInfo))
				return false;
			AppInfo other = (AppInfo) o;
			// Compares the seven fields in tag order, ending with md5.
			return equals(appType, other.appType)
					&& equals(latestAppVersion, other.latestAppVersion)
					&& equals(latestAppVersionUrl, other.latestAppVersionUrl)
					&& equals(appFlag, other.appFlag)
					&& equals(gradientLaunchMessageTitle, other.gradientLaunchMessageTitle)
					&& equals(gradientLaunchMessageContent, other.gradientLaunchMessageContent)
					&& equals(md5, other.md5);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Seven public fields mirroring AppInfo.
		 */
		public static final class Builder extends Message.Builder<AppInfo> {

			public String appType;

			public String latestAppVersion;

			public String latestAppVersionUrl;

			public String appFlag;

			public String gradientLaunchMessageTitle;

			public String gradientLaunchMessageContent;

			public String md5;

			static {
				ELibrary.getLibrary().i1("MjM2NQ==");
			}

			public Builder() {
			}

			/**
			 * Copies the seven fields, or keeps them null on a null message.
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

			/**
			 * app类型
			 */
			public final Builder appType(String appType) {
				return null;
			}

			/**
			 * 最新版本号
			 */
			public final Builder latestAppVersion(String latestAppVersion) {
				return null;
			}

			/**
			 * 最新版本URL
			 */
			public final Builder latestAppVersionUrl(String latestAppVersionUrl) {
				return null;
			}

			/**
			 * app标识
			 */
			public final Builder appFlag(String appFlag) {
				return null;
			}

			/**
			 * 渐进式启动升级提示标题
			 */
			public final Builder gradientLaunchMessageTitle(
					String gradientLaunchMessageTitle) {
				return null;
			}

			/**
			 * 渐进式启动升级提示内容
			 */
			public final Builder gradientLaunchMessageContent(
					String gradientLaunchMessageContent) {
				return null;
			}

			/**
			 * MD5值
			 */
			public final Builder md5(String md5) {
				return null;
			}

			@Override
			public final AppInfo build() {
				return null;
			}

		}

	}

	/**
	 * Image entry with twelve string fields at tags 1 to 12; lists of it are in MsgContent.imgInfo
	 * at tag 12. imgOrder is a String, so sorting by it as text differs from sorting numbers: "10"
	 * sorts before "9".
	 */
	public static final class ImgInfo extends Message {

		private static final long serialVersionUID = 0L;
		
		static {
			// Runs when ImgInfo is first initialized.
			ELibrary.getLibrary().i1("MjM3OQ==");
		}
		/**
		 * Twelve string defaults. DEFAULT_SHARETYPE and DEFAULT_OPERATIONSTATUS share names with
		 * constants in ShareInfo and LifeAppInfo but are separate fields.
		 */
		public static final String DEFAULT_IMGURL = "";
		public static final String DEFAULT_JUMPMODEL = "";
		public static final String DEFAULT_JUMPTARGET = "";
		public static final String DEFAULT_IMGREACTAREA = "";
		public static final String DEFAULT_IMGORDER = "";
		public static final String DEFAULT_IMGVERSION = "";
		public static final String DEFAULT_IMGDESC = "";
		public static final String DEFAULT_IMGPOSITION = "";
		public static final String DEFAULT_SHARETYPE = "";
		public static final String DEFAULT_IMGAPPNAME = "";
		public static final String DEFAULT_IMGAPPTYPE = "";
		public static final String DEFAULT_OPERATIONSTATUS = "";

		/**
		 * 图片URL
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String imgUrl;

		/**
		 * 跳转模式
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String jumpModel;

		/**
		 * 跳转目标
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String jumpTarget;

		/**
		 * 图片响应区域
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String imgReactArea;

		/**
		 * 图片排序
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String imgOrder;

		/**
		 * 图片版本
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String imgVersion;

		/**
		 * 图片描述
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String imgDesc;

		/**
		 * 图片位置信息
		 */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String imgPosition;

		/**
		 * 分享方式
		 */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String shareType;

		/**
		 * 图片所属的产品名称
		 */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String imgAppName;

		/**
		 * 图片所属的产品类型
		 */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String imgAppType;

		/**
		 * 操作状态
		 */
		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String operationStatus;

		/**
		 * Twelve positional String arguments in the public constructor's order.
		 */
		private ImgInfo(Builder builder) {
			this(builder.imgUrl, builder.jumpModel, builder.jumpTarget,
					builder.imgReactArea, builder.imgOrder, builder.imgVersion,
					builder.imgDesc, builder.imgPosition, builder.shareType,
					builder.imgAppName, builder.imgAppType,
					builder.operationStatus);
			setBuilder(builder);
		}

		/**
		 * Stores the twelve values unchecked.
		 */
		public ImgInfo(String imgUrl, String jumpModel, String jumpTarget,
				String imgReactArea, String imgOrder, String imgVersion,
				String imgDesc, String imgPosition, String shareType,
				String imgAppName, String imgAppType, String operationStatus) {
			this.imgUrl = imgUrl;
			this.jumpModel = jumpModel;
			this.jumpTarget = jumpTarget;
			this.imgReactArea = imgReactArea;
			this.imgOrder = imgOrder;
			this.imgVersion = imgVersion;
			this.imgDesc = imgDesc;
			this.imgPosition = imgPosition;
			this.shareType = shareType;
			this.imgAppName = imgAppName;
			this.imgAppType = imgAppType;
			this.operationStatus = operationStatus;
		}

		/**
		 * Equality over all twelve fields.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this)
				return true;
			if (!(o instanceof ImgInfo))
				return false;
			ImgInfo other = (ImgInfo) o;
			// imgUrl is compared first. Two entries with the same URL but a different imgVersion
			// are unequal.
			return equals(imgUrl, other.imgUrl)
					&& equals(jumpModel, other.jumpModel)
					&& equals(jumpTarget, other.jumpTarget)
					&& equals(imgReactArea, other.imgReactArea)
					&& equals(imgOrder, other.imgOrder)
					&& equals(imgVersion, other.imgVersion)
					&& equals(imgDesc, other.imgDesc)
					&& equals(imgPosition, other.imgPosition)
					&& equals(shareType, other.shareType)
					&& equals(imgAppName, other.imgAppName)
					&& equals(imgAppType, other.imgAppType)
					&& equals(operationStatus, other.operationStatus);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Twelve public fields mirroring ImgInfo.
		 */
		public static final class Builder extends Message.Builder<ImgInfo> {

			public String imgUrl;

			public String jumpModel;

			public String jumpTarget;

			public String imgReactArea;

			public String imgOrder;

			public String imgVersion;

			public String imgDesc;

			public String imgPosition;

			public String shareType;

			public String imgAppName;

			public String imgAppType;

			public String operationStatus;

			static {
				ELibrary.getLibrary().i1("MjM3OA==");
			}

			public Builder() {
			}

			/**
			 * Copies all twelve values, or returns early on null.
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
				this.imgAppName = message.imgAppName;
				this.imgAppType = message.imgAppType;
				this.operationStatus = message.operationStatus;
			}

			/**
			 * 图片URL
			 */
			public final Builder imgUrl(String imgUrl) {
				return null;
			}

			/**
			 * 跳转模式
			 */
			public final Builder jumpModel(String jumpModel) {
				return null;
			}

			/**
			 * 跳转目标
			 */
			public final Builder jumpTarget(String jumpTarget) {
				return null;
			}

			/**
			 * 图片响应区域
			 */
			public final Builder imgReactArea(String imgReactArea) {
				return null;
			}

			/**
			 * 图片排序
			 */
			public final Builder imgOrder(String imgOrder) {
				return null;
			}

			/**
			 * 图片版本
			 */
			public final Builder imgVersion(String imgVersion) {
				return null;
			}

			/**
			 * 图片描述
			 */
			public final Builder imgDesc(String imgDesc) {
				return null;
			}

			/**
			 * 图片位置信息
			 */
			public final Builder imgPosition(String imgPosition) {
				return null;
			}

			/**
			 * 分享方式
			 */
			public final Builder shareType(String shareType) {
				return null;
			}

			/**
			 * 图片所属的产品名称
			 */
			public final Builder imgAppName(String imgAppName) {
				return null;
			}

			/**
			 * 图片所属的产品类型
			 */
			public final Builder imgAppType(String imgAppType) {
				return null;
			}

			/**
			 * 操作状态
			 */
			public final Builder operationStatus(String operationStatus) {
				return null;
			}

			@Override
			public final ImgInfo build() {
				return null;
			}

		}

	}

	/**
	 * The widest record: eighteen string fields at tags 1 to 18, carried as a list in
	 * MsgContent.lifeAppInfo at tag 6. Login and verification flags (isLogin, isNeedLogin,
	 * needRealNameFlg) are strings like everything else, so their meaning depends on the values
	 * the peer sends.
	 */
	public static final class LifeAppInfo extends Message {

		private static final long serialVersionUID = 0L;
		
		static {
			ELibrary.getLibrary().i1("MjM4MQ==");
		}
		
		/**
		 * Eighteen string defaults in tag order, including both logo URL fields.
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
		public static final String DEFAULT_ISNEEDLOGIN = "";

		/**
		 * 生活应用ID
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String lifeAppId;

		/**
		 * 生活应用名称
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String lifeAppName;

		/**
		 * 生活应用缩写名称
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String lifeAppAbbrName;

		/**
		 * 生活应用类型
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String lifeAppType;

		/**
		 * 生活应用版本
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String lifeAppVersion;

		/**
		 * 图标URL
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String logoUrl;

		/**
		 * 图标URL2
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String logoUrl2;

		/**
		 * 跳转模式
		 */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String jumpMode;

		/**
		 * 是否登陆
		 */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String isLogin;

		/**
		 * 跳转目标
		 */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String jumpTarget;

		/**
		 * 是否更多
		 */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String isMore;

		/**
		 * 宣传语
		 */
		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String promotionText;

		/**
		 * 营销活动logo
		 */
		@ProtoField(tag = 13, type = Datatype.STRING)
		public final String marketActivityLogo;

		/**
		 * 营销活动跳转路径
		 */
		@ProtoField(tag = 14, type = Datatype.STRING)
		public final String marketActivityUrl;

		/**
		 * 操作状态
		 */
		@ProtoField(tag = 15, type = Datatype.STRING)
		public final String operationStatus;

		/**
		 * 消息文本
		 */
		@ProtoField(tag = 16, type = Datatype.STRING)
		public final String messageTxt;

		/**
		 * 是否需要实名认证
		 */
		@ProtoField(tag = 17, type = Datatype.STRING)
		public final String needRealNameFlg;

		/**
		 * 是否需要登陆
		 */
		@ProtoField(tag = 18, type = Datatype.STRING)
		public final String isNeedLogin;

		/**
		 * Eighteen positional String arguments. Adjacent pairs such as logoUrl and logoUrl2, or
		 * marketActivityLogo and marketActivityUrl, are the easiest to swap without the compiler
		 * noticing.
		 */
		private LifeAppInfo(Builder builder) {
			this(builder.lifeAppId, builder.lifeAppName, builder.lifeAppAbbrName,
					builder.lifeAppType, builder.lifeAppVersion, builder.logoUrl,
					builder.logoUrl2, builder.jumpMode, builder.isLogin,
					builder.jumpTarget, builder.isMore, builder.promotionText,
					builder.marketActivityLogo, builder.marketActivityUrl,
					builder.operationStatus, builder.messageTxt,
					builder.needRealNameFlg, builder.isNeedLogin);
			setBuilder(builder);
		}

		/**
		 * Stores all eighteen values as given.
		 */
		public LifeAppInfo(String lifeAppId, String lifeAppName,
				String lifeAppAbbrName, String lifeAppType,
				String lifeAppVersion, String logoUrl, String logoUrl2,
				String jumpMode, String isLogin, String jumpTarget,
				String isMore, String promotionText,
				String marketActivityLogo, String marketActivityUrl,
				String operationStatus, String messageTxt,
				String needRealNameFlg, String isNeedLogin) {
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
			this.isNeedLogin = isNeedLogin;
		}

		/**
		 * Equality over all eighteen fields.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this)
				return true;
			if (!(o instanceof LifeAppInfo))
				return false;
			LifeAppInfo other = (LifeAppInfo) o;
			// lifeAppId comes first, then tag order through to isNeedLogin. A difference in any
			// one field, even promotionText, makes two entries unequal.
			return equals(lifeAppId, other.lifeAppId)
					&& equals(lifeAppName, other.lifeAppName)
					&& equals(lifeAppAbbrName, other.lifeAppAbbrName)
					&& equals(lifeAppType, other.lifeAppType)
					&& equals(lifeAppVersion, other.lifeAppVersion)
					&& equals(logoUrl, other.logoUrl)
					&& equals(logoUrl2, other.logoUrl2)
					&& equals(jumpMode, other.jumpMode)
					&& equals(isLogin, other.isLogin)
					&& equals(jumpTarget, other.jumpTarget)
					&& equals(isMore, other.isMore)
					&& equals(promotionText, other.promotionText)
					&& equals(marketActivityLogo, other.marketActivityLogo)
					&& equals(marketActivityUrl, other.marketActivityUrl)
					&& equals(operationStatus, other.operationStatus)
					&& equals(messageTxt, other.messageTxt)
					&& equals(needRealNameFlg, other.needRealNameFlg)
					&& equals(isNeedLogin, other.isNeedLogin);
		}

		@Override
		public final int hashCode() {
			return 0;
		}

		/**
		 * Eighteen public fields mirroring LifeAppInfo.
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

			public String isNeedLogin;

			static {
				ELibrary.getLibrary().i1("MjM4MA==");
			}

			public Builder() {
			}

			/**
			 * Copies every field, or returns early on null.
			 */
			public Builder(LifeAppInfo message) {
				super(message);
				if (message == null) {
					return;
				}
				this.lifeAppId = message.lifeAppId;
				this.lifeAppName = message.lifeAppName;
				this.lifeAppAbbrName = message.lifeAppAbbrName;
				this.lifeAppType = message.lifeAppType;
				this.lifeAppVersion = message.lifeAppVersion;
				this.logoUrl = message.logoUrl;
				this.logoUrl2 = message.logoUrl2;
				this.jumpMode = message.jumpMode;
				this.isLogin = message.isLogin;
				this.jumpTarget = message.jumpTarget;
				this.isMore = message.isMore;
				this.promotionText = message.promotionText;
				this.marketActivityLogo = message.marketActivityLogo;
				this.marketActivityUrl = message.marketActivityUrl;
				this.operationStatus = message.operationStatus;
				this.messageTxt = message.messageTxt;
				this.needRealNameFlg = message.needRealNameFlg;
				this.isNeedLogin = message.isNeedLogin;
			}

			/**
			 * 生活应用ID
			 */
			public final Builder lifeAppId(String lifeAppId) {
				return null;
			}

			/**
			 * 生活应用名称
			 */
			public final Builder lifeAppName(String lifeAppName) {
				return null;
			}

			/**
			 * 生活应用缩写名称
			 */
			public final Builder lifeAppAbbrName(String lifeAppAbbrName) {
				return null;
			}

			/**
			 * 生活应用类型
			 */
			public final Builder lifeAppType(String lifeAppType) {
				return null;
			}

			/**
			 * 生活应用版本
			 */
			public final Builder lifeAppVersion(String lifeAppVersion) {
				return null;
			}

			/**
			 * 图标URL
			 */
			public final Builder logoUrl(String logoUrl) {
				return null;
			}

			/**
			 * 图标URL2
			 */
			public final Builder logoUrl2(String logoUrl2) {
				return null;
			}

			/**
			 * 跳转模式
			 */
			public final Builder jumpMode(String jumpMode) {
				return null;
			}

			/**
			 * 是否登陆
			 */
			public final Builder isLogin(String isLogin) {
				return null;
			}

			/**
			 * 跳转目标
			 */
			public final Builder jumpTarget(String jumpTarget) {
				return null;
			}

			/**
			 * 是否更多
			 */
			public final Builder isMore(String isMore) {
				return null;
			}

			/**
			 * 宣传语
			 */
			public final Builder promotionText(String promotionText) {
				return null;
			}

			/**
			 * 营销活动logo
			 */
			public final Builder marketActivityLogo(String marketActivityLogo) {
				return null;
			}

			/**
			 * 营销活动跳转路径
			 */
			public final Builder marketActivityUrl(String marketActivityUrl) {
				return null;
			}

			/**
			 * 操作状态
			 */
			public final Builder operationStatus(String operationStatus) {
				return null;
			}

			/**
			 * 消息文本
			 */
			public final Builder messageTxt(String messageTxt) {
				return null;
			}

			/**
			 * 是否需要实名认证
			 */
			public final Builder needRealNameFlg(String needRealNameFlg) {
				return null;
			}

			/**
			 * 是否需要登陆
			 */
			public final Builder isNeedLogin(String isNeedLogin) {
				return null;
			}

			@Override
			public final LifeAppInfo build() {
				return null;
			}

		}

	}

	/**
	 * Message body with thirty-seven fields at tags 1 to 37: strings, the single AppInfo at tag
	 * 14, and ten repeated lists of the record types above. It is the only class here without a
	 * static ELibrary call, and the only one whose hashCode is computed from its fields.
	 */
	public static final class MsgContent extends Message {

		private static final long serialVersionUID = 0L;
		
		/**
		 * String defaults for the scalar fields.
		 */
		public static final String DEFAULT_PUBLISHNO = "";
		public static final String DEFAULT_APPSERVICEVERSION = "";
		public static final String DEFAULT_PUBID = "";
		public static final String DEFAULT_PUBVERSION = "";
		public static final String DEFAULT_MBPVERSION = "";
		public static final String DEFAULT_LIFEAPPID = "";
		public static final String DEFAULT_LIFEAPPVERSION = "";
		public static final String DEFAULT_ISMORE = "";
		public static final String DEFAULT_RESOLUTION = "";
		public static final String DEFAULT_CITY = "";
		public static final String DEFAULT_CARDTYPE = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_MSGTYPEID = "";
		public static final String DEFAULT_PAGENO = "";
		public static final String DEFAULT_LASTRECORDID = "";
		public static final String DEFAULT_SCOLLUP = "";
		public static final String DEFAULT_JSONCALLBACK = "";
		public static final String DEFAULT_MSGID = "";
		public static final String DEFAULT_PAGENEXT = "";
		public static final String DEFAULT_LASTREQUESTTIME = "";
		public static final String DEFAULT_RESOURCEID = "";
		public static final String DEFAULT_RESOURCEVERSION = "";
		public static final String DEFAULT_CURREQUESTTIME = "";
		public static final String DEFAULT_COMMONFILEMD5 = "";
		public static final String DEFAULT_SUGGESTCONTENT = "";
		public static final String DEFAULT_PRODUCTTYPE = "";
		/**
		 * List defaults use Collections.emptyList(), a shared immutable list. Calling add on it
		 * throws UnsupportedOperationException, so code must not fill a default in place.
		 */
		public static final List<LifeAppInfo> DEFAULT_LIFEAPPINFO = Collections.emptyList();
		public static final List<ImgInfo> DEFAULT_IMGINFO = Collections.emptyList();
		public static final List<MsgTypeInfo> DEFAULT_MSGTYPEINFO = Collections.emptyList();
		public static final List<MsgInfo> DEFAULT_MSGINFO = Collections.emptyList();
		public static final List<ConfInfo> DEFAULT_CONFINFO = Collections.emptyList();
		public static final List<ResourceInfo> DEFAULT_RESOURCEINFO = Collections.emptyList();
		public static final List<ParameterInfo> DEFAULT_PARAMETERINFO = Collections.emptyList();
		public static final List<CommonFileInfo> DEFAULT_COMMONFILEINFO = Collections.emptyList();
		public static final List<CommonZipInfo> DEFAULT_COMMONZIPINFO = Collections.emptyList();
		/**
		 * Label, like Datatype, is an inherited member type of Wire's Message. The list fields
		 * below are labelled REPEATED and name their element class through messageType, which a
		 * generic List type cannot carry at run time because of erasure.
		 */
		public static final List<ShareInfo> DEFAULT_SHAREINFO = Collections.emptyList();

		/**
		 * 公众号编号
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String publishNo;

		/**
		 * 服务包版本(公众号)
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String appServiceVersion;

		/**
		 * 公众号ID
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String pubId;

		/**
		 * 公众号版本
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String pubVersion;

		/**
		 * APP版本
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String mbpVersion;

		/**
		 * 生活应用信息
		 */
		@ProtoField(label = Label.REPEATED, messageType = LifeAppInfo.class, tag = 6)
		public final List<LifeAppInfo> lifeAppInfo;

		/**
		 * 生活应用ID
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String lifeAppId;

		/**
		 * 生活应用版本
		 */
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String lifeAppVersion;

		/**
		 * 是否更多
		 */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String isMore;

		/**
		 * app的分辨率
		 */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String resolution;

		/**
		 * 城市
		 */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String city;

		/**
		 * 图片信息
		 */
		@ProtoField(label = Label.REPEATED, messageType = ImgInfo.class, tag = 12)
		public final List<ImgInfo> imgInfo;

		/**
		 * 卡类型
		 */
		@ProtoField(tag = 13, type = Datatype.STRING)
		public final String cardType;

		/**
		 * APP更新信息
		 */
		@ProtoField(tag = 14)
		public final AppInfo appInfo;

		/**
		 * 状态
		 */
		@ProtoField(tag = 15, type = Datatype.STRING)
		public final String status;

		/**
		 * 消息类型标识
		 */
		@ProtoField(tag = 16, type = Datatype.STRING)
		public final String msgTypeId;

		/**
		 * 页码
		 */
		@ProtoField(tag = 17, type = Datatype.STRING)
		public final String pageNo;

		/**
		 * 最后一条记录ID
		 */
		@ProtoField(tag = 18, type = Datatype.STRING)
		public final String lastRecordId;

		/**
		 * Tag 19 string, stored and compared like its neighbours. It sits between lastRecordId and
		 * jsonCallBack in every constructor and in equals and hashCode.
		 */
		@ProtoField(tag = 19, type = Datatype.STRING)
		public final String scollUp;

		/**
		 * JSON回调
		 */
		@ProtoField(tag = 20, type = Datatype.STRING)
		public final String jsonCallBack;

		/**
		 * 消息类型列表
		 */
		@ProtoField(label = Label.REPEATED, messageType = MsgTypeInfo.class, tag = 21)
		public final List<MsgTypeInfo> msgTypeInfo;

		/**
		 * 消息体
		 */
		@ProtoField(label = Label.REPEATED, messageType = MsgInfo.class, tag = 22)
		public final List<MsgInfo> msgInfo;

		/**
		 * 消息ID
		 */
		@ProtoField(tag = 23, type = Datatype.STRING)
		public final String msgId;

		/**
		 * 是否还有下一页
		 */
		@ProtoField(tag = 24, type = Datatype.STRING)
		public final String pageNext;

		/**
		 * 配置信息
		 */
		@ProtoField(label = Label.REPEATED, messageType = ConfInfo.class, tag = 25)
		public final List<ConfInfo> confInfo;

		/**
		 * 上次请求时间
		 */
		@ProtoField(tag = 26, type = Datatype.STRING)
		public final String lastRequestTime;

		/**
		 * 资源ID
		 */
		@ProtoField(tag = 27, type = Datatype.STRING)
		public final String resourceId;

		/**
		 * 资源版本
		 */
		@ProtoField(tag = 28, type = Datatype.STRING)
		public final String resourceVersion;

		/**
		 * 资源信息
		 */
		@ProtoField(label = Label.REPEATED, messageType = ResourceInfo.class, tag = 29)
		public final List<ResourceInfo> resourceInfo;

		/**
		 * 本次请求时间
		 */
		@ProtoField(tag = 30, type = Datatype.STRING)
		public final String curRequestTime;

		/**
		 * 参数信息
		 */
		@ProtoField(label = Label.REPEATED, messageType = ParameterInfo.class, tag = 31)
		public final List<ParameterInfo> parameterInfo;

		/**
		 * 公共文件信息
		 */
		@ProtoField(label = Label.REPEATED, messageType = CommonFileInfo.class, tag = 32)
		public final List<CommonFileInfo> commonFileInfo;

		/**
		 * 公共文件MD5值
		 */
		@ProtoField(tag = 33, type = Datatype.STRING)
		public final String commonFileMd5;

		/**
		 * 提示内容
		 */
		@ProtoField(tag = 34, type = Datatype.STRING)
		public final String suggestContent;

		/**
		 * 公共资源压缩包信息
		 */
		@ProtoField(label = Label.REPEATED, messageType = CommonZipInfo.class, tag = 35)
		public final List<CommonZipInfo> commonZipInfo;

		/**
		 * 分享信息
		 */
		@ProtoField(label = Label.REPEATED, messageType = ShareInfo.class, tag = 36)
		public final List<ShareInfo> shareInfo;

		/**
		 * 产品类型
		 */
		@ProtoField(tag = 37, type = Datatype.STRING)
		public final String productType;

		/**
		 * Thirty-seven positional arguments, in the public constructor's order. The lists and the
		 * AppInfo are type-checked, but the many String arguments can be swapped without a compile
		 * error.
		 */
		private MsgContent(Builder builder) {
			this(builder.publishNo, builder.appServiceVersion, builder.pubId,
					builder.pubVersion, builder.mbpVersion, builder.lifeAppInfo,
					builder.lifeAppId, builder.lifeAppVersion, builder.isMore,
					builder.resolution, builder.city, builder.imgInfo,
					builder.cardType, builder.appInfo, builder.status,
					builder.msgTypeId, builder.pageNo, builder.lastRecordId,
					builder.scollUp, builder.jsonCallBack, builder.msgTypeInfo,
					builder.msgInfo, builder.msgId, builder.pageNext,
					builder.confInfo, builder.lastRequestTime,
					builder.resourceId, builder.resourceVersion,
					builder.resourceInfo, builder.curRequestTime,
					builder.parameterInfo, builder.commonFileInfo,
					builder.commonFileMd5, builder.suggestContent,
					builder.commonZipInfo, builder.shareInfo,
					builder.productType);
			setBuilder(builder);
		}

		/**
		 * Strings and appInfo are stored as given; each of the ten lists goes through
		 * immutableCopyOf from Wire's Message before being stored.
		 */
		public MsgContent(String publishNo, String appServiceVersion,
				String pubId, String pubVersion, String mbpVersion,
				List<LifeAppInfo> lifeAppInfo, String lifeAppId,
				String lifeAppVersion, String isMore, String resolution,
				String city, List<ImgInfo> imgInfo, String cardType,
				AppInfo appInfo, String status, String msgTypeId,
				String pageNo, String lastRecordId, String scollUp,
				String jsonCallBack, List<MsgTypeInfo> msgTypeInfo,
				List<MsgInfo> msgInfo, String msgId, String pageNext,
				List<ConfInfo> confInfo, String lastRequestTime,
				String resourceId, String resourceVersion,
				List<ResourceInfo> resourceInfo, String curRequestTime,
				List<ParameterInfo> parameterInfo,
				List<CommonFileInfo> commonFileInfo, String commonFileMd5,
				String suggestContent, List<CommonZipInfo> commonZipInfo,
				List<ShareInfo> shareInfo, String productType) {
			this.publishNo = publishNo;
			this.appServiceVersion = appServiceVersion;
			this.pubId = pubId;
			this.pubVersion = pubVersion;
			this.mbpVersion = mbpVersion;
			this.lifeAppInfo = immutableCopyOf(lifeAppInfo);
			this.lifeAppId = lifeAppId;
			this.lifeAppVersion = lifeAppVersion;
			this.isMore = isMore;
			this.resolution = resolution;
			this.city = city;
			this.imgInfo = immutableCopyOf(imgInfo);
			this.cardType = cardType;
			// appInfo is assigned directly, so the message holds the same AppInfo instance the
			// caller passed.
			this.appInfo = appInfo;
			this.status = status;
			this.msgTypeId = msgTypeId;
			this.pageNo = pageNo;
			this.lastRecordId = lastRecordId;
			this.scollUp = scollUp;
			this.jsonCallBack = jsonCallBack;
			this.msgTypeInfo = immutableCopyOf(msgTypeInfo);
			this.msgInfo = immutableCopyOf(msgInfo);
			this.msgId = msgId;
			this.pageNext = pageNext;
			this.confInfo = immutableCopyOf(confInfo);
			this.lastRequestTime = lastRequestTime;
			this.resourceId = resourceId;
			this.resourceVersion = resourceVersion;
			this.resourceInfo = immutableCopyOf(resourceInfo);
			this.curRequestTime = curRequestTime;
			this.parameterInfo = immutableCopyOf(parameterInfo);
			this.commonFileInfo = immutableCopyOf(commonFileInfo);
			this.commonFileMd5 = commonFileMd5;
			this.suggestContent = suggestContent;
			this.commonZipInfo = immutableCopyOf(commonZipInfo);
			this.shareInfo = immutableCopyOf(shareInfo);
			this.productType = productType;
		}

		/**
		 * Value equality over all thirty-seven fields, in tag order.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this)
				return true;
			if (!(o instanceof MsgContent))
				return false;
			MsgContent other = (MsgContent) o;
			// List fields compare through the same helper. List.equals is element-wise and
			// order-sensitive, so [a, b] and [b, a] are unequal even with identical elements.
			return equals(publishNo, other.publishNo) && equals(
					appServiceVersion, other.appServiceVersion)
					&& equals(pubId, other.pubId)
					&& equals(pubVersion, other.pubVersion)
					&& equals(mbpVersion, other.mbpVersion)
					&& equals(lifeAppInfo, other.lifeAppInfo)
					&& equals(lifeAppId, other.lifeAppId)
					&& equals(lifeAppVersion, other.lifeAppVersion)
					&& equals(isMore, other.isMore)
					&& equals(resolution, other.resolution)
					&& equals(city, other.city)
					&& equals(imgInfo, other.imgInfo)
					&& equals(cardType, other.cardType)
					&& equals(appInfo, other.appInfo)
					&& equals(status, other.status)
					&& equals(msgTypeId, other.msgTypeId)
					&& equals(pageNo, other.pageNo)
					&& equals(lastRecordId, other.lastRecordId)
					&& equals(scollUp, other.scollUp)
					&& equals(jsonCallBack, other.jsonCallBack)
					&& equals(msgTypeInfo, other.msgTypeInfo)
					&& equals(msgInfo, other.msgInfo)
					&& equals(msgId, other.msgId)
					&& equals(pageNext, other.pageNext)
					&& equals(confInfo, other.confInfo)
					&& equals(lastRequestTime, other.lastRequestTime)
					&& equals(resourceId, other.resourceId)
					&& equals(resourceVersion, other.resourceVersion)
					&& equals(resourceInfo, other.resourceInfo)
					&& equals(curRequestTime, other.curRequestTime)
					&& equals(parameterInfo, other.parameterInfo)
					&& equals(commonFileInfo, other.commonFileInfo)
					&& equals(commonFileMd5, other.commonFileMd5)
					&& equals(suggestContent, other.suggestContent)
					&& equals(commonZipInfo, other.commonZipInfo)
					&& equals(shareInfo, other.shareInfo)
					&& equals(productType, other.productType);
		}

		/**
		 * Computes the hash from every field once and caches it in the hashCode field inherited
		 * from Wire's Message.
		 */
		@Override
		public final int hashCode() {
			// Reads the cached value; 0 means nothing has been stored yet.
			int result = hashCode;
			// A hash that genuinely works out to 0 can't be told apart from "not cached", so it is
			// recomputed on each call. The result is the same each time because every field is
			// final.
			if (result == 0) {
				// null lists hash as 1, other null fields as 0
				result = publishNo != null ? publishNo.hashCode() : 0;
				// Each step multiplies by 37 and adds the next field's hash, in tag order. Example
				// with publishNo through mbpVersion null and lifeAppInfo null: the result is 0
				// after mbpVersion, 1 after lifeAppInfo, 37 after a null lifeAppId and 1369 after
				// a null lifeAppVersion. int arithmetic wraps on overflow, so large values turn
				// negative without error.
				result = result * 37 + (appServiceVersion != null ? appServiceVersion.hashCode() : 0);
				result = result * 37 + (pubId != null ? pubId.hashCode() : 0);
				result = result * 37 + (pubVersion != null ? pubVersion.hashCode() : 0);
				result = result * 37 + (mbpVersion != null ? mbpVersion.hashCode() : 0);
				// Null lists add 1 rather than 0, so a null list and a null string in the same
				// position contribute differently.
				result = result * 37 + (lifeAppInfo != null ? lifeAppInfo.hashCode() : 1);
				result = result * 37 + (lifeAppId != null ? lifeAppId.hashCode() : 0);
				result = result * 37 + (lifeAppVersion != null ? lifeAppVersion.hashCode() : 0);
				result = result * 37 + (isMore != null ? isMore.hashCode() : 0);
				result = result * 37 + (resolution != null ? resolution.hashCode() : 0);
				result = result * 37 + (city != null ? city.hashCode() : 0);
				result = result * 37 + (imgInfo != null ? imgInfo.hashCode() : 1);
				result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
				result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
				result = result * 37 + (status != null ? status.hashCode() : 0);
				result = result * 37 + (msgTypeId != null ? msgTypeId.hashCode() : 0);
				result = result * 37 + (pageNo != null ? pageNo.hashCode() : 0);
				result = result * 37 + (lastRecordId != null ? lastRecordId.hashCode() : 0);
				result = result * 37 + (scollUp != null ? scollUp.hashCode() : 0);
				result = result * 37 + (jsonCallBack != null ? jsonCallBack.hashCode() : 0);
				result = result * 37 + (msgTypeInfo != null ? msgTypeInfo.hashCode() : 1);
				result = result * 37 + (msgInfo != null ? msgInfo.hashCode() : 1);
				result = result * 37 + (msgId != null ? msgId.hashCode() : 0);
				result = result * 37 + (pageNext != null ? pageNext.hashCode() : 0);
				result = result * 37 + (confInfo != null ? confInfo.hashCode() : 1);
				result = result * 37 + (lastRequestTime != null ? lastRequestTime.hashCode() : 0);
				result = result * 37 + (resourceId != null ? resourceId.hashCode() : 0);
				result = result * 37 + (resourceVersion != null ? resourceVersion.hashCode() : 0);
				result = result * 37 + (resourceInfo != null ? resourceInfo.hashCode() : 1);
				result = result * 37 + (curRequestTime != null ? curRequestTime.hashCode() : 0);
				result = result * 37 + (parameterInfo != null ? parameterInfo.hashCode() : 1);
				result = result * 37 + (commonFileInfo != null ? commonFileInfo.hashCode() : 1);
				result = result * 37 + (commonFileMd5 != null ? commonFileMd5.hashCode() : 0);
				result = result * 37 + (suggestContent != null ? suggestContent.hashCode() : 0);
				result = result * 37 + (commonZipInfo != null ? commonZipInfo.hashCode() : 1);
				result = result * 37 + (shareInfo != null ? shareInfo.hashCode() : 1);
				result = result * 37 + (productType != null ? productType.hashCode() : 0);
				// The cache write is unsynchronized. int writes are atomic, so another thread sees
				// either 0 and recomputes the same value, or the finished hash.
				hashCode = result;
			}
			return result;
		}

		/**
		 * Thirty-seven public fields mirroring MsgContent. List fields hold whatever List the
		 * caller assigns until the private MsgContent constructor passes them through
		 * immutableCopyOf.
		 */
		public static final class Builder extends Message.Builder<MsgContent> {

			public String publishNo;

			public String appServiceVersion;

			public String pubId;

			public String pubVersion;

			public String mbpVersion;

			public List<LifeAppInfo> lifeAppInfo;

			public String lifeAppId;

			public String lifeAppVersion;

			public String isMore;

			public String resolution;

			public String city;

			public List<ImgInfo> imgInfo;

			public String cardType;

			public AppInfo appInfo;

			public String status;

			public String msgTypeId;

			public String pageNo;

			public String lastRecordId;

			public String scollUp;

			public String jsonCallBack;

			public List<MsgTypeInfo> msgTypeInfo;

			public List<MsgInfo> msgInfo;

			public String msgId;

			public String pageNext;

			public List<ConfInfo> confInfo;

			public String lastRequestTime;

			public String resourceId;

			public String resourceVersion;

			public List<ResourceInfo> resourceInfo;

			public String curRequestTime;

			public List<ParameterInfo> parameterInfo;

			public List<CommonFileInfo> commonFileInfo;

			public String commonFileMd5;

			public String suggestContent;

			public List<CommonZipInfo> commonZipInfo;

			public List<ShareInfo> shareInfo;

			public String productType;

			static {
				// Runs when MsgContent.Builder is first initialized. It is the only initializer
				// tied to MsgContent, since the message class itself has none.
				ELibrary.getLibrary().i1("MjM4Mg==");
			}

			public Builder() {
			}

			/**
			 * Seeds the builder from an existing body, or leaves every field null for a null
			 * message.
			 */
			public Builder(MsgContent message) {
				super(message);
				if (message == null) {
					return;
				}
				this.publishNo = message.publishNo;
				this.appServiceVersion = message.appServiceVersion;
				this.pubId = message.pubId;
				this.pubVersion = message.pubVersion;
				this.mbpVersion = message.mbpVersion;
				// Lists go through copyOf from Wire's Message.Builder, while strings and appInfo
				// are plain reference assignments.
				this.lifeAppInfo = copyOf(message.lifeAppInfo);
				this.lifeAppId = message.lifeAppId;
				this.lifeAppVersion = message.lifeAppVersion;
				this.isMore = message.isMore;
				this.resolution = message.resolution;
				this.city = message.city;
				this.imgInfo = copyOf(message.imgInfo);
				this.cardType = message.cardType;
				// The builder shares the same AppInfo instance as the source message. AppInfo has
				// only final String fields, so the sharing can't change either side.
				this.appInfo = message.appInfo;
				this.status = message.status;
				this.msgTypeId = message.msgTypeId;
				this.pageNo = message.pageNo;
				this.lastRecordId = message.lastRecordId;
				this.scollUp = message.scollUp;
				this.jsonCallBack = message.jsonCallBack;
				this.msgTypeInfo = copyOf(message.msgTypeInfo);
				this.msgInfo = copyOf(message.msgInfo);
				this.msgId = message.msgId;
				this.pageNext = message.pageNext;
				this.confInfo = copyOf(message.confInfo);
				this.lastRequestTime = message.lastRequestTime;
				this.resourceId = message.resourceId;
				this.resourceVersion = message.resourceVersion;
				this.resourceInfo = copyOf(message.resourceInfo);
				this.curRequestTime = message.curRequestTime;
				this.parameterInfo = copyOf(message.parameterInfo);
				this.commonFileInfo = copyOf(message.commonFileInfo);
				this.commonFileMd5 = message.commonFileMd5;
				this.suggestContent = message.suggestContent;
				this.commonZipInfo = copyOf(message.commonZipInfo);
				this.shareInfo = copyOf(message.shareInfo);
				this.productType = message.productType;
			}

			/**
			 * 公众号编号
			 */
			public final Builder publishNo(String publishNo) {
				return null;
			}

			/**
			 * 服务包版本(公众号)
			 */
			public final Builder appServiceVersion(String appServiceVersion) {
				return null;
			}

			/**
			 * 公众号ID
			 */
			public final Builder pubId(String pubId) {
				return null;
			}

			/**
			 * 公众号版本
			 */
			public final Builder pubVersion(String pubVersion) {
				return null;
			}

			/**
			 * APP版本
			 */
			public final Builder mbpVersion(String mbpVersion) {
				return null;
			}

			/**
			 * 生活应用信息
			 */
			public final Builder lifeAppInfo(List<LifeAppInfo> lifeAppInfo) {
				return null;
			}

			/**
			 * 生活应用ID
			 */
			public final Builder lifeAppId(String lifeAppId) {
				return null;
			}

			/**
			 * 生活应用版本
			 */
			public final Builder lifeAppVersion(String lifeAppVersion) {
				return null;
			}

			/**
			 * 是否更多
			 */
			public final Builder isMore(String isMore) {
				return null;
			}

			/**
			 * app的分辨率
			 */
			public final Builder resolution(String resolution) {
				return null;
			}

			/**
			 * 城市
			 */
			public final Builder city(String city) {
				return null;
			}

			/**
			 * 图片信息
			 */
			public final Builder imgInfo(List<ImgInfo> imgInfo) {
				return null;
			}

			/**
			 * 卡类型
			 */
			public final Builder cardType(String cardType) {
				return null;
			}

			/**
			 * APP更新信息
			 */
			public final Builder appInfo(AppInfo appInfo) {
				return null;
			}

			/**
			 * 状态
			 */
			public final Builder status(String status) {
				return null;
			}

			/**
			 * 消息类型标识
			 */
			public final Builder msgTypeId(String msgTypeId) {
				return null;
			}

			/**
			 * 页码
			 */
			public final Builder pageNo(String pageNo) {
				return null;
			}

			/**
			 * 最后一条记录ID
			 */
			public final Builder lastRecordId(String lastRecordId) {
				return null;
			}

			public final Builder scollUp(String scollUp) {
				return null;
			}

			/**
			 * JSON回调
			 */
			public final Builder jsonCallBack(String jsonCallBack) {
				return null;
			}

			/**
			 * 消息类型列表
			 */
			public final Builder msgTypeInfo(List<MsgTypeInfo> msgTypeInfo) {
				return null;
			}

			/**
			 * 消息体
			 */
			public final Builder msgInfo(List<MsgInfo> msgInfo) {
				return null;
			}

			/**
			 * 消息ID
			 */
			public final Builder msgId(String msgId) {
				return null;
			}

			/**
			 * 是否还有下一页
			 */
			public final Builder pageNext(String pageNext) {
				return null;
			}

			/**
			 * 配置信息
			 */
			public final Builder confInfo(List<ConfInfo> confInfo) {
				return null;
			}

			/**
			 * 上次请求时间
			 */
			public final Builder lastRequestTime(String lastRequestTime) {
				return null;
			}

			/**
			 * 资源ID
			 */
			public final Builder resourceId(String resourceId) {
				return null;
			}

			/**
			 * 资源版本
			 */
			public final Builder resourceVersion(String resourceVersion) {
				return null;
			}

			/**
			 * 资源信息
			 */
			public final Builder resourceInfo(List<ResourceInfo> resourceInfo) {
				return null;
			}

			/**
			 * 本次请求时间
			 */
			public final Builder curRequestTime(String curRequestTime) {
				return null;
			}

			/**
			 * 参数信息
			 */
			public final Builder parameterInfo(List<ParameterInfo> parameterInfo) {
				return null;
			}

			/**
			 * 公共文件信息
			 */
			public final Builder commonFileInfo(List<CommonFileInfo> commonFileInfo) {
				return null;
			}

			/**
			 * 公共文件MD5值
			 */
			public final Builder commonFileMd5(String commonFileMd5) {
				return null;
			}

			/**
			 * 提示内容
			 */
			public final Builder suggestContent(String suggestContent) {
				return null;
			}

			/**
			 * 公共资源压缩包信息
			 */
			public final Builder commonZipInfo(List<CommonZipInfo> commonZipInfo) {
				return null;
			}

			/**
			 * 分享信息
			 */
			public final Builder shareInfo(List<ShareInfo> shareInfo) {
				return null;
			}

			/**
			 * 产品类型
			 */
			public final Builder productType(String productType) {
				return null;
			}

			@Override
			public final MsgContent build() {
				return null;
			}

		}

	}

	/**
	 * Device identifiers as four string fields. It appears as the singular deviceInfo field at
	 * Header tag 8.
	 */
	public static final class DeviceInfo extends Message {

		private static final long serialVersionUID = 0L;
		
		static {
			// Runs when DeviceInfo is first initialized.
			ELibrary.getLibrary().i1("MjM3NQ==");
		}
		
		public static final String DEFAULT_MAC = "";
		public static final String DEFAULT_IMEI = "";
		public static final String DEFAULT_IMSI = "";
		public static final String DEFAULT_DEVICEID = "";

		/**
		 * 设备mac地址
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String mac;

		/**
		 * 设备imei号
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String imei;

		/**
		 * IMSI号
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String imsi;

		/**
		 * 设备ID
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String deviceId;

		/**
		 * mac, imei, imsi, deviceId: the public constructor's order.
		 */
		private DeviceInfo(Builder builder) {
			this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
			setBuilder(builder);
		}

		/**
		 * Stores the four identifiers as given.
		 */
		public DeviceInfo(String mac, String imei, String imsi, String deviceId) {
			this.mac = mac;
			this.imei = imei;
			this.imsi = imsi;
			this.deviceId = deviceId;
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
		 * Four public fields mirroring DeviceInfo.
		 */
		public static final class Builder extends Message.Builder<DeviceInfo> {

			public String mac;

			public String imei;

			public String imsi;

			public String deviceId;

			static {
				ELibrary.getLibrary().i1("MjM3NA==");
			}

			public Builder() {
			}

			/**
			 * Copies the four identifiers, or returns early on null.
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

			/**
			 * 设备mac地址
			 */
			public final Builder mac(String mac) {
				return null;
			}

			/**
			 * 设备imei号
			 */
			public final Builder imei(String imei) {
				return null;
			}

			/**
			 * IMSI号
			 */
			public final Builder imsi(String imsi) {
				return null;
			}

			/**
			 * 设备ID
			 */
			public final Builder deviceId(String deviceId) {
				return null;
			}

			@Override
			public final DeviceInfo build() {
				return null;
			}

		}

	}

	/**
	 * Envelope metadata with twenty-four fields at tags 1 to 24: request and response identity,
	 * signature fields, location strings and a nested DeviceInfo at tag 8. Request-side and
	 * response-side fields (reqTime and responseTime, responseCode and responseMsg) live in the
	 * same class, so one Header type serves both directions.
	 */
	public static final class Header extends Message {

		private static final long serialVersionUID = 0L;
		
		static {
			// Runs when Header is first initialized; the defaults below follow straight after it.
			ELibrary.getLibrary().i1("MjM3Nw==");
		}
		/**
		 * String defaults for the twenty-three string fields. deviceInfo, a nested message, has
		 * none.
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
		public static final String DEFAULT_SIGNTYPE = "";
		public static final String DEFAULT_APPCHANNEL = "";
		public static final String DEFAULT_RESPONSETIME = "";
		public static final String DEFAULT_IP = "";
		public static final String DEFAULT_X = "";
		public static final String DEFAULT_Y = "";
		public static final String DEFAULT_APPNAME = "";
		public static final String DEFAULT_APPENDDATA = "";
		public static final String DEFAULT_ERRORCODESYS = "";
		public static final String DEFAULT_COST = "";

		/**
		 * 接口版本
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String version;

		/**
		 * App版本
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String appVersion;

		/**
		 * App类型
		 */
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String appType;

		/**
		 * 业务类型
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
		 * 设备信息
		 */
		@ProtoField(tag = 8)
		public final DeviceInfo deviceInfo;

		/**
		 * 用户名称
		 */
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String userName;

		/**
		 * 凭证
		 */
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String loginToken;

		/**
		 * 商户号
		 */
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String merchantId;

		/**
		 * 签名
		 */
		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String sign;

		/**
		 * 用户标识
		 */
		@ProtoField(tag = 13, type = Datatype.STRING)
		public final String partnerUserId;

		/**
		 * 请求编号
		 */
		@ProtoField(tag = 14, type = Datatype.STRING)
		public final String requestId;

		/**
		 * 签名方式
		 */
		@ProtoField(tag = 15, type = Datatype.STRING)
		public final String signType;

		/**
		 * 渠道代码
		 */
		@ProtoField(tag = 16, type = Datatype.STRING)
		public final String appChannel;

		/**
		 * 应答时间
		 */
		@ProtoField(tag = 17, type = Datatype.STRING)
		public final String responseTime;

		/**
		 * IP
		 */
		@ProtoField(tag = 18, type = Datatype.STRING)
		public final String ip;

		/**
		 * 经度
		 */
		@ProtoField(tag = 19, type = Datatype.STRING)
		public final String x;

		/**
		 * 纬度
		 */
		@ProtoField(tag = 20, type = Datatype.STRING)
		public final String y;

		/**
		 * App名称
		 */
		@ProtoField(tag = 21, type = Datatype.STRING)
		public final String appName;

		/**
		 * 扩展数据域
		 */
		@ProtoField(tag = 22, type = Datatype.STRING)
		public final String appendData;

		/**
		 * 错误码
		 */
		@ProtoField(tag = 23, type = Datatype.STRING)
		public final String errorCodeSys;

		/**
		 * 耗时
		 */
		@ProtoField(tag = 24, type = Datatype.STRING)
		public final String cost;

		/**
		 * Twenty-four positional arguments. deviceInfo is eighth and is the only one the compiler
		 * type-checks against its neighbours, so the String arguments around it must be kept in
		 * order by hand.
		 */
		private Header(Builder builder) {
			this(builder.version, builder.appVersion, builder.appType,
					builder.bizType, builder.reqTime, builder.responseCode,
					builder.responseMsg, builder.deviceInfo, builder.userName,
					builder.loginToken, builder.merchantId, builder.sign,
					builder.partnerUserId, builder.requestId, builder.signType,
					builder.appChannel, builder.responseTime, builder.ip,
					builder.x, builder.y, builder.appName, builder.appendData,
					builder.errorCodeSys, builder.cost);
			setBuilder(builder);
		}

		/**
		 * Stores each argument unchecked; deviceInfo is kept as the same instance the caller
		 * passed.
		 */
		public Header(String version, String appVersion, String appType,
				String bizType, String reqTime, String responseCode,
				String responseMsg, DeviceInfo deviceInfo, String userName,
				String loginToken, String merchantId, String sign,
				String partnerUserId, String requestId, String signType,
				String appChannel, String responseTime, String ip, String x,
				String y, String appName, String appendData,
				String errorCodeSys, String cost) {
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
			this.signType = signType;
			this.appChannel = appChannel;
			this.responseTime = responseTime;
			this.ip = ip;
			this.x = x;
			this.y = y;
			this.appName = appName;
			this.appendData = appendData;
			this.errorCodeSys = errorCodeSys;
			this.cost = cost;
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
		 * Twenty-four public fields mirroring Header.
		 */
		public static final class Builder extends Message.Builder<Header> {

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

			public String signType;

			public String appChannel;

			public String responseTime;

			public String ip;

			public String x;

			public String y;

			public String appName;

			public String appendData;

			public String errorCodeSys;

			public String cost;

			static {
				ELibrary.getLibrary().i1("MjM3Ng==");
			}

			public Builder() {
			}

			/**
			 * Copies all twenty-four fields, or returns early on null.
			 */
			public Builder(Header message) {
				super(message);
				if (message == null) {
					return;
				}
				this.version = message.version;
				this.appVersion = message.appVersion;
				this.appType = message.appType;
				this.bizType = message.bizType;
				this.reqTime = message.reqTime;
				this.responseCode = message.responseCode;
				this.responseMsg = message.responseMsg;
				// deviceInfo is shared with the source Header rather than rebuilt. DeviceInfo's
				// fields are all final, so neither side can alter it.
				this.deviceInfo = message.deviceInfo;
				this.userName = message.userName;
				this.loginToken = message.loginToken;
				this.merchantId = message.merchantId;
				this.sign = message.sign;
				this.partnerUserId = message.partnerUserId;
				this.requestId = message.requestId;
				this.signType = message.signType;
				this.appChannel = message.appChannel;
				this.responseTime = message.responseTime;
				this.ip = message.ip;
				this.x = message.x;
				this.y = message.y;
				this.appName = message.appName;
				this.appendData = message.appendData;
				this.errorCodeSys = message.errorCodeSys;
				this.cost = message.cost;
			}

			/**
			 * 接口版本
			 */
			public final Builder version(String version) {
				return null;
			}

			/**
			 * App版本
			 */
			public final Builder appVersion(String appVersion) {
				return null;
			}

			/**
			 * App类型
			 */
			public final Builder appType(String appType) {
				return null;
			}

			/**
			 * 业务类型
			 */
			public final Builder bizType(String bizType) {
				return null;
			}

			/**
			 * 请求时间
			 */
			public final Builder reqTime(String reqTime) {
				return null;
			}

			/**
			 * 响应码
			 */
			public final Builder responseCode(String responseCode) {
				return null;
			}

			/**
			 * 响应信息
			 */
			public final Builder responseMsg(String responseMsg) {
				return null;
			}

			/**
			 * 设备信息
			 */
			public final Builder deviceInfo(DeviceInfo deviceInfo) {
				return null;
			}

			/**
			 * 用户名称
			 */
			public final Builder userName(String userName) {
				return null;
			}

			/**
			 * 凭证
			 */
			public final Builder loginToken(String loginToken) {
				return null;
			}

			/**
			 * 商户号
			 */
			public final Builder merchantId(String merchantId) {
				return null;
			}

			/**
			 * 签名
			 */
			public final Builder sign(String sign) {
				return null;
			}

			/**
			 * 用户标识
			 */
			public final Builder partnerUserId(String partnerUserId) {
				return null;
			}

			/**
			 * 请求编号
			 */
			public final Builder requestId(String requestId) {
				return null;
			}

			/**
			 * 签名方式
			 */
			public final Builder signType(String signType) {
				return null;
			}

			/**
			 * 渠道代码
			 */
			public final Builder appChannel(String appChannel) {
				return null;
			}

			/**
			 * 应答时间
			 */
			public final Builder responseTime(String responseTime) {
				return null;
			}

			/**
			 * IP
			 */
			public final Builder ip(String ip) {
				return null;
			}

			/**
			 * 经度
			 */
			public final Builder x(String x) {
				return null;
			}

			/**
			 * 纬度
			 */
			public final Builder y(String y) {
				return null;
			}

			/**
			 * App名称
			 */
			public final Builder appName(String appName) {
				return null;
			}

			/**
			 * 扩展数据域
			 */
			public final Builder appendData(String appendData) {
				return null;
			}

			/**
			 * 错误码
			 */
			public final Builder errorCodeSys(String errorCodeSys) {
				return null;
			}

			/**
			 * 耗时
			 */
			public final Builder cost(String cost) {
				return null;
			}

			@Override
			public final Header build() {
				return null;
			}

		}

	}

	/**
	 * Builder for the root message. Inside each nested class, the simple name Builder refers to
	 * that class's own Builder, so from there this one is reached as OmsMessage.Builder.
	 */
	public static final class Builder extends Message.Builder<OmsMessage> {

		public Header header;

		public MsgContent msgContent;

		static {
			// Runs when OmsMessage.Builder is first initialized, separately from OmsMessage's own
			// block.
			ELibrary.getLibrary().i1("MjM2Nw==");
		}

		public Builder() {
		}

		/**
		 * Seeds header and msgContent from an existing message, or leaves both null when it is
		 * null.
		 */
		public Builder(OmsMessage message) {
			super(message);
			if (message == null) {
				return;
			}
			// Both nested messages are shared by reference. Their fields are final, so reusing
			// them in a new message does not change the source.
			this.header = message.header;
			this.msgContent = message.msgContent;
		}

		public final Builder header(Header header) {
			return null;
		}

		public final Builder msgContent(MsgContent msgContent) {
			return null;
		}

		@Override
		public final OmsMessage build() {
			return null;
		}

	}

}
