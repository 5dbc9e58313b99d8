/*
 * Declares the view side of the card capture screen. The presenter calls it to show front and back
 * bitmaps, toggle progress and finish the flow. refreshCards and getCardNumber return an int and
 * the card number string back to the presenter.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identitycardauth;

import android.graphics.Bitmap;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface IdentityCardAuthContract {

    interface IdentityCardAuthView extends UiCallback {

        void showFrontImage(Bitmap img);

        void showProgress(boolean isShow);

        void showBackImage(Bitmap img);

        void finishAuth();

        int refreshCards();

        String getCardNumber();
    }
}
