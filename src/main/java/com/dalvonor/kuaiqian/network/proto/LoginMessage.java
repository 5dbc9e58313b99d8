/*
 * Defines a login request/response as an immutable protocol buffer message on top of the Wire
 * library's Message base class. The message holds a header and a content body, and these nest
 * device, app, member and identity messages two levels deep. Each message type pairs final public
 * fields, tagged with @ProtoField numbers, with a mutable Builder; the builder's build() hands
 * itself to a private constructor, which copies the values through the public constructor and then
 * calls setBuilder. Outer builders take finished inner messages rather than inner builders, so
 * construction runs from the innermost message outward. Every type compares all of its fields in
 * equals and computes a 37-based polynomial hash once, caching it in the inherited hashCode field.
 */
package com.dalvonor.kuaiqian.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Top-level envelope. Tag 1 carries the Header and tag 2 the MsgContent. Either field is null when
 * a builder never set it or a decoded message lacked it, so readers must check both before
 * dereferencing.
 */
public final class LoginMessage extends Message {

  /**
   * Fixed serialization version used by Java serialization for this class. Changing it makes
   * instances serialized under the old value fail to load with a version mismatch.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Message-typed fields carry no type attribute. The field's declared class is what tells the
   * library which nested message to decode the bytes under this tag into.
   */
  @ProtoField(tag = 1)
  public final Header header;

  @ProtoField(tag = 2)
  public final MsgContent msgContent;

  /**
   * Only build() reaches this constructor. The this(...) call must come first, as Java requires.
   * The field values are therefore set before setBuilder lets the Message base class take whatever
   * else the builder carries beyond the declared fields.
   */
  private LoginMessage(Builder builder) {
    this(builder.header, builder.msgContent);
    setBuilder(builder);
  }

  /**
   * Direct construction with no builder. Nothing passes through setBuilder on this path, so only
   * the two declared fields are set, and either may be null.
   */
  public LoginMessage(Header header, MsgContent msgContent) {
    this.header = header;
    this.msgContent = msgContent;
  }

  /**
   * The identity test is a shortcut, and the instanceof test also returns false for null. Because
   * the class is final, instanceof accepts only LoginMessage itself, which keeps equals symmetric.
   * The fields are then compared pairwise with the two-argument equals helper inherited from
   * Message.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoginMessage)) return false;
    LoginMessage other = (LoginMessage) o;
    return equals(header, other.header)
        && equals(msgContent, other.msgContent);
  }

  /**
   * Computes the hash lazily and stores it in the inherited hashCode field. A cached value of 0
   * means not yet computed. A message whose hash really is 0 therefore recomputes on every call:
   * with both fields null the steps give 0, then 0 * 37 + 0 = 0. The cache stays correct because
   * every field is final.
   */
  @Override
  public final int hashCode() {
    // Reads the cache once into a local, so the zero test and the return use the same value.
    int result = hashCode;
    if (result == 0) {
      result = header != null ? header.hashCode() : 0;
      // Multiplies the running value by 37 before adding the next field's hash, so swapping two
      // field values usually changes the result. Overflow wraps silently under int arithmetic,
      // which only mixes the bits further.
      result = result * 37 + (msgContent != null ? msgContent.hashCode() : 0);
      // Stores the result for later calls. A result of 0 writes the same value the cache started
      // with, so the cache still reads as empty afterwards.
      hashCode = result;
    }
    return result;
  }

  /**
   * Fifteen optional string fields with tags 1 to 15 in declaration order; MsgContent holds one
   * under tag 14. No field is required, and each one stays null until it is set.
   */
  public static final class AppUpInfo extends Message {

    /**
     * Each nested class declares its own version, because Java serialization checks the version
     * separately for every class.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Per-field default values, one for each string field. The constructors never substitute them,
     * so an unset field reads as null rather than as the matching constant. Code that wants a
     * fallback must apply the matching DEFAULT_ value itself.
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
     * The tag number identifies the field in encoded bytes, and the field's position does not.
     * Renaming a field therefore leaves encoded data readable, while changing or reusing a tag
     * breaks data encoded under the old number.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String model;

    @ProtoField(tag = 2, type = STRING)
    public final String systemName;

    @ProtoField(tag = 3, type = STRING)
    public final String systemVersion;

    @ProtoField(tag = 4, type = STRING)
    public final String deviceCity;

    @ProtoField(tag = 5, type = STRING)
    public final String deviceProv;

    @ProtoField(tag = 6, type = STRING)
    public final String resolution;

    @ProtoField(tag = 7, type = STRING)
    public final String netWorkType;

    @ProtoField(tag = 8, type = STRING)
    public final String region;

    @ProtoField(tag = 9, type = STRING)
    public final String currentTime;

    @ProtoField(tag = 10, type = STRING)
    public final String activateAppChannel;

    @ProtoField(tag = 11, type = STRING)
    public final String deviceToken;

    @ProtoField(tag = 12, type = STRING)
    public final String newBaiduTag;

    @ProtoField(tag = 13, type = STRING)
    public final String deviceName;

    @ProtoField(tag = 14, type = STRING)
    public final String idfa;

    @ProtoField(tag = 15, type = STRING)
    public final String idfv;

    /**
     * The arguments here must follow the public constructor's parameter order exactly. Every one
     * is a String, so swapping two still compiles and silently moves values between fields.
     */
    private AppUpInfo(Builder builder) {
      this(builder.model, builder.systemName, builder.systemVersion, builder.deviceCity, builder.deviceProv, builder.resolution, builder.netWorkType, builder.region, builder.currentTime, builder.activateAppChannel, builder.deviceToken, builder.newBaiduTag, builder.deviceName, builder.idfa, builder.idfv);
      setBuilder(builder);
    }

    /**
     * Stores each argument as given, null included, with no checks and no defaults applied.
     */
    public AppUpInfo(String model, String systemName, String systemVersion, String deviceCity, String deviceProv, String resolution, String netWorkType, String region, String currentTime, String activateAppChannel, String deviceToken, String newBaiduTag, String deviceName, String idfa, String idfv) {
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

    /**
     * Runs fifteen pairwise comparisons in tag order, and the && chain stops at the first field
     * that differs.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof AppUpInfo)) return false;
      AppUpInfo other = (AppUpInfo) o;
      return equals(model, other.model)
          && equals(systemName, other.systemName)
          && equals(systemVersion, other.systemVersion)
          && equals(deviceCity, other.deviceCity)
          && equals(deviceProv, other.deviceProv)
          && equals(resolution, other.resolution)
          && equals(netWorkType, other.netWorkType)
          && equals(region, other.region)
          && equals(currentTime, other.currentTime)
          && equals(activateAppChannel, other.activateAppChannel)
          && equals(deviceToken, other.deviceToken)
          && equals(newBaiduTag, other.newBaiduTag)
          && equals(deviceName, other.deviceName)
          && equals(idfa, other.idfa)
          && equals(idfv, other.idfv);
    }

    /**
     * Worked case: with only model set to "a" (hash 97), the running value is 97. Each of the next
     * fourteen steps multiplies it by 37 and adds 0. The result is 97 * 37^14 reduced by int
     * wraparound, and that value is cached.
     */
    @Override
    public final int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = model != null ? model.hashCode() : 0;
        result = result * 37 + (systemName != null ? systemName.hashCode() : 0);
        result = result * 37 + (systemVersion != null ? systemVersion.hashCode() : 0);
        result = result * 37 + (deviceCity != null ? deviceCity.hashCode() : 0);
        result = result * 37 + (deviceProv != null ? deviceProv.hashCode() : 0);
        result = result * 37 + (resolution != null ? resolution.hashCode() : 0);
        result = result * 37 + (netWorkType != null ? netWorkType.hashCode() : 0);
        result = result * 37 + (region != null ? region.hashCode() : 0);
        result = result * 37 + (currentTime != null ? currentTime.hashCode() : 0);
        result = result * 37 + (activateAppChannel != null ? activateAppChannel.hashCode() : 0);
        result = result * 37 + (deviceToken != null ? deviceToken.hashCode() : 0);
        result = result * 37 + (newBaiduTag != null ? newBaiduTag.hashCode() : 0);
        result = result * 37 + (deviceName != null ? deviceName.hashCode() : 0);
        result = result * 37 + (idfa != null ? idfa.hashCode() : 0);
        result = result * 37 + (idfv != null ? idfv.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Mutable builder with public fields. Values can be assigned directly or through the chained
     * setters, each of which returns this. A builder can be reused, since each build() creates a
     * new message from the values it holds at that moment.
     */
    public static final class Builder extends Message.Builder<AppUpInfo> {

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

      public Builder() {
      }

      /**
       * Seeds the builder from an existing message so that a copy can be changed field by field.
       * super(message) runs before the null check, so the base builder handles its own state
       * either way. A null message leaves every field null, exactly as the no-argument constructor
       * does.
       */
      public Builder(AppUpInfo message) {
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
       * Setters accept null, which puts the field back to unset.
       */
      public final Builder model(String model) {
        this.model = model;
        return this;
      }

      public final Builder systemName(String systemName) {
        this.systemName = systemName;
        return this;
      }

      public final Builder systemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
        return this;
      }

      public final Builder deviceCity(String deviceCity) {
        this.deviceCity = deviceCity;
        return this;
      }

      public final Builder deviceProv(String deviceProv) {
        this.deviceProv = deviceProv;
        return this;
      }

      public final Builder resolution(String resolution) {
        this.resolution = resolution;
        return this;
      }

      public final Builder netWorkType(String netWorkType) {
        this.netWorkType = netWorkType;
        return this;
      }

      public final Builder region(String region) {
        this.region = region;
        return this;
      }

      public final Builder currentTime(String currentTime) {
        this.currentTime = currentTime;
        return this;
      }

      public final Builder activateAppChannel(String activateAppChannel) {
        this.activateAppChannel = activateAppChannel;
        return this;
      }

      public final Builder deviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
      }

      public final Builder newBaiduTag(String newBaiduTag) {
        this.newBaiduTag = newBaiduTag;
        return this;
      }

      public final Builder deviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
      }

      public final Builder idfa(String idfa) {
        this.idfa = idfa;
        return this;
      }

      public final Builder idfv(String idfv) {
        this.idfv = idfv;
        return this;
      }

      /**
       * No validation happens here. No field is required, so an empty builder yields a message
       * whose fields are all null.
       */
      @Override
      public final AppUpInfo build() {
        return new AppUpInfo(this);
      }
    }
  }

  /**
   * Three optional strings with tags 1 to 3. MsgContent carries a list of these as its repeated
   * field under tag 201.
   */
  public static final class MemberIdentity extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_IDTYPE = "";
    public static final String DEFAULT_IDCONTENT = "";
    public static final String DEFAULT_STATUS = "";

    @ProtoField(tag = 1, type = STRING)
    public final String idType;

    @ProtoField(tag = 2, type = STRING)
    public final String idContent;

    @ProtoField(tag = 3, type = STRING)
    public final String status;

    /**
     * Copies the three builder fields in tag order, then passes the builder to setBuilder, just as
     * the other message types do.
     */
    private MemberIdentity(Builder builder) {
      this(builder.idType, builder.idContent, builder.status);
      setBuilder(builder);
    }

    public MemberIdentity(String idType, String idContent, String status) {
      this.idType = idType;
      this.idContent = idContent;
      this.status = status;
    }

    /**
     * Two instances built from equal strings are equal even when they are distinct objects. This
     * matters when they sit in the memberIdentity list, because a list comparison compares element
     * by element.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof MemberIdentity)) return false;
      MemberIdentity other = (MemberIdentity) o;
      return equals(idType, other.idType)
          && equals(idContent, other.idContent)
          && equals(status, other.status);
    }

    /**
     * Worked case: idType "a" (hash 97) with the other two fields null gives 97. The next step
     * gives 97 * 37 + 0 = 3589, and the last gives 3589 * 37 + 0 = 132793, which is cached.
     */
    @Override
    public final int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = idType != null ? idType.hashCode() : 0;
        result = result * 37 + (idContent != null ? idContent.hashCode() : 0);
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Builder for the list elements. Each element placed in a memberIdentity list must be a built
     * MemberIdentity and never null.
     */
    public static final class Builder extends Message.Builder<MemberIdentity> {

      public String idType;
      public String idContent;
      public String status;

      public Builder() {
      }

      /**
       * A null source returns after super(message) and leaves all three fields null.
       */
      public Builder(MemberIdentity message) {
        super(message);
        if (message == null) return;
        this.idType = message.idType;
        this.idContent = message.idContent;
        this.status = message.status;
      }

      public final Builder idType(String idType) {
        this.idType = idType;
        return this;
      }

      public final Builder idContent(String idContent) {
        this.idContent = idContent;
        return this;
      }

      public final Builder status(String status) {
        this.status = status;
        return this;
      }

      /**
       * Each call returns a new MemberIdentity, so one builder can produce several list elements
       * by changing fields between calls.
       */
      @Override
      public final MemberIdentity build() {
        return new MemberIdentity(this);
      }
    }
  }

  /**
   * Two optional strings with tags 1 and 2. Member carries a repeated list of them under tag 12.
   */
  public static final class ConflictAcc extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PWID = "";
    public static final String DEFAULT_SYSFROM = "";

    @ProtoField(tag = 1, type = STRING)
    public final String pwid;

    @ProtoField(tag = 2, type = STRING)
    public final String sysFrom;

    /**
     * Passes pwid then sysFrom. Both are Strings, so reversing them here would compile and quietly
     * exchange their values.
     */
    private ConflictAcc(Builder builder) {
      this(builder.pwid, builder.sysFrom);
      setBuilder(builder);
    }

    public ConflictAcc(String pwid, String sysFrom) {
      this.pwid = pwid;
      this.sysFrom = sysFrom;
    }

    /**
     * Both fields must match, and null matches only null through the inherited helper's pairwise
     * test.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof ConflictAcc)) return false;
      ConflictAcc other = (ConflictAcc) o;
      return equals(pwid, other.pwid)
          && equals(sysFrom, other.sysFrom);
    }

    /**
     * Field order is reflected in the hash. pwid null with sysFrom "b" (hash 98) gives 0 * 37 + 98
     * = 98. The swapped case, pwid "b" with sysFrom null, gives 98 * 37 + 0 = 3626.
     */
    @Override
    public final int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = pwid != null ? pwid.hashCode() : 0;
        result = result * 37 + (sysFrom != null ? sysFrom.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Builder for list elements of Member.conflictAcc. Every element of that list must be built
     * through here or the public constructor.
     */
    public static final class Builder extends Message.Builder<ConflictAcc> {

      public String pwid;
      public String sysFrom;

      public Builder() {
      }

      /**
       * Copies both strings from the source message unless it is null.
       */
      public Builder(ConflictAcc message) {
        super(message);
        if (message == null) return;
        this.pwid = message.pwid;
        this.sysFrom = message.sysFrom;
      }

      public final Builder pwid(String pwid) {
        this.pwid = pwid;
        return this;
      }

      public final Builder sysFrom(String sysFrom) {
        this.sysFrom = sysFrom;
        return this;
      }

      @Override
      public final ConflictAcc build() {
        return new ConflictAcc(this);
      }
    }
  }

  /**
   * Eight optional strings plus a repeated ConflictAcc list; MsgContent holds one under tag 200.
   * The tags run 3 to 6 and then 8 to 12. Tags 1, 2 and 7 are not assigned to any declared field
   * of this message.
   */
  public static final class Member extends Message {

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
     * Empty-list default for the repeated field, the list counterpart of the string defaults
     * above. Like them, it is never applied by the constructors.
     */
    public static final List<ConflictAcc> DEFAULT_CONFLICTACC = Collections.emptyList();

    @ProtoField(tag = 3, type = STRING)
    public final String memberType;

    @ProtoField(tag = 4, type = STRING)
    public final String name;

    @ProtoField(tag = 5, type = STRING)
    public final String identitycardid;

    @ProtoField(tag = 6, type = STRING)
    public final String creationDate;

    @ProtoField(tag = 8, type = STRING)
    public final String mergeConflictFlag;

    @ProtoField(tag = 9, type = STRING)
    public final String payPwdResetFlag;

    @ProtoField(tag = 10, type = STRING)
    public final String payPwdValidateFlag;

    @ProtoField(tag = 11, type = STRING)
    public final String idCardValidateFlag;

    /**
     * Repeated field. The label marks it as a list, and messageType names the element class,
     * because the generic element type is erased and cannot be read from the field at runtime.
     */
    @ProtoField(tag = 12, messageType = ConflictAcc.class, label = REPEATED)
    public final List<ConflictAcc> conflictAcc;

    /**
     * The list argument comes last here and in the public constructor, matching tag 12's position
     * after the strings.
     */
    private Member(Builder builder) {
      this(builder.memberType, builder.name, builder.identitycardid, builder.creationDate, builder.mergeConflictFlag, builder.payPwdResetFlag, builder.payPwdValidateFlag, builder.idCardValidateFlag, builder.conflictAcc);
      setBuilder(builder);
    }

    public Member(String memberType, String name, String identitycardid, String creationDate, String mergeConflictFlag, String payPwdResetFlag, String payPwdValidateFlag, String idCardValidateFlag, List<ConflictAcc> conflictAcc) {
      this.memberType = memberType;
      this.name = name;
      this.identitycardid = identitycardid;
      this.creationDate = creationDate;
      this.mergeConflictFlag = mergeConflictFlag;
      this.payPwdResetFlag = payPwdResetFlag;
      this.payPwdValidateFlag = payPwdValidateFlag;
      this.idCardValidateFlag = idCardValidateFlag;
      // This is the only assignment not stored as passed. The list goes through the base class's
      // immutableCopyOf helper before landing in the final field.
      this.conflictAcc = immutableCopyOf(conflictAcc);
    }

    /**
     * conflictAcc is compared last, after all eight strings. With the && chain, a mismatch in any
     * string skips the list comparison entirely.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Member)) return false;
      Member other = (Member) o;
      return equals(memberType, other.memberType)
          && equals(name, other.name)
          && equals(identitycardid, other.identitycardid)
          && equals(creationDate, other.creationDate)
          && equals(mergeConflictFlag, other.mergeConflictFlag)
          && equals(payPwdResetFlag, other.payPwdResetFlag)
          && equals(payPwdValidateFlag, other.payPwdValidateFlag)
          && equals(idCardValidateFlag, other.idCardValidateFlag)
          && equals(conflictAcc, other.conflictAcc);
    }

    @Override
    public final int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = memberType != null ? memberType.hashCode() : 0;
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (identitycardid != null ? identitycardid.hashCode() : 0);
        result = result * 37 + (creationDate != null ? creationDate.hashCode() : 0);
        result = result * 37 + (mergeConflictFlag != null ? mergeConflictFlag.hashCode() : 0);
        result = result * 37 + (payPwdResetFlag != null ? payPwdResetFlag.hashCode() : 0);
        result = result * 37 + (payPwdValidateFlag != null ? payPwdValidateFlag.hashCode() : 0);
        result = result * 37 + (idCardValidateFlag != null ? idCardValidateFlag.hashCode() : 0);
        // A null list adds 1, not 0. That is also the hash java.util.List defines for an empty
        // list, so a null list and an empty list contribute the same value.
        result = result * 37 + (conflictAcc != null ? conflictAcc.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    /**
     * The strings are set with plain setters. The list setter alone applies a check before
     * storing.
     */
    public static final class Builder extends Message.Builder<Member> {

      public String memberType;
      public String name;
      public String identitycardid;
      public String creationDate;
      public String mergeConflictFlag;
      public String payPwdResetFlag;
      public String payPwdValidateFlag;
      public String idCardValidateFlag;
      /**
       * Holds either the list given to the conflictAcc setter or the list taken from a source
       * message. build() hands it to the constructor, which passes it through immutableCopyOf.
       */
      public List<ConflictAcc> conflictAcc;

      public Builder() {
      }

      /**
       * A null source leaves the list null as well. The constructor handles a null list through
       * immutableCopyOf when build() runs.
       */
      public Builder(Member message) {
        super(message);
        if (message == null) return;
        this.memberType = message.memberType;
        this.name = message.name;
        this.identitycardid = message.identitycardid;
        this.creationDate = message.creationDate;
        this.mergeConflictFlag = message.mergeConflictFlag;
        this.payPwdResetFlag = message.payPwdResetFlag;
        this.payPwdValidateFlag = message.payPwdValidateFlag;
        this.idCardValidateFlag = message.idCardValidateFlag;
        // Taken through the base builder's copyOf helper rather than by plain assignment, unlike
        // the string fields above.
        this.conflictAcc = copyOf(message.conflictAcc);
      }

      public final Builder memberType(String memberType) {
        this.memberType = memberType;
        return this;
      }

      public final Builder name(String name) {
        this.name = name;
        return this;
      }

      public final Builder identitycardid(String identitycardid) {
        this.identitycardid = identitycardid;
        return this;
      }

      public final Builder creationDate(String creationDate) {
        this.creationDate = creationDate;
        return this;
      }

      public final Builder mergeConflictFlag(String mergeConflictFlag) {
        this.mergeConflictFlag = mergeConflictFlag;
        return this;
      }

      public final Builder payPwdResetFlag(String payPwdResetFlag) {
        this.payPwdResetFlag = payPwdResetFlag;
        return this;
      }

      public final Builder payPwdValidateFlag(String payPwdValidateFlag) {
        this.payPwdValidateFlag = payPwdValidateFlag;
        return this;
      }

      public final Builder idCardValidateFlag(String idCardValidateFlag) {
        this.idCardValidateFlag = idCardValidateFlag;
        return this;
      }

      /**
       * checkForNulls vets the list for null elements before it is stored and returns the list to
       * assign. Assigning the public conflictAcc field directly skips this check.
       */
      public final Builder conflictAcc(List<ConflictAcc> conflictAcc) {
        this.conflictAcc = checkForNulls(conflictAcc);
        return this;
      }

      /**
       * Nested ConflictAcc elements must already be built; this method does not build them.
       */
      @Override
      public final Member build() {
        return new Member(this);
      }
    }
  }

  /**
   * Four optional strings with tags 1 to 4; Header holds one under tag 100.
   */
  public static final class DeviceInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_MAC = "";
    public static final String DEFAULT_IMEI = "";
    public static final String DEFAULT_IMSI = "";
    public static final String DEFAULT_DEVICEID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String mac;

    @ProtoField(tag = 2, type = STRING)
    public final String imei;

    @ProtoField(tag = 3, type = STRING)
    public final String imsi;

    @ProtoField(tag = 4, type = STRING)
    public final String deviceId;

    /**
     * Passes the four fields in tag order, the same order the public constructor expects.
     */
    private DeviceInfo(Builder builder) {
      this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
      setBuilder(builder);
    }

    public DeviceInfo(String mac, String imei, String imsi, String deviceId) {
      this.mac = mac;
      this.imei = imei;
      this.imsi = imsi;
      this.deviceId = deviceId;
    }

    /**
     * Compares all four strings, so two DeviceInfo values that differ in any one of them are
     * unequal.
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

    /**
     * With all four fields null, every step yields 0, so an empty DeviceInfo caches 0. It
     * therefore recomputes its hash on each call, though the result is still correct.
     */
    @Override
    public final int hashCode() {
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
     * Builder for the message that Header.Builder.deviceInfo expects.
     */
    public static final class Builder extends Message.Builder<DeviceInfo> {

      public String mac;
      public String imei;
      public String imsi;
      public String deviceId;

      public Builder() {
      }

      /**
       * super(message) runs even for null, before the early return.
       */
      public Builder(DeviceInfo message) {
        super(message);
        if (message == null) return;
        this.mac = message.mac;
        this.imei = message.imei;
        this.imsi = message.imsi;
        this.deviceId = message.deviceId;
      }

      public final Builder mac(String mac) {
        this.mac = mac;
        return this;
      }

      public final Builder imei(String imei) {
        this.imei = imei;
        return this;
      }

      public final Builder imsi(String imsi) {
        this.imsi = imsi;
        return this;
      }

      public final Builder deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
      }

      /**
       * Returns a new DeviceInfo. This must run before Header.Builder.deviceInfo is given the
       * result.
       */
      @Override
      public final DeviceInfo build() {
        return new DeviceInfo(this);
      }
    }
  }

  /**
   * Six optional strings with tags 1 to 6; MsgContent holds one under tag 13.
   */
  public static final class AppInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_APPTYPE = "";
    public static final String DEFAULT_LATESTAPPVERSION = "";
    public static final String DEFAULT_LATESTAPPVERSIONURL = "";
    public static final String DEFAULT_APPFLAG = "";
    public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
    public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";

    @ProtoField(tag = 1, type = STRING)
    public final String appType;

    @ProtoField(tag = 2, type = STRING)
    public final String latestAppVersion;

    @ProtoField(tag = 3, type = STRING)
    public final String latestAppVersionUrl;

    @ProtoField(tag = 4, type = STRING)
    public final String appFlag;

    @ProtoField(tag = 5, type = STRING)
    public final String gradientLaunchMessageTitle;

    @ProtoField(tag = 6, type = STRING)
    public final String gradientLaunchMessageContent;

    /**
     * The builder fields are passed in tag order 1 to 6, matching the public constructor's
     * parameter list.
     */
    private AppInfo(Builder builder) {
      this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl, builder.appFlag, builder.gradientLaunchMessageTitle, builder.gradientLaunchMessageContent);
      setBuilder(builder);
    }

    public AppInfo(String appType, String latestAppVersion, String latestAppVersionUrl, String appFlag, String gradientLaunchMessageTitle, String gradientLaunchMessageContent) {
      this.appType = appType;
      this.latestAppVersion = latestAppVersion;
      this.latestAppVersionUrl = latestAppVersionUrl;
      this.appFlag = appFlag;
      this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
      this.gradientLaunchMessageContent = gradientLaunchMessageContent;
    }

    /**
     * Visits the same six fields as hashCode, so any two AppInfo values that are equal here also
     * produce the same hash.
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
          && equals(gradientLaunchMessageContent, other.gradientLaunchMessageContent);
    }

    /**
     * The cached hash depends only on the six final fields, so it never has to be invalidated
     * after the first computation.
     */
    @Override
    public final int hashCode() {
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
     * Builder for the message that MsgContent.Builder.appInfo expects.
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
       * Copies all six strings, giving a builder that rebuilds an equal AppInfo unless a setter
       * changes something first.
       */
      public Builder(AppInfo message) {
        super(message);
        if (message == null) return;
        this.appType = message.appType;
        this.latestAppVersion = message.latestAppVersion;
        this.latestAppVersionUrl = message.latestAppVersionUrl;
        this.appFlag = message.appFlag;
        this.gradientLaunchMessageTitle = message.gradientLaunchMessageTitle;
        this.gradientLaunchMessageContent = message.gradientLaunchMessageContent;
      }

      public final Builder appType(String appType) {
        this.appType = appType;
        return this;
      }

      public final Builder latestAppVersion(String latestAppVersion) {
        this.latestAppVersion = latestAppVersion;
        return this;
      }

      public final Builder latestAppVersionUrl(String latestAppVersionUrl) {
        this.latestAppVersionUrl = latestAppVersionUrl;
        return this;
      }

      public final Builder appFlag(String appFlag) {
        this.appFlag = appFlag;
        return this;
      }

      public final Builder gradientLaunchMessageTitle(String gradientLaunchMessageTitle) {
        this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
        return this;
      }

      public final Builder gradientLaunchMessageContent(String gradientLaunchMessageContent) {
        this.gradientLaunchMessageContent = gradientLaunchMessageContent;
        return this;
      }

      /**
       * Must run before MsgContent.Builder.appInfo is given the result.
       */
      @Override
      public final AppInfo build() {
        return new AppInfo(this);
      }
    }
  }

  /**
   * Body of LoginMessage, stored under tag 2. It holds twenty-one optional strings, three nested
   * messages (AppInfo at 13, AppUpInfo at 14, Member at 200) and a repeated MemberIdentity list at
   * 201. Field declaration order, constructor parameter order and tag order all differ here, so
   * each has to be checked against the others when fields are added.
   */
  public static final class MsgContent extends Message {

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
     * Empty-list default for memberIdentity. Like the string defaults, it is not substituted by
     * any constructor.
     */
    public static final List<MemberIdentity> DEFAULT_MEMBERIDENTITY = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String password;

    @ProtoField(tag = 2, type = STRING)
    public final String publicKey;

    @ProtoField(tag = 3, type = STRING)
    public final String realNameFlg;

    @ProtoField(tag = 4, type = STRING)
    public final String bindPhoneFlg;

    @ProtoField(tag = 5, type = STRING)
    public final String expiresIn;

    @ProtoField(tag = 6, type = STRING)
    public final String refreshToken;

    @ProtoField(tag = 7, type = STRING)
    public final String userMebCode;

    @ProtoField(tag = 8, type = STRING)
    public final String firstLoginFlg;

    @ProtoField(tag = 9, type = STRING)
    public final String globalMerchantId;

    @ProtoField(tag = 10, type = STRING)
    public final String accRechargeMerId;

    @ProtoField(tag = 11, type = STRING)
    public final String securityQuestion;

    @ProtoField(tag = 12, type = STRING)
    public final String payPassword;

    @ProtoField(tag = 13)
    public final AppInfo appInfo;

    @ProtoField(tag = 14)
    public final AppUpInfo appUpInfo;

    /**
     * Tag 200 is declared between tags 14 and 15. Only the tag number governs encoding, so where
     * the field is declared in the class does not matter.
     */
    @ProtoField(tag = 200)
    public final Member member;

    @ProtoField(tag = 15, type = STRING)
    public final String keyboardSeq;

    @ProtoField(tag = 16, type = STRING)
    public final String imgCode;

    @ProtoField(tag = 17, type = STRING)
    public final String imgToken;

    @ProtoField(tag = 18, type = STRING)
    public final String validateCode;

    @ProtoField(tag = 19, type = STRING)
    public final String validateToken;

    @ProtoField(tag = 20, type = STRING)
    public final String businessType;

    @ProtoField(tag = 21, type = STRING)
    public final String errorType;

    @ProtoField(tag = 22, type = STRING)
    public final String appendData;

    @ProtoField(tag = 23, type = STRING)
    public final String flag;

    /**
     * Declared last, yet both constructors take it as the sixteenth argument, directly after
     * member.
     */
    @ProtoField(tag = 201, messageType = MemberIdentity.class, label = REPEATED)
    public final List<MemberIdentity> memberIdentity;

    /**
     * The builder fields are listed in constructor order, which places memberIdentity after member
     * rather than last as in the declarations. With twenty-five arguments, most of them Strings, a
     * misplaced argument still compiles.
     */
    private MsgContent(Builder builder) {
      this(builder.password, builder.publicKey, builder.realNameFlg, builder.bindPhoneFlg, builder.expiresIn, builder.refreshToken, builder.userMebCode, builder.firstLoginFlg, builder.globalMerchantId, builder.accRechargeMerId, builder.securityQuestion, builder.payPassword, builder.appInfo, builder.appUpInfo, builder.member, builder.memberIdentity, builder.keyboardSeq, builder.imgCode, builder.imgToken, builder.validateCode, builder.validateToken, builder.businessType, builder.errorType, builder.appendData, builder.flag);
      setBuilder(builder);
    }

    /**
     * Parameters follow tags 1 to 14, then member (200), then memberIdentity (201), then tags 15
     * to 23.
     */
    public MsgContent(String password, String publicKey, String realNameFlg, String bindPhoneFlg, String expiresIn, String refreshToken, String userMebCode, String firstLoginFlg, String globalMerchantId, String accRechargeMerId, String securityQuestion, String payPassword, AppInfo appInfo, AppUpInfo appUpInfo, Member member, List<MemberIdentity> memberIdentity, String keyboardSeq, String imgCode, String imgToken, String validateCode, String validateToken, String businessType, String errorType, String appendData, String flag) {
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
      // Like Member.conflictAcc, this is the only field in its class routed through
      // immutableCopyOf.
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
     * Compares all twenty-five fields in constructor order. The three nested messages and the list
     * use the same two-argument helper as the strings.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof MsgContent)) return false;
      MsgContent other = (MsgContent) o;
      return equals(password, other.password)
          && equals(publicKey, other.publicKey)
          && equals(realNameFlg, other.realNameFlg)
          && equals(bindPhoneFlg, other.bindPhoneFlg)
          && equals(expiresIn, other.expiresIn)
          && equals(refreshToken, other.refreshToken)
          && equals(userMebCode, other.userMebCode)
          && equals(firstLoginFlg, other.firstLoginFlg)
          && equals(globalMerchantId, other.globalMerchantId)
          && equals(accRechargeMerId, other.accRechargeMerId)
          && equals(securityQuestion, other.securityQuestion)
          && equals(payPassword, other.payPassword)
          && equals(appInfo, other.appInfo)
          && equals(appUpInfo, other.appUpInfo)
          && equals(member, other.member)
          && equals(memberIdentity, other.memberIdentity)
          && equals(keyboardSeq, other.keyboardSeq)
          && equals(imgCode, other.imgCode)
          && equals(imgToken, other.imgToken)
          && equals(validateCode, other.validateCode)
          && equals(validateToken, other.validateToken)
          && equals(businessType, other.businessType)
          && equals(errorType, other.errorType)
          && equals(appendData, other.appendData)
          && equals(flag, other.flag);
    }

    /**
     * Nested messages contribute their own hashCode results. Hashing a MsgContent therefore also
     * computes and caches the hashes of its AppInfo, AppUpInfo and Member if that has not happened
     * yet.
     */
    @Override
    public final int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = password != null ? password.hashCode() : 0;
        result = result * 37 + (publicKey != null ? publicKey.hashCode() : 0);
        result = result * 37 + (realNameFlg != null ? realNameFlg.hashCode() : 0);
        result = result * 37 + (bindPhoneFlg != null ? bindPhoneFlg.hashCode() : 0);
        result = result * 37 + (expiresIn != null ? expiresIn.hashCode() : 0);
        result = result * 37 + (refreshToken != null ? refreshToken.hashCode() : 0);
        result = result * 37 + (userMebCode != null ? userMebCode.hashCode() : 0);
        result = result * 37 + (firstLoginFlg != null ? firstLoginFlg.hashCode() : 0);
        result = result * 37 + (globalMerchantId != null ? globalMerchantId.hashCode() : 0);
        result = result * 37 + (accRechargeMerId != null ? accRechargeMerId.hashCode() : 0);
        result = result * 37 + (securityQuestion != null ? securityQuestion.hashCode() : 0);
        result = result * 37 + (payPassword != null ? payPassword.hashCode() : 0);
        result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
        result = result * 37 + (appUpInfo != null ? appUpInfo.hashCode() : 0);
        result = result * 37 + (member != null ? member.hashCode() : 0);
        // The one step in this method that uses 1 for null, matching the hash java.util.List gives
        // an empty list.
        result = result * 37 + (memberIdentity != null ? memberIdentity.hashCode() : 1);
        result = result * 37 + (keyboardSeq != null ? keyboardSeq.hashCode() : 0);
        result = result * 37 + (imgCode != null ? imgCode.hashCode() : 0);
        result = result * 37 + (imgToken != null ? imgToken.hashCode() : 0);
        result = result * 37 + (validateCode != null ? validateCode.hashCode() : 0);
        result = result * 37 + (validateToken != null ? validateToken.hashCode() : 0);
        result = result * 37 + (businessType != null ? businessType.hashCode() : 0);
        result = result * 37 + (errorType != null ? errorType.hashCode() : 0);
        result = result * 37 + (appendData != null ? appendData.hashCode() : 0);
        result = result * 37 + (flag != null ? flag.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Builder whose nested fields hold finished messages, so each nested builder must be built
     * before its result is set here.
     */
    public static final class Builder extends Message.Builder<MsgContent> {

      public String password;
      public String publicKey;
      public String realNameFlg;
      public String bindPhoneFlg;
      public String expiresIn;
      public String refreshToken;
      public String userMebCode;
      public String firstLoginFlg;
      public String globalMerchantId;
      public String accRechargeMerId;
      public String securityQuestion;
      public String payPassword;
      public AppInfo appInfo;
      public AppUpInfo appUpInfo;
      public Member member;
      public List<MemberIdentity> memberIdentity;
      public String keyboardSeq;
      public String imgCode;
      public String imgToken;
      public String validateCode;
      public String validateToken;
      public String businessType;
      public String errorType;
      public String appendData;
      public String flag;

      public Builder() {
      }

      /**
       * Nested messages are shared by reference with the source message; their own fields are
       * final. The list alone goes through copyOf.
       */
      public Builder(MsgContent message) {
        super(message);
        if (message == null) return;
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

      public final Builder password(String password) {
        this.password = password;
        return this;
      }

      public final Builder publicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
      }

      public final Builder realNameFlg(String realNameFlg) {
        this.realNameFlg = realNameFlg;
        return this;
      }

      public final Builder bindPhoneFlg(String bindPhoneFlg) {
        this.bindPhoneFlg = bindPhoneFlg;
        return this;
      }

      public final Builder expiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
        return this;
      }

      public final Builder refreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
      }

      public final Builder userMebCode(String userMebCode) {
        this.userMebCode = userMebCode;
        return this;
      }

      public final Builder firstLoginFlg(String firstLoginFlg) {
        this.firstLoginFlg = firstLoginFlg;
        return this;
      }

      public final Builder globalMerchantId(String globalMerchantId) {
        this.globalMerchantId = globalMerchantId;
        return this;
      }

      public final Builder accRechargeMerId(String accRechargeMerId) {
        this.accRechargeMerId = accRechargeMerId;
        return this;
      }

      public final Builder securityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
        return this;
      }

      public final Builder payPassword(String payPassword) {
        this.payPassword = payPassword;
        return this;
      }

      /**
       * Takes an already built AppInfo. Passing null clears the field, and no nested message is
       * created on demand.
       */
      public final Builder appInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        return this;
      }

      public final Builder appUpInfo(AppUpInfo appUpInfo) {
        this.appUpInfo = appUpInfo;
        return this;
      }

      /**
       * Takes a built Member, which in turn must already hold its built ConflictAcc list.
       */
      public final Builder member(Member member) {
        this.member = member;
        return this;
      }

      public final Builder keyboardSeq(String keyboardSeq) {
        this.keyboardSeq = keyboardSeq;
        return this;
      }

      public final Builder imgCode(String imgCode) {
        this.imgCode = imgCode;
        return this;
      }

      public final Builder imgToken(String imgToken) {
        this.imgToken = imgToken;
        return this;
      }

      public final Builder validateCode(String validateCode) {
        this.validateCode = validateCode;
        return this;
      }

      public final Builder validateToken(String validateToken) {
        this.validateToken = validateToken;
        return this;
      }

      public final Builder businessType(String businessType) {
        this.businessType = businessType;
        return this;
      }

      public final Builder errorType(String errorType) {
        this.errorType = errorType;
        return this;
      }

      public final Builder appendData(String appendData) {
        this.appendData = appendData;
        return this;
      }

      public final Builder flag(String flag) {
        this.flag = flag;
        return this;
      }

      /**
       * Declared after flag, although the field sits among the nested messages in the constructor.
       * As with Member.conflictAcc, checkForNulls vets the list here, while direct assignment to
       * the public field does not.
       */
      public final Builder memberIdentity(List<MemberIdentity> memberIdentity) {
        this.memberIdentity = checkForNulls(memberIdentity);
        return this;
      }

      /**
       * Does not build nested messages. appInfo, appUpInfo and member are used as the instances or
       * nulls the builder holds.
       */
      @Override
      public final MsgContent build() {
        return new MsgContent(this);
      }
    }
  }

  /**
   * Seventeen optional strings at tags 1 to 17 plus a nested DeviceInfo at tag 100; LoginMessage
   * carries one under tag 1.
   */
  public static final class Header extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_VERSION = "";
    public static final String DEFAULT_APPVERSION = "";
    public static final String DEFAULT_APPTYPE = "";
    public static final String DEFAULT_BIZTYPE = "";
    public static final String DEFAULT_REQTIME = "";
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
    public static final String DEFAULT_RESPONSETIME = "";
    public static final String DEFAULT_APPENDDATA = "";

    @ProtoField(tag = 1, type = STRING)
    public final String version;

    @ProtoField(tag = 2, type = STRING)
    public final String appVersion;

    @ProtoField(tag = 3, type = STRING)
    public final String appType;

    @ProtoField(tag = 4, type = STRING)
    public final String bizType;

    @ProtoField(tag = 5, type = STRING)
    public final String reqTime;

    @ProtoField(tag = 6, type = STRING)
    public final String responseCode;

    @ProtoField(tag = 7, type = STRING)
    public final String responseMsg;

    @ProtoField(tag = 8, type = STRING)
    public final String userName;

    @ProtoField(tag = 9, type = STRING)
    public final String loginToken;

    @ProtoField(tag = 10, type = STRING)
    public final String requestId;

    @ProtoField(tag = 11, type = STRING)
    public final String appName;

    @ProtoField(tag = 12, type = STRING)
    public final String appChannel;

    @ProtoField(tag = 13, type = STRING)
    public final String ip;

    @ProtoField(tag = 14, type = STRING)
    public final String x;

    @ProtoField(tag = 15, type = STRING)
    public final String y;

    @ProtoField(tag = 16, type = STRING)
    public final String responseTime;

    @ProtoField(tag = 17, type = STRING)
    public final String appendData;

    /**
     * The jump from tag 17 to 100 leaves tags 18 to 99 unassigned in this message.
     */
    @ProtoField(tag = 100)
    public final DeviceInfo deviceInfo;

    /**
     * Eighteen arguments in tag order with deviceInfo last, matching the public constructor. The
     * seventeen String arguments can be transposed without a compile error.
     */
    private Header(Builder builder) {
      this(builder.version, builder.appVersion, builder.appType, builder.bizType, builder.reqTime, builder.responseCode, builder.responseMsg, builder.userName, builder.loginToken, builder.requestId, builder.appName, builder.appChannel, builder.ip, builder.x, builder.y, builder.responseTime, builder.appendData, builder.deviceInfo);
      setBuilder(builder);
    }

    public Header(String version, String appVersion, String appType, String bizType, String reqTime, String responseCode, String responseMsg, String userName, String loginToken, String requestId, String appName, String appChannel, String ip, String x, String y, String responseTime, String appendData, DeviceInfo deviceInfo) {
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
    }

    /**
     * Compares all eighteen fields, so two headers that differ only in their nested DeviceInfo are
     * unequal.
     */
    @Override
    public final boolean equals(Object o) {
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
          && equals(requestId, other.requestId)
          && equals(appName, other.appName)
          && equals(appChannel, other.appChannel)
          && equals(ip, other.ip)
          && equals(x, other.x)
          && equals(y, other.y)
          && equals(responseTime, other.responseTime)
          && equals(appendData, other.appendData)
          && equals(deviceInfo, other.deviceInfo);
    }

    /**
     * deviceInfo is folded in last, using its own cached hash. Headers that differ only in the
     * nested DeviceInfo still hash apart unless the two DeviceInfo hashes collide.
     */
    @Override
    public final int hashCode() {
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
        result = result * 37 + (requestId != null ? requestId.hashCode() : 0);
        result = result * 37 + (appName != null ? appName.hashCode() : 0);
        result = result * 37 + (appChannel != null ? appChannel.hashCode() : 0);
        result = result * 37 + (ip != null ? ip.hashCode() : 0);
        result = result * 37 + (x != null ? x.hashCode() : 0);
        result = result * 37 + (y != null ? y.hashCode() : 0);
        result = result * 37 + (responseTime != null ? responseTime.hashCode() : 0);
        result = result * 37 + (appendData != null ? appendData.hashCode() : 0);
        result = result * 37 + (deviceInfo != null ? deviceInfo.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Builder for the message that LoginMessage.Builder.header expects. deviceInfo must be set to
     * a built DeviceInfo or left null.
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
      public String requestId;
      public String appName;
      public String appChannel;
      public String ip;
      public String x;
      public String y;
      public String responseTime;
      public String appendData;
      public DeviceInfo deviceInfo;

      public Builder() {
      }

      /**
       * A null source leaves all eighteen fields null after the base builder's constructor runs.
       */
      public Builder(Header message) {
        super(message);
        if (message == null) return;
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
      }

      public final Builder version(String version) {
        this.version = version;
        return this;
      }

      public final Builder appVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
      }

      public final Builder appType(String appType) {
        this.appType = appType;
        return this;
      }

      public final Builder bizType(String bizType) {
        this.bizType = bizType;
        return this;
      }

      public final Builder reqTime(String reqTime) {
        this.reqTime = reqTime;
        return this;
      }

      public final Builder responseCode(String responseCode) {
        this.responseCode = responseCode;
        return this;
      }

      public final Builder responseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
        return this;
      }

      public final Builder userName(String userName) {
        this.userName = userName;
        return this;
      }

      public final Builder loginToken(String loginToken) {
        this.loginToken = loginToken;
        return this;
      }

      public final Builder requestId(String requestId) {
        this.requestId = requestId;
        return this;
      }

      public final Builder appName(String appName) {
        this.appName = appName;
        return this;
      }

      public final Builder appChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
      }

      public final Builder ip(String ip) {
        this.ip = ip;
        return this;
      }

      public final Builder x(String x) {
        this.x = x;
        return this;
      }

      public final Builder y(String y) {
        this.y = y;
        return this;
      }

      public final Builder responseTime(String responseTime) {
        this.responseTime = responseTime;
        return this;
      }

      public final Builder appendData(String appendData) {
        this.appendData = appendData;
        return this;
      }

      /**
       * Takes a built DeviceInfo, so DeviceInfo.Builder.build() has to run before this setter is
       * called.
       */
      public final Builder deviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
      }

      /**
       * Does not build the nested DeviceInfo; the header takes whatever instance or null the
       * builder holds.
       */
      @Override
      public final Header build() {
        return new Header(this);
      }
    }
  }

  /**
   * Assembles the envelope from a built Header and a built MsgContent. Since every setter takes
   * finished messages, DeviceInfo is built before Header. AppInfo, AppUpInfo, Member and the
   * MemberIdentity elements are built before MsgContent, and both are built before this builder's
   * build().
   */
  public static final class Builder extends Message.Builder<LoginMessage> {

    public Header header;
    public MsgContent msgContent;

    public Builder() {
    }

    /**
     * Copying from a message shares its header and msgContent instances. Replacing either one
     * through a setter leaves the source message unchanged, because its fields are final.
     */
    public Builder(LoginMessage message) {
      super(message);
      if (message == null) return;
      this.header = message.header;
      this.msgContent = message.msgContent;
    }

    public final Builder header(Header header) {
      this.header = header;
      return this;
    }

    public final Builder msgContent(MsgContent msgContent) {
      this.msgContent = msgContent;
      return this;
    }

    /**
     * Produces the top-level message from the two values held now; either may be null if it was
     * never set.
     */
    @Override
    public final LoginMessage build() {
      return new LoginMessage(this);
    }
  }
}
