/*
 * AccountDetailView is the screen contract that the activity implements and the callbacks call.
 * PatternPresenterImpl is a second interface, built on PageView, with operations for camera,
 * album, avatar, identity, total amount, email, phone and job display.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface AccountDetailContract {

    interface AccountDetailView extends UiCallback {
        void setLoading(boolean loading);

        /**
         * In this package, showAccountType is given TotalAmountResponse.totalAmount.
         */
        void showAccountType(String accountType);

        void showProfession(String profession);

        /**
         * showEmptyProfession and showProfessionLoaded are the two outcomes
         * AccountDetailInfoCallback chooses between after a profile load; only one is called per
         * result.
         */
        void showEmptyProfession();

        void showProfessionLoaded();

        void updateAccountName(String name);

        void onSaved();

        void showSaving();

        void hideSaving();

        void showEditDialog();

        void showSelectDialog();

        /**
         * In this package, showAccountNo is given PersonalInfoResponse.status.
         */
        void showAccountNo(String accountNo);

        void showBankName(String bankName);

        void showCardNo(String cardNo);

        void showEmail(String email);
    }

    /**
     * Extends PageView, not UiCallback, so an implementer is a UiCallback only if it also
     * implements that.
     */
    interface PatternPresenterImpl extends PageView {
        void openCamera();

        void openAlbum();

        void loadAvatar(String path);

        void refreshData();

        void setIdentityVisible(boolean selected);

        void showTotalAmount(String totalAmt);

        void setIdUploadStatus(String idUploadStatus);

        void setEmail(String email);

        void setEmailStatus(String status);

        void showEmailNotBound();

        void setBindPhone(String phone);

        void setJob(String job);

        void showJobSelected();

        void showJobUnselected();

        void loadUserInfo();
    }
}
