/*
 * Feeds messages into PushManager and checks what the app makes of them. A silent message reaches
 * listeners on the default EventBus as the event class of its bt value. One marked notify becomes
 * a notification instead, and an unknown type or bad JSON gives nothing. A Screen registered
 * before each test and unregistered after it collects the events in order.
 */
package com.dalvonor.kuaiqian.push;

import android.app.NotificationManager;
import android.content.Context;

import com.baidu.android.pushservice.PushManager;
import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.model.event.push.PaymentPushEvent;
import com.dalvonor.kuaiqian.model.event.push.PushEvent;
import com.dalvonor.kuaiqian.model.event.push.VersionPushEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A pushed message not to be shown reaches the screens as the event of its push type. */
@RunWith(RobolectricTestRunner.class)
public class PushDispatchTest {

    /** Stands for a screen that listens for push events on the app's bus. */
    public static class Screen {
        public final List<PushEvent> received = new ArrayList<PushEvent>();

        /**
         * EventBus finds this handler by its public onEvent name and PushEvent parameter, so the
         * subclasses posted for each push type land here too.
         */
        public void onEvent(PushEvent event) {
            received.add(event);
        }
    }

    private final Screen screen = new Screen();
    private AppDriver app;

    @Before
    public void startApp() {
        app = new AppDriver();
        app.run("home");
        // Registered after the app is up, on the default bus that the test shares with the app.
        EventBus.getDefault().register(screen);
    }

    @After
    public void stopListening() {
        // The default bus is process-wide, so the screen is removed to keep it from collecting
        // events in later tests.
        EventBus.getDefault().unregister(screen);
    }

    /**
     * Builds a message with a fixed title, id and ext, varying only bt and the notify flag; notify
     * is written as a bare JSON boolean. settle lets the app deliver it before the test checks.
     */
    private void push(String bt, boolean notify) {
        PushManager.pushMessage(RuntimeEnvironment.getApplication(), "{\"title\":\"t\",\"description\":\"d\","
                + "\"custom_content\":{\"id\":\"8001\",\"bt\":\"" + bt + "\",\"notify\":" + notify
                + ",\"ext\":{\"pageType\":\"0\",\"jumpModel\":\"0\",\"jumpTarget\":\"\"}}}");
        app.settle();
    }

    @Test
    public void silentMessagesReachTheScreensByType() {
        push("02", false);
        push("07", false);
        assertEquals(2, screen.received.size());
        assertTrue(screen.received.get(0) instanceof PaymentPushEvent);
        // Events arrive in the order pushed: 02 first, 07 second.
        assertTrue(screen.received.get(1) instanceof VersionPushEvent);
    }

    @Test
    public void unknownTypeOrMalformedMessageGivesNoEvent() {
        push("99", false);
        // Not valid JSON; the app is expected to drop it without posting anything.
        PushManager.pushMessage(RuntimeEnvironment.getApplication(), "{not json");
        app.settle();
        assertEquals(0, screen.received.size());
    }

    @Test
    public void messageToShowGivesOneNotificationAndNoEvent() {
        push("01", true);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        assertEquals(0, screen.received.size());
    }
}
