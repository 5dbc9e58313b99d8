/*
 * Encryption keyboard subclass tied to the fragment, which supplies the base keyboard with its
 * root view, scroll view, parent view group and text watcher through four overrides.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;
import com.edog.ELibrary;

final class BindCardThirdFragment$1 extends EncryptionKeyboardView {
    final BindCardThirdFragment this$0;

    static {
        ELibrary.getLibrary().i1("MjY4Mg==");
    }

    BindCardThirdFragment$1(BindCardThirdFragment bindCardThirdFragment, Context context) {
        super(context, null);
        // this$0 is assigned only after super returns, so if the base constructor calls any of
        // these overrides, this$0 is still null at that point.
        this.this$0 = bindCardThirdFragment;
    }

    @Override
    public final native View getRootView();

    @Override
    public final native ScrollView getScrollView();

    @Override
    public final native TextWatcher createTextWatcher();

    @Override
    public final native ViewGroup getParentViewGroup();
}
