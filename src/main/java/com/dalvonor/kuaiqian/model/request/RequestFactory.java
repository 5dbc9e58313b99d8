package com.dalvonor.kuaiqian.model.request;

/**
 * Part 001's request makers: one static createXxx a request, each building its content and
 * returning an ApiRequest (or another RequestModel). Screens' owners add theirs here.
 */
public final class RequestFactory {

    private RequestFactory() {
    }

    // the credit application, its repayment card and default instalments, the order lists

    /** M184: the state of the user's credit application. */
    public static TaskRequest createCreditsRequest() {
        return TaskRequest.create("M184", com.dalvonor.kuaiqian.model.response.CreditApplyResponse.class, null);
    }

    /** M186: the card credit repays from by itself, and the cards it may. */
    public static TaskRequest createRepayQuery() {
        return TaskRequest.create("M186", com.dalvonor.kuaiqian.model.response.BankCardSettingResponse.class, null);
    }

    /** M186, as the credit settings page asks it. */
    public static TaskRequest createBankCardSettingRequest() {
        return createRepayQuery();
    }

    /** M187: repay by itself ("Y") from the card of payId, or stop ("N"). */
    public static TaskRequest createRepaySetting(String flag, String payId) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().status(flag);
        if (payId != null) {
            content.cardId(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(payId));
        }
        return TaskRequest.create("M187", com.dalvonor.kuaiqian.model.response.SubmitResponse.class, content);
    }

    /** M190: type "0" asks the instalment counts and the default; "1" makes stage the default. */
    public static TaskRequest createInstallmentRequest(String type, String stage) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().businessType(type).stages(stage);
        return TaskRequest.create("M190", com.dalvonor.kuaiqian.model.response.DefaultStageResponse.class, content);
    }

    /** M190, as the credit settings page asks the default. */
    public static TaskRequest createDefaultStageRequest(String type, String stage) {
        return createInstallmentRequest(type, stage);
    }

    /** M188: the credit orders of a status ("0" all, "1" not paid off, "2" paid off) after row lastRow (-1: from the first). */
    public static TaskRequest createOrderListRequest(String status, int lastRow, String pageSize) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().status(status)
                        .lastRowNum(String.valueOf(lastRow)).pageSize(pageSize);
        return TaskRequest.create("M188", com.dalvonor.kuaiqian.model.response.CreditOrderListResponse.class, content);
    }

    /** M192: the orders not paid off (businessType "1" the last 7 days' instalments, "2" all) after row lastRow. */
    public static TaskRequest createOrderListRequest(String businessType, String lastRow, String pageSize) {
        return createUnpayOrderListRequest(businessType, lastRow, pageSize);
    }

    /** M192, as the last 7 days' list asks it. */
    public static TaskRequest createUnpayOrderListRequest(String businessType, String lastRow, String pageSize) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().businessType(businessType)
                        .lastRowNum(lastRow).pageSize(pageSize);
        return TaskRequest.create("M192", com.dalvonor.kuaiqian.model.response.OrderListResponse.class, content);
    }

    /** M198 for a loan product (term KYD, KYH, KYZ): operation "1" asks whether it is opened, "2" applies for it. */
    public static TaskRequest buildApplyRequest(String operation, String term, String extra) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().businessType(operation)
                        .productCode(term).checkCode(extra);
        return TaskRequest.create("M198", com.dalvonor.kuaiqian.model.response.ApplyResponse.class, content);
    }

    // the card-reader payment of a financial product (ui.generalpay.mpos)

    /** M262: the user's usable coupons. */
    public static ApiRequest createCouponListRequest(String productCode, String amount, String status) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().productCode(productCode).status(status);
        return ApiRequest.create("M262", com.dalvonor.kuaiqian.model.response.CouponListResponse.class, content);
    }

    /** M262 as the invest page asks it: the vouchers usable on buying the product for an amount (cents). */
    public static ApiRequest createVoucherRequest(String cents, String productCode) {
        return ApiRequest.create("M262", com.dalvonor.kuaiqian.model.response.CouponsResponse.class,
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().productCode(productCode).amt(cents));
    }

    /** M030: the pay tools a product can be paid with at a merchant. */
    public static ApiRequest createBankListRequest(String productCode, String merchantId) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().productCode(productCode).merchantId(merchantId);
        return ApiRequest.create("M030", com.dalvonor.kuaiqian.model.response.BankListResponse.class, content);
    }

    /** M071: checks a password (the pay password for passwordType "2", optionType "1"). */
    public static ApiRequest createDeviceCheckRequest(String password, String passwordType, String validateCode, String token, String optionType) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder();
        content.password(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(password));
        content.passwordType(passwordType);
        content.validateCode(validateCode);
        content.token(token);
        content.optionType(optionType);
        content.pin(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(""));
        return ApiRequest.create("M071", com.dalvonor.kuaiqian.model.response.PayFailResponse.class, content);
    }

    // the pay password dialog (ui.password.PayPswInputDialog)

    /** M071 as the pay password dialog sends it: checks the pay password (passwordType "2", optionType "1"). */
    public static ApiRequest createVerifyPasswordRequest(String password, String passwordType, String validateCode,
                                                         String token, String optionType) {
        return createDeviceCheckRequest(password, passwordType, validateCode, token, optionType);
    }

    /** M077: the member account's balance (mebCode, sent encrypted). */
    public static ApiRequest createBalanceQuery(String memberCode) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder();
        content.mebCode(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(memberCode));
        return ApiRequest.create("M077", com.dalvonor.kuaiqian.model.response.BalanceResponse2.class, content);
    }

    /**
     * M259 (picked: no part names it; M260 is the activity products' list): sets how a financial product's returns
     * are cleared (clearingType "1" to the account).
     */
    public static ApiRequest createClearingRequest(String productCode, String clearingType) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().productCode(productCode).businessType(clearingType);
        return ApiRequest.create("M259", com.dalvonor.kuaiqian.model.response.BaseResponse.class, content);
    }

    /** M259, as the e-signature page sends it before the card-reader payment. */
    public static ApiRequest create(String productCode, String clearingType) {
        return createClearingRequest(productCode, clearingType);
    }

    /**
     * M032: the card-reader order of the order info (amount in yuan, product code); the answer names
     * the terminal the reader pays through.
     */
    public static ApiRequest createTradeRequest(com.dalvonor.kuaiqian.ui.generalpay.model.PayOrderInfo orderInfo, Object bankCard,
            String voucherNo, String interestAmount, String transId, String password, String productCode, String balance, String idTxn) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder();
        if (orderInfo != null) {
            content.amt(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(orderInfo.amount));
            content.orderType(orderInfo.productCode);
        }
        content.productCode(productCode);
        if (interestAmount != null) {
            content.ripAmount(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(interestAmount)).voucherNo(voucherNo);
        }
        if (password != null) {
            content.payPassword(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(password));
        }
        return ApiRequest.create("M032", com.dalvonor.kuaiqian.model.response.BalanceResponse.class, content);
    }

    /** M263: buys a financial product from the fund balance. */
    public static ApiRequest createFinancialPayRequest(String productCode, String amount, String balance, String password,
            String interestAmount, String voucherNo, String idTxn) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().productCode(productCode);
        content.amt(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(amount));
        content.ripAmount(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(interestAmount)).voucherNo(voucherNo);
        return ApiRequest.create("M263", com.dalvonor.kuaiqian.model.response.BaseResponse.class, content);
    }

    /** M033: buys a financial product with a bound bank card. */
    public static ApiRequest createCardPayRequest(com.dalvonor.kuaiqian.model.BankCardInfo card, com.dalvonor.kuaiqian.model.PayAmountInfo amount,
            String device, String productCode, String balance, String interestAmount, String voucherNo, String idTxn) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().productCode(productCode);
        content.bankId(card.bankCode);
        content.bankName(card.bankName);
        content.pan(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(card.cardNo));
        content.amt(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(amount.amount));
        content.ripAmount(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(interestAmount)).voucherNo(voucherNo);
        return ApiRequest.create("M033", com.dalvonor.kuaiqian.model.response.BaseResponse.class, content);
    }

    // the investment account (快利来, product DPC0000002): its detail, transfers in and out

    private static com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder finContent() {
        return new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder();
    }

    /** M225: the investment account's detail (what may be transferred out, rate, incomes). */
    public static BalanceRequest createAccountDetailRequest() {
        return BalanceRequest.create("M225", com.dalvonor.kuaiqian.model.response.AccountDetailResponse.class, finContent());
    }

    /** M225: the investment account's summary (its total income), as the income page asks it. */
    public static BalanceRequest createSummaryRequest() {
        return createAccountDetailRequest();
    }

    /** M170: the user's security card. */
    public static ApiRequest createBankInfoRequest() {
        return ApiRequest.create("M170", com.dalvonor.kuaiqian.model.response.BankInfoResponse.class, finContent());
    }

    /** M292: the account an investment's offline remittance is paid into, by the product and the order number. */
    public static ApiRequest createRemitAccountRequest(String productCode, String orderNo) {
        return ApiRequest.create("M292", com.dalvonor.kuaiqian.model.response.BankAccountResponse.class,
                finContent().productCode(productCode).tradeId(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(orderNo)));
    }

    /** M214: the share configurations of a product (e.g. "kq_fina_change"). */
    public static FinaChangeRequest createShareConfigRequest(String productType) {
        return FinaChangeRequest.create("M214", com.dalvonor.kuaiqian.model.response.ProductListResponse.class,
                finContent().productType(productType));
    }

    /** M283: whether the user accepted the investment agreement. */
    public static ApiRequest createTransferCheckRequest() {
        return ApiRequest.create("M283", com.dalvonor.kuaiqian.model.response.ConfirmResponse.class, finContent());
    }

    /** M283, as the transfer-in screen asks it. */
    public static ApiRequest agreementStatusRequest() {
        return createTransferCheckRequest();
    }

    /** M237: the banks' limits of a product for a card type (empty: all). */
    public static ApiRequest accountListRequest(String productCode, String cardType, String bankCode) {
        return ApiRequest.create("M237", com.dalvonor.kuaiqian.model.response.AccountListResponse.class,
                finContent().productCode(productCode).cardType(cardType).bankId(bankCode));
    }

    /**
     * M291: a transfer in of amount yuan to the product; payType "2" pays from the balance with the pay
     * password; isCheckAgreement "True" accepts the agreement.
     */
    public static ApiRequest remitRequest(String payType, String amount, String payPassword, String productCode,
                                          String isCheckAgreement, String remark) {
        return ApiRequest.create("M291", com.dalvonor.kuaiqian.model.response.TransferInResponse.class,
                finContent().payType(payType)
                        .amt(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(
                                com.dalvonor.kuaiqian.ui.login.InputValidator.normalizeAmount(amount)))
                        .payPassword(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(payPassword))
                        .productCode(productCode).signFlag(isCheckAgreement).remark(remark));
    }

    /**
     * M311: a transfer out of amount yuan from the product to the security card (arrivalType "2" quick),
     * the pay password checked beforehand; the branch and its province and city where the bank needs them.
     */
    public static ApiRequest createTransferOutRequest(com.dalvonor.kuaiqian.framework.business.request.PaymentOrder session,
                                                      com.dalvonor.kuaiqian.model.BankInfo card, String branchCode,
                                                      String arrivalType, String productCode, String amount,
                                                      String bankName, String provinceCode, String cityCode) {
        return ApiRequest.create("M311", com.dalvonor.kuaiqian.model.response.BaseResponse.class,
                finContent().businessType("2").cardId(card == null ? null : card.memberBankAcctId)
                        .branchBank(branchCode).type(arrivalType).productCode(productCode)
                        .amt(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(
                                com.dalvonor.kuaiqian.ui.login.InputValidator.normalizeAmount(amount)))
                        .bankName(bankName).province(provinceCode).city(cityCode));
    }

    /** M075: the provinces and their cities of a zone type ("1"), as a bank's branch is placed. */
    public static ApiRequest createAddressRequest(String zoneType) {
        return ApiRequest.create("M075", com.dalvonor.kuaiqian.model.response.AddressListResponse.class,
                finContent().zoneType(zoneType));
    }

    /**
     * M313 businessType 3: a withdraw order of amount yuan to the card with the branch given for it (the branch
     * dialog's withdraw); the codes are its province and city.
     */
    public static ApiRequest createBranchInfoRequest(String branchCode, String amount, String[] codes,
                                                     String branchName, com.dalvonor.kuaiqian.model.BankInfo card) {
        return ApiRequest.create("M313", com.dalvonor.kuaiqian.model.response.BaseResponse.class,
                finContent().businessType("3").merchantCode(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(card.memberBankAcctId))
                        .orderAmount(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(
                                com.dalvonor.kuaiqian.framework.util.AmountFormatter.toPercent(amount)))
                        .memo(branchName).province(codes[0]).city(codes[1]));
    }

    /** M311 with businessType "1": a transfer out of amount yuan from the product to the balance. */
    public static ApiRequest createWithdrawRequest(String businessType, String amount, String branchCode,
                                                   String productCode, String remark, String accountTypes) {
        return ApiRequest.create("M311", com.dalvonor.kuaiqian.model.response.BaseResponse.class,
                finContent().businessType(businessType).branchBank(branchCode).productCode(productCode)
                        .amt(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(
                                com.dalvonor.kuaiqian.ui.login.InputValidator.normalizeAmount(amount)))
                        .remark(remark).optionType(accountTypes));
    }

    /**
     * M342: an application to transfer a held product to other investors: the product, the transfer value and
     * the price in ten-thousandths of a yuan, the portion, the fee in fen, the invest type.
     */
    public static ApiRequest createTransferRequest(String productId, String transferValue, String portion,
                                                   String price, String fee, String investType, String remark) {
        return ApiRequest.create("M342", com.dalvonor.kuaiqian.model.response.BaseResponse.class,
                finContent().productCode(productId).amt(transferValue).count(portion).payAmount(price).fee(fee)
                        .productType(investType).remark(remark));
    }


    /** M030 under the name the quick payment's second step calls it. */
    public static ApiRequest createRequest(String productCode, String merchantId) {
        return createBankListRequest(productCode, merchantId);
    }

    /**
     * M134: top up the balance from the card with the pay password, the SMS code and the token of
     * the code sent (M063), as the built AppRequestInit.initM134 does.
     */
    public static ApiRequest createDepositRequest(com.dalvonor.kuaiqian.model.BankInfo2 bankInfo,
            com.dalvonor.kuaiqian.model.OrderInfo orderInfo, String payPassword, String validateCode, String token) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder();
        content.payPassword(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(payPassword));
        if (bankInfo != null) {
            content.pan(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(bankInfo.cardNo));
            content.phoneNo(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(bankInfo.phoneNo));
            content.bankId(bankInfo.bankId);
        }
        if (orderInfo != null) {
            content.amt(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(orderInfo.amount));
        }
        content.token(token).idType("01").validateCode(validateCode).cardType("2");
        return ApiRequest.create("M134", com.dalvonor.kuaiqian.model.response.BaseResponse.class, content);
    }

    // a held fixed product's transfer to other investors

    private static com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder wealthContent() {
        return new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder();
    }

    /** M139: a product's detail with the user's holding of it and its transfer terms. */
    public static TaskRequest queryProductDetail(String productCode) {
        return TaskRequest.create("M139", com.dalvonor.kuaiqian.model.response.ProductDetailResponse.class,
                wealthContent().productCode(productCode));
    }

    /** M170: the user's security card. */
    public static MessageRequest queryBankCards() {
        return MessageRequest.create("M170", com.dalvonor.kuaiqian.model.response.BankCardListResponse.class, wealthContent());
    }

    /** M225: the investment account's amounts. */
    public static TaskRequest queryAccountBalance() {
        return TaskRequest.create("M225", com.dalvonor.kuaiqian.model.response.AccountBalanceResponse.class, wealthContent());
    }

    /** M350: where a holding's interest goes. */
    public static MessageRequest queryPlusInterestType(String productCode) {
        return MessageRequest.create("M350", com.dalvonor.kuaiqian.model.response.PlusInterestTypeResponse.class,
                wealthContent().productCode(productCode));
    }

    /** M350 with a type: sets where a holding's interest goes ("1" the investment account, "2" the card). */
    public static MessageRequest setPlusInterestType(String productCode, String type) {
        return MessageRequest.create("M350", com.dalvonor.kuaiqian.model.response.PlusInterestTypeResponse.class,
                wealthContent().productCode(productCode).businessType(type));
    }

    /** M350 with a type, as the transfer apply page sends it. */
    public static ApiRequest createPlusInvestRequest(String productCode, String type) {
        return setPlusInterestType(productCode, type);
    }

    /** M353: whether the member account may trade now. */
    public static MessageRequest checkTransferPermission() {
        return MessageRequest.create("M353", com.dalvonor.kuaiqian.model.response.TransferCheckResponse.class, wealthContent());
    }

    /** M283: whether the user accepted the investment agreement. */
    public static MessageRequest queryProtocolStatus() {
        return MessageRequest.create("M283", com.dalvonor.kuaiqian.model.response.ProtocolStatusResponse.class, wealthContent());
    }

    /**
     * M343: offers shares of a held product for a price: the price and the value in ten-thousandths of a
     * yuan, the fee in fen, the fee rate, and whether buyers may take part of it ("Y"/"N").
     */
    public static ApiRequest createTransferApplyRequest(String productCode, String price, String shares, String value,
                                                        String fee, String feeRate, String partTag) {
        return ApiRequest.create("M343", com.dalvonor.kuaiqian.model.response.BaseResponse.class,
                wealthContent().productCode(productCode).amt(price).count(shares).payAmount(value).fee(fee)
                        .transFeeRate(feeRate).flag(partTag));
    }

    /** M348: the user's transfer applications of a product (type "2": those the user offered), a page of 30. */
    public static ApiRequest createProductListRequest(String productCode, String type, String startDate, String endDate,
                                                      String pageNo, String status) {
        return ApiRequest.create("M348", com.dalvonor.kuaiqian.model.response.ProductListResponse2.class,
                wealthContent().productCode(productCode).type(type).startDate(startDate).endDate(endDate)
                        .pageNo(pageNo).status(status));
    }

    /** M348 as the bought-transfers page asks it (type "3": the transfers the user bought). */
    public static ApiRequest createRecordListRequest(String productCode, String type, String startDate, String endDate,
                                                     String pageNo, String status) {
        return createProductListRequest(productCode, type, startDate, endDate, pageNo, status);
    }

    // the card pickers (ui.binding)

    /** M078: the user's bound cards for a business type ("" asks type "3", as the built initM078 does). */
    public static ApiRequest createCardListRequest(String businessType) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder();
        content.businessType(businessType == null || businessType.length() == 0 ? "3" : businessType);
        return ApiRequest.create("M078", com.dalvonor.kuaiqian.model.response.CardListResponse.class, content);
    }

    /**
     * M078 as the pay screens ask it: the pay methods of a business type, for a card number (pan, sent
     * encrypted) when one is given. The cards list is not sent.
     */
    public static ApiRequest createCardListRequest(String businessType, String pan, java.util.List<?> cards) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder();
        content.businessType(businessType == null || businessType.length() == 0 ? "3" : businessType);
        if (pan != null && pan.length() > 0) {
            content.pan(com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher.encryptWithAesKey(pan));
        }
        return ApiRequest.create("M078", com.dalvonor.kuaiqian.model.response.BankCardsResponse.class, content);
    }

    /** M149: the member's pay products and the limit without the password, for a business type. */
    public static ApiRequest createPaySettingQuery(String businessType) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder();
        content.businessType(businessType).orderType("").productType("").status("").totalCount("");
        return ApiRequest.create("M149", com.dalvonor.kuaiqian.model.response.PaySettingsResponse.class, content);
    }

    /** M360: whether the demand (current) account may be chosen to pay with. */
    public static ApiRequest createDemandStateRequest() {
        return ApiRequest.create("M360", com.dalvonor.kuaiqian.model.response.DemandInfoResponse.class,
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder());
    }

    /** M360, as the second card picker asks it. */
    public static ApiRequest createDemandInfoRequest() {
        return createDemandStateRequest();
    }

    // the fixed-term page's subscribing tab

    /** M174 (code picked for the stand-in): the user's orders of a kind (type "1": those still subscribing). */
    public static BalanceRequest createHoldListRequest(String type) {
        return BalanceRequest.create("M174", com.dalvonor.kuaiqian.model.response.HoldListResponse.class,
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().type(type));
    }

    /** M139: a product's detail, as the subscribing detail pages ask it. */
    public static BalanceRequest createBalanceRequest(String productCode) {
        return BalanceRequest.create("M139", com.dalvonor.kuaiqian.model.response.ProductDetailResponse.class,
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().productCode(productCode));
    }

    // the product detail pages (codes M240/M241 picked: blank in the code)

    /** M139: a product's detail, as the HTML5 detail page asks it. */
    public static BalanceRequest createDetailRequest(String productCode) {
        return createBalanceRequest(productCode);
    }

    /** M240: whether the logged-in user may buy the product (an error answer says why not). */
    public static BalanceRequest createVerifyRequest(String productCode) {
        return BalanceRequest.create("M240", com.dalvonor.kuaiqian.model.response.BaseResponse.class,
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().productCode(productCode));
    }

    /** M241: the invest check of a product for a business type; error "1000" carries the risk levels (RiskCheckResponse). */
    public static ApiRequest createInvestRequest(String productCode, String businessType) {
        return ApiRequest.create("M241", com.dalvonor.kuaiqian.model.response.RiskCheckResponse.class,
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().productCode(productCode)
                        .businessType(businessType));
    }

    // the purchase confirmation (codes M242-M244 picked: blank in the code)

    private static com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder purchaseContent() {
        return new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder();
    }

    /** M139: a product's detail, as the transfer detail page asks it. */
    public static BalanceRequest createProductDetailRequest(String productCode) {
        return createBalanceRequest(productCode);
    }

    /** M225: the investment account's detail (its operable balance), as the purchase page asks it. */
    public static BalanceRequest createBalanceRequest() {
        return createAccountDetailRequest();
    }

    /** M237: the banks' limits of the purchase routes, for a bank (empty: all); read as records. */
    public static ApiRequest createRecordRequest(String bankCode, String cardType, String productCode) {
        return ApiRequest.create("M237", com.dalvonor.kuaiqian.model.response.CouponListResponse.class,
                purchaseContent().productCode(productCode).cardType(cardType).bankId(bankCode));
    }

    /** M353: whether the member may buy and sell products and offer transfers now. */
    public static ApiRequest createForbiddenCheckRequest() {
        return ApiRequest.create("M353", com.dalvonor.kuaiqian.model.response.ForbiddenCheckResponse.class, purchaseContent());
    }

    /** M241: the invest check before buying a transfer (as createInvestRequest). */
    public static ApiRequest createRiskCheckRequest(String productCode, String businessType) {
        return createInvestRequest(productCode, businessType);
    }

    /** M283: whether the user accepted the investment account's agreement, as the purchase page asks it. */
    public static MbpRequest createSecurityQuery() {
        return MbpRequest.create("M283", com.dalvonor.kuaiqian.model.response.SecuritySwitchResponse.class, purchaseContent());
    }

    /**
     * M242: the product's purchase agreement: businessType "2" asks whether it is signed, "1" signs it
     * for the amount (yuan) and share count (balance).
     */
    public static MbpRequest createSignRequest(String productCode, String businessType, String amount, String balance) {
        return MbpRequest.create("M242", com.dalvonor.kuaiqian.model.response.SignResponse.class,
                purchaseContent().productCode(productCode).businessType(businessType).amt(amount).balance(balance));
    }

    /** M350: where the product's returns go. */
    public static MbpRequest createReturnTypeQuery(String productCode) {
        return MbpRequest.create("M350", com.dalvonor.kuaiqian.model.response.ReturnTypeResponse.class,
                purchaseContent().productCode(productCode));
    }

    /** M350 with a type: sends the returns to the investment account ("1") or the card ("2"). */
    public static MbpRequest createClearingTypeRequest(String productCode, String clearingType) {
        return MbpRequest.create("M350", com.dalvonor.kuaiqian.model.response.PlusInterestTypeResponse.class,
                purchaseContent().productCode(productCode).businessType(clearingType));
    }

    /** M262: the user's coupons usable on buying the product for an amount (yuan). */
    public static MbpRequest createVoucherQuery(String amount, String productCode) {
        return MbpRequest.create("M262", com.dalvonor.kuaiqian.model.response.CouponListResponse.class,
                purchaseContent().amt(amount).productCode(productCode));
    }

    /** M237: the banks' single-payment limits per pay route, for a route, card type and bank (empty: all). */
    public static MbpRequest createHijackQuery(String productCode, String cardType, String bankId) {
        return MbpRequest.create("M237", com.dalvonor.kuaiqian.model.response.RouteLimitResponse.class,
                purchaseContent().productCode(productCode).cardType(cardType).bankId(bankId));
    }

    /**
     * M243: buys a product by card: the card (pan encrypted), the order's amount, the pay password
     * (encrypted), the share count (balance), the coupon taken off (ripAmount) and its number, and the
     * recommender's code.
     */
    public static MbpRequest createBankBuyRequest(com.dalvonor.kuaiqian.model.BankCardInfo card,
                                                  com.dalvonor.kuaiqian.model.OrderInfo order, String payPassword,
                                                  String productCode, String balance, String voucher,
                                                  String voucherNo, String recommendCode) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content = purchaseContent()
                .productCode(productCode).amt(order.amount).balance(balance)
                .payPassword(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(payPassword))
                .ripAmount(voucher).voucherNo(voucherNo).recommendId(recommendCode);
        if (card != null) {
            content.pan(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(card.pan)).bankId(card.bankId)
                    .bankName(card.bankName).cardType(card.cardType);
        }
        return MbpRequest.create("M243", com.dalvonor.kuaiqian.model.response.BaseResponse.class, content);
    }

    /** M244: buys a product with the demand balance: amount (yuan), share count, coupon and recommender. */
    public static MbpRequest createDemandBuyRequest(String productCode, String amount, String balance, String warrantId,
                                                    String voucher, String voucherNo, String recommendCode) {
        return MbpRequest.create("M244", com.dalvonor.kuaiqian.model.response.BaseResponse.class,
                purchaseContent().productCode(productCode).amt(amount).balance(balance).orderId(warrantId)
                        .ripAmount(voucher).voucherNo(voucherNo).recommendId(recommendCode));
    }


    /**
     * M290: the prepaid/virtual card password job of businessType ("2" change, "3" reset, others check) for
     * cardType ("10" card, "11" virtual card); fields as the built AppRequestInit.initM290 sends them.
     */
    public static ApiRequest create(String businessType, String cardType, String cardId, String password,
                                    String qrCodePass, String payPassword, String idCardNo, String token,
                                    String validateCode) {
        com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder content =
                new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder();
        content.businessType(businessType);
        content.cardType(cardType);
        content.password(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(password));
        if ("2".equals(businessType)) {
            content.pan(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(cardId));
            content.pin(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(qrCodePass));
            content.payPassword(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(payPassword));
        } else if ("3".equals(businessType)) {
            content.pan(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(cardId));
            content.payPassword(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(payPassword));
            content.token(token);
            content.validateCode(validateCode);
            content.idCardNo(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(idCardNo));
        }
        return ApiRequest.create("M290", com.dalvonor.kuaiqian.model.response.BaseResponse.class, content);
    }

    // the repayment of picked instalments (ui.credit.CreditOrderRepayConfrimActivity, CreditOrderRepayBankChoice)

    /** M186, as the repay card page asks the cards. */
    public static TaskRequest createBankListRequest() {
        return createRepayQuery();
    }

    /** M187, as the repay card page sets the card. */
    public static TaskRequest createSetBankRequest(String flag, String payId) {
        return createRepaySetting(flag, payId);
    }

    /** M193: what the orders come to (businessType "1" the instalments named, "2" all that is left of each), and the pay types. */
    public static TaskRequest createRepayPreviewRequest(String businessType,
            java.util.List<com.dalvonor.kuaiqian.data.model.RepayOrder> orders) {
        return TaskRequest.create("M193", com.dalvonor.kuaiqian.model.response.RepayBankCardResponse.class,
                repayContent(businessType, orders));
    }

    /** M193 again, as the repay card page asks it after a card is added. */
    public static TaskRequest createRepayRequest(String businessType,
            java.util.List<com.dalvonor.kuaiqian.data.model.RepayOrder> orders) {
        return createRepayPreviewRequest(businessType, orders);
    }

    /** M196: checks the repayment of the orders from the pay type; an SMS code goes with it when it answers a token. */
    public static TaskRequest createRepayCheckRequest(String businessType, String payType,
            java.util.List<com.dalvonor.kuaiqian.data.model.RepayOrder> orders) {
        return TaskRequest.create("M196", com.dalvonor.kuaiqian.model.response.RepayCheckResponse.class,
                repayContent(businessType, orders).payType(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(payType)));
    }

    /** M194: repays the orders from the pay type with the pay password, the SMS code and the check's token and repay code. */
    public static TaskRequest createRepayRequest(String businessType, String payPassword, String payType, String checkCode,
            String token, String repayCode, java.util.List<com.dalvonor.kuaiqian.data.model.RepayOrder> orders) {
        return TaskRequest.create("M194", com.dalvonor.kuaiqian.model.response.CreditRepayResponse.class,
                repayContent(businessType, orders).payPassword(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(payPassword))
                        .payType(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(payType)).checkCode(checkCode)
                        .token(token).repayCode(repayCode));
    }

    private static com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder repayContent(String businessType,
            java.util.List<com.dalvonor.kuaiqian.data.model.RepayOrder> orders) {
        java.util.List<com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.RepayOrder> list =
                new java.util.ArrayList<com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.RepayOrder>();
        for (com.dalvonor.kuaiqian.data.model.RepayOrder o : orders) {
            list.add(new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.RepayOrder.Builder()
                    .tradeId(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(o.tradeId == null ? "" : o.tradeId))
                    .txnAcctNo(com.dalvonor.kuaiqian.security.CryptoUtils.encrypt(o.txnAcctNo == null ? "" : o.txnAcctNo))
                    .currentStage(o.currentStage == null ? "" : o.currentStage)
                    .isDivide(o.isDivide == null ? "false" : o.isDivide)
                    .repayInfo(o.repayInfo == null ? "" : o.repayInfo).build());
        }
        return new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Builder().businessType(businessType)
                .repayOrder(list);
    }
}
