/*
 * Adds an optional listener to LazyFragment through which a fragment reports showing, hiding and
 * result data, plus a helper that styles a submit button. Each notifier checks listener for null,
 * so a fragment without a listener simply sends nothing.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.os.Bundle;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;

public abstract class BackStackLazyFragment extends LazyFragment {
    public interface FragmentListener {
        void onShow();

        void onData(Bundle extras);

        void onHide();
    }

    public FragmentListener listener;

    public final void dispatchResult(Bundle result) {
        if (listener != null) {
            listener.onData(result);
        }
    }

    /**
     * Hook with an empty default that lets subclasses receive page arguments.
     */
    public void onPageArguments(Bundle arguments) {
    }

    /**
     * Hiding is reported through onData with a null bundle.
     */
    public final void onFragmentHide() {
        if (listener != null) {
            listener.onData(null);
        }
    }

    public final void onFragmentShow() {
        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * The background is always the red selector. The enabled value sets clickability and the text
     * color: white when enabled, login_disable otherwise.
     */
    public final void styleButton(TextView textView, boolean enabled) {

        textView.setBackgroundResource(R.drawable.button_red_selector);
        if (enabled) {
            textView.setEnabled(true);
            textView.setTextColor(getResources().getColor(R.color.white));
        } else {
            textView.setEnabled(false);
            textView.setTextColor(getResources().getColor(R.color.login_disable));
        }
    }
}
