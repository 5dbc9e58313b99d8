/*
 * Handles the SMS step of an account unfreeze in two stages: requestCode checks the phone number
 * and fetches a token through CaptchaRepository, then submitCode sends the typed code together
 * with that token. token is the shared state between them: requestCode sets it, and submitCode
 * does nothing but prompt until it is non-empty. phone keeps the last accepted number so the
 * submit goes to the same account. view.onRetry() is called before each network request.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.sms;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.response.ResponseM310;
import com.dalvonor.kuaiqian.data.model.response.ResponseM345;
import com.dalvonor.kuaiqian.data.captcha.CaptchaRepository;
import com.dalvonor.kuaiqian.data.captcha.CaptchaRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

final class SmsCodePresenter implements AccountUnfreezeSmsContract.CodePresenter {
    private CaptchaRepository repository = new CaptchaRepositoryImpl();
    AccountUnfreezeSmsContract.CodeView view;
    /**
     * Null until the first successful request. It is passed back into fetchToken, so later resends
     * send the previous token.
     */
    String token;
    private String phone;

    SmsCodePresenter(AccountUnfreezeSmsContract.CodeView view) {
        this.view = view;
    }

    @Override
    public final void requestCode(String phoneNo) {
        // Accepts only 11 digits starting with 13 to 19. Any other number returns with
        // no request and no message.
        if (!RegexUtil.matchesPattern("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$", phoneNo)) return;
        // Saved only after the pattern check passes, so submitCode always uses a number that
        // passed validation.
        phone = phoneNo;
        view.onRetry();
        repository.fetchToken(phoneNo, token, new BusinessCallback(view, false) {
            @Override
            public final void onResult(Object result) {
                super.onResult((String) result);
                // A new token replaces any earlier one, so a later submit uses the latest send.
                token = (String) result;
                view.onResultReceived();
            }

            @Override
            public final void onError(String code, BaseResponse item) {
                super.onError(code, item);
                boolean accepted = false;
                // Error C03P03Z still counts as sent when it carries a token
                if ("C03P03Z".equals(code) && item instanceof ResponseM310) {
                    String newToken = ((ResponseM310) item).getToken();
                    if (StringUtil.isNotEmpty(newToken)) {
                        token = newToken;
                        view.onResultReceived();
                        accepted = true;
                    }
                }
                // Any error that was not turned into an accepted send shows the server's message
                // as a toast.
                if (!accepted) view.showToast(item.getResponseMsg());
            }
        });
    }

    @Override
    public final void submitCode(String smsCode) {
        // Without a token the user is told to get a code first; with a token but an empty code,
        // nothing happens at all.
        if (StringUtil.isEmpty(token)) {
            view.showMessageRes(R.string.get_validate_code_first);
        } else if (!StringUtil.isEmpty(smsCode)) {
            view.onRetry();
            // The query uses the stored phone, not a value passed in, so it is tied to the last
            // number that requestCode accepted.
            repository.queryDetailSummary(phone, smsCode, token, new BusinessCallback(view) {
                @Override
                public final void onResult(Object result) {
                    super.onResult((ResponseM345) result);
                    view.onVerifySucceeded();
                }
            });
        }
    }
}
