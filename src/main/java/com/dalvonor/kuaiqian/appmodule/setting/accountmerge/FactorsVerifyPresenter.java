/*
 * Drives the verification step of the account merge. The constructor reads the session settings
 * through a notice dialog helper to decide whether a phone number and an SMS code are also
 * required. onFirst reveals those extra fields, and onSecond sends the verification request built
 * from the view's inputs. It moves the view to the next step once the request succeeds.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;

public final class FactorsVerifyPresenter implements AccountMergeContracts.StepCallback{

    AccountMergeContracts.FactorsVerifyView view;
    private AccountMergeTasks taskHelper;

    private AccountMergeNoticeDialog dialogHelper;

    /**
     * flagOne comes from settings tip equal to "1" and decides whether the phone is required;
     * flagTwo comes from label equal to "1" and covers the SMS code.
     */
    private boolean flagOne=false;
    private boolean flagTwo=false;

    public FactorsVerifyPresenter(AccountMergeContracts.FactorsVerifyView view){
        this.view=view;
        dialogHelper=new AccountMergeNoticeDialog();
        dialogHelper.loadSelection();
        taskHelper=new AccountMergeTasks();

        // loadSelection has just set selectionState, so this check always passes.
        AccountMergeNoticeDialog.SelectionState state=dialogHelper.selectionState;
        if (state!=null) {
            flagOne=state.flagThree;
            flagTwo=state.flagFour;
        }

    }

    @Override
    public final void onFirst(){
        if (view==null){
            return;
        }

        if(flagOne){
            view.showFlagOneHint();
        }
        if(flagTwo){
            view.showFlagTwoHint();
        }
    }

    //步骤一：验证信息
    @Override
    public final void onSecond(){
        // Builds "1" plus one digit per optional factor, e.g. phone only gives "110", both give
        // "111" and neither gives "100".
        final String srcId ="1"+(flagOne?"1":"0")+(flagTwo?"1":"0");
        String cardNumber=view.getCardNumber();
        // Factors that are not shown are sent as empty strings and are not read from the view.
        String phoneNumber=flagOne?view.getPhone():"";
        String smsCode=flagTwo?view.getSmsCode():"";

        final AccountMergeTasks tasks=taskHelper;
        BusinessCallback callback=new BusinessCallback(view) {
            @Override
            public final void onResult(Object result) {
                // BooleanResultListener always delivers true here, so the cast holds.
                super.onResult((Boolean)result);
                view.goNext();
            }
        };
        // The request is sent without waiting, so the statistics event below is reported before
        // any response arrives.
        RequestFactory.send(AppRequestInit.initM318(srcId,cardNumber,phoneNumber,smsCode),new BooleanResultListener(tasks,callback));

        //Report the statistics event for the shown factors.
        if((!flagOne)&&(!flagTwo)){
            StatAgent.onEventSimple("hebingzhanghu_xiayibu1");
        }else if(flagOne&&(!flagTwo)){
            StatAgent.onEventSimple("hebingzhanghu_xiayibu2");
        }else if(!flagOne){
            // Reached only when the SMS code is required and the phone is not.
            StatAgent.onEventSimple("hebingzhanghu_xiayibu3");
        }else {
            StatAgent.onEventSimple("hebingzhanghu_xiayibu4");
        }
    }

}
