/*
 * Holds the unfreeze form state (user ID, captcha text, captcha token and whether a captcha is
 * required) and decides from it whether the view's next button is enabled. submit sends the
 * details query and routes the result type to a dialog or a next screen. A specific error request
 * name switches the form into captcha mode, after which the captcha text and a token from
 * refreshCaptcha are both needed.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.inputuserid;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.model.response.ResponseM345;
import com.dalvonor.kuaiqian.data.captcha.CaptchaRepository;
import com.dalvonor.kuaiqian.data.captcha.CaptchaRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

final class AccountUnfreezePresenter implements AccountUnfreezeContract.Presenter {
    private CaptchaRepository repository = new CaptchaRepositoryImpl();

    String userId;
    String token;
    private String captcha;

    AccountUnfreezeContract.View2 view;

    /**
     * Starts false and is set only by the captcha-triggering error; nothing here resets it.
     */
    boolean verificationRequired = false;

    AccountUnfreezePresenter(AccountUnfreezeContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submit() {
        if (StringUtil.isEmpty(userId)) {
            return;
        }
        // Repeats the captcha-mode part of updateNextButton as a guard for direct calls.
        if (verificationRequired && (StringUtil.isEmpty(captcha) || StringUtil.isEmpty(token))) {
            return;
        }

        UserSession.init(userId);

        view.onRetry();
        repository.queryDetail(userId, captcha, token, new BusinessCallback<ResponseM345>(view) {
            @Override
            public void onResult(ResponseM345 response) {
                super.onResult(response);

                switch (response.getResultType()) {
                    case "1":
                        view.showLoginDialog();
                        break;
                    // Result type "2" branches on the option type: empty shows the
                    // critical-account dialog, "4" opens the SMS screen and any other value opens
                    // the upload screen with that type; both screens get the user ID as the
                    // mobile-or-email value.
                    case "2": {
                        String optionType = response.getOptionType();
                        if (StringUtil.isEmpty(optionType)) {
                            view.showCriticalAccountDialog();
                            break;
                        }
                        if ("4".equals(optionType)) {
                            view.navigateToSms(userId);
                            break;
                        }
                        view.navigateToUpload(optionType, userId);
                        break;
                    }
                    case "3":
                        view.showCriticalAccountDialog();
                        break;
                    case "4":
                        view.navigateToResult(response.getStartDate());
                        break;
                    case "5":
                        view.showCannotUnfreezeDialog();
                        break;
                    // Unknown result types are ignored.
                    default:
                        break;
                }
            }

            @Override
            public void onError(String requestName, BaseResponse response) {
                super.onError(requestName, response);

                // Here the request name, not a response code, triggers captcha mode; the view then
                // shows the layer and loads a captcha.
                if ("C17P03Z".equals(requestName)) {
                    verificationRequired = true;
                    view.showCaptchaLayer();
                }

                // Runs after any error, so in captcha mode the button turns off until captcha text
                // and a token are both present.
                updateNextButton();
            }
        });
    }

    @Override
    public void submitUserId(String userId) {
        this.userId = userId;
        updateNextButton();
    }

    @Override
    public void refreshCaptcha() {
        view.onRetry();
        repository.loadCaptcha(new BusinessCallback<CaptchaRepositoryImpl.CaptchaImage>(view) {
            @Override
            public void onResult(CaptchaRepositoryImpl.CaptchaImage result) {
                super.onResult(result);

                // The token replaces the previous one on each refresh and is sent with the captcha
                // text on the next submit.
                token = result.token;
                view.showCaptcha(result.image);
            }
        });
    }

    @Override
    public void verifyCode(String text) {
        captcha = text;
        updateNextButton();
    }

    void updateNextButton() {
        boolean enabled = true;

        // An ID needs at least two characters: "a" keeps the button off, "ab" turns it on when no
        // captcha is required.
        if (TextUtils.isEmpty(userId) || userId.length() < 2) {
            enabled = false;
        }
        if (enabled && verificationRequired) {
            if (StringUtil.isEmpty(captcha) || StringUtil.isEmpty(token)) {
                enabled = false;
            }
        }

        view.setNextEnabled(enabled);
    }
}
