/*
 * Groups the home screen interfaces: LifeHomeView adds showError to the UiCallback it extends, and
 * OnVisibilityListener reports a transition with two boolean flags.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public final class LifeHomeContract {
    interface LifeHomeView extends UiCallback {
        void showError(String s);
    }

    interface OnVisibilityListener {
        void onTransition(boolean present, boolean fromChild);
    }
}
