/*
 * Groups callback interfaces for activity hosts. ActivityCallback is package-private and adds
 * activity-result, update, progress, title and dialog hooks to UiCallback; EventSubscriptions
 * stores one.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.model.event.AppUpdateEvent;

public final class ContextCallbacks
{
    interface ActivityCallback extends UiCallback
    {
        void onActivityResult2( int requestCode, int resultCode, Intent data );

        void onAppUpdate( AppUpdateEvent event );

        void setProgressVisible( boolean visible );

        void setCancelable2( boolean cancelable );

        void showTitle( String title );

        void showSubtitle( String subtitle );

        void showButtonText( String text );

        boolean isDialogShowing();
    }
}
