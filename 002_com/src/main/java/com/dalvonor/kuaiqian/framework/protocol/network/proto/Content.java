package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

// Wire message holding the request and response content fields, with empty defaults
// for its string fields and empty default lists for its repeated nested messages.
public final class Content extends Message {

    /**
     * Each string field has an empty-string default. An absent tag leaves the field itself null,
     * and code that applies the default sees "" instead. A field explicitly set to "" is still
     * written (key plus a zero length), so it is not equal to an absent one, even though both read
     * the same once the default is applied.
     */
    public static final String DEFAULT_PASSWORD = "";
    public static final String DEFAULT_BUSINESSTYPE = "";
    public static final String DEFAULT_TERMID = "";
    public static final String DEFAULT_PAYPASSWORD = "";
    public static final String DEFAULT_BANKID = "";
    public static final String DEFAULT_BANKNAME = "";
    public static final String DEFAULT_ORDERID = "";
    public static final String DEFAULT_AMT = "";
    public static final String DEFAULT_TOKEN = "";
    public static final String DEFAULT_VALIDATECODE = "";
    public static final String DEFAULT_TERMTXNTIME = "";
    public static final String DEFAULT_IDTYPE = "";
    public static final String DEFAULT_HOLDERNAME = "";
    public static final String DEFAULT_EXPIREDATE = "";
    public static final String DEFAULT_VATYPE = "";
    public static final String DEFAULT_PAN = "";
    public static final String DEFAULT_SHORTPAN = "";
    public static final String DEFAULT_PHONENO = "";
    public static final String DEFAULT_AUTHDEBITBANKNAMES = "";
    public static final String DEFAULT_CARDID = "";
    public static final String DEFAULT_TXNTYPE = "";
    public static final String DEFAULT_PRODUCTCODE = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PROVINCE = "";
    public static final String DEFAULT_CITY = "";
    public static final String DEFAULT_PAGENO = "";
    public static final String DEFAULT_PAGESIZE = "";
    public static final String DEFAULT_STARTDATE = "";
    public static final String DEFAULT_ENDDATE = "";
    public static final String DEFAULT_ENDTIME = "";
    public static final String DEFAULT_STATUS = "";
    public static final String DEFAULT_OPTIONTYPE = "";
    public static final String DEFAULT_SECURITYQUESTION = "";
    public static final String DEFAULT_SECURITYANSWER = "";
    public static final String DEFAULT_CARDTYPE = "";
    public static final String DEFAULT_EMAIL = "";
    public static final String DEFAULT_UNIQRCODE = "";
    public static final String DEFAULT_PRODUCTTYPE = "";
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_RESENDFLAG = "";
    public static final String DEFAULT_PASSWORDTYPE = "";
    public static final String DEFAULT_CVV2 = "";
    public static final String DEFAULT_REFRESHTOKEN = "";
    public static final String DEFAULT_IDTXNCTRL = "";
    public static final String DEFAULT_EXTDATA1 = "";
    public static final String DEFAULT_EXTINFO = "";
    public static final String DEFAULT_AUTHBANKIDS = "";
    public static final String DEFAULT_AUTHDEBITBANKIDS = "";
    public static final String DEFAULT_AUTHBANKNAMES = "";
    public static final String DEFAULT_BRANCHBANK = "";
    public static final String DEFAULT_TXNFLAG = "";
    public static final String DEFAULT_AUTHCODE = "";
    public static final String DEFAULT_TXNTIME = "";
    public static final String DEFAULT_SIGNFLAG = "";
    public static final String DEFAULT_PRODUCTNAME = "";
    public static final String DEFAULT_ZONETYPE = "";
    public static final String DEFAULT_PIN = "";
    public static final String DEFAULT_ORIGORDERID = "";
    public static final String DEFAULT_COUNT = "";
    public static final String DEFAULT_REMARK = "";
    public static final String DEFAULT_MEMO = "";
    public static final String DEFAULT_MEMACCTCODENAME = "";
    public static final String DEFAULT_MEMACCTCODEBALANCE = "";
    public static final String DEFAULT_EXISTFLG = "";
    public static final String DEFAULT_PAYEENOTES = "";
    public static final String DEFAULT_REALNAMEFLG = "";
    public static final String DEFAULT_BINDPHONEFLG = "";
    public static final String DEFAULT_AMTTYPE = "";
    public static final String DEFAULT_BILLORDERNO = "";
    public static final String DEFAULT_PAYMODE = "";
    public static final String DEFAULT_PAYAMOUNT = "";
    public static final String DEFAULT_ORDERTYPE = "";
    public static final String DEFAULT_PRODSTATUS = "";
    public static final String DEFAULT_TRANSFEERATE = "";
    public static final String DEFAULT_EXPIRESIN = "";
    public static final String DEFAULT_MERCHANTID = "";
    public static final String DEFAULT_MERCHANTCODE = "";
    public static final String DEFAULT_IMGCODE = "";
    public static final String DEFAULT_RETURNRATEEXP = "";
    public static final String DEFAULT_MERCHANTNAME = "";
    public static final String DEFAULT_FCSCREDITAMT = "";
    public static final String DEFAULT_PREFCSAMT = "";
    public static final String DEFAULT_PREFCSURL = "";
    public static final String DEFAULT_PAYTYPE = "";
    public static final String DEFAULT_USERNAME = "";
    public static final String DEFAULT_MSG = "";
    public static final String DEFAULT_ALLOWREPAY = "";
    public static final String DEFAULT_REPAYAMT = "";
    public static final String DEFAULT_REPAYCODE = "";
    public static final String DEFAULT_DOUDOUURL = "";
    public static final String DEFAULT_STATUSNAME = "";
    public static final String DEFAULT_APPLYTIME = "";
    public static final String DEFAULT_EQUITYAMOUNT = "";
    public static final String DEFAULT_TOTAL = "";
    public static final String DEFAULT_TOTALAMT = "";
    public static final String DEFAULT_ACCOUNTAMT = "";
    public static final String DEFAULT_INTEREST = "";
    public static final String DEFAULT_FEE = "";
    public static final String DEFAULT_STATUSSET = "";
    public static final String DEFAULT_ERRORTYPE = "";
    public static final String DEFAULT_RESULTTYPE = "";
    public static final String DEFAULT_STAGES = "";
    public static final String DEFAULT_LASTRECORDID = "";
    public static final String DEFAULT_LASTREQUESTTIME = "";
    public static final String DEFAULT_LASTROWNUM = "";
    public static final String DEFAULT_SCOLLUP = "";
    public static final String DEFAULT_VIRTUALORDERAMT = "";
    public static final String DEFAULT_FORCEFACECHECK = "";
    public static final String DEFAULT_NOTIFYMODE = "";
    public static final String DEFAULT_SORT = "";
    public static final String DEFAULT_EQUITYCODE = "";
    public static final String DEFAULT_OUTEQUITYAMOUNT = "";
    public static final String DEFAULT_OUTEQUITYCODE = "";
    public static final String DEFAULT_IDCARDIMG = "";
    public static final String DEFAULT_BANKNAMEID = "";
    public static final String DEFAULT_IDCARDNO = "";
    public static final String DEFAULT_SEX = "";
    public static final String DEFAULT_FIRSTLOGINFLG = "";
    public static final String DEFAULT_PUBLISHNO = "";
    public static final String DEFAULT_PHOTO = "";
    public static final String DEFAULT_OSVERSION = "";
    public static final String DEFAULT_SUPPLEMENTINFO = "";
    public static final String DEFAULT_USERFLAG = "";
    public static final String DEFAULT_ISROOT = "";
    public static final String DEFAULT_ISDISPLAY = "";
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_RESOLUTION = "";
    public static final String DEFAULT_GPSINFO = "";
    public static final String DEFAULT_SUPPORTFINGER = "";
    public static final String DEFAULT_KAKAURL = "";
    public static final String DEFAULT_PHONEMODEL = "";
    public static final String DEFAULT_WIFIMAC = "";
    public static final String DEFAULT_WIFINAME = "";
    public static final String DEFAULT_APPID = "";
    public static final String DEFAULT_VALIDATETOKEN = "";
    public static final String DEFAULT_KEYBOARDSEQ = "";
    public static final String DEFAULT_LOGINPIN = "";
    public static final String DEFAULT_TIPINFO = "";
    public static final String DEFAULT_REPAYSTATUS = "";
    public static final String DEFAULT_SHORTPHONES = "";
    public static final String DEFAULT_MEBCODE = "";
    public static final String DEFAULT_RETURNAMT = "";
    public static final String DEFAULT_CERTID = "";
    public static final String DEFAULT_VCSBIZTYPE = "";
    public static final String DEFAULT_TXNACCTNO = "";
    public static final String DEFAULT_INSTALMENTID = "";
    public static final String DEFAULT_FCSCREDITAMTSTATUS = "";
    public static final String DEFAULT_FCSCREDITAMTTYPE = "";
    public static final String DEFAULT_LEFTSUMAMT = "";
    public static final String DEFAULT_MAX = "";
    public static final String DEFAULT_REPAYID = "";
    public static final String DEFAULT_CHANNELTYPE = "";
    public static final String DEFAULT_CHECKCODE = "";
    public static final String DEFAULT_ISSUINGAUTHORITY = "";
    public static final String DEFAULT_TXNTIMESTART = "";
    public static final String DEFAULT_TXNTIMEEXPIRE = "";
    public static final String DEFAULT_TXNENDTIME = "";
    public static final String DEFAULT_LOCATIONPROVINCE = "";
    public static final String DEFAULT_LOCATIONCITY = "";
    public static final String DEFAULT_SYSFROM = "";
    public static final String DEFAULT_SMSCODE = "";
    public static final String DEFAULT_FLAG = "";
    public static final String DEFAULT_JSONCALLBACK = "";
    public static final String DEFAULT_OUTORDERTYPE = "";
    public static final String DEFAULT_PRODUCTDESC = "";
    public static final String DEFAULT_LEFTFCSCREDITAMT = "";
    public static final String DEFAULT_FCSNAME = "";
    public static final String DEFAULT_QUERYORDERS = "";
    public static final String DEFAULT_TYPE = "";
    public static final String DEFAULT_ISMAINORDER = "";
    public static final String DEFAULT_MSGTYPEID = "";
    public static final String DEFAULT_MSGID = "";
    public static final String DEFAULT_RESOURCEID = "";
    public static final String DEFAULT_SIZE = "";
    public static final String DEFAULT_CURRENTPAGE = "";
    public static final String DEFAULT_OUTTRADENO = "";
    public static final String DEFAULT_RECOMMENDID = "";
    public static final String DEFAULT_NEWLOGINPIN = "";
    public static final String DEFAULT_LOCATIONDISTRICT = "";
    public static final String DEFAULT_LOCATIONADDRESS = "";
    public static final String DEFAULT_INFO = "";
    public static final String DEFAULT_FCSCREDITNAME = "";
    public static final String DEFAULT_FCSMERCHANTNAME = "";
    public static final String DEFAULT_TRADEID = "";
    public static final String DEFAULT_ORDERAMOUNT = "";
    public static final String DEFAULT_ORDERSTATUS = "";
    public static final String DEFAULT_FINPRODTYPE = "";
    public static final String DEFAULT_TRADETYPE = "";
    public static final String DEFAULT_TOTALFEE = "";
    public static final String DEFAULT_TRADESTATUS = "";
    public static final String DEFAULT_VALIDATEELEMENT = "";
    public static final String DEFAULT_SUMCREDITAMT = "";
    public static final String DEFAULT_USERGRADE = "";
    public static final String DEFAULT_FUNCTIONCODE = "";
    public static final String DEFAULT_HORIZONTO = "";
    public static final String DEFAULT_BILLORDERID = "";
    public static final String DEFAULT_TOTALCOUNT = "";
    public static final String DEFAULT_BIRTHDAY = "";
    public static final String DEFAULT_TOTALCREDITAMTNAME = "";
    public static final String DEFAULT_LEFTCREDITAMTNAME = "";
    public static final String DEFAULT_OCCUPATION = "";
    public static final String DEFAULT_LEFTFCSCREDITNAME = "";
    public static final String DEFAULT_FCSCREDITURL = "";
    public static final String DEFAULT_QUOTASHOWTYPE = "";
    public static final String DEFAULT_ISSHOWPREQUOTAAMT = "";
    public static final String DEFAULT_PAYSTATUS = "";
    public static final String DEFAULT_MEMBERBANKACCTID = "";
    public static final String DEFAULT_PAYMETHODID = "";
    public static final String DEFAULT_PARTNERUSERID = "";
    public static final String DEFAULT_RIPAMOUNT = "";
    public static final String DEFAULT_TOTALFROZENAMT = "";
    public static final String DEFAULT_TWSIGN = "";
    public static final String DEFAULT_IMGTOKEN = "";
    public static final String DEFAULT_ORDERCODE = "";
    public static final String DEFAULT_SUBMERCHANTNAME = "";
    public static final String DEFAULT_NEWPAYPWD = "";
    public static final String DEFAULT_NATIONALITY = "";
    public static final String DEFAULT_PAYPWD = "";
    public static final String DEFAULT_PAYPWDRESETFLAG = "";
    /**
     * Fixed at 0 for Java serialization of the message. Because the value never changes, adding or
     * removing fields will not make deserialization fail on a version mismatch; differences show
     * up as missing or ignored data instead.
     */
    private static final long serialVersionUID = 0L;
    /**
     * The list defaults are shared, immutable empty lists. Adding to one throws
     * UnsupportedOperationException, so a caller that needs to grow a list must copy it first. An
     * empty repeated field writes no bytes, so on the wire it looks the same as an absent one.
     */
    public static final List<Bank> DEFAULT_BANK = Collections.emptyList();
    public static final List<MemberIdentity> DEFAULT_MEMBERIDENTITY = Collections.emptyList();
    /**
     * Unlike its neighbours, this default holds plain strings rather than nested messages. Each
     * element is encoded as its own occurrence of the field's tag.
     */
    public static final List<String> DEFAULT_SAFEPROBLEM = Collections.emptyList();
    public static final List<QueryWalletBill99BillResponse> DEFAULT_QUERYWALLETBILL99BILLRESPONSE = Collections.emptyList();
    public static final List<AtpProd> DEFAULT_ATPPROD = Collections.emptyList();
    public static final List<SolidCard> DEFAULT_SOLIDCARD = Collections.emptyList();
    public static final List<BankLimitAmountDto> DEFAULT_BANKLIMITAMOUNTDTO = Collections.emptyList();
    public static final List<QueryAllFinaprodResponse> DEFAULT_QUERYALLFINAPRODRESPONSE = Collections.emptyList();
    public static final List<AtpTradeOrder> DEFAULT_ATPTRADEORDER = Collections.emptyList();
    public static final List<ProdAccountInfo> DEFAULT_PRODACCOUNTINFO = Collections.emptyList();
    public static final List<PayMethod> DEFAULT_PAYMETHOD = Collections.emptyList();
    public static final List<Instalment> DEFAULT_INSTALMENT = Collections.emptyList();
    public static final List<Voucher> DEFAULT_VOUCHER = Collections.emptyList();
    public static final List<AteTradeOrder> DEFAULT_ATETRADEORDER = Collections.emptyList();
    /**
     * The constant is named after the field, not the element type. Here the list holds MemberTwo
     * elements.
     */
    public static final List<MemberTwo> DEFAULT_MEMBERLIST = Collections.emptyList();
    public static final List<MsgTypeInfo> DEFAULT_MSGTYPEINFO = Collections.emptyList();
    public static final List<MsgInfo> DEFAULT_MSGINFO = Collections.emptyList();
    public static final List<ResourceInfo> DEFAULT_RESOURCEINFO = Collections.emptyList();
    public static final List<CommonZipInfo> DEFAULT_COMMONZIPINFO = Collections.emptyList();
    public static final List<ShareInfo> DEFAULT_SHAREINFO = Collections.emptyList();
    public static final List<UserAppLoginInfo> DEFAULT_USERAPPLOGININFO = Collections.emptyList();
    public static final List<ConflictAcc> DEFAULT_CONFLICTACC = Collections.emptyList();
    public static final List<CardInfo> DEFAULT_CARDINFO = Collections.emptyList();
    public static final List<TxnInfo> DEFAULT_TXNINFO = Collections.emptyList();
    public static final List<CreditOrder> DEFAULT_CREDITORDER = Collections.emptyList();
    public static final List<Divide> DEFAULT_DIVIDE = Collections.emptyList();
    public static final List<RepayOrder> DEFAULT_REPAYORDER = Collections.emptyList();
    public static final List<PayType> DEFAULT_PAYTYPES = Collections.emptyList();
    public static final List<RepayRecord> DEFAULT_REPAYRECORD = Collections.emptyList();
    public static final List<Contract> DEFAULT_CONTRACT = Collections.emptyList();
    /**
     * The two defaults here share the element type Result but belong to separate fields. Each
     * one's tag decides which list a decoded element lands in.
     */
    public static final List<Result> DEFAULT_QUOTALIST = Collections.emptyList();
    public static final List<Result> DEFAULT_FREELIST = Collections.emptyList();
    public static final List<ProductGroup> DEFAULT_PRODUCTGROUP = Collections.emptyList();
    public static final List<WithdrawLimit> DEFAULT_WITHDRAWLIMIT = Collections.emptyList();

    /**
     * Each tag from 1 upward is bound to one field name and type. A field can be renamed without
     * touching the encoded bytes, but changing a tag or a datatype does change them. Reusing a tag
     * for a different field makes old payloads decode into the wrong field.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String password;

    /**
     * All fields are final. An instance never changes after construction, so one message can be
     * shared between threads or reused without copying.
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String businessType;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String termId;

    /**
     * This and the following string fields are written as UTF-8 length-delimited values, as every
     * protobuf STRING field is. Their length on the wire depends on the encoded byte count, not on
     * the Java character count.
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String payPassword;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String bankId;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String bankName;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String orderId;

    /**
     * Amounts travel as protobuf strings, not numeric types. Any parsing or rounding happens in
     * the code that reads them. The "" default is not a valid number, so a parse of an unset
     * amount fails unless that case is checked first.
     */
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String amt;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String token;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public final String validateCode;

    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String termTxnTime;

    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String idType;

    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public final String holderName;

    @ProtoField(tag = 14, type = Message.Datatype.STRING)
    public final String expireDate;

    @ProtoField(tag = 15, type = Message.Datatype.STRING)
    public final String vaType;

    /**
     * This field and shortPan at tag 17 are separate fields with separate tags. Setting one does
     * not fill in the other.
     */
    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public final String pan;

    @ProtoField(tag = 17, type = Message.Datatype.STRING)
    public final String shortPan;

    @ProtoField(tag = 18, type = Message.Datatype.STRING)
    public final String phoneNo;

    @ProtoField(tag = 19, type = Message.Datatype.STRING)
    public final String authDebitBankNames;

    @ProtoField(tag = 20, type = Message.Datatype.STRING)
    public final String cardId;

    @ProtoField(tag = 21, type = Message.Datatype.STRING)
    public final String txnType;

    @ProtoField(tag = 22, type = Message.Datatype.STRING)
    public final String productCode;

    /**
     * This generic id has its own tag, distinct from orderId at tag 7 and cardId at tag 20.
     * Nothing in this class links their values.
     */
    @ProtoField(tag = 23, type = Message.Datatype.STRING)
    public final String id;

    @ProtoField(tag = 24, type = Message.Datatype.STRING)
    public final String name;

    @ProtoField(tag = 25, type = Message.Datatype.STRING)
    public final String province;

    @ProtoField(tag = 26, type = Message.Datatype.STRING)
    public final String city;

    /**
     * A page number carried as a string. For example, "1" must be parsed before use, and the ""
     * default makes Integer.parseInt throw NumberFormatException.
     */
    @ProtoField(tag = 27, type = Message.Datatype.STRING)
    public final String pageNo;

    @ProtoField(tag = 28, type = Message.Datatype.STRING)
    public final String startDate;

    @ProtoField(tag = 29, type = Message.Datatype.STRING)
    public final String endDate;

    @ProtoField(tag = 30, type = Message.Datatype.STRING)
    public final String status;

    @ProtoField(tag = 31, type = Message.Datatype.STRING)
    public final String optionType;

    @ProtoField(tag = 32, type = Message.Datatype.STRING)
    public final String securityQuestion;

    @ProtoField(tag = 33, type = Message.Datatype.STRING)
    public final String securityAnswer;

    @ProtoField(tag = 34, type = Message.Datatype.STRING)
    public final String cardType;

    @ProtoField(tag = 35, type = Message.Datatype.STRING)
    public final String email;

    @ProtoField(tag = 36, type = Message.Datatype.STRING)
    public final String uniQrCode;

    @ProtoField(tag = 37, type = Message.Datatype.STRING)
    public final String productType;

    @ProtoField(tag = 38, type = Message.Datatype.STRING)
    public final String address;

    @ProtoField(tag = 39, type = Message.Datatype.STRING)
    public final String resendFlag;

    @ProtoField(tag = 40, type = Message.Datatype.STRING)
    public final String passwordType;

    @ProtoField(tag = 41, type = Message.Datatype.STRING)
    public final String cvv2;

    @ProtoField(tag = 42, type = Message.Datatype.STRING)
    public final String refreshToken;

    @ProtoField(tag = 43, type = Message.Datatype.STRING)
    public final String idTxnCtrl;

    @ProtoField(tag = 44, type = Message.Datatype.STRING)
    public final String extData1;

    @ProtoField(tag = 45, type = Message.Datatype.STRING)
    public final String authBankIds;

    @ProtoField(tag = 46, type = Message.Datatype.STRING)
    public final String authDebitBankIds;

    @ProtoField(tag = 47, type = Message.Datatype.STRING)
    public final String authBankNames;

    @ProtoField(tag = 48, type = Message.Datatype.STRING)
    public final String branchBank;

    @ProtoField(tag = 49, type = Message.Datatype.STRING)
    public final String txnFlag;

    @ProtoField(tag = 50, type = Message.Datatype.STRING)
    public final String authCode;

    @ProtoField(tag = 51, type = Message.Datatype.STRING)
    public final String txnTime;

    @ProtoField(tag = 52, type = Message.Datatype.STRING)
    public final String signFlag;

    @ProtoField(tag = 53, type = Message.Datatype.STRING)
    public final String productName;

    @ProtoField(tag = 54, type = Message.Datatype.STRING)
    public final String zoneType;

    @ProtoField(tag = 55, type = Message.Datatype.STRING)
    public final String pin;

    @ProtoField(tag = 56, type = Message.Datatype.STRING)
    public final String origOrderId;

    /**
     * A count carried as a string, so the same parsing rule as for the amount applies. The empty
     * default does not mean zero.
     */
    @ProtoField(tag = 57, type = Message.Datatype.STRING)
    public final String count;

    @ProtoField(tag = 58, type = Message.Datatype.STRING)
    public final String remark;

    @ProtoField(tag = 59, type = Message.Datatype.STRING)
    public final String memAcctcodeName;

    @ProtoField(tag = 60, type = Message.Datatype.STRING)
    public final String memAcctcodeBalance;

    @ProtoField(tag = 61, type = Message.Datatype.STRING)
    public final String existFlg;

    @ProtoField(tag = 62, type = Message.Datatype.STRING)
    public final String payeeNotes;

    @ProtoField(tag = 63, type = Message.Datatype.STRING)
    public final String realNameFlg;

    @ProtoField(tag = 64, type = Message.Datatype.STRING)
    public final String bindPhoneFlg;

    /**
     * The tag, not the position in the class, identifies this field on the wire. At 154 the key
     * takes two bytes: (154 << 3) | 2 = 1234, written as the varint 0xD2 0x09. Tags 1 to 15 need
     * one byte, e.g. (1 << 3) | 2 = 10 = 0x0A. Renumbering this or any other tag breaks decoding
     * by any peer that still uses the old number.
     */
    @ProtoField(tag = 154, type = Message.Datatype.STRING)
    public final String type;

}
