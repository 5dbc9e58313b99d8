package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Each tag number identifies the field on the wire and must stay unique and match the peer's
 * schema. Names can change freely, but changing a tag breaks decoding of existing data.
 */
public final class Content extends Message
{
	@ProtoField( tag = 21, type = Datatype.STRING )
	public final String txnType;
	@ProtoField( tag = 121, type = Datatype.STRING )
	public final String merchantName;
	@ProtoField( tag = 8, type = Datatype.STRING )
	public final String amt;
	@ProtoField( tag = 43, type = Datatype.STRING )
	public final String idTxnCtrl;
	@ProtoField( tag = 154, type = Datatype.STRING )
	public final String type;
	@ProtoField( tag = 51, type = Datatype.STRING )
	public final String txnTime;
	@ProtoField( tag = 205, type = Datatype.STRING )
	public final String info;

	public static final class TxnInfo extends Message
	{
		private static final long serialVersionUID = 0L;

		/**
		 * The constructors never apply these defaults. A field left unset stays null in the built
		 * message.
		 */
		public static final String DEFAULT_MERCHANTNAME = "";
		public static final String DEFAULT_AMT = "";
		public static final String DEFAULT_TXNTIME = "";
		public static final String DEFAULT_IDTXNCTRL = "";
		public static final String DEFAULT_EXTTRACENO = "";
		public static final String DEFAULT_TXNSTATUS = "";
		public static final String DEFAULT_TXNSTATUSDISPLAY = "";
		public static final String DEFAULT_TXNTRUESTATUS = "";
		public static final String DEFAULT_TXNTYPE = "";
		public static final String DEFAULT_TXNTYPEDISPLAY = "";
		public static final String DEFAULT_RECIEVETIME = "";

		/**
		 * Tags here run 1 to 11 in declaration order. Reusing or renumbering one breaks
		 * compatibility with messages already encoded.
		 */
		@ProtoField( tag = 1, type = Datatype.STRING )
		public final String merchantName;
		@ProtoField( tag = 2, type = Datatype.STRING )
		public final String amt;
		@ProtoField( tag = 3, type = Datatype.STRING )
		public final String txnTime;
		@ProtoField( tag = 4, type = Datatype.STRING )
		public final String idTxnCtrl;
		@ProtoField( tag = 5, type = Datatype.STRING )
		public final String extTraceNo;
		@ProtoField( tag = 6, type = Datatype.STRING )
		public final String txnStatus;
		@ProtoField( tag = 7, type = Datatype.STRING )
		public final String txnStatusDisplay;
		@ProtoField( tag = 8, type = Datatype.STRING )
		public final String txnTrueStatus;
		@ProtoField( tag = 9, type = Datatype.STRING )
		public final String txnType;
		@ProtoField( tag = 10, type = Datatype.STRING )
		public final String txnTypeDisplay;
		@ProtoField( tag = 11, type = Datatype.STRING )
		public final String recieveTime;

		private TxnInfo( Builder builder )
		{
			// Every parameter is a String, so a swapped argument still compiles and silently
			// stores a value in the wrong field. Keep this order identical to the field
			// constructor's.
			this( builder.merchantName, builder.amt, builder.txnTime, builder.idTxnCtrl, builder.extTraceNo, builder.txnStatus, builder.txnStatusDisplay, builder.txnTrueStatus, builder.txnType, builder.txnTypeDisplay, builder.recieveTime );
			setBuilder( builder );
		}

		public TxnInfo( final String merchantName, final String amt, final String txnTime, final String idTxnCtrl, final String extTraceNo, final String txnStatus, final String txnStatusDisplay, final String txnTrueStatus, final String txnType, final String txnTypeDisplay, final String recieveTime)
		{
			this.merchantName = merchantName;
			this.amt = amt;
			this.txnTime = txnTime;
			this.idTxnCtrl = idTxnCtrl;
			this.extTraceNo = extTraceNo;
			this.txnStatus = txnStatus;
			this.txnStatusDisplay = txnStatusDisplay;
			this.txnTrueStatus = txnTrueStatus;
			this.txnType = txnType;
			this.txnTypeDisplay = txnTypeDisplay;
			this.recieveTime = recieveTime;
		}

		@Override
		public final boolean equals( Object o )
		{
			if ( o == this )
			{
				return true;
			}
			if ( ! ( o instanceof TxnInfo ) )
			{
				return false;
			}
			TxnInfo o1 = ( TxnInfo )o;
			// Each field is compared with the null-safe helper, so two nulls count as equal and
			// null never equals a set value.
			return equals( this.merchantName, o1.merchantName ) && equals( this.amt, o1.amt ) && equals( this.txnTime, o1.txnTime ) && equals( this.idTxnCtrl, o1.idTxnCtrl ) && equals( this.extTraceNo, o1.extTraceNo ) && equals( this.txnStatus, o1.txnStatus ) && equals( this.txnStatusDisplay, o1.txnStatusDisplay ) && equals( this.txnTrueStatus, o1.txnTrueStatus ) && equals( this.txnType, o1.txnType ) && equals( this.txnTypeDisplay, o1.txnTypeDisplay ) && equals( this.recieveTime, o1.recieveTime );
		}

		@Override
		public final int hashCode()
		{
			// Zero means "not yet computed", so a message whose real hash is 0 is recomputed on
			// every call. The fields are final, so caching cannot go stale.
			int hashCode = this.hashCode;
			if (hashCode == 0) {
				// Each step multiplies by 37 and adds the next field's hash, with null counting as
				// 0. For example, merchantName null and amt "a" give 0 * 37 + 97 = 97 after amt.
				hashCode = (merchantName != null ? merchantName.hashCode() : 0);
				hashCode = hashCode * 37 + (amt != null ? amt.hashCode() : 0);
				hashCode = hashCode * 37 + (txnTime != null ? txnTime.hashCode() : 0);
				hashCode = hashCode * 37 + (idTxnCtrl != null ? idTxnCtrl.hashCode() : 0);
				hashCode = hashCode * 37 + (extTraceNo != null ? extTraceNo.hashCode() : 0);
				hashCode = hashCode * 37 + (txnStatus != null ? txnStatus.hashCode() : 0);
				hashCode = hashCode * 37 + (txnStatusDisplay != null ? txnStatusDisplay.hashCode() : 0);
				hashCode = hashCode * 37 + (txnTrueStatus != null ? txnTrueStatus.hashCode() : 0);
				hashCode = hashCode * 37 + (txnType != null ? txnType.hashCode() : 0);
				hashCode = hashCode * 37 + (txnTypeDisplay != null ? txnTypeDisplay.hashCode() : 0);
				hashCode = hashCode * 37 + (recieveTime != null ? recieveTime.hashCode() : 0);
				this.hashCode = hashCode;
			}
			return hashCode;
		}

		public static final class Builder extends Message.Builder< TxnInfo >
		{
			
			public String merchantName;
			
			public String amt;
			
			public String txnTime;
			
			public String idTxnCtrl;
			
			public String extTraceNo;
			
			public String txnStatus;
			
			public String txnStatusDisplay;
			
			public String txnTrueStatus;
			
			public String txnType;
			
			public String txnTypeDisplay;
			
			public String recieveTime;

			public Builder()
			{
			}

			/**
			 * Passing null yields an empty builder, because every field keeps its null default.
			 */
			public Builder( TxnInfo message )
			{
				super( message );
				if ( message != null )
				{
					this.merchantName = message.merchantName;
					this.amt = message.amt;
					this.txnTime = message.txnTime;
					this.idTxnCtrl = message.idTxnCtrl;
					this.extTraceNo = message.extTraceNo;
					this.txnStatus = message.txnStatus;
					this.txnStatusDisplay = message.txnStatusDisplay;
					this.txnTrueStatus = message.txnTrueStatus;
					this.txnType = message.txnType;
					this.txnTypeDisplay = message.txnTypeDisplay;
					this.recieveTime = message.recieveTime;
				}
			}

			public final Builder amt( String amt )
			{
				this.amt = amt;
				return this;
			}

			@Override
			public final TxnInfo build()
			{
				// The builder is not reset, so later setter calls do not affect a message that was
				// already built.
				return new TxnInfo( this );
			}

			public final Builder extTraceNo( String extTraceNo )
			{
				this.extTraceNo = extTraceNo;
				return this;
			}

			public final Builder idTxnCtrl( String idTxnCtrl )
			{
				this.idTxnCtrl = idTxnCtrl;
				return this;
			}

			public final Builder merchantName( String merchantName )
			{
				this.merchantName = merchantName;
				return this;
			}

			public final Builder recieveTime( String recieveTime )
			{
				this.recieveTime = recieveTime;
				return this;
			}

			public final Builder txnStatus( String txnStatus )
			{
				this.txnStatus = txnStatus;
				return this;
			}

			public final Builder txnStatusDisplay( String txnStatusDisplay )
			{
				this.txnStatusDisplay = txnStatusDisplay;
				return this;
			}

			public final Builder txnTime( String txnTime )
			{
				this.txnTime = txnTime;
				return this;
			}

			public final Builder txnTrueStatus( String txnTrueStatus )
			{
				this.txnTrueStatus = txnTrueStatus;
				return this;
			}

			public final Builder txnType( String txnType )
			{
				this.txnType = txnType;
				return this;
			}

			public final Builder txnTypeDisplay( String txnTypeDisplay )
			{
				this.txnTypeDisplay = txnTypeDisplay;
				return this;
			}
		}
	}
}
