/*
 * Supplies EventBus with subscriber data found by reflection when a class registers, instead of
 * from a generated index. For the given class it scans only the methods that class itself
 * declares. It keeps public, non-static @Subscribe methods with exactly one parameter and wraps
 * each with the annotation's thread mode, priority and sticky flag. The returned info has no super
 * info of its own but returns true from shouldCheckSuperclass, so inherited methods are looked up
 * class by class.
 */
package com.dalvonor.kuaiqian.framework.core.event;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the @Subscribe methods of a subscriber class and opens them for reflective calls, so
 * subscribers declared as anonymous or non-public classes can be invoked.
 */
public final class AccessibleSubscriberIndex implements SubscriberInfoIndex {

    @Override
    public SubscriberInfo getSubscriberInfo(final Class<?> subscriberClass) {
        final List<SubscriberMethod> methods = new ArrayList<>();
        for (Method m : subscriberClass.getDeclaredMethods()) {
            Subscribe s = m.getAnnotation(Subscribe.class);
            if (s == null || m.getParameterTypes().length != 1 || !Modifier.isPublic(m.getModifiers())
                    || Modifier.isStatic(m.getModifiers())) {
                continue;
            }
            // Without this, a public method on a non-public or anonymous class in another package
            // throws IllegalAccessException when invoked reflectively.
            m.setAccessible(true);
            methods.add(new SubscriberMethod(m, m.getParameterTypes()[0], s.threadMode(), s.priority(), s.sticky()));
        }
        // Null means this index has nothing for the class, for example a class whose only handlers
        // are static or take two parameters.
        if (methods.isEmpty()) {
            return null;
        }
        return new SubscriberInfo() {
            @Override
            public Class<?> getSubscriberClass() {
                return subscriberClass;
            }

            @Override
            public SubscriberMethod[] getSubscriberMethods() {
                return methods.toArray(new SubscriberMethod[0]);
            }

            @Override
            public SubscriberInfo getSuperSubscriberInfo() {
                return null;
            }

            @Override
            public boolean shouldCheckSuperclass() {
                return true;
            }
        };
    }
}
