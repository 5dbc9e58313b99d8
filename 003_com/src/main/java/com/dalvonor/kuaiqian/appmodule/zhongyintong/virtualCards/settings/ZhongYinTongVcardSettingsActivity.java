/*
 * Virtual card settings page: it is the view for a VcardSettingsActions presenter and revokes the
 * card through a CPSClient. A revoke starts in access$3800, which registers the page with the
 * default EventBus and then asks the client to revoke cardNumber. PaymentCardHolder events are
 * delivered to onEventMainThread, and onDestroy unregisters the page so the bus drops its
 * reference to it.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.data.model.request.event.PaymentCardHolder;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;
import com.gieseckedevrient.android.hceclient.CPSClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 虚拟卡设置页
 */
public class ZhongYinTongVcardSettingsActivity extends BaseToolBarActivity implements View.OnClickListener, VcardSettingsContract.VcardSettingsView {


    private CustomDialog progressDialog12;
    private VcardSettingsContract.VcardSettingsActions presenter;
    private String cardId;
    /**
     * The number handed to cpsClient.revokeCard when a revoke starts.
     */
    private String cardNumber;

    /**
     * Must be set before access$3800 runs; otherwise the revokeCard call throws
     * NullPointerException.
     */
    private CPSClient cpsClient;

    static {
        ELibrary.getLibrary().i1("MTQwOQ==");
    }

    /**
     * Static accessors let other classes in this package read the card number, open the revoke
     * dialog, reach the progress dialog and start a revoke, without making those members public.
     */
    static String access$3400(ZhongYinTongVcardSettingsActivity activity) {
        return activity.loadCardNumber();
    }

    static void access$3600(ZhongYinTongVcardSettingsActivity activity) {
        activity.showRevokeDialog();
    }

    static CustomDialog access$3700(ZhongYinTongVcardSettingsActivity activity) {
        return activity.progressDialog12;
    }

    /**
     * The isRegistered check matters because a second revoke would otherwise register the same
     * activity twice, and EventBus rejects that with an exception. Registering before revokeCard
     * means that a result posted quickly still finds a subscriber.
     */
    static void access$3800(ZhongYinTongVcardSettingsActivity activity) {
        // Subscribe for the result event before starting the revoke
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
        activity.cpsClient.revokeCard(activity.cardNumber);
    }

    private String loadCardNumber() {
        return null;
    }

    private void showRevokeDialog() {
    }

    @Override
    public final void initView() {
    }

    /**
     * Called from VcardSettingsPresenter's second callback task with the card id of the first
     * OrderInfo in its result list.
     */
    @Override
    public final void onRevokeSuccess(String s) {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        // Registration happens only once a revoke has started, so the page may not be registered
        // here, and the check covers that case.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN mode delivers PaymentCardHolder events on the main thread, so the handler can touch
     * views even if the event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaymentCardHolder holder) {
    }

    @Override
    protected void onResume() {
    }
}
