/*
 * An EditText that is set to password text input in its constructor, with long-press turned off,
 * the selection action mode refused and every context-menu command ignored, so the text cannot be
 * copied, cut or pasted through them. setContentVisible switches between masked and plain display,
 * and hideKeyboard closes the soft keyboard using the optional root view from bindRootView.
 */
package com.dalvonor.kuaiqian.widget.keyboard;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * A password field that hides what is typed and offers no copy, cut or paste.
 */
public class SafeInputView extends EditText {

    public SafeInputView(Context context) {
        this(context, null);
    }

    public SafeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setLongClickable(false);
        // Returning false from onCreateActionMode cancels the selection toolbar before it appears.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    /**
     * Returning false without calling super means no menu command, such as copy, cut or paste, is
     * carried out.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        return false;
    }

    private View rootView;

    /** The page root, used to take the keyboard down. */
    public void bindRootView(View rootView) {
        this.rootView = rootView;
    }

    public String getRawContent() {
        return getText().toString();
    }

    public void clear() {
        setText("");
    }

    /** Shows the typed text in clear when visible is true, masked otherwise. */
    public void setContentVisible(boolean visible) {
        int variation = visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD;
        setInputType(InputType.TYPE_CLASS_TEXT | variation);
        // Puts the cursor back after the last character once the input type has changed.
        setSelection(length());
    }

    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Uses the bound root view's window token when there is one, else this field's own;
            // focus is cleared afterwards even when no input service was found.
            manager.hideSoftInputFromWindow((rootView != null ? rootView : this).getWindowToken(), 0);
        }
        clearFocus();
    }
}
