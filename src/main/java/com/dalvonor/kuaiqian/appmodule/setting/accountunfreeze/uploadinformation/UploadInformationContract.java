/*
 * Defines the contract between the upload-information screen and its presenter. The presenter
 * starts the flow from an option type and phone, takes image data and edits, and drives the view
 * to add card items by id, show images, and open the result.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

interface UploadInformationContract {
    interface View2 extends PageView {
        void setUploadVertical();

        void showPhoneLayout();

        void addIdCardItem(int id);

        void addBankCardItem(int id);

        void addBankStatementItem();

        void showImage(String imagePath, int id);

        void navigateToResult(String uploadTime);
    }

    interface Presenter {
        void initFlow(String optionType, String phone);

        void uploadImage(String imageData, int requestCode);

        void onPhoneChanged(String phone);

        void submitDescription(String description);

        int getOptionType();
    }
}
