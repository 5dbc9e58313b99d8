/*
 * Holds EventBus subscriber objects. There is one for each event type the response handlers post
 * (TitleBodyEvent, NoticeEvent, RefreshEvent, KeyValueEvent, AppUpdateEvent), plus one for
 * ActivityResultEvent. ThreadMode.MAIN makes EventBus deliver each event on the Android main
 * thread. The subscribers are separate anonymous objects, not methods of this class, so each has
 * to be registered with EventBus on its own before it receives anything. Constructing an instance
 * also clears LoginHelper's pending-login state.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import com.dalvonor.kuaiqian.framework.business.login.LoginHelper;
import com.dalvonor.kuaiqian.framework.business.model.event.ActivityResultEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.AppUpdateEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.KeyValueEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.NoticeEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.RefreshEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.TitleBodyEvent;
import com.edog.ELibrary;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class EventSubscriptions
{
    boolean autoUpdate = false;
    boolean showUi = false;
    /**
     * Receives TitleBodyEvent, which BaseResponseHandler posts for response code R64.
     */
    public Object forceLogoutSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("MTcxMw==");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent( TitleBodyEvent event ){
        }
    };
    public Object serverMessageSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("MTcxNA==");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent( ActivityResultEvent event ){
        }
    };
    public Object sessionExpiredSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("MTcxNQ==");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent( NoticeEvent event ){
        }
    };
    public Object appUpdateSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("MTcxNg==");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent( AppUpdateEvent event ){
        }
    };
    public Object loginSuccessSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("MTcxNw==");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent( RefreshEvent event ){
        }
    };
    public Object notificationSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("MTcxOA==");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent( KeyValueEvent event ){
        }
    };
    ContextCallbacks.ActivityCallback callback;

    /**
     * Field initializers run before this body. So the six subscriber objects already exist, and
     * each anonymous class's static ELibrary call has already run on first use, before
     * resetLoginPending clears the pending-login state.
     */
    public EventSubscriptions( boolean showUi, boolean autoUpdate, ContextCallbacks.ActivityCallback callback ){
        this.showUi = showUi;
        this.autoUpdate = autoUpdate;
        this.callback = callback;
        LoginHelper.resetLoginPending();
    }

}
