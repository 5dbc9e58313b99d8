/*
 * Handles the SMS login reply for SmsLoginPresenter. A reply whose meb status is "2" stops at the
 * password-reset prompt. Any other success stores the encrypted username, updates the session and
 * login state, records stats, then hands the view an ordered list of check tasks. Errors hide
 * loading and show the server message or the code.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.presenter;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.model.check.AccountMergeCheck;
import com.dalvonor.kuaiqian.data.model.check.EmptyCheck;
import com.dalvonor.kuaiqian.data.model.check.FirstLoginCheck;
import com.dalvonor.kuaiqian.data.model.check.SdkEntryCheck;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM321;
import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class SmsLoginPresenter$2 extends BusinessCallback<ResponseM321> {

    final SmsLoginPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTA4OQ==");
    }

    public SmsLoginPresenter$2(SmsLoginPresenter presenter, PageView view) {
        super(view, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(ResponseM321 response) {
        super.onResult(response);

        // Stored on the presenter first; every read below goes through this field.
        presenter.response = response;

        // "2".equals tolerates a null status; on this path nothing is saved and the session is
        // left untouched.
        if (presenter.response.getMeb() != null && "2".equals(presenter.response.getMeb().status)) {
            presenter.view.showPasswordReset();
            return;
        }
        String encryptUserName = AesCrypto.encrypt(CoreHolder.getConfigString(), presenter.username);
        // An empty encryption result is not cached, which leaves any earlier latest_username in
        // place.
        if (!TextUtils.isEmpty(encryptUserName)) {
            BillCache.getInstance().putString("latest_username", encryptUserName);
        }
        UserSession.saveUsernameHistory(presenter.username);
        // The session gets the new tokens before the view starts the checks.
        UserSession.applyTokenRefresh(presenter.username, presenter.response);
        LoginManager.refreshLoginState();
        StatAgent.onEventSimple("denglu_mima_chenggong");
        StatAgent.postRealTime("login_success");

        presenter.view.hideLoading();
        List<Task> list = new ArrayList<Task>();
        list.add(new FirstLoginCheck());
        // Only the exact string "true" adds EmptyCheck, giving four tasks in the order
        // first-login, empty, account-merge, SDK entry; any other flag gives three.
        if ("true".equals(presenter.response.getFlag())) {
            list.add(new EmptyCheck());
        }
        list.add(new AccountMergeCheck());
        list.add(new SdkEntryCheck());
        presenter.view.navigateToMain(list, presenter.response.getRefreshToken());
    }

    @Override
    public final void onError(String code, BaseResponse response) {
        presenter.view.hideLoading();
        // A null response or an empty message falls back to the error code.
        String message = response != null ? response.getResponseMsg() : null;
        presenter.view.showError(TextUtils.isEmpty(message) ? code : message);
    }
}
