package com.dalvonor.kuaiqian.framework.widget.drawable;

import android.graphics.drawable.Drawable;

/**
 * Drawable的抽象基类
 */
public abstract class TypedDrawable<T extends Drawable> {
}
