package com.dalvonor.kuaiqian.framework.business.router;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.model.BankCard;

/**
 * Opens the bank-card pages of other modules by class name.
 */
public final class BankCardRouter {

    private BankCardRouter() {
    }

    /**
     * The real-name binding flow with the card to change ("bankInfo", its bank's name "bankname", businessType 4:
     * RealNameParams reads them).
     */
    public static void toModifyCardInfo(Activity activity, BankCard card, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity");
        intent.putExtra("bankInfo", card);
        intent.putExtra("bankname", card.cardPhone);
        intent.putExtra("businessType", 4);
        activity.startActivityForResult(intent, requestCode);
    }
}
