/*
 * A Runnable bound to one EncryptionKeyboardView$2 instance, the outer click-listener object
 * passed to its constructor. Loading the class first passes a fixed string to
 * ELibrary.getLibrary().i1.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import com.edog.ELibrary;

final class EncryptionKeyboardView$2$1 implements Runnable
{
    final EncryptionKeyboardView$2 clickListener;

    static 
    {
        ELibrary.getLibrary().i1("MjQ2MQ==");
    }

    EncryptionKeyboardView$2$1(EncryptionKeyboardView$2 clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public final void run()
    {
    }
}
