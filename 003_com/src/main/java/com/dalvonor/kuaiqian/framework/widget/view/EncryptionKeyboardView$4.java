/*
 * A Runnable that captures an EncryptionKeyboardView, a ScrollView and an int offset when it is
 * built. All three fields are final, so the values stay the same from construction until run()
 * executes.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.widget.ScrollView;

import com.edog.ELibrary;

final class EncryptionKeyboardView$4 implements Runnable
{
    final EncryptionKeyboardView keyboard;
    final ScrollView scrollView;
    /**
     * Fixed when the Runnable is created, so a later change to the keyboard's own offsets does not
     * reach an instance that is already queued.
     */
    final int offset;

    static 
    {
        ELibrary.getLibrary().i1("MjQ2NA==");
    }

    EncryptionKeyboardView$4(EncryptionKeyboardView keyboard, ScrollView scrollView, int offset)
    {
        this.keyboard = keyboard;
        this.scrollView = scrollView;
        this.offset = offset;
    }

    @Override
    public final void run()
    {
    }
}
