/*
 * Abstract LinearLayout for a keyboard-driven input panel. Subclasses supply the root view, a
 * ScrollView, the parent ViewGroup and a TextWatcher. This class holds the title, message, hint,
 * tip, error and input text views, the public action icons, and the shown and ready state. Both
 * constructors store the context and then call init(). A global-layout listener and a click
 * listener are created with each instance and kept in fields.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.edog.ELibrary;

public abstract class EncryptionKeyboardView extends LinearLayout {

    static {
        ELibrary.getLibrary().i1("Nzk3");
    }

    private int topOffset = -1;
    private int scrollOffset = -1;

    private View dialogContainer;
    private View anchorView;
    /**
     * Public, so code outside the class assigns the NumberKeyboard directly rather than through a
     * setter.
     */
    public NumberKeyboard callback;

    public EncryptionKeyboardView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Abstract, so every concrete subclass must build the TextWatcher itself.
     */
    public abstract TextWatcher createTextWatcher();

    public EncryptionKeyboardView(Context context, AttributeSet attrs) {
        // The context and XML attributes are passed to super. Both
        // constructors store the context before init() runs.
        super(context, attrs);
        this.context = context;
        init();
    }

    private boolean keyboardShown;
    private LinearLayout container;
    private TextView titleView;
    private TextView messageView;
    private TextView hintView;
    private TextView tipView;
    private TextView errorView;
    private TextView inputView;
    public ImageView clearIcon;
    public ImageView showIcon;
    public ImageView hideIcon;
    public ImageView confirmIcon;
    public ImageView closeIcon;
    public ImageView backIcon;

    public TextWatcher getWatcher() {
        return null;
    }

    private TextWatcher inputWatcher;
    private TextWatcher contentWatcher;
    private int lastHeight;
    /**
     * Public and starts false, so outside code reads and sets it directly.
     */
    public boolean ready = false;

    private Context context;

    /**
     * View.getRootView is redeclared abstract here. Each subclass must return its own root instead
     * of inheriting the framework's walk up the view tree.
     */
    @Override
    public abstract View getRootView();

    public abstract ScrollView getScrollView();

    public String getPlainContent() {
        return null;
    }

    /**
     * Each subclass names the ViewGroup that the panel sits in.
     */
    public abstract ViewGroup getParentViewGroup();

    public String getContent() {
        return null;
    }

    private int getBottomOffset() {
        return 0;
    }

    /**
     * Declared final, so subclasses cannot override resetState, and they cannot override
     * showKeyboard, hideKeyboard or setKeyboardShown either.
     */
    public final void resetState() {
    }

    public void setDialogView(View dialogView) {
    }

    public View getDialogView() {
        return null;
    }

    public final void showKeyboard() {
    }

    public final void hideKeyboard() {
    }

    private void init() {
    }

    /**
     * Built once per instance and held in a field, so the same listener object is available for
     * the whole life of the view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        static {
            ELibrary.getLibrary().i1("MjQ2MA==");
        }

        // NewApi is suppressed so lint does not flag calls in this method that need a newer API
        // level than the project minimum.
        @SuppressLint("NewApi")
        @Override
        public final void onGlobalLayout() {
        }
    };

    public final void setKeyboardShown(boolean shown) {
    }

    /**
     * Like layoutListener, it is created with the view and kept for its lifetime, so every view it
     * is attached to shares one handler.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        static {
            ELibrary.getLibrary().i1("MjQ2Mg==");
        }

        @Override
        public final void onClick(View v) {
        }
    };
}
