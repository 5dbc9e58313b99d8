/*
 * Handles an SMS login response for SmsLoginPresenter, reading and writing the presenter's
 * username, user and view fields. A response whose member status is "2" only sends the view to
 * password setup. Any other response saves the encrypted username, username history and profile.
 * It then updates security flags and the server public key, sends statistics, and opens home with
 * an ordered step list. The presenter's username must be set before the result arrives, because it
 * is encrypted and saved here.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.presenter;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.model.task.ExitTask;
import com.dalvonor.kuaiqian.data.model.task.LoginTask;
import com.dalvonor.kuaiqian.data.model.task.SimpleTask;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.chain.Step;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.BillCache;
import com.dalvonor.kuaiqian.framework.business.login.LoginHelper;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginExtResponse;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.core.CoreConfig;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.a.a.AesCrypto;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class SmsLoginPresenter$LoginCallback extends AbstractCallbackTask<LoginExtResponse, RequestWrapper>
{
    final SmsLoginPresenter presenter;

    static
    {
        ELibrary.getLibrary().i1("ODc1");
    }

    public SmsLoginPresenter$LoginCallback(SmsLoginPresenter presenter, UiCallback paramUiCallback)
    {
        super(paramUiCallback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(LoginExtResponse response)
    {
        super.onResult(response);
        // The response is stored on the presenter before any branch, so it stays there even when
        // the password-setup branch returns early.
        presenter.user = response;
        //如果没有设置过密码
        if (presenter.user.member != null && "2".equals(presenter.user.member.status))
        {
            presenter.view.goToSetPassword();
            // Returning here skips every save, statistic and navigation step below.
            return;
        }
        //设置过密码则直接登录

        //存储用户登录名
        String entrypt = AesCrypto.encrypt(CoreConfig.getChannel(), presenter.username);
        // A null or empty cipher text skips only the cache write; history and profile are still
        // saved.
        if (!TextUtils.isEmpty(entrypt))
        {

            BillCache.getInstance().put("latest_username", entrypt);

        }
        UserManager.saveUsernameHistory(presenter.username);
        UserManager.updateUserProfile(presenter.username, presenter.user);

        LoginHelper.syncSecurityFlags();

        RsaCrypto.setServerPublicKey(presenter.user.publicKey);
        StatAgent.sendEventNoMessage("denglu_mima_chenggong");

        StatAgent.sendRealTimeEventByName("login_success");

        // The view is told of success before openHome is called.
        presenter.view.onLoginSuccess();

        // The list is ordered: a flag of exactly "true" gives LoginTask, SimpleTask, ExitTask, and
        // any other flag, including null, gives LoginTask, ExitTask.
        List<Step> steps = new ArrayList<Step>();
        Step loginTask = new LoginTask();
        steps.add(loginTask);

        if ("true".equals(presenter.user.flag))
        {
            Step simpleTask = new SimpleTask();
            steps.add(simpleTask);


        }
        Step exitTask = new ExitTask();
        steps.add(exitTask);

        String sessionId = presenter.user.refreshToken;
        presenter.view.openHome(steps, sessionId);

    }

    @Override
    public final void onError(String s, RequestWrapper requestWrapper)
    {
        // Errors get only the base-class handling.
        super.onError(s, requestWrapper);
    }
}
