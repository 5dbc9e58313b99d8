/*
 * A Runnable bound to one EncryptionKeyboardView$1 instance, the outer listener object passed to
 * its constructor. Loading the class first passes a fixed string to ELibrary.getLibrary().i1.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import com.edog.ELibrary;

final class EncryptionKeyboardView$1$1 implements Runnable
{
    final EncryptionKeyboardView$1 layoutListener;

    static 
    {
        ELibrary.getLibrary().i1("MjQ1OQ==");
    }

    EncryptionKeyboardView$1$1(EncryptionKeyboardView$1 layoutListener)
    {
        this.layoutListener = layoutListener;
    }

    @Override
    public final void run()
    {
    }
}
