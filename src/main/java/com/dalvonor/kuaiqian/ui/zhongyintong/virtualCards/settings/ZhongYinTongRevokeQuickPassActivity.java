/*
 * Revokes the virtual card from the CPS client after the user confirms the card's six-character
 * payment password. onClick validates the input and sends it through PasswordVerifier. On success
 * it calls revokeQuickPass, first initializing the client through CpsClientManager after a
 * permission request when needed. revokeQuickPass registers for EventBus and asks the client to
 * revoke the default card, and a CardEventResult delivered to onEventMainThread then decides the
 * outcome. On deletion the screen sets RESULT_OK, opens the success page and closes.
 */
package com.dalvonor.kuaiqian.ui.zhongyintong.virtualCards.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.callback.ResultCallback;
import com.dalvonor.kuaiqian.hce.CpsClientManager;
import com.dalvonor.kuaiqian.data.model.config.card.CardEventResult;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.permission.PermissionCallback2;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.permission.TaskExecutor;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.zhongyintong.password.PasswordVerifier;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword.ZhongYinTongRetrievePasswordActivity;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSError;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings.ZhongYinTongRevokeQuickPassSuccessActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class ZhongYinTongRevokeQuickPassActivity extends BaseToolBarActivity implements View.OnClickListener {

    private LabelEditText passwordInput;
    /**
     * Card number passed in by start(). It is used for the masked tip, the password check and the
     * forgot-password screen.
     */
    private String virtualCardNo;
    private CPSClient cpsClient;

    /**
     * Request code 8016 is the one the settings page checks before it finishes itself on
     * RESULT_OK.
     */
    public static void start(BaseActivity activity, String cardNo) {
        Intent intent = new Intent(activity, ZhongYinTongRevokeQuickPassActivity.class);
        intent.putExtra("key_zyt_virtual_card_no", cardNo);
        activity.startActivityForResult(intent, 8016);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyintong_quick_pass_revoke;
    }

    @Override
    public final void initViews() {
        virtualCardNo = getIntent().getStringExtra("key_zyt_virtual_card_no");
        setFeatures(1);
        setTitleRes(R.string.vcard_payment_password);
        pageTracker.onClick(R.id.bt_confirm, this);
        pageTracker.onClick(R.id.tv_forget_password, this);
        passwordInput = (LabelEditText) pageTracker.findView(R.id.et_password);
        // Only the masked form of the card number is displayed.
        pageTracker.setText(R.id.tv_card_no_tips, String.format(getString(R.string.tips_virtual_card_no), InputValidator.maskCardNo(virtualCardNo)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                String password = passwordInput.getText().toString();
                String cardNo = virtualCardNo;
                boolean isValid = true;
                // The password must be exactly six characters, so "12345" or "1234567" shows the
                // input tip. An empty card number is reported next. No request is sent unless both
                // checks pass.
                if (TextUtils.isEmpty(password) || password.length() != 6) {
                    ToastUtils.showTip(R.string.input_vcard_payment_password);
                    isValid = false;
                } else if (TextUtils.isEmpty(cardNo)) {
                    ToastUtils.showTip(R.string.card_info_error);
                    isValid = false;
                }
                if (isValid) {
                    showLoading(true);
                    PasswordVerifier request = new PasswordVerifier();
                    // The loading indicator shown above is dismissed first in both callbacks.
                    request.verify(RequestFactory.create("1", "11", cardNo, password, "", "", "", "", ""), new ResultCallback() {
                        @Override
                        public void onFailure(Object errText) {
                            dismissLoading();
                            ToastUtils.show((String) errText);
                        }

                        @Override
                        public void onSuccess(Object result) {
                            dismissLoading();
                            // Revocation needs an initialized client. If it is not initialized,
                            // the permission is requested and the client is initialized first, and
                            // revokeQuickPass runs only when initialization reports ERROR_NONE.
                            if (CpsClientManager.isInitialized()) {
                                revokeQuickPass();
                            } else {
                                TaskExecutor.requestPermission(ZhongYinTongRevokeQuickPassActivity.this, new PermissionCallback2() {
                                    @Override
                                    public PermissionResult onDenied(ArrayList<String> deniedPermissions) {
                                        String hint = getString(R.string.permission_phone_status);
                                        return PermissionResult.of(getString(R.string.permission_setting, hint));
                                    }

                                    @Override
                                    public void onGranted() {
                                        CpsClientManager.initClient(IApplication.getAppContext(), new CPSClient.OnInitializeListener() {
                                            @Override
                                            public void onInitializeCompleted(CPSError state, String errorMsg) {
                                                if (state == CPSError.ERROR_NONE) {
                                                    revokeQuickPass();
                                                } else {
                                                    ToastUtils.show(R.string.cps_client_init_error);
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    });
                }
                break;
            case R.id.tv_forget_password:
                // Opens password recovery with the same card type and card number. Its result
                // under 8107 is not handled in this class.
                startActivityForResult(new Intent(this, ZhongYinTongRetrievePasswordActivity.class).putExtra("key_zyt_card_type", "11").putExtra("key_zyt_virtual_card_no", virtualCardNo), 8107);
                break;
        }
    }

    /**
     * Registers for EventBus before revokeCard so an outcome event can be received. The
     * isRegistered check matters because EventBus throws when the same subscriber registers twice,
     * as on a second confirm. revokeCard targets the id of the client's default payment card, not
     * virtualCardNo.
     */
    final void revokeQuickPass() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cpsClient = CpsClientManager.getClient();
        if (cpsClient != null) {
            CPSPaymentCard cpsPaymentCard = cpsClient.getDefaultPaymentCard();
            if (cpsPaymentCard != null) {
                cpsClient.revokeCard(cpsPaymentCard.getCardId());
                return;
            }
            // With no default payment card there is nothing to revoke, so the flow goes straight
            // to success: RESULT_OK, the success page, then finish.
            setResult(RESULT_OK);
            Intent intent = new Intent(ZhongYinTongRevokeQuickPassActivity.this, ZhongYinTongRevokeQuickPassSuccessActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        // A null client ends with an unbind-failed toast, and the page stays open.
        ToastUtils.show(getString(R.string.unbind_failed) + getString(R.string.cps_client_init_error));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in revokeQuickPass. The check covers pages that never reached
        // it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventMainThread(CardEventResult event) {
        if (!event.isSuccess()) {
            ToastUtils.show(getString(R.string.unbind_failed) + event.message);
        } else if (event.isCardDeleted()) {
            setResult(RESULT_OK);
            Intent intent = new Intent(ZhongYinTongRevokeQuickPassActivity.this, ZhongYinTongRevokeQuickPassSuccessActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
