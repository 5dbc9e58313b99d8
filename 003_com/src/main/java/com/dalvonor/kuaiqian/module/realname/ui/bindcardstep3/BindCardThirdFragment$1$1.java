/*
 * TextWatcher bound to the encryption keyboard instance in this$1, through which its three
 * text-change callbacks can reach the keyboard and the fragment that owns it.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

final class BindCardThirdFragment$1$1 implements TextWatcher {
    final BindCardThirdFragment$1 this$1;

    static {
        // Runs once when the class is initialized, passing a fixed string to the library before
        // any callback can fire.
        ELibrary.getLibrary().i1("MjY4MQ==");
    }

    BindCardThirdFragment$1$1(BindCardThirdFragment$1 bindCardThirdFragment$1) {
        this.this$1 = bindCardThirdFragment$1;
    }

    @Override
    public final native void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3);

    @Override
    public final native void onTextChanged(CharSequence charSequence, int i, int i2, int i3);

    @Override
    public final native void afterTextChanged(Editable editable);
}
