/*
 * Text watcher built on SimpleTextWatcher for a BankCardVerifySecondFragment. Besides the
 * fragment, it holds a previous length, a previous text that starts as an empty string, and an
 * ignoreChange flag that starts false, all reachable from afterTextChanged.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import android.text.Editable;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

final class BankCardVerifySecondFragment$2 extends SimpleTextWatcher {
    int lastLength;
    static {
        ELibrary.getLibrary().i1("MTE2Ng==");
    }

    private String lastText = "";
    final BankCardVerifySecondFragment fragment;
    boolean ignoreChange = false;

    BankCardVerifySecondFragment$2(BankCardVerifySecondFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
