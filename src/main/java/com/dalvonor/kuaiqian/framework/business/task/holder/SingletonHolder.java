/*
 * Object created in the static initializer and returned by every getInstance call, since the
 * private field is never reassigned.
 */
package com.dalvonor.kuaiqian.framework.business.task.holder;

public final class SingletonHolder {
    private static SingletonHolder instance;

    static {
        SingletonHolder.instance = new SingletonHolder();
    }

    public static SingletonHolder getInstance() {
        return SingletonHolder.instance;
    }

}
