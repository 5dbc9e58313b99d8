/*
 * Answers NFC card-emulation commands by passing them through a payment transaction on the default
 * card of the shared CPS client. On the first command of a tap it checks the phone-state
 * permission, initializes the client if needed and rejects locked, inactive or token-less cards by
 * opening an error screen. Otherwise it starts a contactless transaction that handles every later
 * command. When the reader goes away, the transaction is dropped and the client is closed on a
 * separate thread, so the next tap rebuilds it.
 */
package com.dalvonor.kuaiqian.hce;

import android.annotation.TargetApi;
import android.nfc.cardemulation.HostApduService;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay.ZhongYinTongTransactionErrorActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay.ZhongyintongSenseErrorActicity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay.ZhongyintongTransactionResultActivity;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionUtils;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;
import com.gieseckedevrient.android.hceclient.CPSPaymentTransaction;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Apdu服务
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class ApduService extends HostApduService {
    /**
     * TAG
     */
    private static String logTag = ApduService.class.getSimpleName();
    /**
     * 当前事务
     */
    private CPSPaymentTransaction currentTransaction;
    /**
     * 最后一次错误信息
     */
    private String lastErrorMessage;
    /**
     * 上一次支付时间
     */
    private long lastPaymentTime;

    /**
     * Renders each byte as two lowercase hex digits for logging. For example, byte -1 becomes 255
     * and then "ff", and byte 10 becomes "0a".
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuffer hex = new StringBuffer();
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255.
            if (digital < 0) {
                digital += 256;
            }
            // Pads values below 16 so every byte takes exactly two characters.
            if (digital < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(digital));
        }
        return hex.toString();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDeactivated(int reason) {
        // A non-empty message means processCommandApdu already showed an error screen during this
        // tap. In that case the sense error is skipped and the message is cleared for the next
        // tap.
        if (TextUtils.isEmpty(lastErrorMessage)) {
            // Either reason opens the sense error screen only when no transaction was started.
            // Link loss passes "2"; any other reason passes "1".
            if (reason == DEACTIVATION_LINK_LOSS) {
                if (currentTransaction == null) {
                    ZhongyintongSenseErrorActicity.start(getBaseContext(), "2");
                    Logger2.info("onDeactivated() the NFC field is lost.");
                }
            } else if (currentTransaction == null) {
                ZhongyintongSenseErrorActicity.start(getBaseContext(), "1");
                Logger2.warn("onDeactivated() another payment application has been selected for the APDU service.");
            }
        } else {
            lastErrorMessage = null;
        }

        // The transaction is dropped in every case. Closing runs on a new thread rather than in
        // this callback, and because closeClient nulls the client, the next command finds it
        // uninitialized and creates a fresh one.
        currentTransaction = null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                CpsClientManager.closeClient();
            }
        }).start();
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        byte[] responseDataApdu = null;
        Logger2.debug("processCommandApdu:" + bytesToHex(commandApdu));
        // Without the phone-state permission nothing runs and null is returned.
        if (PermissionUtils.hasPhoneStatePermission(ApduService.this.getBaseContext())) {
            // initClient only begins initialization. getClient still returns null unless the
            // client is initialized and either ready or startable into the ready state.
            if (!CpsClientManager.isInitialized()) {
                CpsClientManager.initClient(BaseApplication.getInstance());
            }
            CPSClient cpsClient = CpsClientManager.getClient();
            if (null == cpsClient) {
                Logger2.debug("cpsClient is null!");
            } else {
                // A transaction is created only on the first command after a deactivation; later
                // commands reuse it.
                if (currentTransaction == null) {
                    CPSPaymentCard defaultCard = cpsClient.getDefaultPaymentCard();
                    if (null != defaultCard) {
                        Logger2.debug("default card LUK is: " + defaultCard.getKeyTokensCount());
                        Logger2.debug("default card status is: " + defaultCard.getState().name());

                        // The checks run in order: locked or being locked, then inactivated, then
                        // zero key tokens. The first match records the message, opens the error
                        // screen with the masked card label and returns null without starting a
                        // transaction.
                        if (defaultCard.getState() == CPSPaymentCard.CardState.LOCKED
                                || defaultCard.getState() == CPSPaymentCard.CardState.BEING_LOCKED) {
                            lastErrorMessage = StringRes.getString(R.string.quick_pass_trans_error_locked);
                            ZhongYinTongTransactionErrorActivity.start(getBaseContext(),
                                    "**** **** **** " + defaultCard.getPan(), lastErrorMessage);
                            return responseDataApdu;
                        } else if (defaultCard.getState() == CPSPaymentCard.CardState.INACTIVATED) {
                            lastErrorMessage = StringRes.getString(R.string.quick_pass_trans_error_inactivated);
                            ZhongYinTongTransactionErrorActivity.start(getBaseContext(),
                                    "**** **** **** " + defaultCard.getPan(), lastErrorMessage);
                            return responseDataApdu;
                        } else if (defaultCard.getKeyTokensCount() == 0) {
                            lastErrorMessage = StringRes.getString(R.string.quick_pass_trans_error_no_luk);
                            ZhongYinTongTransactionErrorActivity.start(getBaseContext(),
                                    "**** **** **** " + defaultCard.getPan(), lastErrorMessage);
                            return responseDataApdu;
                        }

                        currentTransaction = defaultCard.startPaymentTransaction(
                                CPSPaymentCard.PaymentMode.CONTACTLESS_PAYMENT);
                    } else {
                        // With no default card the message is recorded but no transaction starts,
                        // so the block below logs a warning and null is returned.
                        Logger2.debug("default card is null!");
                        lastErrorMessage = StringRes.getString(R.string.quick_pass_trans_error_no_payment_card);
                        ZhongYinTongTransactionErrorActivity.start(getBaseContext(),
                                "**** **** **** ", lastErrorMessage);
                    }
                }
                // Each command goes to the same transaction, and its response is what the reader
                // receives.
                if (null != currentTransaction) {
                    responseDataApdu = currentTransaction.processCommandApdu(commandApdu);
                    if (CPSPaymentTransaction.TransactionState.COMPLETED_SUCCESS
                            == currentTransaction.getState()) {
                        if (null != currentTransaction.getPaymentCard()) {
                            long nowTime = System.currentTimeMillis();
                            // Opens the result screen at most once per second. A second success
                            // 500 ms after the last one is only logged, while one 1500 ms later
                            // opens the screen again.
                            if (nowTime - lastPaymentTime > 1000) {
                                lastPaymentTime = System.currentTimeMillis();
                                Date timestamp = currentTransaction.getPaymentDateTime();
                                SimpleDateFormat format = DateUtil.createTimestampFormat();
                                String timeStr = format.format(timestamp);
                                // An absent amount is sent as an empty string.
                                ZhongyintongTransactionResultActivity.start(getBaseContext(),
                                        currentTransaction.getPaymentAmount() == null ? "" : currentTransaction.getPaymentAmount().toString(),
                                        currentTransaction.getPaymentCard().getCardId(),
                                        timeStr);
                            }
                            Logger2.debug("交易状态:" + currentTransaction.getState().name());
                            Logger2.debug("交易金额:" + currentTransaction.getPaymentAmount());
                            Logger2.debug("交易云卡:" + currentTransaction.getPaymentCard().getCardId());
                            Logger2.debug("交易实体卡:" + currentTransaction.getPaymentCard().getPan());
                            Logger2.debug("交易卡状态:" + currentTransaction.getPaymentCard().getState().name());
                            Logger2.debug("交易卡读取状态:" + currentTransaction.getPaymentCard().getPaymentReadinessState().name());
                        }
                    }
                } else {
                    Logger2.warn("currentTransaction is null!");
                }
            }
        }
        return responseDataApdu;
    }
}
