/*
 * Settings screen for fingerprint login. It holds a toggle, a status text and a helper dialog, and
 * the activity is the FingerprintManager result handler, click listener and link-span listener.
 * access$3400 starts unregistering: it shows a progress dialog, points the shared
 * FingerprintManager at this activity, sets the UNREGISTER operation and runs request M301 through
 * RequestExecutor. access$3700 turns the setting on through setFingerPrintEnabled(true).
 */
package com.dalvonor.kuaiqian.appmodule.setting.fingerprint;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintResult;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.request.RequestExecutor;
import com.dalvonor.kuaiqian.framework.business.model.response.FingerprintUnregisterResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.edog.ELibrary;

public class FingerPrintSettingActivity extends BaseToolBarActivity implements View.OnClickListener, FingerprintManager.ResultHandler,
        TextLinkSpan.SpanClickListener {
    private ToggleButton fingerPrintSwitch;
    private boolean enabled;
    private CustomDialog fingerPrintHelper;
    private TextView statusText;
    private boolean bound = false;

    static {
        ELibrary.getLibrary().i1("MTI4MA==");
    }

    static void access$3400(FingerPrintSettingActivity activity) {
        activity.showProgressDialog();
        FingerprintManager manager = FingerprintManager.getInstance();
        // A null activity leaves the manager's previous callback in place; otherwise results are
        // routed to this activity.
        manager.callback = activity == null ? manager.callback : activity;
        // Callback, operation and request are all stored on the shared singleton before execution,
        // so they are read back from there and not from local state.
        manager.operation = FingerprintManager.Operation.UNREGISTER;
        // M301 is sent with an empty message builder, and the response is typed as
        // FingerprintUnregisterResponse.
        manager.request = MbpRequest.create("M301", 2, FingerprintUnregisterResponse.class,
                new MbpMessage.MsgContent.Builder());
        // The manager, not the activity, is the listener that receives the response.
        RequestExecutor.execute(manager.request, manager);
    }

    private void setFingerPrintEnabled(boolean b) {
    }

    static CustomDialog access$3600(FingerPrintSettingActivity activity) {
        // Lets the anonymous listeners reach the helper dialog.
        return activity.fingerPrintHelper;
    }

    static void access$3700(FingerPrintSettingActivity activity) {
        // Only changes the setting; no request is sent here.
        activity.setFingerPrintEnabled(true);
    }

    private void initViews() {
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void onResult(final FingerprintManager.Operation operation, final int b, final FingerprintResult fingerprintResult) {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void onLinkClicked(final String s) {
    }

    @Override
    protected void onActivityResult(final int n, final int n2, final Intent intent) {
    }

    @Override
    public void onClick(final View v) {
    }

    @Override
    protected void onDestroy() {
        // Only the base-class cleanup runs.
        super.onDestroy();
    }
}
