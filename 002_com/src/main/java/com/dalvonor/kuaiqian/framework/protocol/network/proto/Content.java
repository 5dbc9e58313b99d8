package com.dalvonor.kuaiqian.framework.protocol.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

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

    /**
     * Tags here run without gaps from 65 to 265. Any tag of 16 or more needs a two-byte key on the
     * wire, because the key is (tag << 3) | wireType. For tag 65 as a length-delimited string that
     * is 65*8+2 = 522, which encodes as a two-byte varint. All tags below 2048 keep that two-byte
     * size.
     */
    @ProtoField(tag = 65, type = STRING)
    public final String firstLoginFlg;

    @ProtoField(tag = 66, type = STRING)
    public final String totalAmt;

    @ProtoField(tag = 67, type = STRING)
    public final String totalCount;

    @ProtoField(tag = 68, type = STRING)
    public final String orderType;

    @ProtoField(tag = 69, type = STRING)
    public final String certId;

    @ProtoField(tag = 70, type = STRING)
    public final String recommendId;

    @ProtoField(tag = 71, type = STRING)
    public final String orderCode;

    @ProtoField(tag = 72, type = STRING)
    public final String max;

    @ProtoField(tag = 73, type = STRING)
    public final String statusSet;

    @ProtoField(tag = 74, type = STRING)
    public final String outTradeNo;

    /**
     * A singular nested message gives no type, so Wire takes the message class from the field's
     * declared type, AppInfo. The field holds the whole sub-message under one tag.
     */
    @ProtoField(tag = 75)
    public final AppInfo appInfo;

    /**
     * A repeated message field must name its element class in messageType. The List<Bank> type
     * argument is erased at runtime, so the annotation is the only source of the element class.
     * Keep the two in step when changing either.
     */
    @ProtoField(tag = 76, messageType = Bank.class, label = REPEATED)
    public final List<Bank> bank;

    /**
     * Singular Member under tag 77. This is a different type and tag from memberList (tag 160,
     * MemberTwo elements) and memberTwo (tag 251).
     */
    @ProtoField(tag = 77)
    public final Member member;

    @ProtoField(tag = 78, messageType = MemberIdentity.class, label = REPEATED)
    public final List<MemberIdentity> memberIdentity;

    /**
     * A repeated scalar needs only type STRING with label REPEATED. No messageType applies,
     * because the elements are plain strings.
     */
    @ProtoField(tag = 79, type = STRING, label = REPEATED)
    public final List<String> safeProblem;

    @ProtoField(tag = 80, messageType = QueryWalletBill99BillResponse.class, label = REPEATED)
    public final List<QueryWalletBill99BillResponse> queryWalletBill99BillResponse;

    @ProtoField(tag = 81, messageType = AtpProd.class, label = REPEATED)
    public final List<AtpProd> atpProd;

    @ProtoField(tag = 82, type = STRING)
    public final String tradeId;

    @ProtoField(tag = 83, type = STRING)
    public final String endTime;

    @ProtoField(tag = 84, messageType = SolidCard.class, label = REPEATED)
    public final List<SolidCard> solidCard;

    @ProtoField(tag = 85, type = STRING)
    public final String userFlag;

    @ProtoField(tag = 86, type = STRING)
    public final String idCardNo;

    @ProtoField(tag = 87, type = STRING)
    public final String idCardImg;

    @ProtoField(tag = 88, type = STRING)
    public final String photo;

    @ProtoField(tag = 89, type = STRING)
    public final String isDisplay;

    @ProtoField(tag = 90, type = STRING)
    public final String shortPhones;

    /**
     * Amount-like values in this message, such as totalAmt, fee, payAmount and repayAmt, travel as
     * STRING. Any numeric parsing or rounding happens wherever they are read, not in this class.
     */
    @ProtoField(tag = 91, type = STRING)
    public final String ripAmount;

    @ProtoField(tag = 92)
    public final MemberAuthDto memberAuthDto;

    @ProtoField(tag = 93, messageType = BankLimitAmountDto.class, label = REPEATED)
    public final List<BankLimitAmountDto> bankLimitAmountDto;

    @ProtoField(tag = 94, type = STRING)
    public final String occupation;

    @ProtoField(tag = 95, type = STRING)
    public final String partnerUserId;

    @ProtoField(tag = 96, type = STRING)
    public final String memberBankAcctId;

    @ProtoField(tag = 97, type = STRING)
    public final String expiresIn;

    @ProtoField(tag = 98)
    public final AppUpInfo appUpInfo;

    @ProtoField(tag = 99, type = STRING)
    public final String keyboardSeq;

    @ProtoField(tag = 100, type = STRING)
    public final String imgCode;

    @ProtoField(tag = 101, type = STRING)
    public final String imgToken;

    @ProtoField(tag = 102, type = STRING)
    public final String validateToken;

    @ProtoField(tag = 103, type = STRING)
    public final String errorType;

    @ProtoField(tag = 104, type = STRING)
    public final String flag;

    @ProtoField(tag = 105, messageType = QueryAllFinaprodResponse.class, label = REPEATED)
    public final List<QueryAllFinaprodResponse> queryAllFinaprodResponse;

    @ProtoField(tag = 106, type = STRING)
    public final String finProdType;

    @ProtoField(tag = 107, type = STRING)
    public final String tradeType;

    @ProtoField(tag = 108, type = STRING)
    public final String prodStatus;

    @ProtoField(tag = 109, type = STRING)
    public final String queryOrders;

    @ProtoField(tag = 110, type = STRING)
    public final String horizonTo;

    @ProtoField(tag = 111, type = STRING)
    public final String returnRateExp;

    @ProtoField(tag = 112, messageType = AtpTradeOrder.class, label = REPEATED)
    public final List<AtpTradeOrder> atpTradeOrder;

    @ProtoField(tag = 113, type = STRING)
    public final String totalFrozenAmt;

    /**
     * Repeated MemberTwo under tag 160. Tag 251 carries a single MemberTwo, so a sender can fill
     * either or both and the two never merge.
     */
    @ProtoField(tag = 114, type = STRING)
    public final String fee;

    @ProtoField(tag = 115, type = STRING)
    public final String transFeeRate;

    @ProtoField(tag = 116, type = STRING)
    public final String bankNameID;

    @ProtoField(tag = 117)
    public final FinancialInfo financialInfo;

    @ProtoField(tag = 118, messageType = ProdAccountInfo.class, label = REPEATED)
    public final List<ProdAccountInfo> prodAccountInfo;

    @ProtoField(tag = 119, type = STRING)
    public final String isMainOrder;

    @ProtoField(tag = 120, type = STRING)
    public final String merchantId;

    @ProtoField(tag = 121, type = STRING)
    public final String merchantName;

    @ProtoField(tag = 122, type = STRING)
    public final String osVersion;

    @ProtoField(tag = 123, type = STRING)
    public final String isRoot;

    @ProtoField(tag = 124, type = STRING)
    public final String size;

    @ProtoField(tag = 125, type = STRING)
    public final String phoneModel;

    @ProtoField(tag = 126, type = STRING)
    public final String wifiName;

    @ProtoField(tag = 127, type = STRING)
    public final String wifiMac;

    @ProtoField(tag = 128, type = STRING)
    public final String appId;

    @ProtoField(tag = 129, type = STRING)
    public final String merchantCode;

    @ProtoField(tag = 130, type = STRING)
    public final String billOrderNo;

    @ProtoField(tag = 131, type = STRING)
    public final String channelType;

    @ProtoField(tag = 132, type = STRING)
    public final String orderAmount;

    @ProtoField(tag = 133, type = STRING)
    public final String payMode;

    @ProtoField(tag = 134, type = STRING)
    public final String payAmount;

    @ProtoField(tag = 135, type = STRING)
    public final String orderStatus;

    @ProtoField(tag = 136, type = STRING)
    public final String outOrderType;

    @ProtoField(tag = 137, type = STRING)
    public final String txnTimeStart;

    @ProtoField(tag = 138, type = STRING)
    public final String txnTimeExpire;

    @ProtoField(tag = 139, type = STRING)
    public final String payStatus;

    @ProtoField(tag = 140)
    public final ProductInfo productInfo;

    @ProtoField(tag = 141, messageType = PayMethod.class, label = REPEATED)
    public final List<PayMethod> payMethod;

    @ProtoField(tag = 142, type = STRING)
    public final String outEquityCode;

    @ProtoField(tag = 143, type = STRING)
    public final String outEquityAmount;

    @ProtoField(tag = 144, type = STRING)
    public final String payMethodId;

    @ProtoField(tag = 145, messageType = Instalment.class, label = REPEATED)
    public final List<Instalment> instalment;

    @ProtoField(tag = 146, type = STRING)
    public final String instalmentId;

    @ProtoField(tag = 147, type = STRING)
    public final String txnEndTime;

    @ProtoField(tag = 148, type = STRING)
    public final String validateElement;

    /**
     * Highest tag in the message. A new field needs a tag not used above, for example 266. 266*8+2
     * = 2130 still fits in a two-byte key.
     */
    @ProtoField(tag = 149, type = STRING)
    public final String sMsCode;

    @ProtoField(tag = 150, messageType = Voucher.class, label = REPEATED)
    public final List<Voucher> voucher;

    @ProtoField(tag = 151, messageType = AteTradeOrder.class, label = REPEATED)
    public final List<AteTradeOrder> ateTradeOrder;

    @ProtoField(tag = 152, type = STRING)
    public final String equityAmount;

    @ProtoField(tag = 153, type = STRING)
    public final String supportFinger;

    @ProtoField(tag = 155, type = STRING)
    public final String tradeStatus;

    @ProtoField(tag = 156, type = STRING)
    public final String productDesc;

    @ProtoField(tag = 157, type = STRING)
    public final String subMerchantName;

    @ProtoField(tag = 158, type = STRING)
    public final String memo;

    @ProtoField(tag = 159, type = STRING)
    public final String notifyMode;

    @ProtoField(tag = 160, messageType = MemberTwo.class, label = REPEATED)
    public final List<MemberTwo> memberList;

    @ProtoField(tag = 161, type = STRING)
    public final String gpsInfo;

    @ProtoField(tag = 162, type = STRING)
    public final String publishNo;

    @ProtoField(tag = 163, type = STRING)
    public final String resolution;

    @ProtoField(tag = 164, type = STRING)
    public final String msgTypeId;

    @ProtoField(tag = 165, type = STRING)
    public final String lastRecordId;

    @ProtoField(tag = 166, type = STRING)
    public final String scollUp;

    @ProtoField(tag = 167, type = STRING)
    public final String jsonCallBack;

    @ProtoField(tag = 168, messageType = MsgTypeInfo.class, label = REPEATED)
    public final List<MsgTypeInfo> msgTypeInfo;

    @ProtoField(tag = 169, messageType = MsgInfo.class, label = REPEATED)
    public final List<MsgInfo> msgInfo;

    @ProtoField(tag = 170, type = STRING)
    public final String msgId;

    @ProtoField(tag = 171, messageType = ResourceInfo.class, label = REPEATED)
    public final List<ResourceInfo> resourceInfo;

    @ProtoField(tag = 172, messageType = CommonZipInfo.class, label = REPEATED)
    public final List<CommonZipInfo> commonZipInfo;

    @ProtoField(tag = 173, messageType = ShareInfo.class, label = REPEATED)
    public final List<ShareInfo> shareInfo;

    @ProtoField(tag = 174, type = STRING)
    public final String resourceId;

    @ProtoField(tag = 175, type = STRING)
    public final String vcsBizType;

    @ProtoField(tag = 176, type = STRING)
    public final String msg;

    @ProtoField(tag = 177, type = STRING)
    public final String repayCode;

    @ProtoField(tag = 178, messageType = UserAppLoginInfo.class, label = REPEATED)
    public final List<UserAppLoginInfo> userAppLoginInfo;

    @ProtoField(tag = 179, type = STRING)
    public final String resultType;

    @ProtoField(tag = 180, messageType = ConflictAcc.class, label = REPEATED)
    public final List<ConflictAcc> conflictAcc;

    @ProtoField(tag = 181, type = STRING)
    public final String sysFrom;

    @ProtoField(tag = 182, type = STRING)
    public final String loginPin;

    @ProtoField(tag = 183, type = STRING)
    public final String newLoginPin;

    @ProtoField(tag = 184, type = STRING)
    public final String payPwd;

    @ProtoField(tag = 185, type = STRING)
    public final String newPayPwd;

    @ProtoField(tag = 186, type = STRING)
    public final String payPwdResetFlag;

    @ProtoField(tag = 187, type = STRING)
    public final String sex;

    @ProtoField(tag = 188, type = STRING)
    public final String birthday;

    @ProtoField(tag = 189, type = STRING)
    public final String nationality;

    @ProtoField(tag = 190, type = STRING)
    public final String issuingAuthority;

    @ProtoField(tag = 191, messageType = CardInfo.class, label = REPEATED)
    public final List<CardInfo> cardInfo;

    @ProtoField(tag = 192)
    public final SummarizeInfo summarizeInfo;

    @ProtoField(tag = 193, type = STRING)
    public final String currentPage;

    @ProtoField(tag = 194, type = STRING)
    public final String pageSize;

    @ProtoField(tag = 195, messageType = TxnInfo.class, label = REPEATED)
    public final List<TxnInfo> txnInfo;

    @ProtoField(tag = 196, type = STRING)
    public final String applyTime;

    @ProtoField(tag = 197, type = STRING)
    public final String totalFee;

    @ProtoField(tag = 198, type = STRING)
    public final String tipInfo;

    @ProtoField(tag = 199, type = STRING)
    public final String checkCode;

    @ProtoField(tag = 200, type = STRING)
    public final String total;

    @ProtoField(tag = 201, type = STRING)
    public final String repayAmt;

    @ProtoField(tag = 202, type = STRING)
    public final String billOrderId;

    @ProtoField(tag = 203, type = STRING)
    public final String txnAcctNo;

    @ProtoField(tag = 204, type = STRING)
    public final String lastRowNum;

    @ProtoField(tag = 205, type = STRING)
    public final String info;

    @ProtoField(tag = 206, messageType = CreditOrder.class, label = REPEATED)
    public final List<CreditOrder> creditOrder;

    @ProtoField(tag = 207, type = STRING)
    public final String repayStatus;

    @ProtoField(tag = 208, type = STRING)
    public final String interest;

    @ProtoField(tag = 209, type = STRING)
    public final String returnAmt;

    @ProtoField(tag = 210, type = STRING)
    public final String stages;

    @ProtoField(tag = 211, messageType = Divide.class, label = REPEATED)
    public final List<Divide> divide;

    @ProtoField(tag = 212, messageType = RepayOrder.class, label = REPEATED)
    public final List<RepayOrder> repayOrder;

    @ProtoField(tag = 213, messageType = PayType.class, label = REPEATED)
    public final List<PayType> payTypes;

    @ProtoField(tag = 214, type = STRING)
    public final String payType;

    @ProtoField(tag = 215, messageType = RepayRecord.class, label = REPEATED)
    public final List<RepayRecord> repayRecord;

    @ProtoField(tag = 216, type = STRING)
    public final String accountAmt;

    @ProtoField(tag = 217, type = STRING)
    public final String statusName;

    @ProtoField(tag = 218, type = STRING)
    public final String forceFaceCheck;

    @ProtoField(tag = 219, type = STRING)
    public final String allowRepay;

    @ProtoField(tag = 220, type = STRING)
    public final String locationProvince;

    @ProtoField(tag = 221, type = STRING)
    public final String locationCity;

    @ProtoField(tag = 222, type = STRING)
    public final String locationDistrict;

    @ProtoField(tag = 223, type = STRING)
    public final String locationAddress;

    @ProtoField(tag = 224, type = STRING)
    public final String kakaUrl;

    @ProtoField(tag = 225, type = STRING)
    public final String doudouUrl;

    @ProtoField(tag = 226, type = STRING)
    public final String repayId;

    @ProtoField(tag = 227, messageType = Contract.class, label = REPEATED)
    public final List<Contract> contract;

    @ProtoField(tag = 228, type = STRING)
    public final String url;

    @ProtoField(tag = 229)
    public final FrozenInfo frozenInfo;

    @ProtoField(tag = 230, type = STRING)
    public final String fcsCreditAmt;

    @ProtoField(tag = 231, type = STRING)
    public final String leftFcsCreditAmt;

    @ProtoField(tag = 232, type = STRING)
    public final String fcsCreditAmtStatus;

    @ProtoField(tag = 233, type = STRING)
    public final String fcsCreditAmtType;

    @ProtoField(tag = 234, type = STRING)
    public final String fcsCreditUrl;

    @ProtoField(tag = 235, type = STRING)
    public final String leftCreditAmtName;

    @ProtoField(tag = 236, type = STRING)
    public final String totalCreditAmtName;

    @ProtoField(tag = 237, type = STRING)
    public final String fcsCreditName;

    @ProtoField(tag = 238, type = STRING)
    public final String fcsName;

    @ProtoField(tag = 239, type = STRING)
    public final String quotaShowType;

    @ProtoField(tag = 240, type = STRING)
    public final String fcsMerchantName;

    @ProtoField(tag = 241, type = STRING)
    public final String leftFcsCreditName;

    @ProtoField(tag = 242, type = STRING)
    public final String supplementInfo;

    @ProtoField(tag = 243, type = STRING)
    public final String extInfo;

    @ProtoField(tag = 244, type = STRING)
    public final String sort;

    @ProtoField(tag = 245, messageType = Result.class, label = REPEATED)
    public final List<Result> quotaList;

    @ProtoField(tag = 246, type = STRING)
    public final String isShowPreQuotaAmt;

    @ProtoField(tag = 247, type = STRING)
    public final String preFcsAmt;

    @ProtoField(tag = 248, type = STRING)
    public final String preFcsUrl;

    @ProtoField(tag = 249, messageType = Result.class, label = REPEATED)
    public final List<Result> freeList;

    @ProtoField(tag = 250, type = STRING)
    public final String userGrade;

    @ProtoField(tag = 251)
    public final MemberTwo memberTwo;

    @ProtoField(tag = 252, type = STRING)
    public final String mebCode;

    @ProtoField(tag = 253, type = STRING)
    public final String userName;

    @ProtoField(tag = 254, type = STRING)
    public final String lastRequestTime;

    @ProtoField(tag = 255)
    public final CardInfo cardInfoObject;

    @ProtoField(tag = 256)
    public final OrderInfo orderInfo;

    @ProtoField(tag = 257, messageType = ProductGroup.class, label = REPEATED)
    public final List<ProductGroup> productGroup;

    @ProtoField(tag = 258, type = STRING)
    public final String amtType;

    @ProtoField(tag = 259, messageType = WithdrawLimit.class, label = REPEATED)
    public final List<WithdrawLimit> withdrawLimit;

    @ProtoField(tag = 260, type = STRING)
    public final String equityCode;

    @ProtoField(tag = 261, type = STRING)
    public final String functionCode;

    @ProtoField(tag = 262, type = STRING)
    public final String twSign;

    @ProtoField(tag = 263, type = STRING)
    public final String leftSumAmt;

    @ProtoField(tag = 264, type = STRING)
    public final String virtualOrderAmt;

    @ProtoField(tag = 265, type = STRING)
    public final String sumCreditAmt;

    @ProtoField(tag = 266, type = STRING)
    public final String suggestContent;

    /** An invest check's answer: whether the member's risk was assessed, the member's and the product's risk levels. */
    @ProtoField(tag = 267, type = STRING)
    public final String isAssessed;

    @ProtoField(tag = 268, type = STRING)
    public final String memberRiskLevel;

    @ProtoField(tag = 269, type = STRING)
    public final String productRiskLevel;

    /** The channel a product was shared on (M204). */
    @ProtoField(tag = 270, type = STRING)
    public final String shareChannel;

    /** A product purchase's share count (balance) and the coupon used on it (voucherNo). */
    @ProtoField(tag = 271, type = STRING)
    public final String balance;

    @ProtoField(tag = 272, type = STRING)
    public final String voucherNo;

    /**
     * The constructor is private, so a Content can only be produced through its Builder. Each
     * final field must be assigned exactly once here, which the Java compiler enforces. When a
     * field is added to the class, it needs a matching assignment in this constructor or the class
     * will not compile.
     */
    private Content(Content.Builder builder) {
        // Plain fields take the builder's reference as is. Strings are immutable, so later changes
        // to the builder cannot alter this message.
        this.password = builder.password;
        this.businessType = builder.businessType;
        this.termId = builder.termId;
        this.payPassword = builder.payPassword;
        this.bankId = builder.bankId;
        this.bankName = builder.bankName;
        this.orderId = builder.orderId;
        this.amt = builder.amt;
        this.token = builder.token;
        this.validateCode = builder.validateCode;
        this.termTxnTime = builder.termTxnTime;
        this.idType = builder.idType;
        this.holderName = builder.holderName;
        this.expireDate = builder.expireDate;
        this.vaType = builder.vaType;
        this.pan = builder.pan;
        this.shortPan = builder.shortPan;
        this.phoneNo = builder.phoneNo;
        this.authDebitBankNames = builder.authDebitBankNames;
        this.cardId = builder.cardId;
        this.txnType = builder.txnType;
        this.productCode = builder.productCode;
        this.id = builder.id;
        this.name = builder.name;
        this.province = builder.province;
        this.city = builder.city;
        this.pageNo = builder.pageNo;
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
        this.status = builder.status;
        this.optionType = builder.optionType;
        this.securityQuestion = builder.securityQuestion;
        this.securityAnswer = builder.securityAnswer;
        this.cardType = builder.cardType;
        this.email = builder.email;
        this.uniQrCode = builder.uniQrCode;
        this.productType = builder.productType;
        this.address = builder.address;
        this.resendFlag = builder.resendFlag;
        this.passwordType = builder.passwordType;
        this.cvv2 = builder.cvv2;
        this.refreshToken = builder.refreshToken;
        this.idTxnCtrl = builder.idTxnCtrl;
        this.extData1 = builder.extData1;
        this.authBankIds = builder.authBankIds;
        this.authDebitBankIds = builder.authDebitBankIds;
        this.authBankNames = builder.authBankNames;
        this.branchBank = builder.branchBank;
        this.txnFlag = builder.txnFlag;
        this.authCode = builder.authCode;
        this.txnTime = builder.txnTime;
        this.signFlag = builder.signFlag;
        this.productName = builder.productName;
        this.zoneType = builder.zoneType;
        this.pin = builder.pin;
        this.origOrderId = builder.origOrderId;
        this.count = builder.count;
        this.remark = builder.remark;
        this.memAcctcodeName = builder.memAcctcodeName;
        this.memAcctcodeBalance = builder.memAcctcodeBalance;
        this.existFlg = builder.existFlg;
        this.payeeNotes = builder.payeeNotes;
        this.realNameFlg = builder.realNameFlg;
        this.bindPhoneFlg = builder.bindPhoneFlg;
        this.firstLoginFlg = builder.firstLoginFlg;
        this.totalAmt = builder.totalAmt;
        this.totalCount = builder.totalCount;
        this.orderType = builder.orderType;
        this.certId = builder.certId;
        this.recommendId = builder.recommendId;
        this.orderCode = builder.orderCode;
        this.max = builder.max;
        this.statusSet = builder.statusSet;
        this.outTradeNo = builder.outTradeNo;
        this.appInfo = builder.appInfo;
        // List-valued fields go through Message.immutableCopyOf instead of being assigned
        // directly. This detaches the message from the builder's list, so adding to or clearing
        // that list after build() does not change this message. It also keeps callers from
        // modifying the list through the message.
        this.bank = Message.immutableCopyOf(builder.bank);
        // A single nested message is assigned by reference, unlike the list fields around it,
        // which are copied.
        this.member = builder.member;
        this.memberIdentity = Message.immutableCopyOf(builder.memberIdentity);
        this.safeProblem = Message.immutableCopyOf(builder.safeProblem);
        // This follows the same rule as the other list fields: every repeated field must be
        // copied. A direct assignment would let the builder and the message share one mutable
        // list.
        this.queryWalletBill99BillResponse = Message.immutableCopyOf(builder.queryWalletBill99BillResponse);
        this.atpProd = Message.immutableCopyOf(builder.atpProd);
        this.tradeId = builder.tradeId;
        this.endTime = builder.endTime;
        this.solidCard = Message.immutableCopyOf(builder.solidCard);
        this.userFlag = builder.userFlag;
        this.idCardNo = builder.idCardNo;
        this.idCardImg = builder.idCardImg;
        this.photo = builder.photo;
        this.isDisplay = builder.isDisplay;
        this.shortPhones = builder.shortPhones;
        this.ripAmount = builder.ripAmount;
        this.memberAuthDto = builder.memberAuthDto;
        this.bankLimitAmountDto = Message.immutableCopyOf(builder.bankLimitAmountDto);
        this.occupation = builder.occupation;
        this.partnerUserId = builder.partnerUserId;
        this.memberBankAcctId = builder.memberBankAcctId;
        this.expiresIn = builder.expiresIn;
        this.appUpInfo = builder.appUpInfo;
        this.keyboardSeq = builder.keyboardSeq;
        this.imgCode = builder.imgCode;
        this.imgToken = builder.imgToken;
        this.validateToken = builder.validateToken;
        this.errorType = builder.errorType;
        this.flag = builder.flag;
        this.queryAllFinaprodResponse = Message.immutableCopyOf(builder.queryAllFinaprodResponse);
        this.finProdType = builder.finProdType;
        this.tradeType = builder.tradeType;
        this.prodStatus = builder.prodStatus;
        this.queryOrders = builder.queryOrders;
        this.horizonTo = builder.horizonTo;
        this.returnRateExp = builder.returnRateExp;
        this.atpTradeOrder = Message.immutableCopyOf(builder.atpTradeOrder);
        this.totalFrozenAmt = builder.totalFrozenAmt;
        this.fee = builder.fee;
        this.transFeeRate = builder.transFeeRate;
        this.bankNameID = builder.bankNameID;
        this.financialInfo = builder.financialInfo;
        this.prodAccountInfo = Message.immutableCopyOf(builder.prodAccountInfo);
        this.isMainOrder = builder.isMainOrder;
        this.merchantId = builder.merchantId;
        this.merchantName = builder.merchantName;
        this.osVersion = builder.osVersion;
        this.isRoot = builder.isRoot;
        this.size = builder.size;
        this.phoneModel = builder.phoneModel;
        this.wifiName = builder.wifiName;
        this.wifiMac = builder.wifiMac;
        this.appId = builder.appId;
        this.merchantCode = builder.merchantCode;
        this.billOrderNo = builder.billOrderNo;
        this.channelType = builder.channelType;
        this.orderAmount = builder.orderAmount;
        this.payMode = builder.payMode;
        this.payAmount = builder.payAmount;
        this.orderStatus = builder.orderStatus;
        this.outOrderType = builder.outOrderType;
        this.txnTimeStart = builder.txnTimeStart;
        this.txnTimeExpire = builder.txnTimeExpire;
        this.payStatus = builder.payStatus;
        this.productInfo = builder.productInfo;
        this.payMethod = Message.immutableCopyOf(builder.payMethod);
        this.outEquityCode = builder.outEquityCode;
        this.outEquityAmount = builder.outEquityAmount;
        this.payMethodId = builder.payMethodId;
        this.instalment = Message.immutableCopyOf(builder.instalment);
        this.instalmentId = builder.instalmentId;
        this.txnEndTime = builder.txnEndTime;
        this.validateElement = builder.validateElement;
        this.sMsCode = builder.sMsCode;
        this.voucher = Message.immutableCopyOf(builder.voucher);
        this.ateTradeOrder = Message.immutableCopyOf(builder.ateTradeOrder);
        this.equityAmount = builder.equityAmount;
        this.supportFinger = builder.supportFinger;
        this.type = builder.type;
        this.tradeStatus = builder.tradeStatus;
        this.productDesc = builder.productDesc;
        this.subMerchantName = builder.subMerchantName;
        this.memo = builder.memo;
        this.notifyMode = builder.notifyMode;
        this.memberList = Message.immutableCopyOf(builder.memberList);
        this.gpsInfo = builder.gpsInfo;
        this.publishNo = builder.publishNo;
        this.resolution = builder.resolution;
        this.msgTypeId = builder.msgTypeId;
        this.lastRecordId = builder.lastRecordId;
        this.scollUp = builder.scollUp;
        this.jsonCallBack = builder.jsonCallBack;
        this.msgTypeInfo = Message.immutableCopyOf(builder.msgTypeInfo);
        this.msgInfo = Message.immutableCopyOf(builder.msgInfo);
        this.msgId = builder.msgId;
        this.resourceInfo = Message.immutableCopyOf(builder.resourceInfo);
        this.commonZipInfo = Message.immutableCopyOf(builder.commonZipInfo);
        this.shareInfo = Message.immutableCopyOf(builder.shareInfo);
        this.resourceId = builder.resourceId;
        this.vcsBizType = builder.vcsBizType;
        this.msg = builder.msg;
        this.repayCode = builder.repayCode;
        this.userAppLoginInfo = Message.immutableCopyOf(builder.userAppLoginInfo);
        this.resultType = builder.resultType;
        this.conflictAcc = Message.immutableCopyOf(builder.conflictAcc);
        this.sysFrom = builder.sysFrom;
        this.loginPin = builder.loginPin;
        this.newLoginPin = builder.newLoginPin;
        this.payPwd = builder.payPwd;
        this.newPayPwd = builder.newPayPwd;
        this.payPwdResetFlag = builder.payPwdResetFlag;
        this.sex = builder.sex;
        this.birthday = builder.birthday;
        this.nationality = builder.nationality;
        this.issuingAuthority = builder.issuingAuthority;
        this.cardInfo = Message.immutableCopyOf(builder.cardInfo);
        this.summarizeInfo = builder.summarizeInfo;
        this.currentPage = builder.currentPage;
        this.pageSize = builder.pageSize;
        this.txnInfo = Message.immutableCopyOf(builder.txnInfo);
        this.applyTime = builder.applyTime;
        this.totalFee = builder.totalFee;
        this.tipInfo = builder.tipInfo;
        this.checkCode = builder.checkCode;
        this.total = builder.total;
        this.repayAmt = builder.repayAmt;
        this.billOrderId = builder.billOrderId;
        this.txnAcctNo = builder.txnAcctNo;
        this.lastRowNum = builder.lastRowNum;
        this.info = builder.info;
        this.creditOrder = Message.immutableCopyOf(builder.creditOrder);
        this.repayStatus = builder.repayStatus;
        this.interest = builder.interest;
        this.returnAmt = builder.returnAmt;
        this.stages = builder.stages;
        this.divide = Message.immutableCopyOf(builder.divide);
        this.repayOrder = Message.immutableCopyOf(builder.repayOrder);
        this.payTypes = Message.immutableCopyOf(builder.payTypes);
        this.payType = builder.payType;
        this.repayRecord = Message.immutableCopyOf(builder.repayRecord);
        this.accountAmt = builder.accountAmt;
        this.statusName = builder.statusName;
        this.forceFaceCheck = builder.forceFaceCheck;
        this.allowRepay = builder.allowRepay;
        this.locationProvince = builder.locationProvince;
        this.locationCity = builder.locationCity;
        this.locationDistrict = builder.locationDistrict;
        this.locationAddress = builder.locationAddress;
        this.kakaUrl = builder.kakaUrl;
        this.doudouUrl = builder.doudouUrl;
        this.repayId = builder.repayId;
        this.contract = Message.immutableCopyOf(builder.contract);
        this.url = builder.url;
        this.frozenInfo = builder.frozenInfo;
        this.fcsCreditAmt = builder.fcsCreditAmt;
        this.leftFcsCreditAmt = builder.leftFcsCreditAmt;
        this.fcsCreditAmtStatus = builder.fcsCreditAmtStatus;
        this.fcsCreditAmtType = builder.fcsCreditAmtType;
        this.fcsCreditUrl = builder.fcsCreditUrl;
        this.leftCreditAmtName = builder.leftCreditAmtName;
        this.totalCreditAmtName = builder.totalCreditAmtName;
        this.fcsCreditName = builder.fcsCreditName;
        this.fcsName = builder.fcsName;
        this.quotaShowType = builder.quotaShowType;
        this.fcsMerchantName = builder.fcsMerchantName;
        this.leftFcsCreditName = builder.leftFcsCreditName;
        this.supplementInfo = builder.supplementInfo;
        this.extInfo = builder.extInfo;
        this.sort = builder.sort;
        this.quotaList = Message.immutableCopyOf(builder.quotaList);
        this.isShowPreQuotaAmt = builder.isShowPreQuotaAmt;
        this.preFcsAmt = builder.preFcsAmt;
        this.preFcsUrl = builder.preFcsUrl;
        this.freeList = Message.immutableCopyOf(builder.freeList);
        this.userGrade = builder.userGrade;
        this.memberTwo = builder.memberTwo;
        this.mebCode = builder.mebCode;
        this.userName = builder.userName;
        this.lastRequestTime = builder.lastRequestTime;
        this.cardInfoObject = builder.cardInfoObject;
        this.orderInfo = builder.orderInfo;
        this.productGroup = Message.immutableCopyOf(builder.productGroup);
        this.amtType = builder.amtType;
        this.withdrawLimit = Message.immutableCopyOf(builder.withdrawLimit);
        this.equityCode = builder.equityCode;
        this.functionCode = builder.functionCode;
        this.twSign = builder.twSign;
        this.leftSumAmt = builder.leftSumAmt;
        this.virtualOrderAmt = builder.virtualOrderAmt;
        this.sumCreditAmt = builder.sumCreditAmt;
        this.suggestContent = builder.suggestContent;
        this.isAssessed = builder.isAssessed;
        this.memberRiskLevel = builder.memberRiskLevel;
        this.productRiskLevel = builder.productRiskLevel;
        this.shareChannel = builder.shareChannel;
        this.balance = builder.balance;
        this.voucherNo = builder.voucherNo;
        // This runs after all fields are assigned. It hands builder-held state that is not stored
        // in a declared field, such as unknown fields read from the wire, to the Message base
        // class. Without it, data received under tags this class does not declare would be lost
        // when the message is re-encoded.
        setBuilder(builder);
    }

    /**
     * Value equality over every field in the chain below, each compared with the two-argument
     * helper inherited from Message, where null matches only null. Any field that should affect
     * equality has to be added to the chain. A field left out of it lets two instances that differ
     * in that field compare equal.
     */
    @Override
    public final boolean equals(Object o) {
        // Same-reference check first. Comparing an instance with itself skips the whole chain and
        // returns true at the end.
        if (o != this) {
            // instanceof is false for null, so equals(null) returns false here without touching
            // any field.
            if (!(o instanceof Content)) return false;
            // The class is final, so the instanceof test above already means the two objects share
            // this exact field set. No subclass can add fields that this comparison would miss.
            Content other = (Content) o;
            // Short-circuit chain: the first differing field ends the comparison with false. The
            // order of the checks only changes how many comparisons run before a mismatch, not the
            // result. Nested messages and any list-valued entries are compared through their own
            // equals.
            if (
                    !equals(password, other.password)
                            || !equals(businessType, other.businessType)
                            || !equals(termId, other.termId)
                            || !equals(payPassword, other.payPassword)
                            || !equals(bankId, other.bankId)
                            || !equals(bankName, other.bankName)
                            || !equals(orderId, other.orderId)
                            || !equals(amt, other.amt)
                            || !equals(token, other.token)
                            || !equals(validateCode, other.validateCode)
                            || !equals(termTxnTime, other.termTxnTime)
                            || !equals(idType, other.idType)
                            || !equals(holderName, other.holderName)
                            || !equals(expireDate, other.expireDate)
                            || !equals(vaType, other.vaType)
                            || !equals(pan, other.pan)
                            || !equals(shortPan, other.shortPan)
                            || !equals(phoneNo, other.phoneNo)
                            || !equals(authDebitBankNames, other.authDebitBankNames)
                            || !equals(cardId, other.cardId)
                            || !equals(txnType, other.txnType)
                            || !equals(productCode, other.productCode)
                            || !equals(id, other.id)
                            || !equals(name, other.name)
                            || !equals(province, other.province)
                            || !equals(city, other.city)
                            || !equals(pageNo, other.pageNo)
                            || !equals(startDate, other.startDate)
                            || !equals(endDate, other.endDate)
                            || !equals(status, other.status)
                            || !equals(optionType, other.optionType)
                            || !equals(securityQuestion, other.securityQuestion)
                            || !equals(securityAnswer, other.securityAnswer)
                            || !equals(cardType, other.cardType)
                            || !equals(email, other.email)
                            || !equals(uniQrCode, other.uniQrCode)
                            || !equals(productType, other.productType)
                            || !equals(address, other.address)
                            || !equals(resendFlag, other.resendFlag)
                            || !equals(passwordType, other.passwordType)
                            || !equals(cvv2, other.cvv2)
                            || !equals(refreshToken, other.refreshToken)
                            || !equals(idTxnCtrl, other.idTxnCtrl)
                            || !equals(extData1, other.extData1)
                            || !equals(authBankIds, other.authBankIds)
                            || !equals(authDebitBankIds, other.authDebitBankIds)
                            || !equals(authBankNames, other.authBankNames)
                            || !equals(branchBank, other.branchBank)
                            || !equals(txnFlag, other.txnFlag)
                            || !equals(authCode, other.authCode)
                            || !equals(txnTime, other.txnTime)
                            || !equals(signFlag, other.signFlag)
                            || !equals(productName, other.productName)
                            || !equals(zoneType, other.zoneType)
                            || !equals(pin, other.pin)
                            || !equals(origOrderId, other.origOrderId)
                            || !equals(count, other.count)
                            || !equals(remark, other.remark)
                            || !equals(memAcctcodeName, other.memAcctcodeName)
                            || !equals(memAcctcodeBalance, other.memAcctcodeBalance)
                            || !equals(existFlg, other.existFlg)
                            || !equals(payeeNotes, other.payeeNotes)
                            || !equals(realNameFlg, other.realNameFlg)
                            || !equals(bindPhoneFlg, other.bindPhoneFlg)
                            || !equals(firstLoginFlg, other.firstLoginFlg)
                            || !equals(totalAmt, other.totalAmt)
                            || !equals(totalCount, other.totalCount)
                            || !equals(orderType, other.orderType)
                            || !equals(certId, other.certId)
                            || !equals(recommendId, other.recommendId)
                            || !equals(orderCode, other.orderCode)
                            || !equals(max, other.max)
                            || !equals(statusSet, other.statusSet)
                            || !equals(outTradeNo, other.outTradeNo)
                            || !equals(appInfo, other.appInfo)
                            || !equals(bank, other.bank)
                            || !equals(member, other.member)
                            || !equals(memberIdentity, other.memberIdentity)
                            || !equals(safeProblem, other.safeProblem)
                            || !equals(queryWalletBill99BillResponse, other.queryWalletBill99BillResponse)
                            || !equals(atpProd, other.atpProd)
                            || !equals(tradeId, other.tradeId)
                            || !equals(endTime, other.endTime)
                            || !equals(solidCard, other.solidCard)
                            || !equals(userFlag, other.userFlag)
                            || !equals(idCardNo, other.idCardNo)
                            || !equals(idCardImg, other.idCardImg)
                            || !equals(photo, other.photo)
                            || !equals(isDisplay, other.isDisplay)
                            || !equals(shortPhones, other.shortPhones)
                            || !equals(ripAmount, other.ripAmount)
                            || !equals(memberAuthDto, other.memberAuthDto)
                            || !equals(bankLimitAmountDto, other.bankLimitAmountDto)
                            || !equals(occupation, other.occupation)
                            || !equals(partnerUserId, other.partnerUserId)
                            || !equals(memberBankAcctId, other.memberBankAcctId)
                            || !equals(expiresIn, other.expiresIn)
                            || !equals(appUpInfo, other.appUpInfo)
                            || !equals(keyboardSeq, other.keyboardSeq)
                            || !equals(imgCode, other.imgCode)
                            || !equals(imgToken, other.imgToken)
                            || !equals(validateToken, other.validateToken)
                            || !equals(errorType, other.errorType)
                            || !equals(flag, other.flag)
                            || !equals(queryAllFinaprodResponse, other.queryAllFinaprodResponse)
                            || !equals(finProdType, other.finProdType)
                            || !equals(tradeType, other.tradeType)
                            || !equals(prodStatus, other.prodStatus)
                            || !equals(queryOrders, other.queryOrders)
                            || !equals(horizonTo, other.horizonTo)
                            || !equals(returnRateExp, other.returnRateExp)
                            || !equals(atpTradeOrder, other.atpTradeOrder)
                            || !equals(totalFrozenAmt, other.totalFrozenAmt)
                            || !equals(fee, other.fee)
                            || !equals(transFeeRate, other.transFeeRate)
                            || !equals(bankNameID, other.bankNameID)
                            || !equals(financialInfo, other.financialInfo)
                            || !equals(prodAccountInfo, other.prodAccountInfo)
                            || !equals(isMainOrder, other.isMainOrder)
                            || !equals(merchantId, other.merchantId)
                            || !equals(merchantName, other.merchantName)
                            || !equals(osVersion, other.osVersion)
                            || !equals(isRoot, other.isRoot)
                            || !equals(size, other.size)
                            || !equals(phoneModel, other.phoneModel)
                            || !equals(wifiName, other.wifiName)
                            || !equals(wifiMac, other.wifiMac)
                            || !equals(appId, other.appId)
                            || !equals(merchantCode, other.merchantCode)
                            || !equals(billOrderNo, other.billOrderNo)
                            || !equals(channelType, other.channelType)
                            || !equals(orderAmount, other.orderAmount)
                            || !equals(payMode, other.payMode)
                            || !equals(payAmount, other.payAmount)
                            || !equals(orderStatus, other.orderStatus)
                            || !equals(outOrderType, other.outOrderType)
                            || !equals(txnTimeStart, other.txnTimeStart)
                            || !equals(txnTimeExpire, other.txnTimeExpire)
                            || !equals(payStatus, other.payStatus)
                            || !equals(productInfo, other.productInfo)
                            || !equals(payMethod, other.payMethod)
                            || !equals(outEquityCode, other.outEquityCode)
                            || !equals(outEquityAmount, other.outEquityAmount)
                            || !equals(payMethodId, other.payMethodId)
                            || !equals(instalment, other.instalment)
                            || !equals(instalmentId, other.instalmentId)
                            || !equals(txnEndTime, other.txnEndTime)
                            || !equals(validateElement, other.validateElement)
                            || !equals(sMsCode, other.sMsCode)
                            || !equals(voucher, other.voucher)
                            || !equals(ateTradeOrder, other.ateTradeOrder)
                            || !equals(equityAmount, other.equityAmount)
                            || !equals(supportFinger, other.supportFinger)
                            || !equals(type, other.type)
                            || !equals(tradeStatus, other.tradeStatus)
                            || !equals(productDesc, other.productDesc)
                            || !equals(subMerchantName, other.subMerchantName)
                            || !equals(memo, other.memo)
                            || !equals(notifyMode, other.notifyMode)
                            || !equals(memberList, other.memberList)
                            || !equals(gpsInfo, other.gpsInfo)
                            || !equals(publishNo, other.publishNo)
                            || !equals(resolution, other.resolution)
                            || !equals(msgTypeId, other.msgTypeId)
                            || !equals(lastRecordId, other.lastRecordId)
                            || !equals(scollUp, other.scollUp)
                            || !equals(jsonCallBack, other.jsonCallBack)
                            || !equals(msgTypeInfo, other.msgTypeInfo)
                            || !equals(msgInfo, other.msgInfo)
                            || !equals(msgId, other.msgId)
                            || !equals(resourceInfo, other.resourceInfo)
                            || !equals(commonZipInfo, other.commonZipInfo)
                            || !equals(shareInfo, other.shareInfo)
                            || !equals(resourceId, other.resourceId)
                            || !equals(vcsBizType, other.vcsBizType)
                            || !equals(msg, other.msg)
                            || !equals(repayCode, other.repayCode)
                            || !equals(userAppLoginInfo, other.userAppLoginInfo)
                            || !equals(resultType, other.resultType)
                            || !equals(conflictAcc, other.conflictAcc)
                            || !equals(sysFrom, other.sysFrom)
                            || !equals(loginPin, other.loginPin)
                            || !equals(newLoginPin, other.newLoginPin)
                            || !equals(payPwd, other.payPwd)
                            || !equals(newPayPwd, other.newPayPwd)
                            || !equals(payPwdResetFlag, other.payPwdResetFlag)
                            || !equals(sex, other.sex)
                            || !equals(birthday, other.birthday)
                            || !equals(nationality, other.nationality)
                            || !equals(issuingAuthority, other.issuingAuthority)
                            || !equals(cardInfo, other.cardInfo)
                            || !equals(summarizeInfo, other.summarizeInfo)
                            || !equals(currentPage, other.currentPage)
                            || !equals(pageSize, other.pageSize)
                            || !equals(txnInfo, other.txnInfo)
                            || !equals(applyTime, other.applyTime)
                            || !equals(totalFee, other.totalFee)
                            || !equals(tipInfo, other.tipInfo)
                            || !equals(checkCode, other.checkCode)
                            || !equals(total, other.total)
                            || !equals(repayAmt, other.repayAmt)
                            || !equals(billOrderId, other.billOrderId)
                            || !equals(txnAcctNo, other.txnAcctNo)
                            || !equals(lastRowNum, other.lastRowNum)
                            || !equals(info, other.info)
                            || !equals(creditOrder, other.creditOrder)
                            || !equals(repayStatus, other.repayStatus)
                            || !equals(interest, other.interest)
                            || !equals(returnAmt, other.returnAmt)
                            || !equals(stages, other.stages)
                            || !equals(divide, other.divide)
                            || !equals(repayOrder, other.repayOrder)
                            || !equals(payTypes, other.payTypes)
                            || !equals(payType, other.payType)
                            || !equals(repayRecord, other.repayRecord)
                            || !equals(accountAmt, other.accountAmt)
                            || !equals(statusName, other.statusName)
                            || !equals(forceFaceCheck, other.forceFaceCheck)
                            || !equals(allowRepay, other.allowRepay)
                            || !equals(locationProvince, other.locationProvince)
                            || !equals(locationCity, other.locationCity)
                            || !equals(locationDistrict, other.locationDistrict)
                            || !equals(locationAddress, other.locationAddress)
                            || !equals(kakaUrl, other.kakaUrl)
                            || !equals(doudouUrl, other.doudouUrl)
                            || !equals(repayId, other.repayId)
                            || !equals(contract, other.contract)
                            || !equals(url, other.url)
                            || !equals(frozenInfo, other.frozenInfo)
                            || !equals(fcsCreditAmt, other.fcsCreditAmt)
                            || !equals(leftFcsCreditAmt, other.leftFcsCreditAmt)
                            || !equals(fcsCreditAmtStatus, other.fcsCreditAmtStatus)
                            || !equals(fcsCreditAmtType, other.fcsCreditAmtType)
                            || !equals(fcsCreditUrl, other.fcsCreditUrl)
                            || !equals(leftCreditAmtName, other.leftCreditAmtName)
                            || !equals(totalCreditAmtName, other.totalCreditAmtName)
                            || !equals(fcsCreditName, other.fcsCreditName)
                            || !equals(fcsName, other.fcsName)
                            || !equals(quotaShowType, other.quotaShowType)
                            || !equals(fcsMerchantName, other.fcsMerchantName)
                            || !equals(leftFcsCreditName, other.leftFcsCreditName)
                            || !equals(supplementInfo, other.supplementInfo)
                            || !equals(extInfo, other.extInfo)
                            || !equals(sort, other.sort)
                            || !equals(quotaList, other.quotaList)
                            || !equals(isShowPreQuotaAmt, other.isShowPreQuotaAmt)
                            || !equals(preFcsAmt, other.preFcsAmt)
                            || !equals(preFcsUrl, other.preFcsUrl)
                            || !equals(freeList, other.freeList)
                            || !equals(userGrade, other.userGrade)
                            || !equals(memberTwo, other.memberTwo)
                            || !equals(mebCode, other.mebCode)
                            || !equals(userName, other.userName)
                            || !equals(lastRequestTime, other.lastRequestTime)
                            || !equals(cardInfoObject, other.cardInfoObject)
                            || !equals(orderInfo, other.orderInfo)
                            || !equals(productGroup, other.productGroup)
                            || !equals(amtType, other.amtType)
                            || !equals(withdrawLimit, other.withdrawLimit)
                            || !equals(equityCode, other.equityCode)
                            || !equals(functionCode, other.functionCode)
                            || !equals(twSign, other.twSign)
                            || !equals(leftSumAmt, other.leftSumAmt)
                            || !equals(virtualOrderAmt, other.virtualOrderAmt)
                            || !equals(sumCreditAmt, other.sumCreditAmt)
                    ) return false;
            // Reached only when every compared field matched.
            return true;

        }
        // Reached only through the same-reference shortcut.
        return true;

    }

    /**
     * Two messages whose field values are equal must produce the same result. Every field mixed in
     * here must therefore also count toward the message's equality, or equal messages could land
     * in different hash buckets.
     */
    @Override
    public final int hashCode() {
        // hashCode is the cache field inherited from Wire's Message. 0 means no value has been
        // stored yet.
        int result = hashCode;
        // If the computed value happens to be 0, the cache never takes effect and every call
        // recomputes the full chain. The result is still correct. Two threads may also both
        // compute it at the same time. Either way, each write stores the same number only as long
        // as the fields read here never change, which the final modifiers guarantee for the
        // declared fields.
        if (result == 0) {
            // The first field seeds the value directly instead of being multiplied in, so a
            // message with only password set hashes to password.hashCode().
            result = (password != null ? password.hashCode() : 0);
            // Each step is result * 37 plus the next field's hash, so field order matters. For
            // example, password "a" (hash 97) followed by a null businessType gives 97 * 37 + 0 =
            // 3589. With the values swapped the result is 0 * 37 + 97 = 97, so moving a line
            // changes every hash for the same content. Overflow wraps silently in int arithmetic,
            // which Java defines and which is harmless for hashing.
            result = result * 37 + (businessType != null ? businessType.hashCode() : 0);
            result = result * 37 + (termId != null ? termId.hashCode() : 0);
            // Secret values such as passwords, card numbers and codes feed the hash like any other
            // field. Two messages that differ only in one of them therefore usually hash
            // differently.
            result = result * 37 + (payPassword != null ? payPassword.hashCode() : 0);
            result = result * 37 + (bankId != null ? bankId.hashCode() : 0);
            result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
            result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
            result = result * 37 + (amt != null ? amt.hashCode() : 0);
            result = result * 37 + (token != null ? token.hashCode() : 0);
            result = result * 37 + (validateCode != null ? validateCode.hashCode() : 0);
            result = result * 37 + (termTxnTime != null ? termTxnTime.hashCode() : 0);
            result = result * 37 + (idType != null ? idType.hashCode() : 0);
            result = result * 37 + (holderName != null ? holderName.hashCode() : 0);
            result = result * 37 + (expireDate != null ? expireDate.hashCode() : 0);
            result = result * 37 + (vaType != null ? vaType.hashCode() : 0);
            result = result * 37 + (pan != null ? pan.hashCode() : 0);
            result = result * 37 + (shortPan != null ? shortPan.hashCode() : 0);
            result = result * 37 + (phoneNo != null ? phoneNo.hashCode() : 0);
            result = result * 37 + (authDebitBankNames != null ? authDebitBankNames.hashCode() : 0);
            result = result * 37 + (cardId != null ? cardId.hashCode() : 0);
            result = result * 37 + (txnType != null ? txnType.hashCode() : 0);
            result = result * 37 + (productCode != null ? productCode.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (province != null ? province.hashCode() : 0);
            result = result * 37 + (city != null ? city.hashCode() : 0);
            result = result * 37 + (pageNo != null ? pageNo.hashCode() : 0);
            result = result * 37 + (startDate != null ? startDate.hashCode() : 0);
            result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (optionType != null ? optionType.hashCode() : 0);
            result = result * 37 + (securityQuestion != null ? securityQuestion.hashCode() : 0);
            result = result * 37 + (securityAnswer != null ? securityAnswer.hashCode() : 0);
            result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
            result = result * 37 + (email != null ? email.hashCode() : 0);
            result = result * 37 + (uniQrCode != null ? uniQrCode.hashCode() : 0);
            result = result * 37 + (productType != null ? productType.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (resendFlag != null ? resendFlag.hashCode() : 0);
            result = result * 37 + (passwordType != null ? passwordType.hashCode() : 0);
            result = result * 37 + (cvv2 != null ? cvv2.hashCode() : 0);
            result = result * 37 + (refreshToken != null ? refreshToken.hashCode() : 0);
            result = result * 37 + (idTxnCtrl != null ? idTxnCtrl.hashCode() : 0);
            result = result * 37 + (extData1 != null ? extData1.hashCode() : 0);
            result = result * 37 + (authBankIds != null ? authBankIds.hashCode() : 0);
            result = result * 37 + (authDebitBankIds != null ? authDebitBankIds.hashCode() : 0);
            result = result * 37 + (authBankNames != null ? authBankNames.hashCode() : 0);
            result = result * 37 + (branchBank != null ? branchBank.hashCode() : 0);
            result = result * 37 + (txnFlag != null ? txnFlag.hashCode() : 0);
            result = result * 37 + (authCode != null ? authCode.hashCode() : 0);
            result = result * 37 + (txnTime != null ? txnTime.hashCode() : 0);
            result = result * 37 + (signFlag != null ? signFlag.hashCode() : 0);
            result = result * 37 + (productName != null ? productName.hashCode() : 0);
            result = result * 37 + (zoneType != null ? zoneType.hashCode() : 0);
            result = result * 37 + (pin != null ? pin.hashCode() : 0);
            result = result * 37 + (origOrderId != null ? origOrderId.hashCode() : 0);
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            result = result * 37 + (memAcctcodeName != null ? memAcctcodeName.hashCode() : 0);
            result = result * 37 + (memAcctcodeBalance != null ? memAcctcodeBalance.hashCode() : 0);
            result = result * 37 + (existFlg != null ? existFlg.hashCode() : 0);
            result = result * 37 + (payeeNotes != null ? payeeNotes.hashCode() : 0);
            result = result * 37 + (realNameFlg != null ? realNameFlg.hashCode() : 0);
            result = result * 37 + (bindPhoneFlg != null ? bindPhoneFlg.hashCode() : 0);
            result = result * 37 + (firstLoginFlg != null ? firstLoginFlg.hashCode() : 0);
            result = result * 37 + (totalAmt != null ? totalAmt.hashCode() : 0);
            result = result * 37 + (totalCount != null ? totalCount.hashCode() : 0);
            result = result * 37 + (orderType != null ? orderType.hashCode() : 0);
            result = result * 37 + (certId != null ? certId.hashCode() : 0);
            result = result * 37 + (recommendId != null ? recommendId.hashCode() : 0);
            result = result * 37 + (orderCode != null ? orderCode.hashCode() : 0);
            result = result * 37 + (max != null ? max.hashCode() : 0);
            result = result * 37 + (statusSet != null ? statusSet.hashCode() : 0);
            result = result * 37 + (outTradeNo != null ? outTradeNo.hashCode() : 0);
            result = result * 37 + (appInfo != null ? appInfo.hashCode() : 0);
            // Some fields add 1 when null instead of 0. The constant for each field is part of the
            // result, so changing a 0 to a 1 (or the reverse) changes the hash of every message
            // where that field is null.
            result = result * 37 + (bank != null ? bank.hashCode() : 1);
            // member uses 0 for null, unlike several neighbouring fields that use 1. A null member
            // and a member whose own hash is 0 contribute the same amount here.
            result = result * 37 + (member != null ? member.hashCode() : 0);
            // A null value here contributes 1, so an unset field still shifts the running value,
            // just as a field whose hash is 1 would.
            result = result * 37 + (memberIdentity != null ? memberIdentity.hashCode() : 1);
            result = result * 37 + (safeProblem != null ? safeProblem.hashCode() : 1);
            result = result * 37 + (queryWalletBill99BillResponse != null ? queryWalletBill99BillResponse.hashCode() : 1);
            result = result * 37 + (atpProd != null ? atpProd.hashCode() : 1);
            result = result * 37 + (tradeId != null ? tradeId.hashCode() : 0);
            result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
            result = result * 37 + (solidCard != null ? solidCard.hashCode() : 1);
            result = result * 37 + (userFlag != null ? userFlag.hashCode() : 0);
            result = result * 37 + (idCardNo != null ? idCardNo.hashCode() : 0);
            result = result * 37 + (idCardImg != null ? idCardImg.hashCode() : 0);
            result = result * 37 + (photo != null ? photo.hashCode() : 0);
            result = result * 37 + (isDisplay != null ? isDisplay.hashCode() : 0);
            result = result * 37 + (shortPhones != null ? shortPhones.hashCode() : 0);
            result = result * 37 + (ripAmount != null ? ripAmount.hashCode() : 0);
            result = result * 37 + (memberAuthDto != null ? memberAuthDto.hashCode() : 0);
            result = result * 37 + (bankLimitAmountDto != null ? bankLimitAmountDto.hashCode() : 1);
            result = result * 37 + (occupation != null ? occupation.hashCode() : 0);
            result = result * 37 + (partnerUserId != null ? partnerUserId.hashCode() : 0);
            result = result * 37 + (memberBankAcctId != null ? memberBankAcctId.hashCode() : 0);
            result = result * 37 + (expiresIn != null ? expiresIn.hashCode() : 0);
            result = result * 37 + (appUpInfo != null ? appUpInfo.hashCode() : 0);
            result = result * 37 + (keyboardSeq != null ? keyboardSeq.hashCode() : 0);
            result = result * 37 + (imgCode != null ? imgCode.hashCode() : 0);
            result = result * 37 + (imgToken != null ? imgToken.hashCode() : 0);
            result = result * 37 + (validateToken != null ? validateToken.hashCode() : 0);
            result = result * 37 + (errorType != null ? errorType.hashCode() : 0);
            result = result * 37 + (flag != null ? flag.hashCode() : 0);
            result = result * 37 + (queryAllFinaprodResponse != null ? queryAllFinaprodResponse.hashCode() : 1);
            result = result * 37 + (finProdType != null ? finProdType.hashCode() : 0);
            result = result * 37 + (tradeType != null ? tradeType.hashCode() : 0);
            result = result * 37 + (prodStatus != null ? prodStatus.hashCode() : 0);
            result = result * 37 + (queryOrders != null ? queryOrders.hashCode() : 0);
            result = result * 37 + (horizonTo != null ? horizonTo.hashCode() : 0);
            result = result * 37 + (returnRateExp != null ? returnRateExp.hashCode() : 0);
            result = result * 37 + (atpTradeOrder != null ? atpTradeOrder.hashCode() : 1);
            result = result * 37 + (totalFrozenAmt != null ? totalFrozenAmt.hashCode() : 0);
            result = result * 37 + (fee != null ? fee.hashCode() : 0);
            result = result * 37 + (transFeeRate != null ? transFeeRate.hashCode() : 0);
            result = result * 37 + (bankNameID != null ? bankNameID.hashCode() : 0);
            result = result * 37 + (financialInfo != null ? financialInfo.hashCode() : 0);
            result = result * 37 + (prodAccountInfo != null ? prodAccountInfo.hashCode() : 1);
            result = result * 37 + (isMainOrder != null ? isMainOrder.hashCode() : 0);
            result = result * 37 + (merchantId != null ? merchantId.hashCode() : 0);
            result = result * 37 + (merchantName != null ? merchantName.hashCode() : 0);
            result = result * 37 + (osVersion != null ? osVersion.hashCode() : 0);
            result = result * 37 + (isRoot != null ? isRoot.hashCode() : 0);
            result = result * 37 + (size != null ? size.hashCode() : 0);
            result = result * 37 + (phoneModel != null ? phoneModel.hashCode() : 0);
            result = result * 37 + (wifiName != null ? wifiName.hashCode() : 0);
            result = result * 37 + (wifiMac != null ? wifiMac.hashCode() : 0);
            result = result * 37 + (appId != null ? appId.hashCode() : 0);
            result = result * 37 + (merchantCode != null ? merchantCode.hashCode() : 0);
            result = result * 37 + (billOrderNo != null ? billOrderNo.hashCode() : 0);
            result = result * 37 + (channelType != null ? channelType.hashCode() : 0);
            result = result * 37 + (orderAmount != null ? orderAmount.hashCode() : 0);
            result = result * 37 + (payMode != null ? payMode.hashCode() : 0);
            result = result * 37 + (payAmount != null ? payAmount.hashCode() : 0);
            result = result * 37 + (orderStatus != null ? orderStatus.hashCode() : 0);
            result = result * 37 + (outOrderType != null ? outOrderType.hashCode() : 0);
            result = result * 37 + (txnTimeStart != null ? txnTimeStart.hashCode() : 0);
            result = result * 37 + (txnTimeExpire != null ? txnTimeExpire.hashCode() : 0);
            result = result * 37 + (payStatus != null ? payStatus.hashCode() : 0);
            result = result * 37 + (productInfo != null ? productInfo.hashCode() : 0);
            result = result * 37 + (payMethod != null ? payMethod.hashCode() : 1);
            result = result * 37 + (outEquityCode != null ? outEquityCode.hashCode() : 0);
            result = result * 37 + (outEquityAmount != null ? outEquityAmount.hashCode() : 0);
            result = result * 37 + (payMethodId != null ? payMethodId.hashCode() : 0);
            result = result * 37 + (instalment != null ? instalment.hashCode() : 1);
            result = result * 37 + (instalmentId != null ? instalmentId.hashCode() : 0);
            result = result * 37 + (txnEndTime != null ? txnEndTime.hashCode() : 0);
            result = result * 37 + (validateElement != null ? validateElement.hashCode() : 0);
            result = result * 37 + (sMsCode != null ? sMsCode.hashCode() : 0);
            result = result * 37 + (voucher != null ? voucher.hashCode() : 1);
            result = result * 37 + (ateTradeOrder != null ? ateTradeOrder.hashCode() : 1);
            result = result * 37 + (equityAmount != null ? equityAmount.hashCode() : 0);
            result = result * 37 + (supportFinger != null ? supportFinger.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (tradeStatus != null ? tradeStatus.hashCode() : 0);
            result = result * 37 + (productDesc != null ? productDesc.hashCode() : 0);
            result = result * 37 + (subMerchantName != null ? subMerchantName.hashCode() : 0);
            result = result * 37 + (memo != null ? memo.hashCode() : 0);
            result = result * 37 + (notifyMode != null ? notifyMode.hashCode() : 0);
            // The same 0-or-1 rule applies all the way down the chain. A field added to the
            // message has to be appended with the null constant that matches fields of its kind,
            // or equal content built in different ways could still hash the same while its hash no
            // longer follows the pattern.
            result = result * 37 + (memberList != null ? memberList.hashCode() : 1);
            result = result * 37 + (gpsInfo != null ? gpsInfo.hashCode() : 0);
            result = result * 37 + (publishNo != null ? publishNo.hashCode() : 0);
            result = result * 37 + (resolution != null ? resolution.hashCode() : 0);
            result = result * 37 + (msgTypeId != null ? msgTypeId.hashCode() : 0);
            result = result * 37 + (lastRecordId != null ? lastRecordId.hashCode() : 0);
            result = result * 37 + (scollUp != null ? scollUp.hashCode() : 0);
            result = result * 37 + (jsonCallBack != null ? jsonCallBack.hashCode() : 0);
            result = result * 37 + (msgTypeInfo != null ? msgTypeInfo.hashCode() : 1);
            result = result * 37 + (msgInfo != null ? msgInfo.hashCode() : 1);
            result = result * 37 + (msgId != null ? msgId.hashCode() : 0);
            result = result * 37 + (resourceInfo != null ? resourceInfo.hashCode() : 1);
            result = result * 37 + (commonZipInfo != null ? commonZipInfo.hashCode() : 1);
            result = result * 37 + (shareInfo != null ? shareInfo.hashCode() : 1);
            result = result * 37 + (resourceId != null ? resourceId.hashCode() : 0);
            result = result * 37 + (vcsBizType != null ? vcsBizType.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (repayCode != null ? repayCode.hashCode() : 0);
            result = result * 37 + (userAppLoginInfo != null ? userAppLoginInfo.hashCode() : 1);
            result = result * 37 + (resultType != null ? resultType.hashCode() : 0);
            result = result * 37 + (conflictAcc != null ? conflictAcc.hashCode() : 1);
            result = result * 37 + (sysFrom != null ? sysFrom.hashCode() : 0);
            result = result * 37 + (loginPin != null ? loginPin.hashCode() : 0);
            result = result * 37 + (newLoginPin != null ? newLoginPin.hashCode() : 0);
            result = result * 37 + (payPwd != null ? payPwd.hashCode() : 0);
            result = result * 37 + (newPayPwd != null ? newPayPwd.hashCode() : 0);
            result = result * 37 + (payPwdResetFlag != null ? payPwdResetFlag.hashCode() : 0);
            result = result * 37 + (sex != null ? sex.hashCode() : 0);
            result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
            result = result * 37 + (nationality != null ? nationality.hashCode() : 0);
            result = result * 37 + (issuingAuthority != null ? issuingAuthority.hashCode() : 0);
            result = result * 37 + (cardInfo != null ? cardInfo.hashCode() : 1);
            result = result * 37 + (summarizeInfo != null ? summarizeInfo.hashCode() : 0);
            result = result * 37 + (currentPage != null ? currentPage.hashCode() : 0);
            result = result * 37 + (pageSize != null ? pageSize.hashCode() : 0);
            result = result * 37 + (txnInfo != null ? txnInfo.hashCode() : 1);
            result = result * 37 + (applyTime != null ? applyTime.hashCode() : 0);
            result = result * 37 + (totalFee != null ? totalFee.hashCode() : 0);
            result = result * 37 + (tipInfo != null ? tipInfo.hashCode() : 0);
            result = result * 37 + (checkCode != null ? checkCode.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (repayAmt != null ? repayAmt.hashCode() : 0);
            result = result * 37 + (billOrderId != null ? billOrderId.hashCode() : 0);
            result = result * 37 + (txnAcctNo != null ? txnAcctNo.hashCode() : 0);
            result = result * 37 + (lastRowNum != null ? lastRowNum.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (creditOrder != null ? creditOrder.hashCode() : 1);
            result = result * 37 + (repayStatus != null ? repayStatus.hashCode() : 0);
            result = result * 37 + (interest != null ? interest.hashCode() : 0);
            result = result * 37 + (returnAmt != null ? returnAmt.hashCode() : 0);
            result = result * 37 + (stages != null ? stages.hashCode() : 0);
            result = result * 37 + (divide != null ? divide.hashCode() : 1);
            result = result * 37 + (repayOrder != null ? repayOrder.hashCode() : 1);
            result = result * 37 + (payTypes != null ? payTypes.hashCode() : 1);
            result = result * 37 + (payType != null ? payType.hashCode() : 0);
            result = result * 37 + (repayRecord != null ? repayRecord.hashCode() : 1);
            result = result * 37 + (accountAmt != null ? accountAmt.hashCode() : 0);
            result = result * 37 + (statusName != null ? statusName.hashCode() : 0);
            result = result * 37 + (forceFaceCheck != null ? forceFaceCheck.hashCode() : 0);
            result = result * 37 + (allowRepay != null ? allowRepay.hashCode() : 0);
            result = result * 37 + (locationProvince != null ? locationProvince.hashCode() : 0);
            result = result * 37 + (locationCity != null ? locationCity.hashCode() : 0);
            result = result * 37 + (locationDistrict != null ? locationDistrict.hashCode() : 0);
            result = result * 37 + (locationAddress != null ? locationAddress.hashCode() : 0);
            result = result * 37 + (kakaUrl != null ? kakaUrl.hashCode() : 0);
            result = result * 37 + (doudouUrl != null ? doudouUrl.hashCode() : 0);
            result = result * 37 + (repayId != null ? repayId.hashCode() : 0);
            result = result * 37 + (contract != null ? contract.hashCode() : 1);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (frozenInfo != null ? frozenInfo.hashCode() : 0);
            result = result * 37 + (fcsCreditAmt != null ? fcsCreditAmt.hashCode() : 0);
            result = result * 37 + (leftFcsCreditAmt != null ? leftFcsCreditAmt.hashCode() : 0);
            result = result * 37 + (fcsCreditAmtStatus != null ? fcsCreditAmtStatus.hashCode() : 0);
            result = result * 37 + (fcsCreditAmtType != null ? fcsCreditAmtType.hashCode() : 0);
            result = result * 37 + (fcsCreditUrl != null ? fcsCreditUrl.hashCode() : 0);
            result = result * 37 + (leftCreditAmtName != null ? leftCreditAmtName.hashCode() : 0);
            result = result * 37 + (totalCreditAmtName != null ? totalCreditAmtName.hashCode() : 0);
            result = result * 37 + (fcsCreditName != null ? fcsCreditName.hashCode() : 0);
            result = result * 37 + (fcsName != null ? fcsName.hashCode() : 0);
            result = result * 37 + (quotaShowType != null ? quotaShowType.hashCode() : 0);
            result = result * 37 + (fcsMerchantName != null ? fcsMerchantName.hashCode() : 0);
            result = result * 37 + (leftFcsCreditName != null ? leftFcsCreditName.hashCode() : 0);
            result = result * 37 + (supplementInfo != null ? supplementInfo.hashCode() : 0);
            result = result * 37 + (extInfo != null ? extInfo.hashCode() : 0);
            result = result * 37 + (sort != null ? sort.hashCode() : 0);
            result = result * 37 + (quotaList != null ? quotaList.hashCode() : 1);
            result = result * 37 + (isShowPreQuotaAmt != null ? isShowPreQuotaAmt.hashCode() : 0);
            result = result * 37 + (preFcsAmt != null ? preFcsAmt.hashCode() : 0);
            result = result * 37 + (preFcsUrl != null ? preFcsUrl.hashCode() : 0);
            result = result * 37 + (freeList != null ? freeList.hashCode() : 1);
            result = result * 37 + (userGrade != null ? userGrade.hashCode() : 0);
            result = result * 37 + (memberTwo != null ? memberTwo.hashCode() : 0);
            result = result * 37 + (mebCode != null ? mebCode.hashCode() : 0);
            result = result * 37 + (userName != null ? userName.hashCode() : 0);
            result = result * 37 + (lastRequestTime != null ? lastRequestTime.hashCode() : 0);
            result = result * 37 + (cardInfoObject != null ? cardInfoObject.hashCode() : 0);
            result = result * 37 + (orderInfo != null ? orderInfo.hashCode() : 0);
            result = result * 37 + (productGroup != null ? productGroup.hashCode() : 1);
            result = result * 37 + (amtType != null ? amtType.hashCode() : 0);
            result = result * 37 + (withdrawLimit != null ? withdrawLimit.hashCode() : 1);
            result = result * 37 + (equityCode != null ? equityCode.hashCode() : 0);
            result = result * 37 + (functionCode != null ? functionCode.hashCode() : 0);
            result = result * 37 + (twSign != null ? twSign.hashCode() : 0);
            result = result * 37 + (leftSumAmt != null ? leftSumAmt.hashCode() : 0);
            result = result * 37 + (virtualOrderAmt != null ? virtualOrderAmt.hashCode() : 0);
            result = result * 37 + (sumCreditAmt != null ? sumCreditAmt.hashCode() : 0);
            // The value is stored only after the whole chain finishes, so a partly computed number
            // is never cached. Later calls return it without reading any field again.
            hashCode = result;
        }
        // The local copy is returned rather than the field, so a concurrent write to the cache
        // cannot change what this call returns.
        return result;
    }

    /**
     * Immutable two-field message. Both fields are final and set only by the constructors, so an
     * instance never changes after construction.
     */
    public static final class BankInfo extends Message {

        /**
         * These constants are not applied anywhere in this class. The constructors store whatever
         * they are given, so an unset field stays null rather than taking this value.
         */
        public static final String DEFAULT_BANKACCID = "";

        public static final String DEFAULT_BANKNAME = "";

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String bankName;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String bankAccId;

        /**
         * Used only by Builder.build(). It assigns the fields through the public constructor first
         * and then hands the builder to setBuilder. A message made with the public constructor
         * never has setBuilder called.
         */
        private BankInfo(BankInfo.Builder builder) {
            this(builder.bankName, builder.bankAccId);
            setBuilder(builder);
        }

        /**
         * Accepts nulls for either argument; nothing here checks or substitutes them.
         */
        public BankInfo(String bankName, String bankAccId) {
            this.bankName = bankName;
            this.bankAccId = bankAccId;
        }

        /**
         * Two BankInfo instances are equal only when both fields match under the two-argument
         * equals inherited from Message. Any field added to this class must be added here, in
         * hashCode and in the Builder copy constructor, or equal messages can hash differently.
         */
        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                z = true;
            } else if (!(obj instanceof BankInfo)) {
                z = false;
            } else {
                BankInfo info = (BankInfo) obj;
                if (!(equals(this.bankName, info.bankName) && equals(this.bankAccId, info.bankAccId))) {
                    z = false;
                }
            }
            return z;
        }

        /**
         * Caches the result in the hashCode field inherited from Message, with 0 meaning "not
         * computed yet". A message whose real hash is 0 is therefore recomputed on every call.
         * That costs time but never gives a wrong result, because the fields are final.
         */
        public final int hashCode() {
            int i = 0;
            int i2 = this.hashCode;
            if (i2 == 0) {
                // Accumulates as bankName * 37 + bankAccId, with null counting as 0. For example,
                // bankName "a" (hash 97) and bankAccId "b" (hash 98) give 97 * 37 + 98 = 3687.
                // With bankAccId null the result is 3589. Large values wrap in int arithmetic
                // without error.
                int i3 = (this.bankName != null ? this.bankName.hashCode() : 0) * 37;
                if (this.bankAccId != null) {
                    i = this.bankAccId.hashCode();
                }
                i2 = i3 + i;
                this.hashCode = i2;
            }
            return i2;
        }

        /**
         * Mutable counterpart of BankInfo. Its public fields can be set directly or through the
         * chaining setters, and build() does no validation, so a message with both fields null can
         * be built.
         */
        public static final class Builder extends Message.Builder<BankInfo> {
            public String bankAccId;
            public String bankName;

            public Builder() {
            }

            /**
             * A null info leaves every field null, giving the same state as the no-argument
             * constructor.
             */
            public Builder(BankInfo info) {
                super(info);
                if (info != null) {
                    this.bankName = info.bankName;
                    this.bankAccId = info.bankAccId;
                }
            }

            public final Builder bankAccId(String bankAccId) {
                this.bankAccId = bankAccId;
                return this;
            }

            public final Builder bankName(String bankName) {
                this.bankName = bankName;
                return this;
            }

            /**
             * Each call creates a new message from the builder's current values. Later setter
             * calls change only the builder, not messages already built, because the values are
             * copied into final fields.
             */
            public final BankInfo build() {
                return new BankInfo(this);
            }
        }
    }

    /**
     * Seventeen-field order message. All fields except bankInfo are strings, so amounts, times and
     * statuses are stored as received and never parsed or checked here.
     */
    public static final class OrderInfo extends Message {

        public static final String DEFAULT_CARDAMOUNT = "";

        public static final String DEFAULT_CRTTIME = "";

        public static final String DEFAULT_EQUITYAMOUNT = "";

        public static final String DEFAULT_MERCHANTCODE = "";

        public static final String DEFAULT_MERCHANTNAME = "";

        public static final String DEFAULT_ORDERAMOUNT = "";

        public static final String DEFAULT_ORDERERRORCODE = "";

        public static final String DEFAULT_ORDERERRORINFO = "";

        public static final String DEFAULT_ORDERSTATUS = "";

        public static final String DEFAULT_ORDERTIME = "";

        public static final String DEFAULT_ORDERTYPE = "";

        public static final String DEFAULT_OUTORDERNO = "";

        public static final String DEFAULT_PAN = "";

        public static final String DEFAULT_PAYAMOUNT = "";

        public static final String DEFAULT_PAYDISPLAY = "";

        public static final String DEFAULT_PAYMODE = "";

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String orderAmount;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String orderTime;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String pan;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String outOrderNo;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String merchantCode;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String orderType;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String merchantName;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String payAmount;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String cardAmount;

        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String equityAmount;

        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String orderStatus;

        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String payMode;

        /**
         * No type is given because this field holds a nested BankInfo message rather than a
         * scalar. Equality and hashing of OrderInfo therefore include the full BankInfo
         * comparison.
         */
        @ProtoField(tag = 13)
        public final BankInfo bankInfo;

        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String crtTime;

        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String orderErrorCode;

        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String orderErrorInfo;

        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String payDisplay;

        /**
         * The argument order must match the public constructor's parameter order exactly. Every
         * parameter is a String except bankInfo, so swapping two string arguments would still
         * compile and silently mix fields up.
         */
        private OrderInfo(OrderInfo.Builder builder) {
            this(builder.orderAmount, builder.orderTime, builder.pan, builder.outOrderNo, builder.merchantCode, builder.orderType, builder.merchantName, builder.payAmount, builder.cardAmount, builder.equityAmount, builder.orderStatus, builder.payMode, builder.bankInfo, builder.crtTime, builder.orderErrorCode, builder.orderErrorInfo, builder.payDisplay);
            setBuilder(builder);
        }

        /**
         * Stores each argument unchanged, including nulls.
         */
        public OrderInfo(String orderAmount, String orderTime, String pan, String outOrderNo, String merchantCode, String orderType, String merchantName, String payAmount, String cardAmount, String equityAmount, String orderStatus, String payMode, BankInfo bankInfo, String crtTime, String orderErrorCode, String orderErrorInfo, String payDisplay) {
            this.orderAmount = orderAmount;
            this.orderTime = orderTime;
            this.pan = pan;
            this.outOrderNo = outOrderNo;
            this.merchantCode = merchantCode;
            this.orderType = orderType;
            this.merchantName = merchantName;
            this.payAmount = payAmount;
            this.cardAmount = cardAmount;
            this.equityAmount = equityAmount;
            this.orderStatus = orderStatus;
            this.payMode = payMode;
            this.bankInfo = bankInfo;
            this.crtTime = crtTime;
            this.orderErrorCode = orderErrorCode;
            this.orderErrorInfo = orderErrorInfo;
            this.payDisplay = payDisplay;
        }

        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                z = true;
            } else if (!(obj instanceof OrderInfo)) {
                z = false;
            } else {
                OrderInfo info = (OrderInfo) obj;
                // The && chain stops at the first field that differs. All seventeen fields must
                // match for the messages to be equal.
                if (!(equals(this.orderAmount, info.orderAmount) && equals(this.orderTime, info.orderTime) && equals(this.pan, info.pan) && equals(this.outOrderNo, info.outOrderNo) && equals(this.merchantCode, info.merchantCode) && equals(this.orderType, info.orderType) && equals(this.merchantName, info.merchantName) && equals(this.payAmount, info.payAmount) && equals(this.cardAmount, info.cardAmount) && equals(this.equityAmount, info.equityAmount) && equals(this.orderStatus, info.orderStatus) && equals(this.payMode, info.payMode) && equals(this.bankInfo, info.bankInfo) && equals(this.crtTime, info.crtTime) && equals(this.orderErrorCode, info.orderErrorCode) && equals(this.orderErrorInfo, info.orderErrorInfo) && equals(this.payDisplay, info.payDisplay))) {
                    z = false;
                }
            }
            return z;
        }

        /**
         * Follows the same cached scheme as BankInfo: each step multiplies the running value by 37
         * and adds the next field's hash, in declaration order. Reordering the steps changes every
         * hash value. Equality is unaffected, but any stored hash values would no longer line up.
         */
        public final int hashCode() {
            int i = 0;
            int i2 = this.hashCode;
            if (i2 == 0) {
                int i3 = (this.orderAmount != null ? this.orderAmount.hashCode() : 0) * 37;
                int i4 = (i3 + (this.orderTime != null ? this.orderTime.hashCode() : 0)) * 37;
                int i5 = (i4 + (this.pan != null ? this.pan.hashCode() : 0)) * 37;
                int i6 = (i5 + (this.outOrderNo != null ? this.outOrderNo.hashCode() : 0)) * 37;
                int i7 = (i6 + (this.merchantCode != null ? this.merchantCode.hashCode() : 0)) * 37;
                int i8 = (i7 + (this.orderType != null ? this.orderType.hashCode() : 0)) * 37;
                int i9 = (i8 + (this.merchantName != null ? this.merchantName.hashCode() : 0)) * 37;
                int i10 = (i9 + (this.payAmount != null ? this.payAmount.hashCode() : 0)) * 37;
                int i11 = (i10 + (this.cardAmount != null ? this.cardAmount.hashCode() : 0)) * 37;
                int i12 = (i11 + (this.equityAmount != null ? this.equityAmount.hashCode() : 0)) * 37;
                int i13 = (i12 + (this.orderStatus != null ? this.orderStatus.hashCode() : 0)) * 37;
                int i14 = (i13 + (this.payMode != null ? this.payMode.hashCode() : 0)) * 37;
                // This adds the cached hash of the nested BankInfo, which is computed on its first
                // use here.
                int i15 = (i14 + (this.bankInfo != null ? this.bankInfo.hashCode() : 0)) * 37;
                int i16 = (i15 + (this.crtTime != null ? this.crtTime.hashCode() : 0)) * 37;
                int i17 = (i16 + (this.orderErrorCode != null ? this.orderErrorCode.hashCode() : 0)) * 37;
                int i18 = (i17 + (this.orderErrorInfo != null ? this.orderErrorInfo.hashCode() : 0)) * 37;
                // The last field is added without a further multiplication, so it affects only the
                // lowest position of the sum.
                if (this.payDisplay != null) {
                    i = this.payDisplay.hashCode();
                }
                int i19 = i18 + i;
                this.hashCode = i19;
                i2 = i19;
            }
            return i2;
        }

        /**
         * Mutable counterpart of OrderInfo. It has no required fields, and build() performs no
         * checks.
         */
        public static final class Builder extends Message.Builder<OrderInfo> {
            public BankInfo bankInfo;
            public String cardAmount;
            public String crtTime;
            public String equityAmount;
            public String merchantCode;
            public String merchantName;
            public String orderAmount;
            public String orderErrorCode;
            public String orderErrorInfo;
            public String orderStatus;
            public String orderTime;
            public String orderType;
            public String outOrderNo;
            public String pan;
            public String payAmount;
            public String payDisplay;
            public String payMode;

            public Builder() {
            }

            /**
             * A null info leaves every field null.
             */
            public Builder(OrderInfo info) {
                super(info);
                if (info != null) {
                    this.orderAmount = info.orderAmount;
                    this.orderTime = info.orderTime;
                    this.pan = info.pan;
                    this.outOrderNo = info.outOrderNo;
                    this.merchantCode = info.merchantCode;
                    this.orderType = info.orderType;
                    this.merchantName = info.merchantName;
                    this.payAmount = info.payAmount;
                    this.cardAmount = info.cardAmount;
                    this.equityAmount = info.equityAmount;
                    this.orderStatus = info.orderStatus;
                    this.payMode = info.payMode;
                    // Copies the reference, not a copy of the BankInfo. This is enough because
                    // BankInfo has only final fields.
                    this.bankInfo = info.bankInfo;
                    this.crtTime = info.crtTime;
                    this.orderErrorCode = info.orderErrorCode;
                    this.orderErrorInfo = info.orderErrorInfo;
                    this.payDisplay = info.payDisplay;
                }
            }

            public final Builder bankInfo(BankInfo bankInfo) {
                this.bankInfo = bankInfo;
                return this;
            }

            /**
             * Builds a new immutable OrderInfo from the values held at this moment.
             */
            public final OrderInfo build() {
                return new OrderInfo(this);
            }

            public final Builder cardAmount(String cardAmount) {
                this.cardAmount = cardAmount;
                return this;
            }

            public final Builder crtTime(String crtTime) {
                this.crtTime = crtTime;
                return this;
            }

            public final Builder equityAmount(String equityAmount) {
                this.equityAmount = equityAmount;
                return this;
            }

            public final Builder merchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
                return this;
            }

            public final Builder merchantName(String merchantName) {
                this.merchantName = merchantName;
                return this;
            }

            public final Builder orderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
                return this;
            }

            public final Builder orderErrorCode(String orderErrorCode) {
                this.orderErrorCode = orderErrorCode;
                return this;
            }

            public final Builder orderErrorInfo(String orderErrorInfo) {
                this.orderErrorInfo = orderErrorInfo;
                return this;
            }

            public final Builder orderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
                return this;
            }

            public final Builder orderTime(String orderTime) {
                this.orderTime = orderTime;
                return this;
            }

            public final Builder orderType(String orderType) {
                this.orderType = orderType;
                return this;
            }

            public final Builder outOrderNo(String outOrderNo) {
                this.outOrderNo = outOrderNo;
                return this;
            }

            public final Builder pan(String pan) {
                this.pan = pan;
                return this;
            }

            public final Builder payAmount(String payAmount) {
                this.payAmount = payAmount;
                return this;
            }

            public final Builder payDisplay(String payDisplay) {
                this.payDisplay = payDisplay;
                return this;
            }

            public final Builder payMode(String payMode) {
                this.payMode = payMode;
                return this;
            }
        }
    }

    /**
     * Nine-field item message. Every field is a string, including price and the flag-like
     * isStages, so no numeric or boolean interpretation happens in this class.
     */
    public static final class Result extends Message {

        public static final String DEFAULT_CREDITSORT = "";

        public static final String DEFAULT_IMAGEDEFAULTID = "";

        public static final String DEFAULT_ISSTAGES = "";

        public static final String DEFAULT_ITEMID = "";

        public static final String DEFAULT_NAME = "";

        public static final String DEFAULT_PRICE = "";

        public static final String DEFAULT_SORT = "";

        public static final String DEFAULT_STAGESAPP = "";

        public static final String DEFAULT_TAG = "";

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String itemID;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String name;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String imageDefaultID;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String price;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String sort;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String creditSort;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String tag;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String isStages;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String stagesApp;

        private Result(Result.Builder builder) {
            this(builder.itemID, builder.name, builder.imageDefaultID, builder.price, builder.sort, builder.creditSort, builder.tag, builder.isStages, builder.stagesApp);
            setBuilder(builder);
        }

        /**
         * Stores each argument unchanged, including nulls.
         */
        public Result(String itemID, String name, String imageDefaultID, String price, String sort, String creditSort, String tag, String isStages, String stagesApp) {
            this.itemID = itemID;
            this.name = name;
            this.imageDefaultID = imageDefaultID;
            this.price = price;
            this.sort = sort;
            this.creditSort = creditSort;
            this.tag = tag;
            this.isStages = isStages;
            this.stagesApp = stagesApp;
        }

        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                z = true;
            } else if (!(obj instanceof Result)) {
                z = false;
            } else {
                Result result = (Result) obj;
                // All nine fields must match for the messages to be equal.
                if (!(equals(this.itemID, result.itemID) && equals(this.name, result.name) && equals(this.imageDefaultID, result.imageDefaultID) && equals(this.price, result.price) && equals(this.sort, result.sort) && equals(this.creditSort, result.creditSort) && equals(this.tag, result.tag) && equals(this.isStages, result.isStages) && equals(this.stagesApp, result.stagesApp))) {
                    z = false;
                }
            }
            return z;
        }

        /**
         * Cached hash, as in BankInfo: with itemID as the first field and stagesApp as the last,
         * each intermediate step multiplies by 37. A result of 0 is recomputed on every call.
         */
        public final int hashCode() {
            int i = 0;
            int i2 = this.hashCode;
            if (i2 == 0) {
                int i3 = (this.itemID != null ? this.itemID.hashCode() : 0) * 37;
                int i4 = (i3 + (this.name != null ? this.name.hashCode() : 0)) * 37;
                int i5 = (i4 + (this.imageDefaultID != null ? this.imageDefaultID.hashCode() : 0)) * 37;
                int i6 = (i5 + (this.price != null ? this.price.hashCode() : 0)) * 37;
                int i7 = (i6 + (this.sort != null ? this.sort.hashCode() : 0)) * 37;
                int i8 = (i7 + (this.creditSort != null ? this.creditSort.hashCode() : 0)) * 37;
                int i9 = (i8 + (this.tag != null ? this.tag.hashCode() : 0)) * 37;
                int i10 = (i9 + (this.isStages != null ? this.isStages.hashCode() : 0)) * 37;
                if (this.stagesApp != null) {
                    i = this.stagesApp.hashCode();
                }
                int i11 = i10 + i;
                this.hashCode = i11;
                i2 = i11;
            }
            return i2;
        }

        /**
         * Mutable counterpart of Result; build() performs no validation.
         */
        public static final class Builder extends Message.Builder<Result> {
            public String creditSort;
            public String imageDefaultID;
            public String isStages;
            public String itemID;
            public String name;
            public String price;
            public String sort;
            public String stagesApp;
            public String tag;

            public Builder() {
            }

            /**
             * A null result leaves every field null.
             */
            public Builder(Result result) {
                super(result);
                if (result != null) {
                    this.itemID = result.itemID;
                    this.name = result.name;
                    this.imageDefaultID = result.imageDefaultID;
                    this.price = result.price;
                    this.sort = result.sort;
                    this.creditSort = result.creditSort;
                    this.tag = result.tag;
                    this.isStages = result.isStages;
                    this.stagesApp = result.stagesApp;
                }
            }

            public final Result build() {
                return new Result(this);
            }

            public final Builder creditSort(String creditSort) {
                this.creditSort = creditSort;
                return this;
            }

            public final Builder imageDefaultID(String imageDefaultID) {
                this.imageDefaultID = imageDefaultID;
                return this;
            }

            public final Builder isStages(String isStages) {
                this.isStages = isStages;
                return this;
            }

            public final Builder itemID(String itemID) {
                this.itemID = itemID;
                return this;
            }

            public final Builder name(String name) {
                this.name = name;
                return this;
            }

            public final Builder price(String price) {
                this.price = price;
                return this;
            }

            public final Builder sort(String sort) {
                this.sort = sort;
                return this;
            }

            public final Builder stagesApp(String stagesApp) {
                this.stagesApp = stagesApp;
                return this;
            }

            public final Builder tag(String tag) {
                this.tag = tag;
                return this;
            }
        }
    }

    /**
     * Four-field limit message. amtLimit is a string, so no numeric range is enforced here.
     */
    public static final class WithdrawLimit extends Message {

        public static final String DEFAULT_AMTLIMIT = "";

        public static final String DEFAULT_BANKCARD = "";

        public static final String DEFAULT_BANKID = "";

        public static final String DEFAULT_DISPLAYNAME = "";

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String bankCard;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String bankId;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String displayName;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String amtLimit;

        private WithdrawLimit(WithdrawLimit.Builder builder) {
            this(builder.bankCard, builder.bankId, builder.displayName, builder.amtLimit);
            setBuilder(builder);
        }

        public WithdrawLimit(String bankCard, String bankId, String displayName, String amtLimit) {
            this.bankCard = bankCard;
            this.bankId = bankId;
            this.displayName = displayName;
            this.amtLimit = amtLimit;
        }

        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                z = true;
            } else if (!(obj instanceof WithdrawLimit)) {
                z = false;
            } else {
                WithdrawLimit limit = (WithdrawLimit) obj;
                // All four fields must match for the messages to be equal.
                if (!(equals(this.bankCard, limit.bankCard) && equals(this.bankId, limit.bankId) && equals(this.displayName, limit.displayName) && equals(this.amtLimit, limit.amtLimit))) {
                    z = false;
                }
            }
            return z;
        }

        /**
         * Cached hash: ((bankCard * 37 + bankId) * 37 + displayName) * 37 + amtLimit, with null
         * fields counting as 0.
         */
        public final int hashCode() {
            int i = 0;
            int i2 = this.hashCode;
            if (i2 == 0) {
                int i3 = (this.bankCard != null ? this.bankCard.hashCode() : 0) * 37;
                int i4 = (i3 + (this.bankId != null ? this.bankId.hashCode() : 0)) * 37;
                int i5 = (i4 + (this.displayName != null ? this.displayName.hashCode() : 0)) * 37;
                if (this.amtLimit != null) {
                    i = this.amtLimit.hashCode();
                }
                int i6 = i5 + i;
                this.hashCode = i6;
                i2 = i6;
            }
            return i2;
        }

        public static final class Builder extends Message.Builder<WithdrawLimit> {
            public String amtLimit;
            public String bankCard;
            public String bankId;
            public String displayName;

            public Builder() {
            }

            /**
             * A null limit leaves every field null.
             */
            public Builder(WithdrawLimit limit) {
                super(limit);
                if (limit != null) {
                    this.bankCard = limit.bankCard;
                    this.bankId = limit.bankId;
                    this.displayName = limit.displayName;
                    this.amtLimit = limit.amtLimit;
                }
            }

            public final Builder amtLimit(String amtLimit) {
                this.amtLimit = amtLimit;
                return this;
            }

            public final Builder bankCard(String bankCard) {
                this.bankCard = bankCard;
                return this;
            }

            public final Builder bankId(String bankId) {
                this.bankId = bankId;
                return this;
            }

            /**
             * Each call returns a new message; the builder can keep being changed afterwards
             * without affecting it.
             */
            public final WithdrawLimit build() {
                return new WithdrawLimit(this);
            }

            public final Builder displayName(String displayName) {
                this.displayName = displayName;
                return this;
            }
        }
    }

    public static final class FrozenInfo extends Message {

        /**
         * Message is Serializable. Changing this id makes previously serialized FrozenInfo
         * instances unreadable.
         */
        private static final long serialVersionUID = 0L;

        /**
         * These "" constants are not read by the constructors shown. An unset builder field
         * reaches the message as null, not "".
         */
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_DESC = "";
        public static final String DEFAULT_URL = "";

        /**
         * Tags 1 to 3 identify the fields on the wire. Renaming a field is harmless, but changing
         * or reusing a tag breaks exchange with peers that use the old numbering.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String status;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String desc;

        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String url;

        /**
         * Private, so builders are the only route through here. A built message takes whatever the
         * builder holds, including null for any field that was never set.
         */
        private FrozenInfo(Builder builder) {
            this(builder.status, builder.desc, builder.url);
            // setBuilder runs after all fields are assigned and hands the builder's extra state to
            // Message. Java requires the delegating this(...) call to come first.
            setBuilder(builder);
        }

        public FrozenInfo(String status, String desc, String url) {
            this.status = status;
            this.desc = desc;
            this.url = url;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            // The instanceof test is sufficient because FrozenInfo is final, so no subclass can
            // break symmetry. The equals helper inherited from Message is used so that null fields
            // can be compared.
            if (!(o instanceof FrozenInfo)) return false;
            FrozenInfo other = (FrozenInfo) o;
            return equals(status, other.status)
                    && equals(desc, other.desc)
                    && equals(url, other.url);
        }

        @Override
        public final int hashCode() {
            // A cached 0 triggers recomputation. The final fields make the cached value
            // permanently valid once it is stored.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                // Fields are folded in tag order: hash = (status * 37 + desc) * 37 + url, with
                // null counted as 0. For example, "a" (hash 97) with desc and url null gives 97 *
                // 37 * 37 = 132793.
                hashCode = (status != null ? status.hashCode() : 0);
                hashCode = hashCode * 37 + (desc != null ? desc.hashCode() : 0);
                hashCode = hashCode * 37 + (url != null ? url.hashCode() : 0);
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        /**
         * Each setter returns this so calls can be chained. The public fields can also be assigned
         * directly, with the same effect.
         */
        public static final class Builder extends Message.Builder<FrozenInfo> {

            public String status;
            public String desc;
            public String url;

            public Builder() {
            }

            public Builder(FrozenInfo message) {
                // super(message) lets Message.Builder copy its own state from the source message.
                // A null message leaves every field null, which is the same as the no-argument
                // constructor.
                super(message);
                if (message == null) return;
                this.status = message.status;
                this.desc = message.desc;
                this.url = message.url;
            }

            public final Builder status(String status) {
                this.status = status;
                return this;
            }

            public final Builder desc(String desc) {
                this.desc = desc;
                return this;
            }

            public final Builder url(String url) {
                this.url = url;
                return this;
            }

            /**
             * No field is required. build() never rejects a builder, even one with every field
             * null.
             */
            @Override
            public final FrozenInfo build() {
                return new FrozenInfo(this);
            }
        }
    }

    /**
     * 合同
     */
    public static final class Contract extends Message {

        /**
         * Changing this id breaks deserialization of Contract instances that were serialized
         * earlier.
         */
        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_URL = "";

        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String name;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String url;

        /**
         * Builder values are copied as they stand. A name or url that was never set becomes null
         * in the message.
         */
        private Contract(Builder builder) {
            this(builder.name, builder.url);
            setBuilder(builder);
        }

        public Contract(String name, String url) {
            this.name = name;
            this.url = url;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            // Contract is final, so instanceof cannot admit a subclass and equality stays
            // symmetric.
            if (!(o instanceof Contract)) return false;
            Contract other = (Contract) o;
            return equals(name, other.name)
                    && equals(url, other.url);
        }

        @Override
        public final int hashCode() {
            // Example: name "a" (hash 97) and url null give 97 * 37 + 0 = 3589. With both fields
            // null the result is 0, so it is never cached and is recomputed on each call.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                hashCode = (name != null ? name.hashCode() : 0);
                hashCode = hashCode * 37 + (url != null ? url.hashCode() : 0);
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        public static final class Builder extends Message.Builder<Contract> {

            public String name;
            public String url;

            public Builder() {
            }

            /**
             * A null source returns right after super(message), leaving name and url null.
             */
            public Builder(Contract message) {
                super(message);
                if (message == null) return;
                this.name = message.name;
                this.url = message.url;
            }

            public final Builder name(String name) {
                this.name = name;
                return this;
            }

            public final Builder url(String url) {
                this.url = url;
                return this;
            }

            @Override
            public final Contract build() {
                return new Contract(this);
            }
        }
    }

    public static final class PayType extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_PAYTYPE = "";
        public static final String DEFAULT_PAYTYPENAME = "";

        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String payType;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String payTypeName;

        /**
         * setBuilder must follow the field assignments made through this(...), which Java forces
         * to run first anyway.
         */
        private PayType(Builder builder) {
            this(builder.payType, builder.payTypeName);
            setBuilder(builder);
        }

        public PayType(String payType, String payTypeName) {
            this.payType = payType;
            this.payTypeName = payTypeName;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            // PayType is final, so an instanceof check is equivalent to an exact class check.
            if (!(o instanceof PayType)) return false;
            PayType other = (PayType) o;
            return equals(payType, other.payType)
                    && equals(payTypeName, other.payTypeName);
        }

        @Override
        public final int hashCode() {
            // The order matters: (payType, payTypeName) and (payTypeName, payType) hash
            // differently for distinct values. A field that is null contributes 0.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                hashCode = (payType != null ? payType.hashCode() : 0);
                hashCode = hashCode * 37 + (payTypeName != null ? payTypeName.hashCode() : 0);
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        public static final class Builder extends Message.Builder<PayType> {

            public String payType;
            public String payTypeName;

            public Builder() {
            }

            /**
             * Copies both fields from an existing message so single fields can be changed and
             * rebuilt. A null message yields an empty builder.
             */
            public Builder(PayType message) {
                super(message);
                if (message == null) return;
                this.payType = message.payType;
                this.payTypeName = message.payTypeName;
            }

            public final Builder payType(String payType) {
                this.payType = payType;
                return this;
            }

            public final Builder payTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
                return this;
            }

            @Override
            public final PayType build() {
                return new PayType(this);
            }
        }
    }

    /**
     * 还款记录
     */
    public static final class RepayRecord extends Message {

        /**
         * Message is Serializable. Keep this id fixed so stored RepayRecord instances stay
         * readable.
         */
        private static final long serialVersionUID = 0L;

        /**
         * None of these defaults are applied by the constructors shown, so unset builder fields
         * build as null.
         */
        public static final String DEFAULT_REPAYAMT = "";
        public static final String DEFAULT_REPAYTIME = "";
        public static final String DEFAULT_REPAYNAME = "";
        public static final String DEFAULT_STATUS = "";

        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String repayAmt;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String repayTime;

        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String repayName;

        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String status;

        /**
         * The order here must match the public constructor: amount, time, name, status. All four
         * are Strings, so a swap would still compile.
         */
        private RepayRecord(Builder builder) {
            this(builder.repayAmt, builder.repayTime, builder.repayName, builder.status);
            setBuilder(builder);
        }

        public RepayRecord(String repayAmt, String repayTime, String repayName, String status) {
            this.repayAmt = repayAmt;
            this.repayTime = repayTime;
            this.repayName = repayName;
            this.status = status;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof RepayRecord)) return false;
            RepayRecord other = (RepayRecord) o;
            // Field order and membership match hashCode below. Both methods must change together.
            return equals(repayAmt, other.repayAmt)
                    && equals(repayTime, other.repayTime)
                    && equals(repayName, other.repayName)
                    && equals(status, other.status);
        }

        @Override
        public final int hashCode() {
            // The cache is only valid because all four fields are final and cannot change after
            // construction.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                hashCode = (repayAmt != null ? repayAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (repayTime != null ? repayTime.hashCode() : 0);
                hashCode = hashCode * 37 + (repayName != null ? repayName.hashCode() : 0);
                hashCode = hashCode * 37 + (status != null ? status.hashCode() : 0);
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        public static final class Builder extends Message.Builder<RepayRecord> {

            public String repayAmt;
            public String repayTime;
            public String repayName;
            public String status;

            public Builder() {
            }

            public Builder(RepayRecord message) {
                super(message);
                if (message == null) return;
                this.repayAmt = message.repayAmt;
                this.repayTime = message.repayTime;
                this.repayName = message.repayName;
                this.status = message.status;
            }

            public final Builder repayAmt(String repayAmt) {
                this.repayAmt = repayAmt;
                return this;
            }

            public final Builder repayTime(String repayTime) {
                this.repayTime = repayTime;
                return this;
            }

            public final Builder repayName(String repayName) {
                this.repayName = repayName;
                return this;
            }

            public final Builder status(String status) {
                this.status = status;
                return this;
            }

            @Override
            public final RepayRecord build() {
                return new RepayRecord(this);
            }
        }
    }

    /**
     * 账单信息
     */
    public static final class RepayOrder extends Message {

        /**
         * Keep this id fixed. Changing it invalidates serialized RepayOrder instances.
         */
        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_BILLORDERID = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_TXNACCTNO = "";
        public static final String DEFAULT_LEFTDAYS = "";
        public static final String DEFAULT_TXNAMT = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_STAGE = "";
        public static final String DEFAULT_CURRENTSTAGE = "";
        public static final String DEFAULT_REPAYDATE = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_ISDIVIDE = "";
        public static final String DEFAULT_STAGEINFO = "";
        public static final String DEFAULT_REPAYINFO = "";
        public static final String DEFAULT_TXNSTATUS = "";
        public static final String DEFAULT_TXNSTATUSNAME = "";
        public static final String DEFAULT_FCSCREDITAMTTYPE = "";

        /**
         * Tags 1 to 16 follow the constructor's parameter order. Any new field needs both an
         * unused tag and a matching position in both constructors.
         */
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String billOrderId;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String tradeId;

        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String txnAcctNo;

        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String leftDays;

        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String txnAmt;

        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String txnTime;

        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String stage;

        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String currentStage;

        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String repayDate;

        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String merchantName;

        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String isDivide;

        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String stageInfo;

        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String repayInfo;

        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String txnStatus;

        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String txnStatusName;

        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String fcsCreditAmtType;

        private RepayOrder(Builder builder) {
            // The argument order here must match the public constructor's parameter order exactly.
            // All sixteen values are Strings, so swapping two of them still compiles and silently
            // stores each value in the wrong field.
            this(builder.billOrderId, builder.tradeId, builder.txnAcctNo, builder.leftDays, builder.txnAmt, builder.txnTime, builder.stage, builder.currentStage,
                    builder.repayDate, builder.merchantName, builder.isDivide, builder.stageInfo, builder.repayInfo, builder.txnStatus, builder.txnStatusName,
                    builder.fcsCreditAmtType);
            setBuilder(builder);
        }

        /**
         * The parameters run in tag order, 1 through 16. Callers pass values by position, so
         * inserting or reordering a parameter shifts every later value into a neighbouring field
         * without a compile error.
         */
        public RepayOrder(String billOrderId, String tradeId, String txnAcctNo, String leftDays, String txnAmt, String txnTime, String stage, String currentStage,
                          String repayDate, String merchantName, String isDivide, String stageInfo, String repayInfo, String txnStatus, String txnStatusName, String fcsCreditAmtType) {
            this.billOrderId = billOrderId;
            this.tradeId = tradeId;
            this.txnAcctNo = txnAcctNo;
            this.leftDays = leftDays;
            this.txnAmt = txnAmt;
            this.txnTime = txnTime;
            this.stage = stage;
            this.currentStage = currentStage;
            this.repayDate = repayDate;
            this.merchantName = merchantName;
            this.isDivide = isDivide;
            this.stageInfo = stageInfo;
            this.repayInfo = repayInfo;
            this.txnStatus = txnStatus;
            this.txnStatusName = txnStatusName;
            this.fcsCreditAmtType = fcsCreditAmtType;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof RepayOrder)) return false;
            RepayOrder other = (RepayOrder) o;
            // The comparison covers the same sixteen fields as hashCode below. A field added to
            // one of the two methods must also be added to the other, or equal messages could hash
            // differently.
            return equals(billOrderId, other.billOrderId)
                    && equals(tradeId, other.tradeId)
                    && equals(txnAcctNo, other.txnAcctNo)
                    && equals(leftDays, other.leftDays)
                    && equals(txnAmt, other.txnAmt)
                    && equals(txnTime, other.txnTime)
                    && equals(stage, other.stage)
                    && equals(currentStage, other.currentStage)
                    && equals(repayDate, other.repayDate)
                    && equals(merchantName, other.merchantName)
                    && equals(isDivide, other.isDivide)
                    && equals(stageInfo, other.stageInfo)
                    && equals(repayInfo, other.repayInfo)
                    && equals(txnStatus, other.txnStatus)
                    && equals(txnStatusName, other.txnStatusName)
                    && equals(fcsCreditAmtType, other.fcsCreditAmtType);
        }

        @Override
        public final int hashCode() {
            // A cached value of 0 means "not yet computed". The result can only be cached because
            // every field is final. If the real hash happens to be 0, it is simply recomputed on
            // each call, which is slower but still correct.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                // The fields are combined in tag order with a multiplier of 37, so reordering
                // these lines changes every hash value. A null field contributes 0, the same as a
                // String whose own hash is 0.
                hashCode = (billOrderId != null ? billOrderId.hashCode() : 0);
                hashCode = hashCode * 37 + (tradeId != null ? tradeId.hashCode() : 0);
                hashCode = hashCode * 37 + (txnAcctNo != null ? txnAcctNo.hashCode() : 0);
                hashCode = hashCode * 37 + (leftDays != null ? leftDays.hashCode() : 0);
                hashCode = hashCode * 37 + (txnAmt != null ? txnAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (txnTime != null ? txnTime.hashCode() : 0);
                hashCode = hashCode * 37 + (stage != null ? stage.hashCode() : 0);
                hashCode = hashCode * 37 + (currentStage != null ? currentStage.hashCode() : 0);
                hashCode = hashCode * 37 + (repayDate != null ? repayDate.hashCode() : 0);
                hashCode = hashCode * 37 + (merchantName != null ? merchantName.hashCode() : 0);
                hashCode = hashCode * 37 + (isDivide != null ? isDivide.hashCode() : 0);
                hashCode = hashCode * 37 + (stageInfo != null ? stageInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (repayInfo != null ? repayInfo.hashCode() : 0);
                hashCode = hashCode * 37 + (txnStatus != null ? txnStatus.hashCode() : 0);
                hashCode = hashCode * 37 + (txnStatusName != null ? txnStatusName.hashCode() : 0);
                hashCode = hashCode * 37 + (fcsCreditAmtType != null ? fcsCreditAmtType.hashCode() : 0);
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        public static final class Builder extends Message.Builder<RepayOrder> {

            public String billOrderId;
            public String tradeId;
            public String txnAcctNo;
            public String leftDays;
            public String txnAmt;
            public String txnTime;
            public String stage;
            public String currentStage;
            public String repayDate;
            public String merchantName;
            public String isDivide;
            public String stageInfo;
            public String repayInfo;
            public String txnStatus;
            public String txnStatusName;
            public String fcsCreditAmtType;

            public Builder() {
            }

            /**
             * Every field is copied so the builder can serve as a modify-and-rebuild path. A null
             * source leaves all sixteen fields null.
             */
            public Builder(RepayOrder message) {
                super(message);
                if (message == null) return;
                this.billOrderId = message.billOrderId;
                this.tradeId = message.tradeId;
                this.txnAcctNo = message.txnAcctNo;
                this.leftDays = message.leftDays;
                this.txnAmt = message.txnAmt;
                this.txnTime = message.txnTime;
                this.stage = message.stage;
                this.currentStage = message.currentStage;
                this.repayDate = message.repayDate;
                this.merchantName = message.merchantName;
                this.isDivide = message.isDivide;
                this.stageInfo = message.stageInfo;
                this.repayInfo = message.repayInfo;
                this.txnStatus = message.txnStatus;
                this.txnStatusName = message.txnStatusName;
                this.fcsCreditAmtType = message.fcsCreditAmtType;
            }

            public final Builder billOrderId(String billOrderId) {
                this.billOrderId = billOrderId;
                return this;
            }

            public final Builder tradeId(String tradeId) {
                this.tradeId = tradeId;
                return this;
            }

            public final Builder txnAcctNo(String txnAcctNo) {
                this.txnAcctNo = txnAcctNo;
                return this;
            }

            public final Builder leftDays(String leftDays) {
                this.leftDays = leftDays;
                return this;
            }

            public final Builder txnAmt(String txnAmt) {
                this.txnAmt = txnAmt;
                return this;
            }

            public final Builder txnTime(String txnTime) {
                this.txnTime = txnTime;
                return this;
            }

            public final Builder stage(String stage) {
                this.stage = stage;
                return this;
            }

            public final Builder currentStage(String currentStage) {
                this.currentStage = currentStage;
                return this;
            }

            public final Builder repayDate(String repayDate) {
                this.repayDate = repayDate;
                return this;
            }

            public final Builder merchantName(String merchantName) {
                this.merchantName = merchantName;
                return this;
            }

            public final Builder isDivide(String isDivide) {
                this.isDivide = isDivide;
                return this;
            }

            public final Builder stageInfo(String stageInfo) {
                this.stageInfo = stageInfo;
                return this;
            }

            public final Builder repayInfo(String repayInfo) {
                this.repayInfo = repayInfo;
                return this;
            }

            public final Builder txnStatus(String txnStatus) {
                this.txnStatus = txnStatus;
                return this;
            }

            public final Builder txnStatusName(String txnStatusName) {
                this.txnStatusName = txnStatusName;
                return this;
            }

            public final Builder fcsCreditAmtType(String fcsCreditAmtType) {
                this.fcsCreditAmtType = fcsCreditAmtType;
                return this;
            }

            /**
             * build() performs no checks. Any field left unset becomes null in the resulting
             * RepayOrder.
             */
            @Override
            public final RepayOrder build() {
                return new RepayOrder(this);
            }
        }
    }

    /**
     * Immutable message with ten optional string fields under tags 1 to 10. Instances are created
     * through the public constructor or through Builder.
     */
    public static final class CreditOrder extends Message {

        /**
         * Message is Serializable. Changing this value makes previously serialized instances
         * unreadable.
         */
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_BILLORDERID = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_TXNACCTNO = "";
        public static final String DEFAULT_TXNSTATUS = "";
        public static final String DEFAULT_TXNAMT = "";
        public static final String DEFAULT_TXNTIME = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_STAGES = "";
        public static final String DEFAULT_TXNSTATUSNAME = "";
        public static final String DEFAULT_FCSCREDITAMTTYPE = "";
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String billOrderId;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String tradeId;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String txnAcctNo;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String txnStatus;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String txnAmt;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String txnTime;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String stages;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String txnStatusName;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String fcsCreditAmtType;

        private CreditOrder(CreditOrder.Builder builder) {
            // Every argument is a String, so swapping two of them still compiles and silently
            // moves values between fields. Keep this order identical to the public constructor's
            // parameter list.
            this(builder.billOrderId, builder.tradeId, builder.txnAcctNo,
                    builder.txnStatus, builder.txnAmt, builder.txnTime,
                    builder.merchantName, builder.stages, builder.txnStatusName,
                    builder.fcsCreditAmtType);
            // Passes the builder to Message so that state held by the base builder, such as
            // unknown fields read from the wire, reaches the built message. Java requires the
            // this(...) call to come first.
            setBuilder(builder);
        }

        /**
         * Values are stored as given. Null stays null, and no DEFAULT_ constant is substituted
         * here.
         */
        public CreditOrder(String billOrderId, String tradeId, String txnAcctNo,
                           String txnStatus, String txnAmt, String txnTime, String merchantName,
                           String stages, String txnStatusName, String fcsCreditAmtType) {
            this.billOrderId = billOrderId;
            this.tradeId = tradeId;
            this.txnAcctNo = txnAcctNo;
            this.txnStatus = txnStatus;
            this.txnAmt = txnAmt;
            this.txnTime = txnTime;
            this.merchantName = merchantName;
            this.stages = stages;
            this.txnStatusName = txnStatusName;
            this.fcsCreditAmtType = fcsCreditAmtType;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            // The class is final, so instanceof accepts only CreditOrder itself, and equals stays
            // symmetric.
            if (!(obj instanceof CreditOrder)) {
                result = false;
            } else {
                CreditOrder credit = (CreditOrder) obj;
                // This stops at the first differing field. A field added to the class must be
                // added both here and in hashCode; otherwise equal messages could hash
                // differently.
                result = equals(billOrderId, credit.billOrderId) && equals(tradeId, credit.tradeId)
                        && equals(txnAcctNo, credit.txnAcctNo) && equals(txnStatus, credit.txnStatus)
                        && equals(txnAmt, credit.txnAmt) && equals(txnTime, credit.txnTime)
                        && equals(merchantName, credit.merchantName) && equals(stages, credit.stages)
                        && equals(txnStatusName, credit.txnStatusName)
                        && equals(fcsCreditAmtType, credit.fcsCreditAmtType);
            }
            return result;
        }

        @Override
        public final int hashCode() {
            // A cached value of 0 means "not computed yet". So a message whose fields all hash to
            // 0, such as one with every field null, is recomputed on every call. Caching in the
            // inherited hashCode field is valid only because every field is final.
            int result = hashCode;
            if (result != 0) {
                return result;
            }
            // A null field adds 0, which matches equals treating two nulls as equal. Fields are
            // folded in declaration order with multiplier 37, so reordering these lines changes
            // every hash, and int overflow wraps silently. Example: with only txnStatusName set,
            // hashing to h, the result is h * 37, since the fcsCreditAmtType step multiplies once
            // more and adds 0.
            result = billOrderId != null ? billOrderId.hashCode() : 0;
            result = result * 37 + (tradeId != null ? tradeId.hashCode() : 0);
            result = result * 37 + (txnAcctNo != null ? txnAcctNo .hashCode() : 0);
            result = result * 37 + (txnStatus != null ? txnStatus .hashCode() : 0);
            result = result * 37 + (txnAmt != null ? txnAmt .hashCode() : 0);
            result = result * 37 + (txnTime != null ? txnTime .hashCode() : 0);
            result = result * 37 + (merchantName != null ? merchantName .hashCode() : 0);
            result = result * 37 + (stages != null ? stages .hashCode() : 0);
            result = result * 37 + (txnStatusName != null ? txnStatusName .hashCode() : 0);
            result = result * 37 + (fcsCreditAmtType != null ? fcsCreditAmtType .hashCode() : 0);
            hashCode = result;
            return result;
        }

        /**
         * Mutable counterpart of CreditOrder. Setters accept null and return this for chaining.
         * Each build() copies the current field references, so later changes to the builder do not
         * affect messages already built.
         */
        public static final class Builder extends Message.Builder<CreditOrder> {

            public String billOrderId;
            public String tradeId;
            public String txnAcctNo;
            public String txnStatus;
            public String txnAmt;
            public String txnTime;
            public String merchantName;
            public String stages;
            public String txnStatusName;
            public String fcsCreditAmtType;

            public Builder() {
            }

            /**
             * super(credit) must run first. Passing null yields a builder with every field null.
             */
            public Builder(CreditOrder credit) {
                super(credit);
                if (credit == null) {
                    return;
                }
                this.billOrderId = credit.billOrderId;
                this.tradeId = credit.tradeId;
                this.txnAcctNo = credit.txnAcctNo;
                this.txnStatus = credit.txnStatus;
                this.txnAmt = credit.txnAmt;
                this.txnTime = credit.txnTime;
                this.merchantName = credit.merchantName;
                this.stages = credit.stages;
                this.txnStatusName = credit.txnStatusName;
                this.fcsCreditAmtType = credit.fcsCreditAmtType;
            }

            public final CreditOrder.Builder billOrderId(String billOrderId) {
                this.billOrderId = billOrderId;
                return this;
            }

            public final CreditOrder.Builder tradeId(String tradeId) {
                this.tradeId = tradeId;
                return this;
            }

            public final CreditOrder.Builder txnAcctNo(String txnAcctNo) {
                this.txnAcctNo = txnAcctNo;
                return this;
            }

            public final CreditOrder.Builder txnStatus(String txnStatus) {
                this.txnStatus = txnStatus;
                return this;
            }

            public final CreditOrder.Builder txnAmt(String txnAmt) {
                this.txnAmt = txnAmt;
                return this;
            }

            public final CreditOrder.Builder txnTime(String txnTime) {
                this.txnTime = txnTime;
                return this;
            }

            public final CreditOrder.Builder merchantName(String merchantName) {
                this.merchantName = merchantName;
                return this;
            }

            public final CreditOrder.Builder stages(String stages) {
                this.stages = stages;
                return this;
            }

            public final CreditOrder.Builder txnStatusName(String txnStatusName) {
                this.txnStatusName = txnStatusName;
                return this;
            }

            public final CreditOrder.Builder fcsCreditAmtType(String fcsCreditAmtType) {
                this.fcsCreditAmtType = fcsCreditAmtType;
                return this;
            }

            @Override
            public final CreditOrder build() {
                // No field is required, so build never rejects a builder, and unset fields stay
                // null.
                return new CreditOrder(this);
            }
        }
    }

    /**
     * Immutable message with thirteen optional string fields under tags 1 to 13. It is carried in
     * Content's repeated divide field.
     */
    public static final class Divide extends Message {

        /**
         * Message is Serializable. Changing this value makes previously serialized instances
         * unreadable.
         */
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_CURRENTSTAGE = "";
        public static final String DEFAULT_DIVIDETXNNO = "";
        public static final String DEFAULT_DIVIDETXNSTATUS = "";
        public static final String DEFAULT_DIVIDETXNAMT = "";
        public static final String DEFAULT_DIVIDEFEE = "";
        public static final String DEFAULT_DIVIDEINTEREST = "";
        public static final String DEFAULT_DIVIDERETURNAMT = "";
        public static final String DEFAULT_DIVIDEREPAYDATE = "";
        public static final String DEFAULT_STATUSSHOW = "";
        public static final String DEFAULT_DIVIDEREPAYAMT = "";
        public static final String DEFAULT_LEFTDAYS = "";
        public static final String DEFAULT_TOTALAMT = "";
        public static final String DEFAULT_DIVIDETXNSTATUSNAME = "";
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String currentStage;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String divideTxnNo;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String divideTxnStatus;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String divideTxnAmt;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String divideFee;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String divideInterest;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String divideReturnAmt;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String divideRepayDate;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String statusShow;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String divideRepayAmt;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String leftDays;
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String totalAmt;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String divideTxnStatusName;

        private Divide(Divide.Builder builder) {
            // Thirteen String arguments in a row: a swap compiles and silently exchanges fields.
            // The order must match the public constructor exactly.
            this(builder.currentStage, builder.divideTxnNo, builder.divideTxnStatus,
                    builder.divideTxnAmt, builder.divideFee, builder.divideInterest,
                    builder.divideReturnAmt, builder.divideRepayDate, builder.statusShow,
                    builder.divideRepayAmt, builder.leftDays, builder.totalAmt, builder.divideTxnStatusName);
            // Carries base builder state, such as unknown fields, into the message. It must follow
            // the field assignments made by this(...).
            setBuilder(builder);
        }

        public Divide(String currentStage, String divideTxnNo, String divideTxnStatus,
                      String divideTxnAmt, String divideFee, String divideInterest, String divideReturnAmt,
                      String divideRepayDate, String statusShow, String divideRepayAmt, String leftDays,
                      String totalAmt, String divideTxnStatusName) {
            this.currentStage = currentStage;
            this.divideTxnNo = divideTxnNo;
            this.divideTxnStatus = divideTxnStatus;
            this.divideTxnAmt = divideTxnAmt;
            this.divideFee = divideFee;
            this.divideInterest = divideInterest;
            this.divideReturnAmt = divideReturnAmt;
            this.divideRepayDate = divideRepayDate;
            this.statusShow = statusShow;
            this.divideRepayAmt = divideRepayAmt;
            this.leftDays = leftDays;
            this.totalAmt = totalAmt;
            this.divideTxnStatusName = divideTxnStatusName;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Divide)) {
                result = false;
            } else {
                Divide divide = (Divide) obj;
                // Any new field must appear both here and in hashCode to keep equal messages
                // hashing alike.
                result = equals(currentStage, divide.currentStage)
                        && equals(divideTxnNo, divide.divideTxnNo)
                        && equals(divideTxnStatus, divide.divideTxnStatus)
                        && equals(divideTxnAmt, divide.divideTxnAmt)
                        && equals(divideFee, divide.divideFee)
                        && equals(divideInterest, divide.divideInterest)
                        && equals(divideReturnAmt, divide.divideReturnAmt)
                        && equals(divideRepayDate, divide.divideRepayDate)
                        && equals(statusShow, divide.statusShow)
                        && equals(divideRepayAmt, divide.divideRepayAmt)
                        && equals(leftDays, divide.leftDays)
                        && equals(totalAmt, divide.totalAmt)
                        && equals(divideTxnStatusName, divide.divideTxnStatusName);
            }
            return result;
        }

        @Override
        public final int hashCode() {
            // As in CreditOrder, 0 doubles as "not computed", so an all-null Divide is rehashed on
            // every call.
            int result = hashCode;
            if (result != 0) {
                return result;
            }
            // Same fold with multiplier 37 in declaration order. Example: with only
            // divideTxnStatusName set, hashing to h, the result is h. With only totalAmt set, it
            // is h * 37.
            result = currentStage != null ? currentStage.hashCode() : 0;
            result = result * 37 + (divideTxnNo != null ? divideTxnNo.hashCode() : 0);
            result = result * 37 + (divideTxnStatus != null ? divideTxnStatus .hashCode() : 0);
            result = result * 37 + (divideTxnAmt != null ? divideTxnAmt .hashCode() : 0);
            result = result * 37 + (divideFee != null ? divideFee .hashCode() : 0);
            result = result * 37 + (divideInterest != null ? divideInterest .hashCode() : 0);
            result = result * 37 + (divideReturnAmt != null ? divideReturnAmt .hashCode() : 0);
            result = result * 37 + (divideRepayDate != null ? divideRepayDate .hashCode() : 0);
            result = result * 37 + (statusShow != null ? statusShow .hashCode() : 0);
            result = result * 37 + (divideRepayAmt != null ? divideRepayAmt .hashCode() : 0);
            result = result * 37 + (leftDays != null ? leftDays .hashCode() : 0);
            result = result * 37 + (totalAmt != null ? totalAmt .hashCode() : 0);
            result = result * 37 + (divideTxnStatusName != null ? divideTxnStatusName .hashCode() : 0);
            hashCode = result;
            return result;
        }

        /**
         * Mutable counterpart of Divide. Setters accept null and return this for chaining. A
         * single builder can produce several independent messages.
         */
        public static final class Builder extends Message.Builder<Divide> {

            public String currentStage;
            public String divideTxnNo;
            public String divideTxnStatus;
            public String divideTxnAmt;
            public String divideFee;
            public String divideInterest;
            public String divideReturnAmt;
            public String divideRepayDate;
            public String statusShow;
            public String divideRepayAmt;
            public String leftDays;
            public String totalAmt;
            public String divideTxnStatusName;

            public Builder() {
            }

            /**
             * Passing null yields an empty builder. super(divide) still runs first, as Java
             * requires.
             */
            public Builder(Divide divide) {
                super(divide);
                if (divide == null) {
                    return;
                }
                this.currentStage = divide.currentStage;
                this.divideTxnNo = divide.divideTxnNo;
                this.divideTxnStatus = divide.divideTxnStatus;
                this.divideTxnAmt = divide.divideTxnAmt;
                this.divideFee = divide.divideFee;
                this.divideInterest = divide.divideInterest;
                this.divideReturnAmt = divide.divideReturnAmt;
                this.divideRepayDate = divide.divideRepayDate;
                this.statusShow = divide.statusShow;
                this.divideRepayAmt = divide.divideRepayAmt;
                this.leftDays = divide.leftDays;
                this.totalAmt = divide.totalAmt;
                this.divideTxnStatusName = divide.divideTxnStatusName;
            }

            public final Divide.Builder currentStage(String currentStage) {
                this.currentStage = currentStage;
                return this;
            }

            public final Divide.Builder divideTxnNo(String divideTxnNo) {
                this.divideTxnNo = divideTxnNo;
                return this;
            }

            public final Divide.Builder divideTxnStatus(String divideTxnStatus) {
                this.divideTxnStatus = divideTxnStatus;
                return this;
            }

            public final Divide.Builder divideTxnAmt(String divideTxnAmt) {
                this.divideTxnAmt = divideTxnAmt;
                return this;
            }

            public final Divide.Builder divideFee(String divideFee) {
                this.divideFee = divideFee;
                return this;
            }

            public final Divide.Builder divideInterest(String divideInterest) {
                this.divideInterest = divideInterest;
                return this;
            }

            public final Divide.Builder divideReturnAmt(String divideReturnAmt) {
                this.divideReturnAmt = divideReturnAmt;
                return this;
            }

            public final Divide.Builder divideRepayDate(String divideRepayDate) {
                this.divideRepayDate = divideRepayDate;
                return this;
            }

            public final Divide.Builder statusShow(String statusShow) {
                this.statusShow = statusShow;
                return this;
            }

            public final Divide.Builder divideRepayAmt(String divideRepayAmt) {
                this.divideRepayAmt = divideRepayAmt;
                return this;
            }

            public final Divide.Builder leftDays(String leftDays) {
                this.leftDays = leftDays;
                return this;
            }

            public final Divide.Builder totalAmt(String totalAmt) {
                this.totalAmt = totalAmt;
                return this;
            }

            public final Divide.Builder divideTxnStatusName(String divideTxnStatusName) {
                this.divideTxnStatusName = divideTxnStatusName;
                return this;
            }

            @Override
            public final Divide build() {
                // Nothing is validated: unset fields simply stay null in the built Divide.
                return new Divide(this);
            }
        }
    }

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
	} // 去提额链接

	/**
	 * Nested message with its own tag space. Tags 1 to 28 here do not clash with the outer tags
	 * such as 8 or 66, because tags are only resolved within one message type.
	 */
	public static final class SummarizeInfo extends Message {
		
		
		/**
		 * Message is serializable, so changing this value breaks Java deserialization of instances
		 * written with the old value.
		 */
		private static final long serialVersionUID = 0L;
		
		/**
		 * The constructors below store each value unchanged, so a field left unset is null, not
		 * this empty default. Readers must handle null themselves.
		 */
		public static final String DEFAULT_AMT = "";
		public static final String DEFAULT_FEE = "";
		public static final String DEFAULT_TOTALAMT = "";
		public static final String DEFAULT_MEMACCTCODEBALANCE = "";
		public static final String DEFAULT_ACCSTATUS = "";
		public static final String DEFAULT_KYHSTATUS = "";
		public static final String DEFAULT_TOTALFEE = "";
		public static final String DEFAULT_KYHFROZENSTATUS = "";
		public static final String DEFAULT_LEFTFCSCREDITAMT = "";
		public static final String DEFAULT_QUOTASHOWTYPE = "";
		public static final String DEFAULT_LEFTFCSCREDITNAME = "";
		public static final String DEFAULT_PREFCSAMT = "";
		public static final String DEFAULT_PREFCSURL = "";
		public static final String DEFAULT_TICKETCOUNT = "";
		public static final String DEFAULT_CARDCOUNT = "";
		public static final String DEFAULT_LEFTCREDITAMTNAME = "";
		public static final String DEFAULT_CASHCREDITURL = "";
		public static final String DEFAULT_LEFTCASHCREDITAMTNAME = "";
		public static final String DEFAULT_LEFTCASHCREDITAMT = "";
		public static final String DEFAULT_TOTALASSETS = "";
		public static final String DEFAULT_VOUCHERCOUNT = "";
		public static final String DEFAULT_KYHFROZENURL = "";
		public static final String DEFAULT_FPDBALANCE = "";
		public static final String DEFAULT_INTERESTSBACKBALANCE = "";
		public static final String DEFAULT_ISSHOWCASHINSTALLMENT = "";
		public static final String DEFAULT_CASHCREDITAMTSTATUS = "";
		public static final String DEFAULT_BANKCARDCOUNT = "";
		public static final String DEFAULT_ISSHOWPREQUOTAAMT = "";
				
		
		/**
		 * 账户余额
		 */
		@ProtoField(tag = 1, type = STRING)
		public final String memAcctcodeBalance;
		
		/**
		 * 余额理财
		 */
		@ProtoField(tag = 2 ,type = STRING)
		public final String fpdBalance;
		
		/**
		 * 合计提现额度
		 */
		@ProtoField(tag = 3, type = STRING)
		public final String totalAmt;
		
		/**
		 * 总的账户余额(账户余额+余额理财)
		 */
		@ProtoField(tag = 4, type = STRING)
		public final String totalAssets;

		/**
		 * 智能账户状态
		 */
		@ProtoField(tag = 5, type = STRING)
		public final String kyhStatus;
		
		/**
		 * 当前要提现额度
		 */
		@ProtoField(tag = 6, type = STRING)
		public final String amt;
		
		/**
		 * 提现手续费
		 */
		@ProtoField(tag = 7, type = STRING)
		public final String fee;
		
		/**
		 * 现金分期可用金额
		 */
		@ProtoField(tag = 8, type = STRING)
		public final String leftCashCreditAmt;
		
		/**
		 * 代金券个数
		 */
		@ProtoField(tag = 9, type = STRING)
		public final String voucherCount;
		
		/**
		 * 优惠券个数
		 */
		@ProtoField(tag = 10, type = STRING)
		public final String ticketCount;
		
		/**
		 * 已绑卡数量
		 */
		@ProtoField(tag = 11, type = STRING)
		public final String cardCount;
		
		/**
		 * 账户状态
		 */
		@ProtoField(tag = 12, type = STRING)
		public final String accStatus;
		
		/**
		 * 真实手续费
		 */
		@ProtoField(tag = 13, type = STRING)
		public final String totalFee;
		
		/**
		 * 现金分期跳转链接
		 */
		@ProtoField(tag = 14, type = STRING)
		public final String cashCreditUrl;
		
		/**
		 * 智能账户冻结状态
		 */
		@ProtoField(tag = 15, type = STRING)
		public final String kyhFrozenStatus;
		
		/**
		 * 是否显示预授信额度
		 */
		@ProtoField(tag = 16, type = STRING)
		public final String isShowPreQuotaAmt;
		
		/**
		 * 预授信额度
		 */
		@ProtoField(tag = 17, type = STRING)
		public final String preFcsAmt;
		
		/**
		 * 预授信去提额链接
		 */
		@ProtoField(tag = 18, type = STRING)
		public final String preFcsUrl;
		
		/**
		 * 计息账户余额
		 */
		@ProtoField(tag = 19, type = STRING)
		public final String interestsBackBalance;
		
		/**
		 * 分期可用金额
		 */
		@ProtoField(tag = 20, type = STRING)
		public final String leftFcsCreditAmt;
		
		/**
		 * 是否显示现金分期入口
		 */
		@ProtoField(tag = 21, type = STRING)
		public final String isShowCashInstallment;
		
		/**
		 * 额度分期状态
		 */
		@ProtoField(tag = 22, type = STRING)
		public final String quotaShowType;
		
		/**
		 * 现金分期状态描述文案
		 */
		@ProtoField(tag = 23, type = STRING)
		public final String cashCreditAmtStatus;
		
		/**
		 * 授信页面信息
		 */
		@ProtoField(tag = 24, type = STRING)
		public final String leftCreditAmtName;
		
		/**
		 * 现金分期信息
		 */
		@ProtoField(tag = 25, type = STRING)
		public final String leftCashCreditAmtName;
		
		/**
		 * 分期页面信息
		 */
		@ProtoField(tag = 26, type = STRING)
		public final String leftFcsCreditName;
		
		/**
		 * 已绑定的银行卡数量
		 */
		@ProtoField(tag = 27, type = STRING)
		public final String bankCardCount;

		/**
		 * 智能账户冻结跳转链接
		 */
		@ProtoField(tag = 28, type = STRING)
		public final String kyhFrozenUrl;

		/**
		 * The argument list must follow the public constructor's parameter order exactly. Every
		 * parameter is a String, so swapping two of them still compiles and silently puts a value
		 * in the wrong field.
		 */
		private SummarizeInfo(Builder builder) {
			this(builder.memAcctcodeBalance, 
					builder.fpdBalance, 
					builder.totalAmt, 
					builder.totalAssets, 
					builder.kyhStatus, 
					builder.amt, 
					builder.fee, 
					builder.leftCashCreditAmt,
					builder.voucherCount,
					builder.ticketCount, 
					builder.cardCount, 
					builder.accStatus,
					builder.totalFee,
					builder.cashCreditUrl,
					builder.kyhFrozenStatus,
					builder.isShowPreQuotaAmt,
					builder.preFcsAmt,
					builder.preFcsUrl,
					builder.interestsBackBalance,
					builder.leftFcsCreditAmt,
					builder.isShowCashInstallment,
					builder.quotaShowType,
					builder.cashCreditAmtStatus,
					builder.leftCreditAmtName,
					builder.leftCashCreditAmtName,
					builder.leftFcsCreditName,
					builder.bankCardCount,
					builder.kyhFrozenUrl);
			// Hands the builder to Message after the fields are set, so anything it holds beyond
			// the named fields, such as unknown tags read off the wire, stays with the message and
			// is written again on re-encoding.
			setBuilder(builder);
		}

		/**
		 * Parameters follow tag order 1 to 28. Nothing is validated or defaulted, and null is
		 * stored as null. Adding a field means updating this constructor, equals, hashCode, both
		 * Builder constructors and a setter, or that field will be dropped or ignored.
		 */
		public SummarizeInfo(String memAcctcodeBalance, String fpdBalance,
				String totalAmt, String totalAssets, String kyhStatus, String amt,
				String fee, String leftCashCreditAmt, String voucherCount, String ticketCount,
				String cardCount, String accStatus, String totalFee,
				String cashCreditUrl, String kyhFrozenStatus, String isShowPreQuotaAmt,
				String preFcsAmt, String preFcsUrl, String interestsBackBalance,
				String leftFcsCreditAmt, String isShowCashInstallment, String quotaShowType,
				String cashCreditAmtStatus, String leftCreditAmtName, String leftCashCreditAmtName,
				String leftFcsCreditName, String bankCardCount, String kyhFrozenUrl) {
			super();
			this.memAcctcodeBalance = memAcctcodeBalance;
			this.fpdBalance = fpdBalance;
			this.totalAmt = totalAmt;
			this.totalAssets = totalAssets;
			this.kyhStatus = kyhStatus;
			this.amt = amt;
			this.fee = fee;
			this.leftCashCreditAmt = leftCashCreditAmt;
			this.voucherCount = voucherCount;
			this.ticketCount = ticketCount;
			this.cardCount = cardCount;
			this.accStatus = accStatus;
			this.totalFee = totalFee;
			this.cashCreditUrl = cashCreditUrl;
			this.kyhFrozenStatus = kyhFrozenStatus;
			this.isShowPreQuotaAmt = isShowPreQuotaAmt;
			this.preFcsAmt = preFcsAmt;
			this.preFcsUrl = preFcsUrl;
			this.interestsBackBalance = interestsBackBalance;
			this.leftFcsCreditAmt = leftFcsCreditAmt;
			this.isShowCashInstallment = isShowCashInstallment;
			this.quotaShowType = quotaShowType;
			this.cashCreditAmtStatus = cashCreditAmtStatus;
			this.leftCreditAmtName = leftCreditAmtName;
			this.leftCashCreditAmtName = leftCashCreditAmtName;
			this.leftFcsCreditName = leftFcsCreditName;
			this.bankCardCount = bankCardCount;
			this.kyhFrozenUrl = kyhFrozenUrl;
		}

		@Override
		public final boolean equals(Object obj) {
			if (obj == this) {
				 return true;
			}
			if (!(obj instanceof SummarizeInfo)) {
				return false;
			}
			SummarizeInfo info = (SummarizeInfo)obj;
			// Each comparison goes through Message's two-argument equals, so two nulls count as
			// equal and a null never equals a non-null value. Only the 28 named fields are
			// compared. The class is final, so the instanceof check above keeps equals symmetric.
			return equals(memAcctcodeBalance, info.memAcctcodeBalance) && 
					equals(fpdBalance, info.fpdBalance) && 
					equals(totalAmt, info.totalAmt) && 
					equals(totalAssets, info.totalAssets) && 
					equals(kyhStatus, info.kyhStatus) &&
					equals(amt, info.amt) &&
					equals(fee, info.fee) &&
					equals(leftCashCreditAmt,info.leftCashCreditAmt) && 
					equals(voucherCount, info.voucherCount) && 
					equals(ticketCount, info.ticketCount) && 
					equals(cardCount, info.cardCount) &&
					equals(accStatus, info.accStatus) &&
					equals(totalFee, info.totalFee) &&
					equals(cashCreditUrl, info.cashCreditUrl) &&
					equals(kyhFrozenStatus, info.kyhFrozenStatus) &&
					equals(isShowPreQuotaAmt, info.isShowPreQuotaAmt) &&
					equals(preFcsAmt, info.preFcsAmt) &&
					equals(preFcsUrl, info.preFcsUrl) &&
					equals(interestsBackBalance, info.interestsBackBalance) &&
					equals(leftFcsCreditAmt, info.leftFcsCreditAmt) &&
					equals(isShowCashInstallment, info.isShowCashInstallment) &&
					equals(quotaShowType,info.quotaShowType) &&
					equals(cashCreditAmtStatus,info.cashCreditAmtStatus) &&
					equals(leftCreditAmtName,info.leftCreditAmtName) &&
					equals(leftCashCreditAmtName,info.leftCashCreditAmtName) &&
					equals(leftFcsCreditName,info.leftFcsCreditName) &&
					equals(bankCardCount,info.bankCardCount) &&
					equals(kyhFrozenUrl,info.kyhFrozenUrl);
		}

		@Override
		public final int hashCode() {
			// The hash is cached in Message's hashCode field. This is sound only because every
			// field is final and Strings are immutable.
			int result = hashCode;
			// Zero means the hash has not been computed yet. A message whose fields genuinely hash
			// to 0, for example one with every field null, is recomputed on each call and still
			// gives the right result.
			if (result == 0) {
				result = memAcctcodeBalance != null ? memAcctcodeBalance.hashCode() : 0;
				// Each step multiplies the running value by 37 and adds the next field's hash,
				// with null counting as 0. If only kyhFrozenUrl is "a", the result is 97. If only
				// memAcctcodeBalance is "a", it is 97 multiplied by 37 twenty-seven times, and int
				// overflow simply wraps around. The field order here must match equals, or equal
				// messages could hash differently.
				result = result * 37 + (fpdBalance != null ? fpdBalance.hashCode() : 0);
				result = result * 37 + (totalAmt != null ? totalAmt.hashCode() : 0);
				result = result * 37 + (totalAssets != null ? totalAssets.hashCode() : 0);
				result = result * 37 + (kyhStatus != null ? kyhStatus.hashCode() : 0);
				result = result * 37 + (amt != null ? amt.hashCode() : 0);
				result = result * 37 + (fee != null ? fee.hashCode() : 0);
				result = result * 37 + (leftCashCreditAmt != null ? leftCashCreditAmt.hashCode() : 0);
				result = result * 37 + (voucherCount != null ? voucherCount.hashCode() : 0);
				result = result * 37 + (ticketCount != null ? ticketCount.hashCode() : 0);
				result = result * 37 + (cardCount != null ? cardCount.hashCode() : 0);
				result = result * 37 + (accStatus != null ? accStatus.hashCode() : 0);
				result = result * 37 + (totalFee != null ? totalFee.hashCode() : 0);
				result = result * 37 + (cashCreditUrl != null ? cashCreditUrl.hashCode() : 0);
				result = result * 37 + (kyhFrozenStatus != null ? kyhFrozenStatus.hashCode() : 0);
				result = result * 37 + (isShowPreQuotaAmt != null ? isShowPreQuotaAmt.hashCode() : 0);
				result = result * 37 + (preFcsAmt != null ? preFcsAmt.hashCode() : 0);
				result = result * 37 + (preFcsUrl != null ? preFcsUrl.hashCode() : 0);
				result = result * 37 + (interestsBackBalance != null ? interestsBackBalance.hashCode() : 0);
				result = result * 37 + (leftFcsCreditAmt != null ? leftFcsCreditAmt.hashCode() : 0);
				result = result * 37 + (isShowCashInstallment != null ? isShowCashInstallment.hashCode() : 0);
				result = result * 37 + (quotaShowType != null ? quotaShowType.hashCode() : 0);
				result = result * 37 + (cashCreditAmtStatus != null ? cashCreditAmtStatus.hashCode() : 0);
				result = result * 37 + (leftCreditAmtName != null ? leftCreditAmtName.hashCode() : 0);
				result = result * 37 + (leftCashCreditAmtName != null ? leftCashCreditAmtName.hashCode() : 0);
				result = result * 37 + (leftFcsCreditName != null ? leftFcsCreditName.hashCode() : 0);
				result = result * 37 + (bankCardCount != null ? bankCardCount.hashCode() : 0);
				result = result * 37 + (kyhFrozenUrl != null ? kyhFrozenUrl.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}
		
		
		/**
		 * A builder is not thread-safe: its fields are public and mutable, and the setters return
		 * this so calls can be chained. Each build() call produces an independent immutable
		 * message, so later changes to the builder never reach a message that was already built.
		 */
		public static final class Builder extends Message.Builder<SummarizeInfo> {

			public String memAcctcodeBalance;
			public  String fpdBalance;
			public  String totalAmt;
			public  String totalAssets;
			public  String kyhStatus;
			public  String amt;
			public  String fee;
			public String leftCashCreditAmt;
			public  String voucherCount;
			public  String ticketCount;
			public  String cardCount;

			public  String accStatus;
			public  String totalFee;
			public  String cashCreditUrl;
			public  String kyhFrozenStatus;
			
			public  String isShowPreQuotaAmt;
			public  String preFcsAmt;
			public  String preFcsUrl;
			public  String interestsBackBalance;
			public  String leftFcsCreditAmt;
			public  String isShowCashInstallment;
			public  String quotaShowType;
			
			public  String cashCreditAmtStatus;
			public  String leftCreditAmtName;
			public  String leftCashCreditAmtName;
			public  String leftFcsCreditName;
			public  String bankCardCount;
			public  String kyhFrozenUrl;
			
			/**
			 * Every field starts as null. None of the DEFAULT_ values is applied.
			 */
			public Builder(){
			}
			
			public Builder(SummarizeInfo mSummarizeInfo) {
				// Runs before the null check, so the superclass sees the source message, and any
				// extra data it carries, before the named fields are copied.
				super(mSummarizeInfo);
					// A null source gives an empty builder, the same as the no-argument
					// constructor.
					if (mSummarizeInfo == null) {
						return ;
					}
					// Copies the references. Because Strings are immutable, changing the builder
					// afterwards leaves the source message untouched.
					this.memAcctcodeBalance = mSummarizeInfo.memAcctcodeBalance;
					this.fpdBalance = mSummarizeInfo.fpdBalance;
					this.totalAmt = mSummarizeInfo.totalAmt;
					this.totalAssets = mSummarizeInfo.totalAssets;
					this.kyhStatus = mSummarizeInfo.kyhStatus;
					this.amt = mSummarizeInfo.amt;
					this.fee = mSummarizeInfo.fee;
					this.leftCashCreditAmt = mSummarizeInfo.leftCashCreditAmt;
					this.voucherCount = mSummarizeInfo.voucherCount;
					this.ticketCount = mSummarizeInfo.ticketCount;
					this.cardCount = mSummarizeInfo.cardCount;
					
					this.accStatus = mSummarizeInfo.accStatus;
					this.totalFee = mSummarizeInfo.totalFee;
					this.cashCreditUrl = mSummarizeInfo.cashCreditUrl;
					this.kyhFrozenStatus = mSummarizeInfo.kyhFrozenStatus;
					this.isShowPreQuotaAmt = mSummarizeInfo.isShowPreQuotaAmt;
					this.preFcsAmt = mSummarizeInfo.preFcsAmt;
					this.preFcsUrl = mSummarizeInfo.preFcsUrl;
					
					this.interestsBackBalance = mSummarizeInfo.interestsBackBalance;
					this.leftFcsCreditAmt = mSummarizeInfo.leftFcsCreditAmt;
					this.isShowCashInstallment = mSummarizeInfo.isShowCashInstallment;
					this.quotaShowType = mSummarizeInfo.quotaShowType;
					this.cashCreditAmtStatus = mSummarizeInfo.cashCreditAmtStatus;
					this.leftCreditAmtName = mSummarizeInfo.leftCreditAmtName;
					this.leftCashCreditAmtName = mSummarizeInfo.leftCashCreditAmtName;
					this.leftFcsCreditName = mSummarizeInfo.leftFcsCreditName;
					this.bankCardCount = mSummarizeInfo.bankCardCount;
					this.kyhFrozenUrl = mSummarizeInfo.kyhFrozenUrl;
			}
			
			/**
			 * 账户余额
			 * @param memAcctcodeBalance
			 * @return
			 */
			public final Builder memAcctcodeBalance(String memAcctcodeBalance){
				this.memAcctcodeBalance = memAcctcodeBalance;
				return this;
			}
			
			/**
			 * 余额理财
			 * @param fpdBalance
			 * @return
			 */
			public final Builder fpdBalance(String fpdBalance){
				this.fpdBalance = fpdBalance;
				return this;
			}
			/**
			 * 合计提现额度
			 * @param totalAmt
			 * @return
			 */
			public final Builder totalAmt(String totalAmt){
				this.totalAmt = totalAmt;
				return this;
			}
			
			/**
			 * 总的账户余额(账户余额+余额理财)
			 * @param totalAssets
			 * @return
			 */
			public final Builder totalAssets(String totalAssets){
				this.totalAssets = totalAssets;
				return this;
			}
			
			/**
			 * 智能账户状态
			 * @param kyhStatus
			 * @return
			 */
			public final Builder kyhStatus(String kyhStatus){
				this.kyhStatus = kyhStatus;
				return this;
			}			
			/**
			 * 当前要提现额度
			 * @param amt
			 * @return
			 */
			public final Builder amt(String amt){
				this.amt = amt;
				return this;
			}
			
			/**
			 * 提现手续费
			 * @param fee
			 * @return
			 */
			public final Builder fee(String fee){
				this.fee = fee;
				return this;
			}
			
			/**
			 * 现金分期可用金额
			 * 
			 * @param leftCashCreditAmt
			 * @return
			 */
			public final Builder leftCashCreditAmt(String leftCashCreditAmt) {
				this.leftCashCreditAmt = leftCashCreditAmt;
				return this;
			}
			
			/**
			 * 代金券个数
			 * @param voucherCount
			 * @return
			 */ 
			public final Builder voucherCount(String voucherCount){
				this.voucherCount = voucherCount;
				return this;
			}
			
			/**
			 * 优惠券个数
			 * @param ticketCount
			 * @return
			 */
			public final Builder ticketCount(String ticketCount){
				this.ticketCount = ticketCount;
				return this;
			}
			
			/**
			 * 已绑卡数量
			 * @param cardCount
			 * @return
			 */
			public final Builder cardCount(String cardCount){
				this.cardCount = cardCount;
				return this;
			}
			
			/**
			 * 账户状态
			 * @param accStatus
			 * @return
			 */
			public final Builder accStatus(String accStatus){
				this.accStatus = accStatus;
				return this;
			}
			
			/**
			 * 真实手续费
			 * @param totalFee
			 * @return
			 */
			public final Builder totalFee(String totalFee){
				this.totalFee = totalFee;
				return this;
			}
			
			/**
			 * 现金分期跳转链接
			 * @param cashCreditUrl
			 * @return
			 */
			public final Builder cashCreditUrl(String cashCreditUrl){
				this.cashCreditUrl = cashCreditUrl;
				return this;
			}
			
			/**
			 * 智能账户冻结状态
			 * @param kyhFrozenStatus
			 * @return
			 */
			public final Builder kyhFrozenStatus(String kyhFrozenStatus){
				this.kyhFrozenStatus = kyhFrozenStatus;
				return this;
			}
			
			/**
			 * 是否显示预授信额度
			 * @param isShowPreQuotaAmt
			 * @return
			 */
			public final Builder isShowPreQuotaAmt(String isShowPreQuotaAmt){
				this.isShowPreQuotaAmt = isShowPreQuotaAmt;
				return this;
			}
			
			/**
			 * 预授信额度
			 * @param preFcsAmt
			 * @return
			 */
			public final Builder preFcsAmt(String preFcsAmt){
				this.preFcsAmt = preFcsAmt;
				return this;
			}
			
			
			/**
			 * 预授信去提额链接
			 * @param preFcsUrl
			 * @return
			 */
			public final Builder preFcsUrl(String preFcsUrl){
				this.preFcsUrl = preFcsUrl;
				return this;
			}
			

			
			/**
			 * 计息账户余额
			 * @param interestsBackBalance
			 * @return
			 */
			public final Builder interestsBackBalance(String interestsBackBalance){
				this.interestsBackBalance = interestsBackBalance;
				return this;
			}
			
			
			/**
			 * 分期可用金额
			 * @param leftFcsCreditAmt
			 * @return
			 */
			public final Builder leftFcsCreditAmt(String leftFcsCreditAmt){
				this.leftFcsCreditAmt = leftFcsCreditAmt;
				return this;
			}
			
			/**
			 * 是否显示现金分期入口
			 * @param isShowCashInstallment
			 * @return
			 */
			public final Builder isShowCashInstallment(String isShowCashInstallment){
				this.isShowCashInstallment = isShowCashInstallment;
				return this;
			}
			
			/**
			 * 额度分期状态
			 * @param quotaShowType
			 * @return
			 */
			public final Builder quotaShowType(String quotaShowType){
				this.quotaShowType = quotaShowType;
				return this;
			}
			
			/**
			 * 现金分期状态描述文案
			 * @param cashCreditAmtStatus
			 * @return
			 */
			public final Builder cashCreditAmtStatus(String cashCreditAmtStatus){
				this.cashCreditAmtStatus = cashCreditAmtStatus;
				return this;
			}
			
			/**
			 * 授信页面信息
			 * @param leftCreditAmtName
			 * @return
			 */
			public final Builder leftCreditAmtName(String leftCreditAmtName){
				this.leftCreditAmtName = leftCreditAmtName;
				return this;
			}
			
			/**
			 * 现金分期信息
			 * @param leftCashCreditAmtName
			 * @return
			 */
			public final Builder leftCashCreditAmtName(String leftCashCreditAmtName){
				this.leftCashCreditAmtName = leftCashCreditAmtName;
				return this;
			}
			
			
			/**
			 * 分期页面信息
			 * @param leftFcsCreditName
			 * @return
			 */
			public final Builder leftFcsCreditName(String leftFcsCreditName){
				this.leftFcsCreditName = leftFcsCreditName;
				return this;
			}
			
			/**
			 * 已绑定的银行卡数量
			 * @param bankCardCount
			 * @return
			 */
			public final Builder bankCardCount(String bankCardCount){
				this.bankCardCount = bankCardCount;
				return this;
			}
			
			/**
			 * 智能账户冻结跳转链接
			 * @param kyhFrozenUrl
			 * @return
			 */
			public final Builder kyhFrozenUrl(String kyhFrozenUrl){
				this.kyhFrozenUrl = kyhFrozenUrl;
				return this;
			}

			/**
			 * Each call returns a new message reflecting the builder's current values, and nothing
			 * requires a field to be set first. An untouched builder yields a message with all 28
			 * fields null.
			 */
			@Override
			public final SummarizeInfo build() {
				return new SummarizeInfo(this);
			}
			
		}

	}

    /**
     * Immutable card and holder details. Tags 1 to 7 follow the constructor's parameter order,
     * which is not the order of the same-named fields in Content.
     */
    public static final class CardInfo extends Message {

        /**
         * Message is serializable. Changing this value makes previously serialized instances
         * unreadable.
         */
        private static final long serialVersionUID = 0L;

        /**
         * None of the constructors applies these defaults. A field left unset stays null rather
         * than taking the constant.
         */
        public static final String DEFAULT_PHONENO = "";
        public static final String DEFAULT_HOLDERNAME = "";
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_BANKNAME = "";

        /**
         * 手机号
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String phoneNo;


        /**
         * 姓名
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String holderName;


        /**
         * 身份证号码
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String id;


        /**
         * 卡号
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String pan;


        /**
         * 银行ID
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String bankId;


        /**
         * 卡类型
         */
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String cardType;


        /**
         * 银行名称
         */
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String bankName;

        /**
         * All seven parameters are Strings in tag order, so swapping two arguments still compiles
         * and silently stores values in the wrong fields. The builder's named setters avoid that
         * risk.
         */
        public CardInfo(String phoneNo, String holderName, String id, String pan, String bankId, String cardType, String bankName) {
            this.phoneNo = phoneNo;
            this.holderName = holderName;
            this.id = id;
            this.pan = pan;
            this.bankId = bankId;
            this.cardType = cardType;
            this.bankName = bankName;
        }

        /**
         * Java requires this(...) to come first, so setBuilder always runs after every field is
         * already assigned from the builder.
         */
        private CardInfo(Builder builder) {
            this(builder.phoneNo, builder.holderName, builder.id, builder.pan, builder.bankId, builder.cardType, builder.bankName);
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) return true;
            // The instanceof test also rejects null. Because the class is final, a subclass can
            // never make equals asymmetric.
            if (!(object instanceof CardInfo)) return false;
            CardInfo other = (CardInfo) object;
            // Only the fields listed here take part in equality. The inherited two-argument helper
            // treats two nulls as equal. Any field added to the class must be added here and to
            // hashCode, or equal messages could hash differently.
            return equals(phoneNo, other.phoneNo)
                    && equals(holderName, other.holderName)
                    && equals(id, other.id)
                    && equals(pan, other.pan)
                    && equals(bankId, other.bankId)
                    && equals(cardType, other.cardType)
                    && equals(bankName, other.bankName);
        }

        @Override
        public final int hashCode() {
            // The result is cached in the inherited hashCode field, and 0 means it has not been
            // computed yet. The cache is sound only because every field is final. If a set of
            // values really hashes to 0, it is recomputed on each call, which gives the same
            // answer.
            int result = hashCode;
            if (result == 0) {
                // Each step multiplies the running value by 37 and adds the next field's hash,
                // with null counting as 0. Reordering these lines changes every hash. Int
                // arithmetic wraps silently, so large or negative results are normal.
                result = phoneNo != null ? phoneNo.hashCode() : 0;
                result = result * 37 + (holderName != null ? holderName.hashCode() : 0);
                result = result * 37 + (id != null ? id.hashCode() : 0);
                result = result * 37 + (pan != null ? pan.hashCode() : 0);
                result = result * 37 + (bankId != null ? bankId.hashCode() : 0);
                result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
                result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<CardInfo> {

            public String phoneNo;
            public String holderName;
            public String id;
            public String pan;
            public String bankId;
            public String cardType;
            public String bankName;

            public Builder() {
            }

            /**
             * super(message) must run first. The early return then keeps a null message from being
             * dereferenced, giving an empty builder instead.
             */
            public Builder(CardInfo message) {
                super(message);
                if (message == null) return;
                // Plain reference copies. This is enough because every field is an immutable
                // String.
                this.phoneNo = message.phoneNo;
                this.holderName = message.holderName;
                this.id = message.id;
                this.pan = message.pan;
                this.bankId = message.bankId;
                this.cardType = message.cardType;
                this.bankName = message.bankName;
            }


            /**
             * 手机号
             */
            public final Builder phoneNo(String phoneNo) {
                // Setters accept null, which clears the field, and they return this so calls can
                // be chained.
                this.phoneNo = phoneNo;
                return this;
            }


            /**
             * 姓名
             */
            public final Builder holderName(String holderName) {
                this.holderName = holderName;
                return this;
            }


            /**
             * 身份证号码
             */
            public final Builder id(String id) {
                this.id = id;
                return this;
            }


            /**
             * 卡号
             */
            public final Builder pan(String pan) {
                this.pan = pan;
                return this;
            }


            /**
             * 银行ID
             */
            public final Builder bankId(String bankId) {
                this.bankId = bankId;
                return this;
            }


            /**
             * 卡类型
             */
            public final Builder cardType(String cardType) {
                this.cardType = cardType;
                return this;
            }


            /**
             * 银行名称
             */
            public final Builder bankName(String bankName) {
                this.bankName = bankName;
                return this;
            }

            /**
             * build does no validation. Every field of the result may be null, and the builder can
             * be reused or changed afterwards without affecting messages already built.
             */
            @Override
            public final CardInfo build() {
                return new CardInfo(this);
            }
        }

    }

    /**
     * Immutable record of one login attempt. loginTime and loginResult are free-form strings, and
     * no format or value set is enforced here.
     */
    public static final class UserAppLoginInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_LOGINTYPE = "";
        public static final String DEFAULT_LOGINTIME = "";
        public static final String DEFAULT_WIFINAME = "";
        public static final String DEFAULT_WIFIDOMAIN = "";
        public static final String DEFAULT_LOGINRESULT = "";

        /**
         * 登入类型
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String loginType;


        /**
         * 登入时间
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String loginTime;


        /**
         * wifi名称
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String wifiName;


        /**
         * Tag 4 sits between wifiName and loginResult. The positional constructor expects it in
         * that same slot.
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String wifiDomain;


        /**
         * 登入结果
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String loginResult;

        /**
         * All five parameters are Strings in tag order, so an argument swap compiles silently.
         */
        public UserAppLoginInfo(String loginType, String loginTime, String wifiName, String wifiDomain, String loginResult) {
            this.loginType = loginType;
            this.loginTime = loginTime;
            this.wifiName = wifiName;
            this.wifiDomain = wifiDomain;
            this.loginResult = loginResult;
        }

        /**
         * this(...) must come first, so setBuilder runs after the fields are set.
         */
        private UserAppLoginInfo(Builder builder) {
            this(builder.loginType, builder.loginTime, builder.wifiName, builder.wifiDomain, builder.loginResult);
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) return true;
            if (!(object instanceof UserAppLoginInfo)) return false;
            UserAppLoginInfo other = (UserAppLoginInfo) object;
            return equals(loginType, other.loginType)
                    && equals(loginTime, other.loginTime)
                    && equals(wifiName, other.wifiName)
                    && equals(wifiDomain, other.wifiDomain)
                    && equals(loginResult, other.loginResult);
        }

        @Override
        public final int hashCode() {
            // Same cache rule as CardInfo: 0 means not computed, and the fields are folded in
            // declaration order with multiplier 37.
            int result = hashCode;
            if (result == 0) {
                result = loginType != null ? loginType.hashCode() : 0;
                result = result * 37 + (loginTime != null ? loginTime.hashCode() : 0);
                result = result * 37 + (wifiName != null ? wifiName.hashCode() : 0);
                result = result * 37 + (wifiDomain != null ? wifiDomain.hashCode() : 0);
                result = result * 37 + (loginResult != null ? loginResult.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<UserAppLoginInfo> {

            public String loginType;
            public String loginTime;
            public String wifiName;
            public String wifiDomain;
            public String loginResult;

            public Builder() {
            }

            /**
             * A null message gives an empty builder; otherwise the five fields are copied by
             * reference.
             */
            public Builder(UserAppLoginInfo message) {
                super(message);
                if (message == null) return;
                this.loginType = message.loginType;
                this.loginTime = message.loginTime;
                this.wifiName = message.wifiName;
                this.wifiDomain = message.wifiDomain;
                this.loginResult = message.loginResult;
            }


            /**
             * 登入类型
             */
            public final Builder loginType(String loginType) {
                this.loginType = loginType;
                return this;
            }


            /**
             * 登入时间
             */
            public final Builder loginTime(String loginTime) {
                this.loginTime = loginTime;
                return this;
            }


            /**
             * wifi名称
             */
            public final Builder wifiName(String wifiName) {
                this.wifiName = wifiName;
                return this;
            }


            /**
             * Same contract as the other setters: null clears the field, and the builder is
             * returned for chaining.
             */
            public final Builder wifiDomain(String wifiDomain) {
                this.wifiDomain = wifiDomain;
                return this;
            }


            /**
             * 登入结果
             */
            public final Builder loginResult(String loginResult) {
                this.loginResult = loginResult;
                return this;
            }

            /**
             * No field is required, so the result may have every field null.
             */
            @Override
            public final UserAppLoginInfo build() {
                return new UserAppLoginInfo(this);
            }
        }

    }

    /**
     * Immutable share payload. needRealNameFlg is a string flag, and no set of allowed values is
     * checked here.
     */
    public static final class ShareInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_SHARETYPE = "";
        public static final String DEFAULT_SHARETITLE = "";
        public static final String DEFAULT_SHARELINKURL = "";
        public static final String DEFAULT_SHAREDES = "";
        public static final String DEFAULT_SHAREIMAGEURL = "";
        public static final String DEFAULT_NEEDREALNAMEFLG = "";

        /**
         * 分享类型
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String shareType;


        /**
         * 分享标题
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String shareTitle;


        /**
         * 分享连接
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String shareLinkUrl;


        /**
         * 分享描述
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String shareDes;


        /**
         * 分享图片
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String shareImageUrl;


        /**
         * 是否需要实名认证
         */
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String needRealNameFlg;

        /**
         * All six parameters are Strings in tag order, so an argument swap compiles silently.
         */
        public ShareInfo(String shareType, String shareTitle, String shareLinkUrl, String shareDes, String shareImageUrl, String needRealNameFlg) {
            this.shareType = shareType;
            this.shareTitle = shareTitle;
            this.shareLinkUrl = shareLinkUrl;
            this.shareDes = shareDes;
            this.shareImageUrl = shareImageUrl;
            this.needRealNameFlg = needRealNameFlg;
        }

        /**
         * this(...) must come first, so setBuilder runs after the fields are set.
         */
        private ShareInfo(Builder builder) {
            this(builder.shareType, builder.shareTitle, builder.shareLinkUrl, builder.shareDes, builder.shareImageUrl, builder.needRealNameFlg);
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) return true;
            if (!(object instanceof ShareInfo)) return false;
            ShareInfo other = (ShareInfo) object;
            return equals(shareType, other.shareType)
                    && equals(shareTitle, other.shareTitle)
                    && equals(shareLinkUrl, other.shareLinkUrl)
                    && equals(shareDes, other.shareDes)
                    && equals(shareImageUrl, other.shareImageUrl)
                    && equals(needRealNameFlg, other.needRealNameFlg);
        }

        @Override
        public final int hashCode() {
            // Same cache rule as CardInfo: 0 means not computed, and the six fields are folded in
            // declaration order with multiplier 37.
            int result = hashCode;
            if (result == 0) {
                result = shareType != null ? shareType.hashCode() : 0;
                result = result * 37 + (shareTitle != null ? shareTitle.hashCode() : 0);
                result = result * 37 + (shareLinkUrl != null ? shareLinkUrl.hashCode() : 0);
                result = result * 37 + (shareDes != null ? shareDes.hashCode() : 0);
                result = result * 37 + (shareImageUrl != null ? shareImageUrl.hashCode() : 0);
                result = result * 37 + (needRealNameFlg != null ? needRealNameFlg.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<ShareInfo> {

            public String shareType;
            public String shareTitle;
            public String shareLinkUrl;
            public String shareDes;
            public String shareImageUrl;
            public String needRealNameFlg;

            public Builder() {
            }

            /**
             * A null message gives an empty builder; otherwise the six fields are copied by
             * reference.
             */
            public Builder(ShareInfo message) {
                super(message);
                if (message == null) return;
                this.shareType = message.shareType;
                this.shareTitle = message.shareTitle;
                this.shareLinkUrl = message.shareLinkUrl;
                this.shareDes = message.shareDes;
                this.shareImageUrl = message.shareImageUrl;
                this.needRealNameFlg = message.needRealNameFlg;
            }


            /**
             * 分享类型
             */
            public final Builder shareType(String shareType) {
                this.shareType = shareType;
                return this;
            }


            /**
             * 分享标题
             */
            public final Builder shareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
                return this;
            }


            /**
             * 分享连接
             */
            public final Builder shareLinkUrl(String shareLinkUrl) {
                this.shareLinkUrl = shareLinkUrl;
                return this;
            }


            /**
             * 分享描述
             */
            public final Builder shareDes(String shareDes) {
                this.shareDes = shareDes;
                return this;
            }


            /**
             * 分享图片
             */
            public final Builder shareImageUrl(String shareImageUrl) {
                this.shareImageUrl = shareImageUrl;
                return this;
            }


            /**
             * 是否需要实名认证
             */
            public final Builder needRealNameFlg(String needRealNameFlg) {
                this.needRealNameFlg = needRealNameFlg;
                return this;
            }

            /**
             * No field is required, so any of them may be null in the result.
             */
            @Override
            public final ShareInfo build() {
                return new ShareInfo(this);
            }
        }

    }

    /**
     * Immutable description of a downloadable shared package. Nothing here checks md5 against
     * downloaded content, and md5 is tag 4 here but tag 5 in ResourceInfo.
     */
    public static final class CommonZipInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_COMMONZIPID = "";
        public static final String DEFAULT_COMMONZIPNAME = "";
        public static final String DEFAULT_COMMONZIPURL = "";
        public static final String DEFAULT_MD5 = "";

        /**
         * 公用ID
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String commonZipId;


        /**
         * 公用文件名
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String commonZipName;


        /**
         * 公用资源包下载地址
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String commonZipUrl;


        /**
         * 公用资源包md5
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String md5;

        /**
         * All four parameters are Strings in tag order, so an argument swap compiles silently.
         */
        public CommonZipInfo(String commonZipId, String commonZipName, String commonZipUrl, String md5) {
            this.commonZipId = commonZipId;
            this.commonZipName = commonZipName;
            this.commonZipUrl = commonZipUrl;
            this.md5 = md5;
        }

        /**
         * this(...) must come first, so setBuilder runs after the fields are set.
         */
        private CommonZipInfo(Builder builder) {
            this(builder.commonZipId, builder.commonZipName, builder.commonZipUrl, builder.md5);
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) return true;
            if (!(object instanceof CommonZipInfo)) return false;
            CommonZipInfo other = (CommonZipInfo) object;
            return equals(commonZipId, other.commonZipId)
                    && equals(commonZipName, other.commonZipName)
                    && equals(commonZipUrl, other.commonZipUrl)
                    && equals(md5, other.md5);
        }

        @Override
        public final int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // Worked example: with commonZipId "a" (hash 97), md5 "b" (hash 98) and the other
                // two fields null, the result is 97*37*37*37 + 98 = 97*50653 + 98 = 4913439.
                result = commonZipId != null ? commonZipId.hashCode() : 0;
                result = result * 37 + (commonZipName != null ? commonZipName.hashCode() : 0);
                result = result * 37 + (commonZipUrl != null ? commonZipUrl.hashCode() : 0);
                result = result * 37 + (md5 != null ? md5.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<CommonZipInfo> {

            public String commonZipId;
            public String commonZipName;
            public String commonZipUrl;
            public String md5;

            public Builder() {
            }

            /**
             * A null message gives an empty builder; otherwise the four fields are copied by
             * reference.
             */
            public Builder(CommonZipInfo message) {
                super(message);
                if (message == null) return;
                this.commonZipId = message.commonZipId;
                this.commonZipName = message.commonZipName;
                this.commonZipUrl = message.commonZipUrl;
                this.md5 = message.md5;
            }


            /**
             * 公用ID
             */
            public final Builder commonZipId(String commonZipId) {
                this.commonZipId = commonZipId;
                return this;
            }


            /**
             * 公用文件名
             */
            public final Builder commonZipName(String commonZipName) {
                this.commonZipName = commonZipName;
                return this;
            }


            /**
             * 公用资源包下载地址
             */
            public final Builder commonZipUrl(String commonZipUrl) {
                this.commonZipUrl = commonZipUrl;
                return this;
            }


            /**
             * 公用资源包md5
             */
            public final Builder md5(String md5) {
                this.md5 = md5;
                return this;
            }

            /**
             * No field is required, so any of them may be null in the result.
             */
            @Override
            public final CommonZipInfo build() {
                return new CommonZipInfo(this);
            }
        }

    }

    /**
     * Same shape as CommonZipInfo plus resourceType at tag 3. That shifts resourceUrl to tag 4 and
     * md5 to tag 5, so the two types cannot be read as each other.
     */
    public static final class ResourceInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_RESOURCEID = "";
        public static final String DEFAULT_RESOURCENAME = "";
        public static final String DEFAULT_RESOURCETYPE = "";
        public static final String DEFAULT_RESOURCEURL = "";
        public static final String DEFAULT_MD5 = "";

        /**
         * 资源包ID
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String resourceId;


        /**
         * 资源包名称
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String resourceName;


        /**
         * 资源包类型
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String resourceType;


        /**
         * 资源包下载地址
         */
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String resourceUrl;


        /**
         * 资源包md5
         */
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String md5;

        /**
         * All five parameters are Strings in tag order, so an argument swap compiles silently.
         */
        public ResourceInfo(String resourceId, String resourceName, String resourceType, String resourceUrl, String md5) {
            this.resourceId = resourceId;
            this.resourceName = resourceName;
            this.resourceType = resourceType;
            this.resourceUrl = resourceUrl;
            this.md5 = md5;
        }

        /**
         * this(...) must come first, so setBuilder runs after the fields are set.
         */
        private ResourceInfo(Builder builder) {
            this(builder.resourceId, builder.resourceName, builder.resourceType, builder.resourceUrl, builder.md5);
            setBuilder(builder);
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) return true;
            if (!(object instanceof ResourceInfo)) return false;
            ResourceInfo other = (ResourceInfo) object;
            // Field-by-field comparison of the five declared fields only. Two nulls compare equal.
            return equals(resourceId, other.resourceId)
                    && equals(resourceName, other.resourceName)
                    && equals(resourceType, other.resourceType)
                    && equals(resourceUrl, other.resourceUrl)
                    && equals(md5, other.md5);
        }

        @Override
        public final int hashCode() {
            // Same cache rule as CardInfo: 0 means not computed, and the five fields are folded in
            // declaration order with multiplier 37.
            int result = hashCode;
            if (result == 0) {
                result = resourceId != null ? resourceId.hashCode() : 0;
                result = result * 37 + (resourceName != null ? resourceName.hashCode() : 0);
                result = result * 37 + (resourceType != null ? resourceType.hashCode() : 0);
                result = result * 37 + (resourceUrl != null ? resourceUrl.hashCode() : 0);
                result = result * 37 + (md5 != null ? md5.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<ResourceInfo> {

            public String resourceId;
            public String resourceName;
            public String resourceType;
            public String resourceUrl;
            public String md5;

            public Builder() {
            }

            /**
             * A null message gives an empty builder; otherwise the five fields are copied by
             * reference.
             */
            public Builder(ResourceInfo message) {
                super(message);
                if (message == null) return;
                this.resourceId = message.resourceId;
                this.resourceName = message.resourceName;
                this.resourceType = message.resourceType;
                this.resourceUrl = message.resourceUrl;
                this.md5 = message.md5;
            }


            /**
             * 资源包ID
             */
            public final Builder resourceId(String resourceId) {
                this.resourceId = resourceId;
                return this;
            }


            /**
             * 资源包名称
             */
            public final Builder resourceName(String resourceName) {
                this.resourceName = resourceName;
                return this;
            }


            /**
             * 资源包类型
             */
            public final Builder resourceType(String resourceType) {
                this.resourceType = resourceType;
                return this;
            }


            /**
             * 资源包下载地址
             */
            public final Builder resourceUrl(String resourceUrl) {
                this.resourceUrl = resourceUrl;
                return this;
            }


            /**
             * 资源包md5
             */
            public final Builder md5(String md5) {
                this.md5 = md5;
                return this;
            }

            /**
             * No field is required, so any of them may be null in the result.
             */
            @Override
            public final ResourceInfo build() {
                return new ResourceInfo(this);
            }
        }

    }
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


    /**
     * An immutable trade order message in which every field is an optional string. Amounts,
     * statuses and times stay as text and are not parsed or range-checked here.
     */
    public static final class AteTradeOrder extends Message {

        /**
         * Neither constructor applies these defaults, so a field that was never set stays null
         * rather than taking the value declared here.
         */
        public static final String DEFAULT_APPID = "";
        public static final String DEFAULT_BANKACCTID = "";
        public static final String DEFAULT_BANKACCTNAME = "";
        public static final String DEFAULT_BANKACCTTYPE = "";
        public static final String DEFAULT_CHANNELTYPE = "";
        public static final String DEFAULT_CREATETIME = "";
        public static final String DEFAULT_CURRENCYCODE = "";
        public static final String DEFAULT_EQUITYAMOUNT = "";
        public static final String DEFAULT_ERRORCODE = "";
        public static final String DEFAULT_ERRORINFO = "";
        public static final String DEFAULT_FUNCTIONCODE = "";
        public static final String DEFAULT_ISPLUS = "";
        public static final String DEFAULT_MEMO = "";
        public static final String DEFAULT_MERCHANTCODE = "";
        public static final String DEFAULT_MERCHANTNAME = "";
        public static final String DEFAULT_ORDERTYPE = "";
        public static final String DEFAULT_OUTTRADENO = "";
        public static final String DEFAULT_PAYAMOUNT = "";
        public static final String DEFAULT_PAYMODE = "";
        public static final String DEFAULT_PAYMODEINFO = "";
        public static final String DEFAULT_PAYSTATUS = "";
        public static final String DEFAULT_PRODUCTDESC = "";
        public static final String DEFAULT_PRODUCTTAG = "";
        public static final String DEFAULT_REFUNDAMOUNT = "";
        public static final String DEFAULT_REFUNDSTATUS = "";
        public static final String DEFAULT_SHOWAMOUNT = "";
        public static final String DEFAULT_SHOWSTATUS = "";
        public static final String DEFAULT_TRADEAMOUNT = "";
        public static final String DEFAULT_TRADEENDTIME = "";
        public static final String DEFAULT_TRADEID = "";
        public static final String DEFAULT_TRADESTATUS = "";
        /**
         * This is fixed at 0 so Java serialization does not depend on a computed class id.
         * Changing it makes instances serialized earlier unreadable.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Each value is identified in the encoded bytes by its tag number, not by its field name
         * or declaration order. Renaming a field keeps old payloads readable. Changing or reusing
         * a tag does not.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String appId;
        @ProtoField(tag = 26, type = Message.Datatype.STRING)
        public final String bankAcctId;
        @ProtoField(tag = 28, type = Message.Datatype.STRING)
        public final String bankAcctName;
        @ProtoField(tag = 27, type = Message.Datatype.STRING)
        public final String bankAcctType;
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String channelType;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String createTime;
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String currencyCode;
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String equityAmount;
        @ProtoField(tag = 24, type = Message.Datatype.STRING)
        public final String errorCode;
        @ProtoField(tag = 25, type = Message.Datatype.STRING)
        public final String errorInfo;
        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String functionCode;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String isPlus;
        @ProtoField(tag = 31, type = Message.Datatype.STRING)
        public final String memo;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String merchantCode;
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String merchantName;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String orderType;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String outTradeNo;
        @ProtoField(tag = 29, type = Message.Datatype.STRING)
        public final String payAmount;
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String payMode;
        @ProtoField(tag = 30, type = Message.Datatype.STRING)
        public final String payModeInfo;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String payStatus;
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String productDesc;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String productTag;
        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String refundAmount;
        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String refundStatus;
        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String showAmount;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String showStatus;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String tradeAmount;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String tradeEndTime;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String tradeId;
        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String tradeStatus;

        /**
         * The arguments are positional and all are String, so swapping two of them still compiles
         * but silently moves data into the wrong field. This list must follow the public
         * constructor's parameter order, which is neither the field order nor the tag order.
         */
        private AteTradeOrder(Builder builder) {
            this(builder.appId, builder.merchantCode, builder.outTradeNo, builder.tradeId, builder.isPlus,
                 builder.tradeAmount, builder.orderType, builder.showStatus, builder.createTime, builder.tradeEndTime,
                 builder.payStatus, builder.equityAmount, builder.productTag, builder.productDesc, builder.merchantName,
                 builder.channelType, builder.payMode, builder.functionCode, builder.currencyCode, builder.refundAmount,
                 builder.refundStatus, builder.showAmount, builder.tradeStatus, builder.errorCode, builder.errorInfo,
                 builder.bankAcctId, builder.bankAcctType, builder.bankAcctName, builder.payAmount, builder.payModeInfo,
                 builder.memo);
            // This runs after every field is assigned, because the this(...) call has to come
            // first. It carries the builder's unknown fields into the message, so they are kept
            // when the message is encoded again.
            setBuilder(builder);
        }

        /**
         * Every parameter may be null, which leaves that field absent when encoded. Nothing is
         * checked or defaulted here, so amounts and times are stored exactly as given, as text.
         */
        public AteTradeOrder(String appId, String merchantCode, String outTradeNo, String tradeId, String isPlus,
                             String tradeAmount, String orderType, String showStatus, String createTime, String tradeEndTime,
                             String payStatus, String equityAmount, String productTag, String productDesc, String merchantName,
                             String channelType, String payMode, String functionCode, String currencyCode, String refundAmount,
                             String refundStatus,
                             String showAmount, String tradeStatus, String errorCode, String errorInfo, String bankAcctId,
                             String bankAcctType, String bankAcctName,
                             String payAmount, String payModeInfo, String memo) {
            this.appId = appId;
            this.merchantCode = merchantCode;
            this.outTradeNo = outTradeNo;
            this.tradeId = tradeId;
            this.isPlus = isPlus;
            this.tradeAmount = tradeAmount;
            this.orderType = orderType;
            this.showStatus = showStatus;
            this.createTime = createTime;
            this.tradeEndTime = tradeEndTime;
            this.payStatus = payStatus;
            this.equityAmount = equityAmount;
            this.productTag = productTag;
            this.productDesc = productDesc;
            this.merchantName = merchantName;
            this.channelType = channelType;
            this.payMode = payMode;
            this.functionCode = functionCode;
            this.currencyCode = currencyCode;
            this.refundAmount = refundAmount;
            this.refundStatus = refundStatus;
            this.showAmount = showAmount;
            this.tradeStatus = tradeStatus;
            this.errorCode = errorCode;
            this.errorInfo = errorInfo;
            this.bankAcctId = bankAcctId;
            this.bankAcctType = bankAcctType;
            this.bankAcctName = bankAcctName;
            this.payAmount = payAmount;
            this.payModeInfo = payModeInfo;
            this.memo = memo;
        }

        /**
         * Two orders are equal only when all 31 declared fields match, with null matching only
         * null. Unknown fields kept from decoding are not compared. A field added to the message
         * must be added here and in hashCode together, or equal messages could hash differently.
         */
        public final boolean equals(Object obj) {
            boolean flag = true;
            if (obj != this) {
                if (!(obj instanceof AteTradeOrder)) {
                    flag = false;
                } else {
                    AteTradeOrder ateTradeOrder = (AteTradeOrder) obj;
                    // The field order in this check only affects how soon a mismatch ends the
                    // comparison, not the result. Message.equals(Object, Object) treats two nulls
                    // as equal.
                    if (!equals(appId, ateTradeOrder.appId)
                            || !equals(merchantCode, ateTradeOrder.merchantCode)
                            || !equals(outTradeNo, ateTradeOrder.outTradeNo)
                            || !equals(tradeId, ateTradeOrder.tradeId)
                            || !equals(isPlus, ateTradeOrder.isPlus)
                            || !equals(tradeAmount, ateTradeOrder.tradeAmount)
                            || !equals(orderType, ateTradeOrder.orderType)
                            || !equals(showStatus, ateTradeOrder.showStatus)
                            || !equals(createTime, ateTradeOrder.createTime)
                            || !equals(tradeEndTime, ateTradeOrder.tradeEndTime)
                            || !equals(payStatus, ateTradeOrder.payStatus)
                            || !equals(equityAmount, ateTradeOrder.equityAmount)
                            || !equals(productTag, ateTradeOrder.productTag)
                            || !equals(productDesc, ateTradeOrder.productDesc)
                            || !equals(merchantName, ateTradeOrder.merchantName)
                            || !equals(channelType, ateTradeOrder.channelType)
                            || !equals(payMode, ateTradeOrder.payMode)
                            || !equals(functionCode, ateTradeOrder.functionCode)
                            || !equals(currencyCode, ateTradeOrder.currencyCode)
                            || !equals(refundAmount, ateTradeOrder.refundAmount)
                            || !equals(refundStatus, ateTradeOrder.refundStatus)
                            || !equals(showAmount, ateTradeOrder.showAmount)
                            || !equals(tradeStatus, ateTradeOrder.tradeStatus)
                            || !equals(errorCode, ateTradeOrder.errorCode)
                            || !equals(errorInfo, ateTradeOrder.errorInfo)
                            || !equals(bankAcctId, ateTradeOrder.bankAcctId)
                            || !equals(bankAcctType, ateTradeOrder.bankAcctType)
                            || !equals(bankAcctName, ateTradeOrder.bankAcctName)
                            || !equals(payAmount, ateTradeOrder.payAmount)
                            || !equals(payModeInfo, ateTradeOrder.payModeInfo)
                            || !equals(memo, ateTradeOrder.memo)) {
                        flag = false;
                    }
                }
            }
            return flag;
        }

        public final int hashCode() {
            int memoHash = 0;
            int result = hashCode;
            // 0 doubles as "not yet computed". A message whose hash really is 0, such as one with
            // every field null, is recomputed on every call. The result is the same each time, so
            // callers racing on the inherited cache only repeat work.
            if (result == 0) {
                int appIdHash = appId != null ? appId.hashCode() : 0;
                // Each step computes (running + fieldHash) * 37, and int overflow simply wraps. A
                // null field contributes 0 but still multiplies every earlier term by 37, so the
                // field order here fixes the result. Hash values must not be stored and compared
                // across changes to this order.
                result = appIdHash * 37;
                int merchantCodeHash = 0;
                if (merchantCode != null) {
                    merchantCodeHash = merchantCode.hashCode();
                }
                result = (result + merchantCodeHash) * 37;
                int outTradeNoHash = 0;
                if (outTradeNo != null) {
                    outTradeNoHash = outTradeNo.hashCode();
                }
                result = (result + outTradeNoHash) * 37;
                int tradeIdHash = 0;
                if (tradeId != null) {
                    tradeIdHash = tradeId.hashCode();
                }
                result = (result + tradeIdHash) * 37;
                int isPlusHash = 0;
                if (isPlus != null) {
                    isPlusHash = isPlus.hashCode();
                }
                result = (result + isPlusHash) * 37;
                int tradeAmountHash = 0;
                if (tradeAmount != null) {
                    tradeAmountHash = tradeAmount.hashCode();
                }
                result = (result + tradeAmountHash) * 37;
                int orderTypeHash = 0;
                if (orderType != null) {
                    orderTypeHash = orderType.hashCode();
                }
                result = (result + orderTypeHash) * 37;
                int showStatusHash = 0;
                if (showStatus != null) {
                    showStatusHash = showStatus.hashCode();
                }
                result = (result + showStatusHash) * 37;
                int createTimeHash = 0;
                if (createTime != null) {
                    createTimeHash = createTime.hashCode();
                }
                result = (result + createTimeHash) * 37;
                int tradeEndTimeHash = 0;
                if (tradeEndTime != null) {
                    tradeEndTimeHash = tradeEndTime.hashCode();
                }
                result = (result + tradeEndTimeHash) * 37;
                int payStatusHash = 0;
                if (payStatus != null) {
                    payStatusHash = payStatus.hashCode();
                }
                result = (result + payStatusHash) * 37;
                int equityAmountHash = 0;
                if (equityAmount != null) {
                    equityAmountHash = equityAmount.hashCode();
                }
                result = (result + equityAmountHash) * 37;
                int productTagHash = 0;
                if (productTag != null) {
                    productTagHash = productTag.hashCode();
                }
                result = (result + productTagHash) * 37;
                int productDescHash = 0;
                if (productDesc != null) {
                    productDescHash = productDesc.hashCode();
                }
                result = (result + productDescHash) * 37;
                int merchantNameHash = 0;
                if (merchantName != null) {
                    merchantNameHash = merchantName.hashCode();
                }
                result = (result + merchantNameHash) * 37;
                int channelTypeHash = 0;
                if (channelType != null) {
                    channelTypeHash = channelType.hashCode();
                }
                result = (result + channelTypeHash) * 37;
                int payModeHash = 0;
                if (payMode != null) {
                    payModeHash = payMode.hashCode();
                }
                result = (result + payModeHash) * 37;
                int functionCodeHash = 0;
                if (functionCode != null) {
                    functionCodeHash = functionCode.hashCode();
                }
                result = (result + functionCodeHash) * 37;
                int currencyCodeHash = 0;
                if (currencyCode != null) {
                    currencyCodeHash = currencyCode.hashCode();
                }
                result = (result + currencyCodeHash) * 37;
                int refundAmountHash = 0;
                if (refundAmount != null) {
                    refundAmountHash = refundAmount.hashCode();
                }
                result = (result + refundAmountHash) * 37;
                int refundStatusHash = 0;
                if (refundStatus != null) {
                    refundStatusHash = refundStatus.hashCode();
                }
                result = (result + refundStatusHash) * 37;
                int showAmountHash = 0;
                if (showAmount != null) {
                    showAmountHash = showAmount.hashCode();
                }
                result = (result + showAmountHash) * 37;
                int tradeStatusHash = 0;
                if (tradeStatus != null) {
                    tradeStatusHash = tradeStatus.hashCode();
                }
                result = (result + tradeStatusHash) * 37;
                int errorCodeHash = 0;
                if (errorCode != null) {
                    errorCodeHash = errorCode.hashCode();
                }
                result = (result + errorCodeHash) * 37;
                int errorInfoHash = 0;
                if (errorInfo != null) {
                    errorInfoHash = errorInfo.hashCode();
                }
                result = (result + errorInfoHash) * 37;
                int bankAcctIdHash = 0;
                if (bankAcctId != null) {
                    bankAcctIdHash = bankAcctId.hashCode();
                }
                result = (result + bankAcctIdHash) * 37;
                int bankAcctTypeHash = 0;
                if (bankAcctType != null) {
                    bankAcctTypeHash = bankAcctType.hashCode();
                }
                result = (result + bankAcctTypeHash) * 37;
                int bankAcctNameHash = 0;
                if (bankAcctName != null) {
                    bankAcctNameHash = bankAcctName.hashCode();
                }
                result = (result + bankAcctNameHash) * 37;
                int payAmountHash = 0;
                if (payAmount != null) {
                    payAmountHash = payAmount.hashCode();
                }
                result = (result + payAmountHash) * 37;
                int payModeInfoHash = 0;
                if (payModeInfo != null) {
                    payModeInfoHash = payModeInfo.hashCode();
                }
                result = (result + payModeInfoHash) * 37;
                // memoHash is declared at the top, but it is only filled in here, as the last term
                // of the running hash.
                if (memo != null) {
                    memoHash = memo.hashCode();
                }
                // memo is added without a final multiplication by 37, unlike every earlier field.
                // With only memo set to "a", the hash is 97. With only payModeInfo set to "a", it
                // is 97 * 37 = 3589.
                result = result + memoHash;
                hashCode = result;
            }
            return result;
        }

        /**
         * A mutable builder with public fields, which may be assigned directly or through the
         * setters. It holds no required fields, so build on a fresh builder yields an order with
         * every field null.
         */
        public static final class Builder extends Message.Builder<AteTradeOrder> {

            public String appId;
            public String bankAcctId;
            public String bankAcctName;
            public String bankAcctType;
            public String channelType;
            public String createTime;
            public String currencyCode;
            public String equityAmount;
            public String errorCode;
            public String errorInfo;
            public String functionCode;
            public String isPlus;
            public String memo;
            public String merchantCode;
            public String merchantName;
            public String orderType;
            public String outTradeNo;
            public String payAmount;
            public String payMode;
            public String payModeInfo;
            public String payStatus;
            public String productDesc;
            public String productTag;
            public String refundAmount;
            public String refundStatus;
            public String showAmount;
            public String showStatus;
            public String tradeAmount;
            public String tradeEndTime;
            public String tradeId;
            public String tradeStatus;

            public Builder() {
            }

            /**
             * This starts from a copy of an existing order. super copies its unknown fields, and
             * the fields below copy the declared values. A null argument leaves an empty builder.
             * Later changes to the builder never affect the source order, because its fields are
             * final.
             */
            public Builder(AteTradeOrder oderTradeOrder) {
                super(oderTradeOrder);
                if (oderTradeOrder != null) {
                    appId = oderTradeOrder.appId;
                    merchantCode = oderTradeOrder.merchantCode;
                    outTradeNo = oderTradeOrder.outTradeNo;
                    tradeId = oderTradeOrder.tradeId;
                    isPlus = oderTradeOrder.isPlus;
                    tradeAmount = oderTradeOrder.tradeAmount;
                    orderType = oderTradeOrder.orderType;
                    showStatus = oderTradeOrder.showStatus;
                    createTime = oderTradeOrder.createTime;
                    tradeEndTime = oderTradeOrder.tradeEndTime;
                    payStatus = oderTradeOrder.payStatus;
                    equityAmount = oderTradeOrder.equityAmount;
                    productTag = oderTradeOrder.productTag;
                    productDesc = oderTradeOrder.productDesc;
                    merchantName = oderTradeOrder.merchantName;
                    channelType = oderTradeOrder.channelType;
                    payMode = oderTradeOrder.payMode;
                    functionCode = oderTradeOrder.functionCode;
                    currencyCode = oderTradeOrder.currencyCode;
                    refundAmount = oderTradeOrder.refundAmount;
                    refundStatus = oderTradeOrder.refundStatus;
                    showAmount = oderTradeOrder.showAmount;
                    tradeStatus = oderTradeOrder.tradeStatus;
                    errorCode = oderTradeOrder.errorCode;
                    errorInfo = oderTradeOrder.errorInfo;
                    bankAcctId = oderTradeOrder.bankAcctId;
                    bankAcctType = oderTradeOrder.bankAcctType;
                    bankAcctName = oderTradeOrder.bankAcctName;
                    payAmount = oderTradeOrder.payAmount;
                    payModeInfo = oderTradeOrder.payModeInfo;
                    memo = oderTradeOrder.memo;
                }
            }

            /**
             * Every setter accepts null, which clears that field, and returns this so that calls
             * can be chained in any order before build.
             */
            public final Builder appId(String appId) {
                this.appId = appId;
                return this;
            }

            public final Builder bankAcctId(String bankAcctId) {
                this.bankAcctId = bankAcctId;
                return this;
            }

            public final Builder bankAcctName(String bankAcctName) {
                this.bankAcctName = bankAcctName;
                return this;
            }

            public final Builder bankAcctType(String bankAcctType) {
                this.bankAcctType = bankAcctType;
                return this;
            }

            /**
             * Each call creates a new order from the builder's current values. The builder can be
             * changed and built again without affecting orders already built, since the copied
             * values are immutable strings.
             */
            public final AteTradeOrder build() {
                return new AteTradeOrder(this);
            }

            public final Builder channelType(String channelType) {
                this.channelType = channelType;
                return this;
            }

            public final Builder createTime(String createTime) {
                this.createTime = createTime;
                return this;
            }

            public final Builder currencyCode(String currencyCode) {
                this.currencyCode = currencyCode;
                return this;
            }

            public final Builder equityAmount(String equityAmount) {
                this.equityAmount = equityAmount;
                return this;
            }

            public final Builder errorCode(String errorCode) {
                this.errorCode = errorCode;
                return this;
            }

            public final Builder errorInfo(String errorInfo) {
                this.errorInfo = errorInfo;
                return this;
            }

            public final Builder functionCode(String functionCode) {
                this.functionCode = functionCode;
                return this;
            }

            public final Builder isPlus(String isPlus) {
                this.isPlus = isPlus;
                return this;
            }

            public final Builder memo(String memo) {
                this.memo = memo;
                return this;
            }

            public final Builder merchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
                return this;
            }

            public final Builder merchantName(String merchantName) {
                this.merchantName = merchantName;
                return this;
            }

            public final Builder orderType(String orderType) {
                this.orderType = orderType;
                return this;
            }

            public final Builder outTradeNo(String outTradeNo) {
                this.outTradeNo = outTradeNo;
                return this;
            }

            public final Builder payAmount(String payAmount) {
                this.payAmount = payAmount;
                return this;
            }

            public final Builder payMode(String payMode) {
                this.payMode = payMode;
                return this;
            }

            public final Builder payModeInfo(String payModeInfo) {
                this.payModeInfo = payModeInfo;
                return this;
            }

            public final Builder payStatus(String payStatus) {
                this.payStatus = payStatus;
                return this;
            }

            public final Builder productDesc(String productDesc) {
                this.productDesc = productDesc;
                return this;
            }

            public final Builder productTag(String productTag) {
                this.productTag = productTag;
                return this;
            }

            public final Builder refundAmount(String refundAmount) {
                this.refundAmount = refundAmount;
                return this;
            }

            public final Builder refundStatus(String refundStatus) {
                this.refundStatus = refundStatus;
                return this;
            }

            public final Builder showAmount(String showAmount) {
                this.showAmount = showAmount;
                return this;
            }

            public final Builder showStatus(String showStatus) {
                this.showStatus = showStatus;
                return this;
            }

            public final Builder tradeAmount(String tradeAmount) {
                this.tradeAmount = tradeAmount;
                return this;
            }

            public final Builder tradeEndTime(String tradeEndTime) {
                this.tradeEndTime = tradeEndTime;
                return this;
            }

            public final Builder tradeId(String tradeId) {
                this.tradeId = tradeId;
                return this;
            }

            public final Builder tradeStatus(String tradeStatus) {
                this.tradeStatus = tradeStatus;
                return this;
            }
        }
    }

    /**
     * Nested message for one voucher. Fields 1 to 7 are optional strings and field 8 is a repeated
     * list of strings.
     */
    public static final class Voucher extends com.squareup.wire.Message
    {

        /**
         * Message is Serializable. A fixed UID keeps the serialized form tied to the field layout
         * rather than to whatever the compiler would generate.
         */
        private static final long  serialVersionUID         = 0L;

        /**
         * Fields that are left unset stay null. These empty strings are the values to fall back on
         * in place of null.
         */
        public static final String DEFAULT_VOUCHERINFO      = "";
        public static final String DEFAULT_NAME             = "";
        public static final String DEFAULT_EXPDATE          = "";
        public static final String DEFAULT_STATUS           = "";
        public static final String DEFAULT_VOUCHERNO        = "";
        public static final String DEFAULT_VOUCHERAMOUNT    = "";
        public static final String DEFAULT_PAYAMOUNT        = "";
        /**
         * The fallback for the repeated field is an empty list, not null. Collections.emptyList()
         * is immutable, so nothing may be added to it.
         */
        public static final List<String> DEFAULT_SUPPORTEDMETHODIDLIST = Collections.emptyList();

        @ProtoField(
                tag = 1,
                type = Message.Datatype.STRING
        )
        /**
         * 优惠券信息
         */
        public final String             voucherInfo;

        @ProtoField(
                tag = 2,
                type = Message.Datatype.STRING
        )
        /**
         * 优惠券名称
         */
        public final String             name;

        @ProtoField(
                tag = 3,
                type = Message.Datatype.STRING
        )
        /**
         * 过期日期
         */
        public final String             expDate;

        @ProtoField(
                tag = 4,
                type = Message.Datatype.STRING
        )
        /**
         * 优惠券状态
         */
        public final String             status;

        @ProtoField(
                tag = 5,
                type = Message.Datatype.STRING
        )
        /**
         * 优惠券编码
         */
        public final String             voucherNo;

        @ProtoField(
                tag = 6,
                type = Message.Datatype.STRING
        )
        /**
         * 优惠券金额
         */
        public final String             voucherAmount;

        @ProtoField(
                tag = 7,
                type = Message.Datatype.STRING
        )
        /**
         * 应付金额
         */
        public final String             payAmount;

        /**
         * A repeated string field. The list keeps duplicates and their order.
         */
        @ProtoField(
                label = Message.Label.REPEATED,
                tag = 8,
                type = Message.Datatype.STRING
        )
        /**
         * 支持的支付方式
         */
        public final List<String> supportedMethodIdList;

        /**
         * This constructor is reached through Builder.build(). It delegates so that both
         * construction paths assign fields the same way. setBuilder then passes on what the base
         * builder holds beyond the declared fields.
         */
        private Voucher(Builder builder)
        {
            this(builder.voucherInfo, builder.name, builder.expDate, builder.status, builder.voucherNo, builder.voucherAmount, builder.payAmount,
                    builder.supportedMethodIdList);
            setBuilder(builder);
        }

        public Voucher(String voucherInfo, String name, String expDate, String status, String voucherNo, String voucherAmount, String payAmount,
                List<String> supportedMethodIdList)
        {
            this.voucherInfo = voucherInfo;
            this.name = name;
            this.expDate = expDate;
            this.status = status;
            this.voucherNo = voucherNo;
            this.voucherAmount = voucherAmount;
            this.payAmount = payAmount;
            // The list goes through immutableCopyOf from the Wire base class, so the message does
            // not hold the caller's list as its repeated field.
            this.supportedMethodIdList = immutableCopyOf(supportedMethodIdList);
        }

        /**
         * Value equality over all eight fields. Each pair goes through the null-safe
         * Message.equals helper, so two unset fields count as equal. A null argument fails the
         * instanceof test and returns false.
         */
        public final boolean equals(Object o)
        {
            boolean z = true;
            if (o != this)
            {
                if (!(o instanceof Voucher))
                {
                    z = false;
                } else
                {
                    Voucher voucher = (Voucher) o;
                    if (!equals(voucherInfo, voucher.voucherInfo) || !equals(name, voucher.name) || !equals(expDate, voucher.expDate)
                            || !equals(status, voucher.status) || !equals(voucherNo, voucher.voucherNo) || !equals(voucherAmount, voucher.voucherAmount)
                            || !equals(payAmount, voucher.payAmount) || !equals(supportedMethodIdList, voucher.supportedMethodIdList))
                    {
                        z = false;
                    }
                }
            }
            return z;
        }

        public final int hashCode()
        {
            int i = this.hashCode;
            if (i == 0)
            {
                int i2;
                int hashCode;
                if (this.voucherInfo != null)
                {
                    i2 = this.voucherInfo.hashCode();
                } else
                {
                    i2 = 0;
                }
                int i3 = i2 * 37;
                if (this.name != null)
                {
                    i = this.name.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i3) * 37;
                if (this.expDate != null)
                {
                    i2 = this.expDate.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.status != null)
                {
                    i3 = this.status.hashCode();
                } else
                {
                    i3 = 0;
                }
                i3 = (i3 + i2) * 37;
                if (this.voucherNo != null)
                {
                    i2 = this.voucherNo.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i3) * 37;
                if (this.voucherAmount != null)
                {
                    i3 = this.voucherAmount.hashCode();
                } else
                {
                    i3 = 0;
                }
                i3 = (i3 + i2) * 37;
                if (this.payAmount != null)
                {
                    int i4 = this.payAmount.hashCode();
                    i2 = i4;
                } else
                {
                    i2 = 0;
                }
                i3 = (i3 + i2) * 37;
                if (this.supportedMethodIdList != null)
                {
                    hashCode = this.supportedMethodIdList.hashCode();
                } else
                {
                    hashCode = 1;
                }
                this.hashCode = i3 + hashCode;
            }
            return hashCode;
        }

        /**
         * A mutable staging object. Fields can be set directly or through the chained setters, and
         * each setter returns this.
         */
        public static final class Builder extends Message.Builder<Voucher>
        {
            public String voucherInfo;
            public String name;
            public String expDate;
            public String status;
            public String voucherNo;
            public String voucherAmount;
            public String payAmount;
            public List<String> supportedMethodIdList;

            public Builder()
            {
            }

            /**
             * Starts from an existing voucher. A null voucher leaves every field null, the same as
             * the no-argument constructor.
             */
            public Builder(Voucher voucher)
            {
                super(voucher);
                if (voucher != null)
                {
                    this.voucherInfo = voucher.voucherInfo;
                    this.name = voucher.name;
                    this.expDate = voucher.expDate;
                    this.status = voucher.status;
                    this.voucherNo = voucher.voucherNo;
                    this.voucherAmount = voucher.voucherAmount;
                    this.payAmount = voucher.payAmount;
                    // Copies the list so that changes made through this builder stay apart from
                    // the source voucher's list.
                    this.supportedMethodIdList = Voucher.copyOf(voucher.supportedMethodIdList);
                }
            }

            /**
             * Each call creates a new Voucher from the builder's current state.
             */
            public final Voucher build()
            {
                return new Voucher(this);
            }

            public final Builder expDate(String expDate)
            {
                this.expDate = expDate;
                return this;
            }

            public final Builder name(String name)
            {
                this.name = name;
                return this;
            }

            public final Builder payAmount(String payAmount)
            {
                this.payAmount = payAmount;
                return this;
            }

            public final Builder status(String status)
            {
                this.status = status;
                return this;
            }

            public final Builder supportedMethodIdList(List<String> supportedMethodIdList)
            {
                // checkForNulls rejects a list that contains a null element, so the repeated field
                // never carries null entries.
                this.supportedMethodIdList = Message.Builder.checkForNulls(supportedMethodIdList);
                return this;
            }

            public final Builder voucherAmount(String voucherAmount)
            {
                this.voucherAmount = voucherAmount;
                return this;
            }

            public final Builder voucherInfo(String voucherInfo)
            {
                this.voucherInfo = voucherInfo;
                return this;
            }

            public final Builder voucherNo(String voucherNo)
            {
                this.voucherNo = voucherNo;
                return this;
            }
        }
    }

    /**
     * Nested message for one instalment option. All seven fields are optional strings. The stage
     * count, rate, cost and amounts are kept as text and never parsed here.
     */
    public static final class Instalment extends Message
    {

        /**
         * These are the fallbacks for unset fields, which stay null themselves.
         */
        public static final String DEFAULT_ID              = "";
        public static final String DEFAULT_STAGENUMBER     = "";
        public static final String DEFAULT_RATE            = "";
        public static final String DEFAULT_COST            = "";
        public static final String DEFAULT_REPAY           = "";
        public static final String DEFAULT_TOTAL           = "";
        public static final String DEFAULT_INSTALMENTTYPE  = "";
        private static final long  serialVersionUID        = 0L;

        @ProtoField(
                tag = 1,
                type = Message.Datatype.STRING
        )
        /**
         * ID
         */
        public final String            id;

        @ProtoField(
                tag = 2,
                type = Message.Datatype.STRING
        )
        /**
         * 分期数
         */
        public final String            stageNumber;

        @ProtoField(
                tag = 3,
                type = Message.Datatype.STRING
        )
        /**
         * 利率
         */
        public final String            rate;

        @ProtoField(
                tag = 4,
                type = Message.Datatype.STRING
        )
        /**
         * 费用
         */
        public final String            cost;

        @ProtoField(
                tag = 5,
                type = Message.Datatype.STRING
        )
        /**
         * 还款
         */
        public final String            repay;

        @ProtoField(
                tag = 6,
                type = Message.Datatype.STRING
        )
        /**
         * 总金额
         */
        public final String            total;

        @ProtoField(
                tag = 7,
                type = Message.Datatype.STRING
        )
        /**
         * 分期类型
         */
        public final String            instalmentType;

        /**
         * This constructor is reached through Builder.build(). It sets the fields through the
         * public constructor first, then lets setBuilder pass on what the base builder holds
         * beyond them.
         */
        private Instalment(Builder builder)
        {
            this(builder.id, builder.stageNumber, builder.rate, builder.cost, builder.repay, builder.total, builder.instalmentType);
            setBuilder(builder);
        }

        public Instalment(String id, String stageNumber, String rate, String cost, String repay, String total, String instalmentType)
        {
            this.id = id;
            this.stageNumber = stageNumber;
            this.rate = rate;
            this.cost = cost;
            this.repay = repay;
            this.total = total;
            this.instalmentType = instalmentType;
        }

        /**
         * Field-by-field value equality using the null-safe Message.equals helper. It stops at the
         * first field that differs. A null argument returns false.
         */
        public final boolean equals(Object o)
        {
            boolean z = true;
            if (o != this)
            {
                if (!(o instanceof Instalment))
                {
                    z = false;
                } else
                {
                    Instalment instalment = (Instalment) o;
                    if (!equals(this.id, instalment.id) || !equals(this.stageNumber, instalment.stageNumber)
                            || !equals(this.rate, instalment.rate) || !equals(this.cost, instalment.cost)
                            || !equals(this.repay, instalment.repay) || !equals(this.total, instalment.total)
                            || !equals(this.instalmentType, instalment.instalmentType))
                    {
                        z = false;
                    }
                }
            }
            return z;
        }

        /**
         * The hash must cover the same seven fields as equals, or equal instalments could hash
         * differently. Reordering the fields changes hash values, but equal messages still agree
         * with each other.
         */
        public final int hashCode()
        {
            // The hashCode field inherited from Message caches the result. A value of 0 means it
            // has not been computed yet, so a message whose hash really is 0 recomputes on every
            // call.
            int i = this.hashCode;
            if (i == 0)
            {
                int i2;
                // Each field is folded in as h = h * 37 + fieldHash, with null counting as 0.
                // Overflow just wraps around.
                if (this.id != null)
                {
                    i2 = this.id.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 *= 37;
                if (this.stageNumber != null)
                {
                    i = this.stageNumber.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.rate != null)
                {
                    i2 = this.rate.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.cost != null)
                {
                    i = this.cost.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.repay != null)
                {
                    i2 = this.repay.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.total != null)
                {
                    i = this.total.hashCode();
                } else
                {
                    i = 0;
                }
                // This is the same fold step split over two statements: add the hash of total,
                // then multiply by 37 before instalmentType is added.
                i += i2;
                i2 = i * 37;
                if (this.instalmentType != null)
                {
                    i = this.instalmentType.hashCode();
                } else
                {
                    i = 0;
                }
                this.hashCode = (i + i2);
            }
            return this.hashCode;
        }

        /**
         * A mutable staging object for Instalment. Each setter returns this, so calls can be
         * chained.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<Instalment>
        {
            public String id;
            public String stageNumber;
            public String rate;
            public String cost;
            public String repay;
            public String total;
            public String instalmentType;

            public Builder()
            {
            }

            /**
             * Copies every field from an existing instalment. A null argument leaves all fields
             * null.
             */
            public Builder(Instalment instalment)
            {
                super(instalment);
                if (instalment != null)
                {
                    this.id = instalment.id;
                    this.stageNumber = instalment.stageNumber;
                    this.rate = instalment.rate;
                    this.cost = instalment.cost;
                    this.repay = instalment.repay;
                    this.total = instalment.total;
                    this.instalmentType = instalment.instalmentType;
                }
            }

            /**
             * Each call creates a new Instalment from the builder's current fields.
             */
            public final Instalment build()
            {
                return new Instalment(this);
            }

            public final Builder cost(String cost)
            {
                this.cost = cost;
                return this;
            }

            public final Builder id(String id)
            {
                this.id = id;
                return this;
            }

            public final Builder instalmentType(String instalmentType)
            {
                this.instalmentType = instalmentType;
                return this;
            }

            public final Builder rate(String rate)
            {
                this.rate = rate;
                return this;
            }

            public final Builder repay(String repay)
            {
                this.repay = repay;
                return this;
            }

            public final Builder stageNumber(String stageNumber)
            {
                this.stageNumber = stageNumber;
                return this;
            }

            public final Builder total(String total)
            {
                this.total = total;
                return this;
            }
        }
    }

    /**
     * A two-field nested message holding a product tag and its description.
     */
    public static final class ProductInfo extends Message
    {

        private static final long  serialVersionUID       = 0L;
        /**
         * These are the fallbacks for unset fields, which stay null themselves.
         */
        public static final String DEFAULT_PRODUCTTAG     = "";
        public static final String DEFAULT_PRODUCTDESC    = "";

        @ProtoField(
                tag = 1,
                type = Message.Datatype.STRING
        )
        /**
         * 标示
         */
        public final String  productTag;

        @ProtoField(
                tag = 2,
                type = Message.Datatype.STRING
        )
        /**
         * 描述
         */
        public final String  productDesc;

        /**
         * This constructor is reached through Builder.build(). It assigns the fields, then lets
         * setBuilder pass on what the base builder holds beyond them.
         */
        private ProductInfo(Builder builder)
        {
            this(builder.productTag, builder.productDesc);
            setBuilder(builder);
        }

        public ProductInfo(String productTag, String productDesc)
        {
            this.productTag = productTag;
            this.productDesc = productDesc;
        }

        /**
         * Equal when both productTag and productDesc match under the null-safe Message.equals
         * helper. A null argument returns false.
         */
        public final boolean equals(Object o)
        {
            boolean z = true;
            if (o != this)
            {
                if (!(o instanceof ProductInfo))
                {
                    z = false;
                } else
                {
                    ProductInfo productInfo = (ProductInfo) o;
                    if (!equals(this.productTag, productInfo.productTag) || !equals(this.productDesc, productInfo.productDesc))
                    {
                        z = false;
                    }
                }
            }
            return z;
        }

        /**
         * Uses the same 37-based fold as the other messages. For example, with productTag "a"
         * (hash 97) and productDesc "b" (hash 98), the result is 97 * 37 + 98 = 3687. With both
         * fields unset the result is 0, so it is never cached.
         */
        public final int hashCode()
        {
            int i = this.hashCode;
            if (i == 0)
            {
                int i2;
                if (this.productTag != null)
                {
                    i2 = this.productTag.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 *= 37;
                if (this.productDesc != null)
                {
                    i = this.productDesc.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i2 + i);
                this.hashCode = i;
            }
            // i holds either the cached value or the one just stored, so both branches return the
            // same number.
            return i;
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<ProductInfo>
        {
            public String productTag;
            public String productDesc;

            public Builder()
            {
            }

            /**
             * Copies both fields from an existing message. A null argument leaves them null.
             */
            public Builder(ProductInfo productInfo)
            {
                super(productInfo);
                if (productInfo != null)
                {
                    this.productTag = productInfo.productTag;
                    this.productDesc = productInfo.productDesc;
                }
            }

            public final ProductInfo build()
            {
                return new ProductInfo(this);
            }

            public final Builder productDesc(String productDesc)
            {
                this.productDesc = productDesc;
                return this;
            }

            public final Builder productTag(String productTag)
            {
                this.productTag = productTag;
                return this;
            }
        }
    }

    /**
     * Describes one payment option with fourteen optional string fields. Flags such as available
     * and amounts such as remainingSum and limit stay as unparsed text.
     */
    public static final class PayMethod extends Message
    {

        private static final long  serialVersionUID        = 0L;
        /**
         * These are the fallbacks for unset fields, which stay null themselves.
         */
        public static final String DEFAULT_METHODID        = "";
        public static final String DEFAULT_BANKCARD        = "";
        public static final String DEFAULT_BANKNAME        = "";
        public static final String DEFAULT_CARDTYPE        = "";
        public static final String DEFAULT_PHONENO         = "";
        public static final String DEFAULT_DESC            = "";
        public static final String DEFAULT_REMAININGSUM    = "";
        public static final String DEFAULT_BANKID          = "";
        public static final String DEFAULT_PAYTYPE         = "";
        public static final String DEFAULT_LIMITINFO       = "";
        public static final String DEFAULT_AVAILABLE       = "";
        public static final String DEFAULT_DISPLAYNAME     = "";
        public static final String DEFAULT_LIMIT           = "";
        public static final String DEFAULT_ICON            = "";

        @ProtoField(
                tag = 1,
                type = Message.Datatype.STRING
        )
        /**
         * 支付方式ID
         */
        public final String  methodId;

        @ProtoField(
                tag = 2,
                type = Message.Datatype.STRING
        )
        /**
         * 卡号
         */
        public final String  bankCard;

        @ProtoField(
                tag = 3,
                type = Message.Datatype.STRING
        )
        /**
         * 银行名称
         */
        public final String  bankName;

        @ProtoField(
                tag = 4,
                type = Message.Datatype.STRING
        )
        /**
         * 卡类型
         */
        public final String  cardType;

        @ProtoField(
                tag = 5,
                type = Message.Datatype.STRING
        )
        /**
         * 手机号码
         */
        public final String  phoneNo;

        @ProtoField(
                tag = 6,
                type = Message.Datatype.STRING
        )
        /**
         * 描述
         */
        public final String  desc;

        @ProtoField(
                tag = 7,
                type = Message.Datatype.STRING
        )
        /**
         * 余额
         */
        public final String  remainingSum;

        @ProtoField(
                tag = 8,
                type = Message.Datatype.STRING
        )
        /**
         * 银行ID
         */
        public final String  bankId;

        @ProtoField(
                tag = 9,
                type = Message.Datatype.STRING
        )
        /**
         * 支付类型
         */
        public final String  payType;

        @ProtoField(
                tag = 10,
                type = Message.Datatype.STRING
        )
        /**
         * 限额提示
         */
        public final String  limitInfo;

        @ProtoField(
                tag = 11,
                type = Message.Datatype.STRING
        )
        /**
         * 是否可用
         */
        public final String  available;

        @ProtoField(
                tag = 12,
                type = Message.Datatype.STRING
        )
        /**
         * 显示名称
         */
        public final String  displayName;

        @ProtoField(
                tag = 13,
                type = Message.Datatype.STRING
        )
        /**
         * 限额
         */
        public final String  limit;

        @ProtoField(
                tag = 14,
                type = Message.Datatype.STRING
        )
        /**
         * 图标
         */
        public final String  icon;

        /**
         * This constructor is reached through Builder.build(). All fourteen fields go through the
         * public constructor first, then setBuilder passes on what the base builder holds beyond
         * them.
         */
        private PayMethod(Builder builder)
        {
            this(builder.methodId, builder.bankCard, builder.bankName, builder.cardType, builder.phoneNo, builder.desc, builder.remainingSum,
                    builder.bankId, builder.payType, builder.limitInfo, builder.available, builder.displayName, builder.limit, builder.icon);
            setBuilder(builder);
        }

        /**
         * The argument order must follow the declaration order. Every parameter is a String, so
         * swapping two of them still compiles and silently puts values into the wrong fields.
         */
        public PayMethod(String methodId, String bankCard, String bankName, String cardType, String phoneNo, String desc, String remainingSum,
                String bankId, String payType, String limitInfo, String available, String displayName, String limit, String icon)
        {
            this.methodId = methodId;
            this.bankCard = bankCard;
            this.bankName = bankName;
            this.cardType = cardType;
            this.phoneNo = phoneNo;
            this.desc = desc;
            this.remainingSum = remainingSum;
            this.bankId = bankId;
            this.payType = payType;
            this.limitInfo = limitInfo;
            this.available = available;
            this.displayName = displayName;
            this.limit = limit;
            this.icon = icon;
        }

        /**
         * A negated chain of ANDs. It stops at the first field that differs, in declaration order.
         * Fields that are unset on both sides compare equal.
         */
        public final boolean equals(Object o)
        {
            boolean z = true;
            if (o != this)
            {
                if (!(o instanceof PayMethod))
                {
                    z = false;
                } else
                {
                    PayMethod payMethod = (PayMethod) o;
                    if (!(equals(this.methodId, payMethod.methodId) && equals(this.bankCard, payMethod.bankCard)
                            && equals(this.bankName, payMethod.bankName) && equals(this.cardType, payMethod.cardType)
                            && equals(this.phoneNo, payMethod.phoneNo) && equals(this.desc, payMethod.desc)
                            && equals(this.remainingSum, payMethod.remainingSum) && equals(this.bankId, payMethod.bankId)
                            && equals(this.payType, payMethod.payType) && equals(this.limitInfo, payMethod.limitInfo)
                            && equals(this.available, payMethod.available) && equals(this.displayName, payMethod.displayName)
                            && equals(this.limit, payMethod.limit) && equals(this.icon, payMethod.icon)))
                    {
                        z = false;
                    }
                }
            }
            return z;
        }

        /**
         * Folds all fourteen fields in declaration order as h = h * 37 + fieldHash, with null
         * counting as 0. It must cover the same fields as equals.
         */
        public final int hashCode()
        {
            // A stored value of 0 means not yet computed. A message that hashes to exactly 0, such
            // as one with every field unset, recomputes on each call.
            int i = this.hashCode;
            if (i == 0)
            {
                int i2;
                if (this.methodId != null)
                {
                    i2 = this.methodId.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 *= 37;
                if (this.bankCard != null)
                {
                    i = this.bankCard.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.bankName != null)
                {
                    i2 = this.bankName.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.cardType != null)
                {
                    i = this.cardType.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.phoneNo != null)
                {
                    i2 = this.phoneNo.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.desc != null)
                {
                    i = this.desc.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.remainingSum != null)
                {
                    i2 = this.remainingSum.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.bankId != null)
                {
                    i = this.bankId.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.payType != null)
                {
                    i2 = this.payType.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.limitInfo != null)
                {
                    i = this.limitInfo.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.available != null)
                {
                    i2 = this.available.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.displayName != null)
                {
                    i = this.displayName.hashCode();
                } else
                {
                    i = 0;
                }
                i = (i + i2) * 37;
                if (this.limit != null)
                {
                    i2 = this.limit.hashCode();
                } else
                {
                    i2 = 0;
                }
                i2 = (i2 + i) * 37;
                if (this.icon != null)
                {
                    i = this.icon.hashCode();
                } else
                {
                    i = 0;
                }
                this.hashCode = (i + i2);
            }
            return this.hashCode;
        }

        /**
         * A mutable staging object for PayMethod. Each setter returns this, so calls can be
         * chained.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<PayMethod>
        {
            public String methodId;
            public String bankCard;
            public String bankName;
            public String cardType;
            public String phoneNo;
            public String desc;
            public String remainingSum;
            public String bankId;
            public String payType;
            public String limitInfo;
            public String available;
            public String displayName;
            public String limit;
            public String icon;

            public Builder()
            {
            }

            /**
             * Copies all fourteen fields from an existing message. A null argument leaves them
             * null, the same as the no-argument constructor.
             */
            public Builder(PayMethod payMethod)
            {
                super(payMethod);
                if (payMethod != null)
                {
                    this.methodId = payMethod.methodId;
                    this.bankCard = payMethod.bankCard;
                    this.bankName = payMethod.bankName;
                    this.cardType = payMethod.cardType;
                    this.phoneNo = payMethod.phoneNo;
                    this.desc = payMethod.desc;
                    this.remainingSum = payMethod.remainingSum;
                    this.bankId = payMethod.bankId;
                    this.payType = payMethod.payType;
                    this.limitInfo = payMethod.limitInfo;
                    this.available = payMethod.available;
                    this.displayName = payMethod.displayName;
                    this.limit = payMethod.limit;
                    this.icon = payMethod.icon;
                }
            }

            public final Builder available(String available)
            {
                this.available = available;
                return this;
            }

            public final Builder bankCard(String bankCard)
            {
                this.bankCard = bankCard;
                return this;
            }

            public final Builder bankId(String bankId)
            {
                this.bankId = bankId;
                return this;
            }

            public final Builder bankName(String bankName)
            {
                this.bankName = bankName;
                return this;
            }

            /**
             * Each call creates a new PayMethod from the builder's current fields. The builder
             * itself is left unchanged.
             */
            public final PayMethod build()
            {
                return new PayMethod(this);
            }

            public final Builder cardType(String cardType)
            {
                this.cardType = cardType;
                return this;
            }

            public final Builder desc(String desc)
            {
                this.desc = desc;
                return this;
            }

            public final Builder displayName(String displayName)
            {
                this.displayName = displayName;
                return this;
            }

            public final Builder icon(String icon)
            {
                this.icon = icon;
                return this;
            }

            public final Builder limit(String limit)
            {
                this.limit = limit;
                return this;
            }

            public final Builder limitInfo(String limitInfo)
            {
                this.limitInfo = limitInfo;
                return this;
            }

            public final Builder methodId(String methodId)
            {
                this.methodId = methodId;
                return this;
            }

            public final Builder payType(String payType)
            {
                this.payType = payType;
                return this;
            }

            public final Builder phoneNo(String phoneNo)
            {
                this.phoneNo = phoneNo;
                return this;
            }

            public final Builder remainingSum(String remainingSum)
            {
                this.remainingSum = remainingSum;
                return this;
            }
        }
    }

    /**
     * An immutable Wire message of 23 optional string fields. It is built through Builder or the
     * public constructor.
     */
    public static final class AtpTradeOrder extends Message {
        /**
         * The builder and constructors in this class never apply these empty-string defaults, so
         * an unset field reads as null, not "".
         */
        public static final String DEFAULT_ACCOUNTTYPE = "";
        public static final String DEFAULT_ACCTHEADED = "";
        public static final String DEFAULT_ACCTNUM = "";
        public static final String DEFAULT_AMOUNT = "";
        public static final String DEFAULT_ATPPRODCODE = "";
        public static final String DEFAULT_ATPPRODNAME = "";
        public static final String DEFAULT_CRTTIME = "";
        public static final String DEFAULT_CURRENTPRICE = "";
        public static final String DEFAULT_DEPOSITBANK = "";
        public static final String DEFAULT_FINISHTIME = "";
        public static final String DEFAULT_FINPRODTYPE = "";
        public static final String DEFAULT_HOLDSHARE = "";
        public static final String DEFAULT_INTERESTFROM = "";
        public static final String DEFAULT_INTERESTTO = "";
        public static final String DEFAULT_ORDERID = "";
        public static final String DEFAULT_PREMIUMRATE = "";
        public static final String DEFAULT_REMARK = "";
        public static final String DEFAULT_RETURNRATEDESC = "";
        public static final String DEFAULT_RETURNRATEEXP = "";
        public static final String DEFAULT_STATUS = "";
        public static final String DEFAULT_TRADEPRICE = "";
        public static final String DEFAULT_TRADETYPE = "";
        public static final String DEFAULT_TRADETYPEDESC = "";

        /**
         * Fixed at 0. Changing it makes instances serialized earlier fail to deserialize through
         * Java serialization.
         */
        private static final long serialVersionUID = 0;
        /**
         * These tags are separate from the tags in the enclosing Content. orderId, for example, is
         * tag 10 here and tag 7 there.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String atpProdCode;
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String amount;
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String atpProdName;
        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String finProdType;
        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String status;
        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String crtTime;
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String tradeType;
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String returnRateExp;
        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String holdShare;
        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String orderId;
        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String accountType;
        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String tradePrice;
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String premiumRate;
        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String interestFrom;
        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String interestTo;
        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String returnRateDesc;
        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String currentPrice;
        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String remark;
        @ProtoField(tag = 19, type = Message.Datatype.STRING)
        public final String tradeTypeDesc;
        @ProtoField(tag = 20, type = Message.Datatype.STRING)
        public final String acctNum;
        @ProtoField(tag = 21, type = Message.Datatype.STRING)
        public final String depositBank;
        @ProtoField(tag = 22, type = Message.Datatype.STRING)
        public final String acctHeaded;
        @ProtoField(tag = 23, type = Message.Datatype.STRING)
        public final String finishTime;

        private AtpTradeOrder(Builder builder) {
            this(builder.atpProdCode, builder.amount, builder.atpProdName, builder.finProdType, builder.status,
                    builder.crtTime, builder.tradeType, builder.returnRateExp, builder.holdShare, builder.orderId,
                    builder.accountType, builder.tradePrice, builder.premiumRate, builder.interestFrom, builder.interestTo,
                    builder.returnRateDesc, builder.currentPrice, builder.remark, builder.tradeTypeDesc, builder.acctNum,
                    builder.depositBank, builder.acctHeaded, builder.finishTime);
            // This runs after the fields are assigned. It hands the builder to the Wire base class
            // so that state kept there stays with the built message.
            setBuilder(builder);
        }

        /**
         * Parameters follow tag order 1 to 23, not the alphabetical order of the Builder fields.
         * Every parameter is a String, so swapping two arguments still compiles and stores the
         * values under the wrong fields.
         */
        public AtpTradeOrder(String atpProdCode, String amount, String atpProdName, String finProdType, String status,
                String crtTime, String tradeType, String returnRateExp, String holdShare, String orderId, String accountType,
                String tradePrice, String premiumRate, String interestFrom, String interestTo, String returnRateDesc,
                String currentPrice, String remark, String tradeTypeDesc, String acctNum, String depositBank, String acctHeaded,
                String finishTime) {
            this.atpProdCode = atpProdCode;
            this.amount = amount;
            this.atpProdName = atpProdName;
            this.finProdType = finProdType;
            this.status = status;
            this.crtTime = crtTime;
            this.tradeType = tradeType;
            this.returnRateExp = returnRateExp;
            this.holdShare = holdShare;
            this.orderId = orderId;
            this.accountType = accountType;
            this.tradePrice = tradePrice;
            this.premiumRate = premiumRate;
            this.interestFrom = interestFrom;
            this.interestTo = interestTo;
            this.returnRateDesc = returnRateDesc;
            this.currentPrice = currentPrice;
            this.remark = remark;
            this.tradeTypeDesc = tradeTypeDesc;
            this.acctNum = acctNum;
            this.depositBank = depositBank;
            this.acctHeaded = acctHeaded;
            this.finishTime = finishTime;
        }

        @Override
        public final boolean equals(Object o) {
            boolean equals;
            if (o == this) {
                equals = true;
            } else if (!(o instanceof AtpTradeOrder)) {
                equals = false;
            } else {
                AtpTradeOrder other = (AtpTradeOrder) o;
                // All 23 fields take part, the same set hashCode uses. Keeping the two lists
                // identical is what lets these messages work as map keys.
                equals = equals(atpProdCode, other.atpProdCode) && equals(amount, other.amount)
                        && equals(atpProdName, other.atpProdName) && equals(finProdType, other.finProdType)
                        && equals(status, other.status) && equals(crtTime, other.crtTime)
                        && equals(tradeType, other.tradeType) && equals(returnRateExp, other.returnRateExp)
                        && equals(holdShare, other.holdShare) && equals(orderId, other.orderId)
                        && equals(accountType, other.accountType) && equals(tradePrice, other.tradePrice)
                        && equals(premiumRate, other.premiumRate) && equals(interestFrom, other.interestFrom)
                        && equals(interestTo, other.interestTo) && equals(returnRateDesc, other.returnRateDesc)
                        && equals(currentPrice, other.currentPrice) && equals(remark, other.remark)
                        && equals(tradeTypeDesc, other.tradeTypeDesc) && equals(acctNum, other.acctNum)
                        && equals(depositBank, other.depositBank) && equals(acctHeaded, other.acctHeaded)
                        && equals(finishTime, other.finishTime);
            }
            return equals;
        }

        @Override
        public final int hashCode() {
            // The hash is cached in the hashCode field inherited from Message, where 0 means "not
            // computed yet". A message whose fields happen to hash to 0 is recomputed on every
            // call, which gives the right value but is never cached. Caching holds only because
            // every field is final.
            int hashCode = this.hashCode;
            if (hashCode == 0) {
                // Fields are folded in tag order 1 to 23 with multiplier 37, and a null field adds
                // 0. With atpProdCode "a" (hash 97) and amount null, the first step gives 97 * 37
                // + 0 = 3589. Int overflow wraps silently, so large or negative intermediate
                // values are expected.
                int hashCode2 = ((this.atpProdCode != null ? this.atpProdCode.hashCode() : 0) * 37) + (this.amount != null ? this.amount.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.atpProdName != null ? this.atpProdName.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.finProdType != null ? this.finProdType.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.status != null ? this.status.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.crtTime != null ? this.crtTime.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.tradeType != null ? this.tradeType.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.returnRateExp != null ? this.returnRateExp.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.holdShare != null ? this.holdShare.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.orderId != null ? this.orderId.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.accountType != null ? this.accountType.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.tradePrice != null ? this.tradePrice.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.premiumRate != null ? this.premiumRate.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.interestFrom != null ? this.interestFrom.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.interestTo != null ? this.interestTo.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.returnRateDesc != null ? this.returnRateDesc.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.currentPrice != null ? this.currentPrice.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.remark != null ? this.remark.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.tradeTypeDesc != null ? this.tradeTypeDesc.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.acctNum != null ? this.acctNum.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.depositBank != null ? this.depositBank.hashCode() : 0);
                hashCode = hashCode2 * 37;
                hashCode2 = hashCode + (this.acctHeaded != null ? this.acctHeaded.hashCode() : 0);
                // The last field is added without a further multiply. A field added to equals must
                // also be folded in here, or equal messages could hash differently.
                hashCode = (hashCode2 * 37) + (this.finishTime != null ? this.finishTime.hashCode() : 0);
                this.hashCode = hashCode;
            }
            return hashCode;
        }

        /**
         * A mutable builder that is not synchronized. Each build() call yields a new independent
         * message, so one builder can produce several messages.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<AtpTradeOrder> {
            /**
             * Builder fields are listed alphabetically, not by tag, and their order carries no
             * meaning.
             */
            public String accountType;
            public String acctHeaded;
            public String acctNum;
            public String amount;
            public String atpProdCode;
            public String atpProdName;
            public String crtTime;
            public String currentPrice;
            public String depositBank;
            public String finishTime;
            public String finProdType;
            public String holdShare;
            public String interestFrom;
            public String interestTo;
            public String orderId;
            public String premiumRate;
            public String remark;
            public String returnRateDesc;
            public String returnRateExp;
            public String status;
            public String tradePrice;
            public String tradeType;
            public String tradeTypeDesc;

            public Builder() {
            }

            public Builder(AtpTradeOrder message) {
                super(message);
                // A null message leaves every field null, the same as the no-argument constructor.
                if (message != null) {
                    this.atpProdCode = message.atpProdCode;
                    this.amount = message.amount;
                    this.atpProdName = message.atpProdName;
                    this.finProdType = message.finProdType;
                    this.status = message.status;
                    this.crtTime = message.crtTime;
                    this.tradeType = message.tradeType;
                    this.returnRateExp = message.returnRateExp;
                    this.holdShare = message.holdShare;
                    this.orderId = message.orderId;
                    this.accountType = message.accountType;
                    this.tradePrice = message.tradePrice;
                    this.premiumRate = message.premiumRate;
                    this.interestFrom = message.interestFrom;
                    this.interestTo = message.interestTo;
                    this.returnRateDesc = message.returnRateDesc;
                    this.currentPrice = message.currentPrice;
                    this.remark = message.remark;
                    this.tradeTypeDesc = message.tradeTypeDesc;
                    this.acctNum = message.acctNum;
                    this.depositBank = message.depositBank;
                    this.acctHeaded = message.acctHeaded;
                    this.finishTime = message.finishTime;
                }
            }

            /**
             * Each setter returns this for chaining. Passing null clears the field.
             */
            public final Builder accountType(String accountType) {
                this.accountType = accountType;
                return this;
            }

            public final Builder acctHeaded(String acctHeaded) {
                this.acctHeaded = acctHeaded;
                return this;
            }

            public final Builder acctNum(String acctNum) {
                this.acctNum = acctNum;
                return this;
            }

            public final Builder amount(String amount) {
                this.amount = amount;
                return this;
            }

            public final Builder atpProdCode(String atpProdCode) {
                this.atpProdCode = atpProdCode;
                return this;
            }

            public final Builder atpProdName(String atpProdName) {
                this.atpProdName = atpProdName;
                return this;
            }

            @Override
            public final AtpTradeOrder build() {
                // No field is required. Any field that was never set stays null here and does not
                // take its DEFAULT_ value.
                return new AtpTradeOrder(this);
            }

            public final Builder crtTime(String crtTime) {
                this.crtTime = crtTime;
                return this;
            }

            public final Builder currentPrice(String currentPrice) {
                this.currentPrice = currentPrice;
                return this;
            }

            public final Builder depositBank(String depositBank) {
                this.depositBank = depositBank;
                return this;
            }

            public final Builder finProdType(String finProdType) {
                this.finProdType = finProdType;
                return this;
            }

            public final Builder finishTime(String finishTime) {
                this.finishTime = finishTime;
                return this;
            }

            public final Builder holdShare(String holdShare) {
                this.holdShare = holdShare;
                return this;
            }

            public final Builder interestFrom(String interestFrom) {
                this.interestFrom = interestFrom;
                return this;
            }

            public final Builder interestTo(String interestTo) {
                this.interestTo = interestTo;
                return this;
            }

            public final Builder orderId(String orderId) {
                this.orderId = orderId;
                return this;
            }

            public final Builder premiumRate(String premiumRate) {
                this.premiumRate = premiumRate;
                return this;
            }

            public final Builder remark(String remark) {
                this.remark = remark;
                return this;
            }

            public final Builder returnRateDesc(String returnRateDesc) {
                this.returnRateDesc = returnRateDesc;
                return this;
            }

            public final Builder returnRateExp(String returnRateExp) {
                this.returnRateExp = returnRateExp;
                return this;
            }

            public final Builder status(String status) {
                this.status = status;
                return this;
            }

            public final Builder tradePrice(String tradePrice) {
                this.tradePrice = tradePrice;
                return this;
            }

            public final Builder tradeType(String tradeType) {
                this.tradeType = tradeType;
                return this;
            }

            public final Builder tradeTypeDesc(String tradeTypeDesc) {
                this.tradeTypeDesc = tradeTypeDesc;
                return this;
            }
        }
    }

    /**
     * Seven optional string fields with tags 1 to 7. The amounts stay as text and are never parsed
     * here. Whatever format the sender used is passed through unchanged.
     */
    public static final class BankLimitAmountDto extends Message {

        /**
         * The base Message is Serializable. Changing this value makes instances serialized earlier
         * unreadable.
         */
        private static final long   serialVersionUID = 0;
        /**
         * An unset field is still null on the message, because the constructor stores its
         * arguments as given. These empty-string defaults take effect only where a caller applies
         * them explicitly.
         */
        public static final String DEFAULT_ID = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_PRODUCTCODE = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_DAYAMOUNT = "";
        public static final String DEFAULT_MONTHAMOUNT = "";
        public static final String DEFAULT_SINGLEAMOUNT = "";
        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String             id;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String             bankId;
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String             cardType;
        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String             productCode;
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String             dayAmount;
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String             monthAmount;
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String             singleAmount;

        /**
         * A delegating this(...) call has to come first, so all final fields are set before
         * setBuilder passes the builder to the base class.
         */
        private BankLimitAmountDto(Builder builder) {
            this(builder.id, builder.bankId, builder.cardType, builder.productCode, builder.dayAmount, builder.monthAmount, builder.singleAmount);
            setBuilder(builder);
        }

        /**
         * Every parameter is a String and they are positional. Swapping two arguments still
         * compiles but puts the values into the wrong fields, and so the wrong tags. Keep this
         * order in line with the field order.
         */
        public BankLimitAmountDto(String id, String bankId, String cardType, String productCode, String dayAmount, String monthAmount, String singleAmount) {
            this.id = id;
            this.bankId = bankId;
            this.cardType = cardType;
            this.productCode = productCode;
            this.dayAmount = dayAmount;
            this.monthAmount = monthAmount;
            this.singleAmount = singleAmount;
        }

        public static final class Builder extends Message.Builder<BankLimitAmountDto> {

            public String id;
            public String bankId;
            public String cardType;
            public String productCode;
            public String dayAmount;
            public String monthAmount;
            public String singleAmount;

            public Builder() {
            }

            /**
             * The base constructor must run before the copy. A null message leaves every field
             * null, which gives the same result as the no-argument constructor.
             */
            public Builder(BankLimitAmountDto message) {
                super(message);
                if (message == null) {
                    return ;
                } else {
                    id = message.id;
                    bankId = message.bankId;
                    cardType = message.cardType;
                    productCode = message.productCode;
                    dayAmount = message.dayAmount;
                    monthAmount = message.monthAmount;
                    singleAmount = message.singleAmount;
                    return ;
                }
            }

            /**
             * The setters do not validate and return this so they can be chained. Passing null
             * clears the field. The public fields can also be assigned directly with the same
             * effect.
             */
            public final Builder id(String id) {
                this.id = id;
                return this;
            }

            public final Builder bankId(String bankId) {
                this.bankId = bankId;
                return this;
            }

            public final Builder cardType(String cardType) {
                this.cardType = cardType;
                return this;
            }

            public final Builder productCode(String productCode) {
                this.productCode = productCode;
                return this;
            }

            public final Builder dayAmount(String dayAmount) {
                this.dayAmount = dayAmount;
                return this;
            }

            public final Builder monthAmount(String monthAmount) {
                this.monthAmount = monthAmount;
                return this;
            }

            public final Builder singleAmount(String singleAmount) {
                this.singleAmount = singleAmount;
                return this;
            }

            @Override
            public final BankLimitAmountDto build() {
                return new BankLimitAmountDto(this);
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof BankLimitAmountDto)) {
                return false;
            } else {
                BankLimitAmountDto other = (BankLimitAmountDto) obj;
                // Each field is compared with the null-safe equals(a, b) helper from Message, so
                // two nulls count as equal. Only the seven declared fields are compared.
                return equals(id, other.id) && equals(bankId, other.bankId) && equals(cardType, other.cardType) && equals(productCode, other.productCode) && equals(dayAmount, other.dayAmount)
                        && equals(monthAmount, other.monthAmount) && equals(singleAmount, other.singleAmount);
            }
        }

        @Override
        public final int hashCode() {
            // The hash is cached in the inherited hashCode field. Caching is valid only because
            // every field is final. A hash that works out to exactly 0 cannot be told apart from
            // "not computed yet", so it is recomputed on each call. That is still correct, only
            // slower. If two threads race here, both compute the same value.
            int result = hashCode;
            if (result == 0) {
                // Null contributes 0. The int arithmetic wraps silently on overflow. Reordering
                // these lines changes the resulting values, but equals is not affected.
                int hash = (id == null ? 0 : id.hashCode());
                hash = hash * 37 + (bankId == null ? 0 : bankId.hashCode());
                hash = hash * 37 + (cardType == null ? 0 : cardType.hashCode());
                hash = hash * 37 + (productCode == null ? 0 : productCode.hashCode());
                hash = hash * 37 + (dayAmount == null ? 0 : dayAmount.hashCode());
                hash = hash * 37 + (monthAmount == null ? 0 : monthAmount.hashCode());
                hash = hash * 37 + (singleAmount == null ? 0 : singleAmount.hashCode());
                result = hash;
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Device and environment details, sixteen optional strings with tags 1 to 16. The constructor
     * arguments, the builder copy, equals and hashCode all list the fields in tag order. A new
     * field has to be added to all five, or copies and comparisons will silently leave it out.
     */
    public static final class AppUpInfo extends Message {

        private static final long   serialVersionUID = 0;
        public static final String  DEFAULT_MODEL    = "";
        public static final String  DEFAULT_SYSTEMNAME    = "";
        public static final String  DEFAULT_SYSTEMVERSION    = "";
        public static final String  DEFAULT_DEVICECITY    = "";
        public static final String  DEFAULT_DEVICEPROV    = "";
        public static final String  DEFAULT_RESOLUTION    = "";
        public static final String  DEFAULT_NETWORKTYPE    = "";
        public static final String  DEFAULT_REGION    = "";
        public static final String  DEFAULT_CURRENTTIME    = "";
        public static final String  DEFAULT_ACTIVATEAPPCHANNEL    = "";
        public static final String  DEFAULT_DEVICETOKEN    = "";
        public static final String  DEFAULT_NEWBAIDUTAG    = "";
        public static final String  DEFAULT_DEVICENAME    = "";
        public static final String  DEFAULT_IDFA    = "";
        public static final String  DEFAULT_IDFV    = "";
        public static final String  DEFAULT_USERAGENT    = "";

        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String         model;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String         systemName;
        @ProtoField(tag = 3, type = Datatype.STRING)
        public final String         systemVersion;
        @ProtoField(tag = 4, type = Datatype.STRING)
        public final String         deviceCity;
        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String         deviceProv;
        @ProtoField(tag = 6, type = Datatype.STRING)
        public final String         resolution;
        @ProtoField(tag = 7, type = Datatype.STRING)
        public final String         netWorkType;
        @ProtoField(tag = 8, type = Datatype.STRING)
        public final String         region;
        @ProtoField(tag = 9, type = Datatype.STRING)
        public final String         currentTime;
        @ProtoField(tag = 10, type = Datatype.STRING)
        public final String         activateAppChannel;
        @ProtoField(tag = 11, type = Datatype.STRING)
        public final String         deviceToken;
        @ProtoField(tag = 12, type = Datatype.STRING)
        public final String         newBaiduTag;
        @ProtoField(tag = 13, type = Datatype.STRING)
        public final String         deviceName;
        @ProtoField(tag = 14, type = Datatype.STRING)
        public final String         idfa;
        @ProtoField(tag = 15, type = Datatype.STRING)
        public final String         idfv;
        @ProtoField(tag = 16, type = Datatype.STRING)
        public final String         userAgent;

        /**
         * The field-by-field constructor runs first, then setBuilder, because a this(...) call
         * must be the first statement.
         */
        private AppUpInfo(Builder builder) {
            this(builder.model,builder.systemName, builder.systemVersion, builder.deviceCity, builder.deviceProv, builder.resolution, builder.netWorkType, builder.region, builder.currentTime,
                    builder.activateAppChannel, builder.deviceToken, builder.newBaiduTag, builder.deviceName, builder.idfa, builder.idfv, builder.userAgent);
            setBuilder(builder);
        }

        /**
         * These sixteen String parameters are positional. A transposed pair compiles without
         * complaint, so check the argument order against the tag order whenever you call this.
         */
        public AppUpInfo(String model , String systemName, String systemVersion, String deviceCity, String deviceProv, String resolution, String netWorkType, String region, String currentTime, String activateAppChannel, String deviceToken,
                String newBaiduTag, String deviceName, String idfa, String idfv, String userAgent) {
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
            this.userAgent = userAgent;

        }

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
            public String userAgent;

            public Builder() {
            }

            /**
             * A null message returns an empty builder after the base constructor has run.
             * Otherwise every field is copied. The copied builder can be changed without affecting
             * the message, because the message's fields are final.
             */
            public Builder(AppUpInfo message) {
                super(message);
                if (message == null) {
                    return;
                } else {
                    model = message.model;
                    systemName = message.systemName;
                    systemVersion = message.systemVersion;
                    deviceCity = message.deviceCity;
                    deviceProv = message.deviceProv;
                    resolution = message.resolution;
                    netWorkType = message.netWorkType;
                    region = message.region;
                    currentTime = message.currentTime;
                    activateAppChannel = message.activateAppChannel;
                    deviceToken = message.deviceToken;
                    newBaiduTag = message.newBaiduTag;
                    deviceName = message.deviceName;
                    idfa = message.idfa;
                    idfv = message.idfv;
                    userAgent = message.userAgent;
                }
            }

            @Override
            public final AppUpInfo build() {
                return new AppUpInfo(this);
            }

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

            public final Builder userAgent(String userAgent) {
                this.userAgent = userAgent;
                return this;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof AppUpInfo)) {
                return false;
            } else {
                AppUpInfo other = (AppUpInfo) obj;
                // Comparison uses the null-safe helper. An unset field equals another unset field,
                // but not an empty string.
                return equals(model, other.model) && equals(systemName, other.systemName) && equals(systemVersion, other.systemVersion) && equals(deviceCity, other.deviceCity)
                        && equals(deviceProv, other.deviceProv) && equals(resolution, other.resolution) && equals(netWorkType, other.netWorkType) && equals(region, other.region)
                        && equals(currentTime, other.currentTime) && equals(activateAppChannel, other.activateAppChannel) && equals(deviceToken, other.deviceToken)
                        && equals(newBaiduTag, other.newBaiduTag) && equals(deviceName, other.deviceName) && equals(idfa, other.idfa) && equals(idfv, other.idfv)
                        && equals(userAgent, other.userAgent);
            }
        }

        @Override
        public final int hashCode() {
            // The cached hash is reused once it is non-zero. A computed value of 0 is recomputed
            // every time, which is harmless because the fields cannot change.
            int result = hashCode;
            if (result == 0) {
                int hash = (model == null ? 0 : model.hashCode());
                hash = hash * 37 + (systemName == null ? 0 : systemName.hashCode());
                hash = hash * 37 + (systemVersion == null ? 0 : systemVersion.hashCode());
                hash = hash * 37 + (deviceCity == null ? 0 : deviceCity.hashCode());
                hash = hash * 37 + (deviceProv == null ? 0 : deviceProv.hashCode());
                hash = hash * 37 + (resolution == null ? 0 : resolution.hashCode());
                hash = hash * 37 + (netWorkType == null ? 0 : netWorkType.hashCode());
                hash = hash * 37 + (region == null ? 0 : region.hashCode());
                hash = hash * 37 + (currentTime == null ? 0 : currentTime.hashCode());
                hash = hash * 37 + (activateAppChannel == null ? 0 : activateAppChannel.hashCode());
                hash = hash * 37 + (deviceToken == null ? 0 : deviceToken.hashCode());
                hash = hash * 37 + (newBaiduTag == null ? 0 : newBaiduTag.hashCode());
                hash = hash * 37 + (deviceName == null ? 0 : deviceName.hashCode());
                hash = hash * 37 + (idfa == null ? 0 : idfa.hashCode());
                hash = hash * 37 + (idfv == null ? 0 : idfv.hashCode());
                hash = hash * 37 + (userAgent == null ? 0 : userAgent.hashCode());
                result = hash;
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * A message with two fields, pwid (tag 1) and sysFrom (tag 2). Content also declares a
     * sysFrom, but under tag 181, so the two are separate fields on the wire.
     */
    public static final class ConflictAcc extends Message {

        private static final long   serialVersionUID = 0;
        /**
         * Both defaults are empty strings. The fields themselves stay null unless they are set.
         */
        public static final String  DEFAULT_PWID    = "";
        public static final String  DEFAULT_SYSFROM    = "";

        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String         pwid;
        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String         sysFrom;

        /**
         * this(...) has to come first, so the fields are assigned before setBuilder is called.
         */
        private ConflictAcc(Builder builder) {
            this(builder.pwid,builder.sysFrom);
            setBuilder(builder);
        }

        public ConflictAcc(String pwid, String sysFrom) {
            this.pwid = pwid;
            this.sysFrom = sysFrom;
        }

        public static final class Builder extends Message.Builder<ConflictAcc> {

            public String pwid;
            public String sysFrom;

            public Builder() {
            }

            /**
             * With a null message the builder stays empty, and both fields remain null.
             */
            public Builder(ConflictAcc message) {
                super(message);
                if (message == null) {
                    return;
                } else {
                    pwid = message.pwid;
                    sysFrom = message.sysFrom;
                }
            }

            @Override
            public final ConflictAcc build() {
                return new ConflictAcc(this);
            }

            public final Builder pwid(String pwid) {
                this.pwid = pwid;
                return this;
            }

            public final Builder sysFrom(String sysFrom) {
                this.sysFrom = sysFrom;
                return this;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof ConflictAcc)) {
                return false;
            } else {
                ConflictAcc other = (ConflictAcc) obj;
                // Two instances are equal when both fields match, with null matching null.
                return equals(pwid, other.pwid) && equals(sysFrom, other.sysFrom);
            }
        }

        @Override
        public final int hashCode() {
            // Example: pwid "a" (hash 97) and sysFrom null give 97 * 37 + 0 = 3589. With sysFrom
            // "b" (hash 98) the result is 97 * 37 + 98 = 3687. If both fields are null the hash is
            // 0, which is never cached, so that case is recomputed on every call.
            int result = hashCode;
            if (result == 0) {
                int hash = (pwid == null ? 0 : pwid.hashCode());
                hash = hash * 37 + (sysFrom == null ? 0 : sysFrom.hashCode());
                result = hash;
                hashCode = result;
            }
            return result;
        }
    }

    /**
     * Immutable Wire message of twenty-two optional string fields with tags 1 to 22. Amounts,
     * rates and profits are carried as text, so this class does no numeric parsing. Any number
     * format comes from the sender.
     */
    public static final class FinancialInfo extends Message {

        /**
         * Mutable, reusable builder with public fields. Each setter returns this for chaining. Any
         * field not set is still null when build() runs.
         */
        public static final class Builder extends Message.Builder<FinancialInfo> {

            public String   atpHoldAmt;
            public String   atpHoldProfit;
            public String   atpSubscribeAmt;
            public String   cumulativeFpdProfit;
            public String   fpdBalance;
            public String   fundsAsset;
            public String   insureAmt;
            public String   kqbProfit;
            public String   kqbRealShare;
            public String   kqbTotalProfit;
            public String   lastFpdProfit;
            public String   operableBalance;
            public String   peAmount;
            public String   peAppointNum;
            public String   peIncome;
            public String   profit;
            public String   profitRateSeven;
            public String   rate;
            public String   redeemToBeConfirmedBalance;
            public String   toBeConfirmedBalance;
            public String   totalAmt;
            public String   transferableBalance;

            public Builder() {
            }

            /**
             * A null message yields an empty builder with every field null. Otherwise all
             * twenty-two fields are copied, so later setter calls change only the builder, never
             * the source message.
             */
            public Builder(final FinancialInfo message) {
                super(message);
                if (null != message) {
                    this.totalAmt = message.totalAmt;
                    this.fpdBalance = message.fpdBalance;
                    this.lastFpdProfit = message.lastFpdProfit;
                    this.cumulativeFpdProfit = message.cumulativeFpdProfit;
                    this.atpHoldAmt = message.atpHoldAmt;
                    this.atpHoldProfit = message.atpHoldProfit;
                    this.atpSubscribeAmt = message.atpSubscribeAmt;
                    this.rate = message.rate;
                    this.operableBalance = message.operableBalance;
                    this.transferableBalance = message.transferableBalance;
                    this.redeemToBeConfirmedBalance = message.redeemToBeConfirmedBalance;
                    this.toBeConfirmedBalance = message.toBeConfirmedBalance;
                    this.profit = message.profit;
                    this.profitRateSeven = message.profitRateSeven;
                    this.insureAmt = message.insureAmt;
                    this.fundsAsset = message.fundsAsset;

                    // 快钱宝相关
                    this.kqbTotalProfit = message.kqbTotalProfit;
                    this.kqbProfit = message.kqbProfit;
                    this.kqbRealShare = message.kqbRealShare;

                    // 保理相关
                    this.peAmount = message.peAmount;
                    this.peAppointNum = message.peAppointNum;
                    this.peIncome = message.peIncome;
                }
            }

            public final Builder atpHoldAmt(final String atpHoldAmt) {
                this.atpHoldAmt = atpHoldAmt;
                return this;
            }

            public final Builder atpHoldProfit(final String atpHoldProfit) {
                this.atpHoldProfit = atpHoldProfit;
                return this;
            }

            public final Builder atpSubscribeAmt(final String atpSubscribeAmt) {
                this.atpSubscribeAmt = atpSubscribeAmt;
                return this;
            }

            /**
             * No field is required, so this never rejects input. An untouched builder produces a
             * message with every field null.
             */
            @Override
            public final FinancialInfo build() {
                return new FinancialInfo(this);
            }

            public final Builder cumulativeFpdProfit(final String cumulativeFpdProfit) {
                this.cumulativeFpdProfit = cumulativeFpdProfit;
                return this;
            }

            public final Builder fpdBalance(final String fpdBalance) {
                this.fpdBalance = fpdBalance;
                return this;
            }

            public final Builder fundsAsset(final String fundsAsset) {
                this.fundsAsset = fundsAsset;
                return this;
            }

            public final Builder insureAmt(final String insureAmt) {
                this.insureAmt = insureAmt;
                return this;
            }

            public final Builder kqbProfit(final String kqbProfit) {
                this.kqbProfit = kqbProfit;
                return this;
            }

            public final Builder kqbRealShare(final String kqbRealShare) {
                this.kqbRealShare = kqbRealShare;
                return this;
            }

            public final Builder kqbTotalProfit(final String kqbTotalProfit) {
                this.kqbTotalProfit = kqbTotalProfit;
                return this;
            }

            public final Builder lastFpdProfit(final String lastFpdProfit) {
                this.lastFpdProfit = lastFpdProfit;
                return this;
            }

            public final Builder operableBalance(final String operableBalance) {
                this.operableBalance = operableBalance;
                return this;
            }

            public final Builder peAmount(final String peAmount) {
                this.peAmount = peAmount;
                return this;
            }

            public final Builder peAppointNum(final String peAppointNum) {
                this.peAppointNum = peAppointNum;
                return this;
            }

            public final Builder peIncome(final String peIncome) {
                this.peIncome = peIncome;
                return this;
            }

            public final Builder profit(final String profit) {
                this.profit = profit;
                return this;
            }

            public final Builder profitRateSeven(final String profitRateSeven) {
                this.profitRateSeven = profitRateSeven;
                return this;
            }

            public final Builder rate(final String rate) {
                this.rate = rate;
                return this;
            }

            public final Builder redeemToBeConfirmedBalance(final String redeemToBeConfirmedBalance) {
                this.redeemToBeConfirmedBalance = redeemToBeConfirmedBalance;
                return this;
            }

            public final Builder toBeConfirmedBalance(final String toBeConfirmedBalance) {
                this.toBeConfirmedBalance = toBeConfirmedBalance;
                return this;
            }

            public final Builder totalAmt(final String totalAmt) {
                this.totalAmt = totalAmt;
                return this;
            }

            public final Builder transferableBalance(final String transferableBalance) {
                this.transferableBalance = transferableBalance;
                return this;
            }
        }

        /**
         * Neither constructor applies these defaults, so a field that was never set or never
         * received stays null rather than "". Callers that want the empty-string default must
         * substitute it themselves.
         */
        public static final String DEFAULT_ATPHOLDAMT                  = "";
        public static final String DEFAULT_ATPHOLDPROFIT               = "";
        public static final String DEFAULT_ATPSUBSCRIBEAMT             = "";
        public static final String DEFAULT_CUMULATIVEFPDPROFIT         = "";
        public static final String DEFAULT_FPDBALANCE                  = "";
        public static final String DEFAULT_FUNDSASSET                  = "";
        public static final String DEFAULT_INSUREAMT                   = "";
        public static final String DEFAULT_KQBPROFIT                   = "";
        public static final String DEFAULT_KQBREALSHARE                = "";
        public static final String DEFAULT_KQBTOTALPROFIT              = "";
        public static final String DEFAULT_LASTFPDPROFIT               = "";
        public static final String DEFAULT_OPERABLEBALANCE             = "";
        public static final String DEFAULT_PEAMOUNT                    = "";
        public static final String DEFAULT_PEAPPOINTNUM                = "";
        public static final String DEFAULT_PEINCOME                    = "";
        public static final String DEFAULT_PROFIT                      = "";
        public static final String DEFAULT_PROFITRATESEVEN             = "";
        public static final String DEFAULT_RATE                        = "";
        public static final String DEFAULT_REDEEMTOBECONFIRMEDBALANCE  = "";
        public static final String DEFAULT_TOBECONFIRMEDBALANCE        = "";
        public static final String DEFAULT_TOTALAMT                    = "";
        public static final String DEFAULT_TRANSFERABLEBALANCE         = "";

        /**
         * Fixed at 0. Changing it makes previously serialized instances unreadable.
         */
        private static final long   serialVersionUID = 0L;

        /**
         * Tag numbers, not field names, identify values on the wire. Renumbering or reusing a tag
         * breaks decoding of payloads from peers that use the existing numbers. Renaming a field
         * is harmless.
         */
        @ProtoField(
                tag = 1,
                type = Datatype.STRING)
        public final String         totalAmt;

        @ProtoField(
                tag = 2,
                type = Datatype.STRING)
        public final String         fpdBalance;

        @ProtoField(
                tag = 3,
                type = Datatype.STRING)
        public final String         lastFpdProfit;

        @ProtoField(
                tag = 4,
                type = Datatype.STRING)
        public final String         cumulativeFpdProfit;

        @ProtoField(
                tag = 5,
                type = Datatype.STRING)
        public final String         atpHoldAmt;

        @ProtoField(
                tag = 6,
                type = Datatype.STRING)
        public final String         atpHoldProfit;

        @ProtoField(
                tag = 7,
                type = Datatype.STRING)
        public final String         atpSubscribeAmt;

        @ProtoField(
                tag = 8,
                type = Datatype.STRING)
        public final String         rate;

        @ProtoField(
                tag = 9,
                type = Datatype.STRING)
        public final String         operableBalance;

        @ProtoField(
                tag = 10,
                type = Datatype.STRING)
        public final String         transferableBalance;

        @ProtoField(
                tag = 11,
                type = Datatype.STRING)
        public final String         redeemToBeConfirmedBalance;

        @ProtoField(
                tag = 12,
                type = Datatype.STRING)
        public final String         toBeConfirmedBalance;

        @ProtoField(
                tag = 13,
                type = Datatype.STRING)
        public final String         profit;

        @ProtoField(
                tag = 14,
                type = Datatype.STRING)
        public final String         profitRateSeven;

        @ProtoField(
                tag = 15,
                type = Datatype.STRING)
        public final String         insureAmt;

        @ProtoField(
                tag = 16,
                type = Datatype.STRING)
        public final String         fundsAsset;

        /**
         * Tags 17 to 19 hold the 快钱宝 group, matching the grouping in the builder's copy
         * constructor.
         */
        @ProtoField(
                tag = 17,
                type = Datatype.STRING)
        public final String         kqbTotalProfit;

        @ProtoField(
                tag = 18,
                type = Datatype.STRING)
        public final String         kqbProfit;

        @ProtoField(
                tag = 19,
                type = Datatype.STRING)
        public final String         kqbRealShare;

        /**
         * Tags 20 to 22 hold the 保理 group.
         */
        @ProtoField(
                tag = 20,
                type = Datatype.STRING)
        public final String         peAmount;

        @ProtoField(
                tag = 21,
                type = Datatype.STRING)
        public final String         peAppointNum;

        @ProtoField(
                tag = 22,
                type = Datatype.STRING)
        public final String         peIncome;

        private FinancialInfo(final Builder builder) {
            // The twenty-two builder fields are passed by position and are all Strings, so a
            // swapped pair still compiles and silently stores values under the wrong tags. This
            // argument order must match the public constructor's parameter order exactly.
            // setBuilder runs only after this(...) because Java requires the delegating call to
            // come first.
            this(builder.totalAmt, builder.fpdBalance, builder.lastFpdProfit, builder.cumulativeFpdProfit,
                    builder.atpHoldAmt, builder.atpHoldProfit, builder.atpSubscribeAmt, builder.rate,
                    builder.operableBalance, builder.transferableBalance, builder.redeemToBeConfirmedBalance,
                    builder.toBeConfirmedBalance, builder.profit, builder.profitRateSeven, builder.insureAmt,
                    builder.fundsAsset, builder.kqbTotalProfit, builder.kqbProfit, builder.kqbRealShare,
                    builder.peAmount, builder.peAppointNum, builder.peIncome);
            this.setBuilder(builder);
        }

        /**
         * References are stored exactly as given, with no copying or checks. null is allowed for
         * every field and marks that field as absent when the message is encoded.
         */
        public FinancialInfo(final String totalAmt, final String fpdBalance, final String lastFpdProfit,
                final String cumulativeFpdProfit, final String atpHoldAmt, final String atpHoldProfit,
                final String atpSubscribeAmt, final String rate, final String operableBalance,
                final String transferableBalance, final String redeemToBeConfirmedBalance,
                final String toBeConfirmedBalance, final String profit, final String profitRateSeven,
                final String insureAmt, final String fundsAsset, final String kqbTotalProfit,
                final String kqbProfit, final String kqbRealShare, final String peAmount,
                final String peAppointNum, final String peIncome) {
            this.totalAmt = totalAmt;
            this.fpdBalance = fpdBalance;
            this.lastFpdProfit = lastFpdProfit;
            this.cumulativeFpdProfit = cumulativeFpdProfit;
            this.atpHoldAmt = atpHoldAmt;
            this.atpHoldProfit = atpHoldProfit;
            this.atpSubscribeAmt = atpSubscribeAmt;
            this.rate = rate;
            this.operableBalance = operableBalance;
            this.transferableBalance = transferableBalance;
            this.redeemToBeConfirmedBalance = redeemToBeConfirmedBalance;
            this.toBeConfirmedBalance = toBeConfirmedBalance;
            this.profit = profit;
            this.profitRateSeven = profitRateSeven;
            this.insureAmt = insureAmt;
            this.fundsAsset = fundsAsset;
            this.kqbTotalProfit = kqbTotalProfit;
            this.kqbProfit = kqbProfit;
            this.kqbRealShare = kqbRealShare;
            this.peAmount = peAmount;
            this.peAppointNum = peAppointNum;
            this.peIncome = peIncome;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FinancialInfo)) {
                return false;
            }
            final FinancialInfo other = (FinancialInfo) obj;
            return equals(this.totalAmt, other.totalAmt) && equals(this.fpdBalance, other.fpdBalance)
                    && equals(this.lastFpdProfit, other.lastFpdProfit)
                    && equals(this.cumulativeFpdProfit, other.cumulativeFpdProfit)
                    && equals(this.atpHoldAmt, other.atpHoldAmt)
                    && equals(this.atpHoldProfit, other.atpHoldProfit)
                    && equals(this.atpSubscribeAmt, other.atpSubscribeAmt) && equals(this.rate, other.rate)
                    && equals(this.operableBalance, other.operableBalance)
                    && equals(this.transferableBalance, other.transferableBalance)
                    && equals(this.redeemToBeConfirmedBalance, other.redeemToBeConfirmedBalance)
                    && equals(this.toBeConfirmedBalance, other.toBeConfirmedBalance)
                    && equals(this.profit, other.profit)
                    && equals(this.profitRateSeven, other.profitRateSeven)
                    && equals(this.insureAmt, other.insureAmt) && equals(this.fundsAsset, other.fundsAsset)
                    && equals(this.kqbTotalProfit, other.kqbTotalProfit)
                    && equals(this.kqbProfit, other.kqbProfit)
                    && equals(this.kqbRealShare, other.kqbRealShare) && equals(this.peAmount, other.peAmount)
                    && equals(this.peAppointNum, other.peAppointNum) && equals(this.peIncome, other.peIncome);
        }

        @Override
        public final int hashCode() {
            // The hash is cached in the base class field and is recomputed while it reads 0. That
            // is valid only because every field is final. An instance whose hash really is 0, such
            // as one with all fields null, recomputes on every call but still returns the right
            // value.
            int result = this.hashCode;
            if (result == 0) {
                // Fields are folded in tag order: nulls add 0, and each step multiplies by 37 with
                // int overflow wrapping. For example, only peIncome = "a" gives 97, and only
                // peAppointNum = "a" gives 97 * 37 = 3589. A new field must be added here, in
                // equals, in both constructors and in the builder's copy constructor.
                int hashCode = this.totalAmt != null ? this.totalAmt.hashCode() : 0;
                hashCode = hashCode * 37 + (this.fpdBalance != null ? this.fpdBalance.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.lastFpdProfit != null ? this.lastFpdProfit.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.cumulativeFpdProfit != null ? this.cumulativeFpdProfit.hashCode() : 0);
                hashCode = hashCode * 37 + (this.atpHoldAmt != null ? this.atpHoldAmt.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.atpHoldProfit != null ? this.atpHoldProfit.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.atpSubscribeAmt != null ? this.atpSubscribeAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (this.rate != null ? this.rate.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.operableBalance != null ? this.operableBalance.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.transferableBalance != null ? this.transferableBalance.hashCode() : 0);
                hashCode = hashCode
                        * 37
                        + (this.redeemToBeConfirmedBalance != null ? this.redeemToBeConfirmedBalance.hashCode()
                                : 0);
                hashCode = hashCode * 37
                        + (this.toBeConfirmedBalance != null ? this.toBeConfirmedBalance.hashCode() : 0);
                hashCode = hashCode * 37 + (this.profit != null ? this.profit.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.profitRateSeven != null ? this.profitRateSeven.hashCode() : 0);
                hashCode = hashCode * 37 + (this.insureAmt != null ? this.insureAmt.hashCode() : 0);
                hashCode = hashCode * 37 + (this.fundsAsset != null ? this.fundsAsset.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.kqbTotalProfit != null ? this.kqbTotalProfit.hashCode() : 0);
                hashCode = hashCode * 37 + (this.kqbProfit != null ? this.kqbProfit.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.kqbRealShare != null ? this.kqbRealShare.hashCode() : 0);
                hashCode = hashCode * 37 + (this.peAmount != null ? this.peAmount.hashCode() : 0);
                hashCode = hashCode * 37 + (this.peAppointNum != null ? this.peAppointNum.hashCode() : 0);
                hashCode = hashCode * 37 + (this.peIncome != null ? this.peIncome.hashCode() : 0);
                result = hashCode;
                this.hashCode = result;
            }
            return result;
        }

    }

    /**
     * Immutable Wire message of nine optional string fields with tags 1 to 9. Flag-like fields
     * such as isVfi and isDL are strings, not booleans. Their values are whatever the sender
     * writes, and nothing here checks them.
     */
    public static final class MemberAuthDto extends Message {

        public static final class Builder extends Message.Builder<MemberAuthDto> {

            public String bankNames;
            public String channelNum;
            public String curAcctType;
            public String isCsi;
            public String isDL;
            public String isVeriMobile;
            public String isVfi;
            public String needAuthChannelNum;

            public String upgrade;

            public Builder() {
            }

            /**
             * A null message leaves every field null. Otherwise all nine fields are copied.
             */
            public Builder(final MemberAuthDto message) {
                super(message);
                if (null != message) {
                    this.isVfi = message.isVfi;
                    this.isCsi = message.isCsi;
                    this.bankNames = message.bankNames;
                    this.channelNum = message.channelNum;
                    this.needAuthChannelNum = message.needAuthChannelNum;
                    this.isVeriMobile = message.isVeriMobile;
                    this.isDL = message.isDL;
                    this.curAcctType = message.curAcctType;
                    this.upgrade = message.upgrade;
                }
            }

            public final Builder bankNames(final String bankNames) {
                this.bankNames = bankNames;
                return this;
            }

            /**
             * Nothing is validated, and all-null builders are accepted.
             */
            @Override
            public final MemberAuthDto build() {
                return new MemberAuthDto(this);
            }

            public final Builder channelNum(final String channelNum) {
                this.channelNum = channelNum;
                return this;
            }

            public final Builder curAcctType(final String curAcctType) {
                this.curAcctType = curAcctType;
                return this;
            }

            public final Builder isCsi(final String isCsi) {
                this.isCsi = isCsi;
                return this;
            }

            public final Builder isDL(final String isDL) {
                this.isDL = isDL;
                return this;
            }

            public final Builder isVeriMobile(final String isVeriMobile) {
                this.isVeriMobile = isVeriMobile;
                return this;
            }

            public final Builder isVfi(final String isVfi) {
                this.isVfi = isVfi;
                return this;
            }

            public final Builder needAuthChannelNum(final String needAuthChannelNum) {
                this.needAuthChannelNum = needAuthChannelNum;
                return this;
            }

            public final Builder upgrade(final String upgrade) {
                this.upgrade = upgrade;
                return this;
            }
        }

        /**
         * As in FinancialInfo, these are never applied by the constructors. Absent fields read as
         * null, not "".
         */
        public static final String DEFAULT_BANKNAMES           = "";
        public static final String DEFAULT_CHANNELNUM          = "";
        public static final String DEFAULT_CURACCTTYPE         = "";
        public static final String DEFAULT_ISCSI               = "";
        public static final String DEFAULT_ISDL                = "";
        public static final String DEFAULT_ISVERIMOBILE        = "";
        public static final String DEFAULT_ISVFI               = "";
        public static final String DEFAULT_NEEDAUTHCHANNELNUM  = "";
        public static final String DEFAULT_UPGRADE             = "";
        private static final long   serialVersionUID            = 0L;

        /**
         * Tags 1 to 9 are part of the wire format. Keep them stable even if fields are renamed.
         */
        @ProtoField(
                tag = 1,
                type = Datatype.STRING)
        public final String         isVfi;

        @ProtoField(
                tag = 2,
                type = Datatype.STRING)
        public final String         isCsi;

        @ProtoField(
                tag = 3,
                type = Datatype.STRING)
        public final String         bankNames;

        @ProtoField(
                tag = 4,
                type = Datatype.STRING)
        public final String         channelNum;

        @ProtoField(
                tag = 5,
                type = Datatype.STRING)
        public final String         needAuthChannelNum;

        @ProtoField(
                tag = 6,
                type = Datatype.STRING)
        public final String         isVeriMobile;

        @ProtoField(
                tag = 7,
                type = Datatype.STRING)
        public final String         isDL;

        @ProtoField(
                tag = 8,
                type = Datatype.STRING)
        public final String         curAcctType;

        @ProtoField(
                tag = 9,
                type = Datatype.STRING)
        public final String         upgrade;

        private MemberAuthDto(final Builder builder) {
            // Positional and all Strings, like FinancialInfo's constructor. The order must follow
            // the public constructor (isVfi first, upgrade last), or values land under the wrong
            // tags without a compile error.
            this(builder.isVfi, builder.isCsi, builder.bankNames, builder.channelNum,
                    builder.needAuthChannelNum, builder.isVeriMobile, builder.isDL, builder.curAcctType,
                    builder.upgrade);
            this.setBuilder(builder);
        }

        /**
         * Stores the given references as they are. Any field may be null, which means absent.
         */
        public MemberAuthDto(final String isVfi, final String isCsi, final String bankNames,
                final String channelNum, final String needAuthChannelNum, final String isVeriMobile,
                final String isDL, final String curAcctType, final String upgrade) {
            this.isVfi = isVfi;
            this.isCsi = isCsi;
            this.bankNames = bankNames;
            this.channelNum = channelNum;
            this.needAuthChannelNum = needAuthChannelNum;
            this.isVeriMobile = isVeriMobile;
            this.isDL = isDL;
            this.curAcctType = curAcctType;
            this.upgrade = upgrade;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MemberAuthDto)) {
                return false;
            }
            final MemberAuthDto other = (MemberAuthDto) obj;
            return equals(this.isVfi, other.isVfi) && equals(this.isCsi, other.isCsi)
                    && equals(this.bankNames, other.bankNames) && equals(this.channelNum, other.channelNum)
                    && equals(this.needAuthChannelNum, other.needAuthChannelNum)
                    && equals(this.isVeriMobile, other.isVeriMobile) && equals(this.isDL, other.isDL)
                    && equals(this.curAcctType, other.curAcctType) && equals(this.upgrade, other.upgrade);
        }

        @Override
        public final int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                // Same scheme with nine fields in tag order. Only upgrade = "a" hashes to 97, and
                // only curAcctType = "a" hashes to 3589.
                int hashCode = this.isVfi != null ? this.isVfi.hashCode() : 0;
                hashCode = hashCode * 37 + (this.isCsi != null ? this.isCsi.hashCode() : 0);
                hashCode = hashCode * 37 + (this.bankNames != null ? this.bankNames.hashCode() : 0);
                hashCode = hashCode * 37 + (this.channelNum != null ? this.channelNum.hashCode() : 0);
                hashCode = hashCode * 37
                        + (this.needAuthChannelNum != null ? this.needAuthChannelNum.hashCode() : 0);
                hashCode = hashCode * 37 + (this.isVeriMobile != null ? this.isVeriMobile.hashCode() : 0);
                hashCode = hashCode * 37 + (this.isDL != null ? this.isDL.hashCode() : 0);
                hashCode = hashCode * 37 + (this.curAcctType != null ? this.curAcctType.hashCode() : 0);
                hashCode = hashCode * 37 + (this.upgrade != null ? this.upgrade.hashCode() : 0);
                result = hashCode;
                this.hashCode = result;
            }
            return result;
        }

    }

	/**
	 * This is an immutable message for one bound card. Every field is a string on the wire, so
	 * status and cardType codes and the times must be parsed by the caller.
	 */
	public static final class SolidCard extends Message
	{

		/**
		 * Message is Serializable. Changing this value makes earlier serialized SolidCard
		 * instances unreadable.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * These defaults are not applied anywhere in this class, so an unset field reads as null,
		 * not as this value.
		 */
		public static final String DEFAULT_CARDID = "";
		public static final String DEFAULT_PAN = "";
		public static final String DEFAULT_USERMEBCODE = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_CRTTIME = "";
		public static final String DEFAULT_UPDTIME = "";
		public static final String DEFAULT_CARDTYPE = "";

		/**
		 * 用户卡ID 银行卡编号
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String cardId;

		/**
		 * Tag numbers identify fields on the wire and must match the peer's schema. Renumbering or
		 * reusing a tag silently reads data into the wrong field.
		 */
		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String pan;

		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String userMebCode;

		/**
		 * 绑卡状态 0保存的卡信息，1 提交签约，2 提交支持是否签约成功
		 */
		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String status;

		/**
		 * 创建时间
		 */
		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String crtTime;

		/**
		 * 更新时间
		 */
		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String updTime;

		/**
		 * 卡类型 1. 借记卡；2.信用卡；3. 准贷记卡；4. 预付费卡
		 */
		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String cardType;

		private SolidCard(final Builder builder)
		{
			// Copies the builder's fields as they are. Null stays null, and the DEFAULT_ constants
			// are not substituted.
			this(builder.cardId, builder.pan, builder.userMebCode,
					builder.status, builder.crtTime, builder.updTime,
					builder.cardType);
			// Runs after the field copy so that state kept by Message.Builder, such as fields read
			// with unknown tags, moves onto the message.
			setBuilder(builder);
		}

		/**
		 * The public constructor takes values directly with no validation, and any of them may be
		 * null.
		 */
		public SolidCard(final String cardId, final String pan,
				final String userMebCode, final String status,
				final String crtTime, final String updTime,
				final String cardType)
		{
			this.cardId = cardId;
			this.pan = pan;
			this.userMebCode = userMebCode;
			this.status = status;
			this.crtTime = crtTime;
			this.updTime = updTime;
			this.cardType = cardType;
		}

		@Override
		public final boolean equals(Object o)
		{
			if (o == this)
				return true;
			// The class is final, so instanceof only matches SolidCard itself, and the check stays
			// symmetric.
			if (!(o instanceof SolidCard))
				return false;
			SolidCard mg = (SolidCard) o;
			// This must compare exactly the fields hashed in hashCode, or equal messages could get
			// different hashes. The two-argument equals is Message's helper and treats two nulls
			// as equal.
			return equals(cardId, mg.cardId) && equals(pan, mg.pan)
					&& equals(userMebCode, mg.userMebCode)
					&& equals(status, mg.status) && equals(crtTime, mg.crtTime)
					&& equals(updTime, mg.updTime)
					&& equals(cardType, mg.cardType);
		}

		@Override
		public final int hashCode()
		{
			// The hashCode field is inherited from Message and caches the result, with 0 meaning
			// not yet computed. If every field is null the result is 0, so nothing is cached and
			// it is recomputed on each call. The fields are final, so a stored value never goes
			// stale.
			int result = hashCode;
			if (result == 0)
			{
				// A null field adds 0, and each earlier total is multiplied by 37. For example,
				// with only updTime "a" (97) and cardType "b" (98) set, the result is 97 * 37 + 98
				// = 3687. With more fields set, the products may overflow int and wrap, which is
				// allowed for a hash.
				result = cardId != null ? cardId.hashCode() : 0;
				result = result * 37 + (pan != null ? pan.hashCode() : 0);
				result = result * 37
						+ (userMebCode != null ? userMebCode.hashCode() : 0);
				result = result * 37 + (status != null ? status.hashCode() : 0);
				result = result * 37 + (crtTime != null ? crtTime.hashCode() : 0);
				result = result * 37 + (updTime != null ? updTime.hashCode() : 0);
				result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * This is a mutable builder. Fields are public, so they can be set directly or through the
		 * chained setters, which return this. Each build() makes a new message, and the builder
		 * can be reused afterward.
		 */
		public static final class Builder extends
				Message.Builder<SolidCard>
		{

			public String cardId;
			public String pan;
			public String userMebCode;
			public String status;
			public String crtTime;
			public String updTime;
			public String cardType;

			public Builder()
			{
			}

			public Builder(final SolidCard message)
			{
				// The base constructor takes over state not declared here, such as unknown tags,
				// before the null check. A null message leaves every field null.
				super(message);
				if (message == null)
					return;
				cardId = message.cardId;
				pan = message.pan;
				userMebCode = message.userMebCode;
				status = message.status;
				crtTime = message.crtTime;
				updTime = message.updTime;
				cardType = message.cardType;
			}

			@Override
			public final SolidCard build()
			{
				// Later changes to the builder do not affect a message that was already built,
				// since the fields are copied at construction.
				return new SolidCard(this);
			}

			/**
			 * Setters are listed alphabetically, not in tag order, and setting twice keeps the
			 * last value.
			 */
			public final Builder cardId(final String cardId)
			{
				this.cardId = cardId;
				return this;
			}
			
			public final Builder cardType(final String cardType)
			{
				this.cardType = cardType;
				return this;
			}
			
			public final Builder crtTime(final String crtTime)
			{
				this.crtTime = crtTime;
				return this;
			}
			
			public final Builder pan(final String pan)
			{
				this.pan = pan;
				return this;
			}
			
			public final Builder status(final String status)
			{
				this.status = status;
				return this;
			}
			
			public final Builder updTime(final String updTime)
			{
				this.updTime = updTime;
				return this;
			}
			
			public final Builder userMebCode(final String userMebCode)
			{
				this.userMebCode = userMebCode;
				return this;
			}
		}
	}

	/**
	 * 持仓信息
	 */
	public static final class ProdAccountInfo extends Message
	{

		/**
		 * Changing this value makes earlier serialized ProdAccountInfo instances unreadable.
		 */
		private static final long serialVersionUID = 0L;

		/**
		 * Defaults are declared but never applied by build, so callers must handle null fields.
		 */
		public static final String DEFAULT_PRODUCTCODE = "";
		public static final String DEFAULT_PRODUCTNAME = "";
		public static final String DEFAULT_RETURNRATEEXP = "";
		public static final String DEFAULT_PRODHORIZONTO = "";
		public static final String DEFAULT_TOTALSHARE = "";
		public static final String DEFAULT_HOLDSHARE = "";
		public static final String DEFAULT_PRINCIPAL = "";
		public static final String DEFAULT_COMPOSITECOST = "";
		public static final String DEFAULT_TOTALPROFIT = "";
		public static final String DEFAULT_NEXTSETTPRINCIPAL = "";
		public static final String DEFAULT_NEXTSETTDATE = "";
		public static final String DEFAULT_NEXTSETTAMT = "";
		public static final String DEFAULT_TRANSFEERATE = "";
		public static final String DEFAULT_FINPRODTYPE = "";
		public static final String DEFAULT_INCOMETYPE = "";
		public static final String DEFAULT_INTERESTFROM = "";
		public static final String DEFAULT_PRODUCTBATCHNO = "";

		/**
		 * Amounts, shares, rates and dates all travel as strings. Tags 1 to 17 must match the
		 * peer's definition.
		 */
		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String productCode;

		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String productName;

		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String returnRateExp;

		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String prodHorizonTo;

		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String totalShare;

		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String holdShare;

		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String principal;

		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String compositeCost;

		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String totalProfit;

		@ProtoField(tag = 10, type = Datatype.STRING)
		public final String nextSettPrincipal;

		@ProtoField(tag = 11, type = Datatype.STRING)
		public final String nextSettDate;

		@ProtoField(tag = 12, type = Datatype.STRING)
		public final String nextSettAmt;

		@ProtoField(tag = 13, type = Datatype.STRING)
		public final String transFeeRate;

		@ProtoField(tag = 14, type = Datatype.STRING)
		public final String finProdType;

		@ProtoField(tag = 15, type = Datatype.STRING)
		public final String incomeType;

		@ProtoField(tag = 16, type = Datatype.STRING)
		public final String interestFrom;

		@ProtoField(tag = 17, type = Datatype.STRING)
		public final String productBatchNo;

		/**
		 * This constructor is private, so instances come from Builder.build() or from the public
		 * all-field constructor.
		 */
		private ProdAccountInfo(final Builder builder)
		{
			this(builder.productCode, builder.productName,
					builder.returnRateExp, builder.prodHorizonTo,
					builder.totalShare, builder.holdShare, builder.principal,
					builder.compositeCost, builder.totalProfit,
					builder.nextSettPrincipal, builder.nextSettDate,
					builder.nextSettAmt, builder.transFeeRate,
					builder.finProdType, builder.incomeType,
					builder.interestFrom, builder.productBatchNo);
			// This carries Message.Builder state, such as unknown tags, onto the message after the
			// fields are set.
			setBuilder(builder);
		}

		public ProdAccountInfo(final String productCode,
				final String productName, final String returnRateExp,
				final String prodHorizonTo, final String totalShare,
				final String holdShare, final String principal,
				final String compositeCost, final String totalProfit,
				final String nextSettPrincipal, final String nextSettDate,
				final String nextSettAmt, final String transFeeRate,
				final String finProdType, final String incomeType,
				final String interestFrom, final String productBatchNo)
		{
			this.productCode = productCode;
			this.productName = productName;
			this.returnRateExp = returnRateExp;
			this.prodHorizonTo = prodHorizonTo;
			this.totalShare = totalShare;
			this.holdShare = holdShare;
			this.principal = principal;
			this.compositeCost = compositeCost;
			this.totalProfit = totalProfit;
			this.nextSettPrincipal = nextSettPrincipal;
			this.nextSettDate = nextSettDate;
			this.nextSettAmt = nextSettAmt;
			this.transFeeRate = transFeeRate;
			this.finProdType = finProdType;
			this.incomeType = incomeType;
			this.interestFrom = interestFrom;
			this.productBatchNo = productBatchNo;
		}

		@Override
		public final boolean equals(Object o)
		{
			if (o == this)
				return true;
			if (!(o instanceof ProdAccountInfo))
				return false;
			ProdAccountInfo mg = (ProdAccountInfo) o;
			// This lists the same 17 fields as hashCode. Add a new field to both methods or to
			// neither.
			return equals(productCode, mg.productCode)
					&& equals(productName, mg.productName)
					&& equals(returnRateExp, mg.returnRateExp)
					&& equals(prodHorizonTo, mg.prodHorizonTo)
					&& equals(totalShare, mg.totalShare)
					&& equals(holdShare, mg.holdShare)
					&& equals(principal, mg.principal)
					&& equals(compositeCost, mg.compositeCost)
					&& equals(totalProfit, mg.totalProfit)
					&& equals(nextSettPrincipal, mg.nextSettPrincipal)
					&& equals(nextSettDate, mg.nextSettDate)
					&& equals(nextSettAmt, mg.nextSettAmt)
					&& equals(transFeeRate, mg.transFeeRate)
					&& equals(finProdType, mg.finProdType)
					&& equals(incomeType, mg.incomeType)
					&& equals(interestFrom, mg.interestFrom)
					&& equals(productBatchNo, mg.productBatchNo);
		}

		@Override
		public final int hashCode()
		{
			// This uses the same lazy cache as SolidCard.hashCode. It is recomputed each time if
			// all 17 fields are null.
			int result = hashCode;
			if (result == 0)
			{
				// The fields are folded in tag order. Reordering these lines changes every hash
				// value but not equality.
				result = productCode != null ? productCode.hashCode() : 0;
				result = result * 37
						+ (productName != null ? productName.hashCode() : 0);
				result = result * 37
						+ (returnRateExp != null ? returnRateExp.hashCode() : 0);
				result = result
						* 37
						+ (prodHorizonTo != null ? prodHorizonTo.hashCode() : 0);
				result = result * 37
						+ (totalShare != null ? totalShare.hashCode() : 0);
				result = result * 37
						+ (holdShare != null ? holdShare.hashCode() : 0);
				result = result * 37
						+ (principal != null ? principal.hashCode() : 0);
				result = result
						* 37
						+ (compositeCost != null ? compositeCost.hashCode() : 0);
				result = result * 37
						+ (totalProfit != null ? totalProfit.hashCode() : 0);
				result = result
						* 37
						+ (nextSettPrincipal != null ? nextSettPrincipal
								.hashCode() : 0);
				result = result * 37
						+ (nextSettDate != null ? nextSettDate.hashCode() : 0);
				result = result * 37
						+ (nextSettAmt != null ? nextSettAmt.hashCode() : 0);
				result = result * 37
						+ (transFeeRate != null ? transFeeRate.hashCode() : 0);
				result = result * 37
						+ (finProdType != null ? finProdType.hashCode() : 0);
				result = result * 37
						+ (incomeType != null ? incomeType.hashCode() : 0);
				result = result * 37
						+ (interestFrom != null ? interestFrom.hashCode() : 0);
				// The last field is added without a further multiply, so its hash enters the total
				// unscaled.
				result = result * 37 + (productBatchNo != null ? productBatchNo.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		/**
		 * A mutable, reusable builder. Each setter stores the value unchecked, null included, and
		 * returns this for chaining.
		 */
		public static final class Builder extends Message.Builder<ProdAccountInfo>
		{

			public String productCode;
			public String productName;
			public String returnRateExp;
			public String prodHorizonTo;
			public String totalShare;
			public String holdShare;
			public String principal;
			public String compositeCost;
			public String totalProfit;
			public String nextSettPrincipal;
			public String nextSettDate;
			public String nextSettAmt;
			public String transFeeRate;
			public String finProdType;
			public String incomeType;
			public String interestFrom;
			public String productBatchNo;

			public Builder()
			{
			}

			public Builder(final ProdAccountInfo message)
			{
				// A null message returns early, leaving every field null, the same as the
				// no-argument Builder.
				super(message);
				if (message == null)
					return;
				productCode = message.productCode;
				productName = message.productName;
				returnRateExp = message.returnRateExp;
				prodHorizonTo = message.prodHorizonTo;
				totalShare = message.totalShare;
				holdShare = message.holdShare;
				principal = message.principal;
				compositeCost = message.compositeCost;
				totalProfit = message.totalProfit;
				nextSettPrincipal = message.nextSettPrincipal;
				nextSettDate = message.nextSettDate;
				nextSettAmt = message.nextSettAmt;
				transFeeRate = message.transFeeRate;
				finProdType = message.finProdType;
				incomeType = message.incomeType;
				interestFrom = message.interestFrom;
				productBatchNo = message.productBatchNo;
			}

			@Override
			public final ProdAccountInfo build()
			{
				// Snapshots the builder's current field values into a new immutable message.
				return new ProdAccountInfo(this);
			}

			public final Builder compositeCost(final String compositeCost)
			{
				this.compositeCost = compositeCost;
				return this;
			}

			public final Builder finProdType(final String finProdType)
			{
				this.finProdType = finProdType;
				return this;
			}

			public final Builder holdShare(final String holdShare)
			{
				this.holdShare = holdShare;
				return this;
			}

			public final Builder incomeType(final String incomeType)
			{
				this.incomeType = incomeType;
				return this;
			}

			public final Builder interestFrom(final String interestFrom)
			{
				this.interestFrom = interestFrom;
				return this;
			}

			public final Builder nextSettAmt(final String nextSettAmt)
			{
				this.nextSettAmt = nextSettAmt;
				return this;
			}

			public final Builder nextSettDate(final String nextSettDate)
			{
				this.nextSettDate = nextSettDate;
				return this;
			}

			public final Builder nextSettPrincipal(
					final String nextSettPrincipal)
			{
				this.nextSettPrincipal = nextSettPrincipal;
				return this;
			}

			public final Builder principal(final String principal)
			{
				this.principal = principal;
				return this;
			}

			public final Builder prodHorizonTo(final String prodHorizonTo)
			{
				this.prodHorizonTo = prodHorizonTo;
				return this;
			}

			public final Builder productBatchNo(final String productBatchNo)
			{
				this.productBatchNo = productBatchNo;
				return this;
			}

			public final Builder productCode(final String productCode)
			{
				this.productCode = productCode;
				return this;
			}

			public final Builder productName(final String productName)
			{
				this.productName = productName;
				return this;
			}

			public final Builder returnRateExp(final String returnRateExp)
			{
				this.returnRateExp = returnRateExp;
				return this;
			}

			public final Builder totalProfit(final String totalProfit)
			{
				this.totalProfit = totalProfit;
				return this;
			}

			public final Builder totalShare(final String totalShare)
			{
				this.totalShare = totalShare;
				return this;
			}

			public final Builder transFeeRate(final String transFeeRate)
			{
				this.transFeeRate = transFeeRate;
				return this;
			}
		}
	}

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

    /**
     * Immutable nested message for member data, built through Member.Builder. All fields are
     * optional and may be null.
     */
    public static final class Member extends Message {

        /**
         * Existing serialized instances depend on this fixed value. Changing it makes them fail to
         * deserialize.
         */
        private static final long serialVersionUID = 0L;

        /**
         * None of these defaults is applied by the constructors. An unset builder field reaches
         * the message as null.
         */
        public static final String DEFAULT_SERVICELEVELCODE = "";
        public static final String DEFAULT_USERMEBCODE = "";
        public static final String DEFAULT_MEMBERTYPE = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_IDENTITYCARDID = "";
        public static final String DEFAULT_CREATIONDATE = "";
        public static final String DEFAULT_MERGECONFLICTFLAG = "";
        public static final String DEFAULT_PAYPWDRESETFLAG = "";
        public static final String DEFAULT_PAYPWDVALIDATEFLAG = "";
        public static final String DEFAULT_IDCARDVALIDATEFLAG = "";
        /**
         * This is the fallback for callers reading an absent conflictAcc. The constructor does not
         * substitute it.
         */
        public static final List<ConflictAcc> DEFAULT_CONFLICTACC = Collections.emptyList();

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String serviceLevelCode;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String userMebCode;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String memberType;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String name;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String identitycardid;

        /**
         * Tag 6 is unused in Member. A new field given tag 6 would take whatever a peer sends
         * under that number.
         */
        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String creationDate;

        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String mergeConflictFlag;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String payPwdResetFlag;

        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String payPwdValidateFlag;

        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String idCardValidateFlag;

        @ProtoField(tag = 12, label = Message.Label.REPEATED, messageType = ConflictAcc.class)
        public final List<ConflictAcc> conflictAcc;

        private Member(Builder builder) {
            this(builder.serviceLevelCode, builder.userMebCode, builder.memberType, builder.name, builder.identitycardid, builder.creationDate, builder.mergeConflictFlag, builder.payPwdResetFlag, builder.payPwdValidateFlag, builder.idCardValidateFlag, builder.conflictAcc);
            // Passes base-class builder state into the message. It runs after the field
            // constructor, which takes plain values and knows nothing of the builder.
            setBuilder(builder);
        }

        /**
         * Ten String parameters come before the list, so a swapped pair compiles silently. Keep
         * this order identical to the builder call above.
         */
        public Member(String serviceLevelCode, String userMebCode, String memberType, String name, String identitycardid, String creationDate, String mergeConflictFlag, String payPwdResetFlag, String payPwdValidateFlag, String idCardValidateFlag, List<ConflictAcc> conflictAcc) {
            this.serviceLevelCode = serviceLevelCode;
            this.userMebCode = userMebCode;
            this.memberType = memberType;
            this.name = name;
            this.identitycardid = identitycardid;
            this.creationDate = creationDate;
            this.mergeConflictFlag = mergeConflictFlag;
            this.payPwdResetFlag = payPwdResetFlag;
            this.payPwdValidateFlag = payPwdValidateFlag;
            this.idCardValidateFlag = idCardValidateFlag;
            // The message keeps its own immutable copy, so a caller or builder list changed later
            // cannot alter this message or its cached hash.
            this.conflictAcc = immutableCopyOf(conflictAcc);
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            // The instanceof test also rejects null. The class is final, so equality cannot become
            // asymmetric through a subclass.
            if (!(o instanceof Member)) return false;
            Member other = (Member) o;
            // Every field that takes part in hashCode must also be compared here, or equal objects
            // could hash differently. Lists compare element by element.
            return equals(serviceLevelCode, other.serviceLevelCode)
                    && equals(userMebCode, other.userMebCode)
                    && equals(memberType, other.memberType)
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
            // The inherited hashCode field caches the result, and 0 means "not yet computed". If
            // the sum really comes out as 0, it is recomputed on every call. Caching is only valid
            // because every field is final.
            int result = hashCode;
            if (result == 0) {
                result = serviceLevelCode != null ? serviceLevelCode.hashCode() : 0;
                // Each step multiplies by 37 before adding the next field. For example, a
                // serviceLevelCode hashing to 65 with userMebCode null gives 65 * 37 + 0 = 2405
                // after this line. Int overflow wraps silently, which is acceptable for a hash.
                result = result * 37 + (userMebCode != null ? userMebCode.hashCode() : 0);
                result = result * 37 + (memberType != null ? memberType.hashCode() : 0);
                result = result * 37 + (name != null ? name.hashCode() : 0);
                result = result * 37 + (identitycardid != null ? identitycardid.hashCode() : 0);
                result = result * 37 + (creationDate != null ? creationDate.hashCode() : 0);
                result = result * 37 + (mergeConflictFlag != null ? mergeConflictFlag.hashCode() : 0);
                result = result * 37 + (payPwdResetFlag != null ? payPwdResetFlag.hashCode() : 0);
                result = result * 37 + (payPwdValidateFlag != null ? payPwdValidateFlag.hashCode() : 0);
                result = result * 37 + (idCardValidateFlag != null ? idCardValidateFlag.hashCode() : 0);
                // A null list adds 1 here while null strings add 0, because an empty list's
                // hashCode is also 1. A null list and an empty one therefore hash alike.
                result = result * 37 + (conflictAcc != null ? conflictAcc.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        /**
         * Builder fields are public and unvalidated, and build() checks for no required field.
         * Missing values simply stay null.
         */
        public static final class Builder extends Message.Builder<Member> {

            public String serviceLevelCode;

            public String userMebCode;

            public String memberType;

            public String name;

            public String identitycardid;

            public String creationDate;

            public String mergeConflictFlag;

            public String payPwdResetFlag;

            public String payPwdValidateFlag;

            public String idCardValidateFlag;

            public List<ConflictAcc> conflictAcc;

            /**
             * Starts with every field null.
             */
            public Builder() {
            }

            public Builder(Member message) {
                super(message);
                // A null message leaves every builder field null, the same as the no-argument
                // constructor.
                if (message == null) return;
                this.serviceLevelCode = message.serviceLevelCode;
                this.userMebCode = message.userMebCode;
                this.memberType = message.memberType;
                this.name = message.name;
                this.identitycardid = message.identitycardid;
                this.creationDate = message.creationDate;
                this.mergeConflictFlag = message.mergeConflictFlag;
                this.payPwdResetFlag = message.payPwdResetFlag;
                this.payPwdValidateFlag = message.payPwdValidateFlag;
                this.idCardValidateFlag = message.idCardValidateFlag;
                // The builder gets its own copy of the list, so edits made through the builder
                // never reach the message it came from.
                this.conflictAcc = Member.copyOf(message.conflictAcc);
            }

            /**
             * Setters return this so calls can be chained before build().
             */
            public final Builder serviceLevelCode(String serviceLevelCode) {
                this.serviceLevelCode = serviceLevelCode;
                return this;
            }

            public final Builder userMebCode(String userMebCode) {
                this.userMebCode = userMebCode;
                return this;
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

            public final Builder conflictAcc(List<ConflictAcc> conflictAcc) {
                // Rejects a list that holds a null element, so the message never carries null
                // entries in conflictAcc.
                this.conflictAcc = checkForNulls(conflictAcc);
                return this;
            }

            @Override
            public final Member build() {
                // Each call returns a new message. The builder can be changed and reused
                // afterwards without affecting earlier results.
                return new Member(this);
            }
        }

    }

    /**
     * Immutable nested message describing one card, repeated as Content.bank. All eighteen fields
     * are optional strings.
     */
    public static final class Bank extends Message {

        private static final long serialVersionUID = 0L;

        /**
         * These defaults are not applied by the constructors. An unset builder field reaches the
         * message as null.
         */
        public static final String DEFAULT_PAN = "";
        public static final String DEFAULT_BANKID = "";
        public static final String DEFAULT_BANKNAME = "";
        public static final String DEFAULT_CARDTYPE = "";
        public static final String DEFAULT_BINDSTATUS = "";
        public static final String DEFAULT_PHONENO = "";
        public static final String DEFAULT_PREFIX = "";
        public static final String DEFAULT_ISSAFECARD = "";
        public static final String DEFAULT_BRANCHBANK = "";
        public static final String DEFAULT_PROVINCE = "";
        public static final String DEFAULT_CITY = "";
        public static final String DEFAULT_BANKNAMEID = "";
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_PAYTYPE = "";
        public static final String DEFAULT_MEMBERBANKACCTID = "";
        public static final String DEFAULT_DISPLAYNAME = "";
        public static final String DEFAULT_SHORTPAN = "";
        public static final String DEFAULT_ICON = "";

        /**
         * 返回卡号
         */

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String pan;

        /**
         * 返回卡的银行代码
         */

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String bankId;

        /**
         * Tags 1 to 18 are dense in Bank. A new field needs tag 19 or higher.
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String bankName;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String cardType;

        @ProtoField(tag = 5, type = Message.Datatype.STRING)
        public final String bindStatus;

        @ProtoField(tag = 6, type = Message.Datatype.STRING)
        public final String phoneNo;

        @ProtoField(tag = 7, type = Message.Datatype.STRING)
        public final String prefix;

        /**
         * 是否安全卡
         */
        @ProtoField(tag = 8, type = Message.Datatype.STRING)
        public final String isSafeCard;

        @ProtoField(tag = 9, type = Message.Datatype.STRING)
        public final String branchBank;

        @ProtoField(tag = 10, type = Message.Datatype.STRING)
        public final String province;

        @ProtoField(tag = 11, type = Message.Datatype.STRING)
        public final String city;

        @ProtoField(tag = 12, type = Message.Datatype.STRING)
        public final String bankNameID;

        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String name;

        @ProtoField(tag = 14, type = Message.Datatype.STRING)
        public final String payType;

        @ProtoField(tag = 15, type = Message.Datatype.STRING)
        public final String memberBankAcctId;

        @ProtoField(tag = 16, type = Message.Datatype.STRING)
        public final String displayName;

        @ProtoField(tag = 17, type = Message.Datatype.STRING)
        public final String shortPan;

        @ProtoField(tag = 18, type = Message.Datatype.STRING)
        public final String icon;

        private Bank(Builder builder) {
            this(builder.pan, builder.bankId, builder.bankName, builder.cardType, builder.bindStatus, builder.phoneNo, builder.prefix, builder.isSafeCard, builder.branchBank, builder.province, builder.city, builder.bankNameID, builder.name, builder.payType, builder.memberBankAcctId, builder.displayName, builder.shortPan, builder.icon);
            setBuilder(builder);
        }

        /**
         * All eighteen parameters are Strings, so swapping two arguments still compiles. The
         * builder call above must list them in exactly this order.
         */
        public Bank(String pan, String bankId, String bankName, String cardType, String bindStatus, String phoneNo, String prefix, String isSafeCard, String branchBank, String province, String city, String bankNameID, String name, String payType, String memberBankAcctId, String displayName, String shortPan, String icon) {
            this.pan = pan;
            this.bankId = bankId;
            this.bankName = bankName;
            this.cardType = cardType;
            this.bindStatus = bindStatus;
            this.phoneNo = phoneNo;
            this.prefix = prefix;
            this.isSafeCard = isSafeCard;
            this.branchBank = branchBank;
            this.province = province;
            this.city = city;
            this.bankNameID = bankNameID;
            this.name = name;
            this.payType = payType;
            this.memberBankAcctId = memberBankAcctId;
            this.displayName = displayName;
            this.shortPan = shortPan;
            this.icon = icon;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Bank)) return false;
            Bank other = (Bank) o;
            // Compares the same eighteen fields that hashCode mixes in. Any field added to one
            // must be added to the other.
            return equals(pan, other.pan)
                    && equals(bankId, other.bankId)
                    && equals(bankName, other.bankName)
                    && equals(cardType, other.cardType)
                    && equals(bindStatus, other.bindStatus)
                    && equals(phoneNo, other.phoneNo)
                    && equals(prefix, other.prefix)
                    && equals(isSafeCard, other.isSafeCard)
                    && equals(branchBank, other.branchBank)
                    && equals(province, other.province)
                    && equals(city, other.city)
                    && equals(bankNameID, other.bankNameID)
                    && equals(name, other.name)
                    && equals(payType, other.payType)
                    && equals(memberBankAcctId, other.memberBankAcctId)
                    && equals(displayName, other.displayName)
                    && equals(shortPan, other.shortPan)
                    && equals(icon, other.icon);
        }

        @Override
        public final int hashCode() {
            int result = hashCode;
            // Bank has no list field, so a Bank with every field null hashes to 0 and never hits
            // the cache. It is recomputed on each call.
            if (result == 0) {
                result = pan != null ? pan.hashCode() : 0;
                result = result * 37 + (bankId != null ? bankId.hashCode() : 0);
                result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
                result = result * 37 + (cardType != null ? cardType.hashCode() : 0);
                result = result * 37 + (bindStatus != null ? bindStatus.hashCode() : 0);
                result = result * 37 + (phoneNo != null ? phoneNo.hashCode() : 0);
                result = result * 37 + (prefix != null ? prefix.hashCode() : 0);
                result = result * 37 + (isSafeCard != null ? isSafeCard.hashCode() : 0);
                result = result * 37 + (branchBank != null ? branchBank.hashCode() : 0);
                result = result * 37 + (province != null ? province.hashCode() : 0);
                result = result * 37 + (city != null ? city.hashCode() : 0);
                result = result * 37 + (bankNameID != null ? bankNameID.hashCode() : 0);
                result = result * 37 + (name != null ? name.hashCode() : 0);
                result = result * 37 + (payType != null ? payType.hashCode() : 0);
                result = result * 37 + (memberBankAcctId != null ? memberBankAcctId.hashCode() : 0);
                result = result * 37 + (displayName != null ? displayName.hashCode() : 0);
                result = result * 37 + (shortPan != null ? shortPan.hashCode() : 0);
                result = result * 37 + (icon != null ? icon.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Builder fields are public and unvalidated, and build() enforces no field. Missing values
         * simply stay null.
         */
        public static final class Builder extends Message.Builder<Bank> {

            public String pan;
            public String bankId;
            public String bankName;
            public String cardType;
            public String bindStatus;
            public String phoneNo;
            public String prefix;
            public String isSafeCard;
            public String branchBank;
            public String province;
            public String city;
            public String bankNameID;
            public String name;
            public String payType;
            public String memberBankAcctId;
            public String displayName;
            public String shortPan;
            public String icon;

            public Builder() {
            }

            public Builder(Bank message) {
                super(message);
                // A null message leaves every builder field null, the same as the no-argument
                // constructor.
                if (message == null) return;
                this.pan = message.pan;
                this.bankId = message.bankId;
                this.bankName = message.bankName;
                this.cardType = message.cardType;
                this.bindStatus = message.bindStatus;
                this.phoneNo = message.phoneNo;
                this.prefix = message.prefix;
                this.isSafeCard = message.isSafeCard;
                this.branchBank = message.branchBank;
                this.province = message.province;
                this.city = message.city;
                this.bankNameID = message.bankNameID;
                this.name = message.name;
                this.payType = message.payType;
                this.memberBankAcctId = message.memberBankAcctId;
                this.displayName = message.displayName;
                this.shortPan = message.shortPan;
                this.icon = message.icon;
            }

            public final Builder pan(String pan) {
                this.pan = pan;
                return this;
            }

            public final Builder bankId(String bankId) {
                this.bankId = bankId;
                return this;
            }

            public final Builder bankName(String bankName) {
                this.bankName = bankName;
                return this;
            }

            public final Builder cardType(String cardType) {
                this.cardType = cardType;
                return this;
            }

            public final Builder bindStatus(String bindStatus) {
                this.bindStatus = bindStatus;
                return this;
            }

            public final Builder phoneNo(String phoneNo) {
                this.phoneNo = phoneNo;
                return this;
            }

            public final Builder prefix(String prefix) {
                this.prefix = prefix;
                return this;
            }

            public final Builder isSafeCard(String isSafeCard) {
                this.isSafeCard = isSafeCard;
                return this;
            }

            public final Builder branchBank(String branchBank) {
                this.branchBank = branchBank;
                return this;
            }

            public final Builder province(String province) {
                this.province = province;
                return this;
            }

            public final Builder city(String city) {
                this.city = city;
                return this;
            }

            public final Builder bankNameID(String bankNameID) {
                this.bankNameID = bankNameID;
                return this;
            }

            public final Builder name(String name) {
                this.name = name;
                return this;
            }

            public final Builder payType(String payType) {
                this.payType = payType;
                return this;
            }

            public final Builder memberBankAcctId(String memberBankAcctId) {
                this.memberBankAcctId = memberBankAcctId;
                return this;
            }

            public final Builder displayName(String displayName) {
                this.displayName = displayName;
                return this;
            }

            public final Builder shortPan(String shortPan) {
                this.shortPan = shortPan;
                return this;
            }

            public final Builder icon(String icon) {
                this.icon = icon;
                return this;
            }

            @Override
            public final Bank build() {
                // Each call returns a new message. Later builder changes do not affect earlier
                // results.
                return new Bank(this);
            }
        }

    }

	public static final class AppInfo extends Message {

		/**
		 * The constructor never applies these defaults. A field passed as null stays null, so
		 * readers must handle null rather than expect "".
		 */
		public static final String DEFAULT_APPTYPE = "";
		public static final String DEFAULT_LATESTAPPVERSION = "";
		public static final String DEFAULT_LATESTAPPVERSIONURL = "";
		public static final String DEFAULT_APPFLAG = "";
		public static final String DEFAULT_GRADIENTLAUNCHMESSAGETITLE = "";
		public static final String DEFAULT_GRADIENTLAUNCHMESSAGECONTENT = "";
		public static final String DEFAULT_MD5 = "";
		/**
		 * Changing this value stops Java deserialization of instances that were serialized under
		 * the old value.
		 */
		private static final long serialVersionUID = 0L;

		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String appType;

		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String latestAppVersion;

		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String latestAppVersionUrl;

		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String appFlag;

		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String gradientLaunchMessageTitle;

		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String gradientLaunchMessageContent;

		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String md5;

		/**
		 * Stores each argument exactly as given. No field is checked or defaulted, so any of them
		 * may be null.
		 */
		public AppInfo(String appType, String latestAppVersion, String latestAppVersionUrl, String appFlag, String gradientLaunchMessageTitle, String gradientLaunchMessageContent, String md5) {
			this.appType = appType;
			this.latestAppVersion = latestAppVersion;
			this.latestAppVersionUrl = latestAppVersionUrl;
			this.appFlag = appFlag;
			this.gradientLaunchMessageTitle = gradientLaunchMessageTitle;
			this.gradientLaunchMessageContent = gradientLaunchMessageContent;
			this.md5 = md5;
		}

		/**
		 * setBuilder can only run after this(...), because Java requires this(...) to be the first
		 * statement. It hands the builder to the base class once every declared field is set.
		 */
		private AppInfo(Builder builder) {
			this(builder.appType, builder.latestAppVersion, builder.latestAppVersionUrl, builder.appFlag, builder.gradientLaunchMessageTitle, builder.gradientLaunchMessageContent, builder.md5);
			setBuilder(builder);
		}

		/**
		 * equals and hashCode must cover the same set of fields. Adding a field to one and not the
		 * other lets two equal messages produce different hashes.
		 */
		@Override
		public final boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof AppInfo)) {
				return false;
			}
			AppInfo other = (AppInfo) o;
			return equals(appType, other.appType)
					&& equals(latestAppVersion, other.latestAppVersion)
					&& equals(latestAppVersionUrl, other.latestAppVersionUrl)
					&& equals(appFlag, other.appFlag)
					&& equals(gradientLaunchMessageTitle, other.gradientLaunchMessageTitle)
					&& equals(gradientLaunchMessageContent, other.gradientLaunchMessageContent)
					&& equals(md5, other.md5);
		}

		/**
		 * The result is cached in the inherited hashCode field, and 0 there means not yet
		 * computed. A message whose hash really is 0, such as one with every field null, is
		 * recomputed on each call but still returns the same value. A null field contributes 0.
		 */
		@Override
		public final int hashCode() {
			int result = hashCode;
			if (result == 0) {
				result = appType != null ? appType.hashCode() : 0;
				// Each step computes result * 37 + fieldHash, and int overflow wraps silently,
				// which is harmless for a hash. The order of the lines matters, because swapping
				// two fields changes the resulting values.
				result = result * 37 + (latestAppVersion != null ? latestAppVersion.hashCode() : 0);
				result = result * 37 + (latestAppVersionUrl != null ? latestAppVersionUrl.hashCode() : 0);
				result = result * 37 + (appFlag != null ? appFlag.hashCode() : 0);
				result = result * 37 + (gradientLaunchMessageTitle != null ? gradientLaunchMessageTitle.hashCode() : 0);
				result = result * 37 + (gradientLaunchMessageContent != null ? gradientLaunchMessageContent.hashCode() : 0);
				result = result * 37 + (md5 != null ? md5.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		public static final class Builder extends Message.Builder<AppInfo> {

			public String appType;
			public String latestAppVersion;
			public String latestAppVersionUrl;
			public String appFlag;
			public String gradientLaunchMessageTitle;
			public String gradientLaunchMessageContent;
			public String md5;

			public Builder() {
			}

			/**
			 * super(message) must come first, so it also runs when message is null. A null message
			 * then leaves every field of the builder null.
			 */
			public Builder(AppInfo message) {
				super(message);
				if (message == null) {
					return;
				}
				appType = message.appType;
				latestAppVersion = message.latestAppVersion;
				latestAppVersionUrl = message.latestAppVersionUrl;
				appFlag = message.appFlag;
				gradientLaunchMessageTitle = message.gradientLaunchMessageTitle;
				gradientLaunchMessageContent = message.gradientLaunchMessageContent;
				md5 = message.md5;
			}

			/**
			 * Each setter returns the builder so that calls can be chained before build().
			 */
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

			public final Builder md5(String md5) {
				this.md5 = md5;
				return this;
			}

			@Override
			public final AppInfo build() {
				// Every call creates a new message from the builder's current values. All fields
				// are immutable Strings, so later changes to the builder do not reach messages
				// that were already built.
				return new AppInfo(this);
			}
		}
	}

	/**
	 * AtpProd defaults, equality and hash caching follow the same rules as AppInfo.
	 */
	public static final class AtpProd extends Message {

		public static final String DEFAULT_FINPRODTYPE = "";
		public static final String DEFAULT_CATEGORY = "";
		public static final String DEFAULT_STATUS = "";
		private static final long serialVersionUID = 0L;

		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String finProdType;

		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String category;

		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String status;

		public AtpProd(String finProdType, String category, String status) {
			this.finProdType = finProdType;
			this.category = category;
			this.status = status;
		}

		private AtpProd(Builder builder) {
			this(builder.finProdType, builder.category, builder.status);
			setBuilder(builder);
		}

		@Override
		public final boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof AtpProd)) {
				return false;
			}
			AtpProd other = (AtpProd) o;
			return equals(finProdType, other.finProdType)
					&& equals(category, other.category)
					&& equals(status, other.status);
		}

		/**
		 * Example: with finProdType and category null and status "a", the result is (0 * 37 + 0) *
		 * 37 + 97 = 97, because "a".hashCode() is 97.
		 */
		@Override
		public final int hashCode() {
			int result = hashCode;
			if (result == 0) {
				result = finProdType != null ? finProdType.hashCode() : 0;
				result = result * 37 + (category != null ? category.hashCode() : 0);
				result = result * 37 + (status != null ? status.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		public static final class Builder extends Message.Builder<AtpProd> {

			public String finProdType;
			public String category;
			public String status;

			public Builder() {
			}

			public Builder(AtpProd message) {
				super(message);
				if (message == null) {
					return;
				}
				finProdType = message.finProdType;
				category = message.category;
				status = message.status;
			}

			public final Builder finProdType(String finProdType) {
				this.finProdType = finProdType;
				return this;
			}

			public final Builder category(String category) {
				this.category = category;
				return this;
			}

			public final Builder status(String status) {
				this.status = status;
				return this;
			}

			@Override
			public final AtpProd build() {
				return new AtpProd(this);
			}
		}
	}

	/**
	 * ProductItem has nine string fields, and all of them take part in equals and hashCode in
	 * declaration order.
	 */
	public static final class ProductItem extends Message {

		public static final String DEFAULT_PRODUCTCODE = "";
		public static final String DEFAULT_LOGOIMAGE = "";
		public static final String DEFAULT_TITLE = "";
		public static final String DEFAULT_SUBTITLE = "";
		public static final String DEFAULT_LABELINFO = "";
		public static final String DEFAULT_STATUS = "";
		public static final String DEFAULT_LABELCOLOR = "";
		public static final String DEFAULT_ITEMURL = "";
		public static final String DEFAULT_AMOUNTDESC = "";
		private static final long serialVersionUID = 0L;

		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String productCode;

		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String logoImage;

		@ProtoField(tag = 3, type = Datatype.STRING)
		public final String title;

		@ProtoField(tag = 4, type = Datatype.STRING)
		public final String subTitle;

		@ProtoField(tag = 5, type = Datatype.STRING)
		public final String labelInfo;

		@ProtoField(tag = 6, type = Datatype.STRING)
		public final String status;

		@ProtoField(tag = 7, type = Datatype.STRING)
		public final String labelColor;

		@ProtoField(tag = 8, type = Datatype.STRING)
		public final String itemUrl;

		@ProtoField(tag = 9, type = Datatype.STRING)
		public final String amountDesc;

		public ProductItem(String productCode, String logoImage, String title, String subTitle, String labelInfo, String status, String labelColor, String itemUrl, String amountDesc) {
			this.productCode = productCode;
			this.logoImage = logoImage;
			this.title = title;
			this.subTitle = subTitle;
			this.labelInfo = labelInfo;
			this.status = status;
			this.labelColor = labelColor;
			this.itemUrl = itemUrl;
			this.amountDesc = amountDesc;
		}

		private ProductItem(Builder builder) {
			this(builder.productCode, builder.logoImage, builder.title, builder.subTitle, builder.labelInfo, builder.status, builder.labelColor, builder.itemUrl, builder.amountDesc);
			setBuilder(builder);
		}

		@Override
		public final boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof ProductItem)) {
				return false;
			}
			ProductItem other = (ProductItem) o;
			return equals(productCode, other.productCode)
					&& equals(logoImage, other.logoImage)
					&& equals(title, other.title)
					&& equals(subTitle, other.subTitle)
					&& equals(labelInfo, other.labelInfo)
					&& equals(status, other.status)
					&& equals(labelColor, other.labelColor)
					&& equals(itemUrl, other.itemUrl)
					&& equals(amountDesc, other.amountDesc);
		}

		@Override
		public final int hashCode() {
			int result = hashCode;
			if (result == 0) {
				result = productCode != null ? productCode.hashCode() : 0;
				result = result * 37 + (logoImage != null ? logoImage.hashCode() : 0);
				result = result * 37 + (title != null ? title.hashCode() : 0);
				result = result * 37 + (subTitle != null ? subTitle.hashCode() : 0);
				result = result * 37 + (labelInfo != null ? labelInfo.hashCode() : 0);
				result = result * 37 + (status != null ? status.hashCode() : 0);
				result = result * 37 + (labelColor != null ? labelColor.hashCode() : 0);
				result = result * 37 + (itemUrl != null ? itemUrl.hashCode() : 0);
				result = result * 37 + (amountDesc != null ? amountDesc.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		public static final class Builder extends Message.Builder<ProductItem> {

			public String productCode;
			public String logoImage;
			public String title;
			public String subTitle;
			public String labelInfo;
			public String status;
			public String labelColor;
			public String itemUrl;
			public String amountDesc;

			public Builder() {
			}

			public Builder(ProductItem message) {
				super(message);
				if (message == null) {
					return;
				}
				productCode = message.productCode;
				logoImage = message.logoImage;
				title = message.title;
				subTitle = message.subTitle;
				labelInfo = message.labelInfo;
				status = message.status;
				labelColor = message.labelColor;
				itemUrl = message.itemUrl;
				amountDesc = message.amountDesc;
			}

			public final Builder productCode(String productCode) {
				this.productCode = productCode;
				return this;
			}

			public final Builder logoImage(String logoImage) {
				this.logoImage = logoImage;
				return this;
			}

			public final Builder title(String title) {
				this.title = title;
				return this;
			}

			public final Builder subTitle(String subTitle) {
				this.subTitle = subTitle;
				return this;
			}

			public final Builder labelInfo(String labelInfo) {
				this.labelInfo = labelInfo;
				return this;
			}

			public final Builder status(String status) {
				this.status = status;
				return this;
			}

			public final Builder labelColor(String labelColor) {
				this.labelColor = labelColor;
				return this;
			}

			public final Builder itemUrl(String itemUrl) {
				this.itemUrl = itemUrl;
				return this;
			}

			public final Builder amountDesc(String amountDesc) {
				this.amountDesc = amountDesc;
				return this;
			}

			@Override
			public final ProductItem build() {
				return new ProductItem(this);
			}
		}
	}

	/**
	 * Two groups are equal only when their names, icons and item lists are equal. The lists are
	 * compared with List equality, so element order matters.
	 */
	public static final class ProductGroup extends Message {

		public static final String DEFAULT_NAME = "";
		public static final String DEFAULT_ICON = "";
		/**
		 * Like the string defaults, this empty list is never applied by the constructor.
		 */
		public static final List<ProductItem> DEFAULT_PRODUCTITEMLIST = Collections.emptyList();
		private static final long serialVersionUID = 0L;

		@ProtoField(tag = 1, type = Datatype.STRING)
		public final String name;

		@ProtoField(tag = 2, type = Datatype.STRING)
		public final String icon;

		@ProtoField(tag = 3, label = Label.REPEATED, messageType = ProductItem.class)
		public final List<ProductItem> productItemList;

		public ProductGroup(String name, String icon, List<ProductItem> productItemList) {
			this.name = name;
			this.icon = icon;
			this.productItemList = immutableCopyOf(productItemList);
		}

		private ProductGroup(Builder builder) {
			this(builder.name, builder.icon, builder.productItemList);
			setBuilder(builder);
		}

		@Override
		public final boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof ProductGroup)) {
				return false;
			}
			ProductGroup other = (ProductGroup) o;
			return equals(name, other.name)
					&& equals(icon, other.icon)
					&& equals(productItemList, other.productItemList);
		}

		@Override
		public final int hashCode() {
			int result = hashCode;
			if (result == 0) {
				result = name != null ? name.hashCode() : 0;
				result = result * 37 + (icon != null ? icon.hashCode() : 0);
				// A null list contributes 1 here, not the 0 used for null strings. Changing this
				// constant changes the hash of every ProductGroup that has a null list.
				result = result * 37 + (productItemList != null ? productItemList.hashCode() : 1);
				hashCode = result;
			}
			return result;
		}

		public static final class Builder extends Message.Builder<ProductGroup> {

			public String name;
			public String icon;
			public List<ProductItem> productItemList;

			public Builder() {
			}

			public Builder(ProductGroup message) {
				super(message);
				if (message == null) {
					return;
				}
				name = message.name;
				icon = message.icon;
				productItemList = copyOf(message.productItemList);
			}

			public final Builder name(String name) {
				this.name = name;
				return this;
			}

			public final Builder icon(String icon) {
				this.icon = icon;
				return this;
			}

			/**
			 * The list passes through checkForNulls before the builder stores it.
			 */
			public final Builder productItemList(List<ProductItem> productItemList) {
				this.productItemList = checkForNulls(productItemList);
				return this;
			}

			@Override
			public final ProductGroup build() {
				return new ProductGroup(this);
			}
		}
	}

	/**
	 * Every field of this builder is public and set by direct assignment. Nothing here checks a
	 * value or supplies a default.
	 */
	public static final class Builder extends Message.Builder<Content> {

		public String password;
		public String businessType;
		public String termId;
		public String payPassword;
		public String bankId;
		public String bankName;
		public String orderId;
		public String amt;
		public String token;
		public String validateCode;
		public String termTxnTime;
		public String idType;
		public String holderName;
		public String expireDate;
		public String vaType;
		public String pan;
		public String shortPan;
		public String phoneNo;
		public String authDebitBankNames;
		public String cardId;
		public String txnType;
		public String productCode;
		public String id;
		public String name;
		public String province;
		public String city;
		public String pageNo;
		public String startDate;
		public String endDate;
		public String status;
		public String optionType;
		public String securityQuestion;
		public String securityAnswer;
		public String cardType;
		public String email;
		public String uniQrCode;
		public String productType;
		public String address;
		public String resendFlag;
		public String passwordType;
		public String cvv2;
		public String refreshToken;
		public String idTxnCtrl;
		public String extData1;
		public String authBankIds;
		public String authDebitBankIds;
		public String authBankNames;
		public String branchBank;
		public String txnFlag;
		public String authCode;
		public String txnTime;
		public String signFlag;
		public String productName;
		public String zoneType;
		public String pin;
		public String origOrderId;
		public String count;
		public String remark;
		public String memAcctcodeName;
		public String memAcctcodeBalance;
		public String existFlg;
		public String payeeNotes;
		public String realNameFlg;
		public String bindPhoneFlg;
		public String firstLoginFlg;
		public String totalAmt;
		public String totalCount;
		public String orderType;
		public String certId;
		public String recommendId;
		public String orderCode;
		public String max;
		public String statusSet;
		public String outTradeNo;
		public AppInfo appInfo;
		public List<Bank> bank;
		public Member member;
		public List<MemberIdentity> memberIdentity;
		public List<String> safeProblem;
		public List<QueryWalletBill99BillResponse> queryWalletBill99BillResponse;
		public List<AtpProd> atpProd;
		public String tradeId;
		public String endTime;
		public List<SolidCard> solidCard;
		public String userFlag;
		public String idCardNo;
		public String idCardImg;
		public String photo;
		public String isDisplay;
		public String shortPhones;
		public String ripAmount;
		public MemberAuthDto memberAuthDto;
		public List<BankLimitAmountDto> bankLimitAmountDto;
		public String occupation;
		public String partnerUserId;
		public String memberBankAcctId;
		public String expiresIn;
		public AppUpInfo appUpInfo;
		public String keyboardSeq;
		public String imgCode;
		public String imgToken;
		public String validateToken;
		public String errorType;
		public String flag;
		public List<QueryAllFinaprodResponse> queryAllFinaprodResponse;
		public String finProdType;
		public String tradeType;
		public String prodStatus;
		public String queryOrders;
		public String horizonTo;
		public String returnRateExp;
		public List<AtpTradeOrder> atpTradeOrder;
		public String totalFrozenAmt;
		public String fee;
		public String transFeeRate;
		public String bankNameID;
		public FinancialInfo financialInfo;
		public List<ProdAccountInfo> prodAccountInfo;
		public String isMainOrder;
		public String merchantId;
		public String merchantName;
		public String osVersion;
		public String isRoot;
		public String size;
		public String phoneModel;
		public String wifiName;
		public String wifiMac;
		public String appId;
		public String merchantCode;
		public String billOrderNo;
		public String channelType;
		public String orderAmount;
		public String payMode;
		public String payAmount;
		public String orderStatus;
		public String outOrderType;
		public String txnTimeStart;
		public String txnTimeExpire;
		public String payStatus;
		public ProductInfo productInfo;
		public List<PayMethod> payMethod;
		public String outEquityCode;
		public String outEquityAmount;
		public String payMethodId;
		public List<Instalment> instalment;
		public String instalmentId;
		public String txnEndTime;
		public String validateElement;
		public String sMsCode;
        public List<AteTradeOrder> ateTradeOrder;
        public List<Voucher> voucher;

        public Builder() {
        }

        /**
         * Starts a builder from an existing message so that some fields can be changed and a new
         * message built. The source message is left as it was, because its fields are final.
         */
        public Builder(Content message) {
            super(message);
            // A null message leaves every field of this builder unset, the same as the no-argument
            // constructor.
            if (message == null) {
                return;
            }
            // Strings and single nested messages are assigned by reference, while every list below
            // goes through copyOf. Adding to or removing from the builder's list therefore never
            // reaches the list held by the source message. A field added to the class must also be
            // copied here, or a builder made from an existing message silently loses it.
            this.password = message.password;
            this.suggestContent = message.suggestContent;
            this.isAssessed = message.isAssessed;
            this.memberRiskLevel = message.memberRiskLevel;
            this.productRiskLevel = message.productRiskLevel;
            this.shareChannel = message.shareChannel;
            this.balance = message.balance;
            this.voucherNo = message.voucherNo;
            this.businessType = message.businessType;
            this.termId = message.termId;
            this.payPassword = message.payPassword;
            this.bankId = message.bankId;
            this.bankName = message.bankName;
            this.orderId = message.orderId;
            this.amt = message.amt;
            this.token = message.token;
            this.validateCode = message.validateCode;
            this.termTxnTime = message.termTxnTime;
            this.idType = message.idType;
            this.holderName = message.holderName;
            this.expireDate = message.expireDate;
            this.vaType = message.vaType;
            this.pan = message.pan;
            this.shortPan = message.shortPan;
            this.phoneNo = message.phoneNo;
            this.authDebitBankNames = message.authDebitBankNames;
            this.cardId = message.cardId;
            this.txnType = message.txnType;
            this.productCode = message.productCode;
            this.id = message.id;
            this.name = message.name;
            this.province = message.province;
            this.city = message.city;
            this.pageNo = message.pageNo;
            this.startDate = message.startDate;
            this.endDate = message.endDate;
            this.status = message.status;
            this.optionType = message.optionType;
            this.securityQuestion = message.securityQuestion;
            this.securityAnswer = message.securityAnswer;
            this.cardType = message.cardType;
            this.email = message.email;
            this.uniQrCode = message.uniQrCode;
            this.productType = message.productType;
            this.address = message.address;
            this.resendFlag = message.resendFlag;
            this.passwordType = message.passwordType;
            this.cvv2 = message.cvv2;
            this.refreshToken = message.refreshToken;
            this.idTxnCtrl = message.idTxnCtrl;
            this.extData1 = message.extData1;
            this.authBankIds = message.authBankIds;
            this.authDebitBankIds = message.authDebitBankIds;
            this.authBankNames = message.authBankNames;
            this.branchBank = message.branchBank;
            this.txnFlag = message.txnFlag;
            this.authCode = message.authCode;
            this.txnTime = message.txnTime;
            this.signFlag = message.signFlag;
            this.productName = message.productName;
            this.zoneType = message.zoneType;
            this.pin = message.pin;
            this.origOrderId = message.origOrderId;
            this.count = message.count;
            this.remark = message.remark;
            this.memAcctcodeName = message.memAcctcodeName;
            this.memAcctcodeBalance = message.memAcctcodeBalance;
            this.existFlg = message.existFlg;
            this.payeeNotes = message.payeeNotes;
            this.realNameFlg = message.realNameFlg;
            this.bindPhoneFlg = message.bindPhoneFlg;
            this.firstLoginFlg = message.firstLoginFlg;
            this.totalAmt = message.totalAmt;
            this.totalCount = message.totalCount;
            this.orderType = message.orderType;
            this.certId = message.certId;
            this.recommendId = message.recommendId;
            this.orderCode = message.orderCode;
            this.max = message.max;
            this.statusSet = message.statusSet;
            this.outTradeNo = message.outTradeNo;
            this.appInfo = message.appInfo;
            this.bank = copyOf(message.bank);
            this.member = message.member;
            this.memberIdentity = copyOf(message.memberIdentity);
            this.safeProblem = copyOf(message.safeProblem);
            this.queryWalletBill99BillResponse = copyOf(message.queryWalletBill99BillResponse);
            this.atpProd = copyOf(message.atpProd);
            this.tradeId = message.tradeId;
            this.endTime = message.endTime;
            this.solidCard = copyOf(message.solidCard);
            this.userFlag = message.userFlag;
            this.idCardNo = message.idCardNo;
            this.idCardImg = message.idCardImg;
            this.photo = message.photo;
            this.isDisplay = message.isDisplay;
            this.shortPhones = message.shortPhones;
            this.ripAmount = message.ripAmount;
            this.memberAuthDto = message.memberAuthDto;
            this.bankLimitAmountDto = copyOf(message.bankLimitAmountDto);
            this.occupation = message.occupation;
            this.partnerUserId = message.partnerUserId;
            this.memberBankAcctId = message.memberBankAcctId;
            this.expiresIn = message.expiresIn;
            this.appUpInfo = message.appUpInfo;
            this.keyboardSeq = message.keyboardSeq;
            this.imgCode = message.imgCode;
            this.imgToken = message.imgToken;
            this.validateToken = message.validateToken;
            this.errorType = message.errorType;
            this.flag = message.flag;
            this.queryAllFinaprodResponse = copyOf(message.queryAllFinaprodResponse);
            this.finProdType = message.finProdType;
            this.tradeType = message.tradeType;
            this.prodStatus = message.prodStatus;
            this.queryOrders = message.queryOrders;
            this.horizonTo = message.horizonTo;
            this.returnRateExp = message.returnRateExp;
            this.atpTradeOrder = copyOf(message.atpTradeOrder);
            this.totalFrozenAmt = message.totalFrozenAmt;
            this.fee = message.fee;
            this.transFeeRate = message.transFeeRate;
            this.bankNameID = message.bankNameID;
            this.financialInfo = message.financialInfo;
            this.prodAccountInfo = copyOf(message.prodAccountInfo);
            this.isMainOrder = message.isMainOrder;
            this.merchantId = message.merchantId;
            this.merchantName = message.merchantName;
            this.osVersion = message.osVersion;
            this.isRoot = message.isRoot;
            this.size = message.size;
            this.phoneModel = message.phoneModel;
            this.wifiName = message.wifiName;
            this.wifiMac = message.wifiMac;
            this.appId = message.appId;
            this.merchantCode = message.merchantCode;
            this.billOrderNo = message.billOrderNo;
            this.channelType = message.channelType;
            this.orderAmount = message.orderAmount;
            this.payMode = message.payMode;
            this.payAmount = message.payAmount;
            this.orderStatus = message.orderStatus;
            this.outOrderType = message.outOrderType;
            this.txnTimeStart = message.txnTimeStart;
            this.txnTimeExpire = message.txnTimeExpire;
            this.payStatus = message.payStatus;
            this.productInfo = message.productInfo;
            this.payMethod = copyOf(message.payMethod);
            this.outEquityCode = message.outEquityCode;
            this.outEquityAmount = message.outEquityAmount;
            this.payMethodId = message.payMethodId;
            this.instalment = copyOf(message.instalment);
            this.instalmentId = message.instalmentId;
            this.txnEndTime = message.txnEndTime;
            this.validateElement = message.validateElement;
            this.sMsCode = message.sMsCode;
            this.voucher = copyOf(message.voucher);
            this.ateTradeOrder = copyOf(message.ateTradeOrder);
            this.equityAmount = message.equityAmount;
            this.supportFinger = message.supportFinger;
            this.type = message.type;
            this.tradeStatus = message.tradeStatus;
            this.productDesc = message.productDesc;
            this.subMerchantName = message.subMerchantName;
            this.memo = message.memo;
            this.notifyMode = message.notifyMode;
            this.memberList = copyOf(message.memberList);
            this.gpsInfo = message.gpsInfo;
            this.publishNo = message.publishNo;
            this.resolution = message.resolution;
            this.msgTypeId = message.msgTypeId;
            this.lastRecordId = message.lastRecordId;
            this.scollUp = message.scollUp;
            this.jsonCallBack = message.jsonCallBack;
            this.msgTypeInfo = copyOf(message.msgTypeInfo);
            this.msgInfo = copyOf(message.msgInfo);
            this.msgId = message.msgId;
            this.resourceInfo = copyOf(message.resourceInfo);
            this.commonZipInfo = copyOf(message.commonZipInfo);
            this.shareInfo = copyOf(message.shareInfo);
            this.resourceId = message.resourceId;
            this.vcsBizType = message.vcsBizType;
            this.msg = message.msg;
            this.repayCode = message.repayCode;
            this.userAppLoginInfo = copyOf(message.userAppLoginInfo);
            this.resultType = message.resultType;
            this.conflictAcc = copyOf(message.conflictAcc);
            this.sysFrom = message.sysFrom;
            this.loginPin = message.loginPin;
            this.newLoginPin = message.newLoginPin;
            this.payPwd = message.payPwd;
            this.newPayPwd = message.newPayPwd;
            this.payPwdResetFlag = message.payPwdResetFlag;
            this.sex = message.sex;
            this.birthday = message.birthday;
            this.nationality = message.nationality;
            this.issuingAuthority = message.issuingAuthority;
            this.cardInfo = copyOf(message.cardInfo);
            this.summarizeInfo = message.summarizeInfo;
            this.currentPage = message.currentPage;
            this.pageSize = message.pageSize;
            this.txnInfo = copyOf(message.txnInfo);
            this.applyTime = message.applyTime;
            this.totalFee = message.totalFee;
            this.tipInfo = message.tipInfo;
            this.checkCode = message.checkCode;
            this.total = message.total;
            this.repayAmt = message.repayAmt;
            this.billOrderId = message.billOrderId;
            this.txnAcctNo = message.txnAcctNo;
            this.lastRowNum = message.lastRowNum;
            this.info = message.info;
            this.creditOrder = copyOf(message.creditOrder);
            this.repayStatus = message.repayStatus;
            this.interest = message.interest;
            this.returnAmt = message.returnAmt;
            this.stages = message.stages;
            this.divide = copyOf(message.divide);
            this.repayOrder = copyOf(message.repayOrder);
            this.payTypes = copyOf(message.payTypes);
            this.payType = message.payType;
            this.repayRecord = copyOf(message.repayRecord);
            this.accountAmt = message.accountAmt;
            this.statusName = message.statusName;
            this.forceFaceCheck = message.forceFaceCheck;
            this.allowRepay = message.allowRepay;
            this.locationProvince = message.locationProvince;
            this.locationCity = message.locationCity;
            this.locationDistrict = message.locationDistrict;
            this.locationAddress = message.locationAddress;
            this.kakaUrl = message.kakaUrl;
            this.doudouUrl = message.doudouUrl;
            this.repayId = message.repayId;
            this.contract = copyOf(message.contract);
            this.url = message.url;
            this.frozenInfo = message.frozenInfo;
            this.fcsCreditAmt = message.fcsCreditAmt;
            this.leftFcsCreditAmt = message.leftFcsCreditAmt;
            this.fcsCreditAmtStatus = message.fcsCreditAmtStatus;
            this.fcsCreditAmtType = message.fcsCreditAmtType;
            this.fcsCreditUrl = message.fcsCreditUrl;
            this.leftCreditAmtName = message.leftCreditAmtName;
            this.totalCreditAmtName = message.totalCreditAmtName;
            this.fcsCreditName = message.fcsCreditName;
            this.fcsName = message.fcsName;
            this.quotaShowType = message.quotaShowType;
            this.fcsMerchantName = message.fcsMerchantName;
            this.leftFcsCreditName = message.leftFcsCreditName;
            this.supplementInfo = message.supplementInfo;
            this.extInfo = message.extInfo;
            this.sort = message.sort;
            this.quotaList = copyOf(message.quotaList);
            this.isShowPreQuotaAmt = message.isShowPreQuotaAmt;
            this.preFcsAmt = message.preFcsAmt;
            this.preFcsUrl = message.preFcsUrl;
            this.freeList = copyOf(message.freeList);
            this.userGrade = message.userGrade;
            this.memberTwo = message.memberTwo;
            this.mebCode = message.mebCode;
            this.userName = message.userName;
            this.lastRequestTime = message.lastRequestTime;
            this.cardInfoObject = message.cardInfoObject;
            this.orderInfo = message.orderInfo;
            this.productGroup = copyOf(message.productGroup);
            this.amtType = message.amtType;
            this.withdrawLimit = copyOf(message.withdrawLimit);
            this.equityCode = message.equityCode;
            this.functionCode = message.functionCode;
            this.twSign = message.twSign;
            this.leftSumAmt = message.leftSumAmt;
            this.virtualOrderAmt = message.virtualOrderAmt;
            this.sumCreditAmt = message.sumCreditAmt;
        }
        public String equityAmount;
        public String supportFinger;
        public String type;
        public String tradeStatus;
        public String productDesc;
        public String subMerchantName;
        public String memo;
        public String notifyMode;
        public List<MemberTwo> memberList;
        public String gpsInfo;
        public String publishNo;
        public String resolution;
        public String msgTypeId;
        public String lastRecordId;
        public String scollUp;
        public String jsonCallBack;
        public List<MsgTypeInfo> msgTypeInfo;
        public List<MsgInfo> msgInfo;
        public String msgId;
        public List<ResourceInfo> resourceInfo;
        public List<CommonZipInfo> commonZipInfo;
        public List<ShareInfo> shareInfo;
        public String resourceId;
        public String vcsBizType;
        public String msg;
        public String repayCode;
        public List<UserAppLoginInfo> userAppLoginInfo;
        public String resultType;
        public List<ConflictAcc> conflictAcc;
        public String sysFrom;
        public String loginPin;
        public String newLoginPin;
        public String payPwd;
        public String newPayPwd;
        public String payPwdResetFlag;
        public String sex;
        public String birthday;
        public String nationality;
        public String issuingAuthority;
        public List<CardInfo> cardInfo;
        public SummarizeInfo summarizeInfo;
        public String currentPage;
        public String pageSize;
        public List<TxnInfo> txnInfo;
        public String applyTime;
        public String totalFee;
        public String tipInfo;
        public String checkCode;
        public String total;
        public String repayAmt;
        public String billOrderId;
        public String txnAcctNo;
        public String lastRowNum;
        public String info;
        public List<CreditOrder> creditOrder;
        public String repayStatus;
        public String interest;
        public String returnAmt;
        public String stages;
        public List<Divide> divide;
        public List<RepayOrder> repayOrder;
        public List<PayType> payTypes;
        public String payType;
        public List<RepayRecord> repayRecord;
        public String accountAmt;
        public String statusName;
        public String forceFaceCheck;
        public String allowRepay;
        public String locationProvince;
        public String locationCity;
        public String locationDistrict;
        public String locationAddress;
        public String kakaUrl;
        public String doudouUrl;
        public String repayId;
        public List<Contract> contract;
        public String url;
        public FrozenInfo frozenInfo;
        public String fcsCreditAmt;
        public String leftFcsCreditAmt;
        public String fcsCreditAmtStatus;
        public String fcsCreditAmtType;
        public String fcsCreditUrl;
        public String leftCreditAmtName;
        public String totalCreditAmtName;
        public String fcsCreditName;
        public String fcsName;
        public String quotaShowType;
        public String fcsMerchantName;
        public String leftFcsCreditName;
        public String supplementInfo;
        public String extInfo;
        public String sort;
        public List<Result> quotaList;
        public String isShowPreQuotaAmt;
        public String preFcsAmt;
        public String preFcsUrl;
        public List<Result> freeList;
        public String userGrade;
        public MemberTwo memberTwo;
        public String mebCode;
        public String userName;
        public String lastRequestTime;
        public CardInfo cardInfoObject;
        public OrderInfo orderInfo;
        public List<ProductGroup> productGroup;
        public String amtType;
        public List<WithdrawLimit> withdrawLimit;
        public String equityCode;
        public String functionCode;
        public String twSign;
        public String leftSumAmt;
        public String virtualOrderAmt;
        public String sumCreditAmt;

        /**
         * Each setter stores the value as given, with no validation, and returns this for
         * chaining. Passing null clears a value set earlier.
         */
        public final Builder accountAmt(String accountAmt) {
            this.accountAmt = accountAmt;
            return this;
        }

        public final Builder address(String address) {
            this.address = address;
            return this;
        }

        public final Builder allowRepay(String allowRepay) {
            this.allowRepay = allowRepay;
            return this;
        }

        public final Builder amt(String amt) {
            this.amt = amt;
            return this;
        }

        public final Builder amtType(String amtType) {
            this.amtType = amtType;
            return this;
        }

        public final Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public final Builder appInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        public final Builder appUpInfo(AppUpInfo appUpInfo) {
            this.appUpInfo = appUpInfo;
            return this;
        }

        public final Builder applyTime(String applyTime) {
            this.applyTime = applyTime;
            return this;
        }

        /**
         * checkForNulls throws a NullPointerException if the list holds a null element. A null
         * list is accepted and leaves the field unset. The list itself is stored without copying,
         * so changes the caller makes to it afterwards are seen by this builder.
         */
        public final Builder ateTradeOrder(List<AteTradeOrder> ateTradeOrder) {
            this.ateTradeOrder = checkForNulls(ateTradeOrder);
            return this;
        }

        public final Builder atpProd(List<AtpProd> atpProd) {
            this.atpProd = checkForNulls(atpProd);
            return this;
        }

        public final Builder atpTradeOrder(List<AtpTradeOrder> atpTradeOrder) {
            this.atpTradeOrder = checkForNulls(atpTradeOrder);
            return this;
        }

        public final Builder authBankIds(String authBankIds) {
            this.authBankIds = authBankIds;
            return this;
        }

        public final Builder authBankNames(String authBankNames) {
            this.authBankNames = authBankNames;
            return this;
        }

        public final Builder authCode(String authCode) {
            this.authCode = authCode;
            return this;
        }

        public final Builder authDebitBankIds(String authDebitBankIds) {
            this.authDebitBankIds = authDebitBankIds;
            return this;
        }

        public final Builder authDebitBankNames(String authDebitBankNames) {
            this.authDebitBankNames = authDebitBankNames;
            return this;
        }

        public final Builder bank(List<Bank> bank) {
            this.bank = checkForNulls(bank);
            return this;
        }

        public final Builder bankId(String bankId) {
            this.bankId = bankId;
            return this;
        }

        public final Builder bankLimitAmountDto(List<BankLimitAmountDto> bankLimitAmountDto) {
            this.bankLimitAmountDto = checkForNulls(bankLimitAmountDto);
            return this;
        }

        public final Builder bankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public final Builder bankNameID(String bankNameID) {
            this.bankNameID = bankNameID;
            return this;
        }

        public final Builder billOrderId(String billOrderId) {
            this.billOrderId = billOrderId;
            return this;
        }

        public final Builder billOrderNo(String billOrderNo) {
            this.billOrderNo = billOrderNo;
            return this;
        }

        public final Builder bindPhoneFlg(String bindPhoneFlg) {
            this.bindPhoneFlg = bindPhoneFlg;
            return this;
        }

        public final Builder birthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public final Builder branchBank(String branchBank) {
            this.branchBank = branchBank;
            return this;
        }

        @Override
        public final Content build() {
            return new Content(this);
        }

		public Builder businessType(String businessType) {
			this.businessType = businessType;
			return this;
		}

		public Builder cardId(String cardId) {
			this.cardId = cardId;
			return this;
		}

		public Builder cardInfo(List<CardInfo> cardInfo) {
			// checkForNulls rejects a list that holds a null element, with a NullPointerException,
			// because a repeated field cannot encode a null entry. The list is checked here, when
			// it is set, rather than later during encoding.
			this.cardInfo = checkForNulls(cardInfo);
			return this;
		}

		public Builder cardInfoObject(CardInfo cardInfoObject) {
			// A single nested message is stored as given, and null leaves the field absent. Use
			// the cardInfo setter for the repeated form.
			this.cardInfoObject = cardInfoObject;
			return this;
		}

		public Builder cardType(String cardType) {
			this.cardType = cardType;
			return this;
		}

		public Builder certId(String certId) {
			this.certId = certId;
			return this;
		}

		public Builder channelType(String channelType) {
			this.channelType = channelType;
			return this;
		}

		public Builder checkCode(String checkCode) {
			this.checkCode = checkCode;
			return this;
		}

		public Builder city(String city) {
			this.city = city;
			return this;
		}

		public Builder commonZipInfo(List<CommonZipInfo> commonZipInfo) {
			// The same null-element check as the other repeated fields. A list with a null inside
			// fails at this call, not when the message is built or written.
			this.commonZipInfo = checkForNulls(commonZipInfo);
			return this;
		}

		public Builder conflictAcc(List<ConflictAcc> conflictAcc) {
			this.conflictAcc = checkForNulls(conflictAcc);
			return this;
		}

		public Builder contract(List<Contract> contract) {
			this.contract = checkForNulls(contract);
			return this;
		}

		public Builder count(String count) {
			this.count = count;
			return this;
		}

		public Builder creditOrder(List<CreditOrder> creditOrder) {
			this.creditOrder = checkForNulls(creditOrder);
			return this;
		}

		public Builder currentPage(String currentPage) {
			this.currentPage = currentPage;
			return this;
		}

		public Builder cvv2(String cvv2) {
			// Values are stored exactly as passed, with no trimming, masking or format check.
			this.cvv2 = cvv2;
			return this;
		}

		public Builder divide(List<Divide> divide) {
			this.divide = checkForNulls(divide);
			return this;
		}

		public Builder doudouUrl(String doudouUrl) {
			this.doudouUrl = doudouUrl;
			return this;
		}

		public Builder email(String email) {
			this.email = email;
			return this;
		}

		public Builder endDate(String endDate) {
			this.endDate = endDate;
			return this;
		}

		public Builder endTime(String endTime) {
			this.endTime = endTime;
			return this;
		}

		public Builder equityAmount(String equityAmount) {
			this.equityAmount = equityAmount;
			return this;
		}

		public Builder equityCode(String equityCode) {
			this.equityCode = equityCode;
			return this;
		}

		public Builder errorType(String errorType) {
			this.errorType = errorType;
			return this;
		}

		public Builder existFlg(String existFlg) {
			this.existFlg = existFlg;
			return this;
		}

		public Builder expireDate(String expireDate) {
			this.expireDate = expireDate;
			return this;
		}

		public Builder expiresIn(String expiresIn) {
			this.expiresIn = expiresIn;
			return this;
		}

		public Builder extData1(String extData1) {
			this.extData1 = extData1;
			return this;
		}

		public Builder extInfo(String extInfo) {
			this.extInfo = extInfo;
			return this;
		}

		public Builder fcsCreditAmt(String fcsCreditAmt) {
			this.fcsCreditAmt = fcsCreditAmt;
			return this;
		}

		public Builder fcsCreditAmtStatus(String fcsCreditAmtStatus) {
			this.fcsCreditAmtStatus = fcsCreditAmtStatus;
			return this;
		}

		public Builder fcsCreditAmtType(String fcsCreditAmtType) {
			this.fcsCreditAmtType = fcsCreditAmtType;
			return this;
		}

		public Builder fcsCreditName(String fcsCreditName) {
			this.fcsCreditName = fcsCreditName;
			return this;
		}

		public Builder fcsCreditUrl(String fcsCreditUrl) {
			this.fcsCreditUrl = fcsCreditUrl;
			return this;
		}

		public Builder fcsMerchantName(String fcsMerchantName) {
			this.fcsMerchantName = fcsMerchantName;
			return this;
		}

		public Builder fcsName(String fcsName) {
			this.fcsName = fcsName;
			return this;
		}

		public Builder fee(String fee) {
			this.fee = fee;
			return this;
		}

		public Builder finProdType(String finProdType) {
			this.finProdType = finProdType;
			return this;
		}

		public Builder financialInfo(FinancialInfo financialInfo) {
			this.financialInfo = financialInfo;
			return this;
		}

		public Builder firstLoginFlg(String firstLoginFlg) {
			this.firstLoginFlg = firstLoginFlg;
			return this;
		}

		public Builder flag(String flag) {
			this.flag = flag;
			return this;
		}

		public Builder forceFaceCheck(String forceFaceCheck) {
			this.forceFaceCheck = forceFaceCheck;
			return this;
		}

		public Builder freeList(List<Result> freeList) {
			this.freeList = checkForNulls(freeList);
			return this;
		}

		public Builder frozenInfo(FrozenInfo frozenInfo) {
			this.frozenInfo = frozenInfo;
			return this;
		}

		public Builder functionCode(String functionCode) {
			this.functionCode = functionCode;
			return this;
		}

		public Builder gpsInfo(String gpsInfo) {
			this.gpsInfo = gpsInfo;
			return this;
		}

		public Builder holderName(String holderName) {
			this.holderName = holderName;
			return this;
		}

		public Builder horizonTo(String horizonTo) {
			this.horizonTo = horizonTo;
			return this;
		}

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder idCardImg(String idCardImg) {
			this.idCardImg = idCardImg;
			return this;
		}

		public Builder idCardNo(String idCardNo) {
			this.idCardNo = idCardNo;
			return this;
		}

		public Builder idTxnCtrl(String idTxnCtrl) {
			this.idTxnCtrl = idTxnCtrl;
			return this;
		}

		public Builder idType(String idType) {
			this.idType = idType;
			return this;
		}

		public Builder imgCode(String imgCode) {
			this.imgCode = imgCode;
			return this;
		}

		public Builder imgToken(String imgToken) {
			this.imgToken = imgToken;
			return this;
		}

		public Builder info(String info) {
			this.info = info;
			return this;
		}

		public Builder instalment(List<Instalment> instalment) {
			this.instalment = checkForNulls(instalment);
			return this;
		}

		public Builder instalmentId(String instalmentId) {
			this.instalmentId = instalmentId;
			return this;
		}

		public Builder interest(String interest) {
			this.interest = interest;
			return this;
		}

		public Builder isDisplay(String isDisplay) {
			this.isDisplay = isDisplay;
			return this;
		}

		public Builder isMainOrder(String isMainOrder) {
			this.isMainOrder = isMainOrder;
			return this;
		}

		public Builder isRoot(String isRoot) {
			this.isRoot = isRoot;
			return this;
		}

		public Builder isShowPreQuotaAmt(String isShowPreQuotaAmt) {
			this.isShowPreQuotaAmt = isShowPreQuotaAmt;
			return this;
		}

		public Builder issuingAuthority(String issuingAuthority) {
			this.issuingAuthority = issuingAuthority;
			return this;
		}

		public Builder jsonCallBack(String jsonCallBack) {
			this.jsonCallBack = jsonCallBack;
			return this;
		}

		public Builder kakaUrl(String kakaUrl) {
			this.kakaUrl = kakaUrl;
			return this;
		}

		public Builder keyboardSeq(String keyboardSeq) {
			this.keyboardSeq = keyboardSeq;
			return this;
		}

		public Builder lastRecordId(String lastRecordId) {
			this.lastRecordId = lastRecordId;
			return this;
		}

		public Builder lastRequestTime(String lastRequestTime) {
			this.lastRequestTime = lastRequestTime;
			return this;
		}

		public Builder lastRowNum(String lastRowNum) {
			this.lastRowNum = lastRowNum;
			return this;
		}

		public Builder leftCreditAmtName(String leftCreditAmtName) {
			this.leftCreditAmtName = leftCreditAmtName;
			return this;
		}

		public Builder leftFcsCreditAmt(String leftFcsCreditAmt) {
			this.leftFcsCreditAmt = leftFcsCreditAmt;
			return this;
		}

		public Builder leftFcsCreditName(String leftFcsCreditName) {
			this.leftFcsCreditName = leftFcsCreditName;
			return this;
		}

		public Builder leftSumAmt(String leftSumAmt) {
			this.leftSumAmt = leftSumAmt;
			return this;
		}

		public Builder locationAddress(String locationAddress) {
			this.locationAddress = locationAddress;
			return this;
		}

		public Builder locationCity(String locationCity) {
			this.locationCity = locationCity;
			return this;
		}

		public Builder locationDistrict(String locationDistrict) {
			this.locationDistrict = locationDistrict;
			return this;
		}

		public Builder locationProvince(String locationProvince) {
			this.locationProvince = locationProvince;
			return this;
		}

		public Builder loginPin(String loginPin) {
			this.loginPin = loginPin;
			return this;
		}

		public Builder max(String max) {
			this.max = max;
			return this;
		}

		public Builder mebCode(String mebCode) {
			this.mebCode = mebCode;
			return this;
		}

		public Builder memAcctcodeBalance(String memAcctcodeBalance) {
			this.memAcctcodeBalance = memAcctcodeBalance;
			return this;
		}

		public Builder memAcctcodeName(String memAcctcodeName) {
			this.memAcctcodeName = memAcctcodeName;
			return this;
		}

		public Builder member(Member member) {
			this.member = member;
			return this;
		}

		public Builder memberAuthDto(MemberAuthDto memberAuthDto) {
			this.memberAuthDto = memberAuthDto;
			return this;
		}

		public Builder memberBankAcctId(String memberBankAcctId) {
			this.memberBankAcctId = memberBankAcctId;
			return this;
		}

		public Builder memberIdentity(List<MemberIdentity> memberIdentity) {
			this.memberIdentity = checkForNulls(memberIdentity);
			return this;
		}

		public Builder memberList(List<MemberTwo> memberList) {
			this.memberList = checkForNulls(memberList);
			return this;
		}

		public Builder memberTwo(MemberTwo memberTwo) {
			this.memberTwo = memberTwo;
			return this;
		}

		public Builder memo(String memo) {
			this.memo = memo;
			return this;
		}

		public Builder merchantCode(String merchantCode) {
			this.merchantCode = merchantCode;
			return this;
		}

		public Builder merchantId(String merchantId) {
			this.merchantId = merchantId;
			return this;
		}

		public Builder merchantName(String merchantName) {
			this.merchantName = merchantName;
			return this;
		}

		public Builder msg(String msg) {
			this.msg = msg;
			return this;
		}

		public Builder msgId(String msgId) {
			this.msgId = msgId;
			return this;
		}

		public Builder msgInfo(List<MsgInfo> msgInfo) {
			this.msgInfo = checkForNulls(msgInfo);
			return this;
		}

		public Builder msgTypeId(String msgTypeId) {
			this.msgTypeId = msgTypeId;
			return this;
		}

		public Builder msgTypeInfo(List<MsgTypeInfo> msgTypeInfo) {
			this.msgTypeInfo = checkForNulls(msgTypeInfo);
			return this;
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder nationality(String nationality) {
			this.nationality = nationality;
			return this;
		}

		public Builder newLoginPin(String newLoginPin) {
			this.newLoginPin = newLoginPin;
			return this;
		}

		public Builder newPayPwd(String newPayPwd) {
			this.newPayPwd = newPayPwd;
			return this;
		}

		public Builder notifyMode(String notifyMode) {
			this.notifyMode = notifyMode;
			return this;
		}

		public Builder occupation(String occupation) {
			this.occupation = occupation;
			return this;
		}

		public Builder optionType(String optionType) {
			this.optionType = optionType;
			return this;
		}

		public Builder orderAmount(String orderAmount) {
			this.orderAmount = orderAmount;
			return this;
		}

		public Builder orderCode(String orderCode) {
			this.orderCode = orderCode;
			return this;
		}

		public Builder orderId(String orderId) {
			this.orderId = orderId;
			return this;
		}

		public Builder orderInfo(OrderInfo orderInfo) {
			this.orderInfo = orderInfo;
			return this;
		}

		public Builder orderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
			return this;
		}

		public Builder orderType(String orderType) {
			this.orderType = orderType;
			return this;
		}

		public Builder origOrderId(String origOrderId) {
			this.origOrderId = origOrderId;
			return this;
		}

		public Builder osVersion(String osVersion) {
			this.osVersion = osVersion;
			return this;
		}

		public Builder outEquityAmount(String outEquityAmount) {
			this.outEquityAmount = outEquityAmount;
			return this;
		}

		public Builder outEquityCode(String outEquityCode) {
			this.outEquityCode = outEquityCode;
			return this;
		}

		public Builder outOrderType(String outOrderType) {
			this.outOrderType = outOrderType;
			return this;
		}

		public Builder outTradeNo(String outTradeNo) {
			this.outTradeNo = outTradeNo;
			return this;
		}

		public Builder pageNo(String pageNo) {
			this.pageNo = pageNo;
			return this;
		}

		public Builder pageSize(String pageSize) {
			this.pageSize = pageSize;
			return this;
		}

		public Builder pan(String pan) {
			this.pan = pan;
			return this;
		}

		public Builder partnerUserId(String partnerUserId) {
			this.partnerUserId = partnerUserId;
			return this;
		}

		public Builder password(String password) {
			this.password = password;
			return this;
		}

		public Builder passwordType(String passwordType) {
			this.passwordType = passwordType;
			return this;
		}

		public Builder payAmount(String payAmount) {
			this.payAmount = payAmount;
			return this;
		}

		public Builder payMethod(List<PayMethod> payMethod) {
			this.payMethod = checkForNulls(payMethod);
			return this;
		}

		public Builder payMethodId(String payMethodId) {
			this.payMethodId = payMethodId;
			return this;
		}

		public Builder payMode(String payMode) {
			this.payMode = payMode;
			return this;
		}

		public Builder payPassword(String payPassword) {
			this.payPassword = payPassword;
			return this;
		}

		public Builder payPwd(String payPwd) {
			this.payPwd = payPwd;
			return this;
		}

		public Builder payPwdResetFlag(String payPwdResetFlag) {
			this.payPwdResetFlag = payPwdResetFlag;
			return this;
		}

		public Builder payStatus(String payStatus) {
			this.payStatus = payStatus;
			return this;
		}

		public Builder payType(String payType) {
			this.payType = payType;
			return this;
		}

		public Builder payTypes(List<PayType> payTypes) {
			this.payTypes = checkForNulls(payTypes);
			return this;
		}

		public Builder payeeNotes(String payeeNotes) {
			this.payeeNotes = payeeNotes;
			return this;
		}

		public Builder phoneModel(String phoneModel) {
			this.phoneModel = phoneModel;
			return this;
		}

		public Builder phoneNo(String phoneNo) {
			this.phoneNo = phoneNo;
			return this;
		}

		public Builder photo(String photo) {
			this.photo = photo;
			return this;
		}

		public Builder pin(String pin) {
			this.pin = pin;
			return this;
		}

		public Builder preFcsAmt(String preFcsAmt) {
			this.preFcsAmt = preFcsAmt;
			return this;
		}

		public Builder preFcsUrl(String preFcsUrl) {
			this.preFcsUrl = preFcsUrl;
			return this;
		}

		public Builder prodAccountInfo(List<ProdAccountInfo> prodAccountInfo) {
			this.prodAccountInfo = checkForNulls(prodAccountInfo);
			return this;
		}

		public Builder prodStatus(String prodStatus) {
			this.prodStatus = prodStatus;
			return this;
		}

		public Builder productCode(String productCode) {
			this.productCode = productCode;
			return this;
		}

		public Builder productDesc(String productDesc) {
			this.productDesc = productDesc;
			return this;
		}

		public Builder productGroup(List<ProductGroup> productGroup) {
			this.productGroup = checkForNulls(productGroup);
			return this;
		}

		public Builder productInfo(ProductInfo productInfo) {
			this.productInfo = productInfo;
			return this;
		}

		public Builder productName(String productName) {
			this.productName = productName;
			return this;
		}

		public Builder productType(String productType) {
			this.productType = productType;
			return this;
		}

		public Builder province(String province) {
			this.province = province;
			return this;
		}

		public Builder publishNo(String publishNo) {
			this.publishNo = publishNo;
			return this;
		}

		/**
		 * Each setter stores the value as given and returns this so calls can be chained. Passing
		 * null clears the field back to "not set" rather than encoding an empty string.
		 */
		public final Content.Builder signFlag(String signFlag) {
			this.signFlag = signFlag;
			return this;
		}

		public final Content.Builder realNameFlg(String realNameFlg) {
			this.realNameFlg = realNameFlg;
			return this;
		}

		public final Content.Builder remark(String remark) {
			this.remark = remark;
			return this;
		}

		public final Content.Builder recommendId(String recommendId) {
			this.recommendId = recommendId;
			return this;
		}

		/**
		 * checkForNulls comes from Wire's Message.Builder. It throws NullPointerException if any
		 * element of the list is null, so a bad list fails at this call rather than later during
		 * encoding. A null list itself is accepted and leaves the field unset.
		 */
		public final Content.Builder safeProblem(List<String> safeProblem) {
			this.safeProblem = checkForNulls(safeProblem);
			return this;
		}

		/**
		 * Same rule as the other list setters: null elements are rejected here, while a null or
		 * empty list means the field carries no entries.
		 */
		public final Content.Builder queryWalletBill99BillResponse(
				List<QueryWalletBill99BillResponse> queryWalletBill99BillResponse) {
			this.queryWalletBill99BillResponse = checkForNulls(queryWalletBill99BillResponse);
			return this;
		}

		public final Content.Builder shortPhones(String shortPhones) {
			this.shortPhones = shortPhones;
			return this;
		}

		public final Content.Builder ripAmount(String ripAmount) {
			this.ripAmount = ripAmount;
			return this;
		}

		public final Content.Builder queryAllFinaprodResponse(
				List<QueryAllFinaprodResponse> queryAllFinaprodResponse) {
			this.queryAllFinaprodResponse = checkForNulls(queryAllFinaprodResponse);
			return this;
		}

		public final Content.Builder queryOrders(String queryOrders) {
			this.queryOrders = queryOrders;
			return this;
		}

		public final Content.Builder returnRateExp(String returnRateExp) {
			this.returnRateExp = returnRateExp;
			return this;
		}

		public final Content.Builder stages(String stages) {
			this.stages = stages;
			return this;
		}

		public final Content.Builder resolution(String resolution) {
			this.resolution = resolution;
			return this;
		}

		public final Content.Builder scollUp(String scollUp) {
			this.scollUp = scollUp;
			return this;
		}

		public final Content.Builder sMsCode(String sMsCode) {
			this.sMsCode = sMsCode;
			return this;
		}

		public final Content.Builder resourceId(String resourceId) {
			this.resourceId = resourceId;
			return this;
		}

		public final Content.Builder sex(String sex) {
			this.sex = sex;
			return this;
		}

		public final Content.Builder resultType(String resultType) {
			this.resultType = resultType;
			return this;
		}

		public final Content.Builder repayCode(String repayCode) {
			this.repayCode = repayCode;
			return this;
		}

		public final Content.Builder size(String size) {
			this.size = size;
			return this;
		}

		public final Content.Builder repayAmt(String repayAmt) {
			this.repayAmt = repayAmt;
			return this;
		}

		public final Content.Builder returnAmt(String returnAmt) {
			this.returnAmt = returnAmt;
			return this;
		}

		public final Content.Builder repayId(String repayId) {
			this.repayId = repayId;
			return this;
		}

		public final Content.Builder sort(String sort) {
			this.sort = sort;
			return this;
		}

		/**
		 * The list is kept by reference after the null check. Changing it after this call, before
		 * build(), can change what gets built. Pass a list that will not be modified further.
		 */
		public final Content.Builder quotaList(List<Result> quotaList) {
			this.quotaList = checkForNulls(quotaList);
			return this;
		}

		public final Content.Builder quotaShowType(String quotaShowType) {
			this.quotaShowType = quotaShowType;
			return this;
		}

		public final Content.Builder repayOrder(List<RepayOrder> repayOrder) {
			this.repayOrder = checkForNulls(repayOrder);
			return this;
		}

		public final Content.Builder total(String total) {
			this.total = total;
			return this;
		}

		public final Content.Builder solidCard(List<SolidCard> solidCard) {
			this.solidCard = checkForNulls(solidCard);
			return this;
		}

		public final Content.Builder supportFinger(String supportFinger) {
			this.supportFinger = supportFinger;
			return this;
		}

		public final Content.Builder statusName(String statusName) {
			this.statusName = statusName;
			return this;
		}

		public final Content.Builder resendFlag(String resendFlag) {
			this.resendFlag = resendFlag;
			return this;
		}

		public final Content.Builder url(String url) {
			this.url = url;
			return this;
		}

		public final Content.Builder status(String status) {
			this.status = status;
			return this;
		}

		public final Content.Builder repayStatus(String repayStatus) {
			this.repayStatus = repayStatus;
			return this;
		}

		public final Content.Builder repayRecord(List<RepayRecord> repayRecord) {
			this.repayRecord = checkForNulls(repayRecord);
			return this;
		}

		public final Content.Builder refreshToken(String refreshToken) {
			this.refreshToken = refreshToken;
			return this;
		}

		public final Content.Builder resourceInfo(List<ResourceInfo> resourceInfo) {
			this.resourceInfo = checkForNulls(resourceInfo);
			return this;
		}

		public final Content.Builder securityAnswer(String securityAnswer) {
			this.securityAnswer = securityAnswer;
			return this;
		}

		public final Content.Builder securityQuestion(String securityQuestion) {
			this.securityQuestion = securityQuestion;
			return this;
		}

		public final Content.Builder shareInfo(List<ShareInfo> shareInfo) {
			this.shareInfo = checkForNulls(shareInfo);
			return this;
		}

		public final Content.Builder shortPan(String shortPan) {
			this.shortPan = shortPan;
			return this;
		}

		public final Content.Builder startDate(String startDate) {
			this.startDate = startDate;
			return this;
		}

		public final Content.Builder statusSet(String statusSet) {
			this.statusSet = statusSet;
			return this;
		}

		public final Content.Builder subMerchantName(String subMerchantName) {
			this.subMerchantName = subMerchantName;
			return this;
		}

		public final Content.Builder sumCreditAmt(String sumCreditAmt) {
			this.sumCreditAmt = sumCreditAmt;
			return this;
		}

		public String suggestContent;

		public final Content.Builder suggestContent(String suggestContent) {
			this.suggestContent = suggestContent;
			return this;
		}

		public String isAssessed;
		public String memberRiskLevel;
		public String productRiskLevel;

		public final Content.Builder isAssessed(String isAssessed) {
			this.isAssessed = isAssessed;
			return this;
		}

		public final Content.Builder memberRiskLevel(String memberRiskLevel) {
			this.memberRiskLevel = memberRiskLevel;
			return this;
		}

		public final Content.Builder productRiskLevel(String productRiskLevel) {
			this.productRiskLevel = productRiskLevel;
			return this;
		}

		public String shareChannel;

		public final Content.Builder shareChannel(String shareChannel) {
			this.shareChannel = shareChannel;
			return this;
		}

		public String balance;
		public String voucherNo;

		public final Content.Builder balance(String balance) {
			this.balance = balance;
			return this;
		}

		public final Content.Builder voucherNo(String voucherNo) {
			this.voucherNo = voucherNo;
			return this;
		}

		/**
		 * A single nested message rather than a list, so no element check applies. null simply
		 * leaves the field unset.
		 */
		public final Content.Builder summarizeInfo(SummarizeInfo summarizeInfo) {
			this.summarizeInfo = summarizeInfo;
			return this;
		}

		public final Content.Builder supplementInfo(String supplementInfo) {
			this.supplementInfo = supplementInfo;
			return this;
		}

		public final Content.Builder sysFrom(String sysFrom) {
			this.sysFrom = sysFrom;
			return this;
		}

		public final Content.Builder termId(String termId) {
			this.termId = termId;
			return this;
		}

		public final Content.Builder termTxnTime(String termTxnTime) {
			this.termTxnTime = termTxnTime;
			return this;
		}

		public final Content.Builder tipInfo(String tipInfo) {
			this.tipInfo = tipInfo;
			return this;
		}

		public final Content.Builder token(String token) {
			this.token = token;
			return this;
		}

		public final Content.Builder totalAmt(String totalAmt) {
			this.totalAmt = totalAmt;
			return this;
		}

		public final Content.Builder totalCount(String totalCount) {
			this.totalCount = totalCount;
			return this;
		}

		public final Content.Builder totalCreditAmtName(String totalCreditAmtName) {
			this.totalCreditAmtName = totalCreditAmtName;
			return this;
		}

		public final Content.Builder totalFee(String totalFee) {
			this.totalFee = totalFee;
			return this;
		}

		public final Content.Builder totalFrozenAmt(String totalFrozenAmt) {
			this.totalFrozenAmt = totalFrozenAmt;
			return this;
		}

		public final Content.Builder tradeId(String tradeId) {
			this.tradeId = tradeId;
			return this;
		}

		public final Content.Builder tradeStatus(String tradeStatus) {
			this.tradeStatus = tradeStatus;
			return this;
		}

		public final Content.Builder tradeType(String tradeType) {
			this.tradeType = tradeType;
			return this;
		}

		public final Content.Builder transFeeRate(String transFeeRate) {
			this.transFeeRate = transFeeRate;
			return this;
		}

		public final Content.Builder twSign(String twSign) {
			this.twSign = twSign;
			return this;
		}

		public final Content.Builder txnAcctNo(String txnAcctNo) {
			this.txnAcctNo = txnAcctNo;
			return this;
		}

		public final Content.Builder txnEndTime(String txnEndTime) {
			this.txnEndTime = txnEndTime;
			return this;
		}

		public final Content.Builder txnFlag(String txnFlag) {
			this.txnFlag = txnFlag;
			return this;
		}

		public final Content.Builder txnInfo(List<TxnInfo> txnInfo) {
			this.txnInfo = checkForNulls(txnInfo);
			return this;
		}

		public final Content.Builder txnTime(String txnTime) {
			this.txnTime = txnTime;
			return this;
		}

		public final Content.Builder txnTimeExpire(String txnTimeExpire) {
			this.txnTimeExpire = txnTimeExpire;
			return this;
		}

		public final Content.Builder txnTimeStart(String txnTimeStart) {
			this.txnTimeStart = txnTimeStart;
			return this;
		}

		public final Content.Builder txnType(String txnType) {
			this.txnType = txnType;
			return this;
		}

		public final Content.Builder type(String type) {
			this.type = type;
			return this;
		}

		public final Content.Builder uniQrCode(String uniQrCode) {
			this.uniQrCode = uniQrCode;
			return this;
		}

		public final Content.Builder userAppLoginInfo(List<UserAppLoginInfo> userAppLoginInfo) {
			this.userAppLoginInfo = checkForNulls(userAppLoginInfo);
			return this;
		}

		public final Content.Builder userFlag(String userFlag) {
			this.userFlag = userFlag;
			return this;
		}

		public final Content.Builder userGrade(String userGrade) {
			this.userGrade = userGrade;
			return this;
		}

		public final Content.Builder userName(String userName) {
			this.userName = userName;
			return this;
		}

		public final Content.Builder vaType(String vaType) {
			this.vaType = vaType;
			return this;
		}

		public final Content.Builder validateCode(String validateCode) {
			this.validateCode = validateCode;
			return this;
		}

		public final Content.Builder validateElement(String validateElement) {
			this.validateElement = validateElement;
			return this;
		}

		public final Content.Builder validateToken(String validateToken) {
			this.validateToken = validateToken;
			return this;
		}

		public final Content.Builder vcsBizType(String vcsBizType) {
			this.vcsBizType = vcsBizType;
			return this;
		}

		public final Content.Builder virtualOrderAmt(String virtualOrderAmt) {
			this.virtualOrderAmt = virtualOrderAmt;
			return this;
		}

		public final Content.Builder voucher(List<Voucher> voucher) {
			this.voucher = checkForNulls(voucher);
			return this;
		}

		public final Content.Builder wifiMac(String wifiMac) {
			this.wifiMac = wifiMac;
			return this;
		}

		public final Content.Builder wifiName(String wifiName) {
			this.wifiName = wifiName;
			return this;
		}

		public final Content.Builder withdrawLimit(List<WithdrawLimit> withdrawLimit) {
			this.withdrawLimit = checkForNulls(withdrawLimit);
			return this;
		}

		public final Content.Builder zoneType(String zoneType) {
			this.zoneType = zoneType;
			return this;
		}
	}

}
