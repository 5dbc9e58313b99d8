/*
 * Click listener tied to one ZhongYinTongTransactionErrorActivity, which it keeps in a final field
 * so that a click can act on the screen that created it.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import android.view.View;

import com.edog.ELibrary;

final class ZhongYinTongTransactionErrorActivity$1 implements View.OnClickListener {


    final ZhongYinTongTransactionErrorActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM5NA==");
    }

    ZhongYinTongTransactionErrorActivity$1(ZhongYinTongTransactionErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
