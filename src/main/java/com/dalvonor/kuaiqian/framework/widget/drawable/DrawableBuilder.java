package com.dalvonor.kuaiqian.framework.widget.drawable;

import android.graphics.drawable.Drawable;

/**
 * Base of the builders that make drawables in code.
 */
public abstract class DrawableBuilder<T extends Drawable> {
}
