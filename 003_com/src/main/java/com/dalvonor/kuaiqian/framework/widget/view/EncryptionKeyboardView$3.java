/*
 * A ViewTreeObserver.OnPreDrawListener tied to one EncryptionKeyboardView. The observer calls
 * onPreDraw before each draw pass and uses its boolean result to decide whether that pass goes
 * ahead.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.view.ViewTreeObserver;

import com.edog.ELibrary;

final class EncryptionKeyboardView$3 implements ViewTreeObserver.OnPreDrawListener
{
	final EncryptionKeyboardView keyboard;

	static
	{
		ELibrary.getLibrary().i1("MjQ2Mw==");
	}

	EncryptionKeyboardView$3(EncryptionKeyboardView keyboard)
	{
		this.keyboard = keyboard;
	}

	@Override
	public final boolean onPreDraw()
	{
		return false;
	}
}
