/*
 * Emulates a contactless payment card over NFC host card emulation: each incoming command APDU is
 * passed to a payment transaction from the CPS client library, and that transaction's response
 * bytes are returned to the reader. The first APDU of a tap opens a transaction on the default
 * payment card. If the card is locked, being locked, inactivated or has no key tokens, an error
 * screen is shown and null is returned instead. The transaction is kept in a field across the
 * APDUs of one tap. It is dropped, together with the shared client state in CpsClientManager, when
 * the link is deactivated. A successful completion opens a transaction info screen.
 */
package com.dalvonor.kuaiqian.hce;

import android.annotation.TargetApi;
import android.nfc.cardemulation.HostApduService;
import android.os.Build;
import android.os.Bundle;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.network.NetworkUtil;
import com.dalvonor.kuaiqian.ui.zhongyintong.virtualCards.quickPassPay.ZhongYinTongTransactionErrorActivity;
import com.dalvonor.kuaiqian.ui.zhongyintong.virtualCards.quickPassPay.ZhongYinTongTransactionInfoActivity;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;
import com.gieseckedevrient.android.hceclient.CPSPaymentTransaction;

/**
 * card模拟后台服务
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class ApduService extends HostApduService {
    private static String TAG = ApduService.class.getSimpleName();

    /**
     * Transaction for the current tap. It is null between taps and is set on the first APDU that
     * finds a usable default card, so later APDUs of the same tap reuse it.
     */
    private CPSPaymentTransaction currentTransaction;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDeactivated(int reason) {
        // Only the field-lost case is logged as info; any other reason, such as another service
        // being selected, is logged as a warning, and both cases end the same way.
        if (reason == HostApduService.DEACTIVATION_LINK_LOSS) {
            LogUtils.info(TAG,"onDeactivated() the NFC field is lost.");
        } else {
            LogUtils.warn(TAG,"onDeactivated() another payment application has been selected for the APDU service.");
        }
        //每次关闭时，清除当前currentTransaction
        currentTransaction = null;
        // After this reset the next tap sees isInitialized as false, so processCommandApdu
        // initializes the client again.
        CpsClientManager.reset();
    }

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        // Stays null on every early exit below, so no response bytes come from this call in those
        // cases.
        byte[] response = null;

        LogUtils.debug(TAG, "processCommandApdu:" + bytesToHex(apdu));

        // Without a network connection the APDU is not processed at all.
        if (!NetworkUtil.isConnected(getBaseContext())) {
            return response;
        }

        // initialize CPS client
        if (!CpsClientManager.isInitialized()) {
            // Initialization uses the application context rather than the service context.
            CpsClientManager.initialize(IApplication.getAppContext());
        }

        // get CPS client -- do this only after initialization is done!
        CPSClient cpsClient = CpsClientManager.getClient();
        if (cpsClient == null) {
            LogUtils.debug(TAG, "cpsClient is null!");
            return response;
        }

        // if there is no current transaction
        if (currentTransaction == null) {
            // The card is read only when no transaction is running, so the state checks below run
            // once per tap, not once per APDU.
            CPSPaymentCard defaultCard = cpsClient.getDefaultPaymentCard();

            if (defaultCard != null) {
                LogUtils.error(TAG, "default card pan is: " + defaultCard.getPan());
                LogUtils.error(TAG, "default card LUK is: " + defaultCard.getKeyTokensCount());
                LogUtils.error(TAG, "default card status is: " + defaultCard.getState().name());

                // The checks run in order: locked or being locked first, then inactivated, then
                // zero key tokens. The first match shows its error screen with the PAN behind a
                // fixed mask prefix, and no transaction starts.
                if (defaultCard.getState() == CPSPaymentCard.CardState.LOCKED
                        || defaultCard.getState() == CPSPaymentCard.CardState.BEING_LOCKED) {
                    //卡片被锁定
                    ZhongYinTongTransactionErrorActivity.start(getBaseContext(), "**** **** **** " + defaultCard.getPan(),
                            IApplication.getAppContext().getString(R.string.quick_pass_trans_error_locked));
                    return response;
                }

                if (defaultCard.getState() == CPSPaymentCard.CardState.INACTIVATED) {
                    //卡片未激活
                    ZhongYinTongTransactionErrorActivity.start(getBaseContext(), "**** **** **** " + defaultCard.getPan(),
                            IApplication.getAppContext().getString(R.string.quick_pass_trans_error_inactivated));
                    return response;
                }

                if (defaultCard.getKeyTokensCount() == 0) {
                    //无有效的LUK
                    ZhongYinTongTransactionErrorActivity.start(getBaseContext(), "**** **** **** " + defaultCard.getPan(),
                            IApplication.getAppContext().getString(R.string.quick_pass_trans_error_no_luk));
                    return response;
                }

                // start the transaction
                currentTransaction = defaultCard.startPaymentTransaction(CPSPaymentCard.PaymentMode.CONTACTLESS_PAYMENT);
            } else {
                LogUtils.debug(TAG, "default card is null!");
            }
        }

        // if there is a running transaction
        if (currentTransaction != null) {
            // The transaction builds the response for this APDU and may advance its own state. The
            // state is read right after, so the success screen opens on the APDU that completes
            // it.
            response = currentTransaction.processCommandApdu(apdu);
            //获取交易结束状态
            if (CPSPaymentTransaction.TransactionState.COMPLETED_SUCCESS == currentTransaction.getState()) {
                if (currentTransaction.getPaymentCard() != null) {
                    // The amount is passed as an empty string when the transaction reports none.
                    ZhongYinTongTransactionInfoActivity.start(getBaseContext(),
                            currentTransaction.getPaymentAmount() == null ? "" : currentTransaction.getPaymentAmount().toString(),
                            "**** **** **** " + currentTransaction.getPaymentCard().getPan()
                    );
                }
            }

        } else {
            LogUtils.warn(TAG, "currentTransaction is null!");
        }
        return response;
    }


    /**
     * 将字节数组转换为16进制字符串的形式
     * String 16进制字符串
     */
    private static String bytesToHex(byte[] byte_array) {
        // Each byte is masked with 0xFF so negative values print as two hex digits. For example,
        // byte -1 gives "ff", and byte 10 gives "a", which is padded to "0a".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < byte_array.length; i++) {
            String tempStr = Integer.toHexString(0xFF & byte_array[i]);
            if (tempStr.length() == 1) {
                stringBuffer.append("0");
            }
            stringBuffer.append(tempStr);
        }
        return stringBuffer.toString();
    }
}
