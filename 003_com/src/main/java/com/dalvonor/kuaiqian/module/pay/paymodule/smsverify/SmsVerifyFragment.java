/*
 * Fragment that plays the view role of SmsVerifyContract for an SMS code step. It implements
 * View2, listens to a ValidateCodeView for input-validity changes and code requests, and receives
 * progress visibility through ProgressCallback. It keeps the presenter, the navigator and the
 * pay-view callback as private fields next to the layout, timer, code input, button, progress bar
 * and hint widgets. Several of those widgets are public, so the listener and runnable classes can
 * reach them through the fragment reference they hold.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.smsverify;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.dalvonor.kuaiqian.framework.widget.view.progressbar.CheckMarkProgressBar;
import com.dalvonor.kuaiqian.framework.widget.view.progressbar.ProgressCallback;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayNavigator;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayViewContract;
import com.edog.ELibrary;

public class SmsVerifyFragment extends BaseFragment implements ValidateCodeView.ValidateCodeListener, ProgressCallback,
        SmsVerifyContract.View2 {

    public RelativeLayout rootLayout;

    private SmsVerifyContract.Presenter presenter;

    public LinearLayout contentLayout;

    private View contentView;

    /**
     * Starts true; because it is public, any class holding the fragment can change it directly.
     */
    public boolean resendEnabled = true;

    private TextView timerView;

    private ValidateCodeView validateCodeView;

    private PayViewContract.PayView paymentCallback;

    private PayNavigator paymentModule;

    private ImportantButton confirmButton;

    public CheckMarkProgressBar progressBar;

    public TextView hintView;

    static {
        ELibrary.getLibrary().i1("MjY0MQ==");
    }

    @Override
    public String start() {
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // A null return from onCreateView tells the Android framework that this fragment has no
        // view of its own.
        return null;
    }

    @Override
    public final void onInputValidChanged(boolean valid) {
    }

    @Override
    public final void onCodeRequested() {
    }

    @Override
    public final void setProgressVisible(boolean visible) {
    }
}
