/*
 * Runs the password-reset requests for the view and holds the SMS token that links a code request
 * to the later submission. requestValidateCode sends or resends a code, choosing the logged-in or
 * the unbind path, and stores the returned token. It also accepts a token carried by two specific
 * error responses. submitNewPassword refuses to run without a token and passes the original
 * password only when the card is flagged expired.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set;

import com.dalvonor.kuaiqian.data.model.response.ResponseM004;
import com.dalvonor.kuaiqian.data.model.response.ResponseM293;
import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.CardRepository;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGateway;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGatewayImpl;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

public final class SetLoginPasswordPresenter implements SetLoginPasswordContract.Presenter {
    SetLoginPasswordContract.View view;
    /**
     * Empty until a code request yields a token; submitNewPassword needs it, and each resend
     * passes it back.
     */
    String token;
    CardRepository businessService = AccountRepository.getInstance();
    private OmsGateway configService = OmsGatewayImpl.getInstance();
    private String originalPassword;

    public SetLoginPasswordPresenter(SetLoginPasswordContract.View view) {
        this.view = view;
    }

    @Override
    public final void setOriginalPassword(String originalPassword) {
        this.originalPassword = originalPassword;
    }

    @Override
    public final void loadPasswordTips() {
        // The tips text is fetched from the configuration gateway by its fixed key and shown as
        // returned.
        String tips = configService.convertFirst("BC000T000018");
        view.showPasswordTips(tips);
    }

    @Override
    public final void submitNewPassword(String newPassword, String validateCode) {
        // An empty token means no code has been requested successfully yet, so the user is told to
        // get one first.
        if (StringUtil.isEmpty(token)) {
            view.showGetCodeFirst();
            return;
        }

        BusinessCallback<String> confirmPasswordCallback = new BusinessCallback<String>(view) {
            @Override
            public void onResult(String result) {
                super.onResult(result);
                // On success the server's message is shown as a toast before the view clears and
                // resets.
                view.showToast(result);
                view.onPasswordResetSuccess();
            }
        };
        view.onRetry();

        // Expired cards use the call that also takes the original password; otherwise only the new
        // password, code and token are sent.
        if (businessService.isCardExpired()) {
            businessService.submitCardCode(originalPassword, newPassword, validateCode, token, confirmPasswordCallback);
        } else {
            businessService.requestCardCode(newPassword, validateCode, token, confirmPasswordCallback);
        }
    }

    @Override
    public final void requestValidateCode() {
        view.onRetry();

        // Captured before the request, so the repository can tell a first send from a resend.
        final boolean hasToken = StringUtil.isNotEmpty(token);
        BusinessCallback<String> smsCallback = new BusinessCallback<String>(view, false) {
            @Override
            public void onResult(String result) {
                // The result string becomes the token for the later submission.
                token = result;
                view.showCodeSent(UserSession.getInstance().extra);
                super.onResult(result);
            }

            @Override
            public void onError(String returnCode, BaseResponse response) {
                super.onError(returnCode, response);
                // These two return codes still count as a sent code when their typed response
                // carries a non-empty token.
                if ("C01P02Z".equals(returnCode)) {
                    if (response instanceof ResponseM293) {
                        ResponseM293 response1 = (ResponseM293) response;
                        // An empty token keeps the one from an earlier send.
                        String newToken = response1.getToken();
                        if (StringUtil.isNotEmpty(newToken)) {
                            token = newToken;
                            view.showCodeSent(UserSession.getInstance().extra);
                            return;
                        }
                    }
                } else if ("R004P51Z".equals(returnCode)) {
                    if (response instanceof ResponseM004) {
                        ResponseM004 res4 = (ResponseM004) response;
                        String newToken = res4.gettoken();
                        if (StringUtil.isNotEmpty(newToken)) {
                            token = newToken;
                            view.showCodeSent(UserSession.getInstance().extra);
                            return;
                        }
                    }
                }

                // Any other error, or one of those codes without a usable token, shows the
                // response message.
                view.showToast(response.getResponseMsg());
            }
        };

        // Logged-in users go through the card SMS call and others through the unbind SMS call,
        // both with the same token and callback.
        if (UserSession.isLoggedIn()) {
            businessService.sendCardSms(hasToken, token, smsCallback);
        } else {
            businessService.requestUnbindSms(hasToken, token, smsCallback);
        }
    }
}
