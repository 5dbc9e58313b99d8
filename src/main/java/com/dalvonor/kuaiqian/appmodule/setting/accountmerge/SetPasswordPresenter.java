/*
 * Drives the password step of the account merge in two calls. onSubmit asks the server for a
 * verification token and keeps it in verifyToken. onDismiss will not send anything until that
 * token exists; it then sends the login password, its confirmation and, when required, a pay
 * password. A successful merge posts ACCOUNT_MERGE_SUCCESS on the default EventBus, resets the
 * session flags and finishes the step.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM310;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.app.event.AccountEvent;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

public final class SetPasswordPresenter implements AccountMergeContracts.PasswordPresenterContract{

    AccountMergeContracts.SetPasswordView view;
    AccountMergeNoticeDialog dialogHelper;
    /**
     * Null until onSubmit's request succeeds, or until it fails with C03P03Z while still carrying
     * a non-empty token.
     */
    String verifyToken;

    private AccountMergeTasks taskHelper;

    /**
     * hasLoginPassword comes from settings tip equal to "1", and hasPayPassword from description
     * equal to "1".
     */
    private boolean hasLoginPassword=false;
    private boolean hasPayPassword=false;

    public SetPasswordPresenter(AccountMergeContracts.SetPasswordView view){
        this.view=view;

        dialogHelper=new AccountMergeNoticeDialog();
        dialogHelper.loadSelection();
        taskHelper=new AccountMergeTasks();

        AccountMergeNoticeDialog.SelectionState state=dialogHelper.selectionState;
        if (state!=null) {
            hasLoginPassword=state.flagThree;
            hasPayPassword=state.flagFive;
        }
    }

    @Override
    public final void onStart(){

        if (view==null){
            return;
        }
        if (hasPayPassword){
            view.showPasswordFields();
        }

    }

    @Override
    public final void onSubmit(){
        view.onRetry();
        final AccountMergeTasks tasks=taskHelper;
        BusinessCallback callback=new BusinessCallback(view,false) {
            @Override
            public final void onResult(Object result) {
                // TokenResultListener only calls this with the token of a ResponseM310.
                String token=(String)result;
                super.onResult(token);
                verifyToken=token;
                view.onCodeVerified();

                view.goNextPage();
            }

            @Override
            public final void onError(String code, BaseResponse response) {
                super.onError(code,response);

                // A C03P03Z failure that still carries a non-empty token counts as success: the
                // token is kept and the view moves on without a toast, but onCodeVerified is not
                // called. Any other error shows the server message.
                if("C03P03Z".equals(response.getResponseCode())&&response instanceof ResponseM310) {
                    String newToken=((ResponseM310)response).getToken();
                    if (StringUtil.isNotEmpty(newToken)){
                        verifyToken=newToken;
                        view.goNextPage();
                        return;
                    }

                }
                view.showToast(response.getResponseMsg());

            }
        };
        // The request arguments are fixed, so it does not depend on any view input.
        RequestFactory.send(AppRequestInit.initM310("", "1", "31"),new TokenResultListener(tasks, callback));
    }

    @Override
    public final void onDismiss(){
        // TextUtils.isEmpty treats both null and "" as missing, so no merge request can go out
        // before a token is obtained.
        if (TextUtils.isEmpty(verifyToken)){
            view.showMessageRes(R.string.get_validate_code_first);
        }else {
            // "1", then a digit for whether a login password is required, then "31": "1131" when
            // tip is "1", otherwise "1031".
            String srcId = "1"+(hasLoginPassword?"1":"0")+"31";
            String token=verifyToken;
            String loginPassword=view.getPassword();
            String loginPasswordConfirm=view.getConfirmPassword();
            // The pay password is sent empty when it is not required.
            String payPassword=hasPayPassword?view.getPayPassword():"";

            view.onRetry();
            final AccountMergeTasks tasks=taskHelper;
            BusinessCallback consumer=new BusinessCallback(view) {
                @Override
                public final void onResult(Object result) {
                    super.onResult((Boolean)result);
                    // The success event is posted before reset writes "0" to the settings, after
                    // which any later loadSelection finds no required factors.
                    EventBus.getDefault().post(AccountEvent.ACCOUNT_MERGE_SUCCESS);
                    dialogHelper.selectionState.reset();

                    view.finishStep();
                }
            };
            RequestFactory.send(AppRequestInit.initM319(srcId, "1", token, loginPassword, loginPasswordConfirm, payPassword), new ConfirmResultListener(tasks, consumer));
            // As in the verification step, the statistics event is reported when the request is
            // sent, not when it succeeds.
            if(!hasPayPassword){
                StatAgent.onEventSimple("hebingzhanghu_shezhimima1");
            }else {
                StatAgent.onEventSimple("hebingzhanghu_shezhimima2");
            }
        }
    }

}
