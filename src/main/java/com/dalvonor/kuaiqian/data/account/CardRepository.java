/*
 * Declares the card operations of the account data layer. Most methods return nothing and report
 * their result through a BusinessCallback. Six of them answer directly instead: isCardEnabled,
 * hasBoundCard, isQuickPayOpen, getDefaultCardId, isCardFrozen and isCardExpired.
 */
package com.dalvonor.kuaiqian.data.account;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM083;

import java.util.List;

/**
 * Callback-based methods give the caller no value on return, so any follow-up work belongs in the
 * callback.
 */
public interface CardRepository {
    void loadCardList(BusinessCallback<List<BankCard>> callback);
    void checkCard(String cardNumber, BusinessCallback<Boolean> callback);
    void bindCard(String cardNumber, BankCard cardInfo, BusinessCallback<Boolean> callback);
    void verifyCard(String cardNumber, String smsCode, BusinessCallback<Boolean> callback);
    void requestCardCode(String cardNumber, String smsToken, String captchaToken, BusinessCallback<String> callback);
    /**
     * Takes the same card number and two tokens as requestCardCode, plus the SMS code, and also
     * reports a String.
     */
    void submitCardCode(String cardNumber, String smsToken, String captchaToken, String smsCode, BusinessCallback<String> callback);
    /**
     * sendCardSms, requestUnbindSms, sendVoiceCode and sendQuickPayCode share the same shape: a
     * resend flag, a token and a String result.
     */
    void sendCardSms(boolean resend, String token, BusinessCallback<String> callback);
    void loadSavedCards(BusinessCallback<List<BankCard>> callback);
    void removeCard(String cardId, BusinessCallback<Boolean> callback);
    void updateCard(String cardId, String alias, BusinessCallback<Boolean> callback);
    void confirmCard(String cardNumber, String bankCode, String idNumber, String smsCode, BusinessCallback<Boolean> callback);
    void requestUnbindSms(boolean resend, String token, BusinessCallback<String> callback);
    boolean isCardEnabled();
    void getCardNumber(BusinessCallback<String> callback);
    void setDefaultCard(String cardId, BusinessCallback<Boolean> callback);
    void queryCardInfo(String cardNumber, String smsToken, String cardIndex, String cardToken, BusinessCallback<String> callback);
    void sendVoiceCode(boolean resend, String token, BusinessCallback<String> callback);
    boolean hasBoundCard();
    void getCardToken(BusinessCallback<String> callback);
    /**
     * The only method whose callback carries a ResponseM083 rather than a plain value or list.
     */
    void fetchCardDetail(String cardNumber, BusinessCallback<ResponseM083> callback);
    void sendQuickPayCode(boolean resend, String token, BusinessCallback<String> callback);
    boolean isQuickPayOpen();
    String getDefaultCardId();
    void getCardAlias(BusinessCallback<String> callback);
    void checkCardStatus(String cardNumber, BusinessCallback<Boolean> callback);
    boolean isCardFrozen();
    void activateCard(String cardId, BusinessCallback<Boolean> callback);
    boolean isCardExpired();
}
