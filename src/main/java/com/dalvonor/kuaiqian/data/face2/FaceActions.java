package com.dalvonor.kuaiqian.data.face2;

/**
 * Outer class that the numbered callbacks and TokenTask reach through their this$0 field.
 */
public final class FaceActions {
}
