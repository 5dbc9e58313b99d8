/*
 * Click listener tied to one ZhongYinTongTransactionInfoActivity, which it keeps in a final field
 * so that a click can act on that screen.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import android.view.View;

import com.edog.ELibrary;

final class ZhongYinTongTransactionInfoActivity$1 implements View.OnClickListener {


    final ZhongYinTongTransactionInfoActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM5Ng==");
    }

    ZhongYinTongTransactionInfoActivity$1(ZhongYinTongTransactionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
