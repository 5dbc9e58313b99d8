/*
 * Upload callback for a single old-card photo. After the base callback handles the result, it
 * gives the view the local path and the returned upload id, and then calls showError with that
 * same path.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class OldCardPhotoUploadCallback extends com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback {

    final SubmitPresenter presenter;

    final String path;

    OldCardPhotoUploadCallback(SubmitPresenter presenter, PageView view, String path) {
        super(view);
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void onResult(Object result) {
        String uploadId = (String) result;
        super.onResult(uploadId);
        presenter.view.onPhotoUploaded(path, uploadId);
        presenter.view.showError(path);
    }
}
