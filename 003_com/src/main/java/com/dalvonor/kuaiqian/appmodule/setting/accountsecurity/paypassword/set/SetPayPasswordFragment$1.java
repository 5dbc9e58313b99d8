/*
 * Keyboard view made for SetPayPasswordFragment as a subclass of EncryptionKeyboardView. It keeps
 * the fragment plus a scroll view, a root view and a parent group passed in by the caller. It
 * overrides the four hooks through which the base keyboard obtains its text watcher and the views
 * around it.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;
import com.edog.ELibrary;

final class SetPayPasswordFragment$1
        extends EncryptionKeyboardView {
    final SetPayPasswordFragment fragment;
    /**
     * The scroll container, root view and parent group come from the caller's arguments. Each is
     * final and set once in the constructor.
     */
    final ScrollView scrollView;
    final View rootView;
    final ViewGroup parentViewGroup;

    static {
        ELibrary.getLibrary().i1("MTE0NQ==");
    }

    SetPayPasswordFragment$1(SetPayPasswordFragment set_pay_password_fragment, Context context, ScrollView scrollView, View rootView, ViewGroup parentViewGroup) {
        // The base constructor receives the context and null as its second argument, before any
        // field of this subclass is assigned.
        super(context, null);
        fragment = set_pay_password_fragment;
        this.scrollView = scrollView;
        this.rootView = rootView;
        this.parentViewGroup = parentViewGroup;
    }

    @Override
    public final TextWatcher createTextWatcher() {
        return null;
    }

    @Override
    public final ViewGroup getParentViewGroup() {
        return null;
    }

    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final ScrollView getScrollView() {
        return null;
    }
}
