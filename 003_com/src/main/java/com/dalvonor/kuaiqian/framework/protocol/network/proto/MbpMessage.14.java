package com.dalvonor.kuaiqian.framework.protocol.network.proto;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * 结构体:待进行处理的消息体<br>
 * 注:所有变量必须使用属性标记
 */
public final class MbpMessage extends Message {

	/**
	 * Each field is a Wire message field; the tag number, not the Java name, identifies it on the
	 * wire. Changing or reusing a tag breaks decoding with peers built from the old schema.
	 * Amounts and balances such as amt and balance are carried as strings, so this class does no
	 * arithmetic or range checks on them.
	 */
	public static final class MsgContent extends Message {

		// Fields 业务信息
		/** 密码 */
		@ProtoField(tag = 1, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						password;
		/** S正反 U手输卡号 */
		@ProtoField(tag = 3, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						businessType;
		/** POS号 */
		@ProtoField(tag = 4, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						termId;
		/** 支付密码 */
		@ProtoField(tag = 5, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						payPassword;
		/** 银行卡 */
		@ProtoField(tag = 6, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						bankId;
		/** 银行名称 */
		@ProtoField(tag = 7, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						bankName;
		/** 订单号 */
		@ProtoField(tag = 8, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						orderId;
		/** 金额 */
		@ProtoField(tag = 9, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						amt;
		/** 验证标记 */
		@ProtoField(tag = 10, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						token;
		/** 手机验证码 */
		@ProtoField(tag = 11, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						validateCode;
		/** trans中字段 */
		@ProtoField(tag = 12, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						total;
		/** 时间 */
		@ProtoField(tag = 13, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						termTxnTime;
		/** 证件类型 */
		@ProtoField(tag = 14, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						idType;
		/** 持卡人姓名 */
		@ProtoField(tag = 15, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						holderName;
		/** 有效期 */
		@ProtoField(tag = 16, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						expireDate;
		/** 卡验证方式 */
		@ProtoField(tag = 17, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						vaType;
		/** 加密卡号 */
		@ProtoField(tag = 18, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						pan;
		/** 卡末四位 */
		@ProtoField(tag = 19, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						shortPan;
		/** 证件号码 */
		@ProtoField(tag = 20, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						customerId;
		/** 预留手机号 */
		@ProtoField(tag = 21, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						phoneNo;
		/** 借记卡银行名称 */
		@ProtoField(tag = 22, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						authDebitBankNames;
		/** 密钥序号 */
		@ProtoField(tag = 23, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						ksn;
		/** 加密磁道信息 */
		@ProtoField(tag = 24, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						encTrack;
		/** 卡id */
		@ProtoField(tag = 25, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						cardId;
		/** 卡Path */
		@ProtoField(tag = 26, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						vpath;
		/** 交易流水号 */
		@ProtoField(tag = 27, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						idTxn;
		/** 交易类型 */
		@ProtoField(tag = 28, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						txnType;
		/** 终端流水号 */
		@ProtoField(tag = 29, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						termTraceNo;
		/** 终端操作员号 */
		@ProtoField(tag = 30, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						termOperId;
		/** 录入方式 */
		@ProtoField(tag = 32, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						inputMode;
		/** IC卡卡序列号 */
		@ProtoField(tag = 33, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						icSerino;
		/** IC卡数据域 */
		@ProtoField(tag = 34, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						icTransData;
		/** 终端读取能力 */
		@ProtoField(tag = 35, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						termReadCapability;
		/** IC卡条件代码 */
		@ProtoField(tag = 36, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						icCondCode;

		// Queryfin
		/** 余额 */
		@ProtoField(tag = 37, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						balance;
		/** 产品号码 */
		@ProtoField(tag = 38, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						productCode;
		/** 自动转入协议标识 */
		@ProtoField(tag = 39, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						isCheckAgreement;
		/** 资金方账户余额类型代码 */
		@ProtoField(tag = 40, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						accountToBalanceTypeCode;
		// QueryFinindex
		/** 用户银行卡ID */
		@ProtoField(tag = 41, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						id;
		/** 理财订单号 */
		@ProtoField(tag = 42, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						finaOrderId;
		/** 产品名称 */
		@ProtoField(tag = 43, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						name;
		/** 用户省份 */
		@ProtoField(tag = 44, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						province;
		/** 用户城市 */
		@ProtoField(tag = 45, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						city;

		// queryTxnSvfin
		/** 页码 */
		@ProtoField(tag = 46, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						pageNo;
		/** 查询开始时间 */
		@ProtoField(tag = 47, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						startDate;
		/** 查询结束时间 */
		@ProtoField(tag = 48, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						endDate;

		// QueryAllActiveParticipation
		/** 代金券活动ID */
		@ProtoField(tag = 49, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						activityId;

		// queryOpendCitiesfin
		/** 城市码 */
		@ProtoField(tag = 50, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						cityCode;

		// qrCodePayFinal
		/** 状态 */
		@ProtoField(tag = 52, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						status;
		/** 券码 */
		@ProtoField(tag = 53, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						voucherNo;
		// findUserVoucher
		/** 代金券ID */
		@ProtoField(tag = 54, label = Message.Label.OPTIONAL, type = Message.Datatype.STRING)
		public final String						interestsId;

		/**
		 * No label is given here, so this field takes the annotation's default label. Tag 207 must
		 * match the peer's schema for the nested Member message.
		 */
		@ProtoField(tag = 207,  type = Message.Datatype.MESSAGE)
		/** 待进行处理的消息体-用户信息 */
		public final Member						member;

		/**
		 * All arguments are positional, and most are String, so swapping two neighbours still
		 * compiles but puts values into the wrong fields. Adding, removing or reordering a
		 * parameter changes every call site, and the assignment below must move with it.
		 */
		public MsgContent(String password, String businessType, String termId, String payPassword, String bankId,
				String bankName, String orderId, String amt, String token, String validateCode, String total,
				String termTxnTime, String idType, String holderName, String expireDate, String vaType, String pan,
				String shortPan, String customerId, String phoneNo, String authDebitBankNames, String ksn,
				String encTrack, String cardId, String vpath, String idTxn, String txnType, String termTraceNo,
				String termOperId, String inputMode, String icSerino, String icTransData, String termReadCapability,
				String icCondCode, String balance, String productCode, String isCheckAgreement,
				String accountToBalanceTypeCode, String id, String finaOrderId, String name, String province,
				String city, String pageNo, String startDate, String endDate, String activityId, String cityCode,
				String status, String voucherNo, String interestsId, String optionType, String securityQuestion,
				String securityAnswer, String sex, String suggestContent, String bindStatus, String cardType,
				String email, String uniQrCode, String creditBankId, String creditCardPan, String productType,
				String merchantName, String bankMemo, String merchantalias, String address, String legalidfacefilepath,
				String legalidreversefilepath, String legalidphotopath, String inviteFlag, String inviteCode,
				String publicKey, String resendFlag, String passwordType, String cvv2, String refreshToken,
				String encTwoDimCode, String idTxnCtrl, String beginTxnTime, String endTxnTime, String macAddress,
				String locationX, String locationY, String appOsInfo, String wifiDomain, String extData1,
				String authBankIds, String authDebitBankIds, String ddp, String authBankNames, String panBluetooth,
				String branchBank, String txnFlag, String authCode, String txnTime, String issuer, String cardOrg,
				String signFlag, String errorCode, String errorMsg, String termBatchNo, String latitude,
				String longitude, String srvCode, String stlMerchantId, String productName, String appendData,
				String billId, String policyHolderName, String stlMerchantName, String zoneType, String lastUsedTimes,
				String pin, String origIdTxn, String origOrderId, String origAuthCode, String merchantId, String count,
				String maTerminalId, String remark, String memAcctcodeName, String memAcctcodeBalance, String existFlg,
				String industryonelevel, String payeeNotes, String realNameFlg, String appVersion, String appType,
				String rate, String bindPhoneFlg, String firstLoginFlg, String isMaxAmt, String quotaFlg,
				String totalAmt, String redeemToBeConfirmedBalance, String toBeConfirmedBalance,
				String accumulatedIncome, String lastIncome, String holdQuotient, String operableBalance,
				String cityData, String totalCount, String orderType, String orderStatus, String certId,
				String globalMerchantId, String accRechargeMerId, String recommendId, Interests interestsInfo,
				Txn txnInfo, Activity activityInfo, String userMebCode, String orderCode, String userName, String first,
				String max, String idRipMapp, String atpProdCode, String totalHoldAmt, String totalFrozenAmt,
				String totalShareProd, String totalFronzenProd, String totalPrincipalAmt, String totalProfitAmt,
				String finProdType, String statusSet, String resolution, String outTradeNo,
				List<Reimbersement> reimbersementList, AppInfo appInfo, List<Bank> bankList,
				List<CheckMap> checkMapList, List<Txn> txnList, List<RiskData> riskDataList,
				List<ExtData> extDataList, Member member, List<MemberIdentity> memberIdentityList,
				List<MemberUser> memberUserList, List<Withdraw> withdrawList, List<Merchant> merchantList,
				List<Terminal> terminalList, List<QueryAllFinaprodResponse> queryAllFinaprodResponseList,
				List<Trade> tradeList, List<CouponBank> couponBankList, List<Activity> activityList,
				List<Interests> interestsList, List<FindAllProductValCode> findAllProductValCodeList,
				List<SafeProblem> safeProblemList, List<AtpInvestOrder> atpInvestOrderList,
				List<QueryWalletBill99BillResponse> queryWalletBill99BillResponseList,
				List<RealNameInformationInfo> realNameInformationInfoList, List<Store> storeList,
				List<ProdAccountInfo> prodAccountInfoList, AtpProdItemInfo atpProdItemInfo,
				AtpProdDescItemInfo atpProdDescItemInfo, List<AtpTradeOrder> atpTradeOrderList,
				List<AtpProd> atpProdList, List<OrderListItemInfo> orderListItemList,
				OrderListItemInfo orderListItemInfo, List<ImgInfo> imgInfos, String tradeType, String tradeId,
				String productRiskLevel, String memberRiskLevel, String startTime, String endTime, String tradePrice,
				String fee, String transFeeRate, TransferRuleItem transferRuleItem, String prodStatus,
				String queryOrders, List<SolidCard> solidCardList, String bankNameID, String horizonTo,
				String returnRateExp, String atpClearingType, String userFlag, String versionFlag,
				String transferableBalance, String shareChannel, String memberAcctAllowin, String memberAcctAllowOut,
				String memberAcctFrozen, String messageType, List<MessageInfo> messageInfoList, String idCardNo,
				String idCardImg, String photo, String isDisplay, String sourceUrl, String publishNo,
				String appServiceVersion, String pubId, String pubVersion, String mbpVersion,
				List<LifeAppInfo> lifeAppInfoList, String lifeAppId, String lifeAppVersion, String isMore,
				String otherUserMebCode, FinancialInfo financialInfo, String shortPhones,
				List<RipDtoItem> ripDtoItemList, String ripAmount, MemberAuthDto memberAuthDto,
				List<BankLimitAmountDto> bankLimitAmountDtoList, String isMainOrder, String isPartTransfer,
				String isCanTrsanferee, String occupation, String isAssessed, String memberBankAcctId) {
			// Nothing is validated here; a null argument leaves its field null, and empty strings
			// are kept as given.
			this.password = password;
			this.businessType = businessType;
			this.termId = termId;
			this.payPassword = payPassword;
			this.bankId = bankId;
			this.bankName = bankName;
			this.orderId = orderId;
			this.amt = amt;
			this.token = token;
			this.validateCode = validateCode;
			this.total = total;
			this.termTxnTime = termTxnTime;
			this.idType = idType;
			this.holderName = holderName;
			this.expireDate = expireDate;
			this.vaType = vaType;
			this.pan = pan;
			this.shortPan = shortPan;
			this.customerId = customerId;
			this.phoneNo = phoneNo;
			this.authDebitBankNames = authDebitBankNames;
			this.ksn = ksn;
			this.encTrack = encTrack;
			this.cardId = cardId;
			this.vpath = vpath;
			this.idTxn = idTxn;
			this.txnType = txnType;
			this.termTraceNo = termTraceNo;
			this.termOperId = termOperId;
			this.inputMode = inputMode;
			this.icSerino = icSerino;
			this.icTransData = icTransData;
			this.termReadCapability = termReadCapability;
			this.icCondCode = icCondCode;
			this.balance = balance;
			this.productCode = productCode;
			this.isCheckAgreement = isCheckAgreement;
			this.accountToBalanceTypeCode = accountToBalanceTypeCode;
			this.id = id;
			this.finaOrderId = finaOrderId;
			this.name = name;
			this.province = province;
			this.city = city;
			this.pageNo = pageNo;
			this.startDate = startDate;
			this.endDate = endDate;
			this.activityId = activityId;
			this.cityCode = cityCode;
			this.status = status;
			this.voucherNo = voucherNo;
			this.interestsId = interestsId;
			this.optionType = optionType;
			this.securityQuestion = securityQuestion;
			this.securityAnswer = securityAnswer;
			this.sex = sex;
			this.suggestContent = suggestContent;
			this.bindStatus = bindStatus;
			this.cardType = cardType;
			this.email = email;
			this.uniQrCode = uniQrCode;
			this.creditBankId = creditBankId;
			this.creditCardPan = creditCardPan;
			this.productType = productType;
			this.merchantName = merchantName;
			this.bankMemo = bankMemo;
			this.merchantalias = merchantalias;
			this.address = address;
			this.legalidfacefilepath = legalidfacefilepath;
			this.legalidreversefilepath = legalidreversefilepath;
			this.legalidphotopath = legalidphotopath;
			this.inviteFlag = inviteFlag;
			this.inviteCode = inviteCode;
			this.publicKey = publicKey;
			this.resendFlag = resendFlag;
			this.passwordType = passwordType;
			this.cvv2 = cvv2;
			this.refreshToken = refreshToken;
			this.encTwoDimCode = encTwoDimCode;
			this.idTxnCtrl = idTxnCtrl;
			this.beginTxnTime = beginTxnTime;
			this.endTxnTime = endTxnTime;
			this.macAddress = macAddress;
			this.locationX = locationX;
			this.locationY = locationY;
			this.appOsInfo = appOsInfo;
			this.wifiDomain = wifiDomain;
			this.extData1 = extData1;
			this.authBankIds = authBankIds;
			this.authDebitBankIds = authDebitBankIds;
			this.ddp = ddp;
			this.authBankNames = authBankNames;
			this.panBluetooth = panBluetooth;
			this.branchBank = branchBank;
			this.txnFlag = txnFlag;
			this.authCode = authCode;
			this.txnTime = txnTime;
			this.issuer = issuer;
			this.cardOrg = cardOrg;
			this.signFlag = signFlag;
			this.errorCode = errorCode;
			this.errorMsg = errorMsg;
			this.termBatchNo = termBatchNo;
			this.latitude = latitude;
			this.longitude = longitude;
			this.srvCode = srvCode;
			this.stlMerchantId = stlMerchantId;
			this.productName = productName;
			this.appendData = appendData;
			this.billId = billId;
			this.policyHolderName = policyHolderName;
			this.stlMerchantName = stlMerchantName;
			this.zoneType = zoneType;
			this.lastUsedTimes = lastUsedTimes;
			this.pin = pin;
			this.origIdTxn = origIdTxn;
			this.origOrderId = origOrderId;
			this.origAuthCode = origAuthCode;
			this.merchantId = merchantId;
			this.count = count;
			this.maTerminalId = maTerminalId;
			this.remark = remark;
			this.memAcctcodeName = memAcctcodeName;
			this.memAcctcodeBalance = memAcctcodeBalance;
			this.existFlg = existFlg;
			this.industryonelevel = industryonelevel;
			this.payeeNotes = payeeNotes;
			this.realNameFlg = realNameFlg;
			this.appVersion = appVersion;
			this.appType = appType;
			this.rate = rate;
			this.bindPhoneFlg = bindPhoneFlg;
			this.firstLoginFlg = firstLoginFlg;
			this.isMaxAmt = isMaxAmt;
			this.quotaFlg = quotaFlg;
			this.totalAmt = totalAmt;
			this.redeemToBeConfirmedBalance = redeemToBeConfirmedBalance;
			this.toBeConfirmedBalance = toBeConfirmedBalance;
			this.accumulatedIncome = accumulatedIncome;
			this.lastIncome = lastIncome;
			this.holdQuotient = holdQuotient;
			this.operableBalance = operableBalance;
			this.cityData = cityData;
			this.totalCount = totalCount;
			this.orderType = orderType;
			this.orderStatus = orderStatus;
			this.certId = certId;
			this.globalMerchantId = globalMerchantId;
			this.accRechargeMerId = accRechargeMerId;
			this.recommendId = recommendId;
			// interestsInfo holds a single Interests, while interests below holds the list. They
			// are independent fields, and a message may set either or both.
			this.interestsInfo = interestsInfo;
			// txnInfo is a single Txn and is separate from the txn list assigned from txnList.
			this.txnInfo = txnInfo;
			// activityInfo is a single Activity and is separate from the activity list assigned
			// from activityList.
			this.activityInfo = activityInfo;
			this.userMebCode = userMebCode;
			this.orderCode = orderCode;
			this.userName = userName;
			this.first = first;
			this.max = max;
			this.idRipMapp = idRipMapp;
			this.atpProdCode = atpProdCode;
			this.totalHoldAmt = totalHoldAmt;
			this.totalFrozenAmt = totalFrozenAmt;
			this.totalShareProd = totalShareProd;
			this.totalFronzenProd = totalFronzenProd;
			this.totalPrincipalAmt = totalPrincipalAmt;
			this.totalProfitAmt = totalProfitAmt;
			this.finProdType = finProdType;
			this.statusSet = statusSet;
			this.resolution = resolution;
			this.outTradeNo = outTradeNo;
			// For list parameters, the field name drops the "List" suffix (reimbersementList goes
			// to reimbersement). Use the field name, not the parameter name, when reading these
			// values back.
			reimbersement = immutableCopyOf(reimbersementList);
			this.appInfo = appInfo;
			bank = immutableCopyOf(bankList);
			checkMap = immutableCopyOf(checkMapList);
			txn = immutableCopyOf(txnList);
			riskData = immutableCopyOf(riskDataList);
			extData = immutableCopyOf(extDataList);
			// member is the tag-207 message field declared above. It is stored directly, without
			// the list handling used for memberIdentity and memberUser.
			this.member = member;
			memberIdentity = immutableCopyOf(memberIdentityList);
			memberUser = immutableCopyOf(memberUserList);
			withdraw = immutableCopyOf(withdrawList);
			merchant = immutableCopyOf(merchantList);
			terminal = immutableCopyOf(terminalList);
			queryAllFinaprodResponse = immutableCopyOf(queryAllFinaprodResponseList);
			trade = immutableCopyOf(tradeList);
			couponBank = immutableCopyOf(couponBankList);
			activity = immutableCopyOf(activityList);
			interests = immutableCopyOf(interestsList);
			findAllProductValCode = immutableCopyOf(findAllProductValCodeList);
			safeProblem = immutableCopyOf(safeProblemList);
			atpInvestOrder = immutableCopyOf(atpInvestOrderList);
			queryWalletBill99BillResponse = immutableCopyOf(queryWalletBill99BillResponseList);
			realNameInformationInfo = immutableCopyOf(realNameInformationInfoList);
			store = immutableCopyOf(storeList);
			prodAccountInfo = immutableCopyOf(prodAccountInfoList);
			// atpProdItemInfo and atpProdDescItemInfo are single nested messages and are stored
			// directly.
			this.atpProdItemInfo = atpProdItemInfo;
			this.atpProdDescItemInfo = atpProdDescItemInfo;
			atpTradeOrder = immutableCopyOf(atpTradeOrderList);
			atpProd = immutableCopyOf(atpProdList);
			orderListItem = immutableCopyOf(orderListItemList);
			// orderListItemInfo is a single entry and is separate from the orderListItem list
			// built from orderListItemList.
			this.orderListItemInfo = orderListItemInfo;
			// The naming is inverted here: the parameter is imgInfos and the field is imgInfoList.
			imgInfoList = immutableCopyOf(imgInfos);
			this.tradeType = tradeType;
			this.tradeId = tradeId;
			this.productRiskLevel = productRiskLevel;
			this.memberRiskLevel = memberRiskLevel;
			this.startTime = startTime;
			this.endTime = endTime;
			this.tradePrice = tradePrice;
			this.fee = fee;
			this.transFeeRate = transFeeRate;
			// transferRuleItem is a single nested message and has no list counterpart in this
			// constructor.
			this.transferRuleItem = transferRuleItem;
			this.prodStatus = prodStatus;
			this.queryOrders = queryOrders;
			solidCard = immutableCopyOf(solidCardList);
			this.bankNameID = bankNameID;
			this.horizonTo = horizonTo;
			this.returnRateExp = returnRateExp;
			this.atpClearingType = atpClearingType;
			this.userFlag = userFlag;
			this.versionFlag = versionFlag;
			this.transferableBalance = transferableBalance;
			this.shareChannel = shareChannel;
			this.memberAcctAllowin = memberAcctAllowin;
			this.memberAcctAllowOut = memberAcctAllowOut;
			this.memberAcctFrozen = memberAcctFrozen;
			this.messageType = messageType;
			messageInfo = immutableCopyOf(messageInfoList);
			this.idCardNo = idCardNo;
			this.idCardImg = idCardImg;
			this.photo = photo;
			this.isDisplay = isDisplay;
			this.sourceUrl = sourceUrl;
			this.publishNo = publishNo;
			this.appServiceVersion = appServiceVersion;
			this.pubId = pubId;
			this.pubVersion = pubVersion;
			this.mbpVersion = mbpVersion;
			// The field LifeAppInfo has the same name as the type LifeAppInfo. Inside this class,
			// Java resolves that simple name in an expression to the field, so static members of
			// the type must be reached through a qualified name.
			LifeAppInfo = immutableCopyOf(lifeAppInfoList);
			this.lifeAppId = lifeAppId;
			this.lifeAppVersion = lifeAppVersion;
			this.isMore = isMore;
			this.otherUserMebCode = otherUserMebCode;
			// financialInfo and memberAuthDto are single nested messages and are stored as passed.
			this.financialInfo = financialInfo;
			this.shortPhones = shortPhones;
			ripDtoItem = immutableCopyOf(ripDtoItemList);
			this.ripAmount = ripAmount;
			this.memberAuthDto = memberAuthDto;
			// bankLimitAmountDto follows the list rule: it is built from bankLimitAmountDtoList
			// through immutableCopyOf.
			bankLimitAmountDto = immutableCopyOf(bankLimitAmountDtoList);
			this.isMainOrder = isMainOrder;
			this.isPartTransfer = isPartTransfer;
			this.isCanTrsanferee = isCanTrsanferee;
			this.occupation = occupation;
			this.isAssessed = isAssessed;
			this.memberBankAcctId = memberBankAcctId;
		}
	}

}
