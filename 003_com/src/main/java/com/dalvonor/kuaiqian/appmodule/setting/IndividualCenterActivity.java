/*
 * Backs a personal-information screen with form inputs, text views and two request and handler
 * pairs. Package-private static helpers let other classes in this package reach its private state.
 * loadInfo builds a query request and sends it through sendRequest, with the activity as callback
 * and a waiting message, then keeps both the request and the returned handler. openSecurityCard
 * starts SecurityCardActivity for a result. saveInfo and refreshInfo forward to the private save
 * and refresh methods.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting.SecurityCardActivity;
import com.dalvonor.kuaiqian.data.model.request.IndividualRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.update.BaseResponseHandler;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.edog.ELibrary;

public class IndividualCenterActivity extends BaseActivity implements View.OnClickListener {
    private FormInputView idInput;
    private FormInputView nameInput;
    private FormInputView phoneInput;
    private FormInputView emailInput;
    private FormInputView addressInput;
    private TextView titleText;
    private TextView subtitleText;
    private TextView hintText;

    private CustomDialog dialog;
    /**
     * Loading and saving are kept as separate pairs, so each operation tracks its own request and
     * the handler returned for it.
     */
    private MbpRequest loadRequest, saveRequest;
    private BaseResponseHandler<?> loadLoader, saveLoader;

    static {
        // Runs once, when the class is initialized, passing a fixed key to
        // ELibrary.getLibrary().i1.
        ELibrary.getLibrary().i1("MTA0MQ==");
    }

    static void loadInfo(IndividualCenterActivity activity) {
        activity.loadRequest = IndividualRequests.queryInfo("1");
        // The returned handler replaces any earlier load handler, so only the latest load is
        // referenced.
        activity.loadLoader = activity.sendRequest(activity.loadRequest, activity, R.string.waiting_load);
    }

    static void openSecurityCard(IndividualCenterActivity activity) {
        // The request code 8084 identifies this launch when its result comes back to the activity.
        activity.startActivityForResult(new Intent(activity, SecurityCardActivity.class), 8084);
    }

    static void saveInfo(IndividualCenterActivity activity) {
        activity.save();
    }

    static void refreshInfo(IndividualCenterActivity activity) {
        activity.refresh();
    }

    static CustomDialog getDialog(IndividualCenterActivity activity) {
        return activity.dialog;
    }

    private void refresh() {
    }

    private void showInfo() {
    }

    private void save() {
    }

    @Override
    public final void findView() {
    }

    @Override
    public final void getResponseFailed(RequestWrapper request) {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void onRefresh2() {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super reports every key as unhandled and skips the base
        // class's own key handling.
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
    }

    @Override
    public void onResume(){
    }
}
