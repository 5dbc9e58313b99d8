/*
 * Holds View2, the page callbacks that SubmitPresenter and its upload callbacks use to report
 * loaded and uploaded photos, messages, progress, and the outcome of submits and uploads.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import java.util.ArrayList;

public final class SubmitContract {

    interface View2 extends com.dalvonor.kuaiqian.framework.business.foundation.context.PageView {

        /**
         * The type value is the slot index that was passed to uploadPhoto.
         */
        void onPhotoLoaded(String originPath, int type);

        void onPhotoUploaded(String originPath, String photoId);

        void showPhotos(ArrayList<String> photos);

        void showError(String path);

        void showMessage(String message);

        void showProgress();

        void hideProgress();

        void showSubmitSuccess();

        void showSubmitFailure();

        void showUploadFailure();
    }
}
