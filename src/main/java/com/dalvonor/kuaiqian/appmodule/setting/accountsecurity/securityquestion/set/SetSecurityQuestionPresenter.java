/*
 * Presenter behind the set-security-question step; it works through the account repository. Its
 * one piece of state is validateToken. Each code request reuses and refreshes it, and submit sends
 * it along with the question, answer and code. When the question request returns, loadQuestion
 * chains straight into requestValidateCode. updateConfirmState makes no request; it only checks
 * the inputs and toggles the view's confirm button.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.set;

import com.dalvonor.kuaiqian.data.model.response.ResponseM293;
import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.CardRepository;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

public final class SetSecurityQuestionPresenter implements SetSecurityQuestionContract.Presenter {
    SetSecurityQuestionContract.View view;
    private CardRepository repository = AccountRepository.getInstance();
    /**
     * Null until the first code request returns a token; after that each resend passes it back.
     */
    String validateToken;

    public SetSecurityQuestionPresenter(SetSecurityQuestionContract.View v) {
        view = v;
    }

    @Override public final void loadQuestion() {
        view.onRetry();
        repository.getCardToken(new BusinessCallback<String>(view) {
            @Override public void onResult(String token) {
                super.onResult(token);
                // 显示安全问题
                if (!EmptyUtils.isEmpty(token)) {
                    view.showQuestion(token);
                }
                // 获取验证码
                requestValidateCode();
            }
        });
    }

    @Override public final void submit(String question, String answer, String validateCode) {
        view.onRetry();
        // Sends the stored validateToken with the inputs. On result the server message is toasted
        // and the step is finished.
        repository.queryCardInfo(question, answer, validateCode, validateToken, new BusinessCallback<String>(view) {
            @Override public void onResult(String msg) {
                super.onResult(msg);
                view.showToast(msg);
                view.finishStep();
            }
        });
    }

    @Override public final void updateConfirmState(boolean hasCode, String question, String answer) {
        // All of these must hold: a code is entered, a question is chosen, and the answer is
        // non-null with a length inside the 3 to 10 range given to StringUtil.lengthInRange.
        // Example: answer "ab" has length 2, so confirm stays disabled even with a code and a
        // question.
        if (hasCode && StringUtil.isNotEmpty(question) && answer != null && StringUtil.lengthInRange(answer, 3, 10)) {
            view.enableConfirm();
        } else {
            view.disableConfirm();
        }
    }

    @Override public final void requestValidateCode() {
        // True only once a token is held. On the first call validateToken is null, so false and
        // null are sent; after a success stores "T", a resend sends true and "T".
        boolean useOldToken = StringUtil.isNotEmpty(validateToken);
        repository.sendQuickPayCode(useOldToken, validateToken, new BusinessCallback<String>(view, false) {
            @Override public void onResult(String token) {
                super.onResult(token);
                validateToken = token;
                // The phone shown in the tips comes from UserSession's extra field.
                view.showCodeSent(UserSession.getInstance().extra);
            }

            @Override public void onError(String errorCode, BaseResponse response) {
                super.onError(errorCode, response);
                // For this one error code, a ResponseM293 that carries a token counts as a sent
                // code: the token is kept and the countdown starts.
                if ("C01P02Z".equals(errorCode)
                        && response instanceof ResponseM293) {
                    ResponseM293 response293 = (ResponseM293) response;
                    String token = response293.getToken();
                    if (StringUtil.isNotEmpty(token)) {
                        validateToken = token;
                        view.showCodeSent(UserSession.getInstance().extra);
                        return;
                    }
                }
                // Any other error, or this code without a token, only shows the server message,
                // and validateToken stays as it was.
                view.showToast(response.getResponseMsg());
            }
        });
    }
}
