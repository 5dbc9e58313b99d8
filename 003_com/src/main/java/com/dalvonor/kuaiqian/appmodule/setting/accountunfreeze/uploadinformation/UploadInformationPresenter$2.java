/*
 * Handles the result of one image upload. The returned URL string is stored under the task's slot
 * number in the presenter's imageUrls, and the view is asked to show the local Uri in that slot.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class UploadInformationPresenter$2 extends AbstractCallbackTask {
    final UploadInformationPresenter presenter;
    final int position;
    final Uri uri;

    UploadInformationPresenter$2(final UploadInformationPresenter presenter, final UiCallback uiCallback, final int position, final Uri uri) {
        super(uiCallback);
        this.presenter = presenter;
        this.position = position;
        this.uri = uri;
    }

    @Override
    public void onResult(final Object o) {
        super.onResult((Object)(String)o);
        // A later upload to the same position replaces the earlier URL in the SparseArray.
        this.presenter.imageUrls.put(this.position, (String)o);
        this.presenter.view.showImage(this.uri, this.position);
    }
}
