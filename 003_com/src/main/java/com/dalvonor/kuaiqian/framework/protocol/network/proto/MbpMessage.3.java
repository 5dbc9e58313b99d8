package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Top-level Wire message type for this protocol. Its builder holds a header and a msgContent, and
 * the nested classes are further message types of the same protocol.
 */
public final class MbpMessage extends Message {

    public static final class Builder extends com.squareup.wire.Message.Builder<MbpMessage> {
        static {ELibrary.getLibrary().i1("MjI5Ng==");}

        /**
         * Header and MsgContent are stored by reference, so this builder shares those objects with
         * any message it was copied from.
         */
        public Header header;
        public MsgContent msgContent;

        public Builder() {
        }

        /**
         * Starts from an existing message so a caller can change a few fields and rebuild. A null
         * message gives a builder with both fields left null.
         */
        public Builder(MbpMessage message) {
            // Java requires the super call first, so the base builder receives the message before
            // the null check below.
            super(message);
            if (message == null) {
                return;
            }
            // This copies references only, not the objects they point to.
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
        public final MbpMessage build() {
            return null;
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

}
