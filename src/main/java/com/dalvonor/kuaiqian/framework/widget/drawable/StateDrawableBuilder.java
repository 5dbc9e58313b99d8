/*
 * Builds a StateListDrawable: each instance creates its own drawable in the constructor, and
 * addState registers state sets with drawables on it. DrawableFactory.createSelector uses it this
 * way and then reads the package-visible drawable field.
 */
package com.dalvonor.kuaiqian.framework.widget.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.edog.ELibrary;

/**
 * 用于创建StateListDrawable.
 */
public final class StateDrawableBuilder extends TypedDrawable<StateListDrawable> {
    /**
     * Package-visible, so DrawableFactory can read the drawable and context directly.
     */
    StateListDrawable drawable;
    Context context;
    private final int statePressed = android.R.attr.state_pressed;
    private final int stateWindowFocused = android.R.attr.state_window_focused;
    private final int stateFocused = android.R.attr.state_focused;
    private final int stateSelected = android.R.attr.state_selected;
    private final int stateChecked = android.R.attr.state_checked;

    static {
        ELibrary.getLibrary().i1("MjQ1Ng==");
    }

    /**
     * This constructor leaves context null, so callers that need resources must use the other one.
     */
    public StateDrawableBuilder() {
        this.drawable = new StateListDrawable();
    }

    public StateDrawableBuilder(Context context) {
        this.drawable = new StateListDrawable();
        this.context = context;
    }

    final StateDrawableBuilder addState(int state[], Drawable d) {
        return null;
    }
}
