/*
 * Offers a static start that takes an activity, an amount and a business name.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import android.app.Activity;

public final class PayPswNavigator {

    public static void start(Activity activity, String amount, String businessName) {
    }
}
