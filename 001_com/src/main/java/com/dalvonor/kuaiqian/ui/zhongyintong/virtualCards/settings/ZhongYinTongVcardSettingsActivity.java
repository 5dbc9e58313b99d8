/*
 * Settings page for the virtual card. The payment-password row is always wired; the
 * default-NFC-card row and the delete row work only once the card is matched inside the CPS
 * client. When NFC is on and this app is the default payment app, initViews queries the virtual
 * cards and keeps the first card number. It then makes sure HceClientManager is initialized,
 * asking for permission and initializing if needed, and runs findDefaultCardId and then
 * refreshCardView. cardId is the state these steps share: it decides which rows show and whether
 * onResume labels the default-card row.
 */
package com.dalvonor.kuaiqian.ui.zhongyintong.virtualCards.settings;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.callback.ResultCallback;
import com.dalvonor.kuaiqian.hce.HceClientManager;
import com.dalvonor.kuaiqian.model.VirtualCardInfo;
import com.dalvonor.kuaiqian.permission.PermissionCallback2;
import com.dalvonor.kuaiqian.permission.PermissionResult;
import com.dalvonor.kuaiqian.permission.TaskExecutor;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.zhongyintong.password.ZhongYinTongPasswordActivity;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.NfcUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.FormInputView;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSError;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;

import java.util.ArrayList;
import java.util.List;

public class ZhongYinTongVcardSettingsActivity extends BaseToolBarActivity implements View.OnClickListener {

    private CommonDialog deleteDialog;
    /**
     * Taken from HceClientManager on each findDefaultCardId call; may be null.
     */
    private CPSClient cpsClient;
    /**
     * Id of the client's default payment card, set only when its PAN equals the normalized cardNo.
     * While it is empty, the card rows are hidden by refreshCardView.
     */
    private String cardId;
    /**
     * Number of the first card returned by the virtual card query. It is passed on to the revoke
     * screen.
     */
    private String cardNo;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyintong_vcard_settings;
    }

    @Override
    public final void initViews() {
        setFeatures(1);
        setTitleRes(R.string.setting);
        pageTracker.onClick(R.id.fi_payment_password, this);
        // Both checks must pass before any query runs. Otherwise only the payment-password row
        // gets a listener, and the card rows keep their layout state.
        if (NfcUtils.isNfcEnabled(this)) {
            if (NfcUtils.isDefaultPaymentApp((Context) this)) {
                showLoading(true);

                new com.dalvonor.kuaiqian.ui.zhongyintong.data.VirtualCardQuery().query(new ResultCallback() {
                    @Override
                    public void onFailure(Object errText) {
                        dismissLoading();
                        ToastUtils.show((String) errText);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        List<VirtualCardInfo> cards = (List<VirtualCardInfo>) result;
                        dismissLoading();
                        // An empty list or a null first entry ends the flow with cardNo and cardId
                        // unset. Only the first card is ever used.
                        if (CollectionUtils.isEmpty(cards) || cards.get(0) == null) {
                            return;
                        }
                        cardNo = cards.get(0).cardNo;
                        // If the client is already initialized, the match runs at once; otherwise
                        // the permission request and client initialization come first, and the
                        // same two calls follow in the completion listener. findDefaultCardId must
                        // precede refreshCardView because refreshCardView reads cardId.
                        if (HceClientManager.isInitialized()) {
                            findDefaultCardId();
                            refreshCardView();
                        } else {
                            TaskExecutor.requestPermission(ZhongYinTongVcardSettingsActivity.this, new PermissionCallback2() {
                                @Override
                                public PermissionResult onDenied(ArrayList<String> deniedPermissions) {
                                    // The denial text wraps the phone status permission name in
                                    // the generic permission-setting message.
                                    String hint = getString(R.string.permission_phone_status);
                                    return PermissionResult.of(getString(R.string.permission_setting, hint));
                                }

                                @Override
                                public void onGranted() {
                                    HceClientManager.initialize(IApplication.getAppContext(), new CPSClient.OnInitializeListener() {
                                        @Override
                                        public void onInitializeCompleted(CPSError state, String errorMsg) {
                                            // Any state other than ERROR_NONE logs and shows the
                                            // init error with the library's message. cardId stays
                                            // unset and the card rows are not refreshed.
                                            if (state == CPSError.ERROR_NONE) {
                                                findDefaultCardId();
                                                refreshCardView();
                                            } else {
                                                LogUtils.log(logTag, "Cps库初始化异常！" + errorMsg);
                                                ToastUtils.show(getString(R.string.cps_client_init_error) + "\n" + errorMsg);
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            }

        }
    }

    /**
     * Compares the normalized cardNo with the PAN of the client's default payment card and copies
     * that card's id into cardId on a match. With no default card or a different PAN, cardId keeps
     * its previous value, and a null client shows an unbind-failed toast. Callers read the outcome
     * from cardId, not from the return value.
     */
    final String findDefaultCardId() {
        cpsClient = HceClientManager.getClient();
        if (cpsClient != null) {
            CPSPaymentCard cpsPaymentCard = cpsClient.getDefaultPaymentCard();
            if (cpsPaymentCard != null) {
                if (InputValidator.normalizeCardNo(cardNo).equals(cpsPaymentCard.getPan())) {
                    cardId = cpsPaymentCard.getCardId();
                }
            }
        } else {
            ToastUtils.show(getString(R.string.unbind_failed) + getString(R.string.cps_client_init_error));
        }
        return "";
    }

    /**
     * Listeners for the two card rows are attached only when cardId is set, so hidden rows never
     * get one.
     */
    final void refreshCardView() {
        if (!TextUtils.isEmpty(cardId)) {
            pageTracker.onClick(R.id.fi_nfc_default_card, this);
            pageTracker.onClick(R.id.fi_delete_quick_pass, this);

            pageTracker.findView(R.id.tv_payment_manager).setVisibility(View.VISIBLE);
            pageTracker.findView(R.id.fi_nfc_default_card).setVisibility(View.VISIBLE);
            pageTracker.findView(R.id.fi_delete_quick_pass).setVisibility(View.VISIBLE);
            // 每四位一组显示
            ((FormInputView) pageTracker.findView(R.id.fi_delete_quick_pass)).setValue(cardId.replaceAll("(.{0,4})(.{0,4})(.{0,4})(.{0,4})(.{0,4})", "$1 $2 $3 $4 $5").trim());
            // The label is set only if this app is still the default payment app. onResume keeps
            // it current after the user returns from system settings.
            if (NfcUtils.isDefaultPaymentApp(this)) {
                ((FormInputView) pageTracker.findView(R.id.fi_nfc_default_card)).setValue(R.string.app_name);
            }
        } else {
            pageTracker.findView(R.id.tv_payment_manager).setVisibility(View.GONE);
            pageTracker.findView(R.id.fi_nfc_default_card).setVisibility(View.GONE);
            pageTracker.findView(R.id.fi_delete_quick_pass).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 8016 is the request code ZhongYinTongRevokeQuickPassActivity.start uses. It returns
            // RESULT_OK after the card is deleted or when no default card remains, so this page
            // closes rather than keep showing card rows.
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
                // Card type "11" is the same value the revoke screen sends with its password
                // check.
                ZhongYinTongPasswordActivity.start(this, "11");
                break;
            case R.id.fi_nfc_default_card:
                // Opens the system payment settings; on return, onResume rereads whether this app
                // is the default.
                NfcUtils.openPaymentSettings(this);
                break;
            case R.id.fi_delete_quick_pass:
                // The dialog cannot be cancelled, so it closes only through its buttons. Confirm
                // dismisses it and starts the revoke flow for cardNo under request code 8016.
                deleteDialog = new CommonDialog.Builder(this)
                        .setMessage(R.string.delete_quick_pass_tips).setStyle(CommonDialog.DialogStyle.TWO_BUTTONS)
                        .setNegativeButton(R.string.button_cancel).setPositiveButton(R.string.button_ok)
                        .setCancelable(false).setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDialog.dismiss();
                                ZhongYinTongRevokeQuickPassActivity.start(ZhongYinTongVcardSettingsActivity.this, cardNo);
                            }
                        }).build();
                deleteDialog.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the page, for example after the payment settings. If the query
        // has not yet set cardId, or another app is the default, the row value is cleared.
        if (!TextUtils.isEmpty(cardId) && NfcUtils.isDefaultPaymentApp(this)) {
            ((FormInputView) pageTracker.findView(R.id.fi_nfc_default_card)).setValue(R.string.app_name);
        } else {
            ((FormInputView) pageTracker.findView(R.id.fi_nfc_default_card)).setValue("");
        }
    }
}
