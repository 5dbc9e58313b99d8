/*
 * Groups the card-activation view interface. ActiveView adds a message display, a success signal
 * and a card refresh to UiCallback.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.active;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface ZhongYinTongActiveContract {
    interface ActiveView extends UiCallback {
        void showActiveMessage(String message);

        void onActiveSuccess();

        void refreshCards();
    }
}
