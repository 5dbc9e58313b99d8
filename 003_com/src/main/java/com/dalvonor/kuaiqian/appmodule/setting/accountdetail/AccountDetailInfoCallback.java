/*
 * Turns a PersonalInfoResponse into account-detail view updates. The status goes to showAccountNo,
 * and the occupation code is looked up in two parallel comma-separated lists read from OmsConfig
 * switches to find its display name. A blank occupation shows the empty-profession state;
 * otherwise each matching name is shown and showProfessionLoaded follows.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.data.model.response.PersonalInfoResponse;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.oms.OmsConfig;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.task.cipher.CipherManager;

final class AccountDetailInfoCallback extends AbstractCallbackTask {
    final AccountDetailPresenter presenter;

    AccountDetailInfoCallback(AccountDetailPresenter accountDetailPresenter, UiCallback uiCallback) {
        super(uiCallback);
        presenter = accountDetailPresenter;
    }

    @Override
    public final void onResult(Object result) {
        PersonalInfoResponse personalInfoResponse = (PersonalInfoResponse) result;
        super.onResult(personalInfoResponse);
        presenter.view.showAccountNo(personalInfoResponse.status);
        String profession = personalInfoResponse.occupation; // 职业编号
        CipherManager.getInstance();
        // professionList and professionIdList are parallel: the name at index i belongs to the id
        // at index i. For ids "1,2,3" and names "A,B,C", an occupation of "2" matches index 1 and
        // shows "B"; the name list needs an entry at every matched index, or professions[iIndex]
        // throws.
        String professionList = OmsConfig.getSwitchValue("professionList");
        String[] professions = professionList.split(",");
        CipherManager.getInstance();
        String professionIdList = OmsConfig.getSwitchValue("professionIdList");
        String[] professionIds = professionIdList.split(",");

        // A blank occupation skips the lookup and the loaded call entirely.
        if (StringUtils.isBlank(profession)) {
            presenter.view.showEmptyProfession();
        } else {
            // The loop does not stop at the first match, so a duplicated id calls showProfession
            // once per match. An occupation with no match shows no name but still reaches
            // showProfessionLoaded.
            for (int iIndex = 0; iIndex < professionIds.length; iIndex++) {
                if (profession.equals(professionIds[iIndex])) {
                    presenter.view.showProfession(professions[iIndex]);
                }
            }
            presenter.view.showProfessionLoaded();
        }
    }
}
