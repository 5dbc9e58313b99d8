/*
 * Contract between the upload screen and its presenter. Presenter methods are called from the
 * activity's listeners with field text or a picked Uri. View2 is implemented by the activity and
 * extends UiCallback, the type that AbstractCallbackTask constructors accept.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

interface UploadInformationContract {

    interface Presenter {

        void saveInformation(String s);

        void updateField(String s, String s1);

        /**
         * picIndex is the slot number that the pick listeners pass: 0, 1 or 2.
         */
        void uploadImage(Uri filePath, int picIndex);
        void checkInformation(String s);
    }

    interface View2 extends UiCallback {

        void setTitleRes(int titleRes);

        /**
         * Takes the same Uri and slot index pairing as uploadImage.
         */
        void showImage(Uri filePath, int picIndex);

        void showMessage12(String message12);

        void showErrorRes(int errorRes);

        void onSubmitSucceeded();

        void onSubmitFailed();

        void onAddPhotoRequested();
    }
}
