/*
 * Runs the settings screen for the HCE virtual card. When the device offers host card emulation
 * and NFC, the presenter loads the card list and calls back onCardNumberReceived. That makes sure
 * the CPS client is ready, matches the client's default card against the last four digits of the
 * card number, and shows or hides the payment-management rows. Removing the card takes several
 * steps: a confirm dialog asks the CPS client to revoke the card, the outcome arrives as a
 * CardEventResult on EventBus, and only then is the M347 unbind sent and the success screen
 * opened.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.password.ZhongYinTongPasswordActivity;
import com.dalvonor.kuaiqian.data.model.config.card.CardEventResult;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.NfcUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.hce.ApduService;
import com.dalvonor.kuaiqian.hce.CpsClientManager;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSError;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快付通虚拟卡设置界面
 */
public class ZhongYinTongVcardSettingsActivity extends BaseToolBarActivity implements View.OnClickListener, VcardSettingsContract.View2 {
    /**
     * Assigned in findDefaultCardId and used by the delete dialog to revoke the card.
     */
    private CPSClient cpsClient;
    private String cardNumber;
    /**
     * CPS id of the default payment card, set only when its pan equals the last four digits of
     * cardNumber; until then the card rows stay hidden or unwired.
     */
    private String cardId;
    private SharpDialog deleteDialog;
    private VcardSettingsContract.Presenter presenter;

    /**
     * Callers ignore the returned string; the work of this method is the cpsClient and cardId
     * fields it sets.
     */
    private String findDefaultCardId() {
        cpsClient = CpsClientManager.getClient();
        if (cpsClient != null) {
            CPSPaymentCard cpsPaymentCard = cpsClient.getDefaultPaymentCard();
            if (cpsPaymentCard != null) {
                // A mismatch leaves cardId as it was, so updateCardViews then hides the rows if no
                // id was ever found.
                if (StringUtil.lastFour(cardNumber).equals(cpsPaymentCard.getPan())) {
                    cardId = cpsPaymentCard.getCardId();
                }
            } else {
                return "";
            }
        } else {
            // Without a client the card cannot be revoked, so the failure is reported with the
            // unbind-failed prefix.
            String reslut = getString(R.string.unbind_failed) + getString(R.string.cps_client_init_error);
            ToastUtil.showLongToast(reslut);
            return "";
        }
        return "";
    }

    /**
     * 更新默认卡、删除快付通选项UI状态
     */
    private void updateCardViews() {
        // Click listeners are attached only here, so the default-card and delete rows react only
        // once a card id is known.
        if (!TextUtils.isEmpty(cardId)) {
            viewHelper.onClick(R.id.fi_nfc_default_card, this);
            viewHelper.onClick(R.id.fi_delete_quick_pass, this);
            viewHelper.findView(R.id.tv_payment_manager).setVisibility(View.VISIBLE);
            viewHelper.findView(R.id.fi_nfc_default_card).setVisibility(View.VISIBLE);
            // The delete row's value groups the card id into blocks of up to four characters, e.g.
            // "123456789" becomes "1234 5678 9", and trim removes the spaces left by the empty
            // groups.
            viewHelper.findView(R.id.fi_delete_quick_pass).setVisibility(View.VISIBLE);

            ((FormInputView) viewHelper.findView(R.id.fi_delete_quick_pass)).setValue(cardId.replaceAll("(.{0,4})(.{0,4})(.{0,4})(.{0,4})(.{0,4})", "$1 $2 $3 $4 $5").trim());

            if (NfcUtil.isDefaultPaymentService(this, ApduService.class.getCanonicalName())) {
                ((FormInputView) viewHelper.findView(R.id.fi_nfc_default_card)).setValue(R.string.app_name);
            }
        } else {
            // 隐藏快付通支付管理选项
            viewHelper.findView(R.id.tv_payment_manager).setVisibility(View.GONE);
            viewHelper.findView(R.id.fi_nfc_default_card).setVisibility(View.GONE);
            viewHelper.findView(R.id.fi_delete_quick_pass).setVisibility(View.GONE);
        }

    }

    @Override
    public final void initViews() {
        setBackIcon(1);
        setTitleRes(R.string.setting);
        viewHelper.onClick(R.id.fi_payment_password, this);
        //判断支持HCE功能
        if (NfcUtil.hasHostCardEmulation(this) && NfcUtil.isNfcAvailable(this)) {
            presenter = new VcardSettingsPresenter(this, CardService.getInstance());
            presenter.loadCardList();
        }
    }

    @Override
    public final void onCardNumberReceived(String cardNumber) {
        //根据卡号查找默认卡
        this.cardNumber = cardNumber;
        // If the client is not initialized yet, createCpsClient runs the same two steps from its
        // init callback once initialization succeeds.
        if (CpsClientManager.isInitialized()) {
            findDefaultCardId();
            updateCardViews();
        } else {
            createCpsClient();
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyintong_vcard_settings;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 8016 with RESULT_OK closes this screen; any other code or result
            // is ignored.
            case 8016:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fi_payment_password:
                ZhongYinTongPasswordActivity.start(this, "11", cardNumber);
                break;
            case R.id.fi_nfc_default_card:
                // onResume refreshes this row when the user comes back from the system prompt.
                NfcUtil.requestDefaultPaymentService(this, ApduService.class.getCanonicalName());
                break;
            case R.id.fi_delete_quick_pass:
                deleteDialog = new SharpDialog.DialogBuilder(this)
                        .setMessageRes(R.string.delete_quick_pass_tips)
                        .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                        .setCancelTextRes(R.string.button_cancel)
                        .setConfirmTextRes(R.string.button_ok)
                        .setCancelable(false)
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDialog.dismiss();
                                // EventBus rejects a second registration of the same subscriber,
                                // so the check lets the dialog be confirmed again after a failed
                                // revoke.
                                if (!EventBus.getDefault().isRegistered(ZhongYinTongVcardSettingsActivity.this)) {
                                    EventBus.getDefault().register(ZhongYinTongVcardSettingsActivity.this);
                                }
                                //调删除cps卡方法
                                cpsClient.revokeCard(cardId);
                            }
                        }).create();
                deleteDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销事件监听
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //解绑快付通卡返回信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CardEventResult event) {
        // A failed revoke shows the unbind-failed text with the event message and keeps the screen
        // open, so the user can try again.
        if (!event.isSuccess()) {
            String reslut = getString(R.string.unbind_failed) + event.message;
            ToastUtil.showLongToast(reslut);
            return;
        }

        if (event.isCardDeleted()) {
            //发m347解绑卡业务
            presenter.unbindCard(cardId, cardNumber);
            setResult(RESULT_OK);
            startActivity(new Intent(this, ZhongYinTongRevokeQuickPassSuccessActivity.class));
            finish();
        }
    }

    private void createCpsClient() {
        // CPS client initialization starts from the cancel() callback of the phone-state
        // permission request, not from request().
        PermissionRequests.requestPhoneStateOnly(this, new PermissionRequest() {
            @Override
            public PermissionResult request(ArrayList<String> permissions) {
                String hit = getString(R.string.permission_phone_status);
                String message = getString(R.string.permission_setting, hit);
                return PermissionResult.of(message, true);
            }

            @Override
            public void cancel() {
                CpsClientManager.initClient(IApplication.getInstance(), new CPSClient.OnInitializeListener() {
                    @Override
                    public void onInitializeCompleted(CPSError cpsError, String errorMsg) {
                        // On failure the error is logged and shown, and cardId stays empty, so the
                        // card rows remain unset.
                        if (cpsError == CPSError.ERROR_NONE) {
                            findDefaultCardId();
                            updateCardViews();
                        } else {
                            Logger2.error("Cps库初始化异常！" + errorMsg);
                            ToastUtil.showLongToast(getString(R.string.cps_client_init_error) + "\n" + errorMsg);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns, so the default-card value is cleared whenever there
        // is no card id or the app is not the default service.
        if (!TextUtils.isEmpty(cardId) && NfcUtil.isDefaultPaymentService(this, ApduService.class.getCanonicalName())) {
            ((FormInputView) viewHelper.findView(R.id.fi_nfc_default_card)).setValue(R.string.app_name);
        } else {
            ((FormInputView) viewHelper.findView(R.id.fi_nfc_default_card)).setValue("");
        }
    }
}
