package de.greenrobot.event;

/**
 * The default EventBus 2.4 bus of part 001's pages, opening each subscriber method for its reflective call, as the
 * EventBus 3 index does (AccessibleSubscriberIndex): the pages subscribe with anonymous classes, whose public
 * onEvent methods Android calls and this JVM refuses unless opened. It sits in the library's package to reach the
 * call.
 */
public class AccessibleEventBus extends EventBus {

    /** Makes this the bus that EventBus.getDefault() hands out. */
    public static void installDefault() {
        synchronized (EventBus.class) {
            if (defaultInstance == null) {
                defaultInstance = new AccessibleEventBus();
            }
        }
    }

    @Override
    void invokeSubscriber(Subscription subscription, Object event) {
        subscription.subscriberMethod.method.setAccessible(true);
        super.invokeSubscriber(subscription, event);
    }
}
