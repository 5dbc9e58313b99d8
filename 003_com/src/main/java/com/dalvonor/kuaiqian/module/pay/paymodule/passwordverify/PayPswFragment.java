/*
 * A fragment for entering the payment password on a secure keyboard. SecureKeyboard is the input
 * view, and its onInput and onDismiss callbacks hold a reference to this fragment. MessageHandler
 * receives Handler messages for the fragment, HandlerTask pairs it with a Handler, and
 * VisibilityTask pairs it with a show-or-hide flag. Two click listeners serve separate views. Each
 * nested class is static, so each takes the fragment explicitly and keeps it in a final field. As
 * a PasswordVerifyView, the fragment is where verification errors, success, tips and progress are
 * shown.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.passwordverify;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.widget.view.SecureInputView;
import com.dalvonor.kuaiqian.framework.widget.view.progressbar.CheckMarkProgressBar;
import com.dalvonor.kuaiqian.framework.widget.view.progressbar.ProgressCallback;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayNavigator;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayViewContract;
import com.edog.ELibrary;

public class PayPswFragment extends BaseFragment implements ProgressCallback, PasswordVerifyContract.PasswordVerifyView {
    // Native initialization hook.
    static {
        ELibrary.getLibrary().i1("MjYxMw==");
    }

    private PayNavigator payModel;
    public View rootView;
    private PayViewContract.PayView payModulePresenter;
    private SecureInputView keyboardHelper;
    private TextView titleView;
    private ImageView iconView;
    public ScrollView scrollView;
    public TextView messageView;
    /**
     * Initial state for every new instance: enabled starts true and verifying starts false.
     */
    public boolean enabled = true;
    private View keyboardView;
    public LinearLayout contentLayout;
    private boolean verifying = false;
    public CheckMarkProgressBar progressBar;

    private void refreshKeyboard() {}

    static final class SecureKeyboard extends SecureInputView {
        // Native initialization hook.
        static {
            ELibrary.getLibrary().i1("MjYwNw==");
        }

        final PayPswFragment fragment;

        /**
         * The three views reach super with the values they have at this moment. Build the keyboard
         * only after rootView, scrollView and contentLayout are assigned, because assigning those
         * fields later does not reach an existing keyboard.
         */
        SecureKeyboard(PayPswFragment fragment, Context context, View rootView, ScrollView scrollView, ViewGroup contentLayout) {
            super(context, rootView, scrollView, contentLayout);
            this.fragment = fragment;
        }

        @Override
        public final void onInput(String input) {}

        @Override
        public final void onDismiss() {}
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // A null view means the framework treats this fragment as having no view and skips
        // onViewCreated for it.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public final void resetPassword() {}

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final String start() {
        return null;
    }

    static final class MessageHandler extends Handler
    {
        // Native initialization hook.
        static {
            ELibrary.getLibrary().i1("MjYwOA==");
        }

        @Override
        public final void handleMessage(Message msg) {}

        /**
         * Static nested Handler, so it holds no implicit outer instance; the fragment it serves
         * comes only through this field.
         */
        final PayPswFragment fragment;

        MessageHandler(PayPswFragment payPswFragment) {
            // The no-argument Handler constructor binds to the Looper of the thread running it.
            // Create this on a thread that has a Looper, such as the main thread; on a thread
            // without one, the constructor throws.
            super();
            this.fragment = payPswFragment;
        }
    }

    @Override
    public final void showError(String message) {}

    @Override
    public final void setButtonEnabled(boolean loading) {

    }

    @Override
    public final void showSuccess(String success) {

    }

    @Override
    public final void showTip(String tip) {

    }

    @Override
    public final void showProgress() {}

    @Override
    public final void hideProgress() {}

    static final class HandlerTask
        implements Runnable
    {
        // Native initialization hook.
        static {
            ELibrary.getLibrary().i1("MjYwOQ==");
        }

        @Override
        public final void run()
        {
        }

        /**
         * Both fields are final and fixed at construction, so a HandlerTask always pairs the same
         * fragment with the same handler.
         */
        final Handler handler;

        HandlerTask(PayPswFragment payPswFragment, Handler handler1)
        {
            fragment = payPswFragment;
            handler = handler1;
        }

        final PayPswFragment fragment;
    }

    /**
     * Static nested class with no implicit outer instance; the fragment is passed in explicitly
     * and kept in a final field.
     */
    static final class PrimaryClickListener
        implements android.view.View.OnClickListener
    {
        // Native initialization hook.
        static {
            ELibrary.getLibrary().i1("MjYxMA==");
        }

        @Override
        public final void onClick(View v)
        {
        }

        final PayPswFragment fragment;

        PrimaryClickListener(PayPswFragment fragment)
        {
            this.fragment = fragment;
        }
    }

    /**
     * A second listener with the same back-reference shape, so two views can get separate click
     * handlers that reach the same fragment.
     */
    static final class SecondaryClickListener
        implements android.view.View.OnClickListener
    {
        // Native initialization hook.
        static {
            ELibrary.getLibrary().i1("MjYxMQ==");
        }

        @Override
        public final void onClick(View view)
        {
        }

        final PayPswFragment fragment;

        SecondaryClickListener(PayPswFragment payPswFragment) {
            fragment = payPswFragment;
        }
    }

    static final class VisibilityTask
        implements Runnable
    {
        // Native initialization hook.
        static {
            ELibrary.getLibrary().i1("MjYxMg==");
        }

        @Override
        public final void run()
        {
        }

        /**
         * Fixed per instance, so showing and later hiding takes two VisibilityTask objects.
         */
        final boolean visible;

        VisibilityTask(PayPswFragment payPswFragment, boolean z)
        {
            fragment = payPswFragment;
            visible = z;
        }

        final PayPswFragment fragment;
    }

}
