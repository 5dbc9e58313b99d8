/*
 * Sets a six-digit payment password through the account repository. setup stores the request type
 * and tracking flag, then at once asks for a voice verification code. Each code reply hands back a
 * token, kept in the token field, which later resends and submit both pass along. submit rejects
 * bad input locally in a fixed order before calling confirmCard. On a true result it marks the
 * session enabled and tells the view, and all feedback goes back through View2.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.response.ResponseM293;
import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.CardRepository;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.util.PasswordChecker;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

public final class PayPwdPresenter implements PayPwdContract.Presenter {

    final PayPwdContract.View2 view;
    private CardRepository repository;
    private String requestType;
    private boolean trackEnabled;
    /**
     * Token from the latest code request; it stays empty until one succeeds, and submit refuses to
     * send without it.
     */
    String token;

    public PayPwdPresenter(PayPwdContract.View2 view) {
        this.repository = AccountRepository.getInstance();
        this.view = view;
    }

    @Override
    public void requestCode() {
        view.onRetry();
        // The first request goes out without a token, since a null token gives isNeedToken false;
        // once a reply has stored one, resends carry it.
        boolean isNeedToken = StringUtil.isNotEmpty(token);
        repository.sendVoiceCode(isNeedToken, token, new BusinessCallback(view, false) {
            @Override
            public void onResult(Object data) {
                String token = (String) data;
                super.onResult(token);
                PayPwdPresenter.this.token = token;
                PayPwdPresenter.this.view.showCodeSent(UserSession.getInstance().extra);
            }

            @Override
            public void onError(String code, BaseResponse response) {
                super.onError(code, response);
                // This error code still counts as a sent code when the ResponseM293 carries a
                // non-empty token: the token is kept and the sent notice replaces the error toast.
                if ("C01P02Z".equals(code) && response instanceof ResponseM293) {
                    String newToken = ((ResponseM293) response).getToken();
                    if (StringUtil.isNotEmpty(newToken)) {
                        PayPwdPresenter.this.token = newToken;
                        PayPwdPresenter.this.view.showCodeSent(UserSession.getInstance().extra);
                        return;
                    }
                }
                PayPwdPresenter.this.view.showToast(response.getResponseMsg());
            }
        });
    }

    @Override
    public void submit(String password, String code) {
        // Checks run in this order and stop at the first failure: length six, not sequential
        // (which also clears the field), code length six, then a token from requestCode.
        if (StringUtil.isEmpty(password) || password.length() != 6) {
            view.showMessageRes(R.string.pay_pwd_tips);
            return;
        }

        if (!PasswordChecker.isNotSequential(password)) {
            ToastUtil.showShortToast(R.string.setting_pay_password_error);
            view.clearPassword();
            return;
        }

        if (TextUtils.isEmpty(code) || code.length() != 6) { // 验证码再验证一次
            view.showMessageRes(R.string.entry_verification_code);
            return;
        }

        if (TextUtils.isEmpty(token)) {
            view.showMessageRes(R.string.get_validate_code_first);
            return;
        }

        if (trackEnabled) {
            StatAgent.onEventSimple("Zhifumima_yanzm_queren");
        }
        view.onRetry();
        repository.confirmCard(requestType, password, code, token, new BusinessCallback(view) {
            @Override
            public void onResult(Object data) {
                Boolean result = (Boolean) data;
                // Only a true result marks the session's enabled flag and notifies the view;
                // super.onResult runs afterwards for both outcomes.
                if (result) {
                    // 设置支付密码成功
                    PayPwdPresenter.this.view.showMessageRes(R.string.setting_success);
                    UserSession.getInstance().enabled = "true";
                    PayPwdPresenter.this.view.onPasswordSetSuccess();
                }
                super.onResult(result);
            }
        });
    }

    @Override
    public void setup(String requestType, boolean trackEnabled) {
        this.requestType = requestType;
        this.trackEnabled = trackEnabled;
        // Calling setup therefore starts the flow by sending the first code.
        requestCode();
    }
}
