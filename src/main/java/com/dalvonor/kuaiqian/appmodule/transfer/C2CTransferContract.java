/*
 * Defines the contract between the transfer activity and its presenter: the presenter submits the
 * member check and reads activity results, and the view shows the prompts that result.
 */
package com.dalvonor.kuaiqian.appmodule.transfer;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface C2CTransferContract {

    interface View2 extends PageView {
        void showUpgradeDialog(String message);

        void showUploadIdCardDialog(String message);

        void showRealNameDialog(String message);

        void startFaceVerify();

        /**
         * Matches Activity.finish, so the activity meets it without its own override.
         */
        void finish();

        void setProgressVisible(boolean visible);
    }

    interface Presenter {
        void submit();

        void handleActivityResult(int requestCode, int resultCode, Bundle data);
    }
}
