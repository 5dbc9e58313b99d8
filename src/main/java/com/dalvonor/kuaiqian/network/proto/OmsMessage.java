/*
 * Models one OmsMessage and all its parts as immutable Wire protobuf messages. The envelope pairs
 * a Header, which nests a DeviceInfo, with a MsgContent. MsgContent holds strings, one AppInfo and
 * ten repeated lists of entry types such as ImgInfo, LifeAppInfo, MsgInfo and ResourceInfo. Each
 * type is made through its nested Builder, whose fields are filled directly or by chained setters.
 * build() then calls a private constructor that fills the final fields and passes the builder to
 * setBuilder. A Builder can also start from an existing message to produce an edited copy, and
 * equality checks fields in tag order.
 */
package com.dalvonor.kuaiqian.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Envelope of two optional submessages: header at tag 1 and msgContent at tag 2, both nullable.
 * This class and every nested message class are final, so the instanceof test in each equals
 * cannot admit a subclass, and equality stays symmetric.
 */
public final class OmsMessage
  extends Message
{
  /**
   * Fixes the Java serialization version id. If instances are ever Java-serialized, changing this
   * number makes previously written forms fail to deserialize, so it stays as it is even when
   * fields change compatibly.
   */
  private static final long serialVersionUID = 0L;
  /**
   * Tags are the protobuf field numbers written on the wire. Encoded data names a field only by
   * this number, so renumbering a field or reusing a retired number for another field would make
   * old and new payloads misread each other.
   */
  @ProtoField(tag=1)
  public final Header header;
  @ProtoField(tag=2)
  public final MsgContent msgContent;
  
  /**
   * Reached only from Builder.build(). The this(...) call must come first, so both final fields
   * are assigned before setBuilder hands the builder to the Wire base class. That lets the base
   * carry whatever it keeps from the builder into the finished message.
   */
  private OmsMessage(Builder builder)
  {
    this(builder.header, builder.msgContent);
    setBuilder(builder);
  }
  
  /**
   * Stores both references without null checks; a null part means that field is absent from the
   * message. Nothing here copies the parts, so the same Header or MsgContent instance may be
   * shared by several envelopes.
   */
  public OmsMessage(Header header, MsgContent msgContent)
  {
    this.header = header;
    this.msgContent = msgContent;
  }
  
  /**
   * Returns true at once for the same instance. Otherwise it requires an OmsMessage whose header
   * and msgContent both match through the Wire base's two-argument equals helper. Header and
   * MsgContent supply their own equals, so equality here reaches down through the whole message
   * tree.
   */
  public final boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OmsMessage)) {
      return false;
    }
    OmsMessage other = (OmsMessage)o;
    if (!equals(this.header, other.header)) {
      return false;
    }
    return equals(this.msgContent, other.msgContent);
  }
  
  /**
   * Computes the hash lazily and caches it in the hashCode field inherited from the Wire base,
   * where 0 means not computed yet. Example: with both parts null the result is 0*37 + 0 = 0,
   * which looks uncomputed, so such a message recomputes on each call. Any nonzero result is
   * stored once and returned afterwards.
   */
  public final int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.header != null ? this.header.hashCode() : 0;
      // Multiplying the running value by 37 before adding makes position matter, so swapped values
      // rarely give equal hashes. The arithmetic is plain int and may wrap past Integer.MAX_VALUE,
      // which hash codes permit. equals and hashCode use the same two fields, so equal messages
      // always get equal hashes.
      result = result * 37 + (this.msgContent != null ? this.msgContent.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  /**
   * Six optional strings, carried once per MsgContent at tag 14. Fields are declared
   * alphabetically, but both constructors, equals and hashCode walk them in tag order: appType,
   * latestAppVersion, latestAppVersionUrl, appFlag, gradientLaunchMessageTitle,
   * gradientLaunchMessageContent. A new field must be added to the field list, both constructors,
   * equals and hashCode. It also needs a Builder field, a line in the Builder copy constructor and
   * a setter.
   */
  public static final class AppInfo
    extends Message
  {
    /**
     * One DEFAULT_ constant per field, named after that field in capitals. The constructors store
     * builder values as given, so an unset field reads as null rather than as its DEFAULT_ value;
     * code that wants the default has to substitute it on null.
     */
    public static final String DEFAULT_APPFLAG = "";
    public static final String DEFAULT_APPTYPE = "";
    public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
    public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
    public static final String DEFAULT_LATESTAPPVERSION = "";
    public static final String DEFAULT_LATESTAPPVERSIONURL = "";
    private static final long serialVersionUID = 0L;
    /**
     * Declaration order has no effect on encoding: appFlag is written under tag 4 wherever it sits
     * in the class.
     */
    @ProtoField(tag=4, type=Message.Datatype.STRING)
    public final String appFlag;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String appType;
    @ProtoField(tag=6, type=Message.Datatype.STRING)
    public final String gradientLaunchMessageContent;
    @ProtoField(tag=5, type=Message.Datatype.STRING)
    public final String gradientLaunchMessageTitle;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String latestAppVersion;
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public final String latestAppVersionUrl;
    
    /**
     * Passes the builder's values in tag order to match the public constructor. All six parameters
     * are Strings, so the compiler cannot catch two arguments placed in the wrong slot; keep this
     * call and the parameter list in the same order when editing.
     */
    private AppInfo(Builder builder)
    {
      this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl, builder.appFlag, builder.gradientLaunchMessageTitle, builder.gradientLaunchMessageContent);
      setBuilder(builder);
    }
    
    /**
     * Allows building without a Builder. Every value is stored as given, and null is accepted as
     * an unset field. All fields are final Strings, so an instance cannot change after this
     * returns.
     */
    public AppInfo(String appType, String latestAppVersion, String latestAppVersionUrl, String appFlag, String gradientLaunchMessageTitle, String gradientLaunchMessageContent)
    {
      this.appType = appType;
      this.latestAppVersion = latestAppVersion;
      this.latestAppVersionUrl = latestAppVersionUrl;
      this.appFlag = appFlag;
      this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
      this.gradientLaunchMessageContent = gradientLaunchMessageContent;
    }
    
    /**
     * Checks the six fields in tag order and returns false at the first mismatch. Example: two
     * infos that differ only in gradientLaunchMessageContent pass five checks and fail only at the
     * final return.
     */
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AppInfo)) {
        return false;
      }
      AppInfo other = (AppInfo)o;
      if (!equals(this.appType, other.appType)) {
        return false;
      }
      if (!equals(this.latestAppVersion, other.latestAppVersion)) {
        return false;
      }
      if (!equals(this.latestAppVersionUrl, other.latestAppVersionUrl)) {
        return false;
      }
      if (!equals(this.appFlag, other.appFlag)) {
        return false;
      }
      if (!equals(this.gradientLaunchMessageTitle, other.gradientLaunchMessageTitle)) {
        return false;
      }
      return equals(this.gradientLaunchMessageContent, other.gradientLaunchMessageContent);
    }
    
    /**
     * Caches its result the same way as OmsMessage.hashCode. Every field is a final String, so
     * once a nonzero value is stored it can never go stale.
     */
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        // Example: appType "a" with the rest null starts at 97, then becomes 3589, 132793, 4913341
        // and 181793617. The fifth multiplication overflows int, giving -1863570763, and that
        // wrapped value is what gets cached.
        result = this.appType != null ? this.appType.hashCode() : 0;
        result = result * 37 + (this.latestAppVersion != null ? this.latestAppVersion.hashCode() : 0);
        result = result * 37 + (this.latestAppVersionUrl != null ? this.latestAppVersionUrl.hashCode() : 0);
        result = result * 37 + (this.appFlag != null ? this.appFlag.hashCode() : 0);
        result = result * 37 + (this.gradientLaunchMessageTitle != null ? this.gradientLaunchMessageTitle.hashCode() : 0);
        result = result * 37 + (this.gradientLaunchMessageContent != null ? this.gradientLaunchMessageContent.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    /**
     * Mutable staging object: public fields can be assigned directly or through chained setters
     * that set one field and return this. build() may be called more than once; each call creates
     * a new AppInfo from the values present at that moment.
     */
    public static final class Builder
      extends Message.Builder<OmsMessage.AppInfo>
    {
      public String appFlag;
      public String appType;
      public String gradientLaunchMessageContent;
      public String gradientLaunchMessageTitle;
      public String latestAppVersion;
      public String latestAppVersionUrl;
      
      public Builder() {}
      
      /**
       * Seeds the builder from an existing AppInfo so a caller can change some fields and build a
       * new instance; the original keeps its final values. A null info leaves every field here
       * null, matching the no-argument constructor.
       */
      public Builder(OmsMessage.AppInfo info)
      {
        super(info);
        if (info != null)
        {
          this.appType = info.appType;
          this.latestAppVersion = info.latestAppVersion;
          this.latestAppVersionUrl = info.latestAppVersionUrl;
          this.appFlag = info.appFlag;
          this.gradientLaunchMessageTitle = info.gradientLaunchMessageTitle;
          this.gradientLaunchMessageContent = info.gradientLaunchMessageContent;
        }
      }
      
      /**
       * Each setter overwrites its field without any check, and passing null clears it. The
       * setters appear in alphabetical order, which has no bearing on tag order.
       */
      public final Builder appFlag(String appFlag)
      {
        this.appFlag = appFlag;
        return this;
      }
      
      public final Builder appType(String appType)
      {
        this.appType = appType;
        return this;
      }
      
      /**
       * Runs no validation: no field is marked required, so an untouched builder still yields an
       * AppInfo whose six fields are null.
       */
      public final OmsMessage.AppInfo build()
      {
        return new OmsMessage.AppInfo(this);
      }
      
      public final Builder gradientLaunchMessageContent(String gradientLaunchMessageContent)
      {
        this.gradientLaunchMessageContent = gradientLaunchMessageContent;
        return this;
      }
      
      public final Builder gradientLaunchMessageTitle(String gradientLaunchMessageTitle)
      {
        this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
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
    }
  }
  
  /**
   * Builder for the envelope itself, as its type argument shows, though it is declared among the
   * nested message types. It takes finished Header and MsgContent objects, so each part has to be
   * built with its own Builder before it is attached here.
   */
  public static final class Builder
    extends Message.Builder<OmsMessage>
  {
    public OmsMessage.Header header;
    public OmsMessage.MsgContent msgContent;
    
    public Builder() {}
    
    /**
     * Copies the two references only: the new builder points at the same Header and MsgContent
     * instances. To change one header field, build a replacement through new
     * Header.Builder(oldHeader), set the field, and pass the result to header(...).
     */
    public Builder(OmsMessage message)
    {
      super(message);
      if (message != null)
      {
        this.header = message.header;
        this.msgContent = message.msgContent;
      }
    }
    
    /**
     * Delegates to the private constructor, which fills both fields and then calls setBuilder. The
     * builder stays usable for further builds.
     */
    public final OmsMessage build()
    {
      return new OmsMessage(this);
    }
    
    /**
     * Both setters replace the stored reference and return this, so calls chain, for example new
     * Builder().header(h).msgContent(c).build(). Passing null clears that part.
     */
    public final Builder header(OmsMessage.Header header)
    {
      this.header = header;
      return this;
    }
    
    public final Builder msgContent(OmsMessage.MsgContent msgContent)
    {
      this.msgContent = msgContent;
      return this;
    }
  }
  
  /**
   * Two-string entry, with fileUrl at tag 1 and fileDesc at tag 2. MsgContent holds a repeated
   * list of these at tag 32 and a separate commonFileMd5 string at tag 33; nothing in this class
   * links the two.
   */
  public static final class CommonFileInfo
    extends Message
  {
    public static final String DEFAULT_FILEDESC = "";
    public static final String DEFAULT_FILEURL = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String fileDesc;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String fileUrl;
    
    private CommonFileInfo(Builder builder)
    {
      this(builder.fileUrl, builder.fileDesc);
      setBuilder(builder);
    }
    
    /**
     * Parameter order is tag order, fileUrl then fileDesc. Both are Strings, so swapped arguments
     * compile silently and show up only as swapped values.
     */
    public CommonFileInfo(String fileUrl, String fileDesc)
    {
      this.fileUrl = fileUrl;
      this.fileDesc = fileDesc;
    }
    
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof CommonFileInfo)) {
        return false;
      }
      CommonFileInfo other = (CommonFileInfo)o;
      if (!equals(this.fileUrl, other.fileUrl)) {
        return false;
      }
      return equals(this.fileDesc, other.fileDesc);
    }
    
    /**
     * Example: fileUrl "a" with fileDesc null gives 97*37 + 0 = 3589. Swapped, with fileUrl null
     * and fileDesc "a", it gives 0*37 + 97 = 97, so the multiplier keeps the two positions apart.
     */
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        result = this.fileUrl != null ? this.fileUrl.hashCode() : 0;
        result = result * 37 + (this.fileDesc != null ? this.fileDesc.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    public static final class Builder
      extends Message.Builder<OmsMessage.CommonFileInfo>
    {
      public String fileDesc;
      public String fileUrl;
      
      public Builder() {}
      
      /**
       * Seeds fileUrl and fileDesc from an existing entry so one of them can be replaced before
       * building; a null entry leaves both null.
       */
      public Builder(OmsMessage.CommonFileInfo info)
      {
        super(info);
        if (info != null)
        {
          this.fileUrl = info.fileUrl;
          this.fileDesc = info.fileDesc;
        }
      }
      
      public final OmsMessage.CommonFileInfo build()
      {
        return new OmsMessage.CommonFileInfo(this);
      }
      
      public final Builder fileDesc(String fileDesc)
      {
        this.fileDesc = fileDesc;
        return this;
      }
      
      public final Builder fileUrl(String fileUrl)
      {
        this.fileUrl = fileUrl;
        return this;
      }
    }
  }
  
  /**
   * Four-string entry with tags 1 to 4, carried as a repeated list at tag 35 of MsgContent. md5 is
   * an opaque String here: this class neither computes it nor checks it against any file.
   */
  public static final class CommonZipInfo
    extends Message
  {
    public static final String DEFAULT_COMMONZIPID = "";
    public static final String DEFAULT_COMMONZIPNAME = "";
    public static final String DEFAULT_COMMONZIPURL = "";
    public static final String DEFAULT_MD5 = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String commonZipId;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String commonZipName;
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public final String commonZipUrl;
    @ProtoField(tag=4, type=Message.Datatype.STRING)
    public final String md5;
    
    private CommonZipInfo(Builder builder)
    {
      this(builder.commonZipId, builder.commonZipName, builder.commonZipUrl, builder.md5);
      setBuilder(builder);
    }
    
    public CommonZipInfo(String commonZipId, String commonZipName, String commonZipUrl, String md5)
    {
      this.commonZipId = commonZipId;
      this.commonZipName = commonZipName;
      this.commonZipUrl = commonZipUrl;
      this.md5 = md5;
    }
    
    /**
     * Compares commonZipId, commonZipName, commonZipUrl and md5 in that order. Two entries with
     * the same id but a different md5 are not equal.
     */
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof CommonZipInfo)) {
        return false;
      }
      CommonZipInfo other = (CommonZipInfo)o;
      if (!equals(this.commonZipId, other.commonZipId)) {
        return false;
      }
      if (!equals(this.commonZipName, other.commonZipName)) {
        return false;
      }
      if (!equals(this.commonZipUrl, other.commonZipUrl)) {
        return false;
      }
      return equals(this.md5, other.md5);
    }
    
    /**
     * Example: commonZipId "a" with the rest null gives 97, then 3589, 132793 and finally 4913341
     * after the three multiplications for the remaining fields.
     */
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        result = this.commonZipId != null ? this.commonZipId.hashCode() : 0;
        result = result * 37 + (this.commonZipName != null ? this.commonZipName.hashCode() : 0);
        result = result * 37 + (this.commonZipUrl != null ? this.commonZipUrl.hashCode() : 0);
        result = result * 37 + (this.md5 != null ? this.md5.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    /**
     * Follows the same builder pattern as the other entry types: four public fields, chained
     * setters, a copy constructor and a build() that validates nothing.
     */
    public static final class Builder
      extends Message.Builder<OmsMessage.CommonZipInfo>
    {
      public String commonZipId;
      public String commonZipName;
      public String commonZipUrl;
      public String md5;
      
      public Builder() {}
      
      public Builder(OmsMessage.CommonZipInfo info)
      {
        super(info);
        if (info != null)
        {
          this.commonZipId = info.commonZipId;
          this.commonZipName = info.commonZipName;
          this.commonZipUrl = info.commonZipUrl;
          this.md5 = info.md5;
        }
      }
      
      public final OmsMessage.CommonZipInfo build()
      {
        return new OmsMessage.CommonZipInfo(this);
      }
      
      public final Builder commonZipId(String commonZipId)
      {
        this.commonZipId = commonZipId;
        return this;
      }
      
      public final Builder commonZipName(String commonZipName)
      {
        this.commonZipName = commonZipName;
        return this;
      }
      
      public final Builder commonZipUrl(String commonZipUrl)
      {
        this.commonZipUrl = commonZipUrl;
        return this;
      }
      
      public final Builder md5(String md5)
      {
        this.md5 = md5;
        return this;
      }
    }
  }
  
  /**
   * Key, value and status strings. key is at tag 1, value at tag 2 and status at tag 3, although
   * the fields are declared key, status, value. MsgContent carries a repeated list at tag 25, and
   * nothing here merges or rejects entries that share a key.
   */
  public static final class ConfInfo
    extends Message
  {
    public static final String DEFAULT_KEY = "";
    public static final String DEFAULT_STATUS = "";
    public static final String DEFAULT_VALUE = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String key;
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public final String status;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String value;
    
    private ConfInfo(Builder builder)
    {
      this(builder.key, builder.value, builder.status);
      setBuilder(builder);
    }
    
    /**
     * Parameter order is tag order (key, value, status), not the declaration order of the fields.
     */
    public ConfInfo(String key, String value, String status)
    {
      this.key = key;
      this.value = value;
      this.status = status;
    }
    
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ConfInfo)) {
        return false;
      }
      // key is compared first, then value, then status. Entries with equal key and value but a
      // different status are unequal.
      ConfInfo other = (ConfInfo)o;
      if (!equals(this.key, other.key)) {
        return false;
      }
      if (!equals(this.value, other.value)) {
        return false;
      }
      return equals(this.status, other.status);
    }
    
    /**
     * Example: key "k" with value and status null starts at 107. It becomes 3959 after the value
     * step and 146483 after the status step, and that value is cached.
     */
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        result = this.key != null ? this.key.hashCode() : 0;
        result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
        result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    public static final class Builder
      extends Message.Builder<OmsMessage.ConfInfo>
    {
      public String key;
      public String status;
      public String value;
      
      public Builder() {}
      
      /**
       * Copies key, value and status from an existing entry so one of them can be replaced before
       * building.
       */
      public Builder(OmsMessage.ConfInfo info)
      {
        super(info);
        if (info != null)
        {
          this.key = info.key;
          this.value = info.value;
          this.status = info.status;
        }
      }
      
      public final OmsMessage.ConfInfo build()
      {
        return new OmsMessage.ConfInfo(this);
      }
      
      public final Builder key(String key)
      {
        this.key = key;
        return this;
      }
      
      public final Builder status(String status)
      {
        this.status = status;
        return this;
      }
      
      public final Builder value(String value)
      {
        this.value = value;
        return this;
      }
    }
  }
  
  /**
   * Four strings: mac at tag 1, imei at 2, imsi at 3 and deviceId at 4, embedded once in Header at
   * tag 8. Values are carried as given, with no format checked.
   */
  public static final class DeviceInfo
    extends Message
  {
    public static final String DEFAULT_DEVICEID = "";
    public static final String DEFAULT_IMEI = "";
    public static final String DEFAULT_IMSI = "";
    public static final String DEFAULT_MAC = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag=4, type=Message.Datatype.STRING)
    public final String deviceId;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String imei;
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public final String imsi;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String mac;
    
    private DeviceInfo(Builder builder)
    {
      this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
      setBuilder(builder);
    }
    
    /**
     * Parameters follow tag order. All four are Strings, so a swapped pair compiles without
     * warning.
     */
    public DeviceInfo(String mac, String imei, String imsi, String deviceId)
    {
      this.mac = mac;
      this.imei = imei;
      this.imsi = imsi;
      this.deviceId = deviceId;
    }
    
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof DeviceInfo)) {
        return false;
      }
      DeviceInfo other = (DeviceInfo)o;
      if (!equals(this.mac, other.mac)) {
        return false;
      }
      if (!equals(this.imei, other.imei)) {
        return false;
      }
      if (!equals(this.imsi, other.imsi)) {
        return false;
      }
      return equals(this.deviceId, other.deviceId);
    }
    
    /**
     * Example: mac "a" alone gives 97, then 3589, 132793 and 4913341. Header.hashCode calls this
     * method, so computing a header's hash also fills this DeviceInfo's own cache.
     */
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        result = this.mac != null ? this.mac.hashCode() : 0;
        result = result * 37 + (this.imei != null ? this.imei.hashCode() : 0);
        result = result * 37 + (this.imsi != null ? this.imsi.hashCode() : 0);
        result = result * 37 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    /**
     * Builder whose copy constructor seeds all four fields from an existing DeviceInfo; a null
     * source leaves them null.
     */
    public static final class Builder
      extends Message.Builder<OmsMessage.DeviceInfo>
    {
      public String deviceId;
      public String imei;
      public String imsi;
      public String mac;
      
      public Builder() {}
      
      public Builder(OmsMessage.DeviceInfo info)
      {
        super(info);
        if (info != null)
        {
          this.mac = info.mac;
          this.imei = info.imei;
          this.imsi = info.imsi;
          this.deviceId = info.deviceId;
        }
      }
      
      public final OmsMessage.DeviceInfo build()
      {
        return new OmsMessage.DeviceInfo(this);
      }
      
      public final Builder deviceId(String deviceId)
      {
        this.deviceId = deviceId;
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
      
      public final Builder mac(String mac)
      {
        this.mac = mac;
        return this;
      }
    }
  }
  
  /**
   * Twenty-three fields with contiguous tags 1 to 23: twenty-two Strings and one DeviceInfo at tag
   * 8. The constructors, equals and hashCode all follow tag order. A new field must be added in
   * each of them and in the Builder's field list, copy constructor and setters.
   */
  public static final class Header
    extends Message
  {
    public static final String DEFAULT_APPCHANNEL = "";
    public static final String DEFAULT_APPENDDATA = "";
    public static final String DEFAULT_APPNAME = "";
    public static final String DEFAULT_APPTYPE = "";
    public static final String DEFAULT_APPVERSION = "";
    public static final String DEFAULT_BIZTYPE = "";
    public static final String DEFAULT_ERRORCODESYS = "";
    public static final String DEFAULT_IP = "";
    public static final String DEFAULT_LOGINTOKEN = "";
    public static final String DEFAULT_MERCHANTID = "";
    public static final String DEFAULT_PARTNERUSERID = "";
    public static final String DEFAULT_REQTIME = "";
    public static final String DEFAULT_REQUESTID = "";
    public static final String DEFAULT_RESPONSECODE = "";
    public static final String DEFAULT_RESPONSEMSG = "";
    public static final String DEFAULT_RESPONSETIME = "";
    public static final String DEFAULT_SIGN = "";
    public static final String DEFAULT_SIGNTYPE = "";
    public static final String DEFAULT_USERNAME = "";
    public static final String DEFAULT_VERSION = "";
    public static final String DEFAULT_X = "";
    public static final String DEFAULT_Y = "";
    private static final long serialVersionUID = 0L;
    /**
     * Field declarations are alphabetical. appChannel carries tag 16 and is the sixteenth
     * constructor parameter, not the first.
     */
    @ProtoField(tag=16, type=Message.Datatype.STRING)
    public final String appChannel;
    @ProtoField(tag=21, type=Message.Datatype.STRING)
    public final String appName;
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public final String appType;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String appVersion;
    @ProtoField(tag=22, type=Message.Datatype.STRING)
    public final String appendData;
    @ProtoField(tag=4, type=Message.Datatype.STRING)
    public final String bizType;
    /**
     * The only nested message in the header, and the one field here without a type attribute,
     * unlike the string fields. It is stored by reference, so several headers may share one
     * DeviceInfo.
     */
    @ProtoField(tag=8)
    public final OmsMessage.DeviceInfo deviceInfo;
    @ProtoField(tag=23, type=Message.Datatype.STRING)
    public final String errorCodeSys;
    @ProtoField(tag=18, type=Message.Datatype.STRING)
    public final String ip;
    @ProtoField(tag=10, type=Message.Datatype.STRING)
    public final String loginToken;
    @ProtoField(tag=11, type=Message.Datatype.STRING)
    public final String merchantId;
    @ProtoField(tag=13, type=Message.Datatype.STRING)
    public final String partnerUserId;
    @ProtoField(tag=5, type=Message.Datatype.STRING)
    public final String reqTime;
    @ProtoField(tag=14, type=Message.Datatype.STRING)
    public final String requestId;
    @ProtoField(tag=6, type=Message.Datatype.STRING)
    public final String responseCode;
    @ProtoField(tag=7, type=Message.Datatype.STRING)
    public final String responseMsg;
    @ProtoField(tag=17, type=Message.Datatype.STRING)
    public final String responseTime;
    @ProtoField(tag=12, type=Message.Datatype.STRING)
    public final String sign;
    @ProtoField(tag=15, type=Message.Datatype.STRING)
    public final String signType;
    @ProtoField(tag=9, type=Message.Datatype.STRING)
    public final String userName;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String version;
    @ProtoField(tag=19, type=Message.Datatype.STRING)
    public final String x;
    @ProtoField(tag=20, type=Message.Datatype.STRING)
    public final String y;
    
    /**
     * Hands the builder's 23 values over in tag order. Twenty-two of them are Strings, so a
     * misplaced argument compiles silently and only shows up as a field holding another field's
     * value.
     */
    private Header(Builder builder)
    {
      this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.reqTime, builder.responseCode, builder.responseMsg, builder.deviceInfo, builder.userName, builder.loginToken, builder.merchantId, builder.sign, builder.partnerUserId, builder.requestId, builder.signType, builder.appChannel, builder.responseTime, builder.ip, builder.x, builder.y, builder.appName, builder.appendData, builder.errorCodeSys);
      setBuilder(builder);
    }
    
    /**
     * Stores every argument as given, including a null DeviceInfo; no field is derived or checked.
     */
    public Header(String version, String appVersion, String appType, String bizType, String reqTime, String responseCode, String responseMsg, DeviceInfo deviceInfo, String userName, String loginToken, String merchantId, String sign, String partnerUserId, String requestId, String signType, String appChannel, String responseTime, String ip, String x, String y, String appName, String appendData, String errorCodeSys)
    {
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
    }
    
    /**
     * Walks the 23 fields in tag order and stops at the first difference, so headers that differ
     * only in errorCodeSys run every earlier check before failing.
     */
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Header)) {
        return false;
      }
      Header other = (Header)o;
      if (!equals(this.version, other.version)) {
        return false;
      }
      if (!equals(this.appVersion, other.appVersion)) {
        return false;
      }
      if (!equals(this.appType, other.appType)) {
        return false;
      }
      if (!equals(this.bizType, other.bizType)) {
        return false;
      }
      if (!equals(this.reqTime, other.reqTime)) {
        return false;
      }
      if (!equals(this.responseCode, other.responseCode)) {
        return false;
      }
      if (!equals(this.responseMsg, other.responseMsg)) {
        return false;
      }
      // deviceInfo is compared through DeviceInfo.equals, so two headers holding separate but
      // field-equal DeviceInfo objects still match.
      if (!equals(this.deviceInfo, other.deviceInfo)) {
        return false;
      }
      if (!equals(this.userName, other.userName)) {
        return false;
      }
      if (!equals(this.loginToken, other.loginToken)) {
        return false;
      }
      if (!equals(this.merchantId, other.merchantId)) {
        return false;
      }
      if (!equals(this.sign, other.sign)) {
        return false;
      }
      if (!equals(this.partnerUserId, other.partnerUserId)) {
        return false;
      }
      if (!equals(this.requestId, other.requestId)) {
        return false;
      }
      if (!equals(this.signType, other.signType)) {
        return false;
      }
      if (!equals(this.appChannel, other.appChannel)) {
        return false;
      }
      if (!equals(this.responseTime, other.responseTime)) {
        return false;
      }
      if (!equals(this.ip, other.ip)) {
        return false;
      }
      if (!equals(this.x, other.x)) {
        return false;
      }
      if (!equals(this.y, other.y)) {
        return false;
      }
      if (!equals(this.appName, other.appName)) {
        return false;
      }
      if (!equals(this.appendData, other.appendData)) {
        return false;
      }
      return equals(this.errorCodeSys, other.errorCodeSys);
    }
    
    /**
     * With 23 terms the running value is multiplied by 37 twenty-two times. 37 to the sixth power,
     * 2565726409, already exceeds Integer.MAX_VALUE, so a non-null version alone is scaled far
     * beyond int range and the stored hash is the wrapped result.
     */
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        result = this.version != null ? this.version.hashCode() : 0;
        result = result * 37 + (this.appVersion != null ? this.appVersion.hashCode() : 0);
        result = result * 37 + (this.appType != null ? this.appType.hashCode() : 0);
        result = result * 37 + (this.bizType != null ? this.bizType.hashCode() : 0);
        result = result * 37 + (this.reqTime != null ? this.reqTime.hashCode() : 0);
        result = result * 37 + (this.responseCode != null ? this.responseCode.hashCode() : 0);
        result = result * 37 + (this.responseMsg != null ? this.responseMsg.hashCode() : 0);
        // Eighth position in the chain: a null deviceInfo adds 0 like a null string; otherwise its
        // own cached hash is used.
        result = result * 37 + (this.deviceInfo != null ? this.deviceInfo.hashCode() : 0);
        result = result * 37 + (this.userName != null ? this.userName.hashCode() : 0);
        result = result * 37 + (this.loginToken != null ? this.loginToken.hashCode() : 0);
        result = result * 37 + (this.merchantId != null ? this.merchantId.hashCode() : 0);
        result = result * 37 + (this.sign != null ? this.sign.hashCode() : 0);
        result = result * 37 + (this.partnerUserId != null ? this.partnerUserId.hashCode() : 0);
        result = result * 37 + (this.requestId != null ? this.requestId.hashCode() : 0);
        result = result * 37 + (this.signType != null ? this.signType.hashCode() : 0);
        result = result * 37 + (this.appChannel != null ? this.appChannel.hashCode() : 0);
        result = result * 37 + (this.responseTime != null ? this.responseTime.hashCode() : 0);
        result = result * 37 + (this.ip != null ? this.ip.hashCode() : 0);
        result = result * 37 + (this.x != null ? this.x.hashCode() : 0);
        result = result * 37 + (this.y != null ? this.y.hashCode() : 0);
        result = result * 37 + (this.appName != null ? this.appName.hashCode() : 0);
        result = result * 37 + (this.appendData != null ? this.appendData.hashCode() : 0);
        result = result * 37 + (this.errorCodeSys != null ? this.errorCodeSys.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    /**
     * Holds one public field per header field, including deviceInfo, which takes a finished
     * DeviceInfo rather than its builder.
     */
    public static final class Builder
      extends Message.Builder<OmsMessage.Header>
    {
      public String appChannel;
      public String appName;
      public String appType;
      public String appVersion;
      public String appendData;
      public String bizType;
      public OmsMessage.DeviceInfo deviceInfo;
      public String errorCodeSys;
      public String ip;
      public String loginToken;
      public String merchantId;
      public String partnerUserId;
      public String reqTime;
      public String requestId;
      public String responseCode;
      public String responseMsg;
      public String responseTime;
      public String sign;
      public String signType;
      public String userName;
      public String version;
      public String x;
      public String y;
      
      public Builder() {}
      
      /**
       * Copies all 23 values from an existing header. deviceInfo is taken by reference, so a
       * different device needs a new DeviceInfo passed to deviceInfo(...).
       */
      public Builder(OmsMessage.Header header)
      {
        super(header);
        if (header != null)
        {
          this.version = header.version;
          this.appVersion = header.appVersion;
          this.appType = header.appType;
          this.bizType = header.bizType;
          this.reqTime = header.reqTime;
          this.responseCode = header.responseCode;
          this.responseMsg = header.responseMsg;
          this.deviceInfo = header.deviceInfo;
          this.userName = header.userName;
          this.loginToken = header.loginToken;
          this.merchantId = header.merchantId;
          this.sign = header.sign;
          this.partnerUserId = header.partnerUserId;
          this.requestId = header.requestId;
          this.signType = header.signType;
          this.appChannel = header.appChannel;
          this.responseTime = header.responseTime;
          this.ip = header.ip;
          this.x = header.x;
          this.y = header.y;
          this.appName = header.appName;
          this.appendData = header.appendData;
          this.errorCodeSys = header.errorCodeSys;
        }
      }
      
      public final Builder appChannel(String appChannel)
      {
        this.appChannel = appChannel;
        return this;
      }
      
      public final Builder appName(String appName)
      {
        this.appName = appName;
        return this;
      }
      
      public final Builder appType(String appType)
      {
        this.appType = appType;
        return this;
      }
      
      public final Builder appVersion(String appVersion)
      {
        this.appVersion = appVersion;
        return this;
      }
      
      public final Builder appendData(String appendData)
      {
        this.appendData = appendData;
        return this;
      }
      
      public final Builder bizType(String bizType)
      {
        this.bizType = bizType;
        return this;
      }
      
      /**
       * No field is required and nothing is checked, so a header can be built with only some
       * fields set, for example only version and requestId, leaving the other 21 null.
       */
      public final OmsMessage.Header build()
      {
        return new OmsMessage.Header(this);
      }
      
      public final Builder deviceInfo(OmsMessage.DeviceInfo deviceInfo)
      {
        this.deviceInfo = deviceInfo;
        return this;
      }
      
      public final Builder errorCodeSys(String errorCodeSys)
      {
        this.errorCodeSys = errorCodeSys;
        return this;
      }
      
      public final Builder ip(String ip)
      {
        this.ip = ip;
        return this;
      }
      
      public final Builder loginToken(String loginToken)
      {
        this.loginToken = loginToken;
        return this;
      }
      
      public final Builder merchantId(String merchantId)
      {
        this.merchantId = merchantId;
        return this;
      }
      
      public final Builder partnerUserId(String partnerUserId)
      {
        this.partnerUserId = partnerUserId;
        return this;
      }
      
      public final Builder reqTime(String reqTime)
      {
        this.reqTime = reqTime;
        return this;
      }
      
      public final Builder requestId(String requestId)
      {
        this.requestId = requestId;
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
      
      public final Builder responseTime(String responseTime)
      {
        this.responseTime = responseTime;
        return this;
      }
      
      /**
       * sign and signType are carried as plain Strings; no signing or verification happens in this
       * class.
       */
      public final Builder sign(String sign)
      {
        this.sign = sign;
        return this;
      }
      
      public final Builder signType(String signType)
      {
        this.signType = signType;
        return this;
      }
      
      public final Builder userName(String userName)
      {
        this.userName = userName;
        return this;
      }
      
      public final Builder version(String version)
      {
        this.version = version;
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
    }
  }
  
  /**
   * Twelve strings with tags 1 to 12, carried as a repeated list at tag 12 of MsgContent. Values
   * such as imgOrder and imgVersion are Strings here; this class neither parses nor compares them.
   */
  public static final class ImgInfo
    extends Message
  {
    public static final String DEFAULT_IMGAPPNAME = "";
    public static final String DEFAULT_IMGAPPTYPE = "";
    public static final String DEFAULT_IMGDESC = "";
    public static final String DEFAULT_IMGORDER = "";
    public static final String DEFAULT_IMGPOSITION = "";
    public static final String DEFAULT_IMGREACTAREA = "";
    public static final String DEFAULT_IMGURL = "";
    public static final String DEFAULT_IMGVERSION = "";
    public static final String DEFAULT_JUMPMODEL = "";
    public static final String DEFAULT_JUMPTARGET = "";
    public static final String DEFAULT_OPERATIONSTATUS = "";
    public static final String DEFAULT_SHARETYPE = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag=10, type=Message.Datatype.STRING)
    public final String imgAppName;
    @ProtoField(tag=11, type=Message.Datatype.STRING)
    public final String imgAppType;
    @ProtoField(tag=7, type=Message.Datatype.STRING)
    public final String imgDesc;
    @ProtoField(tag=5, type=Message.Datatype.STRING)
    public final String imgOrder;
    @ProtoField(tag=8, type=Message.Datatype.STRING)
    public final String imgPosition;
    @ProtoField(tag=4, type=Message.Datatype.STRING)
    public final String imgReactArea;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String imgUrl;
    @ProtoField(tag=6, type=Message.Datatype.STRING)
    public final String imgVersion;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String jumpModel;
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public final String jumpTarget;
    @ProtoField(tag=12, type=Message.Datatype.STRING)
    public final String operationStatus;
    @ProtoField(tag=9, type=Message.Datatype.STRING)
    public final String shareType;
    
    /**
     * Passes the twelve builder values in tag order, from imgUrl to operationStatus. Every
     * parameter is a String, so order is the only guard against swapped values.
     */
    private ImgInfo(Builder builder)
    {
      this(builder.imgUrl, builder.jumpModel, builder.jumpTarget, builder.imgReactArea, builder.imgOrder, builder.imgVersion, builder.imgDesc, builder.imgPosition, builder.shareType, builder.imgAppName, builder.imgAppType, builder.operationStatus);
      setBuilder(builder);
    }
    
    /**
     * Stores all twelve values as given; null means the field is unset.
     */
    public ImgInfo(String imgUrl, String jumpModel, String jumpTarget, String imgReactArea, String imgOrder, String imgVersion, String imgDesc, String imgPosition, String shareType, String imgAppName, String imgAppType, String operationStatus)
    {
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
     * Compares in tag order, imgUrl first and operationStatus last, returning false at the first
     * difference.
     */
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ImgInfo)) {
        return false;
      }
      ImgInfo other = (ImgInfo)o;
      if (!equals(this.imgUrl, other.imgUrl)) {
        return false;
      }
      if (!equals(this.jumpModel, other.jumpModel)) {
        return false;
      }
      if (!equals(this.jumpTarget, other.jumpTarget)) {
        return false;
      }
      if (!equals(this.imgReactArea, other.imgReactArea)) {
        return false;
      }
      if (!equals(this.imgOrder, other.imgOrder)) {
        return false;
      }
      if (!equals(this.imgVersion, other.imgVersion)) {
        return false;
      }
      if (!equals(this.imgDesc, other.imgDesc)) {
        return false;
      }
      if (!equals(this.imgPosition, other.imgPosition)) {
        return false;
      }
      if (!equals(this.shareType, other.shareType)) {
        return false;
      }
      if (!equals(this.imgAppName, other.imgAppName)) {
        return false;
      }
      if (!equals(this.imgAppType, other.imgAppType)) {
        return false;
      }
      return equals(this.operationStatus, other.operationStatus);
    }
    
    /**
     * Example: imgUrl "a" alone starts at 97. Eleven multiplications by 37 follow; the value
     * leaves int range on the fifth, and the wrapped value is what gets cached.
     */
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        result = this.imgUrl != null ? this.imgUrl.hashCode() : 0;
        result = result * 37 + (this.jumpModel != null ? this.jumpModel.hashCode() : 0);
        result = result * 37 + (this.jumpTarget != null ? this.jumpTarget.hashCode() : 0);
        result = result * 37 + (this.imgReactArea != null ? this.imgReactArea.hashCode() : 0);
        result = result * 37 + (this.imgOrder != null ? this.imgOrder.hashCode() : 0);
        result = result * 37 + (this.imgVersion != null ? this.imgVersion.hashCode() : 0);
        result = result * 37 + (this.imgDesc != null ? this.imgDesc.hashCode() : 0);
        result = result * 37 + (this.imgPosition != null ? this.imgPosition.hashCode() : 0);
        result = result * 37 + (this.shareType != null ? this.shareType.hashCode() : 0);
        result = result * 37 + (this.imgAppName != null ? this.imgAppName.hashCode() : 0);
        result = result * 37 + (this.imgAppType != null ? this.imgAppType.hashCode() : 0);
        result = result * 37 + (this.operationStatus != null ? this.operationStatus.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    /**
     * Twelve public fields plus chained setters; build() checks nothing.
     */
    public static final class Builder
      extends Message.Builder<OmsMessage.ImgInfo>
    {
      public String imgAppName;
      public String imgAppType;
      public String imgDesc;
      public String imgOrder;
      public String imgPosition;
      public String imgReactArea;
      public String imgUrl;
      public String imgVersion;
      public String jumpModel;
      public String jumpTarget;
      public String operationStatus;
      public String shareType;
      
      public Builder() {}
      
      /**
       * Copies all twelve values from an existing ImgInfo; a null source leaves them null.
       */
      public Builder(OmsMessage.ImgInfo info)
      {
        super(info);
        if (info != null)
        {
          this.imgUrl = info.imgUrl;
          this.jumpModel = info.jumpModel;
          this.jumpTarget = info.jumpTarget;
          this.imgReactArea = info.imgReactArea;
          this.imgOrder = info.imgOrder;
          this.imgVersion = info.imgVersion;
          this.imgDesc = info.imgDesc;
          this.imgPosition = info.imgPosition;
          this.shareType = info.shareType;
          this.imgAppName = info.imgAppName;
          this.imgAppType = info.imgAppType;
          this.operationStatus = info.operationStatus;
        }
      }
      
      public final OmsMessage.ImgInfo build()
      {
        return new OmsMessage.ImgInfo(this);
      }
      
      public final Builder imgAppName(String imgAppName)
      {
        this.imgAppName = imgAppName;
        return this;
      }
      
      public final Builder imgAppType(String imgAppType)
      {
        this.imgAppType = imgAppType;
        return this;
      }
      
      public final Builder imgDesc(String imgDesc)
      {
        this.imgDesc = imgDesc;
        return this;
      }
      
      public final Builder imgOrder(String imgOrder)
      {
        this.imgOrder = imgOrder;
        return this;
      }
      
      public final Builder imgPosition(String imgPosition)
      {
        this.imgPosition = imgPosition;
        return this;
      }
      
      public final Builder imgReactArea(String imgReactArea)
      {
        this.imgReactArea = imgReactArea;
        return this;
      }
      
      public final Builder imgUrl(String imgUrl)
      {
        this.imgUrl = imgUrl;
        return this;
      }
      
      public final Builder imgVersion(String imgVersion)
      {
        this.imgVersion = imgVersion;
        return this;
      }
      
      public final Builder jumpModel(String jumpModel)
      {
        this.jumpModel = jumpModel;
        return this;
      }
      
      public final Builder jumpTarget(String jumpTarget)
      {
        this.jumpTarget = jumpTarget;
        return this;
      }
      
      public final Builder operationStatus(String operationStatus)
      {
        this.operationStatus = operationStatus;
        return this;
      }
      
      public final Builder shareType(String shareType)
      {
        this.shareType = shareType;
        return this;
      }
    }
  }
  
  /**
   * Eighteen strings with tags 1 to 18, carried as a repeated list at tag 6 of MsgContent.
   * Flag-like values such as isLogin, isMore and isNeedLogin are Strings, not booleans, so calling
   * code interprets them.
   */
  public static final class LifeAppInfo
    extends Message
  {
    /**
     * Per-field fallbacks, as in the other types; an unset field in an instance is null, not its
     * DEFAULT_ value.
     */
    public static final String DEFAULT_ISLOGIN = "";
    public static final String DEFAULT_ISMORE = "";
    public static final String DEFAULT_ISNEEDLOGIN = "";
    public static final String DEFAULT_JUMPMODE = "";
    public static final String DEFAULT_JUMPTARGET = "";
    public static final String DEFAULT_LIFEAPPABBRNAME = "";
    public static final String DEFAULT_LIFEAPPID = "";
    public static final String DEFAULT_LIFEAPPNAME = "";
    public static final String DEFAULT_LIFEAPPTYPE = "";
    public static final String DEFAULT_LIFEAPPVERSION = "";
    public static final String DEFAULT_LOGOURL = "";
    public static final String DEFAULT_LOGOURL2 = "";
    public static final String DEFAULT_MARKETACTIVITYLOGO = "";
    public static final String DEFAULT_MARKETACTIVITYURL = "";
    public static final String DEFAULT_MESSAGETXT = "";
    public static final String DEFAULT_NEEDREALNAMEFLG = "";
    public static final String DEFAULT_OPERATIONSTATUS = "";
    public static final String DEFAULT_PROMOTIONTEXT = "";
    private static final long serialVersionUID = 0L;
    /**
     * The lifeApp fields come first in declaration order and the rest follow alphabetically. Only
     * the tags matter, and they run from lifeAppId at 1 to isNeedLogin at 18.
     */
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public final String lifeAppAbbrName;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String lifeAppId;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String lifeAppName;
    @ProtoField(tag=4, type=Message.Datatype.STRING)
    public final String lifeAppType;
    @ProtoField(tag=5, type=Message.Datatype.STRING)
    public final String lifeAppVersion;
    @ProtoField(tag=9, type=Message.Datatype.STRING)
    public final String isLogin;
    @ProtoField(tag=11, type=Message.Datatype.STRING)
    public final String isMore;
    @ProtoField(tag=18, type=Message.Datatype.STRING)
    public final String isNeedLogin;
    @ProtoField(tag=8, type=Message.Datatype.STRING)
    public final String jumpMode;
    @ProtoField(tag=10, type=Message.Datatype.STRING)
    public final String jumpTarget;
    @ProtoField(tag=6, type=Message.Datatype.STRING)
    public final String logoUrl;
    @ProtoField(tag=7, type=Message.Datatype.STRING)
    public final String logoUrl2;
    @ProtoField(tag=13, type=Message.Datatype.STRING)
    public final String marketActivityLogo;
    @ProtoField(tag=14, type=Message.Datatype.STRING)
    public final String marketActivityUrl;
    @ProtoField(tag=16, type=Message.Datatype.STRING)
    public final String messageTxt;
    @ProtoField(tag=17, type=Message.Datatype.STRING)
    public final String needRealNameFlg;
    @ProtoField(tag=15, type=Message.Datatype.STRING)
    public final String operationStatus;
    @ProtoField(tag=12, type=Message.Datatype.STRING)
    public final String promotionText;
    
    /**
     * Eighteen String arguments in tag order. isLogin (tag 9) comes before jumpTarget (tag 10),
     * and isNeedLogin is last at 18, unlike the declaration order.
     */
    private LifeAppInfo(Builder builder)
    {
      this(builder.lifeAppId, builder.lifeAppName, builder.lifeAppAbbrName, builder.lifeAppType, builder.lifeAppVersion, builder.logoUrl, builder.logoUrl2, builder.jumpMode, builder.isLogin, builder.jumpTarget, builder.isMore, builder.promotionText, builder.marketActivityLogo, builder.marketActivityUrl, builder.operationStatus, builder.messageTxt, builder.needRealNameFlg, builder.isNeedLogin);
      setBuilder(builder);
    }
    
    public LifeAppInfo(String lifeAppId, String lifeAppName, String lifeAppAbbrName, String lifeAppType, String lifeAppVersion, String logoUrl, String logoUrl2, String jumpMode, String isLogin, String jumpTarget, String isMore, String promotionText, String marketActivityLogo, String marketActivityUrl, String operationStatus, String messageTxt, String needRealNameFlg, String isNeedLogin)
    {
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
     * Checks all eighteen fields in tag order and returns false at the first mismatch.
     */
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof LifeAppInfo)) {
        return false;
      }
      LifeAppInfo other = (LifeAppInfo)o;
      if (!equals(this.lifeAppId, other.lifeAppId)) {
        return false;
      }
      if (!equals(this.lifeAppName, other.lifeAppName)) {
        return false;
      }
      if (!equals(this.lifeAppAbbrName, other.lifeAppAbbrName)) {
        return false;
      }
      if (!equals(this.lifeAppType, other.lifeAppType)) {
        return false;
      }
      if (!equals(this.lifeAppVersion, other.lifeAppVersion)) {
        return false;
      }
      if (!equals(this.logoUrl, other.logoUrl)) {
        return false;
      }
      if (!equals(this.logoUrl2, other.logoUrl2)) {
        return false;
      }
      if (!equals(this.jumpMode, other.jumpMode)) {
        return false;
      }
      if (!equals(this.isLogin, other.isLogin)) {
        return false;
      }
      if (!equals(this.jumpTarget, other.jumpTarget)) {
        return false;
      }
      if (!equals(this.isMore, other.isMore)) {
        return false;
      }
      if (!equals(this.promotionText, other.promotionText)) {
        return false;
      }
      if (!equals(this.marketActivityLogo, other.marketActivityLogo)) {
        return false;
      }
      if (!equals(this.marketActivityUrl, other.marketActivityUrl)) {
        return false;
      }
      if (!equals(this.operationStatus, other.operationStatus)) {
        return false;
      }
      if (!equals(this.messageTxt, other.messageTxt)) {
        return false;
      }
      if (!equals(this.needRealNameFlg, other.needRealNameFlg)) {
        return false;
      }
      return equals(this.isNeedLogin, other.isNeedLogin);
    }
    
    /**
     * Uses the same cached 37-multiplier scheme. Across eighteen terms a non-null lifeAppId alone
     * is scaled by 37 to the seventeenth power, far beyond int range, so the stored value is the
     * wrapped result.
     */
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        result = this.lifeAppId != null ? this.lifeAppId.hashCode() : 0;
        result = result * 37 + (this.lifeAppName != null ? this.lifeAppName.hashCode() : 0);
        result = result * 37 + (this.lifeAppAbbrName != null ? this.lifeAppAbbrName.hashCode() : 0);
        result = result * 37 + (this.lifeAppType != null ? this.lifeAppType.hashCode() : 0);
        result = result * 37 + (this.lifeAppVersion != null ? this.lifeAppVersion.hashCode() : 0);
        result = result * 37 + (this.logoUrl != null ? this.logoUrl.hashCode() : 0);
        result = result * 37 + (this.logoUrl2 != null ? this.logoUrl2.hashCode() : 0);
        result = result * 37 + (this.jumpMode != null ? this.jumpMode.hashCode() : 0);
        result = result * 37 + (this.isLogin != null ? this.isLogin.hashCode() : 0);
        result = result * 37 + (this.jumpTarget != null ? this.jumpTarget.hashCode() : 0);
        result = result * 37 + (this.isMore != null ? this.isMore.hashCode() : 0);
        result = result * 37 + (this.promotionText != null ? this.promotionText.hashCode() : 0);
        result = result * 37 + (this.marketActivityLogo != null ? this.marketActivityLogo.hashCode() : 0);
        result = result * 37 + (this.marketActivityUrl != null ? this.marketActivityUrl.hashCode() : 0);
        result = result * 37 + (this.operationStatus != null ? this.operationStatus.hashCode() : 0);
        result = result * 37 + (this.messageTxt != null ? this.messageTxt.hashCode() : 0);
        result = result * 37 + (this.needRealNameFlg != null ? this.needRealNameFlg.hashCode() : 0);
        result = result * 37 + (this.isNeedLogin != null ? this.isNeedLogin.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    /**
     * Eighteen public fields and chained setters; the copy constructor seeds them all from an
     * existing instance.
     */
    public static final class Builder
      extends Message.Builder<OmsMessage.LifeAppInfo>
    {
      public String isLogin;
      public String isMore;
      public String isNeedLogin;
      public String jumpMode;
      public String jumpTarget;
      public String lifeAppAbbrName;
      public String lifeAppId;
      public String lifeAppName;
      public String lifeAppType;
      public String lifeAppVersion;
      public String logoUrl;
      public String logoUrl2;
      public String marketActivityLogo;
      public String marketActivityUrl;
      public String messageTxt;
      public String needRealNameFlg;
      public String operationStatus;
      public String promotionText;
      
      public Builder() {}
      
      public Builder(OmsMessage.LifeAppInfo info)
      {
        super(info);
        if (info != null)
        {
          this.lifeAppId = info.lifeAppId;
          this.lifeAppName = info.lifeAppName;
          this.lifeAppAbbrName = info.lifeAppAbbrName;
          this.lifeAppType = info.lifeAppType;
          this.lifeAppVersion = info.lifeAppVersion;
          this.logoUrl = info.logoUrl;
          this.logoUrl2 = info.logoUrl2;
          this.jumpMode = info.jumpMode;
          this.isLogin = info.isLogin;
          this.jumpTarget = info.jumpTarget;
          this.isMore = info.isMore;
          this.promotionText = info.promotionText;
          this.marketActivityLogo = info.marketActivityLogo;
          this.marketActivityUrl = info.marketActivityUrl;
          this.operationStatus = info.operationStatus;
          this.messageTxt = info.messageTxt;
          this.needRealNameFlg = info.needRealNameFlg;
          this.isNeedLogin = info.isNeedLogin;
        }
      }
      
      /**
       * Performs no validation; callers decide which of the eighteen fields to set.
       */
      public final OmsMessage.LifeAppInfo build()
      {
        return new OmsMessage.LifeAppInfo(this);
      }
      
      public final Builder isLogin(String isLogin)
      {
        this.isLogin = isLogin;
        return this;
      }
      
      public final Builder isMore(String isMore)
      {
        this.isMore = isMore;
        return this;
      }
      
      public final Builder isNeedLogin(String isNeedLogin)
      {
        this.isNeedLogin = isNeedLogin;
        return this;
      }
      
      public final Builder jumpMode(String jumpMode)
      {
        this.jumpMode = jumpMode;
        return this;
      }
      
      public final Builder jumpTarget(String jumpTarget)
      {
        this.jumpTarget = jumpTarget;
        return this;
      }
      
      public final Builder lifeAppAbbrName(String lifeAppAbbrName)
      {
        this.lifeAppAbbrName = lifeAppAbbrName;
        return this;
      }
      
      public final Builder lifeAppId(String lifeAppId)
      {
        this.lifeAppId = lifeAppId;
        return this;
      }
      
      public final Builder lifeAppName(String lifeAppName)
      {
        this.lifeAppName = lifeAppName;
        return this;
      }
      
      public final Builder lifeAppType(String lifeAppType)
      {
        this.lifeAppType = lifeAppType;
        return this;
      }
      
      public final Builder lifeAppVersion(String lifeAppVersion)
      {
        this.lifeAppVersion = lifeAppVersion;
        return this;
      }
      
      public final Builder logoUrl(String logoUrl)
      {
        this.logoUrl = logoUrl;
        return this;
      }
      
      public final Builder logoUrl2(String logoUrl2)
      {
        this.logoUrl2 = logoUrl2;
        return this;
      }
      
      public final Builder marketActivityLogo(String marketActivityLogo)
      {
        this.marketActivityLogo = marketActivityLogo;
        return this;
      }
      
      public final Builder marketActivityUrl(String marketActivityUrl)
      {
        this.marketActivityUrl = marketActivityUrl;
        return this;
      }
      
      public final Builder messageTxt(String messageTxt)
      {
        this.messageTxt = messageTxt;
        return this;
      }
      
      public final Builder needRealNameFlg(String needRealNameFlg)
      {
        this.needRealNameFlg = needRealNameFlg;
        return this;
      }
      
      public final Builder operationStatus(String operationStatus)
      {
        this.operationStatus = operationStatus;
        return this;
      }
      
      public final Builder promotionText(String promotionText)
      {
        this.promotionText = promotionText;
        return this;
      }
    }
  }
  
  /**
   * Body of the envelope: 37 fields with tags 1 to 37, made up of 26 Strings, one AppInfo at tag
   * 14 and ten repeated lists of entry messages. Constructors, equals and hashCode all follow tag
   * order. A new field needs matching edits there and in the Builder's field, copy constructor and
   * setter.
   */
  public static final class MsgContent
    extends Message
  {
    public static final String DEFAULT_APPSERVICEVERSION = "";
    public static final String DEFAULT_CARDTYPE = "";
    public static final String DEFAULT_CITY = "";
    public static final String DEFAULT_COMMONFILEMD5 = "";
    public static final String DEFAULT_CURREQUESTTIME = "";
    public static final String DEFAULT_ISMORE = "";
    public static final String DEFAULT_JSONCALLBACK = "";
    public static final String DEFAULT_LASTRECORDID = "";
    public static final String DEFAULT_LASTREQUESTTIME = "";
    public static final String DEFAULT_LIFEAPPID = "";
    public static final String DEFAULT_LIFEAPPVERSION = "";
    public static final String DEFAULT_MBPVERSION = "";
    public static final String DEFAULT_MSGID = "";
    public static final String DEFAULT_MSGTYPEID = "";
    public static final String DEFAULT_PAGENEXT = "";
    public static final String DEFAULT_PAGENO = "";
    public static final String DEFAULT_PRODUCTTYPE = "";
    public static final String DEFAULT_PUBID = "";
    public static final String DEFAULT_PUBLISHNO = "";
    public static final String DEFAULT_PUBVERSION = "";
    public static final String DEFAULT_RESOLUTION = "";
    public static final String DEFAULT_RESOURCEID = "";
    public static final String DEFAULT_RESOURCEVERSION = "";
    public static final String DEFAULT_SCOLLUP = "";
    public static final String DEFAULT_STATUS = "";
    public static final String DEFAULT_SUGGESTCONTENT = "";
    private static final long serialVersionUID = 0L;
    /**
     * Collections.emptyList returns a shared immutable list, so a caller that uses one of these
     * defaults and tries to add to it gets UnsupportedOperationException.
     */
    public static final List<OmsMessage.LifeAppInfo> DEFAULT_LIFEAPPINFO = Collections.emptyList();
    public static final List<OmsMessage.ImgInfo> DEFAULT_IMGINFO = Collections.emptyList();
    public static final List<OmsMessage.MsgTypeInfo> DEFAULT_MSGTYPEINFO = Collections.emptyList();
    public static final List<OmsMessage.MsgInfo> DEFAULT_MSGINFO = Collections.emptyList();
    public static final List<OmsMessage.ConfInfo> DEFAULT_CONFINFO = Collections.emptyList();
    public static final List<OmsMessage.ResourceInfo> DEFAULT_RESOURCEINFO = Collections.emptyList();
    public static final List<OmsMessage.ParameterInfo> DEFAULT_PARAMETERINFO = Collections.emptyList();
    public static final List<OmsMessage.CommonFileInfo> DEFAULT_COMMONFILEINFO = Collections.emptyList();
    public static final List<OmsMessage.CommonZipInfo> DEFAULT_COMMONZIPINFO = Collections.emptyList();
    public static final List<OmsMessage.ShareInfo> DEFAULT_SHAREINFO = Collections.emptyList();
    /**
     * appInfo is the only single nested message in the content, and it is stored by reference.
     */
    @ProtoField(tag=14)
    public final OmsMessage.AppInfo appInfo;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String appServiceVersion;
    @ProtoField(tag=13, type=Message.Datatype.STRING)
    public final String cardType;
    @ProtoField(tag=11, type=Message.Datatype.STRING)
    public final String city;
    /**
     * Repeated fields name their element class in messageType because Java erases the List type
     * argument at runtime. The field's declared type alone therefore cannot tell Wire which
     * message to decode for each element.
     */
    @ProtoField(label=Message.Label.REPEATED, messageType=OmsMessage.CommonFileInfo.class, tag=32)
    public final List<OmsMessage.CommonFileInfo> commonFileInfo;
    @ProtoField(tag=33, type=Message.Datatype.STRING)
    public final String commonFileMd5;
    @ProtoField(label=Message.Label.REPEATED, messageType=OmsMessage.CommonZipInfo.class, tag=35)
    public final List<OmsMessage.CommonZipInfo> commonZipInfo;
    @ProtoField(label=Message.Label.REPEATED, messageType=OmsMessage.ConfInfo.class, tag=25)
    public final List<OmsMessage.ConfInfo> confInfo;
    @ProtoField(tag=30, type=Message.Datatype.STRING)
    public final String curRequestTime;
    @ProtoField(label=Message.Label.REPEATED, messageType=OmsMessage.ImgInfo.class, tag=12)
    public final List<OmsMessage.ImgInfo> imgInfo;
    @ProtoField(tag=9, type=Message.Datatype.STRING)
    public final String isMore;
    @ProtoField(tag=20, type=Message.Datatype.STRING)
    public final String jsonCallBack;
    @ProtoField(tag=18, type=Message.Datatype.STRING)
    public final String lastRecordId;
    @ProtoField(tag=26, type=Message.Datatype.STRING)
    public final String lastRequestTime;
    @ProtoField(tag=7, type=Message.Datatype.STRING)
    public final String lifeAppId;
    @ProtoField(label=Message.Label.REPEATED, messageType=OmsMessage.LifeAppInfo.class, tag=6)
    public final List<OmsMessage.LifeAppInfo> lifeAppInfo;
    @ProtoField(tag=8, type=Message.Datatype.STRING)
    public final String lifeAppVersion;
    @ProtoField(tag=5, type=Message.Datatype.STRING)
    public final String mbpVersion;
    @ProtoField(tag=23, type=Message.Datatype.STRING)
    public final String msgId;
    @ProtoField(label=Message.Label.REPEATED, messageType=OmsMessage.MsgInfo.class, tag=22)
    public final List<OmsMessage.MsgInfo> msgInfo;
    @ProtoField(tag=16, type=Message.Datatype.STRING)
    public final String msgTypeId;
    @ProtoField(label=Message.Label.REPEATED, messageType=OmsMessage.MsgTypeInfo.class, tag=21)
    public final List<OmsMessage.MsgTypeInfo> msgTypeInfo;
    @ProtoField(tag=24, type=Message.Datatype.STRING)
    public final String pageNext;
    @ProtoField(tag=17, type=Message.Datatype.STRING)
    public final String pageNo;
    @ProtoField(label=Message.Label.REPEATED, messageType=OmsMessage.ParameterInfo.class, tag=31)
    public final List<OmsMessage.ParameterInfo> parameterInfo;
    @ProtoField(tag=37, type=Message.Datatype.STRING)
    public final String productType;
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public final String pubId;
    @ProtoField(tag=4, type=Message.Datatype.STRING)
    public final String pubVersion;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String publishNo;
    @ProtoField(tag=10, type=Message.Datatype.STRING)
    public final String resolution;
    @ProtoField(tag=27, type=Message.Datatype.STRING)
    public final String resourceId;
    @ProtoField(label=Message.Label.REPEATED, messageType=OmsMessage.ResourceInfo.class, tag=29)
    public final List<OmsMessage.ResourceInfo> resourceInfo;
    @ProtoField(tag=28, type=Message.Datatype.STRING)
    public final String resourceVersion;
    @ProtoField(tag=19, type=Message.Datatype.STRING)
    public final String scollUp;
    @ProtoField(label=Message.Label.REPEATED, messageType=OmsMessage.ShareInfo.class, tag=36)
    public final List<OmsMessage.ShareInfo> shareInfo;
    @ProtoField(tag=15, type=Message.Datatype.STRING)
    public final String status;
    @ProtoField(tag=34, type=Message.Datatype.STRING)
    public final String suggestContent;
    
    /**
     * Thirty-seven values in tag order, mixing Strings, one AppInfo and ten Lists. Adjacent String
     * slots are where a misordered edit would swap values unnoticed.
     */
    private MsgContent(Builder builder)
    {
      this(builder.publishNo, builder.appServiceVersion, builder.pubId, builder.pubVersion, builder.mbpVersion, builder.lifeAppInfo, builder.lifeAppId, builder.lifeAppVersion, builder.isMore, builder.resolution, builder.city, builder.imgInfo, builder.cardType, builder.appInfo, builder.status, builder.msgTypeId, builder.pageNo, builder.lastRecordId, builder.scollUp, builder.jsonCallBack, builder.msgTypeInfo, builder.msgInfo, builder.msgId, builder.pageNext, builder.confInfo, builder.lastRequestTime, builder.resourceId, builder.resourceVersion, builder.resourceInfo, builder.curRequestTime, builder.parameterInfo, builder.commonFileInfo, builder.commonFileMd5, builder.suggestContent, builder.commonZipInfo, builder.shareInfo, builder.productType);
      setBuilder(builder);
    }
    
    /**
     * The ten list arguments go through immutableCopyOf from the Wire base, while the other 27
     * values, including appInfo, are stored as given.
     */
    public MsgContent(String publishNo, String appServiceVersion, String pubId, String pubVersion, String mbpVersion, List<OmsMessage.LifeAppInfo> lifeAppInfo, String lifeAppId, String lifeAppVersion, String isMore, String resolution, String city, List<OmsMessage.ImgInfo> imgInfo, String cardType, OmsMessage.AppInfo appInfo, String status, String msgTypeId, String pageNo, String lastRecordId, String scollUp, String jsonCallBack, List<OmsMessage.MsgTypeInfo> msgTypeInfo, List<OmsMessage.MsgInfo> msgInfo, String msgId, String pageNext, List<OmsMessage.ConfInfo> confInfo, String lastRequestTime, String resourceId, String resourceVersion, List<OmsMessage.ResourceInfo> resourceInfo, String curRequestTime, List<OmsMessage.ParameterInfo> parameterInfo, List<OmsMessage.CommonFileInfo> commonFileInfo, String commonFileMd5, String suggestContent, List<OmsMessage.CommonZipInfo> commonZipInfo, List<OmsMessage.ShareInfo> shareInfo, String productType)
    {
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
     * Compares all 37 fields in tag order, lists included, each through the Wire base's equals
     * helper, and returns false at the first mismatch. Each list is compared as a whole at its tag
     * position.
     */
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof MsgContent)) {
        return false;
      }
      MsgContent other = (MsgContent)o;
      if (!equals(this.publishNo, other.publishNo)) {
        return false;
      }
      if (!equals(this.appServiceVersion, other.appServiceVersion)) {
        return false;
      }
      if (!equals(this.pubId, other.pubId)) {
        return false;
      }
      if (!equals(this.pubVersion, other.pubVersion)) {
        return false;
      }
      if (!equals(this.mbpVersion, other.mbpVersion)) {
        return false;
      }
      if (!equals(this.lifeAppInfo, other.lifeAppInfo)) {
        return false;
      }
      if (!equals(this.lifeAppId, other.lifeAppId)) {
        return false;
      }
      if (!equals(this.lifeAppVersion, other.lifeAppVersion)) {
        return false;
      }
      if (!equals(this.isMore, other.isMore)) {
        return false;
      }
      if (!equals(this.resolution, other.resolution)) {
        return false;
      }
      if (!equals(this.city, other.city)) {
        return false;
      }
      if (!equals(this.imgInfo, other.imgInfo)) {
        return false;
      }
      if (!equals(this.cardType, other.cardType)) {
        return false;
      }
      if (!equals(this.appInfo, other.appInfo)) {
        return false;
      }
      if (!equals(this.status, other.status)) {
        return false;
      }
      if (!equals(this.msgTypeId, other.msgTypeId)) {
        return false;
      }
      if (!equals(this.pageNo, other.pageNo)) {
        return false;
      }
      if (!equals(this.lastRecordId, other.lastRecordId)) {
        return false;
      }
      if (!equals(this.scollUp, other.scollUp)) {
        return false;
      }
      if (!equals(this.jsonCallBack, other.jsonCallBack)) {
        return false;
      }
      if (!equals(this.msgTypeInfo, other.msgTypeInfo)) {
        return false;
      }
      if (!equals(this.msgInfo, other.msgInfo)) {
        return false;
      }
      if (!equals(this.msgId, other.msgId)) {
        return false;
      }
      if (!equals(this.pageNext, other.pageNext)) {
        return false;
      }
      if (!equals(this.confInfo, other.confInfo)) {
        return false;
      }
      if (!equals(this.lastRequestTime, other.lastRequestTime)) {
        return false;
      }
      if (!equals(this.resourceId, other.resourceId)) {
        return false;
      }
      if (!equals(this.resourceVersion, other.resourceVersion)) {
        return false;
      }
      if (!equals(this.resourceInfo, other.resourceInfo)) {
        return false;
      }
      if (!equals(this.curRequestTime, other.curRequestTime)) {
        return false;
      }
      if (!equals(this.parameterInfo, other.parameterInfo)) {
        return false;
      }
      if (!equals(this.commonFileInfo, other.commonFileInfo)) {
        return false;
      }
      if (!equals(this.commonFileMd5, other.commonFileMd5)) {
        return false;
      }
      if (!equals(this.suggestContent, other.suggestContent)) {
        return false;
      }
      if (!equals(this.commonZipInfo, other.commonZipInfo)) {
        return false;
      }
      if (!equals(this.shareInfo, other.shareInfo)) {
        return false;
      }
      return equals(this.productType, other.productType);
    }
    
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        // absent lists hash as 1, absent scalar fields as 0
        result = this.publishNo != null ? this.publishNo.hashCode() : 0;
        result = result * 37 + (this.appServiceVersion != null ? this.appServiceVersion.hashCode() : 0);
        result = result * 37 + (this.pubId != null ? this.pubId.hashCode() : 0);
        result = result * 37 + (this.pubVersion != null ? this.pubVersion.hashCode() : 0);
        result = result * 37 + (this.mbpVersion != null ? this.mbpVersion.hashCode() : 0);
        // Example: an empty lifeAppInfo list also hashes to 1, because java.util.List defines an
        // empty list's hash as 1, so null and empty contribute the same here. A list with one
        // entry e contributes 31 + e.hashCode(), where e's hash is that LifeAppInfo's own cached
        // hash.
        result = result * 37 + (this.lifeAppInfo != null ? this.lifeAppInfo.hashCode() : 1);
        result = result * 37 + (this.lifeAppId != null ? this.lifeAppId.hashCode() : 0);
        result = result * 37 + (this.lifeAppVersion != null ? this.lifeAppVersion.hashCode() : 0);
        result = result * 37 + (this.isMore != null ? this.isMore.hashCode() : 0);
        result = result * 37 + (this.resolution != null ? this.resolution.hashCode() : 0);
        result = result * 37 + (this.city != null ? this.city.hashCode() : 0);
        result = result * 37 + (this.imgInfo != null ? this.imgInfo.hashCode() : 1);
        result = result * 37 + (this.cardType != null ? this.cardType.hashCode() : 0);
        // appInfo is a single message rather than a list, so a null one adds 0, like the strings.
        result = result * 37 + (this.appInfo != null ? this.appInfo.hashCode() : 0);
        result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
        result = result * 37 + (this.msgTypeId != null ? this.msgTypeId.hashCode() : 0);
        result = result * 37 + (this.pageNo != null ? this.pageNo.hashCode() : 0);
        result = result * 37 + (this.lastRecordId != null ? this.lastRecordId.hashCode() : 0);
        result = result * 37 + (this.scollUp != null ? this.scollUp.hashCode() : 0);
        result = result * 37 + (this.jsonCallBack != null ? this.jsonCallBack.hashCode() : 0);
        result = result * 37 + (this.msgTypeInfo != null ? this.msgTypeInfo.hashCode() : 1);
        result = result * 37 + (this.msgInfo != null ? this.msgInfo.hashCode() : 1);
        result = result * 37 + (this.msgId != null ? this.msgId.hashCode() : 0);
        result = result * 37 + (this.pageNext != null ? this.pageNext.hashCode() : 0);
        result = result * 37 + (this.confInfo != null ? this.confInfo.hashCode() : 1);
        result = result * 37 + (this.lastRequestTime != null ? this.lastRequestTime.hashCode() : 0);
        result = result * 37 + (this.resourceId != null ? this.resourceId.hashCode() : 0);
        result = result * 37 + (this.resourceVersion != null ? this.resourceVersion.hashCode() : 0);
        result = result * 37 + (this.resourceInfo != null ? this.resourceInfo.hashCode() : 1);
        result = result * 37 + (this.curRequestTime != null ? this.curRequestTime.hashCode() : 0);
        result = result * 37 + (this.parameterInfo != null ? this.parameterInfo.hashCode() : 1);
        result = result * 37 + (this.commonFileInfo != null ? this.commonFileInfo.hashCode() : 1);
        result = result * 37 + (this.commonFileMd5 != null ? this.commonFileMd5.hashCode() : 0);
        result = result * 37 + (this.suggestContent != null ? this.suggestContent.hashCode() : 0);
        result = result * 37 + (this.commonZipInfo != null ? this.commonZipInfo.hashCode() : 1);
        result = result * 37 + (this.shareInfo != null ? this.shareInfo.hashCode() : 1);
        result = result * 37 + (this.productType != null ? this.productType.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    /**
     * Holds one public field per content field. Lists can be set through the setters below or by
     * assigning the public fields directly.
     */
    public static final class Builder
      extends Message.Builder<OmsMessage.MsgContent>
    {
      public OmsMessage.AppInfo appInfo;
      public String appServiceVersion;
      public String cardType;
      public String city;
      public List<OmsMessage.CommonFileInfo> commonFileInfo;
      public String commonFileMd5;
      public List<OmsMessage.CommonZipInfo> commonZipInfo;
      public List<OmsMessage.ConfInfo> confInfo;
      public String curRequestTime;
      public List<OmsMessage.ImgInfo> imgInfo;
      public String isMore;
      public String jsonCallBack;
      public String lastRecordId;
      public String lastRequestTime;
      public String lifeAppId;
      public List<OmsMessage.LifeAppInfo> lifeAppInfo;
      public String lifeAppVersion;
      public String mbpVersion;
      public String msgId;
      public List<OmsMessage.MsgInfo> msgInfo;
      public String msgTypeId;
      public List<OmsMessage.MsgTypeInfo> msgTypeInfo;
      public String pageNext;
      public String pageNo;
      public List<OmsMessage.ParameterInfo> parameterInfo;
      public String productType;
      public String pubId;
      public String pubVersion;
      public String publishNo;
      public String resolution;
      public String resourceId;
      public List<OmsMessage.ResourceInfo> resourceInfo;
      public String resourceVersion;
      public String scollUp;
      public List<OmsMessage.ShareInfo> shareInfo;
      public String status;
      public String suggestContent;
      
      public Builder() {}
      
      /**
       * Seeds every field from an existing MsgContent. The ten list fields go through copyOf,
       * while strings and appInfo are assigned by reference; a new repeated field should follow
       * the same pattern.
       */
      public Builder(OmsMessage.MsgContent content)
      {
        super(content);
        if (content != null)
        {
          this.publishNo = content.publishNo;
          this.appServiceVersion = content.appServiceVersion;
          this.pubId = content.pubId;
          this.pubVersion = content.pubVersion;
          this.mbpVersion = content.mbpVersion;
          this.lifeAppInfo = OmsMessage.MsgContent.copyOf(content.lifeAppInfo);
          this.lifeAppId = content.lifeAppId;
          this.lifeAppVersion = content.lifeAppVersion;
          this.isMore = content.isMore;
          this.resolution = content.resolution;
          this.city = content.city;
          this.imgInfo = OmsMessage.MsgContent.copyOf(content.imgInfo);
          this.cardType = content.cardType;
          // The builder shares the source's AppInfo instance, whose fields are all final, so
          // building an edited content reuses it unchanged.
          this.appInfo = content.appInfo;
          this.status = content.status;
          this.msgTypeId = content.msgTypeId;
          this.pageNo = content.pageNo;
          this.lastRecordId = content.lastRecordId;
          this.scollUp = content.scollUp;
          this.jsonCallBack = content.jsonCallBack;
          this.msgTypeInfo = OmsMessage.MsgContent.copyOf(content.msgTypeInfo);
          this.msgInfo = OmsMessage.MsgContent.copyOf(content.msgInfo);
          this.msgId = content.msgId;
          this.pageNext = content.pageNext;
          this.confInfo = OmsMessage.MsgContent.copyOf(content.confInfo);
          this.lastRequestTime = content.lastRequestTime;
          this.resourceId = content.resourceId;
          this.resourceVersion = content.resourceVersion;
          this.resourceInfo = OmsMessage.MsgContent.copyOf(content.resourceInfo);
          this.curRequestTime = content.curRequestTime;
          this.parameterInfo = OmsMessage.MsgContent.copyOf(content.parameterInfo);
          this.commonFileInfo = OmsMessage.MsgContent.copyOf(content.commonFileInfo);
          this.commonFileMd5 = content.commonFileMd5;
          this.suggestContent = content.suggestContent;
          this.commonZipInfo = OmsMessage.MsgContent.copyOf(content.commonZipInfo);
          this.shareInfo = OmsMessage.MsgContent.copyOf(content.shareInfo);
          this.productType = content.productType;
        }
      }
      
      public final Builder appInfo(OmsMessage.AppInfo appInfo)
      {
        this.appInfo = appInfo;
        return this;
      }
      
      public final Builder appServiceVersion(String appServiceVersion)
      {
        this.appServiceVersion = appServiceVersion;
        return this;
      }
      
      /**
       * No validation, so a content with only a few fields set, or none at all, still builds.
       */
      public final OmsMessage.MsgContent build()
      {
        return new OmsMessage.MsgContent(this);
      }
      
      public final Builder cardType(String cardType)
      {
        this.cardType = cardType;
        return this;
      }
      
      public final Builder city(String city)
      {
        this.city = city;
        return this;
      }
      
      /**
       * Unlike the string setters, each list setter routes its argument through checkForNulls from
       * the Wire builder base before storing it. Assigning the public list field directly skips
       * that call.
       */
      public final Builder commonFileInfo(List<OmsMessage.CommonFileInfo> commonFileInfo)
      {
        this.commonFileInfo = checkForNulls(commonFileInfo);
        return this;
      }
      
      public final Builder commonFileMd5(String commonFileMd5)
      {
        this.commonFileMd5 = commonFileMd5;
        return this;
      }
      
      public final Builder commonZipInfo(List<OmsMessage.CommonZipInfo> commonZipInfo)
      {
        this.commonZipInfo = checkForNulls(commonZipInfo);
        return this;
      }
      
      public final Builder confInfo(List<OmsMessage.ConfInfo> confInfo)
      {
        this.confInfo = checkForNulls(confInfo);
        return this;
      }
      
      public final Builder curRequestTime(String curRequestTime)
      {
        this.curRequestTime = curRequestTime;
        return this;
      }
      
      public final Builder imgInfo(List<OmsMessage.ImgInfo> imgInfo)
      {
        this.imgInfo = checkForNulls(imgInfo);
        return this;
      }
      
      public final Builder isMore(String isMore)
      {
        this.isMore = isMore;
        return this;
      }
      
      public final Builder jsonCallBack(String jsonCallBack)
      {
        this.jsonCallBack = jsonCallBack;
        return this;
      }
      
      public final Builder lastRecordId(String lastRecordId)
      {
        this.lastRecordId = lastRecordId;
        return this;
      }
      
      public final Builder lastRequestTime(String lastRequestTime)
      {
        this.lastRequestTime = lastRequestTime;
        return this;
      }
      
      public final Builder lifeAppId(String lifeAppId)
      {
        this.lifeAppId = lifeAppId;
        return this;
      }
      
      /**
       * Uses the same list handling as the other repeated setters. The list given replaces any
       * previous one rather than being appended to it.
       */
      public final Builder lifeAppInfo(List<OmsMessage.LifeAppInfo> lifeAppInfo)
      {
        this.lifeAppInfo = checkForNulls(lifeAppInfo);
        return this;
      }
      
      public final Builder lifeAppVersion(String lifeAppVersion)
      {
        this.lifeAppVersion = lifeAppVersion;
        return this;
      }
      
      public final Builder mbpVersion(String mbpVersion)
      {
        this.mbpVersion = mbpVersion;
        return this;
      }
      
      public final Builder msgId(String msgId)
      {
        this.msgId = msgId;
        return this;
      }
      
      public final Builder msgInfo(List<OmsMessage.MsgInfo> msgInfo)
      {
        this.msgInfo = checkForNulls(msgInfo);
        return this;
      }
      
      public final Builder msgTypeId(String msgTypeId)
      {
        this.msgTypeId = msgTypeId;
        return this;
      }
      
      public final Builder msgTypeInfo(List<OmsMessage.MsgTypeInfo> msgTypeInfo)
      {
        this.msgTypeInfo = checkForNulls(msgTypeInfo);
        return this;
      }
      
      public final Builder pageNext(String pageNext)
      {
        this.pageNext = pageNext;
        return this;
      }
      
      public final Builder pageNo(String pageNo)
      {
        this.pageNo = pageNo;
        return this;
      }
      
      public final Builder parameterInfo(List<OmsMessage.ParameterInfo> parameterInfo)
      {
        this.parameterInfo = checkForNulls(parameterInfo);
        return this;
      }
      
      public final Builder productType(String productType)
      {
        this.productType = productType;
        return this;
      }
      
      public final Builder pubId(String pubId)
      {
        this.pubId = pubId;
        return this;
      }
      
      public final Builder pubVersion(String pubVersion)
      {
        this.pubVersion = pubVersion;
        return this;
      }
      
      public final Builder publishNo(String publishNo)
      {
        this.publishNo = publishNo;
        return this;
      }
      
      public final Builder resolution(String resolution)
      {
        this.resolution = resolution;
        return this;
      }
      
      public final Builder resourceId(String resourceId)
      {
        this.resourceId = resourceId;
        return this;
      }
      
      public final Builder resourceInfo(List<OmsMessage.ResourceInfo> resourceInfo)
      {
        this.resourceInfo = checkForNulls(resourceInfo);
        return this;
      }
      
      public final Builder resourceVersion(String resourceVersion)
      {
        this.resourceVersion = resourceVersion;
        return this;
      }
      
      public final Builder scollUp(String scollUp)
      {
        this.scollUp = scollUp;
        return this;
      }
      
      public final Builder shareInfo(List<OmsMessage.ShareInfo> shareInfo)
      {
        this.shareInfo = checkForNulls(shareInfo);
        return this;
      }
      
      public final Builder status(String status)
      {
        this.status = status;
        return this;
      }
      
      public final Builder suggestContent(String suggestContent)
      {
        this.suggestContent = suggestContent;
        return this;
      }
    }
  }
  
  /**
   * Eleven strings with tags 1 to 11, carried as a repeated list at tag 22 of MsgContent.
   * validTime and invalidTime are plain Strings; this class neither parses them nor compares them
   * with each other.
   */
  public static final class MsgInfo
    extends Message
  {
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
    /**
     * extParamter is tag 11 and the last constructor parameter, although it is declared first.
     */
    @ProtoField(tag=11, type=Message.Datatype.STRING)
    public final String extParamter;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String id;
    @ProtoField(tag=8, type=Message.Datatype.STRING)
    public final String invalidTime;
    @ProtoField(tag=5, type=Message.Datatype.STRING)
    public final String jumpMode;
    @ProtoField(tag=6, type=Message.Datatype.STRING)
    public final String jumpPath;
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public final String outline;
    @ProtoField(tag=10, type=Message.Datatype.STRING)
    public final String pageType;
    @ProtoField(tag=4, type=Message.Datatype.STRING)
    public final String picUrl;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String title;
    @ProtoField(tag=9, type=Message.Datatype.STRING)
    public final String typeId;
    @ProtoField(tag=7, type=Message.Datatype.STRING)
    public final String validTime;
    
    /**
     * Eleven String arguments in tag order, from id to extParamter.
     */
    private MsgInfo(Builder builder)
    {
      this(builder.id, builder.title, builder.outline, builder.picUrl, builder.jumpMode, builder.jumpPath, builder.validTime, builder.invalidTime, builder.typeId, builder.pageType, builder.extParamter);
      setBuilder(builder);
    }
    
    public MsgInfo(String id, String title, String outline, String picUrl, String jumpMode, String jumpPath, String validTime, String invalidTime, String typeId, String pageType, String extParamter)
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
    }
    
    /**
     * id is checked first, but equality still needs all eleven fields to match, so two entries
     * with the same id and a different title are unequal.
     */
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof MsgInfo)) {
        return false;
      }
      MsgInfo other = (MsgInfo)o;
      if (!equals(this.id, other.id)) {
        return false;
      }
      if (!equals(this.title, other.title)) {
        return false;
      }
      if (!equals(this.outline, other.outline)) {
        return false;
      }
      if (!equals(this.picUrl, other.picUrl)) {
        return false;
      }
      if (!equals(this.jumpMode, other.jumpMode)) {
        return false;
      }
      if (!equals(this.jumpPath, other.jumpPath)) {
        return false;
      }
      if (!equals(this.validTime, other.validTime)) {
        return false;
      }
      if (!equals(this.invalidTime, other.invalidTime)) {
        return false;
      }
      if (!equals(this.typeId, other.typeId)) {
        return false;
      }
      if (!equals(this.pageType, other.pageType)) {
        return false;
      }
      return equals(this.extParamter, other.extParamter);
    }
    
    /**
     * Example: id "1" alone starts at 49, the hash of that one-character string being its char
     * code. The value then grows by a factor of 37 for each of the ten remaining fields until it
     * wraps.
     */
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        result = this.id != null ? this.id.hashCode() : 0;
        result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 37 + (this.outline != null ? this.outline.hashCode() : 0);
        result = result * 37 + (this.picUrl != null ? this.picUrl.hashCode() : 0);
        result = result * 37 + (this.jumpMode != null ? this.jumpMode.hashCode() : 0);
        result = result * 37 + (this.jumpPath != null ? this.jumpPath.hashCode() : 0);
        result = result * 37 + (this.validTime != null ? this.validTime.hashCode() : 0);
        result = result * 37 + (this.invalidTime != null ? this.invalidTime.hashCode() : 0);
        result = result * 37 + (this.typeId != null ? this.typeId.hashCode() : 0);
        result = result * 37 + (this.pageType != null ? this.pageType.hashCode() : 0);
        result = result * 37 + (this.extParamter != null ? this.extParamter.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    /**
     * Eleven public fields with chained setters; the copy constructor seeds them from an existing
     * MsgInfo.
     */
    public static final class Builder
      extends Message.Builder<OmsMessage.MsgInfo>
    {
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
      
      public Builder() {}
      
      public Builder(OmsMessage.MsgInfo info)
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
        }
      }
      
      public final OmsMessage.MsgInfo build()
      {
        return new OmsMessage.MsgInfo(this);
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
  }
  
  /**
   * Eight strings with tags 1 to 8, carried as a repeated list at tag 21 of MsgContent.
   * unreadCount is a String, so any counting or arithmetic on it is left to calling code.
   */
  public static final class MsgTypeInfo
    extends Message
  {
    public static final String DEFAULT_ISDISBEFORELOGIN = "";
    public static final String DEFAULT_ISDISMSGCENTER = "";
    public static final String DEFAULT_LASTRECORDTIME = "";
    public static final String DEFAULT_LASTRECORDTITLE = "";
    public static final String DEFAULT_PICURL = "";
    public static final String DEFAULT_TYPEID = "";
    public static final String DEFAULT_TYPENAME = "";
    public static final String DEFAULT_UNREADCOUNT = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag=7, type=Message.Datatype.STRING)
    public final String isDisBeforeLogin;
    @ProtoField(tag=8, type=Message.Datatype.STRING)
    public final String isDisMsgCenter;
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public final String lastRecordTime;
    @ProtoField(tag=4, type=Message.Datatype.STRING)
    public final String lastRecordTitle;
    @ProtoField(tag=6, type=Message.Datatype.STRING)
    public final String picUrl;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String typeId;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String typeName;
    @ProtoField(tag=5, type=Message.Datatype.STRING)
    public final String unreadCount;
    
    private MsgTypeInfo(Builder builder)
    {
      // Eight String arguments in tag order, typeId first and isDisMsgCenter last.
      this(builder.typeId, builder.typeName, builder.lastRecordTime, builder.lastRecordTitle, builder.unreadCount, builder.picUrl, builder.isDisBeforeLogin, builder.isDisMsgCenter);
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
    
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof MsgTypeInfo)) {
        return false;
      }
      MsgTypeInfo other = (MsgTypeInfo)o;
      if (!equals(this.typeId, other.typeId)) {
        return false;
      }
      if (!equals(this.typeName, other.typeName)) {
        return false;
      }
      if (!equals(this.lastRecordTime, other.lastRecordTime)) {
        return false;
      }
      if (!equals(this.lastRecordTitle, other.lastRecordTitle)) {
        return false;
      }
      if (!equals(this.unreadCount, other.unreadCount)) {
        return false;
      }
      if (!equals(this.picUrl, other.picUrl)) {
        return false;
      }
      if (!equals(this.isDisBeforeLogin, other.isDisBeforeLogin)) {
        return false;
      }
      return equals(this.isDisMsgCenter, other.isDisMsgCenter);
    }
    
    /**
     * Example: typeId "1" and typeName "a" with the rest null give 49*37 + 97 = 1910 after two
     * steps; six more multiplications by 37 follow for the null fields.
     */
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        result = this.typeId != null ? this.typeId.hashCode() : 0;
        result = result * 37 + (this.typeName != null ? this.typeName.hashCode() : 0);
        result = result * 37 + (this.lastRecordTime != null ? this.lastRecordTime.hashCode() : 0);
        result = result * 37 + (this.lastRecordTitle != null ? this.lastRecordTitle.hashCode() : 0);
        result = result * 37 + (this.unreadCount != null ? this.unreadCount.hashCode() : 0);
        result = result * 37 + (this.picUrl != null ? this.picUrl.hashCode() : 0);
        result = result * 37 + (this.isDisBeforeLogin != null ? this.isDisBeforeLogin.hashCode() : 0);
        result = result * 37 + (this.isDisMsgCenter != null ? this.isDisMsgCenter.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    public static final class Builder
      extends Message.Builder<OmsMessage.MsgTypeInfo>
    {
      public String isDisBeforeLogin;
      public String isDisMsgCenter;
      public String lastRecordTime;
      public String lastRecordTitle;
      public String picUrl;
      public String typeId;
      public String typeName;
      public String unreadCount;
      
      public Builder() {}
      
      /**
       * Copies all eight values from an existing MsgTypeInfo; a null source leaves them null.
       */
      public Builder(OmsMessage.MsgTypeInfo info)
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
      
      public final OmsMessage.MsgTypeInfo build()
      {
        return new OmsMessage.MsgTypeInfo(this);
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
  }
  
  /**
   * Key and value strings at tags 1 and 2, carried as a repeated list at tag 31 of MsgContent.
   * Duplicate keys are neither merged nor rejected here.
   */
  public static final class ParameterInfo
    extends Message
  {
    public static final String DEFAULT_KEY = "";
    public static final String DEFAULT_VALUE = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String key;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String value;
    
    private ParameterInfo(Builder builder)
    {
      this(builder.key, builder.value);
      setBuilder(builder);
    }
    
    public ParameterInfo(String key, String value)
    {
      this.key = key;
      this.value = value;
    }
    
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ParameterInfo)) {
        return false;
      }
      ParameterInfo other = (ParameterInfo)o;
      if (!equals(this.key, other.key)) {
        return false;
      }
      return equals(this.value, other.value);
    }
    
    /**
     * Example: key "k" and value "v" give 107*37 + 118 = 4077. With both null the result is 0,
     * which matches the uncomputed marker, so that instance recomputes its hash on every call.
     */
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        result = this.key != null ? this.key.hashCode() : 0;
        result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    /**
     * Two public fields with chained setters and a copy constructor.
     */
    public static final class Builder
      extends Message.Builder<OmsMessage.ParameterInfo>
    {
      public String key;
      public String value;
      
      public Builder() {}
      
      public Builder(OmsMessage.ParameterInfo info)
      {
        super(info);
        if (info != null)
        {
          this.key = info.key;
          this.value = info.value;
        }
      }
      
      public final OmsMessage.ParameterInfo build()
      {
        return new OmsMessage.ParameterInfo(this);
      }
      
      public final Builder key(String key)
      {
        this.key = key;
        return this;
      }
      
      public final Builder value(String value)
      {
        this.value = value;
        return this;
      }
    }
  }
  
  /**
   * Eight strings with tags 1 to 8, carried as a repeated list at tag 29 of MsgContent. The single
   * resourceId and resourceVersion strings sit next to it at tags 27 and 28, and md5 and the
   * is-prefixed values are opaque Strings here.
   */
  public static final class ResourceInfo
    extends Message
  {
    public static final String DEFAULT_ISCASEUSER = "";
    public static final String DEFAULT_ISINCREMENT = "";
    public static final String DEFAULT_MD5 = "";
    public static final String DEFAULT_RESOURCECODE = "";
    public static final String DEFAULT_RESOURCEID = "";
    public static final String DEFAULT_RESOURCENAME = "";
    public static final String DEFAULT_RESOURCEURL = "";
    public static final String DEFAULT_RESOURCEVERSION = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag=7, type=Message.Datatype.STRING)
    public final String isCaseUser;
    @ProtoField(tag=6, type=Message.Datatype.STRING)
    public final String isIncrement;
    @ProtoField(tag=8, type=Message.Datatype.STRING)
    public final String md5;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String resourceCode;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String resourceId;
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public final String resourceName;
    @ProtoField(tag=5, type=Message.Datatype.STRING)
    public final String resourceUrl;
    @ProtoField(tag=4, type=Message.Datatype.STRING)
    public final String resourceVersion;
    
    private ResourceInfo(Builder builder)
    {
      // Eight String arguments in tag order: resourceId, resourceCode, resourceName,
      // resourceVersion, resourceUrl, isIncrement, isCaseUser, md5.
      this(builder.resourceId, builder.resourceCode, builder.resourceName, builder.resourceVersion, builder.resourceUrl, builder.isIncrement, builder.isCaseUser, builder.md5);
      setBuilder(builder);
    }
    
    public ResourceInfo(String resourceId, String resourceCode, String resourceName, String resourceVersion, String resourceUrl, String isIncrement, String isCaseUser, String md5)
    {
      this.resourceId = resourceId;
      this.resourceCode = resourceCode;
      this.resourceName = resourceName;
      this.resourceVersion = resourceVersion;
      this.resourceUrl = resourceUrl;
      this.isIncrement = isIncrement;
      this.isCaseUser = isCaseUser;
      this.md5 = md5;
    }
    
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ResourceInfo)) {
        return false;
      }
      ResourceInfo other = (ResourceInfo)o;
      if (!equals(this.resourceId, other.resourceId)) {
        return false;
      }
      if (!equals(this.resourceCode, other.resourceCode)) {
        return false;
      }
      if (!equals(this.resourceName, other.resourceName)) {
        return false;
      }
      if (!equals(this.resourceVersion, other.resourceVersion)) {
        return false;
      }
      if (!equals(this.resourceUrl, other.resourceUrl)) {
        return false;
      }
      if (!equals(this.isIncrement, other.isIncrement)) {
        return false;
      }
      if (!equals(this.isCaseUser, other.isCaseUser)) {
        return false;
      }
      return equals(this.md5, other.md5);
    }
    
    /**
     * Example: resourceId "a" and resourceCode "b" give 97*37 + 98 = 3687 before the six remaining
     * steps.
     */
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        result = this.resourceId != null ? this.resourceId.hashCode() : 0;
        result = result * 37 + (this.resourceCode != null ? this.resourceCode.hashCode() : 0);
        result = result * 37 + (this.resourceName != null ? this.resourceName.hashCode() : 0);
        result = result * 37 + (this.resourceVersion != null ? this.resourceVersion.hashCode() : 0);
        result = result * 37 + (this.resourceUrl != null ? this.resourceUrl.hashCode() : 0);
        result = result * 37 + (this.isIncrement != null ? this.isIncrement.hashCode() : 0);
        result = result * 37 + (this.isCaseUser != null ? this.isCaseUser.hashCode() : 0);
        result = result * 37 + (this.md5 != null ? this.md5.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    public static final class Builder
      extends Message.Builder<OmsMessage.ResourceInfo>
    {
      public String isCaseUser;
      public String isIncrement;
      public String md5;
      public String resourceCode;
      public String resourceId;
      public String resourceName;
      public String resourceUrl;
      public String resourceVersion;
      
      public Builder() {}
      
      /**
       * Seeds the eight fields from an existing ResourceInfo, for example to replace only
       * resourceUrl before building a new entry.
       */
      public Builder(OmsMessage.ResourceInfo info)
      {
        super(info);
        if (info != null)
        {
          this.resourceId = info.resourceId;
          this.resourceCode = info.resourceCode;
          this.resourceName = info.resourceName;
          this.resourceVersion = info.resourceVersion;
          this.resourceUrl = info.resourceUrl;
          this.isIncrement = info.isIncrement;
          this.isCaseUser = info.isCaseUser;
          this.md5 = info.md5;
        }
      }
      
      public final OmsMessage.ResourceInfo build()
      {
        return new OmsMessage.ResourceInfo(this);
      }
      
      public final Builder isCaseUser(String isCaseUser)
      {
        this.isCaseUser = isCaseUser;
        return this;
      }
      
      public final Builder isIncrement(String isIncrement)
      {
        this.isIncrement = isIncrement;
        return this;
      }
      
      public final Builder md5(String md5)
      {
        this.md5 = md5;
        return this;
      }
      
      public final Builder resourceCode(String resourceCode)
      {
        this.resourceCode = resourceCode;
        return this;
      }
      
      public final Builder resourceId(String resourceId)
      {
        this.resourceId = resourceId;
        return this;
      }
      
      public final Builder resourceName(String resourceName)
      {
        this.resourceName = resourceName;
        return this;
      }
      
      public final Builder resourceUrl(String resourceUrl)
      {
        this.resourceUrl = resourceUrl;
        return this;
      }
      
      public final Builder resourceVersion(String resourceVersion)
      {
        this.resourceVersion = resourceVersion;
        return this;
      }
    }
  }
  
  /**
   * Seven strings with tags 1 to 7, carried as a repeated list at tag 36 of MsgContent. shareType
   * is tag 1 and needRealNameFlg tag 6, wherever they are declared.
   */
  public static final class ShareInfo
    extends Message
  {
    public static final String DEFAULT_NEEDREALNAMEFLG = "";
    public static final String DEFAULT_SHAREDES = "";
    public static final String DEFAULT_SHAREICONTEXT = "";
    public static final String DEFAULT_SHAREIMAGEURL = "";
    public static final String DEFAULT_SHARELINKURL = "";
    public static final String DEFAULT_SHARETITLE = "";
    public static final String DEFAULT_SHARETYPE = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag=4, type=Message.Datatype.STRING)
    public final String shareDes;
    @ProtoField(tag=7, type=Message.Datatype.STRING)
    public final String shareIconText;
    @ProtoField(tag=5, type=Message.Datatype.STRING)
    public final String shareImageUrl;
    @ProtoField(tag=3, type=Message.Datatype.STRING)
    public final String shareLinkUrl;
    @ProtoField(tag=2, type=Message.Datatype.STRING)
    public final String shareTitle;
    @ProtoField(tag=1, type=Message.Datatype.STRING)
    public final String shareType;
    @ProtoField(tag=6, type=Message.Datatype.STRING)
    public final String needRealNameFlg;
    
    private ShareInfo(Builder builder)
    {
      // Seven String arguments in tag order; needRealNameFlg comes sixth and shareIconText last.
      this(builder.shareType, builder.shareTitle, builder.shareLinkUrl, builder.shareDes, builder.shareImageUrl, builder.needRealNameFlg, builder.shareIconText);
      setBuilder(builder);
    }
    
    public ShareInfo(String shareType, String shareTitle, String shareLinkUrl, String shareDes, String shareImageUrl, String needRealNameFlg, String shareIconText)
    {
      this.shareType = shareType;
      this.shareTitle = shareTitle;
      this.shareLinkUrl = shareLinkUrl;
      this.shareDes = shareDes;
      this.shareImageUrl = shareImageUrl;
      this.needRealNameFlg = needRealNameFlg;
      this.shareIconText = shareIconText;
    }
    
    public final boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ShareInfo)) {
        return false;
      }
      ShareInfo other = (ShareInfo)o;
      if (!equals(this.shareType, other.shareType)) {
        return false;
      }
      if (!equals(this.shareTitle, other.shareTitle)) {
        return false;
      }
      if (!equals(this.shareLinkUrl, other.shareLinkUrl)) {
        return false;
      }
      if (!equals(this.shareDes, other.shareDes)) {
        return false;
      }
      if (!equals(this.shareImageUrl, other.shareImageUrl)) {
        return false;
      }
      if (!equals(this.needRealNameFlg, other.needRealNameFlg)) {
        return false;
      }
      return equals(this.shareIconText, other.shareIconText);
    }
    
    /**
     * Example: shareType "a" alone gives 97, then 3589, 132793, 4913341 and 181793617. It wraps on
     * the fifth multiplication to -1863570763 and ends at -232641495 after the sixth.
     */
    public final int hashCode()
    {
      int result = this.hashCode;
      if (result == 0)
      {
        result = this.shareType != null ? this.shareType.hashCode() : 0;
        result = result * 37 + (this.shareTitle != null ? this.shareTitle.hashCode() : 0);
        result = result * 37 + (this.shareLinkUrl != null ? this.shareLinkUrl.hashCode() : 0);
        result = result * 37 + (this.shareDes != null ? this.shareDes.hashCode() : 0);
        result = result * 37 + (this.shareImageUrl != null ? this.shareImageUrl.hashCode() : 0);
        result = result * 37 + (this.needRealNameFlg != null ? this.needRealNameFlg.hashCode() : 0);
        result = result * 37 + (this.shareIconText != null ? this.shareIconText.hashCode() : 0);
        this.hashCode = result;
      }
      return result;
    }
    
    /**
     * Seven public fields with chained setters; the copy constructor seeds them from an existing
     * ShareInfo.
     */
    public static final class Builder
      extends Message.Builder<OmsMessage.ShareInfo>
    {
      public String needRealNameFlg;
      public String shareDes;
      public String shareIconText;
      public String shareImageUrl;
      public String shareLinkUrl;
      public String shareTitle;
      public String shareType;
      
      public Builder() {}
      
      public Builder(OmsMessage.ShareInfo info)
      {
        super(info);
        if (info != null)
        {
          this.shareType = info.shareType;
          this.shareTitle = info.shareTitle;
          this.shareLinkUrl = info.shareLinkUrl;
          this.shareDes = info.shareDes;
          this.shareImageUrl = info.shareImageUrl;
          this.needRealNameFlg = info.needRealNameFlg;
          this.shareIconText = info.shareIconText;
        }
      }
      
      /**
       * Builds with no checks, so any of the seven fields may be null.
       */
      public final OmsMessage.ShareInfo build()
      {
        return new OmsMessage.ShareInfo(this);
      }
      
      public final Builder needRealNameFlg(String needRealNameFlg)
      {
        this.needRealNameFlg = needRealNameFlg;
        return this;
      }
      
      public final Builder shareDes(String shareDes)
      {
        this.shareDes = shareDes;
        return this;
      }
      
      public final Builder shareIconText(String shareIconText)
      {
        this.shareIconText = shareIconText;
        return this;
      }
      
      public final Builder shareImageUrl(String shareImageUrl)
      {
        this.shareImageUrl = shareImageUrl;
        return this;
      }
      
      public final Builder shareLinkUrl(String shareLinkUrl)
      {
        this.shareLinkUrl = shareLinkUrl;
        return this;
      }
      
      public final Builder shareTitle(String shareTitle)
      {
        this.shareTitle = shareTitle;
        return this;
      }
      
      public final Builder shareType(String shareType)
      {
        this.shareType = shareType;
        return this;
      }
    }
  }
}
