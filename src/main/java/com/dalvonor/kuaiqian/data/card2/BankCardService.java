/*
 * Declares the bank card operations. Most methods return void and report through an
 * AbstractCallbackTask: a Boolean for yes or no outcomes, a String for codes, tokens or text, a
 * list of BankCardInfo for card lists, and a LoginStatusResponse for a card detail query. Six
 * methods return a boolean or String directly, with no callback.
 */
package com.dalvonor.kuaiqian.data.card2;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginStatusResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

import java.util.List;

public interface BankCardService {

    void loadCardList(AbstractCallbackTask<List<BankCardInfo>> callback);

    void checkCardBound(String bankNo, AbstractCallbackTask<Boolean> callback);

    void bindCard(String virAccNo, BankCardInfo cardInfo, AbstractCallbackTask<Boolean> callback);

    void verifyPassword(String payPwd, String validDate, AbstractCallbackTask<Boolean> callback);

    void submitCardInfo(String bankCardNo, String mobileNo, String cardNo, AbstractCallbackTask<Boolean> callback);

    /**
     * submitCardDetails, updateCard and modifyCard take the same four strings in the same order,
     * so implementations must read them by position as path, bankName, capital, provinceTitle.
     */
    void submitCardDetails(String path, String bankName, String capital, String provinceTitle, AbstractCallbackTask<Boolean> callback);

    /**
     * fetchSmsCode, requestOtp, requestAuthCode and requestVoiceCode share one shape: a boolean
     * flag, one string and a String result.
     */
    void fetchSmsCode(boolean isBind, String tradeNo, AbstractCallbackTask<String> callback);

    void loadDefaultCards(AbstractCallbackTask<List<BankCardInfo>> callback);

    void removeCard(String bankNo, AbstractCallbackTask<Boolean> callback);

    void updateCard(String path, String bankName, String capital, String provinceTitle, AbstractCallbackTask<Boolean> callback);

    void requestOtp(boolean isBind, String listener, AbstractCallbackTask<String> callback);

    /**
     * Answers directly instead of through a callback, as do isDefaultSet, isVerified,
     * getPhoneNumber, isEnabled and isSupported below.
     */
    boolean hasPendingBind();

    void getUserId(AbstractCallbackTask<String> callback);

    void setDefaultCard(String bankNo, AbstractCallbackTask<Boolean> callback);

    void saveCardInfo(String bankCardNo, String sendFlag, String orderId, String amount, AbstractCallbackTask<Boolean> callback);

    void requestAuthCode(boolean isBind, String tradeNo, AbstractCallbackTask<String> callback);

    boolean isDefaultSet();

    void getToken(AbstractCallbackTask<String> callback);

    /**
     * This is the only method whose callback carries a LoginStatusResponse instead of a Boolean,
     * String or list.
     */
    void queryCardDetail(String bankNo, AbstractCallbackTask<LoginStatusResponse> callback);

    void modifyCard(String path, String bankName, String capital, String provinceTitle, AbstractCallbackTask<Boolean> callback);

    void requestVoiceCode(boolean isBind, String tradeNo, AbstractCallbackTask<String> callback);


    boolean isVerified();

    String getPhoneNumber();

    void getAgreementText(AbstractCallbackTask<String> callback);

    void enableCard(String bankNo, AbstractCallbackTask<Boolean> callback);

    void disableCard(String bankNo, AbstractCallbackTask<Boolean> callback);

    boolean isEnabled();

    boolean isSupported();
}
