/*
 * Interfaces that link the liveness-check screens to their presenters. The callback and presenter
 * types carry the user's name, ID number, a third string, and the captured face as a File and a
 * byte array toward submission. The view types let a presenter enable the button, show or hide
 * loading or progress, and report the outcome back to the screen.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.io.File;

public interface LivenessVerifyContract {

    /**
     * Implemented by LivenessVerifyPresenter; submit takes the three identity strings first, then
     * the face as a file and as raw bytes.
     */
    interface Callback {
        void submit(final String realName, final String idNumber, final String serialNo, final File faceFile, final byte[] faceBytes);

        void onFinish();
    }

    interface View2 extends UiCallback {
        void setButtonEnabled(final boolean enabled);

        void showLoading(final boolean show);

        void onVerifyFailed();
    }

    interface Presenter {
        void submit(String realName, String idNumber, String businessType, File faceDir, byte[] faceBytes);

        void onFinish();
    }

    interface PatternPresenterImpl extends Presenter {
        void start();

        void verify(String userName, String idCode, String phoneNum, File imageFile, byte[] base64Str);
    }

    interface PatternView extends com.dalvonor.kuaiqian.framework.business.foundation.context.PageView {
        void showVerifyResult(boolean success);

        boolean isViewDestroyed();

        void hideProgress();

        void onVerifyFailed();
    }

    /**
     * Adds message, button and progress calls on top of PatternView, so an implementer must also
     * supply the result, destroyed-state and failure methods.
     */
    interface LivenessVerifyView extends PatternView {
        void showMessageWithFlag(String message, boolean flag);

        void showMessage(String message);

        void setButtonEnabled(boolean enabled);

        void showProgress();
    }
}
