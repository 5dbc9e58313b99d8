package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.edog.ELibrary;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CftMessage extends Message {

	public static final class Builder extends Message.Builder<CftMessage> {

		static {
			// This static block runs once, when the class is first initialised, before any builder
			// instance exists.
			ELibrary.getLibrary().i1("MjIxMA==");
		}

		public Header header;
		public MsgContent msgContent;

		public Builder() {
		}

		/**
		 * A null message leaves both fields null. Otherwise the builder shares the message's
		 * Header and MsgContent references rather than copying them.
		 */
		public Builder(CftMessage message) {
			super(message);
			if (message != null) {
				this.header = message.header;
				this.msgContent = message.msgContent;
			}
		}

		@Override
		public final CftMessage build() {
			return null;
		}

		public final Builder header(Header header) {
			return null;
		}

		public final Builder msgContent(MsgContent msgContent) {
			return null;
		}

	}

	public static final class DeviceInfo extends com.squareup.wire.Message {

		public static final class Builder extends com.squareup.wire.Message.Builder<DeviceInfo> {
			public String mac;
			public String imei;
			public String imsi;
			public String deviceId;
			static {
				ELibrary.getLibrary().i1("MjIxMw==");
			}

			public Builder() {
			}

			/**
			 * A null message leaves all four fields null. Sharing the String references is
			 * harmless because Java strings are immutable.
			 */
			public Builder(DeviceInfo message) {
				super(message);
				if (message != null) {
					this.mac = message.mac;
					this.imei = message.imei;
					this.imsi = message.imsi;
					this.deviceId = message.deviceId;
				}
			}

			@Override
			public final DeviceInfo build() {
				return null;
			}

			public final Builder deviceId(String deviceId) {
				return null;
			}

			public final Builder imei(String imei) {
				return null;
			}

			public final Builder imsi(String imsi) {
				return null;
			}

			public final Builder mac(String mac) {
				return null;
			}

		}

		/**
		 * A fixed serialVersionUID means Java serialization will not reject a stream just because
		 * it was written by an earlier layout of this class.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * Tags 1 to 4 are the protobuf field numbers on the wire. Renumbering or reusing one
		 * breaks decoding of messages exchanged with peers that use the old numbering.
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String mac;
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String imei;
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String imsi;
		/**
		 * The empty-string defaults are separate from the fields themselves, which are never set
		 * to these values by either constructor.
		 */
		public static final String DEFAULT_IMEI = "";
		public static final String DEFAULT_IMSI = "";
		public static final String DEFAULT_MAC = "";
		public static final String DEFAULT_DEVICEID = "";
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String deviceId;

		static {
			ELibrary.getLibrary().i1("MjIxNA==");
		}

		/**
		 * Java requires this(...) to come first, so setBuilder runs only after all four final
		 * fields are assigned.
		 */
		private DeviceInfo(Builder builder) {
			this(builder.mac, builder.imei, builder.imsi, builder.deviceId);
			setBuilder(builder);
		}

		/**
		 * Arguments are stored exactly as given, so any field may be null. The DEFAULT_ constants
		 * are not substituted here.
		 */
		public DeviceInfo(String mac, String imei, String imsi, String deviceId) {
			this.mac = mac;
			this.imei = imei;
			this.imsi = imsi;
			this.deviceId = deviceId;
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

	public static final class QueryAllFinaprodResponse extends com.squareup.wire.Message {

		public static final class Builder extends com.squareup.wire.Message.Builder<QueryAllFinaprodResponse> {
			public String counts;
			public String businessType;
			public String time;
			public String balance;
			public String status;
			public String showStatus;
			public String finishedTime;
			public String acctNum;
			public String depositBank;
			public String acctHeaded;
			public String tradeId;

			static {
				ELibrary.getLibrary().i1("MjIyNA==");
			}

			public Builder() {
			}

			/**
			 * A null message leaves all eleven fields null. Otherwise each String is taken over as
			 * is.
			 */
			public Builder(QueryAllFinaprodResponse message) {
				super(message);
				if (message != null) {
					this.counts = message.counts;
					this.businessType = message.businessType;
					this.time = message.time;
					this.balance = message.balance;
					this.status = message.status;
					this.showStatus = message.showStatus;
					this.finishedTime = message.finishedTime;
					this.acctNum = message.acctNum;
					this.depositBank = message.depositBank;
					this.acctHeaded = message.acctHeaded;
					this.tradeId = message.tradeId;
				}
			}

			public final Builder acctHeaded(String acctHeaded) {
				return null;
			}

			public final Builder acctNum(String acctNum) {
				return null;
			}

			public final Builder balance(String balance) {
				return null;
			}

			@Override
			public final QueryAllFinaprodResponse build() {
				return null;
			}

			public final Builder businessType(String businessType) {
				return null;
			}

			public final Builder counts(String counts) {
				return null;
			}

			public final Builder depositBank(String depositBank) {
				return null;
			}

			public final Builder finishedTime(String finishedTime) {
				return null;
			}

			public final Builder showStatus(String showStatus) {
				return null;
			}

			public final Builder status(String status) {
				return null;
			}

			public final Builder time(String time) {
				return null;
			}

			public final Builder tradeId(String tradeId) {
				return null;
			}
		}

		private static final long serialVersionUID = 0L;

		/** 份额 */
		public static final String DEFAULT_COUNTS = "";
		/**
		 * Tags 1 to 11 are the wire field numbers, so each must stay fixed and unique within this
		 * message. The Chinese comments give each field's meaning.
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String counts;

		/** 操作类型 */
		public static final String DEFAULT_BUSINESSTYPE = "";
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String businessType;

		/** 时间 */
		public static final String DEFAULT_TIME = "";
		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String time;

		/** 金额 */
		public static final String DEFAULT_BALANCE = "";
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String balance;

		/** 处理结果 */
		public static final String DEFAULT_STATUS = "";
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String status;

		/** 状态显示 */
		public static final String DEFAULT_SHOWSTATUS = "";
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String showStatus;

		/** 交易完成时间 */
		public static final String DEFAULT_FINISHEDTIME = "";
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String finishedTime;

		/** 卡号 */
		public static final String DEFAULT_ACCTNUM = "";
		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String acctNum;

		/** 银行 */
		public static final String DEFAULT_DEPOSITBANK = "";
		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String depositBank;

		/** 户名 */
		public static final String DEFAULT_ACCTHEADED = "";
		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String acctHeaded;

		/** 流水号 */
		public static final String DEFAULT_TRADEID = "";
		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String tradeId;

		static {
			ELibrary.getLibrary().i1("MjIyNQ==");
		}

		/**
		 * As in DeviceInfo, all eleven fields are assigned through the public constructor before
		 * setBuilder is called.
		 */
		private QueryAllFinaprodResponse(Builder builder) {
			this(builder.counts, builder.businessType, builder.time, builder.balance, builder.status,
					builder.showStatus, builder.finishedTime, builder.acctNum, builder.depositBank, builder.acctHeaded,
					builder.tradeId);
			setBuilder(builder);
		}

		public QueryAllFinaprodResponse(String counts, String businessType, String time, String balance,
				String status, String showStatus, String finishedTime, String acctNum,
				String depositBank, String acctHeaded, String tradeId) {
			this.counts = counts;
			this.businessType = businessType;
			this.time = time;
			this.balance = balance;
			this.status = status;
			this.showStatus = showStatus;
			this.finishedTime = finishedTime;
			this.acctNum = acctNum;
			this.depositBank = depositBank;
			this.acctHeaded = acctHeaded;
			this.tradeId = tradeId;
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
