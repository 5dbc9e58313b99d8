/*
 * Implements CardRepository by turning each call into one request sent through RequestFactory.send
 * and adapting the reply for a BusinessCallback: success yields true, the whole reply or a single
 * field of it, and every onError forwards the code and response unchanged. fetchCardDetail is the
 * only instance method that writes fields. The three flags and the phone number it stores are
 * later read by isCardEnabled, isQuickPayOpen, hasBoundCard and requestUnbindSms, so those return
 * false or fall back to the session until a lookup has succeeded. Several methods read the member
 * number from UserSession and send nothing, leaving the callback uncalled, when it is empty.
 */
package com.dalvonor.kuaiqian.data.account;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM004;
import com.dalvonor.kuaiqian.data.model.response.ResponseM103;
import com.dalvonor.kuaiqian.data.model.response.ResponseM127;
import com.dalvonor.kuaiqian.data.model.response.ResponseM128;
import com.dalvonor.kuaiqian.data.model.response.ResponseM267;
import com.dalvonor.kuaiqian.data.model.response.ResponseM272;
import com.dalvonor.kuaiqian.data.model.response.ResponseM293;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM071;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM078;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM083;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.List;

public final class AccountRepository implements CardRepository {
    /**
     * Public, so a caller can create a separate instance whose flags start false and are kept
     * apart from those of the shared one returned by getInstance.
     */
    public AccountRepository() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards;
     * callers receive it typed as the CardRepository interface.
     */
    public static CardRepository getInstance() {
        if(instance == null) instance = new AccountRepository();
        return instance;
    }

    /**
     * Sends M071 with the card number and the fixed arguments "1" and "1", leaving holder name, ID
     * number and token empty; any successful reply is reported as true without looking at its
     * body.
     */
    @Override
    public final void activateCard(String cardNo, final BusinessCallback<Boolean> callback) {
        RequestFactory.send(AppRequestInit.initM071(cardNo, "1", "", "", "1", ""), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                callback.onResult(Boolean.valueOf(true));
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }

        });
    }

    /**
     * Builds the same M071 request as confirmCard except that the second argument is "1" rather
     * than "2", and passes the reply's message text to the callback instead of a boolean.
     */
    @Override
    public final void submitCardCode(String cardNo, String token, String holderName, String idNumber,
            final BusinessCallback<String> callback) {
        RequestFactory.send(AppRequestInit.initM071(cardNo, "1", holderName, idNumber, "5", token), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                // The cast assumes the reply to an M071 request is a ResponseM071; any other type
                // would throw ClassCastException here instead of reaching either callback method.
                ResponseM071 response = (ResponseM071) baseResponse;
                callback.onResult(response.getResponseMsg());
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void bindCard(String cardNo, BankCard card, final BusinessCallback<Boolean> callback) {
        // The session's status value serves as the member number for M272, as it does in every
        // other method here that reads it.
        String memberNo = UserSession.getInstance().status;
        // With an empty member number or a null card nothing is sent and the callback is not
        // called at all.
        if ((!StringUtil.isEmpty(memberNo)) && (card != null)) {
            RequestFactory.send(AppRequestInit.initM272(memberNo, cardNo, card.cardType), new ResponseListener2() {
                @Override
                public void onResponse(BaseResponse response) {
                    // Reports the reply's isMatched value rather than a fixed true, so a request
                    // that succeeds can still yield false.
                    callback.onResult(Boolean.valueOf(((ResponseM272) response).isMatched()));
                }

                @Override
                public void onError(String errorCode, BaseResponse response) {
                    callback.onError(errorCode, response);
                }
            });
        }
    }

    @Override
    public final void checkCard(String cardNo, final BusinessCallback<Boolean> callback) {
        // Uses the three-argument initM084 with "1"; setDefaultCard sends the two-argument form
        // for the same member and card.
        RequestFactory.send(AppRequestInit.initM084(UserSession.getInstance().status, cardNo, "1"), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                callback.onResult(Boolean.valueOf(true));
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void checkCardStatus(String answer, final BusinessCallback<Boolean> callback) {
        String memberNo = UserSession.getInstance().status;
        // Sends M128 with "4" and the answer only when a member number is present; getCardNumber
        // builds the same request with "5" and no answer.
        if(!StringUtil.isEmpty(memberNo)) RequestFactory.send(AppRequestInit.initM128(memberNo, "4", "", answer), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                callback.onResult(Boolean.valueOf(true));
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void confirmCard(String cardNo, String token, String holderName, String idNumber, final BusinessCallback<Boolean> callback) {
        // Differs from submitCardCode only in the second M071 argument, "2" instead of "1", and in
        // reporting true rather than the reply message.
        RequestFactory.send(AppRequestInit.initM071(cardNo, "2", holderName, idNumber, "5", token), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                callback.onResult(Boolean.valueOf(true));
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void fetchCardDetail(String phoneNumber, final BusinessCallback<ResponseM083> callback) {
        RequestFactory.send(AppRequestInit.initM083(phoneNumber), new ResponseListener2() {
            @Override
            public final void onResponse(BaseResponse baseResponse) {
                ResponseM083 response = (ResponseM083) baseResponse;
                // The flags and the number are stored before the callback runs, so code in
                // onResult that calls isCardEnabled, isQuickPayOpen or hasBoundCard already sees
                // the new values; a failed lookup leaves the previous values in place.
                accountBalanceFlag = response.isAccountBalanceFlg();
                panFlag = response.isPanFlg();
                securityQuestionFlag = response.hasSecurityQuestion();
                // Qualified with AccountRepository.this because the parameter of the same name
                // shadows the field; requestUnbindSms later prefers this stored number when it
                // matches its mobile pattern.
                AccountRepository.this.phoneNumber = phoneNumber;
                callback.onResult(response);
            }
            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void getCardAlias(final BusinessCallback<String> callback) {
        RequestFactory.send(AppRequestInit.initM267(), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                ResponseM267 response = (ResponseM267) baseResponse;
                // Yields null, not an empty string, when the reply carries no member auth object.
                String alias = response.getMemberAuthDto() != null ? response.getMemberAuthDto().textOne : null;
                callback.onResult(alias);
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void getCardNumber(final BusinessCallback<String> callback) {
        RequestFactory.send(AppRequestInit.initM128(UserSession.getInstance().status, "5", "", ""), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                // Passes only the first entry of the list; a null or empty list gives null.
                List questionList = ((ResponseM128)baseResponse).getSecurityQuestionList();
                if(EmptyUtils.isNotEmpty(questionList)) {
                    callback.onResult((String) questionList.get(0));
                    return;
                }
                callback.onResult(null);
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }

        });
    }

    @Override
    public final void getCardToken(final BusinessCallback<String> callback) {
        RequestFactory.send(AppRequestInit.initM127("", "", "5", "", ""), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                ResponseM127 response = (ResponseM127) baseResponse;
                // Unlike getCardNumber this never yields null: a missing list, an empty list, or a
                // null or empty first entry all give "".
                String question = "";
                if(response.getSecurityQuestionList() != null && response.getSecurityQuestionList().size() > 0) {
                    question = response.getSecurityQuestionList().get(0);
                    if(TextUtils.isEmpty(question)) {
                        question = "";
                    }
                }
                callback.onResult(question);
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void loadCardList(final BusinessCallback<List<BankCard>> callback) {
        String memberNo = UserSession.getInstance().status;
        // Same M272 request that bindCard sends, but with an empty card number and "3" as the
        // type; the list from getBankInfo is handed on as it is.
        if(!StringUtil.isEmpty(memberNo)) RequestFactory.send(AppRequestInit.initM272(memberNo, "", "3"), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                ResponseM272 response = (ResponseM272) baseResponse;
                callback.onResult(response.getBankInfo());
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void loadSavedCards(final BusinessCallback<List<BankCard>> callback) {
        // Built through BusinessRequestInit rather than AppRequestInit and takes no member number,
        // so unlike loadCardList it is sent even when the session has none.
        RequestFactory.send(BusinessRequestInit.initM078("", ""), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                ResponseM078 response = (ResponseM078) baseResponse;
                callback.onResult(response.getBankInfo());
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void queryCardInfo(String answer, String question, String token, String code, final BusinessCallback<String> callback) {
        // initM127 takes question before answer, the reverse of this method's parameters, followed
        // by "3", the token and the code.
        RequestFactory.send(AppRequestInit.initM127(question, answer, "3", token, code), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                ResponseM127 response = (ResponseM127) baseResponse;
                callback.onResult(response.getResponseMsg());
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void removeCard(String cardNo, final BusinessCallback<Boolean> callback) {
        // Uses the five-argument initM071 with "2" and no token, and reports true on any
        // successful reply.
        RequestFactory.send(AppRequestInit.initM071(cardNo, "2", "", "", "1"), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                callback.onResult(Boolean.valueOf(true));
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void requestCardCode(String cardNo, String mobile, String code, final BusinessCallback<String> callback) {
        String memberNo = UserSession.getInstance().status;
        String userId = UserSession.getInstance().content;
        // Both the member number (status) and the user id (content) must be non-empty or nothing
        // is sent; the user id goes first in the M103 arguments.
        if(!StringUtil.isEmpty(memberNo) && !StringUtil.isEmpty(userId)) RequestFactory.send(AppRequestInit.initM103(userId, memberNo, cardNo, mobile, code), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                ResponseM103 response = (ResponseM103) baseResponse;
                callback.onResult(response.getResponseMsg());
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void requestUnbindSms(boolean resend, final String token, final BusinessCallback<String> callback) {
        // Prefer the number from the last account lookup when it is a valid mobile number
        String phone = null;
        // Accepts 11 digits starting with 13 to 19: "13812345678" and "16812345678" match, but
        // "1381234567" does not.
        if (RegexUtil.matchesPattern("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$", phoneNumber)) {
            phone = phoneNumber;
        } else {
            // Otherwise falls back to the session's extra value, the same value getDefaultCardId
            // returns.
            phone = UserSession.getInstance().extra;
        }
        
        // If neither source gives a number, nothing is sent and the callback is not called.
        if(!StringUtil.isEmpty(phone)) {
            String resendFlag = resend ? "1" : "0";
            // The resend flag is sent as "1" or "0", and the callback receives the token from the reply.
            RequestFactory.send(AppRequestInit.initM004(phone, UserSession.getInstance().status, "4", resendFlag, token), new ResponseListener2() {

                @Override
                public final void onResponse(BaseResponse baseResponse) {
                    ResponseM004 response = (ResponseM004) baseResponse;
                    // The callback receives the token from the M004 reply, read through its
                    // gettoken accessor.
                    callback.onResult(response.gettoken());
                }

                @Override
                public final void onError(String errorCode, BaseResponse error) {
                    callback.onError(errorCode, error);
                }
            });
        }
    }

    @Override
    public final void sendCardSms(boolean resend, String token, final BusinessCallback<String> callback) {
        // sendCardSms, sendQuickPayCode and sendVoiceCode all send M293 with an empty first
        // argument and the resend flag as "1" or "0", differing only in the second argument: "3"
        // here, "10" for quick pay, and "5" or "6" for voice; each passes the reply's token to the
        // callback.
        RequestFactory.send(AppRequestInit.initM293("", "3", resend ? "1" : "0", token), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                ResponseM293 response = (ResponseM293) baseResponse;
                callback.onResult(response.getToken());
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void sendQuickPayCode(boolean resend, String token, final BusinessCallback<String> callback) {
        RequestFactory.send(AppRequestInit.initM293("", "10", resend ? "1" : "0", token), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                ResponseM293 response = (ResponseM293) baseResponse;
                callback.onResult(response.getToken());
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void sendVoiceCode(boolean resend, String token, final BusinessCallback<String> callback) {
        // Picks "6" for a guest session and "5" otherwise.
        RequestFactory.send(AppRequestInit.initM293("", UserSession.isGuest() ? "6" : "5", resend ? "1" : "0", token), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                ResponseM293 response = (ResponseM293) baseResponse;
                callback.onResult(response.getToken());
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void setDefaultCard(String cardNo, final BusinessCallback<Boolean> callback) {
        RequestFactory.send(AppRequestInit.initM084(UserSession.getInstance().status, cardNo), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                callback.onResult(Boolean.valueOf(true));
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void updateCard(String cardNo, String info, final BusinessCallback<Boolean> callback) {
        // Sends the card number and info to M265; success is always reported as true, regardless
        // of what the reply holds.
        RequestFactory.send(AppRequestInit.initM265(cardNo, info), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                callback.onResult(Boolean.valueOf(true));
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final void verifyCard(String cardNo, String code, final BusinessCallback<Boolean> callback) {
        // Sends the card number and code to M323 and reports true on any successful reply.
        RequestFactory.send(AppRequestInit.initM323(cardNo, code), new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                callback.onResult(Boolean.valueOf(true));
            }

            @Override
            public final void onError(String errorCode, BaseResponse error) {
                callback.onError(errorCode, error);
            }
        });
    }

    @Override
    public final boolean isCardEnabled() {
        // False until fetchCardDetail succeeds, then the PAN flag from its latest reply.
        return panFlag;
    }

    @Override
    public final boolean isCardExpired() {
        return UserSession.isLoggedIn();
    }

    @Override
    public final boolean isCardFrozen() {
        return UserSession.getInstance().isRealName();
    }

    @Override
    public final boolean isQuickPayOpen() {
        // Holds the security-question flag from the latest fetchCardDetail reply, false before
        // any.
        return securityQuestionFlag;
    }

    @Override
    public final boolean hasBoundCard() {
        // Holds the account-balance flag from the latest fetchCardDetail reply, false before any.
        return accountBalanceFlag;
    }

    @Override
    public final String getDefaultCardId() {
        // Returns the same session value that requestUnbindSms falls back to as a phone number.
        return UserSession.getInstance().extra;
    }

    /**
     * Set by fetchCardDetail's onResponse; they start as false and null, and each instance keeps
     * its own copy.
     */
    boolean accountBalanceFlag;
    String phoneNumber;
    boolean panFlag;
    boolean securityQuestionFlag;

    /**
     * Shared instance for getInstance, null until the first call.
     */
    private static CardRepository instance;
}
