/*
 * Upload callback for one photo in a batch picked together. Each success reports its path and
 * upload id to the view. Each failure runs the base handling and then showUploadFailure.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

import java.util.ArrayList;

final class PhotoUploadCallback extends com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback {

    final SubmitPresenter presenter;

    final String path;

    final int index;

    final ArrayList paths;

    PhotoUploadCallback(SubmitPresenter presenter, PageView view, String path, int index, ArrayList paths) {
        super(view);
        this.presenter = presenter;
        this.path = path;
        this.index = index;
        this.paths = paths;
    }

    @Override
    public void onResult(Object result) {
        String uploadId = (String) result;
        presenter.view.onPhotoUploaded(path, uploadId);
        // This tests the list position, not the order results arrive in. With 3 paths, only index
        // 2 calls showPhotos and the base result handling, whenever its own upload finishes.
        if (index == paths.size() - 1) {
            presenter.view.showPhotos(paths);
            super.onResult(uploadId);

        }
    }

    @Override
    public void onError(String message, BaseResponse responseObj) {
        super.onError(message, responseObj);
        presenter.view.showUploadFailure();
    }
}
