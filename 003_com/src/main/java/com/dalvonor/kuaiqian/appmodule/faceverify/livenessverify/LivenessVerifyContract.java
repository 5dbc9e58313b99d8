package com.dalvonor.kuaiqian.appmodule.faceverify.livenessverify;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.io.File;

public interface LivenessVerifyContract {

    interface Callback {
        /**
         * Takes the face both as a file and as raw bytes, together with name, ID number and serial
         * number.
         */
        void submit(final String realName, final String idNumber, final String serialNo, final File faceFile, final byte[] faceBytes);

        void onFinish();
    }

    interface View2 extends UiCallback {
        void setButtonEnabled(final boolean enabled);

        void showLoading(final boolean show);

        void onVerifyFailed();
    }
}
