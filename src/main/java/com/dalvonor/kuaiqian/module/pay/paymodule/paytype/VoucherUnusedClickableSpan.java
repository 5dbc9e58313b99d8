/*
 * A ClickableSpan bound to a VoucherUnusedFragment held in a final field. Its updateDrawState
 * override does not call super, so ClickableSpan's default link color and underline are not
 * applied through it.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.edog.ELibrary;

final class VoucherUnusedClickableSpan extends ClickableSpan {
    static {
        ELibrary.getLibrary().i1("MjYzNQ==");
    }

    final VoucherUnusedFragment fragment;

    VoucherUnusedClickableSpan(VoucherUnusedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
    }
}
