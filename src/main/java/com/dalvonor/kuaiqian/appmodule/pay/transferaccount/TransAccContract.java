/*
 * Groups the transfer-account contract. ScanResultView receives five scanned strings, SetAmtView
 * receives a QR code string, and Presenter exposes isValid, load, submit and getAmount. Both views
 * extend UiCallback.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public final class TransAccContract {
    public interface ScanResultView extends UiCallback {
        public abstract void showScanInfo(String name, String account, String billOrderNo, String outTradeNo, String productCode);
    }

    public interface SetAmtView extends UiCallback {
        public abstract void showQrCode(String qrCode);
    }

    public interface Presenter {
        public abstract boolean isValid();

        public abstract void load();

        /**
         * TransAccountQRActivity passes its amount and reason here by position, whatever these
         * parameter names say.
         */
        public abstract void submit(String inputNumber, String accountTypeCode);

        public abstract String getAmount();

    }
}
