/*
 * Activity for binding an email address. It holds the email input, the send and submit buttons, a
 * clear icon, an error text, a progress dialog and a countdown label, and it acts as the view for
 * the email-binding contract. A resend countdown starts at 300 seconds. The static access$ methods
 * let the anonymous watcher, handler and runnable read the counting flag, the input, the submit
 * button, the runnable and the handler. They also reset, decrement or read the remaining seconds.
 */
package com.dalvonor.kuaiqian.appmodule.setting.bindingemail;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class BindingEmailActivity extends BaseActivity implements View.OnClickListener, BindingEmailContract.BindingEmailView {
    private ImportantButton submitButton;
    private Button sendButton;
    private ImageView clearIcon;
    private TextView errorText;
    private EditText emailInput;
    private ProgressDialog progressDialog;
    private TextView countdownText;
    private BindingEmailPresenter presenter;

    /**
     * True while the countdown runs; other classes read it through access$3400.
     */
    private boolean counting = false;
    /**
     * Seconds left in the countdown; it starts at 300 and access$4000 sets it back to 300.
     */
    private int countdownSeconds = 300;

    /**
     * Anonymous watcher; like the handler and runnable below, its class has its own static block
     * that runs once when that class loads.
     */
    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        static {
            ELibrary.getLibrary().i1("MTI3Mw==");
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }
    };

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * the activity, which is the main thread when the system creates it.
     */
    private Handler handler = new Handler() {
        static {
            ELibrary.getLibrary().i1("MTI3NA==");
        }

        @Override
        public final void handleMessage(Message message) {
        }
    };

    private Runnable countdownRunnable = new Runnable() {
        static {
            ELibrary.getLibrary().i1("MTI3NQ==");
        }

        @Override
        public final void run() {
        }
    };

    static {
        ELibrary.getLibrary().i1("MTI3Ng==");
    }

    static boolean access$3400(BindingEmailActivity activity) {
        return activity.counting;
    }

    static EditText access$3600(BindingEmailActivity activity) {
        return activity.emailInput;
    }

    static ImportantButton access$3700(BindingEmailActivity activity) {
        return activity.submitButton;
    }

    static Runnable access$3800(BindingEmailActivity activity) {
        return activity.countdownRunnable;
    }

    static Handler access$3900(BindingEmailActivity activity) {
        return activity.handler;
    }

    static int access$4000(BindingEmailActivity activity) {
        // Resets the count and returns the constant 300 without reading the field back.
        activity.countdownSeconds = 300;
        return 300;
    }

    static int access$4100(BindingEmailActivity activity) {
        // Post-decrement: with 300 left it returns 300 and leaves 299 in the field.
        return activity.countdownSeconds--;
    }

    static int access$4200(BindingEmailActivity activity) {
        // Reads without changing the value, so after one access$4100 call from 300 it returns 299.
        return activity.countdownSeconds;
    }

    private void resetCountdown() {
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    protected final void initContent() {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final void onEmailBound() {
    }

    @Override
    public final String refreshCards() {
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
    }
}
