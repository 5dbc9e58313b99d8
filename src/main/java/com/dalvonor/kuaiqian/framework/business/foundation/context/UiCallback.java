/*
 * Declares message and progress-display hooks that ActivityCallback inherits, so its implementers
 * must provide these six as well.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

public interface UiCallback
{
    void showMessageWithFlag( String message, boolean centered );

    void showMessageRes( int residMessage );

    void showMessage( String message );

    boolean isShowing();

    void hideProgress();

    void showProgress();
}
