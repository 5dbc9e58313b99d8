/*
 * Public final class with no state and only a public no-argument constructor.
 */
package com.dalvonor.kuaiqian.data.remote.misc;

public final class Placeholder {

    public Placeholder() {
    }
}
