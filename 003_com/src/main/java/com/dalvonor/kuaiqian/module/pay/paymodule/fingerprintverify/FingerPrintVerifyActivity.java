/*
 * An Android activity that takes part in fingerprint checking. It implements the
 * FingerprintManager result-handler callbacks for verify start, result, success, refresh, and
 * showing or hiding progress. It keeps the manager, a progress bar and a hint string as instance
 * state. The nested Task is a Runnable bound to one instance of this activity, so a posted Task
 * always targets the activity it was built with.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.fingerprintverify;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintResult;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

public class FingerPrintVerifyActivity extends BaseActivity implements FingerprintManager.ResultHandler {
    // Native initialization hook.
    static {
        // Runs once, when the class is first initialized, before any instance exists or any
        // callback arrives; the string literal is passed as it stands.
        ELibrary.getLibrary().i1("MjYwMw==");
    }

    private String hint;
    private ProgressBar progressBar;
    /**
     * Typed as the manager whose ResultHandler interface this activity implements, so results from
     * it arrive through the callbacks below.
     */
    private FingerprintManager presenter;
    private void initViews() {}

    private void showProgress(boolean z) {}

    @Override
    public final void onVerifyStart() {}

    @Override
    public final void onResult(FingerprintManager.Operation operation, int code, FingerprintResult fingerprintResult) {}

    @Override
    public final void onVerifySuccess() {}

    @Override
    public final void onRefresh2() {}

    @Override
    public final void hideProgress() {}

    @Override
    public void onBackPressed() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {}

    @Override
    protected void onDestroy() {}


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public final void showProgress()
    {
    }

    static final class Task implements Runnable
    {
        // Native initialization hook.
        static {
            ELibrary.getLibrary().i1("MjYwMg==");
        }

        @Override
        public final void run()
        {
        }

        /**
         * Final and set only in the constructor; run has no other state to read, so it can act
         * only on this activity.
         */
        final FingerPrintVerifyActivity activity;

        Task(FingerPrintVerifyActivity fingerprintverifyactivity)
        {
            activity = fingerprintverifyactivity;
        }
    }

}
