/*
 * Holds the account page's data sources and runs its occupation and avatar requests, each reply
 * going back to the view the presenter was built with. The fields are package-private so the
 * activity and the callback classes reach the view and UploadService directly.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.data.face.LoginStore;
import com.dalvonor.kuaiqian.data.face.LoginStoreImpl;
import com.dalvonor.kuaiqian.data.upload.UploadService;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGatewayImpl;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.idcard.data.model.response.ResponseM284;

public final class AccountDetailPresenter {

    /**
     * Read by the activity for the stored face id.
     */
    LoginStore accountRepository;

    AccountDetailContract.PatternPresenterImpl view;

    /**
     * Serves every request on this page: total amount, user info, occupation, upload and phone
     * check.
     */
    UploadService accountModel;

    public AccountDetailPresenter(AccountDetailContract.PatternPresenterImpl view) {
        this.view = view;
        this.accountModel = new UploadService();
        this.accountRepository = new LoginStoreImpl();
    }

    /**
     * Calls updateOccupation with two empty strings, then stores the reply's status as the id
     * upload status and turns the occupation id into a display name.
     */
    public final void loadOccupation() {
        this.view.onRetry();
        this.accountModel.updateOccupation("", "", new BusinessCallback(this.view) {
            @Override
            public void onResult(Object result) {
                ResponseM284 response = (ResponseM284) result;
                super.onResult(response);
                AccountDetailPresenter.this.view.setIdUploadStatus(response.getStatus());
                final String occupation = response.getOccupation();
                String[] occupations = OmsSwitchManager.getSwitchValue("professionList").split(",");
                String[] profession_list = OmsSwitchManager.getSwitchValue("professionIdList").split(",");
                if (StringUtil.isEmpty(occupation)) {
                    AccountDetailPresenter.this.view.showJobUnselected();
                } else {
                    // the id list and the name list share their positions
                    for (int i = 0; i < profession_list.length; i++) {
                        // Example: ids "11,12,13" and names "A,B,C" with occupation "12" match at
                        // index 1, so setJob gets "B"; with no match the job text stays, yet
                        // showJobSelected still runs.
                        if (occupation.equals(profession_list[i])) {
                            AccountDetailPresenter.this.view.setJob(occupations[i]);
                        }
                    }
                    AccountDetailPresenter.this.view.showJobSelected();
                }
            }
        });
    }

    /**
     * PhoneCheckCallback takes the upload reply on to a phone check and then back to the view.
     */
    public final void loadAvatar(String path) {
        view.onRetry();
        accountModel.uploadPhoto(path, new PhoneCheckCallback(this, view));
    }

}
