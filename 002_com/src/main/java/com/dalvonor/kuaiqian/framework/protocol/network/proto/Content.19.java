package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Content extends Message {

	// field
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String														businessType;

	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public final String														idType;

	@ProtoField(tag = 18, type = Message.Datatype.STRING)
	public final String														phoneNo;

	@ProtoField(tag = 24, type = Message.Datatype.STRING)
	public final String														name;

	@ProtoField(tag = 30, type = Message.Datatype.STRING)
	public final String														status;

	@ProtoField(tag = 71, type = Message.Datatype.STRING)
	public final String														orderCode;

	@ProtoField(tag = 85, type = Message.Datatype.STRING)
	public final String														userFlag;

	@ProtoField(tag = 132, type = Message.Datatype.STRING)
	public final String														orderAmount;

	@ProtoField(tag = 135, type = Message.Datatype.STRING)
	public final String														orderStatus;

	@ProtoField(tag = 154, type = Message.Datatype.STRING)
	public final String														type;

	@ProtoField(tag = 158, type = Message.Datatype.STRING)
	public final String														memo;

	@ProtoField(tag = 217, type = Message.Datatype.STRING)
	public final String														statusName;

	@ProtoField(tag = 253, type = Message.Datatype.STRING)
	public final String														userName;

	/**
	 * Every value is carried as a String, including amounts and times. Nothing here parses or
	 * checks them, so orderAmount arrives in whatever text form the sender used.
	 */
	public final static class QueryWalletBill99BillResponse extends Message {

		/**
		 * These empty-string defaults are not applied by the constructor or by build(). A field
		 * the builder never set reaches the message as null, not "".
		 */
		public static final String	DEFAULT_CRDRNAME		= "";
		public static final String	DEFAULT_LASTUPDATETIME	= "";
		public static final String	DEFAULT_MEMO			= "";
		public static final String	DEFAULT_ORDERAMOUNT		= "";
		public static final String	DEFAULT_ORDERCODE		= "";
		public static final String	DEFAULT_ORDERSTATUS		= "";
		public static final String	DEFAULT_ORDERTIME		= "";
		public static final String	DEFAULT_PAYEEACCTCODE	= "";
		public static final String	DEFAULT_PAYERACCTCODE	= "";
		public static final String	DEFAULT_PAYTYPENAME		= "";
		public static final String	DEFAULT_SEQUENCEID		= "";
		public static final String	DEFAULT_STATUSNAME		= "";

		/**
		 * Kept fixed. Changing it stops Java serialization from reading instances written with the
		 * previous value.
		 */
		private static final long	serialVersionUID		= 0L;

		// field
		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String														payerAcctCode;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String														memo;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String														orderCode;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String														statusName;

		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String														lastUpdateTime;

		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String														payeeAcctCode;

		@ProtoField(tag = 7, type = Message.Datatype.STRING)
		public final String														orderTime;

		@ProtoField(tag = 8, type = Message.Datatype.STRING)
		public final String														orderStatus;

		@ProtoField(tag = 9, type = Message.Datatype.STRING)
		public final String														orderAmount;

		@ProtoField(tag = 10, type = Message.Datatype.STRING)
		public final String														sequenceId;

		@ProtoField(tag = 11, type = Message.Datatype.STRING)
		public final String														crDrName;

		@ProtoField(tag = 12, type = Message.Datatype.STRING)
		public final String														payTypeName;

		/**
		 * Arguments follow tag order 1 to 12. Every argument is a String, so a swapped pair still
		 * compiles and silently lands in the wrong field; the builder avoids positional mistakes.
		 * Null is stored as given.
		 */
		public QueryWalletBill99BillResponse(String payerAcctCode, String memo, String orderCode, String statusName, String lastUpdateTime, String payeeAcctCode, String orderTime, String orderStatus, String orderAmount, String sequenceId, String crDrName, String payTypeName) {
			this.payerAcctCode = payerAcctCode;
			this.memo = memo;
			this.orderCode = orderCode;
			this.statusName = statusName;
			this.lastUpdateTime = lastUpdateTime;
			this.payeeAcctCode = payeeAcctCode;
			this.orderTime = orderTime;
			this.orderStatus = orderStatus;
			this.orderAmount = orderAmount;
			this.sequenceId = sequenceId;
			this.crDrName = crDrName;
			this.payTypeName = payTypeName;
		}

		/**
		 * Runs the public constructor first so all final fields are assigned before setBuilder
		 * hands the builder to Message. The base class can then take over what it keeps on the
		 * builder, such as unknown fields.
		 */
		private QueryWalletBill99BillResponse(Builder builder) {
			this(builder.payerAcctCode, builder.memo, builder.orderCode, builder.statusName, builder.lastUpdateTime, builder.payeeAcctCode, builder.orderTime, builder.orderStatus, builder.orderAmount, builder.sequenceId, builder.crDrName, builder.payTypeName);
			setBuilder(builder);
		}

		/**
		 * Compares the twelve declared fields with Message's static equals helper, which treats
		 * two nulls as equal. The class is final, so the instanceof test cannot match a subclass
		 * and the relation stays symmetric. Unknown fields held by the base class are not
		 * compared.
		 */
		@Override
		public final boolean equals(Object other) {
			if (other == this) {
				return true;
			}
			if (!(other instanceof QueryWalletBill99BillResponse)) {
				return false;
			}
			QueryWalletBill99BillResponse message = (QueryWalletBill99BillResponse) other;
			// This list must name the same fields as hashCode. A field added to one and not the
			// other lets two equal messages hash differently.
			return equals(payerAcctCode, message.payerAcctCode) && equals(memo, message.memo) && equals(orderCode, message.orderCode) && equals(statusName, message.statusName) && equals(lastUpdateTime, message.lastUpdateTime) && equals(payeeAcctCode, message.payeeAcctCode) && equals(orderTime, message.orderTime) && equals(orderStatus, message.orderStatus) && equals(orderAmount, message.orderAmount) && equals(sequenceId, message.sequenceId) && equals(crDrName, message.crDrName) && equals(payTypeName, message.payTypeName);
		}

		/**
		 * Fields are final, so a cached hash never goes stale. Concurrent callers may each compute
		 * it, but they compute and store the same int.
		 */
		@Override
		public final int hashCode() {
			// cached in the inherited hashCode field, 0 means not yet computed
			int result = hashCode;
			// A real hash of 0 cannot be told apart from "not cached", so such a message is
			// rehashed on every call. A message whose fields are all null hashes to 0 every time.
			if (result == 0) {
				// Each step multiplies the running value by 37 before adding the next field's
				// hash, so field order matters. Reordering these lines changes every stored hash;
				// int overflow just wraps.
				result = payerAcctCode != null ? payerAcctCode.hashCode() : 0;
				result = result * 37 + (memo != null ? memo.hashCode() : 0);
				result = result * 37 + (orderCode != null ? orderCode.hashCode() : 0);
				result = result * 37 + (statusName != null ? statusName.hashCode() : 0);
				result = result * 37 + (lastUpdateTime != null ? lastUpdateTime.hashCode() : 0);
				result = result * 37 + (payeeAcctCode != null ? payeeAcctCode.hashCode() : 0);
				result = result * 37 + (orderTime != null ? orderTime.hashCode() : 0);
				result = result * 37 + (orderStatus != null ? orderStatus.hashCode() : 0);
				result = result * 37 + (orderAmount != null ? orderAmount.hashCode() : 0);
				result = result * 37 + (sequenceId != null ? sequenceId.hashCode() : 0);
				result = result * 37 + (crDrName != null ? crDrName.hashCode() : 0);
				result = result * 37 + (payTypeName != null ? payTypeName.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * Mutable counterpart of the message. Setters accept null, and a field set to null or
		 * never set ends up null in the built message.
		 */
		public static final class Builder extends Message.Builder<QueryWalletBill99BillResponse> {

			public String	payerAcctCode;

			public String	memo;

			public String	orderCode;

			public String	statusName;

			public String	lastUpdateTime;

			public String	payeeAcctCode;

			public String	orderTime;

			public String	orderStatus;

			public String	orderAmount;

			public String	sequenceId;

			public String	crDrName;

			public String	payTypeName;

			public Builder() {

			}

			/**
			 * super(message) lets Message.Builder copy what it keeps from the message before the
			 * declared fields are read here.
			 */
			public Builder(QueryWalletBill99BillResponse message) {
				super(message);
				// A null message gives an empty builder instead of an exception, with every field
				// null.
				if (message == null) {
					return;
				}

				this.payerAcctCode = message.payerAcctCode;
				this.memo = message.memo;
				this.orderCode = message.orderCode;
				this.statusName = message.statusName;
				this.lastUpdateTime = message.lastUpdateTime;
				this.payeeAcctCode = message.payeeAcctCode;
				this.orderTime = message.orderTime;
				this.orderStatus = message.orderStatus;
				this.orderAmount = message.orderAmount;
				this.sequenceId = message.sequenceId;
				this.crDrName = message.crDrName;
				this.payTypeName = message.payTypeName;
			}

			/**
			 * Each call creates a new immutable message from the builder's current values. Later
			 * setter calls do not affect messages already built.
			 */
			@Override
			public final QueryWalletBill99BillResponse build() {
				return new QueryWalletBill99BillResponse(this);
			}

			/**
			 * @param crDrName
			 *            the crDrName to set
			 */
			public final Builder crDrName(String crDrName) {
				// Returns the same builder so calls can be chained; no copy is made.
				this.crDrName = crDrName;
				return this;
			}

			/**
			 * @param lastUpdateTime
			 *            the lastUpdateTime to set
			 */
			public final Builder lastUpdateTime(String lastUpdateTime) {
				this.lastUpdateTime = lastUpdateTime;
				return this;
			}

			/**
			 * @param memo
			 *            the memo to set
			 */
			public final Builder memo(String memo) {
				this.memo = memo;
				return this;
			}

			/**
			 * @param orderAmount
			 *            the orderAmount to set
			 */
			public final Builder orderAmount(String orderAmount) {
				this.orderAmount = orderAmount;
				return this;
			}

			/**
			 * @param orderCode
			 *            the orderCode to set
			 */
			public final Builder orderCode(String orderCode) {
				this.orderCode = orderCode;
				return this;
			}

			/**
			 * @param orderStatus
			 *            the orderStatus to set
			 */
			public final Builder orderStatus(String orderStatus) {
				this.orderStatus = orderStatus;
				return this;
			}

			/**
			 * @param orderTime
			 *            the orderTime to set
			 */
			public final Builder orderTime(String orderTime) {
				this.orderTime = orderTime;
				return this;
			}

			/**
			 * @param payTypeName
			 *            the payTypeName to set
			 */
			public final Builder payTypeName(String payTypeName) {
				this.payTypeName = payTypeName;
				return this;
			}

			/**
			 * @param payeeAcctCode
			 *            the payeeAcctCode to set
			 */
			public final Builder payeeAcctCode(String payeeAcctCode) {
				this.payeeAcctCode = payeeAcctCode;
				return this;
			}

			/**
			 * @param payerAcctCode
			 *            the payerAcctCode to set
			 */
			public final Builder payerAcctCode(String payerAcctCode) {
				this.payerAcctCode = payerAcctCode;
				return this;
			}

			/**
			 * @param sequenceId
			 *            the sequenceId to set
			 */
			public final Builder sequenceId(String sequenceId) {
				this.sequenceId = sequenceId;
				return this;
			}

			/**
			 * @param statusName
			 *            the statusName to set
			 */
			public final Builder statusName(String statusName) {
				this.statusName = statusName;
				return this;
			}

		}
	}

	/**
	 * Same layout and rules as QueryWalletBill99BillResponse: nine String fields tagged 1 to 9,
	 * with constructor arguments in tag order. balance and the two time fields are plain text and
	 * are not parsed here.
	 */
	public final static class QueryAllFinaprodResponse extends Message {

		/**
		 * Not applied by the constructor or by build(); unset fields stay null.
		 */
		public static final String	DEFAULT_ACCTHEADED		= "";
		public static final String	DEFAULT_ACCTNUM			= "";
		public static final String	DEFAULT_BALANCE			= "";
		public static final String	DEFAULT_BUSINESSTYPE	= "";
		public static final String	DEFAULT_DEPOSITBANK		= "";
		public static final String	DEFAULT_FINISHEDTIME	= "";
		public static final String	DEFAULT_SHOWSTATUS		= "";
		public static final String	DEFAULT_STATUS			= "";
		public static final String	DEFAULT_TIME			= "";

		private static final long	serialVersionUID		= 0L;

		// field
		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String														businessType;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String														time;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String														balance;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String														status;

		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String														showStatus;

		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String														finishedTime;

		@ProtoField(tag = 7, type = Message.Datatype.STRING)
		public final String														acctNum;

		@ProtoField(tag = 8, type = Message.Datatype.STRING)
		public final String														depositBank;

		@ProtoField(tag = 9, type = Message.Datatype.STRING)
		public final String														acctHeaded;

		public QueryAllFinaprodResponse(String businessType, String time, String balance, String status, String showStatus, String finishedTime, String acctNum, String depositBank, String acctHeaded) {
			this.businessType = businessType;
			this.time = time;
			this.balance = balance;
			this.status = status;
			this.showStatus = showStatus;
			this.finishedTime = finishedTime;
			this.acctNum = acctNum;
			this.depositBank = depositBank;
			this.acctHeaded = acctHeaded;
		}

		/**
		 * Assigns the fields first, then passes the builder to Message so base-class state carries
		 * over.
		 */
		private QueryAllFinaprodResponse(Builder builder) {
			this(builder.businessType, builder.time, builder.balance, builder.status, builder.showStatus, builder.finishedTime, builder.acctNum, builder.depositBank, builder.acctHeaded);
			setBuilder(builder);
		}

		/**
		 * Must cover the same nine fields as hashCode below.
		 */
		@Override
		public final boolean equals(Object other) {
			if (other == this) {
				return true;
			}
			if (!(other instanceof QueryAllFinaprodResponse)) {
				return false;
			}
			QueryAllFinaprodResponse message = (QueryAllFinaprodResponse) other;
			return equals(businessType, message.businessType) && equals(time, message.time) && equals(balance, message.balance) && equals(status, message.status) && equals(showStatus, message.showStatus) && equals(finishedTime, message.finishedTime) && equals(acctNum, message.acctNum) && equals(depositBank, message.depositBank) && equals(acctHeaded, message.acctHeaded);
		}

		@Override
		public final int hashCode() {
			// cached in the inherited hashCode field, 0 means not yet computed
			int result = hashCode;
			// A computed hash of 0, as when every field is null, is not cached and is recomputed
			// on each call.
			if (result == 0) {
				// The running value is multiplied by 37 before each next field is added, so the
				// order of these lines fixes the hash value.
				result = businessType != null ? businessType.hashCode() : 0;
				result = result * 37 + (time != null ? time.hashCode() : 0);
				result = result * 37 + (balance != null ? balance.hashCode() : 0);
				result = result * 37 + (status != null ? status.hashCode() : 0);
				result = result * 37 + (showStatus != null ? showStatus.hashCode() : 0);
				result = result * 37 + (finishedTime != null ? finishedTime.hashCode() : 0);
				result = result * 37 + (acctNum != null ? acctNum.hashCode() : 0);
				result = result * 37 + (depositBank != null ? depositBank.hashCode() : 0);
				result = result * 37 + (acctHeaded != null ? acctHeaded.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		public static final class Builder extends Message.Builder<QueryAllFinaprodResponse> {

			public String	businessType;

			public String	time;

			public String	balance;

			public String	status;

			public String	showStatus;

			public String	finishedTime;

			public String	acctNum;

			public String	depositBank;

			public String	acctHeaded;

			public Builder() {

			}

			/**
			 * Copies base state through super, then the nine fields. A null message leaves them
			 * all null.
			 */
			public Builder(QueryAllFinaprodResponse message) {
				super(message);
				if (message == null) {
					return;
				}

				this.businessType = message.businessType;
				this.time = message.time;
				this.balance = message.balance;
				this.status = message.status;
				this.showStatus = message.showStatus;
				this.finishedTime = message.finishedTime;
				this.acctNum = message.acctNum;
				this.depositBank = message.depositBank;
				this.acctHeaded = message.acctHeaded;
			}

			@Override
			public final QueryAllFinaprodResponse build() {
				return new QueryAllFinaprodResponse(this);
			}

			/**
			 * @param acctHeaded
			 *            the acctHeaded to set
			 */
			public final Builder acctHeaded(String acctHeaded) {
				this.acctHeaded = acctHeaded;
				return this;
			}

			/**
			 * @param acctNum
			 *            the acctNum to set
			 */
			public final Builder acctNum(String acctNum) {
				this.acctNum = acctNum;
				return this;
			}

			/**
			 * @param balance
			 *            the balance to set
			 */
			public final Builder balance(String balance) {
				this.balance = balance;
				return this;
			}

			/**
			 * @param businessType
			 *            the businessType to set
			 */
			public final Builder businessType(String businessType) {
				this.businessType = businessType;
				return this;
			}

			/**
			 * @param depositBank
			 *            the depositBank to set
			 */
			public final Builder depositBank(String depositBank) {
				this.depositBank = depositBank;
				return this;
			}

			/**
			 * @param finishedTime
			 *            the finishedTime to set
			 */
			public final Builder finishedTime(String finishedTime) {
				this.finishedTime = finishedTime;
				return this;
			}

			/**
			 * @param showStatus
			 *            the showStatus to set
			 */
			public final Builder showStatus(String showStatus) {
				this.showStatus = showStatus;
				return this;
			}

			/**
			 * @param status
			 *            the status to set
			 */
			public final Builder status(String status) {
				this.status = status;
				return this;
			}

			/**
			 * @param time
			 *            the time to set
			 */
			public final Builder time(String time) {
				this.time = time;
				return this;
			}
		}
	}

	/**
	 * Seven String fields tagged 1 to 7. realNameFlag and userFlag are kept as text here, not as
	 * booleans, and nothing checks their values.
	 */
	public final static class MemberTwo extends Message {

		/**
		 * Not applied by the constructor or by build(); unset fields stay null.
		 */
		public static final String	DEFAULT_MEMBERTYPE		= "";
		public static final String	DEFAULT_NAME			= "";
		public static final String	DEFAULT_PHONENO			= "";
		public static final String	DEFAULT_REALNAMEFLAG	= "";
		public static final String	DEFAULT_USERFLAG		= "";
		public static final String	DEFAULT_USERMEBCODE		= "";
		public static final String	DEFAULT_USERNAME		= "";

		private static final long	serialVersionUID		= 0L;

		// field
		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String														userMebCode;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String														name;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String														realNameFlag;

		@ProtoField(tag = 4, type = Message.Datatype.STRING)
		public final String														memberType;

		@ProtoField(tag = 5, type = Message.Datatype.STRING)
		public final String														userFlag;

		@ProtoField(tag = 6, type = Message.Datatype.STRING)
		public final String														phoneNo;

		@ProtoField(tag = 7, type = Message.Datatype.STRING)
		public final String														userName;

		public MemberTwo(String userMebCode, String name, String realNameFlag, String memberType, String userFlag, String phoneNo, String userName) {
			this.userMebCode = userMebCode;
			this.name = name;
			this.realNameFlag = realNameFlag;
			this.memberType = memberType;
			this.userFlag = userFlag;
			this.phoneNo = phoneNo;
			this.userName = userName;
		}

		/**
		 * Fields first, then setBuilder, so the base class sees a fully assigned message.
		 */
		private MemberTwo(Builder builder) {
			this(builder.userMebCode, builder.name, builder.realNameFlag, builder.memberType, builder.userFlag, builder.phoneNo, builder.userName);
			setBuilder(builder);
		}

		/**
		 * Must name the same seven fields as hashCode.
		 */
		@Override
		public final boolean equals(Object other) {
			if (other == this) {
				return true;
			}
			if (!(other instanceof MemberTwo)) {
				return false;
			}
			MemberTwo message = (MemberTwo) other;
			return equals(userMebCode, message.userMebCode) && equals(name, message.name) && equals(realNameFlag, message.realNameFlag) && equals(memberType, message.memberType) && equals(userFlag, message.userFlag) && equals(phoneNo, message.phoneNo) && equals(userName, message.userName);
		}

		@Override
		public final int hashCode() {
			// cached in the inherited hashCode field, 0 means not yet computed
			int result = hashCode;
			// If all seven fields are null the hash is 0 and is never cached, so it is rebuilt on
			// each call.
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

		public static final class Builder extends Message.Builder<MemberTwo> {

			public String	userMebCode;

			public String	name;

			public String	realNameFlag;

			public String	memberType;

			public String	userFlag;

			public String	phoneNo;

			public String	userName;

			public Builder() {

			}

			/**
			 * A null message returns an empty builder. Otherwise base state is copied by super
			 * before the seven fields.
			 */
			public Builder(MemberTwo message) {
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
			}

			@Override
			public final MemberTwo build() {
				return new MemberTwo(this);
			}

			/**
			 * @param memberType
			 *            the memberType to set
			 */
			public final Builder memberType(String memberType) {
				this.memberType = memberType;
				return this;
			}

			/**
			 * @param name
			 *            the name to set
			 */
			public final Builder name(String name) {
				this.name = name;
				return this;
			}

			/**
			 * @param phoneNo
			 *            the phoneNo to set
			 */
			public final Builder phoneNo(String phoneNo) {
				this.phoneNo = phoneNo;
				return this;
			}

			/**
			 * @param realNameFlag
			 *            the realNameFlag to set
			 */
			public final Builder realNameFlag(String realNameFlag) {
				this.realNameFlag = realNameFlag;
				return this;
			}

			/**
			 * @param userFlag
			 *            the userFlag to set
			 */
			public final Builder userFlag(String userFlag) {
				this.userFlag = userFlag;
				return this;
			}

			/**
			 * @param userMebCode
			 *            the userMebCode to set
			 */
			public final Builder userMebCode(String userMebCode) {
				this.userMebCode = userMebCode;
				return this;
			}

			/**
			 * @param userName
			 *            the userName to set
			 */
			public final Builder userName(String userName) {
				this.userName = userName;
				return this;
			}

		}
	}

	/**
	 * Three String fields tagged 1 to 3. The tags are independent of the ones used for idType and
	 * status in the enclosing message.
	 */
	public final static class MemberIdentity extends Message {

		/**
		 * Not applied by the constructor or by build(); unset fields stay null.
		 */
		public static final String	DEFAULT_IDCONTENT	= "";
		public static final String	DEFAULT_IDTYPE		= "";
		public static final String	DEFAULT_STATUS		= "";

		private static final long	serialVersionUID	= 0L;

		// field
		@ProtoField(tag = 1, type = Message.Datatype.STRING)
		public final String														idType;

		@ProtoField(tag = 2, type = Message.Datatype.STRING)
		public final String														idContent;

		@ProtoField(tag = 3, type = Message.Datatype.STRING)
		public final String														status;

		public MemberIdentity(String idType, String idContent, String status) {
			this.idType = idType;
			this.idContent = idContent;
			this.status = status;
		}

		/**
		 * Assigns the three fields, then passes the builder to Message so base-class state carries
		 * over.
		 */
		private MemberIdentity(Builder builder) {
			this(builder.idType, builder.idContent, builder.status);
			setBuilder(builder);
		}

		/**
		 * Compares idType, idContent and status null-safely. These are the same three fields
		 * hashCode uses.
		 */
		@Override
		public final boolean equals(Object other) {
			if (other == this) {
				return true;
			}
			if (!(other instanceof MemberIdentity)) {
				return false;
			}
			MemberIdentity memberIdentity = (MemberIdentity) other;
			return equals(idType, memberIdentity.idType) && equals(idContent, memberIdentity.idContent) && equals(status, memberIdentity.status);
		}

		@Override
		public final int hashCode() {
			// cached in the inherited hashCode field, 0 means not yet computed
			int result = hashCode;
			// For example, idType "a" (hash 97) with the other two fields null gives 97, then 97 *
			// 37 = 3589, then 3589 * 37 = 132793. Swapping idType and status would give a
			// different value.
			if (result == 0) {
				result = idType != null ? idType.hashCode() : 0;
				result = result * 37 + (idContent != null ? idContent.hashCode() : 0);
				result = result * 37 + (status != null ? status.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		public static final class Builder extends Message.Builder<MemberIdentity> {

			public String	idType;

			public String	idContent;

			public String	status;

			public Builder() {

			}

			/**
			 * A null argument yields a builder with all three fields null.
			 */
			public Builder(MemberIdentity memberIdentity) {
				super(memberIdentity);
				if (memberIdentity == null) {
					return;
				}
				this.idType = memberIdentity.idType;
				this.idContent = memberIdentity.idContent;
				this.status = memberIdentity.status;
			}

			@Override
			public final MemberIdentity build() {
				return new MemberIdentity(this);
			}

			/**
			 * @param idContent
			 *            the idContent to set
			 */
			public final Builder idContent(String idContent) {
				this.idContent = idContent;
				return this;
			}

			/**
			 * @param idType
			 *            the idType to set
			 */
			public final Builder idType(String idType) {
				this.idType = idType;
				return this;
			}

			/**
			 * @param status
			 *            the status to set
			 */
			public final Builder status(String status) {
				this.status = status;
				return this;
			}
		}
	}
}
