/*
 * Reads a frozen-account check result that decides which page the user goes to: resultType says
 * whether login or unfreezing is possible, optionType says which verification route applies, and
 * the reply also gives the freeze start date and a bank-card flag. buildMock fakes a result that
 * allows applying to unfreeze, with SMS verification.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * 用于检测用户需要进入的页面
 *
 */
public class ResponseM345 extends BaseResponse<Content> {

    public static final String OPTION_TYPE_ID_CARD = "1";//仅验证身份证
    public static final String OPTION_TYPE_ID_CARD_BANK_CARD = "2";//仅验证身份证和绑定的银行卡
    public static final String OPTION_TYPE_ID_CARD_BANK_CARD_BANK_STATEMENT = "3";//验证身份证和绑定的银行卡和近期银行流水
    public static final String OPTION_TYPE_SMS = "4";//短信验证

    public static final String RESULT_TYPE_CAN_LOGIN = "1";//可以登录
    public static final String RESULT_TYPE_CAN_APPLY_UNFREEZE = "2";//可登录，同时可申请解冻
    public static final String RESULT_TYPE_HIGH_CRITICAL = "3";//账户暂时不登录，待账号激活后解冻
    public static final String RESULT_TYPE_UNFREEZING = "4"; //账户正在解冻中，暂时不能登录
    public static final String RESULT_TYPE_EMAIL_ACCOUNT_CAN_NOT_UNFREEZING = "5";//邮箱账号不能解冻


    public static final String ERROR_CODE_CAPTCHA = "C17P03Z";

    private static final String YES = "1";

    /**
     * Callers compare this against the RESULT_TYPE_* values; it is stored raw from the reply.
     */
    private String mResultType; // 结果类型
    private String mOptionType; // 解冻流程
    private String mStartDate; // 冻结时间
    private String mPan;// 账户是否绑定银行卡

    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        setResponseCode("00");

        // mPan is not set here, so isBoundBankCard returns false for the mock.
        mResultType = RESULT_TYPE_CAN_APPLY_UNFREEZE;
        mOptionType = OPTION_TYPE_SMS;// 短信验证
        mStartDate = "2017-04-07 12:24:20";
    }

    @Override
    public void fromMessage(Content message, RequestSpec<Content> spec) {
        super.fromMessage(message, spec);
        // With a null message, all four fields keep their earlier values.
        if (message != null) {
            mOptionType = message.optionType;
            mResultType = message.resultType;
            mPan = message.pan;
            mStartDate = message.startDate;
        }
    }

    public String getOptionType() {
        return mOptionType;
    }

    public String getResultType() {
        return mResultType;
    }

    public String getStartDate() {
        return mStartDate;
    }

    /**
     * Only the exact string "1" counts as bound; null, "0" or any other value gives false.
     */
    public boolean isBoundBankCard() {
        return YES.equals(mPan);
    }
}
