package com.dalvonor.kuaiqian.pay;

import android.app.Activity;
import android.os.Bundle;

/** The merchant app's page that the wallet hands the pay result to (its callbackSchemeId). */
public class MerchantResultActivity extends Activity {

    static volatile Bundle lastResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastResult = getIntent().getExtras();
    }
}
