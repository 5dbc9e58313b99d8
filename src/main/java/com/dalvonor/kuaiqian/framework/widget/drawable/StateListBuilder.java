package com.dalvonor.kuaiqian.framework.widget.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * The StateListBuilder offers an intuitive way to build a {@link StateListDrawable}, which is
 * typically inflated by loading an XML. While the XML may still be used, the StateListBuilder
 * provides several advantages, such as a fluid syntax, support for using colors and compile time
 * safety.
 * 
 */
@SuppressWarnings("WeakerAccess")
public final class StateListBuilder extends DrawableBuilder<StateListDrawable> {

    /**
     * Package-private so DrawableFactory can return the built drawable directly.
     */
    StateListDrawable drawable;

    private Context context;

    @SuppressWarnings("WeakerAccess")
    public StateListBuilder() {
        drawable = new StateListDrawable();
    }

    public StateListBuilder(Context con) {
        drawable = new StateListDrawable();
        context = con;
    }

    /**
     * Falls back to system resources when no context was given, as with the no-argument
     * constructor.
     */
    Resources resolveResources() {
        return context != null ? context.getResources() : Resources.getSystem();
    }

    /**
     * The parameter shadows the field, hence this.drawable. Returns this for chaining.
     */
    StateListBuilder addState(int drawableState[], Drawable drawable) {
        this.drawable.addState(drawableState, drawable);
        return this;
    }

    private final int statePressed = android.R.attr.state_pressed;
    private final int stateWindowFocused = android.R.attr.state_window_focused;
    private final int stateFocused = android.R.attr.state_focused;
    private final int stateSelected = android.R.attr.state_selected;
    private final int stateChecked = android.R.attr.state_checked;
}
